/*
 * Builds a costumed player model from many small textured cuboids layered over a head, a body, two
 * arms and two legs. The constructor creates every ModelRenderer part. Each gets a texture offset,
 * a pivot at its parent's origin, one cuboid, and sometimes fixed angles through setRotateAngle.
 * Each detail part then hangs under one of six limb parts, and those hang under six inherited part
 * fields, so the costume follows whatever pose those fields get. Drawing goes through the
 * overridden func_78088_a, which calls the superclass and then func_78087_a with the same inputs.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Detail fields are named for a limb group, but the attach calls decide where each one sits. The H
 * and Left parts go on LeftArm, the H_1 parts on RightArm and the Hood parts on Head. The Body,
 * Quiver and Strap parts go on Body, and Leg1 with the Pocket parts goes on RightLeg. LeftLeg gets
 * no children. Every field here is assigned in the constructor only.
 */
public class ModelGreenArrowCWV1 extends ModelPlayer {
    /**
     * The six top-level parts each carry one plain cuboid: 8x8x8 for Head, 8x12x4 for Body and
     * 4x12x4 for each limb. Each is attached to one inherited part field as the last step of the
     * constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Sixteen hood panels on Head. Most sit 0.2 outside the head cube, so the hood forms a shell
     * around it.
     */
    public ModelRenderer Hood1;
    public ModelRenderer Hood2;
    public ModelRenderer Hood3;
    public ModelRenderer Hood4;
    public ModelRenderer Hood5;
    public ModelRenderer Hood6;
    public ModelRenderer Hood7;
    public ModelRenderer Hood8;
    public ModelRenderer Hood9;
    public ModelRenderer Hood10;
    public ModelRenderer Hood11;
    public ModelRenderer Hood12;
    public ModelRenderer Hood13;
    public ModelRenderer Hood14;
    public ModelRenderer Hood15;
    public ModelRenderer Hood16;
    /**
     * Twenty-one torso details on Body. Body15 is declared before Body13, but declaration order
     * has no effect; only the attach calls decide parent and drawing order.
     */
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body15;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Body19;
    public ModelRenderer Body20;
    public ModelRenderer Body21;
    /**
     * Thirteen quiver pieces on Body. Every one gets the same -0.59515727 rad z angle about Body's
     * origin, so they tilt as one unit.
     */
    public ModelRenderer Quiver1;
    public ModelRenderer Quiver2;
    public ModelRenderer Quiver3;
    public ModelRenderer Quiver4;
    public ModelRenderer Quiver5;
    public ModelRenderer Quiver6;
    public ModelRenderer Quiver7;
    public ModelRenderer Quiver9;
    public ModelRenderer Quiver10;
    public ModelRenderer Quiver12;
    public ModelRenderer Quiver13;
    public ModelRenderer Quiver8;
    public ModelRenderer Quiver11;
    /**
     * Six strap pieces on Body. Only Strap1, Strap3 and Strap6 are rotated, each by a different
     * angle.
     */
    public ModelRenderer Strap1;
    public ModelRenderer Strap2;
    public ModelRenderer Strap3;
    public ModelRenderer Strap4;
    public ModelRenderer Strap5;
    public ModelRenderer Strap6;
    /**
     * Seven pieces on top of LeftArm. H1_1 to H7_1 repeat them on RightArm with the same sizes but
     * different texture offsets.
     */
    public ModelRenderer H1;
    public ModelRenderer H2;
    public ModelRenderer H3;
    public ModelRenderer H4;
    public ModelRenderer H5;
    public ModelRenderer H6;
    public ModelRenderer H7;
    /**
     * Eighteen pieces, all attached to LeftArm.
     */
    public ModelRenderer Left1;
    public ModelRenderer Left2;
    public ModelRenderer Left3;
    public ModelRenderer Left4;
    public ModelRenderer Left5;
    public ModelRenderer Left6;
    public ModelRenderer Left7;
    public ModelRenderer Left8;
    public ModelRenderer Left9;
    public ModelRenderer Left10;
    public ModelRenderer Left11;
    public ModelRenderer Left12;
    public ModelRenderer Left13;
    public ModelRenderer Left14;
    public ModelRenderer Left15;
    public ModelRenderer Left16;
    public ModelRenderer Left17;
    public ModelRenderer Left18;
    /**
     * RightArm's counterparts to H1 to H7. Some x offsets are swapped between pairs: H1 sits at x
     * -1 and H2 at 0, while H1_1 sits at 0 and H2_1 at -1.
     */
    public ModelRenderer H1_1;
    public ModelRenderer H2_1;
    public ModelRenderer H3_1;
    public ModelRenderer H4_1;
    public ModelRenderer H5_1;
    public ModelRenderer H6_1;
    public ModelRenderer H7_1;
    /**
     * Leg1 and the nine Pocket parts are RightLeg's only children.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Pocket2;
    public ModelRenderer Pocket3;
    public ModelRenderer Pocket4;
    public ModelRenderer Pocket5;
    public ModelRenderer Pocket6;
    public ModelRenderer Pocket7;
    public ModelRenderer Pocket8;
    public ModelRenderer Pocket9;
    public ModelRenderer Pocket10;

    /**
     * expand is passed straight to ModelPlayer. No part built here uses it, since every cuboid
     * below gets 0.0F as its last argument. Each part is fully built before any linking happens,
     * so every field is non-null by the time the attach block uses it.
     */
    public ModelGreenArrowCWV1(float expand) {
        super(expand, 0, 150, 100);
        // Every part follows one pattern. ModelRenderer(this, u, v) picks the texture corner, and
        // func_78793_a(0, 0, 0) puts the pivot at the parent's origin. func_78790_a(x, y, z, w, h,
        // d, 0) then adds a cuboid from corner (x, y, z) of size w by h by d. For H6 that gives x
        // 0..1, y -2..-1 and z 1.2..2.2: the top of LeftArm's cuboid, sticking 0.2 past its back
        // face at z 2.
        H6 = new ModelRenderer(this, 10, 57);
        H6.func_78793_a(0.0F, 0.0F, 0.0F);
        H6.func_78790_a(0.0F, -2.0F, 1.2F, 1, 1, 1, 0.0F);
        Hood6 = new ModelRenderer(this, 120, 24);
        Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood6.func_78790_a(3.2F, -0.8F, -4.2F, 1, 1, 8, 0.0F);
        Body14 = new ModelRenderer(this, 70, 85);
        Body14.func_78793_a(0.0F, 0.0F, 0.0F);
        Body14.func_78790_a(-2.0F, 2.8F, 1.3F, 1, 1, 1, 0.0F);
        Left10 = new ModelRenderer(this, 36, 73);
        Left10.func_78793_a(0.0F, 0.0F, 0.0F);
        Left10.func_78790_a(0.04F, 6.1F, 1.18F, 1, 1, 1, 0.0F);
        // setRotateAngle takes radians. Left10 turns 0.92485 rad (about 53.0 degrees) about y and
        // -0.13665928 rad (about -7.8 degrees) about z. Its pivot is LeftArm's origin, so the turn
        // swings the whole offset cuboid around that point, not around its own centre. Left8 and
        // Left9 use the same pair of angles.
        this.setRotateAngle(Left10, 0.0F, 0.92485F, -0.13665928F);
        Body16 = new ModelRenderer(this, 70, 85);
        Body16.func_78793_a(0.0F, 0.0F, 0.0F);
        Body16.func_78790_a(-0.59F, 0.42F, 1.3F, 1, 3, 1, 0.0F);
        // Body17's x range, -0.41..0.59, is Body16's range, -0.59..0.41, reflected across x = 0,
        // and their z angles have opposite signs. The two therefore form a mirrored pair. Body18
        // and Body19 use the same angles but different y offsets, 0.22 and 0.12.
        this.setRotateAngle(Body16, 0.0F, 0.0F, -0.5009095F);
        H6_1 = new ModelRenderer(this, 100, 40);
        H6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        H6_1.func_78790_a(-1.0F, -2.0F, 1.2F, 1, 1, 1, 0.0F);
        Hood8 = new ModelRenderer(this, 92, 23);
        Hood8.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood8.func_78790_a(-4.2F, -0.8F, -0.8F, 1, 1, 5, 0.0F);
        Body9 = new ModelRenderer(this, 0, 50);
        Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        Body9.func_78790_a(-4.1F, 0.0F, -2.2F, 1, 3, 1, 0.0F);
        Pocket10 = new ModelRenderer(this, 90, 90);
        Pocket10.func_78793_a(0.0F, 0.0F, 0.0F);
        Pocket10.func_78790_a(-1.95F, 0.15F, -1.2F, 1, 1, 1, 0.0F);
        // Pocket7 to Pocket10 share a 0.87266463 rad (50.0 degree) y turn about RightLeg's origin.
        // They differ only in offset, so the shared turn carries each 1x1x1 cube to a different
        // spot.
        this.setRotateAngle(Pocket10, 0.0F, 0.87266463F, 0.0F);
        Body2 = new ModelRenderer(this, 0, 50);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(1.8F, 0.0F, -2.2F, 2, 3, 1, 0.0F);
        H5_1 = new ModelRenderer(this, 100, 60);
        H5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        H5_1.func_78790_a(0.0F, -2.0F, 1.2F, 1, 2, 1, 0.0F);
        Hood1 = new ModelRenderer(this, 75, 69);
        Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Hood1 spans x 3.2..4.2, y -8.2..-0.2 and z -4.2..3.8. It covers Head's +x face (Head
        // spans x -4..4) with 0.2 clearance.
        Hood1.func_78790_a(3.2F, -8.2F, -4.2F, 1, 8, 8, 0.0F);
        Hood13 = new ModelRenderer(this, 100, 16);
        Hood13.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood13.func_78790_a(-2.21F, -6.7F, -4.2F, 1, 1, 1, 0.0F);
        Left6 = new ModelRenderer(this, 36, 50);
        Left6.func_78793_a(0.0F, 0.0F, 0.0F);
        Left6.func_78790_a(1.05F, 3.4F, 1.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left6, 0.0F, 0.92485F, 0.0F);
        Left2 = new ModelRenderer(this, 42, 54);
        Left2.func_78793_a(0.0F, 0.0F, 0.0F);
        Left2.func_78790_a(1.4F, 3.7F, 1.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Left2, 0.0F, 0.92485F, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Pocket9 = new ModelRenderer(this, 90, 90);
        Pocket9.func_78793_a(0.0F, 0.0F, 0.0F);
        Pocket9.func_78790_a(-1.55F, 0.15F, -1.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Pocket9, 0.0F, 0.87266463F, 0.0F);
        // Left13 to Left18 are 2x1x2 plates at x 1.1..3.1, laid in three rows at y 3.4, 4.8 and
        // 6.2. In each row one plate covers z -2.1..-0.1 and the other 0.1..2.1, leaving a 0.2 gap
        // at the arm's mid-depth. Left14 pairs with Left13, Left17 with Left15, and Left18 with
        // Left16.
        Left14 = new ModelRenderer(this, 40, 41);
        Left14.func_78793_a(0.0F, 0.0F, 0.0F);
        Left14.func_78790_a(1.1F, 3.4F, 0.1F, 2, 1, 2, 0.0F);
        Body18 = new ModelRenderer(this, 70, 85);
        Body18.func_78793_a(0.0F, 0.0F, 0.0F);
        Body18.func_78790_a(-0.59F, 0.22F, 1.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body18, 0.0F, 0.0F, -0.5009095F);
        Hood4 = new ModelRenderer(this, 105, 70);
        Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Hood4 starts at x -4.21 while Hood3, Hood8 and Hood9 start at -4.2. The 0.01 shift keeps
        // their overlapping faces out of one plane. Hood5's -8.21 top and -4.19 front set it apart
        // from Hood1 and Hood4 the same way.
        Hood4.func_78790_a(-4.21F, -8.2F, -4.2F, 1, 8, 8, 0.0F);
        Hood10 = new ModelRenderer(this, 102, 20);
        Hood10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Hood10 (x -4..-2) and Hood16 (x 2..4) mirror each other across x = 0. Both span z -3..0
        // at y -0.81, which is 0.01 off the -0.8 used by Hood6 to Hood9.
        Hood10.func_78790_a(-4.0F, -0.81F, -3.0F, 2, 1, 3, 0.0F);
        Hood3 = new ModelRenderer(this, 75, 70);
        Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood3.func_78790_a(-4.2F, -8.2F, 3.2F, 1, 8, 1, 0.0F);
        Quiver1 = new ModelRenderer(this, 25, 86);
        Quiver1.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver1.func_78790_a(-5.8F, -1.5F, 2.0F, 3, 5, 1, 0.0F);
        // -0.59515727 rad is about -34.1 degrees about z. All quiver cuboids share this angle and
        // Body's origin as pivot. Moving the quiver means editing every offset, or every angle,
        // together; otherwise the pieces drift apart.
        this.setRotateAngle(Quiver1, 0.0F, 0.0F, -0.59515727F);
        Body11 = new ModelRenderer(this, 60, 64);
        Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        Body11.func_78790_a(-3.5F, 2.5F, 1.2F, 7, 1, 1, 0.0F);
        Quiver2 = new ModelRenderer(this, 27, 85);
        Quiver2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Quiver1 to Quiver4 make a hollow tube at y -1.5..3.5. Quiver1 and Quiver3 are 3x5x1
        // walls at z 2..3 and 4..5, and Quiver2 and Quiver4 are 1x5x3 walls at x -3.8..-2.8 and
        // -5.8..-4.8. Together they leave a 1x1 opening at x -4.8..-3.8, z 3..4.
        Quiver2.func_78790_a(-3.8F, -1.5F, 2.0F, 1, 5, 3, 0.0F);
        this.setRotateAngle(Quiver2, 0.0F, 0.0F, -0.59515727F);
        Quiver11 = new ModelRenderer(this, 22, 87);
        Quiver11.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver11.func_78790_a(-5.3F, -2.4F, 2.1F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Quiver11, 0.0F, 0.0F, -0.59515727F);
        Quiver13 = new ModelRenderer(this, 18, 85);
        Quiver13.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver13.func_78790_a(-3.9F, -2.4F, 2.6F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Quiver13, 0.0F, 0.0F, -0.59515727F);
        Quiver4 = new ModelRenderer(this, 30, 85);
        Quiver4.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver4.func_78790_a(-5.8F, -1.5F, 2.0F, 1, 5, 3, 0.0F);
        this.setRotateAngle(Quiver4, 0.0F, 0.0F, -0.59515727F);
        Body17 = new ModelRenderer(this, 70, 85);
        Body17.func_78793_a(0.0F, 0.0F, 0.0F);
        Body17.func_78790_a(-0.41F, 0.42F, 1.3F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Body17, 0.0F, 0.0F, 0.5009095F);
        H4_1 = new ModelRenderer(this, 100, 60);
        H4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        H4_1.func_78790_a(-1.0F, -2.1F, -2.2F, 1, 1, 4, 0.0F);
        // Pocket2 to Pocket6 ring RightLeg at y 2.2..3.2, each 0.1 outside the 4x4 leg cuboid.
        // Pocket3 and Pocket5 run along x -2..2 at z -2.1..-1.1 and 1.1..2.1. Pocket2 and Pocket4
        // cover x -2.1..-1.1 in two halves split at z -0.1..0.1. Pocket6 covers x 1.1..2.1 across
        // z -2.1..1.9.
        Pocket3 = new ModelRenderer(this, 100, 90);
        Pocket3.func_78793_a(0.0F, 0.0F, 0.0F);
        Pocket3.func_78790_a(-2.0F, 2.2F, -2.1F, 4, 1, 1, 0.0F);
        Hood14 = new ModelRenderer(this, 145, 68);
        Hood14.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood14.func_78790_a(1.2F, -6.7F, -4.2F, 1, 1, 1, 0.0F);
        Pocket7 = new ModelRenderer(this, 90, 90);
        Pocket7.func_78793_a(0.0F, 0.0F, 0.0F);
        Pocket7.func_78790_a(-0.8F, 0.15F, -2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Pocket7, 0.0F, 0.87266463F, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        // field_78809_i is set before func_78790_a because ModelRenderer reads that flag when the
        // cuboid is added. LeftLeg thus draws RightLeg's texture area (0, 16) flipped. Setting the
        // flag after the cuboid call would leave this cuboid unflipped.
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Left8 = new ModelRenderer(this, 36, 69);
        Left8.func_78793_a(0.0F, 0.0F, 0.0F);
        Left8.func_78790_a(0.85F, 6.1F, 0.57F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left8, 0.0F, 0.92485F, -0.13665928F);
        Body4 = new ModelRenderer(this, 0, 80);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body4, Body5, Body20 and Body21 form a band at y 3..4. The front bars span x -3.8..-0.8
        // and 0.8..3.8 at z -2.21, just in front of Body's face at -2. The side bars span x
        // -4.1..-3.1 and 3.1..4.1, running z -2.21..1.79.
        Body4.func_78790_a(-3.8F, 3.0F, -2.21F, 3, 1, 1, 0.0F);
        H5 = new ModelRenderer(this, 10, 57);
        H5.func_78793_a(0.0F, 0.0F, 0.0F);
        H5.func_78790_a(-1.0F, -2.0F, 1.2F, 1, 2, 1, 0.0F);
        Body10 = new ModelRenderer(this, 50, 67);
        Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body10 spans x -4..4, y 0..3 and z 1.2..2.2, so it sits 0.8 inside Body's back face and
        // 0.2 outside it. Body11 and Body12 use the same z range lower down, at y 2.5 and 2.8.
        Body10.func_78790_a(-4.0F, 0.0F, 1.2F, 8, 3, 1, 0.0F);
        Strap3 = new ModelRenderer(this, 16, 76);
        Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap3.func_78790_a(-2.6F, 2.3F, -2.23F, 9, 1, 1, 0.0F);
        // Strap3 is 9 wide and turns +0.59864795 rad (about 34.3 degrees) about z. That is close
        // to the quiver's -0.59515727 but of the opposite sign, so it runs diagonally across
        // Body's front.
        this.setRotateAngle(Strap3, 0.0F, 0.0F, 0.59864795F);
        Hood11 = new ModelRenderer(this, 135, 79);
        Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood11.func_78790_a(2.2F, -6.6F, -4.2F, 1, 2, 1, 0.0F);
        Strap5 = new ModelRenderer(this, 26, 76);
        Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap5.func_78790_a(2.1F, 5.3F, 1.2F, 2, 1, 1, 0.0F);
        Body15 = new ModelRenderer(this, 20, 70);
        Body15.func_78793_a(0.0F, 0.0F, 0.0F);
        Body15.func_78790_a(-3.2F, 0.6F, -2.21F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Body15, 0.0F, 0.0F, 0.15865043F);
        Quiver7 = new ModelRenderer(this, 19, 83);
        Quiver7.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver7.func_78790_a(-5.25F, 2.0F, 3.4F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Quiver7, 0.0F, 0.0F, -0.59515727F);
        Hood12 = new ModelRenderer(this, 143, 79);
        Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood12.func_78790_a(-3.21F, -6.6F, -4.2F, 1, 2, 1, 0.0F);
        Pocket2 = new ModelRenderer(this, 100, 90);
        Pocket2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pocket2.func_78790_a(-2.1F, 2.2F, -2.1F, 1, 1, 2, 0.0F);
        Body7 = new ModelRenderer(this, 0, 50);
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(0.8F, 1.0F, -2.2F, 1, 2, 1, 0.0F);
        Quiver12 = new ModelRenderer(this, 16, 86);
        Quiver12.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver12.func_78790_a(-5.7F, -2.4F, 2.5F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Quiver12, 0.0F, 0.0F, -0.59515727F);
        H1_1 = new ModelRenderer(this, 100, 50);
        H1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        H1_1.func_78790_a(0.0F, -2.0F, -2.2F, 1, 2, 1, 0.0F);
        H3_1 = new ModelRenderer(this, 100, 60);
        H3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        H3_1.func_78790_a(0.0F, -2.1F, -2.2F, 1, 1, 4, 0.0F);
        Quiver3 = new ModelRenderer(this, 18, 86);
        Quiver3.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver3.func_78790_a(-5.8F, -1.5F, 4.0F, 3, 5, 1, 0.0F);
        this.setRotateAngle(Quiver3, 0.0F, 0.0F, -0.59515727F);
        Left17 = new ModelRenderer(this, 40, 41);
        Left17.func_78793_a(0.0F, 0.0F, 0.0F);
        Left17.func_78790_a(1.1F, 4.8F, 0.1F, 2, 1, 2, 0.0F);
        Quiver9 = new ModelRenderer(this, 20, 85);
        Quiver9.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver9.func_78790_a(-5.25F, 4.6F, 3.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Quiver9, 0.0F, 0.0F, -0.59515727F);
        Strap4 = new ModelRenderer(this, 26, 76);
        Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Strap4 (x 3.1..4.1, z -2.2..1.8) and Strap5 (x 2.1..4.1, z 1.2..2.2) meet at Body's +x
        // rear corner, both at y 5.3..6.3.
        Strap4.func_78790_a(3.1F, 5.3F, -2.2F, 1, 1, 4, 0.0F);
        H1 = new ModelRenderer(this, 1, 50);
        H1.func_78793_a(0.0F, 0.0F, 0.0F);
        H1.func_78790_a(-1.0F, -2.0F, -2.2F, 1, 2, 1, 0.0F);
        Quiver8 = new ModelRenderer(this, 27, 85);
        Quiver8.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver8.func_78790_a(-5.4F, 2.0F, 2.6F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Quiver8, 0.0F, 0.0F, -0.59515727F);
        Left4 = new ModelRenderer(this, 42, 35);
        Left4.func_78793_a(0.0F, 0.0F, 0.0F);
        Left4.func_78790_a(0.6F, 3.7F, 1.9F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Left4, 0.0F, 0.9215338F, 0.0F);
        Hood15 = new ModelRenderer(this, 120, 37);
        Hood15.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood15.func_78790_a(-3.4F, -7.21F, -4.2F, 7, 1, 1, 0.0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        // LeftArm also sets the mirror flag before its cuboid. Its cuboid spans x -1..3, while
        // RightArm's spans -3..1, so each 4-wide arm reaches 3 to one side of its pivot and 1 to
        // the other.
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Quiver10 = new ModelRenderer(this, 18, 87);
        Quiver10.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver10.func_78790_a(-5.3F, -2.4F, 3.9F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Quiver10, 0.0F, 0.0F, -0.59515727F);
        Left11 = new ModelRenderer(this, 50, 54);
        Left11.func_78793_a(0.0F, 0.0F, 0.0F);
        // Left11 and Left12 both turn -0.87266463 rad (-50.0 degrees) about z. Left11 starts
        // further out (x -3.5, y 5.5) than Left12 (x -2.4, y 4.6), so the shared turn leaves them
        // at different points on the arm.
        Left11.func_78790_a(-3.5F, 5.5F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Left11, 0.0F, 0.0F, -0.87266463F);
        Body20 = new ModelRenderer(this, 0, 80);
        Body20.func_78793_a(0.0F, 0.0F, 0.0F);
        Body20.func_78790_a(3.1F, 3.0F, -2.21F, 1, 1, 4, 0.0F);
        Strap2 = new ModelRenderer(this, 29, 76);
        Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap2.func_78790_a(-4.2F, 0.3F, -2.22F, 1, 1, 1, 0.0F);
        Left3 = new ModelRenderer(this, 38, 59);
        Left3.func_78793_a(0.0F, 0.0F, 0.0F);
        Left3.func_78790_a(1.0F, 3.7F, 1.6F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Left3, 0.0F, 0.9215338F, 0.0F);
        Body21 = new ModelRenderer(this, 0, 80);
        Body21.func_78793_a(0.0F, 0.0F, 0.0F);
        Body21.func_78790_a(-4.1F, 3.0F, -2.21F, 1, 1, 4, 0.0F);
        H7 = new ModelRenderer(this, 10, 57);
        H7.func_78793_a(0.0F, 0.0F, 0.0F);
        H7.func_78790_a(-1.0F, -2.1F, 1.2F, 2, 1, 1, 0.0F);
        H2 = new ModelRenderer(this, 0, 50);
        H2.func_78793_a(0.0F, 0.0F, 0.0F);
        H2.func_78790_a(0.0F, -2.0F, -2.2F, 1, 1, 1, 0.0F);
        Left16 = new ModelRenderer(this, 40, 41);
        Left16.func_78793_a(0.0F, 0.0F, 0.0F);
        Left16.func_78790_a(1.1F, 6.2F, -2.1F, 2, 1, 2, 0.0F);
        Left18 = new ModelRenderer(this, 40, 41);
        Left18.func_78793_a(0.0F, 0.0F, 0.0F);
        Left18.func_78790_a(1.1F, 6.2F, 0.1F, 2, 1, 2, 0.0F);
        Body8 = new ModelRenderer(this, 0, 50);
        Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        Body8.func_78790_a(3.1F, 0.0F, -2.2F, 1, 3, 1, 0.0F);
        Leg1 = new ModelRenderer(this, 120, 50);
        Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg1 is RightLeg's only child with a z turn, -0.22671828 rad (about -13.0 degrees). The
        // Pocket parts are either unrotated or turned about y alone.
        Leg1.func_78790_a(-2.8F, 0.5F, -1.0F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Leg1, 0.0F, 0.0F, -0.22671828F);
        Pocket4 = new ModelRenderer(this, 100, 90);
        Pocket4.func_78793_a(0.0F, 0.0F, 0.0F);
        Pocket4.func_78790_a(-2.1F, 2.2F, 0.1F, 1, 1, 2, 0.0F);
        H4 = new ModelRenderer(this, 10, 50);
        H4.func_78793_a(0.0F, 0.0F, 0.0F);
        H4.func_78790_a(0.0F, -2.1F, -2.2F, 1, 1, 4, 0.0F);
        Left15 = new ModelRenderer(this, 40, 41);
        Left15.func_78793_a(0.0F, 0.0F, 0.0F);
        Left15.func_78790_a(1.1F, 4.8F, -2.1F, 2, 1, 2, 0.0F);
        Body5 = new ModelRenderer(this, 0, 80);
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(0.8F, 3.0F, -2.21F, 3, 1, 1, 0.0F);
        Left13 = new ModelRenderer(this, 41, 41);
        Left13.func_78793_a(0.0F, 0.0F, 0.0F);
        Left13.func_78790_a(1.1F, 3.4F, -2.1F, 2, 1, 2, 0.0F);
        H2_1 = new ModelRenderer(this, 100, 50);
        H2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        H2_1.func_78790_a(-1.0F, -2.0F, -2.2F, 1, 1, 1, 0.0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Pocket8 = new ModelRenderer(this, 90, 90);
        Pocket8.func_78793_a(0.0F, 0.0F, 0.0F);
        Pocket8.func_78790_a(-1.2F, 0.15F, -1.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Pocket8, 0.0F, 0.87266463F, 0.0F);
        Left9 = new ModelRenderer(this, 28, 64);
        Left9.func_78793_a(0.0F, 0.0F, 0.0F);
        Left9.func_78790_a(0.44F, 6.1F, 0.88F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left9, 0.0F, 0.92485F, -0.13665928F);
        Hood5 = new ModelRenderer(this, 118, 69);
        Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood5.func_78790_a(-4.0F, -8.21F, -4.19F, 8, 1, 8, 0.0F);
        Hood7 = new ModelRenderer(this, 60, 20);
        Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Hood7 is 8 wide but spans x -3.8..4.2, so it sits 0.2 toward +x rather than centred on
        // Head.
        Hood7.func_78790_a(-3.8F, -0.8F, -0.8F, 8, 1, 5, 0.0F);
        Quiver5 = new ModelRenderer(this, 19, 88);
        Quiver5.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver5.func_78790_a(-4.0F, 2.0F, 3.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Quiver5, 0.0F, 0.0F, -0.59515727F);
        Body19 = new ModelRenderer(this, 70, 85);
        Body19.func_78793_a(0.0F, 0.0F, 0.0F);
        Body19.func_78790_a(-0.41F, 0.12F, 1.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Body19, 0.0F, 0.0F, 0.5009095F);
        Quiver6 = new ModelRenderer(this, 21, 87);
        Quiver6.func_78793_a(0.0F, 0.0F, 0.0F);
        Quiver6.func_78790_a(-5.5F, 2.0F, 3.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Quiver6, 0.0F, 0.0F, -0.59515727F);
        Body12 = new ModelRenderer(this, 60, 76);
        Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        Body12.func_78790_a(-3.0F, 2.8F, 1.2F, 6, 1, 1, 0.0F);
        Strap6 = new ModelRenderer(this, 24, 76);
        Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap6.func_78790_a(-0.6F, 4.73F, 1.2F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Strap6, 0.0F, 0.0F, 0.20699605F);
        Hood16 = new ModelRenderer(this, 134, 24);
        Hood16.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood16.func_78790_a(2.0F, -0.81F, -3.0F, 2, 1, 3, 0.0F);
        Body3 = new ModelRenderer(this, 50, 83);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body3 is a 1x12x1 strip down the front centre. It covers x -0.5..0.5 and Body's full
        // height at z -2.1..-1.1.
        Body3.func_78790_a(-0.5F, 0.0F, -2.1F, 1, 12, 1, 0.0F);
        Hood9 = new ModelRenderer(this, 90, 20);
        Hood9.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood9.func_78790_a(-4.2F, -0.8F, -4.2F, 1, 1, 8, 0.0F);
        H7_1 = new ModelRenderer(this, 100, 40);
        H7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        H7_1.func_78790_a(-1.0F, -2.1F, 1.2F, 2, 1, 1, 0.0F);
        Left12 = new ModelRenderer(this, 50, 54);
        Left12.func_78793_a(0.0F, 0.0F, 0.0F);
        Left12.func_78790_a(-2.4F, 4.6F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Left12, 0.0F, 0.0F, -0.87266463F);
        H3 = new ModelRenderer(this, 14, 50);
        H3.func_78793_a(0.0F, 0.0F, 0.0F);
        H3.func_78790_a(-1.0F, -2.1F, -2.2F, 1, 1, 4, 0.0F);
        Left7 = new ModelRenderer(this, 36, 50);
        Left7.func_78793_a(0.0F, 0.0F, 0.0F);
        Left7.func_78790_a(0.65F, 3.4F, 1.95F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left7, 0.0F, 0.92485F, 0.0F);
        Strap1 = new ModelRenderer(this, 27, 76);
        Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap1.func_78790_a(-4.2F, 0.1F, -2.0F, 1, 1, 4, 0.0F);
        // Strap1 is the only part turned about x, by 0.095294975 rad (about 5.5 degrees).
        this.setRotateAngle(Strap1, 0.095294975F, 0.0F, 0.0F);
        Body6 = new ModelRenderer(this, 0, 50);
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(-1.8F, 1.0F, -2.2F, 1, 2, 1, 0.0F);
        Body13 = new ModelRenderer(this, 70, 85);
        Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        Body13.func_78790_a(1.0F, 2.8F, 1.3F, 1, 1, 1, 0.0F);
        Hood2 = new ModelRenderer(this, 90, 69);
        Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood2.func_78790_a(-3.8F, -8.2F, 3.21F, 8, 8, 1, 0.0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // Head's cuboid at (-4, -8, -4) spans y -8..0, so it rises above its pivot. The Hood
        // offsets above are measured against this box.
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Pocket5 = new ModelRenderer(this, 100, 90);
        Pocket5.func_78793_a(0.0F, 0.0F, 0.0F);
        Pocket5.func_78790_a(-2.0F, 2.2F, 1.1F, 4, 1, 1, 0.0F);
        Pocket6 = new ModelRenderer(this, 100, 90);
        Pocket6.func_78793_a(0.0F, 0.0F, 0.0F);
        Pocket6.func_78790_a(1.1F, 2.2F, -2.1F, 1, 1, 4, 0.0F);
        Body1 = new ModelRenderer(this, 0, 50);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        Body1.func_78790_a(-3.8F, 0.0F, -2.2F, 2, 3, 1, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body's cuboid spans x -4..4, y 0..12 and z -2..2. The Body, Quiver and Strap offsets are
        // measured against these faces.
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Left5 = new ModelRenderer(this, 36, 50);
        Left5.func_78793_a(0.0F, 0.0F, 0.0F);
        Left5.func_78790_a(1.45F, 3.4F, 1.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Left5, 0.0F, 0.92485F, 0.0F);
        Left1 = new ModelRenderer(this, 30, 41);
        Left1.func_78793_a(0.0F, 0.0F, 0.0F);
        Left1.func_78790_a(2.2F, 3.3F, -1.0F, 1, 4, 2, 0.0F);
        // func_78792_a links each detail part under a limb part. A child is drawn with its
        // parent's position and rotation applied first, so the fixed angles set above are relative
        // to that limb. A part built above but left out of this block would not be drawn through
        // this model.
        this.LeftArm.func_78792_a(this.H6);
        this.Head.func_78792_a(this.Hood6);
        this.Body.func_78792_a(this.Body14);
        this.LeftArm.func_78792_a(this.Left10);
        this.Body.func_78792_a(this.Body16);
        this.RightArm.func_78792_a(this.H6_1);
        this.Head.func_78792_a(this.Hood8);
        this.Body.func_78792_a(this.Body9);
        this.RightLeg.func_78792_a(this.Pocket10);
        this.Body.func_78792_a(this.Body2);
        this.RightArm.func_78792_a(this.H5_1);
        this.Head.func_78792_a(this.Hood1);
        this.Head.func_78792_a(this.Hood13);
        this.LeftArm.func_78792_a(this.Left6);
        this.LeftArm.func_78792_a(this.Left2);
        this.RightLeg.func_78792_a(this.Pocket9);
        this.LeftArm.func_78792_a(this.Left14);
        this.Body.func_78792_a(this.Body18);
        this.Head.func_78792_a(this.Hood4);
        this.Head.func_78792_a(this.Hood10);
        this.Head.func_78792_a(this.Hood3);
        this.Body.func_78792_a(this.Quiver1);
        this.Body.func_78792_a(this.Body11);
        this.Body.func_78792_a(this.Quiver2);
        this.Body.func_78792_a(this.Quiver11);
        this.Body.func_78792_a(this.Quiver13);
        this.Body.func_78792_a(this.Quiver4);
        this.Body.func_78792_a(this.Body17);
        this.RightArm.func_78792_a(this.H4_1);
        this.RightLeg.func_78792_a(this.Pocket3);
        this.Head.func_78792_a(this.Hood14);
        this.RightLeg.func_78792_a(this.Pocket7);
        this.LeftArm.func_78792_a(this.Left8);
        this.Body.func_78792_a(this.Body4);
        this.LeftArm.func_78792_a(this.H5);
        this.Body.func_78792_a(this.Body10);
        this.Body.func_78792_a(this.Strap3);
        this.Head.func_78792_a(this.Hood11);
        this.Body.func_78792_a(this.Strap5);
        this.Body.func_78792_a(this.Body15);
        this.Body.func_78792_a(this.Quiver7);
        this.Head.func_78792_a(this.Hood12);
        this.RightLeg.func_78792_a(this.Pocket2);
        this.Body.func_78792_a(this.Body7);
        this.Body.func_78792_a(this.Quiver12);
        this.RightArm.func_78792_a(this.H1_1);
        this.RightArm.func_78792_a(this.H3_1);
        this.Body.func_78792_a(this.Quiver3);
        this.LeftArm.func_78792_a(this.Left17);
        this.Body.func_78792_a(this.Quiver9);
        this.Body.func_78792_a(this.Strap4);
        this.LeftArm.func_78792_a(this.H1);
        this.Body.func_78792_a(this.Quiver8);
        this.LeftArm.func_78792_a(this.Left4);
        this.Head.func_78792_a(this.Hood15);
        this.Body.func_78792_a(this.Quiver10);
        this.LeftArm.func_78792_a(this.Left11);
        this.Body.func_78792_a(this.Body20);
        this.Body.func_78792_a(this.Strap2);
        this.LeftArm.func_78792_a(this.Left3);
        this.Body.func_78792_a(this.Body21);
        this.LeftArm.func_78792_a(this.H7);
        this.LeftArm.func_78792_a(this.H2);
        this.LeftArm.func_78792_a(this.Left16);
        this.LeftArm.func_78792_a(this.Left18);
        this.Body.func_78792_a(this.Body8);
        this.RightLeg.func_78792_a(this.Leg1);
        this.RightLeg.func_78792_a(this.Pocket4);
        this.LeftArm.func_78792_a(this.H4);
        this.LeftArm.func_78792_a(this.Left15);
        this.Body.func_78792_a(this.Body5);
        this.LeftArm.func_78792_a(this.Left13);
        this.RightArm.func_78792_a(this.H2_1);
        this.RightLeg.func_78792_a(this.Pocket8);
        this.LeftArm.func_78792_a(this.Left9);
        this.Head.func_78792_a(this.Hood5);
        this.Head.func_78792_a(this.Hood7);
        this.Body.func_78792_a(this.Quiver5);
        this.Body.func_78792_a(this.Body19);
        this.Body.func_78792_a(this.Quiver6);
        this.Body.func_78792_a(this.Body12);
        this.Body.func_78792_a(this.Strap6);
        this.Head.func_78792_a(this.Hood16);
        this.Body.func_78792_a(this.Body3);
        this.Head.func_78792_a(this.Hood9);
        this.RightArm.func_78792_a(this.H7_1);
        this.LeftArm.func_78792_a(this.Left12);
        this.LeftArm.func_78792_a(this.H3);
        this.LeftArm.func_78792_a(this.Left7);
        this.Body.func_78792_a(this.Strap1);
        this.Body.func_78792_a(this.Body6);
        this.Body.func_78792_a(this.Body13);
        this.Head.func_78792_a(this.Hood2);
        this.RightLeg.func_78792_a(this.Pocket5);
        this.RightLeg.func_78792_a(this.Pocket6);
        this.Body.func_78792_a(this.Body1);
        this.LeftArm.func_78792_a(this.Left5);
        this.LeftArm.func_78792_a(this.Left1);

        // The six limb parts are added under the inherited part fields rather than replacing them.
        // Whatever pose those fields receive also moves the costume, which is why every pivot
        // above can stay at 0, 0, 0. field_78123_h takes RightLeg and field_78124_i takes LeftLeg.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Writes the three angle fields directly, in radians, replacing any earlier value rather than
     * adding to it. A null part throws NullPointerException, so each call in the constructor comes
     * right after its part is built.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Forwards all seven arguments unchanged, first to the superclass's func_78088_a and then to
     * func_78087_a.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs only after the superclass call returns. It takes entity as its last parameter
        // instead of its first.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }}
