/*
 * Builds a player model whose head, body and arms carry many small extra boxes: mask and eye
 * pieces, front and back emblem pieces, and arm muscle pieces. The constructor does all the work
 * in a fixed order. It creates each part with a texture offset, gives it a box at fixed offsets
 * around a zero pivot, and tilts most of them through setRotateAngle. It then attaches each part
 * to one of six main parts and attaches those six to the limb fields inherited from ModelPlayer.
 * As a result, every piece moves with whatever pose the base model gives those limbs. The render
 * override lets the superclass draw and then runs the pose method with the same arguments.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Every field below is a part built in the constructor, and none is reassigned elsewhere in this
 * class; they are public, so other code can reach any single piece by name.
 */
public class ModelSpiderMan2002 extends ModelPlayer {
	/**
	 * These are the six main parts, one per limb, each a full-size box at a zero pivot. Because
	 * they hang on the inherited limbs, their box offsets are measured from that limb's own pivot
	 * and they turn with it.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer LeftArm;
	public ModelRenderer RightArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Every Mask part uses texture offset (60, 40) and is attached to Head, so it turns with the
	 * head. Most are 1x1x1 cubes; Mask23 and Mask31 are 1x3x1, and Mask18, Mask29, Mask36 and
	 * Mask43 are 2x1x1.
	 */
	public ModelRenderer Mask18;
	public ModelRenderer Mask23;
	public ModelRenderer Mask24;
	public ModelRenderer Mask25;
	public ModelRenderer Mask26;
	public ModelRenderer Mask27;
	/**
	 * EyeFix parts hang on Head, with texture offset (0, 42) or (0, 35). Four of the five (0, 42)
	 * pieces have a (0, 35) partner mirrored across x = 0 with negated angles. For example,
	 * EyeFix28 spans x -5.1..-3.1 at roll +0.7505, and EyeFix38 spans 3.1..5.1 at roll -0.7505.
	 * EyeFix35 has no partner.
	 */
	public ModelRenderer EyeFix28;
	public ModelRenderer EyeFix30;
	public ModelRenderer EyeFix31;
	public ModelRenderer EyeFix33;
	public ModelRenderer EyeFix35;
	public ModelRenderer Mask28;
	public ModelRenderer Mask29;
	public ModelRenderer Mask30;
	public ModelRenderer Mask31;
	public ModelRenderer Mask32;
	public ModelRenderer Mask33;
	public ModelRenderer Mask34;
	public ModelRenderer Mask35;
	public ModelRenderer Mask36;
	public ModelRenderer EyeFix37;
	public ModelRenderer EyeFix38;
	public ModelRenderer EyeFix39;
	public ModelRenderer EyeFix40;
	/**
	 * This is the only part created in a field initializer. Java runs it after super(...) returns
	 * and before the rest of the constructor body, so Mask41 already exists when the constructor
	 * first uses it.
	 */
	public ModelRenderer Mask41 = new ModelRenderer(this, 60, 40);
	public ModelRenderer Mask42;
	public ModelRenderer Mask43;
	/**
	 * BLogo parts are attached to Body and use texture offsets near (40, 35) to (40, 37), or (30,
	 * 35), (30, 36) and (32, 36). Many have positive z offsets, such as 1.2, 2.5 or 2.7, so they
	 * sit at or beyond the Body's +z face at z = 2.
	 */
	public ModelRenderer BLogo1;
	public ModelRenderer BLogo2;
	public ModelRenderer BLogo5;
	public ModelRenderer BLogo6;
	public ModelRenderer BLogo7;
	public ModelRenderer BLogo8;
	public ModelRenderer BLogo11;
	public ModelRenderer BLogo12;
	public ModelRenderer BLogo13;
	public ModelRenderer BLogo14;
	public ModelRenderer BLogo16;
	public ModelRenderer BLogo17;
	public ModelRenderer BLogo18;
	public ModelRenderer BLogo19;
	public ModelRenderer BLogo31;
	/**
	 * Blogo35 and Blogo36 are spelled with a lowercase l, unlike the other BLogo fields, so a
	 * case-sensitive search for "BLogo" misses them.
	 */
	public ModelRenderer Blogo35;
	public ModelRenderer Blogo36;
	/**
	 * Each Logo part uses texture offset (0, 47) and is attached to Body. Most are 1x1x1; Logo26
	 * and Logo41 are 1x2x1. Their negative z offsets, from -0.85 to -3.27, cluster them around the
	 * Body's -z face at z = -2.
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
	public ModelRenderer Logo31;
	public ModelRenderer Logo32;
	public ModelRenderer Logo33;
	public ModelRenderer Logo34;
	public ModelRenderer Logo35;
	public ModelRenderer Logo36;
	public ModelRenderer Logo37;
	public ModelRenderer Logo38;
	public ModelRenderer Logo39;
	public ModelRenderer Logo40;
	public ModelRenderer Logo41;
	public ModelRenderer BLogo33;
	public ModelRenderer BLogo34;
	public ModelRenderer BLogo32;
	public ModelRenderer BLogo37;
	public ModelRenderer BLogo38;
	public ModelRenderer BLogo27;
	public ModelRenderer BLogo28;
	public ModelRenderer BLogo29;
	public ModelRenderer BLogo30;
	public ModelRenderer BLogo39;
	public ModelRenderer BLogo9;
	public ModelRenderer BLogo10;
	public ModelRenderer BLogo40;
	public ModelRenderer BLogo24;
	public ModelRenderer BLogo25;
	public ModelRenderer BLogo26;
	public ModelRenderer BLogo41;
	/**
	 * The muscle parts sit on the arms. Muscle1, Muscle4 and Muscle6 go on RightArm. Muscle2,
	 * Muscle3 and Muscle5 go on LeftArm with the mirror flag set. Each left piece is the x-mirror
	 * of a right piece and shares its texture offset: (61, 26), (73, 25) or (86, 24).
	 */
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle5;
	public ModelRenderer Muscle3;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle6;

	/**
	 * The steps run in a fixed order. First every part is created and shaped, then each is
	 * attached to its main part, then the six main parts go onto the inherited limbs. The attach
	 * calls come after all assignments, so each one receives a built part and not a field that is
	 * still null.
	 */
	public ModelSpiderMan2002(float expand) {
		// Java requires this call first, and the constructor reads the inherited limb fields only
		// after it returns. The three integers keep whatever meaning ModelPlayer gives them. Every
		// box below uses inflation 0.0F, so expand affects only what the superclass does with it.
		super(expand, 0, 100, 50);

		// Each extra part keeps its pivot at (0, 0, 0), so its box offsets and its rotation both
		// refer to the parent's pivot. A box far from the origin therefore swings in a wide arc
		// when tilted rather than spinning about its own centre.
		Mask41.func_78793_a(0.0F, 0.0F, 0.0F);
		// The arguments are the box corner x, y, z, then width, height and depth, then inflation.
		// Here the unrotated cube spans x -2.08..-1.08, y -4.63..-3.63 and z -4.02..-3.02, just
		// past the Head's -z face at z = -4.
		Mask41.func_78790_a(-2.08F, -4.63F, -4.02F, 1, 1, 1, 0.0F);
		// Angles are in radians: -0.87266463 is -50 degrees of yaw and 0.34906584 is 20 degrees of
		// roll. The partner Mask26 at x 1.08 uses +50 and -20 degrees.
		setRotateAngle(Mask41, 0.0F, -0.87266463F, 0.34906584F);
		Logo5 = new ModelRenderer(this, 0, 47);
		Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo5.func_78790_a(-1.05F, 4.1F, -2.55F, 1, 1, 1, 0.0F);
		// 0.5235988 is 30 degrees and 0.2617994 is 15 degrees. Logo3 and Logo8 use the same pair
		// with both signs flipped.
		setRotateAngle(Logo5, 0.0F, 0.5235988F, -0.2617994F);
		Muscle1 = new ModelRenderer(this, 61, 26);
		Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		// With no setRotateAngle call, Muscle1 stays axis-aligned. It spans x -2.9..0.1, y -1..4
		// and z -2.2..-1.2, which puts it 0.2 beyond the RightArm box's -z face at z = -2.
		Muscle1.func_78790_a(-2.9F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
		Logo21 = new ModelRenderer(this, 0, 47);
		Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo21.func_78790_a(-1.74F, 2.84F, -1.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo21, 0.0F, -0.61086524F, -0.61086524F);
		// BLogo41 mirrors BLogo40 across x = 0. Its cube spans x 2.05..3.05 against BLogo40's
		// -3.05..-2.05, and it uses yaw -50 degrees and roll -5 degrees (-0.08726646) against
		// BLogo40's +50 and +5.
		BLogo41 = new ModelRenderer(this, 40, 36);
		BLogo41.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo41.func_78790_a(2.05F, 1.46F, -1.26F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo41, 0.0F, -0.87266463F, -0.08726646F);
		BLogo12 = new ModelRenderer(this, 40, 37);
		BLogo12.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo12.func_78790_a(-4.0F, 0.1F, 2.5F, 2, 1, 1, 0.0F);
		setRotateAngle(BLogo12, -0.87266463F, 0.0F, -0.43633232F);
		Logo16 = new ModelRenderer(this, 0, 47);
		Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo16.func_78790_a(-0.1F, 0.65F, -3.05F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo16, 0.61086524F, 0.0F, -0.08726646F);
		BLogo40 = new ModelRenderer(this, 40, 36);
		BLogo40.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo40.func_78790_a(-3.05F, 1.46F, -1.26F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo40, 0.0F, 0.87266463F, 0.08726646F);
		Logo37 = new ModelRenderer(this, 0, 47);
		Logo37.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo37.func_78790_a(0.74F, 3.44F, -1.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo37, 0.0F, 0.61086524F, 0.61086524F);
		// RightLeg and LeftLeg share texture offset (0, 16). No extra parts are attached to either
		// leg.
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// The 4x12x4 box from (-2, 0, -2) hangs entirely below the pivot, with y running 0..12.
		// Model y grows downward, as in the Head box that spans y -8..0.
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		EyeFix38 = new ModelRenderer(this, 0, 35);
		EyeFix38.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix38.func_78790_a(3.1F, -2.1F, -4.05F, 2, 1, 1, 0.0F);
		// -0.75049156 radians is about -43 degrees of roll.
		setRotateAngle(EyeFix38, 0.0F, 0.0F, -0.75049156F);
		BLogo26 = new ModelRenderer(this, 40, 36);
		BLogo26.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo26.func_78790_a(2.05F, 1.96F, -1.26F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo26, 0.0F, -0.87266463F, -0.08726646F);
		BLogo5 = new ModelRenderer(this, 32, 36);
		BLogo5.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo5.func_78790_a(0.7F, 3.06F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo5, 0.0F, 0.0F, 0.53092915F);
		Logo9 = new ModelRenderer(this, 0, 47);
		Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo9.func_78790_a(-0.9F, 3.7F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo9, 0.0F, 0.5235988F, -0.2617994F);
		BLogo37 = new ModelRenderer(this, 40, 35);
		BLogo37.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo37.func_78790_a(-4.5F, 0.0F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo37, 0.0F, 0.87266463F, -0.6981317F);
		Logo13 = new ModelRenderer(this, 0, 47);
		Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo13.func_78790_a(0.54F, 0.29F, -2.81F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo13, 0.61086524F, 0.0F, -0.08726646F);
		BLogo32 = new ModelRenderer(this, 40, 35);
		BLogo32.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo32.func_78790_a(2.9F, 4.5F, -2.3F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo32, 0.0F, -0.87266463F, 0.17453292F);
		// EyeFix33 spans x -3.35..-2.35 and y -4.85..-2.85. EyeFix40 covers x 2.35..3.35 with the
		// opposite 5-degree roll.
		EyeFix33 = new ModelRenderer(this, 0, 42);
		EyeFix33.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix33.func_78790_a(-3.35F, -4.85F, -4.05F, 1, 2, 1, 0.0F);
		setRotateAngle(EyeFix33, 0.0F, 0.0F, 0.08726646F);
		Logo6 = new ModelRenderer(this, 0, 47);
		Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo6.func_78790_a(-0.35F, 2.87F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo6, 0.0F, -0.5235988F, 0.2617994F);
		// Muscle4 repeats Muscle1's x and y range but sits at z 1.2..2.2, just beyond the
		// RightArm's +z face at z = 2.
		Muscle4 = new ModelRenderer(this, 73, 25);
		Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle4.func_78790_a(-2.9F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		Mask28 = new ModelRenderer(this, 60, 40);
		Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask28.func_78790_a(-0.03F, -4.37F, -5.37F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask28, 0.0F, 0.87266463F, 0.08726646F);
		Mask30 = new ModelRenderer(this, 60, 40);
		Mask30.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask30.func_78790_a(-1.9F, -3.6F, -4.3F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask30, 0.0F, -0.87266463F, -0.7853982F);
		Mask24 = new ModelRenderer(this, 60, 40);
		Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask24.func_78790_a(-0.28F, -5.3F, -5.66F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask24, 0.0F, 0.87266463F, 0.17453292F);
		BLogo16 = new ModelRenderer(this, 40, 35);
		BLogo16.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo16.func_78790_a(-0.2F, 3.45F, 2.1F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo16, 0.0F, 0.87266463F, 0.87266463F);
		Logo36 = new ModelRenderer(this, 0, 47);
		Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo36.func_78790_a(0.74F, 2.84F, -1.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo36, 0.0F, 0.61086524F, 0.61086524F);
		Logo1 = new ModelRenderer(this, 0, 47);
		Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Logo1 gets no setRotateAngle call, so it keeps zero angles and stays axis-aligned, as do
		// BLogo1 and BLogo2.
		Logo1.func_78790_a(-0.5F, 1.8F, -2.2F, 1, 1, 1, 0.0F);
		Mask23 = new ModelRenderer(this, 60, 40);
		Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mask23 is one of the two 1x3x1 mask pieces. Its x range -1.9..-0.9 is mirrored by Mask31
		// at 0.9..1.9, which uses the opposite 50-degree yaw and 45-degree roll.
		Mask23.func_78790_a(-1.9F, -6.08F, -4.3F, 1, 3, 1, 0.0F);
		setRotateAngle(Mask23, 0.0F, -0.87266463F, -0.7853982F);
		BLogo19 = new ModelRenderer(this, 40, 35);
		BLogo19.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo19.func_78790_a(-3.28F, 5.15F, -1.54F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo19, 0.0F, 0.87266463F, -0.17453292F);
		BLogo28 = new ModelRenderer(this, 40, 35);
		BLogo28.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo28.func_78790_a(3.5F, 0.7F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo28, 0.0F, -0.87266463F, 0.6981317F);
		Logo27 = new ModelRenderer(this, 0, 47);
		Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo27.func_78790_a(0.2F, 0.35F, -2.85F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo27, 0.61086524F, 0.0F, 0.5235988F);
		Mask35 = new ModelRenderer(this, 60, 40);
		Mask35.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask35.func_78790_a(-0.97F, -4.37F, -5.37F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask35, 0.0F, -0.87266463F, -0.08726646F);
		Mask32 = new ModelRenderer(this, 60, 40);
		Mask32.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask32.func_78790_a(0.9F, -3.6F, -4.3F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask32, 0.0F, 0.87266463F, 0.7853982F);
		EyeFix37 = new ModelRenderer(this, 0, 35);
		EyeFix37.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix37.func_78790_a(-1.1F, -4.2F, -4.05F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeFix37, 0.0F, 0.0F, 0.5235988F);
		Logo39 = new ModelRenderer(this, 0, 47);
		Logo39.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo39.func_78790_a(-1.95F, 4.13F, -3.27F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo39, 0.0F, 0.61086524F, -0.17453292F);
		BLogo29 = new ModelRenderer(this, 40, 35);
		BLogo29.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo29.func_78790_a(3.5F, 0.0F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo29, 0.0F, -0.87266463F, 0.6981317F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// The 8x8x8 cube from (-4, -8, -4) sits entirely above the pivot. Its -z face at z = -4 is
		// where the EyeFix pieces, set at z -4.05, stand out by 0.05.
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		// 0.0023633305 radians is about 0.135 degrees of pitch. It is stored on Head, so every
		// Mask and EyeFix child inherits this slight tilt.
		setRotateAngle(Head, 0.0023633305F, 0.0F, 0.0F);
		Logo28 = new ModelRenderer(this, 0, 47);
		Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo28.func_78790_a(-1.54F, 0.29F, -2.81F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo28, 0.61086524F, 0.0F, 0.08726646F);
		BLogo34 = new ModelRenderer(this, 40, 35);
		BLogo34.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo34.func_78790_a(2.28F, 5.15F, -1.54F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo34, 0.0F, -0.87266463F, 0.17453292F);
		BLogo10 = new ModelRenderer(this, 40, 35);
		BLogo10.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo10.func_78790_a(-3.95F, 0.45F, -2.35F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo10, 0.0F, 0.87266463F, -0.6981317F);
		Mask43 = new ModelRenderer(this, 60, 40);
		Mask43.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask43.func_78790_a(-1.1F, 0.2F, -5.04F, 2, 1, 1, 0.0F);
		setRotateAngle(Mask43, -0.87266463F, 0.0F, 0.5235988F);
		EyeFix39 = new ModelRenderer(this, 0, 35);
		EyeFix39.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix39.func_78790_a(2.45F, -5.15F, -4.29F, 1, 1, 1, 0.0F);
		setRotateAngle(EyeFix39, 0.0F, -0.08726646F, -0.08726646F);
		LeftArm = new ModelRenderer(this, 40, 16);
		// The mirror flag is read when the box is added, so it must be set before the addBox call.
		// Setting it afterwards would leave this arm's texture unflipped. LeftLeg and the left-arm
		// muscles follow the same order.
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The box spans x -1..3, the mirror of RightArm's -3..1 about the pivot.
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Mask25 = new ModelRenderer(this, 60, 40);
		Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask25.func_78790_a(-0.03F, -4.64F, -5.37F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask25, 0.0F, 0.87266463F, 0.08726646F);
		Mask36 = new ModelRenderer(this, 60, 40);
		Mask36.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask36.func_78790_a(-1.4F, 0.2F, -5.05F, 2, 1, 1, 0.0F);
		setRotateAngle(Mask36, -0.87266463F, 0.0F, 0.5235988F);
		Blogo35 = new ModelRenderer(this, 40, 35);
		Blogo35.func_78793_a(0.0F, 0.0F, 0.0F);
		Blogo35.func_78790_a(1.47F, 4.9F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Blogo35, 0.0F, 0.0F, 0.2830924F);
		Mask34 = new ModelRenderer(this, 60, 40);
		Mask34.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask34.func_78790_a(-0.97F, -4.64F, -5.37F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask34, 0.0F, -0.87266463F, -0.08726646F);
		Logo12 = new ModelRenderer(this, 0, 47);
		Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo12.func_78790_a(-1.2F, 0.35F, -2.85F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo12, 0.61086524F, 0.0F, -0.5235988F);
		Logo38 = new ModelRenderer(this, 0, 47);
		Logo38.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo38.func_78790_a(-1.95F, 3.43F, -3.27F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo38, 0.0F, 0.61086524F, -0.17453292F);
		Logo2 = new ModelRenderer(this, 0, 47);
		Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo2.func_78790_a(-2.5F, 2.1F, -1.16F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo2, 0.0F, -0.5235988F, -0.61086524F);
		EyeFix28 = new ModelRenderer(this, 0, 42);
		EyeFix28.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix28.func_78790_a(-5.1F, -2.1F, -4.05F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeFix28, 0.0F, 0.0F, 0.75049156F);
		Logo23 = new ModelRenderer(this, 0, 47);
		Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo23.func_78790_a(0.95F, 3.43F, -3.27F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo23, 0.0F, -0.61086524F, 0.17453292F);
		EyeFix40 = new ModelRenderer(this, 0, 35);
		EyeFix40.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix40.func_78790_a(2.35F, -4.85F, -4.05F, 1, 2, 1, 0.0F);
		setRotateAngle(EyeFix40, 0.0F, 0.0F, -0.08726646F);
		BLogo17 = new ModelRenderer(this, 40, 35);
		BLogo17.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo17.func_78790_a(-3.9F, 4.5F, -2.3F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo17, 0.0F, 0.87266463F, -0.17453292F);
		Logo20 = new ModelRenderer(this, 0, 47);
		Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo20.func_78790_a(0.7F, 0.75F, -3.12F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo20, 0.61086524F, 0.0F, 0.17453292F);
		Logo31 = new ModelRenderer(this, 0, 47);
		Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo31.func_78790_a(-0.9F, 0.65F, -3.05F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo31, 0.61086524F, 0.0F, 0.08726646F);
		Logo32 = new ModelRenderer(this, 0, 47);
		Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo32.func_78790_a(-2.37F, 0.44F, -2.91F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo32, 0.61086524F, 0.0F, -0.13962634F);
		Logo26 = new ModelRenderer(this, 0, 47);
		Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo26.func_78790_a(-0.38F, 3.2F, -2.35F, 1, 2, 1, 0.0F);
		setRotateAngle(Logo26, 0.0F, -0.61086524F, 0.0F);
		Muscle3 = new ModelRenderer(this, 73, 25);
		Muscle3.field_78809_i = true;
		Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle3.func_78790_a(-0.1F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		BLogo31 = new ModelRenderer(this, 40, 35);
		BLogo31.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo31.func_78790_a(-3.05F, 3.45F, -1.3F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo31, 0.0F, 0.87266463F, -0.87266463F);
		Logo15 = new ModelRenderer(this, 0, 47);
		Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo15.func_78790_a(-0.02F, 0.95F, -2.58F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo15, 0.0F, -0.61086524F, -0.05235988F);
		Logo10 = new ModelRenderer(this, 0, 47);
		Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo10.func_78790_a(-0.95F, 1.4F, -1.9F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo10, 0.0F, -0.61086524F, 0.0F);
		BLogo25 = new ModelRenderer(this, 40, 35);
		BLogo25.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo25.func_78790_a(2.95F, 0.45F, -2.35F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo25, 0.0F, -0.87266463F, 0.6981317F);
		Logo19 = new ModelRenderer(this, 0, 47);
		Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo19.func_78790_a(0.47F, 0.6F, -2.92F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo19, 0.0F, -0.61086524F, -0.034906585F);
		Logo25 = new ModelRenderer(this, 0, 47);
		Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo25.func_78790_a(-2.5F, 2.14F, -0.85F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo25, 0.0F, -0.61086524F, -0.7853982F);
		BLogo18 = new ModelRenderer(this, 40, 35);
		BLogo18.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo18.func_78790_a(-1.4F, 3.8F, 0.7F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo18, 0.0F, 0.87266463F, 0.34906584F);
		// LeftLeg repeats RightLeg's box exactly; only the mirror flag set first flips its
		// texture.
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Mask18 = new ModelRenderer(this, 60, 40);
		Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask18.func_78790_a(-0.9F, -5.2F, -0.32F, 2, 1, 1, 0.0F);
		setRotateAngle(Mask18, 0.87266463F, 0.0F, -0.5235988F);
		Logo4 = new ModelRenderer(this, 0, 47);
		Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo4.func_78790_a(1.5F, 2.1F, -1.16F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo4, 0.0F, 0.5235988F, 0.61086524F);
		BLogo38 = new ModelRenderer(this, 40, 35);
		BLogo38.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo38.func_78790_a(-4.05F, 1.5F, -1.19F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo38, 0.0F, 0.61086524F, 0.0F);
		Mask26 = new ModelRenderer(this, 60, 40);
		Mask26.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask26.func_78790_a(1.08F, -4.63F, -4.02F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask26, 0.0F, 0.87266463F, -0.34906584F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Logo7 = new ModelRenderer(this, 0, 47);
		Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo7.func_78790_a(-0.65F, 2.87F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo7, 0.0F, 0.5235988F, -0.2617994F);
		Logo30 = new ModelRenderer(this, 0, 47);
		Logo30.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo30.func_78790_a(-0.98F, 0.5F, -2.58F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo30, 0.0F, 0.61086524F, 0.05235988F);
		// Muscle5 is 1x5x3 from x = 2.3, so it spans 2.3..3.3 and stands 0.3 beyond LeftArm's +x
		// face at x = 3. Muscle6 on RightArm covers -3.3..-2.3, matching past the -x face at x =
		// -3.
		Muscle5 = new ModelRenderer(this, 86, 24);
		Muscle5.field_78809_i = true;
		Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		BLogo39 = new ModelRenderer(this, 40, 35);
		BLogo39.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo39.func_78790_a(3.05F, 1.5F, -1.19F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo39, 0.0F, -0.61086524F, 0.0F);
		BLogo33 = new ModelRenderer(this, 40, 35);
		BLogo33.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo33.func_78790_a(0.4F, 3.8F, 0.7F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo33, 0.0F, -0.87266463F, -0.34906584F);
		EyeFix30 = new ModelRenderer(this, 0, 42);
		EyeFix30.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix30.func_78790_a(-0.9F, -4.2F, -4.05F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeFix30, 0.0F, 0.0F, -0.5235988F);
		Logo14 = new ModelRenderer(this, 0, 47);
		Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo14.func_78790_a(-0.02F, 0.5F, -2.58F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo14, 0.0F, -0.61086524F, -0.05235988F);
		Logo33 = new ModelRenderer(this, 0, 47);
		Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo33.func_78790_a(-1.7F, 1.1F, -3.08F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo33, 0.0F, 0.61086524F, -0.17453292F);
		BLogo27 = new ModelRenderer(this, 40, 37);
		BLogo27.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo27.func_78790_a(2.0F, 0.1F, 2.5F, 2, 1, 1, 0.0F);
		setRotateAngle(BLogo27, -0.87266463F, 0.0F, 0.43633232F);
		Logo29 = new ModelRenderer(this, 0, 47);
		Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo29.func_78790_a(-0.98F, 0.95F, -2.58F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo29, 0.0F, 0.61086524F, 0.05235988F);
		BLogo2 = new ModelRenderer(this, 30, 36);
		BLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo2.func_78790_a(-1.0F, 4.4F, 1.2F, 2, 1, 1, 0.0F);
		Logo17 = new ModelRenderer(this, 0, 47);
		Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo17.func_78790_a(1.37F, 0.44F, -2.91F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo17, 0.61086524F, 0.0F, 0.13962634F);
		Logo11 = new ModelRenderer(this, 0, 47);
		Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo11.func_78790_a(-0.05F, 1.4F, -1.9F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo11, 0.0F, 0.61086524F, 0.0F);
		BLogo30 = new ModelRenderer(this, 40, 35);
		BLogo30.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo30.func_78790_a(3.05F, 1.95F, -1.19F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo30, 0.0F, -0.61086524F, 0.0F);
		Mask29 = new ModelRenderer(this, 60, 40);
		Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask29.func_78790_a(-0.6F, -5.2F, -0.32F, 2, 1, 1, 0.0F);
		setRotateAngle(Mask29, 0.87266463F, 0.0F, -0.5235988F);
		Logo34 = new ModelRenderer(this, 0, 47);
		Logo34.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo34.func_78790_a(-1.47F, 0.6F, -2.92F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo34, 0.0F, 0.61086524F, 0.034906585F);
		Logo18 = new ModelRenderer(this, 0, 47);
		Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo18.func_78790_a(0.7F, 1.1F, -3.08F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo18, 0.0F, -0.61086524F, 0.17453292F);
		BLogo13 = new ModelRenderer(this, 40, 35);
		BLogo13.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo13.func_78790_a(-4.5F, 0.7F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo13, 0.0F, 0.87266463F, -0.6981317F);
		Logo40 = new ModelRenderer(this, 0, 47);
		Logo40.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo40.func_78790_a(1.5F, 2.14F, -0.85F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo40, 0.0F, 0.61086524F, 0.7853982F);
		Logo24 = new ModelRenderer(this, 0, 47);
		Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo24.func_78790_a(0.95F, 4.13F, -3.27F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo24, 0.0F, -0.61086524F, 0.17453292F);
		BLogo9 = new ModelRenderer(this, 40, 37);
		BLogo9.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo9.func_78790_a(-2.5F, 0.3F, 2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo9, -0.87266463F, 0.0F, -0.17453292F);
		BLogo1 = new ModelRenderer(this, 30, 35);
		BLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo1.func_78790_a(-1.0F, 3.0F, 1.2F, 2, 2, 1, 0.0F);
		Logo3 = new ModelRenderer(this, 0, 47);
		Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo3.func_78790_a(0.05F, 4.1F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo3, 0.0F, -0.5235988F, 0.2617994F);
		EyeFix31 = new ModelRenderer(this, 0, 42);
		EyeFix31.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix31.func_78790_a(-3.45F, -5.15F, -4.29F, 1, 1, 1, 0.0F);
		setRotateAngle(EyeFix31, 0.0F, 0.08726646F, 0.08726646F);
		Logo41 = new ModelRenderer(this, 0, 47);
		Logo41.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo41.func_78790_a(-0.62F, 3.2F, -2.35F, 1, 2, 1, 0.0F);
		setRotateAngle(Logo41, 0.0F, 0.61086524F, 0.0F);
		Muscle6 = new ModelRenderer(this, 86, 24);
		Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		BLogo7 = new ModelRenderer(this, 40, 36);
		BLogo7.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo7.func_78790_a(-0.75F, 2.1F, 1.38F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo7, 0.0F, 0.87266463F, 0.2576106F);
		Blogo36 = new ModelRenderer(this, 40, 35);
		Blogo36.func_78793_a(0.0F, 0.0F, 0.0F);
		Blogo36.func_78790_a(-2.47F, 4.9F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Blogo36, 0.0F, 0.0F, -0.2830924F);
		Logo22 = new ModelRenderer(this, 0, 47);
		Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo22.func_78790_a(-1.74F, 3.44F, -1.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo22, 0.0F, -0.61086524F, -0.61086524F);
		// The 8x12x4 Body box spans z -2..2. Its two faces at z = -2 and z = 2 are the surfaces
		// that the Logo and BLogo cubes sit against.
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		EyeFix35 = new ModelRenderer(this, 0, 42);
		EyeFix35.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix35.func_78790_a(-1.6F, -4.8F, -4.05F, 1, 1, 1, 0.0F);
		setRotateAngle(EyeFix35, 0.0F, 0.0F, -0.34906584F);
		Muscle2 = new ModelRenderer(this, 61, 26);
		Muscle2.field_78809_i = true;
		Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2.func_78790_a(-0.1F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
		BLogo11 = new ModelRenderer(this, 40, 36);
		BLogo11.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo11.func_78790_a(-3.05F, 1.96F, -1.26F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo11, 0.0F, 0.87266463F, 0.08726646F);
		Mask31 = new ModelRenderer(this, 60, 40);
		Mask31.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask31.func_78790_a(0.9F, -6.08F, -4.3F, 1, 3, 1, 0.0F);
		setRotateAngle(Mask31, 0.0F, 0.87266463F, 0.7853982F);
		Mask42 = new ModelRenderer(this, 60, 40);
		Mask42.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask42.func_78790_a(-3.21F, -4.11F, -2.71F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask42, 0.0F, -0.87266463F, 0.7853982F);
		BLogo6 = new ModelRenderer(this, 40, 36);
		BLogo6.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo6.func_78790_a(-1.7F, 3.05F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo6, 0.0F, 0.0F, -0.53092915F);
		BLogo14 = new ModelRenderer(this, 40, 35);
		BLogo14.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo14.func_78790_a(-4.05F, 1.95F, -1.19F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo14, 0.0F, 0.61086524F, 0.0F);
		Logo35 = new ModelRenderer(this, 0, 47);
		Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo35.func_78790_a(-1.7F, 0.75F, -3.12F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo35, 0.61086524F, 0.0F, -0.17453292F);
		Logo8 = new ModelRenderer(this, 0, 47);
		Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo8.func_78790_a(-0.1F, 3.7F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo8, 0.0F, -0.5235988F, 0.2617994F);
		Mask33 = new ModelRenderer(this, 60, 40);
		Mask33.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask33.func_78790_a(-0.72F, -5.3F, -5.66F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask33, 0.0F, -0.87266463F, -0.17453292F);
		Mask27 = new ModelRenderer(this, 60, 40);
		Mask27.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask27.func_78790_a(2.21F, -4.11F, -2.71F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask27, 0.0F, 0.87266463F, -0.7853982F);
		BLogo8 = new ModelRenderer(this, 40, 35);
		BLogo8.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo8.func_78790_a(-2.45F, 2.15F, -0.6F, 1, 1, 1, 0.0F);
		// 0.8445648 radians is about 48.4 degrees of yaw. This differs from the 50 degrees the
		// other 50-degree BLogo pieces use, and -0.2576106 is about -14.8 degrees of roll.
		setRotateAngle(BLogo8, 0.0F, 0.8445648F, -0.2576106F);
		BLogo24 = new ModelRenderer(this, 40, 37);
		BLogo24.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo24.func_78790_a(1.5F, 0.3F, 2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo24, -0.87266463F, 0.0F, 0.17453292F);
		// Each call here makes a part a child of a main part, so it is drawn with that parent's
		// translation and rotation. Every Mask and EyeFix part goes on Head, the Logo and BLogo
		// parts on Body, and the muscles on the arms.
		Head.func_78792_a(Mask41);
		Body.func_78792_a(Logo5);
		RightArm.func_78792_a(Muscle1);
		Body.func_78792_a(Logo21);
		Body.func_78792_a(BLogo41);
		Body.func_78792_a(BLogo12);
		Body.func_78792_a(Logo16);
		Body.func_78792_a(BLogo40);
		Body.func_78792_a(Logo37);
		Head.func_78792_a(EyeFix38);
		Body.func_78792_a(BLogo26);
		Body.func_78792_a(BLogo5);
		Body.func_78792_a(Logo9);
		Body.func_78792_a(BLogo37);
		Body.func_78792_a(Logo13);
		Body.func_78792_a(BLogo32);
		Head.func_78792_a(EyeFix33);
		Body.func_78792_a(Logo6);
		RightArm.func_78792_a(Muscle4);
		Head.func_78792_a(Mask28);
		Head.func_78792_a(Mask30);
		Head.func_78792_a(Mask24);
		Body.func_78792_a(BLogo16);
		Body.func_78792_a(Logo36);
		Body.func_78792_a(Logo1);
		Head.func_78792_a(Mask23);
		Body.func_78792_a(BLogo19);
		Body.func_78792_a(BLogo28);
		Body.func_78792_a(Logo27);
		Head.func_78792_a(Mask35);
		Head.func_78792_a(Mask32);
		Head.func_78792_a(EyeFix37);
		Body.func_78792_a(Logo39);
		Body.func_78792_a(BLogo29);
		Body.func_78792_a(Logo28);
		Body.func_78792_a(BLogo34);
		Body.func_78792_a(BLogo10);
		Head.func_78792_a(Mask43);
		Head.func_78792_a(EyeFix39);
		Head.func_78792_a(Mask25);
		Head.func_78792_a(Mask36);
		Body.func_78792_a(Blogo35);
		Head.func_78792_a(Mask34);
		Body.func_78792_a(Logo12);
		Body.func_78792_a(Logo38);
		Body.func_78792_a(Logo2);
		Head.func_78792_a(EyeFix28);
		Body.func_78792_a(Logo23);
		Head.func_78792_a(EyeFix40);
		Body.func_78792_a(BLogo17);
		Body.func_78792_a(Logo20);
		Body.func_78792_a(Logo31);
		Body.func_78792_a(Logo32);
		Body.func_78792_a(Logo26);
		LeftArm.func_78792_a(Muscle3);
		Body.func_78792_a(BLogo31);
		Body.func_78792_a(Logo15);
		Body.func_78792_a(Logo10);
		Body.func_78792_a(BLogo25);
		Body.func_78792_a(Logo19);
		Body.func_78792_a(Logo25);
		Body.func_78792_a(BLogo18);
		Head.func_78792_a(Mask18);
		Body.func_78792_a(Logo4);
		Body.func_78792_a(BLogo38);
		Head.func_78792_a(Mask26);
		Body.func_78792_a(Logo7);
		Body.func_78792_a(Logo30);
		LeftArm.func_78792_a(Muscle5);
		Body.func_78792_a(BLogo39);
		Body.func_78792_a(BLogo33);
		Head.func_78792_a(EyeFix30);
		Body.func_78792_a(Logo14);
		Body.func_78792_a(Logo33);
		Body.func_78792_a(BLogo27);
		Body.func_78792_a(Logo29);
		Body.func_78792_a(BLogo2);
		Body.func_78792_a(Logo17);
		Body.func_78792_a(Logo11);
		Body.func_78792_a(BLogo30);
		Head.func_78792_a(Mask29);
		Body.func_78792_a(Logo34);
		Body.func_78792_a(Logo18);
		Body.func_78792_a(BLogo13);
		Body.func_78792_a(Logo40);
		Body.func_78792_a(Logo24);
		Body.func_78792_a(BLogo9);
		Body.func_78792_a(BLogo1);
		Body.func_78792_a(Logo3);
		Head.func_78792_a(EyeFix31);
		Body.func_78792_a(Logo41);
		RightArm.func_78792_a(Muscle6);
		Body.func_78792_a(BLogo7);
		Body.func_78792_a(Blogo36);
		Body.func_78792_a(Logo22);
		Head.func_78792_a(EyeFix35);
		LeftArm.func_78792_a(Muscle2);
		Body.func_78792_a(BLogo11);
		Head.func_78792_a(Mask31);
		Head.func_78792_a(Mask42);
		Body.func_78792_a(BLogo6);
		Body.func_78792_a(BLogo14);
		Body.func_78792_a(Logo35);
		Body.func_78792_a(Logo8);
		Head.func_78792_a(Mask33);
		Head.func_78792_a(Mask27);
		Body.func_78792_a(BLogo8);
		Body.func_78792_a(BLogo24);

		// Attaching the six main parts to the inherited limb fields is what makes this geometry
		// follow the base model's pose. For each limb, the pose set on that field also carries the
		// Head, Body, arm or leg built here.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		// Each field must receive the part for its own side. Swapping the pairs would draw a
		// mirrored limb at the opposite limb's pivot.
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);
	}

	/**
	 * The render override keeps the superclass draw and adds one more step afterwards.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The superclass render draws the inherited limbs, and with them every part attached in
		// the constructor.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// The pose method receives the same values, but with the entity moved to the last position
		// to fit that method's parameter order.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Writes absolute Euler angles in radians onto a part, replacing any earlier values rather
	 * than adding to them. It leaves the pivot and boxes untouched, and it is public, so it can be
	 * called after construction.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// The x, y and z fields are the pitch, yaw and roll that the part applies about its pivot
		// when drawn.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
