/*
 * Builds a player-shaped Minecraft model with costume pieces: goggles on the head, hoodie sleeves
 * and gloves on both arms, and jacket panels plus a small chain of leg-skirt pieces on the body.
 * The constructor runs in three stages. It first creates every box, then hangs each costume box
 * under one of its own six base parts, then hangs those six base parts under inherited parts. As a
 * result, any pose the inherited parts take carries the whole costume with it. Rendering defers to
 * the parent and then calls func_78087_a, while setRotation fixes each piece's static tilt in
 * radians.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelHeatWaveCW
extends ModelPlayer {
    /**
     * Own copies of the six base limbs: an 8x8x8 head, an 8x12x4 body and 4x12x4 arms and legs,
     * each with its pivot at 0,0,0. Every costume piece hangs off one of them.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    /**
     * Head children. Their boxes sit around the head box, which spans x -4..4, y -8..0 and z
     * -4..4.
     */
    public ModelRenderer Goggles1;
    public ModelRenderer Goggles2;
    public ModelRenderer Goggles3;
    public ModelRenderer Goggles4;
    public ModelRenderer Goggles5;
    public ModelRenderer Goggles6;
    public ModelRenderer Goggles7;
    public ModelRenderer Goggles8;
    public ModelRenderer Goggles9;
    public ModelRenderer Goggles10;
    /**
     * Body children, including Jacket7, drawn as flat panels laid just outside the body box's
     * faces.
     */
    public ModelRenderer Clothes1;
    public ModelRenderer Clothes2;
    public ModelRenderer Clothes3;
    public ModelRenderer Clothes4;
    public ModelRenderer Clothes6;
    public ModelRenderer Clothes7;
    public ModelRenderer Clothes8;
    public ModelRenderer Clothes9;
    public ModelRenderer Clothes10;
    public ModelRenderer Clothes11;
    public ModelRenderer Jacket7;
    /**
     * A small chain rooted at ClotheLeg5 under Body, not under RightLeg or LeftLeg, so these
     * pieces move with the body rather than with either leg.
     */
    public ModelRenderer ClotheLeg5;
    public ModelRenderer ClotheLeg4;
    public ModelRenderer ClotheLeg2;
    public ModelRenderer ClotheLeg1;
    public ModelRenderer ClotheLeg2_1;
    public ModelRenderer ClotheLeg3;
    public ModelRenderer ClotheLeg4_1;
    /**
     * Pieces without a suffix hang on LeftArm, and all of them set the mirror flag.
     */
    public ModelRenderer Hoodie1;
    public ModelRenderer Hoodie2;
    public ModelRenderer Hoodie3;
    public ModelRenderer Hoodie4;
    public ModelRenderer Hoodie5;
    public ModelRenderer Gloves1;
    public ModelRenderer Gloves2;
    public ModelRenderer Gloves3;
    public ModelRenderer Gloves4;
    public ModelRenderer Gloves5;
    /**
     * The _1 pieces are the RightArm counterparts of the pieces above. Each is shifted 2 units
     * toward -x, to match RightArm's box at x -3..1 against LeftArm's -1..3, and none of them sets
     * the mirror flag.
     */
    public ModelRenderer Hoodie1_1;
    public ModelRenderer Hoodie2_1;
    public ModelRenderer Hoodie3_1;
    public ModelRenderer Hoodie4_1;
    public ModelRenderer Hoodie5_1;
    public ModelRenderer Gloves1_1;
    public ModelRenderer Gloves2_1;
    public ModelRenderer Gloves3_1;
    public ModelRenderer Gloves4_1;
    public ModelRenderer Gloves5_1;

    /**
     * expand is handed only to the parent; every box built here passes 0.0F inflation. Each field
     * must be assigned before it is passed to func_78792_a, because attaching uses the field's
     * value at that moment.
     */
    public ModelHeatWaveCW(float expand) {
        super(expand, 0, 150, 100);
                    // Every piece follows one pattern. ModelRenderer(this, u, v) picks the texture
                    // offset, func_78793_a sets the pivot, and func_78790_a adds a box given as an
                    // offset from the pivot, then width, height, depth and inflation. Goggles10 is
                    // a back strap spanning x -4..4 and z 3.2..4.2, so it stands 0.2 out from the
                    // head's back face at z=4.
                    this.Goggles10 = new ModelRenderer(this, 71, 81);
        this.Goggles10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Goggles10.func_78790_a(-4.0F, -4.5F, 3.2F, 8, 1, 1, 0.0F);
                    this.Goggles3 = new ModelRenderer(this, 51, 70);
        // The mirror flag has to be set before func_78790_a, because the box reads it when it is
        // built.
        this.Goggles3.field_78809_i = true;
        this.Goggles3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Goggles3 spans x -3.3..-0.3, which mirrors Goggles1 at 0.3..3.3 exactly around x=0.
        this.Goggles3.func_78790_a(-3.3F, -5.3F, -4.2F, 3, 3, 1, 0.0F);
                    this.Gloves5_1 = new ModelRenderer(this, 50, 75);
        this.Gloves5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gloves5_1.func_78790_a(-3.0F, 9.2F, -2.0F, 4, 1, 4, 0.0F);
                    this.ClotheLeg4 = new ModelRenderer(this, 0, 50);
        this.ClotheLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheLeg4.func_78790_a(-2.0F, 0.0F, 1.83F, 4, 3, 1, 0.0F);
        // Angles are in radians: 0.05235988 is 3 degrees and -0.034906585 is -2 degrees. 0.0E-4F
        // is simply zero.
        setRotation(ClotheLeg4, 0.05235988F, 0.0E-4F, -0.034906585F);
                    this.Goggles2 = new ModelRenderer(this, 51, 65);
        this.Goggles2.field_78809_i = true;
        this.Goggles2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Goggles2 spans x 0.95..2.95 and Goggles4 spans -2.95..-0.95, and the two tilt by
        // opposite 2-degree z angles.
        this.Goggles2.func_78790_a(0.95F, -4.7F, -4.3F, 2, 2, 1, 0.0F);
        setRotation(Goggles2, 0.0F, 0.0E-4F, -0.034906585F);
                    this.Clothes8 = new ModelRenderer(this, 0, 53);
        this.Clothes8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothes8.func_78790_a(-2.75F, -0.02F, -2.7F, 2, 4, 1, 0.0F);
                    this.Hoodie5 = new ModelRenderer(this, 0, 75);
        this.Hoodie5.func_78793_a(0.0F, 0.0F, 0.0F);
        // This top cap covers y -2.15..-1.15, so it rises 0.15 above the arm's top face at y=-2.
        this.Hoodie5.func_78790_a(-1.0F, -2.15F, -2.0F, 4, 1, 4, 0.0F);
                    this.Hoodie1_1 = new ModelRenderer(this, 0, 75);
        this.Hoodie1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoodie1_1.func_78790_a(-3.0F, -2.0F, -2.2F, 4, 8, 1, 0.0F);
                    this.Clothes1 = new ModelRenderer(this, 0, 50);
        this.Clothes1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothes1.func_78790_a(2.0F, -0.2F, -2.4F, 1, 7, 1, 0.0F);
        // 0.2617994 rad is a 15-degree tilt about z.
        setRotation(Clothes1, 0.0F, 0.0E-4F, 0.2617994F);
                    this.Goggles7 = new ModelRenderer(this, 71, 77);
        this.Goggles7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Goggles7.func_78790_a(-4.02F, -4.5F, -4.15F, 1, 1, 1, 0.0F);
                    this.ClotheLeg3 = new ModelRenderer(this, 0, 50);
        this.ClotheLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheLeg3.func_78790_a(-0.95F, -0.35F, -2.35F, 1, 3, 1, 0.0F);
        // 0.31415927 rad is 18 degrees.
        setRotation(ClotheLeg3, 0.0F, 0.0E-4F, -0.31415927F);
                    this.Hoodie1 = new ModelRenderer(this, 0, 75);
        this.Hoodie1.field_78809_i = true;
        this.Hoodie1.func_78793_a(0.0F, 0.0F, 0.0F);
        // The sleeve panels span y -2..6, which covers the top 8 of the arm's 12 units. The gloves
        // take y 6..10. This front panel sits at z -2.2..-1.2, 0.2 ahead of the arm's front face
        // at z=-2.
        this.Hoodie1.func_78790_a(-1.0F, -2.0F, -2.2F, 4, 8, 1, 0.0F);
                    this.Gloves4 = new ModelRenderer(this, 50, 75);
        this.Gloves4.field_78809_i = true;
        this.Gloves4.func_78793_a(0.0F, 0.0F, 0.0F);
        // The back glove plate spans z 1.4..2.4, so it stands 0.4 out past the arm's back face at
        // z=2.
        this.Gloves4.func_78790_a(-1.0F, 6.0F, 1.4F, 4, 4, 1, 0.0F);
                    this.Hoodie3_1 = new ModelRenderer(this, 0, 75);
        this.Hoodie3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoodie3_1.func_78790_a(0.1F, -2.0F, -2.0F, 1, 8, 4, 0.0F);
                    this.Clothes9 = new ModelRenderer(this, 0, 50);
        this.Clothes9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothes9.func_78790_a(1.0F, 4.0F, -2.35F, 1, 8, 1, 0.0F);
                    this.ClotheLeg4_1 = new ModelRenderer(this, 0, 50);
        this.ClotheLeg4_1.field_78809_i = true;
        this.ClotheLeg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheLeg4_1.func_78790_a(-2.0F, 0.0F, 1.83F, 4, 3, 1, 0.0F);
        setRotation(ClotheLeg4_1, 0.05235988F, 0.0E-4F, 0.034906585F);
                    this.Gloves1 = new ModelRenderer(this, 50, 75);
        this.Gloves1.field_78809_i = true;
        this.Gloves1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gloves1.func_78790_a(-1.0F, 6.0F, -2.4F, 4, 4, 1, 0.0F);
                    this.ClotheLeg2 = new ModelRenderer(this, 0, 50);
        this.ClotheLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheLeg2.func_78790_a(-2.0F, 0.0F, -2.5F, 3, 3, 1, 0.0F);
        setRotation(ClotheLeg2, 0.0E-4F, 0.0E-4F, -0.034906585F);
                    this.Goggles6 = new ModelRenderer(this, 71, 77);
        this.Goggles6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Goggles6 and Goggles9 are 8-deep side straps covering the whole head depth (z -4..4).
        // They sit at x -4.2..-3.2 and 3.2..4.2, each poking 0.2 past a side face.
        this.Goggles6.func_78790_a(-4.2F, -4.5F, -4.0F, 1, 1, 8, 0.0F);
                    this.Goggles4 = new ModelRenderer(this, 51, 65);
        this.Goggles4.field_78809_i = true;
        this.Goggles4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Goggles4.func_78790_a(-2.95F, -4.7F, -4.3F, 2, 2, 1, 0.0F);
        setRotation(Goggles4, 0.0F, 0.0E-4F, 0.034906585F);
                    this.Jacket7 = new ModelRenderer(this, 16, 50);
        this.Jacket7.field_78809_i = true;
        this.Jacket7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jacket7.func_78790_a(1.45F, 0.0F, -2.65F, 3, 1, 5, 0.0F);
        // -0.08726646 rad is -5 degrees. -0.0E-4F is negative zero, which behaves the same as 0.
        setRotation(Jacket7, 0.0F, -0.0E-4F, -0.08726646F);
                    this.ClotheLeg5 = new ModelRenderer(this, 0, 50);
        // ClotheLeg5 is the only Body child with a pivot away from zero. Its pivot (-2, 12, 0)
        // lies on the bottom edge of the Body box (y 0..12), 2 units toward -x, and the whole
        // leg-piece chain is placed relative to it.
        this.ClotheLeg5.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.ClotheLeg5.func_78790_a(-2.47F, 0.0F, -2.0F, 1, 3, 4, 0.0F);
        setRotation(ClotheLeg5, 0.0F, 0.0E-4F, 0.034906585F);
                    this.Clothes11 = new ModelRenderer(this, 0, 50);
        this.Clothes11.func_78793_a(0.0F, 0.0F, 0.0F);
        // The side panels Clothes11 (x -4.05..-3.05) and Clothes3 (3.05..4.05) overlap the body's
        // side faces at x=±4 and tilt 2 degrees in opposite directions.
        this.Clothes11.func_78790_a(-4.05F, 0.1F, -2.0F, 1, 12, 4, 0.0F);
        setRotation(Clothes11, 0.0F, 0.0E-4F, 0.034906585F);
                    this.Goggles9 = new ModelRenderer(this, 71, 77);
        this.Goggles9.field_78809_i = true;
        this.Goggles9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Goggles9.func_78790_a(3.2F, -4.5F, -4.0F, 1, 1, 8, 0.0F);
                    this.Gloves2_1 = new ModelRenderer(this, 50, 75);
        this.Gloves2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gloves2_1.func_78790_a(-3.4F, 6.0F, -2.0F, 1, 4, 4, 0.0F);
                    this.Hoodie2_1 = new ModelRenderer(this, 0, 75);
        this.Hoodie2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoodie2_1.func_78790_a(-3.0F, -2.0F, 1.2F, 4, 8, 1, 0.0F);
                    this.Hoodie4 = new ModelRenderer(this, 0, 75);
        this.Hoodie4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoodie4.func_78790_a(-1.1F, -2.0F, -2.0F, 1, 8, 4, 0.0F);
                    this.Hoodie5_1 = new ModelRenderer(this, 0, 75);
        this.Hoodie5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoodie5_1.func_78790_a(-3.0F, -2.15F, -2.0F, 4, 1, 4, 0.0F);
                    this.Gloves1_1 = new ModelRenderer(this, 50, 75);
        this.Gloves1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gloves1_1.func_78790_a(-3.0F, 6.0F, -2.4F, 4, 4, 1, 0.0F);
                    // LeftArm and RightArm keep a zero pivot. Their position comes entirely from
                    // the inherited parts they are hung under.
                    this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
                    this.Clothes3 = new ModelRenderer(this, 0, 50);
        this.Clothes3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothes3.func_78790_a(3.05F, 0.1F, -2.0F, 1, 12, 4, 0.0F);
        setRotation(Clothes3, 0.0F, 0.0E-4F, -0.034906585F);
                    // RightLeg and LeftLeg get no children; they are plain 4x12x4 boxes.
                    this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
                    this.Gloves4_1 = new ModelRenderer(this, 50, 75);
        this.Gloves4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gloves4_1.func_78790_a(-3.0F, 6.0F, 1.4F, 4, 4, 1, 0.0F);
                    this.Clothes4 = new ModelRenderer(this, 0, 50);
        this.Clothes4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothes4.func_78790_a(-4.0F, 0.0F, -2.5F, 3, 12, 1, 0.0F);
                    this.Hoodie2 = new ModelRenderer(this, 0, 75);
        this.Hoodie2.field_78809_i = true;
        this.Hoodie2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoodie2.func_78790_a(-1.0F, -2.0F, 1.2F, 4, 8, 1, 0.0F);
                    this.Hoodie4_1 = new ModelRenderer(this, 0, 75);
        this.Hoodie4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoodie4_1.func_78790_a(-3.2F, -2.0F, -2.0F, 1, 8, 4, 0.0F);
                    this.Clothes7 = new ModelRenderer(this, 0, 50);
        this.Clothes7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothes7.func_78790_a(-4.05F, 1.98F, -2.6F, 2, 5, 1, 0.0F);
        // 0.43633232 rad is a 25-degree tilt.
        setRotation(Clothes7, 0.0F, 0.0E-4F, -0.43633232F);
                    this.Hoodie3 = new ModelRenderer(this, 0, 75);
        this.Hoodie3.field_78809_i = true;
        this.Hoodie3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoodie3.func_78790_a(2.2F, -2.0F, -2.0F, 1, 8, 4, 0.0F);
                    this.Gloves2 = new ModelRenderer(this, 50, 75);
        this.Gloves2.field_78809_i = true;
        this.Gloves2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gloves2.func_78790_a(-1.2F, 6.0F, -2.0F, 1, 4, 4, 0.0F);
                    this.ClotheLeg2_1 = new ModelRenderer(this, 0, 50);
        this.ClotheLeg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ClotheLeg2_1.func_78790_a(0.0F, 0.0F, -2.3F, 2, 3, 1, 0.0F);
        setRotation(ClotheLeg2_1, 0.0E-4F, 0.0E-4F, 0.034906585F);
                    this.Clothes6 = new ModelRenderer(this, 0, 50);
        this.Clothes6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothes6.func_78790_a(-2.0F, 6.98F, -2.65F, 3, 4, 1, 0.0F);
                    this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
                    this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
                    this.Gloves5 = new ModelRenderer(this, 50, 75);
        this.Gloves5.field_78809_i = true;
        this.Gloves5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gloves5.func_78790_a(-1.0F, 9.2F, -2.0F, 4, 1, 4, 0.0F);
                    this.Clothes2 = new ModelRenderer(this, 0, 50);
        this.Clothes2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothes2.func_78790_a(2.0F, 0.0F, -2.35F, 2, 12, 1, 0.0F);
                    this.Goggles8 = new ModelRenderer(this, 71, 77);
        this.Goggles8.field_78809_i = true;
        this.Goggles8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Goggles8.func_78790_a(3.02F, -4.5F, -4.15F, 1, 1, 1, 0.0F);
                    this.Gloves3 = new ModelRenderer(this, 50, 75);
        this.Gloves3.field_78809_i = true;
        this.Gloves3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gloves3.func_78790_a(2.4F, 6.0F, -2.0F, 1, 4, 4, 0.0F);
                    this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
                    this.ClotheLeg1 = new ModelRenderer(this, 0, 50);
        // This pivot is 4 units along x turned by -2 degrees: 4*cos(2°)=3.99756 and
        // -4*sin(2°)=-0.13960. ClotheLeg5's own +2-degree z rotation turns it back, so
        // ClotheLeg1's pivot lands at (2, 12, 0) in Body space, the mirror of ClotheLeg5's (-2,
        // 12, 0).
        this.ClotheLeg1.func_78793_a(3.9975634F, -0.13959798F, 0.0F);
        this.ClotheLeg1.func_78790_a(1.47F, 0.0F, -2.0F, 1, 3, 4, 0.0F);
        // -0.06981317 rad is -4 degrees. Added to the parent ClotheLeg5's +2 degrees, this gives a
        // net -2 degrees relative to Body, mirroring ClotheLeg5's tilt.
        setRotation(ClotheLeg1, 0.0F, 0.0E-4F, -0.06981317F);
                    this.Gloves3_1 = new ModelRenderer(this, 50, 75);
        this.Gloves3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gloves3_1.func_78790_a(0.2F, 6.0F, -2.0F, 1, 4, 4, 0.0F);
                    this.Goggles5 = new ModelRenderer(this, 61, 68);
        this.Goggles5.field_78809_i = true;
        this.Goggles5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Goggles5.func_78790_a(-3.0F, -5.7F, -4.1F, 6, 3, 1, 0.0F);
                    this.LeftLeg = new ModelRenderer(this, 0, 16);
        // LeftLeg uses the same box and texture offset as RightLeg; only the mirror flag differs.
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
                       this.Goggles1 = new ModelRenderer(this, 51, 70);
        this.Goggles1.field_78809_i = true;
        this.Goggles1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Goggles1.func_78790_a(0.3F, -5.3F, -4.2F, 3, 3, 1, 0.0F);
        // Back panel spanning z 1.2..2.2, just behind the body's back face at z=2, tilted 3
        // degrees about x.
        this.Clothes10 = new ModelRenderer(this, 0, 50);
        this.Clothes10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Clothes10.func_78790_a(-4.0F, 0.0F, 1.2F, 8, 12, 1, 0.0F);
        setRotation(Clothes10, 0.05235988F, 0.0F, 0.0F);

        // Children are drawn relative to their parent's pivot and rotation, so each piece attached
        // here follows its parent's pose.
        this.Head.func_78792_a(this.Goggles10);
        this.Head.func_78792_a(this.Goggles3);
        this.RightArm.func_78792_a(this.Gloves5_1);
        // The leg-piece chain is two levels deep. ClotheLeg4 and ClotheLeg2 hang on ClotheLeg5,
        // while ClotheLeg3, ClotheLeg4_1 and ClotheLeg2_1 hang on ClotheLeg1, which itself hangs
        // on ClotheLeg5.
        this.ClotheLeg5.func_78792_a(this.ClotheLeg4);
        this.Head.func_78792_a(this.Goggles2);
        this.Body.func_78792_a(this.Clothes8);
        this.LeftArm.func_78792_a(this.Hoodie5);
        this.RightArm.func_78792_a(this.Hoodie1_1);
        this.Body.func_78792_a(this.Clothes1);
        this.Head.func_78792_a(this.Goggles7);
        this.ClotheLeg1.func_78792_a(this.ClotheLeg3);
        this.LeftArm.func_78792_a(this.Hoodie1);
        this.LeftArm.func_78792_a(this.Gloves4);
        this.RightArm.func_78792_a(this.Hoodie3_1);
        this.Body.func_78792_a(this.Clothes9);
        this.ClotheLeg1.func_78792_a(this.ClotheLeg4_1);
        this.LeftArm.func_78792_a(this.Gloves1);
        this.ClotheLeg5.func_78792_a(this.ClotheLeg2);
        this.Head.func_78792_a(this.Goggles6);
        this.Head.func_78792_a(this.Goggles4);
        this.Body.func_78792_a(this.Jacket7);
        this.Body.func_78792_a(this.ClotheLeg5);
        this.Body.func_78792_a(this.Clothes11);
        this.Head.func_78792_a(this.Goggles9);
        this.RightArm.func_78792_a(this.Gloves2_1);
        this.RightArm.func_78792_a(this.Hoodie2_1);
        this.LeftArm.func_78792_a(this.Hoodie4);
        this.RightArm.func_78792_a(this.Hoodie5_1);
        this.RightArm.func_78792_a(this.Gloves1_1);
        this.Body.func_78792_a(this.Clothes3);
        this.RightArm.func_78792_a(this.Gloves4_1);
        this.Body.func_78792_a(this.Clothes4);
        this.LeftArm.func_78792_a(this.Hoodie2);
        this.RightArm.func_78792_a(this.Hoodie4_1);
        this.Body.func_78792_a(this.Clothes7);
        this.LeftArm.func_78792_a(this.Hoodie3);
        this.LeftArm.func_78792_a(this.Gloves2);
        this.ClotheLeg1.func_78792_a(this.ClotheLeg2_1);
        this.Body.func_78792_a(this.Clothes6);
        this.LeftArm.func_78792_a(this.Gloves5);
        this.Body.func_78792_a(this.Clothes2);
        this.Head.func_78792_a(this.Goggles8);
        this.LeftArm.func_78792_a(this.Gloves3);
        // ClotheLeg1 is attached after ClotheLeg5 joined Body. It still shows up, because Body
        // holds the same ClotheLeg5 object.
        this.ClotheLeg5.func_78792_a(this.ClotheLeg1);
        this.RightArm.func_78792_a(this.Gloves3_1);
        this.Head.func_78792_a(this.Goggles5);
        this.Head.func_78792_a(this.Goggles1);
        this.Body.func_78792_a(this.Clothes10);

        // Because the own base parts have zero pivots, each one sits exactly on its inherited
        // part's pivot and inherits that part's rotation. The pairing is: field_78116_c takes
        // Head, field_78112_f RightArm, field_78113_g LeftArm, field_78123_h RightLeg,
        // field_78124_i LeftLeg and field_78115_e Body.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Passes the same values to func_78087_a, moving entity to the last argument as that
        // method's signature orders it.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Overwrites all three angles in radians rather than adding to them, so a later call on the
     * same part replaces earlier angles.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
