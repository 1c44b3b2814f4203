/*
 * Builds and animates a jointed chain model drawn on an entity. The constructor creates thirty
 * 1x1x1 link cubes, each nested under the one before it and 3 units along that parent's Y axis. It
 * flanks each cube with a pair of 1x4x1 bars, so the whole chain forms one part tree under the
 * root ChainBase. The render entry point first sets rotation angles and then draws only the root,
 * and the tree draws everything else. For a player, the Z angles of eleven chosen cubes either
 * grow with the tick count while an arm swing is in progress or take fixed negative values
 * otherwise; each cube's rotation carries every cube below it, so these angles stack down the
 * chain.
 */
package com.ralnonia.superheroes.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

public class ModelTurtleChains extends ModelBase {
	/**
	 * Each ChainBaseN is a link cube and each Chain1_k/Chain2_k pair is that cube's two bars. Up
	 * to ChainBase24 the bar suffix is one below the cube number (Chain1_23 sits on ChainBase24).
	 * ChainBase24 is followed directly by ChainBase26, so from there on the suffix is two below
	 * (Chain1_24 sits on ChainBase26). The fields are public, so other code can change any part's
	 * angles between frames.
	 */
	public ModelRenderer ChainBase;
	public ModelRenderer Chain1;
	public ModelRenderer Chain2;
	public ModelRenderer ChainBase2;
	public ModelRenderer Chain1_1;
	public ModelRenderer Chain2_1;
	public ModelRenderer ChainBase3;
	public ModelRenderer Chain1_2;
	public ModelRenderer Chain2_2;
	public ModelRenderer ChainBase4;
	public ModelRenderer Chain1_3;
	public ModelRenderer Chain2_3;
	public ModelRenderer ChainBase5;
	public ModelRenderer Chain1_4;
	public ModelRenderer Chain2_4;
	public ModelRenderer ChainBase6;
	public ModelRenderer Chain1_5;
	public ModelRenderer Chain2_5;
	public ModelRenderer ChainBase7;
	public ModelRenderer Chain1_6;
	public ModelRenderer Chain2_6;
	public ModelRenderer ChainBase8;
	public ModelRenderer Chain1_7;
	public ModelRenderer Chain2_7;
	public ModelRenderer ChainBase9;
	public ModelRenderer Chain1_8;
	public ModelRenderer Chain2_8;
	public ModelRenderer ChainBase10;
	public ModelRenderer Chain1_9;
	public ModelRenderer Chain2_9;
	public ModelRenderer ChainBase11;
	public ModelRenderer Chain1_10;
	public ModelRenderer Chain2_10;
	public ModelRenderer ChainBase12;
	public ModelRenderer Chain1_11;
	public ModelRenderer Chain2_11;
	public ModelRenderer ChainBase13;
	public ModelRenderer Chain1_12;
	public ModelRenderer Chain2_12;
	public ModelRenderer ChainBase14;
	public ModelRenderer Chain1_13;
	public ModelRenderer Chain2_13;
	public ModelRenderer ChainBase15;
	public ModelRenderer Chain1_14;
	public ModelRenderer Chain2_14;
	public ModelRenderer ChainBase16;
	public ModelRenderer Chain1_15;
	public ModelRenderer Chain2_15;
	public ModelRenderer ChainBase17;
	public ModelRenderer Chain1_16;
	public ModelRenderer Chain2_16;
	public ModelRenderer ChainBase18;
	public ModelRenderer Chain1_17;
	public ModelRenderer Chain2_17;
	public ModelRenderer ChainBase19;
	public ModelRenderer Chain1_18;
	public ModelRenderer Chain2_18;
	public ModelRenderer ChainBase20;
	public ModelRenderer Chain1_19;
	public ModelRenderer Chain2_19;
	public ModelRenderer ChainBase21;
	public ModelRenderer Chain1_20;
	public ModelRenderer Chain2_20;
	public ModelRenderer ChainBase22;
	public ModelRenderer Chain1_21;
	public ModelRenderer Chain2_21;
	public ModelRenderer ChainBase23;
	public ModelRenderer Chain1_22;
	public ModelRenderer Chain2_22;
	public ModelRenderer ChainBase24;
	public ModelRenderer Chain1_23;
	public ModelRenderer Chain2_23;
	/**
	 * ChainBase26 is the 25th cube in the line; the constructor attaches it directly under
	 * ChainBase24.
	 */
	public ModelRenderer ChainBase26;
	public ModelRenderer Chain1_24;
	public ModelRenderer Chain2_24;
	public ModelRenderer ChainBase27;
	public ModelRenderer Chain1_25;
	public ModelRenderer Chain2_25;
	public ModelRenderer ChainBase28;
	public ModelRenderer Chain1_26;
	public ModelRenderer Chain2_26;
	public ModelRenderer ChainBase29;
	public ModelRenderer Chain1_27;
	public ModelRenderer Chain2_27;
	public ModelRenderer ChainBase30;
	public ModelRenderer Chain1_28;
	public ModelRenderer Chain2_28;
	public ModelRenderer ChainBase31;
	public ModelRenderer Chain1_29;
	public ModelRenderer Chain2_29;

	/**
	 * Sets the texture size, creates all ninety parts with their pivots and boxes, then links them
	 * into one tree rooted at ChainBase. The order of creation does not matter; only the parent
	 * links made afterwards decide where each part ends up. A new part must be both constructed
	 * and attached somewhere in this tree, or this model never draws it.
	 */
	public ModelTurtleChains() {
		// The texture size is set before any part exists because each ModelRenderer takes the
		// model's texture width and height when it is constructed. Every part below also uses
		// texture offset 0,0, so all of them sample the same corner of the 150x100 texture.
		this.field_78090_t = 150;
		this.field_78089_u = 100;
		// A bar box is 1x4x1 with its pivot at its cube's own pivot. This one spans x -1.5..-0.5,
		// y -0.5..3.5 and z -0.5..0.5, so it sits beside the cube (x -0.5..0.5). It reaches the
		// next cube, whose pivot is 3 along Y and whose box spans y 2.5..3.5 in this frame.
		this.Chain1_14 = new ModelRenderer(this, 0, 0);
		this.Chain1_14.func_78793_a(0F, 0F, 0F);
		this.Chain1_14.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain1_22 = new ModelRenderer(this, 0, 0);
		this.Chain1_22.func_78793_a(0F, 0F, 0F);
		this.Chain1_22.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		// Every cube except the root is centred on its pivot, and a pivot of (0,3,0) is read in
		// the parent cube's frame. As a result, the cubes sit 3 units apart along each parent's
		// rotated Y axis.
		this.ChainBase26 = new ModelRenderer(this, 0, 0);
		this.ChainBase26.func_78793_a(0F, 3F, 0F);
		this.ChainBase26.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_27 = new ModelRenderer(this, 0, 0);
		this.Chain2_27.func_78793_a(0F, 0F, 0F);
		this.Chain2_27.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.Chain1_3 = new ModelRenderer(this, 0, 0);
		this.Chain1_3.func_78793_a(0F, 0F, 0F);
		// Each cube's two bars sit on opposite sides of it, one box starting at +0.5 and the other
		// at -1.5 on a single axis. That axis alternates from cube to cube: X for ChainBase, Z for
		// ChainBase2, X for ChainBase3, and so on through ChainBase31 with Z, so neighbouring
		// links lie crossed.
		this.Chain1_3.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain2 = new ModelRenderer(this, 0, 0);
		this.Chain2.func_78793_a(0F, 0F, 0F);
		this.Chain2.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase29 = new ModelRenderer(this, 0, 0);
		this.ChainBase29.func_78793_a(0F, 3F, 0F);
		this.ChainBase29.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.ChainBase31 = new ModelRenderer(this, 0, 0);
		this.ChainBase31.func_78793_a(0F, 3F, 0F);
		this.ChainBase31.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_17 = new ModelRenderer(this, 0, 0);
		this.Chain2_17.func_78793_a(0F, 0F, 0F);
		this.Chain2_17.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.ChainBase28 = new ModelRenderer(this, 0, 0);
		this.ChainBase28.func_78793_a(0F, 3F, 0F);
		this.ChainBase28.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain1_19 = new ModelRenderer(this, 0, 0);
		this.Chain1_19.func_78793_a(0F, 0F, 0F);
		this.Chain1_19.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain2_5 = new ModelRenderer(this, 0, 0);
		this.Chain2_5.func_78793_a(0F, 0F, 0F);
		this.Chain2_5.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.Chain1_13 = new ModelRenderer(this, 0, 0);
		this.Chain1_13.func_78793_a(0F, 0F, 0F);
		this.Chain1_13.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.ChainBase7 = new ModelRenderer(this, 0, 0);
		this.ChainBase7.func_78793_a(0F, 3F, 0F);
		this.ChainBase7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain1_6 = new ModelRenderer(this, 0, 0);
		this.Chain1_6.func_78793_a(0F, 0F, 0F);
		this.Chain1_6.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase17 = new ModelRenderer(this, 0, 0);
		this.ChainBase17.func_78793_a(0F, 3F, 0F);
		this.ChainBase17.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_23 = new ModelRenderer(this, 0, 0);
		this.Chain2_23.func_78793_a(0F, 0F, 0F);
		this.Chain2_23.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.ChainBase23 = new ModelRenderer(this, 0, 0);
		this.ChainBase23.func_78793_a(0F, 3F, 0F);
		this.ChainBase23.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.ChainBase27 = new ModelRenderer(this, 0, 0);
		this.ChainBase27.func_78793_a(0F, 3F, 0F);
		this.ChainBase27.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_7 = new ModelRenderer(this, 0, 0);
		this.Chain2_7.func_78793_a(0F, 0F, 0F);
		this.Chain2_7.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.Chain1_9 = new ModelRenderer(this, 0, 0);
		this.Chain1_9.func_78793_a(0F, 0F, 0F);
		this.Chain1_9.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain2_22 = new ModelRenderer(this, 0, 0);
		this.Chain2_22.func_78793_a(0F, 0F, 0F);
		this.Chain2_22.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain1_5 = new ModelRenderer(this, 0, 0);
		this.Chain1_5.func_78793_a(0F, 0F, 0F);
		this.Chain1_5.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		// Chain1 and Chain2 are the root cube's bars, spanning x 0.5..1.5 and x -1.5..-0.5 with
		// the cube's own x -0.5..0.5 between them.
		this.Chain1 = new ModelRenderer(this, 0, 0);
		this.Chain1.func_78793_a(0F, 0F, 0F);
		this.Chain1.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase11 = new ModelRenderer(this, 0, 0);
		this.ChainBase11.func_78793_a(0F, 3F, 0F);
		this.ChainBase11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.ChainBase24 = new ModelRenderer(this, 0, 0);
		this.ChainBase24.func_78793_a(0F, 3F, 0F);
		this.ChainBase24.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.ChainBase4 = new ModelRenderer(this, 0, 0);
		this.ChainBase4.func_78793_a(0F, 3F, 0F);
		this.ChainBase4.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_10 = new ModelRenderer(this, 0, 0);
		this.Chain2_10.func_78793_a(0F, 0F, 0F);
		this.Chain2_10.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase8 = new ModelRenderer(this, 0, 0);
		this.ChainBase8.func_78793_a(0F, 3F, 0F);
		this.ChainBase8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_18 = new ModelRenderer(this, 0, 0);
		this.Chain2_18.func_78793_a(0F, 0F, 0F);
		this.Chain2_18.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain2_8 = new ModelRenderer(this, 0, 0);
		this.Chain2_8.func_78793_a(0F, 0F, 0F);
		this.Chain2_8.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain2_2 = new ModelRenderer(this, 0, 0);
		this.Chain2_2.func_78793_a(0F, 0F, 0F);
		this.Chain2_2.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase22 = new ModelRenderer(this, 0, 0);
		this.ChainBase22.func_78793_a(0F, 3F, 0F);
		this.ChainBase22.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.ChainBase2 = new ModelRenderer(this, 0, 0);
		this.ChainBase2.func_78793_a(0F, 3F, 0F);
		this.ChainBase2.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_6 = new ModelRenderer(this, 0, 0);
		this.Chain2_6.func_78793_a(0F, 0F, 0F);
		this.Chain2_6.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain2_19 = new ModelRenderer(this, 0, 0);
		this.Chain2_19.func_78793_a(0F, 0F, 0F);
		this.Chain2_19.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.Chain1_1 = new ModelRenderer(this, 0, 0);
		this.Chain1_1.func_78793_a(0F, 0F, 0F);
		this.Chain1_1.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain1_25 = new ModelRenderer(this, 0, 0);
		this.Chain1_25.func_78793_a(0F, 0F, 0F);
		this.Chain1_25.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain2_29 = new ModelRenderer(this, 0, 0);
		this.Chain2_29.func_78793_a(0F, 0F, 0F);
		this.Chain2_29.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.Chain1_12 = new ModelRenderer(this, 0, 0);
		this.Chain1_12.func_78793_a(0F, 0F, 0F);
		this.Chain1_12.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase3 = new ModelRenderer(this, 0, 0);
		this.ChainBase3.func_78793_a(0F, 3F, 0F);
		this.ChainBase3.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain1_11 = new ModelRenderer(this, 0, 0);
		this.Chain1_11.func_78793_a(0F, 0F, 0F);
		this.Chain1_11.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain2_15 = new ModelRenderer(this, 0, 0);
		this.Chain2_15.func_78793_a(0F, 0F, 0F);
		this.Chain2_15.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		// The root is the only cube pivoted at (0,0,0), so the chain starts at whatever origin is
		// current when rendering begins.
		this.ChainBase = new ModelRenderer(this, 0, 0);
		this.ChainBase.func_78793_a(0F, 0F, 0F);
		this.ChainBase.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain1_26 = new ModelRenderer(this, 0, 0);
		this.Chain1_26.func_78793_a(0F, 0F, 0F);
		this.Chain1_26.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase14 = new ModelRenderer(this, 0, 0);
		this.ChainBase14.func_78793_a(0F, 3F, 0F);
		this.ChainBase14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain1_24 = new ModelRenderer(this, 0, 0);
		this.Chain1_24.func_78793_a(0F, 0F, 0F);
		this.Chain1_24.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain2_1 = new ModelRenderer(this, 0, 0);
		this.Chain2_1.func_78793_a(0F, 0F, 0F);
		this.Chain2_1.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.Chain1_10 = new ModelRenderer(this, 0, 0);
		this.Chain1_10.func_78793_a(0F, 0F, 0F);
		this.Chain1_10.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain1_4 = new ModelRenderer(this, 0, 0);
		this.Chain1_4.func_78793_a(0F, 0F, 0F);
		this.Chain1_4.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain2_26 = new ModelRenderer(this, 0, 0);
		this.Chain2_26.func_78793_a(0F, 0F, 0F);
		this.Chain2_26.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase19 = new ModelRenderer(this, 0, 0);
		this.ChainBase19.func_78793_a(0F, 3F, 0F);
		this.ChainBase19.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_28 = new ModelRenderer(this, 0, 0);
		this.Chain2_28.func_78793_a(0F, 0F, 0F);
		this.Chain2_28.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain1_15 = new ModelRenderer(this, 0, 0);
		this.Chain1_15.func_78793_a(0F, 0F, 0F);
		this.Chain1_15.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.ChainBase16 = new ModelRenderer(this, 0, 0);
		this.ChainBase16.func_78793_a(0F, 3F, 0F);
		this.ChainBase16.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain1_2 = new ModelRenderer(this, 0, 0);
		this.Chain1_2.func_78793_a(0F, 0F, 0F);
		this.Chain1_2.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain2_21 = new ModelRenderer(this, 0, 0);
		this.Chain2_21.func_78793_a(0F, 0F, 0F);
		this.Chain2_21.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.Chain2_13 = new ModelRenderer(this, 0, 0);
		this.Chain2_13.func_78793_a(0F, 0F, 0F);
		this.Chain2_13.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.ChainBase10 = new ModelRenderer(this, 0, 0);
		this.ChainBase10.func_78793_a(0F, 3F, 0F);
		this.ChainBase10.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.ChainBase6 = new ModelRenderer(this, 0, 0);
		this.ChainBase6.func_78793_a(0F, 3F, 0F);
		this.ChainBase6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_16 = new ModelRenderer(this, 0, 0);
		this.Chain2_16.func_78793_a(0F, 0F, 0F);
		this.Chain2_16.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain1_7 = new ModelRenderer(this, 0, 0);
		this.Chain1_7.func_78793_a(0F, 0F, 0F);
		this.Chain1_7.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain2_20 = new ModelRenderer(this, 0, 0);
		this.Chain2_20.func_78793_a(0F, 0F, 0F);
		this.Chain2_20.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain2_12 = new ModelRenderer(this, 0, 0);
		this.Chain2_12.func_78793_a(0F, 0F, 0F);
		this.Chain2_12.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain1_20 = new ModelRenderer(this, 0, 0);
		this.Chain1_20.func_78793_a(0F, 0F, 0F);
		this.Chain1_20.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain2_3 = new ModelRenderer(this, 0, 0);
		this.Chain2_3.func_78793_a(0F, 0F, 0F);
		this.Chain2_3.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.ChainBase13 = new ModelRenderer(this, 0, 0);
		this.ChainBase13.func_78793_a(0F, 3F, 0F);
		this.ChainBase13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.ChainBase30 = new ModelRenderer(this, 0, 0);
		this.ChainBase30.func_78793_a(0F, 3F, 0F);
		this.ChainBase30.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_4 = new ModelRenderer(this, 0, 0);
		this.Chain2_4.func_78793_a(0F, 0F, 0F);
		this.Chain2_4.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain2_24 = new ModelRenderer(this, 0, 0);
		this.Chain2_24.func_78793_a(0F, 0F, 0F);
		this.Chain2_24.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain2_9 = new ModelRenderer(this, 0, 0);
		this.Chain2_9.func_78793_a(0F, 0F, 0F);
		this.Chain2_9.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.ChainBase5 = new ModelRenderer(this, 0, 0);
		this.ChainBase5.func_78793_a(0F, 3F, 0F);
		this.ChainBase5.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain1_21 = new ModelRenderer(this, 0, 0);
		this.Chain1_21.func_78793_a(0F, 0F, 0F);
		this.Chain1_21.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain1_8 = new ModelRenderer(this, 0, 0);
		this.Chain1_8.func_78793_a(0F, 0F, 0F);
		this.Chain1_8.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain1_17 = new ModelRenderer(this, 0, 0);
		this.Chain1_17.func_78793_a(0F, 0F, 0F);
		this.Chain1_17.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain1_28 = new ModelRenderer(this, 0, 0);
		this.Chain1_28.func_78793_a(0F, 0F, 0F);
		this.Chain1_28.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase12 = new ModelRenderer(this, 0, 0);
		this.ChainBase12.func_78793_a(0F, 3F, 0F);
		this.ChainBase12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain2_14 = new ModelRenderer(this, 0, 0);
		this.Chain2_14.func_78793_a(0F, 0F, 0F);
		this.Chain2_14.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase15 = new ModelRenderer(this, 0, 0);
		this.ChainBase15.func_78793_a(0F, 3F, 0F);
		this.ChainBase15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain1_16 = new ModelRenderer(this, 0, 0);
		this.Chain1_16.func_78793_a(0F, 0F, 0F);
		this.Chain1_16.func_78790_a(0.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.ChainBase20 = new ModelRenderer(this, 0, 0);
		this.ChainBase20.func_78793_a(0F, 3F, 0F);
		this.ChainBase20.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.Chain1_18 = new ModelRenderer(this, 0, 0);
		this.Chain1_18.func_78793_a(0F, 0F, 0F);
		this.Chain1_18.func_78790_a(-1.5F, -0.5F, -0.5F, 1, 4, 1, 0.0F);
		this.Chain1_27 = new ModelRenderer(this, 0, 0);
		this.Chain1_27.func_78793_a(0F, 0F, 0F);
		this.Chain1_27.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain1_29 = new ModelRenderer(this, 0, 0);
		this.Chain1_29.func_78793_a(0F, 0F, 0F);
		this.Chain1_29.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain1_23 = new ModelRenderer(this, 0, 0);
		this.Chain1_23.func_78793_a(0F, 0F, 0F);
		this.Chain1_23.func_78790_a(-0.5F, -0.5F, 0.5F, 1, 4, 1, 0.0F);
		this.Chain2_11 = new ModelRenderer(this, 0, 0);
		this.Chain2_11.func_78793_a(0F, 0F, 0F);
		this.Chain2_11.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		this.ChainBase9 = new ModelRenderer(this, 0, 0);
		this.ChainBase9.func_78793_a(0F, 3F, 0F);
		this.ChainBase9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.ChainBase18 = new ModelRenderer(this, 0, 0);
		this.ChainBase18.func_78793_a(0F, 3F, 0F);
		this.ChainBase18.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		this.ChainBase21 = new ModelRenderer(this, 0, 0);
		this.ChainBase21.func_78793_a(0F, 3F, 0F);
		this.ChainBase21.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		// This is the last part created, so every part exists before the linking below starts, and
		// no parent is handed a null child.
		this.Chain2_25 = new ModelRenderer(this, 0, 0);
		this.Chain2_25.func_78793_a(0F, 0F, 0F);
		this.Chain2_25.func_78790_a(-0.5F, -0.5F, -1.5F, 1, 4, 1, 0.0F);
		// Each call from here on attaches one part under another, and the child inherits its
		// parent's translation and rotation. The cubes form a single line: ChainBase, ChainBase2 …
		// ChainBase24, ChainBase26 … ChainBase31. Each cube also carries its two bars.
		this.ChainBase15.func_78792_a(this.Chain1_14);
		this.ChainBase23.func_78792_a(this.Chain1_22);
		this.ChainBase24.func_78792_a(this.ChainBase26);
		this.ChainBase29.func_78792_a(this.Chain2_27);
		this.ChainBase4.func_78792_a(this.Chain1_3);
		this.ChainBase.func_78792_a(this.Chain2);
		this.ChainBase28.func_78792_a(this.ChainBase29);
		this.ChainBase30.func_78792_a(this.ChainBase31);
		this.ChainBase18.func_78792_a(this.Chain2_17);
		this.ChainBase27.func_78792_a(this.ChainBase28);
		this.ChainBase20.func_78792_a(this.Chain1_19);
		this.ChainBase6.func_78792_a(this.Chain2_5);
		this.ChainBase14.func_78792_a(this.Chain1_13);
		this.ChainBase6.func_78792_a(this.ChainBase7);
		this.ChainBase7.func_78792_a(this.Chain1_6);
		this.ChainBase16.func_78792_a(this.ChainBase17);
		this.ChainBase24.func_78792_a(this.Chain2_23);
		this.ChainBase22.func_78792_a(this.ChainBase23);
		this.ChainBase26.func_78792_a(this.ChainBase27);
		this.ChainBase8.func_78792_a(this.Chain2_7);
		this.ChainBase10.func_78792_a(this.Chain1_9);
		this.ChainBase23.func_78792_a(this.Chain2_22);
		this.ChainBase6.func_78792_a(this.Chain1_5);
		this.ChainBase.func_78792_a(this.Chain1);
		this.ChainBase10.func_78792_a(this.ChainBase11);
		this.ChainBase23.func_78792_a(this.ChainBase24);
		this.ChainBase3.func_78792_a(this.ChainBase4);
		this.ChainBase11.func_78792_a(this.Chain2_10);
		this.ChainBase7.func_78792_a(this.ChainBase8);
		this.ChainBase19.func_78792_a(this.Chain2_18);
		this.ChainBase9.func_78792_a(this.Chain2_8);
		this.ChainBase3.func_78792_a(this.Chain2_2);
		this.ChainBase21.func_78792_a(this.ChainBase22);
		// ChainBase2 is the second cube, and every later cube descends from it. A rotation on the
		// root would therefore move the whole chain.
		this.ChainBase.func_78792_a(this.ChainBase2);
		this.ChainBase7.func_78792_a(this.Chain2_6);
		this.ChainBase20.func_78792_a(this.Chain2_19);
		this.ChainBase2.func_78792_a(this.Chain1_1);
		this.ChainBase27.func_78792_a(this.Chain1_25);
		this.ChainBase31.func_78792_a(this.Chain2_29);
		this.ChainBase13.func_78792_a(this.Chain1_12);
		this.ChainBase2.func_78792_a(this.ChainBase3);
		this.ChainBase12.func_78792_a(this.Chain1_11);
		this.ChainBase16.func_78792_a(this.Chain2_15);
		this.ChainBase28.func_78792_a(this.Chain1_26);
		this.ChainBase13.func_78792_a(this.ChainBase14);
		this.ChainBase26.func_78792_a(this.Chain1_24);
		this.ChainBase2.func_78792_a(this.Chain2_1);
		this.ChainBase11.func_78792_a(this.Chain1_10);
		this.ChainBase5.func_78792_a(this.Chain1_4);
		this.ChainBase28.func_78792_a(this.Chain2_26);
		this.ChainBase18.func_78792_a(this.ChainBase19);
		this.ChainBase30.func_78792_a(this.Chain2_28);
		this.ChainBase16.func_78792_a(this.Chain1_15);
		this.ChainBase15.func_78792_a(this.ChainBase16);
		this.ChainBase3.func_78792_a(this.Chain1_2);
		this.ChainBase22.func_78792_a(this.Chain2_21);
		this.ChainBase14.func_78792_a(this.Chain2_13);
		this.ChainBase9.func_78792_a(this.ChainBase10);
		this.ChainBase5.func_78792_a(this.ChainBase6);
		this.ChainBase17.func_78792_a(this.Chain2_16);
		this.ChainBase8.func_78792_a(this.Chain1_7);
		this.ChainBase21.func_78792_a(this.Chain2_20);
		this.ChainBase13.func_78792_a(this.Chain2_12);
		this.ChainBase21.func_78792_a(this.Chain1_20);
		this.ChainBase4.func_78792_a(this.Chain2_3);
		this.ChainBase12.func_78792_a(this.ChainBase13);
		this.ChainBase29.func_78792_a(this.ChainBase30);
		this.ChainBase5.func_78792_a(this.Chain2_4);
		this.ChainBase26.func_78792_a(this.Chain2_24);
		this.ChainBase10.func_78792_a(this.Chain2_9);
		// ChainBase5 is the highest cube whose angle this class sets. This class never writes
		// angles on the four cubes above it, while everything from ChainBase5 down turns with
		// ChainBase5.
		this.ChainBase4.func_78792_a(this.ChainBase5);
		this.ChainBase22.func_78792_a(this.Chain1_21);
		this.ChainBase9.func_78792_a(this.Chain1_8);
		this.ChainBase18.func_78792_a(this.Chain1_17);
		this.ChainBase30.func_78792_a(this.Chain1_28);
		this.ChainBase11.func_78792_a(this.ChainBase12);
		this.ChainBase15.func_78792_a(this.Chain2_14);
		this.ChainBase14.func_78792_a(this.ChainBase15);
		this.ChainBase17.func_78792_a(this.Chain1_16);
		this.ChainBase19.func_78792_a(this.ChainBase20);
		this.ChainBase19.func_78792_a(this.Chain1_18);
		this.ChainBase29.func_78792_a(this.Chain1_27);
		this.ChainBase31.func_78792_a(this.Chain1_29);
		this.ChainBase24.func_78792_a(this.Chain1_23);
		this.ChainBase12.func_78792_a(this.Chain2_11);
		this.ChainBase8.func_78792_a(this.ChainBase9);
		this.ChainBase17.func_78792_a(this.ChainBase18);
		this.ChainBase20.func_78792_a(this.ChainBase21);
		// Each of the 89 non-root parts is attached exactly once, so each is drawn exactly once
		// when the root renders.
		this.ChainBase27.func_78792_a(this.Chain2_25);
	}

	/**
	 * Renders the chain for one entity: it runs the base render, poses the chain from the entity's
	 * state, then draws the part tree at the given scale.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Angles must be set before the draw call because parts are drawn with whatever rotation
		// values they hold at that moment. The entity goes last here, matching the pose method's
		// parameter order.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		renderChains(scale);
	}

	/**
	 * Poses the chain for players only. With any other entity, every angle keeps whatever value it
	 * last held, since nothing here resets them.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {
		// The instanceof guard means a non-player entity skips posing entirely and is never cast.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Spin the chain links while the player is swinging
			if (player.field_82175_bq) {
				float globalSpeed = 0.5F;
				float globalHeight = 0.1F;
				float globalDegree = 0.1F;
				limbSwing = player.field_70173_aa;
				limbSwingAmount = 0.5F;
				// The angle is the tick count times a rate in radians, so it grows without limit
				// and the cube keeps turning while the swing lasts. At tick 200, ChainBase5's Z
				// angle is 280 rad, and each tick adds 1.4 rad (about 80 degrees). Because it is
				// driven by the whole-number tick counter, the angle changes only from tick to
				// tick, not between frames within one tick.
				ChainBase5.field_78808_h = player.field_70173_aa * 1.4F;
				// Cubes set to 0 here drop the resting bend from the else branch, so during a
				// swing only ChainBase5, 10, 16 and 18 turn. Both branches write the same eleven
				// cubes, so switching between swinging and resting overwrites every angle the
				// other branch set.
				ChainBase9.field_78808_h = 0.0F;
				// ChainBase10 lies below ChainBase5, so its turn stacks on ChainBase5's. At tick
				// 10, ChainBase5 is at 14 rad and ChainBase10 at 12 rad, so ChainBase10 ends 26
				// rad around Z from the root's frame if the cubes between add no other rotation.
				// ChainBase16 and ChainBase18 stack further turns beneath it.
				ChainBase10.field_78808_h = player.field_70173_aa * 1.2F;
				ChainBase13.field_78808_h = 0.0F;
				ChainBase16.field_78808_h = player.field_70173_aa * 1.2F;
				ChainBase17.field_78808_h = 0.0F;
				ChainBase18.field_78808_h = player.field_70173_aa * 1.2F;
				ChainBase19.field_78808_h = 0.0F;
				ChainBase20.field_78808_h = 0.0F;
				ChainBase26.field_78808_h = 0.0F;
				ChainBase29.field_78808_h = 0.0F;
			} else {
				// At rest, the eleven cubes get fixed Z angles in radians, mostly -1 (about 57
				// degrees), so the chain curls to one side. These angles stack too: ChainBase29's
				// orientation is the sum of all eleven values, -8.3 rad, when the cubes between
				// add no other rotation.
				ChainBase5.field_78808_h = -1F;
				ChainBase9.field_78808_h = -1F;
				ChainBase10.field_78808_h = -1F;
				ChainBase13.field_78808_h = -0.5F;
				ChainBase16.field_78808_h = -1F;
				ChainBase17.field_78808_h = -0.5F;
				// ChainBase18 and ChainBase19 get only -0.1 and -0.2, so that stretch bends far
				// less than the -1 cubes around it.
				ChainBase18.field_78808_h = -0.1F;
				ChainBase19.field_78808_h = -0.2F;
				ChainBase20.field_78808_h = -1F;
				ChainBase26.field_78808_h = -1F;
				ChainBase29.field_78808_h = -1F;
			}
		}
	}

	/**
	 * Writes all three rotation angles of the given part at once, in radians, replacing the
	 * previous values rather than adding to them. A null part fails on the first assignment.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws the whole chain by rendering only the root. Each part draws its children after
	 * applying its own pivot and rotation, which is how one call reaches all ninety parts.
	 */
	public void renderChains(float scale) {
		// Scale multiplies every pivot offset and box size, so the 3-unit spacing and the 4-unit
		// bars grow or shrink together and the links stay joined.
		ChainBase.func_78785_a(scale);
	}

	// Oscillates the box around its Z axis with a cosine wave
	public void flap(ModelRenderer box, float speed, float degree, boolean invert, float offset, float weight,
			float time, float strength) {
		// The sign flips only the wave term below; the weight term is not multiplied by it. With
		// invert set, the oscillation is mirrored but the bias stays the same.
		int inverted = 1;
		if (invert == true) {
			inverted = -1;
		}
		// Adds to the current Z angle instead of replacing it, so the result depends on what the
		// angle held before the call. Example: time 2, speed 0.5 and offset 0 give cos(1) ≈ 0.54.
		// With degree 0.1, strength 1 and weight 0.05, the angle gains about 0.054 + 0.05 = 0.104
		// rad, or about -0.054 + 0.05 = -0.004 rad when invert is true.
		box.field_78808_h += MathHelper.func_76134_b(time * speed + offset) * degree * inverted * strength + weight * strength;
	}
}
