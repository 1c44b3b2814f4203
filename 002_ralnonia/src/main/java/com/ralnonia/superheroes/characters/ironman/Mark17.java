/*
 * Defines one Iron Man suit: its stats, armor textures, HUD drawing, and a set of timed abilities
 * whose state lives in the NBT compound of the stack at player slot index 2. setTags fills that
 * compound once. The trigger methods (suitAbility1 to 5, equipAbility, utilityAbility,
 * specialAbility) rewrite its counters and its CurrentAbility and CurrentGadget strings.
 * onArmorTick then advances every counter by one each pass, fires an effect while a counter is
 * below its window length, and writes the counters back. renderAbilityStatus and
 * renderHelmetOverlay only read those tags and Energy to draw bars, gadget icons and full-screen
 * overlays.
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
import com.ralnonia.legends.items.RegisterItems;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * The ability tag names, HUD textures such as defaultHud and the energyBar series, and the energy
 * helpers used here are not declared in this class; they come from its supertypes.
 */
public class Mark17 extends IronMan implements IJarvis, IHeatVision {

    /** Armor Parts **/
    public static Item ironManHelmet;
    /**
     * These are static, so each armor piece has one item shared by every Mark17 instance. The
     * set...Item methods overwrite them, and the get methods return whatever was last assigned,
     * which is null until then.
     */
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;
    /** End Armor Parts **/

    private int ability1MaxTime = 10;
    /**
     * Each ability has a pair of limits. MaxTime is how many onArmorTick passes the ability stays
     * active, as its counter climbs from 0 up to that value. CooldownMaxTime is how far the
     * cooldown counter must climb before the trigger method accepts a new press. Ability 1, for
     * example, is active for 10 passes and can be pressed again once its cooldown is back at 50.
     */
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 10;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 4;
    private int ability4CooldownMaxTime = 100;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 10;
    private int specialAbilityMaxTime = 1;
    /**
     * The special ability has the longest cooldown by far. renderAbilityStatus shows its bar as
     * complete only when the counter has climbed all the way to this value.
     */
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * energyMax fills the Energy tag in setTags. The helmet overlay's energy bar splits this 1000
     * scale into bands 100 wide.
     */
    private int energyMax = 1000;
    private int rechargeMax = 1000;

    /**
     * These values are stored in the CurrentGadget tag. suitAbility5 cycles through them in
     * declaration order, renderAbilityStatus maps each one to an icon, and ability 4 passes the
     * current one to PowersHandler.ironManArsenal.
     */
    private String gadget1Tag = "ShoulderGun";
    private String gadget2Tag = "Missile2";
    private String gadget3Tag = "Flare";
    private String gadget4Tag = "Laser3";
    private String gadget5Tag = "RepulsorShield";
    private String gadget6Tag = "Donning";

    @Override
    public int getIndex() {
        // getArmorIconName puts this number into the texture folder and file names, as in
        // mark17/mark17_1_0.png.
        return 17;
    }

    @Override
    public int getTier() {
        // This constant is returned whatever the player or suit state.
        return 5;
    }

    @Override
    public double getDefense() {
        // Defense is a fixed value from SuitDefenseTypes; nothing in this class changes it at
        // runtime.
        double armor = SuitDefenseTypes.extreme;

        return armor;
    }

    @Override
    public SuitInfo getSuitInfo() {
        // A new SuitInfo is built on every call from shared durability and defense constants.
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public String getRoleType(EntityPlayer player) {
        return LegendsRoleType.class_Tank;
    }

    @Override
    public Color getHeatVisionColor(EntityPlayer player) {
        // Every player gets the same color; the player argument is not consulted.
        return Color.RED;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {

        // Leggings use texture layer 2; every other piece uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks one of three texture stages by comparing the stack's func_77960_j value with parts
        // of func_77958_k. Stage 2 applies above half plus a quarter, stage 1 above half, and 0
        // otherwise. With 100 the cut-offs are 75 and 50, so 80 gives 2, 60 gives 1, and 50 gives
        // 0 because both tests are strict. Each part is rounded down by integer division, so with
        // 7 the upper cut-off is 3 + 1 = 4.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2
                : stack.func_77960_j() > stack.func_77958_k()/2 ? 1
                : 0;

        // For a chestplate at stage 1 this gives
        // sum:textures/models/armors/ironman/mark17/mark17_1_1.png.
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
        // This uses the same folder but a fixed fix.png file that ignores the stage. It is chosen
        // for an unpowered chestplate.
        String defaultTextureFix = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + "fix.png";

        if (entity instanceof EntityPlayer) {
            // Only a player's chestplate that already has a compound gets the power check. Other
            // pieces, and a chestplate with no compound yet, fall through to the staged texture.
            if (onArmorType == ArmorType.CHESTPLATE && stack.func_77942_o()) {
                // A Powered value of 0, which setTags writes at the start, selects the fix
                // texture; any other value selects the staged one.
                if (stack.func_77978_p().func_74762_e("Powered") == 0) {
                    return defaultTextureFix;
                } else {
                    return defaultTexture;
                }
            } else {
                return defaultTexture;
            }
        } else if (entity instanceof EntityStand) {
            return defaultTexture;
        } else { return null; }
    }

    /**
     * The same model number is returned for every entity; the argument is ignored.
     */
    @Override
    public int getModelID(EntityLivingBase entity) {

        return 137;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {

        // This runs only while the stack has no compound. onArmorTick calls it on every pass, but
        // it fills the counters once and later calls leave them alone.
        if (!itemstack.func_77942_o()) {
            // The superclass setup runs first; this method then attaches a new compound of its own
            // to the stack.
            super.setTags(itemstack, player, world);

            NBTTagCompound nbt = new NBTTagCompound();
            itemstack.func_77982_d(nbt);

            // Each active counter starts at its MaxTime, so the ability starts idle. Each cooldown
            // starts at its maximum, so the first press of any ability is accepted at once.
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
            // An empty CurrentAbility matches none of the tags renderAbilityStatus tests, so the
            // cooldown bar is drawn with length 0 until an ability is pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            // The suit starts unpowered with Energy at energyMax (1000) and Recharge at zero.
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {

        // Both textures are built on every call. The bar strip comes from the legends domain and
        // the gadget icons from the sum domain.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");

        int length = 0;
        int length2 = 0;

        // Nothing is drawn unless the suit check passes and the slot-2 stack already has a
        // compound, because every value below is read from it.
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {

            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each regular cooldown is scaled to the range 0 to 55 by how far it has climbed.
            // Ability 2 at 50 of 100 gives 27, and a full cooldown gives 55. The float cast avoids
            // integer division, which would give 0 for every partial cooldown.
            int ability1 = (int) (((float)ability1Cooldown / (float)ability1CooldownMaxTime) * 55);
            int ability2 = (int) (((float)ability2Cooldown / (float)ability2CooldownMaxTime) * 55);
            int ability3 = (int) (((float)ability3Cooldown / (float)ability3CooldownMaxTime) * 55);
            int ability4 = (int) (((float)ability4Cooldown / (float)ability4CooldownMaxTime) * 55);
            int ability5 = (int) (((float)ability5Cooldown / (float)ability5CooldownMaxTime) * 55);
            int equipAbility = (int) (((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 55);
            int utilityAbility = (int) (((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 55);
            // The special cooldown is scaled to 0 to 8 instead. With the 1000 maximum, only a full
            // 1000 reaches 8; 999 gives 7.992, which is truncated to 7.
            int specialAbility = (int) (((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8);

            // The bar length follows the cooldown tag held in CurrentAbility, and the 0 to 55
            // value is scaled by 0.9: 55 becomes 49 and 27 becomes 24. This first test also
            // accepts the special tag, so a special selection takes this branch and shows ability
            // 1's progress. The special checks in the later branches are therefore never reached.
            // A value that matches no tag leaves length at 0.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (((float)ability1 / 100) * 90);

            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (((float)ability2 / 100) * 90);

            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (((float)ability3 / 100) * 90);

            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (((float)ability4 / 100) * 90);

            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (((float)ability5 / 100) * 90);

            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (((float)equipAbility / 100) * 90);

            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) (((float)utilityAbility / 100) * 90);
            }

            // Scales the special value the same way: 8 becomes 7 (0.08 × 90 = 7.2) and 7 becomes 6
            // (6.3). A length of 7 therefore means the special cooldown is full.
            length2 = (int) (((float) specialAbility / 100) * 90);

            // Gadget icons appear only at helmet stage 0. Each tag selects an 18 × 14 cell from
            // the top row of the gadget texture at its own u offset, with a small per-icon shift
            // in x. An empty or unknown CurrentGadget draws no icon.
            if (PlayerHelper.getHelmetStage(player) == 0) {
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
                    gui.func_73729_b(posX - 18, posY - 18, 129, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget6Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }
            }
            // The cooldown bar is length pixels tall with its top at posY - 8 - length, so it
            // grows upward from a fixed base at posY - 8. ClassColors.blue is passed as the
            // texture u offset.
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The special bar sits 53 pixels higher. It uses the ClassColors.green offset only at
            // length 7, meaning a full cooldown, and the red offset otherwise, including at length
            // 0.
            if (length2 == 7) {
                gui.func_73729_b(posX + 13, posY - 53 - 8 - length2, ClassColors.green, 6, 3, length2);
            } else {
                gui.func_73729_b(posX + 13, posY - 53 - 8 - length2, ClassColors.red, 6, 3, length2);
            }
            GL11.glPopMatrix();
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {

        // Every overlay below needs a stack in slot 3 and helmet stage 0, so at any other helmet
        // stage none of them draw.
        if (player.func_82169_q(3) != null && PlayerHelper.getHelmetStage(player) == 0) {
            // Each overlay block follows the same pattern. It turns blending on, turns off depth
            // testing, depth writes and alpha testing, draws one textured quad over the scaled
            // screen, and then turns them back on before popping the matrix. Without that restore,
            // the rest of the frame would draw with depth testing off.
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1.0D);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(this.defaultHud);

            final Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // The vertices run (0, height), (width, height), (width, 0), (0, 0), all at z -90.
            // Each UV matches its corner, so the whole texture stretches over the screen.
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


            // Target details are shown only while the tracking ability is inactive.
            if (!AbilityHelper.isAbilityActive(player, Ability.tracking)) {

                Minecraft mc = Minecraft.func_71410_x();
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // The text position scales with the screen. At 480 × 270 scaled pixels, x = 480/45
                // + 10 = 20 and y = 270/16 = 16, and the three text lines sit at y + 5, y + 15 and
                // y + 25.
                int x = width / 45 + 10;
                int y = height / 16;
                String identity;
                String health;
                String distance;
                int color = Color.CYAN.getRGB();


                // The target search reaches 70 while telescopic vision is active and 30 otherwise.
                Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70D : 30D);

                identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                if (LegendsHelper.getTargetName(player, target) != "") {
                    mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                }

                health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                // The health and distance lines are printed only when their value is positive, so
                // a reading of zero hides the line.
                if (LegendsHelper.getTargetHealth(player, target) > 0) {
                    mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                }

                distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
                if (LegendsHelper.getTargetDistance(player, target) > 0) {
                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                }
                mc.field_71424_I.func_76319_b();

                // ----- HUD -----
                if (target != null) {
                    // The info frame texture is drawn only when a target was found, using the same
                    // full-screen quad and state pattern as the base HUD.
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.infoHud);
                    Tessellator tessellator2 = Tessellator.field_78398_a;
                    tessellator2.func_78382_b();
                    tessellator2.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                    tessellator2.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                    tessellator2.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                    tessellator2.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                    tessellator2.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }

            // The energy and warning overlays need a compound with an Energy key on the slot-2
            // stack. They also stay inside the outer slot-3 and helmet-stage check.
            if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

                // ----- HUD -----
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                // Picks one of eleven textures in bands 100 wide on the 1000 scale. Each upper
                // bound is inclusive: 950 uses energyBar10, exactly 900 falls to energyBar9, 50
                // uses energyBar1, and 0 or less uses energyBar0.
                if (energy > 900) {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar10);
                } else if (energy <= 900 && energy > 800) {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar9);
                } else if (energy <= 800 && energy > 700) {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar8);
                } else if (energy <= 700 && energy > 600) {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar7);
                } else if (energy <= 600 && energy > 500) {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar6);
                } else if (energy <= 500 && energy > 400) {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar5);
                } else if (energy <= 400 && energy > 300) {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar4);
                } else if (energy <= 300 && energy > 200) {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar3);
                } else if (energy <= 200 && energy > 100) {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar2);
                } else if (energy <= 100 && energy > 0) {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar1);
                } else {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.energyBar0);
                }
                Tessellator tessellator3 = Tessellator.field_78398_a;
                tessellator3.func_78382_b();
                // This quad is placed at z 90, while the other overlay quads use -90.
                tessellator3.func_78374_a(0.0D, resolution.func_78328_b(), 90D, 0.0D, 1.0D);
                tessellator3.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90D, 1.0D, 1.0D);
                tessellator3.func_78374_a(resolution.func_78326_a(), 0.0D, 90D, 1.0D, 0.0D);
                tessellator3.func_78374_a(0.0D, 0.0D, 90D, 0.0D, 0.0D);
                tessellator3.func_78381_a();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // Health below 4 takes precedence. The vitals overlay is drawn instead of the
                // environment warning, so the two never appear together.
                if (player.func_110143_aJ() < 4F) {
                    // ----- HUD -----
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(this.vitalsHud);
                    Tessellator tessellator2 = Tessellator.field_78398_a;
                    tessellator2.func_78382_b();
                    tessellator2.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                    tessellator2.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                    tessellator2.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                    tessellator2.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                    tessellator2.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();

                } else {

                    // The environment warning uses the same deep-water and altitude test that
                    // feeds getWeaknesses and energyManagement.
                    if (isInUnsuitableEnvironment(player)) {
                        // ----- HUD -----
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(this.errorEnvironmentHud);
                        Tessellator tessellator2 = Tessellator.field_78398_a;
                        tessellator2.func_78382_b();
                        tessellator2.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                        tessellator2.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                        tessellator2.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                        tessellator2.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                        tessellator2.func_78381_a();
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

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        // The superclass tick runs first, before any of this suit's checks.
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

        // Everything below needs the suit check and canUseArmor. The passive effects at the end
        // run for whichever piece is ticking, but the counters advance only for the slot-2 stack.
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {

            // Fills the compound on the first pass; once a compound exists this call does nothing.
            setTags(itemStack, player, world);

            // This is a reference comparison. Only the stack in slot 2 holds and advances the
            // ability state, so the counters step once per pass even if other worn pieces also
            // reach this method.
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

                // Cooldowns rise by one per pass, capped at their maximum, and only when
                // field_72995_K is false. The energyManagement call and the invincibility drain of
                // 5 per pass are limited in the same way.
                if (!world.field_72995_K) {

                    if (ability1Cooldown < ability1CooldownMaxTime) { ++ability1Cooldown; }
                    if (ability2Cooldown < ability2CooldownMaxTime) { ++ability2Cooldown; }
                    if (ability3Cooldown < ability3CooldownMaxTime) { ++ability3Cooldown; }
                    if (ability4Cooldown < ability4CooldownMaxTime) { ++ability4Cooldown; }
                    if (ability5Cooldown < ability5CooldownMaxTime) { ++ability5Cooldown; }
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) { ++equipAbilityCooldown; }
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) { ++utilityAbilityCooldown; }
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) { ++specialAbilityCooldown; }

                    IronMan.energyManagement(player, itemStack, 2, 10, this.isPowered(player), this.isInUnsuitableEnvironment(player));

                    if (PlayerHelper.isInvincible(player)) {
                        IronMan.consumeEnergy(player, itemStack, 5);
                    }
                }

                // Ability 1 runs while its counter goes from 0 to 9, one step per pass. The
                // trigger reset the cooldown to 0 and the increment above runs first, so the first
                // pass sees cooldown 1 and plays the sound. Passes with cooldown 6 to 10 fire the
                // repulsor, and only cooldown 10 drains 2 energy. Each step also needs a current
                // ability and energy above 90.
                if (ability1 < ability1MaxTime) {
                    LegendsHelper.getTarget(player, 50D);


                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) > 90) {
                        if (ability1Cooldown <= 1) { player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F); }
                        if (ability1Cooldown > 5) { PowersHandler.repulsor(player, 12, 1, true, ability1Cooldown, false);
                            if (ability1Cooldown > 9) { IronMan.consumeEnergy(player, itemStack, 2); } }
                    }
                    ++ability1;
                }

                // Ability 2 uses the same timing as ability 1 but fires the secondary repulsor. It
                // plays the sound at volume 2, needs at least 100 energy, and drains 5 on the
                // final pass.
                if (ability2 < ability2MaxTime) {
                    LegendsHelper.getTarget(player, 50D);

                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if (IronMan.getEnergy(player, itemStack) >= 100) {
                            if (ability2Cooldown <= 1) { player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F); }
                            if (ability2Cooldown > 5) { PowersHandler.secondaryRepulsor(player, 24, 1, true, ability2Cooldown, false);
                                if (ability2Cooldown > 9) { IronMan.consumeEnergy(player, itemStack, 5); } }
                        }
                    }
                    ++ability2;
                }

                // Ability 3 uses the same timing but needs 500 energy, both here and in
                // suitAbility3. It drains 500 on the pass where the cooldown exceeds 9, which is
                // half of the 1000 starting energy.
                if (ability3 < ability3MaxTime) {
                    LegendsHelper.getTarget(player, 50D);

                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if (IronMan.getEnergy(player, itemStack) >= 500) {
                            if (ability3Cooldown <= 1) { player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F); }
                            if (ability3Cooldown > 5) { PowersHandler.unibeam(player, 40, 10, true, ability3Cooldown);
                                if (ability3Cooldown > 9) { IronMan.consumeEnergy(player, itemStack, 500); } }
                        }
                    }
                    ++ability3;
                }

                // The power-down sound plays on a pass where the ability 3 cooldown equals 40,
                // thirty counts after the beam's last firing pass at 10.
                if (ability3Cooldown == 40) {
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1F, 1F);
                }

                // Ability 4 passes its counter (0 to 3) to ironManArsenal along with the selected
                // gadget, so the arsenal sees each step of its four-pass window.
                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
                    }
                    ++ability4;
                }

                // Nothing in this class resets ability 5's counter, so it stays at its maximum
                // after setTags. Weapon switching happens directly in suitAbility5.
                if (ability5 < ability5MaxTime) { ++ability5; }

                // The assistant call runs on the single pass of the equip window, and only with a
                // current ability.
                if (equipAbility < equipAbilityMaxTime) {

                    if (PlayerHelper.hasCurrentAbility(player)) {
                        IronMan.jarvisAssist(player);
                    }

                    ++equipAbility;
                }

                // The utility counter only advances here. The helmet toggle itself happens inside
                // utilityAbility when a press is accepted.
                if (utilityAbility < utilityAbilityMaxTime) { ++utilityAbility; }

                // The special lasts one pass. The sound plays when the cooldown is at most 1,
                // which holds right after the trigger reset it. centralUnibeam is then called with
                // 8.
                if (specialAbility < specialAbilityMaxTime) {
                    LegendsHelper.getTarget(player, 50D);

                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if (specialAbilityCooldown <= 1) { player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F); }
                        PowersHandler.centralUnibeam(player, 8);
                    }
                    ++specialAbility;
                }

                // All sixteen values are written back on every pass, so the triggers and
                // renderAbilityStatus read the updated state.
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

            // Passive effects are reapplied on every pass while the suit check holds. Enhanced
            // vision is applied only with the helmet at stage 0.
            LegendsAbilities.strength(player, 20);
            LegendsAbilities.speed(player, 1, -1);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            IronMan.flight1(player, 5, this.isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            if (PlayerHelper.getHelmetStage(player) == 0) { LegendsAbilities.enhancedVision(player); }
            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);
            // A level-2 malfunction fires on every pass while the suit is powered and
            // getWeaknesses reports EMP or an unsuitable environment.
            if (IronMan.isPowered(player) && this.getWeaknesses(player)) { IronMan.malfunction(player, 2); }

            // While lightningAura is active, the first pass starts poweredCooldown with 10. While
            // that cooldown is active, a malfunction fires whenever the player's tick count is a
            // multiple of 1500.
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

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // Returns true under the EMP effect, in deep water, or when altitudeCap reports the 500
        // limit. onArmorTick uses it to decide on malfunctions.
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        // getWeaknesses, the energyManagement call and the HUD warning all use this test, so
        // changing it changes all three.
        return LegendsMathHelper.isInDeepWater(player) || (LegendsMathHelper.altitudeCap(player, 500));
    }

    @Override
    public void suitAbility1(EntityPlayer player) {

        if (SuitCheckerHelper.isWearingIronMan(player)) {

            // The selection is recorded before the cooldown check, so the HUD switches to this
            // ability's bar even when the press is refused.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // A press is accepted only when the cooldown is full. The active counter then drops to
            // 0 to open a new window, and the cooldown resets only if the last window ran to its
            // end (counter at 10). Because setTags starts both at their maxima, the first press
            // opens a window and resets the cooldown.
            if (ability1Cooldown >= ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                if (ability1 == ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player) {

        if (SuitCheckerHelper.isWearingIronMan(player)) {

            // Same trigger pattern as suitAbility1, with a cooldown of 100 passes.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if (ability2Cooldown >= ability2CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                if (ability2 == ability2MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) {

        // The 500-energy check comes before anything is written, so a press with low energy does
        // not even change CurrentAbility or the HUD bar.
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            // An accepted press opens a 10-pass window, and the cooldown then needs 500 passes to
            // fill again.
            if (ability3Cooldown >= ability3CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                if (ability3 == ability3MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {

        if (SuitCheckerHelper.isWearingIronMan(player)) {

            // Defaults to the first gadget, so a first press of ability 4 fires with ShoulderGun
            // rather than an empty selection.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            }

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            // Same acceptance rule as the other triggers: a full cooldown of 100 opens a new
            // 4-pass window.
            if (ability4Cooldown >= ability4CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                if (ability4 == ability4MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility5(EntityPlayer player) {

        // Unlike the other triggers, this one requires a compound. It leaves CurrentAbility and
        // every counter alone, so switching weapons takes effect at once and has no cooldown.
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
            // An empty value becomes the first gadget. Otherwise the value cycles 1 → 2 → … → 6 →
            // 1 in field order, and a value that is not one of the six gadget tags is left
            // unchanged.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            } else {
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget6Tag);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget6Tag)) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
                }
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player) {

        if (SuitCheckerHelper.isWearingIronMan(player)) {

            // Same trigger pattern, with a one-pass window and a 10-pass cooldown. The assistant
            // itself runs in onArmorTick.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

            if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                if (equipAbility == equipAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) {

        if (SuitCheckerHelper.isWearingIronMan(player)) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            // Only an accepted press toggles the helmet, so it can change at most once per 10-pass
            // cooldown.
            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if (utilityAbility == utilityAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }

                // Stage 0 opens the helmet and sets stage 1. Any other stage closes it and sets
                // stage 4.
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

    @Override
    public void specialAbility(EntityPlayer player) {

        if (SuitCheckerHelper.isWearingIronMan(player)) {

            // A one-pass special with a 1000-pass cooldown. The HUD's special bar is complete
            // again only when that cooldown is full.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // The counters are reset only when the full 1000-pass cooldown has elapsed; earlier
            // presses just update CurrentAbility.
            if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                if (specialAbility == specialAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
        }
    }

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

    @Override
    public Item setHelmetItem(Item item) {
        // Writes the static field, which replaces the helmet item for every instance, and returns
        // the item just stored.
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
        return 45000;
    }

    @Override
    public List<ItemStack> getMaterials() {
        // A new list is built on each call. goldTitaniumAlloy appears three times, with damage
        // values 1, 2 and 3, as separate entries. Stack sizes above 64, such as 300, are passed to
        // the ItemStack constructor as given.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.vibraniumArcReactor, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 32, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 40, 2));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 14, 3));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 300));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 2));
        materials.add(new ItemStack(RegisterItems.bullet, 64));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.repulsorType1, 1));
        return materials;
    }

    @Override
    public ArrayList generatePowersTag() {
        // The 15 is only a starting capacity; the list grows as more lines are added. Each bold
        // label is followed by a reset before its value, and empty strings are added as blank
        // lines between sections.
        ArrayList<String> powers = new ArrayList<String>(15);
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Artillery Level RT");
        powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Heartbreaker");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "None");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 18");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "Consumes Energy");
        powers.add("- Same as Mark 16");
        powers.add(LegendsChatFormat.bold + "Energy Systems");
        powers.add("- Same as Mark 16");
        // The energy requirements listed here are text only. The checks that actually gate the
        // abilities are in onArmorTick and suitAbility3.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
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
        powers.add("- Repulsor Shield");
        powers.add("- Donning");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Energy is allocated to the armor's");
        powers.add("powerful unibeam, emitting a");
        powers.add("devistating blast of repulsor energy.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 0.25%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 17 features a more powerful repulsor");
        powers.add("system, and is the most durable armor to");
        powers.add("date. It is designed for heavy combat");
        powers.add("and it's powerful central unibeam");
        powers.add("projector has a far higher output than");
        powers.add("the standard armor. It also comes equip");
        powers.add("with a repulsor shield, able to bounce");
        powers.add("objects back.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 500");
        return powers;
    }

    @Override
    public String getAbility1() {
        // This name and those returned by the methods below fill the ability lines in
        // generatePowersTag.
        return "Repulsor (V4)";
    }

    @Override
    public String getAbility2() {
        return "Secondary Repulsor";
    }

    @Override
    public String getAbility3() {
        return "Unibeam (V4)";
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
        return "Central Unibeam Projector";
    }
}
