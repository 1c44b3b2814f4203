/*
 * Builds a fixed, unanimated model from twelve ModelRenderer parts in the same way
 * ModelTemplarSwitch does. The constructor creates each part and then hands the other eleven to
 * BodyBase01.func_78792_a. Afterwards, func_78088_a passes only the scale to
 * BodyBase01.func_78785_a.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelVaderBody extends ModelBase {
    public ModelRenderer BodyBase01;
    public ModelRenderer BasePart1;
    public ModelRenderer BasePart2;
    public ModelRenderer BasePart3;
    public ModelRenderer BodyPart4;
    public ModelRenderer BodyPart5;
    public ModelRenderer BodyPart6;
    public ModelRenderer BodyPart7;
    public ModelRenderer BodyPart8;
    public ModelRenderer BodyPart9;
    public ModelRenderer BodyPart10;
    public ModelRenderer BodyPart11;

    public ModelVaderBody()
    {
        // Set to 200 before any part is created with this model as owner; the largest constructor
        // pair used, 160 and 105, stays below it.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // BasePart1 to BasePart3 share the pair (40, 0), BodyPart5, BodyPart6, BodyPart7 and
        // BodyPart11 share (160, 105), and BodyPart4, BodyPart8, BodyPart9 and BodyPart10 share
        // (160, 92).
        this.BodyPart5 = new ModelRenderer(this, 160, 105);
        this.BodyPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart5.func_78790_a(-6.5F, 1.0F, 1.9F, 13, 37, 2, 0.0F);
        this.BasePart3 = new ModelRenderer(this, 40, 0);
        this.BasePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart3.func_78790_a(-6.0F, 0.0F, -3.5F, 12, 39, 8, 0.0F);
        this.BodyPart4 = new ModelRenderer(this, 160, 92);
        this.BodyPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        // BodyPart4 runs from -3.9 to -1.9 on x (-3.9 + 2), and BodyPart8 runs from 1.9 to 3.9, a
        // mirrored pair. BodyPart10 and BodyPart9 likewise cover -3.4 to -2.4 and 2.4 to 3.4.
        this.BodyPart4.func_78790_a(-3.9F, 1.0F, -6.0F, 2, 37, 13, 0.0F);
        this.BodyPart7 = new ModelRenderer(this, 160, 105);
        this.BodyPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart7.func_78790_a(-7.0F, 1.0F, 2.4F, 14, 37, 1, 0.0F);
        this.BasePart1 = new ModelRenderer(this, 40, 0);
        this.BasePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart1.func_78790_a(-5.0F, 0.0F, -4.5F, 10, 39, 10, 0.0F);
        this.BodyPart9 = new ModelRenderer(this, 160, 92);
        this.BodyPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart9.func_78790_a(2.4F, 1.0F, -6.5F, 1, 37, 14, 0.0F);
        this.BodyPart10 = new ModelRenderer(this, 160, 92);
        this.BodyPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart10.func_78790_a(-3.4F, 1.0F, -6.5F, 1, 37, 14, 0.0F);
        this.BodyPart11 = new ModelRenderer(this, 160, 105);
        this.BodyPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart11.func_78790_a(-7.0F, 1.0F, -2.4F, 14, 37, 1, 0.0F);
        this.BodyPart8 = new ModelRenderer(this, 160, 92);
        this.BodyPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart8.func_78790_a(1.9F, 1.0F, -6.0F, 2, 37, 13, 0.0F);
        this.BodyBase01 = new ModelRenderer(this, 120, 0);
        // BodyBase01 alone passes a nonzero value here, -15 in the second slot. Its own
        // func_78790_a ints are 8, 1, 8, while the BasePart calls use 39 as their second int.
        this.BodyBase01.func_78793_a(0.0F, -15.0F, 0.0F);
        this.BodyBase01.func_78790_a(-4.0F, 0.0F, -4.0F, 8, 1, 8, 0.0F);
        this.BasePart2 = new ModelRenderer(this, 40, 0);
        this.BasePart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart2.func_78790_a(-4.0F, 0.0F, -5.5F, 8, 39, 12, 0.0F);
        this.BodyPart6 = new ModelRenderer(this, 160, 105);
        this.BodyPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart6.func_78790_a(-6.5F, 1.0F, -2.9F, 13, 37, 2, 0.0F);
        // Every field must be assigned before these calls read it, or null would be passed. Each
        // of the eleven other parts is passed once, in creation order.
        this.BodyBase01.func_78792_a(this.BodyPart5);
        this.BodyBase01.func_78792_a(this.BasePart3);
        this.BodyBase01.func_78792_a(this.BodyPart4);
        this.BodyBase01.func_78792_a(this.BodyPart7);
        this.BodyBase01.func_78792_a(this.BasePart1);
        this.BodyBase01.func_78792_a(this.BodyPart9);
        this.BodyBase01.func_78792_a(this.BodyPart10);
        this.BodyBase01.func_78792_a(this.BodyPart11);
        this.BodyBase01.func_78792_a(this.BodyPart8);
        this.BodyBase01.func_78792_a(this.BasePart2);
        this.BodyBase01.func_78792_a(this.BodyPart6);
    }

    /**
     * This is a helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // The angles are kept exactly as passed, with no check or wrapping.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * BodyBase01 is the only part reached directly here; the other eleven are reached through it.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only the scale is used, and the other arguments have no effect on the drawing.
        this.BodyBase01.func_78785_a(scale);
    }
}
