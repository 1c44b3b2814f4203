/*
 * Builds a biped model for EntityKryptonianPrisoner and overrides its swing pose. The constructor
 * hangs extra boxes under six named parts, and hangs those parts under fields inherited from
 * ModelBiped, so moving an inherited field moves everything below it. func_78088_a first calls
 * func_78087_a to pose the model and then calls func_78785_a on seven inherited fields.
 * func_78087_a keeps the superclass pose and, only for that entity with a getSwing value above
 * zero, overwrites body and arm values using that value and the entity's tick count modulo 24.
 */
package com.ralnonia.superheroes.client.models.mobs;

import com.ralnonia.superheroes.entities.mobs.EntityKryptonianPrisoner;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * The inherited fields stay the roots of the part tree; the public fields declared below are only
 * reached through them once the constructor has attached them.
 */
public class ModelKryptonianPrisoner extends ModelBiped {
	//fields
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Part1 to Part15 are all attached to Body in the constructor, so they follow whatever moves
	 * field_78115_e.
	 */
	public ModelRenderer Part1;
	public ModelRenderer Part2;
	public ModelRenderer Part3;
	public ModelRenderer Part4;
	public ModelRenderer Part5;
	public ModelRenderer Part6;
	public ModelRenderer Part7;
	public ModelRenderer Part8;
	public ModelRenderer Part9;
	public ModelRenderer Part10;
	public ModelRenderer Part11;
	public ModelRenderer Part12;
	public ModelRenderer Part13;
	public ModelRenderer Part14;
	public ModelRenderer Part15;
	/**
	 * Muscle1, Muscle4 and Muscle6 go on RightArm, and Muscle2, Muscle3 and Muscle5 go on LeftArm.
	 */
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle6;
	public ModelRenderer Muscle4;
	/**
	 * Sleeve1 to Sleeve4 go on RightArm, and the matching names ending in _1 go on LeftArm.
	 */
	public ModelRenderer Sleeve1;
	public ModelRenderer Sleeve2;
	public ModelRenderer Sleeve3;
	public ModelRenderer Sleeve4;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle5;
	public ModelRenderer Muscle3;
	public ModelRenderer Sleeve1_1;
	public ModelRenderer Sleeve2_1;
	public ModelRenderer Sleeve3_1;
	public ModelRenderer Sleeve4_1;
	/**
	 * Boot1 to Boot4 go on RightLeg, and the names ending in _1 go on LeftLeg with identical boxes
	 * and angles, so both legs carry the same four shapes.
	 */
	public ModelRenderer Boot1;
	public ModelRenderer Boot2;
	public ModelRenderer Boot3;
	public ModelRenderer Boot4;
	public ModelRenderer Boot1_1;
	public ModelRenderer Boot2_1;
	public ModelRenderer Boot3_1;
	public ModelRenderer Boot4_1;

	/**
	 * Every part here is created, given its box and angle, and attached exactly once; nothing is
	 * built lazily, so adding a part means both creating it and attaching it below.
	 */
	public ModelKryptonianPrisoner()
	{
		field_78090_t = 150;
		field_78089_u = 100;

		// Each part follows the same steps: it is created with two ints, func_78793_a is called
		// with all zeros, so every part shares one origin, and then func_78790_a is called with
		// three floats, three ints and a final 0.0F.
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		LeftArm = new ModelRenderer(this, 40, 16);
		// Wherever field_78809_i is set to true in this constructor, that happens before
		// func_78790_a is called on the same part.
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Part1 = new ModelRenderer(this, 0, 50);
		Part1.func_78793_a(0.0F, 0.0F, 0.0F);
		Part1.func_78790_a(1.0F, -0.5F, -2.25F, 1, 5, 1, 0.0F);
		// Part1 and Part2 take z angles of equal size and opposite sign, so the two boxes lean
		// away from each other.
		setRotateAngle(Part1, 0.0F, 0.0F, 0.2617994F);
		Part2 = new ModelRenderer(this, 0, 50);
		Part2.func_78793_a(0.0F, 0.0F, 0.0F);
		Part2.func_78790_a(-2.0F, -0.5F, -2.25F, 1, 5, 1, 0.0F);
		setRotateAngle(Part2, 0.0F, 0.0F, -0.2617994F);
		Part3 = new ModelRenderer(this, 0, 50);
		Part3.func_78793_a(0.0F, 0.0F, 0.0F);
		Part3.func_78790_a(-4.0F, 4.0F, -2.4F, 8, 1, 1, 0.0F);
		Part4 = new ModelRenderer(this, 0, 50);
		Part4.func_78793_a(0.0F, 0.0F, 0.0F);
		Part4.func_78790_a(-4.0F, 4.0F, 1.25F, 8, 1, 1, 0.0F);
		Part5 = new ModelRenderer(this, 0, 50);
		Part5.func_78793_a(0.0F, 0.0F, 0.0F);
		Part5.func_78790_a(-4.1F, 4.0F, -2.0F, 1, 1, 4, 0.0F);
		Part6 = new ModelRenderer(this, 0, 50);
		Part6.func_78793_a(0.0F, 0.0F, 0.0F);
		Part6.func_78790_a(3.1F, 4.0F, -2.0F, 1, 1, 4, 0.0F);
		Part7 = new ModelRenderer(this, 0, 50);
		Part7.func_78793_a(0.0F, 0.0F, 0.0F);
		Part7.func_78790_a(-1.75F, 4.6F, -2.3F, 1, 8, 1, 0.0F);
		// Part7, Part8 and Part9 share one negative z angle, while Part10, Part11 and Part13 share
		// the same value with a positive sign.
		setRotateAngle(Part7, 0.0F, 0.0F, -0.43633232F);
		Part8 = new ModelRenderer(this, 0, 50);
		Part8.func_78793_a(0.0F, 0.0F, 0.0F);
		Part8.func_78790_a(-1.7F, 4.6F, 1.2F, 1, 8, 1, 0.0F);
		setRotateAngle(Part8, 0.0F, 0.0F, -0.43633232F);
		Part9 = new ModelRenderer(this, 0, 50);
		Part9.func_78793_a(0.0F, 0.0F, 0.0F);
		Part9.func_78790_a(-1.75F, 10.7F, -2.0F, 1, 2, 4, 0.0F);
		setRotateAngle(Part9, 0.0F, 0.0F, -0.43633232F);
		Part10 = new ModelRenderer(this, 0, 50);
		Part10.func_78793_a(0.0F, 0.0F, 0.0F);
		Part10.func_78790_a(0.75F, 4.6F, -2.3F, 1, 8, 1, 0.0F);
		setRotateAngle(Part10, 0.0F, 0.0F, 0.43633232F);
		Part11 = new ModelRenderer(this, 0, 50);
		Part11.func_78793_a(0.0F, 0.0F, 0.0F);
		Part11.func_78790_a(0.75F, 10.7F, -2.0F, 1, 2, 4, 0.0F);
		setRotateAngle(Part11, 0.0F, 0.0F, 0.43633232F);
		Part12 = new ModelRenderer(this, 0, 66);
		Part12.func_78793_a(0.0F, 0.0F, 0.0F);
		Part12.func_78790_a(-1.0F, 3.5F, -2.5F, 2, 2, 1, 0.0F);
		Part13 = new ModelRenderer(this, 0, 50);
		Part13.func_78793_a(0.0F, 0.0F, 0.0F);
		Part13.func_78790_a(0.7F, 4.6F, 1.2F, 1, 8, 1, 0.0F);
		setRotateAngle(Part13, 0.0F, 0.0F, 0.43633232F);
		Part14 = new ModelRenderer(this, 0, 38);
		Part14.func_78793_a(0.0F, 0.0F, 0.0F);
		Part14.func_78790_a(-0.2F, 4.0F, -2.6F, 1, 1, 1, 0.0F);
		Part15 = new ModelRenderer(this, 0, 38);
		Part15.func_78793_a(0.0F, 0.0F, 0.0F);
		Part15.func_78790_a(-0.8F, 4.0F, -2.6F, 1, 1, 1, 0.0F);
		Muscle1 = new ModelRenderer(this, 60, 34);
		Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		Muscle6 = new ModelRenderer(this, 60, 33);
		Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
		Muscle4 = new ModelRenderer(this, 60, 34);
		Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		Sleeve1 = new ModelRenderer(this, 50, 50);
		Sleeve1.func_78793_a(0.0F, 0.0F, 0.0F);
		Sleeve1.func_78790_a(-3.0F, 6.0F, -1.0F, 4, 2, 1, 0.0F);
		// On both arms, sleeves 1 and 2 tilt by opposite x values and sleeves 3 and 4 tilt by
		// opposite z values.
		setRotateAngle(Sleeve1, -0.17453292F, 0.0F, 0.0F);
		Sleeve2 = new ModelRenderer(this, 50, 50);
		Sleeve2.func_78793_a(0.0F, 0.0F, 0.0F);
		Sleeve2.func_78790_a(-3.0F, 6.0F, -0.0F, 4, 2, 1, 0.0F);
		setRotateAngle(Sleeve2, 0.17453292F, 0.0F, 0.0F);
		Sleeve3 = new ModelRenderer(this, 50, 50);
		Sleeve3.func_78793_a(0.0F, 0.0F, 0.0F);
		Sleeve3.func_78790_a(-1.96F, 6.18F, -2.0F, 1, 2, 4, 0.0F);
		setRotateAngle(Sleeve3, 0.0F, 0.0F, 0.17453292F);
		Sleeve4 = new ModelRenderer(this, 50, 50);
		Sleeve4.func_78793_a(0.0F, 0.0F, 0.0F);
		Sleeve4.func_78790_a(-1.0F, 5.82F, -2.0F, 1, 2, 4, 0.0F);
		setRotateAngle(Sleeve4, 0.0F, 0.0F, -0.17453292F);
		Muscle2 = new ModelRenderer(this, 60, 34);
		Muscle2.field_78809_i = true;
		Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
		Muscle5 = new ModelRenderer(this, 60, 33);
		Muscle5.field_78809_i = true;
		Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
		Muscle3 = new ModelRenderer(this, 60, 34);
		Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
		Sleeve1_1 = new ModelRenderer(this, 50, 50);
		Sleeve1_1.field_78809_i = true;
		Sleeve1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Sleeve1_1.func_78790_a(-1.0F, 6.0F, -1.0F, 4, 2, 1, 0.0F);
		setRotateAngle(Sleeve1_1, -0.17453292F, 0.0F, 0.0F);
		Sleeve2_1 = new ModelRenderer(this, 50, 50);
		Sleeve2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Sleeve2_1.func_78790_a(-1.0F, 6.0F, -0.0F, 4, 2, 1, 0.0F);
		setRotateAngle(Sleeve2_1, 0.17453292F, 0.0F, 0.0F);
		Sleeve3_1 = new ModelRenderer(this, 50, 50);
		Sleeve3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Sleeve3_1.func_78790_a(0.0F, 5.84F, -2.0F, 1, 2, 4, 0.0F);
		setRotateAngle(Sleeve3_1, 0.0F, 0.0F, 0.17453292F);
		Sleeve4_1 = new ModelRenderer(this, 50, 50);
		Sleeve4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Sleeve4_1.func_78790_a(0.98F, 6.18F, -2.0F, 1, 2, 4, 0.0F);
		setRotateAngle(Sleeve4_1, 0.0F, 0.0F, -0.17453292F);
		Boot1 = new ModelRenderer(this, 0, 90);
		Boot1.field_78809_i = true;
		Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot1.func_78790_a(3.2F, 4.5F, -2.2F, 3, 1, 1, 0.0F);
		setRotateAngle(Boot1, 0.0F, 0.0F, 0.61086524F);
		Boot2 = new ModelRenderer(this, 0, 90);
		Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot2.func_78790_a(-6.2F, 4.5F, -2.2F, 3, 1, 1, 0.0F);
		setRotateAngle(Boot2, 0.0F, 0.0F, -0.61086524F);
		Boot3 = new ModelRenderer(this, 0, 90);
		Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot3.func_78790_a(-6.22F, 4.48F, -1.5F, 1, 1, 3, 0.0F);
		setRotateAngle(Boot3, 0.0F, 0.0F, -0.61086524F);
		Boot4 = new ModelRenderer(this, 0, 90);
		Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot4.func_78790_a(5.22F, 4.48F, -1.5F, 1, 1, 3, 0.0F);
		setRotateAngle(Boot4, 0.0F, 0.0F, 0.61086524F);
		Boot1_1 = new ModelRenderer(this, 0, 90);
		Boot1_1.field_78809_i = true;
		Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot1_1.func_78790_a(3.2F, 4.5F, -2.2F, 3, 1, 1, 0.0F);
		setRotateAngle(Boot1_1, 0.0F, 0.0F, 0.61086524F);
		Boot2_1 = new ModelRenderer(this, 0, 90);
		Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot2_1.func_78790_a(-6.2F, 4.5F, -2.2F, 3, 1, 1, 0.0F);
		setRotateAngle(Boot2_1, 0.0F, 0.0F, -0.61086524F);
		Boot3_1 = new ModelRenderer(this, 0, 90);
		Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot3_1.func_78790_a(-6.22F, 4.48F, -1.5F, 1, 1, 3, 0.0F);
		setRotateAngle(Boot3_1, 0.0F, 0.0F, -0.61086524F);
		Boot4_1 = new ModelRenderer(this, 0, 90);
		Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot4_1.func_78790_a(5.22F, 4.48F, -1.5F, 1, 1, 3, 0.0F);
		setRotateAngle(Boot4_1, 0.0F, 0.0F, 0.61086524F);

		// The order of these calls is mixed, but each of the forty extra parts is attached to
		// exactly one of the six named parts.
		RightArm.func_78792_a(Muscle6);
		RightLeg.func_78792_a(Boot4);
		Body.func_78792_a(Part2);
		Body.func_78792_a(Part8);
		LeftArm.func_78792_a(Sleeve4_1);
		RightArm.func_78792_a(Muscle1);
		RightArm.func_78792_a(Sleeve3);
		RightLeg.func_78792_a(Boot3);
		LeftLeg.func_78792_a(Boot2_1);
		Body.func_78792_a(Part11);
		LeftLeg.func_78792_a(Boot1_1);
		Body.func_78792_a(Part6);
		RightArm.func_78792_a(Sleeve4);
		LeftLeg.func_78792_a(Boot4_1);
		Body.func_78792_a(Part4);
		RightArm.func_78792_a(Muscle4);
		Body.func_78792_a(Part10);
		RightLeg.func_78792_a(Boot2);
		Body.func_78792_a(Part7);
		LeftArm.func_78792_a(Sleeve3_1);
		Body.func_78792_a(Part3);
		RightArm.func_78792_a(Sleeve1);
		LeftArm.func_78792_a(Muscle2);
		LeftArm.func_78792_a(Sleeve2_1);
		LeftLeg.func_78792_a(Boot3_1);
		Body.func_78792_a(Part5);
		RightLeg.func_78792_a(Boot1);
		Body.func_78792_a(Part15);
		RightArm.func_78792_a(Sleeve2);
		Body.func_78792_a(Part14);
		LeftArm.func_78792_a(Muscle5);
		LeftArm.func_78792_a(Sleeve1_1);
		Body.func_78792_a(Part9);
		Body.func_78792_a(Part1);
		LeftArm.func_78792_a(Muscle3);
		Body.func_78792_a(Part12);
		Body.func_78792_a(Part13);
		// These six calls make the named parts render through the inherited fields; func_78088_a
		// never renders the named fields directly.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Posing runs before any draw call, so the values set in func_78087_a for this frame are
		// the ones drawn.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);



		field_78115_e.func_78785_a(scale);
		field_78123_h.func_78785_a(scale);
		field_78116_c.func_78785_a(scale);
		field_78112_f.func_78785_a(scale);
		field_78113_g.func_78785_a(scale);
		field_78124_i.func_78785_a(scale);
		// Nothing in this constructor is attached to field_78114_d, so it draws only what the
		// superclass gives it.
		field_78114_d.func_78785_a(scale);
	}
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		// Super runs first, so the code below overwrites only some of its values; for any other
		// entity, or a swing of zero or below, the superclass pose stays as it is.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		if(entity instanceof EntityKryptonianPrisoner) {
			// field_78095_p is replaced from the entity on every call, so a value set by anything
			// else before this call is lost here.
			this.field_78095_p = ((EntityKryptonianPrisoner)entity).getSwing();

			if(field_78095_p>0.0F) {

				float swing = this.field_78095_p;

				// The body value set here feeds the four arm values and both arm increments below,
				// so it has to be computed first.
				this.field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swing)*3.14159265F*2.0F)*0.2F;
				this.field_78112_f.field_78798_e = MathHelper.func_76126_a(this.field_78115_e.field_78796_g)*5.0F;
				this.field_78112_f.field_78800_c = -MathHelper.func_76134_b(this.field_78115_e.field_78796_g)*5.0F;
				// The left arm values are the right arm values set just above with the sign
				// flipped, so the two arms stay mirrored at a distance scaled by 5.
				this.field_78113_g.field_78798_e = -MathHelper.func_76126_a(this.field_78115_e.field_78796_g)*5.0F;
				this.field_78113_g.field_78800_c = MathHelper.func_76134_b(this.field_78115_e.field_78796_g)*5.0F;
				// Both arms add the body value on top of the value the superclass left in this
				// field.
				this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g;
				this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g;

				swing = this.field_78095_p;
				// Squaring twice raises the swing to the fourth power before subtracting it from
				// 1; for a swing of 0.5 this gives 0.25, then 0.0625, then 0.9375.
				swing *= swing;
				swing *= swing;
				swing = 1.0F-swing;
				float bend = MathHelper.func_76126_a(swing*3.14159265F);
				// sway grows as the head's field_78795_f drops below 0.7, and it is scaled by 0.75
				// and by a term built from field_78095_p.
				float sway = MathHelper.func_76126_a(this.field_78095_p*3.14159265F) * -(this.field_78116_c.field_78795_f-0.7F)*0.75F;
				// The literal 1.2 makes this a double calculation, which is cast back to float
				// before it is stored.
				this.field_78112_f.field_78795_f = (float) (this.field_78112_f.field_78795_f - (bend * 1.2 + sway));
				// Together with the first += above, the right arm gains the body value three
				// times in this field, while the left arm gains it only once, in its own +=
				// above.
				this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
				this.field_78112_f.field_78808_h = MathHelper.func_76126_a(this.field_78095_p*3.14159265F)*-0.4F;

				// Only tick residues 2 to 17 out of each 24 enter here. At 0, 1 and 18 to 23 the
				// left arm keeps the values set for it above.
				if(entity.field_70173_aa%24 >1 && entity.field_70173_aa%24<18) {
					// The left arm follows the right arm's final values: for example, a right arm
					// y of 0.3 becomes a left arm y of -0.3 + 0.2 = -0.1, and z is simply negated.
					this.field_78113_g.field_78795_f = field_78112_f.field_78795_f - 0.5F;
					this.field_78113_g.field_78796_g = -field_78112_f.field_78796_g + 0.2F;
					field_78113_g.field_78808_h = -field_78112_f.field_78808_h;
				}

				// Tick residues 3 to 7 also pass the 2 to 17 check above, so this block runs
				// second and its values win. The left arm is copied from the right arm before the
				// last three lines of this block reset the right arm; moving those three lines up
				// would make the left arm copy the reset values instead.
				if(entity.field_70173_aa%24 >2 && entity.field_70173_aa%24<8) {
					// The offset here is 0.4 rather than the 0.5 above, so for ticks 3 to 7 the
					// left arm sits 0.1 higher in this field.
					this.field_78113_g.field_78795_f = field_78112_f.field_78795_f - 0.4F;
					this.field_78113_g.field_78796_g = -field_78112_f.field_78796_g + 0.2F;
					field_78113_g.field_78808_h = -field_78112_f.field_78808_h;
					// For ticks 3 to 7 the right arm ends with fixed values of -0.3, 0 and 0,
					// whatever the swing value is; a negative tick count gives a residue of zero
					// or below, which fails both checks.
					this.field_78112_f.field_78795_f = -0.3F;
					field_78112_f.field_78796_g = 0.0F;
					field_78112_f.field_78808_h = 0.0F;

				}

			}

		}
	}

	/**
	 * setRotateAngle writes its x, y and z arguments into the same three fields that func_78087_a
	 * changes at runtime; the constructor uses it to give parts fixed angles, which are never
	 * changed afterwards because no part attached here is posed by func_78087_a.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		// The method does not check for null, so passing a part that has not been created yet
		// throws when it is called.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}


}
