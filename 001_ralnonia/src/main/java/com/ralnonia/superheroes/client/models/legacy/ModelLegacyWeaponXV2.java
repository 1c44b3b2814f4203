/*
 * Builds a costume model that sits on a player body, and draws it with optional alpha
 * transparency. The constructor makes six base boxes the size of the standard biped head, torso,
 * arms and legs, plus many small trim boxes. Each trim box is attached to one base part, and each
 * base part is then hung under the matching inherited biped part, so every piece follows the
 * inherited limb poses. func_78088_a picks the drawing path per entity: morphed players draw
 * nothing, transparent players draw blended at their TRANSPARENCY value, and all other cases draw
 * opaque.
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
 * Extends the project's ModelPlayer, so the inherited biped part fields used at the end of the
 * constructor come from that parent chain.
 */
public class ModelLegacyWeaponXV2 extends ModelPlayer
{
    /**
     * Base boxes, one per inherited biped part; the constructor hangs each trim box below one of
     * these, so moving a base part moves all of its trims.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Trim boxes that the constructor attaches to Body, each placed and tilted by hand; most come
     * in left and right pairs whose X offsets mirror each other.
     */
    public ModelRenderer X1;
    public ModelRenderer X3;
    public ModelRenderer X5;
    public ModelRenderer X8;
    public ModelRenderer X4;
    public ModelRenderer X2;
    public ModelRenderer X6;
    public ModelRenderer X7;
    public ModelRenderer X9;
    public ModelRenderer X10;
    public ModelRenderer X11;
    public ModelRenderer X12;
    public ModelRenderer X13;
    public ModelRenderer X14;
    public ModelRenderer X15;
    public ModelRenderer X16;
    public ModelRenderer X17;
    public ModelRenderer X18;
    public ModelRenderer X19;
    public ModelRenderer X20;
    public ModelRenderer X21;
    public ModelRenderer X22;
    public ModelRenderer X23;
    public ModelRenderer X24;
    public ModelRenderer X25;
    /**
     * Trim boxes that are all attached to Body near its bottom edge (Y around 9.5 in a 12-high
     * torso).
     */
    public ModelRenderer XBelt1;
    public ModelRenderer XBelt2;
    public ModelRenderer XBelt3;
    public ModelRenderer XBelt4;
    /**
     * Right-arm trims; the matching fields ending in _1 below are the left-arm copies, placed as
     * their mirror images.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer ArmPads1;
    public ModelRenderer ArmPads2;
    public ModelRenderer ArmPads3;
    public ModelRenderer ArmPads4;
    public ModelRenderer ArmPads5;
    public ModelRenderer ArmPads1_1;
    public ModelRenderer ArmPads2_1;
    public ModelRenderer ArmPads3_1;
    public ModelRenderer ArmPads4_1;
    public ModelRenderer ArmPads5_1;
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2_1;
    public ModelRenderer Muscle3_1;
    /**
     * Right-leg trims; the fields ending in _1 below are the left-leg copies with mirrored X
     * offsets.
     */
    public ModelRenderer LegLeather1;
    public ModelRenderer LegLeather2;
    public ModelRenderer LegLeather3;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer LegLeather1_1;
    public ModelRenderer LegLeather2_1;
    public ModelRenderer LegLeather3_1;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;

    /**
     * Every part gets pivot (0,0,0), so it turns about its parent's origin, and its box offset
     * alone sets where it sits; rotations from setRotateAngle then swing the box around that
     * shared origin.
     */
    public ModelLegacyWeaponXV2(float expand)
    {
        // The three numbers after expand go to the project's ModelPlayer constructor as given; the
        // trim boxes' texture offsets below reach as high as (100, 60) and (12, 87), so whatever
        // sheet size the parent sets must cover them.
        super(expand, 0, 150, 100);
        // Same 8x8x8 box at the same offset as the standard biped head, so it overlaps the
        // inherited head exactly; no trim boxes are attached to it.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0f, 0.0f, 0.0f);
        Head.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
        this.LegLeather2_1 = new ModelRenderer(this, 12, 87);
        this.LegLeather2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LegLeather2_1.func_78790_a(1.1f, -0.1f, -2.2f, 1, 6, 1, 0.0f);
        this.XBelt2 = new ModelRenderer(this, 75, 67);
        // The mirror flag is set before func_78790_a on purpose, because the box is built from the
        // part's flag at the moment it is added; setting it afterwards would leave this box
        // unmirrored.
        this.XBelt2.field_78809_i = true;
        this.XBelt2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.XBelt2.func_78790_a(2.1f, 9.5f, -2.15f, 2, 2, 4, 0.0f);
        this.ArmPads1 = new ModelRenderer(this, 50, 60);
        this.ArmPads1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.ArmPads1.func_78790_a(-3.2f, 6.5f, -2.2f, 1, 3, 4, 0.0f);
        this.X21 = new ModelRenderer(this, 100, 60);
        this.X21.field_78809_i = true;
        this.X21.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X21.func_78790_a(-6.3f, 3.8f, 0.08f, 1, 2, 1, 0.0f);
        // Angles are in radians: Y turns by about -20 degrees and Z by -30 degrees; the mirrored
        // partner X20 uses +20 and +30, so the pair tilts symmetrically.
        this.setRotateAngle(this.X21, 0.0f, -0.34906584f, -0.5235988f);
        this.X6 = new ModelRenderer(this, 12, 43);
        this.X6.field_78809_i = true;
        this.X6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X6.func_78790_a(1.98f, 0.6f, -2.32f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.X6, 0.0f, 0.0f, -0.12217305f);
        // Base leg boxes copy the standard 4x12x4 biped leg at the same offset, so attached trims
        // line up with the leg the parent draws.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0f, 0.0f, 0.0f);
        this.RightLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.X10 = new ModelRenderer(this, 0, 45);
        this.X10.field_78809_i = true;
        this.X10.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X10.func_78790_a(-0.9f, 2.55f, -2.26f, 2, 1, 1, 0.0f);
        // -0.7853982 rad is -45 degrees; X14 uses +45 degrees with a mirrored offset, forming a
        // symmetric pair.
        this.setRotateAngle(this.X10, 0.0f, 0.0f, -0.7853982f);
        this.X13 = new ModelRenderer(this, 22, 59);
        this.X13.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X13.func_78790_a(-3.85f, 1.3f, -2.28f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.X13, 0.0f, 0.0f, 0.2617994f);
        this.Boot2 = new ModelRenderer(this, 12, 70);
        this.Boot2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot2.func_78790_a(-2.3f, 7.5f, -1.5f, 1, 4, 3, 0.0f);
        this.Boot1_1 = new ModelRenderer(this, 12, 70);
        this.Boot1_1.field_78809_i = true;
        this.Boot1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        // Boot1_1, Boot2_1 and Boot3_1 wrap the front, outer side and back of the leg, like Boot1
        // to Boot3 on the right leg; the front and back boxes keep the same X offset because they
        // are already centred.
        this.Boot1_1.func_78790_a(-1.5f, 7.5f, -2.3f, 3, 4, 1, 0.0f);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LeftLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        this.X17 = new ModelRenderer(this, 0, 60);
        this.X17.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X17.func_78790_a(-6.4f, 1.8f, -2.28f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.X17, 0.0f, 0.0f, -0.6981317f);
        this.X2 = new ModelRenderer(this, 0, 36);
        this.X2.field_78809_i = true;
        this.X2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X2.func_78790_a(-1.35f, 1.25f, -2.3f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.X2, 0.0f, 0.0f, -0.4712389f);
        this.X1 = new ModelRenderer(this, 16, 50);
        this.X1.field_78809_i = true;
        this.X1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X1.func_78790_a(0.0f, 1.4f, -2.32f, 2, 3, 1, 0.0f);
        this.Muscle1 = new ModelRenderer(this, 54, 34);
        this.Muscle1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle1.func_78790_a(-2.5f, -1.4f, -2.3f, 3, 5, 1, 0.0f);
        this.X16 = new ModelRenderer(this, 9, 60);
        this.X16.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X16.func_78790_a(-6.8f, -0.05f, -2.26f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.X16, 0.0f, 0.0f, -0.9599311f);
        this.X18 = new ModelRenderer(this, 28, 50);
        this.X18.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X18.func_78790_a(-4.45f, 3.05f, -2.3f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.X18, 0.0f, 0.0f, -0.38397244f);
        this.X4 = new ModelRenderer(this, 28, 50);
        this.X4.field_78809_i = true;
        this.X4.func_78793_a(0.0f, 0.0f, 0.0f);
        // Mirror-image of X18: a box of width w at offset x mirrors to -(x + w), so -4.45 with
        // width 3 gives -(-4.45 + 3) = 1.45, and the Z angle flips sign from -22 to +22 degrees.
        this.X4.func_78790_a(1.45f, 3.05f, -2.3f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.X4, 0.0f, 0.0f, 0.38397244f);
        this.Boot3_1 = new ModelRenderer(this, 12, 70);
        this.Boot3_1.field_78809_i = true;
        this.Boot3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot3_1.func_78790_a(-1.5f, 7.5f, 1.3f, 3, 4, 1, 0.0f);
        this.X14 = new ModelRenderer(this, 0, 45);
        this.X14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X14.func_78790_a(-1.1f, 2.55f, -2.26f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.X14, 0.0f, 0.0f, 0.7853982f);
        this.X24 = new ModelRenderer(this, 100, 60);
        this.X24.field_78809_i = true;
        this.X24.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X24.func_78790_a(-4.12f, 7.4f, -0.72f, 1, 4, 1, 0.0f);
        // Same texture cell (100, 60) as X19 to X25, so these boxes all take their pixels from one
        // area of the sheet.
        this.setRotateAngle(this.X24, 0.0f, -0.34906584f, -0.17453292f);
        this.X7 = new ModelRenderer(this, 43, 50);
        this.X7.field_78809_i = true;
        this.X7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X7.func_78790_a(1.1f, 2.25f, -2.24f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.X7, 0.0f, 0.0f, -0.5235988f);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0f, 0.0f, 0.0f);
        // Offset -1 instead of the right arm's -3: mirroring a width-4 box at -3 gives -(-3 + 4) =
        // -1, so the two arms are exact mirror images around their own pivots.
        this.LeftArm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.Muscle2 = new ModelRenderer(this, 29, 32);
        this.Muscle2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle2.func_78790_a(-3.3f, -1.9f, -1.5f, 1, 5, 3, 0.0f);
        this.Muscle2_1 = new ModelRenderer(this, 29, 32);
        this.Muscle2_1.field_78809_i = true;
        this.Muscle2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle2_1.func_78790_a(2.3f, -1.9f, -1.5f, 1, 5, 3, 0.0f);
        this.Boot3 = new ModelRenderer(this, 12, 70);
        this.Boot3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot3.func_78790_a(-1.5f, 7.5f, 1.3f, 3, 4, 1, 0.0f);
        this.LegLeather1_1 = new ModelRenderer(this, 0, 87);
        this.LegLeather1_1.field_78809_i = true;
        this.LegLeather1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LegLeather1_1.func_78790_a(1.25f, -0.1f, -2.0f, 1, 6, 4, 0.0f);
        this.X5 = new ModelRenderer(this, 9, 60);
        this.X5.field_78809_i = true;
        this.X5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X5.func_78790_a(2.8f, -0.05f, -2.26f, 4, 1, 1, 0.0f);
        this.setRotateAngle(this.X5, 0.0f, 0.0f, 0.9599311f);
        this.ArmPads2 = new ModelRenderer(this, 50, 74);
        this.ArmPads2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.ArmPads2.func_78790_a(-3.18f, 3.75f, 1.35f, 1, 3, 2, 0.0f);
        // -0.5235988 rad tilts this pad -30 degrees about X; ArmPads3 uses +30 degrees with its Z
        // offset flipped from 1.35 to -3.35, so the two pads lean front and back.
        this.setRotateAngle(this.ArmPads2, -0.5235988f, 0.0f, 0.0f);
        this.LegLeather2 = new ModelRenderer(this, 12, 87);
        this.LegLeather2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LegLeather2.func_78790_a(-2.1f, -0.1f, -2.2f, 1, 6, 1, 0.0f);
        this.X11 = new ModelRenderer(this, 0, 36);
        this.X11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X11.func_78790_a(-1.65f, 1.25f, -2.3f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.X11, 0.0f, 0.0f, 0.4712389f);
        this.ArmPads1_1 = new ModelRenderer(this, 50, 60);
        this.ArmPads1_1.field_78809_i = true;
        this.ArmPads1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.ArmPads1_1.func_78790_a(2.2f, 6.5f, -2.2f, 1, 3, 4, 0.0f);
        this.ArmPads3_1 = new ModelRenderer(this, 50, 82);
        this.ArmPads3_1.field_78809_i = true;
        this.ArmPads3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.ArmPads3_1.func_78790_a(2.16f, 3.75f, -3.35f, 1, 3, 2, 0.0f);
        this.setRotateAngle(this.ArmPads3_1, 0.5235988f, 0.0f, 0.0f);
        this.X22 = new ModelRenderer(this, 100, 60);
        this.X22.field_78809_i = true;
        this.X22.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X22.func_78790_a(-6.76f, 1.2f, -2.14f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.X22, 0.0f, 0.0f, -0.7853982f);
        this.Muscle3 = new ModelRenderer(this, 39, 32);
        this.Muscle3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle3.func_78790_a(-2.5f, -1.4f, 1.3f, 3, 5, 1, 0.0f);
        this.Muscle3_1 = new ModelRenderer(this, 39, 32);
        this.Muscle3_1.field_78809_i = true;
        this.Muscle3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle3_1.func_78790_a(-0.5f, -1.4f, 1.3f, 3, 5, 1, 0.0f);
        this.X12 = new ModelRenderer(this, 12, 43);
        this.X12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X12.func_78790_a(-3.98f, 0.6f, -2.32f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.X12, 0.0f, 0.0f, 0.12217305f);
        this.X19 = new ModelRenderer(this, 100, 60);
        this.X19.field_78809_i = true;
        this.X19.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X19.func_78790_a(5.76f, 1.15f, -2.14f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.X19, 0.0f, 0.0f, 0.7853982f);
        this.X15 = new ModelRenderer(this, 43, 50);
        this.X15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X15.func_78790_a(-3.1f, 2.25f, -2.24f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.X15, 0.0f, 0.0f, 0.5235988f);
        this.X23 = new ModelRenderer(this, 100, 60);
        this.X23.field_78809_i = true;
        this.X23.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X23.func_78790_a(3.12f, 7.4f, -0.72f, 1, 4, 1, 0.0f);
        // Mirrors X24: offset -4.12 with width 1 flips to -(-4.12 + 1) = 3.12, and both its Y
        // angle (20 degrees) and Z angle (10 degrees) change sign.
        this.setRotateAngle(this.X23, 0.0f, 0.34906584f, 0.17453292f);
        this.Boot1 = new ModelRenderer(this, 12, 70);
        this.Boot1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot1.func_78790_a(-1.5f, 7.5f, -2.3f, 3, 4, 1, 0.0f);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0f, 0.0f, 0.0f);
        // Same 8x12x4 box at the same offset as the standard biped torso; every X and XBelt trim
        // is attached to it.
        this.Body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
        this.X25 = new ModelRenderer(this, 100, 60);
        this.X25.field_78809_i = true;
        this.X25.func_78793_a(0.0f, 0.0f, 0.0f);
        // The only X box sitting near the back face (Z 2.1) and low on the torso; it is tilted -20
        // degrees about X rather than about Z like most of the other X boxes.
        this.X25.func_78790_a(-1.5f, 10.85f, 2.1f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.X25, -0.34906584f, 0.0f, -0.0f);
        this.ArmPads2_1 = new ModelRenderer(this, 50, 74);
        this.ArmPads2_1.field_78809_i = true;
        this.ArmPads2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.ArmPads2_1.func_78790_a(2.18f, 3.75f, 1.35f, 1, 3, 2, 0.0f);
        this.setRotateAngle(this.ArmPads2_1, -0.5235988f, 0.0f, 0.0f);
        this.ArmPads4 = new ModelRenderer(this, 50, 54);
        this.ArmPads4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.ArmPads4.func_78790_a(-3.25f, 6.5f, 1.2f, 1, 3, 1, 0.0f);
        this.X9 = new ModelRenderer(this, 22, 59);
        this.X9.field_78809_i = true;
        this.X9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X9.func_78790_a(0.85f, 1.3f, -2.28f, 3, 1, 1, 0.0f);
        this.setRotateAngle(this.X9, 0.0f, 0.0f, -0.2617994f);
        this.XBelt1 = new ModelRenderer(this, 75, 60);
        this.XBelt1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.XBelt1.func_78790_a(-1.5f, 9.5f, -2.15f, 3, 2, 1, 0.0f);
        this.XBelt4 = new ModelRenderer(this, 75, 52);
        this.XBelt4.func_78793_a(0.0f, 0.0f, 0.0f);
        this.XBelt4.func_78790_a(-1.0f, 9.45f, -2.25f, 2, 2, 1, 0.0f);
        this.Muscle1_1 = new ModelRenderer(this, 54, 34);
        this.Muscle1_1.field_78809_i = true;
        this.Muscle1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Muscle1_1.func_78790_a(-0.5f, -1.4f, -2.3f, 3, 5, 1, 0.0f);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0f, 0.0f, 0.0f);
        this.RightArm.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        this.LegLeather3_1 = new ModelRenderer(this, 12, 87);
        this.LegLeather3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LegLeather3_1.func_78790_a(1.1f, -0.1f, 1.2f, 1, 6, 1, 0.0f);
        this.LegLeather1 = new ModelRenderer(this, 0, 87);
        this.LegLeather1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LegLeather1.func_78790_a(-2.25f, -0.15f, -2.0f, 1, 6, 4, 0.0f);
        this.ArmPads3 = new ModelRenderer(this, 50, 82);
        this.ArmPads3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.ArmPads3.func_78790_a(-3.16f, 3.75f, -3.35f, 1, 3, 2, 0.0f);
        this.setRotateAngle(this.ArmPads3, 0.5235988f, 0.0f, 0.0f);
        this.ArmPads5 = new ModelRenderer(this, 43, 60);
        this.ArmPads5.func_78793_a(0.0f, 0.0f, 0.0f);
        this.ArmPads5.func_78790_a(-3.14f, 2.28f, 2.28f, 1, 1, 1, 0.0f);
        // -0.7853982 rad tilts this 1x1x1 box 45 degrees about X; ArmPads5_1 repeats it on the
        // left arm with X flipped from -3.14 to 2.14.
        this.setRotateAngle(this.ArmPads5, -0.7853982f, 0.0f, 0.0f);
        this.XBelt3 = new ModelRenderer(this, 75, 67);
        this.XBelt3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.XBelt3.func_78790_a(-4.1f, 9.5f, -2.15f, 2, 2, 4, 0.0f);
        this.Boot2_1 = new ModelRenderer(this, 12, 70);
        this.Boot2_1.field_78809_i = true;
        this.Boot2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Boot2_1.func_78790_a(1.3f, 7.5f, -1.5f, 1, 4, 3, 0.0f);
        this.X3 = new ModelRenderer(this, 0, 60);
        this.X3.field_78809_i = true;
        this.X3.func_78793_a(0.0f, 0.0f, 0.0f);
        // Partner of X17: -(-6.4 + 2) = 4.4, and the Z angle flips from -40 to +40 degrees
        // (0.6981317 rad).
        this.X3.func_78790_a(4.4f, 1.8f, -2.28f, 2, 1, 1, 0.0f);
        this.setRotateAngle(this.X3, 0.0f, 0.0f, 0.6981317f);
        this.X20 = new ModelRenderer(this, 100, 60);
        this.X20.field_78809_i = true;
        this.X20.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X20.func_78790_a(5.3f, 3.8f, 0.08f, 1, 2, 1, 0.0f);
        this.setRotateAngle(this.X20, 0.0f, 0.34906584f, 0.5235988f);
        this.X8 = new ModelRenderer(this, 16, 50);
        this.X8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.X8.func_78790_a(-2.0f, 1.4f, -2.32f, 2, 3, 1, 0.0f);
        this.LegLeather3 = new ModelRenderer(this, 12, 87);
        this.LegLeather3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.LegLeather3.func_78790_a(-2.1f, -0.1f, 1.2f, 1, 6, 1, 0.0f);
        this.ArmPads4_1 = new ModelRenderer(this, 50, 54);
        this.ArmPads4_1.field_78809_i = true;
        this.ArmPads4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.ArmPads4_1.func_78790_a(2.25f, 6.5f, 1.2f, 1, 3, 1, 0.0f);
        this.ArmPads5_1 = new ModelRenderer(this, 43, 60);
        this.ArmPads5_1.field_78809_i = true;
        this.ArmPads5_1.func_78793_a(0.0f, 0.0f, 0.0f);
        this.ArmPads5_1.func_78790_a(2.14f, 2.28f, 2.28f, 1, 1, 1, 0.0f);
        this.setRotateAngle(this.ArmPads5_1, -0.7853982f, 0.0f, 0.0f);
        // Attaches every trim to its base part: all X and XBelt boxes go to Body, the unsuffixed
        // Muscle and ArmPads boxes to RightArm and their _1 copies to LeftArm, and the LegLeather
        // and Boot boxes to RightLeg, with their _1 copies to LeftLeg. Children are drawn with the
        // parent's transform, so this must stay in place for trims to follow the limbs.
        this.LeftLeg.func_78792_a(this.LegLeather2_1);
        this.Body.func_78792_a(this.XBelt2);
        this.RightArm.func_78792_a(this.ArmPads1);
        this.Body.func_78792_a(this.X21);
        this.Body.func_78792_a(this.X6);
        this.Body.func_78792_a(this.X10);
        this.Body.func_78792_a(this.X13);
        this.RightLeg.func_78792_a(this.Boot2);
        this.LeftLeg.func_78792_a(this.Boot1_1);
        this.Body.func_78792_a(this.X17);
        this.Body.func_78792_a(this.X2);
        this.Body.func_78792_a(this.X1);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.X16);
        this.Body.func_78792_a(this.X18);
        this.Body.func_78792_a(this.X4);
        this.LeftLeg.func_78792_a(this.Boot3_1);
        this.Body.func_78792_a(this.X14);
        this.Body.func_78792_a(this.X24);
        this.Body.func_78792_a(this.X7);
        this.RightArm.func_78792_a(this.Muscle2);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        this.RightLeg.func_78792_a(this.Boot3);
        this.LeftLeg.func_78792_a(this.LegLeather1_1);
        this.Body.func_78792_a(this.X5);
        this.RightArm.func_78792_a(this.ArmPads2);
        this.RightLeg.func_78792_a(this.LegLeather2);
        this.Body.func_78792_a(this.X11);
        this.LeftArm.func_78792_a(this.ArmPads1_1);
        this.LeftArm.func_78792_a(this.ArmPads3_1);
        this.Body.func_78792_a(this.X22);
        this.RightArm.func_78792_a(this.Muscle3);
        this.LeftArm.func_78792_a(this.Muscle3_1);
        this.Body.func_78792_a(this.X12);
        this.Body.func_78792_a(this.X19);
        this.Body.func_78792_a(this.X15);
        this.Body.func_78792_a(this.X23);
        this.RightLeg.func_78792_a(this.Boot1);
        this.Body.func_78792_a(this.X25);
        this.LeftArm.func_78792_a(this.ArmPads2_1);
        this.RightArm.func_78792_a(this.ArmPads4);
        this.Body.func_78792_a(this.X9);
        this.Body.func_78792_a(this.XBelt1);
        this.Body.func_78792_a(this.XBelt4);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.LeftLeg.func_78792_a(this.LegLeather3_1);
        this.RightLeg.func_78792_a(this.LegLeather1);
        this.RightArm.func_78792_a(this.ArmPads3);
        this.RightArm.func_78792_a(this.ArmPads5);
        this.Body.func_78792_a(this.XBelt3);
        this.LeftLeg.func_78792_a(this.Boot2_1);
        this.Body.func_78792_a(this.X3);
        this.Body.func_78792_a(this.X20);
        this.Body.func_78792_a(this.X8);
        this.RightLeg.func_78792_a(this.LegLeather3);
        this.LeftArm.func_78792_a(this.ArmPads4_1);
        this.LeftArm.func_78792_a(this.ArmPads5_1);
        // Hangs each base box under the inherited biped part (head, body, left arm, right arm,
        // left leg, right leg in that order), so whatever pose the parent model sets on those
        // parts carries over to this whole tree; without these six lines none of the boxes above
        // would be reached when the parent draws.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Chooses how to draw per entity: a morphed player gets nothing from this model, a transparent
     * player is drawn blended, any other player is drawn opaque, and a non-player entity is drawn
     * with no GL state changes at all.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Only players carry the morph and transparency state read below, so any other entity goes
    	// straight to the plain draw in the else branch.
    	if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // A morphed player falls through both inner branches, so nothing from this model is
            // drawn for that frame.
            if (!MorphHelper.isMorphed(player)) {
                if (PlayerHelper.isTransparent(player)) {
                    // Push and pop keep any matrix change made during the draw from leaking to
                    // later rendering; they do not save blend or color state, which is why those
                    // are undone by hand below.
                    GL11.glPushMatrix();
                    // Standard alpha blending: each drawn pixel mixes with what is behind it by
                    // its alpha, so the alpha set in glColor4f becomes see-through.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // The alpha comes from the player's TRANSPARENCY property, converted to float;
                    // for example 0.5 would show the model at half strength over the scene behind
                    // it.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    // After the parent draw, func_78087_a is called again with the same arguments,
                    // so it runs the pose update once more for this entity.
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    // Blending is turned off and the color reset to opaque white so the next
                    // things rendered are not tinted or faded by this player's alpha.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glPopMatrix();
                }
                else {
                    GL11.glPushMatrix();
                    // Blending is forced off so an opaque player is not drawn semi-transparent by
                    // blend state left on by earlier rendering.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    GL11.glPopMatrix();
                }
            } 
        } else {
        	// Non-player path: no matrix push or blend change, just the parent draw followed by
        	// the same pose update call as the player paths.
        	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        	this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Writes the three rotation fields of the given part directly, in radians; the constructor
     * calls it only after a part's box is added, but the angles work regardless of that order
     * because they are applied at draw time.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
