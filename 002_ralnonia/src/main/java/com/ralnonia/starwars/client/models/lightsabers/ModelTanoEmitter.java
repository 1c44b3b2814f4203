/*
 * Builds a fixed model of nineteen cuboids that all hang under EmitterBase01. The constructor sets
 * a 200 by 200 texture size and creates each ModelRenderer with a texture offset and a box. Only
 * after that does it attach the eighteen parts to the base, so the single func_78785_a call on the
 * base in func_78088_a draws the whole model. No part is given an angle, so what is drawn depends
 * only on the scale passed in.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTanoEmitter extends ModelBase {
    /**
     * Root of the model: every other cuboid is attached to it, and it is the only one rendered
     * directly.
     */
    public ModelRenderer EmitterBase01;
    public ModelRenderer Emmiter2;
    public ModelRenderer Emmiter3;
    public ModelRenderer Emmiter4;
    public ModelRenderer Emmiter5;
    public ModelRenderer Emmiter6;
    public ModelRenderer Emmiter7;
    public ModelRenderer Emmiter8;
    public ModelRenderer Emmiter9;
    public ModelRenderer Emmiter10;
    public ModelRenderer Emmiter11;
    public ModelRenderer Emmiter12;
    public ModelRenderer Emmiter13;
    public ModelRenderer Emmiter14;
    public ModelRenderer Emmiter15;
    public ModelRenderer Emmiter16;
    public ModelRenderer Emmiter17;
    public ModelRenderer Emmiter18;
    public ModelRenderer Emmiter19;

    public ModelTanoEmitter() {
        // The 200 by 200 sheet bounds each texture offset plus its box footprint. For example, the
        // base at offset (110, 90) with an 8x4x8 box needs 2*(8+8)=32 by 8+4=12 pixels, so it ends
        // at (142, 102).
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // Each part keeps its origin at (0, 0, 0), so its box coordinates are measured from
        // EmitterBase01's origin once attached. Emmiter14 alone takes texture offset (0, 150); the
        // other parts share (40, 150) and so use the same texture region.
        this.Emmiter14 = new ModelRenderer(this, 0, 150);
        this.Emmiter14.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter14.func_78790_a(-4.0f, -4.7f, -4.1f, 8, 1, 8, 0.0f);
        this.Emmiter5 = new ModelRenderer(this, 40, 150);
        this.Emmiter5.func_78793_a(0.0f, 0.0f, 0.0f);
        // Emmiter5, Emmiter7, Emmiter15 and Emmiter18 are 1x7x1 posts at x 4 or -5 and z -5 or 4,
        // one at each corner just outside the base's x and z range of -4 to 4.
        this.Emmiter5.func_78790_a(4.0f, -7.0f, -5.0f, 1, 7, 1, 0.0f);
        this.Emmiter17 = new ModelRenderer(this, 40, 150);
        this.Emmiter17.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter17.func_78790_a(-4.0f, -6.0f, 5.0f, 2, 6, 1, 0.0f);
        this.Emmiter7 = new ModelRenderer(this, 40, 150);
        this.Emmiter7.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter7.func_78790_a(-5.0f, -7.0f, -5.0f, 1, 7, 1, 0.0f);
        this.Emmiter3 = new ModelRenderer(this, 40, 150);
        this.Emmiter3.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter3.func_78790_a(-4.0f, -6.0f, -6.0f, 2, 6, 1, 0.0f);
        this.Emmiter16 = new ModelRenderer(this, 40, 150);
        this.Emmiter16.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter16.func_78790_a(2.0f, -6.0f, 5.0f, 2, 6, 1, 0.0f);
        this.Emmiter10 = new ModelRenderer(this, 40, 150);
        this.Emmiter10.func_78793_a(0.0f, 0.0f, 0.0f);
        // Emmiter10 (x 5.5 to 6.5) and Emmiter12 (x -6.5 to -5.5) mirror each other across x = 0.
        this.Emmiter10.func_78790_a(5.5f, -7.0f, -1.0f, 1, 6, 2, 0.0f);
        this.Emmiter6 = new ModelRenderer(this, 40, 150);
        this.Emmiter6.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter6.func_78790_a(5.0f, -9.0f, -3.0f, 1, 1, 6, 0.0f);
        this.Emmiter9 = new ModelRenderer(this, 40, 150);
        this.Emmiter9.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter9.func_78790_a(-6.0f, -9.0f, -3.0f, 1, 1, 6, 0.0f);
        this.Emmiter13 = new ModelRenderer(this, 40, 150);
        this.Emmiter13.func_78793_a(0.0f, 0.0f, 0.0f);
        // Emmiter13 spans x -9.5 to -6.5 and Emmiter11 spans 6.5 to 9.5, making them the pieces
        // farthest out; moving one without the other breaks the left-right mirror.
        this.Emmiter13.func_78790_a(-9.5f, -6.5f, -0.5f, 3, 5, 1, 0.0f);
        this.Emmiter2 = new ModelRenderer(this, 40, 150);
        this.Emmiter2.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter2.func_78790_a(2.0f, -6.0f, -6.0f, 2, 6, 1, 0.0f);
        this.Emmiter4 = new ModelRenderer(this, 40, 150);
        this.Emmiter4.func_78793_a(0.0f, 0.0f, 0.0f);
        // Emmiter4 (x 5 to 6) and Emmiter8 (x -6 to -5) are the two 1x8x8 side plates, matched in
        // size and height.
        this.Emmiter4.func_78790_a(5.0f, -8.0f, -4.0f, 1, 8, 8, 0.0f);
        this.Emmiter18 = new ModelRenderer(this, 40, 150);
        this.Emmiter18.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter18.func_78790_a(-5.0f, -7.0f, 4.0f, 1, 7, 1, 0.0f);
        this.Emmiter15 = new ModelRenderer(this, 40, 150);
        this.Emmiter15.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter15.func_78790_a(4.0f, -7.0f, 4.0f, 1, 7, 1, 0.0f);
        this.Emmiter19 = new ModelRenderer(this, 40, 150);
        this.Emmiter19.func_78793_a(0.0f, 0.0f, 0.0f);
        // Emmiter19 starts at y -4.72, 0.02 off Emmiter14's -4.7. Where the two overlap in z (3.1
        // to 3.9), their faces therefore do not lie in the same plane.
        this.Emmiter19.func_78790_a(-4.0f, -4.72f, 3.1f, 8, 1, 1, 0.0f);
        this.Emmiter8 = new ModelRenderer(this, 40, 150);
        this.Emmiter8.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter8.func_78790_a(-6.0f, -8.0f, -4.0f, 1, 8, 8, 0.0f);
        this.EmitterBase01 = new ModelRenderer(this, 110, 90);
        // Only the base is moved, to y = 24, so its box spans y 20 to 24, and the children are
        // placed relative to it.
        this.EmitterBase01.func_78793_a(0.0f, 24.0f, 0.0f);
        this.EmitterBase01.func_78790_a(-4.0f, -4.0f, -4.0f, 8, 4, 8, 0.0f);
        this.Emmiter12 = new ModelRenderer(this, 40, 150);
        this.Emmiter12.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter12.func_78790_a(-6.5f, -7.0f, -1.0f, 1, 6, 2, 0.0f);
        this.Emmiter11 = new ModelRenderer(this, 40, 150);
        this.Emmiter11.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Emmiter11.func_78790_a(6.5f, -6.5f, -0.5f, 3, 5, 1, 0.0f);
        // Attaching comes after every part is built. A part that is created but not attached here
        // is never drawn, since func_78088_a renders only the base.
        this.EmitterBase01.func_78792_a(this.Emmiter14);
        this.EmitterBase01.func_78792_a(this.Emmiter5);
        this.EmitterBase01.func_78792_a(this.Emmiter17);
        this.EmitterBase01.func_78792_a(this.Emmiter7);
        this.EmitterBase01.func_78792_a(this.Emmiter3);
        this.EmitterBase01.func_78792_a(this.Emmiter16);
        this.EmitterBase01.func_78792_a(this.Emmiter10);
        this.EmitterBase01.func_78792_a(this.Emmiter6);
        this.EmitterBase01.func_78792_a(this.Emmiter9);
        this.EmitterBase01.func_78792_a(this.Emmiter13);
        this.EmitterBase01.func_78792_a(this.Emmiter2);
        this.EmitterBase01.func_78792_a(this.Emmiter4);
        this.EmitterBase01.func_78792_a(this.Emmiter18);
        this.EmitterBase01.func_78792_a(this.Emmiter15);
        this.EmitterBase01.func_78792_a(this.Emmiter19);
        this.EmitterBase01.func_78792_a(this.Emmiter8);
        this.EmitterBase01.func_78792_a(this.Emmiter12);
        this.EmitterBase01.func_78792_a(this.Emmiter11);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // One call renders the base and, through it, every attached part at the given scale.
        this.EmitterBase01.func_78785_a(scale);
    }

    /**
     * Writes the x, y and z rotation angle fields directly, in radians, with no clamping.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
