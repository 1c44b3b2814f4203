/*
 * Builds a fixed pile of blocks: nineteen GrubblePart pieces are each given a box through
 * func_78790_a and all hung under the tiny GrubbleMain. func_78088_a then draws the whole pile
 * with one call on that root. Every piece keeps the offsets set in the constructor, and
 * setRotateAngle is the only member here that changes a part afterwards.
 */
package com.ralnonia.legends.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelRubble extends ModelBase {
    /**
     * Root of the pile and the only part drawn directly. Its own box is a 1x1x1 cube from -0.5 to
     * 0.5, which lies wholly inside GrubblePart1's cube from -4 to 4, so it is hidden.
     */
    public ModelRenderer GrubbleMain;
    /**
     * The pieces are numbered here but created and attached below in a different order. That order
     * only sets the sequence in which children are added, not where each piece sits.
     */
    public ModelRenderer GrubblePart1;
    public ModelRenderer GrubblePart2;
    public ModelRenderer GrubblePart3;
    public ModelRenderer GrubblePart4;
    public ModelRenderer GrubblePart5;
    public ModelRenderer GrubblePart6;
    public ModelRenderer GrubblePart7;
    public ModelRenderer GrubblePart8;
    public ModelRenderer GrubblePart9;
    public ModelRenderer GrubblePart10;
    public ModelRenderer GrubblePart11;
    public ModelRenderer GrubblePart12;
    public ModelRenderer GrubblePart13;
    public ModelRenderer GrubblePart14;
    public ModelRenderer GrubblePart15;
    public ModelRenderer GrubblePart16;
    public ModelRenderer GrubblePart17;
    public ModelRenderer GrubblePart18;
    public ModelRenderer GrubblePart19;

    public ModelRubble()
    {
        // Texture size is assigned before any piece is built, so it is already in place when each
        // ModelRenderer below is created with this model.
        field_78090_t = 150;
        field_78089_u = 100;

        // Every piece, like GrubbleMain, has its pivot at 0,0,0, so box offsets read directly as
        // positions around the pile's centre. For example, Parts 7, 6, 8 and 9 share x -12 and y
        // -4 and start at z -18, -10, -2 and 6. With depth 8 they butt into one row from z -18 to
        // 14.
        GrubblePart7 = new ModelRenderer(this, 58, 0);
        GrubblePart7.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart7.func_78790_a(-12.0F, -4.0F, -18.0F, 8, 8, 8, 0.0F);
        GrubblePart1 = new ModelRenderer(this, 0, 0);
        GrubblePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart1.func_78790_a(-4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F);
        GrubblePart2 = new ModelRenderer(this, 0, 16);
        GrubblePart2.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart2.func_78790_a(-4.0F, -4.0F, 4.0F, 8, 8, 8, 0.0F);
        GrubblePart12 = new ModelRenderer(this, 0, 16);
        GrubblePart12.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart12.func_78790_a(-6.0F, 4.0F, -3.0F, 8, 8, 8, 0.0F);
        GrubblePart8 = new ModelRenderer(this, 0, 0);
        GrubblePart8.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart8.func_78790_a(-12.0F, -4.0F, -2.0F, 8, 8, 8, 0.0F);
        GrubblePart3 = new ModelRenderer(this, 0, 0);
        GrubblePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart3.func_78790_a(4.0F, -4.0F, 2.0F, 8, 8, 8, 0.0F);
        GrubblePart18 = new ModelRenderer(this, 0, 16);
        GrubblePart18.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart18.func_78790_a(2.0F, 12.0F, 4.0F, 8, 8, 8, 0.0F);
        GrubblePart17 = new ModelRenderer(this, 50, 0);
        GrubblePart17.func_78793_a(0.0F, 0.0F, 0.0F);
        // GrubblePart17 is the only piece with depth 16, so starting at z -11.9 it ends at 4.1.
        // The fractional offsets here and in GrubblePart19 put both slightly off the 8-unit grid
        // the other pieces follow.
        GrubblePart17.func_78790_a(-11.0F, 2.0F, -11.9F, 8, 8, 16, 0.0F);
        GrubblePart9 = new ModelRenderer(this, 58, 0);
        GrubblePart9.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart9.func_78790_a(-12.0F, -4.0F, 6.0F, 8, 8, 8, 0.0F);
        GrubblePart16 = new ModelRenderer(this, 58, 0);
        GrubblePart16.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart16.func_78790_a(2.0F, 4.0F, 4.0F, 8, 8, 8, 0.0F);
        GrubblePart19 = new ModelRenderer(this, 0, 16);
        GrubblePart19.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart19.func_78790_a(-11.0F, 10.0F, -11.9F, 8, 8, 8, 0.0F);
        GrubblePart5 = new ModelRenderer(this, 58, 0);
        GrubblePart5.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart5.func_78790_a(4.0F, -4.0F, -6.0F, 8, 8, 8, 0.0F);
        GrubblePart15 = new ModelRenderer(this, 0, 16);
        GrubblePart15.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart15.func_78790_a(2.0F, 4.0F, -4.0F, 8, 8, 8, 0.0F);
        GrubblePart10 = new ModelRenderer(this, 0, 0);
        GrubblePart10.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart10.func_78790_a(4.0F, -4.0F, 10.0F, 8, 8, 8, 0.0F);
        GrubbleMain = new ModelRenderer(this, 0, 0);
        GrubbleMain.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubbleMain.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        GrubblePart6 = new ModelRenderer(this, 0, 16);
        GrubblePart6.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart6.func_78790_a(-12.0F, -4.0F, -10.0F, 8, 8, 8, 0.0F);
        GrubblePart11 = new ModelRenderer(this, 58, 0);
        GrubblePart11.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart11.func_78790_a(-6.0F, 4.0F, -11.0F, 8, 8, 8, 0.0F);
        GrubblePart14 = new ModelRenderer(this, 0, 0);
        GrubblePart14.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart14.func_78790_a(-4.0F, -4.0F, 12.0F, 8, 8, 8, 0.0F);
        GrubblePart4 = new ModelRenderer(this, 0, 0);
        GrubblePart4.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart4.func_78790_a(-4.0F, -4.0F, -12.0F, 8, 8, 8, 0.0F);
        GrubblePart13 = new ModelRenderer(this, 0, 0);
        GrubblePart13.func_78793_a(0.0F, 0.0F, 0.0F);
        GrubblePart13.func_78790_a(-6.0F, 4.0F, 5.0F, 8, 8, 8, 0.0F);
        // Every piece must be attached here to be seen. func_78088_a renders only GrubbleMain, so
        // a piece built but left out of this list would never be drawn.
        GrubbleMain.func_78792_a(GrubblePart7);
        GrubbleMain.func_78792_a(GrubblePart1);
        GrubbleMain.func_78792_a(GrubblePart2);
        GrubbleMain.func_78792_a(GrubblePart12);
        GrubbleMain.func_78792_a(GrubblePart8);
        GrubbleMain.func_78792_a(GrubblePart3);
        GrubbleMain.func_78792_a(GrubblePart18);
        GrubbleMain.func_78792_a(GrubblePart17);
        GrubbleMain.func_78792_a(GrubblePart9);
        GrubbleMain.func_78792_a(GrubblePart16);
        GrubbleMain.func_78792_a(GrubblePart19);
        GrubbleMain.func_78792_a(GrubblePart5);
        GrubbleMain.func_78792_a(GrubblePart15);
        GrubbleMain.func_78792_a(GrubblePart10);
        GrubbleMain.func_78792_a(GrubblePart6);
        GrubbleMain.func_78792_a(GrubblePart11);
        GrubbleMain.func_78792_a(GrubblePart14);
        GrubbleMain.func_78792_a(GrubblePart4);
        GrubbleMain.func_78792_a(GrubblePart13);
    }

    /**
     * Ignores the entity and all motion arguments, so the pile looks the same whatever the entity
     * is doing.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                       float netHeadYaw, float headPitch, float scale)
    {
        // The children are drawn through the core. scale is the per-unit scale handed in by the
        // renderer.
        GrubbleMain.func_78785_a(scale);
    }

    /**
     * Writes x, y and z straight into the three fields of the given part, with no clamping or
     * conversion, replacing their previous values.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


}
