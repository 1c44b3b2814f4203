/*
 * Builds a player model from a head, body, two arms, two legs and a set of clothing boxes, and
 * draws it through the ModelPlayer parent. The constructor sizes and places each ModelRenderer,
 * hangs the clothing under Body01, and passes the six main parts to fields inherited from
 * ModelPlayer through func_78792_a. func_78088_a then picks a path per entity: morphed players get
 * no parent draw here, cloaking players are drawn with alpha blending, and everyone else is drawn
 * plainly. setRotateAngle is the helper the constructor uses to set each tilted part's three angle
 * fields.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelForceApparelV3 extends ModelPlayer
{
	//fields
	public ModelRenderer Arm01;
	public ModelRenderer Leg01;
	public ModelRenderer Head01;
	public ModelRenderer Body01;
	public ModelRenderer Leg02;
	public ModelRenderer Arm02;
	public ModelRenderer Clothe01;
	public ModelRenderer Clothe02;
	public ModelRenderer ClotheWaster01;
	public ModelRenderer ClotheWaster02;
	public ModelRenderer ClotheWaster03;
	public ModelRenderer ClotheWaster04;
	public ModelRenderer ClotheBase01;
	public ModelRenderer ClotheBase02;
	public ModelRenderer ClotheBase03;
	/**
	 * Built in its field initializer rather than in the constructor body, so it already exists
	 * when the constructor starts; field initializers run only after super(...) returns, so it is
	 * still null during the ModelPlayer constructor. It takes the same two numbers as ClotheBase03
	 * and mirrors it in x: 3.2 to 4.2 against -4.2 to -3.2.
	 */
	public ModelRenderer ClotheBase04 = new ModelRenderer(this, 20, 36);
	public ModelRenderer Clothe03;
	public ModelRenderer Clothe04;
	public ModelRenderer Clothe05;
	public ModelRenderer Clothe06;
	public ModelRenderer ClothePacket01;
	public ModelRenderer ClothePacket02;

	/**
	 * scaleFactor goes straight to ModelPlayer; this class reads it nowhere else.
	 */
	public ModelForceApparelV3(float scaleFactor)
	{
		super(scaleFactor, 0, 96, 96);

		ClotheBase04.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase04.func_78790_a(3.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);

		ClothePacket01 = new ModelRenderer(this, 33, 63);
		ClothePacket01.func_78793_a(-2.5F, 7.5F, -2.2F);
		ClothePacket01.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 2, 1, 0.0F);

		// Clothe02 mirrors Clothe01: same box and same numbers, x pivot 1.2 against -1.2, z angle
		// 0.3642502 against -0.3642502, and only Clothe02 of the pair sets field_78809_i.
		Clothe02 = new ModelRenderer(this, 0, 50);
		Clothe02.field_78809_i = true;
		Clothe02.func_78793_a(1.2F, 7.6F, 0.0F);
		Clothe02.func_78790_a(-2.0F, -9.0F, -2.5F, 4, 9, 5, 0.0F);
		setRotateAngle(Clothe02, 0.0F, 0.0F, 0.3642502F);

		ClotheBase03 = new ModelRenderer(this, 20, 36);
		ClotheBase03.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase03.func_78790_a(-4.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);

		ClotheWaster01 = new ModelRenderer(this, 35, 36);
		ClotheWaster01.func_78793_a(0.0F, 9.5F, -2.0F);
		ClotheWaster01.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 6, 1, 0.0F);
		setRotateAngle(ClotheWaster01, -0.091106184F, 0.0F, 0.0F);

		Body01 = new ModelRenderer(this, 16, 16);
		Body01.func_78793_a(0.0F, 0.0F, 0.0F);
		Body01.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

		Head01 = new ModelRenderer(this, 0, 0);
		Head01.func_78793_a(0.0F, 0.0F, 0.0F);
		Head01.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

		Clothe01 = new ModelRenderer(this, 0, 50);
		Clothe01.func_78793_a(-1.2F, 7.6F, 0.0F);
		Clothe01.func_78790_a(-2.0F, -9.0F, -2.5F, 4, 9, 5, 0.0F);
		setRotateAngle(Clothe01, 0.0F, 0.0F, -0.3642502F);

		Leg01 = new ModelRenderer(this, 0, 16);
		Leg01.field_78809_i = true;
		Leg01.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		ClothePacket02 = new ModelRenderer(this, 33, 63);
		ClothePacket02.func_78793_a(2.5F, 7.5F, 2.2F);
		ClothePacket02.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 2, 1, 0.0F);

		Arm02 = new ModelRenderer(this, 61, 16);
		Arm02.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm02.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		Leg02 = new ModelRenderer(this, 0, 16);
		Leg02.func_78793_a(0.0F, 0.0F, 0.0F);
		Leg02.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		ClotheBase02 = new ModelRenderer(this, 0, 36);
		ClotheBase02.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase02.func_78790_a(-4.0F, 7.0F, 1.6F, 8, 3, 1, 0.0F);

		// Clothe03 to Clothe06 take the four sign pairs of x = ±1.8 and z = ±2.3; the front pair
		// (z = -2.3) tilts by -0.091106184 about x and the back pair by +0.091106184. Their z
		// angle, 0.045553092, is exactly half of 0.091106184.
		Clothe04 = new ModelRenderer(this, 0, 69);
		Clothe04.field_78809_i = true;
		Clothe04.func_78793_a(1.8F, 8.0F, -2.3F);
		Clothe04.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 9, 1, 0.0F);
		setRotateAngle(Clothe04, -0.091106184F, 0.0F, -0.045553092F);

		Clothe05 = new ModelRenderer(this, 13, 69);
		Clothe05.func_78793_a(-1.8F, 8.0F, 2.3F);
		Clothe05.func_78790_a(-2.0F, 0.0F, -1.0F, 4, 9, 1, 0.0F);
		setRotateAngle(Clothe05, 0.091106184F, 0.0F, 0.045553092F);

		// Arm01 spans -3 to 1 in x and Arm02 spans -1 to 3, so each 4-wide box is offset the
		// opposite way from its pivot.
		Arm01 = new ModelRenderer(this, 40, 16);
		Arm01.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm01.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		ClotheWaster02 = new ModelRenderer(this, 35, 46);
		ClotheWaster02.func_78793_a(0.0F, 9.5F, 2.0F);
		ClotheWaster02.func_78790_a(-4.0F, 0.0F, -1.0F, 8, 6, 1, 0.0F);
		setRotateAngle(ClotheWaster02, 0.091106184F, 0.0F, 0.0F);

		// ClotheWaster03 and ClotheWaster04 sit at x = 4.0 and -4.0 with boxes reaching inward (-1
		// to 0 and 0 to 1), and take opposite z angles.
		ClotheWaster03 = new ModelRenderer(this, 62, 36);
		ClotheWaster03.func_78793_a(4.0F, 9.5F, 0.0F);
		ClotheWaster03.func_78790_a(-1.0F, 0.0F, -2.0F, 1, 6, 4, 0.0F);
		setRotateAngle(ClotheWaster03, 0.0F, 0.0F, -0.091106184F);

		ClotheBase01 = new ModelRenderer(this, 0, 36);
		ClotheBase01.func_78793_a(0.0F, 0.0F, 0.0F);
		ClotheBase01.func_78790_a(-4.0F, 7.0F, -2.6F, 8, 3, 1, 0.0F);

		ClotheWaster04 = new ModelRenderer(this, 62, 47);
		ClotheWaster04.func_78793_a(-4.0F, 9.5F, 0.0F);
		ClotheWaster04.func_78790_a(0.0F, 0.0F, -2.0F, 1, 6, 4, 0.0F);
		setRotateAngle(ClotheWaster04, 0.0F, 0.0F, 0.091106184F);

		Clothe06 = new ModelRenderer(this, 13, 69);
		Clothe06.func_78793_a(1.8F, 8.0F, 2.3F);
		Clothe06.func_78790_a(-2.0F, 0.0F, -1.0F, 4, 9, 1, 0.0F);
		setRotateAngle(Clothe06, 0.091106184F, 0.0F, -0.045553092F);

		Clothe03 = new ModelRenderer(this, 0, 69);
		Clothe03.func_78793_a(-1.8F, 8.0F, -2.3F);
		Clothe03.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 9, 1, 0.0F);
		setRotateAngle(Clothe03, -0.091106184F, 0.0F, 0.045553092F);

		Body01.func_78792_a(ClotheBase04);
		// The two packets are the only pieces not attached to Body01 directly. They go under
		// ClotheBase01 and ClotheBase02, which are themselves attached to Body01 below.
		ClotheBase01.func_78792_a(ClothePacket01);
		Body01.func_78792_a(Clothe02);
		Body01.func_78792_a(ClotheBase03);
		Body01.func_78792_a(ClotheWaster01);
		Body01.func_78792_a(Clothe01);
		ClotheBase02.func_78792_a(ClothePacket02);
		Body01.func_78792_a(ClotheBase02);
		Body01.func_78792_a(Clothe04);
		Body01.func_78792_a(Clothe05);
		Body01.func_78792_a(ClotheWaster02);
		Body01.func_78792_a(ClotheWaster03);
		Body01.func_78792_a(ClotheBase01);
		Body01.func_78792_a(ClotheWaster04);
		Body01.func_78792_a(Clothe06);
		Body01.func_78792_a(Clothe03);

		// The six main parts hang under inherited ModelPlayer fields, so this model adds no draw
		// calls of its own for them.
		field_78116_c.func_78792_a(Head01);
		field_78112_f.func_78792_a(Arm01);
		field_78113_g.func_78792_a(Arm02);
		field_78123_h.func_78792_a(Leg02);
		field_78124_i.func_78792_a(Leg01);
		field_78115_e.func_78792_a(Body01);

	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Non-player entities skip the morph and cloak checks and take the plain draw below.
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// Morphed players are not rendered with this model
			if (!MorphHelper.isMorphed(player))
			{

				if (PlayerHelper.isCloaking(player))
				{
					// The push and pop bracket only the cloaked draw.
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// A positive transparency gives alpha = amount, so 0.3 gives 0.3. Zero or
					// below gives alpha 0, which draws the model fully transparent.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					GL11.glPopMatrix();
				} else
				{
					// Blending is switched off here so the uncloaked draw does not use a blend
					// state left by earlier drawing.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}

			}
		} else
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		// Runs after drawing on every path, including morphed players, for whom nothing is drawn
		// in this method.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

	}

	/**
	 * Overwrites all three angle fields at once, so passing 0 for an axis clears any earlier angle
	 * on it.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
