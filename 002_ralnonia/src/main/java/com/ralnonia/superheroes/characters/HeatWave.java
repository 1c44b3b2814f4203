/*
 * Defines one playable suit character: its armor textures and client models, per-stack NBT ability
 * timers, a client HUD of cooldown bars, stat buffs applied while the suit is worn, and the
 * descriptive text and crafting materials shown for it. setTags seeds every timer on an untagged
 * stack, then onArmorTick advances each timer and cooldown toward its maximum and writes them
 * back. The trigger methods reset a timer and its cooldown to zero once the cooldown is full, and
 * they record which ability was last used. renderAbilityStatus reads those same cooldowns from the
 * stack returned by player.func_82169_q(2) to size its bars. The armor items sit in static fields
 * filled through the setter methods, so every instance shares them.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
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
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemHeatGun;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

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
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Instances hold only fixed per-character values, while the armor items and alt list are static,
 * so setter calls on any instance change what every instance returns.
 */
public class HeatWave extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, IRemovableMask
{

    /**
     * Filled by setHelmetItem, setChestItem, setLegsItem and setBootsItem and returned by the
     * matching getters; each stays null until its setter runs.
     */
    public static Item heatWaveHelmet, heatWaveChest, heatWaveLegs, heatWaveBoots;

    /**
     * Raw list shared by all instances; setAltSuitsItem adds to it only when hasAlts is true, and
     * hasAlts here returns false.
     */
    public static ArrayList altSuitItems = new ArrayList();

    @Override
    public String getName()
    {
        // Lowercase key that builds the texture paths and the item.sum.<key>.<piece> name strings
        // matched in getArmorIconName and getArmorModel.
        return "heatwave";
    }

    @Override
    public String getDisplayName()
    {
        return "Heat Wave";
    }

    @Override
    public int getTier()
    {
        return 3;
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
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    @Override
    public String getRoleType(EntityPlayer player)
    {
        // Returns the same role for every player, ignoring the argument.
        return LegendsRoleType.class_Controller;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings draw from texture layer 2; every other piece uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks a wear stage from 0 to 2 by comparing func_77960_j with thresholds of
        // func_77958_k: with func_77958_k at 400 the cut points are 200 and 300 (400/2 + 400/4),
        // so 150 gives 0, 250 gives 1 and 350 gives 2; integer division rounds each threshold
        // down.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

        // Example: a chest piece at stage 1 resolves to
        // sum:textures/models/armors/heatwave/default/heatwave_1_1.png.
        String defaultTexture = "sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";

        // The alt lookup runs only for players and stands when hasAlts is true; since it returns
        // false here, players and stands skip to the default texture at the end.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && hasAlts() && stack != null)
        {
            // An item name of exactly item.sum.heatwave.<piece name> marks the base suit, which
            // keeps the default texture.
            if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
            {
                return defaultTexture;
            }
            else
            {
                // Alt pieces carry the alt id between the character key and the piece name; the
                // first match picks that alt's folder and file prefix, and no match falls through
                // to the default.
                for (int i = 0; i < getAltSuits().size(); i++)
                {
                    if (stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        return "sum:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }
                }
            }
        }
        else if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand))
        {
            // Any wearer that is neither a player nor a stand gets no texture path.
            return null;
        }
        return defaultTexture;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        // Starts as a plain biped, replaced below by a model from ClientProxy.getArmorModel.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // Model id requested for the base suit; alt suits ask getAltSuitModelID for theirs.
        int defaultArmorModelID = 80;

        if (itemStack != null)
        {
            // hasAlts returns false here, so the else branch runs and loads model 80.
            if (hasAlts())
            {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
                {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }
                // Later matches overwrite earlier ones, so the last matching alt decides the
                // model.
                for (int i = 0; i < this.getAltSuits().size(); i++)
                {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                }
            }
            else
            {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            // A null model skips all setup, and the method returns null.
            if (armorModel != null)
            {
                // Shows only the parts for the slot being drawn: slot 0 the first two parts, slot
                // 1 field_78115_e with field_78112_f and field_78113_g, slot 2 field_78115_e with
                // the last two parts, slot 3 only the last two.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Copies three pose flags from the wearer and clears field_78118_o before the
                // held-item checks below may set it again.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                if (armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    // The player model keeps the slot number it is drawing.
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer)
                {
                    // After both assignments field_78120_m is 1 when func_71045_bC returns an item
                    // and 0 otherwise; the block action below may raise it to 3.
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // Only while func_71057_bx is above zero does the held item's EnumAction
                    // change the pose: block sets field_78120_m to 3 and bow sets field_78118_o.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow)
                        {
                            armorModel.field_78118_o = true;
                        }
                    }
                    // Hides field_78116_c when PlayerHelper.isMaskOff reports the mask off; for
                    // any other wearer it stays visible.
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
                    {
                        armorModel.field_78116_c.field_78807_k = true;
                    }
                    else
                    {
                        armorModel.field_78116_c.field_78807_k = false;
                    }
                }
                else
                {
                    armorModel.field_78116_c.field_78807_k = false;
                }

                if (!(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand))
                {
                    // Stands receive the prepared model, while other non-player wearers get null
                    // even after the setup above.
                    return null;
                }

                return armorModel;
            }
        }
        return null;
    }

    /**
     * Written as a double under the Version tag when setTags first creates a stack's compound.
     */
    private String versionTag = "Version";
    private double versionNum = 5.4;
    /**
     * Maximum values for each active timer and its cooldown, counted in onArmorTick calls; each
     * cooldown maximum is also the divisor for its HUD bar, so changing it rescales that bar.
     */
    private int ability1MaxTime = 100;
    private int ability1CooldownMaxTime = 300;
    private int ability2MaxTime = 100;
    private int ability2CooldownMaxTime = 200;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 50;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 300;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    /**
     * The special runs five calls and takes 1000 calls to recharge, the longest of all the
     * cooldowns.
     */
    private int specialAbilityMaxTime = 5;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * NBT key names for each counter; the cooldown names double as the values stored under
     * CurrentAbility, which renderAbilityStatus compares to choose its lower bar.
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
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    /**
     * Seeds the counters only when the stack has no tag compound at all; a stack that already has
     * one, even with missing keys, is left alone. Every counter starts at its maximum, so a fresh
     * suit has each ability idle and each cooldown full, ready to trigger at once.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if (!itemstack.func_77942_o())
        {
            NBTTagCompound tag = new NBTTagCompound();
            // The compound must be attached first, because each write below goes through
            // itemstack.func_77978_p().
            itemstack.func_77982_d(tag);
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // Empty values mean nothing has been triggered yet; the HUD then matches no branch and
            // draws the lower bar at zero height.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74778_a("CurrentGadget", "");
        }
    }

    /**
     * Draws two vertical bars from the slot-2 stack's NBT: a lower one for the ability named in
     * CurrentAbility and an upper one for the special's cooldown. Each cooldown is first scaled to
     * 0–55 (the special to 0–8), then to a pixel height through value / 100 * 90, with both casts
     * rounding down.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");

        int length = 0;
        int length2 = 0;

        LegendsCharacter character = LegendsHelper.getCharacter(player);

        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        // Nothing is drawn unless the suit check passes and the slot-2 stack already has a tag
        // compound.
        if (SuitCheckerHelper.isWearingHeatWave(player))
            if (player.func_82169_q(2).func_77942_o())
            {
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Example: ability1Cooldown at 150 of 300 gives 27, then 27 / 100 * 90 = 24.3, a
                // 24-pixel bar; a full 300 gives 55 and a 49-pixel bar.
                int ability1 = (int) ((float) ability1Cooldown / ability1CooldownMaxTime * 55.0F);
                int ability2 = (int) ((float) ability2Cooldown / ability2CooldownMaxTime * 55.0F);
                int ability3 = (int) ((float) ability3Cooldown / ability3CooldownMaxTime * 55.0F);
                int ability4 = (int) ((float) ability4Cooldown / ability4CooldownMaxTime * 55.0F);
                int ability5 = (int) ((float) ability5Cooldown / ability5CooldownMaxTime * 55.0F);
                int utilityAbility = (int) ((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 55.0F);
                int specialAbility = (int) ((float) specialAbilityCooldown / specialAbilityCooldownMaxTime * 8.0F);

                // CurrentAbility holds the cooldown tag of the last trigger pressed, so the lower
                // bar follows the most recent ability, and the first matching branch sets length.
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                    length = (int) ((ability1 / 100.0F) * 90.0F);
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                    length = (int) ((ability2 / 100.0F) * 90.0F);
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                    length = (int) ((ability3 / 100.0F) * 90.0F);
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                    length = (int) ((ability4 / 100.0F) * 90.0F);
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                    length = (int) ((ability5 / 100.0F) * 90.0F);
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                    length = (int) ((utilityAbility / 100.0F) * 90.0F);
                // Example: a special cooldown of 500 gives 4, then 4 / 100 * 90 = 3.6, a 3-pixel
                // bar; only the full 1000 gives 8 and so 7 pixels.
                length2 = (int) ((specialAbility / 100.0F) * 90.0F);

                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The y offset subtracts length, so a taller bar starts higher while its base
                // stays at posY - 8.
                gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // Green marks a fully recharged special, since length2 is 7 only when the special
                // cooldown equals 1000; anything lower stays red.
                if (length2 == 7)
                {
                    // The special's bar sits 53 pixels above the lower one, at a base of posY -
                    // 61.
                    gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
                }
                else
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
                }
                GL11.glPopMatrix();
            }
    }

    /**
     * Seeds tags on each stack it is called with, but only the stack that is
     * player.func_82169_q(2) advances the counters. The buff calls at the end sit outside that
     * identity check, so they run on every call while the suit check passes.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack)
    {
        if (SuitCheckerHelper.isWearingHeatWave(player))
        {
            this.setTags(itemStack, player, world);
            // Reference comparison, so only the exact stack object in that slot qualifies, not an
            // equal copy.
            if (itemStack == player.func_82169_q(2))
            {
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns advance only when world.field_72995_K is false, while the active
                // timers below advance on every call.
                if (!world.field_72995_K)
                {
                    // Each cooldown climbs by one per call until it equals its maximum; ability1's
                    // reaches 300 again 300 qualifying calls after a trigger reset it to 0.
                    if (ability1Cooldown < ability1CooldownMaxTime)
                    {
                        ability1Cooldown++;
                    }
                    if (ability2Cooldown < ability2CooldownMaxTime)
                    {
                        ability2Cooldown++;
                    }
                    if (ability3Cooldown < ability3CooldownMaxTime)
                    {
                        ability3Cooldown++;
                    }
                    if (ability4Cooldown < ability4CooldownMaxTime)
                    {
                        ability4Cooldown++;
                    }
                    if (ability5Cooldown < ability5CooldownMaxTime)
                    {
                        ability5Cooldown++;
                    }
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                    {
                        utilityAbilityCooldown++;
                    }
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
                    {
                        specialAbilityCooldown++;
                    }
                }

                // Active timers climb back to their maximum after a trigger sets them to 0:
                // abilities 1 and 2 run for 100 calls, abilities 3 to 5 and the utility for one.
                if (ability1 < ability1MaxTime)
                {
                    ability1++;
                }
                if (ability2 < ability2MaxTime)
                {
                    ability2++;
                }
                if (ability3 < ability3MaxTime)
                {
                    ability3++;
                }
                if (ability4 < ability4MaxTime)
                {
                    ability4++;
                }
                if (ability5 < ability5MaxTime)
                {
                    ability5++;
                }
                if (utilityAbility < utilityAbilityMaxTime)
                {
                    // Because the utility timer's maximum is 1, this check runs on just one call
                    // after each utility trigger, and PowersHandler.pickpocket fires then only if
                    // PlayerHelper.hasCurrentAbility is true.
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.pickpocket(player);
                    }
                    utilityAbility++;
                }
                if (specialAbility < specialAbilityMaxTime)
                {
                    specialAbility++;
                }


                // The reads above copied the values into locals, so without these writes every
                // increment would be lost.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
                itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }
            // These numbers match the Strength, Speed, Jump Boost, Fortitude and Fire Resistance
            // lines in generatePowersTag, so change both together.
            LegendsAbilities.strength(player, 6);
            LegendsAbilities.speed(player, 1, -1);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 1);
            LegendsAbilities.fireResistance(player, 1);
        }
    }

    /**
     * Requires the suit check to pass and a held ItemHeatGun. CurrentAbility is set even while
     * recharging, so the HUD switches bars on any press. Example: with cooldown 300 and timer 100
     * both are reset to 0; if the timer is below 100 only the timer restarts.
     */
    @Override
    public void suitAbility1(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingHeatWave(player))
            if (player.func_71045_bC() != null)
                if (player.func_71045_bC().func_77973_b() instanceof ItemHeatGun)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                    if (ability1Cooldown >= ability1CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        if (ability1 == ability1MaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
    }

    /**
     * Same gate and reset as suitAbility1, with a 100-call timer and a 200-call cooldown.
     */
    @Override
    public void suitAbility2(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingHeatWave(player))
            if (player.func_71045_bC() != null)
                if (player.func_71045_bC().func_77973_b() instanceof ItemHeatGun)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                    if (ability2Cooldown >= ability2CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                        if (ability2 == ability2MaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                    }
                }
    }

    /**
     * Same gate and reset as suitAbility1, with a one-call timer and a 50-call cooldown, the
     * shortest here.
     */
    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingHeatWave(player))
            if (player.func_71045_bC() != null)
                if (player.func_71045_bC().func_77973_b() instanceof ItemHeatGun)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                    int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                    int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                    if (ability3Cooldown >= ability3CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                        if (ability3 == ability3MaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                    }
                }
    }

    /**
     * Same gate and reset as suitAbility1, with a one-call timer and a 200-call cooldown.
     */
    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingHeatWave(player))
            if (player.func_71045_bC() != null)
                if (player.func_71045_bC().func_77973_b() instanceof ItemHeatGun)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
                    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                    if (ability4Cooldown >= ability4CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                        if (ability4 == ability4MaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                    }
                }
    }

    /**
     * Same gate and reset as suitAbility1, with a one-call timer and a 300-call cooldown.
     */
    @Override
    public void suitAbility5(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingHeatWave(player))
            if (player.func_71045_bC() != null)
                if (player.func_71045_bC().func_77973_b() instanceof ItemHeatGun)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
                    int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                    int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                    if (ability5Cooldown >= ability5CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                        if (ability5 == ability5MaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                    }
                }
    }

    /**
     * Toggles the gun: when func_146028_b is false for heatGun a new single stack is added through
     * func_70441_a, otherwise func_146026_a is called with heatGun.
     */
    @Override
    public void equipAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingHeatWave(player))
        {
            if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.heatGun))
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.heatGun));
            else
                 player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.heatGun);
        }
    }

    /**
     * Unlike the other triggers it needs no held item; once its cooldown reaches 500 the one-call
     * timer restarts, which gives onArmorTick exactly one pickpocket check.
     */
    @Override
    public void utilityAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingHeatWave(player))
        {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                    if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
        }
    }

    /**
     * Same gate and reset as suitAbility1, with a five-call timer and the 1000-call cooldown shown
     * by the HUD's upper bar.
     */
    @Override
    public void specialAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingHeatWave(player))
            if (player.func_71045_bC() != null)
                if (player.func_71045_bC().func_77973_b() instanceof ItemHeatGun)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                    int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                    int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                    if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                        if (specialAbility == specialAbilityMaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                    }
                }
    }

    @Override
    public Item getHelmet()
    {
        return heatWaveHelmet;
    }

    @Override
    public Item getChestplate()
    {
        return heatWaveChest;
    }

    @Override
    public Item getLeggings()
    {
        return heatWaveLegs;
    }

    @Override
    public Item getBoots()
    {
        return heatWaveBoots;
    }

    /**
     * Each setter stores into the shared static field and returns the stored item, so a caller can
     * assign and use it in one step.
     */
    @Override
    public Item setHelmetItem(Item item)
    {
        heatWaveHelmet = item;
        return heatWaveHelmet;
    }

    @Override
    public Item setChestItem(Item item)
    {
        heatWaveChest = item;
        return heatWaveChest;
    }

    @Override
    public Item setLegsItem(Item item)
    {
        heatWaveLegs = item;
        return heatWaveLegs;
    }

    @Override
    public Item setBootsItem(Item item)
    {
        heatWaveBoots = item;
        return heatWaveBoots;
    }

    /**
     * Returning false sends the texture and model lookups straight to the base suit for this
     * character.
     */
    @Override
    public boolean hasAlts()
    {
        return false;
    }

    @Override
    public ArrayList getAltSuits()
    {
        // A new empty list on each call, so any loop over the alts runs zero times.
        ArrayList altSuit = new ArrayList();
        return altSuit;
    }

    @Override
    public String getAltNames(int pos)
    {
        // Empty name for every position, since no alts exist.
        String altName = "";
        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item)
    {
        // Adds nothing while hasAlts is false and returns the shared list either way.
        if (this.hasAlts())
        {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem()
    {
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos)
    {
        // The same id for every position.
        int modelID = 29;

        return modelID;
    }

    @Override
    public int getCost()
    {
        return 6500;
    }

    @Override
    public List<ItemStack> getMaterials()
    {
        // A new list on each call with four stacks of count then damage value, for example 13
        // stainedTitanium at damage value 2.
        List<ItemStack> materials = Lists.newArrayList();

        materials.add(new ItemStack(RegisterItems.fabric, 26, 0));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 0));
        materials.add(new ItemStack(Items.field_151042_j, 19, 0));
        materials.add(new ItemStack(RegisterItems.stainedTitanium, 13, 2));

        return materials;
    }

    @Override
    public String getAlias()
    {
        return "Mick Rory";
    }

    @Override
    public ArrayList generatePowersTag()
    {
        // Builds the tooltip lines in display order. The (with Heat Gun) notes follow exactly the
        // triggers that require a held ItemHeatGun; equip and utility have none, matching their
        // code.
        ArrayList<String> powers = new ArrayList();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controllers");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "6");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "1 (When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
        powers.add("(with Heat Gun)");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
        powers.add("(with Heat Gun)");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
        powers.add("(with Heat Gun)");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
        powers.add("(with Heat Gun)");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
        powers.add("(with Heat Gun)");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
        powers.add("(with Heat Gun)");
        // The empty string adds a blank line between the stats and the description.
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("The Heat Gun produces a flaming");
        powers.add("ring of fire that scorches anything in");
        powers.add("its path.");
        return powers;
    }

    @Override
    public String getAbility1()
    {
        // The ability name getters feed generatePowersTag, so renaming one changes the tooltip
        // text.
        return "Flamethrower";
    }

    @Override
    public String getAbility2()
    {
        return "Fire Barrage";
    }

    @Override
    public String getAbility3()
    {
        return "Concussive Blast";
    }

    @Override
    public String getAbility4()
    {
        return "Heat Wave";
    }

    @Override
    public String getAbility5()
    {
        return "Fire Bomb";
    }

    @Override
    public String getEquipAbility()
    {
        return "Heat Gun";
    }

    @Override
    public String getUtilityAbility()
    {
        return "Pickpocket";
    }

    @Override
    public String getSpecialAbility()
    {
        return "Ring of Fire";
    }

    @Override
    public ArrayList getBio()
    {
        // Lines are wrapped by hand at fixed widths with a hyphen breaking words, so any edit must
        // re-wrap the following lines too.
        ArrayList<String> bio = new ArrayList();
        bio.add("As Cold has mastered ice, Heat Wave has f-");
        bio.add("ire. His Heat Gun is another powerful assist");
        bio.add("weapon, especially in conjuction with the C-");
        bio.add("old Gun. Best way to take him down is over-");
        bio.add("whelm him in melee combat and stay in close");
        bio.add("quarters. Keeping distance just creates");
        bio.add("more opportunities for him to burn you.");
        return bio;
    }
}
