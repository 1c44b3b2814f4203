/*
 * Defines a wearable character suit whose seven keyed abilities run on integer counters kept in
 * the NBT tag of the stack returned by func_82169_q(2). The key methods (suitAbility1 to
 * suitAbility5, equipAbility, specialAbility) write their cooldown tag under "CurrentAbility" and,
 * once that cooldown has reached its maximum, set the ability counter to 0 to request a use.
 * onArmorTick then fires any power whose counter is below its max, refills cooldowns, applies
 * transformed-form effects, forces transforms by moon phase, and writes every counter back.
 * renderAbilityStatus reads the same tags to draw two bars, while getArmorIconName and
 * getArmorModel choose texture paths and a model. setTags must run before these reads, because it
 * creates the tag compound with the starting values.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStalker;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.proxies.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class WolfMan extends LegendsCharacter implements IKiller, IRoleType, IGroundCharacter, IWallClimber, IStalker
{
/**
 * Static item handles filled by the set*Item methods and read by the get* methods, so one value is
 * shared by every instance of this class.
 */
public static Item wolfmanHelmet;
public static Item wolfmanChest;
public static Item wolfmanLegs;
public static Item wolfmanBoots;
/**
 * Grows only through setAltSuitsItem, which adds nothing while hasAlts returns false, so in this
 * class it stays empty.
 */
public static ArrayList altSuitItems = new ArrayList();
/**
 * Stored once per stack by setTags as a double under versionTag; nothing else in this class reads
 * it.
 */
private String versionTag = "Version";
private double versionNum = 5.4;
/**
 * Each ability pairs a run counter max with a cooldown max. A run max of 1 means a power fires on
 * the single onArmorTick pass after a key method resets its counter to 0. A cooldown max is the
 * number of refilling onArmorTick calls needed from 0, so ability1 needs 100, ability3 30 and the
 * special 1000 before the matching key is accepted again.
 */
private int ability1MaxTime = 1;
private int ability1CooldownMaxTime = 100;
private int ability2MaxTime = 1;
private int ability2CooldownMaxTime = 100;
private int ability3MaxTime = 1;
private int ability3CooldownMaxTime = 30;
private int ability4MaxTime = 1;
private int ability4CooldownMaxTime = 50;
private int ability5MaxTime = 1;
private int ability5CooldownMaxTime = 25;
private int equipAbilityMaxTime = 1;
private int equipAbilityCooldownMaxTime = 100;
private int specialAbilityMaxTime = 1;
private int specialAbilityCooldownMaxTime = 1000;
/**
 * NBT keys for each counter. The cooldown keys also act as the values stored under
 * "CurrentAbility", and renderAbilityStatus compares against them to choose which cooldown the
 * first bar shows.
 */
private String ability1Tag = "ability1";
private String ability1CooldownTag = "ability1Cooldown";
private String ability2Tag = "ability2";
private String ability2CooldownTag = "ability2Cooldown";
private String ability3Tag = "ability3";
private String ability3CooldownTag = "ability3Cooldown";
private String ability4Tag = "ability4";
private String ability4CooldownTag = "ability4Cooldown";
private String ability5Tag = "ability5";
private String ability5CooldownTag = "ability5Cooldown";
private String equipAbilityTag = "equipAbility";
private String equipAbilityCooldownTag = "equipAbilityCooldown";
private String specialAbilityTag = "specialAbility";
private String specialAbilityCooldownTag = "specialAbilityCooldown";

@Override
public String getName()
{
    // Serves as the folder and file prefix in texture paths and as the middle part of the item
    // names matched in getArmorIconName and getArmorModel.
    return "wolfman";
}

@Override
public String getDisplayName()
{
    return "Wolf Man";
}

@Override
public int getTier()
{
    return 6;
}

@Override
public double getDefense()
{
    return SuitDefenseTypes.medium;
}

@Override
public SuitInfo getSuitInfo()
{
    return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
}

@Override
public CreativeTabs getCreativeTab()
{
    return HorrorCreativeTabs.suitsTab;
}

@Override
public String getRoleType(EntityPlayer player)
{
    return LegendsRoleType.class_Controller;
}

@Override
public boolean isClimbing(EntityPlayer player)
{
    // All three must hold: the world's field_72995_K is true, F_KEY reports true from
    // func_151470_d, and Ability.transformed is active. If any one fails, the player does not
    // climb.
    return player.field_70170_p.field_72995_K && KeyHandler.F_KEY.func_151470_d() && AbilityHelper.isAbilityActive(player, Ability.transformed);
}

@Override
public int getClimbingAmplifier(EntityPlayer player)
{
    return 1;
}

@Override
public boolean canStalk(EntityPlayer player)
{
    // Needs field_72995_K true, H_KEY held, no open menu per isNotInMenu, and canUseKey(player,
    // 6). Any failing check returns false.
    return player.field_70170_p.field_72995_K && KeyHandler.H_KEY.func_151470_d() && LegendsHelper.isNotInMenu() && LegendsHelper.canUseKey(player, 6);
}

@Override
public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
{
    // Leggings use layer 2 and every other armor type uses layer 1, which gives the _1 or _2 part
    // of the texture file name.
    int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
    // Buckets wear into 0, 1 or 2. With func_77958_k = 400 the thresholds are 400/2 + 400/4 = 300
    // and 400/2 = 200, so func_77960_j above 300 gives 2, 201 to 300 gives 1, and 0 to 200 gives
    // 0. Integer division rounds each threshold down for odd values.
    int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
    String defaultTexture = "horror:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
    // For a chest piece in bucket 0 this becomes
    // horror:textures/models/armors/wolfman/default/wolfman_1_0_clothes.png.
    String clothesTexture = "horror:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + "_clothes.png";
    String blankTexture = "horror:textures/models/armors/" + this.getName() + "/default/blank.png";

    // The alt lookup runs only when hasAlts is true, which it is not in this class, so control
    // goes straight to the entity check at the end.
    if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts() && stack != null)
    {
        // Base pieces are matched by item names of the form item.legendshorror.wolfman.<armor type
        // name>. Alt pieces put the alt suit name between the character name and the armor type.
        if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name))
        {
            return clothesTexture;
        }

        for (int i = 0; i < this.getAltSuits().size(); i++)
        {
            if (stack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
            {
                // For an alt named X this gives
                // horror:textures/models/armors/wolfman/X/wolfman_X_<layer>_<bucket>_clothes.png,
                // so each alt keeps its own folder.
                return "horror:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + "_clothes.png";
            }
        }
    }

    // Any entity other than an EntityPlayer or EntityStand gets null. Those two types always end
    // up with the default clothes texture when no alt matched.
    if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand))
    {
        return null;
    }
    else
    {
        return clothesTexture;
    }
}

@SideOnly(Side.CLIENT)
@Override
public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
{
    // Starts as a plain ModelBiped, so the alt branch keeps this model when no item name matches.
    ModelBiped armorModel = new ModelBiped();
    int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
    // getAltSuitModelID returns this same ID for every position.
    int defaultArmorModelID = 156;

    if (itemStack != null)
    {
        // With hasAlts false, the else branch fetches the model by ID from ClientProxy. In the alt
        // branch the loop keeps assigning, so a later matching alt replaces an earlier match.
        if (this.hasAlts())
        {
            if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + onArmorType.name))
            {
                armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
            }

            for (int i = 0; i < this.getAltSuits().size(); i++)
            {
                if (itemStack.func_77973_b().func_77658_a().equals("item.legendshorror." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                {
                    armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                }
            }
        }
        else
        {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
        }

        // ClientProxy.getArmorModel may hand back null, and in that case this method returns null
        // without setting any parts.
        if (armorModel != null)
        {
            // Shows only the parts for the slot being drawn. Slot 0 shows field_78116_c and
            // field_78114_d. Slot 1 shows field_78115_e, field_78112_f and field_78113_g. Slot 2
            // shows field_78115_e, field_78123_h and field_78124_i. Slot 3 shows only
            // field_78123_h and field_78124_i.
            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
            armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
            // Pose flags are copied from the wearer on every call, and field_78118_o is cleared
            // here, so it is true only when the bow branch below sets it.
            armorModel.field_78117_n = entityLiving.func_70093_af();
            armorModel.field_78093_q = entityLiving.func_70115_ae();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
            armorModel.field_78118_o = false;

            if (armorModel instanceof ModelPlayer)
            {
                ModelPlayer model = (ModelPlayer)armorModel;
                // ModelPlayer models also receive the slot number in their own armorSlot field; a
                // plain ModelBiped gets no such value.
                model.armorSlot = armorSlot;
            }

            if (entityLiving instanceof EntityPlayer)
            {
                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                // After these two assignments field_78120_m is 1 when func_71045_bC is non-null
                // and 0 otherwise; the use-action check below may raise it to 3.
                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                // When func_71057_bx is positive, the action of the func_71045_bC stack picks the
                // pose: block sets field_78120_m to 3, bow sets field_78118_o, and any other
                // action leaves the values set above.
                if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
                {
                    EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                    if (enumaction == EnumAction.block)
                    {
                        armorModel.field_78120_m = 3;
                    }
                    else if (enumaction == EnumAction.bow)
                    {
                        armorModel.field_78118_o = true;
                    }
                }
            }

            // Even after the model is fully set up, entities other than players and EntityStand
            // get null.
            if (!(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand))
            {
                return null;
            }
            else
            {
                return armorModel;
            }
        }
        else
        {
            return null;
        }
    }
    else
    {
        return null;
    }
}

public void setTags(ItemStack itemstack, EntityPlayer player, World world)
{
    // Runs only when func_77942_o reports no tag, so counters already on a stack are never reset
    // here. On a fresh stack every run counter starts at its max, so nothing fires on the first
    // tick, and every cooldown starts at its max, so each key is accepted straight away.
    if (!itemstack.func_77942_o())
    {
        NBTTagCompound tag = new NBTTagCompound();
        itemstack.func_77982_d(tag);
        itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
        itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
        itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
        itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
        itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
        itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
        itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
        itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
        itemstack.func_77978_p().func_74768_a(this.ability5Tag, this.ability5MaxTime);
        itemstack.func_77978_p().func_74768_a(this.ability5CooldownTag, this.ability5CooldownMaxTime);
        itemstack.func_77978_p().func_74768_a(this.equipAbilityTag, this.equipAbilityMaxTime);
        itemstack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
        itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
        itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
        // Starting false makes the first onArmorTick on this stack play the roar once and then set
        // the flag to true.
        itemstack.func_77978_p().func_74757_a("hasPlayedSpecial", false);
        itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
        // An empty CurrentAbility matches none of the cooldown tags, so renderAbilityStatus leaves
        // the first bar at length 0 until a key method sets it.
        itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
    }
}

@SideOnly(value = Side.CLIENT)
@Override
public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
{
    ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
    int length = 0;
    int length2 = 0;
    LegendsHelper.getCharacter(player);
    ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
    int width = resolution.func_78326_a();
    int height = resolution.func_78328_b();
    int x = width - 23;
    int y = height - 23;

    // Draws only when isWearingWolfman holds and the func_82169_q(2) stack already has a tag; a
    // stack that setTags has not yet reached draws nothing.
    if (SuitCheckerHelper.isWearingWolfman(player) && player.func_82169_q(2).func_77942_o())
    {
        int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
        // Each cooldown is scaled to 0 to 55 and truncated. For example, ability3 at 15 of 30
        // gives 15 / 30 * 55 = 27.5, which becomes 27. The special uses a scale of 8 instead, so
        // its value runs from 0 to 8.
        int ability1 = (int)((float)ability1Cooldown / (float)this.ability1CooldownMaxTime * 55.0F);
        int ability2 = (int)((float)ability2Cooldown / (float)this.ability2CooldownMaxTime * 55.0F);
        int ability3 = (int)((float)ability3Cooldown / (float)this.ability3CooldownMaxTime * 55.0F);
        int ability4 = (int)((float)ability4Cooldown / (float)this.ability4CooldownMaxTime * 55.0F);
        int ability5 = (int)((float)ability5Cooldown / (float)this.ability5CooldownMaxTime * 55.0F);
        int equipAbility = (int)((float)equipAbilityCooldown / (float)this.equipAbilityCooldownMaxTime * 55.0F);
        int specialAbility = (int)((float)specialAbilityCooldown / (float)this.specialAbilityCooldownMaxTime * 8.0F);

        // The chain is checked in order and picks the cooldown named by CurrentAbility. The
        // specialAbilityCooldownTag alternative is already true in this first test, so when
        // CurrentAbility holds the special tag, length comes from ability1.
        if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
        {
            // A second scaling of 90/100 takes the 0 to 55 range to 0 to 49 pixels: 55 / 100 * 90
            // = 49.5, truncated to 49.
            length = (int)((float)ability1 / 100.0F * 90.0F);
        }
        else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
        {
            length = (int)((float)ability2 / 100.0F * 90.0F);
        }
        else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
        {
            length = (int)((float)ability3 / 100.0F * 90.0F);
        }
        else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
        {
            length = (int)((float)ability4 / 100.0F * 90.0F);
        }
        else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
        {
            length = (int)((float)ability5 / 100.0F * 90.0F);
        }
        else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
        {
            length = (int)((float)equipAbility / 100.0F * 90.0F);
        }

        // The same 90/100 scale on a value of 0 to 8 caps length2 at 7 (8 / 100 * 90 = 7.2). That
        // maximum needs the special value to be 8, which happens only when specialAbilityCooldown
        // has reached 1000.
        length2 = (int)((float)specialAbility / 100.0F * 90.0F);
        gui.minecraft.func_110434_K().func_110577_a(statusTexture);
        // The top edge is raised by length, so a longer bar grows upward from posY - 8 while its
        // bottom stays fixed.
        gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);
        GL11.glPushMatrix();
        gui.minecraft.func_110434_K().func_110577_a(statusTexture);

        // A full special cooldown (length2 == 7) draws with ClassColors.green, and any shorter bar
        // draws with ClassColors.red.
        if (length2 == 7)
        {
            gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
        }
        else
        {
            gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
        }

        GL11.glPopMatrix();
    }
}

@Override
public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack)
{
    // Runs for each worn piece passed in while isWearingWolfman holds. setTags comes first so this
    // piece has a tag before anything reads it.
    if (SuitCheckerHelper.isWearingWolfman(player))
    {
        this.setTags(itemStack, player, world);

        // Counter work uses a reference comparison with the func_82169_q(2) stack, so counters
        // advance once per call on that stack and not once per worn piece.
        if (itemStack == player.func_82169_q(2))
        {
            int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
            int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
            int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
            int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
            int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
            int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
            int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
            int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);
            int ability5 = itemStack.func_77978_p().func_74762_e(this.ability5Tag);
            int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);
            int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
            int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
            int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

            // Cooldowns rise by one per call only when field_72995_K is false and stop at their
            // max. From 0, ability4 needs 50 such calls before suitAbility4 accepts a press again.
            if (!world.field_72995_K)
            {
                if (ability1Cooldown < this.ability1CooldownMaxTime)
                {
                    ++ability1Cooldown;
                }

                if (ability2Cooldown < this.ability2CooldownMaxTime)
                {
                    ++ability2Cooldown;
                }

                if (ability3Cooldown < this.ability3CooldownMaxTime)
                {
                    ++ability3Cooldown;
                }

                if (ability4Cooldown < this.ability4CooldownMaxTime)
                {
                    ++ability4Cooldown;
                }

                if (ability5Cooldown < this.ability5CooldownMaxTime)
                {
                    ++ability5Cooldown;
                }

                if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime)
                {
                    ++equipAbilityCooldown;
                }

                if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime)
                {
                    ++specialAbilityCooldown;
                }
            }

            // A counter below its max means a key method just set it to 0. The power runs once if
            // hasCurrentAbility holds, and the counter goes back up to its max of 1 either way, so
            // a press is used up even when nothing fires. Unlike the cooldowns, these steps do not
            // depend on field_72995_K.
            if (ability1 < this.ability1MaxTime)
            {
                if (PlayerHelper.hasCurrentAbility(player))
                {
                    PowersHandler.werewolfBite(player, 3);
                }

                ++ability1;
            }

            if (ability2 < this.ability2MaxTime)
            {
                if (PlayerHelper.hasCurrentAbility(player))
                {
                    PowersHandler.wallBreak(player);
                }

                ++ability2;
            }

            if (ability3 < this.ability3MaxTime)
            {
                if (PlayerHelper.hasCurrentAbility(player))
                {
                    PowersHandler.scentTracker(player);
                }

                ++ability3;
            }

            if (ability4 < this.ability4MaxTime)
            {
                if (PlayerHelper.hasCurrentAbility(player))
                {
                    PowersHandler.pounce(player, 1, 1);
                }

                ++ability4;
            }

            if (ability5 < this.ability5MaxTime)
            {
                if (PlayerHelper.hasCurrentAbility(player))
                {
                    PowersHandler.block(player, 1);
                }

                ++ability5;
            }

            // The transform toggles only on the server at night with a current ability set. When
            // it is not night or no ability is set, the else branch sends the moon message
            // instead.
            if (equipAbility < this.equipAbilityMaxTime)
            {
                if (PlayerHelper.hasCurrentAbility(player) && LegendsHelper.isNight(player.field_70170_p))
                {
                    if (!world.field_72995_K)
                    {
                        // The argument is the negation of the current transformed state, so each
                        // accepted press switches between forms.
                        PowersHandler.transform(player, !AbilityHelper.isAbilityActive(player, Ability.transformed));
                    }
                }
                else
                {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can\'t transform until the moon is out..."));
                }

                ++equipAbility;
            }

            if (specialAbility < this.specialAbilityMaxTime)
            {
                if (PlayerHelper.hasCurrentAbility(player))
                {
                    // After moonlightMadness runs, hasPlayedSpecial is cleared, so the roar check
                    // at the end of this same call plays the sound again and sets the flag back.
                    PowersHandler.moonlightMadness(player, 10);

                    if (itemStack.func_77978_p().func_74767_n("hasPlayedSpecial"))
                    {
                        itemStack.func_77978_p().func_74757_a("hasPlayedSpecial", false);
                    }
                }

                ++specialAbility;
            }

            // Every counter is written back, including unchanged ones, so each tag read at the top
            // must keep a matching write here or its changes are lost.
            itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
            itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
            itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
            itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
            itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
            itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
            itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
            itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
            itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5);
            itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
            itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
            itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
            itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
            itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
        }

        // These effects are reapplied on every call while transformed. With moonlightMadness
        // active, strength rises from 12 to 15, speed from 4 to 5, and the second speed argument
        // is 5 instead of -1.
        if (AbilityHelper.isAbilityActive(player, Ability.transformed))
        {
            LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.moonlightMadness) ? 15 : 12);
            LegendsAbilities.speed(player, AbilityHelper.isAbilityActive(player, Ability.moonlightMadness) ? 5 : 4, AbilityHelper.isAbilityActive(player, Ability.moonlightMadness) ? 5 : -1);
            LegendsAbilities.acrobatics(player, 4);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.regeneration(player, 2);
            LegendsAbilities.enhancedVision(player);
            LegendsAbilities.terror(player, 10);
            LegendsAbilities.sinistry(player, 2);
            LegendsAbilities.wounding(player, 2);

            // Brute is added only when isNight and isFullMoon are both true.
            if (LegendsHelper.isNight(player.field_70170_p) && LegendsHelper.isFullMoon(player.field_70170_p))
            {
                LegendsAbilities.brute(player, 2);
            }
        }

        // Poison immunity and sound weakness apply in either form, for as long as the suit is
        // worn.
        LegendsImmunities.poison(player);
        LegendsWeaknesses.sound(player);

        // On a full-moon night the transform is forced on at each call where it is off, and on any
        // non-night call it is forced off. The equip toggle therefore lasts only on nights without
        // a full moon, and none of these checks depends on field_72995_K.
        if (LegendsHelper.isNight(player.field_70170_p) && LegendsHelper.isFullMoon(player.field_70170_p))
        {
            if (!AbilityHelper.isAbilityActive(player, Ability.transformed))
            {
                PowersHandler.transform(player, true);
            }
        }

        if (!LegendsHelper.isNight(player.field_70170_p) && AbilityHelper.isAbilityActive(player, Ability.transformed))
        {
            PowersHandler.transform(player, false);
        }

        // hasPlayedSpecial is read from whichever piece this call handles. Each piece with a fresh
        // tag therefore triggers one roar, and the chest stack roars again after each Moonlight
        // Madness run.
        if (!itemStack.func_77978_p().func_74767_n("hasPlayedSpecial"))
        {
            world.func_72956_a(player, "horror:werewolfroar1", 0.5F, 1.0F);
            itemStack.func_77978_p().func_74757_a("hasPlayedSpecial", true);
        }
    }
}

@Override
public void suitAbility1(EntityPlayer player)
{
    // Accepted only while transformed. CurrentAbility is written before the cooldown check, so the
    // bar switches to this ability even when the press is rejected.
    if (SuitCheckerHelper.isWearingWolfman(player) && AbilityHelper.isAbilityActive(player, Ability.transformed))
    {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
        int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
        int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

        // A press counts once the cooldown reaches 100. The counter drops to 0 so the next
        // onArmorTick runs werewolfBite, and the cooldown restarts from 0 only when the counter
        // was at its max of 1 before this press.
        if (ability1Cooldown >= this.ability1CooldownMaxTime)
        {
            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

            if (ability1 == this.ability1MaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
            }
        }
    }
}

@Override
public void suitAbility2(EntityPlayer player)
{
    // Same gate and reset pattern as suitAbility1, with a 100-call cooldown, and the requested use
    // runs wallBreak on the next onArmorTick.
    if (SuitCheckerHelper.isWearingWolfman(player) && AbilityHelper.isAbilityActive(player, Ability.transformed))
    {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
        int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

        if (ability2Cooldown >= this.ability2CooldownMaxTime)
        {
            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);

            if (ability2 == this.ability2MaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
            }
        }
    }
}

@Override
public void suitAbility3(EntityPlayer player)
{
    // Same pattern as suitAbility1, with a 30-call cooldown, and the requested use runs
    // scentTracker.
    if (SuitCheckerHelper.isWearingWolfman(player) && AbilityHelper.isAbilityActive(player, Ability.transformed))
    {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
        int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

        if (ability3Cooldown >= this.ability3CooldownMaxTime)
        {
            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);

            if (ability3 == this.ability3MaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
            }
        }
    }
}

@Override
public void suitAbility4(EntityPlayer player)
{
    // Same pattern as suitAbility1, with a 50-call cooldown, and the requested use runs
    // pounce(player, 1, 1).
    if (SuitCheckerHelper.isWearingWolfman(player) && AbilityHelper.isAbilityActive(player, Ability.transformed))
    {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
        int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);

        if (ability4Cooldown >= this.ability4CooldownMaxTime)
        {
            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);

            if (ability4 == this.ability4MaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
            }
        }
    }
}

@Override
public void suitAbility5(EntityPlayer player)
{
    // Unlike abilities 1 to 4 and the special, this one does not check Ability.transformed, so
    // block can be requested in either form; its cooldown is 25 calls.
    if (SuitCheckerHelper.isWearingWolfman(player))
    {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
        int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
        int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

        if (ability5Cooldown >= this.ability5CooldownMaxTime)
        {
            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);

            if (ability5 == this.ability5MaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
            }
        }
    }
}

@Override
public void equipAbility(EntityPlayer player)
{
    // Accepted in either form, so a press in human form reaches the transform toggle in
    // onArmorTick. The 100-call cooldown restarts even when that toggle is refused and only the
    // moon message is sent.
    if (SuitCheckerHelper.isWearingWolfman(player))
    {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
        int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

        if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime)
        {
            player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);

            if (equipAbility == this.equipAbilityMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
            }
        }
    }
}

@Override
public void specialAbility(EntityPlayer player)
{
    // Transformed only, with the longest cooldown at 1000 calls; the requested use runs
    // moonlightMadness(player, 10).
    if (SuitCheckerHelper.isWearingWolfman(player) && AbilityHelper.isAbilityActive(player, Ability.transformed))
    {
        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
        int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

        if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime)
        {
            player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);

            if (specialAbility == this.specialAbilityMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
            }
        }
    }
}

@Override
public Item getHelmet()
{
    return wolfmanHelmet;
}

@Override
public Item getChestplate()
{
    return wolfmanChest;
}

@Override
public Item getLeggings()
{
    return wolfmanLegs;
}

@Override
public Item getBoots()
{
    return wolfmanBoots;
}

@Override
public Item setHelmetItem(Item item)
{
    // Assigns the shared static field, so the last item set here is the one every instance
    // returns.
    wolfmanHelmet = item;
    return wolfmanHelmet;
}

@Override
public Item setChestItem(Item item)
{
    wolfmanChest = item;
    return wolfmanChest;
}

@Override
public Item setLegsItem(Item item)
{
    wolfmanLegs = item;
    return wolfmanLegs;
}

@Override
public Item setBootsItem(Item item)
{
    wolfmanBoots = item;
    return wolfmanBoots;
}

@Override
public String getMaskExtensionName()
{
    return "Head";
}

@Override
public String getChestExtensionName()
{
    return "Shirt";
}

@Override
public String getLegsExtensionName()
{
    return "Pants";
}

@Override
public String getBootsExtensionName()
{
    return "Feet";
}

@Override
public boolean hasAlts()
{
    // Returning false turns off the alt lookups in getArmorIconName, getArmorModel and
    // setAltSuitsItem.
    return false;
}

@Override
public ArrayList getAltSuits()
{
    // A new empty list is built on every call, so the alt loops run zero times.
    ArrayList altSuit = new ArrayList();
    return altSuit;
}

@Override
public String getAltNames(int pos)
{
    String altName = "";
    return altName;
}

@Override
public ArrayList setAltSuitsItem(Item item)
{
    if (this.hasAlts())
    {
        altSuitItems.add(item);
    }

    return altSuitItems;
}

@Override
public int getAltSuitModelID(int altPos)
{
    // Gives the same model ID as the default in getArmorModel, whatever the position.
    int modelID = 156;
    return modelID;
}

@Override
public int getCost()
{
    return 35000;
}

@Override
public List<ItemStack> getMaterials()
{
    // A new empty list on every call, so this character lists no materials.
    List<ItemStack> materials = Lists.newArrayList();
    return materials;
}

@Override
public String getAlias()
{
    return "Larry Talbot";
}

@Override
public ArrayList generatePowersTag()
{
    // Display text only. Several numbers repeat the arguments passed in onArmorTick (strength 12
    // or 15, speed 4 or 5, acrobatics 4, terror 10), so a change on one side leaves the other out
    // of step.
    ArrayList<String> powers = new ArrayList<String>();
    powers.add("Health: 20");
    powers.add("Attack Damage: 12 (15 in Moonlight Madness)");
    powers.add("Speed: 4 (When Sprinting; 5 in Moonlight Madness)");
    powers.add("Acrobatics: 4");
    powers.add("Fortitude: 5");
    powers.add("Regeneration: 2");
    powers.add("Enhanced Vision");
    powers.add("Terror Radius: 10");
    powers.add("Sinistry: 2");
    powers.add("Wounding: 2");
    powers.add("Brute: 2 (During a Full Moon)");
    // Empty strings act as blank separator lines between the stats and each ability section.
    powers.add("");
    powers.add(LegendsChatFormat.underline + "ABILITIES");
    // Ability labels come from the getAbility* methods, so renaming an ability there also changes
    // this text.
    powers.add(this.getAbility1() + ": Ability 1");
    powers.add("- The Wolf Man uses his enhanced jaw strength and sharp");
    powers.add("  teeth to bite into his prey. It is especially effective");
    powers.add("  against vampires.");
    powers.add("");
    powers.add(this.getAbility2() + ": Ability 2");
    powers.add("- Using his agility, the Wolf Man scales vertical surfaces.");
    powers.add("");
    powers.add(this.getAbility3() + ": Ability 3");
    powers.add("- Wolf Man uses his enhanced sense of smell to track nearby");
    powers.add("  prey.");
    powers.add("");
    powers.add(this.getAbility4() + ": Ability 4");
    powers.add("- The Wolf Man pounces on his target, attacking them.");
    powers.add("");
    powers.add(this.getAbility5() + ": Ability 5");
    powers.add("- Wolf Man blocks incoming attacks, decreasing damage taken.");
    powers.add("");
    powers.add(this.getEquipAbility() + ": Equip Ability");
    powers.add("- The Wolf Man reverts back to his human form, but only");
    powers.add("  when the moon is not out.");
    powers.add("");
    powers.add(this.getUtilityAbility() + ": Hold Utility Ability");
    powers.add("- Wolf Man stalks his prey, hunting them down before");
    powers.add("  ultimately seeing to their demise.");
    powers.add("");
    powers.add(this.getSpecialAbility() + ": Special Ability");
    powers.add("- Wolf Man enters a primal, unstoppable rage that allows");
    powers.add("  him to perform in a vastly increased capacity.");
    return powers;
}

@Override
public String getAbility1()
{
    return "Canine Bite";
}

@Override
public String getAbility2()
{
    return "Wall Climbing";
}

@Override
public String getAbility3()
{
    return "Scent Tracker";
}

@Override
public String getAbility4()
{
    return "Pounce";
}

@Override
public String getAbility5()
{
    return "Block";
}

@Override
public String getEquipAbility()
{
    return "Transform";
}

@Override
public String getUtilityAbility()
{
    return "Stalk";
}

@Override
public String getSpecialAbility()
{
    return "Moonlight Madness";
}

@Override
public ArrayList getBio()
{
    ArrayList<String> bio = new ArrayList<String>();
    bio.add("Mr. Talbot is not your normal werewolf. He");
    bio.add("didn\'t ask for his powers nor does he want");
    bio.add("them, constantly trying to find a way to");
    bio.add("cure his curse. When the beast takes over");
    bio.add("though, he loses complete control and is");
    bio.add("highly dangerous.");
    return bio;
}
}
