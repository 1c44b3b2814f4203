/*
 * Builds a fixed, never-animated model. The constructor creates sixteen ModelRenderer parts and
 * sets each one up with func_78793_a and func_78790_a; three of them also get angles from
 * setRotateAngle. It then hands the other fifteen parts to BladeBase1 through func_78792_a. Both
 * render entry points make the same single call, BladeBase1.func_78785_a with the given scale, so
 * BladeBase1 is the only part they touch directly. Only the constructor and setRotateAngle write
 * part state, so every render sees the same setup.
 */
package com.ralnonia.horror.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTheCreeperAxe extends ModelBase
{
    public ModelRenderer BladeBase1;
    public ModelRenderer BladeBase2;
    public ModelRenderer BladeBase3;
    public ModelRenderer BladeBase4;
    public ModelRenderer BladeBase5;
    public ModelRenderer Nail1;
    public ModelRenderer Nail2;
    public ModelRenderer Nail3;
    public ModelRenderer Spike1;
    public ModelRenderer Spike2;
    public ModelRenderer Blade;
    public ModelRenderer Handle1;
    public ModelRenderer Handle2;
    public ModelRenderer Handle3;
    public ModelRenderer BladeBase6;
    public ModelRenderer BladeBase7;

    public ModelTheCreeperAxe()
    {
        // Every part is built with this model as its first argument, so keep these two assignments
        // ahead of the first new ModelRenderer call.
        field_78090_t = 32;
        field_78089_u = 64;

        BladeBase7 = new ModelRenderer(this, 10, 33);
        BladeBase7.func_78793_a(0.0F, 0.0F, 0.0F);
        BladeBase7.func_78790_a(0.3F, 1.3F, -0.3F, 1, 3, 1, 0.0F);

        Handle2 = new ModelRenderer(this, 0, 11);
        Handle2.func_78793_a(0.0F, 1.7F, 0.0F);
        Handle2.func_78790_a(-0.7F, 9.02F, -1.2F, 2, 23, 3, 0.0F);

        Blade = new ModelRenderer(this, 10, -10);
        Blade.func_78793_a(0.0F, 1.0F, -3.2F);
        Blade.func_78790_a(0.0F, -8.8F, -9.5F, 0, 16, 10, 0.0F);

        BladeBase4 = new ModelRenderer(this, 22, 22);
        BladeBase4.func_78793_a(0.0F, 0.0F, 0.0F);
        BladeBase4.func_78790_a(-0.3F, -3.6F, 2.72F, 1, 8, 1, 0.0F);

        // Nail1, Nail2 and Nail3 share the constructor values 10, 27 and identical func_78790_a
        // arguments. They differ only in their func_78793_a values and in which angle slot
        // receives ±0.045553092F: Nail1 uses x, Nail2 uses y, and Nail3 uses x and y with negative
        // signs.
        Nail3 = new ModelRenderer(this, 10, 27);
        Nail3.func_78793_a(0.0F, 3.2F, 3.4F);
        Nail3.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        setRotateAngle(Nail3, -0.045553092F, -0.045553092F, 0.0F);

        BladeBase5 = new ModelRenderer(this, 26, 20);
        BladeBase5.func_78793_a(0.0F, 0.0F, 0.0F);
        BladeBase5.func_78790_a(-0.5F, -1.4F, -3.8F, 1, 3, 2, 0.0F);

        Nail1 = new ModelRenderer(this, 10, 27);
        Nail1.func_78793_a(0.0F, -3.5F, 3.4F);
        Nail1.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        setRotateAngle(Nail1, 0.045553092F, 0.0F, 0.0F);

        // Handle3's second func_78790_a argument 0.0 plus its fifth argument 9 gives 9.0, which is
        // Handle1's second argument. All three handles share func_78793_a(0, 1.7, 0), so change
        // these numbers together to keep that match.
        Handle3 = new ModelRenderer(this, 0, 0);
        Handle3.func_78793_a(0.0F, 1.7F, 0.0F);
        Handle3.func_78790_a(-1.0F, 0.0F, -0.8F, 2, 9, 2, 0.0F);

        BladeBase1 = new ModelRenderer(this, 0, 37);
        BladeBase1.func_78793_a(0.0F, -15.0F, 0.0F);
        BladeBase1.func_78790_a(-1.5F, -2.0F, -2.0F, 3, 4, 4, 0.0F);

        BladeBase3 = new ModelRenderer(this, 22, 22);
        BladeBase3.func_78793_a(0.0F, 0.0F, 0.0F);
        BladeBase3.func_78790_a(-0.7F, -3.6F, 2.7F, 1, 8, 1, 0.0F);

        // Handle1 and Handle2 share the constructor values 0, 11 and the integer arguments 2, 23,
        // 3. Their float arguments differ only slightly (-1.2 versus -0.7, 9.0 versus 9.02, -1.21
        // versus -1.2).
        Handle1 = new ModelRenderer(this, 0, 11);
        Handle1.func_78793_a(0.0F, 1.7F, 0.0F);
        Handle1.func_78790_a(-1.2F, 9.0F, -1.21F, 2, 23, 3, 0.0F);

        Spike2 = new ModelRenderer(this, 10, 10);
        Spike2.func_78793_a(0.0F, -0.6F, 0.0F);
        Spike2.func_78790_a(0.0F, -7.7F, -3.0F, 0, 8, 6, 0.0F);

        // BladeBase6 and BladeBase7 share the constructor values 10, 33 and differ only in the
        // first func_78790_a argument, -1.3 versus 0.3.
        BladeBase6 = new ModelRenderer(this, 10, 33);
        BladeBase6.func_78793_a(0.0F, 0.0F, 0.0F);
        BladeBase6.func_78790_a(-1.3F, 1.3F, -0.3F, 1, 3, 1, 0.0F);

        BladeBase2 = new ModelRenderer(this, 22, 16);
        BladeBase2.func_78793_a(0.0F, 0.0F, 0.0F);
        BladeBase2.func_78790_a(-0.5F, -1.4F, 0.8F, 1, 4, 2, 0.0F);

        Nail2 = new ModelRenderer(this, 10, 27);
        Nail2.func_78793_a(0.1F, -0.2F, 3.4F);
        Nail2.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 5, 0.0F);
        setRotateAngle(Nail2, 0.0F, 0.045553092F, 0.0F);

        Spike1 = new ModelRenderer(this, 10, 24);
        Spike1.func_78793_a(0.0F, -0.6F, 0.0F);
        Spike1.func_78790_a(-3.0F, -7.7F, 0.0F, 6, 8, 0, 0.0F);

        // This is the only place the fifteen other parts are passed to BladeBase1, each exactly
        // once. A new part left out of these calls is not referenced by either render method.
        BladeBase1.func_78792_a(BladeBase7);
        BladeBase1.func_78792_a(Handle2);
        BladeBase1.func_78792_a(Blade);
        BladeBase1.func_78792_a(BladeBase4);
        BladeBase1.func_78792_a(Nail3);
        BladeBase1.func_78792_a(BladeBase5);
        BladeBase1.func_78792_a(Nail1);
        BladeBase1.func_78792_a(Handle3);
        BladeBase1.func_78792_a(BladeBase3);
        BladeBase1.func_78792_a(Handle1);
        BladeBase1.func_78792_a(Spike2);
        BladeBase1.func_78792_a(BladeBase6);
        BladeBase1.func_78792_a(BladeBase2);
        BladeBase1.func_78792_a(Nail2);
        BladeBase1.func_78792_a(Spike1);
    }

    /**
     * The entity and motion arguments are ignored and only scale is used, so the model never
     * animates.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        BladeBase1.func_78785_a(scale);
    }

    /**
     * Copies the three arguments straight into the part's fields, x, y and z in that order, with
     * no checks; a null part throws NullPointerException. Nothing else in this class writes these
     * fields, so the values stay until this method is called again.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Makes exactly the same call as func_78088_a, so callers without an Entity get the same
     * result at the same scale.
     */
    public void render(float size){
        BladeBase1.func_78785_a(size);
    }

}
