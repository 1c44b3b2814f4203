/*
 * Builds a fixed lightsaber-emitter model from textured boxes on a 200 by 200 texture sheet and
 * draws it as one hierarchy. The constructor creates 34 renderers and gives each a texture offset,
 * a pivot and one box. It tilts two of them with setRotateAngle, then attaches the other 33 as
 * children of EmitterBase01. Rendering calls only the base, so every part is drawn in the base's
 * frame, and the entity and animation arguments have no effect on the pose.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelVaderEmitter extends ModelBase
{
	//fields
	public ModelRenderer EmitterBase01;
	/**
	 * The numbered parts are meant to be drawn through EmitterBase01. Rendering one directly would
	 * place it at its own pivot (0,0,0) rather than offset by the base's pivot.
	 */
	public ModelRenderer EmitterPart1;
	public ModelRenderer EmmiterPart2;
	public ModelRenderer EmmiterPart3;
	public ModelRenderer EmmiterPart4;
	public ModelRenderer EmitterPart5;
	public ModelRenderer EmmiterPart6;
	public ModelRenderer EmmiterPart7;
	public ModelRenderer EmmiterPart8;
	public ModelRenderer EmmiterPart9;
	public ModelRenderer EmmiterPart10;
	public ModelRenderer EmmiterPart11;
	public ModelRenderer EmmiterPart12;
	public ModelRenderer EmmiterPart13;
	public ModelRenderer EmmiterPart14;
	public ModelRenderer EmmiterPart15;
	public ModelRenderer EmmiterPart16;
	public ModelRenderer EmmiterPart17;
	public ModelRenderer EmmiterPart18;
	public ModelRenderer EmmiterPart19;
	public ModelRenderer EmmiterPart20;
	public ModelRenderer EmmiterPart21;
	public ModelRenderer EmmiterPart22;
	public ModelRenderer EmmiterPart23;
	public ModelRenderer EmitterPart24;
	public ModelRenderer EmmiterPart25;
	public ModelRenderer EmmiterPart26;
	public ModelRenderer EmmiterPart27;
	public ModelRenderer EmmiterPart28;
	public ModelRenderer EmmiterPart29;
	public ModelRenderer EmmiterPart30;
	public ModelRenderer EmmiterPart31;
	public ModelRenderer EmmiterPart32;
	public ModelRenderer EmmiterPart33;
	
	public ModelVaderEmitter()
	{
		// The texture size must be set before any ModelRenderer is created, because each renderer
		// copies the model's texture width and height in its constructor. Setting it later would
		// leave the parts using ModelBase's default 64 by 32 sheet.
		field_78090_t = 200;
		field_78089_u = 200;

		// func_78790_a takes the box's minimum corner, then its width, height and depth, then an
		// inflation of 0. Each part has pivot (0,0,0), so once attached its corner is read in the
		// base's frame. For example, EmmiterPart17 spans y -2 to 1 locally, which becomes y 19 to
		// 22 after the base's y-21 pivot.
		EmmiterPart17 = new ModelRenderer(this, 40, 109);
		EmmiterPart17.func_78793_a(0F, 0F, 0F);
		EmmiterPart17.func_78790_a(-3.5F, -2F, -4.9F, 7, 3, 1, 0F);
		EmmiterPart4 = new ModelRenderer(this, 27, 120);
		EmmiterPart4.func_78793_a(0F, 0F, 0F);
		EmmiterPart4.func_78790_a(4.2F, 3F, 3.1F, 2, 2, 2, 0F);
		EmmiterPart11 = new ModelRenderer(this, 40, 109);
		EmmiterPart11.func_78793_a(0F, 0F, 0F);
		// The side ribs come in mirrored pairs, such as this one with EmmiterPart12 at x -4.5, and
		// EmmiterPart15 with EmmiterPart19. Every rib's bottom ends at y 1, the top of the plate
		// layer, while its top climbs as z grows. At z -3.9 a rib spans y -3 to 1, at z 0.1 it
		// spans -6 to 1, and at z 4.1 it spans -9 to 1.
		EmmiterPart11.func_78790_a(3.5F, -9F, 4.1F, 1, 10, 1, 0F);
		EmmiterPart15 = new ModelRenderer(this, 40, 109);
		EmmiterPart15.func_78793_a(0F, 0F, 0F);
		EmmiterPart15.func_78790_a(-5.5F, -6F, 0.1F, 1, 7, 1, 0F);
		EmmiterPart8 = new ModelRenderer(this, 61, 160);
		EmmiterPart8.func_78793_a(0F, 0F, 0F);
		EmmiterPart8.func_78790_a(-3F, -11F, 6F, 6, 12, 1, 0F);
		// The base is the only part with a non-zero pivot. With a render scale of 0.0625, its y of
		// 21 moves the whole emitter 21 × 0.0625 = 1.3125 along y before any box is drawn.
		EmitterBase01 = new ModelRenderer(this, 93, 90);
		EmitterBase01.func_78793_a(0F, 21F, 0F);
		EmitterBase01.func_78790_a(-2.5F, 0F, -2F, 5, 1, 5, 0F);
		EmmiterPart12 = new ModelRenderer(this, 40, 109);
		EmmiterPart12.func_78793_a(0F, 0F, 0F);
		EmmiterPart12.func_78790_a(-4.5F, -9F, 4.1F, 1, 10, 1, 0F);
		EmmiterPart23 = new ModelRenderer(this, 40, 92);
		EmmiterPart23.func_78793_a(0F, 0F, 0F);
		EmmiterPart23.func_78790_a(-1F, -1.5F, 6.5F, 2, 2, 1, 0F);
		// EmitterPart1, EmitterPart5 and EmitterPart24 all fill y 1 to 3 and overlap. Going from
		// one to the next they widen in x (7, 10, 12) and shorten in z (14, 12, 9), giving a
		// stepped plate under the ribs.
		EmitterPart5 = new ModelRenderer(this, 93, 90);
		EmitterPart5.func_78793_a(0F, 0F, 0F);
		EmitterPart5.func_78790_a(-5F, 1F, -5.5F, 10, 2, 12, 0F);
		EmmiterPart16 = new ModelRenderer(this, 40, 109);
		EmmiterPart16.func_78793_a(0F, 0F, 0F);
		EmmiterPart16.func_78790_a(-5.5F, -5F, -0.9F, 1, 6, 1, 0F);
		EmmiterPart20 = new ModelRenderer(this, 40, 109);
		EmmiterPart20.func_78793_a(0F, 0F, 0F);
		EmmiterPart20.func_78790_a(4.5F, -5F, -0.9F, 1, 6, 1, 0F);
		EmitterPart1 = new ModelRenderer(this, 93, 90);
		EmitterPart1.func_78793_a(0F, 0F, 0F);
		EmitterPart1.func_78790_a(-3.5F, 1F, -6.5F, 7, 2, 14, 0F);
		EmmiterPart29 = new ModelRenderer(this, 40, 109);
		EmmiterPart29.func_78793_a(0F, 0F, 0F);
		EmmiterPart29.func_78790_a(-5.5F, -3F, -2.9F, 1, 4, 1, 0F);
		EmmiterPart13 = new ModelRenderer(this, 40, 109);
		EmmiterPart13.func_78793_a(0F, 0F, 0F);
		EmmiterPart13.func_78790_a(-5.5F, -8F, 3.1F, 1, 9, 1, 0F);
		EmmiterPart21 = new ModelRenderer(this, 40, 109);
		EmmiterPart21.func_78793_a(0F, 0F, 0F);
		EmmiterPart21.func_78790_a(4.5F, -4F, -1.9F, 1, 5, 1, 0F);
		EmmiterPart14 = new ModelRenderer(this, 40, 109);
		EmmiterPart14.func_78793_a(0F, 0F, 0F);
		EmmiterPart14.func_78790_a(-5.5F, -7F, 1.1F, 1, 8, 2, 0F);
		EmmiterPart18 = new ModelRenderer(this, 40, 109);
		EmmiterPart18.func_78793_a(0F, 0F, 0F);
		EmmiterPart18.func_78790_a(4.5F, -8F, 3.1F, 1, 9, 1, 0F);
		EmmiterPart27 = new ModelRenderer(this, 27, 120);
		EmmiterPart27.func_78793_a(0F, 0F, 0F);
		EmmiterPart27.func_78790_a(-5.1F, 3F, 4.6F, 3, 2, 2, 0F);
		EmmiterPart30 = new ModelRenderer(this, 40, 109);
		EmmiterPart30.func_78793_a(0F, 0F, 0F);
		EmmiterPart30.func_78790_a(-4.5F, -3F, -3.9F, 1, 4, 1, 0F);
		EmmiterPart22 = new ModelRenderer(this, 27, 120);
		EmmiterPart22.func_78793_a(0F, 0F, 0F);
		EmmiterPart22.func_78790_a(-6.18F, 2.5F, -1.82F, 1, 3, 2, 0F);
		// This rotates the part about the x axis by 0.87266463 radians, which is 50 degrees.
		// Because the pivot is (0,0,0), the box swings around the base's origin rather than around
		// its own centre, so its final place differs from what its corner values alone suggest.
		setRotateAngle(EmmiterPart22, 0.87266463F, 0F, 0F);
		EmmiterPart6 = new ModelRenderer(this, 27, 120);
		EmmiterPart6.func_78793_a(0F, 0F, 0F);
		EmmiterPart6.func_78790_a(5.18F, 2.55F, -1.82F, 1, 3, 2, 0F);
		// This applies the same 50-degree tilt as EmmiterPart22, on the opposite side at x 5.18.
		setRotateAngle(EmmiterPart6, 0.87266463F, 0F, 0F);
		EmmiterPart32 = new ModelRenderer(this, 40, 109);
		EmmiterPart32.func_78793_a(0F, 0F, 0F);
		EmmiterPart32.func_78790_a(4.5F, -3F, -2.9F, 1, 4, 1, 0F);
		EmitterPart24 = new ModelRenderer(this, 93, 90);
		EmitterPart24.func_78793_a(0F, 0F, 0F);
		EmitterPart24.func_78790_a(-6F, 1F, -4F, 12, 2, 9, 0F);
		EmmiterPart19 = new ModelRenderer(this, 40, 109);
		EmmiterPart19.func_78793_a(0F, 0F, 0F);
		EmmiterPart19.func_78790_a(4.5F, -6F, 0.1F, 1, 7, 1, 0F);
		EmmiterPart9 = new ModelRenderer(this, 61, 160);
		EmmiterPart9.func_78793_a(0F, 0F, 0F);
		EmmiterPart9.func_78790_a(2.5F, -10F, 5.1F, 2, 11, 1, 0F);
		EmmiterPart25 = new ModelRenderer(this, 27, 120);
		EmmiterPart25.func_78793_a(0F, 0F, 0F);
		EmmiterPart25.func_78790_a(2.1F, 3F, 4.6F, 3, 2, 2, 0F);
		EmmiterPart10 = new ModelRenderer(this, 61, 160);
		EmmiterPart10.func_78793_a(0F, 0F, 0F);
		EmmiterPart10.func_78790_a(-4.5F, -10F, 5.1F, 2, 11, 1, 0F);
		EmmiterPart31 = new ModelRenderer(this, 40, 109);
		EmmiterPart31.func_78793_a(0F, 0F, 0F);
		EmmiterPart31.func_78790_a(4.5F, -7F, 1.1F, 1, 8, 2, 0F);
		EmmiterPart3 = new ModelRenderer(this, 27, 120);
		EmmiterPart3.func_78793_a(0F, 0F, 0F);
		EmmiterPart3.func_78790_a(-6.2F, 3F, 3.1F, 2, 2, 2, 0F);
		EmmiterPart33 = new ModelRenderer(this, 40, 109);
		EmmiterPart33.func_78793_a(0F, 0F, 0F);
		EmmiterPart33.func_78790_a(3.5F, -3F, -3.9F, 1, 4, 1, 0F);
		EmmiterPart26 = new ModelRenderer(this, 48, 160);
		EmmiterPart26.func_78793_a(0F, 0F, 0F);
		EmmiterPart26.func_78790_a(-3.5F, 3F, 5.5F, 7, 2, 2, 0F);
		EmmiterPart28 = new ModelRenderer(this, 40, 109);
		EmmiterPart28.func_78793_a(0F, 0F, 0F);
		EmmiterPart28.func_78790_a(-5.5F, -4F, -1.9F, 1, 5, 1, 0F);
		EmmiterPart7 = new ModelRenderer(this, 40, 92);
		EmmiterPart7.func_78793_a(0F, 0F, 0F);
		EmmiterPart7.func_78790_a(-1F, 3.6F, 7.5F, 2, 2, 1, 0F);
		// EmmiterPart2 hangs lowest, from y 5 to 19, which becomes y 24 to 40 once the base's
		// pivot is added.
		EmmiterPart2 = new ModelRenderer(this, 53, 152);
		EmmiterPart2.func_78793_a(0F, 0F, 0F);
		EmmiterPart2.func_78790_a(-1.5F, 5F, 6.5F, 3, 14, 1, 0F);
		
		        // Children are drawn after the base's own box, in the order added, with the base's
		        // translation and rotation applied. A part left out of this list is never drawn,
		        // because rendering only goes through the base.
		        EmitterBase01.func_78792_a(EmmiterPart17);
        EmitterBase01.func_78792_a(EmmiterPart4);
        EmitterBase01.func_78792_a(EmmiterPart11);
        EmitterBase01.func_78792_a(EmmiterPart15);
        EmitterBase01.func_78792_a(EmmiterPart8);
        EmitterBase01.func_78792_a(EmmiterPart12);
        EmitterBase01.func_78792_a(EmmiterPart23);
        EmitterBase01.func_78792_a(EmitterPart5);
        EmitterBase01.func_78792_a(EmmiterPart16);
        EmitterBase01.func_78792_a(EmmiterPart20);
        EmitterBase01.func_78792_a(EmitterPart1);
        EmitterBase01.func_78792_a(EmmiterPart29);
        EmitterBase01.func_78792_a(EmmiterPart13);
        EmitterBase01.func_78792_a(EmmiterPart21);
        EmitterBase01.func_78792_a(EmmiterPart14);
        EmitterBase01.func_78792_a(EmmiterPart18);
        EmitterBase01.func_78792_a(EmmiterPart27);
        EmitterBase01.func_78792_a(EmmiterPart30);
        EmitterBase01.func_78792_a(EmmiterPart22);
        EmitterBase01.func_78792_a(EmmiterPart6);
        EmitterBase01.func_78792_a(EmmiterPart32);
        EmitterBase01.func_78792_a(EmitterPart24);
        EmitterBase01.func_78792_a(EmmiterPart19);
        EmitterBase01.func_78792_a(EmmiterPart9);
        EmitterBase01.func_78792_a(EmmiterPart25);
        EmitterBase01.func_78792_a(EmmiterPart10);
        EmitterBase01.func_78792_a(EmmiterPart31);
        EmitterBase01.func_78792_a(EmmiterPart3);
        EmitterBase01.func_78792_a(EmmiterPart33);
        EmitterBase01.func_78792_a(EmmiterPart26);
        EmitterBase01.func_78792_a(EmmiterPart28);
        EmitterBase01.func_78792_a(EmmiterPart7);
        EmitterBase01.func_78792_a(EmmiterPart2);
	}
	
	/**
	 * func_78785_a on the base builds the display list on its first call and then draws the base
	 * and all 33 children at the given scale.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale)
	{
		// Only the scale is used; the entity and the other floats do not affect the pose here.
		EmitterBase01.func_78785_a(scale);
	}
	
	/**
	 * This writes radian angles about x, y and z straight into the renderer. They take effect on
	 * the next render, where any non-zero angle rotates the part about its pivot.
	 */
	public void setRotateAngle(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
}
