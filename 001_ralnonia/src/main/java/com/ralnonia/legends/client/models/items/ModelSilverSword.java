/*
 * Builds a sword model from a handle made of many thin boxes plus one flat blade, all hung under
 * Handle1, which is the only part drawn. The constructor first creates and places every part. It
 * then attaches most parts to Handle1, while two side pieces hang under the tilted Handle14 and
 * Handle16, so they inherit those parts' pivots and angles. Mirrored pairs are built with opposite
 * signs on z offset or angle. func_78088_a and render both draw Handle1 at the given scale and
 * ignore all other input.
 */
package com.ralnonia.legends.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSilverSword extends ModelBase {

	public ModelRenderer Handle1;

	public ModelRenderer Handle2;

	public ModelRenderer Handle3;

	public ModelRenderer Handle4;

	public ModelRenderer Handle5;

	public ModelRenderer Handle6;

	public ModelRenderer Handle7;

	public ModelRenderer Handle8;

	public ModelRenderer Handle9;

	public ModelRenderer Handle10;

	public ModelRenderer Handle11;

	public ModelRenderer Handle12;

	public ModelRenderer Handle13;

	public ModelRenderer Blade;

	public ModelRenderer Handle14;

	public ModelRenderer Handle16;

	public ModelRenderer Handle15;

	public ModelRenderer Handle17;

	public ModelSilverSword() {
		super();
		this.field_78090_t = 32;
		this.field_78089_u = 56;
		this.Handle9 = new ModelRenderer(this, 0, 10);
		this.Handle9.func_78793_a(0.0F, 0.0F, 0.0F);
		// The boxes stack along y. Handle13 spans -8.1 to -7.1, Handle7 to Handle10 span -7.9 to
		// 0.1, Handle5 spans -0.2 to 0.8, Handle1 to Handle4 span 0 to 9, and Handle6 spans 9 to
		// 10.
		this.Handle9.func_78790_a(-0.2F, -7.9F, -0.2F, 1, 8, 1, 0.0F);
		this.Handle13 = new ModelRenderer(this, 4, 0);
		this.Handle13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle13.func_78790_a(-1.0F, -8.1F, -1.5F, 2, 1, 3, 0.0F);
		this.Handle15 = new ModelRenderer(this, 4, 7);
		this.Handle15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle15.func_78790_a(-0.51F, 2.7F, 0.2F, 1, 4, 1, 0.0F);
		this.Handle6 = new ModelRenderer(this, 4, 0);
		this.Handle6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle6.func_78790_a(-1.0F, 9.0F, -1.0F, 2, 1, 2, 0.0F);
		this.Handle2 = new ModelRenderer(this, 0, 0);
		this.Handle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle2.func_78790_a(-0.7F, 0.0F, -0.3F, 1, 9, 1, 0.0F);
		this.Handle17 = new ModelRenderer(this, 8, 7);
		this.Handle17.field_78809_i = true;
		this.Handle17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle17.func_78790_a(-0.51F, 2.7F, -1.2F, 1, 4, 1, 0.0F);
		this.Handle11 = new ModelRenderer(this, 4, 4);
		// Handle11 and Handle12 share the pivot height 9.4 but sit at x -0.3 and 0.3. They get
		// opposite angles (0.4098033 and -0.4098033), so they splay apart like a pair.
		this.Handle11.func_78793_a(-0.3F, 9.4F, 0.0F);
		this.Handle11.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		// setRotateAngle is called from the constructor, so it runs before any outside code can
		// touch these parts.
		this.setRotateAngle(this.Handle11, 0.4098033F, 0.0F, 0.0F);
		this.Handle1 = new ModelRenderer(this, 0, 0);
		this.Handle1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle1.func_78790_a(-0.3F, 0.0F, -0.3F, 1, 9, 1, 0.0F);
		this.Handle7 = new ModelRenderer(this, 0, 10);
		this.Handle7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle7.func_78790_a(-0.2F, -7.9F, -0.8F, 1, 8, 1, 0.0F);
		this.Handle10 = new ModelRenderer(this, 0, 10);
		this.Handle10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle10.func_78790_a(-0.8F, -7.9F, -0.2F, 1, 8, 1, 0.0F);
		this.Handle16 = new ModelRenderer(this, 4, 7);
		this.Handle16.field_78809_i = true;
		// Handle16 and Handle14 are a mirrored pair. Their pivots are at z -1.1 and 1.1 at height
		// -7.5, and their angles are -2.2310543 and 2.2310543.
		this.Handle16.func_78793_a(0.0F, -7.5F, -1.1F);
		this.Handle16.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(this.Handle16, -2.2310543F, 0.0F, 0.0F);
		this.Handle3 = new ModelRenderer(this, 0, 0);
		this.Handle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle3.func_78790_a(-0.3F, 0.0F, -0.7F, 1, 9, 1, 0.0F);
		this.Handle12 = new ModelRenderer(this, 4, 4);
		this.Handle12.func_78793_a(0.3F, 9.4F, 0.0F);
		this.Handle12.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
		this.setRotateAngle(this.Handle12, -0.4098033F, 0.0F, 0.0F);
		this.Handle5 = new ModelRenderer(this, 4, 0);
		this.Handle5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle5.func_78790_a(-1.0F, -0.2F, -1.0F, 2, 1, 2, 0.0F);
		// The blade box has zero width, so it is a flat sheet 56 tall and 3 deep. Starting at
		// -64.1, it spans -64.1 to -8.1, which ends exactly where Handle13 begins.
		this.Blade = new ModelRenderer(this, 14, -3);
		this.Blade.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Blade.func_78790_a(0.0F, -64.1F, -1.5F, 0, 56, 3, 0.0F);
		this.Handle4 = new ModelRenderer(this, 0, 0);
		this.Handle4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle4.func_78790_a(-0.7F, 0.0F, -0.7F, 1, 9, 1, 0.0F);
		this.Handle8 = new ModelRenderer(this, 0, 10);
		this.Handle8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Handle8.func_78790_a(-0.8F, -7.9F, -0.8F, 1, 8, 1, 0.0F);
		this.Handle14 = new ModelRenderer(this, 8, 7);
		this.Handle14.func_78793_a(0.0F, -7.5F, 1.1F);
		this.Handle14.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F);
		this.setRotateAngle(this.Handle14, 2.2310543F, 0.0F, 0.0F);
		// Every part except Handle15 and Handle17 attaches to Handle1, which draws them. A new
		// part must join this tree, or it will never be rendered.
		this.Handle1.func_78792_a(this.Handle9);
		this.Handle1.func_78792_a(this.Handle13);
		// Handle15 and Handle17 hang under the tilted pieces rather than Handle1. Their boxes are
		// placed in the parent's rotated frame, and changing Handle14's or Handle16's angle moves
		// them too.
		this.Handle14.func_78792_a(this.Handle15);
		this.Handle1.func_78792_a(this.Handle6);
		this.Handle1.func_78792_a(this.Handle2);
		this.Handle16.func_78792_a(this.Handle17);
		this.Handle1.func_78792_a(this.Handle11);
		this.Handle1.func_78792_a(this.Handle7);
		this.Handle1.func_78792_a(this.Handle10);
		this.Handle1.func_78792_a(this.Handle16);
		this.Handle1.func_78792_a(this.Handle3);
		this.Handle1.func_78792_a(this.Handle12);
		this.Handle1.func_78792_a(this.Handle5);
		this.Handle1.func_78792_a(this.Blade);
		this.Handle1.func_78792_a(this.Handle4);
		this.Handle1.func_78792_a(this.Handle8);
		this.Handle1.func_78792_a(this.Handle14);
	}

	/**
	 * Passes the scale straight to Handle1, which draws itself and its whole child tree. The
	 * entity and the five motion values are not read.
	 */
	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		this.Handle1.func_78785_a(scale);
	}

	/**
	 * Copies x, y and z onto the given part's three angle fields. The constructor relies on this
	 * to set the fixed tilts of Handle11, Handle12, Handle14 and Handle16.
	 */
	public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws exactly what func_78088_a draws, but needs no Entity, so a caller holding only a scale
	 * can use it.
	 */
	public void render(float scale) {
		Handle1.func_78785_a(scale);
	}
	
}
