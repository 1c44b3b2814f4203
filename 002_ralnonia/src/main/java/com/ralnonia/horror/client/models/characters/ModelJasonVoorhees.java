/*
 * Builds a character model from textured boxes in the same pattern as ModelChucky. The constructor
 * makes each box, most of the detail boxes with their own pivot and a small fixed tilt, and
 * attaches them under six base boxes. Those six go under inherited ModelPlayer parts so that they
 * share those parts' pose. func_78088_a passes drawing to the superclass, then calls func_78087_a.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelJasonVoorhees extends ModelPlayer {

	public ModelRenderer head;
	/**
	 * body is built in a field initializer, which runs after super(...) returns, so the
	 * constructor body can set its pivot and box straight away.
	 */
	public ModelRenderer body = new ModelRenderer(this, 16, 16);
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	public ModelRenderer mask1;
	public ModelRenderer jacket1;
	public ModelRenderer jacket2;
	public ModelRenderer undershirt;
	public ModelRenderer jacket3;
	public ModelRenderer jacket4;
	public ModelRenderer jacket5;
	public ModelRenderer sleeveright1;
	public ModelRenderer sleeveright2;
	public ModelRenderer sleeveright3;
	public ModelRenderer sleeveright4;
	public ModelRenderer sleeveleft1;
	public ModelRenderer sleeveleft2;
	public ModelRenderer sleeveleft3;
	public ModelRenderer sleeveleft4;

	public ModelJasonVoorhees(float modelSize) {
		super(modelSize, 0, 64, 64);

		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.rightleg = new ModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.mask1 = new ModelRenderer(this, 40, 32);
		this.mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		// mask1 covers z -4.4..-3.4, so its front sits 0.4 ahead of head's front face at z=-4, and
		// at 7 wide it is half a unit narrower than head on each side.
		this.mask1.func_78790_a(-3.5F, -8.1F, -4.4F, 7, 8, 1, 0.0F);
		this.sleeveright3 = new ModelRenderer(this, 1, 52);
		// A box's place is its pivot plus its offset: sleeveright3 covers x -2.9..-1.9 and y
		// 2.1..10.1 in rightarm's frame, and its 1.4-degree tilt turns about that pivot.
		this.sleeveright3.func_78793_a(-2.9F, -0.4F, 0.0F);
		this.sleeveright3.func_78790_a(0.0F, 2.5F, -2.0F, 1, 8, 4, 0.0F);
		this.setRotation(this.sleeveright3, 0.0F, 0.0F, 0.02443461F);
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.undershirt = new ModelRenderer(this, 12, 32);
		this.undershirt.func_78793_a(0.0F, 0.0F, 0.0F);
		this.undershirt.func_78790_a(-2.0F, 1.1F, -2.1F, 4, 12, 1, 0.0F);
		this.jacket5 = new ModelRenderer(this, 22, 32);
		// Pivot 0,1,2 puts jacket5 at z 1..2 and y 2.1..14.1, with its back face on body's back at
		// z=2; 0.012217305 rad is 0.7 degrees about X.
		this.jacket5.func_78793_a(0.0F, 1.0F, 2.0F);
		this.jacket5.func_78790_a(-4.0F, 1.1F, -1.0F, 8, 12, 1, 0.0F);
		this.setRotation(this.jacket5, 0.012217305F, -0.0F, 0.0F);
		this.sleeveleft3 = new ModelRenderer(this, 40, 53);
		this.sleeveleft3.func_78793_a(-0.9F, -0.4F, 0.0F);
		this.sleeveleft3.func_78790_a(0.0F, 2.5F, -2.0F, 1, 7, 4, 0.0F);
		this.setRotation(this.sleeveleft3, 0.0F, 0.0F, 0.02443461F);
		this.leftarm = new ModelRenderer(this, 40, 16);
		this.leftarm.field_78809_i = true;
		this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.jacket3 = new ModelRenderer(this, 14, 41);
		// jacket3 lands at x -3.9..-2.9, y 3.3..13.3, tilted 2 degrees. jacket4 sits at x 2.9..3.9
		// but starts from pivot y 2.0, so it spans y 4.5..14.5 and tilts -1.6 degrees.
		this.jacket3.func_78793_a(-3.9F, 0.8F, 0.0F);
		this.jacket3.func_78790_a(0.0F, 2.5F, -2.0F, 1, 10, 4, 0.0F);
		this.setRotation(this.jacket3, 0.0F, 0.0F, 0.034906585F);
		this.sleeveright1 = new ModelRenderer(this, 23, 46);
		// A pivot at x -1 makes sleeveright1 cover x -3..1, the same width as rightarm's box.
		// sleeveleft1 and sleeveleft2 use pivot x 1 to cover -1..3, matching leftarm.
		this.sleeveright1.func_78793_a(-1.0F, 1.1F, -2.0F);
		this.sleeveright1.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 8, 1, 0.0F);
		this.setRotation(this.sleeveright1, -0.012217305F, 0.0F, 0.0F);
		this.jacket1 = new ModelRenderer(this, 0, 32);
		this.jacket1.func_78793_a(-2.1F, 0.0F, -2.2F);
		this.jacket1.func_78790_a(-1.5F, 0.0F, 0.0F, 2, 13, 1, 0.0F);
		// jacket1 and jacket2 turn by plus and minus 0.13665928 rad (about 7.83 degrees) about Y,
		// around pivots at x -2.1 and 2.1. This gives boxes at x -3.6..-1.6 and 1.6..3.6 that
		// angle in opposite directions.
		this.setRotation(this.jacket1, 0.0F, 0.13665928F, 0.0F);
		this.sleeveright2 = new ModelRenderer(this, 20, 57);
		this.sleeveright2.func_78793_a(-1.0F, 1.1F, 1.95F);
		this.sleeveright2.func_78790_a(-2.0F, 2.4F, -1.0F, 4, 6, 1, 0.0F);
		this.setRotation(this.sleeveright2, 0.02094395F, 0.0F, 0.0F);
		this.sleeveleft1 = new ModelRenderer(this, 32, 47);
		this.sleeveleft1.func_78793_a(1.0F, 1.6F, -2.0F);
		this.sleeveleft1.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 7, 1, 0.0F);
		this.setRotation(this.sleeveleft1, -0.012217305F, 0.0F, 0.0F);
		this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.jacket4 = new ModelRenderer(this, 0, 42);
		this.jacket4.func_78793_a(3.9F, 2.0F, 0.0F);
		this.jacket4.func_78790_a(-1.0F, 2.5F, -2.0F, 1, 10, 4, 0.0F);
		this.setRotation(this.jacket4, 0.0F, 0.0F, -0.027925268F);
		this.sleeveright4 = new ModelRenderer(this, 11, 53);
		this.sleeveright4.func_78793_a(0.9F, -1.1F, 0.0F);
		this.sleeveright4.func_78790_a(-1.0F, 2.5F, -2.0F, 1, 7, 4, 0.0F);
		this.setRotation(this.sleeveright4, 0.0F, 0.0F, -0.02443461F);
		this.sleeveleft2 = new ModelRenderer(this, 30, 57);
		this.sleeveleft2.func_78793_a(1.0F, 1.1F, 1.95F);
		this.sleeveleft2.func_78790_a(-2.0F, 2.5F, -1.0F, 4, 6, 1, 0.0F);
		this.setRotation(this.sleeveleft2, 0.02094395F, 0.0F, 0.0F);
		this.leftleg = new ModelRenderer(this, 0, 16);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.sleeveleft4 = new ModelRenderer(this, 42, 42);
		// sleeveleft4 covers x 1.9..2.9 and y 2.9..9.9 in leftarm's frame; sleeveright4, from
		// pivot x 0.9, covers -0.1..0.9.
		this.sleeveleft4.func_78793_a(2.9F, -1.1F, 0.0F);
		this.sleeveleft4.func_78790_a(-1.0F, 4.0F, -2.0F, 1, 7, 4, 0.0F);
		this.setRotation(this.sleeveleft4, 0.0F, 0.0F, -0.02443461F);
		this.jacket2 = new ModelRenderer(this, 6, 32);
		this.jacket2.func_78793_a(2.1F, 0.0F, -2.2F);
		this.jacket2.func_78790_a(-0.5F, 0.0F, 0.0F, 2, 13, 1, 0.0F);
		this.setRotation(this.jacket2, 0.0F, -0.13665928F, 0.0F);
		// Children are attached only after every box exists, and each is drawn with its parent's
		// pivot and rotation applied on top of its own.
		this.head.func_78792_a(this.mask1);
		this.rightarm.func_78792_a(this.sleeveright3);
		this.body.func_78792_a(this.undershirt);
		this.body.func_78792_a(this.jacket5);
		this.leftarm.func_78792_a(this.sleeveleft3);
		this.body.func_78792_a(this.jacket3);
		this.rightarm.func_78792_a(this.sleeveright1);
		this.body.func_78792_a(this.jacket1);
		this.rightarm.func_78792_a(this.sleeveright2);
		this.leftarm.func_78792_a(this.sleeveleft1);
		this.body.func_78792_a(this.jacket4);
		this.rightarm.func_78792_a(this.sleeveright4);
		this.leftarm.func_78792_a(this.sleeveleft2);
		this.leftarm.func_78792_a(this.sleeveleft4);
		this.body.func_78792_a(this.jacket2);
		// The base boxes carry no rotation of their own, so they follow whatever pose the
		// inherited parts are given.
		this.field_78116_c.func_78792_a(this.head);
		this.field_78112_f.func_78792_a(this.rightarm);
		this.field_78113_g.func_78792_a(this.leftarm);
		this.field_78123_h.func_78792_a(this.rightleg);
		this.field_78124_i.func_78792_a(this.leftleg);
		this.field_78115_e.func_78792_a(this.body);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Drawing goes to the superclass unchanged; func_78087_a then receives the same values,
		// with entity last.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Overwrites all three rotation angles, in radians; in this class it is called only from the
	 * constructor.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
