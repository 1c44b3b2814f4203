/*
 * Builds a humanoid model out of many small boxes hung under six base parts, and draws a bending,
 * textured cape behind it. The constructor creates every part, attaches the detail parts under
 * Head, Body, the arms and the legs, and then attaches those six under inherited fields.
 * func_78088_a draws through the parent class and then calls renderCape. renderCape draws only
 * when armorSlot is 1 and the entity is a player or an EntityStand with an item in the slot it
 * checks. For players the cape bends with interpolated motion values; for a stand it stays at a
 * fixed tilt.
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
 * Extends ModelPlayer and relies on its inherited fields, including armorSlot and the six fields
 * the base parts are attached to.
 */
public class ModelShazamV2 extends ModelPlayer {
	
	/**
	 * renderCape picks one of these three textures by the tier it computes from the checked item:
	 * cape0 for tier 0, cape1 for tier 1 and cape2 for tier 2. They are static, so every model
	 * instance shares them.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/shazam/v2/shazam_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/shazam/v2/shazam_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/shazam/v2/shazam_cape_2.png");
	/**
	 * Each part field is assigned once in the constructor, before the attachment block reads it,
	 * so any new part must be created above that block.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Cape;
	public ModelRenderer Cloak4;
	public ModelRenderer Cloak1;
	public ModelRenderer Cloak3;
	public ModelRenderer Cloak2;
	public ModelRenderer Cloak5;
	public ModelRenderer Chest1;
	public ModelRenderer Chest2;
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
	public ModelRenderer Yellow1;
	public ModelRenderer Yellow2;
	public ModelRenderer Yellow3;
	public ModelRenderer Yellow4;
	public ModelRenderer Shading1;
	public ModelRenderer Shading2;
	public ModelRenderer Shading3;
	public ModelRenderer Shading4;
	public ModelRenderer Shading5;
	public ModelRenderer Shading6;
	public ModelRenderer Red1;
	public ModelRenderer Shading7;
	public ModelRenderer Shading9;
	public ModelRenderer Shading10;
	public ModelRenderer Shading11;
	public ModelRenderer Shading12;
	public ModelRenderer Red2;
	public ModelRenderer C1;
	public ModelRenderer C2;
	public ModelRenderer Cape2;
	public ModelRenderer Cape3;
	public ModelRenderer Cape4;
	public ModelRenderer Cape5;
	public ModelRenderer GoldRist1;
	public ModelRenderer GoldRist2;
	public ModelRenderer GoldRist3;
	public ModelRenderer GoldRist4;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle6;
	public ModelRenderer GoldRist1_1;
	public ModelRenderer GoldRist4_1;
	public ModelRenderer GoldRist2_1;
	public ModelRenderer GoldRist3_1;
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle3;
	public ModelRenderer Muscle5;
	public ModelRenderer GoldLeg1;
	public ModelRenderer GoldLeg2;
	public ModelRenderer GoldLeg3;
	public ModelRenderer GoldLeg4;
	public ModelRenderer GoldLeg1_1;
	public ModelRenderer GoldLeg2_1;
	public ModelRenderer GoldLeg3_1;
	public ModelRenderer GoldLeg4_1;

	/**
	 * expand goes only to the parent constructor, along with 0, 150 and 100; every box below
	 * passes 0.0f as its last argument instead.
	 */
	public ModelShazamV2(float expand) {
		super(expand,0,150,100);

		// Each part follows the same pattern: construct it with this and two integers, call
		// func_78793_a with zeros, then call func_78790_a with three floats, three integers and
		// 0.0f.
		this.Cloak2 = new ModelRenderer(this,71,80);
		this.Cloak2.func_78793_a(0.0f,0.0f,0.0f);
		this.Cloak2.func_78790_a(-4.5f,-8.0f,4.02f,9,8,1,0.0f);

		// Only six parts set field_78809_i to true: Muscle6, Muscle2, Muscle5, Chest2, LeftLeg and
		// LeftArm. In each of them it is set before func_78790_a.
		this.Muscle6 = new ModelRenderer(this,44,19);
		this.Muscle6.field_78809_i = true;
		this.Muscle6.func_78793_a(0.0f,0.0f,0.0f);
		this.Muscle6.func_78790_a(-3.3f,-1.5f,-1.4f,1,5,3, 0.0f);

		this.GoldRist4_1 = new ModelRenderer(this,20,50);
		this.GoldRist4_1.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldRist4_1.func_78790_a(-1.1f,5.0f,-2,1,3,4,0.0f);

		this.C2 = new ModelRenderer(this,0,29);
		this.C2.func_78793_a(0.0f,0.0f,0.0f);
		this.C2.func_78790_a(-3.99f,0.12f,-2.15f,1,1,1,0.0f);

		this.Muscle2 = new ModelRenderer(this,44,22);
		this.Muscle2.field_78809_i = true;
		this.Muscle2.func_78793_a(0.0f,0.0f,0.0f);
		this.Muscle2.func_78790_a(-0.5f,-1.0f,-2.2f,3,5,1, 0.0f);

		this.Shading3 = new ModelRenderer(this,0,40);
		this.Shading3.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading3.func_78790_a(0.9f,1.12f,-2.15f,1,3,1,0.0f);
		// setRotateAngle is given a few recurring values: 0.2617994 (π/12), 0.87266463 (5π/18),
		// 0.6981317 (2π/9) and 0.08726646 (π/36). Parts that share a value can be edited as a
		// group.
		this.setRotateAngle(Shading3, 0.0f,0.0f,0.2617994f);

		this.Logo8 = new ModelRenderer(this,0,40);
		this.Logo8.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo8.func_78790_a(-1.85f,3.16f,1.45f,1,1,1,0.0f);
		this.setRotateAngle(Logo8, -0.87266463f,0.0f,0.0f);

		this.Cape4 = new ModelRenderer(this,0,40);
		this.Cape4.func_78793_a(0.0f,0.0f,0.0f);
		this.Cape4.func_78790_a(-4.85f,-1.4f,1.2f,1,1,1,0.0f);
		this.setRotateAngle(Cape4, 0.0f,0.0f,-0.2617994f);

		// Yellow1 to Yellow4 sit at the same 9.5 second float. Yellow1 and Yellow4 differ only in
		// the third float (-2.1 against 1.1), and Yellow2 and Yellow3 only in the first (-4.1
		// against 3.1).
		this.Yellow4 = new ModelRenderer(this,20,50);
		this.Yellow4.func_78793_a(0.0f,0.0f,0.0f);
		this.Yellow4.func_78790_a(-4.0f,9.5f,1.1f,8,2,1,0.0f);

		this.Logo17 = new ModelRenderer(this,0,40);
		this.Logo17.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo17.func_78790_a(0.56f,8.44f,-1.45f,1,1,1,0.0f);
		this.setRotateAngle(Logo17, 0.0f,0.87266463f,0.08726646f);

		this.Yellow1 = new ModelRenderer(this,20,50);
		this.Yellow1.func_78793_a(0.0f,0.0f,0.0f);
		this.Yellow1.func_78790_a(-4.0f,9.5f,-2.1f,8,2,1,0.0f);

		this.GoldLeg4 = new ModelRenderer(this,20,75);
		this.GoldLeg4.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldLeg4.func_78790_a(1.1f,7.0f,-2,1,2,4,0.0f);

		this.Logo15 = new ModelRenderer(this,0,40);
		this.Logo15.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo15.func_78790_a(1.35f,4.23f,2.89f,1,1,1,0.0f);
		this.setRotateAngle(Logo15, -0.87266463f,0.0f,0.0f);

		this.Shading11 = new ModelRenderer(this,0,40);
		this.Shading11.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading11.func_78790_a(4.3f,3.22f,-2.15f,1,3,1,0.0f);
		this.setRotateAngle(Shading11, 0.0f,0.0f,0.6981317f);

		this.Shading12 = new ModelRenderer(this,0,40);
		this.Shading12.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading12.func_78790_a(4.3f,3.02f,-2.05f,1,1,1,0.0f);
		this.setRotateAngle(Shading12, 0.0f,0.0f,0.6981317f);

		// RightArm and LeftArm share sizes, but their first float differs, -3.0 against -1.0. The
		// GoldRist parts repeat that shift, for example GoldRist1 at -3.0 and GoldRist1_1 at -1.0.
		this.RightArm = new ModelRenderer(this,40,16);
		this.RightArm.func_78793_a( 0.0f,0.0f,0.0f );
		this.RightArm.func_78790_a( -3.0f,-2.0f,-2.0f,4,12,4,0.0f );

		this.LeftLeg = new ModelRenderer(this,0,16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0f,0.0f,0.0f);
		this.LeftLeg.func_78790_a(-2.0f,0.0f,-2.0f,4,12,4,0.0f);

		this.Logo2 = new ModelRenderer(this,0,40);
		this.Logo2.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo2.func_78790_a(0.25f,1.5f,-2.0f,1,2,1,0.0f);
		this.setRotateAngle(Logo2, 0.0f,0.87266463f,0.2617994f);

		this.Cape5 = new ModelRenderer(this,0,40);
		this.Cape5.func_78793_a(0.0f,0.0f,0.0f);
		this.Cape5.func_78790_a(3.85f,-1.4f,1.2f,1,1,1,0.0f);
		this.setRotateAngle(Cape5, 0.0f,0.0f,0.2617994f);

		this.Yellow3 = new ModelRenderer(this,20,50);
		this.Yellow3.func_78793_a(0.0f,0.0f,0.0f);
		this.Yellow3.func_78790_a(3.1f,9.5f,-2,1,2,4,0.0f);

		this.GoldRist3 = new ModelRenderer(this,20,50);
		this.GoldRist3.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldRist3.func_78790_a(-3.0f,5.0f,1.1f,4,3,1,0.0f);

		this.GoldLeg3 = new ModelRenderer(this,20,75);
		this.GoldLeg3.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldLeg3.func_78790_a(-2.0f,7.0f,1.1f,4,2,1,0.0f);

		// GoldLeg3_1 repeats GoldLeg3 exactly, and the same holds for the 1, 2 and 4 pairs. The
		// plain copy goes under RightLeg and the _1 copy under LeftLeg, so a change to one leg's
		// trim must be copied to its twin.
		this.GoldLeg3_1 = new ModelRenderer(this,20,75);
		this.GoldLeg3_1.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldLeg3_1.func_78790_a(-2.0f,7.0f,1.1f,4,2,1,0.0f);

		this.Logo4 = new ModelRenderer(this,0,40);
		this.Logo4.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo4.func_78790_a(0.9f,3.16f,1.45f,1,1,1,0.0f);
		this.setRotateAngle(Logo4, -0.87266463f,0.0f,0.0f);

		this.Logo9 = new ModelRenderer(this,0,40);
		this.Logo9.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo9.func_78790_a(2.51f,4.1f,0.75f,1,1,1,0.0f);
		this.setRotateAngle(Logo9, 0.0f,0.87266463f,0.2617994f);

		// Head and Body are created in the middle of the detail parts. Creation order has no
		// effect here; what matters is that every part exists before the attachment block.
		this.Head = new ModelRenderer( this,0,0 );
		this.Head.func_78793_a( 0.0f,0.0f,0.0f );
		this.Head.func_78790_a( -4.0f,-8.0f,-4.0f,8,8,8,0.0f );

		this.Logo1 = new ModelRenderer(this,0,40);
		this.Logo1.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo1.func_78790_a(-1.2f,1.7f,-0.4f,3,1,1,0.0f);
		this.setRotateAngle(Logo1, -0.87266463f,0.0f,0.0f);

		this.Cloak5 = new ModelRenderer(this,94,75);
		this.Cloak5.func_78793_a(0.0f,0.0f,0.0f);
		this.Cloak5.func_78790_a(-4.5f,0.02f,0.0f,9,1,4,0.0f);

		// Cape receives a rotation of 0.10471976 on its first axis through setRotateAngle. It is
		// separate from the segmented cape that renderCape builds every frame from its own quads.
		this.Cape = new ModelRenderer(this,40,56);
		this.Cape.func_78793_a(0.0f,0.0f,0.0f);
		this.Cape.func_78790_a(-5.0f,0.5f,2.2f,10,16,1,0.0f);
		this.setRotateAngle(Cape, 0.10471976f,0.0f,0.0f);

		// Chest1 and Chest2 are placed at -4.0 and 0.0 on the first float. Their third angles are
		// equal and opposite, -0.034906585 and 0.034906585.
		this.Chest2 = new ModelRenderer(this,0,32);
		this.Chest2.field_78809_i = true;
		this.Chest2.func_78793_a(0.0f,0.0f,0.0f);
		this.Chest2.func_78790_a(0.0f,0.5f,-2.1f,4,4,1,0.0f);
		this.setRotateAngle(Chest2, 0.0f,0.0f,0.034906585f);

		this.Logo14 = new ModelRenderer(this,0,40);
		this.Logo14.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo14.func_78790_a(0.56f,5.44f,-1.45f,1,3,1,0.0f);
		this.setRotateAngle(Logo14, 0.0f,0.87266463f,0.08726646f);

		this.Logo16 = new ModelRenderer(this,0,40);
		this.Logo16.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo16.func_78790_a(4.05f,2.8f,2.7f,1,4,1,0.0f);
		this.setRotateAngle(Logo16, 0.0f,0.87266463f,0.6981317f);

		this.GoldLeg2 = new ModelRenderer(this,20,75);
		this.GoldLeg2.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldLeg2.func_78790_a(-2.1f,7.0f,-2.0f,1,2,4,0.0f);

		this.Shading2 = new ModelRenderer(this,0,40);
		this.Shading2.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading2.func_78790_a(-0.7f,1.8f,-2.15f,1,2,1,0.0f);
		this.setRotateAngle(Shading2, 0.0f,0.0f,0.2617994f);

		this.Shading5 = new ModelRenderer(this,0,40);
		this.Shading5.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading5.func_78790_a(-0.7f,3.0f,-2.15f,1,1,1,0.0f);
		this.setRotateAngle(Shading5, 0.0f,0.0f,0.2617994f);

		this.Cape2 = new ModelRenderer(this,0,40);
		this.Cape2.func_78793_a(0.0f,0.0f,0.0f);
		this.Cape2.func_78790_a(3.85f,-1.4f,-2.1f,1,1,4,0.0f);
		this.setRotateAngle(Cape2, 0.0f,0.0f,0.2617994f);

		this.Cloak1 = new ModelRenderer(this,70,50);
		this.Cloak1.func_78793_a(0.0f,0.0f,0.0f);
		this.Cloak1.func_78790_a(4.5f,-8.0f,-4.0f,1,8,8,0.0f);

		this.Muscle5 = new ModelRenderer(this,44,19);
		this.Muscle5.field_78809_i = true;
		this.Muscle5.func_78793_a(0.0f,0.0f,0.0f);
		this.Muscle5.func_78790_a(2.3f,-1.5f,-1.4f,1,5,3, 0.0f);

		this.Logo13 = new ModelRenderer(this,0,40);
		this.Logo13.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo13.func_78790_a(-1.45f,4.22f,2.85f,1,1,1,0.0f);
		this.setRotateAngle(Logo13, -0.87266463f,0.0f,0.0f);

		this.Shading10 = new ModelRenderer(this,0,40);
		this.Shading10.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading10.func_78790_a(-0.05f,4.52f,-2.15f,1,3,1,0.0f);
		this.setRotateAngle(Shading10, 0.0f,0.0f,0.08726646f);

		this.Logo12 = new ModelRenderer(this,0,40);
		this.Logo12.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo12.func_78790_a(0.66f,4.84f,-1.35f,1,1,1,0.0f);
		this.setRotateAngle(Logo12, 0.0f,0.87266463f,0.2617994f);

		this.Logo11 = new ModelRenderer(this,0,40);
		this.Logo11.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo11.func_78790_a(0.73f,3.87f,-1.4f,1,1,1,0.0f);
		this.setRotateAngle(Logo11, 0.0f,0.87266463f,0.2617994f);

		this.Logo18 = new ModelRenderer(this,0,40);
		this.Logo18.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo18.func_78790_a(4.05f,6.8f,2.7f,1,1,1,0.0f);
		this.setRotateAngle(Logo18, 0.0f,0.87266463f,0.6981317f);

		this.Shading9 = new ModelRenderer(this,0,40);
		this.Shading9.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading9.func_78790_a(4.3f,3.62f,-2.05f,1,4,1,0.0f);
		this.setRotateAngle(Shading9, 0.0f,0.0f,0.6981317f);

		this.Logo7 = new ModelRenderer(this,0,40);
		this.Logo7.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo7.func_78790_a(2.0f,2.5f,0.05f,1,1,1,0.0f);
		this.setRotateAngle(Logo7, 0.0f,0.87266463f,0.2617994f);

		this.GoldRist1 = new ModelRenderer(this,20,50);
		this.GoldRist1.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldRist1.func_78790_a(-3.0f,5.0f,-2.1f,4,3,1,0.0f);

		this.Muscle4 = new ModelRenderer(this,44,22);
		this.Muscle4.func_78793_a(0.0f,0.0f,0.0f);
		this.Muscle4.func_78790_a(-2.5f,-1.0f,1.2f,3,5,1, 0.0f);

		this.GoldLeg4_1 = new ModelRenderer(this,20,75);
		this.GoldLeg4_1.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldLeg4_1.func_78790_a(1.1f,7.0f,-2.0f,1,2,4,0.0f);

		this.GoldLeg2_1 = new ModelRenderer(this,20,75);
		this.GoldLeg2_1.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldLeg2_1.func_78790_a(-2.1f,7.0f,-2.0f,1,2,4,0.0f);

		this.Muscle1 = new ModelRenderer(this,44,22);
		this.Muscle1.func_78793_a(0.0f,0.0f,0.0f);
		this.Muscle1.func_78790_a(-2.5f,-1.0f,-2.2f,3,5,1, 0.0f);

		this.RightLeg = new ModelRenderer(this,0,16);
		this.RightLeg.func_78793_a(0.0f,0.0f,0.0f);
		this.RightLeg.func_78790_a(-2.0f,0.0f,-2.0f,4,12,4,0.0f);

		this.GoldRist3_1 = new ModelRenderer(this,20,50);
		this.GoldRist3_1.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldRist3_1.func_78790_a(-1.0f,5.0f,1.1f,4,3,1,0.0f);

		this.GoldLeg1_1 = new ModelRenderer(this,20,75);
		this.GoldLeg1_1.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldLeg1_1.func_78790_a(-2.0f,7.0f,-2.1f,4,2,1,0.0f);

		this.Yellow2 = new ModelRenderer(this,20,50);
		this.Yellow2.func_78793_a(0.0f,0.0f,0.0f);
		this.Yellow2.func_78790_a(-4.1f,9.5f,-2.0f,1,2,4,0.0f);

		this.Red2 = new ModelRenderer(this,0,20);
		this.Red2.func_78793_a(0.0f,0.0f,0.0f);
		this.Red2.func_78790_a(1.92f,4.32f,-2.06f,1,1,1,0.0f);
		this.setRotateAngle(Red2, 0.0f,0.0f,0.08726646f);

		this.GoldRist1_1 = new ModelRenderer(this,20,50);
		this.GoldRist1_1.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldRist1_1.func_78790_a(-1.0f,5.0f,-2.1f,4,3,1,0.0f);

		this.Shading4 = new ModelRenderer(this,0,40);
		this.Shading4.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading4.func_78790_a(-0.9f,2.2f,-2.15f,2,3,1,0.0f);

		this.GoldLeg1 = new ModelRenderer(this,20,75);
		this.GoldLeg1.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldLeg1.func_78790_a(-2.0f,7.0f,-2.1f,4,2,1,0.0f);

		this.Shading1 = new ModelRenderer(this,0,40);
		this.Shading1.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading1.func_78790_a(-1.1f,1.5f,-2.15f,2,1,1,0.0f);

		this.Shading7 = new ModelRenderer(this,0,40);
		this.Shading7.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading7.func_78790_a(0.1f,3.62f,-2.12f,1,2,1,0.0f);
		this.setRotateAngle(Shading7, 0.0f,0.0f,0.2617994f);

		this.Logo10 = new ModelRenderer(this,0,40);
		this.Logo10.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo10.func_78790_a(2.53f,3.14f,0.75f,1,1,1,0.0f);
		this.setRotateAngle(Logo10, 0.0f,0.87266463f,0.2617994f);

		this.Cloak4 = new ModelRenderer(this,94,35);
		this.Cloak4.func_78793_a(0.0f,0.0f,0.0f);
		this.Cloak4.func_78790_a(-4.5f,-9.01f,-4.02f,9,1,9,0.0f);

		this.Logo5 = new ModelRenderer(this,0,40);
		this.Logo5.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo5.func_78790_a(2.53f,3.04f,0.75f,1,1,1,0.0f);
		this.setRotateAngle(Logo5, 0.0f,0.87266463f,0.2617994f);

		this.Logo6 = new ModelRenderer(this,0,40);
		this.Logo6.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo6.func_78790_a(0.25f,3.1f,-2.0f,1,1,1,0.0f);
		this.setRotateAngle(Logo6, 0.0f,0.87266463f,0.2617994f);

		this.Cloak3 = new ModelRenderer(this,94,50);
		this.Cloak3.func_78793_a(0.0f,0.0f,0.0f);
		this.Cloak3.func_78790_a(-5.5f,-8.0f,-4.0f,1,8,8,0.0f);

		this.Cape3 = new ModelRenderer(this,0,40);
		this.Cape3.func_78793_a(0.0f,0.0f,0.0f);
		this.Cape3.func_78790_a(-4.85f,-1.4f,-2.1f,1,1,4,0.0f);
		this.setRotateAngle(Cape3, 0.0f,0.0f,-0.2617994f);

		this.C1 = new ModelRenderer(this,0,29);
		this.C1.func_78793_a(0.0f,0.0f,0.0f);
		this.C1.func_78790_a(2.99f,0.12f,-2.15f,1,1,1,0.0f);

		this.Body = new ModelRenderer( this,16,16 );
		this.Body.func_78793_a( 0.0f,0.0f,0.0f );
		this.Body.func_78790_a( -4.0f,0.0f,-2.0f,8,12,4,0.0f );

		this.Shading6 = new ModelRenderer(this,0,40);
		this.Shading6.func_78793_a(0.0f,0.0f,0.0f);
		this.Shading6.func_78790_a(1.8f,3.32f,-2.15f,1,3,1,0.0f);
		this.setRotateAngle(Shading6, 0.0f,0.0f,0.2617994f);

		this.Red1 = new ModelRenderer(this,0,20);
		this.Red1.func_78793_a(0.0f,0.0f,0.0f);
		this.Red1.func_78790_a(-1.18f,5.72f,-2.06f,1,4,1,0.0f);
		this.setRotateAngle(Red1, 0.0f,0.0f,0.08726646f);

		this.GoldRist2_1 = new ModelRenderer(this,20,50);
		this.GoldRist2_1.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldRist2_1.func_78790_a(2.1f,5.0f,-2.0f,1,3,4,0.0f);

		this.LeftArm = new ModelRenderer(this,40,16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a( 0.0f,0.0f,0.0f );
		this.LeftArm.func_78790_a( -1.0f,-2.0f,-2.0f,4,12,4,0.0f );

		this.GoldRist4 = new ModelRenderer(this,20,50);
		this.GoldRist4.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldRist4.func_78790_a(0.1f,5.0f,-2.0f,1,3,4,0.0f);

		this.Muscle3 = new ModelRenderer(this,44,22);
		this.Muscle3.func_78793_a(0.0f,0.0f,0.0f);
		this.Muscle3.func_78790_a(-0.5f,-1.0f,1.2f,3,5,1, 0.0f);

		this.Logo3 = new ModelRenderer(this,0,40);
		this.Logo3.func_78793_a(0.0f,0.0f,0.0f);
		this.Logo3.func_78790_a(2.0f,0.9f,0.05f,1,2,1,0.0f);
		this.setRotateAngle(Logo3, 0.0f,0.87266463f,0.2617994f);

		this.Chest1 = new ModelRenderer(this,0,32);
		this.Chest1.func_78793_a(0.0f,0.0f,0.0f);
		this.Chest1.func_78790_a(-4.0f,0.5f,-2.1f,4,4,1,0.0f);
		this.setRotateAngle(Chest1, 0.0f,0.0f,-0.034906585f);

		this.GoldRist2 = new ModelRenderer(this,20,50);
		this.GoldRist2.func_78793_a(0.0f,0.0f,0.0f);
		this.GoldRist2.func_78790_a(-3.1f,5.0f,-2.0f,1,3,4,0.0f);

		// Cloak1 to Cloak5 go under Head. RightArm takes GoldRist1 to 4 and Muscle1, 4 and 6.
		// LeftArm takes the GoldRist _1 copies and Muscle2, 3 and 5. The GoldLeg parts go under
		// the legs, and the remaining parts listed here go under Body. No line in this block
		// depends on another, so their order can change freely.
		this.Head.func_78792_a(this.Cloak2);
		this.RightArm.func_78792_a(this.Muscle6);
		this.LeftArm.func_78792_a(this.GoldRist4_1);
		this.Body.func_78792_a(this.C2);
		this.LeftArm.func_78792_a(this.Muscle2);
		this.Body.func_78792_a(this.Shading3);
		this.Body.func_78792_a(this.Logo8);
		this.Body.func_78792_a(this.Cape4);
		this.Body.func_78792_a(this.Yellow4);
		this.Body.func_78792_a(this.Logo17);
		this.Body.func_78792_a(this.Yellow1);
		this.RightLeg.func_78792_a(this.GoldLeg4);
		this.Body.func_78792_a(this.Logo15);
		this.Body.func_78792_a(this.Shading11);
		this.Body.func_78792_a(this.Shading12);
		this.Body.func_78792_a(this.Logo2);
		this.Body.func_78792_a(this.Cape5);
		this.Body.func_78792_a(this.Yellow3);
		this.RightArm.func_78792_a(this.GoldRist3);
		this.RightLeg.func_78792_a(this.GoldLeg3);
		this.LeftLeg.func_78792_a(this.GoldLeg3_1);
		this.Body.func_78792_a(this.Logo4);
		this.Body.func_78792_a(this.Logo9);
		this.Body.func_78792_a(this.Logo1);
		this.Head.func_78792_a(this.Cloak5);
		this.Body.func_78792_a(this.Chest2);
		this.Body.func_78792_a(this.Logo14);
		this.Body.func_78792_a(this.Logo16);
		this.RightLeg.func_78792_a(this.GoldLeg2);
		this.Body.func_78792_a(this.Shading2);
		this.Body.func_78792_a(this.Shading5);
		this.Body.func_78792_a(this.Cape2);
		this.Head.func_78792_a(this.Cloak1);
		this.LeftArm.func_78792_a(this.Muscle5);
		this.Body.func_78792_a(this.Logo13);
		this.Body.func_78792_a(this.Shading10);
		this.Body.func_78792_a(this.Logo12);
		this.Body.func_78792_a(this.Logo11);
		this.Body.func_78792_a(this.Logo18);
		this.Body.func_78792_a(this.Shading9);
		this.Body.func_78792_a(this.Logo7);
		this.RightArm.func_78792_a(this.GoldRist1);
		this.RightArm.func_78792_a(this.Muscle4);
		this.LeftLeg.func_78792_a(this.GoldLeg4_1);
		this.LeftLeg.func_78792_a(this.GoldLeg2_1);
		this.RightArm.func_78792_a(this.Muscle1);
		this.LeftArm.func_78792_a(this.GoldRist3_1);
		this.LeftLeg.func_78792_a(this.GoldLeg1_1);
		this.Body.func_78792_a(this.Yellow2);
		this.Body.func_78792_a(this.Red2);
		this.LeftArm.func_78792_a(this.GoldRist1_1);
		this.Body.func_78792_a(this.Shading4);
		this.RightLeg.func_78792_a(this.GoldLeg1);
		this.Body.func_78792_a(this.Shading1);
		this.Body.func_78792_a(this.Shading7);
		this.Body.func_78792_a(this.Logo10);
		this.Head.func_78792_a(this.Cloak4);
		this.Body.func_78792_a(this.Logo5);
		this.Body.func_78792_a(this.Logo6);
		this.Head.func_78792_a(this.Cloak3);
		this.Body.func_78792_a(this.Cape3);
		this.Body.func_78792_a(this.C1);
		this.Body.func_78792_a(this.Shading6);
		this.Body.func_78792_a(this.Red1);
		this.LeftArm.func_78792_a(this.GoldRist2_1);
		this.RightArm.func_78792_a(this.GoldRist4);
		this.LeftArm.func_78792_a(this.Muscle3);
		this.Body.func_78792_a(this.Logo3);
		this.Body.func_78792_a(this.Chest1);
		this.RightArm.func_78792_a(this.GoldRist2);

		// The six base parts reach the screen only through these inherited fields; nothing in this
		// class draws them directly. renderCape later calls func_78794_c on field_78115_e, the
		// field that Body is attached to.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);
	}

	/**
	 * Overrides the parent's func_78088_a and calls func_78087_a first for every entity, whether
	 * or not anything is drawn afterwards. The arguments are passed on in a new order, with entity
	 * last.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		func_78087_a( limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale,entity );
		if(entity instanceof  EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// A player whose PlayerHelper.getSize differs from getDefaultSize gets neither the
			// parent's draw nor the cape, so this model is invisible on a resized player.
			if(PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				renderCape(this, entity, 16);
			}
		} else {
			// Non-player entities skip the size check. renderCape then makes its own type checks,
			// so only an EntityStand can get a cape on this path.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			renderCape(this, entity, 16);
		}

	}

	/**
	 * Writes x, y and z directly into field_78795_f, field_78796_g and field_78808_h of the given
	 * part. The constructor calls it only for parts with at least one non-zero value.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws the cape as 200 thin quads per side, rotating before each segment and translating
	 * after it, so rotations build up along the strip. It is static and takes any ModelPlayer,
	 * whose field_78115_e sets the starting transform. Every glPushMatrix is popped before the
	 * method returns, and the early return comes before any push.
	 */
	public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// func_78088_a calls this for every instance, but only the instance whose armorSlot is 1
		// gets past this check, so the cape is drawn once rather than per instance.
		if(model.armorSlot != 1){
			return;
		}
		// renderValue is 1/16. It multiplies texWidth and capeLength into quad sizes and is also
		// the value passed to func_78794_c.
		float renderValue = 0.0625F;
		float dxCape;
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player,2);

			// When func_82169_q(2) gives null for a player, nothing is drawn; the next line
			// repeats the call to fetch the stack.
			if (player.func_82169_q(2) != null) {

				ItemStack stack = player.func_82169_q(2);

				// Pick the cape texture by how damaged the armor piece is
				int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))) ? 2 :
						(stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;
				// If func_77958_k() is 100, the thresholds are 50 and 50+25=75. A func_77960_j()
				// of 80 gives tier 2 and 60 gives tier 1, while exactly 75 or 50 drop one tier
				// because the tests are strict. The half and the quarter are truncated separately,
				// so at 10 the thresholds are 5 and 7.
				if (damageAmount == 1) {
					mc.field_71446_o.func_110577_a(cape1);
				} else if (damageAmount == 2) {
					mc.field_71446_o.func_110577_a(cape2);
				} else {
					mc.field_71446_o.func_110577_a(cape0);
				}

				// This push is matched by the glPopMatrix at the end of the branch. GL_CULL_FACE
				// is enabled for the quads and switched off again just before that pop.
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// func_78794_c runs before any translation, so the cape starts from that part's
				// transform. The translate below then shifts it by -0.01 on y and 0.14 on z.
				model.field_78115_e.func_78794_c(renderValue);
				{
					int texWidth = 10; // Width of the cape in pixels
					float sections = 200; // Number of cape segments
					// With capeLength 16, dxCape = 10 × 0.0625 = 0.625 and dyCape = 16 × 0.0625 /
					// 200 = 0.005, so the 200 segments add up to a length of 1.0.
					dxCape = texWidth * renderValue;  // Width of cape
					float dyCape = capeLength * renderValue / sections; // Length of one segment

					// partialTicks is read from a static field of LegendsClientEventHandler, and
					// every moving value below is interpolated with it.
					float partialTicks = LegendsClientEventHandler.renderTick;
					GL11.glTranslatef(0, -0.01F, 0.14F);

					// Each chase value is a + (b − a) × partialTicks for one field pair minus the
					// same interpolation for another pair. With partialTicks 0.5, a = 10 and b =
					// 12 interpolate to 11. The result is a difference between two positions.
					double chaseX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
					double chaseY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double) partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
					double chaseZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
					// bodyYaw is interpolated the same way and multiplied by π/180 before the two
					// MathHelper calls; yawCos then takes the negated result.
					float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
					double yawSin = (double) MathHelper.func_76126_a(bodyYaw * (float) Math.PI / 180.0F);
					double yawCos = (double) (-MathHelper.func_76134_b(bodyYaw * (float) Math.PI / 180.0F));
					// lift starts at ten times chaseY, so a chaseY of 0.5 gives 5.
					float lift = (float) chaseY * 10.0F;
					// sway combines chaseX and chaseZ weighted by yawSin and yawCos, then scales
					// by 100. With yawSin 1, yawCos 0 and chaseX 0.2, sway is 20.
					float sway = (float) (chaseX * yawSin + chaseZ * yawCos) * 100.0F;
					float cameraBob = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
					// Adds a term built from two interpolated field pairs, scaled by 32 and
					// cameraBob. When cameraBob is 0 this term is zero and lift keeps its chaseY
					// value.
					lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraBob;

					// func_76131_a receives sway / 3 + lift with bounds 0 and 110; for sway 30 and
					// lift 5 the first argument is 15.
					float flapAngle = MathHelper.func_76131_a(sway / 3 + lift, 0, 110);
					// flap is flapAngle divided by 100, so a flapAngle of 50 gives 0.5. It drives
					// only the bend inside each segment.
					float flap = flapAngle / 100;

					// Texture coordinates of the cape
					float coccFlagging = capeLength / 32.0F;
					// For capeLength 16, coccWidth is 10/64 = 0.15625 and coccFlagging is 16/32 =
					// 0.5. Side 0 uses 0 to coccWidth, side 1 uses coccWidth to 2 × coccWidth, and
					// both step 0.5/200 = 0.0025 per segment.
					float coccWidth = texWidth / 64.0F;
					// capeMOdifier scales both the base tilt and the bend inside each segment. At
					// 0.95 the capeMOdifier > 0 check below passes.
					float capeMOdifier = 0.95f;

					// This base tilt is applied once, before either side is drawn, so the whole
					// cape shares it. When capeMovement is false it is a fixed 5.
					if (PlayerHelper.capeMovement(player)) {
						// flapAngle 0 gives 6 × 0.95 + 6 = 11.7. flapAngle 110 gives 116 × 0.95 +
						// 6 = 116.2, which the else branch caps at 90.
						float gravityRotate = (6.0f + flapAngle) * capeMOdifier + 6.0f;
						// When field_70701_bs is negative, the same formula gets 20 added and has
						// no cap. flapAngle 0 then tilts by 31.7 and flapAngle 110 by 136.2.
						if (player.field_70701_bs < 0) {
							GL11.glRotatef((6.0f + flapAngle) * capeMOdifier + 6.0f + 20, 1, 0, 0);
						} else {
							GL11.glRotatef((gravityRotate > 90 ? 90 : gravityRotate), 1, 0, 0);
						}

					} else {
						GL11.glRotatef( 5, 1, 0, 0);
					}

					// Two passes draw the same strip. Side 0 lists its vertices counterclockwise
					// in the xy plane and side 1 clockwise, so with face culling on, each pass
					// shows on the opposite face with its own texture range.
					for (int side = 0; side < 2; side++) {
						// Pushing once per side lets the pop undo the 200 rotations and
						// translations of a pass, so side 1 retraces the path that side 0 took.
						GL11.glPushMatrix();
						{
							if (capeMOdifier > 0) {
								// For each segment, the code rotates, then draws one quad from y 0
								// to dyCape, then moves down by dyCape, so every rotation bends
								// all the segments below it.
								for (int j = 0; j < sections; j++) {
									if (PlayerHelper.capeMovement(player)) {
										// For flap 0.5: cos(1) ≈ 0.540, × 0.5 × 0.95 / 1.5 ≈ 0.171
										// per segment, about 34 over 200 segments. At flap 1.0,
										// cos(2) is negative and the ternary below clamps the bend
										// to 0.
										float movementRotate = (float) Math.cos(flap * 2) * flap / 1.0f * capeMOdifier / 1.5f;
										if (player.field_70701_bs < 0) {
											// This branch ignores flap: cos(2) × 0.95 / 12 ≈
											// −0.033 per segment, about −6.6 over all 200.
											GL11.glRotatef((float) Math.cos(2) * capeMOdifier / 12f, 1, 0, 0);
										} else {
											GL11.glRotatef((movementRotate < 0 ? 0 : movementRotate), 1, 0, 0);
										}
									} else {
										float movementRotate;
										// Without capeMovement the bend is cos(2) × 0.95 / 8 ≈
										// −0.049 per segment, about −9.9 over 200, added to the
										// fixed base tilt of 5.
										movementRotate = (float) Math.cos(2) * capeMOdifier / 8;
										GL11.glRotatef(movementRotate, 1, 0, 0);
									}
									// Each segment gets its own func_78382_b and func_78381_a pair
									// around four func_78374_a calls, so one cape makes 400 such
									// pairs per frame.
									tessellator.func_78382_b();
									{
										// Side 0 gives the +x edge 0 and the −x edge coccWidth.
										// Side 1 reverses the vertex order and uses coccWidth to 2
										// × coccWidth, so each face can show a different part of
										// the texture.
										if (side == 0) {
											tessellator.func_78374_a(dxCape / 2, 0, 0, 0, coccFlagging / sections * (j));
											tessellator.func_78374_a(dxCape / 2, dyCape, 0, 0, coccFlagging / sections * (j + 1));
											tessellator.func_78374_a(-dxCape / 2, dyCape, 0, coccWidth, coccFlagging / sections * (j + 1));
											tessellator.func_78374_a(-dxCape / 2, 0, 0, coccWidth, coccFlagging / sections * (j));
										} else {
											tessellator.func_78374_a(-dxCape / 2, dyCape, 0, coccWidth, coccFlagging / sections * (j + 1));
											tessellator.func_78374_a(dxCape / 2, dyCape, 0, coccWidth * 2, coccFlagging / sections * (j + 1));
											tessellator.func_78374_a(dxCape / 2, 0, 0, coccWidth * 2, coccFlagging / sections * (j));
											tessellator.func_78374_a(-dxCape / 2, 0, 0, coccWidth, coccFlagging / sections * (j));
										}
									}
									tessellator.func_78381_a();
									
									// Translating after the draw makes segment j+1 start where
									// segment j ended, in the frame left by all earlier rotations.
									GL11.glTranslatef(0, dyCape, 0);
								}
							}
						}
						GL11.glPopMatrix();
					}
					GL11.glDisable(GL11.GL_CULL_FACE);
				}
				GL11.glPopMatrix();
			}
		}
		else if(entity instanceof EntityStand){
			// For an EntityStand the stack comes from func_71124_b(3) instead of func_82169_q(2).
			// The tier thresholds and texture choice repeat the player path.
			EntityStand stand = (EntityStand)entity;
			if(stand.func_71124_b(3) != null) {
				ItemStack stack = stand.func_71124_b(3);

				// Pick the cape texture by how damaged the armor piece is
				int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k() / 2) + (stack.func_77958_k() / 4))) ? 2 :
						(stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;
				if (damageAmount == 1) {
					mc.field_71446_o.func_110577_a(cape1);
				} else if (damageAmount == 2) {
					mc.field_71446_o.func_110577_a(cape2);
				} else {
					mc.field_71446_o.func_110577_a(cape0);
				}

				// The stand path uses the same GL sequence, sizes and texture ranges as the player
				// path but reads no motion fields.
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				model.field_78115_e.func_78794_c(renderValue);
				{
					int texWidth = 10; // Width of the cape in pixels
					float sections = 200; // Number of cape segments
					dxCape = texWidth * renderValue;  // Width of cape
					float dyCape = capeLength * renderValue / sections; // Length of one segment

					float partialTicks = LegendsClientEventHandler.renderTick;
					GL11.glTranslatef(0, -0.01F, 0.14F);
					// gravityRotate works out to 0 × 330 + 5 = 5, and capeMOdifier below to 1 −
					// min(0, 1) = 1, so the stand's cape always passes the capeMOdifier > 0 check
					// and keeps a fixed tilt.
					float gravityRotate = Math.abs(0f) * 330.0F + 5F;

					// Texture coordinates of the cape
					float coccFlagging = capeLength / 32.0F;
					float coccWidth = texWidth / 64.0F;
					float capeMOdifier = 1F- Math.min(0.0F, 1F);

					// No rotation happens inside the segment loop here, so with capeLength 16 the
					// 200 quads form one flat strip 1.0 long at a 5 tilt.
					GL11.glRotatef(gravityRotate, 1, 0, 0);

					for (int side = 0; side < 2; side++) {
						GL11.glPushMatrix();
						{
							if (capeMOdifier > 0) {
								for (int j = 0; j < sections; j++) {
									tessellator.func_78382_b();
									{
										if (side == 0) {
											tessellator.func_78374_a(dxCape / 2, 0, 0, 0, coccFlagging / sections * (j));
											tessellator.func_78374_a(dxCape / 2, dyCape, 0, 0, coccFlagging / sections * (j + 1));
											tessellator.func_78374_a(-dxCape / 2, dyCape, 0, coccWidth, coccFlagging / sections * (j + 1));
											tessellator.func_78374_a(-dxCape / 2, 0, 0, coccWidth, coccFlagging / sections * (j));
										} else {
											tessellator.func_78374_a(-dxCape / 2, dyCape, 0, coccWidth, coccFlagging / sections * (j + 1));
											tessellator.func_78374_a(dxCape / 2, dyCape, 0, coccWidth * 2, coccFlagging / sections * (j + 1));
											tessellator.func_78374_a(dxCape / 2, 0, 0, coccWidth * 2, coccFlagging / sections * (j));
											tessellator.func_78374_a(-dxCape / 2, 0, 0, coccWidth, coccFlagging / sections * (j));
										}
									}
									tessellator.func_78381_a();
									
									// Each translate by dyCape advances along that straight strip,
									// 0.005 per segment for capeLength 16.
									GL11.glTranslatef(0, dyCape, 0);
								}
							}
						}
						GL11.glPopMatrix();
					}
					GL11.glDisable(GL11.GL_CULL_FACE);
				}
				// This matches the push made after texture selection; by this point each side's
				// own push has already been popped.
				GL11.glPopMatrix();
			}
		}
	}
}
