/*
 * Builds a humanoid model out of MowzieModelRenderer parts, poses it each frame from the entity's
 * state, and draws it with OpenGL. The constructor creates every part, passes each one to
 * func_78792_a on another part so that every chain ends at head, body, rightarm, leftarm, rightleg
 * or leftleg, adds every part to parts, and calls setInitPose last. Each frame func_78088_a first
 * calls func_78087_a. That method calls setToInitPose and then applies pose methods chosen by
 * PlayerHelper, StatHelper and LegendsProperties checks, with later ones overwriting or adding to
 * earlier ones. Drawing then goes through renderModel, wrapped in transparency or a sitting
 * offset, followed by effects and an optional glowing-eye pass through renderEyes.
 */
package com.ralnonia.superheroes.client.models;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelMartianForm extends MowzieModelBase {
	
	/**
	 * Static, so every instance shares it. renderEyes hands it to func_110577_a for any tag other
	 * than "yellow", so the "red" tag used for HEAT_VISION ends up with this texture.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/mobs/martian_form/eyes.png");
	/**
	 * Chosen by renderEyes only when the tag is exactly "yellow". func_78088_a passes that tag
	 * while TELEPATHIC_ASSAULT is above zero and HEAT_VISION is not.
	 */
	private static ResourceLocation eyes_yellow = new ResourceLocation("sum", "textures/models/mobs/martian_form/eyes_yellow.png");
	

	/**
	 * Root of the head chain: head2, the cheeks, eyebrows, eyes, head12 and head13 hang from it.
	 * renderEyes draws it a second time with the eye texture, and func_78087_a rewrites its
	 * rotation from netHeadYaw and headPitch every frame for players.
	 */
	public MowzieModelRenderer head;
	/**
	 * Root of the torso: Chest1, Chest13, Under1 to Under3 and Body2 hang from it. renderModel
	 * stretches it to 1.1 on y before drawing it, and punchingAnimation receives it as chest and
	 * adds change to its field_78796_g.
	 */
	public MowzieModelRenderer body;
	/**
	 * Root of the right-arm chain rightarm, rightarmMiddle1, rightarmBottom1, with the right claws
	 * on the last of these. Most pose methods write its rotation fields, so its final angle
	 * depends heavily on the call order in func_78087_a.
	 */
	public MowzieModelRenderer rightarm;
	/**
	 * Root of the right leg, carrying rightleg1 to rightleg3 and rightlegBottom1.
	 * sneakingAnimation, sittingAnimation, rollAnimation and swimmingAnimation write to it
	 * directly.
	 */
	public MowzieModelRenderer rightleg;
	/**
	 * Root of the left-arm chain leftarm, leftarmMiddle1, leftarmBottom1, which mirrors the right
	 * arm in position and angle signs.
	 */
	public MowzieModelRenderer leftarm;
	/**
	 * Root of the left leg. Besides leftleg1 to leftleg3 it carries rightlegBottom1_1, so the
	 * whole rightlegBottom*_1 group belongs to this leg despite the names.
	 */
	public MowzieModelRenderer leftleg;
	/**
	 * Second link of a four-level head chain. head carries head2; head2 carries head3, head4 and
	 * head5; head5 carries head6, head7 and head8; head8 carries head9, head10 and head11.
	 */
	public MowzieModelRenderer head2;
	public MowzieModelRenderer head12;
	public MowzieModelRenderer Cheek1;
	public MowzieModelRenderer Eyebrow1;
	public MowzieModelRenderer Cheek2;
	public MowzieModelRenderer Eyebrow1_1;
	public MowzieModelRenderer head13;
	public MowzieModelRenderer Eye1;
	public MowzieModelRenderer Eye2;
	public MowzieModelRenderer Cheek3;
	public MowzieModelRenderer Cheek4;
	public MowzieModelRenderer head3;
	public MowzieModelRenderer head4;
	public MowzieModelRenderer head5;
	public MowzieModelRenderer head6;
	public MowzieModelRenderer head7;
	public MowzieModelRenderer head8;
	public MowzieModelRenderer head9;
	public MowzieModelRenderer head10;
	public MowzieModelRenderer head11;
	/**
	 * Under body. Carries Chest2, Chest3, Chest4 and Chest6, and Chest6 in turn carries Chest8 to
	 * Chest12 and Chest14 to Chest16, so those sit two levels below body.
	 */
	public MowzieModelRenderer Chest1;
	public MowzieModelRenderer Under1;
	public MowzieModelRenderer Under2;
	public MowzieModelRenderer Under3;
	/**
	 * Under body, and the only part that carries Body3, Body4 and Body5.
	 */
	public MowzieModelRenderer Body2;
	public MowzieModelRenderer Chest13;
	public MowzieModelRenderer Chest2;
	public MowzieModelRenderer Chest3;
	public MowzieModelRenderer Chest4;
	public MowzieModelRenderer Chest6;
	public MowzieModelRenderer Chest8;
	public MowzieModelRenderer Chest9;
	public MowzieModelRenderer Chest10;
	public MowzieModelRenderer Chest11;
	public MowzieModelRenderer Chest12;
	public MowzieModelRenderer Chest14;
	public MowzieModelRenderer Chest15;
	public MowzieModelRenderer Chest16;
	public MowzieModelRenderer Body3;
	public MowzieModelRenderer Body4;
	public MowzieModelRenderer Body5;
	public MowzieModelRenderer rightarm1;
	public MowzieModelRenderer rightarm2;
	public MowzieModelRenderer rightarm3;
	/**
	 * Middle segment of the right arm, under rightarm. punchingAnimation receives it as lowerArmR,
	 * and several pose methods zero its field_78795_f so it lines up with the upper arm.
	 */
	public MowzieModelRenderer rightarmMiddle1;
	/**
	 * Right hand block under rightarmMiddle1. It carries rightarmBottom2 to rightarmBottom16 and
	 * Claws1 to Claws4, and none of the animation methods declared here write its angles.
	 */
	public MowzieModelRenderer rightarmBottom1;
	public MowzieModelRenderer rightarmMiddle2;
	public MowzieModelRenderer rightarmMiddle3;
	public MowzieModelRenderer rightarmBottom2;
	public MowzieModelRenderer rightarmBottom3;
	public MowzieModelRenderer rightarmBottom4;
	public MowzieModelRenderer rightarmBottom5;
	public MowzieModelRenderer rightarmBottom6;
	public MowzieModelRenderer rightarmBottom7;
	public MowzieModelRenderer rightarmBottom8;
	public MowzieModelRenderer rightarmBottom9;
	public MowzieModelRenderer rightarmBottom10;
	public MowzieModelRenderer rightarmBottom11;
	public MowzieModelRenderer rightarmBottom12;
	public MowzieModelRenderer Claws1;
	public MowzieModelRenderer Claws2;
	public MowzieModelRenderer Claws4;
	public MowzieModelRenderer Claws3;
	public MowzieModelRenderer rightarmBottom13;
	public MowzieModelRenderer rightarmBottom14;
	public MowzieModelRenderer rightarmBottom15;
	public MowzieModelRenderer rightarmBottom16;
	public MowzieModelRenderer rightleg1;
	/**
	 * Lower right leg under rightleg. walkingAnimation swings it with 0.4 of the walk degree and
	 * the same true flag as rightleg.
	 */
	public MowzieModelRenderer rightlegBottom1;
	public MowzieModelRenderer rightleg2;
	public MowzieModelRenderer rightleg3;
	public MowzieModelRenderer rightlegBottom3;
	public MowzieModelRenderer rightlegBottom2;
	public MowzieModelRenderer rightlegBottom4;
	public MowzieModelRenderer rightlegBottom5;
	public MowzieModelRenderer rightlegBottom6;
	public MowzieModelRenderer rightlegBottom8;
	public MowzieModelRenderer rightlegBottom9;
	public MowzieModelRenderer rightlegBottom10;
	public MowzieModelRenderer rightlegBottom11;
	public MowzieModelRenderer rightlegBottom12;
	public MowzieModelRenderer rightlegBottom13;
	public MowzieModelRenderer rightlegBottom14;
	public MowzieModelRenderer rightlegBottom15;
	public MowzieModelRenderer rightlegBottom16;
	public MowzieModelRenderer rightlegBottom17;
	public MowzieModelRenderer rightlegBottom18;
	public MowzieModelRenderer leftarm1;
	public MowzieModelRenderer leftarm3;
	public MowzieModelRenderer leftarm2;
	/**
	 * Left counterpart of rightarmMiddle1, passed to punchingAnimation as lowerArmL and zeroed by
	 * the aiming, blocking, swimming and telepathic poses.
	 */
	public MowzieModelRenderer leftarmMiddle1;
	/**
	 * Left hand block holding leftarmBottom2 to leftarmBottom16 and Claws1_1 to Claws4_1, placed
	 * with the same first numbers as rightarmBottom1 but with the z angle's sign flipped.
	 */
	public MowzieModelRenderer leftarmBottom1;
	public MowzieModelRenderer leftarmMiddle2;
	public MowzieModelRenderer leftarmMiddle3;
	public MowzieModelRenderer leftarmBottom2;
	public MowzieModelRenderer leftarmBottom3;
	public MowzieModelRenderer leftarmBottom6;
	public MowzieModelRenderer leftarmBottom8;
	public MowzieModelRenderer leftarmBottom10;
	public MowzieModelRenderer leftarmBottom12;
	public MowzieModelRenderer Claws1_1;
	public MowzieModelRenderer Claws2_1;
	public MowzieModelRenderer Claws4_1;
	public MowzieModelRenderer Claws3_1;
	public MowzieModelRenderer leftarmBottom13;
	public MowzieModelRenderer leftarmBottom14;
	public MowzieModelRenderer leftarmBottom5;
	public MowzieModelRenderer leftarmBottom4;
	public MowzieModelRenderer leftarmBottom11;
	public MowzieModelRenderer leftarmBottom9;
	public MowzieModelRenderer leftarmBottom7;
	public MowzieModelRenderer leftarmBottom16;
	public MowzieModelRenderer leftarmBottom15;
	public MowzieModelRenderer leftleg1;
	public MowzieModelRenderer leftleg3;
	public MowzieModelRenderer leftleg2;
	/**
	 * Lower part of the left leg despite its name. The constructor hangs it from leftleg, and
	 * walkingAnimation swings it with the false flag that leftleg uses.
	 */
	public MowzieModelRenderer rightlegBottom1_1;
	public MowzieModelRenderer rightlegBottom3_1;
	public MowzieModelRenderer rightlegBottom2_1;
	public MowzieModelRenderer rightlegBottom4_1;
	public MowzieModelRenderer rightlegBottom5_1;
	public MowzieModelRenderer rightlegBottom6_1;
	public MowzieModelRenderer rightlegBottom8_1;
	public MowzieModelRenderer rightlegBottom9_1;
	public MowzieModelRenderer rightlegBottom10_1;
	public MowzieModelRenderer rightlegBottom11_1;
	public MowzieModelRenderer rightlegBottom12_1;
	public MowzieModelRenderer rightlegBottom13_1;
	public MowzieModelRenderer rightlegBottom14_1;
	public MowzieModelRenderer rightlegBottom15_1;
	public MowzieModelRenderer rightlegBottom16_1;
	public MowzieModelRenderer rightlegBottom17_1;
	public MowzieModelRenderer rightlegBottom18_1;

	/**
	 * Builds the part tree in passes that must keep their order. First every part is constructed
	 * and given its numbers, then the func_78792_a lines link them, then each goes into parts,
	 * then setInitPose runs. Order inside the first pass does not matter. A part must exist before
	 * the linking lines name it, because calling func_78792_a on a field that is still null throws
	 * a NullPointerException.
	 */
	public ModelMartianForm() {
		// Assigned before any part is constructed with this, so both values already hold 150 and
		// 100 when the first MowzieModelRenderer is built.
		this.field_78090_t = 150;
		this.field_78089_u = 100;
		// Every part repeats one pattern. It is constructed with this and two ints, then given
		// func_78793_a with three floats and func_78790_a with six numbers and a trailing 0.0F.
		// setRotateAngle follows only for parts whose starting angles are not all zero; the rest
		// keep whatever the MowzieModelRenderer constructor leaves in the rotation fields.
		this.rightarmBottom8 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom8.func_78790_a(-1.75F, -0.85F, -1.96F, 1, 3, 1, 0.0F);
		// Pairs with leftarmBottom8. This box starts at -1.75 with width 1, so it spans -1.75 to
		// -0.75, while the left one spans 0.75 to 1.75. The z angle flips from -0.2617994 to
		// 0.2617994, mirroring the pair across zero.
		this.setRotateAngle(rightarmBottom8, 0.0F, 0.0F, -0.2617994F);
		this.rightlegBottom2 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom2.func_78790_a(-1.95F, 4.0F, -1.96F, 1, 1, 4, 0.0F);
		// Same mirror pattern inside one lower leg: this spans -1.95 to -0.95, rightlegBottom4
		// spans 0.95 to 1.95, and their z angles are -0.61086524 and 0.61086524.
		this.setRotateAngle(rightlegBottom2, 0.0F, 0.0F, -0.61086524F);
		this.rightlegBottom15 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom15.func_78790_a(2.8F, 2.3F, -7.18F, 1, 1, 3, 0.0F);
		this.setRotateAngle(rightlegBottom15, 0.61086524F, 0.0F, 0.43633232F);
		this.leftarmBottom7 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom7.func_78790_a(-1.04F, -1.45F, -1.76F, 1, 4, 1, 0.0F);
		this.setRotateAngle(leftarmBottom7, 0.17453292F, 0.0F, -0.2617994F);
		this.Claws1 = new MowzieModelRenderer(this, 40, 45);
		this.Claws1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claws1.func_78790_a(-2.28F, 3.0F, -1.95F, 1, 2, 1, 0.0F);
		// Claws1 spans -2.28 to -1.28 and Claws1_1 spans 1.28 to 2.28, with z angles -0.13962634
		// and 0.13962634, so a change to one claw needs the sign-flipped change on its twin.
		this.setRotateAngle(Claws1, 0.0F, 0.0F, -0.13962634F);
		this.rightlegBottom16_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom16_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom16_1.func_78790_a(5.05F, 1.1F, -5.28F, 1, 1, 2, 0.0F);
		this.setRotateAngle(rightlegBottom16_1, 0.61086524F, 0.0F, 0.7853982F);
		this.Eye1 = new MowzieModelRenderer(this, 70, 3);
		this.Eye1.func_78793_a(-1.8F, -3.8F, -3.3F);
		this.Eye1.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		// Eye1 sits at -1.8 and Eye2 at 1.8 on the first func_78793_a argument, with opposite z
		// angles and the same 70, 3 constructor ints, so the two eyes stay mirror images.
		this.setRotateAngle(Eye1, 0.0F, 0.0F, 0.22759093F);
		this.Under3 = new MowzieModelRenderer(this, 0, 36);
		this.Under3.field_78809_i = true;
		this.Under3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Under3.func_78790_a(3.1F, 3.1F, -2.76F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Under3, 0.0F, 0.0F, 0.7853982F);
		this.rightlegBottom3 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom3.func_78790_a(-2.1F, 4.65F, -1.98F, 4, 3, 4, 0.0F);
		this.rightarmBottom6 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom6.func_78790_a(-1.35F, -1.54F, -1.84F, 1, 4, 1, 0.0F);
		this.setRotateAngle(rightarmBottom6, 0.13962634F, 0.0F, -0.20943952F);
		this.rightarmMiddle2 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmMiddle2.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
		this.Claws4_1 = new MowzieModelRenderer(this, 40, 45);
		this.Claws4_1.field_78809_i = true;
		this.Claws4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claws4_1.func_78790_a(1.78F, 2.5F, 1.85F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Claws4_1, 0.0F, 0.0F, 0.38397244F);
		this.rightlegBottom15_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom15_1.func_78790_a(2.8F, 2.3F, -7.18F, 1, 1, 3, 0.0F);
		// Uses exactly the numbers of rightlegBottom15 even though it hangs under
		// rightlegBottom1_1. Most rightlegBottom*_1 children copy their rightlegBottom
		// counterparts this way; rightlegBottom6_1 is one that does not, spanning 0.8 to 1.8 where
		// rightlegBottom6 spans -1.8 to -0.8.
		this.setRotateAngle(rightlegBottom15_1, 0.61086524F, 0.0F, 0.43633232F);
		this.leftarmMiddle2 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmMiddle2.field_78809_i = true;
		this.leftarmMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmMiddle2.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
		this.rightlegBottom4_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom4_1.func_78790_a(0.95F, 4.0F, -1.96F, 1, 1, 4, 0.0F);
		this.setRotateAngle(rightlegBottom4_1, 0.0F, 0.0F, 0.61086524F);
		this.leftarmBottom16 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom16.func_78790_a(-1.04F, -1.45F, 0.76F, 1, 4, 1, 0.0F);
		this.setRotateAngle(leftarmBottom16, -0.17453292F, 0.0F, -0.2617994F);
		this.Body3 = new MowzieModelRenderer(this, 6, 34);
		this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body3.func_78790_a(-1.0F, 9.7F, -2.02F, 1, 2, 4, 0.0F);
		this.setRotateAngle(Body3, 0.0F, 0.0F, 0.2617994F);
		this.rightlegBottom1 = new MowzieModelRenderer(this, 0, 24);
		// Unlike most children, which pass 0.0F for all three func_78793_a arguments, this lower
		// leg takes 5.55 as the second one. rightlegBottom1_1 takes the same 5.55 with the first
		// argument flipped from -0.6 to 0.6 and its y and z angles negated.
		this.rightlegBottom1.func_78793_a(-0.6F, 5.55F, 0.0F);
		this.rightlegBottom1.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 5, 4, 0.0F);
		this.setRotateAngle(rightlegBottom1, 0.034906585F, -0.06981317F, -0.017453292F);
		this.leftleg1 = new MowzieModelRenderer(this, 1, 16);
		this.leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg1.func_78790_a(-1.7F, -0.6F, -1.98F, 1, 5, 4, 0.0F);
		this.setRotateAngle(leftleg1, 0.0F, 0.0F, -0.20943952F);
		this.rightlegBottom2_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom2_1.func_78790_a(-1.95F, 4.0F, -1.96F, 1, 1, 4, 0.0F);
		this.setRotateAngle(rightlegBottom2_1, 0.0F, 0.0F, -0.61086524F);
		this.rightarm2 = new MowzieModelRenderer(this, 40, 16);
		this.rightarm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm2.func_78790_a(-3.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
		this.setRotateAngle(rightarm2, 0.0F, 0.0F, -0.5235988F);
		this.head12 = new MowzieModelRenderer(this, 53, 0);
		this.head12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head12.func_78790_a(-1.5F, -3.1F, -3.6F, 3, 3, 2, 0.0F);
		this.rightarmBottom5 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom5.field_78809_i = true;
		this.rightarmBottom5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom5.func_78790_a(-0.58F, 2.3F, -1.98F, 2, 1, 4, 0.0F);
		this.leftarmBottom8 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom8.func_78790_a(0.75F, -0.85F, -1.96F, 1, 3, 1, 0.0F);
		this.setRotateAngle(leftarmBottom8, 0.0F, 0.0F, 0.2617994F);
		this.leftarmBottom14 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom14.func_78790_a(0.35F, -1.54F, 0.84F, 1, 4, 1, 0.0F);
		this.setRotateAngle(leftarmBottom14, -0.13962634F, 0.0F, 0.20943952F);
		this.rightlegBottom10_1 = new MowzieModelRenderer(this, 90, 16);
		this.rightlegBottom10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom10_1.func_78790_a(1.6F, 6.65F, -4.84F, 1, 1, 4, 0.0F);
		this.setRotateAngle(rightlegBottom10_1, 0.0F, 0.34906584F, 0.0F);
		this.rightarmBottom10 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom10.func_78790_a(-2.5F, -0.9F, -1.98F, 1, 3, 4, 0.0F);
		this.setRotateAngle(rightarmBottom10, 0.0F, 0.0F, -0.2617994F);
		this.head = new MowzieModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0F, -1.5F, 0.5F);
		this.head.func_78790_a(-3.0F, -6.5F, -3.0F, 6, 6, 5, 0.0F);
		this.Chest3 = new MowzieModelRenderer(this, 0, 34);
		this.Chest3.field_78809_i = true;
		this.Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest3.func_78790_a(-4.5F, 0.3F, -2.74F, 3, 3, 1, 0.0F);
		this.setRotateAngle(Chest3, 0.0F, 0.0F, -0.13665928F);
		this.rightarmBottom11 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom11.func_78790_a(0.7F, -0.9F, -2.0F, 1, 2, 4, 0.0F);
		this.setRotateAngle(rightarmBottom11, 0.0F, 0.0F, -0.43633232F);
		this.rightleg1 = new MowzieModelRenderer(this, 1, 16);
		this.rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg1.func_78790_a(0.7F, -0.6F, -1.98F, 1, 5, 4, 0.0F);
		this.setRotateAngle(rightleg1, 0.0F, 0.0F, 0.20943952F);
		this.Chest1 = new MowzieModelRenderer(this, 0, 34);
		this.Chest1.func_78793_a(0.0F, 0.0F, -0.2F);
		this.Chest1.func_78790_a(-5.0F, -0.2F, -2.5F, 3, 3, 5, 0.0F);
		this.rightarmBottom1 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom1.func_78793_a(0.0F, 6.0F, -0.1F);
		this.rightarmBottom1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 3, 3, 0.0F);
		this.setRotateAngle(rightarmBottom1, -0.17453292F, 0.0F, -0.13194689F);
		this.rightarmBottom12 = new MowzieModelRenderer(this, 48, 20);
		this.rightarmBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom12.func_78790_a(-1.98F, 1.7F, -1.5F, 1, 2, 3, 0.0F);
		this.setRotateAngle(rightarmBottom12, 0.0F, 0.0F, 0.06981317F);
		this.Eyebrow1_1 = new MowzieModelRenderer(this, 23, 0);
		this.Eyebrow1_1.field_78809_i = true;
		this.Eyebrow1_1.func_78793_a(2.2F, -5.1F, -3.3F);
		this.Eyebrow1_1.func_78790_a(-2.0F, -1.5F, -0.1F, 3, 2, 2, 0.0F);
		this.setRotateAngle(Eyebrow1_1, -0.27314404F, -0.045553092F, -0.18203785F);
		this.rightlegBottom12_1 = new MowzieModelRenderer(this, 80, 16);
		this.rightlegBottom12_1.field_78809_i = true;
		this.rightlegBottom12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom12_1.func_78790_a(0.7F, 6.7F, -4.84F, 1, 1, 2, 0.0F);
		this.leftarmBottom9 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom9.field_78809_i = true;
		this.leftarmBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom9.func_78790_a(-1.35F, -1.05F, -1.96F, 1, 4, 1, 0.0F);
		this.setRotateAngle(leftarmBottom9, 0.0F, 0.0F, -0.2617994F);
		this.leftarmMiddle1 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmMiddle1.field_78809_i = true;
		this.leftarmMiddle1.func_78793_a(2.0F, 1.5F, 0.0F);
		this.leftarmMiddle1.func_78790_a(-1.4F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
		this.setRotateAngle(leftarmMiddle1, -0.06981317F, 0.0F, -0.08726646F);
		this.rightlegBottom6 = new MowzieModelRenderer(this, 6, 23);
		this.rightlegBottom6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom6.func_78790_a(-1.8F, -0.05F, -1.5F, 1, 5, 3, 0.0F);
		this.Chest8 = new MowzieModelRenderer(this, 0, 34);
		this.Chest8.field_78809_i = true;
		this.Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest8.func_78790_a(-0.7F, 0.2F, -2.44F, 3, 3, 1, 0.0F);
		this.setRotateAngle(Chest8, 0.0F, 0.0F, -0.17453292F);
		this.rightlegBottom13_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom13_1.func_78790_a(-3.8F, 2.3F, -7.18F, 1, 1, 3, 0.0F);
		this.setRotateAngle(rightlegBottom13_1, 0.61086524F, 0.0F, -0.43633232F);
		this.leftarmBottom12 = new MowzieModelRenderer(this, 48, 20);
		this.leftarmBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom12.func_78790_a(0.98F, 1.7F, -1.5F, 1, 2, 3, 0.0F);
		this.setRotateAngle(leftarmBottom12, 0.0F, 0.0F, -0.06981317F);
		this.leftleg = new MowzieModelRenderer(this, 0, 16);
		this.leftleg.field_78809_i = true;
		// Mirror of rightleg: 1.5 against -1.5 on the first func_78793_a argument, and y and z
		// angles of -0.06981317 and -0.034906585 against the positive values there. The x angle
		// stays -0.034906585 on both legs.
		this.leftleg.func_78793_a(1.5F, 10.85F, 0.0F);
		this.leftleg.func_78790_a(-1.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
		this.setRotateAngle(leftleg, -0.034906585F, -0.06981317F, -0.034906585F);
		this.Chest14 = new MowzieModelRenderer(this, 0, 50);
		this.Chest14.field_78809_i = true;
		this.Chest14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest14.func_78790_a(4.55F, 1.7F, -2.5F, 2, 3, 5, 0.0F);
		this.setRotateAngle(Chest14, 0.0F, 0.0F, 0.5235988F);
		this.rightlegBottom1_1 = new MowzieModelRenderer(this, 0, 24);
		this.rightlegBottom1_1.field_78809_i = true;
		this.rightlegBottom1_1.func_78793_a(0.6F, 5.55F, 0.0F);
		this.rightlegBottom1_1.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 5, 4, 0.0F);
		this.setRotateAngle(rightlegBottom1_1, 0.034906585F, 0.06981317F, 0.017453292F);
		this.leftarm = new MowzieModelRenderer(this, 40, 16);
		this.leftarm.field_78809_i = true;
		// Sits at 4.5 against rightarm's -4.5, and its box runs from 0 to 4 where rightarm's runs
		// from -4 to 0, so each arm extends away from zero on its own side.
		this.leftarm.func_78793_a(4.5F, 0.0F, 0.0F);
		this.leftarm.func_78790_a(0.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
		this.head11 = new MowzieModelRenderer(this, 22, 0);
		this.head11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head11.func_78790_a(-1.0F, -11.5F, 3.8F, 2, 2, 1, 0.0F);
		this.setRotateAngle(head11, 0.8196066F, 0.0F, 0.0F);
		this.Body5 = new MowzieModelRenderer(this, 6, 34);
		this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body5.func_78790_a(0.0F, 9.7F, -2.02F, 1, 2, 4, 0.0F);
		this.setRotateAngle(Body5, 0.0F, 0.0F, -0.2617994F);
		this.rightarmBottom3 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom3.func_78790_a(-2.0F, 2.28F, -2.0F, 2, 1, 4, 0.0F);
		this.setRotateAngle(rightarmBottom3, 0.0F, 0.0F, -0.05235988F);
		this.rightleg3 = new MowzieModelRenderer(this, 0, 16);
		this.rightleg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg3.func_78790_a(-2.4F, 0.85F, -1.5F, 1, 5, 3, 0.0F);
		this.Under1 = new MowzieModelRenderer(this, 0, 36);
		this.Under1.field_78809_i = true;
		this.Under1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Under1.func_78790_a(1.6F, 1.7F, -2.78F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Under1, 0.0F, 0.0F, 0.63739425F);
		this.Claws2 = new MowzieModelRenderer(this, 40, 45);
		this.Claws2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claws2.func_78790_a(-2.5F, 3.0F, -0.0F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Claws2, 0.0F, 0.0F, -0.20943952F);
		this.leftarmBottom5 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom5.field_78809_i = true;
		this.leftarmBottom5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom5.func_78790_a(-1.42F, 2.3F, -1.98F, 2, 1, 4, 0.0F);
		this.leftarmBottom4 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom4.field_78809_i = true;
		this.leftarmBottom4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom4.func_78790_a(-2.0F, -0.1F, -2.02F, 1, 3, 4, 0.0F);
		this.setRotateAngle(leftarmBottom4, 0.0F, 0.0F, -0.17453292F);
		this.Chest12 = new MowzieModelRenderer(this, 0, 50);
		this.Chest12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest12.func_78790_a(-6.55F, 1.7F, -2.5F, 2, 3, 5, 0.0F);
		this.setRotateAngle(Chest12, 0.0F, 0.0F, -0.5235988F);
		this.leftarmBottom13 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom13.func_78790_a(0.75F, -0.85F, 0.96F, 1, 3, 1, 0.0F);
		this.setRotateAngle(leftarmBottom13, 0.0F, 0.0F, 0.2617994F);
		this.Under2 = new MowzieModelRenderer(this, 0, 36);
		this.Under2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Under2.func_78790_a(-3.6F, 1.7F, -2.8F, 2, 2, 1, 0.0F);
		this.setRotateAngle(Under2, 0.0F, 0.0F, -0.63739425F);
		this.rightlegBottom8 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom8.func_78790_a(-1.0F, 6.6F, -4.68F, 2, 1, 3, 0.0F);
		this.rightlegBottom17 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom17.func_78790_a(-0.75F, 3.0F, -7.28F, 1, 1, 3, 0.0F);
		this.setRotateAngle(rightlegBottom17, 0.61086524F, 0.0F, -0.0F);
		this.head5 = new MowzieModelRenderer(this, 22, 0);
		this.head5.func_78793_a(0.0F, 0.1F, -4.6F);
		this.head5.func_78790_a(-1.5F, -10.7F, -5.0F, 3, 4, 4, 0.0F);
		// The crest chain head2, head5 and head8 each carries its own negative x angle:
		// -0.31869712, -0.5009095 and -0.22759093.
		this.setRotateAngle(head5, -0.5009095F, 0.0F, 0.0F);
		this.leftleg2 = new MowzieModelRenderer(this, 0, 16);
		this.leftleg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg2.func_78790_a(1.45F, -0.4F, -1.98F, 1, 4, 4, 0.0F);
		this.setRotateAngle(leftleg2, 0.0F, 0.025830872F, 0.12217305F);
		this.leftarmBottom2 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom2.func_78790_a(1.2F, -0.5F, -2.0F, 1, 2, 4, 0.0F);
		this.setRotateAngle(leftarmBottom2, 0.0F, 0.0F, -0.6981317F);
		this.Claws3_1 = new MowzieModelRenderer(this, 40, 45);
		this.Claws3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claws3_1.func_78790_a(-1.32F, 3.0F, -0.45F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Claws3_1, 0.0F, 0.0F, 0.08726646F);
		this.head2 = new MowzieModelRenderer(this, 22, 0);
		this.head2.func_78793_a(0.0F, -0.6F, 1.3F);
		this.head2.func_78790_a(-2.0F, -8.2F, -6.0F, 4, 4, 5, 0.0F);
		this.setRotateAngle(head2, -0.31869712F, 0.0F, 0.0F);
		this.Chest10 = new MowzieModelRenderer(this, 0, 63);
		this.Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest10.func_78790_a(2.25F, 2.3F, -2.44F, 3, 2, 5, 0.0F);
		this.setRotateAngle(Chest10, 0.0F, 0.0F, 0.08726646F);
		this.Claws2_1 = new MowzieModelRenderer(this, 40, 45);
		this.Claws2_1.field_78809_i = true;
		this.Claws2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claws2_1.func_78790_a(1.5F, 3.0F, -0.0F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Claws2_1, 0.0F, 0.0F, 0.20943952F);
		this.rightlegBottom11_1 = new MowzieModelRenderer(this, 80, 16);
		this.rightlegBottom11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom11_1.func_78790_a(-1.7F, 6.7F, -4.84F, 1, 1, 2, 0.0F);
		this.Cheek4 = new MowzieModelRenderer(this, 23, 0);
		this.Cheek4.func_78793_a(2.0F, -2.1F, -3.3F);
		this.Cheek4.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 3, 2, 0.0F);
		this.setRotateAngle(Cheek4, 0.13665928F, -0.045553092F, 0.22759093F);
		this.rightleg2 = new MowzieModelRenderer(this, 0, 16);
		this.rightleg2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightleg2.func_78790_a(-2.45F, -0.4F, -1.98F, 1, 4, 4, 0.0F);
		this.setRotateAngle(rightleg2, 0.0F, -0.025830872F, -0.12217305F);
		this.leftarmMiddle3 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmMiddle3.field_78809_i = true;
		this.leftarmMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmMiddle3.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
		this.Cheek2 = new MowzieModelRenderer(this, 40, 0);
		this.Cheek2.field_78809_i = true;
		this.Cheek2.func_78793_a(2.2F, -2.8F, -3.45F);
		this.Cheek2.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 2, 0.0F);
		this.setRotateAngle(Cheek2, 0.18203785F, -0.045553092F, -0.27314404F);
		this.rightlegBottom6_1 = new MowzieModelRenderer(this, 6, 23);
		this.rightlegBottom6_1.field_78809_i = true;
		this.rightlegBottom6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom6_1.func_78790_a(0.8F, -0.05F, -1.5F, 1, 5, 3, 0.0F);
		this.Cheek1 = new MowzieModelRenderer(this, 40, 0);
		this.Cheek1.func_78793_a(-2.2F, -2.8F, -3.45F);
		this.Cheek1.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 2, 0.0F);
		this.setRotateAngle(Cheek1, 0.18203785F, 0.045553092F, 0.27314404F);
		this.head10 = new MowzieModelRenderer(this, 22, 0);
		this.head10.field_78809_i = true;
		this.head10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head10.func_78790_a(1.7F, -11.1F, -7.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(head10, 0.0F, 0.0F, -0.13665928F);
		this.leftarmBottom10 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom10.func_78790_a(1.5F, -0.9F, -1.98F, 1, 3, 4, 0.0F);
		this.setRotateAngle(leftarmBottom10, 0.0F, 0.0F, 0.2617994F);
		this.Body4 = new MowzieModelRenderer(this, 6, 34);
		this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body4.func_78790_a(-4.0F, 11.0F, -2.0F, 8, 1, 4, 0.0F);
		this.leftarm3 = new MowzieModelRenderer(this, 40, 16);
		this.leftarm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm3.func_78790_a(3.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
		this.setRotateAngle(leftarm3, 0.0F, 0.0F, 0.7853982F);
		this.rightarmBottom2 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom2.func_78790_a(-2.2F, -0.5F, -2.0F, 1, 2, 4, 0.0F);
		this.setRotateAngle(rightarmBottom2, 0.0F, 0.0F, 0.6981317F);
		this.rightarmBottom15 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom15.func_78790_a(0.35F, -1.05F, 0.96F, 1, 4, 1, 0.0F);
		this.setRotateAngle(rightarmBottom15, 0.0F, 0.0F, 0.2617994F);
		this.rightlegBottom3_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom3_1.field_78809_i = true;
		this.rightlegBottom3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom3_1.func_78790_a(-2.1F, 4.65F, -1.98F, 4, 3, 4, 0.0F);
		this.Chest16 = new MowzieModelRenderer(this, 0, 34);
		this.Chest16.field_78809_i = true;
		this.Chest16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest16.func_78790_a(-1.0F, 1.2F, -2.74F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Chest16, 0.0F, 0.0F, -0.5235988F);
		this.rightarm3 = new MowzieModelRenderer(this, 40, 16);
		this.rightarm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm3.func_78790_a(-4.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
		this.setRotateAngle(rightarm3, 0.0F, 0.0F, -0.7853982F);
		this.rightarm = new MowzieModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(-4.5F, 0.0F, 0.0F);
		this.rightarm.func_78790_a(-4.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
		this.rightlegBottom5_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom5_1.field_78809_i = true;
		this.rightlegBottom5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom5_1.func_78790_a(1.1F, 4.6F, -2.02F, 1, 3, 4, 0.0F);
		this.rightlegBottom14_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom14_1.func_78790_a(-6.05F, 1.1F, -5.28F, 1, 1, 2, 0.0F);
		this.setRotateAngle(rightlegBottom14_1, 0.61086524F, 0.0F, -0.7853982F);
		this.rightlegBottom18_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom18_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom18_1.func_78790_a(-0.25F, 3.0F, -7.28F, 1, 1, 3, 0.0F);
		this.setRotateAngle(rightlegBottom18_1, 0.61086524F, 0.0F, -0.0F);
		this.rightarmBottom13 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom13.func_78790_a(-1.75F, -0.85F, 0.96F, 1, 3, 1, 0.0F);
		this.setRotateAngle(rightarmBottom13, 0.0F, 0.0F, -0.2617994F);
		this.rightleg = new MowzieModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(-1.5F, 10.85F, 0.0F);
		this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
		this.setRotateAngle(rightleg, -0.034906585F, 0.06981317F, 0.034906585F);
		this.head7 = new MowzieModelRenderer(this, 22, 0);
		this.head7.field_78809_i = true;
		this.head7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head7.func_78790_a(2.0F, -10.3F, -4.4F, 1, 4, 3, 0.0F);
		this.setRotateAngle(head7, 0.0F, 0.0F, -0.13665928F);
		this.leftarmBottom3 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom3.field_78809_i = true;
		this.leftarmBottom3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom3.func_78790_a(0.0F, 2.28F, -2.0F, 2, 1, 4, 0.0F);
		this.setRotateAngle(leftarmBottom3, 0.0F, 0.0F, 0.05235988F);
		this.leftarmBottom11 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom11.field_78809_i = true;
		this.leftarmBottom11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom11.func_78790_a(-1.7F, -0.9F, -2.0F, 1, 2, 4, 0.0F);
		this.setRotateAngle(leftarmBottom11, 0.0F, 0.0F, 0.43633232F);
		this.head9 = new MowzieModelRenderer(this, 22, 0);
		this.head9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head9.func_78790_a(-2.7F, -11.1F, -7.0F, 1, 2, 2, 0.0F);
		this.setRotateAngle(head9, 0.0F, 0.0F, 0.13665928F);
		this.Chest2 = new MowzieModelRenderer(this, 0, 34);
		this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest2.func_78790_a(-2.3F, 0.2F, -2.45F, 3, 3, 1, 0.0F);
		this.setRotateAngle(Chest2, 0.0F, 0.0F, 0.17453292F);
		this.rightlegBottom10 = new MowzieModelRenderer(this, 90, 16);
		this.rightlegBottom10.field_78809_i = true;
		this.rightlegBottom10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom10.func_78790_a(1.6F, 6.65F, -4.84F, 1, 1, 4, 0.0F);
		this.setRotateAngle(rightlegBottom10, 0.0F, 0.34906584F, 0.0F);
		this.rightarm1 = new MowzieModelRenderer(this, 40, 16);
		this.rightarm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarm1.func_78790_a(-4.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
		this.rightlegBottom5 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom5.func_78790_a(1.1F, 4.6F, -2.02F, 1, 3, 4, 0.0F);
		this.leftarmBottom6 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom6.func_78790_a(0.35F, -1.54F, -1.84F, 1, 4, 1, 0.0F);
		this.setRotateAngle(leftarmBottom6, 0.13962634F, 0.0F, 0.20943952F);
		this.leftarm1 = new MowzieModelRenderer(this, 40, 16);
		this.leftarm1.field_78809_i = true;
		this.leftarm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm1.func_78790_a(3.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
		this.body = new MowzieModelRenderer(this, 16, 16);
		this.body.func_78793_a(0.0F, -2.0F, 0.0F);
		this.body.func_78790_a(-3.5F, 0.0F, -2.0F, 7, 11, 4, 0.0F);
		this.rightlegBottom12 = new MowzieModelRenderer(this, 80, 16);
		this.rightlegBottom12.field_78809_i = true;
		this.rightlegBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom12.func_78790_a(0.7F, 6.7F, -4.84F, 1, 1, 2, 0.0F);
		this.leftleg3 = new MowzieModelRenderer(this, 0, 16);
		this.leftleg3.field_78809_i = true;
		this.leftleg3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftleg3.func_78790_a(1.4F, 0.85F, -1.5F, 1, 5, 3, 0.0F);
		this.rightarmBottom9 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom9.func_78790_a(0.35F, -1.05F, -1.96F, 1, 4, 1, 0.0F);
		this.setRotateAngle(rightarmBottom9, 0.0F, 0.0F, 0.2617994F);
		this.head3 = new MowzieModelRenderer(this, 22, 0);
		this.head3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head3.func_78790_a(-3.2F, -7.8F, -5.4F, 1, 4, 4, 0.0F);
		this.setRotateAngle(head3, 0.0F, 0.0F, 0.13665928F);
		this.head6 = new MowzieModelRenderer(this, 22, 0);
		this.head6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head6.func_78790_a(-3.0F, -10.3F, -4.4F, 1, 4, 3, 0.0F);
		this.setRotateAngle(head6, 0.0F, 0.0F, 0.13665928F);
		this.Chest4 = new MowzieModelRenderer(this, 0, 63);
		this.Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest4.func_78790_a(-5.25F, 2.3F, -2.44F, 3, 2, 5, 0.0F);
		this.setRotateAngle(Chest4, 0.0F, 0.0F, -0.08726646F);
		this.rightarmBottom16 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom16.func_78790_a(-0.04F, -1.45F, 0.76F, 1, 4, 1, 0.0F);
		this.setRotateAngle(rightarmBottom16, -0.17453292F, 0.0F, 0.2617994F);
		this.leftarm2 = new MowzieModelRenderer(this, 40, 16);
		this.leftarm2.field_78809_i = true;
		this.leftarm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarm2.func_78790_a(0.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
		this.setRotateAngle(leftarm2, 0.0F, 0.0F, 0.5235988F);
		this.rightlegBottom9 = new MowzieModelRenderer(this, 90, 16);
		this.rightlegBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom9.func_78790_a(-2.6F, 6.65F, -4.84F, 1, 1, 4, 0.0F);
		this.setRotateAngle(rightlegBottom9, 0.0F, -0.34906584F, 0.0F);
		this.Chest9 = new MowzieModelRenderer(this, 0, 34);
		this.Chest9.field_78809_i = true;
		this.Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest9.func_78790_a(1.5F, 0.3F, -2.74F, 3, 3, 1, 0.0F);
		this.setRotateAngle(Chest9, 0.0F, 0.0F, 0.13665928F);
		this.rightarmMiddle1 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmMiddle1.func_78793_a(-2.0F, 1.5F, 0.0F);
		this.rightarmMiddle1.func_78790_a(-1.6F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
		// Mirror of leftarmMiddle1: -2.0 against 2.0 on the first func_78793_a argument, z angle
		// 0.08726646 against -0.08726646, and the same -0.06981317 on x.
		this.setRotateAngle(rightarmMiddle1, -0.06981317F, 0.0F, 0.08726646F);
		this.Chest6 = new MowzieModelRenderer(this, 0, 34);
		this.Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest6.func_78790_a(-1.5F, 1.45F, -2.8F, 3, 2, 1, 0.0F);
		this.Eyebrow1 = new MowzieModelRenderer(this, 23, 0);
		this.Eyebrow1.func_78793_a(-2.2F, -5.1F, -3.3F);
		this.Eyebrow1.func_78790_a(-1.0F, -1.5F, -0.1F, 3, 2, 2, 0.0F);
		this.setRotateAngle(Eyebrow1, -0.27314404F, 0.045553092F, 0.18203785F);
		this.head13 = new MowzieModelRenderer(this, 25, 0);
		this.head13.func_78793_a(0.0F, -1.5F, -0.8F);
		this.head13.func_78790_a(-1.5F, -4.05F, -3.05F, 3, 3, 2, 0.0F);
		this.setRotateAngle(head13, -0.18203785F, 0.0F, 0.0F);
		this.rightlegBottom17_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom17_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom17_1.func_78790_a(-0.75F, 3.0F, -7.28F, 1, 1, 3, 0.0F);
		this.setRotateAngle(rightlegBottom17_1, 0.61086524F, 0.0F, -0.0F);
		this.rightlegBottom16 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom16.func_78790_a(5.05F, 1.1F, -5.28F, 1, 1, 2, 0.0F);
		this.setRotateAngle(rightlegBottom16, 0.61086524F, 0.0F, 0.7853982F);
		this.Claws4 = new MowzieModelRenderer(this, 40, 45);
		this.Claws4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claws4.func_78790_a(-2.78F, 2.5F, 1.85F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Claws4, 0.0F, 0.0F, -0.38397244F);
		this.rightarmBottom7 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom7.func_78790_a(-0.04F, -1.45F, -1.76F, 1, 4, 1, 0.0F);
		this.setRotateAngle(rightarmBottom7, 0.17453292F, 0.0F, 0.2617994F);
		this.rightlegBottom13 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom13.func_78790_a(-3.8F, 2.3F, -7.18F, 1, 1, 3, 0.0F);
		this.setRotateAngle(rightlegBottom13, 0.61086524F, 0.0F, -0.43633232F);
		this.rightlegBottom9_1 = new MowzieModelRenderer(this, 90, 16);
		this.rightlegBottom9_1.field_78809_i = true;
		this.rightlegBottom9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom9_1.func_78790_a(-2.6F, 6.65F, -4.84F, 1, 1, 4, 0.0F);
		this.setRotateAngle(rightlegBottom9_1, 0.0F, -0.34906584F, 0.0F);
		this.rightarmMiddle3 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmMiddle3.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
		this.rightlegBottom11 = new MowzieModelRenderer(this, 80, 16);
		this.rightlegBottom11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom11.func_78790_a(-1.7F, 6.7F, -4.84F, 1, 1, 2, 0.0F);
		this.Chest11 = new MowzieModelRenderer(this, 0, 34);
		this.Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest11.func_78790_a(3.2F, -0.9F, -2.3F, 1, 1, 1, 0.0F);
		this.setRotateAngle(Chest11, 0.0F, 0.0F, 0.63739425F);
		this.Eye2 = new MowzieModelRenderer(this, 70, 3);
		this.Eye2.func_78793_a(1.8F, -3.8F, -3.3F);
		this.Eye2.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Eye2, 0.0F, 0.0F, -0.22759093F);
		this.head8 = new MowzieModelRenderer(this, 22, 0);
		this.head8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head8.func_78790_a(-1.0F, -11.3F, -7.2F, 2, 2, 2, 0.0F);
		this.setRotateAngle(head8, -0.22759093F, 0.0F, 0.0F);
		this.leftarmBottom1 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom1.func_78793_a(0.0F, 6.0F, -0.1F);
		this.leftarmBottom1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 3, 3, 0.0F);
		this.setRotateAngle(leftarmBottom1, -0.17453292F, 0.0F, 0.13194689F);
		this.Chest15 = new MowzieModelRenderer(this, 0, 34);
		this.Chest15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Chest15.func_78790_a(-1.0F, 1.2F, -2.74F, 2, 1, 1, 0.0F);
		this.setRotateAngle(Chest15, 0.0F, 0.0F, 0.5235988F);
		this.Claws1_1 = new MowzieModelRenderer(this, 40, 45);
		this.Claws1_1.field_78809_i = true;
		this.Claws1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claws1_1.func_78790_a(1.28F, 3.0F, -1.95F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Claws1_1, 0.0F, 0.0F, 0.13962634F);
		this.Body2 = new MowzieModelRenderer(this, 6, 34);
		this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body2.func_78790_a(-3.0F, 3.4F, -2.5F, 6, 6, 1, 0.0F);
		this.head4 = new MowzieModelRenderer(this, 22, 0);
		this.head4.field_78809_i = true;
		this.head4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.head4.func_78790_a(2.2F, -7.8F, -5.4F, 1, 4, 4, 0.0F);
		this.setRotateAngle(head4, 0.0F, 0.0F, -0.13665928F);
		this.Cheek3 = new MowzieModelRenderer(this, 23, 0);
		this.Cheek3.func_78793_a(-2.0F, -2.1F, -3.3F);
		this.Cheek3.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 3, 2, 0.0F);
		this.setRotateAngle(Cheek3, 0.13665928F, 0.045553092F, -0.22759093F);
		this.leftarmBottom15 = new MowzieModelRenderer(this, 40, 16);
		this.leftarmBottom15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.leftarmBottom15.func_78790_a(-1.35F, -1.05F, 0.96F, 1, 4, 1, 0.0F);
		this.setRotateAngle(leftarmBottom15, 0.0F, 0.0F, -0.2617994F);
		this.rightlegBottom14 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom14.func_78790_a(-6.05F, 1.1F, -5.28F, 1, 1, 2, 0.0F);
		this.setRotateAngle(rightlegBottom14, 0.61086524F, 0.0F, -0.7853982F);
		this.rightarmBottom4 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom4.func_78790_a(1.0F, -0.1F, -2.02F, 1, 3, 4, 0.0F);
		this.setRotateAngle(rightarmBottom4, 0.0F, 0.0F, 0.17453292F);
		this.rightarmBottom14 = new MowzieModelRenderer(this, 40, 16);
		this.rightarmBottom14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightarmBottom14.func_78790_a(-1.35F, -1.54F, 0.84F, 1, 4, 1, 0.0F);
		this.setRotateAngle(rightarmBottom14, -0.13962634F, 0.0F, -0.20943952F);
		this.rightlegBottom4 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom4.func_78790_a(0.95F, 4.0F, -1.96F, 1, 1, 4, 0.0F);
		this.setRotateAngle(rightlegBottom4, 0.0F, 0.0F, 0.61086524F);
		this.rightlegBottom18 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom18.func_78790_a(-0.25F, 3.0F, -7.28F, 1, 1, 3, 0.0F);
		this.setRotateAngle(rightlegBottom18, 0.61086524F, 0.0F, -0.0F);
		this.Claws3 = new MowzieModelRenderer(this, 40, 45);
		this.Claws3.field_78809_i = true;
		this.Claws3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claws3.func_78790_a(0.32F, 3.0F, -0.45F, 1, 2, 1, 0.0F);
		this.setRotateAngle(Claws3, 0.0F, 0.0F, -0.08726646F);
		this.rightlegBottom8_1 = new MowzieModelRenderer(this, 0, 16);
		this.rightlegBottom8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.rightlegBottom8_1.func_78790_a(-1.0F, 6.6F, -4.68F, 2, 1, 3, 0.0F);
		this.Chest13 = new MowzieModelRenderer(this, 0, 34);
		this.Chest13.func_78793_a(0.0F, 0.0F, -0.2F);
		// Mirror of Chest1: this box spans 2 to 5, Chest1 spans -5 to -2, and both take -0.2 as
		// their third func_78793_a argument.
		this.Chest13.func_78790_a(2.0F, -0.2F, -2.5F, 3, 3, 5, 0.0F);
		// Each line passes one part to func_78792_a on another, in no particular tree order. Only
		// head, body, rightarm, leftarm, rightleg and leftleg are never passed as an argument, and
		// they are exactly the six parts renderModel calls func_78785_a on. A new part should be
		// linked below one of them, as every existing part is.
		rightarmBottom1.func_78792_a(rightarmBottom8);
		rightlegBottom1.func_78792_a(rightlegBottom2);
		rightlegBottom1.func_78792_a(rightlegBottom15);
		leftarmBottom1.func_78792_a(leftarmBottom7);
		rightarmBottom1.func_78792_a(Claws1);
		rightlegBottom1_1.func_78792_a(rightlegBottom16_1);
		head.func_78792_a(Eye1);
		body.func_78792_a(Under3);
		rightlegBottom1.func_78792_a(rightlegBottom3);
		rightarmBottom1.func_78792_a(rightarmBottom6);
		rightarmMiddle1.func_78792_a(rightarmMiddle2);
		leftarmBottom1.func_78792_a(Claws4_1);
		rightlegBottom1_1.func_78792_a(rightlegBottom15_1);
		leftarmMiddle1.func_78792_a(leftarmMiddle2);
		rightlegBottom1_1.func_78792_a(rightlegBottom4_1);
		leftarmBottom1.func_78792_a(leftarmBottom16);
		Body2.func_78792_a(Body3);
		// rightlegBottom1 goes to rightleg here; its own children are linked to it both before and
		// after this line, so ordering within this block carries no meaning.
		rightleg.func_78792_a(rightlegBottom1);
		leftleg.func_78792_a(leftleg1);
		rightlegBottom1_1.func_78792_a(rightlegBottom2_1);
		rightarm.func_78792_a(rightarm2);
		head.func_78792_a(head12);
		rightarmBottom1.func_78792_a(rightarmBottom5);
		leftarmBottom1.func_78792_a(leftarmBottom8);
		leftarmBottom1.func_78792_a(leftarmBottom14);
		rightlegBottom1_1.func_78792_a(rightlegBottom10_1);
		rightarmBottom1.func_78792_a(rightarmBottom10);
		Chest1.func_78792_a(Chest3);
		rightarmBottom1.func_78792_a(rightarmBottom11);
		rightleg.func_78792_a(rightleg1);
		body.func_78792_a(Chest1);
		// rightarmBottom1 goes to rightarmMiddle1, which is linked to rightarm further down,
		// making the right hand three levels below the arm root.
		rightarmMiddle1.func_78792_a(rightarmBottom1);
		rightarmBottom1.func_78792_a(rightarmBottom12);
		head.func_78792_a(Eyebrow1_1);
		rightlegBottom1_1.func_78792_a(rightlegBottom12_1);
		leftarmBottom1.func_78792_a(leftarmBottom9);
		leftarm.func_78792_a(leftarmMiddle1);
		rightlegBottom1.func_78792_a(rightlegBottom6);
		Chest6.func_78792_a(Chest8);
		rightlegBottom1_1.func_78792_a(rightlegBottom13_1);
		leftarmBottom1.func_78792_a(leftarmBottom12);
		Chest6.func_78792_a(Chest14);
		// leftleg receives rightlegBottom1_1 here, which ties the whole rightlegBottom*_1 group to
		// the left leg.
		leftleg.func_78792_a(rightlegBottom1_1);
		head8.func_78792_a(head11);
		Body2.func_78792_a(Body5);
		rightarmBottom1.func_78792_a(rightarmBottom3);
		rightleg.func_78792_a(rightleg3);
		body.func_78792_a(Under1);
		rightarmBottom1.func_78792_a(Claws2);
		leftarmBottom1.func_78792_a(leftarmBottom5);
		leftarmBottom1.func_78792_a(leftarmBottom4);
		Chest6.func_78792_a(Chest12);
		leftarmBottom1.func_78792_a(leftarmBottom13);
		body.func_78792_a(Under2);
		rightlegBottom1.func_78792_a(rightlegBottom8);
		rightlegBottom1.func_78792_a(rightlegBottom17);
		head2.func_78792_a(head5);
		leftleg.func_78792_a(leftleg2);
		leftarmBottom1.func_78792_a(leftarmBottom2);
		leftarmBottom1.func_78792_a(Claws3_1);
		head.func_78792_a(head2);
		Chest6.func_78792_a(Chest10);
		leftarmBottom1.func_78792_a(Claws2_1);
		rightlegBottom1_1.func_78792_a(rightlegBottom11_1);
		head.func_78792_a(Cheek4);
		rightleg.func_78792_a(rightleg2);
		leftarmMiddle1.func_78792_a(leftarmMiddle3);
		head.func_78792_a(Cheek2);
		rightlegBottom1_1.func_78792_a(rightlegBottom6_1);
		head.func_78792_a(Cheek1);
		head8.func_78792_a(head10);
		leftarmBottom1.func_78792_a(leftarmBottom10);
		Body2.func_78792_a(Body4);
		leftarm.func_78792_a(leftarm3);
		rightarmBottom1.func_78792_a(rightarmBottom2);
		rightarmBottom1.func_78792_a(rightarmBottom15);
		rightlegBottom1_1.func_78792_a(rightlegBottom3_1);
		Chest6.func_78792_a(Chest16);
		rightarm.func_78792_a(rightarm3);
		rightlegBottom1_1.func_78792_a(rightlegBottom5_1);
		rightlegBottom1_1.func_78792_a(rightlegBottom14_1);
		rightlegBottom1_1.func_78792_a(rightlegBottom18_1);
		rightarmBottom1.func_78792_a(rightarmBottom13);
		head5.func_78792_a(head7);
		leftarmBottom1.func_78792_a(leftarmBottom3);
		leftarmBottom1.func_78792_a(leftarmBottom11);
		head8.func_78792_a(head9);
		Chest1.func_78792_a(Chest2);
		rightlegBottom1.func_78792_a(rightlegBottom10);
		rightarm.func_78792_a(rightarm1);
		rightlegBottom1.func_78792_a(rightlegBottom5);
		leftarmBottom1.func_78792_a(leftarmBottom6);
		leftarm.func_78792_a(leftarm1);
		rightlegBottom1.func_78792_a(rightlegBottom12);
		leftleg.func_78792_a(leftleg3);
		rightarmBottom1.func_78792_a(rightarmBottom9);
		head2.func_78792_a(head3);
		head5.func_78792_a(head6);
		Chest1.func_78792_a(Chest4);
		rightarmBottom1.func_78792_a(rightarmBottom16);
		leftarm.func_78792_a(leftarm2);
		rightlegBottom1.func_78792_a(rightlegBottom9);
		Chest6.func_78792_a(Chest9);
		rightarm.func_78792_a(rightarmMiddle1);
		// Chest6 goes to Chest1, which is itself under body, so Chest6's eight children sit two
		// levels below the torso.
		Chest1.func_78792_a(Chest6);
		head.func_78792_a(Eyebrow1);
		head.func_78792_a(head13);
		rightlegBottom1_1.func_78792_a(rightlegBottom17_1);
		rightlegBottom1.func_78792_a(rightlegBottom16);
		rightarmBottom1.func_78792_a(Claws4);
		rightarmBottom1.func_78792_a(rightarmBottom7);
		rightlegBottom1.func_78792_a(rightlegBottom13);
		rightlegBottom1_1.func_78792_a(rightlegBottom9_1);
		rightarmMiddle1.func_78792_a(rightarmMiddle3);
		rightlegBottom1.func_78792_a(rightlegBottom11);
		Chest6.func_78792_a(Chest11);
		head.func_78792_a(Eye2);
		// head8 goes to head5, which sits under head2 and head; head9, head10 and head11 hang from
		// head8, four levels below head.
		head5.func_78792_a(head8);
		leftarmMiddle1.func_78792_a(leftarmBottom1);
		Chest6.func_78792_a(Chest15);
		leftarmBottom1.func_78792_a(Claws1_1);
		body.func_78792_a(Body2);
		head2.func_78792_a(head4);
		head.func_78792_a(Cheek3);
		leftarmBottom1.func_78792_a(leftarmBottom15);
		rightlegBottom1.func_78792_a(rightlegBottom14);
		rightarmBottom1.func_78792_a(rightarmBottom4);
		rightarmBottom1.func_78792_a(rightarmBottom14);
		rightlegBottom1.func_78792_a(rightlegBottom4);
		rightlegBottom1.func_78792_a(rightlegBottom18);
		rightarmBottom1.func_78792_a(Claws3);
		rightlegBottom1_1.func_78792_a(rightlegBottom8_1);
		body.func_78792_a(Chest13);
		// 139 add calls, matching the 139 MowzieModelRenderer fields, in nearly the order the
		// fields are declared rather than in tree order. A new part needs an add here as well as
		// its field and its link.
		parts.add(head);
		parts.add(body);
		parts.add(rightarm);
		parts.add(rightleg);
		parts.add(leftarm);
		parts.add(leftleg);
		parts.add(head2);
		parts.add(head12);
		parts.add(Cheek1);
		parts.add(Eyebrow1);
		parts.add(Cheek2);
		parts.add(Eyebrow1_1);
		parts.add(head13);
		parts.add(Eye1);
		parts.add(Eye2);
		parts.add(Cheek3);
		parts.add(Cheek4);
		parts.add(head3);
		parts.add(head4);
		parts.add(head5);
		parts.add(head6);
		parts.add(head7);
		parts.add(head8);
		parts.add(head9);
		parts.add(head10);
		parts.add(head11);
		parts.add(Chest1);
		parts.add(Under1);
		parts.add(Under2);
		parts.add(Under3);
		parts.add(Body2);
		parts.add(Chest13);
		parts.add(Chest2);
		parts.add(Chest3);
		parts.add(Chest4);
		parts.add(Chest6);
		parts.add(Chest8);
		parts.add(Chest9);
		parts.add(Chest10);
		parts.add(Chest11);
		parts.add(Chest12);
		parts.add(Chest14);
		parts.add(Chest15);
		parts.add(Chest16);
		parts.add(Body4);
		parts.add(Body3);
		parts.add(Body5);
		parts.add(rightarm1);
		parts.add(rightarm2);
		parts.add(rightarm3);
		parts.add(rightarmMiddle1);
		parts.add(rightarmBottom1);
		parts.add(rightarmMiddle2);
		parts.add(rightarmMiddle3);
		parts.add(rightarmBottom2);
		parts.add(rightarmBottom3);
		parts.add(rightarmBottom4);
		parts.add(rightarmBottom5);
		parts.add(rightarmBottom6);
		parts.add(rightarmBottom7);
		parts.add(rightarmBottom8);
		parts.add(rightarmBottom9);
		parts.add(rightarmBottom10);
		parts.add(rightarmBottom11);
		parts.add(rightarmBottom12);
		parts.add(Claws1);
		parts.add(Claws2);
		parts.add(Claws4);
		parts.add(Claws3);
		parts.add(rightarmBottom13);
		parts.add(rightarmBottom14);
		parts.add(rightarmBottom15);
		parts.add(rightarmBottom16);
		parts.add(rightleg1);
		parts.add(rightlegBottom1);
		parts.add(rightleg2);
		parts.add(rightleg3);
		parts.add(rightlegBottom3);
		parts.add(rightlegBottom2);
		parts.add(rightlegBottom4);
		parts.add(rightlegBottom5);
		parts.add(rightlegBottom6);
		parts.add(rightlegBottom8);
		parts.add(rightlegBottom9);
		parts.add(rightlegBottom10);
		parts.add(rightlegBottom11);
		parts.add(rightlegBottom12);
		parts.add(rightlegBottom13);
		parts.add(rightlegBottom14);
		parts.add(rightlegBottom15);
		parts.add(rightlegBottom16);
		parts.add(rightlegBottom17);
		parts.add(rightlegBottom18);
		parts.add(leftarm1);
		parts.add(leftarm3);
		parts.add(leftarm2);
		parts.add(leftarmMiddle1);
		parts.add(leftarmBottom1);
		parts.add(leftarmMiddle2);
		parts.add(leftarmMiddle3);
		parts.add(leftarmBottom2);
		parts.add(leftarmBottom3);
		parts.add(leftarmBottom6);
		parts.add(leftarmBottom8);
		parts.add(leftarmBottom10);
		parts.add(leftarmBottom12);
		parts.add(Claws1_1);
		parts.add(Claws2_1);
		parts.add(Claws4_1);
		parts.add(Claws3_1);
		parts.add(leftarmBottom13);
		parts.add(leftarmBottom14);
		parts.add(leftarmBottom5);
		parts.add(leftarmBottom4);
		parts.add(leftarmBottom11);
		parts.add(leftarmBottom9);
		parts.add(leftarmBottom7);
		parts.add(leftarmBottom16);
		parts.add(leftarmBottom15);
		parts.add(leftleg1);
		parts.add(leftleg3);
		parts.add(leftleg2);
		parts.add(rightlegBottom1_1);
		parts.add(rightlegBottom3_1);
		parts.add(rightlegBottom2_1);
		parts.add(rightlegBottom4_1);
		parts.add(rightlegBottom5_1);
		parts.add(rightlegBottom6_1);
		parts.add(rightlegBottom8_1);
		parts.add(rightlegBottom9_1);
		parts.add(rightlegBottom10_1);
		parts.add(rightlegBottom11_1);
		parts.add(rightlegBottom12_1);
		parts.add(rightlegBottom13_1);
		parts.add(rightlegBottom14_1);
		parts.add(rightlegBottom15_1);
		parts.add(rightlegBottom16_1);
		parts.add(rightlegBottom17_1);
		parts.add(rightlegBottom18_1);
		// Runs after every setRotateAngle call, link and add above, so it sees the finished
		// constructor values. func_78087_a calls setToInitPose at the start of each frame.
		setInitPose();
	}
	
	/**
	 * Draws the model for one frame. func_78087_a runs first so every draw below uses this frame's
	 * angles. Players take one of two drawing paths, then get renderEffects, then at most one eye
	 * overlay. Other entities go through super.func_78088_a and renderModel with no per-player
	 * checks.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
	    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	    // The cast below is reached only after this instanceof test, and every PlayerHelper and
	    // LegendsProperties lookup in this branch takes the cast player.
	    if (entity instanceof EntityPlayer) {
	        EntityPlayer player = (EntityPlayer) entity;
	
	        // Fade and render transparency
	        if (!PlayerHelper.isSolid(player)) {
	            // Branch for players that are not solid. The push/pop pair keeps its matrix
	            // changes local, and blending uses source alpha, so TRANSPARENCY decides how much
	            // of the model shows. This branch applies no sitting or riding lift.
	            GL11.glPushMatrix();
	            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	            GL11.glEnable(GL11.GL_BLEND);
	            // TRANSPARENCY's floatValue for this player goes into the fourth, alpha, argument;
	            // the three 1F values leave the texture colours untouched.
	            GL11.glColor4f(1F, 1F, 1F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
	            renderModel(scale, player);
	            // Resets the colour to opaque white and turns blending off before the pop. OpenGL
	            // keeps both settings for whatever draws next, so without this later models would
	            // inherit this player's alpha.
	            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	            GL11.glDisable(GL11.GL_BLEND);
	            GL11.glPopMatrix();
	        } else {
	            // Default render with sitting support
	            GL11.glPushMatrix();
	            // Same condition that makes func_78087_a call sittingAnimation, so for solid
	            // players the lift here comes together with the sitting leg pose.
	            if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
	                GL11.glPushMatrix();
	                // A non-null field_70154_o takes priority over isSitting and lifts the model
	                // by 0.2; sitting alone lifts it by 0.1. The inner pop removes the lift before
	                // the outer pop.
	                if (player.field_70154_o != null) {
	                    GL11.glTranslatef(0.0F, 0.2F, 0.0F);
	                } else {
	                    GL11.glTranslatef(0.0F, 0.1F, 0.0F);
	                }
	                renderModel(scale, entity);
	                GL11.glPopMatrix();
	            } else {
	                // Plain solid case: no translate, so renderModel's own push and pop are the
	                // only matrix changes inside the outer pair.
	                renderModel(scale, entity);
	            }
	            GL11.glPopMatrix();
	        }
	
	        // Render effects
	        renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	
	        // Render eyes
	        if (LegendsProperties.HEAT_VISION.get(player) > 0) {
	            // HEAT_VISION is checked before TELEPATHIC_ASSAULT, so when both are above zero
	            // only the heat-vision eyes are drawn. Blending is on for the overlay, and the pop
	            // restores the matrix afterwards.
	            GL11.glPushMatrix();
	            GL11.glEnable(GL11.GL_BLEND);
	            // 61680 goes to setLighting here and again inside renderEyes. resetLighting runs
	            // only after renderEyes returns, so the value holds for the whole overlay.
	            LegendsRenderHelper.setLighting(61680);
	            // The "red" tag ends up with the eyes texture, because renderEyes treats only
	            // "yellow" specially.
	            renderEyes(entity, "red");
	            LegendsRenderHelper.resetLighting();
	            GL11.glDisable(GL11.GL_BLEND);
	            GL11.glPopMatrix();
	        } else if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
	            GL11.glPushMatrix();
	            GL11.glEnable(GL11.GL_BLEND);
	            LegendsRenderHelper.setLighting(61680);
	            renderEyes(entity, "yellow");
	            LegendsRenderHelper.resetLighting();
	            GL11.glDisable(GL11.GL_BLEND);
	            GL11.glPopMatrix();
	        }
	    } else {
	        // For NPCs and other non-player entities
	        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	        // Non-player drawing: renderModel takes its non-player branch, which draws all six
	        // roots with no property checks.
	        GL11.glPushMatrix();
	        renderModel(scale, entity);
	        GL11.glPopMatrix();
	    }
	}
	
	/**
	 * Forwards every argument, plus this model, to PlayerRenderHelper.renderEffects. func_78088_a
	 * calls it after the body has been drawn for each player, solid or not, so it sees this
	 * frame's part angles.
	 */
	public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
	    PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
	
	/**
	 * Overwrites the three rotation fields rather than adding, so a call replaces any earlier
	 * angles on that part. From this method, field_78795_f holds x, field_78796_g holds y and
	 * field_78808_h holds z; the pose methods write those fields directly with the same meaning.
	 */
	public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Draws the six root parts at the given scale inside one push/pop. head is always drawn. For
	 * players, SHIFTER_DODGE above zero leaves only the head, and CONSTRICT above zero drops just
	 * the legs. Non-players always get all six.
	 */
	public void renderModel(float scale, Entity entity)
	{
	    GL11.glPushMatrix();
	    head.func_78785_a(scale);
	
	    if (entity instanceof EntityPlayer) {
	        EntityPlayer player = (EntityPlayer) entity;
	        // Zero or below counts as off; any positive value skips arms, legs and body together.
	        if (LegendsProperties.SHIFTER_DODGE.get(player) <= 0) {
	            // Nested inside the SHIFTER_DODGE test, so CONSTRICT matters only when dodge is
	            // off, and arms and body are drawn even while it is active.
	            if (LegendsProperties.CONSTRICT.get(player) <= 0) {
	                leftleg.func_78785_a(scale);
	                rightleg.func_78785_a(scale);
	            }
	            leftarm.func_78785_a(scale);
	            rightarm.func_78785_a(scale);
	            // Scales the body to 1.1 on y around its own pivot. The first two translates move
	            // the origin to field_82906_o/field_82908_p/field_82907_q plus
	            // field_78800_c/field_78797_d/field_78798_e times scale, glScaled stretches, and
	            // the last two translates move back. A vertex at y goes to p+1.1*(y-p) for pivot
	            // p: with p = -0.125 and y = 0.5 that gives 0.5625, and the pivot itself stays
	            // put.
	            GL11.glPushMatrix();
	            GL11.glTranslatef(this.body.field_82906_o, this.body.field_82908_p, this.body.field_82907_q);
	            GL11.glTranslatef(this.body.field_78800_c * scale, this.body.field_78797_d * scale, this.body.field_78798_e * scale);
	            GL11.glScaled(1.0D, 1.1D, 1.0D);
	            GL11.glTranslatef(-this.body.field_82906_o, -this.body.field_82908_p, -this.body.field_82907_q);
	            GL11.glTranslatef(-this.body.field_78800_c * scale, -this.body.field_78797_d * scale, -this.body.field_78798_e * scale);
	            body.func_78785_a(scale);
	            // This pop drops the 1.1 stretch so nothing drawn afterwards is stretched.
	            GL11.glPopMatrix();
	        }
	    } else {
	        // The non-player branch repeats the player body scaling without property checks, so a
	        // change to the stretch has to be made in both branches.
	        leftleg.func_78785_a(scale);
	        leftarm.func_78785_a(scale);
	        rightarm.func_78785_a(scale);
	        rightleg.func_78785_a(scale);
	        GL11.glPushMatrix();
	        GL11.glTranslatef(this.body.field_82906_o, this.body.field_82908_p, this.body.field_82907_q);
	        GL11.glTranslatef(this.body.field_78800_c * scale, this.body.field_78797_d * scale, this.body.field_78798_e * scale);
	        GL11.glScaled(1.0D, 1.1D, 1.0D);
	        GL11.glTranslatef(-this.body.field_82906_o, -this.body.field_82908_p, -this.body.field_82907_q);
	        GL11.glTranslatef(-this.body.field_78800_c * scale, -this.body.field_78797_d * scale, -this.body.field_78798_e * scale);
	        body.func_78785_a(scale);
	        GL11.glPopMatrix();
	    }
	    // Matches the push at the top. Every path inside is balanced, so the caller's matrix is
	    // unchanged on return.
	    GL11.glPopMatrix();
	}
	
	/**
	 * Draws only leftarm and the parts below it, at whatever angles the last func_78087_a call
	 * left, with no transparency, lift or body scaling.
	 */
	public void renderLeftArm(EntityPlayer player, float scale)
	{
		leftarm.func_78785_a(scale);
	}
	
	/**
	 * Right-arm counterpart of renderLeftArm, with the same absence of transparency, lift and
	 * scaling.
	 */
	public void renderRightArm(EntityPlayer player, float scale)
	{
		rightarm.func_78785_a(scale);
	}
	
	/**
	 * Draws the head chain a second time with an eye texture and OpenGL lighting off, then rebinds
	 * the texture that was bound before. The scale is fixed at 0.0625 and does not follow the
	 * scale func_78088_a received.
	 */
	public void renderEyes(Entity entity, String tag)
	{
		// Saves the id of the currently bound 2D texture for the final glBindTexture; without
		// that, later drawing would keep using the eye texture.
		int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		// Only the exact string "yellow" picks eyes_yellow; any other tag, "red" included, falls
		// through to eyes. A null tag would throw a NullPointerException here.
		if (tag.equals("yellow")) {
			mc.field_71446_o.func_110577_a(eyes_yellow);
		} else {
			mc.field_71446_o.func_110577_a(eyes);
		}
		// Lighting is switched off for the head draw and switched on again after it, and
		// setLighting is paired with resetLighting, so the eye pass sets up its own light state
		// only for this single draw.
		GL11.glDisable(GL11.GL_LIGHTING);
	    LegendsRenderHelper.setLighting(61680);
		head.func_78785_a(0.0625F);
	    LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
	}
	
	/**
	 * Rebuilds the pose each frame: super first, then setToInitPose, then a fixed sequence of pose
	 * methods for players. Later calls win where they assign with = and stack where they use +=,
	 * so moving a call changes the result. Non-players get nothing beyond setToInitPose in this
	 * method.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Runs before any write below; every += that follows builds on the values the parts hold
		// after this call.
		setToInitPose();
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// 57.295776 is 180/π, so netHeadYaw = 90 gives a head y-rotation of about 1.5708.
			head.field_78796_g = netHeadYaw / 57.295776F;
			// Pitch uses the same 57.295776 divisor as yaw, so headPitch = -45 gives about -0.785.
			head.field_78795_f = headPitch / 57.295776F;
			// Fixed head placement for players, assigned every frame. sneakingAnimation replaces
			// both values with -0.1 and -1.0 when it runs later.
			head.field_78797_d = -1.2F;
			head.field_78798_e = 0F;
			// Idle sway: the right arm gains cos(ageInTicks*0.09)*0.05+0.01 on z and the left arm loses
			// the same, so the arms mirror; at ageInTicks = 0 that is 0.06 each. The x sway uses sin
			// with 0.067, a period of about 94 against about 70 for z, so the two motions drift
			// apart.
			rightarm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
			leftarm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
			rightarm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			leftarm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
	
			// Walking is skipped while flying; flyingAnimation, called later in every frame, sets
			// the flying pose instead.
			if (!PlayerHelper.isFlying(player)) {
				walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			}
			// The same field_82175_bq flag keeps walkingAnimation off rightarm and
			// rightarmMiddle1, so the swing builds on the sway values rather than on a walk cycle.
			if (player.field_82175_bq) {
				// Passes body as chest and the two middle segments as the lower-arm parameters.
				punchingAnimation(head, body, leftarm, rightarm, leftarmMiddle1, rightarmMiddle1, player);
			}
			// Runs after punching, so its +0.4 on both arm x values stacks on the swing, while the
			// body x of 0.5 is assigned outright.
			if (player.func_70093_af()) {
				sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			}
			// SYMBIOTE_SHIELD above zero triggers the same pose as blocking. blockingAnimation
			// assigns arm angles outright, replacing what walking, punching and sneaking wrote to
			// rightarm and leftarm.
			if (PlayerHelper.isBlocking(player) || (LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0)) {
				blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			// Rolling assigns arm and leg x outright, so it replaces blocking's arm x when both
			// are active, while blocking's y and z values remain.
			if (PlayerHelper.isRolling(player)) {
				rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			// Healing comes after rolling and assigns arm x and y, so its arm pose wins over
			// rolling and blocking; arm z keeps its earlier value.
			if (PlayerHelper.isHealing(player)) {
				healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			// Six aiming checks, three per arm, each mapping aiming type 0, 1 or 2 to a tag. With
			// a steady type only one of an arm's three calls runs, but a left call and a right
			// call can both run in the same frame.
			if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 0) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "right");
			}
			if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 1) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightSide");
			}
			if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 2) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightUp");
			}
			if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 0) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "left");
			}
			if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 1) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftSide");
			}
			if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 2) {
				aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftUp");
			}
			// Called every frame, but it changes parts only while isFlying is true. Because it
			// comes after the aiming calls, any arm value it assigns replaces theirs.
			flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			// Sitting wins over climbing, and climbing over swimming; at most one of the three
			// runs.
			if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
				sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			} else if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) {
				climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			} else if (PlayerHelper.isSwimming(player)) {
				swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
			// VIBRATING_HAND, FATAL_TOUCH and DISRUPTOR are booleans, while SNAPPY_SHOCKWAVE must
			// be above zero and BAT_SLAM above 10. The swing cos(ticks*0.2)*1.2-1.1 ranges from
			// -2.3 to 0.1 and gives 0.1 when the animation ticks are 0.
			if (LegendsProperties.VIBRATING_HAND.get(player) || LegendsProperties.FATAL_TOUCH.get(player) || LegendsProperties.DISRUPTOR.get(player) || LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0 || LegendsProperties.BAT_SLAM.get(player) > 10) {
				rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
				// Zeroing the middle segment keeps the forearm in line with the upper arm during
				// the swing.
				rightarmMiddle1.field_78795_f = 0F;
			}
	        // Runs last, so its arm x values replace everything set before, including the
	        // right-arm swing above. cos(ticks*0.2)*0.5-1.2 stays between -1.7 and -0.7, and both
	        // arms move in step.
	        if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
	        	leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.5F - 1.2F;
	        	rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.5F - 1.2F;
				leftarmMiddle1.field_78795_f = 0F;
				rightarmMiddle1.field_78795_f = 0F;
	            // While flying both arms drop a further 1.0, giving a range of -2.7 to -1.7.
	            // flyingAnimation has already run by this point, so this offset stays.
	            if (PlayerHelper.isFlying(player)) {
	            	leftarm.field_78795_f += -1.0F;
	            	rightarm.field_78795_f += -1.0F;
	            }
	        }
		}
	}
	
	/**
	 * Sends legs, lower legs and arms through walk with per-part factors. rightleg,
	 * rightlegBottom1 and leftarm pass true as the fourth argument, while leftleg,
	 * rightlegBottom1_1 and rightarm pass false, so each arm shares its flag with the leg on the
	 * other side.
	 */
	private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		// func_70051_ag true raises speed from 0.55 to 0.7 and degree from 1.0 to 1.2. Each walk
		// call multiplies both, so at the higher setting the legs get 1.2, the lower legs 0.48 and
		// the arms 0.84.
		float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
		float globalHeight = 0.1F;
		float globalDegree = entity.func_70051_ag() ? 1.2F : 1.0F;
		walk(leftleg, 1F * globalSpeed, 1F * globalDegree, false, 0F, 0.1F, limbSwing, limbSwingAmount);
		walk(rightleg, 1F * globalSpeed, 1F * globalDegree, true, 0F, 0.1F, limbSwing, limbSwingAmount);
		// The lower legs take -0.5F and 0.2F where the upper legs take 0F and 0.1F, and 0.4 of the
		// degree.
		walk(rightlegBottom1_1, 1F * globalSpeed, 0.4F * globalDegree, false, -0.5F, 0.2F, limbSwing, limbSwingAmount);
		walk(rightlegBottom1, 1F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);
		// The return comes before the EntityPlayer cast, so a non-player entity only ever gets the
		// four leg calls.
		if (!(entity instanceof EntityPlayer)) {
			return;
		}
		EntityPlayer player = (EntityPlayer) entity;
		// Leaves the right arm alone while field_82175_bq is true, so punchingAnimation is the
		// only thing moving it.
		if (!player.field_82175_bq) {
			walk(rightarm, 1F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0F, limbSwing, limbSwingAmount);
			walk(rightarmMiddle1, 1F * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);
		}
		// The left arm walks whether or not the player is punching.
		walk(leftarm, 1F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0F, limbSwing, limbSwingAmount);
		walk(leftarmMiddle1, 1F * globalSpeed, 0.3F * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
	}
	
	/**
	 * Mixes assignment and addition: body x, leg placement and head placement are set outright,
	 * while the arms gain 0.4 on x on top of what walking and punching left.
	 */
	private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		body.field_78795_f = 0.5F;
		rightarm.field_78795_f += 0.4F;
		leftarm.field_78795_f += 0.4F;
		// Both legs get 4.0 in field_78798_e and 9.0 in field_78797_d, fixed values that do not
		// depend on the walk cycle.
		rightleg.field_78798_e = 4.0F;
		leftleg.field_78798_e = 4.0F;
		rightleg.field_78797_d = 9.0F;
		leftleg.field_78797_d = 9.0F;
		// Overwrites the -1.2 and 0 head values that func_78087_a set earlier in the same frame.
		head.field_78797_d = -0.1F;
		head.field_78798_e = -1.0F;
	}
	
	/**
	 * Sets a fixed arms-up pose and, for a moving player, adds a cycle on top. Sneaking while
	 * climbing holds the arms at -2.5 with no motion. Otherwise the arms start at -2.3 and the
	 * legs at -0.3 on x before the cycle.
	 */
	private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
		float globalHeight = 0.1F;
		float globalDegree = entity.func_70051_ag() ? 1.2F : 1.0F;
		float inverted = 1F;
		float weight = 0.2F;
	
		// limbSwing becomes entity.field_70173_aa and limbSwingAmount a fixed 0.5, so the climbing motion ignores
		// the values the caller passed.
		limbSwing = entity.field_70173_aa;
		limbSwingAmount = 0.5F;
	
		// This func_70093_af check is separate from the one in func_78087_a; the arm x additions
		// sneakingAnimation made earlier are replaced here.
		if (entity.func_70093_af()) {
			leftarm.field_78795_f = -2.5F;
			rightarm.field_78795_f = -2.5F;
			leftleg.field_78795_f = -0.3F;
			rightleg.field_78795_f = -0.3F;
		} else {
			leftarm.field_78795_f = -2.3F;
			rightarm.field_78795_f = -2.3F;
			leftleg.field_78795_f = -0.3F;
			rightleg.field_78795_f = -0.3F;
			// Non-players keep the static pose, because the movement test below needs the
			// EntityPlayer cast.
			if (!(entity instanceof EntityPlayer)) {
				return;
			}
			EntityPlayer player = (EntityPlayer) entity;
			// When climbing upside down, the player counts as moving if field_70165_t differs from
			// field_70169_q or field_70161_v from field_70166_s; otherwise only field_70163_u and
			// field_70167_r are compared. The != comparisons are exact, so any change at all
			// counts.
			boolean moving = PlayerHelper.isClimbingUpsidedown(player) ? player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s : player.field_70163_u != player.field_70167_r;
			if (moving) {
				// With limbSwingAmount 0.5, degree 1.0 and weight 0.2 (not sprinting), the left
				// arm gains cos(t*0.55)*0.5+0.1, and the right arm, with inverted -1, gains
				// -cos(t*0.55)*0.5+0.1. At t = 0 the left arm ends at -1.7 and the right at -2.7,
				// so the two alternate.
				leftarm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
				inverted = -1F;
				rightarm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
				// The reassignments before the leg lines give the legs speed 0.4, degree -0.5 and
				// no weight. The left leg gains -0.25*cos(0.4t) and the right +0.25*cos(0.4t),
				// placing them at -0.55 and -0.05 when t is 0.
				globalSpeed = 0.4F;
				globalDegree = -0.5F;
				inverted = 1F;
				weight = 0F;
				leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
				inverted = -1F;
				rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
			}
		}
	}
	
	/**
	 * The player branch derives every arm angle from one cos(ticks*0.2) value, so the arms rise
	 * and fall together, with the left y and z being the negated right values. At a cosine of 1
	 * the right arm gets 0.1, 0.5 and 0.2 on x, y and z; at -1 it gets -2.3, -1.9 and -2.2.
	 */
	private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
			leftarm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F);
			leftarm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F);
			rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.1F;
			rightarm.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 0.7F;
			rightarm.field_78808_h = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.0F;
			// Both middle segments get cos*0.2-0.3, between -0.5 and -0.1, giving a slight forearm
			// bend that follows the same cycle.
			rightarmMiddle1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
			leftarmMiddle1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 0.2F - 0.3F;
		} else {
			// Fixed fallback: arm x of -1.1, with y and z of 1.0 on the left and -1.0 on the
			// right.
			leftarm.field_78795_f = -1.1F;
			leftarm.field_78796_g = 1.0F;
			leftarm.field_78808_h = 1.0F;
			rightarm.field_78795_f = -1.1F;
			rightarm.field_78796_g = -1.0F;
			rightarm.field_78808_h = -1.0F;
		}
	}
	
	/**
	 * field_70122_E true gives a tucked pose with head x 0.5 and all four limbs at -1.3; false
	 * gives arms at -2.3 and legs at 0.3. The values are assigned, replacing earlier x angles on
	 * these parts.
	 */
	private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		if (entity.field_70122_E) {
			head.field_78795_f = 0.5F;
			leftarm.field_78795_f = -1.3F;
			rightarm.field_78795_f = -1.3F;
			leftleg.field_78795_f = -1.3F;
			rightleg.field_78795_f = -1.3F;
		} else {
			leftarm.field_78795_f = -2.3F;
			rightarm.field_78795_f = -2.3F;
			leftleg.field_78795_f = 0.3F;
			rightleg.field_78795_f = 0.3F;
		}
	}
	
	/**
	 * Holds both arms forward at x -1.3, with y of 0.5 on the left and -0.5 on the right, before
	 * the bob below is added.
	 */
	private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		leftarm.field_78795_f = -1.3F;
		leftarm.field_78796_g = 0.5F;
		rightarm.field_78795_f = -1.3F;
		rightarm.field_78796_g = -0.5F;
		// limbSwingAmount is forced to 0.5 while limbSwing is still the caller's value, so the arms move with it.
		// cos*0.3*0.5+0.2*0.5 adds between -0.05 and 0.25 to -1.3, keeping arm x between -1.35 and
		// -1.05. Both arms share one phase.
		limbSwingAmount = 0.5F;
		float speed = 0.3F;
		float degree = 0.3F;
		float inverted = 1F;
		float offset = 0F;
		float weight = 0.2F;
		leftarm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
		rightarm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
	}
	
	/**
	 * Points one arm by tag. Each branch resets its arm, sets x from cos(ticks*0.2)*1.2-1.2
	 * (between -2.4 and 0), adds a term from the head's x angle, and adds the head's y angle to
	 * the arm's y so the arm turns with the head.
	 */
	private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player, String tag) {
		// Both middles are cleared whichever arm the tag names, so aiming the left arm also zeroes
		// rightarmMiddle1.
		leftarmMiddle1.field_78795_f = 0F;
		leftarmMiddle1.field_78796_g = 0F;
		leftarmMiddle1.field_78808_h = 0F;
		rightarmMiddle1.field_78795_f = 0F;
		rightarmMiddle1.field_78796_g = 0F;
		rightarmMiddle1.field_78808_h = 0F;
	
		// Tags are compared with equals in separate ifs; a tag that is not listed leaves only the
		// zeroed middles.
		if (tag.equals("left")) {
			this.leftarm.field_78795_f = 0F;
			this.leftarm.field_78796_g = 0F;
			this.leftarm.field_78808_h = 0F;
			limbSwing = player.field_70173_aa;
			limbSwingAmount = 0.5F;
			float speed = 0.4F;
			float degree = 0.5F;
			float inverted = 1F;
			float offset = 0F;
			float weight = 0F;
			// Assigned rather than added, so of the reset just above only y and z still matter.
			this.leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;
			if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
				// The head term is cos(|-(headX-π/2)*6|*0.2)*1.2-1.2. For headX = 0 the inner
				// value is 9.4248*0.2 = 1.885, whose cosine is -0.309, giving about -1.571, and
				// flying subtracts another 0.9. Web shooting without swinging takes this branch,
				// which lacks the +1.5.
				this.leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2F - 1.2F - (PlayerHelper.isFlying(player) ? 0.9F : 0F);
			} else {
				// The default branch adds 1.5, so headX = 0 without flying adds about -0.071 to
				// the tick term.
				this.leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2F - 1.2F - (PlayerHelper.isFlying(player) ? 0.9F : 0F) + 1.5F;
			}
			this.leftarm.field_78796_g += this.head.field_78796_g;
			// Gliding lowers x by a further 0.5, after the head yaw has been added to y.
			if (PlayerHelper.isGliding(player)) {
				this.leftarm.field_78795_f -= 0.5F;
			}
		}
		if (tag.equals("right")) {
			this.rightarm.field_78795_f = 0F;
			this.rightarm.field_78796_g = 0F;
			this.rightarm.field_78808_h = 0F;
			limbSwing = player.field_70173_aa;
			limbSwingAmount = 0.5F;
			float speed = 0.4F;
			float degree = 0.5F;
			float inverted = 1F;
			float offset = 0F;
			float weight = 0F;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;
			if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
				this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2F - 1.2F - (PlayerHelper.isFlying(player) ? 0.9F : 0F);
			} else if (LegendsProperties.HAMMER_THROW.get(player) && SuitCheckerHelper.isWearingThorEndgame(player)) {
				this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2F - 1.2F - (PlayerHelper.isFlying(player) ? 0.9F : 0F) + 2.5F;
			} else {
				this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2F - 1.2F - (PlayerHelper.isFlying(player) ? 0.9F : 0F) + 1.5F;
			}
			this.rightarm.field_78796_g += this.head.field_78796_g;
			if (PlayerHelper.isGliding(player)) {
				this.rightarm.field_78795_f -= 0.5F;
			}
		}
		// Side aiming starts y at -0.5 for the left arm and 0.5 for the right before the head yaw
		// is added. Unlike the forward tags, it has no flying or gliding adjustment.
		if (tag.equals("leftSide")) {
			this.leftarm.field_78795_f = 0F;
			this.leftarm.field_78796_g = -0.5F;
			this.leftarm.field_78808_h = 0F;
			limbSwing = player.field_70173_aa;
			limbSwingAmount = 0.5F;
			float speed = 0.4F;
			float degree = 0.5F;
			float inverted = 1F;
			float offset = 0F;
			float weight = 0F;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;
			// IRONMAN_LASER above zero adds 2.0 instead of 1.5, raising the arm x by 0.5 over the
			// default.
			if (LegendsProperties.IRONMAN_LASER.get(player) > 0) {
				this.leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2F - 1.2F + 2.0F;
			} else {
				this.leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2F - 1.2F + 1.5F;
			}
			this.leftarm.field_78796_g += this.head.field_78796_g;
		}
		if (tag.equals("rightSide")) {
			this.rightarm.field_78795_f = 0F;
			this.rightarm.field_78796_g = 0.5F;
			this.rightarm.field_78808_h = 0F;
			limbSwing = player.field_70173_aa;
			limbSwingAmount = 0.5F;
			float speed = 0.4F;
			float degree = 0.5F;
			float inverted = 1F;
			float offset = 0F;
			float weight = 0F;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;
			if (LegendsProperties.IRONMAN_LASER.get(player) > 0) {
				this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2F - 1.2F + 2.0F;
			} else {
				this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2F - 1.2F + 1.5F;
			}
			this.rightarm.field_78796_g += this.head.field_78796_g;
		}
		// Up aiming uses a head term of cos(...)*1.0-2.3+1.5, that is cos(...)-0.8; with headX = 0
		// it is -0.309-0.8, about -1.109.
		if (tag.equals("leftUp")) {
			this.leftarm.field_78795_f = 0F;
			this.leftarm.field_78796_g = 0F;
			this.leftarm.field_78808_h = 0F;
			limbSwing = player.field_70173_aa;
			limbSwingAmount = 0.5F;
			float speed = 0.4F;
			float degree = 0.5F;
			float inverted = 1F;
			float offset = 0F;
			float weight = 0F;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;
			this.leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.0F - 2.3F + 1.5F;
			this.leftarm.field_78796_g += this.head.field_78796_g;
			// z was reset to 0 above, so after the double addition is cast back to float it ends
			// at 0.2 here and at -0.2 in rightUp.
			this.leftarm.field_78808_h = (float) (this.leftarm.field_78808_h + 0.2D);
		}
		if (tag.equals("rightUp")) {
			this.rightarm.field_78795_f = 0F;
			this.rightarm.field_78796_g = 0F;
			this.rightarm.field_78808_h = 0F;
			limbSwing = player.field_70173_aa;
			limbSwingAmount = 0.5F;
			float speed = 0.4F;
			float degree = 0.5F;
			float inverted = 1F;
			float offset = 0F;
			float weight = 0F;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2F) * 1.2F - 1.2F;
			this.rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(this.head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.0F - 2.3F + 1.5F;
			this.rightarm.field_78796_g += this.head.field_78796_g;
			this.rightarm.field_78808_h = (float) (this.rightarm.field_78808_h + -0.2D);
		}
	}
	
	/**
	 * Arms tilt by an added -0.62831855, which is π/5, on top of their current x. Legs are
	 * assigned -1.4566371 on x and spread with a y of 0.31415927, π/10, on the right and its
	 * negative on the left.
	 */
	private void sittingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		this.rightarm.field_78795_f += -0.62831855F;
		this.leftarm.field_78795_f += -0.62831855F;
		this.rightleg.field_78795_f = -1.4566371F;
		this.leftleg.field_78795_f = -1.4566371F;
		this.rightleg.field_78796_g = 0.31415927F;
		this.leftleg.field_78796_g = -0.31415927F;
	}
	
	/**
	 * Picks between two poses by whether field_70165_t and field_70161_v equal field_70169_q and
	 * field_70166_s. When equal, the arm x follows limbSwing while the arm z and the legs follow
	 * field_70173_aa. When they differ, a stroke pose tips the head and raises the arms, driven by
	 * limbSwing.
	 */
	private void swimmingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		if (entity.field_70165_t == entity.field_70169_q && entity.field_70161_v == entity.field_70166_s) {
			// Adding π flips the cosine, so at limbSwing 0 it is -1 and the arm x is -1.3. The
			// range is -1.3 to -0.7, with both arms in step.
			this.rightarm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
			this.leftarm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
			this.rightarm.field_78796_g = 1.0F;
			this.leftarm.field_78796_g = -1.0F;
			// The right arm's z is the negated left value, so the arms sweep in opposite z
			// directions with amplitude 0.5.
			this.rightarm.field_78808_h = -MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
			this.leftarm.field_78808_h = MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
			// Stationary legs follow entity.field_70173_aa rather than limbSwing. The π in the left
			// leg's phase sets it opposite the right.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F) * 0.5F;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F + 3.1415927F) * 0.5F;
		} else {
			// 85.943665 is 57.295776*1.5, so pitch counts for two thirds of its radian value
			// before the -1.3 tilt. headPitch = 30 gives 0.349-1.3, about -0.951.
			this.head.field_78795_f = headPitch / 85.943665F - 1.3F;
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			// Arms held near -3.0, ranging from -3.3 to -2.7; at limbSwing 0 both sit at -3.3.
			this.rightarm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
			this.rightarmMiddle1.field_78795_f = 0F;
			this.leftarm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
			this.leftarmMiddle1.field_78795_f = 0F;
			// The z values are ∓cos(...)*0.75, so at limbSwing 0 the right arm gets 0.75 and the
			// left -0.75.
			this.rightarm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F;
			this.leftarm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F;
			// The kick scales with limbSwingAmount, so a zero amount leaves both legs at 0.
			// rightleg2 and leftleg2 are zeroed, and leg y and z are cleared, replacing any
			// sitting or walking splay.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
			this.rightleg2.field_78795_f = 0F;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.5F * limbSwingAmount;
			this.leftleg2.field_78795_f = 0F;
			this.rightleg.field_78796_g = 0F;
			this.leftleg.field_78796_g = -0F;
			this.rightleg.field_78808_h = 0F;
			this.leftleg.field_78808_h = 0F;
		}
	}
	
	/**
	 * Adds a body twist and an arm swing driven by field_78095_p, skipped when that value is -9990
	 * or below. The right upper and middle arm always get the swing; the left side gets only the
	 * half-twist unless isUsingBothHands is true.
	 */
	protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player)
	{
		if (this.field_78095_p > -9990.0F) {
			float hitAnimation = this.field_78095_p;
	
			// A sine scaled by 0.2, so change always lies between -0.2 and 0.2.
			float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2.0F) * 0.2F;
	
			// The twist goes fully onto chest y and by half onto the y and x of all four arm
			// parts, on both sides.
			chest.field_78796_g += change;
			upperArmR.field_78796_g = (float)(upperArmR.field_78796_g + change * 0.5D);
			upperArmR.field_78795_f = (float)(upperArmR.field_78795_f + change * 0.5D);
			lowerArmR.field_78796_g = (float)(lowerArmR.field_78796_g + change * 0.5D);
			lowerArmR.field_78795_f = (float)(lowerArmR.field_78795_f + change * 0.5D);
			upperArmL.field_78796_g = (float)(upperArmL.field_78796_g + change * 0.5D);
			upperArmL.field_78795_f = (float)(upperArmL.field_78795_f + change * 0.5D);
			lowerArmL.field_78796_g = (float)(lowerArmL.field_78796_g + change * 0.5D);
			lowerArmL.field_78795_f = (float)(lowerArmL.field_78795_f + change * 0.5D);
			// Two squarings turn hitAnimation into 1-(1-p)^4. For p = 0.5 that is 1-0.0625 =
			// 0.9375, and swingSine is sin(0.9375*PI), about 0.195.
			hitAnimation = 1.0F - this.field_78095_p;
			hitAnimation *= hitAnimation;
			hitAnimation *= hitAnimation;
			hitAnimation = 1.0F - hitAnimation;
			float swingSine = MathHelper.func_76126_a(hitAnimation * PI);
			// swingOffset follows head pitch: with p = 0.5 and head x 0 it is 1*0.7*0.75 = 0.525,
			// making the target 0.195*1.2+0.525, about 0.759.
			float swingOffset = MathHelper.func_76126_a(this.field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
			// armRXChange takes half the gap between the arm's current x and that target, and
			// armLXChange takes all of it. For a right arm at x 0 the change is about -0.38.
			float armRXChange = (float)(upperArmR.field_78795_f - (swingSine * 1.2D + swingOffset)) * 0.5F;
			// Both z changes equal sin(p*PI)*-0.2, which is -0.2 at p = 0.5. The left side
			// subtracts its change, mirroring the right.
			float armRZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;
			float armLXChange = (float)(upperArmL.field_78795_f - (swingSine * 1.2D + swingOffset)) * 1.0F;
			float armLZChange = MathHelper.func_76126_a(this.field_78095_p * PI) * -0.4F * 0.5F;
			upperArmR.field_78795_f += armRXChange;
			// Upper arms take the twist times 3 on y and the middle segments times 1, so the
			// shoulder turns more than the forearm; the left side uses the negated twist.
			upperArmR.field_78796_g = (float)(upperArmR.field_78796_g + change * 2.0F * 1.5D);
			upperArmR.field_78808_h += armRZChange;
			lowerArmR.field_78795_f += armRXChange;
			lowerArmR.field_78796_g = (float)(lowerArmR.field_78796_g + change * 2.0F * 0.5D);
			lowerArmR.field_78808_h += armRZChange;
			// Without both hands in use the left arm keeps only the earlier half-twist and gets no
			// swing.
			if (PlayerHelper.isUsingBothHands(player)) {
				upperArmL.field_78795_f += armLXChange;
				upperArmL.field_78796_g = (float)(upperArmL.field_78796_g + -change * 2.0F * 1.5D);
				upperArmL.field_78808_h += -armLZChange;
				lowerArmL.field_78795_f += armLXChange;
				lowerArmL.field_78796_g = (float)(lowerArmL.field_78796_g + -change * 2.0F * 0.5D);
				lowerArmL.field_78808_h += -armLZChange;
			}
		}
	}
	
	/**
	 * Only the isFlying branch writes parts. It pitches the head over, moves head yaw into z,
	 * zeroes the legs' x, and sets both arms' x.
	 */
	private void flyingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player)
	{
		if (PlayerHelper.isFlying(player)) {
			// Adds 4.7 to the head's x and clamps the result to 3.9 through 7.0. Head x 0 gives
			// 4.7; -1.0 gives 3.7, raised to 3.9; 2.5 gives 7.2, cut to 7.0. Math.max and Math.min
			// work in double here, and the result is cast back to float.
			this.head.field_78795_f = (float) Math.min(Math.max(4.7F + this.head.field_78795_f, 3.9D), 7.0D);
			this.head.field_78796_g = 0F;
			// Head yaw from netHeadYaw goes into z instead of y, with the sign flipped: netHeadYaw = 30 gives
			// z of about -0.524.
			this.head.field_78808_h = -(netHeadYaw / 57.295776F);
			// The chained assignment sets both legs' x to 0.
			this.rightleg.field_78795_f = this.leftleg.field_78795_f = 0F;
			if (StatHelper.isAbilityActive(player, Stat.webShooting)) {
				// rightarm's x gains -1.2 and leftarm's x is then set to that same sum, so both
				// arms end at the right arm's old x minus 1.2: with rightarm at 0.3, both become
				// -0.9.
				this.leftarm.field_78795_f = this.rightarm.field_78795_f += -1.2F;
			} else {
				// Without web shooting both arms go to 0 on x, replacing any arm x set earlier
				// this frame.
				this.rightarm.field_78795_f = this.leftarm.field_78795_f = 0F;
			}
			float globalSpeed = 0.2F;
			float globalHeight = 1.0F;
			float globalDegree = 4.0F;
			limbSwing = player.field_70173_aa;
			limbSwingAmount = 1.5F;
		} else if (LegendsMathHelper.underBlockChecker2(player)) {
			float globalSpeed = 0.2F;
			float globalHeight = 1.0F;
			float globalDegree = 4.0F;
			limbSwing = player.field_70173_aa;
			limbSwingAmount = 1.5F;
		}
	}
	
}
