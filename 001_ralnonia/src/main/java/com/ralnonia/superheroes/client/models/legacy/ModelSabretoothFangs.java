/*
 * Builds a head box carrying eight small tooth cubes and offers three ways to draw them.
 * func_78088_a draws Head, to which all the teeth are attached, while renderUpperTeeth and
 * renderLowerTeeth draw subsets of teeth on their own. Each subset method works between
 * glPushMatrix and glPopMatrix, so its scaling does not leak. Teeth come in mirrored left/right
 * pairs, and the player argument is not read.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelSabretoothFangs extends ModelPlayer
{
	public ModelRenderer Head;
	public ModelRenderer Teeth1;
	public ModelRenderer Teeth2;
	public ModelRenderer Teeth4;
	public ModelRenderer Teeth3;
	public ModelRenderer Teeth6;
	public ModelRenderer Teeth5;
	public ModelRenderer TeethM1;
	public ModelRenderer TeethM2;

	public ModelSabretoothFangs(float expand)
	{
		super(expand, 0, 150, 100);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		// The pairs are Teeth1/Teeth2, Teeth3/Teeth4, Teeth5/Teeth6 and TeethM1/TeethM2. Partners
		// share y and z origins, the partner's x origin is -(x + 1), and its y and z angles are
		// negated while the x angle stays. For example, Teeth1 at 1.42 gives -2.42, and 0.87266463
		// rad is 50 degrees.
		Teeth2 = new ModelRenderer(this, 19, 50);
		Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
		Teeth2.func_78790_a(-2.42F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
		setRotateAngle(Teeth2, 0.2268928F, -0.87266463F, -0.17453292F);
		Teeth4 = new ModelRenderer(this, 19, 50);
		Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
		Teeth4.func_78790_a(0.0F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
		setRotateAngle(Teeth4, -0.2617994F, 0.0F, 0.0F);
		Teeth6 = new ModelRenderer(this, 19, 50);
		Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
		Teeth6.func_78790_a(-0.25F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
		setRotateAngle(Teeth6, 0.2617994F, 0.0F, 0.0F);
		TeethM2 = new ModelRenderer(this, 19, 50);
		TeethM2.func_78793_a(0.0F, 0.0F, 0.0F);
		TeethM2.func_78790_a(1.82F, -1.55F, -3.22F, 1, 1, 1, 0.0F);
		setRotateAngle(TeethM2, -0.2268928F, 0.87266463F, -0.13962634F);
		// Teeth1, Teeth3 and Teeth5 take texture offset 12, 50, and the other five take 19, 50.
		Teeth5 = new ModelRenderer(this, 12, 50);
		Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
		Teeth5.func_78790_a(-0.75F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
		setRotateAngle(Teeth5, 0.2617994F, 0.0F, 0.0F);
		TeethM1 = new ModelRenderer(this, 19, 50);
		TeethM1.func_78793_a(0.0F, 0.0F, 0.0F);
		TeethM1.func_78790_a(-2.82F, -1.55F, -3.22F, 1, 1, 1, 0.0F);
		setRotateAngle(TeethM1, -0.2268928F, -0.87266463F, 0.13962634F);
		Teeth1 = new ModelRenderer(this, 12, 50);
		Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
		Teeth1.func_78790_a(1.42F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
		setRotateAngle(Teeth1, 0.2268928F, 0.87266463F, 0.17453292F);
		Teeth3 = new ModelRenderer(this, 12, 50);
		Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
		Teeth3.func_78790_a(-1.0F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
		setRotateAngle(Teeth3, -0.2617994F, 0.0F, 0.0F);

		// All eight teeth are attached to Head, so the func_78088_a path draws them along with it.
		Head.func_78792_a(Teeth2);
		Head.func_78792_a(Teeth4);
		Head.func_78792_a(Teeth6);
		Head.func_78792_a(TeethM2);
		Head.func_78792_a(Teeth5);
		Head.func_78792_a(TeethM1);
		Head.func_78792_a(Teeth1);
		Head.func_78792_a(Teeth3);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		Head.func_78785_a(scale);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	public void renderUpperTeeth(EntityPlayer player, float scale)
	{
		GL11.glPushMatrix();
		// The scale is applied before the translate, so the -0.11 shift is halved too, giving
		// -0.055 in unscaled units. Teeth1 and Teeth2 are drawn at half height.
		GL11.glScalef(1.0F, 0.5F, 1.0F);
		GL11.glTranslatef(0F, -0.11F, 0F);
		Teeth1.func_78785_a(scale);
		Teeth2.func_78785_a(scale);
		GL11.glPopMatrix();
	}

	public void renderLowerTeeth(EntityPlayer player, float scale)
	{
		GL11.glPushMatrix();
		// Teeth3 to Teeth6 are drawn before any scale, at full height. Only TeethM1 and TeethM2
		// get the half-height scale and the -0.08 shift, which the scale before it turns into
		// -0.04.
		Teeth3.func_78785_a(scale);
		Teeth4.func_78785_a(scale);
		Teeth5.func_78785_a(scale);
		Teeth6.func_78785_a(scale);
		GL11.glScalef(1.0F, 0.5F, 1.0F);
		GL11.glTranslatef(0F, -0.08F, 0F);
		TeethM1.func_78785_a(scale);
		TeethM2.func_78785_a(scale);
		GL11.glPopMatrix();
	}
}
