/*
 * Builds a fixed model of twenty-two boxes: one base box and twenty-one child boxes, drawn
 * together as one unit. The constructor creates each box and places it using a rotation point and
 * a corner offset. It tilts three of the boxes and then attaches every child to the base, so the
 * children inherit the base's position. Rendering draws only the base, and the attached children
 * are drawn through it.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOpressEmitter extends ModelBase {
	
	/**
	 * Root of the part tree. It is the only renderer drawn directly, and its rotation point moves
	 * the whole emitter.
	 */
	public ModelRenderer EmitterBase01;
	public ModelRenderer EmitterPart1;
	public ModelRenderer EmitterPart2;
	public ModelRenderer EmitterPart3;
	public ModelRenderer EmitterPart4;
	public ModelRenderer EmitterPart5;
	public ModelRenderer EmitterPart6;
	public ModelRenderer EmitterPart7;
	public ModelRenderer EmitterPart8;
	public ModelRenderer EmitterPart9;
	public ModelRenderer EmitterPart10;
	public ModelRenderer EmitterPart11;
	public ModelRenderer EmitterPart12;
	public ModelRenderer EmitterPart13;
	public ModelRenderer EmitterPart14;
	public ModelRenderer EmitterPart15;
	public ModelRenderer EmitterPart16;
	public ModelRenderer EmitterPart17;
	public ModelRenderer EmitterPart18;
	public ModelRenderer EmitterPart19;
	public ModelRenderer EmitterPart21;
	public ModelRenderer EmitterPart22;

	public ModelOpressEmitter()
	{
		// Each ModelRenderer copies the model's texture size when it is constructed, so this 200
		// by 200 sheet size must be set before any renderer below is built.
		this.field_78090_t = 200;
		this.field_78089_u = 200;
		this.EmitterPart11 = new ModelRenderer(this, 93, 90);
		this.EmitterPart11.func_78793_a(0.0F, 0.0F, 0.0F);
		// Children keep rotation point 0,0,0, so after attachment their corners are measured from
		// the base's pivot. This box spans x -2.5 to 2.5 and y -10 to -9 relative to it.
		this.EmitterPart11.func_78790_a(-2.5F, -10.0F, 3.5F, 5, 1, 1, 0.0F);
		this.EmitterPart5 = new ModelRenderer(this, 93, 90);
		this.EmitterPart5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart5.func_78790_a(-2.0F, -5.0F, -5.0F, 4, 9, 1, 0.0F);
		this.EmitterPart4 = new ModelRenderer(this, 93, 90);
		this.EmitterPart4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart4.func_78790_a(3.5F, -6.0F, -3.5F, 1, 10, 7, 0.0F);
		this.EmitterPart15 = new ModelRenderer(this, 93, 90);
		this.EmitterPart15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart15.func_78790_a(-0.5F, -12.6F, 0.45F, 1, 5, 2, 0.0F);
		// -0.43633232 radians is -25 degrees about X. The pivot is 0,0,0, so the box swings around
		// the base's pivot rather than its own centre.
		this.setRotateAngle(EmitterPart15, -0.43633232F, 0.0F, 0.0F);
		this.EmitterPart13 = new ModelRenderer(this, 93, 90);
		this.EmitterPart13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart13.func_78790_a(-1.5F, -4.5F, 4.3F, 3, 5, 1, 0.0F);
		this.EmitterBase01 = new ModelRenderer(this, 93, 90);
		// The pivot is 19 units down, and the box is 5 high, so the base spans y 19 to 24 in model
		// space.
		this.EmitterBase01.func_78793_a(0.0F, 19.0F, 0.0F);
		this.EmitterBase01.func_78790_a(-3.5F, 0.0F, -3.5F, 7, 5, 7, 0.0F);
		this.EmitterPart2 = new ModelRenderer(this, 93, 90);
		this.EmitterPart2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart2.func_78790_a(-4.5F, -6.0F, -3.5F, 1, 10, 7, 0.0F);
		this.EmitterPart18 = new ModelRenderer(this, 93, 90);
		this.EmitterPart18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart18.func_78790_a(-0.5F, -12.7F, 6.85F, 1, 1, 1, 0.0F);
		this.EmitterPart12 = new ModelRenderer(this, 93, 90);
		this.EmitterPart12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart12.func_78790_a(-1.5F, -11.0F, 3.5F, 3, 1, 1, 0.0F);
		this.EmitterPart19 = new ModelRenderer(this, 93, 90);
		this.EmitterPart19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart19.func_78790_a(-0.5F, -14.1F, -0.1F, 1, 1, 1, 0.0F);
		// -0.5235988 radians is -30 degrees about X.
		this.setRotateAngle(EmitterPart19, -0.5235988F, 0.0F, 0.0F);
		this.EmitterPart9 = new ModelRenderer(this, 93, 90);
		this.EmitterPart9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart9.func_78790_a(3.5F, -7.0F, -1.5F, 1, 1, 2, 0.0F);
		this.EmitterPart10 = new ModelRenderer(this, 93, 90);
		this.EmitterPart10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart10.func_78790_a(-4.5F, -7.0F, -1.5F, 1, 1, 2, 0.0F);
		this.EmitterPart14 = new ModelRenderer(this, 93, 90);
		this.EmitterPart14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart14.func_78790_a(-1.0F, -9.0F, 4.55F, 2, 6, 1, 0.0F);
		this.EmitterPart3 = new ModelRenderer(this, 93, 90);
		this.EmitterPart3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart3.func_78790_a(-3.0F, -2.0F, 4.0F, 6, 5, 1, 0.0F);
		this.EmitterPart16 = new ModelRenderer(this, 93, 90);
		this.EmitterPart16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart16.func_78790_a(-0.5F, -11.4F, 5.55F, 1, 1, 2, 0.0F);
		this.EmitterPart22 = new ModelRenderer(this, 93, 90);
		this.EmitterPart22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart22.func_78790_a(-3.5F, -5.5F, -4.0F, 7, 10, 1, 0.0F);
		this.EmitterPart17 = new ModelRenderer(this, 93, 90);
		this.EmitterPart17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart17.func_78790_a(-0.5F, -14.7F, 6.85F, 1, 2, 1, 0.0F);
		this.EmitterPart21 = new ModelRenderer(this, 93, 90);
		this.EmitterPart21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart21.func_78790_a(-0.5F, -16.0F, 8.2F, 1, 3, 1, 0.0F);
		// 0.08726646 radians is +5 degrees about X, which leans this piece opposite to the two
		// negative tilts.
		this.setRotateAngle(EmitterPart21, 0.08726646F, 0.0F, 0.0F);
		this.EmitterPart1 = new ModelRenderer(this, 93, 90);
		this.EmitterPart1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Relative y 4 to 5 puts this 9 by 9 plate at absolute y 23 to 24, the base's bottom face.
		// It overhangs by one unit per side: x -4.5 to 4.5 against -3.5 to 3.5.
		this.EmitterPart1.func_78790_a(-4.5F, 4.0F, -4.5F, 9, 1, 9, 0.0F);
		this.EmitterPart8 = new ModelRenderer(this, 93, 90);
		this.EmitterPart8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart8.func_78790_a(3.5F, -8.0F, 0.5F, 1, 2, 3, 0.0F);
		this.EmitterPart7 = new ModelRenderer(this, 93, 90);
		this.EmitterPart7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart7.func_78790_a(-3.5F, -9.0F, 3.5F, 7, 13, 1, 0.0F);
		this.EmitterPart6 = new ModelRenderer(this, 93, 90);
		this.EmitterPart6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterPart6.func_78790_a(-4.5F, -8.0F, 0.5F, 1, 2, 3, 0.0F);
		// Each attached part renders with the base and follows its translation and rotation. A
		// part not attached here would never be drawn.
		this.EmitterBase01.func_78792_a(this.EmitterPart11);
		this.EmitterBase01.func_78792_a(this.EmitterPart5);
		this.EmitterBase01.func_78792_a(this.EmitterPart4);
		this.EmitterBase01.func_78792_a(this.EmitterPart15);
		this.EmitterBase01.func_78792_a(this.EmitterPart13);
		this.EmitterBase01.func_78792_a(this.EmitterPart2);
		this.EmitterBase01.func_78792_a(this.EmitterPart18);
		this.EmitterBase01.func_78792_a(this.EmitterPart12);
		this.EmitterBase01.func_78792_a(this.EmitterPart19);
		this.EmitterBase01.func_78792_a(this.EmitterPart9);
		this.EmitterBase01.func_78792_a(this.EmitterPart10);
		this.EmitterBase01.func_78792_a(this.EmitterPart14);
		this.EmitterBase01.func_78792_a(this.EmitterPart3);
		this.EmitterBase01.func_78792_a(this.EmitterPart16);
		this.EmitterBase01.func_78792_a(this.EmitterPart22);
		this.EmitterBase01.func_78792_a(this.EmitterPart17);
		this.EmitterBase01.func_78792_a(this.EmitterPart21);
		this.EmitterBase01.func_78792_a(this.EmitterPart1);
		this.EmitterBase01.func_78792_a(this.EmitterPart8);
		this.EmitterBase01.func_78792_a(this.EmitterPart7);
		this.EmitterBase01.func_78792_a(this.EmitterPart6);
	}
	
	@Override
	public void func_78088_a(Entity entity ,float p1 , float p2, float p3 , float p4, float p5 , float scale)
	{
		// Only scale is read; the entity and the five floats have no effect on the drawing.
		this.EmitterBase01.func_78785_a(scale);
	}
	
	/**
	 * Stores the X, Y and Z angles in radians. They are applied about the renderer's rotation
	 * point when it renders.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer , float x , float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
