/*
 * Builds a scythe model as a single tree rooted at Scythe1 and draws it. The constructor makes
 * nine textured boxes, gives each a pivot, a size and usually a tilt about X, and attaches the
 * other eight to Scythe1. Both func_78088_a and render(float) draw only the root, which draws its
 * children in turn. Nothing is animated, and every argument except scale is ignored.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelScythe extends ModelBase
{
	public ModelRenderer Scythe1;
	public ModelRenderer Scythe2;
	public ModelRenderer Scythe3;
	public ModelRenderer Scythe4;
	public ModelRenderer Scythe5;
	public ModelRenderer Scythe6;
	public ModelRenderer Scythe7;
	public ModelRenderer Scythe8;
	public ModelRenderer Scythe9;

	public ModelScythe()
	{
		field_78090_t = 64;
		field_78089_u = 32;
		
			// The root box is 1×22×1, spanning y -1.3 to 20.7, and is tilted 0.091106184 rad about
			// X. Every child inherits that tilt.
			Scythe1 = new ModelRenderer(this, 0, 0);
			Scythe1.func_78793_a(0F, 0F, 0F);
			Scythe1.func_78790_a(-0.5F, -1.3F, -0.55F, 1, 22, 1, 0F);
			setRotateAngle(Scythe1, 0.091106184F, 0F, 0F);
			// Child pivots are measured in Scythe1's space, and child tilts compose with the
			// root's tilt about the same axis. As a result, Scythe3's net tilt about X is
			// -0.27314404 + 0.091106184 = -0.182037856 rad.
			Scythe3 = new ModelRenderer(this, 8, 0);
			Scythe3.func_78793_a(0F, -0.7F, -0.2F);
			Scythe3.func_78790_a(-0.51F, -17.4F, -0.5F, 1, 17, 1, 0F);
			setRotateAngle(Scythe3, -0.27314404F, 0F, 0F);
			// Scythe4 through Scythe8 share the pivot (0, -16.9, 4.5) and the same tilt. Scythe5
			// to Scythe8 are four overlapping 1×5×1 columns from one texture spot, offset from
			// each other by a few tenths in x and z.
			Scythe6 = new ModelRenderer(this, 4, 8);
			Scythe6.func_78793_a(0F, -16.9F, 4.5F);
			Scythe6.func_78790_a(-0.31F, -15.1F, -0.71F, 1, 5, 1, 0F);
			setRotateAngle(Scythe6, 0.091106184F, 0F, 0F);
			Scythe8 = new ModelRenderer(this, 4, 8);
			Scythe8.func_78793_a(0F, -16.9F, 4.5F);
			Scythe8.func_78790_a(-0.3F, -15.1F, -0.3F, 1, 5, 1, 0F);
			setRotateAngle(Scythe8, 0.091106184F, 0F, 0F);
			Scythe7 = new ModelRenderer(this, 4, 8);
			Scythe7.func_78793_a(0F, -16.9F, 4.5F);
			Scythe7.func_78790_a(-0.7F, -15.1F, -0.31F, 1, 5, 1, 0F);
			setRotateAngle(Scythe7, 0.091106184F, 0F, 0F);
			// Scythe9 has zero width, which makes it a flat 8×23 plane. It has no rotation of its
			// own, so it follows only Scythe1's tilt.
			Scythe9 = new ModelRenderer(this, 0, 0);
			Scythe9.func_78793_a(0F, -29.5F, 2.6F);
			Scythe9.func_78790_a(0F, -4F, -22.5F, 0, 8, 23, 0F);
			Scythe4 = new ModelRenderer(this, 12, 0);
			Scythe4.func_78793_a(0F, -16.9F, 4.5F);
			Scythe4.func_78790_a(-0.52F, -16.4F, -0.5F, 1, 16, 1, 0F);
			setRotateAngle(Scythe4, 0.091106184F, 0F, 0F);
			Scythe5 = new ModelRenderer(this, 4, 8);
			Scythe5.func_78793_a(0F, -16.9F, 4.5F);
			Scythe5.func_78790_a(-0.71F, -15.1F, -0.7F, 1, 5, 1, 0F);
			setRotateAngle(Scythe5, 0.091106184F, 0F, 0F);
			Scythe2 = new ModelRenderer(this, 4, 0);
			// The pivot y of 15.26 is in Scythe1's space, which places this piece near the lower
			// end of the root box (y up to 20.7).
			Scythe2.func_78793_a(0F, 15.26F, -0.4F);
			Scythe2.func_78790_a(-0.51F, -1.5F, 0F, 1, 7, 1, 0F);
			setRotateAngle(Scythe2, 0.13665928F, 0F, 0F);
		
		
		Scythe1.func_78792_a(Scythe3);
		Scythe1.func_78792_a(Scythe6);
		Scythe1.func_78792_a(Scythe8);
		Scythe1.func_78792_a(Scythe7);
		Scythe1.func_78792_a(Scythe9);
		Scythe1.func_78792_a(Scythe4);
		Scythe1.func_78792_a(Scythe5);
		Scythe1.func_78792_a(Scythe2);
		
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		Scythe1.func_78785_a(scale);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	public void render(float scale)
	{
		Scythe1.func_78785_a(scale);
	}

}
