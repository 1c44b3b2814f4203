/*
 * Builds a hooded, caped armor model on top of ModelPlayer and draws it for players, EntityStand
 * entities and other entities. The constructor creates the pieces, hangs most of them on six group
 * parts, builds a separate tree rooted at Hood1, and then attaches the six group parts to
 * inherited fields. func_78088_a draws in two passes: first the inherited model, with morph,
 * hood-tag and cloaking checks for players, then the hood through renderHood and the cape through
 * renderCape. renderHood copies the inherited head angles onto Hood1 before drawing it. renderCape
 * builds each face of the cape from 200 strips, bends them according to player motion, and picks
 * one of three textures from the state of a stack.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.morph.MorphHelper;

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

public class ModelSithArmorV2 extends ModelPlayer
{
	/**
	 * cape0, cape1 and cape2 are the three cape textures renderCape chooses between, for players
	 * and stands alike: cape0 for tier 0, cape1 for tier 1 and cape2 for tier 2 of the same stack
	 * test.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("starwars:textures/models/armors/legacy/sith_armor_v2/cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("starwars:textures/models/armors/legacy/sith_armor_v2/cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("starwars:textures/models/armors/legacy/sith_armor_v2/cape_2.png");
	/**
	 * Head, Body, RightArm, LeftArm, RightLeg and LeftLeg are group parts. The constructor hangs
	 * the Chest, Belt, Arm, Wrist, Boot, HeadThing, EyeBrow and BodyChin pieces on them, then
	 * hangs these six on the inherited fields.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer HeadThing1;
	public ModelRenderer HeadThing2;
	public ModelRenderer HeadThing3;
	public ModelRenderer HeadThing4;
	public ModelRenderer HeadThing5;
	public ModelRenderer HeadThing6;
	public ModelRenderer HeadThing7;
	public ModelRenderer HeadThing8;
	public ModelRenderer HeadThing9;
	public ModelRenderer EyeBrow1;
	public ModelRenderer EyeBrow2;
	public ModelRenderer HeadThing10;
	public ModelRenderer BodyChin1;
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
	/**
	 * Field initializers run after the super(...) call and before the rest of the constructor
	 * body, so Chest3 already exists when the constructor configures it first.
	 */
	public ModelRenderer Chest3 = new ModelRenderer(this, 0, 32);
	public ModelRenderer Chest4;
	public ModelRenderer Chest5;
	public ModelRenderer Chest6;
	public ModelRenderer Belt1;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt5;
	public ModelRenderer Belt6;
	public ModelRenderer Belt7;
	public ModelRenderer Belt8;
	public ModelRenderer Belt9;
	public ModelRenderer Belt10;
	public ModelRenderer Belt11;
	public ModelRenderer Belt12;
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	public ModelRenderer Arm9;
	public ModelRenderer Arm11;
	public ModelRenderer Arm10;
	public ModelRenderer Wrist1;
	public ModelRenderer Wrist2;
	public ModelRenderer Wrist3;
	public ModelRenderer Wrist4;
	public ModelRenderer Wrist5;
	public ModelRenderer WristThing1;
	public ModelRenderer WristThing2;
	public ModelRenderer Wrist6;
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
	public ModelRenderer Wrist1_1;
	public ModelRenderer Wrist2_1;
	public ModelRenderer Wrist3_1;
	public ModelRenderer Wrist4_1;
	public ModelRenderer Wrist5_1;
	public ModelRenderer WristThing1_1;
	public ModelRenderer WristThing2_1;
	public ModelRenderer Wrist6_1;
	public ModelRenderer Boot1;
	public ModelRenderer Boot2;
	public ModelRenderer Boot3;
	public ModelRenderer Boot4;
	public ModelRenderer Boot5;
	public ModelRenderer Boot6;
	public ModelRenderer Boot7;
	public ModelRenderer Boot8;
	public ModelRenderer Boot1_1;
	public ModelRenderer Boot2_1;
	public ModelRenderer Boot3_1;
	public ModelRenderer Boot4_1;
	public ModelRenderer Boot5_1;
	public ModelRenderer Boot6_1;
	public ModelRenderer Boot7_1;
	public ModelRenderer Boot8_1;
	/**
	 * Hood1 is the root of the hood tree and is never attached to an inherited field, so the hood
	 * reaches the screen only through renderHood, which draws Hood1 directly.
	 */
	public ModelRenderer Hood1;
	public ModelRenderer Hood2;
	public ModelRenderer Hood11;
	public ModelRenderer Hood13;
	public ModelRenderer Hood4;
	public ModelRenderer Hood14;
	public ModelRenderer Hood12;
	public ModelRenderer Hood8;
	public ModelRenderer Hood6;
	public ModelRenderer Hood5;
	public ModelRenderer Hood3;
	public ModelRenderer Hood7;

	/**
	 * expand is handed straight to the ModelPlayer constructor with three fixed integers and is
	 * not read again here. Every box added below passes 0.0F as its last argument.
	 */
	public ModelSithArmorV2(float expand)
	{
		super(expand, 0, 150, 100);

		// Each piece follows one recipe: create it with two integers, call func_78793_a with
		// zeros, call func_78790_a with three floats and three integers, and optionally set
		// field_78809_i and an angle. Because every func_78793_a call passes zeros, only the float
		// triples, the sizes and the angles tell pieces on the same group part apart.
		Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest3.func_78790_a(-1.1F, 0.8F, -2.3F, 2, 4, 1, 0.0F);
		// HeadThing9 and HeadThing7 are mirror images. With width 1, their x spans are -1.2..-0.2
		// and 0.2..1.2, symmetric about zero, and their two nonzero angles have opposite signs.
		// HeadThing8 and HeadThing6 pair the same way: -0.6..0.4 against -0.4..0.6, with
		// ±0.34906584.
		HeadThing9 = new ModelRenderer(this, 9, 64);
		HeadThing9.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadThing9.func_78790_a(-1.2F, -0.92F, -4.64F, 1, 2, 1, 0.0F);
		setRotateAngle(HeadThing9, 0.0F, 0.34906584F, 0.6981317F);
		// EyeBrow2 spans x -3.35..-1.35 and EyeBrow1 spans 1.35..3.35. Their angles are
		// ±0.09267698, so editing one brow means editing the other with the signs flipped.
		EyeBrow2 = new ModelRenderer(this, 0, 11);
		EyeBrow2.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeBrow2.func_78790_a(-3.35F, -4.65F, -4.2F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeBrow2, 0.0F, 0.0F, 0.09267698F);
		HeadThing1 = new ModelRenderer(this, 0, 42);
		HeadThing1.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadThing1.func_78790_a(-4.0F, -1.02F, -4.5F, 8, 1, 1, 0.0F);
		// Boot2 and Boot3 are one unit deep at z -2.3 and 1.3. That gives -2.3..-1.3 and 1.3..2.3,
		// just outside RightLeg's -2..2 on both sides. Boot4 and Boot5 do the same on x.
		Boot3 = new ModelRenderer(this, 50, 54);
		Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot3.func_78790_a(-2.0F, 6.0F, 1.3F, 4, 6, 1, 0.0F);
		Belt11 = new ModelRenderer(this, 30, 60);
		Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt11.func_78790_a(3.2F, 8.0F, -2.0F, 1, 2, 4, 0.0F);
		// RightArm's box spans x -3..1 and LeftArm's spans -1..3, and the arm pieces follow that
		// split. For example, Arm1 spans -3.1..0.9 and Arm1_1 spans -0.9..3.1, the first range
		// mirrored through zero.
		Arm5 = new ModelRenderer(this, 0, 85);
		Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5.func_78790_a(-1.1F, -1.3F, -2.65F, 2, 1, 1, 0.0F);
		Belt1 = new ModelRenderer(this, 30, 60);
		Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt1.func_78790_a(-4.0F, 8.0F, -2.2F, 2, 2, 1, 0.0F);
		Arm1_1 = new ModelRenderer(this, 0, 85);
		Arm1_1.field_78809_i = true;
		Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1_1.func_78790_a(-0.9F, -2.0F, -2.5F, 4, 1, 1, 0.0F);
		Boot7_1 = new ModelRenderer(this, 50, 54);
		Boot7_1.field_78809_i = true;
		Boot7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot7_1.func_78790_a(-1.5F, 11.1F, -3.0F, 3, 1, 1, 0.0F);
		Wrist6 = new ModelRenderer(this, 47, 80);
		Wrist6.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist6.func_78790_a(-3.2F, 8.5F, -1.0F, 1, 1, 2, 0.0F);
		Arm3_1 = new ModelRenderer(this, 0, 85);
		Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3_1.func_78790_a(2.5F, -2.3F, -2.0F, 1, 1, 4, 0.0F);
		Boot5 = new ModelRenderer(this, 50, 54);
		Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot5.func_78790_a(1.2F, 6.0F, -2.0F, 1, 6, 4, 0.0F);
		Boot4 = new ModelRenderer(this, 50, 54);
		Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot4.func_78790_a(-2.3F, 6.0F, -2.0F, 1, 6, 4, 0.0F);
		Belt9 = new ModelRenderer(this, 30, 60);
		Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt9.func_78790_a(1.25F, 9.0F, -2.22F, 1, 1, 1, 0.0F);
		// Arm9 and Arm10 sit at x -3.15 and 0.15 with width 1, giving -3.15..-2.15 and 0.15..1.15,
		// a little outside RightArm's -3..1. Arm9_1 and Arm10_1 take the mirrored values 2.15 and
		// -1.15.
		Arm10 = new ModelRenderer(this, 31, 37);
		Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm10.func_78790_a(0.15F, -1.3F, -2.0F, 1, 4, 4, 0.0F);
		Wrist1 = new ModelRenderer(this, 30, 80);
		Wrist1.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist1.func_78790_a(-3.0F, 5.0F, -2.3F, 4, 4, 1, 0.0F);
		Arm11_1 = new ModelRenderer(this, 31, 37);
		Arm11_1.field_78809_i = true;
		Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm11_1.func_78790_a(-1.0F, -1.3F, 1.15F, 4, 4, 1, 0.0F);
		Belt4 = new ModelRenderer(this, 30, 60);
		Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt4.func_78790_a(-2.25F, 9.0F, -2.22F, 1, 1, 1, 0.0F);
		Wrist1_1 = new ModelRenderer(this, 30, 80);
		Wrist1_1.field_78809_i = true;
		Wrist1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist1_1.func_78790_a(-1.0F, 5.0F, -2.3F, 4, 4, 1, 0.0F);
		Arm3 = new ModelRenderer(this, 0, 85);
		Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm3.func_78790_a(-3.5F, -2.3F, -2.0F, 1, 1, 4, 0.0F);
		Arm6 = new ModelRenderer(this, 0, 85);
		Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6.func_78790_a(-3.1F, -2.0F, 1.5F, 4, 1, 1, 0.0F);
		Wrist3_1 = new ModelRenderer(this, 30, 80);
		Wrist3_1.field_78809_i = true;
		Wrist3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist3_1.func_78790_a(-1.0F, 5.0F, 1.3F, 4, 4, 1, 0.0F);
		HeadThing10 = new ModelRenderer(this, 0, 71);
		HeadThing10.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadThing10.func_78790_a(-1.0F, -1.0F, -4.58F, 2, 1, 1, 0.0F);
		// Body, Head, the arms and the legs are built with the same box sizes as the inherited
		// biped parts they are hung on: 8x12x4, 8x8x8 and 4x12x4.
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		Chest6 = new ModelRenderer(this, 13, 32);
		Chest6.field_78809_i = true;
		Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest6.func_78790_a(-3.75F, 0.85F, -2.4F, 1, 4, 1, 0.0F);
		setRotateAngle(Chest6, 0.0F, 0.0F, 0.06981317F);
		Arm9 = new ModelRenderer(this, 45, 37);
		Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm9.func_78790_a(-3.15F, -1.3F, -2.0F, 1, 4, 4, 0.0F);
		Wrist4 = new ModelRenderer(this, 47, 80);
		Wrist4.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist4.func_78790_a(0.2F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
		Arm10_1 = new ModelRenderer(this, 31, 37);
		Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm10_1.func_78790_a(-1.15F, -1.3F, -2.0F, 1, 4, 4, 0.0F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Belt6 = new ModelRenderer(this, 30, 60);
		Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt6.func_78790_a(2.0F, 8.0F, -2.2F, 2, 2, 1, 0.0F);
		WristThing2_1 = new ModelRenderer(this, 69, 73);
		WristThing2_1.field_78809_i = true;
		WristThing2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristThing2_1.func_78790_a(4.33F, 5.0F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(WristThing2_1, 0.0F, 0.0F, 0.2268928F);
		Chest4 = new ModelRenderer(this, 0, 32);
		Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest4.func_78790_a(-0.9F, 0.8F, -2.3F, 2, 4, 1, 0.0F);
		Belt5 = new ModelRenderer(this, 30, 60);
		Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
		// Belt3 and Belt5 span x -7.23..-6.23 with z angle -0.61086524, and Belt7 and Belt8 span
		// 6.23..7.23 with +0.61086524. They form two mirrored pairs, at heights 5.4 and 5.7 on
		// each side.
		Belt5.func_78790_a(-7.23F, 5.7F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt5, 0.0F, 0.0F, -0.61086524F);
		Arm11 = new ModelRenderer(this, 31, 37);
		Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm11.func_78790_a(-3.0F, -1.3F, 1.15F, 4, 4, 1, 0.0F);
		Wrist4_1 = new ModelRenderer(this, 47, 80);
		Wrist4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist4_1.func_78790_a(-1.2F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
		Belt3 = new ModelRenderer(this, 30, 60);
		Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt3.func_78790_a(-7.23F, 5.4F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt3, 0.0F, 0.0F, -0.61086524F);
		Arm4 = new ModelRenderer(this, 0, 85);
		Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm4.func_78790_a(-4.0F, -2.6F, -1.5F, 5, 1, 3, 0.0F);
		HeadThing3 = new ModelRenderer(this, 0, 50);
		HeadThing3.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadThing3.func_78790_a(3.6F, -1.02F, -4.0F, 1, 1, 8, 0.0F);
		Cape = new ModelRenderer(this, 79, 63);
		Cape.func_78793_a(0.0F, 0.0F, 0.0F);
		Cape.func_78790_a(-5.5F, 0.5F, 2.0F, 11, 22, 0, 0.0F);
		setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);
		Arm4_1 = new ModelRenderer(this, 0, 85);
		Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm4_1.func_78790_a(-1.0F, -2.6F, -1.5F, 5, 1, 3, 0.0F);
		WristThing1 = new ModelRenderer(this, 56, 73);
		WristThing1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristThing1.func_78790_a(-1.13F, 5.22F, -1.0F, 1, 2, 2, 0.0F);
		setRotateAngle(WristThing1, 0.0F, 0.0F, 0.43633232F);
		Boot3_1 = new ModelRenderer(this, 50, 54);
		Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot3_1.func_78790_a(-2.0F, 6.0F, 1.3F, 4, 6, 1, 0.0F);
		HeadThing8 = new ModelRenderer(this, 9, 64);
		HeadThing8.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadThing8.func_78790_a(-0.6F, -2.92F, -4.63F, 1, 3, 1, 0.0F);
		setRotateAngle(HeadThing8, 0.0F, 0.34906584F, 0.34906584F);
		Boot1 = new ModelRenderer(this, 50, 54);
		Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot1.func_78790_a(-1.5F, 4.5F, -2.2F, 3, 2, 1, 0.0F);
		HeadThing4 = new ModelRenderer(this, 0, 50);
		HeadThing4.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadThing4.func_78790_a(-4.0F, -1.02F, 3.5F, 8, 1, 1, 0.0F);
		Boot2 = new ModelRenderer(this, 50, 54);
		Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot2.func_78790_a(-2.0F, 6.0F, -2.3F, 4, 6, 1, 0.0F);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Wrist5_1 = new ModelRenderer(this, 47, 80);
		Wrist5_1.field_78809_i = true;
		Wrist5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist5_1.func_78790_a(2.5F, 3.5F, -1.05F, 1, 2, 2, 0.0F);
		Arm9_1 = new ModelRenderer(this, 45, 37);
		Arm9_1.field_78809_i = true;
		Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm9_1.func_78790_a(2.15F, -1.3F, -2.0F, 1, 4, 4, 0.0F);
		Arm7 = new ModelRenderer(this, 0, 85);
		Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm7.func_78790_a(-1.1F, -1.3F, 1.65F, 2, 1, 1, 0.0F);
		Belt2 = new ModelRenderer(this, 30, 60);
		Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt2.func_78790_a(-4.2F, 8.0F, -2.0F, 1, 2, 4, 0.0F);
		// BodyChin1 runs z -3..3, one unit deeper on each side than Body's -2..2, and starts at y
		// -0.2 so that it rises just above Body's top.
		BodyChin1 = new ModelRenderer(this, 69, 50);
		BodyChin1.func_78793_a(0.0F, 0.0F, 0.0F);
		BodyChin1.func_78790_a(-4.0F, -0.2F, -3.0F, 8, 1, 6, 0.0F);
		Belt10 = new ModelRenderer(this, 30, 60);
		Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt10.func_78790_a(-1.5F, 9.2F, -0.35F, 3, 1, 1, 0.0F);
		// Of the pieces hung on a group part, Belt10 is the only one tilted on the first axis. All
		// other angled pieces turn on the second or third.
		setRotateAngle(Belt10, -0.17453292F, 0.0F, 0.0F);
		Wrist2 = new ModelRenderer(this, 47, 80);
		Wrist2.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist2.func_78790_a(-3.4F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		HeadThing2 = new ModelRenderer(this, 0, 50);
		HeadThing2.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadThing2.func_78790_a(-4.6F, -1.02F, -4.0F, 1, 1, 8, 0.0F);
		Boot6 = new ModelRenderer(this, 50, 54);
		Boot6.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot6.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
		Boot7 = new ModelRenderer(this, 50, 54);
		Boot7.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot7.func_78790_a(-1.5F, 11.1F, -3.0F, 3, 1, 1, 0.0F);
		Boot6_1 = new ModelRenderer(this, 50, 54);
		Boot6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot6_1.func_78790_a(-2.0F, 11.1F, -2.0F, 4, 1, 4, 0.0F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		Belt12 = new ModelRenderer(this, 30, 70);
		Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt12.func_78790_a(-4.0F, 8.0F, 1.2F, 8, 2, 1, 0.0F);
		Boot1_1 = new ModelRenderer(this, 50, 54);
		Boot1_1.field_78809_i = true;
		Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot1_1.func_78790_a(-1.5F, 4.5F, -2.2F, 3, 2, 1, 0.0F);
		Boot4_1 = new ModelRenderer(this, 50, 54);
		Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot4_1.func_78790_a(-2.2F, 6.0F, -2.0F, 1, 6, 4, 0.0F);
		EyeBrow1 = new ModelRenderer(this, 0, 9);
		EyeBrow1.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeBrow1.func_78790_a(1.35F, -4.65F, -4.2F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeBrow1, 0.0F, 0.0F, -0.09267698F);
		Arm5_1 = new ModelRenderer(this, 0, 85);
		Arm5_1.field_78809_i = true;
		Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm5_1.func_78790_a(-0.9F, -1.3F, -2.65F, 2, 1, 1, 0.0F);
		Boot8_1 = new ModelRenderer(this, 50, 54);
		Boot8_1.field_78809_i = true;
		Boot8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot8_1.func_78790_a(-1.0F, 6.5F, -2.5F, 2, 4, 1, 0.0F);
		Chest1 = new ModelRenderer(this, 0, 32);
		Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest1.func_78790_a(-3.75F, 0.85F, -2.3F, 3, 4, 1, 0.0F);
		setRotateAngle(Chest1, 0.0F, 0.0F, 0.06981317F);
		Arm1 = new ModelRenderer(this, 0, 85);
		Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm1.func_78790_a(-3.1F, -2.0F, -2.5F, 4, 1, 1, 0.0F);
		HeadThing5 = new ModelRenderer(this, 0, 64);
		HeadThing5.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadThing5.func_78790_a(-1.0F, -3.5F, -4.6F, 2, 3, 1, 0.0F);
		Wrist5 = new ModelRenderer(this, 47, 80);
		Wrist5.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist5.func_78790_a(-3.5F, 3.5F, -1.05F, 1, 2, 2, 0.0F);
		Chest2 = new ModelRenderer(this, 0, 32);
		Chest2.field_78809_i = true;
		Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest2.func_78790_a(0.75F, 0.85F, -2.3F, 3, 4, 1, 0.0F);
		setRotateAngle(Chest2, 0.0F, 0.0F, -0.06981317F);
		Arm2_1 = new ModelRenderer(this, 0, 85);
		Arm2_1.field_78809_i = true;
		Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2_1.func_78790_a(-1.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		HeadThing7 = new ModelRenderer(this, 9, 64);
		HeadThing7.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadThing7.func_78790_a(0.2F, -0.92F, -4.64F, 1, 2, 1, 0.0F);
		setRotateAngle(HeadThing7, 0.0F, -0.34906584F, -0.6981317F);
		Belt8 = new ModelRenderer(this, 30, 60);
		Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt8.func_78790_a(6.23F, 5.7F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt8, 0.0F, 0.0F, 0.61086524F);
		Arm7_1 = new ModelRenderer(this, 0, 85);
		Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm7_1.func_78790_a(-0.9F, -1.3F, 1.65F, 2, 1, 1, 0.0F);
		Boot8 = new ModelRenderer(this, 50, 54);
		Boot8.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot8.func_78790_a(-1.0F, 6.5F, -2.5F, 2, 4, 1, 0.0F);
		WristThing2 = new ModelRenderer(this, 69, 73);
		WristThing2.func_78793_a(0.0F, 0.0F, 0.0F);
		WristThing2.func_78790_a(-5.33F, 5.0F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(WristThing2, 0.0F, 0.0F, -0.2268928F);
		Boot2_1 = new ModelRenderer(this, 50, 54);
		Boot2_1.field_78809_i = true;
		Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot2_1.func_78790_a(-2.0F, 6.0F, -2.3F, 4, 6, 1, 0.0F);
		HeadThing6 = new ModelRenderer(this, 9, 64);
		HeadThing6.func_78793_a(0.0F, 0.0F, 0.0F);
		HeadThing6.func_78790_a(-0.4F, -2.92F, -4.63F, 1, 3, 1, 0.0F);
		setRotateAngle(HeadThing6, 0.0F, -0.34906584F, -0.34906584F);
		Arm6_1 = new ModelRenderer(this, 0, 85);
		Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm6_1.func_78790_a(-0.9F, -2.0F, 1.5F, 4, 1, 1, 0.0F);
		Arm8_1 = new ModelRenderer(this, 31, 37);
		Arm8_1.field_78809_i = true;
		Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8_1.func_78790_a(-1.0F, -1.3F, -2.15F, 4, 4, 1, 0.0F);
		Belt7 = new ModelRenderer(this, 30, 60);
		Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
		Belt7.func_78790_a(6.23F, 5.4F, -2.25F, 1, 1, 1, 0.0F);
		setRotateAngle(Belt7, 0.0F, 0.0F, 0.61086524F);
		Wrist3 = new ModelRenderer(this, 30, 80);
		Wrist3.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist3.func_78790_a(-3.0F, 5.0F, 1.3F, 4, 4, 1, 0.0F);
		Arm2 = new ModelRenderer(this, 0, 85);
		Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm2.func_78790_a(-3.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
		Arm8 = new ModelRenderer(this, 31, 37);
		Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		Arm8.func_78790_a(-3.0F, -1.3F, -2.15F, 4, 4, 1, 0.0F);
		Wrist2_1 = new ModelRenderer(this, 47, 80);
		Wrist2_1.field_78809_i = true;
		Wrist2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist2_1.func_78790_a(2.4F, 5.0F, -2.0F, 1, 4, 4, 0.0F);
		Chest5 = new ModelRenderer(this, 13, 32);
		Chest5.field_78809_i = true;
		Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
		Chest5.func_78790_a(2.75F, 0.85F, -2.4F, 1, 4, 1, 0.0F);
		setRotateAngle(Chest5, 0.0F, 0.0F, -0.06981317F);
		Boot5_1 = new ModelRenderer(this, 50, 54);
		Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Boot5_1.func_78790_a(1.3F, 6.0F, -2.0F, 1, 6, 4, 0.0F);
		WristThing1_1 = new ModelRenderer(this, 56, 73);
		WristThing1_1.field_78809_i = true;
		WristThing1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		WristThing1_1.func_78790_a(0.13F, 5.22F, -1.0F, 1, 2, 2, 0.0F);
		setRotateAngle(WristThing1_1, 0.0F, 0.0F, -0.43633232F);
		Wrist6_1 = new ModelRenderer(this, 47, 80);
		Wrist6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		Wrist6_1.func_78790_a(2.2F, 8.5F, -1.0F, 1, 1, 2, 0.0F);
		// The hood pieces enclose the head box (x, y and z all -4..4, y from -8): Hood3 spans x
		// -4.2..-3.2, Hood4 spans 3.2..4.2, Hood7 spans z 3.2..4.2, and Hood5 sits at y -8.3 above
		// the top.
		Hood7 = new ModelRenderer(this, 6, 74);
		Hood7.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood7.func_78790_a(-4.0F, -8.0F, 3.2F, 8, 8, 1, 0.0F);
		Hood11 = new ModelRenderer(this, 0, 70);
		Hood11.field_78809_i = true;
		Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood11.func_78790_a(1.0F, -6.3F, -4.28F, 2, 1, 1, 0.0F);
		Hood8 = new ModelRenderer(this, 0, 78);
		Hood8.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood8.func_78790_a(-3.0F, -6.3F, -4.28F, 2, 1, 1, 0.0F);
		Hood14 = new ModelRenderer(this, 0, 70);
		Hood14.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood14.func_78790_a(3.0F, -0.8F, -4.0F, 1, 1, 3, 0.0F);
		Hood3 = new ModelRenderer(this, 3, 68);
		Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood3.func_78790_a(-4.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		Hood12 = new ModelRenderer(this, 0, 74);
		Hood12.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood12.func_78790_a(-4.0F, -0.8F, -1.0F, 8, 1, 5, 0.0F);
		Hood5 = new ModelRenderer(this, 0, 74);
		Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood5.func_78790_a(-4.0F, -8.3F, -4.0F, 8, 1, 8, 0.0F);
		Hood13 = new ModelRenderer(this, 0, 70);
		Hood13.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood13.func_78790_a(-4.0F, -0.8F, -4.0F, 1, 1, 3, 0.0F);
		Hood2 = new ModelRenderer(this, 0, 75);
		Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood2.func_78790_a(-4.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
		Hood4 = new ModelRenderer(this, 3, 68);
		Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood4.func_78790_a(3.2F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
		// Hood1's own box is a thin front post at x 3..4 and z -4.3..-3.3. Hood2 mirrors it at x
		// -4..-3, and Hood6 fills the 6 units between the two posts.
		Hood1 = new ModelRenderer(this, 15, 71);
		Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood1.func_78790_a(3.0F, -8.0F, -4.3F, 1, 8, 1, 0.0F);
		Hood6 = new ModelRenderer(this, 0, 79);
		Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
		Hood6.func_78790_a(-3.0F, -8.0F, -4.3F, 6, 2, 1, 0.0F);

		// The attach calls come in three groups. Detail pieces go onto the six group parts. Hood
		// pieces go into the Hood1 tree. The six group parts then go onto inherited fields.
		Body.func_78792_a(Chest3);
		Head.func_78792_a(HeadThing9);
		Head.func_78792_a(EyeBrow2);
		Head.func_78792_a(HeadThing1);
		RightLeg.func_78792_a(Boot3);
		Body.func_78792_a(Belt11);
		RightArm.func_78792_a(Arm5);
		Body.func_78792_a(Belt1);
		LeftArm.func_78792_a(Arm1_1);
		LeftLeg.func_78792_a(Boot7_1);
		RightArm.func_78792_a(Wrist6);
		LeftArm.func_78792_a(Arm3_1);
		RightLeg.func_78792_a(Boot5);
		RightLeg.func_78792_a(Boot4);
		Body.func_78792_a(Belt9);
		RightArm.func_78792_a(Arm10);
		RightArm.func_78792_a(Wrist1);
		LeftArm.func_78792_a(Arm11_1);
		Body.func_78792_a(Belt4);
		LeftArm.func_78792_a(Wrist1_1);
		RightArm.func_78792_a(Arm3);
		RightArm.func_78792_a(Arm6);
		LeftArm.func_78792_a(Wrist3_1);
		Head.func_78792_a(HeadThing10);
		Body.func_78792_a(Chest6);
		RightArm.func_78792_a(Arm9);
		RightArm.func_78792_a(Wrist4);
		LeftArm.func_78792_a(Arm10_1);
		Body.func_78792_a(Belt6);
		LeftArm.func_78792_a(WristThing2_1);
		Body.func_78792_a(Chest4);
		Body.func_78792_a(Belt5);
		RightArm.func_78792_a(Arm11);
		LeftArm.func_78792_a(Wrist4_1);
		Body.func_78792_a(Belt3);
		RightArm.func_78792_a(Arm4);
		Head.func_78792_a(HeadThing3);
		LeftArm.func_78792_a(Arm4_1);
		RightArm.func_78792_a(WristThing1);
		LeftLeg.func_78792_a(Boot3_1);
		Head.func_78792_a(HeadThing8);
		RightLeg.func_78792_a(Boot1);
		Head.func_78792_a(HeadThing4);
		RightLeg.func_78792_a(Boot2);
		LeftArm.func_78792_a(Wrist5_1);
		LeftArm.func_78792_a(Arm9_1);
		RightArm.func_78792_a(Arm7);
		Body.func_78792_a(Belt2);
		Body.func_78792_a(BodyChin1);
		Body.func_78792_a(Belt10);
		RightArm.func_78792_a(Wrist2);
		Head.func_78792_a(HeadThing2);
		RightLeg.func_78792_a(Boot6);
		RightLeg.func_78792_a(Boot7);
		LeftLeg.func_78792_a(Boot6_1);
		Body.func_78792_a(Belt12);
		LeftLeg.func_78792_a(Boot1_1);
		LeftLeg.func_78792_a(Boot4_1);
		Head.func_78792_a(EyeBrow1);
		LeftArm.func_78792_a(Arm5_1);
		LeftLeg.func_78792_a(Boot8_1);
		Body.func_78792_a(Chest1);
		RightArm.func_78792_a(Arm1);
		Head.func_78792_a(HeadThing5);
		RightArm.func_78792_a(Wrist5);
		Body.func_78792_a(Chest2);
		LeftArm.func_78792_a(Arm2_1);
		Head.func_78792_a(HeadThing7);
		Body.func_78792_a(Belt8);
		LeftArm.func_78792_a(Arm7_1);
		RightLeg.func_78792_a(Boot8);
		RightArm.func_78792_a(WristThing2);
		LeftLeg.func_78792_a(Boot2_1);
		Head.func_78792_a(HeadThing6);
		LeftArm.func_78792_a(Arm6_1);
		LeftArm.func_78792_a(Arm8_1);
		Body.func_78792_a(Belt7);
		RightArm.func_78792_a(Wrist3);
		RightArm.func_78792_a(Arm2);
		RightArm.func_78792_a(Arm8);
		LeftArm.func_78792_a(Wrist2_1);
		Body.func_78792_a(Chest5);
		LeftLeg.func_78792_a(Boot5_1);
		LeftArm.func_78792_a(WristThing1_1);
		LeftArm.func_78792_a(Wrist6_1);
		// Hood7 and Hood3 hang on Hood2, which is itself hung on Hood1, so all hood pieces sit in
		// one tree under Hood1.
		Hood2.func_78792_a(Hood7);
		Hood1.func_78792_a(Hood11);
		Hood1.func_78792_a(Hood8);
		Hood1.func_78792_a(Hood14);
		Hood2.func_78792_a(Hood3);
		Hood1.func_78792_a(Hood12);
		Hood1.func_78792_a(Hood5);
		Hood1.func_78792_a(Hood13);
		Hood1.func_78792_a(Hood2);
		Hood1.func_78792_a(Hood4);
		Hood1.func_78792_a(Hood6);

		// Head goes onto field_78116_c, the field renderHood copies its angles from. Body goes
		// onto field_78115_e, the field renderCape starts the cape from.
		field_78116_c.func_78792_a(Head);
		field_78112_f.func_78792_a(RightArm);
		field_78113_g.func_78792_a(LeftArm);
		field_78123_h.func_78792_a(RightLeg);
		field_78124_i.func_78792_a(LeftLeg);
		field_78115_e.func_78792_a(Body);
	}

	/**
	 * Outcomes of the two passes: an unmorphed player gets the body, then hood and cape,
	 * translucent when cloaking. A morphed player gets no body, plus hood and cape only when
	 * cloaking. A stand gets the body, plus hood and cape when its func_71124_b(3) stack is
	 * non-null. Any other entity gets the body only, because renderCape draws nothing for such
	 * entities.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// func_78087_a runs here with the same arguments as the call at the very end, after the
		// hood and cape are drawn.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;

			// A morphed player skips this whole block, so super.func_78088_a is not called for it
			// and only the second pass can draw anything.
			if (!MorphHelper.isMorphed(player))
			{
				// hasHood reads the hood flag from the item tag. The else-if writes false only
				// when Hood1.field_78807_k is currently true, which resets it once the tag
				// returns. renderHood runs its own SuitCheckerHelper check independently.
				if (!hasHood(player))
				{
					Hood1.field_78807_k = true;
				}
				else if (Hood1.field_78807_k)
				{
					Hood1.field_78807_k = false;
				}

				if (PlayerHelper.isCloaking(player))
				{

					// glPopMatrix restores only the matrix, so the blend state and the colour set
					// here remain in effect after this branch, for the second pass as well.
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// Alpha rule: any positive transparency amount is the alpha, so 0.3 gives
					// 0.3. Zero or a negative amount gives alpha 0.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					GL11.glPopMatrix();
				}
				else
				{
					// Blending is switched off before the body is drawn, so an uncloaked player is
					// drawn opaque even if earlier drawing left blending on.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}
			}
		}
		else
		{
			// Non-players, EntityStand included, always get the inherited first pass, with no
			// morph or cloaking checks.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}

		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			// Cloaking is tested before morph here. A cloaked player therefore gets a translucent
			// hood and cape even while morphed, and an uncloaked morphed player gets neither.
			if (PlayerHelper.isCloaking(player))
			{

				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				// Same alpha rule as the first pass, so the hood and cape fade with the body.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
				renderHood(this, player);
				// 24 is capeLength. In renderCape it gives 200 strips of 24 × 0.0625 / 200 =
				// 0.0075 units each, 1.5 units in total.
				renderCape(this, entity, 24);
				GL11.glPopMatrix();
			}
			else if (!MorphHelper.isMorphed(player))
			{
				renderHood(this, player);
				renderCape(this, entity, 24);
			}
		}
		else if (entity instanceof EntityStand)
		{
			EntityStand stand = (EntityStand) entity;

			// A stand gets hood and cape only when its func_71124_b(3) stack is non-null, and
			// renderHood still applies its SuitCheckerHelper test on top of that.
			if (stand.func_71124_b(3) != null)
			{
				renderHood(this, stand);
				renderCape(this, entity, 24);
			}
		}
		else renderCape(this, entity, 24);

		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Returns true only when the slot 2 stack is non-null, its func_77978_p result is non-null,
	 * and the "hood" boolean stored there is true. Either null gives false.
	 */
	private boolean hasHood(EntityPlayer player)
	{
		if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null)
		{
			return player.func_82169_q(2).func_77978_p().func_74767_n("hood");
		}

		return false;
	}

	/**
	 * Sets the rotation of a model part on all three axes.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Renders the hood aligned with the biped head when the hood is worn.
	 */
	public static void renderHood(ModelSithArmorV2 model, EntityLivingBase entity)
	{
		// Hood1 is not a child of field_78116_c, so copying that field's angles is what keeps the
		// hood turned with the head on each draw. 0.0625 is 1/16, the same value renderCape uses
		// as renderValue.
		if (SuitCheckerHelper.isWearingSithArmorV2Hood(entity))
		{
			copyModelAngles(model.field_78116_c, model.Hood1);

			model.Hood1.func_78785_a(0.0625F);
		}
	}

	/**
	 * Draws nothing unless model.armorSlot is 1, and then handles only players with a non-null
	 * func_82169_q(2) stack and EntityStand with a non-null func_71124_b(3) stack. Both paths
	 * start from field_78115_e and draw two faces of 200 strips each.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
	{
		Minecraft mc = Minecraft.func_71410_x();

		// The return comes before any texture is picked or the matrix stack is touched, so an
		// early exit leaves no GL state to undo.
		if (model.armorSlot != 1) return;
		float renderValue = 0.0625F;
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).func_82169_q(2) != null)
		{
			EntityPlayer player = (EntityPlayer) entity;
			ItemStack stack = player.func_82169_q(2);

			// The cape texture gets more worn as the chestplate takes damage
			int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
			// With func_77958_k of 100, the thresholds are 100/2 + 100/4 = 75 and 100/2 = 50. A
			// value of 80 picks cape2, 60 picks cape1, and exactly 50 picks cape0 because the
			// tests are strict. With integer division and 10, the thresholds are 7 and 5, so 7
			// picks cape1.
			if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
			else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
			else mc.field_71446_o.func_110577_a(cape0);

			Tessellator tessellator = Tessellator.field_78398_a;

			// Everything between this push and the matching pop shares the outer matrix. With
			// GL_CULL_FACE on, each strip is visible from one side only, which is why every strip
			// is drawn twice with opposite vertex order.
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_CULL_FACE);
			{
				// The field_78115_e call uses the same 0.0625 scale and comes before the cape's
				// own translate and rotations, so those stack on top of it.
				model.field_78115_e.func_78794_c(renderValue);
				final int texWidth = 14;
				final float sections = 200.0F;
				// width is 14 × 0.0625 = 0.875 and each strip's length is 24 × 0.0625 / 200 =
				// 0.0075 for the default capeLength.
				float width = (float) texWidth * renderValue, length = (float) capeLength * renderValue / sections;
				// partialTicks is read from the static LegendsClientEventHandler.renderTick rather
				// than passed in, so this method relies on that field being current for the frame.
				float partialTicks = LegendsClientEventHandler.renderTick;
				GL11.glTranslatef(0.0F, -0.01F, 0.14F);
				// Each pos value is the difference between two pairs of player fields, each pair
				// blended as prev + (cur - prev) × partialTicks. At partialTicks 0.5, the blend is
				// the midpoint of each pair.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
				double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
				// yModifier scales posY by 10. flap combines posX and posZ with yawSin and yawCos
				// and scales the result by 100, so its size and sign depend on how that offset
				// lines up with the yaw.
				float yModifier = (float) posY * 10.0F;
				float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
				// This term is scaled by 32 and by yawCamera, so it vanishes whenever the
				// interpolated yawCamera is zero.
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
				// flapBounds is passed through func_76131_a with 0 and 110, so flapModifier lies
				// in 0..1.1 when the result stays within those bounds.
				float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
				float flapModifier = flapBounds / 100.0F;
				// For capeLength 24, capeSize is 24/32 = 0.75 and capeWidth is 14/64 = 0.21875.
				// These are the last vertex arguments, stepped per strip and per face.
				float capeSize = (float) capeLength / 32.0F;
				float capeWidth = (float) texWidth / 64.0F;
				// offset is the constant 0.95, so the offset > 0 test below always passes on this
				// path.
				float offset = 0.95F;

				// Adds a fixed -28 degree tilt about x and a small z shift, applied before the
				// flap tilt, only when PlayerHelper.isFlying and func_70093_af are both true.
				if (PlayerHelper.isFlying(player) && player.func_70093_af())
				{
					GL11.glTranslatef(0, 0, 0.015F);
					GL11.glRotatef(-28, 1, 0, 0);
				}

				if (PlayerHelper.capeMovement(player))
				{
					// Base tilt example: flapBounds 0 gives (6 + 0) × 0.95 + 6 = 11.7 degrees, and
					// flapBounds 110 gives 116.2, capped at 90. When player.field_70701_bs is
					// negative, 20 is added and no cap applies, so 0 gives 31.7. Without
					// capeMovement the tilt is a flat 5 degrees.
					float rotation = (6.0F + flapBounds) * offset + 6.0F;
					if (player.field_70701_bs < 0.0F)
					{
						GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
					}
					else GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
				}
				else GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

				// Each face gets its own push/pop, so the second face restarts from the same
				// origin instead of from the end of the first face's bent strips.
				for (int side = 0; side < 2; side++)
				{
					GL11.glPushMatrix();
					if (offset > 0.0F)
					{
						// j runs 0..199 against the float 200. The rotations and translations
						// inside the loop accumulate, so the per-strip angle bends the cape into a
						// curve.
						for (int j = 0; j < sections; j++)
						{
							// Per-strip angles: flapModifier 0.5 gives cos(1.0) × 0.5 × 0.95 / 1.5
							// ≈ 0.171 degrees, about 34 over 200 strips. Above about 0.785, cos(2
							// × flapModifier) turns negative and the clamp gives 0. Without
							// capeMovement, each strip turns cos(2) × 0.95 / 8 ≈ -0.049 degrees,
							// about -9.9 in total.
							if (PlayerHelper.capeMovement(player))
							{
								float rotation = (float) Math.cos((double) (flapModifier * 2.0F)) * flapModifier / 1.0F * offset / 1.5F;
								if (player.field_70701_bs < 0.0F)
								{
									// When player.field_70701_bs is negative, each strip turns
									// cos(2) × 0.95 / 12 ≈ -0.033 degrees, about -6.6 over 200
									// strips, whatever the flap.
									GL11.glRotatef((float) Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
								}
								else GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
							}
							else GL11.glRotatef((float) Math.cos(2.0D) * offset / 8.0F, 1.0F, 0.0F, 0.0F);

							tessellator.func_78382_b();
							// Face 0 uses 0..capeWidth in the fourth argument and face 1 uses
							// capeWidth..2×capeWidth, with the vertex order reversed. Culling then
							// keeps one face per direction. The fifth argument steps by
							// capeSize/200, 0.00375 per strip.
							if (side == 0)
							{
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0F, capeSize / sections * (float) j);
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0F, capeSize / sections * (float) (j + 1));
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (float) (j + 1));
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * (float) j);
							}
							else
							{
								tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (float) (j + 1));
								tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (float) (j + 1));
								tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * (float) j);
								tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * (float) j);
							}

							tessellator.func_78381_a();
							// Moving down by one strip length after each draw makes strip j start
							// where strip j-1 ended. Strip j's fifth arguments run from j ×
							// 0.00375 to (j + 1) × 0.00375.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}
					GL11.glPopMatrix();
				}
			}
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
		}
		else if (entity instanceof EntityStand)
		{
			// The stand path reuses the player path's texture tiers and geometry but has no motion
			// input: no flap, no flying tilt and no per-strip rotation.
			EntityStand stand = (EntityStand) entity;

			if (stand.func_71124_b(3) != null)
			{
				ItemStack stack = stand.func_71124_b(3);

				// Same tier rule as for players, applied to the stand's func_71124_b(3) stack, so
				// a stand's cape shows the same wear steps.
				int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
				if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
				else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
				else mc.field_71446_o.func_110577_a(cape0);

				Tessellator tessellator = Tessellator.field_78398_a;

				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				{
					model.field_78115_e.func_78794_c(renderValue);
					final int texWidth = 14;
					final float sections = 200.0F;
					float width = (float) texWidth * renderValue, length = (float) capeLength * renderValue / sections;
					float partialTicks = LegendsClientEventHandler.renderTick;
					GL11.glTranslatef(0.0F, -0.01F, 0.14F);
					float capeSize = (float) capeLength / 32.0F;
					float capeWidth = (float) texWidth / 64.0F;
					// offset works out to 1 - Math.min(0, 1) = 1 - 0 = 1, so the offset > 0 test
					// below always passes here as well.
					float offset = 1 - Math.min(0.0F, 1);

					// This fixed 5 degree tilt is the only rotation on the stand path, so the 200
					// strips form one flat sheet 1.5 units long for capeLength 24.
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

					for (int side = 0; side < 2; side++)
					{
						GL11.glPushMatrix();
						if (offset > 0.0F)
						{
							for (int j = 0; j < sections; j++)
							{
								tessellator.func_78382_b();
								if (side == 0)
								{
									tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0F, capeSize / sections * (float) j);
									tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0F, capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * (float) j);
								}
								else
								{
									tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (float) (j + 1));
									tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * (float) j);
									tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * (float) j);
								}

								tessellator.func_78381_a();
								GL11.glTranslatef(0.0F, length, 0.0F);
							}
						}
						GL11.glPopMatrix();
					}
				}
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
			}
		}
	}
}
