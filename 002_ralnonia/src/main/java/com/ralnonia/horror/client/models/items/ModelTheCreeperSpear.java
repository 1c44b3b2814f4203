/*
 * Builds a fixed model from six ModelRenderer parts. Each is set up with func_78793_a and
 * func_78790_a, and Spear3, Spear4 and Spear5 also get angles from setRotateAngle. The other five
 * parts are then handed to Spear1 through func_78792_a. Both render entry points call only
 * Spear1.func_78785_a with the given scale.
 */
package com.ralnonia.horror.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTheCreeperSpear extends ModelBase
{
    public ModelRenderer Spear1;
    public ModelRenderer Spear2;
    public ModelRenderer Spear3;
    public ModelRenderer Spear4;
    public ModelRenderer Spear5;
    public ModelRenderer Spear6;

    public ModelTheCreeperSpear()
    {
        field_78090_t = 32;
        field_78089_u = 80;

        Spear2 = new ModelRenderer(this, 16, 0);
        Spear2.func_78793_a(0.0F, -27.2F, 0.0F);
        Spear2.func_78790_a(-1.5F, -1.5F, -1.5F, 3, 3, 3, 0.0F);

        Spear6 = new ModelRenderer(this, 8, -4);
        Spear6.func_78793_a(0.0F, -38.0F, -0.5F);
        Spear6.func_78790_a(0.0F, -30.5F, -2.0F, 0, 30, 4, 0.0F);

        Spear3 = new ModelRenderer(this, 16, 6);
        Spear3.func_78793_a(0.0F, -29.9F, -0.2F);
        Spear3.func_78790_a(-0.5F, -3.0F, -1.0F, 1, 5, 2, 0.0F);
        setRotateAngle(Spear3, 0.22759093F, 0.0F, 0.0F);

        Spear5 = new ModelRenderer(this, 16, 20);
        Spear5.func_78793_a(0.0F, -35.7F, -0.4F);
        Spear5.func_78790_a(-1.0F, -3.0F, -1.5F, 2, 2, 3, 0.0F);
        setRotateAngle(Spear5, 0.045553092F, 0.0F, 0.0F);

        Spear1 = new ModelRenderer(this, 0, 0);
        Spear1.func_78793_a(0.0F, 0.0F, 0.0F);
        Spear1.func_78790_a(-1.0F, -26.5F, -1.0F, 2, 45, 2, 0.0F);

        Spear4 = new ModelRenderer(this, 16, 13);
        Spear4.func_78793_a(0.0F, -34.5F, -0.7F);
        Spear4.func_78790_a(-0.51F, -3.0F, -1.0F, 1, 5, 2, 0.0F);
        // Spear4's x angle, -0.091106184F, is exactly -2 × 0.045553092F, the value Spear5 uses, so
        // the two tilt opposite ways by amounts in a 2:1 ratio.
        setRotateAngle(Spear4, -0.091106184F, 0.0F, 0.0F);

        // Each of the five other parts is passed to Spear1 exactly once. A part missing here is
        // not referenced by either render method.
        Spear1.func_78792_a(Spear2);
        Spear1.func_78792_a(Spear6);
        Spear1.func_78792_a(Spear3);
        Spear1.func_78792_a(Spear5);
        Spear1.func_78792_a(Spear4);
    }

    /**
     * Only scale is used.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        Spear1.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Makes the same call as func_78088_a, so the result matches for any entity and motion values.
     */
    public void render(float size){
        Spear1.func_78785_a(size);
    }

}
