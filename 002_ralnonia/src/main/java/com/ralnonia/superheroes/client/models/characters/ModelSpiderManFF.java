/*
 * Builds a player model that layers many small boxes over the head, body and both arms, all laid
 * out once in the constructor. Each small piece gets a texture offset, a pivot, one box and
 * usually a fixed tilt through setRotateAngle. It is then attached under one of the local roots
 * Head, Body, LeftArm or RightArm. Those roots, together with LeftLeg and RightLeg, are then
 * attached under inherited parts of ModelPlayer, so the extras follow the player's limbs. Every
 * piece is assigned before the attachment block reads its field. Rendering runs the parent's
 * version first and then func_78087_a.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Each piece lives in its own public field. The field name does not decide where a piece ends up;
 * the attachment block in the constructor does. For example, BLogo pieces hang from Body just as
 * the Logo pieces do.
 */
public class ModelSpiderManFF extends ModelPlayer
{
	/**
	 * Six local roots, each with one full-size box. Only these six, not the small pieces, are
	 * linked to the inherited parts of ModelPlayer.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Every Mask and eye field is attached to Head. Most are 1x1x1 boxes set just in front of the
	 * head's face; Mask23 and Mask4 are 1 wide, 2 tall and 1 deep.
	 */
	public ModelRenderer Mask1;
	public ModelRenderer Mask2;
	public ModelRenderer Mask4;
	public ModelRenderer Mask11;
	public ModelRenderer Mask15;
	public ModelRenderer Mask14;
	public ModelRenderer Mask16;
	public ModelRenderer Mask19;
	public ModelRenderer Mask18;
	public ModelRenderer Mask5;
	public ModelRenderer eye14;
	public ModelRenderer eye9;
	public ModelRenderer Mask9;
	public ModelRenderer Mask20;
	public ModelRenderer Mask10;
	public ModelRenderer Mask8;
	public ModelRenderer Mask7;
	public ModelRenderer Mask6;
	/**
	 * Unlike its siblings, this piece is built in the field initializer. That initializer runs
	 * right after the super constructor and before the constructor body, so Mask23 is already
	 * non-null when the body configures it at its first lines.
	 */
	public ModelRenderer Mask23 = new ModelRenderer(this, 0, 50);
	public ModelRenderer Mask22;
	public ModelRenderer Mask24;
	public ModelRenderer Mask21;
	public ModelRenderer eye17;
	public ModelRenderer eye4;
	/**
	 * Logo fields are all attached to Body. Several come in front/back pairs that share x and y
	 * and differ only in z. For example, Logo1 spans z -2.2 to -1.2 and Logo55 spans z 1.2 to 2.2.
	 */
	public ModelRenderer Logo1;
	public ModelRenderer Logo2;
	public ModelRenderer Logo3;
	public ModelRenderer Logo4;
	public ModelRenderer Logo5;
	public ModelRenderer Logo6;
	public ModelRenderer Logo7;
	public ModelRenderer Logo9;
	public ModelRenderer Logo11;
	public ModelRenderer Logo12;
	public ModelRenderer Logo15;
	public ModelRenderer Logo16;
	public ModelRenderer Logo8;
	public ModelRenderer Logo10;
	public ModelRenderer Logo13;
	public ModelRenderer Logo14;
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
	public ModelRenderer Logo32;
	public ModelRenderer Logo33;
	public ModelRenderer Logo31;
	public ModelRenderer Logo30;
	public ModelRenderer Logo34;
	public ModelRenderer Logo35;
	public ModelRenderer Logo36;
	public ModelRenderer Logo37;
	public ModelRenderer Logo38;
	public ModelRenderer Logo39;
	public ModelRenderer Logo40;
	public ModelRenderer Logo41;
	public ModelRenderer Logo42;
	public ModelRenderer Logo43;
	public ModelRenderer Logo44;
	public ModelRenderer Logo45;
	public ModelRenderer Logo46;
	public ModelRenderer Logo47;
	public ModelRenderer Logo48;
	public ModelRenderer Logo49;
	public ModelRenderer Logo50;
	public ModelRenderer Logo51;
	public ModelRenderer Logo52;
	public ModelRenderer Logo53;
	public ModelRenderer Logo54;
	public ModelRenderer Logo55;
	public ModelRenderer Logo56;
	public ModelRenderer Logo57;
	public ModelRenderer Logo58;
	public ModelRenderer Logo59;
	public ModelRenderer Logo60;
	public ModelRenderer Logo61;
	public ModelRenderer Logo62;
	public ModelRenderer Logo63;
	public ModelRenderer Logo64;
	public ModelRenderer Logo65;
	public ModelRenderer Logo66;
	public ModelRenderer Logo67;
	public ModelRenderer Logo68;
	public ModelRenderer Logo69;
	public ModelRenderer Logo70;
	public ModelRenderer Logo71;
	/**
	 * BLogo pieces are also attached to Body and use the same texture offset (0, 50) as the Logo
	 * pieces. Many of them carry a 50-degree turn about x or y.
	 */
	public ModelRenderer BLogo1;
	public ModelRenderer BLogo2;
	public ModelRenderer BLogo3;
	public ModelRenderer BLogo4;
	public ModelRenderer BLogo5;
	public ModelRenderer BLogo6;
	public ModelRenderer BLogo7;
	public ModelRenderer BLogo8;
	public ModelRenderer BLogo9;
	public ModelRenderer BLogo10;
	public ModelRenderer BLogo11;
	public ModelRenderer BLogo12;
	public ModelRenderer BLogo13;
	public ModelRenderer BLogo14;
	public ModelRenderer BLogo15;
	public ModelRenderer BLogo16;
	public ModelRenderer BLogo17;
	public ModelRenderer BLogo18;
	public ModelRenderer BLogo19;
	public ModelRenderer BLogo20;
	public ModelRenderer BLogo21;
	public ModelRenderer BLogo22;
	public ModelRenderer BLogo23;
	public ModelRenderer BLogo24;
	public ModelRenderer BLogo25;
	public ModelRenderer BLogo26;
	public ModelRenderer BLogo27;
	public ModelRenderer BLogo28;
	public ModelRenderer BLogo29;
	public ModelRenderer BLogo30;
	public ModelRenderer BLogo31;
	public ModelRenderer BLogo32;
	/**
	 * Arm pieces without a suffix are attached to RightArm and those ending in _1 to LeftArm, ten
	 * on each arm.
	 */
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	public ModelRenderer Arm9;
	public ModelRenderer Arm10;
	public ModelRenderer Arm1_1;
	public ModelRenderer Arm2_1;
	public ModelRenderer Arm3_1;
	public ModelRenderer Arm4_1;
	public ModelRenderer Arm5_1;
	public ModelRenderer Arm6_1;
	public ModelRenderer Arm7_1;
	public ModelRenderer Arm8_1;
	public ModelRenderer Arm9_1;
	public ModelRenderer Arm10_1;
	
	/**
	 * Creates every piece first, then attaches them in two layers: small pieces under the four
	 * upper roots, then the six roots under inherited parts. Each small piece uses texture offset
	 * (0, 50) except eye4, which uses (0, 55). Moving that region of the texture therefore affects
	 * all of them together.
	 */
	public ModelSpiderManFF(float scale)
	{
		// ModelRenderer objects below take this model as their owner, so the ModelPlayer part of
		// the object must be set up first. Java guarantees this by running super before any other
		// statement.
		super(scale,0,150,100);
		// The pivot sits at the parent's origin, as it does for most pieces here. The angle set
		// below turns the box around that pivot, so a box placed far from the origin swings
		// through a wide arc.
		Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
		// A box 1 wide, 2 tall and 1 deep starting at (-1.14, -5.32, -5.26), so it spans x -1.14
		// to -0.14. Mask4 starts at x 0.14 and spans 0.14 to 1.14 with the opposite yaw, so the
		// pair mirror each other across x = 0.
		Mask23.func_78790_a(-1.14F, -5.32F, -5.26F, 1, 2, 1, 0.0F);
		// 0.87266463 rad is 50 degrees. The turn is about y only, with -50 here against +50 on
		// Mask4.
		setRotateAngle(Mask23, 0.0F, -0.87266463F, 0.0F);
		// The box runs from x 0.86 to 1.86 and z -2.2 to -1.2. Body spans z -2 to 2, so this box
		// stands 0.2 proud of its front face. Logo55 repeats it at z 1.2 to 2.2 on the opposite
		// face.
		Logo1 = new ModelRenderer(this, 0, 50);
		Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo1.func_78790_a(0.86F, 1.5F, -2.2F, 1, 1, 1, 0.0F);
		// 0.5235988 rad is 30 degrees about z. Logo2 holds the mirrored box at x -1.87 with -30
		// degrees.
		setRotateAngle(Logo1, 0.0F, 0.0F, 0.5235988F);
		Logo50 = new ModelRenderer(this, 0, 50);
		Logo50.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo50.func_78790_a(-2.38F, 4.48F, -0.52F, 1, 1, 1, 0.0F);
		// Combines the -50-degree y turn with a 7-degree (0.12217305 rad) z tilt. BLogo26 has the
		// same y turn with -7 degrees about z, and its box starts at x 1.38 against this one's
		// -2.38.
		setRotateAngle(Logo50, 0.0F, -0.87266463F, 0.12217305F);
		BLogo3 = new ModelRenderer(this, 0, 50);
		BLogo3.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo3.func_78790_a(0.23F, 1.8F, -1.0F, 1, 1, 1, 0.0F);
		// 50 degrees about x and 40 degrees (0.6981317 rad) about z. BLogo1 at x -1.23 uses 50 and
		// -40 as its counterpart.
		setRotateAngle(BLogo3, 0.87266463F, 0.0F, 0.6981317F);
		Mask5 = new ModelRenderer(this, 0, 50);
		Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
		// Spans x -2.6 to -1.6, the mirror of Mask20's 1.6 to 2.6. Both turn 50 degrees about x.
		Mask5.func_78790_a(-2.6F, -5.02F, -0.66F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask5, 0.87266463F, 0.0F, 0.0F);
		BLogo19 = new ModelRenderer(this, 0, 50);
		BLogo19.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo19.func_78790_a(-0.94F, 3.31F, 2.2F, 1, 1, 1, 0.0F);
		// -0.84753186 rad is about -48.6 degrees, slightly less than the 50-degree turn used
		// elsewhere. -1.0471976 rad is -60 degrees about z.
		setRotateAngle(BLogo19, 0.0F, -0.84753186F, -1.0471976F);
		Mask22 = new ModelRenderer(this, 0, 50);
		Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
		// Sits beside Mask11, which has nearly the same box (x -0.56 against -0.43) and the
		// opposite 40-degree z tilt.
		Mask22.func_78790_a(-0.43F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask22, 0.0F, 0.0F, 0.6981317F);
		Logo17 = new ModelRenderer(this, 0, 50);
		Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo17.func_78790_a(2.21F, 4.56F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo17, 0.0F, 0.0F, 0.5235988F);
		eye17 = new ModelRenderer(this, 0, 50);
		eye17.func_78793_a(0.0F, 0.0F, 0.0F);
		// No setRotateAngle call follows, so its angles stay at zero. At z -4.2 its box begins 0.2
		// in front of the head's face at z -4.
		eye17.func_78790_a(1.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
		Logo60 = new ModelRenderer(this, 0, 50);
		Logo60.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo60.func_78790_a(-2.86F, 3.22F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo60, 0.0F, 0.0F, -0.5235988F);
		BLogo14 = new ModelRenderer(this, 0, 50);
		BLogo14.func_78793_a(0.0F, 0.0F, 0.0F);
		// A 1x2x1 box with a -25-degree (-0.43633232 rad) z tilt. It shares the -50-degree yaw and
		// the 2-tall box with BLogo7, Logo29 and Logo41, which differ in position and in the sign
		// of the z tilt.
		BLogo14.func_78790_a(-1.39F, -0.09F, 2.88F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo14, 0.0F, -0.87266463F, -0.43633232F);
		Arm10_1 = new ModelRenderer(this, 0, 50);
		// field_78809_i is set to true here, as it is on Arm10, Arm5, Arm5_1, RightArm and
		// LeftLeg. It comes before the box call because ModelRenderer reads the flag when it
		// builds a box.
		Arm10_1.field_78809_i = true;
		// Pivot at (5, 2, 0) inside LeftArm, unlike the zero pivots of Arm1_1, Arm2_1, Arm8_1 and
		// Arm9_1. The box offset is measured from this pivot, so x -5.31 brings the box back near
		// the arm's own x range.
		Arm10_1.func_78793_a(5.0F, 2.0F, 0.0F);
		Arm10_1.func_78790_a(-5.31F, -2.22F, -0.22F, 3, 1, 1, 0.0F);
		// -50 degrees about x and 10 degrees (0.17453292 rad) about z. Arm5_1 uses +50 about x
		// with the same z, so the two boxes cross.
		setRotateAngle(Arm10_1, -0.87266463F, 0.0F, 0.17453292F);
		Arm3 = new ModelRenderer(this, 0, 50);
		Arm3.func_78793_a(5.0F, 2.0F, 0.0F);
		// A 1x1x3 box running along z, turned -45 degrees (0.7853982 rad) about z around pivot (5,
		// 2, 0). Arm3_1 on LeftArm has the same pivot, shape and angle but starts at x -0.02, y
		// -4.55.
		Arm3.func_78790_a(-3.52F, -8.05F, -1.99F, 1, 1, 3, 0.0F);
		setRotateAngle(Arm3, 0.0F, 0.0F, -0.7853982F);
		Mask20 = new ModelRenderer(this, 0, 50);
		Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask20.func_78790_a(1.6F, -5.02F, -0.67F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask20, 0.87266463F, 0.0F, 0.0F);
		Logo24 = new ModelRenderer(this, 0, 50);
		Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
		// Logo24 and Logo23, Logo21 and Logo20, BLogo11 and BLogo4, and BLogo10 and BLogo2 each
		// share an x position and a -50-degree yaw alone. Within each pair the two boxes sit at y
		// 0.01 and y 0.68, forming two-box columns 0.67 apart.
		Logo24.func_78790_a(-2.29F, 0.01F, -0.61F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo24, 0.0F, -0.87266463F, 0.0F);
		Logo47 = new ModelRenderer(this, 0, 50);
		Logo47.func_78793_a(0.0F, 0.0F, 0.0F);
		// Logo46 repeats this box at x -3.52, 0.29 away, with the same 50- and 10-degree angles.
		// The two 1-wide boxes therefore overlap by 0.71.
		Logo47.func_78790_a(-3.81F, -0.47F, -2.83F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo47, 0.87266463F, 0.0F, 0.17453292F);
		Mask21 = new ModelRenderer(this, 0, 50);
		Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
		// Unrotated. With Mask1 it forms a pair at y -3.51 on either side of x = 0, spanning 1.86
		// to 2.86 against -2.86 to -1.86.
		Mask21.func_78790_a(1.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
		Mask2 = new ModelRenderer(this, 0, 50);
		Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
		// Unrotated. Mask24 spans x 2.5 to 3.5 against this box's -3.5 to -2.5, but it sits at y
		// -4.3 rather than -4.7.
		Mask2.func_78790_a(-3.5F, -4.7F, -4.1F, 1, 1, 1, 0.0F);
		Logo55 = new ModelRenderer(this, 0, 50);
		Logo55.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo55.func_78790_a(0.86F, 1.5F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo55, 0.0F, 0.0F, 0.5235988F);
		BLogo7 = new ModelRenderer(this, 0, 50);
		BLogo7.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo7.func_78790_a(2.71F, -0.09F, -2.02F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo7, 0.0F, -0.87266463F, 0.43633232F);
		Arm1_1 = new ModelRenderer(this, 0, 50);
		Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// With a zero pivot, this box sits directly in LeftArm's space. 0.08726646 rad is 5
		// degrees. Arm1 on RightArm uses the same box at x -2.08 with +5 degrees.
		Arm1_1.func_78790_a(-0.88F, -2.25F, -0.71F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm1_1, 0.87266463F, 0.0F, -0.08726646F);
		BLogo11 = new ModelRenderer(this, 0, 50);
		BLogo11.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo11.func_78790_a(0.03F, 0.01F, 1.12F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo11, 0.0F, -0.87266463F, 0.0F);
		Arm10 = new ModelRenderer(this, 0, 50);
		Arm10.field_78809_i = true;
		Arm10.func_78793_a(5.0F, 2.0F, 0.0F);
		// Forms a crossed pair with Arm5 at pivot (5, 2, 0). Both are 3 wide from near x -7.5 with
		// -10 degrees about z, but this one turns -50 degrees about x and Arm5 turns +50.
		Arm10.func_78790_a(-7.51F, -3.35F, -1.59F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm10, -0.87266463F, 0.0F, -0.17453292F);
		Logo35 = new ModelRenderer(this, 0, 50);
		Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo35.func_78790_a(-3.16F, 3.31F, 0.32F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo35, 0.0F, -0.84753186F, -1.0471976F);
		BLogo4 = new ModelRenderer(this, 0, 50);
		BLogo4.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo4.func_78790_a(0.03F, 0.68F, 1.12F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo4, 0.0F, -0.87266463F, 0.0F);
		Logo37 = new ModelRenderer(this, 0, 50);
		Logo37.func_78793_a(0.0F, 0.0F, 0.0F);
		// -20 degrees (0.34906584 rad) about z. Logo28 uses the same angles at x 0.85, so their
		// spans of 1.45 to 2.45 and 0.85 to 1.85 overlap by 0.4. Logo48 at x -1.86 with +20
		// degrees is the counterpart of Logo28.
		Logo37.func_78790_a(1.45F, 1.42F, -5.05F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo37, 0.87266463F, 0.0F, -0.34906584F);
		Mask16 = new ModelRenderer(this, 0, 50);
		Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask16.func_78790_a(0.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
		// 0.5281366 rad is about 30.3 degrees. Mask8 takes the opposite sign, spanning -1.15 to
		// -0.15 against this box's 0.15 to 1.15.
		setRotateAngle(Mask16, 0.0F, 0.0F, -0.5281366F);
		Logo39 = new ModelRenderer(this, 0, 50);
		Logo39.func_78793_a(0.0F, 0.0F, 0.0F);
		// Overlaps Logo38, which runs from x 2.75 to 4.75, where this box runs from 3.9 to 4.9.
		// Logo52 and Logo53 repeat the pair at negative x with -10 degrees about z.
		Logo39.func_78790_a(3.9F, 1.82F, -5.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo39, 0.87266463F, 0.0F, 0.17453292F);
		Logo28 = new ModelRenderer(this, 0, 50);
		Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo28.func_78790_a(0.85F, 1.42F, -5.05F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo28, 0.87266463F, 0.0F, -0.34906584F);
		Logo63 = new ModelRenderer(this, 0, 50);
		Logo63.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo63.func_78790_a(2.14F, 3.22F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo63, 0.0F, 0.0F, 0.5235988F);
		Arm2 = new ModelRenderer(this, 0, 50);
		Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2.func_78790_a(-3.04F, -2.25F, -0.71F, 2, 1, 1, 0.0F);
		setRotateAngle(Arm2, 0.87266463F, 0.0F, 0.08726646F);
		Mask14 = new ModelRenderer(this, 0, 50);
		Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mask6 is its unrotated counterpart, spanning x 2.12 to 3.12 against this box's -3.12 to
		// -2.12.
		Mask14.func_78790_a(-3.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
		Mask10 = new ModelRenderer(this, 0, 50);
		Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mask10, Mask9, Mask19 and Mask18 share y -5.33, z -0.3 and a 50-degree x turn. Mask9 and
		// Mask10 take +30.3 degrees about z, and Mask18 and Mask19 take -30.3.
		Mask10.func_78790_a(-0.84F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask10, 0.87266463F, 0.0F, 0.5281366F);
		Logo13 = new ModelRenderer(this, 0, 50);
		Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
		// Logo3, Logo4 and Logo11 through Logo14 carry no rotation, as do their copies at z 1.2
		// (Logo56, Logo57, Logo64, Logo65, Logo68, Logo69). They stay axis-aligned close to x = 0.
		Logo13.func_78790_a(-1.21F, 4.72F, -2.2F, 1, 1, 1, 0.0F);
		Logo70 = new ModelRenderer(this, 0, 50);
		Logo70.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo70.func_78790_a(-2.9F, 4.51F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo70, 0.0F, 0.0F, -0.5235988F);
		eye9 = new ModelRenderer(this, 0, 50);
		eye9.func_78793_a(0.0F, 0.0F, 0.0F);
		// Its -30.3-degree z tilt matches Mask16's. At z -4.2 it stands further out than the Mask
		// boxes at -4.1, so these face pieces sit at two depths.
		eye9.func_78790_a(-0.08F, -4.2F, -4.2F, 1, 1, 1, 0.0F);
		setRotateAngle(eye9, 0.0F, 0.0F, -0.5281366F);
		Logo27 = new ModelRenderer(this, 0, 50);
		Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
		// 2 wide with -28 degrees (0.4886922 rad) about z. Logo43 with +28 degrees is the
		// counterpart, spanning x 0.26 to 2.26 against this box's -2.26 to -0.26.
		Logo27.func_78790_a(-2.26F, 0.86F, -4.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Logo27, 0.87266463F, 0.0F, -0.4886922F);
		Mask19 = new ModelRenderer(this, 0, 50);
		Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask19.func_78790_a(0.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask19, 0.87266463F, 0.0F, -0.5281366F);
		// Texture offset (16, 16). The 8x12x4 box from (-4, 0, -2) covers x -4 to 4, y 0 to 12 and
		// z -2 to 2. Small Body pieces at z -2.2 or 1.2 begin just outside or just inside these
		// faces.
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		Logo6 = new ModelRenderer(this, 0, 50);
		Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo6.func_78790_a(0.86F, 2.23F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo6, 0.0F, 0.0F, 0.5235988F);
		Logo66 = new ModelRenderer(this, 0, 50);
		Logo66.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo66.func_78790_a(1.9F, 4.51F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo66, 0.0F, 0.0F, 0.5235988F);
		Arm4_1 = new ModelRenderer(this, 0, 50);
		Arm4_1.func_78793_a(5.0F, 2.0F, 0.0F);
		// Same pivot, x, y and angle as Arm3_1. Arm3_1 spans z -1.99 to 1.01 and this box starts
		// at 0.99, so the two overlap by 0.02.
		Arm4_1.func_78790_a(-0.02F, -4.55F, 0.99F, 1, 1, 1, 0.0F);
		setRotateAngle(Arm4_1, 0.0F, 0.0F, -0.7853982F);
		Mask8 = new ModelRenderer(this, 0, 50);
		Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask8.func_78790_a(-1.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask8, 0.0F, 0.0F, 0.5281366F);
		BLogo25 = new ModelRenderer(this, 0, 50);
		BLogo25.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo25.func_78790_a(-1.34F, 2.74F, 2.62F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo25, 0.0F, -0.84753186F, -1.0471976F);
		Logo44 = new ModelRenderer(this, 0, 50);
		Logo44.func_78793_a(0.0F, 0.0F, 0.0F);
		// +60 degrees about z with the -48.6-degree yaw. Logo45 is the same box moved 0.3 along y
		// (3.31 instead of 3.01).
		Logo44.func_78790_a(-0.06F, 3.01F, -3.18F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo44, 0.0F, -0.84753186F, 1.0471976F);
		Logo8 = new ModelRenderer(this, 0, 50);
		Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo8.func_78790_a(2.26F, 3.22F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo8, 0.0F, 0.0F, 0.5235988F);
		Logo41 = new ModelRenderer(this, 0, 50);
		Logo41.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo41.func_78790_a(-3.7F, -0.09F, 1.02F, 1, 2, 1, 0.0F);
		setRotateAngle(Logo41, 0.0F, -0.87266463F, -0.43633232F);
		Logo7 = new ModelRenderer(this, 0, 50);
		Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo7.func_78790_a(1.86F, 3.22F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo7, 0.0F, 0.0F, 0.5235988F);
		Mask9 = new ModelRenderer(this, 0, 50);
		Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask9.func_78790_a(-1.15F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask9, 0.87266463F, 0.0F, 0.5281366F);
		Logo46 = new ModelRenderer(this, 0, 50);
		Logo46.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo46.func_78790_a(-3.52F, -0.47F, -2.83F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo46, 0.87266463F, 0.0F, 0.17453292F);
		Arm5 = new ModelRenderer(this, 0, 50);
		Arm5.field_78809_i = true;
		Arm5.func_78793_a(5.0F, 2.0F, 0.0F);
		// Mirrored like Arm10_1, and again the flag is set before the box is built.
		Arm5.func_78790_a(-7.54F, -3.33F, 0.54F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm5, 0.87266463F, 0.0F, -0.17453292F);
		Arm5_1 = new ModelRenderer(this, 0, 50);
		Arm5_1.field_78809_i = true;
		Arm5_1.func_78793_a(5.0F, 2.0F, 0.0F);
		Arm5_1.func_78790_a(-5.31F, -2.23F, -0.78F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm5_1, 0.87266463F, 0.0F, 0.17453292F);
		Logo20 = new ModelRenderer(this, 0, 50);
		Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo20.func_78790_a(-0.96F, 0.68F, -2.19F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo20, 0.0F, -0.87266463F, 0.0F);
		BLogo26 = new ModelRenderer(this, 0, 50);
		BLogo26.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo26.func_78790_a(1.38F, 4.48F, -0.52F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo26, 0.0F, -0.87266463F, -0.12217305F);
		Arm9 = new ModelRenderer(this, 0, 50);
		Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		// -50 degrees about x. Arm8 shares this y, z and angle with a 3-wide box from x -2.08, so
		// together they cover x -3.03 to 0.92 with a 0.05 overlap. Arm9_1 and Arm8_1 do the same
		// on LeftArm.
		Arm9.func_78790_a(-3.03F, -2.26F, -0.31F, 1, 1, 1, 0.0F);
		setRotateAngle(Arm9, -0.87266463F, 0.0F, 0.08726646F);
		Logo5 = new ModelRenderer(this, 0, 50);
		Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo5.func_78790_a(-1.86F, 2.23F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo5, 0.0F, 0.0F, -0.5235988F);
		Arm9_1 = new ModelRenderer(this, 0, 50);
		Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm9_1.func_78790_a(2.03F, -2.26F, -0.31F, 1, 1, 1, 0.0F);
		setRotateAngle(Arm9_1, -0.87266463F, 0.0F, -0.08726646F);
		Logo52 = new ModelRenderer(this, 0, 50);
		Logo52.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo52.func_78790_a(-4.75F, 1.82F, -5.55F, 2, 1, 1, 0.0F);
		setRotateAngle(Logo52, 0.87266463F, 0.0F, -0.17453292F);
		Logo48 = new ModelRenderer(this, 0, 50);
		Logo48.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo48.func_78790_a(-1.86F, 1.4F, -5.03F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo48, 0.87266463F, 0.0F, 0.34906584F);
		Logo22 = new ModelRenderer(this, 0, 50);
		Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
		// +40 degrees about z. Logo19 with -40 degrees is the counterpart, spanning x -1.17 to
		// -0.17 against this box's 0.17 to 1.17.
		Logo22.func_78790_a(0.17F, -0.4F, -2.85F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo22, 0.87266463F, 0.0F, 0.6981317F);
		Logo29 = new ModelRenderer(this, 0, 50);
		Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo29.func_78790_a(0.4F, -0.09F, -3.88F, 1, 2, 1, 0.0F);
		setRotateAngle(Logo29, 0.0F, -0.87266463F, 0.43633232F);
		Logo45 = new ModelRenderer(this, 0, 50);
		Logo45.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo45.func_78790_a(-0.06F, 3.31F, -3.18F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo45, 0.0F, -0.84753186F, 1.0471976F);
		Logo68 = new ModelRenderer(this, 0, 50);
		Logo68.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo68.func_78790_a(0.11F, 4.36F, 1.2F, 1, 1, 1, 0.0F);
		Logo18 = new ModelRenderer(this, 0, 50);
		Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo18.func_78790_a(-3.21F, 4.56F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo18, 0.0F, 0.0F, -0.5235988F);
		Logo43 = new ModelRenderer(this, 0, 50);
		Logo43.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo43.func_78790_a(0.26F, 0.86F, -4.4F, 2, 1, 1, 0.0F);
		setRotateAngle(Logo43, 0.87266463F, 0.0F, 0.4886922F);
		BLogo10 = new ModelRenderer(this, 0, 50);
		BLogo10.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo10.func_78790_a(1.23F, 0.01F, -0.34F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo10, 0.0F, -0.87266463F, 0.0F);
		Arm4 = new ModelRenderer(this, 0, 50);
		Arm4.func_78793_a(5.0F, 2.0F, 0.0F);
		// Same pivot, angle, x and y as Arm3, but only 1 deep from z 0.99, so it overlaps the end
		// of Arm3 (z -1.99 to 1.01) by 0.02.
		Arm4.func_78790_a(-3.52F, -8.05F, 0.99F, 1, 1, 1, 0.0F);
		setRotateAngle(Arm4, 0.0F, 0.0F, -0.7853982F);
		Logo19 = new ModelRenderer(this, 0, 50);
		Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo19.func_78790_a(-1.17F, -0.4F, -2.85F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo19, 0.87266463F, 0.0F, -0.6981317F);
		Logo71 = new ModelRenderer(this, 0, 50);
		Logo71.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo71.func_78790_a(-3.18F, 4.51F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo71, 0.0F, 0.0F, -0.5235988F);
		Logo31 = new ModelRenderer(this, 0, 50);
		Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo31.func_78790_a(-3.55F, 2.74F, 0.76F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo31, 0.0F, -0.84753186F, -1.0471976F);
		BLogo21 = new ModelRenderer(this, 0, 50);
		BLogo21.func_78793_a(0.0F, 0.0F, 0.0F);
		// BLogo17 with -28 degrees mirrors it, spanning x -2.26 to -0.26 against 0.26 to 2.26, the
		// same layout as Logo27 and Logo43 at a different y and z.
		BLogo21.func_78790_a(0.26F, 3.12F, -2.55F, 2, 1, 1, 0.0F);
		setRotateAngle(BLogo21, 0.87266463F, 0.0F, 0.4886922F);
		Mask11 = new ModelRenderer(this, 0, 50);
		Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask11.func_78790_a(-0.56F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask11, 0.0F, 0.0F, -0.6981317F);
		Logo49 = new ModelRenderer(this, 0, 50);
		Logo49.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo49.func_78790_a(0.35F, 2.74F, -3.64F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo49, 0.0F, -0.84753186F, 1.0471976F);
		Logo64 = new ModelRenderer(this, 0, 50);
		Logo64.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo64.func_78790_a(-1.11F, 4.36F, 1.2F, 2, 1, 1, 0.0F);
		BLogo18 = new ModelRenderer(this, 0, 50);
		BLogo18.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo18.func_78790_a(-0.94F, 3.01F, 2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo18, 0.0F, -0.84753186F, -1.0471976F);
		BLogo29 = new ModelRenderer(this, 0, 50);
		BLogo29.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo29.func_78790_a(2.52F, 2.74F, -1.76F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo29, 0.0F, -0.84753186F, 1.0471976F);
		BLogo30 = new ModelRenderer(this, 0, 50);
		BLogo30.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo30.func_78790_a(-0.14F, 4.48F, 1.29F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo30, 0.0F, -0.87266463F, 0.12217305F);
		Mask18 = new ModelRenderer(this, 0, 50);
		Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask18.func_78790_a(-0.12F, -5.33F, -0.3F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask18, 0.87266463F, 0.0F, -0.5281366F);
		BLogo24 = new ModelRenderer(this, 0, 50);
		BLogo24.func_78793_a(0.0F, 0.0F, 0.0F);
		// +30 degrees about z on top of 50 about x. BLogo20 with -30 degrees spans x -0.02 to
		// 0.98, so it meets this box's -1.02 to -0.02 exactly at x -0.02.
		BLogo24.func_78790_a(-1.02F, 3.74F, -3.3F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo24, 0.87266463F, 0.0F, 0.5235988F);
		Mask7 = new ModelRenderer(this, 0, 50);
		Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask7.func_78790_a(-3.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
		// Mask15 takes -60 degrees about z against this box's +60, spanning x 2.22 to 3.22 against
		// -3.22 to -2.22. The -0.0F y angle acts as zero.
		setRotateAngle(Mask7, 0.0F, -0.0F, 1.0471976F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// Texture offset (40, 16). The 4x12x4 box spans x -1 to 3. RightArm uses the same texture
		// offset with x -3 to 1 and field_78809_i set.
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Logo67 = new ModelRenderer(this, 0, 50);
		Logo67.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo67.func_78790_a(2.18F, 4.51F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo67, 0.0F, 0.0F, 0.5235988F);
		BLogo13 = new ModelRenderer(this, 0, 50);
		BLogo13.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo13.func_78790_a(1.67F, 2.53F, -0.77F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo13, 0.0F, -0.84753186F, 1.0471976F);
		BLogo8 = new ModelRenderer(this, 0, 50);
		BLogo8.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo8.func_78790_a(2.51F, 1.81F, -0.97F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo8, 0.87266463F, 0.0F, -0.17453292F);
		Mask24 = new ModelRenderer(this, 0, 50);
		Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask24.func_78790_a(2.5F, -4.3F, -4.1F, 1, 1, 1, 0.0F);
		Logo3 = new ModelRenderer(this, 0, 50);
		Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo3.func_78790_a(-0.13F, 2.23F, -2.2F, 1, 1, 1, 0.0F);
		eye14 = new ModelRenderer(this, 0, 50);
		eye14.func_78793_a(0.0F, 0.0F, 0.0F);
		// -0.36913714 rad is about -21.1 degrees about z.
		eye14.func_78790_a(-1.28F, -4.58F, -4.2F, 1, 1, 1, 0.0F);
		setRotateAngle(eye14, 0.0F, -0.0F, -0.36913714F);
		Logo11 = new ModelRenderer(this, 0, 50);
		Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo11.func_78790_a(0.21F, 4.42F, -2.2F, 1, 1, 1, 0.0F);
		Mask4 = new ModelRenderer(this, 0, 50);
		Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask4.func_78790_a(0.14F, -5.32F, -5.26F, 1, 2, 1, 0.0F);
		setRotateAngle(Mask4, 0.0F, 0.87266463F, 0.0F);
		BLogo17 = new ModelRenderer(this, 0, 50);
		BLogo17.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo17.func_78790_a(-2.26F, 3.12F, -2.55F, 2, 1, 1, 0.0F);
		setRotateAngle(BLogo17, 0.87266463F, 0.0F, -0.4886922F);
		BLogo23 = new ModelRenderer(this, 0, 50);
		BLogo23.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo23.func_78790_a(2.14F, 3.31F, -1.3F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo23, 0.0F, -0.84753186F, 1.0471976F);
		Logo65 = new ModelRenderer(this, 0, 50);
		Logo65.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo65.func_78790_a(-1.11F, 4.72F, 1.2F, 1, 1, 1, 0.0F);
		Mask1 = new ModelRenderer(this, 0, 50);
		Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask1.func_78790_a(-2.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
		Logo25 = new ModelRenderer(this, 0, 50);
		Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo25.func_78790_a(-1.0F, 0.35F, -3.76F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo25, 0.87266463F, 0.0F, -0.5235988F);
		Logo26 = new ModelRenderer(this, 0, 50);
		Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo26.func_78790_a(-2.69F, 2.54F, -0.23F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo26, 0.0F, -0.84753186F, -1.0471976F);
		BLogo2 = new ModelRenderer(this, 0, 50);
		BLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo2.func_78790_a(1.23F, 0.68F, -0.34F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo2, 0.0F, -0.87266463F, 0.0F);
		Arm2_1 = new ModelRenderer(this, 0, 50);
		Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2_1.func_78790_a(2.03F, -2.25F, -0.71F, 1, 1, 1, 0.0F);
		setRotateAngle(Arm2_1, 0.87266463F, 0.0F, -0.08726646F);
		Logo32 = new ModelRenderer(this, 0, 50);
		Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo32.func_78790_a(2.52F, -0.47F, -2.83F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo32, 0.87266463F, 0.0F, -0.17453292F);
		Logo23 = new ModelRenderer(this, 0, 50);
		Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo23.func_78790_a(-2.29F, 0.68F, -0.61F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo23, 0.0F, -0.87266463F, 0.0F);
		Logo9 = new ModelRenderer(this, 0, 50);
		Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo9.func_78790_a(-2.86F, 3.22F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo9, 0.0F, 0.0F, -0.5235988F);
		BLogo5 = new ModelRenderer(this, 0, 50);
		BLogo5.func_78793_a(0.0F, 0.0F, 0.0F);
		// BLogo12 at x 0 with +30 degrees is its counterpart. Their boxes, -1 to 0 and 0 to 1,
		// meet at x 0.
		BLogo5.func_78790_a(-1.0F, 2.6F, -1.96F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo5, 0.87266463F, 0.0F, -0.5235988F);
		Logo14 = new ModelRenderer(this, 0, 50);
		Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo14.func_78790_a(0.21F, 4.72F, -2.2F, 1, 1, 1, 0.0F);
		BLogo28 = new ModelRenderer(this, 0, 50);
		BLogo28.func_78793_a(0.0F, 0.0F, 0.0F);
		// 2 wide at 10 degrees about z. BLogo32 with -10 degrees mirrors it, spanning x -4.8 to
		// -2.8 against 2.8 to 4.8.
		BLogo28.func_78790_a(2.8F, 4.13F, -3.8F, 2, 1, 1, 0.0F);
		setRotateAngle(BLogo28, 0.87266463F, 0.0F, 0.17453292F);
		Arm7_1 = new ModelRenderer(this, 0, 50);
		Arm7_1.func_78793_a(5.0F, 2.0F, 0.0F);
		// -0.87266463 rad about z is -50 degrees, steeper than the -45 of Arm3_1 and Arm4_1.
		// Arm6_1 shares this pivot, x, y and angle, and its 3-deep box (z -1.99 to 1.01) overlaps
		// this one by 0.02.
		Arm7_1.func_78790_a(-1.16F, -3.19F, 0.99F, 1, 1, 1, 0.0F);
		setRotateAngle(Arm7_1, 0.0F, 0.0F, -0.87266463F);
		Arm8 = new ModelRenderer(this, 0, 50);
		Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8.func_78790_a(-2.08F, -2.26F, -0.31F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm8, -0.87266463F, 0.0F, 0.08726646F);
		Logo30 = new ModelRenderer(this, 0, 50);
		Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo30.func_78790_a(-0.88F, 4.48F, -2.29F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo30, 0.0F, -0.87266463F, -0.12217305F);
		Logo12 = new ModelRenderer(this, 0, 50);
		Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo12.func_78790_a(-1.21F, 4.42F, -2.2F, 2, 1, 1, 0.0F);
		// The only piece with texture offset (0, 55) rather than (0, 50), so it samples a
		// different area of the texture. Its box is turned +60 degrees about z.
		eye4 = new ModelRenderer(this, 0, 55);
		eye4.func_78793_a(0.0F, 0.0F, 0.0F);
		eye4.func_78790_a(-2.89F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
		setRotateAngle(eye4, 0.0F, 0.0F, 1.0471976F);
		Mask15 = new ModelRenderer(this, 0, 50);
		Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask15.func_78790_a(2.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask15, 0.0F, -0.0F, -1.0471976F);
		Logo15 = new ModelRenderer(this, 0, 50);
		Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo15.func_78790_a(1.81F, 4.56F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo15, 0.0F, 0.0F, 0.5235988F);
		BLogo12 = new ModelRenderer(this, 0, 50);
		BLogo12.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo12.func_78790_a(0.0F, 2.6F, -1.96F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo12, 0.87266463F, 0.0F, 0.5235988F);
		BLogo31 = new ModelRenderer(this, 0, 50);
		BLogo31.func_78793_a(0.0F, 0.0F, 0.0F);
		// This box and BLogo30 share x and z with y 5.15 and 4.48, stacking 0.67 apart. BLogo26
		// and BLogo27, Logo50 and Logo51, and Logo30 and Logo36 stack the same way.
		BLogo31.func_78790_a(-0.14F, 5.15F, 1.29F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo31, 0.0F, -0.87266463F, 0.12217305F);
		Arm3_1 = new ModelRenderer(this, 0, 50);
		Arm3_1.func_78793_a(5.0F, 2.0F, 0.0F);
		Arm3_1.func_78790_a(-0.02F, -4.55F, -1.99F, 1, 1, 3, 0.0F);
		setRotateAngle(Arm3_1, 0.0F, 0.0F, -0.7853982F);
		BLogo27 = new ModelRenderer(this, 0, 50);
		BLogo27.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo27.func_78790_a(1.38F, 5.15F, -0.52F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo27, 0.0F, -0.87266463F, -0.12217305F);
		Logo54 = new ModelRenderer(this, 0, 50);
		Logo54.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo54.func_78790_a(-1.87F, 1.5F, 1.2F, 1, 1, 1, 0.0F);
		// The -0.0F x angle acts as zero, leaving only the -30-degree z tilt that mirrors Logo55.
		setRotateAngle(Logo54, -0.0F, 0.0F, -0.5235988F);
		BLogo15 = new ModelRenderer(this, 0, 50);
		BLogo15.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo15.func_78790_a(-3.49F, 1.81F, -0.97F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo15, 0.87266463F, 0.0F, 0.17453292F);
		BLogo9 = new ModelRenderer(this, 0, 50);
		BLogo9.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo9.func_78790_a(2.81F, 1.81F, -0.97F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo9, 0.87266463F, 0.0F, -0.17453292F);
		RightArm = new ModelRenderer(this, 40, 16);
		// Mirrored before its box is built, the same order used for the other flagged parts.
		RightArm.field_78809_i = true;
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Logo16 = new ModelRenderer(this, 0, 50);
		Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo16.func_78790_a(-2.81F, 4.56F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo16, 0.0F, 0.0F, -0.5235988F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// Texture offset (0, 0). The 8x8x8 box covers x -4 to 4, y -8 to 0 and z -4 to 4. Its face
		// at z -4 is where the Mask boxes at -4.1 and the eye boxes at -4.2 stand out.
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		Arm6_1 = new ModelRenderer(this, 0, 50);
		Arm6_1.func_78793_a(5.0F, 2.0F, 0.0F);
		Arm6_1.func_78790_a(-1.16F, -3.19F, -1.99F, 1, 1, 3, 0.0F);
		setRotateAngle(Arm6_1, 0.0F, 0.0F, -0.87266463F);
		Logo38 = new ModelRenderer(this, 0, 50);
		Logo38.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo38.func_78790_a(2.75F, 1.82F, -5.55F, 2, 1, 1, 0.0F);
		setRotateAngle(Logo38, 0.87266463F, 0.0F, 0.17453292F);
		BLogo32 = new ModelRenderer(this, 0, 50);
		BLogo32.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo32.func_78790_a(-4.8F, 4.13F, -3.8F, 2, 1, 1, 0.0F);
		setRotateAngle(BLogo32, 0.87266463F, 0.0F, -0.17453292F);
		BLogo16 = new ModelRenderer(this, 0, 50);
		BLogo16.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo16.func_78790_a(-3.81F, 1.81F, -0.97F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo16, 0.87266463F, 0.0F, 0.17453292F);
		Logo61 = new ModelRenderer(this, 0, 50);
		Logo61.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo61.func_78790_a(1.86F, 3.22F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo61, 0.0F, 0.0F, 0.5235988F);
		Arm6 = new ModelRenderer(this, 0, 50);
		Arm6.func_78793_a(5.0F, 2.0F, 0.0F);
		// Arm6 and Arm7 both start at x -4.34, y -7.07 with -50 degrees about z. Arm6 spans z
		// -1.99 to 1.01 and Arm7 spans -1.01 to 1.99, so they overlap over 2.02 of their depth.
		Arm6.func_78790_a(-4.34F, -7.07F, -1.99F, 1, 1, 3, 0.0F);
		setRotateAngle(Arm6, 0.0F, 0.0F, -0.87266463F);
		BLogo22 = new ModelRenderer(this, 0, 50);
		BLogo22.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo22.func_78790_a(2.14F, 3.01F, -1.3F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo22, 0.0F, -0.84753186F, 1.0471976F);
		Arm8_1 = new ModelRenderer(this, 0, 50);
		Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8_1.func_78790_a(-0.88F, -2.26F, -0.31F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm8_1, -0.87266463F, 0.0F, -0.08726646F);
		Logo53 = new ModelRenderer(this, 0, 50);
		Logo53.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo53.func_78790_a(-4.9F, 1.82F, -5.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo53, 0.87266463F, 0.0F, -0.17453292F);
		Logo10 = new ModelRenderer(this, 0, 50);
		Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo10.func_78790_a(-3.26F, 3.22F, -2.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo10, 0.0F, 0.0F, -0.5235988F);
		BLogo1 = new ModelRenderer(this, 0, 50);
		BLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo1.func_78790_a(-1.23F, 1.8F, -1.0F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo1, 0.87266463F, 0.0F, -0.6981317F);
		Logo34 = new ModelRenderer(this, 0, 50);
		Logo34.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo34.func_78790_a(-3.16F, 3.01F, 0.32F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo34, 0.0F, -0.84753186F, -1.0471976F);
		Logo4 = new ModelRenderer(this, 0, 50);
		Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo4.func_78790_a(-0.87F, 2.23F, -2.2F, 1, 1, 1, 0.0F);
		Arm7 = new ModelRenderer(this, 0, 50);
		Arm7.func_78793_a(5.0F, 2.0F, 0.0F);
		Arm7.func_78790_a(-4.34F, -7.07F, -1.01F, 1, 1, 3, 0.0F);
		setRotateAngle(Arm7, 0.0F, 0.0F, -0.87266463F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		// field_78809_i is set on LeftLeg but not on RightLeg.
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Logo57 = new ModelRenderer(this, 0, 50);
		Logo57.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo57.func_78790_a(-0.13F, 2.23F, 1.2F, 1, 1, 1, 0.0F);
		Logo69 = new ModelRenderer(this, 0, 50);
		Logo69.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo69.func_78790_a(0.11F, 4.72F, 1.2F, 1, 1, 1, 0.0F);
		Logo2 = new ModelRenderer(this, 0, 50);
		Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo2.func_78790_a(-1.87F, 1.5F, -2.2F, 1, 1, 1, 0.0F);
		// The x angle of -0.0012217305 rad (about -0.07 degrees) is the one difference in angles
		// from Logo1, whose x angle is 0.
		setRotateAngle(Logo2, -0.0012217305F, 0.0F, -0.5235988F);
		Mask6 = new ModelRenderer(this, 0, 50);
		Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask6.func_78790_a(2.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
		BLogo20 = new ModelRenderer(this, 0, 50);
		BLogo20.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo20.func_78790_a(-0.02F, 3.74F, -3.3F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo20, 0.87266463F, 0.0F, -0.5235988F);
		Logo21 = new ModelRenderer(this, 0, 50);
		Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo21.func_78790_a(-0.96F, 0.01F, -2.19F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo21, 0.0F, -0.87266463F, 0.0F);
		Logo36 = new ModelRenderer(this, 0, 50);
		Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo36.func_78790_a(-0.88F, 5.15F, -2.29F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo36, 0.0F, -0.87266463F, -0.12217305F);
		Logo59 = new ModelRenderer(this, 0, 50);
		Logo59.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo59.func_78790_a(-1.86F, 2.23F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo59, 0.0F, 0.0F, -0.5235988F);
		Logo40 = new ModelRenderer(this, 0, 50);
		Logo40.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo40.func_78790_a(0.0F, 0.35F, -3.76F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo40, 0.87266463F, 0.0F, 0.5235988F);
		Logo51 = new ModelRenderer(this, 0, 50);
		Logo51.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo51.func_78790_a(-2.38F, 5.15F, -0.52F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo51, 0.0F, -0.87266463F, 0.12217305F);
		Logo56 = new ModelRenderer(this, 0, 50);
		Logo56.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo56.func_78790_a(-0.87F, 2.23F, 1.2F, 1, 1, 1, 0.0F);
		Logo62 = new ModelRenderer(this, 0, 50);
		Logo62.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo62.func_78790_a(-3.14F, 3.22F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo62, 0.0F, 0.0F, -0.5235988F);
		Arm1 = new ModelRenderer(this, 0, 50);
		Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1.func_78790_a(-2.08F, -2.25F, -0.71F, 3, 1, 1, 0.0F);
		setRotateAngle(Arm1, 0.87266463F, 0.0F, 0.08726646F);
		BLogo6 = new ModelRenderer(this, 0, 50);
		BLogo6.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo6.func_78790_a(-0.47F, 2.54F, 1.67F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo6, 0.0F, -0.84753186F, -1.0471976F);
		Logo42 = new ModelRenderer(this, 0, 50);
		Logo42.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo42.func_78790_a(-0.53F, 2.54F, -2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo42, 0.0F, -0.84753186F, 1.0471976F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// Same texture offset and box as LeftLeg, without the mirror flag.
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Logo33 = new ModelRenderer(this, 0, 50);
		Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo33.func_78790_a(2.81F, -0.47F, -2.83F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo33, 0.87266463F, 0.0F, -0.17453292F);
		Logo58 = new ModelRenderer(this, 0, 50);
		Logo58.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo58.func_78790_a(0.86F, 2.23F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo58, 0.0F, 0.0F, 0.5235988F);
		
		// Attaches each small piece to one of the four upper roots. Each piece's zero or (5, 2, 0)
		// pivot is read relative to the root it hangs from, so moving a line here to a different
		// root moves that piece on the model. The order within the list only sets drawing order
		// among siblings.
		Head.func_78792_a(Mask23);
		Body.func_78792_a(Logo1);
		Body.func_78792_a(Logo50);
		Body.func_78792_a(BLogo3);
		Head.func_78792_a(Mask5);
		Body.func_78792_a(BLogo19);
		Head.func_78792_a(Mask22);
		Body.func_78792_a(Logo17);
		Head.func_78792_a(eye17);
		Body.func_78792_a(Logo60);
		Body.func_78792_a(BLogo14);
		// Arm pieces ending in _1 go under LeftArm and the rest go under RightArm, interleaved
		// with the Head and Body lines.
		LeftArm.func_78792_a(Arm10_1);
		RightArm.func_78792_a(Arm3);
		Head.func_78792_a(Mask20);
		Body.func_78792_a(Logo24);
		Body.func_78792_a(Logo47);
		Head.func_78792_a(Mask21);
		Head.func_78792_a(Mask2);
		Body.func_78792_a(Logo55);
		Body.func_78792_a(BLogo7);
		LeftArm.func_78792_a(Arm1_1);
		Body.func_78792_a(BLogo11);
		RightArm.func_78792_a(Arm10);
		Body.func_78792_a(Logo35);
		Body.func_78792_a(BLogo4);
		Body.func_78792_a(Logo37);
		Head.func_78792_a(Mask16);
		Body.func_78792_a(Logo39);
		Body.func_78792_a(Logo28);
		Body.func_78792_a(Logo63);
		RightArm.func_78792_a(Arm2);
		Head.func_78792_a(Mask14);
		Head.func_78792_a(Mask10);
		Body.func_78792_a(Logo13);
		Body.func_78792_a(Logo70);
		Head.func_78792_a(eye9);
		Body.func_78792_a(Logo27);
		Head.func_78792_a(Mask19);
		Body.func_78792_a(Logo6);
		Body.func_78792_a(Logo66);
		LeftArm.func_78792_a(Arm4_1);
		Head.func_78792_a(Mask8);
		Body.func_78792_a(BLogo25);
		Body.func_78792_a(Logo44);
		Body.func_78792_a(Logo8);
		Body.func_78792_a(Logo41);
		Body.func_78792_a(Logo7);
		Head.func_78792_a(Mask9);
		Body.func_78792_a(Logo46);
		RightArm.func_78792_a(Arm5);
		LeftArm.func_78792_a(Arm5_1);
		Body.func_78792_a(Logo20);
		Body.func_78792_a(BLogo26);
		RightArm.func_78792_a(Arm9);
		Body.func_78792_a(Logo5);
		LeftArm.func_78792_a(Arm9_1);
		Body.func_78792_a(Logo52);
		Body.func_78792_a(Logo48);
		Body.func_78792_a(Logo22);
		Body.func_78792_a(Logo29);
		Body.func_78792_a(Logo45);
		Body.func_78792_a(Logo68);
		Body.func_78792_a(Logo18);
		Body.func_78792_a(Logo43);
		Body.func_78792_a(BLogo10);
		RightArm.func_78792_a(Arm4);
		Body.func_78792_a(Logo19);
		Body.func_78792_a(Logo71);
		Body.func_78792_a(Logo31);
		Body.func_78792_a(BLogo21);
		Head.func_78792_a(Mask11);
		Body.func_78792_a(Logo49);
		Body.func_78792_a(Logo64);
		Body.func_78792_a(BLogo18);
		Body.func_78792_a(BLogo29);
		Body.func_78792_a(BLogo30);
		Head.func_78792_a(Mask18);
		Body.func_78792_a(BLogo24);
		Head.func_78792_a(Mask7);
		Body.func_78792_a(Logo67);
		Body.func_78792_a(BLogo13);
		Body.func_78792_a(BLogo8);
		Head.func_78792_a(Mask24);
		Body.func_78792_a(Logo3);
		Head.func_78792_a(eye14);
		Body.func_78792_a(Logo11);
		Head.func_78792_a(Mask4);
		Body.func_78792_a(BLogo17);
		Body.func_78792_a(BLogo23);
		Body.func_78792_a(Logo65);
		Head.func_78792_a(Mask1);
		Body.func_78792_a(Logo25);
		Body.func_78792_a(Logo26);
		Body.func_78792_a(BLogo2);
		LeftArm.func_78792_a(Arm2_1);
		Body.func_78792_a(Logo32);
		Body.func_78792_a(Logo23);
		Body.func_78792_a(Logo9);
		Body.func_78792_a(BLogo5);
		Body.func_78792_a(Logo14);
		Body.func_78792_a(BLogo28);
		LeftArm.func_78792_a(Arm7_1);
		RightArm.func_78792_a(Arm8);
		Body.func_78792_a(Logo30);
		Body.func_78792_a(Logo12);
		Head.func_78792_a(eye4);
		Head.func_78792_a(Mask15);
		Body.func_78792_a(Logo15);
		Body.func_78792_a(BLogo12);
		Body.func_78792_a(BLogo31);
		LeftArm.func_78792_a(Arm3_1);
		Body.func_78792_a(BLogo27);
		Body.func_78792_a(Logo54);
		Body.func_78792_a(BLogo15);
		Body.func_78792_a(BLogo9);
		Body.func_78792_a(Logo16);
		LeftArm.func_78792_a(Arm6_1);
		Body.func_78792_a(Logo38);
		Body.func_78792_a(BLogo32);
		Body.func_78792_a(BLogo16);
		Body.func_78792_a(Logo61);
		RightArm.func_78792_a(Arm6);
		Body.func_78792_a(BLogo22);
		LeftArm.func_78792_a(Arm8_1);
		Body.func_78792_a(Logo53);
		Body.func_78792_a(Logo10);
		Body.func_78792_a(BLogo1);
		Body.func_78792_a(Logo34);
		Body.func_78792_a(Logo4);
		RightArm.func_78792_a(Arm7);
		Body.func_78792_a(Logo57);
		Body.func_78792_a(Logo69);
		Body.func_78792_a(Logo2);
		Head.func_78792_a(Mask6);
		Body.func_78792_a(BLogo20);
		Body.func_78792_a(Logo21);
		Body.func_78792_a(Logo36);
		Body.func_78792_a(Logo59);
		Body.func_78792_a(Logo40);
		Body.func_78792_a(Logo51);
		Body.func_78792_a(Logo56);
		Body.func_78792_a(Logo62);
		RightArm.func_78792_a(Arm1);
		Body.func_78792_a(BLogo6);
		Body.func_78792_a(Logo42);
		Body.func_78792_a(Logo33);
		Body.func_78792_a(Logo58);
		
		// Links the six local roots under inherited parts, so each root turns with the part it
		// hangs from. Because every root keeps a zero pivot, it sits exactly on that inherited
		// part's pivot.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		// LeftLeg and RightLeg carry only their own boxes, since no small piece is attached to
		// either of them above.
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);
		
	}
	
	/**
	 * Lets the inherited render run first with unchanged arguments, then calls func_78087_a once
	 * with the same values. Both steps happen on every call.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Passes the same six floats, but entity moves from the first parameter position to the
		// last, matching func_78087_a's signature.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}
	
	/**
	 * Sets the rotation of a model part.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		// Overwrites all three angles rather than adding to them, so a second call keeps only the
		// second set. Values are radians; for example, 0.87266463 is 50 degrees. Constructor
		// pieces that need no tilt simply skip this call and keep zero.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
