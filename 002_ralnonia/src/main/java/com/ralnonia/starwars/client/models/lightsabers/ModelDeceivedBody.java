/*
 * Builds a fixed model from 23 textured boxes and draws it. The constructor sets a 200 by 200
 * texture size and creates each part with its texture offset and box. It then adds the other 22
 * parts as children of BodyBase01, the only part with a nonzero pivot, at (0, -33, 0). Because
 * every child pivot is zero, each child box is placed relative to that root pivot. Rendering calls
 * render only on BodyBase01, which draws its children with it, so the children must be attached in
 * the constructor before the first render.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Each field holds one box. The fields are public, so other code can reach a single part, for
 * example to pass it to setRotateAngle.
 */
public class ModelDeceivedBody extends ModelBase {
	
    public ModelRenderer BodyBase01;
    public ModelRenderer BasePart1;
    public ModelRenderer BasePart2;
    public ModelRenderer BasePart3;
    public ModelRenderer BasePart4;
    public ModelRenderer BasePart5;
    public ModelRenderer BasePart8;
    public ModelRenderer BasePart9;
    public ModelRenderer BasePart10;
    public ModelRenderer BasePart11;
    public ModelRenderer BasePart12;
    public ModelRenderer BasePart13;
    public ModelRenderer BasePart14;
    public ModelRenderer BasePart15;
    public ModelRenderer BasePart16;
    public ModelRenderer BasePart17;
    public ModelRenderer BasePart18;
    public ModelRenderer BasePart19;
    public ModelRenderer BasePart20;
    public ModelRenderer BasePart21;
    public ModelRenderer BasePart22;
    public ModelRenderer BasePart23;
    public ModelRenderer BasePart24;

    public ModelDeceivedBody()
    {
        // Texture sheet width and height. A box of size w, h, d unwraps to an area 2*(w+d) wide
        // and d+h tall, starting at its texture offset, and that area has to fit inside 200 by
        // 200.
        this.field_78090_t = 200;
        this.field_78089_u = 200;
        // The box spans x -4..4, y 54..57 and z 4..6 from the parent pivot. With the root pivot at
        // y -33, it ends up at y 21..24 in model space.
        this.BasePart24 = new ModelRenderer(this, 89, 0);
        this.BasePart24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart24.func_78790_a(-4.0F, 54.0F, 4.0F, 8, 3, 2, 0.0F);
        // BasePart12, 4, 9, 10 and 11 all use texture offset 141,18, so they sample overlapping
        // parts of the same region.
        this.BasePart12 = new ModelRenderer(this, 141, 18);
        this.BasePart12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart12.func_78790_a(-4.0F, 0.0F, -1.5F, 8, 2, 4, 0.0F);
        // Root part. Its pivot y of -33 shifts it and all children by 33 units. At a render scale
        // of 0.0625, that is 33/16 = 2.0625 blocks.
        this.BodyBase01 = new ModelRenderer(this, 141, 0);
        this.BodyBase01.func_78793_a(0.0F, -33.0F, 0.0F);
        this.BodyBase01.func_78790_a(-3.5F, 0.0F, -3.0F, 7, 2, 7, 0.0F);
        this.BasePart16 = new ModelRenderer(this, 0, 50);
        this.BasePart16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart16.func_78790_a(-1.5F, 6.5F, -8.5F, 3, 14, 2, 0.0F);
        this.BasePart4 = new ModelRenderer(this, 141, 18);
        this.BasePart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart4.func_78790_a(-3.5F, 28.0F, -3.0F, 7, 2, 7, 0.0F);
        this.BasePart3 = new ModelRenderer(this, 42, 0);
        this.BasePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart3.func_78790_a(-7.0F, 2.0F, -3.0F, 14, 26, 7, 0.0F);
        this.BasePart11 = new ModelRenderer(this, 141, 18);
        this.BasePart11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart11.func_78790_a(-2.0F, 0.0F, -3.5F, 4, 2, 8, 0.0F);
        this.BasePart21 = new ModelRenderer(this, 89, 0);
        this.BasePart21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart21.func_78790_a(-4.0F, 34.0F, 3.9F, 8, 2, 2, 0.0F);
        this.BasePart10 = new ModelRenderer(this, 141, 18);
        this.BasePart10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart10.func_78790_a(-4.0F, 28.0F, -1.5F, 8, 2, 4, 0.0F);
        // Texture check: offset 155,135 with a 7x27x10 box needs 2*(7+10) = 34 by 10+27 = 37,
        // which reaches 189,172 and stays inside the 200 sheet.
        this.BasePart8 = new ModelRenderer(this, 155, 135);
        this.BasePart8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart8.func_78790_a(-3.5F, 30.0F, -4.5F, 7, 27, 10, 0.0F);
        this.BasePart9 = new ModelRenderer(this, 141, 18);
        this.BasePart9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart9.func_78790_a(-2.0F, 28.0F, -3.4F, 4, 2, 8, 0.0F);
        this.BasePart19 = new ModelRenderer(this, 89, 0);
        this.BasePart19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart19.func_78790_a(-4.0F, 47.0F, -5.0F, 8, 3, 2, 0.0F);
        this.BasePart17 = new ModelRenderer(this, 89, 0);
        this.BasePart17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart17.func_78790_a(-4.0F, 34.0F, -4.9F, 8, 2, 2, 0.0F);
        this.BasePart22 = new ModelRenderer(this, 89, 0);
        this.BasePart22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart22.func_78790_a(-4.0F, 40.0F, 4.0F, 8, 3, 2, 0.0F);
        // Texture check: offset 165,55 with an 8x27x8 box needs 32 by 35, which reaches 197,90,
        // the closest of these to the 200 width.
        this.BasePart5 = new ModelRenderer(this, 165, 55);
        this.BasePart5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart5.func_78790_a(-4.0F, 30.0F, -3.5F, 8, 27, 8, 0.0F);
        this.BasePart15 = new ModelRenderer(this, 158, 100);
        this.BasePart15.func_78793_a(0.0F, 0.0F, 0.0F);
        // This box starts at y 29.95, as do BasePart13 and BasePart14. Its top face therefore sits
        // 0.05 units off the y = 30 top of BasePart5 and BasePart8 instead of sharing that plane.
        this.BasePart15.func_78790_a(-5.5F, 29.95F, -3.0F, 11, 27, 7, 0.0F);
        this.BasePart20 = new ModelRenderer(this, 89, 0);
        this.BasePart20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart20.func_78790_a(-4.0F, 54.0F, -5.0F, 8, 3, 2, 0.0F);
        this.BasePart1 = new ModelRenderer(this, 40, 55);
        this.BasePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart1.func_78790_a(-5.5F, 2.0F, -5.0F, 11, 26, 11, 0.0F);
        this.BasePart2 = new ModelRenderer(this, 0, 0);
        this.BasePart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart2.func_78790_a(-3.5F, 2.0F, -6.5F, 7, 26, 14, 0.0F);
        this.BasePart23 = new ModelRenderer(this, 89, 0);
        this.BasePart23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart23.func_78790_a(-4.0F, 47.0F, 4.0F, 8, 3, 2, 0.0F);
        // BasePart13 and BasePart14 share offset 102,156 and differ only in footprint: 7x11
        // against 9x9.
        this.BasePart13 = new ModelRenderer(this, 102, 156);
        this.BasePart13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart13.func_78790_a(-3.5F, 29.95F, -5.0F, 7, 4, 11, 0.0F);
        this.BasePart14 = new ModelRenderer(this, 102, 156);
        this.BasePart14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart14.func_78790_a(-4.5F, 29.95F, -4.0F, 9, 4, 9, 0.0F);
        this.BasePart18 = new ModelRenderer(this, 89, 0);
        this.BasePart18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BasePart18.func_78790_a(-4.0F, 40.0F, -5.0F, 8, 3, 2, 0.0F);
        // Parts are drawn in the order they are attached here. All 22 are direct children of the
        // root, with no deeper nesting, so each one moves only with BodyBase01.
        this.BodyBase01.func_78792_a(this.BasePart24);
        this.BodyBase01.func_78792_a(this.BasePart12);
        this.BodyBase01.func_78792_a(this.BasePart16);
        this.BodyBase01.func_78792_a(this.BasePart4);
        this.BodyBase01.func_78792_a(this.BasePart3);
        this.BodyBase01.func_78792_a(this.BasePart11);
        this.BodyBase01.func_78792_a(this.BasePart21);
        this.BodyBase01.func_78792_a(this.BasePart10);
        this.BodyBase01.func_78792_a(this.BasePart8);
        this.BodyBase01.func_78792_a(this.BasePart9);
        this.BodyBase01.func_78792_a(this.BasePart19);
        this.BodyBase01.func_78792_a(this.BasePart17);
        this.BodyBase01.func_78792_a(this.BasePart22);
        this.BodyBase01.func_78792_a(this.BasePart5);
        this.BodyBase01.func_78792_a(this.BasePart15);
        this.BodyBase01.func_78792_a(this.BasePart20);
        this.BodyBase01.func_78792_a(this.BasePart1);
        this.BodyBase01.func_78792_a(this.BasePart2);
        this.BodyBase01.func_78792_a(this.BasePart23);
        this.BodyBase01.func_78792_a(this.BasePart13);
        this.BodyBase01.func_78792_a(this.BasePart14);
        this.BodyBase01.func_78792_a(this.BasePart18);
    }

    /**
     * Only scale is used. The entity and the other arguments are ignored, so every call draws
     * the same fixed pose.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	// The scale multiplies every pivot and box coordinate. Calling render on the root draws
    	// the root box and then each attached child.
    	this.BodyBase01.func_78785_a(scale);
    }
    
    /**
     * Sets the part's rotation angles in radians about x, y and z. Render applies them around that
     * part's pivot, which for these children is the root pivot.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
