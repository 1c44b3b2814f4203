/*
 * Builds and draws a gun shape from ten box parts on a 64 by 64 texture. The constructor creates
 * each part once and places all ten on one shared pivot at (0, 7, 0). It tilts only the two handle
 * pieces and two of the upper pieces, and nothing changes these afterwards. Drawing goes either
 * through the entity render override, which first runs the base class and the pose hook, or
 * through the entity-free render(float); both draw the same ten parts in the same order.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelExplosiveGelGun extends ModelBase {
    /**
     * The parts are package-private and assigned only in the constructor. A part added here must
     * also be drawn in both render methods, or it will appear on one drawing path and not the
     * other.
     */
    ModelRenderer Handle01;
    ModelRenderer Handle02;
    ModelRenderer Shape1;
    ModelRenderer Shape2;
    ModelRenderer Shape3;
    ModelRenderer Shape4;
    ModelRenderer Shape5;
    ModelRenderer Shape6;
    ModelRenderer Shape7;
    ModelRenderer Shape8;

    public ModelExplosiveGelGun() {
        // These two values and the per-part 64, 64 size calls below must agree, since each box's
        // texture coordinates are read against this size.
        field_78090_t = 64;
        field_78089_u = 64;

        Handle01 = new ModelRenderer(this, 0, 0);
        // Every box is offset from the shared pivot at (0, 7, 0), so parts differ only by these
        // offsets. For example, this 3 by 5 by 3 block starts at -3 + 7 = 4 on y and ends at 9,
        // before rotation.
        Handle01.func_78789_a(0F, -3F, 0F, 3, 5, 3);
        Handle01.func_78793_a(0F, 7F, 0F);
        Handle01.func_78787_b(64, 64);
        Handle01.field_78809_i = true;
        // -0.5934119 radians is about -34 degrees around X. Handle02 gets the same tilt about the
        // same pivot, so the two handle pieces stay joined.
        setRotation(Handle01, -0.5934119F, 0F, 0F);
        Handle02 = new ModelRenderer(this, 0, 13);
        Handle02.func_78789_a(0.5F, -6F, 0.5F, 2, 3, 2);
        Handle02.func_78793_a(0F, 7F, 0F);
        Handle02.func_78787_b(64, 64);
        Handle02.field_78809_i = true;
        setRotation(Handle02, -0.5934119F, 0F, 0F);
        Shape1 = new ModelRenderer(this, 14, 0);
        Shape1.func_78789_a(-0.5F, -6.6F, 3.5F, 4, 5, 2);
        Shape1.func_78793_a(0F, 7F, 0F);
        Shape1.func_78787_b(64, 64);
        Shape1.field_78809_i = true;
        setRotation(Shape1, 0F, 0F, 0F);
        Shape2 = new ModelRenderer(this, 14, 9);
        Shape2.func_78789_a(-0.5F, -5.6F, 5.5F, 4, 4, 6);
        Shape2.func_78793_a(0F, 7F, 0F);
        Shape2.func_78787_b(64, 64);
        Shape2.field_78809_i = true;
        setRotation(Shape2, 0F, 0F, 0F);
        Shape3 = new ModelRenderer(this, 14, 21);
        Shape3.func_78789_a(0F, -10.6F, 0.2F, 3, 3, 7);
        Shape3.func_78793_a(0F, 7F, 0F);
        Shape3.func_78787_b(64, 64);
        Shape3.field_78809_i = true;
        // Shape3 and Shape4 share their own tilt of -0.5235988 radians, or -30 degrees, so they
        // stay aligned with each other but sit 4 degrees shallower than the handle.
        setRotation(Shape3, -0.5235988F, 0F, 0F);
        Shape4 = new ModelRenderer(this, 30, 0);
        Shape4.func_78789_a(0.5F, -10F, -5F, 2, 2, 6);
        Shape4.func_78793_a(0F, 7F, 0F);
        Shape4.func_78787_b(64, 64);
        Shape4.field_78809_i = true;
        setRotation(Shape4, -0.5235988F, 0F, 0F);
        Shape5 = new ModelRenderer(this, 0, 24);
        Shape5.func_78789_a(1F, -2F, 5F, 1, 3, 1);
        Shape5.func_78793_a(0F, 7F, 0F);
        Shape5.func_78787_b(64, 64);
        Shape5.field_78809_i = true;
        setRotation(Shape5, 0F, 0F, 0F);
        Shape6 = new ModelRenderer(this, 14, 33);
        Shape6.func_78789_a(0F, -5F, 10.5F, 3, 3, 2);
        Shape6.func_78793_a(0F, 7F, 0F);
        Shape6.func_78787_b(64, 64);
        Shape6.field_78809_i = true;
        setRotation(Shape6, 0F, 0F, 0F);
        Shape7 = new ModelRenderer(this, 0, 41);
        // At 7 wide, from x = -2 to 5, this crosspiece reaches past the roughly 4-wide body boxes,
        // which mostly span -0.5 to 3.5.
        Shape7.func_78789_a(-2F, -4.5F, 5F, 7, 2, 2);
        Shape7.func_78793_a(0F, 7F, 0F);
        Shape7.func_78787_b(64, 64);
        Shape7.field_78809_i = true;
        setRotation(Shape7, 0F, 0F, 0F);
        Shape8 = new ModelRenderer(this, 37, 11);
        Shape8.func_78789_a(-0.5F, -1.6F, 7.5F, 4, 2, 4);
        Shape8.func_78793_a(0F, 7F, 0F);
        Shape8.func_78787_b(64, 64);
        Shape8.field_78809_i = true;
        setRotation(Shape8, 0F, 0F, 0F);
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The base call runs first, then the pose hook, and only then are the parts drawn, so any
        // angles set by the hook apply to this frame.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Handle01.func_78785_a(scale);
        Handle02.func_78785_a(scale);
        Shape1.func_78785_a(scale);
        Shape2.func_78785_a(scale);
        Shape3.func_78785_a(scale);
        Shape4.func_78785_a(scale);
        Shape5.func_78785_a(scale);
        Shape6.func_78785_a(scale);
        Shape7.func_78785_a(scale);
        Shape8.func_78785_a(scale);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Only defers to the base class, so every part keeps the angles fixed in the constructor.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Draws the same ten parts without needing an entity and without calling the pose hook, so it
     * relies on the constructor angles alone.
     */
    public void render(float scale) {
        Handle01.func_78785_a(scale);
        Handle02.func_78785_a(scale);
        Shape1.func_78785_a(scale);
        Shape2.func_78785_a(scale);
        Shape3.func_78785_a(scale);
        Shape4.func_78785_a(scale);
        Shape5.func_78785_a(scale);
        Shape6.func_78785_a(scale);
        Shape7.func_78785_a(scale);
        Shape8.func_78785_a(scale);
    }
}
