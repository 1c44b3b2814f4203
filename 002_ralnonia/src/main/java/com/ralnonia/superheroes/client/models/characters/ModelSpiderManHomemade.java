/*
 * Builds a layered humanoid model by adding many small boxes to six base boxes, on top of what
 * ModelPlayer already provides. The constructor creates each ModelRenderer and places its box with
 * func_78793_a and func_78790_a. Some pieces also get three angles through setRotateAngle. Each
 * small piece is then passed to one of Head, Body, LeftArm, RightArm, LeftLeg or RightLeg with
 * func_78792_a, and those six go to fields inherited from the superclass. func_78088_a runs the
 * superclass version and then calls func_78087_a with the same values. All parts are public fields
 * set once in the constructor and not reassigned anywhere in this class.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Geometry lives only in the constructor. The fields below are public so other code can reach
 * individual pieces. The values written through setRotateAngle persist on each piece until
 * something else overwrites them.
 */
public class ModelSpiderManHomemade extends ModelPlayer
{
	/**
	 * The six base boxes. Every other field below is passed to exactly one of these through
	 * func_78792_a, and these six are in turn passed to the inherited fields at the end of the
	 * constructor.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;	
	
	/**
	 * Small head pieces, all passed to Head. Most use texture offset (20, 65); Eyes15, Eyes16,
	 * Eyes33 and Eyes34 use (20, 75) and sit at z -4.22 instead of -4.2. Several form exact
	 * left-right pairs: a 1-wide box at x = a matches one at x = -a - 1. For example, Eyes21 at
	 * 0.7 pairs with Eyes3 at -1.7, both at y -4.75. Keep such pairs in step when moving one.
	 */
	public ModelRenderer Eyes1;
	public ModelRenderer Eyes2;
	public ModelRenderer Eyes3;
	public ModelRenderer Eyes4;
	public ModelRenderer Eyes5;
	public ModelRenderer Eyes6;
	public ModelRenderer Eyes7;
	public ModelRenderer Eyes8;
	public ModelRenderer Eyes9;
	public ModelRenderer Eyes11;
	public ModelRenderer Eyes13;
	public ModelRenderer Eyes14;
	public ModelRenderer Eyes15;
	public ModelRenderer Eyes16;
	public ModelRenderer Eyes17;
	public ModelRenderer Eyes18;
	public ModelRenderer EyesThing;
	public ModelRenderer Eyes20;
	public ModelRenderer Eyes21;
	public ModelRenderer Eyes22;
	public ModelRenderer Eyes24;
	public ModelRenderer Eyes25;
	public ModelRenderer Eyes26;
	public ModelRenderer Eyes27;
	public ModelRenderer Eyes28;
	public ModelRenderer Eyes29;
	public ModelRenderer Eyes30;
	public ModelRenderer EyesThing2;
	public ModelRenderer Eyes31;
	public ModelRenderer Eyes32;
	public ModelRenderer Eyes33;
	public ModelRenderer Eyes34;
	public ModelRenderer Eyes35;
	public ModelRenderer Eyes36;
	
	/**
	 * Chest pieces, all passed to Body and all using texture offset (0, 50). Most are 1x1x1.
	 * Logo10, Logo16, Logo19 and Logo25 are 2 wide. Logo16 at x 1.7 and Logo25 at x -3.7 form an
	 * exact pair for width 2 (-1.7 - 2 = -3.7), with opposite third angles.
	 */
	public ModelRenderer Logo1;
	public ModelRenderer Logo2;
	public ModelRenderer Logo3;
	public ModelRenderer Logo4;
	public ModelRenderer Logo5;
	public ModelRenderer Logo6;
	public ModelRenderer Logo7;
	public ModelRenderer Logo8;
	public ModelRenderer Logo9;
	public ModelRenderer Logo10;
	public ModelRenderer Logo11;
	public ModelRenderer Logo12;
	public ModelRenderer Logo13;
	public ModelRenderer Logo14;
	public ModelRenderer Logo15;
	public ModelRenderer Logo16;
	public ModelRenderer Logo17;
	public ModelRenderer Logo18;
	public ModelRenderer Logo19;
	public ModelRenderer Logo20;
	public ModelRenderer Logo21;
	public ModelRenderer Logo22;
	public ModelRenderer Logo23;
	public ModelRenderer Logo24;
	public ModelRenderer Logo25;
	public ModelRenderer Logo26;
	public ModelRenderer Logo27;
	public ModelRenderer Logo28;
	public ModelRenderer Logo29;
	public ModelRenderer Logo30;
	
	/**
	 * Pieces passed to Body. HoodieB1 to HoodieB4 form a band around the lower body. Hood1 to
	 * Hood4 sit around the top. Zipper and Zipper2 share texture offset (11, 50) and the same
	 * second angle.
	 */
	public ModelRenderer Zipper;
	public ModelRenderer HoodieB1;
	public ModelRenderer HoodieB2;
	public ModelRenderer HoodieB3;
	public ModelRenderer HoodieB4;
	public ModelRenderer Hood1;
	public ModelRenderer Hood2;
	public ModelRenderer Hood3;
	public ModelRenderer Hood4;
	public ModelRenderer Zipper2;
	
	/**
	 * Pieces passed to RightArm. WebShooter1 to 4 use texture offset (0, 80) and form a ring
	 * around the arm between y 5.5 and 7.5. WebShooter5 to 7 use (14, 80) and sit 0.1 outside that
	 * ring. WebShooter8 uses (14, 89) and is 3 tall.
	 */
	public ModelRenderer WebShooter1;
	public ModelRenderer WebShooter2;
	public ModelRenderer WebShooter3;
	public ModelRenderer WebShooter4;
	public ModelRenderer WebShooter5;
	public ModelRenderer WebShooter6;
	public ModelRenderer WebShooter7;
	public ModelRenderer WebShooter8;
	
	/**
	 * Counterparts of the WebShooter fields, passed to LeftArm instead. Their x positions are
	 * shifted to fit LeftArm's box, which spans x -1 to 3 rather than -3 to 1.
	 */
	public ModelRenderer WebShooter1_1;
	public ModelRenderer WebShooter2_1;
	public ModelRenderer WebShooter3_1;
	public ModelRenderer WebShooter4_1;
	public ModelRenderer WebShooter5_1;
	public ModelRenderer WebShooter6_1;
	public ModelRenderer WebShooter7_1;
	public ModelRenderer WebShooter8_1;
	
	/**
	 * Pieces passed to RightLeg. Unlike most parts, these call func_78793_a with (2, 12, 0), so
	 * their box coordinates are written relative to that point.
	 */
	public ModelRenderer Leg1;
	public ModelRenderer Leg2;
	public ModelRenderer Leg3;
	public ModelRenderer Leg4;
	
	/**
	 * Same boxes and same func_78793_a point as Leg1 to Leg4, but passed to LeftLeg. Here every
	 * one sets field_78809_i, while among Leg1 to Leg4 only Leg1 does not.
	 */
	public ModelRenderer Leg1_1;
	public ModelRenderer Leg2_1;
	public ModelRenderer Leg3_1;
	public ModelRenderer Leg4_1;
	
	/**
	 * modelSize is handed to ModelPlayer unchanged and is not used anywhere else here. Each
	 * func_78790_a call ends with 0.0F, so the extra pieces ignore it. Pieces are created in no
	 * particular grouping. The only ordering the code needs is that every field is assigned before
	 * the func_78792_a calls that start after WebShooter8. A piece left unassigned would reach
	 * func_78792_a as null.
	 */
	public ModelSpiderManHomemade(float modelSize)
	{
		// The three integers after modelSize go to the ModelPlayer constructor, which is defined
		// elsewhere. Their meaning follows from that class, not this one.
		super(modelSize, 0, 150, 100);
		
		// Each small piece follows the same three or four steps. Construct with a texture offset,
		// call func_78793_a (zeros here), call func_78790_a with a corner, integer sizes and 0.0F,
		// then optionally setRotateAngle. For example, Eyes21 is a 1x1x1 box with its corner at
		// (0.7, -4.75, -4.2).
		this.Eyes21 = new ModelRenderer(this, 20, 65);
		this.Eyes21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes21.func_78790_a(0.7F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
		
		this.Eyes28 = new ModelRenderer(this, 20, 65);
		this.Eyes28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes28.func_78790_a(-2.54F, -5.57F, -4.2F, 1, 1, 1, 0.0F);
		// The same magnitude 0.87266463 recurs across many pieces, with its sign flipped on the
		// matching piece of a pair. Eyes28 takes the positive value in the third slot and Eyes7
		// the negative one. Arithmetically it equals 5π/18, and 0.17453292 equals π/18.
		this.setRotateAngle(Eyes28, 0.0F, 0.0F, 0.87266463F);
		
		// Zipper2's corner y of 9.99 matches the HoodieB boxes' y, and its height of 2 matches
		// theirs. So it spans y 9.99 to 11.99 alongside the band, while Zipper above covers y 0.01
		// to 10.01.
		this.Zipper2 = new ModelRenderer(this, 11, 50);
		this.Zipper2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Zipper2.func_78790_a(0.61F, 9.99F, -1.36F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Zipper2, 0.0F, 0.87266463F, 0.0F);
		
		// The arguments (2.0, 12.0, 0.0) differ from the zeros used by most pieces. The box corner
		// (-4, -6, 1.1) plus that point gives (-2, 6, 1.1). Across x that lines up with the leg
		// box's -2 to 2, and the depth of 1 reaches z 2.1, 0.1 past the leg's back face at 2.
		this.Leg4_1 = new ModelRenderer(this, 0, 40);
		this.Leg4_1.field_78809_i = true;
		this.Leg4_1.func_78793_a(2.0F, 12.0F, 0.0F);
		this.Leg4_1.func_78790_a(-4.0F, -6.0F, 1.1F, 4, 2, 1, 0.0F);
		
		// Eyes11 and Eyes31 are an exact pair: -1.86 - 1 = -2.86. They share the same y, z and
		// first angle, so a change to one should be mirrored in the other.
		this.Eyes11 = new ModelRenderer(this, 20, 65);
		this.Eyes11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes11.func_78790_a(-2.86F, -6.42F, 0.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes11, 0.87266463F, 0.0F, 0.0F);
		
		this.Eyes22 = new ModelRenderer(this, 20, 65);
		this.Eyes22.func_78793_a(0.0F, 0.0F, 0.0F);
		// Eyes22 pairs exactly with Eyes2: -3.34 - 1 = -4.34, same y of -1.84, third angle
		// negated. Eyes18/Eyes27 and Eyes5/Eyes25 follow the same rule with 3.28 and -4.28.
		this.Eyes22.func_78790_a(3.34F, -1.84F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes22, 0.0F, 0.0F, -0.87266463F);
		
		this.Logo7 = new ModelRenderer(this, 0, 50);
		this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo7.func_78790_a(-0.95F, -0.0F, -3.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo7, 0.87266463F, 0.0F, -0.5235988F);
		
		this.Eyes26 = new ModelRenderer(this, 20, 65);
		this.Eyes26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes26.func_78790_a(1.65F, -5.52F, -4.2F, 1, 2, 1, 0.0F);
		
		this.WebShooter2_1 = new ModelRenderer(this, 0, 80);
		this.WebShooter2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter2_1.func_78790_a(2.2F, 5.5F, -2.0F, 1, 2, 4, 0.0F);
		
		// This box sits at z -4.22, while the (20, 65) head pieces sit at -4.2. With a depth of 1,
		// its front face is 0.02 further out, so these four pieces lie in front of their
		// neighbours. Eyes16 at -2.06 pairs with Eyes33 at 1.06.
		this.Eyes16 = new ModelRenderer(this, 20, 75);
		this.Eyes16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes16.func_78790_a(-2.06F, -4.82F, -4.22F, 1, 1, 1, 0.0F);
		
		this.Logo14 = new ModelRenderer(this, 0, 50);
		this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo14.func_78790_a(1.36F, 4.43F, -0.48F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo14, 0.0F, 0.87266463F, 0.0F);
		
		// Hood2 has the same width as Hood1 but is 3 tall, and it is the only hood piece given an
		// angle, in the first slot. Hood1 and Hood2 share texture offset (50, 60).
		this.Hood2 = new ModelRenderer(this, 50, 60);
		this.Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood2.func_78790_a(-4.0F, -0.7F, 1.65F, 8, 3, 2, 0.0F);
		this.setRotateAngle(Hood2, -0.61086524F, 0.0F, 0.0F);
		
		this.Eyes25 = new ModelRenderer(this, 20, 65);
		this.Eyes25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes25.func_78790_a(-4.28F, -3.77F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes25, 0.0F, 0.0F, 1.134464F);
		
		this.Eyes2 = new ModelRenderer(this, 20, 65);
		this.Eyes2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes2.func_78790_a(-4.34F, -1.84F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes2, 0.0F, 0.0F, 0.87266463F);
		
		this.WebShooter5 = new ModelRenderer(this, 14, 80);
		this.WebShooter5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter5.func_78790_a(-1.5F, 5.5F, -2.3F, 1, 2, 1, 0.0F);
		
		this.Logo25 = new ModelRenderer(this, 0, 50);
		this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo25.func_78790_a(-3.7F, 0.3F, -3.6499999F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Logo25, 0.87266463F, 0.0F, -0.5235988F);
		
		this.Logo27 = new ModelRenderer(this, 0, 50);
		this.Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo27.func_78790_a(-0.16F, 4.43F, -2.31F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo27, 0.0F, 0.87266463F, 0.0F);
		
		this.Eyes7 = new ModelRenderer(this, 20, 65);
		this.Eyes7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes7.func_78790_a(1.52F, -5.57F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes7, 0.0F, 0.0F, -0.87266463F);
		
		this.Logo29 = new ModelRenderer(this, 0, 50);
		this.Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo29.func_78790_a(-0.1F, 4.8F, -2.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo29, 0.0F, 0.87266463F, 0.0F);
		
		this.Logo18 = new ModelRenderer(this, 0, 50);
		this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo18.func_78790_a(1.82F, 4.9F, -0.07F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo18, 0.0F, 0.87266463F, 0.0F);
		
		this.WebShooter5_1 = new ModelRenderer(this, 14, 80);
		this.WebShooter5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter5_1.func_78790_a(0.5F, 5.5F, -2.3F, 1, 2, 1, 0.0F);
		
		this.Eyes6 = new ModelRenderer(this, 20, 65);
		this.Eyes6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes6.func_78790_a(-3.28F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
		
		this.Eyes17 = new ModelRenderer(this, 20, 65);
		this.Eyes17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes17.func_78790_a(-1.7F, -5.05F, -4.2F, 1, 1, 1, 0.0F);
		
		this.Logo5 = new ModelRenderer(this, 0, 50);
		this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo5.func_78790_a(0.6F, 1.66F, -1.73F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo5, 0.0F, 0.87266463F, -0.17453292F);
		
		this.Leg4 = new ModelRenderer(this, 0, 40);
		this.Leg4.field_78809_i = true;
		this.Leg4.func_78793_a(2.0F, 12.0F, 0.0F);
		this.Leg4.func_78790_a(-4.0F, -6.0F, 1.1F, 4, 2, 1, 0.0F);
		
		this.Eyes14 = new ModelRenderer(this, 20, 65);
		this.Eyes14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes14.func_78790_a(-1.19F, -5.89F, 0.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes14, 0.87266463F, 0.0F, -0.17453292F);
		
		this.Logo17 = new ModelRenderer(this, 0, 50);
		this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo17.func_78790_a(1.44F, 4.46F, -0.38F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo17, 0.0F, 0.87266463F, -0.08726646F);
		
		this.Eyes8 = new ModelRenderer(this, 20, 65);
		this.Eyes8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes8.func_78790_a(-2.65F, -5.52F, -4.2F, 1, 2, 1, 0.0F);
		
		// The base body box spans x -4 to 4, y 0 to 12 and z -2 to 2. The Hoodie, Hood and Zipper
		// offsets below are measured against these faces.
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		
		this.Eyes32 = new ModelRenderer(this, 20, 65);
		this.Eyes32.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes32.func_78790_a(1.81F, -6.17F, 0.6F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes32, 0.87266463F, 0.0F, -0.17453292F);
		
		this.WebShooter8_1 = new ModelRenderer(this, 14, 89);
		this.WebShooter8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter8_1.func_78790_a(-1.2F, 7.2F, -0.5F, 1, 3, 1, 0.0F);
		
		this.Eyes18 = new ModelRenderer(this, 20, 65);
		this.Eyes18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes18.func_78790_a(3.28F, -3.87F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes18, 0.0F, 0.0F, -1.134464F);
		
		// HoodieB3 spans z 1.05 to 2.05, 0.05 past the body's back face at 2. HoodieB1 starts at z
		// -2.05, 0.05 in front of the front face. HoodieB2 starts at x -4.05 and HoodieB4 ends at
		// 4.05, so the four wrap the body 0.05 outside it.
		this.HoodieB3 = new ModelRenderer(this, 20, 50);
		this.HoodieB3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HoodieB3.func_78790_a(-4.0F, 9.99F, 1.05F, 8, 2, 1, 0.0F);
		
		this.Logo3 = new ModelRenderer(this, 0, 50);
		this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo3.func_78790_a(1.34F, 3.84F, -0.8F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo3, 0.0F, 0.87266463F, 0.17453292F);
		
		this.Zipper = new ModelRenderer(this, 11, 50);
		this.Zipper.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Zipper.func_78790_a(0.57F, 0.01F, -1.33F, 1, 10, 1, 0.0F);
		this.setRotateAngle(Zipper, 0.0F, 0.87266463F, 0.0F);
		
		this.Eyes33 = new ModelRenderer(this, 20, 75);
		this.Eyes33.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes33.func_78790_a(1.06F, -4.82F, -4.22F, 1, 1, 1, 0.0F);
		
		this.Eyes15 = new ModelRenderer(this, 20, 75);
		this.Eyes15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes15.func_78790_a(-2.76F, -4.82F, -4.22F, 1, 1, 1, 0.0F);
		
		// Hood1 is 8 wide like the body and spans z 1.4 to 3.4, reaching 1.4 behind the body's
		// back face.
		this.Hood1 = new ModelRenderer(this, 50, 60);
		this.Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood1.func_78790_a(-4.0F, -0.5F, 1.4F, 8, 2, 2, 0.0F);
		
		this.Logo10 = new ModelRenderer(this, 0, 50);
		this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo10.func_78790_a(-1.6F, 0.2F, -3.55F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Logo10, 0.87266463F, 0.0F, -0.5235988F);
		
		this.Eyes31 = new ModelRenderer(this, 20, 65);
		this.Eyes31.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes31.func_78790_a(1.86F, -6.42F, 0.9F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes31, 0.87266463F, 0.0F, 0.0F);
		
		this.WebShooter2 = new ModelRenderer(this, 0, 80);
		this.WebShooter2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter2.func_78790_a(-3.2F, 5.5F, -2.0F, 1, 2, 4, 0.0F);
		
		// Hood3 spans x -4.5 to -2.5 and Hood4 spans 2.5 to 4.5, an exact pair (-2.5 - 2 = -4.5).
		// They use different texture offsets, (72, 60) and (50, 65).
		this.Hood3 = new ModelRenderer(this, 72, 60);
		this.Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood3.func_78790_a(-4.5F, -0.5F, -2.3F, 2, 1, 5, 0.0F);
		
		this.Logo12 = new ModelRenderer(this, 0, 50);
		this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo12.func_78790_a(1.82F, 0.7F, -0.07F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo12, 0.0F, 0.87266463F, 0.0F);
		
		this.Logo19 = new ModelRenderer(this, 0, 50);
		this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo19.func_78790_a(-0.4F, 0.2F, -3.55F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Logo19, 0.87266463F, 0.0F, 0.5235988F);
		
		this.HoodieB4 = new ModelRenderer(this, 20, 50);
		this.HoodieB4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HoodieB4.func_78790_a(3.05F, 9.99F, -2.0F, 1, 2, 4, 0.0F);
		
		this.Leg2 = new ModelRenderer(this, 0, 40);
		this.Leg2.field_78809_i = true;
		this.Leg2.func_78793_a(2.0F, 12.0F, 0.0F);
		this.Leg2.func_78790_a(-4.1F, -6.0F, -2.0F, 1, 2, 4, 0.0F);
		
		this.Logo8 = new ModelRenderer(this, 0, 50);
		this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo8.func_78790_a(1.36F, 1.13F, -0.48F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo8, 0.0F, 0.87266463F, 0.0F);
		
		this.HoodieB2 = new ModelRenderer(this, 20, 50);
		this.HoodieB2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HoodieB2.func_78790_a(-4.05F, 9.99F, -2.0F, 1, 2, 4, 0.0F);
		
		this.Logo9 = new ModelRenderer(this, 0, 50);
		this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo9.func_78790_a(1.45F, 0.8F, -0.45F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo9, 0.0F, 0.87266463F, 0.0F);
		
		this.Leg1_1 = new ModelRenderer(this, 0, 40);
		this.Leg1_1.field_78809_i = true;
		this.Leg1_1.func_78793_a(2.0F, 12.0F, 0.0F);
		this.Leg1_1.func_78790_a(-4.0F, -6.0F, -2.1F, 4, 2, 1, 0.0F);
		
		this.Logo22 = new ModelRenderer(this, 0, 50);
		this.Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo22.func_78790_a(-0.42F, 0.7F, -2.77F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo22, 0.0F, 0.87266463F, 0.0F);
		
		this.Eyes4 = new ModelRenderer(this, 20, 65);
		this.Eyes4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes4.func_78790_a(0.76F, -4.91F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes4, 0.0F, 0.0F, -0.87266463F);
		
		// Hood4 uses texture offset (50, 65), not the (50, 60) of Hood1 and Hood2.
		this.Hood4 = new ModelRenderer(this, 50, 65);
		this.Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hood4.func_78790_a(2.5F, -0.5F, -2.3F, 2, 1, 5, 0.0F);
		
		this.WebShooter6_1 = new ModelRenderer(this, 14, 80);
		this.WebShooter6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter6_1.func_78790_a(2.3F, 5.5F, -0.5F, 1, 2, 1, 0.0F);
		
		this.Eyes9 = new ModelRenderer(this, 20, 65);
		this.Eyes9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes9.func_78790_a(-2.69F, -6.17F, 0.6F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes9, 0.87266463F, 0.0F, 0.17453292F);
		
		this.EyesThing = new ModelRenderer(this, 20, 65);
		this.EyesThing.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyesThing.func_78790_a(-5.2F, -5.42F, -0.05F, 1, 1, 1, 0.0F);
		this.setRotateAngle(EyesThing, 0.87266463F, 0.0F, 0.43633232F);
		
		// LeftArm's box spans x -1 to 3 and RightArm's spans -3 to 1. The left-arm web shooter
		// coordinates depend on that range. Moving this box means moving every piece later passed
		// to LeftArm. Its angles are written as zeros explicitly.
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.setRotateAngle(this.LeftArm, 0.0F, 0.0F, 0.0F);
		
		// Leg1 is the only leg piece in this class that does not set field_78809_i. Its box and
		// point otherwise match Leg1_1 exactly.
		this.Leg1 = new ModelRenderer(this, 0, 40);
		this.Leg1.func_78793_a(2.0F, 12.0F, 0.0F);
		this.Leg1.func_78790_a(-4.0F, -6.0F, -2.1F, 4, 2, 1, 0.0F);
		
		this.Eyes24 = new ModelRenderer(this, 20, 65);
		this.Eyes24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes24.func_78790_a(1.5F, -4.1F, -4.2F, 1, 1, 1, 0.0F);
		
		this.Eyes30 = new ModelRenderer(this, 20, 65);
		this.Eyes30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes30.func_78790_a(-1.76F, -4.91F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes30, 0.0F, 0.0F, 0.87266463F);
		
		this.Eyes13 = new ModelRenderer(this, 20, 65);
		this.Eyes13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes13.func_78790_a(-2.86F, -5.72F, 0.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes13, 0.87266463F, 0.0F, 0.0F);
		
		this.Eyes35 = new ModelRenderer(this, 20, 65);
		this.Eyes35.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes35.func_78790_a(0.31F, -5.89F, 0.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes35, 0.87266463F, 0.0F, 0.17453292F);
		
		this.Eyes3 = new ModelRenderer(this, 20, 65);
		this.Eyes3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes3.func_78790_a(-1.7F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
		
		this.WebShooter7_1 = new ModelRenderer(this, 14, 80);
		this.WebShooter7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter7_1.func_78790_a(0.5F, 5.5F, 1.3F, 1, 2, 1, 0.0F);
		
		this.Eyes1 = new ModelRenderer(this, 20, 65);
		this.Eyes1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes1.func_78790_a(-2.5F, -4.1F, -4.2F, 1, 1, 1, 0.0F);
		
		this.Logo15 = new ModelRenderer(this, 0, 50);
		this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo15.func_78790_a(1.45F, 4.8F, -0.45F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo15, 0.0F, 0.87266463F, 0.0F);
		
		this.Logo16 = new ModelRenderer(this, 0, 50);
		this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo16.func_78790_a(1.7F, 0.3F, -3.6499999F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Logo16, 0.87266463F, 0.0F, 0.5235988F);
		
		this.Leg3_1 = new ModelRenderer(this, 0, 40);
		this.Leg3_1.field_78809_i = true;
		this.Leg3_1.func_78793_a(2.0F, 12.0F, 0.0F);
		this.Leg3_1.func_78790_a(-0.9F, -6.0F, -2.0F, 1, 2, 4, 0.0F);
		
		this.Logo20 = new ModelRenderer(this, 0, 50);
		this.Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo20.func_78790_a(0.05F, -0.01F, -3.29F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo20, 0.87266463F, 0.0F, 0.5235988F);
		
		this.Logo13 = new ModelRenderer(this, 0, 50);
		this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo13.func_78790_a(2.35F, 0.55F, -3.9499998F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo13, 0.87266463F, 0.0F, 0.5235988F);
		
		this.Eyes34 = new ModelRenderer(this, 20, 75);
		this.Eyes34.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes34.func_78790_a(1.76F, -4.82F, -4.22F, 1, 1, 1, 0.0F);
		
		this.Logo6 = new ModelRenderer(this, 0, 50);
		this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo6.func_78790_a(0.9F, 1.66F, -1.34F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo6, 0.0F, 0.87266463F, 0.17453292F);
		
		this.Logo23 = new ModelRenderer(this, 0, 50);
		this.Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo23.func_78790_a(-0.16F, 1.17F, -2.31F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo23, 0.0F, 0.87266463F, 0.0F);
		
		this.Eyes36 = new ModelRenderer(this, 20, 65);
		this.Eyes36.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes36.func_78790_a(1.86F, -5.72F, 0.1F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes36, 0.87266463F, 0.0F, 0.0F);
		
		this.Eyes27 = new ModelRenderer(this, 20, 65);
		this.Eyes27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes27.func_78790_a(-4.28F, -3.87F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes27, 0.0F, 0.0F, 1.134464F);
		
		this.Eyes5 = new ModelRenderer(this, 20, 65);
		this.Eyes5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes5.func_78790_a(3.28F, -3.77F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eyes5, 0.0F, 0.0F, -1.134464F);
		
		this.Logo1 = new ModelRenderer(this, 0, 50);
		this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo1.func_78790_a(0.9F, 3.0F, -1.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo1, 0.0F, 0.87266463F, 0.0F);
		
		this.WebShooter4 = new ModelRenderer(this, 0, 80);
		this.WebShooter4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter4.func_78790_a(-3.0F, 5.5F, 1.2F, 4, 2, 1, 0.0F);
		
		// RightArm spans x -3 to 1, y -2 to 10 and z -2 to 2. WebShooter1 starts at z -2.2, so its
		// 1-deep box reaches -1.2 and stands 0.2 proud of the front face. WebShooter2 starts 0.2
		// outside x = -3. WebShooter3 starts 0.1 past the x = 1 face.
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.setRotateAngle(this.RightArm, 0.0F, 0.0F, 0.0F);
		
		this.Logo2 = new ModelRenderer(this, 0, 50);
		this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo2.func_78790_a(0.2F, 3.85F, -2.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo2, 0.0F, 0.87266463F, -0.17453292F);
		
		// The head box spans x -4 to 4, y -8 to 0 and z -4 to 4. The face pieces start at z -4.2
		// with depth 1, so 0.2 of each stands in front of the z = -4 face.
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		
		this.Logo28 = new ModelRenderer(this, 0, 50);
		this.Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo28.func_78790_a(-0.3F, 4.46F, -2.4599998F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo28, 0.0F, 0.87266463F, 0.08726646F);
		
		this.WebShooter3_1 = new ModelRenderer(this, 0, 80);
		this.WebShooter3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter3_1.func_78790_a(-1.1F, 5.5F, -2.0F, 1, 2, 4, 0.0F);
		
		this.WebShooter3 = new ModelRenderer(this, 0, 80);
		this.WebShooter3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter3.func_78790_a(0.1F, 5.5F, -2.0F, 1, 2, 4, 0.0F);
		
		this.Logo4 = new ModelRenderer(this, 0, 50);
		this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo4.func_78790_a(0.9F, 2.6F, -1.7F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo4, 0.0F, 0.87266463F, 0.0F);
		
		this.Leg2_1 = new ModelRenderer(this, 0, 40);
		this.Leg2_1.field_78809_i = true;
		this.Leg2_1.func_78793_a(2.0F, 12.0F, 0.0F);
		this.Leg2_1.func_78790_a(-4.1F, -6.0F, -2.0F, 1, 2, 4, 0.0F);
		
		this.Logo24 = new ModelRenderer(this, 0, 50);
		this.Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo24.func_78790_a(-0.1F, 0.8F, -2.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo24, 0.0F, 0.87266463F, 0.0F);
		
		this.EyesThing2 = new ModelRenderer(this, 20, 65);
		this.EyesThing2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.EyesThing2.func_78790_a(4.2F, -5.42F, -0.05F, 1, 1, 1, 0.0F);
		this.setRotateAngle(EyesThing2, 0.87266463F, 0.0F, -0.43633232F);
		
		// LeftLeg and RightLeg have the same box. They differ in field_78809_i, which only LeftLeg
		// sets, and in the third angle: -0.03141593 here against 0.02353259 on RightLeg.
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.setRotateAngle(this.LeftLeg, 0.0F, 0.0F, -0.03141593F);
		
		this.WebShooter7 = new ModelRenderer(this, 14, 80);
		this.WebShooter7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter7.func_78790_a(-1.5F, 5.5F, 1.3F, 1, 2, 1, 0.0F);
		
		this.Leg3 = new ModelRenderer(this, 0, 40);
		this.Leg3.field_78809_i = true;
		this.Leg3.func_78793_a(2.0F, 12.0F, 0.0F);
		this.Leg3.func_78790_a(-0.9F, -6.0F, -2.0F, 1, 2, 4, 0.0F);
		
		this.Eyes29 = new ModelRenderer(this, 20, 65);
		this.Eyes29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes29.func_78790_a(2.28F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
		
		this.Eyes20 = new ModelRenderer(this, 20, 65);
		this.Eyes20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eyes20.func_78790_a(0.7F, -5.05F, -4.2F, 1, 1, 1, 0.0F);
		
		this.Logo11 = new ModelRenderer(this, 0, 50);
		this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo11.func_78790_a(1.8F, 1.07F, 0.029999994F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo11, 0.0F, 0.87266463F, 0.08726646F);
		
		this.Logo26 = new ModelRenderer(this, 0, 50);
		this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo26.func_78790_a(-3.25F, 0.55F, -3.9499998F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo26, 0.87266463F, 0.0F, -0.5235988F);
		
		// Of the left-arm web shooters, only WebShooter1_1 sets field_78809_i. It spans x -1 to 3,
		// matching LeftArm's width, and z -2.2 to -1.2 like WebShooter1.
		this.WebShooter1_1 = new ModelRenderer(this, 0, 80);
		this.WebShooter1_1.field_78809_i = true;
		this.WebShooter1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter1_1.func_78790_a(-1.0F, 5.5F, -2.2F, 4, 2, 1, 0.0F);
		
		this.Logo30 = new ModelRenderer(this, 0, 50);
		this.Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo30.func_78790_a(-0.48F, 4.9F, -2.77F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo30, 0.0F, 0.87266463F, 0.0F);
		
		this.WebShooter1 = new ModelRenderer(this, 0, 80);
		this.WebShooter1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter1.func_78790_a(-3.0F, 5.5F, -2.2F, 4, 2, 1, 0.0F);
		
		this.WebShooter6 = new ModelRenderer(this, 14, 80);
		this.WebShooter6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter6.func_78790_a(-3.3F, 5.5F, -0.5F, 1, 2, 1, 0.0F);
		
		this.WebShooter4_1 = new ModelRenderer(this, 0, 80);
		this.WebShooter4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter4_1.func_78790_a(-1.0F, 5.5F, 1.2F, 4, 2, 1, 0.0F);
		
		this.HoodieB1 = new ModelRenderer(this, 20, 50);
		this.HoodieB1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.HoodieB1.func_78790_a(-4.0F, 9.99F, -2.05F, 8, 2, 1, 0.0F);
		
		// RightLeg's box matches LeftLeg's, but its third angle is a different magnitude, not the
		// negative of LeftLeg's.
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.setRotateAngle(this.RightLeg, 0.0F, 0.0F, 0.02353259F);
		
		this.Logo21 = new ModelRenderer(this, 0, 50);
		this.Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Logo21.func_78790_a(-0.63F, 1.07F, -2.8799999F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Logo21, 0.0F, 0.87266463F, -0.08726646F);
		
		// WebShooter8 spans y 7.2 to 10.2, reaching 0.2 below the arm box's end at y 10.
		// WebShooter8_1 does the same on the left arm at x -1.2 to -0.2.
		this.WebShooter8 = new ModelRenderer(this, 14, 89);
		this.WebShooter8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.WebShooter8.func_78790_a(0.2F, 7.2F, -0.5F, 1, 3, 1, 0.0F);
		
		
		// Each call passes a piece to the base box it belongs to. Head gets the Eyes pieces. Body
		// gets the Logo, Hood, Hoodie and Zipper pieces. RightArm gets the unsuffixed WebShooters
		// and LeftArm the _1 ones. RightLeg gets Leg1 to Leg4 and LeftLeg the Leg_1 pieces. Each
		// piece appears in exactly one call; passing one twice or to two parents would duplicate
		// it.
		this.Head.func_78792_a(this.Eyes21);
		this.Head.func_78792_a(this.Eyes28);
		this.Body.func_78792_a(this.Zipper2);
		this.LeftLeg.func_78792_a(this.Leg4_1);
		this.Head.func_78792_a(this.Eyes11);
		this.Head.func_78792_a(this.Eyes22);
		this.Body.func_78792_a(this.Logo7);
		this.Head.func_78792_a(this.Eyes26);
		this.LeftArm.func_78792_a(this.WebShooter2_1);
		this.Head.func_78792_a(this.Eyes16);
		this.Body.func_78792_a(this.Logo14);
		this.Body.func_78792_a(this.Hood2);
		this.Head.func_78792_a(this.Eyes25);
		this.Head.func_78792_a(this.Eyes2);
		this.RightArm.func_78792_a(this.WebShooter5);
		this.Body.func_78792_a(this.Logo25);
		this.Body.func_78792_a(this.Logo27);
		this.Head.func_78792_a(this.Eyes7);
		this.Body.func_78792_a(this.Logo29);
		this.Body.func_78792_a(this.Logo18);
		this.LeftArm.func_78792_a(this.WebShooter5_1);
		this.Head.func_78792_a(this.Eyes6);
		this.Head.func_78792_a(this.Eyes17);
		this.Body.func_78792_a(this.Logo5);
		this.RightLeg.func_78792_a(this.Leg4);
		this.Head.func_78792_a(this.Eyes14);
		this.Body.func_78792_a(this.Logo17);
		this.Head.func_78792_a(this.Eyes8);
		this.Head.func_78792_a(this.Eyes32);
		this.LeftArm.func_78792_a(this.WebShooter8_1);
		this.Head.func_78792_a(this.Eyes18);
		this.Body.func_78792_a(this.HoodieB3);
		this.Body.func_78792_a(this.Logo3);
		this.Body.func_78792_a(this.Zipper);
		this.Head.func_78792_a(this.Eyes33);
		this.Head.func_78792_a(this.Eyes15);
		this.Body.func_78792_a(this.Hood1);
		this.Body.func_78792_a(this.Logo10);
		this.Head.func_78792_a(this.Eyes31);
		this.RightArm.func_78792_a(this.WebShooter2);
		this.Body.func_78792_a(this.Hood3);
		this.Body.func_78792_a(this.Logo12);
		this.Body.func_78792_a(this.Logo19);
		this.Body.func_78792_a(this.HoodieB4);
		this.RightLeg.func_78792_a(this.Leg2);
		this.Body.func_78792_a(this.Logo8);
		this.Body.func_78792_a(this.HoodieB2);
		this.Body.func_78792_a(this.Logo9);
		this.LeftLeg.func_78792_a(this.Leg1_1);
		this.Body.func_78792_a(this.Logo22);
		this.Head.func_78792_a(this.Eyes4);
		this.Body.func_78792_a(this.Hood4);
		this.LeftArm.func_78792_a(this.WebShooter6_1);
		this.Head.func_78792_a(this.Eyes9);
		this.Head.func_78792_a(this.EyesThing);
		this.RightLeg.func_78792_a(this.Leg1);
		this.Head.func_78792_a(this.Eyes24);
		this.Head.func_78792_a(this.Eyes30);
		this.Head.func_78792_a(this.Eyes13);
		this.Head.func_78792_a(this.Eyes35);
		this.Head.func_78792_a(this.Eyes3);
		this.LeftArm.func_78792_a(this.WebShooter7_1);
		this.Head.func_78792_a(this.Eyes1);
		this.Body.func_78792_a(this.Logo15);
		this.Body.func_78792_a(this.Logo16);
		this.LeftLeg.func_78792_a(this.Leg3_1);
		this.Body.func_78792_a(this.Logo20);
		this.Body.func_78792_a(this.Logo13);
		this.Head.func_78792_a(this.Eyes34);
		this.Body.func_78792_a(this.Logo6);
		this.Body.func_78792_a(this.Logo23);
		this.Head.func_78792_a(this.Eyes36);
		this.Head.func_78792_a(this.Eyes27);
		this.Head.func_78792_a(this.Eyes5);
		this.Body.func_78792_a(this.Logo1);
		this.RightArm.func_78792_a(this.WebShooter4);
		this.Body.func_78792_a(this.Logo2);
		this.Body.func_78792_a(this.Logo28);
		this.LeftArm.func_78792_a(this.WebShooter3_1);
		this.RightArm.func_78792_a(this.WebShooter3);
		this.Body.func_78792_a(this.Logo4);
		this.LeftLeg.func_78792_a(this.Leg2_1);
		this.Body.func_78792_a(this.Logo24);
		this.Head.func_78792_a(this.EyesThing2);
		this.RightArm.func_78792_a(this.WebShooter7);
		this.RightLeg.func_78792_a(this.Leg3);
		this.Head.func_78792_a(this.Eyes29);
		this.Head.func_78792_a(this.Eyes20);
		this.Body.func_78792_a(this.Logo11);
		this.Body.func_78792_a(this.Logo26);
		this.LeftArm.func_78792_a(this.WebShooter1_1);
		this.Body.func_78792_a(this.Logo30);
		this.RightArm.func_78792_a(this.WebShooter1);
		this.RightArm.func_78792_a(this.WebShooter6);
		this.LeftArm.func_78792_a(this.WebShooter4_1);
		this.Body.func_78792_a(this.HoodieB1);
		this.Body.func_78792_a(this.Logo21);
		this.RightArm.func_78792_a(this.WebShooter8);
		
		// These six calls must come after the loop of piece attachments above. That way each base
		// box already carries its pieces when it is handed to the inherited fields. Those fields
		// come from ModelPlayer or its supertypes, so their behaviour is defined there.
		field_78116_c.func_78792_a(this.Head);
		field_78115_e.func_78792_a(this.Body);
		field_78113_g.func_78792_a(this.LeftArm);
		field_78112_f.func_78792_a(this.RightArm);
		field_78124_i.func_78792_a(this.LeftLeg);
		field_78123_h.func_78792_a(this.RightLeg);
	}
	
	/**
	 * Overrides the inherited func_78088_a while keeping its parameter list. The names time,
	 * distance, bob, headRotationY, headRotationX and scale come from this signature only.
	 */
	@Override
	public void func_78088_a(Entity entity, float time, float distance, float bob, float headRotationY,
			float headRotationX, float scale)
	{
		// The superclass runs first with the arguments in their original order, so whatever it
		// does with the inherited fields, and with the six boxes hung on them, happens before the
		// next call.
		super.func_78088_a(entity, time, distance, bob, headRotationY, headRotationX, scale);
		
		// The same values go to func_78087_a, but with entity moved from first to last position.
		// Keep that order if either signature changes.
		this.func_78087_a(time, distance, bob, headRotationY, headRotationX, scale, entity);
	}
	
	/**
	 * Writes three floats straight into Parts, replacing any earlier values. There is no range
	 * check and no null check, so a null Parts throws when the first field is written. Callers in
	 * the constructor pass either a bare field name or this.-qualified one; both refer to the same
	 * field.
	 */
	public void setRotateAngle(ModelRenderer Parts, float x, float y, float z)
	{
		// The x, y and z arguments map in order to field_78795_f, field_78796_g and field_78808_h.
		// The constructor relies on that order, putting 0.87266463 first for tilted chest pieces
		// and in the second slot for pieces like Logo1.
		Parts.field_78795_f = x;
		Parts.field_78796_g = y;
		Parts.field_78808_h = z;
	}

}
