/*
 * Implements one armor suit in a hero-ability framework: its stats, rank and skill-point handling,
 * armor textures, weapon-wheel geometry, HUD drawing, ability triggers, per-call ability
 * processing, crafting materials and tooltip text. Ability state lives as int counters in the
 * compound of the stack returned by player.func_82169_q(2). setTags seeds these counters. The
 * trigger methods (suitAbility1 to 4, equipAbility, utilityAbility, specialAbility) arm a counter
 * when its cooldown is full. onArmorTick advances the cooldowns, fires each armed power once and
 * writes the counters back, while the client render methods read the same cooldowns and the stored
 * Energy to draw bars, gadget icons and warning overlays. Energy floors, rank gates and passive
 * levels are repeated across methods and in the tooltip text, so they must be changed together.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.GuiIngameForge;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Members such as ability1Tag, energyTexture, defaultHud, flight1, energyManagement, isPowered,
 * getEnergy and overcharged are used here without being declared in this class. getHeatVisionColor
 * serves IHeatVision, and the wheel and gadget methods serve IWeaponWheel.
 */
public class Mark20 extends IronMan implements IJarvis, IWeaponWheel, IHeatVision {
    /**
     * The four piece items are static, so every instance shares them. They stay null until the
     * setters near the end of the class assign them, and getHelmet through getBoots return
     * whatever was last assigned.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    /**
     * Each ability pairs a run counter (MaxTime) with a cooldown counter (CooldownMaxTime), both
     * counted in onArmorTick calls. With MaxTime 1, an armed ability runs for exactly one call:
     * the trigger sets the counter to 0, and onArmorTick fires the power and raises it back to 1.
     * The cooldown maxima are also the divisors for the HUD bars, so changing one changes both the
     * wait and the bar scale; for example, ability3 waits 500 calls and ability5 only 30.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 50;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 400;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;


    /**
     * The Energy seed in setTags and the HUD gauge both use the literal 1000, not these fields, so
     * editing energyMax or rechargeMax alone changes neither of them.
     */
    private int energyMax = 1000;
    private int rechargeMax = 1000;

    /**
     * getArmorIconName builds the texture path from this value, so 20 selects the mark20 texture
     * folder and file prefix.
     */
    public int getIndex() { return 20; }

    public int getTier(EntityPlayer player, String alt) { return 5; }

    public double getDefense() { return SuitDefenseTypes.high; }

    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Players for whom LegacyHelper.isStarkLegacy is true share the general RANK_IRONMAN property,
     * and all others keep a rank specific to this suit. getSkillPoints and rankUp make the same
     * split, so the three must stay in step.
     */
    public int getRank(EntityPlayer player) {
        if(LegacyHelper.isStarkLegacy(player)) {
            return LegendsProperties.RANK_IRONMAN.get(player);
        }
        return LegendsProperties.RANK_IRONMAN_MARK20.get(player);
    }

    /**
     * Returns the property object itself rather than its value; rankUp reads it through get and
     * casts the result to Integer.
     */
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        if(LegacyHelper.isStarkLegacy(player)) {
            return LegendsProperties.SKILLPTS_IRONMAN;
        }
        return LegendsProperties.SKILLPTS_IRONMAN_MARK20;
    }

    /**
     * Raises the rank by one but never past 6: a rank of 5 may become 6, and at 6 the guard stops.
     * The cost is that of the next rank from PlayerHelper.getCharacterRankUpCost. It is taken from
     * the same legacy or suit-specific pool that getRank reads, when that pool holds at least the
     * cost. Example: at rank 2, the cost of rank 3 is compared and subtracted, and the property is
     * then written as 3.
     */
    public void rankUp(EntityPlayer player) {
        if(getRank(player) + 1 <= 6) {
            if(LegacyHelper.isStarkLegacy(player)) {
                if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                    LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                }
                LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
            } else {
                if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                    LegendsProperties.SKILLPTS_IRONMAN_MARK20.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                }
                LegendsProperties.RANK_IRONMAN_MARK20.set(player, getRank(player) + 1);
            }
        }
    }

    /**
     * Every player gets the healer class ability; generatePowersTag shows its display name and
     * wrapped description.
     */
    public ClassAbility getClassAbility(EntityPlayer player) { return ClassAbility.healer; }

    public Color getHeatVisionColor(EntityLivingBase player) { return Color.RED; }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use texture layer 2; every other armor type uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks one of three wear stages by comparing func_77960_j() with integer fractions of
        // func_77958_k(). With func_77958_k() equal to 100, a value of 80 exceeds 50 + 25 and
        // gives 2, 60 exceeds 50 and gives 1, and 50 or less gives 0. Integer division rounds the
        // thresholds down: 7 gives 3 + 1 = 4 and 3.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
        // Example: a non-leggings piece at stage 0 resolves to
        // sum:textures/models/armors/ironman/mark20/mark20_1_0.png.
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
        String defaultTextureFix = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_fix.png";

        // Players and EntityStand entities both get the stage texture; any other entity gets null.
        if (entity instanceof EntityPlayer) {
            return defaultTexture;
        } else if (entity instanceof EntityStand) {
            return defaultTexture;
        }

        return null;
    }

    public int getModelID(EntityLivingBase entity) { return 140; }

    public Vec3 getRepulsorColor(EntityPlayer player) { return LegendsRenderHelper.getColorFromHex("FFA500"); }

    /**
     * renderAbilityStatus binds the same gadget sheet, where the regions below are drawn as the
     * selected-gadget icon.
     */
    public ResourceLocation getWheelTexture(EntityPlayer player) { return new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png"); }

    /**
     * Five slots, which match the five gadget region sets below and the keys 1 to 5 handled by
     * openWeaponWheel.
     */
    public int wheelSize(EntityPlayer player) { return 5; }

    /**
     * Every gadget region is 18 by 14 on row 0, at x 0, 18, 38, 56 and 74. renderAbilityStatus
     * draws the icons with these same source coordinates typed in again, so moving a region on the
     * sheet means editing both places.
     */
    public int gadget1TextureX(EntityPlayer player) { return 0; }
    public int gadget1TextureY(EntityPlayer player) { return 0; }
    public int gadget1Width(EntityPlayer player) { return 18; }
    public int gadget1Height(EntityPlayer player) { return 14; }
    public int gadget1WidthOffset(EntityPlayer player) { return 2; }

    public int gadget2TextureX(EntityPlayer player) { return 18; }
    public int gadget2TextureY(EntityPlayer player) { return 0; }
    public int gadget2Width(EntityPlayer player) { return 18; }
    public int gadget2Height(EntityPlayer player) { return 14; }
    public int gadget2WidthOffset(EntityPlayer player) { return 3; }
    public int gadget2HeightOffset(EntityPlayer player) { return -3; }

    public int gadget3TextureX(EntityPlayer player) { return 38; }
    public int gadget3TextureY(EntityPlayer player) { return 0; }
    public int gadget3Width(EntityPlayer player) { return 18; }
    public int gadget3Height(EntityPlayer player) { return 14; }
    public int gadget3WidthOffset(EntityPlayer player) { return -6; }
    public int gadget3HeightOffset(EntityPlayer player) { return 1; }

    public int gadget4TextureX(EntityPlayer player) { return 56; }
    public int gadget4TextureY(EntityPlayer player) { return 0; }
    public int gadget4Width(EntityPlayer player) { return 18; }
    public int gadget4Height(EntityPlayer player) { return 14; }
    public int gadget4WidthOffset(EntityPlayer player) { return -3; }
    public int gadget4HeightOffset(EntityPlayer player) { return -1; }

    public int gadget5TextureX(EntityPlayer player) { return 74; }
    public int gadget5TextureY(EntityPlayer player) { return 0; }
    public int gadget5Width(EntityPlayer player) { return 18; }
    public int gadget5Height(EntityPlayer player) { return 14; }
    public int gadget5WidthOffset(EntityPlayer player) { return 0; }
    public int gadget5HeightOffset(EntityPlayer player) { return 0; }

    /**
     * Selects a gadget only when player.func_82169_q(2) is not null. A key outside 1 to 5, or the
     * key of the gadget already selected, leaves the selection unchanged. Pressing 3 while gadget
     * 1 is selected calls setWeaponWheelGadget with 3.
     */
    public void openWeaponWheel(EntityPlayer player, int key) {
        if(player.func_82169_q(2) != null) {
            if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1) {
                PlayerHelper.setWeaponWheelGadget(player, 1);
            } else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2) {
                PlayerHelper.setWeaponWheelGadget(player, 2);
            } else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3) {
                PlayerHelper.setWeaponWheelGadget(player, 3);
            } else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4) {
                PlayerHelper.setWeaponWheelGadget(player, 4);
            } else if (key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5) {
                PlayerHelper.setWeaponWheelGadget(player, 5);
            }
        }
    }

    /**
     * Seeds the NBT only on a stack with no compound or no ability1Tag yet, so existing counters and energy are
     * never reset here.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            super.setTags(itemstack, player, world);
            // Reuses the existing compound when func_77942_o() reports one; otherwise it creates a
            // new compound and passes it to func_77982_d, so the writes below have a compound to
            // go into.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
            // Run counters start at their MaxTime and cooldowns at their CooldownMaxTime. A
            // freshly seeded suit therefore has no ability armed, so nothing fires on the first
            // call, and every ability can be triggered at once.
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
            // CurrentAbility starts empty; each trigger method later stores the cooldown tag of
            // the ability that was pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy starts full at 1000. The HUD shows this as 1000 / 10 = 100%, and the trigger
            // floors are measured against it: 50 is 5%.
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
            itemstack.func_77978_p().func_74757_a("canOvercharge", true);
        }
    }

    /**
     * Client-only. Draws eight cooldown bars and, when helmet stage is 0, the selected gadget icon
     * and an energy gauge. Every value comes from the compound of player.func_82169_q(2), which is
     * read only after isWearingIronMan and func_77942_o() both pass; otherwise nothing is drawn.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;

        if (SuitCheckerHelper.isWearingIronMan(player) && (player.func_82169_q(2).func_77942_o())) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Converts each cooldown to a whole step from 0 to 5 by truncation. Example for
            // ability1 (max 50): a cooldown of 30 gives 0.6 × 5 = 3, 49 gives 4.9, which truncates
            // to 4, and only a full 50 reaches 5.
            int ability1 = (int)(((float)ability1Cooldown / ability1CooldownMaxTime) * 5F);
            int ability2 = (int)(((float)ability2Cooldown / ability2CooldownMaxTime) * 5F);
            int ability3 = (int)(((float)ability3Cooldown / ability3CooldownMaxTime) * 5F);
            int ability4 = (int)(((float)ability4Cooldown / ability4CooldownMaxTime) * 5F);
            int ability5 = (int)(((float)ability5Cooldown / ability5CooldownMaxTime) * 5F);
            int equipAbility = (int)(((float)equipAbilityCooldown / equipAbilityCooldownMaxTime) * 5F);
            int utilityAbility = (int)(((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 5F);
            // The special bar uses 8 steps instead of 5, so its step runs from 0 to 8.
            int specialAbility = (int)(((float)specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8F);

            // Scales a step to pixels as step × 90 / 100, truncated. Step 5 gives 4.5, so 4
            // pixels, and step 3 gives 2.7, so 2. The five-step bars therefore never exceed 4
            // pixels, while the special bar reaches 8 × 0.9 = 7.2, so 7.
            length1 = (int) ((ability1 / 100F) * 90);
            length2 = (int) ((ability2 / 100F) * 90);
            length3 = (int) ((ability3 / 100F) * 90);
            length4 = (int) ((ability4 / 100F) * 90);
            length5 = (int) ((ability5 / 100F) * 90);
            length6 = (int) ((equipAbility / 100F) * 90);
            length7 = (int) ((utilityAbility / 100F) * 90);
            length8 = (int) ((specialAbility / 100F) * 90);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // All eight bars sit at posX + 13. Their base offsets are 8 apart (54, 46, and so on
            // down to 6 above posY), and each y is moved up by the bar's own length. The special
            // bar uses offset 61, placing it above the others.
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // length8 is 7 only when the special step is 8, which needs a cooldown of at least
            // 1000, that is, full; step 7 gives 6.3, so 6. The special bar therefore turns from
            // red to green only once the ability is ready.
            if (length8 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            }
            GL11.glPopMatrix();

            // The gadget icon and the energy gauge appear only at helmet stage 0; at other stages
            // only the cooldown bars are drawn.
            if (PlayerHelper.getHelmetStage(player) == 0) {
                // Draws the icon for the selected gadget index 1 to 5, using the sheet regions the
                // gadgetN methods return; any other index draws no icon. The x position shifts by
                // a few pixels per gadget.
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 5) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }

                // Repeats the wear and compound checks, and also needs the Energy tag plus
                // field_74320_O of gui.minecraft.field_71474_y equal to 0; if any of these fails,
                // the gauge is skipped.
                if ((PlayerHelper.getHelmetStage(player) == 0) && (gui.minecraft.field_71474_y.field_74320_O == 0) && (SuitCheckerHelper.isWearingIronMan(player)) && (player.func_82169_q(2).func_77942_o()) && (player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))) {
                    // The gauge reads as full whenever IRONMAN_OVERCHARGE is above 0. Otherwise it
                    // takes Energy out of 1000 scaled to 90, then scales again by 0.9. Example:
                    // Energy 500 gives 45, then 40.5, truncated to 40 pixels; full energy gives
                    // 90, then 81.
                    int energy = (int) (((LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0 ? 1000 : player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / 1000D) * 90F);
                    int energyBar = (int) (((energy / 100F) * 90));
                    int left = posX / 13;
                    int top = (posY - GuiIngameForge.left_height) / 2;

                    // The percentage text always shows the stored Energy divided by 10 (500 shows
                    // 50%), even while overcharge draws the gauge full. The text is placed from
                    // left = posX / 13 and top = (posY - GuiIngameForge.left_height) / 2.
                    gui.func_73731_b(gui.minecraft.field_71466_p, String.valueOf((int) (player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / 10) + "%", left + 2, top - 11, Color.CYAN.getRGB());

                    GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
                    // The frame from IronMan.energyBar is drawn first and the fill from
                    // energyTexture second, so the fill lands over the frame. The fill's y is
                    // raised by energyBar from posY / 2 + 40.
                    gui.func_73729_b((posX / 13) - 10, (posY / 2) + 40 - 83, 0, 0, 8, 85);
                    GL11.glPopMatrix();
                    GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(energyTexture);
                    gui.func_73729_b((posX / 13) - 8, (posY / 2) + 40 - energyBar, 0, 0, 4, energyBar);
                    GL11.glPopMatrix();
                }
            }
        }
    }

    /**
     * Client-only. Needs a non-null player.func_82169_q(3) and helmet stage 0. It draws the base
     * HUD texture over the whole screen, then calls renderHUDInfo, then draws at most one warning
     * overlay.
     */
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        if (player.func_82169_q(3) != null) {
            Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();

            if (PlayerHelper.getHelmetStage(player) == 0) {
                GL11.glPushMatrix();
                // Draws a full-screen quad at z -90 with UVs 0..1. Depth test and depth writes are
                // off so the scene cannot hide it and it leaves the depth buffer untouched. With
                // alpha blending, transparent texture areas stay see-through.
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0D);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
                // The tessellator fetched here is reused by both warning overlays below.
                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();
                // Restores the depth mask, depth test, alpha test, colour and blend after the
                // quad; without this, rendering that follows would keep running with depth testing
                // off.
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // renderHUDInfo runs after the base quad, so whatever it draws is issued on top of
                // it.
                renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);

                // Warnings need the Energy tag, and the first branch takes precedence. When
                // player.func_110143_aJ() is below 4, vitalsHud is drawn and the environment check
                // is never reached. Otherwise errorEnvironmentHud is drawn when
                // isInUnsuitableEnvironment holds.
                if ((SuitCheckerHelper.isWearingIronMan(player)) && (player.func_82169_q(2).func_77942_o()) && (player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))) {
                    if (player.func_110143_aJ() < 4F) {
                        GL11.glPushMatrix();
                        // Uses the same full-screen quad set-up and state restore as the base
                        // overlay, with a different texture bound.
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                        tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                        tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                        tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    } else if (isInUnsuitableEnvironment(player)) {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                        tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                        tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                        tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    /**
     * Runs super first. Then, while isWearingIronMan and LegendsHelper.canUseArmor both hold, it
     * seeds tags, processes abilities and applies passive effects. Passive effects are applied on
     * every call, whichever stack is passed in, but ability counters are processed only for the
     * stack from func_82169_q(2).
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
            // setTags writes only when ability1Tag is missing, so calling it on every call adds
            // just a check and makes sure the reads below find seeded values.
            setTags(itemStack, player, world);

            // Counters are handled only when the passed stack is the very object from
            // func_82169_q(2) (a reference comparison), so they advance once for that stack rather
            // than once for each worn piece.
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
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns advance and energy is managed only when world.field_72995_K is false;
                // the firing block further down runs regardless of it.
                if (!world.field_72995_K) {
                    // Each cooldown rises by one per call and stops at its max, never
                    // overshooting; a trigger later requires it to be at least that max.
                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }
                    if (ability2Cooldown < ability2CooldownMaxTime) {
                        ability2Cooldown++;
                    }
                    if (ability3Cooldown < ability3CooldownMaxTime) {
                        ability3Cooldown++;
                    }
                    if (ability4Cooldown < ability4CooldownMaxTime) {
                        ability4Cooldown++;
                    }
                    if (ability5Cooldown < ability5CooldownMaxTime) {
                        ability5Cooldown++;
                    }
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                        equipAbilityCooldown++;
                    }
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                        specialAbilityCooldown++;
                    }
                    // While Stat.abilityCooldown is active, every cooldown is forced to 0 after
                    // the increments, so none can reach its max and the trigger methods arm
                    // nothing.
                    if (StatHelper.isAbilityActive(player, Stat.abilityCooldown)) {
                        ability1Cooldown = 0;
                        ability2Cooldown = 0;
                        ability3Cooldown = 0;
                        ability4Cooldown = 0;
                        ability5Cooldown = 0;
                        equipAbilityCooldown = 0;
                        utilityAbilityCooldown = 0;
                        specialAbilityCooldown = 0;
                    }

                    // Passes 2 and 40 along with the powered, unsuitable-environment and
                    // overcharge states, and runs after the cooldown updates in the same call.
                    energyManagement(player, itemStack, 2, 40, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));
                }

                // An armed ability, whose counter is 0 after a trigger, fires and its counter is
                // raised, so with MaxTime 1 it fires on exactly one call per trigger. The counter
                // rises even when the energy or current-ability check fails, which disarms the
                // ability without firing it.
                if (ability1 < ability1MaxTime) {
                    LegendsHelper.getTarget(player, 50D);
                    // Energy is checked again here against the same 50 (5%) the trigger used; the
                    // 100 and 250 below match the floors in suitAbility2 and suitAbility3.
                    if (PlayerHelper.hasCurrentAbility(player) && (getEnergy(player, itemStack) >= 50)) {
                        PowersHandler.repulsor(player, 2);
                    }
                    ability1++;
                }

                if (ability2 < ability2MaxTime) {
                    LegendsHelper.getTarget(player, 50D);
                    if (PlayerHelper.hasCurrentAbility(player) && (getEnergy(player, itemStack) >= 100)) {
                        PowersHandler.repulsorBeam(player, 2);
                    }
                    ability2++;
                }

                if (ability3 < ability3MaxTime) {
                    LegendsHelper.getTarget(player, 50D);
                    if (PlayerHelper.hasCurrentAbility(player) && (getEnergy(player, itemStack) >= 250)) {
                        PowersHandler.unibeam(player, 5);
                    }
                    ability3++;
                }

                // Deploys the gadget chosen through openWeaponWheel, passing its index and whether
                // LegendsHelper.isWearingShiny holds; there is no energy floor here or in
                // suitAbility4.
                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player), LegendsHelper.isWearingShiny(player));
                    }
                    ability4++;
                }

                // ability5 only advances its counter; no power is run for it here.
                if (ability5 < ability5MaxTime) {
                    ability5++;
                }

                // Starts TimedAbility.dodge with 10, and plays the dodge sound only when
                // field_72995_K is false.
                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        TimedAbility.dodge.start(player, 10);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5F, 1.0F);
                        }
                    }
                    equipAbility++;
                }

                // The utility ability calls powerDive with 3, and the special ability below calls
                // microProjectiles with 5, each only while hasCurrentAbility holds.
                if (utilityAbility < utilityAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.powerDive(player, 3);
                    }
                    utilityAbility++;
                }

                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.microProjectiles(player, 5);
                    }
                    specialAbility++;
                }

                // Writes every local back under its tag. The locals were copied out of the
                // compound at the start, so without these writes the increments and resets above
                // would be lost.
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
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // Passive levels 13, 4, 5 and 1, plus the 7 given to flight1, are the numbers typed
            // into generatePowersTag, so they must be changed together.
            StatusAbility.strength.run(player, 13);
            StatusAbility.jumpBoost.run(player, 4);

            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            // flight1 receives level 7, the powered state and the stack from func_82169_q(2).
            flight1(player, 7, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision needs helmet stage 0, the same condition the HUD methods use.
            if (PlayerHelper.getHelmetStage(player) == 0) {
                LegendsAbilities.enhancedVision(player);
            }

            LegendsImmunities.bleeding(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);

            // LegendsWeaknesses.emp runs on every call; malfunction with 2 runs only while the
            // suit is powered and getWeaknesses is true.
            LegendsWeaknesses.emp(player);
            if (isPowered(player) && getWeaknesses(player)) {
                malfunction(player, 2);
            }
        }
    }

    /**
     * True under the LegendsEffects.emp effect, tested through func_70644_a, or in an unsuitable
     * environment; onArmorTick uses this to decide on malfunction.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    /**
     * True in deep water or when LegendsMathHelper.altitudeCap holds with 600. It is shared by the
     * HUD warning, getWeaknesses and energyManagement, and it matches the "Altitudes higher than
     * 600" tooltip line.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        return (LegendsMathHelper.isInDeepWater(player)) || (LegendsMathHelper.altitudeCap(player, 600));
    }

    /**
     * Arms ability1, which onArmorTick fires as a repulsor, when the suit is worn, no blocking
     * move is active and Energy is at least 50. Each refusal is explained in chat.
     */
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // Blocks while any of TWIRL, POWER_DIVE, HAND_CANNON, STRIKER_MISSILE or
            // ARSENAL_BARRAGE is above 0.
            if ((LegendsProperties.TWIRL.get(player) <= 0) && (LegendsProperties.POWER_DIVE.get(player) <= 0) && (LegendsProperties.HAND_CANNON.get(player) <= 0) && (LegendsProperties.STRIKER_MISSILE.get(player) <= 0) && (LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)) {
                // 50 out of the 1000 maximum is the 5% named in the message; no energy is spent in
                // this method.
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50) {
                    // CurrentAbility is set before the cooldown check, so it records this ability
                    // even when the press is rejected for cooldown.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

                    // Arms only when the cooldown is full, and restarts the cooldown only if the
                    // counter was idle (equal to MaxTime). Example: with cooldown 50 and counter
                    // 1, the counter becomes 0 and the cooldown 0; the next onArmorTick fires the
                    // repulsor, and the cooldown climbs back to 50 over 50 calls.
                    if (ability1Cooldown >= ability1CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        if (ability1 == ability1MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                        }
                    }
                } else {
                    // Chat messages are sent only when field_72995_K is false, so they come from
                    // that side only.
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    /**
     * Follows the same pattern as suitAbility1 for ability2, with an energy floor of 100 (10%).
     */
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if ((LegendsProperties.TWIRL.get(player) <= 0) && (LegendsProperties.POWER_DIVE.get(player) <= 0) && (LegendsProperties.HAND_CANNON.get(player) <= 0) && (LegendsProperties.STRIKER_MISSILE.get(player) <= 0) && (LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)) {
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

                    if (ability2Cooldown >= ability2CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                        if (ability2 == ability2MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    /**
     * Follows the same pattern for ability3 with a floor of 250 (25%). It is locked below
     * character rank 2 unless ranks are bypassed, and the rank-2 entry in generateProgressionList
     * names this ability.
     */
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) < 2 && (!PlayerHelper.areCharacterRanksBypassed(player))) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                if ((LegendsProperties.TWIRL.get(player) <= 0) && (LegendsProperties.POWER_DIVE.get(player) <= 0) && (LegendsProperties.HAND_CANNON.get(player) <= 0) && (LegendsProperties.STRIKER_MISSILE.get(player) <= 0) && (LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)) {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 250) {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                        int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

                        if (ability3Cooldown >= ability3CooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                            if (ability3 == ability3MaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                            }
                        }
                    } else {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 25%."));
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    /**
     * Locked below rank 3. Unlike abilities 1 to 3, it has no energy floor, so it arms at any
     * Energy once its cooldown of 200 is full.
     */
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) < 3 && (!PlayerHelper.areCharacterRanksBypassed(player))) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                if ((LegendsProperties.TWIRL.get(player) <= 0) && (LegendsProperties.POWER_DIVE.get(player) <= 0) && (LegendsProperties.HAND_CANNON.get(player) <= 0) && (LegendsProperties.STRIKER_MISSILE.get(player) <= 0) && (LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
                    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

                    if (ability4Cooldown >= ability4CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                        if (ability4 == ability4MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    /**
     * Has no rank gate or energy floor. Its blocking set adds REPULSOR, REPULSOR_BEAM and UNIBEAM
     * to the five checked by the numbered abilities.
     */
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if ((LegendsProperties.REPULSOR.get(player) <= 0) && (LegendsProperties.REPULSOR_BEAM.get(player) <= 0) && (LegendsProperties.UNIBEAM.get(player) <= 0) && (LegendsProperties.TWIRL.get(player) <= 0) && (LegendsProperties.POWER_DIVE.get(player) <= 0) && (LegendsProperties.HAND_CANNON.get(player) <= 0) && (LegendsProperties.STRIKER_MISSILE.get(player) <= 0) && (LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
                int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

                if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                    if (equipAbility == equipAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    /**
     * Locked below rank 5. Its blocking set is equipAbility's without POWER_DIVE.
     */
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) < 5 && (!PlayerHelper.areCharacterRanksBypassed(player))) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                if ((LegendsProperties.REPULSOR.get(player) <= 0) && (LegendsProperties.REPULSOR_BEAM.get(player) <= 0) && (LegendsProperties.UNIBEAM.get(player) <= 0) && (LegendsProperties.TWIRL.get(player) <= 0) && (LegendsProperties.HAND_CANNON.get(player) <= 0) && (LegendsProperties.STRIKER_MISSILE.get(player) <= 0) && (LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                    if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    /**
     * Locked below rank 6. Its blocking set is only REPULSOR, REPULSOR_BEAM, UNIBEAM, TWIRL and
     * POWER_DIVE, with a cooldown of 1000 calls.
     */
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) < 6 && (!PlayerHelper.areCharacterRanksBypassed(player))) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                if ((LegendsProperties.REPULSOR.get(player) <= 0) && (LegendsProperties.REPULSOR_BEAM.get(player) <= 0) && (LegendsProperties.UNIBEAM.get(player) <= 0) && (LegendsProperties.TWIRL.get(player) <= 0) && (LegendsProperties.POWER_DIVE.get(player) <= 0)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                    int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                    int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                    if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                        if (specialAbility == specialAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    /**
     * The getters return the shared static fields and give null before the setters have run.
     */
    public Item getHelmet() {
        return ironManHelmet;
    }
    public Item getChestplate() {
        return ironManChest;
    }
    public Item getLeggings() {
        return ironManLegs;
    }
    public Item getBoots() {
        return ironManBoots;
    }
    /**
     * Each setter stores into the shared static field and returns it, so the call can be used
     * inline.
     */
    public Item setHelmetItem(Item item) {
        ironManHelmet = item;
        return ironManHelmet;
    }
    public Item setChestItem(Item item) {
        ironManChest = item;
        return ironManChest;
    }
    public Item setLegsItem(Item item) {
        ironManLegs = item;
        return ironManLegs;
    }
    public Item setBootsItem(Item item) {
        ironManBoots = item;
        return ironManBoots;
    }
    public int getCost() {
        return 8684;
    }
    /**
     * Legacy players skip the redGem entry; every other entry is the same for all players. The
     * three UnderArmor items are read from static fields of that class.
     */
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();
        if (!LegacyHelper.isStarkLegacy(player)) {
            materials.add(new ItemStack(RegisterItems.redGem, 1));
        }
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1));
        // Two goldTitaniumAlloy entries, of 25 and 30, differ in their third constructor argument
        // (6 and 2), so they are separate requirements.
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 25, 6));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 30, 2));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 25));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 2));
        materials.add(new ItemStack(RegisterItems.bullet, 64));
        return materials;
    }
    
    /**
     * Client-only. Builds tooltip lines for the player from
     * Minecraft.func_71410_x().field_71439_g. Description strings are wrapped at 40 columns by
     * WordUtils.wrap before being added.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        ArrayList powers = new ArrayList();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "F-L Long-Distance Prototype");
        powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Python");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 9");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 21");

        // The numbers given to formatAmplifier are 20, 13 and 4; 13 and 4 match
        // StatusAbility.strength.run and jumpBoost.run in onArmorTick.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 13)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 4)));

        // Fortitude 5, Fire Resistance 1 and Flight 7 are typed as text, not read from the calls
        // in onArmorTick, so they must be kept in step with those arguments by hand.
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");

        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add("Resistant to fire but not lava.");

        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");

        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");

        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "7");

        // Ability names come from getAbility1 and the related getters, so this list and the
        // progression list agree. The stated floors of 5%, 10% and 25% are the 50, 100 and 250
        // energy checks.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor blast at your opponent,");
        powers.add("knocking them back. Deals 10 damage.");
        powers.add("Damage decreases to 2 when at a distance.");
        powers.add("Requires at least 5% energy. Can be used");
        powers.add("to break glass and vegetation.");

        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor beam out of both hands,");
        powers.add("dealing 12 damage in total (but spreads).");
        powers.add("Damage decreases to 4 when at a");
        powers.add("distance. Requires at least 10% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");

        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Divert power to the central arc reactor");
        powers.add("unit, delivering a powerful blast capable");
        powers.add("of staggering opponents for 5 seconds.");
        powers.add("Deals 24 damage, sending opponents flying");
        powers.add("backwards. Requires at least 25% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");

        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Deploy currently selected weapon.");

        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Cycles through the armor's weapons.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific weapon.");

        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use repulsor thrusters to quickly evade");
        powers.add("attacks.");

        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Rocket yourself in the air before diving");
        powers.add("into the ground, knocking all nearby");
        powers.add("opponents back. Deals 10 damage. If too");
        powers.add("far away from the ground, you won't");
        powers.add("perform the slam, but move can still be");
        powers.add("used to quickly dive bomb.");

        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Active the stored explosive micro");
        powers.add("projectiles, locking on to nearby enemies.");
        powers.add("Deals 90 damage in total, staggering for 5");
        powers.add("seconds.");

        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Can lift faceplate up.");
        powers.add("");

        powers.add(LegendsChatFormat.bold + "Armor Weapons:");
        powers.add("- Shoulder-Guns (Deals 12 damage in total)");
        powers.add("- Missiles (Explodes on impact, dealing 12");
        powers.add("damage)");
        powers.add("- Flares (Projectile immunity + blinds and");
        powers.add("burns for an additional 5 seconds)");
        powers.add("- Tri-Lasers (Deals 12 damage in total)");
        powers.add("- Donning");
        powers.add("");

        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Low");
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 25%");
        powers.add("");

        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 20 is an upgraded version of the");
        powers.add("Mark 9, allowing for an even longer flight");
        powers.add("time, while also being able to fly at");
        powers.add("higher altitudes.");
        powers.add("");

        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Poison");
        powers.add("- Fear Toxin");
        powers.add("");

        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        // The 600 here is the same number isInUnsuitableEnvironment passes to altitudeCap.
        powers.add("- Altitudes higher than 600");
        return powers;
    }

    /**
     * Display names used by generatePowersTag and generateProgressionList; the player argument is
     * never consulted.
     */
    public String getAbility1(EntityPlayer player) { return "Repulsor Blast"; }
    public String getAbility2(EntityPlayer player) { return "Repulsor Beam"; }
    public String getAbility3(EntityPlayer player) { return "Unibeam"; }
    public String getAbility4(EntityPlayer player) { return "Use Weapon"; }
    public String getAbility5(EntityPlayer player) { return "Select Weapon"; }
    public String getEquipAbility(EntityPlayer player) { return "Thrusters"; }
    public String getUtilityAbility(EntityPlayer player) { return "Power Dive"; }
    public String getSpecialAbility(EntityPlayer player) { return "Micro Projectiles"; }
    public String getArmorAbility(EntityPlayer player) { return "Helmet"; }

    /**
     * Client-only. Lists what each rank unlocks, matching the gates in the trigger methods: rank 2
     * unlocks ability3, rank 3 ability4, rank 5 the utility ability and rank 6 the special
     * ability.
     */
    @SideOnly(Side.CLIENT)
    public List generateProgressionList() {
        ArrayList list = new ArrayList();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost shows in green when the rank-up cost fits within the current skill points, and
        // in red otherwise. Once the player is at or above that rank, a reset code follows the
        // colour and cancels it. Example: a rank-3 player sees the Rank 2 and Rank 3 costs
        // uncoloured, and the Rank 4 cost in green or red.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        // Rank 4 unlocks no ability; none of the trigger methods gates on it.
        list.add("- None");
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
}
