/*
 * Builds a costume model on top of the custom ModelPlayer. The constructor creates six limb-level
 * parts (Head, Body, both arms, both legs) and many small boxes, and attaches each small box as a
 * child of one limb. It then attaches each limb as a child of one of six inherited ModelRenderer
 * fields, so the costume is drawn inside whatever transform those inherited parts carry. Every
 * part keeps a rotation point of (0, 0, 0), so a box's place is set only by its corner offsets,
 * and any fixed tilt comes from setRotateAngle. The render override calls the superclass version
 * first and then calls func_78087_a with the same values.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every field is public and is assigned exactly once, in the constructor, so other code can reach
 * any single piece after construction.
 */
public class ModelCaptainAmerica extends ModelPlayer {
    /**
     * These six limb-level parts are this class's own renderers. They are attached to the
     * inherited fields at the end of the constructor, not put in their place.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer LeftLeg;
    public ModelRenderer RightLeg;
    /**
     * The Helmet, A, Ear and Strap2 pieces are all children of Head, so they sit in Head's
     * coordinate space, where the 8-unit cube spans -4 to 4 on x and z and -8 to 0 on y.
     */
    public ModelRenderer Helmet7;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet10;
    public ModelRenderer Helmet9;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet20;
    public ModelRenderer Helmet21;
    public ModelRenderer Helmet17;
    public ModelRenderer Helmet22;
    public ModelRenderer A1;
    public ModelRenderer A3;
    public ModelRenderer A2;
    public ModelRenderer A5;
    public ModelRenderer A4;
    public ModelRenderer Helmet11;
    public ModelRenderer Helmet12;
    public ModelRenderer Helmet13;
    public ModelRenderer Strap2;
    public ModelRenderer Helmet24;
    public ModelRenderer Helmet23;
    public ModelRenderer Helmet19;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer Ear3;
    public ModelRenderer Ear4;
    /**
     * The Star pieces are all children of Body, which spans -4..4 on x, 0..12 on y and -2..2 on z.
     */
    public ModelRenderer Star1;
    public ModelRenderer Star4;
    public ModelRenderer Star7;
    public ModelRenderer Star8;
    public ModelRenderer Star10;
    public ModelRenderer Star11;
    public ModelRenderer Star12;
    public ModelRenderer Star9;
    public ModelRenderer Star2;
    public ModelRenderer Star3;
    public ModelRenderer Star5;
    public ModelRenderer Star13;
    /**
     * The Sleeve and Muscle pieces are split between the two arms, and the Leg pieces between the
     * two legs. Names ending in _1 belong to the opposite limb from their unsuffixed twin.
     */
    public ModelRenderer Sleeve;
    public ModelRenderer Sleeve2;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Sleeve_1;
    public ModelRenderer Sleeve2_1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Leg3;
    public ModelRenderer Leg2;
    public ModelRenderer Leg4;
    public ModelRenderer Leg1;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg4_1;

    /**
     * The order in which boxes are built does not matter, because no piece is attached until all
     * of them exist. Only the attachment block that follows depends on each field having been
     * assigned already.
     */
    public ModelCaptainAmerica(float scale) {
        // The three integer arguments go to the unshown superclass constructor unchanged.
        super(scale, 0, 150, 100);
        // For each piece, the two integers passed to the ModelRenderer constructor select where
        // its texture is read from, and the first three values of the box call give the box's
        // minimum corner relative to the rotation point. The next three give its integer size. The
        // right leg spans x -2..2, y 0..12 and z -2..2.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0, 0, 0);
        this.RightLeg.func_78790_a(-2, 0, -2, 4, 12, 4, 0);
        this.Sleeve2_1 = new ModelRenderer(this, 141, 23);
        this.Sleeve2_1.func_78793_a(0, 0, 0);
        this.Sleeve2_1.func_78790_a(2.9F, 4.98F, 0.99F, 1, 2, 1, 0);
        // With the rotation point at the origin, this tilt swings the box about the arm's origin,
        // not about the box's own centre, so the box both turns and shifts. The opposite arm's
        // Sleeve2 uses the same angle with the sign flipped.
        setRotateAngle(Sleeve2_1, 0, 0, 0.12199851f);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0, 0, 0);
        this.Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0, 0, 0);
        this.Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0);
        this.Helmet1 = new ModelRenderer(this, 0, 32);
        this.Helmet1.func_78793_a(0, 0, 0);
        this.Helmet1.func_78790_a(-3F, -5F, -4.2F, 6, 1, 1, 0);
        this.A3 = new ModelRenderer(this, 0, 60);
        this.A3.func_78793_a(0, 0, 0);
        this.A3.func_78790_a(-0.5F, -7.8F, 1.6F, 1, 1, 1, 0);
        // 0.7853982 equals π/4. A3, A4 and A5 all use this same x tilt, so they lean together.
        setRotateAngle(A3, 0.7853982f, 0, 0);
        this.Helmet4 = new ModelRenderer(this, 0, 32);
        this.Helmet4.func_78793_a(0, 0, 0);
        this.Helmet4.func_78790_a(-3.6F, -5.1F, -0.8F, 4, 1, 1, 0);
        // Helmet4 and Helmet10 are a mirrored pair: Helmet4 spans x -3.6..0.4 and Helmet10 spans x
        // -0.4..3.6, with equal x tilt and z tilts of opposite sign.
        setRotateAngle(Helmet4, 0.7853982f, 0, -0.091106184f);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.func_78793_a(0, 0, 0);
        // LeftArm spans x -1..3 and RightArm spans x -3..1, so the two arms occupy mirror-image
        // ranges about their own origins.
        this.LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0);
        this.Leg2_1 = new ModelRenderer(this, 50, 40);
        this.Leg2_1.func_78793_a(0, 0, 0);
        this.Leg2_1.func_78790_a(-2.09F, 6.3F, 1.1F, 4, 2, 1, 0);
        this.Strap2 = new ModelRenderer(this, 18, 45);
        this.Strap2.func_78793_a(0, 0, 0);
        this.Strap2.func_78790_a(-4, -0.95F, -3.9F, 8, 1, 8, 0);
        this.Muscle6 = new ModelRenderer(this, 86, 29);
        this.Muscle6.func_78793_a(0, 0, 0);
        this.Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0);
        this.RightArm = new ModelRenderer(this, 40, 16);
        // The mirror flag must be set before the box is added, because ModelRenderer reads it when
        // the box is created. Setting it afterwards would leave this box's texture unflipped.
        this.RightArm.field_78809_i = true;
        this.RightArm.func_78793_a(0, 0, 0);
        this.RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0);
        this.Helmet24 = new ModelRenderer(this, 0, 33);
        this.Helmet24.func_78793_a(0, 0, 0);
        // Helmet24 and Helmet23 mirror each other: -4.18 + 1 = -3.18 and 3.18 + 1 = 4.18, so they
        // hug opposite sides of the head, 0.18 beyond its ±4 faces.
        this.Helmet24.func_78790_a(-4.18F, -2.94F, -2.99F, 1, 3, 1, 0);
        this.Helmet23 = new ModelRenderer(this, 0, 33);
        this.Helmet23.func_78793_a(0, 0, 0);
        this.Helmet23.func_78790_a(3.18F, -2.94F, -2.99F, 1, 3, 1, 0);
        this.Leg2 = new ModelRenderer(this, 50, 40);
        this.Leg2.func_78793_a(0, 0, 0);
        this.Leg2.func_78790_a(-1.91F, 6.3F, 1.1F, 4, 2, 1, 0);
        this.Ear3 = new ModelRenderer(this, 0, 86);
        this.Ear3.func_78793_a(0, 0, 0);
        this.Ear3.func_78790_a(-3.8F, -5.1F, 1.8F, 1, 1, 1, 0);
        // Ear3 (x -3.8..-2.8) and Ear1 (x 2.8..3.8) form a mirrored pair with opposite y
        // rotations. Ear4 and Ear2 repeat the pattern further back and lower.
        setRotateAngle(Ear3, 0, -0.43633232f, 0f);
        this.Star8 = new ModelRenderer(this, 0, 80);
        this.Star8.func_78793_a(0, 0, 0);
        this.Star8.func_78790_a(-0.42F, 4.6F, -2.12F, 1, 2, 1, 0);
        setRotateAngle(Star8, 0, -0.43633232f, 0.34906584f);
        this.Helmet13 = new ModelRenderer(this, 0, 35);
        this.Helmet13.func_78793_a(0, 0, 0);
        // Helmet13 and Helmet22 are full-height side panels (y -8..0) covering the rear
        // three-quarters of the head's depth, from z -2 to 4.
        this.Helmet13.func_78790_a(-4.18F, -8F, -2F, 1, 8, 6, 0);
        this.Helmet2 = new ModelRenderer(this, 0, 33);
        this.Helmet2.func_78793_a(0, 0, 0);
        this.Helmet2.func_78790_a(-0.8F, -4F, -4.2F, 1, 1, 1, 0);
        this.Star11 = new ModelRenderer(this, 0, 80);
        this.Star11.func_78793_a(0, 0, 0);
        this.Star11.func_78790_a(-4.13F, 2.2F, -3.7F, 1, 1, 1, 0);
        // Star10/Star11 and Star9/Star12 are mirrored: Star10 spans x -5.35..-3.35 against Star9's
        // 3.35..5.35, and Star11 spans -4.13..-3.13 against Star12's 3.13..4.13. Each pair uses
        // the same x tilt and opposite z tilts.
        setRotateAngle(Star11, 0.5235988f, 0, -0.6981317f);
        this.A1 = new ModelRenderer(this, 0, 60);
        this.A1.func_78793_a(0, 0, 0);
        this.A1.func_78790_a(1.2F, -6.7F, -4F, 1, 2, 1, 0);
        // The small z tilt of A1 is the same 0.091106184 used on Helmet10, and A2 below uses the
        // negated value, so the two pieces lean symmetrically.
        setRotateAngle(A1, 0, 0.7853982f, 0.091106184f);
        this.Star9 = new ModelRenderer(this, 0, 80);
        this.Star9.func_78793_a(0, 0, 0);
        this.Star9.func_78790_a(3.35F, 2.2F, -3.7F, 2, 1, 1, 0);
        setRotateAngle(Star9, 0.5235988f, 0, 0.6981317f);
        this.Ear1 = new ModelRenderer(this, 0, 75);
        this.Ear1.func_78793_a(0, 0, 0);
        this.Ear1.func_78790_a(2.8F, -5.1F, 1.8F, 1, 1, 1, 0);
        setRotateAngle(Ear1, 0, 0.43633232f, 0);
        this.Star4 = new ModelRenderer(this, 0, 80);
        this.Star4.func_78793_a(0, 0, 0);
        this.Star4.func_78790_a(-2.53F, 2F, -3.25F, 2, 1, 1, 0);
        setRotateAngle(Star4, 0.43633232f, 0, 0);
        this.Helmet22 = new ModelRenderer(this, 0, 35);
        this.Helmet22.field_78809_i = true;
        this.Helmet22.func_78793_a(0, 0, 0);
        this.Helmet22.func_78790_a(3.18F, -8F, -2F, 1, 8, 6, 0);
        this.Helmet5 = new ModelRenderer(this, 0, 32);
        this.Helmet5.func_78793_a(0, 0, 0);
        this.Helmet5.func_78790_a(-4F, -5F, -4.2F, 1, 2, 1, 0);
        this.Helmet19 = new ModelRenderer(this, 18, 56);
        this.Helmet19.func_78793_a(0, 0, 0);
        // Helmet19 spans y -8.2..-7.2, so it pokes 0.2 above the head's top face and overlaps the
        // head for the rest. Strap2 does the same at the bottom edge (y -0.95..0.05).
        this.Helmet19.func_78790_a(-4F, -8.2F, -4F, 8, 1, 8, 0);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0, 0, 0);
        this.LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0);
        this.Helmet9 = new ModelRenderer(this, 0, 33);
        this.Helmet9.func_78793_a(0, 0, 0);
        this.Helmet9.func_78790_a(3F, -3.7F, -4.19F, 1, 1, 1, 0);
        this.Helmet6 = new ModelRenderer(this, 0, 33);
        this.Helmet6.func_78793_a(0, 0, 0);
        this.Helmet6.func_78790_a(-4F, -3.7F, -4.19F, 1, 1, 1, 0);
        this.Sleeve = new ModelRenderer(this, 140, 20);
        this.Sleeve.func_78793_a(0, 0, 0);
        this.Sleeve.func_78790_a(-3.9F, 4.98F, -1.99F, 1, 2, 3, 0);
        setRotateAngle(Sleeve, 0, 0, -0.12199851f);
        this.Helmet21 = new ModelRenderer(this, 0, 33);
        this.Helmet21.field_78809_i = true;
        this.Helmet21.func_78793_a(0, 0, 0);
        // Helmet21 and Helmet12 are a mirrored pair of side strips: 3.19 + 1 = 4.19 against -4.19
        // + 1 = -3.19. Only the right-hand one carries the mirror flag.
        this.Helmet21.func_78790_a(3.19F, -3.7F, -4F, 1, 1, 3, 0);
        this.Star3 = new ModelRenderer(this, 0, 80);
        this.Star3.func_78793_a(0, 0, 0);
        this.Star3.func_78790_a(0.53F, 2F, -3.25F, 2, 1, 1, 0);
        // Star3 (x 0.53..2.53) and Star4 (x -2.53..-0.53) share the same x tilt, so they form a
        // symmetric pair across the body's centre line.
        setRotateAngle(Star3, 0.43633232f, 0, 0);
        this.Leg3 = new ModelRenderer(this, 50, 40);
        this.Leg3.func_78793_a(0, 0, 0);
        // The four Leg boxes on each leg form a ring at y 6.3..8.3. On LeftLeg, Leg1 covers the
        // front (z -2.1..-1.1), Leg2 the back (z 1.1..2.1), Leg3 the +x side (x 1.1..2.1) and Leg4
        // the -x side (x -2.11..-1.11). Each stands 0.1 proud of the 4-wide leg.
        this.Leg3.func_78790_a(1.1F, 6.3F, -2.1F, 1, 2, 4, 0);
        this.Helmet8 = new ModelRenderer(this, 0, 32);
        this.Helmet8.func_78793_a(0, 0, 0);
        this.Helmet8.func_78790_a(3F, -5F, -4.2F, 1, 2, 1, 0);
        this.Muscle1 = new ModelRenderer(this, 60, 25);
        this.Muscle1.func_78793_a(0, 0, 0);
        // Muscle1 (z -2.2..-1.2) and Muscle4 (z 1.2..2.2) sit on the front and back of RightArm,
        // 0.2 proud of its ±2 faces. Muscle6 (x -3.3..-2.3) sits 0.3 past the arm's outer face at
        // -3.
        this.Muscle1.func_78790_a(-2.5F, -1F, -2.2F, 3, 5, 1, 0);
        this.Helmet20 = new ModelRenderer(this, 0, 32);
        this.Helmet20.field_78809_i = true;
        this.Helmet20.func_78793_a(0, 0, 0);
        this.Helmet20.func_78790_a(3.2F, -8F, -4F, 1, 5, 3, 0);
        this.Star12 = new ModelRenderer(this, 0, 80);
        this.Star12.func_78793_a(0, 0, 0);
        this.Star12.func_78790_a(3.13F, 2.2F, -3.7F, 1, 1, 1, 0);
        setRotateAngle(Star12, 0.5235988f, 0, 0.6981317f);
        this.A4 = new ModelRenderer(this, 0, 60);
        this.A4.func_78793_a(0, 0, 0);
        this.A4.func_78790_a(-0.6F, -6.95F, 0.8F, 1, 1, 1, 0);
        setRotateAngle(A4, 0.7853982f, 0, 0);
        this.Leg4_1 = new ModelRenderer(this, 50, 40);
        this.Leg4_1.func_78793_a(0, 0, 0);
        this.Leg4_1.func_78790_a(1.1F, 6.3F, -1.9F, 1, 2, 4, 0);
        this.Helmet10 = new ModelRenderer(this, 0, 32);
        this.Helmet10.field_78809_i = true;
        this.Helmet10.func_78793_a(0, 0, 0);
        this.Helmet10.func_78790_a(-0.4F, -5.1F, -0.8F, 4, 1, 1, 0);
        setRotateAngle(Helmet10, 0.7853982f, 0, 0.091106184f);
        this.Muscle3 = new ModelRenderer(this, 60, 25);
        this.Muscle3.field_78809_i = true;
        this.Muscle3.func_78793_a(0, 0, 0);
        this.Muscle3.func_78790_a(-0.5F, -1F, 1.2F, 3, 5, 1, 0);
        this.Muscle5 = new ModelRenderer(this, 86, 29);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0, 0, 0);
        // Muscle5 mirrors Muscle6 on LeftArm: 2.3 + 1 = 3.3, which is 0.3 past that arm's outer
        // face at x 3.
        this.Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0);
        this.Helmet17 = new ModelRenderer(this, 0, 32);
        this.Helmet17.func_78793_a(0, 0, 0);
        this.Helmet17.func_78790_a(-4F, -8F, 3.2F, 8, 8, 1, 0);
        this.Muscle4 = new ModelRenderer(this, 60, 25);
        this.Muscle4.func_78793_a(0, 0, 0);
        this.Muscle4.func_78790_a(-2.5F, -1F, 1.2F, 3, 5, 1, 0);
        this.Star7 = new ModelRenderer(this, 0, 80);
        this.Star7.func_78793_a(0, 0, 0);
        this.Star7.func_78790_a(0.39F, 3.67F, -0.13F, 2, 1, 1, 0);
        // Star7 and Star5 are mirrored (x 0.39..2.39 against -2.39..-0.39) with equal x tilt and
        // opposite z tilt.
        setRotateAngle(Star7, -0.43633232f, 0, 0.7330383f);
        this.Helmet3 = new ModelRenderer(this, 0, 33);
        this.Helmet3.func_78793_a(0, 0, 0);
        this.Helmet3.func_78790_a(-0.2F, -4F, -4.2F, 1, 1, 1, 0);
        this.Helmet12 = new ModelRenderer(this, 0, 33);
        this.Helmet12.func_78793_a(0, 0, 0);
        this.Helmet12.func_78790_a(-4.19F, -3.7F, -3.99F, 1, 1, 3, 0);
        this.Leg1 = new ModelRenderer(this, 50, 40);
        this.Leg1.func_78793_a(0, 0, 0);
        this.Leg1.func_78790_a(-2.1F, 6.3F, -2.1F, 4, 2, 1, 0);
        this.Ear2 = new ModelRenderer(this, 0, 91);
        this.Ear2.func_78793_a(0, 0, 0);
        this.Ear2.func_78790_a(2.8F, -4.4F, 3.4F, 1, 1, 2, 0);
        setRotateAngle(Ear2, 0.2617994f, 0.43633232f, 0);
        this.Helmet7 = new ModelRenderer(this, 0, 32);
        this.Helmet7.func_78793_a(0, 0, 0);
        this.Helmet7.func_78790_a(-4F, -8F, -4.2F, 8, 3, 1, 0);
        this.Sleeve2 = new ModelRenderer(this, 143, 20);
        this.Sleeve2.func_78793_a(0, 0, 0);
        this.Sleeve2.func_78790_a(-3.9F, 4.98F, 0.99F, 1, 2, 1, 0);
        setRotateAngle(Sleeve2, 0, 0, -0.12199851f);
        this.A2 = new ModelRenderer(this, 0, 60);
        this.A2.func_78793_a(0, 0, 0);
        this.A2.func_78790_a(3F, -6.7F, -2.2F, 1, 2, 1, 0);
        setRotateAngle(A2, 0, 0.7853982f, -0.091106184f);
        this.Star13 = new ModelRenderer(this, 0, 80);
        this.Star13.func_78793_a(0, 0, 0);
        this.Star13.func_78790_a(-0.58F, 4.6F, -2.12F, 1, 2, 1, 0);
        setRotateAngle(Star13, 0, 0.43633232f, -0.34906584f);
        this.Helmet11 = new ModelRenderer(this, 0, 32);
        this.Helmet11.func_78793_a(0, 0, 0);
        this.Helmet11.func_78790_a(-4.2F, -8F, -4F, 1, 5, 3, 0);
        this.Star10 = new ModelRenderer(this, 0, 80);
        this.Star10.func_78793_a(0, 0, 0);
        this.Star10.func_78790_a(-5.35F, 2.2F, -3.7F, 2, 1, 1, 0);
        setRotateAngle(Star10, 0.5235988f, 0, -0.6981317f);
        this.A5 = new ModelRenderer(this, 0, 60);
        this.A5.func_78793_a(0, 0, 0);
        this.A5.func_78790_a(-0.3F, -6.95F, 0.8F, 1, 1, 1, 0);
        setRotateAngle(A5, 0.7853982f, 0, 0);
        this.Star1 = new ModelRenderer(this, 0, 80);
        this.Star1.func_78793_a(0, 0, 0);
        this.Star1.func_78790_a(-0.5F, 1.38F, -2.1F, 1, 2, 1, 0);
        // Star1 and Star2 have identical boxes and differ only in the signs of their y and z
        // rotations, so the two copies fan out symmetrically from one spot. Star8 and Star13
        // repeat this lower down.
        setRotateAngle(Star1, 0, -0.43633232f, 0.34906584f);
        this.Leg3_1 = new ModelRenderer(this, 50, 40);
        this.Leg3_1.func_78793_a(0, 0, 0);
        this.Leg3_1.func_78790_a(-2.1F, 6.3F, -2.1F, 1, 2, 4, 0);
        this.Star2 = new ModelRenderer(this, 0, 80);
        this.Star2.func_78793_a(0, 0, 0);
        this.Star2.func_78790_a(-0.5F, 1.38F, -2.1F, 1, 2, 1, 0);
        setRotateAngle(Star2, 0, 0.43633232f, -0.34906584f);
        this.Muscle2 = new ModelRenderer(this, 60, 25);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0, 0, 0);
        this.Muscle2.func_78790_a(-0.5F, -1F, -2.2F, 3, 5, 1, 0);
        this.Sleeve_1 = new ModelRenderer(this, 143, 20);
        this.Sleeve_1.func_78793_a(0, 0, 0);
        this.Sleeve_1.func_78790_a(2.9F, 4.98F, -1.99F, 1, 2, 3, 0);
        setRotateAngle(Sleeve_1, 0, 0, 0.12199851f);
        this.Leg4 = new ModelRenderer(this, 50, 40);
        this.Leg4.func_78793_a(0, 0, 0);
        this.Leg4.func_78790_a(-2.11F, 6.3F, -1.9F, 1, 2, 4, 0);
        this.Star5 = new ModelRenderer(this, 0, 80);
        this.Star5.func_78793_a(0, 0, 0);
        this.Star5.func_78790_a(-2.39F, 3.67F, -0.13F, 2, 1, 1, 0);
        setRotateAngle(Star5, -0.43633232f, 0, -0.7330383f);
        this.Ear4 = new ModelRenderer(this, 0, 88);
        this.Ear4.func_78793_a(0, 0, 0);
        this.Ear4.func_78790_a(-3.8F, -4.4F, 3.4F, 1, 1, 2, 0);
        setRotateAngle(Ear4, 0.2617994f, -0.43633232f, 0f);
        this.Leg1_1 = new ModelRenderer(this, 50, 40);
        this.Leg1_1.func_78793_a(0, 0, 0);
        // Leg1_1 mirrors Leg1 across x: -1.9..2.1 on RightLeg against -2.1..1.9 on LeftLeg. Every
        // _1 leg piece follows the same swap.
        this.Leg1_1.func_78790_a(-1.9F, 6.3F, -2.1F, 4, 2, 1, 0);
        // A ModelRenderer draws its children within its own transform, so each piece attached here
        // follows its limb's position and angles without further code.
        this.LeftArm.func_78792_a(this.Sleeve2_1);
        this.Head.func_78792_a(this.Helmet1);
        this.Head.func_78792_a(this.A3);
        this.Head.func_78792_a(this.Helmet4);
        this.RightLeg.func_78792_a(this.Leg2_1);
        this.Head.func_78792_a(this.Strap2);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Head.func_78792_a(this.Helmet24);
        this.Head.func_78792_a(this.Helmet23);
        this.LeftLeg.func_78792_a(this.Leg2);
        this.Head.func_78792_a(this.Ear3);
        this.Body.func_78792_a(this.Star8);
        this.Head.func_78792_a(this.Helmet13);
        this.Head.func_78792_a(this.Helmet2);
        this.Body.func_78792_a(this.Star11);
        this.Head.func_78792_a(this.A1);
        this.Body.func_78792_a(this.Star9);
        this.Head.func_78792_a(this.Ear1);
        this.Body.func_78792_a(this.Star4);
        this.Head.func_78792_a(this.Helmet22);
        this.Head.func_78792_a(this.Helmet5);
        this.Head.func_78792_a(this.Helmet19);
        this.Head.func_78792_a(this.Helmet9);
        this.Head.func_78792_a(this.Helmet6);
        this.RightArm.func_78792_a(this.Sleeve);
        this.Head.func_78792_a(this.Helmet21);
        this.Body.func_78792_a(this.Star3);
        this.LeftLeg.func_78792_a(this.Leg3);
        this.Head.func_78792_a(this.Helmet8);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Head.func_78792_a(this.Helmet20);
        this.Body.func_78792_a(this.Star12);
        this.Head.func_78792_a(this.A4);
        this.RightLeg.func_78792_a(this.Leg4_1);
        this.Head.func_78792_a(this.Helmet10);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Head.func_78792_a(this.Helmet17);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.Star7);
        this.Head.func_78792_a(this.Helmet3);
        this.Head.func_78792_a(this.Helmet12);
        this.LeftLeg.func_78792_a(this.Leg1);
        this.Head.func_78792_a(this.Ear2);
        this.Head.func_78792_a(this.Helmet7);
        this.RightArm.func_78792_a(this.Sleeve2);
        this.Head.func_78792_a(this.A2);
        this.Body.func_78792_a(this.Star13);
        this.Head.func_78792_a(this.Helmet11);
        this.Body.func_78792_a(this.Star10);
        this.Head.func_78792_a(this.A5);
        this.Body.func_78792_a(this.Star1);
        this.RightLeg.func_78792_a(this.Leg3_1);
        this.Body.func_78792_a(this.Star2);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.LeftArm.func_78792_a(this.Sleeve_1);
        this.LeftLeg.func_78792_a(this.Leg4);
        this.Body.func_78792_a(this.Star5);
        this.Head.func_78792_a(this.Ear4);
        this.RightLeg.func_78792_a(this.Leg1_1);


        // These six inherited fields are declared outside this class. Attaching the limbs here,
        // after all their children are in place, gives the chain inherited part → limb → detail,
        // so the whole costume is drawn wherever those inherited parts are drawn and posed.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);

    }
    /**
     * Takes the entity first, then the remaining values in order; the final scale argument is
     * passed through unchanged.
     */
    @Override
    public void func_78088_a(Entity entity, float myFloat, float myFloat2, float myRenderTicks, float netHeadYaw, float headPitch, float scale) {
        // The superclass version runs before the angle call below. Both receive the same
        // arguments, only the parameter order differs.
        super.func_78088_a(entity, myFloat, myFloat2, myRenderTicks, netHeadYaw, headPitch, scale);
        // func_78087_a takes the same values with the entity moved to the last position.
        this.func_78087_a(myFloat, myFloat2, myRenderTicks, netHeadYaw, headPitch, scale, entity);
    }
    /**
     * Writes the three angles straight into the renderer's three rotation fields. Values are
     * radians, as ModelRenderer uses, and nothing is clamped or accumulated, so each call replaces
     * earlier angles. For example, setRotateAngle(A3, 0.7853982f, 0, 0) leaves A3 with only an x
     * rotation of π/4.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
