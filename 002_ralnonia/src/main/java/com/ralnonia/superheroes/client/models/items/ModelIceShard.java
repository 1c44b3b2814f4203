/*
 * Builds a small fixed model around one central box, shape1, with the other 13 boxes attached to
 * it as children, and draws it at a given scale. The core is a stack of boxes along z that narrows
 * toward each end, and flat zero-width sheets are set around it at angles. Because every other
 * part hangs off shape1, drawing or turning shape1 carries all of them. Each part gets its pivot,
 * box and angles before being attached at the end of the constructor.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelIceShard extends ModelBase {
	public ModelRenderer shape1;
	public ModelRenderer shape2;
	public ModelRenderer shape3;
	public ModelRenderer shape4;
	public ModelRenderer shape5;
	public ModelRenderer shape7;
	public ModelRenderer shape8;
	public ModelRenderer shape9;
	public ModelRenderer shape10;
	public ModelRenderer shape11;
	public ModelRenderer shape12;
	public ModelRenderer shape13;
	public ModelRenderer shape14;
	public ModelRenderer shape15;

	public ModelIceShard() {
		// 32 by 32 texture sheet; several parts share the offsets (0, 0), (0, 7) or (0, 12) and so
		// repeat the same texture region.
		this.field_78090_t = 32;
		this.field_78089_u = 32;
		this.shape4 = new ModelRenderer(this, 0, 0);
		this.shape4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shape4.func_78790_a(-0.5F, -0.5F, -13.0F, 1, 1, 4, 0.0F);
		this.shape15 = new ModelRenderer(this, 0, 7);
		this.shape15.func_78793_a(-1.6F, 0.2F, 1.1F);
		// A width of 0 makes a flat 2 by 7 sheet in the y-z plane; once attached, its pivot (-1.6,
		// 0.2, 1.1) is measured from shape1's pivot, which sits at the origin.
		this.shape15.func_78790_a(0.0F, 0.0F, -0.9F, 0, 2, 7, 0.0F);
		// -2.003289 rad (about -115 degrees) about z swings the sheet around the core's long axis;
		// the small x and y angles tip it slightly.
		this.setRotateAngle(shape15, 0.27314404F, 0.045553092F, -2.003289F);
		this.shape1 = new ModelRenderer(this, 0, 0);
		this.shape1.func_78793_a(0.0F, 0.0F, 0.0F);
		// The 3 by 3 by 9 centre spans z -4.5 to 4.5; shape2 and shape3 extend it to z -9 and 9 at
		// 2 by 2, and shape4 and shape5 extend it to z -13 and 13 at 1 by 1.
		this.shape1.func_78790_a(-1.5F, -1.5F, -4.5F, 3, 3, 9, 0.0F);
		this.shape12 = new ModelRenderer(this, 0, 7);
		this.shape12.func_78793_a(1.1F, 2.3F, -6.6F);
		this.shape12.func_78790_a(0.0F, 0.0F, -0.9F, 0, 2, 7, 0.0F);
		this.setRotateAngle(shape12, 0.13665928F, 0.0F, 2.7317894F);
		this.shape8 = new ModelRenderer(this, 0, 12);
		this.shape8.func_78793_a(0.0F, -1.9F, -5.0F);
		this.shape8.func_78790_a(0.0F, 0.0F, -0.9F, 0, 2, 6, 0.0F);
		this.setRotateAngle(shape8, 0.27314404F, 0.0F, 0.0F);
		this.shape9 = new ModelRenderer(this, 0, 7);
		this.shape9.func_78793_a(0.0F, -2.1F, 2.5F);
		this.shape9.func_78790_a(0.0F, 0.0F, -0.9F, 0, 2, 7, 0.0F);
		this.setRotateAngle(shape9, 0.13665928F, 0.0F, 0.0F);
		this.shape5 = new ModelRenderer(this, 0, 0);
		this.shape5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shape5.func_78790_a(-0.5F, -0.5F, 9.0F, 1, 1, 4, 0.0F);
		this.shape11 = new ModelRenderer(this, 0, 7);
		this.shape11.func_78793_a(-1.3F, 0.2F, -9.6F);
		this.shape11.func_78790_a(0.0F, 0.0F, -0.9F, 0, 2, 7, 0.0F);
		this.setRotateAngle(shape11, 0.27314404F, -0.009773844F, -1.6845918F);
		this.shape7 = new ModelRenderer(this, 0, 3);
		this.shape7.func_78793_a(0.0F, -0.9F, -15.0F);
		this.shape7.func_78790_a(0.0F, 0.0F, -0.9F, 0, 2, 9, 0.0F);
		this.setRotateAngle(shape7, 0.13665928F, 0.0F, 0.0F);
		this.shape13 = new ModelRenderer(this, 0, 12);
		this.shape13.func_78793_a(-1.3F, 2.0F, -0.4F);
		this.shape13.func_78790_a(0.0F, 0.0F, -0.9F, 0, 2, 6, 0.0F);
		this.setRotateAngle(shape13, 0.27314404F, 0.0F, -2.4130921F);
		this.shape14 = new ModelRenderer(this, 0, 12);
		this.shape14.func_78793_a(2.1F, 0.0F, 1.8F);
		this.shape14.func_78790_a(0.0F, 0.0F, -0.9F, 0, 2, 6, 0.0F);
		this.setRotateAngle(shape14, 0.27314404F, 0.0F, 1.7301449F);
		this.shape10 = new ModelRenderer(this, 0, 12);
		this.shape10.func_78793_a(1.4F, -0.6F, -7.4F);
		this.shape10.func_78790_a(0.0F, 0.0F, -0.9F, 0, 2, 6, 0.0F);
		this.setRotateAngle(shape10, 0.27314404F, 0.0F, 1.1383038F);
		this.shape2 = new ModelRenderer(this, 0, 0);
		this.shape2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shape2.func_78790_a(-1.0F, -1.0F, -9.0F, 2, 2, 5, 0.0F);
		this.shape3 = new ModelRenderer(this, 0, 0);
		this.shape3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.shape3.func_78790_a(-1.0F, -1.0F, 4.0F, 2, 2, 5, 0.0F);
		// Each attached part is drawn relative to shape1's position and rotation; because render
		// draws only shape1, a part not attached here is never drawn.
		this.shape1.func_78792_a(this.shape4);
		this.shape1.func_78792_a(this.shape15);
		this.shape1.func_78792_a(this.shape12);
		this.shape1.func_78792_a(this.shape8);
		this.shape1.func_78792_a(this.shape9);
		this.shape1.func_78792_a(this.shape5);
		this.shape1.func_78792_a(this.shape11);
		this.shape1.func_78792_a(this.shape7);
		this.shape1.func_78792_a(this.shape13);
		this.shape1.func_78792_a(this.shape14);
		this.shape1.func_78792_a(this.shape10);
		this.shape1.func_78792_a(this.shape2);
		this.shape1.func_78792_a(this.shape3);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Drawing shape1 also draws every part attached to it. scale, the scale, is the only argument
		// used.
		this.shape1.func_78785_a(scale);
	}

	/**
	 * Helper function to set the rotation of model parts
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Absolute angles in radians that replace earlier values; for a child of shape1, they
		// apply on top of shape1's own rotation.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
