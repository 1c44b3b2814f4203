/*
 * Builds a wearable player-shaped model as a tree of boxes. The constructor first creates six base
 * boxes with the usual head, body, arm and leg sizes and a large set of small trim boxes. It
 * places and tilts each trim with setRotateAngle, hangs the trims on the base boxes, and finally
 * hangs the six base boxes on parts inherited from ModelPlayer. Every box gets a pivot of 0,0,0,
 * so its place comes only from its box offsets, its angles and the inherited part it ends up
 * under, and it moves with that part's pose. All boxes are created before any attach call runs.
 * The render override only delegates to the superclass draw and then to func_78087_a, so the trim
 * geometry is fixed once the constructor returns.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Captain America The First Avenger Suit Model
 */

public class ModelCaptainAmericaFirstAvengerV2 extends ModelPlayer
{
    /**
     * The six base boxes. The constructor makes Head 8x8x8, Body 8x12x4 and each arm and leg
     * 4x12x4, attaches each to one inherited part, and hangs every trim on one of these six rather
     * than on the inherited parts directly.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Trim boxes that the constructor hangs on Head. The numbers have gaps and do not follow
     * position, so find a part by searching for its name in the constructor, not by guessing from
     * its number.
     */
    public ModelRenderer Helmet7;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet10;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet20;
    public ModelRenderer Helmet21;
    public ModelRenderer Helmet17;
    public ModelRenderer Helmet11;
    public ModelRenderer Helmet19;
    public ModelRenderer Helmet30;
    public ModelRenderer Helmet31;
    public ModelRenderer Helmet32;
    public ModelRenderer Helmet33;
    public ModelRenderer Helmet35;
    public ModelRenderer Helmet36;
    public ModelRenderer Helmet37;
    public ModelRenderer Helmet38;
    public ModelRenderer Helmet39;
    public ModelRenderer Helmet40;
    public ModelRenderer Helmet41;
    public ModelRenderer Helmet42;
    public ModelRenderer Helmet43;
    public ModelRenderer Helmet44;
    public ModelRenderer Helmet45;
    public ModelRenderer Helmet46;
    public ModelRenderer Helmet47;
    public ModelRenderer Helmet48;
    public ModelRenderer Helmet49;
    public ModelRenderer Helmet50;
    public ModelRenderer Helmet51;
    public ModelRenderer Helmet52;
    public ModelRenderer Helmet53;
    public ModelRenderer Helmet54;
    public ModelRenderer Helmet55;
    public ModelRenderer Helmet56;
    public ModelRenderer Helmet57;
    public ModelRenderer Helmet58;
    public ModelRenderer Helmet59;
    public ModelRenderer Helmet60;
    public ModelRenderer Helmet61;
    public ModelRenderer Helmet62;
    public ModelRenderer Helmet63;
    public ModelRenderer Helmet64;
    public ModelRenderer Helmet65;
    public ModelRenderer Helmet12;
    public ModelRenderer Helmet66;
    public ModelRenderer Helmet67;
    public ModelRenderer Helmet68;
    public ModelRenderer Helmet69;
    public ModelRenderer Helmet70;
    public ModelRenderer Helmet71;
    /**
     * Four boxes attached to Head. A1 and A2 are 1x2x1, at x -2.85 and 1.85, and are turned about
     * Y and Z by equal angles of opposite sign. A3 and A4 are 1x1x1 on the centre line (x -0.5 to
     * 0.5) and are tilted only about X, by +15 and -15 degrees.
     */
    public ModelRenderer A1;
    public ModelRenderer A2;
    public ModelRenderer A3;
    public ModelRenderer A4;
    /**
     * Eight small Head trims, all with the mirror flag set. They come in left/right pairs whose X
     * angle is equal and whose Y and Z angles are negated, for example HelmetEars1 and
     * HelmetEars5, or HelmetEars3 and HelmetEars7.
     */
    public ModelRenderer HelmetEars1;
    public ModelRenderer HelmetEars2;
    public ModelRenderer HelmetEars3;
    public ModelRenderer HelmetEars4;
    public ModelRenderer HelmetEars5;
    public ModelRenderer HelmetEars6;
    public ModelRenderer HelmetEars7;
    public ModelRenderer HelmetEars8;
    /**
     * Two 4x5x1 plates on Body, starting at x -4.2 and 0.2. They are tilted 2 degrees about Z in
     * opposite directions, and they sit 0.4 in front of Body's front face (z -2.4 against -2).
     */
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    /**
     * Twenty-one Body trims. Logo1 is a 4x4x1 plate. Logo2 to Logo21 are each a 1x1x1 cube that
     * samples texture offset 0,68, so they show the same texture patch and differ only in place
     * and angle.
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
    /**
     * Waist and torso trims. Every Belt and BeltStrap field is attached to Body, so they all
     * follow Body's pose.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer BeltStrap1;
    public ModelRenderer BeltStrap2;
    public ModelRenderer BeltStrap3;
    public ModelRenderer BeltStrap4;
    public ModelRenderer Belt9;
    public ModelRenderer BeltStrap5;
    public ModelRenderer BeltStrap6;
    public ModelRenderer BeltStrap7;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer BeltStrap8;
    public ModelRenderer BeltStrap9;
    public ModelRenderer BeltStrap10;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    public ModelRenderer Belt15;
    public ModelRenderer BeltStrap11;
    public ModelRenderer BeltStrap12;
    public ModelRenderer Belt18;
    public ModelRenderer Belt19;
    public ModelRenderer BeltStrap13;
    public ModelRenderer BeltStrap14;
    public ModelRenderer BeltStrap15;
    public ModelRenderer BeltStrap16;
    public ModelRenderer BeltStrap17;
    public ModelRenderer BeltStrap18;
    /**
     * Body trims. Strap1 and Strap2 are 1x13x1 bars, one unit longer than Body's 12-unit height,
     * and are turned 35 degrees about Z. Strap3 is a 2x3x1 plate and Strap4 is a 1x1x5 bar that
     * runs through the full depth of the body.
     */
    public ModelRenderer Strap1;
    public ModelRenderer Strap2;
    public ModelRenderer Strap3;
    public ModelRenderer Strap4;
    public ModelRenderer BeltStrap19;
    /**
     * Muscle2, Muscle3 and Muscle5 go on LeftArm, and Muscle1, Muscle4 and Muscle6 go on RightArm.
     * Each is laid out as the x-mirror of a partner on the other arm.
     */
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    /**
     * Unsuffixed ArmPart fields, together with RedStar1, are attached to LeftArm. Their boxes sit
     * mostly at positive x, matching LeftArm's box span of x -1 to 3.
     */
    public ModelRenderer ArmPart1;
    public ModelRenderer ArmPart2;
    public ModelRenderer ArmPart3;
    public ModelRenderer ArmPart4;
    public ModelRenderer ArmPart5;
    public ModelRenderer ArmPart6;
    public ModelRenderer ArmPart7;
    public ModelRenderer RedStar1;
    public ModelRenderer ArmPart8;
    public ModelRenderer ArmPart9;
    public ModelRenderer ArmPart10;
    public ModelRenderer ArmPart11;
    public ModelRenderer ArmPart12;
    public ModelRenderer ArmPart13;
    public ModelRenderer ArmPart14;
    public ModelRenderer ArmPart15;
    public ModelRenderer ArmPart16;
    public ModelRenderer ArmPart17;
    public ModelRenderer ArmPart18;
    public ModelRenderer ArmPart19;
    public ModelRenderer ArmPart20;
    public ModelRenderer ArmPart21;
    public ModelRenderer ArmPart22;
    public ModelRenderer ArmPart23;
    public ModelRenderer ArmPart24;
    public ModelRenderer ArmPart25;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    /**
     * The _1 ArmPart fields, together with RedStar2, are attached to RightArm (box span x -3 to
     * 1). Each is laid out against an unsuffixed partner: for example ArmPart19 spans x 2 to 4 and
     * ArmPart19_1 spans x -4 to -2, with Z angles of +15 and -15 degrees.
     */
    public ModelRenderer ArmPart1_1;
    public ModelRenderer ArmPart2_1;
    public ModelRenderer ArmPart3_1;
    public ModelRenderer ArmPart4_1;
    public ModelRenderer ArmPart5_1;
    public ModelRenderer ArmPart6_1;
    public ModelRenderer ArmPart7_1;
    public ModelRenderer RedStar2;
    public ModelRenderer ArmPart8_1;
    public ModelRenderer ArmPart9_1;
    public ModelRenderer ArmPart10_1;
    public ModelRenderer ArmPart11_1;
    public ModelRenderer ArmPart12_1;
    public ModelRenderer ArmPart13_1;
    public ModelRenderer ArmPart14_1;
    public ModelRenderer ArmPart15_1;
    public ModelRenderer ArmPart16_1;
    public ModelRenderer ArmPart17_1;
    public ModelRenderer ArmPart18_1;
    public ModelRenderer ArmPart19_1 = new ModelRenderer(this, 4, 40);
    public ModelRenderer ArmPart20_1;
    public ModelRenderer ArmPart21_1;
    public ModelRenderer ArmPart22_1;
    public ModelRenderer ArmPart23_1;
    public ModelRenderer ArmPart24_1;
    public ModelRenderer ArmPart25_1;
    /**
     * Leg1 to Leg4 form a band on RightLeg between y 6.3 and 8.3, one box per side of the 4x4 leg.
     * Leg1_1 to Leg4_1 form the matching band on LeftLeg.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg3;
    public ModelRenderer Leg2;
    public ModelRenderer Leg4;
    /**
     * All thirteen LegHolster boxes are attached to RightLeg. Most sit near x -2.5 to -1.3, the
     * leg's -x side, so together they form a cluster on that side only.
     */
    public ModelRenderer LegHolster1;
    public ModelRenderer LegHolster3;
    public ModelRenderer LegHolster2;
    public ModelRenderer LegHolster4;
    public ModelRenderer LegHolster5;
    public ModelRenderer LegHolster6;
    public ModelRenderer LegHolster7;
    public ModelRenderer LegHolster8;
    public ModelRenderer LegHolster9;
    public ModelRenderer LegHolster10;
    public ModelRenderer LegHolster11;
    public ModelRenderer LegHolster12;
    public ModelRenderer LegHolster13;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg4_1;
    public ModelRenderer Leg1_1;

    /**
     * modelSize is used only by the superclass constructor. Every box added here passes 0.0F as
     * the last func_78790_a argument, so these trims keep the same size whatever modelSize is.
     */
    public ModelCaptainAmericaFirstAvengerV2(float modelSize) {
        // This runs before any field initializer, so ArmPart19_1 is still null at this point. The
        // four values are forwarded as they are; what ModelPlayer does with them is decided in
        // that class.
        super(modelSize, 0, 150, 100);
        // ArmPart19_1 already exists from its initializer, so it is set up here without new.
        // Assigning a fresh ModelRenderer here would replace the initialized instance.
        this.ArmPart19_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box arguments are the corner offset from the pivot (x, y, z), then integer width,
        // height and depth, then an inflation of 0. Here the box spans x -4 to -2, y 2.5 to 3.5
        // and z 1.4 to 2.4.
        this.ArmPart19_1.func_78790_a(-4.0F, 2.5F, 1.4F, 2, 1, 1, 0.0F);
        // -0.2617994 rad is -15 degrees. Because the pivot is 0,0,0, the box swings around
        // RightArm's origin, not around its own centre, so its offset and its angle have to be
        // changed together.
        this.setRotateAngle(ArmPart19_1, 0.0F, 0.0F, -0.2617994F);
        // The two integers after the model are the texture offset. Each Logo cube from Logo2 on
        // uses 0,68, so moving that offset changes the texture of all of them at once.
        this.Logo14 = new ModelRenderer(this, 0, 68);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(0.5F, 1.4F, -3.0F, 1, 1, 1, 0.0F);
        // Worked example of the pivot effect: the box corner at y 1.4, z -3 lies about 3.31 units
        // from Body's origin. A 15 degree turn about X (0.2618 rad) therefore moves it about 0.87
        // units along an arc, far more than its own 1-unit size.
        this.setRotateAngle(Logo14, 0.2617994F, 0.0F, 0.0F);
        this.ArmPart20 = new ModelRenderer(this, 2, 90);
        // The mirror flag is read when a box is added, so it has to be set before func_78790_a.
        // Setting it afterwards would leave this box's texture unflipped.
        this.ArmPart20.field_78809_i = true;
        this.ArmPart20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart20.func_78790_a(-1.3F, -1.3F, 1.5F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart20, 0.0F, 0.0F, 0.6981317F);
        this.Helmet48 = new ModelRenderer(this, 2, 33);
        this.Helmet48.func_78793_a(0.0F, 0.0F, 0.0F);
        // This box spans y -3.4 to -1.4 and z -5.05 to -4.05, starting just ahead of Head's front
        // face at z -4. The -45 degree X tilt below swings it around Head's origin. Helmet49 uses
        // the opposite +45 degrees from a rear offset, and Helmet39 and Helmet42 repeat the pair
        // at x 3.23.
        this.Helmet48.func_78790_a(-4.23F, -3.4F, -5.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet48, -0.7853982F, 0.0F, 0.0F);
        this.Logo7 = new ModelRenderer(this, 0, 68);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-1.75F, 1.4F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo7, 0.2617994F, 0.0F, 0.0F);
        this.ArmPart3_1 = new ModelRenderer(this, 4, 40);
        this.ArmPart3_1.field_78809_i = true;
        this.ArmPart3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart3_1.func_78790_a(-4.0F, 2.5F, -2.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart3_1, 0.0F, 0.0F, -0.2617994F);
        this.ArmPart24 = new ModelRenderer(this, 0, 89);
        this.ArmPart24.field_78809_i = true;
        this.ArmPart24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart24.func_78790_a(1.43F, 2.1F, 1.52F, 2, 1, 1, 0.0F);
        this.LegHolster6 = new ModelRenderer(this, 85, 87);
        this.LegHolster6.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 3x1x1 box is turned +15 degrees about Z. LegHolster7, with the same size, is turned
        // -15 degrees from a shifted offset, so the two form a crossing pair on the front (z
        // -2.15). LegHolster10 and LegHolster9 repeat the pair at the back.
        this.LegHolster6.func_78790_a(-1.8F, 1.1F, -2.15F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LegHolster6, 0.0F, 0.0F, 0.2617994F);
        this.Helmet3 = new ModelRenderer(this, 2, 39);
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-0.2F, -4.3F, -4.54F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet3, -0.06981317F, 0.0F, 0.0F);
        this.ArmPart2 = new ModelRenderer(this, 4, 40);
        this.ArmPart2.field_78809_i = true;
        this.ArmPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart2.func_78790_a(0.7F, 0.0F, -2.42F, 2, 4, 1, 0.0F);
        this.setRotateAngle(ArmPart2, 0.0F, 0.0F, -0.08726646F);
        this.ArmPart8 = new ModelRenderer(this, 2, 90);
        this.ArmPart8.field_78809_i = true;
        this.ArmPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart8.func_78790_a(-0.9F, -0.7F, -2.5F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart8, 0.0F, 0.0F, 0.34906584F);
        this.HelmetEars7 = new ModelRenderer(this, 0, 69);
        this.HelmetEars7.field_78809_i = true;
        this.HelmetEars7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars7.func_78790_a(-3.04F, -7.7F, -0.7F, 1, 1, 2, 0.0F);
        this.setRotateAngle(HelmetEars7, 0.17453292F, 0.05235988F, -0.17453292F);
        this.BeltStrap14 = new ModelRenderer(this, 1, 87);
        this.BeltStrap14.field_78809_i = true;
        this.BeltStrap14.func_78793_a(0.0F, 0.0F, 0.0F);
        // 0.61086524 rad is 35 degrees, the same Z angle as Strap1 to Strap4. That makes this back
        // strap run parallel to those bars, whose angles are also measured about Body's origin.
        this.BeltStrap14.func_78790_a(2.35F, -2.8F, 1.52F, 1, 5, 1, 0.0F);
        this.setRotateAngle(BeltStrap14, 0.0F, 0.0F, 0.61086524F);
        this.Strap4 = new ModelRenderer(this, 83, 68);
        this.Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Worked numbers: the box spans z -2.5 to 2.5, which is 5 units against Body's depth of 4
        // (z -2 to 2). It sticks out 0.5 at both the front and the back, so it stays visible on
        // both faces after the 35 degree turn.
        this.Strap4.func_78790_a(2.0F, -2.5F, -2.5F, 1, 1, 5, 0.0F);
        this.setRotateAngle(Strap4, 0.0F, 0.0F, 0.61086524F);
        this.RedStar2 = new ModelRenderer(this, 86, 44);
        this.RedStar2.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans x -3.75 to -2.75, while RightArm's outer face is at x -3. Muscle6 on the
        // same arm spans -3.65 to -2.65, so this box stands 0.1 further out and is drawn over it.
        this.RedStar2.func_78790_a(-3.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
        this.Logo12 = new ModelRenderer(this, 0, 68);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(-2.55F, 2.95F, -1.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo12, -0.2617994F, -0.0F, -0.43633232F);
        this.Helmet61 = new ModelRenderer(this, 28, 80);
        this.Helmet61.field_78809_i = true;
        this.Helmet61.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet61.func_78790_a(-1.0F, -0.3F, -4.15F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Helmet61, -0.2617994F, 0.0F, 0.0F);
        this.LegHolster1 = new ModelRenderer(this, 88, 87);
        this.LegHolster1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans x -2.3 to -1.3 against the leg's face at -2, so it sticks out 0.3. Its
        // 4-unit depth (z -1.8 to 2.2) runs along the side of the leg.
        this.LegHolster1.func_78790_a(-2.3F, 0.1F, -1.8F, 1, 1, 4, 0.0F);
        this.Belt14 = new ModelRenderer(this, 3, 87);
        this.Belt14.field_78809_i = true;
        this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt14.func_78790_a(-3.15F, 4.2F, -2.41F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt14, 0.0F, 0.0F, -0.2617994F);
        this.Helmet31 = new ModelRenderer(this, 0, 32);
        this.Helmet31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet31.func_78790_a(-4.75F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet31, -0.17453292F, 0.0F, 0.61086524F);
        this.ArmPart18_1 = new ModelRenderer(this, 4, 40);
        this.ArmPart18_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart18_1.func_78790_a(-3.1F, -0.1F, 1.38F, 1, 4, 1, 0.0F);
        this.BeltStrap16 = new ModelRenderer(this, 2, 87);
        this.BeltStrap16.field_78809_i = true;
        this.BeltStrap16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap16.func_78790_a(-0.5F, 6.0F, 1.1F, 1, 4, 1, 0.0F);
        this.LegHolster11 = new ModelRenderer(this, 85, 87);
        this.LegHolster11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster11.func_78790_a(-0.1F, 1.3F, 1.2F, 1, 2, 1, 0.0F);
        this.ArmPart7 = new ModelRenderer(this, 4, 40);
        this.ArmPart7.field_78809_i = true;
        this.ArmPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart7.func_78790_a(2.35F, 3.4F, -2.0F, 1, 1, 4, 0.0F);
        this.Helmet60 = new ModelRenderer(this, 28, 80);
        this.Helmet60.field_78809_i = true;
        this.Helmet60.func_78793_a(0.0F, 0.0F, 0.0F);
        // An 8-wide bar spanning x -4 to 4, the full width of Head, tilted +15 degrees about X. It
        // starts at z -4, flush with Head's front face, so the tilt alone decides how far it leans
        // out from the face.
        this.Helmet60.func_78790_a(-4.0F, -1.7F, -4.0F, 8, 1, 1, 0.0F);
        this.setRotateAngle(Helmet60, 0.2617994F, 0.0F, 0.0F);
        this.LegHolster2 = new ModelRenderer(this, 88, 87);
        this.LegHolster2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster2.func_78790_a(-2.28F, -0.1F, 0.3F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LegHolster2, -0.2617994F, 0.0F, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ArmPart10_1 = new ModelRenderer(this, 0, 91);
        this.ArmPart10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart10_1.func_78790_a(-2.2F, 0.45F, -2.48F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmPart10_1, 0.0F, 0.0F, 0.17453292F);
        this.Leg3 = new ModelRenderer(this, 0, 77);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        // This band box spans x -2.3 to -1.3, 0.3 outside the leg's -x face. Leg4 spans 1.1 to
        // 2.1, only 0.1 outside the +x face, and Leg1 and Leg2 stand 0.3 out at the front and
        // back. The band is therefore not the same thickness on every side.
        this.Leg3.func_78790_a(-2.3F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
        this.HelmetEars5 = new ModelRenderer(this, 0, 69);
        this.HelmetEars5.field_78809_i = true;
        this.HelmetEars5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars5.func_78790_a(-4.29F, -7.6F, 0.1F, 1, 2, 1, 0.0F);
        this.setRotateAngle(HelmetEars5, 0.43633232F, 0.08726646F, 0.027925268F);
        this.Logo4 = new ModelRenderer(this, 0, 68);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-0.31F, 1.25F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo4, 0.0F, -0.2617994F, 0.43633232F);
        this.Belt4 = new ModelRenderer(this, 48, 73);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        // One side of the waist ring between y 9.5 and 11.5. This box spans x -4.15 to -3.15, and
        // Belt5 spans 3.15 to 4.15, each 0.15 outside Body's ±4 side faces. Belt3 and Belt6 close
        // the ring at the front and back.
        this.Belt4.func_78790_a(-4.15F, 9.5F, -2.0F, 1, 2, 4, 0.0F);
        this.Helmet62 = new ModelRenderer(this, 28, 80);
        this.Helmet62.field_78809_i = true;
        this.Helmet62.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet62.func_78790_a(0.45F, -0.7F, -4.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet62, -0.2617994F, 0.0F, 0.43633232F);
        this.ArmPart9_1 = new ModelRenderer(this, 0, 91);
        this.ArmPart9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart9_1.func_78790_a(-2.0F, -0.2F, -2.52F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart9_1, 0.0F, 0.0F, -0.34906584F);
        this.A3 = new ModelRenderer(this, 0, 72);
        this.A3.func_78793_a(0.0F, 0.0F, 0.0F);
        // A3 spans y -8 to -7, the top row of Head's 8-unit height, and is tilted 15 degrees about
        // X around Head's origin. That lifts its front edge slightly out of the top face.
        this.A3.func_78790_a(-0.5F, -8.0F, -2.41F, 1, 1, 1, 0.0F);
        this.setRotateAngle(A3, 0.2617994F, 0.0F, 0.0F);
        this.Strap3 = new ModelRenderer(this, 76, 87);
        this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        // This is the only Strap with a nonzero X angle other than Strap1 and Strap2. Its 3 degree
        // X tilt matches Strap1, so the plate follows that bar's lean off the chest.
        this.Strap3.func_78790_a(1.6F, 4.9F, -3.15F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Strap3, 0.05235988F, 0.0F, 0.61086524F);
        this.Belt12 = new ModelRenderer(this, 3, 87);
        this.Belt12.field_78809_i = true;
        this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt12.func_78790_a(3.95F, 3.65F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt12, 0.034906585F, 0.0F, 0.34906584F);
        this.ArmPart12_1 = new ModelRenderer(this, 2, 89);
        this.ArmPart12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart12_1.func_78790_a(-4.1F, 1.8F, -2.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart12_1, 0.0F, 0.0F, -0.2617994F);
        this.Helmet54 = new ModelRenderer(this, 39, 80);
        this.Helmet54.field_78809_i = true;
        this.Helmet54.func_78793_a(0.0F, 0.0F, 0.0F);
        // The box spans x 3.18 to 4.18, just past Head's +x face at 4. Helmet67 uses the mirrored
        // offset -4.18. Each side of the head carries the same stack of thin side pieces at
        // matching heights.
        this.Helmet54.func_78790_a(3.18F, -2.97F, -4.0F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Helmet54, -0.17453292F, 0.0F, 0.0F);
        this.Belt18 = new ModelRenderer(this, 17, 90);
        this.Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt18.func_78790_a(-4.35F, 8.8F, -1.8F, 1, 3, 2, 0.0F);
        this.Helmet20 = new ModelRenderer(this, 0, 36);
        this.Helmet20.field_78809_i = true;
        this.Helmet20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet20.func_78790_a(3.3F, -8.0F, -4.0F, 1, 4, 2, 0.0F);
        this.ArmPart4_1 = new ModelRenderer(this, 2, 39);
        this.ArmPart4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart4_1.func_78790_a(-3.0F, -2.0F, -2.35F, 4, 2, 1, 0.0F);
        this.BeltStrap12 = new ModelRenderer(this, 2, 39);
        this.BeltStrap12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap12.func_78790_a(-4.2F, -2.6F, 1.35F, 2, 5, 1, 0.0F);
        this.setRotateAngle(BeltStrap12, 0.0F, 0.0F, -0.61086524F);
        this.Leg4_1 = new ModelRenderer(this, 0, 77);
        this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4_1.func_78790_a(-2.11F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
        this.LegHolster3 = new ModelRenderer(this, 85, 87);
        this.LegHolster3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster3.func_78790_a(-2.3F, 1.1F, -1.8F, 1, 3, 2, 0.0F);
        this.Leg2 = new ModelRenderer(this, 0, 78);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-2.0F, 6.3F, 1.3F, 4, 2, 1, 0.0F);
        this.Helmet59 = new ModelRenderer(this, 34, 92);
        this.Helmet59.field_78809_i = true;
        this.Helmet59.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet59.func_78790_a(3.18F, -1.7F, -3.9F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Helmet59, 0.34906584F, 0.0F, -0.08726646F);
        this.Muscle6 = new ModelRenderer(this, 86, 29);
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.65F, -1.7F, -1.5F, 1, 4, 3, 0.0F);
        this.BeltStrap15 = new ModelRenderer(this, 2, 87);
        this.BeltStrap15.field_78809_i = true;
        this.BeltStrap15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap15.func_78790_a(3.5F, -2.0F, 1.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BeltStrap15, 0.0F, 0.0F, 0.34906584F);
        this.Helmet5 = new ModelRenderer(this, 5, 36);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-4.0F, -4.7F, -4.3F, 1, 2, 1, 0.0F);
        this.ArmPart15_1 = new ModelRenderer(this, 2, 39);
        this.ArmPart15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart15_1.func_78790_a(-1.7F, -1.5F, 1.4F, 3, 2, 1, 0.0F);
        this.setRotateAngle(ArmPart15_1, 0.0F, 0.0F, -0.6981317F);
        this.ArmPart20_1 = new ModelRenderer(this, 2, 90);
        this.ArmPart20_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart20_1.func_78790_a(-1.7F, -1.3F, 1.5F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart20_1, 0.0F, 0.0F, -0.6981317F);
        this.HelmetEars3 = new ModelRenderer(this, 0, 69);
        this.HelmetEars3.field_78809_i = true;
        this.HelmetEars3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars3.func_78790_a(2.04F, -7.7F, -0.7F, 1, 1, 2, 0.0F);
        this.setRotateAngle(HelmetEars3, 0.17453292F, -0.05235988F, 0.17453292F);
        this.BeltStrap10 = new ModelRenderer(this, 2, 94);
        this.BeltStrap10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap10.func_78790_a(-4.2F, 3.7F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BeltStrap10, 0.0F, 0.0F, -0.34906584F);
        this.Logo3 = new ModelRenderer(this, 0, 68);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(-0.69F, 0.9F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo3, 0.0F, 0.2617994F, -0.43633232F);
        this.HelmetEars2 = new ModelRenderer(this, 0, 69);
        this.HelmetEars2.field_78809_i = true;
        this.HelmetEars2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars2.func_78790_a(1.96F, -8.3F, -1.83F, 1, 1, 3, 0.0F);
        this.setRotateAngle(HelmetEars2, 0.12217305F, -0.023561945F, 0.17453292F);
        this.Helmet37 = new ModelRenderer(this, 0, 32);
        this.Helmet37.field_78809_i = true;
        this.Helmet37.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x3x6 side plate spanning z -2 to 4, covering the rear three quarters of Head's +x
        // side at y -8 to -5. Helmet46 is its -x twin, and Helmet20 and Helmet11 cover the front
        // two units below.
        this.Helmet37.func_78790_a(3.3F, -8.0F, -2.0F, 1, 3, 6, 0.0F);
        this.ArmPart10 = new ModelRenderer(this, 0, 91);
        this.ArmPart10.field_78809_i = true;
        this.ArmPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart10.func_78790_a(1.2F, 0.45F, -2.48F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmPart10, 0.0F, 0.0F, -0.17453292F);
        this.ArmPart22 = new ModelRenderer(this, 0, 91);
        this.ArmPart22.field_78809_i = true;
        this.ArmPart22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart22.func_78790_a(1.2F, 0.45F, 1.48F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmPart22, 0.0F, 0.0F, -0.17453292F);
        this.Helmet38 = new ModelRenderer(this, 0, 37);
        this.Helmet38.field_78809_i = true;
        this.Helmet38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet38.func_78790_a(3.25F, -5.35F, -3.44F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Helmet38, -0.17453292F, 0.0F, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.field_78809_i = true;
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // This arm box spans x -3 to 1, and LeftArm's box spans -1 to 3, so each arm's wider half
        // lies on its outer side. Trims on each arm are offset to match.
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt19 = new ModelRenderer(this, 17, 90);
        this.Belt19.field_78809_i = true;
        this.Belt19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt19.func_78790_a(3.35F, 8.8F, -1.8F, 1, 3, 2, 0.0F);
        this.ArmPart6_1 = new ModelRenderer(this, 4, 39);
        this.ArmPart6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 3x6x4 shoulder box spanning x -3.3 to -0.3 and y -2.3 to 3.7. It overhangs RightArm's
        // outer face (-3) and top (-2) by 0.3 each. ArmPart6 does the same on LeftArm at x 0.3 to
        // 3.3.
        this.ArmPart6_1.func_78790_a(-3.3F, -2.3F, -2.0F, 3, 6, 4, 0.0F);
        this.Helmet66 = new ModelRenderer(this, 63, 80);
        this.Helmet66.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet66.func_78790_a(-4.2F, -5.47F, -2.2F, 1, 3, 3, 0.0F);
        this.BeltStrap4 = new ModelRenderer(this, 2, 87);
        this.BeltStrap4.field_78809_i = true;
        this.BeltStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap4.func_78790_a(3.5F, -2.0F, -2.52F, 1, 6, 4, 0.0F);
        this.setRotateAngle(BeltStrap4, 0.0F, 0.0F, 0.34906584F);
        this.Belt8 = new ModelRenderer(this, 56, 44);
        this.Belt8.field_78809_i = true;
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Small equal tilts of 3 degrees about X and Z lean this 2x5x1 plate (z -2.72 to -1.72)
        // off Body's front face. Belt9 uses -3 degrees about Z at the mirrored offset.
        this.Belt8.func_78790_a(1.3F, 4.8F, -2.72F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Belt8, 0.05235988F, 0.0F, 0.05235988F);
        this.BeltStrap13 = new ModelRenderer(this, 2, 87);
        this.BeltStrap13.field_78809_i = true;
        this.BeltStrap13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap13.func_78790_a(3.0F, -2.8F, 1.5F, 1, 5, 1, 0.0F);
        this.setRotateAngle(BeltStrap13, 0.0F, 0.0F, 0.61086524F);
        this.BeltStrap9 = new ModelRenderer(this, 2, 87);
        this.BeltStrap9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap9.func_78790_a(-4.5F, -2.0F, -2.52F, 1, 6, 4, 0.0F);
        this.setRotateAngle(BeltStrap9, 0.0F, 0.0F, -0.34906584F);
        this.ArmPart1_1 = new ModelRenderer(this, 2, 39);
        this.ArmPart1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart1_1.func_78790_a(-2.0F, -0.9F, -2.4F, 3, 2, 1, 0.0F);
        this.setRotateAngle(ArmPart1_1, 0.0F, 0.0F, -0.34906584F);
        this.BeltStrap5 = new ModelRenderer(this, 2, 39);
        this.BeltStrap5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap5.func_78790_a(-4.7F, -1.6F, -2.48F, 2, 6, 1, 0.0F);
        this.setRotateAngle(BeltStrap5, 0.0F, 0.0F, -0.34906584F);
        this.Logo10 = new ModelRenderer(this, 0, 68);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-0.05F, 3.4F, -2.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo10, 0.0F, -0.2617994F, 0.43633232F);
        this.LegHolster12 = new ModelRenderer(this, 90, 87);
        this.LegHolster12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster12.func_78790_a(0.05F, 1.8F, -2.1F, 2, 1, 4, 0.0F);
        this.Helmet52 = new ModelRenderer(this, 3, 35);
        this.Helmet52.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet52.func_78790_a(-4.1F, -4.9F, 3.58F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Helmet52, 0.08726646F, 0.0F, 0.0F);
        this.Helmet11 = new ModelRenderer(this, 0, 36);
        this.Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet11.func_78790_a(-4.3F, -8.0F, -4.0F, 1, 4, 2, 0.0F);
        this.Belt13 = new ModelRenderer(this, 3, 87);
        this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt13.func_78790_a(-4.75F, 4.1F, -0.48F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Belt13, -0.43633232F, 0.0F, -0.34906584F);
        this.BeltStrap3 = new ModelRenderer(this, 3, 89);
        this.BeltStrap3.field_78809_i = true;
        this.BeltStrap3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap3.func_78790_a(2.9F, -2.0F, -2.54F, 1, 6, 4, 0.0F);
        this.setRotateAngle(BeltStrap3, 0.0F, 0.0F, 0.34906584F);
        this.Helmet71 = new ModelRenderer(this, 37, 80);
        this.Helmet71.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet71.func_78790_a(-4.13F, -3.72F, -1.62F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet71, 0.43633232F, 0.0F, 0.0F);
        this.ArmPart2_1 = new ModelRenderer(this, 4, 40);
        this.ArmPart2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart2_1.func_78790_a(-2.7F, 0.0F, -2.42F, 2, 4, 1, 0.0F);
        this.setRotateAngle(ArmPart2_1, 0.0F, 0.0F, 0.08726646F);
        this.LegHolster10 = new ModelRenderer(this, 85, 87);
        this.LegHolster10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster10.func_78790_a(-1.8F, 1.1F, 0.15F, 3, 1, 2, 0.0F);
        this.setRotateAngle(LegHolster10, 0.0F, 0.0F, 0.2617994F);
        this.LegHolster8 = new ModelRenderer(this, 85, 87);
        this.LegHolster8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster8.func_78790_a(-0.1F, 1.3F, -2.2F, 1, 2, 1, 0.0F);
        this.Leg2_1 = new ModelRenderer(this, 0, 78);
        this.Leg2_1.field_78809_i = true;
        this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(-2.0F, 6.3F, 1.3F, 4, 2, 1, 0.0F);
        this.BeltStrap6 = new ModelRenderer(this, 2, 39);
        this.BeltStrap6.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 2x1x4 cap spanning the body's depth, turned -20 degrees like BeltStrap5 above it. With
        // BeltStrap2 on the other side, these pieces close the top of each 2x6x1 strap.
        this.BeltStrap6.func_78790_a(-4.7F, -1.9F, -2.0F, 2, 1, 4, 0.0F);
        this.setRotateAngle(BeltStrap6, 0.0F, 0.0F, -0.34906584F);
        this.Logo2 = new ModelRenderer(this, 0, 68);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-0.31F, 0.9F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo2, 0.0F, -0.2617994F, 0.43633232F);
        this.LegHolster7 = new ModelRenderer(this, 85, 87);
        this.LegHolster7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster7.func_78790_a(-3.0F, 2.4F, -2.15F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LegHolster7, 0.0F, 0.0F, -0.2617994F);
        this.Belt9 = new ModelRenderer(this, 56, 44);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(-3.3F, 4.8F, -2.72F, 2, 5, 1, 0.0F);
        this.setRotateAngle(Belt9, 0.05235988F, 0.0F, -0.05235988F);
        this.Helmet49 = new ModelRenderer(this, 2, 33);
        this.Helmet49.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet49.func_78790_a(-4.23F, -4.1F, 3.0F, 1, 2, 1, 0.0F);
        // The same 1x2x1 shape as Helmet48 but at the back (z 3 to 4) with the opposite +45 degree
        // X angle. The two lean outward symmetrically front and back around Head's origin.
        this.setRotateAngle(Helmet49, 0.7853982F, 0.0F, 0.0F);
        this.Helmet57 = new ModelRenderer(this, 37, 80);
        this.Helmet57.field_78809_i = true;
        this.Helmet57.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet57.func_78790_a(3.13F, -2.37F, -1.4F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet57, -0.43633232F, 0.0F, 0.0F);
        this.ArmPart14_1 = new ModelRenderer(this, 0, 89);
        this.ArmPart14_1.field_78809_i = true;
        this.ArmPart14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart14_1.func_78790_a(-3.95F, 1.5F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(ArmPart14_1, 0.0F, 0.0F, -0.17453292F);
        this.BeltStrap17 = new ModelRenderer(this, 1, 87);
        this.BeltStrap17.field_78809_i = true;
        this.BeltStrap17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap17.func_78790_a(-3.35F, -2.8F, 1.52F, 1, 5, 1, 0.0F);
        this.setRotateAngle(BeltStrap17, 0.0F, 0.0F, -0.61086524F);
        this.Helmet65 = new ModelRenderer(this, 34, 92);
        this.Helmet65.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet65.func_78790_a(-4.18F, -1.7F, -3.9F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Helmet65, 0.34906584F, 0.0F, 0.08726646F);
        this.Helmet53 = new ModelRenderer(this, 63, 80);
        this.Helmet53.field_78809_i = true;
        this.Helmet53.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet53.func_78790_a(3.2F, -5.47F, -2.2F, 1, 3, 3, 0.0F);
        this.Leg3_1 = new ModelRenderer(this, 0, 77);
        this.Leg3_1.field_78809_i = true;
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3_1.func_78790_a(1.3F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
        this.Helmet21 = new ModelRenderer(this, 0, 33);
        this.Helmet21.field_78809_i = true;
        this.Helmet21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet21.func_78790_a(3.28F, -4.77F, -3.9F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Helmet21, 0.034906585F, 0.0F, 0.0F);
        this.Logo19 = new ModelRenderer(this, 0, 68);
        this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo19.func_78790_a(-0.95F, 3.12F, -2.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo19, 0.0F, 0.2617994F, -0.43633232F);
        this.ArmPart25_1 = new ModelRenderer(this, 2, 89);
        this.ArmPart25_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart25_1.func_78790_a(-4.1F, 1.8F, 1.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart25_1, 0.0F, 0.0F, -0.2617994F);
        this.Belt7 = new ModelRenderer(this, 17, 85);
        this.Belt7.field_78809_i = true;
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(1.5F, 8.8F, -2.5F, 2, 3, 1, 0.0F);
        this.BeltStrap8 = new ModelRenderer(this, 3, 89);
        this.BeltStrap8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap8.func_78790_a(-3.9F, -2.0F, -2.54F, 1, 6, 4, 0.0F);
        this.setRotateAngle(BeltStrap8, 0.0F, 0.0F, -0.34906584F);
        this.Helmet33 = new ModelRenderer(this, 0, 32);
        this.Helmet33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet33.func_78790_a(3.75F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet33, -0.17453292F, 0.0F, -0.61086524F);
        this.Logo17 = new ModelRenderer(this, 0, 68);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(1.55F, 2.95F, -1.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo17, -0.2617994F, -0.0F, 0.43633232F);
        this.ArmPart12 = new ModelRenderer(this, 2, 89);
        this.ArmPart12.field_78809_i = true;
        this.ArmPart12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart12.func_78790_a(2.1F, 1.8F, -2.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart12, 0.0F, 0.0F, 0.2617994F);
        this.Helmet12 = new ModelRenderer(this, 0, 33);
        this.Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet12.func_78790_a(-4.28F, -4.77F, -3.9F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Helmet12, 0.034906585F, 0.0F, 0.0F);
        this.Logo9 = new ModelRenderer(this, 0, 68);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-3.38F, 0.75F, -1.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo9, 0.0F, -0.2617994F, -0.7853982F);
        this.Belt6 = new ModelRenderer(this, 21, 73);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        // An 8x2x1 band spanning z 1.15 to 2.15, 0.15 past Body's back face at z 2. Belt3 at the
        // front spans z -2.25 to -1.25, sticking out 0.25 instead, so the ring is not the same
        // thickness front and back.
        this.Belt6.func_78790_a(-4.0F, 9.5F, 1.15F, 8, 2, 1, 0.0F);
        this.Belt10 = new ModelRenderer(this, 3, 87);
        this.Belt10.field_78809_i = true;
        this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt10.func_78790_a(2.15F, 4.2F, -2.41F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt10, 0.0F, 0.0F, 0.2617994F);
        this.ArmPart1 = new ModelRenderer(this, 2, 39);
        this.ArmPart1.field_78809_i = true;
        this.ArmPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart1.func_78790_a(-1.0F, -0.9F, -2.4F, 3, 2, 1, 0.0F);
        this.setRotateAngle(ArmPart1, 0.0F, 0.0F, 0.34906584F);
        this.ArmPart13_1 = new ModelRenderer(this, 0, 89);
        this.ArmPart13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart13_1.func_78790_a(-3.43F, 2.1F, -2.52F, 2, 1, 1, 0.0F);
        this.Helmet64 = new ModelRenderer(this, 0, 37);
        this.Helmet64.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet64.func_78790_a(-4.0F, -5.4F, -4.28F, 8, 1, 1, 0.0F);
        this.Belt5 = new ModelRenderer(this, 48, 73);
        this.Belt5.field_78809_i = true;
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(3.15F, 9.5F, -2.0F, 1, 2, 4, 0.0F);
        this.ArmPart8_1 = new ModelRenderer(this, 2, 90);
        this.ArmPart8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart8_1.func_78790_a(-2.1F, -0.7F, -2.5F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart8_1, 0.0F, 0.0F, -0.34906584F);
        this.Logo1 = new ModelRenderer(this, 1, 55);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The only multi-unit Logo plate. It spans z -2.5 to -1.5, 0.1 in front of the pec plates
        // (z -2.4) and 0.5 in front of Body, so it is drawn over them where they overlap. The
        // 1x1x1 Logo cubes are then tilted around it.
        this.Logo1.func_78790_a(-2.0F, 0.7F, -2.5F, 4, 4, 1, 0.0F);
        this.Strap1 = new ModelRenderer(this, 76, 68);
        this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Worked numbers: the bar spans x 2.1 to 3.1 and y -2.5 to 10.5. Its lower end is about
        // 10.7 units from Body's origin, so the 35 degree Z turn (0.611 rad) carries that end
        // roughly 6.5 units along an arc, and the bar crosses the torso diagonally. Strap2 is its
        // rear twin with the X tilt negated.
        this.Strap1.func_78790_a(2.1F, -2.5F, -2.75F, 1, 13, 1, 0.0F);
        this.setRotateAngle(Strap1, 0.05235988F, 0.0F, 0.61086524F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // This arm box spans x -1 to 3. Unlike RightArm it has no mirror flag, although the trims
        // on it mostly do.
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ArmPart19 = new ModelRenderer(this, 4, 40);
        this.ArmPart19.field_78809_i = true;
        this.ArmPart19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart19.func_78790_a(2.0F, 2.5F, 1.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart19, 0.0F, 0.0F, 0.2617994F);
        this.BeltStrap11 = new ModelRenderer(this, 2, 39);
        this.BeltStrap11.field_78809_i = true;
        this.BeltStrap11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap11.func_78790_a(2.2F, -2.6F, 1.35F, 2, 5, 1, 0.0F);
        this.setRotateAngle(BeltStrap11, 0.0F, 0.0F, 0.61086524F);
        this.ArmPart9 = new ModelRenderer(this, 0, 91);
        this.ArmPart9.field_78809_i = true;
        this.ArmPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart9.func_78790_a(-1.0F, -0.2F, -2.52F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart9, 0.0F, 0.0F, 0.34906584F);
        this.Helmet7 = new ModelRenderer(this, 0, 38);
        this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet7.func_78790_a(-4.0F, -8.0F, -4.3F, 8, 3, 1, 0.0F);
        this.HelmetEars4 = new ModelRenderer(this, 0, 69);
        this.HelmetEars4.field_78809_i = true;
        this.HelmetEars4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars4.func_78790_a(2.12F, -7.1F, -0.1F, 1, 1, 2, 0.0F);
        this.setRotateAngle(HelmetEars4, 0.2617994F, -0.06981317F, 0.17453292F);
        this.Belt2 = new ModelRenderer(this, 17, 85);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-3.5F, 8.8F, -2.5F, 2, 3, 1, 0.0F);
        this.ArmPart4 = new ModelRenderer(this, 2, 39);
        this.ArmPart4.field_78809_i = true;
        this.ArmPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart4.func_78790_a(-0.9F, -2.0F, -2.35F, 4, 2, 1, 0.0F);
        this.ArmPart24_1 = new ModelRenderer(this, 0, 89);
        this.ArmPart24_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart24_1.func_78790_a(-3.43F, 2.1F, 1.52F, 2, 1, 1, 0.0F);
        this.LegHolster13 = new ModelRenderer(this, 90, 87);
        this.LegHolster13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster13.func_78790_a(0.06F, 1.8F, 1.1F, 2, 1, 1, 0.0F);
        this.Helmet42 = new ModelRenderer(this, 2, 33);
        this.Helmet42.field_78809_i = true;
        this.Helmet42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet42.func_78790_a(3.23F, -4.1F, 3.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet42, 0.7853982F, 0.0F, 0.0F);
        this.Logo6 = new ModelRenderer(this, 0, 68);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(-1.5F, 1.4F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo6, 0.2617994F, 0.0F, 0.0F);
        this.ArmPart14 = new ModelRenderer(this, 0, 89);
        this.ArmPart14.field_78809_i = true;
        this.ArmPart14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart14.func_78790_a(2.95F, 1.5F, -2.0F, 1, 2, 4, 0.0F);
        this.setRotateAngle(ArmPart14, 0.0F, 0.0F, 0.17453292F);
        this.Logo11 = new ModelRenderer(this, 0, 68);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo11.func_78790_a(-2.88F, 2.95F, -1.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo11, -0.2617994F, -0.0F, -0.43633232F);
        this.Helmet35 = new ModelRenderer(this, 0, 34);
        this.Helmet35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet35.func_78790_a(-0.6F, -5.7F, -4.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Helmet35, 0.0F, 0.0F, 0.43633232F);
        this.Helmet67 = new ModelRenderer(this, 39, 80);
        this.Helmet67.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet67.func_78790_a(-4.18F, -2.97F, -4.0F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Helmet67, -0.17453292F, 0.0F, 0.0F);
        this.LegHolster4 = new ModelRenderer(this, 97, 96);
        this.LegHolster4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster4.func_78790_a(-2.5F, 0.0F, -1.82F, 1, 1, 3, 0.0F);
        this.Leg1 = new ModelRenderer(this, 0, 78);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-2.0F, 6.3F, -2.3F, 4, 2, 1, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 8x8x8 box spanning x and z -4 to 4 and y -8 to 0. Most Head trims give their offsets
        // relative to these faces, so changing this size means moving those trims as well.
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Belt1 = new ModelRenderer(this, 17, 80);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-1.0F, 9.5F, -2.5F, 2, 2, 1, 0.0F);
        this.Pec2 = new ModelRenderer(this, 1, 51);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        // The mirror image of Pec1 across x = 0: it spans x 0.2 to 4.2 against Pec1's -4.2 to
        // -0.2, and turns +2 degrees about Z where Pec1 turns -2. The -0.0F Y angle has the same
        // effect as zero.
        this.Pec2.func_78790_a(0.2F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Logo13 = new ModelRenderer(this, 0, 68);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo13.func_78790_a(-0.69F, 1.25F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo13, 0.0F, 0.2617994F, -0.43633232F);
        this.Helmet46 = new ModelRenderer(this, 0, 32);
        this.Helmet46.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet46.func_78790_a(-4.3F, -8.0F, -2.0F, 1, 3, 6, 0.0F);
        this.ArmPart16 = new ModelRenderer(this, 4, 40);
        this.ArmPart16.field_78809_i = true;
        this.ArmPart16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart16.func_78790_a(0.7F, 0.0F, 1.42F, 2, 4, 1, 0.0F);
        this.setRotateAngle(ArmPart16, 0.0F, 0.0F, -0.08726646F);
        this.Muscle3 = new ModelRenderer(this, 60, 25);
        this.Muscle3.field_78809_i = true;
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.25F, 3, 5, 1, 0.0F);
        this.Helmet19 = new ModelRenderer(this, 18, 56);
        this.Helmet19.func_78793_a(0.0F, 0.0F, 0.0F);
        // A flat 8x1x8 cap spanning y -8.2 to -7.2. It rises 0.2 above Head's top face at -8 and
        // covers the full 8x8 top.
        this.Helmet19.func_78790_a(-4.0F, -8.2F, -4.0F, 8, 1, 8, 0.0F);
        this.ArmPart23 = new ModelRenderer(this, 0, 93);
        this.ArmPart23.field_78809_i = true;
        this.ArmPart23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart23.func_78790_a(1.0F, 0.35F, 1.46F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmPart23, 0.0F, 0.0F, -0.08726646F);
        this.Muscle4 = new ModelRenderer(this, 60, 25);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.25F, 3, 5, 1, 0.0F);
        this.BeltStrap1 = new ModelRenderer(this, 2, 39);
        this.BeltStrap1.field_78809_i = true;
        this.BeltStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap1.func_78790_a(2.7F, -1.6F, -2.48F, 2, 6, 1, 0.0F);
        this.setRotateAngle(BeltStrap1, 0.0F, 0.0F, 0.34906584F);
        this.Helmet70 = new ModelRenderer(this, 37, 80);
        this.Helmet70.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet70.func_78790_a(-4.13F, -2.37F, -1.4F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet70, -0.43633232F, 0.0F, 0.0F);
        this.ArmPart17 = new ModelRenderer(this, 0, 40);
        this.ArmPart17.field_78809_i = true;
        this.ArmPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart17.func_78790_a(-0.9F, -2.0F, 1.35F, 4, 2, 1, 0.0F);
        this.ArmPart21_1 = new ModelRenderer(this, 0, 91);
        this.ArmPart21_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart21_1.func_78790_a(-1.7F, -0.8F, 1.52F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart21_1, 0.0F, 0.0F, -0.6981317F);
        this.Helmet40 = new ModelRenderer(this, 0, 37);
        this.Helmet40.field_78809_i = true;
        this.Helmet40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet40.func_78790_a(3.25F, -5.6F, 0.95F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Helmet40, 0.1712168F, 0.0F, 0.0F);
        this.A4 = new ModelRenderer(this, 0, 72);
        this.A4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A4.func_78790_a(-0.5F, -5.4F, -5.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(A4, -0.2617994F, 0.0F, 0.0F);
        this.Helmet39 = new ModelRenderer(this, 2, 33);
        this.Helmet39.field_78809_i = true;
        this.Helmet39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet39.func_78790_a(3.23F, -3.4F, -5.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet39, -0.7853982F, 0.0F, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 8x12x4 torso box spanning x -4 to 4, y 0 to 12 and z -2 to 2. The Belt, Strap, Logo
        // and Pec offsets are measured against these faces.
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Logo15 = new ModelRenderer(this, 0, 68);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(0.75F, 1.4F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo15, 0.2617994F, 0.0F, 0.0F);
        this.BeltStrap19 = new ModelRenderer(this, 2, 87);
        this.BeltStrap19.field_78809_i = true;
        this.BeltStrap19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap19.func_78790_a(-4.5F, -2.0F, 1.38F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BeltStrap19, 0.0F, 0.0F, -0.34906584F);
        this.Muscle2 = new ModelRenderer(this, 60, 25);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.25F, 3, 5, 1, 0.0F);
        this.ArmPart16_1 = new ModelRenderer(this, 4, 40);
        this.ArmPart16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart16_1.func_78790_a(-2.7F, 0.0F, 1.42F, 2, 4, 1, 0.0F);
        this.setRotateAngle(ArmPart16_1, 0.0F, 0.0F, 0.08726646F);
        this.Helmet63 = new ModelRenderer(this, 28, 80);
        this.Helmet63.field_78809_i = true;
        this.Helmet63.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet63.func_78790_a(-1.45F, -0.7F, -4.23F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet63, -0.2617994F, 0.0F, -0.43633232F);
        this.BeltStrap2 = new ModelRenderer(this, 2, 39);
        this.BeltStrap2.field_78809_i = true;
        this.BeltStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap2.func_78790_a(2.7F, -1.9F, -2.0F, 2, 1, 4, 0.0F);
        this.setRotateAngle(BeltStrap2, 0.0F, 0.0F, 0.34906584F);
        this.LegHolster5 = new ModelRenderer(this, 99, 95);
        this.LegHolster5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster5.func_78790_a(-2.48F, 0.9F, -1.4F, 1, 3, 2, 0.0F);
        // -0.099483766 rad is about -5.7 degrees. This is the only angle on the 1x3x2 holster
        // plate, so it leans slightly forward about X around RightLeg's origin.
        this.setRotateAngle(LegHolster5, -0.099483766F, 0.0F, 0.0F);
        this.ArmPart6 = new ModelRenderer(this, 4, 39);
        this.ArmPart6.field_78809_i = true;
        this.ArmPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart6.func_78790_a(0.3F, -2.3F, -2.0F, 3, 6, 4, 0.0F);
        this.Leg4 = new ModelRenderer(this, 0, 77);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(1.1F, 6.3F, -2.0F, 1, 2, 4, 0.0F);
        this.Strap2 = new ModelRenderer(this, 76, 68);
        this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap2.func_78790_a(2.1F, -2.5F, 1.75F, 1, 13, 1, 0.0F);
        this.setRotateAngle(Strap2, -0.05235988F, 0.0F, 0.61086524F);
        this.Helmet41 = new ModelRenderer(this, 1, 34);
        this.Helmet41.field_78809_i = true;
        this.Helmet41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet41.func_78790_a(3.28F, -5.77F, 0.0F, 1, 3, 3, 0.0F);
        this.setRotateAngle(Helmet41, -0.17453292F, 0.0F, 0.0F);
        this.A1 = new ModelRenderer(this, 0, 72);
        this.A1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A1.func_78790_a(-2.85F, -6.9F, -3.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(A1, 0.0F, -0.2617994F, 0.17453292F);
        this.BeltStrap18 = new ModelRenderer(this, 2, 87);
        this.BeltStrap18.field_78809_i = true;
        this.BeltStrap18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap18.func_78790_a(-4.0F, -2.8F, 1.5F, 1, 5, 1, 0.0F);
        this.setRotateAngle(BeltStrap18, 0.0F, 0.0F, -0.61086524F);
        this.ArmPart15 = new ModelRenderer(this, 2, 39);
        this.ArmPart15.field_78809_i = true;
        this.ArmPart15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart15.func_78790_a(-1.3F, -1.5F, 1.4F, 3, 2, 1, 0.0F);
        this.setRotateAngle(ArmPart15, 0.0F, 0.0F, 0.6981317F);
        this.Helmet51 = new ModelRenderer(this, 1, 34);
        this.Helmet51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet51.func_78790_a(-4.28F, -5.77F, 0.0F, 1, 3, 3, 0.0F);
        this.setRotateAngle(Helmet51, -0.17453292F, 0.0F, 0.0F);
        this.Belt3 = new ModelRenderer(this, 21, 73);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        // The front waist band spanning y 9.5 to 11.5 over Body's full 8-unit width. It is at the
        // same height as Belt4, Belt5 and Belt6, which together close the ring.
        this.Belt3.func_78790_a(-4.0F, 9.5F, -2.25F, 8, 2, 1, 0.0F);
        this.LegHolster9 = new ModelRenderer(this, 85, 87);
        this.LegHolster9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegHolster9.func_78790_a(-3.0F, 2.4F, 0.15F, 3, 1, 2, 0.0F);
        this.setRotateAngle(LegHolster9, 0.0F, 0.0F, -0.2617994F);
        this.Helmet45 = new ModelRenderer(this, 0, 34);
        this.Helmet45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet45.func_78790_a(-1.6F, -5.7F, -4.26F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Helmet45, 0.0F, 0.0F, -0.43633232F);
        this.ArmPart11 = new ModelRenderer(this, 0, 93);
        this.ArmPart11.field_78809_i = true;
        this.ArmPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart11.func_78790_a(1.0F, 0.35F, -2.46F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmPart11, 0.0F, 0.0F, -0.08726646F);
        this.Helmet43 = new ModelRenderer(this, 0, 35);
        this.Helmet43.func_78793_a(0.0F, 0.0F, 0.0F);
        // A rear band spanning x -3.9 to 4.1, y -4.9 to -1.9 and z 3.6 to 4.6, tilted 5 degrees
        // about X. Helmet52 shares the same angle at x -4.1, so the two stay aligned if that angle
        // is changed together.
        this.Helmet43.func_78790_a(-3.9F, -4.9F, 3.6F, 8, 3, 1, 0.0F);
        this.setRotateAngle(Helmet43, 0.08726646F, 0.0F, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 60, 25);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.25F, 3, 5, 1, 0.0F);
        this.Logo20 = new ModelRenderer(this, 0, 68);
        this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo20.func_78790_a(2.38F, 0.75F, -1.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo20, 0.0F, 0.2617994F, 0.7853982F);
        this.RedStar1 = new ModelRenderer(this, 86, 44);
        this.RedStar1.field_78809_i = true;
        this.RedStar1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RedStar1.func_78790_a(2.75F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
        this.HelmetEars8 = new ModelRenderer(this, 0, 69);
        this.HelmetEars8.field_78809_i = true;
        this.HelmetEars8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars8.func_78790_a(-3.12F, -7.1F, -0.1F, 1, 1, 2, 0.0F);
        this.setRotateAngle(HelmetEars8, 0.2617994F, 0.06981317F, -0.17453292F);
        this.ArmPart18 = new ModelRenderer(this, 4, 40);
        this.ArmPart18.field_78809_i = true;
        this.ArmPart18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart18.func_78790_a(2.1F, -0.1F, 1.38F, 1, 4, 1, 0.0F);
        this.Logo18 = new ModelRenderer(this, 0, 68);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(1.88F, 2.95F, -1.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo18, -0.2617994F, -0.0F, 0.43633232F);
        this.ArmPart25 = new ModelRenderer(this, 2, 89);
        this.ArmPart25.field_78809_i = true;
        this.ArmPart25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart25.func_78790_a(2.1F, 1.8F, 1.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart25, 0.0F, 0.0F, 0.2617994F);
        this.Helmet56 = new ModelRenderer(this, 39, 80);
        this.Helmet56.field_78809_i = true;
        this.Helmet56.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet56.func_78790_a(3.15F, -2.47F, -2.3F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Helmet56, -0.17453292F, 0.0F, 0.0F);
        this.Muscle5 = new ModelRenderer(this, 86, 29);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.65F, -1.7F, -1.5F, 1, 4, 3, 0.0F);
        this.Helmet58 = new ModelRenderer(this, 37, 80);
        this.Helmet58.field_78809_i = true;
        this.Helmet58.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet58.func_78790_a(3.13F, -3.72F, -1.62F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet58, 0.43633232F, 0.0F, 0.0F);
        this.HelmetEars6 = new ModelRenderer(this, 0, 69);
        this.HelmetEars6.field_78809_i = true;
        this.HelmetEars6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars6.func_78790_a(-2.96F, -8.3F, -1.83F, 1, 1, 3, 0.0F);
        this.setRotateAngle(HelmetEars6, 0.12217305F, 0.023561945F, -0.17453292F);
        this.ArmPart5_1 = new ModelRenderer(this, 4, 40);
        this.ArmPart5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart5_1.func_78790_a(-3.1F, -0.1F, -2.38F, 1, 4, 1, 0.0F);
        this.Helmet30 = new ModelRenderer(this, 0, 32);
        this.Helmet30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet30.func_78790_a(-4.35F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet30, -0.17453292F, 0.0F, 0.61086524F);
        this.Helmet36 = new ModelRenderer(this, 0, 34);
        this.Helmet36.field_78809_i = true;
        this.Helmet36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet36.func_78790_a(1.4F, -4.8F, -4.24F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Helmet36, 0.0F, 0.0F, -0.17453292F);
        this.ArmPart5 = new ModelRenderer(this, 4, 40);
        this.ArmPart5.field_78809_i = true;
        this.ArmPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart5.func_78790_a(2.1F, -0.1F, -2.38F, 1, 4, 1, 0.0F);
        this.Helmet55 = new ModelRenderer(this, 39, 80);
        this.Helmet55.field_78809_i = true;
        this.Helmet55.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet55.func_78790_a(3.18F, -3.14F, -0.6F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Helmet55, 0.034906585F, 0.0F, 0.0F);
        this.Helmet68 = new ModelRenderer(this, 39, 80);
        this.Helmet68.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet68.func_78790_a(-4.18F, -3.14F, -0.6F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Helmet68, 0.034906585F, 0.0F, 0.0F);
        this.Helmet32 = new ModelRenderer(this, 0, 32);
        this.Helmet32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet32.func_78790_a(3.35F, -0.3F, -4.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet32, -0.17453292F, 0.0F, -0.61086524F);
        this.ArmPart17_1 = new ModelRenderer(this, 0, 40);
        this.ArmPart17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart17_1.func_78790_a(-3.1F, -2.0F, 1.35F, 4, 2, 1, 0.0F);
        this.ArmPart23_1 = new ModelRenderer(this, 0, 93);
        this.ArmPart23_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart23_1.func_78790_a(-2.0F, 0.35F, 1.46F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmPart23_1, 0.0F, 0.0F, 0.08726646F);
        this.Logo21 = new ModelRenderer(this, 0, 68);
        this.Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo21.func_78790_a(-0.95F, 3.4F, -2.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo21, 0.0F, 0.2617994F, -0.43633232F);
        this.Helmet8 = new ModelRenderer(this, 5, 36);
        this.Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet8.func_78790_a(3.0F, -4.7F, -4.3F, 1, 2, 1, 0.0F);
        this.Leg1_1 = new ModelRenderer(this, 0, 78);
        this.Leg1_1.field_78809_i = true;
        this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1_1.func_78790_a(-2.0F, 6.3F, -2.3F, 4, 2, 1, 0.0F);
        this.Pec1 = new ModelRenderer(this, 1, 51);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Helmet69 = new ModelRenderer(this, 39, 80);
        this.Helmet69.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet69.func_78790_a(-4.15F, -2.47F, -2.3F, 1, 2, 2, 0.0F);
        this.setRotateAngle(Helmet69, -0.17453292F, 0.0F, 0.0F);
        this.Helmet44 = new ModelRenderer(this, 0, 34);
        this.Helmet44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet44.func_78790_a(-3.4F, -4.8F, -4.24F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Helmet44, 0.0F, 0.0F, 0.17453292F);
        this.Helmet47 = new ModelRenderer(this, 0, 37);
        this.Helmet47.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet47.func_78790_a(-4.25F, -5.35F, -3.44F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Helmet47, -0.17453292F, 0.0F, 0.0F);
        this.ArmPart21 = new ModelRenderer(this, 0, 91);
        this.ArmPart21.field_78809_i = true;
        this.ArmPart21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart21.func_78790_a(-1.3F, -0.8F, 1.52F, 3, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart21, 0.0F, 0.0F, 0.6981317F);
        this.Helmet10 = new ModelRenderer(this, 0, 32);
        this.Helmet10.field_78809_i = true;
        this.Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet10.func_78790_a(-0.85F, -2.83F, -4.5F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Helmet10, -0.17453292F, 0.0F, 0.2617994F);
        this.Belt11 = new ModelRenderer(this, 3, 87);
        this.Belt11.field_78809_i = true;
        this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt11.func_78790_a(2.75F, 4.1F, -0.48F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Belt11, -0.43633232F, 0.0F, 0.34906584F);
        this.Logo16 = new ModelRenderer(this, 0, 68);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo16.func_78790_a(2.38F, 0.35F, -1.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo16, 0.0F, 0.2617994F, 0.7853982F);
        this.Logo8 = new ModelRenderer(this, 0, 68);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-3.38F, 0.35F, -1.72F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo8, 0.0F, -0.2617994F, -0.7853982F);
        this.ArmPart13 = new ModelRenderer(this, 0, 89);
        this.ArmPart13.field_78809_i = true;
        this.ArmPart13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart13.func_78790_a(1.43F, 2.1F, -2.52F, 2, 1, 1, 0.0F);
        this.ArmPart11_1 = new ModelRenderer(this, 0, 93);
        this.ArmPart11_1.field_78809_i = true;
        this.ArmPart11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart11_1.func_78790_a(-2.0F, 0.35F, -2.46F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmPart11_1, 0.0F, 0.0F, 0.08726646F);
        this.A2 = new ModelRenderer(this, 0, 72);
        this.A2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.A2.func_78790_a(1.85F, -6.9F, -3.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(A2, 0.0F, 0.2617994F, -0.17453292F);
        this.Belt15 = new ModelRenderer(this, 3, 87);
        this.Belt15.field_78809_i = true;
        this.Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt15.func_78790_a(-4.95F, 3.65F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt15, 0.034906585F, 0.0F, -0.34906584F);
        this.ArmPart22_1 = new ModelRenderer(this, 0, 91);
        this.ArmPart22_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart22_1.func_78790_a(-2.2F, 0.45F, 1.48F, 1, 3, 1, 0.0F);
        this.setRotateAngle(ArmPart22_1, 0.0F, 0.0F, 0.17453292F);
        this.HelmetEars1 = new ModelRenderer(this, 0, 69);
        this.HelmetEars1.field_78809_i = true;
        this.HelmetEars1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HelmetEars1.func_78790_a(3.29F, -7.6F, 0.1F, 1, 2, 1, 0.0F);
        // Worked mirror rule: this part sits at x 3.29 to 4.29 with angles 25, -5 and -1.6
        // degrees. HelmetEars5 sits at -4.29 to -3.29 with 25, +5 and +1.6 degrees, so the X angle
        // is kept and the Y and Z angles are negated.
        this.setRotateAngle(HelmetEars1, 0.43633232F, -0.08726646F, -0.027925268F);
        this.ArmPart7_1 = new ModelRenderer(this, 4, 40);
        this.ArmPart7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart7_1.func_78790_a(-3.35F, 3.4F, -2.0F, 1, 1, 4, 0.0F);
        this.Helmet50 = new ModelRenderer(this, 0, 37);
        this.Helmet50.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet50.func_78790_a(-4.25F, -5.6F, 0.95F, 1, 3, 1, 0.0F);
        // 0.1712168 rad is about 9.81 degrees. The same value is used on Helmet40, the +x twin of
        // this box at x 3.25.
        this.setRotateAngle(Helmet50, 0.1712168F, 0.0F, 0.0F);
        this.ArmPart3 = new ModelRenderer(this, 4, 40);
        this.ArmPart3.field_78809_i = true;
        this.ArmPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPart3.func_78790_a(2.0F, 2.5F, -2.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ArmPart3, 0.0F, 0.0F, 0.2617994F);
        this.BeltStrap7 = new ModelRenderer(this, 2, 94);
        this.BeltStrap7.field_78809_i = true;
        this.BeltStrap7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap7.func_78790_a(3.2F, 3.7F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(BeltStrap7, 0.0F, 0.0F, 0.34906584F);
        this.Logo5 = new ModelRenderer(this, 0, 68);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-0.05F, 3.12F, -2.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo5, 0.0F, -0.2617994F, 0.43633232F);
        this.Helmet2 = new ModelRenderer(this, 1, 43);
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(-0.8F, -4.3F, -4.56F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Helmet2, -0.06981317F, 0.0F, 0.0F);
        this.Helmet4 = new ModelRenderer(this, 0, 32);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(-2.15F, -2.83F, -4.5F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Helmet4, -0.17453292F, 0.0F, -0.2617994F);
        this.Helmet17 = new ModelRenderer(this, 0, 39);
        this.Helmet17.func_78793_a(0.0F, 0.0F, 0.0F);
        // The last box created. This back plate spans z 3.2 to 4.2 and stands 0.2 behind Head's
        // back face at 4. Once this line runs every trim field is non-null, so the attach calls
        // that follow cannot add a null child.
        this.Helmet17.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 3, 1, 0.0F);
        // From here on each trim is attached to one of the six base boxes. The order of these
        // calls does not affect where boxes appear, because each box's place comes only from its
        // own offsets, angles and parent. The calls do have to come after construction, or a
        // still-null field would be added as a child.
        this.RightArm.func_78792_a(this.ArmPart19_1);
        this.Body.func_78792_a(this.Logo14);
        this.LeftArm.func_78792_a(this.ArmPart20);
        // Head collects the Helmet, HelmetEars and A boxes. Their offsets are read relative to
        // Head's origin, so they move and turn with Head.
        this.Head.func_78792_a(this.Helmet48);
        this.Body.func_78792_a(this.Logo7);
        this.RightArm.func_78792_a(this.ArmPart3_1);
        this.LeftArm.func_78792_a(this.ArmPart24);
        // Each LegHolster call targets RightLeg. Moving the set to LeftLeg would also need their
        // negative x offsets flipped, because LeftLeg's trims are laid out as x-mirrors.
        this.RightLeg.func_78792_a(this.LegHolster6);
        this.Head.func_78792_a(this.Helmet3);
        this.LeftArm.func_78792_a(this.ArmPart2);
        this.LeftArm.func_78792_a(this.ArmPart8);
        this.Head.func_78792_a(this.HelmetEars7);
        this.Body.func_78792_a(this.BeltStrap14);
        this.Body.func_78792_a(this.Strap4);
        this.RightArm.func_78792_a(this.RedStar2);
        this.Body.func_78792_a(this.Logo12);
        this.Head.func_78792_a(this.Helmet61);
        this.RightLeg.func_78792_a(this.LegHolster1);
        this.Body.func_78792_a(this.Belt14);
        this.Head.func_78792_a(this.Helmet31);
        this.RightArm.func_78792_a(this.ArmPart18_1);
        this.Body.func_78792_a(this.BeltStrap16);
        this.RightLeg.func_78792_a(this.LegHolster11);
        this.LeftArm.func_78792_a(this.ArmPart7);
        this.Head.func_78792_a(this.Helmet60);
        this.RightLeg.func_78792_a(this.LegHolster2);
        this.RightArm.func_78792_a(this.ArmPart10_1);
        this.RightLeg.func_78792_a(this.Leg3);
        this.Head.func_78792_a(this.HelmetEars5);
        this.Body.func_78792_a(this.Logo4);
        this.Body.func_78792_a(this.Belt4);
        this.Head.func_78792_a(this.Helmet62);
        this.RightArm.func_78792_a(this.ArmPart9_1);
        this.Head.func_78792_a(this.A3);
        this.Body.func_78792_a(this.Strap3);
        this.Body.func_78792_a(this.Belt12);
        this.RightArm.func_78792_a(this.ArmPart12_1);
        this.Head.func_78792_a(this.Helmet54);
        this.Body.func_78792_a(this.Belt18);
        this.Head.func_78792_a(this.Helmet20);
        this.RightArm.func_78792_a(this.ArmPart4_1);
        this.Body.func_78792_a(this.BeltStrap12);
        // LeftLeg receives only the four _1 band boxes. The holster set exists only on RightLeg.
        this.LeftLeg.func_78792_a(this.Leg4_1);
        this.RightLeg.func_78792_a(this.LegHolster3);
        this.RightLeg.func_78792_a(this.Leg2);
        this.Head.func_78792_a(this.Helmet59);
        // Muscle6 and RedStar2 are both on RightArm, and their x spans overlap, with RedStar2
        // standing 0.1 further out.
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(this.BeltStrap15);
        this.Head.func_78792_a(this.Helmet5);
        this.RightArm.func_78792_a(this.ArmPart15_1);
        this.RightArm.func_78792_a(this.ArmPart20_1);
        this.Head.func_78792_a(this.HelmetEars3);
        this.Body.func_78792_a(this.BeltStrap10);
        this.Body.func_78792_a(this.Logo3);
        this.Head.func_78792_a(this.HelmetEars2);
        this.Head.func_78792_a(this.Helmet37);
        this.LeftArm.func_78792_a(this.ArmPart10);
        this.LeftArm.func_78792_a(this.ArmPart22);
        // Child lists keep insertion order. These interleaved calls only decide the order in which
        // siblings on the same parent are stored, not where they appear.
        this.Head.func_78792_a(this.Helmet38);
        this.Body.func_78792_a(this.Belt19);
        this.RightArm.func_78792_a(this.ArmPart6_1);
        this.Head.func_78792_a(this.Helmet66);
        this.Body.func_78792_a(this.BeltStrap4);
        this.Body.func_78792_a(this.Belt8);
        this.Body.func_78792_a(this.BeltStrap13);
        this.Body.func_78792_a(this.BeltStrap9);
        this.RightArm.func_78792_a(this.ArmPart1_1);
        this.Body.func_78792_a(this.BeltStrap5);
        this.Body.func_78792_a(this.Logo10);
        this.RightLeg.func_78792_a(this.LegHolster12);
        this.Head.func_78792_a(this.Helmet52);
        this.Head.func_78792_a(this.Helmet11);
        this.Body.func_78792_a(this.Belt13);
        this.Body.func_78792_a(this.BeltStrap3);
        this.Head.func_78792_a(this.Helmet71);
        this.RightArm.func_78792_a(this.ArmPart2_1);
        this.RightLeg.func_78792_a(this.LegHolster10);
        this.RightLeg.func_78792_a(this.LegHolster8);
        this.LeftLeg.func_78792_a(this.Leg2_1);
        this.Body.func_78792_a(this.BeltStrap6);
        this.Body.func_78792_a(this.Logo2);
        this.RightLeg.func_78792_a(this.LegHolster7);
        this.Body.func_78792_a(this.Belt9);
        this.Head.func_78792_a(this.Helmet49);
        this.Head.func_78792_a(this.Helmet57);
        this.RightArm.func_78792_a(this.ArmPart14_1);
        this.Body.func_78792_a(this.BeltStrap17);
        this.Head.func_78792_a(this.Helmet65);
        this.Head.func_78792_a(this.Helmet53);
        this.LeftLeg.func_78792_a(this.Leg3_1);
        this.Head.func_78792_a(this.Helmet21);
        this.Body.func_78792_a(this.Logo19);
        this.RightArm.func_78792_a(this.ArmPart25_1);
        this.Body.func_78792_a(this.Belt7);
        this.Body.func_78792_a(this.BeltStrap8);
        this.Head.func_78792_a(this.Helmet33);
        this.Body.func_78792_a(this.Logo17);
        this.LeftArm.func_78792_a(this.ArmPart12);
        this.Head.func_78792_a(this.Helmet12);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Belt10);
        this.LeftArm.func_78792_a(this.ArmPart1);
        this.RightArm.func_78792_a(this.ArmPart13_1);
        this.Head.func_78792_a(this.Helmet64);
        this.Body.func_78792_a(this.Belt5);
        this.RightArm.func_78792_a(this.ArmPart8_1);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Strap1);
        this.LeftArm.func_78792_a(this.ArmPart19);
        this.Body.func_78792_a(this.BeltStrap11);
        this.LeftArm.func_78792_a(this.ArmPart9);
        this.Head.func_78792_a(this.Helmet7);
        this.Head.func_78792_a(this.HelmetEars4);
        this.Body.func_78792_a(this.Belt2);
        this.LeftArm.func_78792_a(this.ArmPart4);
        this.RightArm.func_78792_a(this.ArmPart24_1);
        this.RightLeg.func_78792_a(this.LegHolster13);
        this.Head.func_78792_a(this.Helmet42);
        this.Body.func_78792_a(this.Logo6);
        this.LeftArm.func_78792_a(this.ArmPart14);
        this.Body.func_78792_a(this.Logo11);
        this.Head.func_78792_a(this.Helmet35);
        this.Head.func_78792_a(this.Helmet67);
        // Together with the other LegHolster calls, this completes the thirteen holster boxes on
        // RightLeg.
        this.RightLeg.func_78792_a(this.LegHolster4);
        this.RightLeg.func_78792_a(this.Leg1);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Logo13);
        this.Head.func_78792_a(this.Helmet46);
        this.LeftArm.func_78792_a(this.ArmPart16);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Head.func_78792_a(this.Helmet19);
        this.LeftArm.func_78792_a(this.ArmPart23);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.BeltStrap1);
        this.Head.func_78792_a(this.Helmet70);
        this.LeftArm.func_78792_a(this.ArmPart17);
        this.RightArm.func_78792_a(this.ArmPart21_1);
        this.Head.func_78792_a(this.Helmet40);
        this.Head.func_78792_a(this.A4);
        this.Head.func_78792_a(this.Helmet39);
        this.Body.func_78792_a(this.Logo15);
        this.Body.func_78792_a(this.BeltStrap19);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.RightArm.func_78792_a(this.ArmPart16_1);
        this.Head.func_78792_a(this.Helmet63);
        this.Body.func_78792_a(this.BeltStrap2);
        this.RightLeg.func_78792_a(this.LegHolster5);
        this.LeftArm.func_78792_a(this.ArmPart6);
        this.RightLeg.func_78792_a(this.Leg4);
        this.Body.func_78792_a(this.Strap2);
        this.Head.func_78792_a(this.Helmet41);
        this.Head.func_78792_a(this.A1);
        this.Body.func_78792_a(this.BeltStrap18);
        this.LeftArm.func_78792_a(this.ArmPart15);
        this.Head.func_78792_a(this.Helmet51);
        this.Body.func_78792_a(this.Belt3);
        this.RightLeg.func_78792_a(this.LegHolster9);
        this.Head.func_78792_a(this.Helmet45);
        this.LeftArm.func_78792_a(this.ArmPart11);
        this.Head.func_78792_a(this.Helmet43);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.Logo20);
        // RedStar1 goes on LeftArm and RedStar2 on RightArm. The two are x-mirrors (2.75 to 3.75
        // against -3.75 to -2.75), and each stands just beyond its side's Muscle box.
        this.LeftArm.func_78792_a(this.RedStar1);
        this.Head.func_78792_a(this.HelmetEars8);
        this.LeftArm.func_78792_a(this.ArmPart18);
        this.Body.func_78792_a(this.Logo18);
        this.LeftArm.func_78792_a(this.ArmPart25);
        this.Head.func_78792_a(this.Helmet56);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Head.func_78792_a(this.Helmet58);
        this.Head.func_78792_a(this.HelmetEars6);
        this.RightArm.func_78792_a(this.ArmPart5_1);
        this.Head.func_78792_a(this.Helmet30);
        this.Head.func_78792_a(this.Helmet36);
        this.LeftArm.func_78792_a(this.ArmPart5);
        this.Head.func_78792_a(this.Helmet55);
        this.Head.func_78792_a(this.Helmet68);
        this.Head.func_78792_a(this.Helmet32);
        this.RightArm.func_78792_a(this.ArmPart17_1);
        this.RightArm.func_78792_a(this.ArmPart23_1);
        this.Body.func_78792_a(this.Logo21);
        this.Head.func_78792_a(this.Helmet8);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.Body.func_78792_a(this.Pec1);
        this.Head.func_78792_a(this.Helmet69);
        this.Head.func_78792_a(this.Helmet44);
        this.Head.func_78792_a(this.Helmet47);
        this.LeftArm.func_78792_a(this.ArmPart21);
        this.Head.func_78792_a(this.Helmet10);
        this.Body.func_78792_a(this.Belt11);
        this.Body.func_78792_a(this.Logo16);
        this.Body.func_78792_a(this.Logo8);
        this.LeftArm.func_78792_a(this.ArmPart13);
        this.RightArm.func_78792_a(this.ArmPart11_1);
        this.Head.func_78792_a(this.A2);
        this.Body.func_78792_a(this.Belt15);
        this.RightArm.func_78792_a(this.ArmPart22_1);
        this.Head.func_78792_a(this.HelmetEars1);
        this.RightArm.func_78792_a(this.ArmPart7_1);
        this.Head.func_78792_a(this.Helmet50);
        this.LeftArm.func_78792_a(this.ArmPart3);
        this.Body.func_78792_a(this.BeltStrap7);
        this.Body.func_78792_a(this.Logo5);
        this.Head.func_78792_a(this.Helmet2);
        this.Head.func_78792_a(this.Helmet4);
        this.Head.func_78792_a(this.Helmet17);

        // The six base boxes are hung on inherited parts instead of being drawn on their own. With
        // pivots of 0,0,0 they take on those parts' pose, so whatever moves field_78116_c also
        // moves Head and all of its trims.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        // Pairing by field: LeftArm goes under field_78113_g and RightArm under field_78112_f.
        // Swapping them would place each arm's trims, which are offset for one side, on the
        // opposite limb.
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        // LeftLeg goes under field_78124_i and RightLeg under field_78123_h, which completes the
        // six links. Nothing in this class draws the base boxes directly.
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Draws by delegating to the superclass first, then calls func_78087_a with the same seven
     * values.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ticksExisted, float headYaw, float headPitch, float scale) {

        // The superclass draw runs first, so the inherited parts, and through them every box
        // attached in the constructor, are drawn with whatever angles those parts hold at this
        // moment.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ticksExisted, headYaw, headPitch, scale);
        // The same values are forwarded unchanged, except that func_78087_a takes them with scale
        // before entity, so the entity argument moves from first to last.
        this.func_78087_a(limbSwing, limbSwingAmount, ticksExisted, headYaw, headPitch, scale, entity);
    }

    /**
     * Writes absolute rotation angles in radians to one part. Calling it again replaces the
     * earlier values rather than adding to them, and passing 0 for an axis clears that axis. In
     * this class it is used only while the constructor builds the trims.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // x goes to field_78795_f, y to field_78796_g and z to field_78808_h. The argument order
        // must match these fields, or left/right pairs would stop mirroring correctly.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
