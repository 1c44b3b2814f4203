/*
 * Builds a two-part model, Stick01 and Shape19, both given the point (0, -11, 0) through
 * func_78793_a, and draws both unchanged on every render with no pose logic.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelJokeFlag extends ModelBase {
    public ModelRenderer Shape19;
    public ModelRenderer Stick01;

    public ModelJokeFlag() {
        this.field_78090_t = 150;
        this.field_78089_u = 256;
        this.Stick01 = new ModelRenderer(this, 0, 46);
        this.Stick01.func_78793_a(0.0F, -11.0F, 0.0F);
        this.Stick01.func_78790_a(-1.0F, -21.0F, 0.0F, 1, 1, 52, 0.0F);
        this.Shape19 = new ModelRenderer(this, 0, 110);
        this.Shape19.func_78793_a(0.0F, -11.0F, 0.0F);
        this.Shape19.func_78790_a(-0.5F, -20.0F, 0.0F, 0, 34, 46, 0.0F);
    }

    /**
     * Ignores the entity and the five float arguments; both parts are drawn directly because
     * neither is handed to the other's func_78792_a.
     */
    public void func_78088_a(final Entity entity, final float f, final float f1, final float f2, final float f3, final float f4, final float scale) {
        this.Stick01.func_78785_a(scale);
        this.Shape19.func_78785_a(scale);
    }

    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
