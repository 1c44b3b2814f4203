/*
 * Builds a character model as a tree of ModelRenderer parts on top of ModelPlayer. The constructor
 * creates every box and groups the small pieces under Head, Body or one of the arms. It then hangs
 * those main parts, with the two legs, under part fields inherited from the parent. All geometry
 * and fixed tilts are set once per instance and never changed later. The render override calls the
 * parent first and then func_78087_a with the same arguments, and setRotation is a helper used
 * only while building.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every part is a public field. The numbered Mask, Body and Hand pieces are never hung on the
 * inherited fields directly, only through Head, Body, RightArm or LeftArm.
 */
public class ModelMichaelMyers extends ModelPlayer {
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    /**
     * LeftLeg is built in its field initializer rather than in the constructor body. Java runs
     * field initializers after super(...) returns and before the body, so the object already
     * exists when the body sets it up.
     */
    public ModelRenderer LeftLeg = new ModelRenderer(this, 0, 16);
    /**
     * All 36 Mask pieces end up as children of Head, together with MoreHair.
     */
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    public ModelRenderer Mask9;
    public ModelRenderer Mask10;
    public ModelRenderer Mask11;
    public ModelRenderer Mask12;
    public ModelRenderer Mask13;
    public ModelRenderer Mask14;
    public ModelRenderer Mask15;
    public ModelRenderer Mask16;
    public ModelRenderer Mask17;
    public ModelRenderer Mask18;
    public ModelRenderer Mask19;
    public ModelRenderer Mask20;
    public ModelRenderer Mask21;
    public ModelRenderer Mask22;
    public ModelRenderer Mask23;
    public ModelRenderer Mask24;
    public ModelRenderer Mask25;
    public ModelRenderer Mask26;
    public ModelRenderer Mask27;
    public ModelRenderer Mask28;
    public ModelRenderer Mask29;
    public ModelRenderer Mask30;
    public ModelRenderer Mask31;
    public ModelRenderer Mask32;
    public ModelRenderer Mask33;
    public ModelRenderer Mask34;
    public ModelRenderer Mask35;
    public ModelRenderer Mask36;
    public ModelRenderer MoreHair;
    /**
     * Body1 to Body13 all end up as children of Body.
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
    public ModelRenderer Body13;
    /**
     * Hand1 to Hand4 are children of RightArm, and the four Hand*_1 fields are children of
     * LeftArm.
     */
    public ModelRenderer Hand1;
    public ModelRenderer Hand2;
    public ModelRenderer Hand3;
    public ModelRenderer Hand4;
    public ModelRenderer Hand1_1;
    public ModelRenderer Hand2_1;
    public ModelRenderer Hand3_1;
    public ModelRenderer Hand4_1;

    public ModelMichaelMyers(float expand) {
        // Of these arguments, only expand comes from the caller, and it goes to ModelPlayer
        // unchanged. No box built here uses it: every func_78790_a call below passes 0F as its
        // last argument.
        super(expand, 0, 150, 100);

        // LeftLeg and LeftArm reuse their right-hand twins' texture pairs (0,16 and 40,16) but set
        // field_78809_i to true, which the twins leave unset.
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        // The box matches RightLeg's exactly: 4 wide from x -2, 12 tall from y 0, 4 deep from z
        // -2. The two legs differ only in that flag.
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        // Creation order here is arbitrary, but every field must be assigned before the linking
        // block at the end reads it. A field still null there would be passed to func_78792_a as
        // null.
        this.Mask6 = new ModelRenderer(this, 0, 50);
        this.Mask6.func_78793_a(0F, 0F, 0F);
        // Mask6 spans x -3.5 to 3.5, y -3 to 0 and z -4.21 to -3.21. Head's front face is at z -4,
        // so the piece sits 0.21 in front of it, covering the same width as Mask1 higher up.
        this.Mask6.func_78790_a(-3.5F, -3F, -4.21F, 7, 3, 1, 0F);
        this.Hand1_1 = new ModelRenderer(this, 50, 50);
        this.Hand1_1.func_78793_a(0F, 0F, 0F);
        // LeftArm's box spans x -1 to 3 and z -2 to 2. At y 5.5 to 7.5, Hand1_1 covers its front
        // (z -2.1 to -1.1) and Hand3_1 its back (z 1.1 to 2.1). Hand2_1 (x -1.1 to -0.1) and
        // Hand4_1 (x 2.1 to 3.1) close the sides.
        this.Hand1_1.func_78790_a(-1F, 5.5F, -2.1F, 4, 2, 1, 0F);
        this.Mask1 = new ModelRenderer(this, 0, 50);
        this.Mask1.func_78793_a(0F, 0F, 0F);
        this.Mask1.func_78790_a(-3.5F, -7F, -4.21F, 7, 3, 1, 0F);
        this.Mask2 = new ModelRenderer(this, 0, 50);
        this.Mask2.func_78793_a(0F, 0F, 0F);
        // Mask2 and Mask7 are 1-wide, 7-tall strips at x 3.09 and -4.09, running down the two
        // front edges of Head from y -7 to 0.
        this.Mask2.func_78790_a(3.09F, -7F, -4.2F, 1, 7, 1, 0F);
        this.Mask8 = new ModelRenderer(this, 0, 50);
        this.Mask8.func_78793_a(0F, 0F, 0F);
        this.Mask8.func_78790_a(3.1F, -7.65F, -0.22F, 1, 2, 1, 0F);
        // 0.5235988 is pi/6, 30 degrees, written to field_78795_f. Every part keeps 0,0,0 from
        // func_78793_a, so each tilt turns the box about its parent's origin, not about the box's
        // own centre.
        setRotation(this.Mask8, 0.5235988F, 0F, 0F);
        this.Mask22 = new ModelRenderer(this, 0, 50);
        this.Mask22.func_78793_a(0F, 0F, 0F);
        this.Mask22.func_78790_a(3.05F, -0.9F, 3.19F, 1, 1, 1, 0F);
        this.Mask14 = new ModelRenderer(this, 0, 50);
        this.Mask14.func_78793_a(0F, 0F, 0F);
        // Mask13, Mask14 and Mask17 are 8-deep strips along z. Mask13 and Mask14 lie on the x 3.05
        // to 4.1 side near y -1, and Mask17 lies on the opposite side at x -4.1.
        this.Mask14.func_78790_a(3.1F, -1.1F, -3.9F, 1, 1, 8, 0F);
        this.Mask4 = new ModelRenderer(this, 0, 50);
        this.Mask4.func_78793_a(0F, 0F, 0F);
        this.Mask4.func_78790_a(-2.3F, -4.3F, -4.19F, 1, 1, 1, 0F);
        // Eight small Mask pieces tilt by pi/6 on field_78808_h. Mask4, Mask10, Mask26 and Mask28
        // take +0.5235988, while Mask5, Mask11, Mask27 and Mask29 take -0.5235988. Mask28 (x -5)
        // and Mask11 (x 4) mirror each other in both position and tilt.
        setRotation(this.Mask4, 0F, 0F, 0.5235988F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0F, 0F, 0F);
        // Head's box runs from -4,-8,-4 with size 8,8,8. Most Mask offsets, such as -4.21, 4.09 or
        // 3.19+1, sit a fraction past one of its faces.
        this.Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        this.Mask29 = new ModelRenderer(this, 0, 50);
        this.Mask29.func_78793_a(0F, 0F, 0F);
        this.Mask29.func_78790_a(-1.6F, -4.4F, -4.19F, 1, 1, 1, 0F);
        setRotation(this.Mask29, 0F, 0F, -0.5235988F);
        this.Hand2 = new ModelRenderer(this, 50, 50);
        this.Hand2.func_78793_a(0F, 0F, 0F);
        this.Hand2.func_78790_a(-3.1F, 5.5F, -2F, 1, 2, 4, 0F);
        this.Mask3 = new ModelRenderer(this, 0, 50);
        this.Mask3.func_78793_a(0F, 0F, 0F);
        this.Mask3.func_78790_a(-0.5F, -4F, -4.2F, 1, 1, 1, 0F);
        this.Mask30 = new ModelRenderer(this, 0, 65);
        this.Mask30.func_78793_a(0F, 0F, 0F);
        // Texture origins differ by group: most Mask pieces read from 0,50, Mask30 from 0,65,
        // Mask31 to Mask34 from 0,37, and Mask35 and Mask36 from 1,45.
        this.Mask30.func_78790_a(-1F, -1.7F, -4.23F, 2, 1, 1, 0F);
        this.Mask31 = new ModelRenderer(this, 0, 37);
        this.Mask31.func_78793_a(0F, 0F, 0F);
        this.Mask31.func_78790_a(-3.5F, -5.8F, -4.1F, 7, 1, 1, 0F);
        this.Mask35 = new ModelRenderer(this, 1, 45);
        this.Mask35.func_78793_a(0F, 0F, 0F);
        this.Mask35.func_78790_a(-3F, -5.7F, -2.95F, 2, 1, 1, 0F);
        // 0.2617994 is pi/12, 15 degrees, about the first axis. Mask36 later gets the same tilt.
        setRotation(this.Mask35, 0.2617994F, 0F, 0F);
        this.Body3 = new ModelRenderer(this, 0, 80);
        this.Body3.func_78793_a(0F, 0F, 0F);
        // Body's box spans x -4 to 4, y 0 to 12 and z -2 to 2. Body2 (front, z -2.06), Body5
        // (back, z 1.06), Body3 (x -4.05) and Body4 (x 3.05) each sit at y 10.99 to 11.99, forming
        // a band around the bottom of the torso.
        this.Body3.func_78790_a(-4.05F, 10.99F, -2F, 1, 1, 4, 0F);
        this.Mask28 = new ModelRenderer(this, 0, 50);
        this.Mask28.func_78793_a(0F, 0F, 0F);
        this.Mask28.func_78790_a(-5F, -2.6F, -4.18F, 1, 2, 1, 0F);
        setRotation(this.Mask28, 0F, 0F, 0.5235988F);
        this.Mask13 = new ModelRenderer(this, 0, 50);
        this.Mask13.func_78793_a(0F, 0F, 0F);
        this.Mask13.func_78790_a(3.05F, -0.91F, -4.18F, 1, 1, 8, 0F);
        this.Body5 = new ModelRenderer(this, 0, 80);
        this.Body5.func_78793_a(0F, 0F, 0F);
        this.Body5.func_78790_a(-4F, 10.99F, 1.06F, 8, 1, 1, 0F);
        this.Mask21 = new ModelRenderer(this, 0, 50);
        this.Mask21.func_78793_a(0F, 0F, 0F);
        // Mask21 and Mask18 are 3x3-section blocks at z 1.2 to 4.2 behind y -3.8. Mask21 covers x
        // -4.11 to -2.11, and Mask18 continues from -2.89 to 4.11.
        this.Mask21.func_78790_a(-4.11F, -3.8F, 1.2F, 2, 3, 3, 0F);
        this.Body7 = new ModelRenderer(this, 50, 50);
        this.Body7.field_78809_i = true;
        this.Body7.func_78793_a(0F, 0F, 0F);
        // Body7 mirrors Body6: x -3.2 to -1.2 against 1.2 to 3.2, both at y 2.51 to 5.51. Only
        // Body7 sets field_78809_i.
        this.Body7.func_78790_a(-3.2F, 2.51F, -2.1799998F, 2, 3, 1, 0F);
        this.Mask33 = new ModelRenderer(this, 0, 37);
        this.Mask33.func_78793_a(0F, 0F, 0F);
        this.Mask33.func_78790_a(-3.2F, -4.6F, -4.1F, 1, 1, 1, 0F);
        this.Body1 = new ModelRenderer(this, 0, 80);
        this.Body1.func_78793_a(0F, 0F, 0F);
        // Body1 is a 1x10x1 strip centred on x 0, running from y 2.01 to 12.01 on Body's front at
        // z -2.15.
        this.Body1.func_78790_a(-0.5F, 2.01F, -2.1499999F, 1, 10, 1, 0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0F, 0F, 0F);
        this.Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        this.Mask20 = new ModelRenderer(this, 0, 50);
        this.Mask20.func_78793_a(0F, 0F, 0F);
        // Mask20, Mask23 and Mask24 are 1x1 rods at z about 3.2, along Head's back lower edge.
        // Mask12 closes the underside as an 8x1x8 plate from y -0.9 to 0.1.
        this.Mask20.func_78790_a(-4.05F, -0.9F, 3.19F, 8, 1, 1, 0F);
        this.Mask15 = new ModelRenderer(this, 0, 50);
        this.Mask15.func_78793_a(0F, 0F, 0F);
        this.Mask15.func_78790_a(-4.1F, -7.65F, -0.22F, 1, 2, 1, 0F);
        setRotation(this.Mask15, 0.5235988F, 0F, 0F);
        this.Mask32 = new ModelRenderer(this, 0, 37);
        this.Mask32.func_78793_a(0F, 0F, 0F);
        this.Mask32.func_78790_a(-3.5F, -4F, -4.15F, 7, 1, 1, 0F);
        this.Mask5 = new ModelRenderer(this, 0, 50);
        this.Mask5.func_78793_a(0F, 0F, 0F);
        this.Mask5.func_78790_a(1.5F, -3F, -4.19F, 1, 1, 1, 0F);
        setRotation(this.Mask5, 0F, 0F, -0.5235988F);
        this.Mask11 = new ModelRenderer(this, 0, 50);
        this.Mask11.func_78793_a(0F, 0F, 0F);
        this.Mask11.func_78790_a(4F, -2.6F, -4.18F, 1, 2, 1, 0F);
        setRotation(this.Mask11, 0F, 0F, -0.5235988F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0F, 0F, 0F);
        this.RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        this.Mask16 = new ModelRenderer(this, 0, 50);
        this.Mask16.func_78793_a(0F, 0F, 0F);
        this.Mask16.func_78790_a(-4.11F, -5.8F, -3.8F, 1, 5, 5, 0F);
        this.Body12 = new ModelRenderer(this, 0, 35);
        this.Body12.func_78793_a(0F, 0F, 0F);
        this.Body12.func_78790_a(0.8F, -0.49F, -2.12F, 1, 2, 1, 0F);
        // 0.43633232 is 5*pi/36, 25 degrees, on the third axis. Body12 and Body8 take +0.43633232
        // and Body13 and Body9 take the negative, so each pair leans in opposite directions.
        setRotation(this.Body12, 0F, 0F, 0.43633232F);
        this.Mask18 = new ModelRenderer(this, 0, 50);
        this.Mask18.func_78793_a(0F, 0F, 0F);
        this.Mask18.func_78790_a(-2.89F, -3.8F, 1.21F, 7, 3, 3, 0F);
        this.Body9 = new ModelRenderer(this, 20, 24);
        this.Body9.func_78793_a(0F, 0F, 0F);
        this.Body9.func_78790_a(-2.3F, -0.29F, -2.1299999F, 1, 4, 1, 0F);
        setRotation(this.Body9, 0F, 0F, -0.43633232F);
        this.Mask12 = new ModelRenderer(this, 0, 50);
        this.Mask12.func_78793_a(0F, 0F, 0F);
        this.Mask12.func_78790_a(-4.05F, -0.9F, -4.19F, 8, 1, 8, 0F);
        this.Hand1 = new ModelRenderer(this, 50, 50);
        this.Hand1.func_78793_a(0F, 0F, 0F);
        // RightArm's box spans x -3 to 1. Hand1 (front) and Hand3 (back) cover x -3 to 1, while
        // Hand2 (x -3.1) and Hand4 (x 0.1) are the side pieces, matching the LeftArm set at the
        // same height.
        this.Hand1.func_78790_a(-3F, 5.5F, -2.1F, 4, 2, 1, 0F);
        this.Mask17 = new ModelRenderer(this, 0, 50);
        this.Mask17.func_78793_a(0F, 0F, 0F);
        this.Mask17.func_78790_a(-4.1F, -1.1F, -3.9F, 1, 1, 8, 0F);
        this.Body6 = new ModelRenderer(this, 50, 50);
        this.Body6.func_78793_a(0F, 0F, 0F);
        this.Body6.func_78790_a(1.2F, 2.51F, -2.1799998F, 2, 3, 1, 0F);
        this.Mask25 = new ModelRenderer(this, 0, 50);
        this.Mask25.func_78793_a(0F, 0F, 0F);
        this.Mask25.func_78790_a(-4.1F, -4.45F, 2.95F, 1, 3, 1, 0F);
        setRotation(this.Mask25, 0.5235988F, 0F, 0F);
        this.Mask10 = new ModelRenderer(this, 0, 50);
        this.Mask10.func_78793_a(0F, 0F, 0F);
        this.Mask10.func_78790_a(0.6F, -4.4F, -4.19F, 1, 1, 1, 0F);
        setRotation(this.Mask10, 0F, 0F, 0.5235988F);
        this.Hand4_1 = new ModelRenderer(this, 50, 50);
        this.Hand4_1.func_78793_a(0F, 0F, 0F);
        this.Hand4_1.func_78790_a(2.1F, 5.5F, -2F, 1, 2, 4, 0F);
        this.Hand3_1 = new ModelRenderer(this, 50, 50);
        this.Hand3_1.func_78793_a(0F, 0F, 0F);
        this.Hand3_1.func_78790_a(-1F, 5.5F, 1.1F, 4, 2, 1, 0F);
        this.Mask19 = new ModelRenderer(this, 0, 50);
        this.Mask19.func_78793_a(0F, 0F, 0F);
        this.Mask19.func_78790_a(3.1F, -4.45F, 2.95F, 1, 3, 1, 0F);
        setRotation(this.Mask19, 0.5235988F, 0F, 0F);
        this.Hand3 = new ModelRenderer(this, 50, 50);
        this.Hand3.func_78793_a(0F, 0F, 0F);
        this.Hand3.func_78790_a(-3F, 5.5F, 1.1F, 4, 2, 1, 0F);
        this.Body2 = new ModelRenderer(this, 0, 80);
        this.Body2.func_78793_a(0F, 0F, 0F);
        this.Body2.func_78790_a(-4F, 10.99F, -2.06F, 8, 1, 1, 0F);
        this.Mask9 = new ModelRenderer(this, 0, 50);
        this.Mask9.func_78793_a(0F, 0F, 0F);
        this.Mask9.func_78790_a(3.11F, -5.8F, -3.8F, 1, 5, 5, 0F);
        this.Mask27 = new ModelRenderer(this, 0, 50);
        this.Mask27.func_78793_a(0F, 0F, 0F);
        this.Mask27.func_78790_a(1.3F, -4.1F, -4.19F, 1, 1, 1, 0F);
        setRotation(this.Mask27, 0F, 0F, -0.5235988F);
        this.Mask34 = new ModelRenderer(this, 0, 37);
        this.Mask34.func_78793_a(0F, 0F, 0F);
        this.Mask34.func_78790_a(2.6F, -5.2F, -4.1F, 1, 1, 1, 0F);
        this.Mask7 = new ModelRenderer(this, 0, 50);
        this.Mask7.func_78793_a(0F, 0F, 0F);
        this.Mask7.func_78790_a(-4.09F, -7F, -4.2F, 1, 7, 1, 0F);
        this.Body13 = new ModelRenderer(this, 0, 35);
        this.Body13.func_78793_a(0F, 0F, 0F);
        this.Body13.func_78790_a(-1.8F, -0.49F, -2.12F, 1, 2, 1, 0F);
        setRotation(this.Body13, 0F, 0F, -0.43633232F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0F, 0F, 0F);
        this.RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        this.Mask23 = new ModelRenderer(this, 0, 50);
        this.Mask23.func_78793_a(0F, 0F, 0F);
        this.Mask23.func_78790_a(-2.88F, -1.1F, 3.2F, 7, 1, 1, 0F);
        this.Body11 = new ModelRenderer(this, 20, 24);
        this.Body11.func_78793_a(0F, 0F, 0F);
        // Body10 and Body11 are unrotated 1x1x1 cubes at x -2.2 and 1.2, near the top of Body.
        this.Body11.func_78790_a(1.2F, -0.19F, -2.03F, 1, 1, 1, 0F);
        this.Mask26 = new ModelRenderer(this, 0, 50);
        this.Mask26.func_78793_a(0F, 0F, 0F);
        this.Mask26.func_78790_a(-2.5F, -3.1F, -4.19F, 1, 2, 1, 0F);
        setRotation(this.Mask26, 0F, 0F, 0.5235988F);
        this.Body4 = new ModelRenderer(this, 0, 80);
        this.Body4.func_78793_a(0F, 0F, 0F);
        this.Body4.func_78790_a(3.05F, 10.99F, -2F, 1, 1, 4, 0F);
        this.Mask24 = new ModelRenderer(this, 0, 50);
        this.Mask24.func_78793_a(0F, 0F, 0F);
        this.Mask24.func_78790_a(-4.12F, -1.1F, 3.18F, 2, 1, 1, 0F);
        this.MoreHair = new ModelRenderer(this, 1, 1);
        this.MoreHair.func_78793_a(0F, 0F, 0F);
        // MoreHair is 7x1x7 from y -8.4 to -7.4, so it rises 0.4 above Head's top face at y -8.
        // Its texture origin is 1,1 instead of Head's 0,0.
        this.MoreHair.func_78790_a(-3.5F, -8.4F, -3.4F, 7, 1, 7, 0F);
        this.Body8 = new ModelRenderer(this, 20, 24);
        this.Body8.func_78793_a(0F, 0F, 0F);
        this.Body8.func_78790_a(1.3F, -0.29F, -2.1299999F, 1, 4, 1, 0F);
        setRotation(this.Body8, 0F, 0F, 0.43633232F);
        this.Hand2_1 = new ModelRenderer(this, 50, 50);
        this.Hand2_1.func_78793_a(0F, 0F, 0F);
        this.Hand2_1.func_78790_a(-1.1F, 5.5F, -2F, 1, 2, 4, 0F);
        this.Hand4 = new ModelRenderer(this, 50, 50);
        this.Hand4.func_78793_a(0F, 0F, 0F);
        this.Hand4.func_78790_a(0.1F, 5.5F, -2F, 1, 2, 4, 0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0F, 0F, 0F);
        this.LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        this.Body10 = new ModelRenderer(this, 20, 24);
        this.Body10.func_78793_a(0F, 0F, 0F);
        this.Body10.func_78790_a(-2.2F, -0.19F, -2.03F, 1, 1, 1, 0F);
        this.Mask36 = new ModelRenderer(this, 1, 45);
        this.Mask36.field_78809_i = true;
        this.Mask36.func_78793_a(0F, 0F, 0F);
        this.Mask36.func_78790_a(1F, -5.7F, -2.95F, 2, 1, 1, 0F);
        // -0F is stored as negative zero, but as an angle it gives the same result as 0F.
        setRotation(this.Mask36, 0.2617994F, 0F, -0F);
        // Every piece created above is linked exactly once in this block. A new piece needs both a
        // creation block and a line here, or it is built but never reached from the inherited
        // parts.
        this.Head.func_78792_a(this.Mask6);
        this.LeftArm.func_78792_a(this.Hand1_1);
        this.Head.func_78792_a(this.Mask1);
        this.Head.func_78792_a(this.Mask2);
        this.Head.func_78792_a(this.Mask8);
        this.Head.func_78792_a(this.Mask22);
        this.Head.func_78792_a(this.Mask14);
        this.Head.func_78792_a(this.Mask4);
        this.Head.func_78792_a(this.Mask29);
        this.RightArm.func_78792_a(this.Hand2);
        this.Head.func_78792_a(this.Mask3);
        this.Head.func_78792_a(this.Mask30);
        this.Head.func_78792_a(this.Mask31);
        this.Head.func_78792_a(this.Mask35);
        this.Body.func_78792_a(this.Body3);
        this.Head.func_78792_a(this.Mask28);
        this.Head.func_78792_a(this.Mask13);
        this.Body.func_78792_a(this.Body5);
        this.Head.func_78792_a(this.Mask21);
        this.Body.func_78792_a(this.Body7);
        this.Head.func_78792_a(this.Mask33);
        this.Body.func_78792_a(this.Body1);
        this.Head.func_78792_a(this.Mask20);
        this.Head.func_78792_a(this.Mask15);
        this.Head.func_78792_a(this.Mask32);
        this.Head.func_78792_a(this.Mask5);
        this.Head.func_78792_a(this.Mask11);
        this.Head.func_78792_a(this.Mask16);
        this.Body.func_78792_a(this.Body12);
        this.Head.func_78792_a(this.Mask18);
        this.Body.func_78792_a(this.Body9);
        this.Head.func_78792_a(this.Mask12);
        this.RightArm.func_78792_a(this.Hand1);
        this.Head.func_78792_a(this.Mask17);
        this.Body.func_78792_a(this.Body6);
        this.Head.func_78792_a(this.Mask25);
        this.Head.func_78792_a(this.Mask10);
        this.LeftArm.func_78792_a(this.Hand4_1);
        this.LeftArm.func_78792_a(this.Hand3_1);
        this.Head.func_78792_a(this.Mask19);
        this.RightArm.func_78792_a(this.Hand3);
        this.Body.func_78792_a(this.Body2);
        this.Head.func_78792_a(this.Mask9);
        this.Head.func_78792_a(this.Mask27);
        this.Head.func_78792_a(this.Mask34);
        this.Head.func_78792_a(this.Mask7);
        this.Body.func_78792_a(this.Body13);
        this.Head.func_78792_a(this.Mask23);
        this.Body.func_78792_a(this.Body11);
        this.Head.func_78792_a(this.Mask26);
        this.Body.func_78792_a(this.Body4);
        this.Head.func_78792_a(this.Mask24);
        this.Head.func_78792_a(this.MoreHair);
        this.Body.func_78792_a(this.Body8);
        this.LeftArm.func_78792_a(this.Hand2_1);
        this.RightArm.func_78792_a(this.Hand4);
        this.Body.func_78792_a(this.Body10);
        this.Head.func_78792_a(this.Mask36);
        // Each inherited part gets one new main part: Head under field_78116_c, the arms under
        // field_78112_f and field_78113_g, the legs under field_78123_h and field_78124_i, and
        // Body under field_78115_e. The new parts therefore follow any pose the parent applies to
        // those fields.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * This runs the parent's drawing first and only then calls func_78087_a. The same values are
     * passed, with entity moved from the first argument position to the last.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * All three angles are overwritten on every call, so passing 0F clears any earlier value on
     * that axis. It is called only from the constructor.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
