/*
 * Builds a player-shaped costume model: six full-size parts (head, body, two arms, two legs) plus
 * many small boxes for helmet panels, ear pieces, chest emblem pieces, chest and muscle plates,
 * and bands around the arms and legs. The constructor first creates every part and gives it a
 * texture offset, one box and sometimes a fixed tilt. It then hangs each small part under one of
 * the six main parts, and hangs those six under renderers inherited from ModelPlayer, so the whole
 * costume follows whatever pose the parent gives those renderers. Drawing goes through the
 * overridden func_78088_a, which lets the parent draw and then calls func_78087_a with the same
 * inputs.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every part uses a rotation point of 0,0,0, so each box's coordinates are offsets in model pixels
 * from the parent's pivot. Any fixed tilt from setRotateAngle also turns the box about that shared
 * pivot, not about the box's own centre.
 */
public class ModelCaptainAmericaFirstAvenger extends ModelPlayer {
    /**
     * The six main parts cover the full-size body regions. Everything else in this class is
     * attached under one of them in the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer LeftLeg;
    public ModelRenderer RightLeg;
    /**
     * Helmet panels and A-pieces are all attached to Head. Their numbering follows no spatial
     * order, so find a piece by its box coordinates in the constructor.
     */
    public ModelRenderer Helmet7;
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
    public ModelRenderer Helmet23;
    public ModelRenderer Helmet19;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer Ear3;
    public ModelRenderer Ear4;
    public ModelRenderer Helmet30;
    public ModelRenderer Helmet31;
    public ModelRenderer Helmet32;
    public ModelRenderer Helmet33;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    /**
     * Logo7 is created here in the field initializer, while every other part is created in the
     * constructor. This still works because field initializers run after super(...) returns and
     * before the rest of the constructor body.
     */
    public ModelRenderer Logo7 = new ModelRenderer(this,  0, 68);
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
    /**
     * Muscle1, Muscle4 and Muscle6 hang on RightArm. Muscle2, Muscle3 and Muscle5 are their
     * counterparts on LeftArm.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    /**
     * Arm1–Arm3 form a band around the lower right arm, and the _1 variants form the same band on
     * the left arm.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    /**
     * Leg1–Leg4 and the _1 variants form bands around the legs at y 6.3 to 8.3. They are split
     * between LeftLeg and RightLeg by the attach block below, not by the suffix.
     */
    public ModelRenderer Leg3;
    public ModelRenderer Leg2;
    public ModelRenderer Leg4;
    public ModelRenderer Leg1;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg4_1;

    /**
     * expand is only handed to the parent constructor. Every box added here passes 0F as its own
     * inflation, so expand does not grow these costume boxes.
     */
    public ModelCaptainAmericaFirstAvenger(float expand) {
        super(expand, 0, 150, 100);

        // Logo7 already exists (see its field), so it is only positioned and given its box here.
        Logo7.func_78793_a(0.0F, 0F, 0F);
        // The box's minimum corner is at (-1.75, 1.4, -3) and it spans 1×1×1, so it runs to
        // (-0.75, 2.4, -2). It sits just in front of Body, whose front face is at z = -2.
        Logo7.func_78790_a(-1.75F, 1.4F, -3F, 1, 1, 1, 0F);
        // Angles are in radians: 0.2617993877991494 is π/12, or 15°, tilting the cube forward
        // about X around the body pivot.
        setRotateAngle(Logo7, 0.2617993877991494F, 0F, 0F);
        Arm1_1 = new ModelRenderer(this, 51, 41);
        // The mirror flag is read when the box is created, so it must be set before func_78790_a.
        // Setting it afterwards would leave this box's texture unflipped.
        Arm1_1.field_78809_i = true;
        Arm1_1.func_78793_a(0.0F, 0F, 0F);
        // The box spans x -0.98 to 3.02, which wraps LeftArm's -1 to 3 with 0.02 to spare on each
        // side. This makes it the left-arm copy of Arm1 at -3.02 to 0.98.
        Arm1_1.func_78790_a(-0.98F, 4.8F, -2.9F, 4, 3, 1, 0F);
        // 0.10471975511965977 rad is 6°. Arm3_1 uses the opposite sign so the front and back bands
        // lean apart.
        setRotateAngle(Arm1_1, 0.10471975511965977F, 0F, 0F);
        Leg4 = new ModelRenderer(this, 50, 40);
        Leg4.func_78793_a(0.0F, 0F, 0F);
        // The band spans x -2.11 to -1.11, on the inner side of LeftLeg. Leg3 covers x 1.2 to 2.2
        // on the outer side.
        Leg4.func_78790_a(-2.11F, 6.3F, -2F, 1, 2, 4, 0F);
        Helmet5 = new ModelRenderer(this,  0, 32);
        Helmet5.func_78793_a(0.0F, 0F, 0F);
        Helmet5.func_78790_a(-4F, -4F, -4.2F, 1, 1, 1, 0F);
        RightLeg = new ModelRenderer(this,  0, 16);
        RightLeg.func_78793_a(0.0F, 0F, 0F);
        // RightLeg is the full 4×12×4 leg box at texture offset 0,16. LeftLeg reuses the same
        // offset with the mirror flag set.
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Logo17 = new ModelRenderer(this,  0, 68);
        Logo17.func_78793_a(0.0F, 0F, 0F);
        Logo17.func_78790_a(1.55F, 2.95F, -1.56F, 1, 1, 1, 0F);
        // 0.4363323129985824 rad is 25° about Z, plus -15° about X. Logo12 uses the same angles
        // with the Z sign flipped and sits at x -2.55 against this cube's 1.55, so the pair is
        // symmetric about x = 0.
        setRotateAngle(Logo17, -0.2617993877991494F, -0.0F, 0.4363323129985824F);
        Muscle1 = new ModelRenderer(this, 60, 25);
        Muscle1.func_78793_a(0.0F, 0F, 0F);
        // The plate spans x -2.5 to 0.5, centred at -1, the same centre as RightArm's box (-3 to
        // 1). z = -2.2 puts it 0.2 in front of the arm's front face.
        Muscle1.func_78790_a(-2.5F, -1F, -2.2F, 3, 5, 1, 0F);
        A3 = new ModelRenderer(this,  0, 60);
        A3.func_78793_a(0.0F, 0F, 0F);
        A3.func_78790_a(-0.5F, -7.8F, 1.6F, 1, 1, 1, 0F);
        // 0.7853981633974483 rad is 45°. A3, A4 and A5 all share this X tilt.
        setRotateAngle(A3, 0.7853981633974483F, 0F, 0F);
        Logo4 = new ModelRenderer(this,  0, 68);
        Logo4.func_78793_a(0.0F, 0F, 0F);
        Logo4.func_78790_a(-0.31F, 1.25F, -2.55F, 1, 1, 1, 0F);
        // Logo4 takes Y -15° and Z +25°. Logo13 sits at the same y = 1.25 with both signs flipped
        // and x -0.69 against -0.31, so their centres land at +0.19 and -0.19.
        setRotateAngle(Logo4, 0.0F, -0.2617993877991494F, 0.4363323129985824F);
        A2 = new ModelRenderer(this,  0, 60);
        A2.func_78793_a(0.0F, 0F, 0F);
        A2.func_78790_a(3F, -6.7F, -2.2F, 1, 2, 1, 0F);
        // 0.09110618364426635 rad is about 5.2°. A1 uses +5.2° about Z where A2 uses -5.2°, and
        // both share a 45° Y turn.
        setRotateAngle(A2, 0.0F, 0.7853981633974483F, -0.09110618364426635F);
        A5 = new ModelRenderer(this,  0, 60);
        A5.func_78793_a(0.0F, 0F, 0F);
        A5.func_78790_a(-0.3F, -6.95F, 0.8F, 1, 1, 1, 0F);
        setRotateAngle(A5, 0.7853981633974483F, 0.0F, 0.0F);
        Logo12 = new ModelRenderer(this,  0, 68);
        Logo12.func_78793_a(0.0F, 0F, 0F);
        Logo12.func_78790_a(-2.55F, 2.95F, -1.56F, 1, 1, 1, 0F);
        setRotateAngle(Logo12, -0.2617993877991494F, -0.0F, -0.4363323129985824F);
        Leg2 = new ModelRenderer(this, 50, 40);
        Leg2.field_78809_i = true;
        Leg2.func_78793_a(0.0F, 0F, 0F);
        // The back band spans z 1.2 to 2.2, while Leg1 covers z -2.2 to -1.2 at the front.
        // Together they are symmetric about z = 0 around the leg's -2 to 2 depth.
        Leg2.func_78790_a(-2F, 6.3F, 1.2F, 4, 2, 1, 0F);
        Muscle3 = new ModelRenderer(this, 60, 25);
        Muscle3.field_78809_i = true;
        Muscle3.func_78793_a(0.0F, 0F, 0F);
        // The plate at z 1.2 to 2.2 is the back counterpart of Muscle2 (z -2.2). Both span x -0.5
        // to 2.5 to match LeftArm's centre at 1.
        Muscle3.func_78790_a(-0.5F, -1F, 1.2F, 3, 5, 1, 0F);
        Leg3_1 = new ModelRenderer(this, 50, 40);
        Leg3_1.func_78793_a(0.0F, 0F, 0F);
        Leg3_1.func_78790_a(-2.2F, 6.3F, -2F, 1, 2, 4, 0F);
        Helmet13 = new ModelRenderer(this,  0, 34);
        Helmet13.func_78793_a(0.0F, 0F, 0F);
        // The side panel spans x -4.18 to -3.18 and the full 8-pixel height, from z -3 to 4.
        // Helmet22 mirrors it at 3.18 to 4.18.
        Helmet13.func_78790_a(-4.18F, -8F, -3F, 1, 8, 7, 0F);
        Ear2 = new ModelRenderer(this,  0, 91);
        Ear2.func_78793_a(0.0F, 0F, 0F);
        Ear2.func_78790_a(4.2F, -6.09F, 0.4F, 1, 1, 2, 0F);
        // Ear2 and Ear4 take texture offsets 0,91 and 0,88, while Ear1 and Ear3 share 0,86. Each
        // therefore draws from its own area of the texture.
        setRotateAngle(Ear2, 0.2617993877991494F, 0.4363323129985824F, 0.0F);
        Arm2_1 = new ModelRenderer(this, 51, 38);
        Arm2_1.field_78809_i = true;
        Arm2_1.func_78793_a(0.0F, 0F, 0F);
        Arm2_1.func_78790_a(2.9F, 4.7F, -2F, 1, 3, 4, 0F);
        // Arm2_1 is the outer strip of the left band, at x 2.9 to 3.9, leaning 6° about Z. Arm2 at
        // -3.9 to -2.9 uses -6°.
        setRotateAngle(Arm2_1, 0F, 0.0F, 0.10471975511965977F);
        A1 = new ModelRenderer(this,  0, 60);
        A1.func_78793_a(0.0F, 0F, 0F);
        A1.func_78790_a(1.2F, -6.7F, -4F, 1, 2, 1, 0F);
        setRotateAngle(A1, 0.0F, 0.7853981633974483F, 0.09110618364426635F);
        LeftLeg = new ModelRenderer(this,  0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Ear4 = new ModelRenderer(this,  0, 88);
        Ear4.func_78793_a(0.0F, 0F, 0F);
        Ear4.func_78790_a(-5.2F, -6.09F, 0.4F, 1, 1, 2, 0F);
        setRotateAngle(Ear4, 0.2617993877991494F, -0.4363323129985824F, 0.0F);
        Arm3_1 = new ModelRenderer(this, 51, 41);
        Arm3_1.field_78809_i = true;
        Arm3_1.func_78793_a(0.0F, 0F, 0F);
        Arm3_1.func_78790_a(-0.98F, 4.8F, 1.9F, 4, 3, 1, 0F);
        setRotateAngle(Arm3_1, -0.10471975511965977F, 0F, 0F);
        Helmet4 = new ModelRenderer(this,  0, 32);
        Helmet4.func_78793_a(0.0F, 0F, 0F);
        // The box spans x -2.15 to 0.85. Helmet10 spans -0.85 to 2.15, the exact mirror about x =
        // 0, so the two strips meet across the face.
        Helmet4.func_78790_a(-2.15F, -2.83F, -4.49F, 3, 1, 1, 0F);
        // 0.17453292519943295 rad is 10° and 0.2617993877991494 is 15°. Helmet10 repeats the 10° X
        // tilt but flips the Z angle, giving the two strips opposite slants.
        setRotateAngle(Helmet4, -0.17453292519943295F, 0F, -0.2617993877991494F);
        Helmet31 = new ModelRenderer(this,  0, 32);
        Helmet31.func_78793_a(0.0F, 0F, 0F);
        Helmet31.func_78790_a(-4.75F, -0.3F, -4.04F, 1, 1, 1, 0F);
        // 0.6108652381980153 rad is 35°. Helmet30 and Helmet31 take +35° about Z, and their
        // right-side counterparts Helmet32 and Helmet33 take -35°.
        setRotateAngle(Helmet31, -0.17453292519943295F, 0F, 0.6108652381980153F);
        Helmet11 = new ModelRenderer(this,  0, 32);
        Helmet11.func_78793_a(0.0F, 0F, 0F);
        Helmet11.func_78790_a(-4.2F, -8F, -4F, 1, 5, 3, 0F);
        Logo20 = new ModelRenderer(this,  0, 68);
        Logo20.func_78793_a(0.0F, 0F, 0F);
        Logo20.func_78790_a(2.38F, 0.75F, -1.72F, 1, 1, 1, 0F);
        setRotateAngle(Logo20, 0.0F, 0.2617993877991494F, 0.7853981633974483F);
        Helmet19 = new ModelRenderer(this, 18, 56);
        Helmet19.func_78793_a(0.0F, 0F, 0F);
        // The top cap spans y -8.2 to -7.2, so it sticks 0.2 above the head's top face at y = -8.
        Helmet19.func_78790_a(-4F, -8.2F, -4F, 8, 1, 8, 0F);
        Helmet2 = new ModelRenderer(this,  0, 33);
        Helmet2.func_78793_a(0.0F, 0F, 0F);
        Helmet2.func_78790_a(-0.8F, -4.6F, -4.15F, 1, 2, 1, 0F);
        Arm3 = new ModelRenderer(this, 51, 41);
        Arm3.func_78793_a(0.0F, 0F, 0F);
        Arm3.func_78790_a(-3.02F, 4.8F, 1.9F, 4, 3, 1, 0F);
        setRotateAngle(Arm3, -0.10471975511965977F, 0F, 0F);
        Helmet7 = new ModelRenderer(this,  0, 32);
        Helmet7.func_78793_a(0.0F, 0F, 0F);
        // The front panel spans z -4.2 to -3.2, so its outer face sits 0.2 in front of the head's
        // front face at z = -4. This keeps it from flickering against the head surface.
        Helmet7.func_78790_a(-4F, -8F, -4.2F, 8, 4, 1, 0F);
        A4 = new ModelRenderer(this,  0, 60);
        A4.func_78793_a(0.0F, 0F, 0F);
        A4.func_78790_a(-0.6F, -6.95F, 0.8F, 1, 1, 1, 0F);
        setRotateAngle(A4, 0.7853981633974483F, 0.0F, 0.0F);
        RightArm = new ModelRenderer(this,  40, 16);
        RightArm.field_78809_i = true;
        RightArm.func_78793_a(0.0F, 0F, 0F);
        // RightArm's box spans x -3 to 1. This is why the right-arm pieces are centred near -1
        // rather than 0.
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Muscle6 = new ModelRenderer(this, 86, 29);
        Muscle6.func_78793_a(0.0F, 0F, 0F);
        Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0F);
        Helmet3 = new ModelRenderer(this,  0, 33);
        Helmet3.func_78793_a(0.0F, 0F, 0F);
        Helmet3.func_78790_a(-0.2F, -4.6F, -4.15F, 1, 2, 1, 0F);
        Leg2_1 = new ModelRenderer(this, 50, 40);
        Leg2_1.func_78793_a(0.0F, 0F, 0F);
        Leg2_1.func_78790_a(-2F, 6.3F, 1.2F, 4, 2, 1, 0F);
        Logo1 = new ModelRenderer(this,  0, 51);
        Logo1.func_78793_a(0.0F, 0F, 0F);
        // Logo1 is the 4×4 base of the chest emblem, drawn from texture offset 0,51. The twenty
        // 1×1×1 Logo cubes all use 0,68 instead.
        Logo1.func_78790_a(-2F, 0.7F, -2.5F, 4, 4, 1, 0F);
        Helmet9 = new ModelRenderer(this,  0, 33);
        Helmet9.func_78793_a(0.0F, 0F, 0F);
        Helmet9.func_78790_a(3F, -3.7F, -4.19F, 1, 1, 1, 0F);
        Helmet33 = new ModelRenderer(this,  0, 32);
        Helmet33.func_78793_a(0.0F, 0F, 0F);
        Helmet33.func_78790_a(3.75F, -0.3F, -4.04F, 1, 1, 1, 0F);
        // Helmet33 spans x 3.75 to 4.75, mirroring Helmet31's -4.75 to -3.75, with the Z angle
        // negated.
        setRotateAngle(Helmet33, -0.17453292519943295F, 0F, -0.6108652381980153F);
        Logo11 = new ModelRenderer(this,  0, 68);
        Logo11.func_78793_a(0.0F, 0F, 0F);
        Logo11.func_78790_a(-2.88F, 2.95F, -1.56F, 1, 1, 1, 0F);
        setRotateAngle(Logo11, -0.2617993877991494F, -0.0F, -0.4363323129985824F);
        LeftArm = new ModelRenderer(this,  40, 16);
        LeftArm.func_78793_a(0.0F, 0F, 0F);
        // LeftArm's box spans x -1 to 3, the mirror of RightArm's -3 to 1.
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        Logo3 = new ModelRenderer(this,  0, 68);
        Logo3.func_78793_a(0.0F, 0F, 0F);
        Logo3.func_78790_a(-0.69F, 0.9F, -2.55F, 1, 1, 1, 0F);
        // The box spans x -0.69 to 0.31, centred at -0.19. Logo2 at -0.31 to 0.69 is centred at
        // +0.19, and the Y and Z angles are negated to match.
        setRotateAngle(Logo3, 0.0F, 0.2617993877991494F, -0.4363323129985824F);
        Leg1 = new ModelRenderer(this, 50, 40);
        Leg1.field_78809_i = true;
        Leg1.func_78793_a(0.0F, 0F, 0F);
        Leg1.func_78790_a(-2F, 6.3F, -2.2F, 4, 2, 1, 0F);
        Helmet10 = new ModelRenderer(this,  0, 32);
        Helmet10.field_78809_i = true;
        Helmet10.func_78793_a(0.0F, 0F, 0F);
        // The mirror flag is set before the box, so the texture flips to match Helmet4 on the
        // other side.
        Helmet10.func_78790_a(-0.85F, -2.83F, -4.49F, 3, 1, 1, 0F);
        setRotateAngle(Helmet10, -0.17453292519943295F, 0F, 0.2617993877991494F);
        Helmet30 = new ModelRenderer(this,  0, 32);
        Helmet30.func_78793_a(0.0F, 0F, 0F);
        Helmet30.func_78790_a(-4.35F, -0.3F, -4.04F, 1, 1, 1, 0F);
        setRotateAngle(Helmet30, -0.17453292519943295F, 0F, 0.6108652381980153F);
        Helmet21 = new ModelRenderer(this,  0, 33);
        Helmet21.field_78809_i = true;
        Helmet21.func_78793_a(0.0F, 0F, 0F);
        Helmet21.func_78790_a(3.19F, -3.7F, -4F, 1, 1, 3, 0F);
        Logo18 = new ModelRenderer(this,  0, 68);
        Logo18.func_78793_a(0.0F, 0F, 0F);
        Logo18.func_78790_a(1.88F, 2.95F, -1.56F, 1, 1, 1, 0F);
        setRotateAngle(Logo18, -0.2617993877991494F, -0.0F, 0.4363323129985824F);
        Body = new ModelRenderer(this,  16, 16);
        Body.func_78793_a(0.0F, 0F, 0F);
        // Body is the full 8×12×4 torso at texture offset 16,16. Every emblem and chest piece is
        // positioned relative to it.
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Logo10 = new ModelRenderer(this,  0, 68);
        Logo10.func_78793_a(0.0F, 0F, 0F);
        Logo10.func_78790_a(-0.05F, 3.4F, -2.61F, 1, 1, 1, 0F);
        setRotateAngle(Logo10, 0.0F, -0.2617993877991494F, 0.4363323129985824F);
        Logo9 = new ModelRenderer(this,  0, 68);
        Logo9.func_78793_a(0.0F, 0F, 0F);
        Logo9.func_78790_a(-3.38F, 0.75F, -1.72F, 1, 1, 1, 0F);
        // Logo8 and Logo9 stack at y 0.35 and 0.75, both at x -3.38 to -2.38 with a -45° Z tilt.
        // Logo16 and Logo20 mirror them at x 2.38 with +45°.
        setRotateAngle(Logo9, 0.0F, -0.2617993877991494F, -0.7853981633974483F);
        Helmet8 = new ModelRenderer(this,  0, 32);
        Helmet8.func_78793_a(0.0F, 0F, 0F);
        Helmet8.func_78790_a(3F, -4F, -4.2F, 1, 1, 1, 0F);
        Muscle5 = new ModelRenderer(this, 86, 29);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0F, 0F, 0F);
        Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0F);
        Logo5 = new ModelRenderer(this,  0, 68);
        Logo5.func_78793_a(0.0F, 0F, 0F);
        Logo5.func_78790_a(-0.05F, 3.12F, -2.61F, 1, 1, 1, 0F);
        setRotateAngle(Logo5, 0.0F, -0.2617993877991494F, 0.4363323129985824F);
        Ear1 = new ModelRenderer(this,  0, 86);
        Ear1.field_78809_i = true;
        Ear1.func_78793_a(0.0F, 0F, 0F);
        Ear1.func_78790_a(4.2F, -6F, -1.3F, 1, 1, 1, 0F);
        setRotateAngle(Ear1, 0.0F, 0.4363323129985824F, 0.0F);
        Head = new ModelRenderer(this,  0, 0);
        Head.func_78793_a(0.0F, 0F, 0F);
        // Head is the full 8×8×8 box from -4 to 4 on each axis at texture offset 0,0. Most helmet
        // panels sit about 0.2 outside its faces.
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Helmet22 = new ModelRenderer(this,  0, 35);
        Helmet22.field_78809_i = true;
        Helmet22.func_78793_a(0.0F, 0F, 0F);
        // The side panel spans x 3.18 to 4.18 and z -2 to 4. It is set two pixels further back
        // than Helmet13, which starts at z -3.
        Helmet22.func_78790_a(3.18F, -8F, -2F, 1, 8, 6, 0F);
        Logo14 = new ModelRenderer(this,  0, 68);
        Logo14.func_78793_a(0.0F, 0F, 0F);
        Logo14.func_78790_a(0.5F, 1.4F, -3F, 1, 1, 1, 0F);
        setRotateAngle(Logo14, 0.2617993877991494F, 0.0F, 0.0F);
        Helmet12 = new ModelRenderer(this,  0, 33);
        Helmet12.func_78793_a(0.0F, 0F, 0F);
        Helmet12.func_78790_a(-4.19F, -3.7F, -3.99F, 1, 1, 1, 0F);
        Arm2 = new ModelRenderer(this, 51, 38);
        Arm2.func_78793_a(0.0F, 0F, 0F);
        Arm2.func_78790_a(-3.9F, 4.7F, -2F, 1, 3, 4, 0F);
        setRotateAngle(Arm2, 0F, 0.0F, -0.10471975511965977F);
        Logo2 = new ModelRenderer(this,  0, 68);
        Logo2.func_78793_a(0.0F, 0F, 0F);
        Logo2.func_78790_a(-0.31F, 0.9F, -2.55F, 1, 1, 1, 0F);
        setRotateAngle(Logo2, 0.0F, -0.2617993877991494F, 0.4363323129985824F);
        Arm1 = new ModelRenderer(this, 51, 41);
        Arm1.func_78793_a(0.0F, 0F, 0F);
        Arm1.func_78790_a(-3.02F, 4.8F, -2.9F, 4, 3, 1, 0F);
        setRotateAngle(Arm1, 0.10471975511965977F, 0F, 0F);
        Helmet6 = new ModelRenderer(this,  0, 33);
        Helmet6.func_78793_a(0.0F, 0F, 0F);
        Helmet6.func_78790_a(-4F, -3.7F, -4.19F, 1, 1, 1, 0F);
        Pec2 = new ModelRenderer(this,  0, 39);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0.0F, 0F, 0F);
        // 0.03490658503988659 rad is 2°. Pec1 uses -2° and spans x -4.2 to -0.2, against this
        // plate's 0.2 to 4.2, leaving a 0.4 gap down the centre.
        Pec2.func_78790_a(0.2F, 0.4F, -2.4F, 4, 5, 1, 0F);
        setRotateAngle(Pec2, 0.0F, -0.0F, 0.03490658503988659F);
        Helmet17 = new ModelRenderer(this,  0, 32);
        Helmet17.func_78793_a(0.0F, 0F, 0F);
        // The back panel spans z 3.2 to 4.2, so it straddles the head's back face at z = 4 rather
        // than sitting fully outside it.
        Helmet17.func_78790_a(-4F, -8F, 3.2F, 8, 8, 1, 0F);
        Leg1_1 = new ModelRenderer(this, 50, 40);
        Leg1_1.func_78793_a(0.0F, 0F, 0F);
        Leg1_1.func_78790_a(-2F, 6.3F, -2.2F, 4, 2, 1, 0F);
        Ear3 = new ModelRenderer(this,  0, 86);
        Ear3.func_78793_a(0.0F, 0F, 0F);
        Ear3.func_78790_a(-5.2F, -6F, -1.2F, 1, 1, 1, 0F);
        setRotateAngle(Ear3, 0.0F, -0.4363323129985824F, 0.0F);
        Helmet20 = new ModelRenderer(this,  0, 32);
        Helmet20.field_78809_i = true;
        Helmet20.func_78793_a(0.0F, 0F, 0F);
        // Helmet20 spans x 3.2 to 4.2, mirroring Helmet11's -4.2 to -3.2. Both cover y -8 to -3
        // and z -4 to -1 at the front corners.
        Helmet20.func_78790_a(3.2F, -8F, -4F, 1, 5, 3, 0F);
        Muscle2 = new ModelRenderer(this, 60, 25);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0F, 0F);
        Muscle2.func_78790_a(-0.5F, -1F, -2.2F, 3, 5, 1, 0F);
        Helmet23 = new ModelRenderer(this,  0, 33);
        Helmet23.func_78793_a(0.0F, 0F, 0F);
        Helmet23.func_78790_a(3.18F, -2.94F, -2.99F, 1, 3, 1, 0F);
        Logo16 = new ModelRenderer(this,  0, 68);
        Logo16.func_78793_a(0.0F, 0F, 0F);
        Logo16.func_78790_a(2.38F, 0.35F, -1.72F, 1, 1, 1, 0F);
        setRotateAngle(Logo16, 0.0F, 0.2617993877991494F, 0.7853981633974483F);
        Helmet32 = new ModelRenderer(this,  0, 32);
        Helmet32.func_78793_a(0.0F, 0F, 0F);
        Helmet32.func_78790_a(3.35F, -0.3F, -4.04F, 1, 1, 1, 0F);
        setRotateAngle(Helmet32, -0.17453292519943295F, 0F, -0.6108652381980153F);
        Logo8 = new ModelRenderer(this,  0, 68);
        Logo8.func_78793_a(0.0F, 0F, 0F);
        Logo8.func_78790_a(-3.38F, 0.35F, -1.72F, 1, 1, 1, 0F);
        setRotateAngle(Logo8, 0.0F, -0.2617993877991494F, -0.7853981633974483F);
        Logo6 = new ModelRenderer(this,  0, 68);
        Logo6.func_78793_a(0.0F, 0F, 0F);
        Logo6.func_78790_a(-1.5F, 1.4F, -3F, 1, 1, 1, 0F);
        setRotateAngle(Logo6, 0.2617993877991494F, 0.0F, 0.0F);
        Logo13 = new ModelRenderer(this,  0, 68);
        Logo13.func_78793_a(0.0F, 0F, 0F);
        Logo13.func_78790_a(-0.69F, 1.25F, -2.55F, 1, 1, 1, 0F);
        setRotateAngle(Logo13, 0.0F, 0.2617993877991494F, -0.4363323129985824F);
        Logo21 = new ModelRenderer(this,  0, 68);
        Logo21.func_78793_a(0.0F, 0F, 0F);
        Logo21.func_78790_a(-0.95F, 3.4F, -2.61F, 1, 1, 1, 0F);
        setRotateAngle(Logo21, 0.0F, 0.2617993877991494F, -0.4363323129985824F);
        Logo19 = new ModelRenderer(this,  0, 68);
        Logo19.func_78793_a(0.0F, 0F, 0F);
        Logo19.func_78790_a(-0.95F, 3.12F, -2.61F, 1, 1, 1, 0F);
        setRotateAngle(Logo19, 0.0F, 0.2617993877991494F, -0.4363323129985824F);
        Leg3 = new ModelRenderer(this, 50, 40);
        Leg3.field_78809_i = true;
        Leg3.func_78793_a(0.0F, 0F, 0F);
        Leg3.func_78790_a(1.2F, 6.3F, -2F, 1, 2, 4, 0F);
        Pec1 = new ModelRenderer(this,  0, 39);
        Pec1.func_78793_a(0.0F, 0F, 0F);
        Pec1.func_78790_a(-4.2F, 0.4F, -2.4F, 4, 5, 1, 0F);
        setRotateAngle(Pec1, 0.0F, -0.0F, -0.03490658503988659F);
        Strap2 = new ModelRenderer(this, 18, 45);
        Strap2.func_78793_a(0.0F, 0F, 0F);
        // The 8×1×8 strap spans y -0.95 to 0.05, a thin layer at the bottom face of the head. It
        // is offset 0.1 backward, to z -3.9 to 4.1.
        Strap2.func_78790_a(-4F, -0.95F, -3.9F, 8, 1, 8, 0F);
        Logo15 = new ModelRenderer(this,  0, 68);
        Logo15.func_78793_a(0.0F, 0F, 0F);
        Logo15.func_78790_a(0.75F, 1.4F, -3F, 1, 1, 1, 0F);
        setRotateAngle(Logo15, 0.2617993877991494F, 0.0F, 0.0F);
        Muscle4 = new ModelRenderer(this, 60, 25);
        Muscle4.func_78793_a(0.0F, 0F, 0F);
        Muscle4.func_78790_a(-2.5F, -1F, 1.2F, 3, 5, 1, 0F);
        Leg4_1 = new ModelRenderer(this, 50, 40);
        Leg4_1.func_78793_a(0.0F, 0F, 0F);
        Leg4_1.func_78790_a(1.1F, 6.3F, -2F, 1, 2, 4, 0F);

        // Attaching a part makes it draw with its parent and inherit the parent's pivot and
        // rotation. Every field attached here must already be assigned above, so this block has to
        // stay after the construction block.
        Body.func_78792_a(Logo7);
        LeftArm.func_78792_a(Arm1_1);
        LeftLeg.func_78792_a(Leg4);
        Head.func_78792_a(Helmet5);
        Body.func_78792_a(Logo17);
        RightArm.func_78792_a(Muscle1);
        Head.func_78792_a(A3);
        Body.func_78792_a(Logo4);
        Head.func_78792_a(A2);
        Head.func_78792_a(A5);
        Body.func_78792_a(Logo12);
        LeftLeg.func_78792_a(Leg2);
        LeftArm.func_78792_a(Muscle3);
        RightLeg.func_78792_a(Leg3_1);
        Head.func_78792_a(Helmet13);
        Head.func_78792_a(Ear2);
        LeftArm.func_78792_a(Arm2_1);
        Head.func_78792_a(A1);
        Head.func_78792_a(Ear4);
        LeftArm.func_78792_a(Arm3_1);
        Head.func_78792_a(Helmet4);
        Head.func_78792_a(Helmet31);
        Head.func_78792_a(Helmet11);
        Body.func_78792_a(Logo20);
        Head.func_78792_a(Helmet19);
        Head.func_78792_a(Helmet2);
        RightArm.func_78792_a(Arm3);
        Head.func_78792_a(Helmet7);
        Head.func_78792_a(A4);
        RightArm.func_78792_a(Muscle6);
        Head.func_78792_a(Helmet3);
        RightLeg.func_78792_a(Leg2_1);
        Body.func_78792_a(Logo1);
        Head.func_78792_a(Helmet9);
        Head.func_78792_a(Helmet33);
        Body.func_78792_a(Logo11);
        Body.func_78792_a(Logo3);
        LeftLeg.func_78792_a(Leg1);
        Head.func_78792_a(Helmet10);
        Head.func_78792_a(Helmet30);
        Head.func_78792_a(Helmet21);
        Body.func_78792_a(Logo18);
        Body.func_78792_a(Logo10);
        Body.func_78792_a(Logo9);
        Head.func_78792_a(Helmet8);
        LeftArm.func_78792_a(Muscle5);
        Body.func_78792_a(Logo5);
        Head.func_78792_a(Ear1);
        Head.func_78792_a(Helmet22);
        Body.func_78792_a(Logo14);
        Head.func_78792_a(Helmet12);
        RightArm.func_78792_a(Arm2);
        Body.func_78792_a(Logo2);
        RightArm.func_78792_a(Arm1);
        Head.func_78792_a(Helmet6);
        Body.func_78792_a(Pec2);
        Head.func_78792_a(Helmet17);
        RightLeg.func_78792_a(Leg1_1);
        Head.func_78792_a(Ear3);
        Head.func_78792_a(Helmet20);
        LeftArm.func_78792_a(Muscle2);
        Head.func_78792_a(Helmet23);
        Body.func_78792_a(Logo16);
        Head.func_78792_a(Helmet32);
        Body.func_78792_a(Logo8);
        Body.func_78792_a(Logo6);
        Body.func_78792_a(Logo13);
        Body.func_78792_a(Logo21);
        Body.func_78792_a(Logo19);
        LeftLeg.func_78792_a(Leg3);
        Body.func_78792_a(Pec1);
        Head.func_78792_a(Strap2);
        Body.func_78792_a(Logo15);
        RightArm.func_78792_a(Muscle4);
        RightLeg.func_78792_a(Leg4_1);

        // Each of the six main parts is hung on an inherited renderer, never drawn on its own. It
        // therefore takes on whatever position and angles the parent class gives that renderer.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The parent's draw call runs first, and it draws whatever this model has hung on its
        // inherited renderers.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The same values go to func_78087_a, reordered to its signature, with entity moved from
        // first to last.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * setRotateAngle overwrites all three angles at once, in radians about X, Y and Z. Pass 0F for
     * an axis meant to stay untilted, since an earlier value on that axis is replaced.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
