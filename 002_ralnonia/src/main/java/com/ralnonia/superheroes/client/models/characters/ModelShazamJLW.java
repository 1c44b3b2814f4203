/*
 * Builds and draws a costume model on top of ModelPlayer. The constructor creates many small
 * ModelRenderer parts, hangs them under six top-level parts, and hangs those under the inherited
 * parts, so they follow whatever posing the parent applies. func_78088_a poses the model, draws
 * the inherited parts, then draws a cape and a translucent overlay pass. renderCape is static and
 * accepts any ModelPlayer; it picks one of three cape textures from two values on the worn item
 * and builds the cape from 200 strips per face, bending them from the player's movement.
 * renderLogo redraws the body, arm and leg parts with a second texture, then rebinds the texture
 * it found.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Extends ModelPlayer. renderCape reads the inherited armorSlot field, and the constructor uses
 * the inherited parts field_78116_c, field_78115_e, field_78112_f, field_78113_g, field_78123_h
 * and field_78124_i as anchors for this model's six top-level parts. renderLogo draws five of
 * those six again.
 */
public class ModelShazamJLW
extends ModelPlayer {
    /**
     * The three cape textures are shared by every instance. renderCape binds cape1 or cape2 when
     * the worn item's func_77960_j passes half or three quarters of its func_77958_k, and binds
     * cape0 otherwise.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/shazam/jlw/shazam_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/shazam/jlw/shazam_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/shazam/jlw/shazam_cape_2.png");
    /**
     * Texture that renderLogo binds for its overlay pass. It replaces the current binding only for
     * that pass; the previous binding is read first and put back at the end.
     */
    private static ResourceLocation logo = new ResourceLocation("sum:textures/models/armors/shazam/jlw/logo.png");
    /**
     * The six top-level parts. Each one is hung under one inherited part at the end of the
     * constructor, and every other part that is attached hangs under one of these six, so the
     * posing applied to the inherited parts carries all the detail boxes with it.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer LeftLeg;
    public ModelRenderer RightLeg;
    public ModelRenderer Cape;
    /**
     * Cloak1 to Cloak5 are hung under Head, not Body, so they follow the head's pose. Their
     * texture origins (70, 94 and 71 across, 35 to 80 down) sit apart from the body detail origins
     * in the first 45 columns.
     */
    public ModelRenderer Cloak1;
    public ModelRenderer Cloak4;
    public ModelRenderer Cloak3;
    public ModelRenderer Cloak2;
    public ModelRenderer Cloak5;
    /**
     * Chest1 and Chest2 both hang under Body with texture origin (0, 32). Their x starts are -4
     * and 0 with a first int of 4, so the two meet at x = 0. Their z-angles are ±0.034906585
     * (π/90) with opposite signs.
     */
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    /**
     * Abs01 to Abs06 all hang under Body with texture origin (0, 44). They form two columns at y
     * 5.3, 6.8 and 8.3, which are 1.5 apart. The column starting at x = 0.3 (Abs04 to Abs06) sets
     * field_78809_i and its x = -2.3 partners do not.
     */
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs03;
    public ModelRenderer Abs04;
    public ModelRenderer Abs05;
    public ModelRenderer Abs06;
    /**
     * The Logo parts hang under Body with texture origin (0, 60), except Logo10 at (5, 60). Logo7,
     * Logo9 and Logo10 are turned on two axes, while Logo2 and Logo3 are turned only about z, by
     * +0.43633232 and -0.43633232.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    /**
     * The Lightning parts hang under Body and share texture origin (20, 50). Their z starts lie
     * between -2.6 and -2.51, except Lightning10 and Lightning14 (about -1.65), which also carry a
     * y-angle of π/12.
     */
    public ModelRenderer Lightning1;
    public ModelRenderer Lightning2;
    public ModelRenderer Lightning3;
    public ModelRenderer Lightning4;
    public ModelRenderer Logo7;
    public ModelRenderer Lightning5;
    public ModelRenderer Lightning6;
    /**
     * C1 to C4 hang under Body at y about 0. C1 and C2 mirror each other at x 2.39 and -3.39 (each
     * with extent 1), and so do C3 and C4 at 2.99 and -3.99, which share texture origin (22, 51).
     */
    public ModelRenderer C1;
    public ModelRenderer C2;
    /**
     * Belt1 to Belt20 hang under Body near y 9.4 to 10.55. Pairs such as Belt1 and Belt2 carry
     * z-angles of ±0.13962634 (2π/45) with opposite signs. Belt12 to Belt15 use texture origin
     * (20, 40) and the small 1×1×1 parts Belt6 to Belt11 use (40, 43).
     */
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    /**
     * BodyFix1 to BodyFix8 are 1×1×1 parts under Body at the four corners x 2.98 or -3.98, z -2.05
     * or 1.05, repeated at y 9.3 and 10.1. A start of 2.98 with extent 1 reaches 3.98, which is
     * 0.02 short of Body's x edge at 4.
     */
    public ModelRenderer BodyFix1;
    public ModelRenderer BodyFix2;
    public ModelRenderer C3;
    public ModelRenderer Lightning7;
    public ModelRenderer Lightning8;
    public ModelRenderer Lightning10;
    public ModelRenderer Lightning11;
    public ModelRenderer Lightning12;
    public ModelRenderer Lightning13;
    public ModelRenderer Logo9;
    public ModelRenderer Lightning15;
    public ModelRenderer Lightning14;
    public ModelRenderer Logo10;
    public ModelRenderer BodyFix3;
    public ModelRenderer C4;
    public ModelRenderer Logo11;
    public ModelRenderer Lightning12_1;
    public ModelRenderer BodyFix4;
    public ModelRenderer Belt14;
    public ModelRenderer Belt15;
    public ModelRenderer Belt16;
    public ModelRenderer Belt17;
    public ModelRenderer Belt18;
    public ModelRenderer Belt19;
    public ModelRenderer Belt20;
    public ModelRenderer BodyFix5;
    public ModelRenderer BodyFix6;
    public ModelRenderer BodyFix7;
    public ModelRenderer BodyFix8;
    /**
     * Muscle2, Muscle3 and Muscle5 hang under LeftArm, and Muscle1, Muscle4 and Muscle6 under
     * RightArm. Of these, Muscle2, Muscle5 and Muscle6 set field_78809_i.
     */
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    /**
     * GoldRist1 to GoldRist4 hang under LeftArm and the _1 variants under RightArm, all with
     * texture origin (20, 70). They sit between y 4.5 and 8.5 (y start 4.5, extent 4).
     */
    public ModelRenderer GoldRist1;
    public ModelRenderer GoldRist4;
    public ModelRenderer GoldRist2;
    public ModelRenderer GoldRist3;
    /**
     * The GoldBlue parts without a suffix hang under LeftArm. Their x values mirror the _1 set
     * under RightArm across x = 0, matching LeftArm's x range of -1..3 against RightArm's -3..1.
     */
    public ModelRenderer GoldBlue1;
    public ModelRenderer GoldBlue2;
    public ModelRenderer GoldBlue3;
    public ModelRenderer GoldBlue5;
    public ModelRenderer GoldBlue6;
    public ModelRenderer GoldBlue7;
    public ModelRenderer GoldBlue9;
    public ModelRenderer GoldBlue10;
    public ModelRenderer GoldBlue11;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    /**
     * The _1 parts hang under RightArm (GoldRist, GoldBlue) or RightLeg (GoldBlueLeg). Each one
     * mirrors or repeats the suffix-less part of the same name, so any change to one side has to
     * be copied to the other.
     */
    public ModelRenderer GoldRist1_1;
    public ModelRenderer GoldRist2_1;
    public ModelRenderer GoldRist4_1;
    public ModelRenderer GoldRist3_1;
    public ModelRenderer GoldBlue1_1;
    public ModelRenderer GoldBlue5_1;
    public ModelRenderer GoldBlue9_1;
    public ModelRenderer GoldBlue3_1;
    public ModelRenderer GoldBlue6_1;
    public ModelRenderer GoldBlue10_1;
    public ModelRenderer GoldBlue2_1;
    public ModelRenderer GoldBlue7_1;
    public ModelRenderer GoldBlue11_1;
    /**
     * The GoldBlueLeg parts without a suffix hang under LeftLeg. Both legs use the same x range of
     * -2..2, so each _1 part under RightLeg uses exactly the same numbers and angle as its partner
     * here.
     */
    public ModelRenderer GoldBlueLeg1;
    public ModelRenderer GoldBlueLeg2;
    public ModelRenderer GoldBlueLeg3;
    public ModelRenderer GoldBlueLeg4;
    public ModelRenderer GoldBlueLeg5;
    public ModelRenderer GoldBlueLeg6;
    public ModelRenderer GoldBlueLeg7;
    public ModelRenderer GoldBlueLeg8;
    public ModelRenderer GoldBlueLeg9;
    public ModelRenderer GoldBlueLeg10;
    public ModelRenderer GoldBlueLeg12;
    public ModelRenderer GoldBlueLeg11;
    public ModelRenderer GoldBlueLeg13;
    public ModelRenderer GoldBlueLeg14;
    public ModelRenderer GoldBlueLeg15;
    public ModelRenderer GoldBlueLeg16;
    public ModelRenderer GoldBlueLeg17;
    public ModelRenderer GoldBlueLeg18;
    public ModelRenderer GoldBlueLeg19;
    public ModelRenderer GoldBlueLeg20;
    public ModelRenderer GoldBlueLeg21;
    public ModelRenderer GoldBlueLeg22;
    public ModelRenderer GoldBlueLeg23;
    public ModelRenderer GoldBlueLeg24;
    public ModelRenderer GoldBlueLeg1_1;
    public ModelRenderer GoldBlueLeg3_1;
    public ModelRenderer GoldBlueLeg5_1;
    public ModelRenderer GoldBlueLeg2_1;
    public ModelRenderer GoldBlueLeg4_1;
    public ModelRenderer GoldBlueLeg6_1;
    public ModelRenderer GoldBlueLeg7_1;
    public ModelRenderer GoldBlueLeg8_1;
    public ModelRenderer GoldBlueLeg9_1;
    public ModelRenderer GoldBlueLeg10_1;
    public ModelRenderer GoldBlueLeg12_1;
    public ModelRenderer GoldBlueLeg11_1;
    public ModelRenderer GoldBlueLeg13_1;
    public ModelRenderer GoldBlueLeg14_1;
    public ModelRenderer GoldBlueLeg15_1;
    public ModelRenderer GoldBlueLeg16_1;
    public ModelRenderer GoldBlueLeg17_1;
    public ModelRenderer GoldBlueLeg18_1;
    public ModelRenderer GoldBlueLeg22_1;
    public ModelRenderer GoldBlueLeg24_1;
    public ModelRenderer GoldBlueLeg23_1;
    public ModelRenderer GoldBlueLeg19_1;
    public ModelRenderer GoldBlueLeg20_1;
    public ModelRenderer GoldBlueLeg21_1;

    /**
     * Every part follows the same recipe: a ModelRenderer with a texture origin, func_78793_a with
     * all zeros, one func_78790_a call whose last argument is 0.0f, and optionally an angle set
     * through setRotateAngle. Parts are created in no meaningful order, but every field must be
     * assigned before the attach block further down, which dereferences them all except Cape.
     * expand is only passed to super.
     */
    public ModelShazamJLW(float expand) {
        // The three constants go straight to ModelPlayer along with expand. None of the parts
        // built below reads expand, since each of them passes 0.0f as its last argument.
        super(expand, 0, 150, 100);
        this.Abs04 = new ModelRenderer(this, 0, 44);
        // Only some parts set field_78809_i. Here Abs04 sets it while Abs01, which starts at x =
        // -2.3 with the same 2×1×1 size, does not; the other two Abs rows follow the same split.
        this.Abs04.field_78809_i = true;
        this.Abs04.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs04.func_78790_a(0.3f, 5.3f, -2.1f, 2, 1, 1, 0.0f);
        this.Lightning3 = new ModelRenderer(this, 20, 50);
        this.Lightning3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning3.func_78790_a(1.5f, 0.85f, -2.5f, 1, 2, 1, 0.0f);
        // The angle π·7/36 goes on the third axis only. setRotateAngle writes all three fields, so
        // any angle set earlier on the same part would be overwritten.
        this.setRotateAngle(this.Lightning3, 0.0f, 0.0f, 0.61086524f);
        this.Lightning12 = new ModelRenderer(this, 20, 50);
        this.Lightning12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning12.func_78790_a(-1.16f, 1.0f, -2.5f, 2, 1, 1, 0.0f);
        // GoldBlue3_1 mirrors GoldBlue3. An x start of 0.57 with extent 1 covers 0.57..1.57, and
        // GoldBlue3's start of -1.57 covers -1.57..-0.57, which is the reflection across zero. The
        // z-angles are +π/36 here and -π/36 there.
        this.GoldBlue3_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlue3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue3_1.func_78790_a(0.57f, 4.57f, -1.98f, 1, 1, 4, 0.0f);
        this.setRotateAngle(this.GoldBlue3_1, 0.0f, 0.0f, 0.08726646f);
        // GoldBlueLeg3_1 repeats GoldBlueLeg3's numbers and angle exactly, because both legs share
        // the x range -2..2. Only the parent differs: this one is hung under RightLeg.
        this.GoldBlueLeg3_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg3_1.func_78790_a(0.98f, 8.25f, -2.78f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg3_1, 0.08726646f, 0.0f, 0.0f);
        // LeftLeg and RightLeg use the same texture origin (0, 16) and the same numbers. LeftLeg
        // alone sets field_78809_i.
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LeftLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.GoldRist2_1 = new ModelRenderer(this, 20, 70);
        this.GoldRist2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldRist2_1.func_78790_a(-3.1f, 4.5f, -2.0f, 1, 4, 4, 0.0f);
        this.BodyFix7 = new ModelRenderer(this, 20, 43);
        this.BodyFix7.func_78793_a(0.0f, 0.0f, 0.0f);
        // BodyFix7 is the back-right corner at y 10.1. It pairs with BodyFix3 at z -2.05, and with
        // BodyFix4 and BodyFix8 at x -3.98.
        this.BodyFix7.func_78790_a(2.98f, 10.1f, 1.05f, 1, 1, 1, 0.0f);
        this.GoldBlueLeg4_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg4_1.func_78790_a(-1.98f, 8.25f, -2.78f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg4_1, 0.08726646f, 0.0f, 0.0f);
        this.Abs03 = new ModelRenderer(this, 0, 44);
        this.Abs03.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs03.func_78790_a(-2.3f, 8.3f, -2.1f, 2, 1, 1, 0.0f);
        this.GoldBlueLeg17_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg17_1.func_78793_a(0.0f, 0.0f, 0.0f);
        // The leg side parts step outward as they go down. Their x is 2.69, 2.78 and 2.87 at y
        // 7.2, 8.25 and 9.25, and the front and back rows do the same in z. Each row therefore
        // sits 0.09 further out, and each carries a π/36 tilt toward its side.
        this.GoldBlueLeg17_1.func_78790_a(-2.78f, 8.25f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg17_1, 0.0f, 0.0f, -0.08726646f);
        this.GoldBlue11 = new ModelRenderer(this, 3, 70);
        this.GoldBlue11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue11.func_78790_a(-0.98f, 7.1f, 1.79f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue11, -0.08726646f, 0.0f, 0.0f);
        this.GoldBlue3 = new ModelRenderer(this, 3, 70);
        this.GoldBlue3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue3.func_78790_a(-1.57f, 4.57f, -1.98f, 1, 1, 4, 0.0f);
        this.setRotateAngle(this.GoldBlue3, 0.0f, 0.0f, -0.08726646f);
        this.Muscle3 = new ModelRenderer(this, 44, 22);
        this.Muscle3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle3.func_78790_a(-0.5f, -1.0f, 1.2f, 3, 5, 1, 0.0f);
        this.GoldBlueLeg12 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg12.func_78793_a(0.0f, 0.0f, 0.0f);
        // The side parts of the leg rings have a third int of 3 and start at z = -1.98, so they
        // span -1.98..1.02. The front, back and corner pieces are 1×1×1 and fill in around them.
        this.GoldBlueLeg12.func_78790_a(-2.78f, 8.25f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg12, 0.0f, 0.0f, -0.08726646f);
        this.GoldBlueLeg23 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg23.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg23.func_78790_a(-1.98f, 8.25f, 1.78f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg23, -0.08726646f, 0.0f, 0.0f);
        this.Belt13 = new ModelRenderer(this, 20, 40);
        this.Belt13.func_78793_a(0.0f, 0.0f, 0.0f);
        // Belt13 and Belt12 sit at x 3.1 on Body's right, at y 10.1 and 9.5; Belt15 and Belt14
        // mirror them at x -4.1. All four use texture origin (20, 40) with a third int of 4 for
        // depth.
        this.Belt13.func_78790_a(3.1f, 10.1f, -2.0f, 1, 1, 4, 0.0f);
        this.GoldBlueLeg9_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg9_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg9_1.func_78790_a(1.87f, 9.25f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg9_1, 0.0f, 0.0f, 0.08726646f);
        this.BodyFix6 = new ModelRenderer(this, 20, 25);
        this.BodyFix6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BodyFix6.func_78790_a(-3.98f, 9.3f, 1.05f, 1, 1, 1, 0.0f);
        this.Belt3 = new ModelRenderer(this, 20, 43);
        this.Belt3.func_78793_a(0.0f, 0.0f, 0.0f);
        // Belt3 has no angle, unlike the belt strips around it. It is centred on x = 0 (start
        // -1.0, extent 2).
        this.Belt3.func_78790_a(-1.0f, 9.4f, -2.18f, 2, 2, 1, 0.0f);
        this.Lightning12_1 = new ModelRenderer(this, 20, 50);
        this.Lightning12_1.func_78793_a(0.0f, 0.0f, 0.0f);
        // Lightning12_1 is set up like Lightning7 (same x start and angle) but starts 0.5 lower,
        // at y 2.3 instead of 1.8.
        this.Lightning12_1.func_78790_a(-1.6f, 2.3f, -2.5f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.Lightning12_1, 0.0f, 0.0f, -0.2617994f);
        this.GoldBlueLeg11_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg11_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg11_1.func_78790_a(-2.87f, 9.25f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg11_1, 0.0f, 0.0f, -0.08726646f);
        this.Lightning13 = new ModelRenderer(this, 20, 50);
        this.Lightning13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning13.func_78790_a(-0.74f, 0.8f, -2.5f, 2, 1, 1, 0.0f);
        this.Chest2 = new ModelRenderer(this, 0, 32);
        this.Chest2.field_78809_i = true;
        this.Chest2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest2.func_78790_a(0.0f, 0.5f, -2.3f, 4, 4, 1, 0.0f);
        this.setRotateAngle(this.Chest2, 0.0f, 0.0f, 0.034906585f);
        this.Lightning15 = new ModelRenderer(this, 20, 50);
        this.Lightning15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning15.func_78790_a(-1.3f, 0.3f, -2.6f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.Lightning15, 0.17453292f, 0.0f, 0.0f);
        this.Logo11 = new ModelRenderer(this, 0, 60);
        this.Logo11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Logo11.func_78790_a(-3.42f, 0.3f, -1.84f, 1, 4, 1, 0.0f);
        // Logo11 is the only part turned on both y and z with negative signs (-π/12 and -5π/36).
        // It mirrors Logo7, which uses +π/12 and +5π/36 at x 2.42 against this -3.42 start.
        this.setRotateAngle(this.Logo11, 0.0f, -0.2617994f, -0.43633232f);
        this.GoldBlueLeg24_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg24_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg24_1.func_78790_a(-1.98f, 9.25f, 1.87f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg24_1, -0.08726646f, 0.0f, 0.0f);
        this.GoldBlue11_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlue11_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue11_1.func_78790_a(-2.02f, 7.1f, 1.79f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue11_1, -0.08726646f, 0.0f, 0.0f);
        this.GoldBlueLeg18 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg18.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg18.func_78790_a(-2.87f, 9.25f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg18, 0.0f, 0.0f, -0.08726646f);
        this.GoldBlueLeg15_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg15_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg15_1.func_78790_a(1.87f, 9.25f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg15_1, 0.0f, 0.0f, 0.08726646f);
        this.GoldBlueLeg1_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        // The front corner parts of the leg rings at x 0.98 and -1.98 keep the same step as the
        // sides: z -2.69, -2.78 and -2.87 at y 7.2, 8.25 and 9.25, each tilted π/36 about x.
        this.GoldBlueLeg1_1.func_78790_a(0.98f, 7.2f, -2.69f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg1_1, 0.08726646f, 0.0f, 0.0f);
        this.Belt8 = new ModelRenderer(this, 40, 43);
        this.Belt8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt8.func_78790_a(-0.65f, 10.0f, -2.22f, 1, 1, 1, 0.0f);
        this.GoldBlueLeg5_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg5_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg5_1.func_78790_a(0.98f, 9.25f, -2.87f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg5_1, 0.08726646f, 0.0f, 0.0f);
        this.C3 = new ModelRenderer(this, 22, 51);
        this.C3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.C3.func_78790_a(2.99f, 0.02f, -2.15f, 1, 1, 1, 0.0f);
        this.Belt17 = new ModelRenderer(this, 20, 43);
        this.Belt17.func_78793_a(0.0f, 0.0f, 0.0f);
        // Belt16 to Belt20 repeat Belt1, Belt2, Belt4 and Belt5 at z ≈ 1.1 instead of -2.1, with
        // the same x starts and angle signs. Belt17 matches Belt5 (-2.35, +2π/45).
        this.Belt17.func_78790_a(-2.35f, 10.55f, 1.09f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Belt17, 0.0f, 0.0f, 0.13962634f);
        // Body holds most of the detail parts. Its range of x -4..4, y 0..12 and z -2..2 is the
        // reference for the corner and belt offsets around it.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
        this.GoldBlue10 = new ModelRenderer(this, 3, 70);
        this.GoldBlue10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue10.func_78790_a(-1.79f, 7.16f, -1.98f, 1, 1, 4, 0.0f);
        this.setRotateAngle(this.GoldBlue10, 0.0f, 0.0f, -0.08726646f);
        this.GoldBlueLeg9 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg9.func_78790_a(1.87f, 9.25f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg9, 0.0f, 0.0f, 0.08726646f);
        this.GoldBlueLeg2 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg2.func_78790_a(-1.98f, 7.2f, -2.69f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg2, 0.08726646f, 0.0f, 0.0f);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0f, 0.0f, 0.0f);
        // LeftArm starts at x = -1 and RightArm at -3, both with extent 4. This asymmetry is why
        // each _1 arm part's x is the negated end of its partner. For example, GoldBlue1 starts at
        // -0.98 with extent 3, ending at 2.02, and GoldBlue1_1 starts at -2.02.
        this.LeftArm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Chest1 = new ModelRenderer(this, 0, 32);
        this.Chest1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Chest1.func_78790_a(-4.0f, 0.5f, -2.3f, 4, 4, 1, 0.0f);
        this.setRotateAngle(this.Chest1, 0.0f, 0.0f, -0.034906585f);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0f, 0.0f, 0.0f);
        this.RightArm.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.GoldBlueLeg6 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg6.func_78790_a(-1.98f, 9.25f, -2.87f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg6, 0.08726646f, 0.0f, 0.0f);
        this.Belt19 = new ModelRenderer(this, 20, 43);
        this.Belt19.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt19.func_78790_a(-2.6f, 10.0f, 1.12f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Belt19, 0.0f, 0.0f, 0.13962634f);
        this.Lightning11 = new ModelRenderer(this, 20, 50);
        this.Lightning11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning11.func_78790_a(-1.34f, 0.8f, -2.5f, 2, 1, 1, 0.0f);
        this.Belt1 = new ModelRenderer(this, 20, 43);
        this.Belt1.func_78793_a(0.0f, 0.0f, 0.0f);
        // Belt1 starts at -1.4 with extent 4, covering -1.4..2.6, and has a z-angle of -2π/45.
        // Belt2 further down covers -2.6..1.4 with +2π/45, which mirrors it.
        this.Belt1.func_78790_a(-1.4f, 10.0f, -2.12f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Belt1, 0.0f, 0.0f, -0.13962634f);
        this.Muscle5 = new ModelRenderer(this, 44, 21);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle5.func_78790_a(2.2f, -1.5f, -1.5f, 1, 5, 3, 0.0f);
        this.GoldRist3 = new ModelRenderer(this, 20, 70);
        this.GoldRist3.func_78793_a(0.0f, 0.0f, 0.0f);
        // GoldRist3 lies behind the arm band at z 1.1, and GoldRist1 in front at z -2.1. Together
        // with GoldRist2 and GoldRist4 at the sides, they make a four-sided ring from y 4.5 to
        // 8.5.
        this.GoldRist3.func_78790_a(-1.0f, 4.5f, 1.1f, 4, 4, 1, 0.0f);
        this.Logo1 = new ModelRenderer(this, 0, 60);
        this.Logo1.func_78793_a(0.0f, 0.0f, 0.0f);
        // Logo1 is 5 across, starting at x = -2.5, so it is centred on x = 0 at the top of the
        // chest group.
        this.Logo1.func_78790_a(-2.5f, 0.5f, -2.42f, 5, 1, 1, 0.0f);
        this.GoldBlue9_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlue9_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue9_1.func_78790_a(-2.02f, 7.1f, -2.79f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue9_1, 0.08726646f, 0.0f, 0.0f);
        this.Belt20 = new ModelRenderer(this, 20, 43);
        this.Belt20.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt20.func_78790_a(-1.6f, 10.0f, 1.12f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Belt20, 0.0f, 0.0f, -0.13962634f);
        this.GoldBlue10_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlue10_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue10_1.func_78790_a(0.79f, 7.16f, -1.98f, 1, 1, 4, 0.0f);
        this.setRotateAngle(this.GoldBlue10_1, 0.0f, 0.0f, 0.08726646f);
        this.Belt10 = new ModelRenderer(this, 40, 43);
        this.Belt10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt10.func_78790_a(0.15f, 10.1f, -2.15f, 1, 1, 1, 0.0f);
        this.GoldBlueLeg16 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg16.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg16.func_78790_a(-2.69f, 7.2f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg16, 0.0f, 0.0f, -0.08726646f);
        this.BodyFix3 = new ModelRenderer(this, 20, 43);
        this.BodyFix3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BodyFix3.func_78790_a(2.98f, 10.1f, -2.05f, 1, 1, 1, 0.0f);
        this.GoldBlueLeg8 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg8.func_78790_a(1.78f, 8.25f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg8, 0.0f, 0.0f, 0.08726646f);
        this.GoldBlueLeg23_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg23_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg23_1.func_78790_a(-1.98f, 8.25f, 1.78f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg23_1, -0.08726646f, 0.0f, 0.0f);
        this.Muscle6 = new ModelRenderer(this, 44, 21);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0f, 0.0f, 0.0f);
        // Muscle6 hangs under RightArm at x = -3.2 and mirrors Muscle5's 2.2 start on LeftArm.
        // Both set field_78809_i.
        this.Muscle6.func_78790_a(-3.2f, -1.5f, -1.5f, 1, 5, 3, 0.0f);
        this.GoldBlueLeg3 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg3.func_78790_a(0.98f, 8.25f, -2.78f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg3, 0.08726646f, 0.0f, 0.0f);
        this.Abs02 = new ModelRenderer(this, 0, 44);
        this.Abs02.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs02.func_78790_a(-2.3f, 6.8f, -2.1f, 2, 1, 1, 0.0f);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0f, 0.0f, 0.0f);
        // RightLeg has no field_78809_i, unlike LeftLeg. Otherwise the two are built identically.
        this.RightLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Lightning7 = new ModelRenderer(this, 20, 50);
        this.Lightning7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning7.func_78790_a(-1.6f, 1.8f, -2.5f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.Lightning7, 0.0f, 0.0f, -0.2617994f);
        this.Muscle1 = new ModelRenderer(this, 43, 22);
        this.Muscle1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle1.func_78790_a(-2.5f, -1.0f, -2.2f, 3, 5, 1, 0.0f);
        this.Lightning8 = new ModelRenderer(this, 20, 50);
        this.Lightning8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning8.func_78790_a(-1.35f, 2.75f, -2.51f, 1, 2, 1, 0.0f);
        this.setRotateAngle(this.Lightning8, 0.0f, 0.0f, -0.2617994f);
        this.GoldBlueLeg24 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg24.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg24.func_78790_a(-1.98f, 9.25f, 1.87f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg24, -0.08726646f, 0.0f, 0.0f);
        this.GoldBlueLeg10_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg10_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg10_1.func_78790_a(-2.69f, 7.2f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg10_1, 0.0f, 0.0f, -0.08726646f);
        this.GoldBlue1_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlue1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue1_1.func_78790_a(-2.02f, 4.5f, -2.57f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue1_1, 0.08726646f, 0.0f, 0.0f);
        this.BodyFix2 = new ModelRenderer(this, 20, 25);
        this.BodyFix2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BodyFix2.func_78790_a(-3.98f, 9.3f, -2.05f, 1, 1, 1, 0.0f);
        this.GoldBlueLeg16_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg16_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg16_1.func_78790_a(-2.69f, 7.2f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg16_1, 0.0f, 0.0f, -0.08726646f);
        this.Logo2 = new ModelRenderer(this, 0, 60);
        this.Logo2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Logo2.func_78790_a(0.9f, 0.3f, -2.4f, 2, 4, 1, 0.0f);
        this.setRotateAngle(this.Logo2, 0.0f, 0.0f, 0.43633232f);
        this.Logo7 = new ModelRenderer(this, 0, 60);
        this.Logo7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Logo7.func_78790_a(2.42f, 0.3f, -1.84f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.Logo7, 0.0f, 0.2617994f, 0.43633232f);
        this.GoldRist1_1 = new ModelRenderer(this, 20, 70);
        this.GoldRist1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldRist1_1.func_78790_a(-3.0f, 4.5f, -2.1f, 4, 4, 1, 0.0f);
        this.GoldBlueLeg10 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg10.func_78790_a(-2.69f, 7.2f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg10, 0.0f, 0.0f, -0.08726646f);
        this.Logo10 = new ModelRenderer(this, 5, 60);
        this.Logo10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Logo10.func_78790_a(2.5f, 1.95f, -1.79f, 1, 2, 1, 0.0f);
        this.setRotateAngle(this.Logo10, 0.0f, 0.2617994f, 0.5235988f);
        this.GoldBlueLeg5 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg5.func_78790_a(0.98f, 9.25f, -2.87f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg5, 0.08726646f, 0.0f, 0.0f);
        this.Belt5 = new ModelRenderer(this, 20, 43);
        this.Belt5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt5.func_78790_a(-2.35f, 10.55f, -2.09f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Belt5, 0.0f, 0.0f, 0.13962634f);
        this.BodyFix1 = new ModelRenderer(this, 20, 25);
        this.BodyFix1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BodyFix1.func_78790_a(2.98f, 9.3f, -2.05f, 1, 1, 1, 0.0f);
        this.Belt12 = new ModelRenderer(this, 20, 40);
        this.Belt12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt12.func_78790_a(3.1f, 9.5f, -2.0f, 1, 1, 4, 0.0f);
        this.GoldBlueLeg7_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg7_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg7_1.func_78790_a(1.69f, 7.2f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg7_1, 0.0f, 0.0f, 0.08726646f);
        this.GoldBlueLeg22_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg22_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg22_1.func_78790_a(-1.98f, 7.2f, 1.69f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg22_1, -0.08726646f, 0.0f, 0.0f);
        this.Belt18 = new ModelRenderer(this, 20, 43);
        this.Belt18.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt18.func_78790_a(-1.4f, 10.0f, 1.12f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Belt18, 0.0f, 0.0f, -0.13962634f);
        this.GoldBlue5 = new ModelRenderer(this, 3, 70);
        this.GoldBlue5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue5.func_78790_a(-0.98f, 5.8f, -2.68f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue5, 0.08726646f, 0.0f, 0.0f);
        this.Abs01 = new ModelRenderer(this, 0, 44);
        this.Abs01.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs01.func_78790_a(-2.3f, 5.3f, -2.1f, 2, 1, 1, 0.0f);
        this.Belt4 = new ModelRenderer(this, 20, 43);
        this.Belt4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt4.func_78790_a(-1.65f, 10.55f, -2.09f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Belt4, 0.0f, 0.0f, -0.13962634f);
        this.GoldBlueLeg14 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg14.func_78790_a(1.78f, 8.25f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg14, 0.0f, 0.0f, 0.08726646f);
        this.GoldBlueLeg21 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg21.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg21.func_78790_a(0.98f, 9.25f, 1.87f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg21, -0.08726646f, 0.0f, 0.0f);
        this.Belt14 = new ModelRenderer(this, 20, 40);
        this.Belt14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt14.func_78790_a(-4.1f, 9.5f, -2.0f, 1, 1, 4, 0.0f);
        this.GoldBlueLeg7 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg7.func_78790_a(1.69f, 7.2f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg7, 0.0f, 0.0f, 0.08726646f);
        this.GoldBlueLeg4 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg4.func_78790_a(-1.98f, 8.25f, -2.78f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg4, 0.08726646f, 0.0f, 0.0f);
        this.GoldRist2 = new ModelRenderer(this, 20, 70);
        this.GoldRist2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldRist2.func_78790_a(2.1f, 4.5f, -2.0f, 1, 4, 4, 0.0f);
        this.Belt9 = new ModelRenderer(this, 40, 43);
        this.Belt9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt9.func_78790_a(-0.35f, 10.0f, -2.22f, 1, 1, 1, 0.0f);
        this.GoldRist4 = new ModelRenderer(this, 20, 70);
        this.GoldRist4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldRist4.func_78790_a(-1.1f, 4.5f, -2.0f, 1, 4, 4, 0.0f);
        this.GoldRist3_1 = new ModelRenderer(this, 20, 70);
        this.GoldRist3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldRist3_1.func_78790_a(-3.0f, 4.5f, 1.1f, 4, 4, 1, 0.0f);
        this.GoldBlue6_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlue6_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue6_1.func_78790_a(0.68f, 5.86f, -1.98f, 1, 1, 4, 0.0f);
        this.setRotateAngle(this.GoldBlue6_1, 0.0f, 0.0f, 0.08726646f);
        this.C1 = new ModelRenderer(this, 4, 60);
        this.C1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.C1.func_78790_a(2.39f, 0.12f, -2.35f, 1, 1, 1, 0.0f);
        this.GoldBlueLeg18_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg18_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg18_1.func_78790_a(-2.87f, 9.25f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg18_1, 0.0f, 0.0f, -0.08726646f);
        // Cloak2 starts at z = 4.02, just past Head's z range of -4..4. It is 9 wide against the
        // head's 8, centred by its -4.5 start.
        this.Cloak2 = new ModelRenderer(this, 71, 80);
        this.Cloak2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cloak2.func_78790_a(-4.5f, -8.0f, 4.02f, 9, 8, 1, 0.0f);
        this.C4 = new ModelRenderer(this, 22, 51);
        this.C4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.C4.func_78790_a(-3.99f, 0.02f, -2.15f, 1, 1, 1, 0.0f);
        this.BodyFix4 = new ModelRenderer(this, 20, 43);
        this.BodyFix4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BodyFix4.func_78790_a(-3.98f, 10.1f, -2.05f, 1, 1, 1, 0.0f);
        this.BodyFix5 = new ModelRenderer(this, 20, 25);
        this.BodyFix5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BodyFix5.func_78790_a(2.98f, 9.3f, 1.05f, 1, 1, 1, 0.0f);
        this.Muscle2 = new ModelRenderer(this, 43, 22);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle2.func_78790_a(-0.5f, -1.0f, -2.2f, 3, 5, 1, 0.0f);
        this.Cloak4 = new ModelRenderer(this, 94, 35);
        this.Cloak4.func_78793_a(0.0f, 0.0f, 0.0f);
        // Cloak4 starts at y = -9.01, above Head's top at -8, with a 9×1×9 extent.
        this.Cloak4.func_78790_a(-4.5f, -9.01f, -4.02f, 9, 1, 9, 0.0f);
        this.GoldRist1 = new ModelRenderer(this, 20, 70);
        this.GoldRist1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldRist1.func_78790_a(-1.0f, 4.5f, -2.1f, 4, 4, 1, 0.0f);
        this.Belt6 = new ModelRenderer(this, 40, 43);
        this.Belt6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt6.func_78790_a(-0.65f, 9.65f, -2.22f, 1, 1, 1, 0.0f);
        this.Lightning10 = new ModelRenderer(this, 20, 50);
        this.Lightning10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning10.func_78790_a(2.67f, 2.35f, -1.67f, 1, 1, 1, 0.0f);
        // Lightning10 and Lightning14 share the two-axis angle of π/12 and 2π/9 and differ only
        // slightly in y and z. They sit with the logo parts that also carry a π/12 y-angle.
        this.setRotateAngle(this.Lightning10, 0.0f, 0.2617994f, 0.6981317f);
        this.GoldBlue7 = new ModelRenderer(this, 3, 70);
        this.GoldBlue7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue7.func_78790_a(-0.98f, 5.8f, 1.68f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue7, -0.08726646f, 0.0f, 0.0f);
        this.Logo4 = new ModelRenderer(this, 0, 60);
        this.Logo4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Logo4.func_78790_a(-1.0f, 1.5f, -2.42f, 2, 3, 1, 0.0f);
        this.Abs06 = new ModelRenderer(this, 0, 44);
        this.Abs06.field_78809_i = true;
        this.Abs06.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs06.func_78790_a(0.3f, 8.3f, -2.1f, 2, 1, 1, 0.0f);
        this.Belt7 = new ModelRenderer(this, 40, 43);
        this.Belt7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt7.func_78790_a(-0.35f, 9.65f, -2.22f, 1, 1, 1, 0.0f);
        this.GoldBlue6 = new ModelRenderer(this, 3, 70);
        this.GoldBlue6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue6.func_78790_a(-1.68f, 5.86f, -1.98f, 1, 1, 4, 0.0f);
        this.setRotateAngle(this.GoldBlue6, 0.0f, 0.0f, -0.08726646f);
        this.GoldBlueLeg2_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg2_1.func_78790_a(-1.98f, 7.2f, -2.69f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg2_1, 0.08726646f, 0.0f, 0.0f);
        this.Lightning6 = new ModelRenderer(this, 20, 50);
        this.Lightning6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning6.func_78790_a(-1.82f, 0.8f, -2.5f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Lightning6, 0.0f, 0.0f, -0.2617994f);
        this.GoldBlue1 = new ModelRenderer(this, 3, 70);
        this.GoldBlue1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue1.func_78790_a(-0.98f, 4.5f, -2.57f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue1, 0.08726646f, 0.0f, 0.0f);
        this.GoldBlueLeg13_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg13_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg13_1.func_78790_a(1.69f, 7.2f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg13_1, 0.0f, 0.0f, 0.08726646f);
        this.Logo6 = new ModelRenderer(this, 0, 60);
        this.Logo6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Logo6.func_78790_a(-0.2f, 4.12f, -2.42f, 1, 1, 1, 0.0f);
        this.Lightning14 = new ModelRenderer(this, 20, 50);
        this.Lightning14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning14.func_78790_a(2.67f, 2.75f, -1.63f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Lightning14, 0.0f, 0.2617994f, 0.6981317f);
        // Head's range is x -4..4, y -8..0 and z -4..4. The Cloak parts hung under it are placed
        // relative to this range.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
        this.GoldBlueLeg17 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg17.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg17.func_78790_a(-2.78f, 8.25f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg17, 0.0f, 0.0f, -0.08726646f);
        this.GoldBlueLeg19_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg19_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg19_1.func_78790_a(0.98f, 7.2f, 1.69f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg19_1, -0.08726646f, 0.0f, 0.0f);
        this.GoldBlue5_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlue5_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue5_1.func_78790_a(-2.02f, 5.8f, -2.68f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue5_1, 0.08726646f, 0.0f, 0.0f);
        this.GoldBlue7_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlue7_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue7_1.func_78790_a(-2.02f, 5.8f, 1.68f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue7_1, -0.08726646f, 0.0f, 0.0f);
        this.Cloak5 = new ModelRenderer(this, 94, 75);
        this.Cloak5.func_78793_a(0.0f, 0.0f, 0.0f);
        // Cloak5 starts at y 0.02 with a 9×1×4 extent, just below Head's bottom at 0.
        this.Cloak5.func_78790_a(-4.5f, 0.02f, 0.0f, 9, 1, 4, 0.0f);
        this.C2 = new ModelRenderer(this, 3, 60);
        this.C2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.C2.func_78790_a(-3.39f, 0.12f, -2.35f, 1, 1, 1, 0.0f);
        this.GoldBlueLeg12_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg12_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg12_1.func_78790_a(-2.78f, 8.25f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg12_1, 0.0f, 0.0f, -0.08726646f);
        this.Logo3 = new ModelRenderer(this, 0, 60);
        this.Logo3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Logo3.func_78790_a(-2.9f, 0.3f, -2.4f, 2, 4, 1, 0.0f);
        this.setRotateAngle(this.Logo3, 0.0f, 0.0f, -0.43633232f);
        this.GoldBlueLeg22 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg22.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg22.func_78790_a(-1.98f, 7.2f, 1.69f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg22, -0.08726646f, 0.0f, 0.0f);
        this.BodyFix8 = new ModelRenderer(this, 20, 43);
        this.BodyFix8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BodyFix8.func_78790_a(-3.98f, 10.1f, 1.05f, 1, 1, 1, 0.0f);
        this.Lightning4 = new ModelRenderer(this, 20, 50);
        this.Lightning4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning4.func_78790_a(1.05f, 1.65f, -2.5f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Lightning4, 0.0f, 0.0f, 0.17453292f);
        this.GoldBlue2 = new ModelRenderer(this, 3, 70);
        this.GoldBlue2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue2.func_78790_a(-0.98f, 4.5f, 1.57f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue2, -0.08726646f, 0.0f, 0.0f);
        this.GoldBlueLeg15 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg15.func_78790_a(1.87f, 9.25f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg15, 0.0f, 0.0f, 0.08726646f);
        this.GoldBlueLeg13 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg13.func_78790_a(1.69f, 7.2f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg13, 0.0f, 0.0f, 0.08726646f);
        // Cape is built with a small x-angle (π/30), but the attach block below doesn't hang it
        // under any part. The cape on screen comes from renderCape instead.
        this.Cape = new ModelRenderer(this, 40, 56);
        this.Cape.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cape.func_78790_a(-5.5f, 0.3f, 2.15f, 11, 20, 1, 0.0f);
        this.setRotateAngle(this.Cape, 0.10471976f, 0.0f, 0.0f);
        this.GoldBlueLeg20 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg20.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg20.func_78790_a(0.98f, 8.25f, 1.78f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg20, -0.08726646f, 0.0f, 0.0f);
        this.Lightning1 = new ModelRenderer(this, 20, 50);
        this.Lightning1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning1.func_78790_a(-1.7f, 0.3f, -2.6f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.Lightning1, 0.17453292f, 0.0f, 0.0f);
        this.Belt16 = new ModelRenderer(this, 20, 43);
        this.Belt16.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt16.func_78790_a(-1.65f, 10.55f, 1.09f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Belt16, 0.0f, 0.0f, -0.13962634f);
        this.GoldBlueLeg11 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg11.func_78790_a(-2.87f, 9.25f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg11, 0.0f, 0.0f, -0.08726646f);
        this.Logo5 = new ModelRenderer(this, 0, 60);
        this.Logo5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Logo5.func_78790_a(-0.8f, 4.12f, -2.42f, 1, 1, 1, 0.0f);
        this.GoldBlueLeg14_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg14_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg14_1.func_78790_a(1.78f, 8.25f, 0.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg14_1, 0.0f, 0.0f, 0.08726646f);
        this.Muscle4 = new ModelRenderer(this, 44, 22);
        this.Muscle4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle4.func_78790_a(-2.5f, -1.0f, 1.2f, 3, 5, 1, 0.0f);
        this.Belt2 = new ModelRenderer(this, 20, 43);
        this.Belt2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt2.func_78790_a(-2.6f, 10.0f, -2.12f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Belt2, 0.0f, 0.0f, 0.13962634f);
        this.GoldBlue2_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlue2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue2_1.func_78790_a(-2.02f, 4.5f, 1.57f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue2_1, -0.08726646f, 0.0f, 0.0f);
        this.GoldRist4_1 = new ModelRenderer(this, 20, 70);
        this.GoldRist4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldRist4_1.func_78790_a(0.1f, 4.5f, -2.0f, 1, 4, 4, 0.0f);
        this.Belt11 = new ModelRenderer(this, 40, 43);
        this.Belt11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt11.func_78790_a(-1.15f, 10.1f, -2.15f, 1, 1, 1, 0.0f);
        this.GoldBlueLeg21_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg21_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg21_1.func_78790_a(0.98f, 9.25f, 1.87f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg21_1, -0.08726646f, 0.0f, 0.0f);
        this.GoldBlue9 = new ModelRenderer(this, 3, 70);
        this.GoldBlue9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlue9.func_78790_a(-0.98f, 7.1f, -2.79f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlue9, 0.08726646f, 0.0f, 0.0f);
        this.Logo9 = new ModelRenderer(this, 0, 60);
        this.Logo9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Logo9.func_78790_a(2.6f, 2.05f, -1.7f, 1, 2, 1, 0.0f);
        this.setRotateAngle(this.Logo9, 0.0f, 0.2617994f, 0.61086524f);
        this.Lightning2 = new ModelRenderer(this, 20, 50);
        this.Lightning2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning2.func_78790_a(0.84f, 0.6f, -2.5f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Lightning2, 0.0f, 0.0f, 0.34906584f);
        this.GoldBlueLeg19 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg19.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg19.func_78790_a(0.98f, 7.2f, 1.69f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg19, -0.08726646f, 0.0f, 0.0f);
        this.GoldBlueLeg20_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg20_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg20_1.func_78790_a(0.98f, 8.25f, 1.78f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg20_1, -0.08726646f, 0.0f, 0.0f);
        this.Cloak3 = new ModelRenderer(this, 94, 50);
        this.Cloak3.func_78793_a(0.0f, 0.0f, 0.0f);
        // Cloak3 at x -5.5 and Cloak1 at 4.5, each 1 wide, flank the 8-wide head. Each leaves a
        // 0.5 gap to the head's side, and both cover the head's full y and z range.
        this.Cloak3.func_78790_a(-5.5f, -8.0f, -4.0f, 1, 8, 8, 0.0f);
        this.GoldBlueLeg1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg1.func_78790_a(0.98f, 7.2f, -2.69f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg1, 0.08726646f, 0.0f, 0.0f);
        this.Abs05 = new ModelRenderer(this, 0, 44);
        this.Abs05.field_78809_i = true;
        this.Abs05.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Abs05.func_78790_a(0.3f, 6.8f, -2.1f, 2, 1, 1, 0.0f);
        this.Lightning5 = new ModelRenderer(this, 20, 50);
        this.Lightning5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Lightning5.func_78790_a(0.9f, 2.63f, -2.56f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Lightning5, 0.0f, 0.0f, 0.17453292f);
        this.Cloak1 = new ModelRenderer(this, 70, 50);
        this.Cloak1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Cloak1.func_78790_a(4.5f, -8.0f, -4.0f, 1, 8, 8, 0.0f);
        this.Belt15 = new ModelRenderer(this, 20, 40);
        this.Belt15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Belt15.func_78790_a(-4.1f, 10.1f, -2.0f, 1, 1, 4, 0.0f);
        this.GoldBlueLeg6_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg6_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg6_1.func_78790_a(-1.98f, 9.25f, -2.87f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg6_1, 0.08726646f, 0.0f, 0.0f);
        this.GoldBlueLeg8_1 = new ModelRenderer(this, 3, 70);
        this.GoldBlueLeg8_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.GoldBlueLeg8_1.func_78790_a(1.78f, 8.25f, -1.98f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.GoldBlueLeg8_1, 0.0f, 0.0f, 0.08726646f);
        // Parents are assigned only after every part exists. The order of attach calls within one
        // parent changes only the order of the children, not their placement, since each child's
        // numbers were fixed above.
        this.Body.func_78792_a(this.Abs04);
        this.Body.func_78792_a(this.Lightning3);
        this.Body.func_78792_a(this.Lightning12);
        this.RightArm.func_78792_a(this.GoldBlue3_1);
        this.RightLeg.func_78792_a(this.GoldBlueLeg3_1);
        this.RightArm.func_78792_a(this.GoldRist2_1);
        this.Body.func_78792_a(this.BodyFix7);
        this.RightLeg.func_78792_a(this.GoldBlueLeg4_1);
        this.Body.func_78792_a(this.Abs03);
        this.RightLeg.func_78792_a(this.GoldBlueLeg17_1);
        this.LeftArm.func_78792_a(this.GoldBlue11);
        this.LeftArm.func_78792_a(this.GoldBlue3);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg12);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg23);
        this.Body.func_78792_a(this.Belt13);
        this.RightLeg.func_78792_a(this.GoldBlueLeg9_1);
        this.Body.func_78792_a(this.BodyFix6);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Lightning12_1);
        this.RightLeg.func_78792_a(this.GoldBlueLeg11_1);
        this.Body.func_78792_a(this.Lightning13);
        this.Body.func_78792_a(this.Chest2);
        this.Body.func_78792_a(this.Lightning15);
        this.Body.func_78792_a(this.Logo11);
        this.RightLeg.func_78792_a(this.GoldBlueLeg24_1);
        this.RightArm.func_78792_a(this.GoldBlue11_1);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg18);
        this.RightLeg.func_78792_a(this.GoldBlueLeg15_1);
        this.RightLeg.func_78792_a(this.GoldBlueLeg1_1);
        this.Body.func_78792_a(this.Belt8);
        this.RightLeg.func_78792_a(this.GoldBlueLeg5_1);
        this.Body.func_78792_a(this.C3);
        this.Body.func_78792_a(this.Belt17);
        this.LeftArm.func_78792_a(this.GoldBlue10);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg9);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg2);
        this.Body.func_78792_a(this.Chest1);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg6);
        this.Body.func_78792_a(this.Belt19);
        this.Body.func_78792_a(this.Lightning11);
        this.Body.func_78792_a(this.Belt1);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.LeftArm.func_78792_a(this.GoldRist3);
        this.Body.func_78792_a(this.Logo1);
        this.RightArm.func_78792_a(this.GoldBlue9_1);
        this.Body.func_78792_a(this.Belt20);
        this.RightArm.func_78792_a(this.GoldBlue10_1);
        this.Body.func_78792_a(this.Belt10);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg16);
        this.Body.func_78792_a(this.BodyFix3);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg8);
        this.RightLeg.func_78792_a(this.GoldBlueLeg23_1);
        this.RightArm.func_78792_a(this.Muscle6);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg3);
        this.Body.func_78792_a(this.Abs02);
        this.Body.func_78792_a(this.Lightning7);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.Lightning8);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg24);
        this.RightLeg.func_78792_a(this.GoldBlueLeg10_1);
        this.RightArm.func_78792_a(this.GoldBlue1_1);
        this.Body.func_78792_a(this.BodyFix2);
        this.RightLeg.func_78792_a(this.GoldBlueLeg16_1);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Logo7);
        this.RightArm.func_78792_a(this.GoldRist1_1);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg10);
        this.Body.func_78792_a(this.Logo10);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg5);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.BodyFix1);
        this.Body.func_78792_a(this.Belt12);
        this.RightLeg.func_78792_a(this.GoldBlueLeg7_1);
        this.RightLeg.func_78792_a(this.GoldBlueLeg22_1);
        this.Body.func_78792_a(this.Belt18);
        this.LeftArm.func_78792_a(this.GoldBlue5);
        this.Body.func_78792_a(this.Abs01);
        this.Body.func_78792_a(this.Belt4);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg14);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg21);
        this.Body.func_78792_a(this.Belt14);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg7);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg4);
        this.LeftArm.func_78792_a(this.GoldRist2);
        this.Body.func_78792_a(this.Belt9);
        this.LeftArm.func_78792_a(this.GoldRist4);
        this.RightArm.func_78792_a(this.GoldRist3_1);
        this.RightArm.func_78792_a(this.GoldBlue6_1);
        this.Body.func_78792_a(this.C1);
        this.RightLeg.func_78792_a(this.GoldBlueLeg18_1);
        // Only the Cloak parts go under Head, so only they turn with the head.
        this.Head.func_78792_a(this.Cloak2);
        this.Body.func_78792_a(this.C4);
        this.Body.func_78792_a(this.BodyFix4);
        this.Body.func_78792_a(this.BodyFix5);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Head.func_78792_a(this.Cloak4);
        this.LeftArm.func_78792_a(this.GoldRist1);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Lightning10);
        this.LeftArm.func_78792_a(this.GoldBlue7);
        this.Body.func_78792_a(this.Logo4);
        this.Body.func_78792_a(this.Abs06);
        this.Body.func_78792_a(this.Belt7);
        this.LeftArm.func_78792_a(this.GoldBlue6);
        this.RightLeg.func_78792_a(this.GoldBlueLeg2_1);
        this.Body.func_78792_a(this.Lightning6);
        this.LeftArm.func_78792_a(this.GoldBlue1);
        this.RightLeg.func_78792_a(this.GoldBlueLeg13_1);
        this.Body.func_78792_a(this.Logo6);
        this.Body.func_78792_a(this.Lightning14);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg17);
        this.RightLeg.func_78792_a(this.GoldBlueLeg19_1);
        this.RightArm.func_78792_a(this.GoldBlue5_1);
        this.RightArm.func_78792_a(this.GoldBlue7_1);
        this.Head.func_78792_a(this.Cloak5);
        this.Body.func_78792_a(this.C2);
        this.RightLeg.func_78792_a(this.GoldBlueLeg12_1);
        this.Body.func_78792_a(this.Logo3);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg22);
        this.Body.func_78792_a(this.BodyFix8);
        this.Body.func_78792_a(this.Lightning4);
        this.LeftArm.func_78792_a(this.GoldBlue2);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg15);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg13);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg20);
        this.Body.func_78792_a(this.Lightning1);
        this.Body.func_78792_a(this.Belt16);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg11);
        this.Body.func_78792_a(this.Logo5);
        this.RightLeg.func_78792_a(this.GoldBlueLeg14_1);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.Belt2);
        this.RightArm.func_78792_a(this.GoldBlue2_1);
        this.RightArm.func_78792_a(this.GoldRist4_1);
        this.Body.func_78792_a(this.Belt11);
        this.RightLeg.func_78792_a(this.GoldBlueLeg21_1);
        this.LeftArm.func_78792_a(this.GoldBlue9);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Lightning2);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg19);
        this.RightLeg.func_78792_a(this.GoldBlueLeg20_1);
        this.Head.func_78792_a(this.Cloak3);
        this.LeftLeg.func_78792_a(this.GoldBlueLeg1);
        this.Body.func_78792_a(this.Abs05);
        this.Body.func_78792_a(this.Lightning5);
        this.Head.func_78792_a(this.Cloak1);
        this.Body.func_78792_a(this.Belt15);
        this.RightLeg.func_78792_a(this.GoldBlueLeg6_1);
        this.RightLeg.func_78792_a(this.GoldBlueLeg8_1);
        // The six top-level parts are hung under the inherited parts last. The parent's posing
        // moves those inherited parts, and through them every part built here.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Render entry point. It poses the model first, then for a player draws only at default size;
     * a non-player is drawn unconditionally. A drawn model always gets the inherited parts, the
     * cape (length 20), and the logo overlay, in that order.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // func_78087_a runs before the size check and before any drawing, so the inherited parts
        // are posed even when nothing is drawn.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // For a player whose PlayerHelper.getSize differs from getDefaultSize, the method draws
        // nothing at all: no body, no cape and no logo.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // only drawn at the player's normal size
            if (PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                ModelShazamJLW.renderCape(this, entity, 20);
                this.renderLogo(entity);
            }
        } else {
            // Non-player entities take this branch without a size check. renderCape then draws
            // only for EntityPlayer or EntityStand and does nothing for any other entity.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            ModelShazamJLW.renderCape(this, entity, 20);
            this.renderLogo(entity);
        }
    }

    /**
     * Writes all three angle fields at once, so a call fully replaces any angle set earlier on
     * that part. The constructor passes zero for every axis it doesn't turn.
     */
    public void setRotateAngle(ModelRenderer obj, float fX, float fY, float fZ) {
        obj.field_78795_f = fX;
        obj.field_78796_g = fY;
        obj.field_78808_h = fZ;
    }

    /**
     * Static, so other models can reuse it. It draws only when modelBiped.armorSlot is 1 and the
     * entity holds an item in the slot it checks. It always pushes and pops the GL matrix around
     * its work, so the caller's transform is unchanged afterwards. Players get a cape that bends
     * with motion; an EntityStand gets a flat one tilted five degrees.
     */
    public static void renderCape(ModelPlayer modelBiped, Entity entity, int capeLength) {
        Minecraft mcInstance = Minecraft.func_71410_x();
        // Checked before anything else, so the cape is drawn once, by the armour piece whose
        // armorSlot is 1, and not by the other pieces using this model.
        if (modelBiped.armorSlot != 1) {
            return;
        }
        // 0.0625 is 1/16. It is passed to the inherited body part and used to turn the integer
        // sizes into scaled lengths below.
        float scale = 0.0625f;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Returns before any texture is bound or any GL state is touched when the item is
            // null, so nothing needs undoing.
            if (player.func_82169_q(2) == null) {
                return;
            }
            ItemStack image = player.func_82169_q(2);
            // pick a more worn cape texture as the chestplate takes damage
            int clothAmt = image.func_77960_j() > image.func_77958_k() / 2 + image.func_77958_k() / 4 ? 2 : (image.func_77960_j() > image.func_77958_k() / 2 ? 1 : 0);
            // Worked example with func_77958_k() = 100: the thresholds are 50 + 25 = 75 and 50. A
            // value of 80 gives 2 (cape2), 60 gives 1 (cape1), and exactly 50 gives 0 (cape0),
            // since both tests are strict. With a func_77958_k() of 7, integer division gives
            // thresholds of 3 + 1 = 4 and 3.
            if (clothAmt == 1) {
                mcInstance.field_71446_o.func_110577_a(cape1);
            } else if (clothAmt == 2) {
                mcInstance.field_71446_o.func_110577_a(cape2);
            } else {
                mcInstance.field_71446_o.func_110577_a(cape0);
            }
            // Every strip below shares this one Tessellator instance, which is started and
            // finished once per strip.
            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glPushMatrix();
            // Face culling is on only inside this push/pop pair, so the two faces drawn with
            // opposite corner order are each seen from one side. It is switched off again before
            // the final pop.
            GL11.glEnable(GL11.GL_CULL_FACE);
            // The cape's frame starts from the inherited body part (the one Body is hung under) at
            // 1/16 scale, so it follows the body's pose.
            modelBiped.field_78115_e.func_78794_c(scale);
            // With height 11 and capeLength 20: width = 11 × 0.0625 = 0.6875, and each strip's
            // length = 20 × 0.0625 / 200 = 0.00625. The 200 strips therefore add up to 1.25 in
            // total.
            int height = 11;
            float sections = 200.0f;
            float width = height * scale;
            float length = capeLength * scale / sections;
            // The frame fraction for interpolation is read from a static on
            // LegendsClientEventHandler, not passed in by the caller.
            float partialTicks = LegendsClientEventHandler.renderTick;
            // Nudges the cape's top edge 0.14 along z and 0.01 up before any rotation, so the
            // rotations below turn the cape about this shifted point.
            GL11.glTranslatef(0.0f, -0.01f, 0.14f);
            // Each of posX, posY and posZ is the difference between two interpolated values of the
            // form a + (b − a) × partialTicks: one from the field_7109x/field_7108x/field_7109xb
            // pairs and one from the player's field_7016x pairs.
            double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
            double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
            double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
            // The yaw is interpolated the same way and converted from degrees to radians with
            // π/180. At yaw 90 the sine is 1 and the negated cosine is about 0, so only posX feeds
            // flap.
            float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
            double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
            double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);
            // posY is scaled by 10, so a posY of 0.2 gives a yModifier of 2 before the swing term
            // is added.
            float yModifier = (float)posY * 10.0f;
            // Worked example at yaw 90: with posX = 0.3, flap = (0.3 × 1 + posZ × ~0) × 100 = 30.
            // flapBounds then starts from 30 / 3 = 10 plus yModifier.
            float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0f;
            float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
            // Adds a swing term: the sine of the interpolated field_70141_P/field_70140_Q value
            // times 1.5, scaled by 32 and by the interpolated yawCamera. When yawCamera is 0, this
            // term adds nothing.
            yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
            // flapBounds is computed from flap / 3 + yModifier, with the limits 0 and 110 passed
            // to func_76131_a.
            float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 110.0f);
            // Divides by 100, so a flapBounds of 50 gives 0.5. That value drives the per-strip
            // bend below.
            float flapModifier = flapBounds / 100.0f;
            // radius = 20 / 32 = 0.625 is the span of the fifth vertex argument over the whole
            // cape, so each strip covers 0.625 / 200 = 0.003125 of it.
            float radius = capeLength / 32.0f;
            // offset = 11 / 64 = 0.171875 is the step in the fourth vertex argument. The front
            // face uses 0..offset and the back face offset..2·offset.
            float offset = height / 64.0f;
            // flip is fixed at 0.95 in this branch, so the flip > 0 test below always passes here.
            float flip = 0.95f;
            if (PlayerHelper.capeMovement(player)) {
                // Worked example: with flapBounds 50, time = 56 × 0.95 + 6 = 59.2 degrees. With
                // flapBounds 110 it is 116.2, which the forward branch caps at 90.
                float time = (6.0f + flapBounds) * flip + 6.0f;
                // When player.field_70701_bs is negative, the same value plus 20 is used with no
                // cap, so flapBounds 50 gives 79.2 degrees.
                if (player.field_70701_bs < 0.0f) {
                    GL11.glRotatef((6.0f + flapBounds) * flip + 6.0f + 20.0f, 1.0f, 0.0f, 0.0f);
                } else {
                    GL11.glRotatef(time > 90.0f ? 90.0f : time, 1.0f, 0.0f, 0.0f);
                }
            } else {
                // When PlayerHelper.capeMovement is false, the cape gets a fixed five-degree tilt,
                // the same one the stand branch uses.
                GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
            }
            // front and back faces, each built from thin strips bent one after another
            for (int s = 0; s < 2; ++s) {
                // Each face pushes its own matrix, so both faces start from the same tilted frame.
                // The rotations and translations piled up by one face's strips are discarded
                // before the other face starts.
                GL11.glPushMatrix();
                // flip is 0.95 in this branch, so the strip loop always runs. If flip were zero or
                // negative, both faces would be skipped and only the push/pop pairs would remain.
                if (flip > 0.0f) {
                    for (int j = 0; j < sections; ++j) {
                        if (PlayerHelper.capeMovement(player)) {
                            // Each strip turns a little more than the one before, and the turns
                            // add up along the cape. With flapModifier 0.5: cos(1.0) × 0.5 × 0.95
                            // / 1.5 ≈ 0.171 degrees per strip, about 34 degrees over 200 strips.
                            // Once 2 × flapModifier passes π/2 (flapModifier above about 0.785),
                            // the cosine goes negative.
                            float rotation = (float)Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * flip / 1.5f;
                            if (player.field_70701_bs < 0.0f) {
                                // With field_70701_bs negative, each strip turns by cos(2.0) ×
                                // 0.95 / 12 ≈ −0.033 degrees, which adds up to about −6.6 degrees
                                // over 200 strips, whatever the flap value.
                                GL11.glRotatef((float)Math.cos(2.0) * flip / 12.0f, 1.0f, 0.0f, 0.0f);
                            } else {
                                // Negative values are raised to zero in the forward branch, so a
                                // large flapModifier makes the strips stop bending instead of
                                // curling back.
                                if (rotation < 0.0f) {
                                    rotation = 0.0f;
                                }
                                GL11.glRotatef(rotation, 1.0f, 0.0f, 0.0f);
                            }
                        } else {
                            // When capeMovement is false, each strip turns by cos(2.0) × 0.95 / 8
                            // ≈ −0.049 degrees, about −9.9 degrees over all 200 strips, on top of
                            // the fixed five-degree tilt.
                            GL11.glRotatef((float)Math.cos(2.0) * flip / 8.0f, 1.0f, 0.0f, 0.0f);
                        }
                        // One strip is started, given four corners, and finished before the frame
                        // moves. Each strip is therefore a separate quad drawn in the frame left
                        // by all the earlier strips.
                        tessellator.func_78382_b();
                        if (s == 0) {
                            // Front face: corners run from (+width/2, 0) down to (+width/2,
                            // length), across to −width/2 and back up. The fifth argument goes
                            // from j × 0.003125 to (j + 1) × 0.003125, so strip 199 spans
                            // 0.621875..0.625.
                            tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, radius / sections * j);
                            tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, radius / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2.0f, length, 0.0, offset, radius / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, offset, radius / sections * j);
                        } else {
                            // Back face: the same four corners in the opposite order, so with
                            // culling on it faces the other way. It uses the offset..2·offset
                            // range of the fourth argument instead of 0..offset.
                            tessellator.func_78374_a(-width / 2.0f, length, 0.0, offset, radius / sections * (j + 1));
                            tessellator.func_78374_a(width / 2.0f, length, 0.0, offset * 2.0f, radius / sections * (j + 1));
                            tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, offset * 2.0f, radius / sections * j);
                            tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, offset, radius / sections * j);
                        }
                        tessellator.func_78381_a();
                        // Moves down by one strip length after drawing. The next strip therefore
                        // starts at this strip's lower edge, and the next rotation bends the cape
                        // from there.
                        GL11.glTranslatef(0.0f, length, 0.0f);
                    }
                }
                GL11.glPopMatrix();
            }
            // Culling is switched off before the pop. It was switched on at the start of the
            // branch, so later drawing runs with culling disabled whatever the state was before.
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
        } else if (entity instanceof EntityStand) {
            // The stand branch uses func_71124_b(3) where the player branch uses func_82169_q(2).
            // The texture choice and strip layout are the same, but there is no motion input.
            EntityStand stand = (EntityStand)entity;
            if (stand.func_71124_b(3) == null) {
                return;
            }
            ItemStack image = stand.func_71124_b(3);
            // Same thresholds as the player branch: with func_77958_k() = 100, a value above 75
            // picks cape2, above 50 picks cape1, and anything else picks cape0.
            int clothAmt = image.func_77960_j() > image.func_77958_k() / 2 + image.func_77958_k() / 4 ? 2 : (image.func_77960_j() > image.func_77958_k() / 2 ? 1 : 0);
            if (clothAmt == 1) {
                mcInstance.field_71446_o.func_110577_a(cape1);
            } else if (clothAmt == 2) {
                mcInstance.field_71446_o.func_110577_a(cape2);
            } else {
                mcInstance.field_71446_o.func_110577_a(cape0);
            }
            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_CULL_FACE);
            modelBiped.field_78115_e.func_78794_c(scale);
            int height = 11;
            float sections = 200.0f;
            float width = height * scale;
            // Same sizes as the player branch: width 0.6875, strip length 0.00625, radius 0.625,
            // offset 0.171875.
            float length = capeLength * scale / sections;
            float partialTicks = LegendsClientEventHandler.renderTick;
            GL11.glTranslatef(0.0f, -0.01f, 0.14f);
            float radius = capeLength / 32.0f;
            float offset = height / 64.0f;
            // Math.min(0, 1) is 0, so flip is 1 and the strip loop always runs.
            float flip = 1.0f - Math.min(0.0f, 1.0f);
            // a stand's cape hangs still
            GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
            for (int s = 0; s < 2; ++s) {
                GL11.glPushMatrix();
                if (flip > 0.0f) {
                    // Same strip loop as the player branch without the bending rotation. Each
                    // strip only moves down by one length, so the 200 strips line up in a straight
                    // line.
                    for (int j = 0; j < sections; ++j) {
                        tessellator.func_78382_b();
                        if (s == 0) {
                            tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, radius / sections * j);
                            tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, radius / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2.0f, length, 0.0, offset, radius / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, offset, radius / sections * j);
                        } else {
                            tessellator.func_78374_a(-width / 2.0f, length, 0.0, offset, radius / sections * (j + 1));
                            tessellator.func_78374_a(width / 2.0f, length, 0.0, offset * 2.0f, radius / sections * (j + 1));
                            tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, offset * 2.0f, radius / sections * j);
                            tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, offset, radius / sections * j);
                        }
                        tessellator.func_78381_a();
                        GL11.glTranslatef(0.0f, length, 0.0f);
                    }
                }
                GL11.glPopMatrix();
            }
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
        }
    }

    /**
     * Second pass over the already drawn parts. It binds the logo texture, sets a
     * LegendsRenderHelper lighting value, disables GL lighting and uses an alpha of 0.3, then
     * redraws the body, both arms and both legs. Only the previously bound texture and the
     * lighting are restored afterwards.
     */
    public void renderLogo(Entity entity) {
        // remember the bound texture so it can be restored afterwards
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // Binding the logo here replaces whatever the skin or cape pass left bound. The saved id
        // in i is put back at the end.
        mc.field_71446_o.func_110577_a(logo);
        LegendsRenderHelper.setLighting(61680);
        // GL lighting stays off while the five parts are redrawn and is switched back on right
        // after resetLighting.
        GL11.glDisable(GL11.GL_LIGHTING);
        // Sets the colour to white with an alpha of 0.3 for the overlay. This call is the only
        // colour change in the method.
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 0.3f);
        // These are the inherited body, right arm, right leg, left arm and left leg parts that the
        // constructor hung Body, RightArm, RightLeg, LeftArm and LeftLeg under. The head part is
        // not redrawn, so the Cloak parts get no overlay. Each uses the same 1/16 scale as
        // renderCape.
        this.field_78115_e.func_78785_a(0.0625f);
        this.field_78112_f.func_78785_a(0.0625f);
        this.field_78113_g.func_78785_a(0.0625f);
        this.field_78123_h.func_78785_a(0.0625f);
        this.field_78124_i.func_78785_a(0.0625f);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinds the texture id read at the start, so whatever is drawn after this method sees
        // the binding it had before.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }
}
