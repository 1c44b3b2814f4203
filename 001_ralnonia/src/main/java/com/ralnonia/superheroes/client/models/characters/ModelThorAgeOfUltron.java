/*
 * Builds and draws a layered armour model over the player biped. The constructor creates every box
 * and gives it a texture offset, a placement and a tilt. It hangs each box from one of six local
 * roots, then hooks those roots under the inherited head, body, arm and leg parts, so they follow
 * whatever pose those parts carry. func_78086_a swings three lower padding pieces from the
 * wearer's motion, and the angles it writes take effect the next time func_78088_a draws the tree.
 * func_78088_a poses the model, draws through the superclass and then calls renderCape. renderCape
 * draws a separate two-sided cape of 200 strips under the body transform, picking one of three
 * textures by how damaged the worn chest item is.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Extends ModelPlayer, whose armorSlot field gates the cape and whose inherited biped parts serve
 * as attachment points. Within this class, all geometry is fixed in the constructor, and after
 * construction only the X angles of PaddingBottom1, PaddingBottom5 and PaddingBottom6 are changed.
 */
public class ModelThorAgeOfUltron extends ModelPlayer
{
	/**
	 * The three cape textures are indexed by the damage level computed in renderCape. cape0 is
	 * used for a chest item at or below half its max damage, cape1 above half, and cape2 above
	 * three quarters. They are static, so every instance of this model shares them.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/thor/ageofultron/thor_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/thor/ageofultron/thor_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/thor/ageofultron/thor_cape_2.png");

	//fields
	public ModelRenderer Head;
	/**
	 * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are local roots, each hung under the
	 * matching inherited part at the end of the constructor. Every other part is a child of one of
	 * them, or, for the PaddingBottom and MorePadding sub-pieces, of another padding part. Which
	 * limb a piece moves with is decided by the attach calls, not by its field name.
	 */
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer Pec1;
	public ModelRenderer Pec2;
	public ModelRenderer Armor35;
	public ModelRenderer Armor39;
	public ModelRenderer NewArmor1;
	public ModelRenderer NewArmor2;
	public ModelRenderer NewArmor3;
	public ModelRenderer NewArmor4;
	public ModelRenderer NewArmor5;
	public ModelRenderer NewArmor6;
	public ModelRenderer NewArmor7;
	public ModelRenderer NewArmor8;
	public ModelRenderer CapeBit1;
	public ModelRenderer CapeBit2;
	public ModelRenderer CapeBit3;
	public ModelRenderer Button13;
	public ModelRenderer Button11;
	public ModelRenderer Armor40;
	public ModelRenderer CapeBit4;
	public ModelRenderer CapeBit5;
	public ModelRenderer CapeBit6;
	public ModelRenderer Armor41;
	public ModelRenderer ButtonNext1;
	public ModelRenderer ButtonNext2;
	public ModelRenderer PecCont1;
	public ModelRenderer PecCont2;
	public ModelRenderer BodyPG1;
	public ModelRenderer BodyPG2;
	public ModelRenderer BodyPG3;
	public ModelRenderer BodyPG4;
	public ModelRenderer BodyPG5;
	public ModelRenderer BodyPG6;
	public ModelRenderer BodyPG7;
	public ModelRenderer BodyPG8;
	public ModelRenderer BodyPG9;
	/**
	 * Circle1 is built at its declaration with texture offset (70, 76), the same offset Circle5
	 * gets later. Field initializers run right after the super call, so this part already exists
	 * when the constructor body begins and only has to position it.
	 */
	public ModelRenderer Circle1 = new ModelRenderer(this, 70, 76);
	public ModelRenderer Circle2;
	public ModelRenderer Circle3;
	public ModelRenderer Circle4;
	public ModelRenderer Padding1;
	public ModelRenderer Padding2;
	public ModelRenderer Padding3;
	public ModelRenderer Padding4;
	public ModelRenderer Padding5;
	public ModelRenderer Padding6;
	public ModelRenderer Padding7;
	public ModelRenderer Padding8;
	public ModelRenderer Padding9;
	public ModelRenderer Padding10;
	public ModelRenderer Circle5;
	public ModelRenderer Circle6;
	public ModelRenderer Circle7;
	public ModelRenderer Circle8;
	public ModelRenderer GoldBelt1;
	public ModelRenderer GoldBelt3;
	public ModelRenderer GoldBelt2;
	public ModelRenderer GoldBelt6;
	public ModelRenderer GoldBelt7;
	public ModelRenderer PaddingBottom1;
	public ModelRenderer MorePadding1;
	public ModelRenderer MorePadding2;
	public ModelRenderer Padding11;
	public ModelRenderer PaddingBottom5;
	public ModelRenderer PaddingBottom6;
	public ModelRenderer Padding12;
	public ModelRenderer BottomPart1;
	public ModelRenderer BottomPart2;
	public ModelRenderer BottomPart3;
	public ModelRenderer PaddingBack;
	public ModelRenderer BottomPart4;
	public ModelRenderer BottomPart5;
	public ModelRenderer BottomPart6;
	public ModelRenderer BottomPart7;
	public ModelRenderer PaddingBottom2;
	public ModelRenderer PaddingBottom3;
	public ModelRenderer PaddingBottom4;
	public ModelRenderer PaddingBottomLast;
	public ModelRenderer PaddingBottomLast2;
	public ModelRenderer MorePadding3;
	public ModelRenderer MorePadding4;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle6;
	public ModelRenderer Muscle4;
	public ModelRenderer Gauntlet1;
	public ModelRenderer Gauntlet2;
	public ModelRenderer Gauntlet3;
	public ModelRenderer Gauntlet6;
	public ModelRenderer Gauntlet8;
	public ModelRenderer Gauntlet9;
	public ModelRenderer Gauntlet10;
	public ModelRenderer Gauntlet11;
	public ModelRenderer Gauntlet12;
	public ModelRenderer Gauntlet13;
	public ModelRenderer Gauntlet14;
	public ModelRenderer Gauntlet15;
	public ModelRenderer Gauntlet16;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle5;
	public ModelRenderer Muscle3;
	public ModelRenderer Gauntlet3_1;
	public ModelRenderer Gauntlet2_1;
	public ModelRenderer Gauntlet4;
	public ModelRenderer Gauntlet6_1;
	public ModelRenderer Gauntlet7;
	public ModelRenderer Gauntlet88;
	public ModelRenderer Gauntlet66;
	public ModelRenderer Gauntlet13_1;
	public ModelRenderer Gauntlet11_1;
	public ModelRenderer Gauntlet12_1;
	public ModelRenderer Gauntlet15_1;
	public ModelRenderer Gauntlet16_1;
	public ModelRenderer Gauntlet14_1;
	public ModelRenderer Boots1;
	public ModelRenderer Boots3;
	public ModelRenderer Boots4;
	public ModelRenderer Boots5;
	public ModelRenderer Boots6;
	public ModelRenderer Boots7;
	public ModelRenderer Boots8;
	public ModelRenderer Boots9;
	public ModelRenderer Boots10;
	public ModelRenderer Boots11;
	public ModelRenderer Boots12;
	public ModelRenderer Boots13;
	public ModelRenderer Boots14;
	public ModelRenderer Boots15;
	public ModelRenderer Boots16;
	public ModelRenderer Boots17;
	public ModelRenderer Boots1_1;
	public ModelRenderer Boots3_1;
	public ModelRenderer Boots4_1;
	public ModelRenderer Boots5_1;
	public ModelRenderer Boots6_1;
	public ModelRenderer Boots7_1;
	public ModelRenderer Boots8_1;
	public ModelRenderer Boots9_1;
	public ModelRenderer Boots10_1;
	public ModelRenderer Boots11_1;
	public ModelRenderer Boots12_1;
	public ModelRenderer Boots14_1;
	public ModelRenderer Boots16_1;
	public ModelRenderer Boots13_1;
	public ModelRenderer Boots15_1;
	public ModelRenderer Boots17_1;

	/**
	 * expand is passed on to the superclass together with three fixed ints whose meaning belongs
	 * to ModelPlayer. Every box added below passes 0F as its own last size argument, so none of
	 * these boxes is grown by it.
	 */
	public ModelThorAgeOfUltron(float expand)
	{
		super(expand, 0, 150, 100);
		// Every part follows the same recipe. The ModelRenderer constructor takes a texture
		// offset, func_78793_a sets the pivot, and func_78790_a adds a box whose first three
		// numbers are its corner relative to that pivot and whose next three are its size in
		// texels. With the pivot at 0,0,0, the box sits directly in its parent's local frame.
		Circle1.func_78793_a(0F, 0F, 0F);
		Circle1.func_78790_a(-3.95F, 6F, -2.4F, 2, 2, 3, 0F);
		Gauntlet2 = new ModelRenderer(this, 46, 38);
		Gauntlet2.func_78793_a(0F, 0F, 0F);
		Gauntlet2.func_78790_a(-3.35F, 7.2F, -2F, 1, 2, 4, 0F);
		CapeBit2 = new ModelRenderer(this, 15, 39);
		CapeBit2.func_78793_a(0F, 0F, 0F);
		CapeBit2.func_78790_a(-4F, -0.6F, -2.85F, 1, 4, 4, 0F);
		// Angles are in radians: -0.08726646 is -5 degrees about Z, tilting this shoulder piece.
		// Its mirror CapeBit6 further down uses +5 degrees at the opposite x.
		setRotateAngle(CapeBit2, 0F, -0F, -0.08726646F);
		// Boots pieces come in pairs: the plain names go on RightLeg and the _1 copies on LeftLeg.
		// Each leg has its own frame centred on x = 0, so a pair shares the same coordinates and
		// angles (here +15 degrees about Y). The copies differ at most in texture offset or mirror
		// flag.
		Boots13_1 = new ModelRenderer(this, 54, 69);
		Boots13_1.func_78793_a(0F, 0F, 0F);
		Boots13_1.func_78790_a(0.1F, 9F, -2.3F, 1, 2, 1, 0F);
		setRotateAngle(Boots13_1, 0F, 0.2617994F, 0F);
		Boots7 = new ModelRenderer(this, 20, 90);
		Boots7.func_78793_a(0F, 0F, 0F);
		Boots7.func_78790_a(2.6F, 4.65F, -2.6F, 2, 1, 1, 0F);
		setRotateAngle(Boots7, 0.05235988F, 0F, 0.6981317F);
		Gauntlet6_1 = new ModelRenderer(this, 46, 38);
		// field_78809_i mirrors the texture of the boxes this part creates. It is set before
		// func_78790_a because the flag is read when the box is built; setting it afterwards would
		// leave this box unmirrored.
		Gauntlet6_1.field_78809_i = true;
		Gauntlet6_1.func_78793_a(0F, 0F, 0F);
		Gauntlet6_1.func_78790_a(1.1F, 3.8F, 1.1F, 2, 4, 1, 0F);
		// Pec2 mirrors Pec1 across the body centre. Its x range of 1.25 to 4.25 is the negation of
		// Pec1's -4.25 to -1.25, its Z tilt is +2 degrees against Pec1's -2, and it reuses Pec1's
		// texture offset (0, 39) with the mirror flag set.
		Pec2 = new ModelRenderer(this, 0, 39);
		Pec2.field_78809_i = true;
		Pec2.func_78793_a(0F, 0F, 0F);
		Pec2.func_78790_a(1.25F, 0F, -2.55F, 3, 4, 1, 0F);
		setRotateAngle(Pec2, 0F, 0F, 0.034906585F);
		Gauntlet15 = new ModelRenderer(this, 121, 38);
		Gauntlet15.func_78793_a(0F, 0F, 0F);
		Gauntlet15.func_78790_a(-2.4F, 8.3F, -1.8F, 1, 1, 3, 0F);
		setRotateAngle(Gauntlet15, 0F, 0F, 0.12217305F);
		Pec1 = new ModelRenderer(this, 0, 39);
		Pec1.func_78793_a(0F, 0F, 0F);
		Pec1.func_78790_a(-4.25F, 0F, -2.55F, 3, 4, 1, 0F);
		setRotateAngle(Pec1, 0F, -0F, -0.034906585F);
		Gauntlet88 = new ModelRenderer(this, 46, 38);
		Gauntlet88.field_78809_i = true;
		Gauntlet88.func_78793_a(0F, 0F, 0F);
		Gauntlet88.func_78790_a(1.1F, 7.2F, -2.12F, 2, 2, 1, 0F);
		Gauntlet13_1 = new ModelRenderer(this, 121, 38);
		Gauntlet13_1.field_78809_i = true;
		Gauntlet13_1.func_78793_a(0F, 0F, 0F);
		Gauntlet13_1.func_78790_a(2.6F, 3.1F, -1.6F, 1, 1, 3, 0F);
		// PaddingBottom2 is attached to PaddingBottom1 further down, not to Body. Its box is
		// therefore placed relative to PaddingBottom1's pivot at (0, 11.7, -1.6), which puts its
		// top edge at body y 13.7, below the 12-texel body box, and it swings whenever
		// PaddingBottom1's X angle is rewritten.
		PaddingBottom2 = new ModelRenderer(this, 24, 77);
		PaddingBottom2.field_78809_i = true;
		PaddingBottom2.func_78793_a(0F, 0F, 0F);
		PaddingBottom2.func_78790_a(-1F, 2F, -0.5F, 2, 2, 1, 0F);
		NewArmor5 = new ModelRenderer(this, 25, 50);
		NewArmor5.func_78793_a(0F, 0F, 0F);
		NewArmor5.func_78790_a(1.3F, 0.9F, -2.42F, 2, 2, 1, 0F);
		setRotateAngle(NewArmor5, 0F, 0F, 0.43633232F);
		GoldBelt2 = new ModelRenderer(this, 0, 72);
		GoldBelt2.field_78809_i = true;
		GoldBelt2.func_78793_a(0F, 0F, 0F);
		GoldBelt2.func_78790_a(-4.3F, 8.2F, -2.4F, 2, 1, 1, 0F);
		setRotateAngle(GoldBelt2, 0F, 0F, -0.43633232F);
		// The Muscle pieces are arm children. Muscle4 and Muscle3 sit at z 1.4 to 2.4, on the back
		// face of a 4-deep arm, while Muscle1 and Muscle2 sit at z -2.4 to -1.4 on the front face.
		Muscle4 = new ModelRenderer(this, 60, 22);
		Muscle4.func_78793_a(0F, 0F, 0F);
		Muscle4.func_78790_a(-2.5F, -1F, 1.4F, 3, 5, 1, 0F);
		Boots17_1 = new ModelRenderer(this, 54, 69);
		Boots17_1.func_78793_a(0F, 0F, 0F);
		Boots17_1.func_78790_a(0.1F, 10.4F, -2.23F, 1, 1, 1, 0F);
		setRotateAngle(Boots17_1, 0F, 0.2617994F, 0F);
		Boots16_1 = new ModelRenderer(this, 54, 69);
		Boots16_1.func_78793_a(0F, 0F, 0F);
		Boots16_1.func_78790_a(-1.1F, 10.4F, -2.23F, 1, 1, 1, 0F);
		setRotateAngle(Boots16_1, 0F, -0.2617994F, 0F);
		Boots12_1 = new ModelRenderer(this, 54, 69);
		Boots12_1.func_78793_a(0F, 0F, 0F);
		Boots12_1.func_78790_a(-1.1F, 9F, -2.3F, 1, 2, 1, 0F);
		setRotateAngle(Boots12_1, 0F, -0.2617994F, 0F);
		Padding12 = new ModelRenderer(this, 20, 62);
		Padding12.func_78793_a(0F, 0F, 0F);
		Padding12.func_78790_a(-2.5F, 10.95F, -2.48F, 1, 1, 1, 0F);
		setRotateAngle(Padding12, 0F, -0F, -0.43633232F);
		Gauntlet66 = new ModelRenderer(this, 46, 38);
		Gauntlet66.field_78809_i = true;
		Gauntlet66.func_78793_a(0F, 0F, 0F);
		Gauntlet66.func_78790_a(1.1F, 7.2F, 1.12F, 2, 2, 1, 0F);
		// Armor40 and Armor41 form a mirrored pair. They have opposite x ranges (-5.05 to -3.05
		// against 3.05 to 5.05) and opposite Z tilts of 25 degrees (0.43633232 rad).
		Armor40 = new ModelRenderer(this, 59, 60);
		Armor40.func_78793_a(0F, 0F, 0F);
		Armor40.func_78790_a(-5.05F, -2.15F, -2.9F, 2, 3, 1, 0F);
		setRotateAngle(Armor40, 0F, 0F, -0.43633232F);
		BodyPG5 = new ModelRenderer(this, 0, 80);
		BodyPG5.func_78793_a(0F, 0F, 0F);
		BodyPG5.func_78790_a(0.25F, 4.9F, -3.05F, 1, 3, 1, 0F);
		setRotateAngle(BodyPG5, 0.10471976F, 0F, 0F);
		Boots1_1 = new ModelRenderer(this, 20, 90);
		Boots1_1.field_78809_i = true;
		Boots1_1.func_78793_a(0F, 0F, 0F);
		Boots1_1.func_78790_a(-2F, 6.2F, -2.7F, 4, 2, 1, 0F);
		setRotateAngle(Boots1_1, 0.05235988F, 0F, 0F);
		Armor39 = new ModelRenderer(this, 59, 60);
		Armor39.func_78793_a(0F, 0F, 0F);
		// Armor39 spans x 3.55 to 7.55, and Armor35 mirrors it at -7.55 to -3.55. Both reach well
		// past the body's ±4 edge, out over the arms, but they are children of Body, so they
		// follow torso rotation and not arm swing.
		Armor39.func_78790_a(3.55F, -0.75F, -2.55F, 4, 1, 5, 0F);
		Boots4_1 = new ModelRenderer(this, 120, 85);
		Boots4_1.field_78809_i = true;
		Boots4_1.func_78793_a(0F, 0F, 0F);
		Boots4_1.func_78790_a(1.1F, 5.28F, -2F, 1, 2, 2, 0F);
		BodyPG8 = new ModelRenderer(this, 0, 80);
		BodyPG8.func_78793_a(0F, 0F, 0F);
		BodyPG8.func_78790_a(0.1F, 4.1F, -2.75F, 4, 1, 1, 0F);
		setRotateAngle(BodyPG8, 0F, -0.06981317F, 0.87266463F);
		CapeBit4 = new ModelRenderer(this, 15, 39);
		CapeBit4.field_78809_i = true;
		CapeBit4.func_78793_a(0F, 0F, 0F);
		CapeBit4.func_78790_a(2.1F, 0.95F, -2.78F, 2, 1, 3, 0F);
		setRotateAngle(CapeBit4, 0F, -0F, 0.4886922F);
		Boots6_1 = new ModelRenderer(this, 22, 90);
		Boots6_1.func_78793_a(0F, 0F, 0F);
		Boots6_1.func_78790_a(1F, 5.2F, -2.7F, 1, 1, 1, 0F);
		setRotateAngle(Boots6_1, 0.05235988F, 0F, 0F);
		Padding1 = new ModelRenderer(this, 20, 62);
		Padding1.func_78793_a(0F, 0F, 0F);
		Padding1.func_78790_a(-2.8F, 8.9F, -2.5F, 2, 3, 1, 0F);
		// RightArm is a 4×12×4 box spanning x -3 to 1 around its pivot. LeftArm, built further
		// down, spans -1 to 3 with the mirror flag set, so the two arms are reflections of each
		// other in their own frames.
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0F, 0F, 0F);
		RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		Muscle5 = new ModelRenderer(this, 60, 19);
		Muscle5.field_78809_i = true;
		Muscle5.func_78793_a(0F, 0F, 0F);
		Muscle5.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0F);
		Gauntlet3_1 = new ModelRenderer(this, 46, 38);
		Gauntlet3_1.field_78809_i = true;
		Gauntlet3_1.func_78793_a(0F, 0F, 0F);
		Gauntlet3_1.func_78790_a(2.33F, 3.8F, -2F, 1, 4, 4, 0F);
		Cape = new ModelRenderer(this, 99, 50);
		Cape.func_78793_a(0F, 0F, 0F);
		Cape.func_78790_a(-7.5F, 0.3F, 2.25F, 15, 22, 0, 0F);
		setRotateAngle(Cape, 0.19198622F, -0F, 0F);
		Button11 = new ModelRenderer(this, 54, 79);
		Button11.func_78793_a(0F, 0F, 0F);
		Button11.func_78790_a(-4F, 0.1F, -3.35F, 2, 2, 1, 0F);
		setRotateAngle(Button11, 0F, -0F, -0.08726646F);
		PaddingBottom6 = new ModelRenderer(this, 20, 71);
		// PaddingBottom6 is one of only four parts with a non-zero pivot. Its box starts at y = 0
		// below the pivot (-2.05, 11.9, -1.68), so changing field_78795_f swings the strip about
		// its top edge at the body's lower rim. func_78086_a relies on this and overwrites the -4
		// degree X tilt set here.
		PaddingBottom6.func_78793_a(-2.05F, 11.9F, -1.68F);
		PaddingBottom6.func_78790_a(-0.5F, 0F, -0.5F, 1, 4, 1, 0F);
		setRotateAngle(PaddingBottom6, -0.06981317F, 0F, 0.06981317F);
		MorePadding3 = new ModelRenderer(this, 41, 69);
		MorePadding3.field_78809_i = true;
		MorePadding3.func_78793_a(0F, 0F, 0F);
		MorePadding3.func_78790_a(0.5F, 0.32F, -0.5F, 2, 1, 1, 0F);
		setRotateAngle(MorePadding3, -0F, 0F, -0.43633232F);
		CapeBit5 = new ModelRenderer(this, 15, 39);
		CapeBit5.func_78793_a(0F, 0F, 0F);
		CapeBit5.func_78790_a(1.18F, -0.4F, -2.8F, 2, 3, 4, 0F);
		setRotateAngle(CapeBit5, 0F, -0F, 0.08726646F);
		// Body is the 8×12×4 torso root spanning x -4 to 4, y 0 to 12 and z -2 to 2. Most pieces
		// hang from it, and renderCape works relative to its z = 2 face through the inherited body
		// part.
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0F, 0F, 0F);
		Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		Gauntlet11_1 = new ModelRenderer(this, 121, 38);
		Gauntlet11_1.field_78809_i = true;
		Gauntlet11_1.func_78793_a(0F, 0F, 0F);
		Gauntlet11_1.func_78790_a(2.5F, 3.5F, -1.9F, 1, 2, 1, 0F);
		Gauntlet11 = new ModelRenderer(this, 121, 38);
		Gauntlet11.func_78793_a(0F, 0F, 0F);
		Gauntlet11.func_78790_a(-3.5F, 3.5F, -1.9F, 1, 2, 1, 0F);
		// Padding9, Padding8, Padding3 and Padding4 sit at x ±6.9 to ±7.9 with ±45 degree Z tilts
		// (0.7853982 rad). Because they are children of Body, they hang beside the torso without
		// following the arms.
		Padding9 = new ModelRenderer(this, 20, 62);
		Padding9.func_78793_a(0F, 0F, 0F);
		Padding9.func_78790_a(6.9F, 4F, -2.46F, 1, 1, 1, 0F);
		setRotateAngle(Padding9, 0F, 0F, 0.7853982F);
		Gauntlet3 = new ModelRenderer(this, 46, 38);
		Gauntlet3.func_78793_a(0F, 0F, 0F);
		Gauntlet3.func_78790_a(-3.1F, 7.2F, -2.12F, 2, 2, 1, 0F);
		Boots6 = new ModelRenderer(this, 20, 90);
		Boots6.func_78793_a(0F, 0F, 0F);
		Boots6.func_78790_a(1F, 5.2F, -2.7F, 1, 1, 1, 0F);
		setRotateAngle(Boots6, 0.05235988F, 0F, 0F);
		GoldBelt1 = new ModelRenderer(this, 0, 91);
		GoldBelt1.func_78793_a(0F, 0F, 0F);
		GoldBelt1.func_78790_a(-1F, 9.4F, -2.3F, 2, 2, 1, 0F);
		Boots7_1 = new ModelRenderer(this, 20, 90);
		Boots7_1.func_78793_a(0F, 0F, 0F);
		Boots7_1.func_78790_a(2.6F, 4.65F, -2.6F, 2, 1, 1, 0F);
		setRotateAngle(Boots7_1, 0.05235988F, 0F, 0.6981317F);
		Circle8 = new ModelRenderer(this, 72, 88);
		Circle8.field_78809_i = true;
		Circle8.func_78793_a(0F, 0F, 0F);
		Circle8.func_78790_a(1.75F, 10.1F, -2.85F, 1, 1, 1, 0F);
		Gauntlet4 = new ModelRenderer(this, 46, 42);
		Gauntlet4.field_78809_i = true;
		Gauntlet4.func_78793_a(0F, 0F, 0F);
		Gauntlet4.func_78790_a(1.1F, 3.8F, -2.1F, 2, 4, 1, 0F);
		CapeBit3 = new ModelRenderer(this, 15, 39);
		CapeBit3.func_78793_a(0F, 0F, 0F);
		CapeBit3.func_78790_a(-4.1F, 0.95F, -2.78F, 2, 1, 3, 0F);
		setRotateAngle(CapeBit3, 0F, -0F, -0.4886922F);
		BottomPart5 = new ModelRenderer(this, 85, 55);
		BottomPart5.field_78809_i = true;
		BottomPart5.func_78793_a(0F, 0F, 0F);
		BottomPart5.func_78790_a(2F, 10.15F, -0.75F, 2, 2, 1, 0F);
		setRotateAngle(BottomPart5, -0.12217305F, 0F, 0F);
		Boots17 = new ModelRenderer(this, 54, 69);
		Boots17.func_78793_a(0F, 0F, 0F);
		Boots17.func_78790_a(0.1F, 10.4F, -2.23F, 1, 1, 1, 0F);
		setRotateAngle(Boots17, 0F, 0.2617994F, 0F);
		Gauntlet16 = new ModelRenderer(this, 123, 40);
		Gauntlet16.func_78793_a(0F, 0F, 0F);
		Gauntlet16.func_78790_a(-2.41F, 8.3F, 0.8F, 1, 1, 1, 0F);
		setRotateAngle(Gauntlet16, 0F, 0F, 0.12217305F);
		Boots16 = new ModelRenderer(this, 54, 69);
		Boots16.func_78793_a(0F, 0F, 0F);
		Boots16.func_78790_a(-1.1F, 10.4F, -2.23F, 1, 1, 1, 0F);
		setRotateAngle(Boots16, 0F, -0.2617994F, 0F);
		Armor41 = new ModelRenderer(this, 59, 60);
		Armor41.func_78793_a(0F, 0F, 0F);
		Armor41.func_78790_a(3.05F, -2.15F, -2.9F, 2, 3, 1, 0F);
		setRotateAngle(Armor41, 0F, 0F, 0.43633232F);
		Muscle3 = new ModelRenderer(this, 60, 22);
		Muscle3.func_78793_a(0F, 0F, 0F);
		Muscle3.func_78790_a(-0.5F, -1F, 1.4F, 3, 5, 1, 0F);
		Gauntlet15_1 = new ModelRenderer(this, 121, 38);
		Gauntlet15_1.field_78809_i = true;
		Gauntlet15_1.func_78793_a(0F, 0F, 0F);
		Gauntlet15_1.func_78790_a(1.4F, 8.3F, -1.8F, 1, 1, 3, 0F);
		setRotateAngle(Gauntlet15_1, 0F, 0F, -0.12217305F);
		Gauntlet13 = new ModelRenderer(this, 121, 38);
		Gauntlet13.func_78793_a(0F, 0F, 0F);
		Gauntlet13.func_78790_a(-3.6F, 3.1F, -1.6F, 1, 1, 3, 0F);
		Muscle1 = new ModelRenderer(this, 60, 22);
		Muscle1.func_78793_a(0F, 0F, 0F);
		Muscle1.func_78790_a(-2.5F, -1F, -2.4F, 3, 5, 1, 0F);
		NewArmor7 = new ModelRenderer(this, 25, 50);
		NewArmor7.func_78793_a(0F, 0F, 0F);
		NewArmor7.func_78790_a(-1.2F, 1.1F, -2.4F, 1, 2, 1, 0F);
		Boots11 = new ModelRenderer(this, 55, 88);
		Boots11.func_78793_a(0F, 0F, 0F);
		Boots11.func_78790_a(1.15F, 7.02F, -2.5F, 1, 5, 3, 0F);
		GoldBelt7 = new ModelRenderer(this, 0, 72);
		GoldBelt7.func_78793_a(0F, 0F, 0F);
		// GoldBelt7 and GoldBelt6 sit at z -7.16, far in front of the body, and are tilted 30
		// degrees about X. Their pivot is the body origin, so the tilt swings the box through an
		// arc whose radius grows with that distance. Their listed coordinates are therefore not
		// where they appear, and changing either the offset or the angle moves them a long way.
		GoldBelt7.func_78790_a(4.66F, 7.5F, -7.16F, 1, 1, 1, 0F);
		setRotateAngle(GoldBelt7, 0.5235988F, 0F, 0.43633232F);
		Padding4 = new ModelRenderer(this, 20, 62);
		Padding4.func_78793_a(0F, 0F, 0F);
		Padding4.func_78790_a(-7.9F, 4F, -2.46F, 1, 1, 1, 0F);
		setRotateAngle(Padding4, 0F, 0F, -0.7853982F);
		MorePadding2 = new ModelRenderer(this, 41, 62);
		// MorePadding2 is hinged at (0, 11.78, -1.74). MorePadding3 and MorePadding4 are added to
		// it further down, so their small boxes are positioned relative to this pivot and take on
		// its -5 degree X tilt.
		MorePadding2.func_78793_a(0F, 11.78F, -1.74F);
		MorePadding2.func_78790_a(-1F, 0F, -0.52F, 2, 1, 1, 0F);
		setRotateAngle(MorePadding2, -0.08726646F, 0F, 0F);
		Boots15_1 = new ModelRenderer(this, 54, 69);
		Boots15_1.func_78793_a(0F, 0F, 0F);
		Boots15_1.func_78790_a(5.65F, 5.85F, -0.56F, 1, 1, 1, 0F);
		setRotateAngle(Boots15_1, -0.034906585F, 0.2617994F, 0.6981317F);
		PecCont2 = new ModelRenderer(this, 70, 39);
		PecCont2.field_78809_i = true;
		PecCont2.func_78793_a(0F, 0F, 0F);
		PecCont2.func_78790_a(3.75F, 0.32F, -2.58F, 2, 4, 1, 0F);
		setRotateAngle(PecCont2, 0.09599311F, -0F, 0.6981317F);
		Gauntlet12 = new ModelRenderer(this, 121, 38);
		Gauntlet12.func_78793_a(0F, 0F, 0F);
		Gauntlet12.func_78790_a(-3.5F, 3.5F, 0.8F, 1, 2, 1, 0F);
		BottomPart7 = new ModelRenderer(this, 85, 55);
		BottomPart7.func_78793_a(0F, 0F, 0F);
		BottomPart7.func_78790_a(1.78F, 10.4F, -2F, 1, 2, 4, 0F);
		setRotateAngle(BottomPart7, 0F, 0F, -0.12217305F);
		Gauntlet2_1 = new ModelRenderer(this, 100, 38);
		Gauntlet2_1.field_78809_i = true;
		Gauntlet2_1.func_78793_a(0F, 0F, 0F);
		Gauntlet2_1.func_78790_a(2.55F, 3.6F, -1.5F, 1, 5, 3, 0F);
		Boots10_1 = new ModelRenderer(this, 55, 88);
		Boots10_1.func_78793_a(0F, 0F, 0F);
		Boots10_1.func_78790_a(-2.15F, 7.02F, -2.5F, 1, 5, 3, 0F);
		Padding7 = new ModelRenderer(this, 20, 62);
		Padding7.field_78809_i = true;
		Padding7.func_78793_a(0F, 0F, 0F);
		Padding7.func_78790_a(2.75F, 9.48F, -2.55F, 1, 2, 1, 0F);
		NewArmor8 = new ModelRenderer(this, 25, 50);
		NewArmor8.func_78793_a(0F, 0F, 0F);
		NewArmor8.func_78790_a(0.2F, 1.1F, -2.4F, 1, 2, 1, 0F);
		Padding6 = new ModelRenderer(this, 20, 62);
		Padding6.field_78809_i = true;
		Padding6.func_78793_a(0F, 0F, 0F);
		Padding6.func_78790_a(0.8F, 8.9F, -2.5F, 2, 3, 1, 0F);
		Boots4 = new ModelRenderer(this, 120, 85);
		Boots4.field_78809_i = true;
		Boots4.func_78793_a(0F, 0F, 0F);
		Boots4.func_78790_a(1.1F, 5.28F, -2F, 1, 2, 2, 0F);
		NewArmor1 = new ModelRenderer(this, 0, 50);
		NewArmor1.func_78793_a(0F, 0F, 0F);
		NewArmor1.func_78790_a(-1.63F, 0.35F, -2.1F, 2, 1, 1, 0F);
		setRotateAngle(NewArmor1, 0F, 0F, 0.2617994F);
		PaddingBottom3 = new ModelRenderer(this, 22, 71);
		PaddingBottom3.field_78809_i = true;
		PaddingBottom3.func_78793_a(0F, 0F, 0F);
		PaddingBottom3.func_78790_a(1.08F, 1.35F, -0.48F, 1, 2, 1, 0F);
		setRotateAngle(PaddingBottom3, 0F, 0F, 0.34906584F);
		BodyPG4 = new ModelRenderer(this, 0, 80);
		BodyPG4.func_78793_a(0F, 0F, 0F);
		BodyPG4.func_78790_a(-1.25F, 4.9F, -3.05F, 1, 3, 1, 0F);
		setRotateAngle(BodyPG4, 0.10471976F, 0F, 0F);
		PecCont1 = new ModelRenderer(this, 70, 39);
		PecCont1.func_78793_a(0F, 0F, 0F);
		PecCont1.func_78790_a(-5.75F, 0.32F, -2.58F, 2, 4, 1, 0F);
		setRotateAngle(PecCont1, 0.09599311F, -0F, -0.6981317F);
		Circle6 = new ModelRenderer(this, 72, 88);
		Circle6.func_78793_a(0F, 0F, 0F);
		Circle6.func_78790_a(-2.75F, 10.1F, -2.85F, 1, 1, 1, 0F);
		Boots14_1 = new ModelRenderer(this, 54, 69);
		Boots14_1.func_78793_a(0F, 0F, 0F);
		Boots14_1.func_78790_a(-6.65F, 5.85F, -0.56F, 1, 1, 1, 0F);
		setRotateAngle(Boots14_1, -0.034906585F, -0.2617994F, -0.6981317F);
		Boots9 = new ModelRenderer(this, 54, 90);
		Boots9.func_78793_a(0F, 0F, 0F);
		Boots9.func_78790_a(-2F, 8.02F, -2.4F, 4, 4, 1, 0F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0F, 0F, 0F);
		LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		ButtonNext1 = new ModelRenderer(this, 40, 88);
		ButtonNext1.field_78809_i = true;
		ButtonNext1.func_78793_a(0F, 0F, 0F);
		ButtonNext1.func_78790_a(1.5F, -0.3F, -3.25F, 3, 3, 1, 0F);
		setRotateAngle(ButtonNext1, 0F, -0F, 0.08726646F);
		BodyPG9 = new ModelRenderer(this, 0, 80);
		BodyPG9.field_78809_i = true;
		BodyPG9.func_78793_a(0F, 0F, 0F);
		BodyPG9.func_78790_a(-4.1F, 4.1F, -2.75F, 4, 1, 1, 0F);
		setRotateAngle(BodyPG9, 0F, 0.06981317F, -0.87266463F);
		MorePadding1 = new ModelRenderer(this, 20, 62);
		MorePadding1.field_78809_i = true;
		MorePadding1.func_78793_a(0F, 0F, 0F);
		MorePadding1.func_78790_a(-2.5F, 9.05F, -2.25F, 5, 3, 1, 0F);
		Boots15 = new ModelRenderer(this, 54, 69);
		Boots15.func_78793_a(0F, 0F, 0F);
		Boots15.func_78790_a(5.65F, 5.85F, -0.56F, 1, 1, 1, 0F);
		setRotateAngle(Boots15, -0.034906585F, 0.2617994F, 0.6981317F);
		Boots11_1 = new ModelRenderer(this, 55, 88);
		Boots11_1.func_78793_a(0F, 0F, 0F);
		Boots11_1.func_78790_a(1.15F, 7.02F, -2.5F, 1, 5, 3, 0F);
		Padding2 = new ModelRenderer(this, 20, 62);
		Padding2.func_78793_a(0F, 0F, 0F);
		Padding2.func_78790_a(-3.75F, 9.48F, -2.55F, 1, 2, 1, 0F);
		Circle5 = new ModelRenderer(this, 70, 76);
		Circle5.func_78793_a(0F, 0F, 0F);
		Circle5.func_78790_a(-3.2F, 9.6F, -2.75F, 2, 2, 3, 0F);
		Button13 = new ModelRenderer(this, 40, 88);
		Button13.func_78793_a(0F, 0F, 0F);
		Button13.func_78790_a(-4.5F, -0.3F, -3.25F, 3, 3, 1, 0F);
		setRotateAngle(Button13, 0F, -0F, -0.08726646F);
		MorePadding4 = new ModelRenderer(this, 41, 69);
		MorePadding4.func_78793_a(0F, 0F, 0F);
		MorePadding4.func_78790_a(-2.5F, 0.32F, -0.5F, 2, 1, 1, 0F);
		setRotateAngle(MorePadding4, -0F, 0F, 0.43633232F);
		Gauntlet9 = new ModelRenderer(this, 46, 38);
		Gauntlet9.func_78793_a(0F, 0F, 0F);
		Gauntlet9.func_78790_a(-3.1F, 3.8F, -2.1F, 2, 4, 1, 0F);
		Gauntlet10 = new ModelRenderer(this, 46, 38);
		Gauntlet10.func_78793_a(0F, 0F, 0F);
		Gauntlet10.func_78790_a(-3.1F, 3.8F, 1.1F, 2, 4, 1, 0F);
		Boots8 = new ModelRenderer(this, 20, 90);
		Boots8.func_78793_a(0F, 0F, 0F);
		Boots8.func_78790_a(-4.6F, 4.65F, -2.6F, 2, 1, 1, 0F);
		setRotateAngle(Boots8, 0.05235988F, 0F, -0.6981317F);
		Boots12 = new ModelRenderer(this, 54, 69);
		Boots12.func_78793_a(0F, 0F, 0F);
		Boots12.func_78790_a(-1.1F, 9F, -2.3F, 1, 2, 1, 0F);
		setRotateAngle(Boots12, 0F, -0.2617994F, 0F);
		PaddingBottom4 = new ModelRenderer(this, 22, 71);
		PaddingBottom4.field_78809_i = true;
		PaddingBottom4.func_78793_a(0F, 0F, 0F);
		PaddingBottom4.func_78790_a(-2.08F, 1.35F, -0.48F, 1, 2, 1, 0F);
		setRotateAngle(PaddingBottom4, 0F, 0F, -0.34906584F);
		Circle2 = new ModelRenderer(this, 72, 88);
		Circle2.func_78793_a(0F, 0F, 0F);
		Circle2.func_78790_a(-3.45F, 6.5F, -2.55F, 1, 1, 1, 0F);
		Padding5 = new ModelRenderer(this, 20, 62);
		Padding5.func_78793_a(0F, 0F, 0F);
		Padding5.func_78790_a(4.05F, 7.35F, -2.44F, 1, 2, 1, 0F);
		setRotateAngle(Padding5, 0F, 0F, 0.7853982F);
		Gauntlet12_1 = new ModelRenderer(this, 121, 38);
		Gauntlet12_1.field_78809_i = true;
		Gauntlet12_1.func_78793_a(0F, 0F, 0F);
		Gauntlet12_1.func_78790_a(2.5F, 3.5F, 0.8F, 1, 2, 1, 0F);
		PaddingBottomLast2 = new ModelRenderer(this, 42, 77);
		PaddingBottomLast2.field_78809_i = true;
		PaddingBottomLast2.func_78793_a(0F, 0F, 0F);
		PaddingBottomLast2.func_78790_a(0.3F, 2.15F, -0.3F, 1, 2, 1, 0F);
		PaddingBottom5 = new ModelRenderer(this, 20, 71);
		PaddingBottom5.field_78809_i = true;
		// PaddingBottom5 is the mirror of PaddingBottom6: its pivot x is +2.05 and its Z angle has
		// the opposite sign. It is also one of the three pieces whose X angle func_78086_a
		// rewrites.
		PaddingBottom5.func_78793_a(2.05F, 11.9F, -1.68F);
		PaddingBottom5.func_78790_a(-0.5F, 0F, -0.5F, 1, 4, 1, 0F);
		setRotateAngle(PaddingBottom5, -0.06981317F, 0F, -0.06981317F);
		NewArmor4 = new ModelRenderer(this, 25, 50);
		NewArmor4.func_78793_a(0F, 0F, 0F);
		NewArmor4.func_78790_a(-0.6F, 0.7F, -2.46F, 2, 2, 1, 0F);
		setRotateAngle(NewArmor4, 0F, 0F, -0.43633232F);
		Circle7 = new ModelRenderer(this, 70, 76);
		Circle7.field_78809_i = true;
		Circle7.func_78793_a(0F, 0F, 0F);
		Circle7.func_78790_a(1.2F, 9.6F, -2.75F, 2, 2, 3, 0F);
		BodyPG3 = new ModelRenderer(this, 15, 80);
		BodyPG3.func_78793_a(0F, 0F, 0F);
		BodyPG3.func_78790_a(-1F, 3.85F, -2.6F, 2, 2, 1, 0F);
		PaddingBack = new ModelRenderer(this, 20, 56);
		PaddingBack.func_78793_a(0F, 0F, 0F);
		PaddingBack.func_78790_a(-3.5F, 9.48F, 1.55F, 7, 2, 1, 0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0F, 0F, 0F);
		Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		BodyPG7 = new ModelRenderer(this, 0, 80);
		BodyPG7.func_78793_a(0F, 0F, 0F);
		BodyPG7.func_78790_a(-5.05F, 5.5F, -2.86F, 1, 2, 1, 0F);
		setRotateAngle(BodyPG7, 0.12217305F, 0F, -0.6981317F);
		PaddingBottom1 = new ModelRenderer(this, 20, 71);
		PaddingBottom1.field_78809_i = true;
		// PaddingBottom1 is the hinge for a small subtree. PaddingBottom2, PaddingBottom3,
		// PaddingBottom4, PaddingBottomLast and PaddingBottomLast2 are added to it below, so when
		// func_78086_a rewrites its X angle, all five children swing with it about (0, 11.7,
		// -1.6).
		PaddingBottom1.func_78793_a(0F, 11.7F, -1.6F);
		PaddingBottom1.func_78790_a(-1.5F, 0F, -0.5F, 3, 2, 1, 0F);
		setRotateAngle(PaddingBottom1, -0.06981317F, 0F, 0F);
		Muscle6 = new ModelRenderer(this, 60, 19);
		Muscle6.field_78809_i = true;
		Muscle6.func_78793_a(0F, 0F, 0F);
		Muscle6.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0F);
		NewArmor3 = new ModelRenderer(this, 25, 50);
		NewArmor3.field_78809_i = true;
		NewArmor3.func_78793_a(0F, 0F, 0F);
		NewArmor3.func_78790_a(-1.4F, 0.7F, -2.44F, 2, 2, 1, 0F);
		setRotateAngle(NewArmor3, 0F, 0F, 0.43633232F);
		Gauntlet16_1 = new ModelRenderer(this, 121, 38);
		Gauntlet16_1.field_78809_i = true;
		Gauntlet16_1.func_78793_a(0F, 0F, 0F);
		Gauntlet16_1.func_78790_a(1.41F, 8.3F, 0.8F, 1, 1, 1, 0F);
		setRotateAngle(Gauntlet16_1, 0F, 0F, -0.12217305F);
		Boots9_1 = new ModelRenderer(this, 54, 90);
		Boots9_1.func_78793_a(0F, 0F, 0F);
		Boots9_1.func_78790_a(-2F, 8.02F, -2.4F, 4, 4, 1, 0F);
		Boots1 = new ModelRenderer(this, 20, 90);
		Boots1.func_78793_a(0F, 0F, 0F);
		Boots1.func_78790_a(-2F, 6.2F, -2.7F, 4, 2, 1, 0F);
		setRotateAngle(Boots1, 0.05235988F, 0F, 0F);
		Boots3 = new ModelRenderer(this, 120, 85);
		Boots3.func_78793_a(0F, 0F, 0F);
		Boots3.func_78790_a(-2.1F, 5.28F, -2F, 1, 2, 2, 0F);
		Muscle2 = new ModelRenderer(this, 60, 22);
		Muscle2.field_78809_i = true;
		Muscle2.func_78793_a(0F, 0F, 0F);
		Muscle2.func_78790_a(-0.5F, -1F, -2.4F, 3, 5, 1, 0F);
		Padding10 = new ModelRenderer(this, 20, 62);
		Padding10.func_78793_a(0F, 0F, 0F);
		Padding10.func_78790_a(-5.05F, 7.35F, -2.44F, 1, 2, 1, 0F);
		setRotateAngle(Padding10, 0F, 0F, -0.7853982F);
		Armor35 = new ModelRenderer(this, 59, 60);
		Armor35.func_78793_a(0F, 0F, 0F);
		Armor35.func_78790_a(-7.55F, -0.75F, -2.55F, 4, 1, 5, 0F);
		BottomPart2 = new ModelRenderer(this, 85, 55);
		BottomPart2.func_78793_a(0F, 0F, 0F);
		BottomPart2.func_78790_a(-2.78F, 10.4F, -2F, 1, 2, 4, 0F);
		setRotateAngle(BottomPart2, 0F, 0F, 0.12217305F);
		Boots13 = new ModelRenderer(this, 54, 69);
		Boots13.func_78793_a(0F, 0F, 0F);
		Boots13.func_78790_a(0.1F, 9F, -2.3F, 1, 2, 1, 0F);
		setRotateAngle(Boots13, 0F, 0.2617994F, 0F);
		ButtonNext2 = new ModelRenderer(this, 54, 79);
		ButtonNext2.field_78809_i = true;
		ButtonNext2.func_78793_a(0F, 0F, 0F);
		ButtonNext2.func_78790_a(2F, 0.1F, -3.35F, 2, 2, 1, 0F);
		setRotateAngle(ButtonNext2, 0F, -0F, 0.08726646F);
		// RightLeg and LeftLeg use identical 4×12×4 boxes centred on x = 0, so each set of boots
		// can reuse the same coordinates on either leg.
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0F, 0F, 0F);
		RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		Padding11 = new ModelRenderer(this, 20, 62);
		Padding11.func_78793_a(0F, 0F, 0F);
		Padding11.func_78790_a(1.5F, 10.95F, -2.48F, 1, 1, 1, 0F);
		setRotateAngle(Padding11, 0F, -0F, 0.43633232F);
		GoldBelt3 = new ModelRenderer(this, 0, 72);
		GoldBelt3.func_78793_a(0F, 0F, 0F);
		GoldBelt3.func_78790_a(2.3F, 8.2F, -2.38F, 2, 1, 1, 0F);
		setRotateAngle(GoldBelt3, 0F, 0F, 0.43633232F);
		PaddingBottomLast = new ModelRenderer(this, 42, 77);
		PaddingBottomLast.field_78809_i = true;
		PaddingBottomLast.func_78793_a(0F, 0F, 0F);
		PaddingBottomLast.func_78790_a(-1.3F, 2.15F, -0.32F, 2, 2, 1, 0F);
		BodyPG2 = new ModelRenderer(this, 1, 80);
		BodyPG2.func_78793_a(0F, 0F, 0F);
		BodyPG2.func_78790_a(-2.2F, 3.2F, -2.65F, 3, 1, 1, 0F);
		setRotateAngle(BodyPG2, 0F, 0F, -0.61086524F);
		BottomPart4 = new ModelRenderer(this, 79, 55);
		BottomPart4.func_78793_a(0F, 0F, 0F);
		BottomPart4.func_78790_a(-4F, 10.16F, -0.2F, 8, 2, 1, 0F);
		setRotateAngle(BottomPart4, 0.12217305F, 0F, 0F);
		Gauntlet6 = new ModelRenderer(this, 46, 38);
		Gauntlet6.func_78793_a(0F, 0F, 0F);
		Gauntlet6.func_78790_a(-3.1F, 7.2F, 1.12F, 2, 2, 1, 0F);
		Gauntlet7 = new ModelRenderer(this, 46, 42);
		Gauntlet7.func_78793_a(0F, 0F, 0F);
		Gauntlet7.func_78790_a(2.35F, 7.2F, -2F, 1, 2, 4, 0F);
		Boots3_1 = new ModelRenderer(this, 120, 85);
		Boots3_1.func_78793_a(0F, 0F, 0F);
		Boots3_1.func_78790_a(-2.1F, 5.28F, -2F, 1, 2, 2, 0F);
		BottomPart3 = new ModelRenderer(this, 89, 76);
		BottomPart3.func_78793_a(0F, 0F, 0F);
		BottomPart3.func_78790_a(-5.1F, 9.6F, -2.5F, 1, 1, 5, 0F);
		setRotateAngle(BottomPart3, 0F, -0F, -0.08726646F);
		BodyPG1 = new ModelRenderer(this, 1, 80);
		BodyPG1.func_78793_a(0F, 0F, 0F);
		BodyPG1.func_78790_a(-0.8F, 3.2F, -2.65F, 3, 1, 1, 0F);
		setRotateAngle(BodyPG1, 0F, 0F, 0.61086524F);
		Boots5_1 = new ModelRenderer(this, 20, 90);
		Boots5_1.func_78793_a(0F, 0F, 0F);
		Boots5_1.func_78790_a(-2F, 5.2F, -2.7F, 1, 1, 1, 0F);
		setRotateAngle(Boots5_1, 0.05235988F, 0F, 0F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0F, 0F, 0F);
		LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		BodyPG6 = new ModelRenderer(this, 0, 80);
		BodyPG6.func_78793_a(0F, 0F, 0F);
		BodyPG6.func_78790_a(4.05F, 5.5F, -2.86F, 1, 2, 1, 0F);
		setRotateAngle(BodyPG6, 0.12217305F, 0F, 0.6981317F);
		Circle3 = new ModelRenderer(this, 70, 76);
		Circle3.field_78809_i = true;
		Circle3.func_78793_a(0F, 0F, 0F);
		Circle3.func_78790_a(1.95F, 6F, -2.4F, 2, 2, 3, 0F);
		Padding8 = new ModelRenderer(this, 20, 62);
		Padding8.func_78793_a(0F, 0F, 0F);
		Padding8.func_78790_a(6.9F, 4.7F, -2.46F, 1, 1, 1, 0F);
		setRotateAngle(Padding8, 0F, 0F, 0.7853982F);
		CapeBit6 = new ModelRenderer(this, 15, 39);
		CapeBit6.func_78793_a(0F, 0F, 0F);
		CapeBit6.func_78790_a(3F, -0.6F, -2.85F, 1, 4, 4, 0F);
		setRotateAngle(CapeBit6, 0F, -0F, 0.08726646F);
		Gauntlet14 = new ModelRenderer(this, 121, 38);
		Gauntlet14.func_78793_a(0F, 0F, 0F);
		Gauntlet14.func_78790_a(-3.58F, 3.1F, 0.6F, 1, 1, 1, 0F);
		NewArmor6 = new ModelRenderer(this, 25, 50);
		NewArmor6.field_78809_i = true;
		NewArmor6.func_78793_a(0F, 0F, 0F);
		NewArmor6.func_78790_a(-3.3F, 0.9F, -2.42F, 2, 2, 1, 0F);
		setRotateAngle(NewArmor6, 0F, 0F, -0.43633232F);
		Circle4 = new ModelRenderer(this, 72, 88);
		Circle4.field_78809_i = true;
		Circle4.func_78793_a(0F, 0F, 0F);
		Circle4.func_78790_a(2.45F, 6.5F, -2.55F, 1, 1, 1, 0F);
		Boots10 = new ModelRenderer(this, 55, 88);
		Boots10.func_78793_a(0F, 0F, 0F);
		Boots10.func_78790_a(-2.15F, 7.02F, -2.5F, 1, 5, 3, 0F);
		CapeBit1 = new ModelRenderer(this, 15, 39);
		CapeBit1.func_78793_a(0F, 0F, 0F);
		CapeBit1.func_78790_a(-3.18F, -0.4F, -2.8F, 2, 3, 4, 0F);
		setRotateAngle(CapeBit1, 0F, -0F, -0.08726646F);
		Padding3 = new ModelRenderer(this, 20, 62);
		Padding3.func_78793_a(0F, 0F, 0F);
		Padding3.func_78790_a(-7.9F, 4.7F, -2.46F, 1, 1, 1, 0F);
		setRotateAngle(Padding3, 0F, 0F, -0.7853982F);
		Gauntlet1 = new ModelRenderer(this, 100, 38);
		Gauntlet1.func_78793_a(0F, 0F, 0F);
		Gauntlet1.func_78790_a(-3.55F, 3.6F, -1.5F, 1, 5, 3, 0F);
		Gauntlet14_1 = new ModelRenderer(this, 121, 38);
		Gauntlet14_1.func_78793_a(0F, 0F, 0F);
		Gauntlet14_1.func_78790_a(2.58F, 3.1F, 0.6F, 1, 1, 1, 0F);
		GoldBelt6 = new ModelRenderer(this, 0, 72);
		GoldBelt6.func_78793_a(0F, 0F, 0F);
		GoldBelt6.func_78790_a(-5.66F, 7.5F, -7.16F, 1, 1, 1, 0F);
		setRotateAngle(GoldBelt6, 0.5235988F, 0F, -0.43633232F);
		Boots8_1 = new ModelRenderer(this, 20, 90);
		Boots8_1.func_78793_a(0F, 0F, 0F);
		Boots8_1.func_78790_a(-4.6F, 4.65F, -2.6F, 2, 1, 1, 0F);
		setRotateAngle(Boots8_1, 0.05235988F, 0F, -0.6981317F);
		Boots5 = new ModelRenderer(this, 22, 90);
		Boots5.func_78793_a(0F, 0F, 0F);
		Boots5.func_78790_a(-2F, 5.2F, -2.7F, 1, 1, 1, 0F);
		setRotateAngle(Boots5, 0.05235988F, 0F, 0F);
		BottomPart6 = new ModelRenderer(this, 89, 76);
		BottomPart6.func_78793_a(0F, 0F, 0F);
		BottomPart6.func_78790_a(4.1F, 9.6F, -2.5F, 1, 1, 5, 0F);
		setRotateAngle(BottomPart6, 0F, -0F, 0.08726646F);
		Gauntlet8 = new ModelRenderer(this, 46, 38);
		Gauntlet8.func_78793_a(0F, 0F, 0F);
		Gauntlet8.func_78790_a(-3.33F, 3.8F, -2F, 1, 4, 4, 0F);
		BottomPart1 = new ModelRenderer(this, 85, 55);
		BottomPart1.func_78793_a(0F, 0F, 0F);
		BottomPart1.func_78790_a(-4F, 10.15F, -0.75F, 2, 2, 1, 0F);
		setRotateAngle(BottomPart1, -0.12217305F, 0F, 0F);
		Boots14 = new ModelRenderer(this, 54, 69);
		Boots14.func_78793_a(0F, 0F, 0F);
		Boots14.func_78790_a(-6.65F, 5.85F, -0.56F, 1, 1, 1, 0F);
		setRotateAngle(Boots14, -0.034906585F, -0.2617994F, -0.6981317F);
		NewArmor2 = new ModelRenderer(this, 0, 50);
		NewArmor2.func_78793_a(0F, 0F, 0F);
		NewArmor2.func_78790_a(-0.37F, 0.35F, -2.1F, 2, 1, 1, 0F);
		setRotateAngle(NewArmor2, 0F, 0F, -0.2617994F);

		// Attaching makes a piece a child. It is drawn only when its parent draws, after the
		// parent's pivot translation and rotation have been applied, so its coordinates are read
		// in the parent's frame. For example, Circle1 goes on Body and Gauntlet2 on RightArm.
		Body.func_78792_a(Circle1);

		RightArm.func_78792_a(Gauntlet2);

		Body.func_78792_a(CapeBit2);

		LeftLeg.func_78792_a(Boots13_1);

		RightLeg.func_78792_a(Boots7);

		LeftArm.func_78792_a(Gauntlet6_1);

		Body.func_78792_a(Pec2);

		RightArm.func_78792_a(Gauntlet15);

		Body.func_78792_a(Pec1);

		LeftArm.func_78792_a(Gauntlet88);

		LeftArm.func_78792_a(Gauntlet13_1);

		// This is nested one level deeper than the rest. PaddingBottom2 is drawn relative to
		// PaddingBottom1, which is itself attached to Body further down.
		PaddingBottom1.func_78792_a(PaddingBottom2);

		Body.func_78792_a(NewArmor5);

		Body.func_78792_a(GoldBelt2);

		RightArm.func_78792_a(Muscle4);

		LeftLeg.func_78792_a(Boots17_1);

		LeftLeg.func_78792_a(Boots16_1);

		LeftLeg.func_78792_a(Boots12_1);

		Body.func_78792_a(Padding12);

		LeftArm.func_78792_a(Gauntlet66);

		Body.func_78792_a(Armor40);

		Body.func_78792_a(BodyPG5);

		LeftLeg.func_78792_a(Boots1_1);

		Body.func_78792_a(Armor39);

		LeftLeg.func_78792_a(Boots4_1);

		Body.func_78792_a(BodyPG8);

		Body.func_78792_a(CapeBit4);

		LeftLeg.func_78792_a(Boots6_1);

		Body.func_78792_a(Padding1);

		LeftArm.func_78792_a(Muscle5);

		LeftArm.func_78792_a(Gauntlet3_1);

		Body.func_78792_a(Button11);

		Body.func_78792_a(PaddingBottom6);

		// MorePadding3 goes under MorePadding2 rather than Body, so it is drawn after
		// MorePadding2's pivot and -5 degree tilt are applied.
		MorePadding2.func_78792_a(MorePadding3);

		Body.func_78792_a(CapeBit5);

		LeftArm.func_78792_a(Gauntlet11_1);

		RightArm.func_78792_a(Gauntlet11);

		Body.func_78792_a(Padding9);

		RightArm.func_78792_a(Gauntlet3);

		RightLeg.func_78792_a(Boots6);

		Body.func_78792_a(GoldBelt1);

		LeftLeg.func_78792_a(Boots7_1);

		Body.func_78792_a(Circle8);

		LeftArm.func_78792_a(Gauntlet4);

		Body.func_78792_a(CapeBit3);

		Body.func_78792_a(BottomPart5);

		RightLeg.func_78792_a(Boots17);

		RightArm.func_78792_a(Gauntlet16);

		RightLeg.func_78792_a(Boots16);

		Body.func_78792_a(Armor41);

		LeftArm.func_78792_a(Muscle3);

		LeftArm.func_78792_a(Gauntlet15_1);

		RightArm.func_78792_a(Gauntlet13);

		RightArm.func_78792_a(Muscle1);

		Body.func_78792_a(NewArmor7);

		RightLeg.func_78792_a(Boots11);

		Body.func_78792_a(GoldBelt7);

		Body.func_78792_a(Padding4);

		Body.func_78792_a(MorePadding2);

		LeftLeg.func_78792_a(Boots15_1);

		Body.func_78792_a(PecCont2);

		RightArm.func_78792_a(Gauntlet12);

		Body.func_78792_a(BottomPart7);

		LeftArm.func_78792_a(Gauntlet2_1);

		LeftLeg.func_78792_a(Boots10_1);

		Body.func_78792_a(Padding7);

		Body.func_78792_a(NewArmor8);

		Body.func_78792_a(Padding6);

		RightLeg.func_78792_a(Boots4);

		Body.func_78792_a(NewArmor1);

		PaddingBottom1.func_78792_a(PaddingBottom3);

		Body.func_78792_a(BodyPG4);

		Body.func_78792_a(PecCont1);

		Body.func_78792_a(Circle6);

		LeftLeg.func_78792_a(Boots14_1);

		RightLeg.func_78792_a(Boots9);

		Body.func_78792_a(ButtonNext1);

		Body.func_78792_a(BodyPG9);

		Body.func_78792_a(MorePadding1);

		RightLeg.func_78792_a(Boots15);

		LeftLeg.func_78792_a(Boots11_1);

		Body.func_78792_a(Padding2);

		Body.func_78792_a(Circle5);

		Body.func_78792_a(Button13);

		MorePadding2.func_78792_a(MorePadding4);

		RightArm.func_78792_a(Gauntlet9);

		RightArm.func_78792_a(Gauntlet10);

		RightLeg.func_78792_a(Boots8);

		RightLeg.func_78792_a(Boots12);

		PaddingBottom1.func_78792_a(PaddingBottom4);

		Body.func_78792_a(Circle2);

		Body.func_78792_a(Padding5);

		LeftArm.func_78792_a(Gauntlet12_1);

		PaddingBottom1.func_78792_a(PaddingBottomLast2);

		Body.func_78792_a(PaddingBottom5);

		Body.func_78792_a(NewArmor4);

		Body.func_78792_a(Circle7);

		Body.func_78792_a(BodyPG3);

		Body.func_78792_a(PaddingBack);

		Body.func_78792_a(BodyPG7);

		// PaddingBottom1 is attached to Body after its own children were added further up. The
		// order does not matter, because the parent keeps references to its children and the whole
		// subtree travels with it from this call on.
		Body.func_78792_a(PaddingBottom1);

		RightArm.func_78792_a(Muscle6);

		Body.func_78792_a(NewArmor3);

		LeftArm.func_78792_a(Gauntlet16_1);

		LeftLeg.func_78792_a(Boots9_1);

		RightLeg.func_78792_a(Boots1);

		RightLeg.func_78792_a(Boots3);

		LeftArm.func_78792_a(Muscle2);

		Body.func_78792_a(Padding10);

		Body.func_78792_a(Armor35);

		Body.func_78792_a(BottomPart2);

		RightLeg.func_78792_a(Boots13);

		Body.func_78792_a(ButtonNext2);

		Body.func_78792_a(Padding11);

		Body.func_78792_a(GoldBelt3);

		PaddingBottom1.func_78792_a(PaddingBottomLast);

		Body.func_78792_a(BodyPG2);

		Body.func_78792_a(BottomPart4);

		RightArm.func_78792_a(Gauntlet6);

		LeftArm.func_78792_a(Gauntlet7);

		LeftLeg.func_78792_a(Boots3_1);

		Body.func_78792_a(BottomPart3);

		Body.func_78792_a(BodyPG1);

		LeftLeg.func_78792_a(Boots5_1);

		Body.func_78792_a(BodyPG6);

		Body.func_78792_a(Circle3);

		Body.func_78792_a(Padding8);

		Body.func_78792_a(CapeBit6);

		RightArm.func_78792_a(Gauntlet14);

		Body.func_78792_a(NewArmor6);

		Body.func_78792_a(Circle4);

		RightLeg.func_78792_a(Boots10);

		Body.func_78792_a(CapeBit1);

		Body.func_78792_a(Padding3);

		RightArm.func_78792_a(Gauntlet1);

		LeftArm.func_78792_a(Gauntlet14_1);

		Body.func_78792_a(GoldBelt6);

		LeftLeg.func_78792_a(Boots8_1);

		RightLeg.func_78792_a(Boots5);

		Body.func_78792_a(BottomPart6);

		RightArm.func_78792_a(Gauntlet8);

		Body.func_78792_a(BottomPart1);

		RightLeg.func_78792_a(Boots14);

		Body.func_78792_a(NewArmor2);

		// These six calls hook the local roots under the inherited renderers. Nothing in this
		// class draws Head, Body or the limbs directly; they are reached only through these
		// inherited parts, and they take on whatever pivot and rotation those parts hold when
		// drawn.
		field_78116_c.func_78792_a(Head);
		field_78112_f.func_78792_a(RightArm);
		field_78113_g.func_78792_a(LeftArm);
		field_78123_h.func_78792_a(RightLeg);
		field_78124_i.func_78792_a(LeftLeg);
		field_78115_e.func_78792_a(Body);

	}

	/**
	 * func_78087_a is called with this frame's arguments before super.func_78088_a draws, so the
	 * inherited parts hold this frame's pose when the tree is walked. The cape is drawn last,
	 * through renderCape, because it applies the body transform itself instead of riding the part
	 * tree. A cape length of 24 becomes 24/16 = 1.5 units split into 200 strips.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		ModelThorAgeOfUltron.renderCape(this, entity, 24);
	}

	/**
	 * Overwrites all three rotation angles of the part, in radians, rather than adding to them.
	 * The constructor calls it once for each tilted part, and func_78086_a writes field_78795_f
	 * directly in the same way.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * It is static and accepts any ModelPlayer, reading only its armorSlot and its inherited body
	 * part. capeLength sets both the drawn length (capeLength/16 units) and how much of the
	 * texture height the strips cover (capeLength/32 of it).
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Only a model whose armorSlot is 1 draws the cape. Any other value returns before a
		// texture is bound or any GL state or matrix is changed.
		if(!(model.armorSlot == 1))
			return;
		// 0.0625 is one sixteenth, the scale from texel-sized model units to render units. It is
		// passed to the body transform and also scales the cape width and strip length.
		float renderValue = 0.0625F;
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// On the player path a cape is drawn only when armour index 2 holds an item, which the
			// existing comment calls the chestpiece. With an empty slot, nothing is pushed or
			// bound.
			if(player.func_82169_q(2) != null)
			{
				// The thresholds use integer division. For max damage 400 the cut-offs are 200 and
				// 200 + 100 = 300, so damage 250 picks level 1, damage 350 picks level 2, and
				// exactly 300 stays at level 1 because both tests are strict. For max damage 7 the
				// cut-offs become 3 and 3 + 1 = 4.
				ItemStack stack = player.func_82169_q(2);
				// cape texture gets more worn the more the chestpiece is damaged
				int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 :
					stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 :0;
				// Level 1 binds cape1, level 2 binds cape2, and anything else binds cape0. Every
				// strip drawn below samples whichever texture is bound here.
				if(damageAmount == 1)
					mc.field_71446_o.func_110577_a(ModelThorAgeOfUltron.cape1);
				else
					if(damageAmount == 2)
						mc.field_71446_o.func_110577_a(ModelThorAgeOfUltron.cape2);
					else
						mc.field_71446_o.func_110577_a(ModelThorAgeOfUltron.cape0);

				// Everything from here to the end of the branch is wrapped in one matrix push and
				// pop. Culling is switched on so that each of the two reversed-winding passes
				// below is visible from one side only, and it is switched off again before the
				// pop.
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// func_78794_c applies the inherited body part's pivot and rotation to the current
				// matrix at this scale. The cape therefore starts in the torso frame and turns
				// with the body pose used for this frame.
				model.field_78115_e.func_78794_c(renderValue);
				// With texWidth 14 and the capeLength of 24 from func_78088_a, the width is 14/16
				// = 0.875 units and the whole cape is 24/16 = 1.5 units long, so each of the 200
				// strips is 1.5/200 = 0.0075 units tall.
				int texWidth = 14;
				float sections = 200.0F;
				float width = texWidth * renderValue;
				float length = (capeLength * renderValue) / sections;

				// The partial tick comes from the static LegendsClientEventHandler.renderTick
				// rather than from an argument, so it is whatever value that field last received.
				float partialTicks = LegendsClientEventHandler.renderTick;
				// Shifts the cape 0.14 units along +Z from the body origin. That is just beyond
				// the body box's +Z face at 2/16 = 0.125, so the cape starts outside the torso; it
				// also moves up by 0.01.
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);

				// posX, posY and posZ are per-axis differences between two interpolated positions
				// of the player. Each pair of fields is blended from its previous to its current
				// value by partialTicks, so prev 10, current 12 and partialTicks 0.25 give 10.5,
				// and then the second blend is subtracted from the first.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				// The interpolated yaw, in degrees, is turned into the direction (sin yaw, -cos
				// yaw). flap projects the horizontal X/Z offset onto that direction and scales it
				// by 100, so an offset of 0.03 along it gives a flap of 3.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
				// yModifier starts as ten times the vertical offset, so posY -0.2 gives -2. It
				// then gains a sine of the interpolated field_70141_P/field_70140_Q value times
				// 1.5, scaled by 32 and by the interpolated field_71107_bF/field_71109_bG value;
				// when that last value is 0, the sine term adds nothing.
				float yModifier = (float)posY * 10.0F;
				float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
				// flapBounds clamps flap/3 + yModifier to the range 0 to 110, so any negative sum
				// collapses to 0. For example, flap 30 and yModifier 5 give 15, which makes mod
				// 0.15; mod always stays between 0 and 1.1.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
				float mod = flapBounds / 100.0F;

				// U and V here are fractions of the bound texture. One face takes 14/64 = 0.21875
				// of its width (tv), and the whole cape covers 24/32 = 0.75 of its height, shared
				// out as 0.75/200 per strip.
				float radius = (float)capeLength / 32F;
				float tv = (float) texWidth / 64F;

				// 0.95 scales both the base tilt and the per-strip curl below. Because it is
				// positive, the strip loops always run.
				float rotateValue = 0.95F;

				// This sets the base tilt in degrees about X. When moving with field_70701_bs >=
				// 0, the tilt is (6 + flapBounds) * 0.95 + 6, capped at 90: 11.7 at flapBounds 0
				// and 90 at 110, where the uncapped value would be 116.2. When field_70701_bs < 0,
				// the same formula plus 20 is used without the cap, giving 31.7 to 136.2. Without
				// movement, the tilt is a fixed 5.
				if(PlayerHelper.capeMovement(player))
				{
					float rotation = (6.0F + flapBounds) * rotateValue + 6.0F;
					if(player.field_70701_bs < 0)
					{
						rotation = (6.0F + flapBounds) * rotateValue + 6.0F + 20F;
						GL11.glRotatef(rotation, 1.0F, 0.0F, 0.0F);
					} else
					{
						// The cap starts to bite once flapBounds passes about 82.4, since (6 +
						// 82.4) * 0.95 + 6 = 90.
						rotation = rotation > 90 ? 90 : rotation;
						GL11.glRotatef(rotation, 1.0F, 0.0F, 0.0F);
					}
				} else
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

				// Two passes draw the same stack of strips. Side 0 uses one vertex order and U
				// from 0 to tv; side 1 uses the reverse order and U from tv to 2tv. Each pass
				// pushes its own matrix, so the 200 chained translations and rotations of side 0
				// are discarded and side 1 restarts at the top of the cape.
				for(int side = 0; side < 2; side++)
				{
					GL11.glPushMatrix();
					if(rotateValue > 0)
						for(int j = 0; j < sections; j++)
						{
							// The per-strip curl is in degrees and adds to every earlier strip's
							// rotation: cos(2*mod) * mod * 0.95 / 1.5. At mod 0.5 this gives about
							// 0.171 per strip, or about 34 degrees over 200 strips. The cosine
							// turns negative once mod passes about 0.785 (flapBounds about 78.5),
							// and from there the forward branch clamps the curl to 0, so the cape
							// stays straight.
							float rotation = (float)Math.cos(mod * 2.0F) * mod / 1F * rotateValue / 1.5F;

							// The other branches use constants. Moving with field_70701_bs < 0
							// gives cos(2) * 0.95 / 12, about -0.033 per strip or -6.6 degrees in
							// total. No movement gives cos(2) * 0.95 / 8, about -0.049 per strip
							// or -9.9 degrees in total, a slight curl the opposite way.
							if(PlayerHelper.capeMovement(player))
								if(player.field_70701_bs < 0)
									GL11.glRotatef(((float)Math.cos(2.0F) * rotateValue / 12.0F), 1.0F, 0.0F, 0.0F);
								else
									GL11.glRotatef(rotation < 0 ? 0 : rotation, 1.0F, 0.0F, 0.0F);
							else
								GL11.glRotatef((float)Math.cos(2.0F) * rotateValue / 8F, 1.0F, 0.0F, 0.0F);

							// Each strip is its own quad batch. After it is drawn, the matrix
							// moves along by one strip length, so the next strip starts where this
							// one ended and inherits every rotation so far. That chain of
							// transforms is what bends the cape.
							tessellator.func_78382_b();
							if(side == 0)
							{
								// Side 0 visits the corners x = +w/2 at y = 0, +w/2 at y = length,
								// -w/2 at y = length, then -w/2 at y = 0. V for strip j runs from
								// radius/200 * j to radius/200 * (j + 1), so with radius 0.75,
								// strip 100 samples V 0.375 to 0.37875, and the last strip ends at
								// 0.75.
								tessellator.func_78374_a(width / 2, 0.0D, 0.0D, 0, radius / sections * j);
								tessellator.func_78374_a(width / 2, length, 0.0D, 0, radius / sections * (j + 1));
								tessellator.func_78374_a(-width / 2, length, 0.0D, tv, radius / sections * (j + 1));
								tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, tv, radius / sections * j);
							} else
							{
								// These are the same four corners in reverse winding, sampled from
								// the neighbouring U range tv to 2tv (0.21875 to 0.4375). With
								// culling on, this face shows on the opposite side from side 0.
								tessellator.func_78374_a(-width / 2, length, 0.0D, tv, radius / sections * (j + 1));
								tessellator.func_78374_a(width / 2, length, 0.0D, tv * 2.0F, radius / sections * (j + 1));
								tessellator.func_78374_a(width / 2, 0.0D, 0.0D, tv * 2.0F, radius / sections * j);
								tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, tv, radius / sections * j);
							}
							tessellator.func_78381_a();
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					GL11.glPopMatrix();
				}

				// Turns culling off and pops the matrix pushed at the start. The pop undoes the
				// body transform, the +Z offset, the base tilt and any leftover strip transforms.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
		else
			if(entity instanceof EntityStand)
			{
				// On the stand path the texture choice uses the same damage thresholds, read from
				// the stand's slot 3 through func_71124_b instead of player armour index 2. The
				// geometry is the same but there is no motion: a fixed 5 degree tilt and no
				// per-strip rotation, so the cape hangs as one straight 1.5-unit sheet.
				EntityStand stand = (EntityStand)entity;
				if(stand.func_71124_b(3) != null)
				{
					ItemStack stack = stand.func_71124_b(3);
					// The thresholds are the same as on the player path: above half of max damage
					// picks level 1, and above half plus a quarter picks level 2.
					int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 :
						stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 :0;
					if(damageAmount == 1)
						mc.field_71446_o.func_110577_a(ModelThorAgeOfUltron.cape1);
					else
						if(damageAmount == 2)
							mc.field_71446_o.func_110577_a(ModelThorAgeOfUltron.cape2);
						else
							mc.field_71446_o.func_110577_a(ModelThorAgeOfUltron.cape0);

					Tessellator tessellator = Tessellator.field_78398_a;
					// The matrix and culling handling matches the player path: push, enable
					// culling, enter the inherited body frame at 1/16 scale, then offset just
					// beyond the body's +Z face.
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_CULL_FACE);
					model.field_78115_e.func_78794_c(renderValue);
					int texWidth = 14;
					float sections = 200.0F;
					float width = texWidth * renderValue;
					float length = (capeLength * renderValue) / sections;

					float partialTicks = LegendsClientEventHandler.renderTick;
					GL11.glTranslatef(0.0F, -0.01F, 0.14F);

					float radius = (float)capeLength / 32F;
					float tv = (float) texWidth / 64F;

					// This works out to 1 - min(0, 1) = 1, which only has to pass the > 0 test so
					// the strip loops run. It does not scale any rotation here.
					float rotateValue = 1.0F - Math.min(0F, 1.0F);

					// This is a fixed 5 degree tilt about X, the same angle the player path uses
					// when capeMovement is false.
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

					for(int side = 0; side < 2; side++)
					{
						GL11.glPushMatrix();
						if(rotateValue > 0)
							for(int j = 0; j < sections; j++)
							{

								// Strips are drawn exactly as on the player path, with the same
								// UVs and winding, but without a rotation before each quad, so all
								// 200 stay in one plane.
								tessellator.func_78382_b();
								if(side == 0)
								{
									tessellator.func_78374_a(width / 2, 0.0D, 0.0D, 0, radius / sections * j);
									tessellator.func_78374_a(width / 2, length, 0.0D, 0, radius / sections * (j + 1));
									tessellator.func_78374_a(-width / 2, length, 0.0D, tv, radius / sections * (j + 1));
									tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, tv, radius / sections * j);
								} else
								{
									tessellator.func_78374_a(-width / 2, length, 0.0D, tv, radius / sections * (j + 1));
									tessellator.func_78374_a(width / 2, length, 0.0D, tv * 2.0F, radius / sections * (j + 1));
									tessellator.func_78374_a(width / 2, 0.0D, 0.0D, tv * 2.0F, radius / sections * j);
									tessellator.func_78374_a(-width / 2, 0.0D, 0.0D, tv, radius / sections * j);
								}
								tessellator.func_78381_a();
								GL11.glTranslatef(0.0F, length, 0.0F);
							}
						GL11.glPopMatrix();
					}

					// Restores culling to off and pops back to the matrix the stand branch started
					// with.
					GL11.glDisable(GL11.GL_CULL_FACE);
					GL11.glPopMatrix();
				}
			}
	}

	/**
	 * Swings PaddingBottom1, PaddingBottom5 and PaddingBottom6 from the same player motion that
	 * renderCape uses, but with a tighter clamp and a result in radians. For any non-player
	 * entity, or a player with nothing in armour index 2, the three X angles keep whatever the
	 * constructor or the previous call left on this shared model.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entity, float f, float f1, float f2)
	{
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			// Only a player with an item in armour index 2 gets the swing; the check is the same
			// one renderCape uses.
			if(player.func_82169_q(2) != null)
			{
				float partialTicks = LegendsClientEventHandler.renderTick;

				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
				float yModifier = (float)posY * 10.0F;
				float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
				// The clamp here is 0 to 30 instead of 110, so mod stays between 0 and 0.3 and the
				// cosine factor never turns negative. At mod 0.3, cos(0.6) * 0.3 * 2.95 is about
				// 0.730.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
				float mod = flapBounds / 100.0F;

				// 2.95 is the gain for the padding swing. Unlike in renderCape, the result is
				// written straight into field_78795_f, which is in radians.
				float rotateValue = 2.95F;
				GL11.glPushMatrix();
				// swing the lower padding pieces along with the cape
				if(PlayerHelper.capeMovement(player))
				{
					// For mod 0.1, rotation is cos(0.2) * 0.1 * 2.95, about 0.289 radians.
					float rotation = (float)Math.cos(mod * 2.0F) * mod / 1F * rotateValue;

					if(player.field_70701_bs < 0)
					{
						// The backward branch, with field_70701_bs < 0, uses a constant -(cos(2) *
						// -2.95) / 2, about -0.614 radians (around -35 degrees), whatever the
						// flap. The chained assignment gives all three pieces that same angle.
						PaddingBottom6.field_78795_f = PaddingBottom5.field_78795_f = PaddingBottom1.field_78795_f = -((float)Math.cos(2.0F) * -rotateValue) / 2.0F;
					} else
					{
						// The forward branch uses the negated rotation minus 0.2. The pieces
						// therefore sit at -0.2 radians (about -11.5 degrees) when mod is 0 and
						// reach about -0.930 at mod 0.3, replacing the constructor's -0.0698 tilt
						// on all three.
						PaddingBottom6.field_78795_f = PaddingBottom5.field_78795_f = PaddingBottom1.field_78795_f = -(rotation < 0 ? 0 : rotation) - 0.2F;
					}
				}
				else
				{
					// When capeMovement is false, the three pieces are set level at 0. They do not
					// return to the -4 degree tilt (-0.06981317) the constructor gave them.
					PaddingBottom6.field_78795_f = PaddingBottom5.field_78795_f = PaddingBottom1.field_78795_f = 0.0F;
				}
				GL11.glPopMatrix();
			}
		}
	}
}
