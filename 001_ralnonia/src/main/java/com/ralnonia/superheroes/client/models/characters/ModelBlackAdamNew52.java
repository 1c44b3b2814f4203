/*
 * Builds a costumed humanoid model out of many small boxes hung under six base boxes sized like a
 * standard player: an 8x8x8 head, an 8x12x4 torso and four 4x12x4 limbs. Those six boxes then hang
 * under six part fields inherited from ModelPlayer, so the costume follows whatever pose those
 * inherited parts take. All geometry is built once in the constructor. Each piece is created at a
 * texture corner, placed, given a box and sometimes tilted through setRotateAngle, and then the
 * tree is linked from the leaves up. At draw time func_78086_a first sets the lean of a
 * three-panel cape from the walk amount, flight state or stand type. func_78088_a then renders
 * through the parent class and passes the same values to func_78087_a.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * All pieces are public fields, and the same model object is used for each entity it draws. Within
 * this class only Cape, Cape2_1 and Cape3_1 are changed after construction; every other piece
 * keeps the position and angles the constructor gives it.
 */
public class ModelBlackAdamNew52 extends ModelPlayer
{
    /**
     * The six base boxes. Each is built at rotation point 0,0,0 and attached under an inherited
     * part at the end of the constructor, so it sits exactly on that part's pivot and adds no
     * offset of its own.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Cloak and FrontMask pieces hang from Head; their coordinates are in head space, where the
     * head box spans −4..4 in x and z and −8..0 in y.
     */
    public ModelRenderer Cloak3;
    public ModelRenderer Cloak4;
    public ModelRenderer Cloak1;
    public ModelRenderer Cloak2;
    public ModelRenderer Cloak5;
    public ModelRenderer FrontMask1;
    public ModelRenderer FrontMask2;
    public ModelRenderer FrontMask3;
    public ModelRenderer FrontMask4;
    public ModelRenderer FrontMask6;
    public ModelRenderer FrontMask7;
    public ModelRenderer FrontMask8;
    public ModelRenderer FrontMask9;
    /**
     * Chest, Yellow, C, Cape2/Cape3, Logo, Shading and Red pieces hang from Body, in torso space,
     * where the torso spans −4..4 in x, 0..12 in y and −2..2 in z.
     */
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Yellow1;
    public ModelRenderer Yellow2;
    public ModelRenderer Yellow3;
    public ModelRenderer Yellow4;
    public ModelRenderer C1;
    public ModelRenderer C2;
    public ModelRenderer Cape2;
    public ModelRenderer Cape3;
    public ModelRenderer Yellow5;
    public ModelRenderer Yellow6;
    public ModelRenderer Yellow7;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo6;
    public ModelRenderer Logo8;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer Logo16;
    public ModelRenderer Logo15;
    public ModelRenderer Logo9;
    public ModelRenderer Logo10;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo7;
    public ModelRenderer Logo3;
    public ModelRenderer Shading1;
    public ModelRenderer Shading3;
    public ModelRenderer Shading2;
    public ModelRenderer Shading4;
    public ModelRenderer Shading5;
    public ModelRenderer Shading6;
    public ModelRenderer Shading7;
    public ModelRenderer Shading9;
    public ModelRenderer Red1;
    public ModelRenderer Shading10;
    public ModelRenderer Shading11;
    public ModelRenderer Shading12;
    public ModelRenderer Red2;
    /**
     * The cape chain is Cape, then Cape2_1 as its child, then Cape3_1 as the child of Cape2_1.
     * Each panel carries one left/right pair of CapePart flaps, so a flap turns with its own
     * panel.
     */
    public ModelRenderer Cape;
    public ModelRenderer CapePart1;
    public ModelRenderer Cape2_1;
    public ModelRenderer CapePart2;
    public ModelRenderer Cape3_1;
    public ModelRenderer CapePart3;
    public ModelRenderer CapePart5;
    public ModelRenderer CapePart4;
    public ModelRenderer CapePart6;
    /**
     * GoldRist and Muscle pieces without the _1 suffix hang from RightArm; the _1 copies hang from
     * LeftArm, shifted by +2 in x to match that arm's box.
     */
    public ModelRenderer GoldRist1;
    public ModelRenderer GoldRist2;
    public ModelRenderer GoldRist3;
    public ModelRenderer GoldRist4;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle6;
    public ModelRenderer GoldRist5;
    public ModelRenderer GoldRist1_1;
    public ModelRenderer GoldRist4_1;
    public ModelRenderer GoldRist2_1;
    public ModelRenderer GoldRist3_1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Muscle5;
    public ModelRenderer GoldRist5_1;
    /**
     * Leg, GoldLeg and BlackPart pieces without the suffix hang from RightLeg and the _1 copies
     * from LeftLeg. For Leg and GoldLeg the two sets have identical coordinates.
     */
    public ModelRenderer GoldLeg1;
    public ModelRenderer GoldLeg2;
    public ModelRenderer GoldLeg3;
    public ModelRenderer GoldLeg4;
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
    public ModelRenderer Leg12;
    public ModelRenderer BlackPart1;
    public ModelRenderer BlackPart2;
    public ModelRenderer BlackPart3;
    public ModelRenderer BlackPart4;
    public ModelRenderer BlackPart5;
    public ModelRenderer BlackPart6;
    public ModelRenderer GoldLeg1_1;
    public ModelRenderer GoldLeg2_1;
    public ModelRenderer GoldLeg3_1;
    public ModelRenderer GoldLeg4_1;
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
    public ModelRenderer Leg12_1;
    public ModelRenderer BlackPart1_1;
    public ModelRenderer BlackPart2_1;
    public ModelRenderer BlackPart3_1;
    public ModelRenderer BlackPart4_1;
    public ModelRenderer BlackPart5_1;
    public ModelRenderer BlackPart6_1;

    /**
     * scale is used only here, passed to ModelPlayer along with 0, 150 and 100. Every box built
     * below passes 0.0F as its last argument rather than scale.
     */
    public ModelBlackAdamNew52(float scale)
    {
        super(scale, 0, 150, 100);
        // Cape3 and Cape2 are 1x1x4 bars just above the torso top (y −2.5..−1.5), at x −4.4 and
        // 3.4. They are tilted 30 degrees (0.5235988 rad) about z in opposite directions, so they
        // slope toward each other from the two sides.
        this.Cape3 = new ModelRenderer(this, 0, 40);
        // The rotation point is 0,0,0 for all pieces except Cape2_1 and Cape3_1. Box coordinates
        // below are therefore measured straight from the parent's origin, and any tilt swings the
        // box around that origin.
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(-4.4F, -2.5F, -2.15F, 1, 1, 4, 0.0F);
        this.setRotateAngle(this.Cape3, 0.0F, 0.0F, -0.5235988F);
        // The Logo boxes all start at texture corner 0,40, so they share texels. They are turned
        // 50 degrees (0.87266463 rad) about y and 5, 15 or 40 degrees about z, or −50 degrees
        // about x. Because the turn is about the torso origin and not the box's own centre,
        // changing an angle moves the box along an arc around the torso.
        this.Logo9 = new ModelRenderer(this, 0, 40);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(2.56F, 4.1F, 0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo9, 0.0F, 0.87266463F, 0.2617994F);
        this.Shading5 = new ModelRenderer(this, 0, 60);
        this.Shading5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shading5.func_78790_a(-0.7F, 3.0F, -2.17F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Shading5, 0.0F, 0.0F, 0.2617994F);
        this.Leg3 = new ModelRenderer(this, 0, 76);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg2/Leg3, Leg5/Leg6, Leg8/Leg9 and Leg11/Leg12 are single blocks at x −1.7 and 0.7
        // beside the 2-wide centre bars (x −1..1). Each reaches 0.3 into the bar, sits 0.2 higher
        // and lies slightly behind it (Leg3 at z −4.08 against Leg1's −4.15).
        this.Leg3.func_78790_a(0.7F, 7.0F, -4.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg3, 0.2617994F, 0.0F, 0.0F);
        // Cloak5 spans the back half of the head base (z 0.05..4.05, y −0.8..0.2) and reaches 0.5
        // past the head on each side.
        this.Cloak5 = new ModelRenderer(this, 94, 75);
        this.Cloak5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak5.func_78790_a(-4.5F, -0.8F, 0.05F, 9, 1, 4, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        // The mirror flag is set before the box is added because the box reads it when built.
        // LeftArm uses the same texture corner 40,16 as RightArm but flipped. Its box runs −1..3
        // in x against RightArm's −3..1.
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo16 = new ModelRenderer(this, 0, 40);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo16 (y 2.8..6.8) and Logo18 (y 6.8..7.8) share x, z and angles, so together they form
        // one continuous 5-tall column.
        this.Logo16.func_78790_a(4.1F, 2.8F, 2.6F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.Logo16, 0.0F, 0.87266463F, 0.6981317F);
        this.Logo18 = new ModelRenderer(this, 0, 40);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(4.1F, 6.8F, 2.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo18, 0.0F, 0.87266463F, 0.6981317F);
        // GoldRist5_1 is a 1x1x3 block at y 4.5..5.5, overlapping the top of the band below by
        // half a unit. It reaches 0.3 past the left arm's outer face at x 3, mirroring GoldRist5
        // on the right arm.
        this.GoldRist5_1 = new ModelRenderer(this, 20, 50);
        this.GoldRist5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldRist5_1.func_78790_a(2.3F, 4.5F, -1.5F, 1, 1, 3, 0.0F);
        // Root cape panel, 13x7x1 (x −6.5..6.5, y 0.3..7.3, z 2.05..3.05), just behind the torso
        // back at z 2. Its 0.12217305 x angle lasts only until func_78086_a handles a player or
        // stand, which overwrites it.
        this.Cape = new ModelRenderer(this, 36, 56);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-6.5F, 0.3F, 2.05F, 13, 7, 1, 0.0F);
        this.setRotateAngle(this.Cape, 0.12217305F, 0.0F, 0.0F);
        this.Muscle5 = new ModelRenderer(this, 44, 19);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.3F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.Red1 = new ModelRenderer(this, 0, 20);
        this.Red1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Red1 and Red2 share texture corner 0,20 and a 5-degree (0.08726646 rad) z tilt. Red1 is
        // a 4-tall strip and Red2 a single block.
        this.Red1.func_78790_a(-1.18F, 5.72F, -2.06F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.Red1, 0.0F, 0.0F, 0.08726646F);
        this.Leg9 = new ModelRenderer(this, 0, 76);
        this.Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9.func_78790_a(-1.7F, 9.0F, -4.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg9, 0.2617994F, 0.0F, 0.0F);
        this.Muscle4 = new ModelRenderer(this, 44, 22);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.25F, 3, 5, 1, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.GoldLeg4_1 = new ModelRenderer(this, 20, 75);
        this.GoldLeg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldLeg4_1.func_78790_a(1.1F, 6.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Leg2_1 = new ModelRenderer(this, 0, 76);
        this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(-1.7F, 7.0F, -4.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg2_1, 0.2617994F, 0.0F, 0.0F);
        this.Leg8 = new ModelRenderer(this, 0, 76);
        this.Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8.func_78790_a(0.7F, 9.0F, -4.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg8, 0.2617994F, 0.0F, 0.0F);
        // BlackPart boxes form two slanted rows, tilted 10 degrees about x and ±15 degrees about
        // z. Down each row y steps by 1.1 (8.0, 9.1, 10.2) and x moves 0.3 outward: 0.25, 0.55,
        // 0.85 on the +z-tilt row and −1.25, −1.55, −1.85 on the other. Both legs get the same six
        // boxes, but the labels are swapped: the right leg's BlackPart1..3 match the left leg's
        // BlackPart4_1..6_1, and the reverse.
        this.BlackPart6_1 = new ModelRenderer(this, 0, 93);
        this.BlackPart6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart6_1.func_78790_a(0.85F, 10.2F, -3.2F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart6_1, 0.17453292F, 0.0F, 0.2617994F);
        this.FrontMask8 = new ModelRenderer(this, 0, 87);
        this.FrontMask8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Head front is z −4. FrontMask7, 8 and 9 sit at z −4.15 and the others at −4.2, just
        // proud of it. FrontMask7 is a 9-wide top band, with FrontMask8 and FrontMask9 directly
        // under its two ends.
        this.FrontMask8.func_78790_a(-4.5F, -7.05F, -4.15F, 1, 1, 1, 0.0F);
        this.Leg1 = new ModelRenderer(this, 0, 76);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg boxes are tilted 15 degrees (0.2617994 rad) about x around the leg top, so their z
        // starts far forward to land back on the leg front. For Leg1's front face, y 7.2 and z
        // −4.15 rotate to z = 7.2·0.259 − 4.15·0.966 ≈ −2.15, just 0.15 in front of the leg face
        // at −2. The lower bars Leg4, Leg7 and Leg10 (y 8.2, 9.2, 10.1) move z to −4.42, −4.68 and
        // −4.92 to keep about −2.14. A change to y here needs a matching change to z.
        this.Leg1.func_78790_a(-1.0F, 7.2F, -4.15F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg1, 0.2617994F, 0.0F, 0.0F);
        this.Cloak1 = new ModelRenderer(this, 94, 50);
        this.Cloak1.field_78809_i = true;
        this.Cloak1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Cloak1 and Cloak3 are 1x8x8 side panels (x 3.55..4.55 and −4.55..−3.55), 0.55 outside
        // the head sides. In z they run −3.9..4.1, so they stop 0.1 short of the head front and
        // reach 0.1 past the back.
        this.Cloak1.func_78790_a(3.55F, -8.0F, -3.9F, 1, 8, 8, 0.0F);
        this.Yellow1 = new ModelRenderer(this, 20, 50);
        this.Yellow1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Yellow1 and Yellow5 are 4x2 front pieces of a band at y 9..11. They are tilted +15 and
        // −15 degrees about z and drawn from nearby texture corners, with Yellow5 mirrored.
        // Yellow6 and Yellow7 cover the front corners, Yellow2 and Yellow3 the sides at ±4.1, and
        // Yellow4 the full 8-wide back.
        this.Yellow1.func_78790_a(-0.9F, 9.6F, -2.1F, 4, 2, 1, 0.0F);
        this.setRotateAngle(this.Yellow1, 0.0F, 0.0F, 0.2617994F);
        this.Leg2 = new ModelRenderer(this, 0, 76);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-1.7F, 7.0F, -4.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg2, 0.2617994F, 0.0F, 0.0F);
        this.BlackPart4 = new ModelRenderer(this, 0, 93);
        this.BlackPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart4.func_78790_a(-1.25F, 8.0F, -2.9F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart4, 0.17453292F, 0.0F, -0.2617994F);
        this.Shading7 = new ModelRenderer(this, 0, 60);
        this.Shading7.func_78793_a(0.0F, 0.0F, 0.0F);
        // The Shading boxes sit at z about −2.15, 0.15 in front of the torso front. Shading1 and
        // Shading4 are untilted. Shading2, 3, 5, 6 and 7 are tilted 15 degrees about z, Shading9,
        // 11 and 12 are tilted 40 degrees, and Shading10 is tilted 5 degrees.
        this.Shading7.func_78790_a(0.1F, 3.62F, -2.12F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Shading7, 0.0F, 0.0F, 0.2617994F);
        this.Leg11_1 = new ModelRenderer(this, 0, 76);
        this.Leg11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11_1.func_78790_a(0.7F, 9.9F, -4.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg11_1, 0.2617994F, 0.0F, 0.0F);
        this.Yellow6 = new ModelRenderer(this, 20, 50);
        this.Yellow6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Yellow6.func_78790_a(3.05F, 9.0F, -2.1F, 1, 2, 1, 0.0F);
        this.Shading2 = new ModelRenderer(this, 0, 60);
        this.Shading2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shading2.func_78790_a(-0.7F, 1.8F, -2.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Shading2, 0.0F, 0.0F, 0.2617994F);
        this.Logo11 = new ModelRenderer(this, 0, 40);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo11.func_78790_a(0.73F, 3.87F, -1.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo11, 0.0F, 0.87266463F, 0.2617994F);
        this.CapePart4 = new ModelRenderer(this, 63, 59);
        this.CapePart4.field_78809_i = true;
        this.CapePart4.func_78793_a(0.0F, 0.0F, 0.0F);
        // CapePart flaps come in left/right pairs whose boxes mirror about x = 0: −7.8..−6.8
        // against 6.8..7.8, and −6.92..−5.92 against 5.92..6.92. They are turned +20 and −20
        // degrees (0.34906584 rad) about y, and only the negative-x flap of each pair sets the
        // mirror flag.
        this.CapePart4.func_78790_a(-6.92F, -0.25F, -7.7F, 1, 7, 5, 0.0F);
        this.setRotateAngle(this.CapePart4, 0.0F, 0.34906584F, 0.0F);
        this.Yellow7 = new ModelRenderer(this, 20, 50);
        this.Yellow7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Yellow7.func_78790_a(-4.05F, 9.0F, -2.08F, 1, 2, 1, 0.0F);
        this.Leg12_1 = new ModelRenderer(this, 0, 76);
        this.Leg12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg12_1.func_78790_a(-1.7F, 9.9F, -4.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg12_1, 0.2617994F, 0.0F, 0.0F);
        this.C2 = new ModelRenderer(this, 0, 38);
        this.C2.func_78793_a(0.0F, 0.0F, 0.0F);
        // C2 and C1 are 2x2x1 blocks at the top front of the torso (y 0.2..2.2, z −2.4..−1.4).
        // They reach 0.5 past each torso side (x −4.5 and 4.5) and 0.4 in front of it, and read
        // different texture corners (0,38 and 0,29).
        this.C2.func_78790_a(-4.5F, 0.2F, -2.4F, 2, 2, 1, 0.0F);
        this.Shading11 = new ModelRenderer(this, 2, 59);
        this.Shading11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shading11.func_78790_a(4.3F, 3.22F, -2.13F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Shading11, 0.0F, 0.0F, 0.6981317F);
        this.Chest2 = new ModelRenderer(this, 0, 32);
        this.Chest2.field_78809_i = true;
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Chest1 (x −4..0) and Chest2 (x 0..4) split the upper torso front between them. They
        // share texture corner 0,32 with Chest2 mirrored, and lean −2 and +2 degrees (0.034906585
        // rad) about z.
        this.Chest2.func_78790_a(0.0F, 0.5F, -2.1F, 4, 4, 1, 0.0F);
        this.setRotateAngle(this.Chest2, 0.0F, 0.0F, 0.034906585F);
        this.GoldRist5 = new ModelRenderer(this, 20, 50);
        this.GoldRist5.func_78793_a(0.0F, 0.0F, 0.0F);
        // GoldRist5 mirrors GoldRist5_1: x −3.3..−2.3 is 0.3 past the right arm's outer face at
        // −3.
        this.GoldRist5.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 1, 3, 0.0F);
        this.Logo2 = new ModelRenderer(this, 0, 40);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(0.3F, 1.5F, -2.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo2, 0.0F, 0.87266463F, 0.2617994F);
        this.GoldLeg2_1 = new ModelRenderer(this, 20, 75);
        this.GoldLeg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // GoldLeg boxes make a one-unit band at y 6.5 around each 4x4 leg. The front (z
        // −2.1..−1.1), back (1.1..2.1) and two sides (x −2.1 and 1.1) each reach 0.1 past the leg
        // faces at ±2.
        this.GoldLeg2_1.func_78790_a(-2.1F, 6.5F, -2.0F, 1, 1, 4, 0.0F);
        this.GoldLeg1_1 = new ModelRenderer(this, 20, 75);
        this.GoldLeg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldLeg1_1.func_78790_a(-2.0F, 6.5F, -2.1F, 4, 1, 1, 0.0F);
        this.Leg3_1 = new ModelRenderer(this, 0, 76);
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3_1.func_78790_a(0.7F, 7.0F, -4.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg3_1, 0.2617994F, 0.0F, 0.0F);
        this.BlackPart4_1 = new ModelRenderer(this, 0, 93);
        this.BlackPart4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart4_1.func_78790_a(0.25F, 8.0F, -2.9F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart4_1, 0.17453292F, 0.0F, 0.2617994F);
        this.Logo7 = new ModelRenderer(this, 0, 40);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(2.05F, 2.5F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo7, 0.0F, 0.87266463F, 0.2617994F);
        this.Logo3 = new ModelRenderer(this, 0, 40);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(2.05F, 0.9F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Logo3, 0.0F, 0.87266463F, 0.2617994F);
        this.GoldLeg3_1 = new ModelRenderer(this, 20, 75);
        this.GoldLeg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldLeg3_1.func_78790_a(-2.0F, 6.5F, 1.1F, 4, 1, 1, 0.0F);
        this.CapePart2 = new ModelRenderer(this, 63, 25);
        this.CapePart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart2.func_78790_a(6.8F, 4.3F, -4.3F, 1, 3, 4, 0.0F);
        this.setRotateAngle(this.CapePart2, 0.0F, -0.34906584F, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Cloak3 = new ModelRenderer(this, 94, 50);
        this.Cloak3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak3.func_78790_a(-4.55F, -8.04F, -3.9F, 1, 8, 8, 0.0F);
        this.Cape3_1 = new ModelRenderer(this, 36, 70);
        // Cape3_1's rotation point is 7 below Cape2_1's. Its box starts 0.25 above that point, at
        // y 6.75 in Cape2_1 space, exactly where Cape2_1's box ends, so the two panels meet flush
        // and Cape3_1 swings about that seam.
        this.Cape3_1.func_78793_a(0.0F, 7.0F, 0.0F);
        this.Cape3_1.func_78790_a(-6.5F, -0.25F, -0.5F, 13, 7, 1, 0.0F);
        this.Leg5 = new ModelRenderer(this, 0, 76);
        this.Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5.func_78790_a(0.7F, 8.0F, -4.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg5, 0.2617994F, 0.0F, 0.0F);
        this.GoldLeg1 = new ModelRenderer(this, 20, 75);
        this.GoldLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldLeg1.func_78790_a(-2.0F, 6.5F, -2.1F, 4, 1, 1, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Leg4 = new ModelRenderer(this, 0, 76);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-1.0F, 8.2F, -4.42F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg4, 0.2617994F, 0.0F, 0.0F);
        this.CapePart5 = new ModelRenderer(this, 63, 34);
        this.CapePart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart5.func_78790_a(5.92F, -0.25F, -6.7F, 1, 7, 4, 0.0F);
        this.setRotateAngle(this.CapePart5, 0.0F, -0.34906584F, 0.0F);
        this.BlackPart3_1 = new ModelRenderer(this, 0, 93);
        this.BlackPart3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart3_1.func_78790_a(-1.85F, 10.2F, -3.2F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart3_1, 0.17453292F, 0.0F, -0.2617994F);
        this.BlackPart3 = new ModelRenderer(this, 0, 93);
        this.BlackPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart3.func_78790_a(0.85F, 10.2F, -3.2F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart3, 0.17453292F, 0.0F, 0.2617994F);
        this.BlackPart2_1 = new ModelRenderer(this, 0, 93);
        this.BlackPart2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart2_1.func_78790_a(-1.55F, 9.1F, -3.1F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart2_1, 0.17453292F, 0.0F, -0.2617994F);
        this.Logo5 = new ModelRenderer(this, 0, 40);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(2.56F, 3.04F, 0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo5, 0.0F, 0.87266463F, 0.2617994F);
        this.FrontMask9 = new ModelRenderer(this, 0, 87);
        this.FrontMask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontMask9.func_78790_a(3.5F, -7.05F, -4.15F, 1, 1, 1, 0.0F);
        this.GoldRist4 = new ModelRenderer(this, 20, 50);
        this.GoldRist4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldRist4.func_78790_a(0.1F, 5.0F, -2.0F, 1, 3, 4, 0.0F);
        this.Leg9_1 = new ModelRenderer(this, 0, 76);
        this.Leg9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg9_1.func_78790_a(-1.7F, 9.0F, -4.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg9_1, 0.2617994F, 0.0F, 0.0F);
        this.Cape2_1 = new ModelRenderer(this, 36, 85);
        // Cape2_1's rotation point sits at y 7.5 and z 2.55 in Cape space. Its box runs
        // 7.25..14.25 in y, overlapping Cape's bottom edge at 7.3 by 0.05, and 2.05..3.05 in z,
        // the same depth as Cape, so the panels hang in one plane until tilted.
        this.Cape2_1.func_78793_a(0.0F, 7.5F, 2.55F);
        this.Cape2_1.func_78790_a(-6.5F, -0.25F, -0.5F, 13, 7, 1, 0.0F);
        this.Cloak2 = new ModelRenderer(this, 71, 80);
        this.Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cloak2.func_78790_a(-4.5F, -8.0F, 3.3F, 9, 8, 1, 0.0F);
        this.Shading3 = new ModelRenderer(this, 0, 60);
        this.Shading3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shading3.func_78790_a(0.9F, 1.12F, -2.15F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Shading3, 0.0F, 0.0F, 0.2617994F);
        this.Leg6 = new ModelRenderer(this, 0, 76);
        this.Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6.func_78790_a(-1.7F, 8.0F, -4.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg6, 0.2617994F, 0.0F, 0.0F);
        this.Logo6 = new ModelRenderer(this, 0, 40);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(0.3F, 3.1F, -2.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo6, 0.0F, 0.87266463F, 0.2617994F);
        this.Leg12 = new ModelRenderer(this, 0, 76);
        this.Leg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg12.func_78790_a(-1.7F, 9.9F, -4.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg12, 0.2617994F, 0.0F, 0.0F);
        this.Logo15 = new ModelRenderer(this, 0, 40);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(1.35F, 4.33F, 2.79F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo15, -0.87266463F, 0.0F, 0.0F);
        this.Logo4 = new ModelRenderer(this, 0, 40);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(0.9F, 3.25F, 1.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo4, -0.87266463F, 0.0F, 0.0F);
        this.Leg6_1 = new ModelRenderer(this, 0, 76);
        this.Leg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg6_1.func_78790_a(-1.7F, 8.0F, -4.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg6_1, 0.2617994F, 0.0F, 0.0F);
        this.Cloak4 = new ModelRenderer(this, 82, 36);
        this.Cloak4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Cloak4 is a 9x1x8 cap at y −8.2..−7.2. It rises 0.2 above the head top and is 0.5 wider
        // on each side.
        this.Cloak4.func_78790_a(-4.5F, -8.2F, -4.02F, 9, 1, 8, 0.0F);
        this.Leg4_1 = new ModelRenderer(this, 0, 76);
        this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4_1.func_78790_a(-1.0F, 8.2F, -4.42F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg4_1, 0.2617994F, 0.0F, 0.0F);
        this.Logo12 = new ModelRenderer(this, 0, 40);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(0.73F, 4.84F, -1.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo12, 0.0F, 0.87266463F, 0.2617994F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.BlackPart5 = new ModelRenderer(this, 0, 93);
        this.BlackPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart5.func_78790_a(-1.55F, 9.1F, -3.1F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart5, 0.17453292F, 0.0F, -0.2617994F);
        this.Yellow4 = new ModelRenderer(this, 20, 50);
        this.Yellow4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Yellow4.func_78790_a(-4.0F, 9.0F, 1.1F, 8, 2, 1, 0.0F);
        this.Logo13 = new ModelRenderer(this, 0, 40);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo13.func_78790_a(-1.45F, 4.24F, 2.75F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo13, -0.87266463F, 0.0F, 0.0F);
        this.FrontMask6 = new ModelRenderer(this, 0, 40);
        this.FrontMask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontMask6.func_78790_a(2.5F, -7.05F, -4.2F, 1, 1, 1, 0.0F);
        this.Yellow2 = new ModelRenderer(this, 20, 50);
        this.Yellow2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Yellow2.func_78790_a(-4.1F, 9.0F, -2.0F, 1, 2, 4, 0.0F);
        this.GoldRist2_1 = new ModelRenderer(this, 20, 50);
        this.GoldRist2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldRist2_1.func_78790_a(2.1F, 5.0F, -2.0F, 1, 3, 4, 0.0F);
        this.FrontMask7 = new ModelRenderer(this, 0, 87);
        this.FrontMask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontMask7.func_78790_a(-4.5F, -8.05F, -4.15F, 9, 1, 1, 0.0F);
        this.Cape2 = new ModelRenderer(this, 0, 40);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(3.4F, -2.5F, -2.35F, 1, 1, 4, 0.0F);
        this.setRotateAngle(this.Cape2, 0.0F, 0.0F, 0.5235988F);
        this.Leg5_1 = new ModelRenderer(this, 0, 76);
        this.Leg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5_1.func_78790_a(0.7F, 8.0F, -4.35F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg5_1, 0.2617994F, 0.0F, 0.0F);
        this.CapePart3 = new ModelRenderer(this, 63, 34);
        this.CapePart3.field_78809_i = true;
        this.CapePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart3.func_78790_a(-6.92F, -0.25F, -6.7F, 1, 7, 4, 0.0F);
        this.setRotateAngle(this.CapePart3, 0.0F, 0.34906584F, 0.0F);
        this.Shading12 = new ModelRenderer(this, 0, 60);
        this.Shading12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shading12.func_78790_a(4.3F, 3.02F, -2.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Shading12, 0.0F, 0.0F, 0.6981317F);
        // Each arm gets three Muscle plates: a front one at z −2.3, a back one at z 1.25, and an
        // outer side one. The side plate is Muscle6 at x −3.3 on the right arm and Muscle5 at 2.3
        // on the left, each 0.3 past its arm's outer face.
        this.Muscle1 = new ModelRenderer(this, 44, 22);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Muscle6 = new ModelRenderer(this, 44, 19);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.3F, -1.2F, -1.4F, 1, 5, 3, 0.0F);
        this.GoldRist1 = new ModelRenderer(this, 20, 50);
        this.GoldRist1.func_78793_a(0.0F, 0.0F, 0.0F);
        // GoldRist1 to 4 make a 3-tall band at y 5..8 around the right arm (x −3..1, z −2..2).
        // Front and back panels sit at z −2.1 and 1.1, and side panels at x −3.1 and 0.1, each 0.1
        // outside its face. GoldRist1_1 to 4_1 repeat this on the left arm, shifted by +2 in x.
        this.GoldRist1.func_78790_a(-3.0F, 5.0F, -2.1F, 4, 3, 1, 0.0F);
        this.GoldRist3_1 = new ModelRenderer(this, 20, 50);
        this.GoldRist3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldRist3_1.func_78790_a(-1.0F, 5.0F, 1.1F, 4, 3, 1, 0.0F);
        this.FrontMask2 = new ModelRenderer(this, 0, 38);
        this.FrontMask2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontMask2.func_78790_a(-3.5F, -7.05F, -4.2F, 1, 1, 1, 0.0F);
        this.C1 = new ModelRenderer(this, 0, 29);
        this.C1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.C1.func_78790_a(2.5F, 0.2F, -2.4F, 2, 2, 1, 0.0F);
        this.BlackPart1 = new ModelRenderer(this, 0, 93);
        this.BlackPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart1.func_78790_a(0.25F, 8.0F, -2.9F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart1, 0.17453292F, 0.0F, 0.2617994F);
        this.GoldLeg3 = new ModelRenderer(this, 20, 75);
        this.GoldLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldLeg3.func_78790_a(-2.0F, 6.5F, 1.1F, 4, 1, 1, 0.0F);
        this.Chest1 = new ModelRenderer(this, 0, 32);
        this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest1.func_78790_a(-4.0F, 0.5F, -2.1F, 4, 4, 1, 0.0F);
        this.setRotateAngle(this.Chest1, 0.0F, 0.0F, -0.034906585F);
        this.Leg10 = new ModelRenderer(this, 0, 76);
        this.Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg10.func_78790_a(-1.0F, 10.1F, -4.92F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg10, 0.2617994F, 0.0F, 0.0F);
        this.Leg8_1 = new ModelRenderer(this, 0, 76);
        this.Leg8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8_1.func_78790_a(0.7F, 9.0F, -4.61F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg8_1, 0.2617994F, 0.0F, 0.0F);
        this.Logo8 = new ModelRenderer(this, 0, 40);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-1.95F, 3.25F, 1.45F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo8, -0.87266463F, 0.0F, 0.0F);
        this.BlackPart6 = new ModelRenderer(this, 0, 93);
        this.BlackPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart6.func_78790_a(-1.85F, 10.2F, -3.2F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart6, 0.17453292F, 0.0F, -0.2617994F);
        this.GoldLeg4 = new ModelRenderer(this, 20, 75);
        this.GoldLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldLeg4.func_78790_a(1.1F, 6.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Leg7_1 = new ModelRenderer(this, 0, 76);
        this.Leg7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7_1.func_78790_a(-1.0F, 9.2F, -4.68F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg7_1, 0.2617994F, 0.0F, 0.0F);
        this.CapePart6 = new ModelRenderer(this, 63, 59);
        this.CapePart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart6.func_78790_a(5.92F, -0.25F, -7.7F, 1, 7, 5, 0.0F);
        this.setRotateAngle(this.CapePart6, 0.0F, -0.34906584F, 0.0F);
        this.GoldRist2 = new ModelRenderer(this, 20, 50);
        this.GoldRist2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldRist2.func_78790_a(-3.1F, 5.0F, -2.0F, 1, 3, 4, 0.0F);
        this.FrontMask3 = new ModelRenderer(this, 0, 38);
        this.FrontMask3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontMask3.func_78790_a(3.4F, -6.55F, -4.2F, 1, 4, 1, 0.0F);
        this.BlackPart5_1 = new ModelRenderer(this, 0, 93);
        this.BlackPart5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart5_1.func_78790_a(0.55F, 9.1F, -3.1F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart5_1, 0.17453292F, 0.0F, 0.2617994F);
        this.GoldRist4_1 = new ModelRenderer(this, 20, 50);
        this.GoldRist4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldRist4_1.func_78790_a(-1.1F, 5.0F, -2.0F, 1, 3, 4, 0.0F);
        this.Logo1 = new ModelRenderer(this, 0, 40);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-1.2F, 1.75F, -0.4F, 3, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo1, -0.87266463F, 0.0F, 0.0F);
        this.GoldLeg2 = new ModelRenderer(this, 20, 75);
        this.GoldLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldLeg2.func_78790_a(-2.1F, 6.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Shading10 = new ModelRenderer(this, 2, 60);
        this.Shading10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shading10.func_78790_a(-0.05F, 4.52F, -2.15F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Shading10, 0.0F, 0.0F, 0.08726646F);
        this.Logo17 = new ModelRenderer(this, 0, 40);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(0.72F, 8.24F, -1.46F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo17, 0.0F, 0.87266463F, 0.08726646F);
        this.Leg10_1 = new ModelRenderer(this, 0, 76);
        this.Leg10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg10_1.func_78790_a(-1.0F, 10.1F, -4.92F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg10_1, 0.2617994F, 0.0F, 0.0F);
        this.CapePart1 = new ModelRenderer(this, 63, 25);
        this.CapePart1.field_78809_i = true;
        this.CapePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePart1.func_78790_a(-7.8F, 4.3F, -4.3F, 1, 3, 4, 0.0F);
        this.setRotateAngle(this.CapePart1, 0.0F, 0.34906584F, 0.0F);
        this.Yellow5 = new ModelRenderer(this, 25, 52);
        this.Yellow5.field_78809_i = true;
        this.Yellow5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Yellow5.func_78790_a(-3.1F, 9.6F, -2.11F, 4, 2, 1, 0.0F);
        this.setRotateAngle(this.Yellow5, 0.0F, 0.0F, -0.2617994F);
        this.Shading1 = new ModelRenderer(this, 0, 60);
        this.Shading1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shading1.func_78790_a(-1.1F, 1.5F, -2.17F, 2, 1, 1, 0.0F);
        this.BlackPart2 = new ModelRenderer(this, 0, 93);
        this.BlackPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart2.func_78790_a(0.55F, 9.1F, -3.1F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart2, 0.17453292F, 0.0F, 0.2617994F);
        this.Red2 = new ModelRenderer(this, 0, 20);
        this.Red2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Red2.func_78790_a(1.92F, 4.32F, -2.06F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Red2, 0.0F, 0.0F, 0.08726646F);
        this.Muscle2 = new ModelRenderer(this, 44, 22);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Shading4 = new ModelRenderer(this, 2, 60);
        this.Shading4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shading4.func_78790_a(-0.9F, 2.2F, -2.14F, 2, 3, 1, 0.0F);
        this.Yellow3 = new ModelRenderer(this, 20, 50);
        this.Yellow3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Yellow3.func_78790_a(3.1F, 9.0F, -2.0F, 1, 2, 4, 0.0F);
        this.BlackPart1_1 = new ModelRenderer(this, 0, 93);
        this.BlackPart1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlackPart1_1.func_78790_a(-1.25F, 8.0F, -2.9F, 1, 1, 3, 0.0F);
        this.setRotateAngle(this.BlackPart1_1, 0.17453292F, 0.0F, -0.2617994F);
        this.Shading9 = new ModelRenderer(this, 0, 60);
        this.Shading9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shading9.func_78790_a(4.3F, 3.62F, -2.05F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.Shading9, 0.0F, 0.0F, 0.6981317F);
        this.Leg7 = new ModelRenderer(this, 0, 76);
        this.Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7.func_78790_a(-1.0F, 9.2F, -4.68F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg7, 0.2617994F, 0.0F, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.FrontMask4 = new ModelRenderer(this, 0, 38);
        this.FrontMask4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontMask4.func_78790_a(-2.5F, -7.6F, -4.2F, 5, 1, 1, 0.0F);
        this.Leg11 = new ModelRenderer(this, 0, 76);
        this.Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg11.func_78790_a(0.7F, 9.9F, -4.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg11, 0.2617994F, 0.0F, 0.0F);
        this.GoldRist3 = new ModelRenderer(this, 20, 50);
        this.GoldRist3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldRist3.func_78790_a(-3.0F, 5.0F, 1.1F, 4, 3, 1, 0.0F);
        this.Muscle3 = new ModelRenderer(this, 44, 22);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.25F, 3, 5, 1, 0.0F);
        this.Logo14 = new ModelRenderer(this, 0, 40);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(0.72F, 5.44F, -1.46F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Logo14, 0.0F, 0.87266463F, 0.08726646F);
        this.GoldRist1_1 = new ModelRenderer(this, 20, 50);
        this.GoldRist1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.GoldRist1_1.func_78790_a(-1.0F, 5.0F, -2.1F, 4, 3, 1, 0.0F);
        this.Leg1_1 = new ModelRenderer(this, 0, 76);
        this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1_1.func_78790_a(-1.0F, 7.2F, -4.15F, 2, 1, 1, 0.0F);
        this.setRotateAngle(this.Leg1_1, 0.2617994F, 0.0F, 0.0F);
        this.Shading6 = new ModelRenderer(this, 0, 60);
        this.Shading6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shading6.func_78790_a(1.8F, 3.32F, -2.16F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Shading6, 0.0F, 0.0F, 0.2617994F);
        this.FrontMask1 = new ModelRenderer(this, 0, 38);
        this.FrontMask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontMask1.func_78790_a(-4.4F, -6.55F, -4.2F, 1, 4, 1, 0.0F);
        this.Logo10 = new ModelRenderer(this, 0, 40);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(2.56F, 3.14F, 0.7F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Logo10, 0.0F, 0.87266463F, 0.2617994F);
        // Linking starts only after every piece above exists, so no null is attached. Order within
        // one parent does not change where a box lands, since each position is relative to its
        // parent.
        this.Body.func_78792_a(this.Cape3);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Shading5);
        this.RightLeg.func_78792_a(this.Leg3);
        this.Head.func_78792_a(this.Cloak5);
        this.Body.func_78792_a(this.Logo16);
        this.Body.func_78792_a(this.Logo18);
        this.LeftArm.func_78792_a(this.GoldRist5_1);
        this.Body.func_78792_a(this.Cape);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Red1);
        this.RightLeg.func_78792_a(this.Leg9);
        this.RightArm.func_78792_a(this.Muscle4);
        this.LeftLeg.func_78792_a(this.GoldLeg4_1);
        this.LeftLeg.func_78792_a(this.Leg2_1);
        this.RightLeg.func_78792_a(this.Leg8);
        this.LeftLeg.func_78792_a(this.BlackPart6_1);
        this.Head.func_78792_a(this.FrontMask8);
        this.RightLeg.func_78792_a(this.Leg1);
        this.Head.func_78792_a(this.Cloak1);
        this.Body.func_78792_a(this.Yellow1);
        this.RightLeg.func_78792_a(this.Leg2);
        this.RightLeg.func_78792_a(this.BlackPart4);
        this.Body.func_78792_a(this.Shading7);
        this.LeftLeg.func_78792_a(this.Leg11_1);
        this.Body.func_78792_a(this.Yellow6);
        this.Body.func_78792_a(this.Shading2);
        this.Body.func_78792_a(this.Logo11);
        this.Cape3_1.func_78792_a(this.CapePart4);
        this.Body.func_78792_a(this.Yellow7);
        this.LeftLeg.func_78792_a(this.Leg12_1);
        this.Body.func_78792_a(this.C2);
        this.Body.func_78792_a(this.Shading11);
        this.Body.func_78792_a(this.Chest2);
        this.RightArm.func_78792_a(this.GoldRist5);
        this.Body.func_78792_a(this.Logo2);
        this.LeftLeg.func_78792_a(this.GoldLeg2_1);
        this.LeftLeg.func_78792_a(this.GoldLeg1_1);
        this.LeftLeg.func_78792_a(this.Leg3_1);
        this.LeftLeg.func_78792_a(this.BlackPart4_1);
        this.Body.func_78792_a(this.Logo7);
        this.Body.func_78792_a(this.Logo3);
        this.LeftLeg.func_78792_a(this.GoldLeg3_1);
        // These links build the cape chain: CapePart1/2 under Cape, CapePart3/5 and Cape3_1 under
        // Cape2_1 and CapePart4/6 under Cape3_1, with Cape2_1 under Cape. Moving a flap to another
        // panel changes which lean it follows.
        this.Cape.func_78792_a(this.CapePart2);
        this.Head.func_78792_a(this.Cloak3);
        this.Cape2_1.func_78792_a(this.Cape3_1);
        this.RightLeg.func_78792_a(this.Leg5);
        this.RightLeg.func_78792_a(this.GoldLeg1);
        this.RightLeg.func_78792_a(this.Leg4);
        this.Cape2_1.func_78792_a(this.CapePart5);
        this.LeftLeg.func_78792_a(this.BlackPart3_1);
        this.RightLeg.func_78792_a(this.BlackPart3);
        this.LeftLeg.func_78792_a(this.BlackPart2_1);
        this.Body.func_78792_a(this.Logo5);
        this.Head.func_78792_a(this.FrontMask9);
        this.RightArm.func_78792_a(this.GoldRist4);
        this.LeftLeg.func_78792_a(this.Leg9_1);
        this.Cape.func_78792_a(this.Cape2_1);
        this.Head.func_78792_a(this.Cloak2);
        this.Body.func_78792_a(this.Shading3);
        this.RightLeg.func_78792_a(this.Leg6);
        this.Body.func_78792_a(this.Logo6);
        this.RightLeg.func_78792_a(this.Leg12);
        this.Body.func_78792_a(this.Logo15);
        this.Body.func_78792_a(this.Logo4);
        this.LeftLeg.func_78792_a(this.Leg6_1);
        this.Head.func_78792_a(this.Cloak4);
        this.LeftLeg.func_78792_a(this.Leg4_1);
        this.Body.func_78792_a(this.Logo12);
        this.RightLeg.func_78792_a(this.BlackPart5);
        this.Body.func_78792_a(this.Yellow4);
        this.Body.func_78792_a(this.Logo13);
        this.Head.func_78792_a(this.FrontMask6);
        this.Body.func_78792_a(this.Yellow2);
        this.LeftArm.func_78792_a(this.GoldRist2_1);
        this.Head.func_78792_a(this.FrontMask7);
        this.Body.func_78792_a(this.Cape2);
        this.LeftLeg.func_78792_a(this.Leg5_1);
        this.Cape2_1.func_78792_a(this.CapePart3);
        this.Body.func_78792_a(this.Shading12);
        this.RightArm.func_78792_a(this.Muscle1);
        this.RightArm.func_78792_a(this.Muscle6);
        this.RightArm.func_78792_a(this.GoldRist1);
        this.LeftArm.func_78792_a(this.GoldRist3_1);
        this.Head.func_78792_a(this.FrontMask2);
        this.Body.func_78792_a(this.C1);
        this.RightLeg.func_78792_a(this.BlackPart1);
        this.RightLeg.func_78792_a(this.GoldLeg3);
        this.Body.func_78792_a(this.Chest1);
        this.RightLeg.func_78792_a(this.Leg10);
        this.LeftLeg.func_78792_a(this.Leg8_1);
        this.Body.func_78792_a(this.Logo8);
        this.RightLeg.func_78792_a(this.BlackPart6);
        this.RightLeg.func_78792_a(this.GoldLeg4);
        this.LeftLeg.func_78792_a(this.Leg7_1);
        this.Cape3_1.func_78792_a(this.CapePart6);
        this.RightArm.func_78792_a(this.GoldRist2);
        this.Head.func_78792_a(this.FrontMask3);
        this.LeftLeg.func_78792_a(this.BlackPart5_1);
        this.LeftArm.func_78792_a(this.GoldRist4_1);
        this.Body.func_78792_a(this.Logo1);
        this.RightLeg.func_78792_a(this.GoldLeg2);
        this.Body.func_78792_a(this.Shading10);
        this.Body.func_78792_a(this.Logo17);
        this.LeftLeg.func_78792_a(this.Leg10_1);
        this.Cape.func_78792_a(this.CapePart1);
        this.Body.func_78792_a(this.Yellow5);
        this.Body.func_78792_a(this.Shading1);
        this.RightLeg.func_78792_a(this.BlackPart2);
        this.Body.func_78792_a(this.Red2);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Shading4);
        this.Body.func_78792_a(this.Yellow3);
        this.LeftLeg.func_78792_a(this.BlackPart1_1);
        this.Body.func_78792_a(this.Shading9);
        this.RightLeg.func_78792_a(this.Leg7);
        this.Head.func_78792_a(this.FrontMask4);
        this.RightLeg.func_78792_a(this.Leg11);
        this.RightArm.func_78792_a(this.GoldRist3);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.Logo14);
        this.LeftArm.func_78792_a(this.GoldRist1_1);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.Body.func_78792_a(this.Shading6);
        this.Head.func_78792_a(this.FrontMask1);
        this.Body.func_78792_a(this.Logo10);
        // Each base box is hung under its matching inherited part: Head on field_78116_c, Body on
        // field_78115_e, LeftArm on field_78113_g, RightArm on field_78112_f, LeftLeg on
        // field_78124_i and RightLeg on field_78123_h. Swapping any pair would put a limb's boxes
        // on the other limb's pivot.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Draw entry point. The parent class draws first, and then the same values go to func_78087_a,
     * with entityIn moved from the first parameter to the last to fit that method's order.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
    }

    /**
     * Writes all three angles together, so a part given only a z tilt also gets x and y set to the
     * zeros passed. Values are radians; for example, 0.2617994 is 15 degrees and 0.87266463 is 50.
     * Parts never passed here keep the zero angles a new renderer starts with.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Sets only the three cape panel angles and their two offsets, before drawing. The model
     * object is shared, so an entity that is neither a player nor a stand leaves the angles as the
     * previous call set them; only the offsets at the end are written for every entity.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float f, float limbSwingAmount, float partialTick)
    {
        // The cape swings with the walk amount unless the wearer flies or is a stand
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            // Players for whom PlayerHelper.isFlying returns false take the walking branch, and
            // all others take the fixed pose below.
            if (!PlayerHelper.isFlying(player))
            {
                // The values are relative to the parent panel, so they add up down the chain. At
                // limbSwingAmount = 0.6, Cape gets 0.8, Cape2_1 gets 0.2 on top of that (1.0 in all), and
                // Cape3_1 gets 0.06 (1.06 in all). At limbSwingAmount = 0 the cape still leans 0.2 from Cape
                // alone.
                this.Cape.field_78795_f = limbSwingAmount + 0.2F;
                this.Cape2_1.field_78795_f = limbSwingAmount/3;
                this.Cape3_1.field_78795_f = limbSwingAmount/10;
            }
            else
            {
                // Fixed pose: the same 0.1 on each panel. Angles add down the chain, so the panels
                // end at 0.1, 0.2 and 0.3 in total, less lean at the root than the walking minimum
                // of 0.2. Cape2_1 and Cape3_1 copy Cape after it is written, so Cape must be set
                // first.
                this.Cape.field_78795_f = 0.1F;
                this.Cape2_1.field_78795_f = this.Cape.field_78795_f;
                this.Cape3_1.field_78795_f = this.Cape.field_78795_f;
            }
        }
        else if (entity instanceof EntityStand)
        {
            // A stand gets the same fixed 0.1 pose as a flying player, whatever its walk amount;
            // the branch order means a player never reaches this check.
            this.Cape.field_78795_f = 0.1F;
            this.Cape2_1.field_78795_f = this.Cape.field_78795_f;
            this.Cape3_1.field_78795_f = this.Cape.field_78795_f;
        }
        // Runs on every call whichever branch ran. Only the two lower panels get −0.01 on this
        // offset, and Cape keeps its own. The value is written fresh each call, not accumulated.
        this.Cape2_1.field_82908_p = -0.01F;
        this.Cape3_1.field_82908_p = -0.01F;
    }
}
