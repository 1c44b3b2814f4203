/*
 * Builds a player model from 187 small boxes hung on the inherited head, body, arm and leg
 * renderers, and animates a burst of 49 tentacle segments rooted in AOEBase on the body. The
 * constructor creates each part, links parts into chains with func_78792_a, attaches the six top
 * parts, and hides the tentacle arm and claw roots. func_78086_a shows AOEBase only for a player
 * whose ENGAGEMENT value is above zero. func_78088_a draws through the superclass, translucently
 * while PlayerHelper.isCloaking is true, then calls func_78087_a, which swings the tentacles by
 * walk and flap from the player's field_70173_aa.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

public class ModelSymbioteSpiderManTrilogy extends ModelPlayer {
	/**
	 * Head, Body, LeftArm, RightArm, LeftLeg and RightLeg are the six top parts. The constructor
	 * hands each one to the matching inherited renderer, and every other part in this class hangs
	 * below Head, Body or one of the arms, either directly or through a chain; the legs carry no
	 * children.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer LeftArm;
	public ModelRenderer RightArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Every Mask part is attached to Head and built from the constructor pair 60, 40. They come in
	 * mirrored pairs: Mask26 is a one-wide box from x 1.08 to 2.08 with angles (0, 0.87266463,
	 * -0.34906584), and Mask41 spans -2.08 to -1.08 with both nonzero angles negated. Editing one
	 * side therefore needs the same change, sign-flipped, on its partner.
	 */
	public ModelRenderer Mask18;
	public ModelRenderer Mask23;
	public ModelRenderer Mask24;
	public ModelRenderer Mask25;
	public ModelRenderer Mask26;
	public ModelRenderer Mask27;
	/**
	 * The EyeFix parts are also on Head; EyeFix28, 30, 31 and 33 use the pair 0, 42 and EyeFix37
	 * to 40 use 0, 35. They pair up across x 0 in the same way: EyeFix28 is two wide from x -5.1
	 * to -3.1 and EyeFix38 from 3.1 to 5.1, with Z angles of 0.75049156 and -0.75049156.
	 */
	public ModelRenderer EyeFix28;
	public ModelRenderer EyeFix30;
	public ModelRenderer EyeFix31;
	public ModelRenderer EyeFix33;
	public ModelRenderer Mask28;
	public ModelRenderer Mask29;
	public ModelRenderer Mask30;
	public ModelRenderer Mask31;
	public ModelRenderer Mask32;
	public ModelRenderer Mask33;
	public ModelRenderer Mask34;
	public ModelRenderer Mask35;
	public ModelRenderer Mask36;
	public ModelRenderer EyeFix37;
	public ModelRenderer EyeFix38;
	public ModelRenderer EyeFix39;
	public ModelRenderer EyeFix40;
	public ModelRenderer Mask41;
	public ModelRenderer Mask42;
	public ModelRenderer Mask43;
	/**
	 * The BLogo and Blogo parts all hang on Body and use the pairs 40, 35 to 40, 37, except
	 * BLogo1, BLogo2 and BLogo5, which use 30, 35, then 30, 36, then 32, 36. BLogo1 and BLogo2
	 * start at x -1 with width 2, so they are centred on x 0 and have no mirrored partner. The
	 * rest pair up, such as BLogo9 from x -2.5 and BLogo24 from 1.5, whose Z angles are
	 * -0.17453292 and 0.17453292.
	 */
	public ModelRenderer BLogo1;
	public ModelRenderer BLogo2;
	public ModelRenderer BLogo5;
	public ModelRenderer BLogo6;
	public ModelRenderer BLogo7;
	public ModelRenderer BLogo8;
	public ModelRenderer BLogo11;
	public ModelRenderer BLogo12;
	public ModelRenderer BLogo13;
	public ModelRenderer BLogo14;
	public ModelRenderer BLogo16;
	public ModelRenderer BLogo17;
	public ModelRenderer BLogo18;
	public ModelRenderer BLogo19;
	public ModelRenderer BLogo31;
	public ModelRenderer Blogo35;
	public ModelRenderer Blogo36;
	/**
	 * Every Logo part is on Body and uses the pair 0, 47. Logo1, one wide from x -0.5, is centred
	 * and unrotated; the others mirror in pairs, e.g. Logo2 from x -2.5 with angles (0,
	 * -0.5235988, -0.61086524) and Logo4 from 1.5 with (0, 0.5235988, 0.61086524). The Logo angles
	 * are whole multiples of π/180, such as π/6 (0.5235988) and 7π/36 (0.61086524), and a partner
	 * negates the same multiples.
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
	public ModelRenderer Logo31;
	public ModelRenderer Logo32;
	public ModelRenderer Logo33;
	public ModelRenderer Logo34;
	public ModelRenderer Logo35;
	public ModelRenderer Logo36;
	public ModelRenderer Logo37;
	public ModelRenderer Logo38;
	public ModelRenderer Logo39;
	public ModelRenderer Logo40;
	public ModelRenderer Logo41;
	public ModelRenderer BLogo33;
	public ModelRenderer BLogo34;
	public ModelRenderer BLogo32;
	public ModelRenderer BLogo37;
	public ModelRenderer BLogo38;
	public ModelRenderer BLogo27;
	public ModelRenderer BLogo28;
	public ModelRenderer BLogo29;
	public ModelRenderer BLogo30;
	public ModelRenderer BLogo39;
	public ModelRenderer BLogo9;
	public ModelRenderer BLogo10;
	public ModelRenderer BLogo40;
	public ModelRenderer BLogo24;
	public ModelRenderer BLogo25;
	public ModelRenderer BLogo26;
	public ModelRenderer BLogo41;
	public ModelRenderer Logo42;
	public ModelRenderer Logo44;
	public ModelRenderer Logo45;
	public ModelRenderer Logo46;
	public ModelRenderer Logo47;
	public ModelRenderer Logo48;
	/**
	 * AOEBase is a one-unit box centred on its pivot at y 1 on Body. All eleven tentacle roots
	 * hang from it, so the flag that func_78086_a writes on it controls the whole burst of 49
	 * segments at once.
	 */
	public ModelRenderer AOEBase;
	/**
	 * The AOETentacle roots are 1, 6, 11, 15, 19, 23, 31, 34, 37, 40 and 46. Most roots start one
	 * straight chain: 1 to 5, 6 to 10, 11 to 14, 15 to 18, 19 to 22, 31 to 33, 34 to 36, 37 to 39
	 * and 46 to 47. Root 23 leads to 24, which forks into 25 to 27 and 28 to 30, and root 40 forks
	 * into 41 to 45 and 48 to 49.
	 */
	public ModelRenderer AOETentacle1;
	public ModelRenderer AOETentacle6;
	public ModelRenderer AOETentacle11;
	public ModelRenderer AOETentacle15;
	public ModelRenderer AOETentacle19;
	public ModelRenderer AOETentacle23;
	public ModelRenderer AOETentacle31;
	public ModelRenderer AOETentacle34;
	public ModelRenderer AOETentacle37;
	public ModelRenderer AOETentacle40;
	public ModelRenderer AOETentacle46;
	public ModelRenderer AOETentacle2;
	public ModelRenderer AOETentacle3;
	public ModelRenderer AOETentacle4;
	public ModelRenderer AOETentacle5;
	public ModelRenderer AOETentacle7;
	public ModelRenderer AOETentacle8;
	public ModelRenderer AOETentacle9;
	public ModelRenderer AOETentacle10;
	public ModelRenderer AOETentacle12;
	public ModelRenderer AOETentacle13;
	public ModelRenderer AOETentacle14;
	public ModelRenderer AOETentacle16;
	public ModelRenderer AOETentacle17;
	public ModelRenderer AOETentacle18;
	public ModelRenderer AOETentacle20;
	public ModelRenderer AOETentacle21;
	public ModelRenderer AOETentacle22;
	public ModelRenderer AOETentacle24;
	public ModelRenderer AOETentacle25;
	public ModelRenderer AOETentacle28;
	public ModelRenderer AOETentacle26;
	public ModelRenderer AOETentacle27;
	public ModelRenderer AOETentacle29;
	public ModelRenderer AOETentacle30;
	public ModelRenderer AOETentacle32;
	public ModelRenderer AOETentacle33;
	public ModelRenderer AOETentacle35;
	public ModelRenderer AOETentacle36;
	public ModelRenderer AOETentacle38;
	public ModelRenderer AOETentacle39;
	public ModelRenderer AOETentacle41;
	public ModelRenderer AOETentacle48;
	public ModelRenderer AOETentacle42;
	public ModelRenderer AOETentacle43;
	public ModelRenderer AOETentacle44;
	public ModelRenderer AOETentacle45;
	public ModelRenderer AOETentacle49;
	public ModelRenderer AOETentacle47;
	/**
	 * Muscle1, Muscle4 and Muscle6 hang on RightArm; Muscle2, Muscle3 and Muscle5 hang on LeftArm
	 * and set field_78809_i, as LeftArm itself does. Positions mirror across the arm, e.g. Muscle6
	 * is one wide from x -3.3 and Muscle5 from 2.3. This class never clears the field_78806_j flag
	 * on any muscle.
	 */
	public ModelRenderer Muscle2;
	public ModelRenderer Muscle5;
	public ModelRenderer Muscle3;
	/**
	 * The claws are four roots per arm, odd-numbered, each carrying one even-numbered child. The
	 * unsuffixed ones are on LeftArm with field_78809_i set, and the _1 copies are on RightArm
	 * without it. A right copy mirrors its partner: Claws1 has its pivot at (2.5, 9.5, -1.3) and Z
	 * angle -0.17453292, while Claws1_1 sits at (-2.5, 9.5, -1.3) with +0.17453292.
	 */
	public ModelRenderer Claws1;
	public ModelRenderer Claws5;
	public ModelRenderer Claws7;
	public ModelRenderer Claws3;
	public ModelRenderer Claws2;
	public ModelRenderer Claws6;
	public ModelRenderer Claws8;
	public ModelRenderer Claws4;
	public ModelRenderer Muscle1;
	public ModelRenderer Muscle4;
	public ModelRenderer Muscle6;
	public ModelRenderer Claws1_1;
	public ModelRenderer Claws5_1;
	public ModelRenderer Claws7_1;
	public ModelRenderer Claws3_1;
	/**
	 * TentacleArm1 hangs on RightArm and chains to TentacleArm2, 3 and 4. All four pivots are at 0
	 * with no angles, so they are placed only by their box offsets. On y the boxes run 3 to 14,
	 * 8.3 to 19.3, 15.1 to 25.1 and 21 to 33, overlapping one another down the arm.
	 */
	public ModelRenderer TentacleArm1;
	public ModelRenderer Claws2_1;
	public ModelRenderer Claws6_1;
	public ModelRenderer Claws8_1;
	public ModelRenderer Claws4_1;
	public ModelRenderer TentacleArm2;
	public ModelRenderer TentacleArm3;
	public ModelRenderer TentacleArm4;

	/**
	 * Each field stays null until its creation line runs, so the func_78792_a block and the
	 * hand-off to the inherited renderers must stay after all creation lines. The creation lines
	 * follow no grouping by body part, so find a part by its field name.
	 */
	public ModelSymbioteSpiderManTrilogy(float modelSize) {
		super(modelSize, 0, 100, 50);
		// Each part is built the same way. The two ints pick its place on the texture,
		// func_78793_a sets its pivot, and func_78790_a adds a single box given as corner x, y, z,
		// then width, height and depth, then zero growth. setRotateAngle stores the resting
		// angles; a part with no setRotateAngle call, such as Muscle6, keeps angles of zero.
		EyeFix33 = new ModelRenderer(this, 0, 42);
		EyeFix33.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix33.func_78790_a(-3.35F, -4.85F, -4.05F, 1, 2, 1, 0.0F);
		setRotateAngle(EyeFix33, 0.0F, 0.0F, 0.08726646F);
		EyeFix38 = new ModelRenderer(this, 0, 35);
		EyeFix38.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix38.func_78790_a(3.1F, -2.1F, -4.05F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeFix38, 0.0F, 0.0F, -0.75049156F);
		Logo5 = new ModelRenderer(this, 0, 47);
		Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo5.func_78790_a(-1.05F, 4.1F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo5, 0.0F, 0.5235988F, -0.2617994F);
		Muscle6 = new ModelRenderer(this, 86, 24);
		Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle6.func_78790_a(-3.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		BLogo24 = new ModelRenderer(this, 40, 37);
		BLogo24.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo24.func_78790_a(1.5F, 0.3F, 2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo24, -0.87266463F, 0.0F, 0.17453292F);
		AOETentacle13 = new ModelRenderer(this, 78, 32);
		AOETentacle13.func_78793_a(0.0F, -10.2F, 0.0F);
		AOETentacle13.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle13, 0.27314404F, 0.0F, -0.31869712F);
		Claws4 = new ModelRenderer(this, 56, 44);
		// field_78809_i is set on LeftArm, LeftLeg and every part built for the left arm (Claws1
		// to 8 and Muscle2, 3 and 5), and never on their right-side copies.
		Claws4.field_78809_i = true;
		// Claws4's pivot is measured from Claws3, its parent, whose box runs 3 units down from 0.
		// The value 2.9 puts the joint just inside the end of that box.
		Claws4.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws4.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws4, 0.0F, 0.0F, -0.53773594F);
		TentacleArm3 = new ModelRenderer(this, 14, 34);
		TentacleArm3.func_78793_a(0.0F, 0.0F, 0.0F);
		TentacleArm3.func_78790_a(-1.5F, 15.1F, -1.0F, 1, 10, 2, 0.0F);
		// LeftArm's box runs from x -1 to 3 and RightArm's from -3 to 1, which are mirror images
		// about x 0. Both pivots are 0, so each box is placed only relative to the inherited arm
		// renderer it is handed to.
		LeftArm = new ModelRenderer(this, 40, 16);
		LeftArm.field_78809_i = true;
		LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		BLogo29 = new ModelRenderer(this, 40, 35);
		BLogo29.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo29.func_78790_a(3.5F, 0.0F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo29, 0.0F, -0.87266463F, 0.6981317F);
		Logo26 = new ModelRenderer(this, 0, 47);
		Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo26.func_78790_a(-0.38F, 3.2F, -2.35F, 1, 2, 1, 0.0F);
		setRotateAngle(Logo26, 0.0F, -0.61086524F, 0.0F);
		AOETentacle17 = new ModelRenderer(this, 78, 32);
		AOETentacle17.func_78793_a(0.0F, -10.2F, 0.0F);
		AOETentacle17.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle17, 0.27314404F, 0.0F, -0.31869712F);
		EyeFix31 = new ModelRenderer(this, 0, 42);
		EyeFix31.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix31.func_78790_a(-3.45F, -5.15F, -4.29F, 1, 1, 1, 0.0F);
		setRotateAngle(EyeFix31, 0.0F, 0.08726646F, 0.08726646F);
		AOETentacle32 = new ModelRenderer(this, 78, 32);
		AOETentacle32.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle32.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle32, -0.27314404F, -0.091106184F, -0.091106184F);
		TentacleArm2 = new ModelRenderer(this, 14, 34);
		TentacleArm2.func_78793_a(0.0F, 0.0F, 0.0F);
		TentacleArm2.func_78790_a(-2.0F, 8.3F, -1.5F, 2, 11, 3, 0.0F);
		BLogo32 = new ModelRenderer(this, 40, 35);
		BLogo32.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo32.func_78790_a(2.9F, 4.5F, -2.3F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo32, 0.0F, -0.87266463F, 0.17453292F);
		Logo38 = new ModelRenderer(this, 0, 47);
		Logo38.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo38.func_78790_a(-1.95F, 3.43F, -3.27F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo38, 0.0F, 0.61086524F, -0.17453292F);
		Claws2 = new ModelRenderer(this, 46, 44);
		Claws2.field_78809_i = true;
		Claws2.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws2.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws2, 0.0F, 0.0F, 0.30246556F);
		Logo31 = new ModelRenderer(this, 0, 47);
		Logo31.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo31.func_78790_a(-0.9F, 0.65F, -3.05F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo31, 0.61086524F, 0.0F, 0.08726646F);
		AOETentacle23 = new ModelRenderer(this, 78, 32);
		AOETentacle23.func_78793_a(2.6F, 1.4F, 0.0F);
		AOETentacle23.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
		setRotateAngle(AOETentacle23, 0.91053826F, 0.27314404F, 1.1838568F);
		AOETentacle47 = new ModelRenderer(this, 78, 32);
		AOETentacle47.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle47.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
		setRotateAngle(AOETentacle47, 0.18203785F, 0.0F, 0.31869712F);
		AOETentacle9 = new ModelRenderer(this, 78, 32);
		AOETentacle9.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle9.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle9, 0.27314404F, 0.0F, -0.31869712F);
		BLogo19 = new ModelRenderer(this, 40, 35);
		BLogo19.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo19.func_78790_a(-3.28F, 5.15F, -1.54F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo19, 0.0F, 0.87266463F, -0.17453292F);
		Claws3 = new ModelRenderer(this, 64, 45);
		Claws3.field_78809_i = true;
		Claws3.func_78793_a(0.5F, 9.5F, 0.0F);
		Claws3.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws3, 0.0F, 0.0F, 0.17453292F);
		Claws4_1 = new ModelRenderer(this, 56, 44);
		Claws4_1.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws4_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws4_1, 0.0F, 0.0F, 0.53773594F);
		AOETentacle22 = new ModelRenderer(this, 78, 32);
		AOETentacle22.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle22.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		setRotateAngle(AOETentacle22, -0.31869712F, 0.0F, 0.31869712F);
		Logo25 = new ModelRenderer(this, 0, 47);
		Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo25.func_78790_a(-2.5F, 2.14F, -0.85F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo25, 0.0F, -0.61086524F, -0.7853982F);
		Claws7_1 = new ModelRenderer(this, 50, 40);
		Claws7_1.func_78793_a(-2.5F, 9.5F, 2.4F);
		Claws7_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws7_1, 0.0F, 0.0F, 0.17453292F);
		BLogo6 = new ModelRenderer(this, 40, 36);
		BLogo6.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo6.func_78790_a(-1.7F, 3.05F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo6, 0.0F, 0.0F, -0.53092915F);
		Logo15 = new ModelRenderer(this, 0, 47);
		Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo15.func_78790_a(-0.02F, 0.95F, -2.58F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo15, 0.0F, -0.61086524F, -0.05235988F);
		AOETentacle28 = new ModelRenderer(this, 78, 32);
		AOETentacle28.func_78793_a(0.7F, -3.0F, -0.1F);
		AOETentacle28.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		setRotateAngle(AOETentacle28, -0.13665928F, 0.13665928F, 0.7740535F);
		Logo6 = new ModelRenderer(this, 0, 47);
		Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo6.func_78790_a(-0.35F, 2.87F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo6, 0.0F, -0.5235988F, 0.2617994F);
		Muscle5 = new ModelRenderer(this, 86, 24);
		Muscle5.field_78809_i = true;
		Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle5.func_78790_a(2.3F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
		Mask27 = new ModelRenderer(this, 60, 40);
		Mask27.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask27.func_78790_a(2.21F, -4.11F, -2.71F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask27, 0.0F, 0.87266463F, -0.7853982F);
		Logo8 = new ModelRenderer(this, 0, 47);
		Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo8.func_78790_a(-0.1F, 3.7F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo8, 0.0F, -0.5235988F, 0.2617994F);
		Logo13 = new ModelRenderer(this, 0, 47);
		Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo13.func_78790_a(0.54F, 0.29F, -2.81F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo13, 0.61086524F, 0.0F, -0.08726646F);
		Muscle1 = new ModelRenderer(this, 61, 26);
		Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle1.func_78790_a(-2.9F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
		AOETentacle36 = new ModelRenderer(this, 78, 32);
		AOETentacle36.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle36.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		setRotateAngle(AOETentacle36, 0.31869712F, 0.18203785F, 0.4098033F);
		Logo44 = new ModelRenderer(this, 0, 47);
		Logo44.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo44.func_78790_a(-2.4F, -0.18F, -1.98F, 2, 1, 1, 0.0F);
		setRotateAngle(Logo44, 0.2617994F, -0.05235988F, -0.05235988F);
		AOETentacle3 = new ModelRenderer(this, 78, 32);
		AOETentacle3.func_78793_a(0.0F, -12.0F, 0.0F);
		AOETentacle3.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		setRotateAngle(AOETentacle3, -0.18203785F, 0.0F, 0.22759093F);
		AOETentacle29 = new ModelRenderer(this, 78, 32);
		AOETentacle29.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle29.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle29, -0.27314404F, -0.091106184F, -0.091106184F);
		AOETentacle12 = new ModelRenderer(this, 78, 32);
		AOETentacle12.func_78793_a(0.0F, -14.0F, 0.0F);
		AOETentacle12.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
		setRotateAngle(AOETentacle12, -0.18203785F, 0.0F, 0.22759093F);
		BLogo13 = new ModelRenderer(this, 40, 35);
		BLogo13.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo13.func_78790_a(-4.5F, 0.7F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo13, 0.0F, 0.87266463F, -0.6981317F);
		AOETentacle14 = new ModelRenderer(this, 78, 32);
		AOETentacle14.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle14.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		setRotateAngle(AOETentacle14, -0.31869712F, 0.0F, 0.31869712F);
		Blogo36 = new ModelRenderer(this, 40, 35);
		Blogo36.func_78793_a(0.0F, 0.0F, 0.0F);
		Blogo36.func_78790_a(-2.47F, 4.9F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Blogo36, 0.0F, 0.0F, -0.2830924F);
		Logo20 = new ModelRenderer(this, 0, 47);
		Logo20.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo20.func_78790_a(0.7F, 0.75F, -3.12F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo20, 0.61086524F, 0.0F, 0.17453292F);
		BLogo34 = new ModelRenderer(this, 40, 35);
		BLogo34.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo34.func_78790_a(2.28F, 5.15F, -1.54F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo34, 0.0F, -0.87266463F, 0.17453292F);
		Claws3_1 = new ModelRenderer(this, 64, 45);
		Claws3_1.func_78793_a(0.5F, 9.5F, 0.0F);
		Claws3_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws3_1, 0.0F, 0.0F, -0.17453292F);
		AOETentacle15 = new ModelRenderer(this, 78, 32);
		AOETentacle15.func_78793_a(5.6F, 0.0F, 1.2F);
		AOETentacle15.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
		setRotateAngle(AOETentacle15, 0.27314404F, 0.045553092F, 1.3203416F);
		Logo46 = new ModelRenderer(this, 0, 47);
		Logo46.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo46.func_78790_a(0.4F, -0.18F, -1.98F, 2, 1, 1, 0.0F);
		setRotateAngle(Logo46, 0.2617994F, 0.05235988F, 0.05235988F);
		Head = new ModelRenderer(this, 0, 0);
		Head.func_78793_a(0.0F, 0.0F, 0.0F);
		Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		setRotateAngle(Head, 0.0023633305F, 0.0F, 0.0F);
		Mask26 = new ModelRenderer(this, 60, 40);
		Mask26.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask26.func_78790_a(1.08F, -4.63F, -4.02F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask26, 0.0F, 0.87266463F, -0.34906584F);
		Body = new ModelRenderer(this, 16, 16);
		Body.func_78793_a(0.0F, 0.0F, 0.0F);
		Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		// AOETentacle1 sits at AOEBase's pivot. Its X angle here is only a starting value, because
		// walk overwrites X on every engaged frame; its Y and Z angles stay as set.
		AOETentacle1 = new ModelRenderer(this, 78, 32);
		AOETentacle1.func_78793_a(0.0F, 0.0F, 0.0F);
		AOETentacle1.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
		setRotateAngle(AOETentacle1, -1.0927507F, 0.31869712F, 0.5009095F);
		Logo22 = new ModelRenderer(this, 0, 47);
		Logo22.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo22.func_78790_a(-1.74F, 3.44F, -1.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo22, 0.0F, -0.61086524F, -0.61086524F);
		Logo4 = new ModelRenderer(this, 0, 47);
		Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo4.func_78790_a(1.5F, 2.1F, -1.16F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo4, 0.0F, 0.5235988F, 0.61086524F);
		BLogo2 = new ModelRenderer(this, 30, 36);
		BLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo2.func_78790_a(-1.0F, 4.4F, 1.2F, 2, 1, 1, 0.0F);
		Logo29 = new ModelRenderer(this, 0, 47);
		Logo29.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo29.func_78790_a(-0.98F, 0.95F, -2.58F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo29, 0.0F, 0.61086524F, 0.05235988F);
		Logo35 = new ModelRenderer(this, 0, 47);
		Logo35.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo35.func_78790_a(-1.7F, 0.75F, -3.12F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo35, 0.61086524F, 0.0F, -0.17453292F);
		Mask30 = new ModelRenderer(this, 60, 40);
		Mask30.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask30.func_78790_a(-1.9F, -3.6F, -4.3F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask30, 0.0F, -0.87266463F, -0.7853982F);
		BLogo40 = new ModelRenderer(this, 40, 36);
		BLogo40.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo40.func_78790_a(-3.05F, 1.46F, -1.26F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo40, 0.0F, 0.87266463F, 0.08726646F);
		Logo23 = new ModelRenderer(this, 0, 47);
		Logo23.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo23.func_78790_a(0.95F, 3.43F, -3.27F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo23, 0.0F, -0.61086524F, 0.17453292F);
		TentacleArm4 = new ModelRenderer(this, 14, 34);
		TentacleArm4.func_78793_a(0.0F, 0.0F, 0.0F);
		TentacleArm4.func_78790_a(-1.39F, 21.0F, -0.5F, 1, 12, 1, 0.0F);
		BLogo26 = new ModelRenderer(this, 40, 36);
		BLogo26.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo26.func_78790_a(2.05F, 1.96F, -1.26F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo26, 0.0F, -0.87266463F, -0.08726646F);
		BLogo16 = new ModelRenderer(this, 40, 35);
		BLogo16.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo16.func_78790_a(-0.2F, 3.45F, 2.1F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo16, 0.0F, 0.87266463F, 0.87266463F);
		AOETentacle46 = new ModelRenderer(this, 78, 32);
		AOETentacle46.func_78793_a(-2.4F, -0.9F, -1.1F);
		AOETentacle46.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle46, 0.91053826F, 0.13665928F, -1.0016445F);
		Logo11 = new ModelRenderer(this, 0, 47);
		Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo11.func_78790_a(-0.0F, 1.4F, -1.87F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo11, 0.0F, 0.61086524F, 0.05235988F);
		Claws7 = new ModelRenderer(this, 50, 40);
		Claws7.field_78809_i = true;
		Claws7.func_78793_a(2.5F, 9.5F, 2.4F);
		Claws7.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws7, 0.0F, 0.0F, -0.17453292F);
		AOETentacle11 = new ModelRenderer(this, 78, 32);
		AOETentacle11.func_78793_a(-3.6F, 0.0F, 3.0F);
		AOETentacle11.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
		setRotateAngle(AOETentacle11, -0.59184116F, -0.045553092F, -0.7285004F);
		AOETentacle38 = new ModelRenderer(this, 78, 32);
		AOETentacle38.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle38.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle38, -0.27314404F, -0.091106184F, -0.091106184F);
		BLogo38 = new ModelRenderer(this, 40, 35);
		BLogo38.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo38.func_78790_a(-4.05F, 1.5F, -1.19F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo38, 0.0F, 0.61086524F, 0.0F);
		Logo47 = new ModelRenderer(this, 0, 47);
		Logo47.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo47.func_78790_a(0.2F, 1.6F, -1.6F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo47, -0.05235988F, 0.61086524F, 0.05235988F);
		EyeFix30 = new ModelRenderer(this, 0, 42);
		EyeFix30.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix30.func_78790_a(-0.9F, -4.2F, -4.05F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeFix30, 0.0F, 0.0F, -0.5235988F);
		RightArm = new ModelRenderer(this, 40, 16);
		RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		Logo1 = new ModelRenderer(this, 0, 47);
		Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo1.func_78790_a(-0.5F, 1.8F, -2.2F, 1, 1, 1, 0.0F);
		BLogo37 = new ModelRenderer(this, 40, 35);
		BLogo37.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo37.func_78790_a(-4.5F, 0.0F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo37, 0.0F, 0.87266463F, -0.6981317F);
		Logo2 = new ModelRenderer(this, 0, 47);
		Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo2.func_78790_a(-2.5F, 2.1F, -1.16F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo2, 0.0F, -0.5235988F, -0.61086524F);
		AOETentacle10 = new ModelRenderer(this, 78, 32);
		AOETentacle10.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle10.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		setRotateAngle(AOETentacle10, -0.31869712F, 0.0F, 0.31869712F);
		AOETentacle24 = new ModelRenderer(this, 78, 32);
		AOETentacle24.func_78793_a(0.0F, -12.0F, 0.0F);
		AOETentacle24.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
		setRotateAngle(AOETentacle24, 0.13665928F, 0.0F, -0.18203785F);
		BLogo9 = new ModelRenderer(this, 40, 37);
		BLogo9.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo9.func_78790_a(-2.5F, 0.3F, 2.7F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo9, -0.87266463F, 0.0F, -0.17453292F);
		Blogo35 = new ModelRenderer(this, 40, 35);
		Blogo35.func_78793_a(0.0F, 0.0F, 0.0F);
		Blogo35.func_78790_a(1.47F, 4.9F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(Blogo35, 0.0F, 0.0F, 0.2830924F);
		AOETentacle30 = new ModelRenderer(this, 78, 32);
		AOETentacle30.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle30.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		setRotateAngle(AOETentacle30, 0.31869712F, 0.18203785F, 0.4098033F);
		Mask31 = new ModelRenderer(this, 60, 40);
		Mask31.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask31.func_78790_a(0.9F, -6.08F, -4.3F, 1, 3, 1, 0.0F);
		setRotateAngle(Mask31, 0.0F, 0.87266463F, 0.7853982F);
		EyeFix40 = new ModelRenderer(this, 0, 35);
		EyeFix40.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix40.func_78790_a(2.35F, -4.85F, -4.05F, 1, 2, 1, 0.0F);
		setRotateAngle(EyeFix40, 0.0F, 0.0F, -0.08726646F);
		BLogo28 = new ModelRenderer(this, 40, 35);
		BLogo28.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo28.func_78790_a(3.5F, 0.7F, -3.0F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo28, 0.0F, -0.87266463F, 0.6981317F);
		AOETentacle19 = new ModelRenderer(this, 78, 32);
		AOETentacle19.func_78793_a(-3.7F, 7.3F, 0.6F);
		AOETentacle19.func_78790_a(-2.0F, -15.0F, -2.0F, 4, 16, 4, 0.0F);
		setRotateAngle(AOETentacle19, -0.31869712F, 0.31869712F, -1.9123572F);
		Logo10 = new ModelRenderer(this, 0, 47);
		Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo10.func_78790_a(-1.0F, 1.4F, -1.87F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo10, 0.0F, -0.61086524F, -0.05235988F);
		AOEBase = new ModelRenderer(this, 0, 0);
		AOEBase.func_78793_a(0.0F, 1.0F, 0.0F);
		AOEBase.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
		BLogo8 = new ModelRenderer(this, 40, 35);
		BLogo8.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo8.func_78790_a(-2.45F, 2.15F, -0.6F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo8, 0.0F, 0.8445648F, -0.2576106F);
		Claws6 = new ModelRenderer(this, 46, 44);
		Claws6.field_78809_i = true;
		Claws6.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws6.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws6, 0.0F, 0.0F, 0.40596357F);
		BLogo31 = new ModelRenderer(this, 40, 35);
		BLogo31.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo31.func_78790_a(-3.05F, 3.45F, -1.3F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo31, 0.0F, 0.87266463F, -0.87266463F);
		BLogo18 = new ModelRenderer(this, 40, 35);
		BLogo18.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo18.func_78790_a(-1.4F, 3.8F, 0.7F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo18, 0.0F, 0.87266463F, 0.34906584F);
		AOETentacle20 = new ModelRenderer(this, 78, 32);
		AOETentacle20.func_78793_a(0.0F, -14.0F, 0.0F);
		AOETentacle20.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
		setRotateAngle(AOETentacle20, -0.18203785F, 0.0F, 0.22759093F);
		AOETentacle35 = new ModelRenderer(this, 78, 32);
		AOETentacle35.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle35.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle35, -0.27314404F, -0.091106184F, -0.091106184F);
		Logo21 = new ModelRenderer(this, 0, 47);
		Logo21.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo21.func_78790_a(-1.74F, 2.84F, -1.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo21, 0.0F, -0.61086524F, -0.61086524F);
		Logo39 = new ModelRenderer(this, 0, 47);
		Logo39.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo39.func_78790_a(-1.95F, 4.13F, -3.27F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo39, 0.0F, 0.61086524F, -0.17453292F);
		EyeFix28 = new ModelRenderer(this, 0, 42);
		EyeFix28.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix28.func_78790_a(-5.1F, -2.1F, -4.05F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeFix28, 0.0F, 0.0F, 0.75049156F);
		BLogo7 = new ModelRenderer(this, 40, 36);
		BLogo7.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo7.func_78790_a(-0.75F, 2.1F, 1.38F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo7, 0.0F, 0.87266463F, 0.2576106F);
		AOETentacle37 = new ModelRenderer(this, 78, 32);
		AOETentacle37.func_78793_a(0.7F, 8.1F, -0.1F);
		AOETentacle37.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		setRotateAngle(AOETentacle37, 2.321986F, -0.5462881F, -0.68294734F);
		AOETentacle7 = new ModelRenderer(this, 78, 32);
		AOETentacle7.func_78793_a(0.0F, -12.0F, 0.0F);
		AOETentacle7.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
		setRotateAngle(AOETentacle7, 0.13665928F, 0.0F, -0.18203785F);
		Logo17 = new ModelRenderer(this, 0, 47);
		Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo17.func_78790_a(1.37F, 0.44F, -2.91F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo17, 0.61086524F, 0.0F, 0.13962634F);
		AOETentacle6 = new ModelRenderer(this, 78, 32);
		AOETentacle6.func_78793_a(-2.2F, 4.1F, 0.0F);
		AOETentacle6.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
		setRotateAngle(AOETentacle6, 2.3675392F, 0.4098033F, 0.7285004F);
		AOETentacle49 = new ModelRenderer(this, 78, 32);
		AOETentacle49.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle49.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
		setRotateAngle(AOETentacle49, 0.18203785F, 0.0F, 0.31869712F);
		Claws8 = new ModelRenderer(this, 46, 44);
		Claws8.field_78809_i = true;
		Claws8.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws8.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws8, 0.0F, 0.0F, 0.766025F);
		Claws2_1 = new ModelRenderer(this, 46, 44);
		Claws2_1.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws2_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws2_1, 0.0F, 0.0F, -0.3024301F);
		Logo48 = new ModelRenderer(this, 0, 47);
		Logo48.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo48.func_78790_a(-1.2F, 1.6F, -1.6F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo48, -0.05235988F, -0.61086524F, -0.05235988F);
		Logo34 = new ModelRenderer(this, 0, 47);
		Logo34.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo34.func_78790_a(-1.47F, 0.6F, -2.92F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo34, 0.0F, 0.61086524F, 0.034906585F);
		BLogo14 = new ModelRenderer(this, 40, 35);
		BLogo14.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo14.func_78790_a(-4.05F, 1.95F, -1.19F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo14, 0.0F, 0.61086524F, 0.0F);
		Logo33 = new ModelRenderer(this, 0, 47);
		Logo33.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo33.func_78790_a(-1.7F, 1.1F, -3.08F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo33, 0.0F, 0.61086524F, -0.17453292F);
		BLogo39 = new ModelRenderer(this, 40, 35);
		BLogo39.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo39.func_78790_a(3.05F, 1.5F, -1.19F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo39, 0.0F, -0.61086524F, 0.0F);
		BLogo25 = new ModelRenderer(this, 40, 35);
		BLogo25.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo25.func_78790_a(2.95F, 0.45F, -2.35F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo25, 0.0F, -0.87266463F, 0.6981317F);
		Mask43 = new ModelRenderer(this, 60, 40);
		Mask43.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask43.func_78790_a(-1.1F, 0.2F, -5.04F, 2, 1, 1, 0.0F);
		setRotateAngle(Mask43, -0.87266463F, 0.0F, 0.5235988F);
		AOETentacle33 = new ModelRenderer(this, 78, 32);
		AOETentacle33.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle33.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		setRotateAngle(AOETentacle33, 0.31869712F, 0.18203785F, 0.4098033F);
		Mask24 = new ModelRenderer(this, 60, 40);
		Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask24.func_78790_a(-0.28F, -5.3F, -5.66F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask24, 0.0F, 0.87266463F, 0.17453292F);
		Logo12 = new ModelRenderer(this, 0, 47);
		Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo12.func_78790_a(-1.2F, 0.35F, -2.85F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo12, 0.61086524F, 0.0F, -0.5235988F);
		Logo16 = new ModelRenderer(this, 0, 47);
		Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo16.func_78790_a(-0.1F, 0.65F, -3.05F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo16, 0.61086524F, 0.0F, -0.08726646F);
		Logo24 = new ModelRenderer(this, 0, 47);
		Logo24.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo24.func_78790_a(0.95F, 4.13F, -3.27F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo24, 0.0F, -0.61086524F, 0.17453292F);
		Logo28 = new ModelRenderer(this, 0, 47);
		Logo28.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo28.func_78790_a(-1.54F, 0.29F, -2.81F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo28, 0.61086524F, 0.0F, 0.08726646F);
		Mask18 = new ModelRenderer(this, 60, 40);
		Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask18.func_78790_a(-0.9F, -5.2F, -0.32F, 2, 1, 1, 0.0F);
		setRotateAngle(Mask18, 0.87266463F, 0.0F, -0.5235988F);
		Logo32 = new ModelRenderer(this, 0, 47);
		Logo32.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo32.func_78790_a(-2.37F, 0.44F, -2.91F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo32, 0.61086524F, 0.0F, -0.13962634F);
		BLogo11 = new ModelRenderer(this, 40, 36);
		BLogo11.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo11.func_78790_a(-3.05F, 1.96F, -1.26F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo11, 0.0F, 0.87266463F, 0.08726646F);
		Logo3 = new ModelRenderer(this, 0, 47);
		Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo3.func_78790_a(0.05F, 4.1F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo3, 0.0F, -0.5235988F, 0.2617994F);
		Logo41 = new ModelRenderer(this, 0, 47);
		Logo41.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo41.func_78790_a(-0.62F, 3.2F, -2.35F, 1, 2, 1, 0.0F);
		setRotateAngle(Logo41, 0.0F, 0.61086524F, 0.0F);
		AOETentacle42 = new ModelRenderer(this, 78, 32);
		AOETentacle42.func_78793_a(0.0F, -12.0F, 0.0F);
		AOETentacle42.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
		setRotateAngle(AOETentacle42, 0.13665928F, 0.0F, -0.18203785F);
		Mask33 = new ModelRenderer(this, 60, 40);
		Mask33.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask33.func_78790_a(-0.72F, -5.3F, -5.66F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask33, 0.0F, -0.87266463F, -0.17453292F);
		Mask29 = new ModelRenderer(this, 60, 40);
		Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask29.func_78790_a(-0.6F, -5.2F, -0.32F, 2, 1, 1, 0.0F);
		setRotateAngle(Mask29, 0.87266463F, 0.0F, -0.5235988F);
		BLogo12 = new ModelRenderer(this, 40, 37);
		BLogo12.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo12.func_78790_a(-4.0F, 0.1F, 2.5F, 2, 1, 1, 0.0F);
		setRotateAngle(BLogo12, -0.87266463F, 0.0F, -0.43633232F);
		Logo40 = new ModelRenderer(this, 0, 47);
		Logo40.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo40.func_78790_a(1.5F, 2.14F, -0.85F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo40, 0.0F, 0.61086524F, 0.7853982F);
		AOETentacle16 = new ModelRenderer(this, 78, 32);
		AOETentacle16.func_78793_a(0.0F, -14.0F, 0.0F);
		AOETentacle16.func_78790_a(-1.5F, -11.0F, -1.5F, 3, 12, 3, 0.0F);
		setRotateAngle(AOETentacle16, -0.18203785F, 0.0F, 0.22759093F);
		Claws8_1 = new ModelRenderer(this, 46, 44);
		Claws8_1.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws8_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws8_1, 0.0F, 0.0F, -0.766025F);
		Mask42 = new ModelRenderer(this, 60, 40);
		Mask42.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask42.func_78790_a(-3.21F, -4.11F, -2.71F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask42, 0.0F, -0.87266463F, 0.7853982F);
		Logo36 = new ModelRenderer(this, 0, 47);
		Logo36.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo36.func_78790_a(0.74F, 2.84F, -1.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo36, 0.0F, 0.61086524F, 0.61086524F);
		AOETentacle26 = new ModelRenderer(this, 78, 32);
		AOETentacle26.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle26.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle26, 0.27314404F, 0.0F, -0.31869712F);
		Muscle4 = new ModelRenderer(this, 73, 25);
		Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle4.func_78790_a(-2.9F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		Mask35 = new ModelRenderer(this, 60, 40);
		Mask35.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask35.func_78790_a(-0.97F, -4.37F, -5.37F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask35, 0.0F, -0.87266463F, -0.08726646F);
		Logo9 = new ModelRenderer(this, 0, 47);
		Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo9.func_78790_a(-0.9F, 3.7F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo9, 0.0F, 0.5235988F, -0.2617994F);
		Claws5 = new ModelRenderer(this, 50, 40);
		Claws5.field_78809_i = true;
		Claws5.func_78793_a(2.3F, 9.5F, 0.5F);
		Claws5.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws5, 0.0F, 0.0F, -0.17453292F);
		AOETentacle2 = new ModelRenderer(this, 78, 32);
		// AOETentacle2's pivot at y -12 equals the start of AOETentacle1's box, which runs 13
		// units from -12 to 1, so this link joins at the far end of its parent. The other links
		// use the same idea, with pivots near their parent's box start, such as -9.2 or -10.2 for
		// boxes that begin at -10.
		AOETentacle2.func_78793_a(0.0F, -12.0F, 0.0F);
		AOETentacle2.func_78790_a(-2.0F, -12.0F, -2.0F, 4, 13, 4, 0.0F);
		setRotateAngle(AOETentacle2, 0.13665928F, 0.0F, -0.18203785F);
		AOETentacle39 = new ModelRenderer(this, 78, 33);
		AOETentacle39.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle39.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		setRotateAngle(AOETentacle39, 0.31869712F, 0.18203785F, 0.4098033F);
		TentacleArm1 = new ModelRenderer(this, 14, 34);
		TentacleArm1.func_78793_a(0.0F, 0.0F, 0.0F);
		TentacleArm1.func_78790_a(-2.5F, 3.0F, -2.01F, 3, 11, 4, 0.0F);
		BLogo10 = new ModelRenderer(this, 40, 35);
		BLogo10.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo10.func_78790_a(-3.95F, 0.45F, -2.35F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo10, 0.0F, 0.87266463F, -0.6981317F);
		Logo42 = new ModelRenderer(this, 0, 47);
		Logo42.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo42.func_78790_a(-1.9F, 0.1F, -2.07F, 2, 1, 1, 0.0F);
		setRotateAngle(Logo42, 0.2617994F, -0.05235988F, -0.12217305F);
		Mask25 = new ModelRenderer(this, 60, 40);
		Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask25.func_78790_a(-0.03F, -4.64F, -5.37F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask25, 0.0F, 0.87266463F, 0.08726646F);
		BLogo1 = new ModelRenderer(this, 30, 35);
		BLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo1.func_78790_a(-1.0F, 3.0F, 1.2F, 2, 2, 1, 0.0F);
		AOETentacle25 = new ModelRenderer(this, 78, 32);
		AOETentacle25.func_78793_a(0.0F, -12.0F, 0.0F);
		AOETentacle25.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		setRotateAngle(AOETentacle25, -0.18203785F, 0.0F, 0.22759093F);
		Mask32 = new ModelRenderer(this, 60, 40);
		Mask32.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask32.func_78790_a(0.9F, -3.6F, -4.3F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask32, 0.0F, 0.87266463F, 0.7853982F);
		AOETentacle8 = new ModelRenderer(this, 78, 32);
		AOETentacle8.func_78793_a(0.0F, -12.0F, 0.0F);
		AOETentacle8.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		setRotateAngle(AOETentacle8, -0.18203785F, 0.0F, 0.22759093F);
		AOETentacle44 = new ModelRenderer(this, 78, 32);
		AOETentacle44.func_78793_a(0.0F, -11.5F, 0.0F);
		AOETentacle44.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle44, 0.27314404F, 0.0F, -0.31869712F);
		Muscle2 = new ModelRenderer(this, 61, 26);
		Muscle2.field_78809_i = true;
		Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle2.func_78790_a(-0.1F, -1.0F, -2.2F, 3, 5, 1, 0.0F);
		Logo27 = new ModelRenderer(this, 0, 47);
		Logo27.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo27.func_78790_a(0.2F, 0.35F, -2.85F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo27, 0.61086524F, 0.0F, 0.5235988F);
		EyeFix39 = new ModelRenderer(this, 0, 35);
		EyeFix39.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix39.func_78790_a(2.45F, -5.15F, -4.29F, 1, 1, 1, 0.0F);
		setRotateAngle(EyeFix39, 0.0F, -0.08726646F, -0.08726646F);
		Logo37 = new ModelRenderer(this, 0, 47);
		Logo37.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo37.func_78790_a(0.74F, 3.44F, -1.4F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo37, 0.0F, 0.61086524F, 0.61086524F);
		// AOETentacle40 is the largest segment, six by thirteen by six, and the only part built
		// from the pair 74, 32. It carries two branches.
		AOETentacle40 = new ModelRenderer(this, 74, 32);
		AOETentacle40.func_78793_a(-3.1F, 6.0F, 3.3F);
		AOETentacle40.func_78790_a(-3.0F, -12.0F, -3.0F, 6, 13, 6, 0.0F);
		setRotateAngle(AOETentacle40, -1.9123572F, -0.18203785F, 0.22759093F);
		AOETentacle34 = new ModelRenderer(this, 78, 32);
		AOETentacle34.func_78793_a(0.7F, 4.9F, 1.8F);
		AOETentacle34.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		setRotateAngle(AOETentacle34, 2.321986F, -2.5953045F, -0.7285004F);
		AOETentacle43 = new ModelRenderer(this, 78, 32);
		AOETentacle43.func_78793_a(0.0F, -12.0F, 0.0F);
		AOETentacle43.func_78790_a(-1.5F, -12.0F, -1.5F, 3, 13, 3, 0.0F);
		setRotateAngle(AOETentacle43, -0.18203785F, 0.0F, 0.22759093F);
		RightLeg = new ModelRenderer(this, 0, 16);
		RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		AOETentacle5 = new ModelRenderer(this, 78, 32);
		AOETentacle5.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle5.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		setRotateAngle(AOETentacle5, -0.31869712F, 0.0F, 0.31869712F);
		Claws5_1 = new ModelRenderer(this, 50, 40);
		Claws5_1.func_78793_a(-2.3F, 9.5F, 0.5F);
		Claws5_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws5_1, 0.0F, 0.0F, 0.17453292F);
		Mask36 = new ModelRenderer(this, 60, 40);
		Mask36.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask36.func_78790_a(-1.4F, 0.2F, -5.05F, 2, 1, 1, 0.0F);
		setRotateAngle(Mask36, -0.87266463F, 0.0F, 0.5235988F);
		Logo19 = new ModelRenderer(this, 0, 47);
		Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo19.func_78790_a(0.47F, 0.6F, -2.92F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo19, 0.0F, -0.61086524F, -0.034906585F);
		// AOETentacle31 is built with exactly the pivot, box and angles of AOETentacle37. Only
		// tentacleAOEAnimation separates them: it flaps 31 inverted around a Z centre of -0.5, and
		// 37 uninverted around 0.
		AOETentacle31 = new ModelRenderer(this, 78, 32);
		AOETentacle31.func_78793_a(0.7F, 8.1F, -0.1F);
		AOETentacle31.func_78790_a(-1.5F, -10.0F, -1.5F, 3, 11, 3, 0.0F);
		setRotateAngle(AOETentacle31, 2.321986F, -0.5462881F, -0.68294734F);
		Mask34 = new ModelRenderer(this, 60, 40);
		Mask34.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask34.func_78790_a(-0.97F, -4.64F, -5.37F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask34, 0.0F, -0.87266463F, -0.08726646F);
		AOETentacle27 = new ModelRenderer(this, 78, 32);
		AOETentacle27.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle27.func_78790_a(-0.5F, -13.0F, -0.5F, 1, 15, 1, 0.0F);
		setRotateAngle(AOETentacle27, 0.18203785F, 0.0F, 0.31869712F);
		AOETentacle45 = new ModelRenderer(this, 78, 32);
		AOETentacle45.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle45.func_78790_a(-0.5F, -11.0F, -0.5F, 1, 12, 1, 0.0F);
		setRotateAngle(AOETentacle45, -0.31869712F, 0.0F, 0.31869712F);
		BLogo27 = new ModelRenderer(this, 40, 37);
		BLogo27.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo27.func_78790_a(2.0F, 0.1F, 2.5F, 2, 1, 1, 0.0F);
		setRotateAngle(BLogo27, -0.87266463F, 0.0F, 0.43633232F);
		BLogo5 = new ModelRenderer(this, 32, 36);
		BLogo5.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo5.func_78790_a(0.7F, 3.06F, 1.2F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo5, 0.0F, 0.0F, 0.53092915F);
		BLogo41 = new ModelRenderer(this, 40, 36);
		BLogo41.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo41.func_78790_a(2.05F, 1.46F, -1.26F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo41, 0.0F, -0.87266463F, -0.08726646F);
		BLogo30 = new ModelRenderer(this, 40, 35);
		BLogo30.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo30.func_78790_a(3.05F, 1.95F, -1.19F, 1, 1, 1, 0.0F);
		setRotateAngle(BLogo30, 0.0F, -0.61086524F, 0.0F);
		BLogo17 = new ModelRenderer(this, 40, 35);
		BLogo17.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo17.func_78790_a(-3.9F, 4.5F, -2.3F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo17, 0.0F, 0.87266463F, -0.17453292F);
		AOETentacle48 = new ModelRenderer(this, 78, 32);
		AOETentacle48.func_78793_a(-1.8F, -4.0F, -1.2F);
		AOETentacle48.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle48, -0.4553564F, 0.7285004F, -1.0016445F);
		BLogo33 = new ModelRenderer(this, 40, 35);
		BLogo33.func_78793_a(0.0F, 0.0F, 0.0F);
		BLogo33.func_78790_a(0.4F, 3.8F, 0.7F, 1, 2, 1, 0.0F);
		setRotateAngle(BLogo33, 0.0F, -0.87266463F, -0.34906584F);
		Muscle3 = new ModelRenderer(this, 73, 25);
		Muscle3.field_78809_i = true;
		Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
		Muscle3.func_78790_a(-0.1F, -1.0F, 1.2F, 3, 5, 1, 0.0F);
		Claws1 = new ModelRenderer(this, 50, 40);
		Claws1.field_78809_i = true;
		Claws1.func_78793_a(2.5F, 9.5F, -1.3F);
		Claws1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws1, 0.0F, 0.0F, -0.17453292F);
		Logo7 = new ModelRenderer(this, 0, 47);
		Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo7.func_78790_a(-0.65F, 2.87F, -2.55F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo7, 0.0F, 0.5235988F, -0.2617994F);
		EyeFix37 = new ModelRenderer(this, 0, 35);
		EyeFix37.func_78793_a(0.0F, 0.0F, 0.0F);
		EyeFix37.func_78790_a(-1.1F, -4.2F, -4.05F, 2, 1, 1, 0.0F);
		setRotateAngle(EyeFix37, 0.0F, 0.0F, 0.5235988F);
		AOETentacle4 = new ModelRenderer(this, 78, 32);
		AOETentacle4.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle4.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle4, 0.27314404F, 0.0F, -0.31869712F);
		AOETentacle41 = new ModelRenderer(this, 78, 32);
		AOETentacle41.func_78793_a(0.0F, -11.0F, 0.0F);
		AOETentacle41.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 13, 5, 0.0F);
		setRotateAngle(AOETentacle41, 0.22759093F, 0.0F, 0.0F);
		Claws1_1 = new ModelRenderer(this, 50, 40);
		Claws1_1.func_78793_a(-2.5F, 9.5F, -1.3F);
		Claws1_1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(Claws1_1, 0.0F, 0.0F, 0.17453292F);
		Mask23 = new ModelRenderer(this, 60, 40);
		Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask23.func_78790_a(-1.9F, -6.08F, -4.3F, 1, 3, 1, 0.0F);
		setRotateAngle(Mask23, 0.0F, -0.87266463F, -0.7853982F);
		Logo45 = new ModelRenderer(this, 0, 47);
		Logo45.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo45.func_78790_a(-0.1F, 0.1F, -2.07F, 2, 1, 1, 0.0F);
		setRotateAngle(Logo45, 0.2617994F, 0.05235988F, 0.12217305F);
		Mask28 = new ModelRenderer(this, 60, 40);
		Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask28.func_78790_a(-0.03F, -4.37F, -5.37F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask28, 0.0F, 0.87266463F, 0.08726646F);
		Mask41 = new ModelRenderer(this, 60, 40);
		Mask41.func_78793_a(0.0F, 0.0F, 0.0F);
		Mask41.func_78790_a(-2.08F, -4.63F, -4.02F, 1, 1, 1, 0.0F);
		setRotateAngle(Mask41, 0.0F, -0.87266463F, 0.34906584F);
		Claws6_1 = new ModelRenderer(this, 46, 44);
		Claws6_1.func_78793_a(0.0F, 2.9F, 0.0F);
		Claws6_1.func_78790_a(-0.47F, -0.2F, -0.5F, 1, 4, 1, 0.0F);
		setRotateAngle(Claws6_1, 0.0F, 0.0F, -0.40596357F);
		// The legs carry no children, and LeftLeg differs from RightLeg only by field_78809_i;
		// both boxes are 4 by 12 by 4 from (-2, 0, -2).
		LeftLeg = new ModelRenderer(this, 0, 16);
		LeftLeg.field_78809_i = true;
		LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		Logo18 = new ModelRenderer(this, 0, 47);
		Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
		Logo18.func_78790_a(0.7F, 1.1F, -3.08F, 1, 1, 1, 0.0F);
		setRotateAngle(Logo18, 0.0F, -0.61086524F, 0.17453292F);
		AOETentacle18 = new ModelRenderer(this, 78, 32);
		AOETentacle18.func_78793_a(0.0F, -9.2F, 0.0F);
		AOETentacle18.func_78790_a(-0.5F, -10.0F, -0.5F, 1, 11, 1, 0.0F);
		setRotateAngle(AOETentacle18, -0.31869712F, 0.0F, 0.31869712F);
		AOETentacle21 = new ModelRenderer(this, 78, 32);
		AOETentacle21.func_78793_a(0.0F, -10.2F, 0.0F);
		AOETentacle21.func_78790_a(-1.0F, -10.0F, -1.0F, 2, 11, 2, 0.0F);
		setRotateAngle(AOETentacle21, 0.27314404F, 0.0F, -0.31869712F);
		// Each call attaches its argument under the part it is called on, so the child is drawn
		// with its parent and moves with it. In the resulting tree, Head takes every Mask and
		// EyeFix, and Body takes every Logo, BLogo and Blogo plus AOEBase. RightArm takes Muscle1,
		// 4 and 6, the four _1 claw roots and TentacleArm1, and LeftArm takes Muscle2, 3 and 5 and
		// Claws1, 3, 5 and 7. The remaining parts chain to one another.
		Head.func_78792_a(EyeFix33);
		Head.func_78792_a(EyeFix38);
		Body.func_78792_a(Logo5);
		RightArm.func_78792_a(Muscle6);
		Body.func_78792_a(BLogo24);
		AOETentacle12.func_78792_a(AOETentacle13);
		Claws3.func_78792_a(Claws4);
		TentacleArm2.func_78792_a(TentacleArm3);
		Body.func_78792_a(BLogo29);
		Body.func_78792_a(Logo26);
		AOETentacle16.func_78792_a(AOETentacle17);
		Head.func_78792_a(EyeFix31);
		AOETentacle31.func_78792_a(AOETentacle32);
		TentacleArm1.func_78792_a(TentacleArm2);
		Body.func_78792_a(BLogo32);
		Body.func_78792_a(Logo38);
		Claws1.func_78792_a(Claws2);
		Body.func_78792_a(Logo31);
		AOEBase.func_78792_a(AOETentacle23);
		AOETentacle46.func_78792_a(AOETentacle47);
		AOETentacle8.func_78792_a(AOETentacle9);
		Body.func_78792_a(BLogo19);
		LeftArm.func_78792_a(Claws3);
		Claws3_1.func_78792_a(Claws4_1);
		AOETentacle21.func_78792_a(AOETentacle22);
		Body.func_78792_a(Logo25);
		RightArm.func_78792_a(Claws7_1);
		Body.func_78792_a(BLogo6);
		Body.func_78792_a(Logo15);
		AOETentacle24.func_78792_a(AOETentacle28);
		Body.func_78792_a(Logo6);
		LeftArm.func_78792_a(Muscle5);
		Head.func_78792_a(Mask27);
		Body.func_78792_a(Logo8);
		Body.func_78792_a(Logo13);
		RightArm.func_78792_a(Muscle1);
		AOETentacle35.func_78792_a(AOETentacle36);
		Body.func_78792_a(Logo44);
		AOETentacle2.func_78792_a(AOETentacle3);
		AOETentacle28.func_78792_a(AOETentacle29);
		AOETentacle11.func_78792_a(AOETentacle12);
		Body.func_78792_a(BLogo13);
		AOETentacle13.func_78792_a(AOETentacle14);
		Body.func_78792_a(Blogo36);
		Body.func_78792_a(Logo20);
		Body.func_78792_a(BLogo34);
		RightArm.func_78792_a(Claws3_1);
		AOEBase.func_78792_a(AOETentacle15);
		Body.func_78792_a(Logo46);
		Head.func_78792_a(Mask26);
		AOEBase.func_78792_a(AOETentacle1);
		Body.func_78792_a(Logo22);
		Body.func_78792_a(Logo4);
		Body.func_78792_a(BLogo2);
		Body.func_78792_a(Logo29);
		Body.func_78792_a(Logo35);
		Head.func_78792_a(Mask30);
		Body.func_78792_a(BLogo40);
		Body.func_78792_a(Logo23);
		TentacleArm3.func_78792_a(TentacleArm4);
		Body.func_78792_a(BLogo26);
		Body.func_78792_a(BLogo16);
		AOEBase.func_78792_a(AOETentacle46);
		Body.func_78792_a(Logo11);
		LeftArm.func_78792_a(Claws7);
		AOEBase.func_78792_a(AOETentacle11);
		AOETentacle37.func_78792_a(AOETentacle38);
		Body.func_78792_a(BLogo38);
		Body.func_78792_a(Logo47);
		Head.func_78792_a(EyeFix30);
		Body.func_78792_a(Logo1);
		Body.func_78792_a(BLogo37);
		Body.func_78792_a(Logo2);
		AOETentacle9.func_78792_a(AOETentacle10);
		AOETentacle23.func_78792_a(AOETentacle24);
		Body.func_78792_a(BLogo9);
		Body.func_78792_a(Blogo35);
		AOETentacle29.func_78792_a(AOETentacle30);
		Head.func_78792_a(Mask31);
		Head.func_78792_a(EyeFix40);
		Body.func_78792_a(BLogo28);
		AOEBase.func_78792_a(AOETentacle19);
		Body.func_78792_a(Logo10);
		// AOEBase goes under Body, so the whole tentacle burst follows whatever pose the body
		// renderer has.
		Body.func_78792_a(AOEBase);
		Body.func_78792_a(BLogo8);
		Claws5.func_78792_a(Claws6);
		Body.func_78792_a(BLogo31);
		Body.func_78792_a(BLogo18);
		AOETentacle19.func_78792_a(AOETentacle20);
		AOETentacle34.func_78792_a(AOETentacle35);
		Body.func_78792_a(Logo21);
		Body.func_78792_a(Logo39);
		Head.func_78792_a(EyeFix28);
		Body.func_78792_a(BLogo7);
		AOEBase.func_78792_a(AOETentacle37);
		AOETentacle6.func_78792_a(AOETentacle7);
		Body.func_78792_a(Logo17);
		AOEBase.func_78792_a(AOETentacle6);
		AOETentacle48.func_78792_a(AOETentacle49);
		Claws7.func_78792_a(Claws8);
		Claws1_1.func_78792_a(Claws2_1);
		Body.func_78792_a(Logo48);
		Body.func_78792_a(Logo34);
		Body.func_78792_a(BLogo14);
		Body.func_78792_a(Logo33);
		Body.func_78792_a(BLogo39);
		Body.func_78792_a(BLogo25);
		Head.func_78792_a(Mask43);
		AOETentacle32.func_78792_a(AOETentacle33);
		Head.func_78792_a(Mask24);
		Body.func_78792_a(Logo12);
		Body.func_78792_a(Logo16);
		Body.func_78792_a(Logo24);
		Body.func_78792_a(Logo28);
		Head.func_78792_a(Mask18);
		Body.func_78792_a(Logo32);
		Body.func_78792_a(BLogo11);
		Body.func_78792_a(Logo3);
		Body.func_78792_a(Logo41);
		AOETentacle41.func_78792_a(AOETentacle42);
		Head.func_78792_a(Mask33);
		Head.func_78792_a(Mask29);
		Body.func_78792_a(BLogo12);
		Body.func_78792_a(Logo40);
		AOETentacle15.func_78792_a(AOETentacle16);
		Claws7_1.func_78792_a(Claws8_1);
		Head.func_78792_a(Mask42);
		Body.func_78792_a(Logo36);
		AOETentacle25.func_78792_a(AOETentacle26);
		RightArm.func_78792_a(Muscle4);
		Head.func_78792_a(Mask35);
		Body.func_78792_a(Logo9);
		LeftArm.func_78792_a(Claws5);
		AOETentacle1.func_78792_a(AOETentacle2);
		AOETentacle38.func_78792_a(AOETentacle39);
		// TentacleArm1 joins RightArm here, and the flag cleared on it at the end of the
		// constructor keeps it hidden along with its three links.
		RightArm.func_78792_a(TentacleArm1);
		Body.func_78792_a(BLogo10);
		Body.func_78792_a(Logo42);
		Head.func_78792_a(Mask25);
		Body.func_78792_a(BLogo1);
		AOETentacle24.func_78792_a(AOETentacle25);
		Head.func_78792_a(Mask32);
		AOETentacle7.func_78792_a(AOETentacle8);
		AOETentacle43.func_78792_a(AOETentacle44);
		LeftArm.func_78792_a(Muscle2);
		Body.func_78792_a(Logo27);
		Head.func_78792_a(EyeFix39);
		Body.func_78792_a(Logo37);
		AOEBase.func_78792_a(AOETentacle40);
		AOEBase.func_78792_a(AOETentacle34);
		AOETentacle42.func_78792_a(AOETentacle43);
		AOETentacle4.func_78792_a(AOETentacle5);
		RightArm.func_78792_a(Claws5_1);
		Head.func_78792_a(Mask36);
		Body.func_78792_a(Logo19);
		AOEBase.func_78792_a(AOETentacle31);
		Head.func_78792_a(Mask34);
		AOETentacle26.func_78792_a(AOETentacle27);
		AOETentacle44.func_78792_a(AOETentacle45);
		Body.func_78792_a(BLogo27);
		Body.func_78792_a(BLogo5);
		Body.func_78792_a(BLogo41);
		Body.func_78792_a(BLogo30);
		Body.func_78792_a(BLogo17);
		// AOETentacle40 gains its first child here and its second at the later call for
		// AOETentacle41; this is where its branch of the burst forks in two.
		AOETentacle40.func_78792_a(AOETentacle48);
		Body.func_78792_a(BLogo33);
		LeftArm.func_78792_a(Muscle3);
		LeftArm.func_78792_a(Claws1);
		Body.func_78792_a(Logo7);
		Head.func_78792_a(EyeFix37);
		AOETentacle3.func_78792_a(AOETentacle4);
		AOETentacle40.func_78792_a(AOETentacle41);
		RightArm.func_78792_a(Claws1_1);
		Head.func_78792_a(Mask23);
		Body.func_78792_a(Logo45);
		Head.func_78792_a(Mask28);
		Head.func_78792_a(Mask41);
		Claws5_1.func_78792_a(Claws6_1);
		Body.func_78792_a(Logo18);
		AOETentacle17.func_78792_a(AOETentacle18);
		AOETentacle20.func_78792_a(AOETentacle21);
		// Handing the six top parts to the inherited renderers makes every custom box follow the
		// pose and visibility that the superclass gives those renderers. The hierarchy built above
		// is reached only through these six calls.
		field_78116_c.func_78792_a(Head);
		field_78115_e.func_78792_a(Body);
		field_78113_g.func_78792_a(LeftArm);
		field_78112_f.func_78792_a(RightArm);
		field_78124_i.func_78792_a(LeftLeg);
		field_78123_h.func_78792_a(RightLeg);

		// The tentacle arm and the claws are never drawn
		TentacleArm1.field_78806_j = false;
		Claws1.field_78806_j = false;
		Claws3.field_78806_j = false;
		Claws5.field_78806_j = false;
		Claws7.field_78806_j = false;

		// Only chain roots are cleared. TentacleArm2 to 4 and the even-numbered claws are reached
		// only through TentacleArm1 and the odd-numbered claws, so clearing the roots covers them
		// too.
		Claws1_1.field_78806_j = false;
		Claws3_1.field_78806_j = false;
		Claws5_1.field_78806_j = false;
		Claws7_1.field_78806_j = false;
	}

	/**
	 * Draws the model for one frame. It clears the nine hidden flags again, and for a cloaking
	 * player it wraps the superclass draw in GL state that blends by TRANSPARENCY. Every branch
	 * calls func_78087_a after the superclass draw, so the angles it writes stay in the fields
	 * once this method returns.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		// These flags are cleared again on every draw because they are public fields. Doing it
		// before the superclass call below ensures that call sees them false, whatever has run
		// since the constructor.
		TentacleArm1.field_78806_j = false;
		Claws1.field_78806_j = false;
		Claws3.field_78806_j = false;
		Claws5.field_78806_j = false;
		Claws7.field_78806_j = false;

		Claws1_1.field_78806_j = false;
		Claws3_1.field_78806_j = false;
		Claws5_1.field_78806_j = false;
		Claws7_1.field_78806_j = false;

		// Only a player can be cloaking; any other entity takes the plain path at the end.
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// glPushMatrix and glPopMatrix save the matrix, and glPushAttrib and glPopAttrib
			// restore the blend function, the blend enable and the colour set in this branch.
			if (PlayerHelper.isCloaking(player)) {
				GL11.glPushMatrix();
				GL11.glPushAttrib(GL11.GL_ENABLE_BIT | GL11.GL_COLOR_BUFFER_BIT | GL11.GL_CURRENT_BIT);
				// This is standard alpha blending: each drawn pixel becomes source alpha times the
				// model colour plus one minus that alpha times what is already there.
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				// The colour's alpha comes from the player's TRANSPARENCY value. With 0.25, the
				// blend above gives a pixel 0.25 of the model and 0.75 of the background for an
				// opaque texel; the RGB of 1 leaves the texture's colours as they are.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				// func_78087_a runs inside the pushed state but only writes angle fields, so the
				// pops below do not undo its work.
				func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
				// The pops run in reverse order of the pushes: attributes first, then the matrix.
				GL11.glPopAttrib();
				GL11.glPopMatrix();
			}else {
				// These are the same two calls in the same order as the cloaking branch, with no
				// GL state changed.
				super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			}
		} else {
			// For a non-player, func_78087_a below leaves the tentacles alone and func_78086_a
			// keeps AOEBase hidden, so only the superclass pose applies.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}

	/**
	 * Writes all three angle fields at once. Only the constructor calls it here; calling it after
	 * walk or flap would overwrite their X or Z result as well as the other two axes.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Lets the superclass set its pose first. Then, only for a player whose ENGAGEMENT is above
	 * zero, it overwrites the tentacle angles. Once ENGAGEMENT drops to zero or below, the
	 * tentacles keep the last angles written, and func_78086_a hides AOEBase under the same test.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// intValue truncates toward zero, so a fractional stored value of 0.9 counts as not
			// engaged and 1.5 as engaged. func_78086_a uses the same test, so the shown and
			// animated states agree.
			if (LegendsProperties.ENGAGEMENT.get(player).intValue() > 0) {
				tentacleAOEAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
			}
		}
	}

	/**
	 * Runs before drawing and decides visibility only. For a player, it clears the nine claw and
	 * tentacle-arm roots and shows AOEBase exactly when ENGAGEMENT is above zero. For a
	 * non-player, AOEBase is hidden and the nine flags are left to func_78088_a, which clears them
	 * itself.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entityLiving, float limbSwing, float limbSwingAmount,
			float partialTickTime) {

		if (entityLiving instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityLiving;

			// These are the same nine flags cleared in the constructor and in func_78088_a. A part
			// added to or removed from that hidden set needs the change in all three places.
			TentacleArm1.field_78806_j = false;
			Claws1.field_78806_j = false;
			Claws3.field_78806_j = false;
			Claws5.field_78806_j = false;
			Claws7.field_78806_j = false;

			Claws1_1.field_78806_j = false;
			Claws3_1.field_78806_j = false;
			Claws5_1.field_78806_j = false;
			Claws7_1.field_78806_j = false;

			// The tentacle burst is only shown while engaged
			if (LegendsProperties.ENGAGEMENT.get(player).intValue() > 0) {
				// Uses the same test as func_78087_a, so the burst is shown on the frames where
				// its angles are being driven.
				AOEBase.field_78806_j = true;
			}else {
				AOEBase.field_78806_j = false;
			}
		}else {
			// A non-player never shows the burst, whatever angles the tentacles hold.
			AOEBase.field_78806_j = false;
		}
	}

	// Swings the box around its X axis
	public void walk(ModelRenderer box, float speed, float degree, boolean isInvert, float offset, float weight,
			float swing, float swingAmount) {
		// direction flips the sign of the swinging term only; weight is never flipped. Traced for
		// AOETentacle1 (speed 0.5, degree 0.5, offset 2, weight -2, swingAmount 0.5): X angle =
		// func_76134_b(0.5·t + 2) × 0.25 − 1, where t is the swing value.
		int direction = 1;

		if (isInvert) {
			direction = -1;
		}
		// Only field_78795_f is written, so Y and Z keep their constructor angles. The weight term
		// alone sets the centre the swing moves around. With swingAmount 0 both terms vanish and
		// the angle is 0 regardless of degree or weight.
		box.field_78795_f = MathHelper.func_76134_b(swing * speed + offset) * degree * direction * swingAmount
				+ weight * swingAmount;
	}

	// Swings the box around its Z axis
	public void flap(ModelRenderer box, float speed, float degree, boolean isInvert, float offset, float weight,
			float swing, float swingAmount) {
		// Uses the same formula as walk, applied to the Z angle. Traced for AOETentacle31 (degree
		// 0.5, inverted, offset 1, weight -1, swingAmount 0.5): Z angle = −0.25 ×
		// func_76134_b(0.5·t + 1) − 0.5. Inversion flips the swing, but the centre stays at −0.5.
		int direction = 1;

		if (isInvert) {
			direction = -1;
		}
		// Only field_78808_h is written; X and Y stay as the constructor set them.
		box.field_78808_h = MathHelper.func_76134_b(swing * speed + offset) * degree * direction * swingAmount
				+ weight * swingAmount;
	}

	/**
	 * Writes an angle for every tentacle segment except AOETentacle22, which keeps its constructor
	 * angles. Each call applies walk (X) or flap (Z) to one segment. Along a chain, the offset
	 * steps a little from link to link, and the degree factor mostly grows, so each link swings
	 * slightly out of phase with its parent and usually wider.
	 */
	private void tentacleAOEAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale, EntityPlayer player) {

		// The incoming limbSwing is replaced by the player's field_70173_aa, so the tentacles move
		// on that value alone rather than on walking. Every call below receives it as the swing
		// and multiplies it by the speed of 0.5.
		limbSwing = player.field_70173_aa;
		// Fixed at 0.5, which halves every degree and every weight: a weight of 4 becomes a centre
		// of 2.
		limbSwingAmount = 0.5F;
		// sp scales every call's speed and de every call's degree, so changing either retunes the
		// whole burst. Each call multiplies them by its own factor; for example, 1.3F * de gives
		// 0.65.
		float sp = 0.5F;
		float h = 1F;
		float de = 0.5F;

		// Chain 1 to 5 uses walk. After de and swingAmount, the amplitudes are 0.25, 0.3, 0.325,
		// 0.35 and 0.375, and the offsets 2, 2.2, 2.3, 2.4 and 2.5 shift each segment's phase a
		// little from its parent's. The weights centre AOETentacle1 at -1 and AOETentacle2 at
		// -0.25, and the rest at 0 relative to their parents.
		walk(AOETentacle1, 1F * sp, 1F * de, false, 2F, -2F, limbSwing, limbSwingAmount);
		walk(AOETentacle2, 1F * sp, 1.2F * de, false, 2.2F, -0.5F, limbSwing, limbSwingAmount);
		walk(AOETentacle3, 1F * sp, 1.3F * de, false, 2.3F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle4, 1F * sp, 1.4F * de, false, 2.4F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle5, 1F * sp, 1.5F * de, false, 2.5F, 0F, limbSwing, limbSwingAmount);

		// Chain 6 to 10 uses walk. AOETentacle6's weight of 4 centres its X angle at 2 in place of
		// the constructor's 2.3675392, and the offsets run from 0 to 0.5.
		walk(AOETentacle6, 1F * sp, 1F * de, false, 0F, 4F, limbSwing, limbSwingAmount);
		walk(AOETentacle7, 1F * sp, 1.2F * de, false, 0.2F, -0.5F, limbSwing, limbSwingAmount);
		walk(AOETentacle8, 1F * sp, 1.3F * de, false, 0.3F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle9, 1F * sp, 1.4F * de, false, 0.4F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle10, 1F * sp, 1.5F * de, false, 0.5F, 0F, limbSwing, limbSwingAmount);

		// Chain 11 to 14 uses walk, with offsets 4 to 4.4. AOETentacle11 has weight 0, so its
		// constructor X of -0.59184116 gives way to a swing around 0, and AOETentacle12 is centred
		// at -0.25.
		walk(AOETentacle11, 1F * sp, 1F * de, false, 4F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle12, 1F * sp, 1.2F * de, false, 4.2F, -0.5F, limbSwing, limbSwingAmount);
		walk(AOETentacle13, 1F * sp, 1.3F * de, false, 4.3F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle14, 1F * sp, 1.4F * de, false, 4.4F, 0F, limbSwing, limbSwingAmount);

		// Chain 15 to 18 uses flap. The root's weight of 2 centres its Z angle at 1 in place of
		// 1.3203416, and the rest swing around 0.
		flap(AOETentacle15, 1F * sp, 1F * de, false, 2F, 2F, limbSwing, limbSwingAmount);
		flap(AOETentacle16, 1F * sp, 1.2F * de, false, 2.2F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle17, 1F * sp, 1.3F * de, false, 2.3F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle18, 1F * sp, 1.4F * de, false, 2.4F, 0F, limbSwing, limbSwingAmount);

		// In chain 19 to 22, only 19 to 21 are flapped. AOETentacle19 is centred at Z 1
		// (constructor -1.9123572), and AOETentacle20 at 0.5 with the widest amplitude of the
		// three, 1.7 × 0.5 × 0.5 = 0.425. AOETentacle22 keeps (-0.31869712, 0, 0.31869712).
		flap(AOETentacle19, 1F * sp, 1.2F * de, false, 5.2F, 2F, limbSwing, limbSwingAmount);
		flap(AOETentacle20, 1F * sp, 1.7F * de, false, 5.3F, 1F, limbSwing, limbSwingAmount);
		flap(AOETentacle21, 1F * sp, 1.4F * de, false, 5.4F, 0F, limbSwing, limbSwingAmount);

		// Branch 23 to 27 uses flap. The weight of 3 centres AOETentacle23 at Z 1.5 in place of
		// 1.1838568, and AOETentacle24, which also parents the 28 branch, swings around 0.
		flap(AOETentacle23, 1F * sp, 1F * de, false, 0F, 3F, limbSwing, limbSwingAmount);
		flap(AOETentacle24, 1F * sp, 1.2F * de, false, 0.2F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle25, 1F * sp, 1.3F * de, false, 0.3F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle26, 1F * sp, 1.4F * de, false, 0.4F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle27, 1F * sp, 1.5F * de, false, 0.5F, 0F, limbSwing, limbSwingAmount);

		// In branch 28 to 30 off AOETentacle24, all three share offset 0.5 and amplitude 0.375, so
		// they swing in phase: 28 on X, and 29 and 30 on Z.
		walk(AOETentacle28, 1F * sp, 1.5F * de, false, 0.5F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle29, 1F * sp, 1.5F * de, false, 0.5F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle30, 1F * sp, 1.5F * de, false, 0.5F, 0F, limbSwing, limbSwingAmount);

		// In chain 31 to 33, 31 is the inverted flap traced in flap. 32 flaps centred at -0.05,
		// and 33 walks centred at 0.5.
		flap(AOETentacle31, 1F * sp, 1F * de, true, 1F, -1F, limbSwing, limbSwingAmount);
		flap(AOETentacle32, 1F * sp, 1.2F * de, false, 1.2F, -0.1F, limbSwing, limbSwingAmount);
		walk(AOETentacle33, 1F * sp, 1.3F * de, false, 1.3F, 1F, limbSwing, limbSwingAmount);

		// In chain 34 to 36, the root flaps around 0 while 35 and 36 walk. AOETentacle36 has the
		// largest degree factor in the burst, 2, for an amplitude of 0.5 around a centre of -0.5.
		flap(AOETentacle34, 1F * sp, 1.2F * de, false, 6.2F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle35, 1F * sp, 1.7F * de, false, 6.3F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle36, 1F * sp, 2F * de, false, 6.4F, -1F, limbSwing, limbSwingAmount);

		// Chain 37 to 39 flaps the root and walks its two links, all centred at 0 with offsets 1
		// to 1.3.
		flap(AOETentacle37, 1F * sp, 1F * de, false, 1F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle38, 1F * sp, 1.2F * de, false, 1.2F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle39, 1F * sp, 1.3F * de, false, 1.3F, 0F, limbSwing, limbSwingAmount);

		// In branch 40 to 45, 40 to 44 flap with offsets 0 to 0.5, and 45 walks at the same offset
		// as 44. AOETentacle40's constructor Z of 0.22759093 gives way to a swing around 0.
		flap(AOETentacle40, 1F * sp, 1F * de, false, 0F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle41, 1F * sp, 1.2F * de, false, 0.2F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle42, 1F * sp, 1.3F * de, false, 0.3F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle43, 1F * sp, 1.4F * de, false, 0.4F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle44, 1F * sp, 1.5F * de, false, 0.5F, 0F, limbSwing, limbSwingAmount);
		walk(AOETentacle45, 1F * sp, 1.5F * de, false, 0.5F, 0F, limbSwing, limbSwingAmount);

		// In chain 46 to 47, the root flaps centred at Z -1. AOETentacle47 walks inverted, so its
		// X swing runs opposite to an uninverted one at the same phase.
		flap(AOETentacle46, 1F * sp, 1F * de, false, 0.5F, -2F, limbSwing, limbSwingAmount);
		walk(AOETentacle47, 1F * sp, 1.2F * de, true, 0.6F, 0F, limbSwing, limbSwingAmount);

		// In branch 48 to 49 off AOETentacle40, 48 walks around 0 and 49 flaps inverted, with
		// offsets of 1.5 and 1.6.
		walk(AOETentacle48, 1F * sp, 1F * de, false, 1.5F, 0F, limbSwing, limbSwingAmount);
		flap(AOETentacle49, 1F * sp, 1.2F * de, true, 1.6F, 0F, limbSwing, limbSwingAmount);
	}
}
