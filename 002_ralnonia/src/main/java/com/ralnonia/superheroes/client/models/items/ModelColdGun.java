/*
 * Builds a twelve-part held model of a gun from separate, unlinked parts and draws them. The
 * constructor places each part with fixed offsets and sizes and sets angles only on the three grip
 * pieces. Both func_78088_a and render then draw all twelve parts one by one in the same order,
 * ignoring the entity and motion arguments.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelColdGun extends ModelBase
{
    public ModelRenderer Grip1;
    public ModelRenderer Chamber1;
    public ModelRenderer Ammunition;
    public ModelRenderer Barrel1;
    public ModelRenderer Barrel2;
    public ModelRenderer Barrel3;
    public ModelRenderer Barrel4;
    public ModelRenderer Barrel5;
    public ModelRenderer Barrel6;
    public ModelRenderer Grip2;
    public ModelRenderer Grip3;
    public ModelRenderer Chamber2;

    public ModelColdGun()
    {
        // Both values are set before the first ModelRenderer below is given this model.
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        // Every part gets 0,0,0 from func_78793_a, so all twelve share one origin and are placed
        // only by their func_78790_a offsets.
        this.Chamber2 = new ModelRenderer(this, 8, 5);
        this.Chamber2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chamber2.func_78790_a(1.8F, -0.5F, 0.0F, 1, 1, 1, 0.0F);
        this.Chamber1 = new ModelRenderer(this, 0, 10);
        this.Chamber1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chamber1.func_78790_a(-1.5F, -1.0F, -0.5F, 4, 2, 2, 0.0F);
        // Barrel1 to Barrel6 share texture offset 0,15, size 5,1,1 and an x start of -6, and
        // differ only in y (-1.3 to 0.3) and z (-0.3 to 0.3).
        this.Barrel4 = new ModelRenderer(this, 0, 15);
        this.Barrel4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel4.func_78790_a(-6.0F, 0.0F, -0.3F, 5, 1, 1, 0.0F);
        this.Barrel6 = new ModelRenderer(this, 0, 15);
        this.Barrel6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel6.func_78790_a(-6.0F, 0.0F, 0.3F, 5, 1, 1, 0.0F);
        this.Ammunition = new ModelRenderer(this, 14, 0);
        this.Ammunition.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ammunition.func_78790_a(-5.0F, -0.5F, 0.0F, 4, 1, 1, 0.0F);
        this.Barrel5 = new ModelRenderer(this, 0, 15);
        this.Barrel5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel5.func_78790_a(-6.0F, -1.1F, 0.3F, 5, 1, 1, 0.0F);
        this.Grip3 = new ModelRenderer(this, 0, 0);
        this.Grip3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grip3.func_78790_a(-1.8F, 0.0F, 0.0F, 1, 3, 1, 0.0F);
        // setRotateAngle reads the part it is given, so each call comes after that part is
        // constructed; Grip1 and Grip3 get the same -0.2617994, Grip2 gets 1.1868238, and all
        // three values go in the z argument.
        this.setRotateAngle(Grip3, 0.0F, -0.0F, -0.2617994F);
        this.Barrel3 = new ModelRenderer(this, 0, 15);
        this.Barrel3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel3.func_78790_a(-6.0F, -1.1F, -0.3F, 5, 1, 1, 0.0F);
        this.Barrel2 = new ModelRenderer(this, 0, 15);
        this.Barrel2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel2.func_78790_a(-6.0F, 0.3F, 0.0F, 5, 1, 1, 0.0F);
        this.Grip1 = new ModelRenderer(this, 0, 6);
        this.Grip1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grip1.func_78790_a(0.0F, 1.0F, 0.0F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Grip1, 0.0F, -0.0F, -0.2617994F);
        this.Barrel1 = new ModelRenderer(this, 0, 15);
        this.Barrel1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Barrel1.func_78790_a(-6.0F, -1.3F, 0.0F, 5, 1, 1, 0.0F);
        this.Grip2 = new ModelRenderer(this, 5, 0);
        this.Grip2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grip2.func_78790_a(2.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Grip2, 0.0F, -0.0F, 1.1868238F);
    }

    /**
     * Does not call the base class; since no part is the parent of another, each one needs its own
     * draw call here.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.Chamber2.func_78785_a(scale);
        this.Chamber1.func_78785_a(scale);
        this.Barrel4.func_78785_a(scale);
        this.Barrel6.func_78785_a(scale);
        this.Ammunition.func_78785_a(scale);
        this.Barrel5.func_78785_a(scale);
        this.Grip3.func_78785_a(scale);
        this.Barrel3.func_78785_a(scale);
        this.Barrel2.func_78785_a(scale);
        this.Grip1.func_78785_a(scale);
        this.Barrel1.func_78785_a(scale);
        this.Grip2.func_78785_a(scale);
    }

    /**
     * Copies x, y and z into the part's three angle fields, overwriting any earlier values.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Same twelve calls in the same order as func_78088_a, so a part added to the model has to be
     * drawn in both methods.
     */
    public void render(float scale)
    {
        this.Chamber2.func_78785_a(scale);
        this.Chamber1.func_78785_a(scale);
        this.Barrel4.func_78785_a(scale);
        this.Barrel6.func_78785_a(scale);
        this.Ammunition.func_78785_a(scale);
        this.Barrel5.func_78785_a(scale);
        this.Grip3.func_78785_a(scale);
        this.Barrel3.func_78785_a(scale);
        this.Barrel2.func_78785_a(scale);
        this.Grip1.func_78785_a(scale);
        this.Barrel1.func_78785_a(scale);
        this.Grip2.func_78785_a(scale);
    }
}
