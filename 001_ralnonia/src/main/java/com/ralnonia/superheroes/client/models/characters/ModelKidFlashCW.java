/*
 * Builds a player-shaped model from many small boxes hung under six root parts and, while a player
 * wearing the matching suit is vibrating, draws extra offset translucent passes over it. The
 * constructor first creates every box as a ModelRenderer with a texture offset, a func_78793_a
 * call and a func_78790_a call. It then passes each box to func_78792_a on head, Body, RightArm,
 * LeftArm, RightLeg or LeftLeg, and finally passes those six roots to func_78792_a on fields
 * inherited from ModelPlayer. func_78088_a defers to the inherited drawing first, then repeats
 * field_78116_c and field_78114_d under blending at offsets read from LegendsCommonEventHandler,
 * calling renderEyes once per pass to swap in the eyes texture and then restore the texture that
 * was bound before.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every part field is public and non-final; the constructor is the only code here that assigns
 * them, and it gives each one exactly one parent through func_78792_a.
 */
public class ModelKidFlashCW extends ModelPlayer {

	/**
	 * Static, so all instances share one location; it is bound only inside renderEyes, and the
	 * "sum" namespace plus the path both have to change if the PNG moves.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum","textures/models/armors/effects/speedsters/speedster_kidflash_cw_eyes.png");

	/**
	 * Its 8x8x8 box spans x and z from -4 to 4 and y from -8 to 0; every field declared from Mask1
	 * down to Mask35 is attached to it, including the ear, Strap and chinStrap pieces.
	 */
	public ModelRenderer head;

	/**
	 * Its box spans x -4..4, y 0..12, z -2..2, and most pieces attached to it sit slightly outside
	 * a face, e.g. Belt8 starts at z 1.2 with depth 1 and so reaches 2.2, 0.2 past the back.
	 */
	public ModelRenderer Body;

	/**
	 * Box spans x -3..1. Names do not settle the side: RedLine7_1 attaches here, while RedLine1,
	 * RedLine6, YellowFix3 and Muscle3 attach to LeftArm, so check the func_78792_a calls before
	 * moving a piece.
	 */
	public ModelRenderer RightArm;

	/**
	 * Box spans x -1..3, the mirror of RightArm about x 0; paired pieces mirror the same way, e.g.
	 * Arm2 covers x -3.15..-2.15 and Arm2_1 covers 2.15..3.15.
	 */
	public ModelRenderer LeftArm;

	/**
	 * Holds Boot1 to Boot5, each placed 0.1 outside one face of the 4x12x4 leg box, e.g. Boot5
	 * spans y 11.1..12.1, just below the leg's bottom at 12.
	 */
	public ModelRenderer RightLeg;

	/**
	 * Same box and texture offset as RightLeg but with field_78809_i set; its boots reuse the
	 * right boots' coordinates exactly, and all of them except Boot3_1 set that flag too.
	 */
	public ModelRenderer LeftLeg;

	/**
	 * Mask fields take texture offsets at u 0 with v from 32 to 38, except Mask3 and Mask6, which
	 * use (0,70).
	 */
	public ModelRenderer Mask1;

	public ModelRenderer Mask2;

	public ModelRenderer Mask3;

	public ModelRenderer Mask4;

	public ModelRenderer Mask6;

	public ModelRenderer Mask7;

	public ModelRenderer Mask8;

	public ModelRenderer Strap2;

	public ModelRenderer Mask10;

	public ModelRenderer Mask11;

	public ModelRenderer Mask13;

	public ModelRenderer Mask14;

	public ModelRenderer Mask15;

	public ModelRenderer Mask16;

	public ModelRenderer Mask17;

	public ModelRenderer Ear7;

	public ModelRenderer Mask18;

	public ModelRenderer Mask20;

	public ModelRenderer Mask21;

	public ModelRenderer Mask22;

	public ModelRenderer Mask23;

	public ModelRenderer Mask24;

	public ModelRenderer Mask28;

	public ModelRenderer Mask29;

	public ModelRenderer Ear6;

	public ModelRenderer ear2;

	public ModelRenderer ear1;

	public ModelRenderer chinStrap;

	public ModelRenderer Mask30;

	public ModelRenderer Strap3;

	public ModelRenderer earMM1;

	public ModelRenderer earMM2;

	public ModelRenderer ear3;

	public ModelRenderer ear4;

	public ModelRenderer Mask33;

	public ModelRenderer Mask34;

	public ModelRenderer Mask35;

	/**
	 * All fields from Chest1 through ChestZipper1 are attached to Body.
	 */
	public ModelRenderer Chest1;

	public ModelRenderer Chest2;

	public ModelRenderer Body2;

	public ModelRenderer basesymbol;

	public ModelRenderer basesymbol2;

	public ModelRenderer basesymbol3;

	public ModelRenderer basesymbol4;

	public ModelRenderer basesymbol5;

	public ModelRenderer Body1;

	public ModelRenderer bolt2;

	public ModelRenderer bolt3;

	public ModelRenderer Belt1;

	public ModelRenderer Belt2;

	public ModelRenderer Belt3;

	public ModelRenderer Belt4;

	public ModelRenderer Belt5;

	public ModelRenderer Belt6;

	public ModelRenderer Belt8;

	public ModelRenderer ChestZipper1;

	/**
	 * Muscle6 through MuscleTop1 attach to RightArm; the next field, Muscle3, attaches to LeftArm
	 * instead.
	 */
	public ModelRenderer Muscle6;

	public ModelRenderer YellowFix1;

	public ModelRenderer RedLine7;

	public ModelRenderer RedLine2;

	public ModelRenderer RedLine3;

	public ModelRenderer RedLine5;

	public ModelRenderer RedLine4;

	public ModelRenderer RedLine7_1;

	public ModelRenderer YellowFix2;

	public ModelRenderer Arm1;

	public ModelRenderer Arm4;

	public ModelRenderer Arm3;

	public ModelRenderer Arm2;

	public ModelRenderer Arm12;

	public ModelRenderer Arm13;

	public ModelRenderer Arm14;

	public ModelRenderer Arm11;

	public ModelRenderer Arm5;

	public ModelRenderer Arm6;

	public ModelRenderer Arm7;

	public ModelRenderer Arm8;

	public ModelRenderer Arm9;

	public ModelRenderer Arm10;

	public ModelRenderer MuscleTop1;

	public ModelRenderer Muscle3;

	/**
	 * Arm1_1 through MuscleTop1_1 all attach to LeftArm, including RedLine1, RedLine6 and
	 * YellowFix3, which carry no _1 suffix.
	 */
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

	public ModelRenderer Arm11_1;

	public ModelRenderer Arm12_1;

	public ModelRenderer Arm13_1;

	public ModelRenderer Arm14_1;

	public ModelRenderer RedLine1;

	public ModelRenderer YellowFix1_1;

	public ModelRenderer RedLine2_1;

	public ModelRenderer RedLine3_1;

	public ModelRenderer YellowFix3;

	public ModelRenderer RedLine4_1;

	public ModelRenderer RedLine5_1;

	public ModelRenderer RedLine6;

	public ModelRenderer MuscleTop1_1;

	/**
	 * Boot1 to Boot5 belong to RightLeg and Boot1_1 to Boot5_1 to LeftLeg.
	 */
	public ModelRenderer Boot1;

	public ModelRenderer Boot2;

	public ModelRenderer Boot3;

	public ModelRenderer Boot4;

	public ModelRenderer Boot5;

	public ModelRenderer Boot1_1;

	public ModelRenderer Boot2_1;

	public ModelRenderer Boot3_1;

	public ModelRenderer Boot4_1;

	public ModelRenderer Boot5_1;
	/**
	 * The body has two blocks plus a tail: create every part, attach every part, then hand the six
	 * roots to inherited fields. A new piece must be created above its func_78792_a call, or its
	 * field is still null when it is passed; no creation step reads another part, so order within
	 * the first block is free.
	 */
	public ModelKidFlashCW(float modelsize) {

		// modelsize goes only to ModelPlayer; every func_78790_a call below passes 0.0F as its
		// last argument, not modelsize.
		super(modelsize, 0, 150, 100);

		// Every Arm piece on both arms starts from texture offset (100,50), so they all sample
		// from the same corner of the texture.
		Arm2_1 = new ModelRenderer(this, 100, 50);

		Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);

		// A 1x1x4 bar from x 2.15 to 3.15, poking 0.15 past LeftArm's outer face at x 3, and
		// running the arm's full depth from z -2 to 2.
		Arm2_1.func_78790_a(2.15F, 4.2F, -2.0F, 1, 1, 4, 0.0F);

		Arm8_1 = new ModelRenderer(this, 100, 50);

		Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm8_1.func_78790_a(2.15F, 7.98F, 1.0F, 1, 1, 1, 0.0F);

		Arm5 = new ModelRenderer(this, 100, 50);

		Arm5.func_78793_a(0.0F, 0.0F, 0.0F);

		// A 4-wide strip on the front of RightArm from x -3 to 1 at z -2.2..-1.2; Arm5_1 does the
		// same on LeftArm from x -1 to 3.
		Arm5.func_78790_a(-3.0F, 7.98F, -2.2F, 4, 1, 1, 0.0F);

		basesymbol4 = new ModelRenderer(this, 22, 51);

		basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);

		basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);

		// Paired with basesymbol5, which sits at x -1.8 instead of 0.8 and gets this same middle
		// value with the opposite sign, so the two strips lean symmetrically.
		setRotation(basesymbol4, 0.0F, -0.2617994F, 0.0F);

		Arm3_1 = new ModelRenderer(this, 100, 50);

		Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm3_1.func_78790_a(2.0F, 4.2F, -2.2F, 1, 1, 1, 0.0F);

		Body1 = new ModelRenderer(this, 0, 50);

		Body1.func_78793_a(0.0F, 0.0F, 0.0F);

		// A 5x5x1 plate at z -2.2..-1.2, standing 0.2 in front of Body's front face at z -2.
		Body1.func_78790_a(-2.5F, 5.0F, -2.2F, 5, 5, 1, 0.0F);

		Boot1 = new ModelRenderer(this, 30, 70);

		Boot1.func_78793_a(0.0F, 0.0F, 0.0F);

		// Boot1 covers z -2.1..-1.1, 0.1 in front of the leg; Boot4 repeats it at z 1.1..2.1
		// behind, and Boot2 and Boot3 do the same on the two sides in x.
		Boot1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);

		Mask4 = new ModelRenderer(this, 0, 33);

		Mask4.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask4.func_78790_a(-1.0F, -4.0F, -4.2F, 2, 1, 1, 0.0F);

		Arm6_1 = new ModelRenderer(this, 100, 50);

		Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm6_1.func_78790_a(2.15F, 7.98F, -2.0F, 1, 1, 1, 0.0F);

		Mask20 = new ModelRenderer(this, 0, 35);

		Mask20.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask20.func_78790_a(3.2F, -3.0F, -2.0F, 1, 3, 6, 0.0F);

		Arm9 = new ModelRenderer(this, 100, 50);

		Arm9.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm9.func_78790_a(-3.0F, 7.98F, 1.2F, 4, 1, 1, 0.0F);

		Boot3_1 = new ModelRenderer(this, 30, 70);

		Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Boot3_1.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);

		Belt8 = new ModelRenderer(this, 78, 43);

		Belt8.func_78793_a(0.0F, 0.0F, 0.0F);

		Belt8.func_78790_a(-3.5F, 9.9F, 1.2F, 7, 2, 1, 0.0F);

		Arm5_1 = new ModelRenderer(this, 100, 50);

		Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm5_1.func_78790_a(-1.0F, 7.98F, -2.2F, 4, 1, 1, 0.0F);

		Arm1 = new ModelRenderer(this, 100, 50);

		Arm1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm1.func_78790_a(-0.9F, 5.18F, -2.2F, 2, 1, 1, 0.0F);

		Mask30 = new ModelRenderer(this, 0, 32);

		Mask30.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask30.func_78790_a(-3.8F, -3.45F, -4.0F, 1, 1, 1, 0.0F);

		// Mask10 is its partner at x 2.8 with the same value in positive form.
		setRotation(Mask30, 0.0F, 0.0F, -0.08726646F);

		Strap3 = new ModelRenderer(this, 0, 33);

		Strap3.func_78793_a(0.0F, 0.0F, 0.0F);

		Strap3.func_78790_a(-4.0F, -0.75F, -4.1F, 2, 1, 1, 0.0F);

		Mask35 = new ModelRenderer(this, 0, 37);

		// Wherever field_78809_i is set in this constructor, it is set before func_78790_a is
		// called on the same part; keep that order when adding a piece.
		Mask35.field_78809_i = true;

		Mask35.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask35.func_78790_a(2.75F, -4.15F, -4.18F, 2, 1, 1, 0.0F);

		// Mirror of Mask34: Mask34 covers x -4.75..-2.75 with +0.5235988, and this one covers
		// 2.75..4.75 with the negated value.
		setRotation(Mask35, 0.0F, 0.0F, -0.5235988F);

		Mask18 = new ModelRenderer(this, 0, 36);

		Mask18.field_78809_i = true;

		Mask18.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask18.func_78790_a(3.2F, -6.0F, -4.0F, 1, 3, 8, 0.0F);

		LeftLeg = new ModelRenderer(this, 0, 16);

		LeftLeg.field_78809_i = true;

		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);

		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		Arm13 = new ModelRenderer(this, 100, 50);

		Arm13.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm13.func_78790_a(0.76F, 4.6F, 1.18F, 2, 1, 1, 0.0F);

		// Arm13_1 mirrors it: its box starts at -2.76 instead of 0.76 (width 2, so -2.76..-0.76
		// against 0.76..2.76) and its last rotation value is negated.
		setRotation(Arm13, 0.0F, 0.0F, 0.61086524F);

		Body = new ModelRenderer(this, 16, 16);

		Body.func_78793_a(0.0F, 0.0F, 0.0F);

		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

		Belt5 = new ModelRenderer(this, 26, 38);

		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);

		Belt5.func_78790_a(-0.88F, 10.0F, -2.52F, 2, 1, 1, 0.0F);

		// Belt5 and Belt6 are a mirrored pair (x -0.88 against -1.02, rotation negated), as are
		// Belt3 and Belt4 one unit lower.
		setRotation(Belt5, 0.0F, 0.0F, 0.08726646F);

		ear4 = new ModelRenderer(this, 65, 38);

		ear4.func_78793_a(0.0F, 0.0F, 0.0F);

		ear4.func_78790_a(-4.63F, -4.85F, 0.25F, 1, 1, 3, 0.0F);

		// ear2 gets this same rotation; only its x position is mirrored, 3.63 against -4.63.
		setRotation(ear4, 0.17453292F, -0.0F, 0.0F);

		chinStrap = new ModelRenderer(this, 0, 33);

		chinStrap.func_78793_a(0.0F, 0.0F, 0.0F);

		chinStrap.func_78790_a(-2.0F, -0.45F, -4.3F, 4, 1, 1, 0.0F);

		Arm12 = new ModelRenderer(this, 100, 50);

		Arm12.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm12.func_78790_a(-3.0F, 4.2F, 1.2F, 1, 1, 1, 0.0F);

		Arm10 = new ModelRenderer(this, 100, 50);

		Arm10.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm10.func_78790_a(0.1F, 7.98F, -2.0F, 1, 1, 4, 0.0F);

		// Although it has no _1 suffix, RedLine6 is attached to LeftArm further down.
		RedLine6 = new ModelRenderer(this, 40, 95);

		RedLine6.field_78809_i = true;

		RedLine6.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine6.func_78790_a(-0.05F, 0.2F, 1.1F, 2, 1, 1, 0.0F);

		setRotation(RedLine6, 0.0F, 0.0F, 0.6981317F);

		Strap2 = new ModelRenderer(this, 0, 33);

		Strap2.field_78809_i = true;

		Strap2.func_78793_a(0.0F, 0.0F, 0.0F);

		Strap2.func_78790_a(2.0F, -0.75F, -4.1F, 2, 1, 1, 0.0F);

		Arm7 = new ModelRenderer(this, 100, 50);

		Arm7.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm7.func_78790_a(-3.23F, 8.48F, -1.5F, 1, 1, 3, 0.0F);

		Arm14 = new ModelRenderer(this, 100, 50);

		Arm14.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm14.func_78790_a(-1.0F, 5.18F, 1.2F, 2, 1, 1, 0.0F);

		RedLine2 = new ModelRenderer(this, 40, 95);

		RedLine2.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine2.func_78790_a(-2.75F, 1.17F, -2.1F, 2, 1, 1, 0.0F);

		Arm13_1 = new ModelRenderer(this, 100, 50);

		Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm13_1.func_78790_a(-2.76F, 4.6F, 1.18F, 2, 1, 1, 0.0F);

		setRotation(Arm13_1, 0.0F, 0.0F, -0.61086524F);

		MuscleTop1 = new ModelRenderer(this, 0, 41);

		MuscleTop1.field_78809_i = true;

		MuscleTop1.func_78793_a(0.0F, 0.0F, 0.0F);

		MuscleTop1.func_78790_a(-2.65F, -2.2F, -1.5F, 3, 1, 3, 0.0F);

		RedLine4_1 = new ModelRenderer(this, 40, 95);

		RedLine4_1.field_78809_i = true;

		RedLine4_1.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine4_1.func_78790_a(0.75F, 1.17F, 1.1F, 2, 1, 1, 0.0F);

		Arm14_1 = new ModelRenderer(this, 100, 50);

		Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm14_1.func_78790_a(-1.0F, 5.18F, 1.2F, 2, 1, 1, 0.0F);

		Arm8 = new ModelRenderer(this, 100, 50);

		Arm8.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm8.func_78790_a(-3.15F, 7.98F, 1.0F, 1, 1, 1, 0.0F);

		Muscle6 = new ModelRenderer(this, 40, 80);

		Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);

		Muscle6.func_78790_a(-3.25F, -1.9F, -1.5F, 1, 3, 3, 0.0F);

		Boot4 = new ModelRenderer(this, 30, 70);

		Boot4.func_78793_a(0.0F, 0.0F, 0.0F);

		Boot4.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);

		Arm12_1 = new ModelRenderer(this, 100, 50);

		Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm12_1.func_78790_a(2.0F, 4.2F, 1.2F, 1, 1, 1, 0.0F);

		ChestZipper1 = new ModelRenderer(this, 0, 61);

		ChestZipper1.func_78793_a(0.0F, 0.0F, 0.0F);

		// A 1x1x1 piece centred on x 0, at z -2.45..-1.45, so it sits in front of both Chest
		// plates.
		ChestZipper1.func_78790_a(-0.5F, -0.1F, -2.45F, 1, 1, 1, 0.0F);

		Ear7 = new ModelRenderer(this, 50, 50);

		Ear7.func_78793_a(0.0F, 0.0F, 0.0F);

		Ear7.func_78790_a(-4.35F, -5.5F, -1.5F, 1, 3, 3, 0.0F);

		basesymbol5 = new ModelRenderer(this, 23, 51);

		basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);

		basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);

		setRotation(basesymbol5, 0.0F, 0.2617994F, 0.0F);

		Mask24 = new ModelRenderer(this, 0, 33);

		Mask24.field_78809_i = true;

		Mask24.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask24.func_78790_a(3.18F, -2.0F, -3.4F, 1, 3, 1, 0.0F);

		setRotation(Mask24, -0.5009095F, 0.0F, 0.0F);

		Belt4 = new ModelRenderer(this, 26, 38);

		Belt4.field_78809_i = true;

		Belt4.func_78793_a(0.0F, 0.0F, 0.0F);

		Belt4.func_78790_a(-1.02F, 10.2F, -2.5F, 2, 2, 1, 0.0F);

		setRotation(Belt4, 0.0F, 0.0F, -0.08726646F);

		ear2 = new ModelRenderer(this, 65, 38);

		ear2.field_78809_i = true;

		ear2.func_78793_a(0.0F, 0.0F, 0.0F);

		ear2.func_78790_a(3.63F, -4.85F, 0.25F, 1, 1, 3, 0.0F);

		setRotation(ear2, 0.17453292F, -0.0F, 0.0F);

		Boot1_1 = new ModelRenderer(this, 30, 70);

		Boot1_1.field_78809_i = true;

		Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Boot1_1.func_78790_a(-2.0F, 7.0F, -2.1F, 4, 5, 1, 0.0F);

		Mask2 = new ModelRenderer(this, 0, 37);

		Mask2.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask2.func_78790_a(-3.0F, -5.0F, -4.2F, 6, 1, 1, 0.0F);

		Boot2 = new ModelRenderer(this, 30, 70);

		Boot2.func_78793_a(0.0F, 0.0F, 0.0F);

		Boot2.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);

		Boot3 = new ModelRenderer(this, 30, 70);

		Boot3.func_78793_a(0.0F, 0.0F, 0.0F);

		Boot3.func_78790_a(-2.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);

		earMM2 = new ModelRenderer(this, 52, 38);

		earMM2.func_78793_a(0.0F, 0.0F, 0.0F);

		earMM2.func_78790_a(-4.45F, -5.0F, -1.0F, 1, 2, 2, 0.0F);

		Arm3 = new ModelRenderer(this, 100, 50);

		Arm3.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm3.func_78790_a(-3.0F, 4.2F, -2.2F, 1, 1, 1, 0.0F);

		bolt2 = new ModelRenderer(this, 74, 32);

		bolt2.func_78793_a(0.0F, 0.0F, 0.0F);

		bolt2.func_78790_a(1.2F, -0.7F, -2.7F, 1, 3, 1, 0.0F);

		// bolt3 gets the same rotation at a different corner, (2.0, 1.8) instead of (1.2, -0.7),
		// so the two bars stay parallel.
		setRotation(bolt2, 0.0F, -0.0F, 0.7853982F);

		basesymbol = new ModelRenderer(this, 42, 44);

		basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);

		basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0.0F);

		Arm11 = new ModelRenderer(this, 100, 50);

		Arm11.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm11.func_78790_a(0.15F, 5.18F, -2.0F, 1, 1, 4, 0.0F);

		Muscle3 = new ModelRenderer(this, 40, 80);

		Muscle3.field_78809_i = true;

		Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);

		Muscle3.func_78790_a(2.25F, -1.9F, -1.5F, 1, 3, 3, 0.0F);

		RedLine5 = new ModelRenderer(this, 40, 92);

		RedLine5.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine5.func_78790_a(-3.13F, 1.17F, 1.08F, 1, 1, 1, 0.0F);

		Chest2 = new ModelRenderer(this, 0, 33);

		Chest2.func_78793_a(0.0F, 0.0F, 0.0F);

		Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0.0F);

		// Chest1 covers x -3.98..0.02 and Chest2 covers -0.02..3.98, overlapping by 0.04 at the
		// centre, with their last rotation values opposite in sign.
		setRotation(Chest2, 0.0F, 0.0F, -0.017453292F);

		Arm4_1 = new ModelRenderer(this, 100, 50);

		Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm4_1.func_78790_a(-2.77F, 4.6F, -2.18F, 2, 1, 1, 0.0F);

		setRotation(Arm4_1, 0.0F, 0.0F, -0.61086524F);

		Arm10_1 = new ModelRenderer(this, 100, 50);

		Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm10_1.func_78790_a(-1.1F, 7.98F, -2.0F, 1, 1, 4, 0.0F);

		Arm6 = new ModelRenderer(this, 100, 50);

		Arm6.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm6.func_78790_a(-3.15F, 7.98F, -2.0F, 1, 1, 1, 0.0F);

		ear3 = new ModelRenderer(this, 52, 38);

		ear3.func_78793_a(0.0F, 0.0F, 0.0F);

		ear3.func_78790_a(-4.65F, -4.5F, -1.82F, 1, 2, 1, 0.0F);

		setRotation(ear3, -0.2617994F, -0.0F, 0.0F);

		YellowFix1_1 = new ModelRenderer(this, 60, 80);

		YellowFix1_1.field_78809_i = true;

		YellowFix1_1.func_78793_a(0.0F, 0.0F, 0.0F);

		YellowFix1_1.func_78790_a(-1.05F, -0.8F, -2.15F, 1, 6, 1, 0.0F);

		Belt1 = new ModelRenderer(this, 78, 43);

		Belt1.func_78793_a(0.0F, 0.0F, 0.0F);

		Belt1.func_78790_a(-3.15F, 10.1F, -2.45F, 3, 2, 1, 0.0F);

		// Belt2 mirrors this across x 0: box 0.15..3.15 against -3.15..-0.15, and both non-zero
		// rotation values negated.
		setRotation(Belt1, 0.0F, 0.091106184F, 0.045553092F);

		Arm4 = new ModelRenderer(this, 100, 50);

		Arm4.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm4.func_78790_a(0.77F, 4.6F, -2.18F, 2, 1, 1, 0.0F);

		setRotation(Arm4, 0.0F, 0.0F, 0.61086524F);

		Mask23 = new ModelRenderer(this, 0, 33);

		Mask23.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask23.func_78790_a(3.16F, -3.0F, -2.5F, 1, 3, 1, 0.0F);

		Mask34 = new ModelRenderer(this, 0, 37);

		Mask34.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask34.func_78790_a(-4.75F, -4.15F, -4.18F, 2, 1, 1, 0.0F);

		setRotation(Mask34, 0.0F, 0.0F, 0.5235988F);

		Mask15 = new ModelRenderer(this, 0, 32);

		Mask15.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask15.func_78790_a(-4.16F, -0.9F, -3.5F, 1, 1, 1, 0.0F);

		Mask17 = new ModelRenderer(this, 0, 33);

		Mask17.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask17.func_78790_a(-4.16F, -3.0F, -2.5F, 1, 3, 1, 0.0F);

		YellowFix2 = new ModelRenderer(this, 60, 80);

		YellowFix2.func_78793_a(0.0F, 0.0F, 0.0F);

		YellowFix2.func_78790_a(0.05F, -0.8F, 1.15F, 1, 6, 1, 0.0F);

		Boot4_1 = new ModelRenderer(this, 30, 70);

		Boot4_1.field_78809_i = true;

		Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Boot4_1.func_78790_a(-2.0F, 7.0F, 1.1F, 4, 5, 1, 0.0F);

		Boot5_1 = new ModelRenderer(this, 30, 70);

		Boot5_1.field_78809_i = true;

		Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Boot5_1.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);

		Mask13 = new ModelRenderer(this, 0, 33);

		Mask13.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask13.func_78790_a(-4.18F, -2.0F, -3.4F, 1, 3, 1, 0.0F);

		setRotation(Mask13, -0.5009095F, 0.0F, 0.0F);

		LeftArm = new ModelRenderer(this, 40, 16);

		LeftArm.field_78809_i = true;

		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);

		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		Body2 = new ModelRenderer(this, 0, 34);

		Body2.func_78793_a(0.0F, 0.0F, 0.0F);

		Body2.func_78790_a(-2.0F, 4.6F, -2.35F, 4, 1, 1, 0.0F);

		Belt6 = new ModelRenderer(this, 26, 38);

		Belt6.field_78809_i = true;

		Belt6.func_78793_a(0.0F, 0.0F, 0.0F);

		Belt6.func_78790_a(-1.02F, 10.0F, -2.52F, 2, 1, 1, 0.0F);

		setRotation(Belt6, 0.0F, 0.0F, -0.08726646F);

		YellowFix1 = new ModelRenderer(this, 60, 80);

		YellowFix1.func_78793_a(0.0F, 0.0F, 0.0F);

		YellowFix1.func_78790_a(0.05F, -0.8F, -2.15F, 1, 6, 1, 0.0F);

		Boot2_1 = new ModelRenderer(this, 30, 70);

		Boot2_1.field_78809_i = true;

		Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Boot2_1.func_78790_a(1.1F, 7.0F, -2.0F, 1, 5, 4, 0.0F);

		RedLine1 = new ModelRenderer(this, 40, 95);

		RedLine1.field_78809_i = true;

		RedLine1.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine1.func_78790_a(-0.05F, 0.2F, -2.1F, 2, 1, 1, 0.0F);

		setRotation(RedLine1, 0.0F, 0.0F, 0.6981317F);

		Mask6 = new ModelRenderer(this, 0, 70);

		Mask6.field_78809_i = true;

		Mask6.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask6.func_78790_a(2.99F, -5.0F, -4.18F, 1, 2, 1, 0.0F);

		RightArm = new ModelRenderer(this, 40, 16);

		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);

		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		MuscleTop1_1 = new ModelRenderer(this, 0, 41);

		MuscleTop1_1.field_78809_i = true;

		MuscleTop1_1.func_78793_a(0.0F, 0.0F, 0.0F);

		MuscleTop1_1.func_78790_a(-0.35F, -2.2F, -1.5F, 3, 1, 3, 0.0F);

		Mask11 = new ModelRenderer(this, 0, 36);

		Mask11.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask11.func_78790_a(-4.2F, -6.0F, -4.0F, 1, 3, 8, 0.0F);

		Mask14 = new ModelRenderer(this, 0, 32);

		Mask14.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask14.func_78790_a(-4.2F, -0.75F, -4.0F, 1, 1, 1, 0.0F);

		Mask22 = new ModelRenderer(this, 0, 32);

		Mask22.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask22.func_78790_a(3.16F, -0.9F, -3.5F, 1, 1, 1, 0.0F);

		Mask28 = new ModelRenderer(this, 0, 37);

		Mask28.func_78793_a(0.0F, 0.0F, 0.0F);

		// An 8x6x1 plate at z 3.2..4.2, so it stands 0.2 behind the head box's back face at z 4.
		Mask28.func_78790_a(-4.0F, -6.0F, 3.2F, 8, 6, 1, 0.0F);

		Belt3 = new ModelRenderer(this, 26, 38);

		Belt3.func_78793_a(0.0F, 0.0F, 0.0F);

		Belt3.func_78790_a(-0.88F, 10.2F, -2.5F, 2, 2, 1, 0.0F);

		setRotation(Belt3, 0.0F, 0.0F, 0.08901179F);

		Mask10 = new ModelRenderer(this, 0, 32);

		Mask10.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask10.func_78790_a(2.8F, -3.45F, -4.0F, 1, 1, 1, 0.0F);

		setRotation(Mask10, 0.0F, 0.0F, 0.08726646F);

		RedLine2_1 = new ModelRenderer(this, 40, 95);

		RedLine2_1.field_78809_i = true;

		RedLine2_1.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine2_1.func_78790_a(0.75F, 1.17F, -2.1F, 2, 1, 1, 0.0F);

		Arm7_1 = new ModelRenderer(this, 100, 50);

		Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm7_1.func_78790_a(2.23F, 8.48F, -1.5F, 1, 1, 3, 0.0F);

		Mask8 = new ModelRenderer(this, 0, 32);

		Mask8.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask8.func_78790_a(-3.98F, -3.35F, -3.8F, 3, 1, 1, 0.0F);

		setRotation(Mask8, 0.08726646F, 0.0F, 0.0F);

		Arm2 = new ModelRenderer(this, 100, 50);

		Arm2.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm2.func_78790_a(-3.15F, 4.2F, -2.0F, 1, 1, 4, 0.0F);

		RedLine3_1 = new ModelRenderer(this, 40, 92);

		RedLine3_1.field_78809_i = true;

		RedLine3_1.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine3_1.func_78790_a(2.15F, 1.17F, -2.08F, 1, 1, 4, 0.0F);

		Mask16 = new ModelRenderer(this, 0, 35);

		Mask16.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask16.func_78790_a(-4.2F, -3.0F, -2.0F, 1, 3, 6, 0.0F);

		ear1 = new ModelRenderer(this, 52, 38);

		ear1.field_78809_i = true;

		ear1.func_78793_a(0.0F, 0.0F, 0.0F);

		ear1.func_78790_a(3.65F, -4.5F, -1.82F, 1, 2, 1, 0.0F);

		setRotation(ear1, -0.2617994F, -0.0F, 0.0F);

		Mask3 = new ModelRenderer(this, 0, 70);

		Mask3.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask3.func_78790_a(-4.0F, -5.0F, -4.18F, 1, 2, 1, 0.0F);

		RedLine3 = new ModelRenderer(this, 40, 92);

		RedLine3.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine3.func_78790_a(-3.15F, 1.17F, -2.08F, 1, 1, 4, 0.0F);

		YellowFix3 = new ModelRenderer(this, 60, 80);

		YellowFix3.field_78809_i = true;

		YellowFix3.func_78793_a(0.0F, 0.0F, 0.0F);

		YellowFix3.func_78790_a(-1.05F, -0.8F, 1.15F, 1, 6, 1, 0.0F);

		Chest1 = new ModelRenderer(this, 0, 33);

		Chest1.field_78809_i = true;

		Chest1.func_78793_a(0.0F, 0.0F, 0.0F);

		Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);

		setRotation(Chest1, 0.0F, 0.0F, 0.017453292F);

		basesymbol3 = new ModelRenderer(this, 22, 51);

		basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);

		basesymbol3.func_78790_a(-1.5F, 3.0F, -4.32F, 3, 1, 1, 0.0F);

		setRotation(basesymbol3, 0.43633232F, -0.0F, 0.0F);

		RedLine7 = new ModelRenderer(this, 40, 95);

		RedLine7.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine7.func_78790_a(-1.95F, 0.2F, -2.1F, 2, 1, 1, 0.0F);

		setRotation(RedLine7, 0.0F, 0.0F, -0.6981317F);

		basesymbol2 = new ModelRenderer(this, 22, 51);

		// basesymbol2 is the only part whose func_78793_a call is not (0, 0, 0).
		basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);

		basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0.0F);

		setRotation(basesymbol2, -0.2617994F, -0.0F, 0.0F);

		bolt3 = new ModelRenderer(this, 74, 32);

		bolt3.func_78793_a(0.0F, 0.0F, 0.0F);

		bolt3.func_78790_a(2.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);

		setRotation(bolt3, 0.0F, -0.0F, 0.7853982F);

		RedLine5_1 = new ModelRenderer(this, 40, 92);

		RedLine5_1.field_78809_i = true;

		RedLine5_1.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine5_1.func_78790_a(2.13F, 1.17F, 1.08F, 1, 1, 1, 0.0F);

		earMM1 = new ModelRenderer(this, 52, 38);

		earMM1.func_78793_a(0.0F, 0.0F, 0.0F);

		earMM1.func_78790_a(3.45F, -5.0F, -1.0F, 1, 2, 2, 0.0F);

		Arm11_1 = new ModelRenderer(this, 100, 50);

		Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm11_1.func_78790_a(-1.15F, 5.18F, -2.0F, 1, 1, 4, 0.0F);

		Mask21 = new ModelRenderer(this, 0, 32);

		Mask21.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask21.func_78790_a(3.2F, -0.75F, -4.0F, 1, 1, 1, 0.0F);

		RedLine7_1 = new ModelRenderer(this, 40, 95);

		RedLine7_1.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine7_1.func_78790_a(-1.95F, 0.2F, 1.1F, 2, 1, 1, 0.0F);

		setRotation(RedLine7_1, 0.0F, 0.0F, -0.6981317F);

		Mask7 = new ModelRenderer(this, 0, 32);

		Mask7.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask7.func_78790_a(0.98F, -3.35F, -3.8F, 3, 1, 1, 0.0F);

		setRotation(Mask7, 0.08726646F, 0.0F, 0.0F);

		Arm9_1 = new ModelRenderer(this, 100, 50);

		Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm9_1.func_78790_a(-1.0F, 7.98F, 1.2F, 4, 1, 1, 0.0F);

		Mask1 = new ModelRenderer(this, 0, 37);

		Mask1.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask1.func_78790_a(-4.0F, -6.0F, -4.2F, 2, 1, 1, 0.0F);

		Arm1_1 = new ModelRenderer(this, 100, 50);

		Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);

		Arm1_1.func_78790_a(-1.1F, 5.18F, -2.2F, 2, 1, 1, 0.0F);

		Boot5 = new ModelRenderer(this, 30, 70);

		Boot5.func_78793_a(0.0F, 0.0F, 0.0F);

		Boot5.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);

		Mask33 = new ModelRenderer(this, 0, 37);

		Mask33.field_78809_i = true;

		Mask33.func_78793_a(0.0F, 0.0F, 0.0F);

		Mask33.func_78790_a(2.0F, -6.0F, -4.2F, 2, 1, 1, 0.0F);

		Mask29 = new ModelRenderer(this, 0, 38);

		Mask29.func_78793_a(0.0F, 0.0F, 0.0F);

		// An 8x1x8 plate spanning the head's full width, y -0.8..0.2, so it reaches 0.2 below the
		// head box's bottom at y 0.
		Mask29.func_78790_a(-4.0F, -0.8F, -3.9F, 8, 1, 8, 0.0F);

		Ear6 = new ModelRenderer(this, 50, 50);

		Ear6.field_78809_i = true;

		Ear6.func_78793_a(0.0F, 0.0F, 0.0F);

		Ear6.func_78790_a(3.35F, -5.5F, -1.5F, 1, 3, 3, 0.0F);

		Belt2 = new ModelRenderer(this, 78, 43);

		Belt2.field_78809_i = true;

		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);

		Belt2.func_78790_a(0.15F, 10.1F, -2.45F, 3, 2, 1, 0.0F);

		setRotation(Belt2, 0.0F, -0.091106184F, -0.045553092F);

		RedLine4 = new ModelRenderer(this, 40, 95);

		RedLine4.field_78809_i = true;

		RedLine4.func_78793_a(0.0F, 0.0F, 0.0F);

		RedLine4.func_78790_a(-2.75F, 1.17F, 1.1F, 2, 1, 1, 0.0F);

		RightLeg = new ModelRenderer(this, 0, 16);

		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);

		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		head = new ModelRenderer(this, 0, 0);

		head.func_78793_a(0.0F, 0.0F, 0.0F);

		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);



		// From here on, each part created above is passed to func_78792_a on exactly one root; a
		// piece left out of this block is never referenced by the drawing code in this class.
		LeftArm.func_78792_a(Arm2_1);

		LeftArm.func_78792_a(Arm8_1);

		RightArm.func_78792_a(Arm5);

		Body.func_78792_a(basesymbol4);

		LeftArm.func_78792_a(Arm3_1);

		Body.func_78792_a(Body1);

		RightLeg.func_78792_a(Boot1);

		head.func_78792_a(Mask4);

		LeftArm.func_78792_a(Arm6_1);

		head.func_78792_a(Mask20);

		RightArm.func_78792_a(Arm9);

		LeftLeg.func_78792_a(Boot3_1);

		Body.func_78792_a(Belt8);

		LeftArm.func_78792_a(Arm5_1);

		RightArm.func_78792_a(Arm1);

		head.func_78792_a(Mask30);

		head.func_78792_a(Strap3);

		head.func_78792_a(Mask35);

		head.func_78792_a(Mask18);

		RightArm.func_78792_a(Arm13);

		Body.func_78792_a(Belt5);

		head.func_78792_a(ear4);

		head.func_78792_a(chinStrap);

		RightArm.func_78792_a(Arm12);

		RightArm.func_78792_a(Arm10);

		LeftArm.func_78792_a(RedLine6);

		head.func_78792_a(Strap2);

		RightArm.func_78792_a(Arm7);

		RightArm.func_78792_a(Arm14);

		RightArm.func_78792_a(RedLine2);

		LeftArm.func_78792_a(Arm13_1);

		RightArm.func_78792_a(MuscleTop1);

		LeftArm.func_78792_a(RedLine4_1);

		LeftArm.func_78792_a(Arm14_1);

		RightArm.func_78792_a(Arm8);

		RightArm.func_78792_a(Muscle6);

		RightLeg.func_78792_a(Boot4);

		LeftArm.func_78792_a(Arm12_1);

		Body.func_78792_a(ChestZipper1);

		head.func_78792_a(Ear7);

		Body.func_78792_a(basesymbol5);

		head.func_78792_a(Mask24);

		Body.func_78792_a(Belt4);

		head.func_78792_a(ear2);

		LeftLeg.func_78792_a(Boot1_1);

		head.func_78792_a(Mask2);

		RightLeg.func_78792_a(Boot2);

		RightLeg.func_78792_a(Boot3);

		head.func_78792_a(earMM2);

		RightArm.func_78792_a(Arm3);

		Body.func_78792_a(bolt2);

		Body.func_78792_a(basesymbol);

		RightArm.func_78792_a(Arm11);

		LeftArm.func_78792_a(Muscle3);

		RightArm.func_78792_a(RedLine5);

		Body.func_78792_a(Chest2);

		LeftArm.func_78792_a(Arm4_1);

		LeftArm.func_78792_a(Arm10_1);

		RightArm.func_78792_a(Arm6);

		head.func_78792_a(ear3);

		LeftArm.func_78792_a(YellowFix1_1);

		Body.func_78792_a(Belt1);

		RightArm.func_78792_a(Arm4);

		head.func_78792_a(Mask23);

		head.func_78792_a(Mask34);

		head.func_78792_a(Mask15);

		head.func_78792_a(Mask17);

		RightArm.func_78792_a(YellowFix2);

		LeftLeg.func_78792_a(Boot4_1);

		LeftLeg.func_78792_a(Boot5_1);

		head.func_78792_a(Mask13);

		Body.func_78792_a(Body2);

		Body.func_78792_a(Belt6);

		RightArm.func_78792_a(YellowFix1);

		LeftLeg.func_78792_a(Boot2_1);

		LeftArm.func_78792_a(RedLine1);

		head.func_78792_a(Mask6);

		LeftArm.func_78792_a(MuscleTop1_1);

		head.func_78792_a(Mask11);

		head.func_78792_a(Mask14);

		head.func_78792_a(Mask22);

		head.func_78792_a(Mask28);

		Body.func_78792_a(Belt3);

		head.func_78792_a(Mask10);

		LeftArm.func_78792_a(RedLine2_1);

		LeftArm.func_78792_a(Arm7_1);

		head.func_78792_a(Mask8);

		RightArm.func_78792_a(Arm2);

		LeftArm.func_78792_a(RedLine3_1);

		head.func_78792_a(Mask16);

		head.func_78792_a(ear1);

		head.func_78792_a(Mask3);

		RightArm.func_78792_a(RedLine3);

		LeftArm.func_78792_a(YellowFix3);

		Body.func_78792_a(Chest1);

		Body.func_78792_a(basesymbol3);

		RightArm.func_78792_a(RedLine7);

		Body.func_78792_a(basesymbol2);

		Body.func_78792_a(bolt3);

		LeftArm.func_78792_a(RedLine5_1);

		head.func_78792_a(earMM1);

		LeftArm.func_78792_a(Arm11_1);

		head.func_78792_a(Mask21);

		RightArm.func_78792_a(RedLine7_1);

		head.func_78792_a(Mask7);

		LeftArm.func_78792_a(Arm9_1);

		head.func_78792_a(Mask1);

		LeftArm.func_78792_a(Arm1_1);

		RightLeg.func_78792_a(Boot5);

		head.func_78792_a(Mask33);

		head.func_78792_a(Mask29);

		head.func_78792_a(Ear6);

		Body.func_78792_a(Belt2);

		RightArm.func_78792_a(RedLine4);

		// The roots are handed over only after all their pieces are attached. field_78116_c, which
		// receives head, is one of the two fields redrawn in the vibration passes and in
		// renderEyes.
		field_78116_c.func_78792_a(head);

		field_78112_f.func_78792_a(RightArm);

		field_78113_g.func_78792_a(LeftArm);

		field_78123_h.func_78792_a(RightLeg);

		field_78124_i.func_78792_a(LeftLeg);

		field_78115_e.func_78792_a(Body);
	}

	/**
	 * Runs the inherited drawing, then func_78087_a with the same arguments in a different order,
	 * then the extra passes; an entity that is not an EntityPlayer gets only the first two steps.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float pixels) {

		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, pixels);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, pixels, entity);

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// With &&, isVibrating is not called unless the suit check has already returned true.
			if (SuitCheckerHelper.isWearingKidFlashCW(player) && PlayerHelper.isVibrating(player)) {
				// Draws 2 translucent copies when LegendsGameRules.fpsBoost is set and 10
				// otherwise. Each index i reads all three blurOffsets arrays, so those arrays
				// need at least 10 entries, or this loop throws ArrayIndexOutOfBoundsException
				// when fpsBoost is off.
				for (int i = 0; i < (LegendsGameRules.fpsBoost?2:10); i++) {
					// Each pass pushes a matrix so that glPopMatrix below undoes its glTranslatef;
					// without it the offsets would pile up, and pass 2 would land at the sum of
					// offsets 0, 1 and 2.
					GL11.glPushMatrix();
					GL11.glColor4f(1, 1, 1,0.2f);
					// Depth writes stay off while a copy draws, so the faint copy leaves no depth
					// values that would hide geometry drawn after it.
					GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
					// Standard alpha blending, result = src*alpha + dst*(1-alpha); at the colour
					// alpha 0.2 set above, an opaque white texel adds 20% of its colour.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// 0.003921569 is 1/255. Under the default modulated colour, a texel of alpha
					// 0.3 drawn at alpha 0.2 gives 0.06, which passes this test but would fail the
					// 0.1 threshold set back afterwards.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
					// One index i reads all three arrays, so each pass moves by one (x, y, z)
					// triple.
					GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i],
							LegendsCommonEventHandler.blurOffsetsY[i],
							LegendsCommonEventHandler.blurOffsetsZ[i]);
					// 0.0625 is 1/16, the same scale that renderEyes passes for the same two
					// fields.
					field_78116_c.func_78785_a(0.0625f);
					field_78114_d.func_78785_a(0.0625f);
					// renderEyes draws both fields again with the eyes texture at colour alpha 0.3
					// and restores the texture binding but not the colour; the glColor4f at the
					// end of this loop resets it.
					renderEyes(entity, "flash_cw");
					// The alpha threshold goes back to 0.1 before the pop. glPopMatrix restores
					// only the matrix, so every other setting has to be reset by hand here.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
					GL11.glPopMatrix();
					// After each pass, depth writes are back on, blending is off and the colour is
					// opaque white, so the caller sees these values after the last pass; the next
					// pass sets its own state again at the top.
					GL11.glDepthMask(true);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				}
			}
		}
	}

	public void renderEyes(Entity entity, String tagName) {
		// Saving the bound texture id here lets the final glBindTexture give the caller back its
		// texture, so anything drawn after this call keeps using it.
		int defaultTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		// Switches the bound texture to eyes for the two draws below, which use the same 0.0625
		// scale as the pass that calls this method.
		mc.field_71446_o.func_110577_a(eyes);
		GL11.glDisable(GL11.GL_LIGHTING);
		// Alpha 0.3 only shows as partial transparency when blending is already on; in this class
		// the method is called only inside the blended loop.
		GL11.glColor4f(1.0f, 1.0f, 1.0f, .3f);
		this.field_78116_c.func_78785_a(0.0625f);
		this.field_78114_d.func_78785_a(0.0625f);
		// Lighting was off only for these two draws and is switched back on before the texture is
		// restored.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, defaultTexture);
	}

	/**
	 * Assigns x, y and z directly to field_78795_f, field_78796_g and field_78808_h, replacing
	 * earlier values rather than adding to them; in the constructor it is always called after
	 * func_78790_a on the same part.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
