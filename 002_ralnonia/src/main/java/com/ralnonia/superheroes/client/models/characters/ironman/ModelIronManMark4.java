/*
 * Builds a layered armor model on top of ModelPlayer and renders it in up to three passes per
 * frame. The constructor creates one ModelRenderer per field, sets each one's box and angles,
 * nests the pieces under six roots (head1, body1, rightarm1, leftarm1, rightleg1, leftleg1) with
 * func_78792_a, and then nests those roots into the six inherited fields field_78116_c through
 * field_78124_i. On each render, func_78088_a first moves head2 to match the wearer's helmet
 * stage. When the shoulderGuns ability is active, it then passes the two inherited arm fields to
 * func_78785_a with the guns texture bound. Next it runs the base render, and finally it repeats
 * the base render with the lights texture, blending and the lighting value 61680. Both extra
 * passes save the GL texture id bound on entry and bind it again before returning, so the caller's
 * texture is still bound afterwards.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelIronManMark4 extends ModelPlayer {
	/**
	 * Bound by renderLights before its second pass over the base model. It is static, so every
	 * instance of this model shares the one location.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark4/mark4_lights.png");
	/**
	 * Bound by renderShoulderGuns only while the shoulderGuns ability is active; the texture id
	 * saved on entry is rebound right after.
	 */
	private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark4/mark4_guns.png");
	//fields
	public ModelRenderer head1;
	/**
	 * Changed by renderFacePlate on every render call. head3 is nested under it and head5 under
	 * head3, so both follow head2's offsets and angle.
	 */
	public ModelRenderer head2;
	public ModelRenderer Helmet1;
	public ModelRenderer Helmet2;
	public ModelRenderer Helmet3;
	public ModelRenderer Helmet4;
	public ModelRenderer Helmet5;
	public ModelRenderer Helmet6;
	public ModelRenderer Ear1;
	public ModelRenderer Ear2;
	public ModelRenderer head3;
	public ModelRenderer head5;
	public ModelRenderer body1;
	public ModelRenderer ArcReactor;
	public ModelRenderer ArcReactorCover1;
	public ModelRenderer ArcReactorCover2;
	public ModelRenderer ArcReactorCover3;
	public ModelRenderer ArcReactorCover4;
	public ModelRenderer Chestplate1;
	public ModelRenderer Chestplate2;
	public ModelRenderer Chestplate4;
	/**
	 * The only piece built in its field initializer instead of the constructor body; field
	 * initializers run right after the super call, so it already exists when the constructor
	 * configures it.
	 */
	public ModelRenderer Chestplate6 = new ModelRenderer(this, 0, 38);
	public ModelRenderer Chestplate7;
	public ModelRenderer Chestplate9;
	public ModelRenderer Chestplate10;
	public ModelRenderer Chestplate11;
	public ModelRenderer LowerChest5;
	public ModelRenderer LowerChest6;
	public ModelRenderer LowerChest7;
	public ModelRenderer LowerBack1;
	public ModelRenderer LowerBack2;
	public ModelRenderer LowerBack3;
	public ModelRenderer LowerBack4;
	public ModelRenderer LowerBack5;
	public ModelRenderer BackPad1;
	public ModelRenderer BackPad2;
	public ModelRenderer Spine1;
	public ModelRenderer Spine2;
	public ModelRenderer BackPlate;
	public ModelRenderer LowerBody1;
	public ModelRenderer LowerBody2;
	public ModelRenderer LowerBody3;
	public ModelRenderer BackPlate1;
	public ModelRenderer BackPlate2;
	public ModelRenderer BackPlate3;
	public ModelRenderer BackPlate4;
	public ModelRenderer BackPlate5;
	public ModelRenderer BackPlate6;
	public ModelRenderer Back1;
	public ModelRenderer GoldPart1;
	public ModelRenderer GoldPart2;
	public ModelRenderer GoldPart3;
	public ModelRenderer GoldPart4;
	public ModelRenderer Chestplate5;
	public ModelRenderer Chestplate8;
	public ModelRenderer rightarm1;
	public ModelRenderer leftarm1;
	public ModelRenderer rightleg1;
	public ModelRenderer leftleg1;
	public ModelRenderer ShoulderPad1;
	public ModelRenderer Shoulder1;
	public ModelRenderer Shoulder2;
	public ModelRenderer Shoulder4;
	public ModelRenderer Shoulder5;
	public ModelRenderer Shoulder6;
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
	public ModelRenderer ShoulderPad2;
	public ModelRenderer Shoulder7;
	public ModelRenderer Shoulder8;
	public ModelRenderer Shoulder8_1;
	public ModelRenderer Shoulder9;
	public ModelRenderer Shoulder10;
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
	 * Nested under rightarm1, while its mirror Missles2 sits under leftarm1; both are reached
	 * through the arm fields that renderShoulderGuns passes to func_78785_a.
	 */
	public ModelRenderer Missles1;
	public ModelRenderer Missles2;
 
	/**
	 * Every piece goes through the same steps: construct it with this and two ints, call
	 * func_78793_a with all zeros (the value every piece here uses), call func_78790_a with an
	 * offset, a size and 0.0F, then optionally call setRotation. Pieces that never reach
	 * setRotation keep the angles they start with. The expand argument only reaches the super
	 * call, and no func_78790_a call here passes anything but 0.0F as its last argument.
	 */
	public ModelIronManMark4(float expand) {
		// expand and the three ints go to ModelPlayer unchanged. The inherited fields that the
		// constructor nests its roots into at the end must already exist after this call.
		super(expand, 0, 93, 49);
		
		// No new ModelRenderer here, because Chestplate6 was created by its field initializer;
		// from this point it is configured the same way as every other piece.
		Chestplate6.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate6.func_78790_a(-2.6F, 4.0F, -2.7F, 3, 2, 1, 0.0F);
		// Chestplate6 spans x -2.6 to 0.4 and takes +0.12217305 around z, while its counterpart
		// Chestplate9 spans -0.4 to 2.6 and takes the negated angle, mirroring the pair across x =
		// 0.
		setRotation(Chestplate6, 0.0F, -0.0F, 0.12217305F);
		
		LowerChest6 = new ModelRenderer(this, 48, 39);
		LowerChest6.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest6.func_78790_a(-4.0F, 5.5F, -2.4F, 8, 5, 1, 0.0F);
		setRotation(LowerChest6, 0.017453292F, -0.0F, 0.0F);
		
		ShoulderPad2 = new ModelRenderer(this, 0, 32);
		ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad2.func_78790_a(-1.5F, -2.7F, -2.5F, 2, 1, 5, 0.0F);
		setRotation(ShoulderPad2, 0.0F, -0.0F, 0.27925268F);
		
		RightLeg1 = new ModelRenderer(this, 0, 36);
		RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg1.func_78790_a(-2.4F, 0.3F, -1.5F, 1, 3, 3, 0.0F);
		
		// One of the six roots. Every chest, back, spine, lower-body and gold piece is nested
		// under it, and it is itself nested into field_78115_e at the end of the constructor.
		body1 = new ModelRenderer(this, 16, 16);
		body1.func_78793_a(0.0F, 0.0F, 0.0F);
		body1.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		
		// This is the left twin of RightLeg2. Its 1-wide box spans x 1.4 to 2.4 against
		// RightLeg2's -2.4 to -1.4, and its z angle is the positive 0.017453292.
		LeftLeg2 = new ModelRenderer(this, 5, 43);
		LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg2.func_78790_a(1.4F, 4.0F, -1.5F, 1, 3, 3, 0.0F);
		setRotation(LeftLeg2, 0.0F, -0.0F, 0.017453292F);
		
		Chestplate7 = new ModelRenderer(this, 0, 37);
		Chestplate7.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate7.func_78790_a(2.6F, 2.0F, -2.7F, 1, 5, 1, 0.0F);
		// Chestplate7 spans x 2.6 to 3.6 with a negative z angle, mirroring Chestplate4 at -3.6 to
		// -2.6 with the positive value.
		setRotation(Chestplate7, 0.0F, -0.0F, -0.12217305F);
		
		BackPlate2 = new ModelRenderer(this, 34, 40);
		BackPlate2.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate2.func_78790_a(3.5F, 2.7F, 1.5F, 1, 4, 1, 0.0F);
		// The outer back strips BackPlate2 and BackPlate6 tilt ±0.19198622 around z, which is more
		// than the ±0.12217305 used by the inner pair BackPlate3 and BackPlate5.
		setRotation(BackPlate2, 0.05235988F, -0.0F, 0.19198622F);
		
		Chestplate11 = new ModelRenderer(this, 0, 40);
		Chestplate11.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate11.func_78790_a(0.7F, 2.0F, -2.7F, 2, 2, 1, 0.0F);
		setRotation(Chestplate11, 0.0F, -0.0F, -0.12217305F);
		
		ArmPanel10 = new ModelRenderer(this, 0, 45);
		ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel10.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
		setRotation(ArmPanel10, 0.0F, -0.34906584F, 0.0F);
		
		FrontLeg8 = new ModelRenderer(this, 13, 45);
		FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
		setRotation(FrontLeg8, 0.0F, 0.6457718F, 0.0F);
		
		ArcReactorCover3 = new ModelRenderer(this, 0, 40);
		ArcReactorCover3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactorCover3.func_78790_a(-1.0F, 1.0F, -2.8F, 2, 1, 1, 0.0F);
		
		GoldPart2 = new ModelRenderer(this, 35, 40);
		GoldPart2.func_78793_a(0.0F, 0.0F, 0.0F);
		GoldPart2.func_78790_a(-3.7F, 4.3F, -2.8F, 1, 1, 1, 0.0F);
		setRotation(GoldPart2, 0.0F, -0.0F, 0.12217305F);
		
		ArmPanel17 = new ModelRenderer(this, 0, 38);
		ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel17.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel17, 0.12217305F, -0.0F, 0.0F);
		
		Chestplate10 = new ModelRenderer(this, 0, 36);
		Chestplate10.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate10.func_78790_a(-2.8F, 2.0F, -2.7F, 2, 2, 1, 0.0F);
		setRotation(Chestplate10, 0.0F, -0.0F, 0.12217305F);
		
		Helmet3 = new ModelRenderer(this, 0, 33);
		Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0.0F);
		
		Shoulder10 = new ModelRenderer(this, 0, 41);
		Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder10.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
		setRotation(Shoulder10, 0.0F, -0.0F, -0.12217305F);
		
		BackLeg7 = new ModelRenderer(this, 36, 40);
		BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
		setRotation(BackLeg7, 0.034906585F, -0.0F, 0.0F);
		
		FrontLeg2 = new ModelRenderer(this, 32, 44);
		FrontLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(FrontLeg2, -0.12217305F, -0.0F, 0.0F);
		
		Shoulder2 = new ModelRenderer(this, 0, 33);
		Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
		setRotation(Shoulder2, 0.0F, -0.0F, -0.13962634F);
		
		// Mirror of LeftLeg2: the box starts at x -2.4 instead of 1.4, and the z angle is negated
		// to -0.017453292.
		RightLeg2 = new ModelRenderer(this, 5, 43);
		RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg2.func_78790_a(-2.4F, 4.0F, -1.5F, 1, 3, 3, 0.0F);
		setRotation(RightLeg2, 0.0F, -0.0F, -0.017453292F);
		
		Shoulder5 = new ModelRenderer(this, 0, 35);
		Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder5.func_78790_a(-3.8F, 0.7F, -1.0F, 1, 1, 2, 0.0F);
		setRotation(Shoulder5, 0.0F, -0.0F, 0.05235988F);
		
		Ear2 = new ModelRenderer(this, 8, 32);
		Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear2.func_78790_a(3.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
		
		ArmPanel1 = new ModelRenderer(this, 10, 38);
		ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
		
		Chestplate8 = new ModelRenderer(this, 0, 38);
		Chestplate8.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate8.func_78790_a(3.3F, 1.2F, -2.5F, 1, 2, 1, 0.0F);
		setRotation(Chestplate8, 0.0F, -0.0F, 0.06981317F);
		
		ArmPanel16 = new ModelRenderer(this, 36, 45);
		ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel16.func_78790_a(-0.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel16, 0.12217305F, -0.0F, 0.0F);
		
		Ear1 = new ModelRenderer(this, 8, 32);
		Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
		Ear1.func_78790_a(-4.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
		
		ArcReactorCover4 = new ModelRenderer(this, 0, 44);
		ArcReactorCover4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactorCover4.func_78790_a(-1.0F, 4.0F, -2.8F, 2, 2, 1, 0.0F);
		
		LowerBody3 = new ModelRenderer(this, 0, 37);
		LowerBody3.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBody3.func_78790_a(-1.0F, 10.0F, -2.3F, 2, 2, 1, 0.0F);
		
		FrontLeg7 = new ModelRenderer(this, 13, 45);
		FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
		setRotation(FrontLeg7, 0.0F, -0.6457718F, 0.0F);
		
		ArcReactorCover1 = new ModelRenderer(this, 14, 37);
		ArcReactorCover1.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactorCover1.func_78790_a(-2.0F, 2.0F, -2.8F, 1, 2, 1, 0.0F);
		
		Chestplate5 = new ModelRenderer(this, 0, 38);
		Chestplate5.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate5.func_78790_a(-4.3F, 1.2F, -2.5F, 1, 2, 1, 0.0F);
		setRotation(Chestplate5, 0.0F, -0.0F, -0.06981317F);
		
		head3 = new ModelRenderer(this, 34, 40);
		head3.func_78793_a(0.0F, 0.0F, 0.0F);
		head3.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
		
		LowerBack4 = new ModelRenderer(this, 0, 34);
		LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
		// LowerBack4 spans x -7.8 to -5.8 with z -0.62831855, and LowerBack3 spans 5.8 to 7.8 with
		// +0.62831855. The large offsets are paired with the largest z angles in the model.
		setRotation(LowerBack4, 0.0F, -0.0F, -0.62831855F);
		
		ArmPanel22 = new ModelRenderer(this, 0, 45);
		ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel22.func_78790_a(-0.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel22, -0.12217305F, -0.0F, 0.0F);
		
		Chestplate1 = new ModelRenderer(this, 0, 40);
		Chestplate1.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate1.func_78790_a(-4.0F, 1.0F, -2.5F, 4, 2, 1, 0.0F);
		setRotation(Chestplate1, 0.0F, -0.0F, 0.12217305F);
		
		BackLeg5 = new ModelRenderer(this, 0, 42);
		// field_78809_i is set before this piece's func_78790_a call. The same order is used in
		// all six pieces that set it: BackLeg5, leftleg1, BackLeg1, leftarm1, BackLeg2 and
		// Missles2.
		BackLeg5.field_78809_i = true;
		BackLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg5.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
		setRotation(BackLeg5, -0.05235988F, -0.0F, 0.0F);
		
		ArmPanel11 = new ModelRenderer(this, 36, 40);
		ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel11.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel11, -0.12217305F, -0.0F, 0.0F);
		
		LowerBody1 = new ModelRenderer(this, 0, 39);
		LowerBody1.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBody1.func_78790_a(-4.0F, 10.5F, -2.3F, 3, 1, 1, 0.0F);
		
		ArmPanel3 = new ModelRenderer(this, 0, 35);
		ArmPanel3.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel3.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
		
		LowerBack5 = new ModelRenderer(this, 0, 42);
		LowerBack5.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);
		
		ArcReactorCover2 = new ModelRenderer(this, 14, 36);
		ArcReactorCover2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactorCover2.func_78790_a(1.0F, 2.0F, -2.8F, 1, 2, 1, 0.0F);
		
		ArmPanel13 = new ModelRenderer(this, 37, 44);
		ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel13.func_78790_a(-2.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel13, 0.12217305F, -0.0F, 0.0F);
		
		BackPlate5 = new ModelRenderer(this, 0, 39);
		BackPlate5.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate5.func_78790_a(-3.3F, 2.9F, 1.5F, 1, 4, 1, 0.0F);
		setRotation(BackPlate5, 0.05235988F, -0.0F, -0.12217305F);
		
		// Right-side partner of LowerBack4: same size and height, x mirrored from -7.8 to 5.8, and
		// the z angle sign flipped.
		LowerBack3 = new ModelRenderer(this, 0, 34);
		LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
		setRotation(LowerBack3, 0.0F, -0.0F, 0.62831855F);
		
		Shoulder8 = new ModelRenderer(this, 0, 33);
		Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder8.func_78790_a(-0.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
		setRotation(Shoulder8, 0.0F, -0.0F, 0.13962634F);
		
		ArmPanel18 = new ModelRenderer(this, 0, 37);
		ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel18.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
		
		Back1 = new ModelRenderer(this, 34, 40);
		Back1.func_78793_a(0.0F, 0.0F, 0.0F);
		Back1.func_78790_a(-1.0F, 1.0F, 1.4F, 2, 2, 1, 0.0F);
		setRotation(Back1, 0.034906585F, -0.0F, 0.0F);
		
		// Right-arm root. Its 4-wide box spans x -3 to 1, while leftarm1 spans -1 to 3, so the two
		// arm boxes are offset by one unit in opposite directions from their pivots.
		rightarm1 = new ModelRenderer(this, 40, 16);
		rightarm1.func_78793_a(0.0F, 0.0F, 0.0F);
		rightarm1.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		
		ArmPanel12 = new ModelRenderer(this, 36, 40);
		ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel12.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
		
		FrontLeg3 = new ModelRenderer(this, 32, 40);
		FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
		
		BackPlate3 = new ModelRenderer(this, 0, 39);
		BackPlate3.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate3.func_78790_a(2.3F, 2.9F, 1.5F, 1, 4, 1, 0.0F);
		setRotation(BackPlate3, 0.05235988F, -0.0F, 0.12217305F);
		
		ArmPanel5 = new ModelRenderer(this, 0, 45);
		ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel5.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
		setRotation(ArmPanel5, 0.0F, 0.34906584F, 0.0F);
		
		BackLeg10 = new ModelRenderer(this, 0, 42);
		BackLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg10.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
		setRotation(BackLeg10, -0.05235988F, -0.0F, 0.0F);
		
		BackPlate4 = new ModelRenderer(this, 8, 40);
		BackPlate4.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate4.func_78790_a(-2.1F, 3.1F, 1.5F, 1, 4, 1, 0.0F);
		setRotation(BackPlate4, 0.05235988F, -0.0F, -0.05235988F);
		
		FrontLeg9 = new ModelRenderer(this, 32, 40);
		FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
		setRotation(FrontLeg9, 0.0F, -0.43633232F, 0.0F);
		
		// Left-leg root. Its box matches rightleg1 exactly; the only difference is the
		// field_78809_i flag set here.
		leftleg1 = new ModelRenderer(this, 0, 16);
		leftleg1.field_78809_i = true;
		leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
		leftleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		
		BackLeg1 = new ModelRenderer(this, 37, 40);
		BackLeg1.field_78809_i = true;
		BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
		setRotation(BackLeg1, 0.05235988F, -0.0F, 0.0F);
		
		Helmet5 = new ModelRenderer(this, 0, 32);
		Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet5.func_78790_a(-4.2F, -1.0F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(Helmet5, 0.12217305F, -0.0F, 0.0F);
		
		ArmPanel19 = new ModelRenderer(this, 0, 45);
		ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel19.func_78790_a(-2.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel19, -0.12217305F, -0.0F, 0.0F);
		
		ArmPanel20 = new ModelRenderer(this, 0, 45);
		ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel20, 0.12217305F, -0.0F, 0.0F);
		
		LeftLeg1 = new ModelRenderer(this, 0, 36);
		LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg1.func_78790_a(1.4F, 0.5F, -1.5F, 1, 3, 3, 0.0F);
		setRotation(LeftLeg1, 0.0F, -0.0F, 0.017453292F);
		
		head5 = new ModelRenderer(this, 34, 40);
		head5.func_78793_a(0.0F, 0.0F, 0.0F);
		head5.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
		
		BackLeg4 = new ModelRenderer(this, 0, 42);
		BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		// BackLeg4 and BackLeg9 under the two legs use y -0.38397244, and BackLeg3 and BackLeg8
		// use +0.38397244, so each leg gets one strip angled each way.
		BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
		setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
		
		Chestplate2 = new ModelRenderer(this, 0, 40);
		Chestplate2.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate2.func_78790_a(0.0F, 1.0F, -2.5F, 4, 2, 1, 0.0F);
		setRotation(Chestplate2, 0.0F, -0.0F, -0.12217305F);
		
		// Head root: an 8 by 8 by 8 box from -4 to 4 on x and z and from -8 to 0 on y. The helmet
		// pieces, both ear pieces and head2 are nested under it.
		head1 = new ModelRenderer(this, 0, 0);
		head1.func_78793_a(0.0F, 0.0F, 0.0F);
		head1.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		
		FrontLeg1 = new ModelRenderer(this, 32, 44);
		FrontLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
		setRotation(FrontLeg1, -0.12217305F, -0.0F, 0.0F);
		
		FrontLeg6 = new ModelRenderer(this, 32, 39);
		FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg6.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
		setRotation(FrontLeg6, 0.0F, -0.55850536F, 0.0F);
		
		BackLeg8 = new ModelRenderer(this, 0, 42);
		BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
		setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0.0F);
		
		Chestplate9 = new ModelRenderer(this, 0, 38);
		Chestplate9.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate9.func_78790_a(-0.4F, 4.0F, -2.7F, 3, 2, 1, 0.0F);
		setRotation(Chestplate9, 0.0F, -0.0F, -0.12217305F);
		
		LowerBack1 = new ModelRenderer(this, 4, 41);
		LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
		setRotation(LowerBack1, 0.008521728F, -0.06929196F, -0.12246841F);
		
		ArcReactor = new ModelRenderer(this, 29, 34);
		ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
		ArcReactor.func_78790_a(-1.0F, 2.0F, -2.6F, 2, 2, 1, 0.0F);
		
		BackPad2 = new ModelRenderer(this, 0, 39);
		BackPad2.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPad2.func_78790_a(-4.0F, 0.2F, 1.6F, 3, 3, 1, 0.0F);
		// BackPad1 further down uses nearly the same three angles with the y and z signs flipped,
		// and spans x 1 to 4 against BackPad2's -4 to -1.
		setRotation(BackPad2, 0.038571775F, -0.052185345F, -0.0699877F);
		
		Helmet4 = new ModelRenderer(this, 4, 32);
		Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet4.func_78790_a(-1.5F, -1.2F, -4.4F, 3, 1, 1, 0.0F);
		
		FrontLeg14 = new ModelRenderer(this, 0, 42);
		FrontLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg14.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
		setRotation(FrontLeg14, -0.12217305F, -0.0F, 0.0F);
		
		BackLeg3 = new ModelRenderer(this, 0, 42);
		BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
		setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0.0F);
		
		ArmPanel21 = new ModelRenderer(this, 0, 37);
		ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
		
		Helmet2 = new ModelRenderer(this, 0, 33);
		Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
		
		GoldPart3 = new ModelRenderer(this, 35, 40);
		GoldPart3.func_78793_a(0.0F, 0.0F, 0.0F);
		GoldPart3.func_78790_a(2.7F, 4.3F, -2.8F, 1, 1, 1, 0.0F);
		setRotation(GoldPart3, 0.0F, -0.0F, -0.12217305F);
		
		GoldPart4 = new ModelRenderer(this, 35, 40);
		GoldPart4.func_78793_a(0.0F, 0.0F, 0.0F);
		GoldPart4.func_78790_a(2.7F, 3.0F, -2.8F, 1, 1, 1, 0.0F);
		setRotation(GoldPart4, 0.0F, -0.0F, -0.12217305F);
		
		FrontLeg13 = new ModelRenderer(this, 0, 42);
		FrontLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg13.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
		setRotation(FrontLeg13, -0.12217305F, -0.0F, 0.0F);
		
		leftarm1 = new ModelRenderer(this, 40, 16);
		leftarm1.field_78809_i = true;
		leftarm1.func_78793_a(0.0F, 0.0F, 0.0F);
		leftarm1.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		
		GoldPart1 = new ModelRenderer(this, 35, 40);
		GoldPart1.func_78793_a(0.0F, 0.0F, 0.0F);
		GoldPart1.func_78790_a(-3.7F, 3.0F, -2.8F, 1, 1, 1, 0.0F);
		setRotation(GoldPart1, 0.0F, -0.0F, 0.12217305F);
		
		BackPad1 = new ModelRenderer(this, 0, 39);
		BackPad1.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPad1.func_78790_a(1.0F, 0.2F, 1.6F, 3, 3, 1, 0.0F);
		// The y and z angles here differ from BackPad2's only in sign and in the last few digits,
		// so the pads are close to, but not exactly, mirror images.
		setRotation(BackPad1, 0.03856235F, 0.052232217F, 0.06990866F);
		
		RightLeg3 = new ModelRenderer(this, 0, 38);
		RightLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg3.func_78790_a(-2.3F, 7.0F, -1.5F, 1, 2, 3, 0.0F);
		setRotation(RightLeg3, 0.0F, -0.0F, -0.017453292F);
		
		BackPlate1 = new ModelRenderer(this, 8, 40);
		BackPlate1.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate1.func_78790_a(1.1F, 3.1F, 1.5F, 1, 4, 1, 0.0F);
		setRotation(BackPlate1, 0.05235988F, -0.0F, 0.05235988F);
		
		ShoulderPad1 = new ModelRenderer(this, 0, 32);
		ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
		ShoulderPad1.func_78790_a(-0.5F, -2.7F, -2.5F, 2, 1, 5, 0.0F);
		setRotation(ShoulderPad1, 0.0F, -0.0F, -0.27925268F);
		
		Spine1 = new ModelRenderer(this, 0, 41);
		Spine1.func_78793_a(0.0F, 0.0F, 0.0F);
		Spine1.func_78790_a(-1.0F, 0.0F, 1.3F, 2, 6, 1, 0.0F);
		setRotation(Spine1, 0.05235988F, -0.0F, 0.0F);
		
		LowerChest5 = new ModelRenderer(this, 18, 37);
		LowerChest5.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest5.func_78790_a(-3.5F, 4.2F, -2.7F, 7, 1, 1, 0.0F);
		setRotation(LowerChest5, 0.05235988F, -0.0F, 0.0F);
		
		Helmet6 = new ModelRenderer(this, 0, 32);
		Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet6.func_78790_a(3.2F, -1.0F, -2.0F, 1, 1, 4, 0.0F);
		setRotation(Helmet6, 0.12217305F, -0.0F, 0.0F);
		
		Spine2 = new ModelRenderer(this, 0, 43);
		Spine2.func_78793_a(0.0F, 0.0F, 0.0F);
		Spine2.func_78790_a(-1.0F, 5.9F, 1.3F, 2, 4, 1, 0.0F);
		setRotation(Spine2, 0.05235988F, -0.0F, 0.0F);
		
		FrontLeg4 = new ModelRenderer(this, 32, 40);
		FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
		
		Shoulder9 = new ModelRenderer(this, 0, 35);
		Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder9.func_78790_a(2.9F, 0.7F, -1.0F, 1, 1, 2, 0.0F);
		setRotation(Shoulder9, 0.0F, -0.0F, -0.05235988F);
		
		FrontLeg10 = new ModelRenderer(this, 32, 40);
		FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
		setRotation(FrontLeg10, 0.0F, 0.43633232F, 0.0F);
		
		BackLeg9 = new ModelRenderer(this, 0, 42);
		BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
		setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0.0F);
		
		// BackPlate tilts -0.034906585 around x, while BackPlate1 to BackPlate6 all use
		// +0.05235988, so the centre plate leans the opposite way from the strips beside it.
		BackPlate = new ModelRenderer(this, 34, 39);
		BackPlate.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate.func_78790_a(-3.0F, 3.2F, 1.4F, 6, 5, 1, 0.0F);
		setRotation(BackPlate, -0.034906585F, -0.0F, 0.0F);
		
		Shoulder6 = new ModelRenderer(this, 0, 41);
		Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder6.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
		setRotation(Shoulder6, 0.0F, -0.0F, 0.12217305F);
		
		FrontLeg12 = new ModelRenderer(this, 0, 44);
		FrontLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg12.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
		setRotation(FrontLeg12, 0.034906585F, -0.0F, 0.0F);
		
		ArmPanel14 = new ModelRenderer(this, 36, 40);
		ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel14.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
		setRotation(ArmPanel14, -0.12217305F, -0.0F, 0.0F);
		
		BackLeg2 = new ModelRenderer(this, 35, 40);
		BackLeg2.field_78809_i = true;
		BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
		setRotation(BackLeg2, 0.034906585F, -0.0F, 0.0F);
		
		// Shoulder8_1 spans x 0.8 to 3.8 with z -0.10471976 under leftarm1. It mirrors Shoulder4,
		// which spans -3.8 to -0.8 with +0.10471976 under rightarm1.
		Shoulder8_1 = new ModelRenderer(this, 1, 36);
		Shoulder8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder8_1.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
		setRotation(Shoulder8_1, 0.0F, -0.0F, -0.10471976F);
		
		LowerBody2 = new ModelRenderer(this, 0, 39);
		LowerBody2.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBody2.func_78790_a(1.0F, 10.5F, -2.3F, 3, 1, 1, 0.0F);
		
		FrontLeg11 = new ModelRenderer(this, 0, 44);
		FrontLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg11.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
		setRotation(FrontLeg11, 0.034906585F, -0.0F, 0.0F);
		
		Shoulder1 = new ModelRenderer(this, 0, 32);
		Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder1.func_78790_a(-3.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
		setRotation(Shoulder1, 0.0F, -0.0F, 0.12217305F);
		
		LowerBack2 = new ModelRenderer(this, 4, 38);
		LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
		setRotation(LowerBack2, 0.008521728F, 0.06929196F, 0.12246841F);
		
		Helmet1 = new ModelRenderer(this, 0, 33);
		Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
		Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
		
		ArmPanel7 = new ModelRenderer(this, 6, 37);
		ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel7.func_78790_a(2.7F, 2.7F, -2.5F, 1, 2, 5, 0.0F);
		setRotation(ArmPanel7, 0.0F, -0.0F, 0.05235988F);
		
		FrontLeg5 = new ModelRenderer(this, 32, 39);
		FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
		FrontLeg5.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
		setRotation(FrontLeg5, 0.0F, 0.55850536F, 0.0F);
		
		LowerChest7 = new ModelRenderer(this, 19, 40);
		LowerChest7.func_78793_a(0.0F, 0.0F, 0.0F);
		LowerChest7.func_78790_a(-3.0F, 8.5F, -2.3F, 6, 1, 1, 0.0F);
		setRotation(LowerChest7, 0.017453292F, -0.0F, 0.0F);
		
		Chestplate4 = new ModelRenderer(this, 0, 37);
		Chestplate4.func_78793_a(0.0F, 0.0F, 0.0F);
		Chestplate4.func_78790_a(-3.6F, 2.0F, -2.7F, 1, 5, 1, 0.0F);
		setRotation(Chestplate4, 0.0F, -0.0F, 0.12217305F);
		
		LeftLeg3 = new ModelRenderer(this, 0, 38);
		LeftLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg3.func_78790_a(1.3F, 7.0F, -1.5F, 1, 2, 3, 0.0F);
		setRotation(LeftLeg3, 0.0F, -0.0F, 0.017453292F);
		
		BackPlate6 = new ModelRenderer(this, 34, 40);
		BackPlate6.func_78793_a(0.0F, 0.0F, 0.0F);
		BackPlate6.func_78790_a(-4.5F, 2.7F, 1.5F, 1, 4, 1, 0.0F);
		setRotation(BackPlate6, 0.05235988F, -0.0F, -0.19198622F);
		
		Shoulder4 = new ModelRenderer(this, 1, 37);
		Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder4.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
		setRotation(Shoulder4, 0.0F, -0.0F, 0.10471976F);
		
		ArmPanel9 = new ModelRenderer(this, 0, 41);
		ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel9.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
		setRotation(ArmPanel9, 0.0F, 0.34906584F, 0.0F);
		
		ArmPanel2 = new ModelRenderer(this, 6, 37);
		ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel2.func_78790_a(-3.7F, 2.7F, -2.5F, 1, 2, 5, 0.0F);
		setRotation(ArmPanel2, 0.0F, -0.0F, -0.05235988F);
		
		Shoulder7 = new ModelRenderer(this, 0, 32);
		Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
		Shoulder7.func_78790_a(1.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
		setRotation(Shoulder7, 0.0F, -0.0F, -0.12217305F);
		
		ArmPanel6 = new ModelRenderer(this, 10, 38);
		ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel6.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
		
		ArmPanel15 = new ModelRenderer(this, 36, 41);
		ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel15.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
		
		BackLeg6 = new ModelRenderer(this, 37, 40);
		BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
		BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
		setRotation(BackLeg6, 0.05235988F, -0.0F, 0.0F);
		
		ArmPanel4 = new ModelRenderer(this, 6, 42);
		ArmPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel4.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
		setRotation(ArmPanel4, 0.0F, -0.34906584F, 0.0F);
		
		// The 6 by 6 by 1 box sits at z -4.3, just in front of head1's face at -4.0.
		// renderFacePlate changes this piece's offset fields and field_78795_f.
		head2 = new ModelRenderer(this, 35, 32);
		head2.func_78793_a(0.0F, 0.0F, 0.0F);
		head2.func_78790_a(-3.0F, -6.7F, -4.3F, 6, 6, 1, 0.0F);
		
		rightleg1 = new ModelRenderer(this, 0, 16);
		rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
		rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		
		ArmPanel8 = new ModelRenderer(this, 0, 35);
		ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
		ArmPanel8.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
		
		// Missles2 spans x -0.5 to 2.5 and Missles1 spans -2.5 to 0.5, so the 3-wide boxes are
		// symmetric about x = 0. Both use x -0.34906584, and their z angles are ±0.15707964.
		Missles2 = new ModelRenderer(this, 83, 46);
		Missles2.field_78809_i = true;
		Missles2.func_78793_a(0.0F, 0.0F, 0.0F);
		Missles2.func_78790_a(-0.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
		setRotation(Missles2, -0.34906584F, 0.0F, 0.15707964F);
		
		Missles1 = new ModelRenderer(this, 83, 46);
		Missles1.func_78793_a(0.0F, 0.0F, 0.0F);
		Missles1.func_78790_a(-2.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
		setRotation(Missles1, -0.34906584F, 0.0F, -0.15707964F);
		

		// Each line here passes one constructed piece to func_78792_a on the root it belongs to. A
		// piece built above but not listed here cannot be reached from any of the six roots.
		body1.func_78792_a(Chestplate6);
		body1.func_78792_a(LowerChest6);
		leftarm1.func_78792_a(ShoulderPad2);
		rightleg1.func_78792_a(RightLeg1);
		leftleg1.func_78792_a(LeftLeg2);
		body1.func_78792_a(Chestplate7);
		body1.func_78792_a(BackPlate2);
		body1.func_78792_a(Chestplate11);
		leftarm1.func_78792_a(ArmPanel10);
		leftleg1.func_78792_a(FrontLeg8);
		body1.func_78792_a(ArcReactorCover3);
		body1.func_78792_a(GoldPart2);
		rightarm1.func_78792_a(ArmPanel17);
		body1.func_78792_a(Chestplate10);
		head1.func_78792_a(Helmet3);
		leftarm1.func_78792_a(Shoulder10);
		rightleg1.func_78792_a(BackLeg7);
		leftleg1.func_78792_a(FrontLeg2);
		rightarm1.func_78792_a(Shoulder2);
		rightleg1.func_78792_a(RightLeg2);
		rightarm1.func_78792_a(Shoulder5);
		head1.func_78792_a(Ear2);
		rightarm1.func_78792_a(ArmPanel1);
		body1.func_78792_a(Chestplate8);
		leftarm1.func_78792_a(ArmPanel16);
		head1.func_78792_a(Ear1);
		body1.func_78792_a(ArcReactorCover4);
		body1.func_78792_a(LowerBody3);
		rightleg1.func_78792_a(FrontLeg7);
		body1.func_78792_a(ArcReactorCover1);
		body1.func_78792_a(Chestplate5);
		// head3 is nested under head2 rather than head1, and head5 goes under head3 further down.
		// This forms the chain head1, head2, head3, head5, so the pieces below head2 share
		// whatever renderFacePlate sets on it.
		head2.func_78792_a(head3);
		body1.func_78792_a(LowerBack4);
		leftarm1.func_78792_a(ArmPanel22);
		body1.func_78792_a(Chestplate1);
		leftleg1.func_78792_a(BackLeg5);
		rightarm1.func_78792_a(ArmPanel11);
		body1.func_78792_a(LowerBody1);
		rightarm1.func_78792_a(ArmPanel3);
		body1.func_78792_a(LowerBack5);
		body1.func_78792_a(ArcReactorCover2);
		rightarm1.func_78792_a(ArmPanel13);
		body1.func_78792_a(BackPlate5);
		body1.func_78792_a(LowerBack3);
		leftarm1.func_78792_a(Shoulder8);
		rightarm1.func_78792_a(ArmPanel18);
		body1.func_78792_a(Back1);
		rightarm1.func_78792_a(ArmPanel12);
		rightleg1.func_78792_a(FrontLeg3);
		body1.func_78792_a(BackPlate3);
		rightarm1.func_78792_a(ArmPanel5);
		rightleg1.func_78792_a(BackLeg10);
		body1.func_78792_a(BackPlate4);
		rightleg1.func_78792_a(FrontLeg9);
		leftleg1.func_78792_a(BackLeg1);
		head1.func_78792_a(Helmet5);
		rightarm1.func_78792_a(ArmPanel19);
		leftarm1.func_78792_a(ArmPanel20);
		leftleg1.func_78792_a(LeftLeg1);
		head3.func_78792_a(head5);
		leftleg1.func_78792_a(BackLeg4);
		body1.func_78792_a(Chestplate2);
		rightleg1.func_78792_a(FrontLeg1);
		leftleg1.func_78792_a(FrontLeg6);
		rightleg1.func_78792_a(BackLeg8);
		body1.func_78792_a(Chestplate9);
		body1.func_78792_a(LowerBack1);
		body1.func_78792_a(ArcReactor);
		body1.func_78792_a(BackPad2);
		head1.func_78792_a(Helmet4);
		leftleg1.func_78792_a(FrontLeg14);
		leftleg1.func_78792_a(BackLeg3);
		leftarm1.func_78792_a(ArmPanel21);
		head1.func_78792_a(Helmet2);
		body1.func_78792_a(GoldPart3);
		body1.func_78792_a(GoldPart4);
		rightleg1.func_78792_a(FrontLeg13);
		body1.func_78792_a(GoldPart1);
		body1.func_78792_a(BackPad1);
		rightleg1.func_78792_a(RightLeg3);
		body1.func_78792_a(BackPlate1);
		rightarm1.func_78792_a(ShoulderPad1);
		body1.func_78792_a(Spine1);
		body1.func_78792_a(LowerChest5);
		head1.func_78792_a(Helmet6);
		body1.func_78792_a(Spine2);
		leftleg1.func_78792_a(FrontLeg4);
		leftarm1.func_78792_a(Shoulder9);
		leftleg1.func_78792_a(FrontLeg10);
		rightleg1.func_78792_a(BackLeg9);
		body1.func_78792_a(BackPlate);
		rightarm1.func_78792_a(Shoulder6);
		leftleg1.func_78792_a(FrontLeg12);
		leftarm1.func_78792_a(ArmPanel14);
		leftleg1.func_78792_a(BackLeg2);
		leftarm1.func_78792_a(Shoulder8_1);
		body1.func_78792_a(LowerBody2);
		rightleg1.func_78792_a(FrontLeg11);
		rightarm1.func_78792_a(Shoulder1);
		body1.func_78792_a(LowerBack2);
		head1.func_78792_a(Helmet1);
		leftarm1.func_78792_a(ArmPanel7);
		rightleg1.func_78792_a(FrontLeg5);
		body1.func_78792_a(LowerChest7);
		body1.func_78792_a(Chestplate4);
		leftleg1.func_78792_a(LeftLeg3);
		body1.func_78792_a(BackPlate6);
		rightarm1.func_78792_a(Shoulder4);
		leftarm1.func_78792_a(ArmPanel9);
		rightarm1.func_78792_a(ArmPanel2);
		leftarm1.func_78792_a(Shoulder7);
		leftarm1.func_78792_a(ArmPanel6);
		leftarm1.func_78792_a(ArmPanel15);
		rightleg1.func_78792_a(BackLeg6);
		rightarm1.func_78792_a(ArmPanel4);
		// head2 joins head1 here, after head3 was already nested into it, and head2 is not nested
		// anywhere else.
		head1.func_78792_a(head2);
		leftarm1.func_78792_a(ArmPanel8);
		// The missile pieces go to opposite arms: Missles2 to leftarm1 and Missles1 to rightarm1.
		leftarm1.func_78792_a(Missles2);
		rightarm1.func_78792_a(Missles1);
		// The roots are nested last, once all their children are in place. head1, body1,
		// rightarm1, leftarm1, rightleg1 and leftleg1 go to field_78116_c, field_78115_e,
		// field_78112_f, field_78113_g, field_78123_h and field_78124_i in that order;
		// renderShoulderGuns relies on the two arm fields holding rightarm1 and leftarm1.
		this.field_78116_c.func_78792_a(head1);
		this.field_78115_e.func_78792_a(body1);
		this.field_78112_f.func_78792_a(rightarm1);
		this.field_78113_g.func_78792_a(leftarm1);
		this.field_78123_h.func_78792_a(rightleg1);
		this.field_78124_i.func_78792_a(leftleg1);

	}
 
	/**
	 * Order per frame: head2 is positioned before any pass uses it, the guns pass runs before the
	 * base render, and the lights pass runs after it. func_78087_a runs after all three passes,
	 * with entity moved to the last argument.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		renderShoulderGuns(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "mark4");
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Runs after the base render so its blended pass lands over what that render produced.
		// Depth writes are off for the whole of that pass.
		renderLights(entity, "mark4", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h. Nothing is
	 * added to the old values, so a second call replaces the first.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	/**
	 * Repeats the base render with the lights texture bound. A player gets this pass only when
	 * LegendsHelper reports an IronMan character and the stack from func_82169_q(2) has a tag
	 * whose Powered integer reads 0; any other entity always gets it. The two branches hold the
	 * same GL sequence, so a change to one copy needs the same change in the other.
	 */
	public void renderLights (Entity entity, String tagName, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Saves the texture id bound on entry so it can be rebound after the pass and again at the
		// very end.
		int texture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		// Binds the lights texture before any check, so a player who fails a check still leaves it
		// bound until the final glBindTexture restores the saved id.
		mc.field_71446_o.func_110577_a(ModelIronManMark4.lights);
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (LegendsHelper.getCharacter(player) instanceof IronMan) {
				ItemStack armor = player.func_82169_q(2);
				// A null stack, or one that fails func_77942_o, skips the pass, so func_77978_p is
				// only reached for a stack that passed that check.
				if (armor != null && armor.func_77942_o()) {
	    			// The double negation reduces to Powered == 0. With Powered at 0 the lights
	    			// pass runs; with any non-zero value, such as 1 or -1, it is skipped.
	    			if (!(armor.func_77978_p().func_74762_e("Powered") != 0)) {
	    				GL11.glPushMatrix();
	    				// Depth writes are turned off for the overlay and turned back on only
	    				// after glPopMatrix.
	    				GL11.glDepthMask(false);
	    				GL11.glEnable(GL11.GL_BLEND);
	    				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    				// Texels pass the alpha test only when their alpha is above 0.003921569
	    				// during this pass. The threshold goes back to 0.1 once the pass is done.
	    				GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
	    				GL11.glDisable(GL11.GL_LIGHTING);
	    				// Lighting is disabled and LegendsRenderHelper receives 61680 only around
	    				// the second base render. resetLighting and glEnable(GL_LIGHTING) undo
	    				// both before any later drawing.
	    				LegendsRenderHelper.setLighting(61680);
	    				// Renders the whole model hierarchy a second time, now with the lights
	    				// texture bound and blending on.
	    				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	    				LegendsRenderHelper.resetLighting();
	    				GL11.glEnable(GL11.GL_LIGHTING);
	    				// The saved texture is rebound before the matrix pop, and again
	    				// unconditionally at the end of the method.
	    				GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
	    				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
	    				GL11.glPopMatrix();
	    				GL11.glDepthMask(true);
	    			}
    			}
			}
		}
		else
		{
			// Entities that are not players skip every check and always get the lights pass, with
			// the same state changes and restores as the player branch.
			GL11.glPushMatrix();
			GL11.glDepthMask(false);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
			GL11.glDisable(GL11.GL_LIGHTING);
			LegendsRenderHelper.setLighting(61680);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glPopMatrix();
			GL11.glDepthMask(true);
		}
		// Runs on every path, including a player who fails a check after the lights texture was
		// bound, so the caller always finds its own texture bound again.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
	}
	
	/**
	 * Sets head2's two offset fields and field_78795_f from the helmet stage before any pass
	 * renders. Only players who pass SuitCheckerHelper.isWearingIronMan take the staged values.
	 * Other players leave head2 exactly as the last call set it, and non-player entities reset it
	 * to zero. head2 is a field of this model instance, so values set for one entity remain until
	 * a later call overwrites them.
	 */
	public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (SuitCheckerHelper.isWearingIronMan(player)) {
				// getHelmetStage is called again for each branch tested, up to four times per
				// frame. Stage 1 gives offsets -0.1 and -0.05 with angle -0.1; stage 2 moves
				// further, to -0.2, -0.05 and -0.5.
				if (PlayerHelper.getHelmetStage(player) == 1) {
					head2.field_82907_q = -0.1F;
					head2.field_82908_p = -0.05F;
					head2.field_78795_f = -0.1F;
				}
				else if (PlayerHelper.getHelmetStage(player) == 2) {
					head2.field_82907_q = -0.2F;
					head2.field_82908_p = -0.05F;
					head2.field_78795_f = -0.5F;
				}
				else if (PlayerHelper.getHelmetStage(player) == 3) {
					head2.field_82907_q = -0.4F;
					head2.field_82908_p = -0.1F;
					head2.field_78795_f = -1.0F;
				}
				else if (PlayerHelper.getHelmetStage(player) == 4) {
					head2.field_82907_q = -0.4F;
					head2.field_82908_p = -0.1F;
					head2.field_78795_f = -1.0F;
				}
				else {
					// Any stage outside 1 to 4, such as 0 or a negative value, puts head2 back to
					// zero offsets and zero angle.
					head2.field_82907_q = 0.0F;
					head2.field_82908_p = 0.0F;
					head2.field_78795_f = 0.0F;
				}
			}
		}
		else {
			// Non-player entities always get the zeroed position, so a head2 moved for a player
			// does not carry over to them.
			head2.field_82907_q = 0.0F;
			head2.field_82908_p = 0.0F;
			head2.field_78795_f = 0.0F;
		}
	}
	
	/**
	 * Runs an extra pass over the two inherited arm fields with the guns texture when a player
	 * passes isWearingIronMan and the shoulderGuns ability is active; nothing happens for other
	 * entities. It calls func_78785_a on field_78113_g and field_78112_f, which hold leftarm1 and
	 * rightarm1, so every piece nested under those arms is reached, the Missles pieces included.
	 */
	public void renderShoulderGuns (Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, String tag) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (SuitCheckerHelper.isWearingIronMan(player)) {
				if (StatHelper.isAbilityActive(player, Stat.shoulderGuns)) {
					// The matrix push comes before the texture save and bind, and the pop comes
					// after the rebind, so both pairs close inside this block.
					GL11.glPushMatrix();
					int texture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
					Minecraft mc = Minecraft.func_71410_x();
					mc.field_71446_o.func_110577_a(ModelIronManMark4.guns);
					// While the player is flying, the x angle of both arm fields is forced to 0
					// before they reach func_78785_a. Nothing in this method restores the previous
					// angle.
					if (PlayerHelper.isFlying(player)) {
						this.field_78113_g.field_78795_f = 0;
						this.field_78112_f.field_78795_f = 0;
					}
					// A fixed 0.0625F is passed here, not the scale argument this method receives.
					this.field_78113_g.func_78785_a(0.0625F);
					this.field_78112_f.func_78785_a(0.0625F);
					// Rebinds the texture saved on entry, so the base render that follows in
					// func_78088_a starts with it.
					GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
					GL11.glPopMatrix();
				}
			}
		}
	}
}
