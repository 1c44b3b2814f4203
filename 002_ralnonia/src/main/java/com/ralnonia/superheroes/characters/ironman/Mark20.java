/*
 * Defines the Mark 20 suit: its stats, textures, HUD drawing and eight timed abilities whose state
 * lives as integer tags on the chest armor stack. Each ability has a run counter, which counts up
 * to its max time while the power fires, and a cooldown counter, which the server raises by one
 * per tick up to its cooldown max. Trigger methods such as suitAbility1 record CurrentAbility.
 * Once a cooldown is full, they zero the run counter and also restart the cooldown if the last run
 * had finished. onArmorTick then advances both counters, fires each power while its run counter is
 * below its max, and writes every counter back. onArmorTick calls setTags before reading, so the
 * chest tag exists, and the two client render methods read the same tags to draw cooldown bars,
 * the gadget icon, the energy gauge and the helmet warning panels.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.jarvis.Jarvis;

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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * ability1Tag, defaultHud, the energy bar textures and the other tag keys and HUD textures used
 * below are inherited members; this class adds Mark 20 limits, texture paths and behaviour on top
 * of them.
 */
public class Mark20 extends IronMan implements IJarvis, IHeatVision {

    /* Mark 20 Item Setup */
    public static Item ironManHelmet;
    /**
     * The four armor items are static, so every Mark20 instance shares them; the setters below
     * store them, and getMaterials reads Mark9's equivalents the same way.
     */
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;


    /* Ability Cooldown Data */
    private int ability1MaxTime = 10;
    /**
     * Each ability has a pair of limits. MaxTime is how many ticks its run counter counts while
     * the power fires, and CooldownMaxTime is how many ticks the cooldown counter needs to refill
     * before a new trigger can start a run. Both also seed the tags in setTags.
     */
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 10;
    private int ability3CooldownMaxTime = 500;
    /**
     * Weapon use runs four ticks, and its run counter is passed to ironManArsenal as the step,
     * taking the values 0 to 3.
     */
    private int ability4MaxTime = 4;
    private int ability4CooldownMaxTime = 100;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    /**
     * Equip, utility and special runs last a single tick, so their per-tick effects happen once
     * per trigger.
     */
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 10;
    private int specialAbilityMaxTime = 1;
    /**
     * The 1000-tick special cooldown is also the denominator of the eight-step special bar in
     * renderAbilityStatus.
     */
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * Starting energy written by setTags; the HUD gauge uses 100-wide bands up to 900 and treats
     * anything above as full.
     */
    private int energyMax = 1000;
    private int rechargeMax = 1000;
    /**
     * Gadget names stored in CurrentGadget; suitAbility5 cycles them in order from the first to
     * the fifth and back, and renderAbilityStatus picks an icon cell for each.
     */
    private String gadget1Tag = "ShoulderGun";
    private String gadget2Tag = "Missile2";
    private String gadget3Tag = "Flare";
    private String gadget4Tag = "Laser3";
    private String gadget5Tag = "Donning";

    /**
     * The index 20 is also spliced into the armor texture paths built in getArmorIconName.
     */
    @Override
    public int getIndex() {
        return 20;
    }

    @Override
    public int getTier() {
        return 5;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.high;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * The role is the healer class for every player; generatePowersTag prints the same class as
     * fixed text.
     */
    @Override
    public String getRoleType(EntityPlayer player) {
        return LegendsRoleType.class_Healer;
    }

    @Override
    public Color getHeatVisionColor(EntityPlayer player) {
        return Color.RED;
    }

    /**
     * Picks a texture by armor layer and by how worn the stack is, giving three damage stages per
     * layer.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        String defaultTexture;
        String defaultTextureFix;

        // Leggings use texture layer 2, and every other piece uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;

        // Stage 2 applies once damage passes three quarters of max damage, and stage 1 applies
        // past half; otherwise the stage is 0. The quarters use integer division, so with a max of
        // 1000 the cutoffs are 750 and 500: damage 751 gives stage 2, and exactly 750 gives stage
        // 1.
        int damageAmount = 0;
        if (stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4))
            damageAmount = 2;
        else if (stack.func_77960_j() > (stack.func_77958_k() / 2))
            damageAmount = 1;
        // For a chestplate at stage 0 this yields
        // sum:textures/models/armors/ironman/mark20/mark20_1_0.png.
        defaultTexture = "sum:textures/models/armors/ironman/mark" + this.getIndex() + "/mark" + this.getIndex() + "_" + layer + "_" + damageAmount + ".png";
        defaultTextureFix = "sum:textures/models/armors/ironman/mark" + this.getIndex() + "/mark" + this.getIndex() + "_" + layer + "_fix" + ".png";

        // Only players and stand entities get a texture; any other wearer gets null.
        if (entity instanceof EntityPlayer)
            return defaultTexture;
        else if (entity instanceof EntityStand)
            return defaultTexture;

        return null;
    }

    @Override
    public int getModelID(EntityLivingBase entity) {
        return 140;
    }

    /**
     * The repulsor color is parsed from a hex string into a Vec3, unlike the java.awt.Color
     * returned for heat vision.
     */
    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * Seeds the stack's tag compound only when it has none, so the calls from onArmorTick on every
     * tick write nothing once the tag exists and never reset live counters.
     */
    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o()) {
            super.setTags(itemstack, player, world);
            NBTTagCompound compound = new NBTTagCompound();
            itemstack.func_77982_d(compound);

            // Run counters start at their max and cooldowns start full. No ability fires on the
            // first tick, and each one can be triggered at once.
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
            // CurrentAbility starts empty and is set by each trigger method. CurrentGadget is not
            // seeded here and reads as an empty string until suitAbility4 or suitAbility5 sets it.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy starts full at energyMax, while Powered and Recharge start at 0.
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    /**
     * Draws three things from the chest stack's tags: the cooldown bar of the last triggered
     * ability, the special ability's bar, and, at helmet stage 0, the selected gadget's icon.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        int length = 0;
        int length2 = 0;

        // Requires a tagged chest piece, since every read below goes through its tag compound.
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown is scaled to 0..55 and truncated; for ability 1, a cooldown of 25 of
            // 50 gives 27.
            int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 55);
            int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 55);
            int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 55);
            int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 55);
            int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 55);
            int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 55);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 55);
            // The special ability is scaled to 0..8 instead, over its 1000-tick cooldown.
            int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8);

            // The main bar follows whichever ability CurrentAbility names and rescales its 0..55
            // value by 90/100. The ability 1 value of 27 becomes 24 pixels, and a full 55 becomes
            // 49.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                length = (int) ((float) ability1 / (float) 100 * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                length = (int) ((float) ability2 / (float) 100 * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                length = (int) ((float) ability3 / (float) 100 * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                length = (int) ((float) ability4 / (float) 100 * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                length = (int) ((float) ability5 / (float) 100 * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                length = (int) ((float) equipAbility / (float) 100 * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(this.specialAbilityCooldownTag))
                length = (int) ((float) utilityAbility / (float) 100 * 90);

            // Only a full special cooldown gives 8, which becomes 7 here; a cooldown of 999 of
            // 1000 gives 7 and then 6.
            length2 = (int) ((float) specialAbility / (float) 100 * 90);

            // The gadget icon appears only at helmet stage 0, the same stage the helmet overlay
            // requires.
            if (PlayerHelper.getHelmetStage(player) == 0) {

                // Each gadget uses an 18 by 14 cell of the gadgets texture at u offsets 0, 18, 38,
                // 56 and 74, each with its own small x offset from posX.
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }
            }

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The bar grows upward from posY - 8: its top moves up by its length, and the texture
            // u comes from ClassColors.blue.
            gui.func_73729_b(posX + 13, (posY - 8) - length, ClassColors.blue, 6, 3, length);
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // A length2 of 7 occurs only at a full special cooldown, so the bar is green when the
            // special ability is ready and red while it refills.
            if (length2 == 7)
                gui.func_73729_b(posX + 13, (posY - 61) - length2, ClassColors.green, 6, 3, length2);
            else
                gui.func_73729_b(posX + 13, (posY - 61) - length2, ClassColors.red, 6, 3, length2);
            GL11.glPopMatrix();
        }
    }

    /**
     * Draws full-screen textured overlays while a helmet is worn at helmet stage 0: the base HUD,
     * target readouts and marker, the energy gauge, and at most one warning panel.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {

        /* HUD */
        if (player.func_82169_q(3) != null && PlayerHelper.getHelmetStage(player) == 0) {
            // Each overlay pass enables alpha blending and turns off depth test, alpha test and
            // depth writes, so the quad covers the screen without touching the depth buffer. The
            // matching calls after draw() restore those states.
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1, 1, 1, 1);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // The four vertices span the whole scaled screen with UVs from 0 to 1, so the texture
            // stretches to any resolution.
            tessellator.func_78374_a(0, resolution.func_78328_b(), -90.0D, 0, 1);
            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1, 1);
            tessellator.func_78374_a(resolution.func_78326_a(), 0, -90.0D, 1, 0);
            tessellator.func_78374_a(0, 0, -90.0D, 0, 0);
            tessellator.func_78381_a();
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1, 1, 1, 1);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();

            // The readouts and the target marker are skipped while the tracking ability is active.
            if (!AbilityHelper.isAbilityActive(player, Ability.tracking)) {
                Minecraft mc = Minecraft.func_71410_x();
                mc.field_71424_I.func_76320_a("helmetReadouts");
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // The text column sits at one 45th of the width plus 10 and starts at one 16th of
                // the height; the three lines are 10 pixels apart, starting at y + 5.
                int x = (int) (width / 45) + 10;
                int y = (int) (height / 16);
                int color = Color.CYAN.getRGB();

                    /* INFO READOUTS */
                Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70 : 30);
                // The target above is searched with range 70 when telescopic vision is active, and
                // 30 otherwise.
                String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                if (LegendsHelper.getTargetName(player, target) != "")
                    mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

                // Health and distance lines are drawn only when the helper returns a value above
                // zero.
                String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                if (LegendsHelper.getTargetHealth(player, target) > 0.0F)
                    mc.field_71466_p.func_78276_b(health, x, y + 15, color);

                String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
                if (LegendsHelper.getTargetDistance(player, target) > 0.0F)
                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);

                // Closes the helmetReadouts profiler section opened above; the start and end calls
                // must stay paired.
                mc.field_71424_I.func_76319_b();

                    /* ENTITY MARKER */
                if (target != null) {
                    // The marker overlay uses infoHud with the same blend setup and is drawn only
                    // when a target was found.
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1, 1, 1, 1);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90.0D, 0, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90.0D, 1, 0);
                    tessellator.func_78374_a(0, 0, -90.0D, 0, 0);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }

            }

            // The energy gauge needs a tagged chest piece that holds an Energy key.
            if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");
                    /* ENERGY BAR */
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1, 1, 1, 1);

                // The gauge picks one of eleven textures in 100-wide bands: 950 uses energyBar10,
                // 850 uses energyBar9, 50 uses energyBar1, and 0 or below uses energyBar0.
                if (energy > 900)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
                else if (energy <= 900 && energy > 800)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
                else if (energy <= 800 && energy > 700)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
                else if (energy <= 700 && energy > 600)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
                else if (energy <= 600 && energy > 500)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
                else if (energy <= 500 && energy > 400)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
                else if (energy <= 400 && energy > 300)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
                else if (energy <= 300 && energy > 200)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
                else if (energy <= 200 && energy > 100)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
                else if (energy <= 100 && energy > 0)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
                else
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);

                Tessellator energyTessellator = Tessellator.field_78398_a;
                energyTessellator.func_78382_b();
                // The gauge quad is placed at z 90, where the other overlays use -90.
                energyTessellator.func_78374_a(0, resolution.func_78328_b(), 90.0D, 0, 1);
                energyTessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90.0D, 1, 1);
                energyTessellator.func_78374_a(resolution.func_78326_a(), 0, 90.0D, 1, 0);
                energyTessellator.func_78374_a(0, 0, 90.0D, 0, 0);
                energyTessellator.func_78381_a();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1, 1, 1, 1);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // Below 4 health the vitals warning is drawn. The environment error panel can
                // appear only when health is at least 4, so at most one of the two panels shows.
                if (player.func_110143_aJ() < 4.0F) {
                    /* VITALS WARNING */
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1, 1, 1, 1);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90.0D, 0, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90.0D, 1, 0);
                    tessellator.func_78374_a(0, 0, -90.0D, 0, 0);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                } else if (this.isInUnsuitableEnvironment(player)) {
                    /* ERROR ENVIRONMENT */
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1, 1, 1, 1);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90.0D, 0, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90.0D, 1, 0);
                    tessellator.func_78374_a(0, 0, -90.0D, 0, 0);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }
        }
    }

    /**
     * Per-tick suit logic. It first runs the ability timers and powers stored on the chest piece,
     * then applies passive abilities, immunities and weaknesses to the wearer.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

        // Nothing below runs unless both the Iron Man suit check and canUseArmor pass.
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {

            // setTags fills this stack's tag on first use; it must precede the reads below, which
            // call methods on the compound.
            setTags(itemStack, player, world);
            // The timers live on the chest piece, so this block runs only when the call is for the
            // very stack in armor slot 2, compared by reference.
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

                // Only the server refills cooldowns, one step per tick up to each max, and runs
                // energyManagement; the run counters below advance on both sides.
                if (!world.field_72995_K) {
					    		/* Cooldown Times */
                    if (ability1Cooldown < ability1CooldownMaxTime)
                        ability1Cooldown = ability1Cooldown + 1;
                    if (ability2Cooldown < ability2CooldownMaxTime)
                        ability2Cooldown = ability2Cooldown + 1;
                    if (ability3Cooldown < ability3CooldownMaxTime)
                        ability3Cooldown = ability3Cooldown + 1;
                    if (ability4Cooldown < ability4CooldownMaxTime)
                        ability4Cooldown = ability4Cooldown + 1;
                    if (ability5Cooldown < ability5CooldownMaxTime)
                        ability5Cooldown = ability5Cooldown + 1;
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
                        equipAbilityCooldown = equipAbilityCooldown + 1;
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                        utilityAbilityCooldown = utilityAbilityCooldown + 1;
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        specialAbilityCooldown = specialAbilityCooldown + 1;

						/* Suit Energy Management */
                    IronMan.energyManagement(player, itemStack, 2, 40, this.isPowered(player), this.isInUnsuitableEnvironment(player));
                }

					/* Ability 1 */
                if (ability1 < ability1MaxTime) {
						LegendsHelper.getTarget(player, 50.0D);
                    // The repulsor fires only while an ability is current and energy is above 90.
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) > 90) {
							// Cooldowns are raised before this point, so on the server a fresh
							// trigger reaches here with cooldown 1 and the sound plays on the
							// first run tick.
							if (ability1Cooldown <= 1) {
								player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
							}
							// On the server the cooldown climbs from 1 to 10 across the ten run
							// ticks. The repulsor therefore fires at cooldowns 6 to 10, five ticks
							// in all, and 2 energy is drawn only at cooldown 10.
							if (ability1Cooldown > 5) {
                            PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);
								if (ability1Cooldown > 9) {
									IronMan.consumeEnergy(player, itemStack, 2);
								}
                        }
						}
						// The run counter advances whether or not the power fired, so a run ends
						// after ability1MaxTime ticks.
						ability1 = ability1 + 1;
					}

					/* Ability 2 */
                if (ability2 < ability2MaxTime) {
						LegendsHelper.getTarget(player, 50.0D);
                    // The secondary repulsor needs at least 100 energy. With cooldowns 1 to 10
                    // during the run, it fires at 9 and 10 and draws 5 energy on each of those
                    // ticks.
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 100) {
							if (ability2Cooldown <= 1) {
								player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
							}
							if (ability2Cooldown > 8) {
                            PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown, false);
								if (ability2Cooldown > 5) {
									IronMan.consumeEnergy(player, itemStack, 5);
								}
                        }
						}
						ability2 = ability2 + 1;
					}

					/* Ability 3 */
                if (ability3 < ability3MaxTime) {
						LegendsHelper.getTarget(player, 50.0D);
                    // The unibeam needs at least 500 energy, the same threshold suitAbility3
                    // checks. It fires at cooldowns 9 and 10 and draws 50 energy each time.
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 500) {
							if (ability3Cooldown <= 1) {
								player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
							}
							if (ability3Cooldown > 8) {
                            PowersHandler.unibeam(player, 30, 8, true, ability3Cooldown);
								if (ability3Cooldown > 5) {
									IronMan.consumeEnergy(player, itemStack, 50);
								}
                        }
						}
						ability3 = ability3 + 1;
					}

					// This check runs every tick, regardless of the run counter. Since the
					// cooldown counts from 0 toward 500 after a trigger, the power-down sound
					// plays once, 40 ticks after a unibeam starts.
					if (ability3Cooldown == 40) {
						player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1F, 1F);
					}

					/* Ability 4 */
                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Fires the currently selected gadget, passing the run counter, 0 to 3, as
                        // the step.
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
						}
						ability4 = ability4 + 1;
					}

					/* Ability 5 */
                if (ability5 < ability5MaxTime) {
						// Ability 5 has no per-tick effect; its work is the gadget cycling in
						// suitAbility5.
						ability5 = ability5 + 1;
					}

					/* Equip Ability */
                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
							// Math.random() * 3 lies in [0, 3), so selectCycle is 1, 2 or 3 with
							// equal odds; likewise selectTrack below is 1 or 2.
							int selectCycle = (int) (1 + (Math.random() * 3));
							if (selectCycle == 1) {
								world.func_72956_a(player, "sum:jarvisprotocols", 14F, 1F);
							} else if (selectCycle == 2) {
								int selectTrack = (int) (1 + (Math.random() * 2));
								world.func_72956_a(player, "sum:jarvisassist" + selectTrack, 14F, 1F);
							} else {
								world.func_72956_a(player, "sum:jarvisonline", 14F, 1F);
							}
                        // The boot message is sent on every trigger, whichever sound played.
                        Jarvis.sendMessage(player, Jarvis.boot);
						}
						equipAbility = equipAbility + 1;
					}

					/* Utility Ability */
                if (utilityAbility < utilityAbilityMaxTime) {
						// Utility has no per-tick effect; the helmet toggle happens directly in
						// utilityAbility.
						utilityAbility = utilityAbility + 1;
					}

					/* Special Ability */
                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Micro projectiles fire once per trigger, since the special run lasts one
                        // tick.
                        PowersHandler.microProjectiles(player, 5);
						}
						specialAbility = specialAbility + 1;
					}

					/* Save Cooldown Times */
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                // All sixteen counters are written back each tick, cooldowns included, so the
                // values computed above persist for the trigger methods and the render code.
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

			/* Suit Abilities */
            LegendsAbilities.strength(player, 18);
            // Values passed here and on the neighbouring lines, such as strength 18, fortitude 5
            // and flight 5, are also printed as fixed text in generatePowersTag, so both places
            // need changing together.
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            // Flight receives the powered state from isPowered and the chest stack.
            IronMan.flight1(player, 5, this.isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision is granted only at helmet stage 0, the stage at which the HUD is
            // drawn.
            if (PlayerHelper.getHelmetStage(player) == 0) {
                LegendsAbilities.enhancedVision(player);
            }


			/* Suit Immunities */
            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);

			/* Suit Weaknesses */
            LegendsWeaknesses.emp(player);
            // A malfunction is triggered on each tick the suit is powered while getWeaknesses
            // reports an EMP effect or an unsuitable environment.
            if (IronMan.isPowered(player) && this.getWeaknesses(player)) {
                IronMan.malfunction(player, 2);
			}

            // Under lightning aura, a powered cooldown of 10 is started whenever none is active.
            // While one is active, a malfunction is forced on ticks whose count divides by 1500.
            if (AbilityHelper.isAbilityActive(player, Ability.lightningAura)) {
                if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown)) {
                    PowersHandler.poweredCooldown(player, 10);
                } else {
                    if (LegendsHelper.getTicks(player) % 1500 == 0) {
                        IronMan.malfunction(player, 2);
                    }
                }
            }
        }
    }

    /**
     * The suit counts as weakened under the EMP potion effect or in an unsuitable environment;
     * onArmorTick uses this to force malfunctions.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        return player.func_70644_a(LegendsEffects.emp) || this.isInUnsuitableEnvironment(player);
    }

    /**
     * True in deep water or when the altitude check against 600 passes, as reported by
     * LegendsMathHelper. It also selects the environment error panel and is passed to
     * energyManagement.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 600);
    }

    /**
     * Trigger for ability 1. It always records ability 1 as CurrentAbility, which picks the bar in
     * renderAbilityStatus, but starts a run only once the cooldown is full.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // A full cooldown zeroes the run counter, so onArmorTick fires for the next ten ticks.
            // The cooldown restarts only if the previous run had reached its max; from the idle
            // state of run 10 and cooldown 50, both become 0.
            if (ability1Cooldown >= ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                if (ability1 == ability1MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
            }
        }
    }

    /**
     * Same trigger pattern as suitAbility1, using ability 2's tags and limits.
     */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if (ability2Cooldown >= ability2CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                if (ability2 == ability2MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
            }
        }
    }

    /**
     * Unlike the other triggers, nothing is recorded unless the chest holds at least 500 energy. A
     * low-energy press neither changes CurrentAbility nor starts a run.
     */
    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                if (ability3Cooldown >= ability3CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if (ability3 == ability3MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Uses the selected gadget, and selects the first gadget beforehand if none has been chosen,
     * so a run started here has a gadget name for ironManArsenal.
     */
    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            }
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            if (ability4Cooldown >= ability4CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                if (ability4 == ability4MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
            }
        }
    }

    /**
     * Cycles CurrentGadget from empty to ShoulderGun, then through the five tags in order and from
     * Donning back to ShoulderGun; any other stored value is left unchanged.
     */
    @Override
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
			if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag)) {
				player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
			}
		}
	}

	/**
	 * Trigger for the equip sound and boot message, following the same cooldown pattern with a
	 * 10-tick cooldown.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);


            if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                if (equipAbility == equipAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
            }
        }
    }

    /**
     * Toggles the helmet once the 10-tick cooldown is full; the toggle happens here at trigger
     * time, not in onArmorTick.
     */
    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if (utilityAbility == utilityAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);

                // Stage 0 opens the helmet and moves to stage 1, while any other stage closes it
                // and sets stage 4. Stage 0 is also what the HUD, enhanced vision and gadget icon
                // require.
                if (PlayerHelper.getHelmetStage(player) == 0) {
                    PowersHandler.toggleHelmet(player, true);
                    PowersHandler.helmetStage(player, 1);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2F, 1F);
                } else {
                    PowersHandler.toggleHelmet(player, false);
                    PowersHandler.helmetStage(player, 4);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2F, 1F);
                }
            }
        }
    }

    /**
     * Trigger for micro projectiles. After a run, the 1000-tick cooldown must refill on the server
     * before another run can start.
     */
    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                if (specialAbility == specialAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
            }
        }
    }

    /**
     * Getters return the shared static items, which stay null until the matching setter has run.
     */
    @Override
    public Item getHelmet() {
        return ironManHelmet;
    }

    @Override
    public Item getChestplate() {
        return ironManChest;
    }

    @Override
    public Item getLeggings() {
        return ironManLegs;
    }

    @Override
    public Item getBoots() {
        return ironManBoots;
    }

    /**
     * Setters store the item in the shared static field and return it.
     */
    @Override
    public Item setHelmetItem(Item item) {
        ironManHelmet = item;
        return ironManHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        ironManChest = item;
        return ironManChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        ironManLegs = item;
        return ironManLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        ironManBoots = item;
        return ironManBoots;
    }

    @Override
    public int getCost() {
        return 34650;
    }

    /**
     * Upgrade materials are one of each Mark 9 armor piece plus 50 starkTech, read from Mark9's
     * static fields at call time.
     */
    @Override
    public List<ItemStack> getMaterials() {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(Mark9.ironManHelmet, 1));
        materials.add(new ItemStack(Mark9.ironManChest, 1));
        materials.add(new ItemStack(Mark9.ironManLegs, 1));
        materials.add(new ItemStack(Mark9.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 50));
        return materials;
    }

    /**
     * Builds the tooltip lines. Apart from the alias and the ability names, every stat here is
     * literal text and is not read from the fields or ability calls above.
     */
    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "F-L Long-Distance Prototype");
        powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Python");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 9");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 21");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "18");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
        // The energy percentages are fixed strings and will not follow the thresholds in
        // onArmorTick or suitAbility3 if those change.
        powers.add("- Requires at least 10% energy");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
        powers.add("- Requires at least 20% energy");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
        powers.add("- Requires at least 50% energy");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
        powers.add("- Shoulder-Guns");
        powers.add("- Dual-Rockets");
        powers.add("- Flares");
        powers.add("- Advanced Tri-Laser");
        powers.add("- Donning");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("The armor activates stored explosive");
        powers.add("micro projectiles that lock on to");
        powers.add("enemies.");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Low");
        powers.add("- Repulsor Drain: 0.25%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 20 is an upgraded version of the");
        powers.add("Mark 9, allowing for an even longer flight.");
        powers.add("time, while also being able to fly at higher");
        powers.add("altitudes.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fear Toxin");
        powers.add("");
        // The weakness list is text only; the checks themselves live in getWeaknesses and
        // isInUnsuitableEnvironment.
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 600");
        return powers;
    }

    /**
     * These ability names feed the Ability, Equip, Utility and Special lines in generatePowersTag.
     */
    @Override
    public String getAbility1() {
        return "Repulsor (V3)";
    }

    @Override
    public String getAbility2() {
        return "Secondary Repulsor";
    }

    @Override
    public String getAbility3() {
        return "Unibeam (V3)";
    }

    @Override
    public String getAbility4() {
        return "Use Weapon";
    }

    @Override
    public String getAbility5() {
        return "Select Weapon";
    }

    @Override
    public String getEquipAbility() {
        return "J.A.R.V.I.S";
    }

    @Override
    public String getUtilityAbility() {
        return "Helmet";
    }

    @Override
    public String getSpecialAbility() {
        return "Micro Projectiles";
    }
}
