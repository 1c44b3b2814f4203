/*
 * Builds a fixed, never-animated model from fourteen ModelRenderer parts. Each part is set up with
 * func_78793_a and func_78790_a, and six of them also get angles from setRotateAngle. The thirteen
 * parts other than Handle1 are then handed to Handle1 through func_78792_a. Both func_78088_a and
 * render(float) call only Handle1.func_78785_a with the given scale, and neither writes any state.
 */
package com.ralnonia.horror.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTheCreeperDagger extends ModelBase
{
    public ModelRenderer Handle1;
    public ModelRenderer Handle2;
    public ModelRenderer Handle3;
    public ModelRenderer Handle4;
    public ModelRenderer Handle5;
    public ModelRenderer Handle6;
    public ModelRenderer Handle7;
    public ModelRenderer Handle8;
    public ModelRenderer Handle9;
    public ModelRenderer Handle10;
    public ModelRenderer Handle11;
    public ModelRenderer Blade;
    public ModelRenderer Handle12;
    public ModelRenderer Handle13;

    public ModelTheCreeperDagger()
    {
        // Assigned before any ModelRenderer is built with this model; keep that order when adding
        // parts.
        field_78090_t = 64;
        field_78089_u = 64;

        // Handle8 and Handle6 form a pair. They share the constructor values 20, 18, sit at
        // func_78793_a z +2.3 and -2.3, take opposite x angles (-0.18203785F and +0.18203785F),
        // and differ in func_78790_a only in the third argument, 1.7 versus -2.7.
        Handle8 = new ModelRenderer(this, 20, 18);
        Handle8.func_78793_a(0.0F, 0.0F, 2.3F);
        Handle8.func_78790_a(-1.5F, 0.0F, 1.7F, 3, 6, 1, 0.0F);
        setRotateAngle(Handle8, -0.18203785F, 0.0F, 0.0F);

        // Handle5 and Handle7 follow the same pattern: z -2.3 and +2.3, x angles +0.045553092F and
        // -0.045553092F, and a third func_78790_a argument of -1.8 versus -0.2, with every other
        // box value identical.
        Handle5 = new ModelRenderer(this, 20, 9);
        Handle5.func_78793_a(0.0F, 0.0F, -2.3F);
        Handle5.func_78790_a(-2.0F, 0.0F, -1.8F, 4, 7, 2, 0.0F);
        setRotateAngle(Handle5, 0.045553092F, 0.0F, 0.0F);

        Handle7 = new ModelRenderer(this, 20, 0);
        Handle7.func_78793_a(0.0F, 0.0F, 2.3F);
        Handle7.func_78790_a(-2.0F, 0.0F, -0.2F, 4, 7, 2, 0.0F);
        setRotateAngle(Handle7, -0.045553092F, 0.0F, 0.0F);

        Handle11 = new ModelRenderer(this, 7, 33);
        Handle11.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle11.func_78790_a(-2.5F, -5.1F, -3.5F, 5, 6, 7, 0.0F);

        Blade = new ModelRenderer(this, 34, 14);
        Blade.func_78793_a(0.0F, 0.0F, 0.0F);
        Blade.func_78790_a(0.0F, -40.0F, -7.5F, 0, 35, 15, 0.0F);

        Handle2 = new ModelRenderer(this, 0, 24);
        Handle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle2.func_78790_a(-1.0F, 17.9F, -2.5F, 2, 3, 5, 0.0F);

        // Handle4 and Handle3 have identical arguments except the third func_78790_a value, 2.8
        // versus -3.8, and their constructor values, 0, 32 versus 8, 32.
        Handle4 = new ModelRenderer(this, 0, 32);
        Handle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle4.func_78790_a(-1.0F, 10.2F, 2.8F, 2, 7, 1, 0.0F);

        // Handle10 and Handle9 share identical func_78790_a arguments and differ only in the sign
        // of their func_78793_a z value (-2.6 and +2.6) and of their x angle (-0.18203785F and
        // +0.18203785F).
        Handle10 = new ModelRenderer(this, 34, 8);
        Handle10.func_78793_a(0.0F, -4.0F, -2.6F);
        Handle10.func_78790_a(-3.0F, 0.0F, -1.5F, 6, 5, 3, 0.0F);
        setRotateAngle(Handle10, -0.18203785F, 0.0F, 0.0F);

        Handle12 = new ModelRenderer(this, 0, 46);
        Handle12.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle12.func_78790_a(-1.0F, -14.9F, -2.0F, 2, 10, 4, 0.0F);

        Handle1 = new ModelRenderer(this, 0, 0);
        Handle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle1.func_78790_a(-1.5F, 0.0F, -3.0F, 3, 18, 6, 0.0F);

        Handle13 = new ModelRenderer(this, 12, 48);
        Handle13.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle13.func_78790_a(-0.5F, -24.7F, -1.0F, 1, 10, 2, 0.0F);

        Handle3 = new ModelRenderer(this, 8, 32);
        Handle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle3.func_78790_a(-1.0F, 10.2F, -3.8F, 2, 7, 1, 0.0F);

        Handle9 = new ModelRenderer(this, 34, 0);
        Handle9.func_78793_a(0.0F, -4.0F, 2.6F);
        Handle9.func_78790_a(-3.0F, 0.0F, -1.5F, 6, 5, 3, 0.0F);
        setRotateAngle(Handle9, 0.18203785F, 0.0F, 0.0F);

        Handle6 = new ModelRenderer(this, 20, 18);
        Handle6.func_78793_a(0.0F, 0.0F, -2.3F);
        Handle6.func_78790_a(-1.5F, 0.0F, -2.7F, 3, 6, 1, 0.0F);
        setRotateAngle(Handle6, 0.18203785F, 0.0F, 0.0F);

        // Each of the thirteen other parts is passed to Handle1 exactly once. A part missing here
        // is not referenced by either render method.
        Handle1.func_78792_a(Handle8);
        Handle1.func_78792_a(Handle5);
        Handle1.func_78792_a(Handle7);
        Handle1.func_78792_a(Handle11);
        Handle1.func_78792_a(Blade);
        Handle1.func_78792_a(Handle2);
        Handle1.func_78792_a(Handle4);
        Handle1.func_78792_a(Handle10);
        Handle1.func_78792_a(Handle12);
        Handle1.func_78792_a(Handle13);
        Handle1.func_78792_a(Handle3);
        Handle1.func_78792_a(Handle9);
        Handle1.func_78792_a(Handle6);
    }

    /**
     * Only scale is used, so the entity and motion arguments have no effect.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
                       float scale){
        Handle1.func_78785_a(scale);
    }

    /**
     * Writes x, y and z into the part's three angle fields in that order, without checks. The
     * values stay until the method is called again.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Gives the same result as func_78088_a without needing an Entity.
     */
    public void render(float size){
        Handle1.func_78785_a(size);
    }

}
