/*
 * Builds a costume model on top of ModelPlayer and draws it for players and for other entities.
 * The constructor creates the pieces and attaches every suit, belt, arm and boot piece to one of
 * five base pieces. It then attaches the six base pieces to the inherited head, body, arm and leg
 * parts. func_78088_a picks the GL state before drawing: morphed players get nothing, transparent
 * players are drawn with alpha blending, and other players are drawn opaque. setRotateAngle is the
 * helper the constructor uses to tilt the slanted suit stripes.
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
 * Every piece is created once in the constructor and kept in a public field; nothing in this class
 * reassigns the fields afterwards.
 */
public class ModelLegacyWeaponXV1 extends ModelPlayer
{
    /**
     * The six base pieces, each attached to the inherited part of the same body region; Head
     * carries no children, while Body, both arms and both legs carry all the smaller pieces.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Suit1 to Suit16, Belt1 to Belt4 and BeltLogo1 are all attached to Body.
     */
    public ModelRenderer Suit1;
    public ModelRenderer Suit2;
    public ModelRenderer Suit3;
    public ModelRenderer Suit4;
    public ModelRenderer Suit5;
    public ModelRenderer Suit6;
    public ModelRenderer Suit7;
    public ModelRenderer Suit8;
    public ModelRenderer Suit9;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer BeltLogo1;
    public ModelRenderer Suit10;
    public ModelRenderer Suit11;
    public ModelRenderer Suit12;
    public ModelRenderer Suit13;
    public ModelRenderer Suit14;
    public ModelRenderer Suit15;
    public ModelRenderer Suit16;
    /**
     * Pieces without the _1 suffix go on RightArm and their _1 twins on LeftArm, eleven on each
     * arm; the Boot pieces split the same way between RightLeg and LeftLeg.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer ArmClosing1;
    public ModelRenderer ArmClosing2;
    public ModelRenderer ArmClosing3;
    public ModelRenderer ArmClosing4;
    public ModelRenderer ArmClosing5;
    public ModelRenderer ArmClosing6;
    public ModelRenderer ArmClosing7;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer ArmClosing1_1;
    public ModelRenderer ArmClosing2_1;
    public ModelRenderer ArmClosing3_1;
    public ModelRenderer ArmClosing4_1;
    public ModelRenderer ArmClosing5_1;
    public ModelRenderer ArmClosing6_1;
    public ModelRenderer ArmClosing7_1;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;
    public ModelRenderer Boot4_1;

    /**
     * expand is handed to the parent along with three fixed integers whose meaning the parent
     * defines; no piece below uses expand, and each passes 0.0F as its last box argument.
     */
    public ModelLegacyWeaponXV1(float expand) {
        super(expand, 0, 150, 100);

        // Creation order has no grouping; a piece only joins a body region through its attach line
        // further down, so a new piece needs both a creation block here and an attach call below.
        BeltLogo1 = new ModelRenderer(this, 28, 85);
        BeltLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The logo box spans z -2.4 to -1.4, 0.1 in front of Belt1's front face at -2.3. At 2
        // units tall (y 9 to 11) it overlaps the 1-unit belt band at 9.5 to 10.5.
        BeltLogo1.func_78790_a(-1.0F, 9.0F, -2.4F, 2, 2, 1, 0.0F);

        Suit7 = new ModelRenderer(this, 0, 40);
        Suit7.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit7.func_78790_a(-2.0F, 3.1F, -2.25F, 4, 3, 1, 0.0F);

        LeftArm = new ModelRenderer(this, 40, 16);
        // This flag is set true on LeftArm, LeftLeg, every ArmClosing piece on both arms, the left
        // arm's Arm pieces, Suit2 and Suit15; all other pieces leave it unset.
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // LeftArm spans x -1 to 3 while RightArm spans -3 to 1. Full-width arm pieces therefore
        // shift by +2 in x on the left (Arm1 at -3, Arm1_1 at -1). One-wide side pieces are
        // instead reflected about x = 0 (Arm2 spans -3.3 to -2.3, Arm2_1 spans 2.3 to 3.3).
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        ArmClosing2 = new ModelRenderer(this, 0, 50);
        ArmClosing2.field_78809_i = true;
        ArmClosing2.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing2.func_78790_a(0.1F, 6.0F, -2.0F, 1, 4, 4, 0.0F);

        Suit6 = new ModelRenderer(this, 0, 40);
        Suit6.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit6.func_78790_a(-4.0F, 0.1F, -2.3F, 8, 3, 1, 0.0F);

        Suit16 = new ModelRenderer(this, 0, 40);
        Suit16.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit16.func_78790_a(-1.0F, 2.1F, 1.2F, 2, 10, 1, 0.0F);

        ArmClosing1_1 = new ModelRenderer(this, 0, 50);
        ArmClosing1_1.field_78809_i = true;
        ArmClosing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing1_1.func_78790_a(-1.0F, 6.0F, -2.2F, 4, 4, 1, 0.0F);

        ArmClosing7_1 = new ModelRenderer(this, 0, 50);
        ArmClosing7_1.field_78809_i = true;
        ArmClosing7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing7_1.func_78790_a(-1.0F, 9.2F, -2.0F, 4, 1, 4, 0.0F);

        Suit10 = new ModelRenderer(this, 0, 40);
        Suit10.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit10.func_78790_a(-2.0F, 3.1F, 1.25F, 4, 3, 1, 0.0F);

        Belt2 = new ModelRenderer(this, 0, 85);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-4.2F, 9.5F, -2.0F, 1, 1, 4, 0.0F);

        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        ArmClosing6 = new ModelRenderer(this, 0, 50);
        ArmClosing6.field_78809_i = true;
        ArmClosing6.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing6.func_78790_a(-3.0F, 6.0F, 1.2F, 4, 4, 1, 0.0F);

        Arm1_1 = new ModelRenderer(this, 0, 40);
        Arm1_1.field_78809_i = true;
        Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1_1.func_78790_a(-1.0F, -2.1F, -2.3F, 4, 3, 1, 0.0F);

        ArmClosing5_1 = new ModelRenderer(this, 0, 50);
        ArmClosing5_1.field_78809_i = true;
        ArmClosing5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing5_1.func_78790_a(-1.1F, 6.0F, -2.0F, 1, 4, 4, 0.0F);

        // Boot1 to Boot4 ring each leg at y 6.7 to 7.7 around the leg box (x and z from -2 to 2).
        // Boot1 sits in front at z -2.2, Boot4 behind at 1.2, and Boot2 and Boot3 on the sides at
        // x -2.2 and 1.2. The left-leg twins reuse identical numbers because both legs share one
        // box shape.
        Boot2 = new ModelRenderer(this, 0, 60);
        Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2.func_78790_a(-2.2F, 6.7F, -2.0F, 1, 1, 4, 0.0F);

        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        Arm1 = new ModelRenderer(this, 0, 40);
        Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm1.func_78790_a(-3.0F, -2.1F, -2.3F, 4, 3, 1, 0.0F);

        ArmClosing7 = new ModelRenderer(this, 0, 50);
        ArmClosing7.field_78809_i = true;
        ArmClosing7.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing7.func_78790_a(-3.0F, 9.2F, -2.0F, 4, 1, 4, 0.0F);

        ArmClosing2_1 = new ModelRenderer(this, 0, 50);
        ArmClosing2_1.field_78809_i = true;
        ArmClosing2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing2_1.func_78790_a(2.2F, 6.0F, -2.0F, 1, 4, 4, 0.0F);

        ArmClosing3 = new ModelRenderer(this, 0, 50);
        ArmClosing3.field_78809_i = true;
        ArmClosing3.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing3.func_78790_a(-3.25F, 5.0F, -1.5F, 1, 4, 3, 0.0F);

        Belt1 = new ModelRenderer(this, 0, 85);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt1 (front, z -2.3 to -1.3), Belt4 (back, z 1.3 to 2.3), Belt2 (x -4.2 to -3.2) and
        // Belt3 (x 3.2 to 4.2) form a ring at y 9.5 to 10.5. The ring encloses Body's box, which
        // spans x -4 to 4 and z -2 to 2.
        Belt1.func_78790_a(-4.0F, 9.5F, -2.3F, 8, 1, 1, 0.0F);

        Suit8 = new ModelRenderer(this, 0, 40);
        Suit8.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit8.func_78790_a(2.1F, 4.7F, -2.16F, 1, 7, 1, 0.0F);
        // Only the third angle is set here; 0.17453292 is π/18. Suit9 is the mirror twin, spanning
        // x -3.1 to -2.1 at -π/18 against Suit8's 2.1 to 3.1 at +π/18.
        setRotateAngle(Suit8, 0.0F, 0.0F, 0.17453292F);

        Arm4 = new ModelRenderer(this, 0, 40);
        Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4.func_78790_a(-3.0F, -2.1F, 1.3F, 4, 3, 1, 0.0F);

        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        ArmClosing1 = new ModelRenderer(this, 0, 50);
        ArmClosing1.field_78809_i = true;
        ArmClosing1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing1.func_78790_a(-3.0F, 6.0F, -2.2F, 4, 4, 1, 0.0F);

        Arm3 = new ModelRenderer(this, 0, 40);
        Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3.func_78790_a(-3.0F, -2.25F, -2.0F, 4, 1, 4, 0.0F);

        Belt4 = new ModelRenderer(this, 0, 85);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-4.0F, 9.5F, 1.3F, 8, 1, 1, 0.0F);

        Boot2_1 = new ModelRenderer(this, 0, 60);
        Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2_1.func_78790_a(-2.2F, 6.7F, -2.0F, 1, 1, 4, 0.0F);

        Boot1 = new ModelRenderer(this, 0, 60);
        Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1.func_78790_a(-2.0F, 6.7F, -2.2F, 4, 1, 1, 0.0F);

        Arm4_1 = new ModelRenderer(this, 0, 40);
        Arm4_1.field_78809_i = true;
        Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm4_1.func_78790_a(-1.0F, -2.1F, 1.3F, 4, 3, 1, 0.0F);

        Boot4 = new ModelRenderer(this, 0, 60);
        Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4.func_78790_a(-2.0F, 6.7F, 1.2F, 4, 1, 1, 0.0F);

        Boot1_1 = new ModelRenderer(this, 0, 60);
        Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1_1.func_78790_a(-2.0F, 6.7F, -2.2F, 4, 1, 1, 0.0F);

        Suit3 = new ModelRenderer(this, 0, 40);
        Suit3.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit3.func_78790_a(3.45F, -2.6F, -2.2F, 2, 5, 1, 0.0F);
        // Suit3 and Suit5 are the front pair at ±π/4 (0.7853982), spanning x 3.45 to 5.45 and
        // -5.45 to -3.45; Suit13 and Suit12 repeat them on the back at z 1.2. In every tilted
        // pair, the piece on the +x side gets the positive angle.
        setRotateAngle(Suit3, 0.0F, 0.0F, 0.7853982F);

        Suit12 = new ModelRenderer(this, 0, 40);
        Suit12.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit12.func_78790_a(-5.45F, -2.6F, 1.2F, 2, 5, 1, 0.0F);
        setRotateAngle(Suit12, 0.0F, 0.0F, -0.7853982F);

        Suit1 = new ModelRenderer(this, 0, 40);
        Suit1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Front centre stripe; Suit16 is the same 2×10×1 box on the back at z 1.2 instead of -2.2.
        Suit1.func_78790_a(-1.0F, 2.1F, -2.2F, 2, 10, 1, 0.0F);

        Boot4_1 = new ModelRenderer(this, 0, 60);
        Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4_1.func_78790_a(-2.0F, 6.7F, 1.2F, 4, 1, 1, 0.0F);

        Suit13 = new ModelRenderer(this, 0, 40);
        Suit13.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit13.func_78790_a(3.45F, -2.6F, 1.2F, 2, 5, 1, 0.0F);
        setRotateAngle(Suit13, 0.0F, 0.0F, 0.7853982F);

        Arm2_1 = new ModelRenderer(this, 0, 40);
        Arm2_1.field_78809_i = true;
        Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2_1.func_78790_a(2.3F, -2.1F, -2.0F, 1, 3, 4, 0.0F);

        Boot3 = new ModelRenderer(this, 0, 60);
        Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3.func_78790_a(1.2F, 6.7F, -2.0F, 1, 1, 4, 0.0F);

        Suit15 = new ModelRenderer(this, 0, 40);
        Suit15.field_78809_i = true;
        Suit15.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit15.func_78790_a(2.35F, 2.3F, 1.18F, 2, 7, 1, 0.0F);
        // The ±0.34906584 (π/9) pairs are Suit2 and Suit4 on the front at z -2.18, and Suit15 and
        // Suit14 on the back at z 1.18.
        setRotateAngle(Suit15, 0.0F, 0.0F, 0.34906584F);

        Arm3_1 = new ModelRenderer(this, 0, 40);
        Arm3_1.field_78809_i = true;
        Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm3_1.func_78790_a(-1.0F, -2.25F, -2.0F, 4, 1, 4, 0.0F);

        ArmClosing3_1 = new ModelRenderer(this, 0, 50);
        ArmClosing3_1.field_78809_i = true;
        ArmClosing3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing3_1.func_78790_a(2.25F, 5.0F, -1.5F, 1, 4, 3, 0.0F);

        ArmClosing5 = new ModelRenderer(this, 0, 50);
        ArmClosing5.field_78809_i = true;
        ArmClosing5.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing5.func_78790_a(-3.2F, 6.0F, -2.0F, 1, 4, 4, 0.0F);

        Suit14 = new ModelRenderer(this, 0, 40);
        Suit14.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit14.func_78790_a(-4.35F, 2.3F, 1.18F, 2, 7, 1, 0.0F);
        setRotateAngle(Suit14, 0.0F, 0.0F, -0.34906584F);

        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        Suit4 = new ModelRenderer(this, 0, 40);
        Suit4.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit4.func_78790_a(-4.35F, 2.3F, -2.18F, 2, 7, 1, 0.0F);
        setRotateAngle(Suit4, 0.0F, 0.0F, -0.34906584F);

        ArmClosing6_1 = new ModelRenderer(this, 0, 50);
        ArmClosing6_1.field_78809_i = true;
        ArmClosing6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing6_1.func_78790_a(-1.0F, 6.0F, 1.2F, 4, 4, 1, 0.0F);

        Suit11 = new ModelRenderer(this, 0, 40);
        Suit11.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit11.func_78790_a(-4.0F, 0.1F, 1.3F, 8, 3, 1, 0.0F);

        Belt3 = new ModelRenderer(this, 0, 85);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(3.2F, 9.5F, -2.0F, 1, 1, 4, 0.0F);

        ArmClosing4_1 = new ModelRenderer(this, 0, 50);
        ArmClosing4_1.field_78809_i = true;
        ArmClosing4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing4_1.func_78790_a(2.3F, 4.4F, -1.0F, 1, 3, 2, 0.0F);

        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        ArmClosing4 = new ModelRenderer(this, 0, 50);
        ArmClosing4.field_78809_i = true;
        ArmClosing4.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmClosing4.func_78790_a(-3.3F, 4.4F, -1.0F, 1, 3, 2, 0.0F);

        Boot3_1 = new ModelRenderer(this, 0, 60);
        Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3_1.func_78790_a(1.2F, 6.7F, -2.0F, 1, 1, 4, 0.0F);

        Suit9 = new ModelRenderer(this, 0, 40);
        Suit9.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit9.func_78790_a(-3.1F, 4.7F, -2.16F, 1, 7, 1, 0.0F);
        setRotateAngle(Suit9, 0.0F, 0.0F, -0.17453292F);

        Suit2 = new ModelRenderer(this, 0, 40);
        Suit2.field_78809_i = true;
        Suit2.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit2.func_78790_a(2.35F, 2.3F, -2.18F, 2, 7, 1, 0.0F);
        setRotateAngle(Suit2, 0.0F, 0.0F, 0.34906584F);

        Suit5 = new ModelRenderer(this, 0, 40);
        Suit5.func_78793_a(0.0F, 0.0F, 0.0F);
        Suit5.func_78790_a(-5.45F, -2.6F, -2.2F, 2, 5, 1, 0.0F);
        setRotateAngle(Suit5, 0.0F, 0.0F, -0.7853982F);

        Arm2 = new ModelRenderer(this, 0, 40);
        Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        Arm2.func_78790_a(-3.3F, -2.1F, -2.0F, 1, 3, 4, 0.0F);

        // Each attach line reads a field filled above, so this whole block must stay after the
        // last creation block; a piece attached before its field is assigned would fail.
        Body.func_78792_a(BeltLogo1);
        Body.func_78792_a(Suit7);
        RightArm.func_78792_a(ArmClosing2);
        Body.func_78792_a(Suit6);
        Body.func_78792_a(Suit16);
        LeftArm.func_78792_a(ArmClosing1_1);
        LeftArm.func_78792_a(ArmClosing7_1);
        Body.func_78792_a(Suit10);
        Body.func_78792_a(Belt2);
        RightArm.func_78792_a(ArmClosing6);
        LeftArm.func_78792_a(Arm1_1);
        LeftArm.func_78792_a(ArmClosing5_1);
        RightLeg.func_78792_a(Boot2);
        RightArm.func_78792_a(Arm1);
        RightArm.func_78792_a(ArmClosing7);
        LeftArm.func_78792_a(ArmClosing2_1);
        RightArm.func_78792_a(ArmClosing3);
        Body.func_78792_a(Belt1);
        Body.func_78792_a(Suit8);
        RightArm.func_78792_a(Arm4);
        RightArm.func_78792_a(ArmClosing1);
        RightArm.func_78792_a(Arm3);
        Body.func_78792_a(Belt4);
        LeftLeg.func_78792_a(Boot2_1);
        RightLeg.func_78792_a(Boot1);
        LeftArm.func_78792_a(Arm4_1);
        RightLeg.func_78792_a(Boot4);
        LeftLeg.func_78792_a(Boot1_1);
        Body.func_78792_a(Suit3);
        Body.func_78792_a(Suit12);
        Body.func_78792_a(Suit1);
        LeftLeg.func_78792_a(Boot4_1);
        Body.func_78792_a(Suit13);
        LeftArm.func_78792_a(Arm2_1);
        RightLeg.func_78792_a(Boot3);
        Body.func_78792_a(Suit15);
        LeftArm.func_78792_a(Arm3_1);
        LeftArm.func_78792_a(ArmClosing3_1);
        RightArm.func_78792_a(ArmClosing5);
        Body.func_78792_a(Suit14);
        Body.func_78792_a(Suit4);
        LeftArm.func_78792_a(ArmClosing6_1);
        Body.func_78792_a(Suit11);
        Body.func_78792_a(Belt3);
        LeftArm.func_78792_a(ArmClosing4_1);
        RightArm.func_78792_a(ArmClosing4);
        LeftLeg.func_78792_a(Boot3_1);
        Body.func_78792_a(Suit9);
        Body.func_78792_a(Suit2);
        Body.func_78792_a(Suit5);
        RightArm.func_78792_a(Arm2);
        // The base pieces are attached to the inherited parts only after they hold their children.
        // Head goes to field_78116_c, Body to field_78115_e, LeftArm to field_78113_g, RightArm to
        // field_78112_f, LeftLeg to field_78124_i and RightLeg to field_78123_h.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * For a player, the model draws only when MorphHelper.isMorphed is false; non-players skip
     * every player check and every GL state change.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entity;
            // A morphed player falls through both branches below, so nothing of this model is
            // drawn for them.
            if (!MorphHelper.isMorphed(player)) {
                if (PlayerHelper.isTransparent(player)) {
                    // glPushMatrix and glPopMatrix save only the matrix, so the blend and colour
                    // changes in this branch are undone by hand before the pop.
                    GL11.glPushMatrix();
                    // With this blend function and a TRANSPARENCY of 0.4, each drawn pixel becomes
                    // 0.4 times the model colour plus 0.6 times what was already behind it.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // White keeps the texture colours unchanged while the alpha channel carries
                    // the player's transparency value.
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    // Blending is turned off and the colour reset to opaque white here because the
                    // pop restores neither. Without these two calls, later drawing would stay
                    // translucent.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    GL11.glPopMatrix();
                }
                else {
                    GL11.glPushMatrix();
                    // Blending is forced off instead of left as found, so the opaque path never
                    // inherits a translucent state from earlier drawing; it stays off afterwards.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    GL11.glPopMatrix();
                }
            }
        }
        else {
            // Non-player entities draw under whatever GL state is current, with no push, pop,
            // blend or colour change.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Overwrites, not adds to, the three angle fields with x, y and z in that order; every call in
     * the constructor passes 0 for x and y, so only the third field ever differs from zero.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
