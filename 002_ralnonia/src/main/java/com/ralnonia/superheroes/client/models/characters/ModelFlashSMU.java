/*
 * Builds a model out of many small ModelRenderer pieces and, for players in one particular state,
 * draws translucent offset copies of part of it. The constructor creates and configures each
 * piece, hangs it under one of six local roots (head, body, two arms, two legs), and then hangs
 * each root under an inherited part from ModelPlayer. func_78088_a first draws through the
 * superclass and calls func_78087_a. Then, for an EntityPlayer that
 * SuitCheckerHelper.isWearingFlashDCMU accepts, while PlayerHelper.isVibrating is true and
 * PlayerHelper.isRotated is false, it redraws field_78116_c and field_78114_d twice with blending,
 * at offsets read from LegendsCommonEventHandler. renderEyes runs inside each of those passes to
 * add one more draw with its own texture, and every pass resets the GL state it changed to fixed
 * values before the next one starts.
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

public class ModelFlashSMU extends ModelPlayer
{
	//fields
	private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/flash/dcmu/eyes.png");
	/**
	 * These are the six local roots. Each is attached under a different inherited part: head under
	 * field_78116_c, body under field_78115_e, rightarm under field_78112_f, leftarm under
	 * field_78113_g, rightleg under field_78123_h and leftleg under field_78124_i.
	 */
	public ModelRenderer head;
	public ModelRenderer body;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	/**
	 * All six ear pieces hang under head, share texture args 51, 37 and get the same setRotation
	 * values. ear1 to ear3 use first float 3.2 and ear5 to ear7 use -4.2; no ear4 field exists.
	 */
	public ModelRenderer ear1;
	public ModelRenderer ear2;
	public ModelRenderer ear3;
	public ModelRenderer ear5;
	public ModelRenderer ear6;
	public ModelRenderer ear7;
	/**
	 * The Belt and Gold pieces all hang under body. Within each pair (Belt1/Belt2, Belt3/Belt4,
	 * Gold1/Gold3, Gold2/Gold4), the setRotation values are negations of each other, so editing
	 * one side means editing its partner to keep them matched.
	 */
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt2;
	public ModelRenderer Belt1;
	public ModelRenderer Gold3;
	public ModelRenderer Gold4;
	/**
	 * Abs01 to Abs06 and AbsL1 to AbsL6 all hang under body. Paired pieces keep the same second
	 * float and differ in the first: Abs01 and Abs04 use -2.3 and 0.3 at 5.6, and AbsL1 and AbsL4
	 * use 0.4 and -2.4 at 5.5. Every AbsL piece and only Abs04 to Abs06 of the Abs pieces set
	 * field_78809_i.
	 */
	public ModelRenderer Abs01;
	public ModelRenderer Abs02;
	public ModelRenderer Abs03;
	public ModelRenderer Abs04;
	public ModelRenderer Abs05;
	public ModelRenderer Abs06;
	public ModelRenderer AbsL1;
	public ModelRenderer AbsL4;
	public ModelRenderer AbsL5;
	public ModelRenderer AbsL2;
	public ModelRenderer AbsL6;
	public ModelRenderer AbsL3;
	public ModelRenderer Gold1;
	public ModelRenderer Gold2;
	/**
	 * Chest1 and Chest2 take opposite z rotations of 0.017453292 and -0.017453292 and first floats
	 * of -3.98 and -0.02. Only Chest1 sets field_78809_i.
	 */
	public ModelRenderer Chest2;
	public ModelRenderer basesymbol3;
	public ModelRenderer Chest1;
	public ModelRenderer basesymbol4;
	/**
	 * The five basesymbol pieces and the three bolt pieces hang under body. Their third float lies
	 * between -2.54 and -2.72, more negative than the -2.1 to -2.2 used by the Abs, AbsL, L and
	 * Chest pieces.
	 */
	public ModelRenderer basesymbol;
	public ModelRenderer basesymbol5;
	public ModelRenderer basesymbol2;
	/**
	 * All three bolt pieces get setRotation (0, -0.0, 0.7853982) and differ only in their
	 * func_78790_a values and texture args.
	 */
	public ModelRenderer bolt2;
	public ModelRenderer bolt1;
	public ModelRenderer bolt3;
	/**
	 * Part1 and Part2 share the x rotation 0.08726646 and take opposite z rotations, 0.017453292
	 * and -0.017453292. Their first floats are -3.98 and 1.98.
	 */
	public ModelRenderer Part1;
	public ModelRenderer Part2;
	/**
	 * L1, L2, L5 and L6 all set field_78809_i and hang under body. L1 and L2 use second float
	 * 4.35, while L5 and L6 use 0.15.
	 */
	public ModelRenderer L1;
	public ModelRenderer L2;
	public ModelRenderer L6;
	public ModelRenderer L5;
	/**
	 * Body1 to Body18 all hang under body. Their third float is positive, 1.05 to 1.1, where the
	 * Abs, Chest and symbol pieces use negative values.
	 */
	public ModelRenderer Body1;
	public ModelRenderer Body2;
	public ModelRenderer Body3;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Body6;
	public ModelRenderer Body7;
	public ModelRenderer Body8;
	public ModelRenderer Body9;
	public ModelRenderer Body10;
	public ModelRenderer Body11;
	public ModelRenderer Body12;
	public ModelRenderer Body13;
	public ModelRenderer Body14;
	public ModelRenderer Body15;
	public ModelRenderer Body16;
	public ModelRenderer Body17;
	public ModelRenderer Body18;
	/**
	 * Every piece declared from here through Arm8 is attached under rightarm.
	 */
	public ModelRenderer armguard1;
	public ModelRenderer armguard2;
	public ModelRenderer armguard3;
	public ModelRenderer armguard8;
	public ModelRenderer arm13;
	public ModelRenderer arm10;
	public ModelRenderer arm14;
	public ModelRenderer arm22;
	public ModelRenderer arm20;
	public ModelRenderer arm21;
	public ModelRenderer arm23;
	public ModelRenderer armguard10;
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Arm11;
	public ModelRenderer Arm10;
	public ModelRenderer Arm9;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	/**
	 * Every piece declared from here through Arm11_1 is attached under leftarm. Most of them carry
	 * the name of a rightarm piece plus _1.
	 */
	public ModelRenderer armguard4;
	public ModelRenderer armguard5;
	public ModelRenderer armguard6;
	public ModelRenderer armguard7;
	public ModelRenderer arm12;
	public ModelRenderer arm13_1;
	public ModelRenderer arm14_1;
	public ModelRenderer arm20_1;
	public ModelRenderer arm21_1;
	public ModelRenderer arm22_1;
	public ModelRenderer arm23_1;
	public ModelRenderer armguard11;
	public ModelRenderer Arm1_1;
	public ModelRenderer Arm2_1;
	public ModelRenderer Arm3_1;
	/**
	 * This is the only piece created in a field initializer. Java runs it after super(...) returns
	 * and before the rest of the constructor body, so Arm4_1 is already non-null when the
	 * constructor configures it.
	 */
	public ModelRenderer Arm4_1 = new ModelRenderer(this, 47, 18);
	public ModelRenderer Arm5_1;
	public ModelRenderer Arm6_1;
	public ModelRenderer Arm7_1;
	public ModelRenderer Arm8_1;
	public ModelRenderer Arm9_1;
	public ModelRenderer Arm10_1;
	public ModelRenderer Arm11_1;
	/**
	 * Boot1 and Leg1 to Leg14 hang under rightleg. Every _1 leg piece declared below hangs under
	 * leftleg.
	 */
	public ModelRenderer Boot1;
	public ModelRenderer Leg1;
	public ModelRenderer Leg2;
	public ModelRenderer Leg3;
	public ModelRenderer Leg4;
	public ModelRenderer Leg5;
	public ModelRenderer Leg6;
	public ModelRenderer Leg7;
	public ModelRenderer Leg8;
	public ModelRenderer Leg9;
	public ModelRenderer Leg10;
	public ModelRenderer Leg11;
	public ModelRenderer Leg12;
	public ModelRenderer Leg13;
	public ModelRenderer Leg14;
	public ModelRenderer Boot1_1;
	public ModelRenderer Leg1_1;
	public ModelRenderer Leg2_1;
	public ModelRenderer Leg3_1;
	public ModelRenderer Leg4_1;
	public ModelRenderer Leg5_1;
	public ModelRenderer Leg6_1;
	public ModelRenderer Leg7_1;
	public ModelRenderer Leg8_1;
	public ModelRenderer Leg9_1;
	public ModelRenderer Leg12_1;
	public ModelRenderer Leg13_1;
	public ModelRenderer Leg14_1;
	public ModelRenderer Leg11_1;
	public ModelRenderer Leg10_1;
	
	/**
	 * Works in three phases. First it creates and configures every piece, then it attaches each
	 * piece to one of the six local roots, then it attaches the roots to inherited parts. The
	 * later phases read fields set in the first, so a new piece must be created above the first
	 * func_78792_a call, and a piece left out of the attach phase is built but never attached to
	 * any root. For example, Body1 gets texture args 25, 25, is attached under body, and body
	 * itself is attached under field_78115_e at the very end.
	 */
	public ModelFlashSMU(float modelsize)
{
    // Java requires this call first. modelsize is used only here.
    super(modelsize, 0, 128, 64);
    // Arm4_1 already exists from its field initializer, so it is configured without a new.
    this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm4_1.func_78790_a(1.4F, 2.6F, -2.05F, 1, 1, 1, 0.0F);
    // Every piece follows the same pattern: new ModelRenderer with two ints, then func_78793_a,
    // then func_78790_a with three floats, three ints and a final 0.0. Only armguard5 passes
    // anything other than (0, 0, 0) to func_78793_a.
    this.Body1 = new ModelRenderer(this, 25, 25);
    this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body1.func_78790_a(2.7F, 1.3F, 1.1F, 1, 2, 1, 0.0F);
    this.arm22 = new ModelRenderer(this, 1, 35);
    // Only some pieces set field_78809_i, and each of them sets it before its func_78790_a call.
    // New pieces should keep that same order.
    this.arm22.field_78809_i = true;
    this.arm22.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm22.func_78790_a(-3.02F, -2.1F, -1.7F, 3, 1, 3, 0.0F);
    this.Leg3 = new ModelRenderer(this, 7, 24);
    this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg3.func_78790_a(-1.8F, 3.2F, -2.1F, 1, 1, 1, 0.0F);
    this.arm20 = new ModelRenderer(this, 1, 35);
    this.arm20.field_78809_i = true;
    this.arm20.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm20.func_78790_a(-3.1F, -2.0F, -1.7F, 1, 3, 1, 0.0F);
    this.Gold3 = new ModelRenderer(this, 10, 35);
    this.Gold3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Gold3.func_78790_a(2.1F, 6.0F, -5.1F, 1, 3, 1, 0.0F);
    // Gold3 and Gold1 take negated y and z rotations (-0.7853982, 0.27314404 here and 0.7853982,
    // -0.27314404 for Gold1), with first floats 2.1 and -3.1.
    this.setRotation(this.Gold3, 0.0F, -0.7853982F, 0.27314404F);
    this.Leg2_1 = new ModelRenderer(this, 7, 24);
    this.Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg2_1.func_78790_a(-0.2F, 2.3F, -2.1F, 1, 3, 1, 0.0F);
    this.Gold4 = new ModelRenderer(this, 6, 38);
    this.Gold4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Gold4.func_78790_a(6.65F, 3.4F, 1.4F, 1, 1, 1, 0.0F);
    // Gold2's rotation negates each of Gold4's values. Their func_78790_a floats are not plain
    // negations, though (6.65, 3.4, 1.4 against -7.65, 1.4, -4.4), so changing one does not keep
    // the pair matched on its own.
    this.setRotation(this.Gold4, -0.7853982F, 0.0F, 0.59184116F);
    this.Body3 = new ModelRenderer(this, 25, 25);
    this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body3.func_78790_a(1.7F, 3.7F, 1.1F, 1, 3, 1, 0.0F);
    // head is the only piece attached directly under field_78116_c. All six ear pieces hang under
    // it, so the ghost passes that draw field_78116_c include the ears.
    this.head = new ModelRenderer(this, 0, 0);
    this.head.func_78793_a(0.0F, 0.0F, 0.0F);
    this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
    this.armguard2 = new ModelRenderer(this, 60, 26);
    this.armguard2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.armguard2.func_78790_a(-3.0F, 5.5F, -2.2F, 2, 3, 1, 0.0F);
    this.Leg11_1 = new ModelRenderer(this, 7, 50);
    this.Leg11_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg11_1.func_78790_a(1.05F, 6.0F, -0.3F, 1, 2, 1, 0.0F);
    this.Leg10_1 = new ModelRenderer(this, 7, 50);
    this.Leg10_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg10_1.func_78790_a(1.05F, 4.7F, -1.3F, 1, 1, 3, 0.0F);
    this.Body13 = new ModelRenderer(this, 23, 25);
    this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body13.func_78790_a(2.7F, 7.3F, 1.05F, 1, 1, 1, 0.0F);
    this.AbsL3 = new ModelRenderer(this, 0, 40);
    this.AbsL3.field_78809_i = true;
    this.AbsL3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL3.func_78790_a(0.4F, 8.4F, -2.1F, 2, 1, 1, 0.0F);
    this.Leg1_1 = new ModelRenderer(this, 7, 24);
    this.Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg1_1.func_78790_a(-1.4F, 0.0F, -2.1F, 1, 2, 1, 0.0F);
    this.Part2 = new ModelRenderer(this, 0, 38);
    this.Part2.field_78809_i = true;
    this.Part2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Part2.func_78790_a(1.98F, 0.9F, -2.33F, 2, 1, 1, 0.0F);
    this.setRotation(this.Part2, 0.08726646F, 0.0F, -0.017453292F);
    this.Body8 = new ModelRenderer(this, 25, 25);
    this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body8.func_78790_a(-1.7F, 6.7F, 1.1F, 1, 1, 1, 0.0F);
    this.Arm11_1 = new ModelRenderer(this, 47, 18);
    this.Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm11_1.func_78790_a(-0.6F, -1.4F, 1.05F, 1, 1, 1, 0.0F);
    this.Arm7_1 = new ModelRenderer(this, 40, 59);
    this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm7_1.func_78790_a(2.0F, 2.6F, 1.07F, 1, 1, 1, 0.0F);
    this.Abs05 = new ModelRenderer(this, 21, 25);
    this.Abs05.field_78809_i = true;
    this.Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
    this.Belt4 = new ModelRenderer(this, 4, 35);
    this.Belt4.field_78809_i = true;
    this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt4.func_78790_a(-1.02F, 10.3F, -2.5F, 2, 2, 1, 0.0F);
    this.setRotation(this.Belt4, 0.0F, 0.0F, -0.08726646F);
    this.AbsL1 = new ModelRenderer(this, 0, 40);
    this.AbsL1.field_78809_i = true;
    this.AbsL1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL1.func_78790_a(0.4F, 5.5F, -2.1F, 2, 1, 1, 0.0F);
    this.bolt3 = new ModelRenderer(this, 21, 39);
    this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.bolt3.func_78790_a(2.0F, 1.8F, -2.7F, 1, 3, 1, 0.0F);
    this.setRotation(this.bolt3, 0.0F, -0.0F, 0.7853982F);
    this.Abs03 = new ModelRenderer(this, 21, 25);
    this.Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
    this.Gold1 = new ModelRenderer(this, 6, 36);
    this.Gold1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Gold1.func_78790_a(-3.1F, 6.0F, -5.1F, 1, 3, 1, 0.0F);
    this.setRotation(this.Gold1, 0.0F, 0.7853982F, -0.27314404F);
    this.Leg14_1 = new ModelRenderer(this, 41, 57);
    this.Leg14_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg14_1.func_78790_a(1.08F, 0.7F, -0.02F, 1, 1, 2, 0.0F);
    this.Leg7 = new ModelRenderer(this, 7, 24);
    this.Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg7.func_78790_a(-0.7F, 4.3F, 1.1F, 1, 2, 1, 0.0F);
    this.Chest1 = new ModelRenderer(this, 0, 49);
    this.Chest1.field_78809_i = true;
    this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Chest1.func_78790_a(-3.98F, 0.3F, -2.2F, 4, 5, 1, 0.0F);
    this.setRotation(this.Chest1, 0.0F, 0.0F, 0.017453292F);
    this.arm23 = new ModelRenderer(this, 1, 35);
    this.arm23.field_78809_i = true;
    this.arm23.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm23.func_78790_a(-3.02F, -2.1F, 0.7F, 3, 1, 1, 0.0F);
    this.L6 = new ModelRenderer(this, 0, 40);
    this.L6.field_78809_i = true;
    this.L6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L6.func_78790_a(0.7F, 0.15F, -2.1F, 3, 1, 1, 0.0F);
    this.Body5 = new ModelRenderer(this, 25, 25);
    this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body5.func_78790_a(0.7F, 6.7F, 1.1F, 1, 1, 1, 0.0F);
    this.AbsL6 = new ModelRenderer(this, 0, 40);
    this.AbsL6.field_78809_i = true;
    this.AbsL6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL6.func_78790_a(-2.4F, 8.4F, -2.1F, 2, 1, 1, 0.0F);
    this.AbsL4 = new ModelRenderer(this, 0, 40);
    this.AbsL4.field_78809_i = true;
    this.AbsL4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL4.func_78790_a(-2.4F, 5.5F, -2.1F, 2, 1, 1, 0.0F);
    this.L2 = new ModelRenderer(this, 0, 40);
    this.L2.field_78809_i = true;
    this.L2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L2.func_78790_a(-3.95F, 4.35F, -2.1F, 4, 1, 1, 0.0F);
    this.AbsL2 = new ModelRenderer(this, 0, 40);
    this.AbsL2.field_78809_i = true;
    this.AbsL2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL2.func_78790_a(0.4F, 6.9F, -2.1F, 2, 1, 1, 0.0F);
    this.Arm3 = new ModelRenderer(this, 47, 18);
    this.Arm3.field_78809_i = true;
    this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm3.func_78790_a(-2.4F, 1.6F, -2.08F, 2, 1, 1, 0.0F);
    this.armguard8 = new ModelRenderer(this, 60, 26);
    this.armguard8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.armguard8.func_78790_a(-1.9F, 6.5F, -2.15F, 3, 2, 1, 0.0F);
    this.Arm4 = new ModelRenderer(this, 47, 18);
    this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm4.func_78790_a(-2.4F, 2.6F, -2.05F, 1, 1, 1, 0.0F);
    this.armguard7 = new ModelRenderer(this, 60, 26);
    this.armguard7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.armguard7.func_78790_a(1.0F, 5.5F, -2.2F, 2, 3, 1, 0.0F);
    // rightarm and leftarm share texture args 40, 16 and ints 4, 12, 4. leftarm alone sets
    // field_78809_i, and its first float is -1.0 instead of -3.0.
    this.rightarm = new ModelRenderer(this, 40, 16);
    this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    // Its counterpart armguard1 under rightarm passes (0, 0, 0) here and second float 5.5 below.
    // armguard5 passes 2.0 here and uses 3.5 below, a gap of exactly that 2.0.
    this.armguard5 = new ModelRenderer(this, 72, 23);
    this.armguard5.func_78793_a(0.0F, 2.0F, 0.0F);
    this.armguard5.func_78790_a(2.2F, 3.5F, -2.0F, 1, 3, 4, 0.0F);
    this.Arm6 = new ModelRenderer(this, 39, 59);
    this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm6.func_78790_a(-3.05F, 2.6F, -2.0F, 1, 1, 4, 0.0F);
    // leftleg matches rightleg in every argument except that it sets field_78809_i.
    this.leftleg = new ModelRenderer(this, 0, 16);
    this.leftleg.field_78809_i = true;
    this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.arm21 = new ModelRenderer(this, 1, 35);
    this.arm21.field_78809_i = true;
    this.arm21.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm21.func_78790_a(-3.1F, -2.0F, 0.7F, 1, 3, 1, 0.0F);
    this.Boot1_1 = new ModelRenderer(this, 0, 36);
    this.Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Boot1_1.func_78790_a(1.2F, 7.2F, -2.2F, 1, 3, 2, 0.0F);
    this.Leg6_1 = new ModelRenderer(this, 7, 48);
    this.Leg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg6_1.func_78790_a(-1.4F, 0.0F, 1.1F, 1, 4, 1, 0.0F);
    this.Body9 = new ModelRenderer(this, 25, 25);
    this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body9.func_78790_a(-2.7F, 3.7F, 1.1F, 1, 3, 1, 0.0F);
    // Every ear piece receives this same x rotation of -0.87266463, with y and z zero.
    this.ear2 = new ModelRenderer(this, 51, 37);
    this.ear2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ear2.func_78790_a(3.2F, -5.6F, -3.8F, 1, 3, 1, 0.0F);
    this.setRotation(this.ear2, -0.87266463F, -0.0F, 0.0F);
    this.Leg12_1 = new ModelRenderer(this, 43, 57);
    this.Leg12_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg12_1.func_78790_a(1.05F, 1.7F, -1.98F, 1, 1, 1, 0.0F);
    this.Part1 = new ModelRenderer(this, 0, 38);
    this.Part1.field_78809_i = true;
    this.Part1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Part1.func_78790_a(-3.98F, 0.9F, -2.33F, 2, 1, 1, 0.0F);
    this.setRotation(this.Part1, 0.08726646F, 0.0F, 0.017453292F);
    this.Leg1 = new ModelRenderer(this, 7, 24);
    this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg1.func_78790_a(0.4F, 0.0F, -2.1F, 1, 2, 1, 0.0F);
    this.Body15 = new ModelRenderer(this, 26, 25);
    this.Body15.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body15.func_78790_a(1.7F, 9.0F, 1.05F, 1, 1, 1, 0.0F);
    this.Chest2 = new ModelRenderer(this, 0, 49);
    this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Chest2.func_78790_a(-0.02F, 0.3F, -2.2F, 4, 5, 1, 0.0F);
    this.setRotation(this.Chest2, 0.0F, 0.0F, -0.017453292F);
    this.Arm3_1 = new ModelRenderer(this, 47, 18);
    this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm3_1.func_78790_a(0.4F, 1.6F, -2.08F, 2, 1, 1, 0.0F);
    this.armguard3 = new ModelRenderer(this, 60, 26);
    this.armguard3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.armguard3.func_78790_a(-3.0F, 5.5F, 1.2F, 2, 3, 1, 0.0F);
    this.arm14_1 = new ModelRenderer(this, 0, 50);
    this.arm14_1.field_78809_i = true;
    this.arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm14_1.func_78790_a(2.15F, 0.7F, -1.0F, 1, 1, 2, 0.0F);
    this.basesymbol3 = new ModelRenderer(this, 6, 39);
    this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.basesymbol3.func_78790_a(-1.5F, 4.0F, -2.6F, 3, 1, 1, 0.0F);
    this.Abs06 = new ModelRenderer(this, 21, 25);
    this.Abs06.field_78809_i = true;
    this.Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
    this.Body6 = new ModelRenderer(this, 23, 25);
    this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body6.func_78790_a(-0.3F, 7.7F, 1.05F, 1, 1, 1, 0.0F);
    this.arm21_1 = new ModelRenderer(this, 1, 35);
    this.arm21_1.field_78809_i = true;
    this.arm21_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm21_1.func_78790_a(2.1F, -2.0F, 0.7F, 1, 3, 1, 0.0F);
    // arm10 under rightarm and arm12 under leftarm share ints 1, 3, 3. They differ in texture args
    // (0, 48 against 1, 50) and in second float (-2.0 against -2.05).
    this.arm10 = new ModelRenderer(this, 0, 48);
    this.arm10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm10.func_78790_a(-3.2F, -2.0F, -1.5F, 1, 3, 3, 0.0F);
    this.Arm9 = new ModelRenderer(this, 40, 59);
    this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm9.func_78790_a(-2.4F, 1.6F, 1.08F, 2, 1, 1, 0.0F);
    this.Body7 = new ModelRenderer(this, 23, 25);
    this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body7.func_78790_a(-0.7F, 7.7F, 1.05F, 1, 1, 1, 0.0F);
    this.Belt3 = new ModelRenderer(this, 4, 35);
    this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt3.func_78790_a(-0.88F, 10.3F, -2.5F, 2, 2, 1, 0.0F);
    this.setRotation(this.Belt3, 0.0F, 0.0F, 0.08726646F);
    this.Leg5_1 = new ModelRenderer(this, 7, 24);
    this.Leg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg5_1.func_78790_a(-0.2F, 4.7F, -2.07F, 1, 1, 1, 0.0F);
    this.Body18 = new ModelRenderer(this, 26, 25);
    this.Body18.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body18.func_78790_a(-2.7F, 9.0F, 1.05F, 1, 1, 1, 0.0F);
    this.armguard4 = new ModelRenderer(this, 60, 26);
    this.armguard4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.armguard4.func_78790_a(-1.1F, 6.5F, -2.15F, 3, 2, 2, 0.0F);
    this.Leg12 = new ModelRenderer(this, 43, 57);
    this.Leg12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg12.func_78790_a(-2.05F, 1.7F, -1.98F, 1, 1, 1, 0.0F);
    this.Leg14 = new ModelRenderer(this, 41, 57);
    this.Leg14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg14.func_78790_a(-2.08F, 0.7F, -0.02F, 1, 1, 2, 0.0F);
    this.Belt2 = new ModelRenderer(this, 4, 36);
    this.Belt2.field_78809_i = true;
    this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt2.func_78790_a(0.35F, 10.1F, -2.45F, 2, 2, 1, 0.0F);
    this.setRotation(this.Belt2, 0.0F, -0.091106184F, -0.045553092F);
    this.Arm5 = new ModelRenderer(this, 49, 18);
    this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm5.func_78790_a(-3.0F, 2.6F, -2.07F, 1, 1, 1, 0.0F);
    this.Leg10 = new ModelRenderer(this, 7, 50);
    this.Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg10.func_78790_a(-2.05F, 4.7F, -1.3F, 1, 1, 3, 0.0F);
    this.Arm7 = new ModelRenderer(this, 40, 59);
    this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm7.func_78790_a(-3.0F, 2.6F, 1.07F, 1, 1, 1, 0.0F);
    this.arm20_1 = new ModelRenderer(this, 1, 35);
    this.arm20_1.field_78809_i = true;
    this.arm20_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm20_1.func_78790_a(2.1F, -2.0F, -1.7F, 1, 3, 1, 0.0F);
    this.arm23_1 = new ModelRenderer(this, 1, 35);
    this.arm23_1.field_78809_i = true;
    this.arm23_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm23_1.func_78790_a(0.02F, -2.1F, 0.7F, 3, 1, 1, 0.0F);
    this.armguard6 = new ModelRenderer(this, 60, 26);
    this.armguard6.field_78809_i = true;
    this.armguard6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.armguard6.func_78790_a(1.0F, 5.5F, 1.2F, 2, 3, 1, 0.0F);
    this.Arm9_1 = new ModelRenderer(this, 40, 59);
    this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm9_1.func_78790_a(0.4F, 1.6F, 1.08F, 2, 1, 1, 0.0F);
    this.Body10 = new ModelRenderer(this, 25, 25);
    this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body10.func_78790_a(-3.7F, 1.3F, 1.1F, 1, 2, 1, 0.0F);
    this.ear7 = new ModelRenderer(this, 51, 37);
    this.ear7.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ear7.func_78790_a(-4.2F, -2.6F, -3.2F, 1, 2, 1, 0.0F);
    this.setRotation(this.ear7, -0.87266463F, -0.0F, 0.0F);
    this.ear5 = new ModelRenderer(this, 51, 37);
    this.ear5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ear5.func_78790_a(-4.2F, -3.6F, -3.5F, 1, 2, 1, 0.0F);
    this.setRotation(this.ear5, -0.87266463F, -0.0F, 0.0F);
    this.bolt2 = new ModelRenderer(this, 21, 42);
    this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.bolt2.func_78790_a(1.0F, -0.8F, -2.7F, 1, 3, 1, 0.0F);
    this.setRotation(this.bolt2, 0.0F, -0.0F, 0.7853982F);
    this.Arm8 = new ModelRenderer(this, 38, 59);
    this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm8.func_78790_a(-2.4F, 2.6F, 1.05F, 1, 1, 1, 0.0F);
    this.Leg4 = new ModelRenderer(this, 7, 24);
    this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg4.func_78790_a(-1.8F, 3.8F, -2.1F, 1, 1, 1, 0.0F);
    this.Arm1 = new ModelRenderer(this, 47, 18);
    this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm1.func_78790_a(-0.4F, -1.4F, -2.05F, 1, 1, 1, 0.0F);
    this.arm13_1 = new ModelRenderer(this, 0, 49);
    this.arm13_1.field_78809_i = true;
    this.arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm13_1.func_78790_a(-0.0F, -2.2F, -1.5F, 3, 1, 3, 0.0F);
    this.Abs01 = new ModelRenderer(this, 21, 24);
    this.Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
    this.Arm8_1 = new ModelRenderer(this, 38, 59);
    this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm8_1.func_78790_a(1.4F, 2.6F, 1.05F, 1, 1, 1, 0.0F);
    this.Arm2 = new ModelRenderer(this, 47, 18);
    this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm2.func_78790_a(-1.4F, -0.3F, -2.05F, 1, 2, 1, 0.0F);
    this.Arm5_1 = new ModelRenderer(this, 49, 18);
    this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm5_1.func_78790_a(2.0F, 2.6F, -2.07F, 1, 1, 1, 0.0F);
    this.armguard11 = new ModelRenderer(this, 60, 26);
    this.armguard11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.armguard11.func_78790_a(-1.1F, 6.5F, 0.15F, 3, 2, 2, 0.0F);
    this.Belt1 = new ModelRenderer(this, 5, 35);
    this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Belt1.func_78790_a(-2.35F, 10.1F, -2.45F, 2, 2, 1, 0.0F);
    this.setRotation(this.Belt1, 0.0F, 0.091106184F, 0.045553092F);
    this.Leg9 = new ModelRenderer(this, 7, 24);
    this.Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg9.func_78790_a(-0.7F, 7.0F, 1.1F, 1, 1, 1, 0.0F);
    this.Leg11 = new ModelRenderer(this, 7, 50);
    this.Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg11.func_78790_a(-2.05F, 6.0F, -0.3F, 1, 2, 1, 0.0F);
    this.armguard1 = new ModelRenderer(this, 72, 23);
    this.armguard1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.armguard1.func_78790_a(-3.2F, 5.5F, -2.0F, 1, 3, 4, 0.0F);
    this.Leg4_1 = new ModelRenderer(this, 7, 24);
    this.Leg4_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg4_1.func_78790_a(0.8F, 3.8F, -2.1F, 1, 1, 1, 0.0F);
    this.Leg7_1 = new ModelRenderer(this, 7, 24);
    this.Leg7_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg7_1.func_78790_a(-0.3F, 4.3F, 1.1F, 1, 2, 1, 0.0F);
    this.Arm2_1 = new ModelRenderer(this, 47, 18);
    this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm2_1.func_78790_a(0.4F, -0.3F, -2.05F, 1, 2, 1, 0.0F);
    this.Leg8 = new ModelRenderer(this, 7, 24);
    this.Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg8.func_78790_a(-1.7F, 5.5F, 1.1F, 1, 1, 1, 0.0F);
    this.Body16 = new ModelRenderer(this, 23, 25);
    this.Body16.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body16.func_78790_a(-3.7F, 7.3F, 1.05F, 1, 1, 1, 0.0F);
    // body takes texture args 16, 16 and ints 8, 12, 4. It is the root that receives the largest
    // share of the detail pieces attached below.
    this.body = new ModelRenderer(this, 16, 16);
    this.body.func_78793_a(0.0F, 0.0F, 0.0F);
    this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
    this.Leg6 = new ModelRenderer(this, 7, 48);
    this.Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg6.func_78790_a(0.4F, 0.0F, 1.1F, 1, 4, 1, 0.0F);
    this.Leg13 = new ModelRenderer(this, 41, 57);
    this.Leg13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg13.func_78790_a(-2.08F, 1.7F, -1.3F, 1, 1, 1, 0.0F);
    this.bolt1 = new ModelRenderer(this, 23, 39);
    this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.bolt1.func_78790_a(1.5F, 1.0F, -2.72F, 1, 2, 1, 0.0F);
    this.setRotation(this.bolt1, 0.0F, -0.0F, 0.7853982F);
    this.Leg13_1 = new ModelRenderer(this, 41, 57);
    this.Leg13_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg13_1.func_78790_a(1.08F, 1.7F, -1.3F, 1, 1, 1, 0.0F);
    this.rightleg = new ModelRenderer(this, 0, 16);
    this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
    this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Leg2 = new ModelRenderer(this, 7, 24);
    this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg2.func_78790_a(-0.8F, 2.3F, -2.1F, 1, 3, 1, 0.0F);
    this.basesymbol4 = new ModelRenderer(this, 9, 38);
    this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.basesymbol4.func_78790_a(1.0F, 1.5F, -2.6F, 1, 3, 1, 0.0F);
    this.basesymbol = new ModelRenderer(this, 33, 41);
    this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
    this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.54F, 3, 3, 1, 0.0F);
    this.L5 = new ModelRenderer(this, 0, 40);
    this.L5.field_78809_i = true;
    this.L5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L5.func_78790_a(-3.7F, 0.15F, -2.1F, 3, 1, 1, 0.0F);
    this.Body2 = new ModelRenderer(this, 25, 25);
    this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body2.func_78790_a(2.7F, 2.7F, 1.07F, 1, 1, 1, 0.0F);
    this.Arm11 = new ModelRenderer(this, 47, 18);
    this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm11.func_78790_a(-0.4F, -1.4F, 1.05F, 1, 1, 1, 0.0F);
    this.armguard10 = new ModelRenderer(this, 60, 26);
    this.armguard10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.armguard10.func_78790_a(-1.9F, 6.5F, 0.15F, 3, 2, 2, 0.0F);
    this.Arm10 = new ModelRenderer(this, 47, 18);
    this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm10.func_78790_a(-1.4F, -0.3F, 1.05F, 1, 2, 1, 0.0F);
    this.ear1 = new ModelRenderer(this, 51, 37);
    this.ear1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ear1.func_78790_a(3.2F, -3.6F, -3.5F, 1, 2, 1, 0.0F);
    this.setRotation(this.ear1, -0.87266463F, -0.0F, 0.0F);
    this.arm13 = new ModelRenderer(this, 0, 49);
    this.arm13.field_78809_i = true;
    this.arm13.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm13.func_78790_a(-3.0F, -2.2F, -1.5F, 3, 1, 3, 0.0F);
    this.arm22_1 = new ModelRenderer(this, 1, 35);
    this.arm22_1.field_78809_i = true;
    this.arm22_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm22_1.func_78790_a(0.02F, -2.1F, -1.7F, 3, 1, 3, 0.0F);
    this.Abs02 = new ModelRenderer(this, 21, 25);
    this.Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
    this.Body11 = new ModelRenderer(this, 25, 25);
    this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body11.func_78790_a(-3.7F, 2.7F, 1.07F, 1, 1, 1, 0.0F);
    this.Body14 = new ModelRenderer(this, 23, 25);
    this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body14.func_78790_a(2.7F, 7.7F, 1.05F, 1, 1, 1, 0.0F);
    this.Body4 = new ModelRenderer(this, 25, 25);
    this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body4.func_78790_a(1.7F, 0.3F, 1.1F, 1, 1, 1, 0.0F);
    this.Leg3_1 = new ModelRenderer(this, 7, 24);
    this.Leg3_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg3_1.func_78790_a(0.8F, 3.2F, -2.1F, 1, 1, 1, 0.0F);
    this.Leg5 = new ModelRenderer(this, 7, 24);
    this.Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg5.func_78790_a(-0.8F, 4.7F, -2.07F, 1, 1, 1, 0.0F);
    this.Arm1_1 = new ModelRenderer(this, 47, 18);
    this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm1_1.func_78790_a(-0.6F, -1.4F, -2.05F, 1, 1, 1, 0.0F);
    // Boot1 and Boot1_1 share texture args 0, 36 and ints 1, 3, 2, with first floats -2.2 and 1.2.
    // They hang under rightleg and leftleg respectively.
    this.Boot1 = new ModelRenderer(this, 0, 36);
    this.Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Boot1.func_78790_a(-2.2F, 7.2F, -2.2F, 1, 3, 2, 0.0F);
    this.arm12 = new ModelRenderer(this, 1, 50);
    this.arm12.field_78809_i = true;
    this.arm12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm12.func_78790_a(2.2F, -2.05F, -1.5F, 1, 3, 3, 0.0F);
    this.Body17 = new ModelRenderer(this, 23, 25);
    this.Body17.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body17.func_78790_a(-3.7F, 7.7F, 1.05F, 1, 1, 1, 0.0F);
    this.Gold2 = new ModelRenderer(this, 0, 36);
    this.Gold2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Gold2.func_78790_a(-7.65F, 1.4F, -4.4F, 1, 1, 1, 0.0F);
    this.setRotation(this.Gold2, 0.7853982F, 0.0F, -0.59184116F);
    // arm14 under rightarm and arm14_1 under leftarm use first floats -3.15 and 2.15 and match in
    // every other value, including field_78809_i.
    this.arm14 = new ModelRenderer(this, 0, 50);
    this.arm14.field_78809_i = true;
    this.arm14.func_78793_a(0.0F, 0.0F, 0.0F);
    this.arm14.func_78790_a(-3.15F, 0.7F, -1.0F, 1, 1, 2, 0.0F);
    this.L1 = new ModelRenderer(this, 0, 40);
    this.L1.field_78809_i = true;
    this.L1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.L1.func_78790_a(-0.05F, 4.35F, -2.1F, 4, 1, 1, 0.0F);
    this.ear6 = new ModelRenderer(this, 51, 37);
    this.ear6.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ear6.func_78790_a(-4.2F, -5.6F, -3.8F, 1, 3, 1, 0.0F);
    this.setRotation(this.ear6, -0.87266463F, -0.0F, 0.0F);
    this.basesymbol5 = new ModelRenderer(this, 9, 36);
    this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.basesymbol5.func_78790_a(-2.0F, 1.5F, -2.6F, 1, 3, 1, 0.0F);
    this.leftarm = new ModelRenderer(this, 40, 16);
    this.leftarm.field_78809_i = true;
    this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
    this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
    this.Leg8_1 = new ModelRenderer(this, 7, 24);
    this.Leg8_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg8_1.func_78790_a(0.7F, 5.5F, 1.1F, 1, 1, 1, 0.0F);
    this.Abs04 = new ModelRenderer(this, 21, 24);
    this.Abs04.field_78809_i = true;
    this.Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
    this.ear3 = new ModelRenderer(this, 51, 37);
    this.ear3.func_78793_a(0.0F, 0.0F, 0.0F);
    this.ear3.func_78790_a(3.2F, -2.6F, -3.2F, 1, 2, 1, 0.0F);
    this.setRotation(this.ear3, -0.87266463F, -0.0F, 0.0F);
    this.Leg9_1 = new ModelRenderer(this, 7, 24);
    this.Leg9_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Leg9_1.func_78790_a(-0.3F, 7.0F, 1.1F, 1, 1, 1, 0.0F);
    this.Body12 = new ModelRenderer(this, 25, 25);
    this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Body12.func_78790_a(-2.7F, 0.3F, 1.1F, 1, 1, 1, 0.0F);
    this.basesymbol2 = new ModelRenderer(this, 4, 39);
    this.basesymbol2.func_78793_a(0.0F, 0.0F, 0.0F);
    this.basesymbol2.func_78790_a(-1.5F, 1.0F, -2.6F, 3, 1, 1, 0.0F);
    this.Arm10_1 = new ModelRenderer(this, 47, 18);
    this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm10_1.func_78790_a(0.4F, -0.3F, 1.05F, 1, 2, 1, 0.0F);
    this.AbsL5 = new ModelRenderer(this, 0, 40);
    this.AbsL5.field_78809_i = true;
    this.AbsL5.func_78793_a(0.0F, 0.0F, 0.0F);
    this.AbsL5.func_78790_a(-2.4F, 6.9F, -2.1F, 2, 1, 1, 0.0F);
    this.Arm6_1 = new ModelRenderer(this, 38, 59);
    this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
    this.Arm6_1.func_78790_a(2.05F, 2.6F, -2.0F, 1, 1, 4, 0.0F);
    // Attach phase. Each func_78792_a call hangs one already-created piece under one of the six
    // local roots, and which root a piece uses is fixed only by its call here.
    this.leftarm.func_78792_a(this.Arm4_1);
    this.body.func_78792_a(this.Body1);
    this.rightarm.func_78792_a(this.arm22);
    this.rightleg.func_78792_a(this.Leg3);
    this.rightarm.func_78792_a(this.arm20);
    this.body.func_78792_a(this.Gold3);
    this.leftleg.func_78792_a(this.Leg2_1);
    this.body.func_78792_a(this.Gold4);
    this.body.func_78792_a(this.Body3);
    this.rightarm.func_78792_a(this.armguard2);
    this.leftleg.func_78792_a(this.Leg11_1);
    this.leftleg.func_78792_a(this.Leg10_1);
    this.body.func_78792_a(this.Body13);
    this.body.func_78792_a(this.AbsL3);
    this.leftleg.func_78792_a(this.Leg1_1);
    this.body.func_78792_a(this.Part2);
    this.body.func_78792_a(this.Body8);
    this.leftarm.func_78792_a(this.Arm11_1);
    this.leftarm.func_78792_a(this.Arm7_1);
    this.body.func_78792_a(this.Abs05);
    this.body.func_78792_a(this.Belt4);
    this.body.func_78792_a(this.AbsL1);
    this.body.func_78792_a(this.bolt3);
    this.body.func_78792_a(this.Abs03);
    this.body.func_78792_a(this.Gold1);
    this.leftleg.func_78792_a(this.Leg14_1);
    this.rightleg.func_78792_a(this.Leg7);
    this.body.func_78792_a(this.Chest1);
    this.rightarm.func_78792_a(this.arm23);
    this.body.func_78792_a(this.L6);
    this.body.func_78792_a(this.Body5);
    this.body.func_78792_a(this.AbsL6);
    this.body.func_78792_a(this.AbsL4);
    this.body.func_78792_a(this.L2);
    this.body.func_78792_a(this.AbsL2);
    this.rightarm.func_78792_a(this.Arm3);
    this.rightarm.func_78792_a(this.armguard8);
    this.rightarm.func_78792_a(this.Arm4);
    this.leftarm.func_78792_a(this.armguard7);
    this.leftarm.func_78792_a(this.armguard5);
    this.rightarm.func_78792_a(this.Arm6);
    this.rightarm.func_78792_a(this.arm21);
    this.leftleg.func_78792_a(this.Boot1_1);
    this.leftleg.func_78792_a(this.Leg6_1);
    this.body.func_78792_a(this.Body9);
    this.head.func_78792_a(this.ear2);
    this.leftleg.func_78792_a(this.Leg12_1);
    this.body.func_78792_a(this.Part1);
    this.rightleg.func_78792_a(this.Leg1);
    this.body.func_78792_a(this.Body15);
    this.body.func_78792_a(this.Chest2);
    this.leftarm.func_78792_a(this.Arm3_1);
    this.rightarm.func_78792_a(this.armguard3);
    this.leftarm.func_78792_a(this.arm14_1);
    this.body.func_78792_a(this.basesymbol3);
    this.body.func_78792_a(this.Abs06);
    this.body.func_78792_a(this.Body6);
    this.leftarm.func_78792_a(this.arm21_1);
    this.rightarm.func_78792_a(this.arm10);
    this.rightarm.func_78792_a(this.Arm9);
    this.body.func_78792_a(this.Body7);
    this.body.func_78792_a(this.Belt3);
    this.leftleg.func_78792_a(this.Leg5_1);
    this.body.func_78792_a(this.Body18);
    this.leftarm.func_78792_a(this.armguard4);
    this.rightleg.func_78792_a(this.Leg12);
    this.rightleg.func_78792_a(this.Leg14);
    this.body.func_78792_a(this.Belt2);
    this.rightarm.func_78792_a(this.Arm5);
    this.rightleg.func_78792_a(this.Leg10);
    this.rightarm.func_78792_a(this.Arm7);
    this.leftarm.func_78792_a(this.arm20_1);
    this.leftarm.func_78792_a(this.arm23_1);
    this.leftarm.func_78792_a(this.armguard6);
    this.leftarm.func_78792_a(this.Arm9_1);
    this.body.func_78792_a(this.Body10);
    this.head.func_78792_a(this.ear7);
    this.head.func_78792_a(this.ear5);
    this.body.func_78792_a(this.bolt2);
    this.rightarm.func_78792_a(this.Arm8);
    this.rightleg.func_78792_a(this.Leg4);
    this.rightarm.func_78792_a(this.Arm1);
    this.leftarm.func_78792_a(this.arm13_1);
    this.body.func_78792_a(this.Abs01);
    this.leftarm.func_78792_a(this.Arm8_1);
    this.rightarm.func_78792_a(this.Arm2);
    this.leftarm.func_78792_a(this.Arm5_1);
    this.leftarm.func_78792_a(this.armguard11);
    this.body.func_78792_a(this.Belt1);
    this.rightleg.func_78792_a(this.Leg9);
    this.rightleg.func_78792_a(this.Leg11);
    this.rightarm.func_78792_a(this.armguard1);
    this.leftleg.func_78792_a(this.Leg4_1);
    this.leftleg.func_78792_a(this.Leg7_1);
    this.leftarm.func_78792_a(this.Arm2_1);
    this.rightleg.func_78792_a(this.Leg8);
    this.body.func_78792_a(this.Body16);
    this.rightleg.func_78792_a(this.Leg6);
    this.rightleg.func_78792_a(this.Leg13);
    this.body.func_78792_a(this.bolt1);
    this.leftleg.func_78792_a(this.Leg13_1);
    this.rightleg.func_78792_a(this.Leg2);
    this.body.func_78792_a(this.basesymbol4);
    this.body.func_78792_a(this.basesymbol);
    this.body.func_78792_a(this.L5);
    this.body.func_78792_a(this.Body2);
    this.rightarm.func_78792_a(this.Arm11);
    this.rightarm.func_78792_a(this.armguard10);
    this.rightarm.func_78792_a(this.Arm10);
    this.head.func_78792_a(this.ear1);
    this.rightarm.func_78792_a(this.arm13);
    this.leftarm.func_78792_a(this.arm22_1);
    this.body.func_78792_a(this.Abs02);
    this.body.func_78792_a(this.Body11);
    this.body.func_78792_a(this.Body14);
    this.body.func_78792_a(this.Body4);
    this.leftleg.func_78792_a(this.Leg3_1);
    this.rightleg.func_78792_a(this.Leg5);
    this.leftarm.func_78792_a(this.Arm1_1);
    this.rightleg.func_78792_a(this.Boot1);
    this.leftarm.func_78792_a(this.arm12);
    this.body.func_78792_a(this.Body17);
    this.body.func_78792_a(this.Gold2);
    this.rightarm.func_78792_a(this.arm14);
    this.body.func_78792_a(this.L1);
    this.head.func_78792_a(this.ear6);
    this.body.func_78792_a(this.basesymbol5);
    this.leftleg.func_78792_a(this.Leg8_1);
    this.body.func_78792_a(this.Abs04);
    this.head.func_78792_a(this.ear3);
    this.leftleg.func_78792_a(this.Leg9_1);
    this.body.func_78792_a(this.Body12);
    this.body.func_78792_a(this.basesymbol2);
    this.leftarm.func_78792_a(this.Arm10_1);
    this.body.func_78792_a(this.AbsL5);
    this.leftarm.func_78792_a(this.Arm6_1);
    // The roots are attached last, each to a different inherited part. field_78114_d, which the
    // ghost passes also draw, receives nothing in this constructor.
    this.field_78116_c.func_78792_a(this.head);
    this.field_78112_f.func_78792_a(this.rightarm);
    this.field_78113_g.func_78792_a(this.leftarm);
    this.field_78123_h.func_78792_a(this.rightleg);
    this.field_78124_i.func_78792_a(this.leftleg);
    this.field_78115_e.func_78792_a(this.body);
}
	
	 /**
	  * For any entity that is not an EntityPlayer, or when any suit or state check fails, this
	  * does nothing beyond the superclass draw and the func_78087_a call. The scale parameter is
	  * passed only to those two calls; the ghost passes use a fixed 0.0625 instead.
	  */
	 @Override
	    public  void func_78088_a(Entity entity, float v1, float v2, float v3, float v4, float v5, float scale)
	    {
	        super.func_78088_a(entity, v1, v2, v3, v4, v5, scale);
	        // func_78087_a runs after super has already drawn, and receives the same five floats,
	        // scale and entity.
	        this.func_78087_a(v1, v2, v3, v4, v5, scale, entity);
	        // The instanceof test guards the cast, so non-player entities never reach the suit
	        // checks.
	        if(entity instanceof EntityPlayer){
	        	EntityPlayer player = (EntityPlayer)entity;
		        if(SuitCheckerHelper.isWearingFlashDCMU(player)){
		        	// && short-circuits, so isRotated is queried only when isVibrating is true,
		        	// and both must give the needed result before any pass runs.
		        	if(PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player)){
		        		// Runs for i = 0 and i = 1, since both branches of the fpsBoost condition
		        		// yield 2. Each i indexes the three LegendsCommonEventHandler.blurOffsets
		        		// arrays, which therefore need at least two entries each.
		        		for (int i = 0; i < (LegendsGameRules.fpsBoost? 2 : 2); i++)
		        		{
		        			// The push limits this pass's translation to the matching glPopMatrix.
		        			// Pass 1 is therefore offset from the same base as pass 0, not from
		        			// where pass 0 ended.
		        			GL11.glPushMatrix();
		        			// With SRC_ALPHA, ONE_MINUS_SRC_ALPHA blending, a fully opaque texel
		        			// drawn at vertex alpha 0.2 gives 0.2 of the new color plus 0.8 of
		        			// what is already there. Depth writes are turned off so these copies
		        			// do not hide geometry drawn after them.
		        			GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
		        			GL11.glDepthMask(false);
		        			GL11.glEnable(GL11.GL_BLEND);
		        			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		        			// The cutoff 0.003921569 (1/255) sits below the 0.1 restored after the
		        			// pass, so faint fragments of the 0.2-alpha draw still pass the
		        			// GL_GREATER alpha test.
		        			GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
		        			// Pass i is shifted by blurOffsetsX[i], blurOffsetsY[i] and
		        			// blurOffsetsZ[i]. For example, pass 1 uses the entries at index 1
		        			// only.
		        			GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
		        			// Only these two inherited parts get ghost copies. The parts holding
		        			// body, arms and legs are not redrawn here.
		        			this.field_78116_c.func_78785_a(0.0625F);
		        			this.field_78114_d.func_78785_a(0.0625F);
		        			// renderEyes runs inside the same pushed matrix, so its draw takes
		        			// this pass's offset as well. It leaves color alpha at 0.3, which the
		        			// reset below overwrites.
		        			renderEyes(entity);
			        		// Everything this pass changed is set to fixed values before the next
			        		// pass: alpha test to 0.1, matrix popped, depth writes on, blending
			        		// off, color opaque white. Because blending is disabled here, each new
			        		// pass enables it again at the top of the loop.
			        		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			        		GL11.glPopMatrix();
			        		GL11.glDepthMask(true);
			        		GL11.glDisable(GL11.GL_BLEND);
			        		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		        		}
		        	}
		        }
	        }
	    }
	 
	 /**
	  * Draws field_78116_c and field_78114_d a second time using the eyes texture, then rebinds
	  * whatever 2D texture was bound on entry. It turns lighting on at the end whatever its state
	  * was on entry, and leaves color alpha at 0.3 for the caller to reset.
	  */
	 public void renderEyes(Entity entity){
			// Saves the current 2D texture binding so the closing glBindTexture can restore it.
			// Without this, any draw after the call would still use the eyes texture.
			int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
			Minecraft mc = Minecraft.func_71410_x();
			// Binds eyes through mc.field_71446_o, where mc is the instance returned by
			// Minecraft.func_71410_x().
			mc.field_71446_o.func_110577_a(eyes);
			// Lighting is off only for the eyes draw. That draw uses color alpha 0.3, a little
			// above the 0.2 of the ghost pass around it.
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);
			this.field_78116_c.func_78785_a(0.0625F);
			this.field_78114_d.func_78785_a(0.0625F);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
	 }


    /**
     * Overwrites, rather than adds to, field_78795_f, field_78796_g and field_78808_h of one
     * piece. It is private and called only from the constructor, and only for pieces that get at
     * least one non-zero value; the rest keep whatever ModelRenderer starts them with.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }





}
