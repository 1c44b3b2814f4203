/*
 * Defines one armour suit: its stats, its texture lookup, its HUD drawing and a tick-driven
 * ability system whose state lives in the tag of the stack in armor slot 2. Each ability has a run
 * counter and a cooldown counter. A key-press method such as suitAbility1 resets them when the
 * cooldown is full. onArmorTick then advances them, firing the ability's effect while the run
 * counter is below its max time, and writes them back to the tag. The CurrentAbility and
 * CurrentGadget strings written by the key-press methods choose which cooldown bar
 * renderAbilityStatus draws and which weapon ability 4 fires. setTags must seed the tag before any
 * of this reads it.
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

public class Mark7 extends IronMan implements IJarvis, IHeatVision {

    /**
     * Items for the four armour slots, held in static fields so every instance of this class
     * shares them. The set*Item methods fill them, the get* methods return them, and getMaterials
     * reads the fields of the same names on Mark5 and Mark6.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    /**
     * Each pair is a run length and a cooldown length, counted in calls to onArmorTick for the
     * slot-2 stack. The run counter climbs from 0 to its max time while the effect fires. The
     * cooldown counter climbs to its max, and it must be there before the key-press method will
     * restart the ability. For example, Repulsor runs for 10 ticks and is ready again once its
     * cooldown, reset at the press, has counted back up to 50.
     */
    private int ability1MaxTime = 10, ability1CooldownMaxTime = 50; //Repulsor
    private int ability2MaxTime = 10, ability2CooldownMaxTime = 100; //Secondary Repulsor
    private int ability3MaxTime = 10, ability3CooldownMaxTime = 500; // Unibeam
    private int ability4MaxTime = 4, ability4CooldownMaxTime = 100; //Gadget apply
    private int ability5MaxTime = 1, ability5CooldownMaxTime = 30; //Gadget select
    private int equipAbilityMaxTime = 1, equipAbilityCooldownMaxTime = 10; //J.A.R.V.I.S
    private int utilityAbilityMaxTime = 1, utilityAbilityCooldownMaxTime = 10; //Helmet
    private int specialAbilityMaxTime = 1, specialAbilityCooldownMaxTime = 1000; //Micro Projectiles

    /**
     * energyMax is the starting Energy value that setTags writes; the HUD energy picture is chosen
     * in steps of 100 up to this 1000.
     */
    private int energyMax = 1000, rechargeMax = 1000;

    /**
     * Gadget names stored in CurrentGadget. suitAbility5 cycles through them from 1 to 5 and back
     * to 1, renderAbilityStatus maps each one to an icon, and onArmorTick passes the current one
     * to PowersHandler.ironManArsenal.
     */
    private String gadget1Tag = "ShoulderGun", gadget2Tag = "Missile", gadget3Tag = "Flare", gadget4Tag = "Laser2", gadget5Tag = "Pod";

    /**
     * getArmorIconName splices this index into the texture path, giving the folder and file prefix
     * mark7.
     */
    @Override
    public int getIndex() {
        return 7;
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
        return LegendsRoleType.class_Tank;
    }

    @Override
    public Color getHeatVisionColor(EntityPlayer player) {
        return Color.RED;
    }

    /**
     * Builds the texture path from layer (2 for leggings, 1 otherwise) and damageAmount, a wear
     * stage. The stage is 2 when the func_77960_j value is above three quarters of func_77958_k, 1
     * when it is above half, and 0 otherwise. With func_77958_k at 400 the cut points are 300 and
     * 200, so 350 gives 2, 250 gives 1 and 200 gives 0. A worn leggings piece at 350 therefore
     * resolves to mark7/mark7_2_2.png. Players and EntityStand mobs get the path; any other entity
     * gets null.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2 + stack.func_77958_k()/4) ? 2: (stack.func_77960_j() > (stack.func_77958_k()/2) ? 1 : 0 );
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + this.getIndex() + "/mark" + this.getIndex() + "_" + layer + "_" + damageAmount + ".png";
        if (entity instanceof EntityPlayer) {
            return defaultTexture;
        }
        if (entity instanceof EntityStand) {
            return defaultTexture;
        }
        return null;
    }

    @Override
    public int getModelID(EntityLivingBase entity){
       return 126;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * Seeds a stack that has no tag yet. Run counters start at their max times and cooldowns at
     * their cooldown max times, so no ability is running and each one is ready for its first key
     * press. Energy starts full at energyMax, and Powered and Recharge start at 0. A stack that
     * already has a tag is left untouched, which keeps the counters intact across the repeated
     * calls from onArmorTick.
     */
    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o()) {
            super.setTags(itemstack, player, world);

            // The writes below all go through func_77978_p on this same stack, so the fresh
            // compound has to be attached first.
            NBTTagCompound nbtTagCompound = new NBTTagCompound();
            itemstack.func_77982_d(nbtTagCompound);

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

            // An empty CurrentAbility matches none of the branches in renderAbilityStatus, so the
            // main cooldown bar stays at length 0 until a key is pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

            itemstack.func_77978_p().func_74768_a("Powered", 0);
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    /**
     * Draws three things on the client: a vertical cooldown bar for the ability last pressed, a
     * separate bar for the special ability, and the icon of the selected gadget. Every value comes
     * from the slot-2 stack's tag, so nothing is drawn until that stack has a tag and the wearer
     * check passes.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends","textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum","textures/gui/ironman/gadgetsicon.png");
        int length = 0, length2 = 0;
        // Every read below assumes the tag holds the cooldown keys that setTags seeded; a missing
        // key would read as 0 and draw an empty bar.
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            // Each cooldown is scaled to 0..55 against its own max, and then below to a pixel
            // length of at most 49. For Repulsor at 25 of 50: 0.5 × 55 = 27.5, cut to 27, and 27 /
            // 100 × 90 = 24.3, so the bar is 24 pixels tall. A full cooldown gives 55 × 0.9 =
            // 49.5, cut to 49.
            int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 55);
            int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 55);
            int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 55);
            int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 55);
            int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 55);
            int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 55);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 55);
            // The special cooldown is scaled to 0..8 instead, so its bar tops out at 8 / 100 × 90
            // = 7.2, cut to 7 pixels.
            int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8);
            // CurrentAbility holds the cooldown tag of the last key pressed, and it picks which
            // scaled value becomes the main bar length. The branches are tested in this order, and
            // the first match wins.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) ((ability1 / (float) 100) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) ((ability2 / (float) 100) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) ((ability3 / (float) 100) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) ((ability4 / (float) 100) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) ((ability5 / (float) 100) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) ((equipAbility / (float) 100) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag)) {
                length = (int) ((utilityAbility / (float) 100) * 90);
            }
            // The special bar is computed every frame whatever CurrentAbility holds, so it is
            // always drawn beside the main bar.
            length2 = (int) ((specialAbility / (float) 100) * 90);

            // The gadget icon is drawn only while the helmet stage is 0. Each gadget takes an 18
            // by 14 cell of gadgetsicon.png at its own horizontal texture offset (0, 18, 38, 56 or
            // 92), each drawn with a slightly different left shift from posX.
            if(PlayerHelper.getHelmetStage(player) == 0) {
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
                }
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag)) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 92, 0, 18, 14);
                }
            }

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The y position moves up by length, and length is also passed as the height. The
            // bar's lower end therefore stays at posY - 8 and it grows upward as the cooldown
            // refills. The texture column comes from ClassColors.blue.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // length2 reaches 7 only when the special scaled value is 8, which needs a cooldown of
            // 1000 out of 1000. At 999 the value is 7.992, cut to 7, and the length is 6.3, cut to
            // 6. So the bar switches from the red column to the green one exactly when the special
            // ability is ready.
            if (length2 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            }
            GL11.glPopMatrix();

        }
    }

    /**
     * Draws the HUD layers only while armor slot 3 holds something and the helmet stage is 0. The
     * layers are the base HUD texture, the target readouts unless tracking is active, and, when
     * the slot-2 tag holds Energy, an energy picture plus at most one warning overlay. Each
     * picture is a quad spanning the whole scaled screen with texture coordinates from 0 to 1, so
     * one image covers the view at any resolution.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        if (player.func_82169_q(3) != null) {
            if (PlayerHelper.getHelmetStage(player) == 0) {
                // Depth testing, depth writes and alpha testing are switched off and alpha
                // blending is switched on, so the quad draws over the world and its transparent
                // parts show through. The same settings are restored after drawing so that later
                // rendering starts from the usual state; every overlay block below repeats this
                // pattern.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                // The vertices go bottom-left, bottom-right, top-right, top-left, all at z -90,
                // with matching u,v corners, which maps the whole texture onto the screen.
                tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // Target Info Display

                if (!AbilityHelper.isAbilityActive(player, Ability.tracking)) {
                    Minecraft mc = Minecraft.func_71410_x();
                    int width = resolution.func_78326_a();
                    int height = resolution.func_78328_b();
                    // Text starts near the top-left at x = width / 45 + 10 and y = height / 16. On
                    // a 480 by 270 scaled screen that is x = 20, y = 16, and the three readout
                    // lines sit at y + 5, y + 15 and y + 25.
                    int x = width / 45 + 10;
                    int y = height / 16;
                    int color = Color.CYAN.getRGB();

                    // The search range is 70 with telescopic vision active and 30 otherwise. The
                    // same target then feeds all three readouts and the frame below.
                    Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70 : 30);

                    // Each readout line is drawn only when its value has content: a name, a health
                    // above 0, or a distance above 0. With no target in range the lines are
                    // skipped.
                    String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                    if (LegendsHelper.getTargetName(player, target) != "") {
                        mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                    }
                    String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                    if (LegendsHelper.getTargetHealth(player, target) > 0) {
                        mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                    }
                    String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
                    if (LegendsHelper.getTargetDistance(player, target) > 0) {
                        mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                    }
                    mc.field_71424_I.func_76319_b();

                    // The info frame texture is drawn only when a target was found, behind the
                    // text drawn above.
                    if(target != null) {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                        tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                        tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                        tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                }
                // The energy picture and the warnings need the wearer check, a tag on the slot-2
                // stack and an Energy key in it.
                if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                    double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

                    // Energy Display
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
                    // The picture is chosen in steps of 100. An energy of 950 selects energyBar10,
                    // 850 selects energyBar9, 50 selects energyBar1, and 0 or less selects
                    // energyBar0.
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
                    tessellator = Tessellator.field_78398_a;
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();

                    // At most one warning is drawn. The low-health overlay shows when the
                    // func_110143_aJ value is below 4. Only otherwise does the environment overlay
                    // show, and it uses the same deep-water and altitude test that getWeaknesses
                    // uses.
                    if (player.func_110143_aJ() < 4) {
                        // Low-Health Warning Display
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                        tessellator = Tessellator.field_78398_a;
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                        tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                        tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                        tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    } else if (isInUnsuitableEnvironment(player)) {
                        // Unsuitability-Warning Display
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                        tessellator = Tessellator.field_78398_a;
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                        tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                        tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                        tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    /**
     * Runs for each armour tick and does nothing unless both the wearer check and
     * LegendsHelper.canUseArmor pass. It seeds tags, and then, for the slot-2 stack only, advances
     * the ability counters and fires the effects. After that it applies the passive abilities,
     * immunities and weaknesses for whichever piece is ticking.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
            // setTags returns at once for a stack that already has a tag, so calling it on each
            // tick only seeds a new stack.
            setTags(itemStack, player, world);

            // Only the stack in armor slot 2 holds the timers; the other worn pieces skip this
            // block and go on to the passive effects.
            if (itemStack == player.func_82169_q(2)) {
                // All sixteen counters are read into locals here, changed below and written back
                // in one pass at the end of this block.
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

                // Cooldowns advance and energy is managed only when field_72995_K is false. The
                // ability blocks below run on both sides and use whatever cooldown values this
                // side holds.
                if (!world.field_72995_K) {
                    // Cooldown increments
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

                    // Energy Management
                    energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player));
                }

                // Ability 1 method
                if (ability1 < ability1MaxTime) {
                    // On the server a normal key press sets both counters to 0, and each tick the
                    // cooldown rises before this block runs, so the cooldown equals the run
                    // counter plus one. Tracing the 10-tick run: cooldown 1 plays the sound,
                    // cooldowns 6 to 10 fire the repulsor five times, and only cooldown 10
                    // consumes energy. Firing also needs a current ability and more than 90
                    // energy. The run counter advances even when those checks fail, so a press
                    // with too little energy still uses up its run.
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) > 90) {
                        if (ability1Cooldown <= 1) {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1, 1);
                        }
                        if (ability1Cooldown > 5) {
                            PowersHandler.repulsor(player, 8, 0, true, ability1Cooldown, false);
                            if (ability1Cooldown > 9) {
                                consumeEnergy(player, itemStack, 2);
                            }
                        }
                    }
                    ability1++;
                }

                // Ability 2 method
                if (ability2 < ability2MaxTime) {
                    // Uses the same schedule as Repulsor: the sound at cooldown 1, shots at
                    // cooldowns 6 to 10, and 5 energy taken at cooldown 10. Each firing tick needs
                    // at least 100 energy.
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 100) {
                        if (ability2Cooldown <= 1) {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2, 1);
                        }
                        if (ability2Cooldown > 5) {
                            PowersHandler.secondaryRepulsor(player, 16, 1, true, ability2Cooldown, false);
                            if (ability2Cooldown > 9) {
                                consumeEnergy(player, itemStack, 5);
                            }
                        }
                    }
                    ability2++;
                }

                // Ability 3 method
                if (ability3 < ability3MaxTime) {
                    // Unibeam uses the same schedule: it fires at cooldowns 6 to 10 and takes 500
                    // energy at cooldown 10. It needs at least 500 energy on each firing tick,
                    // matching the check in suitAbility3.
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 500) {
                        if (ability3Cooldown <= 1) {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2, 1);
                        }
                        if (ability3Cooldown > 5) {
                            PowersHandler.unibeam(player, 25, 8, true, ability3Cooldown);
                            if (ability3Cooldown > 9) {
                                consumeEnergy(player, itemStack, 500);
                            }
                        }
                    }
                    ability3++;
                }

                // The power-down sound plays when the cooldown reads 40, which on the server is 30
                // ticks after the beam's last firing tick at cooldown 10.
                if (ability3Cooldown == 40) {
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1, 1);
                }

                // Ability 4 method
                if (ability4 < ability4MaxTime) {
                    // Each tick of the 4-tick run passes the current gadget name and the run
                    // counter, from 0 to 3, to PowersHandler.ironManArsenal.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
                    }
                    ability4++;
                }

                // Ability 5 method
                if (ability5 < ability5MaxTime) {
                    // Weapon selection happens in suitAbility5 at the key press, so this run only
                    // advances its counter.
                    ability5++;
                }

                // Equip Ability method
                if (equipAbility < equipAbilityMaxTime) {
                    // The J.A.R.V.I.S assist runs on the single tick of its one-tick run, provided
                    // a current ability is set.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        jarvisAssist(player);
                    }
                    equipAbility++;
                }

                // Utility Ability Method
                if (utilityAbility < utilityAbilityMaxTime) {
                    // The helmet toggle happens in utilityAbility at the key press, so this run
                    // only advances its counter.
                    utilityAbility++;
                }

                // Special Ability method
                if (specialAbility < specialAbilityMaxTime) {
                    // Micro projectiles fire once per use. With a cooldown max of 1000, the next
                    // use has to wait until the cooldown has counted 1000 server ticks after the
                    // press.
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.microProjectiles(player, 5);
                    }
                    specialAbility++;
                }

                // Store updated ability timers
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                // The write-back covers both the run counters and the cooldowns advanced on the
                // server, so the next tick and the key-press methods read the updated values.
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

            // Active Abilities
            LegendsAbilities.strength(player, 17);
            // Passive effects are reapplied on each call that passes the wearer check, for any
            // worn piece. Flight receives isPowered and the slot-2 stack, and enhanced vision is
            // applied only while the helmet stage is 0.
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            flight1(player, 4, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            if(PlayerHelper.getHelmetStage(player) == 0) {
                LegendsAbilities.enhancedVision(player);
            }
            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);

            // While the suit is powered, an EMP effect or an unsuitable environment reported by
            // getWeaknesses triggers malfunction with argument 3 on each such tick.
            if (isPowered(player) && this.getWeaknesses(player)) {
                malfunction(player, 3);
            }

            // Lightning exposure forces a powered cooldown, then periodic malfunctions
            if (AbilityHelper.isAbilityActive(player, Ability.lightningAura)) {
                // The first tick under lightningAura starts poweredCooldown. While it stays
                // active, malfunction with argument 5 runs on ticks where LegendsHelper.getTicks
                // is a multiple of 1000.
                if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown)) {
                    PowersHandler.poweredCooldown(player, 10);
                } else if (LegendsHelper.getTicks(player) % 1000 == 0) {
                    malfunction(player, 5);
                }
            }

            // podOut is removed on every tick that reaches this point, that is, while the suit is
            // worn and usable.
            if (AbilityHelper.isAbilityActive(player, Ability.podOut)) {
                AbilityHelper.removeEffect(player, Ability.podOut);
            }
        }
    }

    /**
     * Reports a weakness when func_70644_a finds the LegendsEffects.emp effect on the player, or
     * when the player is in deep water or above the altitude cap.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player){
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    /**
     * Uses deep water or LegendsMathHelper.altitudeCap at 350. The same test feeds getWeaknesses,
     * the HUD warning and the energyManagement call in onArmorTick.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 350);
    }

    /**
     * Key press for Repulsor, which needs the slot-2 stack to have a tag already. It records the
     * cooldown tag in CurrentAbility even when the ability is not ready, so the status bar
     * switches to this cooldown at once. When the cooldown is full it restarts the run, and it
     * resets the cooldown if the previous run had finished. Example: a press at cooldown 50 with
     * the run at 10 sets both to 0. A press at cooldown 30 changes only CurrentAbility.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // Ability 1 commands

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            if (ability1Cooldown >= ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                if (ability1 == ability1MaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }


    /**
     * Follows the same press pattern as suitAbility1 for the secondary repulsor, which has a
     * 10-tick run and a 100-tick cooldown.
     */
    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // Ability 2 commands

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

    /**
     * The Unibeam press also requires at least 500 in the Energy tag. Below that even
     * CurrentAbility is left unchanged, so the status bar keeps showing the previous ability.
     */
    @Override
    public void suitAbility3(EntityPlayer player) {
        // Ability 3 commands
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500) {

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

    /**
     * An empty CurrentGadget is set to gadget1Tag before the run starts. setTags never writes that
     * key, so the first use fires ShoulderGun rather than passing an empty name to ironManArsenal.
     * The rest follows the press pattern of suitAbility1 with a 4-tick run and a 100-tick
     * cooldown.
     */
    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // Ability 4 commands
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

    /**
     * Cycles CurrentGadget from ShoulderGun to Missile, Flare, Laser2, Pod and back to
     * ShoulderGun, starting at ShoulderGun when the value is empty. It has no ready test of its
     * own, so each press moves one step. A value outside the five names is left as it is.
     */
    @Override
    public void suitAbility5(EntityPlayer player) {
        // Ability 5 commands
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
     * Follows the same press pattern, with a run of 1 and a cooldown of 10. jarvisAssist in
     * onArmorTick therefore fires at most once per press, and at most once every 10 server ticks.
     */
    @Override
    public void equipAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
        // Equip Ability commands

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

    /**
     * Helmet press. When the cooldown is full, it opens the helmet from stage 0 (toggleHelmet
     * true, stage 1) and closes it from any other stage (toggleHelmet false, stage 4), each with
     * its own sound. The toggle sits inside the ready check, so presses before the cooldown
     * reaches 10 are ignored. Stage 0 is what renderHelmetOverlay, the gadget icon and enhanced
     * vision test for.
     */
    @Override
    public void utilityAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
        // Utility Ability commands

        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

        int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
        int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

        if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
            if (utilityAbility == utilityAbilityMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
            }
            if(PlayerHelper.getHelmetStage(player) == 0) {
                PowersHandler.toggleHelmet(player, true);
                PowersHandler.helmetStage(player, 1);
                player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2, 1);
            }else {
                PowersHandler.toggleHelmet(player, false);
                PowersHandler.helmetStage(player, 4);
                player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2, 1);
            }
        }
    }
    }

    /**
     * Follows the same press pattern for micro projectiles. Its 1000-tick cooldown is the value
     * shown by the small second bar in renderAbilityStatus.
     */
    @Override
    public void specialAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
        // Special Ability commands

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
     * The setters store the item into the shared static field and return what was stored.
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
    public int getCost(){
        return 32500;
    }

    /**
     * Crafting inputs are one of each piece from the Mark5 and Mark6 static item fields plus 50
     * starkTech. The list is built from those fields at call time, so it reflects them only after
     * those suits' set*Item methods have run.
     */
    @Override
    public List<ItemStack> getMaterials(){
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(Mark5.ironManHelmet, 1));
        materials.add(new ItemStack(Mark5.ironManChest, 1));
        materials.add(new ItemStack(Mark5.ironManLegs, 1));
        materials.add(new ItemStack(Mark5.ironManBoots, 1));
        materials.add(new ItemStack(Mark6.ironManHelmet, 1));
        materials.add(new ItemStack(Mark6.ironManChest, 1));
        materials.add(new ItemStack(Mark6.ironManLegs, 1));
        materials.add(new ItemStack(Mark6.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 50));
        return materials;
    }

    /**
     * Builds the tooltip text lines. The stat numbers here are written as literals and are not
     * read from the values that onArmorTick passes, so a change there has to be copied here by
     * hand.
     */
    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "tank");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Fully-Loaded Rapid Deployment");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 5/Mark 6");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 8");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "17");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "4");
        powers.add(LegendsChatFormat.bold + "Energy Systems");
        powers.add("- Same as Mark 6");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        powers.add("- Requires at least 10% energy");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add("- Requires at least 20% energy");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add("- Requires at least 50% energy");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
        powers.add("- Shoulder-Guns");
        powers.add("- Rocket");
        powers.add("- Flares");
        powers.add("- Tri-Laser");
        powers.add("- Pod");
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
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 0.25%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("The armor's defense and flight speed");
        powers.add("are greater than its predecessor. It's");
        powers.add("replaced versatility with durability");
        powers.add("and is geared more for heavy combat.");
        powers.add("The two lasers were replaced with a");
        powers.add("single tri-laser on the left wrist gauntlet");
        powers.add("and micro projectiles were installed in");
        powers.add("the shoulder compartments. The armor also");
        powers.add("features experimental technology based");
        powers.add("off of the Mark 5 suitcase functionality");
        powers.add("that allows it to be called remotely in");
        powers.add("the form of a pod.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 350");
        return powers;
    }

    /**
     * These display names feed the Ability, Equip, Utility and Special lines in generatePowersTag.
     */
    @Override
    public String getAbility1() {
        return "Repulsor (V2)";
    }

    @Override
    public String getAbility2() {
        return "Secondary Repulsor";
    }

    @Override
    public String getAbility3() {
        return "Unibeam (V2)";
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
