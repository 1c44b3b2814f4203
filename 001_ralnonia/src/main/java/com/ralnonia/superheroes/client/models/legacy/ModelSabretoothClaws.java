/*
 * Builds a claws-only model: two arm boxes, each with a row of four 1x1x1 claw cubes at its end.
 * These are drawn directly instead of through the inherited player parts. func_78088_a draws both
 * arms, and renderLeftArm and renderRightArm draw one each; none of them reads the entity or
 * player argument.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelSabretoothClaws extends ModelPlayer
{
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer Claw1;
	public ModelRenderer Claw2;
	public ModelRenderer Claw3;
	public ModelRenderer Claw4;
	public ModelRenderer Claw1_1;
	public ModelRenderer Claw2_1;
	public ModelRenderer Claw3_1;
	public ModelRenderer Claw4_1;

	public ModelSabretoothClaws(float expand)
	{
		super(expand, 0, 150, 100);

		// Claws span y 9.8 to 10.8, so on an arm box running from y -2 to 10 each one sticks out
		// 0.8 past the end. Their z origins -1.5, -0.5, 0.5 and 1.5 space them 1 apart.
		Claw2_1 = new ModelRenderer(this, 10, 90);
		Claw2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw2_1.func_78790_a(1.8F, 9.8F, -0.5F, 1, 1, 1, 0.0F);

		Claw1_1 = new ModelRenderer(this, 10, 90);
		Claw1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw1_1.func_78790_a(1.8F, 9.8F, -1.5F, 1, 1, 1, 0.0F);

		Claw4_1 = new ModelRenderer(this, 10, 90);
		Claw4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw4_1.func_78790_a(1.8F, 9.8F, 1.5F, 1, 1, 1, 0.0F);

		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		// Right-arm claws use texture offset 0, 90 at x -2.8. Left-arm claws use 10, 90 at x 1.8,
		// which is the mirror value -(-2.8 + 1).
		Claw1 = new ModelRenderer(this, 0, 90);
		Claw1.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw1.func_78790_a(-2.8F, 9.8F, -1.5F, 1, 1, 1, 0.0F);

		Claw4 = new ModelRenderer(this, 0, 90);
		Claw4.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw4.func_78790_a(-2.8F, 9.8F, 1.5F, 1, 1, 1, 0.0F);

		Claw2 = new ModelRenderer(this, 0, 90);
		Claw2.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw2.func_78790_a(-2.8F, 9.8F, -0.5F, 1, 1, 1, 0.0F);

		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		Claw3 = new ModelRenderer(this, 0, 90);
		Claw3.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw3.func_78790_a(-2.8F, 9.8F, 0.5F, 1, 1, 1, 0.0F);

		Claw3_1 = new ModelRenderer(this, 10, 90);
		Claw3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Claw3_1.func_78790_a(1.8F, 9.8F, 0.5F, 1, 1, 1, 0.0F);

		// Attaching claws to an arm makes drawing that arm draw them too. Claw3_1 is attached
		// further down, which gives each arm four claws.
		LeftArm.func_78792_a(Claw2_1);
		LeftArm.func_78792_a(Claw1_1);
		LeftArm.func_78792_a(Claw4_1);

		RightArm.func_78792_a(Claw1);
		RightArm.func_78792_a(Claw4);
		RightArm.func_78792_a(Claw2);
		RightArm.func_78792_a(Claw3);

		LeftArm.func_78792_a(Claw3_1);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Only the two arms are drawn, and super.func_78088_a is not called. This class also sets
		// no angles on the arms.
		LeftArm.func_78785_a(scale);
		RightArm.func_78785_a(scale);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	public void renderLeftArm(EntityPlayer player, float scale)
	{
		LeftArm.func_78785_a(scale);
	}

	public void renderRightArm(EntityPlayer player, float scale)
	{
		RightArm.func_78785_a(scale);
	}
}
