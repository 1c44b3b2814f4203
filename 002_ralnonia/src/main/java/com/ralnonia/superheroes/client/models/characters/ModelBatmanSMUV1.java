/*
 * Builds and draws a layered armor model on top of ModelPlayer. The constructor creates many small
 * textured boxes and hangs each on one of six local parts: head, body, two arms and two legs. It
 * then hangs those six on the inherited parts, so every box follows whatever pose the parent model
 * gives them. Each frame, func_78088_a lets the parent draw, then calls func_78087_a, then draws a
 * cloth cape through the static renderCape. For a player wearing the Batman suit with the matching
 * property values, it also draws an unlit eye overlay through renderEyes. renderCape picks one of
 * six cape textures from the item in armor slot 2 (or slot 3 of an EntityStand) and builds the
 * cape from 200 strips per side. Both drawing methods push and pop the GL matrix and restore the
 * state they touch.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelBatmanSMUV1 extends ModelPlayer {
	/**
	 * Plain cape textures for three wear levels. renderCape compares the cape item's func_77960_j
	 * with its func_77958_k and picks suffix 0 at or below half, 1 above half, and 2 above three
	 * quarters.
	 */
	private static ResourceLocation cape0 = new ResourceLocation(
			"sum:textures/models/armors/batman/dcmuv1/batman_dcmuv1_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation(
			"sum:textures/models/armors/batman/dcmuv1/batman_dcmuv1_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation(
			"sum:textures/models/armors/batman/dcmuv1/batman_dcmuv1_cape_2.png");
	/**
	 * Variants used instead of cape0–cape2 while PlayerHelper.isGliding is true. The gliding strip
	 * is treated as 56 texels wide, against 14 for the plain cape, so these textures are sampled
	 * over a different u range.
	 */
	private static ResourceLocation cape_gliding0 = new ResourceLocation(
			"sum:textures/models/armors/batman/dcmuv1/batman_dcmuv1_cape_gliding_0.png");
	private static ResourceLocation cape_gliding1 = new ResourceLocation(
			"sum:textures/models/armors/batman/dcmuv1/batman_dcmuv1_cape_gliding_1.png");
	private static ResourceLocation cape_gliding2 = new ResourceLocation(
			"sum:textures/models/armors/batman/dcmuv1/batman_dcmuv1_cape_gliding_2.png");

	/**
	 * Overlay textures for renderEyes. The tag "blue" selects this one; any other tag string
	 * selects eyes_white.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation(
			"sum:textures/models/armors/batman/dcmuv1/batman_blue_eyes.png");
	private static ResourceLocation eyes_white = new ResourceLocation(
			"sum:textures/models/armors/batman/dcmuv1/batman_white_eyes.png");

	/**
	 * Local leg part, hung under the inherited field_78123_h at the end of the constructor. Every
	 * piece attached to it therefore moves with that inherited leg.
	 */
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	/**
	 * Declared on its own line but handled like the other arm pieces: it is built with the -5, 2,
	 * 0 pivot and attached to rightarm.
	 */
	public ModelRenderer Cape10;
	/**
	 * Leg pieces. A name without the _1 suffix is attached to rightleg, and its _1 twin to
	 * leftleg; most twins have identical boxes and rotations (Bbb14 and Bbb14_1, for instance).
	 * Reshaping one leg therefore means editing both copies. leg2/leg2_1 and leg3/leg3_1 differ
	 * slightly in their x start.
	 */
	public ModelRenderer Boot1, BL3, BL5, BL6, BL8, BL9, BL10, BL11, BL12, BL13, BL14, BL15, BL16, BL17, BL18, BL19,
			BL20, leg2, leg3, Bbb4, Bbb6, Bbb8, Bbb10, Bbb12, Bbb13, Bbb11, Bbb1, Bbb2, Bbb14, Bbb15, TopIguess3,
			TopIguess1, TopIguess2, TopIguess6, TopIguess4, TopIguess5, TopIguess7, Boot3, BL3_1, BL5_1, BL6_1, BL8_1,
			BL9_1, BL10_1, BL11_1, BL12_1, BL13_1, BL14_1, BL15_1, BL16_1, BL17_1, BL18_1, BL19_1, BL20_1, leg3_1,
			leg2_1, Bbb1_1, Bbb2_1, Bbb4_1, Bbb6_1, Bbb8_1, Bbb10_1, Bbb11_1, Bbb12_1, Bbb13_1, Bbb14_1, Bbb15_1,
			TopIguess1_1, TopIguess2_1, TopIguess3_1, TopIguess4_1, TopIguess5_1, TopIguess6_1, TopIguess7_1;
	/**
	 * The four remaining local parts, plus the pieces that hang on head (the Cowl names) and on
	 * body (emblem, ab, pec, belt, pouch, capsule, Orange, Cape9 and the BL names with _2 or
	 * numbers 1 and 21 to 31).
	 */
	public ModelRenderer head, body, rightarm, leftarm, Cowl1, Cowl2, Cowl3, Cowl6, Cowl7, Cowl8, Cowl9, Cowl10, Cowl11,
			Cowl12, Cowl13, Cowl14, CowlEarRight, CowlEarLeft, Emblem1, Emblem2, Emblem3, Emblem4, Emblem5, Emblem6,
			Emblem7, LeftAb1, RightAb1, LeftAb3, RightAb3, BeltBuckle1, Capsule, Pouch1, BeltStrap2, Cape9, BeltStrap4,
			Emblem8, Emblem9, Emblem10, Emblem11, Emblem12, Emblem13, Emblem14, Emblem15, Emblem16, Emblem17, Emblem18,
			Pec1, Pec2, Capsule2, Pouch2, BL1, BL17_2, BL6_2, BL16_2, BL31, BL14_2, BL13_2, BL30, BLEXTRA, Pouch6,
			BL19_2, Pouch7, Pouch8, Pouch9, BL18_2, BL21, BL20_2, BL23, BL22, BL24, BL25, Orange2, BL26, BL27, Orange1,
			BL28, BL29;
	/**
	 * Arm pieces. Every Left-prefixed piece, Cape10 to Cape15 and Fin7/Fin9/Fin11 uses the pivot
	 * -5, 2, 0 and goes on rightarm. Every Right-prefixed piece, Cape2 to Cape8, Fin1/Fin3/Fin5
	 * and RightBisep4_1 uses 5, 2, 0 and goes on leftarm.
	 */
	public ModelRenderer LeftShoulder1, LeftShoulder2, Cape11, Cape12, LeftShoulder3, Cape13, LeftShoulder4,
			LeftShoulder5, Cape14, Cape15, LeftBisep1, LeftBisep2, LeftBisep3, LeftBisep4, LeftBisep5, LeftGauntlet1,
			LeftGauntlet5, LeftGauntlet6, LeftGauntlet7, Fin7, Fin9, Fin11, LeftGauntlet12, RightShoulder1,
			RightShoulder2, Cape2, Cape3, RightBicep1, RightBisep2, RightGaunlet1, RightShoulder3, Cape5, RightBisep3,
			RightGauntlet5, Cape6, RightShoulder4, RightShoulder5, Cape7, Cape8, RightBisep4, RightGauntlet8, Fin1,
			Fin3, Fin5, RightBisep4_1;

	/**
	 * expand is only passed to the parent constructor; every box built here uses an inflation of
	 * 0, so expand does not grow them. The body of the constructor has three phases: build all
	 * pieces, attach each piece to a local part, then attach the six local parts to the inherited
	 * ones.
	 */
	public ModelBatmanSMUV1(float expand) {
		super(expand, 0, 96, 80);
		// Each piece follows one pattern: new ModelRenderer(this, u, v) with texture offsets,
		// func_78793_a with three pivot values, and func_78790_a with a box corner, three sizes
		// and 0. Some pieces are then tilted with setRotation. This box spans x -2..2, y 0..12 and
		// z -2..2 around a zero pivot.
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		// The pivot x of -5 plus the box start of 3 puts this box at x -2..1. That lies over
		// rightarm's own box at x -3..1, which is why the Left-named arm pieces are hung on
		// rightarm.
		LeftBisep2 = new ModelRenderer(this, 25, 75);
		LeftBisep2.field_78809_i = true;
		LeftBisep2.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftBisep2.func_78790_a(3.0F, 1.25F, -2.25F, 3, 1, 1, 0.0F);
		// Mirror of LeftBisep2. Pivot 5 plus box start -6 gives x -1..2, which lies over leftarm's
		// box at x -1..3.
		RightBisep2 = new ModelRenderer(this, 25, 75);
		RightBisep2.func_78793_a(5.0F, 2.0F, 0.0F);
		RightBisep2.func_78790_a(-6.0F, 1.25F, -2.25F, 3, 1, 1, 0.0F);
		LeftShoulder4 = new ModelRenderer(this, 9, 50);
		LeftShoulder4.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftShoulder4.func_78790_a(2.0F, -4.0F, 1.25F, 4, 2, 1, 0.0F);
		// Belt-area pieces on the body start at z -2.3 or -2.4. That puts them just in front of
		// the body box's front face at z -2, so their faces do not coincide with it.
		Pouch1 = new ModelRenderer(this, 89, 64);
		Pouch1.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch1.func_78790_a(-2.3F, 9.95F, -2.3F, 1, 1, 1, 0.0F);
		Pouch6 = new ModelRenderer(this, 89, 64);
		Pouch6.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch6.func_78790_a(-2.3F, 10.45F, -2.3F, 1, 1, 1, 0.0F);
		Cowl7 = new ModelRenderer(this, 47, 73);
		Cowl7.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl7.func_78790_a(3.0F, -4.0F, -4.05F, 1, 1, 1, 0.0F);
		Orange2 = new ModelRenderer(this, 89, 65);
		Orange2.func_78793_a(0.0F, 0.0F, 0.0F);
		Orange2.func_78790_a(-3.05F, 7.42F, 6.12F, 1, 1, 1, 0.0F);
		// setRotation stores the three angles as given, in radians, on the piece itself. They act
		// about the piece's pivot, which for body and leg pieces is the zero pivot of the local
		// part.
		setRotation(Orange2, -0.87266463F, 0.0F, 0.0F);
		TopIguess3_1 = new ModelRenderer(this, 9, 29);
		TopIguess3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess3_1.func_78790_a(-3.18F, 5.9F, -2.13F, 2, 1, 1, 0.0F);
		setRotation(TopIguess3_1, 0.0F, 0.0F, -0.18203785F);
		Bbb4 = new ModelRenderer(this, 50, 60);
		Bbb4.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb4.func_78790_a(-1.0F, 8.1F, 7.2F, 2, 1, 1, 0.0F);
		setRotation(Bbb4, -0.87266463F, 0.0F, 0.0F);
		BL6 = new ModelRenderer(this, 50, 60);
		BL6.func_78793_a(0.0F, 0.0F, 0.0F);
		BL6.func_78790_a(0.99F, 2.46F, 0.93F, 1, 1, 1, 0.0F);
		setRotation(BL6, -0.87266463F, 0.0F, 0.0F);
		TopIguess5 = new ModelRenderer(this, 0, 27);
		TopIguess5.field_78809_i = true;
		TopIguess5.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess5.func_78790_a(-2.12F, 6.31F, -1.98F, 1, 1, 4, 0.0F);
		Emblem6 = new ModelRenderer(this, 0, 52);
		Emblem6.field_78809_i = true;
		Emblem6.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem6.func_78790_a(-2.2F, 2.9F, -2.36F, 1, 1, 1, 0.0F);
		setRotation(Emblem6, 0.0F, 0.0F, 0.5235988F);
		BL25 = new ModelRenderer(this, 50, 60);
		BL25.func_78793_a(0.0F, 0.0F, 0.0F);
		BL25.func_78790_a(-2.69F, 10.3F, -0.59F, 1, 1, 1, 0.0F);
		setRotation(BL25, 0.0F, -0.87266463F, 0.0F);
		Emblem17 = new ModelRenderer(this, 0, 52);
		Emblem17.field_78809_i = true;
		Emblem17.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem17.func_78790_a(1.0F, 1.4F, -2.34F, 1, 1, 1, 0.0F);
		setRotation(Emblem17, 0.0F, 0.0F, 0.7853982F);
		BL15 = new ModelRenderer(this, 50, 60);
		BL15.func_78793_a(0.0F, 0.0F, 0.0F);
		BL15.func_78790_a(0.93F, 2.47F, 0.99F, 1, 1, 1, 0.0F);
		setRotation(BL15, 0.0F, 0.0F, 0.87266463F);
		// The left-leg copy of a rotated strip. Unlike most _1 twins, its box corner (2.58, 0.33)
		// differs from BL12's (0.93, 2.47), so the two legs do not carry this piece at the same
		// spot.
		BL12_1 = new ModelRenderer(this, 50, 60);
		BL12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL12_1.func_78790_a(2.58F, 0.33F, -1.99F, 1, 1, 3, 0.0F);
		setRotation(BL12_1, 0.0F, 0.0F, 0.87266463F);
		Bbb14 = new ModelRenderer(this, 50, 60);
		Bbb14.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb14.func_78790_a(0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotation(Bbb14, -0.87266463F, 0.0F, 0.18099064F);
		RightShoulder3 = new ModelRenderer(this, 13, 72);
		RightShoulder3.func_78793_a(5.0F, 2.0F, 0.0F);
		RightShoulder3.func_78790_a(-2.85F, -4.0F, -2.0F, 1, 3, 4, 0.0F);
		Bbb15 = new ModelRenderer(this, 50, 60);
		Bbb15.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb15.func_78790_a(-0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotation(Bbb15, -0.87266463F, 0.0F, 0.18099064F);
		Emblem1 = new ModelRenderer(this, 0, 40);
		Emblem1.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem1.func_78790_a(-1.0F, 2.1F, -2.35F, 2, 2, 1, 0.0F);
		BL6_2 = new ModelRenderer(this, 50, 60);
		BL6_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL6_2.func_78790_a(-2.6F, 5.33F, 4.28F, 3, 1, 1, 0.0F);
		setRotation(BL6_2, -0.87266463F, 0.0F, 0.04363323F);
		RightGauntlet5 = new ModelRenderer(this, 1, 65);
		RightGauntlet5.func_78793_a(5.0F, 2.0F, 0.0F);
		RightGauntlet5.func_78790_a(-2.85F, 3.0F, -2.0F, 1, 5, 4, 0.0F);
		// Same box and rotation as Bbb14 but attached to leftleg. Both legs show the piece at the
		// same local position.
		Bbb14_1 = new ModelRenderer(this, 50, 60);
		Bbb14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb14_1.func_78790_a(0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotation(Bbb14_1, -0.87266463F, 0.0F, 0.18099064F);
		BL19 = new ModelRenderer(this, 50, 60);
		BL19.func_78793_a(0.0F, 0.0F, 0.0F);
		BL19.func_78790_a(-1.01F, 2.46F, -1.93F, 3, 1, 1, 0.0F);
		setRotation(BL19, 0.87266463F, 0.0F, 0.0F);
		Emblem16 = new ModelRenderer(this, 0, 52);
		Emblem16.field_78809_i = true;
		Emblem16.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem16.func_78790_a(2.4F, 2.3F, -2.34F, 1, 1, 1, 0.0F);
		setRotation(Emblem16, 0.0F, 0.0F, 0.7853982F);
		BL18 = new ModelRenderer(this, 50, 60);
		BL18.func_78793_a(0.0F, 0.0F, 0.0F);
		BL18.func_78790_a(-1.99F, 3.72F, -3.36F, 1, 1, 1, 0.0F);
		setRotation(BL18, 0.87266463F, 0.0F, 0.0F);
		Bbb6 = new ModelRenderer(this, 50, 61);
		Bbb6.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb6.func_78790_a(-2.45F, 10.91F, -0.65F, 1, 1, 1, 0.0F);
		setRotation(Bbb6, 0.0F, -0.87266463F, 0.0F);
		Cape2 = new ModelRenderer(this, 8, 40);
		Cape2.func_78793_a(4.0F, 2.0F, 0.0F);
		Cape2.func_78790_a(-5.0F, -4.0F, -2.4F, 4, 1, 1, 0.0F);
		TopIguess6 = new ModelRenderer(this, 32, 37);
		TopIguess6.field_78809_i = true;
		TopIguess6.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess6.func_78790_a(-2.02F, 6.31F, -2.01F, 1, 1, 1, 0.0F);
		Emblem2 = new ModelRenderer(this, 0, 49);
		Emblem2.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem2.func_78790_a(0.9F, 2.3F, -2.35F, 3, 1, 1, 0.0F);
		Cowl14 = new ModelRenderer(this, 63, 34);
		Cowl14.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl14.func_78790_a(-4.0F, -0.95F, -3.0F, 8, 1, 7, 0.0F);
		RightBicep1 = new ModelRenderer(this, 5, 54);
		RightBicep1.func_78793_a(5.0F, 2.0F, 0.0F);
		RightBicep1.func_78790_a(-6.0F, -0.75F, -2.25F, 4, 2, 1, 0.0F);
		Boot1 = new ModelRenderer(this, 0, 29);
		Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot1.func_78790_a(-1.5F, 10.0F, -2.2F, 3, 2, 1, 0.0F);
		Emblem4 = new ModelRenderer(this, 0, 55);
		Emblem4.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem4.func_78790_a(2.9F, 2.5F, -2.35F, 1, 1, 1, 0.0F);
		BL23 = new ModelRenderer(this, 50, 60);
		BL23.func_78793_a(0.0F, 0.0F, 0.0F);
		BL23.func_78790_a(-1.02F, 10.3F, -2.58F, 1, 1, 1, 0.0F);
		setRotation(BL23, 0.0F, -0.87266463F, 0.0F);
		Emblem12 = new ModelRenderer(this, 0, 52);
		Emblem12.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem12.func_78790_a(3.1F, 1.0F, -2.34F, 2, 1, 1, 0.0F);
		setRotation(Emblem12, 0.0F, 0.0F, 0.5235988F);
		Fin5 = new ModelRenderer(this, 31, 65);
		Fin5.func_78793_a(5.0F, 2.0F, 0.0F);
		Fin5.func_78790_a(-2.15F, 6.45F, -0.5F, 1, 1, 1, 0.0F);
		TopIguess7 = new ModelRenderer(this, 13, 33);
		TopIguess7.field_78809_i = true;
		TopIguess7.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess7.func_78790_a(-2.0F, 6.31F, 1.12F, 4, 1, 1, 0.0F);
		RightShoulder4 = new ModelRenderer(this, 9, 50);
		RightShoulder4.field_78809_i = true;
		RightShoulder4.func_78793_a(5.0F, 2.0F, 0.0F);
		RightShoulder4.func_78790_a(-6.0F, -4.0F, 1.25F, 4, 2, 1, 0.0F);
		TopIguess1 = new ModelRenderer(this, 0, 29);
		TopIguess1.field_78809_i = true;
		TopIguess1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess1.func_78790_a(1.12F, 5.9F, -2.13F, 2, 1, 1, 0.0F);
		setRotation(TopIguess1, 0.0F, 0.0F, 0.18203785F);
		Bbb11_1 = new ModelRenderer(this, 50, 61);
		Bbb11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb11_1.func_78790_a(-2.02F, 9.21F, -0.78F, 1, 1, 1, 0.0F);
		setRotation(Bbb11_1, -0.0017453292F, -0.87266463F, -0.17453292F);
		TopIguess2_1 = new ModelRenderer(this, 32, 37);
		TopIguess2_1.field_78809_i = true;
		TopIguess2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess2_1.func_78790_a(1.02F, 6.31F, -2.01F, 1, 1, 1, 0.0F);
		Pouch2 = new ModelRenderer(this, 0, 76);
		Pouch2.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch2.func_78790_a(-4.0F, 9.7F, 1.25F, 4, 2, 1, 0.0F);
		RightAb1 = new ModelRenderer(this, 0, 58);
		RightAb1.field_78809_i = true;
		RightAb1.func_78793_a(0.0F, 0.0F, 0.0F);
		RightAb1.func_78790_a(0.2F, 5.3F, -2.25F, 2, 2, 1, 0.0F);
		setRotation(RightAb1, 0.0F, 0.0F, -0.05235988F);
		LeftBisep1 = new ModelRenderer(this, 5, 54);
		LeftBisep1.field_78809_i = true;
		LeftBisep1.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftBisep1.func_78790_a(2.0F, -0.75F, -2.25F, 4, 2, 1, 0.0F);
		Bbb1 = new ModelRenderer(this, 50, 60);
		Bbb1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb1.func_78790_a(-1.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotation(Bbb1, -0.87266463F, 0.0F, -0.18099064F);
		Cowl9 = new ModelRenderer(this, 33, 60);
		Cowl9.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl9.func_78790_a(-4.0F, -8.0F, -4.05F, 8, 4, 1, 0.0F);
		BL11 = new ModelRenderer(this, 50, 60);
		BL11.func_78793_a(0.0F, 0.0F, 0.0F);
		BL11.func_78790_a(0.0F, 3.9F, 2.6F, 1, 1, 1, 0.0F);
		setRotation(BL11, -0.87266463F, 0.0F, -0.18099064F);
		BL14_1 = new ModelRenderer(this, 50, 59);
		BL14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL14_1.func_78790_a(-1.6F, 6.01F, -1.45F, 1, 4, 1, 0.0F);
		setRotation(BL14_1, 0.0F, -0.87266463F, 0.0F);
		LeftBisep5 = new ModelRenderer(this, 25, 75);
		LeftBisep5.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftBisep5.func_78790_a(3.0F, 1.25F, 1.25F, 3, 1, 1, 0.0F);
		Bbb8_1 = new ModelRenderer(this, 50, 60);
		Bbb8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb8_1.func_78790_a(-1.1F, 10.91F, -2.25F, 1, 1, 1, 0.0F);
		setRotation(Bbb8_1, 0.0F, -0.87266463F, 0.0F);
		Cowl1 = new ModelRenderer(this, 1, 62);
		Cowl1.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl1.func_78790_a(-4.0F, -3.0F, -4.05F, 8, 1, 1, 0.0F);
		Cape10 = new ModelRenderer(this, 32, 40);
		Cape10.field_78809_i = true;
		Cape10.func_78793_a(-5.0F, 2.0F, 0.0F);
		Cape10.func_78790_a(2.0F, -4.3F, -2.0F, 4, 1, 4, 0.0F);
		TopIguess1_1 = new ModelRenderer(this, 0, 29);
		TopIguess1_1.field_78809_i = true;
		TopIguess1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess1_1.func_78790_a(1.12F, 5.9F, -2.13F, 2, 1, 1, 0.0F);
		setRotation(TopIguess1_1, 0.0F, 0.0F, 0.18203785F);
		Orange1 = new ModelRenderer(this, 89, 65);
		Orange1.func_78793_a(0.0F, 0.0F, 0.0F);
		Orange1.func_78790_a(2.05F, 7.42F, 6.12F, 1, 1, 1, 0.0F);
		setRotation(Orange1, -0.87266463F, 0.0F, 0.0F);
		Bbb12 = new ModelRenderer(this, 50, 60);
		Bbb12.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb12.func_78790_a(-2.54F, 6.31F, 5.51F, 1, 1, 1, 0.0F);
		setRotation(Bbb12, -0.87266463F, 0.0F, -0.17453292F);
		Bbb8 = new ModelRenderer(this, 50, 60);
		Bbb8.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb8.func_78790_a(-1.1F, 10.91F, -2.25F, 1, 1, 1, 0.0F);
		setRotation(Bbb8, 0.0F, -0.87266463F, 0.0F);
		LeftShoulder2 = new ModelRenderer(this, 20, 50);
		LeftShoulder2.field_78809_i = true;
		LeftShoulder2.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftShoulder2.func_78790_a(2.0F, -2.0F, -2.25F, 3, 1, 1, 0.0F);
		RightShoulder2 = new ModelRenderer(this, 20, 50);
		RightShoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
		RightShoulder2.func_78790_a(-5.0F, -2.0F, -2.25F, 3, 1, 1, 0.0F);
		// Cowl10 spans x -4.05..-3.05 and Cowl11 spans 3.05..4.05. Each reaches 0.05 past the head
		// box at x -4..4, so the cowl faces sit just outside the head's faces instead of on them.
		Cowl10 = new ModelRenderer(this, 77, 64);
		Cowl10.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl10.func_78790_a(-4.05F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		LeftShoulder5 = new ModelRenderer(this, 20, 50);
		LeftShoulder5.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftShoulder5.func_78790_a(2.0F, -2.0F, 1.25F, 3, 1, 1, 0.0F);
		BL16 = new ModelRenderer(this, 50, 60);
		BL16.func_78793_a(0.0F, 0.0F, 0.0F);
		BL16.func_78790_a(2.38F, 3.72F, 0.99F, 1, 1, 1, 0.0F);
		setRotation(BL16, 0.0F, 0.0F, 0.87266463F);
		LeftAb3 = new ModelRenderer(this, 0, 58);
		LeftAb3.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftAb3.func_78790_a(-2.0F, 7.5F, -2.25F, 2, 1, 1, 0.0F);
		setRotation(LeftAb3, 0.0F, 0.0F, 0.05235988F);
		Emblem18 = new ModelRenderer(this, 0, 52);
		Emblem18.field_78809_i = true;
		Emblem18.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem18.func_78790_a(1.4F, 1.0F, -2.34F, 1, 1, 1, 0.0F);
		setRotation(Emblem18, 0.0F, 0.0F, 0.7853982F);
		// A plain 8×8×8 box at the origin. All Cowl pieces are hung on it, so they share its
		// frame.
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		RightBisep3 = new ModelRenderer(this, 35, 70);
		RightBisep3.func_78793_a(5.0F, 2.0F, 0.0F);
		RightBisep3.func_78790_a(-2.8F, -0.75F, -2.0F, 1, 2, 4, 0.0F);
		BL3_1 = new ModelRenderer(this, 50, 60);
		BL3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL3_1.func_78790_a(-0.5F, 3.9F, 2.6F, 1, 1, 1, 0.0F);
		setRotation(BL3_1, -0.87266463F, 0.0F, 0.0F);
		BL31 = new ModelRenderer(this, 50, 59);
		BL31.func_78793_a(0.0F, 0.0F, 0.0F);
		BL31.func_78790_a(-1.8F, 4.3F, -1.11F, 1, 3, 1, 0.0F);
		setRotation(BL31, 0.0F, -0.87266463F, 0.4160865F);
		RightShoulder5 = new ModelRenderer(this, 20, 50);
		RightShoulder5.func_78793_a(5.0F, 2.0F, 0.0F);
		RightShoulder5.func_78790_a(-5.0F, -2.0F, 1.25F, 3, 1, 1, 0.0F);
		Emblem8 = new ModelRenderer(this, 0, 52);
		Emblem8.field_78809_i = true;
		Emblem8.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem8.func_78790_a(-3.1F, 2.1F, -2.34F, 3, 1, 1, 0.0F);
		setRotation(Emblem8, 0.0F, 0.0F, 0.18203785F);
		Bbb13_1 = new ModelRenderer(this, 50, 60);
		Bbb13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb13_1.func_78790_a(1.56F, 6.31F, 5.51F, 1, 1, 1, 0.0F);
		setRotation(Bbb13_1, -0.87266463F, 0.0F, 0.17453292F);
		LeftGauntlet7 = new ModelRenderer(this, 68, 20);
		LeftGauntlet7.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftGauntlet7.func_78790_a(1.82F, 3.0F, 1.0F, 1, 4, 1, 0.0F);
		BL17_2 = new ModelRenderer(this, 50, 60);
		BL17_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL17_2.func_78790_a(-1.13F, 6.7F, -3.4F, 1, 4, 1, 0.0F);
		setRotation(BL17_2, 0.0F, 0.87266463F, 0.04363323F);
		Fin11 = new ModelRenderer(this, 31, 65);
		Fin11.field_78809_i = true;
		Fin11.func_78793_a(-5.0F, 2.0F, 0.0F);
		Fin11.func_78790_a(1.2F, 6.35F, -0.5F, 1, 1, 1, 0.0F);
		BL8_1 = new ModelRenderer(this, 50, 60);
		BL8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL8_1.func_78790_a(-0.5F, 3.9F, 2.6F, 1, 1, 1, 0.0F);
		setRotation(BL8_1, -0.87266463F, 0.0F, -0.18099064F);
		BL22 = new ModelRenderer(this, 50, 60);
		BL22.func_78793_a(0.0F, 0.0F, 0.0F);
		BL22.func_78790_a(-1.02F, 10.15F, -2.58F, 1, 1, 1, 0.0F);
		setRotation(BL22, 0.0F, -0.87266463F, 0.0F);
		Emblem13 = new ModelRenderer(this, 0, 52);
		Emblem13.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem13.func_78790_a(-1.4F, 3.2F, -2.33F, 2, 1, 1, 0.0F);
		setRotation(Emblem13, 0.0F, 0.0F, -0.5235988F);
		LeftBisep4 = new ModelRenderer(this, 5, 54);
		LeftBisep4.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftBisep4.func_78790_a(2.0F, -0.75F, 1.25F, 4, 2, 1, 0.0F);
		Fin3 = new ModelRenderer(this, 31, 65);
		Fin3.func_78793_a(5.0F, 2.0F, 0.0F);
		Fin3.func_78790_a(-2.15F, 4.7F, -0.5F, 1, 1, 1, 0.0F);
		Fin9 = new ModelRenderer(this, 31, 65);
		Fin9.field_78809_i = true;
		Fin9.func_78793_a(-5.0F, 2.0F, 0.0F);
		Fin9.func_78790_a(1.15F, 4.7F, -0.5F, 1, 1, 1, 0.0F);
		RightGaunlet1 = new ModelRenderer(this, 38, 33);
		RightGaunlet1.func_78793_a(5.0F, 2.0F, 0.0F);
		RightGaunlet1.func_78790_a(-6.0F, 3.0F, -2.25F, 4, 5, 1, 0.0F);
		Bbb4_1 = new ModelRenderer(this, 50, 60);
		Bbb4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb4_1.func_78790_a(-1.0F, 8.1F, 7.2F, 2, 1, 1, 0.0F);
		setRotation(Bbb4_1, -0.87266463F, 0.0F, 0.0F);
		BL17 = new ModelRenderer(this, 50, 60);
		BL17.func_78793_a(0.0F, 0.0F, 0.0F);
		BL17.func_78790_a(-1.01F, 3.72F, -3.36F, 3, 1, 1, 0.0F);
		setRotation(BL17, 0.87266463F, 0.0F, 0.0F);
		Cape15 = new ModelRenderer(this, 8, 46);
		Cape15.func_78793_a(-5.0F, 2.0F, 0.0F);
		Cape15.func_78790_a(2.0F, -3.0F, 1.4F, 4, 1, 1, 0.0F);
		BL20_1 = new ModelRenderer(this, 50, 60);
		BL20_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL20_1.func_78790_a(-1.99F, 2.46F, -1.93F, 1, 1, 1, 0.0F);
		setRotation(BL20_1, 0.87266463F, 0.0F, 0.0F);
		TopIguess6_1 = new ModelRenderer(this, 50, 60);
		TopIguess6_1.field_78809_i = true;
		TopIguess6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess6_1.func_78790_a(-2.02F, 6.31F, -2.01F, 1, 1, 1, 0.0F);
		Cape13 = new ModelRenderer(this, 14, 65);
		Cape13.func_78793_a(-5.0F, 2.0F, 0.0F);
		Cape13.func_78790_a(1.8F, -4.0F, -2.0F, 1, 2, 4, 0.0F);
		Pec2 = new ModelRenderer(this, 0, 34);
		Pec2.field_78809_i = true;
		Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec2.func_78790_a(0.0F, 1.1F, -2.3F, 4, 4, 1, 0.0F);
		setRotation(Pec2, 0.0F, 0.0F, -0.034906585F);
		BL21 = new ModelRenderer(this, 50, 60);
		BL21.func_78793_a(0.0F, 0.0F, 0.0F);
		BL21.func_78790_a(-1.86F, 10.3F, -1.58F, 1, 1, 1, 0.0F);
		setRotation(BL21, 0.0F, -0.87266463F, 0.0F);
		BL27 = new ModelRenderer(this, 50, 60);
		BL27.func_78793_a(0.0F, 0.0F, 0.0F);
		BL27.func_78790_a(-3.85F, 10.69F, 0.8F, 1, 1, 1, 0.0F);
		setRotation(BL27, 0.0F, -0.87266463F, 0.0F);
		// Unlike the other leg pieces, this one and leg2, leg3 and leg2_1 use the pivot -2, 12, 0.
		// Their rotation turns about that point, and the box's y start of -4.84 is measured from
		// it.
		leg3_1 = new ModelRenderer(this, 50, 61);
		leg3_1.func_78793_a(-2.0F, 12.0F, 0.0F);
		leg3_1.func_78790_a(1.12F, -4.84F, -4.44F, 2, 1, 1, 0.0F);
		setRotation(leg3_1, -0.5009095F, 0.0F, -0.18203785F);
		LeftShoulder1 = new ModelRenderer(this, 9, 50);
		LeftShoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftShoulder1.func_78790_a(2.0F, -4.0F, -2.25F, 4, 2, 1, 0.0F);
		RightBisep4 = new ModelRenderer(this, 5, 54);
		RightBisep4.func_78793_a(5.0F, 2.0F, 0.0F);
		RightBisep4.func_78790_a(-6.0F, -0.75F, 1.25F, 4, 2, 1, 0.0F);
		Bbb2 = new ModelRenderer(this, 50, 60);
		Bbb2.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb2.func_78790_a(-0.55F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotation(Bbb2, -0.87266463F, 0.0F, -0.18099064F);
		BL10_1 = new ModelRenderer(this, 50, 60);
		BL10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL10_1.func_78790_a(-1.0F, 3.9F, 2.6F, 1, 1, 1, 0.0F);
		setRotation(BL10_1, -0.87266463F, 0.0F, 0.18099064F);
		Fin7 = new ModelRenderer(this, 31, 65);
		Fin7.field_78809_i = true;
		Fin7.func_78793_a(-5.0F, 2.0F, 0.0F);
		Fin7.func_78790_a(1.15F, 3.05F, -0.5F, 1, 1, 1, 0.0F);
		BL24 = new ModelRenderer(this, 50, 60);
		BL24.func_78793_a(0.0F, 0.0F, 0.0F);
		BL24.func_78790_a(-2.69F, 10.15F, -0.59F, 1, 1, 1, 0.0F);
		setRotation(BL24, 0.0F, -0.87266463F, 0.0F);
		BL13 = new ModelRenderer(this, 50, 60);
		BL13.func_78793_a(0.0F, 0.0F, 0.0F);
		BL13.func_78790_a(2.38F, 3.72F, -1.99F, 1, 1, 3, 0.0F);
		setRotation(BL13, 0.0F, 0.0F, 0.87266463F);
		BL9_1 = new ModelRenderer(this, 50, 60);
		BL9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL9_1.func_78790_a(-0.5F, 3.9F, 2.6F, 1, 1, 1, 0.0F);
		setRotation(BL9_1, -0.87266463F, 0.0F, 0.18099064F);
		TopIguess3 = new ModelRenderer(this, 9, 28);
		TopIguess3.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess3.func_78790_a(-3.18F, 5.9F, -2.13F, 2, 1, 1, 0.0F);
		setRotation(TopIguess3, 0.0F, 0.0F, -0.18203785F);
		Boot3 = new ModelRenderer(this, 0, 29);
		Boot3.field_78809_i = true;
		Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot3.func_78790_a(-1.5F, 10.0F, -2.2F, 3, 2, 1, 0.0F);
		leg2_1 = new ModelRenderer(this, 50, 61);
		leg2_1.func_78793_a(-2.0F, 12.0F, 0.0F);
		leg2_1.func_78790_a(0.78F, -5.48F, -4.79F, 2, 1, 1, 0.0F);
		setRotation(leg2_1, -0.5009095F, 0.0F, 0.18203785F);
		Bbb1_1 = new ModelRenderer(this, 50, 60);
		Bbb1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb1_1.func_78790_a(-1.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotation(Bbb1_1, -0.87266463F, 0.0F, -0.18099064F);
		Pouch9 = new ModelRenderer(this, 0, 76);
		Pouch9.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch9.func_78790_a(0.0F, 9.7F, 1.25F, 4, 2, 1, 0.0F);
		BL15_1 = new ModelRenderer(this, 50, 60);
		BL15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL15_1.func_78790_a(2.58F, 0.33F, 0.99F, 1, 1, 1, 0.0F);
		setRotation(BL15_1, 0.0F, 0.0F, 0.87266463F);
		Emblem11 = new ModelRenderer(this, 0, 52);
		Emblem11.field_78809_i = true;
		Emblem11.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem11.func_78790_a(-0.5F, 3.2F, -2.33F, 2, 1, 1, 0.0F);
		setRotation(Emblem11, 0.0F, 0.0F, 0.5235988F);
		BL18_2 = new ModelRenderer(this, 50, 60);
		BL18_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL18_2.func_78790_a(-1.86F, 10.1F, -1.58F, 1, 1, 1, 0.0F);
		setRotation(BL18_2, 0.0F, -0.87266463F, 0.0F);
		Cape8 = new ModelRenderer(this, 8, 46);
		Cape8.func_78793_a(5.0F, 2.0F, 0.0F);
		Cape8.func_78790_a(-6.0F, -3.0F, 1.35F, 4, 1, 1, 0.0F);
		Cape9 = new ModelRenderer(this, 0, 46);
		Cape9.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape9.func_78790_a(-4.0F, 0.0F, 1.35F, 8, 1, 1, 0.0F);
		Cape3 = new ModelRenderer(this, 8, 43);
		Cape3.func_78793_a(5.0F, 2.0F, 0.0F);
		Cape3.func_78790_a(-4.0F, -3.0F, -2.4F, 2, 1, 1, 0.0F);
		BL19_2 = new ModelRenderer(this, 50, 60);
		BL19_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL19_2.func_78790_a(-1.5F, 7.39F, 6.2F, 3, 1, 1, 0.0F);
		setRotation(BL19_2, -0.87266463F, 0.0F, 0.0F);
		BL18_1 = new ModelRenderer(this, 50, 60);
		BL18_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL18_1.func_78790_a(-1.99F, 3.72F, -3.36F, 1, 1, 1, 0.0F);
		setRotation(BL18_1, 0.87266463F, 0.0F, 0.0F);
		TopIguess7_1 = new ModelRenderer(this, 13, 33);
		TopIguess7_1.field_78809_i = true;
		TopIguess7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess7_1.func_78790_a(-2.0F, 6.31F, 1.12F, 4, 1, 1, 0.0F);
		BL8 = new ModelRenderer(this, 50, 60);
		BL8.func_78793_a(0.0F, 0.0F, 0.0F);
		BL8.func_78790_a(-0.5F, 3.9F, 2.6F, 1, 1, 1, 0.0F);
		setRotation(BL8, -0.87266463F, 0.0F, -0.18099064F);
		// Both ears get the same small tilt about the first axis. The x starts -4.0 and 3.0 with
		// width 1 place them at the two outer edges of the 8-wide head.
		CowlEarLeft = new ModelRenderer(this, 47, 66);
		CowlEarLeft.field_78809_i = true;
		CowlEarLeft.func_78793_a(0.0F, 0.0F, 0.0F);
		CowlEarLeft.func_78790_a(-4.0F, -9.6F, -1.2F, 1, 2, 1, 0.0F);
		setRotation(CowlEarLeft, -0.13665928F, 0.0F, 0.0F);
		Bbb2_1 = new ModelRenderer(this, 50, 60);
		Bbb2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb2_1.func_78790_a(-0.55F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotation(Bbb2_1, -0.87266463F, 0.0F, -0.18099064F);
		LeftGauntlet5 = new ModelRenderer(this, 1, 65);
		LeftGauntlet5.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftGauntlet5.func_78790_a(1.8F, 3.0F, -2.0F, 1, 5, 4, 0.0F);
		LeftGauntlet6 = new ModelRenderer(this, 68, 20);
		LeftGauntlet6.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftGauntlet6.func_78790_a(1.82F, 3.0F, -2.0F, 1, 4, 1, 0.0F);
		leg2 = new ModelRenderer(this, 50, 61);
		leg2.func_78793_a(-2.0F, 12.0F, 0.0F);
		leg2.func_78790_a(0.83F, -5.48F, -4.79F, 2, 1, 1, 0.0F);
		setRotation(leg2, -0.5009095F, 0.0F, 0.18203785F);
		Cape7 = new ModelRenderer(this, 8, 40);
		Cape7.func_78793_a(5.0F, 2.0F, 0.0F);
		Cape7.func_78790_a(-6.0F, -4.0F, 1.35F, 4, 1, 1, 0.0F);
		BL5_1 = new ModelRenderer(this, 50, 60);
		BL5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL5_1.func_78790_a(-1.99F, 2.46F, 0.93F, 1, 1, 1, 0.0F);
		setRotation(BL5_1, -0.87266463F, 0.0F, 0.0F);
		Capsule = new ModelRenderer(this, 89, 65);
		Capsule.func_78793_a(0.0F, 0.0F, 0.0F);
		Capsule.func_78790_a(-4.01F, 9.7F, -2.4F, 2, 2, 1, 0.0F);
		TopIguess5_1 = new ModelRenderer(this, 50, 60);
		TopIguess5_1.field_78809_i = true;
		TopIguess5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess5_1.func_78790_a(-2.02F, 6.31F, -1.99F, 1, 1, 4, 0.0F);
		Cape6 = new ModelRenderer(this, 32, 40);
		Cape6.func_78793_a(5.0F, 2.0F, 0.0F);
		Cape6.func_78790_a(-6.0F, -4.3F, -2.0F, 4, 1, 4, 0.0F);
		BL11_1 = new ModelRenderer(this, 50, 60);
		BL11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL11_1.func_78790_a(0.0F, 3.9F, 2.6F, 1, 1, 1, 0.0F);
		setRotation(BL11_1, -0.87266463F, 0.0F, -0.18099064F);
		CowlEarRight = new ModelRenderer(this, 47, 66);
		CowlEarRight.func_78793_a(0.0F, 0.0F, 0.0F);
		CowlEarRight.func_78790_a(3.0F, -9.6F, -1.2F, 1, 2, 1, 0.0F);
		setRotation(CowlEarRight, -0.13665928F, 0.0F, 0.0F);
		Cowl8 = new ModelRenderer(this, 47, 73);
		Cowl8.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl8.func_78790_a(-4.0F, -4.0F, -4.05F, 1, 1, 1, 0.0F);
		Pec1 = new ModelRenderer(this, 0, 34);
		Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
		Pec1.func_78790_a(-4.0F, 1.1F, -2.3F, 4, 4, 1, 0.0F);
		setRotation(Pec1, 0.0F, 0.0F, 0.034906585F);
		LeftGauntlet1 = new ModelRenderer(this, 38, 33);
		LeftGauntlet1.field_78809_i = true;
		LeftGauntlet1.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftGauntlet1.func_78790_a(2.0F, 3.0F, -2.25F, 4, 5, 1, 0.0F);
		BL13_2 = new ModelRenderer(this, 50, 60);
		BL13_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL13_2.func_78790_a(2.69F, 4.9F, 3.8F, 1, 1, 1, 0.0F);
		setRotation(BL13_2, -0.87266463F, 0.0F, -0.04363323F);
		Cape11 = new ModelRenderer(this, 8, 40);
		Cape11.field_78809_i = true;
		Cape11.func_78793_a(-5.0F, 2.0F, 0.0F);
		Cape11.func_78790_a(2.0F, -4.0F, -2.4F, 4, 1, 1, 0.0F);
		Cape12 = new ModelRenderer(this, 8, 43);
		Cape12.field_78809_i = true;
		Cape12.func_78793_a(-5.0F, 2.0F, 0.0F);
		Cape12.func_78790_a(2.0F, -3.0F, -2.4F, 2, 1, 1, 0.0F);
		Emblem5 = new ModelRenderer(this, 0, 49);
		Emblem5.field_78809_i = true;
		Emblem5.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem5.func_78790_a(-3.9F, 2.3F, -2.35F, 3, 1, 1, 0.0F);
		BL6_1 = new ModelRenderer(this, 50, 60);
		BL6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL6_1.func_78790_a(0.99F, 2.46F, 0.93F, 1, 1, 1, 0.0F);
		setRotation(BL6_1, -0.87266463F, 0.0F, 0.0F);
		// Cowl13 starts at y -8.05 and Cowl12 at z 3.05. Like the side panels, they sit 0.05
		// outside the head's top and back faces.
		Cowl13 = new ModelRenderer(this, 62, 33);
		Cowl13.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl13.func_78790_a(-4.0F, -8.05F, -4.0F, 8, 1, 8, 0.0F);
		BL17_1 = new ModelRenderer(this, 50, 60);
		BL17_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL17_1.func_78790_a(-1.01F, 3.72F, -3.36F, 3, 1, 1, 0.0F);
		setRotation(BL17_1, 0.87266463F, 0.0F, 0.0F);
		RightAb3 = new ModelRenderer(this, 0, 58);
		RightAb3.field_78809_i = true;
		RightAb3.func_78793_a(0.0F, 0.0F, 0.0F);
		RightAb3.func_78790_a(0.0F, 7.5F, -2.25F, 2, 1, 1, 0.0F);
		setRotation(RightAb3, 0.0F, 0.0F, -0.05235988F);
		BL29 = new ModelRenderer(this, 50, 60);
		BL29.func_78793_a(0.0F, 0.0F, 0.0F);
		BL29.func_78790_a(0.13F, 10.69F, -3.95F, 1, 1, 1, 0.0F);
		setRotation(BL29, 0.0F, -0.87266463F, 0.0F);
		BL20 = new ModelRenderer(this, 50, 60);
		BL20.func_78793_a(0.0F, 0.0F, 0.0F);
		BL20.func_78790_a(-1.99F, 2.46F, -1.93F, 1, 1, 1, 0.0F);
		setRotation(BL20, 0.87266463F, 0.0F, 0.0F);
		LeftGauntlet12 = new ModelRenderer(this, 38, 33);
		LeftGauntlet12.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftGauntlet12.func_78790_a(2.0F, 3.0F, 1.25F, 4, 5, 1, 0.0F);
		Emblem10 = new ModelRenderer(this, 0, 52);
		Emblem10.field_78809_i = true;
		Emblem10.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem10.func_78790_a(-5.15F, 1.0F, -2.34F, 2, 1, 1, 0.0F);
		setRotation(Emblem10, 0.0F, 0.0F, -0.5235988F);
		BeltBuckle1 = new ModelRenderer(this, 89, 65);
		BeltBuckle1.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltBuckle1.func_78790_a(-1.5F, 9.7F, -2.4F, 3, 2, 1, 0.0F);
		BL16_1 = new ModelRenderer(this, 50, 60);
		BL16_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL16_1.func_78790_a(4.08F, 1.53F, 0.99F, 1, 1, 1, 0.0F);
		setRotation(BL16_1, 0.0F, 0.0F, 0.87266463F);
		// Same box as rightleg, with field_78809_i set before the box is added. This is the only
		// difference between the two local leg parts.
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		TopIguess2 = new ModelRenderer(this, 32, 37);
		TopIguess2.field_78809_i = true;
		TopIguess2.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess2.func_78790_a(1.02F, 6.31F, -2.01F, 1, 1, 1, 0.0F);
		BL14 = new ModelRenderer(this, 50, 61);
		BL14.func_78793_a(0.0F, 0.0F, 0.0F);
		BL14.func_78790_a(-1.6F, 6.01F, -1.45F, 1, 4, 1, 0.0F);
		setRotation(BL14, 0.0F, -0.87266463F, 0.0F);
		Cowl3 = new ModelRenderer(this, 75, 45);
		Cowl3.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl3.func_78790_a(3.0F, -2.0F, -4.05F, 1, 2, 1, 0.0F);
		Emblem14 = new ModelRenderer(this, 0, 52);
		Emblem14.field_78809_i = true;
		Emblem14.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem14.func_78790_a(0.4F, 3.6F, -2.32F, 1, 1, 1, 0.0F);
		setRotation(Emblem14, 0.0F, 0.0F, 0.7853982F);
		BeltStrap4 = new ModelRenderer(this, 89, 65);
		BeltStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltStrap4.func_78790_a(-4.1F, 9.7F, -2.0F, 1, 2, 4, 0.0F);
		// An 8×12×4 box at a zero pivot. The emblem, belt and cape-strap pieces are placed around
		// its front face at z -2 and its back face at z 2.
		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		BL3 = new ModelRenderer(this, 50, 60);
		BL3.func_78793_a(0.0F, 0.0F, 0.0F);
		BL3.func_78790_a(-0.5F, 3.9F, 2.6F, 1, 1, 1, 0.0F);
		setRotation(BL3, -0.87266463F, 0.0F, 0.0F);
		Pouch8 = new ModelRenderer(this, 89, 64);
		Pouch8.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch8.func_78790_a(1.2F, 10.45F, -2.3F, 1, 1, 1, 0.0F);
		// rightarm's box spans x -3..1 and leftarm's spans -1..3. The two pivots of ±5 on the arm
		// pieces are chosen so that their boxes land over these.
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		BL16_2 = new ModelRenderer(this, 50, 60);
		BL16_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL16_2.func_78790_a(-3.69F, 4.9F, 3.8F, 1, 1, 1, 0.0F);
		setRotation(BL16_2, -0.87266463F, 0.0F, 0.04363323F);
		Bbb15_1 = new ModelRenderer(this, 50, 60);
		Bbb15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb15_1.func_78790_a(-0.45F, 5.7F, 4.75F, 1, 1, 1, 0.0F);
		setRotation(Bbb15_1, -0.87266463F, 0.0F, 0.18099064F);
		BL26 = new ModelRenderer(this, 50, 60);
		BL26.func_78793_a(0.0F, 0.0F, 0.0F);
		BL26.func_78790_a(-3.85F, 9.71F, 0.8F, 1, 1, 1, 0.0F);
		setRotation(BL26, 0.0F, -0.87266463F, 0.0F);
		Cape5 = new ModelRenderer(this, 14, 65);
		Cape5.func_78793_a(5.0F, 2.0F, 0.0F);
		Cape5.func_78790_a(-2.8F, -4.0F, -2.0F, 1, 2, 4, 0.0F);
		Bbb10 = new ModelRenderer(this, 50, 61);
		Bbb10.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb10.func_78790_a(-1.12F, 9.21F, -1.84F, 1, 1, 1, 0.0F);
		setRotation(Bbb10, -0.0017453292F, -0.87266463F, 0.17453292F);
		BL14_2 = new ModelRenderer(this, 50, 60);
		BL14_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL14_2.func_78790_a(2.32F, 6.7F, 0.74F, 1, 4, 1, 0.0F);
		setRotation(BL14_2, 0.0F, 0.87266463F, -0.04363323F);
		BL20_2 = new ModelRenderer(this, 50, 60);
		BL20_2.func_78793_a(0.0F, 0.0F, 0.0F);
		BL20_2.func_78790_a(-1.5F, 5.38F, -10.2F, 3, 1, 1, 0.0F);
		setRotation(BL20_2, 0.87266463F, 0.0F, 0.0F);
		BLEXTRA = new ModelRenderer(this, 50, 60);
		BLEXTRA.func_78793_a(0.0F, 0.0F, 0.0F);
		BLEXTRA.func_78790_a(-0.3F, 5.33F, 4.28F, 3, 1, 1, 0.0F);
		setRotation(BLEXTRA, -0.87266463F, 0.0F, -0.04363323F);
		Emblem15 = new ModelRenderer(this, 0, 52);
		Emblem15.field_78809_i = true;
		Emblem15.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem15.func_78790_a(3.7F, 0.4F, -2.32F, 1, 1, 1, 0.0F);
		setRotation(Emblem15, 0.0F, 0.0F, 0.7853982F);
		BL28 = new ModelRenderer(this, 50, 60);
		BL28.func_78793_a(0.0F, 0.0F, 0.0F);
		BL28.func_78790_a(0.13F, 9.71F, -3.95F, 1, 1, 1, 0.0F);
		setRotation(BL28, 0.0F, -0.87266463F, 0.0F);
		Bbb6_1 = new ModelRenderer(this, 50, 61);
		Bbb6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb6_1.func_78790_a(-2.45F, 10.91F, -0.65F, 1, 1, 1, 0.0F);
		setRotation(Bbb6_1, 0.0F, -0.87266463F, 0.0F);
		BL30 = new ModelRenderer(this, 50, 59);
		BL30.func_78793_a(0.0F, 0.0F, 0.0F);
		BL30.func_78790_a(-1.39F, 4.3F, -1.59F, 1, 3, 1, 0.0F);
		setRotation(BL30, 0.0F, -0.87266463F, -0.4160865F);
		BL12 = new ModelRenderer(this, 50, 60);
		BL12.func_78793_a(0.0F, 0.0F, 0.0F);
		BL12.func_78790_a(0.93F, 2.47F, -1.99F, 1, 1, 3, 0.0F);
		setRotation(BL12, 0.0F, 0.0F, 0.87266463F);
		BeltStrap2 = new ModelRenderer(this, 87, 65);
		BeltStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
		BeltStrap2.func_78790_a(3.1F, 9.7F, -2.0F, 1, 2, 4, 0.0F);
		BL9 = new ModelRenderer(this, 50, 60);
		BL9.func_78793_a(0.0F, 0.0F, 0.0F);
		BL9.func_78790_a(-0.5F, 3.9F, 2.6F, 1, 1, 1, 0.0F);
		setRotation(BL9, -0.87266463F, 0.0F, 0.18099064F);
		Bbb11 = new ModelRenderer(this, 50, 61);
		Bbb11.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb11.func_78790_a(-2.02F, 9.21F, -0.78F, 1, 1, 1, 0.0F);
		setRotation(Bbb11, -0.0017453292F, -0.87266463F, -0.17453292F);
		Emblem3 = new ModelRenderer(this, 0, 52);
		Emblem3.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem3.func_78790_a(1.2F, 2.9F, -2.35F, 1, 1, 1, 0.0F);
		setRotation(Emblem3, 0.0F, 0.0F, -0.5235988F);
		LeftBisep3 = new ModelRenderer(this, 35, 70);
		LeftBisep3.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftBisep3.func_78790_a(1.85F, -0.75F, -2.0F, 1, 2, 4, 0.0F);
		Cowl6 = new ModelRenderer(this, 45, 70);
		Cowl6.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl6.func_78790_a(-1.0F, -4.0F, -4.05F, 2, 1, 1, 0.0F);
		LeftShoulder3 = new ModelRenderer(this, 13, 72);
		LeftShoulder3.func_78793_a(-5.0F, 2.0F, 0.0F);
		LeftShoulder3.func_78790_a(1.85F, -4.0F, -2.0F, 1, 3, 4, 0.0F);
		Cowl2 = new ModelRenderer(this, 75, 45);
		Cowl2.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl2.func_78790_a(-4.0F, -2.0F, -4.05F, 1, 2, 1, 0.0F);
		RightBisep4_1 = new ModelRenderer(this, 25, 75);
		RightBisep4_1.func_78793_a(5.0F, 2.0F, 0.0F);
		RightBisep4_1.func_78790_a(-6.0F, 1.25F, 1.35F, 3, 1, 1, 0.0F);
		Cowl12 = new ModelRenderer(this, 77, 23);
		Cowl12.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl12.func_78790_a(-4.0F, -8.0F, 3.05F, 8, 8, 1, 0.0F);
		BL13_1 = new ModelRenderer(this, 50, 60);
		BL13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL13_1.func_78790_a(4.08F, 1.53F, -1.99F, 1, 1, 3, 0.0F);
		setRotation(BL13_1, 0.0F, 0.0F, 0.87266463F);
		Emblem7 = new ModelRenderer(this, 0, 55);
		Emblem7.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem7.func_78790_a(-3.9F, 2.6F, -2.35F, 1, 1, 1, 0.0F);
		Bbb13 = new ModelRenderer(this, 50, 60);
		Bbb13.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb13.func_78790_a(1.56F, 6.31F, 5.51F, 1, 1, 1, 0.0F);
		setRotation(Bbb13, -0.87266463F, 0.0F, 0.17453292F);
		BL19_1 = new ModelRenderer(this, 50, 60);
		BL19_1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL19_1.func_78790_a(-1.01F, 2.46F, -1.93F, 3, 1, 1, 0.0F);
		setRotation(BL19_1, 0.87266463F, 0.0F, 0.0F);
		RightGauntlet8 = new ModelRenderer(this, 38, 33);
		RightGauntlet8.func_78793_a(5.0F, 2.0F, 0.0F);
		RightGauntlet8.func_78790_a(-6.0F, 3.0F, 1.25F, 4, 5, 1, 0.0F);
		TopIguess4_1 = new ModelRenderer(this, 0, 27);
		TopIguess4_1.field_78809_i = true;
		TopIguess4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess4_1.func_78790_a(1.14F, 6.31F, -1.98F, 1, 1, 4, 0.0F);
		TopIguess4 = new ModelRenderer(this, 50, 60);
		TopIguess4.field_78809_i = true;
		TopIguess4.func_78793_a(0.0F, 0.0F, 0.0F);
		TopIguess4.func_78790_a(1.02F, 6.31F, -1.99F, 1, 1, 4, 0.0F);
		LeftAb1 = new ModelRenderer(this, 0, 58);
		LeftAb1.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftAb1.func_78790_a(-2.2F, 5.3F, -2.25F, 2, 2, 1, 0.0F);
		setRotation(LeftAb1, 0.0F, 0.0F, 0.05235988F);
		RightShoulder1 = new ModelRenderer(this, 9, 50);
		RightShoulder1.field_78809_i = true;
		RightShoulder1.func_78793_a(5.0F, 2.0F, 0.0F);
		RightShoulder1.func_78790_a(-6.0F, -4.0F, -2.25F, 4, 2, 1, 0.0F);
		Cowl11 = new ModelRenderer(this, 77, 64);
		Cowl11.func_78793_a(0.0F, 0.0F, 0.0F);
		Cowl11.func_78790_a(3.05F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		Cape14 = new ModelRenderer(this, 8, 40);
		Cape14.func_78793_a(-5.0F, 2.0F, 0.0F);
		Cape14.func_78790_a(2.0F, -4.0F, 1.4F, 4, 1, 1, 0.0F);
		Bbb10_1 = new ModelRenderer(this, 50, 61);
		Bbb10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb10_1.func_78790_a(-1.12F, 9.21F, -1.84F, 1, 1, 1, 0.0F);
		setRotation(Bbb10_1, -0.0017453292F, -0.87266463F, 0.17453292F);
		Emblem9 = new ModelRenderer(this, 0, 52);
		Emblem9.func_78793_a(0.0F, 0.0F, 0.0F);
		Emblem9.func_78790_a(-0.1F, 2.1F, -2.34F, 3, 1, 1, 0.0F);
		setRotation(Emblem9, 0.0F, 0.0F, -0.18203785F);
		BL5 = new ModelRenderer(this, 50, 60);
		BL5.func_78793_a(0.0F, 0.0F, 0.0F);
		BL5.func_78790_a(-1.99F, 2.46F, 0.93F, 1, 1, 1, 0.0F);
		setRotation(BL5, -0.87266463F, 0.0F, 0.0F);
		Pouch7 = new ModelRenderer(this, 89, 64);
		Pouch7.func_78793_a(0.0F, 0.0F, 0.0F);
		Pouch7.func_78790_a(1.4F, 9.95F, -2.3F, 1, 1, 1, 0.0F);
		BL10 = new ModelRenderer(this, 50, 60);
		BL10.func_78793_a(0.0F, 0.0F, 0.0F);
		BL10.func_78790_a(-1.0F, 3.9F, 2.6F, 1, 1, 1, 0.0F);
		setRotation(BL10, -0.87266463F, 0.0F, 0.18099064F);
		leftarm = new ModelRenderer(this, 40, 16);
		leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Capsule2 = new ModelRenderer(this, 89, 65);
		Capsule2.func_78793_a(0.0F, 0.0F, 0.0F);
		Capsule2.func_78790_a(2.01F, 9.7F, -2.4F, 2, 2, 1, 0.0F);
		Bbb12_1 = new ModelRenderer(this, 50, 60);
		Bbb12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bbb12_1.func_78790_a(-2.54F, 6.31F, 5.51F, 1, 1, 1, 0.0F);
		setRotation(Bbb12_1, -0.87266463F, 0.0F, -0.17453292F);
		Fin1 = new ModelRenderer(this, 31, 66);
		Fin1.func_78793_a(5.0F, 2.0F, 0.0F);
		Fin1.func_78790_a(-2.15F, 3.05F, -0.5F, 1, 1, 1, 0.0F);
		leg3 = new ModelRenderer(this, 50, 61);
		leg3.func_78793_a(-2.0F, 12.0F, 0.0F);
		leg3.func_78790_a(1.15F, -4.84F, -4.44F, 2, 1, 1, 0.0F);
		setRotation(leg3, -0.5009095F, 0.0F, -0.18203785F);
		BL1 = new ModelRenderer(this, 50, 59);
		BL1.func_78793_a(0.0F, 0.0F, 0.0F);
		BL1.func_78790_a(-1.58F, 4.2F, -1.32F, 1, 6, 1, 0.0F);
		setRotation(BL1, 0.0F, -0.87266463F, 0.0F);
		// Attachment phase. Each call makes the argument a child of the part it is called on, so
		// that piece is drawn in the part's frame and inherits its pose.
		rightarm.func_78792_a(LeftBisep2);
		leftarm.func_78792_a(RightBisep2);
		rightarm.func_78792_a(LeftShoulder4);
		body.func_78792_a(Pouch1);
		body.func_78792_a(Pouch6);
		head.func_78792_a(Cowl7);
		body.func_78792_a(Orange2);
		leftleg.func_78792_a(TopIguess3_1);
		rightleg.func_78792_a(Bbb4);
		rightleg.func_78792_a(BL6);
		rightleg.func_78792_a(TopIguess5);
		body.func_78792_a(Emblem6);
		body.func_78792_a(BL25);
		body.func_78792_a(Emblem17);
		rightleg.func_78792_a(BL15);
		leftleg.func_78792_a(BL12_1);
		rightleg.func_78792_a(Bbb14);
		leftarm.func_78792_a(RightShoulder3);
		rightleg.func_78792_a(Bbb15);
		body.func_78792_a(Emblem1);
		body.func_78792_a(BL6_2);
		leftarm.func_78792_a(RightGauntlet5);
		leftleg.func_78792_a(Bbb14_1);
		rightleg.func_78792_a(BL19);
		body.func_78792_a(Emblem16);
		rightleg.func_78792_a(BL18);
		rightleg.func_78792_a(Bbb6);
		leftarm.func_78792_a(Cape2);
		rightleg.func_78792_a(TopIguess6);
		body.func_78792_a(Emblem2);
		head.func_78792_a(Cowl14);
		leftarm.func_78792_a(RightBicep1);
		rightleg.func_78792_a(Boot1);
		body.func_78792_a(Emblem4);
		body.func_78792_a(BL23);
		body.func_78792_a(Emblem12);
		leftarm.func_78792_a(Fin5);
		rightleg.func_78792_a(TopIguess7);
		leftarm.func_78792_a(RightShoulder4);
		rightleg.func_78792_a(TopIguess1);
		leftleg.func_78792_a(Bbb11_1);
		leftleg.func_78792_a(TopIguess2_1);
		body.func_78792_a(Pouch2);
		body.func_78792_a(RightAb1);
		rightarm.func_78792_a(LeftBisep1);
		rightleg.func_78792_a(Bbb1);
		head.func_78792_a(Cowl9);
		rightleg.func_78792_a(BL11);
		leftleg.func_78792_a(BL14_1);
		rightarm.func_78792_a(LeftBisep5);
		leftleg.func_78792_a(Bbb8_1);
		head.func_78792_a(Cowl1);
		rightarm.func_78792_a(Cape10);
		leftleg.func_78792_a(TopIguess1_1);
		body.func_78792_a(Orange1);
		rightleg.func_78792_a(Bbb12);
		rightleg.func_78792_a(Bbb8);
		rightarm.func_78792_a(LeftShoulder2);
		leftarm.func_78792_a(RightShoulder2);
		head.func_78792_a(Cowl10);
		rightarm.func_78792_a(LeftShoulder5);
		rightleg.func_78792_a(BL16);
		body.func_78792_a(LeftAb3);
		body.func_78792_a(Emblem18);
		leftarm.func_78792_a(RightBisep3);
		leftleg.func_78792_a(BL3_1);
		body.func_78792_a(BL31);
		leftarm.func_78792_a(RightShoulder5);
		body.func_78792_a(Emblem8);
		leftleg.func_78792_a(Bbb13_1);
		rightarm.func_78792_a(LeftGauntlet7);
		body.func_78792_a(BL17_2);
		rightarm.func_78792_a(Fin11);
		leftleg.func_78792_a(BL8_1);
		body.func_78792_a(BL22);
		body.func_78792_a(Emblem13);
		rightarm.func_78792_a(LeftBisep4);
		leftarm.func_78792_a(Fin3);
		rightarm.func_78792_a(Fin9);
		leftarm.func_78792_a(RightGaunlet1);
		leftleg.func_78792_a(Bbb4_1);
		rightleg.func_78792_a(BL17);
		rightarm.func_78792_a(Cape15);
		leftleg.func_78792_a(BL20_1);
		leftleg.func_78792_a(TopIguess6_1);
		rightarm.func_78792_a(Cape13);
		body.func_78792_a(Pec2);
		body.func_78792_a(BL21);
		body.func_78792_a(BL27);
		leftleg.func_78792_a(leg3_1);
		rightarm.func_78792_a(LeftShoulder1);
		leftarm.func_78792_a(RightBisep4);
		rightleg.func_78792_a(Bbb2);
		leftleg.func_78792_a(BL10_1);
		rightarm.func_78792_a(Fin7);
		body.func_78792_a(BL24);
		rightleg.func_78792_a(BL13);
		leftleg.func_78792_a(BL9_1);
		rightleg.func_78792_a(TopIguess3);
		leftleg.func_78792_a(Boot3);
		leftleg.func_78792_a(leg2_1);
		leftleg.func_78792_a(Bbb1_1);
		body.func_78792_a(Pouch9);
		leftleg.func_78792_a(BL15_1);
		body.func_78792_a(Emblem11);
		body.func_78792_a(BL18_2);
		leftarm.func_78792_a(Cape8);
		body.func_78792_a(Cape9);
		leftarm.func_78792_a(Cape3);
		body.func_78792_a(BL19_2);
		leftleg.func_78792_a(BL18_1);
		leftleg.func_78792_a(TopIguess7_1);
		rightleg.func_78792_a(BL8);
		head.func_78792_a(CowlEarLeft);
		leftleg.func_78792_a(Bbb2_1);
		rightarm.func_78792_a(LeftGauntlet5);
		rightarm.func_78792_a(LeftGauntlet6);
		rightleg.func_78792_a(leg2);
		leftarm.func_78792_a(Cape7);
		leftleg.func_78792_a(BL5_1);
		body.func_78792_a(Capsule);
		leftleg.func_78792_a(TopIguess5_1);
		leftarm.func_78792_a(Cape6);
		leftleg.func_78792_a(BL11_1);
		head.func_78792_a(CowlEarRight);
		head.func_78792_a(Cowl8);
		body.func_78792_a(Pec1);
		rightarm.func_78792_a(LeftGauntlet1);
		body.func_78792_a(BL13_2);
		rightarm.func_78792_a(Cape11);
		rightarm.func_78792_a(Cape12);
		body.func_78792_a(Emblem5);
		leftleg.func_78792_a(BL6_1);
		head.func_78792_a(Cowl13);
		leftleg.func_78792_a(BL17_1);
		body.func_78792_a(RightAb3);
		body.func_78792_a(BL29);
		rightleg.func_78792_a(BL20);
		rightarm.func_78792_a(LeftGauntlet12);
		body.func_78792_a(Emblem10);
		body.func_78792_a(BeltBuckle1);
		leftleg.func_78792_a(BL16_1);
		rightleg.func_78792_a(TopIguess2);
		rightleg.func_78792_a(BL14);
		head.func_78792_a(Cowl3);
		body.func_78792_a(Emblem14);
		body.func_78792_a(BeltStrap4);
		rightleg.func_78792_a(BL3);
		body.func_78792_a(Pouch8);
		body.func_78792_a(BL16_2);
		leftleg.func_78792_a(Bbb15_1);
		body.func_78792_a(BL26);
		leftarm.func_78792_a(Cape5);
		rightleg.func_78792_a(Bbb10);
		body.func_78792_a(BL14_2);
		body.func_78792_a(BL20_2);
		body.func_78792_a(BLEXTRA);
		body.func_78792_a(Emblem15);
		body.func_78792_a(BL28);
		leftleg.func_78792_a(Bbb6_1);
		body.func_78792_a(BL30);
		rightleg.func_78792_a(BL12);
		body.func_78792_a(BeltStrap2);
		rightleg.func_78792_a(BL9);
		rightleg.func_78792_a(Bbb11);
		body.func_78792_a(Emblem3);
		rightarm.func_78792_a(LeftBisep3);
		head.func_78792_a(Cowl6);
		rightarm.func_78792_a(LeftShoulder3);
		head.func_78792_a(Cowl2);
		leftarm.func_78792_a(RightBisep4_1);
		head.func_78792_a(Cowl12);
		leftleg.func_78792_a(BL13_1);
		body.func_78792_a(Emblem7);
		rightleg.func_78792_a(Bbb13);
		leftleg.func_78792_a(BL19_1);
		leftarm.func_78792_a(RightGauntlet8);
		leftleg.func_78792_a(TopIguess4_1);
		rightleg.func_78792_a(TopIguess4);
		body.func_78792_a(LeftAb1);
		leftarm.func_78792_a(RightShoulder1);
		head.func_78792_a(Cowl11);
		rightarm.func_78792_a(Cape14);
		leftleg.func_78792_a(Bbb10_1);
		body.func_78792_a(Emblem9);
		rightleg.func_78792_a(BL5);
		body.func_78792_a(Pouch7);
		rightleg.func_78792_a(BL10);
		body.func_78792_a(Capsule2);
		leftleg.func_78792_a(Bbb12_1);
		leftarm.func_78792_a(Fin1);
		rightleg.func_78792_a(leg3);
		body.func_78792_a(BL1);
		// The six local parts are hung under the inherited parts from ModelPlayer. Their pivots
		// and angles are all zero, so they take the inherited parts' pose unchanged. This is what
		// lets the parent's animation move every armor piece.
		field_78116_c.func_78792_a(head);
		field_78115_e.func_78792_a(body);
		field_78113_g.func_78792_a(leftarm);
		field_78112_f.func_78792_a(rightarm);
		field_78124_i.func_78792_a(leftleg);
		field_78123_h.func_78792_a(rightleg);

	}

	/**
	 * Per-frame draw entry point. It has a fixed order: the parent draws, then func_78087_a, then
	 * the cape, then the eye overlay.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {

		// The parent draws first with the unchanged arguments. func_78087_a is then called with
		// the same values, but with entity moved to the last position.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// Cape length 24 is passed in. renderCape returns at once unless this model's armorSlot is
		// 1, so instances built for other slots draw no cape.
		renderCape(this, entity, 24);

		// Only players get the eye overlay; an EntityStand or any other entity skips it.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// The suit check and PlayerHelper.capeMovement must both hold before either eye colour
			// is considered.
			if (SuitCheckerHelper.isWearingBatman(player) && PlayerHelper.capeMovement(player)) {
				// A DETECTIVE_MODE value above 0 wins over NIGHT_VISION. When neither holds, no
				// overlay is drawn.
				if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
					renderEyes(entity, "blue");
				else if (LegendsProperties.NIGHT_VISION.get(player))
					renderEyes(entity, "white");
			}
		}

	}

	/**
	 * Overwrites all three angle fields rather than adding to them, so a later call on the same
	 * piece replaces earlier angles.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Static, so other ModelPlayer subclasses can call it with their own cape length. It works
	 * only on the passed model's field_78115_e and armorSlot, not on this class's fields. Players
	 * get an animated cape; an EntityStand gets a fixed, flat one.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {

		// mc is only used to bind cape textures through field_71446_o.
		Minecraft mc = Minecraft.func_71410_x();

		// Guard on the slot: a model instance whose armorSlot is anything other than 1 draws
		// nothing here.
		if (model.armorSlot != 1) {
			return;
		}

		// One model unit in world scale. It is both the scale passed to field_78115_e and the
		// factor that turns texel counts into lengths: 14 × 0.0625 = 0.875.
		float renderValue = 0.0625F;

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// With no item in slot 2 the player branch draws nothing, and no GL state is pushed or
			// changed.
			if (player.func_82169_q(2) != null) {

				ItemStack stack = player.func_82169_q(2);

				int damageAmount = 0;

				// Integer division sets the thresholds. With a func_77958_k of 100, the limit is
				// 50 + 25 = 75, so a func_77960_j of 80 gives 2, 60 gives 1 and 50 gives 0. With
				// 7, the limits are 3 + 1 = 4 and 3.
				if (stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4))
					damageAmount = 2;
				else if (stack.func_77960_j() > stack.func_77958_k() / 2)
					damageAmount = 1;

				// Gliding selects the wide textures. Within each set, damageAmount picks the
				// variant, and 0 falls through to the last else.
				if (PlayerHelper.isGliding(player)) {
					if (damageAmount == 1)
						mc.field_71446_o.func_110577_a(cape_gliding1);
					else if (damageAmount == 2)
						mc.field_71446_o.func_110577_a(cape_gliding2);
					else
						mc.field_71446_o.func_110577_a(cape_gliding0);
				} else {
					if (damageAmount == 1)
						mc.field_71446_o.func_110577_a(cape1);
					else if (damageAmount == 2)
						mc.field_71446_o.func_110577_a(cape2);
					else
						mc.field_71446_o.func_110577_a(cape0);
				}

				// The shared tessellator. Each strip below is begun and drawn as its own batch.
				Tessellator tessellator = Tessellator.field_78398_a;

				// Opens a matrix level that is closed after both sides are drawn. Culling is
				// switched on so each side's quads show only from one direction, and it is
				// switched off again at the end whatever its earlier state.
				GL11.glPushMatrix();

				GL11.glEnable(GL11.GL_CULL_FACE);

				// Applies field_78115_e's transform at the 0.0625 scale, so the cape starts in the
				// body's frame and follows its pose.
				model.field_78115_e.func_78794_c(renderValue);

				// 56 texels wide while gliding, otherwise 14. This drives both the drawn width and
				// the u range.
				int texWidth = PlayerHelper.isGliding(player) ? 56 : 14;

				// Strips per side. More strips give a smoother curl, but each one is a separate
				// batch.
				float sections = 200F;

				// Plain: width 0.0625 × 14 = 0.875, and with capeLength 24 each strip is 0.0625 ×
				// 24 / 200 = 0.0075 long. Gliding: width 3.5. The 200 strips add up to 1.5.
				float width = renderValue * texWidth;
				float length = renderValue * capeLength / sections;

				// Frame interpolation fraction taken from LegendsClientEventHandler.renderTick. It
				// blends the previous and current values below.
				float partialTicks = LegendsClientEventHandler.renderTick;

				// Moves the cape start slightly up and 0.14 back from the body frame's origin
				// before any tilt is applied.
				GL11.glTranslatef(0.0F, -0.01F, 0.0F + 0.14F);

				// Each of posX, posY and posZ is the difference between two interpolated
				// positions, each blended as prev + (cur − prev) × partialTicks. These differences
				// drive the swing.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks
						- (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
						- (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks
						- (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
				// Interpolated yaw in degrees, converted to radians for the sine and cosine.
				float yaw = player.field_70760_ar
						+ (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
				// The cosine is negated, so the dot product below measures the offset along the
				// opposite of the cosine axis.
				double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
				// The vertical difference is scaled by 10, so a 0.2 drop adds 2 to the swing.
				float yModifier = (float) posY * 10.0F;
				// Projects the horizontal difference onto the yaw direction and scales it by 100:
				// a projected 0.3 gives 30.
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// Adds a sine bob. It is driven by another interpolated value × 1.5, scaled by 32
				// and by the interpolated yawCamera, so it vanishes when yawCamera is 0.
				yModifier = yModifier + MathHelper
						.func_76126_a((player.field_70141_P
								+ (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F)
						* 32.0F * yawCamera;
				// Clamped to 0..110. For example, flap 30 and yModifier 2 give 10 + 2 = 12, while
				// any negative sum gives 0.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
				// Ranges from 0 to 1.1 and feeds the per-strip curl below.
				float flapModifier = flapBounds / 100.0F;
				// v extent of the cape on its texture: 24 / 32 = 0.75. It is shared evenly across
				// the 200 strips, 0.00375 each.
				float capeSize = capeLength / 32F;

				// u width of one side: 14 / 64 = 0.21875 plain, 56 / 128 = 0.4375 gliding. The
				// second side uses the next band of the same width.
				float capeWidth = (texWidth / (PlayerHelper.isGliding(player) ? 128F : 64F));

				// Damping factor applied to the base tilt and to each strip's curl.
				float offset = 0.95F;

				// Base tilt about the first axis for the whole cape. Without capeMovement it is a
				// fixed 5 degrees.
				if (PlayerHelper.capeMovement(player)) {
					// With flapBounds 0 this is 6 × 0.95 + 6 = 11.7 degrees; with 110 it is 116 ×
					// 0.95 + 6 = 116.2.
					float rotation = (6F + flapBounds) * offset + 6F;
					// When field_70701_bs is negative, the tilt gets 20 more degrees and no cap,
					// so it can reach 136.2.
					if (player.field_70701_bs < 0F)
						GL11.glRotatef((6F + flapBounds) * offset + 6F + 20F, 1F, 0.0F, 0.0F);
					else {
						// Otherwise the tilt is capped at 25 while swinging and at 90 the rest of
						// the time. With flapBounds 110 that is 25 or 90 instead of 116.2.
						if (PlayerHelper.isSwinging(player))
							GL11.glRotatef((rotation > 25F ? 25F : rotation), 1F, 0.0F, 0.0F);
						else
							GL11.glRotatef((rotation > 90F ? 90F : rotation), 1F, 0.0F, 0.0F);
					}
				} else
					GL11.glRotatef(5F, 1F, 0.0F, 0.0F);

				// Two passes draw the two faces of the cape, from different texture bands and with
				// opposite winding.
				for (int side = 0; side < 2; side++) {
					// Each side gets its own matrix level, so the turns and moves piled up by side
					// 0's strips are undone before side 1 starts at the same origin.
					GL11.glPushMatrix();

					// offset is 0.95 here, so the strip loop always runs.
					if (offset > 0.0F) {

						// 200 strips; j is compared with a float but counts 0 to 199.
						for (int j = 0; j < sections; j++) {

							// These turns are not undone between strips, so they add up along the
							// cape and curl it. With flapModifier 0.5, each strip turns cos(1) ×
							// 0.5 × 0.95 / 1.5 ≈ 0.171 degrees, about 34 degrees over 200 strips.
							// Above about 0.785, the cosine goes negative and the clamp gives 0.
							if (PlayerHelper.capeMovement(player)) {
								float rotation = ((float) Math.cos((double) flapModifier * 2.0D) * flapModifier
										/ 1.0F) * offset / 1.5F;
								// In the negative field_70701_bs case and in the no-movement case,
								// the turn is a constant based on cos(2) ≈ −0.416: about −0.033
								// and −0.049 degrees per strip, adding up to roughly −6.6 and −9.9
								// degrees.
								if (player.field_70701_bs < 0F)
									GL11.glRotatef((float) Math.cos(2.0D) * offset / 12F, 1.0F, 0.0F, 0.0F);
								else
									GL11.glRotatef(rotation < 0 ? 0 : rotation, 1.0F, 0.0F, 0.0F);
							} else
								GL11.glRotatef((float) Math.cos(2.0D) * offset / 8F, 1.0F, 0.0F, 0.0F);

							// Begins a batch of four vertices for this one strip. It is drawn
							// right after the vertices are added.
							tessellator.func_78382_b();
							// Side 0 goes right-top, right-bottom, left-bottom, left-top; side 1
							// goes left-bottom, right-bottom, right-top, left-top. That is
							// opposite winding, so with culling on each face shows from one side
							// only. Side 0 maps u 0..capeWidth and side 1 maps
							// capeWidth..2×capeWidth. v runs j × capeSize / 200 to (j + 1) ×
							// capeSize / 200, which for j = 0 is 0 to 0.00375.
							if (side == 0) {
								tessellator.func_78374_a(width / 2F, 0, 0, 0 + 0.0F, capeSize / sections * (j));
								tessellator.func_78374_a(width / 2F, length, 0, 0 + 0.0F,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, length, 0, 0 + capeWidth,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, 0, 0, 0 + capeWidth,
										capeSize / sections * (j));
							} else {
								tessellator.func_78374_a(-width / 2F, length, 0, 0 + capeWidth,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, length, 0, 0 + (capeWidth * 2),
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, 0, 0, 0 + (capeWidth * 2),
										capeSize / sections * (j));
								tessellator.func_78374_a(-width / 2F, 0, 0, 0 + capeWidth,
										capeSize / sections * (j));
							}

							tessellator.func_78381_a();

							// Moves down by one strip length in the already-turned frame, so the
							// next strip starts where this one ends and follows the curl.
							GL11.glTranslatef(0, length, 0);
						}

					}

					// Drops side 0's added turns and moves so side 1 starts again at the cape's
					// top edge.
					GL11.glPopMatrix();
				}

				// Culling is switched off unconditionally, then the outer matrix level is closed.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();

			}
		} else if (entity instanceof EntityStand) {
			// EntityStand branch. It uses the item in slot 3, only the three plain textures, a
			// fixed 5 degree tilt and no per-strip turns, so the cape hangs as a straight sheet
			// 1.5 long for capeLength 24.
			EntityStand stand = (EntityStand) entity;

			if (stand.func_71124_b(3) != null) {

				ItemStack stack = stand.func_71124_b(3);

				int damageAmount = 0;

				// Same integer thresholds as the player branch: 2 above 3/4, 1 above 1/2, else 0.
				if (stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4))
					damageAmount = 2;
				else if (stack.func_77960_j() > stack.func_77958_k() / 2)
					damageAmount = 1;

				if (damageAmount == 1)
					mc.field_71446_o.func_110577_a(cape1);
				else if (damageAmount == 2)
					mc.field_71446_o.func_110577_a(cape2);
				else
					mc.field_71446_o.func_110577_a(cape0);

				Tessellator tessellator = Tessellator.field_78398_a;

				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);

				model.field_78115_e.func_78794_c(renderValue);

				// Always the plain 14-texel width, giving a drawn width of 0.875 and a u band of
				// 0.21875.
				int texWidth = 14;

				float sections = 200F;

				float width = renderValue * texWidth;
				float length = renderValue * capeLength / sections;

				float partialTicks = LegendsClientEventHandler.renderTick;

				GL11.glTranslatef(0.0F, -0.01F, 0.0F + 0.14F);

				float capeSize = capeLength / 32F;

				float capeWidth = (texWidth / 64F);
				// Evaluates to 1 − 0 = 1.0, so the strip loop below always runs.
				float offset = 1.0F - Math.min(0.0F, 1.0F);
				// The only tilt for the stand cape. The loop below adds no turns between strips.
				GL11.glRotatef(5F, 1F, 0.0F, 0.0F);

				for (int side = 0; side < 2; side++) {
					GL11.glPushMatrix();

					if (offset > 0.0F) {

						// Same strip layout and winding as the player cape, but each strip only
						// moves down by length, with no turn, so all 200 strips line up in one
						// plane.
						for (int j = 0; j < sections; j++) {
							tessellator.func_78382_b();
							if (side == 0) {
								tessellator.func_78374_a(width / 2F, 0, 0, 0 + 0.0F, capeSize / sections * (j));
								tessellator.func_78374_a(width / 2F, length, 0, 0 + 0.0F,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, length, 0, 0 + capeWidth,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2F, 0, 0, 0 + capeWidth,
										capeSize / sections * (j));
							} else {
								tessellator.func_78374_a(-width / 2F, length, 0, 0 + capeWidth,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, length, 0, 0 + (capeWidth * 2),
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2F, 0, 0, 0 + (capeWidth * 2),
										capeSize / sections * (j));
								tessellator.func_78374_a(-width / 2F, 0, 0, 0 + capeWidth,
										capeSize / sections * (j));
							}

							tessellator.func_78381_a();

							GL11.glTranslatef(0, length, 0);
						}

					}

					// Closes this side's matrix level so side 1 starts again from the top edge.
					GL11.glPopMatrix();
				}

				// Culling is switched off unconditionally, and the matrix level opened for the
				// stand cape is closed.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}

		}

	}

	/**
	 * Draws field_78116_c and field_78114_d again with an eye texture, unlit and blended over what
	 * is already drawn. It must run after the normal draw, and it puts back the texture it found
	 * bound.
	 */
	public void renderEyes(Entity entity, String tagName) {
		// Saves the currently bound texture so it can be rebound at the end. Otherwise the eye
		// texture would stay bound for whatever is drawn next.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		// Only the exact string "blue" selects the blue texture; any other tag, including "white",
		// gives the white one.
		if (tagName.equals("blue"))
			mc.field_71446_o.func_110577_a(eyes_blue);
		else
			mc.field_71446_o.func_110577_a(eyes_white);
		// The matrix is pushed here and popped after the state is restored. Depth writes stay off
		// meanwhile, so the overlay does not change the depth of the surfaces it is drawn over.
		GL11.glPushMatrix();
		GL11.glDepthMask(false);
		// Ordinary alpha blending of the overlay.
		GL11.glEnable(GL11.GL_BLEND);
		// The blend is switched off unconditionally at the end, whatever its state was before this
		// method.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// 0.003921569 is 1/255, so any texel with nonzero alpha passes. The reference is set back
		// to 0.1 further down.
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		// Lighting is off while the overlay draws and is switched back on afterwards.
		GL11.glDisable(GL11.GL_LIGHTING);

		// Sets a fixed lighting value from LegendsRenderHelper for the overlay. resetLighting
		// undoes it below.
		LegendsRenderHelper.setLighting(61680);

		// Every box under field_78116_c is drawn again with the eye texture, including the Cowl
		// pieces hung on head in the constructor. Texels with zero alpha fail the alpha test set
		// above and leave the earlier image showing.
		this.field_78116_c.func_78785_a(0.0625F);
		this.field_78114_d.func_78785_a(0.0625F);

		// Restore order: lighting value, lighting switch, saved texture, alpha reference, blend,
		// matrix, and finally depth writes. Depth writes are set back to true whatever they were
		// on entry.
		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPopMatrix();
		GL11.glDepthMask(true);
	}

}
