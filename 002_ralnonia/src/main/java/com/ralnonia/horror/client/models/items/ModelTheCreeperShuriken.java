/*
 * Builds a fixed, symmetric model from fifteen ModelRenderer parts. Each is set up with
 * func_78793_a and func_78790_a; shape2 and shape7 also get angles from setRotateAngle. The
 * fourteen parts other than shape1 are then handed to shape1 through func_78792_a. func_78088_a is
 * the only render entry point, and it calls shape1.func_78785_a with the given scale without
 * writing any state.
 */
package com.ralnonia.horror.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTheCreeperShuriken extends ModelBase
{
    public ModelRenderer shape1;
    public ModelRenderer shape2;
    public ModelRenderer shape3;
    public ModelRenderer shape4;
    public ModelRenderer shape5;
    public ModelRenderer shape6;
    public ModelRenderer shape7;
    public ModelRenderer shape8;
    public ModelRenderer shape9;
    public ModelRenderer shape10;
    public ModelRenderer shape11;
    public ModelRenderer Spike1;
    public ModelRenderer Spike2;
    public ModelRenderer Spike3;
    public ModelRenderer Spike4;

    public ModelTheCreeperShuriken()
    {
        field_78090_t = 32;
        field_78089_u = 32;

        // The ring parts come in pairs: shape8/shape9 at y -2.4, shape10/shape11 at y +2.4,
        // shape3/shape4 at z -2.4 and shape5/shape6 at z +2.4. Each pair shares its constructor
        // values and all other arguments, differing only in the first func_78790_a value, -0.35
        // versus -0.65, which sit 0.15 either side of -0.5.
        shape9 = new ModelRenderer(this, 12, 5);
        shape9.func_78793_a(0.0F, -2.4F, 0.0F);
        shape9.func_78790_a(-0.65F, -1.7F, -1.0F, 1, 2, 2, 0.0F);

        shape3 = new ModelRenderer(this, 7, 1);
        shape3.func_78793_a(0.0F, 0.0F, -2.4F);
        shape3.func_78790_a(-0.65F, -1.0F, -1.7F, 1, 2, 2, 0.0F);

        shape4 = new ModelRenderer(this, 7, 1);
        shape4.func_78793_a(0.0F, 0.0F, -2.4F);
        shape4.func_78790_a(-0.35F, -1.0F, -1.7F, 1, 2, 2, 0.0F);

        // The four spikes sit at ±3.8 on two axes: Spike3 and Spike4 on y, Spike1 and Spike2 on z.
        // Each negative-side spike's func_78790_a offset is -6.0, and each positive-side one's is
        // 0.0, on the axis of its 6-unit argument.
        Spike3 = new ModelRenderer(this, 0, 12);
        Spike3.func_78793_a(0.0F, -3.8F, 0.0F);
        Spike3.func_78790_a(0.0F, -6.0F, -1.0F, 0, 6, 2, 0.0F);

        shape10 = new ModelRenderer(this, 18, 5);
        shape10.func_78793_a(0.0F, 2.4F, 0.0F);
        shape10.func_78790_a(-0.35F, -0.3F, -1.0F, 1, 2, 2, 0.0F);

        shape5 = new ModelRenderer(this, 13, 1);
        shape5.func_78793_a(0.0F, 0.0F, 2.4F);
        shape5.func_78790_a(-0.65F, -1.0F, -0.3F, 1, 2, 2, 0.0F);

        shape11 = new ModelRenderer(this, 18, 5);
        shape11.func_78793_a(0.0F, 2.4F, 0.0F);
        shape11.func_78790_a(-0.65F, -0.3F, -1.0F, 1, 2, 2, 0.0F);

        shape1 = new ModelRenderer(this, 0, 0);
        shape1.func_78793_a(0.0F, 0.0F, 0.0F);
        shape1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);

        // shape7 and shape2 share the constructor values 0, 0 and the sizes 1, 5, 5. Their first
        // func_78790_a values, -0.3 and -0.7, sit 0.2 either side of -0.5. Both take an x angle of
        // 0.7853982F, which is π/4, a quarter turn halved.
        shape7 = new ModelRenderer(this, 0, 0);
        shape7.func_78793_a(0.0F, 0.0F, 0.0F);
        shape7.func_78790_a(-0.3F, -2.5F, -2.5F, 1, 5, 5, 0.0F);
        setRotateAngle(shape7, 0.7853982F, 0.0F, 0.0F);

        Spike1 = new ModelRenderer(this, 0, 4);
        Spike1.func_78793_a(0.0F, 0.0F, -3.8F);
        Spike1.func_78790_a(0.0F, -1.0F, -6.0F, 0, 2, 6, 0.0F);

        shape2 = new ModelRenderer(this, 0, 0);
        shape2.func_78793_a(0.0F, 0.0F, 0.0F);
        shape2.func_78790_a(-0.7F, -2.5F, -2.5F, 1, 5, 5, 0.0F);
        setRotateAngle(shape2, 0.7853982F, 0.0F, 0.0F);

        shape8 = new ModelRenderer(this, 12, 5);
        shape8.func_78793_a(0.0F, -2.4F, 0.0F);
        shape8.func_78790_a(-0.35F, -1.7F, -1.0F, 1, 2, 2, 0.0F);

        Spike2 = new ModelRenderer(this, 0, 6);
        Spike2.func_78793_a(0.0F, 0.0F, 3.8F);
        Spike2.func_78790_a(0.0F, -1.0F, 0.0F, 0, 2, 6, 0.0F);

        shape6 = new ModelRenderer(this, 13, 1);
        shape6.func_78793_a(0.0F, 0.0F, 2.4F);
        shape6.func_78790_a(-0.35F, -1.0F, -0.3F, 1, 2, 2, 0.0F);

        Spike4 = new ModelRenderer(this, 4, 12);
        Spike4.func_78793_a(0.0F, 3.8F, 0.0F);
        Spike4.func_78790_a(0.0F, 0.0F, -1.0F, 0, 6, 2, 0.0F);

        // Each of the fourteen other parts is passed to shape1 exactly once. A part missing here
        // is not referenced by func_78088_a.
        shape1.func_78792_a(shape9);
        shape1.func_78792_a(shape3);
        shape1.func_78792_a(shape4);
        shape1.func_78792_a(Spike3);
        shape1.func_78792_a(shape10);
        shape1.func_78792_a(shape5);
        shape1.func_78792_a(shape11);
        shape1.func_78792_a(shape7);
        shape1.func_78792_a(Spike1);
        shape1.func_78792_a(shape2);
        shape1.func_78792_a(shape8);
        shape1.func_78792_a(Spike2);
        shape1.func_78792_a(shape6);
        shape1.func_78792_a(Spike4);
    }

    /**
     * Motion and entity arguments are ignored, and scale only scales the geometry.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        shape1.func_78785_a(scale);
    }

    /**
     * Writes x, y and z into the part's three angle fields in that order, without checks. The
     * values persist until written again.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
