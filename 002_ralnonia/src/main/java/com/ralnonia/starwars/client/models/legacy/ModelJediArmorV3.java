/*
 * Builds and draws a hooded, cloaked armour model over ModelPlayer, and swings its back cloak
 * panel from a player's trailing cape motion. The constructor creates every box part and wires
 * them into a tree of five groups (body, both arms, both legs) plus a hood group under head. It
 * then hangs the five groups under inherited parts; head is left out, so it is drawn only through
 * renderHood. func_78088_a draws the groups through the superclass, with optional translucency,
 * and then the hood. func_78086_a calls renderCloak, which draws nothing and only rewrites
 * CloakBend1's first angle. The part fields and head's field_78807_k flag are shared by every
 * entity drawn with one instance.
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
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

/**
 * Most left-side parts are twins of right-side ones. The twin's x origin is minus the other's x
 * origin minus the box width, and its z angle (and its y angle, where one is set) is negated. For
 * example, Chest2 starts at -5.1 with width 4, so Chest3 starts at -(-5.1) - 4 = 1.1, with z angle
 * 0.20943952 against -0.20943952. Twins also share a texture offset, so keep both in step when
 * editing either one.
 */
public class ModelJediArmorV3 extends ModelPlayer {
	public ModelRenderer body;
	/**
	 * Root of the hood. Hood11 is its only child, and head itself is attached to no inherited
	 * part, so it appears only when renderHood draws it.
	 */
	public ModelRenderer head;
	public ModelRenderer rightarm;
	public ModelRenderer leftarm;
	public ModelRenderer rightleg;
	public ModelRenderer leftleg;
	/**
	 * Back panel hung from body, carrying four bend children (CloakBend2 to CloakBend5) and,
	 * through two of them, Cloak3 and Cloak6. renderCloak rewrites its first angle, so the
	 * constructor's 0.13665928 holds only until that method gets past its checks.
	 */
	public ModelRenderer CloakBend1;
	public ModelRenderer Chest1;
	public ModelRenderer Lower1;
	public ModelRenderer Cloak;
	public ModelRenderer Cloak1;
	public ModelRenderer Cloak4;
	public ModelRenderer Chest2;
	public ModelRenderer Chest3;
	public ModelRenderer Chest4;
	public ModelRenderer Chest5;
	public ModelRenderer Neck1;
	public ModelRenderer Neck3;
	public ModelRenderer Chest45;
	public ModelRenderer Chest55;
	public ModelRenderer Neck2;
	public ModelRenderer Neck4;
	public ModelRenderer Lower2;
	public ModelRenderer Lower4;
	public ModelRenderer Lower6;
	public ModelRenderer Lower11;
	public ModelRenderer Lower13;
	public ModelRenderer Belt1;
	public ModelRenderer H1;
	public ModelRenderer H2;
	public ModelRenderer H1_1;
	public ModelRenderer Lower3;
	public ModelRenderer Lower5;
	public ModelRenderer Lower7;
	public ModelRenderer Lower9;
	public ModelRenderer Lower8;
	public ModelRenderer Lower10;
	public ModelRenderer Lower12;
	public ModelRenderer Lower14;
	public ModelRenderer Belt2;
	public ModelRenderer Belt3;
	public ModelRenderer Belt4;
	public ModelRenderer Belt5;
	public ModelRenderer Pocket1;
	public ModelRenderer Pocket2;
	public ModelRenderer Cloak2;
	public ModelRenderer Cloak5;
	public ModelRenderer Sleeve1;
	public ModelRenderer Sleeve2;
	public ModelRenderer Sleeve3;
	public ModelRenderer Sleeve4;
	public ModelRenderer Sleeve5;
	public ModelRenderer Shoulder1;
	public ModelRenderer Arm1;
	public ModelRenderer Strap1;
	public ModelRenderer Strap2;
	public ModelRenderer Strap3;
	public ModelRenderer Strap4;
	public ModelRenderer Sleeve6;
	public ModelRenderer Shoulder2;
	public ModelRenderer Shoulder3;
	public ModelRenderer Shoulder4;
	public ModelRenderer Shoulder5;
	public ModelRenderer Shoulder6;
	public ModelRenderer Shoulder7;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm6;
	public ModelRenderer Arm5;
	public ModelRenderer Arm7;
	public ModelRenderer Sleeve7;
	public ModelRenderer Sleeve8;
	public ModelRenderer Sleeve9;
	public ModelRenderer Sleeve10;
	public ModelRenderer Sleeve11;
	public ModelRenderer Shoulder8;
	public ModelRenderer Arm8;
	public ModelRenderer Strap5;
	public ModelRenderer Strap6;
	public ModelRenderer Strap7;
	public ModelRenderer Strap8;
	public ModelRenderer Sleeve12;
	public ModelRenderer Shoulder9;
	public ModelRenderer Shoulder10;
	public ModelRenderer Shoulder11;
	public ModelRenderer Shoulder12;
	public ModelRenderer Shoulder13;
	public ModelRenderer Shoulder14;
	public ModelRenderer Arm9;
	public ModelRenderer Arm10;
	public ModelRenderer Arm11;
	public ModelRenderer Arm13;
	public ModelRenderer Arm12;
	public ModelRenderer Arm14;
	public ModelRenderer Upperleg1;
	public ModelRenderer Foot1;
	public ModelRenderer Knee1;
	public ModelRenderer Side2;
	public ModelRenderer Upperleg2;
	public ModelRenderer Upperleg4;
	public ModelRenderer Upperleg5;
	public ModelRenderer Upperleg6;
	public ModelRenderer Upperleg9;
	public ModelRenderer Decor1;
	public ModelRenderer Side1;
	public ModelRenderer Upperleg3;
	public ModelRenderer Upperleg7;
	public ModelRenderer Upperleg8;
	public ModelRenderer Upperleg10;
	public ModelRenderer Decor2;
	public ModelRenderer Decor5;
	public ModelRenderer Decor6;
	public ModelRenderer Decor3;
	public ModelRenderer Decor4;
	public ModelRenderer Decor7;
	public ModelRenderer Decor8;
	public ModelRenderer Foot2;
	public ModelRenderer Foot3;
	public ModelRenderer Foot4;
	public ModelRenderer Foot5;
	public ModelRenderer Foot6;
	public ModelRenderer Foot7;
	public ModelRenderer Foot8;
	public ModelRenderer Knee2;
	public ModelRenderer Knee3;
	public ModelRenderer Knee4;
	public ModelRenderer Side3;
	public ModelRenderer Side4;
	public ModelRenderer Side5;
	public ModelRenderer Side6;
	public ModelRenderer Side7;
	public ModelRenderer Upperleg11;
	public ModelRenderer Foot9;
	public ModelRenderer Knee5;
	public ModelRenderer Side9;
	public ModelRenderer Upperleg12;
	public ModelRenderer Upperleg14;
	public ModelRenderer Upperleg15;
	public ModelRenderer Upperleg16;
	public ModelRenderer Upperleg19;
	public ModelRenderer Decor9;
	public ModelRenderer Side8;
	public ModelRenderer Upperleg13;
	public ModelRenderer Upperleg17;
	public ModelRenderer Upperleg18;
	public ModelRenderer Upperleg20;
	public ModelRenderer Decor10;
	public ModelRenderer Decor13;
	public ModelRenderer Decor14;
	public ModelRenderer Decor11;
	public ModelRenderer Decor12;
	public ModelRenderer Decor15;
	public ModelRenderer Decor16;
	public ModelRenderer Foot10;
	public ModelRenderer Foot11;
	public ModelRenderer Foot12;
	public ModelRenderer Foot13;
	public ModelRenderer Foot14;
	public ModelRenderer Foot15;
	public ModelRenderer Foot16;
	public ModelRenderer Knee6;
	public ModelRenderer Knee7;
	public ModelRenderer Knee8;
	public ModelRenderer Side10;
	public ModelRenderer Side11;
	public ModelRenderer Side12;
	/**
	 * Unlike every other part, this one is created at its declaration with texture offset 34, 78.
	 * That runs before the constructor body, so the constructor only positions and sizes it.
	 */
	public ModelRenderer Side13 = new ModelRenderer(this, 34, 78);
	public ModelRenderer Side14;
	public ModelRenderer CloakBend4;
	public ModelRenderer CloakBend2;
	public ModelRenderer CloakBend5;
	public ModelRenderer CloakBend3;
	public ModelRenderer Cloak6;
	public ModelRenderer Cloak3;
	/**
	 * Holds the other ten hood pieces and is head's only child, so moving it shifts the whole
	 * hood.
	 */
	public ModelRenderer Hood11;
	public ModelRenderer Hood2;
	public ModelRenderer Hood3;
	public ModelRenderer Hood4;
	public ModelRenderer Hood5;
	public ModelRenderer Hood6;
	public ModelRenderer Hood7;
	public ModelRenderer Hood8;
	public ModelRenderer Hood9;
	public ModelRenderer Hood10;
	public ModelRenderer Hood1;
	
	/**
	 * expand goes only to the superclass; none of the boxes built here reads it, and each box call
	 * passes 0.0f as its last argument. Each part is made in three or four steps: texture offset,
	 * func_78793_a values, box, and sometimes setRotateAngle. Every part exists before the attach
	 * block below starts, so no func_78792_a call receives an unbuilt part.
	 */
	public ModelJediArmorV3(final float expand) {
		super(expand,0,64,128);
		// Every Upperleg part on both legs uses this second texture offset, so the whole upper-leg
		// region can be moved on the texture by changing this one value.
		int upperlegTexY = 68;
		// Side13 hangs under Side9 in the left-leg group. It twins Side6 on the right: -(-2.7) - 1
		// = 1.7.
		this.Side13.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side13.func_78790_a(1.7f, 7.8f, 1.5f, 1, 1, 1, 0.0f);
		// Left twin of Shoulder5: same size 2,1,2 and the same angle, with x origin -(-2.2) - 2 =
		// 0.2. It hangs under Shoulder8 on the left arm, while Shoulder5 hangs under Shoulder1 on
		// the right arm.
		this.Shoulder12 = new ModelRenderer(this, 10, 46);
		this.Shoulder12.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder12.func_78790_a(0.2f, -4.1f, -0.5f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder12,
				-0.3642502f, 0.0f, 0.0f);
		// Hangs under Lower1 between H1 (x -3.8 to -1.8) and H2 (x 1.8 to 3.8). Its x range of
		// -1.1 to 0.9 has no twin.
		this.H1_1 = new ModelRenderer(this, 31, 37);
		this.H1_1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.H1_1.func_78790_a(-1.1f, 7.5f, -2.32f, 2, 1, 1, 0.0f);
		// Strap2 and Strap4 are a front and back pair on the right arm (z -2.6 and 1.6) with the
		// same angle. Their left-arm twins, Strap6 and Strap8, start at -(-1.8) - 1 = 0.8 with z
		// angle +0.5462881. All eight straps share texture offset 57, 23.
		this.Strap2 = new ModelRenderer(this, 57, 23);
		this.Strap2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Strap2.func_78790_a(-1.8f, -3.3f, -2.6f, 1, 6, 1, 0.0f);
		this.setRotateAngle(this.Strap2,
				0.0f, 0.0f, -0.5462881f);
		// Sits under Upperleg11 on the left leg and twins Upperleg4 on the right. Both boxes run
		// from x -2 to 2, so the mirror keeps the origin at -2.0 and only the z angle flips sign
		// (-0.091106184 here, +0.091106184 there).
		this.Upperleg14 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg14.field_78809_i = true;
		this.Upperleg14.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg14.func_78790_a(-2.0f, 0.2f, -2.23f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Upperleg14, 0.0f, 0.0f, -0.091106184f);
		// Upperleg16 (left, under Upperleg11) and Upperleg6 (right, under Upperleg1) have
		// identical boxes. Each carries two thin strips: Upperleg17/18 here and Upperleg7/8 there.
		this.Upperleg16 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg16.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg16.func_78790_a(-2.0f, 0.5f, 1.3f, 4, 4, 1, 0.0f);
		// Knee1 on the right leg and Knee5 on the left use identical boxes and angles, as do Knee2
		// and Knee6. The knee pieces are therefore not mirrored between legs, and a change to one
		// knee must be copied to the other by hand.
		this.Knee1 = new ModelRenderer(this, 21, 52);
		this.Knee1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Knee1.func_78790_a(0.0f, 5.3f, -2.6f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Knee1, 0.045553092f, 0.0f, 0.0f);
		// Strap1 (front) and Strap3 (back) lean with -0.59184116 on the right arm. Their left
		// twins, Strap5 and Strap7, start at -(-0.1) - 1 = -0.9 and -(0.1) - 1 = -1.1, with the
		// sign of the angle flipped.
		this.Strap3 = new ModelRenderer(this, 57, 23);
		this.Strap3.field_78809_i = true;
		this.Strap3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Strap3.func_78790_a(0.1f, -3.2f, 1.6f, 1, 4, 1, 0.0f);
		this.setRotateAngle(this.Strap3,
				0.0f, 0.0f, -0.59184116f);
		// Decor5 (under Decor1, right leg) and Decor13 (under Decor9, left leg) are identical, so
		// this piece sits at x 1.6 on both legs rather than being mirrored.
		this.Decor5 = new ModelRenderer(this, 6, 51);
		this.Decor5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor5.func_78790_a(1.6f, 1.0f, -2.0f, 1, 2, 4, 0.0f);
		// Combines a large x origin with a z angle. It twins Lower3 (-7.42 = -(6.42) - 1, angle
		// -0.4098033), and each hangs under its own parent: Lower4 here, Lower2 there.
		this.Lower5 = new ModelRenderer(this, 31, 32);
		this.Lower5.field_78809_i = true;
		this.Lower5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower5.func_78790_a(6.42f, 3.9f, -2.26f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Lower5,
				0.0f, 0.0f, 0.4098033f);
		// CloakBend5 and CloakBend3 are mirror twins under CloakBend1. Their boxes are centred
		// (origin -0.5, width 1), so the mirror flips the func_78793_a x (±3.3506827) and the y
		// and z angles instead of the box origin.
		this.CloakBend5 = new ModelRenderer(this, 0, 51);
		this.CloakBend5.field_78809_i = true;
		this.CloakBend5.func_78793_a(3.3506827f, -3.2169688f,
				-0.4917261f);
		this.CloakBend5.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 13, 1, 0.0f);
		this.setRotateAngle(this.CloakBend5,
				-0.06933158f, -0.32852152f, -0.11227745f);
		this.Decor13 = new ModelRenderer(this, 6, 51);
		this.Decor13.field_78809_i = true;
		this.Decor13.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor13.func_78790_a(1.6f, 1.0f, -2.0f, 1, 2, 4, 0.0f);
		// Back sleeve plate on the right arm. Its left twin Sleeve9 starts at -(-3.5) - 5 = -1.5,
		// and Sleeve2 and Sleeve8 are the matching front pair.
		this.Sleeve3 = new ModelRenderer(this, 7, 38);
		this.Sleeve3.field_78809_i = true;
		this.Sleeve3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve3.func_78790_a(-3.5f, -2.4f, 1.5f, 5, 6, 1, 0.0f);
		// Foot15 (under Foot9) and Foot7 (under Foot1) are identical, as are Foot6 and Foot14 at
		// -3.4. Each foot group therefore carries both slanted side strips, and the two feet are
		// not mirrored.
		this.Foot15 = new ModelRenderer(this, 22, 76);
		this.Foot15.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot15.func_78790_a(2.4f, 6.6f, -2.35f, 1, 5, 1, 0.0f);
		this.setRotateAngle(this.Foot15,
				0.0f, 0.0f, 0.18203785f);
		this.Foot7 = new ModelRenderer(this, 22, 76);
		this.Foot7.field_78809_i = true;
		this.Foot7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot7.func_78790_a(2.4f, 6.6f, -2.35f, 1, 5, 1, 0.0f);
		this.setRotateAngle(this.Foot7,
				0.0f, 0.0f, 0.18203785f);
		// Bottom strip. Foot16 is its identical copy under Foot9, so both feet share this strip.
		this.Foot8 = new ModelRenderer(this, 22, 76);
		this.Foot8.field_78809_i = true;
		this.Foot8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot8.func_78790_a(-1.5f, 11.1f, -2.36f, 3, 1, 1, 0.0f);
		// Twin of Belt3 under Belt1: -(-4.2) - 1 = 3.2.
		this.Belt5 = new ModelRenderer(this, 38, 32);
		this.Belt5.field_78809_i = true;
		this.Belt5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Belt5.func_78790_a(3.2f, 8.5f, -2.3f, 1, 2, 4, 0.0f);
		// Side cloak flap on body. It twins Cloak1: x origin -(-4.6) - 1 = 3.6, y angle negated,
		// and both use func_78793_a z -0.9. Each flap carries a lower flap, Cloak5 here and Cloak2
		// on Cloak1.
		this.Cloak4 = new ModelRenderer(this, 29, 54);
		this.Cloak4.field_78809_i = true;
		this.Cloak4.func_78793_a(0.0f, 0.0f, -0.9f);
		this.Cloak4.func_78790_a(3.6f, 0.0f, -3.0f, 1, 4, 6, 0.0f);
		this.setRotateAngle(this.Cloak4,
				0.0f, -0.18203785f, 0.0f);
		// Right-leg twin of Side13, hung under Side2.
		this.Side6 = new ModelRenderer(this, 34, 78);
		this.Side6.field_78809_i = true;
		this.Side6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side6.func_78790_a(-2.7f, 7.8f, 1.5f, 1, 1, 1, 0.0f);
		// Decor2 hangs under Decor1 and carries Decor3 and Decor4. Its left twin Decor10 starts at
		// -(-2.55) - 5 = -2.45.
		this.Decor2 = new ModelRenderer(this, 6, 50);
		this.Decor2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor2.func_78790_a(-2.55f, 1.0f, -2.4f, 5, 2, 1, 0.0f);
		// Lower11 carries Lower12, and their twins Lower13 and Lower14 start at -(-3.8) - 2 = 1.8
		// and -(-3.8) - 1 = 2.8. All four use texture offset 31, 32.
		this.Lower11 = new ModelRenderer(this, 31, 32);
		this.Lower11.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower11.func_78790_a(-3.8f, 7.5f, -2.24f, 2, 3, 1, 0.0f);
		this.Lower12 = new ModelRenderer(this, 31, 32);
		this.Lower12.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower12.func_78790_a(-3.8f, 10.0f, -2.24f, 1, 1, 1, 0.0f);
		// Twin of Arm5: -(-0.7) - 2 = -1.3. Arm12 hangs under Arm11 on the left arm, and Arm5
		// under Arm4 on the right.
		this.Arm12 = new ModelRenderer(this, 8, 76);
		this.Arm12.field_78809_i = true;
		this.Arm12.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm12.func_78790_a(-1.3f, 6.5f, -2.28f, 2, 3, 4, 0.0f);
		// Twin of Side3: -(-2.8) - 1 = 1.8. Both are 1x1x4 bands at y 9.3.
		this.Side10 = new ModelRenderer(this, 34, 78);
		this.Side10.field_78809_i = true;
		this.Side10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side10.func_78790_a(1.8f, 9.3f, -2.0f, 1, 1, 4, 0.0f);
		// Twin of Arm2: -(-3.82) - 1 = 2.82. It hangs under the left-arm hub Arm8.
		this.Arm9 = new ModelRenderer(this, 28, 68);
		this.Arm9.field_78809_i = true;
		this.Arm9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm9.func_78790_a(2.82f, 3.9f, -1.5f, 1, 4, 3, 0.0f);
		// Root of the right-leg group. leftleg repeats this box with field_78809_i set, because a
		// 4-wide box from -2 mirrors onto itself.
		this.rightleg = new ModelRenderer(this, 0, 16);
		this.rightleg.func_78793_a(0.0f, 0.0f, 0.0f);
		this.rightleg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
		// Hangs under Upperleg19 on the left leg. Its twin Upperleg10 under Upperleg9 starts at
		// -(-2.38) - 1 = 1.38.
		this.Upperleg20 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg20.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg20.func_78790_a(-2.38f, 0.5f, 1.1f, 1, 4, 1, 0.0f);
		this.Side3 = new ModelRenderer(this, 34, 78);
		this.Side3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side3.func_78790_a(-2.8f, 9.3f, -2.0f, 1, 1, 4, 0.0f);
		// Unlike most parts, this one has non-zero func_78793_a values (0, 10.91, 3.5). The 8x10x1
		// box hangs from that point, and the initial 0.13665928 angle is replaced once renderCloak
		// runs.
		this.CloakBend1 = new ModelRenderer(this, 44, 56);
		this.CloakBend1.func_78793_a(0.0f, 10.91f, 3.5f);
		this.CloakBend1.func_78790_a(-4.0f, 0.0f, -0.5f, 8, 10, 1, 0.0f);
		this.setRotateAngle(this.CloakBend1,
				0.13665928f, 0.0f, 0.0f);
		// Twin of Lower2: -(-4.3) - 2 = 2.3, with the z angle negated. Lower4 carries Lower5, and
		// Lower2 carries Lower3.
		this.Lower4 = new ModelRenderer(this, 31, 32);
		this.Lower4.field_78809_i = true;
		this.Lower4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower4.func_78790_a(2.3f, 6.15f, -2.28f, 2, 2, 1, 0.0f);
		this.setRotateAngle(this.Lower4,
				0.0f, 0.0f, 0.20943952f);
		// Root of the right-arm group, with eleven children. leftarm's box starts at -(-3) - 4 =
		// -1.
		this.rightarm = new ModelRenderer(this, 40, 16);
		this.rightarm.func_78793_a(0.0f, 0.0f, 0.0f);
		this.rightarm.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
		// Chest2 and its twin Chest3 (origin 1.1) hang under Chest1 and lean in opposite
		// directions.
		this.Chest2 = new ModelRenderer(this, 21, 39);
		this.Chest2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Chest2.func_78790_a(-5.1f, 4.3f, -2.38f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Chest2,
				0.0f, 0.0f, -0.20943952f);
		// Same box and angle as Foot14 under Foot9, so this slanted strip appears identically on
		// both feet.
		this.Foot6 = new ModelRenderer(this, 22, 76);
		this.Foot6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot6.func_78790_a(-3.4f, 6.6f, -2.35f, 1, 5, 1, 0.0f);
		this.setRotateAngle(this.Foot6,
				0.0f, 0.0f, -0.18203785f);
		// Within each knee group the two small pieces lean in opposite directions with ±0.7285004.
		// Knee3 and Knee4 sit under Knee1, and Knee7 and Knee8 under Knee5, with the same values
		// on both legs.
		this.Knee8 = new ModelRenderer(this, 21, 52);
		this.Knee8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Knee8.func_78790_a(4.6f, 4.8f, -2.55f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Knee8,
				0.0f, 0.0f, 0.7285004f);
		// Right-hand twin of CloakBend5 under CloakBend1.
		this.CloakBend3 = new ModelRenderer(this, 0, 51);
		this.CloakBend3.func_78793_a(-3.3506827f,
				-3.2169688f, -0.4917261f);
		this.CloakBend3.func_78790_a(-0.5f, -0.5f, -0.5f, 1, 13, 1, 0.0f);
		this.setRotateAngle(this.CloakBend3,
				-0.06933158f, 0.32852152f, 0.11227745f);
		// Right-leg piece under Upperleg1. Its twin Upperleg15 starts at -(-2.4) - 4 = -1.6 with
		// the opposite z angle.
		this.Upperleg5 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg5.func_78790_a(-2.4f, 3.8f, -2.23f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Upperleg5, 0.0f, 0.0f, -0.091106184f);
		// Neck1 and its twin Neck3 (-(0.4) - 2 = -2.4) hang under Chest1. Each carries an outer
		// piece, Neck2 and Neck4, at 1.7 and -(1.7) - 2 = -3.7.
		this.Neck1 = new ModelRenderer(this, 0, 32);
		this.Neck1.field_78809_i = true;
		this.Neck1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Neck1.func_78790_a(0.4f, 0.5f, -2.38f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Neck1, 0.0f, 0.0f, -0.091106184f);
		// CloakBend4 and CloakBend2 are centred-x twins under CloakBend1 with mirrored
		// func_78793_a x (±4.1849127) and negated y and z angles. Each carries a small cloak
		// piece: Cloak6 here, Cloak3 on CloakBend2.
		this.CloakBend4 = new ModelRenderer(this, 30, 49);
		this.CloakBend4.field_78809_i = true;
		this.CloakBend4.func_78793_a(4.1849127f, -1.6613235f,
				-3.7980123f);
		this.CloakBend4.func_78790_a(-0.5f, 0.3f, -2.15f, 1, 10, 5, 0.0f);
		this.setRotateAngle(this.CloakBend4,
				-0.0659567f, -0.10127216f, -0.12800127f);
		// Twin of Side4: -(-2.7) - 1 = 1.7.
		this.Side11 = new ModelRenderer(this, 34, 78);
		this.Side11.field_78809_i = true;
		this.Side11.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side11.func_78790_a(1.7f, 7.8f, -2.5f, 1, 1, 1, 0.0f);
		// Hangs under Decor14 on the left leg. Its right counterpart Decor8 under Decor6 uses the
		// opposite z angle.
		this.Decor16 = new ModelRenderer(this, 6, 52);
		this.Decor16.field_78809_i = true;
		this.Decor16.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor16.func_78790_a(-1.45f, 2.5f, 1.38f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Decor16,
				0.0f, 0.0f, 0.22759093f);
		// Hangs under Sleeve5 on the right arm. Its counterpart on the left is Sleeve12 under
		// Sleeve11.
		this.Sleeve6 = new ModelRenderer(this, 25, 41);
		this.Sleeve6.field_78809_i = true;
		this.Sleeve6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve6.func_78790_a(-2.46f, -2.7f, 1.48f, 2, 1, 1, 0.0f);
		// Hangs under CloakBend4. Its twin Cloak3 under CloakBend2 starts at -0.4, and -(-0.4) - 1
		// = -0.6.
		this.Cloak6 = new ModelRenderer(this, 17, 58);
		this.Cloak6.field_78809_i = true;
		this.Cloak6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Cloak6.func_78790_a(-0.6f, -1.0f, -1.05f, 1, 2, 4, 0.0f);
		// H1 and H2 (origin -(-3.8) - 2 = 1.8) hang under Lower1 with opposite z angles.
		this.H1 = new ModelRenderer(this, 37, 38);
		this.H1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.H1.func_78790_a(-3.8f, 6.4f, -2.34f, 2, 2, 1, 0.0f);
		this.setRotateAngle(this.H1,
				0.0f, 0.0f, -0.18203785f);
		// Lower9 and Lower7 are twins under Lower6: -(-1.6) - 2 = -0.4, with opposite angles. They
		// carry Lower10 and Lower8, whose origins are -4.4 and -(-4.4) - 1 = 3.4.
		this.Lower9 = new ModelRenderer(this, 31, 37);
		this.Lower9.field_78809_i = true;
		this.Lower9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower9.func_78790_a(-1.6f, 9.95f, -2.28f, 2, 2, 1, 0.0f);
		this.setRotateAngle(this.Lower9,
				0.0f, 0.0f, -0.20943952f);
		// Right side flap. Its twin Cloak4 is described above.
		this.Cloak1 = new ModelRenderer(this, 29, 54);
		this.Cloak1.func_78793_a(0.0f, 0.0f, -0.9f);
		this.Cloak1.func_78790_a(-4.6f, 0.0f, -3.0f, 1, 4, 6, 0.0f);
		this.setRotateAngle(this.Cloak1,
				0.0f, 0.18203785f, 0.0f);
		this.CloakBend2 = new ModelRenderer(this, 30, 49);
		this.CloakBend2.func_78793_a(-4.1849127f, -1.6613235f,
				-3.7980123f);
		this.CloakBend2.func_78790_a(-0.5f, 0.3f, -2.15f, 1, 10, 5, 0.0f);
		this.setRotateAngle(this.CloakBend2,
				-0.0659567f, 0.10127216f, 0.12800127f);
		// Hub for the chest and neck pieces: Chest2 to Chest5, Neck1 and Neck3 hang from it, and
		// it hangs from body.
		this.Chest1 = new ModelRenderer(this, 0, 32);
		this.Chest1.func_78793_a(0.0f, 0.0f, -0.1f);
		this.Chest1.func_78790_a(-0.5f, 0.5f, -2.4f, 1, 5, 1, 0.0f);
		// Hub for six pieces: Belt2 to Belt5, Pocket1 and Pocket2. It hangs from Lower1, so
		// anything that moves Lower1 moves the whole belt.
		this.Belt1 = new ModelRenderer(this, 23, 32);
		this.Belt1.func_78793_a(0.0f, 0.0f, 0.1f);
		this.Belt1.func_78790_a(-1.0f, 8.3f, -2.6f, 2, 2, 1, 0.0f);
		// Rear cloak sheet on body, offset to z 2 with a small x angle. It is separate from
		// CloakBend1, which renderCloak moves.
		this.Cloak = new ModelRenderer(this, 44, 44);
		this.Cloak.func_78793_a(0.0f, 0.0f, 2.0f);
		this.Cloak.func_78790_a(-4.0f, 0.0f, 0.0f, 8, 11, 1, 0.0f);
		this.setRotateAngle(this.Cloak,
				0.091106184f, 0.0f, 0.0f);
		// One of the six shoulder pieces under Shoulder1.
		this.Shoulder5 = new ModelRenderer(this, 10, 46);
		this.Shoulder5.field_78809_i = true;
		this.Shoulder5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder5.func_78790_a(-2.2f, -4.1f, -0.5f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder5,
				-0.3642502f, 0.0f, 0.0f);
		// Twin of Decor3: -(-2.55) - 1 = 1.55. Decor7 and Decor15 repeat this pattern at z 1.4.
		this.Decor11 = new ModelRenderer(this, 6, 52);
		this.Decor11.field_78809_i = true;
		this.Decor11.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor11.func_78790_a(1.55f, 3.0f, -2.4f, 1, 1, 1, 0.0f);
		// Hub for Sleeve6 on the right arm. Its counterpart on the left arm is Sleeve11.
		this.Sleeve5 = new ModelRenderer(this, 25, 41);
		this.Sleeve5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve5.func_78790_a(-2.48f, -2.7f, -2.48f, 2, 1, 4, 0.0f);
		// Twin of Shoulder13: -(-2.4) - 2 = 0.4, with the z angle negated and the x angle kept.
		// Shoulder4 and Shoulder11 repeat this pattern at z -1.6.
		this.Shoulder6 = new ModelRenderer(this, 56, 30);
		this.Shoulder6.field_78809_i = true;
		this.Shoulder6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder6.func_78790_a(-2.4f, -4.5f, -0.37f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder6,
				-0.27314404f, 0.0f, -0.4098033f);
		// Left twin of Sleeve4: -(0.52) - 1 = -1.52.
		this.Sleeve10 = new ModelRenderer(this, 48, 32);
		this.Sleeve10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve10.func_78790_a(-1.52f, -2.4f, -2.0f, 1, 6, 4, 0.0f);
		this.Sleeve8 = new ModelRenderer(this, 7, 38);
		this.Sleeve8.field_78809_i = true;
		this.Sleeve8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve8.func_78790_a(-1.5f, -2.4f, -2.5f, 5, 6, 1, 0.0f);
		// Hangs under Decor9 on the left leg and carries Decor15 and Decor16. Its right twin
		// Decor6 starts at -2.55, and -(-2.55) - 5 = -2.45.
		this.Decor14 = new ModelRenderer(this, 6, 50);
		this.Decor14.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor14.func_78790_a(-2.45f, 1.0f, 1.4f, 5, 2, 1, 0.0f);
		this.Arm2 = new ModelRenderer(this, 28, 68);
		this.Arm2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm2.func_78790_a(-3.82f, 3.9f, -1.5f, 1, 4, 3, 0.0f);
		// Back strap twin of Strap2 on the right arm, at z 1.6.
		this.Strap4 = new ModelRenderer(this, 57, 23);
		this.Strap4.field_78809_i = true;
		this.Strap4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Strap4.func_78790_a(-1.8f, -3.3f, 1.6f, 1, 6, 1, 0.0f);
		this.setRotateAngle(this.Strap4,
				0.0f, 0.0f, -0.5462881f);
		// Right-leg twin of Upperleg20 under Upperleg9.
		this.Upperleg10 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg10.field_78809_i = true;
		this.Upperleg10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg10.func_78790_a(1.38f, 0.5f, 1.1f, 1, 4, 1, 0.0f);
		// Left-leg twin of Upperleg5 under Upperleg11.
		this.Upperleg15 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg15.field_78809_i = true;
		this.Upperleg15.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg15.func_78790_a(-1.6f, 3.8f, -2.23f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Upperleg15, 0.0f, 0.0f, 0.091106184f);
		this.Decor7 = new ModelRenderer(this, 6, 52);
		this.Decor7.field_78809_i = true;
		this.Decor7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor7.func_78790_a(-2.55f, 3.0f, 1.4f, 1, 1, 1, 0.0f);
		this.Lower14 = new ModelRenderer(this, 31, 32);
		this.Lower14.field_78809_i = true;
		this.Lower14.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower14.func_78790_a(2.8f, 10.0f, -2.24f, 1, 1, 1, 0.0f);
		// Hangs under Upperleg16. Its right twin Upperleg8 starts at -2.4: -(-2.4) - 4 = -1.6,
		// with the opposite angle.
		this.Upperleg18 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg18.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg18.func_78790_a(-1.6f, 3.8f, 1.23f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Upperleg18, 0.0f, 0.0f, 0.091106184f);
		// Foot4 and Foot12 are identical, and Foot5 and Foot13 sit at -(-2.2) - 1 = 1.2. Each foot
		// group therefore holds one strip on each side.
		this.Foot4 = new ModelRenderer(this, 22, 76);
		this.Foot4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot4.func_78790_a(-2.2f, 7.0f, -2.4f, 1, 5, 1, 0.0f);
		// Hangs under Lower1 and carries Lower7 and Lower9.
		this.Lower6 = new ModelRenderer(this, 31, 37);
		this.Lower6.field_78809_i = true;
		this.Lower6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower6.func_78790_a(-1.0f, 10.0f, -2.3f, 2, 2, 1, 0.0f);
		// Hub of the right upper leg with seven children. Upperleg11 is its identical twin on the
		// left leg and also has seven children.
		this.Upperleg1 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg1.func_78790_a(-2.0f, 0.5f, -2.3f, 4, 4, 1, 0.0f);
		// Pocket1 and Pocket2 hang under Belt1 with func_78793_a x of ∓3.8 and opposite y angles.
		// Their boxes are centred, so only those values flip.
		this.Pocket2 = new ModelRenderer(this, 0, 39);
		this.Pocket2.field_78809_i = true;
		this.Pocket2.func_78793_a(3.8f, 9.5f, -2.1f);
		this.Pocket2.func_78790_a(-0.5f, -1.5f, -0.5f, 1, 3, 2, 0.0f);
		this.setRotateAngle(this.Pocket2, 0.0f, 0.13665928f, 0.0f);
		// Chest4 and its twin Chest5 (origin -(-4) - 4 = 0) hang under Chest1. They carry Chest45
		// and Chest55, at -4.1 and -(-4.1) - 3 = 1.1.
		this.Chest4 = new ModelRenderer(this, 12, 32);
		this.Chest4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Chest4.func_78790_a(-4.0f, 0.8f, -2.36f, 4, 4, 1, 0.0f);
		this.Shoulder11 = new ModelRenderer(this, 56, 30);
		this.Shoulder11.field_78809_i = true;
		this.Shoulder11.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder11.func_78790_a(0.4f, -4.5f, -1.6f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder11,
				0.27314404f, 0.0f, 0.4098033f);
		this.Knee3 = new ModelRenderer(this, 21, 52);
		this.Knee3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Knee3.func_78790_a(-5.55f, 4.8f, -2.55f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Knee3,
				0.0f, 0.0f, -0.7285004f);
		this.Sleeve4 = new ModelRenderer(this, 48, 32);
		this.Sleeve4.field_78809_i = true;
		this.Sleeve4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve4.func_78790_a(0.52f, -2.4f, -2.0f, 1, 6, 4, 0.0f);
		// Hub of the lower left arm, carrying Arm9, Arm10, Arm11 and Arm13. Its right twin Arm1
		// starts at -3.4, and -(-3.4) - 1 = 2.4.
		this.Arm8 = new ModelRenderer(this, 15, 66);
		this.Arm8.field_78809_i = true;
		this.Arm8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm8.func_78790_a(2.4f, 5.5f, -2.0f, 1, 4, 4, 0.0f);
		this.Knee6 = new ModelRenderer(this, 21, 52);
		this.Knee6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Knee6.func_78790_a(-0.9f, 5.3f, -2.6f, 1, 2, 1, 0.0f);
		this.Chest5 = new ModelRenderer(this, 12, 32);
		this.Chest5.field_78809_i = true;
		this.Chest5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Chest5.func_78790_a(0.0f, 0.8f, -2.36f, 4, 4, 1, 0.0f);
		this.Upperleg19 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg19.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg19.func_78790_a(-2.4f, 0.5f, -2.25f, 1, 4, 4, 0.0f);
		// Root of the left-leg group. Knee5, Upperleg11, Foot9 and Side9 are its four children,
		// matching rightleg's Knee1, Upperleg1, Foot1 and Side2.
		this.leftleg = new ModelRenderer(this, 0, 16);
		this.leftleg.field_78809_i = true;
		this.leftleg.func_78793_a(0.0f, 0.0f, 0.0f);
		this.leftleg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
		this.Lower8 = new ModelRenderer(this, 31, 32);
		this.Lower8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower8.func_78790_a(3.4f, 9.1f, -2.26f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Lower8,
				0.0f, 0.0f, 0.4098033f);
		this.Strap6 = new ModelRenderer(this, 57, 23);
		this.Strap6.field_78809_i = true;
		this.Strap6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Strap6.func_78790_a(0.8f, -3.3f, -2.6f, 1, 6, 1, 0.0f);
		this.setRotateAngle(this.Strap6,
				0.0f, 0.0f, 0.5462881f);
		this.Knee5 = new ModelRenderer(this, 21, 52);
		this.Knee5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Knee5.func_78790_a(0.0f, 5.3f, -2.6f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Knee5,
				0.045553092f, 0.0f, 0.0f);
		// Twin of Side5: -(-2.7) - 1 = 1.7.
		this.Side12 = new ModelRenderer(this, 34, 78);
		this.Side12.field_78809_i = true;
		this.Side12.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side12.func_78790_a(1.7f, 9.3f, -2.5f, 1, 1, 1, 0.0f);
		this.Cloak3 = new ModelRenderer(this, 17, 58);
		this.Cloak3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Cloak3.func_78790_a(-0.4f, -1.0f, -1.05f, 1, 2, 4, 0.0f);
		// Identical to Foot3 under Foot1.
		this.Foot11 = new ModelRenderer(this, 22, 76);
		this.Foot11.field_78809_i = true;
		this.Foot11.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot11.func_78790_a(-2.0f, 7.1f, 1.4f, 4, 5, 1, 0.0f);
		// Hub of the lower right arm, carrying Arm2, Arm3, Arm4 and Arm6.
		this.Arm1 = new ModelRenderer(this, 15, 66);
		this.Arm1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm1.func_78790_a(-3.4f, 5.5f, -2.0f, 1, 4, 4, 0.0f);
		this.Upperleg11 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg11.field_78809_i = true;
		this.Upperleg11.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg11.func_78790_a(-2.0f, 0.5f, -2.3f, 4, 4, 1, 0.0f);
		// Arm6 and Arm4 hang under Arm1 at x -3.3. Their left counterparts, Arm13 and Arm11, start
		// at -(-3.3) - 3 = 0.3.
		this.Arm6 = new ModelRenderer(this, 46, 69);
		this.Arm6.field_78809_i = true;
		this.Arm6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm6.func_78790_a(-3.3f, 5.5f, 0.3f, 3, 4, 2, 0.0f);
		this.Lower10 = new ModelRenderer(this, 31, 32);
		this.Lower10.field_78809_i = true;
		this.Lower10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower10.func_78790_a(-4.4f, 9.1f, -2.26f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Lower10,
				0.0f, 0.0f, -0.4098033f);
		// Twin of Side7: -(-2.7) - 1 = 1.7.
		this.Side14 = new ModelRenderer(this, 34, 78);
		this.Side14.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side14.func_78790_a(1.7f, 9.3f, 1.5f, 1, 1, 1, 0.0f);
		this.Knee4 = new ModelRenderer(this, 21, 52);
		this.Knee4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Knee4.func_78790_a(4.6f, 4.8f, -2.55f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Knee4,
				0.0f, 0.0f, 0.7285004f);
		// Hangs under Upperleg11. Its twin Side1 under Upperleg1 starts at -2.85, and -(-2.85) - 1
		// = 1.85.
		this.Side8 = new ModelRenderer(this, 7, 60);
		this.Side8.field_78809_i = true;
		this.Side8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side8.func_78790_a(1.85f, 0.0f, -1.5f, 1, 4, 3, 0.0f);
		this.Foot16 = new ModelRenderer(this, 22, 76);
		this.Foot16.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot16.func_78790_a(-1.5f, 11.1f, -2.36f, 3, 1, 1, 0.0f);
		this.Decor4 = new ModelRenderer(this, 6, 52);
		this.Decor4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor4.func_78790_a(-2.45f, 2.5f, -2.38f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Decor4,
				0.0f, 0.0f, -0.22759093f);
		// Outer right sleeve. Its twin Sleeve7 starts at -(-3.52) - 1 = 2.52.
		this.Sleeve1 = new ModelRenderer(this, 48, 32);
		this.Sleeve1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve1.func_78790_a(-3.52f, -2.4f, -2.0f, 1, 6, 4, 0.0f);
		this.Sleeve7 = new ModelRenderer(this, 48, 32);
		this.Sleeve7.field_78809_i = true;
		this.Sleeve7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve7.func_78790_a(2.52f, -2.4f, -2.0f, 1, 6, 4, 0.0f);
		this.Side5 = new ModelRenderer(this, 34, 78);
		this.Side5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side5.func_78790_a(-2.7f, 9.3f, -2.5f, 1, 1, 1, 0.0f);
		// Hangs under Upperleg2. Its twin Upperleg13 under Upperleg12 starts at -(-2.38) - 1 =
		// 1.38.
		this.Upperleg3 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg3.func_78790_a(-2.38f, 0.0f, 1.1f, 1, 5, 1, 0.0f);
		this.Upperleg8 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg8.field_78809_i = true;
		this.Upperleg8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg8.func_78790_a(-2.4f, 3.8f, 1.23f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Upperleg8, 0.0f, 0.0f, -0.091106184f);
		// Hangs under Shoulder1. Its twin Shoulder14 starts at -(-4.4) - 1 = 3.4, with z angle
		// -0.18203785.
		this.Shoulder7 = new ModelRenderer(this, 25, 47);
		this.Shoulder7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder7.func_78790_a(-4.4f, -2.2f, -1.4f, 1, 1, 3, 0.0f);
		this.setRotateAngle(this.Shoulder7,
				0.0f, 0.0f, 0.18203785f);
		this.Foot14 = new ModelRenderer(this, 22, 76);
		this.Foot14.field_78809_i = true;
		this.Foot14.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot14.func_78790_a(-3.4f, 6.6f, -2.35f, 1, 5, 1, 0.0f);
		this.setRotateAngle(this.Foot14,
				0.0f, 0.0f, -0.18203785f);
		// Hangs under Upperleg1 and carries Decor2, Decor5 and Decor6. Its twin Decor9 starts at
		// -(-2.6) - 1 = 1.6.
		this.Decor1 = new ModelRenderer(this, 6, 51);
		this.Decor1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor1.func_78790_a(-2.6f, 0.5f, -2.0f, 1, 4, 4, 0.0f);
		this.Arm5 = new ModelRenderer(this, 8, 76);
		this.Arm5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm5.func_78790_a(-0.7f, 6.5f, -2.28f, 2, 3, 4, 0.0f);
		this.Strap5 = new ModelRenderer(this, 57, 23);
		this.Strap5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Strap5.func_78790_a(-0.9f, -3.1f, -2.6f, 1, 4, 1, 0.0f);
		this.setRotateAngle(this.Strap5,
				0.0f, 0.0f, 0.59184116f);
		this.Strap8 = new ModelRenderer(this, 57, 23);
		this.Strap8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Strap8.func_78790_a(0.8f, -3.3f, 1.6f, 1, 6, 1, 0.0f);
		this.setRotateAngle(this.Strap8,
				0.0f, 0.0f, 0.5462881f);
		this.Sleeve9 = new ModelRenderer(this, 7, 38);
		this.Sleeve9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve9.func_78790_a(-1.5f, -2.4f, 1.5f, 5, 6, 1, 0.0f);
		this.Arm11 = new ModelRenderer(this, 46, 69);
		this.Arm11.field_78809_i = true;
		this.Arm11.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm11.func_78790_a(0.3f, 5.5f, -2.3f, 3, 4, 2, 0.0f);
		// Twin of Belt4: -(-4.02) - 3 = 1.02. Both hang under Belt1.
		this.Belt2 = new ModelRenderer(this, 38, 32);
		this.Belt2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Belt2.func_78790_a(-4.02f, 8.5f, -2.46f, 3, 2, 2, 0.0f);
		// Hub of the left foot with seven children. Foot1 has the same box and seven children on
		// the right foot.
		this.Foot9 = new ModelRenderer(this, 22, 76);
		this.Foot9.field_78809_i = true;
		this.Foot9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot9.func_78790_a(-2.4f, 7.01f, -2.0f, 1, 5, 4, 0.0f);
		this.Decor10 = new ModelRenderer(this, 6, 50);
		this.Decor10.field_78809_i = true;
		this.Decor10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor10.func_78790_a(-2.45f, 1.0f, -2.4f, 5, 2, 1, 0.0f);
		this.Decor12 = new ModelRenderer(this, 6, 52);
		this.Decor12.field_78809_i = true;
		this.Decor12.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor12.func_78790_a(-1.45f, 2.5f, -2.38f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Decor12,
				0.0f, 0.0f, 0.22759093f);
		this.Neck4 = new ModelRenderer(this, 0, 32);
		this.Neck4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Neck4.func_78790_a(-3.7f, 0.9f, -2.41f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Neck4, 0.0f, 0.0f, 0.18203785f);
		// Arm7 (under Arm6) and Arm14 (under Arm13) twin each other: -(-1.28) - 2 = -0.72.
		this.Arm7 = new ModelRenderer(this, 8, 76);
		this.Arm7.field_78809_i = true;
		this.Arm7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm7.func_78790_a(-0.72f, 6.5f, 0.23f, 2, 3, 2, 0.0f);
		// Hub of five small side pieces on the right leg. Side9 on the left leg starts at -(-2.8)
		// - 1 = 1.8 and also holds five.
		this.Side2 = new ModelRenderer(this, 34, 78);
		this.Side2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side2.func_78790_a(-2.8f, 7.8f, -2.0f, 1, 1, 4, 0.0f);
		// Twin of Shoulder10: -(-2.2) - 2 = 0.2. Both carry the same x angle of 0.3642502.
		this.Shoulder3 = new ModelRenderer(this, 10, 46);
		this.Shoulder3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder3.func_78790_a(-2.2f, -4.1f, -1.5f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder3,
				0.3642502f, 0.0f, 0.0f);
		// Left shoulder hub with six pieces. It twins Shoulder1: -(-2.1) - 2 = 0.1, with the z
		// angle negated.
		this.Shoulder8 = new ModelRenderer(this, 0, 46);
		this.Shoulder8.field_78809_i = true;
		this.Shoulder8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder8.func_78790_a(0.1f, -4.0f, -1.0f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder8,
				0.0f, 0.0f, 0.18203785f);
		// Root of the torso group. Its six children are Cloak, Cloak1, Cloak4, Chest1, Lower1 and
		// CloakBend1.
		this.body = new ModelRenderer(this, 16, 16);
		this.body.func_78793_a(0.0f, 0.0f, 0.0f);
		this.body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
		// Twin of Arm3: -(-3.5) - 1 = 2.5.
		this.Arm10 = new ModelRenderer(this, 37, 69);
		this.Arm10.field_78809_i = true;
		this.Arm10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm10.func_78790_a(2.5f, 5.6f, -1.5f, 1, 4, 3, 0.0f);
		this.Shoulder4 = new ModelRenderer(this, 56, 30);
		this.Shoulder4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder4.func_78790_a(-2.4f, -4.5f, -1.6f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder4,
				0.27314404f, 0.0f, -0.4098033f);
		this.Shoulder13 = new ModelRenderer(this, 56, 30);
		this.Shoulder13.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder13.func_78790_a(0.4f, -4.5f, -0.37f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder13,
				-0.27314404f, 0.0f, 0.4098033f);
		this.Sleeve12 = new ModelRenderer(this, 25, 41);
		this.Sleeve12.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve12.func_78790_a(0.64f, -2.7f, 1.48f, 2, 1, 1, 0.0f);
		this.Upperleg9 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg9.field_78809_i = true;
		this.Upperleg9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg9.func_78790_a(1.4f, 0.5f, -2.25f, 1, 4, 4, 0.0f);
		this.Side1 = new ModelRenderer(this, 7, 60);
		this.Side1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side1.func_78790_a(-2.85f, 0.0f, -1.5f, 1, 4, 3, 0.0f);
		this.Sleeve2 = new ModelRenderer(this, 7, 38);
		this.Sleeve2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve2.func_78790_a(-3.5f, -2.4f, -2.5f, 5, 6, 1, 0.0f);
		this.Decor3 = new ModelRenderer(this, 6, 52);
		this.Decor3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor3.func_78790_a(-2.55f, 3.0f, -2.4f, 1, 1, 1, 0.0f);
		this.Decor8 = new ModelRenderer(this, 6, 52);
		this.Decor8.field_78809_i = true;
		this.Decor8.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor8.func_78790_a(-2.45f, 2.5f, 1.38f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Decor8,
				0.0f, 0.0f, -0.22759093f);
		this.Shoulder10 = new ModelRenderer(this, 10, 46);
		this.Shoulder10.field_78809_i = true;
		this.Shoulder10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder10.func_78790_a(0.2f, -4.1f, -1.5f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder10,
				0.3642502f, 0.0f, 0.0f);
		this.Upperleg17 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg17.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg17.func_78790_a(-2.0f, 0.2f, 1.23f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Upperleg17, 0.0f, 0.0f, -0.091106184f);
		this.Upperleg6 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg6.field_78809_i = true;
		this.Upperleg6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg6.func_78790_a(-2.0f, 0.5f, 1.3f, 4, 4, 1, 0.0f);
		// Lower flap under Cloak1. Its twin Cloak5 under Cloak4 starts at -(-4.55) - 1 = 3.55.
		// Both keep the same x angle because only y and z angles flip in a mirror.
		this.Cloak2 = new ModelRenderer(this, 29, 54);
		this.Cloak2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Cloak2.func_78790_a(-4.55f, 3.7f, -3.35f, 1, 7, 6, 0.0f);
		this.setRotateAngle(this.Cloak2,
				0.091106184f, 0.0f, 0.0f);
		this.Upperleg4 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg4.func_78790_a(-2.0f, 0.2f, -2.23f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Upperleg4, 0.0f, 0.0f, 0.091106184f);
		this.Knee7 = new ModelRenderer(this, 21, 52);
		this.Knee7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Knee7.func_78790_a(-5.55f, 4.8f, -2.55f, 1, 1, 1, 0.0f);
		this.setRotateAngle(this.Knee7,
				0.0f, 0.0f, -0.7285004f);
		this.Upperleg7 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg7.field_78809_i = true;
		this.Upperleg7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg7.func_78790_a(-2.0f, 0.2f, 1.23f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Upperleg7, 0.0f, 0.0f, 0.091106184f);
		this.Lower2 = new ModelRenderer(this, 31, 32);
		this.Lower2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower2.func_78790_a(-4.3f, 6.15f, -2.28f, 2, 2, 1, 0.0f);
		this.setRotateAngle(this.Lower2,
				0.0f, 0.0f, -0.20943952f);
		this.Foot5 = new ModelRenderer(this, 22, 76);
		this.Foot5.field_78809_i = true;
		this.Foot5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot5.func_78790_a(1.2f, 7.0f, -2.4f, 1, 5, 1, 0.0f);
		this.Foot1 = new ModelRenderer(this, 22, 76);
		this.Foot1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot1.func_78790_a(-2.4f, 7.01f, -2.0f, 1, 5, 4, 0.0f);
		this.Neck3 = new ModelRenderer(this, 0, 32);
		this.Neck3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Neck3.func_78790_a(-2.4f, 0.5f, -2.38f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Neck3, 0.0f, 0.0f, 0.091106184f);
		this.Foot10 = new ModelRenderer(this, 22, 76);
		this.Foot10.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot10.func_78790_a(1.4f, 7.01f, -2.0f, 1, 5, 4, 0.0f);
		this.Chest45 = new ModelRenderer(this, 12, 36);
		this.Chest45.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Chest45.func_78790_a(-4.1f, 4.5f, -2.34f, 3, 1, 1, 0.0f);
		this.H2 = new ModelRenderer(this, 37, 38);
		this.H2.field_78809_i = true;
		this.H2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.H2.func_78790_a(1.8f, 6.4f, -2.34f, 2, 2, 1, 0.0f);
		this.setRotateAngle(this.H2,
				0.0f, 0.0f, 0.18203785f);
		this.Side7 = new ModelRenderer(this, 34, 78);
		this.Side7.field_78809_i = true;
		this.Side7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side7.func_78790_a(-2.7f, 9.3f, 1.5f, 1, 1, 1, 0.0f);
		this.Lower3 = new ModelRenderer(this, 31, 32);
		this.Lower3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower3.func_78790_a(-7.42f, 3.9f, -2.26f, 1, 2, 1, 0.0f);
		this.setRotateAngle(this.Lower3,
				0.0f, 0.0f, -0.4098033f);
		// Hangs under Upperleg11 and carries Upperleg13. Its twin Upperleg2 starts at -2.4, and
		// -(-2.4) - 1 = 1.4.
		this.Upperleg12 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg12.field_78809_i = true;
		this.Upperleg12.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg12.func_78790_a(1.4f, -0.1f, -2.25f, 1, 5, 4, 0.0f);
		this.Arm3 = new ModelRenderer(this, 37, 69);
		this.Arm3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm3.func_78790_a(-3.5f, 5.6f, -1.5f, 1, 4, 3, 0.0f);
		this.Decor15 = new ModelRenderer(this, 6, 52);
		this.Decor15.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor15.func_78790_a(1.55f, 3.0f, 1.4f, 1, 1, 1, 0.0f);
		// Twin of Shoulder9: -(-2.4) - 2 = 0.4, with the z angle negated. Both use texture offset
		// 56, 20.
		this.Shoulder2 = new ModelRenderer(this, 56, 20);
		this.Shoulder2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder2.func_78790_a(-2.4f, -4.5f, -0.98f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder2,
				0.0f, 0.0f, -0.4098033f);
		this.Side9 = new ModelRenderer(this, 34, 78);
		this.Side9.field_78809_i = true;
		this.Side9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side9.func_78790_a(1.8f, 7.8f, -2.0f, 1, 1, 4, 0.0f);
		this.Arm4 = new ModelRenderer(this, 46, 69);
		this.Arm4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm4.func_78790_a(-3.3f, 5.5f, -2.3f, 3, 4, 2, 0.0f);
		this.Shoulder1 = new ModelRenderer(this, 0, 46);
		this.Shoulder1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder1.func_78790_a(-2.1f, -4.0f, -1.0f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder1,
				0.0f, 0.0f, -0.18203785f);
		this.Strap7 = new ModelRenderer(this, 57, 23);
		this.Strap7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Strap7.func_78790_a(-1.1f, -3.2f, 1.6f, 1, 4, 1, 0.0f);
		this.setRotateAngle(this.Strap7,
				0.0f, 0.0f, 0.59184116f);
		this.Decor9 = new ModelRenderer(this, 6, 51);
		this.Decor9.field_78809_i = true;
		this.Decor9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor9.func_78790_a(1.6f, 0.5f, -2.0f, 1, 4, 4, 0.0f);
		// Standard 8x8x8 head box. It exists to carry Hood11, and renderHood copies a pose onto it
		// before drawing.
		this.head = new ModelRenderer(this, 0, 0);
		this.head.func_78793_a(0.0f, 0.0f, 0.0f);
		this.head.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
		this.Belt3 = new ModelRenderer(this, 38, 32);
		this.Belt3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Belt3.func_78790_a(-4.2f, 8.5f, -2.3f, 1, 2, 4, 0.0f);
		this.Knee2 = new ModelRenderer(this, 21, 52);
		this.Knee2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Knee2.func_78790_a(-0.9f, 5.3f, -2.6f, 1, 2, 1, 0.0f);
		this.Pocket1 = new ModelRenderer(this, 0, 39);
		this.Pocket1.func_78793_a(-3.8f, 9.5f, -2.1f);
		this.Pocket1.func_78790_a(-0.5f, -1.5f, -0.5f, 1, 3, 2, 0.0f);
		this.setRotateAngle(this.Pocket1, 0.0f, -0.13665928f, 0.0f);
		this.Lower7 = new ModelRenderer(this, 31, 37);
		this.Lower7.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower7.func_78790_a(-0.4f, 9.95f, -2.28f, 2, 2, 1, 0.0f);
		this.setRotateAngle(this.Lower7,
				0.0f, 0.0f, 0.20943952f);
		this.Decor6 = new ModelRenderer(this, 6, 50);
		this.Decor6.field_78809_i = true;
		this.Decor6.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Decor6.func_78790_a(-2.55f, 1.0f, 1.4f, 5, 2, 1, 0.0f);
		this.Foot13 = new ModelRenderer(this, 22, 76);
		this.Foot13.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot13.func_78790_a(1.2f, 7.0f, -2.4f, 1, 5, 1, 0.0f);
		this.Upperleg2 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg2.func_78790_a(-2.4f, -0.1f, -2.25f, 1, 5, 4, 0.0f);
		this.Shoulder9 = new ModelRenderer(this, 56, 20);
		this.Shoulder9.field_78809_i = true;
		this.Shoulder9.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder9.func_78790_a(0.4f, -4.5f, -0.98f, 2, 1, 2, 0.0f);
		this.setRotateAngle(this.Shoulder9,
				0.0f, 0.0f, 0.4098033f);
		this.Arm14 = new ModelRenderer(this, 8, 76);
		this.Arm14.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm14.func_78790_a(-1.28f, 6.5f, 0.23f, 2, 3, 2, 0.0f);
		this.Sleeve11 = new ModelRenderer(this, 25, 41);
		this.Sleeve11.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Sleeve11.func_78790_a(0.64f, -2.7f, -2.48f, 2, 1, 4, 0.0f);
		this.Cloak5 = new ModelRenderer(this, 29, 54);
		this.Cloak5.field_78809_i = true;
		this.Cloak5.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Cloak5.func_78790_a(3.55f, 3.7f, -3.35f, 1, 7, 6, 0.0f);
		this.setRotateAngle(this.Cloak5,
				0.091106184f, 0.0f, 0.0f);
		this.Chest3 = new ModelRenderer(this, 21, 39);
		this.Chest3.field_78809_i = true;
		this.Chest3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Chest3.func_78790_a(1.1f, 4.3f, -2.38f, 4, 1, 1, 0.0f);
		this.setRotateAngle(this.Chest3,
				0.0f, 0.0f, 0.20943952f);
		this.Strap1 = new ModelRenderer(this, 57, 23);
		this.Strap1.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Strap1.func_78790_a(-0.1f, -3.2f, -2.6f, 1, 4, 1, 0.0f);
		this.setRotateAngle(this.Strap1,
				0.0f, 0.0f, -0.59184116f);
		this.Lower13 = new ModelRenderer(this, 31, 32);
		this.Lower13.field_78809_i = true;
		this.Lower13.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Lower13.func_78790_a(1.8f, 7.5f, -2.24f, 2, 3, 1, 0.0f);
		this.Side4 = new ModelRenderer(this, 34, 78);
		this.Side4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Side4.func_78790_a(-2.7f, 7.8f, -2.5f, 1, 1, 1, 0.0f);
		this.Chest55 = new ModelRenderer(this, 12, 36);
		this.Chest55.field_78809_i = true;
		this.Chest55.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Chest55.func_78790_a(1.1f, 4.5f, -2.34f, 3, 1, 1, 0.0f);
		this.Foot2 = new ModelRenderer(this, 22, 76);
		this.Foot2.field_78809_i = true;
		this.Foot2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot2.func_78790_a(1.4f, 7.01f, -2.0f, 1, 5, 4, 0.0f);
		// Root of the left-arm group, with eleven children that match rightarm's eleven.
		this.leftarm = new ModelRenderer(this, 40, 16);
		this.leftarm.field_78809_i = true;
		this.leftarm.func_78793_a(0.0f, 0.0f, 0.0f);
		this.leftarm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
		this.Foot3 = new ModelRenderer(this, 22, 76);
		this.Foot3.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot3.func_78790_a(-2.0f, 7.1f, 1.4f, 4, 5, 1, 0.0f);
		this.Belt4 = new ModelRenderer(this, 38, 32);
		this.Belt4.field_78809_i = true;
		this.Belt4.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Belt4.func_78790_a(1.02f, 8.5f, -2.46f, 3, 2, 2, 0.0f);
		this.Upperleg13 = new ModelRenderer(this, 0, upperlegTexY);
		this.Upperleg13.field_78809_i = true;
		this.Upperleg13.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Upperleg13.func_78790_a(1.38f, 0.0f, 1.1f, 1, 5, 1, 0.0f);
		this.Foot12 = new ModelRenderer(this, 22, 76);
		this.Foot12.field_78809_i = true;
		this.Foot12.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Foot12.func_78790_a(-2.2f, 7.0f, -2.4f, 1, 5, 1, 0.0f);
		this.Neck2 = new ModelRenderer(this, 0, 32);
		this.Neck2.field_78809_i = true;
		this.Neck2.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Neck2.func_78790_a(1.7f, 0.9f, -2.41f, 2, 1, 1, 0.0f);
		this.setRotateAngle(this.Neck2,
				0.0f, 0.0f, -0.18203785f);
		this.Arm13 = new ModelRenderer(this, 46, 69);
		this.Arm13.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Arm13.func_78790_a(0.3f, 5.5f, 0.3f, 3, 4, 2, 0.0f);
		// Hub for nine torso pieces below the chest, including Belt1 and Lower6. It hangs from
		// body with func_78793_a z -0.1.
		this.Lower1 = new ModelRenderer(this, 31, 32);
		this.Lower1.func_78793_a(0.0f, 0.0f, -0.1f);
		this.Lower1.func_78790_a(-1.0f, 6.5f, -2.3f, 2, 2, 1, 0.0f);
		this.Shoulder14 = new ModelRenderer(this, 25, 47);
		this.Shoulder14.field_78809_i = true;
		this.Shoulder14.func_78793_a(0.0f, 0.0f, 0.0f);
		this.Shoulder14.func_78790_a(3.4f, -2.2f, -1.4f, 1, 1, 3, 0.0f);
		this.setRotateAngle(this.Shoulder14,
				0.0f, 0.0f, -0.18203785f);
		// Hood sides come in pairs with mirrored func_78793_a x: ±3.5 (Hood2/Hood8 and
		// Hood6/Hood10), ±3.6 (Hood1/Hood7) and ±3.2 (Hood5/Hood9). Each pair shares box and
		// texture offset, and the twin negates the y and z angles. The boxes are centred (origin
		// -1, width 2), so only those values change between twins.
		this.Hood2 = new ModelRenderer(this, 0, 83);
		this.Hood2.func_78793_a(-3.5f, -8.23541f,
				-0.030526334f);
		this.Hood2.func_78790_a(-1.0f, 0.0f, -2.5f, 2, 4, 5, 0.0f);
		this.setRotateAngle(this.Hood2,
				0.040100977f, -0.0018274961f, 0.045516446f);
		this.Hood7 = new ModelRenderer(this, 0, 92);
		this.Hood7.field_78809_i = true;
		this.Hood7.func_78793_a(3.6f, -4.8381486f,
				0.10592176f);
		this.Hood7.func_78790_a(-1.0f, 0.3f, -2.5f, 2, 5, 5, 0.0f);
		this.setRotateAngle(this.Hood7,
				-0.012591172f, 0.0054673543f, -0.13655055f);
		this.Hood5 = new ModelRenderer(this, 14, 84);
		this.Hood5.func_78793_a(-3.2f, -8.420015f,
				4.565768f);
		this.Hood5.func_78790_a(-1.0f, 0.0f, -2.5f, 2, 4, 4, 0.0f);
		this.setRotateAngle(this.Hood5,
				0.04046779f, 0.13472126f, 0.05102808f);
		this.Hood8 = new ModelRenderer(this, 0, 83);
		this.Hood8.field_78809_i = true;
		this.Hood8.func_78793_a(3.5f, -8.23541f,
				-0.030526334f);
		this.Hood8.func_78790_a(-1.0f, 0.0f, -2.5f, 2, 4, 5, 0.0f);
		this.setRotateAngle(this.Hood8,
				0.040100977f, 0.0018274961f, -0.045516446f);
		this.Hood10 = new ModelRenderer(this, 14, 93);
		this.Hood10.field_78809_i = true;
		this.Hood10.func_78793_a(3.5f,
				-4.782784f, 3.711048f);
		this.Hood10.func_78790_a(-1.0f, 0.2f, -1.5f, 2, 5, 4, 0.0f);
		this.setRotateAngle(this.Hood10,
				0.04011242f, -0.13108328f, -0.14201388f);
		this.Hood1 = new ModelRenderer(this, 0, 92);
		this.Hood1.func_78793_a(-3.6f, -4.8381486f,
				0.10592176f);
		this.Hood1.func_78790_a(-1.0f, 0.3f, -2.5f, 2, 5, 5, 0.0f);
		this.setRotateAngle(this.Hood1,
				-0.012591172f, -0.0054673543f, 0.13655055f);
		this.Hood6 = new ModelRenderer(this, 14, 93);
		this.Hood6.func_78793_a(-3.5f,
				-4.782784f, 3.711048f);
		this.Hood6.func_78790_a(-1.0f, 0.2f, -1.5f, 2, 5, 4, 0.0f);
		this.setRotateAngle(this.Hood6,
				0.04011242f, 0.13108328f, 0.14201388f);
		// Centred on x 0 with no twin. It has the same 7x1x5 size as Hood11.
		this.Hood3 = new ModelRenderer(this, 0, 102);
		this.Hood3.func_78793_a(0.0f, -8.435248f,
				-0.038552694f);
		this.Hood3.func_78790_a(-3.51f, 0.0f, -2.4f, 7, 1, 5, 0.0f);
		this.setRotateAngle(this.Hood3,
				0.05235988f, 0.0f, 0.0f);
		this.Hood9 = new ModelRenderer(this, 14, 84);
		this.Hood9.field_78809_i = true;
		this.Hood9.func_78793_a(3.2f, -8.420015f,
				4.565768f);
		this.Hood9.func_78790_a(-1.0f, 0.0f, -2.5f, 2, 4, 4, 0.0f);
		this.setRotateAngle(this.Hood9,
				0.04046779f, -0.13472126f, -0.05102808f);
		// Parent of the hood. It sits at a small func_78793_a offset of its own, so changing it
		// moves all ten pieces under it together.
		this.Hood11 = new ModelRenderer(this, 26, 98);
		this.Hood11.func_78793_a(0.0f, -0.27f, -1.9f);
		this.Hood11.func_78790_a(-3.5f, -0.5f, -2.4f, 7, 1, 5, 0.0f);
		this.setRotateAngle(this.Hood11,
				-0.040142573f, 0.0f, 0.0f);
		// Largest hood piece, a centred 7x9x4 box with no twin.
		this.Hood4 = new ModelRenderer(this, 27, 85);
		this.Hood4.func_78793_a(0.0f, -8.585866f,
				4.459026f);
		this.Hood4.func_78790_a(-3.5f, 0.0f, -2.4f, 7, 9, 4, 0.0f);
		this.setRotateAngle(this.Hood4,
				0.02617994f, 0.0f, 0.0f);
		// Attaches each part to its parent, so a part's descendants are drawn with it. For
		// example, rightleg → Upperleg1 → Decor1 → Decor2 → Decor4 is four levels deep. Parents
		// hold references, so the order of these calls changes only child order, not the shape of
		// the tree.
		this.Side9.func_78792_a(this.Side13);
		this.Shoulder8.func_78792_a(this.Shoulder12);
		this.Lower1.func_78792_a(this.H1_1);
		this.rightarm.func_78792_a(this.Strap2);
		this.Upperleg11.func_78792_a(this.Upperleg14);
		this.Upperleg11.func_78792_a(this.Upperleg16);
		this.rightleg.func_78792_a(this.Knee1);
		this.rightarm.func_78792_a(this.Strap3);
		this.Decor1.func_78792_a(this.Decor5);
		this.Lower4.func_78792_a(this.Lower5);
		this.CloakBend1.func_78792_a(this.CloakBend5);
		this.Decor9.func_78792_a(this.Decor13);
		this.rightarm.func_78792_a(this.Sleeve3);
		this.Foot9.func_78792_a(this.Foot15);
		this.Foot1.func_78792_a(this.Foot7);
		this.Foot1.func_78792_a(this.Foot8);
		this.Belt1.func_78792_a(this.Belt5);
		this.body.func_78792_a(this.Cloak4);
		this.Side2.func_78792_a(this.Side6);
		this.Decor1.func_78792_a(this.Decor2);
		this.Lower1.func_78792_a(this.Lower11);
		this.Lower11.func_78792_a(this.Lower12);
		this.Arm11.func_78792_a(this.Arm12);
		this.Side9.func_78792_a(this.Side10);
		this.Arm8.func_78792_a(this.Arm9);
		this.Upperleg19.func_78792_a(this.Upperleg20);
		this.Side2.func_78792_a(this.Side3);
		this.Lower1.func_78792_a(this.Lower4);
		this.Chest1.func_78792_a(this.Chest2);
		this.Foot1.func_78792_a(this.Foot6);
		this.Knee5.func_78792_a(this.Knee8);
		this.CloakBend1.func_78792_a(this.CloakBend3);
		this.Upperleg1.func_78792_a(this.Upperleg5);
		this.Chest1.func_78792_a(this.Neck1);
		this.CloakBend1.func_78792_a(this.CloakBend4);
		this.Side9.func_78792_a(this.Side11);
		this.Decor14.func_78792_a(this.Decor16);
		this.Sleeve5.func_78792_a(this.Sleeve6);
		this.CloakBend4.func_78792_a(this.Cloak6);
		this.Lower1.func_78792_a(this.H1);
		this.Lower6.func_78792_a(this.Lower9);
		this.body.func_78792_a(this.Cloak1);
		this.CloakBend1.func_78792_a(this.CloakBend2);
		this.body.func_78792_a(this.Chest1);
		this.Lower1.func_78792_a(this.Belt1);
		this.body.func_78792_a(this.Cloak);
		this.Shoulder1.func_78792_a(this.Shoulder5);
		this.Decor10.func_78792_a(this.Decor11);
		this.rightarm.func_78792_a(this.Sleeve5);
		this.Shoulder1.func_78792_a(this.Shoulder6);
		this.leftarm.func_78792_a(this.Sleeve10);
		this.leftarm.func_78792_a(this.Sleeve8);
		this.Decor9.func_78792_a(this.Decor14);
		this.Arm1.func_78792_a(this.Arm2);
		this.rightarm.func_78792_a(this.Strap4);
		this.Upperleg9.func_78792_a(this.Upperleg10);
		this.Upperleg11.func_78792_a(this.Upperleg15);
		this.Decor6.func_78792_a(this.Decor7);
		this.Lower13.func_78792_a(this.Lower14);
		this.Upperleg16.func_78792_a(this.Upperleg18);
		this.Foot1.func_78792_a(this.Foot4);
		this.Lower1.func_78792_a(this.Lower6);
		this.rightleg.func_78792_a(this.Upperleg1);
		this.Belt1.func_78792_a(this.Pocket2);
		this.Chest1.func_78792_a(this.Chest4);
		this.Shoulder8.func_78792_a(this.Shoulder11);
		this.Knee1.func_78792_a(this.Knee3);
		this.rightarm.func_78792_a(this.Sleeve4);
		this.leftarm.func_78792_a(this.Arm8);
		this.Knee5.func_78792_a(this.Knee6);
		this.Chest1.func_78792_a(this.Chest5);
		this.Upperleg11.func_78792_a(this.Upperleg19);
		this.Lower7.func_78792_a(this.Lower8);
		this.leftarm.func_78792_a(this.Strap6);
		this.leftleg.func_78792_a(this.Knee5);
		this.Side9.func_78792_a(this.Side12);
		this.CloakBend2.func_78792_a(this.Cloak3);
		this.Foot9.func_78792_a(this.Foot11);
		this.rightarm.func_78792_a(this.Arm1);
		this.leftleg.func_78792_a(this.Upperleg11);
		this.Arm1.func_78792_a(this.Arm6);
		this.Lower9.func_78792_a(this.Lower10);
		this.Side9.func_78792_a(this.Side14);
		this.Knee1.func_78792_a(this.Knee4);
		this.Upperleg11.func_78792_a(this.Side8);
		this.Foot9.func_78792_a(this.Foot16);
		this.Decor2.func_78792_a(this.Decor4);
		this.rightarm.func_78792_a(this.Sleeve1);
		this.leftarm.func_78792_a(this.Sleeve7);
		this.Side2.func_78792_a(this.Side5);
		this.Upperleg2.func_78792_a(this.Upperleg3);
		this.Upperleg6.func_78792_a(this.Upperleg8);
		this.Shoulder1.func_78792_a(this.Shoulder7);
		this.Foot9.func_78792_a(this.Foot14);
		this.Upperleg1.func_78792_a(this.Decor1);
		this.Arm4.func_78792_a(this.Arm5);
		this.leftarm.func_78792_a(this.Strap5);
		this.leftarm.func_78792_a(this.Strap8);
		this.leftarm.func_78792_a(this.Sleeve9);
		this.Arm8.func_78792_a(this.Arm11);
		this.Belt1.func_78792_a(this.Belt2);
		this.leftleg.func_78792_a(this.Foot9);
		this.Decor9.func_78792_a(this.Decor10);
		this.Decor10.func_78792_a(this.Decor12);
		this.Neck3.func_78792_a(this.Neck4);
		this.Arm6.func_78792_a(this.Arm7);
		this.rightleg.func_78792_a(this.Side2);
		this.Shoulder1.func_78792_a(this.Shoulder3);
		this.leftarm.func_78792_a(this.Shoulder8);
		this.Arm8.func_78792_a(this.Arm10);
		this.Shoulder1.func_78792_a(this.Shoulder4);
		this.Shoulder8.func_78792_a(this.Shoulder13);
		this.Sleeve11.func_78792_a(this.Sleeve12);
		this.Upperleg1.func_78792_a(this.Upperleg9);
		this.Upperleg1.func_78792_a(this.Side1);
		this.rightarm.func_78792_a(this.Sleeve2);
		this.Decor2.func_78792_a(this.Decor3);
		this.Decor6.func_78792_a(this.Decor8);
		this.Shoulder8.func_78792_a(this.Shoulder10);
		this.Upperleg16.func_78792_a(this.Upperleg17);
		this.Upperleg1.func_78792_a(this.Upperleg6);
		this.Cloak1.func_78792_a(this.Cloak2);
		this.Upperleg1.func_78792_a(this.Upperleg4);
		this.Knee5.func_78792_a(this.Knee7);
		this.Upperleg6.func_78792_a(this.Upperleg7);
		this.Lower1.func_78792_a(this.Lower2);
		this.Foot1.func_78792_a(this.Foot5);
		this.rightleg.func_78792_a(this.Foot1);
		this.Chest1.func_78792_a(this.Neck3);
		this.Foot9.func_78792_a(this.Foot10);
		this.Chest4.func_78792_a(this.Chest45);
		this.Lower1.func_78792_a(this.H2);
		this.Side2.func_78792_a(this.Side7);
		this.Lower2.func_78792_a(this.Lower3);
		this.Upperleg11.func_78792_a(this.Upperleg12);
		this.Arm1.func_78792_a(this.Arm3);
		this.Decor14.func_78792_a(this.Decor15);
		this.Shoulder1.func_78792_a(this.Shoulder2);
		this.leftleg.func_78792_a(this.Side9);
		this.Arm1.func_78792_a(this.Arm4);
		this.rightarm.func_78792_a(this.Shoulder1);
		this.leftarm.func_78792_a(this.Strap7);
		this.Upperleg11.func_78792_a(this.Decor9);
		this.Belt1.func_78792_a(this.Belt3);
		this.Knee1.func_78792_a(this.Knee2);
		this.Belt1.func_78792_a(this.Pocket1);
		this.Lower6.func_78792_a(this.Lower7);
		this.Decor1.func_78792_a(this.Decor6);
		this.Foot9.func_78792_a(this.Foot13);
		this.Upperleg1.func_78792_a(this.Upperleg2);
		this.Shoulder8.func_78792_a(this.Shoulder9);
		this.Arm13.func_78792_a(this.Arm14);
		this.leftarm.func_78792_a(this.Sleeve11);
		this.Cloak4.func_78792_a(this.Cloak5);
		this.Chest1.func_78792_a(this.Chest3);
		this.rightarm.func_78792_a(this.Strap1);
		this.Lower1.func_78792_a(this.Lower13);
		this.Side2.func_78792_a(this.Side4);
		this.Chest5.func_78792_a(this.Chest55);
		this.Foot1.func_78792_a(this.Foot2);
		this.Foot1.func_78792_a(this.Foot3);
		this.Belt1.func_78792_a(this.Belt4);
		this.Upperleg12.func_78792_a(this.Upperleg13);
		this.Foot9.func_78792_a(this.Foot12);
		this.Neck1.func_78792_a(this.Neck2);
		this.Arm8.func_78792_a(this.Arm13);
		this.body.func_78792_a(this.Lower1);
		this.Shoulder8.func_78792_a(this.Shoulder14);
		this.body.func_78792_a(this.CloakBend1);
		this.Hood11.func_78792_a(this.Hood2);
		this.Hood11.func_78792_a(this.Hood7);
		this.Hood11.func_78792_a(this.Hood5);
		this.Hood11.func_78792_a(this.Hood8);
		this.Hood11.func_78792_a(this.Hood10);
		this.Hood11.func_78792_a(this.Hood1);
		this.Hood11.func_78792_a(this.Hood6);
		this.Hood11.func_78792_a(this.Hood3);
		this.Hood11.func_78792_a(this.Hood9);
		this.Hood11.func_78792_a(this.Hood4);
		// Hood11 becomes head's only child. The hood is therefore drawn only where head is drawn,
		// which is in renderHood.
		this.head.func_78792_a(this.Hood11);
		// The four limb groups and body are attached under the inherited parts field_78112_f,
		// field_78113_g, field_78123_h, field_78124_i and field_78115_e. head gets no such line,
		// so the superclass draw never includes it.
		this.field_78112_f.func_78792_a(this.rightarm);
		this.field_78113_g.func_78792_a(this.leftarm);
		this.field_78123_h.func_78792_a(this.rightleg);
		this.field_78124_i.func_78792_a(this.leftleg);
		this.field_78115_e.func_78792_a(this.body);
	}
	
	/**
	 * Draws one entity in up to three stages: func_78087_a with the same arguments, the groups
	 * through the superclass, then the hood. A non-morphed player gets all three, translucent
	 * while cloaking. A morphed player skips the superclass draw and reaches the hood only while
	 * cloaking. A stand gets the superclass draw plus a hood pass when it holds an item at
	 * func_71124_b(3). Any other entity gets only the first two stages.
	 */
	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
		 // Runs before every drawing step below, for every entity type, with scale and entity
		 // passed in the last two places.
		 this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) entity;

			// A morphed player takes neither branch here, so its armour groups are not drawn at
			// all; only the hood pass below may still run for it.
			if(!MorphHelper.isMorphed(player)) {
				// The flag persists on this model object between calls. This branch sets it for
				// players, and a stand sets it from its own chest piece before its hood is drawn.
				// Any other entity rendered through this model sees whatever value was last left.
				if(!this.hasHood(player)){
					// After these two statements the flag equals !hasHood(player). The else-if
					// only clears it when it is set, which leaves it false either way.
					this.head.field_78807_k = true;
				} else if(this.head.field_78807_k) {
					this.head.field_78807_k = false;
				}
				// Cloaking chooses between a translucent and an opaque draw. PlayerHelper is asked
				// again in the hood pass and in func_78086_a, so each of the three reads the state
				// separately.
				if (PlayerHelper.isCloaking(player)) {
					// glPushMatrix and glPopMatrix save and restore only the matrix. The blend
					// function, GL_BLEND and the colour set inside remain in effect after the pop
					// for whatever is drawn next.
					GL11.glPushMatrix();
					// With this blending, the alpha set below controls how see-through the model
					// is.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// Any positive amount is the alpha; for example 0.25 gives 0.25. Zero or a
					// negative amount gives alpha 0.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
					GL11.glPopMatrix();
				}  else {
					// The opaque path turns GL_BLEND off before drawing, so a blend left on by an
					// earlier cloaking draw does not carry into this one. The colour is not reset
					// here.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
				}
			} 
		} else {
			// Non-players, stands included, are drawn with whatever blend and colour state is
			// current, and this branch does not touch head's flag.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
		
		// Hood pass. For players the cloaking test comes first, so a cloaking player reaches
		// renderHood whether or not it is morphed, while a non-cloaking player reaches it only
		// when not morphed.
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) entity;

			if (PlayerHelper.isCloaking(player)) {
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				// Same alpha rule as the body pass: a positive transparency amount is used as is,
				// anything else becomes 0.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
				// renderHood still checks SuitCheckerHelper before drawing, so reaching this call
				// does not guarantee a hood is drawn.
				renderHood(this, (EntityPlayer)entity);
				GL11.glPopMatrix();
			}  else if(!MorphHelper.isMorphed(player)) {
				renderHood(this, (EntityPlayer)entity);
			}
		} else if (entity instanceof EntityStand) {
			EntityStand stand = (EntityStand) entity;

			// Only a stand with a non-null item at func_71124_b(3) gets a hood pass. Otherwise
			// head's flag keeps whatever value the previous entity left.
			if(stand.func_71124_b(3) != null){
				// Sets the flag to true when the item has no func_77978_p result or its "hood"
				// value is false. The || stops at a null result before func_74767_n is called on
				// it.
				this.head.field_78807_k = stand.func_71124_b(3).func_77978_p() == null || !stand.func_71124_b(3).func_77978_p().func_74767_n("hood");
				renderHood(this, stand);
			}
		}
	}
	
	/**
	 * Reads index 2 of func_82169_q, where the stand path reads index 3 of func_71124_b. The &&
	 * chain stops at the first null, so a missing item or a missing func_77978_p result gives
	 * false without calling func_74767_n.
	 */
	private boolean hasHood(EntityPlayer player) {
		return player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74767_n("hood");
	}
	
	/**
	 * Overwrites all three angle fields rather than adding to them, so calling it again on a part
	 * replaces its earlier pose. renderCloak writes the first of these fields directly for
	 * CloakBend1.
	 */
	public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	
	/**
	 * Static, so it takes the model explicitly and accepts any living entity. It draws nothing
	 * unless SuitCheckerHelper reports the hood. head's field_78807_k flag is set by the caller,
	 * not here.
	 */
	public static void renderHood(ModelJediArmorV3 model, EntityLivingBase entity) {
		if (SuitCheckerHelper.isWearingJediArmorV3Hood(entity)) {
			GL11.glPushMatrix();
			// copyModelAngles copies field_78116_c's current pose onto head. Without it, head
			// would be drawn in the pose its constructor left.
			copyModelAngles(model.field_78116_c, model.head);
			// Draws head and, through Hood11, all ten hood pieces at 0.0625. The surrounding push
			// and pop keep any transform from leaking out.
			model.head.func_78785_a(0.0625f);
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Calls renderCloak for a player, or for a stand holding an item at func_71124_b(3); nothing
	 * else happens for other entities. For a cloaking player the call is wrapped in the same blend
	 * and colour setup as func_78088_a, and that state stays set after glPopMatrix.
	 */
	@Override
	public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (PlayerHelper.isCloaking(player)) {
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
				renderCloak(this, entity);
				GL11.glPopMatrix();
			}  else if(!MorphHelper.isMorphed(player)) {
				// A morphed, non-cloaking player skips renderCloak, so CloakBend1 keeps the angle
				// from the last call on this instance.
				renderCloak(this, entity);
			}
		} else if (entity instanceof EntityStand) {
			EntityStand stand = (EntityStand) entity;

			// Any item at index 3 is enough here. renderCloak then sets 0.2 for the stand, since
			// it is not a player.
			if(stand.func_71124_b(3) != null){
				renderCloak(this, entity);
			}
		}
	}

	/**
	 * Computes a swing angle for CloakBend1 and stores it in the part's first angle field; nothing
	 * is drawn. It returns early unless armorSlot is 1, and a player with no item at
	 * func_82169_q(2) changes nothing. Results are 0.2 (cape movement off, or any non-player), 0.2
	 * to about 1.673 from the swing formula, or about 1.238 when field_70701_bs is negative.
	 */
	public static void renderCloak(ModelJediArmorV3 model, Entity entity) {
		Minecraft.func_71410_x();
		// armorSlot is inherited; any value other than 1 leaves CloakBend1 untouched.
		if (model.armorSlot != 1) {
			return;
		}
		float scale = 0.0625f;
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// With nothing in this slot no angle is written, so the panel keeps whatever the last
			// call on this shared instance set.
			if (player.func_82169_q(2) != null) {
				// Swing the back cloak panel from the player's trailing cape offset
				float renderTick = LegendsClientEventHandler.renderTick;
				// capeX, capeY and capeZ are each one interpolated field pair minus another, each
				// interpolated as prev + (current - prev) * renderTick. For example, 10 and 12 at
				// renderTick 0.5 give 11. renderTick comes from LegendsClientEventHandler, not
				// from func_78086_a's partialTicks.
				double capeX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * renderTick
						- (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * renderTick);
				double capeY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * renderTick
						- (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * renderTick);
				double capeZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * renderTick
						- (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * renderTick);
				// Interpolated the same way, in degrees.
				float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * renderTick;
				// Degrees become radians through 3.1415927 / 180. yawCos is negated, so swing
				// works out as capeX·sin(yaw) − capeZ·cos(yaw), times 100.
				double yawSin = MathHelper.func_76126_a(bodyYaw * 3.1415927f / 180.0f);
				double yawCos = -MathHelper.func_76134_b(bodyYaw * 3.1415927f / 180.0f);
				// capeY feeds lift at ten times its value; for example, capeY 0.3 gives 3.
				float lift = (float) capeY * 10.0f;
				// Example: at yaw 0, yawSin is 0 and yawCos is -1, so capeZ -0.2 gives swing =
				// (-0.2 × -1) × 100 = 20, whatever capeX is.
				float swing = (float) (capeX * yawSin + capeZ * yawCos) * 100.0f;
				// Interpolated weight for the bounce term added next.
				float bob = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * renderTick;
				// Adds a bounce of sin(1.5 × the interpolated field_70141_P/field_70140_Q value) ×
				// 32 × bob. With bob 0 the term vanishes, and its size never exceeds 32 × bob.
				lift += MathHelper.func_76126_a(
						(player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * renderTick) * 1.5f) * 32.0f
						* bob;
				// Continuing the example, 20 / 3 + 3 ≈ 9.67 is already inside the range. A
				// negative sum becomes 0, and anything above 30 becomes 30.
				float clampedSwing = MathHelper.func_76131_a(swing / 3.0f + lift, 0.0f, 30.0f);
				// inclination therefore lies between 0 and 0.3; the example gives 0.0967.
				float inclination = clampedSwing / 100.0f;
				// Scales the result. At the ceiling, inclination 0.3 gives cos(0.6) × 0.3 × 5.95 ≈
				// 0.8253 × 1.785 ≈ 1.473.
				float amplitude = 5.95f;
				GL11.glPushMatrix();
				// When PlayerHelper.capeMovement is false the computed values are not applied, and
				// the panel rests at 0.2.
				if (PlayerHelper.capeMovement(player)) {
					// Example: inclination 0.0967 gives cos(0.1934) ≈ 0.9814, so x ≈ 0.0967 ×
					// 0.9814 × 5.95 ≈ 0.565.
					float x = (float) Math.cos(inclination * 2.0f) * inclination
							/ 1.0f * amplitude;
					// A negative field_70701_bs replaces the formula with a constant. cos(2.0) ≈
					// -0.4161, so the angle is -0.4161 × -5.95 / 2 ≈ 1.238, whatever the cape
					// values were.
					if (player.field_70701_bs < 0.0f) {
						model.CloakBend1.field_78795_f = (float) Math
								.cos(2.0) * -amplitude / 2.0f;
					} else {
						// Otherwise the angle is x floored at 0, plus 0.2. The example gives 0.565
						// + 0.2 ≈ 0.765, and the ceiling case gives 1.473 + 0.2 ≈ 1.673.
						model.CloakBend1.field_78795_f = ((x < 0.0f) ? 0.0f : x)
								+ 0.2f;
					}
				} else {
					// Fixed rest angle. It equals what the swing branch gives for zero swing, so
					// turning cape movement off while standing still leaves the panel where it
					// was.
					model.CloakBend1.field_78795_f = 0.2f;
				}
				GL11.glPopMatrix();
			}
		} else {
			// Every non-player, stands included, gets the same 0.2 rest angle.
			model.CloakBend1.field_78795_f = 0.2f;
		}
	}
}
