/*
 * Builds a character model on top of ModelPlayer. The constructor shapes a head, body, two arms
 * and two legs, then helmet, goggle, arm, strap and belt pieces, each a ModelRenderer with its own
 * texture offset. It passes every piece to func_78792_a on one of those six parts, and passes the
 * six parts to the six inherited fields. All the shaping happens once, in the constructor. The
 * overridden func_78088_a only runs the inherited version and then func_78087_a with the same
 * values.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelHeatWave extends ModelPlayer
{

	//fields
	public ModelRenderer rightarm;
	/**
	 * The lower-case head, body, arm and leg fields are the six parts handed to inherited fields
	 * at the end of the constructor; every other field is a piece handed to one of those six.
	 */
	public ModelRenderer leftleg;
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	/**
	 * Strap7 and Strap7_1 are separate parts: Strap7 goes on leftleg and Strap7_1 on body.
	 * Likewise Strap6 goes on body and Strap6_1 on rightleg.
	 */
	public ModelRenderer Strap7;
	public ModelRenderer Goggles1;
	public ModelRenderer Goggles2;
	public ModelRenderer Goggles3;
	public ModelRenderer Goggles4;
	public ModelRenderer Goggles5;
	public ModelRenderer Goggles6;
	public ModelRenderer Goggles7;
	public ModelRenderer Goggles8;
	public ModelRenderer Goggles9;
	public ModelRenderer Goggles10;
	public ModelRenderer Helmet1;
	public ModelRenderer Strap1;
	public ModelRenderer Strap2;
	public ModelRenderer Strap3;
	public ModelRenderer Strap4;
	public ModelRenderer Strap5;
	public ModelRenderer Strap6;
	public ModelRenderer Strap7_1;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Strap6_1;

	public ModelHeatWave(float expand)
	{
		// expand is only passed up here; every part built below uses 0.0F as the last func_78790_a
		// argument instead of expand.
		super(expand, 0, 64, 64);

		// The two ints of the ModelRenderer constructor are a texture offset. Strap2, Strap1 and
		// eight of the goggle pieces all start from (0, 32) and differ only in box size.
		this.Strap2 = new ModelRenderer(this, 0, 32);
		this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap2.func_78790_a(1.4F, 1.0F, -2.65F, 3, 4, 1, 0.0F);
		this.Belt2 = new ModelRenderer(this, 0, 33);
		// Belt2 spans x 2.3 to 4.3 and Belt3 spans -4.3 to -2.3, an exact mirror pair. Only the
		// positive-x twin sets field_78809_i, the same as leftarm, leftleg, Goggles5 and Goggles8.
		this.Belt2.field_78809_i = true;
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(2.3F, 10.7F, -2.4F, 2, 2, 4, 0.0F);
		this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(0F, 0F, 0F);
		this.rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
		// Arm1 to Arm4 share the pivot (-5, 2, 0) and a z angle of -0.13665928 radians, about -7.8
		// degrees. rightarm itself pivots at the origin. Their z ranges are Arm1 -2.3 to -1.3,
		// Arm2 -2.1 to -0.1, Arm3 0.1 to 2.1 and Arm4 1.3 to 2.3, so together they run from front
		// to back across the arm.
		this.Arm1 = new ModelRenderer(this, 11, 32);
		this.Arm1.func_78793_a(-5F, 2F, 0F);
		this.Arm1.func_78790_a(2.4F, -3.7F, -2.3F, 4, 2, 1, 0.0F);
		this.setRotation(this.Arm1, 0.0F, 0.0F, -0.13665928F);
		this.Helmet1 = new ModelRenderer(this, 8, 19);
		this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet1.func_78790_a(-3.5F, -8.22F, -4.3F, 7, 4, 8, 0.0F);
		this.Strap6 = new ModelRenderer(this, 0, 41);
		this.Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap6.func_78790_a(2.8F, 0.0F, 0.45F, 1, 11, 1, 0.0F);
		// 0.7853982 is pi/4 radians, a 45 degree turn about y. Strap5, Strap6, Strap6_1, Strap7
		// and Strap7_1 all use it; Strap4 uses the same value about x instead.
		this.setRotation(this.Strap6, 0.0F, 0.7853982F, 0.0F);
		this.Strap5 = new ModelRenderer(this, 0, 41);
		this.Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap5.func_78790_a(-1.9F, 0.0F, -4.25F, 1, 11, 1, 0.0F);
		this.setRotation(this.Strap5, 0.0F, 0.7853982F, 0.0F);
		this.Goggles6 = new ModelRenderer(this, 0, 32);
		this.Goggles6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goggles6.func_78790_a(0.3F, -4.7F, -4.39F, 1, 2, 1, 0.0F);
		this.setRotation(this.Goggles6, 0.0F, 0.0F, -0.045553092F);
		this.Arm3 = new ModelRenderer(this, 11, 32);
		this.Arm3.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.Arm3.func_78790_a(2.5F, -3.9F, 0.1F, 4, 1, 2, 0.0F);
		this.setRotation(this.Arm3, 0.0F, 0.0F, -0.13665928F);
		this.Strap1 = new ModelRenderer(this, 0, 32);
		this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap1.func_78790_a(2.8F, -3.0F, -2.48F, 1, 2, 4, 0.0F);
		this.setRotation(this.Strap1, 0.0F, 0.0F, 0.68294734F);
		this.Strap6_1 = new ModelRenderer(this, 0, 41);
		// The pivot is at y 12 and the box spans y -12 to 0, so the strap rises 12 units above its
		// pivot. Strap7 repeats this at x 2 for leftleg.
		this.Strap6_1.func_78793_a(-2.0F, 12.0F, 0.0F);
		this.Strap6_1.func_78790_a(1.9F, -12F, -0.45F, 1, 12, 1, 0.0F);
		this.setRotation(this.Strap6_1, 0.0F, 0.7853982F, 0.0F);
		// The goggles form five x-mirror pairs, each with a negated z angle: Goggles1/Goggles5 at
		// ±0.0911, Goggles3/Goggles8 at ±0.0911, Goggles4/Goggles6 at ±0.0456, Goggles2/Goggles7
		// at ±0.3187, and Goggles9/Goggles10 at ±0.0911. For example, Goggles1 spans x -3.7 to
		// -0.7 and Goggles5 spans 0.7 to 3.7. Only Goggles5 and Goggles8 set field_78809_i.
		this.Goggles5 = new ModelRenderer(this, 0, 32);
		this.Goggles5.field_78809_i = true;
		this.Goggles5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goggles5.func_78790_a(0.7F, -5.0F, -4.4F, 3, 1, 1, 0.0F);
		this.setRotation(this.Goggles5, 0.0F, 0.0F, -0.091106184F);
		this.Goggles4 = new ModelRenderer(this, 0, 32);
		this.Goggles4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goggles4.func_78790_a(-1.3F, -4.7F, -4.39F, 1, 2, 1, 0.0F);
		this.setRotation(this.Goggles4, 0.0F, 0.0F, 0.045553092F);
		this.Goggles9 = new ModelRenderer(this, 0, 34);
		this.Goggles9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goggles9.func_78790_a(-4.39F, -4.4F, -4.3199997F, 1, 1, 1, 0.0F);
		this.setRotation(this.Goggles9, 0.0F, 0.0F, 0.091106184F);
		this.Strap4 = new ModelRenderer(this, 0, 41);
		this.Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap4.func_78790_a(-4.0F, 1.0F, -4.35F, 6, 1, 1, 0.0F);
		this.setRotation(this.Strap4, 0.7853982F, 0.0F, 0.0F);
		this.Belt3 = new ModelRenderer(this, 0, 33);
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3.func_78790_a(-4.3F, 10.7F, -2.4F, 2, 2, 4, 0.0F);
		this.Goggles3 = new ModelRenderer(this, 0, 32);
		this.Goggles3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goggles3.func_78790_a(-4.05F, -3.3F, -4.41F, 3, 1, 1, 0.0F);
		this.setRotation(this.Goggles3, 0.0F, 0.0F, 0.091106184F);
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Arm2 = new ModelRenderer(this, 11, 32);
		this.Arm2.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.Arm2.func_78790_a(2.5F, -3.9F, -2.1F, 4, 1, 2, 0.0F);
		this.setRotation(this.Arm2, 0.0F, 0.0F, -0.13665928F);
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Goggles1 = new ModelRenderer(this, 0, 32);
		this.Goggles1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goggles1.func_78790_a(-3.7F, -5.0F, -4.4F, 3, 1, 1, 0.0F);
		this.setRotation(this.Goggles1, 0.0F, 0.0F, 0.091106184F);
		this.Belt1 = new ModelRenderer(this, 0, 33);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(-2.5F, 11.3F, -2.3F, 5, 1, 1, 0.0F);
		this.leftleg = new ModelRenderer(this, 0, 16);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Goggles7 = new ModelRenderer(this, 0, 32);
		this.Goggles7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goggles7.func_78790_a(3.7F, -4.1F, -4.4F, 1, 2, 1, 0.0F);
		this.setRotation(this.Goggles7, 0.0F, 0.0F, -0.31869712F);
		this.rightleg = new ModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.leftarm = new ModelRenderer(this, 40, 16);
		this.leftarm.field_78809_i = true;
		this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		// leftarm spans x -1 to 3 while rightarm spans -3 to 1. Each is the other reflected, so
		// both boxes lean outward from the same origin pivot.
		this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Goggles10 = new ModelRenderer(this, 0, 34);
		this.Goggles10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goggles10.func_78790_a(3.39F, -4.4F, -4.3199997F, 1, 1, 1, 0.0F);
		this.setRotation(this.Goggles10, 0.0F, 0.0F, -0.091106184F);
		this.Arm4 = new ModelRenderer(this, 11, 32);
		this.Arm4.func_78793_a(-5.0F, 2.0F, 0.0F);
		this.Arm4.func_78790_a(2.4F, -3.7F, 1.3000001F, 4, 2, 1, 0.0F);
		this.setRotation(this.Arm4, 0.0F, 0.0F, -0.13665928F);
		this.Strap7_1 = new ModelRenderer(this, 0, 41);
		this.Strap7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap7_1.func_78790_a(0.6F, 0.0F, -1.75F, 1, 12, 1, 0.0F);
		this.setRotation(this.Strap7_1, 0.0F, 0.7853982F, 0.0F);
		this.Goggles8 = new ModelRenderer(this, 0, 32);
		this.Goggles8.field_78809_i = true;
		this.Goggles8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goggles8.func_78790_a(1.05F, -3.3F, -4.41F, 3, 1, 1, 0.0F);
		this.setRotation(this.Goggles8, 0.0F, 0.0F, -0.091106184F);
		this.Goggles2 = new ModelRenderer(this, 0, 32);
		this.Goggles2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Goggles2.func_78790_a(-4.7F, -4.1F, -4.4F, 1, 2, 1, 0.0F);
		this.setRotation(this.Goggles2, 0.0F, 0.0F, 0.31869712F);
		this.Strap3 = new ModelRenderer(this, 0, 34);
		this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap3.func_78790_a(2.4F, 5.0F, -2.65F, 2, 2, 1, 0.0F);
		this.Strap7 = new ModelRenderer(this, 0, 41);
		this.Strap7.func_78793_a(2.0F, 12.0F, 0.0F);
		this.Strap7.func_78790_a(-0.8F, -12F, -3.15F, 1, 12, 1, 0.0F);
		this.setRotation(this.Strap7, 0.0F, 0.7853982F, 0.0F);
		
		// Each of the 27 pieces is passed to exactly one part: 11 to head, 10 to body, 4 to
		// rightarm, and one each to rightleg and leftleg.
		this.body.func_78792_a(this.Strap2);
		this.body.func_78792_a(this.Belt2);
		this.rightarm.func_78792_a(this.Arm1);
		this.head.func_78792_a(this.Helmet1);
		this.body.func_78792_a(this.Strap6);
		this.body.func_78792_a(this.Strap5);
		this.head.func_78792_a(this.Goggles6);
		this.rightarm.func_78792_a(this.Arm3);
		this.body.func_78792_a(this.Strap1);
		this.rightleg.func_78792_a(this.Strap6_1);
		this.head.func_78792_a(this.Goggles5);
		this.head.func_78792_a(this.Goggles4);
		this.head.func_78792_a(this.Goggles9);
		this.body.func_78792_a(this.Strap4);
		this.body.func_78792_a(this.Belt3);
		this.head.func_78792_a(this.Goggles3);
		this.rightarm.func_78792_a(this.Arm2);
		this.head.func_78792_a(this.Goggles1);
		this.body.func_78792_a(this.Belt1);
		this.head.func_78792_a(this.Goggles7);
		this.head.func_78792_a(this.Goggles10);
		this.rightarm.func_78792_a(this.Arm4);
		this.body.func_78792_a(this.Strap7_1);
		this.head.func_78792_a(this.Goggles8);
		this.head.func_78792_a(this.Goggles2);
		this.body.func_78792_a(this.Strap3);
		this.leftleg.func_78792_a(this.Strap7);
		//ADD MODELS
		//HEAD + MASK
		this.field_78116_c.func_78792_a(this.head);
		//BODY
		this.field_78115_e.func_78792_a(this.body);
		//ARMS
		this.field_78112_f.func_78792_a(this.rightarm);
		// leftarm receives no pieces, so only the right arm carries Arm1 to Arm4.
		this.field_78113_g.func_78792_a(this.leftarm);
		//LEGS
		this.field_78123_h.func_78792_a(this.rightleg);
		this.field_78124_i.func_78792_a(this.leftleg);
		
	}

	/**
	 * Runs the inherited func_78088_a with the arguments unchanged. It then calls func_78087_a
	 * with the same values, moving entity to the last position.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Overwrites all three angle fields at once. A part rotated on one axis therefore keeps 0.0F
	 * on the other two.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
