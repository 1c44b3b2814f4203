/*
 * Defines the Abomination suit: its stats, armor items and models, crafting cost, tooltip text and
 * rank progression. It also runs a tick-driven ability system whose state lives in the tag of the
 * stack that func_82169_q(2) returns. Trigger methods such as suitAbility1 or specialAbility
 * record CurrentAbility and reset a run counter and its cooldown when the cooldown is full.
 * onArmorTick first calls setTags, then advances the cooldowns, fires each power while its run
 * counter is below its max, and writes every counter back. It also applies passive buffs unless
 * SIZE_CHANGED is set. renderAbilityStatus reads the same tag keys to draw a bar for the current
 * ability and one for the special.
 */
package com.ralnonia.superheroes.characters;

import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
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
import com.ralnonia.legends.management.interfaces.ICustomModel;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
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
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Instances keep no per-player state: every counter lives either in an armor stack's tag or in
 * LegendsProperties, and no instance field is reassigned after construction, so one instance can
 * serve every player.
 */
public class Abomination extends LegendsCharacter implements IVillain, IRoleType, IGroundCharacter, ICustomModel, ISize {

    /**
     * The four armor item fields are static, so every instance shares them. The set…Item methods
     * assign them and getHelmet, getChestplate, getLeggings and getBoots return them, so a getter
     * yields null until its setter has run.
     */
    public static Item abominationHelmet;
    public static Item abominationChest;
    public static Item abominationLegs;
    public static Item abominationBoots;
    /**
     * Static list shared by all instances; setAltSuitsItem adds to it only when hasAlts is true,
     * and hasAlts returns false in this class.
     */
    public static ArrayList altSuitItems = new ArrayList();
    // suit info
    private String versionTag = "Version";
    private double versionNum = 5.4D;
    /**
     * Each ability has a pair of limits. MaxTime is how many ticks its run counter climbs from 0
     * after a trigger, firing the power on each tick. CooldownMaxTime is how many ticks the
     * cooldown must climb back from 0 before the next trigger is accepted. For example, ability1
     * fires on up to 5 ticks and then needs 30 ticks to recharge.
     */
    private int ability1MaxTime = 5;
    private int ability1CooldownMaxTime = 30;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 400;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 150;
    private int ability4MaxTime = 5;
    private int ability4CooldownMaxTime = 100;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 300;
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * Keys into the armor stack's tag. The …CooldownTag strings also serve as the values stored
     * under "CurrentAbility", which renderAbilityStatus compares against to pick the bar to draw.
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

    public String getName() {
        return "abomination";
    }

    public String getDisplayName() {
        return "Abomination";
    }

    /**
     * Always tier 5; neither the player nor the name is consulted.
     */
    public int getTier(EntityPlayer player, String name) {
        return 5;
    }

    public double getDefense() {
        return SuitDefenseTypes.extreme;
    }

    /**
     * Durability, defense ratio and enchant setting are all read from shared constant holders, so
     * changing them there changes every suit that uses the same constants.
     */
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }

    public String getRoleType(EntityPlayer player) {
        return LegendsRoleType.class_Tank;
    }

    /**
     * Together with getMaxSize this gives a size range of 1.0 to 1.4, a gap of 0.4, which is 40
     * increments of getIncrSpeed's 0.01.
     */
    @Override
    public float getMinSize(EntityLivingBase entity) {
        return 1.0F;
    }

    @Override
    public float getMaxSize(EntityLivingBase entity) {
        return 1.4F;
    }

    /**
     * Fixed offset, independent of the entity passed.
     */
    @Override
    public float getStandTranslation(EntityLivingBase entity) {
        return -0.59F;
    }

    /**
     * Returns a zero vector built with Vec3.func_72443_a; a new instance is made on every call.
     */
    @Override
    public Vec3 getIconSize() {
        Vec3 size = Vec3.func_72443_a((double) 0.0F, (double) 0.0F, (double) 0.0F);
        return size;
    }

    /**
     * Returns false for every entity, and getIncrSpeed supplies the step size alongside it.
     */
    @Override
    public boolean isInstant(EntityLivingBase entity) {
        return false;
    }

    @Override
    public float getIncrSpeed(EntityLivingBase entity) {
        return 0.01F;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // layer is 1 for every armor type except LEGGINGS, which gets 2.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Damage bands use integer halves and quarters of func_77958_k. With 100, the upper
        // threshold is 100/2 + 100/4 = 75, so 80 gives 2, 60 gives 1 and 50 gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
        String defaultTexture = "legends:textures/models/blank.png";

        // The blank texture is returned only for players and EntityStand; every other entity gets
        // null.
        return !(entity instanceof EntityPlayer) && !(entity instanceof EntityStand) ? null : defaultTexture;
    }

    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 0;

        if (itemStack != null) {
            // hasAlts returns false here, so the else branch with model ID 0 is the one taken. The
            // alt branch matches the unlocalized name "item.sum.<name>.<alt>.<armor type name>"
            // against each entry of getAltSuits.
            if (this.hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name)) {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }

                // Each matching alt overwrites the model chosen before it, so when several names
                // match, the last match in getAltSuits order wins.
                for (int i = 0; i < this.getAltSuits().size(); ++i) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                    }
                }
            } else {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            if (armorModel != null) {
                // Slot visibility: slot 0 shows the first two parts set here, slot 1 the third
                // through fifth, slot 2 the third plus the last two, and slot 3 only the last two.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                // ModelPlayer instances also receive the slot number, for code inside that model
                // to read.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // When func_71057_bx is positive, the held stack's EnumAction refines the
                    // pose: block sets field_78120_m to 3, and bow sets field_78118_o to true.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                }

                return !(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand) ? null : armorModel;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Runs on a stack with no tag or without ability1Tag, keeping its other NBT (a name). It
        // starts every run counter at its max (idle) and every cooldown at its max (ready). A stack
        // that already has ability1Tag is left untouched, and any key missing from it reads as 0.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.ability1Tag)) {
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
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
            itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
            // CurrentAbility starts out matching none of the cooldown tags, so renderAbilityStatus
            // draws no main bar until a trigger method writes a tag here.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation trackingTexture = new ResourceLocation("sum", "textures/gui/hulk/trackingicon.png");
        int length = 0;
        int length2 = 0;
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        if (SuitCheckerHelper.isWearingAbomination(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
            // Each cooldown is scaled to 0..55 by its own max, with truncation. ability1Cooldown
            // 15 of 30 gives 15/30*55 = 27.5, which becomes 27.
            int ability1 = (int) ((float) ability1Cooldown / (float) this.ability1CooldownMaxTime * 55.0F);
            int ability2 = (int) ((float) ability2Cooldown / (float) this.ability2CooldownMaxTime * 55.0F);
            int ability3 = (int) ((float) ability3Cooldown / (float) this.ability3CooldownMaxTime * 55.0F);
            int ability4 = (int) ((float) ability4Cooldown / (float) this.ability4CooldownMaxTime * 55.0F);
            int ability5 = (int) ((float) ability5Cooldown / (float) this.ability5CooldownMaxTime * 55.0F);
            int equipAbility = (int) ((float) equipAbilityCooldown / (float) this.equipAbilityCooldownMaxTime * 55.0F);
            // The special is scaled to 0..8 instead of 55, so its bar is far shorter: 500 of 1000
            // gives 4.
            int specialAbility = (int) ((float) specialAbilityCooldown / (float) this.specialAbilityCooldownMaxTime * 8.0F);

            // Each level tests the next ability's cooldown tag, and a match takes that level's
            // else branch to set length from that ability's bar. When CurrentAbility matches none
            // of them, length stays 0 and the main bar has no height.
            if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
                if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
                    if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
                        if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
                            if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
                                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag)) {
                                    length = (int) ((float) equipAbility / 100.0F * 90.0F);
                                }
                            } else {
                                length = (int) ((float) ability5 / 100.0F * 90.0F);
                            }
                        } else {
                            length = (int) ((float) ability4 / 100.0F * 90.0F);
                        }
                    } else {
                        length = (int) ((float) ability3 / 100.0F * 90.0F);
                    }
                } else {
                    length = (int) ((float) ability2 / 100.0F * 90.0F);
                }
            } else {
                // The 0..55 value is rescaled by 90/100 with truncation, so a full cooldown of 55
                // gives 49.5, which becomes 49. The example 27 gives 24.3, which becomes 24.
                length = (int) ((float) ability1 / 100.0F * 90.0F);
            }

            // Same 90/100 rescale. A full special (8) gives 7.2, which becomes 7, while 999 of
            // 1000 gives 7.992, then 7, then 6.3, which becomes 6.
            length2 = (int) ((float) specialAbility / 100.0F * 90.0F);

            if (LegendsProperties.GAMMA_TRACKING.get(player) > 0) {
                gui.minecraft.func_110434_K().func_110577_a(trackingTexture);
                gui.func_73729_b(posX - 15, posY - 15, 0, 0, 16, 10);
            }

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // length feeds both the y position (posY - 8 - length) and the last argument, so the
            // bar's lower end stays at posY - 8 as it grows.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.green, 6, 3, length);
            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);

            // Since only a value of 8 reaches 7, the special bar is green only when
            // specialAbilityCooldown has climbed all the way to 1000. At any lower value it is
            // drawn red.
            if (length2 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            }

            GL11.glPopMatrix();
        }

    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        LegendsCharacter character = LegendsHelper.getCharacter(player);

        if (SuitCheckerHelper.isWearingAbomination(player)) {
            // setTags must run before the reads below, so a stack that has never been filled
            // starts with idle run counters and full cooldowns instead of zeros.
            this.setTags(itemStack, player, world);

            if (itemStack == player.func_82169_q(2)) {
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

                // Cooldowns advance only when world.field_72995_K is false, while the run counters
                // below advance on every call. Each cooldown is capped at its max because it grows
                // only while below it.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < this.ability1CooldownMaxTime) {
                        ++ability1Cooldown;
                    }

                    if (ability2Cooldown < this.ability2CooldownMaxTime) {
                        ++ability2Cooldown;
                    }

                    if (ability3Cooldown < this.ability3CooldownMaxTime) {
                        ++ability3Cooldown;
                    }

                    if (ability4Cooldown < this.ability4CooldownMaxTime) {
                        ++ability4Cooldown;
                    }

                    if (ability5Cooldown < this.ability5CooldownMaxTime) {
                        ++ability5Cooldown;
                    }

                    if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) {
                        ++equipAbilityCooldown;
                    }

                    if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime) {
                        ++specialAbilityCooldown;
                    }
                }

                // A run counter below its max means a trigger reset it to 0. The power fires only
                // if PlayerHelper.hasCurrentAbility holds on that tick, but the counter climbs
                // either way. For ability1 this gives up to 5 scatterShot calls on ticks 0 through
                // 4.
                if (ability1 < this.ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.scatterShot(player);
                    }

                    ++ability1;
                }

                if (ability2 < this.ability2MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.hulkSmash(player);
                    }

                    ++ability2;
                }

                if (ability3 < this.ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.thunderClap(player);
                    }

                    ++ability3;
                }

                if (ability4 < this.ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.toss(player);
                    }

                    ++ability4;
                }

                if (ability5 < this.ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.groundPound(player, 4.0F);
                    }

                    ++ability5;
                }

                // Gamma tracking and the special each run for a single tick, because their MaxTime
                // is 1.
                if (equipAbility < this.equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.gammaTracking(player, 20);
                    }

                    ++equipAbility;
                }

                if (specialAbility < this.specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.combat(player, 10);
                    }

                    ++specialAbility;
                }

                // All fourteen counters are written back together, so every value read above ends
                // up saved, including those that did not change this tick.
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

            // The passive buffs and immunities are applied on every tick while isTransformed is
            // false; the numeric levels here match the stat lines that generatePowersTag writes
            // out by hand.
            if (!this.isTransformed(player)) {
                LegendsAbilities.strength(player, 28);
                LegendsAbilities.fortitude(player, 10);
                LegendsAbilities.speed(player, 5, -1);
                LegendsAbilities.jumpBoost(player, 5);
                LegendsAbilities.regeneration(player, 4);
                LegendsAbilities.fireResistance(player, 1);
                LegendsAbilities.waterBreathing(player, 10);
                LegendsAbilities.brute(player, 2);
                LegendsAbilities.wallClimbing(player, 1);
                LegendsAbilities.vacuumAdaptation(player);
                LegendsAbilities.bulletProof(player);
                LegendsAbilities.gammaEmissions(player);
                LegendsImmunities.poison(player);
                LegendsImmunities.radiation(player);
                LegendsImmunities.fallDamage(player);

                // When PlayerHelper.isClimbing is true and field_70181_x is positive, it is
                // replaced with 1.5, so any upward climbing speed becomes a fixed fast climb.
                if (PlayerHelper.isClimbing(player) && player.field_70181_x > (double) 0.0F) {
                    player.field_70181_x = 1.5D;
                }
            }

            // While the suit is worn, sizeChanged is cleared on every armor tick. isTransformed
            // reads this same flag.
            if (LegendsProperties.SIZE_CHANGED.get(player)) {
                LegendsProperties.SIZE_CHANGED.set(player, false);
            }
        }

    }

    /**
     * Trigger for ability1. It records CurrentAbility even when the cooldown is not ready, so the
     * HUD shows this ability's bar filling. Then, if the cooldown is full, it restarts the run
     * counter.
     */
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingAbomination(player) && !this.isTransformed(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);

            // Both values were read before either write, so the check on ability1 below uses the
            // pre-reset value. The cooldown restarts only if the ability was idle at its max. For
            // example, with cooldown 30 and run 5, both go to 0, onArmorTick fires on the next 5
            // ticks, and then the cooldown climbs 30 ticks back to ready.
            if (ability1Cooldown >= this.ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);

                if (ability1 == this.ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                }
            }
        }

    }

    /**
     * Same trigger pattern as suitAbility1. With a MaxTime of 1, hulkSmash fires on one tick, and
     * the cooldown needs 400 ticks to return to ready.
     */
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingAbomination(player) && !this.isTransformed(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);

            if (ability2Cooldown >= this.ability2CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);

                if (ability2 == this.ability2MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                }
            }
        }

    }

    /**
     * Same trigger pattern; thunderClap runs for one tick and then needs a 150-tick recharge.
     */
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingAbomination(player) && !this.isTransformed(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

            if (ability3Cooldown >= this.ability3CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);

                if (ability3 == this.ability3MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                }
            }
        }

    }

    /**
     * Same trigger pattern; toss runs for 5 ticks with a 100-tick recharge.
     */
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingAbomination(player) && !this.isTransformed(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);

            if (ability4Cooldown >= this.ability4CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);

                if (ability4 == this.ability4MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                }
            }
        }

    }

    /**
     * Same trigger pattern, with the extra requirement that player.field_70122_E is true, on top
     * of the suit check and the untransformed check.
     */
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingAbomination(player) && player.field_70122_E && !this.isTransformed(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);

            if (ability5Cooldown >= this.ability5CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);

                if (ability5 == this.ability5MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
                }
            }
        }

    }

    /**
     * Unlike the other triggers, this one gates on LegendsHelper.getCharacter returning an
     * Abomination, rather than on SuitCheckerHelper or on isTransformed. Otherwise it follows the
     * same reset pattern with a 10-tick recharge.
     */
    public void equipAbility(EntityPlayer player) {
        World world = player.field_70170_p;
        world.func_82736_K();
        LegendsCharacter character = LegendsHelper.getCharacter(player);

        if (character instanceof Abomination) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);

            if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);

                if (equipAbility == this.equipAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
                }
            }
        }

    }

    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingAbomination(player) && player.field_70122_E && !isTransformed(player)) {
            PowersHandler.leap(player, 8, 4);
        }

    }

    /**
     * Same trigger pattern as the abilities. combat runs for one tick, and the 1000-tick recharge
     * is what the special bar in renderAbilityStatus tracks.
     */
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingAbomination(player) && !this.isTransformed(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

            if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);

                if (specialAbility == this.specialAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
                }
            }
        }

    }

    /**
     * Reads the per-player SIZE_CHANGED flag; any entity that is not a player counts as not
     * transformed.
     */
    private boolean isTransformed(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            return LegendsProperties.SIZE_CHANGED.get(player);
        } else {
            return false;
        }
    }

    public Item getHelmet() {
        return abominationHelmet;
    }

    public Item getChestplate() {
        return abominationChest;
    }

    public Item getLeggings() {
        return abominationLegs;
    }

    public Item getBoots() {
        return abominationBoots;
    }

    /**
     * Each setter stores the item in the shared static field and returns that same item.
     */
    public Item setHelmetItem(Item item) {
        abominationHelmet = item;
        return abominationHelmet;
    }

    public Item setChestItem(Item item) {
        abominationChest = item;
        return abominationChest;
    }

    public Item setLegsItem(Item item) {
        abominationLegs = item;
        return abominationLegs;
    }

    public Item setBootsItem(Item item) {
        abominationBoots = item;
        return abominationBoots;
    }

    public String getMaskExtensionName() {
        return "Head";
    }

    public String getChestExtensionName() {
        return "Body";
    }

    public String getLegsExtensionName() {
        return "Legs";
    }

    public String getBootsExtensionName() {
        return "Feet";
    }

    /**
     * Returns false, which sends getArmorModel down its single-model branch and makes
     * setAltSuitsItem a no-op.
     */
    public boolean hasAlts() {
        return false;
    }

    /**
     * A new empty list is built on every call, so there are no alt names to match in
     * getArmorModel.
     */
    public ArrayList getAltSuits() {
        ArrayList altSuit = new ArrayList();
        return altSuit;
    }

    public String getAltNames(int pos) {
        String altName = "";
        return altName;
    }

    public ArrayList setAltSuitsItem(Item item) {
        if (this.hasAlts()) {
            altSuitItems.add(item);
        }

        return altSuitItems;
    }

    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    /**
     * Every alt position maps to model 0.
     */
    public int getAltSuitModelID(int altPos) {
        int modelID = 0;
        return modelID;
    }

    /**
     * Fixed price, returned regardless of player.
     */
    public int getCost() {
        return 44750;
    }

    /**
     * Returns a new list on each call: 24 gamma blocks, 5 fabric with metadata 6, and one each of
     * four vanilla items. The altName argument does not change the result.
     */
    public List<ItemStack> getMaterials(EntityPlayer player, String altName) {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterBlocksSuperHeroes.gamma, 24));
        materials.add(new ItemStack(RegisterItems.fabric, 5, 6));
        materials.add(new ItemStack(Items.field_151024_Q, 1));
        materials.add(new ItemStack(Items.field_151027_R, 1));
        materials.add(new ItemStack(Items.field_151026_S, 1));
        materials.add(new ItemStack(Items.field_151021_T, 1));
        return materials;
    }

    public String getAlias() {
        return "Emil Blonsky";
    }

    /**
     * Builds the tooltip lines. The stat numbers are literal text, so they stay correct only while
     * they are kept in step with the calls in onArmorTick. The ability names come from the
     * getters, using the player from Minecraft.func_71410_x(), which is a client-side object.
     */
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "28");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "5 (When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "10");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "4");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Water Breathing: " + LegendsChatFormat.reset + "10");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Wall Scaling: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Gamma Emissions");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Abomination uses his fighting skills to");
        powers.add("deliver devistating blows, temporarily");
        powers.add("disorienting and blinding his");
        powers.add("opponents.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Radiation");
        powers.add("- Fall Damage");
        return powers;
    }

    /**
     * These name getters ignore the player and feed both generatePowersTag and
     * generateProgressionList, so renaming an ability here updates both lists.
     */
    public String getAbility1(EntityPlayer player) {
        return "Scattershot";
    }

    public String getAbility2(EntityPlayer player) {
        return "Smash";
    }

    public String getAbility3(EntityPlayer player) {
        return "Thunder Clap";
    }

    public String getAbility4(EntityPlayer player) {
        return "Toss";
    }

    public String getAbility5(EntityPlayer player) {
        return "Ground Pound";
    }

    public String getEquipAbility(EntityPlayer player) {
        return "Gamma Tracking";
    }

    public String getUtilityAbility(EntityPlayer player) {
        return "Leap";
    }

    public String getSpecialAbility(EntityPlayer player) {
        return "Blinding Blows";
    }

    /**
     * Returns a new list of fixed text lines on each call.
     */
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList();
        bio.add("In many ways Abomination is more dangerous");
        bio.add("than the Hulk. His immediate superior stren-");
        bio.add("gth and combat skills pose a great up close");
        bio.add("threat. Keep a distance.");
        return bio;
    }

    /**
     * Shares ModelHulk's blank texture.
     */
    public ResourceLocation getTexture(EntityPlayer player) {
        return ModelHulk.blank;
    }

    /**
     * Binds the Abomination texture and renders only the left arm at the standard 1/16 model
     * scale. The push and pop keep any GL transform inside from leaking to later rendering.
     */
    public void renderLeftHand(Minecraft mc, EntityPlayer player) {
        GL11.glPushMatrix();
        mc.field_71446_o.func_110577_a(ModelAbomination.abomination);
        ModelAbomination.modelAbomination.renderLeftArm(player, 0.0625F);
        GL11.glPopMatrix();
    }

    public void renderRightHand(Minecraft mc, EntityPlayer player) {
        GL11.glPushMatrix();
        mc.field_71446_o.func_110577_a(ModelAbomination.abomination);
        ModelAbomination.modelAbomination.renderRightArm(player, 0.0625F);
        GL11.glPopMatrix();
    }

    /**
     * Hands render only while the player's size is below 1.2, which is the lower half of the 1.0
     * to 1.4 range that getMinSize and getMaxSize give.
     */
    public boolean canRenderHands(EntityPlayer player) {
        return PlayerHelper.getSize(player) < 1.2F;
    }

    @Override
    public int getRank(EntityPlayer player) {
        // Rank and skill points are per-player properties specific to this character, so they are
        // separate from other characters' progress.
        return LegendsProperties.RANK_ABOMINATION.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_ABOMINATION;
    }

    @Override
    public void rankUp(EntityPlayer player) {
        // Ranks stop at 6; the points of the next rank's cost are spent when the player has them.
        if (getRank(player) + 1 <= 6) {
            // The cost is looked up for the target rank, getRank(player) + 1, and getRank is
            // re-read on each use. From rank 6 the first check fails and nothing changes.
            if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_ABOMINATION.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
            }
            LegendsProperties.RANK_ABOMINATION.set(player, getRank(player) + 1);
        }
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.tank;
    }

    /** No ability of this suit waits for a rank, so all of them stand under rank 1. */
    @Override
    public List generateProgressionList() {
        // The player is taken from Minecraft.func_71410_x(), so this list is built from the
        // client's view.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        ArrayList<String> list = new ArrayList<>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(player));
        list.add("- " + getAbility2(player));
        list.add("- " + getAbility3(player));
        list.add("- " + getAbility4(player));
        list.add("- " + getAbility5(player));
        list.add("- " + getEquipAbility(player));
        list.add("- " + getUtilityAbility(player));
        list.add("- " + getSpecialAbility(player));
        return list;
    }
}
