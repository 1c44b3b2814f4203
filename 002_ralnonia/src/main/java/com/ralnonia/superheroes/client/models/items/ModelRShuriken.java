/*
 * Builds a flat model from nine boxes, all sampling texture offset (0, 0). Each box is one unit
 * deep (z 0 to 1) and every rotation is about z only. Eight parts hang from Base, and both draw
 * methods render only Base.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelRShuriken extends ModelBase {
    public ModelRenderer Base;
    public ModelRenderer Base1;
    public ModelRenderer Base2;
    public ModelRenderer Base3;
    public ModelRenderer Base4;
    public ModelRenderer Base5;
    public ModelRenderer Base6;
    public ModelRenderer Base7;
    public ModelRenderer Base8;

    public ModelRShuriken() {
        // Texture size is 64 by 32. The largest parts, Base and Base6 at 4x1x1, unfold to 2*(1+4)
        // = 10 by 1+1 = 2 pixels from offset (0, 0).
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.Base1 = new ModelRenderer(this, 0, 0);
        this.Base1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Base1.func_78790_a(2.47F, 2.0F, 0.0F, 1, 2, 1, 0.0F);
        // All pivots are at the origin, so each z rotation swings a box around Base's origin as
        // well as turning it. Base1 turns -0.5236 rad (30 degrees), and a box corner 4.6 from the
        // origin, like Base3's at (4.18, -1.96), moves along a circle of that radius.
        this.setRotateAngle(this.Base1, 0.0F, 0.0F, -0.5235988F);
        this.Base5 = new ModelRenderer(this, 0, 0);
        this.Base5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Base5.func_78790_a(-1.73F, 2.45F, 0.0F, 1, 4, 1, 0.0F);
        this.setRotateAngle(this.Base5, 0.0F, 0.0F, -0.17453292F);
        this.Base4 = new ModelRenderer(this, 0, 0);
        this.Base4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Base4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(this.Base4, 0.0F, 0.0F, 0.43633232F);
        this.Base2 = new ModelRenderer(this, 0, 0);
        this.Base2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Base2.func_78790_a(4.23F, 0.83F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Base2, 0.0F, 0.0F, 0.17453292F);
        this.Base7 = new ModelRenderer(this, 0, 0);
        this.Base7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Base7.func_78790_a(1.45F, 4.1F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(this.Base7, 0.0F, 0.0F, -0.2617994F);
        this.Base8 = new ModelRenderer(this, 0, 0);
        this.Base8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Base8.func_78790_a(0.08F, 5.29F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Base8, 0.0F, 0.0F, -0.5235988F);
        this.Base = new ModelRenderer(this, 0, 0);
        this.Base.func_78793_a(0.0F, 0.0F, 0.0F);
        // Base is the unrotated 4x1x1 root. Its children's angles of 5 to 50 degrees are all
        // measured from its frame.
        this.Base.func_78790_a(0.0F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.Base6 = new ModelRenderer(this, 0, 0);
        this.Base6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Base6.func_78790_a(-0.4F, 2.74F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(this.Base6, 0.0F, 0.0F, 0.08726646F);
        this.Base3 = new ModelRenderer(this, 0, 0);
        this.Base3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Base3.func_78790_a(4.18F, -1.96F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(this.Base3, 0.0F, 0.0F, 0.87266463F);
        // The children must be attached here to be drawn at all. Any rotation later set on Base
        // turns all eight together.
        this.Base.func_78792_a(this.Base1);
        this.Base.func_78792_a(this.Base5);
        this.Base.func_78792_a(this.Base4);
        this.Base.func_78792_a(this.Base2);
        this.Base.func_78792_a(this.Base7);
        this.Base.func_78792_a(this.Base8);
        this.Base.func_78792_a(this.Base6);
        this.Base.func_78792_a(this.Base3);
    }

    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // scale is the scale; entity and limbSwing to headPitch are ignored.
        this.Base.func_78785_a(scale);
    }

    /**
     * Overwrites all three angles, in radians, on the given part. The constructor passes 0 for x
     * and y, so only z changes.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the same hierarchy as func_78088_a without an entity. scale multiplies every box
     * coordinate.
     */
    public void render(final float scale) {
        this.Base.func_78785_a(scale);
    }
}
