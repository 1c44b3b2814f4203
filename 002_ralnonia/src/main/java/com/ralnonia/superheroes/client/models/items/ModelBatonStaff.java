/*
 * Builds a fixed staff model of twelve boxes. StaffBase is the root, and the other eleven parts
 * hang directly under it, each with pivot (0,0,0) and no rotation, so every box sits in
 * StaffBase's frame. Drawing goes through StaffBase alone, by way of either func_78088_a or
 * render.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBatonStaff extends ModelBase
{
	public ModelRenderer StaffBase;
	public ModelRenderer Staff1;
	public ModelRenderer Staff2;
	public ModelRenderer Staff3;
	public ModelRenderer Staff4;
	public ModelRenderer Staff5;
	public ModelRenderer Staff6;
	public ModelRenderer Staff7;
	public ModelRenderer Staff8;
	public ModelRenderer Staff9;
	public ModelRenderer Staff10;
	public ModelRenderer Staff11;

	public ModelBatonStaff()
	{
		field_78090_t = 150;
		field_78089_u = 100;

		// Four overlapping 1x16x1 shafts (Staff1-4) cover y -24..-8 above the base, each shifted
		// 0.25 off centre along x or z, so together they span x and z from -0.75 to 0.75;
		// Staff7-10 repeat this pattern for y 8..24.
		Staff4 = new ModelRenderer(this, 0, 0);
		Staff4.func_78793_a(0F, 0F, 0F);
		Staff4.func_78790_a(-0.75F, -24F, -0.5F, 1, 16, 1, 0F);

		Staff8 = new ModelRenderer(this, 34, 0);
		Staff8.func_78793_a(0F, 0F, 0F);
		Staff8.func_78790_a(-0.25F, 8F, -0.5F, 1, 16, 1, 0F);

		Staff9 = new ModelRenderer(this, 29, 0);
		Staff9.func_78793_a(0F, 0F, 0F);
		Staff9.func_78790_a(-0.5F, 8F, -0.25F, 1, 16, 1, 0F);

		Staff7 = new ModelRenderer(this, 33, 0);
		Staff7.func_78793_a(0F, 0F, 0F);
		Staff7.func_78790_a(-0.75F, 8F, -0.5F, 1, 16, 1, 0F);

		Staff3 = new ModelRenderer(this, 0, 0);
		Staff3.func_78793_a(0F, 0F, 0F);
		Staff3.func_78790_a(-0.25F, -24F, -0.5F, 1, 16, 1, 0F);

		Staff5 = new ModelRenderer(this, 0, 0);
		Staff5.func_78793_a(0F, 0F, 0F);
		Staff5.func_78790_a(-0.5F, -30F, -0.5F, 1, 6, 1, 0F);

		Staff11 = new ModelRenderer(this, 30, 0);
		Staff11.func_78793_a(0F, 0F, 0F);
		Staff11.func_78790_a(-0.5F, 24F, -0.5F, 1, 6, 1, 0F);

		Staff1 = new ModelRenderer(this, 0, 0);
		Staff1.func_78793_a(0F, 0F, 0F);
		Staff1.func_78790_a(-0.5F, -24F, -0.75F, 1, 16, 1, 0F);

		Staff10 = new ModelRenderer(this, 33, 0);
		Staff10.func_78793_a(0F, 0F, 0F);
		Staff10.func_78790_a(-0.5F, 8F, -0.75F, 1, 16, 1, 0F);

		// The root's pivot is (0,-10,0) and its 2x8x2 box covers y -8..0; Staff6 mirrors it over y
		// 0..8, and with the end caps Staff5 (-30..-24) and Staff11 (24..30) the staff spans y
		// -30..30 about the pivot, which is -40..20 in model units before scale.
		StaffBase = new ModelRenderer(this, 0, 0);
		StaffBase.func_78793_a(0F, -10F, 0F);
		StaffBase.func_78790_a(-1F, -8F, -1F, 2, 8, 2, 0F);

		Staff2 = new ModelRenderer(this, 0, 0);
		Staff2.func_78793_a(0F, 0F, 0F);
		Staff2.func_78790_a(-0.5F, -24F, -0.25F, 1, 16, 1, 0F);

		Staff6 = new ModelRenderer(this, 30, 0);
		Staff6.func_78793_a(0F, 0F, 0F);
		Staff6.func_78790_a(-1F, 0F, -1F, 2, 8, 2, 0F);

		// Runs after all parts exist, since each call passes a field set above; each of the eleven
		// parts is linked once to StaffBase, the only part drawn directly.
		StaffBase.func_78792_a(this.Staff4);
		StaffBase.func_78792_a(this.Staff8);
		StaffBase.func_78792_a(this.Staff9);
		StaffBase.func_78792_a(this.Staff7);
		StaffBase.func_78792_a(this.Staff3);
		StaffBase.func_78792_a(this.Staff5);
		StaffBase.func_78792_a(this.Staff11);
		StaffBase.func_78792_a(this.Staff1);
		StaffBase.func_78792_a(this.Staff10);
		StaffBase.func_78792_a(this.Staff2);
		StaffBase.func_78792_a(this.Staff6);
	}

	/**
	 * The entity and animation arguments are ignored, and only scale reaches StaffBase.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.StaffBase.func_78785_a(scale);
	}

	/**
	 * Copies x, y and z into the part's three angle fields, replacing any previous values.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Same drawing as func_78088_a without the entity and animation arguments.
	 */
	public void render(float scale)
	{
		StaffBase.func_78785_a(scale);
	}

}
