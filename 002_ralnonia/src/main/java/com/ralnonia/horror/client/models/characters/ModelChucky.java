/*
 * Builds a character model out of textured boxes for the client renderer. The constructor creates
 * every box, sets its pivot and, for many detail boxes, a fixed tilt through setRotation. It then
 * hangs each detail box (the Hair, Eye, Eww, numbered Body, Button, GoodGuys and Shoetip boxes)
 * under one of six base boxes, and hangs those six under parts inherited from ModelPlayer, so any
 * pose given to those parts carries the whole group. func_78088_a hands drawing to the superclass
 * and then calls func_78087_a with the same inputs.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChucky extends ModelPlayer {

	/**
	 * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are the base boxes, sized 8x8x8, 8x12x4
	 * and 4x12x4; every other field is a detail box that the constructor attaches to one of them.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	/**
	 * RightLeg alone is built in a field initializer, which Java runs after super(...) returns and
	 * before the constructor body, so it already exists when the body sets its pivot and box.
	 */
	public ModelRenderer RightLeg = new ModelRenderer(this, 0, 16);
	public ModelRenderer LeftLeg;
	public ModelRenderer Hair1;
	public ModelRenderer Hair2;
	public ModelRenderer Hair3;
	public ModelRenderer Hair4;
	public ModelRenderer Hair5;
	public ModelRenderer Hair6;
	public ModelRenderer Hair7;
	public ModelRenderer Eye2;
	public ModelRenderer Eye1;
	public ModelRenderer Eww4;
	public ModelRenderer Eww5;
	public ModelRenderer Eww3;
	public ModelRenderer Eww6;
	public ModelRenderer Eye3;
	public ModelRenderer Eye4;
	public ModelRenderer Eye5;
	public ModelRenderer Eye6;
	public ModelRenderer Body1;
	public ModelRenderer Body2;
	public ModelRenderer Body3;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Body6;
	public ModelRenderer Body7;
	public ModelRenderer Body8;
	public ModelRenderer Body9;
	public ModelRenderer Body10;
	public ModelRenderer Button1;
	public ModelRenderer Button2;
	public ModelRenderer GoodGuys;
	public ModelRenderer Shoetip1;
	public ModelRenderer Shoetip1_1;

	public ModelChucky(float modelSize) {
		super(modelSize, 0, 150, 100);

		// Every pivot in this model is 0,0,0, so each box offset is measured from the origin of
		// the part it ends up under; RightLeg's box spans x -2..2, y 0..12, z -2..2.
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Eww5 = new ModelRenderer(this, 40, 35);
		this.Eww5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww5.func_78790_a(-2.42F, -4.53F, -4.12F, 1, 1, 1, 0.0F);
		// 0.17453292 rad is 10 degrees about Z; because the pivot is the parent's origin, the tilt
		// swings the box around that origin rather than around its own centre.
		this.setRotation(this.Eww5, 0.0F, 0.0F, 0.17453292F);
		this.Shoetip1_1 = new ModelRenderer(this, 9, 33);
		// field_78809_i mirrors the box texture left to right; Shoetip1_1 and Shoetip1 share
		// texture offset 9,33, box and mirror flag, and differ only in which leg they are attached
		// to.
		this.Shoetip1_1.field_78809_i = true;
		this.Shoetip1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shoetip1_1.func_78790_a(-1.5F, 11.1F, -2.4F, 3, 1, 1, 0.0F);
		this.Hair2 = new ModelRenderer(this, 0, 50);
		this.Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair2.func_78790_a(1.2F, -7.9F, -3.88F, 4, 6, 8, 0.0F);
		// -0.08726646 rad is -5 degrees, the negative of Hair1's tilt; Hair1 spans x -5..1 and
		// Hair2 x 1.2..5.2, so the two large boxes form a left-right pair.
		this.setRotation(this.Hair2, 0.0F, 0.0F, -0.08726646F);
		this.Eww4 = new ModelRenderer(this, 49, 35);
		this.Eww4.field_78809_i = true;
		this.Eww4.func_78793_a(0.0F, 0.0F, 0.0F);
		// A 1-wide box at x 1.42 covers 1.42..2.42, the mirror of Eww5's -2.42..-1.42 about x=0,
		// and it takes the opposite 10-degree tilt.
		this.Eww4.func_78790_a(1.42F, -4.53F, -4.12F, 1, 1, 1, 0.0F);
		this.setRotation(this.Eww4, 0.0F, 0.0F, -0.17453292F);
		this.Body2 = new ModelRenderer(this, 0, 88);
		this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		// Body2 (x -4.3..-2.3) and Body5 (x 2.3..4.3) are a symmetric pair; 0.24539329 rad is
		// about 14.06 degrees, applied with opposite signs.
		this.Body2.func_78790_a(-4.3F, -1.2F, -2.1F, 2, 3, 4, 0.0F);
		this.setRotation(this.Body2, 0.0F, 0.0F, -0.24539329F);
		this.Hair4 = new ModelRenderer(this, 0, 50);
		this.Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair4.func_78790_a(-4.7F, -8.05F, -4.08F, 5, 2, 1, 0.0F);
		this.setRotation(this.Hair4, 0.0F, 0.0F, 0.08726646F);
		this.Eye2 = new ModelRenderer(this, 0, 35);
		this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		// Face boxes start just in front of Head's front face at z=-4: the 2-wide Eye boxes at
		// -4.02, Hair3 to Hair7 at -4.08, Eye4 and Eye6 at -4.06, and the Eww boxes at -4.12 or
		// -4.14. Each layer therefore keeps its own depth instead of sharing a plane with the face
		// behind it, which would make the two surfaces flicker against each other.
		this.Eye2.func_78790_a(-3.0F, -4.0F, -4.02F, 2, 1, 1, 0.0F);
		this.Eww6 = new ModelRenderer(this, 65, 35);
		this.Eww6.field_78809_i = true;
		this.Eww6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww6.func_78790_a(-3.6F, -4.9F, -4.14F, 2, 1, 1, 0.0F);
		this.Body6 = new ModelRenderer(this, 0, 80);
		this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
		// Body6 covers z 1.2..2.2 and Body1 covers z -2.2..-1.2, each over y 6..12, so both stand
		// 0.2 outside Body's depth of z -2..2.
		this.Body6.func_78790_a(-4.0F, 6.0F, 1.2F, 8, 6, 1, 0.0F);
		this.Hair6 = new ModelRenderer(this, 0, 50);
		this.Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair6.func_78790_a(3.8F, -6.3F, -4.08F, 1, 3, 1, 0.0F);
		this.setRotation(this.Hair6, 0.0F, 0.0F, -0.08726646F);
		this.Body7 = new ModelRenderer(this, 0, 80);
		this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body7.func_78790_a(-0.46F, 2.35F, 1.2F, 4, 4, 1, 0.0F);
		// Body7 (back, x -0.46..3.54) pairs with Body4 (front, x -0.54..3.46) at -5 degrees, and
		// Body8 pairs with Body3 (x -3.46..1.54) at +5 degrees, so the front and back halves
		// overlap between x -0.54 and 1.54.
		this.setRotation(this.Body7, 0.0F, 0.0F, -0.08726646F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Eww3 = new ModelRenderer(this, 55, 35);
		this.Eww3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww3.func_78790_a(1.6F, -4.9F, -4.14F, 2, 1, 1, 0.0F);
		this.Body4 = new ModelRenderer(this, 26, 80);
		this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body4.func_78790_a(-0.54F, 2.35F, -2.2F, 4, 4, 1, 0.0F);
		this.setRotation(this.Body4, 0.0F, 0.0F, -0.08726646F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Hair3 = new ModelRenderer(this, 0, 50);
		this.Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair3.func_78790_a(0.8F, -7.88F, -4.08F, 4, 2, 1, 0.0F);
		this.setRotation(this.Hair3, 0.0F, 0.0F, -0.08726646F);
		this.Body9 = new ModelRenderer(this, 0, 80);
		this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body9.func_78790_a(2.3F, -1.2F, 1.1F, 2, 3, 1, 0.0F);
		this.setRotation(this.Body9, 0.0F, 0.0F, 0.24539329F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Body1 = new ModelRenderer(this, 0, 80);
		this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body1.func_78790_a(-4.0F, 6.0F, -2.2F, 8, 6, 1, 0.0F);
		this.Eye3 = new ModelRenderer(this, 0, 35);
		this.Eye3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye3.func_78790_a(1.0F, -3.7F, -4.02F, 2, 1, 1, 0.0F);
		this.Eye5 = new ModelRenderer(this, 0, 35);
		this.Eye5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye5.func_78790_a(-3.0F, -3.7F, -4.02F, 2, 1, 1, 0.0F);
		this.Hair1 = new ModelRenderer(this, 0, 50);
		this.Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair1.func_78790_a(-5.0F, -8.1F, -3.88F, 6, 6, 8, 0.0F);
		this.setRotation(this.Hair1, 0.0F, 0.0F, 0.08726646F);
		this.Body8 = new ModelRenderer(this, 0, 80);
		this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body8.func_78790_a(-3.46F, 2.35F, 1.22F, 5, 4, 1, 0.0F);
		this.setRotation(this.Body8, 0.0F, 0.0F, 0.08726646F);
		this.Hair5 = new ModelRenderer(this, 0, 50);
		this.Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair5.func_78790_a(0.8F, -6.2F, -4.08F, 2, 1, 1, 0.0F);
		this.setRotation(this.Hair5, 0.0F, 0.0F, -0.08726646F);
		this.Body5 = new ModelRenderer(this, 0, 88);
		this.Body5.field_78809_i = true;
		this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body5.func_78790_a(2.3F, -1.2F, -2.1F, 2, 3, 4, 0.0F);
		this.setRotation(this.Body5, 0.0F, 0.0F, 0.24539329F);
		this.Button2 = new ModelRenderer(this, 0, 45);
		this.Button2.func_78793_a(0.0F, 0.0F, 0.0F);
		// Button2 (x -2.9..-1.9) and Button1 (x 1.9..2.9) are symmetric about x=0, with their
		// front faces at z -2.3, ahead of Body3 and Body4 at about -2.2.
		this.Button2.func_78790_a(-2.9F, 2.5F, -2.3F, 1, 1, 1, 0.0F);
		this.Body3 = new ModelRenderer(this, 26, 69);
		this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body3.func_78790_a(-3.46F, 2.35F, -2.22F, 5, 4, 1, 0.0F);
		this.setRotation(this.Body3, 0.0F, 0.0F, 0.08726646F);
		this.Shoetip1 = new ModelRenderer(this, 9, 33);
		this.Shoetip1.field_78809_i = true;
		this.Shoetip1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Shoetip1.func_78790_a(-1.5F, 11.1F, -2.4F, 3, 1, 1, 0.0F);
		this.Eye6 = new ModelRenderer(this, 8, 40);
		this.Eye6.field_78809_i = true;
		this.Eye6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye6.func_78790_a(-2.3F, -3.9F, -4.06F, 1, 1, 1, 0.0F);
		this.Body10 = new ModelRenderer(this, 0, 80);
		this.Body10.field_78809_i = true;
		this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body10.func_78790_a(-4.3F, -1.2F, 1.1F, 2, 3, 1, 0.0F);
		this.setRotation(this.Body10, 0.0F, 0.0F, -0.24539329F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Button1 = new ModelRenderer(this, 0, 45);
		this.Button1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Button1.func_78790_a(1.9F, 2.5F, -2.3F, 1, 1, 1, 0.0F);
		this.Eye1 = new ModelRenderer(this, 0, 35);
		this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye1.func_78790_a(1.0F, -4.0F, -4.02F, 2, 1, 1, 0.0F);
		this.Eye4 = new ModelRenderer(this, 0, 40);
		this.Eye4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye4.func_78790_a(1.3F, -3.9F, -4.06F, 1, 1, 1, 0.0F);
		this.GoodGuys = new ModelRenderer(this, 0, 70);
		this.GoodGuys.func_78793_a(0.0F, 0.0F, 0.0F);
		// GoodGuys spans x -2.5..2.5 and y 3.7..6.7, and its front at z -2.32 is the furthest
		// forward of all Body's children.
		this.GoodGuys.func_78790_a(-2.5F, 3.7F, -2.32F, 5, 3, 1, 0.0F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Hair7 = new ModelRenderer(this, 0, 50);
		this.Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hair7.func_78790_a(-4.7F, -6.2F, -4.08F, 1, 1, 1, 0.0F);
		this.setRotation(this.Hair7, 0.0F, 0.0F, 0.08726646F);
		
		// Attaching happens only after every box is created, because these fields stay null until
		// they are assigned above. Each child is then drawn with its parent's pivot and rotation
		// applied on top of its own.
		this.Head.func_78792_a(this.Eww5);
		this.LeftLeg.func_78792_a(this.Shoetip1_1);
		this.Head.func_78792_a(this.Hair2);
		this.Head.func_78792_a(this.Eww4);
		this.Body.func_78792_a(this.Body2);
		this.Head.func_78792_a(this.Hair4);
		this.Head.func_78792_a(this.Eye2);
		this.Head.func_78792_a(this.Eww6);
		this.Body.func_78792_a(this.Body6);
		this.Head.func_78792_a(this.Hair6);
		this.Body.func_78792_a(this.Body7);
		this.Head.func_78792_a(this.Eww3);
		this.Body.func_78792_a(this.Body4);
		this.Head.func_78792_a(this.Hair3);
		this.Body.func_78792_a(this.Body9);
		this.Body.func_78792_a(this.Body1);
		this.Head.func_78792_a(this.Eye3);
		this.Head.func_78792_a(this.Eye5);
		this.Head.func_78792_a(this.Hair1);
		this.Body.func_78792_a(this.Body8);
		this.Head.func_78792_a(this.Hair5);
		this.Body.func_78792_a(this.Body5);
		this.Body.func_78792_a(this.Button2);
		this.Body.func_78792_a(this.Body3);
		this.RightLeg.func_78792_a(this.Shoetip1);
		this.Head.func_78792_a(this.Eye6);
		this.Body.func_78792_a(this.Body10);
		this.Body.func_78792_a(this.Button1);
		this.Head.func_78792_a(this.Eye1);
		this.Head.func_78792_a(this.Eye4);
		this.Body.func_78792_a(this.GoodGuys);
		this.Head.func_78792_a(this.Hair7);
		// The base boxes get no rotation of their own, so they move only as the inherited parts
		// they are attached to are posed.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78123_h.func_78792_a(this.RightLeg);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78115_e.func_78792_a(this.Body);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Drawing goes to the superclass with unchanged arguments; this model adds no drawing of
		// its own.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		// func_78087_a runs after the superclass call with the same values, with entity moved to
		// the last position.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Overwrites all three rotation angles of the given box, in radians; in this class it is
	 * called only from the constructor, always with x and y zero.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
