/*
 * Builds a costumed player model by stacking many small textured cubes onto a standard humanoid
 * skeleton. The constructor runs in three passes: it creates and shapes every part, attaches each
 * detail cube to one of six root parts (head, body, two arms, two legs), and then hangs those
 * roots on parts inherited from ModelPlayer. The class never draws a part itself, so the details
 * move and show with whatever inherited part they end up under. The render override defers to the
 * superclass first and then calls the inherited angle routine with the same arguments.
 * setRotateAngle is the one helper, and the constructor uses it to tilt cubes with constant angles
 * in radians.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * All state is public ModelRenderer fields, each set once in the constructor. Shape, texture
 * offset, angle and parent are fixed there, and nothing in this class changes them afterwards.
 */
public class ModelSpiderManMarvels extends ModelPlayer {
    /**
     * These six are the roots of this model's own tree: every other field is attached to exactly
     * one of them, and they in turn are attached to inherited parts. Their boxes follow the usual
     * player proportions: an 8x8x8 head, an 8x12x4 body and 4x12x4 limbs.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * The eye and Mask cubes in this run all end up as children of Head. Eyes use texture offsets
     * (0,35) or (0,55), and masks use (60,40).
     */
    public ModelRenderer Mask19;
    public ModelRenderer eye12;
    public ModelRenderer eye1;
    public ModelRenderer eye10;
    public ModelRenderer eye8;
    public ModelRenderer eye11;
    public ModelRenderer eye13;
    public ModelRenderer Mask15;
    public ModelRenderer Mask16;
    public ModelRenderer Mask5;
    public ModelRenderer Mask1;
    public ModelRenderer Mask14;
    public ModelRenderer eye7;
    public ModelRenderer eye9;
    public ModelRenderer Mask11;
    public ModelRenderer Mask18;
    public ModelRenderer Mask4;
    public ModelRenderer eye3;
    public ModelRenderer eye18;
    public ModelRenderer eye19;
    public ModelRenderer eye4;
    public ModelRenderer eye15;
    public ModelRenderer Mask6;
    public ModelRenderer eye17;
    public ModelRenderer eye16;
    public ModelRenderer Mask8;
    public ModelRenderer Mask10;
    public ModelRenderer Mask9;
    public ModelRenderer Mask20;
    public ModelRenderer Mask22;
    public ModelRenderer Mask21;
    public ModelRenderer Mask23;
    public ModelRenderer Mask7;
    /**
     * The Logo cubes are 1x1x1, take texture offset (0,50) and are all children of Body. Most get
     * angles on two or three axes, so where each one lands comes from its rotation as much as from
     * its box offset.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer Logo10;
    public ModelRenderer Logo9;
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
    public ModelRenderer Logo22;
    public ModelRenderer Logo23;
    public ModelRenderer Logo24;
    public ModelRenderer Logo25;
    /**
     * The Blogo cubes are also children of Body. Most take offset (0,80) and sit at z=1.2, while
     * the others take (48,46) and carry rotations.
     */
    public ModelRenderer Blogo1;
    public ModelRenderer Blogo12;
    public ModelRenderer Blogo10;
    public ModelRenderer Blogo3;
    public ModelRenderer Blogo8;
    public ModelRenderer Blogo2;
    public ModelRenderer Blogo4;
    public ModelRenderer Blogo5;
    public ModelRenderer Blogo6;
    public ModelRenderer Blogo13;
    public ModelRenderer Blogo14;
    public ModelRenderer Blogo15;
    public ModelRenderer Blogo16;
    public ModelRenderer Blogo17;
    public ModelRenderer Blogo18;
    public ModelRenderer Blogo19;
    public ModelRenderer Blogo20;
    public ModelRenderer Blogo21;
    public ModelRenderer Blogo22;
    public ModelRenderer Blogo23;
    public ModelRenderer Blogo24;
    public ModelRenderer Logo26;
    /**
     * Blue1 to Blue10 and Red1, Red2 are body trim, mostly built as mirrored left and right pairs.
     * Red2 is the only one with the mirror flag set.
     */
    public ModelRenderer Blue1;
    public ModelRenderer Blue2;
    public ModelRenderer Blue3;
    public ModelRenderer Blue4;
    public ModelRenderer Blue5;
    public ModelRenderer Blue6;
    public ModelRenderer Blue7;
    public ModelRenderer Blue8;
    public ModelRenderer Blue9;
    public ModelRenderer Blue10;
    public ModelRenderer Red1;
    public ModelRenderer Red2;
    /**
     * The _1 suffix marks cubes attached to RightArm and the _2 suffix marks cubes attached to
     * LeftArm. Each _1 cube has a _2 twin with x negated and the sign of the z angle flipped.
     */
    public ModelRenderer Blue1_1;
    public ModelRenderer Blue2_1;
    public ModelRenderer Blue3_1;
    public ModelRenderer Blue4_1;
    public ModelRenderer Blue1_2;
    public ModelRenderer Blue2_2;
    public ModelRenderer Blue3_2;
    public ModelRenderer Blue4_2;

    /**
     * The order matters: a part must exist before it is attached in the second pass, and each root
     * must hold its children before the final pass hangs it on an inherited part. modelSize is
     * only passed on to the superclass; every box here is added with an inflation of 0.
     */
    public ModelSpiderManMarvels(float modelSize) {
        // The three integers go to ModelPlayer as given. The texture offsets used below reach u=60
        // and v=80.
        super(modelSize, 0, 150, 100);
        // Every part is built with the same steps: create the renderer with a texture offset,
        // pivot it at 0,0,0 in its parent's space, add one box as (x, y, z, width, height, depth,
        // inflation), and sometimes set angles. Because every pivot is the origin, a rotated cube
        // swings along an arc around its parent's origin rather than turning in place.
        this.Blue10 = new ModelRenderer(this, 1, 40);
        this.Blue10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans x -2..2, y 9.2..10.2 and z 0.92..1.92. The x range is centred on the body's
        // midline.
        this.Blue10.func_78790_a(-2.0F, 9.2F, 0.91999996F, 4, 1, 1, 0.0F);
        this.Blue3_1 = new ModelRenderer(this, 0, 42);
        this.Blue3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue3_1.func_78790_a(-4.24F, 3.23F, 1.11F, 1, 1, 1, 0.0F);
        // -0.785398 rad is -45°, about z only. The three _1 cubes share this angle, and their _2
        // twins on LeftArm use +45°.
        this.setRotateAngle(Blue3_1, 0.0F, 0.0F, -0.7853981633974483F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo9 = new ModelRenderer(this, 0, 50);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(0.93F, 1.87F, -0.86F, 1, 1, 1, 0.0F);
        // Three-axis tilt of about -3°, 50° and -15° (x, y, z). Logo8, Logo12 and Logo14 use the
        // same 50° y angle with the signs varied.
        this.setRotateAngle(Logo9, -0.05235987755982989F, 0.8726646259971648F, -0.2617993877991494F);
        this.Blogo1 = new ModelRenderer(this, 0, 80);
        this.Blogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo1.func_78790_a(-1.0F, 2.5F, 1.2F, 2, 3, 1, 0.0F);
        // Spans x -4..4, y -8..0 and z -4..4. The eye and mask z offsets below are measured
        // against the z=-4 face.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Blue8 = new ModelRenderer(this, 1, 40);
        this.Blue8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Eight wide, so it spans the full body width from x -4 to 4, one unit tall at y 8.6.
        this.Blue8.func_78790_a(-4.0F, 8.6F, 0.90999997F, 8, 1, 1, 0.0F);
        this.Blue2 = new ModelRenderer(this, 3, 39);
        this.Blue2.func_78793_a(0.0F, 0.0F, 0.0F);
        // The x offset lies far outside the body (7.18..8.18), but the 35° z rotation about the
        // origin brings it back. Its box centre (7.68, 6.75) is about 10.2 units from the origin,
        // and with a positive angle turning counter-clockwise it lands near x 2.42, y 9.94, inside
        // the body's x -4..4.
        this.Blue2.func_78790_a(7.18F, 5.25F, -2.12F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Blue2, 0.0F, 0.0F, 0.6108652381980153F);
        this.Mask5 = new ModelRenderer(this, 60, 40);
        this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask5.func_78790_a(-2.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
        // Rotated 50° about x only. Mask20 is its exact mirror: its box spans x 1.6..2.6 against
        // this one's -2.6..-1.6, with the same angle.
        this.setRotateAngle(Mask5, 0.8726646259971648F, 0.0F, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        // The mirror flag is set before the box is added because the box takes the flag's value
        // when it is created. Setting it after the box call would leave this leg's texture
        // unflipped.
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.eye9 = new ModelRenderer(this, 0, 35);
        this.eye9.func_78793_a(0.0F, 0.0F, 0.0F);
        // The front face sits at z -4.2, 0.2 in front of the head's z=-4 face. eye16 mirrors it:
        // its box is centred at x -0.43 against 0.42 here, and it is rotated by +0.528 rad (about
        // 30.3°) instead of this one's minus sign.
        this.eye9.func_78790_a(-0.08F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye9, 0.0F, 0.0F, -0.5281366F);
        this.Mask11 = new ModelRenderer(this, 60, 40);
        this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mask cubes sit at z -4.1, so where a mask and an eye overlap, the eye's face is 0.1
        // closer to the front. For example, eye10 (x -3.32..-2.32) overlaps Mask14 (x
        // -3.12..-2.12) and draws in front of it; setting both z offsets equal would put the
        // overlapping faces at the same depth.
        this.Mask11.func_78790_a(-0.56F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask11, 0.0F, 0.0F, -0.6981317007977318F);
        this.Blogo20 = new ModelRenderer(this, 48, 46);
        this.Blogo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo20.func_78790_a(1.38F, 3.14F, -0.45F, 1, 1, 1, 0.0F);
        // Rotated -50° about y and -20° about z. The Blogo cubes with texture (48,46) pair y
        // angles of ±50° or x angles of 50° with small z tilts, for example -0.087 rad, which is
        // -5°.
        this.setRotateAngle(Blogo20, 0.0F, -0.8726646259971648F, -0.3490658503988659F);
        this.eye11 = new ModelRenderer(this, 0, 55);
        this.eye11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye11.func_78790_a(1.88F, -4.17F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye11, 0.0F, 0.0F, -1.0471975511965976F);
        this.Blogo23 = new ModelRenderer(this, 48, 46);
        this.Blogo23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo23.func_78790_a(1.73F, 3.94F, -3.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo23, 0.8726646259971648F, 0.0F, 0.08726646259971647F);
        this.Logo4 = new ModelRenderer(this, 0, 50);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Same box size and angles as Logo1; only the y offset differs, 2.6 here against 3.0.
        this.Logo4.func_78790_a(0.8F, 2.6F, -1.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo4, 0.0F, 0.8726646259971648F, 0.0F);
        this.Blue7 = new ModelRenderer(this, 3, 39);
        this.Blue7.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x1x4 bar running along z at x -4.01..-3.01, so its outer face is 0.01 beyond the
        // body's x=-4 side. Blue6 is the matching bar at x 3.01..4.01.
        this.Blue7.func_78790_a(-4.01F, 8.6F, -2.11F, 1, 1, 4, 0.0F);
        this.Red2 = new ModelRenderer(this, 11, 0);
        // Red2 is the only detail cube with the mirror flag, so its texture is flipped relative to
        // its pair Red1.
        this.Red2.field_78809_i = true;
        this.Red2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans x -3.04..-0.04 and is rotated -15° about z, while Red1 spans 0.02..3.02 at +15°.
        // Both back faces sit at z 2.01, just behind the body's z=2 face, since a z rotation
        // leaves z unchanged.
        this.Red2.func_78790_a(-3.04F, 10.3F, 1.01F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Red2, 0.0F, 0.0F, -0.2617993877991494F);
        this.Mask22 = new ModelRenderer(this, 60, 40);
        this.Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask22.func_78790_a(-0.43F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask22, 0.0F, 0.0F, 0.6981317007977318F);
        this.Blogo8 = new ModelRenderer(this, 0, 80);
        this.Blogo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo8.func_78790_a(3.61F, 3.05F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo8, 0.0F, 0.0F, 0.6981317007977318F);
        this.Mask15 = new ModelRenderer(this, 60, 40);
        this.Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask15.func_78790_a(2.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask15, 0.0F, -0.0F, -1.0471975511965976F);
        this.Blue1_1 = new ModelRenderer(this, 0, 42);
        this.Blue1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue1_1.func_78790_a(-4.24F, 2.83F, -2.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue1_1, 0.0F, 0.0F, -0.7853981633974483F);
        this.Logo23 = new ModelRenderer(this, 0, 50);
        this.Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo23.func_78790_a(-2.52F, 3.15F, -0.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo23, 0.04363323129985824F, -0.8726646259971648F, -0.08726646259971647F);
        this.Blue1 = new ModelRenderer(this, 2, 42);
        this.Blue1.func_78793_a(0.0F, 0.0F, 0.0F);
        // A 1x3x1 post at x 3.93..4.93, rotated 20°. Its centre (4.43, 3.45) turns to about (2.98,
        // 4.76), just inside the body. Blue4 is the exact mirror at -4.93..-3.93 with -20°.
        this.Blue1.func_78790_a(3.93F, 1.95F, -2.11F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Blue1, 0.0F, 0.0F, 0.3490658503988659F);
        this.Blue2_1 = new ModelRenderer(this, 0, 42);
        this.Blue2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue2_1.func_78790_a(-4.24F, 3.23F, -2.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue2_1, 0.0F, 0.0F, -0.7853981633974483F);
        this.Logo8 = new ModelRenderer(this, 0, 50);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(0.73F, 1.57F, -1.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo8, -0.05235987755982989F, 0.8726646259971648F, -0.2617993877991494F);
        this.eye10 = new ModelRenderer(this, 0, 55);
        this.eye10.func_78793_a(0.0F, 0.0F, 0.0F);
        // eye10, eye7, eye8, eye17 and eye3 take no rotation, so their boxes sit exactly where the
        // offsets say.
        this.eye10.func_78790_a(-3.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        this.eye16 = new ModelRenderer(this, 0, 35);
        this.eye16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye16.func_78790_a(-0.93F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
        // -0.0F is equal to 0.0F as a float angle, so this sets only a z rotation of about 30.3°.
        this.setRotateAngle(eye16, 0.0F, -0.0F, 0.5281366F);
        this.eye1 = new ModelRenderer(this, 0, 35);
        this.eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye1.func_78790_a(-0.15F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye1, 0.0F, -0.0F, -0.6981317007977318F);
        this.Mask10 = new ModelRenderer(this, 60, 40);
        this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask10.func_78790_a(-0.84F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        // Combines the 50° x tilt shared by Mask9, Mask18 and Mask19 with a ±0.528 rad z tilt.
        // Mask10 and Mask9 take the plus sign, and Mask18 and Mask19 the minus sign.
        this.setRotateAngle(Mask10, 0.8726646259971648F, 0.0F, 0.5281366F);
        this.Blogo5 = new ModelRenderer(this, 0, 80);
        this.Blogo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo5.func_78790_a(0.61F, 2.62F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo5, 0.0F, 0.0F, 0.6108652381980153F);
        this.Logo2 = new ModelRenderer(this, 0, 50);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(0.13F, 3.75F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo2, 0.0F, 0.8726646259971648F, -0.17453292519943295F);
        this.Blogo16 = new ModelRenderer(this, 48, 46);
        this.Blogo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo16.func_78790_a(-0.37F, 4.14F, 1.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo16, 0.0F, -0.8726646259971648F, 0.17453292519943295F);
        this.Logo1 = new ModelRenderer(this, 0, 50);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(0.8F, 3.0F, -1.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo1, 0.0F, 0.8726646259971648F, 0.0F);
        this.Logo22 = new ModelRenderer(this, 0, 50);
        this.Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo22.func_78790_a(-2.65F, 0.2F, -3.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo22, 0.8726646259971648F, 0.0F, -0.5235987755982988F);
        this.eye7 = new ModelRenderer(this, 0, 35);
        this.eye7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye7.func_78790_a(-2.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
        this.Blogo21 = new ModelRenderer(this, 48, 46);
        this.Blogo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo21.func_78790_a(0.23F, 3.54F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo21, 0.8726646259971648F, 0.0F, -0.2617993877991494F);
        this.Blue5 = new ModelRenderer(this, 3, 39);
        this.Blue5.func_78793_a(0.0F, 0.0F, 0.0F);
        // The exact mirror of Blue2: x -8.18..-7.18 at -35°. The centre (-7.68, 6.75) turns to
        // about (-2.42, 9.94), matching Blue2 across the midline.
        this.Blue5.func_78790_a(-8.18F, 5.25F, -2.12F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Blue5, 0.0F, 0.0F, -0.6108652381980153F);
        this.Mask16 = new ModelRenderer(this, 60, 40);
        this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask16.func_78790_a(0.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask16, 0.0F, 0.0F, -0.5281366F);
        this.Logo24 = new ModelRenderer(this, 0, 50);
        this.Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo24.func_78790_a(-2.52F, 3.77F, -0.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo24, 0.04363323129985824F, -0.8726646259971648F, -0.08726646259971647F);
        this.Blue4_1 = new ModelRenderer(this, 0, 42);
        this.Blue4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue4_1.func_78790_a(-4.24F, 2.83F, 1.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue4_1, 0.0F, 0.0F, -0.7853981633974483F);
        this.eye13 = new ModelRenderer(this, 0, 35);
        this.eye13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye13.func_78790_a(-0.15F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye13, 0.0F, -0.0F, -0.6981317007977318F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans x -1..3, the reverse of RightArm's -3..1. The mirror flag set above flips its
        // texture as well.
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // All three angles are zero, as for RightArm. Any posing of the arms comes from the
        // inherited part this arm is attached to.
        this.setRotateAngle(LeftArm, 0.0F, 0.0F, 0.0F);
        this.Blogo15 = new ModelRenderer(this, 48, 46);
        this.Blogo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo15.func_78790_a(-1.17F, 3.54F, -3.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo15, 0.8726646259971648F, 0.0F, 0.2617993877991494F);
        this.Logo25 = new ModelRenderer(this, 0, 50);
        this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        // The z offset -0.70000005F is the float nearest -0.7, the same value used by Logo18,
        // Logo20 and Logo26.
        this.Logo25.func_78790_a(-2.34F, 3.55F, -0.70000005F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo25, 0.04363323129985824F, -0.8726646259971648F, -0.08726646259971647F);
        this.Logo16 = new ModelRenderer(this, 0, 50);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo16.func_78790_a(1.52F, 3.15F, -0.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo16, 0.04363323129985824F, 0.8726646259971648F, 0.08726646259971647F);
        this.eye4 = new ModelRenderer(this, 0, 55);
        this.eye4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye4.func_78790_a(-2.89F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye4, 0.0F, 0.0F, 1.0471975511965976F);
        this.Logo3 = new ModelRenderer(this, 0, 50);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(1.23F, 3.75F, -0.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo3, 0.0F, 0.8726646259971648F, 0.17453292519943295F);
        this.Blogo13 = new ModelRenderer(this, 48, 46);
        this.Blogo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo13.func_78790_a(-0.87F, 2.84F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo13, 0.8726646259971648F, 0.0F, 0.4363323129985824F);
        this.Logo13 = new ModelRenderer(this, 0, 50);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        // Uses a -50° x tilt where Logo7, Logo10, Logo15 and others use +50°. Logo21 pairs with it
        // at -15° z against +15° here.
        this.Logo13.func_78790_a(-0.6F, 2.35F, 0.67999995F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo13, -0.8726646259971648F, 0.0F, 0.2617993877991494F);
        this.Logo7 = new ModelRenderer(this, 0, 50);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-1.35F, -0.0F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo7, 0.8726646259971648F, 0.0F, -0.5235987755982988F);
        this.Logo5 = new ModelRenderer(this, 0, 50);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(0.5F, 1.66F, -1.69F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo5, 0.0F, 0.8726646259971648F, -0.17453292519943295F);
        this.Logo21 = new ModelRenderer(this, 0, 50);
        this.Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo21.func_78790_a(-2.0F, 2.46F, 0.79999995F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo21, -0.8726646259971648F, 0.0F, -0.2617993877991494F);
        this.Mask14 = new ModelRenderer(this, 60, 40);
        this.Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask14.func_78790_a(-3.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
        this.eye19 = new ModelRenderer(this, 0, 35);
        this.eye19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye19.func_78790_a(-0.85F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye19, 0.0F, -0.0F, 0.6981317007977318F);
        this.Blogo19 = new ModelRenderer(this, 48, 46);
        this.Blogo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo19.func_78790_a(-0.17F, 2.84F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo19, 0.8726646259971648F, 0.0F, -0.4363323129985824F);
        this.Blue4 = new ModelRenderer(this, 2, 42);
        this.Blue4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue4.func_78790_a(-4.93F, 1.95F, -2.11F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Blue4, 0.0F, 0.0F, -0.3490658503988659F);
        this.Blogo18 = new ModelRenderer(this, 48, 46);
        this.Blogo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo18.func_78790_a(-0.47F, 5.34F, 1.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo18, 0.0F, -0.8726646259971648F, 0.08726646259971647F);
        this.Blogo24 = new ModelRenderer(this, 48, 46);
        this.Blogo24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo24.func_78790_a(1.78F, 5.34F, -0.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo24, 0.0F, -0.8726646259971648F, -0.08726646259971647F);
        this.Mask23 = new ModelRenderer(this, 60, 40);
        this.Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
        // One of two 1x2x1 mask cubes, rotated -50° about y. Mask4 is its exact mirror, with box x
        // 0.14..1.14 against -1.14..-0.14 and a y angle of +50°.
        this.Mask23.func_78790_a(-1.14F, -5.32F, -5.26F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mask23, 0.0F, -0.8726646259971648F, 0.0F);
        this.Blue3_2 = new ModelRenderer(this, 0, 42);
        this.Blue3_2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue3_2.func_78790_a(3.24F, 2.83F, 1.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue3_2, 0.0F, 0.0F, 0.7853981633974483F);
        this.Mask7 = new ModelRenderer(this, 60, 40);
        this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask7.func_78790_a(-3.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask7, 0.0F, -0.0F, 1.0471975511965976F);
        this.Logo18 = new ModelRenderer(this, 0, 50);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(1.34F, 3.54F, -0.70000005F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo18, 0.04363323129985824F, 0.8726646259971648F, 0.08726646259971647F);
        this.Mask1 = new ModelRenderer(this, 60, 40);
        this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask1.func_78790_a(-2.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans x -3..1, matching the left arm's span negated. Its four _1 children keep x offsets
        // near -4.
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(RightArm, 0.0F, 0.0F, 0.0F);
        this.eye12 = new ModelRenderer(this, 0, 55);
        this.eye12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye12.func_78790_a(1.88F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye12, 0.0F, -0.0F, -1.0471975511965976F);
        this.Logo20 = new ModelRenderer(this, 0, 50);
        this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo20.func_78790_a(1.34F, 3.74F, -0.70000005F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo20, 0.04363323129985824F, 0.8726646259971648F, 0.08726646259971647F);
        this.Blogo3 = new ModelRenderer(this, 0, 80);
        this.Blogo3.func_78793_a(0.0F, 0.0F, 0.0F);
        // No rotation: spans z 1.2..2.2, so it stands 0.2 behind the body's z=2 face. Blogo1,
        // Blogo2, Blogo4 and Blogo6 sit at the same depth.
        this.Blogo3.func_78790_a(-0.94F, 5.06F, 1.2F, 1, 1, 1, 0.0F);
        this.Blogo22 = new ModelRenderer(this, 48, 46);
        this.Blogo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo22.func_78790_a(1.68F, 4.14F, -0.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo22, 0.0F, -0.8726646259971648F, -0.17453292519943295F);
        this.Mask8 = new ModelRenderer(this, 60, 40);
        this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask8.func_78790_a(-1.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask8, 0.0F, 0.0F, 0.5281366F);
        this.Mask21 = new ModelRenderer(this, 60, 40);
        this.Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask21.func_78790_a(1.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
        this.Red1 = new ModelRenderer(this, 11, 0);
        this.Red1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Not mirrored, unlike its pair Red2. Its x span 0.02..3.02 mirrors Red2's -3.04..-0.04
        // only to within 0.02.
        this.Red1.func_78790_a(0.02F, 10.3F, 1.01F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Red1, 0.0F, 0.0F, 0.2617993877991494F);
        this.Logo14 = new ModelRenderer(this, 0, 50);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(-1.93F, 1.87F, -0.87F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo14, -0.05235987755982989F, -0.8726646259971648F, 0.2617993877991494F);
        this.Logo17 = new ModelRenderer(this, 0, 50);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(1.65F, 0.2F, -3.56F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo17, 0.8726646259971648F, 0.0F, 0.5235987755982988F);
        this.eye17 = new ModelRenderer(this, 0, 35);
        this.eye17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye17.func_78790_a(1.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
        this.Blogo2 = new ModelRenderer(this, 0, 80);
        this.Blogo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo2.func_78790_a(-1.58F, 3.31F, 1.2F, 1, 2, 1, 0.0F);
        this.Mask9 = new ModelRenderer(this, 60, 40);
        this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask9.func_78790_a(-1.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask9, 0.8726646259971648F, 0.0F, 0.5281366F);
        this.Mask4 = new ModelRenderer(this, 60, 40);
        this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pairs with Mask23: same 1x2x1 size, y and z offsets, and an opposite y angle.
        this.Mask4.func_78790_a(0.14F, -5.32F, -5.26F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Mask4, 0.0F, 0.8726646259971648F, 0.0F);
        this.Blogo6 = new ModelRenderer(this, 0, 80);
        this.Blogo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo6.func_78790_a(-0.07F, 5.06F, 1.2F, 1, 1, 1, 0.0F);
        this.Logo26 = new ModelRenderer(this, 0, 50);
        this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo26.func_78790_a(-2.34F, 3.74F, -0.70000005F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo26, 0.04363323129985824F, -0.8726646259971648F, -0.08726646259971647F);
        this.Blogo4 = new ModelRenderer(this, 0, 80);
        this.Blogo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo4.func_78790_a(0.57F, 3.31F, 1.2F, 1, 2, 1, 0.0F);
        this.Logo6 = new ModelRenderer(this, 0, 50);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(0.85F, 1.66F, -1.24F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo6, 0.0F, 0.8726646259971648F, 0.17453292519943295F);
        this.Logo10 = new ModelRenderer(this, 0, 50);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-0.4F, 0.2F, -3.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo10, 0.8726646259971648F, 0.0F, -0.2617993877991494F);
        this.Mask18 = new ModelRenderer(this, 60, 40);
        this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask18.func_78790_a(-0.12F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask18, 0.8726646259971648F, 0.0F, -0.5281366F);
        this.Blue1_2 = new ModelRenderer(this, 0, 42);
        this.Blue1_2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue1_2.func_78790_a(3.24F, 2.83F, -2.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue1_2, 0.0F, 0.0F, 0.7853981633974483F);
        this.Blue9 = new ModelRenderer(this, 3, 39);
        this.Blue9.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mirrors Blue3 (x 7.18..8.18 at 35°), but its z offset is -2.12 where Blue3's is -2.11.
        this.Blue9.func_78790_a(-8.18F, 7.4F, -2.12F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue9, 0.0F, 0.0F, -0.6108652381980153F);
        this.Blue3 = new ModelRenderer(this, 3, 39);
        this.Blue3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue3.func_78790_a(7.18F, 7.4F, -2.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue3, 0.0F, 0.0F, 0.6108652381980153F);
        this.Mask19 = new ModelRenderer(this, 60, 40);
        this.Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask19.func_78790_a(0.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask19, 0.8726646259971648F, 0.0F, -0.5281366F);
        this.eye8 = new ModelRenderer(this, 0, 35);
        this.eye8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye8.func_78790_a(-2.37F, -3.91F, -4.2F, 1, 1, 1, 0.0F);
        this.Blogo14 = new ModelRenderer(this, 48, 46);
        this.Blogo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo14.func_78790_a(-0.07F, 3.14F, 1.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo14, 0.0F, -0.8726646259971648F, 0.3490658503988659F);
        this.Logo11 = new ModelRenderer(this, 0, 50);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo11.func_78790_a(0.35F, -0.0F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo11, 0.8726646259971648F, 0.0F, 0.5235987755982988F);
        this.Logo19 = new ModelRenderer(this, 0, 50);
        this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo19.func_78790_a(1.52F, 3.77F, -0.47F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo19, 0.04363323129985824F, 0.8726646259971648F, 0.08726646259971647F);
        this.Blogo17 = new ModelRenderer(this, 48, 46);
        this.Blogo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo17.func_78790_a(-2.77F, 3.94F, -3.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo17, 0.8726646259971648F, 0.0F, -0.08726646259971647F);
        this.Blogo12 = new ModelRenderer(this, 0, 80);
        this.Blogo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo12.func_78790_a(-4.62F, 3.05F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blogo12, 0.0F, 0.0F, -0.6981317007977318F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        // Spans x -4..4, y 0..12 and z -2..2. Every Logo, Blogo, Blue and Red cube is placed
        // relative to this box.
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Logo15 = new ModelRenderer(this, 0, 50);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(1.05F, 0.3F, -3.6799998F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo15, 0.8726646259971648F, 0.0F, 0.2617993877991494F);
        this.Logo12 = new ModelRenderer(this, 0, 50);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(0.43F, 1.58F, -1.48F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo12, -0.05235987755982989F, 0.8726646259971648F, 0.2617993877991494F);
        this.eye15 = new ModelRenderer(this, 0, 55);
        this.eye15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye15.func_78790_a(-2.89F, -4.17F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye15, 0.0F, 0.0F, 1.0471975511965976F);
        this.Blue6 = new ModelRenderer(this, 1, 40);
        this.Blue6.func_78793_a(0.0F, 0.0F, 0.0F);
        // The right-hand twin of Blue7. At x 3.01..4.01 its outer face sits 0.01 beyond the body's
        // x=4 side.
        this.Blue6.func_78790_a(3.01F, 8.6F, -2.11F, 1, 1, 4, 0.0F);
        this.Blue4_2 = new ModelRenderer(this, 0, 42);
        this.Blue4_2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue4_2.func_78790_a(3.24F, 3.23F, 1.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue4_2, 0.0F, 0.0F, 0.7853981633974483F);
        this.eye3 = new ModelRenderer(this, 0, 55);
        this.eye3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye3.func_78790_a(2.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        this.Mask20 = new ModelRenderer(this, 60, 40);
        this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask20.func_78790_a(1.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mask20, 0.8726646259971648F, 0.0F, 0.0F);
        this.eye18 = new ModelRenderer(this, 0, 35);
        this.eye18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye18.func_78790_a(-0.85F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(eye18, 0.0F, -0.0F, 0.6981317007977318F);
        this.Blue2_2 = new ModelRenderer(this, 0, 42);
        this.Blue2_2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blue2_2.func_78790_a(3.24F, 3.23F, -2.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Blue2_2, 0.0F, 0.0F, 0.7853981633974483F);
        this.Mask6 = new ModelRenderer(this, 60, 40);
        this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mask6.func_78790_a(2.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
        this.Blogo10 = new ModelRenderer(this, 0, 80);
        this.Blogo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Blogo10.func_78790_a(-1.61F, 2.62F, 1.2F, 1, 1, 1, 0.0F);
        // -0.0F and 0.0F give the same x angle, so only the -35° z tilt takes effect.
        this.setRotateAngle(Blogo10, -0.0F, 0.0F, -0.6108652381980153F);
        // Attaching a part makes it a child, drawn in its parent's moved and rotated space. Each
        // of the 100 detail cubes is attached exactly once, in the same order they were created
        // above. If a cube is created but never attached here, it is never drawn.
        this.Body.func_78792_a(this.Blue10);
        // Arm cubes go under the arm roots rather than Body, so they follow the arm when it
        // swings.
        this.RightArm.func_78792_a(this.Blue3_1);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Blogo1);
        this.Body.func_78792_a(this.Blue8);
        this.Body.func_78792_a(this.Blue2);
        this.Head.func_78792_a(this.Mask5);
        this.Head.func_78792_a(this.eye9);
        this.Head.func_78792_a(this.Mask11);
        this.Body.func_78792_a(this.Blogo20);
        this.Head.func_78792_a(this.eye11);
        this.Body.func_78792_a(this.Blogo23);
        this.Body.func_78792_a(this.Logo4);
        this.Body.func_78792_a(this.Blue7);
        this.Body.func_78792_a(this.Red2);
        this.Head.func_78792_a(this.Mask22);
        this.Body.func_78792_a(this.Blogo8);
        this.Head.func_78792_a(this.Mask15);
        this.RightArm.func_78792_a(this.Blue1_1);
        this.Body.func_78792_a(this.Logo23);
        this.Body.func_78792_a(this.Blue1);
        this.RightArm.func_78792_a(this.Blue2_1);
        this.Body.func_78792_a(this.Logo8);
        this.Head.func_78792_a(this.eye10);
        this.Head.func_78792_a(this.eye16);
        this.Head.func_78792_a(this.eye1);
        this.Head.func_78792_a(this.Mask10);
        this.Body.func_78792_a(this.Blogo5);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Blogo16);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Logo22);
        this.Head.func_78792_a(this.eye7);
        this.Body.func_78792_a(this.Blogo21);
        this.Body.func_78792_a(this.Blue5);
        this.Head.func_78792_a(this.Mask16);
        this.Body.func_78792_a(this.Logo24);
        this.RightArm.func_78792_a(this.Blue4_1);
        this.Head.func_78792_a(this.eye13);
        this.Body.func_78792_a(this.Blogo15);
        this.Body.func_78792_a(this.Logo25);
        this.Body.func_78792_a(this.Logo16);
        this.Head.func_78792_a(this.eye4);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.Blogo13);
        this.Body.func_78792_a(this.Logo13);
        this.Body.func_78792_a(this.Logo7);
        this.Body.func_78792_a(this.Logo5);
        this.Body.func_78792_a(this.Logo21);
        this.Head.func_78792_a(this.Mask14);
        this.Head.func_78792_a(this.eye19);
        this.Body.func_78792_a(this.Blogo19);
        this.Body.func_78792_a(this.Blue4);
        this.Body.func_78792_a(this.Blogo18);
        this.Body.func_78792_a(this.Blogo24);
        this.Head.func_78792_a(this.Mask23);
        this.LeftArm.func_78792_a(this.Blue3_2);
        this.Head.func_78792_a(this.Mask7);
        this.Body.func_78792_a(this.Logo18);
        this.Head.func_78792_a(this.Mask1);
        this.Head.func_78792_a(this.eye12);
        this.Body.func_78792_a(this.Logo20);
        this.Body.func_78792_a(this.Blogo3);
        this.Body.func_78792_a(this.Blogo22);
        this.Head.func_78792_a(this.Mask8);
        this.Head.func_78792_a(this.Mask21);
        this.Body.func_78792_a(this.Red1);
        this.Body.func_78792_a(this.Logo14);
        this.Body.func_78792_a(this.Logo17);
        this.Head.func_78792_a(this.eye17);
        this.Body.func_78792_a(this.Blogo2);
        this.Head.func_78792_a(this.Mask9);
        this.Head.func_78792_a(this.Mask4);
        this.Body.func_78792_a(this.Blogo6);
        this.Body.func_78792_a(this.Logo26);
        this.Body.func_78792_a(this.Blogo4);
        this.Body.func_78792_a(this.Logo6);
        this.Body.func_78792_a(this.Logo10);
        this.Head.func_78792_a(this.Mask18);
        this.LeftArm.func_78792_a(this.Blue1_2);
        this.Body.func_78792_a(this.Blue9);
        this.Body.func_78792_a(this.Blue3);
        this.Head.func_78792_a(this.Mask19);
        this.Head.func_78792_a(this.eye8);
        this.Body.func_78792_a(this.Blogo14);
        this.Body.func_78792_a(this.Logo11);
        this.Body.func_78792_a(this.Logo19);
        this.Body.func_78792_a(this.Blogo17);
        this.Body.func_78792_a(this.Blogo12);
        this.Body.func_78792_a(this.Logo15);
        this.Body.func_78792_a(this.Logo12);
        this.Head.func_78792_a(this.eye15);
        this.Body.func_78792_a(this.Blue6);
        this.LeftArm.func_78792_a(this.Blue4_2);
        this.Head.func_78792_a(this.eye3);
        this.Head.func_78792_a(this.Mask20);
        this.Head.func_78792_a(this.eye18);
        this.LeftArm.func_78792_a(this.Blue2_2);
        this.Head.func_78792_a(this.Mask6);
        this.Body.func_78792_a(this.Blogo10);

        // Each root hangs on one inherited part: Head under field_78116_c, Body under
        // field_78115_e, and the limbs under the four fields below. This makes the whole costume
        // follow the inherited parts' pose and visibility.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        // LeftArm goes under field_78113_g and RightArm under field_78112_f. Swapping them would
        // put each arm's box span and mirror flag on the wrong side.
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        // Neither leg has child cubes, so the legs add only their plain 4x12x4 boxes.
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Keeps the inherited seven-argument signature and passes every argument through unchanged.
     */
    @Override
    public void func_78088_a(Entity entity, float x, float y, float tick, float rotationX, float rotationY, float size) {
        // The superclass call comes first, so anything it does with the parts happens before the
        // angle call below.
        super.func_78088_a(entity, x, y, tick, rotationX, rotationY, size);
        // The angle routine receives the same six floats, with the entity moved from first to last
        // position.
        func_78087_a(x, y, tick, rotationX, rotationY, size, entity);
    }

    /**
     * Writes all three angles directly, replacing any earlier values. Angles are in radians: for
     * example, 0.8726646 is 50° and 0.7853982 is 45°. A null renderer fails with a
     * NullPointerException on the first assignment.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The x, y and z fields are set in that order, matching the argument order of every call
        // in the constructor.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
