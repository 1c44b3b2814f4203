/*
 * Builds a static lightsaber body model from a thin root plate with seven tall boxes hung from it.
 * Rendering the root draws them all, and scale is the only render argument used.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelMalgusBody extends ModelBase
{
	// fields
	public ModelRenderer BodyBase01;
	public ModelRenderer BasePart1;
	public ModelRenderer BasePart10;
	public ModelRenderer BasePart11;
	public ModelRenderer BodyPart12;
	public ModelRenderer BodyPart17;
	public ModelRenderer BodyPart22;
	public ModelRenderer BodyPart24;

	public ModelMalgusBody()
	{
		field_78090_t = 200;
		field_78089_u = 200;

		BodyBase01 = new ModelRenderer(this, 120, 0);
		// Root pivot y -26 places every child, each pivoted at 0, at y -26, so the 50-tall boxes
		// run to y 24.
		BodyBase01.func_78793_a(0F, -26F, 0F);
		BodyBase01.func_78790_a(-3F, 0F, -3F, 6, 1, 6, 0F);
		BasePart1 = new ModelRenderer(this, 160, 79);
		BasePart1.func_78793_a(0F, 0F, 0F);
		// BasePart1, BasePart10 and BasePart11 overlap as 8x8, 6x10 and 10x6 columns, giving a
		// stepped cross section up to 10 wide.
		BasePart1.func_78790_a(-4F, 0F, -4F, 8, 50, 8, 0F);
		BodyPart22 = new ModelRenderer(this, 160, 95);
		BodyPart22.func_78793_a(0F, 0F, 0F);
		// The four BodyPart plates are 11 wide, so they stick out 0.5 past the 10-wide columns.
		// They start at 0.95 and are 48 tall, ending at 48.95, just inside the columns' 50.
		BodyPart22.func_78790_a(-5.5F, 0.95F, -2.2F, 11, 48, 1, 0F);
		BodyPart12 = new ModelRenderer(this, 160, 94);
		BodyPart12.func_78793_a(0F, 0F, 0F);
		BodyPart12.func_78790_a(1.2F, 0.95F, -5.5F, 1, 48, 11, 0F);
		BasePart10 = new ModelRenderer(this, 160, 94);
		BasePart10.func_78793_a(0F, 0F, 0F);
		BasePart10.func_78790_a(-3F, 0F, -5F, 6, 50, 10, 0F);
		BodyPart24 = new ModelRenderer(this, 160, 105);
		BodyPart24.func_78793_a(0F, 0F, 0F);
		BodyPart24.func_78790_a(-5.5F, 0.95F, 1.2F, 11, 48, 1, 0F);
		BasePart11 = new ModelRenderer(this, 160, 79);
		BasePart11.func_78793_a(0F, 0F, 0F);
		BasePart11.func_78790_a(-5F, 0F, -3F, 10, 50, 6, 0F);
		BodyPart17 = new ModelRenderer(this, 160, 92);
		BodyPart17.func_78793_a(0F, 0F, 0F);
		BodyPart17.func_78790_a(-2.2F, 0.95F, -5.5F, 1, 48, 11, 0F);
		// Each of the seven parts is attached once to BodyBase01, so rendering the root draws them
		// all.
		BodyBase01.func_78792_a(BasePart1);
		BodyBase01.func_78792_a(BodyPart22);
		BodyBase01.func_78792_a(BodyPart12);
		BodyBase01.func_78792_a(BasePart10);
		BodyBase01.func_78792_a(BodyPart24);
		BodyBase01.func_78792_a(BasePart11);
		BodyBase01.func_78792_a(BodyPart17);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		BodyBase01.func_78785_a(scale);
	}

	/**
	 * Sets a part's three rotation angles in radians. Rotating BodyBase01 turns all seven children
	 * with it.
	 */
	public void setRotateAngle(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
