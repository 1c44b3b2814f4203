/*
 * Builds a costume of small boxes layered over a player body and swings one strap chain according
 * to the player's movement. The constructor first creates every box, giving each a texture offset,
 * a pivot, a box and angles. It then hangs the boxes under six top parts (Head, Body, both arms,
 * both legs), and hangs those six under parts inherited from ModelPlayer, so the costume follows
 * the inherited pose. Each frame, func_78086_a may write a fresh z angle into HelmetStrap6, which
 * carries HelmetStrap5 and HelmetStrap6_1 along. func_78088_a defers to the superclass and then
 * calls func_78087_a. setRotateAngle is the shared helper that writes all three angles of a part
 * at once.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * The only state is the part fields below. The constructor writes them all, and func_78086_a later
 * rewrites HelmetStrap6's z angle. So if one instance draws several players, it shows the strap
 * angle from whichever call came last.
 */
public class ModelCaptainAmericaRescue extends ModelPlayer {

    /**
     * The six top-level parts. Head gets an 8x8x8 box from (-4, -8, -4), so it spans y -8 to 0.
     * Body gets an 8x12x4 box, and the arms and legs get 4x12x4 boxes. The end of the constructor
     * attaches each one to the matching inherited part.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer LeftLeg;
    public ModelRenderer RightLeg;
    public ModelRenderer Helmet61;
    public ModelRenderer Helmet62;
    public ModelRenderer Helmet63;
    /**
     * Head pieces. Helmet7 and Helmet17 cover the front and back at z -4.2 and 3.2, and Helmet11
     * and Helmet20 cover the sides at x -4.2 and 3.2, each 3 units tall from y -8. Together they
     * form a band around the top three units of the Head box.
     */
    public ModelRenderer Helmet7;
    public ModelRenderer Helmet20;
    public ModelRenderer Helmet17;
    /**
     * Four small Head pieces of at most 1x2x1. A1 and A2 are turned 0.7853982 about Y with
     * opposite small Z tilts. A3 and A4 are turned 0.7853982 about X.
     */
    public ModelRenderer A1;
    public ModelRenderer A3;
    public ModelRenderer A2;
    public ModelRenderer A4;
    public ModelRenderer Helmet11;
    public ModelRenderer Helmet19;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    /**
     * HelmetStrap1 to HelmetStrap3 hang directly under Head. HelmetStrap4 also hangs under Head
     * but heads a chain: HelmetStrap4, then HelmetStrap6, then HelmetStrap5, then HelmetStrap6_1.
     * Only HelmetStrap6 in that chain is animated.
     */
    public ModelRenderer HelmetStrap1;
    public ModelRenderer HelmetStrap2;
    public ModelRenderer HelmetStrap3;
    public ModelRenderer HelmetStrap4;
    /**
     * StrapOn pieces all hang under Head. StrapOn1 and StrapOn2 sit at x -4.15 and 3.15 with the
     * same -0.43633232 X tilt, so they form a matching pair on either side.
     */
    public ModelRenderer StrapOn2;
    public ModelRenderer StrapOn3;
    public ModelRenderer StrapOn4;
    public ModelRenderer StrapOn1;
    public ModelRenderer HelmetStrap6;
    public ModelRenderer HelmetStrap5;
    public ModelRenderer HelmetStrap6_1;
    /**
     * Twenty-one Logo pieces, all hung under Body. Logo1 is a 4x4x1 plate at texture offset (0,
     * 51). The other twenty are 1x1x1 cubes sharing texture offset (0, 68), placed and tilted
     * around that plate.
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
    /**
     * This is the only part built in a field initializer. Java runs it right after super(...)
     * returns and before the first constructor statement, so the constructor can configure Logo12
     * at once, while every other part is still null at that point.
     */
    public ModelRenderer Logo12 = new ModelRenderer(this, 0, 68);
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
     * Twenty-one Jacket pieces, all under Body. Several come in pairs whose x ranges reflect
     * across zero and whose Y and Z angles swap sign, such as Jacket1 and Jacket2, or Jacket3 and
     * Jacket4.
     */
    public ModelRenderer Jacket1;
    public ModelRenderer Jacket2;
    public ModelRenderer Jacket3;
    public ModelRenderer Jacket4;
    public ModelRenderer Jacket5;
    public ModelRenderer Jacket6;
    public ModelRenderer Jacket11;
    public ModelRenderer Jacket12;
    public ModelRenderer Jacket7;
    public ModelRenderer Jacket13;
    public ModelRenderer Jacket8;
    public ModelRenderer Jacket9;
    public ModelRenderer Jacket10;
    public ModelRenderer Jacket14;
    public ModelRenderer Jacket15;
    public ModelRenderer Jacket16;
    public ModelRenderer Jacket17;
    public ModelRenderer Jacket18;
    public ModelRenderer Jacket19;
    public ModelRenderer Jacket20;
    public ModelRenderer Jacket21;
    /**
     * Thirteen Extra pieces, all under Body. Most are one-unit-wide strips cut from texture
     * offsets (123, 91) or (123, 85). Extra10 is not declared.
     */
    public ModelRenderer Extra1;
    public ModelRenderer Extra2;
    public ModelRenderer Extra3;
    public ModelRenderer Extra4;
    public ModelRenderer Extra5;
    public ModelRenderer Extra6;
    public ModelRenderer Extra7;
    public ModelRenderer Extra8;
    public ModelRenderer Extra9;
    public ModelRenderer Extra11;
    public ModelRenderer Extra12;
    public ModelRenderer Extra13;
    public ModelRenderer Extra14;
    /**
     * Muscle1, Muscle4, Muscle6, Arm1, Arm2 and Arm3 hang under RightArm. Muscle2, Muscle3,
     * Muscle5 and the three Arm parts ending in _1 hang under LeftArm, and their x ranges mirror
     * the right-side ones.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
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
     * LegPack1 and LegPack2 hang under LeftLeg, and LegPack1_1 hangs under RightLeg.
     */
    public ModelRenderer LegPack1;
    public ModelRenderer LegPack2;
    public ModelRenderer LegPack1_1;

    /**
     * Works in two phases: every part is created and configured, then the attach calls run. The
     * attach calls must stay after the creation statements, because a part field read before its
     * assignment is still null.
     */
    public ModelCaptainAmericaRescue(final float size) {
        super(size, 0, 150, 100);

        // Nearly every part gets pivot (0, 0, 0), so its box coordinates are measured straight
        // from its parent's origin. Only HelmetStrap4, HelmetStrap6 and HelmetStrap6_1 get a
        // nonzero pivot; HelmetStrap5's -0.0f compares equal to zero.
        this.Logo12.func_78793_a(0f, 0f, 0f);
        this.Logo12.func_78790_a(-2.55f, 2.95f, -1.56f, 1, 1, 1, 0.0f);
        // Read as radians, -0.2617994 is -15 degrees and 0.43633232 is 25 degrees. Logo11 repeats
        // this exact angle triple, and Logo17 and Logo18 use the same angles with the Z sign
        // flipped.
        this.setRotateAngle(this.Logo12, -0.2617994f, -0.0f, -0.43633232f);
        this.Jacket15 = new ModelRenderer(this, 23, 76);
        this.Jacket15.func_78793_a(0f, 0f, 0f);
        this.Jacket15.func_78790_a(-3.8f, 0.4f, -3.18f, 2, 1, 2, 0.0f);
        this.setRotateAngle(this.Jacket15, 0.0f, 0.0f, 0.31869712f);
        this.Extra11 = new ModelRenderer(this, 123, 91);
        this.Extra11.func_78793_a(0f, 0f, 0f);
        this.Extra11.func_78790_a(-4.2f, -1.45f, -3.35f, 1, 6, 1, 0.0f);
        this.setRotateAngle(this.Extra11, 0.0f, 0.13962634f, -0.2268928f);
        this.Helmet17 = new ModelRenderer(this, 0, 32);
        this.Helmet17.func_78793_a(0f, 0f, 0f);
        this.Helmet17.func_78790_a(-4.0f, -8.0f, 3.2f, 8, 3, 1, 0.0f);
        this.Jacket1 = new ModelRenderer(this, 20, 88);
        this.Jacket1.func_78793_a(0f, 0f, 0f);
        // Jacket1 spans x -3.4 to -0.4 and Jacket2 spans 0.4 to 3.4, with angles (0, 0.349,
        // -0.175) against (0, -0.349, 0.175). Changing one side without the other breaks the
        // symmetry.
        this.Jacket1.func_78790_a(-3.4f, 3.3f, -3.3f, 3, 5, 1, 0.0f);
        this.setRotateAngle(this.Jacket1, 0.0f, 0.34906584f, -0.17453292f);
        this.Extra5 = new ModelRenderer(this, 123, 91);
        this.Extra5.func_78793_a(0f, 0f, 0f);
        // Extra5 sits at z -3.7, ahead of Body's front face at z -2. This is how the strips and
        // jacket pieces stay visible over the Body box instead of inside it.
        this.Extra5.func_78790_a(2.4f, -0.45f, -3.7f, 1, 6, 1, 0.0f);
        this.setRotateAngle(this.Extra5, 0.0f, -0.13962634f, 0.0f);
        this.LegPack1 = new ModelRenderer(this, 42, 71);
        this.LegPack1.func_78793_a(0f, 0f, 0f);
        this.LegPack1.func_78790_a(1.6f, 1.7f, -1.5f, 1, 4, 3, 0.0f);
        this.Helmet8 = new ModelRenderer(this, 80, 45);
        this.Helmet8.func_78793_a(0f, 0f, 0f);
        // Helmet8 runs from x -4.5 to 4.5 at z -4.6, half a unit wider than Head on each side.
        // Helmet3 at z 3.6, Helmet1 at x -4.6 and Helmet2 at x 3.6 close the loop. Together they
        // ring the head at y -5.5 to -4.5.
        this.Helmet8.func_78790_a(-4.5f, -5.5f, -4.6f, 9, 1, 1, 0.0f);
        this.Logo9 = new ModelRenderer(this, 0, 68);
        this.Logo9.func_78793_a(0f, 0f, 0f);
        this.Logo9.func_78790_a(-3.38f, 0.75f, -1.72f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo9, 0.0f, -0.2617994f, -0.7853982f);
        this.Logo17 = new ModelRenderer(this, 0, 68);
        this.Logo17.func_78793_a(0f, 0f, 0f);
        this.Logo17.func_78790_a(1.55f, 2.95f, -1.56f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo17, -0.2617994f, -0.0f, 0.43633232f);
        this.Jacket19 = new ModelRenderer(this, 22, 74);
        this.Jacket19.func_78793_a(0f, 0f, 0f);
        this.Jacket19.func_78790_a(2.65f, -2.9f, -2.96f, 1, 3, 2, 0.0f);
        this.setRotateAngle(this.Jacket19, 0.0f, 0.0f, 0.9599311f);
        this.Extra2 = new ModelRenderer(this, 123, 91);
        this.Extra2.func_78793_a(0f, 0f, 0f);
        this.Extra2.func_78790_a(3.3f, 4.7f, -3.7f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.Extra2, 0.0f, -0.13962634f, 0.17453292f);
        this.StrapOn1 = new ModelRenderer(this, 85, 86);
        this.StrapOn1.func_78793_a(0f, 0f, 0f);
        this.StrapOn1.func_78790_a(-4.15f, -3.9f, -3.9f, 1, 5, 1, 0.0f);
        this.setRotateAngle(this.StrapOn1, -0.43633232f, 0.0f, 0.0f);
        this.Jacket16 = new ModelRenderer(this, 22, 75);
        this.Jacket16.func_78793_a(0f, 0f, 0f);
        this.Jacket16.func_78790_a(-3.13f, 0.2f, -2.71f, 2, 1, 2, 0.0f);
        this.setRotateAngle(this.Jacket16, 0.0f, 0.4098033f, 0.27314404f);
        this.HelmetStrap5 = new ModelRenderer(this, 69, 84);
        // HelmetStrap5 gets no setRotateAngle call, so it turns only with HelmetStrap6, which
        // carries it.
        this.HelmetStrap5.func_78793_a(0.0f, -0.0f, 0f);
        this.HelmetStrap5.func_78790_a(0f, -0.3f, -0.58f, 1, 3, 1, 0.0f);
        this.Logo1 = new ModelRenderer(this, 0, 51);
        this.Logo1.func_78793_a(0f, 0f, 0f);
        this.Logo1.func_78790_a(-2.0f, 0.7f, -2.5f, 4, 4, 1, 0.0f);
        this.HelmetStrap1 = new ModelRenderer(this, 0, 86);
        this.HelmetStrap1.func_78793_a(0f, 0f, 0f);
        this.HelmetStrap1.func_78790_a(-4.3f, -5.0f, -0.8f, 1, 5, 1, 0.0f);
        this.setRotateAngle(this.HelmetStrap1, -0.11990412f, 0.0f, 0.0f);
        this.Jacket4 = new ModelRenderer(this, 20, 86);
        this.Jacket4.func_78793_a(0f, 0f, 0f);
        this.Jacket4.func_78790_a(-2.0f, 7.98f, -2.75f, 3, 4, 1, 0.0f);
        this.setRotateAngle(this.Jacket4, 0.0f, 0.34906584f, 0.0f);
        this.Arm3_1 = new ModelRenderer(this, 51, 41);
        // The flag is set before func_78790_a on each part that uses it, so it is already in place
        // when the box is built. The same order is kept for every flagged part below.
        this.Arm3_1.field_78809_i = true;
        this.Arm3_1.func_78793_a(0f, 0f, 0f);
        this.Arm3_1.func_78790_a(-0.98f, 6.1f, 1.9f, 4, 2, 1, 0.0f);
        this.setRotateAngle(this.Arm3_1, -0.10471976f, 0.0f, 0.0f);
        this.Helmet7 = new ModelRenderer(this, 0, 32);
        this.Helmet7.func_78793_a(0f, 0f, 0f);
        this.Helmet7.func_78790_a(-4.0f, -8.0f, -4.2f, 8, 3, 1, 0.0f);
        this.Jacket8 = new ModelRenderer(this, 24, 75);
        this.Jacket8.func_78793_a(0f, 0f, 0f);
        this.Jacket8.func_78790_a(-4.62f, -0.6f, -2.98f, 2, 1, 2, 0.0f);
        this.setRotateAngle(this.Jacket8, 0.0f, 0.0f, -0.2617994f);
        this.Helmet3 = new ModelRenderer(this, 80, 45);
        this.Helmet3.func_78793_a(0f, 0f, 0f);
        this.Helmet3.func_78790_a(-4.5f, -5.5f, 3.6f, 9, 1, 1, 0.0f);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0f, 0f, 0f);
        this.Head.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
        this.Jacket11 = new ModelRenderer(this, 15, 85);
        this.Jacket11.func_78793_a(0f, 0f, 0f);
        this.Jacket11.func_78790_a(-3.7f, -0.8f, -3.39f, 3, 4, 1, 0.0f);
        this.setRotateAngle(this.Jacket11, 0.0f, 0.34906584f, -0.2617994f);
        this.Muscle4 = new ModelRenderer(this, 60, 25);
        this.Muscle4.func_78793_a(0f, 0f, 0f);
        this.Muscle4.func_78790_a(-2.5f, -1.0f, 1.3f, 3, 5, 1, 0.0f);
        this.Logo6 = new ModelRenderer(this, 0, 68);
        this.Logo6.func_78793_a(0f, 0f, 0f);
        this.Logo6.func_78790_a(-1.5f, 1.4f, -3.0f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo6, 0.2617994f, 0.0f, 0.0f);
        this.Helmet62 = new ModelRenderer(this, 84, 87);
        this.Helmet62.field_78809_i = true;
        this.Helmet62.func_78793_a(0f, 0f, 0f);
        this.Helmet62.func_78790_a(0.45f, -0.7f, -4.23f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Helmet62, -0.2617994f, 0.0f, 0.43633232f);
        this.Logo3 = new ModelRenderer(this, 0, 68);
        this.Logo3.func_78793_a(0f, 0f, 0f);
        this.Logo3.func_78790_a(-0.69f, 0.9f, -2.55f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo3, 0.0f, 0.2617994f, -0.43633232f);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0f, 0f, 0f);
        // Body spans x -4 to 4, y 0 to 12 and z -2 to 2. The Logo and Jacket boxes near z -3 are
        // placed against this front face.
        this.Body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
        this.Logo8 = new ModelRenderer(this, 0, 68);
        this.Logo8.func_78793_a(0f, 0f, 0f);
        this.Logo8.func_78790_a(-3.38f, 0.35f, -1.72f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo8, 0.0f, -0.2617994f, -0.7853982f);
        this.LegPack1_1 = new ModelRenderer(this, 57, 88);
        this.LegPack1_1.func_78793_a(0f, 0f, 0f);
        this.LegPack1_1.func_78790_a(-2.7f, 1.0f, -1.5f, 1, 4, 3, 0.0f);
        this.A2 = new ModelRenderer(this, 0, 60);
        this.A2.func_78793_a(0f, 0f, 0f);
        this.A2.func_78790_a(2.9f, -7.4f, -2.3f, 1, 2, 1, 0.0f);
        this.setRotateAngle(this.A2, 0.0f, 0.7853982f, -0.091106184f);
        this.Arm1 = new ModelRenderer(this, 51, 41);
        this.Arm1.func_78793_a(0f, 0f, 0f);
        this.Arm1.func_78790_a(-3.02f, 6.1f, -2.9f, 4, 2, 1, 0.0f);
        this.setRotateAngle(this.Arm1, 0.10471976f, 0.0f, 0.0f);
        this.Logo14 = new ModelRenderer(this, 0, 68);
        this.Logo14.func_78793_a(0f, 0f, 0f);
        this.Logo14.func_78790_a(0.5f, 1.4f, -3.0f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo14, 0.2617994f, 0.0f, 0.0f);
        this.Logo10 = new ModelRenderer(this, 0, 68);
        this.Logo10.func_78793_a(0f, 0f, 0f);
        this.Logo10.func_78790_a(-0.05f, 3.4f, -2.61f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo10, 0.0f, -0.2617994f, 0.43633232f);
        this.Helmet11 = new ModelRenderer(this, 0, 32);
        this.Helmet11.func_78793_a(0f, 0f, 0f);
        this.Helmet11.func_78790_a(-4.2f, -8.0f, -4.0f, 1, 3, 8, 0.0f);
        this.HelmetStrap2 = new ModelRenderer(this, 118, 90);
        this.HelmetStrap2.func_78793_a(0f, 0f, 0f);
        this.HelmetStrap2.func_78790_a(-4.0f, -0.8f, -0.8f, 8, 1, 1, 0.0f);
        this.Logo7 = new ModelRenderer(this, 0, 68);
        this.Logo7.func_78793_a(0f, 0f, 0f);
        this.Logo7.func_78790_a(-1.75f, 1.4f, -3.0f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo7, 0.2617994f, 0.0f, 0.0f);
        this.Jacket7 = new ModelRenderer(this, 22, 73);
        this.Jacket7.func_78793_a(0f, 0f, 0f);
        this.Jacket7.func_78790_a(-2.82f, -0.6f, -3.1f, 1, 4, 2, 0.0f);
        this.setRotateAngle(this.Jacket7, 0.0f, 0.0f, -0.2617994f);
        this.A1 = new ModelRenderer(this, 0, 60);
        this.A1.func_78793_a(0f, 0f, 0f);
        this.A1.func_78790_a(1.3f, -7.4f, -3.9f, 1, 2, 1, 0.0f);
        this.setRotateAngle(this.A1, 0.0f, 0.7853982f, 0.091106184f);
        this.Logo5 = new ModelRenderer(this, 0, 68);
        this.Logo5.func_78793_a(0f, 0f, 0f);
        this.Logo5.func_78790_a(-0.05f, 3.12f, -2.61f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo5, 0.0f, -0.2617994f, 0.43633232f);
        this.Extra1 = new ModelRenderer(this, 123, 91);
        this.Extra1.func_78793_a(0f, 0f, 0f);
        this.Extra1.func_78790_a(4.0f, 2.9f, -3.3f, 1, 6, 1, 0.0f);
        this.setRotateAngle(this.Extra1, 0.0f, -0.08726646f, 0.43633232f);
        this.LegPack2 = new ModelRenderer(this, 42, 71);
        this.LegPack2.func_78793_a(0f, 0f, 0f);
        this.LegPack2.func_78790_a(0.13f, 1.9f, -1.5f, 1, 1, 3, 0.0f);
        this.setRotateAngle(this.LegPack2, 0.0f, 0.0f, -0.61086524f);
        this.A3 = new ModelRenderer(this, 0, 60);
        this.A3.func_78793_a(0f, 0f, 0f);
        this.A3.func_78790_a(-0.5f, -8.3f, 2.1f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.A3, 0.7853982f, 0.0f, 0.0f);
        this.Jacket9 = new ModelRenderer(this, 22, 74);
        this.Jacket9.func_78793_a(0f, 0f, 0f);
        this.Jacket9.func_78790_a(-3.95f, -2.3f, -2.96f, 1, 3, 2, 0.0f);
        this.setRotateAngle(this.Jacket9, 0.0f, 0.0f, -0.87266463f);
        this.StrapOn2 = new ModelRenderer(this, 85, 86);
        this.StrapOn2.func_78793_a(0f, 0f, 0f);
        this.StrapOn2.func_78790_a(3.15f, -3.9f, -3.9f, 1, 5, 1, 0.0f);
        this.setRotateAngle(this.StrapOn2, -0.43633232f, 0.0f, 0.0f);
        this.Extra13 = new ModelRenderer(this, 123, 85);
        this.Extra13.func_78793_a(0f, 0f, 0f);
        this.Extra13.func_78790_a(-4.0f, -2.45f, 0.75f, 1, 13, 1, 0.0f);
        this.setRotateAngle(this.Extra13, 0.0f, 0.13962634f, -0.61086524f);
        this.Logo11 = new ModelRenderer(this, 0, 68);
        this.Logo11.func_78793_a(0f, 0f, 0f);
        this.Logo11.func_78790_a(-2.88f, 2.95f, -1.56f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo11, -0.2617994f, -0.0f, -0.43633232f);
        this.Jacket5 = new ModelRenderer(this, 39, 86);
        this.Jacket5.field_78809_i = true;
        this.Jacket5.func_78793_a(0f, 0f, 0f);
        // Jacket5 and Jacket6 are a pair of 4x2x1 strips at y 9.78, near the bottom of the 12-tall
        // Body. They span x -0.4 to 3.6 and -3.6 to 0.4, with Y angles of -0.1745 and 0.1745.
        this.Jacket5.func_78790_a(-0.4f, 9.78f, -3.15f, 4, 2, 1, 0.0f);
        this.setRotateAngle(this.Jacket5, 0.0f, -0.17453292f, 0.0f);
        this.Extra9 = new ModelRenderer(this, 123, 91);
        this.Extra9.func_78793_a(0f, 0f, 0f);
        this.Extra9.func_78790_a(-5.0f, 2.9f, -3.25f, 1, 6, 1, 0.0f);
        this.setRotateAngle(this.Extra9, 0.0f, 0.08726646f, -0.43633232f);
        this.Muscle2 = new ModelRenderer(this, 60, 25);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0f, 0f, 0f);
        this.Muscle2.func_78790_a(-0.5f, -1.0f, -2.3f, 3, 5, 1, 0.0f);
        this.Muscle5 = new ModelRenderer(this, 86, 29);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0f, 0f, 0f);
        this.Muscle5.func_78790_a(2.3f, -1.5f, -1.5f, 1, 5, 3, 0.0f);
        this.Muscle6 = new ModelRenderer(this, 86, 29);
        this.Muscle6.func_78793_a(0f, 0f, 0f);
        this.Muscle6.func_78790_a(-3.3f, -1.5f, -1.5f, 1, 5, 3, 0.0f);
        this.Jacket12 = new ModelRenderer(this, 15, 85);
        this.Jacket12.field_78809_i = true;
        this.Jacket12.func_78793_a(0f, 0f, 0f);
        this.Jacket12.func_78790_a(0.7f, -0.8f, -3.39f, 3, 4, 1, 0.0f);
        this.setRotateAngle(this.Jacket12, 0.0f, -0.34906584f, 0.2617994f);
        this.Extra4 = new ModelRenderer(this, 101, 91);
        this.Extra4.func_78793_a(0f, 0f, 0f);
        this.Extra4.func_78790_a(1.5f, 4.6f, -3.1f, 4, 2, 1, 0.0f);
        this.setRotateAngle(this.Extra4, 0.0f, 0.12217305f, 0.7853982f);
        this.Jacket20 = new ModelRenderer(this, 23, 76);
        this.Jacket20.field_78809_i = true;
        this.Jacket20.func_78793_a(0f, 0f, 0f);
        this.Jacket20.func_78790_a(1.8f, 0.4f, -3.18f, 3, 1, 2, 0.0f);
        this.setRotateAngle(this.Jacket20, 0.0f, 0.0f, -0.31869712f);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0f, 0f, 0f);
        this.LeftArm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Extra8 = new ModelRenderer(this, 123, 85);
        this.Extra8.func_78793_a(0f, 0f, 0f);
        this.Extra8.func_78790_a(2.4f, 0.15f, -3.35f, 1, 2, 5, 0.0f);
        this.setRotateAngle(this.Extra8, 0.0f, 0.0f, -0.31415927f);
        this.Muscle1 = new ModelRenderer(this, 60, 25);
        this.Muscle1.func_78793_a(0f, 0f, 0f);
        this.Muscle1.func_78790_a(-2.5f, -1.0f, -2.3f, 3, 5, 1, 0.0f);
        this.Jacket6 = new ModelRenderer(this, 39, 86);
        this.Jacket6.func_78793_a(0f, 0f, 0f);
        this.Jacket6.func_78790_a(-3.6f, 9.78f, -3.15f, 4, 2, 1, 0.0f);
        this.setRotateAngle(this.Jacket6, 0.0f, 0.17453292f, 0.0f);
        this.Helmet1 = new ModelRenderer(this, 90, 32);
        this.Helmet1.func_78793_a(0f, 0f, 0f);
        this.Helmet1.func_78790_a(-4.6f, -5.5f, -4.5f, 1, 1, 9, 0.0f);
        this.Helmet2 = new ModelRenderer(this, 90, 32);
        this.Helmet2.field_78809_i = true;
        this.Helmet2.func_78793_a(0f, 0f, 0f);
        this.Helmet2.func_78790_a(3.6f, -5.5f, -4.5f, 1, 1, 9, 0.0f);
        this.Jacket14 = new ModelRenderer(this, 15, 85);
        this.Jacket14.field_78809_i = true;
        this.Jacket14.func_78793_a(0f, 0f, 0f);
        this.Jacket14.func_78790_a(1.0f, -0.3f, -3.22f, 2, 12, 1, 0.0f);
        this.setRotateAngle(this.Jacket14, 0.0f, -0.34906584f, 0.0f);
        this.HelmetStrap3 = new ModelRenderer(this, 0, 86);
        this.HelmetStrap3.func_78793_a(0f, 0f, 0f);
        this.HelmetStrap3.func_78790_a(3.3f, -5.0f, -0.8f, 1, 5, 1, 0.0f);
        this.setRotateAngle(this.HelmetStrap3, -0.11990412f, 0.0f, 0.0f);
        this.Helmet19 = new ModelRenderer(this, 18, 56);
        this.Helmet19.func_78793_a(0f, 0f, 0f);
        // Helmet19 spans y -8.2 to -7.2, so it covers the Head top and rises 0.2 above it.
        this.Helmet19.func_78790_a(-4.0f, -8.2f, -4.0f, 8, 1, 8, 0.0f);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0f, 0f, 0f);
        this.RightArm.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Jacket17 = new ModelRenderer(this, 22, 73);
        this.Jacket17.field_78809_i = true;
        this.Jacket17.func_78793_a(0f, 0f, 0f);
        this.Jacket17.func_78790_a(1.82f, -0.6f, -3.1f, 1, 3, 2, 0.0f);
        this.setRotateAngle(this.Jacket17, 0.0f, 0.0f, 0.2617994f);
        this.Helmet20 = new ModelRenderer(this, 0, 32);
        this.Helmet20.field_78809_i = true;
        this.Helmet20.func_78793_a(0f, 0f, 0f);
        this.Helmet20.func_78790_a(3.2f, -8.0f, -4.0f, 1, 3, 8, 0.0f);
        this.Arm3 = new ModelRenderer(this, 51, 41);
        this.Arm3.func_78793_a(0f, 0f, 0f);
        this.Arm3.func_78790_a(-3.02f, 6.1f, 1.9f, 4, 2, 1, 0.0f);
        this.setRotateAngle(this.Arm3, -0.10471976f, 0.0f, 0.0f);
        this.StrapOn3 = new ModelRenderer(this, 85, 86);
        this.StrapOn3.func_78793_a(0f, 0f, 0f);
        this.StrapOn3.func_78790_a(-4.2f, -1.7f, -4.0f, 8, 1, 1, 0.0f);
        this.setRotateAngle(this.StrapOn3, 0.2617994f, 0.0f, 0.0f);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0f, 0f, 0f);
        this.LeftLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0f, 0f, 0f);
        this.RightLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Extra3 = new ModelRenderer(this, 123, 91);
        this.Extra3.func_78793_a(0f, 0f, 0f);
        this.Extra3.func_78790_a(2.2f, 6.4f, -4.0f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.Extra3, 0.0f, -0.12217305f, 0.43633232f);
        this.Muscle3 = new ModelRenderer(this, 60, 25);
        this.Muscle3.field_78809_i = true;
        this.Muscle3.func_78793_a(0f, 0f, 0f);
        this.Muscle3.func_78790_a(-0.5f, -1.0f, 1.3f, 3, 5, 1, 0.0f);
        this.Arm2 = new ModelRenderer(this, 51, 38);
        this.Arm2.func_78793_a(0f, 0f, 0f);
        this.Arm2.func_78790_a(-3.9f, 6.0f, -2.0f, 1, 2, 4, 0.0f);
        this.setRotateAngle(this.Arm2, 0.0f, 0.0f, -0.10471976f);
        this.Logo16 = new ModelRenderer(this, 0, 68);
        this.Logo16.func_78793_a(0f, 0f, 0f);
        this.Logo16.func_78790_a(2.38f, 0.35f, -1.72f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo16, 0.0f, 0.2617994f, 0.7853982f);
        this.Extra6 = new ModelRenderer(this, 123, 91);
        this.Extra6.func_78793_a(0f, 0f, 0f);
        this.Extra6.func_78790_a(3.1f, 1.8f, -3.2f, 1, 3, 1, 0.0f);
        this.setRotateAngle(this.Extra6, 0.0f, -0.08726646f, 0.2268928f);
        this.Jacket21 = new ModelRenderer(this, 22, 75);
        this.Jacket21.field_78809_i = true;
        this.Jacket21.func_78793_a(0f, 0f, 0f);
        this.Jacket21.func_78790_a(0.95f, 0.2f, -3.01f, 3, 1, 2, 0.0f);
        this.setRotateAngle(this.Jacket21, 0.0f, -0.4098033f, -0.27314404f);
        this.Helmet61 = new ModelRenderer(this, 84, 93);
        this.Helmet61.field_78809_i = true;
        this.Helmet61.func_78793_a(0f, 0f, 0f);
        this.Helmet61.func_78790_a(-1.0f, -0.3f, -4.15f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.Helmet61, -0.2617994f, 0.0f, 0.0f);
        this.HelmetStrap6_1 = new ModelRenderer(this, 69, 91);
        // This pivot is measured from HelmetStrap5's pivot, which in turn sits at HelmetStrap6's.
        // This places HelmetStrap6_1 2.2 units further along the chain, tilted by its own 0.274 X
        // angle.
        this.HelmetStrap6_1.func_78793_a(0f, 2.2f, -0.1f);
        this.HelmetStrap6_1.func_78790_a(-0.5f, 0.3f, -0.5f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.HelmetStrap6_1, 0.27401668f, 0.0f, 0.0f);
        this.Arm1_1 = new ModelRenderer(this, 51, 41);
        this.Arm1_1.field_78809_i = true;
        this.Arm1_1.func_78793_a(0f, 0f, 0f);
        this.Arm1_1.func_78790_a(-0.98f, 6.1f, -2.9f, 4, 2, 1, 0.0f);
        this.setRotateAngle(this.Arm1_1, 0.10471976f, 0.0f, 0.0f);
        this.Extra7 = new ModelRenderer(this, 123, 85);
        this.Extra7.func_78793_a(0f, 0f, 0f);
        this.Extra7.func_78790_a(2.95f, -1.45f, -3.3f, 1, 2, 5, 0.0f);
        this.setRotateAngle(this.Extra7, 0.0f, 0.0f, 0.17453292f);
        this.Jacket2 = new ModelRenderer(this, 20, 88);
        this.Jacket2.field_78809_i = true;
        this.Jacket2.func_78793_a(0f, 0f, 0f);
        this.Jacket2.func_78790_a(0.4f, 3.3f, -3.3f, 3, 5, 1, 0.0f);
        this.setRotateAngle(this.Jacket2, 0.0f, -0.34906584f, 0.17453292f);
        this.Extra14 = new ModelRenderer(this, 123, 85);
        this.Extra14.func_78793_a(0f, 0f, 0f);
        this.Extra14.func_78790_a(3.0f, -2.45f, 0.75f, 1, 13, 1, 0.0f);
        this.setRotateAngle(this.Extra14, 0.0f, -0.13962634f, 0.61086524f);
        this.Logo15 = new ModelRenderer(this, 0, 68);
        this.Logo15.func_78793_a(0f, 0f, 0f);
        this.Logo15.func_78790_a(0.75f, 1.4f, -3.0f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo15, 0.2617994f, 0.0f, 0.0f);
        this.Helmet63 = new ModelRenderer(this, 84, 92);
        this.Helmet63.field_78809_i = true;
        this.Helmet63.func_78793_a(0f, 0f, 0f);
        this.Helmet63.func_78790_a(-1.45f, -0.7f, -4.23f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Helmet63, -0.2617994f, 0.0f, -0.43633232f);
        this.Jacket10 = new ModelRenderer(this, 24, 75);
        this.Jacket10.func_78793_a(0f, 0f, 0f);
        this.Jacket10.func_78790_a(-3.52f, 0.2f, -2.88f, 1, 1, 2, 0.0f);
        this.setRotateAngle(this.Jacket10, 0.0f, 0.0f, -0.2617994f);
        this.StrapOn4 = new ModelRenderer(this, 85, 86);
        this.StrapOn4.func_78793_a(0f, 0f, 0f);
        this.StrapOn4.func_78790_a(3.2f, -1.7f, -3.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.StrapOn4, 0.2617994f, 0.0f, 0.0f);
        this.Logo19 = new ModelRenderer(this, 0, 68);
        this.Logo19.func_78793_a(0f, 0f, 0f);
        this.Logo19.func_78790_a(-0.95f, 3.12f, -2.61f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo19, 0.0f, 0.2617994f, -0.43633232f);
        this.Jacket13 = new ModelRenderer(this, 15, 85);
        this.Jacket13.func_78793_a(0f, 0f, 0f);
        this.Jacket13.func_78790_a(-3.0f, -0.3f, -3.22f, 2, 12, 1, 0.0f);
        this.setRotateAngle(this.Jacket13, 0.0f, 0.34906584f, 0.0f);
        this.Extra12 = new ModelRenderer(this, 123, 91);
        this.Extra12.func_78793_a(0f, 0f, 0f);
        this.Extra12.func_78790_a(-4.5f, -1.45f, -1.9f, 1, 1, 4, 0.0f);
        this.setRotateAngle(this.Extra12, 0.0f, 0.0f, -0.2268928f);
        this.A4 = new ModelRenderer(this, 0, 60);
        this.A4.func_78793_a(0f, 0f, 0f);
        this.A4.func_78790_a(-0.5f, -7.55f, 1.35f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.A4, 0.7853982f, 0.0f, 0.0f);
        this.HelmetStrap6 = new ModelRenderer(this, 69, 89);
        // This pivot is measured from HelmetStrap4's pivot, not from Head. Its Z angle starts at 0
        // and is the only value func_78086_a rewrites; the 0.1537635 X tilt set here is never
        // changed after construction.
        this.HelmetStrap6.func_78793_a(0f, 3.1f, 0f);
        this.HelmetStrap6.func_78790_a(-0.9f, -0.3f, -0.6f, 1, 3, 1, 0.0f);
        this.setRotateAngle(this.HelmetStrap6, 0.1537635f, 0.0f, 0.0f);
        this.Logo21 = new ModelRenderer(this, 0, 68);
        this.Logo21.func_78793_a(0f, 0f, 0f);
        this.Logo21.func_78790_a(-0.95f, 3.4f, -2.61f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo21, 0.0f, 0.2617994f, -0.43633232f);
        this.Logo2 = new ModelRenderer(this, 0, 68);
        this.Logo2.func_78793_a(0f, 0f, 0f);
        this.Logo2.func_78790_a(-0.31f, 0.9f, -2.55f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo2, 0.0f, -0.2617994f, 0.43633232f);
        this.Logo13 = new ModelRenderer(this, 0, 68);
        this.Logo13.func_78793_a(0f, 0f, 0f);
        this.Logo13.func_78790_a(-0.69f, 1.25f, -2.55f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo13, 0.0f, 0.2617994f, -0.43633232f);
        this.Logo18 = new ModelRenderer(this, 0, 68);
        this.Logo18.func_78793_a(0f, 0f, 0f);
        this.Logo18.func_78790_a(1.88f, 2.95f, -1.56f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo18, -0.2617994f, -0.0f, 0.43633232f);
        this.Jacket3 = new ModelRenderer(this, 20, 86);
        this.Jacket3.field_78809_i = true;
        this.Jacket3.func_78793_a(0f, 0f, 0f);
        this.Jacket3.func_78790_a(-1.0f, 7.98f, -2.75f, 3, 4, 1, 0.0f);
        this.setRotateAngle(this.Jacket3, 0.0f, -0.34906584f, 0.0f);
        this.Arm2_1 = new ModelRenderer(this, 51, 38);
        this.Arm2_1.field_78809_i = true;
        this.Arm2_1.func_78793_a(0f, 0f, 0f);
        this.Arm2_1.func_78790_a(2.9f, 6.0f, -2.0f, 1, 2, 4, 0.0f);
        this.setRotateAngle(this.Arm2_1, 0.0f, 0.0f, 0.10471976f);
        this.Jacket18 = new ModelRenderer(this, 24, 75);
        this.Jacket18.func_78793_a(0f, 0f, 0f);
        this.Jacket18.func_78790_a(2.62f, -0.6f, -2.98f, 2, 1, 2, 0.0f);
        this.setRotateAngle(this.Jacket18, 0.0f, 0.0f, 0.2617994f);
        this.Logo4 = new ModelRenderer(this, 0, 68);
        this.Logo4.func_78793_a(0f, 0f, 0f);
        this.Logo4.func_78790_a(-0.31f, 1.25f, -2.55f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo4, 0.0f, -0.2617994f, 0.43633232f);
        this.HelmetStrap4 = new ModelRenderer(this, 69, 86);
        // HelmetStrap4's pivot (-4, -4.4, -1.3) is in Head space, at the Head box's x = -4 face
        // just below the helmet band. Its angles tilt the whole chain beneath it.
        this.HelmetStrap4.func_78793_a(-4.0f, -4.4f, -1.3f);
        this.HelmetStrap4.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 4, 1, 0.0f);
        this.setRotateAngle(this.HelmetStrap4, -0.3794346f, 0.0f, 0.2417281f);
        this.Logo20 = new ModelRenderer(this, 0, 68);
        this.Logo20.func_78793_a(0f, 0f, 0f);
        this.Logo20.func_78790_a(2.38f, 0.75f, -1.72f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.Logo20, 0.0f, 0.2617994f, 0.7853982f);

        // Each call below hangs the argument under the receiver, so the child's pivot and angles
        // apply inside the parent's frame. Calls may run in any order among themselves, because
        // the parent and child fields are already assigned.
        Body.func_78792_a(Logo12);
        Body.func_78792_a(Jacket15);
        Body.func_78792_a(Extra11);
        Head.func_78792_a(Helmet17);
        Body.func_78792_a(Jacket1);
        Body.func_78792_a(Extra5);
        LeftLeg.func_78792_a(LegPack1);
        Head.func_78792_a(Helmet8);
        Body.func_78792_a(Logo9);
        Body.func_78792_a(Logo17);
        Body.func_78792_a(Jacket19);
        Body.func_78792_a(Extra2);
        Head.func_78792_a(StrapOn1);
        Body.func_78792_a(Jacket16);
        // The strap chain is attached across separate lines: HelmetStrap5 under HelmetStrap6 here,
        // HelmetStrap6_1 under HelmetStrap5 further down, HelmetStrap6 under HelmetStrap4 after
        // that, and HelmetStrap4 under Head near the end. Moving HelmetStrap6 elsewhere moves the
        // whole tail with it.
        HelmetStrap6.func_78792_a(HelmetStrap5);
        Body.func_78792_a(Logo1);
        Head.func_78792_a(HelmetStrap1);
        Body.func_78792_a(Jacket4);
        LeftArm.func_78792_a(Arm3_1);
        Head.func_78792_a(Helmet7);
        Body.func_78792_a(Jacket8);
        Head.func_78792_a(Helmet3);
        Body.func_78792_a(Jacket11);
        RightArm.func_78792_a(Muscle4);
        Body.func_78792_a(Logo6);
        Body.func_78792_a(Logo3);
        Body.func_78792_a(Logo8);
        RightLeg.func_78792_a(LegPack1_1);
        Head.func_78792_a(A2);
        RightArm.func_78792_a(Arm1);
        Body.func_78792_a(Logo14);
        Body.func_78792_a(Logo10);
        Head.func_78792_a(Helmet11);
        Head.func_78792_a(HelmetStrap2);
        Body.func_78792_a(Logo7);
        Body.func_78792_a(Jacket7);
        Head.func_78792_a(A1);
        Body.func_78792_a(Logo5);
        Body.func_78792_a(Extra1);
        LeftLeg.func_78792_a(LegPack2);
        Head.func_78792_a(A3);
        Body.func_78792_a(Jacket9);
        Head.func_78792_a(StrapOn2);
        Body.func_78792_a(Extra13);
        Body.func_78792_a(Logo11);
        Body.func_78792_a(Jacket5);
        Body.func_78792_a(Extra9);
        LeftArm.func_78792_a(Muscle2);
        LeftArm.func_78792_a(Muscle5);
        RightArm.func_78792_a(Muscle6);
        Body.func_78792_a(Jacket12);
        Body.func_78792_a(Extra4);
        Body.func_78792_a(Jacket20);
        Body.func_78792_a(Extra8);
        RightArm.func_78792_a(Muscle1);
        Body.func_78792_a(Jacket6);
        Head.func_78792_a(Helmet1);
        Head.func_78792_a(Helmet2);
        Body.func_78792_a(Jacket14);
        Head.func_78792_a(HelmetStrap3);
        Head.func_78792_a(Helmet19);
        Body.func_78792_a(Jacket17);
        Head.func_78792_a(Helmet20);
        RightArm.func_78792_a(Arm3);
        Head.func_78792_a(StrapOn3);
        Body.func_78792_a(Extra3);
        LeftArm.func_78792_a(Muscle3);
        RightArm.func_78792_a(Arm2);
        Body.func_78792_a(Logo16);
        Body.func_78792_a(Extra6);
        Body.func_78792_a(Jacket21);
        HelmetStrap5.func_78792_a(HelmetStrap6_1);
        LeftArm.func_78792_a(Arm1_1);
        Body.func_78792_a(Extra7);
        Body.func_78792_a(Jacket2);
        Body.func_78792_a(Extra14);
        Body.func_78792_a(Logo15);
        Body.func_78792_a(Jacket10);
        Head.func_78792_a(StrapOn4);
        Body.func_78792_a(Logo19);
        Body.func_78792_a(Jacket13);
        Body.func_78792_a(Extra12);
        Head.func_78792_a(A4);
        HelmetStrap4.func_78792_a(HelmetStrap6);
        Body.func_78792_a(Logo21);
        Body.func_78792_a(Logo2);
        Body.func_78792_a(Logo13);
        Body.func_78792_a(Logo18);
        Body.func_78792_a(Jacket3);
        LeftArm.func_78792_a(Arm2_1);
        Body.func_78792_a(Jacket18);
        Body.func_78792_a(Logo4);
        Head.func_78792_a(HelmetStrap4);
        Body.func_78792_a(Logo20);
        // The six top parts go last under the inherited fields. After this, posing those inherited
        // parts moves every costume box with them.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Calls the superclass's version first, then func_78087_a with the same values. The entity
     * moves from the first argument to the last, matching that method's parameter order.
     */
    @Override
    public void func_78088_a(final Entity playerEntity, final float armSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float partialTicks) {
        super.func_78088_a(playerEntity, armSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks);
        this.func_78087_a(armSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, partialTicks, playerEntity);
    }

    /**
     * Drives the strap swing. Nothing happens unless the entity is an EntityPlayer and
     * func_82169_q(2) returns non-null. When either check fails, HelmetStrap6 keeps whatever Z
     * angle was last written.
     */
    @Override
    public void func_78086_a(final EntityLivingBase entitylivingbaseIn, final float limbSwing, final float limbSwingAmount, final float partialTickTime) {
        if (entitylivingbaseIn instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entitylivingbaseIn;
            if (player.func_82169_q(2) != null) {
                // The interpolation factor comes from LegendsClientEventHandler.renderTick rather
                // than from the partialTickTime parameter. Each interpolation below has the form
                // prev + (cur - prev) * t; with prev 10, cur 12 and t 0.25, it gives 10.5.
                final float partialTicks = LegendsClientEventHandler.renderTick;

                // Each axis is the interpolated value of one field pair minus the player's
                // interpolated position on that axis. So posX, posY and posZ form a lagging offset
                // from the player.
                final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

                // yaw is in degrees and is turned into radians before sin and cos. At yaw 90,
                // yawSin is 1 and yawCos is about 0, so flap below reduces to posX * 100.
                final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
                final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);

                // Vertical offset counts ten times, while the horizontal offset projected on the
                // yaw direction counts a hundred times, before flap is divided by three below.
                float yModifier = (float) posY * 10.0f;
                final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0f;
                final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // This adds a sine of an interpolated field pair, times 1.5, scaled by 32 and by
                // yawCamera. When yawCamera is 0 the term vanishes and yModifier is just posY *
                // 10.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;

                // Clamped to 0..30. For example, posY 0.5 gives yModifier 5, and a flap of 10
                // gives 10 / 3 + 5 = 8.333. flapModifier is then 0.0833.
                final float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 30.0f);
                final float flapModifier = flapBounds / 100.0f;
                // offset is the fixed multiplier applied in the rotation formula below.
                final float offset = 2.95f;

                GL11.glPushMatrix();
                // When PlayerHelper.capeMovement returns false, the strap is set flat with Z angle
                // 0 rather than left at its last value.
                if (PlayerHelper.capeMovement(player)) {
                    // With flapModifier 0.0833: cos(0.1667) is 0.986, times 0.0833 times 2.95
                    // gives 0.2424. The Z angle then becomes 0.2424 - 0.3 = -0.0576. Since
                    // flapModifier stays within 0..0.3, the written angle runs from -0.3 (at
                    // flapModifier 0) up to cos(0.6) * 0.3 * 2.95 - 0.3, about 0.43.
                    final float rotation = (float) Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * offset;
                    this.HelmetStrap6.field_78808_h = ((rotation < 0.0f) ? 0.0f : rotation) - 0.3f;
                } else {
                    this.HelmetStrap6.field_78808_h = 0.0f;
                }
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Overwrites all three angles instead of adding to them. Calling it on HelmetStrap6 after
     * construction would also reset its 0.1537635 X tilt, whereas func_78086_a touches only the Z
     * angle.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
