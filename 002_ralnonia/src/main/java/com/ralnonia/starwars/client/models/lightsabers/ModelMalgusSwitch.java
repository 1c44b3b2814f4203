/*
 * Builds a fixed block model of a switch section: twenty-three boxes attached to one 7 by 1 by 7
 * base whose pivot is at y 11. Most parts are flat layers stacked between y 0 and y 13. Several
 * layers are made of overlapping boxes that together form a square with cut corners or a cross,
 * and the outline widens and narrows along the height. Two thin boxes on the positive x side form
 * the only piece that sticks out past the layers. The base and the parts use seven texture offsets
 * on a 200 by 200 texture. Every part is attached to the base in the constructor, and render draws
 * only the base.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMalgusSwitch extends ModelBase
{
    public ModelRenderer SwitchBase01;
    public ModelRenderer SwitchPart1;
    public ModelRenderer SwitchPart2;
    public ModelRenderer SwitchPart3;
    public ModelRenderer SwitchPart4;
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

    public ModelMalgusSwitch()
    {
        // All seven texture offsets have to fit inside this 200 by 200 size. For example, the
        // largest box read at (40, 148) is SwitchPart7, 7 by 3 by 11. It covers 2 * (7 + 11) = 36
        // texels across and 11 + 3 = 14 down, so it ends at v 162.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        this.SwitchBase01 = new ModelRenderer(this, 40, 150);
        // The pivot at y 11 positions the whole switch, and the parts below are placed relative to
        // it. The base's own box covers only y 0 to 1, which is the same layer as SwitchPart19, 20
        // and 21.
        this.SwitchBase01.func_78793_a(0.0F, 11.0F, 0.0F);
        this.SwitchBase01.func_78790_a(-3.5F, 0.0F, -3.5F, 7, 1, 7, 0.0F);
        this.SwitchPart9 = new ModelRenderer(this, 40, 148);
        this.SwitchPart9.func_78793_a(0.0F, 0.0F, 0.0F);
        // The band from y 6 to 9 is made of three overlapping boxes: 11 by 7 here, 7 by 11 in
        // SwitchPart7 and 9 by 9 in SwitchPart8. Together they fill x and z from -5.5 to 5.5
        // except the four corners. The same three-box pattern builds y 0 to 1 (SwitchPart19, 20,
        // 21), y 9 to 10 (SwitchPart4, 5, 6) and y 10 to 13 (SwitchPart1, 2, 3).
        this.SwitchPart9.func_78790_a(-5.5F, 6.0F, -3.5F, 11, 3, 7, 0.0F);
        this.SwitchPart18 = new ModelRenderer(this, 40, 106);
        this.SwitchPart18.func_78793_a(0.0F, 0.0F, 0.0F);
        // The thin 7 by 7 layers at y 1, 3 and 5 (SwitchPart18, 14, 10) share texture offset (40,
        // 106). They alternate with the wider layers at y 2 and y 4.
        this.SwitchPart18.func_78790_a(-3.5F, 1.0F, -3.5F, 7, 1, 7, 0.0F);
        this.SwitchPart23 = new ModelRenderer(this, 0, 23);
        this.SwitchPart23.func_78793_a(0.0F, 0.0F, 0.0F);
        // SwitchPart23 and SwitchPart22 are the only boxes outside the stacked layers, and the
        // only ones with texture offsets at u 0. This box covers x 5.3 to 6.3 and y 8 to 12, just
        // past the 5.5 edge of the band below it.
        this.SwitchPart23.func_78790_a(5.3F, 8.0F, 0.0F, 1, 4, 1, 0.0F);
        this.SwitchPart10 = new ModelRenderer(this, 40, 106);
        this.SwitchPart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart10.func_78790_a(-3.5F, 5.0F, -3.5F, 7, 1, 7, 0.0F);
        this.SwitchPart6 = new ModelRenderer(this, 40, 128);
        this.SwitchPart6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart6.func_78790_a(-5.5F, 9.0F, -3.5F, 11, 1, 7, 0.0F);
        this.SwitchPart1 = new ModelRenderer(this, 40, 148);
        this.SwitchPart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart1.func_78790_a(-4.5F, 10.0F, -4.5F, 9, 3, 9, 0.0F);
        this.SwitchPart12 = new ModelRenderer(this, 40, 83);
        this.SwitchPart12.func_78793_a(0.0F, 0.0F, 0.0F);
        // The y 4 layer is a 7 by 7 square (SwitchPart11), an 8 by 5 bar (here) and a 5 by 8 bar
        // (SwitchPart13). Together they form a cross with a square core reaching ±4 along each
        // axis. SwitchPart15, 16 and 17 repeat the same shape at y 2.
        this.SwitchPart12.func_78790_a(-4.0F, 4.0F, -2.5F, 8, 1, 5, 0.0F);
        this.SwitchPart20 = new ModelRenderer(this, 40, 148);
        this.SwitchPart20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart20.func_78790_a(-3.5F, 0.0F, -5.5F, 7, 1, 11, 0.0F);
        this.SwitchPart22 = new ModelRenderer(this, 0, 32);
        this.SwitchPart22.func_78793_a(0.0F, 0.0F, 0.0F);
        // This box covers x 5 to 6, y 7.5 to 12.5 and z -0.5 to 1.5. It sinks 0.5 into the y 6 to
        // 13 bands and surrounds SwitchPart23's z range of 0 to 1.
        this.SwitchPart22.func_78790_a(5.0F, 7.5F, -0.5F, 1, 5, 2, 0.0F);
        this.SwitchPart7 = new ModelRenderer(this, 40, 148);
        this.SwitchPart7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart7.func_78790_a(-3.5F, 6.0F, -5.5F, 7, 3, 11, 0.0F);
        this.SwitchPart17 = new ModelRenderer(this, 40, 83);
        this.SwitchPart17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart17.func_78790_a(-2.5F, 2.0F, -4.0F, 5, 1, 8, 0.0F);
        this.SwitchPart16 = new ModelRenderer(this, 40, 83);
        this.SwitchPart16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart16.func_78790_a(-4.0F, 2.0F, -2.5F, 8, 1, 5, 0.0F);
        this.SwitchPart3 = new ModelRenderer(this, 40, 148);
        this.SwitchPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart3.func_78790_a(-5.5F, 10.0F, -3.5F, 11, 3, 7, 0.0F);
        this.SwitchPart13 = new ModelRenderer(this, 40, 83);
        this.SwitchPart13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart13.func_78790_a(-2.5F, 4.0F, -4.0F, 5, 1, 8, 0.0F);
        this.SwitchPart2 = new ModelRenderer(this, 40, 148);
        this.SwitchPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart2.func_78790_a(-3.5F, 10.0F, -5.5F, 7, 3, 11, 0.0F);
        this.SwitchPart11 = new ModelRenderer(this, 40, 83);
        this.SwitchPart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart11.func_78790_a(-3.5F, 4.0F, -3.5F, 7, 1, 7, 0.0F);
        this.SwitchPart15 = new ModelRenderer(this, 40, 83);
        this.SwitchPart15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart15.func_78790_a(-3.5F, 2.0F, -3.5F, 7, 1, 7, 0.0F);
        this.SwitchPart19 = new ModelRenderer(this, 40, 148);
        this.SwitchPart19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart19.func_78790_a(-4.5F, 0.0F, -4.5F, 9, 1, 9, 0.0F);
        this.SwitchPart14 = new ModelRenderer(this, 40, 106);
        this.SwitchPart14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart14.func_78790_a(-3.5F, 3.0F, -3.5F, 7, 1, 7, 0.0F);
        this.SwitchPart4 = new ModelRenderer(this, 40, 128);
        this.SwitchPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart4.func_78790_a(-3.5F, 9.0F, -5.5F, 7, 1, 11, 0.0F);
        this.SwitchPart21 = new ModelRenderer(this, 40, 148);
        this.SwitchPart21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart21.func_78790_a(-5.5F, 0.0F, -3.5F, 11, 1, 7, 0.0F);
        this.SwitchPart5 = new ModelRenderer(this, 40, 128);
        this.SwitchPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart5.func_78790_a(-4.5F, 9.0F, -4.5F, 9, 1, 9, 0.0F);
        this.SwitchPart8 = new ModelRenderer(this, 40, 148);
        this.SwitchPart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SwitchPart8.func_78790_a(-4.5F, 6.0F, -4.5F, 9, 3, 9, 0.0F);
        // All twenty-three parts are attached here. A part missing from this list would still be
        // built but never drawn, because render only goes through the base.
        this.SwitchBase01.func_78792_a(this.SwitchPart9);
        this.SwitchBase01.func_78792_a(this.SwitchPart18);
        this.SwitchBase01.func_78792_a(this.SwitchPart23);
        this.SwitchBase01.func_78792_a(this.SwitchPart10);
        this.SwitchBase01.func_78792_a(this.SwitchPart6);
        this.SwitchBase01.func_78792_a(this.SwitchPart1);
        this.SwitchBase01.func_78792_a(this.SwitchPart12);
        this.SwitchBase01.func_78792_a(this.SwitchPart20);
        this.SwitchBase01.func_78792_a(this.SwitchPart22);
        this.SwitchBase01.func_78792_a(this.SwitchPart7);
        this.SwitchBase01.func_78792_a(this.SwitchPart17);
        this.SwitchBase01.func_78792_a(this.SwitchPart16);
        this.SwitchBase01.func_78792_a(this.SwitchPart3);
        this.SwitchBase01.func_78792_a(this.SwitchPart13);
        this.SwitchBase01.func_78792_a(this.SwitchPart2);
        this.SwitchBase01.func_78792_a(this.SwitchPart11);
        this.SwitchBase01.func_78792_a(this.SwitchPart15);
        this.SwitchBase01.func_78792_a(this.SwitchPart19);
        this.SwitchBase01.func_78792_a(this.SwitchPart14);
        this.SwitchBase01.func_78792_a(this.SwitchPart4);
        this.SwitchBase01.func_78792_a(this.SwitchPart21);
        this.SwitchBase01.func_78792_a(this.SwitchPart5);
        this.SwitchBase01.func_78792_a(this.SwitchPart8);
    }

    /**
     * Renders the model.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only scale is used; the entity, limb and head arguments are ignored, so the switch
        // renders the same way for any caller.
        this.SwitchBase01.func_78785_a(scale);
    }

    /**
     * Helper to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // The three angles are written as given, with no checks. An angle set this way on
        // SwitchBase01 would also turn every attached layer with it.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
