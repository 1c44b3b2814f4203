/*
 * Defines a wearable three-piece character suit (chest, legs and boots, no helmet): its identity,
 * rank and stats, armor textures and models, ability timers, passive powers, kryptonite weakness
 * and tooltip text. Each activatable ability keeps a duration counter and a cooldown counter as
 * integers in the chest stack's NBT. The key-press methods (suitAbility1 to 5, equipAbility,
 * utilityAbility, specialAbility) only reset those counters, and onArmorTick later advances them
 * and fires most of the actual powers. setTags, called from onArmorTick, must have created the
 * compound before any key-press method reads it. kryptoniteContact decides whether the full buffs,
 * several abilities and the special's combat effect run, and renderAbilityStatus reads the same
 * cooldown tags to draw one charge bar per ability.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IKryptonian;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ITelescopicVision;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.management.interfaces.IXRay;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

public class GeneralZod extends LegendsCharacter implements IVillain, IRoleType, I3SlotSuit, IKryptonian, IHeatVision, ITelescopicVision, IXRay {
    // Armor Util
    public static Item generalZodChest;
    public static Item generalZodLegs;
    public static Item generalZodBoots;
    /**
     * Grows only through setAltSuitsItem, which adds nothing while hasAlts returns false, so for
     * this suit it stays empty.
     */
    public static ArrayList altSuitItems = new ArrayList();
    // NBT Tag
    private String versionTag = "Version";
    /**
     * Written into a stack by setTags only when its timer tags are first created, so stacks
     * initialised earlier keep the number they were given then.
     */
    private double versionNum = 8.61; // Version number use this to identify data and update properly
    // Ability Tag NBT
    private int ability1MaxTime = 1;
    /**
     * Ability 1 needs 200 onArmorTick calls before it can fire again; the other cooldowns read the
     * same way: 500, 200, 500, 200, 100 for equip, 1000 for utility and 1000 for special.
     */
    private int ability1CooldownMaxTime = 1 * 200;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 1 * 500;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 1 * 200;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 1 * 500;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 1 * 200;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 1 * 100;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 1 * 1000;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1 * 1000;
    /**
     * NBT keys for the counters on the chest stack; each cooldown key name is also the value
     * stored under "CurrentAbility" when that ability's key is pressed.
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
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    /* BASIC INFO */
    @Override
    public String getName() {
        return "generalzod";
    }

    @Override
    public String getDisplayName() {
        return "General Zod";
    }

    @Override
    public int getTier(EntityPlayer player, String alt) {
        return 5;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.extreme;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratioNoHelmet, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player) {
        // Read from the per-player RANK_GENERALZOD property, which rankUp is the method here that
        // writes.
        return LegendsProperties.RANK_GENERALZOD.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_GENERALZOD;
    }

    /**
     * Raises the rank by one, capped at 6, only when the skill points cover the cost PlayerHelper
     * gives for the next rank; the cost is subtracted before the new rank is stored. For example,
     * at rank 2 with 500 points and a rank-3 cost of 300, points drop to 200 and the rank becomes
     * 3; at rank 6 nothing happens because 7 exceeds the cap.
     */
    @Override
    public void rankUp(EntityPlayer player) {
        if (((getRank(player) + 1) <= 6)) {
            if (((Integer) getSkillPoints(player).get(player)) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                getSkillPoints(player).incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                LegendsProperties.RANK_GENERALZOD.set(player, getRank(player) + 1);
            }
        }
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    /**
     * Always the tank class, whatever the player.
     */
    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.tank;
    }

    /* RENDER STUFF */
    @Override
    public Color getHeatVisionColor(EntityLivingBase player) {
        return Color.RED;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use texture layer 2 and every other piece layer 1, matching the two-layer split
        // of armor textures.
        int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
        // Picks a worn-look index from the stack's damage against its maximum, using integer
        // division: above three quarters gives 2, above half gives 1, anything else 0. With a
        // maximum of 100, damage 80 gives 2, 60 gives 1 and 50 gives 0.
        int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;
        // For an undamaged chest piece this builds
        // sum:textures/models/armors/generalzod/default/generalzod_1_0.png.
        String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
        // The unbraced nested ifs bind the else to the innermost if, so the alt loop only runs
        // when the stack's unlocalized name is not the default one. hasAlts returns false here, so
        // this whole branch is skipped and the default texture below is used.
        if (LegendsRenderHelper.canRenderArmor(entity))
            if (this.hasAlts() && stack != null)
                if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
                    return defaultTexture;
                else for (int i = 0; i < this.getAltSuits().size(); i++)
                    if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                        return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
        // When LegendsRenderHelper.canRenderArmor refuses the entity, null is returned and no
        // texture is supplied.
        if (LegendsRenderHelper.canRenderArmor(entity)) return defaultTexture;
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // Model id requested from ClientProxy.getArmorModel for the default suit; alts would use
        // getAltSuitModelID, which returns 20.
        int defaultArmorModelID = 15;
        if (itemStack != null) {
            // With hasAlts false, the else branch fetches model 15 directly; the alt branch would
            // cast to ModelPlayer and let a matching alt name override the default model.
            if (this.hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                for (int i = 0; i < this.getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                }
            } else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            // Shows only the boxes the slot covers: slot 0 the head and headwear, 1 the body and
            // both arms, 2 the body and both legs, 3 only the legs. It then copies the wearer's
            // sneaking, riding and child state so the armor follows the body pose, and clears the
            // aimed-bow pose until the held-item check below may set it.
            if (armorModel != null) {
                armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
                armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1) || (armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                // Only ModelPlayer carries an armorSlot field, so the slot is handed over after
                // the type check.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While the player is using an item, a blocking action sets the held-item pose
                    // to 3 and a bow action sets the aimed-bow pose instead.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }

                    // With the mask off, the armor's head box is hidden; otherwise it is drawn.
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving))
                        armorModel.field_78116_c.field_78807_k = true;
                    else armorModel.field_78116_c.field_78807_k = false;
                } else {
                    // Non-player entities take the held-item pose from their first equipment slot
                    // and never hide the head.
                    if (entityLiving instanceof EntityLivingBase)
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    else armorModel.field_78120_m = 0;

                    armorModel.field_78116_c.field_78807_k = false;
                }

                // The model is returned only when canRenderArmor allows it, the same test
                // getArmorIconName uses.
                if (LegendsRenderHelper.canRenderArmor(entityLiving)) return armorModel;
                return null;
            }
        }
        return null;
    }

    /**
     * Only stacks without the timer tags are initialised, keeping any other compound they carry,
     * so existing timers are never overwritten. Every duration and cooldown starts at its max, meaning nothing is running and
     * every ability is ready as soon as the suit is first worn.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Only the presence of the ability1 key is tested, so a compound that already has ability1
        // is left exactly as it is, even if other keys are absent.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            // The stack's existing compound is reused when there is one, so tags unrelated to the
            // timers survive initialisation.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
            // Ability Tag Checks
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
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            // Version check
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // CurrentAbility is reset here and later overwritten by each key-press method with the
            // pressed ability's cooldown key name.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(final EntityPlayer player, final AbilityBarEventDisplay gui, final int posX, final int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int cooldown1 = 0;
        int length1 = 0;
        int cooldown2 = 0;
        int length2 = 0;
        int cooldown3 = 0;
        int length3 = 0;
        int cooldown4 = 0;
        int length4 = 0;
        int cooldown5 = 0;
        int length5 = 0;
        int equipCooldown = 0;
        int length6 = 0;
        int utilityCooldown = 0;
        int length7 = 0;
        int specialCooldown = 0;
        int length8 = 0;

        LegendsHelper.getCharacter(player);
        final ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        final int width = resolution.func_78326_a();
        final int height = resolution.func_78328_b();
        final int x = width - 16 - 7;
        final int y = height - 16 - 7;

        // Draws nothing unless the suit is worn and the chest stack has a compound; all eight
        // cooldowns are read from that chest stack, the same one onArmorTick advances.
        if (SuitCheckerHelper.isWearingGeneralZod(player) && player.func_82169_q(2).func_77942_o()) {
            cooldown1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            cooldown2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            cooldown3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            cooldown4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            cooldown5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
            equipCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            utilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
            specialCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);

            // Ability 1
            float cooldownPercent1 = (float) cooldown1 / ability1CooldownMaxTime;
            // Converts cooldown progress into a bar height in whole steps: the fraction is scaled
            // to 0 to 5, truncated, divided by 100, multiplied by 90 and truncated again. A full
            // 200 of 200 gives 5, 0.05, 4.5 and a height of 4; 100 of 200 gives 2.5, 2, 0.02, 1.8
            // and a height of 1; a just-used ability gives 0.
            cooldownPercent1 *= 5;
            int abilityCooldown1 = (int) cooldownPercent1;
            float newRange1 = (float) abilityCooldown1 / 100;
            float newAbility1 = newRange1 * 90;
            length1 = (int) newAbility1;

            // Ability 2
            float cooldownPercent2 = (float) cooldown2 / ability2CooldownMaxTime;
            // The same conversion, so each of the seven regular bars is between 0 and 4 pixels
            // tall.
            cooldownPercent2 *= 5;
            int abilityCooldown2 = (int) cooldownPercent2;
            float newRange2 = (float) abilityCooldown2 / 100;
            float newAbility2 = newRange2 * 90;
            length2 = (int) newAbility2;

            // Ability 3
            float cooldownPercent3 = (float) cooldown3 / ability3CooldownMaxTime;
            cooldownPercent3 *= 5;
            int abilityCooldown3 = (int) cooldownPercent3;
            float newRange3 = (float) abilityCooldown3 / 100;
            float newAbility3 = newRange3 * 90;
            length3 = (int) newAbility3;

            // Ability 4
            float cooldownPercent4 = (float) cooldown4 / ability4CooldownMaxTime;
            cooldownPercent4 *= 5;
            int abilityCooldown4 = (int) cooldownPercent4;
            float newRange4 = (float) abilityCooldown4 / 100;
            float newAbility4 = newRange4 * 90;
            length4 = (int) newAbility4;

            // Ability 5
            float cooldownPercent5 = (float) cooldown5 / ability5CooldownMaxTime;
            cooldownPercent5 *= 5;
            int abilityCooldown5 = (int) cooldownPercent5;
            float newRange5 = (float) abilityCooldown5 / 100;
            float newAbility5 = newRange5 * 90;
            length5 = (int) newAbility5;

            // Equip
            float cooldownPercentEquip = (float) equipCooldown / equipAbilityCooldownMaxTime;
            cooldownPercentEquip *= 5;
            int abilityCooldownEquip = (int) cooldownPercentEquip;
            float newRangeEquip = (float) abilityCooldownEquip / 100;
            float newAbilityEquip = newRangeEquip * 90;
            length6 = (int) newAbilityEquip;

            // Utility
            float cooldownPercentUtility = (float) utilityCooldown / utilityAbilityCooldownMaxTime;
            cooldownPercentUtility *= 5;
            int abilityCooldownUtility = (int) cooldownPercentUtility;
            float newRangeUtility = (float) abilityCooldownUtility / 100;
            float newAbilityUtility = newRangeUtility * 90;
            length7 = (int) newAbilityUtility;

            // Special
            float cooldownPercentSpecial = (float) specialCooldown / specialAbilityCooldownMaxTime;
            // The special bar scales by 8 instead of 5: a full 1000 of 1000 gives 8, 0.08, 7.2 and
            // a height of 7, while 999 of 1000 gives 7, 0.07, 6.3 and a height of 6. The colour
            // check below relies on exactly 7 meaning ready.
            cooldownPercentSpecial *= 8;
            int abilityCooldownSpecial = (int) cooldownPercentSpecial;
            float newRangeSpecial = (float) abilityCooldownSpecial / 100;
            float newAbilitySpecial = newRangeSpecial * 90;
            length8 = (int) newAbilitySpecial;

            // RENDER ABILITY STATUS
            // Ability 1
            GL11.glPushMatrix();
            // Each bar binds charge_bar.png and draws a 3-pixel-wide strip whose bottom edge stays
            // fixed while its top rises by its height; the ClassColors value is passed as the
            // texture x offset and 6 as the texture y offset. Bars sit 8 pixels apart, from
            // posY-54 for ability 1 down to posY-6 for utility.
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.red, 6, 3, length1);
            GL11.glPopMatrix();
            // Ability 2
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.red, 6, 3, length2);
            GL11.glPopMatrix();
            // Ability 3
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.red, 6, 3, length3);
            GL11.glPopMatrix();
            // Ability 4
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.red, 6, 3, length4);
            GL11.glPopMatrix();
            // Ability 5
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.red, 6, 3, length5);
            GL11.glPopMatrix();
            // Equip
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.red, 6, 3, length6);
            GL11.glPopMatrix();
            // Utility
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.red, 6, 3, length7);
            GL11.glPopMatrix();
            // Special
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The special bar, drawn above the others from posY-61, turns green only at height 7,
            // which the scaling above reaches only when the special cooldown is complete.
            if (length8 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            }
            GL11.glPopMatrix();
        }
    }

    /* TICK */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        LegendsHelper.getCharacter(player);

        // Nothing moves and no passive power applies unless SuitCheckerHelper.isWearingGeneralZod
        // reports true.
        if (SuitCheckerHelper.isWearingGeneralZod(player)) {
            // setTags runs on whichever piece is passed in, so each such piece gets the timer
            // compound, but only the chest stack's counters are read and written below.
            setTags(itemStack, player, world);

            // Ability Tag Checks
            if (itemStack == player.func_82169_q(2)) {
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
                int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                int equipCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns advance only when the world's field_72995_K flag is false, and each
                // stops at its max.
                if (!world.field_72995_K) {

                    if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
                    if (ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
                    if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
                    if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
                    if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
                    if (equipCooldown < equipAbilityCooldownMaxTime) equipCooldown++;
                    if (utilityCooldown < utilityAbilityCooldownMaxTime) utilityCooldown++;
                    // The special cooldown also pauses while SLOW_MOTION is above 0, so time spent
                    // in slow motion does not count toward it.
                    if (specialCooldown < specialAbilityCooldownMaxTime && LegendsProperties.SLOW_MOTION.get(player) <= 0)
                        specialCooldown++;
                }

                // Run ability one if active
                if (ability1 < ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.SUPER_FLARE.get(player) <= 0)
                        PowersHandler.heatVision(player, 3);
                    ability1++;
                }

                // run ability 2 if active
                if (ability2 < ability2MaxTime) {
                    // Starts the timed Staggering Strikes effect with argument 5; ability 4 does
                    // the same for Multi Strike.
                    if (PlayerHelper.hasCurrentAbility(player)) TimedAbility.staggeringStrikes.start(player, 5);
                    ability2++;
                }

                // run ability 3 if active
                if (ability3 < ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player) && LegendsProperties.SUPER_FLARE.get(player) <= 0)
                        PowersHandler.superBreath(player, 2);
                    ability3++;
                }

                // run ability 4 if active
                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) TimedAbility.multiStrike.start(player, 5);
                    ability4++;
                }

                // run ability 5 if active
                if (ability5 < ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.groundPound(player, 4);
                    ability5++;
                }

                // Equip and utility durations are only reset here; their powers are triggered
                // directly inside equipAbility and utilityAbility.
                if (equipAbility < equipAbilityMaxTime) {
                    equipAbility++;
                }

                if (utilityAbility < utilityAbilityMaxTime) {
                    utilityAbility++;
                }

                // The combat effect fires only when the wearer is not weakened, but the counter
                // returns to idle even when it is skipped.
                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player) && !this.getWeaknesses(player))
                        PowersHandler.kryptonianCombat(player, 4);
                    specialAbility++;
                }

                // Every counter is written back, changed or not, so the stack holds the values
                // computed above for the next call and for the key-press methods.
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
                itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipCooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialCooldown);
            }

            // General Abilities
            LegendsAbilities.fortitude(player, 9);
            // These passive powers, together with fortitude above, apply on every call while the
            // suit is worn, weakened or not; their magnitudes are repeated as separate literals in
            // generatePowersTag.
            LegendsAbilities.mentalDefense(player, 2);
            LegendsAbilities.enhancedVision(player);
            LegendsAbilities.fireResistance(player, 2);
            LegendsAbilities.waterBreathing(player);
            LegendsAbilities.vacuumAdaptation(player);
            StatusAbility.invulnerability.run(player);
            LegendsAbilities.bulletProof(player);
            LegendsImmunities.bleeding(player);
            LegendsImmunities.smokescreen(player);
            LegendsWeaknesses.sound(player);

            // Not weakened: full buffs. Speed receives 25 as its second argument while SLOW_MOTION
            // is above 0, and -1 otherwise.
            if (!this.getWeaknesses(player)) {
                StatusAbility.strength.run(player, 20);
                StatusAbility.speed.run(player, 25, LegendsProperties.SLOW_MOTION.get(player) > 0 ? 25 : -1);
                StatusAbility.jumpBoost.run(player, 15);
                // Regeneration magnitude is 4 with the kryptonian regen buff; otherwise 3 when the
                // block at the player's floored position can see the sky and the player is at
                // height 300 or more; otherwise 2. At height 320 in the open without the buff it
                // is 3, and at the same height under a roof it is 2.
                LegendsAbilities.regeneration(player, LegendsHelper.hasKryptonianRegenBuff(player) ? 4 : (player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) && player.field_70163_u >= 300) ? 3 : 2);
                LegendsAbilities.flight2(player, 7);
                LegendsAbilities.stepAssist(player, 2);
                LegendsImmunities.poison(player);
                LegendsImmunities.radiation(player);
            } else {
                // Weakened: strength drops to 10, the player is grounded, slowness is applied, and
                // poison is added when kryptoniteContact still reports contact.
                StatusAbility.strength.run(player, 10);
                PlayerHelper.setGrounded(player, 1);
                LegendsEffects.addSlowness(player, 10, 5);
                if (this.kryptoniteContact(player))
                    LegendsEffects.addPoison(player, 10, 5);
            }
        }
    }

    /* ABILITY 1 */
    @Override
    public void suitAbility1(EntityPlayer player) {
        // The suit and sound checks fail silently. The kryptonite-poisoning and solar checks that
        // follow each send a red chat line, but only when the world's field_72995_K flag is false.
        if (SuitCheckerHelper.isWearingGeneralZod(player) && !LegendsWeaknesses.wasHitWithSound(player)) {
            if (!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning)) {
                if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0) {
                    // The chest stack must already carry its compound, which setTags gives it in
                    // onArmorTick. CurrentAbility is set before the cooldown test, so it changes
                    // even when the press is refused for cooldown.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

                    // Triggering needs a full cooldown. The duration is set to 0 so the next
                    // onArmorTick fires the power, and the cooldown restarts only if the ability
                    // was idle at its max. Trace: cooldown 200 and duration 1 become duration 0
                    // and cooldown 0; the next tick fires heat vision and sets the duration back
                    // to 1; a second press then finds the cooldown below 200 and changes nothing.
                    if (ability1Cooldown >= ability1CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                        if (ability1 == ability1MaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
            } else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
        }
    }

    /* ABILITY 2 */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingGeneralZod(player) && !LegendsWeaknesses.wasHitWithSound(player)) {
            // Requires rank 3 unless ranks are bypassed; otherwise PlayerHelper sends the
            // unlearned-ability message.
            if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning)) {
                    if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0) {
                        // Refused while Multi Strike or Kryptonian Combat is above 0, so this
                        // strike cannot be started over either of them.
                        if (LegendsProperties.MULTISTRIKE.get(player) <= 0 && LegendsProperties.KRYPTONIAN_COMBAT.get(player) <= 0) {
                            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

                            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

                            // Same trigger rule as ability 1, with a cooldown of 500.
                            if (ability2Cooldown >= ability2CooldownMaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

                                if (ability2 == ability2MaxTime)
                                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                            }
                        } else if (!player.field_70170_p.field_72995_K)
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    } else if (!player.field_70170_p.field_72995_K)
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
            } else
                PlayerHelper.sendUnlearnedAbilityMessage(player);
        }
    }

    /* ABILITY 3 */
    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingGeneralZod(player) && !LegendsWeaknesses.wasHitWithSound(player)) {
            if (!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning)) {
                if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0) {
                    // Refused while FREEZE_BREATH is above 0.
                    if (LegendsProperties.FREEZE_BREATH.get(player) <= 0) {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

                        int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

                        if (ability3Cooldown >= ability3CooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

                            if (ability3 == ability3MaxTime)
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                        }
                    } else if (!player.field_70170_p.field_72995_K)
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
            } else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
        }
    }

    /* ABILITY 4 */
    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingGeneralZod(player) && !LegendsWeaknesses.wasHitWithSound(player)) {
            // Unlike abilities 1, 3 and 5, this one is blocked by any kryptonite contact through
            // getWeaknesses, not only by poisoning, and the message says the wearer is weakened.
            if (!this.getWeaknesses(player)) {
                if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0) {
                    // Refused while Staggering Strikes or Kryptonian Combat is above 0.
                    if (LegendsProperties.STAGGERING_STRIKES.get(player) <= 0 && LegendsProperties.KRYPTONIAN_COMBAT.get(player) <= 0) {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

                        int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

                        if (ability4Cooldown >= ability4CooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

                            if (ability4 == ability4MaxTime)
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                        }
                    } else if (!player.field_70170_p.field_72995_K)
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
            } else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been weakened."));
        }
    }

    /* ABILITY 5 */
    @Override
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingGeneralZod(player) && !LegendsWeaknesses.wasHitWithSound(player)) {
            // Requires rank 4 unless ranks are bypassed.
            if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (!StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning)) {
                    if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0) {
                        // Ground Pound only triggers while the player's field_70122_E flag is
                        // true; otherwise the press is refused with a message before
                        // CurrentAbility changes.
                        if (player.field_70122_E) {
                            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

                            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

                            if (ability5Cooldown >= ability5CooldownMaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);

                                if (ability5 == ability5MaxTime)
                                    player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                            }
                        } else if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
                        }
                    } else if (!player.field_70170_p.field_72995_K)
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
            } else
                PlayerHelper.sendUnlearnedAbilityMessage(player);
        }
    }

    /* EQUIP ABILITY */
    @Override
    public void equipAbility(EntityPlayer player) {
        LegendsCharacter characterUtil = LegendsHelper.getCharacter(player);

        // Identifies the wearer through LegendsHelper.getCharacter instead of SuitCheckerHelper,
        // unlike the other key methods, and requires rank 2.
        if (characterUtil instanceof GeneralZod && !LegendsWeaknesses.wasHitWithSound(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (!this.getWeaknesses(player)) {
                    if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0) {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

                        int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                        int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

                        if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

                            if (equipAbility == equipAbilityMaxTime)
                                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);

                            // X-ray is toggled right here rather than in onArmorTick: an X_RAY
                            // value of 1 becomes 0 and any other value becomes 1. The toggle runs
                            // whenever the cooldown is full, even if the duration was not idle,
                            // while the cooldown only restarts from idle; after a toggle, the next
                            // one is possible 100 onArmorTick calls later.
                            PowersHandler.xRay(player, LegendsProperties.X_RAY.get(player) == 1 ? 0 : 1);
                        }
                    } else if (!player.field_70170_p.field_72995_K)
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been weakened."));
            } else
                PlayerHelper.sendUnlearnedAbilityMessage(player);
        }
    }

    /* UTILITY ABILITY */
    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingGeneralZod(player) && !LegendsWeaknesses.wasHitWithSound(player)) {
            // Requires rank 5 unless ranks are bypassed, and is blocked by any kryptonite contact.
            if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (!this.getWeaknesses(player)) {
                    if (LegendsProperties.SUPER_FLARE.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0) {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

                        int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                        if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

                            // Heightened perception starts here with argument 10, together with
                            // the cooldown restart, so a press while the duration is not idle sets
                            // it to 0 without firing.
                            if (utilityAbility == utilityAbilityMaxTime) {
                                PowersHandler.heightenedPerception(player, 10);
                                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                            }
                        }
                    } else if (!player.field_70170_p.field_72995_K)
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've drained all your solar energy."));
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been weakened."));
            } else
                PlayerHelper.sendUnlearnedAbilityMessage(player);
        }
    }

    /* SPECIAL ABILITY */
    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingGeneralZod(player) && !LegendsWeaknesses.wasHitWithSound(player)) {
            // Requires rank 6 unless ranks are bypassed.
            if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) {
                // Checks kryptonite contact directly and, unlike the other key methods, ignores
                // SUPER_FLARE and SOLAR_DRAINAGE.
                if (!this.kryptoniteContact(player)) {
                    // Refused while Multi Strike or Staggering Strikes is above 0, mirroring the
                    // checks in abilities 2 and 4.
                    if (LegendsProperties.MULTISTRIKE.get(player) <= 0 && LegendsProperties.STAGGERING_STRIKES.get(player) <= 0) {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

                        int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                        int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                        // Cooldown of 1000, which only advances outside slow motion; the combat
                        // effect itself fires in onArmorTick.
                        if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

                            if (specialAbility == specialAbilityMaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                            }
                        }
                    } else if (!player.field_70170_p.field_72995_K)
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                } else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been exposed to kryptonite, weakening you."));
            } else
                PlayerHelper.sendUnlearnedAbilityMessage(player);
        }
    }

    /* WEAKNESS */
    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // Every weakness check in this class goes through kryptoniteContact; sound is handled
        // separately through LegendsWeaknesses.
        return kryptoniteContact(player);
    }

    /**
     * Reports contact from any of these sources: a nearby player, within the player's bounding box
     * grown by 5 on every axis, holding the kryptonite block item; the player's own inventory
     * holding the kryptonite block item or a kryptonite arrow; kryptonite found by
     * SuperHeroesHelper.kryptoniteInArea with offsets -4, 0, -4 to 4, 4, 4; or an active
     * kryptonite poisoning stat.
     */
    public boolean kryptoniteContact(EntityPlayer player) {
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5, 5, 5));

        for (int i = 0; i < list.size(); ++i) {
            Entity entity = (Entity) list.get(i);
            if (entity instanceof EntityPlayer) {
                EntityPlayer surroundingPlayers = (EntityPlayer) entity;
                // Because && binds tighter than ||, the held-kryptonite test on a nearby player
                // applies only when the world's field_72995_K flag is false. The own-inventory
                // test returns true on either side as soon as any other player is nearby, and the
                // final return repeats that test anyway.
                if (!player.field_70170_p.field_72995_K && (surroundingPlayers.func_71045_bC() != null && surroundingPlayers.func_71045_bC().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) || player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)))
                    return true;
            }
        }
        return (SuperHeroesHelper.kryptoniteInArea(player, -4, 0, -4, 4, 4, 4) || player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) || player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.kryptoniteArrow) || StatHelper.isAbilityActive(player, Stat.kryptonitePoisoning));
    }

    /* ARMOR UTIL */
    @Override
    public Item getHelmet() {
        // The suit has three slots, so getHelmet and setHelmetItem both return null and no helmet
        // item is stored.
        return null;
    }

    @Override
    public Item getChestplate() {
        return generalZodChest;
    }

    @Override
    public Item getLeggings() {
        return generalZodLegs;
    }

    @Override
    public Item getBoots() {
        return generalZodBoots;
    }

    @Override
    public Item setHelmetItem(Item item) {
        return null;
    }

    @Override
    public Item setChestItem(Item item) {
        // Stores into the static field, replacing any earlier chest item for every instance; legs
        // and boots work the same way.
        generalZodChest = item;
        return generalZodChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        generalZodLegs = item;
        return generalZodLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        generalZodBoots = item;
        return generalZodBoots;
    }

    @Override
    public boolean hasAlts() {
        // Returning false leaves the alt branches in getArmorIconName, getArmorModel,
        // setAltSuitsItem and isAltUnlocked with nothing to do.
        return false;
    }

    @Override
    public ArrayList getAltSuits() {
        // A new empty list on each call, so adding to the returned list has no effect on later
        // calls.
        ArrayList altSuit = new ArrayList();
        return altSuit;
    }

    @Override
    public String getAltNames(int pos) {
        String altName = "";

        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (this.hasAlts())
            altSuitItems.add(item);
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        // Returns the static list itself, so callers share the same list object.
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos) {
        // Fixed at 20 for any position.
        int modelID = 20;

        return modelID;
    }

    @Override
    public boolean isAltUnlocked(EntityPlayer player, final String name) {
        // Returns false while hasAlts is false; otherwise it finds the index whose alt name
        // matches and looks that alt up in the unlocked list built from ALTS_GENERALZOD.
        if (this.hasAlts() && this.getAltSuits() != null) {
            for (int index = 0; index < this.getAltSuits().size(); ++index) {
                if (name.equals(this.getAltNames(index))) {
                    return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
                }
            }
        }

        return false;
    }

    @Override
    public String getUnlockedAltsReference(EntityPlayer player) {
        // The unlocked-alts reference is a per-player string kept in ALTS_GENERALZOD;
        // updateAltsReference replaces it whole.
        return LegendsProperties.ALTS_GENERALZOD.get(player);
    }

    @Override
    public void updateAltsReference(EntityPlayer player, String list) {
        LegendsProperties.ALTS_GENERALZOD.set(player, list);
    }

    @Override
    public int getCost() {
        // 949 * 10 gives a cost of 9490.
        int cost = 949 * 10;
        return cost;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        // Each ItemStack is built from item, count and, where given, damage value: one red gem,
        // six fabric of value 10, nine stained titanium of value 9 and fourteen kryptonian alloy.
        // The list is the same for every player and alt.
        List<ItemStack> materials = Lists.newArrayList();

        materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 6, 10));
        materials.add(new ItemStack(RegisterItems.stainedTitanium, 9, 9));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.kryptonianAlloy, 14));

        return materials;
    }

    /* DESCRIPTION */
    @Override
    public String getAlias() {
        return "Dru-Zod";
    }

    /* POWERS TAG */
    @SideOnly(Side.CLIENT)
    @Override
    public ArrayList generatePowersTag() {
        // Builds the tooltip on the client from the local player. The magnitudes typed here
        // (strength 20, speed 25, jump 15, fortitude 9, mental defense 2, regeneration 2, fire
        // resistance 2, flight 7) are separate literals from those passed in onArmorTick, so a
        // change to one place must be copied to the other.
        ArrayList powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        // Long descriptions are wrapped at 40 columns before being added; the hand-written lines
        // below are kept to a similar width.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 25)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 15)));
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 9);
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 2);
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 2);
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen. Increases to 3 at altitude 300");
        powers.add("and 4 at altitude 500. Remains at 4 while");
        powers.add("in space. Gain a 2 minute solar buff after");
        powers.add("leaving altitude 500, keeping the");
        powers.add("magnitude at 4 temporarily.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 2);
        powers.add("Resistant to both fire and lava.");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 7);
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");
        powers.add(LegendsChatFormat.bold + "Water Breathing");
        powers.add("Able to breathe underwater.");
        powers.add(LegendsChatFormat.bold + "Invulnerability");
        powers.add("You are resistant to most physical");
        powers.add("damage. Damage from physical attacks is");
        powers.add("reduced by 10%.");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add("Able to survive in outer space without");
        powers.add("need of external aid.");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");
        // Ability names come from the getAbility getters, so renaming one there updates both this
        // tooltip and generateProgressionList.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Emit powerful beams out of your eyes,");
        powers.add("dealing 12 damage in total. Damage");
        powers.add("decreases to 8 when at a distance.");
        powers.add("Has a 5% chance to destroy the");
        powers.add("kryptonite a target is holding.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.staggeringStrikes.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Exhale an extraordinary amount of air,");
        powers.add("blowing back and grounding opponents.");
        powers.add("Deals 3-6 damage. Can be used to blow");
        powers.add("out fire, break leaves, snow, webs,");
        powers.add("vegetation, and glass.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.multiStrike.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your strength to smash a hole in the");
        powers.add("ground, grounding all opponents in a 5");
        powers.add("block radius for 5 seconds. Deals 10");
        powers.add("damage.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("See entities through walls and check");
        powers.add("their vitals.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Process information at a faster rate,");
        powers.add("causing your perception of time to be");
        powers.add("slowed down. While in this state, all");
        powers.add("nearby opponents are stunned for 10");
        powers.add("seconds with the Distortion effect,");
        powers.add("allowing you to maneuver around them");
        powers.add("quickly. Shift to quick exit. Other");
        powers.add("opponents with heightened perception can");
        powers.add("counter and enter it with you, clearing");
        powers.add("the Distortion.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use superior combative skills and");
        powers.add("tactics to outmaneuver your opponent.");
        powers.add("When in combat, stagger your opponents");
        powers.add("using pressure points. Deals around 80-");
        powers.add("100 damage over 4 seconds.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Radiation");
        powers.add("- Smoke Screen");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("When exposed to your weaknesses, all");
        powers.add("your stats are cut in half, preventing");
        powers.add("you from using some of your abilities.");
        powers.add("- Kryptonite");
        powers.add("- Sound");

        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player) {
        return "Heat Vision";
    }

    @Override
    public String getAbility2(EntityPlayer player) {
        // Abilities 2 and 4 take their names from the same TimedAbility objects that onArmorTick
        // starts.
        return TimedAbility.staggeringStrikes.getDisplayName();
    }

    @Override
    public String getAbility3(EntityPlayer player) {
        return "Super Breath";
    }

    @Override
    public String getAbility4(EntityPlayer player) {
        return TimedAbility.multiStrike.getDisplayName();
    }

    @Override
    public String getAbility5(EntityPlayer player) {
        return "Ground Pound";
    }

    @Override
    public String getEquipAbility(EntityPlayer player) {
        return "X-Ray Vision";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Heightened Perception";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Kryptonian Combatant";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public List generateProgressionList() {
        // Client-only because it reads the local player through Minecraft. The ranks listed match
        // the gates in the key methods: abilities 1, 3 and 4 need no rank, equip needs 2, ability
        // 2 needs 3, ability 5 needs 4, utility needs 5 and special needs 6.
        List list = new ArrayList<String>();

        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is coloured green when the player's skill points cover it and red otherwise; if
        // the player already holds that rank, a reset code follows the colour and cancels it. At
        // rank 3 with 0 points, the rank-2 cost shows plain and the rank-4 cost shows red.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }

    @Override
    public ArrayList getBio() {
        ArrayList bio = new ArrayList<String>();

        bio.add("Zod is just a weaker Superman, but more");
        bio.add("skilled in hand to hand combat. The use of");
        bio.add("green kryptonite should be a viable takedo-");
        bio.add("wn.");

        return bio;
    }

    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
        // A fixed red tint of 0.8, 0.1 and 0.0, using the alpha the caller passes in.
        GL11.glColor4f(0.8F, 0.1F, 0.0F, colorAlpha); // Red
    }
}
