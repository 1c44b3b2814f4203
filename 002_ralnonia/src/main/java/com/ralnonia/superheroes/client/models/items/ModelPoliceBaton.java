/*
 * Builds an unrotated box model from eleven parts that all sample texture offset (0, 0) and all
 * pivot at the origin. Ten of them hang from BatonBase, and both draw methods render only
 * BatonBase. Because no pivot or angle is ever set, every box coordinate is read directly in
 * BatonBase's frame.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelPoliceBaton extends ModelBase {
    public ModelRenderer BatonBase;
    public ModelRenderer Baton1;
    public ModelRenderer Baton2;
    public ModelRenderer Baton5;
    public ModelRenderer Baton6;
    public ModelRenderer Baton7;
    public ModelRenderer Baton8;
    public ModelRenderer Baton9;
    public ModelRenderer Baton3;
    public ModelRenderer Baton4;
    public ModelRenderer Baton10;

    public ModelPoliceBaton() {
        // Texture size is 150 by 100. Every part samples from offset (0, 0), so they all overlap
        // the same texture corner. The widest, Baton6 and Baton9 at 27x1x2, unfold to 2*(2+27) =
        // 58 by 2+1 = 3 pixels.
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        this.Baton8 = new ModelRenderer(this, 0, 0);
        this.Baton8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Baton8 spans x -6 to 21, y 8.5 to 10.5 and z 0.5 to 1.5. Baton7, Baton6 and Baton9 are
        // the other 27-long boxes around it, offset in z or y.
        this.Baton8.func_78790_a(-6.0F, 8.5F, 0.5F, 27, 2, 1, 0.0F);
        this.Baton10 = new ModelRenderer(this, 0, 0);
        this.Baton10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Baton10.func_78790_a(20.5F, 8.5F, -1.0F, 1, 2, 2, 0.0F);
        this.Baton2 = new ModelRenderer(this, 0, 0);
        this.Baton2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Baton2.func_78790_a(-1.0F, 0.0F, 0.5F, 2, 8, 1, 0.0F);
        this.Baton9 = new ModelRenderer(this, 0, 0);
        this.Baton9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Baton9.func_78790_a(-6.0F, 10.0F, -1.0F, 27, 1, 2, 0.0F);
        this.Baton1 = new ModelRenderer(this, 0, 0);
        this.Baton1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Baton1.func_78790_a(-1.0F, 0.0F, -1.5F, 2, 8, 1, 0.0F);
        this.Baton5 = new ModelRenderer(this, 0, 0);
        this.Baton5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Baton5 is 24 long, so it ends at x 18 rather than 21 like the other long boxes.
        this.Baton5.func_78790_a(-6.0F, 8.5F, -1.0F, 24, 2, 2, 0.0F);
        this.Baton4 = new ModelRenderer(this, 0, 0);
        this.Baton4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Baton4 and Baton10 (built above) are 1-wide end boxes at x -6.5 to -5.5 and x 20.5 to
        // 21.5, closing both ends of the long boxes.
        this.Baton4.func_78790_a(-6.5F, 8.5F, -1.0F, 1, 2, 2, 0.0F);
        this.Baton7 = new ModelRenderer(this, 0, 0);
        this.Baton7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Baton7.func_78790_a(-6.0F, 8.5F, -1.5F, 27, 2, 1, 0.0F);
        this.BatonBase = new ModelRenderer(this, 0, 0);
        this.BatonBase.func_78793_a(0.0F, 0.0F, 0.0F);
        // The root box spans x -1.5 to 1.5, y 0 to 8 and z -1 to 1. Baton3 caps its top at y -0.5
        // to 0.5.
        this.BatonBase.func_78790_a(-1.5F, 0.0F, -1.0F, 3, 8, 2, 0.0F);
        this.Baton6 = new ModelRenderer(this, 0, 0);
        this.Baton6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Baton6.func_78790_a(-6.0F, 8.0F, -1.0F, 27, 1, 2, 0.0F);
        this.Baton3 = new ModelRenderer(this, 0, 0);
        this.Baton3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Baton3.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 2, 0.0F);
        // Attaching happens after all parts exist. Any part not attached here is never drawn.
        this.BatonBase.func_78792_a(this.Baton8);
        this.BatonBase.func_78792_a(this.Baton10);
        this.BatonBase.func_78792_a(this.Baton2);
        this.BatonBase.func_78792_a(this.Baton9);
        this.BatonBase.func_78792_a(this.Baton1);
        this.BatonBase.func_78792_a(this.Baton5);
        this.BatonBase.func_78792_a(this.Baton4);
        this.BatonBase.func_78792_a(this.Baton7);
        this.BatonBase.func_78792_a(this.Baton6);
        this.BatonBase.func_78792_a(this.Baton3);
    }

    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // scale is the scale; entity and limbSwing to headPitch are ignored.
        this.BatonBase.func_78785_a(scale);
    }

    /**
     * Overwrites the three rotation angles, in radians, of the given part. Nothing in this class
     * calls it.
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
        this.BatonBase.func_78785_a(scale);
    }
}
