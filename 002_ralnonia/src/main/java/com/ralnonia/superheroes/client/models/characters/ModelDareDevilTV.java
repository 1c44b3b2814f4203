/*
 * Builds a decorated humanoid model on top of ModelPlayer. The constructor creates many small
 * ModelRenderer boxes and configures each one with a texture offset, a box and sometimes a
 * rotation. It then hangs every box under one of six local root parts, and finally hangs those
 * roots on six inherited fields such as field_78116_c and field_78115_e. The render override hands
 * its work to the superclass and then calls func_78087_a with the same arguments. setRotateAngle
 * is the one helper; it writes three rotation fields on a part, and only the constructor calls it
 * here.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every part lives in a public field, so other code can reach any of them after construction.
 * Apart from Ab13, these fields stay null until the constructor body assigns them.
 */
public class ModelDareDevilTV extends ModelPlayer {
	/**
	 * Head, Body, LeftArm, RightArm, LeftLeg and RightLeg are the local roots. Each gets its own
	 * box and a set of children in the constructor, and at the end each is attached to exactly one
	 * inherited field.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer LeftArm;
	public ModelRenderer RightArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * The Mask parts, Mas24, and the Eye, Horn and Ear parts further down all end up as children
	 * of Head.
	 */
	public ModelRenderer Mask1;
	public ModelRenderer Mask3;
	public ModelRenderer Mask5;
	public ModelRenderer Mask6;
	public ModelRenderer Mask9;
	public ModelRenderer Mask10;
	public ModelRenderer Mask11;
	public ModelRenderer Mask12;
	public ModelRenderer Eye1;
	public ModelRenderer Eye2;
	public ModelRenderer Eye3;
	public ModelRenderer Eye4;
	public ModelRenderer Eye5;
	public ModelRenderer Eye6;
	public ModelRenderer Horn1;
	public ModelRenderer Horn2;
	public ModelRenderer Ear1;
	public ModelRenderer Ear2;
	public ModelRenderer Mask18;
	public ModelRenderer Mask19;
	public ModelRenderer Mask20;
	public ModelRenderer Mask21;
	public ModelRenderer Mask23;
	public ModelRenderer Eye7;
	public ModelRenderer Eye8;
	public ModelRenderer Eye9;
	public ModelRenderer Eye10;
	public ModelRenderer Mas24;
	public ModelRenderer Mask7;
	public ModelRenderer Mask25;
	/**
	 * The Belt, Body and Ab parts all end up as children of the Body root. Body1 and the other
	 * numbered Body parts are separate objects from that root.
	 */
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt5;
	public ModelRenderer Body1;
	public ModelRenderer Body2;
	public ModelRenderer Body3;
	public ModelRenderer Belt6;
	public ModelRenderer Belt7;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Body6;
	public ModelRenderer Body7;
	public ModelRenderer Body8;
	public ModelRenderer Body9;
	public ModelRenderer Body10;
	public ModelRenderer Body11;
	public ModelRenderer Body12;
	public ModelRenderer Body13;
	public ModelRenderer Body14;
	public ModelRenderer Body15;
	public ModelRenderer Body16;
	public ModelRenderer Body17;
	public ModelRenderer Body18;
	public ModelRenderer Body19;
	public ModelRenderer Body20;
	public ModelRenderer Body21;
	public ModelRenderer Body22;
	public ModelRenderer Body23;
	public ModelRenderer Body24;
	public ModelRenderer Body25;
	public ModelRenderer Body26;
	public ModelRenderer Belt8;
	public ModelRenderer Belt9;
	public ModelRenderer Belt10;
	public ModelRenderer Belt11;
	public ModelRenderer Ab1;
	public ModelRenderer Ab2;
	public ModelRenderer Ab3;
	public ModelRenderer Ab4;
	public ModelRenderer Ab5;
	public ModelRenderer Ab6;
	public ModelRenderer Ab7;
	public ModelRenderer Ab8;
	public ModelRenderer Ab9;
	public ModelRenderer Ab10;
	public ModelRenderer Ab11;
	public ModelRenderer Ab12;
	/**
	 * Ab13 is the only part created at its declaration. Field initializers run after the super
	 * call returns and before the constructor body, so Ab13 already exists when the start of the
	 * constructor body configures it. Every other part stays null until its assignment below.
	 */
	public ModelRenderer Ab13 = new ModelRenderer(this, 30, 70);
	public ModelRenderer Ab14;
	public ModelRenderer Ab15;
	public ModelRenderer Ab16;
	public ModelRenderer Belt12;
	public ModelRenderer Belt13;
	public ModelRenderer Body27;
	public ModelRenderer Belt14;
	public ModelRenderer Body29;
	public ModelRenderer Body30;
	public ModelRenderer Body31;
	public ModelRenderer Body32;
	public ModelRenderer Body33;
	public ModelRenderer Body34;
	public ModelRenderer Body35;
	public ModelRenderer Body36;
	public ModelRenderer Body37;
	public ModelRenderer Body38;
	public ModelRenderer Body39;
	/**
	 * Arm1, Arm2, Muscle2 and Patch1 go on LeftArm. Arm1_1, Arm2_1 and Patch1_1 go on RightArm,
	 * Patch1_2 goes on RightLeg and Patch1_3 goes on LeftLeg.
	 */
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Patch1;
	public ModelRenderer Muscle2;
	public ModelRenderer Arm1_1;
	public ModelRenderer Arm2_1;
	public ModelRenderer Patch1_1;
	public ModelRenderer Patch1_2;
	/**
	 * Every Bag and Strap part hangs on LeftLeg, so RightLeg carries only Patch1_2 besides its own
	 * box.
	 */
	public ModelRenderer Bag1;
	public ModelRenderer Bag2;
	public ModelRenderer Bag3;
	public ModelRenderer Bag4;
	public ModelRenderer Bag5;
	public ModelRenderer Bag6;
	public ModelRenderer Bag7;
	public ModelRenderer Strap1;
	public ModelRenderer Strap2;
	public ModelRenderer Strap3;
	public ModelRenderer Strap4;
	public ModelRenderer Strap5;
	public ModelRenderer Strap6;
	public ModelRenderer Strap7;
	public ModelRenderer Strap8;
	public ModelRenderer Patch1_3;

	/**
	 * The constructor runs in three phases, and their order matters: first it creates and
	 * configures every part, then it attaches each part to a root, then it attaches the roots to
	 * the inherited fields. All parts are assigned before the first attach call, so no attach call
	 * is handed a field that is still null. Moving a creation below the attach calls would pass
	 * null to func_78792_a.
	 */
	public ModelDareDevilTV(float modelSize) {
		// modelSize reaches only the superclass. The boxes built here never see it, because every
		// func_78790_a call in this constructor passes 0.0F as its last argument.
		super(modelSize, 0, 150, 100);

		// Every part follows one pattern: func_78793_a with 0, 0, 0 (true of every part in this
		// constructor), then func_78790_a with three floats and three ints, then for some parts
		// setRotateAngle. Ab13 only skips the construction step.
		this.Ab13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab13.func_78790_a(0.1F, 1.53F, -2.25F, 1, 1, 1, 0.0F);
		// Ab13 and Ab9 form a mirrored pair. Ab9 starts at x -1.1 with width 1, so it ends at
		// -0.1, the negation of Ab13's start at 0.1. Its z angle of -1.2423253 is also the
		// negation of Ab13's 1.2423253.
		this.setRotateAngle(Ab13, 0.0F, 0.0F, 1.2423253F);
		this.Eye7 = new ModelRenderer(this, 70, 34);
		this.Eye7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye7.func_78790_a(-1.0F, -3.13F, -5.55F, 1, 2, 1, 0.0F);
		// Eye7 and Eye9 form a left/right pair. Their x offsets of -1.0 and 0.0, each with width
		// 1, span -1..0 and 0..1, and both the y angle (0.87266463) and the z angle (1.5025539)
		// flip sign between the two.
		this.setRotateAngle(Eye7, 0.0F, -0.87266463F, -1.5025539F);
		this.Body12 = new ModelRenderer(this, 78, 80);
		this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body12.func_78790_a(-4.03F, 6.85F, -2.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body12, 0.0F, 0.0F, -0.30264008F);
		this.Body32 = new ModelRenderer(this, 75, 80);
		// field_78809_i is set to true on only four parts here: Body32, Body4, LeftArm and
		// LeftLeg. Each time it is set before that part's func_78790_a call, while RightArm and
		// RightLeg leave it untouched.
		this.Body32.field_78809_i = true;
		this.Body32.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body32.func_78790_a(-0.92F, 5.41F, 1.19F, 4, 1, 1, 0.0F);
		this.setRotateAngle(Body32, 0.0F, 0.0F, 0.5021312F);
		this.Body13 = new ModelRenderer(this, 79, 80);
		this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body13.func_78790_a(-0.5F, 7.26F, -2.18F, 1, 1, 1, 0.0F);
		// Patch1_1 spans x -3.2..-2.2, which reaches 0.2 past RightArm's own box edge at -3.0.
		// Patch1 mirrors this on LeftArm: it spans 2.2..3.2 against LeftArm's edge at 3.0 (-1.0
		// plus width 4).
		this.Patch1_1 = new ModelRenderer(this, 100, 67);
		this.Patch1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Patch1_1.func_78790_a(-3.2F, -1.4F, -1.0F, 1, 2, 2, 0.0F);
		this.Eye9 = new ModelRenderer(this, 71, 34);
		this.Eye9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye9.func_78790_a(0.0F, -3.13F, -5.55F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Eye9, 0.0F, 0.87266463F, 1.5025539F);
		// Body6 and Body9 are 1×4×4 side blocks. Body6 spans x 3.12..4.12 and Body9 spans
		// -4.12..-3.12, so each sticks out 0.12 beyond the Body root's -4.0..4.0 width.
		this.Body6 = new ModelRenderer(this, 75, 80);
		this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body6.func_78790_a(3.12F, 7.51F, -2.07F, 1, 4, 4, 0.0F);
		// Strap1 to Strap4 are 4×1×2 slabs at the two heights 2.6 and 5.1. Strap1 and Strap2 cover
		// z -2.2..-0.2 and Strap3 and Strap4 cover 0.2..2.2, around LeftLeg's own box, which spans
		// -2..2 on x and z. Strap5 to Strap8 fill the x -2.2 side at those same two heights.
		this.Strap3 = new ModelRenderer(this, 120, 80);
		this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap3.func_78790_a(-1.8F, 5.1F, 0.2F, 4, 1, 2, 0.0F);
		this.Strap4 = new ModelRenderer(this, 119, 80);
		this.Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap4.func_78790_a(-1.8F, 2.6F, 0.2F, 4, 1, 2, 0.0F);
		this.Body1 = new ModelRenderer(this, 74, 80);
		this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body1.func_78790_a(-1.5F, 9.8F, -2.15F, 3, 2, 1, 0.0F);
		// Mask9 covers the full 8 by 8 footprint of the Head box. It starts at y -8.25, which is
		// 0.25 beyond the Head box's face at -8.0.
		this.Mask9 = new ModelRenderer(this, 114, 39);
		this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask9.func_78790_a(-4.0F, -8.25F, -4.0F, 8, 1, 8, 0.0F);
		this.Arm2_1 = new ModelRenderer(this, 100, 65);
		this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2_1.func_78790_a(-3.2F, 3.3F, -1.5F, 1, 1, 3, 0.0F);
		this.Mask18 = new ModelRenderer(this, 63, 27);
		this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask18.func_78790_a(0.17F, -2.55F, -4.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask18, 0.0F, 0.0F, -0.14084807F);
		// Belt1 tilts by z +0.04363323, while Belt2 and Belt5 use the same size with a negative
		// sign. The belt halves therefore lean in opposite directions.
		this.Belt1 = new ModelRenderer(this, 0, 70);
		this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt1.func_78790_a(-1.6F, 11.0F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Belt1, 0.0F, 0.0F, 0.04363323F);
		this.Belt14 = new ModelRenderer(this, 70, 65);
		this.Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt14.func_78790_a(-1.5F, 10.93F, 1.2F, 3, 1, 1, 0.0F);
		this.Ab16 = new ModelRenderer(this, 30, 70);
		this.Ab16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab16.func_78790_a(-0.95F, 3.03F, -2.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Ab16, 0.0F, 0.0F, 0.6791076F);
		// RightArm's box runs x -3.0..1.0 and LeftArm's runs -1.0..3.0, with the same 4, 12, 4
		// size. Child offsets on each arm line up with these different extents.
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Strap8 = new ModelRenderer(this, 124, 80);
		this.Strap8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap8.func_78790_a(-2.2F, 5.1F, -2.2F, 1, 1, 1, 0.0F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Ear1 = new ModelRenderer(this, 0, 80);
		this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ear1.func_78790_a(-4.25F, -4.6F, -1.0F, 1, 2, 2, 0.0F);
		// The Body root spans x -4..4, y 0..12 and z -2..2. Most Body, Ab and Belt offsets are
		// chosen just outside its faces at z -2.0 and 2.0.
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Mask10 = new ModelRenderer(this, 121, 43);
		this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mask10 spans x -4.25..-0.25 and Mask11 spans 0.25..4.25. Each is 4 wide at the same y
		// and z, and their z angles are ±0.14084807, so they form a mirrored pair across x = 0.
		this.Mask10.func_78790_a(-4.25F, -2.55F, -4.2F, 4, 1, 1, 0.0F);
		this.setRotateAngle(Mask10, 0.0F, 0.0F, 0.14084807F);
		this.Strap2 = new ModelRenderer(this, 119, 80);
		this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap2.func_78790_a(-1.8F, 5.1F, -2.2F, 4, 1, 2, 0.0F);
		this.Body36 = new ModelRenderer(this, 79, 80);
		this.Body36.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body36.func_78790_a(-3.88F, 0.19F, 1.19F, 1, 5, 1, 0.0F);
		this.Eye2 = new ModelRenderer(this, 71, 35);
		this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye2.func_78790_a(1.2F, -3.37F, -4.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eye2, 0.0F, 0.87266463F, 0.73460907F);
		this.Body15 = new ModelRenderer(this, 78, 80);
		this.Body15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body15.func_78790_a(-0.85F, 7.44F, -2.15F, 1, 1, 1, 0.0F);
		this.Mask21 = new ModelRenderer(this, 121, 39);
		this.Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask21.func_78790_a(0.55F, -3.45F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask21, 0.0F, 0.0F, -0.14084807F);
		// Mas24 (z -4.25..-3.25), Mask3 (z 3.2..4.2), Mask1 (x 3.2..4.2) and Mask5 (x -4.2..-3.2)
		// each sit on one vertical face of the Head box, which spans -4.0..4.0 on both x and z.
		this.Mas24 = new ModelRenderer(this, 119, 39);
		this.Mas24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mas24.func_78790_a(-4.0F, -8.0F, -4.25F, 8, 4, 1, 0.0F);
		this.Mask6 = new ModelRenderer(this, 30, 40);
		this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask6.func_78790_a(-4.0F, -4.0F, -4.15F, 1, 2, 1, 0.0F);
		this.Mask1 = new ModelRenderer(this, 119, 39);
		this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask1.func_78790_a(3.2F, -8.0F, -4.0F, 1, 6, 8, 0.0F);
		this.Mask20 = new ModelRenderer(this, 121, 39);
		this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask20.func_78790_a(-1.55F, -3.45F, -4.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask20, 0.0F, 0.0F, 0.14084807F);
		this.Mask5 = new ModelRenderer(this, 119, 35);
		this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask5.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 6, 8, 0.0F);
		this.Body19 = new ModelRenderer(this, 78, 80);
		this.Body19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body19.func_78790_a(-2.5F, 5.06F, -2.18F, 2, 1, 1, 0.0F);
		this.Body8 = new ModelRenderer(this, 77, 80);
		this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
		// Body8 and Body5 are offset well outside the Body box, at x -8.34 and 7.34, and rotated
		// by -0.7285004 and +0.7285004. The rotation is applied around the origin, so both the
		// offset and the angle decide where the piece appears; changing one without the other
		// moves it.
		this.Body8.func_78790_a(-8.34F, 3.52F, -2.15F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Body8, 0.0F, 0.0F, -0.7285004F);
		this.Body20 = new ModelRenderer(this, 75, 80);
		this.Body20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body20.func_78790_a(-2.5F, 5.56F, -2.15F, 2, 1, 1, 0.0F);
		// Ab1 spans x -3.9..-0.9 and Ab4 spans 0.9..3.9. They are 3×4×1 blocks at z -2.05, just
		// past the Body box's face at -2.0.
		this.Ab1 = new ModelRenderer(this, 40, 77);
		this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab1.func_78790_a(-3.9F, 0.5F, -2.05F, 3, 4, 1, 0.0F);
		this.Belt10 = new ModelRenderer(this, 110, 70);
		this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt10.func_78790_a(-0.13F, 11.01F, -2.52F, 1, 1, 1, 0.0F);
		// Belt8 to Belt11 share the y angle 0.87266463 and the z angle 0.04363323 in magnitude.
		// Belt10 and Belt11 use the positive signs and Belt8 and Belt9 the negative ones.
		this.setRotateAngle(Belt10, 0.0F, 0.87266463F, 0.04363323F);
		this.Body22 = new ModelRenderer(this, 80, 80);
		this.Body22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body22.func_78790_a(0.77F, 3.97F, -2.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body22, 0.0F, 0.0F, -0.3663446F);
		this.Body14 = new ModelRenderer(this, 77, 80);
		this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body14.func_78790_a(-0.14F, 7.44F, -2.15F, 1, 1, 1, 0.0F);
		this.Arm1_1 = new ModelRenderer(this, 100, 62);
		this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1_1.func_78790_a(-3.2F, 3.3F, -1.0F, 1, 5, 2, 0.0F);
		// Bag1 to Bag7 all use size 1, 3, 2, with x at 1.4 or 1.5, y at 2.45, 2.5 or 3.2, and z
		// between -1.1 and -0.9. The seven boxes therefore overlap almost entirely, each reaching
		// about 0.4 past LeftLeg's edge at x 2.0.
		this.Bag3 = new ModelRenderer(this, 122, 80);
		this.Bag3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bag3.func_78790_a(1.5F, 2.5F, -1.0F, 1, 3, 2, 0.0F);
		this.Belt2 = new ModelRenderer(this, 0, 70);
		this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt2.func_78790_a(-0.43F, 10.99F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Belt2, 0.0F, 0.0F, -0.04363323F);
		this.Bag7 = new ModelRenderer(this, 120, 80);
		this.Bag7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bag7.func_78790_a(1.4F, 2.5F, -1.1F, 1, 3, 2, 0.0F);
		this.Ear2 = new ModelRenderer(this, 0, 80);
		this.Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ear2.func_78790_a(3.25F, -4.6F, -1.0F, 1, 2, 2, 0.0F);
		this.Body30 = new ModelRenderer(this, 75, 80);
		this.Body30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body30.func_78790_a(-4.02F, 7.51F, 1.1F, 3, 3, 1, 0.0F);
		this.Body3 = new ModelRenderer(this, 79, 80);
		this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body3.func_78790_a(0.5F, 9.2F, -2.18F, 1, 1, 1, 0.0F);
		this.Mask12 = new ModelRenderer(this, 123, 39);
		this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask12.func_78790_a(-4.0F, -4.3F, -4.2F, 8, 1, 1, 0.0F);
		this.Ab12 = new ModelRenderer(this, 30, 70);
		this.Ab12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab12.func_78790_a(-1.4F, 0.66F, -2.25F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Ab12, 0.0F, 0.0F, 0.050614547F);
		this.Strap6 = new ModelRenderer(this, 123, 80);
		this.Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap6.func_78790_a(-2.2F, 2.6F, -2.2F, 1, 1, 1, 0.0F);
		this.Body7 = new ModelRenderer(this, 78, 80);
		this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body7.func_78790_a(-3.8F, 9.0F, -2.1F, 2, 2, 1, 0.0F);
		this.Ab4 = new ModelRenderer(this, 40, 80);
		this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab4.func_78790_a(0.9F, 0.5F, -2.05F, 3, 4, 1, 0.0F);
		this.Eye1 = new ModelRenderer(this, 69, 32);
		this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye1.func_78790_a(3.0F, -2.88F, -1.95F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eye1, 0.0F, 0.87266463F, -0.22759093F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Mask7 = new ModelRenderer(this, 30, 40);
		this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask7.func_78790_a(3.0F, -4.0F, -4.15F, 1, 2, 1, 0.0F);
		this.Ab6 = new ModelRenderer(this, 30, 70);
		this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab6.func_78790_a(-0.05F, 3.03F, -2.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Ab6, 0.0F, 0.0F, -0.6791076F);
		this.Body10 = new ModelRenderer(this, 76, 80);
		this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body10.func_78790_a(-1.5F, 7.7F, -2.12F, 3, 1, 1, 0.0F);
		this.Body25 = new ModelRenderer(this, 79, 80);
		this.Body25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body25.func_78790_a(-1.77F, 3.97F, -2.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body25, 0.0F, 0.0F, 0.3663446F);
		this.Mask25 = new ModelRenderer(this, 121, 41);
		this.Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask25.func_78790_a(-0.5F, -3.45F, -4.25F, 1, 1, 1, 0.0F);
		this.Strap7 = new ModelRenderer(this, 122, 80);
		this.Strap7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap7.func_78790_a(-2.2F, 5.1F, -1.8F, 1, 1, 4, 0.0F);
		this.Bag2 = new ModelRenderer(this, 122, 80);
		this.Bag2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bag2.func_78790_a(1.5F, 3.2F, -1.0F, 1, 3, 2, 0.0F);
		this.Body4 = new ModelRenderer(this, 78, 80);
		this.Body4.field_78809_i = true;
		this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body4.func_78790_a(1.8F, 9.0F, -2.1F, 2, 2, 1, 0.0F);
		this.Belt9 = new ModelRenderer(this, 110, 70);
		this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt9.func_78790_a(-1.03F, 11.0F, -2.32F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt9, 0.0F, -0.87266463F, -0.04363323F);
		this.Arm2 = new ModelRenderer(this, 100, 68);
		this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2.func_78790_a(2.2F, 3.3F, -1.5F, 1, 1, 3, 0.0F);
		// Muscle2 spans z 1.2..2.2, which puts it 0.2 beyond LeftArm's face at z 2.0. RightArm has
		// no counterpart.
		this.Muscle2 = new ModelRenderer(this, 39, 20);
		this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Muscle2.func_78790_a(-0.1F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		this.Body21 = new ModelRenderer(this, 75, 80);
		this.Body21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body21.func_78790_a(0.5F, 3.36F, -2.17F, 2, 1, 1, 0.0F);
		// Body38 and Body39 use texture offset 100, 40 and z angles of ∓0.5021312. The similar
		// Body32 to Body35 pieces use 75 to 79, 80.
		this.Body39 = new ModelRenderer(this, 100, 40);
		this.Body39.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body39.func_78790_a(-0.62F, 4.89F, 1.15F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Body39, 0.0F, 0.0F, 0.5021312F);
		this.Body26 = new ModelRenderer(this, 79, 80);
		this.Body26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body26.func_78790_a(-2.27F, 3.97F, -2.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body26, 0.0F, 0.0F, 0.3663446F);
		this.Ab5 = new ModelRenderer(this, 30, 70);
		this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab5.func_78790_a(0.5F, 1.16F, -2.25F, 2, 2, 1, 0.0F);
		this.Ab8 = new ModelRenderer(this, 30, 70);
		this.Ab8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab8.func_78790_a(0.4F, 0.66F, -2.25F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Ab8, 0.0F, 0.0F, -0.050614547F);
		this.Belt11 = new ModelRenderer(this, 110, 70);
		this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt11.func_78790_a(0.07F, 11.01F, -2.29F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt11, 0.0F, 0.87266463F, 0.04363323F);
		this.Belt13 = new ModelRenderer(this, 125, 45);
		this.Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt13.func_78790_a(-4.15F, 10.93F, 1.15F, 3, 1, 1, 0.0F);
		this.Belt3 = new ModelRenderer(this, 121, 45);
		this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt3.func_78790_a(2.05F, 10.93F, -2.15F, 2, 1, 1, 0.0F);
		// Horn1 and Horn2 span z -5.0..-4.0, one unit past the Head box's face at -4.0. Their x
		// spans -2.7..-1.7 and 1.7..2.7 mirror each other across x = 0.
		this.Horn1 = new ModelRenderer(this, 0, 35);
		this.Horn1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Horn1.func_78790_a(-2.7F, -7.7F, -5.0F, 1, 1, 1, 0.0F);
		this.Belt8 = new ModelRenderer(this, 110, 70);
		this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt8.func_78790_a(-0.83F, 11.0F, -2.52F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt8, 0.0F, -0.87266463F, -0.04363323F);
		this.Body33 = new ModelRenderer(this, 75, 80);
		this.Body33.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body33.func_78790_a(-3.22F, 5.49F, 1.19F, 4, 1, 1, 0.0F);
		this.setRotateAngle(Body33, 0.0F, 0.0F, -0.5021312F);
		this.Body17 = new ModelRenderer(this, 80, 80);
		this.Body17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body17.func_78790_a(0.5F, 5.56F, -2.15F, 2, 1, 1, 0.0F);
		this.Ab3 = new ModelRenderer(this, 40, 80);
		this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab3.func_78790_a(0.3F, 0.5F, -2.05F, 1, 4, 1, 0.0F);
		this.Belt12 = new ModelRenderer(this, 121, 45);
		this.Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt12.func_78790_a(1.15F, 10.93F, 1.15F, 3, 1, 1, 0.0F);
		this.Body18 = new ModelRenderer(this, 77, 80);
		this.Body18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body18.func_78790_a(0.5F, 5.06F, -2.18F, 2, 1, 1, 0.0F);
		this.Ab14 = new ModelRenderer(this, 30, 70);
		this.Ab14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab14.func_78790_a(-1.27F, 2.19F, -2.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Ab14, 0.0F, 0.0F, 0.6791076F);
		this.Ab9 = new ModelRenderer(this, 30, 70);
		this.Ab9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab9.func_78790_a(-1.1F, 1.53F, -2.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Ab9, 0.0F, 0.0F, -1.2423253F);
		this.Body38 = new ModelRenderer(this, 100, 40);
		this.Body38.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body38.func_78790_a(-2.32F, 4.89F, 1.15F, 3, 1, 1, 0.0F);
		this.setRotateAngle(Body38, 0.0F, 0.0F, -0.5021312F);
		this.Arm1 = new ModelRenderer(this, 100, 66);
		this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1.func_78790_a(2.2F, 3.3F, -1.0F, 1, 5, 2, 0.0F);
		this.Body5 = new ModelRenderer(this, 79, 80);
		this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body5.func_78790_a(7.34F, 3.51F, -2.15F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Body5, 0.0F, 0.0F, 0.7285004F);
		this.Bag1 = new ModelRenderer(this, 122, 80);
		this.Bag1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bag1.func_78790_a(1.4F, 2.45F, -1.0F, 1, 3, 2, 0.0F);
		this.Bag4 = new ModelRenderer(this, 121, 80);
		this.Bag4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bag4.func_78790_a(1.4F, 2.5F, -0.9F, 1, 3, 2, 0.0F);
		this.Ab11 = new ModelRenderer(this, 30, 70);
		this.Ab11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab11.func_78790_a(-2.5F, 1.16F, -2.25F, 2, 2, 1, 0.0F);
		this.Body37 = new ModelRenderer(this, 79, 80);
		this.Body37.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body37.func_78790_a(2.82F, 0.32F, 1.19F, 1, 5, 1, 0.0F);
		this.Belt6 = new ModelRenderer(this, 121, 45);
		this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt6.func_78790_a(3.15F, 10.93F, -2.15F, 1, 1, 4, 0.0F);
		this.Body35 = new ModelRenderer(this, 78, 80);
		this.Body35.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body35.func_78790_a(-3.47F, 5.49F, 1.21F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body35, 0.0F, 0.0F, -0.5021312F);
		this.Patch1 = new ModelRenderer(this, 100, 68);
		this.Patch1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Patch1.func_78790_a(2.2F, -1.4F, -1.0F, 1, 2, 2, 0.0F);
		this.Horn2 = new ModelRenderer(this, 0, 35);
		this.Horn2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Horn2.func_78790_a(1.7F, -7.7F, -5.0F, 1, 1, 1, 0.0F);
		this.Strap1 = new ModelRenderer(this, 118, 80);
		this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap1.func_78790_a(-1.8F, 2.6F, -2.2F, 4, 1, 2, 0.0F);
		this.Body31 = new ModelRenderer(this, 77, 80);
		this.Body31.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body31.func_78790_a(-2.0F, 10.21F, 1.1F, 1, 1, 1, 0.0F);
		// Eye3 and Eye6 start outside the Head box, at x 5.08 and -6.1. Their y and z angles place
		// them, so their offsets cannot be read as positions on their own.
		this.Eye3 = new ModelRenderer(this, 69, 34);
		this.Eye3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye3.func_78790_a(5.08F, -1.98F, 0.5F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eye3, 0.0F, 0.87266463F, -0.5009095F);
		this.Eye4 = new ModelRenderer(this, 67, 35);
		this.Eye4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye4.func_78790_a(-4.02F, -2.83F, -1.95F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eye4, 0.0F, -0.87266463F, 0.22759093F);
		this.Mask23 = new ModelRenderer(this, 40, 51);
		this.Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask23.func_78790_a(-3.5F, -4.3F, -4.1F, 7, 2, 7, 0.0F);
		this.Eye8 = new ModelRenderer(this, 71, 33);
		this.Eye8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye8.func_78790_a(-2.2F, -4.18F, -4.1F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Eye8, 0.0F, -0.87266463F, -1.2292354F);
		this.Body23 = new ModelRenderer(this, 77, 80);
		this.Body23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body23.func_78790_a(-2.5F, 3.36F, -2.17F, 2, 1, 1, 0.0F);
		this.Body16 = new ModelRenderer(this, 80, 80);
		this.Body16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body16.func_78790_a(-0.5F, 4.36F, -2.13F, 1, 2, 1, 0.0F);
		this.Body24 = new ModelRenderer(this, 80, 80);
		this.Body24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body24.func_78790_a(1.27F, 3.97F, -2.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body24, 0.0F, 0.0F, -0.3663446F);
		this.Body9 = new ModelRenderer(this, 75, 80);
		this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body9.func_78790_a(-4.12F, 7.52F, -2.07F, 1, 4, 4, 0.0F);
		this.Ab7 = new ModelRenderer(this, 30, 70);
		this.Ab7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab7.func_78790_a(0.27F, 2.19F, -2.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Ab7, 0.0F, 0.0F, -0.6791076F);
		// Head is created late in this list, but that is harmless. Creation order does not matter
		// as long as each part exists before the attach phase.
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Belt4 = new ModelRenderer(this, 121, 45);
		this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt4.func_78790_a(-4.05F, 10.93F, -2.15F, 2, 1, 1, 0.0F);
		this.Strap5 = new ModelRenderer(this, 121, 80);
		this.Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Strap5.func_78790_a(-2.2F, 2.6F, -1.8F, 1, 1, 4, 0.0F);
		this.Body2 = new ModelRenderer(this, 79, 80);
		this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body2.func_78790_a(-1.5F, 9.2F, -2.18F, 1, 1, 1, 0.0F);
		this.Eye10 = new ModelRenderer(this, 69, 33);
		this.Eye10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye10.func_78790_a(1.2F, -4.18F, -4.1F, 1, 3, 1, 0.0F);
		this.setRotateAngle(Eye10, 0.0F, 0.87266463F, 1.2292354F);
		// Patch1_2 on RightLeg spans x -1.3..0.7, and Patch1_3 on LeftLeg spans -0.7..1.3. They
		// are the same 2×2×1 size at the same y and z.
		this.Patch1_2 = new ModelRenderer(this, 121, 80);
		this.Patch1_2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Patch1_2.func_78790_a(-1.3F, 6.3F, -2.2F, 2, 2, 1, 0.0F);
		this.Body34 = new ModelRenderer(this, 79, 80);
		this.Body34.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body34.func_78790_a(2.6F, 5.41F, 1.21F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body34, 0.0F, 0.0F, 0.5021312F);
		this.Ab10 = new ModelRenderer(this, 30, 70);
		this.Ab10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab10.func_78790_a(0.27F, 3.03F, -2.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Ab10, 0.0F, 0.0F, -0.6791076F);
		this.Body29 = new ModelRenderer(this, 78, 80);
		this.Body29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body29.func_78790_a(1.0F, 10.21F, 1.1F, 1, 1, 1, 0.0F);
		this.Ab2 = new ModelRenderer(this, 40, 80);
		this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab2.func_78790_a(-1.3F, 0.5F, -2.05F, 1, 4, 1, 0.0F);
		this.Belt7 = new ModelRenderer(this, 121, 45);
		this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt7.func_78790_a(-4.15F, 10.93F, -2.15F, 1, 1, 4, 0.0F);
		this.Mask11 = new ModelRenderer(this, 122, 45);
		this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask11.func_78790_a(0.25F, -2.55F, -4.2F, 4, 1, 1, 0.0F);
		this.setRotateAngle(Mask11, 0.0F, 0.0F, -0.14084807F);
		this.Body11 = new ModelRenderer(this, 82, 80);
		this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body11.func_78790_a(3.03F, 6.85F, -2.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Body11, 0.0F, 0.0F, 0.30264008F);
		this.Mask19 = new ModelRenderer(this, 63, 28);
		this.Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask19.func_78790_a(-1.17F, -2.55F, -4.23F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Mask19, 0.0F, 0.0F, 0.14084807F);
		this.Patch1_3 = new ModelRenderer(this, 124, 80);
		this.Patch1_3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Patch1_3.func_78790_a(-0.7F, 6.3F, -2.2F, 2, 2, 1, 0.0F);
		this.Eye5 = new ModelRenderer(this, 72, 35);
		this.Eye5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye5.func_78790_a(-2.2F, -3.37F, -4.15F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eye5, 0.0F, -0.87266463F, -0.73460907F);
		this.Bag5 = new ModelRenderer(this, 120, 80);
		this.Bag5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bag5.func_78790_a(1.4F, 3.2F, -0.9F, 1, 3, 2, 0.0F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Bag6 = new ModelRenderer(this, 120, 80);
		this.Bag6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bag6.func_78790_a(1.4F, 3.2F, -1.1F, 1, 3, 2, 0.0F);
		this.Belt5 = new ModelRenderer(this, 0, 70);
		this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Belt5.func_78790_a(-0.65F, 10.99F, -2.2F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Belt5, 0.0F, 0.0F, -0.04363323F);
		this.Eye6 = new ModelRenderer(this, 70, 34);
		this.Eye6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye6.func_78790_a(-6.1F, -1.98F, 0.5F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Eye6, 0.0F, -0.87266463F, 0.5009095F);
		this.Body27 = new ModelRenderer(this, 76, 80);
		this.Body27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body27.func_78790_a(1.02F, 7.51F, 1.1F, 3, 3, 1, 0.0F);
		this.Mask3 = new ModelRenderer(this, 119, 44);
		this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask3.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 6, 1, 0.0F);
		this.Ab15 = new ModelRenderer(this, 30, 70);
		this.Ab15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Ab15.func_78790_a(-1.27F, 3.03F, -2.25F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Ab15, 0.0F, 0.0F, 0.6791076F);
		// In the attach phase, each part created above is handed to one of the six roots. A part
		// added here moves and renders as that root's child, not on its own.
		this.Body.func_78792_a(this.Ab13);
		this.Head.func_78792_a(this.Eye7);
		this.Body.func_78792_a(this.Body12);
		this.Body.func_78792_a(this.Body32);
		this.Body.func_78792_a(this.Body13);
		this.RightArm.func_78792_a(this.Patch1_1);
		this.Head.func_78792_a(this.Eye9);
		this.Body.func_78792_a(this.Body6);
		this.LeftLeg.func_78792_a(this.Strap3);
		this.LeftLeg.func_78792_a(this.Strap4);
		this.Body.func_78792_a(this.Body1);
		this.Head.func_78792_a(this.Mask9);
		this.RightArm.func_78792_a(this.Arm2_1);
		this.Head.func_78792_a(this.Mask18);
		this.Body.func_78792_a(this.Belt1);
		this.Body.func_78792_a(this.Belt14);
		this.Body.func_78792_a(this.Ab16);
		this.LeftLeg.func_78792_a(this.Strap8);
		this.Head.func_78792_a(this.Ear1);
		this.Head.func_78792_a(this.Mask10);
		this.LeftLeg.func_78792_a(this.Strap2);
		this.Body.func_78792_a(this.Body36);
		this.Head.func_78792_a(this.Eye2);
		this.Body.func_78792_a(this.Body15);
		this.Head.func_78792_a(this.Mask21);
		this.Head.func_78792_a(this.Mas24);
		this.Head.func_78792_a(this.Mask6);
		this.Head.func_78792_a(this.Mask1);
		this.Head.func_78792_a(this.Mask20);
		this.Head.func_78792_a(this.Mask5);
		this.Body.func_78792_a(this.Body19);
		this.Body.func_78792_a(this.Body8);
		this.Body.func_78792_a(this.Body20);
		this.Body.func_78792_a(this.Ab1);
		this.Body.func_78792_a(this.Belt10);
		this.Body.func_78792_a(this.Body22);
		this.Body.func_78792_a(this.Body14);
		this.RightArm.func_78792_a(this.Arm1_1);
		this.LeftLeg.func_78792_a(this.Bag3);
		this.Body.func_78792_a(this.Belt2);
		this.LeftLeg.func_78792_a(this.Bag7);
		this.Head.func_78792_a(this.Ear2);
		this.Body.func_78792_a(this.Body30);
		this.Body.func_78792_a(this.Body3);
		this.Head.func_78792_a(this.Mask12);
		this.Body.func_78792_a(this.Ab12);
		this.LeftLeg.func_78792_a(this.Strap6);
		this.Body.func_78792_a(this.Body7);
		this.Body.func_78792_a(this.Ab4);
		this.Head.func_78792_a(this.Eye1);
		this.Head.func_78792_a(this.Mask7);
		this.Body.func_78792_a(this.Ab6);
		this.Body.func_78792_a(this.Body10);
		this.Body.func_78792_a(this.Body25);
		this.Head.func_78792_a(this.Mask25);
		this.LeftLeg.func_78792_a(this.Strap7);
		this.LeftLeg.func_78792_a(this.Bag2);
		this.Body.func_78792_a(this.Body4);
		this.Body.func_78792_a(this.Belt9);
		this.LeftArm.func_78792_a(this.Arm2);
		this.LeftArm.func_78792_a(this.Muscle2);
		this.Body.func_78792_a(this.Body21);
		this.Body.func_78792_a(this.Body39);
		this.Body.func_78792_a(this.Body26);
		this.Body.func_78792_a(this.Ab5);
		this.Body.func_78792_a(this.Ab8);
		this.Body.func_78792_a(this.Belt11);
		this.Body.func_78792_a(this.Belt13);
		this.Body.func_78792_a(this.Belt3);
		this.Head.func_78792_a(this.Horn1);
		this.Body.func_78792_a(this.Belt8);
		this.Body.func_78792_a(this.Body33);
		this.Body.func_78792_a(this.Body17);
		this.Body.func_78792_a(this.Ab3);
		this.Body.func_78792_a(this.Belt12);
		this.Body.func_78792_a(this.Body18);
		this.Body.func_78792_a(this.Ab14);
		this.Body.func_78792_a(this.Ab9);
		this.Body.func_78792_a(this.Body38);
		this.LeftArm.func_78792_a(this.Arm1);
		this.Body.func_78792_a(this.Body5);
		this.LeftLeg.func_78792_a(this.Bag1);
		this.LeftLeg.func_78792_a(this.Bag4);
		this.Body.func_78792_a(this.Ab11);
		this.Body.func_78792_a(this.Body37);
		this.Body.func_78792_a(this.Belt6);
		this.Body.func_78792_a(this.Body35);
		this.LeftArm.func_78792_a(this.Patch1);
		this.Head.func_78792_a(this.Horn2);
		this.LeftLeg.func_78792_a(this.Strap1);
		this.Body.func_78792_a(this.Body31);
		this.Head.func_78792_a(this.Eye3);
		this.Head.func_78792_a(this.Eye4);
		this.Head.func_78792_a(this.Mask23);
		this.Head.func_78792_a(this.Eye8);
		this.Body.func_78792_a(this.Body23);
		this.Body.func_78792_a(this.Body16);
		this.Body.func_78792_a(this.Body24);
		this.Body.func_78792_a(this.Body9);
		this.Body.func_78792_a(this.Ab7);
		this.Body.func_78792_a(this.Belt4);
		this.LeftLeg.func_78792_a(this.Strap5);
		this.Body.func_78792_a(this.Body2);
		this.Head.func_78792_a(this.Eye10);
		this.RightLeg.func_78792_a(this.Patch1_2);
		this.Body.func_78792_a(this.Body34);
		this.Body.func_78792_a(this.Ab10);
		this.Body.func_78792_a(this.Body29);
		this.Body.func_78792_a(this.Ab2);
		this.Body.func_78792_a(this.Belt7);
		this.Head.func_78792_a(this.Mask11);
		this.Body.func_78792_a(this.Body11);
		this.Head.func_78792_a(this.Mask19);
		this.LeftLeg.func_78792_a(this.Patch1_3);
		this.Head.func_78792_a(this.Eye5);
		this.LeftLeg.func_78792_a(this.Bag5);
		this.LeftLeg.func_78792_a(this.Bag6);
		this.Body.func_78792_a(this.Belt5);
		this.Head.func_78792_a(this.Eye6);
		this.Body.func_78792_a(this.Body27);
		this.Head.func_78792_a(this.Mask3);
		this.Body.func_78792_a(this.Ab15);

		// The roots are hung on the inherited fields last, after they already hold all their
		// children. field_78116_c takes Head, field_78115_e Body, field_78113_g LeftArm,
		// field_78112_f RightArm, field_78124_i LeftLeg and field_78123_h RightLeg. These fields
		// are read only after the super call has returned.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);
	}

	/**
	 * The superclass draws first, then func_78087_a is called with the same values. The arguments
	 * are reordered so that entity comes last, and anything that call changes is set only after
	 * the inherited call has returned.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
			float scaleFactor) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
	}

	/**
	 * Overwrites the three angle fields directly with x, y and z, so earlier values are replaced,
	 * not added to. A null part throws NullPointerException at the first write. Every call in this
	 * class passes x as 0.0F.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
