/*
 * Builds a costume model for a player and draws it, plus blurred copies of the head while the
 * wearer is vibrating. The constructor makes six base boxes and 108 small decoration boxes, and
 * hangs every decoration on exactly one base box. Each base box is then made a child of an
 * inherited part, so the base model's posing moves the whole costume. The render override first
 * draws the normal model through super. For a player who passes both the suit check and the
 * vibration check, it then draws extra copies of the head, each at an offset read from static
 * arrays in LegendsCommonEventHandler, and follows each copy with an eye overlay pass. renderEyes
 * binds a separate eye texture, draws the head parts again with lighting off, and then rebinds
 * whatever texture was bound before.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Texture offsets given to each ModelRenderer below index into the one texture sheet this model is
 * drawn with. The only exception is the eye pass, which rebinds its own image.
 */
public class ModelFlashWallyWestRebirth extends ModelPlayer {
	/**
	 * The eye texture is static, so every instance of this model uses the same location. Only
	 * renderEyes binds it.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/flash_west/default/eyes.png");

	/**
	 * These six base boxes take no pose of their own. Each sits at rotation point 0,0,0 under an
	 * inherited part, so it follows that part's pivot and angles.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Each Mask, Ear, EarPiece and MaskNew box is added to Head, so these boxes move and render
	 * with the head and with every blurred head copy.
	 */
	public ModelRenderer Mask6;
	public ModelRenderer Mask4;
	public ModelRenderer Mask3;
	public ModelRenderer Mask8;
	public ModelRenderer Mask18;
	public ModelRenderer Mask19;
	public ModelRenderer Mask23;
	public ModelRenderer Mask24;
	public ModelRenderer Mask22;
	public ModelRenderer Mask20;
	public ModelRenderer Mask28;
	public ModelRenderer Mask11;
	public ModelRenderer Mask12;
	public ModelRenderer Mask17;
	public ModelRenderer Mask13;
	public ModelRenderer Mask15;
	public ModelRenderer Ear1;
	public ModelRenderer Mask16;
	public ModelRenderer Ear4;
	public ModelRenderer EarPiece3;
	public ModelRenderer EarPiece4;
	public ModelRenderer EarPiece2;
	/**
	 * EarPiece8 is built here in a field initializer rather than in the constructor. Java runs
	 * field initializers after super(...) returns, so the model is already set up by its base
	 * constructor when this renderer reads it.
	 */
	public ModelRenderer EarPiece8 = new ModelRenderer(this, 0, 50);
	public ModelRenderer EarPiece6;
	public ModelRenderer EarPiece7;
	public ModelRenderer MaskNew1;
	public ModelRenderer MaskNew2;
	/**
	 * The bolt, Chest, basesymbol, Belt and Abs boxes all hang on Body.
	 */
	public ModelRenderer bolt1;
	public ModelRenderer bolt3;
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
	public ModelRenderer Chest3;
	public ModelRenderer Chest4;
	public ModelRenderer basesymbol5;
	public ModelRenderer basesymbol4;
	public ModelRenderer basesymbol2;
	public ModelRenderer basesymbol3;
	public ModelRenderer basesymbol;
	public ModelRenderer Belt2;
	public ModelRenderer Belt1;
	public ModelRenderer Abs01;
	public ModelRenderer Abs02;
	public ModelRenderer Abs03;
	public ModelRenderer Abs04;
	public ModelRenderer Abs05;
	public ModelRenderer Abs06;
	public ModelRenderer Belt3;
	public ModelRenderer Belt7;
	public ModelRenderer Belt5;
	public ModelRenderer Belt9;
	public ModelRenderer Belt11;
	public ModelRenderer Belt8;
	public ModelRenderer Belt14;
	public ModelRenderer Belt15;
	public ModelRenderer Belt16;
	public ModelRenderer Belt17;
	public ModelRenderer Belt18;
	public ModelRenderer Belt19;
	public ModelRenderer Chest5;
	public ModelRenderer Chest6;
	/**
	 * Where a box hangs is decided by the func_78792_a calls at the end of the constructor, not by
	 * its name. For example, several arm-prefixed boxes (arm4_1, arm11_1, arm12 and others) hang
	 * on the legs.
	 */
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle2;
	/**
	 * Twelve boxes go to each limb: RightArm, LeftArm, RightLeg and LeftLeg each receive exactly
	 * twelve children.
	 */
	public ModelRenderer arm1;
	public ModelRenderer arm2;
	public ModelRenderer arm6;
	public ModelRenderer arm3;
	public ModelRenderer arm4;
	public ModelRenderer arm5;
	public ModelRenderer arm7;
	public ModelRenderer arm13;
	public ModelRenderer arm14;
	public ModelRenderer Muscle6;
	public ModelRenderer Muscle1_1;
	public ModelRenderer Muscle2_1;
	public ModelRenderer arm6_1;
	public ModelRenderer arm7_1;
	public ModelRenderer arm8;
	public ModelRenderer arm1_1;
	public ModelRenderer arm9;
	public ModelRenderer arm10;
	public ModelRenderer arm2_1;
	public ModelRenderer arm13_1;
	public ModelRenderer arm14_1;
	public ModelRenderer Muscle3;
	public ModelRenderer arm7_2;
	public ModelRenderer arm6_2;
	public ModelRenderer arm11;
	public ModelRenderer arm12;
	public ModelRenderer arm4_1;
	public ModelRenderer arm5_1;
	public ModelRenderer arm8_1;
	public ModelRenderer arm9_1;
	/**
	 * The Legthing boxes are split four to RightLeg and four to LeftLeg. Each is a 1x1x1 cube just
	 * outside the leg box's front or back face, at z -2.01 or 1.01 against the leg's span of -2 to
	 * 2.
	 */
	public ModelRenderer Legthing2;
	public ModelRenderer Legthing1;
	public ModelRenderer Legthing3;
	public ModelRenderer Legthing4;
	public ModelRenderer arm6_3;
	public ModelRenderer arm7_3;
	public ModelRenderer arm11_1;
	public ModelRenderer arm12_1;
	public ModelRenderer arm4_2;
	public ModelRenderer arm5_2;
	public ModelRenderer arm8_2;
	public ModelRenderer arm9_2;
	public ModelRenderer Legthing1_1;
	public ModelRenderer Legthing2_1;
	public ModelRenderer Legthing3_1;
	public ModelRenderer Legthing4_1;

	/**
	 * Every box in the constructor follows the same three steps. It creates a ModelRenderer with a
	 * texture offset, sets its rotation point, and then calls func_78790_a with x, y, z corner,
	 * integer width, height and depth, and an inflation of 0. Optionally it then rotates the box
	 * through setRotation. Coordinates are model units, later scaled by 0.0625 (1/16) at render
	 * time.
	 */
	public ModelFlashWallyWestRebirth(float scale) {
		// The arguments are passed straight to the base ModelPlayer constructor, which this class
		// does not control. It must run before any ModelRenderer(this, ...) below.
		super(scale, 0, 150, 100);
		// A rotation point of 0,0,0 puts this box's pivot at the origin of its parent. Its
		// rotation therefore turns about Head's origin, not about the box's own centre.
		EarPiece8.func_78793_a(0.0F, 0.0F, 0.0F);
		// The corner is at -4.9, -5.4, -0.5 with size 1x1x2, so the box spans x -4.9 to -3.9, y
		// -5.4 to -4.4 and z -0.5 to 1.5. That crosses the Head box's left face at x -4.
		EarPiece8.func_78790_a(-4.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
		// This yaw of -0.21031217 rad matches EarPiece3's +0.21031217, so the two ear pieces turn
		// by the same amount in opposite directions.
		this.setRotation(EarPiece8, 0.0F, -0.21031217F, 0.0F);

		Abs01 = new ModelRenderer(this, 11, 40);
		Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
		// The Abs boxes sit at z -2.2, which is 0.2 units in front of the Body box's front face at
		// z -2. Their faces therefore never share a plane with the body surface and do not flicker
		// against it.
		Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);

		Belt8 = new ModelRenderer(this, 0, 60);
		Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt8.func_78790_a(-1.5F, 9.99F, -1.98F, 1, 1, 3, 0.0F);
		// 0.43633232 rad is 25 degrees. This value and its negative are the most common tilt in
		// this model, used here as a roll on the belt pieces.
		this.setRotation(Belt8, 0.0F, 0.0F, -0.43633232F);

		arm9 = new ModelRenderer(this, 22, 45);
		// The mirror flag has to be set before func_78790_a, because the box takes the flag when
		// it is added. Setting it afterwards would leave this box's texture unflipped.
		arm9.field_78809_i = true;
		arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		arm9.func_78790_a(1.0F, 5.3F, 1.1F, 2, 1, 1, 0.0F);

		bolt1 = new ModelRenderer(this, 123, 23);
		bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
		bolt1.func_78790_a(1.2F, -0.5F, -2.7F, 1, 3, 1, 0.0F);
		// 0.6981317 rad is 40 degrees of roll. bolt3 uses the same roll, so the two bolt boxes
		// stay parallel on the chest.
		this.setRotation(bolt1, 0.0F, -0.0F, 0.6981317F);

		arm11_1 = new ModelRenderer(this, 23, 45);
		arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm11_1.func_78790_a(-5.02F, 6.5F, -2.09F, 2, 1, 1, 0.0F);
		// arm11_1 mirrors arm11 on the other leg. arm11 spans x 3.02 to 5.02 with roll +25
		// degrees, and this box spans x -5.02 to -3.02 with roll -25 degrees.
		this.setRotation(arm11_1, 0.0F, 0.0F, -0.43633232F);

		Belt1 = new ModelRenderer(this, 0, 60);
		Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt1.func_78790_a(-5.8F, 9.0F, 2.25F, 3, 1, 1, 0.0F);
		// This rotates on two axes, -25 degrees pitch and -30 degrees roll (0.5235988 rad). Belt2
		// uses the same pitch with +30 degrees roll, giving a pair that leans out symmetrically
		// behind the body.
		this.setRotation(Belt1, -0.43633232F, 0.0F, -0.5235988F);

		EarPiece4 = new ModelRenderer(this, 0, 50);
		EarPiece4.func_78793_a(0.0F, 0.0F, 0.0F);
		EarPiece4.func_78790_a(4.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
		this.setRotation(EarPiece4, 0.34906584F, 0.38397244F, 0.0F);

		arm8_2 = new ModelRenderer(this, 23, 45);
		arm8_2.field_78809_i = true;
		arm8_2.func_78793_a(0.0F, 0.0F, 0.0F);
		arm8_2.func_78790_a(-5.02F, 6.5F, 1.09F, 2, 1, 1, 0.0F);
		this.setRotation(arm8_2, 0.0F, 0.0F, -0.43633232F);

		Mask13 = new ModelRenderer(this, 0, 33);
		Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask13.func_78790_a(-4.17F, -2.0F, -3.4F, 1, 3, 1, 0.0F);
		// -0.5009095 rad, about -28.7 degrees of pitch, is shared only by Mask13 and Mask24. These
		// are the two 1x3x1 strips at x -4.17 and 3.17.
		this.setRotation(Mask13, -0.5009095F, 0.0F, 0.0F);

		arm14 = new ModelRenderer(this, 22, 45);
		arm14.field_78809_i = true;
		arm14.func_78793_a(0.0F, 0.0F, 0.0F);
		arm14.func_78790_a(-2.7F, -1.3F, 1.1F, 2, 4, 1, 0.0F);

		arm7_3 = new ModelRenderer(this, 22, 44);
		arm7_3.func_78793_a(0.0F, 0.0F, 0.0F);
		arm7_3.func_78790_a(1.25F, 7.0F, -2.0F, 1, 1, 4, 0.0F);

		Muscle1 = new ModelRenderer(this, 40, 80);
		Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1.func_78790_a(-2.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);

		arm12 = new ModelRenderer(this, 23, 45);
		arm12.field_78809_i = true;
		arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		arm12.func_78790_a(4.52F, 6.5F, -2.09F, 1, 1, 1, 0.0F);
		this.setRotation(arm12, 0.0F, 0.0F, 0.43633232F);

		arm10 = new ModelRenderer(this, 23, 45);
		arm10.field_78809_i = true;
		arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		arm10.func_78790_a(-0.5F, 5.6F, 1.12F, 2, 1, 1, 0.0F);

		Mask24 = new ModelRenderer(this, 0, 33);
		Mask24.field_78809_i = true;
		Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mask24 spans x 3.17 to 4.17, the mirror image of Mask13's -4.17 to -3.17. Only Mask24
		// carries the mirror flag, so the texture of this one is flipped.
		Mask24.func_78790_a(3.17F, -2.0F, -3.4F, 1, 3, 1, 0.0F);
		this.setRotation(Mask24, -0.5009095F, 0.0F, 0.0F);

		basesymbol3 = new ModelRenderer(this, 22, 51);
		basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
		basesymbol3.func_78790_a(-1.5F, 2.8F, -4.12F, 3, 1, 1, 0.0F);
		this.setRotation(basesymbol3, 0.43633232F, -0.0F, 0.0F);

		arm13_1 = new ModelRenderer(this, 22, 45);
		arm13_1.field_78809_i = true;
		arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm13_1.func_78790_a(0.7F, -1.3F, -2.1F, 2, 4, 1, 0.0F);

		arm11 = new ModelRenderer(this, 23, 45);
		arm11.field_78809_i = true;
		arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		arm11.func_78790_a(3.02F, 6.5F, -2.09F, 2, 1, 1, 0.0F);
		this.setRotation(arm11, 0.0F, 0.0F, 0.43633232F);

		Mask28 = new ModelRenderer(this, 0, 37);
		Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
		// This 8x7x1 plate spans z 3.2 to 4.2, straddling the head's back face at z 4. Mask8 is a
		// matching 8x3x1 plate at the front face, z -4.2 to -3.2.
		Mask28.func_78790_a(-4.0F, -7.0F, 3.2F, 8, 7, 1, 0.0F);

		EarPiece3 = new ModelRenderer(this, 0, 50);
		EarPiece3.func_78793_a(0.0F, 0.0F, 0.0F);
		EarPiece3.func_78790_a(3.9F, -5.4F, -0.5F, 1, 1, 2, 0.0F);
		this.setRotation(EarPiece3, 0.0F, 0.21031217F, 0.0F);

		arm3 = new ModelRenderer(this, 23, 45);
		arm3.field_78809_i = true;
		arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		arm3.func_78790_a(-1.5F, 5.6F, -2.09F, 2, 1, 1, 0.0F);

		Muscle2_1 = new ModelRenderer(this, 40, 80);
		Muscle2_1.field_78809_i = true;
		Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2_1.func_78790_a(-0.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);

		Legthing2 = new ModelRenderer(this, 8, 30);
		Legthing2.func_78793_a(0.0F, 0.0F, 0.0F);
		Legthing2.func_78790_a(1.0F, 8.0F, -2.01F, 1, 1, 1, 0.0F);

		EarPiece7 = new ModelRenderer(this, 0, 50);
		EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
		EarPiece7.func_78790_a(-5.6F, -5.6F, 3.3F, 1, 1, 2, 0.0F);
		this.setRotation(EarPiece7, 0.34906584F, -0.38397244F, 0.0F);

		// Body, like the other base boxes, uses the standard player layout: an 8x12x4 box from x
		// -4 to 4, y 0 to 12, z -2 to 2, below its pivot.
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

		MaskNew1 = new ModelRenderer(this, 0, 32);
		MaskNew1.field_78809_i = true;
		MaskNew1.func_78793_a(0.0F, 0.0F, 0.0F);
		MaskNew1.func_78790_a(-4.22F, -1.0F, -3.98F, 1, 1, 2, 0.0F);

		basesymbol2 = new ModelRenderer(this, 22, 51);
		// This is the only decoration with a non-zero rotation point, 1 unit down from Body's
		// origin. Its -25 degree pitch therefore turns about that lower point rather than the
		// shared origin.
		basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
		basesymbol2.func_78790_a(-1.5F, 0.7F, -2.02F, 3, 1, 1, 0.0F);
		this.setRotation(basesymbol2, -0.43633232F, -0.0F, 0.0F);

		Mask17 = new ModelRenderer(this, 0, 33);
		Mask17.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask17.func_78790_a(-4.18F, -3.0F, -2.5F, 1, 3, 1, 0.0F);

		MaskNew2 = new ModelRenderer(this, 0, 32);
		MaskNew2.func_78793_a(0.0F, 0.0F, 0.0F);
		MaskNew2.func_78790_a(-1.5F, -0.95F, -4.2F, 3, 1, 1, 0.0F);

		Legthing3 = new ModelRenderer(this, 8, 25);
		Legthing3.func_78793_a(0.0F, 0.0F, 0.0F);
		Legthing3.func_78790_a(-2.0F, 7.0F, 1.01F, 1, 1, 1, 0.0F);

		arm1_1 = new ModelRenderer(this, 23, 45);
		arm1_1.field_78809_i = true;
		arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm1_1.func_78790_a(-1.1F, 6.0F, -2.09F, 1, 1, 4, 0.0F);

		Chest5 = new ModelRenderer(this, 50, 33);
		Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest5.func_78790_a(-2.68F, 3.3F, -2.3F, 1, 1, 1, 0.0F);
		// 0.017453292 rad is exactly 1 degree. The Chest boxes on the left and right halves use +1
		// and -1 degree of roll, so the two halves tip apart slightly.
		this.setRotation(Chest5, 0.0F, 0.0F, 0.017453292F);

		arm5_2 = new ModelRenderer(this, 22, 45);
		arm5_2.func_78793_a(0.0F, 0.0F, 0.0F);
		arm5_2.func_78790_a(-3.3F, 7.2F, 1.09F, 2, 1, 1, 0.0F);
		this.setRotation(arm5_2, 0.0F, 0.0F, -0.43633232F);

		Legthing3_1 = new ModelRenderer(this, 8, 30);
		Legthing3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Legthing3_1.func_78790_a(-2.0F, 8.0F, 1.01F, 1, 1, 1, 0.0F);

		Abs04 = new ModelRenderer(this, 11, 40);
		Abs04.field_78809_i = true;
		Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
		Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);

		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// RightLeg and LeftLeg both use x -2 to 2 about their own pivot. Their sideways position
		// comes entirely from the inherited leg parts they are attached to.
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		Legthing4 = new ModelRenderer(this, 8, 30);
		Legthing4.func_78793_a(0.0F, 0.0F, 0.0F);
		Legthing4.func_78790_a(1.0F, 8.0F, 1.01F, 1, 1, 1, 0.0F);

		arm5 = new ModelRenderer(this, 23, 45);
		arm5.field_78809_i = true;
		arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		arm5.func_78790_a(-1.5F, 5.6F, 1.12F, 2, 1, 1, 0.0F);

		Mask8 = new ModelRenderer(this, 0, 37);
		Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask8.func_78790_a(-4.0F, -7.0F, -4.2F, 8, 3, 1, 0.0F);

		arm7_2 = new ModelRenderer(this, 22, 44);
		arm7_2.func_78793_a(0.0F, 0.0F, 0.0F);
		arm7_2.func_78790_a(-2.25F, 7.0F, -2.0F, 1, 1, 4, 0.0F);

		Mask22 = new ModelRenderer(this, 0, 32);
		Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask22.func_78790_a(3.22F, -1.0F, -3.98F, 1, 1, 2, 0.0F);

		Mask16 = new ModelRenderer(this, 0, 35);
		Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask16.func_78790_a(-4.17F, -3.0F, -2.0F, 1, 3, 6, 0.0F);

		Belt2 = new ModelRenderer(this, 0, 60);
		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2.func_78790_a(2.8F, 9.0F, 2.25F, 3, 1, 1, 0.0F);
		// Belt2 is the mirror of Belt1: x 2.8 to 5.8 against -5.8 to -2.8, with the same pitch and
		// opposite roll.
		this.setRotation(Belt2, -0.43633232F, 0.0F, 0.5235988F);

		bolt3 = new ModelRenderer(this, 77, 32);
		bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
		bolt3.func_78790_a(1.8F, 2.0F, -2.7F, 1, 3, 1, 0.0F);
		this.setRotation(bolt3, 0.0F, -0.0F, 0.6981317F);

		arm6_1 = new ModelRenderer(this, 22, 44);
		arm6_1.field_78809_i = true;
		arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm6_1.func_78790_a(2.25F, 5.3F, -2.0F, 1, 1, 4, 0.0F);

		arm7_1 = new ModelRenderer(this, 22, 45);
		arm7_1.field_78809_i = true;
		arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm7_1.func_78790_a(1.0F, 5.3F, -2.1F, 2, 1, 1, 0.0F);

		Mask3 = new ModelRenderer(this, 0, 32);
		Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask3.func_78790_a(-4.0F, -4.9F, -4.18F, 1, 2, 1, 0.0F);

		Muscle1_1 = new ModelRenderer(this, 40, 80);
		Muscle1_1.field_78809_i = true;
		Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);

		Abs05 = new ModelRenderer(this, 11, 40);
		Abs05.field_78809_i = true;
		Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
		Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);

		Belt15 = new ModelRenderer(this, 0, 60);
		Belt15.func_78793_a(0.0F, 0.0F, 0.0F);
		// Belt15 is 7 units wide, from x -3.02 to 3.98. Belt16 fills -3.98 to -2.98 with the same
		// pitch, so together they run the full -3.98 to 3.98 across the front.
		Belt15.func_78790_a(-3.02F, 9.15F, -3.31F, 7, 1, 1, 0.0F);
		this.setRotation(Belt15, 0.43633232F, 0.0F, 0.0F);

		Muscle3 = new ModelRenderer(this, 40, 80);
		Muscle3.field_78809_i = true;
		Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		// Muscle3 covers LeftArm's outer side, spanning x 2.3 to 3.3 against LeftArm's x of -1 to
		// 3. Muscle6 does the same on RightArm at x -3.3 to -2.3.
		Muscle3.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);

		arm1 = new ModelRenderer(this, 22, 44);
		arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm1.func_78790_a(-3.25F, 5.3F, -2.0F, 1, 1, 4, 0.0F);

		Muscle6 = new ModelRenderer(this, 40, 80);
		Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);

		Mask6 = new ModelRenderer(this, 0, 32);
		Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask6.func_78790_a(2.99F, -4.9F, -4.18F, 1, 2, 1, 0.0F);

		arm13 = new ModelRenderer(this, 22, 45);
		arm13.field_78809_i = true;
		arm13.func_78793_a(0.0F, 0.0F, 0.0F);
		arm13.func_78790_a(-2.7F, -1.3F, -2.1F, 2, 4, 1, 0.0F);

		Legthing1 = new ModelRenderer(this, 8, 25);
		Legthing1.func_78793_a(0.0F, 0.0F, 0.0F);
		Legthing1.func_78790_a(-2.0F, 7.0F, -2.01F, 1, 1, 1, 0.0F);

		basesymbol = new ModelRenderer(this, 25, 36);
		basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
		basesymbol.func_78790_a(-1.5F, 1.5F, -2.44F, 3, 3, 1, 0.0F);

		Muscle2 = new ModelRenderer(this, 40, 80);
		Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2.func_78790_a(-2.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);

		arm5_1 = new ModelRenderer(this, 22, 45);
		arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm5_1.func_78790_a(1.3F, 7.2F, 1.09F, 2, 1, 1, 0.0F);
		this.setRotation(arm5_1, 0.0F, 0.0F, 0.43633232F);

		Legthing2_1 = new ModelRenderer(this, 8, 30);
		Legthing2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Legthing2_1.func_78790_a(-2.0F, 8.0F, -2.01F, 1, 1, 1, 0.0F);

		arm4 = new ModelRenderer(this, 22, 45);
		arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		arm4.func_78790_a(-3.0F, 5.3F, 1.1F, 2, 1, 1, 0.0F);

		Legthing1_1 = new ModelRenderer(this, 8, 25);
		Legthing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Legthing1_1.func_78790_a(1.0F, 7.0F, -2.01F, 1, 1, 1, 0.0F);

		Mask23 = new ModelRenderer(this, 0, 33);
		Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask23.func_78790_a(3.18F, -3.0F, -2.5F, 1, 3, 1, 0.0F);

		Belt18 = new ModelRenderer(this, 0, 60);
		Belt18.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt18.func_78790_a(0.5F, 9.99F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotation(Belt18, 0.0F, 0.0F, 0.43633232F);

		Ear1 = new ModelRenderer(this, 0, 80);
		Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear1.func_78790_a(3.6F, -5.5F, -1.5F, 1, 2, 2, 0.0F);

		basesymbol5 = new ModelRenderer(this, 23, 51);
		basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
		basesymbol5.func_78790_a(-1.2F, 1.5F, -2.9F, 1, 3, 1, 0.0F);
		this.setRotation(basesymbol5, 0.0F, 0.43633232F, 0.0F);

		arm6_2 = new ModelRenderer(this, 22, 45);
		arm6_2.field_78809_i = true;
		arm6_2.func_78793_a(0.0F, 0.0F, 0.0F);
		arm6_2.func_78790_a(1.3F, 7.2F, -2.09F, 2, 1, 1, 0.0F);
		this.setRotation(arm6_2, 0.0F, 0.0F, 0.43633232F);

		Mask19 = new ModelRenderer(this, 0, 38);
		Mask19.field_78809_i = true;
		Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
		// Mask19 spans x 3.19 to 4.19 and z -4 to 4, a strip the full depth of the head on its
		// right face. Mask12 is the same strip at x -4.19 to -3.19.
		Mask19.func_78790_a(3.19F, -4.9F, -4.0F, 1, 2, 8, 0.0F);

		Mask11 = new ModelRenderer(this, 0, 36);
		Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask11.func_78790_a(-4.2F, -7.0F, -4.0F, 1, 3, 8, 0.0F);

		arm4_1 = new ModelRenderer(this, 22, 44);
		arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm4_1.func_78790_a(1.15F, 8.0F, -2.0F, 1, 1, 4, 0.0F);

		arm6_3 = new ModelRenderer(this, 22, 45);
		arm6_3.func_78793_a(0.0F, 0.0F, 0.0F);
		arm6_3.func_78790_a(-3.3F, 7.2F, -2.09F, 2, 1, 1, 0.0F);
		this.setRotation(arm6_3, 0.0F, 0.0F, -0.43633232F);

		arm4_2 = new ModelRenderer(this, 22, 44);
		arm4_2.func_78793_a(0.0F, 0.0F, 0.0F);
		arm4_2.func_78790_a(-2.15F, 8.0F, -2.0F, 1, 1, 4, 0.0F);

		Chest3 = new ModelRenderer(this, 50, 54);
		Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest3.func_78790_a(-0.02F, 3.3F, -2.25F, 4, 2, 1, 0.0F);
		this.setRotation(Chest3, 0.0F, 0.0F, -0.017453292F);

		arm9_2 = new ModelRenderer(this, 23, 45);
		arm9_2.field_78809_i = true;
		arm9_2.func_78793_a(0.0F, 0.0F, 0.0F);
		arm9_2.func_78790_a(-5.42F, 6.5F, 1.1F, 1, 1, 1, 0.0F);
		this.setRotation(arm9_2, 0.0F, 0.0F, -0.43633232F);

		arm2 = new ModelRenderer(this, 22, 45);
		arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		arm2.func_78790_a(-3.0F, 5.3F, -2.1F, 2, 1, 1, 0.0F);

		arm8 = new ModelRenderer(this, 23, 45);
		arm8.field_78809_i = true;
		arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		arm8.func_78790_a(-0.5F, 5.6F, -2.09F, 2, 1, 1, 0.0F);

		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		// The Head box spans y -8 to 0, so it rises above its pivot, while the body and limbs hang
		// below theirs.
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

		Belt3 = new ModelRenderer(this, 0, 60);
		Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3.func_78790_a(-1.2F, 9.83F, 2.63F, 1, 1, 1, 0.0F);
		this.setRotation(Belt3, -0.43633232F, 0.0F, -0.34906584F);

		Mask20 = new ModelRenderer(this, 0, 35);
		Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask20.func_78790_a(3.2F, -3.0F, -2.0F, 1, 3, 6, 0.0F);

		Abs03 = new ModelRenderer(this, 11, 40);
		Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
		Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);

		arm6 = new ModelRenderer(this, 23, 45);
		arm6.field_78809_i = true;
		arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		arm6.func_78790_a(0.1F, 6.0F, -2.09F, 1, 1, 4, 0.0F);

		Belt17 = new ModelRenderer(this, 0, 60);
		Belt17.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt17.func_78790_a(0.5F, 9.99F, -1.98F, 1, 1, 3, 0.0F);
		this.setRotation(Belt17, 0.0F, 0.0F, 0.43633232F);

		Legthing4_1 = new ModelRenderer(this, 8, 25);
		Legthing4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Legthing4_1.func_78790_a(1.0F, 7.0F, 1.01F, 1, 1, 1, 0.0F);

		Belt5 = new ModelRenderer(this, 0, 60);
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt5.func_78790_a(1.25F, 9.75F, -2.95F, 1, 1, 1, 0.0F);
		this.setRotation(Belt5, 0.0F, -0.43633232F, 0.0F);

		arm14_1 = new ModelRenderer(this, 22, 45);
		arm14_1.field_78809_i = true;
		arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm14_1.func_78790_a(0.7F, -1.3F, 1.1F, 2, 4, 1, 0.0F);

		EarPiece6 = new ModelRenderer(this, 0, 50);
		EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
		EarPiece6.func_78790_a(-5.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
		this.setRotation(EarPiece6, 0.34906584F, -0.38397244F, 0.0F);

		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// RightArm spans x -3 to 1 and LeftArm spans x -1 to 3. These are mirror placements about
		// each arm's pivot, matching the standard player arm shapes.
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		basesymbol4 = new ModelRenderer(this, 23, 51);
		basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
		basesymbol4.func_78790_a(0.2F, 1.5F, -2.9F, 1, 3, 1, 0.0F);
		this.setRotation(basesymbol4, 0.0F, -0.43633232F, 0.0F);

		Belt19 = new ModelRenderer(this, 0, 60);
		Belt19.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt19.func_78790_a(-0.2F, 9.83F, 2.63F, 1, 1, 1, 0.0F);
		this.setRotation(Belt19, -0.43633232F, 0.0F, 0.34906584F);

		Abs06 = new ModelRenderer(this, 11, 40);
		Abs06.field_78809_i = true;
		Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
		Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);

		LeftLeg = new ModelRenderer(this, 0, 16);
		// LeftLeg has the same box as RightLeg, but the mirror flag flips its texture. The same
		// 0,16 texture region therefore reads as the opposite leg.
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

		Mask12 = new ModelRenderer(this, 0, 38);
		Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask12.func_78790_a(-4.19F, -4.9F, -4.0F, 1, 2, 8, 0.0F);

		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

		arm12_1 = new ModelRenderer(this, 23, 45);
		arm12_1.field_78809_i = true;
		arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm12_1.func_78790_a(-5.52F, 6.5F, -2.09F, 1, 1, 1, 0.0F);
		this.setRotation(arm12_1, 0.0F, 0.0F, -0.43633232F);

		Belt14 = new ModelRenderer(this, 0, 60);
		Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt14.func_78790_a(-1.5F, 9.99F, 0.98F, 1, 1, 1, 0.0F);
		this.setRotation(Belt14, 0.0F, 0.0F, -0.43633232F);

		Chest1 = new ModelRenderer(this, 50, 33);
		Chest1.field_78809_i = true;
		Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest1.func_78790_a(-3.98F, 0.3F, -2.3F, 4, 3, 1, 0.0F);
		this.setRotation(Chest1, 0.0F, 0.0F, 0.017453292F);

		EarPiece2 = new ModelRenderer(this, 0, 50);
		EarPiece2.func_78793_a(0.0F, 0.0F, 0.0F);
		EarPiece2.func_78790_a(4.3F, -5.0F, 1.8F, 1, 1, 2, 0.0F);
		this.setRotation(EarPiece2, 0.34906584F, 0.38397244F, 0.0F);

		Belt9 = new ModelRenderer(this, 0, 60);
		Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt9.func_78790_a(-2.25F, 9.75F, -2.95F, 1, 1, 1, 0.0F);
		this.setRotation(Belt9, 0.0F, 0.43633232F, 0.0F);

		arm9_1 = new ModelRenderer(this, 23, 45);
		arm9_1.field_78809_i = true;
		arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm9_1.func_78790_a(4.42F, 6.5F, 1.1F, 1, 1, 1, 0.0F);
		this.setRotation(arm9_1, 0.0F, 0.0F, 0.43633232F);

		Mask15 = new ModelRenderer(this, 0, 32);
		Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
		// This 8x1x8 slab covers the head's whole underside, from y -0.9 to 0.1. It reaches
		// slightly below the Head box's bottom at y 0.
		Mask15.func_78790_a(-4.0F, -0.9F, -3.98F, 8, 1, 8, 0.0F);

		Belt7 = new ModelRenderer(this, 0, 60);
		Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt7.func_78790_a(-0.8F, 9.83F, 2.63F, 1, 1, 1, 0.0F);
		this.setRotation(Belt7, -0.43633232F, 0.0F, -0.34906584F);

		Mask4 = new ModelRenderer(this, 0, 33);
		Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask4.func_78790_a(-1.0F, -4.0F, -4.2F, 2, 1, 1, 0.0F);

		Chest6 = new ModelRenderer(this, 50, 33);
		Chest6.field_78809_i = true;
		Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest6.func_78790_a(1.68F, 3.3F, -2.3F, 1, 1, 1, 0.0F);
		this.setRotation(Chest6, 0.0F, 0.0F, -0.017453292F);

		Mask18 = new ModelRenderer(this, 0, 36);
		Mask18.field_78809_i = true;
		Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask18.func_78790_a(3.2F, -7.0F, -4.0F, 1, 3, 8, 0.0F);

		arm7 = new ModelRenderer(this, 23, 45);
		arm7.field_78809_i = true;
		arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		arm7.func_78790_a(0.1F, 6.0F, 1.09F, 1, 1, 1, 0.0F);

		arm2_1 = new ModelRenderer(this, 23, 45);
		arm2_1.field_78809_i = true;
		arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm2_1.func_78790_a(-1.1F, 6.0F, 1.09F, 1, 1, 1, 0.0F);

		Belt11 = new ModelRenderer(this, 0, 60);
		Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt11.func_78790_a(0.2F, 9.83F, 2.63F, 1, 1, 1, 0.0F);
		this.setRotation(Belt11, -0.43633232F, 0.0F, 0.34906584F);

		Ear4 = new ModelRenderer(this, 0, 80);
		Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear4.func_78790_a(-4.6F, -5.5F, -1.5F, 1, 2, 2, 0.0F);

		Chest4 = new ModelRenderer(this, 50, 54);
		Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest4.func_78790_a(-3.98F, 3.3F, -2.25F, 4, 2, 1, 0.0F);
		this.setRotation(Chest4, 0.0F, 0.0F, 0.017453292F);

		Abs02 = new ModelRenderer(this, 11, 40);
		Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
		Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);

		Belt16 = new ModelRenderer(this, 0, 60);
		Belt16.func_78793_a(0.0F, 0.0F, 0.0F);
		// Belt16 reuses Belt15's pitch and its z of -3.31. This keeps the two pieces in one tilted
		// plane, so they read as a single strap.
		Belt16.func_78790_a(-3.98F, 9.15F, -3.31F, 1, 1, 1, 0.0F);
		this.setRotation(Belt16, 0.43633232F, 0.0F, 0.0F);

		Chest2 = new ModelRenderer(this, 50, 33);
		Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest2.func_78790_a(-0.02F, 0.3F, -2.3F, 4, 3, 1, 0.0F);
		this.setRotation(Chest2, 0.0F, 0.0F, -0.017453292F);

		arm8_1 = new ModelRenderer(this, 23, 45);
		arm8_1.field_78809_i = true;
		arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		arm8_1.func_78790_a(3.02F, 6.5F, 1.09F, 2, 1, 1, 0.0F);
		this.setRotation(arm8_1, 0.0F, 0.0F, 0.43633232F);

		// The attach order only affects the order in which children are drawn. What matters is
		// that each box is added to exactly one parent; adding one twice would draw it twice.
		this.Head.func_78792_a(this.EarPiece8);
		this.Body.func_78792_a(this.Abs01);
		this.Body.func_78792_a(this.Belt8);
		this.LeftArm.func_78792_a(this.arm9);
		this.Body.func_78792_a(this.bolt1);
		this.LeftLeg.func_78792_a(this.arm11_1);
		this.Body.func_78792_a(this.Belt1);
		this.Head.func_78792_a(this.EarPiece4);
		this.LeftLeg.func_78792_a(this.arm8_2);
		this.Head.func_78792_a(this.Mask13);
		this.RightArm.func_78792_a(this.arm14);
		this.LeftLeg.func_78792_a(this.arm7_3);
		this.RightArm.func_78792_a(this.Muscle1);
		this.RightLeg.func_78792_a(this.arm12);
		this.LeftArm.func_78792_a(this.arm10);
		this.Head.func_78792_a(this.Mask24);
		this.Body.func_78792_a(this.basesymbol3);
		this.LeftArm.func_78792_a(this.arm13_1);
		this.RightLeg.func_78792_a(this.arm11);
		this.Head.func_78792_a(this.Mask28);
		this.Head.func_78792_a(this.EarPiece3);
		this.RightArm.func_78792_a(this.arm3);
		this.LeftArm.func_78792_a(this.Muscle2_1);
		this.RightLeg.func_78792_a(this.Legthing2);
		this.Head.func_78792_a(this.EarPiece7);
		this.Head.func_78792_a(this.MaskNew1);
		this.Body.func_78792_a(this.basesymbol2);
		this.Head.func_78792_a(this.Mask17);
		this.Head.func_78792_a(this.MaskNew2);
		this.RightLeg.func_78792_a(this.Legthing3);
		this.LeftArm.func_78792_a(this.arm1_1);
		this.Body.func_78792_a(this.Chest5);
		this.LeftLeg.func_78792_a(this.arm5_2);
		this.LeftLeg.func_78792_a(this.Legthing3_1);
		this.Body.func_78792_a(this.Abs04);
		this.RightLeg.func_78792_a(this.Legthing4);
		this.RightArm.func_78792_a(this.arm5);
		this.Head.func_78792_a(this.Mask8);
		this.RightLeg.func_78792_a(this.arm7_2);
		this.Head.func_78792_a(this.Mask22);
		this.Head.func_78792_a(this.Mask16);
		this.Body.func_78792_a(this.Belt2);
		this.Body.func_78792_a(this.bolt3);
		this.LeftArm.func_78792_a(this.arm6_1);
		this.LeftArm.func_78792_a(this.arm7_1);
		this.Head.func_78792_a(this.Mask3);
		this.LeftArm.func_78792_a(this.Muscle1_1);
		this.Body.func_78792_a(this.Abs05);
		this.Body.func_78792_a(this.Belt15);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.RightArm.func_78792_a(this.arm1);
		this.RightArm.func_78792_a(this.Muscle6);
		this.Head.func_78792_a(this.Mask6);
		this.RightArm.func_78792_a(this.arm13);
		this.RightLeg.func_78792_a(this.Legthing1);
		this.Body.func_78792_a(this.basesymbol);
		this.RightArm.func_78792_a(this.Muscle2);
		this.RightLeg.func_78792_a(this.arm5_1);
		this.LeftLeg.func_78792_a(this.Legthing2_1);
		this.RightArm.func_78792_a(this.arm4);
		this.LeftLeg.func_78792_a(this.Legthing1_1);
		this.Head.func_78792_a(this.Mask23);
		this.Body.func_78792_a(this.Belt18);
		this.Head.func_78792_a(this.Ear1);
		this.Body.func_78792_a(this.basesymbol5);
		this.RightLeg.func_78792_a(this.arm6_2);
		this.Head.func_78792_a(this.Mask19);
		this.Head.func_78792_a(this.Mask11);
		this.RightLeg.func_78792_a(this.arm4_1);
		this.LeftLeg.func_78792_a(this.arm6_3);
		this.LeftLeg.func_78792_a(this.arm4_2);
		this.Body.func_78792_a(this.Chest3);
		this.LeftLeg.func_78792_a(this.arm9_2);
		this.RightArm.func_78792_a(this.arm2);
		this.LeftArm.func_78792_a(this.arm8);
		this.Body.func_78792_a(this.Belt3);
		this.Head.func_78792_a(this.Mask20);
		this.Body.func_78792_a(this.Abs03);
		this.RightArm.func_78792_a(this.arm6);
		this.Body.func_78792_a(this.Belt17);
		this.LeftLeg.func_78792_a(this.Legthing4_1);
		this.Body.func_78792_a(this.Belt5);
		this.LeftArm.func_78792_a(this.arm14_1);
		this.Head.func_78792_a(this.EarPiece6);
		this.Body.func_78792_a(this.basesymbol4);
		this.Body.func_78792_a(this.Belt19);
		this.Body.func_78792_a(this.Abs06);
		this.Head.func_78792_a(this.Mask12);
		this.LeftLeg.func_78792_a(this.arm12_1);
		this.Body.func_78792_a(this.Belt14);
		this.Body.func_78792_a(this.Chest1);
		this.Head.func_78792_a(this.EarPiece2);
		this.Body.func_78792_a(this.Belt9);
		this.RightLeg.func_78792_a(this.arm9_1);
		this.Head.func_78792_a(this.Mask15);
		this.Body.func_78792_a(this.Belt7);
		this.Head.func_78792_a(this.Mask4);
		this.Body.func_78792_a(this.Chest6);
		this.Head.func_78792_a(this.Mask18);
		this.RightArm.func_78792_a(this.arm7);
		this.LeftArm.func_78792_a(this.arm2_1);
		this.Body.func_78792_a(this.Belt11);
		this.Head.func_78792_a(this.Ear4);
		this.Body.func_78792_a(this.Chest4);
		this.Body.func_78792_a(this.Abs02);
		this.Body.func_78792_a(this.Belt16);
		this.Body.func_78792_a(this.Chest2);
		this.RightLeg.func_78792_a(this.arm8_1);

		// Attaching the six base boxes under the inherited parts is the final step. It comes last
		// because the children above must already be in place, though a later func_78792_a on a
		// base box would still show up through the shared reference.
		this.field_78116_c.func_78792_a(Head);
		this.field_78112_f.func_78792_a(RightArm);
		this.field_78113_g.func_78792_a(LeftArm);
		this.field_78123_h.func_78792_a(RightLeg);
		this.field_78124_i.func_78792_a(LeftLeg);
		// Body goes under field_78115_e. Like the other five, it inherits that part's pivot and
		// angles, and none of the six base boxes has a rotation of its own.
		this.field_78115_e.func_78792_a(Body);
	}

	/**
	 * Draws the full model first, then adds the blur passes. Both the suit check and the vibration
	 * check must be true, so a non-player entity only ever gets the plain super render.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// This recomputes the part angles after super has drawn, so the extra head copies below
		// use the pose for this call's arguments.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)entity;
			// Translucent afterimages of the head while the wearer vibrates
			if((SuitCheckerHelper.isWearingFlashWest(player)) && PlayerHelper.isVibrating((EntityPlayer) entity)){
				// With fpsBoost on, only 2 copies are drawn instead of 10. The offset arrays must
				// hold at least 10 entries, or the slow path throws an index error.
				int particles = LegendsGameRules.fpsBoost ? 2 : 10;
				for(int i = 0; i < particles; ++i){
					// Each copy gets its own push and pop, so its translation does not add to the
					// previous copy's. Without the pop, copy i would be shifted by the sum of
					// offsets 0 through i.
					GL11.glPushMatrix();
					// Copies do not write depth, so they can overlap each other and the real head
					// without hiding one another. Depth writing is turned back on at the end of
					// each copy.
					GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
					// Standard alpha blending is used, but nothing in the loop sets a colour. How
					// see-through a copy looks comes only from the texture's own alpha.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// 0.003921569 is 1/255, so any texel above the lowest non-zero alpha still
					// draws. The threshold is put back to 0.1 before the pop.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
					// The offset for copy i is read from the shared arrays as x, y and z. Those
					// values are set outside this class, and this class never changes them.
					GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
					// field_78116_c now holds Head and its 27 children, so each copy draws the
					// mask and ear boxes too. The scale of 0.0625 turns model units into 1/16
					// steps.
					this.field_78116_c.func_78785_a(0.0625F);
					// The constructor attaches nothing to field_78114_d, so this draws only what
					// the base model put there.
					this.field_78114_d.func_78785_a(0.0625F);
					// The eye pass runs inside the same matrix push, so the eyes pick up the same
					// blur offset as this copy.
					this.renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
					GL11.glPopMatrix();
					// Depth mask and blend are restored only after the pop, but still within each
					// pass. The next copy therefore starts from the same GL state as the first.
					GL11.glDepthMask(true);
					GL11.glDisable(GL11.GL_BLEND);
				}
			}
		}
	}

	/**
	 * Draws the head parts a second time with the eye texture bound and lighting off. The matrix
	 * push and pop keep any transforms made by PlayerRenderHelper.setRotationAngles from leaking
	 * into later drawing.
	 */
	public void renderEyes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		GL11.glPushMatrix();
		// This is called with this model and the frame's arguments before drawing, so the head
		// parts drawn below use the angles it leaves behind.
		PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Remember the bound texture so it can be restored after the eye overlay
		int Previousstate = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		// The client instance supplies the texture manager that field_71446_o refers to, which
		// binds the eye texture on the next line.
		Minecraft mc = Minecraft.func_71410_x();
		// Binding replaces the current texture; the glBindTexture of Previousstate undoes this.
		mc.field_71446_o.func_110577_a(eyes);
		// A lighting value is set through LegendsRenderHelper before drawing, and resetLighting is
		// called right after. The eye pass therefore does not change the lighting for whatever is
		// drawn next.
		LegendsRenderHelper.setLighting(61680);
		// GL lighting is off only while the two head parts draw, and is switched back on just
		// after resetLighting.
		GL11.glDisable(GL11.GL_LIGHTING);
		// The same two parts as in the blur loop are drawn, now covered by the eye texture. Every
		// Head child is drawn in this pass too.
		this.field_78116_c.func_78785_a(0.0625F);
		this.field_78114_d.func_78785_a(0.0625F);
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, Previousstate);
		// This pop matches the push at the top of renderEyes, which undoes any matrix changes made
		// by setRotationAngles.
		GL11.glPopMatrix();
	}

	/**
	 * Writes pitch, yaw and roll in radians, applied about the box's rotation point. For the boxes
	 * in this model that point is almost always its parent's origin.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		// The three values are stored directly, replacing any earlier angle rather than adding to
		// it. Calling setRotation twice on one box keeps only the second set.
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
