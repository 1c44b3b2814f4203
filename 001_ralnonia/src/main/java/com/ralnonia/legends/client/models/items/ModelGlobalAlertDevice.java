/*
 * Builds a static model from twelve boxes that all hang under one small DeviceBase box, and draws
 * the whole group with a single call. The constructor creates, places and sizes each part, then
 * attaches every other part to DeviceBase. Both func_78088_a and render draw only DeviceBase and
 * pass the scale on, so the model ignores the entity and all animation input. setRotateAngle lets
 * a caller tilt any part before it is drawn.
 */
package com.ralnonia.legends.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGlobalAlertDevice extends ModelBase {

	/**
	 * Root of the part tree. It is a 1x1x1 box centred on the origin, and every other part hangs
	 * under it.
	 */
	public ModelRenderer DeviceBase;

	public ModelRenderer Screen1;

	public ModelRenderer Back1;

	public ModelRenderer Back2;

	public ModelRenderer Back3;

	public ModelRenderer Back4;

	public ModelRenderer Back6;

	public ModelRenderer Back7;

	public ModelRenderer Back8;

	public ModelRenderer Back9;

	public ModelRenderer Back10;

	public ModelRenderer Back5;

	public ModelGlobalAlertDevice() {
		this.field_78090_t = 150;
		this.field_78089_u = 100;

		// Every pivot here is the origin, so each box is placed only by its own offset relative to
		// DeviceBase. For example, Screen1 spans -3.5 to 3.5 across and -5 to 5 down, which
		// centres it on the pivot.
		this.Screen1 = new ModelRenderer(this, 0, 0);
		this.Screen1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Screen1.func_78790_a(-3.5F, -5.0F, -0.8F, 7, 10, 2, 0.0F);
		this.Back4 = new ModelRenderer(this, 50, 50);
		this.Back4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back4.func_78790_a(-9.3F, -3.8F, -0.6F, 4, 7, 1, 0.0F);
		this.Back7 = new ModelRenderer(this, 80, 50);
		this.Back7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back7.func_78790_a(-8.7F, -2.1F, 1.3F, 4, 4, 1, 0.0F);
		this.Back8 = new ModelRenderer(this, 0, 70);
		this.Back8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back8.func_78790_a(-8.5F, -7.5F, 1.1F, 3, 6, 1, 0.0F);
		this.Back5 = new ModelRenderer(this, 0, 33);
		this.Back5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back5.func_78790_a(1.5F, -9.5F, 0.9F, 1, 7, 1, 0.0F);
		// Back3, Back1 and Back2 all use texture origin (0, 50), so all three read the same
		// texture region.
		this.Back3 = new ModelRenderer(this, 0, 50);
		this.Back3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back3.func_78790_a(-9.0F, -4.3F, -0.3F, 4, 8, 2, 0.0F);
		this.DeviceBase = new ModelRenderer(this, 40, 0);
		this.DeviceBase.func_78793_a(0.0F, 0.0F, 0.0F);
		this.DeviceBase.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Back1 = new ModelRenderer(this, 0, 50);
		this.Back1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back1.func_78790_a(-3.0F, -5.5F, -0.3F, 6, 11, 2, 0.0F);
		this.Back2 = new ModelRenderer(this, 0, 50);
		this.Back2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back2.func_78790_a(-5.5F, -3.0F, 0.8F, 3, 6, 1, 0.0F);
		this.Back6 = new ModelRenderer(this, 0, 42);
		this.Back6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back6.func_78790_a(-2.0F, -3.7F, 1.3F, 4, 6, 1, 0.0F);
		this.Back9 = new ModelRenderer(this, 0, 17);
		this.Back9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back9.func_78790_a(-5.5F, -1.3F, 0.4F, 3, 2, 1, 0.0F);
		this.Back10 = new ModelRenderer(this, 0, 53);
		this.Back10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Back10.func_78790_a(1.1F, -7.5F, 0.5F, 1, 5, 2, 0.0F);
		// Rendering starts only at DeviceBase, so a new part must be attached here or it will
		// never appear. The order of these calls only sets the order in which the children are
		// drawn.
		this.DeviceBase.func_78792_a(this.Screen1);
		this.DeviceBase.func_78792_a(this.Back4);
		this.DeviceBase.func_78792_a(this.Back7);
		this.DeviceBase.func_78792_a(this.Back8);
		this.DeviceBase.func_78792_a(this.Back5);
		this.DeviceBase.func_78792_a(this.Back3);
		this.DeviceBase.func_78792_a(this.Back1);
		this.DeviceBase.func_78792_a(this.Back2);
		this.DeviceBase.func_78792_a(this.Back6);
		this.DeviceBase.func_78792_a(this.Back9);
		this.DeviceBase.func_78792_a(this.Back10);
	}

	/**
	 * Passes the scale straight to DeviceBase, which draws itself and then its children. The
	 * entity and the five motion values are not read.
	 */
	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		this.DeviceBase.func_78785_a(scale);
	}

	/**
	 * Copies x, y and z onto the given part's three angle fields. Because all pivots sit at the
	 * origin, giving DeviceBase an angle turns the whole device about its centre.
	 */
	public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Draws the same tree as func_78088_a but needs no Entity, with the same scale.
	 */
	public void render(float scale) {
		DeviceBase.func_78785_a(scale);
	}
	
}
