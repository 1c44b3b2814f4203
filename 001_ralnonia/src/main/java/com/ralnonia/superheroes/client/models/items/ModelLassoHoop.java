/*
 * Builds a ten-part model with a single root, Hoop1, to which the other nine are handed in the
 * constructor; both draw methods pass only Hoop1 to func_78785_a. Hoop1 is the only part given a
 * non-zero func_78793_a point, while the other nine sit at the origin and pair up as reflections
 * across z = 0. Nothing is posed per frame, so the constructor's values alone shape the model.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelLassoHoop extends ModelBase {
    public ModelRenderer Hoop1;
    public ModelRenderer Hoop2;
    public ModelRenderer Hoop3;
    public ModelRenderer Hoop4;
    public ModelRenderer Hoop5;
    public ModelRenderer Hoop6;
    public ModelRenderer Hoop7;
    public ModelRenderer Hoop8;
    public ModelRenderer Hoop9;
    public ModelRenderer Hoop10;

    public ModelLassoHoop() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        // Hoop5 and Hoop6 mirror across z = 0: -11.05 plus depth 1 spans -11.05 to -10.05, the
        // reflection of Hoop6's 10.05 to 11.05. Hoop3/Hoop4 (-4.2 and 3.2), Hoop7/Hoop8 (-17.3 and
        // 16.3) and Hoop9/Hoop10 (-20.3 and 19.3) pair up the same way.
        this.Hoop5 = new ModelRenderer(this, 0, 0);
        // field_78809_i is set true on seven parts; Hoop6, Hoop4 and Hoop2 leave it at its
        // default.
        this.Hoop5.field_78809_i = true;
        this.Hoop5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoop5.func_78790_a(8.9F, -0.7F, -11.05F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Hoop5, 0.0F, -1.0927507F, 0.0F);
        this.Hoop3 = new ModelRenderer(this, 0, 0);
        this.Hoop3.field_78809_i = true;
        this.Hoop3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoop3.func_78790_a(6.6F, -0.7F, -4.2F, 7, 1, 1, 0.0F);
        this.setRotateAngle(Hoop3, 0.0F, -0.5009095F, 0.0F);
        this.Hoop10 = new ModelRenderer(this, 0, 0);
        this.Hoop10.field_78809_i = true;
        this.Hoop10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoop10.func_78790_a(1.0F, -0.7F, 19.3F, 8, 1, 1, 0.0F);
        this.Hoop6 = new ModelRenderer(this, 0, 0);
        this.Hoop6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoop6.func_78790_a(8.9F, -0.7F, 10.05F, 5, 1, 1, 0.0F);
        this.setRotateAngle(Hoop6, 0.0F, -1.1838568F, 0.0F);
        this.Hoop8 = new ModelRenderer(this, 0, 0);
        this.Hoop8.field_78809_i = true;
        this.Hoop8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoop8.func_78790_a(3.8F, -0.7F, 16.3F, 7, 1, 1, 0.0F);
        this.setRotateAngle(Hoop8, 0.0F, -0.5009095F, 0.0F);
        this.Hoop1 = new ModelRenderer(this, 0, 0);
        this.Hoop1.field_78809_i = true;
        // Hoop1 alone gets a point away from the origin and a tilt on all three axes; the other
        // nine parts are then handed to it.
        this.Hoop1.func_78793_a(89.65366F, 3.7678053F, 12.471477F);
        this.Hoop1.func_78790_a(-0.1F, -0.7F, -0.5F, 8, 1, 1, 0.0F);
        this.setRotateAngle(Hoop1, -0.016859565F, 0.9109848F, 0.077269435F);
        this.Hoop4 = new ModelRenderer(this, 0, 0);
        this.Hoop4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoop4.func_78790_a(6.6F, -0.7F, 3.2F, 7, 1, 1, 0.0F);
        // -3.1415927 is -π on both the x and z fields; Hoop7 uses the same triple, while Hoop9 and
        // Hoop2 use π, -0.86498517 and -π.
        this.setRotateAngle(Hoop4, -3.1415927F, -1.3658947F, -3.1415927F);
        this.Hoop7 = new ModelRenderer(this, 0, 0);
        this.Hoop7.field_78809_i = true;
        this.Hoop7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoop7.func_78790_a(3.8F, -0.7F, -17.3F, 7, 1, 1, 0.0F);
        this.setRotateAngle(Hoop7, -3.1415927F, -1.3658947F, -3.1415927F);
        this.Hoop9 = new ModelRenderer(this, 0, 0);
        this.Hoop9.field_78809_i = true;
        this.Hoop9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoop9.func_78790_a(1.0F, -0.7F, -20.3F, 8, 1, 1, 0.0F);
        this.setRotateAngle(Hoop9, 3.1415927F, -0.86498517F, -3.1415927F);
        this.Hoop2 = new ModelRenderer(this, 0, 0);
        this.Hoop2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hoop2.func_78790_a(-0.1F, -0.7F, -0.5F, 8, 1, 1, 0.0F);
        this.setRotateAngle(Hoop2, 3.1415927F, -0.86498517F, -3.1415927F);
        this.Hoop1.func_78792_a(this.Hoop5);
        this.Hoop1.func_78792_a(this.Hoop3);
        this.Hoop1.func_78792_a(this.Hoop10);
        this.Hoop1.func_78792_a(this.Hoop6);
        this.Hoop1.func_78792_a(this.Hoop8);
        this.Hoop1.func_78792_a(this.Hoop4);
        this.Hoop1.func_78792_a(this.Hoop7);
        this.Hoop1.func_78792_a(this.Hoop9);
        this.Hoop1.func_78792_a(this.Hoop2);
    }

    /**
     * Only Hoop1 is passed to func_78785_a; the entity and the five floats are unused, and no
     * angles change between frames.
     */
    @Override
    public void func_78088_a(final Entity entity, final float f, final float f1, final float f2, final float f3, final float f4, final float scale) {
        this.Hoop1.func_78785_a(scale);
    }

    /**
     * Writes the three angle fields with no checks; called only from the constructor, for every
     * part except Hoop10.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the same hoop as func_78088_a without needing an entity. scale is the render scale.
     */
    public void render(final float scale) {
        this.Hoop1.func_78785_a(scale);
    }
}
