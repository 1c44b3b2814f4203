/*
 * Builds a fixed block model out of 28 textured boxes arranged as a tree under the single root
 * EmitterBase01, then draws it turned 270 degrees about the Y axis. The constructor first sizes
 * the texture sheet. It then creates every box and attaches each one under the root, either
 * directly or through one of the two rib holders. The render override draws only the root, so a
 * box appears on screen only if it is reachable through that tree.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelDarksaberEmitter extends ModelBase {
	//fields
	public ModelRenderer EmitterBase01;
	public ModelRenderer Emitter01;
	public ModelRenderer Emitter02;
	public ModelRenderer Emitter03;
	public ModelRenderer Emitter04;
	public ModelRenderer EmitterRibsBase01;
	public ModelRenderer EmitterRibsBase02;
	public ModelRenderer EmitterHead01;
	public ModelRenderer EmitterHead02;
	public ModelRenderer EmitterHead03;
	public ModelRenderer EmitterHead04;
	public ModelRenderer EmitterHead05;
	public ModelRenderer EmitterHead06;
	public ModelRenderer EmitterHead07;
	public ModelRenderer EmitterHead08;
	public ModelRenderer EmitterHead09;
	public ModelRenderer EmitterHead10;
	public ModelRenderer EmitterHead11;
	public ModelRenderer EmitterHead12;
	public ModelRenderer EmitterHead13;
	public ModelRenderer EmitterHead14;
	public ModelRenderer Hole01;
	public ModelRenderer EmitterRibs01;
	public ModelRenderer EmitterRibs02;
	public ModelRenderer EmitterRibs03;
	public ModelRenderer EmitterRibs04;
	public ModelRenderer EmitterRibs05;
	public ModelRenderer EmitterRibs06;

	public ModelDarksaberEmitter() {
		super();

		// The texture sheet is 200 by 200. Each ModelRenderer below takes a (u, v) offset into it,
		// so pieces given the same offset sample the same region; for example, every EmitterHead
		// part uses (0, 59) and every rib piece uses (24, 39).
		this.field_78090_t = 200;
		this.field_78089_u = 200;

		// Each part follows the same three steps: create it with its texture offset, set its
		// pivot, then add one box. The box is given as a corner offset from the pivot, then a size
		// in whole units, then an inflation of 0. Children keep a pivot of 0, 0, 0, so their
		// offsets are read in the root's frame.
		this.EmitterHead11 = new ModelRenderer(this, 0, 59);
		this.EmitterHead11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead11.func_78790_a(3.0F, -9.0F, -3.0F, 2, 4, 2, 0.0F);
		this.Hole01 = new ModelRenderer(this, 40, 66);
		this.Hole01.func_78793_a(0.0F, 0.0F, 0.0F);
		// Hole01 spans y -6.1 to -5.1, which puts it 0.1 above the root box's top face at y -5
		// rather than in the same plane.
		this.Hole01.func_78790_a(-3.0F, -6.1F, -3.0F, 6, 1, 6, 0.0F);
		this.EmitterHead03 = new ModelRenderer(this, 0, 59);
		this.EmitterHead03.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead03.func_78790_a(2.0F, -12.0F, 5.0F, 1, 7, 1, 0.0F);
		this.EmitterHead12 = new ModelRenderer(this, 0, 59);
		this.EmitterHead12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead12.func_78790_a(-4.0F, -8.0F, -5.0F, 4, 3, 2, 0.0F);
		this.EmitterRibs03 = new ModelRenderer(this, 24, 39);
		this.EmitterRibs03.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterRibs03.func_78790_a(-4.0F, -6.0F, -7.0F, 8, 2, 1, 0.0F);
		this.EmitterRibs05 = new ModelRenderer(this, 24, 39);
		this.EmitterRibs05.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterRibs05.func_78790_a(5.0F, -3.0F, -4.1F, 1, 2, 4, 0.0F);
		this.EmitterRibs02 = new ModelRenderer(this, 24, 39);
		this.EmitterRibs02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterRibs02.func_78790_a(5.0F, -6.0F, -4.1F, 1, 2, 4, 0.0F);
		this.EmitterHead13 = new ModelRenderer(this, 0, 59);
		this.EmitterHead13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead13.func_78790_a(0.0F, -8.0F, -5.0F, 4, 3, 2, 0.0F);
		this.EmitterRibsBase01 = new ModelRenderer(this, 24, 39);
		this.EmitterRibsBase01.func_78793_a(0.0F, 0.0F, 0.0F);
		// EmitterRibsBase01 covers x -5 to 5, y -6 to -4 and z -6 to 0. EmitterRibs01 and
		// EmitterRibs02 (x -6 to -5 and 5 to 6, z -4.1 to -0.1) flank its sides, and EmitterRibs03
		// (z -7 to -6) covers its front, all 2 tall to match. EmitterRibsBase02 repeats this
		// layout at y -3 to -1.
		this.EmitterRibsBase01.func_78790_a(-5.0F, -6.0F, -6.0F, 10, 2, 6, 0.0F);
		this.Emitter01 = new ModelRenderer(this, 0, 0);
		this.Emitter01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Emitter01.func_78790_a(-3.0F, -5.0F, -6.0F, 6, 5, 1, 0.0F);
		this.EmitterRibsBase02 = new ModelRenderer(this, 24, 39);
		this.EmitterRibsBase02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterRibsBase02.func_78790_a(-5.0F, -3.0F, -6.0F, 10, 2, 6, 0.0F);
		this.EmitterBase01 = new ModelRenderer(this, 24, 0);
		// The root's pivot is at y 24 and its box runs from y -5 to 0, so its bottom face lands at
		// y 24 in model space. Every other piece extends toward negative y from the root's top at
		// -5; for example, EmitterHead01 spans -13 to -5.
		this.EmitterBase01.func_78793_a(0.0F, 24.0F, 0.0F);
		this.EmitterBase01.func_78790_a(-4.0F, -5.0F, -5.0F, 8, 5, 10, 0.0F);
		this.EmitterHead10 = new ModelRenderer(this, 0, 59);
		this.EmitterHead10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead10.func_78790_a(-5.0F, -9.0F, -3.0F, 2, 4, 2, 0.0F);
		this.EmitterHead02 = new ModelRenderer(this, 0, 59);
		this.EmitterHead02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead02.func_78790_a(-3.0F, -12.0F, 5.0F, 1, 7, 1, 0.0F);
		this.EmitterHead08 = new ModelRenderer(this, 0, 59);
		this.EmitterHead08.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead08.func_78790_a(-5.0F, -10.0F, -1.0F, 2, 5, 2, 0.0F);
		this.EmitterHead01 = new ModelRenderer(this, 0, 59);
		this.EmitterHead01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead01.func_78790_a(-2.0F, -13.0F, 5.0F, 4, 8, 1, 0.0F);
		this.EmitterHead04 = new ModelRenderer(this, 0, 59);
		this.EmitterHead04.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead04.func_78790_a(-4.0F, -12.0F, 3.0F, 4, 7, 2, 0.0F);
		this.Emitter03 = new ModelRenderer(this, 0, 0);
		this.Emitter03.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Emitter03.func_78790_a(-5.0F, -5.0F, -3.0F, 1, 5, 6, 0.0F);
		this.EmitterHead05 = new ModelRenderer(this, 0, 59);
		this.EmitterHead05.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead05.func_78790_a(0.0F, -12.0F, 3.0F, 4, 7, 2, 0.0F);
		this.EmitterRibs01 = new ModelRenderer(this, 24, 39);
		this.EmitterRibs01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterRibs01.func_78790_a(-6.0F, -6.0F, -4.1F, 1, 2, 4, 0.0F);
		this.Emitter04 = new ModelRenderer(this, 0, 0);
		this.Emitter04.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Emitter04.func_78790_a(4.0F, -5.0F, -3.0F, 1, 5, 6, 0.0F);
		this.EmitterHead14 = new ModelRenderer(this, 0, 59);
		this.EmitterHead14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead14.func_78790_a(-3.0F, -7.0F, -6.0F, 6, 2, 1, 0.0F);
		this.EmitterRibs06 = new ModelRenderer(this, 24, 39);
		this.EmitterRibs06.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterRibs06.func_78790_a(-4.0F, -3.0F, -7.0F, 8, 2, 1, 0.0F);
		this.EmitterHead07 = new ModelRenderer(this, 0, 59);
		this.EmitterHead07.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead07.func_78790_a(3.0F, -11.0F, 1.0F, 2, 6, 2, 0.0F);
		this.EmitterHead09 = new ModelRenderer(this, 0, 59);
		this.EmitterHead09.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead09.func_78790_a(3.0F, -10.0F, -1.0F, 2, 5, 2, 0.0F);
		this.Emitter02 = new ModelRenderer(this, 0, 0);
		this.Emitter02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Emitter02.func_78790_a(-3.0F, -5.0F, 5.0F, 6, 5, 1, 0.0F);
		this.EmitterHead06 = new ModelRenderer(this, 0, 59);
		this.EmitterHead06.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterHead06.func_78790_a(-5.0F, -11.0F, 1.0F, 2, 6, 2, 0.0F);
		this.EmitterRibs04 = new ModelRenderer(this, 24, 39);
		this.EmitterRibs04.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EmitterRibs04.func_78790_a(-6.0F, -3.0F, -4.1F, 1, 2, 4, 0.0F);

		// Attaching is what makes a part render, since only EmitterBase01 is drawn directly and it
		// draws its children in turn. Each of the 27 other parts is attached exactly once here,
		// with EmitterRibs01 to 03 going through EmitterRibsBase01 and EmitterRibs04 to 06 through
		// EmitterRibsBase02. A part created but never attached would not appear.
		this.EmitterBase01.func_78792_a(this.EmitterHead11);
		this.EmitterBase01.func_78792_a(this.Hole01);
		this.EmitterBase01.func_78792_a(this.EmitterHead03);
		this.EmitterBase01.func_78792_a(this.EmitterHead12);
		this.EmitterRibsBase01.func_78792_a(this.EmitterRibs03);
		this.EmitterRibsBase02.func_78792_a(this.EmitterRibs05);
		this.EmitterRibsBase01.func_78792_a(this.EmitterRibs02);
		this.EmitterBase01.func_78792_a(this.EmitterHead13);
		this.EmitterBase01.func_78792_a(this.EmitterRibsBase01);
		this.EmitterBase01.func_78792_a(this.Emitter01);
		this.EmitterBase01.func_78792_a(this.EmitterRibsBase02);
		this.EmitterBase01.func_78792_a(this.EmitterHead10);
		this.EmitterBase01.func_78792_a(this.EmitterHead02);
		this.EmitterBase01.func_78792_a(this.EmitterHead08);
		this.EmitterBase01.func_78792_a(this.EmitterHead01);
		this.EmitterBase01.func_78792_a(this.EmitterHead04);
		this.EmitterBase01.func_78792_a(this.Emitter03);
		this.EmitterBase01.func_78792_a(this.EmitterHead05);
		this.EmitterRibsBase01.func_78792_a(this.EmitterRibs01);
		this.EmitterBase01.func_78792_a(this.Emitter04);
		this.EmitterBase01.func_78792_a(this.EmitterHead14);
		this.EmitterRibsBase02.func_78792_a(this.EmitterRibs06);
		this.EmitterBase01.func_78792_a(this.EmitterHead07);
		this.EmitterBase01.func_78792_a(this.EmitterHead09);
		this.EmitterBase01.func_78792_a(this.Emitter02);
		this.EmitterBase01.func_78792_a(this.EmitterHead06);
		this.EmitterRibsBase02.func_78792_a(this.EmitterRibs04);
	}

	/**
	 * The entity and limbSwing through headPitch are ignored. Only scale is passed on to the root.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The push and pop pair confines the 270 degree turn about the Y axis to this draw, so
		// anything rendered afterwards is not rotated. The turn is applied before the root is
		// drawn, so every part, children included, shares it.
		GL11.glPushMatrix();
		GL11.glRotatef(270, 0, 1, 0);
		EmitterBase01.func_78785_a(scale);
		GL11.glPopMatrix();
	}

	/**
	 * Writes the three rotation angles, in radians about X, Y and Z, onto whichever part is passed
	 * in. Angles set on a parent also turn its attached children, because they are drawn inside
	 * the parent's transform.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
