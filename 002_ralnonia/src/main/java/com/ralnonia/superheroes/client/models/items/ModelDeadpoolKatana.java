/*
 * Builds a three-part held model of a katana from a narrow block, a wider plate above it and a
 * zero-thickness blade, and draws them. func_78088_a runs the base class step and the pose step,
 * which only defers to the base class, and then draws each part. render draws the same parts
 * without either step.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDeadpoolKatana extends ModelBase {

    ModelRenderer Handle01;
    ModelRenderer Handle02;
    ModelRenderer Blade01;

    public ModelDeadpoolKatana()
    {
        // Each part passes the same 64 and 32 to func_78787_b, so a change here has to be repeated
        // there.
        field_78090_t = 64;
        field_78089_u = 32;

        // All three parts use 0,12,0 in func_78793_a, so they share one pivot, and the zero angles
        // passed to setRotation leave them unturned.
        Handle01 = new ModelRenderer(this, 0, 0);
        Handle01.func_78789_a(-0.5F, -3F, -1F, 1, 6, 2);
        Handle01.func_78793_a(0F, 12F, 0F);
        Handle01.func_78787_b(64, 32);
        Handle01.field_78809_i = true;
        setRotation(Handle01, 0F, 0F, 0F);
        Handle02 = new ModelRenderer(this, 43, 2);
        Handle02.func_78789_a(-1.5F, -4F, -2F, 3, 1, 4);
        Handle02.func_78793_a(0F, 12F, 0F);
        Handle02.func_78787_b(64, 32);
        Handle02.field_78809_i = true;
        setRotation(Handle02, 0F, 0F, 0F);
        Blade01 = new ModelRenderer(this, 19, 0);
        // Zero as the first size argument makes the blade a flat plane 18 tall and 2 deep, running
        // from -22 to -4; Handle02 fills -4 to -3 and Handle01 fills -3 to 3, so the three stack
        // without gaps along that axis.
        Blade01.func_78789_a(0F, -22F, -1F, 0, 18, 2);
        Blade01.func_78793_a(0F, 12F, 0F);
        Blade01.func_78787_b(64, 32);
        Blade01.field_78809_i = true;
        setRotation(Blade01, 0F, 0F, 0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Handle01.func_78785_a(scale);
        Handle02.func_78785_a(scale);
        Blade01.func_78785_a(scale);

    }

    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Writes no angle, so the parts keep the zero angles set in the constructor.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
    /**
     * Draws the same three parts as func_78088_a, but without the base class and pose steps.
     */
    public void render(float scale)
    {
        Handle01.func_78785_a(scale);
        Handle02.func_78785_a(scale);
        Blade01.func_78785_a(scale);
    }
}
