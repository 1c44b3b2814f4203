/*
 * Builds a fixed model of a long thin shaft, with angled narrow parts near its y -30 end and a
 * stack of wider boxes beyond its y 34 end, arranged as a three-level tree. ArrowBase is the root
 * and owns ArrowBody and ArrowShell. ArrowBody owns the twelve Tip parts and ArrowShell owns
 * ArrowShell2 through ArrowShell9. Both draw methods pass only the scale to ArrowBase, so the
 * shape fixed in the constructor never changes.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArrowBoxingGlove extends ModelBase
{
	//fields
	public ModelRenderer ArrowBase;
	public ModelRenderer ArrowBody;
	public ModelRenderer ArrowShell;
	public ModelRenderer Tip1;
	public ModelRenderer Tip2;
	public ModelRenderer Tip3;
	public ModelRenderer Tip4;
	public ModelRenderer Tip5;
	public ModelRenderer Tip6;
	public ModelRenderer Tip7;
	public ModelRenderer Tip8;
	public ModelRenderer Tip9;
	public ModelRenderer Tip10;
	public ModelRenderer Tip11;
	public ModelRenderer Tip12;
	public ModelRenderer ArrowShell2;
	public ModelRenderer ArrowShell3;
	public ModelRenderer ArrowShell4;
	public ModelRenderer ArrowShell5;
	public ModelRenderer ArrowShell6;
	public ModelRenderer ArrowShell7;
	public ModelRenderer ArrowShell8;
	public ModelRenderer ArrowShell9;

	public ModelArrowBoxingGlove()
	{
		// These are set before any part is built, for the same reason as in the other models.
		// Texture origins are shared: ArrowBase and ArrowBody use 0,0, every Tip uses 30,0 and
		// every shell uses 13,0.
		field_78090_t = 150;
		field_78089_u = 100;

		Tip5 = new ModelRenderer(this, 30, 0);
		Tip5.func_78793_a(0F, 0F, 0F);
		Tip5.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
		setRotateAngle(Tip5, 0F, 0.87266463F, 0F);

		ArrowBody = new ModelRenderer(this, 0, 0);
		ArrowBody.func_78793_a(0F, 0F, 0F);
		// The shaft is a 2 by 64 by 2 box spanning y -30 to 34. ArrowShell starts at y 34, exactly
		// where the shaft ends.
		ArrowBody.func_78790_a(-1F, -30F, -1F, 2, 64, 2, 0.0F);

		ArrowBase = new ModelRenderer(this, 0, 0);
		// ArrowBase is the only part with a nonzero func_78793_a value, -21 on y. Since ArrowBody
		// and ArrowShell hang from it, changing this value moves the whole model.
		ArrowBase.func_78793_a(0F, -21F, 0F);
		ArrowBase.func_78790_a(-0.5F, 0F, -0.5F, 1, 1, 1, 0.0F);

		Tip9 = new ModelRenderer(this, 30, 0);
		Tip9.func_78793_a(0F, 0F, 0F);
		// Tip9 and Tip10 are the only tips with no angles. Tip9 spans z 0.4 to 3.4 and Tip10 spans
		// 3.4 to 6.4, so they meet end to end. Tip1 with Tip2, and Tip5 with Tip6, repeat the same
		// pair at negative z, turned about y by -0.87266463 and +0.87266463.
		Tip9.func_78790_a(-0.5F, -27.5F, 0.4F, 1, 10, 3, 0.0F);

		Tip10 = new ModelRenderer(this, 30, 0);
		Tip10.func_78793_a(0F, 0F, 0F);
		Tip10.func_78790_a(-0.5F, -27.5F, 3.4F, 1, 2, 3, 0.0F);

		ArrowShell = new ModelRenderer(this, 13, 0);
		ArrowShell.func_78793_a(0F, 0F, 0F);
		// This is the head group's root, spanning y 34 to 36. The boxes attached to it continue
		// downward: ArrowShell2 covers 36 to 41, ArrowShell3 40.9 to 41.9 and ArrowShell6 41.68 to
		// 43.68.
		ArrowShell.func_78790_a(-2.5F, 34F, -2F, 5, 2, 4, 0.0F);

		ArrowShell5 = new ModelRenderer(this, 13, 0);
		ArrowShell5.func_78793_a(0F, 0F, 0F);
		ArrowShell5.func_78790_a(-0.5F, 37.4F, -4.5F, 4, 3, 2, 0.0F);

		ArrowShell7 = new ModelRenderer(this, 13, 0);
		ArrowShell7.func_78793_a(0F, 0F, 0F);
		ArrowShell7.func_78790_a(-3.5F, 34.73F, -23.85F, 7, 2, 1, 0.0F);
		// ArrowShell7 and ArrowShell8 tilt by the same x angle with opposite signs. Their z
		// offsets, -23.85 and 21.44, are also opposite in sign.
		setRotateAngle(ArrowShell7, 0.4886922F, 0F, 0F);

		Tip7 = new ModelRenderer(this, 30, 0);
		Tip7.func_78793_a(0F, 0F, 0F);
		Tip7.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
		// Tip7 and Tip3 share one box and the same x angle but turn about y in opposite
		// directions. Tip8 and Tip4 follow the same pattern with a shorter 4-tall box.
		setRotateAngle(Tip7, 0.34906584F, 0.87266463F, 0F);

		ArrowShell2 = new ModelRenderer(this, 13, 0);
		ArrowShell2.func_78793_a(0F, 0F, 0F);
		ArrowShell2.func_78790_a(-3.5F, 36F, -3F, 7, 5, 6, 0.0F);

		Tip6 = new ModelRenderer(this, 30, 0);
		Tip6.func_78793_a(0F, 0F, 0F);
		Tip6.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
		setRotateAngle(Tip6, 0F, 0.87266463F, 0F);

		Tip4 = new ModelRenderer(this, 30, 0);
		Tip4.func_78793_a(0F, 0F, 0F);
		Tip4.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
		setRotateAngle(Tip4, 0.34906584F, -0.87266463F, 0F);

		Tip11 = new ModelRenderer(this, 30, 0);
		Tip11.func_78793_a(0F, 0F, 0F);
		Tip11.func_78790_a(-0.42F, -26.2F, -5.7F, 1, 12, 3, 0.0F);
		// Tip11 and Tip12 tilt only about x, and negatively. Their z ranges, -5.7 to -2.7 and -4.7
		// to -2.7, mirror those of Tip3 and Tip4.
		setRotateAngle(Tip11, -0.34906584F, -0F, 0F);

		Tip12 = new ModelRenderer(this, 30, 0);
		Tip12.func_78793_a(0F, 0F, 0F);
		Tip12.func_78790_a(-0.4F, -14.3F, -4.7F, 1, 4, 2, 0.0F);
		setRotateAngle(Tip12, -0.34906584F, -0F, 0F);

		Tip8 = new ModelRenderer(this, 30, 0);
		Tip8.func_78793_a(0F, 0F, 0F);
		Tip8.func_78790_a(-0.4F, -14.3F, 2.7F, 1, 4, 2, 0.0F);
		setRotateAngle(Tip8, 0.34906584F, 0.87266463F, 0F);

		ArrowShell8 = new ModelRenderer(this, 13, 0);
		ArrowShell8.func_78793_a(0F, 0F, 0F);
		ArrowShell8.func_78790_a(-3.5F, 35.55F, 21.44F, 7, 2, 1, 0.0F);
		setRotateAngle(ArrowShell8, -0.4886922F, 0F, 0F);

		ArrowShell9 = new ModelRenderer(this, 13, 0);
		ArrowShell9.func_78793_a(0F, 0F, 0F);
		ArrowShell9.func_78790_a(-3.5F, 40.65F, 6.25F, 7, 1, 2, 0.0F);
		setRotateAngle(ArrowShell9, -0.2617994F, 0F, 0F);

		ArrowShell3 = new ModelRenderer(this, 13, 0);
		ArrowShell3.func_78793_a(0F, 0F, 0F);
		ArrowShell3.func_78790_a(-3.48F, 40.9F, -2.9F, 7, 1, 6, 0.0F);

		Tip2 = new ModelRenderer(this, 30, 0);
		Tip2.func_78793_a(0F, 0F, 0F);
		Tip2.func_78790_a(-0.4F, -27.5F, -6.4F, 1, 2, 3, 0.0F);
		setRotateAngle(Tip2, 0F, -0.87266463F, 0F);

		ArrowShell4 = new ModelRenderer(this, 13, 0);
		ArrowShell4.func_78793_a(0F, 0F, 0F);
		ArrowShell4.func_78790_a(3.3F, 33.7F, -17F, 1, 3, 6, 0.0F);
		setRotateAngle(ArrowShell4, 0.34906584F, 0F, 0F);

		Tip1 = new ModelRenderer(this, 30, 0);
		Tip1.func_78793_a(0F, 0F, 0F);
		Tip1.func_78790_a(-0.4F, -27.5F, -3.4F, 1, 10, 3, 0.0F);
		setRotateAngle(Tip1, 0F, -0.87266463F, 0F);

		ArrowShell6 = new ModelRenderer(this, 13, 0);
		ArrowShell6.func_78793_a(0F, 0F, 0F);
		ArrowShell6.func_78790_a(-3.52F, 41.68F, -3.8F, 7, 2, 6, 0.0F);

		Tip3 = new ModelRenderer(this, 30, 0);
		Tip3.func_78793_a(0F, 0F, 0F);
		Tip3.func_78790_a(-0.42F, -26.2F, 2.7F, 1, 12, 3, 0.0F);
		setRotateAngle(Tip3, 0.34906584F, -0.87266463F, 0F);

		// Tips go to ArrowBody and shells go to ArrowShell rather than to ArrowBase, so they
		// follow both their own parent and ArrowBase. A part attached nowhere would not be drawn.
		ArrowBody.func_78792_a(Tip5);
		ArrowBase.func_78792_a(ArrowBody);
		ArrowBody.func_78792_a(Tip9);
		ArrowBody.func_78792_a(Tip10);
		ArrowBase.func_78792_a(ArrowShell);
		ArrowShell.func_78792_a(ArrowShell5);
		ArrowShell.func_78792_a(ArrowShell7);
		ArrowBody.func_78792_a(Tip7);
		ArrowShell.func_78792_a(ArrowShell2);
		ArrowBody.func_78792_a(Tip6);
		ArrowBody.func_78792_a(Tip4);
		ArrowBody.func_78792_a(Tip11);
		ArrowBody.func_78792_a(Tip12);
		ArrowBody.func_78792_a(Tip8);
		ArrowShell.func_78792_a(ArrowShell8);
		ArrowShell.func_78792_a(ArrowShell9);
		ArrowShell.func_78792_a(ArrowShell3);
		ArrowBody.func_78792_a(Tip2);
		ArrowShell.func_78792_a(ArrowShell4);
		ArrowBody.func_78792_a(Tip1);
		ArrowShell.func_78792_a(ArrowShell6);
		ArrowBody.func_78792_a(Tip3);
	}

	/**
	 * Only scale is used, so the arrow never animates.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		ArrowBase.func_78785_a(scale);
	}

	/**
	 * Overwrites all three angle fields of the given part at once. The only callers are in the
	 * constructor, so the angles stay as set there.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws from the same root as func_78088_a and needs no entity, giving the same output for the
	 * same scale.
	 */
	public void render(float scale)
	{
		ArrowBase.func_78785_a(scale);
	}

}
