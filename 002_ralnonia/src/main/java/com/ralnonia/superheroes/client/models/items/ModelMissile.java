/*
 * Describes a missile-shaped model made of nine boxes with no parent links. They are a 4x4x15 main
 * box, three boxes narrowing step by step toward negative z, a thin cap at the far end, and four
 * tilted plates. The draw method renders every part in turn at the same scale. All angles are
 * fixed in the constructor, and the per-frame angle hook only defers to the base class.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMissile extends ModelBase {
    /**
     * The parts are package-private and each is drawn on its own, so none depends on another's
     * transform.
     */
    ModelRenderer Shape1;
    ModelRenderer Shape2;
    ModelRenderer Shape3;
    ModelRenderer Shape4;
    ModelRenderer Shape5;
    ModelRenderer Shape6;
    ModelRenderer Shape7;
    ModelRenderer Shape8;
    ModelRenderer Shape9;

    /**
     * The texture is 64 by 32. The main box uses offset 0,0, the four small end pieces share 0,21,
     * and the four plates share 43,0. Each part is also given the 64 by 32 texture size directly.
     */
    public ModelMissile() {
        field_78090_t = 64;
        field_78089_u = 32;

        // The main box spans z -4 to 11. Shape2, Shape3 and Shape4 follow it at z -6 to -4, -8 to
        // -6 and -9.5 to -7.5, each one unit narrower, and Shape4 overlaps Shape3 by 0.5. Shape5
        // caps the other end at z 11 to 12. Zero angles keep these five parts axis-aligned.
        Shape1 = new ModelRenderer(this, 0, 0);
        Shape1.func_78789_a(-2F, -2F, -4F, 4, 4, 15);
        Shape1.func_78793_a(0F, 0F, 0F);
        Shape1.func_78787_b(64, 32);
        Shape1.field_78809_i = true;
        setRotation(Shape1, 0F, 0F, 0F);
        Shape2 = new ModelRenderer(this, 0, 21);
        Shape2.func_78789_a(-1.5F, -1.5F, -6F, 3, 3, 2);
        Shape2.func_78793_a(0F, 0F, 0F);
        Shape2.func_78787_b(64, 32);
        Shape2.field_78809_i = true;
        setRotation(Shape2, 0F, 0F, 0F);
        Shape3 = new ModelRenderer(this, 0, 21);
        Shape3.func_78789_a(-1F, -1F, -8F, 2, 2, 2);
        Shape3.func_78793_a(0F, 0F, 0F);
        Shape3.func_78787_b(64, 32);
        Shape3.field_78809_i = true;
        setRotation(Shape3, 0F, 0F, 0F);
        Shape4 = new ModelRenderer(this, 0, 21);
        Shape4.func_78789_a(-0.5F, -0.5F, -9.5F, 1, 1, 2);
        Shape4.func_78793_a(0F, 0F, 0F);
        Shape4.func_78787_b(64, 32);
        Shape4.field_78809_i = true;
        setRotation(Shape4, 0F, 0F, 0F);
        Shape5 = new ModelRenderer(this, 0, 21);
        Shape5.func_78789_a(-1.5F, -1.5F, 11F, 3, 3, 1);
        Shape5.func_78793_a(0F, 0F, 0F);
        Shape5.func_78787_b(64, 32);
        Shape5.field_78809_i = true;
        setRotation(Shape5, 0F, 0F, 0F);
        // The plates sit at z 4 to 10 and tilt 0.3490659 rad (20 degrees) about the origin. Shape6
        // and Shape7 tilt about x with opposite signs and boxes shifted in y (-1 versus -3).
        // Shape8 and Shape9 tilt about y with boxes shifted in x (-3 versus -1). Each pair
        // therefore splays as a mirror image.
        Shape6 = new ModelRenderer(this, 43, 0);
        Shape6.func_78789_a(-0.5F, -1F, 4F, 1, 4, 6);
        Shape6.func_78793_a(0F, 0F, 0F);
        Shape6.func_78787_b(64, 32);
        Shape6.field_78809_i = true;
        setRotation(Shape6, 0.3490659F, 0F, 0F);
        Shape7 = new ModelRenderer(this, 43, 0);
        Shape7.func_78789_a(-0.5F, -3F, 4F, 1, 4, 6);
        Shape7.func_78793_a(0F, 0F, 0F);
        Shape7.func_78787_b(64, 32);
        Shape7.field_78809_i = true;
        setRotation(Shape7, -0.3490659F, 0F, 0F);
        Shape8 = new ModelRenderer(this, 43, 0);
        Shape8.func_78789_a(-3F, -1F, 4F, 4, 1, 6);
        Shape8.func_78793_a(0F, 0F, 0F);
        Shape8.func_78787_b(64, 32);
        Shape8.field_78809_i = true;
        setRotation(Shape8, 0F, 0.3490659F, 0F);
        Shape9 = new ModelRenderer(this, 43, 0);
        Shape9.func_78789_a(-1F, -1F, 4F, 4, 1, 6);
        Shape9.func_78793_a(0F, 0F, 0F);
        Shape9.func_78787_b(64, 32);
        Shape9.field_78809_i = true;
        setRotation(Shape9, 0F, -0.3490659F, 0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The angle hook runs just before drawing, but it sets nothing here, so the parts keep
        // their constructor angles.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Shape1.func_78785_a(scale);
        Shape2.func_78785_a(scale);
        Shape3.func_78785_a(scale);
        Shape4.func_78785_a(scale);
        Shape5.func_78785_a(scale);
        Shape6.func_78785_a(scale);
        Shape7.func_78785_a(scale);
        Shape8.func_78785_a(scale);
        Shape9.func_78785_a(scale);
    }

    /**
     * Private twin of the lasso's angle setter, taking radians about each axis through the part's
     * pivot.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Sets no angles of its own, so the constructor pose holds every frame.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

}
