/*
 * Builds a hulking humanoid body out of 42 MowzieModelRenderer parts joined into one tree under
 * Body3, then poses and draws it each frame. func_78088_a first calls func_78087_a, which calls
 * setToInitPose and then layers several things on the parts: idle sway, walking, punching, and a
 * chain of poses driven by player state (sneaking, climbing, leaping, swimming, sitting and
 * several LegendsProperties counters). Each later block either overwrites or adds to the angles
 * left by earlier ones. Drawing goes through renderModel, which selects the abomination texture
 * and renders only the root. Players get PlayerRenderHelper effects drawn before and after the
 * body, with a fade or a lift chosen by size and seating, while other entities get the base-class
 * render plus the body.
 */
package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Relies on MowzieModelBase or its ancestors for the parts list, setInitPose and setToInitPose,
 * and the walk, flap, offsetWalk and offsetSwing helpers called below.
 */
public class ModelAbomination extends MowzieModelBase
{	
	/**
	 * One shared instance built when the class loads; every func_78087_a call mutates its part
	 * fields, so all users of this instance see the pose of whichever entity was posed last.
	 */
	public static ModelAbomination modelAbomination = new ModelAbomination();
    /**
     * Texture location handed over before each body draw, both in renderModel and in the
     * non-player branch of func_78088_a.
     */
    public static ResourceLocation abomination = new ResourceLocation("sum","textures/models/armors/abomination/default/abomination_0.png");
    /**
     * Handed over after the non-player draw, so it replaces abomination as the current texture
     * once the body is done.
     */
    public static ResourceLocation blank = new ResourceLocation("legends", "textures/models/blank.png");

	/**
	 * Root of the part tree: it is the one part never passed to another part's func_78792_a, and
	 * renderModel draws through it alone.
	 */
	public MowzieModelRenderer Body3;
	public MowzieModelRenderer Crotch;
	public MowzieModelRenderer Body2;
	public MowzieModelRenderer rightleg;
	public MowzieModelRenderer leftleg;
	public MowzieModelRenderer Spine7;
	public MowzieModelRenderer Chest;
	public MowzieModelRenderer Back;
	public MowzieModelRenderer MidTorso;
	public MowzieModelRenderer Spine5;
	public MowzieModelRenderer Spine6;
	public MowzieModelRenderer Pec1;
	public MowzieModelRenderer Pec2;
	/**
	 * Head is driven by the view angles in func_78087_a; sneaking and tectonic fury also move it
	 * through field_78797_d and field_78798_e.
	 */
	public MowzieModelRenderer Head;
	public MowzieModelRenderer LeftArm;
	public MowzieModelRenderer RightArm;
	public MowzieModelRenderer Spine1;
	public MowzieModelRenderer Spine2;
	public MowzieModelRenderer Spine3;
	public MowzieModelRenderer Spine4;
	public MowzieModelRenderer Ear1;
	public MowzieModelRenderer Ear2;
	public MowzieModelRenderer Eyebrow1;
	public MowzieModelRenderer Eyebrow2;
	public MowzieModelRenderer Mouth1;
	public MowzieModelRenderer Mouth2;
	public MowzieModelRenderer Shoulder2;
	public MowzieModelRenderer Muscle2;
	public MowzieModelRenderer Leftarm2;
	public MowzieModelRenderer ElbowSpike5;
	public MowzieModelRenderer ElbowSpike6;
	public MowzieModelRenderer ElbowSpike7;
	public MowzieModelRenderer ElbowSpike8;
	public MowzieModelRenderer Shoulder1;
	public MowzieModelRenderer Muscle1;
	public MowzieModelRenderer Rightarm2;
	public MowzieModelRenderer ElbowSpike1;
	public MowzieModelRenderer ElbowSpike2;
	public MowzieModelRenderer ElbowSpike3;
	public MowzieModelRenderer ElbowSpike4;
	public MowzieModelRenderer rightleg2;
	public MowzieModelRenderer leftleg2;
	/**
	 * Recomputed at the start of every player pose; within that same call it both suppresses
	 * walkingAnimation and selects jumpAnimation.
	 */
	boolean isLeaping = false;

	/**
	 * Creates each part with its offsets, placement, box and base angles, then wires the tree and
	 * fills the parts list; setInitPose runs only after all of that is done.
	 */
	public ModelAbomination()
	{
		// Set before any MowzieModelRenderer is created, since each part constructor below
		// receives this model.
		field_78090_t = 96;
		field_78089_u = 64;
		// Paired parts mirror each other: rightleg and leftleg share offset 0, 33, a 5 by 6 by 5
		// box and angle -0.182, with the x placement flipped from -2 to 2.
		rightleg = new MowzieModelRenderer(this, 0, 33);
		rightleg.func_78793_a(-2F, 10.9F, 1.2F);
		rightleg.func_78790_a(-3.2F, 0F, -3.2F, 5, 6, 5, 0F);
		setRotateAngle(rightleg, -0.1820379F, 0F, 0F);
		Spine5 = new MowzieModelRenderer(this, 0, 29);
		Spine5.func_78793_a(0F, -2.6F, 0.8F);
		Spine5.func_78790_a(-0.5F, -0.5F, 0F, 1, 1, 3, 0F);
		setRotateAngle(Spine5, -0.1820379F, 0F, 0F);
		Ear2 = new MowzieModelRenderer(this, 34, 54);
		// field_78809_i is set true on only one member of several twins that share offsets, such
		// as Ear2 with Ear1 at 34, 54 or Pec2 with Pec1 at 46, 58.
		Ear2.field_78809_i = true;
		Ear2.func_78793_a(4.1F, -5.4F, -0.6F);
		Ear2.func_78790_a(-0.5F, -2.5F, 0F, 1, 5, 5, 0F);
		setRotateAngle(Ear2, 0.0455531F, 0.3186971F, 0F);
		Pec2 = new MowzieModelRenderer(this, 46, 58);
		Pec2.field_78809_i = true;
		Pec2.func_78793_a(0F, -2F, -2.7F);
		Pec2.func_78790_a(0.5F, -2F, -3.4F, 5, 5, 1, 0F);
		setRotateAngle(Pec2, 0.0698132F, -0F, -0.0349066F);
		Crotch = new MowzieModelRenderer(this, 17, 53);
		Crotch.func_78793_a(0F, 0F, 0F);
		Crotch.func_78790_a(-1F, 11F, -2F, 2, 1, 5, 0F);
		Ear1 = new MowzieModelRenderer(this, 34, 54);
		Ear1.func_78793_a(-4F, -5.4F, -0.6F);
		Ear1.func_78790_a(-0.5F, -2.5F, 0F, 1, 5, 5, 0F);
		setRotateAngle(Ear1, 0.0455531F, -0.3186971F, 0F);
		ElbowSpike5 = new MowzieModelRenderer(this, 82, 45);
		ElbowSpike5.field_78809_i = true;
		ElbowSpike5.func_78793_a(0F, 2.7F, 1.7F);
		ElbowSpike5.func_78790_a(-1F, -3.5F, -1F, 2, 7, 2, 0F);
		setRotateAngle(ElbowSpike5, -0.1366593F, 0F, 0F);
		LeftArm = new MowzieModelRenderer(this, 30, 38);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(5F, -3.6F, -2F);
		LeftArm.func_78790_a(1F, -0.9F, -2F, 5, 9, 5, 0F);
		setRotateAngle(LeftArm, -0.0911062F, -0F, -0.0523599F);
		Spine3 = new MowzieModelRenderer(this, 1, 30);
		Spine3.func_78793_a(0F, -1.3F, 1.8F);
		Spine3.func_78790_a(-0.5F, -0.5F, 0F, 1, 1, 2, 0F);
		setRotateAngle(Spine3, -0.0911062F, 0F, 0F);
		Eyebrow2 = new MowzieModelRenderer(this, 74, 38);
		Eyebrow2.func_78793_a(0F, -4F, 0F);
		Eyebrow2.func_78790_a(1F, -1.85F, -3.8F, 2, 1, 1, 0F);
		setRotateAngle(Eyebrow2, 0.0174533F, -0F, -0.0698132F);
		Shoulder1 = new MowzieModelRenderer(this, 31, 39);
		Shoulder1.func_78793_a(-5F, 2F, 0F);
		Shoulder1.func_78790_a(-1.4F, -3.5F, -1.5F, 6, 7, 4, 0F);
		Spine1 = new MowzieModelRenderer(this, 1, 30);
		Spine1.func_78793_a(0F, -4.4F, 1.2F);
		Spine1.func_78790_a(-0.5F, -0.5F, 0F, 1, 1, 2, 0F);
		setRotateAngle(Spine1, -0.0455531F, 0F, 0F);
		Muscle1 = new MowzieModelRenderer(this, 30, 39);
		Muscle1.func_78793_a(-5F, 2F, 0F);
		Muscle1.func_78790_a(-0.5F, -2F, -2.5F, 4, 7, 6, 0F);
		Back = new MowzieModelRenderer(this, 38, 28);
		Back.func_78793_a(0F, 0F, 0.5F);
		Back.func_78790_a(-5.5F, -3.8F, -0.2F, 11, 4, 1, 0F);
		setRotateAngle(Back, -0.0911062F, -0F, 0F);
		Eyebrow1 = new MowzieModelRenderer(this, 70, 38);
		Eyebrow1.func_78793_a(0F, -4F, 0F);
		Eyebrow1.func_78790_a(-3F, -1.85F, -3.8F, 2, 1, 1, 0F);
		setRotateAngle(Eyebrow1, 0.0174533F, -0F, 0.0698132F);
		ElbowSpike7 = new MowzieModelRenderer(this, 82, 54);
		ElbowSpike7.func_78793_a(-0.4F, -4.1F, 0F);
		ElbowSpike7.func_78790_a(0.2F, -2F, -0.5F, 1, 3, 1, 0F);
		setRotateAngle(ElbowSpike7, 0.2275909F, 0F, -0.0911062F);
		Spine7 = new MowzieModelRenderer(this, 1, 30);
		Spine7.func_78793_a(0F, 8F, 2.7F);
		Spine7.func_78790_a(-0.5F, -0.5F, 0F, 1, 1, 2, 0F);
		setRotateAngle(Spine7, -0.2731441F, 0F, 0F);
		Head = new MowzieModelRenderer(this, 62, 29);
		Head.func_78793_a(0F, -4.8F, -2.4F);
		Head.func_78790_a(-4F, -8.2F, -3.7F, 8, 8, 8, 0F);
		// This -1 yaw only seeds the starting pose; func_78087_a overwrites Head.field_78796_g on
		// every call, with netHeadYaw for players and 0 for other entities.
		setRotateAngle(Head, 0F, -1F, 0F);
		ElbowSpike1 = new MowzieModelRenderer(this, 82, 45);
		ElbowSpike1.func_78793_a(0F, 2.7F, 1.7F);
		ElbowSpike1.func_78790_a(-1F, -3.5F, -1F, 2, 7, 2, 0F);
		setRotateAngle(ElbowSpike1, -0.1366593F, 0F, 0F);
		Body3 = new MowzieModelRenderer(this, 0, 53);
		Body3.func_78793_a(0F, -0.8F, 0F);
		Body3.func_78790_a(-5.5F, 7.1F, -2.5F, 11, 4, 6, 0F);
		Spine6 = new MowzieModelRenderer(this, 1, 30);
		Spine6.func_78793_a(0F, -0.5F, 1.2F);
		Spine6.func_78790_a(-0.5F, -0.5F, 0F, 1, 1, 2, 0F);
		setRotateAngle(Spine6, -0.2731441F, 0F, 0F);
		Leftarm2 = new MowzieModelRenderer(this, 62, 45);
		Leftarm2.func_78793_a(3.5F, 8F, 0.5F);
		Leftarm2.func_78790_a(-2.51F, -1.4F, -2.9F, 5, 9, 5, 0F);
		setRotateAngle(Leftarm2, -0.3186971F, -0F, 0F);
		Mouth1 = new MowzieModelRenderer(this, 86, 48);
		Mouth1.func_78793_a(0F, -1F, 0F);
		Mouth1.func_78790_a(-2F, -3.2F, -3.71F, 1, 1, 1, 0F);
		setRotateAngle(Mouth1, 0F, 0F, -0.2731441F);
		Shoulder2 = new MowzieModelRenderer(this, 31, 39);
		Shoulder2.func_78793_a(5F, 2F, 0F);
		Shoulder2.func_78790_a(-4.7F, -3.5F, -1.5F, 6, 7, 4, 0F);
		Pec1 = new MowzieModelRenderer(this, 46, 58);
		Pec1.func_78793_a(0F, -1.9F, -2.7F);
		Pec1.func_78790_a(-5.5F, -2F, -3.4F, 5, 5, 1, 0F);
		setRotateAngle(Pec1, 0.0698132F, -0F, 0.0349066F);
		Rightarm2 = new MowzieModelRenderer(this, 62, 45);
		Rightarm2.field_78809_i = true;
		Rightarm2.func_78793_a(-3.5F, 8F, 0.5F);
		Rightarm2.func_78790_a(-2.49F, -1.4F, -2.9F, 5, 9, 5, 0F);
		setRotateAngle(Rightarm2, -0.3186971F, -0F, 0F);
		RightArm = new MowzieModelRenderer(this, 30, 38);
		RightArm.func_78793_a(-5F, -3.6F, -2F);
		RightArm.func_78790_a(-6F, -0.9F, -2F, 5, 9, 5, 0F);
		setRotateAngle(RightArm, -0.0911062F, 0F, 0.0523599F);
		ElbowSpike8 = new MowzieModelRenderer(this, 82, 45);
		ElbowSpike8.field_78809_i = true;
		ElbowSpike8.func_78793_a(0F, 0.3F, 1.7F);
		ElbowSpike8.func_78790_a(-2F, -3.5F, -1.8F, 4, 7, 1, 0F);
		setRotateAngle(ElbowSpike8, 0.0911062F, 0F, 0F);
		ElbowSpike4 = new MowzieModelRenderer(this, 82, 45);
		ElbowSpike4.func_78793_a(0F, 0.3F, 1.7F);
		ElbowSpike4.func_78790_a(-2F, -3.5F, -1.8F, 4, 7, 1, 0F);
		setRotateAngle(ElbowSpike4, 0.0911062F, 0F, 0F);
		Body2 = new MowzieModelRenderer(this, 20, 27);
		Body2.func_78793_a(0F, 6.6F, 2.6F);
		Body2.func_78790_a(-6F, -4.2F, -5.2F, 12, 5, 6, 0F);
		ElbowSpike6 = new MowzieModelRenderer(this, 82, 54);
		ElbowSpike6.func_78793_a(-0.4F, -4.1F, 0F);
		ElbowSpike6.func_78790_a(-0.5F, -2F, -0.47F, 1, 3, 1, 0F);
		setRotateAngle(ElbowSpike6, 0.2275909F, 0F, 0.0455531F);
		leftleg2 = new MowzieModelRenderer(this, 0, 39);
		leftleg2.field_78809_i = true;
		leftleg2.func_78793_a(0F, 6F, 0F);
		leftleg2.func_78790_a(-1.79F, -0.8F, -3.2F, 5, 9, 5, 0F);
		setRotateAngle(leftleg2, 0.2275909F, 0F, 0F);
		Muscle2 = new MowzieModelRenderer(this, 30, 39);
		Muscle2.func_78793_a(5F, 2F, 0F);
		Muscle2.func_78790_a(-3.5F, -2F, -2.5F, 4, 7, 6, 0F);
		ElbowSpike2 = new MowzieModelRenderer(this, 82, 54);
		ElbowSpike2.func_78793_a(-0.4F, -4.1F, 0F);
		ElbowSpike2.func_78790_a(-0.5F, -2F, -0.47F, 1, 3, 1, 0F);
		setRotateAngle(ElbowSpike2, 0.2275909F, 0F, 0.0455531F);
		MidTorso = new MowzieModelRenderer(this, 20, 38);
		MidTorso.func_78793_a(0F, -0.2F, -2.1F);
		MidTorso.func_78790_a(-5F, 0F, -2.9F, 10, 2, 5, 0F);
		setRotateAngle(MidTorso, 0.3186971F, 0F, 0F);
		leftleg = new MowzieModelRenderer(this, 0, 33);
		leftleg.field_78809_i = true;
		leftleg.func_78793_a(2F, 10.9F, 1.2F);
		leftleg.func_78790_a(-1.8F, 0F, -3.2F, 5, 6, 5, 0F);
		setRotateAngle(leftleg, -0.1820379F, 0F, 0F);
		ElbowSpike3 = new MowzieModelRenderer(this, 82, 54);
		ElbowSpike3.func_78793_a(-0.4F, -4.1F, 0F);
		ElbowSpike3.func_78790_a(0.2F, -2F, -0.5F, 1, 3, 1, 0F);
		setRotateAngle(ElbowSpike3, 0.2275909F, 0F, -0.0911062F);
		Spine4 = new MowzieModelRenderer(this, 1, 30);
		Spine4.func_78793_a(0F, 0.4F, 2.1F);
		Spine4.func_78790_a(-0.5F, -0.5F, 0F, 1, 1, 2, 0F);
		setRotateAngle(Spine4, -0.1820379F, 0F, 0F);
		Mouth2 = new MowzieModelRenderer(this, 84, 45);
		Mouth2.func_78793_a(0F, -1F, 0F);
		Mouth2.func_78790_a(1F, -3.2F, -3.71F, 1, 1, 1, 0F);
		setRotateAngle(Mouth2, 0F, 0F, 0.2731441F);
		rightleg2 = new MowzieModelRenderer(this, 0, 39);
		rightleg2.func_78793_a(0F, 6F, 0F);
		rightleg2.func_78790_a(-3.21F, -0.8F, -3.2F, 5, 9, 5, 0F);
		setRotateAngle(rightleg2, 0.2275909F, 0F, 0F);
		Chest = new MowzieModelRenderer(this, 20, 37);
		Chest.func_78793_a(0F, -4.3F, -0.3F);
		Chest.func_78790_a(-6.5F, -5.1F, -5.7F, 13, 6, 8, 0F);
		setRotateAngle(Chest, 0.1366593F, 0F, 0F);
		Spine2 = new MowzieModelRenderer(this, 1, 30);
		Spine2.func_78793_a(0F, -2.9F, 1.5F);
		Spine2.func_78790_a(-0.5F, -0.5F, 0F, 1, 1, 2, 0F);
		setRotateAngle(Spine2, -0.0455531F, 0F, 0F);
		// Each call hangs its argument under the receiver. Chains such as Body3, Body2, Chest,
		// Head and Chest, LeftArm, Leftarm2, ElbowSpike5 connect every part to Body3, which is
		// what lets renderModel reach the whole body from the root.
		Body3.func_78792_a(rightleg);
		Body2.func_78792_a(Spine5);
		Head.func_78792_a(Ear2);
		Chest.func_78792_a(Pec2);
		Body3.func_78792_a(Crotch);
		Head.func_78792_a(Ear1);
		Leftarm2.func_78792_a(ElbowSpike5);
		Chest.func_78792_a(LeftArm);
		Chest.func_78792_a(Spine3);
		Head.func_78792_a(Eyebrow2);
		RightArm.func_78792_a(Shoulder1);
		Chest.func_78792_a(Spine1);
		RightArm.func_78792_a(Muscle1);
		Body2.func_78792_a(Back);
		Head.func_78792_a(Eyebrow1);
		ElbowSpike5.func_78792_a(ElbowSpike7);
		Body3.func_78792_a(Spine7);
		Chest.func_78792_a(Head);
		Rightarm2.func_78792_a(ElbowSpike1);
		Body2.func_78792_a(Spine6);
		LeftArm.func_78792_a(Leftarm2);
		Head.func_78792_a(Mouth1);
		LeftArm.func_78792_a(Shoulder2);
		Chest.func_78792_a(Pec1);
		RightArm.func_78792_a(Rightarm2);
		Chest.func_78792_a(RightArm);
		ElbowSpike5.func_78792_a(ElbowSpike8);
		ElbowSpike1.func_78792_a(ElbowSpike4);
		Body3.func_78792_a(Body2);
		ElbowSpike5.func_78792_a(ElbowSpike6);
		leftleg.func_78792_a(leftleg2);
		LeftArm.func_78792_a(Muscle2);
		ElbowSpike1.func_78792_a(ElbowSpike2);
		Body2.func_78792_a(MidTorso);
		Body3.func_78792_a(leftleg);
		ElbowSpike1.func_78792_a(ElbowSpike3);
		Chest.func_78792_a(Spine4);
		Head.func_78792_a(Mouth2);
		rightleg.func_78792_a(rightleg2);
		Body2.func_78792_a(Chest);
		Chest.func_78792_a(Spine2);


		// Every part is listed, the root included, and the list is complete before setInitPose is
		// called.
		parts.add(Body3);
		parts.add(Crotch);
		parts.add(Body2);
		parts.add(rightleg);
		parts.add(leftleg);
		parts.add(Spine7);
		parts.add(Chest);
		parts.add(Back);
		parts.add(MidTorso);
		parts.add(Spine5);
		parts.add(Spine6);
		parts.add(Pec1);
		parts.add(Pec2);
		parts.add(Head);
		parts.add(LeftArm);
		parts.add(RightArm);
		parts.add(Spine1);
		parts.add(Spine2);
		parts.add(Spine3);
		parts.add(Spine4);
		parts.add(Ear1);
		parts.add(Ear2);
		parts.add(Eyebrow1);
		parts.add(Eyebrow2);
		parts.add(Mouth1);
		parts.add(Mouth2);
		parts.add(Shoulder2);
		parts.add(Muscle2);
		parts.add(Leftarm2);
		parts.add(ElbowSpike5);
		parts.add(ElbowSpike6);
		parts.add(ElbowSpike7);
		parts.add(ElbowSpike8);
		parts.add(Shoulder1);
		parts.add(Muscle1);
		parts.add(Rightarm2);
		parts.add(ElbowSpike1);
		parts.add(ElbowSpike2);
		parts.add(ElbowSpike3);
		parts.add(ElbowSpike4);
		parts.add(rightleg2);
		parts.add(leftleg2);

		// Called last, after every setRotateAngle and every link is in place; func_78087_a calls
		// setToInitPose before layering its per-frame changes.
		setInitPose();



	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Poses the parts for this frame before anything is drawn; every draw below uses the pose
		// set here.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;

			// Effects are drawn both before and after the body, with the same arguments each time.
			renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Fading branch: alpha = size * 3 - 3, so size 1.2 gives 0.6 and 1.25 gives 0.75,
			// while a size of 1.0 or less gives zero or negative alpha.
			if (PlayerHelper.getSize(player) < 1.3f) {
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glColor4f(1f, 1f, 1f, PlayerHelper.getSize(player) * 3 - 3);
				renderModel(scale, entity);
				// Colour goes back to opaque white before blending is turned off, so later draws
				// are not left faded.
				GL11.glColor4f(1f, 1f, 1f, 1f);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			} else if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
				renderModel(scale, entity);
			} else {
				// Sitting or with field_70154_o set: the body is translated on y by 0.3 when
				// field_70154_o is non-null and by 0.1 otherwise, inside push and pop so the shift
				// does not leak into later draws.
				GL11.glPushMatrix();
				GL11.glTranslatef(0, player.field_70154_o != null ? 0.3f : 0.1f, 0);
				renderModel(scale, entity);
				GL11.glPopMatrix();

			}
			renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		} else {
			// Non-player entities: hand over abomination, run the base-class render, draw the
			// body, then hand over blank.
			RenderManager.field_78727_a.field_78724_e.func_110577_a(abomination);
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			GL11.glPushMatrix();
			renderModel(scale, entity);
			RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Hands over abomination on every call, so callers need not do it first; scale goes straight
	 * to the root.
	 */
	public void renderModel(float scale, Entity entity) {
		RenderManager.field_78727_a.field_78724_e.func_110577_a(abomination);
		Body3.func_78785_a(scale);
	}
	
	/**
	 * Passes everything through to PlayerRenderHelper.renderEffects, with this model as the first
	 * argument.
	 */
	public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
	
	/**
	 * Writes x into field_78795_f, y into field_78796_g and z into field_78808_h; the rest of this
	 * class reads and writes these same three fields directly.
	 */
	@Override
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Block order matters. Plain assignments in later blocks discard what earlier blocks set, and
	 * += changes stack on top of them.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Comes before every += and -= below, so those changes start from what setToInitPose
		// leaves rather than from last frame's angles.
		setToInitPose();

		if (entity instanceof EntityPlayer) {

			EntityPlayer player= (EntityPlayer)entity;

			// Leaping means field_70122_E is false, LegendsMathHelper.underBlockCheckerFlight
			// returns true and field_71075_bZ.field_75100_b is false.
			isLeaping = !player.field_70122_E && LegendsMathHelper.underBlockCheckerFlight(player) && !player.field_71075_bZ.field_75100_b;
			
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 becomes about
			// 1.571; pitch gets the same conversion with a further -0.05.
			Head.field_78796_g = netHeadYaw /(180F / (float) Math.PI);
			Head.field_78795_f = headPitch /(180F / (float) Math.PI) - 0.05F;
			// Idle sway: one wave at 0.09 of ageInTicks is added to RightArm's z angle and
			// subtracted from LeftArm's. Because the +0.01 sits inside the subtracted term, the
			// right arm gets a constant +0.01 and the left arm -0.01.
			RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
			LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
			// A second, slower wave at 0.067 moves the arms' x angles in opposite directions.
			RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
			
			// Walking is skipped while leaping, so jumpAnimation below drives the limbs without
			// walk changes under it.
			if (!isLeaping) {
				walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			} 
			
			// Punching runs only while field_82175_bq is set, with Body2 passed as the chest part.
			if (player.field_82175_bq)
				punchingAnimation(this.Head, this.Body2, this.LeftArm, this.RightArm, this.Leftarm2, this.Rightarm2, player);
			
			if (player.func_70093_af())
				sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			
			// The smash pose plays while the HULK_SMASH counter is positive; smashAnimation turns
			// the counter into the wave position.
			if (LegendsProperties.HULK_SMASH.get(player).intValue() > 0)
				smashAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			
			// Climbing takes precedence over the jump pose. The jump pose runs when BODY_SLAM is
			// positive, when leaping, or when sneaking with underBlockCheckerFlight true and
			// field_70123_F set, since && binds tighter than ||.
			if (PlayerHelper.isClimbing(player))
				climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			else if (LegendsProperties.BODY_SLAM.get(player).intValue() > 0 || isLeaping || player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F)
				jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			
			// Rolling without gliding fixes both arms at -1.8. Both legs take one shared wave from
			// getAnimationTicks, centred on -0.9 with amplitude 0.2, so they move together rather
			// than alternating.
			if (PlayerHelper.isRolling(player) && !PlayerHelper.isGliding(player)) {
				LeftArm.field_78795_f = -1.8F;
				RightArm.field_78795_f = -1.8F;
				leftleg.field_78795_f = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f +0.9f);
				rightleg.field_78795_f = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f +0.9f);
			}

			// Swimming poses apply only when not sitting and field_70154_o is null; otherwise the
			// else branch gives the seated pose.
			if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {

				if (PlayerHelper.isSwimming(player)) {
					// Not moving horizontally: tread water in place
					if (player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s) {
						// Adding π puts a wave half a cycle away from the same wave without it.
						// Here both arms use the shifted phase and move together, while rightleg
						// (unshifted) and leftleg (shifted) alternate.
						RightArm.field_78795_f = -1F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
						LeftArm.field_78795_f = -1F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
						RightArm.field_78796_g = 1F;
						LeftArm.field_78796_g = -1F;
						RightArm.field_78808_h = -MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;
						LeftArm.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F + (float) Math.PI) * 0.5F;
						rightleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
						leftleg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F + (float) Math.PI) * 0.5F;
					} else {
						// 85.943665 is 1.5 times 180/π, so pitch is converted to radians and
						// reduced by a third before the -1.3 tilt; a headPitch of 30 gives about
						// 0.349 - 1.3 = -0.951.
						Head.field_78795_f = headPitch / 85.943665F - 1.3F;
						Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
						// Arms are raised to about -3 radians and the forearms straightened to 0;
						// leg swing is scaled by limbSwingAmount, while arm swing is not.
						RightArm.field_78795_f = -3F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
						Rightarm2.field_78795_f = 0F;
						LeftArm.field_78795_f = -3F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
						Leftarm2.field_78795_f = 0F;
						RightArm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
						LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.5F * 0.5F;
						rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
						rightleg2.field_78795_f = 0F;
						leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.5F * limbSwingAmount;
						leftleg2.field_78795_f = 0F;
						// Leg yaw and roll are zeroed so no splay set by an earlier block carries
						// into the stroke.
						rightleg.field_78796_g = 0F;
						leftleg.field_78796_g = -0F;
						rightleg.field_78808_h = 0F;
						leftleg.field_78808_h = 0F;
					}
				}
			} else {
				// Seated pose: -0.6283... is -π/5, added to the arms, while the legs are set
				// outright to -1.4566371 and splayed by ±π/10 (0.314...) in yaw.
				RightArm.field_78795_f += -0.6283185307179586F;
				LeftArm.field_78795_f += -0.6283185307179586F;
				rightleg.field_78795_f = -1.4566371F;
				leftleg.field_78795_f = -1.4566371F;
				rightleg.field_78796_g = 0.3141592653589793F;
				leftleg.field_78796_g = -0.3141592653589793F;
			}

			// The next four blocks run in order, and plain assignment lets a later one win: with
			// both TWIRL and TECTONIC_FURY positive the arms take the TECTONIC_FURY values, and
			// ramming, last of all, overrides the left arm again.
			if (LegendsProperties.THUNDER_CLAP.get(player).intValue() > 0) {
				// Both arms get the same x angle, one wave of getAnimationTicks scaled by 1.2
				// around -1.3; y uses the same wave around 0.3, negated for LeftArm.
				RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F -1.3F;
				LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F -1.3F;
				RightArm.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F + 0.3F;
				LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F + 0.3F);
			}
			if (LegendsProperties.TWIRL.get(player).intValue() > 0) {
				// Same wave as the block above but with amplitude 1, and yaw is left as it was.
				RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1F -1.3F;
				LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1F  -1.3F;
			}
			if (LegendsProperties.TECTONIC_FURY.get(player).intValue() > 0) {
				// Uses LegendsHelper.getTicks at speed 0.6, three times the 0.2 used with
				// getAnimationTicks, and pins both legs at -1.
				RightArm.field_78795_f = MathHelper.func_76134_b(LegendsHelper.getTicks(player) * 0.6f) * 1F -1.3F;
				LeftArm.field_78795_f = MathHelper.func_76134_b(LegendsHelper.getTicks(player) * 0.6f) * 1F -1.3F;

				rightleg.field_78795_f = -1F;
				leftleg.field_78795_f = -1F;

				// Applies during the first five of every ten ticks: a tick of 23 gives 3 and gets
				// the hunch, while 27 gives 7 and skips it, so the pose jumps in five-tick steps.
				if (LegendsHelper.getTicks(player) % 10 < 5) {

					Body2.field_78795_f = 0.2F;
					RightArm.field_78795_f += 0.4F;
					LeftArm.field_78795_f += 0.4F;
					Head.field_78797_d = -2F;
					Head.field_78798_e = -1F;

				}
			}
			if (PlayerHelper.isRamming(player)) {
				LeftArm.field_78795_f = -0.5F;
				Leftarm2.field_78795_f = -0.1F;
				// Chained assignment gives both LeftArm and Leftarm2 a yaw of 0.2; the roll below
				// works out to 1.1 minus 1.2 times the wave, the same for both segments.
				LeftArm.field_78796_g = Leftarm2.field_78796_g = 0.2F;
				LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F -1.1F);
				Leftarm2.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F -1.1F);
			}

		} else {
			// Non-players get no head tracking, and yaw is held at 0.
			Head.field_78796_g = 0.0F;
		}
	}
	
	/**
	 * func_70051_ag raises speed from 0.55 to 0.7 and degree from 1 to 1.2. Each left/right pair
	 * gets identical numbers with opposite booleans, and the lower segments use 0.4 (legs) and 0.3
	 * (arms) of the degree.
	 */
	private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		float globalSpeed = entity.func_70051_ag() ? .7f : .55f;
		float globalHeight = .1f;
		float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;
		walk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0, 0.1f, limbSwing, limbSwingAmount);
		walk(rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0, 0.1f, limbSwing, limbSwingAmount);
		walk(leftleg2, 1f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
		walk(rightleg2, 1f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

		if (entity instanceof EntityPlayer) {

			// The right arm is left out while field_82175_bq is set, the same flag that starts
			// punchingAnimation, so the walk swing is not applied to the arm the punch moves.
			if (!((EntityPlayer)entity).field_82175_bq) {
				walk(RightArm, 1f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0, limbSwing, limbSwingAmount);
				walk(Rightarm2, 1f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
			}
			walk(LeftArm, 1f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0, limbSwing, limbSwingAmount);
			walk(Leftarm2, 1f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);


		}
	}
	
	/**
	 * Sets Body2's tilt to 0.5 outright and pitches Head a further -0.5 on top of the view pitch,
	 * then moves Head with field_78797_d = -5 and field_78798_e = -2.
	 */
	private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		Body2.field_78795_f =0.5f;
		Head.field_78795_f +=  -0.5f;
		Head.field_78797_d = -5f;
		Head.field_78798_e = -2f;
	}
	
	/**
	 * Ignores the incoming limbSwing and limbSwingAmount: the wave position comes from
	 * field_70173_aa with a fixed amount of 0.5, speed 0.2 and degree 4, so the pose follows the
	 * tick count rather than movement.
	 */
	private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

		float globalSpeed = .2f;
		float globalHeight = 1f;
		float globalDegree = 4f;

		limbSwing = player.field_70173_aa;
		limbSwingAmount = .5f;
		
		// During BODY_SLAM the head is held at pitch 0 instead of taking the offset.
		if (LegendsProperties.BODY_SLAM.get(player).intValue() > 0) Head.field_78795_f = 0F;
		else offsetWalk(Head, 1f * globalSpeed, 1f * globalDegree, false, 0, 0,-4, limbSwingAmount, 5);
		offsetWalk(Body2, 1f * globalSpeed, 1f * globalDegree, false, 0, 0,-4, limbSwingAmount, 5);
		offsetWalk(RightArm, 1f * globalSpeed, 1f * globalDegree, false, 0, 0,-4, limbSwingAmount, 5);
		offsetWalk(LeftArm, 1f * globalSpeed, 1f * globalDegree, false, 0, 0,-4, limbSwingAmount, 5);
		offsetWalk(rightleg, 1f * globalSpeed, 1f * globalDegree, false, 0, 0,-4, limbSwingAmount, 5);
		offsetWalk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0, 0,-4, limbSwingAmount, 5);
		// Each arm gets a second offsetWalk (at 9 instead of -4), then flap and offsetSwing with
		// mirrored booleans and a final ±1; the legs get walk and flap, also mirrored.
		offsetWalk(RightArm, 1f * globalSpeed, .9f * globalDegree, false, 0, 0, 9, limbSwingAmount, 5);
		flap(RightArm, 1f * globalSpeed, .1f * globalDegree, false, 0.1f, 0,limbSwing, limbSwingAmount);
		offsetSwing(RightArm, 1f * globalSpeed, .1f * globalDegree, true, 0,0, limbSwing, limbSwingAmount, 1f);
		offsetWalk(LeftArm, 1f * globalSpeed, .9f * globalDegree, false, 0, 0, 9, limbSwingAmount, 5);
		flap(LeftArm, 1f * globalSpeed, .1f * globalDegree, true, .1f, 0,limbSwing, limbSwingAmount);
		offsetSwing(LeftArm, 1f * globalSpeed, .1f * globalDegree, true, 0,0, limbSwing, limbSwingAmount, -1f);
		walk(rightleg, 1f * globalSpeed, .1f * globalDegree, false, 0, 0, limbSwing, limbSwingAmount);
		flap(rightleg, 1f * globalSpeed, .02f * globalDegree, false, 0.1f, 0.1f,limbSwing, limbSwingAmount);
		walk(leftleg, 1f * globalSpeed, .1f * globalDegree, true, 0, 0, limbSwing, limbSwingAmount);
		flap(leftleg, 1f * globalSpeed, .02f * globalDegree, true, 0.1f, -0.1f,limbSwing, limbSwingAmount);

	}
	
	/**
	 * Turns the counter into a wave position with limbSwing = 14 - HULK_SMASH, so a value of 14
	 * gives 0, 4 gives 10 and 1 gives 13; only the two upper arms are moved.
	 */
	private void smashAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {

		float globalSpeed = .5f;
		float globalHeight = 1f;
		float globalDegree = 4f;
		limbSwing = 14 - LegendsProperties.HULK_SMASH.get(player).intValue();
		limbSwingAmount = .5f;

		offsetWalk(RightArm, 1f * globalSpeed, 1f * globalDegree, false, 0, 0,limbSwing, limbSwingAmount, 5);
		offsetWalk(LeftArm, 1f * globalSpeed, 1f * globalDegree, false, 0, 0,limbSwing, limbSwingAmount, 5);

	}
	
	/**
	 * Uses the same sprint-dependent speed and degree as walkingAnimation, but the wave runs on
	 * field_70173_aa at amount 0.5. The arm base angles are set first (x -2, y ±0.6, z ±0.2,
	 * mirrored), and the walk and offsetSwing calls follow them.
	 */
	private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		float globalSpeed = entity.func_70051_ag() ? .7f : .55f;
		float globalHeight = .1f;
		float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;
		limbSwing = entity.field_70173_aa;
		limbSwingAmount = .5f;
		LeftArm.field_78795_f = -2F;
		RightArm.field_78795_f = -2F;
		LeftArm.field_78796_g = .6F ;
		RightArm.field_78796_g = -.6F;
		LeftArm.field_78808_h = .2F;
		RightArm.field_78808_h = -.2F;
		walk(leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0, 0.1f, limbSwing, limbSwingAmount);
		walk(rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0, 0.1f, limbSwing, limbSwingAmount);
		walk(leftleg2, 1f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
		walk(rightleg2, 1f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);
		walk(LeftArm, 1f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0, limbSwing, limbSwingAmount);
		walk(RightArm, 1f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0, limbSwing, limbSwingAmount);
		walk(Leftarm2, 1f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
		walk(Rightarm2, 1f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);
		offsetSwing(RightArm, 1f * globalSpeed, .1f * globalDegree, true, 0,0, limbSwing, limbSwingAmount, 1f);
		offsetSwing(LeftArm, 1f * globalSpeed, .1f * globalDegree, true, 0,0, limbSwing, limbSwingAmount, -1f);



	}
	
	/**
	 * Drives both arms from one wave of getAnimationTicks at 0.2. The x angles are identical, y
	 * and z are negated on the left arm, and both forearms share a smaller 0.2-amplitude wave
	 * around -0.3; non-player entities are left unchanged.
	 */
	private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		if (entity instanceof EntityPlayer) {

			EntityPlayer player= (EntityPlayer)entity;
			LeftArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F -1.1F;
			LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F -0.7F);
			LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F -1F);
			RightArm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F -1.1F;
			RightArm.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F -0.7F;
			RightArm.field_78808_h = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2F -1F;
			Rightarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2F -0.3F;
			Leftarm2.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2F -0.3F;
		}

	}
	
	/**
	 * The caller chooses the parts, and func_78087_a passes Head, Body2, LeftArm, RightArm,
	 * Leftarm2 and Rightarm2; the two-hand branch at the end reads and writes the RightArm field
	 * directly.
	 */
	protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR, ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
		// Skipped when field_78095_p is -9990 or below.
		if (this.field_78095_p > -9990.0F) {
			float hitAnimation = field_78095_p;
			// change depends only on field_78095_p and is scaled by 0.2; the chest takes all of it
			// in yaw, and each arm segment takes half.
			float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * (float)Math.PI * 2.0F) * 0.2F;
			chest.field_78796_g += change;

			upperArmR.field_78796_g += change * 0.5;
			upperArmL.field_78796_g += change * 0.5;
			upperArmL.field_78795_f += change * 0.5;
			lowerArmR.field_78796_g += change * 0.5;
			lowerArmL.field_78796_g += change * 0.5;
			lowerArmL.field_78795_f += change * 0.5;

			// Eases the swing progress as hitAnimation = 1 - (1 - p)^4; for p = 0.5 this is 1 -
			// 0.0625 = 0.9375, so the value climbs quickly early in the swing.
			hitAnimation = 1.0F - field_78095_p;
			hitAnimation *= hitAnimation;
			hitAnimation *= hitAnimation;
			hitAnimation = 1.0F - hitAnimation;
			float sinHitProgress = MathHelper.func_76126_a(hitAnimation * (float)Math.PI);
			// headSwing scales with how far the head's pitch sits from 0.7, reading the Head pitch
			// already set this frame, so this method must run after the head update.
			float headSwing = MathHelper.func_76126_a(field_78095_p * (float)Math.PI) * -(head.field_78795_f - 0.7F) * 0.75F;
			// Half the gap between the right arm's current pitch and the swing target is added to
			// both right segments; the upper arm gets 3 times change in yaw and the lower arm 1
			// times change.
			float armRXChange = (float)(upperArmR.field_78795_f - (sinHitProgress * 1.2 + headSwing)) * 0.5F;
			float armRZChange = MathHelper.func_76126_a(field_78095_p * (float)Math.PI) * -0.4F * 0.5F;

			upperArmR.field_78795_f += armRXChange;
			upperArmR.field_78796_g += change * 2.0F * 1.5;
			upperArmR.field_78808_h += armRZChange;
			lowerArmR.field_78795_f += armRXChange;
			lowerArmR.field_78796_g += change * 2.0F * 0.5;
			lowerArmR.field_78808_h += armRZChange;

			// Two-handed punches move the left forearm's yaw by -(2 * change - 0.1), then make the
			// left arm copy the right arm, mirrored, during part of every 24-tick cycle.
			if (PlayerHelper.isUsingBothHands(player) && player.field_82175_bq) {
				lowerArmL.field_78796_g -= change * 2.0F - 0.1F;
				// Remainders 2 to 17: the left arm takes RightArm's pitch minus 0.4, its yaw
				// negated plus 0.2 and its roll negated.
				if (player.field_70173_aa % 24 > 1 && player.field_70173_aa % 24 < 18) {
					upperArmL.field_78795_f = RightArm.field_78795_f - 0.4F;
					upperArmL.field_78796_g = -RightArm.field_78796_g + 0.2F;
					upperArmL.field_78808_h = -RightArm.field_78808_h;
				}
				// Remainders 3 to 7 override this. The left arm copies RightArm before RightArm is
				// reset to (-0.3, 0, 0), so the copy must come first. For example, tick 50
				// (remainder 2) gets only the block above, while tick 53 (remainder 5) gets both,
				// and this one wins.
				if (player.field_70173_aa % 24 > 2 && player.field_70173_aa % 24 < 8) {
					upperArmL.field_78795_f = RightArm.field_78795_f - 0.3F;
					upperArmL.field_78796_g = -RightArm.field_78796_g + 0.2F;
					upperArmL.field_78808_h = -RightArm.field_78808_h;
					RightArm.field_78795_f = -0.3F;
					RightArm.field_78796_g = 0F;
					RightArm.field_78808_h = 0F;
				}
			}

		}
	}
	
	/**
	 * Draws only when size exceeds 1, with alpha = size * 3 - 3: size 1.1 gives 0.3 and size 4/3
	 * or more reaches full opacity. Leftarm2's pitch is zeroed first, and because the model is
	 * shared, that change stays until something sets the angle again.
	 */
	public void renderLeftArm(EntityPlayer player, float scale) {
		if (PlayerHelper.getSize(player) > 1f) {
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glColor4f(1f,1f,1f, PlayerHelper.getSize(player) * 3 - 3);
			Leftarm2.field_78795_f = 0F;
			LeftArm.func_78785_a(scale);
			GL11.glColor4f(1f,1f,1f,1f);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Same fade and size check as renderLeftArm, applied to RightArm, except the forearm's pitch
	 * is left as posed.
	 */
	public void renderRightArm(EntityPlayer player, float scale) {
		if (PlayerHelper.getSize(player) > 1f) {
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glColor4f(1f,1f,1f, PlayerHelper.getSize(player) * 3 - 3);
			RightArm.func_78785_a(scale);
			GL11.glColor4f(1f,1f,1f,1f);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glPopMatrix();
		}
	}
	
}
