/*
 * Builds a fixed, unanimated model out of textured boxes on a 200 by 200 texture and draws it when
 * asked. The constructor first sets the texture size, then creates every part with a texture
 * corner, a pivot and one box, and then links all of the parts into one tree under Emitterbase01.
 * That tree is the only state the draw shares with the constructor. The draw pushes the GL matrix,
 * renders Emitterbase01 alone, which pulls in every child, and pops the matrix again. The shape is
 * a stack of three caps over a plate, a 12-unit core banded by six rings, and four arms hanging
 * down the sides.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelGuardianV2Emitter extends ModelBase {
    /**
     * Every part is public and is built once by the constructor. After linking, all parts except
     * Emitterbase01 hang below it as children, so they are drawn only through it. A name with a _1
     * suffix is a separate box from the same name without it. For example, EmitterSide01b_1 is a
     * cap piece under EmitterTop01 at box y -2, while EmitterSide01b is an arm piece under
     * EmitterSide01 at box y 3.
     */
    public ModelRenderer Emitterbase01;
    public ModelRenderer EmitterSide01;
    public ModelRenderer EmitterSide02;
    public ModelRenderer EmitterSide03;
    public ModelRenderer EmitterSide04;
    public ModelRenderer Emitterbase02;
    public ModelRenderer EmitterTop01;
    public ModelRenderer EmitterTop02;
    public ModelRenderer EmitterTop03;
    public ModelRenderer EmitterSide01b;
    public ModelRenderer EmitterSide01c;
    public ModelRenderer EmitterSide01d;
    public ModelRenderer EmitterNail01;
    public ModelRenderer EmitterSide02b;
    public ModelRenderer EmitterSide02c;
    public ModelRenderer EmitterSide02d;
    public ModelRenderer EmitterNail02;
    public ModelRenderer EmitterSide03b;
    public ModelRenderer EmitterSide03c;
    public ModelRenderer EmitterSide03d;
    public ModelRenderer EmitterNail03;
    public ModelRenderer EmitterSide04b;
    public ModelRenderer EmitterSide04c;
    public ModelRenderer EmitterSide04d;
    public ModelRenderer EmitterNail04;
    public ModelRenderer EmitterSides05;
    public ModelRenderer EmitterSides06;
    public ModelRenderer EmitterSides07;
    public ModelRenderer EmitterSides08;
    public ModelRenderer EmitterParts01;
    public ModelRenderer EmitterParts02;
    public ModelRenderer EmitterParts03;
    public ModelRenderer EmitterParts04;
    public ModelRenderer EmitterParts05;
    public ModelRenderer EmitterParts06;
    public ModelRenderer EmitterSides09;
    public ModelRenderer EmitterSides10;
    public ModelRenderer EmitterSides11;
    public ModelRenderer EmitterSides12;
    public ModelRenderer EmitterSides13;
    public ModelRenderer EmitterSides14;
    public ModelRenderer EmitterSides15;
    public ModelRenderer EmitterSides16;
    public ModelRenderer EmitterSides17;
    public ModelRenderer EmitterSides18;
    public ModelRenderer EmitterSides19;
    public ModelRenderer EmitterSides20;
    public ModelRenderer EmitterSides21;
    public ModelRenderer EmitterSides22;
    public ModelRenderer EmitterSides23;
    public ModelRenderer EmitterSides24;
    public ModelRenderer EmitterSides25;
    public ModelRenderer EmitterSides26;
    public ModelRenderer EmitterSides27;
    public ModelRenderer EmitterSides28;
    public ModelRenderer EmitterSides29;
    public ModelRenderer EmitterSides30;
    public ModelRenderer EmitterSides31;
    public ModelRenderer EmitterSides32;
    public ModelRenderer EmitterSide01a;
    public ModelRenderer EmitterSide01b_1;
    public ModelRenderer EmitterSide01c_1;
    public ModelRenderer EmitterSide01d_1;
    public ModelRenderer EmitterSide02a;
    public ModelRenderer EmitterSide02b_1;
    public ModelRenderer EmitterSide02c_1;
    public ModelRenderer EmitterSide02d_1;
    public ModelRenderer EmitterSide03a;
    public ModelRenderer EmitterSide03b_1;
    public ModelRenderer EmitterSide03c_1;
    public ModelRenderer EmitterSide03d_1;

    public ModelGuardianV2Emitter() {
        // The 200 by 200 size has to be set before any ModelRenderer is created, because each part
        // copies the model's texture size when it is constructed. If these lines moved below the
        // first new ModelRenderer, the earlier parts would map onto the default 64 by 32 sheet and
        // their textures would stretch.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // The two numbers are the pixel corner of this part's patch on the texture. A box w wide,
        // h tall and d deep takes a patch 2(w+d) wide and d+h tall from that corner. For this 1 by
        // 2 by 4 box that is 10 by 6 pixels starting at (0, 98). Parts that share a corner, such
        // as every bar at (58, 28), show the same patch.
        this.EmitterSide04c = new ModelRenderer(this, 0, 98);
        // The first call places the part's pivot, and once the part is linked that pivot is
        // measured from its parent's pivot. The second call adds one box whose corner is given
        // from this pivot, with whole-unit sizes and no inflation. Here the box spans x 5 to 6, y
        // 11 to 13 and z -2 to 2 around the pivot.
        this.EmitterSide04c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide04c.func_78790_a(5.0F, 11.0F, -2.0F, 1, 2, 4, 0.0F);
        // Each Parts ring gets four 5-unit bars, one against each face, lying between ±4.5 and
        // ±5.5. This widens the ring's outline to 11 across the middle of every side. A bar's
        // pivot is 0, so it sits at its ring's height. The pattern holds for all six rings:
        // Parts01 gets Sides09 to 12, Parts02 gets 13 to 16, and so on up to Parts06 with 29 to
        // 32.
        this.EmitterSides14 = new ModelRenderer(this, 58, 28);
        this.EmitterSides14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides14.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 1, 1, 0.0F);
        this.EmitterSides18 = new ModelRenderer(this, 58, 28);
        this.EmitterSides18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides18.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 1, 1, 0.0F);
        this.EmitterSides25 = new ModelRenderer(this, 58, 28);
        this.EmitterSides25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides25.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 1, 1, 0.0F);
        this.EmitterSides27 = new ModelRenderer(this, 58, 28);
        this.EmitterSides27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides27.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterSides07 = new ModelRenderer(this, 58, 0);
        this.EmitterSides07.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides07.func_78790_a(-5.0F, 0.0F, -2.0F, 1, 12, 4, 0.0F);
        this.EmitterSide01d_1 = new ModelRenderer(this, 0, 28);
        this.EmitterSide01d_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide01d_1.func_78790_a(4.5F, -2.0F, -2.5F, 1, 2, 5, 0.0F);
        // Emitterbase01 is the only root and the only part whose pivot sits at y 9. Its 11 by 3 by
        // 11 plate covers x and z from -5.5 to 5.5 and model y from 9 to 12. Every other absolute
        // height in the model is 9 plus that part's chain of offsets.
        this.Emitterbase01 = new ModelRenderer(this, 0, 0);
        this.Emitterbase01.func_78793_a(0.0F, 9.0F, 0.0F);
        this.Emitterbase01.func_78790_a(-5.5F, 0.0F, -5.5F, 11, 3, 11, 0.0F);
        this.EmitterSides13 = new ModelRenderer(this, 58, 28);
        this.EmitterSides13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides13.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 1, 1, 0.0F);
        this.EmitterSide03c_1 = new ModelRenderer(this, 0, 28);
        this.EmitterSide03c_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide03c_1.func_78790_a(-0.5F, -2.0F, 2.5F, 1, 2, 1, 0.0F);
        this.EmitterSides11 = new ModelRenderer(this, 58, 28);
        this.EmitterSides11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides11.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterNail03 = new ModelRenderer(this, 0, 98);
        this.EmitterNail03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterNail03.func_78790_a(-6.5F, 12.0F, -1.0F, 1, 2, 2, 0.0F);
        this.EmitterSide01c_1 = new ModelRenderer(this, 0, 28);
        this.EmitterSide01c_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide01c_1.func_78790_a(-2.5F, -2.0F, 4.5F, 5, 2, 1, 0.0F);
        this.EmitterSide02d_1 = new ModelRenderer(this, 0, 28);
        this.EmitterSide02d_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide02d_1.func_78790_a(3.5F, -2.0F, -1.5F, 1, 1, 3, 0.0F);
        this.EmitterSide02c = new ModelRenderer(this, 0, 98);
        this.EmitterSide02c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide02c.func_78790_a(-2.0F, 11.0F, 5.0F, 4, 2, 1, 0.0F);
        this.EmitterSide03d_1 = new ModelRenderer(this, 0, 28);
        this.EmitterSide03d_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide03d_1.func_78790_a(2.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        // Each of the three caps has four 1-unit-thick pieces set flush against its four faces, at
        // the same height as the cap. Top01 is 9 wide, so its pieces lie between ±4.5 and ±5.5.
        // Top02 is 7 wide, so its pieces lie between ±3.5 and ±4.5. Top03 is 5 wide, so its 1 by 2
        // by 1 pieces lie between ±2.5 and ±3.5.
        this.EmitterTop01 = new ModelRenderer(this, 0, 28);
        this.EmitterTop01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterTop01.func_78790_a(-4.5F, -2.0F, -4.5F, 9, 2, 9, 0.0F);
        this.EmitterSides30 = new ModelRenderer(this, 58, 28);
        this.EmitterSides30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides30.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 1, 1, 0.0F);
        this.EmitterNail02 = new ModelRenderer(this, 0, 98);
        this.EmitterNail02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterNail02.func_78790_a(-1.0F, 12.0F, 5.5F, 2, 2, 1, 0.0F);
        this.EmitterSide01b_1 = new ModelRenderer(this, 0, 28);
        this.EmitterSide01b_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide01b_1.func_78790_a(-5.5F, -2.0F, -2.5F, 1, 2, 5, 0.0F);
        // The six Parts rings are all 9 by 1 by 9 plates under Emitterbase02, and they differ only
        // in pivot y: 1, 3, 5, 7, 9 and 11. The core's pivot sits at model y 12, so the rings land
        // at 13, 15, and so on up to 23. Down the 12-unit core they alternate one unit of ring
        // with one unit of gap. Each ring stands half a unit out past the 8-wide core on every
        // side (-4.5 to 4.5 against -4 to 4).
        this.EmitterParts05 = new ModelRenderer(this, 58, 28);
        this.EmitterParts05.func_78793_a(0.0F, 9.0F, 0.0F);
        this.EmitterParts05.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 1, 9, 0.0F);
        // Once linked, pivot y 3 is measured from Emitterbase01's pivot at 9. So this 8 by 12 by 8
        // core starts at model y 12, where the plate ends, and runs to 24.
        this.Emitterbase02 = new ModelRenderer(this, 58, 0);
        this.Emitterbase02.func_78793_a(0.0F, 3.0F, 0.0F);
        this.Emitterbase02.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 12, 8, 0.0F);
        // This arm piece has pivot y 2, unlike its siblings on the arm. So its box at y 11 starts
        // at 13 from the plate's pivot. That is level with EmitterSide02d, EmitterSide03d and
        // EmitterSide04d, which reach y 13 through their box offset alone.
        this.EmitterSide01d = new ModelRenderer(this, 0, 98);
        this.EmitterSide01d.func_78793_a(0.0F, 2.0F, 0.0F);
        this.EmitterSide01d.func_78790_a(-3.0F, 11.0F, -6.0F, 6, 2, 2, 0.0F);
        // Top02 and Top03 carry a 0.3 z shift in their pivots. They and their children therefore
        // sit 0.3 off the axis that Top01 and the plate are centred on. With box y -2 and height
        // 1, Top02 spans y -3 to -2 from the plate's pivot.
        this.EmitterTop02 = new ModelRenderer(this, 0, 28);
        this.EmitterTop02.func_78793_a(0.0F, -1.0F, 0.3F);
        this.EmitterTop02.func_78790_a(-3.5F, -2.0F, -3.5F, 7, 1, 7, 0.0F);
        this.EmitterParts03 = new ModelRenderer(this, 58, 28);
        this.EmitterParts03.func_78793_a(0.0F, 5.0F, 0.0F);
        this.EmitterParts03.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 1, 9, 0.0F);
        this.EmitterSide02a = new ModelRenderer(this, 0, 28);
        this.EmitterSide02a.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide02a.func_78790_a(-1.5F, -2.0F, -4.5F, 3, 1, 1, 0.0F);
        this.EmitterSides10 = new ModelRenderer(this, 58, 28);
        this.EmitterSides10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides10.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 1, 1, 0.0F);
        this.EmitterSides20 = new ModelRenderer(this, 58, 28);
        this.EmitterSides20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides20.func_78790_a(4.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterSide01b = new ModelRenderer(this, 0, 98);
        this.EmitterSide01b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide01b.func_78790_a(-1.0F, 3.0F, -6.0F, 2, 8, 1, 0.0F);
        this.EmitterSides16 = new ModelRenderer(this, 58, 28);
        this.EmitterSides16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides16.func_78790_a(4.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterSide02b_1 = new ModelRenderer(this, 0, 28);
        this.EmitterSide02b_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide02b_1.func_78790_a(-4.5F, -2.0F, -1.5F, 1, 1, 3, 0.0F);
        this.EmitterSides29 = new ModelRenderer(this, 58, 28);
        this.EmitterSides29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides29.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 1, 1, 0.0F);
        this.EmitterSide01c = new ModelRenderer(this, 0, 98);
        this.EmitterSide01c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide01c.func_78790_a(-2.0F, 11.0F, -6.0F, 4, 2, 1, 0.0F);
        this.EmitterSide03d = new ModelRenderer(this, 0, 98);
        this.EmitterSide03d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide03d.func_78790_a(-6.0F, 13.0F, -3.0F, 2, 2, 6, 0.0F);
        this.EmitterSide02c_1 = new ModelRenderer(this, 0, 28);
        this.EmitterSide02c_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide02c_1.func_78790_a(-1.5F, -2.0F, 3.5F, 3, 1, 1, 0.0F);
        this.EmitterSides22 = new ModelRenderer(this, 58, 28);
        this.EmitterSides22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides22.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 1, 1, 0.0F);
        this.EmitterSide04d = new ModelRenderer(this, 0, 98);
        this.EmitterSide04d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide04d.func_78790_a(4.0F, 13.0F, -3.0F, 2, 2, 6, 0.0F);
        this.EmitterNail04 = new ModelRenderer(this, 0, 98);
        this.EmitterNail04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterNail04.func_78790_a(5.5F, 12.0F, -1.0F, 1, 2, 2, 0.0F);
        this.EmitterParts06 = new ModelRenderer(this, 58, 28);
        this.EmitterParts06.func_78793_a(0.0F, 11.0F, 0.0F);
        this.EmitterParts06.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 1, 9, 0.0F);
        // Sides05 to 08 are four panels 4 wide and 12 tall, each 1 unit thick. They stand flush
        // against the four faces of the 8-wide core, at ±4 to ±5. Their pivot is 0 under
        // Emitterbase02, so they cover the same y range as the core, 0 to 12 from its pivot.
        this.EmitterSides05 = new ModelRenderer(this, 58, 0);
        this.EmitterSides05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides05.func_78790_a(-2.0F, 0.0F, -5.0F, 4, 12, 1, 0.0F);
        this.EmitterSides31 = new ModelRenderer(this, 58, 28);
        this.EmitterSides31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides31.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterSides09 = new ModelRenderer(this, 58, 28);
        this.EmitterSides09.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides09.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 1, 1, 0.0F);
        this.EmitterSides19 = new ModelRenderer(this, 58, 28);
        this.EmitterSides19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides19.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterSide02b = new ModelRenderer(this, 0, 98);
        this.EmitterSide02b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide02b.func_78790_a(-1.0F, 3.0F, 5.0F, 2, 8, 1, 0.0F);
        this.EmitterSides06 = new ModelRenderer(this, 58, 0);
        this.EmitterSides06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides06.func_78790_a(-2.0F, 0.0F, 4.0F, 4, 12, 1, 0.0F);
        this.EmitterNail01 = new ModelRenderer(this, 0, 98);
        this.EmitterNail01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterNail01.func_78790_a(-1.0F, 12.0F, -6.5F, 2, 2, 1, 0.0F);
        this.EmitterSides26 = new ModelRenderer(this, 58, 28);
        this.EmitterSides26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides26.func_78790_a(-2.5F, 0.0F, 4.5F, 5, 1, 1, 0.0F);
        this.EmitterSides32 = new ModelRenderer(this, 58, 28);
        this.EmitterSides32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides32.func_78790_a(4.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterSides17 = new ModelRenderer(this, 58, 28);
        this.EmitterSides17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides17.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 1, 1, 0.0F);
        this.EmitterParts01 = new ModelRenderer(this, 58, 28);
        this.EmitterParts01.func_78793_a(0.0F, 1.0F, 0.0F);
        this.EmitterParts01.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 1, 9, 0.0F);
        this.EmitterSide04b = new ModelRenderer(this, 0, 98);
        this.EmitterSide04b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide04b.func_78790_a(5.0F, 3.0F, -1.0F, 1, 8, 2, 0.0F);
        this.EmitterSides23 = new ModelRenderer(this, 58, 28);
        this.EmitterSides23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides23.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterSide02d = new ModelRenderer(this, 0, 98);
        this.EmitterSide02d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide02d.func_78790_a(-3.0F, 13.0F, 4.0F, 6, 2, 2, 0.0F);
        this.EmitterSides21 = new ModelRenderer(this, 58, 28);
        this.EmitterSides21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides21.func_78790_a(-2.5F, 0.0F, -5.5F, 5, 1, 1, 0.0F);
        this.EmitterSide03a = new ModelRenderer(this, 0, 28);
        this.EmitterSide03a.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide03a.func_78790_a(-0.5F, -2.0F, -3.5F, 1, 2, 1, 0.0F);
        // EmitterSide01 to 04 are 7 by 3 by 1 or 1 by 3 by 7 slabs lying just outside the plate,
        // between ±5.5 and ±6.5, one per face. Each heads a chain of b, then c, then a d piece and
        // a nail, running down past the plate. Measured from the plate's pivot, b covers y 3 to
        // 11, c 11 to 13, d 13 to 15, and the nail 12 to 14.
        this.EmitterSide03 = new ModelRenderer(this, 0, 34);
        this.EmitterSide03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide03.func_78790_a(-6.5F, 0.0F, -3.5F, 1, 3, 7, 0.0F);
        this.EmitterSide01 = new ModelRenderer(this, 0, 34);
        this.EmitterSide01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide01.func_78790_a(-3.5F, 0.0F, -6.5F, 7, 3, 1, 0.0F);
        this.EmitterSide01a = new ModelRenderer(this, 0, 28);
        this.EmitterSide01a.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide01a.func_78790_a(-2.5F, -2.0F, -5.5F, 5, 2, 1, 0.0F);
        this.EmitterSide04 = new ModelRenderer(this, 0, 34);
        this.EmitterSide04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide04.func_78790_a(5.5F, 0.0F, -3.5F, 1, 3, 7, 0.0F);
        this.EmitterSide03b_1 = new ModelRenderer(this, 0, 28);
        this.EmitterSide03b_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide03b_1.func_78790_a(-3.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.EmitterSides24 = new ModelRenderer(this, 58, 28);
        this.EmitterSides24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides24.func_78790_a(4.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        // Pivot -2.5 puts this 5 by 2 by 5 box at y -4.5 to -2.5 from the plate's pivot, the
        // highest of the three caps. Top01 covers -2 to 0 and Top02 covers -3 to -2. It is the
        // only part that uses texture corner (40, 43).
        this.EmitterTop03 = new ModelRenderer(this, 40, 43);
        this.EmitterTop03.func_78793_a(0.0F, -2.5F, 0.3F);
        this.EmitterTop03.func_78790_a(-2.5F, -2.0F, -2.5F, 5, 2, 5, 0.0F);
        this.EmitterSide03b = new ModelRenderer(this, 0, 98);
        this.EmitterSide03b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide03b.func_78790_a(-6.0F, 3.0F, -1.0F, 1, 8, 2, 0.0F);
        this.EmitterSide03c = new ModelRenderer(this, 0, 98);
        this.EmitterSide03c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide03c.func_78790_a(-6.0F, 11.0F, -2.0F, 1, 2, 4, 0.0F);
        this.EmitterSides12 = new ModelRenderer(this, 58, 28);
        this.EmitterSides12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides12.func_78790_a(4.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterParts04 = new ModelRenderer(this, 58, 28);
        this.EmitterParts04.func_78793_a(0.0F, 7.0F, 0.0F);
        this.EmitterParts04.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 1, 9, 0.0F);
        this.EmitterSides08 = new ModelRenderer(this, 58, 0);
        this.EmitterSides08.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides08.func_78790_a(4.0F, 0.0F, -2.0F, 1, 12, 4, 0.0F);
        this.EmitterSides15 = new ModelRenderer(this, 58, 28);
        this.EmitterSides15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides15.func_78790_a(-5.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterSides28 = new ModelRenderer(this, 58, 28);
        this.EmitterSides28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSides28.func_78790_a(4.5F, 0.0F, -2.5F, 1, 1, 5, 0.0F);
        this.EmitterParts02 = new ModelRenderer(this, 58, 28);
        this.EmitterParts02.func_78793_a(0.0F, 3.0F, 0.0F);
        this.EmitterParts02.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 1, 9, 0.0F);
        this.EmitterSide02 = new ModelRenderer(this, 0, 34);
        this.EmitterSide02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EmitterSide02.func_78790_a(-3.5F, 0.0F, 5.5F, 7, 3, 1, 0.0F);
        // Linking can only start after every part exists, because each call needs both of its
        // parts already built. Each call makes the argument a child of the receiver. The child's
        // pivot is then read in the receiver's frame, and the child is drawn whenever the receiver
        // is. The pivots above were already written in the parent's frame, so linking shifts
        // nothing further. The order of the calls sets only the order in which siblings are drawn.
        this.EmitterSide04b.func_78792_a(this.EmitterSide04c);
        this.EmitterParts02.func_78792_a(this.EmitterSides14);
        this.EmitterParts03.func_78792_a(this.EmitterSides18);
        this.EmitterParts05.func_78792_a(this.EmitterSides25);
        this.EmitterParts05.func_78792_a(this.EmitterSides27);
        this.Emitterbase02.func_78792_a(this.EmitterSides07);
        this.EmitterTop01.func_78792_a(this.EmitterSide01d_1);
        this.EmitterParts02.func_78792_a(this.EmitterSides13);
        this.EmitterTop03.func_78792_a(this.EmitterSide03c_1);
        this.EmitterParts01.func_78792_a(this.EmitterSides11);
        this.EmitterSide03c.func_78792_a(this.EmitterNail03);
        this.EmitterTop01.func_78792_a(this.EmitterSide01c_1);
        this.EmitterTop02.func_78792_a(this.EmitterSide02d_1);
        this.EmitterSide02b.func_78792_a(this.EmitterSide02c);
        this.EmitterTop03.func_78792_a(this.EmitterSide03d_1);
        // Chains differ in depth. A nail is four links below the root: EmitterSide04, then 04b,
        // then 04c, then Nail04. A ring bar is three links down: Emitterbase02, then a Parts ring,
        // then the bar. Every one of the other parts reaches Emitterbase01 through such a chain.
        this.Emitterbase01.func_78792_a(this.EmitterTop01);
        this.EmitterParts06.func_78792_a(this.EmitterSides30);
        this.EmitterSide02c.func_78792_a(this.EmitterNail02);
        this.EmitterTop01.func_78792_a(this.EmitterSide01b_1);
        this.Emitterbase02.func_78792_a(this.EmitterParts05);
        this.Emitterbase01.func_78792_a(this.Emitterbase02);
        this.EmitterSide01c.func_78792_a(this.EmitterSide01d);
        this.Emitterbase01.func_78792_a(this.EmitterTop02);
        this.Emitterbase02.func_78792_a(this.EmitterParts03);
        this.EmitterTop02.func_78792_a(this.EmitterSide02a);
        this.EmitterParts01.func_78792_a(this.EmitterSides10);
        this.EmitterParts03.func_78792_a(this.EmitterSides20);
        this.EmitterSide01.func_78792_a(this.EmitterSide01b);
        this.EmitterParts02.func_78792_a(this.EmitterSides16);
        this.EmitterTop02.func_78792_a(this.EmitterSide02b_1);
        this.EmitterParts06.func_78792_a(this.EmitterSides29);
        this.EmitterSide01b.func_78792_a(this.EmitterSide01c);
        this.EmitterSide03c.func_78792_a(this.EmitterSide03d);
        this.EmitterTop02.func_78792_a(this.EmitterSide02c_1);
        this.EmitterParts04.func_78792_a(this.EmitterSides22);
        this.EmitterSide04c.func_78792_a(this.EmitterSide04d);
        this.EmitterSide04c.func_78792_a(this.EmitterNail04);
        this.Emitterbase02.func_78792_a(this.EmitterParts06);
        this.Emitterbase02.func_78792_a(this.EmitterSides05);
        this.EmitterParts06.func_78792_a(this.EmitterSides31);
        this.EmitterParts01.func_78792_a(this.EmitterSides09);
        this.EmitterParts03.func_78792_a(this.EmitterSides19);
        this.EmitterSide02.func_78792_a(this.EmitterSide02b);
        this.Emitterbase02.func_78792_a(this.EmitterSides06);
        this.EmitterSide01c.func_78792_a(this.EmitterNail01);
        this.EmitterParts05.func_78792_a(this.EmitterSides26);
        this.EmitterParts06.func_78792_a(this.EmitterSides32);
        this.EmitterParts03.func_78792_a(this.EmitterSides17);
        this.Emitterbase02.func_78792_a(this.EmitterParts01);
        this.EmitterSide04.func_78792_a(this.EmitterSide04b);
        this.EmitterParts04.func_78792_a(this.EmitterSides23);
        this.EmitterSide02c.func_78792_a(this.EmitterSide02d);
        this.EmitterParts04.func_78792_a(this.EmitterSides21);
        this.EmitterTop03.func_78792_a(this.EmitterSide03a);
        this.Emitterbase01.func_78792_a(this.EmitterSide03);
        this.Emitterbase01.func_78792_a(this.EmitterSide01);
        this.EmitterTop01.func_78792_a(this.EmitterSide01a);
        this.Emitterbase01.func_78792_a(this.EmitterSide04);
        this.EmitterTop03.func_78792_a(this.EmitterSide03b_1);
        this.EmitterParts04.func_78792_a(this.EmitterSides24);
        this.Emitterbase01.func_78792_a(this.EmitterTop03);
        this.EmitterSide03.func_78792_a(this.EmitterSide03b);
        this.EmitterSide03b.func_78792_a(this.EmitterSide03c);
        this.EmitterParts01.func_78792_a(this.EmitterSides12);
        this.Emitterbase02.func_78792_a(this.EmitterParts04);
        this.Emitterbase02.func_78792_a(this.EmitterSides08);
        this.EmitterParts02.func_78792_a(this.EmitterSides15);
        this.EmitterParts05.func_78792_a(this.EmitterSides28);
        this.Emitterbase02.func_78792_a(this.EmitterParts02);
        this.Emitterbase01.func_78792_a(this.EmitterSide02);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The push here and the pop after the draw must stay paired. The matrix stack then leaves
        // render at the depth it entered. scale is handed on unchanged and the other arguments are
        // not read.
        GL11.glPushMatrix();
        // Only the root is rendered here. Its render call translates to its pivot and draws each
        // linked child in turn at the same scale, so a part left unlinked would never appear.
        // scale multiplies every box unit; with 0.0625, for example, the 11-unit plate comes out
        // 0.6875 wide.
        this.Emitterbase01.func_78785_a(scale);
        GL11.glPopMatrix();

    }

    /**
     * Sets the three rotation angles of one part, in radians, about that part's own pivot. The
     * children turn with it, because they are drawn in its frame. The values replace the old
     * angles rather than adding to them. For example, passing 0, (float) Math.PI / 2 and 0 turns
     * the part a quarter turn about y.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
