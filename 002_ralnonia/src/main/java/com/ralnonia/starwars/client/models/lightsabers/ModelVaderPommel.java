/*
 * Builds a small fixed pommel model on a 200 by 200 texture. It has a 7 by 2 by 7 base box pivoted
 * at y 24 and four thin slabs attached as its children, one against each side. Rendering draws
 * only the base, which carries the slabs with it.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelVaderPommel extends ModelBase
{
	//fields
	public ModelRenderer PommelBase01;
	public ModelRenderer PommelParts01;
	public ModelRenderer PommelParts02;
	public ModelRenderer PommelParts03;
	public ModelRenderer PommelParts04;
	
	public ModelVaderPommel()
	{
		field_78090_t = 200;
		field_78089_u = 200;

		PommelParts01 = new ModelRenderer(this, 105, 38);
		PommelParts01.func_78793_a(0F, 0F, 0F);
		// Each side slab overlaps the base's edge by 0.1 and sticks out 0.9 beyond it.
		// PommelParts01 spans x -4.4 to -3.4 against the base's edge at -3.5, and PommelParts02
		// mirrors it at 3.4 to 4.4. All five boxes use texture offset (105,38), so they sample the
		// same region.
		PommelParts01.func_78790_a(-4.4F, 0F, -2.5F, 1, 2, 5, 0F);
		PommelBase01 = new ModelRenderer(this, 105, 38);
		PommelBase01.func_78793_a(0F, 24F, 0F);
		PommelBase01.func_78790_a(-3.5F, 0F, -3.5F, 7, 2, 7, 0F);
		PommelParts02 = new ModelRenderer(this, 105, 38);
		PommelParts02.func_78793_a(0F, 0F, 0F);
		PommelParts02.func_78790_a(3.4F, 0F, -2.5F, 1, 2, 5, 0F);
		PommelParts04 = new ModelRenderer(this, 105, 38);
		PommelParts04.func_78793_a(0F, 0F, 0F);
		PommelParts04.func_78790_a(-2.5F, 0F, 3.4F, 5, 2, 1, 0F);
		PommelParts03 = new ModelRenderer(this, 105, 38);
		PommelParts03.func_78793_a(0F, 0F, 0F);
		PommelParts03.func_78790_a(-2.5F, 0F, -4.4F, 5, 2, 1, 0F);
		
				PommelBase01.func_78792_a(PommelParts01);
		PommelBase01.func_78792_a(PommelParts02);
		PommelBase01.func_78792_a(PommelParts04);
		PommelBase01.func_78792_a(PommelParts03);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale)
	{
		PommelBase01.func_78785_a(scale);
	}
	
	public void setRotateAngle(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
	
}
