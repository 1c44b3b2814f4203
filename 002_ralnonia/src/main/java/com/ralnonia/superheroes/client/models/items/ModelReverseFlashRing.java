/*
 * Builds a ring model from twenty-one textured boxes and draws it through a single root part,
 * RotationPoint. The constructor creates every box and sets its pivot, size and rotation. It then
 * hangs eighteen parts directly on RotationPoint and hangs RingSymbol3 and RingSymbol4 one level
 * deeper, under RingSymbol2. Drawing the root draws the whole tree, so func_78088_a and
 * render(float) produce the same picture, and render(float) needs no entity.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelReverseFlashRing extends ModelBase {
	public ModelRenderer RotationPoint;
	public ModelRenderer RingFront1;
	public ModelRenderer RingFront2;
	public ModelRenderer RingFront3;
	public ModelRenderer RingFront4;
	public ModelRenderer RingFront5;
	public ModelRenderer RingFront6;
	public ModelRenderer RingFront7;
	public ModelRenderer RingFront8;
	public ModelRenderer RingSide1;
	public ModelRenderer RingSide2;
	public ModelRenderer RingSide3;
	public ModelRenderer RingSide4;
	public ModelRenderer RingSide5;
	public ModelRenderer RingSide6;
	public ModelRenderer RingSide7;
	public ModelRenderer RingSide8;
	public ModelRenderer RingSymbol1;
	public ModelRenderer RingSymbol2;
	public ModelRenderer RingSymbol3;
	public ModelRenderer RingSymbol4;
  
	public ModelReverseFlashRing() {
		// The texture sheet is 64 by 16 pixels, and the texture offsets used below (0,0; 11,0;
		// 16,4) are read against it.
		field_78090_t = 64;
		field_78089_u = 16;
  
		// Each part follows the same steps: pivot, box, then rotation. For RingSide3 the box spans
		// x -9.3 to -8.3, y -3 to 3 and z -2.5 to 2.5, measured from the pivot (1, 0, -1). The
		// whole box then turns 0.7853982 rad (45°) about Y around that pivot. The trailing 0F adds
		// no inflation to the box.
		RingSide3 = new ModelRenderer(this, 0, 0);
		RingSide3.func_78793_a(1F, 0F, -1F);
		RingSide3.func_78790_a(-9.3F, -3F, -2.5F, 1, 6, 5, 0F);
		setRotateAngle(RingSide3, 0F, 0.7853982F, 0F);
		// Root of the tree, with its pivot at the origin and a 1×1×1 box of its own. Any rotation
		// set on this part would swing every part attached to it.
		RotationPoint = new ModelRenderer(this, 11, 0);
		RotationPoint.func_78793_a(0F, 0F, 0F);
		RotationPoint.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);
		RingFront4 = new ModelRenderer(this, 0, 0);
		RingFront4.func_78793_a(0F, 0F, -7F);
		RingFront4.func_78790_a(-5F, -2F, 0F, 1, 4, 1, 0F);
		setRotateAngle(RingFront4, 0F, -0F, -0.7853982F);
		RingSide6 = new ModelRenderer(this, 0, 0);
		RingSide6.func_78793_a(1F, 0F, -1F);
		RingSide6.func_78790_a(6.9F, -3F, -1.2F, 1, 6, 5, 0F);
		setRotateAngle(RingSide6, 0F, -0.7853982F, 0F);
		RingSide7 = new ModelRenderer(this, 0, 0);
		RingSide7.func_78793_a(1F, 0F, -1F);
		RingSide7.func_78790_a(-8.3F, -3F, -4.5F, 1, 6, 7, 0F);
		setRotateAngle(RingSide7, 3.1415927F, 1.5707963F, 3.1415927F);
		RingSide5 = new ModelRenderer(this, 0, 0);
		RingSide5.func_78793_a(1F, 0F, -1F);
		RingSide5.func_78790_a(4.5F, -3F, -1.5F, 1, 6, 5, 0F);
		setRotateAngle(RingSide5, 0F, 0.7853982F, 0F);
		// RingSymbol1 is the only part sampling the texture at (16,4). It is an 8×8×1 plate
		// centred on its pivot in x and y, and it starts half a unit behind the front pieces along
		// z.
		RingSymbol1 = new ModelRenderer(this, 16, 4);
		RingSymbol1.func_78793_a(0F, 0F, -7F);
		RingSymbol1.func_78790_a(-4F, -4F, 0.5F, 8, 8, 1, 0F);
		RingSymbol3 = new ModelRenderer(this, 0, 0);
		// This pivot is relative to RingSymbol2, the part RingSymbol3 is attached to below. The
		// box therefore sits at RingSymbol2's pivot (0, 0, -7) and also takes its -0.31415927 rad
		// tilt about Z.
		RingSymbol3.func_78793_a(0F, 0F, 0F);
		RingSymbol3.func_78790_a(-1F, -3F, -0.3F, 1, 5, 1, 0F);
		RingFront5 = new ModelRenderer(this, 0, 0);
		RingFront5.func_78793_a(0F, 0F, -7F);
		RingFront5.func_78790_a(4F, -2F, 0F, 1, 4, 1, 0F);
		setRotateAngle(RingFront5, 0F, -0F, 0.7853982F);
		RingFront3 = new ModelRenderer(this, 0, 0);
		RingFront3.func_78793_a(0F, 0F, -7F);
		RingFront3.func_78790_a(4F, -2F, 0F, 1, 4, 1, 0F);
		RingSide2 = new ModelRenderer(this, 0, 0);
		RingSide2.func_78793_a(1F, 0F, -1F);
		RingSide2.func_78790_a(-8.5F, -3F, -1.3F, 1, 6, 6, 0F);
		RingSymbol2 = new ModelRenderer(this, 0, 0);
		RingSymbol2.func_78793_a(0F, 0F, -7F);
		RingSymbol2.func_78790_a(-2F, -6F, -0.3F, 1, 5, 1, 0F);
		setRotateAngle(RingSymbol2, 0F, -0F, -0.31415927F);
		RingFront1 = new ModelRenderer(this, 0, 0);
		RingFront1.func_78793_a(0F, 0F, -7F);
		RingFront1.func_78790_a(-5F, -2F, 0F, 1, 4, 1, 0F);
		RingSide8 = new ModelRenderer(this, 0, 0);
		RingSide8.func_78793_a(1F, 0F, -1F);
		RingSide8.func_78790_a(4F, -3F, -4.5F, 1, 6, 7, 0F);
		setRotateAngle(RingSide8, 3.1415927F, 1.5707963F, 3.1415927F);
		RingFront7 = new ModelRenderer(this, 0, 0);
		// RingFront7, RingFront6 and RingFront2 use pivot z -4 with box z -3, so their boxes still
		// start at z -7, like the parts pivoted at -7 with box z 0. The different pivot only
		// changes the point they rotate around.
		RingFront7.func_78793_a(0F, 0F, -4F);
		RingFront7.func_78790_a(-5F, -2F, -3F, 1, 4, 1, 0F);
		setRotateAngle(RingFront7, 0F, -0F, 1.5707964F);
		RingSide1 = new ModelRenderer(this, 0, 0);
		RingSide1.func_78793_a(1F, 0F, -1F);
		RingSide1.func_78790_a(-7F, -3F, 0F, 1, 6, 5, 0F);
		setRotateAngle(RingSide1, 0F, -0.7853982F, 0F);
		RingFront6 = new ModelRenderer(this, 0, 0);
		RingFront6.func_78793_a(0F, 0F, -4F);
		RingFront6.func_78790_a(4F, -2F, -3F, 1, 4, 1, 0F);
		setRotateAngle(RingFront6, 0F, -0F, -0.7853982F);
		RingSymbol4 = new ModelRenderer(this, 0, 0);
		RingSymbol4.func_78793_a(0F, 0F, 0F);
		RingSymbol4.func_78790_a(0F, 1F, -0.3F, 1, 5, 1, 0F);
		RingFront2 = new ModelRenderer(this, 0, 0);
		RingFront2.func_78793_a(0F, 0F, -4F);
		RingFront2.func_78790_a(-5F, -1.9F, -3F, 1, 4, 1, 0F);
		setRotateAngle(RingFront2, 0F, -0F, 0.7853982F);
		RingSide4 = new ModelRenderer(this, 0, 0);
		RingSide4.func_78793_a(1F, 0F, -1F);
		RingSide4.func_78790_a(5.5F, -3F, -1.3F, 1, 6, 6, 0F);
		RingFront8 = new ModelRenderer(this, 0, 0);
		RingFront8.func_78793_a(0F, 0F, -7F);
		RingFront8.func_78790_a(4F, -2F, 0F, 1, 4, 1, 0F);
		setRotateAngle(RingFront8, 0F, -0F, 1.5707964F);
  
		// Attaching a part to the root makes it inherit the root's transform. RingSymbol3 and
		// RingSymbol4 are attached to RingSymbol2 instead, so they take RingSymbol2's pivot and
		// tilt on top of the root's.
		RotationPoint.func_78792_a(RingSide3);
		RotationPoint.func_78792_a(RingFront4);
		RotationPoint.func_78792_a(RingSide6);
		RotationPoint.func_78792_a(RingSide7);
		RotationPoint.func_78792_a(RingSide5);
		RotationPoint.func_78792_a(RingSymbol1);
		RingSymbol2.func_78792_a(RingSymbol3);
		RotationPoint.func_78792_a(RingFront5);
		RotationPoint.func_78792_a(RingFront3);
		RotationPoint.func_78792_a(RingSide2);
		RotationPoint.func_78792_a(RingSymbol2);
		RotationPoint.func_78792_a(RingFront1);
		RotationPoint.func_78792_a(RingSide8);
		RotationPoint.func_78792_a(RingFront7);
		RotationPoint.func_78792_a(RingSide1);
		RotationPoint.func_78792_a(RingFront6);
		RingSymbol2.func_78792_a(RingSymbol4);
		RotationPoint.func_78792_a(RingFront2);
		RotationPoint.func_78792_a(RingSide4);
		RotationPoint.func_78792_a(RingFront8);
	}
	/**
	 * Every argument except scale is ignored and nothing is animated, so the ring always draws in
	 * the pose built in the constructor.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        RotationPoint.func_78785_a(scale);
	}
	
	/**
	 * Overwrites all three rotation angles, in radians, about X, Y and Z. The angles act around
	 * the part's own pivot and carry over to its children when the part is drawn.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	/**
	 * Draws the same tree as func_78088_a, for callers that have only a scale and no entity.
	 */
	public void render(float scale) {
		RotationPoint.func_78785_a(scale);
	}
}
