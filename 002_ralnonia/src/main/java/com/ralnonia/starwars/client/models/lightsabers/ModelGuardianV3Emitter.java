/*
 * Builds a fixed, four-level part tree for a lightsaber emitter and draws it from its root. The
 * constructor first creates and configures every ModelRenderer part, and only then links them with
 * func_78792_a. EmitterBase01 holds Emitter01 to Emitter04 and EmitterBase02. EmitterBase02 holds
 * Emitter05 to Emitter08 and EmitterBase03, which holds Emitter09 to Emitter12 and EmitterBase04
 * with Emitter13 to Emitter16. func_78088_a calls func_78785_a on EmitterBase01 alone, so a part
 * is drawn only if it is linked into this chain.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGuardianV3Emitter extends ModelBase {

	/// EmitterParts
	public ModelRenderer EmitterBase01;

	public ModelRenderer Emitter01;

	public ModelRenderer Emitter02;

	public ModelRenderer Emitter03;

	public ModelRenderer Emitter04;

	/// EmitterParts 2
	public ModelRenderer EmitterBase02;

	public ModelRenderer Emitter05;

	public ModelRenderer Emitter06;

	public ModelRenderer Emitter07;

	public ModelRenderer Emitter08;

	/// EmitterParts 3
	public ModelRenderer EmitterBase03;

	public ModelRenderer Emitter09;

	public ModelRenderer Emitter10;

	public ModelRenderer Emitter11;

	public ModelRenderer Emitter12;

	/// EmitterParts 4
	public ModelRenderer EmitterBase04;

	public ModelRenderer Emitter13;

	public ModelRenderer Emitter14;

	public ModelRenderer Emitter15;

	public ModelRenderer Emitter16;

	public ModelGuardianV3Emitter() {
		field_78090_t = 200;
		field_78089_u = 200;

		// Parts are created in no grouped order. Only the func_78792_a calls at the end set the
		// nesting, so these blocks can be reordered freely, but a part that is never linked is
		// never drawn.
		Emitter07 = new ModelRenderer(this, 0, 0);
		// Every non-base part passes 0, 0, 0 to func_78793_a and shares its base's point, so the
		// func_78790_a arguments alone place it.
		Emitter07.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter07.func_78790_a(-6.0F, -7.0F, -3.0F, 1, 7, 6, 0.0F);

		EmitterBase04 = new ModelRenderer(this, 8, 46);
		// From EmitterBase01 to EmitterBase04, the second func_78793_a arguments are 24, -3, -7
		// and -2. Read as offsets from each parent, the bases sit at 24, 21, 14 and 12.
		EmitterBase04.func_78793_a(0.0F, -2.0F, 0.0F);
		EmitterBase04.func_78790_a(-7.0F, -1.0F, -7.0F, 14, 1, 14, 0.0F);

		Emitter11 = new ModelRenderer(this, 0, 0);
		Emitter11.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter11.func_78790_a(-6.5F, -2.0F, -3.5F, 1, 2, 7, 0.0F);

		Emitter16 = new ModelRenderer(this, 0, 26);
		Emitter16.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter16.func_78790_a(7.0F, -1.0F, -5.0F, 1, 1, 10, 0.0F);

		Emitter12 = new ModelRenderer(this, 0, 0);
		Emitter12.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter12.func_78790_a(5.5F, -2.0F, -3.5F, 1, 2, 7, 0.0F);

		Emitter06 = new ModelRenderer(this, 0, 0);
		Emitter06.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter06.func_78790_a(-3.0F, -7.0F, 5.0F, 6, 7, 1, 0.0F);

		Emitter10 = new ModelRenderer(this, 0, 0);
		Emitter10.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter10.func_78790_a(-3.5F, -2.0F, 5.5F, 7, 2, 1, 0.0F);

		Emitter04 = new ModelRenderer(this, 0, 0);
		Emitter04.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter04.func_78790_a(-2.0F, -3.0F, 4.0F, 4, 3, 1, 0.0F);

		Emitter13 = new ModelRenderer(this, 0, 26);
		Emitter13.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter13.func_78790_a(-5.0F, -1.0F, -8.0F, 10, 1, 1, 0.0F);

		Emitter01 = new ModelRenderer(this, 0, 0);
		Emitter01.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter01.func_78790_a(-5.0F, -3.0F, -2.0F, 1, 3, 4, 0.0F);

		Emitter08 = new ModelRenderer(this, 0, 0);
		Emitter08.func_78793_a(0.0F, 0.0F, 0.0F);
		// Emitter08 repeats Emitter07 except for the first argument, 5 instead of -6. Since -6 + 1
		// = -5, the span of width 1 from -6 mirrors the span from 5 to 6 about zero. The pairs
		// 01/02, 03/04, 05/06, 09/10, 11/12, 13/14 and 15/16 mirror the same way on x or z.
		Emitter08.func_78790_a(5.0F, -7.0F, -3.0F, 1, 7, 6, 0.0F);

		EmitterBase01 = new ModelRenderer(this, 0, 0);
		EmitterBase01.func_78793_a(0.0F, 24.0F, 0.0F);
		EmitterBase01.func_78790_a(-4.0F, -3.0F, -4.0F, 8, 3, 8, 0.0F);

		Emitter03 = new ModelRenderer(this, 0, 0);
		Emitter03.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter03.func_78790_a(-2.0F, -3.0F, -5.0F, 4, 3, 1, 0.0F);

		EmitterBase02 = new ModelRenderer(this, 0, 0);
		EmitterBase02.func_78793_a(0.0F, -3.0F, 0.0F);
		EmitterBase02.func_78790_a(-5.0F, -7.0F, -5.0F, 10, 7, 10, 0.0F);

		Emitter14 = new ModelRenderer(this, 0, 26);
		Emitter14.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter14.func_78790_a(-5.0F, -1.0F, 7.0F, 10, 1, 1, 0.0F);

		Emitter02 = new ModelRenderer(this, 0, 0);
		Emitter02.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter02.func_78790_a(4.0F, -3.0F, -2.0F, 1, 3, 4, 0.0F);

		Emitter15 = new ModelRenderer(this, 0, 26);
		Emitter15.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter15.func_78790_a(-8.0F, -1.0F, -5.0F, 1, 1, 10, 0.0F);

		Emitter09 = new ModelRenderer(this, 0, 0);
		Emitter09.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter09.func_78790_a(-3.5F, -2.0F, -6.5F, 7, 2, 1, 0.0F);

		EmitterBase03 = new ModelRenderer(this, 0, 0);
		EmitterBase03.func_78793_a(0.0F, -7.0F, 0.0F);
		EmitterBase03.func_78790_a(-5.5F, -2.0F, -5.5F, 11, 2, 11, 0.0F);

		Emitter05 = new ModelRenderer(this, 0, 0);
		Emitter05.func_78793_a(0.0F, 0.0F, 0.0F);
		Emitter05.func_78790_a(-3.0F, -7.0F, -6.0F, 6, 7, 1, 0.0F);

		EmitterBase02.func_78792_a(Emitter07);

		EmitterBase03.func_78792_a(EmitterBase04);
		EmitterBase03.func_78792_a(Emitter11);

		EmitterBase04.func_78792_a(Emitter16);

		EmitterBase03.func_78792_a(Emitter12);

		EmitterBase02.func_78792_a(Emitter06);

		EmitterBase03.func_78792_a(Emitter10);

		EmitterBase01.func_78792_a(Emitter04);

		EmitterBase04.func_78792_a(Emitter13);

		EmitterBase01.func_78792_a(Emitter01);

		EmitterBase02.func_78792_a(Emitter08);

		EmitterBase01.func_78792_a(Emitter03);

		// This link joins the second level to the root, so it is what makes everything from
		// EmitterBase02 down reachable from EmitterBase01.
		EmitterBase01.func_78792_a(EmitterBase02);

		EmitterBase04.func_78792_a(Emitter14);

		EmitterBase01.func_78792_a(Emitter02);

		EmitterBase04.func_78792_a(Emitter15);

		EmitterBase03.func_78792_a(Emitter09);

		EmitterBase02.func_78792_a(EmitterBase03);

		EmitterBase02.func_78792_a(Emitter05);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Only scale reaches the parts; the entity and the five motion arguments are ignored, so
		// every call draws the same fixed shape.
		EmitterBase01.func_78785_a(scale);
	}

	/*
	 * Sets the rotation of a model part
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Overwrites all three fields at once, replacing any earlier values; nothing in this class
		// calls it.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
