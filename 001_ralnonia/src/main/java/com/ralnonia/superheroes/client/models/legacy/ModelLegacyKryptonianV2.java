/*
 * Builds a player model from 56 ModelRenderer parts and draws it, with optional see-through
 * blending for players. The constructor creates six full-size base parts and 50 smaller pieces. It
 * gives many of the pieces fixed rotations through setRotateAngle and hangs each piece under one
 * base part. It then hangs the six base parts under six fields inherited from ModelPlayer, so the
 * whole tree is reached through those inherited parts. func_78088_a picks one of three paths from
 * the entity type, the morph state and a per-player transparency flag, and undoes the GL blend and
 * colour changes it makes.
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
 * All parts are public fields, so other code can reach a single piece after construction; none of
 * them is reassigned outside the constructor.
 */
public class ModelLegacyKryptonianV2 extends ModelPlayer
{
    /**
     * The six base parts: each is added to exactly one inherited field at the end of the
     * constructor, and every field below is added under one of these six.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Pec1, Pec2, Ab1 to Ab6 and all sixteen Belt fields end up as children of Body; no piece is
     * attached to Head.
     */
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Ab2;
    public ModelRenderer Ab1;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt3_1;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt6_1;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    public ModelRenderer Belt15;
    /**
     * Muscle1, Muscle4 and Muscle6 go under RightArm and Muscle2, Muscle3 and Muscle5 under
     * LeftArm, so the number does not tell the side.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    /**
     * Arm1 to Arm6 are children of RightArm and the _1 fields of LeftArm; each left piece repeats
     * a right one with the x start negated around its width and the y and z rotations
     * sign-flipped.
     */
    public ModelRenderer Arm2;
    public ModelRenderer Arm1;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm6_1;
    /**
     * Leg1 to Leg4 hang under RightLeg and the _1 fields under LeftLeg, paired the same way as the
     * arm pieces.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg3_1;
    public ModelRenderer Leg4_1;


    public ModelLegacyKryptonianV2(float modelSize)
    {
        // modelSize is passed on to ModelPlayer together with the fixed values 0, 150 and 100.
        super(modelSize, 0, 150, 100);
        // Every part here follows the same steps: new ModelRenderer(this, u, v) with a texture
        // offset, func_78793_a(0, 0, 0), func_78790_a with three floats, three ints and a trailing
        // 0.0F, and for most parts setRotateAngle. Because the zeros are shared by all 56 parts,
        // parts differ only in offset, those six values, field_78809_i and rotation.
        this.Ab4 = new ModelRenderer(this, 0, 40);
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab4, 0.0F, -0.0F, 0.05235988F);
        this.Arm5 = new ModelRenderer(this, 44, 21);
        this.Arm5.field_78809_i = true;
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-2.0F, 6.1F, -0.8F, 2, 1, 1, 0.0F);
        // Arm5's mirror is Arm6_1, not Arm5_1: Arm5 starts at x -2.0 with width 2 (span -2.0 to
        // 0.0), Arm6_1 starts at 0.0 (span 0.0 to 2.0), and their rotations are (0.2617994,
        // 0.08726646, 0.13735741) against (0.2617994, -0.08726646, -0.13735741).
        this.setRotateAngle(Arm5, 0.2617994F, 0.08726646F, 0.13735741F);
        this.Arm1_1 = new ModelRenderer(this, 44, 21);
        this.Arm1_1.field_78809_i = true;
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-0.9F, 6.95F, -0.07F, 2, 1, 1, 0.0F);
        // Arm1_1 mirrors Arm1: Arm1 spans x -1.1 to -1.1 + 2 = 0.9, Arm1_1 spans -0.9 to 1.1, and
        // only the x rotation keeps its sign.
        this.setRotateAngle(Arm1_1, -0.2617994F, -0.08726646F, -0.16231562F);
        this.Leg2_1 = new ModelRenderer(this, 0, 52);
        this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2_1.func_78790_a(1.11F, 1.85F, -1.87F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Leg2_1, 0.0F, 0.08726646F, 0.08726646F);
        this.Leg4 = new ModelRenderer(this, 0, 50);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-0.67F, 4.6F, -1.98F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Leg4, 0.0F, 0.0F, 0.2617994F);
        this.Belt9 = new ModelRenderer(this, 0, 53);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt9 and Belt10 form a mirrored pair: spans 6.45 to 7.45 and -7.45 to -6.45, with y and
        // z rotations of opposite sign.
        this.Belt9.func_78790_a(6.45F, 5.4F, -3.88F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Belt9, 0.0F, -0.2617994F, 0.61086524F);
        this.Leg1 = new ModelRenderer(this, 0, 49);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-1.9F, 0.2F, -1.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Leg1, -0.12618731F, 0.08726646F, -0.007853982F);
        this.Belt14 = new ModelRenderer(this, 0, 41);
        this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt14 and Belt13 get no setRotateAngle call, so they keep ModelRenderer's initial
        // rotation; they mirror each other, spanning x 1.98 to 3.98 and -3.98 to -1.98.
        this.Belt14.func_78790_a(1.98F, 10.7F, 1.04F, 2, 1, 1, 0.0F);
        this.Ab5 = new ModelRenderer(this, 0, 40);
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab5, 0.0F, -0.0F, -0.05235988F);
        this.Belt5 = new ModelRenderer(this, 0, 84);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt5, Belt6_1, Belt7 and Belt8 are unrotated pieces centred on x = 0 (spans -1 to 1, or
        // -1.5 to 1.5 for the width-3 Belt6_1) and stacked at heights 10.15, 10.3 and 10.45.
        this.Belt5.func_78790_a(-1.0F, 10.3F, -2.25F, 2, 1, 1, 0.0F);
        this.Muscle3 = new ModelRenderer(this, 44, 21);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        // None of the six Muscle pieces is rotated. Muscle3 and Muscle4 share y -1.0 and z 1.4 and
        // differ only in x (-0.5 against -2.5), as do Muscle2 and Muscle1 at z -2.4.
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Arm4 = new ModelRenderer(this, 44, 21);
        this.Arm4.field_78809_i = true;
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(-1.15F, 6.7F, -0.5F, 1, 1, 3, 0.0F);
        // Arm4 and Arm4_1 mirror each other: -1.15 + 1 = -0.15, the negative of Arm4_1's start
        // 0.15, and the z rotation flips between 0.2617994 and -0.2617994.
        this.setRotateAngle(Arm4, -0.16249016F, -0.0F, 0.2617994F);
        this.Arm4_1 = new ModelRenderer(this, 44, 21);
        this.Arm4_1.field_78809_i = true;
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(0.15F, 6.7F, -0.5F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Arm4_1, -0.16249016F, -0.0F, -0.2617994F);
        this.Arm6 = new ModelRenderer(this, 44, 21);
        this.Arm6.field_78809_i = true;
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(-1.1F, 6.95F, -0.93F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Arm6, 0.2617994F, -0.08726646F, 0.16231562F);
        // Head, Body and the four limbs use the largest sizes (8x8x8, 8x12x4 and 4x12x4) and are
        // never rotated here.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Muscle2 = new ModelRenderer(this, 44, 21);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        // RightArm spans x -3 to 1 and LeftArm -1 to 3, so the two arms mirror each other; only
        // LeftArm sets field_78809_i, and both legs share the span -2 to 2.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt12 = new ModelRenderer(this, 0, 53);
        this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt12.func_78790_a(-1.52F, 8.17F, -4.32F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt12, 0.2617994F, -0.0F, 0.2617994F);
        this.Arm2 = new ModelRenderer(this, 44, 21);
        this.Arm2.field_78809_i = true;
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(-2.0F, 6.1F, -0.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Arm2, -0.2617994F, -0.08726646F, 0.13735741F);
        this.Belt15 = new ModelRenderer(this, 0, 80);
        this.Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt15.func_78790_a(2.98F, 9.7F, 3.83F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt15, -0.2617994F, 0.0F, 0.0F);
        this.Arm5_1 = new ModelRenderer(this, 44, 21);
        this.Arm5_1.field_78809_i = true;
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(-0.9F, 6.95F, -0.93F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Arm5_1, 0.2617994F, 0.08726646F, -0.16231562F);
        // Pec2 spans x 0.2 to 4.2 and Pec1 -4.2 to -0.2, with z rotations of 0.034906585 and
        // -0.034906585, which makes them a mirrored pair about x = 0.
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt3_1 = new ModelRenderer(this, 0, 80);
        this.Belt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt3_1 (start -3.98, width 7) reaches x 3.02 and Belt15 (start 2.98, width 1) covers
        // 2.98 to 3.98, so with the same y, z and x rotation the two cover -3.98 to 3.98 with a
        // 0.04 overlap.
        this.Belt3_1.func_78790_a(-3.98F, 9.7F, 3.83F, 7, 1, 1, 0.0F);
        this.setRotateAngle(Belt3_1, -0.2617994F, 0.0F, 0.0F);
        this.Leg2 = new ModelRenderer(this, 0, 52);
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(-2.11F, 1.85F, -1.87F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Leg2, 0.0F, -0.08726646F, -0.08726646F);
        this.Ab1 = new ModelRenderer(this, 2, 41);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Ab1, 0.0F, -0.0F, 0.05235988F);
        this.Arm2_1 = new ModelRenderer(this, 44, 21);
        this.Arm2_1.field_78809_i = true;
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(0.0F, 6.1F, -0.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Arm2_1, -0.2617994F, 0.08726646F, -0.13735741F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Leg3 = new ModelRenderer(this, 0, 52);
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(-1.98F, 4.6F, -0.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Leg3, -0.2617994F, 0.0F, 0.0F);
        this.Belt10 = new ModelRenderer(this, 0, 53);
        this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt10.func_78790_a(-7.45F, 5.4F, -3.88F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Belt10, 0.0F, 0.2617994F, -0.61086524F);
        this.Belt3 = new ModelRenderer(this, 0, 63);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt3 and Belt2 mirror each other: spans 5.73 to 6.73 and -6.73 to -5.73, z rotations
        // ±0.2617994.
        this.Belt3.func_78790_a(5.73F, 9.2F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Belt3, 0.0F, 0.0F, 0.2617994F);
        this.Belt2 = new ModelRenderer(this, 0, 63);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-6.73F, 9.2F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Belt2, 0.0F, 0.0F, -0.2617994F);
        this.Arm3 = new ModelRenderer(this, 44, 21);
        this.Arm3.field_78809_i = true;
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm3 spans -1.5 to -0.5 and Arm3_1 0.5 to 1.5. Both have x rotation 0.1993166, while
        // Arm4 and Arm4_1 use -0.16249016.
        this.Arm3.func_78790_a(-1.5F, 5.3F, -2.7F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Arm3, 0.1993166F, -0.0F, 0.2617994F);
        this.Ab6 = new ModelRenderer(this, 0, 40);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab6, 0.0F, -0.0F, -0.05235988F);
        this.Belt6_1 = new ModelRenderer(this, 0, 53);
        this.Belt6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6_1.func_78790_a(-1.5F, 10.3F, -2.1F, 3, 1, 1, 0.0F);
        this.Muscle4 = new ModelRenderer(this, 44, 21);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Ab2 = new ModelRenderer(this, 2, 41);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Ab2 mirrors Ab1 (spans 0.3 to 2.3 and -2.3 to -0.3). Ab5 mirrors Ab3 (0 to 2 and -2 to
        // 0) and Ab6 mirrors Ab4 (-0.2 to 1.8 and -1.8 to 0.2), each pair with opposite z
        // rotation.
        this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Ab2, 0.0F, -0.0F, -0.05235988F);
        this.Muscle6 = new ModelRenderer(this, 42, 19);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Muscle6 spans x -3.4 to -2.4 and its partner Muscle5 2.4 to 3.4, with the same size and
        // y and z values.
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Leg3_1 = new ModelRenderer(this, 0, 52);
        this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg3_1 spans 0.98 to 1.98 and Leg3 -1.98 to -0.98; both keep the same x rotation,
        // -0.2617994, and no y or z rotation.
        this.Leg3_1.func_78790_a(0.98F, 4.6F, -0.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Leg3_1, -0.2617994F, 0.0F, 0.0F);
        this.Arm3_1 = new ModelRenderer(this, 44, 21);
        this.Arm3_1.field_78809_i = true;
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(0.5F, 5.3F, -2.7F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Arm3_1, 0.1993166F, -0.0F, -0.2617994F);
        this.Arm1 = new ModelRenderer(this, 44, 21);
        this.Arm1.field_78809_i = true;
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-1.1F, 6.95F, -0.07F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Arm1, -0.2617994F, 0.08726646F, 0.16231562F);
        this.Belt8 = new ModelRenderer(this, 0, 53);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(-1.0F, 10.45F, -2.1F, 2, 1, 1, 0.0F);
        this.Leg4_1 = new ModelRenderer(this, 0, 50);
        this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg4_1 spans -0.33 to 0.67 and Leg4 -0.67 to 0.33, which is a mirror image across x = 0
        // with the z rotation sign-flipped.
        this.Leg4_1.func_78790_a(-0.33F, 4.6F, -1.98F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Leg4_1, 0.0F, 0.0F, -0.2617994F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt1 = new ModelRenderer(this, 0, 80);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-3.98F, 9.7F, -4.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Belt1, 0.2617994F, 0.0F, 0.0F);
        this.Ab3 = new ModelRenderer(this, 0, 40);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Ab3, 0.0F, -0.0F, 0.05235988F);
        this.Belt6 = new ModelRenderer(this, 0, 80);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(1.98F, 9.7F, -4.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Belt6, 0.2617994F, 0.0F, 0.0F);
        this.Belt13 = new ModelRenderer(this, 0, 41);
        this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt13.func_78790_a(-3.98F, 10.7F, 1.04F, 2, 1, 1, 0.0F);
        this.Belt11 = new ModelRenderer(this, 0, 53);
        this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        // Belt11 spans 0.52 to 1.52 and Belt12 -1.52 to -0.52, with the same x rotation and
        // opposite z rotations.
        this.Belt11.func_78790_a(0.52F, 8.17F, -4.32F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Belt11, 0.2617994F, -0.0F, -0.2617994F);
        this.Leg1_1 = new ModelRenderer(this, 0, 49);
        this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Leg1_1 mirrors Leg1: -1.9 + 1 = -0.9 against 0.9, and the y and z rotations flip sign
        // while the x rotation stays -0.12618731.
        this.Leg1_1.func_78790_a(0.9F, 0.2F, -1.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Leg1_1, -0.12618731F, -0.08726646F, 0.007853982F);
        this.Muscle5 = new ModelRenderer(this, 42, 19);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt7 = new ModelRenderer(this, 0, 53);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-1.0F, 10.15F, -2.1F, 2, 1, 1, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 44, 21);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Arm6_1 = new ModelRenderer(this, 44, 21);
        this.Arm6_1.field_78809_i = true;
        this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6_1.func_78790_a(0.0F, 6.1F, -0.8F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Arm6_1, 0.2617994F, -0.08726646F, -0.13735741F);
        // Every piece created above is added exactly once here, to Body, RightArm, LeftArm,
        // RightLeg or LeftLeg; the order of these calls only sets the order of children within
        // each base part.
        this.Body.func_78792_a(this.Ab4);
        this.RightArm.func_78792_a(this.Arm5);
        this.LeftArm.func_78792_a(this.Arm1_1);
        this.LeftLeg.func_78792_a(this.Leg2_1);
        this.RightLeg.func_78792_a(this.Leg4);
        this.Body.func_78792_a(this.Belt9);
        this.RightLeg.func_78792_a(this.Leg1);
        this.Body.func_78792_a(this.Belt14);
        this.Body.func_78792_a(this.Ab5);
        this.Body.func_78792_a(this.Belt5);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.RightArm.func_78792_a(this.Arm4);
        this.LeftArm.func_78792_a(this.Arm4_1);
        this.RightArm.func_78792_a(this.Arm6);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Belt12);
        this.RightArm.func_78792_a(this.Arm2);
        this.Body.func_78792_a(this.Belt15);
        this.LeftArm.func_78792_a(this.Arm5_1);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Belt3_1);
        this.RightLeg.func_78792_a(this.Leg2);
        this.Body.func_78792_a(this.Ab1);
        this.LeftArm.func_78792_a(this.Arm2_1);
        this.RightLeg.func_78792_a(this.Leg3);
        this.Body.func_78792_a(this.Belt10);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Belt2);
        this.RightArm.func_78792_a(this.Arm3);
        this.Body.func_78792_a(this.Ab6);
        this.Body.func_78792_a(this.Belt6_1);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.Ab2);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(this.Pec1);
        this.LeftLeg.func_78792_a(this.Leg3_1);
        this.LeftArm.func_78792_a(this.Arm3_1);
        this.RightArm.func_78792_a(this.Arm1);
        this.Body.func_78792_a(this.Belt8);
        this.LeftLeg.func_78792_a(this.Leg4_1);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.Ab3);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Belt13);
        this.Body.func_78792_a(this.Belt11);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Belt7);
        this.RightArm.func_78792_a(this.Muscle1);
        this.LeftArm.func_78792_a(this.Arm6_1);
        // The six base parts are attached to the inherited fields last, one each: Head to
        // field_78116_c, Body to field_78115_e, LeftArm to field_78113_g, RightArm to
        // field_78112_f, LeftLeg to field_78124_i and RightLeg to field_78123_h.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Chooses between blended, opaque and plain drawing, calling the inherited func_78088_a and
     * then func_78087_a with the same seven values on every path that draws.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// Only players go through the morph and transparency checks; any other entity goes to the
    	// else branch.
    	if(entity instanceof EntityPlayer)
    	{
    		EntityPlayer player = (EntityPlayer) entity;
    		// A morphed player fails this test and reaches neither inner branch, so for that
    		// player this method draws nothing and makes no GL calls.
    		if(!MorphHelper.isMorphed(player))
    		{
    			if(PlayerHelper.isTransparent(player))
    			{
    	    		GL11.glPushMatrix();
    	    		// With SRC_ALPHA and ONE_MINUS_SRC_ALPHA, a TRANSPARENCY value of 0.5 gives
    	    		// colour alpha 0.5, so each drawn pixel ends up as half the model plus half of
    	    		// what was already behind it.
    	    		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                	GL11.glEnable(GL11.GL_BLEND);
                	// The alpha is read per player from LegendsProperties on each call, so a
                	// change to that player's TRANSPARENCY shows on the next draw.
                	GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    // glPopMatrix restores only the matrix, not blend or colour state. These two
                    // lines therefore switch blending off and reset the colour to opaque white, or
                    // the chosen alpha would carry over to whatever is drawn next.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glPopMatrix();
    			}
    			else
    			{
    				GL11.glPushMatrix();
            		// Blending is switched off before drawing, so this player is drawn opaque even
            		// if earlier code left GL_BLEND on. It is not switched back on afterwards.
            		GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    GL11.glPopMatrix();
    			}
    		}
    	}
    	else
    	{
    		// Non-player entities are drawn with no matrix push and no blend or colour changes, so
    		// they use whatever GL state the caller set.
    		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    	}
    }

    /**
     * Sets the rotation of a model part
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // The three values overwrite the part's current rotation fields rather than adding to
        // them. Parts never passed here (Head, Body, the four limbs, Belt5, Belt6_1, Belt7, Belt8,
        // Belt13, Belt14 and all Muscle pieces) keep ModelRenderer's initial values.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
