/*
 * Builds and draws a twelve-box grenade model on a 128 by 128 texture. The constructor creates
 * every part once with its pivot at the origin, so each box's corner and size alone fix where it
 * sits. Both render methods then draw the same parts in the same order. The entity path also runs
 * the base class and the pose hook first, while render(float) skips them.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGrenade extends ModelBase {
	/**
	 * Parts are not parented to each other, so a new part must be drawn in both render methods or
	 * it will not appear.
	 */
	ModelRenderer Shape1;
	ModelRenderer Shape2;
	ModelRenderer Shape3;
	ModelRenderer Shape4;
	ModelRenderer Shape5;
	ModelRenderer Shape6;
	ModelRenderer Shape7;
	ModelRenderer Shape8;
	ModelRenderer Shape9;
	ModelRenderer Shape10;
	ModelRenderer Shape11;
	ModelRenderer Shape12;

	public ModelGrenade() {
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		Shape1 = new ModelRenderer(this, 0, 0);
		// The body spans x -6 to 8, y -8 to 10 and z -6 to 8, which is the corner plus the size
		// 14, 18, 14. The plates below sit against these faces.
		Shape1.func_78789_a(-6F, -8F, -6F, 14, 18, 14);
		Shape1.func_78793_a(0F, 0F, 0F);
		Shape1.func_78787_b(128, 128);
		Shape1.field_78809_i = true;
		setRotation(Shape1, 0F, 0F, 0F);
		Shape2 = new ModelRenderer(this, 0, 48);
		// A half turn about Y maps (x, z) to (-x, -z). So x -7..5 and z -9..-8 become x -5..7 and
		// z 8..9, which puts this plate on the +z face, matching Shape3's x range on the -z face.
		Shape2.func_78789_a(-7F, -7F, -9F, 12, 16, 1);
		Shape2.func_78793_a(0F, 0F, 0F);
		Shape2.func_78787_b(128, 128);
		Shape2.field_78809_i = true;
		setRotation(Shape2, 0F, -3.141593F, 0F);
		Shape3 = new ModelRenderer(this, 31, 48);
		Shape3.func_78789_a(-5F, -7F, -7F, 12, 16, 1);
		Shape3.func_78793_a(0F, 0F, 0F);
		Shape3.func_78787_b(128, 128);
		Shape3.field_78809_i = true;
		setRotation(Shape3, 0F, 0F, 0F);
		Shape4 = new ModelRenderer(this, 31, 48);
		// Shape4 covers x -7..-6 and Shape5 covers x 8..9, just outside the body on either side.
		Shape4.func_78789_a(-7F, -7F, -5F, 1, 16, 12);
		Shape4.func_78793_a(0F, 0F, 0F);
		Shape4.func_78787_b(128, 128);
		Shape4.field_78809_i = true;
		setRotation(Shape4, 0F, 0F, 0F);
		Shape5 = new ModelRenderer(this, 31, 48);
		Shape5.func_78789_a(8F, -7F, -5F, 1, 16, 12);
		Shape5.func_78793_a(0F, 0F, 0F);
		Shape5.func_78787_b(128, 128);
		Shape5.field_78809_i = true;
		setRotation(Shape5, 0F, 0F, 0F);
		Shape6 = new ModelRenderer(this, 0, 0);
		// The caps at y -9..-8 and 10..11 touch the body's ends. Shape8 and Shape9 step in to 10
		// wide, at y -10..-9 and 11..12.
		Shape6.func_78789_a(-5F, -9F, -5F, 12, 1, 12);
		Shape6.func_78793_a(0F, 0F, 0F);
		Shape6.func_78787_b(128, 128);
		Shape6.field_78809_i = true;
		setRotation(Shape6, 0F, 0F, 0F);
		Shape7 = new ModelRenderer(this, 0, 0);
		Shape7.func_78789_a(-5F, 10F, -5F, 12, 1, 12);
		Shape7.func_78793_a(0F, 0F, 0F);
		Shape7.func_78787_b(128, 128);
		Shape7.field_78809_i = true;
		setRotation(Shape7, 0F, 0F, 0F);
		Shape8 = new ModelRenderer(this, 0, 0);
		Shape8.func_78789_a(-4F, -10F, -4F, 10, 1, 10);
		Shape8.func_78793_a(0F, 0F, 0F);
		Shape8.func_78787_b(128, 128);
		Shape8.field_78809_i = true;
		setRotation(Shape8, 0F, 0F, 0F);
		Shape9 = new ModelRenderer(this, 0, 0);
		Shape9.func_78789_a(-4F, 11F, -4F, 10, 1, 10);
		Shape9.func_78793_a(0F, 0F, 0F);
		Shape9.func_78787_b(128, 128);
		Shape9.field_78809_i = true;
		setRotation(Shape9, 0F, 0F, 0F);
		Shape10 = new ModelRenderer(this, 63, 0);
		// Shape10 and Shape11 stack upward from Shape8. Shape12 has zero depth, so it is a flat
		// plane at y -21..-13.
		Shape10.func_78789_a(-1F, -12F, -1F, 4, 2, 4);
		Shape10.func_78793_a(0F, 0F, 0F);
		Shape10.func_78787_b(128, 128);
		Shape10.field_78809_i = true;
		setRotation(Shape10, 0F, 0F, 0F);
		Shape11 = new ModelRenderer(this, 60, 0);
		Shape11.func_78789_a(0F, -14F, 0F, 2, 2, 2);
		Shape11.func_78793_a(0F, 0F, 0F);
		Shape11.func_78787_b(128, 128);
		Shape11.field_78809_i = true;
		setRotation(Shape11, 0F, 0F, 0F);
		Shape12 = new ModelRenderer(this, 83, 0);
		Shape12.func_78789_a(-3F, -21F, 1.0F, 8, 8, 0);
		Shape12.func_78793_a(0F, 0F, 0F);
		Shape12.func_78787_b(128, 128);
		Shape12.field_78809_i = true;
		setRotation(Shape12, 0F, 0F, 0F);
	}

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		Shape1.func_78785_a(scale);
		Shape2.func_78785_a(scale);
		Shape3.func_78785_a(scale);
		Shape4.func_78785_a(scale);
		Shape5.func_78785_a(scale);
		Shape6.func_78785_a(scale);
		Shape7.func_78785_a(scale);
		Shape8.func_78785_a(scale);
		Shape9.func_78785_a(scale);
		Shape10.func_78785_a(scale);
		Shape11.func_78785_a(scale);
		Shape12.func_78785_a(scale);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Adds nothing, so the boxes keep the zero rotations set in the constructor.
	 */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	public void render(float scale) {
		Shape1.func_78785_a(scale);
		Shape2.func_78785_a(scale);
		Shape3.func_78785_a(scale);
		Shape4.func_78785_a(scale);
		Shape5.func_78785_a(scale);
		Shape6.func_78785_a(scale);
		Shape7.func_78785_a(scale);
		Shape8.func_78785_a(scale);
		Shape9.func_78785_a(scale);
		Shape10.func_78785_a(scale);
		Shape11.func_78785_a(scale);
		Shape12.func_78785_a(scale);
	}

}
