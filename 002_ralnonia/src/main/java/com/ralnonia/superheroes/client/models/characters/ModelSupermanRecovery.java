/*
 * Builds a player-shaped model whose torso carries a layered chest emblem with pectoral and
 * abdominal plates, and whose arms carry extra muscle blocks, all as fixed boxes hung under
 * inherited base parts. The constructor creates every box and attaches the small pieces to Body or
 * to an arm. It then attaches Head, Body, both arms and both legs under the inherited parts
 * field_78116_c, field_78115_e, field_78113_g, field_78112_f, field_78124_i and field_78123_h, so
 * these parts take whatever pose is set on those parents. func_78088_a draws through the base
 * class and then calls func_78087_a.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSupermanRecovery extends ModelPlayer
{
	// fields
	public ModelRenderer Head = new ModelRenderer(this, 0, 0);
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * The Pec, Logo, Ab and S parts become children of Body and the Muscle parts children of the
	 * arms; none is attached to Head or the legs.
	 */
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;
	public ModelRenderer Logo5;
	public ModelRenderer Logo6;
	public ModelRenderer Logo4;
	public ModelRenderer Logo1;
	public ModelRenderer Logo3;
	public ModelRenderer Logo2;
	public ModelRenderer Logo7;
	public ModelRenderer Logo9;
	public ModelRenderer Logo8;
	public ModelRenderer Logo10;
	public ModelRenderer Ab2;
	public ModelRenderer Ab1;
	public ModelRenderer Ab5;
	public ModelRenderer Ab6;
	public ModelRenderer Ab3;
	public ModelRenderer Ab4;
	public ModelRenderer S3;
	public ModelRenderer S4;
	public ModelRenderer S7;
	public ModelRenderer S5;
	public ModelRenderer S1;
	public ModelRenderer S8;
	public ModelRenderer S6;
	public ModelRenderer S2;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle6;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle5;
	public ModelRenderer Muscle3;

	public ModelSupermanRecovery(float expand)
	{
		// expand is only forwarded; every box added below passes 0F as its own inflation, so
		// expand has no effect on these extra parts here.
		super(expand, 0, 150, 100);

		// Every part keeps its pivot at 0,0,0, so box coordinates are offsets from the pivot of
		// the part it hangs under, not from the model origin.
		Head.func_78793_a(0F, 0F, 0F);
		Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0F, 0F, 0F);
		Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0F, 0F, 0F);
		RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		S7 = new ModelRenderer(this, 0, 36);
		S7.func_78793_a(0F, 0F, 0F);
		// S boxes sit at depth -2.65, Logo1 to Logo6 at -2.7 and Logo7 to Logo10 at -2.55, so
		// their front faces stay apart from one another and from the body's front face at -2
		// instead of sharing one plane.
		S7.func_78790_a(-2F, 1.9F, -2.65F, 1, 1, 1, 0F);
		Muscle6 = new ModelRenderer(this, 42, 19);
		// Set ahead of func_78790_a, which builds the box from the part's current settings, so
		// setting it afterwards would not reach this box.
		Muscle6.field_78809_i = true;
		Muscle6.func_78793_a(0F, 0F, 0F);
		Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
		Pec2 = new ModelRenderer(this, 0, 39);
		Pec2.field_78809_i = true;
		Pec2.func_78793_a(0F, 0F, 0F);
		Pec2.func_78790_a(0.2F, 0.1F, -2.5F, 4, 5, 1, 0F);
		// Angles are radians about the pivot, not about the box centre: 0.034906585 is two
		// degrees, and Pec1 later gets the same angle negated so the pair stays symmetric.
		setRotation(Pec2, 0F, -0F, 0.034906585F);
		Muscle3 = new ModelRenderer(this, 44, 22);
		Muscle3.func_78793_a(0F, 0F, 0F);
		Muscle3.func_78790_a(-0.5F, -1F, 1.4F, 3, 5, 1, 0F);
		S6 = new ModelRenderer(this, 0, 36);
		S6.func_78793_a(0F, 0F, 0F);
		S6.func_78790_a(1.2F, 0.9F, -2.65F, 1, 1, 1, 0F);
		setRotation(S6, 0F, -0F, 0.29670596F);
		Ab3 = new ModelRenderer(this, 0, 40);
		Ab3.func_78793_a(0F, 0F, 0F);
		Ab3.func_78790_a(-2F, 7.3F, -2.2F, 2, 1, 1, 0F);
		// Because the pivot is at the top of the body, even this three-degree tilt (0.05235988)
		// shifts a box at y 7.3 sideways by about 7.3 × sin(0.0524) ≈ 0.38; Ab5 takes the opposite
		// angle on the other side.
		setRotation(Ab3, 0F, -0F, 0.05235988F);
		Muscle4 = new ModelRenderer(this, 44, 22);
		Muscle4.func_78793_a(0F, 0F, 0F);
		Muscle4.func_78790_a(-2.5F, -1F, 1.4F, 3, 5, 1, 0F);
		S5 = new ModelRenderer(this, 0, 36);
		S5.func_78793_a(0F, 0F, 0F);
		S5.func_78790_a(1.95F, 2.7F, -2.65F, 1, 1, 1, 0F);
		setRotation(S5, 0F, -0F, 0.5235988F);
		Ab2 = new ModelRenderer(this, 4, 41);
		Ab2.field_78809_i = true;
		Ab2.func_78793_a(0F, 0F, 0F);
		Ab2.func_78790_a(0.3F, 5F, -2.3F, 2, 2, 1, 0F);
		setRotation(Ab2, 0F, -0F, -0.05235988F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0F, 0F, 0F);
		// The box runs from x -1 to 3 while RightArm's runs from -3 to 1, so each arm is offset
		// outward from its own pivot; both read texture offset 40,16.
		LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		Ab4 = new ModelRenderer(this, 0, 40);
		Ab4.func_78793_a(0F, 0F, 0F);
		Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0F);
		setRotation(Ab4, 0F, -0F, 0.05235988F);
		Muscle2 = new ModelRenderer(this, 44, 22);
		Muscle2.field_78809_i = true;
		Muscle2.func_78793_a(0F, 0F, 0F);
		Muscle2.func_78790_a(-0.5F, -1F, -2.4F, 3, 5, 1, 0F);
		Logo1 = new ModelRenderer(this, 0, 32);
		Logo1.func_78793_a(0F, 0F, 0F);
		// Spans x -3 to 3, six of the body's eight units, with its front face at -2.7, 0.7 in
		// front of the body.
		Logo1.func_78790_a(-3F, 0.5F, -2.7F, 6, 1, 1, 0F);
		Ab5 = new ModelRenderer(this, 0, 40);
		Ab5.field_78809_i = true;
		Ab5.func_78793_a(0F, 0F, 0F);
		Ab5.func_78790_a(0F, 7.3F, -2.2F, 2, 1, 1, 0F);
		setRotation(Ab5, 0F, -0F, -0.05235988F);
		Muscle5 = new ModelRenderer(this, 42, 19);
		Muscle5.field_78809_i = true;
		Muscle5.func_78793_a(0F, 0F, 0F);
		// Covers x 2.4 to 3.4, overhanging the left arm's outer face at 3 by 0.4; Muscle6 (-3.4 to
		// -2.4) does the same past -3 on the right arm, and Muscle1 to Muscle4 overhang the front
		// and back faces at ±2 by 0.4.
		Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
		Logo2 = new ModelRenderer(this, 0, 32);
		Logo2.func_78793_a(0F, 0F, 0F);
		Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0F);
		setRotation(Logo2, 0F, -0F, 0.34906584F);
		S1 = new ModelRenderer(this, 0, 36);
		S1.func_78793_a(0F, 0F, 0F);
		S1.func_78790_a(-1.3F, 2.5F, -2.65F, 3, 1, 1, 0F);
		setRotation(S1, 0F, -0F, 0.19198622F);
		Logo4 = new ModelRenderer(this, 1, 32);
		Logo4.func_78793_a(0F, 0F, 0F);
		Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0F);
		// Logo4 and Logo5 lean by ±0.87266463, fifty degrees, and their x ranges (-0.55 to 4.45
		// and -4.45 to 0.55) mirror each other around x = 0.
		setRotation(Logo4, 0F, -0F, 0.87266463F);
		Logo7 = new ModelRenderer(this, 14, 32);
		Logo7.func_78793_a(0F, 0F, 0F);
		Logo7.func_78790_a(-3F, 1F, -2.55F, 6, 2, 1, 0F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0F, 0F, 0F);
		RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		Logo6 = new ModelRenderer(this, 0, 32);
		Logo6.func_78793_a(0F, 0F, 0F);
		Logo6.func_78790_a(3.7F, 3.7F, -2.7F, 1, 1, 1, 0F);
		setRotation(Logo6, -0F, -0F, 0.7853982F);
		Logo5 = new ModelRenderer(this, 0, 32);
		Logo5.func_78793_a(0F, 0F, 0F);
		Logo5.func_78790_a(-4.45F, 3.35F, -2.7F, 5, 1, 1, 0F);
		setRotation(Logo5, 0F, -0F, -0.87266463F);
		Logo10 = new ModelRenderer(this, 14, 32);
		Logo10.func_78793_a(0F, 0F, 0F);
		Logo10.func_78790_a(-0.5F, 5F, -2.55F, 1, 1, 1, 0F);
		S2 = new ModelRenderer(this, 0, 37);
		S2.func_78793_a(0F, 0F, 0F);
		S2.func_78790_a(-1.3F, 3.8F, -2.65F, 2, 1, 1, 0F);
		Logo9 = new ModelRenderer(this, 14, 32);
		Logo9.func_78793_a(0F, 0F, 0F);
		Logo9.func_78790_a(-1F, 4F, -2.55F, 2, 1, 1, 0F);
		Muscle1 = new ModelRenderer(this, 44, 22);
		Muscle1.func_78793_a(0F, 0F, 0F);
		Muscle1.func_78790_a(-2.5F, -1F, -2.4F, 3, 5, 1, 0F);
		S4 = new ModelRenderer(this, 0, 36);
		S4.func_78793_a(0F, 0F, 0F);
		S4.func_78790_a(-0.9F, 1.6F, -2.65F, 1, 1, 1, 0F);
		setRotation(S4, 0F, -0F, 0.4886922F);
		Ab1 = new ModelRenderer(this, 4, 41);
		Ab1.func_78793_a(0F, 0F, 0F);
		Ab1.func_78790_a(-2.3F, 5F, -2.3F, 2, 2, 1, 0F);
		setRotation(Ab1, 0F, -0F, 0.05235988F);
		Ab6 = new ModelRenderer(this, 0, 40);
		Ab6.field_78809_i = true;
		Ab6.func_78793_a(0F, 0F, 0F);
		Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0F);
		setRotation(Ab6, 0F, -0F, -0.05235988F);
		Logo8 = new ModelRenderer(this, 14, 32);
		Logo8.func_78793_a(0F, 0F, 0F);
		Logo8.func_78790_a(-2F, 3F, -2.55F, 4, 1, 1, 0F);
		Pec1 = new ModelRenderer(this, 0, 39);
		Pec1.func_78793_a(0F, 0F, 0F);
		Pec1.func_78790_a(-4.2F, 0.1F, -2.5F, 4, 5, 1, 0F);
		setRotation(Pec1, 0F, -0F, -0.034906585F);
		Logo3 = new ModelRenderer(this, 0, 32);
		Logo3.func_78793_a(0F, 0F, 0F);
		Logo3.func_78790_a(1.65F, 1.5F, -2.7F, 1, 2, 1, 0F);
		setRotation(Logo3, 0F, -0F, -0.34906584F);
		S8 = new ModelRenderer(this, 0, 36);
		S8.func_78793_a(0F, 0F, 0F);
		S8.func_78790_a(1.4F, 2.4F, -2.65F, 1, 1, 1, 0F);
		setRotation(S8, 0F, -0F, 0.2617994F);
		S3 = new ModelRenderer(this, 0, 36);
		S3.func_78793_a(0F, 0F, 0F);
		S3.func_78790_a(-1.5F, 1.1F, -2.65F, 3, 1, 1, 0F);
		setRotation(S3, 0F, -0F, 0.08726646F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0F, 0F, 0F);
		// Both leg boxes use identical coordinates; each leg's placement comes from the inherited
		// part it is attached to.
		LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

		// A child is drawn relative to its parent's pivot and angles, so the emblem and plate
		// pieces turn with Body and the Muscle pieces swing with their arm.
		Body.func_78792_a(S7);
		RightArm.func_78792_a(Muscle6);
		Body.func_78792_a(Pec2);
		LeftArm.func_78792_a(Muscle3);
		Body.func_78792_a(S6);
		Body.func_78792_a(Ab3);
		RightArm.func_78792_a(Muscle4);
		Body.func_78792_a(S5);
		Body.func_78792_a(Ab2);
		Body.func_78792_a(Ab4);
		LeftArm.func_78792_a(Muscle2);
		Body.func_78792_a(Logo1);
		Body.func_78792_a(Ab5);
		LeftArm.func_78792_a(Muscle5);
		Body.func_78792_a(Logo2);
		Body.func_78792_a(S1);
		Body.func_78792_a(Logo4);
		Body.func_78792_a(Logo7);
		Body.func_78792_a(Logo6);
		Body.func_78792_a(Logo5);
		Body.func_78792_a(Logo10);
		Body.func_78792_a(S2);
		Body.func_78792_a(Logo9);
		RightArm.func_78792_a(Muscle1);
		Body.func_78792_a(S4);
		Body.func_78792_a(Ab1);
		Body.func_78792_a(Ab6);
		Body.func_78792_a(Logo8);
		Body.func_78792_a(Pec1);
		Body.func_78792_a(Logo3);
		Body.func_78792_a(S8);
		Body.func_78792_a(S3);

		// The top-level parts are hung under inherited parts rather than drawn on their own;
		// field_78114_d gets no child here.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);
	}

	@Override
	public void func_78088_a(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Runs after the base call has drawn, so changes it makes to part angles are seen by the
		// next draw, not this one.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, e);
	}

	/**
	 * Sets the rotation angles of a model part.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		// Overwrites all three angles rather than adding to them; callers pass -0F for unused
		// axes, which has the same effect as 0F.
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
