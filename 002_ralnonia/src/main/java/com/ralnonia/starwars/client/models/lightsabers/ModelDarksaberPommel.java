/*
 * Builds a small fixed model of five single-unit-high boxes linked in a chain, and draws it
 * through the first box turned 270 degrees about the Y axis, the same as the emitter model.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelDarksaberPommel extends ModelBase {
	//fields
	public ModelRenderer Pommel01;
	public ModelRenderer Pommel02;
	public ModelRenderer Pommel03;
	public ModelRenderer Pommel04;
	public ModelRenderer Pommel05;

	public ModelDarksaberPommel() {
		super();

		this.field_78090_t = 200;
		this.field_78089_u = 200;

		this.Pommel02 = new ModelRenderer(this, 0, 154);
		this.Pommel02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pommel02.func_78790_a(-2.0F, 1.0F, -4.0F, 4, 1, 7, 0.0F);
		this.Pommel04 = new ModelRenderer(this, 0, 154);
		this.Pommel04.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pommel04.func_78790_a(-2.0F, 3.0F, -4.0F, 4, 1, 5, 0.0F);
		this.Pommel03 = new ModelRenderer(this, 0, 154);
		this.Pommel03.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pommel03.func_78790_a(-2.0F, 2.0F, -4.0F, 4, 1, 6, 0.0F);
		// Every layer is 4 wide and 1 tall and starts at x -2, z -4, with y offsets stepping 0 to
		// 4 while the depth goes 7, 7, 6, 5, 4. Because the root pivot is at y 24 and the child
		// pivots are zero, the five layers stack from y 24 to 29.
		this.Pommel01 = new ModelRenderer(this, 0, 154);
		this.Pommel01.func_78793_a(0.0F, 24.0F, 0.0F);
		this.Pommel01.func_78790_a(-2.0F, 0.0F, -4.0F, 4, 1, 7, 0.0F);
		this.Pommel05 = new ModelRenderer(this, 0, 154);
		this.Pommel05.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pommel05.func_78790_a(-2.0F, 4.0F, -4.0F, 4, 1, 4, 0.0F);

		// These calls link Pommel01 to 02 to 03 to 04 to 05, so rendering Pommel01 draws all five.
		// The calls can run in any order as long as all of them finish before the first render.
		this.Pommel01.func_78792_a(this.Pommel02);
		this.Pommel03.func_78792_a(this.Pommel04);
		this.Pommel02.func_78792_a(this.Pommel03);
		this.Pommel04.func_78792_a(this.Pommel05);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The push and pop pair keeps the 270 degree turn from affecting anything drawn later.
		GL11.glPushMatrix();
		GL11.glRotatef(270, 0, 1, 0);
		Pommel01.func_78785_a(scale);
		GL11.glPopMatrix();
	}

	/**
	 * Sets the given part's X, Y and Z angles in radians; because of the chain, this also turns
	 * every link below that part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
