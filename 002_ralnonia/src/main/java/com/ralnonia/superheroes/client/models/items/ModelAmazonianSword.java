/*
 * Builds a fixed sword model out of box parts and draws it from one root part, HandleBase. The
 * constructor creates each part, places it, sets its angles through setRotateAngle and then
 * attaches all of them to HandleBase. Both func_78088_a and render pass only the scale to
 * HandleBase.func_78785_a, so the pose set at construction is the one drawn every time.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelAmazonianSword extends ModelBase
{
	// fields
	public ModelRenderer HandleBase;
	/**
	 * Every field from here down is attached to HandleBase in the constructor and is drawn only
	 * through it in the code shown. The fields are public, so other code can alter a part after
	 * construction.
	 */
	public ModelRenderer Handle1;
	public ModelRenderer Handle2;
	public ModelRenderer Handle3;
	public ModelRenderer Handle4;
	public ModelRenderer HandleTop1;
	public ModelRenderer HandleTop2;
	public ModelRenderer HandleTop3;
	public ModelRenderer HandleTop4;
	public ModelRenderer HandleTop5;
	public ModelRenderer HandleTop6;
	public ModelRenderer HandleTop6_1;
	public ModelRenderer HandleTop7;
	public ModelRenderer HandleCrestthing1;
	public ModelRenderer HandleTop8;
	public ModelRenderer HandleTop9;
	public ModelRenderer HandleTop10;
	public ModelRenderer HandleTop11;
	public ModelRenderer Blade1;
	public ModelRenderer Blade2;
	public ModelRenderer Blade3;
	public ModelRenderer HandleCrestthing2;
	public ModelRenderer HandleLine1;
	public ModelRenderer HandleLine2;
	public ModelRenderer HandleLine3;
	public ModelRenderer HandleLine4;
	public ModelRenderer HandleLine5;
	public ModelRenderer HandleLine6;
	public ModelRenderer HandleLine7;
	public ModelRenderer HandleLine8;


	public ModelAmazonianSword()
	{
		// These are assigned before any part is created because each ModelRenderer reads them from
		// the model when it is constructed; setting them later would not reach the parts already
		// built.
		field_78090_t = 64;
		field_78089_u = 32;

		HandleTop3 = new ModelRenderer(this, 0, 20);
		HandleTop3.func_78793_a(0F, 0F, 0F);
		// HandleTop3 and HandleTop1 differ only in their first float, -0.2 here and 0.2 there, so
		// the pair straddles HandleBase's 0 to 1 width by 0.2 on each side.
		HandleTop3.func_78790_a(-0.2F, 4F, -1F, 1, 1, 2, 0.0F);

		HandleLine7 = new ModelRenderer(this, 11, 14);
		HandleLine7.func_78793_a(0F, 0F, 0F);
		// The eight HandleLine parts pair up at heights 5, 6.5, 8.1 and 9.6. The odd-numbered
		// parts sit at x 0.1 with texture row 14, the even-numbered ones at x -0.1 with row 12,
		// and all eight share the same small positive tilt.
		HandleLine7.func_78790_a(0.1F, 5F, -1.32F, 1, 1, 2, 0.0F);
		setRotateAngle(HandleLine7, 0.05235988F, 0F, 0F);

		HandleTop2 = new ModelRenderer(this, 0, 20);
		HandleTop2.func_78793_a(0F, 0F, 0F);
		// The z range here is -1.2 to -0.2 and HandleTop4's is 0.2 to 1.2, so the two mirror each
		// other across the middle of HandleBase.
		HandleTop2.func_78790_a(0F, 4F, -1.2F, 1, 1, 1, 0.0F);

		HandleTop9 = new ModelRenderer(this, 30, 20);
		HandleTop9.func_78793_a(0.0F, 0F, 0F);
		// HandleTop9 spans z -2.65 to -1.65 and HandleTop8 spans 1.65 to 2.65. Neither is rotated,
		// so they form a plain mirrored pair.
		HandleTop9.func_78790_a(0F, 0.5F, -2.65F, 1, 2, 1, 0.0F);

		HandleBase = new ModelRenderer(this, 0, 0);
		HandleBase.func_78793_a(0F, 0F, 0F);
		// This is the root box, y 4 to 12. Its own angles are never set, and because every other
		// part hangs from it, moving or turning this one part carries the whole sword with it.
		HandleBase.func_78790_a(0F, 4F, -1F, 1, 8, 2, 0.0F);

		Handle4 = new ModelRenderer(this, 20, 0);
		Handle4.func_78793_a(0.0F, 0F, 0F);
		Handle4.func_78790_a(0F, 10.46F, 5.7F, 1, 1, 2, 0.0F);
		// Handle4 and Handle2 mirror each other. Here z spans 5.7 to 7.7 and there -7.7 to -5.7,
		// with the x angle flipped in sign, so changing one without the other breaks the symmetry.
		setRotateAngle(Handle4, -0.43633232F, 0F, 0F);

		HandleTop5 = new ModelRenderer(this, 20, 19);
		HandleTop5.func_78793_a(0F, 0F, 0F);
		HandleTop5.func_78790_a(0F, 1F, 2.55F, 1, 2, 1, 0.0F);
		// HandleTop5 spans z 2.55 to 3.55 with a negative angle. HandleTop6_1 spans -3.55 to -2.55
		// with the same angle made positive.
		setRotateAngle(HandleTop5, -0.7853982F, 0F, 0F);

		Blade2 = new ModelRenderer(this, 58, 0);
		Blade2.func_78793_a(0F, 0F, 0F);
		Blade2.func_78790_a(0.5F, -23.5F, -1F, 0, 1, 2, 0.0F);

		Handle2 = new ModelRenderer(this, 20, 0);
		Handle2.func_78793_a(0.0F, 0F, 0F);
		Handle2.func_78790_a(0F, 10.46F, -7.7F, 1, 1, 2, 0.0F);
		setRotateAngle(Handle2, 0.43633232F, 0F, 0F);

		Blade3 = new ModelRenderer(this, 43, 0);
		Blade3.func_78793_a(0F, 0F, 0F);
		Blade3.func_78790_a(0.5F, -24.5F, -0.5F, 0, 1, 1, 0.0F);

		HandleTop4 = new ModelRenderer(this, 0, 20);
		HandleTop4.func_78793_a(0F, 0F, 0F);
		HandleTop4.func_78790_a(0F, 4F, 0.2F, 1, 1, 1, 0.0F);

		HandleTop11 = new ModelRenderer(this, 39, 20);
		HandleTop11.func_78793_a(0F, 0F, 0F);
		HandleTop11.func_78790_a(-0.02F, 0.35F, -1.3F, 1, 2, 1, 0.0F);
		// HandleTop11 spans z -1.3 to -0.3 with a negative angle and x -0.02. HandleTop10 mirrors
		// it at 0.3 to 1.3 with a positive angle and x 0.02.
		setRotateAngle(HandleTop11, -0.87266463F, 0F, 0F);

		HandleLine1 = new ModelRenderer(this, 11, 14);
		HandleLine1.func_78793_a(0F, 0F, 0F);
		HandleLine1.func_78790_a(0.1F, 9.6F, -1.58F, 1, 1, 2, 0.0F);
		setRotateAngle(HandleLine1, 0.05235988F, 0F, 0F);

		HandleTop8 = new ModelRenderer(this, 30, 20);
		HandleTop8.func_78793_a(0.0F, 0F, 0F);
		HandleTop8.func_78790_a(0F, 0.5F, 1.65F, 1, 2, 1, 0.0F);

		HandleTop6 = new ModelRenderer(this, 20, 20);
		HandleTop6.func_78793_a(0F, 0F, 0F);
		HandleTop6.func_78790_a(0.02F, 2.5F, 0.5F, 1, 1, 2, 0.0F);
		setRotateAngle(HandleTop6, 0.05235988F, 0F, 0F);

		HandleTop7 = new ModelRenderer(this, 20, 20);
		HandleTop7.func_78793_a(0F, 0F, 0F);
		// This is the mirror of HandleTop6: z -2.5 to -0.5 against 0.5 to 2.5, x -0.02 against
		// 0.02, and the tilt negated.
		HandleTop7.func_78790_a(-0.02F, 2.5F, -2.5F, 1, 1, 2, 0.0F);
		setRotateAngle(HandleTop7, -0.05235988F, 0F, 0F);

		HandleCrestthing2 = new ModelRenderer(this, 10, 20);
		HandleCrestthing2.func_78793_a(0F, 0F, 0F);
		// The two crest parts differ only in x, -0.15 here and 0.15 for HandleCrestthing1, so they
		// sit side by side over the top of the handle.
		HandleCrestthing2.func_78790_a(-0.15F, 3.5F, -0.5F, 1, 1, 1, 0.0F);

		Handle1 = new ModelRenderer(this, 30, 0);
		Handle1.func_78793_a(0F, 0F, 0F);
		Handle1.func_78790_a(-0.05F, 9.75F, 5.9F, 1, 1, 1, 0.0F);
		// Handle1 spans z 5.9 to 6.9 with a negative angle. Handle3 mirrors it at -6.9 to -5.9
		// with a positive angle and x 0.05 in place of -0.05.
		setRotateAngle(Handle1, -0.61086524F, 0F, 0F);

		Blade1 = new ModelRenderer(this, 50, 0);
		Blade1.func_78793_a(0F, 0F, 0F);
		// Blade1, Blade2 and Blade3 stack upward with depths 3, 2 and 1. Blade1 spans y -22.5 to
		// 3.5, Blade2 -23.5 to -22.5 and Blade3 -24.5 to -23.5. Each is centred on z 0 and has
		// zero width at x 0.5, the middle of HandleBase's width.
		Blade1.func_78790_a(0.5F, -22.5F, -1.5F, 0, 26, 3, 0.0F);

		HandleLine4 = new ModelRenderer(this, 11, 12);
		HandleLine4.func_78793_a(0F, 0F, 0F);
		HandleLine4.func_78790_a(-0.1F, 8.1F, -1.38F, 1, 1, 2, 0.0F);
		setRotateAngle(HandleLine4, 0.05235988F, 0F, 0F);

		HandleTop10 = new ModelRenderer(this, 39, 20);
		HandleTop10.func_78793_a(0F, 0F, 0F);
		HandleTop10.func_78790_a(0.02F, 0.35F, 0.3F, 1, 2, 1, 0.0F);
		setRotateAngle(HandleTop10, 0.87266463F, 0F, 0F);

		HandleLine6 = new ModelRenderer(this, 11, 12);
		HandleLine6.func_78793_a(0F, 0F, 0F);
		HandleLine6.func_78790_a(-0.1F, 6.5F, -1.28F, 1, 1, 2, 0.0F);
		setRotateAngle(HandleLine6, 0.05235988F, 0F, 0F);

		HandleCrestthing1 = new ModelRenderer(this, 10, 20);
		HandleCrestthing1.func_78793_a(0F, 0F, 0F);
		HandleCrestthing1.func_78790_a(0.15F, 3.5F, -0.5F, 1, 1, 1, 0.0F);

		HandleLine2 = new ModelRenderer(this, 11, 12);
		HandleLine2.func_78793_a(0F, 0F, 0F);
		HandleLine2.func_78790_a(-0.1F, 9.6F, -1.5F, 1, 1, 2, 0.0F);
		setRotateAngle(HandleLine2, 0.05235988F, 0F, 0F);

		HandleLine3 = new ModelRenderer(this, 11, 14);
		HandleLine3.func_78793_a(0F, 0F, 0F);
		HandleLine3.func_78790_a(0.1F, 8.1F, -1.48F, 1, 1, 2, 0.0F);
		setRotateAngle(HandleLine3, 0.05235988F, 0F, 0F);

		HandleTop1 = new ModelRenderer(this, 0, 20);
		HandleTop1.func_78793_a(0F, 0F, 0F);
		HandleTop1.func_78790_a(0.2F, 4F, -1F, 1, 1, 2, 0.0F);

		HandleTop6_1 = new ModelRenderer(this, 20, 20);
		HandleTop6_1.func_78793_a(0F, 0F, 0F);
		HandleTop6_1.func_78790_a(0F, 1F, -3.55F, 1, 2, 1, 0.0F);
		setRotateAngle(HandleTop6_1, 0.7853982F, 0F, 0F);

		HandleLine5 = new ModelRenderer(this, 11, 14);
		HandleLine5.func_78793_a(0F, 0F, 0F);
		HandleLine5.func_78790_a(0.1F, 6.5F, -1.42F, 1, 1, 2, 0.0F);
		setRotateAngle(HandleLine5, 0.05235988F, 0F, 0F);

		Handle3 = new ModelRenderer(this, 30, 0);
		Handle3.func_78793_a(0F, 0F, 0F);
		Handle3.func_78790_a(0.05F, 9.75F, -6.9F, 1, 1, 1, 0.0F);
		setRotateAngle(Handle3, 0.61086524F, 0F, 0F);

		HandleLine8 = new ModelRenderer(this, 11, 12);
		HandleLine8.func_78793_a(0F, 0F, 0F);
		HandleLine8.func_78790_a(-0.1F, 5F, -1.25F, 1, 1, 2, 0.0F);
		setRotateAngle(HandleLine8, 0.05235988F, 0F, 0F);

		// Each of the 29 other parts is attached here exactly once, and none is attached to
		// another child, so the tree is one level deep. A part left out of these calls would still
		// be built but never drawn.
		HandleBase.func_78792_a(HandleTop3);
		HandleBase.func_78792_a(HandleLine7);
		HandleBase.func_78792_a(HandleTop2);
		HandleBase.func_78792_a(HandleTop9);
		HandleBase.func_78792_a(Handle4);
		HandleBase.func_78792_a(HandleTop5);
		HandleBase.func_78792_a(Blade2);
		HandleBase.func_78792_a(Handle2);
		HandleBase.func_78792_a(Blade3);
		HandleBase.func_78792_a(HandleTop4);
		HandleBase.func_78792_a(HandleTop11);
		HandleBase.func_78792_a(HandleLine1);
		HandleBase.func_78792_a(HandleTop8);
		HandleBase.func_78792_a(HandleTop6);
		HandleBase.func_78792_a(HandleTop7);
		HandleBase.func_78792_a(HandleCrestthing2);
		HandleBase.func_78792_a(Handle1);
		HandleBase.func_78792_a(Blade1);
		HandleBase.func_78792_a(HandleLine4);
		HandleBase.func_78792_a(HandleTop10);
		HandleBase.func_78792_a(HandleLine6);
		HandleBase.func_78792_a(HandleCrestthing1);
		HandleBase.func_78792_a(HandleLine2);
		HandleBase.func_78792_a(HandleLine3);
		HandleBase.func_78792_a(HandleTop1);
		HandleBase.func_78792_a(HandleTop6_1);
		HandleBase.func_78792_a(HandleLine5);
		HandleBase.func_78792_a(Handle3);
		HandleBase.func_78792_a(HandleLine8);
	}

	/**
	 * Only scale is used; the entity and motion arguments are ignored, so the sword never
	 * animates.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		HandleBase.func_78785_a(scale);
	}

	/**
	 * Writes the three angles straight into the part's fields and replaces any earlier values.
	 * Only the constructor calls it, and neither draw method resets them.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * This is a second draw entry that takes only the scale. It draws the same root as
	 * func_78088_a, so both give the same result for the same scale.
	 */
	public void render(float scale)
	{
		HandleBase.func_78785_a(scale);
	}

}
