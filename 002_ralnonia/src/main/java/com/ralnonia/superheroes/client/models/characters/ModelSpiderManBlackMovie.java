/*
 * Builds a player-shaped model out of many small textured boxes: a head, body, two arms and two
 * legs, plus mask, eye, chest, back and arm-muscle pieces. The constructor creates every piece and
 * gives it a texture offset, a box and a rotation. It then hangs each small piece under Head, Body
 * or one of the arms, and finally hangs those six main pieces under the matching parts inherited
 * from ModelPlayer, so the whole tree follows whatever pose those parts receive. Rendering hands
 * off to the superclass and then calls the pose method with the same values. setRotateAngle is the
 * helper the constructor uses to write a piece's three rotation angles at once.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every piece is a public field, so other code can reach each one. Inside this class the fields
 * are read only while the constructor attaches them to their parents.
 */
public class ModelSpiderManBlackMovie extends ModelPlayer {
    /**
     * Head, Body, the arms and the legs use the standard player box sizes: an 8x8x8 head, an
     * 8x12x4 body and 4x12x4 limbs. Each is the local parent of the detail pieces and is itself a
     * child of the matching inherited part.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Every Mask piece uses texture offset 60,40 and is a child of Head, so it turns with the
     * head. Many come in pairs mirrored across x = 0. For example, Mask33 spans x -0.72..0.28 with
     * Y/Z angles -0.873/-0.175, and Mask24 spans -0.28..0.72 with 0.873/0.175.
     */
    public ModelRenderer Mask18;
    public ModelRenderer Mask23;
    public ModelRenderer Mask24;
    public ModelRenderer Mask25;
    public ModelRenderer Mask26;
    public ModelRenderer Mask27;
    /**
     * Every EyeFix piece uses texture offset 0,35 and is a child of Head. Several pair across x =
     * 0 in the same way as the Mask pieces, such as EyeFix31 at x -3.45 and EyeFix39 at x 2.45,
     * whose angles are negated.
     */
    public ModelRenderer EyeFix28;
    public ModelRenderer EyeFix30;
    public ModelRenderer EyeFix31;
    public ModelRenderer EyeFix33;
    public ModelRenderer EyeFix35;
    public ModelRenderer Mask28;
    public ModelRenderer Mask29;
    public ModelRenderer Mask30;
    public ModelRenderer Mask31;
    public ModelRenderer Mask32;
    public ModelRenderer Mask33;
    public ModelRenderer Mask34;
    public ModelRenderer Mask35;
    public ModelRenderer Mask36;
    public ModelRenderer EyeFix37;
    public ModelRenderer EyeFix38;
    public ModelRenderer EyeFix39;
    public ModelRenderer EyeFix40;
    public ModelRenderer Mask41;
    public ModelRenderer Mask42;
    public ModelRenderer Mask43;
    /**
     * The BLogo pieces, together with Blogo35 and Blogo36, are children of Body. Their texture
     * offsets lie in columns 30 to 40 and rows 35 to 37.
     */
    public ModelRenderer BLogo1;
    public ModelRenderer BLogo2;
    public ModelRenderer BLogo5;
    public ModelRenderer BLogo6;
    public ModelRenderer BLogo7;
    public ModelRenderer BLogo8;
    public ModelRenderer BLogo11;
    public ModelRenderer BLogo12;
    public ModelRenderer BLogo13;
    public ModelRenderer BLogo14;
    public ModelRenderer BLogo16;
    public ModelRenderer BLogo17;
    public ModelRenderer BLogo18;
    public ModelRenderer BLogo19;
    public ModelRenderer BLogo31;
    public ModelRenderer Blogo35;
    public ModelRenderer Blogo36;
    /**
     * Every Logo piece uses texture offset 0,47 and is a child of Body. Because they share one
     * offset, each 1x1x1 Logo cube samples the same 4x2 texture area, which is 2*(depth+width)
     * wide and depth+height tall. The 1x2x1 ones (Logo26, Logo41) sample a 4x3 area from the same
     * corner.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer Logo9;
    public ModelRenderer Logo10;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo15;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer Logo19;
    public ModelRenderer Logo20;
    public ModelRenderer Logo21;
    public ModelRenderer Logo22;
    public ModelRenderer Logo23;
    public ModelRenderer Logo24;
    public ModelRenderer Logo25;
    public ModelRenderer Logo26;
    public ModelRenderer Logo27;
    public ModelRenderer Logo28;
    public ModelRenderer Logo29;
    public ModelRenderer Logo30;
    public ModelRenderer Logo31;
    public ModelRenderer Logo32;
    public ModelRenderer Logo33;
    public ModelRenderer Logo34;
    public ModelRenderer Logo35;
    public ModelRenderer Logo36;
    public ModelRenderer Logo37;
    public ModelRenderer Logo38;
    public ModelRenderer Logo39;
    public ModelRenderer Logo40;
    public ModelRenderer Logo41;
    public ModelRenderer BLogo33;
    public ModelRenderer BLogo34;
    public ModelRenderer BLogo32;
    public ModelRenderer BLogo37;
    public ModelRenderer BLogo38;
    public ModelRenderer BLogo27;
    public ModelRenderer BLogo28;
    public ModelRenderer BLogo29;
    public ModelRenderer BLogo30;
    public ModelRenderer BLogo39;
    public ModelRenderer BLogo9;
    public ModelRenderer BLogo10;
    public ModelRenderer BLogo40;
    public ModelRenderer BLogo24;
    public ModelRenderer BLogo25;
    public ModelRenderer BLogo26;
    public ModelRenderer BLogo41;
    /**
     * Muscle1, Muscle4 and Muscle6 are placed on RightArm, and Muscle2, Muscle3 and Muscle5 on
     * LeftArm. Only the left-arm muscles are mirrored, matching LeftArm and LeftLeg.
     */
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle6;

    /**
     * expand is used only by the superclass. Every box made here passes 0.0F as the last
     * func_78790_a argument, so these pieces keep their listed sizes whatever expand is. The three
     * integers after expand are forwarded unchanged.
     */
    public ModelSpiderManBlackMovie(float expand) {
        // The super call must come first in Java. It must also leave the inherited part fields
        // non-null, because the end of this constructor attaches the six main pieces to them.
        super(expand, 0, 100, 50);
        // Each piece is built in a fixed order. The texture offset given to the ModelRenderer
        // constructor, and any mirror flag, are read when func_78790_a creates the box. Changing
        // either afterwards would not alter a box that already exists. Rotation angles can be set
        // any time before rendering.
        Logo12 = new ModelRenderer(this, 0, 47);
        // Every piece here gets pivot 0,0,0, so it rotates about its parent's origin rather than
        // its own centre. For detail pieces that origin is the pivot of Head, Body or an arm.
        Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        // func_78790_a takes the box's minimum corner (x, y, z), then an integer width, height and
        // depth, then an inflation amount. Here that gives a unit cube from (-1.2, 0.35, -2.85) to
        // (-0.2, 1.35, -1.85).
        Logo12.func_78790_a(-1.2F, 0.35F, -2.85F, 1, 1, 1, 0.0F);
        // Angles are in radians: 0.61086524 is 35 degrees and -0.5235988 is -30 degrees. Logo27 is
        // this piece mirrored across x = 0. The 1-wide range -1.2..-0.2 reflects to 0.2..1.2 and
        // the Z angle flips to +30 degrees, while the X angle stays the same.
        this.setRotateAngle(Logo12, 0.61086524F, 0.0F, -0.5235988F);
        Logo18 = new ModelRenderer(this, 0, 47);
        Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo18.func_78790_a(0.7F, 1.1F, -3.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo18, 0.0F, -0.61086524F, 0.17453292F);
        Logo3 = new ModelRenderer(this, 0, 47);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(0.05F, 4.1F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo3, 0.0F, -0.5235988F, 0.2617994F);
        // Mirrored counterparts follow one rule. A box spanning x..x+w reflects to -x-w..-x, and
        // its Y and Z angles change sign. Here -0.72 with width 1 gives -0.28, which is Mask24's
        // start.
        Mask33 = new ModelRenderer(this, 60, 40);
        Mask33.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask33.func_78790_a(-0.72F, -5.3F, -5.66F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask33, 0.0F, -0.87266463F, -0.17453292F);
        Logo13 = new ModelRenderer(this, 0, 47);
        Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo13.func_78790_a(0.54F, 0.29F, -2.81F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo13, 0.61086524F, 0.0F, -0.08726646F);
        Mask35 = new ModelRenderer(this, 60, 40);
        Mask35.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask35.func_78790_a(-0.97F, -4.37F, -5.37F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask35, 0.0F, -0.87266463F, -0.08726646F);
        Logo34 = new ModelRenderer(this, 0, 47);
        Logo34.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo34.func_78790_a(-1.47F, 0.6F, -2.92F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo34, 0.0F, 0.61086524F, 0.034906585F);
        Logo16 = new ModelRenderer(this, 0, 47);
        Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo16.func_78790_a(-0.1F, 0.65F, -3.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo16, 0.61086524F, 0.0F, -0.08726646F);
        Logo7 = new ModelRenderer(this, 0, 47);
        Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo7.func_78790_a(-0.65F, 2.87F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo7, 0.0F, 0.5235988F, -0.2617994F);
        Logo41 = new ModelRenderer(this, 0, 47);
        Logo41.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo41 is 2 units tall (y 3.2..5.2). Logo26 is its mirror: x -0.62..0.38 reflects to
        // -0.38..0.62, and the Y angle of 35 degrees becomes -35.
        Logo41.func_78790_a(-0.62F, 3.2F, -2.35F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo41, 0.0F, 0.61086524F, 0.0F);
        Muscle6 = new ModelRenderer(this, 86, 24);
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        // No angles are set for Muscle6, so they stay zero and it follows RightArm exactly. Its x
        // range -3.3..-2.3 overlaps the RightArm box (-3..1) by 0.7 and sticks out 0.3 past the x
        // = -3 face. Muscle5 is the same box reflected to 2.3..3.3 on the left arm.
        Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        BLogo1 = new ModelRenderer(this, 30, 35);
        BLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        // BLogo1 is a 2x2x1 block at z 1.2..2.2 with no rotation. It crosses the Body box's z = 2
        // face by 0.2.
        BLogo1.func_78790_a(-1.0F, 3.0F, 1.2F, 2, 2, 1, 0.0F);
        Logo15 = new ModelRenderer(this, 0, 47);
        Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo15.func_78790_a(-0.02F, 0.95F, -2.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo15, 0.0F, -0.61086524F, -0.05235988F);
        BLogo17 = new ModelRenderer(this, 40, 35);
        BLogo17.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo17.func_78790_a(-3.9F, 4.5F, -2.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BLogo17, 0.0F, 0.87266463F, -0.17453292F);
        // Mask23 is 3 units tall, unlike most Mask cubes. Mask31 mirrors it: -1.9 with width 1
        // reflects to 0.9, and the angles (0, -0.873, -0.785) become (0, 0.873, 0.785), i.e. 50
        // and 45 degrees.
        Mask23 = new ModelRenderer(this, 60, 40);
        Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask23.func_78790_a(-1.9F, -6.08F, -4.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Mask23, 0.0F, -0.87266463F, -0.7853982F);
        Mask24 = new ModelRenderer(this, 60, 40);
        Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask24.func_78790_a(-0.28F, -5.3F, -5.66F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask24, 0.0F, 0.87266463F, 0.17453292F);
        EyeFix33 = new ModelRenderer(this, 0, 35);
        EyeFix33.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix33.func_78790_a(-3.35F, -4.85F, -4.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeFix33, 0.0F, 0.0F, 0.08726646F);
        // BLogo9 is tilted -50 degrees about X instead of about Y like most BLogo side pieces.
        // BLogo24 mirrors it, since -2.5 reflects to 1.5 and the Z angle becomes +10 degrees.
        BLogo9 = new ModelRenderer(this, 40, 37);
        BLogo9.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo9.func_78790_a(-2.5F, 0.3F, 2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo9, -0.87266463F, 0.0F, -0.17453292F);
        BLogo40 = new ModelRenderer(this, 40, 36);
        BLogo40.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo40.func_78790_a(-3.05F, 1.46F, -1.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo40, 0.0F, 0.87266463F, 0.08726646F);
        // Blogo36 and Blogo35 are an x-mirrored pair (-2.47 and 1.47 with width 1). Their only
        // rotation is about Z, at -0.2830924 and +0.2830924.
        Blogo36 = new ModelRenderer(this, 40, 35);
        Blogo36.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo36.func_78790_a(-2.47F, 4.9F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo36, 0.0F, 0.0F, -0.2830924F);
        BLogo25 = new ModelRenderer(this, 40, 35);
        BLogo25.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo25.func_78790_a(2.95F, 0.45F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo25, 0.0F, -0.87266463F, 0.6981317F);
        Mask42 = new ModelRenderer(this, 60, 40);
        Mask42.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask42.func_78790_a(-3.21F, -4.11F, -2.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask42, 0.0F, -0.87266463F, 0.7853982F);
        // EyeFix28 is 2 units wide, spanning x -5.1..-3.1, and is turned 0.75049156 rad, about 43
        // degrees, about Z. EyeFix38 mirrors it, starting at -(-5.1)-2 = 3.1 with the Z angle
        // negated.
        EyeFix28 = new ModelRenderer(this, 0, 35);
        EyeFix28.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix28.func_78790_a(-5.1F, -2.1F, -4.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix28, 0.0F, 0.0F, 0.75049156F);
        BLogo37 = new ModelRenderer(this, 40, 35);
        BLogo37.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo37.func_78790_a(-4.5F, 0.0F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo37, 0.0F, 0.87266463F, -0.6981317F);
        Mask18 = new ModelRenderer(this, 60, 40);
        Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask18.func_78790_a(-0.9F, -5.2F, -0.32F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask18, 0.87266463F, 0.0F, -0.5235988F);
        Blogo35 = new ModelRenderer(this, 40, 35);
        Blogo35.func_78793_a(0.0F, 0.0F, 0.0F);
        Blogo35.func_78790_a(1.47F, 4.9F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo35, 0.0F, 0.0F, 0.2830924F);
        Logo8 = new ModelRenderer(this, 0, 47);
        Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo8.func_78790_a(-0.1F, 3.7F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo8, 0.0F, -0.5235988F, 0.2617994F);
        Logo32 = new ModelRenderer(this, 0, 47);
        Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo32.func_78790_a(-2.37F, 0.44F, -2.91F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo32, 0.61086524F, 0.0F, -0.13962634F);
        Logo5 = new ModelRenderer(this, 0, 47);
        Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo5.func_78790_a(-1.05F, 4.1F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo5, 0.0F, 0.5235988F, -0.2617994F);
        BLogo32 = new ModelRenderer(this, 40, 35);
        BLogo32.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo32.func_78790_a(2.9F, 4.5F, -2.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BLogo32, 0.0F, -0.87266463F, 0.17453292F);
        Logo1 = new ModelRenderer(this, 0, 47);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(-0.5F, 1.8F, -2.2F, 1, 1, 1, 0.0F);
        BLogo8 = new ModelRenderer(this, 40, 35);
        BLogo8.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo8.func_78790_a(-2.45F, 2.15F, -0.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo8, 0.0F, 0.8445648F, -0.2576106F);
        Logo23 = new ModelRenderer(this, 0, 47);
        Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo23.func_78790_a(0.95F, 3.43F, -3.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo23, 0.0F, -0.61086524F, 0.17453292F);
        Logo9 = new ModelRenderer(this, 0, 47);
        Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo9.func_78790_a(-0.9F, 3.7F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo9, 0.0F, 0.5235988F, -0.2617994F);
        Muscle3 = new ModelRenderer(this, 73, 25);
        // The mirror flag (field_78809_i) flips how the texture is laid on the box. It must be set
        // before func_78790_a, as here, because the box reads it at creation. Muscle3 reflects
        // Muscle4: x -0.1..2.9 against -2.9..0.1.
        Muscle3.field_78809_i = true;
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.1F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        Logo30 = new ModelRenderer(this, 0, 47);
        Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo30.func_78790_a(-0.98F, 0.5F, -2.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo30, 0.0F, 0.61086524F, 0.05235988F);
        BLogo41 = new ModelRenderer(this, 40, 36);
        BLogo41.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo41.func_78790_a(2.05F, 1.46F, -1.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo41, 0.0F, -0.87266463F, -0.08726646F);
        Logo24 = new ModelRenderer(this, 0, 47);
        Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo24.func_78790_a(0.95F, 4.13F, -3.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo24, 0.0F, -0.61086524F, 0.17453292F);
        Logo6 = new ModelRenderer(this, 0, 47);
        Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo6.func_78790_a(-0.35F, 2.87F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo6, 0.0F, -0.5235988F, 0.2617994F);
        Muscle4 = new ModelRenderer(this, 73, 25);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.9F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
        // BLogo5 and BLogo6 have mirrored geometry: 0.7 reflects to -1.7, and the Z angle of about
        // 30.4 degrees flips sign. They use different texture offsets, 32,36 and 40,36, so they
        // need not show the same pixels.
        BLogo5 = new ModelRenderer(this, 32, 36);
        BLogo5.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo5.func_78790_a(0.7F, 3.06F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo5, 0.0F, 0.0F, 0.53092915F);
        Logo37 = new ModelRenderer(this, 0, 47);
        Logo37.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo37.func_78790_a(0.74F, 3.44F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo37, 0.0F, 0.61086524F, 0.61086524F);
        Logo22 = new ModelRenderer(this, 0, 47);
        Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo22.func_78790_a(-1.74F, 3.44F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo22, 0.0F, -0.61086524F, -0.61086524F);
        BLogo2 = new ModelRenderer(this, 30, 36);
        BLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo2.func_78790_a(-1.0F, 4.4F, 1.2F, 2, 1, 1, 0.0F);
        Mask34 = new ModelRenderer(this, 60, 40);
        Mask34.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask34.func_78790_a(-0.97F, -4.64F, -5.37F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask34, 0.0F, -0.87266463F, -0.08726646F);
        // Head uses texture offset 0,0. Its box spans x and z -4..4 and y -8..0, so it takes a
        // 32x16 texture block: 2*(8+8) by 8+8.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // Head's X tilt of 0.0023633305 rad, about 0.14 degrees, also applies to every Mask and
        // EyeFix piece, because they are its children.
        this.setRotateAngle(Head, 0.0023633305F, 0.0F, 0.0F);
        Mask41 = new ModelRenderer(this, 60, 40);
        Mask41.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask41.func_78790_a(-2.08F, -4.63F, -4.02F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask41, 0.0F, -0.87266463F, 0.34906584F);
        // The legs share texture offset 0,16 and the same 4x12x4 box. Only the mirror flag set on
        // LeftLeg makes their texturing differ.
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Logo39 = new ModelRenderer(this, 0, 47);
        Logo39.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo39.func_78790_a(-1.95F, 4.13F, -3.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo39, 0.0F, 0.61086524F, -0.17453292F);
        BLogo38 = new ModelRenderer(this, 40, 35);
        BLogo38.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo38.func_78790_a(-4.05F, 1.5F, -1.19F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo38, 0.0F, 0.61086524F, 0.0F);
        Muscle1 = new ModelRenderer(this, 61, 26);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.9F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        Logo35 = new ModelRenderer(this, 0, 47);
        Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo35.func_78790_a(-1.7F, 0.75F, -3.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo35, 0.61086524F, 0.0F, -0.17453292F);
        Muscle5 = new ModelRenderer(this, 86, 24);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        Logo36 = new ModelRenderer(this, 0, 47);
        Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo36.func_78790_a(0.74F, 2.84F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo36, 0.0F, 0.61086524F, 0.61086524F);
        Mask26 = new ModelRenderer(this, 60, 40);
        Mask26.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask26.func_78790_a(1.08F, -4.63F, -4.02F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask26, 0.0F, 0.87266463F, -0.34906584F);
        BLogo29 = new ModelRenderer(this, 40, 35);
        BLogo29.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo29.func_78790_a(3.5F, 0.0F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo29, 0.0F, -0.87266463F, 0.6981317F);
        BLogo19 = new ModelRenderer(this, 40, 35);
        BLogo19.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo19.func_78790_a(-3.28F, 5.15F, -1.54F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BLogo19, 0.0F, 0.87266463F, -0.17453292F);
        Mask36 = new ModelRenderer(this, 60, 40);
        Mask36.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mask36 and Mask43 are not mirrored copies of each other. Both keep the angles (-50, 0,
        // 30) degrees, and their x starts differ by only 0.3 (-1.4 and -1.1). Mask18 and Mask29
        // are related the same way (-0.9 and -0.6).
        Mask36.func_78790_a(-1.4F, 0.2F, -5.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask36, -0.87266463F, 0.0F, 0.5235988F);
        Mask30 = new ModelRenderer(this, 60, 40);
        Mask30.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask30.func_78790_a(-1.9F, -3.6F, -4.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask30, 0.0F, -0.87266463F, -0.7853982F);
        Logo2 = new ModelRenderer(this, 0, 47);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(-2.5F, 2.1F, -1.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo2, 0.0F, -0.5235988F, -0.61086524F);
        Logo10 = new ModelRenderer(this, 0, 47);
        Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo10.func_78790_a(-0.95F, 1.4F, -1.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo10, 0.0F, -0.61086524F, 0.0F);
        BLogo12 = new ModelRenderer(this, 40, 37);
        BLogo12.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo12.func_78790_a(-4.0F, 0.1F, 2.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(BLogo12, -0.87266463F, 0.0F, -0.43633232F);
        Mask28 = new ModelRenderer(this, 60, 40);
        Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask28.func_78790_a(-0.03F, -4.37F, -5.37F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask28, 0.0F, 0.87266463F, 0.08726646F);
        Logo14 = new ModelRenderer(this, 0, 47);
        Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo14.func_78790_a(-0.02F, 0.5F, -2.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo14, 0.0F, -0.61086524F, -0.05235988F);
        Logo20 = new ModelRenderer(this, 0, 47);
        Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo20.func_78790_a(0.7F, 0.75F, -3.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo20, 0.61086524F, 0.0F, 0.17453292F);
        Logo4 = new ModelRenderer(this, 0, 47);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(1.5F, 2.1F, -1.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo4, 0.0F, 0.5235988F, 0.61086524F);
        Mask27 = new ModelRenderer(this, 60, 40);
        Mask27.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask27.func_78790_a(2.21F, -4.11F, -2.71F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask27, 0.0F, 0.87266463F, -0.7853982F);
        Logo26 = new ModelRenderer(this, 0, 47);
        Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo26.func_78790_a(-0.38F, 3.2F, -2.35F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo26, 0.0F, -0.61086524F, 0.0F);
        EyeFix38 = new ModelRenderer(this, 0, 35);
        EyeFix38.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix38.func_78790_a(3.1F, -2.1F, -4.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix38, 0.0F, 0.0F, -0.75049156F);
        BLogo18 = new ModelRenderer(this, 40, 35);
        BLogo18.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo18.func_78790_a(-1.4F, 3.8F, 0.7F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BLogo18, 0.0F, 0.87266463F, 0.34906584F);
        EyeFix31 = new ModelRenderer(this, 0, 35);
        EyeFix31.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix31.func_78790_a(-3.45F, -5.15F, -4.29F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix31, 0.0F, 0.08726646F, 0.08726646F);
        BLogo16 = new ModelRenderer(this, 40, 35);
        BLogo16.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo16.func_78790_a(-0.2F, 3.45F, 2.1F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BLogo16, 0.0F, 0.87266463F, 0.87266463F);
        BLogo33 = new ModelRenderer(this, 40, 35);
        BLogo33.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo33.func_78790_a(0.4F, 3.8F, 0.7F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BLogo33, 0.0F, -0.87266463F, -0.34906584F);
        BLogo34 = new ModelRenderer(this, 40, 35);
        BLogo34.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo34.func_78790_a(2.28F, 5.15F, -1.54F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BLogo34, 0.0F, -0.87266463F, 0.17453292F);
        Mask29 = new ModelRenderer(this, 60, 40);
        Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask29.func_78790_a(-0.6F, -5.2F, -0.32F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask29, 0.87266463F, 0.0F, -0.5235988F);
        Mask43 = new ModelRenderer(this, 60, 40);
        Mask43.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask43.func_78790_a(-1.1F, 0.2F, -5.04F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Mask43, -0.87266463F, 0.0F, 0.5235988F);
        BLogo27 = new ModelRenderer(this, 40, 37);
        BLogo27.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo27.func_78790_a(2.0F, 0.1F, 2.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(BLogo27, -0.87266463F, 0.0F, 0.43633232F);
        BLogo6 = new ModelRenderer(this, 40, 36);
        BLogo6.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo6.func_78790_a(-1.7F, 3.05F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo6, 0.0F, 0.0F, -0.53092915F);
        Logo40 = new ModelRenderer(this, 0, 47);
        Logo40.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo40.func_78790_a(1.5F, 2.14F, -0.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo40, 0.0F, 0.61086524F, 0.7853982F);
        Logo25 = new ModelRenderer(this, 0, 47);
        Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo25.func_78790_a(-2.5F, 2.14F, -0.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo25, 0.0F, -0.61086524F, -0.7853982F);
        Logo33 = new ModelRenderer(this, 0, 47);
        Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo33.func_78790_a(-1.7F, 1.1F, -3.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo33, 0.0F, 0.61086524F, -0.17453292F);
        // Body uses texture offset 16,16, and its 8x12x4 box takes a 24x16 texture block. Every
        // Logo and BLogo piece rotates about Body's origin, so a small angle moves a piece further
        // the further its box lies from that origin.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        EyeFix40 = new ModelRenderer(this, 0, 35);
        EyeFix40.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix40.func_78790_a(2.35F, -4.85F, -4.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(EyeFix40, 0.0F, 0.0F, -0.08726646F);
        BLogo30 = new ModelRenderer(this, 40, 35);
        BLogo30.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo30.func_78790_a(3.05F, 1.95F, -1.19F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo30, 0.0F, -0.61086524F, 0.0F);
        Logo27 = new ModelRenderer(this, 0, 47);
        Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo27.func_78790_a(0.2F, 0.35F, -2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo27, 0.61086524F, 0.0F, 0.5235988F);
        Logo17 = new ModelRenderer(this, 0, 47);
        Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo17.func_78790_a(1.37F, 0.44F, -2.91F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo17, 0.61086524F, 0.0F, 0.13962634F);
        BLogo31 = new ModelRenderer(this, 40, 35);
        BLogo31.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo31.func_78790_a(-3.05F, 3.45F, -1.3F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BLogo31, 0.0F, 0.87266463F, -0.87266463F);
        Logo28 = new ModelRenderer(this, 0, 47);
        Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo28.func_78790_a(-1.54F, 0.29F, -2.81F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo28, 0.61086524F, 0.0F, 0.08726646F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        // LeftLeg is mirrored before its box is made, so it shows RightLeg's texture area flipped.
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        BLogo11 = new ModelRenderer(this, 40, 36);
        BLogo11.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo11.func_78790_a(-3.05F, 1.96F, -1.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo11, 0.0F, 0.87266463F, 0.08726646F);
        Logo29 = new ModelRenderer(this, 0, 47);
        Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo29.func_78790_a(-0.98F, 0.95F, -2.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo29, 0.0F, 0.61086524F, 0.05235988F);
        EyeFix35 = new ModelRenderer(this, 0, 35);
        EyeFix35.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix35.func_78790_a(-1.6F, -4.8F, -4.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix35, 0.0F, 0.0F, -0.34906584F);
        Mask32 = new ModelRenderer(this, 60, 40);
        Mask32.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask32.func_78790_a(0.9F, -3.6F, -4.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask32, 0.0F, 0.87266463F, 0.7853982F);
        BLogo7 = new ModelRenderer(this, 40, 36);
        BLogo7.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo7.func_78790_a(-0.75F, 2.1F, 1.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo7, 0.0F, 0.87266463F, 0.2576106F);
        BLogo24 = new ModelRenderer(this, 40, 37);
        BLogo24.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo24.func_78790_a(1.5F, 0.3F, 2.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo24, -0.87266463F, 0.0F, 0.17453292F);
        Mask31 = new ModelRenderer(this, 60, 40);
        Mask31.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask31.func_78790_a(0.9F, -6.08F, -4.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Mask31, 0.0F, 0.87266463F, 0.7853982F);
        EyeFix37 = new ModelRenderer(this, 0, 35);
        EyeFix37.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix37.func_78790_a(-1.1F, -4.2F, -4.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix37, 0.0F, 0.0F, 0.5235988F);
        Logo31 = new ModelRenderer(this, 0, 47);
        Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo31.func_78790_a(-0.9F, 0.65F, -3.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo31, 0.61086524F, 0.0F, 0.08726646F);
        Mask25 = new ModelRenderer(this, 60, 40);
        Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask25.func_78790_a(-0.03F, -4.64F, -5.37F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask25, 0.0F, 0.87266463F, 0.08726646F);
        BLogo39 = new ModelRenderer(this, 40, 35);
        BLogo39.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo39.func_78790_a(3.05F, 1.5F, -1.19F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo39, 0.0F, -0.61086524F, 0.0F);
        Logo21 = new ModelRenderer(this, 0, 47);
        Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo21.func_78790_a(-1.74F, 2.84F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo21, 0.0F, -0.61086524F, -0.61086524F);
        BLogo14 = new ModelRenderer(this, 40, 35);
        BLogo14.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo14.func_78790_a(-4.05F, 1.95F, -1.19F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo14, 0.0F, 0.61086524F, 0.0F);
        Logo19 = new ModelRenderer(this, 0, 47);
        Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo19.func_78790_a(0.47F, 0.6F, -2.92F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo19, 0.0F, -0.61086524F, -0.034906585F);
        Logo11 = new ModelRenderer(this, 0, 47);
        Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo11.func_78790_a(-0.05F, 1.4F, -1.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo11, 0.0F, 0.61086524F, 0.0F);
        Logo38 = new ModelRenderer(this, 0, 47);
        Logo38.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo38.func_78790_a(-1.95F, 3.43F, -3.27F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo38, 0.0F, 0.61086524F, -0.17453292F);
        BLogo10 = new ModelRenderer(this, 40, 35);
        BLogo10.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo10.func_78790_a(-3.95F, 0.45F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo10, 0.0F, 0.87266463F, -0.6981317F);
        EyeFix30 = new ModelRenderer(this, 0, 35);
        EyeFix30.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix30.func_78790_a(-0.9F, -4.2F, -4.05F, 2, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix30, 0.0F, 0.0F, -0.5235988F);
        BLogo26 = new ModelRenderer(this, 40, 36);
        BLogo26.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo26.func_78790_a(2.05F, 1.96F, -1.26F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo26, 0.0F, -0.87266463F, -0.08726646F);
        // LeftArm's box (x -1..3) is RightArm's box (-3..1) reflected across the pivot. The mirror
        // flag lets both arms share texture offset 40,16.
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Muscle2 reflects Muscle1 (x -0.1..2.9 against -2.9..0.1, both at z -2.2..-1.2). Like the
        // other left-arm muscles, it is mirrored.
        Muscle2 = new ModelRenderer(this, 61, 26);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.1F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
        EyeFix39 = new ModelRenderer(this, 0, 35);
        EyeFix39.func_78793_a(0.0F, 0.0F, 0.0F);
        EyeFix39.func_78790_a(2.45F, -5.15F, -4.29F, 1, 1, 1, 0.0F);
        this.setRotateAngle(EyeFix39, 0.0F, -0.08726646F, -0.08726646F);
        BLogo13 = new ModelRenderer(this, 40, 35);
        BLogo13.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo13.func_78790_a(-4.5F, 0.7F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo13, 0.0F, 0.87266463F, -0.6981317F);
        BLogo28 = new ModelRenderer(this, 40, 35);
        BLogo28.func_78793_a(0.0F, 0.0F, 0.0F);
        BLogo28.func_78790_a(3.5F, 0.7F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BLogo28, 0.0F, -0.87266463F, 0.6981317F);
        // Attachment starts only after every piece exists. func_78792_a adds the piece to the
        // parent's child list, so the piece is drawn with its parent and inherits the parent's
        // pivot and rotation. Within one parent, the order of these calls only sets the order in
        // which the children are drawn.
        Body.func_78792_a(Logo12);
        Body.func_78792_a(Logo18);
        Body.func_78792_a(Logo3);
        Head.func_78792_a(Mask33);
        Body.func_78792_a(Logo13);
        Head.func_78792_a(Mask35);
        Body.func_78792_a(Logo34);
        Body.func_78792_a(Logo16);
        Body.func_78792_a(Logo7);
        Body.func_78792_a(Logo41);
        // The muscles go on the LeftArm and RightArm pieces made here, not straight on the
        // inherited arm parts. Since those arm pieces have zero angles and pivots, the muscles
        // still move exactly with the inherited arms.
        RightArm.func_78792_a(Muscle6);
        Body.func_78792_a(BLogo1);
        Body.func_78792_a(Logo15);
        Body.func_78792_a(BLogo17);
        Head.func_78792_a(Mask23);
        Head.func_78792_a(Mask24);
        Head.func_78792_a(EyeFix33);
        Body.func_78792_a(BLogo9);
        Body.func_78792_a(BLogo40);
        Body.func_78792_a(Blogo36);
        Body.func_78792_a(BLogo25);
        Head.func_78792_a(Mask42);
        Head.func_78792_a(EyeFix28);
        Body.func_78792_a(BLogo37);
        Head.func_78792_a(Mask18);
        Body.func_78792_a(Blogo35);
        Body.func_78792_a(Logo8);
        Body.func_78792_a(Logo32);
        Body.func_78792_a(Logo5);
        Body.func_78792_a(BLogo32);
        Body.func_78792_a(Logo1);
        Body.func_78792_a(BLogo8);
        Body.func_78792_a(Logo23);
        Body.func_78792_a(Logo9);
        LeftArm.func_78792_a(Muscle3);
        Body.func_78792_a(Logo30);
        Body.func_78792_a(BLogo41);
        Body.func_78792_a(Logo24);
        Body.func_78792_a(Logo6);
        RightArm.func_78792_a(Muscle4);
        Body.func_78792_a(BLogo5);
        Body.func_78792_a(Logo37);
        Body.func_78792_a(Logo22);
        Body.func_78792_a(BLogo2);
        Head.func_78792_a(Mask34);
        Head.func_78792_a(Mask41);
        Body.func_78792_a(Logo39);
        Body.func_78792_a(BLogo38);
        RightArm.func_78792_a(Muscle1);
        Body.func_78792_a(Logo35);
        LeftArm.func_78792_a(Muscle5);
        Body.func_78792_a(Logo36);
        Head.func_78792_a(Mask26);
        Body.func_78792_a(BLogo29);
        Body.func_78792_a(BLogo19);
        Head.func_78792_a(Mask36);
        Head.func_78792_a(Mask30);
        Body.func_78792_a(Logo2);
        Body.func_78792_a(Logo10);
        Body.func_78792_a(BLogo12);
        Head.func_78792_a(Mask28);
        Body.func_78792_a(Logo14);
        Body.func_78792_a(Logo20);
        Body.func_78792_a(Logo4);
        Head.func_78792_a(Mask27);
        Body.func_78792_a(Logo26);
        Head.func_78792_a(EyeFix38);
        Body.func_78792_a(BLogo18);
        Head.func_78792_a(EyeFix31);
        Body.func_78792_a(BLogo16);
        Body.func_78792_a(BLogo33);
        Body.func_78792_a(BLogo34);
        Head.func_78792_a(Mask29);
        Head.func_78792_a(Mask43);
        Body.func_78792_a(BLogo27);
        Body.func_78792_a(BLogo6);
        Body.func_78792_a(Logo40);
        Body.func_78792_a(Logo25);
        Body.func_78792_a(Logo33);
        Head.func_78792_a(EyeFix40);
        Body.func_78792_a(BLogo30);
        Body.func_78792_a(Logo27);
        Body.func_78792_a(Logo17);
        Body.func_78792_a(BLogo31);
        Body.func_78792_a(Logo28);
        Body.func_78792_a(BLogo11);
        Body.func_78792_a(Logo29);
        Head.func_78792_a(EyeFix35);
        Head.func_78792_a(Mask32);
        Body.func_78792_a(BLogo7);
        Body.func_78792_a(BLogo24);
        Head.func_78792_a(Mask31);
        Head.func_78792_a(EyeFix37);
        Body.func_78792_a(Logo31);
        Head.func_78792_a(Mask25);
        Body.func_78792_a(BLogo39);
        Body.func_78792_a(Logo21);
        Body.func_78792_a(BLogo14);
        Body.func_78792_a(Logo19);
        Body.func_78792_a(Logo11);
        Body.func_78792_a(Logo38);
        Body.func_78792_a(BLogo10);
        Head.func_78792_a(EyeFix30);
        Body.func_78792_a(BLogo26);
        LeftArm.func_78792_a(Muscle2);
        Head.func_78792_a(EyeFix39);
        Body.func_78792_a(BLogo13);
        Body.func_78792_a(BLogo28);
        // Each main piece is attached to one inherited part: Head to field_78116_c, Body to
        // field_78115_e, LeftArm to field_78113_g, RightArm to field_78112_f, LeftLeg to
        // field_78124_i and RightLeg to field_78123_h. Any pose written to those parts carries
        // down through the whole tree. If one of them were null, the call would throw a
        // NullPointerException.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Drawing is left to the superclass. Afterwards func_78087_a runs with the same values, so the
     * angles it writes are what the parts hold once this method returns.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The two methods take their arguments in different orders. func_78088_a has the entity
        // first, while func_78087_a has it last after scale, so the values are reordered here.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Writes the X, Y and Z rotation angles, in radians, to the given piece, replacing any earlier
     * values. In this class it is called only from the constructor, so the detail pieces keep
     * these fixed angles unless other code changes the fields. A null piece throws a
     * NullPointerException on the first assignment.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // field_78795_f, field_78796_g and field_78808_h hold the rotations about x, y and z. A
        // piece whose three values stay zero, like Body or any Muscle piece, is not rotated
        // relative to its parent.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
