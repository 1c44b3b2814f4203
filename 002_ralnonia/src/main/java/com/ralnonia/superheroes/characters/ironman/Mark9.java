/*
 * Ties one armor set to an ability system whose state lives entirely in the chestplate's NBT tag,
 * along with the set's HUD drawing, textures, stats and crafting data. setTags fills that tag once
 * with run counters, cooldown counters, energy and the selected gadget. The key-press handlers
 * (suitAbility1 to suitAbility5, equipAbility, utilityAbility, specialAbility) only rewrite those
 * values. onArmorTick then advances the cooldowns on the server, performs the effect of each
 * ability whose run counter has not reached its limit, and writes every counter back. On the
 * client, renderAbilityStatus and renderHelmetOverlay read the same tag to draw cooldown bars, the
 * gadget icon, the energy gauge and warning overlays, so the tag names and maxima must agree
 * across all of these methods.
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
 * Each ability uses two integers in the chestplate tag. The run counter climbs from 0 to its
 * MaxTime while the ability acts. The cooldown counter climbs to its CooldownMaxTime before the
 * ability may start again. The tag-name fields used for them are inherited, and "CurrentAbility"
 * records which cooldown the status bar shows.
 */
public class Mark9 extends IronMan implements IJarvis, IHeatVision {

    /**
     * These are static, so one set of armor items serves every instance of this class. They are
     * assigned through setHelmetItem and the other setters, and returned by the matching getters.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    //<editor-fold defaultstate="collapsed" desc="Powered Suit Mark Variables">
    private int ability1MaxTime = 10;
    /**
     * Ability 1 acts for 10 ticks per run, and its cooldown counter must reach 50 (2.5 seconds at
     * 20 ticks per second) before a key press can start it again. renderAbilityStatus divides by
     * this maximum to size its bar.
     */
    private int ability1CooldownMaxTime = 50;

    private int ability2MaxTime = 10;
    /**
     * Ability 2 has the same 10-tick run as ability 1 but needs 100 ticks of cooldown, twice as
     * long.
     */
    private int ability2CooldownMaxTime = 100;

    private int ability3MaxTime = 10;
    /**
     * The unibeam runs 10 ticks and needs 500 ticks (25 seconds) of cooldown. The power-down sound
     * in onArmorTick is keyed to this counter reaching 40.
     */
    private int ability3CooldownMaxTime = 500;

    private int ability4MaxTime = 4;
    /**
     * The arsenal run lasts 4 ticks, so PowersHandler.ironManArsenal receives run steps 0, 1, 2
     * and 3 in turn.
     */
    private int ability4CooldownMaxTime = 100;

    private int ability5MaxTime = 1;
    /**
     * Ability 5's run counter only advances for one tick. Changing the gadget happens directly in
     * suitAbility5, not in the tick.
     */
    private int ability5CooldownMaxTime = 30;

    private int equipAbilityMaxTime = 1;
    /**
     * The one-tick run means IronMan.jarvisAssist is called on a single tick per activation, and
     * another activation is possible after 10 ticks.
     */
    private int equipAbilityCooldownMaxTime = 10;

    private int utilityAbilityMaxTime = 1;
    /**
     * The utility run has no tick effect of its own. The helmet toggle happens at the key press in
     * utilityAbility, rate-limited by this 10-tick cooldown.
     */
    private int utilityAbilityCooldownMaxTime = 10;

    private int specialAbilityMaxTime = 1;
    /**
     * Micro projectiles fire on one tick, then wait 1000 ticks (50 seconds). renderAbilityStatus
     * scales this counter to at most 8, and that is what makes its bar turn green only when full.
     */
    private int specialAbilityCooldownMaxTime = 1000;

    private int energyMax = 1000;
    private int rechargeMax = 1000;

    /**
     * These are the values stored under "CurrentGadget". suitAbility5 cycles through them in this
     * order, renderAbilityStatus draws a different icon for each, and onArmorTick passes the
     * current one to PowersHandler.ironManArsenal.
     */
    private String gadget1Tag = "ShoulderGun";
    private String gadget2Tag = "Missile2";
    private String gadget3Tag = "Flare";
    private String gadget4Tag = "Laser3";
    private String gadget5Tag = "Donning";
    //</editor-fold>

    @Override
    public int getIndex() {
        // The index is spliced into texture paths by getArmorIconName, giving for example
        // "sum:textures/models/armors/ironman/mark9/mark9_1_0.png".
        return 9;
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

    @Override
    public String getRoleType(EntityPlayer player) {
        // This matches the "Class: Healer" line written by generatePowersTag.
        return LegendsRoleType.class_Healer;
    }

    @Override
    public Color getHeatVisionColor(EntityPlayer player) {
        return Color.RED;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use texture layer 2 and every other piece uses layer 1, following the usual
        // split of armor model textures.
        int layer;

        if (onArmorType != ArmorType.LEGGINGS) {
            layer = 1;
        } else {
            layer = 2;
        }

        // The texture stage is picked from the stack's damage relative to its maximum. Over three
        // quarters gives 2, over half gives 1, otherwise 0. With a maximum of 400 the cut-offs are
        // 200 + 100 = 300 and 200, so damage 350 gives 2, 250 gives 1 and 100 gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

        // Both paths use the mark index twice, once for the folder and once for the file name. The
        // normal path also carries the damage stage, while the "_fix" path has no stage, so stands
        // show the same boots texture at any damage.
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + this.getIndex() + "/mark" + this.getIndex() + "_" + layer + "_" + damageAmount + ".png";
        String defaultTextureFix = "sum:textures/models/armors/ironman/mark" + this.getIndex() + "/mark" + this.getIndex() + "_" + layer + "_fix.png";

        // Players always get the damage-staged texture. On an EntityStand only the boots switch to
        // the fixed texture.
        if (entity instanceof EntityPlayer) {
            return defaultTexture;
        } else if (entity instanceof EntityStand) {
            if (onArmorType == ArmorType.BOOTS) {
                return defaultTextureFix;
            } else {
                return defaultTexture;
            }
        }

        // Any other entity type gets null, so callers must be ready for no texture path.
        return null;
    }

    @Override
    public int getModelID(EntityLivingBase entity) {
        return 128;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) {
        // The hex string is turned into a Vec3 color by the helper. Other marks can return a
        // different value here to tint the repulsor.
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // The body runs only while the stack has no tag at all. This is what lets onArmorTick call
        // setTags every tick without resetting cooldowns, energy or the selected gadget.
        if (!itemstack.func_77942_o()) {
            // After the superclass call, a new compound is attached to the stack and filled below.
            // The values written from here on are the ones the tick, render and key-press methods
            // read.
            super.setTags(itemstack, player, world);

            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            //<editor-fold defaultstate="collapsed" desc="newTags">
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
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            // "Powered" starts at 0 and "Energy" at 1000. These are the values that
            // IronMan.energyManagement and IronMan.getEnergy work from once ticking begins.
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
            //</editor-fold>
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Ability System">
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        // Both textures are sheets. The charge bar is cut at u offsets from ClassColors, and the
        // gadget sheet holds 18 by 14 icons in a row.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");

        int length = 0, length2 = 0;
        int ability1Cooldown, ability2Cooldown, ability3Cooldown, ability4Cooldown, ability5Cooldown;
        int ability1, ability2, ability3, ability4, ability5;

        int equipAbilityCooldown, utilityAbilityCooldown, specialAbilityCooldown;
        int equipAbility, utilityAbility, specialAbility;

        // The method only draws for a player wearing the suit, allowed to use armor, and whose
        // chestplate already has its tag. Without that tag the cooldown reads below would have
        // nothing to read.
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player) && player.func_82169_q(2).func_77942_o()) {
            ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

            equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown becomes a 0 to 55 value by its fraction of the maximum. For example,
            // ability 1 at 25 of 50 gives 0.5 × 55 = 27.5, truncated to 27.
            ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 55.0F);
            ability2 = (int) (((float) ability2Cooldown / ability2CooldownMaxTime) * 55.0F);
            ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime) * 55.0F);
            ability4 = (int) (((float) ability4Cooldown / ability4CooldownMaxTime) * 55.0F);
            ability5 = (int) (((float) ability5Cooldown / ability5CooldownMaxTime) * 55.0F);

            equipAbility = (int) (((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 55.0F);
            utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 55.0F);

            // The special cooldown is scaled to 0 to 8 instead of 55. A separate, shorter bar is
            // built from it below.
            specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8.0F);

            // The nested tests pick the bar for whichever cooldown tag "CurrentAbility" holds,
            // starting from ability 1. A value equal to the special tag makes the outermost test
            // false, so the ability 1 branch is taken. If nothing matches, length stays 0 and no
            // bar height is drawn.
            if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                    if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                        if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                            if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                                if (!player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) && !player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                                    if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                                        // Every branch turns its 0 to 55 value into pixels with
                                        // value / 100 × 90. A fully cooled ability gives 55 × 0.9
                                        // = 49.5, truncated to 49 pixels, and 27 gives 24.
                                        length = (int) (((float) utilityAbility / 100.0F) * 90.0F);
                                    }
                                } else {
                                    length = (int) (((float) equipAbility / 100.0F) * 90.0F);
                                }
                            } else {
                                length = (int) (((float) ability5 / 100.0F) * 90.0F);
                            }
                        } else {
                            length = (int) (((float) ability4 / 100.0F) * 90.0F);
                        }
                    } else {
                        length = (int) (((float) ability3 / 100.0F) * 90.0F);
                    }
                } else {
                    length = (int) (((float) ability2 / 100.0F) * 90.0F);
                }
            } else {
                length = (int) (((float) ability1 / 100.0F) * 90.0F);
            }

            // The special bar peaks at 7 pixels, from 8 / 100 × 90 = 7.2. A cooldown of 999 scales
            // to 7.992, truncated to 7, which gives 6.3, truncated to 6. So length2 is 7 only when
            // the cooldown counter is exactly 1000.
            length2 = (int) (((float) specialAbility / 100.0F) * 90.0F);

            // Gadget icons appear only while the helmet stage is 0, the closed stage that
            // utilityAbility toggles. Each gadget has its own u offset on the sheet (0, 18, 38,
            // 56, 74) and a small x nudge. An unknown or empty "CurrentGadget" draws no icon.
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
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }
            }

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The main bar's top is at posY - 8 - length, so the bar grows upward from a fixed
            // base as the cooldown fills. Its u offset picks the blue strip, and it is 3 pixels
            // wide.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The special bar sits 53 pixels above the main bar's base. It is green only when
            // length2 is 7, meaning the special ability is fully ready, and red while it
            // recharges.
            if (length2 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            }
            GL11.glPopMatrix();
        }
    }
    //</editor-fold>

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        // Slot 3 is the helmet, per the index note in onArmorTick. Nothing is drawn without one,
        // and with the helmet opened (stage not 0) the whole HUD is skipped.
        if (player.func_82169_q(3) != null) {
            if (PlayerHelper.getHelmetStage(player) == 0) {
                // Blending is turned on and the depth test, alpha test and depth writes are turned
                // off, so the full-screen texture composites over the scene using its own alpha.
                // Each change is undone in the same order of pairs before glPopMatrix, and every
                // overlay below repeats this pattern.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                // The four vertices cover the whole scaled screen, with texture coordinates
                // running 0 to 1 and z at -90. Any HUD image is therefore stretched to the window
                // whatever the GUI scale.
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

                //<editor-fold defaultstate="collapsed" desc="Tracking Ability N/A">
                if (!AbilityHelper.isAbilityActive(player, Ability.tracking)) {
                    Minecraft mc = Minecraft.func_71410_x();

                    int width = resolution.func_78326_a();
                    int height = resolution.func_78328_b();

                    // The text block is placed relative to the scaled size. A 427 by 240 screen
                    // gives x = 9 + 10 = 19 and y = 15, with lines at y + 5, y + 15 and y + 25.
                    int x = width / 45 + 10;
                    int y = height / 16;

                    int color = Color.CYAN.getRGB();

                    // Telescopic vision extends the target search range from 30 to 70.
                    Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70 : 30);

                    String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                    if (LegendsHelper.getTargetName(player, target) != "") {
                        mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                    }

                    String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                    // The health and distance lines are each printed only when their value is
                    // positive, so with no target the lines are omitted rather than shown as zero.
                    if (LegendsHelper.getTargetHealth(player, target) > 0) {
                        mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                    }

                    String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
                    if (LegendsHelper.getTargetDistance(player, target) > 0) {
                        mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                    }

                    mc.field_71424_I.func_76319_b();

                    // The info frame is drawn only when the search found an entity. It uses the
                    // same full-screen quad as the default HUD.
                    if (target != null) {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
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
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="Energy Vitals">
                if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
                    if (player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                        double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        // Energy picks one of eleven gauge textures in steps of 100, with each
                        // upper bound inclusive. For example, 850 selects energyBar9, exactly 100
                        // selects energyBar1, and 0 or anything negative selects energyBar0.
                        if (energy > 900) {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
                        } else if (energy <= 900 && energy > 800) {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
                        } else if (energy <= 800 && energy > 700) {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
                        } else if (energy <= 700 && energy > 600) {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
                        } else if (energy <= 600 && energy > 500) {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
                        } else if (energy <= 500 && energy > 400) {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
                        } else if (energy <= 400 && energy > 300) {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
                        } else if (energy <= 300 && energy > 200) {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
                        } else if (energy <= 200 && energy > 100) {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
                        } else if (energy <= 100 && energy > 0) {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
                        } else {
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
                        }
                        Tessellator tessellator1 = Tessellator.field_78398_a;
                        tessellator1.func_78382_b();
                        // This quad is drawn at z 90 rather than -90, unlike the other overlays.
                        tessellator1.func_78374_a(0.0D, resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
                        tessellator1.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
                        tessellator1.func_78374_a(resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
                        tessellator1.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
                        tessellator1.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();

                        // Health below 4 (two hearts) shows the vitals overlay. This takes
                        // priority, so the environment warning appears only when health is at
                        // least 4.
                        if (player.func_110143_aJ() < 4.0F) {
                            GL11.glPushMatrix();
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glClearDepth(1.0);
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
                        } else {
                            // This uses the same deep-water and altitude test that getWeaknesses
                            // feeds into malfunctions, so the warning appears exactly when that
                            // condition holds.
                            if (isInUnsuitableEnvironment(player)) {
                                GL11.glPushMatrix();
                                GL11.glEnable(GL11.GL_BLEND);
                                GL11.glClearDepth(1.0);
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
                //</editor-fold>
            }
        }
    }

    //<editor-fold defaultstate="collapsed" desc="TickHandler">
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack) {
        // The superclass tick runs first, before any of the suit checks below.
        super.onArmorTick(onArmorType, player, world, logical, index, itemStack);

        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // This only has an effect on the first tick of an untagged stack. After that, setTags
            // leaves the tag alone.
            this.setTags(itemStack, player, world);

            // Only the chestplate stack carries the counters. Ticks for other pieces skip straight
            // to the passive effects below.
            if (itemStack == player.func_82169_q(2)) {//Index: 0 = boots && 1 = legs && 2 = chestplate && 3 = helmet

                //<editor-fold defaultstate="collapsed" desc="Ability Bar Declarations">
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
                //</editor-fold>

                if (!world.field_72995_K) {
                    //<editor-fold defaultstate="collapsed" desc="CooldownHandler">

                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        // Cooldowns advance only on the server, by one per tick, and stop at their
                        // maximum. A cooldown reset to 0 by a key press takes 50 ticks to become
                        // ready again for ability 1. On the client the read values are written
                        // back unchanged.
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
                    //</editor-fold>

                    //<editor-fold defaultstate="collapsed" desc="Energy Management">
                    IronMan.energyManagement(player, itemStack, 2, 20, isPowered(player), isInUnsuitableEnvironment(player));
                    //</editor-fold>
                }

                //<editor-fold defaultstate="collapsed" desc="Ability Management">
                if (ability1 < ability1MaxTime) {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Ability 1 acts only when a current ability is set and energy is above
                        // 90. Otherwise the run still counts down its 10 ticks with no effect.
                        if ((IronMan.getEnergy(player, itemStack) > 90)) {
                            // The key press set the cooldown to 0, and the server raises it to 1
                            // before this check. So the sound plays on the run's first tick.
                            if (ability1Cooldown <= 1) {
                                player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);
                            }

                            // Over a 10-tick run the cooldown goes 1 to 10, so the repulsor fires
                            // on the five ticks with cooldown 6 to 10. Energy is drained by 2 only
                            // on the tick where the cooldown is 10.
                            if (ability1Cooldown > 5) {
                                PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);

                                if (ability1Cooldown > 9) {
                                    IronMan.consumeEnergy(player, itemStack, 2);
                                }
                            }
                        }
                    }

                    // The run counter advances on both sides each tick, so this block ends when it
                    // reaches ability1MaxTime after 10 ticks.
                    ability1++;
                }

                if (ability2 < ability2MaxTime) {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Ability 2 follows the same timing as ability 1, but needs at least 100
                        // energy, fires the secondary repulsor and drains 5 once per run.
                        if ((IronMan.getEnergy(player, itemStack) >= 100)) {
                            if (ability2Cooldown <= 1) {
                                player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                            }

                            if (ability2Cooldown > 5) {
                                PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown, false);

                                if (ability2Cooldown > 9) {
                                    IronMan.consumeEnergy(player, itemStack, 5);
                                }
                            }
                        }
                    }

                    ability2++;
                }

                if (ability3 < ability3MaxTime) {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // The 500-energy check matches suitAbility3's own gate. The single drain
                        // of 500 on the cooldown-10 tick means two unibeams cannot be fired back
                        // to back from 1000 energy without recharging between them.
                        if ((IronMan.getEnergy(player, itemStack) >= 500)) {
                            if (ability3Cooldown <= 1) {
                                player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                            }

                            if (ability3Cooldown > 5) {
                                PowersHandler.unibeam(player, 30, 8, true, ability3Cooldown);

                                if (ability3Cooldown > 9) {
                                    IronMan.consumeEnergy(player, itemStack, 500);
                                }
                            }
                        }
                    }

                    ability3++;
                }

                // This sits outside the run block. The cooldown reaches 40 thirty ticks after the
                // 10-tick run ends, so the power-down sound plays once per unibeam cycle.
                if (ability3Cooldown == 40) {
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1.0F, 1.0F);
                }

                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // The arsenal is called on each of the 4 run ticks with the step number.
                        // The gadget string chosen by suitAbility5 or suitAbility4 picks the
                        // weapon.
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
                    }

                    ability4++;
                }

                // Ability 5 has no per-tick effect. Its counter is advanced only so the stored
                // value stays within its range.
                if (ability5 < ability5MaxTime) {
                    ability5++;
                }

                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Because the equip run lasts one tick, jarvisAssist is invoked once per
                        // activation.
                        IronMan.jarvisAssist(player);
                    }

                    equipAbility++;
                }

                if (utilityAbility < utilityAbilityMaxTime) {
                    utilityAbility++;
                }

                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Micro projectiles fire on the single tick of the special run, after
                        // which the 1000-tick cooldown applies.
                        PowersHandler.microProjectiles(player, 5);
                    }

                    specialAbility++;
                }

                // All sixteen counters are written back after both the cooldown and run updates.
                // Moving this earlier would drop that tick's changes.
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
                //</editor-fold>
            }

            // The passive abilities, immunities and weakness run on every tick this method is
            // called for a worn piece, not only for the chestplate.
            LegendsAbilities.strength(player, 18);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            // Flight always receives the chestplate stack, whichever piece is ticking.
            IronMan.flight1(player, 5, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);

            // Enhanced vision needs the helmet closed, matching the HUD, which is also drawn only
            // at stage 0.
            if ((PlayerHelper.getHelmetStage(player) == 0)) {
                LegendsAbilities.enhancedVision(player);
            }

            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);

            LegendsWeaknesses.emp(player);

            // A powered suit malfunctions whenever getWeaknesses reports EMP or an unsuitable
            // environment.
            if (IronMan.isPowered(player)) {
                if (getWeaknesses(player)) {
                    IronMan.malfunction(player, 3);
                }
            }

            // With the lightning aura active, the first tick starts a powered cooldown of 10.
            // While that cooldown remains active, the suit malfunctions on ticks whose count is a
            // multiple of 1000.
            if (AbilityHelper.isAbilityActive(player, Ability.lightningAura)) {
                if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown)) {
                    PowersHandler.poweredCooldown(player, 10);
                } else {
                    if ((LegendsHelper.getTicks(player)) % 1000 == 0) {
                        IronMan.malfunction(player, 3);
                    }
                }
            }
        }
    }
    //</editor-fold>

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // Either an active EMP effect or the environment test is enough to count as weakened.
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        // Deep water or an altitude past 400 counts as unsuitable. This matches the "Water" and
        // "Altitudes higher than 400" lines in generatePowersTag.
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 400);
    }

    //<editor-fold defaultstate="collapsed" desc="Ability System">
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // "CurrentAbility" is set before the cooldown check. Pressing the key while on
            // cooldown still switches the status bar to this ability's recharge.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // Nothing starts until the cooldown is full. Then the run counter is zeroed, so
            // onArmorTick acts for the next 10 ticks.
            if (ability1Cooldown >= ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                // The cooldown is reset only if the previous run had finished. A press while a run
                // is still counting up restarts the run but leaves the cooldown full.
                if (ability1 == ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // Ability 2 uses the same start rule as ability 1, with its own counters and maxima.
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
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // Below 500 stored energy the press is ignored entirely, including the
            // "CurrentAbility" update. The bar therefore keeps showing the previous ability.
            if ((player.func_82169_q(2).func_77978_p().func_74762_e("Energy")) >= 500) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                if (ability3Cooldown >= ability3CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if (ability3 == ability3MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                    }
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // An empty gadget defaults to the shoulder gun, so the arsenal always receives a known
            // gadget even if suitAbility5 was never pressed.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            }
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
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
        // Selection only rotates "CurrentGadget" and touches no counters and no "CurrentAbility".
        // The order is empty, ShoulderGun, Missile2, Flare, Laser3, Donning, then back to
        // ShoulderGun. A value outside this list is left unchanged.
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

    @Override
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // The equip press follows the same start rule, and the tick then calls jarvisAssist
            // once.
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

            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if (utilityAbility == utilityAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }

                // The toggle happens at the press, and only when the 10-tick cooldown is full.
                // Stage 0 (closed) opens to stage 1 with the open sound. Any other stage closes to
                // stage 4 with the close sound, which also restores the HUD and enhanced vision.
                if (PlayerHelper.getHelmetStage(player) == 0) {
                    PowersHandler.toggleHelmet(player, true);
                    PowersHandler.helmetStage(player, 1);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2.0F, 1.0F);
                } else {
                    PowersHandler.toggleHelmet(player, false);
                    PowersHandler.helmetStage(player, 4);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2.0F, 1.0F);
                }
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // The special press follows the same start rule. Its 1000-tick cooldown is what the
            // green-or-red special bar tracks.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                if (specialAbility == specialAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Field Methods">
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
        // Each setter stores into the shared static field and returns the same item, so
        // registration code can assign and use it in one expression.
        return ironManHelmet = item;
    }

    @Override
    public Item setChestItem(Item item) {
        return ironManChest = item;
    }

    @Override
    public Item setLegsItem(Item item) {
        return ironManLegs = item;
    }

    @Override
    public Item setBootsItem(Item item) {
        return ironManBoots = item;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Crafting Methods">
    @Override
    public int getCost() {
        // This returns a fixed value that other code compares or spends.
        return 33500;
    }

    @Override
    public List<ItemStack> getMaterials() {
        // Crafting consumes a full Mark 8 set, read from Mark8's static item fields, plus 25
        // starkTech. The Mark 8 items must already be registered when this list is built.
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(Mark8.ironManHelmet, 1));
        materials.add(new ItemStack(Mark8.ironManChest, 1));
        materials.add(new ItemStack(Mark8.ironManLegs, 1));
        materials.add(new ItemStack(Mark8.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 25));
        return materials;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Power Display Methods">
    @Override
    public ArrayList generatePowersTag() {
        // The returned lines are the tooltip text, in display order. Blank strings separate
        // sections, and the ability names come from the getAbility methods below.
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Fully-Loaded Flight Prototype");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 8");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 20");

        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "18");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
        // The energy requirements shown here are text only. The real thresholds are the checks in
        // onArmorTick and suitAbility3.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        powers.add("- Requires at least 10% energy");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add("- Requires at least 20% energy");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add("- Requires at least 50% energy");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
        powers.add("- Shoulder-Guns");
        powers.add("- Dual-Rockets");
        powers.add("- Flare2");
        powers.add("- Advanced Tri-Laser");
        powers.add("- Donning");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("The armor activates stored explosive");
        powers.add("micro projectiles that lock on to enemies.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Low");
        powers.add("- Repulsor Drain: 0.25%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Decreased consumption of energy when");
        powers.add("flying, allowing for an increased flying");
        powers.add("speed.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 400");

        return powers;
    }

    @Override
    public String getAbility1() {
        // The name appears in the tooltip through generatePowersTag and, through the overridden
        // getter, wherever else the ability is named.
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
        // Ability 4 fires whichever gadget "CurrentGadget" holds, as chosen with ability 5.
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
        // The utility ability opens or closes the helmet, which also switches the HUD and enhanced
        // vision on or off.
        return "Helmet";
    }

    @Override
    public String getSpecialAbility() {
        // The special ability launches the micro projectiles through
        // PowersHandler.microProjectiles on the tick after activation.
        return "Micro Projectiles";
    }
    //</editor-fold>
}
