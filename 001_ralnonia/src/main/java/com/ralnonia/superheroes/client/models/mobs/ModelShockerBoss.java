/*
 * Builds a biped boss model from many small boxes and animates its arms for the EntityShocker
 * attack states. The constructor creates each part, gives it a fixed tilt through setRotateAngle,
 * and hangs it under one of six root parts (Head, Body, both arms, both legs). Those roots are
 * then attached to the inherited ModelBiped parts, so rendering and posing the inherited parts
 * carries the whole set of boxes. Each frame, func_78088_a first calls func_78087_a, which runs
 * the ModelBiped posing and then, for an EntityShocker, replaces or adds to the arm and body
 * angles. Which animation runs depends on the entity's getAttack and getPunch values and on its
 * tick count.
 */
package com.ralnonia.superheroes.client.models.mobs;

import com.ralnonia.superheroes.entities.mobs.EntityShocker;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/**
 * Holds the model's parts and its animation state. The fields are public and are filled once in
 * the constructor. The inherited field_78095_p is overwritten on each pose call for an
 * EntityShocker and keeps that value between calls.
 */
public class ModelShockerBoss extends ModelBiped
{
	/**
	 * The six root parts. The constructor attaches Head under field_78116_c, Body under
	 * field_78115_e, LeftArm under field_78113_g, RightArm under field_78112_f, LeftLeg under
	 * field_78124_i and RightLeg under field_78123_h. Any angle the animation gives an inherited
	 * part therefore moves the root and everything hung under it.
	 */
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	/**
	 * Every Mask part is attached to Head in the constructor, so all of them follow whatever turn
	 * the inherited field_78116_c gets. None of them is ever re-angled after its fixed tilt is
	 * set.
	 */
	public ModelRenderer Mask1;
	public ModelRenderer Mask2;
	public ModelRenderer Mask3;
	public ModelRenderer Mask4;
	public ModelRenderer Mask5;
	public ModelRenderer Mask6;
	public ModelRenderer Mask7;
	public ModelRenderer Mask8;
	public ModelRenderer Mask9;
	public ModelRenderer Mask10;
	public ModelRenderer Mask11;
	public ModelRenderer Mask12;
	public ModelRenderer Mask13;
	public ModelRenderer Mask16;
	public ModelRenderer Mask17;
	public ModelRenderer Mask18;
	public ModelRenderer Mask20;
	public ModelRenderer Mask21;
	public ModelRenderer Mask22;
	public ModelRenderer Mask23;
	public ModelRenderer Mask24;
	public ModelRenderer Mask25;
	public ModelRenderer Mask26;
	public ModelRenderer Mask27;
	public ModelRenderer Mask28;
	public ModelRenderer Mask29;
	public ModelRenderer Mask30;
	public ModelRenderer Mask32;
	public ModelRenderer Mask34;
	public ModelRenderer Mask35;
	public ModelRenderer Mask37;
	public ModelRenderer Mask38;
	public ModelRenderer Mask39;
	public ModelRenderer Mask40;
	public ModelRenderer Mask41;
	public ModelRenderer Mask42;
	/**
	 * Body1 to Body6, BodyArm1 to BodyArm6, Pouch1 to Pouch3 and Bodypart1 to Bodypart4 are all
	 * attached to Body, the BodyArm ones included. They therefore follow the body's y angle during
	 * the punch, not either arm.
	 */
	public ModelRenderer Body1;
	public ModelRenderer Body2;
	public ModelRenderer BodyArm1;
	public ModelRenderer BodyArm2;
	public ModelRenderer BodyArm3;
	public ModelRenderer BodyArm4;
	public ModelRenderer Pouch1;
	public ModelRenderer Pouch2;
	public ModelRenderer Pouch3;
	public ModelRenderer Body3;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Body6;
	public ModelRenderer BodyArm5;
	public ModelRenderer BodyArm6;
	public ModelRenderer Bodypart1;
	public ModelRenderer Bodypart2;
	public ModelRenderer Bodypart3;
	public ModelRenderer Bodypart4;
	/**
	 * Arm1 to Arm45 without a suffix are attached to RightArm. They turn with field_78112_f, which
	 * both the punch and the aiming code rewrite.
	 */
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	public ModelRenderer Arm9;
	public ModelRenderer Arm10;
	public ModelRenderer Arm11;
	public ModelRenderer Arm12;
	public ModelRenderer Arm13;
	public ModelRenderer Arm14;
	public ModelRenderer Arm15;
	public ModelRenderer Arm16;
	public ModelRenderer Arm18;
	public ModelRenderer Arm19;
	public ModelRenderer Arm20;
	public ModelRenderer Arm21;
	public ModelRenderer Arm22;
	public ModelRenderer Arm23;
	public ModelRenderer Arm24;
	public ModelRenderer Arm25;
	public ModelRenderer Arm26;
	public ModelRenderer Arm27;
	public ModelRenderer Arm28;
	public ModelRenderer Arm29;
	public ModelRenderer Arm30;
	public ModelRenderer Arm31;
	public ModelRenderer Arm32;
	public ModelRenderer Arm33;
	public ModelRenderer Arm34;
	public ModelRenderer Arm35;
	public ModelRenderer Arm36;
	public ModelRenderer Arm37;
	public ModelRenderer Arm38;
	public ModelRenderer Arm39;
	public ModelRenderer Arm40;
	public ModelRenderer Arm41;
	public ModelRenderer Arm42;
	public ModelRenderer Arm43;
	public ModelRenderer Arm44;
	public ModelRenderer Arm45;
	/**
	 * Gauntlet1 to Gauntlet28 without a suffix are also attached to RightArm. Like the Arm parts,
	 * they take every angle the animation gives field_78112_f.
	 */
	public ModelRenderer Gauntlet1;
	public ModelRenderer Gauntlet2;
	public ModelRenderer Gauntlet3;
	public ModelRenderer Gauntlet4;
	public ModelRenderer Gauntlet5;
	public ModelRenderer Gauntlet6;
	public ModelRenderer Gauntlet7;
	public ModelRenderer Gauntlet8;
	public ModelRenderer Gauntlet9;
	public ModelRenderer Gauntlet10;
	public ModelRenderer Gauntlet11;
	public ModelRenderer Gauntlet12;
	public ModelRenderer Gauntlet13;
	public ModelRenderer Gauntlet14;
	public ModelRenderer Gauntlet15;
	public ModelRenderer Gauntlet16;
	public ModelRenderer Gauntlet17;
	public ModelRenderer Gauntlet18;
	public ModelRenderer Gauntlet19;
	public ModelRenderer Gauntlet20;
	public ModelRenderer Gauntlet21;
	public ModelRenderer Gauntlet22;
	public ModelRenderer Gauntlet23;
	public ModelRenderer Gauntlet24;
	public ModelRenderer Gauntlet25;
	public ModelRenderer Gauntlet26;
	public ModelRenderer Gauntlet27;
	public ModelRenderer Gauntlet28;
	/**
	 * The _1 Arm parts are attached to LeftArm. Many of them mirror a right-arm part: the x corner
	 * becomes -(x + width) and the y and z angles change sign, while the x angle is kept. For
	 * example, Arm26 starts at x -4.17 with width 3, giving -(-4.17 + 3) = 1.17 for Arm26_1, and
	 * its z tilt 0.08726646 becomes -0.08726646.
	 */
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
	public ModelRenderer Arm12_1;
	public ModelRenderer Arm13_1;
	public ModelRenderer Arm14_1;
	public ModelRenderer Arm15_1;
	public ModelRenderer Arm16_1;
	public ModelRenderer Arm18_1;
	public ModelRenderer Arm19_1;
	public ModelRenderer Arm20_1;
	public ModelRenderer Arm21_1;
	public ModelRenderer Arm22_1;
	public ModelRenderer Arm23_1;
	public ModelRenderer Arm24_1;
	public ModelRenderer Arm25_1;
	public ModelRenderer Arm26_1;
	public ModelRenderer Arm27_1;
	public ModelRenderer Arm28_1;
	public ModelRenderer Arm29_1;
	public ModelRenderer Arm30_1;
	public ModelRenderer Arm31_1;
	public ModelRenderer Arm32_1;
	public ModelRenderer Arm33_1;
	public ModelRenderer Arm34_1;
	public ModelRenderer Arm35_1;
	/**
	 * The _1 Gauntlet parts are attached to LeftArm and follow the same mirroring. Gauntlet7 sits
	 * at x -7.3 with width 1, so Gauntlet7_1 sits at -(-7.3 + 1) = 6.3, and its z tilt -0.43633232
	 * becomes 0.43633232.
	 */
	public ModelRenderer Gauntlet1_1;
	public ModelRenderer Gauntlet2_1;
	public ModelRenderer Gauntlet3_1;
	public ModelRenderer Gauntlet4_1;
	public ModelRenderer Gauntlet5_1;
	public ModelRenderer Gauntlet6_1;
	public ModelRenderer Gauntlet7_1;
	public ModelRenderer Gauntlet8_1;
	public ModelRenderer Gauntlet9_1;
	public ModelRenderer Gauntlet10_1;
	public ModelRenderer Gauntlet11_1;
	public ModelRenderer Gauntlet12_1;
	public ModelRenderer Gauntlet13_1;
	public ModelRenderer Gauntlet14_1;
	public ModelRenderer Gauntlet15_1;
	public ModelRenderer Gauntlet16_1;
	public ModelRenderer Gauntlet17_1;
	public ModelRenderer Gauntlet18_1;
	public ModelRenderer Gauntlet19_1;
	public ModelRenderer Gauntlet20_1;
	public ModelRenderer Gauntlet21_1;
	public ModelRenderer Gauntlet22_1;
	public ModelRenderer Gauntlet23_1;
	public ModelRenderer Gauntlet24_1;
	public ModelRenderer Gauntlet25_1;
	public ModelRenderer Gauntlet26_1;
	public ModelRenderer Gauntlet27_1;
	public ModelRenderer Gauntlet28_1;
	/**
	 * Arm36_1 to Arm45_1 continue the _1 series and, like the rest of it, are attached to LeftArm.
	 */
	public ModelRenderer Arm36_1;
	public ModelRenderer Arm37_1;
	public ModelRenderer Arm38_1;
	public ModelRenderer Arm39_1;
	public ModelRenderer Arm40_1;
	public ModelRenderer Arm41_1;
	public ModelRenderer Arm42_1;
	public ModelRenderer Arm43_1;
	public ModelRenderer Arm44_1;
	public ModelRenderer Arm45_1;
	/**
	 * Feet1 goes under RightLeg and Feet1_1 under LeftLeg, each with the same box. Only Feet1_1
	 * has field_78809_i set.
	 */
	public ModelRenderer Feet1;
	public ModelRenderer Feet1_1;

	/**
	 * Runs in three phases: set the two size values, create and shape every part, then attach
	 * parts to parents and roots to the inherited parts. The attach block reads every field, so
	 * each part must be created above it. An attach call moved above its part's creation would
	 * pass a null field.
	 */
	public ModelShockerBoss()
	{
		// These two values are assigned before any ModelRenderer in this constructor is created.
		// The texture offsets used below reach 137 across and 92 down, inside this 150 by 100
		// area.
		this.field_78090_t = 150;
		this.field_78089_u = 100;
		// Each part follows one pattern. The two ints in new ModelRenderer(this, u, v) pick its
		// place in the texture. func_78793_a(0, 0, 0) puts its pivot on its parent's pivot, and
		// func_78790_a takes a float corner and int sizes. setRotateAngle then gives an optional
		// fixed tilt. Here -0.08726646 radians is -5 degrees.
		this.Arm26_1 = new ModelRenderer(this, 33, 58);
		this.Arm26_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm26_1.func_78790_a(1.17F, -2.9F, -2.72F, 3, 2, 1, 0.0F);
		setRotateAngle(this.Arm26_1, 0.0F, 0.0F, -0.08726646F);
		// field_78809_i is set on some left-side parts, such as this one, but not on their
		// right-side partners. Arm16 at x -3.3 with width 1 gives the mirrored 2.3 used here, with
		// the flag set only on Arm16_1.
		this.Arm16_1 = new ModelRenderer(this, 137, 65);
		this.Arm16_1.field_78809_i = true;
		this.Arm16_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm16_1.func_78790_a(2.3F, 3.5F, -2.5F, 1, 1, 1, 0.0F);
		this.Mask6 = new ModelRenderer(this, 0, 50);
		this.Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask6.func_78790_a(-3.9F, -0.65F, -3.95F, 2, 1, 1, 0.0F);
		this.Arm27_1 = new ModelRenderer(this, 33, 58);
		this.Arm27_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm27_1.func_78790_a(1.35F, -4.35F, -2.75F, 2, 2, 1, 0.0F);
		// 0.17453292 radians is 10 degrees. Arm27, its right-arm partner at x -3.35, uses
		// -0.17453292.
		setRotateAngle(this.Arm27_1, 0.0F, 0.0F, 0.17453292F);
		this.Gauntlet13_1 = new ModelRenderer(this, 136, 34);
		this.Gauntlet13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet13_1.func_78790_a(3.4F, 6.4F, -1.5F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Gauntlet13_1, 0.0F, 0.17453292F, 0.0F);
		this.Mask38 = new ModelRenderer(this, 0, 50);
		this.Mask38.func_78793_a(0.0F, 0.0F, 0.0F);
		// A 7-wide strip from x -3.5 to 3.5, centred across the head box's -4 to 4 width. Its z
		// range of 2.95 to 3.95 sits just inside the head box's depth of -4 to 4.
		this.Mask38.func_78790_a(-3.5F, -0.7F, 2.95F, 7, 1, 1, 0.0F);
		this.Arm30_1 = new ModelRenderer(this, 33, 58);
		this.Arm30_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm30_1.func_78790_a(0.91F, -2.14F, -2.0F, 3, 1, 4, 0.0F);
		// 0.7853982 radians is 45 degrees. The partner Arm30 has its corner at -3.91 with width 3,
		// which mirrors to -(-3.91 + 3) = 0.91, and it uses +0.7853982 against this part's
		// -0.7853982.
		setRotateAngle(this.Arm30_1, 0.0F, 0.0F, -0.7853982F);
		this.Arm33 = new ModelRenderer(this, 33, 58);
		this.Arm33.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm33.func_78790_a(-3.61F, -2.78F, 1.7F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Arm33, 0.0F, 0.0F, 0.43633232F);
		this.Mask8 = new ModelRenderer(this, 20, 70);
		this.Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask8.func_78790_a(-0.5F, -2.65F, -6.38F, 1, 2, 1, 0.0F);
		// The x tilt -0.61086524 is -35 degrees. A z corner of -6.38 puts the box outside the head
		// box's z range of -4 to 4, so it sticks out from that face.
		setRotateAngle(this.Mask8, -0.61086524F, 0.0F, 0.0F);
		this.Mask28 = new ModelRenderer(this, 20, 70);
		this.Mask28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask28.func_78790_a(-4.92F, -6.65F, -3.55F, 1, 4, 3, 0.0F);
		setRotateAngle(this.Mask28, 0.0F, -0.17453292F, 0.0F);
		this.Arm8_1 = new ModelRenderer(this, 80, 40);
		this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Pairs with Arm8, whose corner -3.0 with width 4 mirrors to -(-3 + 4) = -1.0. Neither
		// part is tilted.
		this.Arm8_1.func_78790_a(-1.0F, 2.9F, -2.2F, 4, 6, 1, 0.0F);
		this.Arm45 = new ModelRenderer(this, 33, 58);
		this.Arm45.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm45.func_78790_a(-0.5F, -2.0F, 1.7F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Arm45, 0.0F, 0.0F, -0.6981317F);
		this.Arm32 = new ModelRenderer(this, 33, 58);
		this.Arm32.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm32.func_78790_a(-3.35F, -4.35F, 1.75F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Arm32, 0.0F, 0.0F, -0.17453292F);
		this.Mask1 = new ModelRenderer(this, 0, 50);
		this.Mask1.field_78809_i = true;
		this.Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask1.func_78790_a(-1.0F, -0.7F, -4.8F, 2, 1, 1, 0.0F);
		this.Arm14 = new ModelRenderer(this, 131, 71);
		this.Arm14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm14.func_78790_a(-3.15F, 3.55F, -1.61F, 1, 1, 1, 0.0F);
		// This part uses all three angles. Arm14_1 keeps the same x tilt of 0.10471976 (6 degrees)
		// and flips the signs of the y angle of 25 degrees and the z angle of 5 degrees.
		setRotateAngle(this.Arm14, 0.10471976F, -0.43633232F, -0.08726646F);
		this.Arm13_1 = new ModelRenderer(this, 131, 71);
		this.Arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm13_1.func_78790_a(2.25F, 2.6F, -1.02F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm13_1, 0.0F, 0.43633232F, 0.1308997F);
		this.Arm10 = new ModelRenderer(this, 80, 40);
		this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm10.func_78790_a(-3.2F, 3.0F, -2.0F, 1, 3, 4, 0.0F);
		this.Gauntlet23 = new ModelRenderer(this, 120, 34);
		this.Gauntlet23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet23.func_78790_a(-4.7F, 4.7F, 1.55F, 2, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet23, 0.0F, 0.0F, -0.2617994F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// The leg box is 4 by 12 by 4 from corner (-2, 0, -2), so it hangs 12 units down from the
		// leg pivot. LeftLeg uses the identical box.
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Arm43 = new ModelRenderer(this, 0, 78);
		this.Arm43.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm43.func_78790_a(-1.0F, -2.0F, 1.2F, 2, 2, 1, 0.0F);
		this.Arm12_1 = new ModelRenderer(this, 131, 71);
		this.Arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm12_1.func_78790_a(0.25F, 2.93F, -2.65F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm12_1, 0.0F, -0.43633232F, -0.04363323F);
		this.Arm19_1 = new ModelRenderer(this, 2, 80);
		this.Arm19_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Arm19 has its corner at -1.0 with width 1, which mirrors to 0.0 here. Both parts are
		// untilted.
		this.Arm19_1.func_78790_a(0.0F, 0.0F, -2.2F, 1, 1, 1, 0.0F);
		this.Gauntlet2_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet2_1.func_78790_a(3.0F, 4.22F, 0.4F, 1, 2, 1, 0.0F);
		// 0.5235988 radians is 30 degrees. Gauntlet2, on the right arm, uses -0.5235988 for y and
		// +0.08726646 for z, with the small x tilt unchanged.
		setRotateAngle(this.Gauntlet2_1, -0.028448867F, 0.5235988F, -0.08726646F);
		this.Arm23_1 = new ModelRenderer(this, 33, 58);
		this.Arm23_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm23_1.func_78790_a(3.45F, -2.05F, -2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(this.Arm23_1, 0.0F, 0.0F, -0.05235988F);
		this.Mask10 = new ModelRenderer(this, 64, 40);
		this.Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask10.func_78790_a(0.9F, -3.1F, -4.52F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Mask10, 0.0F, 0.0F, 0.43633232F);
		this.Gauntlet3_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet3_1.func_78790_a(2.8F, 3.42F, 2.7F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Gauntlet3_1, -0.61086524F, 0.5235988F, -0.08726646F);
		this.Mask3 = new ModelRenderer(this, 0, 50);
		this.Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask3.func_78790_a(-0.5F, -0.7F, -4.55F, 2, 1, 1, 0.0F);
		// Mask3 and Mask2 form a mirrored pair inside Head itself. Mask3's corner -0.5 with width
		// 2 mirrors to -1.5, which is Mask2's corner, and the y tilts are +30 and -30 degrees.
		setRotateAngle(this.Mask3, 0.0F, 0.5235988F, 0.0F);
		this.Gauntlet27 = new ModelRenderer(this, 120, 34);
		this.Gauntlet27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet27.func_78790_a(1.9F, 5.2F, 1.7F, 1, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet27, 0.0F, 0.0F, 0.43633232F);
		this.Mask30 = new ModelRenderer(this, 20, 70);
		this.Mask30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask30.func_78790_a(-4.9F, -2.95F, -4.15F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Mask30, 0.17453292F, 0.0F, 0.34906584F);
		this.BodyArm1 = new ModelRenderer(this, 90, 80);
		this.BodyArm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BodyArm1.func_78790_a(1.3F, -2.08F, -2.3F, 3, 1, 1, 0.0F);
		setRotateAngle(this.BodyArm1, 0.0F, 0.0F, 0.7853982F);
		this.Gauntlet26 = new ModelRenderer(this, 120, 34);
		this.Gauntlet26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet26.func_78790_a(0.5F, 5.0F, 1.7F, 1, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet26, 0.0F, -0.43633232F, 0.0F);
		this.BodyArm3 = new ModelRenderer(this, 90, 84);
		this.BodyArm3.func_78793_a(0.0F, 0.0F, 0.0F);
		// Eight wide from x -4 to 4, matching the Body box's width. It is one of the few parts
		// here with no tilt.
		this.BodyArm3.func_78790_a(-4.0F, 1.5F, 1.2F, 8, 1, 1, 0.0F);
		this.Arm31 = new ModelRenderer(this, 33, 58);
		this.Arm31.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm31.func_78790_a(-4.17F, -2.9F, 1.72F, 3, 2, 1, 0.0F);
		setRotateAngle(this.Arm31, 0.0F, 0.0F, 0.08726646F);
		this.Arm41 = new ModelRenderer(this, 131, 71);
		this.Arm41.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm41.func_78790_a(-1.25F, 2.93F, 1.65F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm41, 0.0F, -0.43633232F, 0.04363323F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.field_78809_i = true;
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		// This is the same box as RightLeg. Only this side sets field_78809_i.
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Gauntlet25_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet25_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet25_1.func_78790_a(-1.3F, 4.6F, 1.7F, 1, 5, 1, 0.0F);
		this.Mask23 = new ModelRenderer(this, 46, 68);
		this.Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask23.func_78790_a(-1.5F, -5.25F, -5.98F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Mask23, -0.2617994F, 0.0F, 0.0F);
		this.Arm6 = new ModelRenderer(this, 120, 65);
		this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6.func_78790_a(-3.1F, 1.0F, -2.5F, 1, 2, 1, 0.0F);
		this.Gauntlet15_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet15_1.func_78790_a(-1.6F, 4.6F, -2.0F, 1, 5, 4, 0.0F);
		this.Gauntlet2 = new ModelRenderer(this, 120, 34);
		this.Gauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet2.func_78790_a(-4.0F, 4.22F, 0.4F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Gauntlet2, -0.028448867F, -0.5235988F, 0.08726646F);
		this.Arm10_1 = new ModelRenderer(this, 80, 40);
		this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// The numbers in the names do not always pair. Arm10_1 mirrors Arm11, since 0.2 with width
		// 1 gives -1.2 and both have y 2.9 and height 2. Arm10 (y 3.0, height 3) pairs with
		// Arm11_1 at 2.2.
		this.Arm10_1.func_78790_a(-1.2F, 2.9F, -2.0F, 1, 2, 4, 0.0F);
		this.Mask11 = new ModelRenderer(this, 20, 70);
		this.Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask11.func_78790_a(-1.1F, -4.2F, -3.97F, 2, 3, 1, 0.0F);
		setRotateAngle(this.Mask11, 0.17453292F, -0.13962634F, 0.2617994F);
		this.Gauntlet11 = new ModelRenderer(this, 120, 34);
		this.Gauntlet11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet11.func_78790_a(0.3F, 4.6F, -2.7F, 1, 5, 1, 0.0F);
		this.Arm15_1 = new ModelRenderer(this, 136, 80);
		this.Arm15_1.field_78809_i = true;
		this.Arm15_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm15_1.func_78790_a(2.4F, 3.5F, -2.0F, 1, 1, 4, 0.0F);
		this.Arm24_1 = new ModelRenderer(this, 33, 58);
		this.Arm24_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm24_1.func_78790_a(-1.5F, -2.0F, -2.7F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Arm24_1, 0.0F, 0.0F, 0.6981317F);
		this.Arm4_1 = new ModelRenderer(this, 0, 80);
		this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4_1.func_78790_a(1.0F, -1.0F, 1.2F, 2, 2, 1, 0.0F);
		this.Mask34 = new ModelRenderer(this, 32, 40);
		this.Mask34.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask34.func_78790_a(-4.15F, -2.55F, -4.48F, 2, 2, 1, 0.0F);
		this.Gauntlet9 = new ModelRenderer(this, 120, 34);
		this.Gauntlet9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet9.func_78790_a(1.9F, 5.2F, -2.7F, 1, 3, 1, 0.0F);
		// 0.43633232 radians is 25 degrees. Gauntlet9_1 at -2.9 is its mirror and uses -25
		// degrees.
		setRotateAngle(this.Gauntlet9, 0.0F, 0.0F, 0.43633232F);
		this.Pouch2 = new ModelRenderer(this, 69, 54);
		this.Pouch2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pouch2.func_78790_a(1.1F, 6.5F, -2.4F, 2, 3, 1, 0.0F);
		this.Arm34_1 = new ModelRenderer(this, 33, 58);
		this.Arm34_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm34_1.func_78790_a(-0.7F, -2.7F, 1.74F, 2, 1, 1, 0.0F);
		this.Arm18_1 = new ModelRenderer(this, 0, 78);
		this.Arm18_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm18_1.func_78790_a(-1.0F, -2.0F, -2.2F, 2, 2, 1, 0.0F);
		this.Gauntlet3 = new ModelRenderer(this, 120, 34);
		this.Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet3.func_78790_a(-3.8F, 3.42F, 2.7F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Gauntlet3, -0.61086524F, -0.5235988F, 0.08726646F);
		this.Gauntlet19 = new ModelRenderer(this, 136, 34);
		this.Gauntlet19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet19.func_78790_a(-4.4F, 6.4F, 0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Gauntlet19, 0.0F, 0.17453292F, 0.0F);
		this.Arm9_1 = new ModelRenderer(this, 80, 40);
		this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm9_1.func_78790_a(-1.0F, 2.9F, 1.2F, 4, 6, 1, 0.0F);
		this.Arm36 = new ModelRenderer(this, 112, 65);
		this.Arm36.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm36.func_78790_a(-3.1F, 1.0F, 1.5F, 1, 2, 1, 0.0F);
		this.Mask26 = new ModelRenderer(this, 20, 70);
		this.Mask26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask26.func_78790_a(-5.8F, -2.5F, -6.18F, 4, 2, 1, 0.0F);
		setRotateAngle(this.Mask26, -0.61086524F, 0.0F, 0.34906584F);
		this.Body4 = new ModelRenderer(this, 95, 91);
		this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body4.func_78790_a(0.45F, 2.45F, -1.47F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Body4, -0.17453292F, 0.0F, -0.2268928F);
		this.Gauntlet6 = new ModelRenderer(this, 120, 34);
		this.Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet6.func_78790_a(-3.9F, 5.9F, 1.0F, 1, 2, 2, 0.0F);
		// -0.87266463 radians is -50 degrees around the y axis. Gauntlet6_1 sits at -(-3.9 + 1) =
		// 2.9 and turns +50 degrees.
		setRotateAngle(this.Gauntlet6, 0.0F, -0.87266463F, 0.0F);
		this.Arm28 = new ModelRenderer(this, 33, 58);
		this.Arm28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm28.func_78790_a(-4.38F, -4.22F, -2.02F, 3, 1, 4, 0.0F);
		setRotateAngle(this.Arm28, 0.0F, 0.0F, 0.034906585F);
		this.Gauntlet21_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet21_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet21_1.func_78790_a(3.0F, 4.22F, -1.4F, 1, 2, 1, 0.0F);
		// The y angle here is 0.52534413, a little larger than the 0.5235988 used for Gauntlet2_1.
		// Gauntlet21 on the right arm uses the same value with the sign flipped.
		setRotateAngle(this.Gauntlet21_1, 0.028448867F, -0.52534413F, -0.08726646F);
		this.Bodypart3 = new ModelRenderer(this, 22, 37);
		this.Bodypart3.field_78809_i = true;
		this.Bodypart3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bodypart3.func_78790_a(2.1F, 5.5F, 1.2F, 2, 5, 1, 0.0F);
		this.Body6 = new ModelRenderer(this, 95, 91);
		this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body6.func_78790_a(-2.45F, 2.45F, -1.47F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Body6, -0.17453292F, 0.0F, 0.2268928F);
		this.Gauntlet10 = new ModelRenderer(this, 120, 34);
		this.Gauntlet10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet10.func_78790_a(-4.1F, 7.9F, -2.8F, 4, 1, 2, 0.0F);
		setRotateAngle(this.Gauntlet10, 0.0F, 0.0F, -0.08726646F);
		this.Gauntlet24 = new ModelRenderer(this, 120, 34);
		this.Gauntlet24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet24.func_78790_a(-4.1F, 7.9F, 0.8F, 4, 1, 2, 0.0F);
		setRotateAngle(this.Gauntlet24, 0.0F, 0.0F, -0.08726646F);
		this.Gauntlet26_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet26_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet26_1.func_78790_a(-1.5F, 5.0F, 1.7F, 1, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet26_1, 0.0F, 0.43633232F, 0.0F);
		this.Gauntlet19_1 = new ModelRenderer(this, 136, 34);
		this.Gauntlet19_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet19_1.func_78790_a(3.4F, 6.4F, 0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Gauntlet19_1, 0.0F, -0.17453292F, 0.0F);
		this.Gauntlet4_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet4_1.func_78790_a(2.7F, 5.3F, -2.7F, 1, 3, 1, 0.0F);
		this.Arm11 = new ModelRenderer(this, 80, 40);
		this.Arm11.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm11.func_78790_a(0.2F, 2.9F, -2.0F, 1, 2, 4, 0.0F);
		this.Gauntlet12_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet12_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet12_1.func_78790_a(-1.1F, 3.4F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(this.Gauntlet12_1, 0.0F, 0.0F, 0.13962634F);
		this.Arm27 = new ModelRenderer(this, 33, 58);
		this.Arm27.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm27.func_78790_a(-3.35F, -4.35F, -2.75F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Arm27, 0.0F, 0.0F, -0.17453292F);
		this.Mask27 = new ModelRenderer(this, 46, 70);
		this.Mask27.func_78793_a(0.0F, 0.0F, 0.0F);
		// A box 8 deep along z, from -4.68 to 3.32. Mask24 mirrors it: -(-5.95 + 1) = 4.95, with
		// the z tilt of 15 degrees flipped in sign.
		this.Mask27.func_78790_a(-5.95F, -6.25F, -4.68F, 1, 1, 8, 0.0F);
		setRotateAngle(this.Mask27, 0.0F, 0.0F, 0.2617994F);
		this.Arm35 = new ModelRenderer(this, 88, 58);
		this.Arm35.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm35.func_78790_a(-3.65F, -3.75F, -2.0F, 1, 2, 4, 0.0F);
		this.Arm38 = new ModelRenderer(this, 70, 80);
		this.Arm38.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm38.func_78790_a(-2.8F, -0.05F, 1.3F, 4, 1, 1, 0.0F);
		setRotateAngle(this.Arm38, 0.0F, 0.0F, -0.6632251F);
		this.Gauntlet21 = new ModelRenderer(this, 120, 34);
		this.Gauntlet21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet21.func_78790_a(-4.0F, 4.22F, -1.4F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Gauntlet21, 0.028448867F, 0.52534413F, 0.08726646F);
		this.Arm24 = new ModelRenderer(this, 33, 58);
		this.Arm24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm24.func_78790_a(-0.5F, -2.0F, -2.7F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Arm24, 0.0F, 0.0F, -0.6981317F);
		this.Mask24 = new ModelRenderer(this, 46, 70);
		this.Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask24.func_78790_a(4.95F, -6.25F, -4.68F, 1, 1, 8, 0.0F);
		setRotateAngle(this.Mask24, 0.0F, 0.0F, -0.2617994F);
		this.Gauntlet7_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet7_1.func_78790_a(6.3F, 4.7F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(this.Gauntlet7_1, 0.0F, 0.0F, 0.43633232F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.field_78809_i = true;
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// The left arm box runs from x -1 to 3 and the right arm box from -3 to 1, mirrors across
		// the pivot. The arm boxes and all the arm parts use those pivots, so the arm parts' x
		// values keep that split.
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Arm3_1 = new ModelRenderer(this, 70, 80);
		this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm3_1.func_78790_a(-1.2F, -0.1F, -2.3F, 4, 1, 1, 0.0F);
		setRotateAngle(this.Arm3_1, 0.0F, 0.0F, 0.6632251F);
		this.Gauntlet8_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet8_1.func_78790_a(2.7F, 4.7F, -2.55F, 2, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet8_1, 0.0F, 0.0F, 0.2617994F);
		this.Mask5 = new ModelRenderer(this, 20, 70);
		this.Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask5.func_78790_a(-0.5F, -5.0F, -4.1F, 1, 4, 1, 0.0F);
		setRotateAngle(this.Mask5, 0.17453292F, 0.0F, 0.0F);
		this.Mask7 = new ModelRenderer(this, 0, 50);
		this.Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask7.func_78790_a(-3.95F, -0.7F, -3.05F, 1, 1, 7, 0.0F);
		this.Mask32 = new ModelRenderer(this, 64, 40);
		this.Mask32.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask32.func_78790_a(-1.9F, -3.1F, -4.52F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Mask32, 0.0F, -0.0F, -0.43633232F);
		this.Mask18 = new ModelRenderer(this, 20, 87);
		this.Mask18.field_78809_i = true;
		this.Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask18.func_78790_a(0.8F, -4.9F, -4.28F, 3, 3, 1, 0.0F);
		setRotateAngle(this.Mask18, 0.0F, 0.0F, -0.08726646F);
		this.Arm35_1 = new ModelRenderer(this, 88, 58);
		this.Arm35_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm35_1.func_78790_a(2.65F, -3.75F, -2.0F, 1, 2, 4, 0.0F);
		this.Arm6_1 = new ModelRenderer(this, 120, 65);
		this.Arm6_1.field_78809_i = true;
		this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6_1.func_78790_a(2.1F, 1.0F, -2.5F, 1, 2, 1, 0.0F);
		this.Arm21 = new ModelRenderer(this, 33, 58);
		this.Arm21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm21.func_78790_a(-4.3F, -1.5F, -2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(this.Arm21, 0.0F, 0.0F, -0.05235988F);
		this.Arm33_1 = new ModelRenderer(this, 33, 58);
		this.Arm33_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm33_1.func_78790_a(0.61F, -2.78F, 1.7F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Arm33_1, 0.0F, 0.0F, -0.43633232F);
		this.Arm15 = new ModelRenderer(this, 136, 80);
		this.Arm15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm15.func_78790_a(-3.4F, 3.5F, -2.0F, 1, 1, 4, 0.0F);
		this.BodyArm6 = new ModelRenderer(this, 90, 80);
		this.BodyArm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BodyArm6.func_78790_a(-4.3F, -2.08F, 1.32F, 3, 1, 1, 0.0F);
		setRotateAngle(this.BodyArm6, 0.0F, 0.0F, -0.7853982F);
		this.Mask25 = new ModelRenderer(this, 20, 70);
		this.Mask25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask25.func_78790_a(-0.9F, -4.2F, -3.97F, 2, 3, 1, 0.0F);
		setRotateAngle(this.Mask25, 0.17453292F, 0.13962634F, -0.2617994F);
		this.Gauntlet17_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet17_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet17_1.func_78790_a(6.0F, 5.2F, -1.6F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Gauntlet17_1, 0.0F, 0.0F, 0.43633232F);
		this.Arm39_1 = new ModelRenderer(this, 113, 71);
		this.Arm39_1.field_78809_i = true;
		this.Arm39_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm39_1.func_78790_a(1.3F, 0.9F, 1.55F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Arm39_1, 0.0F, 0.0F, 0.04363323F);
		this.Mask35 = new ModelRenderer(this, 20, 70);
		this.Mask35.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask35.func_78790_a(-4.1F, -3.15F, -4.2F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Mask35, 0.08726646F, 0.0F, 0.0F);
		this.Arm43_1 = new ModelRenderer(this, 0, 78);
		this.Arm43_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm43_1.func_78790_a(-1.0F, -2.0F, 1.2F, 2, 2, 1, 0.0F);
		this.Arm45_1 = new ModelRenderer(this, 33, 58);
		this.Arm45_1.field_78809_i = true;
		this.Arm45_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm45_1.func_78790_a(-1.5F, -2.0F, 1.7F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Arm45_1, 0.0F, 0.0F, 0.6981317F);
		this.Gauntlet20 = new ModelRenderer(this, 120, 34);
		this.Gauntlet20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet20.func_78790_a(-3.7F, 5.3F, 1.7F, 1, 3, 1, 0.0F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		// The body box is 8 by 12 by 4 from corner (-4, 0, -2). The Body parts' coordinates mostly
		// fall within or just beyond that outline.
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Arm13 = new ModelRenderer(this, 131, 71);
		this.Arm13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm13.func_78790_a(-3.25F, 2.6F, -1.02F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm13, 0.0F, -0.43633232F, -0.1308997F);
		this.Gauntlet27_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet27_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet27_1.func_78790_a(-2.9F, 5.2F, 1.7F, 1, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet27_1, 0.0F, 0.0F, -0.43633232F);
		this.Arm32_1 = new ModelRenderer(this, 33, 58);
		this.Arm32_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm32_1.func_78790_a(1.35F, -4.35F, 1.75F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Arm32_1, 0.0F, 0.0F, 0.17453292F);
		this.Arm7 = new ModelRenderer(this, 120, 71);
		this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7.func_78790_a(-2.3F, 0.9F, -2.4F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Arm7, 0.0F, 0.0F, -0.04363323F);
		this.Mask37 = new ModelRenderer(this, 0, 50);
		this.Mask37.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask37.func_78790_a(2.95F, -0.7F, -3.05F, 1, 1, 7, 0.0F);
		this.Gauntlet14 = new ModelRenderer(this, 120, 34);
		this.Gauntlet14.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet14.func_78790_a(0.5F, 5.0F, -2.7F, 1, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet14, 0.0F, 0.43633232F, 0.0F);
		this.Gauntlet16 = new ModelRenderer(this, 120, 34);
		this.Gauntlet16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet16.func_78790_a(-3.9F, 5.9F, -3.0F, 1, 2, 2, 0.0F);
		setRotateAngle(this.Gauntlet16, 0.0F, 0.87266463F, 0.0F);
		this.Arm19 = new ModelRenderer(this, 2, 80);
		this.Arm19.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm19.func_78790_a(-1.0F, 0.0F, -2.2F, 1, 1, 1, 0.0F);
		this.Arm21_1 = new ModelRenderer(this, 33, 58);
		this.Arm21_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm21_1.func_78790_a(3.3F, -1.5F, -2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(this.Arm21_1, 0.0F, 0.0F, 0.05235988F);
		this.Gauntlet20_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet20_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet20_1.func_78790_a(2.7F, 5.3F, 1.7F, 1, 3, 1, 0.0F);
		this.Gauntlet25 = new ModelRenderer(this, 120, 34);
		this.Gauntlet25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet25.func_78790_a(0.3F, 4.6F, 1.7F, 1, 5, 1, 0.0F);
		this.Arm29_1 = new ModelRenderer(this, 33, 58);
		this.Arm29_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm29_1.func_78790_a(0.61F, -2.78F, -2.7F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Arm29_1, 0.0F, 0.0F, -0.43633232F);
		this.Arm44 = new ModelRenderer(this, 2, 80);
		this.Arm44.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm44.func_78790_a(-1.0F, 0.0F, 1.2F, 1, 1, 1, 0.0F);
		this.Mask21 = new ModelRenderer(this, 48, 70);
		this.Mask21.field_78809_i = true;
		this.Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask21.func_78790_a(1.7F, -4.4F, -5.98F, 4, 1, 1, 0.0F);
		setRotateAngle(this.Mask21, -0.2617994F, 0.0F, -0.34906584F);
		this.Gauntlet7 = new ModelRenderer(this, 120, 34);
		this.Gauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
		// At x -7.3 this box lies well beyond the right arm box's -3 edge. Its -25 degree z tilt
		// turns it about the arm pivot at the origin, not about its own centre.
		this.Gauntlet7.func_78790_a(-7.3F, 4.7F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(this.Gauntlet7, 0.0F, 0.0F, -0.43633232F);
		this.Arm38_1 = new ModelRenderer(this, 70, 80);
		this.Arm38_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm38_1.func_78790_a(-1.2F, -0.05F, 1.3F, 4, 1, 1, 0.0F);
		setRotateAngle(this.Arm38_1, 0.0F, 0.0F, 0.6632251F);
		this.Mask13 = new ModelRenderer(this, 32, 40);
		this.Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask13.func_78790_a(2.2F, -2.55F, -4.48F, 2, 2, 1, 0.0F);
		this.Arm40_1 = new ModelRenderer(this, 131, 71);
		this.Arm40_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm40_1.func_78790_a(2.25F, 2.6F, 0.02F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm40_1, 0.0F, -0.43633232F, 0.1308997F);
		this.Arm42_1 = new ModelRenderer(this, 131, 71);
		this.Arm42_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm42_1.func_78790_a(2.15F, 3.55F, 0.61F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm42_1, -0.10471976F, -0.43633232F, 0.08726646F);
		this.Gauntlet4 = new ModelRenderer(this, 120, 34);
		this.Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet4.func_78790_a(-3.7F, 5.3F, -2.7F, 1, 3, 1, 0.0F);
		this.Gauntlet24_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet24_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet24_1.func_78790_a(0.1F, 7.9F, 0.8F, 4, 1, 2, 0.0F);
		setRotateAngle(this.Gauntlet24_1, 0.0F, 0.0F, 0.08726646F);
		this.Arm22_1 = new ModelRenderer(this, 33, 58);
		this.Arm22_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm22_1.func_78790_a(1.0F, -1.5F, 1.7F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Arm22_1, 0.0F, 0.0F, 0.05235988F);
		this.Gauntlet11_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet11_1.func_78790_a(-1.3F, 4.6F, -2.7F, 1, 5, 1, 0.0F);
		this.Arm23 = new ModelRenderer(this, 33, 58);
		this.Arm23.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm23.func_78790_a(-4.45F, -2.05F, -2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(this.Arm23, 0.0F, 0.0F, 0.05235988F);
		this.Gauntlet23_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet23_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet23_1.func_78790_a(2.7F, 4.7F, 1.55F, 2, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet23_1, 0.0F, 0.0F, 0.2617994F);
		this.Arm14_1 = new ModelRenderer(this, 131, 71);
		this.Arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm14_1.func_78790_a(2.15F, 3.55F, -1.61F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm14_1, 0.10471976F, 0.43633232F, 0.08726646F);
		this.Arm2_1 = new ModelRenderer(this, 0, 80);
		this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2_1.func_78790_a(1.0F, -1.0F, -2.2F, 2, 2, 1, 0.0F);
		this.Mask40 = new ModelRenderer(this, 32, 40);
		this.Mask40.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask40.func_78790_a(-3.95F, -3.35F, -4.18F, 1, 2, 5, 0.0F);
		setRotateAngle(this.Mask40, 0.0F, 0.0F, -0.13962634F);
		this.Mask4 = new ModelRenderer(this, 0, 70);
		this.Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask4.func_78790_a(-1.0F, -0.9F, -4.5F, 2, 1, 1, 0.0F);
		this.Feet1_1 = new ModelRenderer(this, 0, 92);
		this.Feet1_1.field_78809_i = true;
		this.Feet1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Spans y 10.9 to 11.9, near the bottom of the leg's 0 to 12 range. Its z of -3 to -2 sits
		// just past the leg box's -2 face.
		this.Feet1_1.func_78790_a(-1.5F, 10.9F, -3.0F, 3, 1, 1, 0.0F);
		this.Gauntlet9_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet9_1.func_78790_a(-2.9F, 5.2F, -2.7F, 1, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet9_1, 0.0F, 0.0F, -0.43633232F);
		this.Arm44_1 = new ModelRenderer(this, 2, 80);
		this.Arm44_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm44_1.func_78790_a(0.0F, 0.0F, 1.2F, 1, 1, 1, 0.0F);
		this.Arm20_1 = new ModelRenderer(this, 33, 58);
		this.Arm20_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm20_1.func_78790_a(1.0F, -1.5F, -2.7F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Arm20_1, 0.0F, 0.0F, 0.05235988F);
		this.Body2 = new ModelRenderer(this, 0, 36);
		this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body2.func_78790_a(-1.6F, 1.0F, -2.2F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Body2, 0.0F, 0.0F, 0.61086524F);
		this.Gauntlet16_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet16_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet16_1.func_78790_a(2.9F, 5.9F, -3.0F, 1, 2, 2, 0.0F);
		setRotateAngle(this.Gauntlet16_1, 0.0F, -0.87266463F, 0.0F);
		this.BodyArm5 = new ModelRenderer(this, 90, 80);
		this.BodyArm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BodyArm5.func_78790_a(1.3F, -2.08F, 1.32F, 3, 1, 1, 0.0F);
		setRotateAngle(this.BodyArm5, 0.0F, 0.0F, 0.7853982F);
		this.Gauntlet1_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet1_1.func_78790_a(3.2F, 3.3F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(this.Gauntlet1_1, 0.0F, 0.0F, -0.079237945F);
		this.Body5 = new ModelRenderer(this, 95, 91);
		this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body5.func_78790_a(-4.9F, -0.6F, -1.45F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Body5, 0.0F, -0.17453292F, -0.5235988F);
		this.Mask39 = new ModelRenderer(this, 32, 40);
		this.Mask39.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask39.func_78790_a(2.95F, -3.35F, -4.18F, 1, 2, 6, 0.0F);
		setRotateAngle(this.Mask39, 0.0F, 0.0F, 0.13962634F);
		this.Gauntlet15 = new ModelRenderer(this, 120, 34);
		this.Gauntlet15.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet15.func_78790_a(0.6F, 4.6F, -2.0F, 1, 5, 4, 0.0F);
		this.Arm37 = new ModelRenderer(this, 137, 59);
		this.Arm37.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm37.func_78790_a(-3.3F, 3.5F, 1.5F, 1, 1, 1, 0.0F);
		this.Mask16 = new ModelRenderer(this, 20, 70);
		this.Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask16.func_78790_a(2.1F, -3.15F, -4.2F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Mask16, 0.08726646F, 0.0F, 0.0F);
		this.Gauntlet22 = new ModelRenderer(this, 120, 34);
		this.Gauntlet22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet22.func_78790_a(-3.8F, 3.42F, -3.7F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Gauntlet22, 0.61086524F, 0.5235988F, 0.08726646F);
		this.Gauntlet18_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet18_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet18_1.func_78790_a(6.0F, 5.2F, 0.6F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Gauntlet18_1, 0.0F, 0.0F, 0.43633232F);
		this.Arm16 = new ModelRenderer(this, 137, 65);
		this.Arm16.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm16.func_78790_a(-3.3F, 3.5F, -2.5F, 1, 1, 1, 0.0F);
		this.Gauntlet14_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet14_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet14_1.func_78790_a(-1.5F, 5.0F, -2.7F, 1, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet14_1, 0.0F, -0.43633232F, 0.0F);
		this.Feet1 = new ModelRenderer(this, 0, 92);
		this.Feet1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Feet1.func_78790_a(-1.5F, 10.9F, -3.0F, 3, 1, 1, 0.0F);
		this.Gauntlet28_1 = new ModelRenderer(this, 136, 34);
		this.Gauntlet28_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet28_1.func_78790_a(3.0F, 8.2F, -0.5F, 1, 1, 1, 0.0F);
		this.Mask29 = new ModelRenderer(this, 20, 87);
		this.Mask29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask29.func_78790_a(-3.8F, -4.9F, -4.28F, 3, 3, 1, 0.0F);
		setRotateAngle(this.Mask29, 0.0F, 0.0F, 0.08726646F);
		this.Bodypart2 = new ModelRenderer(this, 8, 37);
		this.Bodypart2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bodypart2.func_78790_a(-4.2F, 5.5F, -2.2F, 1, 5, 4, 0.0F);
		this.Gauntlet17 = new ModelRenderer(this, 120, 34);
		this.Gauntlet17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet17.func_78790_a(-7.0F, 5.2F, -1.6F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Gauntlet17, 0.0F, 0.0F, -0.43633232F);
		this.Bodypart4 = new ModelRenderer(this, 22, 37);
		this.Bodypart4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bodypart4.func_78790_a(-4.1F, 5.5F, 1.2F, 2, 5, 1, 0.0F);
		this.Arm28_1 = new ModelRenderer(this, 33, 58);
		this.Arm28_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm28_1.func_78790_a(1.38F, -4.22F, -2.02F, 3, 1, 4, 0.0F);
		setRotateAngle(this.Arm28_1, 0.0F, 0.0F, -0.034906585F);
		this.Mask12 = new ModelRenderer(this, 20, 70);
		this.Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask12.func_78790_a(1.8F, -2.5F, -6.18F, 4, 2, 1, 0.0F);
		setRotateAngle(this.Mask12, -0.61086524F, 0.0F, -0.34906584F);
		this.Gauntlet5_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet5_1.func_78790_a(3.8F, 5.9F, -1.0F, 1, 2, 2, 0.0F);
		this.Arm30 = new ModelRenderer(this, 33, 58);
		this.Arm30.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm30.func_78790_a(-3.91F, -2.14F, -2.0F, 3, 1, 4, 0.0F);
		setRotateAngle(this.Arm30, 0.0F, 0.0F, 0.7853982F);
		this.BodyArm2 = new ModelRenderer(this, 0, 80);
		this.BodyArm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BodyArm2.func_78790_a(1.2F, -2.18F, -2.0F, 1, 1, 4, 0.0F);
		setRotateAngle(this.BodyArm2, 0.0F, 0.0F, 0.7853982F);
		this.Arm7_1 = new ModelRenderer(this, 120, 71);
		this.Arm7_1.field_78809_i = true;
		this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7_1.func_78790_a(1.3F, 0.9F, -2.55F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Arm7_1, 0.0F, 0.0F, 0.04363323F);
		this.Gauntlet22_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet22_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet22_1.func_78790_a(2.8F, 3.42F, -3.7F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Gauntlet22_1, 0.61086524F, -0.5235988F, -0.08726646F);
		this.Arm26 = new ModelRenderer(this, 33, 58);
		this.Arm26.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm26.func_78790_a(-4.17F, -2.9F, -2.72F, 3, 2, 1, 0.0F);
		setRotateAngle(this.Arm26, 0.0F, 0.0F, 0.08726646F);
		this.Pouch3 = new ModelRenderer(this, 69, 54);
		this.Pouch3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pouch3.func_78790_a(-3.1F, 6.5F, -2.4F, 2, 3, 1, 0.0F);
		this.Arm2 = new ModelRenderer(this, 0, 80);
		this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2.func_78790_a(-3.0F, -1.0F, -2.2F, 2, 2, 1, 0.0F);
		this.Arm12 = new ModelRenderer(this, 131, 71);
		this.Arm12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm12.func_78790_a(-1.25F, 2.93F, -2.65F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm12, 0.0F, 0.43633232F, 0.04363323F);
		this.Mask17 = new ModelRenderer(this, 20, 70);
		this.Mask17.field_78809_i = true;
		this.Mask17.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask17.func_78790_a(2.9F, -2.95F, -4.15F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Mask17, 0.17453292F, 0.0F, -0.34906584F);
		this.Gauntlet28 = new ModelRenderer(this, 136, 34);
		this.Gauntlet28.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet28.func_78790_a(-4.0F, 8.2F, -0.5F, 1, 1, 1, 0.0F);
		// The mirror of LeftArm's box without field_78809_i. Every Arm and Gauntlet part without a
		// suffix is hung from it below.
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Body3 = new ModelRenderer(this, 95, 91);
		this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body3.func_78790_a(2.9F, -0.6F, -1.45F, 2, 2, 1, 0.0F);
		setRotateAngle(this.Body3, 0.0F, 0.17453292F, 0.5235988F);
		this.Arm20 = new ModelRenderer(this, 33, 58);
		this.Arm20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm20.func_78790_a(-4.0F, -1.5F, -2.7F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Arm20, 0.0F, 0.0F, -0.05235988F);
		this.Mask42 = new ModelRenderer(this, 65, 40);
		this.Mask42.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask42.func_78790_a(-1.6F, -3.1F, -4.5F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Mask42, 0.0F, -0.0F, -0.43633232F);
		this.Bodypart1 = new ModelRenderer(this, 8, 37);
		this.Bodypart1.field_78809_i = true;
		this.Bodypart1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Bodypart1.func_78790_a(3.2F, 5.5F, -2.2F, 1, 5, 4, 0.0F);
		this.Body1 = new ModelRenderer(this, 0, 36);
		this.Body1.field_78809_i = true;
		this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body1.func_78790_a(-1.4F, 1.0F, -2.2F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Body1, 0.0F, 0.0F, -0.61086524F);
		this.Arm8 = new ModelRenderer(this, 80, 40);
		this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8.func_78790_a(-3.0F, 2.9F, -2.2F, 4, 6, 1, 0.0F);
		this.Arm3 = new ModelRenderer(this, 70, 80);
		this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm3.func_78790_a(-2.8F, -0.1F, -2.3F, 4, 1, 1, 0.0F);
		setRotateAngle(this.Arm3, 0.0F, 0.0F, -0.6632251F);
		this.Arm25 = new ModelRenderer(this, 33, 58);
		this.Arm25.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm25.func_78790_a(-1.3F, -2.7F, -2.74F, 2, 1, 1, 0.0F);
		this.Arm5 = new ModelRenderer(this, 120, 80);
		this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5.func_78790_a(-3.4F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
		this.Arm36_1 = new ModelRenderer(this, 112, 65);
		this.Arm36_1.field_78809_i = true;
		this.Arm36_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm36_1.func_78790_a(2.1F, 1.0F, 1.5F, 1, 2, 1, 0.0F);
		this.Gauntlet6_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet6_1.func_78790_a(2.9F, 5.9F, 1.0F, 1, 2, 2, 0.0F);
		setRotateAngle(this.Gauntlet6_1, 0.0F, 0.87266463F, 0.0F);
		this.Arm31_1 = new ModelRenderer(this, 33, 58);
		this.Arm31_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm31_1.func_78790_a(1.17F, -2.9F, 1.72F, 3, 2, 1, 0.0F);
		setRotateAngle(this.Arm31_1, 0.0F, 0.0F, -0.08726646F);
		this.Arm22 = new ModelRenderer(this, 33, 58);
		this.Arm22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm22.func_78790_a(-4.0F, -1.5F, 1.7F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Arm22, 0.0F, 0.0F, -0.05235988F);
		this.Arm11_1 = new ModelRenderer(this, 80, 40);
		this.Arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm11_1.func_78790_a(2.2F, 3.0F, -2.0F, 1, 3, 4, 0.0F);
		this.Arm29 = new ModelRenderer(this, 33, 58);
		this.Arm29.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm29.func_78790_a(-3.61F, -2.78F, -2.7F, 3, 1, 1, 0.0F);
		setRotateAngle(this.Arm29, 0.0F, 0.0F, 0.43633232F);
		this.Arm42 = new ModelRenderer(this, 131, 71);
		this.Arm42.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm42.func_78790_a(-3.15F, 3.55F, 0.61F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm42, -0.10471976F, 0.43633232F, -0.08726646F);
		this.Arm18 = new ModelRenderer(this, 0, 78);
		this.Arm18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm18.func_78790_a(-1.0F, -2.0F, -2.2F, 2, 2, 1, 0.0F);
		this.Gauntlet8 = new ModelRenderer(this, 120, 34);
		this.Gauntlet8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet8.func_78790_a(-4.7F, 4.7F, -2.55F, 2, 3, 1, 0.0F);
		setRotateAngle(this.Gauntlet8, 0.0F, 0.0F, -0.2617994F);
		this.Gauntlet13 = new ModelRenderer(this, 136, 34);
		this.Gauntlet13.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet13.func_78790_a(-4.4F, 6.4F, -1.5F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Gauntlet13, 0.0F, -0.17453292F, 0.0F);
		this.BodyArm4 = new ModelRenderer(this, 90, 80);
		this.BodyArm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.BodyArm4.func_78790_a(-4.3F, -2.08F, -2.3F, 3, 1, 1, 0.0F);
		setRotateAngle(this.BodyArm4, 0.0F, 0.0F, -0.7853982F);
		this.Arm1_1 = new ModelRenderer(this, 0, 80);
		this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1_1.func_78790_a(2.15F, -2.0F, -2.0F, 1, 3, 4, 0.0F);
		this.Arm41_1 = new ModelRenderer(this, 131, 71);
		this.Arm41_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm41_1.func_78790_a(0.25F, 2.93F, 1.65F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm41_1, 0.0F, 0.43633232F, -0.04363323F);
		this.Mask41 = new ModelRenderer(this, 65, 40);
		this.Mask41.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask41.func_78790_a(0.6F, -3.1F, -4.5F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Mask41, 0.0F, 0.0F, 0.43633232F);
		this.Gauntlet12 = new ModelRenderer(this, 120, 34);
		this.Gauntlet12.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet12.func_78790_a(0.1F, 3.4F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(this.Gauntlet12, 0.0F, 0.0F, -0.13962634F);
		this.Pouch1 = new ModelRenderer(this, 69, 54);
		this.Pouch1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Pouch1.func_78790_a(-1.0F, 6.5F, -2.4F, 2, 3, 1, 0.0F);
		this.Arm1 = new ModelRenderer(this, 0, 80);
		this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1.func_78790_a(-3.15F, -2.0F, -2.0F, 1, 3, 4, 0.0F);
		this.Gauntlet18 = new ModelRenderer(this, 120, 34);
		this.Gauntlet18.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet18.func_78790_a(-7.0F, 5.2F, 0.6F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Gauntlet18, 0.0F, 0.0F, -0.43633232F);
		this.Gauntlet10_1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet10_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet10_1.func_78790_a(0.1F, 7.9F, -2.8F, 4, 1, 2, 0.0F);
		setRotateAngle(this.Gauntlet10_1, 0.0F, 0.0F, 0.08726646F);
		this.Gauntlet1 = new ModelRenderer(this, 120, 34);
		this.Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet1.func_78790_a(-4.2F, 3.3F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(this.Gauntlet1, 0.0F, 0.0F, 0.079237945F);
		this.Arm37_1 = new ModelRenderer(this, 137, 59);
		this.Arm37_1.field_78809_i = true;
		this.Arm37_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm37_1.func_78790_a(2.3F, 3.5F, 1.5F, 1, 1, 1, 0.0F);
		this.Mask22 = new ModelRenderer(this, 48, 70);
		this.Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask22.func_78790_a(-5.7F, -4.4F, -5.98F, 4, 1, 1, 0.0F);
		setRotateAngle(this.Mask22, -0.2617994F, 0.0F, 0.34906584F);
		this.Mask9 = new ModelRenderer(this, 0, 50);
		this.Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask9.func_78790_a(1.9F, -0.7F, -3.95F, 2, 1, 1, 0.0F);
		this.Arm34 = new ModelRenderer(this, 33, 58);
		this.Arm34.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm34.func_78790_a(-1.3F, -2.7F, 1.74F, 2, 1, 1, 0.0F);
		this.Arm4 = new ModelRenderer(this, 0, 80);
		this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4.func_78790_a(-3.0F, -1.0F, 1.2F, 2, 2, 1, 0.0F);
		this.Arm25_1 = new ModelRenderer(this, 33, 58);
		this.Arm25_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm25_1.func_78790_a(-0.7F, -2.7F, -2.74F, 2, 1, 1, 0.0F);
		this.Mask2 = new ModelRenderer(this, 0, 50);
		this.Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask2.func_78790_a(-1.5F, -0.7F, -4.55F, 2, 1, 1, 0.0F);
		setRotateAngle(this.Mask2, 0.0F, -0.5235988F, 0.0F);
		this.Gauntlet5 = new ModelRenderer(this, 120, 34);
		this.Gauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Gauntlet5.func_78790_a(-4.8F, 5.9F, -1.0F, 1, 2, 2, 0.0F);
		// Spans y -8 to 0, so the head sits above its pivot. The Mask parts' negative y values
		// place them within that height.
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Arm39 = new ModelRenderer(this, 113, 71);
		this.Arm39.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm39.func_78790_a(-2.3F, 0.9F, 1.4F, 1, 2, 1, 0.0F);
		setRotateAngle(this.Arm39, 0.0F, 0.0F, -0.04363323F);
		this.Arm40 = new ModelRenderer(this, 131, 71);
		this.Arm40.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm40.func_78790_a(-3.25F, 2.6F, 0.02F, 1, 1, 1, 0.0F);
		setRotateAngle(this.Arm40, 0.0F, 0.43633232F, -0.1308997F);
		this.Mask20 = new ModelRenderer(this, 20, 70);
		this.Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Mask20.func_78790_a(3.92F, -6.65F, -3.55F, 1, 4, 3, 0.0F);
		setRotateAngle(this.Mask20, 0.0F, 0.17453292F, 0.0F);
		this.Arm5_1 = new ModelRenderer(this, 120, 80);
		this.Arm5_1.field_78809_i = true;
		this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5_1.func_78790_a(2.4F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
		this.Arm9 = new ModelRenderer(this, 80, 40);
		this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm9.func_78790_a(-3.0F, 2.9F, 1.2F, 4, 6, 1, 0.0F);
		// Each func_78792_a call here hangs a created part under one root: Mask parts under Head;
		// Body, BodyArm, Pouch and Bodypart parts under Body; plain Arm and Gauntlet parts under
		// RightArm; _1 parts under LeftArm; and the feet under the legs.
		this.LeftArm.func_78792_a(this.Arm26_1);
		this.LeftArm.func_78792_a(this.Arm16_1);
		this.Head.func_78792_a(this.Mask6);
		this.LeftArm.func_78792_a(this.Arm27_1);
		this.LeftArm.func_78792_a(this.Gauntlet13_1);
		this.Head.func_78792_a(this.Mask38);
		this.LeftArm.func_78792_a(this.Arm30_1);
		this.RightArm.func_78792_a(this.Arm33);
		this.Head.func_78792_a(this.Mask8);
		this.Head.func_78792_a(this.Mask28);
		this.LeftArm.func_78792_a(this.Arm8_1);
		this.RightArm.func_78792_a(this.Arm45);
		this.RightArm.func_78792_a(this.Arm32);
		this.Head.func_78792_a(this.Mask1);
		this.RightArm.func_78792_a(this.Arm14);
		this.LeftArm.func_78792_a(this.Arm13_1);
		this.RightArm.func_78792_a(this.Arm10);
		this.RightArm.func_78792_a(this.Gauntlet23);
		this.RightArm.func_78792_a(this.Arm43);
		this.LeftArm.func_78792_a(this.Arm12_1);
		this.LeftArm.func_78792_a(this.Arm19_1);
		this.LeftArm.func_78792_a(this.Gauntlet2_1);
		this.LeftArm.func_78792_a(this.Arm23_1);
		this.Head.func_78792_a(this.Mask10);
		this.LeftArm.func_78792_a(this.Gauntlet3_1);
		this.Head.func_78792_a(this.Mask3);
		this.RightArm.func_78792_a(this.Gauntlet27);
		this.Head.func_78792_a(this.Mask30);
		this.Body.func_78792_a(this.BodyArm1);
		this.RightArm.func_78792_a(this.Gauntlet26);
		this.Body.func_78792_a(this.BodyArm3);
		this.RightArm.func_78792_a(this.Arm31);
		this.RightArm.func_78792_a(this.Arm41);
		this.LeftArm.func_78792_a(this.Gauntlet25_1);
		this.Head.func_78792_a(this.Mask23);
		this.RightArm.func_78792_a(this.Arm6);
		this.LeftArm.func_78792_a(this.Gauntlet15_1);
		this.RightArm.func_78792_a(this.Gauntlet2);
		this.LeftArm.func_78792_a(this.Arm10_1);
		this.Head.func_78792_a(this.Mask11);
		this.RightArm.func_78792_a(this.Gauntlet11);
		this.LeftArm.func_78792_a(this.Arm15_1);
		this.LeftArm.func_78792_a(this.Arm24_1);
		this.LeftArm.func_78792_a(this.Arm4_1);
		this.Head.func_78792_a(this.Mask34);
		this.RightArm.func_78792_a(this.Gauntlet9);
		this.Body.func_78792_a(this.Pouch2);
		this.LeftArm.func_78792_a(this.Arm34_1);
		this.LeftArm.func_78792_a(this.Arm18_1);
		this.RightArm.func_78792_a(this.Gauntlet3);
		this.RightArm.func_78792_a(this.Gauntlet19);
		this.LeftArm.func_78792_a(this.Arm9_1);
		this.RightArm.func_78792_a(this.Arm36);
		this.Head.func_78792_a(this.Mask26);
		this.Body.func_78792_a(this.Body4);
		this.RightArm.func_78792_a(this.Gauntlet6);
		this.RightArm.func_78792_a(this.Arm28);
		this.LeftArm.func_78792_a(this.Gauntlet21_1);
		this.Body.func_78792_a(this.Bodypart3);
		this.Body.func_78792_a(this.Body6);
		this.RightArm.func_78792_a(this.Gauntlet10);
		this.RightArm.func_78792_a(this.Gauntlet24);
		this.LeftArm.func_78792_a(this.Gauntlet26_1);
		this.LeftArm.func_78792_a(this.Gauntlet19_1);
		this.LeftArm.func_78792_a(this.Gauntlet4_1);
		this.RightArm.func_78792_a(this.Arm11);
		this.LeftArm.func_78792_a(this.Gauntlet12_1);
		this.RightArm.func_78792_a(this.Arm27);
		this.Head.func_78792_a(this.Mask27);
		this.RightArm.func_78792_a(this.Arm35);
		this.RightArm.func_78792_a(this.Arm38);
		this.RightArm.func_78792_a(this.Gauntlet21);
		this.RightArm.func_78792_a(this.Arm24);
		this.Head.func_78792_a(this.Mask24);
		this.LeftArm.func_78792_a(this.Gauntlet7_1);
		this.LeftArm.func_78792_a(this.Arm3_1);
		this.LeftArm.func_78792_a(this.Gauntlet8_1);
		this.Head.func_78792_a(this.Mask5);
		this.Head.func_78792_a(this.Mask7);
		this.Head.func_78792_a(this.Mask32);
		this.Head.func_78792_a(this.Mask18);
		this.LeftArm.func_78792_a(this.Arm35_1);
		this.LeftArm.func_78792_a(this.Arm6_1);
		this.RightArm.func_78792_a(this.Arm21);
		this.LeftArm.func_78792_a(this.Arm33_1);
		this.RightArm.func_78792_a(this.Arm15);
		this.Body.func_78792_a(this.BodyArm6);
		this.Head.func_78792_a(this.Mask25);
		this.LeftArm.func_78792_a(this.Gauntlet17_1);
		this.LeftArm.func_78792_a(this.Arm39_1);
		this.Head.func_78792_a(this.Mask35);
		this.LeftArm.func_78792_a(this.Arm43_1);
		this.LeftArm.func_78792_a(this.Arm45_1);
		this.RightArm.func_78792_a(this.Gauntlet20);
		this.RightArm.func_78792_a(this.Arm13);
		this.LeftArm.func_78792_a(this.Gauntlet27_1);
		this.LeftArm.func_78792_a(this.Arm32_1);
		this.RightArm.func_78792_a(this.Arm7);
		this.Head.func_78792_a(this.Mask37);
		this.RightArm.func_78792_a(this.Gauntlet14);
		this.RightArm.func_78792_a(this.Gauntlet16);
		this.RightArm.func_78792_a(this.Arm19);
		this.LeftArm.func_78792_a(this.Arm21_1);
		this.LeftArm.func_78792_a(this.Gauntlet20_1);
		this.RightArm.func_78792_a(this.Gauntlet25);
		this.LeftArm.func_78792_a(this.Arm29_1);
		this.RightArm.func_78792_a(this.Arm44);
		this.Head.func_78792_a(this.Mask21);
		this.RightArm.func_78792_a(this.Gauntlet7);
		this.LeftArm.func_78792_a(this.Arm38_1);
		this.Head.func_78792_a(this.Mask13);
		this.LeftArm.func_78792_a(this.Arm40_1);
		this.LeftArm.func_78792_a(this.Arm42_1);
		this.RightArm.func_78792_a(this.Gauntlet4);
		this.LeftArm.func_78792_a(this.Gauntlet24_1);
		this.LeftArm.func_78792_a(this.Arm22_1);
		this.LeftArm.func_78792_a(this.Gauntlet11_1);
		this.RightArm.func_78792_a(this.Arm23);
		this.LeftArm.func_78792_a(this.Gauntlet23_1);
		this.LeftArm.func_78792_a(this.Arm14_1);
		this.LeftArm.func_78792_a(this.Arm2_1);
		this.Head.func_78792_a(this.Mask40);
		this.Head.func_78792_a(this.Mask4);
		this.LeftLeg.func_78792_a(this.Feet1_1);
		this.LeftArm.func_78792_a(this.Gauntlet9_1);
		this.LeftArm.func_78792_a(this.Arm44_1);
		this.LeftArm.func_78792_a(this.Arm20_1);
		this.Body.func_78792_a(this.Body2);
		this.LeftArm.func_78792_a(this.Gauntlet16_1);
		this.Body.func_78792_a(this.BodyArm5);
		this.LeftArm.func_78792_a(this.Gauntlet1_1);
		this.Body.func_78792_a(this.Body5);
		this.Head.func_78792_a(this.Mask39);
		this.RightArm.func_78792_a(this.Gauntlet15);
		this.RightArm.func_78792_a(this.Arm37);
		this.Head.func_78792_a(this.Mask16);
		this.RightArm.func_78792_a(this.Gauntlet22);
		this.LeftArm.func_78792_a(this.Gauntlet18_1);
		this.RightArm.func_78792_a(this.Arm16);
		this.LeftArm.func_78792_a(this.Gauntlet14_1);
		this.RightLeg.func_78792_a(this.Feet1);
		this.LeftArm.func_78792_a(this.Gauntlet28_1);
		this.Head.func_78792_a(this.Mask29);
		this.Body.func_78792_a(this.Bodypart2);
		this.RightArm.func_78792_a(this.Gauntlet17);
		this.Body.func_78792_a(this.Bodypart4);
		this.LeftArm.func_78792_a(this.Arm28_1);
		this.Head.func_78792_a(this.Mask12);
		this.LeftArm.func_78792_a(this.Gauntlet5_1);
		this.RightArm.func_78792_a(this.Arm30);
		this.Body.func_78792_a(this.BodyArm2);
		this.LeftArm.func_78792_a(this.Arm7_1);
		this.LeftArm.func_78792_a(this.Gauntlet22_1);
		this.RightArm.func_78792_a(this.Arm26);
		this.Body.func_78792_a(this.Pouch3);
		this.RightArm.func_78792_a(this.Arm2);
		this.RightArm.func_78792_a(this.Arm12);
		this.Head.func_78792_a(this.Mask17);
		this.RightArm.func_78792_a(this.Gauntlet28);
		this.Body.func_78792_a(this.Body3);
		this.RightArm.func_78792_a(this.Arm20);
		this.Head.func_78792_a(this.Mask42);
		this.Body.func_78792_a(this.Bodypart1);
		this.Body.func_78792_a(this.Body1);
		this.RightArm.func_78792_a(this.Arm8);
		this.RightArm.func_78792_a(this.Arm3);
		this.RightArm.func_78792_a(this.Arm25);
		this.RightArm.func_78792_a(this.Arm5);
		this.LeftArm.func_78792_a(this.Arm36_1);
		this.LeftArm.func_78792_a(this.Gauntlet6_1);
		this.LeftArm.func_78792_a(this.Arm31_1);
		this.RightArm.func_78792_a(this.Arm22);
		this.LeftArm.func_78792_a(this.Arm11_1);
		this.RightArm.func_78792_a(this.Arm29);
		this.RightArm.func_78792_a(this.Arm42);
		this.RightArm.func_78792_a(this.Arm18);
		this.RightArm.func_78792_a(this.Gauntlet8);
		this.RightArm.func_78792_a(this.Gauntlet13);
		this.Body.func_78792_a(this.BodyArm4);
		this.LeftArm.func_78792_a(this.Arm1_1);
		this.LeftArm.func_78792_a(this.Arm41_1);
		this.Head.func_78792_a(this.Mask41);
		this.RightArm.func_78792_a(this.Gauntlet12);
		this.Body.func_78792_a(this.Pouch1);
		this.RightArm.func_78792_a(this.Arm1);
		this.RightArm.func_78792_a(this.Gauntlet18);
		this.LeftArm.func_78792_a(this.Gauntlet10_1);
		this.RightArm.func_78792_a(this.Gauntlet1);
		this.LeftArm.func_78792_a(this.Arm37_1);
		this.Head.func_78792_a(this.Mask22);
		this.Head.func_78792_a(this.Mask9);
		this.RightArm.func_78792_a(this.Arm34);
		this.RightArm.func_78792_a(this.Arm4);
		this.LeftArm.func_78792_a(this.Arm25_1);
		this.Head.func_78792_a(this.Mask2);
		this.RightArm.func_78792_a(this.Gauntlet5);
		this.RightArm.func_78792_a(this.Arm39);
		this.RightArm.func_78792_a(this.Arm40);
		this.Head.func_78792_a(this.Mask20);
		this.LeftArm.func_78792_a(this.Arm5_1);
		this.RightArm.func_78792_a(this.Arm9);
		// The six roots go under the inherited parts last. Because every root and child keeps a 0,
		// 0, 0 pivot, an angle on an inherited part turns the whole group about that part's pivot.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78115_e.func_78792_a(this.Body);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78123_h.func_78792_a(this.RightLeg);
	}

	/**
	 * Draws one frame. It runs the pose first so the angles match this frame, then draws the six
	 * inherited parts. Each inherited part carries the root and boxes attached to it in the
	 * constructor.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// func_78087_a takes the entity as its last argument, unlike this method, where it comes
		// first.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// Only the six inherited parts are drawn directly. The roots and their boxes are reached
		// through them, so drawing a root here as well would be a separate call.
		this.field_78115_e.func_78785_a(scale);
		this.field_78123_h.func_78785_a(scale);
		this.field_78116_c.func_78785_a(scale);
		this.field_78112_f.func_78785_a(scale);
		this.field_78113_g.func_78785_a(scale);
		this.field_78124_i.func_78785_a(scale);
	}

	/**
	 * Sets the frame's angles. The ModelBiped pose runs first; then, for an EntityShocker only,
	 * either the aiming pose or the punch pose is applied on top of it. Any other entity gets the
	 * inherited pose unchanged.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		// Must stay first. Everything below either adds to the angles it leaves, as the punch y
		// angles do, or reads them, as the aim does with the head angles.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		if (entity instanceof EntityShocker)
		{
			// This assignment runs after the super call, so anything super read from field_78095_p
			// was the value held before this call. The new value also persists into the next call.
			field_78095_p = ((EntityShocker) entity).getPunch();
			int attack = ((EntityShocker) entity).getAttack();
			EntityShocker shocker = ((EntityShocker) entity);

			// An attack value of 2 wins over the punch: aiming runs even when field_78095_p is
			// above zero, and the punch block is skipped. Other attack values fall through to the
			// punch test.
			if (attack == 2)
			{
				aimingAnimation(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (EntityShocker) entity);
			}
			else if (this.field_78095_p > 0.0F)
			{
				float swing = this.field_78095_p;
				// The body's y angle is built first because the pivot, arm y and left-arm lines
				// below all read it. The square root gets only positive input here, since this
				// branch needs field_78095_p above zero.
				this.field_78115_e.field_78796_g = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * 3.1415927F * 2.0F) * 0.2F;
				// Both pivots come from the same two MathHelper values of the body angle, scaled
				// by 5. The left pivot's x and z are the right pivot's with the signs flipped, so
				// the two arms stay on opposite sides of the turned body.
				this.field_78112_f.field_78798_e = MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
				this.field_78112_f.field_78800_c = -MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
				this.field_78113_g.field_78798_e = -MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F;
				this.field_78113_g.field_78800_c = MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F;
				// The arms take the body's angle on top of the super value. The * 2.0F step
				// below adds it twice more to the right arm, so the right arm gets three times
				// the body angle and the left arm once.
				this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g;
				this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g;
				// Restarts from field_78095_p, and the two squarings give its fourth power. For
				// 0.5: 0.25, then 0.0625, then 1 - 0.0625 = 0.9375. At 1.0 the result is 0.
				swing = this.field_78095_p;
				swing *= swing;
				swing *= swing;
				swing = 1.0F - swing;
				float lift = MathHelper.func_76126_a(swing * 3.1415927F);
				// The push grows as the head's x angle falls below 0.7 and is zero when it equals
				// 0.7, whatever the swing. It is also scaled by 0.75 and by a MathHelper value of
				// field_78095_p times 3.1415927.
				float push = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
				// The 1.2D literal makes this sum a double, so the result is cast back to float.
				// With lift 1.0 and push 0, the right arm's x angle drops by 1.2 from super's
				// value.
				this.field_78112_f.field_78795_f = (float) (this.field_78112_f.field_78795_f - (lift * 1.2D + push));
				this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
				// This assignment replaces super's z angle instead of adding to it. It is the last
				// write to the right arm before the tick windows.
				this.field_78112_f.field_78808_h = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F;

				// With a remainder from 2 to 17, 16 of every 24 ticks take this block. A tick
				// count of 50 gives remainder 2 (this block only), 29 gives 5 (this and the next
				// block), and 20 gives 20 (neither). A negative count gives a remainder of 0 or
				// less and matches neither. Outside both blocks the left arm keeps super's pose
				// plus the body angle.
				if (entity.field_70173_aa % 24 > 1 && entity.field_70173_aa % 24 < 18)
				{
					// The left arm copies the right arm's final x, y and z with offsets, so this
					// block must stay after the right-arm writes above it. With the right arm's x
					// at -1.0, the left arm's x becomes -1.5.
					this.field_78113_g.field_78795_f = this.field_78112_f.field_78795_f - 0.5F;
					this.field_78113_g.field_78796_g = -this.field_78112_f.field_78796_g + 0.2F;
					this.field_78113_g.field_78808_h = -this.field_78112_f.field_78808_h;
				}

				// Remainders 3 to 7 fall inside the window above, and this block runs after it, so
				// here the left arm uses 0.4 instead of 0.5. These steps must stay after the 2 to
				// 17 block, or the wider window would overwrite them.
				if (entity.field_70173_aa % 24 > 2 && entity.field_70173_aa % 24 < 8)
				{
					// These three copies read the right arm before it is reset on the next lines.
					// Reordering them would make the left arm copy -0.3, 0 and 0 instead of the
					// punch pose.
					this.field_78113_g.field_78795_f = this.field_78112_f.field_78795_f - 0.4F;
					this.field_78113_g.field_78796_g = -this.field_78112_f.field_78796_g + 0.2F;
					this.field_78113_g.field_78808_h = -this.field_78112_f.field_78808_h;
					// The right arm is set to a fixed x angle of -0.3 with y and z cleared,
					// dropping every punch offset built above for remainders 3 to 7.
					this.field_78112_f.field_78795_f = -0.3F;
					this.field_78112_f.field_78796_g = 0.0F;
					this.field_78112_f.field_78808_h = 0.0F;
				}
			}
		}
	}

	/**
	 * Writes only the right arm's three angles, reading the head's angles and the entity's
	 * field_70125_A and field_70177_z. The head angles come from the super call that runs before
	 * this method. The left arm and body keep the inherited pose, and the right arm's z angle ends
	 * at the zero set below.
	 */
	public static void aimingAnimation(ModelShockerBoss model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityShocker entity)
	{
		// arms and model are the same object. arms is just the model seen as its ModelBiped type.
		ModelBiped arms = model;
		// The x zero is always overwritten by one of the three branches below. The z zero is never
		// touched again, so while aiming the right arm's z angle is 0.
		arms.field_78112_f.field_78795_f = 0.0F;
		arms.field_78112_f.field_78796_g = 0.0F;
		arms.field_78112_f.field_78808_h = 0.0F;
		// Java passes these floats by value, so the writes here do not change the caller's values.
		limbSwing = entity.field_70173_aa;

		limbSwingAmount = 0.5F;

		float speed = 0.4F;
		float degree = 0.5F;
		float inverted = 1.0F;
		float offset = 0.0F;
		float weight = 0.0F;

		// Three bands on field_70125_A: strictly between -50 and 30, above 30, and everything
		// else. The last band covers values at or below -50 and exactly 30. 1.5707964 is half of
		// pi, so a head x angle of 0.2 gives 0.2 - 1.5707964 = -1.3707964.
		if ((entity.field_70125_A > -50.0F) && (entity.field_70125_A < 30.0F))
		{
			arms.field_78112_f.field_78795_f = (model.field_78116_c.field_78795_f - 1.5707964F);
		}
		else if (entity.field_70125_A > 30.0F)
		{
			// 1.6707964 is half of pi plus 0.1, so this band subtracts 0.1 more than the middle
			// one. A head x angle of 0.2 gives -1.4707964.
			arms.field_78112_f.field_78795_f = (model.field_78116_c.field_78795_f - 1.6707964F);
		}
		else
		{
			// 1.2707964 is half of pi minus 0.3, so this band subtracts 0.3 less than the middle
			// one. A head x angle of -0.5 gives -1.7707964.
			arms.field_78112_f.field_78795_f = (model.field_78116_c.field_78795_f - 1.2707964F);
		}

		// The same thresholds are applied to field_70177_z, and the same gaps apply: exactly 30
		// and values at or below -50 take the last branch.
		if ((entity.field_70177_z > -50.0F) && (entity.field_70177_z < 30.0F))
		{
			// The two subtractions total 6.1707964. A head y angle of 0.3 gives 0.3 - 6.1707964 =
			// -5.8707964.
			arms.field_78112_f.field_78796_g = (model.field_78116_c.field_78796_g - 1.5707964F - 4.6F);
		}
		else if (entity.field_70177_z > 30.0F)
		{
			// The subtractions here total 6.2707964, 0.1 more than the middle band. A head y angle
			// of 0 gives -6.2707964.
			arms.field_78112_f.field_78796_g = (model.field_78116_c.field_78796_g - 1.6707964F - 4.6F);
		}
		else
		{
			// Because of the reset at the top of this method, this leaves the arm's field_78796_g
			// equal to the head's.
			arms.field_78112_f.field_78796_g += model.field_78116_c.field_78796_g;
		}
	}

	/**
	 * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h, replacing
	 * any earlier values. The constructor uses it for every fixed tilt, and no other code in this
	 * class writes those child angles again. The tilts therefore stay fixed relative to each
	 * part's parent.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
