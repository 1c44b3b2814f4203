/*
 * Builds a flat pommel model from a 7 by 7 base plate and four side plates attached as its
 * children. Rendering the base also draws the attached plates.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelOpressPommel extends ModelBase {
	
	public ModelRenderer PommelBase01;
	public ModelRenderer PommelParts01;
	public ModelRenderer PommelParts02;
	public ModelRenderer PommelParts03;
	public ModelRenderer PommelParts04;

	public ModelOpressPommel()
	{
		this.field_78090_t = 200;
		this.field_78089_u = 200;
		this.PommelParts04 = new ModelRenderer(this, 105, 38);
		this.PommelParts04.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PommelParts04.func_78790_a(-2.5F, 0.0F, 3.4F, 5, 2, 1, 0.0F);
		this.PommelParts01 = new ModelRenderer(this, 105, 38);
		this.PommelParts01.func_78793_a(0.0F, 0.0F, 0.0F);
		// This plate spans x -4.4 to -3.4 and overlaps the base's -3.5 edge by 0.1. Its three
		// partners mirror it on the other sides, each 5 wide, centred, and as tall as the base.
		this.PommelParts01.func_78790_a(-4.4F, 0.0F, -2.5F, 1, 2, 5, 0.0F);
		this.PommelBase01 = new ModelRenderer(this, 105, 38);
		// With the pivot at y 24 and a height of 2, the base spans y 24 to 26.
		this.PommelBase01.func_78793_a(0.0F, 24.0F, 0.0F);
		this.PommelBase01.func_78790_a(-3.5F, 0.0F, -3.5F, 7, 2, 7, 0.0F);
		this.PommelParts02 = new ModelRenderer(this, 105, 38);
		this.PommelParts02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PommelParts02.func_78790_a(3.4F, 0.0F, -2.5F, 1, 2, 5, 0.0F);
		this.PommelParts03 = new ModelRenderer(this, 105, 38);
		this.PommelParts03.func_78793_a(0.0F, 0.0F, 0.0F);
		this.PommelParts03.func_78790_a(-2.5F, 0.0F, -4.4F, 5, 2, 1, 0.0F);
		this.PommelBase01.func_78792_a(this.PommelParts04);
		this.PommelBase01.func_78792_a(this.PommelParts01);
		this.PommelBase01.func_78792_a(this.PommelParts02);
		this.PommelBase01.func_78792_a(this.PommelParts03);
	}
	
	@Override
	public void func_78088_a(Entity entity ,float p1 , float p2, float p3 , float p4, float p5 , float scale)
	{
		// Only scale is used, and the four plates are drawn through the base.
		this.PommelBase01.func_78785_a(scale);
	}
	
	public void setRotateAngle(ModelRenderer modelRenderer , float x , float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
