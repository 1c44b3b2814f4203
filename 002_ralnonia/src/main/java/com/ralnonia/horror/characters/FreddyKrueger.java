/*
 * Defines a wearable character suit whose abilities run on counters kept in the stack's tag.
 * setTags seeds those counters on a stack with no tag. Each trigger method (suitAbility1 to 4,
 * equipAbility, utilityAbility, specialAbility) records itself under CurrentAbility and, when its
 * cooldown is full, zeroes its active counter. onArmorTick then performs that power once per tick
 * until the counter climbs back to its maximum, while the cooldowns refill. renderAbilityStatus
 * reads the same tag values from the func_82169_q(2) stack to draw charge bars and, in the dream
 * world, the icon of the power that suitAbility5 selects.
 */
package com.ralnonia.horror.characters;

import com.google.common.collect.Lists;
import com.ralnonia.horror.management.HorrorCreativeTabs;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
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
import com.ralnonia.legends.management.interfaces.IMobDamageBuff;
import com.ralnonia.legends.management.interfaces.IRoleType;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * The worn pieces are held in static fields, so every instance shares them, while all ability
 * state lives in the tag of the func_82169_q(2) stack rather than in the instance; the class
 * therefore keeps no per-player fields.
 */
public class FreddyKrueger extends LegendsCharacter implements IKiller, IRoleType, IGroundCharacter, IMobDamageBuff {

    public FreddyKrueger(){}

    /**
     * Filled by setHelmetItem, setChestItem, setLegsItem and setBootsItem; until those run they
     * stay null, and the getters return whatever is stored.
     */
    public static Item freddyKruegerHelmet;
    public static Item freddyKruegerChest;
    public static Item freddyKruegerLegs;
    public static Item freddyKruegerBoots;

    /**
     * Shared by all instances; setAltSuitsItem appends to it only while hasAlts is true, so with
     * the false returned below it stays empty.
     */
    public static ArrayList altSuitItems = new ArrayList();

    /**
     * Written once into a new stack's tag by setTags alongside the ability counters.
     */
    private String versionTag = "Version";
    private double versionNum = 5.4;

    // All power mechanics for cooldowns, active times, etc.

    private int ability1MaxTime = 1;
    /**
     * Each ability has a pair of limits: MaxTime is how many onArmorTick calls run the power after
     * a trigger, and CooldownMaxTime is how many increments the cooldown needs before the next
     * trigger is accepted. Ability 1 runs for one call and needs 150 increments.
     */
    private int ability1CooldownMaxTime = 150;

    /**
     * Abilities 2 and 3 keep their push or pull going for 10 calls and refill over 50.
     */
    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 50;

    private int ability3MaxTime = 10;
    private int ability3CooldownMaxTime = 50;

    /**
     * Ability 4 applies its block for one call and refills over 25, the shortest wait of the
     * seven.
     */
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 25;

    /**
     * Equip and special abilities fire once and need 1000 increments; renderAbilityStatus scales
     * the special cooldown to at most 8 rather than 55.
     */
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 1000;

    /**
     * The utility pull runs for 10 calls and refills over 250.
     */
    private int utilityAbilityMaxTime = 10;
    private int utilityAbilityCooldownMaxTime = 250;

    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * Keys into the stack tag. The cooldown keys also serve as the values stored under
     * CurrentAbility, which renderAbilityStatus compares against to choose which bar to draw.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    private String ability2Tag = "ability2";
    private String ability2CooldownTag = "ability2Cooldown";
    private String ability3Tag = "ability3";
    private String ability3CooldownTag = "ability3Cooldown";
    private String ability4Tag = "ability4";
    private String ability4CooldownTag = "ability4Cooldown";
    private String equipAbilityTag = "equipAbility";
    private String equipAbilityCooldownTag = "equipAbilityCooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    /**
     * Values cycled by suitAbility5 under CurrentPower and handed to
     * PowersHandler.freddyManifestations by ability 1. power0Tag is only matched as a starting
     * point; nothing here writes it.
     */
    private String power0Tag = "None";
    private String power1Tag = "DaddyLongArms";
    private String power2Tag = "DreamShift";
    private String power3Tag = "Overdose";
    private String power4Tag = "PrimeTime";

    public String getName() {
        return "freddykrueger";
    }

    public String getDisplayName() {
        return "Freddy Krueger";
    }

    public int getTier() {
        return 6;
    }

    public double getDefense() {
        return SuitDefenseTypes.extreme;
    }

    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    public CreativeTabs getCreativeTab() {
        return HorrorCreativeTabs.suitsTab;
    }

    public String getRoleType(EntityPlayer player) {
        return LegendsRoleType.class_Marauder;
    }

    /**
     * The same value of 10 is returned for any player, matching the mob damage listed in
     * generatePowersTag.
     */
    @Override
    public float getDamageVsMobs(EntityPlayer player) {
        return 10;
    }

    /**
     * Picks the texture path for a worn piece. Layer and wear stage are computed first, then the
     * entity is checked, and the alt branch can override the default path.
     */
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings draw from layer 2 and every other piece from layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS?1:2;
        // Wear stage 0, 1 or 2 from comparing func_77960_j against half and three quarters of
        // func_77958_k. With func_77958_k of 100 the limits are 50 and 75, so a value of 80 gives
        // 2, 60 gives 1 and 50 gives 0.
        int damageAmount = stack.func_77960_j()>(stack.func_77958_k()/2)+(stack.func_77958_k()/4)?2:stack.func_77960_j()>(stack.func_77958_k()/2)?1:0;
        // For a chest piece at stage 1 this yields
        // horror:textures/models/armors/freddykrueger/default/freddykrueger_1_1.png.
        String defaultTexture = "horror:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        // Only players and EntityStand get a texture; every other entity gets null.
        if(!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand)) return null;

        // With hasAlts returning false this branch is skipped, so the default path is always the
        // result.
        if(hasAlts() && stack != null)
        {
            // The item's func_77658_a string must match the base name exactly to keep the default;
            // otherwise each alt name is tried in list order and the first match wins.
            if(((ItemStack) stack).func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name))
                return defaultTexture;
            for(int i = 0; i < getAltSuits().size(); i++)
            {
                if(((ItemStack) stack).func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                    return "horror:textures/models/armors/" + getName() + "/" + getAltSuits().get(i).toString() + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
            }
        }
        return defaultTexture;
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        // Builds the biped model for one armor slot. Visible parts and pose flags are set from the
        // wearer before it is returned.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // Model id 20 is the suit's own model from ClientProxy; alt suits would use
        // getAltSuitModelID instead.
        int defaultArmorModelID = 20;
        if(itemStack == null) return null;
        // Since hasAlts is false, only the else branch runs and the model is always
        // ClientProxy.getArmorModel(20).
        if(hasAlts()) {
            if (((ItemStack) itemStack).func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + onArmorType.name))
                armorModel = ((ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID));
            for (int i = 0; i < getAltSuits().size(); i++) {
                if (((ItemStack) itemStack).func_77973_b().func_77658_a().equals("item.legendshorror." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                    armorModel = ((ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i)));
            }
        } else {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
        }
        // ClientProxy may hand back no model for an id, in which case nothing is drawn.
        if(armorModel == null) return null;
        // Only the parts for this slot stay visible. Slot 0 shows the first two parts, slot 1 the
        // third through fifth, slot 2 the third, sixth and seventh, and slot 3 the last two. This
        // keeps one model from being drawn in full once per worn piece.
        armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
        armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
        armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
        armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
        armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
        armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
        armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
        // Pose flags are copied from the wearer on every call because the ClientProxy model can be
        // handed out again for other wearers.
        armorModel.field_78117_n = entityLiving.func_70093_af();
        armorModel.field_78093_q = entityLiving.func_70115_ae();
        armorModel.field_78091_s = entityLiving.func_70631_g_();
        armorModel.field_78118_o = false;
        // ModelPlayer also needs the slot number for its own rendering.
        if(armorModel instanceof ModelPlayer)
        {
            ModelPlayer model = (ModelPlayer) armorModel;
            model.armorSlot = (armorSlot);
        }
        // For players the held-item pose is set to 1 or 0, then raised to 3 while a blocking
        // action is in use, or the bow flag is set while a bow action is in use.
        if(entityLiving instanceof EntityPlayer)
        {
            armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null?1:0;
            armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null?1:0;
            if(((EntityPlayer) entityLiving).func_71057_bx() > 0)
            {
                EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
                if (enumaction == EnumAction.block) {
                    armorModel.field_78120_m = 3;
                }
                else if (enumaction == EnumAction.bow) {
                    armorModel.field_78118_o = true;
                }
            }
        }
        // Non-player, non-EntityStand wearers get null here as well, after the model was already
        // configured.
        if(!(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand)) return null;
        return armorModel;
    }

    /**
     * Runs on every armor tick but only acts when the stack has no tag yet, so counters already on
     * a stack are never overwritten.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if (!itemstack.func_77942_o()) {
            // A fresh NBTTagCompound is attached first, because the writes below go through
            // func_77978_p and need a compound to land in.
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            // Each active counter starts at its MaxTime, which means idle, and each cooldown
            // starts at its CooldownMaxTime, which means ready. A new suit can therefore use every
            // ability at once without running any power on its first tick.
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74757_a("isFirstTime", true);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // Empty CurrentAbility matches no bar, so no charge bar shows; empty CurrentPower is
            // treated by suitAbility5 like None.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74778_a("CurrentPower", "");
        }
    }

    /**
     * Draws the charge bar for the last triggered ability, the special-ability bar and, in the
     * dream world, the selected power icon. Everything is drawn relative to posX and posY.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        ResourceLocation blankTexture = new ResourceLocation("horror","textures/gui/blank.png");
        ResourceLocation statusTexture = new ResourceLocation("legends","textures/gui/charge_bar.png");
        ResourceLocation powersTexture = new ResourceLocation("horror","textures/gui/freddyicons.png");
        int length = 0;
        int specialLength = 0;

        LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        // Requires a tag on the func_82169_q(2) stack, so nothing is drawn before setTags has run
        // on it.
        if(SuitCheckerHelper.isWearingFreddyKrueger(player) && player.func_82169_q(2).func_77942_o()) {

            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown is scaled to 0 to 55 and truncated. For example, ability1Cooldown of
            // 75 out of 150 gives 27.5, which becomes 27.
            int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 55F);
            int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 55F);
            int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 55F);
            int ability4 = (int) ((float) ability4Cooldown / (float) ability4CooldownMaxTime * 55F);
            int equipAbility = (int) ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime * 55F);
            int utilityAbility = (int) ((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime * 55F);
            // The special cooldown is scaled to 0 to 8 instead, so 500 of 1000 gives 4.
            int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8F);

            // Selects the bar by CurrentAbility, from ability 1 inward to utility. Because every
            // test also excludes specialAbilityCooldownTag, the special tag fails the first test
            // and shows ability 1's charge. An empty or unknown value passes all tests, fails the
            // innermost one and leaves length at 0.
            if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                    if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                        if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                            if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                                    // The 0 to 55 value is mapped to pixels as value / 100 * 90,
                                    // so a full 55 gives 49 and 27 gives 24.
                                    length = (int) (((float) utilityAbility / 100F) * 90F);
                                }
                            } else {
                                length = (int) (((float) equipAbility / 100F) * 90F);
                            }
                        } else {
                            length = (int) (((float) ability4 / 100F) * 90F);
                        }
                    } else {
                        length = (int) (((float) ability3 / 100F) * 90F);
                    }
                }else{
                    length = (int) (((float) ability2 / 100F) * 90F);
                }
            }else{
                length = (int) (((float) ability1 / 100F) * 90F);
            }
            // Special ranges 0 to 8 and maps to 0 to 7 pixels. A value of 8 gives 7.2, which
            // becomes 7, while 7 gives 6.3, which becomes 6.
            specialLength = (int) (((float) specialAbility / 100F) * 90F);

            // The power icon appears only in the dream world, over a blank 38 by 20 backing. Each
            // power picks an 18 by 18 cell at u offsets 0, 18, 38 or 58, and an unknown or empty
            // power draws only the backing.
            if(LegendsHelper.isInDreamWorld(player)) {
                gui.minecraft.func_110434_K().func_110577_a(blankTexture);
                gui.func_73729_b(posX - 24, posY - 23, 0, 0, 38, 20);
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower").equals(power1Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(powersTexture);
                    gui.func_73729_b(posX - 15, posY - 45, 0, 0, 18, 18);
                }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower").equals(power2Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(powersTexture);
                    gui.func_73729_b(posX - 15, posY - 45, 18, 0, 18, 18);
                }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower").equals(power3Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(powersTexture);
                    gui.func_73729_b(posX - 15, posY - 45, 38, 0, 18, 18);
                }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower").equals(power4Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(powersTexture);
                    gui.func_73729_b(posX - 15, posY - 45, 58, 0, 18, 18);
                }
            }

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The top edge moves up by length while the bottom stays at posY - 8, so the bar grows
            // upward as the cooldown refills. The u coordinate comes from ClassColors.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.red, 6, 3, length);

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Length 7 is reached only at a full special cooldown, as traced above, so green means
            // the special is ready and red means it is still charging.
            if(specialLength == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - specialLength, ClassColors.green, 6, 3, specialLength);
            }else {
                gui.func_73729_b(posX + 13, posY - 61 - specialLength, ClassColors.red, 6, 3, specialLength);
            }

            GL11.glPopMatrix();
        }

    }

    /**
     * Called per worn piece. Every piece gets its tag seeded, but only the func_82169_q(2) stack
     * advances counters and runs powers, and the buffs below are applied on every call while the
     * suit is worn.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        if(SuitCheckerHelper.isWearingFreddyKrueger(player))
        {
            setTags(itemStack, player, world);

            // This is an identity comparison, so the counter logic runs once per tick on the stack
            // that renderAbilityStatus and the trigger methods read, not once per armor piece.
            if(itemStack == player.func_82169_q(2)) {
                // Counters are copied into locals, changed, and written back together at the end
                // of the block.
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
                int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns advance by one per call only when world.field_72995_K is false, and
                // each stops at its max. After ability 2 is triggered, for example, its cooldown
                // goes from 0 back to 50 after 50 such calls.
                if(!world.field_72995_K) {

                    if(ability1Cooldown < ability1CooldownMaxTime)
                        ability1Cooldown++;
                    if(ability2Cooldown < ability2CooldownMaxTime)
                        ability2Cooldown++;
                    if(ability3Cooldown < ability3CooldownMaxTime)
                        ability3Cooldown++;
                    if(ability4Cooldown < ability4CooldownMaxTime)
                        ability4Cooldown++;
                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
                        equipAbilityCooldown++;
                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                        utilityAbilityCooldown++;
                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        specialAbilityCooldown++;
                }

                // While the active counter is below its max, the power runs once per call and the
                // counter advances. For ability 1, with a max of 1, it runs exactly once per
                // trigger. The power is skipped when PlayerHelper.hasCurrentAbility is false, but
                // the counter still advances.
                if(ability1 < ability1MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.freddyManifestations(player, world, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower"));
                    ability1++;
                }

                // After a trigger sets ability2 to 0, nightmarePush runs on 10 consecutive calls
                // as the counter goes from 0 to 10, then stops.
                if(ability2 < ability2MaxTime)
                {
                    LegendsHelper.getTarget(player, 25);
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.nightmarePush(player);
                    ability2++;
                }

                // Same ten-call pattern as ability 2, using nightmarePull.
                if(ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 25);
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.nightmarePull(player);
                    ability3++;
                }

                // Blocks with strength 2 for a single call per trigger.
                if(ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.block(player, 2);
                    ability4++;
                }

                // Runs once per trigger. The dreamWorldPullCooldown of 300 is applied only when
                // the player is not yet in the dream world, and the player then enters it with the
                // nightmare meter set to 100.
                if(equipAbility < equipAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        if(!LegendsHelper.isInDreamWorld(player)) PowersHandler.dreamWorldPullCooldown(player, 300);
                        PlayerHelper.setNightmareMeter(player, 100);
                        PowersHandler.enterDreamWorld(player);
                    }
                    equipAbility++;
                }

                // The pull runs on each of the 10 calls but only while the player is already in
                // the dream world; outside it the counter still runs out.
                if(utilityAbility < utilityAbilityMaxTime)
                {
                    LegendsHelper.getTarget(player, 50);
                    if(PlayerHelper.hasCurrentAbility(player) && LegendsHelper.isInDreamWorld(player)) PowersHandler.pullInDreamWorld(player, false);
                    utilityAbility++;
                }

                // Nightmare runs once per trigger.
                if(specialAbility < specialAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player)) PowersHandler.nightmare(player);
                    specialAbility++;
                }

                // Without this write-back the increments above would be lost, every active counter
                // would stay at 0 and its power would fire on every tick.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // Base buffs are reapplied on each call while the suit is worn, whether or not the
            // player is in the dream world.
            LegendsAbilities.strength(player, 5);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.jumpBoost(player, 2);
            LegendsAbilities.fortitude(player, 10);
            LegendsAbilities.regeneration(player, 4);
            LegendsAbilities.terror(player, 10);
            LegendsAbilities.sinistry(player, 2);
            LegendsAbilities.wounding(player, 2);
            LegendsAbilities.dreamDemon(player);
            LegendsImmunities.fallDamage(player);

            // Extra buffs and immunities apply only inside the dream world. Terror is applied
            // again with a larger radius: 10 plus 10 for each player that
            // areaScanPlayersDreamWorld counts within 50, so 3 players give 40.
            if(LegendsHelper.isInDreamWorld(player)){
                LegendsAbilities.terror(player, 10 + (LegendsHelper.areaScanPlayersDreamWorld(player, 50) * 10));
                LegendsAbilities.fireResistance(player, 2);
                LegendsAbilities.iceResistance(player, 1);
                LegendsAbilities.kineticEnergyAbsorption(player);
                LegendsImmunities.poison(player);
                LegendsImmunities.nausea(player);
                LegendsImmunities.hunger(player);
                LegendsImmunities.fatigue(player);
                LegendsImmunities.wither(player);
                LegendsImmunities.weakness(player);
                LegendsImmunities.instantDamage(player);
                LegendsImmunities.radiation(player);
                LegendsImmunities.suffocation(player);
                LegendsImmunities.bleeding(player);
                LegendsImmunities.blindness(player);
                LegendsImmunities.smokescreen(player);
                LegendsImmunities.slowness(player);
            }
        }
    }

    /**
     * Trigger for ability 1. It only arms the counters; onArmorTick performs the power.
     * CurrentAbility is recorded before the cooldown check, so the HUD switches to this bar even
     * when the press is refused.
     */
    public void suitAbility1(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingFreddyKrueger(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // A press is accepted only when the cooldown is full. The active counter is zeroed so
            // onArmorTick runs the power again.
            if(ability1Cooldown >= ability1CooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                // The cooldown restarts only if the counter was idle at its max. With the usual
                // sequence of seeded values, a full cooldown and the counter at 1, one press
                // leaves the counter at 0 and the cooldown at 0.
                if(ability1 == ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);

                }
            }
        }
    }

    /**
     * Trigger for the push; it follows the same accept and reset rules as suitAbility1, with
     * limits of 10 and 50.
     */
    public void suitAbility2(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingFreddyKrueger(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if(ability2Cooldown >= ability2CooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

                if(ability2 == ability2MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);

                }
            }
        }
    }

    /**
     * Trigger for the pull, with limits of 10 and 50.
     */
    public void suitAbility3(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingFreddyKrueger(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if(ability3Cooldown >= ability3CooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

                if(ability3 == ability3MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);

                }
            }
        }
    }

    /**
     * Trigger for the block, with limits of 1 and 25.
     */
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingFreddyKrueger(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            if(ability4Cooldown >= ability4CooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

                if(ability4 == ability4MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);

                }
            }
        }
    }

    /**
     * Advances CurrentPower through the four powers in a ring: empty or None goes to
     * DaddyLongArms, then DreamShift, Overdose, PrimeTime and back to DaddyLongArms. Any other
     * stored value is left unchanged. No cooldown applies, so each call moves one step.
     */
    public void suitAbility5(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingFreddyKrueger(player)) {

            // Skipped until setTags has given the stack a tag.
            if(player.func_82169_q(2).func_77942_o()) {
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower").equals("")) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentPower", power1Tag);
                }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower").equals(power0Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentPower", power1Tag);
                }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower").equals(power1Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentPower", power2Tag);
                }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower").equals(power2Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentPower", power3Tag);
                }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower").equals(power3Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentPower", power4Tag);
                }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentPower").equals(power4Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentPower", power1Tag);
                }
            }
        }
    }

  /**
   * Trigger for entering the dream world; the 1000-increment cooldown must be full before it is
   * accepted.
   */
  public void equipAbility(EntityPlayer player)
  {
      if (SuitCheckerHelper.isWearingFreddyKrueger(player)) {
          player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

          int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
          int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

          if(equipAbilityCooldown >= equipAbilityCooldownMaxTime) {

              player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

              if(equipAbility == equipAbilityMaxTime) {
                  player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);

              }
          }
      }
  }

    /**
     * Trigger for the dream-world pull, with limits of 10 and 250.
     */
    public void utilityAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingFreddyKrueger(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

                if(utilityAbility == utilityAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);

                }
            }
        }
    }

    /**
     * Trigger for the special ability, with limits of 1 and 1000; its readiness is what turns the
     * HUD's special bar green.
     */
    public void specialAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingFreddyKrueger(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            if(specialAbilityCooldown >= specialAbilityCooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

                if(specialAbility == specialAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);

                }
            }
        }
    }

    public Item getHelmet()
    {
        return freddyKruegerHelmet;
    }

    public Item getChestplate()
    {
        return freddyKruegerChest;
    }

    public Item getLeggings()
    {
        return freddyKruegerLegs;
    }

    public Item getBoots()
    {
        return freddyKruegerBoots;
    }

    /**
     * Each setter stores into the shared static field and returns the same item, so the latest
     * call wins for all instances.
     */
    public Item setHelmetItem(Item item)
    {
        freddyKruegerHelmet = item;
        return freddyKruegerHelmet;
    }

    public Item setChestItem(Item item)
    {
        freddyKruegerChest = item;
        return freddyKruegerChest;
    }

    public Item setLegsItem(Item item)
    {
        freddyKruegerLegs = item;
        return freddyKruegerLegs;
    }

    public Item setBootsItem(Item item)
    {
        freddyKruegerBoots = item;
        return freddyKruegerBoots;
    }

    public String getMaskExtensionName()
    {
        return "Head";
    }

    public String getChestExtensionName()
    {
        return "Sweater";
    }

    public String getLegsExtensionName()
    {
        return "Pants";
    }

    public String getBootsExtensionName()
    {
        return "Shoes";
    }

    /**
     * Because this is false, the alt lookups in getArmorIconName and getArmorModel are skipped and
     * setAltSuitsItem never stores an item.
     */
    @Override
    public boolean hasAlts() {
        return false;
    }

    /**
     * A new empty list is returned on each call, so the alt loops have nothing to iterate.
     */
    public ArrayList getAltSuits()
    {
        ArrayList altSuit = new ArrayList();

        return altSuit;
    }

    public String getAltNames(int pos)
    {
        String altName = "";

        return altName;
    }

    public ArrayList setAltSuitsItem(Item item)
    {
        if(hasAlts()) altSuitItems.add(item);
        return altSuitItems;
    }

    /**
     * Returns 2 for any position; only getArmorModel's alt loop would use it.
     */
    public int getAltSuitModelID(int altPos)
    {
        int modelID = 2;

        return modelID;
    }

    public int getCost()
    {
        return 50000;
    }

    /**
     * Returns a new empty list on each call.
     */
    public List<ItemStack> getMaterials ()
    {
        List<ItemStack> materials = Lists.newArrayList();

        return materials;
    }

    public String getAlias() {
        return "The Nightmare";
    }

    /**
     * Plain display text. The numbers are written here by hand and are not read from onArmorTick,
     * so changing a buff there needs a matching change here.
     */
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add("Health: 20");
        powers.add("Attack Damage: 5 (10 against Mobs)");
        powers.add("Speed: 2 (When Sprinting)");
        powers.add("Jump Boost: 2");
        powers.add("Fortitude: 5");
        powers.add("Regeneration: 4");
        powers.add("Terror Radius: 10 (+10x amount of players in Dream World)");
        powers.add("Sinistry: 2");
        powers.add("Wounding: 2");
        powers.add("Dream Demon");
        powers.add("");
        powers.add("DREAM WORLD ONLY");
        powers.add("Fire Resistance: 2");
        powers.add("Ice Resistance: 1");
        powers.add("Kinetic Energy Absorption");
        powers.add("");
        // Ability names come from getAbility1 through getSpecialAbility, so renaming an ability
        // there also updates this list.
        powers.add(LegendsChatFormat.underline + "ABILITIES" + LegendsChatFormat.bold + ": Only in Dream World");
        powers.add(getAbility1() + ": Ability 1");
        powers.add("- Krueger activates the selected manifestion to terrorize");
        powers.add("  victims.");
        powers.add("");
        powers.add(getAbility2() + ": Ability 2");
        powers.add("- Pushes target away.");
        powers.add("");
        powers.add(getAbility3() + ": Ability 3");
        powers.add("- Pulls target towards him.");
        powers.add("");
        powers.add(getAbility4() + ": Ability 4");
        powers.add("- Reduces damage from incoming attacks.");
        powers.add("");
        powers.add(getAbility5() + ": Ability 5");
        powers.add("- Cycles through available manifestations.");
        powers.add("");
        powers.add(getEquipAbility() + ": Equip Ability");
        powers.add("- Krueger enters into his domain, gaining his abilities.");
        powers.add("");
        powers.add(getUtilityAbility() + ": Utility Ability");
        powers.add("- The Nightmare selects one victim to pull into the Dream World.");
        powers.add("");
        powers.add(getSpecialAbility() + ": Special Ability");
        powers.add("- Severally damages all victims that are nearby in the Dream");
        powers.add("  World.");
        return powers;
    }

    public String getAbility1()
    {
        return "Use Manifestation";
    }

    public String getAbility2()
    {
        return "Nightmare Push";
    }

    public String getAbility3()
    {
        return "Nightmare Pull";
    }

    public String getAbility4()
    {
        return "Block";
    }

    public String getAbility5()
    {
        return "Select Manifestation";
    }

    public String getEquipAbility()
    {
        return "Enter Dream World";
    }

    public String getUtilityAbility()
    {
        return "Pull In Dream World";
    }

    public String getSpecialAbility()
    {
        return "Nightmare";
    }

    /**
     * Display text only, one line per list entry in reading order.
     */
    @Override
    public ArrayList getBio() {

        ArrayList<String> bio = new ArrayList<>();
        bio.add("Fred Krueger can potentially be the most");
        bio.add("deadly foe I have documented. He has the");
        bio.add("ability to infect dreams, manipulating them at");
        bio.add("will. In the Dream World, Krueger is seeming-");
        bio.add("ly unkillable. The only known way to beat him");
        bio.add("is to pull him into our world and finish him");
        bio.add("off here. I advise extreme caution.");

        return bio;
    }
}
