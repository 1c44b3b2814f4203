/*
 * Builds a detailed armor model from many small boxes and draws a segmented cloth cape behind the
 * wearer. The constructor creates each small part and sets its box and rotation. It hangs each
 * part on one of four local parents, then hangs those parents and the two legs on six inherited
 * parts so they follow the base model's pose. At draw time the render override runs the base
 * render, then func_78087_a, then the static renderCape, which draws only when armorSlot is 1.
 * renderCape picks one of three cape textures from the worn item's damage and draws 200 thin
 * strips per side, bent by the wearer's movement for players and fixed for EntityStand.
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The public ModelRenderer fields are the parts this model adds; the shown code fills them only in
 * the constructor, so anything reading them must run after construction.
 */
public class ModelSpiderMan2099
extends ModelPlayer {

	//fields
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/spiderman2099/default/spiderman_cape_0.png");
	/**
	 * The cape textures are static and shared by every instance; renderCape samples two columns,
	 * each 7/64 of the texture width, and 24/32 of its height, so a replacement texture must keep
	 * that layout.
	 */
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/spiderman2099/default/spiderman_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/spiderman2099/default/spiderman_cape_2.png");
	
	/**
	 * Head, Body, RightArm and LeftArm serve as local parents: every Face part is hung on Head,
	 * the Logo, Blue and unsuffixed Red parts mostly on Body, and the arm details on RightArm or
	 * LeftArm. RightLeg and LeftLeg get no children.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	/**
	 * RightArm alone is created in its declaration; field initializers run after the super
	 * constructor returns and before the constructor body, so it already exists when the body sets
	 * its box.
	 */
	public ModelRenderer RightArm = new ModelRenderer(this, 40, 16);
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	/**
	 * Face parts are measured in Head's frame, whose box spans x -4 to 4, y -8 to 0 and z -4 to 4;
	 * for example Face3 at x 2.99 with width 1 ends at 3.99, 0.01 inside the head's edge.
	 */
	public ModelRenderer Face20;
	public ModelRenderer Face16;
	public ModelRenderer Face11;
	public ModelRenderer Face22;
	public ModelRenderer Face13;
	public ModelRenderer Face9;
	public ModelRenderer Face14;
	public ModelRenderer Face21;
	public ModelRenderer Face10;
	public ModelRenderer Face3;
	public ModelRenderer Face5;
	public ModelRenderer Face6;
	public ModelRenderer Face1;
	public ModelRenderer Face7;
	public ModelRenderer Face2;
	public ModelRenderer Face17;
	public ModelRenderer Face18;
	public ModelRenderer Face19;
	/**
	 * Logo parts are mostly 1-pixel cubes on Body sampling texture offset 0, 50, with Logo37 to
	 * Logo39 at 0, 22; many turn 50 degrees (0.87266463 rad) about x or y, so offset and rotation
	 * together decide where each lands.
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
	public ModelRenderer Logo40;
	public ModelRenderer Logo42;
	public ModelRenderer Logo43;
	public ModelRenderer Logo44;
	public ModelRenderer Logo41;
	public ModelRenderer Logo45;
	public ModelRenderer Logo46;
	public ModelRenderer Logo47;
	public ModelRenderer Logo39;
	public ModelRenderer Logo38;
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
	/**
	 * Blue1 and Blue2 sample offset 0, 22; Red1 and Red3 to Red10 sample 0, 50 and hang on Body,
	 * while Red2, Red11 and the suffixed Red parts sample 0, 60 and hang on an arm.
	 */
	public ModelRenderer Blue1;
	public ModelRenderer Blue2;
	public ModelRenderer Red1;
	public ModelRenderer Red3;
	public ModelRenderer Red4;
	public ModelRenderer Red5;
	public ModelRenderer Red6;
	public ModelRenderer Red7;
	public ModelRenderer Red8;
	public ModelRenderer Red9;
	public ModelRenderer Red10;
	/**
	 * Arm parts are flat planes with a depth of 0 when sampled from 0, 38 or 5, 38, and solid
	 * 1-deep bars when sampled from 0, 50; Muscle parts are 3 by 4 by 1 slabs at 44, 22.
	 */
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	/**
	 * A suffix does not mark the side: Red11 goes on RightArm while Red11_1 goes on LeftArm, and
	 * Red1_1 goes on RightArm while Red1_2 goes on LeftArm, so check the attach calls before
	 * editing one side.
	 */
	public ModelRenderer Red1_1;
	public ModelRenderer Red2;
	public ModelRenderer Red3_1;
	public ModelRenderer Red5_1;
	public ModelRenderer Red6_1;
	public ModelRenderer Red7_1;
	public ModelRenderer Red8_1;
	public ModelRenderer Red9_1;
	public ModelRenderer Red10_1;
	public ModelRenderer Red11;
	public ModelRenderer Arm7;
	public ModelRenderer Arm5;
	public ModelRenderer Arm4;
	public ModelRenderer Arm8;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle4;
	public ModelRenderer Arm1_1;
	public ModelRenderer Red3_2;
	public ModelRenderer Red2_1;
	public ModelRenderer Red5_2;
	public ModelRenderer Red1_2;
	public ModelRenderer Red9_2;
	public ModelRenderer Red10_2;
	public ModelRenderer Red6_2;
	public ModelRenderer Red7_2;
	public ModelRenderer Red8_2;
	public ModelRenderer Red11_1;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	public ModelRenderer Arm4_1;
	public ModelRenderer Arm5_1;
	public ModelRenderer Arm7_1;
	public ModelRenderer Arm8_1;

	/**
	 * Parts are created and shaped in one pass and attached in a second, so the only order rule is
	 * that each part is created and shaped before the attach pass hands it to its parent.
	 */
	public ModelSpiderMan2099(final float expand) {

		// The expand argument goes only to the super constructor; every box call here ends with an
		// inflation of 0.0f, so expand does not thicken these parts.
		super(expand, 0, 150, 100);
		// Each part in this constructor is pivoted at 0, 0, 0 of its parent, so the box offset and
		// rotation alone place it; RightArm's box from x -3 to 1 and y -2 to 10 is the frame for
		// the right-arm details.
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Logo5 = new ModelRenderer(this, 0, 50);
		this.Logo5.func_78793_a(0.0f, 0.0f, 0.0f);
		// Box values are the corner offset, then the size in pixels: Logo5 starts at -0.35, 2.28,
		// -2.56 and is 1 wide, 2 tall and 1 deep.
		this.Logo5.func_78790_a(-0.35f, 2.28f, -2.56f, 1, 2, 1, 0.0f);
		// Angles are radians for the x, y and z rotations: 0.87266463 is 50 degrees and 0.12217305
		// is 7 degrees.
		this.setRotateAngle(this.Logo5, 0.0f, 0.87266463f, 0.12217305f);
		this.Logo53 = new ModelRenderer(this, 0, 50);
		this.Logo53.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo53.func_78790_a(1.35f, 3.35f, 1.75f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo53, -0.87266463f, 0.0f, -0.17453292f);
		this.Red9_1 = new ModelRenderer(this, 0, 60);
		this.Red9_1.func_78793_a(0.0f, 0.0f, 0.0f);
		// On RightArm, x -3.1 puts this 1-wide cube 0.1 past the arm's side at -3; the matching
		// Red9_2 on LeftArm uses 2.1, so its far edge at 3.1 is 0.1 past LeftArm's side at 3.
		this.Red9_1.func_78790_a(-3.1f, 4.09f, -6.55f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red9_1, 0.87266463f, 0.0f, 0.0f);
		this.Logo38 = new ModelRenderer(this, 0, 22);
		this.Logo38.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo38.func_78790_a(0.4f, 3.85f, -2.33f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo38, 0.17453292f, 0.87266463f, -0.08726646f);
		this.Logo25 = new ModelRenderer(this, 0, 50);
		this.Logo25.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo25.func_78790_a(-2.45f, 3.9f, 2.6f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo25, -0.87266463f, 0.0f, 0.0f);
		(this.Arm7 = new ModelRenderer(this, 0, 38)).func_78793_a(0.0f, 0.0f, 0.0f);
		// A depth of 0 makes Arm7 a flat 2 by 1 plane from x -2.8 to -0.8, turned 15 degrees
		// (0.2617994 rad) about z; Arm7_1 on LeftArm mirrors it from 0.8 to 2.8 at -15 degrees.
		this.Arm7.func_78790_a(-2.8f, 7.1f, 0.0f, 2, 1, 0, 0.0f);
		this.setRotateAngle(this.Arm7, 0.0f, 0.0f, 0.2617994f);
		this.Red10_2 = new ModelRenderer(this, 0, 60);
		this.Red10_2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red10_2.func_78790_a(2.1f, 6.71f, -0.41f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red10_2, -0.08726646f, 0.0f, 0.0f);
		this.Logo41 = new ModelRenderer(this, 0, 50);
		this.Logo41.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo41.func_78790_a(0.04f, 4.88f, -3.65f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo41, 0.0f, -0.87266463f, 0.12217305f);
		this.Logo36 = new ModelRenderer(this, 0, 50);
		this.Logo36.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo36.func_78790_a(-0.34f, 2.05f, -2.49f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo36, 0.0f, 0.87266463f, -0.08726646f);
		this.Logo29 = new ModelRenderer(this, 0, 50);
		this.Logo29.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo29.func_78790_a(1.52f, 1.95f, -0.25f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo29, 0.0f, 0.87266463f, 0.08726646f);
		this.Red5 = new ModelRenderer(this, 0, 50);
		this.Red5.func_78793_a(0.0f, 0.0f, 0.0f);
		// Red5 and Red3 form a pair on Body: both are 1 by 2 by 1 at z -2.11, 0.11 in front of
		// Body's face at z -2, with Red3 at x -1.6 tilted +7 degrees and Red5 at x 0.5 tilted -7
		// degrees.
		this.Red5.func_78790_a(0.5f, 1.9f, -2.11f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Red5, 0.0f, 0.0f, -0.12217305f);
		this.Red6_1 = new ModelRenderer(this, 0, 60);
		this.Red6_1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red6_1.func_78790_a(-3.1f, 4.49f, 5.58f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red6_1, -0.87266463f, 0.0f, 0.0f);
		this.Face2 = new ModelRenderer(this, 50, 40);
		this.Face2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face2.func_78790_a(0.5f, -5.35f, -0.4f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Face2, 0.87266463f, 0.0f, 0.25918138f);
		(this.Muscle1 = new ModelRenderer(this, 44, 22)).func_78793_a(0.0f, 0.0f, 0.0f);
		// Muscle1 has no rotation call, so its angles stay at the float default of 0; it spans z
		// -2.2 to -1.2 and Muscle4 spans 1.2 to 2.2, each 0.2 past RightArm's box from -2 to 2.
		this.Muscle1.func_78790_a(-2.5f, 0.0f, -2.2f, 3, 4, 1, 0.0f);
		this.Logo24 = new ModelRenderer(this, 0, 50);
		this.Logo24.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo24.func_78790_a(-2.65f, 3.35f, 1.75f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo24, -0.87266463f, 0.0f, 0.17453292f);
		this.Face13 = new ModelRenderer(this, 50, 40);
		this.Face13.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face13.func_78790_a(-5.23f, -6.28f, 0.6f, 1, 1, 1, 0.0f);
		// Rotation is about the pivot at 0, 0, 0, so a box offset several units from it, like
		// Face13 at -5.23, -6.28, swings far when an angle changes; here the z angle 0.38030726
		// rad is about 21.8 degrees, and any change of angle needs its offset reworked.
		this.setRotateAngle(this.Face13, 0.87266463f, 0.0f, 0.38030726f);
		this.Logo14 = new ModelRenderer(this, 0, 50);
		this.Logo14.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo14.func_78790_a(-2.35f, 2.8f, 1.1f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo14, -0.87266463f, 0.0f, 0.17453292f);
		this.Red3_2 = new ModelRenderer(this, 0, 60);
		this.Red3_2.func_78793_a(0.0f, 0.0f, 0.0f);
		// Red3_2 at x 0.15 tilted -2 degrees (-0.034906585 rad) mirrors Red3_1 on RightArm at x
		// -3.15 tilted +2 degrees; both are 3 by 1 by 1 at y -2, the top of the arm boxes.
		this.Red3_2.func_78790_a(0.15f, -2.0f, -2.1f, 3, 1, 1, 0.0f);
		this.setRotateAngle(this.Red3_2, 0.0f, 0.0f, -0.034906585f);
		this.Logo6 = new ModelRenderer(this, 0, 50);
		this.Logo6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo6.func_78790_a(-1.65f, 1.4f, -0.5f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo6, -0.87266463f, 0.0f, -0.08726646f);
		this.Logo8 = new ModelRenderer(this, 0, 50);
		this.Logo8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo8.func_78790_a(0.08f, 1.4f, -0.5f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo8, -0.87266463f, 0.0f, 0.08726646f);
		this.Logo13 = new ModelRenderer(this, 0, 50);
		this.Logo13.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo13.func_78790_a(1.35f, 2.25f, 0.4f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo13, -0.87266463f, 0.0f, -0.17453292f);
		(this.Red8_2 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red8_2.func_78790_a(2.1f, 4.09f, 5.58f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red8_2, -0.87266463f, 0.0f, 0.0f);
		this.Logo58 = new ModelRenderer(this, 0, 50);
		this.Logo58.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo58.func_78790_a(0.33f, 1.08f, -3.76f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.Logo58, 0.0f, -0.87266463f, -0.08726646f);
		this.Arm2 = new ModelRenderer(this, 0, 50);
		this.Arm2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm2.func_78790_a(-3.0f, -0.13f, -2.32f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Arm2, -0.87266463f, 0.0f, 0.034906585f);
		(this.Red1_2 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
		// Red1_2 has no rotation and runs 10 pixels down LeftArm from y -2 to 8, at x 2.1 to 3.1,
		// 0.1 past the arm's side; Red1_1 does the same on RightArm at x -3.1.
		this.Red1_2.func_78790_a(2.1f, -2.0f, -0.5f, 1, 10, 1, 0.0f);
		(this.Red8_1 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red8_1.func_78790_a(-3.1f, 4.09f, 5.58f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red8_1, -0.87266463f, 0.0f, 0.0f);
		this.Face3 = new ModelRenderer(this, 50, 40);
		this.Face3.func_78793_a(0.0f, 0.0f, 0.0f);
		// Face3 and Face11 are unrotated 1 by 4 by 1 columns at x 2.99 and -3.99, from y -6.6 to
		// -2.6 and z -4.2 to -3.2, so they stand 0.2 out of the head's side at z -4.
		this.Face3.func_78790_a(2.99f, -6.6f, -4.2f, 1, 4, 1, 0.0f);
		(this.Red10_1 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red10_1.func_78790_a(-3.1f, 6.71f, -0.41f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red10_1, -0.08726646f, 0.0f, 0.0f);
		this.Face19 = new ModelRenderer(this, 28, 34);
		this.Face19.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face19.func_78790_a(-2.8f, -7.3f, -3.99f, 1, 1, 2, 0.0f);
		// Face17, Face18 and Face19 step diagonally (x -0.4, -1.55, -2.8 and y -5.2, -6.25, -7.3)
		// with a +50 degree z turn, while Face20, Face21 and Face22 step the other way at -50
		// degrees and each sample their own patch at 20, 34, 20, 38 and 20, 42.
		this.setRotateAngle(this.Face19, 0.0f, 0.0f, 0.87266463f);
		this.Logo19 = new ModelRenderer(this, 0, 50);
		this.Logo19.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo19.func_78790_a(-0.08f, 4.23f, -2.15f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo19, 0.0f, 0.87266463f, 0.0f);
		this.Logo44 = new ModelRenderer(this, 0, 50);
		this.Logo44.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo44.func_78790_a(0.18f, 4.59f, 3.38f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo44, -0.87266463f, 0.0f, 0.34906584f);
		this.Red3 = new ModelRenderer(this, 0, 50);
		this.Red3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red3.func_78790_a(-1.6f, 2.0f, -2.11f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Red3, 0.0f, 0.0f, 0.12217305f);
		this.Logo60 = new ModelRenderer(this, 0, 50);
		this.Logo60.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo60.func_78790_a(1.65f, 2.8f, 1.1f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo60, -0.87266463f, 0.0f, -0.17453292f);
		this.Blue1 = new ModelRenderer(this, 0, 22);
		this.Blue1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Blue1.func_78790_a(-1.3f, 2.2f, -2.12f, 1, 1, 1, 0.0f);
		// Blue1 and Blue2 have no rotation call; at z -2.12 they sit 0.12 in front of Body's face,
		// 0.01 further out than Red parts at -2.11, with Red1 and Red4 at -2.1299999 further
		// still.
		this.Logo21 = new ModelRenderer(this, 0, 50);
		this.Logo21.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo21.func_78790_a(1.05f, 3.9f, 2.6f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo21, -0.87266463f, 0.0f, 0.0f);
		this.Logo4 = new ModelRenderer(this, 0, 50);
		this.Logo4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo4.func_78790_a(0.15f, 1.72f, -1.98f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo4, 0.0f, 0.87266463f, 0.43633232f);
		this.Face11 = new ModelRenderer(this, 50, 40);
		this.Face11.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face11.func_78790_a(-3.99f, -6.6f, -4.2f, 1, 4, 1, 0.0f);
		this.Logo28 = new ModelRenderer(this, 0, 50);
		this.Logo28.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo28.func_78790_a(-0.75f, 2.1f, 0.4f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo28, -0.87266463f, 0.0f, 0.2617994f);
		this.Logo33 = new ModelRenderer(this, 0, 50);
		this.Logo33.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo33.func_78790_a(1.55f, 2.05f, -0.25f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo33, 0.0f, 0.87266463f, 0.08726646f);
		this.Logo52 = new ModelRenderer(this, 0, 50);
		this.Logo52.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo52.func_78790_a(-3.92f, 1.4f, -0.5f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo52, -0.87266463f, 0.0f, 0.08726646f);
		this.Logo22 = new ModelRenderer(this, 0, 50);
		this.Logo22.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo22.func_78790_a(1.45f, 3.9f, 2.6f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo22, -0.87266463f, 0.0f, 0.0f);
		this.Logo55 = new ModelRenderer(this, 0, 50);
		this.Logo55.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo55.func_78790_a(1.75f, 2.25f, 0.4f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo55, -0.87266463f, 0.0f, -0.17453292f);
		this.Face6 = new ModelRenderer(this, 50, 40);
		this.Face6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face6.func_78790_a(2.7f, -0.3f, -6.07f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Face6, -0.87266463f, 0.0f, -0.47664943f);
		this.Red10 = new ModelRenderer(this, 0, 50);
		this.Red10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red10.func_78790_a(-2.3f, 5.3f, -2.11f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Red10, 0.0f, 0.0f, -0.34906584f);
		// Red10 at x -2.3 and Red9 at x 0.3 form a pair of 2 by 1 by 1 bars at y 5.3, tilted -20
		// and +20 degrees (0.34906584 rad).
		this.Logo11 = new ModelRenderer(this, 0, 50);
		this.Logo11.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo11.func_78790_a(-2.85f, 2.25f, 0.4f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo11, -0.87266463f, 0.0f, 0.17453292f);
		// Red1 and Red4 share the same box at -0.5, 3.3, -2.1299999 and differ only in their z
		// turn, +20 against -20 degrees, so the two cross at one spot.
		this.Red1 = new ModelRenderer(this, 0, 50);
		this.Red1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red1.func_78790_a(-0.5f, 3.3f, -2.1299999f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red1, 0.0f, 0.0f, 0.34906584f);
		(this.Red11_1 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red11_1.func_78790_a(2.1f, 6.71f, -0.58f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red11_1, 0.08726646f, 0.0f, 0.0f);
		this.Logo46 = new ModelRenderer(this, 0, 50);
		this.Logo46.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo46.func_78790_a(1.3f, 4.59f, 3.38f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo46, -0.87266463f, 0.0f, 0.34906584f);
		this.Logo61 = new ModelRenderer(this, 0, 50);
		this.Logo61.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo61.func_78790_a(2.92f, 1.4f, -0.5f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo61, -0.87266463f, 0.0f, -0.08726646f);
		this.Logo1 = new ModelRenderer(this, 0, 50);
		this.Logo1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo1.func_78790_a(1.12f, 2.1f, -0.77f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo1, 0.0f, 0.87266463f, 0.17453292f);
		this.Logo45 = new ModelRenderer(this, 0, 50);
		this.Logo45.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo45.func_78790_a(-2.18f, 4.59f, 3.38f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo45, -0.87266463f, 0.0f, -0.34906584f);
		this.Logo2 = new ModelRenderer(this, 0, 50);
		this.Logo2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo2.func_78790_a(0.65f, 1.4f, -0.5f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo2, -0.87266463f, 0.0f, 0.08726646f);
		(this.Red7_1 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red7_1.func_78790_a(-3.1f, 4.53f, -6.55f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red7_1, 0.87266463f, 0.0f, 0.0f);
		(this.Muscle4 = new ModelRenderer(this, 44, 22)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Muscle4.func_78790_a(-2.5f, 0.0f, 1.2f, 3, 4, 1, 0.0f);
		this.Logo50 = new ModelRenderer(this, 0, 50);
		this.Logo50.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo50.func_78790_a(-0.86f, 6.28f, -2.3f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo50, 0.0f, -0.87266463f, 0.08726646f);
		this.Face18 = new ModelRenderer(this, 28, 34);
		this.Face18.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face18.func_78790_a(-1.55f, -6.25f, -3.99f, 1, 1, 2, 0.0f);
		this.setRotateAngle(this.Face18, 0.0f, 0.0f, 0.87266463f);
		this.Red9_2 = new ModelRenderer(this, 0, 60);
		this.Red9_2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red9_2.func_78790_a(2.1f, 4.09f, -6.55f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red9_2, 0.87266463f, 0.0f, 0.0f);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0f, 0.0f, 0.0f);
		// RightLeg is a plain 4 by 12 by 4 box from -2, 0, -2 sampled at 0, 16; LeftLeg repeats it
		// with the mirror flag.
		this.RightLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
		this.Logo39 = new ModelRenderer(this, 0, 22);
		this.Logo39.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo39.func_78790_a(0.91f, 3.9f, -1.77f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo39, 0.17453292f, 0.87266463f, 0.12217305f);
		this.Red4 = new ModelRenderer(this, 0, 50);
		this.Red4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red4.func_78790_a(-0.5f, 3.3f, -2.1299999f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red4, 0.0f, 0.0f, -0.34906584f);
		this.Logo10 = new ModelRenderer(this, 0, 50);
		this.Logo10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo10.func_78790_a(-2.45f, 2.25f, 0.4f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo10, -0.87266463f, 0.0f, 0.17453292f);
		this.Logo63 = new ModelRenderer(this, 0, 50);
		this.Logo63.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo63.func_78790_a(-0.14f, 6.45f, -2.3f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo63, 0.0f, 0.87266463f, -0.08726646f);
		this.Face14 = new ModelRenderer(this, 52, 40);
		this.Face14.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face14.func_78790_a(-4.7f, -6.01f, 0.27f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Face14, 0.87266463f, 0.0f, 0.47664943f);
		this.Face17 = new ModelRenderer(this, 28, 34);
		this.Face17.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face17.func_78790_a(-0.4f, -5.2f, -3.99f, 1, 1, 2, 0.0f);
		this.setRotateAngle(this.Face17, 0.0f, 0.0f, 0.87266463f);
		this.Face7 = new ModelRenderer(this, 50, 40);
		this.Face7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face7.func_78790_a(1.19f, -5.35f, -0.4f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Face7, 0.87266463f, 0.0f, 0.25918138f);
		(this.Arm4 = new ModelRenderer(this, 0, 38)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm4.func_78790_a(-3.22f, 4.73f, 0.0f, 2, 1, 0, 0.0f);
		this.setRotateAngle(this.Arm4, 0.0f, 0.0f, 0.2617994f);
		this.Red7_2 = new ModelRenderer(this, 0, 60);
		this.Red7_2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red7_2.func_78790_a(2.1f, 4.53f, -6.55f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red7_2, 0.87266463f, 0.0f, 0.0f);
		this.Logo20 = new ModelRenderer(this, 0, 50);
		this.Logo20.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo20.func_78790_a(1.26f, 4.23f, -0.55f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo20, 0.0f, 0.87266463f, 0.0f);
		this.Logo37 = new ModelRenderer(this, 0, 22);
		this.Logo37.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo37.func_78790_a(1.2f, 3.9f, -1.37f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo37, 0.17453292f, 0.87266463f, 0.2617994f);
		this.Face9 = new ModelRenderer(this, 54, 40);
		this.Face9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face9.func_78790_a(-4.0f, -3.3f, -1.9f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.Face9, 0.0f, -0.87266463f, 0.0f);
		this.Red8 = new ModelRenderer(this, 0, 50);
		this.Red8.func_78793_a(0.0f, 0.0f, 0.0f);
		// Red8 is the only 4-wide Red bar on Body, unrotated, spanning x -1.9 to 2.1 at y 5.1.
		this.Red8.func_78790_a(-1.9f, 5.1f, -2.11f, 4, 1, 1, 0.0f);
		this.Red3_1 = new ModelRenderer(this, 0, 60);
		this.Red3_1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red3_1.func_78790_a(-3.15f, -2.0f, -2.1f, 3, 1, 1, 0.0f);
		this.setRotateAngle(this.Red3_1, 0.0f, 0.0f, 0.034906585f);
		this.Logo16 = new ModelRenderer(this, 0, 50);
		this.Logo16.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo16.func_78790_a(-2.35f, 3.35f, 1.75f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo16, -0.87266463f, 0.0f, 0.17453292f);
		this.Blue2 = new ModelRenderer(this, 0, 22);
		this.Blue2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Blue2.func_78790_a(0.3f, 2.2f, -2.12f, 1, 1, 1, 0.0f);
		this.Logo62 = new ModelRenderer(this, 0, 50);
		this.Logo62.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo62.func_78790_a(-0.86f, 6.45f, -2.3f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo62, 0.0f, -0.87266463f, 0.08726646f);
		this.Logo32 = new ModelRenderer(this, 0, 50);
		this.Logo32.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo32.func_78790_a(-0.65f, 2.7f, 1.15f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo32, -0.87266463f, 0.0f, -0.2617994f);
		this.Face5 = new ModelRenderer(this, 50, 40);
		this.Face5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face5.func_78790_a(4.23f, -0.58f, -6.4f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Face5, -0.87266463f, 0.0f, -0.38030726f);
		this.Logo31 = new ModelRenderer(this, 0, 50);
		this.Logo31.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo31.func_78790_a(0.1f, 2.3f, -1.97f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo31, 0.0f, 0.87266463f, -0.17453292f);
		this.Logo49 = new ModelRenderer(this, 0, 50);
		this.Logo49.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo49.func_78790_a(0.4f, 6.73f, -5.34f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Logo49, 0.17453292f, -0.87266463f, 0.20943952f);
		this.Logo54 = new ModelRenderer(this, 0, 50);
		this.Logo54.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo54.func_78790_a(1.65f, 3.35f, 1.75f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo54, -0.87266463f, 0.0f, -0.17453292f);
		this.Face20 = new ModelRenderer(this, 20, 34);
		this.Face20.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face20.func_78790_a(-0.6f, -5.2f, -3.99f, 1, 1, 2, 0.0f);
		this.setRotateAngle(this.Face20, 0.0f, 0.0f, -0.87266463f);
		(this.Red6_2 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red6_2.func_78790_a(2.1f, 4.49f, 5.58f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red6_2, -0.87266463f, 0.0f, 0.0f);
		this.Logo12 = new ModelRenderer(this, 0, 50);
		this.Logo12.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo12.func_78790_a(-1.33f, 1.08f, -3.76f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.Logo12, 0.0f, 0.87266463f, 0.08726646f);
		this.Logo15 = new ModelRenderer(this, 0, 50);
		this.Logo15.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo15.func_78790_a(-2.65f, 2.8f, 1.1f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo15, -0.87266463f, 0.0f, 0.17453292f);
		this.Logo23 = new ModelRenderer(this, 0, 50);
		this.Logo23.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo23.func_78790_a(-2.05f, 3.9f, 2.6f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo23, -0.87266463f, 0.0f, 0.0f);
		this.Logo27 = new ModelRenderer(this, 0, 50);
		this.Logo27.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo27.func_78790_a(0.1f, 2.1f, -1.97f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo27, 0.0f, 0.87266463f, -0.17453292f);
		this.Logo30 = new ModelRenderer(this, 0, 50);
		this.Logo30.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo30.func_78790_a(1.12f, 2.3f, -0.77f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo30, 0.0f, 0.87266463f, 0.17453292f);
		this.Face21 = new ModelRenderer(this, 20, 38);
		this.Face21.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face21.func_78790_a(0.55f, -6.25f, -3.99f, 1, 1, 2, 0.0f);
		this.setRotateAngle(this.Face21, 0.0f, 0.0f, -0.87266463f);
		this.Logo3 = new ModelRenderer(this, 0, 50);
		this.Logo3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo3.func_78790_a(1.15f, 1.7f, -0.78f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo3, 0.0f, 0.87266463f, -0.43633232f);
		this.Logo42 = new ModelRenderer(this, 0, 50);
		this.Logo42.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo42.func_78790_a(-1.23f, 5.68f, -3.88f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Logo42, 0.0f, 0.87266463f, -0.17453292f);
		(this.Arm5_1 = new ModelRenderer(this, 5, 38)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm5_1.func_78790_a(5.23f, 0.12f, 0.0f, 1, 2, 0, 0.0f);
		this.setRotateAngle(this.Arm5_1, 0.0f, 0.0f, 0.46792278f);
		this.Face10 = new ModelRenderer(this, 50, 40);
		this.Face10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face10.func_78790_a(-1.5f, -5.35f, -0.4f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Face10, 0.87266463f, 0.0f, -0.25918138f);
		this.Logo40 = new ModelRenderer(this, 0, 50);
		this.Logo40.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo40.func_78790_a(-1.04f, 4.88f, -3.65f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo40, 0.0f, 0.87266463f, -0.12217305f);
		(this.Red11 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red11.func_78790_a(-3.1f, 6.71f, -0.58f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Red11, 0.08726646f, 0.0f, 0.0f);
		this.Cape = new ModelRenderer(this, 55, 57);
		this.Cape.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Cape.func_78790_a(-4.0f, 0.5f, 2.0f, 8, 11, 1, 0.0f);
		this.setRotateAngle(this.Cape, 0.10471976f, 0.0f, 0.0f);
		this.Logo34 = new ModelRenderer(this, 0, 50);
		this.Logo34.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo34.func_78790_a(-0.34f, 1.95f, -2.46f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo34, 0.0f, 0.87266463f, -0.08726646f);
		(this.Red2_1 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red2_1.func_78790_a(0.1f, -2.1f, -1.5f, 3, 1, 3, 0.0f);
		this.Logo9 = new ModelRenderer(this, 0, 50);
		this.Logo9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo9.func_78790_a(1.66f, 2.28f, -0.2f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Logo9, 0.0f, 0.87266463f, -0.12217305f);
		this.Arm1 = new ModelRenderer(this, 0, 50);
		this.Arm1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm1.func_78790_a(-2.05f, -0.13f, -2.32f, 3, 1, 1, 0.0f);
		this.setRotateAngle(this.Arm1, -0.87266463f, 0.0f, 0.034906585f);
		(this.Muscle2 = new ModelRenderer(this, 44, 22)).field_78809_i = true;
		this.Muscle2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Muscle2.func_78790_a(-0.5f, 0.0f, -2.2f, 3, 4, 1, 0.0f);
		this.Logo51 = new ModelRenderer(this, 0, 50);
		this.Logo51.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo51.func_78790_a(-0.14f, 6.28f, -2.3f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo51, 0.0f, 0.87266463f, -0.08726646f);
		this.Logo57 = new ModelRenderer(this, 0, 50);
		this.Logo57.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo57.func_78790_a(-0.45f, 7.03f, -3.42f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo57, 0.08726646f, -0.87266463f, 0.17453292f);
		this.Face16 = new ModelRenderer(this, 53, 40);
		this.Face16.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face16.func_78790_a(-3.19f, -5.35f, -0.4f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Face16, 0.87266463f, 0.0f, -0.25918138f);
		this.Arm1_1 = new ModelRenderer(this, 0, 50);
		this.Arm1_1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm1_1.func_78790_a(-0.95f, -0.13f, -2.32f, 3, 1, 1, 0.0f);
		this.setRotateAngle(this.Arm1_1, -0.87266463f, 0.0f, -0.034906585f);
		this.Red5_1 = new ModelRenderer(this, 0, 60);
		this.Red5_1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red5_1.func_78790_a(-3.1f, -1.6f, -1.0f, 1, 1, 2, 0.0f);
		(this.Arm8_1 = new ModelRenderer(this, 5, 38)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm8_1.func_78790_a(6.55f, 2.14f, 0.0f, 1, 2, 0, 0.0f);
		this.setRotateAngle(this.Arm8_1, 0.0f, 0.0f, 0.46792278f);
		this.Logo26 = new ModelRenderer(this, 0, 50);
		this.Logo26.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo26.func_78790_a(-0.25f, 2.1f, 0.4f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo26, -0.87266463f, 0.0f, -0.2617994f);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		// LeftArm reuses RightArm's texture offset 40, 16 with the mirror flag, and its box runs x
		// -1 to 3 where RightArm's runs -3 to 1, so left-arm details use x values shifted to
		// match.
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0f, 0.0f, 0.0f);
		this.LeftArm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
		this.Logo35 = new ModelRenderer(this, 0, 50);
		this.Logo35.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo35.func_78790_a(-0.35f, 2.7f, 1.15f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo35, -0.87266463f, 0.0f, 0.2617994f);
		this.Red9 = new ModelRenderer(this, 0, 50);
		this.Red9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red9.func_78790_a(0.3f, 5.3f, -2.11f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Red9, 0.0f, 0.0f, 0.34906584f);
		this.Red7 = new ModelRenderer(this, 0, 50);
		this.Red7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red7.func_78790_a(-0.3f, 1.2f, -2.11f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Red7, 0.0f, 0.0f, 0.08726646f);
		(this.Arm7_1 = new ModelRenderer(this, 0, 38)).field_78809_i = true;
		this.Arm7_1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm7_1.func_78790_a(0.8f, 7.13f, 0.0f, 2, 1, 0, 0.0f);
		this.setRotateAngle(this.Arm7_1, 0.0f, 0.0f, -0.2617994f);
		this.Red2 = new ModelRenderer(this, 0, 60);
		this.Red2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red2.func_78790_a(-3.1f, -2.1f, -1.6f, 3, 1, 3, 0.0f);
		// Head is the 8-cube from -4, -8, -4 sampled at 0, 0, and the Face offsets are measured in
		// its frame.
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Head.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
		this.Logo18 = new ModelRenderer(this, 0, 50);
		this.Logo18.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo18.func_78790_a(-0.55f, 3.4f, 2.0f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo18, -0.87266463f, 0.0f, -0.34906584f);
		this.Red6 = new ModelRenderer(this, 0, 50);
		this.Red6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red6.func_78790_a(-1.7f, 1.2f, -2.11f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Red6, 0.0f, 0.0f, -0.08726646f);
		(this.Red5_2 = new ModelRenderer(this, 0, 60)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red5_2.func_78790_a(2.1f, -1.6f, -1.0f, 1, 1, 2, 0.0f);
		this.Logo47 = new ModelRenderer(this, 0, 50);
		this.Logo47.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo47.func_78790_a(-2.3f, 4.59f, 3.38f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo47, -0.87266463f, 0.0f, -0.34906584f);
		this.Face22 = new ModelRenderer(this, 20, 42);
		this.Face22.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face22.func_78790_a(1.8f, -7.3f, -3.99f, 1, 1, 2, 0.0f);
		this.setRotateAngle(this.Face22, 0.0f, 0.0f, -0.87266463f);
		this.Logo56 = new ModelRenderer(this, 0, 50);
		this.Logo56.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo56.func_78790_a(-0.55f, 7.03f, -3.42f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo56, 0.08726646f, 0.87266463f, -0.17453292f);
		this.Logo48 = new ModelRenderer(this, 0, 50);
		this.Logo48.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo48.func_78790_a(0.23f, 5.7f, -3.88f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Logo48, 0.0f, -0.87266463f, 0.17453292f);
		this.Face1 = new ModelRenderer(this, 54, 40);
		this.Face1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Face1.func_78790_a(3.0f, -3.3f, -1.9f, 1, 3, 1, 0.0f);
		this.setRotateAngle(this.Face1, 0.0f, 0.87266463f, 0.0f);
		(this.Arm4_1 = new ModelRenderer(this, 0, 38)).field_78809_i = true;
		this.Arm4_1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm4_1.func_78790_a(1.22f, 4.73f, 0.0f, 2, 1, 0, 0.0f);
		this.setRotateAngle(this.Arm4_1, 0.0f, 0.0f, -0.2617994f);
		this.Logo43 = new ModelRenderer(this, 0, 50);
		this.Logo43.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo43.func_78790_a(-1.4f, 6.73f, -5.34f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Logo43, 0.17453292f, 0.87266463f, -0.20943952f);
		this.Logo7 = new ModelRenderer(this, 0, 50);
		this.Logo7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo7.func_78790_a(-1.08f, 1.4f, -0.5f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo7, -0.87266463f, 0.0f, -0.08726646f);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0f, 0.0f, 0.0f);
		// Body is 8 by 12 by 4 from -4, 0, -2 sampled at 16, 16; its front face at z -2 is the
		// reference for the Red and Blue offsets near -2.1.
		this.Body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
		this.Red1_1 = new ModelRenderer(this, 0, 60);
		this.Red1_1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Red1_1.func_78790_a(-3.1f, -2.0f, -0.5f, 1, 10, 1, 0.0f);
		(this.Muscle3 = new ModelRenderer(this, 44, 22)).func_78793_a(0.0f, 0.0f, 0.0f);
		this.Muscle3.func_78790_a(-0.5f, 0.0f, 1.2f, 3, 4, 1, 0.0f);
		this.Logo59 = new ModelRenderer(this, 0, 50);
		this.Logo59.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo59.func_78790_a(1.45f, 2.8f, 1.1f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo59, -0.87266463f, 0.0f, -0.17453292f);
		// LeftLeg mirrors RightLeg's texture with the same box, since the leg boxes are already
		// centred on x 0.
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0f, 0.0f, 0.0f);
		this.LeftLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
		this.Logo17 = new ModelRenderer(this, 0, 50);
		this.Logo17.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Logo17.func_78790_a(-0.45f, 3.4f, 2.0f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Logo17, -0.87266463f, 0.0f, 0.34906584f);
		(this.Arm5 = new ModelRenderer(this, 5, 38)).field_78809_i = true;
		this.Arm5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm5.func_78790_a(-6.23f, 0.12f, 0.0f, 1, 2, 0, 0.0f);
		this.setRotateAngle(this.Arm5, 0.0f, 0.0f, -0.46792278f);
		(this.Arm8 = new ModelRenderer(this, 5, 38)).field_78809_i = true;
		this.Arm8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm8.func_78790_a(-7.55f, 2.14f, 0.0f, 1, 2, 0, 0.0f);
		this.setRotateAngle(this.Arm8, 0.0f, 0.0f, -0.46792278f);
		// Children are drawn with their parent's transform, so a detail hung here moves and turns
		// with Body, Head or the arm it is given to.
		this.Body.func_78792_a(this.Logo5);
		this.Body.func_78792_a(this.Logo53);
		// The side a detail ends on is decided only by which parent receives it in this pass, as
		// with Red9_1 on RightArm and Red9_2 on LeftArm.
		this.RightArm.func_78792_a(this.Red9_1);
		this.Body.func_78792_a(this.Logo38);
		this.Body.func_78792_a(this.Logo25);
		this.RightArm.func_78792_a(this.Arm7);
		this.LeftArm.func_78792_a(this.Red10_2);
		this.Body.func_78792_a(this.Logo41);
		this.Body.func_78792_a(this.Logo36);
		this.Body.func_78792_a(this.Logo29);
		this.Body.func_78792_a(this.Red5);
		this.RightArm.func_78792_a(this.Red6_1);
		this.Head.func_78792_a(this.Face2);
		this.RightArm.func_78792_a(this.Muscle1);
		this.Body.func_78792_a(this.Logo24);
		this.Head.func_78792_a(this.Face13);
		this.Body.func_78792_a(this.Logo14);
		this.LeftArm.func_78792_a(this.Red3_2);
		this.Body.func_78792_a(this.Logo6);
		this.Body.func_78792_a(this.Logo8);
		this.Body.func_78792_a(this.Logo13);
		this.LeftArm.func_78792_a(this.Red8_2);
		this.Body.func_78792_a(this.Logo58);
		this.RightArm.func_78792_a(this.Arm2);
		this.LeftArm.func_78792_a(this.Red1_2);
		this.RightArm.func_78792_a(this.Red8_1);
		this.Head.func_78792_a(this.Face3);
		this.RightArm.func_78792_a(this.Red10_1);
		this.Head.func_78792_a(this.Face19);
		this.Body.func_78792_a(this.Logo19);
		this.Body.func_78792_a(this.Logo44);
		this.Body.func_78792_a(this.Red3);
		this.Body.func_78792_a(this.Logo60);
		this.Body.func_78792_a(this.Blue1);
		this.Body.func_78792_a(this.Logo21);
		this.Body.func_78792_a(this.Logo4);
		this.Head.func_78792_a(this.Face11);
		this.Body.func_78792_a(this.Logo28);
		this.Body.func_78792_a(this.Logo33);
		this.Body.func_78792_a(this.Logo52);
		this.Body.func_78792_a(this.Logo22);
		this.Body.func_78792_a(this.Logo55);
		this.Head.func_78792_a(this.Face6);
		this.Body.func_78792_a(this.Red10);
		this.Body.func_78792_a(this.Logo11);
		this.Body.func_78792_a(this.Red1);
		this.LeftArm.func_78792_a(this.Red11_1);
		this.Body.func_78792_a(this.Logo46);
		this.Body.func_78792_a(this.Logo61);
		this.Body.func_78792_a(this.Logo1);
		this.Body.func_78792_a(this.Logo45);
		this.Body.func_78792_a(this.Logo2);
		this.RightArm.func_78792_a(this.Red7_1);
		this.RightArm.func_78792_a(this.Muscle4);
		this.Body.func_78792_a(this.Logo50);
		this.Head.func_78792_a(this.Face18);
		this.LeftArm.func_78792_a(this.Red9_2);
		this.Body.func_78792_a(this.Logo39);
		this.Body.func_78792_a(this.Red4);
		this.Body.func_78792_a(this.Logo10);
		this.Body.func_78792_a(this.Logo63);
		this.Head.func_78792_a(this.Face14);
		this.Head.func_78792_a(this.Face17);
		this.Head.func_78792_a(this.Face7);
		this.RightArm.func_78792_a(this.Arm4);
		this.LeftArm.func_78792_a(this.Red7_2);
		this.Body.func_78792_a(this.Logo20);
		this.Body.func_78792_a(this.Logo37);
		this.Head.func_78792_a(this.Face9);
		this.Body.func_78792_a(this.Red8);
		this.RightArm.func_78792_a(this.Red3_1);
		this.Body.func_78792_a(this.Logo16);
		this.Body.func_78792_a(this.Blue2);
		this.Body.func_78792_a(this.Logo62);
		this.Body.func_78792_a(this.Logo32);
		this.Head.func_78792_a(this.Face5);
		this.Body.func_78792_a(this.Logo31);
		this.Body.func_78792_a(this.Logo49);
		this.Body.func_78792_a(this.Logo54);
		this.Head.func_78792_a(this.Face20);
		this.LeftArm.func_78792_a(this.Red6_2);
		this.Body.func_78792_a(this.Logo12);
		this.Body.func_78792_a(this.Logo15);
		this.Body.func_78792_a(this.Logo23);
		this.Body.func_78792_a(this.Logo27);
		this.Body.func_78792_a(this.Logo30);
		this.Head.func_78792_a(this.Face21);
		this.Body.func_78792_a(this.Logo3);
		this.Body.func_78792_a(this.Logo42);
		this.LeftArm.func_78792_a(this.Arm5_1);
		this.Head.func_78792_a(this.Face10);
		this.Body.func_78792_a(this.Logo40);
		this.RightArm.func_78792_a(this.Red11);
		this.Body.func_78792_a(this.Logo34);
		this.LeftArm.func_78792_a(this.Red2_1);
		this.Body.func_78792_a(this.Logo9);
		this.RightArm.func_78792_a(this.Arm1);
		this.LeftArm.func_78792_a(this.Muscle2);
		this.Body.func_78792_a(this.Logo51);
		this.Body.func_78792_a(this.Logo57);
		this.Head.func_78792_a(this.Face16);
		this.LeftArm.func_78792_a(this.Arm1_1);
		this.RightArm.func_78792_a(this.Red5_1);
		this.LeftArm.func_78792_a(this.Arm8_1);
		this.Body.func_78792_a(this.Logo26);
		this.Body.func_78792_a(this.Logo35);
		this.Body.func_78792_a(this.Red9);
		this.Body.func_78792_a(this.Red7);
		this.LeftArm.func_78792_a(this.Arm7_1);
		this.RightArm.func_78792_a(this.Red2);
		this.Body.func_78792_a(this.Logo18);
		this.Body.func_78792_a(this.Red6);
		this.LeftArm.func_78792_a(this.Red5_2);
		this.Body.func_78792_a(this.Logo47);
		this.Head.func_78792_a(this.Face22);
		this.Body.func_78792_a(this.Logo56);
		this.Body.func_78792_a(this.Logo48);
		this.Head.func_78792_a(this.Face1);
		this.LeftArm.func_78792_a(this.Arm4_1);
		this.Body.func_78792_a(this.Logo43);
		this.Body.func_78792_a(this.Logo7);
		this.RightArm.func_78792_a(this.Red1_1);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.Body.func_78792_a(this.Logo59);
		this.Body.func_78792_a(this.Logo17);
		this.RightArm.func_78792_a(this.Arm5);
		this.RightArm.func_78792_a(this.Arm8);
		// The four local parents and two legs are hung on the six inherited parts; with their own
		// pivots at 0, 0, 0 they sit exactly at those parts' pivots and take whatever pose the
		// base model gives them.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);
	}

	/**
	 * Runs the base render with the given arguments, then func_78087_a with the same values and
	 * the entity moved to last, then the cape at a length of 24 pixels.
	 */
	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount,
			final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Any angles func_78087_a sets on the inherited parts are therefore current when
		// renderCape reads field_78115_e below.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// A capeLength of 24 gives strips of 24 × 0.0625 / 200 = 0.0075 units, 1.5 units over all
		// 200, and a V span of 24 / 32 = 0.75.
		renderCape(this, entity, 24);
	}

	/**
	 * Writes the three rotation fields directly, replacing any earlier angles rather than adding
	 * to them.
	 */
	public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Being static, it uses only the passed model's armorSlot and field_78115_e, while the
	 * textures bound are always this class's cape0 to cape2; entities that are neither
	 * EntityPlayer nor EntityStand, or that wear no item in the slot read, get no cape.
	 */
	public static void renderCape(final ModelPlayer model, final Entity entity, final int capeLength) {

		final Minecraft mc = Minecraft.func_71410_x();
		// Any other armorSlot value returns before any texture bind or matrix push.
		if (model.armorSlot != 1) {
			return;
		}
		// 0.0625 is one pixel in model units (1/16); it scales field_78115_e's transform and
		// converts the 7-pixel width and capeLength into units.
		final float renderValue = 0.0625f;
		int damageAmount = 0;
		if (entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer)entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// The player path reads armor index 2; with nothing there, no texture is bound and
			// nothing is drawn.
			if (player.func_82169_q(2) != null) {
				final ItemStack stack = player.func_82169_q(2);
				// Tiers use integer division on the maximum damage: with a maximum of 400, damage
				// above 300 gives 2, above 200 gives 1, otherwise 0; with a maximum of 7 the
				// thresholds are 3 + 1 = 4 and 3. The tests are strict, so damage of exactly 300
				// stays tier 1, and a maximum of 0 makes any positive damage tier 2.
				damageAmount = ((stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2
						: ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0));
				// Tier 1 binds cape1, tier 2 binds cape2, and tier 0 falls through to cape0.
				if (damageAmount == 1) {
					mc.field_71446_o.func_110577_a(ModelSpiderMan2099.cape1);
				} else if (damageAmount == 2) {
					mc.field_71446_o.func_110577_a(ModelSpiderMan2099.cape2);
				} else {
					mc.field_71446_o.func_110577_a(ModelSpiderMan2099.cape0);
				}
				// Everything below sits inside one outer push/pop, and each side inside another,
				// so the translations and rotations stay within this call.
				final Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				// Face culling is enabled so that each side's quads show only from their own
				// face, and it is disabled again before the pop.
				GL11.glEnable(GL11.GL_CULL_FACE);
				// Applies field_78115_e's current transform at the 0.0625 scale so the cape hangs
				// from that part and turns with it; the translate after it shifts the cape 0.01
				// along -y and 0.14 along +z.
				model.field_78115_e.func_78794_c(renderValue);
				final int texWidth = 7;
				// 200 strips per side, each width 7 × 0.0625 = 0.4375 units wide and capeLength ×
				// 0.0625 / 200 long, each covering 1/200 of the V span capeSize.
				final float sections = 200.0f;
				final float width = texWidth * renderValue;
				final float length = capeLength * renderValue / sections;
				// partialTicks comes from the shared static renderTick, not from a render
				// argument, so the blends below use whatever value it holds when this runs.
				final float partialTicks = LegendsClientEventHandler.renderTick;
				GL11.glTranslatef(0.0f, -0.01f, 0.14f);
				// Each of posX, posY and posZ blends one pair of player fields by partialTicks and
				// subtracts the blend of another pair, giving a per-axis lag between two
				// positions; at partialTicks 0 only the first value of each pair counts, at 1 only
				// the second.
				final double posX = player.field_71091_bM
						+ (player.field_71094_bP - player.field_71091_bM) * partialTicks
						- (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				final double posY = player.field_71096_bN
						+ (player.field_71095_bQ - player.field_71096_bN) * partialTicks
						- (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				final double posZ = player.field_71097_bO
						+ (player.field_71085_bR - player.field_71097_bO) * partialTicks
						- (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				// yaw blends field_70760_ar toward field_70761_aq by partialTicks; yawSin and
				// yawCos convert it from degrees with 3.1415927 / 180, with the cosine's sign
				// flipped.
				final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
				final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);
				float yModifier = (float) posY * 10.0f;
				// flap projects the horizontal lag onto (sin yaw, -cos yaw) and scales it by 100,
				// so a lag of 0.3 units along that direction gives 30; yModifier starts as the
				// vertical lag times 10.
				final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0f;
				final float yawCamera = player.field_71107_bF
						+ (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// Adds a sine of 1.5 times the blended field_70141_P and field_70140_Q value,
				// times 32 and the blended yawCamera, to yModifier, a periodic term whose size
				// follows yawCamera; a yawCamera of 0 leaves yModifier unchanged.
				yModifier += MathHelper.func_76126_a((player.field_70141_P
						+ (player.field_70140_Q - player.field_70141_P) * partialTicks)*1.5f) * 32.0f * yawCamera;
				// flapBounds clamps flap / 3 + yModifier into 0 to 110, so flap 30 with yModifier
				// 5 gives 15 and any negative sum gives 0; flapModifier is that over 100, ranging
				// 0 to 1.1.
				final float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 110.0f);
				final float flapModifier = flapBounds / 100.0f;
				// capeSize is the V span (24 / 32 = 0.75) and capeWidth the U width of one side (7
				// / 64 = 0.109375); side 0 samples U 0 to capeWidth and side 1 capeWidth to 2 ×
				// capeWidth.
				final float capeSize = capeLength / 32.0f;
				final float capeWidth = texWidth / 64.0f;
				// offset is a constant 0.95 here, so the offset > 0 guard below always passes for
				// players; it also scales the base tilt and the per-strip bend.
				final float offset = 0.95f;
	 			if (!PlayerHelper.isFlying(player) && !PlayerHelper.isGliding(player)) {
					// Base tilt about x when neither flying nor gliding is (6 + flapBounds) × 0.95
					// + 6 degrees, so flapBounds 0 gives 11.7 and 50 gives 59.2; the 90 cap below
					// is reached from flapBounds of about 82.4.
					float rotation = (6.0f + flapBounds) * offset + 6.0f;
					// When field_70701_bs is negative the tilt gains 20 degrees and skips the 90
					// cap, so flapBounds 110 gives 136.2 degrees.
					if (player.field_70701_bs < 0.0F) {
	 					GL11.glRotatef((6.0f + flapBounds) * offset + 6.0f+ 20.0f, 1.0f, 0.0f, 0.0f);
					} else {
						GL11.glRotatef(rotation > 90.0F ? 90 : rotation,1, 0, 0);
					}
				} else {
					// Flying or gliding, as PlayerHelper reports them, fixes the base tilt at 5
					// degrees whatever flap is.
					GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
				}
				// Both sides draw the same strips with opposite vertex order and adjacent U
				// ranges; each restarts from the matrix left by the base tilt through its own
				// push/pop.
				for (int side = 0; side < 2; ++side) {
					GL11.glPushMatrix();
					if (offset > 0.0f) {
						for (int j = 0; j < sections; ++j) {
							if (!PlayerHelper.isFlying(player) && !PlayerHelper.isGliding(player)) {
								// The bend accumulates: each of the 200 strips turns the matrix
								// further before it is drawn. For flapModifier 0.5 the step is
								// cos(1.0) × 0.5 × 0.95 / 1.5 ≈ 0.171 degrees, about 34 degrees
								// over the cape; above flapModifier ≈ 0.785 the cosine turns
								// negative and the step is held at 0.
								float rotation = (float) Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * offset
										/ 1.5f;
								if (player.field_70701_bs < 0.0F) {
									// With field_70701_bs negative the step is a fixed cos(2) ×
									// 0.95 / 12 ≈ -0.033 degrees, about -6.6 degrees over 200
									// strips, curling the strips the other way.
									GL11.glRotatef((float) Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
								} else {
									GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
								}
							} else {
								// Flying or gliding uses cos(2) × 0.95 / 8 ≈ -0.049 degrees per
								// strip, about -9.9 degrees over the whole cape.
								GL11.glRotatef((float) Math.cos(2.0D) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
							}
							// Each strip is its own four-vertex draw between func_78382_b and
							// func_78381_a, so it picks up the rotation just applied; drawing all
							// strips at once would lose the per-strip bend.
							tessellator.func_78382_b();
							if (side == 0) {
								// Corners run (width/2, 0), (width/2, length), (-width/2, length),
								// (-width/2, 0) with U 0 on +x and capeWidth on -x, and V from
								// j/200 to (j + 1)/200 of capeSize; strip 10, for instance, covers
								// V 0.0375 to 0.04125.
								tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth,
										capeSize / sections * j);
							} else {
								// Side 1 lists the same corners in the reverse turning order and
								// maps U from capeWidth on -x to 2 × capeWidth on +x, so it shows
								// the second texture column.
								tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2.0f,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2.0f,
										capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth,
										capeSize / sections * j);
							}
							tessellator.func_78381_a();
							// After each strip the matrix moves length along the already turned
							// axis, so the next strip starts at this one's far edge and the bends
							// compound down the cape.
							GL11.glTranslatef(0.0f, length, 0.0f);
						}
					}
					GL11.glPopMatrix();
				}
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		} else if (entity instanceof EntityStand) {
			// The EntityStand path reads equipment index 3 and uses the same damage tiers and
			// textures, but adds no motion: the base tilt is a fixed 5 degrees and the strips get
			// no per-strip bend, so the cape hangs straight.
			final EntityStand stand = (EntityStand)entity;
			if (stand.func_71124_b(3) != null) {
				final ItemStack stack = stand.func_71124_b(3);
				damageAmount = ((stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2
						: ((stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0));
				if (damageAmount == 1) {
					mc.field_71446_o.func_110577_a(ModelSpiderMan2099.cape1);
				} else if (damageAmount == 2) {
					mc.field_71446_o.func_110577_a(ModelSpiderMan2099.cape2);
				} else {
					mc.field_71446_o.func_110577_a(ModelSpiderMan2099.cape0);
				}
				final Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78115_e.func_78794_c(renderValue);
				final int texWidth = 7;
				final float sections = 200.0f;
				final float width = texWidth * renderValue;
				final float length = capeLength * renderValue / sections;
				final float partialTicks = LegendsClientEventHandler.renderTick;
				GL11.glTranslatef(0.0f, -0.01f, 0.14f);
				final float capeSize = capeLength / 32.0f;
				final float capeWidth = texWidth / 64.0f;
				// offset is 1 − Math.min(0.0F, 1.0F) = 1 − 0 = 1, so the guard below always
				// passes.
				final float offset = 1.0f - Math.min(0.0F, 1.0F);
	 			GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
				for (int side = 0; side < 2; ++side) {
					GL11.glPushMatrix();
					if (offset > 0.0f) {
						// With no per-strip turn, the 200 strips line up into one flat sheet, 1.5
						// units long for a capeLength of 24.
						for (int j = 0; j < sections; ++j) {
							tessellator.func_78382_b();
							if (side == 0) {
								tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
								tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth,
										capeSize / sections * j);
							} else {
								tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2.0f,
										capeSize / sections * (j + 1));
								tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2.0f,
										capeSize / sections * j);
								tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth,
										capeSize / sections * j);
							}
							tessellator.func_78381_a();
							GL11.glTranslatef(0.0f, length, 0.0f);
						}
					}
					GL11.glPopMatrix();
				}
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
		
		
	}

}
