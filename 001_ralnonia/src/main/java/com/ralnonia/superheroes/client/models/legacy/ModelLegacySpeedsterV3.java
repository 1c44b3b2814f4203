/*
 * Builds a detailed player body model by hanging many small boxes under six root parts and
 * rendering them through the inherited player model. The constructor creates each box with a
 * texture offset, a pivot, a box size and fixed rest angles. It then attaches each box to Head,
 * Body, LeftArm, RightArm, LeftLeg or RightLeg, and finally attaches those six roots to the six
 * inherited part fields, so the extra geometry moves with them. The render override picks a
 * drawing path: players who are morphed draw nothing, transparent players draw with alpha
 * blending, and other players and any non-player entity draw normally.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Every part is a public field, so code outside this class can read or replace any part after
 * construction. The constructor is the only place here that fills them, and the inherited render
 * path only reaches a part once it is attached.
 */
public class ModelLegacySpeedsterV3 extends ModelPlayer {
    /**
     * These six roots each get a full-size box: 8x8x8 for the head, 8x12x4 for the body and 4x12x4
     * for each limb. Every other field below is attached under exactly one of them.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * The ear and face fields below are all attached to Head, so their box offsets are measured
     * from Head's pivot, not from the body.
     */
    public ModelRenderer EarPiece8;
    public ModelRenderer Ear4;
    public ModelRenderer EarPiece6;
    public ModelRenderer EarPiece7;
    public ModelRenderer Ear10;
    public ModelRenderer EarPiece8_1;
    public ModelRenderer EarPiece11;
    public ModelRenderer EarPiece12;
    public ModelRenderer Face1;
    public ModelRenderer Face2;
    public ModelRenderer Face3;
    public ModelRenderer Face4;
    public ModelRenderer Face5;
    public ModelRenderer Face6;
    public ModelRenderer Face8;
    public ModelRenderer Face7;
    /**
     * Chest, Body, basesymbol, bolt, Belt, Lighting, BackFix and BodyLightning parts are all
     * attached to Body.
     */
    public ModelRenderer Chest1;
    public ModelRenderer Body1;
    public ModelRenderer Chest2;
    public ModelRenderer basesymbol2;
    public ModelRenderer basesymbol;
    public ModelRenderer basesymbol5;
    public ModelRenderer basesymbol3;
    public ModelRenderer basesymbol4;
    public ModelRenderer Body2;
    public ModelRenderer bolt3;
    public ModelRenderer bolt1;
    public ModelRenderer bolt2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Lighting3;
    public ModelRenderer Lighting4;
    public ModelRenderer Lighting5;
    public ModelRenderer Lighting6;
    public ModelRenderer BackFix1;
    public ModelRenderer BackFix2;
    public ModelRenderer BackFix3;
    public ModelRenderer BackFix4;
    public ModelRenderer BackFix5;
    public ModelRenderer BackFix6;
    public ModelRenderer BodyLightning1;
    public ModelRenderer BodyLightning2;
    public ModelRenderer BodyLightning3;
    public ModelRenderer BodyLightning4;
    public ModelRenderer BodyLightning5;
    public ModelRenderer BodyLightning6;
    public ModelRenderer BodyLightning7;
    public ModelRenderer BodyLightning8;
    /**
     * In the arm group, unsuffixed Arm and Hand parts go on LeftArm and the "_1" versions go on
     * RightArm. Fix1 and Fix2 follow the same split.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Arm10;
    public ModelRenderer Arm11;
    public ModelRenderer Hand1;
    public ModelRenderer Hand2;
    public ModelRenderer Hand3;
    public ModelRenderer Hand4;
    public ModelRenderer Fix1;
    public ModelRenderer Fix2;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm14;
    public ModelRenderer Arm15;
    public ModelRenderer Hand5;
    public ModelRenderer Hand6;
    public ModelRenderer Hand7;
    /**
     * Each "_1" arm part repeats its unsuffixed partner with x reflected across the arm's centre
     * line. For example, Arm1 spans x from -1 to 3 and Arm1_1 spans -3 to 1, matching LeftArm's
     * box (-1 to 3) and RightArm's box (-3 to 1).
     */
    public ModelRenderer Hand1_1;
    public ModelRenderer Hand2_1;
    public ModelRenderer Hand4_1;
    public ModelRenderer Hand3_1;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Fix1_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm11_1;
    public ModelRenderer Arm14_1;
    public ModelRenderer Fix2_1;
    public ModelRenderer Arm12_1;
    public ModelRenderer Arm13_1;
    public ModelRenderer Arm15_1;
    public ModelRenderer Hand5_1;
    public ModelRenderer Hand6_1;
    public ModelRenderer Hand7_1;
    /**
     * The leg naming is the reverse of the arms: unsuffixed Leg parts go on RightLeg and "_1"
     * parts go on LeftLeg. Both leg roots use the same box from x -2 to 2, so each pair simply
     * negates x. Leg9 spans 1.1 to 2.1 and Leg9_1 spans -2.1 to -1.1.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg11;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;
    public ModelRenderer Leg5_1;
    public ModelRenderer Leg6_1;
    public ModelRenderer Leg7_1;
    public ModelRenderer Leg8_1;
    public ModelRenderer Leg9_1;
    public ModelRenderer Leg10_1;
    public ModelRenderer Leg11_1;

    /**
     * All parts are built first and attached later, starting at the first func_78792_a call below.
     * Moving an attach call above the creation of its part would pass a null field.
     */
    public ModelLegacySpeedsterV3(float portion) {
        // Nothing else in this class reads portion; it only reaches the superclass through this
        // call.
        super(portion, 0, 150, 100);
        
        // Each part follows the same three steps: construct it with the model and a texture
        // offset, call func_78793_a with the pivot, then call func_78790_a with the box offset,
        // the integer box size and a zero inflation. The arm parts all share texture offset (0,
        // 59), so they sample the same patch of the texture.
        this.Arm6_1 = new ModelRenderer(this, 0, 59);
        this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6_1.func_78790_a(-1.2F, -2.7F, -2.27F, 1, 1, 1, 0.0F);
        // The angle 0.7853982 is π/4, or 45 degrees in radians. The mirrored partner Arm6 uses
        // +π/4 with its x offset negated: Arm6_1's x range of -1.2 to -0.2 reflects Arm6's range
        // of 0.2 to 1.2.
        this.setRotateAngle(Arm6_1, 0.0F, 0.0F, -0.7853982F);
        this.Arm14_1 = new ModelRenderer(this, 0, 59);
        this.Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14_1.func_78790_a(-3.0F, -1.0F, 1.3F, 1, 3, 1, 0.0F);
        this.Hand1_1 = new ModelRenderer(this, 0, 80);
        this.Hand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand1_1.func_78790_a(-2.3F, 6.3F, -2.1F, 2, 3, 1, 0.0F);
        // Head's box runs from y -8 to 0 around a pivot at the origin. Head parts with negative y
        // offsets therefore sit above the pivot, and parts beyond ±4 in x stick out of the head's
        // sides.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // The body lightning boxes come in left/right pairs that negate both the y and z angles.
        // BodyLightning2 uses (0, -π/12, -π/18), which is -15 and -10 degrees, and its partner
        // BodyLightning6 uses (0, +π/12, +π/18). BodyLightning2's x range of -3.9 to -2.9 reflects
        // BodyLightning6's range of 2.9 to 3.9.
        this.BodyLightning2 = new ModelRenderer(this, 1, 69);
        this.BodyLightning2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning2.func_78790_a(-3.9F, 4.3F, -1.33F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning2, -0.0F, -0.2617994F, -0.17453292F);
        this.Arm8_1 = new ModelRenderer(this, 0, 59);
        this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8_1.func_78790_a(-3.4F, -2.0F, -2.0F, 1, 2, 4, 0.0F);
        this.BodyLightning4 = new ModelRenderer(this, 1, 69);
        this.BodyLightning4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning4.func_78790_a(-4.28F, 0.2F, -1.34F, 1, 3, 1, 0.0F);
        // The extra -0.04363323 about x is a 2.5 degree tilt. It appears only on this pair
        // (BodyLightning4 and BodyLightning8); the other body lightning pairs have no x rotation.
        this.setRotateAngle(BodyLightning4, -0.04363323F, -0.2617994F, -0.17453292F);
        this.Leg9 = new ModelRenderer(this, 0, 72);
        this.Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9.func_78790_a(1.1F, 6.3F, -1.5F, 1, 1, 3, 0.0F);
        // EarPiece8_1 and EarPiece8 turn about y by ±0.21031217, roughly 12 degrees. Their x
        // ranges, 3.9 to 4.9 and -4.9 to -3.9, mirror each other across the head's centre.
        this.EarPiece8_1 = new ModelRenderer(this, 0, 50);
        this.EarPiece8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece8_1.func_78790_a(3.9F, -4.5F, -0.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece8_1, 0.0F, 0.21031217F, 0.0F);
        this.Arm10_1 = new ModelRenderer(this, 0, 59);
        this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10_1.func_78790_a(-3.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        // basesymbol2 is built from the same texture offset (22, 51) as basesymbol3, basesymbol4
        // and basesymbol5.
        this.basesymbol2 = new ModelRenderer(this, 22, 51);
        // Every part in this constructor uses a pivot of (0, 0, 0) except basesymbol2, whose pivot
        // is one unit lower. Its -0.2617994 x rotation (-15 degrees) therefore turns it about a
        // point one unit down from Body's origin.
        this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
        this.basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0.0F);
        this.setRotateAngle(basesymbol2, -0.2617994F, -0.0F, 0.0F);
        this.Arm1_1 = new ModelRenderer(this, 0, 59);
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-3.0F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        this.Leg5_1 = new ModelRenderer(this, 0, 80);
        this.Leg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5_1.func_78790_a(0.3F, 1.7F, 1.1F, 1, 1, 1, 0.0F);
        this.Arm5 = new ModelRenderer(this, 0, 59);
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-0.9F, -1.7F, -2.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm5, 0.0F, 0.0F, 0.7853982F);
        this.Arm4_1 = new ModelRenderer(this, 0, 59);
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(-3.15F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        // field_78809_i is set before func_78790_a on each part that uses it. The library reads
        // the flag when the box is created, so setting it after the box call would leave this box
        // unchanged.
        this.Fix2 = new ModelRenderer(this, 0, 44);
        this.Fix2.field_78809_i = true;
        this.Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix2.func_78790_a(1.1F, 2.0F, 1.25F, 2, 1, 1, 0.0F);
        // Belt3 and Belt4 form a pair tilted ±0.08726646 (5 degrees) about z. Belt4 spans x -1.02
        // to 0.98 and Belt3 spans -0.88 to 1.12, so they overlap around the centre line rather
        // than mirroring exactly.
        this.Belt3 = new ModelRenderer(this, 22, 43);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-0.88F, 10.3F, -2.5F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Belt3, 0.0F, 0.0F, 0.08726646F);
        this.Belt4 = new ModelRenderer(this, 22, 43);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-1.02F, 10.3F, -2.5F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Belt4, 0.0F, 0.0F, -0.08726646F);
        this.BackFix1 = new ModelRenderer(this, 12, 0);
        this.BackFix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix1.func_78790_a(-1.5F, 1.3F, 1.1F, 3, 1, 1, 0.0F);
        // Chest2 spans x -0.02 to 3.98 and Chest1 spans -3.98 to 0.02, so the pair overlaps by
        // 0.04 at the centre. Their z range, -2.4 to -1.4, puts them 0.4 in front of Body's front
        // face at z -2, and each tilts ±1 degree (0.017453292) about z.
        this.Chest2 = new ModelRenderer(this, 0, 33);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Chest2, 0.0F, 0.0F, -0.017453292F);
        // Ear4 spans x -4.4 to -3.4 and Ear10 spans 3.4 to 4.4, so each ear sinks 0.6 into the
        // head and sticks out 0.4 past its side face at x ±4.
        this.Ear4 = new ModelRenderer(this, 0, 50);
        this.Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear4.func_78790_a(-4.4F, -5.5F, -1.5F, 1, 3, 3, 0.0F);
        this.Hand5 = new ModelRenderer(this, 0, 80);
        this.Hand5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand5.func_78790_a(0.3F, 6.3F, 1.1F, 2, 3, 1, 0.0F);
        // RightArm's box starts at x -3 and LeftArm's at -1, both 4 wide. The right arm therefore
        // covers -3 to 1 and the left arm covers -1 to 3, and every arm detail is placed against
        // one of these two ranges.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm3 = new ModelRenderer(this, 0, 59);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(2.0F, -1.0F, -2.3F, 1, 3, 1, 0.0F);
        // Lighting3 and Lighting4 are rotated by (0, 0.87266463, 0.4886922), about 50 degrees
        // about y and 28 degrees about z. Lighting5 and Lighting6 use the negated angles with x
        // offsets such as 5.6 and -6.6, which are mirror images for a 1-wide box.
        this.Lighting4 = new ModelRenderer(this, 78, 31);
        this.Lighting4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lighting4.func_78790_a(5.6F, 8.4F, 4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Lighting4, 0.0F, 0.87266463F, 0.4886922F);
        this.Leg9_1 = new ModelRenderer(this, 0, 72);
        this.Leg9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9_1.func_78790_a(-2.1F, 6.3F, -1.5F, 1, 1, 3, 0.0F);
        // Belt2 and Belt1 form a pair whose y and z angles (about 5.2 and 2.6 degrees) have
        // opposite signs. Belt2 covers x 0.15 to 3.15 and Belt1 covers -3.15 to -0.15, leaving a
        // 0.3 gap at the centre that Belt3 and Belt4 cover.
        this.Belt2 = new ModelRenderer(this, 22, 43);
        this.Belt2.field_78809_i = true;
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(0.15F, 10.1F, -2.45F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Belt2, 0.0F, -0.091106184F, -0.045553092F);
        this.Arm15 = new ModelRenderer(this, 0, 59);
        this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15.func_78790_a(0.2F, -2.7F, 1.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm15, 0.0F, 0.0F, 0.7853982F);
        this.Arm2_1 = new ModelRenderer(this, 0, 59);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(-3.4F, -0.7F, -2.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm2_1, 0.0F, 0.0F, -0.7853982F);
        this.Leg7 = new ModelRenderer(this, 0, 72);
        this.Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7.func_78790_a(0.7F, 6.7F, -2.1F, 1, 3, 1, 0.0F);
        // Face2 and Face5 share a 25 degree x tilt (0.43633232) and take opposite z angles of
        // about ±48 degrees (0.83775806). Face2 spans x 3.45 to 4.45 and Face5 spans -4.45 to
        // -3.45, placing them at the head's two side faces.
        this.Face2 = new ModelRenderer(this, 1, 73);
        this.Face2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face2.func_78790_a(3.45F, -6.8F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Face2, 0.43633232F, 0.0F, -0.83775806F);
        this.Hand4_1 = new ModelRenderer(this, 0, 80);
        this.Hand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand4_1.func_78790_a(-3.3F, 3.3F, -2.1F, 1, 4, 4, 0.0F);
        this.Leg8_1 = new ModelRenderer(this, 0, 72);
        this.Leg8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8_1.func_78790_a(-0.7F, 9.7F, -2.1F, 2, 1, 1, 0.0F);
        this.Hand6 = new ModelRenderer(this, 0, 80);
        this.Hand6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand6.func_78790_a(1.3F, 4.3F, 1.1F, 1, 2, 1, 0.0F);
        this.Arm11 = new ModelRenderer(this, 0, 59);
        this.Arm11.field_78809_i = true;
        this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11.func_78790_a(-1.0F, -2.0F, 1.3F, 4, 1, 1, 0.0F);
        this.Hand5_1 = new ModelRenderer(this, 0, 80);
        this.Hand5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand5_1.func_78790_a(-2.3F, 6.3F, 1.1F, 2, 3, 1, 0.0F);
        this.Fix1_1 = new ModelRenderer(this, 0, 44);
        this.Fix1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix1_1.func_78790_a(-3.1F, 2.0F, -2.3F, 2, 1, 1, 0.0F);
        this.Leg5 = new ModelRenderer(this, 0, 80);
        this.Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5.func_78790_a(-1.3F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        this.Hand6_1 = new ModelRenderer(this, 0, 80);
        this.Hand6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand6_1.func_78790_a(-2.3F, 4.3F, 1.1F, 1, 2, 1, 0.0F);
        this.Hand3_1 = new ModelRenderer(this, 0, 80);
        this.Hand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand3_1.func_78790_a(-3.2F, 2.3F, -1.0F, 1, 1, 2, 0.0F);
        this.Arm8 = new ModelRenderer(this, 0, 59);
        this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8.func_78790_a(2.4F, -2.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Leg1_1 = new ModelRenderer(this, 0, 80);
        this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1_1.func_78790_a(0.3F, 0.0F, -2.1F, 1, 2, 1, 0.0F);
        this.Arm15_1 = new ModelRenderer(this, 0, 59);
        this.Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm15_1.func_78790_a(-1.3F, -2.7F, 1.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm15_1, 0.0F, 0.0F, -0.7853982F);
        this.Arm6 = new ModelRenderer(this, 0, 59);
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(0.2F, -2.7F, -2.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arm6, 0.0F, 0.0F, 0.7853982F);
        // Body1 spans y 5 to 11 and z -2.2 to -1.2. It projects 0.2 in front of Body's front face
        // and covers the middle of the torso below the chest pieces.
        this.Body1 = new ModelRenderer(this, 0, 34);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-2.5F, 5.0F, -2.2F, 5, 6, 1, 0.0F);
        this.BodyLightning3 = new ModelRenderer(this, 1, 69);
        this.BodyLightning3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning3.func_78790_a(-3.95F, 2.8F, -1.53F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BodyLightning3, -0.0F, -0.2617994F, -0.17453292F);
        this.basesymbol4 = new ModelRenderer(this, 22, 51);
        this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        this.setRotateAngle(basesymbol4, 0.0F, -0.2617994F, 0.0F);
        this.Arm2 = new ModelRenderer(this, 0, 59);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-1.4F, -0.7F, -2.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm2, 0.0F, 0.0F, 0.7853982F);
        this.bolt2 = new ModelRenderer(this, 74, 32);
        this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt2.func_78790_a(0.9F, -1.1F, -2.7F, 1, 3, 1, 0.0F);
        this.setRotateAngle(bolt2, 0.0F, -0.0F, 0.7853982F);
        this.Leg3_1 = new ModelRenderer(this, 0, 80);
        this.Leg3_1.field_78809_i = true;
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg3_1 is mirrored while its right-leg partner Leg3 is not. Its x range of 1.2 to 2.2
        // still reflects Leg3's range of -2.2 to -1.2 across the leg's centre.
        this.Leg3_1.func_78790_a(1.2F, 1.75F, -2.15F, 1, 2, 4, 0.0F);
        this.Leg10_1 = new ModelRenderer(this, 0, 72);
        this.Leg10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg10_1.func_78790_a(-1.7F, 6.7F, 1.1F, 1, 3, 1, 0.0F);
        this.EarPiece7 = new ModelRenderer(this, 0, 50);
        this.EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece7.func_78790_a(-5.4F, -4.9F, 3.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece7, 0.34906584F, -0.38397244F, 0.0F);
        this.Leg10 = new ModelRenderer(this, 0, 72);
        this.Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg10.func_78790_a(-1.3F, 9.7F, 1.1F, 2, 1, 1, 0.0F);
        this.Leg11 = new ModelRenderer(this, 0, 72);
        this.Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11.func_78790_a(0.7F, 6.7F, 1.1F, 1, 3, 1, 0.0F);
        // Body4 and Body3 are 2x5 panels rotated ±0.31415927 (π/10, 18 degrees) about z. Body4's x
        // range of 3.5 to 5.5 starts past Body's edge at 4 before the rotation is applied.
        this.Body4 = new ModelRenderer(this, 0, 34);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(3.5F, 3.7F, -2.18F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Body4, 0.0F, 0.0F, 0.31415927F);
        this.Arm13 = new ModelRenderer(this, 0, 59);
        this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13.func_78790_a(-0.9F, -1.7F, 1.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm13, 0.0F, 0.0F, 0.7853982F);
        this.BodyLightning5 = new ModelRenderer(this, 1, 69);
        this.BodyLightning5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning5.func_78790_a(2.6F, 7.0F, -1.42F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning5, 0.0F, 0.2617994F, 0.17453292F);
        this.BackFix5 = new ModelRenderer(this, 3, 36);
        this.BackFix5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix5.func_78790_a(-1.7F, 4.3F, 1.05F, 1, 2, 1, 0.0F);
        this.Hand7 = new ModelRenderer(this, 0, 80);
        this.Hand7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand7.func_78790_a(2.32F, 3.3F, 1.1F, 1, 4, 1, 0.0F);
        this.Arm5_1 = new ModelRenderer(this, 0, 59);
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(-2.1F, -1.7F, -2.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm5_1, 0.0F, 0.0F, -0.7853982F);
        this.Hand2 = new ModelRenderer(this, 0, 80);
        this.Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand2.func_78790_a(2.3F, 3.3F, -2.1F, 1, 4, 4, 0.0F);
        this.BackFix3 = new ModelRenderer(this, 0, 36);
        this.BackFix3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix3.func_78790_a(0.7F, 2.3F, 1.07F, 2, 1, 1, 0.0F);
        this.Arm9_1 = new ModelRenderer(this, 0, 59);
        this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9_1.func_78790_a(-3.3F, -1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Arm12_1 = new ModelRenderer(this, 0, 59);
        this.Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12_1.func_78790_a(-3.4F, -1.0F, 1.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm12_1, 0.0F, 0.0F, -0.7853982F);
        this.Hand2_1 = new ModelRenderer(this, 0, 80);
        this.Hand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand2_1.func_78790_a(-2.3F, 4.3F, -2.1F, 1, 2, 1, 0.0F);
        // Lighting3 and Lighting4 use different texture offsets, (78, 28) and (78, 31), from
        // Lighting5 and Lighting6, which both use (59, 34). Each side can therefore take a
        // different texture patch even though their shapes mirror.
        this.Lighting3 = new ModelRenderer(this, 78, 28);
        this.Lighting3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lighting3.func_78790_a(5.5F, 7.7F, 4.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Lighting3, 0.0F, 0.87266463F, 0.4886922F);
        this.Leg1 = new ModelRenderer(this, 0, 80);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-1.3F, 0.0F, -2.1F, 1, 2, 1, 0.0F);
        this.BodyLightning7 = new ModelRenderer(this, 1, 69);
        this.BodyLightning7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning7.func_78790_a(2.95F, 2.8F, -1.53F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BodyLightning7, -0.0F, 0.2617994F, 0.17453292F);
        this.Arm12 = new ModelRenderer(this, 0, 59);
        this.Arm12.field_78809_i = true;
        this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm12.func_78790_a(-1.7F, -1.0F, 1.2F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Arm12, 0.0F, 0.0F, 0.7853982F);
        this.basesymbol3 = new ModelRenderer(this, 22, 51);
        this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
        // basesymbol3's z offset of -4.32 is well in front of Body's face at -2. It only ends up
        // near the chest because of its 25 degree x rotation about Body's origin.
        this.basesymbol3.func_78790_a(-1.5F, 3.0F, -4.32F, 3, 1, 1, 0.0F);
        this.setRotateAngle(basesymbol3, 0.43633232F, -0.0F, 0.0F);
        this.Lighting6 = new ModelRenderer(this, 59, 34);
        this.Lighting6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lighting6.func_78790_a(-6.6F, 8.4F, 4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Lighting6, 0.0F, -0.87266463F, -0.4886922F);
        // Face7 and Face8 are 4-deep strips at the head's top edge (y -8.26 to -7.26) tilted ±25
        // degrees about z. Face7 spans x -1.6 to -0.6 and Face8 spans 0.6 to 1.6.
        this.Face8 = new ModelRenderer(this, 0, 72);
        this.Face8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face8.func_78790_a(0.6F, -8.26F, -3.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Face8, 0.0F, 0.0F, -0.43633232F);
        this.Chest1 = new ModelRenderer(this, 0, 33);
        this.Chest1.field_78809_i = true;
        this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Chest1, 0.0F, 0.0F, 0.017453292F);
        this.Fix1 = new ModelRenderer(this, 0, 44);
        this.Fix1.field_78809_i = true;
        this.Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix1.func_78790_a(1.1F, 2.0F, -2.25F, 2, 1, 1, 0.0F);
        this.Leg6_1 = new ModelRenderer(this, 4, 81);
        this.Leg6_1.field_78809_i = true;
        this.Leg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6_1.func_78790_a(1.2F, 1.75F, 1.15F, 1, 2, 1, 0.0F);
        this.Leg7_1 = new ModelRenderer(this, 0, 72);
        this.Leg7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7_1.func_78790_a(-1.7F, 6.7F, -2.1F, 1, 3, 1, 0.0F);
        this.Face5 = new ModelRenderer(this, 1, 73);
        this.Face5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face5.func_78790_a(-4.45F, -6.8F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Face5, 0.43633232F, 0.0F, 0.83775806F);
        // LeftLeg is mirrored but RightLeg is not, although both use the same box offset. The
        // mirror flag therefore only changes how the texture maps, not where the box sits.
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.BackFix4 = new ModelRenderer(this, 12, 0);
        this.BackFix4.field_78809_i = true;
        this.BackFix4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix4.func_78790_a(-1.0F, 2.5F, 1.05F, 2, 1, 1, 0.0F);
        this.Arm4 = new ModelRenderer(this, 0, 59);
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(2.15F, -2.0F, -2.0F, 1, 4, 4, 0.0F);
        this.Leg11_1 = new ModelRenderer(this, 0, 72);
        this.Leg11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11_1.func_78790_a(-0.7F, 9.7F, 1.1F, 2, 1, 1, 0.0F);
        this.Arm9 = new ModelRenderer(this, 0, 59);
        this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9.func_78790_a(2.3F, -1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Leg4_1 = new ModelRenderer(this, 0, 80);
        this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4_1.func_78790_a(0.3F, 0.0F, 1.1F, 1, 2, 1, 0.0F);
        this.Hand7_1 = new ModelRenderer(this, 0, 80);
        this.Hand7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand7_1.func_78790_a(-3.32F, 3.3F, 1.1F, 1, 4, 1, 0.0F);
        this.EarPiece11 = new ModelRenderer(this, 0, 50);
        this.EarPiece11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece11.func_78790_a(4.1F, -4.2F, 1.7F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece11, 0.34906584F, 0.38397244F, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Leg8 = new ModelRenderer(this, 0, 72);
        this.Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8.func_78790_a(-1.3F, 9.7F, -2.1F, 2, 1, 1, 0.0F);
        // Face3 and Face4 reflect each other. Their x ranges are 0.55 to 1.55 and -1.55 to -0.55,
        // and their y and z angles (±25 and ∓13 degrees) swap sign between the two.
        this.Face4 = new ModelRenderer(this, 2, 73);
        this.Face4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face4.func_78790_a(-1.55F, -8.3F, -3.85F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Face4, 0.0F, -0.43633232F, 0.22776547F);
        this.Face6 = new ModelRenderer(this, 0, 70);
        this.Face6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face6.func_78790_a(0.1F, -7.3F, -3.75F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Face6, 0.04363323F, 0.43633232F, 0.2617994F);
        this.basesymbol5 = new ModelRenderer(this, 23, 51);
        this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        this.setRotateAngle(basesymbol5, 0.0F, 0.2617994F, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 34);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-2.0F, 4.6F, -2.35F, 4, 1, 1, 0.0F);
        this.Arm1 = new ModelRenderer(this, 0, 59);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-1.0F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        this.Face3 = new ModelRenderer(this, 2, 73);
        this.Face3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face3.func_78790_a(0.55F, -8.3F, -3.85F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Face3, 0.0F, 0.43633232F, -0.22776547F);
        this.Leg2 = new ModelRenderer(this, 0, 80);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-1.3F, 1.7F, -2.1F, 1, 1, 1, 0.0F);
        this.Arm11_1 = new ModelRenderer(this, 0, 59);
        this.Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm11_1.func_78790_a(-3.0F, -2.0F, 1.3F, 4, 1, 1, 0.0F);
        // Face1 and Face6 reflect each other the same way, with a shared 2.5 degree x tilt and
        // opposite y and z angles.
        this.Face1 = new ModelRenderer(this, 0, 70);
        this.Face1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face1.func_78790_a(-1.1F, -7.3F, -3.75F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Face1, 0.04363323F, -0.43633232F, -0.2617994F);
        this.Arm14 = new ModelRenderer(this, 0, 59);
        this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm14.func_78790_a(2.0F, -1.0F, 1.3F, 1, 3, 1, 0.0F);
        this.Leg3 = new ModelRenderer(this, 0, 80);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(-2.2F, 1.75F, -2.15F, 1, 2, 4, 0.0F);
        this.Face7 = new ModelRenderer(this, 0, 72);
        this.Face7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Face7.func_78790_a(-1.6F, -8.26F, -3.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Face7, 0.0F, 0.0F, 0.43633232F);
        this.Belt1 = new ModelRenderer(this, 22, 43);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-3.15F, 10.1F, -2.45F, 3, 2, 1, 0.0F);
        this.setRotateAngle(Belt1, 0.0F, 0.091106184F, 0.045553092F);
        this.Ear10 = new ModelRenderer(this, 0, 50);
        this.Ear10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear10.func_78790_a(3.4F, -5.5F, -1.5F, 1, 3, 3, 0.0F);
        this.Hand1 = new ModelRenderer(this, 0, 80);
        this.Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand1.func_78790_a(0.3F, 6.3F, -2.1F, 2, 3, 1, 0.0F);
        this.Leg4 = new ModelRenderer(this, 4, 81);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-2.2F, 1.75F, 1.15F, 1, 2, 1, 0.0F);
        this.BackFix2 = new ModelRenderer(this, 2, 36);
        this.BackFix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix2.func_78790_a(-2.7F, 2.3F, 1.08F, 2, 1, 1, 0.0F);
        this.BodyLightning1 = new ModelRenderer(this, 1, 69);
        this.BodyLightning1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning1.func_78790_a(-3.6F, 7.0F, -1.42F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning1, 0.0F, -0.2617994F, -0.17453292F);
        this.Arm10 = new ModelRenderer(this, 0, 59);
        this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10.func_78790_a(-1.0F, -2.2F, -2.0F, 4, 1, 4, 0.0F);
        this.BackFix6 = new ModelRenderer(this, 3, 36);
        this.BackFix6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackFix6.func_78790_a(-0.3F, 4.3F, 1.05F, 2, 2, 1, 0.0F);
        this.BodyLightning6 = new ModelRenderer(this, 1, 69);
        this.BodyLightning6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning6.func_78790_a(2.9F, 4.3F, -1.33F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning6, -0.0F, 0.2617994F, 0.17453292F);
        this.Leg6 = new ModelRenderer(this, 0, 80);
        this.Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6.func_78790_a(-1.3F, 1.7F, 1.1F, 1, 1, 1, 0.0F);
        this.Body3 = new ModelRenderer(this, 0, 34);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-5.5F, 3.7F, -2.18F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Body3, 0.0F, 0.0F, -0.31415927F);
        this.Arm13_1 = new ModelRenderer(this, 0, 59);
        this.Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm13_1.func_78790_a(-2.2F, -1.7F, 1.27F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Arm13_1, 0.0F, 0.0F, -0.7853982F);
        // basesymbol is a 3x3 plate with z from -2.54 to -1.54, so it stands 0.54 in front of
        // Body's face. The angled basesymbol4 and basesymbol5 sit slightly further forward at
        // -2.84.
        this.basesymbol = new ModelRenderer(this, 42, 44);
        this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0.0F);
        this.Hand4 = new ModelRenderer(this, 0, 80);
        this.Hand4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand4.func_78790_a(1.3F, 4.3F, -2.4F, 1, 2, 1, 0.0F);
        this.EarPiece12 = new ModelRenderer(this, 0, 50);
        this.EarPiece12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece12.func_78790_a(4.4F, -4.9F, 3.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece12, 0.34906584F, 0.38397244F, 0.0F);
        this.Fix2_1 = new ModelRenderer(this, 0, 44);
        this.Fix2_1.field_78809_i = true;
        this.Fix2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix2_1.func_78790_a(-3.1F, 2.0F, 1.3F, 2, 1, 1, 0.0F);
        this.EarPiece6 = new ModelRenderer(this, 0, 50);
        this.EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece6.func_78790_a(-5.1F, -4.2F, 1.7F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece6, 0.34906584F, -0.38397244F, 0.0F);
        this.Arm3_1 = new ModelRenderer(this, 0, 59);
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(-3.0F, -1.0F, -2.3F, 1, 3, 1, 0.0F);
        this.Leg2_1 = new ModelRenderer(this, 0, 80);
        this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(0.3F, 1.7F, -2.1F, 1, 1, 1, 0.0F);
        this.Lighting5 = new ModelRenderer(this, 59, 34);
        this.Lighting5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lighting5.func_78790_a(-6.5F, 7.7F, 4.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Lighting5, 0.0F, -0.87266463F, -0.4886922F);
        // The three bolt parts all share z -2.7 and rotate only about z, by 45, 40 and 35 degrees
        // for bolt2, bolt3 and bolt1. Each uses its own texture offset.
        this.bolt3 = new ModelRenderer(this, 89, 32);
        this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt3.func_78790_a(1.7F, 2.0F, -2.7F, 1, 3, 1, 0.0F);
        this.setRotateAngle(bolt3, 0.0F, -0.0F, 0.6981317F);
        this.bolt1 = new ModelRenderer(this, 89, 33);
        this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt1.func_78790_a(1.05F, 1.2F, -2.7F, 1, 2, 1, 0.0F);
        this.setRotateAngle(bolt1, 0.0F, -0.0F, 0.61086524F);
        this.BodyLightning8 = new ModelRenderer(this, 1, 69);
        this.BodyLightning8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyLightning8.func_78790_a(3.28F, 0.2F, -1.34F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BodyLightning8, -0.04363323F, 0.2617994F, 0.17453292F);
        this.Hand3 = new ModelRenderer(this, 0, 80);
        this.Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hand3.func_78790_a(2.2F, 2.3F, -1.0F, 1, 1, 2, 0.0F);
        this.EarPiece8 = new ModelRenderer(this, 0, 50);
        this.EarPiece8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece8.func_78790_a(-4.9F, -4.5F, -0.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(EarPiece8, 0.0F, -0.21031217F, 0.0F);
        // LeftArm is the last part created. Every field that the attach calls below use has been
        // assigned by this point.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Each part is attached under its root with func_78792_a. The order of these calls only
        // sets the order in which each root stores its children.
        this.RightArm.func_78792_a(this.Arm6_1);
        this.RightArm.func_78792_a(this.Arm14_1);
        this.RightArm.func_78792_a(this.Hand1_1);
        this.Body.func_78792_a(this.BodyLightning2);
        this.RightArm.func_78792_a(this.Arm8_1);
        this.Body.func_78792_a(this.BodyLightning4);
        this.RightLeg.func_78792_a(this.Leg9);
        this.Head.func_78792_a(this.EarPiece8_1);
        this.RightArm.func_78792_a(this.Arm10_1);
        this.Body.func_78792_a(this.basesymbol2);
        this.RightArm.func_78792_a(this.Arm1_1);
        this.LeftLeg.func_78792_a(this.Leg5_1);
        this.LeftArm.func_78792_a(this.Arm5);
        this.RightArm.func_78792_a(this.Arm4_1);
        this.LeftArm.func_78792_a(this.Fix2);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Belt4);
        this.Body.func_78792_a(this.BackFix1);
        this.Body.func_78792_a(this.Chest2);
        this.Head.func_78792_a(this.Ear4);
        this.LeftArm.func_78792_a(this.Hand5);
        this.LeftArm.func_78792_a(this.Arm3);
        this.Body.func_78792_a(this.Lighting4);
        this.LeftLeg.func_78792_a(this.Leg9_1);
        this.Body.func_78792_a(this.Belt2);
        this.LeftArm.func_78792_a(this.Arm15);
        this.RightArm.func_78792_a(this.Arm2_1);
        this.RightLeg.func_78792_a(this.Leg7);
        this.Head.func_78792_a(this.Face2);
        this.RightArm.func_78792_a(this.Hand4_1);
        this.LeftLeg.func_78792_a(this.Leg8_1);
        this.LeftArm.func_78792_a(this.Hand6);
        this.LeftArm.func_78792_a(this.Arm11);
        this.RightArm.func_78792_a(this.Hand5_1);
        this.RightArm.func_78792_a(this.Fix1_1);
        this.RightLeg.func_78792_a(this.Leg5);
        this.RightArm.func_78792_a(this.Hand6_1);
        this.RightArm.func_78792_a(this.Hand3_1);
        this.LeftArm.func_78792_a(this.Arm8);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.RightArm.func_78792_a(this.Arm15_1);
        this.LeftArm.func_78792_a(this.Arm6);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.BodyLightning3);
        this.Body.func_78792_a(this.basesymbol4);
        this.LeftArm.func_78792_a(this.Arm2);
        this.Body.func_78792_a(this.bolt2);
        this.LeftLeg.func_78792_a(this.Leg3_1);
        this.LeftLeg.func_78792_a(this.Leg10_1);
        this.Head.func_78792_a(this.EarPiece7);
        this.RightLeg.func_78792_a(this.Leg10);
        this.RightLeg.func_78792_a(this.Leg11);
        this.Body.func_78792_a(this.Body4);
        this.LeftArm.func_78792_a(this.Arm13);
        this.Body.func_78792_a(this.BodyLightning5);
        this.Body.func_78792_a(this.BackFix5);
        this.LeftArm.func_78792_a(this.Hand7);
        this.RightArm.func_78792_a(this.Arm5_1);
        this.LeftArm.func_78792_a(this.Hand2);
        this.Body.func_78792_a(this.BackFix3);
        this.RightArm.func_78792_a(this.Arm9_1);
        this.RightArm.func_78792_a(this.Arm12_1);
        this.RightArm.func_78792_a(this.Hand2_1);
        this.Body.func_78792_a(this.Lighting3);
        this.RightLeg.func_78792_a(this.Leg1);
        this.Body.func_78792_a(this.BodyLightning7);
        this.LeftArm.func_78792_a(this.Arm12);
        this.Body.func_78792_a(this.basesymbol3);
        this.Body.func_78792_a(this.Lighting6);
        this.Head.func_78792_a(this.Face8);
        this.Body.func_78792_a(this.Chest1);
        this.LeftArm.func_78792_a(this.Fix1);
        this.LeftLeg.func_78792_a(this.Leg6_1);
        this.LeftLeg.func_78792_a(this.Leg7_1);
        this.Head.func_78792_a(this.Face5);
        this.Body.func_78792_a(this.BackFix4);
        this.LeftArm.func_78792_a(this.Arm4);
        this.LeftLeg.func_78792_a(this.Leg11_1);
        this.LeftArm.func_78792_a(this.Arm9);
        this.LeftLeg.func_78792_a(this.Leg4_1);
        this.RightArm.func_78792_a(this.Hand7_1);
        this.Head.func_78792_a(this.EarPiece11);
        this.RightLeg.func_78792_a(this.Leg8);
        this.Head.func_78792_a(this.Face4);
        this.Head.func_78792_a(this.Face6);
        this.Body.func_78792_a(this.basesymbol5);
        this.Body.func_78792_a(this.Body2);
        this.LeftArm.func_78792_a(this.Arm1);
        this.Head.func_78792_a(this.Face3);
        this.RightLeg.func_78792_a(this.Leg2);
        this.RightArm.func_78792_a(this.Arm11_1);
        this.Head.func_78792_a(this.Face1);
        this.LeftArm.func_78792_a(this.Arm14);
        this.RightLeg.func_78792_a(this.Leg3);
        this.Head.func_78792_a(this.Face7);
        this.Body.func_78792_a(this.Belt1);
        this.Head.func_78792_a(this.Ear10);
        this.LeftArm.func_78792_a(this.Hand1);
        this.RightLeg.func_78792_a(this.Leg4);
        this.Body.func_78792_a(this.BackFix2);
        this.Body.func_78792_a(this.BodyLightning1);
        this.LeftArm.func_78792_a(this.Arm10);
        this.Body.func_78792_a(this.BackFix6);
        this.Body.func_78792_a(this.BodyLightning6);
        this.RightLeg.func_78792_a(this.Leg6);
        this.Body.func_78792_a(this.Body3);
        this.RightArm.func_78792_a(this.Arm13_1);
        this.Body.func_78792_a(this.basesymbol);
        this.LeftArm.func_78792_a(this.Hand4);
        this.Head.func_78792_a(this.EarPiece12);
        this.RightArm.func_78792_a(this.Fix2_1);
        this.Head.func_78792_a(this.EarPiece6);
        this.RightArm.func_78792_a(this.Arm3_1);
        this.LeftLeg.func_78792_a(this.Leg2_1);
        this.Body.func_78792_a(this.Lighting5);
        this.Body.func_78792_a(this.bolt3);
        this.Body.func_78792_a(this.bolt1);
        this.Body.func_78792_a(this.BodyLightning8);
        this.LeftArm.func_78792_a(this.Hand3);
        this.Head.func_78792_a(this.EarPiece8);  
        // The six roots are attached as children of the inherited part fields rather than
        // replacing them. They therefore inherit whatever pivot and angles the superclass gives
        // those fields, while their own pivots remain at (0, 0, 0).
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Chooses between three drawing paths. Non-player entities draw normally, players who are not
     * morphed draw with or without blending, and morphed players draw nothing from this model.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only EntityPlayer instances can be passed to MorphHelper, PlayerHelper and
        // LegendsProperties; every other entity goes to the plain path at the bottom.
        if (entityIn instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityIn;
            // A morphed player has no else branch here, so the call returns without drawing or
            // posing any part.
            if (!MorphHelper.isMorphed(player)) {
                // Both player branches wrap the drawing in a matrix push and pop. Any matrix
                // change made inside the branch is undone before the method returns.
                if (PlayerHelper.isTransparent(player)) {
                    GL11.glPushMatrix();
                    // These two calls together give standard alpha transparency.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // The alpha value comes from the player's TRANSPARENCY property. With the
                    // blend function above, a value of 0.3 gives each fragment 0.3 times the model
                    // colour plus 0.7 times what is already drawn. A value of 1.0 looks the same
                    // as an opaque draw.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    // The superclass draws the inherited parts, and through them the six attached
                    // roots and their children, while blending and the alpha colour are active.
                    super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    // func_78087_a runs after the parts are drawn, with the same arguments in all
                    // three paths. The entity is passed last here instead of first as in the
                    // render call.
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
                    // Blending is turned off and the colour reset to opaque white before
                    // returning. Otherwise later draws that don't set their own state would stay
                    // translucent.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    // This pop matches the push at the start of the branch. Returning without it
                    // would leave an extra matrix on the stack after every transparent render.
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    // Blending is switched off in the opaque branch too, so blend state left on by
                    // an earlier draw doesn't fade this model.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // Non-player entities skip the transparency check and all GL state changes. They rely
            // on whatever blend state and colour are already set.
            super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        }
    }

    /**
     * Overwrites all three rotation fields of the given part rather than adding to them. A second
     * call on the same part fully replaces the earlier angles. The constructor uses it to give
     * each part a fixed rest pose before the part is attached to its root.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
