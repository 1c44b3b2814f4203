/*
 * Builds a model on top of ModelPlayer whose extra pieces hang from six inherited parts, and draws
 * it either through super or as a faint overlay, depending on the wearer's state. The constructor
 * creates every piece and sets its angles through setRotation. It passes each piece to
 * func_78792_a of a new Head, RightArm or LeftArm, then passes those six new parts to the
 * inherited fields. func_78088_a picks a drawing path from SuitCheckerHelper, LegendsHelper and
 * LegendsProperties checks. On one path it overwrites the inherited arms' angle fields, stretches
 * the arms and draws each inherited part itself.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelFreddyKrueger extends ModelPlayer {

	//fields
	public ModelRenderer Head;
	/**
	 * Body, RightLeg and LeftLeg receive no pieces of their own; each only goes to func_78792_a of
	 * its matching inherited field at the end of the constructor.
	 */
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Helmet1;
	public ModelRenderer Helmet2;
	public ModelRenderer Helmet4;
	public ModelRenderer Helmet3;
	/**
	 * The Eww pieces use ModelRenderer offsets (0, 80) or (0, 81), except Eww3 to Eww6, which use
	 * (18, 14), (7, 13), (7, 13) and (18, 13).
	 */
	public ModelRenderer Eww1;
	public ModelRenderer Eww2;
	public ModelRenderer Eww3;
	public ModelRenderer Eww4;
	public ModelRenderer Eye1;
	public ModelRenderer Eww5;
	public ModelRenderer Eww6;
	public ModelRenderer Eye2;
	public ModelRenderer Helmet5;
	public ModelRenderer Eww7;
	public ModelRenderer Eww8;
	public ModelRenderer Eww9;
	public ModelRenderer Eww10;
	public ModelRenderer Eww11;
	public ModelRenderer Eww12;
	public ModelRenderer Eww13;
	public ModelRenderer Eww14;
	public ModelRenderer Eww15;
	public ModelRenderer Eww16;
	public ModelRenderer Eww17;
	public ModelRenderer Eww18;
	public ModelRenderer Eww19;
	public ModelRenderer Eww20;
	public ModelRenderer Eww21;
	public ModelRenderer Eww22;
	public ModelRenderer Eww23;
	public ModelRenderer Eww24;
	public ModelRenderer Eww25;
	public ModelRenderer Eww26;
	public ModelRenderer Eww27;
	public ModelRenderer Eww28;
	public ModelRenderer Hand1;
	public ModelRenderer Hand2;
	public ModelRenderer Hand3;
	public ModelRenderer Hand4;
	public ModelRenderer Hand5;
	public ModelRenderer Claw1;
	public ModelRenderer Claw2;
	public ModelRenderer Claw3;
	public ModelRenderer Claw4;
	public ModelRenderer Hand6;
	public ModelRenderer Hand7;
	public ModelRenderer Hand8;
	public ModelRenderer Hand9;
	public ModelRenderer Hand10;
	public ModelRenderer Hand1_1;
	public ModelRenderer Hand2_1;
	public ModelRenderer Hand3_1;
	public ModelRenderer Hand4_1;

	/**
	 * Every piece is built the same way: a new ModelRenderer with two integer offsets,
	 * func_78793_a with all zeros, func_78790_a with three floats, three ints and a trailing 0.0F,
	 * and for most pieces a setRotation call. Since func_78793_a gets zeros for every piece,
	 * pieces differ only in their func_78790_a arguments, offsets and angles. The 0, 150, 100
	 * passed to super are fixed, and scale passes through unchanged.
	 */
	public ModelFreddyKrueger(float scale) {

		super(scale, 0, 150, 100);

		this.Eww2 = new ModelRenderer(this, 0, 81);
		this.Eww2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww2.func_78790_a(1.8F, -5.0F, -4.12F, 1, 1, 1, 0.0F);
		// Angles go through setRotation, which overwrites all three values at once; pieces with no
		// call keep whatever ModelRenderer starts with. A few values recur, for example 0.2617994,
		// which is π/12, and 0.17453292, which is π/18.
		this.setRotation(Eww2, 0.0F, -0.04363323F, -0.1839577F);
		this.Eww24 = new ModelRenderer(this, 0, 80);
		this.Eww24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww24.func_78790_a(1.0F, -3.4F, 3.12F, 1, 2, 1, 0.0F);
		this.setRotation(Eww24, 0.0F, 0.0418879F, -0.009424778F);
		this.Eww26 = new ModelRenderer(this, 0, 80);
		this.Eww26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww26.func_78790_a(-4.8F, -4.6F, 2.05F, 1, 1, 1, 0.0F);
		this.setRotation(Eww26, 0.0F, 0.2617994F, 0.0F);
		this.Eww13 = new ModelRenderer(this, 0, 81);
		this.Eww13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww13.func_78790_a(-1.6F, -4.9F, -4.5099998F, 1, 1, 1, 0.0F);
		this.setRotation(Eww13, 0.0F, 0.2617994F, 0.2617994F);
		this.Hand1 = new ModelRenderer(this, 0, 50);
		this.Hand1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand1.func_78790_a(-3.1F, 6.0F, -2.0F, 1, 4, 4, 0.0F);
		this.Eww16 = new ModelRenderer(this, 0, 81);
		this.Eww16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww16.func_78790_a(3.3F, -2.7F, -0.74F, 1, 1, 1, 0.0F);
		this.setRotation(Eww16, 0.06143559F, 0.2617994F, 0.0F);
		this.Helmet5 = new ModelRenderer(this, 7, 90);
		this.Helmet5.func_78793_a(-0.0F, 0.0F, 0.0F);
		this.Helmet5.func_78790_a(-4.0F, -9.0F, -4.0F, 8, 1, 8, 0.0F);
		this.Hand3_1 = new ModelRenderer(this, 20, 60);
		this.Hand3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand3_1.func_78790_a(-1.15F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Claw2 = new ModelRenderer(this, 14, 80);
		this.Claw2.func_78793_a(0.0F, 0.0F, 0.0F);
		// Claw pieces are the only ones whose last integer argument is 0. The four differ only in
		// the third float, -1.4, -0.5, 0.5 and 1.4, a set symmetric about zero.
		this.Claw2.func_78790_a(-3.3F, 8.0F, -0.5F, 1, 7, 0, 0.0F);
		this.Hand4_1 = new ModelRenderer(this, 20, 60);
		this.Hand4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand4_1.func_78790_a(-1.0F, 5.5F, 1.15F, 4, 1, 1, 0.0F);
		this.Eww9 = new ModelRenderer(this, 0, 81);
		this.Eww9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww9.func_78790_a(-4.8F, -1.7F, -2.74F, 1, 1, 1, 0.0F);
		this.setRotation(Eww9, 0.0F, -0.2617994F, 0.0F);
		this.Eww10 = new ModelRenderer(this, 0, 81);
		this.Eww10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww10.func_78790_a(-4.5F, -3.5F, -1.54F, 1, 1, 1, 0.0F);
		this.setRotation(Eww10, 0.06143559F, -0.2617994F, 0.0F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Helmet1 = new ModelRenderer(this, 22, 45);
		this.Helmet1.func_78793_a(-0.0F, 0.0F, 0.0F);
		this.Helmet1.func_78790_a(-5.5F, -6.0F, -6.0F, 11, 1, 2, 0.0F);
		this.Eww6 = new ModelRenderer(this, 18, 13);
		this.Eww6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww6.func_78790_a(-3.7F, -4.8F, -4.14F, 2, 1, 1, 0.0F);
		// Eww6 and Eww5 are the only pieces with field_78809_i set to true.
		this.Eww6.field_78809_i = true;
		this.Eww17 = new ModelRenderer(this, 0, 80);
		this.Eww17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww17.func_78790_a(2.8F, -4.1F, 1.16F, 1, 2, 1, 0.0F);
		this.setRotation(Eww17, 0.06143559F, 0.2617994F, 0.0F);
		this.Eww20 = new ModelRenderer(this, 0, 81);
		this.Eww20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww20.func_78790_a(2.2F, -1.2F, 3.1699998F, 1, 1, 1, 0.0F);
		this.setRotation(Eww20, 0.0F, 0.0418879F, -0.1839577F);
		this.Claw1 = new ModelRenderer(this, 14, 80);
		this.Claw1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claw1.func_78790_a(-3.3F, 8.0F, -1.4F, 1, 7, 0, 0.0F);
		this.Hand6 = new ModelRenderer(this, 17, 50);
		this.Hand6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand6.func_78790_a(-3.3F, 7.48F, -1.5F, 1, 2, 3, 0.0F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Eww5 = new ModelRenderer(this, 7, 13);
		this.Eww5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww5.func_78790_a(-2.8F, -4.4F, -4.14F, 2, 1, 1, 0.0F);
		this.Eww5.field_78809_i = true;
		// Eww5 mirrors Eww4 across x = 0: Eww4 starts at 0.8 and Eww5 at -2.8 with the same first
		// integer 2 (-2.8 + 2 = -0.8), the same other arguments, and last angles of opposite sign,
		// 0.17453292 and -0.17453292.
		this.setRotation(Eww5, 0.0F, 0.0F, 0.17453292F);
		this.Eww3 = new ModelRenderer(this, 18, 14);
		this.Eww3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww3.func_78790_a(1.7F, -4.8F, -4.14F, 2, 1, 1, 0.0F);
		this.Helmet2 = new ModelRenderer(this, 63, 36);
		this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet2.func_78790_a(3.7F, -6.0F, -4.0F, 2, 1, 8, 0.0F);
		this.Eye1 = new ModelRenderer(this, 0, 35);
		this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye1.func_78790_a(1.3F, -4.0F, -4.12F, 1, 1, 1, 0.0F);
		this.Hand5 = new ModelRenderer(this, 0, 50);
		this.Hand5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand5.func_78790_a(-3.0F, 9.1F, -2.0F, 4, 1, 4, 0.0F);
		this.Eww7 = new ModelRenderer(this, 0, 81);
		this.Eww7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww7.func_78790_a(3.0F, -0.9F, -4.17F, 1, 1, 1, 0.0F);
		this.setRotation(Eww7, 0.0F, -0.0418879F, -0.1839577F);
		this.Eww14 = new ModelRenderer(this, 0, 81);
		this.Eww14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww14.func_78790_a(3.8F, -3.4F, -3.04F, 1, 1, 1, 0.0F);
		this.setRotation(Eww14, 0.0F, 0.2617994F, 0.0F);
		this.Helmet3 = new ModelRenderer(this, 22, 45);
		this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet3.func_78790_a(-5.5F, -6.0F, 4.0F, 11, 1, 2, 0.0F);
		this.Hand3 = new ModelRenderer(this, 0, 50);
		this.Hand3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand3.func_78790_a(-3.0F, 6.0F, 1.1F, 4, 4, 1, 0.0F);
		this.Hand8 = new ModelRenderer(this, 20, 60);
		this.Hand8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand8.func_78790_a(-3.0F, 5.5F, -2.15F, 4, 1, 1, 0.0F);
		this.Hand9 = new ModelRenderer(this, 20, 60);
		this.Hand9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand9.func_78790_a(0.15F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Eww18 = new ModelRenderer(this, 0, 80);
		this.Eww18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww18.func_78790_a(3.33F, -5.9F, -1.04F, 1, 2, 1, 0.0F);
		this.setRotation(Eww18, 0.06143559F, 0.2617994F, 0.0F);
		this.Eww23 = new ModelRenderer(this, 0, 80);
		this.Eww23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww23.func_78790_a(-0.2F, -5.6F, 3.22F, 1, 1, 1, 0.0F);
		this.setRotation(Eww23, 0.0F, 0.2617994F, 0.27122417F);
		this.Hand7 = new ModelRenderer(this, 20, 60);
		this.Hand7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand7.func_78790_a(-3.15F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Claw4 = new ModelRenderer(this, 14, 80);
		this.Claw4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claw4.func_78790_a(-3.3F, 8.0F, 1.4F, 1, 7, 0, 0.0F);
		this.Eww22 = new ModelRenderer(this, 0, 80);
		this.Eww22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww22.func_78790_a(-1.6F, -1.7F, 2.82F, 1, 1, 1, 0.0F);
		this.setRotation(Eww22, 0.0F, 0.2617994F, 0.0F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Eww28 = new ModelRenderer(this, 0, 80);
		this.Eww28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww28.func_78790_a(-2.2F, -5.4F, 2.82F, 1, 1, 1, 0.0F);
		this.setRotation(Eww28, 0.0F, 0.2617994F, 0.08726646F);
		this.Claw3 = new ModelRenderer(this, 14, 80);
		this.Claw3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Claw3.func_78790_a(-3.3F, 8.0F, 0.5F, 1, 7, 0, 0.0F);
		this.Eww11 = new ModelRenderer(this, 0, 80);
		this.Eww11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww11.func_78790_a(-3.8F, -5.2F, 1.16F, 1, 2, 1, 0.0F);
		this.setRotation(Eww11, 0.06143559F, -0.2617994F, 0.0F);
		this.Eww25 = new ModelRenderer(this, 0, 80);
		this.Eww25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww25.func_78790_a(-4.2F, -3.0F, 2.22F, 1, 2, 1, 0.0F);
		this.setRotation(Eww25, 0.0F, 0.2617994F, -0.09669124F);
		this.Hand4 = new ModelRenderer(this, 0, 50);
		this.Hand4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand4.func_78790_a(0.1F, 6.0F, -2.0F, 1, 4, 4, 0.0F);
		this.Hand2_1 = new ModelRenderer(this, 20, 60);
		this.Hand2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand2_1.func_78790_a(2.15F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Helmet4 = new ModelRenderer(this, 63, 36);
		this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Helmet4.func_78790_a(-5.7F, -6.0F, -4.0F, 2, 1, 8, 0.0F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Eww1 = new ModelRenderer(this, 0, 81);
		this.Eww1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww1.func_78790_a(2.2F, -2.0F, -4.16F, 1, 1, 1, 0.0F);
		this.setRotation(Eww1, 0.0F, -0.0418879F, -0.1839577F);
		this.Eww15 = new ModelRenderer(this, 0, 81);
		this.Eww15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww15.func_78790_a(-4.8F, -4.7F, -3.04F, 1, 1, 1, 0.0F);
		this.setRotation(Eww15, 0.0F, -0.2617994F, 0.0F);
		this.Eww12 = new ModelRenderer(this, 0, 80);
		this.Eww12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww12.func_78790_a(-3.8F, -1.5F, 1.16F, 1, 1, 1, 0.0F);
		this.setRotation(Eww12, 0.10471976F, -0.2617994F, 0.0F);
		this.RightArm = new ModelRenderer(this, 57, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Eww8 = new ModelRenderer(this, 0, 81);
		this.Eww8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww8.func_78790_a(-3.7F, -2.3F, -4.17F, 1, 1, 1, 0.0F);
		this.setRotation(Eww8, 0.0F, 0.0418879F, 0.10471976F);
		this.Eww27 = new ModelRenderer(this, 0, 80);
		this.Eww27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww27.func_78790_a(3.8F, -3.7F, 2.05F, 1, 1, 1, 0.0F);
		this.setRotation(Eww27, 0.0F, -0.2617994F, 0.0F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Eww21 = new ModelRenderer(this, 0, 80);
		this.Eww21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww21.func_78790_a(-2.3F, -4.5F, 2.72F, 1, 2, 1, 0.0F);
		this.setRotation(Eww21, 0.0F, 0.2617994F, -0.09669124F);
		this.Hand10 = new ModelRenderer(this, 20, 60);
		this.Hand10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand10.func_78790_a(-3.0F, 5.5F, 1.15F, 4, 1, 1, 0.0F);
		this.Hand2 = new ModelRenderer(this, 0, 50);
		this.Hand2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand2.func_78790_a(-3.0F, 6.0F, -2.1F, 4, 4, 1, 0.0F);
		this.Hand1_1 = new ModelRenderer(this, 20, 60);
		this.Hand1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Hand1_1.func_78790_a(-1.0F, 5.5F, -2.15F, 4, 1, 1, 0.0F);
		this.Eye2 = new ModelRenderer(this, 0, 35);
		this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eye2.func_78790_a(-2.3F, -4.0F, -4.12F, 1, 1, 1, 0.0F);
		this.Eww4 = new ModelRenderer(this, 7, 13);
		this.Eww4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww4.func_78790_a(0.8F, -4.4F, -4.14F, 2, 1, 1, 0.0F);
		this.setRotation(Eww4, 0.0F, 0.0F, -0.17453292F);
		this.Eww19 = new ModelRenderer(this, 0, 80);
		this.Eww19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Eww19.func_78790_a(2.7F, -1.5F, 1.16F, 1, 1, 1, 0.0F);
		this.setRotation(Eww19, 0.10471976F, 0.2617994F, 0.0F);

		// Each of the 28 Eww, 5 Helmet and 2 Eye pieces goes to Head, the 10 numbered Hand and 4
		// Claw pieces to RightArm, and the 4 Hand*_1 pieces to LeftArm. Every piece is passed
		// exactly once, in an order that follows no numbering.
		Head.func_78792_a(Eww2);
		Head.func_78792_a(Eww24);
		Head.func_78792_a(Eww26);
		Head.func_78792_a(Eww13);
		RightArm.func_78792_a(Hand1);
		Head.func_78792_a(Eww16);
		Head.func_78792_a(Helmet5);
		LeftArm.func_78792_a(Hand3_1);
		RightArm.func_78792_a(Claw2);
		LeftArm.func_78792_a(Hand4_1);
		Head.func_78792_a(Eww9);
		Head.func_78792_a(Eww10);
		Head.func_78792_a(Helmet1);
		Head.func_78792_a(Eww6);
		Head.func_78792_a(Eww17);
		Head.func_78792_a(Eww20);
		RightArm.func_78792_a(Claw1);
		RightArm.func_78792_a(Hand6);
		Head.func_78792_a(Eww5);
		Head.func_78792_a(Eww3);
		Head.func_78792_a(Helmet2);
		Head.func_78792_a(Eye1);
		RightArm.func_78792_a(Hand5);
		Head.func_78792_a(Eww7);
		Head.func_78792_a(Eww14);
		Head.func_78792_a(Helmet3);
		RightArm.func_78792_a(Hand3);
		RightArm.func_78792_a(Hand8);
		RightArm.func_78792_a(Hand9);
		Head.func_78792_a(Eww18);
		Head.func_78792_a(Eww23);
		RightArm.func_78792_a(Hand7);
		RightArm.func_78792_a(Claw4);
		Head.func_78792_a(Eww22);
		Head.func_78792_a(Eww28);
		RightArm.func_78792_a(Claw3);
		Head.func_78792_a(Eww11);
		Head.func_78792_a(Eww25);
		RightArm.func_78792_a(Hand4);
		LeftArm.func_78792_a(Hand2_1);
		Head.func_78792_a(Helmet4);
		Head.func_78792_a(Eww1);
		Head.func_78792_a(Eww15);
		Head.func_78792_a(Eww12);
		Head.func_78792_a(Eww8);
		Head.func_78792_a(Eww27);
		Head.func_78792_a(Eww21);
		RightArm.func_78792_a(Hand10);
		RightArm.func_78792_a(Hand2);
		LeftArm.func_78792_a(Hand1_1);
		Head.func_78792_a(Eye2);
		Head.func_78792_a(Eww4);
		Head.func_78792_a(Eww19);

		// The six new parts are passed to the inherited fields rather than replacing them. As a
		// result, func_78785_a on an inherited field in func_78088_a also reaches these parts and
		// the pieces under them.
		field_78116_c.func_78792_a(Head);
		field_78112_f.func_78792_a(RightArm);
		field_78113_g.func_78792_a(LeftArm);
		field_78123_h.func_78792_a(RightLeg);
		field_78124_i.func_78792_a(LeftLeg);
		field_78115_e.func_78792_a(Body);
	}

	/**
	 * Chooses among several outcomes. A non-player entity goes straight to super. A player not
	 * wearing the suit, per SuitCheckerHelper, draws nothing here. A wearer outside the dream
	 * world is drawn by super. A wearer inside it is drawn at alpha 0.1, but only when the player
	 * from Minecraft.func_71410_x() is in the dream world too. In that case a DADDY_LONG_ARMS
	 * value above zero replaces super with the stretched-arm drawing.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		if (entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) entity;
			if (SuitCheckerHelper.isWearingFreddyKrueger(player)){
				if (LegendsHelper.isInDreamWorld(player)){
					// This push pairs with the pop after the colour reset, so it covers both inner
					// branches and also the case where nothing is drawn.
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// With the blend function set above, each drawn pixel becomes 0.1 of the model
					// colour plus 0.9 of what is behind it. For example, a model value of 0.0 over
					// a background of 1.0 gives 0.9.
					GL11.glColor4f(1, 1, 1, 0.1F);
					// This second check is on the player from Minecraft.func_71410_x(), not on the
					// wearer. When it fails, only the state set-up and the reset below run, so the
					// wearer is not drawn at all.
					if (LegendsHelper.isInDreamWorld(Minecraft.func_71410_x().field_71439_g)) {
						// Any value above zero takes the custom path; zero or less falls back to
						// super's drawing, still at alpha 0.1.
						if (LegendsProperties.DADDY_LONG_ARMS.get(player) > 0) {
							// func_78087_a runs first, and the arm values below are assigned after
							// it, so the constants are the ones in place when each arm is drawn.
							this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
							GL11.glPushMatrix();
							// Scaling comes before translating, so the -0.1 shift is applied in
							// stretched space and moves the arm by -0.2 along x. The push and pop
							// around each arm keep the stretch off the other parts.
							GL11.glScalef(2, 1, 1);
							GL11.glTranslated(-0.1F, 0, 0);
							// These constants replace the values setRotation would call y and z.
							// On this path the left arm's pose therefore does not depend on
							// limbSwing or head movement.
							field_78113_g.field_78796_g = -1.5F;
							field_78113_g.field_78808_h = -1F;
							field_78113_g.func_78785_a(0.0625F);
							GL11.glPopMatrix();
							GL11.glPushMatrix();
							GL11.glScalef(2, 1, 1);
							GL11.glTranslated(0.1F, 0, 0);
							// The right arm gets the opposite signs of the left, 1.5 and 1, and
							// the opposite shift, +0.1, so the two arms mirror each other.
							field_78112_f.field_78796_g = 1.5F;
							field_78112_f.field_78808_h = 1F;
							field_78112_f.func_78785_a(0.0625F);
							GL11.glPopMatrix();
							// The other four inherited parts are drawn without the stretch. They
							// use a fixed 0.0625, which is 1/16, instead of the scale argument.
							field_78116_c.func_78785_a(0.0625F);
							field_78115_e.func_78785_a(0.0625F);
							field_78124_i.func_78785_a(0.0625F);
							field_78123_h.func_78785_a(0.0625F);
						}
						else {
							super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
						}
					}
					// The colour and blend set above are restored here so later drawing is opaque.
					GL11.glColor4f(1, 1, 1, 1);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glPopMatrix();
				}
				else
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}
		}
		else
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Runs on every path, including the ones that drew nothing, with the same arguments this
		// method received.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h, replacing
	 * earlier values with no conversion. It is private and is called only from the constructor.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

}
