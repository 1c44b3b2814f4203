/*
 * Builds and draws a player armor model. Many small boxes are created, each given fixed tilt
 * angles and hung under one of six root parts. Those roots are attached to six parts inherited
 * from ModelPlayer, so the armor follows the base model's posing. Each frame, func_78088_a first
 * poses the faceplate for the wearer's helmet stage. It then draws the whole model once with
 * whatever texture the caller bound, and draws it again with a lights texture as a blended overlay
 * that does not write depth. The faceplate pose is stored in faceplate1's own fields, so it stays
 * in place until renderFacePlate writes it again.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Part poses live in the ModelRenderer objects themselves, not per entity. Whatever one draw
 * writes into a part is still there for the next draw by this instance, unless something rewrites
 * it.
 */
public class ModelIronManMark2 extends ModelPlayer
{
	/**
	 * head, body, rightarm, leftarm, rightleg and leftleg are the roots. The constructor hangs
	 * every other part under one of them, except the four arc reactor covers and two of the
	 * faceplates, which hang under ArcReactor and faceplate1 instead.
	 */
	public ModelRenderer head;
	/**
	 * faceplate2 and faceplate3 are children of faceplate1. The offsets and tilt that
	 * renderFacePlate gives faceplate1 therefore carry both of them along.
	 */
	public ModelRenderer faceplate1;
	/**
	 * Helmet1 to Helmet6 and both Ear parts are attached straight to head. Nothing shown changes
	 * them after construction.
	 */
	public ModelRenderer Helmet1;
	public ModelRenderer Helmet2;
	public ModelRenderer Helmet3;
	public ModelRenderer Helmet4;
	public ModelRenderer Helmet5;
	public ModelRenderer Helmet6;
	public ModelRenderer Ear1;
	public ModelRenderer Ear2;
	public ModelRenderer faceplate2;
	public ModelRenderer faceplate3;
	/**
	 * Every part from body down to BackPlate is attached to body, and ArcReactor is among them.
	 */
	public ModelRenderer body;
	public ModelRenderer ArcReactor;
	public ModelRenderer Chestplate1;
	public ModelRenderer Chestplate2;
	public ModelRenderer Chestplate4;
	public ModelRenderer Chestplate5;
	public ModelRenderer Chestplate6;
	public ModelRenderer Chestplate7;
	public ModelRenderer Chestplate8;
	public ModelRenderer Chestplate9;
	public ModelRenderer Chestplate10;
	public ModelRenderer Chestplate11;
	public ModelRenderer LowerChest1;
	public ModelRenderer LowerChest2;
	public ModelRenderer LowerChest3;
	public ModelRenderer LowerChest4;
	public ModelRenderer LowerChest5;
	public ModelRenderer LowerChest6;
	public ModelRenderer LowerChest7;
	public ModelRenderer LowerChest8;
	public ModelRenderer LowerBack1;
	public ModelRenderer LowerBack2;
	public ModelRenderer LowerBack3;
	public ModelRenderer LowerBack4;
	public ModelRenderer LowerBack5;
	public ModelRenderer BackPad1;
	public ModelRenderer BackPad2;
	public ModelRenderer BackPad3;
	public ModelRenderer BackPad4;
	public ModelRenderer BackPad5;
	public ModelRenderer BackPad6;
	public ModelRenderer BackPad7;
	public ModelRenderer BackPad8;
	public ModelRenderer Spine1;
	public ModelRenderer Spine2;
	public ModelRenderer BackPlate;
	/**
	 * This texture is bound only for the second, glowing pass in renderLights. It is static, so
	 * every instance shares the one location.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark2/mark2_lights.png");
	/**
	 * The covers hang under ArcReactor rather than body. ArcReactor has a zero pivot and no
	 * rotation, so the covers end up in body space exactly where their own boxes place them.
	 */
	public ModelRenderer ArcReactorCover1;
	public ModelRenderer ArcReactorCover2;
	public ModelRenderer ArcReactorCover3;
	public ModelRenderer ArcReactorCover4;
	/**
	 * rightarm and leftarm are whole arm boxes that the shoulder and panel parts hang from. The
	 * two leg roots play the same role for the leg parts.
	 */
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	/**
	 * ShoulderPad1 through ArmPanel19 all hang under rightarm. Pieces here generally have a
	 * leftarm partner with the x range mirrored, the y and z angles negated and the x angle kept.
	 * For example, Shoulder1 spans x -3.2 to -1.2 at z 0.122, while Shoulder7 spans 1.2 to 3.2 at
	 * z -0.122.
	 */
	public ModelRenderer ShoulderPad1;
	public ModelRenderer Shoulder1;
	public ModelRenderer Shoulder2;
	public ModelRenderer Shoulder4;
	public ModelRenderer Shoulder5;
	public ModelRenderer Shoulder6;
	public ModelRenderer Bolt1;
	public ModelRenderer Bolt2;
	public ModelRenderer ArmPanel1;
	public ModelRenderer ArmPanel2;
	public ModelRenderer ArmPanel3;
	public ModelRenderer ArmPanel4;
	public ModelRenderer ArmPanel5;
	public ModelRenderer ArmPanel11;
	public ModelRenderer ArmPanel12;
	public ModelRenderer ArmPanel13;
	public ModelRenderer ArmPanel17;
	public ModelRenderer ArmPanel18;
	public ModelRenderer ArmPanel19;
	/**
	 * ShoulderPad2 through ArmPanel22 all hang under leftarm.
	 */
	public ModelRenderer ShoulderPad2;
	public ModelRenderer Shoulder7;
	public ModelRenderer Shoulder8;
	public ModelRenderer Shoulder9;
	public ModelRenderer Shoulder10;
	public ModelRenderer Shoulder11;
	public ModelRenderer Bolt3;
	public ModelRenderer Bolt4;
	public ModelRenderer ArmPanel6;
	public ModelRenderer ArmPanel7;
	public ModelRenderer ArmPanel8;
	public ModelRenderer ArmPanel9;
	public ModelRenderer ArmPanel10;
	public ModelRenderer ArmPanel14;
	public ModelRenderer ArmPanel15;
	public ModelRenderer ArmPanel16;
	public ModelRenderer ArmPanel20;
	public ModelRenderer ArmPanel21;
	public ModelRenderer ArmPanel22;
	/**
	 * Names alone don't show the side. The odd-numbered FrontLeg parts, the RightLeg parts and
	 * BackLeg6 to BackLeg10 hang under rightleg. The func_78792_a calls, not the numbering, decide
	 * placement.
	 */
	public ModelRenderer FrontLeg1;
	public ModelRenderer FrontLeg3;
	public ModelRenderer FrontLeg5;
	public ModelRenderer FrontLeg7;
	public ModelRenderer FrontLeg9;
	public ModelRenderer FrontLeg11;
	public ModelRenderer FrontLeg13;
	public ModelRenderer RightLeg1;
	public ModelRenderer RightLeg2;
	public ModelRenderer RightLeg3;
	public ModelRenderer BackLeg6;
	public ModelRenderer BackLeg7;
	public ModelRenderer BackLeg8;
	public ModelRenderer BackLeg9;
	public ModelRenderer BackLeg10;
	/**
	 * The even-numbered FrontLeg parts, the LeftLeg parts and BackLeg1 to BackLeg5 hang under
	 * leftleg.
	 */
	public ModelRenderer FrontLeg2;
	public ModelRenderer FrontLeg4;
	public ModelRenderer FrontLeg6;
	public ModelRenderer FrontLeg8;
	public ModelRenderer FrontLeg10;
	public ModelRenderer FrontLeg12;
	public ModelRenderer FrontLeg14;
	public ModelRenderer LeftLeg1;
	public ModelRenderer LeftLeg2;
	public ModelRenderer LeftLeg3;
	public ModelRenderer BackLeg1;
	public ModelRenderer BackLeg2;
	public ModelRenderer BackLeg3;
	public ModelRenderer BackLeg4;
	public ModelRenderer BackLeg5;
	
	/**
	 * Every part is fully built first, and the tree is wired afterwards. Adding a part therefore
	 * takes three things: a field, a build block, and a func_78792_a call onto the right parent.
	 * Without that call, nothing in this class ever draws the part.
	 */
	public ModelIronManMark2(float modelSize)
    {
		// modelSize and the three ints go straight to ModelPlayer. Every func_78790_a call below
		// ends with 0.0F and makes no use of modelSize.
		super(modelSize, 0, 93, 49);
		
		// Each part follows one pattern. A ModelRenderer is created with a texture offset (the two
		// ints). func_78793_a is called with all zeros, then func_78790_a with a corner,
		// whole-number sizes and 0.0F, and setRotation is sometimes called last. The zero point
		// means each part turns about its parent's origin, not about its own centre.
		Chestplate8 = new ModelRenderer(this, 0, 38);
		Chestplate8.func_78793_a(0.0F, 0.0F, 0.0F);
		// Chestplate8 spans x 3.3 to 4.3 and tilts +0.0698 about z, while Chestplate5 spans -4.3
		// to -3.3 at -0.0698. Many body plates come in mirrored pairs like this, so edit both
		// sides together.
		Chestplate8.func_78790_a(3.3F, 1.2F, -2.5F, 1, 2, 1, 0.0F);
		// Angles are whole degrees given in radians. For example, 0.06981317 = 4 × π/180. Other
		// values used include 0.017453292 (1°), 0.034906585 (2°), 0.05235988 (3°) and 0.12217305
		// (7°).
		this.setRotation(Chestplate8, 0.0F, -0.0F, 0.06981317F);
		LowerChest3 = new ModelRenderer(this, 6, 34);
		LowerChest3.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest3.func_78790_a(0.0F, 5.8F, -2.7F, 3, 2, 1, 0.0F);
		this.setRotation(LowerChest3, 0.05235988F, -0.0F, -0.12217305F);
		ShoulderPad2 = new ModelRenderer(this, 0, 32);
		ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad2.func_78790_a(-1.5F, -2.7F, -2.5F, 2, 1, 5, 0.0F);
		this.setRotation(ShoulderPad2, 0.0F, -0.0F, 0.27925268F);
		FrontLeg11 = new ModelRenderer(this, 0, 44);
		FrontLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg11.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
		this.setRotation(FrontLeg11, 0.034906585F, -0.0F, 0.0F);
		// faceplate3, like faceplate2, gets no setRotation. Its box alone places it, and it moves
		// only with faceplate1.
		faceplate3 = new ModelRenderer(this, 29, 32);
		faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
		faceplate3.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
		FrontLeg14 = new ModelRenderer(this, 0, 42);
		FrontLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg14.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
		this.setRotation(FrontLeg14, -0.12217305F, -0.0F, 0.0F);
		Chestplate9 = new ModelRenderer(this, 0, 38);
		Chestplate9.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate9.func_78790_a(-0.4F, 4.0F, -2.7F, 2, 2, 1, 0.0F);
		this.setRotation(Chestplate9, 0.0F, -0.0F, -0.12217305F);
		BackPad6 = new ModelRenderer(this, 0, 36);
		BackPad6.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPad6.func_78790_a(-4.0F, 3.5F, 1.5F, 1, 2, 1, 0.0F);
		// BackPad6 is the partner of BackPad2. BackPad6 spans x -4 to -3 with y angle -0.052, and
		// BackPad2 spans 3 to 4 with +0.052. Both share x angle 0.035.
		this.setRotation(BackPad6, 0.034906585F, -0.05235988F, 0.0F);
		LowerChest1 = new ModelRenderer(this, 6, 34);
		LowerChest1.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest1.func_78790_a(-3.0F, 5.8F, -2.7F, 3, 2, 1, 0.0F);
		this.setRotation(LowerChest1, 0.05235988F, -0.0F, 0.12217305F);
		ArmPanel8 = new ModelRenderer(this, 0, 35);
		ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel8.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
		FrontLeg4 = new ModelRenderer(this, 0, 40);
		FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
		Chestplate2 = new ModelRenderer(this, 0, 40);
		Chestplate2.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate2.func_78790_a(0.0F, 1.0F, -2.5F, 4, 1, 1, 0.0F);
		this.setRotation(Chestplate2, 0.0F, -0.0F, -0.12217305F);
		ArcReactorCover2 = new ModelRenderer(this, 14, 36);
		ArcReactorCover2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactorCover2.func_78790_a(1.0F, 2.0F, -2.8F, 1, 2, 1, 0.0F);
		ArmPanel17 = new ModelRenderer(this, 0, 38);
		ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel17.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
		this.setRotation(ArmPanel17, 0.12217305F, -0.0F, 0.0F);
		Chestplate11 = new ModelRenderer(this, 0, 40);
		Chestplate11.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate11.func_78790_a(0.7F, 2.0F, -2.7F, 1, 2, 1, 0.0F);
		this.setRotation(Chestplate11, 0.0F, -0.0F, -0.12217305F);
		Helmet2 = new ModelRenderer(this, 0, 33);
		Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
		Shoulder11 = new ModelRenderer(this, 0, 41);
		Shoulder11.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder11.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
		this.setRotation(Shoulder11, 0.0F, -0.0F, -0.12217305F);
		RightLeg3 = new ModelRenderer(this, 0, 38);
		RightLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg3.func_78790_a(-2.4F, 4.0F, -1.5F, 1, 2, 3, 0.0F);
		this.setRotation(RightLeg3, 0.0F, -0.0F, -0.017453292F);
		BackLeg9 = new ModelRenderer(this, 0, 42);
		BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
		// 0.38397244 is 22°. Each leg gets one back strip turned -22° about y and one turned +22°:
		// BackLeg9 and BackLeg8 on rightleg, BackLeg4 and BackLeg3 on leftleg.
		this.setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0.0F);
		Shoulder5 = new ModelRenderer(this, 0, 35);
		Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder5.func_78790_a(-3.8F, 0.7F, -1.0F, 1, 1, 2, 0.0F);
		this.setRotation(Shoulder5, 0.0F, -0.0F, 0.05235988F);
		FrontLeg13 = new ModelRenderer(this, 0, 42);
		FrontLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg13.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
		this.setRotation(FrontLeg13, -0.12217305F, -0.0F, 0.0F);
		Bolt1 = new ModelRenderer(this, 15, 32);
		Bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
		Bolt1.func_78790_a(-2.2F, -2.0F, -2.6F, 1, 1, 1, 0.0F);
		this.setRotation(Bolt1, 0.0F, -0.0F, -0.05235988F);
		Ear1 = new ModelRenderer(this, 5, 32);
		Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear1.func_78790_a(-4.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
		ArmPanel1 = new ModelRenderer(this, 10, 38);
		ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
		leftarm = new ModelRenderer(this, 40, 16);
		// field_78809_i is set before func_78790_a because ModelRenderer reads it when a box is
		// added. Setting it afterwards would leave this box unchanged. Only leftarm and leftleg
		// set it, so they use their shared texture offset flipped.
		leftarm.field_78809_i = true;
		leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The left arm box runs from x -1 to 3 and the right arm box from -3 to 1. Both are the
		// same 4-wide box, shifted to opposite sides of the shared zero pivot.
		leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4,0.0F);
		ArmPanel14 = new ModelRenderer(this, 0, 38);
		ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel14.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
		this.setRotation(ArmPanel14, -0.12217305F, -0.0F, 0.0F);
		Helmet6 = new ModelRenderer(this, 0, 32);
		Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet6.func_78790_a(3.2F, -1.0F, -2.0F, 1, 1, 4, 0.0F);
		this.setRotation(Helmet6, 0.12217305F, -0.0F, 0.0F);
		Chestplate4 = new ModelRenderer(this, 0, 37);
		Chestplate4.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate4.func_78790_a(-3.6F, 2.0F, -2.7F, 2, 4, 1, 0.0F);
		this.setRotation(Chestplate4, 0.0F, -0.0F, 0.12217305F);
		BackPad4 = new ModelRenderer(this, 0, 45);
		BackPad4.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPad4.func_78790_a(-0.5F, 4.0F, 1.5F, 1, 1, 1, 0.0F);
		// BackPad4 and BackPad8 are the same 1-unit cube at the same corner. They are turned -44°
		// and +44° about z (0.7679449 = 44 × π/180), so one box spec yields a symmetric pair.
		this.setRotation(BackPad4, 0.0F, -0.0F, -0.7679449F);
		FrontLeg3 = new ModelRenderer(this, 0, 40);
		FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
		ArcReactor = new ModelRenderer(this, 29, 34);
		ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor.func_78790_a(-1.0F, 2.0F, -2.6F, 2, 2, 1, 0.0F);
		rightarm = new ModelRenderer(this, 40, 16);
		rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
		rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Ear2 = new ModelRenderer(this, 5, 32);
		Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear2.func_78790_a(3.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
		LowerChest8 = new ModelRenderer(this, 7, 43);
		LowerChest8.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest8.func_78790_a(-2.0F, 9.5F, -2.1F, 4, 2, 1, 0.0F);
		ArmPanel20 = new ModelRenderer(this, 0, 45);
		ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
		this.setRotation(ArmPanel20, 0.12217305F, -0.0F, 0.0F);
		Chestplate5 = new ModelRenderer(this, 0, 38);
		Chestplate5.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate5.func_78790_a(-4.3F, 1.2F, -2.5F, 1, 2, 1, 0.0F);
		this.setRotation(Chestplate5, 0.0F, -0.0F, -0.06981317F);
		BackLeg3 = new ModelRenderer(this, 0, 42);
		BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
		this.setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0.0F);
		ArmPanel11 = new ModelRenderer(this, 0, 38);
		ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel11.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
		this.setRotation(ArmPanel11, -0.12217305F, -0.0F, 0.0F);
		BackPad2 = new ModelRenderer(this, 0, 36);
		BackPad2.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPad2.func_78790_a(3.0F, 3.5F, 1.5F, 1, 2, 1, 0.0F);
		this.setRotation(BackPad2, 0.034906585F, 0.05235988F, 0.0F);
		ArmPanel3 = new ModelRenderer(this, 0, 35);
		ArmPanel3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel3.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
		LowerBack1 = new ModelRenderer(this, 4, 41);
		LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
		// LowerBack1 and LowerBack2 use angles that are not whole degrees. They still mirror each
		// other: the x ranges 0..3 and -3..0 swap, y and z change sign, and x stays 0.0085.
		this.setRotation(LowerBack1, 0.008521728F, -0.06929196F, -0.12246841F);
		Chestplate1 = new ModelRenderer(this, 0, 40);
		Chestplate1.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate1.func_78790_a(-4.0F, 1.0F, -2.5F, 4, 1, 1, 0.0F);
		this.setRotation(Chestplate1, 0.0F, -0.0F, 0.12217305F);
		ArmPanel13 = new ModelRenderer(this, 0, 45);
		ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel13.func_78790_a(-2.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
		this.setRotation(ArmPanel13, 0.12217305F, -0.0F, 0.0F);
		Spine1 = new ModelRenderer(this, 0, 41);
		Spine1.func_78793_a(0.0F, 0.0F, 0.0F);
		Spine1.func_78790_a(-1.0F, 0.0F, 1.3F, 2, 6, 1, 0.0F);
		this.setRotation(Spine1, 0.05235988F, -0.0F, 0.0F);
		BackLeg4 = new ModelRenderer(this, 0, 42);
		BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
		this.setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
		LowerChest7 = new ModelRenderer(this, 7, 43);
		LowerChest7.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest7.func_78790_a(-2.0F, 8.5F, -2.3F, 4, 1, 1, 0.0F);
		this.setRotation(LowerChest7, 0.017453292F, -0.0F, 0.0F);
		Shoulder8 = new ModelRenderer(this, 0, 33);
		Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder8.func_78790_a(-0.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
		this.setRotation(Shoulder8, 0.0F, -0.0F, 0.13962634F);
		ArmPanel18 = new ModelRenderer(this, 0, 37);
		ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel18.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
		BackPlate = new ModelRenderer(this, 0, 42);
		BackPlate.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate.func_78790_a(-2.5F, 3.0F, 1.4F, 5, 5, 1, 0.0F);
		this.setRotation(BackPlate, -0.034906585F, -0.0F, 0.0F);
		rightleg = new ModelRenderer(this, 0, 16);
		rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
		rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		ArmPanel12 = new ModelRenderer(this, 0, 37);
		ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel12.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
		ArmPanel22 = new ModelRenderer(this, 0, 45);
		ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel22.func_78790_a(-0.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
		this.setRotation(ArmPanel22, -0.12217305F, -0.0F, 0.0F);
		BackPad7 = new ModelRenderer(this, 0, 38);
		BackPad7.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPad7.func_78790_a(0.4F, 3.2F, 1.4F, 1, 3, 1, 0.0F);
		this.setRotation(BackPad7, -0.0008202266F, -0.03828545F, 0.75117564F);
		ArmPanel5 = new ModelRenderer(this, 0, 45);
		ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
		// 0.34906584 is 20°. ArmPanel5 and ArmPanel4 on the right arm turn +20° and -20° about y.
		// ArmPanel10 and ArmPanel9 on the left repeat this with the signs swapped.
		ArmPanel5.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
		this.setRotation(ArmPanel5, 0.0F, 0.34906584F, 0.0F);
		BackLeg8 = new ModelRenderer(this, 0, 42);
		BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
		this.setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0.0F);
		BackPad8 = new ModelRenderer(this, 0, 45);
		BackPad8.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPad8.func_78790_a(-0.5F, 4.0F, 1.5F, 1, 1, 1, 0.0F);
		this.setRotation(BackPad8, 0.0F, -0.0F, 0.7679449F);
		FrontLeg5 = new ModelRenderer(this, 13, 39);
		FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg5.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
		// 0.55850536 is 32°. FrontLeg5 (rightleg) and FrontLeg6 (leftleg) use the same box with
		// opposite y turns.
		this.setRotation(FrontLeg5, 0.0F, 0.55850536F, 0.0F);
		Shoulder1 = new ModelRenderer(this, 0, 32);
		Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder1.func_78790_a(-3.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
		this.setRotation(Shoulder1, 0.0F, -0.0F, 0.12217305F);
		LeftLeg2 = new ModelRenderer(this, 5, 43);
		LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg2.func_78790_a(1.5F, 1.0F, -1.5F, 1, 3, 3, 0.0F);
		this.setRotation(LeftLeg2, 0.0F, -0.0F, 0.017453292F);
		Helmet4 = new ModelRenderer(this, 4, 32);
		Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet4.func_78790_a(-1.5F, -1.2F, -4.4F, 3, 1, 1, 0.0F);
		ArmPanel19 = new ModelRenderer(this, 0, 45);
		ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel19.func_78790_a(-2.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
		this.setRotation(ArmPanel19, -0.12217305F, -0.0F, 0.0F);
		ArmPanel15 = new ModelRenderer(this, 0, 37);
		ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel15.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
		FrontLeg12 = new ModelRenderer(this, 0, 44);
		FrontLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg12.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
		this.setRotation(FrontLeg12, 0.034906585F, -0.0F, 0.0F);
		faceplate2 = new ModelRenderer(this, 29, 32);
		faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
		faceplate2.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
		BackLeg2 = new ModelRenderer(this, 0, 39);
		BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
		this.setRotation(BackLeg2, 0.034906585F, -0.0F, 0.0F);
		Chestplate6 = new ModelRenderer(this, 0, 38);
		Chestplate6.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate6.func_78790_a(-1.6F, 4.0F, -2.7F, 2, 2, 1, 0.0F);
		this.setRotation(Chestplate6, 0.0F, -0.0F, 0.12217305F);
		ArmPanel21 = new ModelRenderer(this, 0, 37);
		ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
		FrontLeg2 = new ModelRenderer(this, 0, 44);
		FrontLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotation(FrontLeg2, -0.12217305F, -0.0F, 0.0F);
		BackLeg6 = new ModelRenderer(this, 0, 38);
		BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
		this.setRotation(BackLeg6, 0.05235988F, -0.0F, 0.0F);
		Chestplate10 = new ModelRenderer(this, 0, 36);
		Chestplate10.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate10.func_78790_a(-1.8F, 2.0F, -2.7F, 1, 2, 1, 0.0F);
		this.setRotation(Chestplate10, 0.0F, -0.0F, 0.12217305F);
		LowerChest5 = new ModelRenderer(this, 7, 34);
		LowerChest5.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest5.func_78790_a(-1.0F, 4.2F, -2.7F, 2, 3, 1, 0.0F);
		this.setRotation(LowerChest5, 0.05235988F, -0.0F, 0.0F);
		// body spans x -4 to 4, y 0 to 12 and z -2 to 2. Chest plates such as Chestplate1 start at
		// z -2.5 and are one unit deep. They therefore cover -2.5 to -1.5, standing half a unit
		// proud of the torso's front face.
		body = new ModelRenderer(this, 16, 16);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		LowerBack3 = new ModelRenderer(this, 0, 34);
		LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
		// LowerBack3's corner is at x 5.8, beyond the body box's x range of -4 to 4. Where it
		// finally sits comes from its 36° turn about the shared origin (0.62831855 = 36 × π/180),
		// so box and angle must change together. LowerBack4 mirrors it at -7.8 and -36°.
		LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
		this.setRotation(LowerBack3, 0.0F, -0.0F, 0.62831855F);
		Helmet3 = new ModelRenderer(this, 0, 33);
		Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0.0F);
		FrontLeg10 = new ModelRenderer(this, 6, 40);
		FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
		this.setRotation(FrontLeg10, 0.0F, 0.43633232F, 0.0F);
		BackLeg1 = new ModelRenderer(this, 0, 38);
		BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
		this.setRotation(BackLeg1, 0.05235988F, -0.0F, 0.0F);
		ArmPanel16 = new ModelRenderer(this, 0, 45);
		ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel16.func_78790_a(-0.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
		this.setRotation(ArmPanel16, 0.12217305F, -0.0F, 0.0F);
		Helmet1 = new ModelRenderer(this, 0, 33);
		Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
		ArcReactorCover3 = new ModelRenderer(this, 0, 40);
		ArcReactorCover3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactorCover3.func_78790_a(-1.0F, 1.0F, -2.8F, 2, 1, 1, 0.0F);
		ArcReactorCover4 = new ModelRenderer(this, 0, 44);
		ArcReactorCover4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactorCover4.func_78790_a(-1.0F, 4.0F, -2.8F, 2, 1, 1, 0.0F);
		FrontLeg9 = new ModelRenderer(this, 6, 40);
		FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
		this.setRotation(FrontLeg9, 0.0F, -0.43633232F, 0.0F);
		leftleg = new ModelRenderer(this, 0, 16);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
		leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		ArcReactorCover1 = new ModelRenderer(this, 14, 37);
		ArcReactorCover1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactorCover1.func_78790_a(-2.0F, 2.0F, -2.8F, 1, 2, 1, 0.0F);
		LowerBack2 = new ModelRenderer(this, 4, 38);
		LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
		this.setRotation(LowerBack2, 0.008521728F, 0.06929196F, 0.12246841F);
		RightLeg1 = new ModelRenderer(this, 0, 36);
		RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg1.func_78790_a(-2.4F, 0.0F, -1.5F, 1, 1, 3, 0.0F);
		this.setRotation(RightLeg1, 0.0F, -0.0F, -0.017453292F);
		BackPad5 = new ModelRenderer(this, 0, 39);
		BackPad5.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPad5.func_78790_a(-4.0F, 0.5F, 1.6F, 3, 3, 1, 0.0F);
		this.setRotation(BackPad5, 0.034906585F, -0.05235988F, 0.0F);
		Shoulder2 = new ModelRenderer(this, 0, 33);
		Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
		this.setRotation(Shoulder2, 0.0F, -0.0F, -0.13962634F);
		LowerBack4 = new ModelRenderer(this, 0, 34);
		LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
		this.setRotation(LowerBack4, 0.0F, -0.0F, -0.62831855F);
		LowerChest2 = new ModelRenderer(this, 10, 35);
		LowerChest2.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest2.func_78790_a(-4.8F, 4.8F, -2.6F, 1, 2, 1, 0.0F);
		this.setRotation(LowerChest2, 0.05235988F, -0.0F, -0.12217305F);
		Helmet5 = new ModelRenderer(this, 0, 32);
		Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet5.func_78790_a(-4.2F, -1.0F, -2.0F, 1, 1, 4, 0.0F);
		this.setRotation(Helmet5, 0.12217305F, -0.0F, 0.0F);
		LowerBack5 = new ModelRenderer(this, 0, 42);
		LowerBack5.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);
		BackLeg10 = new ModelRenderer(this, 0, 42);
		BackLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg10.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
		this.setRotation(BackLeg10, -0.05235988F, -0.0F, 0.0F);
		BackLeg5 = new ModelRenderer(this, 0, 42);
		BackLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg5.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
		this.setRotation(BackLeg5, -0.05235988F, -0.0F, 0.0F);
		Shoulder10 = new ModelRenderer(this, 0, 35);
		Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder10.func_78790_a(2.9F, 0.7F, -1.0F, 1, 1, 2, 0.0F);
		this.setRotation(Shoulder10, 0.0F, -0.0F, -0.05235988F);
		FrontLeg6 = new ModelRenderer(this, 3, 39);
		FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg6.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
		this.setRotation(FrontLeg6, 0.0F, -0.55850536F, 0.0F);
		BackLeg7 = new ModelRenderer(this, 0, 39);
		BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
		this.setRotation(BackLeg7, 0.034906585F, -0.0F, 0.0F);
		BackPad1 = new ModelRenderer(this, 0, 39);
		BackPad1.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPad1.func_78790_a(1.0F, 0.5F, 1.6F, 3, 3, 1, 0.0F);
		this.setRotation(BackPad1, 0.034906585F, 0.05235988F, 0.0F);
		Bolt2 = new ModelRenderer(this, 15, 32);
		Bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Bolt2.func_78790_a(-2.2F, -2.0F, 1.6F, 1, 1, 1, 0.0F);
		this.setRotation(Bolt2, 0.0F, -0.0F, -0.05235988F);
		FrontLeg8 = new ModelRenderer(this, 13, 45);
		FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
		this.setRotation(FrontLeg8, 0.0F, 0.6457718F, 0.0F);
		ArmPanel9 = new ModelRenderer(this, 0, 45);
		ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel9.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
		this.setRotation(ArmPanel9, 0.0F, 0.34906584F, 0.0F);
		LeftLeg3 = new ModelRenderer(this, 0, 38);
		LeftLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg3.func_78790_a(1.4F, 4.0F, -1.5F, 1, 2, 3, 0.0F);
		this.setRotation(LeftLeg3, 0.0F, -0.0F, 0.017453292F);
		Shoulder9 = new ModelRenderer(this, 0, 41);
		Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder9.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
		this.setRotation(Shoulder9, 0.0F, -0.0F, -0.10471976F);
		BackPad3 = new ModelRenderer(this, 0, 38);
		BackPad3.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPad3.func_78790_a(-1.5F, 3.1F, 1.4F, 1, 3, 1, 0.0F);
		this.setRotation(BackPad3, -0.0008202266F, 0.03828545F, -0.75117564F);
		FrontLeg7 = new ModelRenderer(this, 13, 45);
		FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
		this.setRotation(FrontLeg7, 0.0F, -0.6457718F, 0.0F);
		Shoulder4 = new ModelRenderer(this, 0, 41);
		Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder4.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
		this.setRotation(Shoulder4, 0.0F, -0.0F, 0.10471976F);
		LowerChest6 = new ModelRenderer(this, 3, 37);
		LowerChest6.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest6.func_78790_a(-2.5F, 6.5F, -2.4F, 5, 2, 1, 0.0F);
		this.setRotation(LowerChest6, 0.017453292F, -0.0F, 0.0F);
		// faceplate1 is a 6 × 6 × 1 plate at z -4.3 to -3.3, just in front of the head box's front
		// face at -4. It is the only part this class moves after construction.
		faceplate1 = new ModelRenderer(this, 35, 32);
		faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
		faceplate1.func_78790_a(-3.0F, -6.7F, -4.3F, 6, 6, 1, 0.0F);
		Bolt4 = new ModelRenderer(this, 15, 32);
		Bolt4.func_78793_a(0.0F, 0.0F, 0.0F);
		Bolt4.func_78790_a(1.2F, -2.0F, 1.6F, 1, 1, 1, 0.0F);
		this.setRotation(Bolt4, 0.0F, -0.0F, 0.05235988F);
		FrontLeg1 = new ModelRenderer(this, 0, 44);
		FrontLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
		this.setRotation(FrontLeg1, -0.12217305F, -0.0F, 0.0F);
		LowerChest4 = new ModelRenderer(this, 12, 39);
		LowerChest4.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest4.func_78790_a(3.9F, 4.8F, -2.6F, 1, 2, 1, 0.0F);
		this.setRotation(LowerChest4, 0.05235988F, -0.0F, 0.12217305F);
		Chestplate7 = new ModelRenderer(this, 0, 37);
		Chestplate7.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate7.func_78790_a(1.6F, 2.0F, -2.7F, 2, 4, 1, 0.0F);
		this.setRotation(Chestplate7, 0.0F, -0.0F, -0.12217305F);
		LeftLeg1 = new ModelRenderer(this, 0, 36);
		LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg1.func_78790_a(1.4F, 0.0F, -1.5F, 1, 1, 3, 0.0F);
		this.setRotation(LeftLeg1, 0.0F, -0.0F, 0.017453292F);
		Spine2 = new ModelRenderer(this, 0, 43);
		Spine2.func_78793_a(0.0F, 0.0F, 0.0F);
		Spine2.func_78790_a(-1.0F, 5.6F, 1.8F, 2, 3, 1, 0.0F);
		this.setRotation(Spine2, -0.05235988F, -0.0F, 0.0F);
		Shoulder6 = new ModelRenderer(this, 0, 41);
		Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder6.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
		this.setRotation(Shoulder6, 0.0F, -0.0F, 0.12217305F);
		ArmPanel7 = new ModelRenderer(this, 10, 37);
		ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel7.func_78790_a(2.7F, 2.7F, -1.5F, 1, 2, 3, 0.0F);
		this.setRotation(ArmPanel7, 0.0F, -0.0F, 0.05235988F);
		ArmPanel2 = new ModelRenderer(this, 10, 37);
		ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel2.func_78790_a(-3.7F, 2.7F, -1.5F, 1, 2, 3, 0.0F);
		this.setRotation(ArmPanel2, 0.0F, -0.0F, -0.05235988F);
		Shoulder7 = new ModelRenderer(this, 0, 32);
		Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder7.func_78790_a(1.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
		this.setRotation(Shoulder7, 0.0F, -0.0F, -0.12217305F);
		Bolt3 = new ModelRenderer(this, 15, 32);
		Bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Bolt3.func_78790_a(1.2F, -2.0F, -2.6F, 1, 1, 1, 0.0F);
		this.setRotation(Bolt3, 0.0F, -0.0F, 0.05235988F);
		ArmPanel10 = new ModelRenderer(this, 0, 45);
		ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel10.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
		this.setRotation(ArmPanel10, 0.0F, -0.34906584F, 0.0F);
		RightLeg2 = new ModelRenderer(this, 5, 43);
		RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg2.func_78790_a(-2.5F, 1.0F, -1.5F, 1, 3, 3, 0.0F);
		this.setRotation(RightLeg2, 0.0F, -0.0F, -0.017453292F);
		ArmPanel4 = new ModelRenderer(this, 0, 45);
		ArmPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel4.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
		this.setRotation(ArmPanel4, 0.0F, -0.34906584F, 0.0F);
		// The head box spans -4 to 4 on x and z, and -8 to 0 on y, so its parts sit above the
		// pivot.
		head = new ModelRenderer(this, 0, 0);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		ShoulderPad1 = new ModelRenderer(this, 0, 32);
		ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad1.func_78790_a(-0.5F, -2.7F, -2.5F, 2, 1, 5, 0.0F);
		this.setRotation(ShoulderPad1, 0.0F, -0.0F, -0.27925268F);
		ArmPanel6 = new ModelRenderer(this, 10, 38);
		ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel6.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
		// From here on, each part is attached to its parent. A part attached twice would be drawn
		// twice. A part attached to the wrong root follows that root's limb.
		body.func_78792_a(Chestplate8);
		body.func_78792_a(LowerChest3);
		leftarm.func_78792_a(ShoulderPad2);
		rightleg.func_78792_a(FrontLeg11);
		faceplate1.func_78792_a(faceplate3);
		leftleg.func_78792_a(FrontLeg14);
		body.func_78792_a(Chestplate9);
		body.func_78792_a(BackPad6);
		body.func_78792_a(LowerChest1);
		leftarm.func_78792_a(ArmPanel8);
		leftleg.func_78792_a(FrontLeg4);
		body.func_78792_a(Chestplate2);
		// Covers are attached to ArcReactor before ArcReactor is attached to body. The order does
		// not matter, because only the finished tree is walked at draw time.
		ArcReactor.func_78792_a(ArcReactorCover2);
		rightarm.func_78792_a(ArmPanel17);
		body.func_78792_a(Chestplate11);
		head.func_78792_a(Helmet2);
		leftarm.func_78792_a(Shoulder11);
		rightleg.func_78792_a(RightLeg3);
		rightleg.func_78792_a(BackLeg9);
		rightarm.func_78792_a(Shoulder5);
		rightleg.func_78792_a(FrontLeg13);
		rightarm.func_78792_a(Bolt1);
		head.func_78792_a(Ear1);
		rightarm.func_78792_a(ArmPanel1);
		leftarm.func_78792_a(ArmPanel14);
		head.func_78792_a(Helmet6);
		body.func_78792_a(Chestplate4);
		body.func_78792_a(BackPad4);
		rightleg.func_78792_a(FrontLeg3);
		body.func_78792_a(ArcReactor);
		head.func_78792_a(Ear2);
		body.func_78792_a(LowerChest8);
		leftarm.func_78792_a(ArmPanel20);
		body.func_78792_a(Chestplate5);
		leftleg.func_78792_a(BackLeg3);
		rightarm.func_78792_a(ArmPanel11);
		body.func_78792_a(BackPad2);
		rightarm.func_78792_a(ArmPanel3);
		body.func_78792_a(LowerBack1);
		body.func_78792_a(Chestplate1);
		rightarm.func_78792_a(ArmPanel13);
		body.func_78792_a(Spine1);
		leftleg.func_78792_a(BackLeg4);
		body.func_78792_a(LowerChest7);
		leftarm.func_78792_a(Shoulder8);
		rightarm.func_78792_a(ArmPanel18);
		body.func_78792_a(BackPlate);
		rightarm.func_78792_a(ArmPanel12);
		leftarm.func_78792_a(ArmPanel22);
		body.func_78792_a(BackPad7);
		rightarm.func_78792_a(ArmPanel5);
		rightleg.func_78792_a(BackLeg8);
		body.func_78792_a(BackPad8);
		rightleg.func_78792_a(FrontLeg5);
		rightarm.func_78792_a(Shoulder1);
		leftleg.func_78792_a(LeftLeg2);
		head.func_78792_a(Helmet4);
		rightarm.func_78792_a(ArmPanel19);
		leftarm.func_78792_a(ArmPanel15);
		leftleg.func_78792_a(FrontLeg12);
		faceplate1.func_78792_a(faceplate2);
		leftleg.func_78792_a(BackLeg2);
		body.func_78792_a(Chestplate6);
		leftarm.func_78792_a(ArmPanel21);
		leftleg.func_78792_a(FrontLeg2);
		rightleg.func_78792_a(BackLeg6);
		body.func_78792_a(Chestplate10);
		body.func_78792_a(LowerChest5);
		body.func_78792_a(LowerBack3);
		head.func_78792_a(Helmet3);
		leftleg.func_78792_a(FrontLeg10);
		leftleg.func_78792_a(BackLeg1);
		leftarm.func_78792_a(ArmPanel16);
		head.func_78792_a(Helmet1);
		ArcReactor.func_78792_a(ArcReactorCover3);
		ArcReactor.func_78792_a(ArcReactorCover4);
		rightleg.func_78792_a(FrontLeg9);
		ArcReactor.func_78792_a(ArcReactorCover1);
		body.func_78792_a(LowerBack2);
		rightleg.func_78792_a(RightLeg1);
		body.func_78792_a(BackPad5);
		rightarm.func_78792_a(Shoulder2);
		body.func_78792_a(LowerBack4);
		body.func_78792_a(LowerChest2);
		head.func_78792_a(Helmet5);
		body.func_78792_a(LowerBack5);
		rightleg.func_78792_a(BackLeg10);
		leftleg.func_78792_a(BackLeg5);
		leftarm.func_78792_a(Shoulder10);
		leftleg.func_78792_a(FrontLeg6);
		rightleg.func_78792_a(BackLeg7);
		body.func_78792_a(BackPad1);
		rightarm.func_78792_a(Bolt2);
		leftleg.func_78792_a(FrontLeg8);
		leftarm.func_78792_a(ArmPanel9);
		leftleg.func_78792_a(LeftLeg3);
		leftarm.func_78792_a(Shoulder9);
		body.func_78792_a(BackPad3);
		rightleg.func_78792_a(FrontLeg7);
		rightarm.func_78792_a(Shoulder4);
		body.func_78792_a(LowerChest6);
		// faceplate1 joins head here, with faceplate2 and faceplate3 already under it. The whole
		// visor follows the head, with renderFacePlate's offsets applied on top.
		head.func_78792_a(faceplate1);
		leftarm.func_78792_a(Bolt4);
		rightleg.func_78792_a(FrontLeg1);
		body.func_78792_a(LowerChest4);
		body.func_78792_a(Chestplate7);
		leftleg.func_78792_a(LeftLeg1);
		body.func_78792_a(Spine2);
		rightarm.func_78792_a(Shoulder6);
		leftarm.func_78792_a(ArmPanel7);
		rightarm.func_78792_a(ArmPanel2);
		leftarm.func_78792_a(Shoulder7);
		leftarm.func_78792_a(Bolt3);
		leftarm.func_78792_a(ArmPanel10);
		rightleg.func_78792_a(RightLeg2);
		rightarm.func_78792_a(ArmPanel4);
		rightarm.func_78792_a(ShoulderPad1);
		leftarm.func_78792_a(ArmPanel6);
		
		// The six roots are hung on parts inherited from ModelPlayer. Nothing here renders them
		// directly; they are drawn only as children of those inherited parts, in whatever pose the
		// base model gives them.
		field_78116_c.func_78792_a(head);
		field_78115_e.func_78792_a(body);
		field_78112_f.func_78792_a(rightarm);
		field_78113_g.func_78792_a(leftarm);
		field_78123_h.func_78792_a(rightleg);
		field_78124_i.func_78792_a(leftleg);
    }
	
	/**
	 * The per-frame order is fixed: pose the visor, draw the base pass, draw the lights pass, then
	 * call func_78087_a.
	 */
	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, 
			final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale)
    {
		// This must run before either draw. The faceplate fields it writes are read during
		// drawing, so calling it later would draw this frame with the previous entity's visor
		// pose.
		renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// This is the base pass, drawn with the texture the caller bound. renderLights records
		// that same binding so it can restore it afterwards.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// This is the second pass. Any non-player entity always gets it; a player gets it only
		// under the checks inside renderLights.
		renderLights(entity, "mark2", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// func_78087_a runs last, after both passes, with the same values and entity moved to the
		// end of the argument list.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }
	
	/**
	 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h in that order. It
	 * overwrites rather than adds, so a second call on a part keeps only the last angles.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
	
	/**
	 * Redraws the whole model with the lights texture, alpha-blended over the first pass with
	 * lighting off. A player gets the overlay only when their character is IronMan and the checked
	 * armor stack counts as powered; any other entity always gets it. Each branch that draws
	 * undoes its own GL changes, and every path ends by rebinding the texture recorded on entry.
	 */
	public void renderLights(final Entity entity, final String tagName, final float limbSwing,
			final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale){
		// This records the texture that was bound before the lights texture. glBindTexture puts
		// it back once the glowing pass is done.
		final int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		// The lights texture is bound before any entity check. Paths that skip the overlay still
		// bind it, which is why the rebind at the very end is needed.
		final Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(ModelIronManMark2.lights);
		// The instanceof test splits the method into a checked path for players and an
		// unconditional one for everything else.
		if(entity instanceof EntityPlayer){
			final EntityPlayer player = (EntityPlayer)entity;
			// LegendsHelper.getCharacter gates the overlay. A player whose character is not an
			// IronMan draws nothing extra, whatever armor they wear.
			if(LegendsHelper.getCharacter(player) instanceof IronMan){
				// The stack at index 2 of func_82169_q is the one whose tag is read for the power
				// check.
				final ItemStack armor = player.func_82169_q(2);
				boolean powered;
				// powered is true only when the stack has a tag and that tag's "Powered" integer
				// reads 0. With no tag, or with any non-zero value such as 1, no lights are drawn.
				// NBTTagCompound reads a missing key as 0, so a tag without "Powered" also counts
				// as powered.
				if(armor.func_77942_o()){
					if(armor.func_77978_p().func_74762_e("Powered") == 0){
						powered = true;
					}
					else{
						powered = false;
					}
				}
				else{
					powered = false;
				}
				// Only this check decides whether the player's overlay is drawn. All the state
				// setup below happens only when it passes.
				if(powered){
					// The push here is matched by the pop near the end of the block, so any matrix
					// change made during the redraw stays local.
					GL11.glPushMatrix();
					// Depth writes are off because the overlay covers the same boxes the base pass
					// just drew. The depth buffer is left as the base pass set it, so later
					// geometry is tested against the armor surface, not the overlay.
					GL11.glDepthMask(false);
					GL11.glEnable(GL11.GL_BLEND);
					// The lights texture is mixed over the base pass by its own alpha.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// 0.003921569 is 1/255. Any texel with alpha above zero passes, so faint parts
					// of the lights texture still draw.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
					// Lighting is off for the overlay and enabled again after the draw, so the
					// glow does not take the scene's lighting.
					GL11.glDisable(GL11.GL_LIGHTING);
					// setLighting and resetLighting are called as a pair around the draw, matching
					// the GL lighting disable and enable around them.
					LegendsRenderHelper.setLighting(61680);
					// This calls super.func_78088_a, not this class's override. The override would
					// run renderFacePlate and renderLights again and recurse without end.
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					LegendsRenderHelper.resetLighting();
					GL11.glEnable(GL11.GL_LIGHTING);
					// This rebinds the texture recorded at the start of the method.
					GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
					// Sets the alpha test back to a 0.1 threshold for whatever renders after the
					// overlay.
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
					// The pop comes before blending is switched off and depth writes switched back
					// on; these are the last two settings this block changed.
					GL11.glPopMatrix();
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glDepthMask(true);
				}
			}
		}
		else{
			// Non-player entities skip every check and always get the overlay. The state changes
			// and restores are the same as in the powered-player branch.
			GL11.glPushMatrix();
			GL11.glDepthMask(false);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
			GL11.glDisable(GL11.GL_LIGHTING);
			LegendsRenderHelper.setLighting(61680);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
			GL11.glPopMatrix();
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glDepthMask(true);
		}
		// This runs on every path. Players who drew no overlay still get the recorded texture
		// back, not the lights texture bound at the top.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
	}
	
	/**
	 * Poses faceplate1 from PlayerHelper.getHelmetStage by writing three fields: two offsets and
	 * the x angle. Stages 1 and 2 give partial values, stages 3 and 4 give identical larger ones,
	 * and any other stage zeroes all three. Non-player entities always get zeros. A player who is
	 * not IronMan leaves the three fields as the previous call set them.
	 */
	public void renderFacePlate(final Entity entity, final float limbSwing, final float limbSwingAmount,
			final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale){
		if(entity instanceof EntityPlayer){
			final EntityPlayer player = (EntityPlayer)entity;
			if(LegendsHelper.getCharacter(player) instanceof IronMan){
				// getHelmetStage is called again for each test. Every branch writes all three
				// fields, so no value from an earlier pose survives a branch.
				if(PlayerHelper.getHelmetStage(player) == 1){
					// For stage 1, faceplate1 moves by -0.1 in field_82907_q and -0.05 in
					// field_82908_p, and tilts -0.1 rad in field_78795_f, the field setRotation
					// uses for x.
					faceplate1.field_82907_q = -0.1f;
			        faceplate1.field_82908_p = -0.05f;
			        faceplate1.field_78795_f = -0.1f;
				}
				else if(PlayerHelper.getHelmetStage(player) == 2){
					// Stage 2 doubles the first offset to -0.2 and tilts to -0.5 rad, about 29°,
					// keeping the second offset at -0.05.
					faceplate1.field_82907_q = -0.2f;
			        faceplate1.field_82908_p = -0.05f;
			        faceplate1.field_78795_f = -0.5f;
				}
				else if(PlayerHelper.getHelmetStage(player) == 3){
					faceplate1.field_82907_q = -0.4f;
			        faceplate1.field_82908_p = -0.1f;
			        faceplate1.field_78795_f = -1.0f;
				}
				else if(PlayerHelper.getHelmetStage(player) == 4){
					faceplate1.field_82907_q = -0.4f;
			        faceplate1.field_82908_p = -0.1f;
			        faceplate1.field_78795_f = -1.0f;
				}
				else{
					faceplate1.field_82907_q = 0f;
			        faceplate1.field_82908_p = 0f;
			        faceplate1.field_78795_f = 0f;
				}
			}
		}
		else{
			faceplate1.field_82907_q = 0f;
	        faceplate1.field_82908_p = 0f;
	        faceplate1.field_78795_f = 0f;
		}
	}
}
