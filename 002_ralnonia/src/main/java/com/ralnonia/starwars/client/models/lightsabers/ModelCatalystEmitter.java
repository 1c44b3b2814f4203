/*
 * Builds a stacked block model out of textured boxes on a 200 by 200 texture and draws it. The
 * constructor first creates every part, then links them into a tree of four stacked bases, each
 * with a ring of thin plates on its sides. A child's pivot and boxes are placed relative to its
 * parent. Drawing starts at EmitterBase01 alone, and each parent passes its position and rotation
 * down to its children, so every part must be linked before the first draw.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCatalystEmitter extends ModelBase {
    /**
     * EmitterBase01 is the root of the tree and the only part drawn directly; the other nineteen
     * parts are drawn through it.
     */
    public ModelRenderer EmitterBase01;
    /**
     * Each EmitterNN hangs off the base whose ring it forms: 01 to 04 on base 01, 05 to 08 on base
     * 02, 09 to 12 on base 03 and 13 to 16 on base 04.
     */
    public ModelRenderer Emitter01;
    public ModelRenderer Emitter02;
    public ModelRenderer Emitter03;
    public ModelRenderer Emitter04;
    public ModelRenderer EmitterBase02;
    public ModelRenderer Emitter05;
    public ModelRenderer Emitter06;
    public ModelRenderer Emitter07;
    public ModelRenderer Emitter08;
    public ModelRenderer EmitterBase03;
    public ModelRenderer Emitter09;
    public ModelRenderer Emitter10;
    public ModelRenderer Emitter11;
    public ModelRenderer Emitter12;
    public ModelRenderer EmitterBase04;
    public ModelRenderer Emitter13;
    public ModelRenderer Emitter14;
    public ModelRenderer Emitter15;
    public ModelRenderer Emitter16;

    public ModelCatalystEmitter() {
        // Each ModelRenderer reads the texture size from its model when it is constructed, so both
        // sizes have to be set before any part is created.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        this.EmitterBase01 = new ModelRenderer(this, 0, 0);
        // Boxes here span negative y from each pivot, so the stack rises from the root at y 24:
        // base01 covers 21 to 24, base02 14 to 21, base03 12 to 14 and base04 11 to 12, since 24 −
        // 3 − 7 − 2 − 1 = 11.
        this.EmitterBase01.func_78793_a(0.0F, 24.0F, 0.0F);
        // The box takes its corner offset from the pivot, then its size in whole units, then an
        // inflate of zero; here it is 8 by 3 by 8, from −4 to 4 on x and z.
        this.EmitterBase01.func_78790_a(-4.0F, -3.0F, -4.0F, 8, 3, 8, 0.0F);
        this.Emitter04 = new ModelRenderer(this, 0, 0);
        // Plates keep a zero pivot so they share their parent's frame; Emitter04 spans z 4 to 5,
        // flush against base01's face at z 4, and Emitter03 at −5 to −4 mirrors it.
        this.Emitter04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter04.func_78790_a(-2.0F, -3.0F, 4.0F, 4, 3, 1, 0.0F);
        this.EmitterBase02 = new ModelRenderer(this, 0, 0);
        this.EmitterBase02.func_78793_a(0.0F, -3.0F, 0.0F);
        // A pivot of −3 puts EmitterBase02 on top of base01's 3-high box.
        this.EmitterBase02.func_78790_a(-5.0F, -7.0F, -5.0F, 10, 7, 10, 0.0F);
        this.Emitter09 = new ModelRenderer(this, 0, 0);
        this.Emitter09.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter09.func_78790_a(-3.5F, -2.0F, -6.5F, 7, 2, 1, 0.0F);
        this.Emitter11 = new ModelRenderer(this, 0, 0);
        this.Emitter11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter11.func_78790_a(-6.5F, -2.0F, -3.5F, 1, 2, 7, 0.0F);
        // Emitter13 to Emitter16 read from texture offset (0, 26); all the other plates sample the
        // same corner at (0, 0).
        this.Emitter14 = new ModelRenderer(this, 0, 26);
        this.Emitter14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter14.func_78790_a(-5.0F, -1.0F, 7.0F, 10, 1, 1, 0.0F);
        this.Emitter02 = new ModelRenderer(this, 0, 0);
        this.Emitter02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter02.func_78790_a(4.0F, -3.0F, -2.0F, 1, 3, 4, 0.0F);
        this.Emitter07 = new ModelRenderer(this, 0, 0);
        this.Emitter07.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter07.func_78790_a(-6.0F, -7.0F, -3.0F, 1, 7, 6, 0.0F);
        this.Emitter01 = new ModelRenderer(this, 0, 0);
        this.Emitter01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter01.func_78790_a(-5.0F, -3.0F, -2.0F, 1, 3, 4, 0.0F);
        this.Emitter05 = new ModelRenderer(this, 0, 0);
        this.Emitter05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter05.func_78790_a(-3.0F, -7.0F, -6.0F, 6, 7, 1, 0.0F);
        this.Emitter06 = new ModelRenderer(this, 0, 0);
        this.Emitter06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter06.func_78790_a(-3.0F, -7.0F, 5.0F, 6, 7, 1, 0.0F);
        this.Emitter16 = new ModelRenderer(this, 0, 26);
        this.Emitter16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter16.func_78790_a(7.0F, -1.0F, -5.0F, 1, 1, 10, 0.0F);
        this.Emitter03 = new ModelRenderer(this, 0, 0);
        this.Emitter03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter03.func_78790_a(-2.0F, -3.0F, -5.0F, 4, 3, 1, 0.0F);
        this.Emitter12 = new ModelRenderer(this, 0, 0);
        this.Emitter12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter12.func_78790_a(5.5F, -2.0F, -3.5F, 1, 2, 7, 0.0F);
        this.EmitterBase04 = new ModelRenderer(this, 8, 46);
        this.EmitterBase04.func_78793_a(0.0F, -2.0F, 0.0F);
        // The widest layer, 14 by 14 from −7 to 7, alone uses offset (8, 46); its plates sit at ±7
        // to ±8, 10 long and 1 high.
        this.EmitterBase04.func_78790_a(-7.0F, -1.0F, -7.0F, 14, 1, 14, 0.0F);
        this.Emitter08 = new ModelRenderer(this, 0, 0);
        this.Emitter08.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter08.func_78790_a(5.0F, -7.0F, -3.0F, 1, 7, 6, 0.0F);
        this.Emitter15 = new ModelRenderer(this, 0, 26);
        this.Emitter15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter15.func_78790_a(-8.0F, -1.0F, -5.0F, 1, 1, 10, 0.0F);
        this.EmitterBase03 = new ModelRenderer(this, 0, 0);
        this.EmitterBase03.func_78793_a(0.0F, -7.0F, 0.0F);
        this.EmitterBase03.func_78790_a(-5.5F, -2.0F, -5.5F, 11, 2, 11, 0.0F);
        this.Emitter13 = new ModelRenderer(this, 0, 26);
        this.Emitter13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter13.func_78790_a(-5.0F, -1.0F, -8.0F, 10, 1, 1, 0.0F);
        this.Emitter10 = new ModelRenderer(this, 0, 0);
        this.Emitter10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emitter10.func_78790_a(-3.5F, -2.0F, 5.5F, 7, 2, 1, 0.0F);
        // The order of these links does not change the shape, because each child's place comes
        // from its own pivot and boxes; it only has to be finished before rendering.
        this.EmitterBase01.func_78792_a(this.Emitter04);
        this.EmitterBase01.func_78792_a(this.EmitterBase02);
        this.EmitterBase03.func_78792_a(this.Emitter09);
        this.EmitterBase03.func_78792_a(this.Emitter11);
        this.EmitterBase04.func_78792_a(this.Emitter14);
        this.EmitterBase01.func_78792_a(this.Emitter02);
        this.EmitterBase02.func_78792_a(this.Emitter07);
        this.EmitterBase01.func_78792_a(this.Emitter01);
        this.EmitterBase02.func_78792_a(this.Emitter05);
        this.EmitterBase02.func_78792_a(this.Emitter06);
        this.EmitterBase04.func_78792_a(this.Emitter16);
        this.EmitterBase01.func_78792_a(this.Emitter03);
        this.EmitterBase03.func_78792_a(this.Emitter12);
        this.EmitterBase03.func_78792_a(this.EmitterBase04);
        this.EmitterBase02.func_78792_a(this.Emitter08);
        this.EmitterBase04.func_78792_a(this.Emitter15);
        this.EmitterBase02.func_78792_a(this.EmitterBase03);
        this.EmitterBase04.func_78792_a(this.Emitter13);
        this.EmitterBase03.func_78792_a(this.Emitter10);
    }

    /**
     * Only the root is rendered here; its children are drawn from inside that call with the root's
     * transform applied, so rendering a child here as well would draw it twice.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // scale is the scale passed down the whole tree; the other arguments are not used.
        EmitterBase01.func_78785_a(scale);
    }

    /**
     * Helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // Angles are in radians about the part's own pivot, one for each axis X, Y and Z, and the
        // part's children turn with it.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
