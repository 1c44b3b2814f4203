/*
 * Builds a fixed, unanimated model out of twenty-four ModelRenderer parts for the Minecraft client
 * model system. The constructor first creates every part and gives each its numbers. It then turns
 * SwitchBase01 by pi on y through setRotateAngle, and finally hands the other twenty-three parts
 * to SwitchBase01.func_78792_a. Later, func_78088_a passes only the scale to
 * SwitchBase01.func_78785_a, so every draw starts from SwitchBase01 alone.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelTemplarSwitch extends ModelBase {
    /**
     * SwitchBase01 is the only part given a nonzero func_78793_a value and the only one passed to
     * setRotateAngle; every SwitchPart field is handed to it at the end of the constructor.
     */
    public ModelRenderer SwitchBase01;
    public ModelRenderer SwitchPart1;
    public ModelRenderer SwitchPart2;
    public ModelRenderer SwitchPart5;
    public ModelRenderer SwitchPart6;
    public ModelRenderer SwitchPart7;
    public ModelRenderer SwitchPart8;
    public ModelRenderer SwitchPart9;
    public ModelRenderer SwitchPart10;
    public ModelRenderer SwitchPart11;
    public ModelRenderer SwitchPart12;
    public ModelRenderer SwitchPart13;
    public ModelRenderer SwitchPart14;
    public ModelRenderer SwitchPart15;
    public ModelRenderer SwitchPart16;
    public ModelRenderer SwitchPart17;
    public ModelRenderer SwitchPart18;
    public ModelRenderer SwitchPart19;
    public ModelRenderer SwitchPart20;
    public ModelRenderer SwitchPart21;
    public ModelRenderer SwitchPart22;
    public ModelRenderer SwitchPart23;
    public ModelRenderer SwitchPart24;
    public ModelRenderer SwitchPart25;

    public ModelTemplarSwitch()
    {
        // The two 200 values are set first, before any part is created with this model as its
        // owner. The int pairs given to the part constructors stay below 200, the largest being
        // 150 and 80 for SwitchPart1.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // Many parts share a constructor pair: SwitchPart5 to SwitchPart10 use (0, 0),
        // SwitchPart11 to SwitchPart13 use (0, 30), and SwitchPart14, SwitchPart15 and
        // SwitchPart18 to SwitchPart23 use (0, 50).
        this.SwitchPart15 = new ModelRenderer(this, 0, 50);
        this.SwitchPart15.func_78793_a(0.0F, 0.0F, 0.0F);
        // In every func_78790_a call here except those for SwitchPart24 and SwitchPart25, the
        // first float is minus half the first int. Here that is -5.5 with 11, so -5.5 + 11 = 5.5
        // mirrors the start around x = 0.
        this.SwitchPart15.func_78790_a(-5.5F, 22.0F, -5.0F, 11, 3, 4, 0.0F);
        this.SwitchPart22 = new ModelRenderer(this, 0, 50);
        this.SwitchPart22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart22.func_78790_a(-5.5F, 7.0F, 2.0F, 11, 3, 4, 0.0F);
        this.SwitchBase01 = new ModelRenderer(this, 40, 0);
        // Only SwitchBase01 passes a nonzero value here, -9 in the second slot; every other part
        // passes three zeros.
        this.SwitchBase01.func_78793_a(0.0F, -9.0F, 0.0F);
        this.SwitchBase01.func_78790_a(-5.0F, 0.0F, -4.5F, 10, 30, 10, 0.0F);
        // Pi goes in as y, which is half a turn if read in radians, while x and z stay 0; no other
        // part is turned.
        this.setRotateAngle(SwitchBase01, 0.0F, 3.141592653589793F, 0.0F);
        this.SwitchPart6 = new ModelRenderer(this, 0, 0);
        this.SwitchPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart6.func_78790_a(-3.0F, 32.0F, -4.5F, 6, 1, 10, 0.0F);
        this.SwitchPart17 = new ModelRenderer(this, 0, 95);
        this.SwitchPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart17.func_78790_a(-1.0F, 5.0F, -6.2F, 2, 2, 1, 0.0F);
        this.SwitchPart8 = new ModelRenderer(this, 0, 0);
        this.SwitchPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart8.func_78790_a(-3.0F, 31.0F, -5.0F, 6, 1, 11, 0.0F);
        this.SwitchPart16 = new ModelRenderer(this, 0, 80);
        this.SwitchPart16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart16.func_78790_a(-0.5F, 20.5F, -5.9F, 1, 2, 1, 0.0F);
        this.SwitchPart19 = new ModelRenderer(this, 0, 50);
        this.SwitchPart19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart19.func_78790_a(-5.5F, 12.0F, 2.0F, 11, 3, 4, 0.0F);
        this.SwitchPart14 = new ModelRenderer(this, 0, 50);
        this.SwitchPart14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart14.func_78790_a(-4.0F, 22.0F, -6.0F, 8, 3, 1, 0.0F);
        this.SwitchPart5 = new ModelRenderer(this, 0, 0);
        this.SwitchPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart5.func_78790_a(-5.0F, 32.0F, -2.5F, 10, 1, 6, 0.0F);
        this.SwitchPart9 = new ModelRenderer(this, 0, 0);
        this.SwitchPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart9.func_78790_a(-4.5F, 31.0F, -4.0F, 9, 1, 9, 0.0F);
        this.SwitchPart11 = new ModelRenderer(this, 0, 30);
        this.SwitchPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart11.func_78790_a(-3.0F, 30.0F, -5.5F, 6, 1, 12, 0.0F);
        this.SwitchPart24 = new ModelRenderer(this, 0, 60);
        this.SwitchPart24.func_78793_a(0.0F, 0.0F, 0.0F);
        // SwitchPart24 and SwitchPart25 sit on the positive side only. Here 6 + 1 = 7, and
        // SwitchPart25 starts at 7.0, so the two calls meet at x = 7.
        this.SwitchPart24.func_78790_a(6.0F, 25.0F, 0.0F, 1, 2, 2, 0.0F);
        this.SwitchPart2 = new ModelRenderer(this, 40, 0);
        this.SwitchPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart2.func_78790_a(-3.5F, 0.0F, -5.5F, 7, 30, 12, 0.0F);
        this.SwitchPart20 = new ModelRenderer(this, 0, 50);
        this.SwitchPart20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart20.func_78790_a(-4.0F, 12.0F, 3.0F, 8, 3, 4, 0.0F);
        this.SwitchPart21 = new ModelRenderer(this, 0, 50);
        this.SwitchPart21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart21.func_78790_a(-6.5F, 7.0F, 1.0F, 13, 3, 4, 0.0F);
        this.SwitchPart7 = new ModelRenderer(this, 0, 0);
        this.SwitchPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart7.func_78790_a(-4.0F, 32.0F, -3.5F, 8, 1, 8, 0.0F);
        this.SwitchPart25 = new ModelRenderer(this, 0, 60);
        this.SwitchPart25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart25.func_78790_a(7.0F, 24.5F, -0.5F, 1, 3, 3, 0.0F);
        this.SwitchPart1 = new ModelRenderer(this, 150, 80);
        this.SwitchPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart1.func_78790_a(-6.0F, 0.0F, -1.5F, 12, 30, 6, 0.0F);
        this.SwitchPart12 = new ModelRenderer(this, 0, 30);
        this.SwitchPart12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart12.func_78790_a(-5.0F, 30.0F, -4.5F, 10, 1, 10, 0.0F);
        this.SwitchPart10 = new ModelRenderer(this, 0, 0);
        this.SwitchPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart10.func_78790_a(-5.5F, 31.0F, -2.5F, 11, 1, 6, 0.0F);
        this.SwitchPart18 = new ModelRenderer(this, 0, 50);
        this.SwitchPart18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart18.func_78790_a(-6.5F, 12.0F, 1.0F, 13, 3, 4, 0.0F);
        this.SwitchPart13 = new ModelRenderer(this, 0, 30);
        this.SwitchPart13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart13.func_78790_a(-6.0F, 30.0F, -2.5F, 12, 1, 6, 0.0F);
        this.SwitchPart23 = new ModelRenderer(this, 0, 50);
        this.SwitchPart23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart23.func_78790_a(-4.0F, 7.0F, 3.0F, 8, 3, 4, 0.0F);
        // Each call reads a field assigned above, so all parts must be created before this point;
        // moving a call above its part's creation would pass null. Each of the twenty-three
        // SwitchPart fields is passed exactly once, in creation order rather than by number.
        this.SwitchBase01.func_78792_a(this.SwitchPart15);
        this.SwitchBase01.func_78792_a(this.SwitchPart22);
        this.SwitchBase01.func_78792_a(this.SwitchPart6);
        this.SwitchBase01.func_78792_a(this.SwitchPart17);
        this.SwitchBase01.func_78792_a(this.SwitchPart8);
        this.SwitchBase01.func_78792_a(this.SwitchPart16);
        this.SwitchBase01.func_78792_a(this.SwitchPart19);
        this.SwitchBase01.func_78792_a(this.SwitchPart14);
        this.SwitchBase01.func_78792_a(this.SwitchPart5);
        this.SwitchBase01.func_78792_a(this.SwitchPart9);
        this.SwitchBase01.func_78792_a(this.SwitchPart11);
        this.SwitchBase01.func_78792_a(this.SwitchPart24);
        this.SwitchBase01.func_78792_a(this.SwitchPart2);
        this.SwitchBase01.func_78792_a(this.SwitchPart20);
        this.SwitchBase01.func_78792_a(this.SwitchPart21);
        this.SwitchBase01.func_78792_a(this.SwitchPart7);
        this.SwitchBase01.func_78792_a(this.SwitchPart25);
        this.SwitchBase01.func_78792_a(this.SwitchPart1);
        this.SwitchBase01.func_78792_a(this.SwitchPart12);
        this.SwitchBase01.func_78792_a(this.SwitchPart10);
        this.SwitchBase01.func_78792_a(this.SwitchPart18);
        this.SwitchBase01.func_78792_a(this.SwitchPart13);
        this.SwitchBase01.func_78792_a(this.SwitchPart23);
    }

    /**
     * This is a helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // Stores x, y and z into field_78795_f, field_78796_g and field_78808_h as given, with no
        // range check or wrapping, so any float is kept unchanged.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * The other parts are reached only through SwitchBase01. A new part must therefore be passed
     * to SwitchBase01.func_78792_a in the constructor to be reached by this call.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only the scale is used. The entity and the animation arguments are ignored, so the
        // model does not move.
        this.SwitchBase01.func_78785_a(scale);
    }
}
