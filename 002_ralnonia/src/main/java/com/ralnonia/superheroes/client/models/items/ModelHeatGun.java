/*
 * Builds a fixed, unanimated 3D model from 26 textured boxes and draws it at a scale the caller
 * gives. The constructor sets a 96 by 96 texture sheet. It then gives each box a texture offset,
 * the shared pivot (0, -5, 0), a size and position relative to that pivot, and for some boxes a
 * tilt through setRotateAngle. No box is attached to another, so both draw methods call every box
 * one by one, in construction order. Several side parts come in pairs placed symmetrically about x
 * = 0.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelHeatGun extends ModelBase {
	/**
	 * Each field is one box of the model and is public, so other code can read or change it after
	 * construction; the constructor sets all 26 fields, so none is null once it returns.
	 */
	public ModelRenderer Shape1;
	public ModelRenderer Shape2;
	public ModelRenderer Shape3;
	public ModelRenderer Shape4;
	public ModelRenderer Shape5;
	public ModelRenderer Shape6;
	public ModelRenderer Shape7;
	public ModelRenderer Shape8;
	public ModelRenderer Shape9;
	public ModelRenderer Shape10;
	public ModelRenderer Shape11;
	public ModelRenderer Shape12;
	public ModelRenderer Shape13;
	public ModelRenderer Shape14;
	public ModelRenderer Shape15;
	public ModelRenderer Shape16;
	public ModelRenderer Shape17;
	public ModelRenderer Shape18;
	public ModelRenderer Shape19;
	public ModelRenderer Shape20;
	public ModelRenderer Shape21;
	public ModelRenderer Shape22;
	public ModelRenderer Shape23;
	public ModelRenderer Shape24;
	public ModelRenderer Shape25;
	public ModelRenderer Shape26;

	public ModelHeatGun() {
		// Texture width and height are 96. Each box's unwrapped faces, 2*(width+depth) across and
		// depth+height down from its offset, must fit in this sheet. For example, Shape14 at (0,
		// 75) with size 6, 2, 15 needs 42 across and 17 down, reaching 92.
		this.field_78090_t = 96;
		this.field_78089_u = 96;
		this.Shape9 = new ModelRenderer(this, 0, 40);
		this.Shape9.func_78793_a(0.0F, -5.0F, 0.0F);
		// Box coordinates are relative to the pivot set just above, so Shape9 spans x 3.5 to 4.5,
		// y -3 to -1 (2 plus the pivot's -5) and z 1 to 9; the final 0.0F adds no inflation.
		this.Shape9.func_78790_a(3.5F, 2.0F, 1.0F, 1, 2, 8, 0.0F);
		this.Shape3 = new ModelRenderer(this, 47, 12);
		this.Shape3.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape3.func_78790_a(-1.5F, 0.0F, 1.0F, 3, 2, 9, 0.0F);
		// Angles are in radians: -0.12217305 is about -7 degrees about x, and it turns Shape3
		// around the shared pivot, not around the box's own centre.
		this.setRotateAngle(Shape3, -0.12217305F, -0.0F, 0.0F);
		this.Shape26 = new ModelRenderer(this, 29, 58);
		this.Shape26.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape26.func_78790_a(-0.5F, -2.5F, -12.9F, 1, 2, 1, 0.0F);
		this.Shape8 = new ModelRenderer(this, 19, 46);
		this.Shape8.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape8.func_78790_a(-4.5F, 4.0F, 8.0F, 1, 1, 1, 0.0F);
		this.Shape24 = new ModelRenderer(this, 22, 57);
		this.Shape24.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape24.func_78790_a(-1.5F, 8.9F, -5.9F, 3, 2, 6, 0.0F);
		// 0.10471976 rad is 6 degrees; Shape20 to Shape24 all take this same x tilt, so they stay
		// lined up with each other.
		this.setRotateAngle(Shape24, 0.10471976F, -0.0F, 0.0F);
		this.Shape23 = new ModelRenderer(this, 34, 56);
		this.Shape23.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape23.func_78790_a(-2.0F, 9.2F, -0.4F, 4, 2, 2, 0.0F);
		this.setRotateAngle(Shape23, 0.10471976F, -0.0F, 0.0F);
		this.Shape22 = new ModelRenderer(this, 34, 56);
		this.Shape22.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape22.func_78790_a(-2.0F, 9.3F, -2.9F, 4, 2, 2, 0.0F);
		this.setRotateAngle(Shape22, 0.10471976F, -0.0F, 0.0F);
		this.Shape25 = new ModelRenderer(this, 29, 58);
		this.Shape25.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape25.func_78790_a(-0.5F, -5.0F, -13.9F, 1, 4, 1, 0.0F);
		this.Shape12 = new ModelRenderer(this, 0, 50);
		// Mirroring flips how the texture maps onto this box, so Shape12 shows the same (0, 50)
		// region as Shape1, reversed to suit the opposite side.
		this.Shape12.field_78809_i = true;
		this.Shape12.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape12.func_78790_a(1.0F, 1.0F, -15.0F, 2, 10, 15, 0.0F);
		// -0.5061455 rad (about -29 degrees) about z is the negative of Shape1's angle, so the two
		// side boxes lean symmetrically about x = 0.
		this.setRotateAngle(Shape12, 0.0F, -0.0F, -0.5061455F);
		this.Shape18 = new ModelRenderer(this, 0, 0);
		this.Shape18.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape18.func_78790_a(-2.5F, 1.5F, 0.0F, 5, 8, 1, 0.0F);
		this.setRotateAngle(Shape18, 0.0F, -0.0F, 0.36651915F);
		this.Shape10 = new ModelRenderer(this, 9, 40);
		this.Shape10.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape10.func_78790_a(3.5F, 5.0F, 1.0F, 1, 2, 8, 0.0F);
		this.Shape13 = new ModelRenderer(this, 34, 56);
		this.Shape13.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape13.func_78790_a(-7.5F, 8.0F, -14.9F, 15, 2, 15, 0.0F);
		this.Shape6 = new ModelRenderer(this, 0, 40);
		this.Shape6.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape6.func_78790_a(-4.5F, 2.0F, 1.0F, 1, 2, 8, 0.0F);
		this.Shape2 = new ModelRenderer(this, 0, 23);
		this.Shape2.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape2.func_78790_a(-4.0F, 1.5F, 1.0F, 8, 8, 9, 0.0F);
		this.Shape14 = new ModelRenderer(this, 0, 75);
		this.Shape14.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape14.func_78790_a(-3.0F, -1.0F, -14.9F, 6, 2, 15, 0.0F);
		this.Shape5 = new ModelRenderer(this, 34, 36);
		this.Shape5.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape5.func_78790_a(-3.0F, 8.5F, 4.0F, 6, 12, 8, 0.0F);
		// -0.20943952 rad is about -12 degrees about x; because the block starts 8.5 units from
		// the pivot, its far end moves more than its near end.
		this.setRotateAngle(Shape5, -0.20943952F, -0.0F, 0.0F);
		this.Shape15 = new ModelRenderer(this, 0, 0);
		this.Shape15.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape15.func_78790_a(-2.5F, -0.5F, 0.1F, 5, 2, 1, 0.0F);
		this.Shape11 = new ModelRenderer(this, 19, 46);
		this.Shape11.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape11.func_78790_a(3.5F, 4.0F, 8.0F, 1, 1, 1, 0.0F);
		this.Shape21 = new ModelRenderer(this, 34, 56);
		this.Shape21.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape21.func_78790_a(-2.0F, 9.2F, -5.4F, 4, 2, 2, 0.0F);
		this.setRotateAngle(Shape21, 0.10471976F, -0.0F, 0.0F);
		this.Shape16 = new ModelRenderer(this, 0, 0);
		this.Shape16.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape16.func_78790_a(-2.5F, 1.5F, 0.1F, 5, 8, 1, 0.0F);
		this.Shape20 = new ModelRenderer(this, 34, 56);
		this.Shape20.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape20.func_78790_a(-2.0F, 9.2F, -7.9F, 4, 2, 2, 0.0F);
		this.setRotateAngle(Shape20, 0.10471976F, -0.0F, 0.0F);
		this.Shape4 = new ModelRenderer(this, 34, 23);
		this.Shape4.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape4.func_78790_a(-3.5F, 9.5F, 3.0F, 7, 6, 7, 0.0F);
		this.Shape1 = new ModelRenderer(this, 0, 50);
		this.Shape1.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape1.func_78790_a(-3.0F, 1.0F, -15.0F, 2, 10, 15, 0.0F);
		this.setRotateAngle(Shape1, 0.0F, -0.0F, 0.5061455F);
		this.Shape17 = new ModelRenderer(this, 0, 0);
		this.Shape17.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape17.func_78790_a(-2.5F, 1.5F, 0.0F, 5, 8, 1, 0.0F);
		this.setRotateAngle(Shape17, 0.0F, -0.0F, -0.36651915F);
		this.Shape7 = new ModelRenderer(this, 9, 40);
		this.Shape7.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape7.func_78790_a(-4.5F, 5.0F, 1.0F, 1, 2, 8, 0.0F);
		this.Shape19 = new ModelRenderer(this, 0, 9);
		this.Shape19.func_78793_a(0.0F, -5.0F, 0.0F);
		this.Shape19.func_78790_a(-5.5F, 1.0F, -10.9F, 11, 7, 1, 0.0F);
	}

	/**
	 * Takes the standard model render arguments but uses only scale, so the entity and motion
	 * values never change the pose.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.Shape9.func_78785_a(scale);
		this.Shape3.func_78785_a(scale);
		this.Shape26.func_78785_a(scale);
		this.Shape8.func_78785_a(scale);
		this.Shape24.func_78785_a(scale);
		this.Shape23.func_78785_a(scale);
		this.Shape22.func_78785_a(scale);
		this.Shape25.func_78785_a(scale);
		this.Shape12.func_78785_a(scale);
		this.Shape18.func_78785_a(scale);
		this.Shape10.func_78785_a(scale);
		this.Shape13.func_78785_a(scale);
		this.Shape6.func_78785_a(scale);
		this.Shape2.func_78785_a(scale);
		this.Shape14.func_78785_a(scale);
		this.Shape5.func_78785_a(scale);
		this.Shape15.func_78785_a(scale);
		this.Shape11.func_78785_a(scale);
		this.Shape21.func_78785_a(scale);
		this.Shape16.func_78785_a(scale);
		this.Shape20.func_78785_a(scale);
		this.Shape4.func_78785_a(scale);
		this.Shape1.func_78785_a(scale);
		this.Shape17.func_78785_a(scale);
		this.Shape7.func_78785_a(scale);
		this.Shape19.func_78785_a(scale);
	}

	/**
	 * Helper function to set the rotation of model parts
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Sets absolute angles in radians about x, y and z and replaces any earlier values; the
		// part turns about its pivot the next time it is drawn.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws the same 26 boxes in the same order as the overridden render method, for callers that
	 * have only a scale; a box added to one list has to be added to the other too.
	 */
	public void render(float scale) {
		this.Shape9.func_78785_a(scale);
		this.Shape3.func_78785_a(scale);
		this.Shape26.func_78785_a(scale);
		this.Shape8.func_78785_a(scale);
		this.Shape24.func_78785_a(scale);
		this.Shape23.func_78785_a(scale);
		this.Shape22.func_78785_a(scale);
		this.Shape25.func_78785_a(scale);
		this.Shape12.func_78785_a(scale);
		this.Shape18.func_78785_a(scale);
		this.Shape10.func_78785_a(scale);
		this.Shape13.func_78785_a(scale);
		this.Shape6.func_78785_a(scale);
		this.Shape2.func_78785_a(scale);
		this.Shape14.func_78785_a(scale);
		this.Shape5.func_78785_a(scale);
		this.Shape15.func_78785_a(scale);
		this.Shape11.func_78785_a(scale);
		this.Shape21.func_78785_a(scale);
		this.Shape16.func_78785_a(scale);
		this.Shape20.func_78785_a(scale);
		this.Shape4.func_78785_a(scale);
		this.Shape1.func_78785_a(scale);
		this.Shape17.func_78785_a(scale);
		this.Shape7.func_78785_a(scale);
		this.Shape19.func_78785_a(scale);
	}
}
