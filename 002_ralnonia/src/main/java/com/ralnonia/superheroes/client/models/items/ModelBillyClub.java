/*
 * Builds a fixed club model of thirteen boxes in a single level. BatonBase is the root at the
 * origin with no rotation, and the twelve other parts attach directly to it with zero pivots. Only
 * BatonBase is rendered, by func_78088_a or render, and it carries its children, so every box sits
 * in model space exactly as given, times scale.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelBillyClub extends ModelBase
{
	public ModelRenderer BatonBase;
	public ModelRenderer BatonBottom1;
	public ModelRenderer BatonBottom2;
	public ModelRenderer BatonBottom3;
	public ModelRenderer BatonBottom4;
	public ModelRenderer BatonBottom5;
	public ModelRenderer BatonBottom6;
	public ModelRenderer BatonBottom7;
	public ModelRenderer BatonBottom8;
	public ModelRenderer BatonMiddle1;
	public ModelRenderer BatonMiddle2;
	public ModelRenderer BatonMiddle3;
	public ModelRenderer BatonMiddle4;

	public ModelBillyClub()
	{
		// Texture size 100 by 100; every offset used, the farthest being (20,18), leaves room for
		// its box's unwrapped area.
		field_78090_t = 100;
		field_78089_u = 100;

		// Three bands: BatonMiddle1-4 cover y -2..0, BatonBase with BatonBottom1-4 cover y 0..10,
		// and BatonBottom5-8 cover y 10..12, so the club spans y -2..12. Within a band the four
		// copies are shifted along x or z, e.g. BatonMiddle3 at -0.8 and BatonMiddle2 at -0.2 give
		// x -0.8..0.8, wider than the shaft's -0.7..0.7.
		BatonMiddle1 = new ModelRenderer(this, 9, 35);
		BatonMiddle1.func_78793_a(0F, 0F, 0F);
		BatonMiddle1.func_78790_a(-0.5F, -2F, -0.8F, 1, 2, 1, 0F);

		BatonBottom8 = new ModelRenderer(this, 0, 35);
		BatonBottom8.func_78793_a(0F, 0F, 0F);
		BatonBottom8.func_78790_a(-0.5F, 10F, -0.2F, 1, 2, 1, 0F);

		// The four shaft copies use texture offsets (0,18), (7,18), (14,18) and (20,18); a 1x10x1
		// box unwraps to 2*(1+1)=4 columns by 1+10=11 rows, so these areas do not overlap, while
		// the eight short pieces share (0,35) or (9,35).
		BatonBottom1 = new ModelRenderer(this, 7, 18);
		BatonBottom1.func_78793_a(0F, 0F, 0F);
		BatonBottom1.func_78790_a(-0.3F, 0F, -0.5F, 1, 10, 1, 0F);

		BatonMiddle3 = new ModelRenderer(this, 9, 35);
		BatonMiddle3.func_78793_a(0F, 0F, 0F);
		BatonMiddle3.func_78790_a(-0.8F, -2F, -0.5F, 1, 2, 1, 0F);

		BatonBottom5 = new ModelRenderer(this, 0, 35);
		BatonBottom5.func_78793_a(0F, 0F, 0F);
		BatonBottom5.func_78790_a(-0.5F, 10F, -0.8F, 1, 2, 1, 0F);

		BatonBottom2 = new ModelRenderer(this, 0, 18);
		BatonBottom2.func_78793_a(0F, 0F, 0F);
		BatonBottom2.func_78790_a(-0.5F, 0F, -0.7F, 1, 10, 1, 0F);

		BatonMiddle2 = new ModelRenderer(this, 9, 35);
		BatonMiddle2.func_78793_a(0F, 0F, 0F);
		BatonMiddle2.func_78790_a(-0.2F, -2F, -0.5F, 1, 2, 1, 0F);

		BatonBottom7 = new ModelRenderer(this, 0, 35);
		BatonBottom7.func_78793_a(0F, 0F, 0F);
		BatonBottom7.func_78790_a(-0.8F, 10F, -0.5F, 1, 2, 1, 0F);

		BatonBottom3 = new ModelRenderer(this, 20, 18);
		BatonBottom3.func_78793_a(0F, 0F, 0F);
		BatonBottom3.func_78790_a(-0.5F, 0F, -0.3F, 1, 10, 1, 0F);

		BatonBase = new ModelRenderer(this, 0, 0);
		BatonBase.func_78793_a(0F, 0F, 0F);
		BatonBase.func_78790_a(-0.5F, 0F, -0.5F, 1, 10, 1, 0F);

		BatonMiddle4 = new ModelRenderer(this, 9, 35);
		BatonMiddle4.func_78793_a(0F, 0F, 0F);
		BatonMiddle4.func_78790_a(-0.5F, -2F, -0.2F, 1, 2, 1, 0F);

		BatonBottom4 = new ModelRenderer(this, 14, 18);
		BatonBottom4.func_78793_a(0F, 0F, 0F);
		BatonBottom4.func_78790_a(-0.7F, 0F, -0.5F, 1, 10, 1, 0F);

		BatonBottom6 = new ModelRenderer(this, 0, 35);
		BatonBottom6.func_78793_a(0F, 0F, 0F);
		BatonBottom6.func_78790_a(-0.2F, 10F, -0.5F, 1, 2, 1, 0F);

		// Linking follows all creations, since each call passes a field set above; each of the
		// twelve parts is linked once.
		BatonBase.func_78792_a(this.BatonMiddle1);
		BatonBase.func_78792_a(this.BatonBottom8);
		BatonBase.func_78792_a(this.BatonBottom1);
		BatonBase.func_78792_a(this.BatonMiddle3);
		BatonBase.func_78792_a(this.BatonBottom5);
		BatonBase.func_78792_a(this.BatonBottom2);
		BatonBase.func_78792_a(this.BatonMiddle2);
		BatonBase.func_78792_a(this.BatonBottom7);
		BatonBase.func_78792_a(this.BatonBottom3);
		BatonBase.func_78792_a(this.BatonMiddle4);
		BatonBase.func_78792_a(this.BatonBottom4);
		BatonBase.func_78792_a(this.BatonBottom6);
	}

	/**
	 * The entity and animation arguments are ignored, and only scale is passed to
	 * BatonBase.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		this.BatonBase.func_78785_a(scale);
	}

	/**
	 * Stores x, y and z in the part's three angle fields, replacing earlier values.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Same drawing as func_78088_a, without the entity and animation arguments.
	 */
	public void render(float scale)
	{
		BatonBase.func_78785_a(scale);
	}

}
