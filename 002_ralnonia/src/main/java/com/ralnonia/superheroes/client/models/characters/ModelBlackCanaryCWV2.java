/*
 * Builds a humanoid character model out of many small boxes and draws a long, two-sided textured
 * strip behind it. The constructor creates each piece, groups it under a Head, Body, RightLeg or
 * LeftLeg part, and hangs those parts and both arms on inherited part fields, so every attached
 * piece follows the posing the parent class applies to those fields. Each render call runs the
 * inherited render, then func_78087_a, then renderHair. renderHair draws the strip with raw GL11
 * matrix calls and the Tessellator. For players the strip bends with interpolated movement; for an
 * EntityStand it stays straight.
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelBlackCanaryCWV2 extends ModelPlayer{

	/**
	 * Static so the static renderHair can reach it; both drawing branches hand it to the client's
	 * field_71446_o before emitting any quads.
	 */
	private static ResourceLocation hair=new ResourceLocation("sum:textures/models/armors/blackcanary/cw2/blackcanary_hair.png");
	//fields
	public ModelRenderer Head;
	public ModelRenderer Body;
	/**
	 * Unlike the other parts, this one is created by its field initializer, which Java runs after
	 * the super call and before the constructor body, so the body can configure it right away.
	 */
	public ModelRenderer RightArm = new ModelRenderer(this, 40, 16);
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * The Hair and Mask parts that the constructor adds to Head move with it; most hair uses
	 * texture offset 20,40, and the masks use 0,48 or 0,50.
	 */
	public ModelRenderer Hair1;
	public ModelRenderer Hair2;
	public ModelRenderer Hair3;
	public ModelRenderer Hair4;
	public ModelRenderer Hair5;
	public ModelRenderer Hair6;
	public ModelRenderer Hair7;
	public ModelRenderer Hair8;
	public ModelRenderer Hair9;
	public ModelRenderer Hair10;
	public ModelRenderer Hair11;
	public ModelRenderer Hair12;
	public ModelRenderer Hair13;
	public ModelRenderer Hair14;
	public ModelRenderer Hair15;
	public ModelRenderer Hair16;
	public ModelRenderer Hair17;
	public ModelRenderer Hair18;
	public ModelRenderer Hair20;
	public ModelRenderer Hair21;

	public ModelRenderer Hair22;
	public ModelRenderer Hair23;
	public ModelRenderer Hair24;
	public ModelRenderer Hair25;
	public ModelRenderer Hair26;
	public ModelRenderer Hair27;
	public ModelRenderer Hair28;
	public ModelRenderer Hair29;
	public ModelRenderer Hair30;
	public ModelRenderer Mask1;
	public ModelRenderer Mask2;
	public ModelRenderer Mask3;
	public ModelRenderer Mask4;
	public ModelRenderer Mask5;
	public ModelRenderer Mask6;
	public ModelRenderer Mask7;
	public ModelRenderer Mask8;
	/**
	 * The Belt, Strap, Breast and LegB parts are all children of Body rather than of the legs, so
	 * they move with the torso.
	 */
	public ModelRenderer Belt1;
	public ModelRenderer Strap1;
	public ModelRenderer Breast1;
	public ModelRenderer Breast2;
	public ModelRenderer Belt2;

	public ModelRenderer Belt3;

	public ModelRenderer Belt4;

	public ModelRenderer LegB1;

	public ModelRenderer LegB2;

	public ModelRenderer LegB3;
	public ModelRenderer LegB4;
	/**
	 * Leg1 to Leg7 are added to RightLeg and the matching _1 parts to LeftLeg; Leg1 to Leg4 have
	 * the same boxes as their _1 copies, while Leg5 to Leg7 are shifted on x.
	 */
	public ModelRenderer Leg1;


	public ModelRenderer Leg2;

	public ModelRenderer Leg3;

	public ModelRenderer Leg4;
	public ModelRenderer Leg5;

	public ModelRenderer Leg6;
	public ModelRenderer Leg7;
	public ModelRenderer Leg1_1;
	public ModelRenderer Leg2_1;
	public ModelRenderer Leg3_1;
	public ModelRenderer Leg4_1;
	public ModelRenderer Leg5_1;
	public ModelRenderer Leg6_1;
	public ModelRenderer Leg7_1;

	/**
	 * expand and the values 0, 150 and 100 are only passed on to ModelPlayer; every box below
	 * takes 0 as its last argument instead.
	 */
	public ModelBlackCanaryCWV2(float expand)
	{
		super(expand,0,150,100);
		// Every part follows the same pattern: a texture offset pair in the constructor,
		// func_78793_a with zeros, then func_78790_a with three floats, three ints and 0.
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0);
		LegB4 = new ModelRenderer(this, 0, 35);
		LegB4.func_78793_a(0, 0, 0);
		LegB4.func_78790_a(2.5F, 11F, 1.25F, 1, 1, 1, 0);
		Leg2 = new ModelRenderer(this, 0, 38);
		Leg2.func_78793_a(0, 0, 0);
		Leg2.func_78790_a(-2F, 2.5F, 1.3F, 4, 1, 1, 0);
		Mask8 = new ModelRenderer(this, 0, 48);
		Mask8.func_78793_a(0, 0, 0);
		Mask8.func_78790_a(2.7F, -5F, -4.06F, 1, 3, 1, 0);
		Leg5 = new ModelRenderer(this, 14, 51);
		Leg5.func_78793_a(0, 0, 0);
		Leg5.func_78790_a(-2.5F, 3F, -1F, 1, 3, 2, 0);
		Hair26 = new ModelRenderer(this, 20, 40);
		Hair26.func_78793_a(0, 0, 0);
		Hair26.func_78790_a(3.2F, -6.6F, -3.9F, 1, 5, 1, 0);
		Hair8 = new ModelRenderer(this, 20, 40);
		Hair8.func_78793_a(0, 0, 0);
		Hair8.func_78790_a(-4.1F, -4.4F, -3.75F, 1, 5, 1, 0);
		Breast1 = new ModelRenderer(this, 0, 49);
		Breast1.func_78793_a(0, 0, 0);
		Breast1.func_78790_a(-3.5F, 1F, -2.5F, 3, 3, 1, 0);
		// 0.017453292519943295 is pi/180; Breast1 and Breast2 take it with opposite signs on the
		// third angle, so the pair is turned symmetrically.
		setRotateAngle(Breast1, 0F, 0F, -0.017453292519943295F);
		Hair23 = new ModelRenderer(this, 17, 10);
		Hair23.func_78793_a(0, 0, 0);
		Hair23.func_78790_a(-2.6F, 1.3F, 2.8F, 3, 1, 1, 0);
		Hair17 = new ModelRenderer(this, 20, 40);
		Hair17.func_78793_a(0, 0, 0);
		Hair17.func_78790_a(-4.15F, -6.1F, -3.1F, 1, 2, 3, 0);
		Hair20 = new ModelRenderer(this, 17, 10);
		Hair20.func_78793_a(0, 0, 0);
		Hair20.func_78790_a(-2.5F, 1.7F, 1.4F, 5, 2, 2, 0);
		Leg4_1 = new ModelRenderer(this, 0, 33);
		Leg4_1.func_78793_a(0, 0, 0);
		Leg4_1.func_78790_a(1.2F, 2.5F, -2F, 1, 1, 4, 0);
		Hair15 = new ModelRenderer(this, 20, 40);
		Hair15.func_78793_a(0, 0, 0);
		Hair15.func_78790_a(-4.2F, -4.3F, 0.3F, 1, 2, 3, 0);
		Mask4 = new ModelRenderer(this, 0, 48);
		Mask4.func_78793_a(0, 0, 0);
		Mask4.func_78790_a(-3.1F, -3.15F, -4.1F, 3, 1, 1, 0);
		// 0.08726646259971647 is 5 * pi/180; Mask7 takes the same angle with the opposite sign.
		setRotateAngle(Mask4, 0F, 0F, -0.08726646259971647F);
		Mask5 = new ModelRenderer(this, 0, 48);
		Mask5.func_78793_a(0, 0, 0);
		Mask5.func_78790_a(-3.7F, -5F, -4.06F, 1, 3, 1, 0);
		Hair2 = new ModelRenderer(this, 20, 40);
		Hair2.func_78793_a(0, 0, 0);
		Hair2.func_78790_a(-3.1F, -7.1F, -4.25F, 2, 1, 1, 0);
		Breast2 = new ModelRenderer(this, 0, 49);
		// field_78809_i is set on exactly seven parts, Breast2, LeftArm, LeftLeg and Hair27 to
		// Hair30, and each is the positive-x twin of a part with the same texture offset and box
		// size.
		Breast2.field_78809_i = true;
		Breast2.func_78793_a(0, 0, 0);
		Breast2.func_78790_a(0.5F, 1F, -2.5F, 3, 3, 1, 0);
		setRotateAngle(Breast2, 0F, 0F, 0.017453292519943295F);
		Hair22 = new ModelRenderer(this, 17, 10);
		Hair22.func_78793_a(0, 0, 0);
		Hair22.func_78790_a(-0.6F, 0.7F, 2.9F, 3, 1, 1, 0);
		Belt4 = new ModelRenderer(this, 0, 34);
		Belt4.func_78793_a(0, 0, 0);
		Belt4.func_78790_a(3.2F, 10.5F, -2.0F, 1, 1, 4, 0);
		Leg3_1 = new ModelRenderer(this, 0, 33);
		Leg3_1.func_78793_a(0, 0, 0);
		Leg3_1.func_78790_a(-2.3F, 2.5F, -2F, 1, 1, 4, 0);
		Leg7_1 = new ModelRenderer(this, 0, 35);
		Leg7_1.func_78793_a(0, 0, 0);
		Leg7_1.func_78790_a(0.5F, 0F, 1.25F, 1, 3, 1, 0);
		Hair4 = new ModelRenderer(this, 20, 40);
		Hair4.func_78793_a(0, 0, 0);
		Hair4.func_78790_a(-4.1F, -6.6F, -4.25F, 1, 5, 1, 0);
		Hair9 = new ModelRenderer(this, 20, 40);
		Hair9.func_78793_a(0, 0, 0);
		Hair9.func_78790_a(1.2F, -7F, -4.35F, 2, 1, 1, 0);
		Hair1 = new ModelRenderer(this, 20, 40);
		Hair1.func_78793_a(0, 0, 0);
		Hair1.func_78790_a(-2.5F, -7.5F, -4.3F, 4, 1, 1, 0);
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0);
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0);
		Hair14 = new ModelRenderer(this, 20, 40);
		Hair14.func_78793_a(0, 0, 0);
		Hair14.func_78790_a(-4.3F, -4.7F, -3.1F, 1, 4, 5, 0);
		Hair16 = new ModelRenderer(this, 20, 40);
		Hair16.func_78793_a(0, 0, 0);
		Hair16.func_78790_a(-4.4F, -3.2F, -0.3F, 1, 3, 4, 0);
		Leg2_1 = new ModelRenderer(this, 0, 38);
		Leg2_1.func_78793_a(0, 0, 0);
		Leg2_1.func_78790_a(-2F, 2.5F, 1.3F, 4, 1, 1, 0);
		Hair25 = new ModelRenderer(this, 17, 10);
		Hair25.func_78793_a(0, 0, 0);
		Hair25.func_78790_a(-2F, 2.8F, 1.1F, 4, 2, 2, 0);
		Hair28 = new ModelRenderer(this, 20, 40);
		Hair28.field_78809_i = true;
		Hair28.func_78793_a(0, 0, 0);
		Hair28.func_78790_a(3.3F, -4.7F, -3.1F, 1, 4, 5, 0);
		Belt1 = new ModelRenderer(this, 0, 58);
		Belt1.func_78793_a(0, 0, 0);
		Belt1.func_78790_a(-4F, 10.5F, -2.3F, 8, 1, 1, 0);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0, 0, 0);
		Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0);
		Leg7 = new ModelRenderer(this, 0, 35);
		Leg7.func_78793_a(0, 0, 0);
		Leg7.func_78790_a(-1.5F, 0F, 1.25F, 1, 3, 1, 0);
		Hair13 = new ModelRenderer(this, 20, 40);
		Hair13.func_78793_a(0, 0, 0);
		Hair13.func_78790_a(2.9F, -5.2F, -4.15F, 1, 7, 1, 0);
		Mask3 = new ModelRenderer(this, 0, 50);
		Mask3.func_78793_a(0, 0, 0);
		Mask3.func_78790_a(-1.8F, -4F, -4.15F, 1, 2, 1, 0);
		// 0.26179938779914941 is 15 * pi/180; Mask6 takes the negative of it.
		setRotateAngle(Mask3, 0F, 0F, 0.26179938779914941F);
		Hair12 = new ModelRenderer(this, 20, 40);
		Hair12.func_78793_a(0, 0, 0);
		Hair12.func_78790_a(3.5F, -5.2F, -4.45F, 1, 10, 1, 0);
		Hair11 = new ModelRenderer(this, 20, 40);
		Hair11.func_78793_a(0, 0, 0);
		Hair11.func_78790_a(3.2F, -6.6F, -4.25F, 1, 4, 1, 0);
		Hair18 = new ModelRenderer(this, 16, 10);
		Hair18.func_78793_a(0, 0, 0);
		Hair18.func_78790_a(-3F, -0.1F, 1.7F, 6, 2, 2, 0);

		Mask2 = new ModelRenderer(this, 0, 48);
		Mask2.func_78793_a(0, 0, 0);
		Mask2.func_78790_a(-1F, -4F, -4.1F, 2, 1, 1, 0);
		Hair7 = new ModelRenderer(this, 20, 40);
		Hair7.func_78793_a(0, 0, 0);
		Hair7.func_78790_a(-4.2F, -6.6F, -3.9F, 1, 5, 1, 0);
		Belt2 = new ModelRenderer(this, 0, 58);
		Belt2.func_78793_a(0, 0, 0);
		Belt2.func_78790_a(-4F, 10.5F, 1.3F, 8, 1, 1, 0);
		LegB3 = new ModelRenderer(this, 0, 35);
		LegB3.func_78793_a(0, 0, 0);
		LegB3.func_78790_a(2.5F, 11F, -2.25F, 1, 1, 1, 0);
		Leg6_1 = new ModelRenderer(this, 0, 35);
		Leg6_1.func_78793_a(0, 0, 0);
		Leg6_1.func_78790_a(0.5F, 0F, -2.25F, 1, 3, 1, 0);
		LegB2 = new ModelRenderer(this, 0, 35);
		LegB2.func_78793_a(0, 0, 0);
		LegB2.func_78790_a(-3.5F, 11F, 1.25F, 1, 1, 1, 0);
		Leg4 = new ModelRenderer(this, 0, 33);
		Leg4.func_78793_a(0, 0, 0);
		Leg4.func_78790_a(1.2F, 2.5F, -2F, 1, 1, 4, 0);
		Leg5_1 = new ModelRenderer(this, 14, 50);
		Leg5_1.func_78793_a(0, 0, 0);
		Leg5_1.func_78790_a(1.5F, 3F, -1F, 1, 3, 2, 0);
		Hair21 = new ModelRenderer(this, 17, 10);
		Hair21.func_78793_a(0, 0, 0);
		Hair21.func_78790_a(-3.2F, -0.2F, 2.9F, 1, 2, 1, 0);


		Mask6 = new ModelRenderer(this, 0, 50);
		Mask6.func_78793_a(0, 0, 0);
		Mask6.func_78790_a(0.8F, -4F, -4.15F, 1, 2, 1, 0);
		setRotateAngle(Mask6, 0F, 0F, -0.26179938779914941F);
		Leg1 = new ModelRenderer(this, 0, 38);
		Leg1.func_78793_a(0, 0, 0);
		Leg1.func_78790_a(-2F, 2.5F, -2.3F, 4, 1, 1, 0);
		Hair27 = new ModelRenderer(this, 20, 40);
		Hair27.field_78809_i = true;
		Hair27.func_78793_a(0, 0, 0);
		Hair27.func_78790_a(3.15F, -6.1F, -3.1F, 1, 2, 3, 0);

		Leg1_1 = new ModelRenderer(this, 0, 38);
		Leg1_1.func_78793_a(0, 0, 0);
		Leg1_1.func_78790_a(-2F, 2.5F, -2.3F, 4, 1, 1, 0);
		Hair24 = new ModelRenderer(this, 17, 10);
		Hair24.func_78793_a(0, 0, 0);
		Hair24.func_78790_a(2.2F, -0.1F, 2.4F, 1, 2, 1, 0);
		Mask1 = new ModelRenderer(this, 0, 48);
		Mask1.func_78793_a(0, 0, 0);
		Mask1.func_78790_a(-3F, -5F, -4.1F, 6, 1, 1, 0);
		Hair10 = new ModelRenderer(this, 20, 40);
		Hair10.func_78793_a(0, 0, 0);
		Hair10.func_78790_a(0.8F, -7.3F, -4.15F, 2, 1, 1, 0);

		Hair5 = new ModelRenderer(this, 20, 40);
		Hair5.func_78793_a(0, 0, 0);
		Hair5.func_78790_a(-4.5F, -5.2F, -4.45F, 1, 10, 1, 0);
		Hair6 = new ModelRenderer(this, 20, 40);
		Hair6.func_78793_a(0, 0, 0);
		Hair6.func_78790_a(-3.9F, -4.8F, -4.15F, 1, 6, 1, 0);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0, 0, 0);
		Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0);
		Strap1 = new ModelRenderer(this, 0, 40);
		Strap1.func_78793_a(0, 0, 0);
		Strap1.func_78790_a(-0.5F, 0.4F, -2.2F, 1, 10, 1, 0);
		Mask7 = new ModelRenderer(this, 0, 48);
		Mask7.func_78793_a(0, 0, 0);
		Mask7.func_78790_a(0.1F, -3.15F, -4.1F, 3, 1, 1, 0);
		setRotateAngle(Mask7, 0F, 0F, 0.08726646259971647F);
		Hair29 = new ModelRenderer(this, 20, 40);
		Hair29.field_78809_i = true;
		Hair29.func_78793_a(0, 0, 0);
		Hair29.func_78790_a(3.4F, -3.2F, -0.3F, 1, 3, 4, 0);
		Hair30 = new ModelRenderer(this, 20, 40);
		Hair30.field_78809_i = true;
		Hair30.func_78793_a(0, 0, 0);
		Hair30.func_78790_a(3.2F, -4.3F, 0.3F, 1, 2, 3, 0);
		Leg3 = new ModelRenderer(this, 0, 33);
		Leg3.func_78793_a(0, 0, 0);
		Leg3.func_78790_a(-2.3F, 2.5F, -2F, 1, 1, 4, 0);
		LegB1 = new ModelRenderer(this, 0, 35);
		LegB1.func_78793_a(0, 0, 0);
		LegB1.func_78790_a(-3.5F, 11F, -2.25F, 1, 1, 1, 0);
		Leg6 = new ModelRenderer(this, 0, 35);
		Leg6.func_78793_a(0, 0, 0);
		Leg6.func_78790_a(-1.5F, 0F, -2.25F, 1, 3, 1, 0);
		Hair3 = new ModelRenderer(this, 20, 40);
		Hair3.func_78793_a(0, 0, 0);
		Hair3.func_78790_a(-3.6F, -6.9F, -4.35F, 2, 1, 1, 0);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0, 0, 0);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0);
		Belt3 = new ModelRenderer(this, 0, 34);
		Belt3.func_78793_a(0, 0, 0);
		Belt3.func_78790_a(-4.2F, 10.5F, -2.0F, 1, 1, 4, 0);



		// Adding a piece to Head, Body, RightLeg or LeftLeg makes it inherit that part's
		// transform; LeftArm and RightArm get no children.
		Body.func_78792_a(LegB4);
		RightLeg.func_78792_a(Leg2);
		Head.func_78792_a(Mask8);
		RightLeg.func_78792_a(Leg5);
		Head.func_78792_a(Hair26);
		Head.func_78792_a(Hair8);
		Body.func_78792_a(Breast1);
		Head.func_78792_a(Hair17);
		LeftLeg.func_78792_a(Leg4_1);
		Head.func_78792_a(Hair15);
		Head.func_78792_a(Mask4);
		Head.func_78792_a(Mask5);
		Head.func_78792_a(Hair2);
		Body.func_78792_a(Breast2);
		Body.func_78792_a(Belt4);
		LeftLeg.func_78792_a(Leg3_1);
		LeftLeg.func_78792_a(Leg7_1);
		Head.func_78792_a(Hair4);
		Head.func_78792_a(Hair9);
		Head.func_78792_a(Hair1);
		Head.func_78792_a(Hair14);
		Head.func_78792_a(Hair16);
		LeftLeg.func_78792_a(Leg2_1);
		Head.func_78792_a(Hair28);
		Body.func_78792_a(Belt1);
		RightLeg.func_78792_a(Leg7);
		Head.func_78792_a(Hair13);
		Head.func_78792_a(Mask3);
		Head.func_78792_a(Hair12);
		Head.func_78792_a(Hair11);

		Head.func_78792_a(Mask2);
		Head.func_78792_a(Hair7);
		Body.func_78792_a(Belt2);
		Body.func_78792_a(LegB3);
		LeftLeg.func_78792_a(Leg6_1);
		Body.func_78792_a(LegB2);
		RightLeg.func_78792_a(Leg4);
		LeftLeg.func_78792_a(Leg5_1);
		Head.func_78792_a(Mask6);
		RightLeg.func_78792_a(Leg1);
		Head.func_78792_a(Hair27);
		LeftLeg.func_78792_a(Leg1_1);
		Head.func_78792_a(Mask1);
		Head.func_78792_a(Hair10);

		Head.func_78792_a(Hair5);
		Head.func_78792_a(Hair6);
		Body.func_78792_a(Strap1);
		Head.func_78792_a(Mask7);
		Head.func_78792_a(Hair29);
		Head.func_78792_a(Hair30);
		RightLeg.func_78792_a(Leg3);
		Body.func_78792_a(LegB1);
		RightLeg.func_78792_a(Leg6);
		Head.func_78792_a(Hair3);
		Body.func_78792_a(Belt3);

		// field_78116_c, which receives Head here, is also the part the player strip follows when
		// capeMovement is true.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);
	}

	/**
	 * With capeLength 10, the strip is 10 * 0.0625 = 0.625 units long, drawn in 200 steps of
	 * 0.003125, and spans a texture v range of 10 / 32 = 0.3125.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		renderHair(this, entity, 10);
	}

	/**
	 * Writes the three angles into field_78795_f, field_78796_g and field_78808_h in that order;
	 * the constructor calls it before the parts are attached.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Each branch that draws pushes one outer matrix and enables GL_CULL_FACE, then disables cull
	 * face and pops before leaving, so the matrix stack is balanced on exit. capeLength scales
	 * both the strip length and its texture height.
	 */
	public static void renderHair(ModelPlayer model, Entity entity,int capeLength){
		Minecraft mc = Minecraft.func_71410_x();

		// Returns before any GL call when armorSlot is nonzero.
		if (model.armorSlot != 0) return;

		float renderValue = 0.0625F;//model scale (1/16)

		// Only EntityPlayer and EntityStand are handled; any other entity returns without drawing.
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			LegendsHelper.getCharacterFromArmor(player, 2);
			// The player strip is drawn only when func_82169_q(3) is not null.
			if (player.func_82169_q(3) != null){
				player.func_82169_q(3);

				mc.field_71446_o.func_110577_a(hair);
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);
				// With capeMovement the strip attaches to field_78116_c, the same parent as Head;
				// otherwise it attaches to field_78114_d. Both get the 1/16 scale.
				if (PlayerHelper.capeMovement(player)) {
					model.field_78116_c.func_78794_c(renderValue);
				} else {
					model.field_78114_d.func_78794_c(renderValue);
				}
				int texWidth = 14; //texture file details
				float sections = 200.0F; //Number of sections the hair strip is drawn in
				// width = 14 * 0.0625 = 0.875 units, centred on x, so the quads span from -0.4375
				// to 0.4375.
				float width = texWidth * renderValue;
				// Per-section step, for example 10 * 0.0625 / 200 = 0.003125, so the 200
				// translations add up to 0.625.
				float length = capeLength * renderValue / sections;
				float motion = 0.8F; //Multiplier of hair moving

				float partialTickTime = LegendsClientEventHandler.renderTick; //Partial tick time of the current render

				// Shifts the strip's origin before any bending; later translations and rotations
				// compose on top of this one.
				GL11.glTranslatef(0.0F, -0.3F, 0.25F);
				// Each a + (b - a) * partialTickTime blends a previous and a current value, for
				// example a 1, b 3, t 0.25 gives 1.5. posX, posY and posZ are the blended
				// field_71091_bM to field_71085_bR triple minus the blended entity position.
				double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTickTime - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTickTime);
				double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTickTime - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTickTime);
				double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTickTime - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTickTime);
				// pitch is blended the same way, then multiplied by 5 here and divided by 50
				// below, a net factor of 0.1.
				float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTickTime;
				float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTickTime) * 5.0F;
				// Multiplying by PI/180 turns the blended yaw from degrees into radians before
				// func_76126_a and func_76134_b; the second result is negated.
				double yawSin = MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F);
				double yawCos = -MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F);
				double pitchModifier = pitch / 50.0F;
				// Starts at 20 times the vertical difference; the func_76126_a term of a blended
				// field_70141_P/field_70140_Q value times 1.5 is added below.
				float yModifier = (float)posY * 20.0F;

				// Projects the horizontal difference onto -yawSin and -yawCos, adds pitchModifier,
				// and scales by 100; for example posX 0.1, yawSin 1, posZ 0 and pitchModifier 0
				// give -10.
				float flap = (float)(posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0F;

				float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTickTime;
				yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTickTime) * 1.5F);

				// flap / 10 minus func_76131_a(yModifier, 0, yModifier) goes to func_76131_a with
				// bounds -110 and 110.
				float flapBounds = MathHelper.func_76131_a(flap / 10.0F - MathHelper.func_76131_a(yModifier, 0.0F, yModifier), -110.0F, 110.0F);
				// A flapBounds of -50 gives flapModifier -0.5.
				float flapModifier = flapBounds / 100.0F;

				// capeSize is the texture v span of the whole strip, for example 10 / 32 = 0.3125,
				// or 0.0015625 per section.
				float capeSize = capeLength / 32.0F;
				// 14 / 64 = 0.21875, the u width of one texture column.
				float capeWidth = texWidth/64.0F;
				if(PlayerHelper.capeMovement(player)){
					// A negative flapModifier gives 20 times its magnitude, for example -0.5 gives
					// 10 degrees; a non-negative one gives -flapModifier / 2 * 0.8, for example
					// 0.5 gives -0.2. Any result above 30, such as 40 from -2, becomes 90.
					float rotation = flapModifier < 0 ? -flapModifier * 20.0F : (-flapModifier / 2.0F) * motion;
					GL11.glRotatef(rotation > 30 ? 90 : rotation, 1.0F, 0.0F, 0.0F);
				}else {
					// Without capeMovement the strip gets a fixed 5-degree tilt about x after a
					// 0.2 shift on y; only when func_70093_af is false is it also moved -0.11 on
					// z.
					if(player.func_70093_af()){
						GL11.glTranslatef(0.0F, 0.2F, 0.0F);
					}else{
						GL11.glTranslatef(0.0F, 0.2F, -0.11F);
					}
					GL11.glRotatef(5,1.0F, 0.0F, 0.0F);
				}
				// Two passes draw the same 200-section strip; each has its own push and pop, so
				// the translations and rotations piled up in the first pass are undone before the
				// second starts from the same origin.
				for(int side=0;side<2;side++) {
					GL11.glPushMatrix();
					// motion is 0.8, so the sections are drawn; a motion of 0 would skip the
					// geometry of both passes.
					if (motion > 0.0F ) {
						for (int j = 0; j < sections; j++){
							if(PlayerHelper.capeMovement(player)){

								// Each section's rotation stacks on all earlier ones and curves
								// the strip; anything above 0.5 degrees is capped. For example
								// flapModifier -1 gives 0.8, capped to 0.5, which is 100 degrees
								// over 200 sections; flapModifier 0.5 gives -0.2 per section, or
								// -40 in total.
								float rotation = (flapModifier < 0 ? -flapModifier / 1.0F : -flapModifier / 2.0F) * motion;

								GL11.glRotatef(rotation > 0.5F ? 0.5F : rotation, 1.0F, 0.0F, 0.0F);
							}
							// Each section gets its own func_78382_b and func_78381_a pair, so the
							// GL matrix changes made between sections apply to that section's
							// quad.
							tessellator.func_78382_b();
							// The two sides list the same corners in opposite winding, so with
							// GL_CULL_FACE on each quad shows from one side only; side 0 maps u 0
							// to capeWidth and side 1 maps capeWidth to 2 * capeWidth, giving the
							// two faces separate texture columns.
							if (side == 0) {
								//First quad:
								tessellator.func_78374_a(width/2, 0, 0, 0, capeSize / sections * j);
								// v moves down by capeSize / sections per section; for example
								// section 100 spans v 0.15625 to 0.1578125.
								tessellator.func_78374_a(width/2, length, 0, 0, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width/2, length, 0, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width/2, 0, 0, capeWidth, capeSize / sections * j);
								//First quad end
							}else{
								//Second quad:
								tessellator.func_78374_a(-width/2, length, 0, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width/2, length, 0, capeWidth*2, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width/2, 0, 0, capeWidth*2, capeSize / sections * j);
								tessellator.func_78374_a(-width/2, 0, 0, capeWidth, capeSize / sections * j);
							}
							tessellator.func_78381_a();

							// Moves the origin to the far edge of the quad just drawn, so the next
							// section starts where this one ended.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}

					GL11.glPopMatrix();
				}
				// Leaves GL_CULL_FACE disabled whatever its earlier state, then pops the outer
				// matrix.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();


			}
		}else if(entity instanceof EntityStand) {
			EntityStand stand = (EntityStand) entity;
			// Stands are gated on func_71124_b(4) rather than on the player branch's slot call.
			if (stand.func_71124_b(4) != null){
				stand.func_71124_b(3);

				mc.field_71446_o.func_110577_a(hair);
				Tessellator tessellator = Tessellator.field_78398_a;
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_CULL_FACE);

				// Unlike players, the stand strip always follows field_78114_d.
				model.field_78114_d.func_78794_c(renderValue);

				int texWidth = 14; //texture file details
				float sections = 200.0F; //Number of sections the hair strip is drawn in
				float width = texWidth * renderValue;
				float length = capeLength * renderValue / sections;

				// A smaller y shift than the player's -0.3, with the same 0.25 push on z.
				GL11.glTranslatef(0.0F, -0.01F, 0.25F);

				float capeSize = capeLength / 32.0F;
				float capeWidth = texWidth/64.0F;
				// Math.min(0, 1) is 0, so offset is 1 and the section loop below runs.
				float offset = 1.0F - Math.min(0.0F, 1.0F);
				// A fixed 1-degree tilt about x; no rotation happens per section, so the 200
				// sections form a straight strip, 0.625 long for capeLength 10.
				GL11.glRotatef(1, 1.0F, 0.0F, 0.0F);
				// Same two passes with their own push and pop as the player branch, so both sides
				// start from this origin.
				for(int side=0;side<2;side++) {
					GL11.glPushMatrix();
					if (offset > 0.0F ) {
						for (int j = 0; j < sections; j++){
							// Same per-section begin and draw pairing, quad windings and texture
							// columns as the player branch.
							tessellator.func_78382_b();
							if (side == 0) {
								//First quad:
								tessellator.func_78374_a(width/2, 0, 0, 0, capeSize / sections * j);
								tessellator.func_78374_a(width/2, length, 0, 0, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width/2, length, 0, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(-width/2, 0, 0, capeWidth, capeSize / sections * j);
								//First quad end
							}else{
								//Second quad:
								tessellator.func_78374_a(-width/2, length, 0, capeWidth, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width/2, length, 0, capeWidth*2, capeSize / sections * (j + 1));
								tessellator.func_78374_a(width/2, 0, 0, capeWidth*2, capeSize / sections * j);
								tessellator.func_78374_a(-width/2, 0, 0, capeWidth, capeSize / sections * j);
							}
							tessellator.func_78381_a();

							// Steps to the next section's start, as in the player branch.
							GL11.glTranslatef(0.0F, length, 0.0F);
						}
					}

					GL11.glPopMatrix();
				}
				// Same cleanup as the player branch: cull face off, then the outer pop.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();


			}
		}
	}
}
