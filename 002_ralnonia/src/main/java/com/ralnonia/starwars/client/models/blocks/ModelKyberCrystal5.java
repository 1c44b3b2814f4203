/*
 * Defines a static seven-box kyber crystal model. Each box is placed and angled once in the
 * constructor and then only drawn. Its tallest side pieces are raised above the shared pivot
 * height of 24 instead of starting at it. Both draw methods render every part at the given scale,
 * and neither reads the entity or the animation arguments.
 */
package com.ralnonia.starwars.client.models.blocks;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelKyberCrystal5 extends ModelKyberCrystal
{
	public ModelRenderer Shape12;
	public ModelRenderer Shape13;
	public ModelRenderer Shape14;
	public ModelRenderer Shape16;
	public ModelRenderer Shape3;
	public ModelRenderer Shape5;
	public ModelRenderer Shape7;

	public ModelKyberCrystal5()
	{
		// The 64 by 32 texture fits Shape14's 3x4x3 box, which uses 2*(3+3)=12 by 3+4=7 texels
		// from the corner. It also fits Shape16's patch starting at u=33.
		field_78090_t = 64;
		field_78089_u = 32;
		Shape12 = new ModelRenderer(this, 0, 0);
		Shape12.func_78793_a(1.6F, 24F, 1F);
		Shape12.func_78790_a(0F, -2F, 0F, 2, 2, 2, 0F);
		setRotateAngle(Shape12, 0.12217305F, 0.95609134F, 0.4712389F);
		Shape7 = new ModelRenderer(this, 0, 0);
		Shape7.func_78793_a(-2F, 24F, 1F);
		// The box spans y -8 to -1 around its pivot, which is 16 to 23 with the pivot at 24. This
		// leaves one unit between its base and the pivot plane before rotation.
		Shape7.func_78790_a(0F, -8F, 0F, 3, 7, 3, 0F);
		setRotateAngle(Shape7, -0.27314404F, 3.0960395F, -0.22759093F);
		Shape3 = new ModelRenderer(this, 0, 0);
		Shape3.func_78793_a(-2F, 24F, 3F);
		Shape3.func_78790_a(0F, -3F, 0F, 2, 3, 2, 0F);
		setRotateAngle(Shape3, -0.12217305F, 0.15707964F, -0.20943952F);
		Shape5 = new ModelRenderer(this, 0, 0);
		Shape5.func_78793_a(0F, 24F, 0F);
		Shape5.func_78790_a(-2F, -4F, 0F, 2, 4, 2, 0F);
		setRotateAngle(Shape5, -0.5009095F, 2.7317894F, 0.31869712F);
		Shape16 = new ModelRenderer(this, 33, 0);
		Shape16.func_78793_a(-2F, 24F, -1F);
		Shape16.func_78790_a(0F, -10F, 0F, 4, 11, 4, 0F);
		setRotateAngle(Shape16, -0.22759093F, -0.091106184F, -0.13665928F);
		Shape14 = new ModelRenderer(this, 0, 0);
		Shape14.func_78793_a(-0.5F, 24F, -2F);
		// The box runs from -1 to 2 on x and z and from -4 to 0 on y, so it surrounds the pivot
		// instead of starting at it.
		Shape14.func_78790_a(-1F, -4F, -1F, 3, 4, 3, 0F);
		setRotateAngle(Shape14, 0.31869712F, 0.27314404F, -0.13665928F);
		Shape13 = new ModelRenderer(this, 0, 0);
		Shape13.func_78793_a(1F, 24F, 1.8F);
		Shape13.func_78790_a(0F, -6F, 0F, 2, 6, 2, 0F);
		setRotateAngle(Shape13, 0.091106184F, 0.18203785F, 0.19198622F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		Shape12.func_78785_a(scale);
		Shape7.func_78785_a(scale);
		Shape3.func_78785_a(scale);
		Shape5.func_78785_a(scale);
		Shape16.func_78785_a(scale);
		Shape14.func_78785_a(scale);
		Shape13.func_78785_a(scale);
	}

	/**
	 * Sets the rotation of a model part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		// Overwrites the three stored angles, in radians, so a second call discards the first.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void renderModel(float scale)
	{
		// Only the scale is needed here; the part list matches func_78088_a with a different draw
		// order.
		Shape16.func_78785_a(scale);
		Shape3.func_78785_a(scale);
		Shape7.func_78785_a(scale);
		Shape12.func_78785_a(scale);
		Shape5.func_78785_a(scale);
		Shape14.func_78785_a(scale);
		Shape13.func_78785_a(scale);
	}
}
