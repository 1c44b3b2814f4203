/*
 * Builds a bow model out of 51 ModelRenderer box parts and draws it in a pose that does not depend
 * on the entity it is drawn for. The constructor first creates, places and angles every part, then
 * links them into one tree rooted at BowBase1. Both drawing methods pass only BowBase1 to
 * func_78785_a with the caller's scale, so a part appears only if this tree reaches it. Half of
 * the bow is built twice with identical numbers: BowArmN and BowArm(N+20), Holder1/2 and
 * Holder3/4, and Gear1 and Gear2. The first of each pair hangs under BowBase1, the second under
 * BowBase5, which turns its whole subtree by a half turn about z.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGreenArrowBow extends ModelBase {
	
	/**
	 * Every part is public and assigned once, in the constructor. The numbering follows no layout
	 * order; only the links at the end of the constructor decide which part a field hangs under.
	 */
	public ModelRenderer BowBase1;
	public ModelRenderer BowBase2;
	public ModelRenderer BowBase3;
	public ModelRenderer BowBase4;
	public ModelRenderer BowArm1;
	public ModelRenderer BowArm2;
	public ModelRenderer BowArm6;
	public ModelRenderer BowArm9;
	public ModelRenderer BowArm10;
	public ModelRenderer BowArm11;
	public ModelRenderer BowArm12;
	public ModelRenderer BowArm13;
	public ModelRenderer BowArm14;
	public ModelRenderer BowArm17;
	public ModelRenderer BowArm18;
	public ModelRenderer BowArm19;
	public ModelRenderer BowArm20;
	public ModelRenderer Holder1;
	public ModelRenderer Holder2;
	public ModelRenderer Gear1;
	/**
	 * Holds the second copy of the limb parts. Each twin of a BowBase1 part hangs here, either
	 * directly or through BowArm22, BowArm26 or BowArm34.
	 */
	public ModelRenderer BowBase5;
	public ModelRenderer BowArm3;
	public ModelRenderer BowArm4;
	public ModelRenderer BowArm5;
	public ModelRenderer BowArm7;
	public ModelRenderer BowArm8;
	public ModelRenderer BowArm15;
	public ModelRenderer BowArm16;
	public ModelRenderer BowArm21;
	public ModelRenderer BowArm22;
	public ModelRenderer BowArm26;
	public ModelRenderer BowArm29;
	public ModelRenderer BowArm30;
	public ModelRenderer BowArm31;
	public ModelRenderer BowArm32;
	public ModelRenderer BowArm33;
	public ModelRenderer BowArm34;
	public ModelRenderer BowArm37;
	public ModelRenderer BowArm38;
	public ModelRenderer BowArm39;
	public ModelRenderer BowArm40;
	public ModelRenderer Holder3;
	public ModelRenderer Holder4;
	public ModelRenderer Gear2;
	public ModelRenderer BowArm23;
	public ModelRenderer BowArm24;
	public ModelRenderer BowArm25;
	public ModelRenderer BowArm27;
	public ModelRenderer BowArm28;
	public ModelRenderer BowArm35;
	public ModelRenderer BowArm36;
	  
	/**
	 * Every part must be created before the links at the end run, because each link reads two
	 * fields and a field not yet assigned would be passed as null. Until then, each call touches
	 * only the part just built, so the order in which parts are created has no effect.
	 */
	public ModelGreenArrowBow()
	{
		field_78090_t = 32;
		field_78089_u = 32;

		// BowArm1 and BowArm21 further down take the same lines of numbers. The same holds for
		// each BowArmN and BowArm(N+20) up to 20 and 40, so an edit to one limb part must be
		// copied to its twin, or the two ends of the bow will differ.
		BowArm1 = new ModelRenderer(this, 0, 0);
		BowArm1.func_78793_a(0.0F, -4.0F, 0.0F);
		// BowArm1 and BowArm2 differ only in the first of these numbers, -0.8 against -1.2. With
		// the 2 that follows as a size, they cover -0.8 to 1.2 and -1.2 to 0.8, mirror images
		// across zero.
		BowArm1.func_78790_a(-0.8F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
		setRotateAngle(BowArm1, -0.68294734F, 0.0F, 0.0F);
		BowArm15 = new ModelRenderer(this, 0, 0);
		BowArm15.func_78793_a(0.2F, -5.0F, 0.0F);
		BowArm15.func_78790_a(-0.5F, -5.9F, -0.48F, 1, 6, 1, 0.0F);
		setRotateAngle(BowArm15, -0.31869712F, 0.0F, 0.0F);
		Holder3 = new ModelRenderer(this, 0, 11);
		Holder3.func_78793_a(0.0F, -22.8F, 4.2F);
		Holder3.func_78790_a(-0.5F, -0.9F, -0.68F, 1, 2, 1, 0.0F);
		setRotateAngle(Holder3, 0.8196066F, 0.0F, 0.0F);
		BowArm28 = new ModelRenderer(this, 0, 0);
		BowArm28.func_78793_a(0.3F, -2.7F, 0.0F);
		BowArm28.func_78790_a(-1.2F, -0.55F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(BowArm28, 0.0F, 0.0F, 0.3642502F);
		BowBase1 = new ModelRenderer(this, 0, 15);
		BowBase1.func_78793_a(0.0F, 0.0F, 0.0F);
		// BowBase1 to BowBase4 differ only in the first and third box values. These take -0.7 or
		// -0.3 and -0.6 or 0.2, in all four combinations, so the four columns, each 8 tall, stand
		// side by side around the shared (0, 0, 0) pivot.
		BowBase1.func_78790_a(-0.7F, -4.0F, -0.6F, 1, 8, 1, 0.0F);
		BowArm24 = new ModelRenderer(this, 0, 0);
		BowArm24.func_78793_a(-0.1F, 0.5F, -0.5F);
		BowArm24.func_78790_a(-1.2F, -1.5F, -1.95F, 1, 2, 2, 0.0F);
		setRotateAngle(BowArm24, 0.0F, -0.4553564F, 0.0F);
		Gear2 = new ModelRenderer(this, 0, 7);
		Gear2.func_78793_a(0.0F, -22.0F, 4.9F);
		Gear2.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
		Holder1 = new ModelRenderer(this, 0, 11);
		Holder1.func_78793_a(0.0F, -22.8F, 4.2F);
		Holder1.func_78790_a(-0.5F, -0.9F, -0.68F, 1, 2, 1, 0.0F);
		setRotateAngle(Holder1, 0.8196066F, 0.0F, 0.0F);
		BowArm8 = new ModelRenderer(this, 0, 0);
		BowArm8.func_78793_a(0.3F, -2.7F, 0.0F);
		BowArm8.func_78790_a(-1.2F, -0.55F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(BowArm8, 0.0F, 0.0F, 0.3642502F);
		BowArm19 = new ModelRenderer(this, 0, 0);
		BowArm19.func_78793_a(0.1F, -22.3F, 1.2F);
		BowArm19.func_78790_a(-0.5F, -3.1F, -0.68F, 1, 3, 1, 0.0F);
		setRotateAngle(BowArm19, -1.2747885F, 0.0F, 0.0F);
		BowArm2 = new ModelRenderer(this, 0, 0);
		BowArm2.func_78793_a(0.0F, -4.0F, 0.0F);
		BowArm2.func_78790_a(-1.2F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
		setRotateAngle(BowArm2, -0.68294734F, 0.0F, 0.0F);
		BowArm37 = new ModelRenderer(this, 7, 11);
		// This flag is set only on the +x member of each left/right pair: BowArm37, 31, 17 and 11.
		// Their partners 38, 32, 18 and 12 instead take the opposite x offset (-0.2 against 0.2)
		// and negated second and third angles.
		BowArm37.field_78809_i = true;
		BowArm37.func_78793_a(0.2F, -13.0F, -2.8F);
		BowArm37.func_78790_a(-0.48F, -2.8F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(BowArm37, 0.091106184F, 0.22759093F, -0.045553092F);
		Gear1 = new ModelRenderer(this, 0, 7);
		Gear1.func_78793_a(0.0F, -22.0F, 4.9F);
		Gear1.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
		BowBase5 = new ModelRenderer(this, 0, 15);
		BowBase5.func_78793_a(0.0F, 0.0F, 0.0F);
		BowBase5.func_78790_a(-0.7F, -4.6F, -0.6F, 1, 1, 1, 0.0F);
		// 3.1415927F is pi, a half turn about z, which maps a child's (x, y) to (-x, -y). Gear2 is
		// placed at (0, -22, 4.9) like Gear1, but ends up at y = +22, the opposite end from Gear1.
		// BowArm39 at x = 0.1 lands at x = -0.1, where its partner BowArm20 sits in the first
		// copy. BowBase5 keeps the (0, 0, 0) pivot of BowBase1, so the turn is about the same
		// centre.
		setRotateAngle(BowBase5, 0.0F, 0.0F, 3.1415927F);
		BowArm38 = new ModelRenderer(this, 7, 11);
		BowArm38.func_78793_a(-0.2F, -13.0F, -2.8F);
		BowArm38.func_78790_a(-0.52F, -2.8F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(BowArm38, 0.091106184F, -0.22759093F, 0.045553092F);
		BowArm20 = new ModelRenderer(this, 0, 0);
		BowArm20.func_78793_a(-0.1F, -22.3F, 1.2F);
		BowArm20.func_78790_a(-0.5F, -3.1F, -0.68F, 1, 3, 1, 0.0F);
		setRotateAngle(BowArm20, -1.2747885F, 0.0F, 0.0F);
		BowArm13 = new ModelRenderer(this, 0, 0);
		BowArm13.func_78793_a(-0.1F, -13.2F, -3.6F);
		BowArm13.func_78790_a(-0.3F, -5.05F, -0.5F, 1, 6, 1, 0.0F);
		setRotateAngle(BowArm13, -0.31869712F, 0.0F, 0.0F);
		BowBase3 = new ModelRenderer(this, 0, 15);
		BowBase3.func_78793_a(0.0F, 0.0F, 0.0F);
		BowBase3.func_78790_a(-0.3F, -4.0F, 0.2F, 1, 8, 1, 0.0F);
		BowArm9 = new ModelRenderer(this, 0, 0);
		BowArm9.func_78793_a(-0.1F, -7.9F, -4.5F);
		BowArm9.func_78790_a(-0.5F, -2.55F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(BowArm9, -0.13665928F, 0.0F, 0.0F);
		BowArm29 = new ModelRenderer(this, 0, 0);
		BowArm29.func_78793_a(-0.1F, -7.9F, -4.5F);
		BowArm29.func_78790_a(-0.5F, -2.55F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(BowArm29, -0.13665928F, 0.0F, 0.0F);
		BowArm34 = new ModelRenderer(this, 0, 0);
		BowArm34.func_78793_a(-0.1F, -13.2F, -3.6F);
		BowArm34.func_78790_a(-0.5F, -5.05F, -0.5F, 1, 6, 1, 0.0F);
		setRotateAngle(BowArm34, -0.31869712F, 0.0F, 0.0F);
		Holder4 = new ModelRenderer(this, 8, 8);
		Holder4.func_78793_a(0.0F, -22.0F, 4.9F);
		Holder4.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
		BowArm33 = new ModelRenderer(this, 0, 0);
		BowArm33.func_78793_a(-0.1F, -13.2F, -3.6F);
		BowArm33.func_78790_a(-0.3F, -5.05F, -0.5F, 1, 6, 1, 0.0F);
		setRotateAngle(BowArm33, -0.31869712F, 0.0F, 0.0F);
		BowArm22 = new ModelRenderer(this, 0, 0);
		BowArm22.func_78793_a(0.0F, -4.0F, 0.0F);
		BowArm22.func_78790_a(-1.2F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
		setRotateAngle(BowArm22, -0.68294734F, 0.0F, 0.0F);
		BowArm31 = new ModelRenderer(this, 7, 16);
		BowArm31.field_78809_i = true;
		BowArm31.func_78793_a(0.2F, -7.9F, -3.7F);
		BowArm31.func_78790_a(-0.45F, -5.3F, -1.0F, 1, 6, 2, 0.0F);
		setRotateAngle(BowArm31, -0.18203785F, 0.22759093F, -0.045553092F);
		BowArm17 = new ModelRenderer(this, 7, 11);
		BowArm17.field_78809_i = true;
		BowArm17.func_78793_a(0.2F, -13.0F, -2.8F);
		BowArm17.func_78790_a(-0.48F, -2.8F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(BowArm17, 0.091106184F, 0.22759093F, -0.045553092F);
		BowArm4 = new ModelRenderer(this, 0, 0);
		BowArm4.func_78793_a(-0.1F, 0.5F, -0.5F);
		BowArm4.func_78790_a(-1.2F, -1.5F, -1.95F, 1, 2, 2, 0.0F);
		setRotateAngle(BowArm4, 0.0F, -0.4553564F, 0.0F);
		BowArm25 = new ModelRenderer(this, 0, 0);
		BowArm25.func_78793_a(0.0F, 0.5F, -0.5F);
		BowArm25.func_78790_a(-0.5F, -1.5F, -1.5F, 1, 2, 1, 0.0F);
		BowArm11 = new ModelRenderer(this, 7, 16);
		BowArm11.field_78809_i = true;
		BowArm11.func_78793_a(0.2F, -7.9F, -3.7F);
		BowArm11.func_78790_a(-0.45F, -5.3F, -1.0F, 1, 6, 2, 0.0F);
		setRotateAngle(BowArm11, -0.18203785F, 0.22759093F, -0.045553092F);
		BowArm23 = new ModelRenderer(this, 0, 0);
		BowArm23.func_78793_a(0.1F, 0.5F, -0.5F);
		BowArm23.func_78790_a(0.2F, -1.5F, -1.95F, 1, 2, 2, 0.0F);
		setRotateAngle(BowArm23, 0.0F, 0.4553564F, 0.0F);
		BowArm27 = new ModelRenderer(this, 0, 0);
		BowArm27.func_78793_a(-0.3F, -2.7F, 0.0F);
		BowArm27.func_78790_a(0.2F, -0.55F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(BowArm27, 0.0F, 0.0F, -0.3642502F);
		BowArm3 = new ModelRenderer(this, 0, 0);
		BowArm3.func_78793_a(0.1F, 0.5F, -0.5F);
		BowArm3.func_78790_a(0.2F, -1.5F, -1.95F, 1, 2, 2, 0.0F);
		setRotateAngle(BowArm3, 0.0F, 0.4553564F, 0.0F);
		BowArm26 = new ModelRenderer(this, 0, 0);
		BowArm26.func_78793_a(0.0F, -5.6F, -2.0F);
		BowArm26.func_78790_a(-1.0F, -2.7F, -0.5F, 2, 4, 1, 0.0F);
		setRotateAngle(BowArm26, 0.8651597F, 0.0F, 0.0F);
		BowArm10 = new ModelRenderer(this, 0, 0);
		BowArm10.func_78793_a(-0.1F, -7.9F, -4.5F);
		BowArm10.func_78790_a(-0.3F, -2.55F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(BowArm10, -0.13665928F, 0.0F, 0.0F);
		BowArm30 = new ModelRenderer(this, 0, 0);
		BowArm30.func_78793_a(-0.1F, -7.9F, -4.5F);
		BowArm30.func_78790_a(-0.3F, -2.55F, -0.5F, 1, 3, 1, 0.0F);
		setRotateAngle(BowArm30, -0.13665928F, 0.0F, 0.0F);
		BowArm6 = new ModelRenderer(this, 0, 0);
		BowArm6.func_78793_a(0.0F, -5.6F, -2.0F);
		BowArm6.func_78790_a(-1.0F, -2.7F, -0.5F, 2, 4, 1, 0.0F);
		setRotateAngle(BowArm6, 0.8651597F, 0.0F, 0.0F);
		BowArm12 = new ModelRenderer(this, 7, 16);
		BowArm12.func_78793_a(-0.2F, -7.9F, -3.7F);
		BowArm12.func_78790_a(-0.55F, -5.3F, -1.0F, 1, 6, 2, 0.0F);
		setRotateAngle(BowArm12, -0.18203785F, -0.22759093F, 0.045553092F);
		BowArm40 = new ModelRenderer(this, 0, 0);
		BowArm40.func_78793_a(-0.1F, -22.3F, 1.2F);
		BowArm40.func_78790_a(-0.5F, -3.1F, -0.68F, 1, 3, 1, 0.0F);
		setRotateAngle(BowArm40, -1.2747885F, 0.0F, 0.0F);
		BowArm39 = new ModelRenderer(this, 0, 0);
		BowArm39.func_78793_a(0.1F, -22.3F, 1.2F);
		BowArm39.func_78790_a(-0.5F, -3.1F, -0.68F, 1, 3, 1, 0.0F);
		setRotateAngle(BowArm39, -1.2747885F, 0.0F, 0.0F);
		BowArm35 = new ModelRenderer(this, 0, 0);
		BowArm35.func_78793_a(0.2F, -5.0F, 0.0F);
		BowArm35.func_78790_a(-0.5F, -5.9F, -0.48F, 1, 6, 1, 0.0F);
		setRotateAngle(BowArm35, -0.31869712F, 0.0F, 0.0F);
		BowBase2 = new ModelRenderer(this, 0, 15);
		BowBase2.func_78793_a(0.0F, 0.0F, 0.0F);
		BowBase2.func_78790_a(-0.3F, -4.0F, -0.6F, 1, 8, 1, 0.0F);
		BowArm36 = new ModelRenderer(this, 0, 0);
		BowArm36.func_78793_a(0.2F, -5.0F, 0.0F);
		BowArm36.func_78790_a(-0.7F, -5.9F, -0.48F, 1, 6, 1, 0.0F);
		setRotateAngle(BowArm36, -0.31869712F, 0.0F, 0.0F);
		// Holder2, Holder4, Gear1 and Gear2 all sit at pivot (0, -22, 4.9). In each half, one
		// 2x1x1 holder bar crosses one 2x2x2 gear cube.
		Holder2 = new ModelRenderer(this, 8, 8);
		Holder2.func_78793_a(0.0F, -22.0F, 4.9F);
		Holder2.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
		BowArm16 = new ModelRenderer(this, 0, 0);
		BowArm16.func_78793_a(0.2F, -5.0F, 0.0F);
		BowArm16.func_78790_a(-0.7F, -5.9F, -0.48F, 1, 6, 1, 0.0F);
		setRotateAngle(BowArm16, -0.31869712F, 0.0F, 0.0F);
		BowArm18 = new ModelRenderer(this, 7, 11);
		BowArm18.func_78793_a(-0.2F, -13.0F, -2.8F);
		BowArm18.func_78790_a(-0.52F, -2.8F, -1.0F, 1, 3, 2, 0.0F);
		setRotateAngle(BowArm18, 0.091106184F, -0.22759093F, 0.045553092F);
		BowArm5 = new ModelRenderer(this, 0, 0);
		BowArm5.func_78793_a(0.0F, 0.5F, -0.5F);
		BowArm5.func_78790_a(-0.5F, -1.5F, -1.5F, 1, 2, 1, 0.0F);
		BowArm14 = new ModelRenderer(this, 0, 0);
		BowArm14.func_78793_a(-0.1F, -13.2F, -3.6F);
		BowArm14.func_78790_a(-0.5F, -5.05F, -0.5F, 1, 6, 1, 0.0F);
		setRotateAngle(BowArm14, -0.31869712F, 0.0F, 0.0F);
		BowBase4 = new ModelRenderer(this, 0, 15);
		BowBase4.func_78793_a(0.0F, 0.0F, 0.0F);
		BowBase4.func_78790_a(-0.7F, -4.0F, 0.2F, 1, 8, 1, 0.0F);
		BowArm32 = new ModelRenderer(this, 7, 16);
		BowArm32.func_78793_a(-0.2F, -7.9F, -3.7F);
		BowArm32.func_78790_a(-0.55F, -5.3F, -1.0F, 1, 6, 2, 0.0F);
		setRotateAngle(BowArm32, -0.18203785F, -0.22759093F, 0.045553092F);
		BowArm7 = new ModelRenderer(this, 0, 0);
		BowArm7.func_78793_a(-0.3F, -2.7F, 0.0F);
		BowArm7.func_78790_a(0.2F, -0.55F, -0.5F, 1, 1, 1, 0.0F);
		setRotateAngle(BowArm7, 0.0F, 0.0F, -0.3642502F);
		BowArm21 = new ModelRenderer(this, 0, 0);
		BowArm21.func_78793_a(0.0F, -4.0F, 0.0F);
		BowArm21.func_78790_a(-0.8F, -1.0F, -1.0F, 2, 2, 2, 0.0F);
		setRotateAngle(BowArm21, -0.68294734F, 0.0F, 0.0F);
		// BowBase1 is never passed as a child, and each of the other 50 parts is passed exactly
		// once, so together they form a single tree with BowBase1 at the root. A new part left out
		// of these calls would be built but never reached when BowBase1 is drawn.
		BowBase1.func_78792_a(BowArm1);
		BowArm14.func_78792_a(BowArm15);
		BowBase5.func_78792_a(Holder3);
		BowArm26.func_78792_a(BowArm28);
		BowArm22.func_78792_a(BowArm24);
		BowBase5.func_78792_a(Gear2);
		BowBase1.func_78792_a(Holder1);
		BowArm6.func_78792_a(BowArm8);
		BowBase1.func_78792_a(BowArm19);
		BowBase1.func_78792_a(BowArm2);
		BowBase5.func_78792_a(BowArm37);
		BowBase1.func_78792_a(Gear1);
		// This one link brings the whole half-turned second copy into the tree. Without it,
		// nothing hanging under BowBase5 would be drawn.
		BowBase1.func_78792_a(BowBase5);
		BowBase5.func_78792_a(BowArm38);
		BowBase1.func_78792_a(BowArm20);
		BowBase1.func_78792_a(BowArm13);
		BowBase1.func_78792_a(BowBase3);
		BowBase1.func_78792_a(BowArm9);
		BowBase5.func_78792_a(BowArm29);
		BowBase5.func_78792_a(BowArm34);
		BowBase5.func_78792_a(Holder4);
		BowBase5.func_78792_a(BowArm33);
		BowBase5.func_78792_a(BowArm22);
		BowBase5.func_78792_a(BowArm31);
		BowBase1.func_78792_a(BowArm17);
		// BowArm2 and BowArm6 carry their own small parts (BowArm3 to 5, and BowArm7 and 8), as
		// BowArm14 does with 15 and 16. Changing one of these parents' placement or angles
		// therefore moves its sub-parts with it.
		BowArm2.func_78792_a(BowArm4);
		BowArm22.func_78792_a(BowArm25);
		BowBase1.func_78792_a(BowArm11);
		BowArm22.func_78792_a(BowArm23);
		BowArm26.func_78792_a(BowArm27);
		BowArm2.func_78792_a(BowArm3);
		BowBase5.func_78792_a(BowArm26);
		BowBase1.func_78792_a(BowArm10);
		BowBase5.func_78792_a(BowArm30);
		BowBase1.func_78792_a(BowArm6);
		BowBase1.func_78792_a(BowArm12);
		BowBase5.func_78792_a(BowArm40);
		BowBase5.func_78792_a(BowArm39);
		BowArm34.func_78792_a(BowArm35);
		BowBase1.func_78792_a(BowBase2);
		BowArm34.func_78792_a(BowArm36);
		BowBase1.func_78792_a(Holder2);
		BowArm14.func_78792_a(BowArm16);
		BowBase1.func_78792_a(BowArm18);
		BowArm2.func_78792_a(BowArm5);
		BowBase1.func_78792_a(BowArm14);
		BowBase1.func_78792_a(BowBase4);
		BowBase5.func_78792_a(BowArm32);
		BowArm6.func_78792_a(BowArm7);
		BowBase5.func_78792_a(BowArm21);
	}
	  
	/**
	 * The entity and all motion and head arguments are ignored; only scale reaches BowBase1. The
	 * bow therefore looks the same for any entity and any frame, unless the public part fields are
	 * changed elsewhere.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		BowBase1.func_78785_a(scale);
	}

	/**
	 * Overwrites, rather than adds to, the part's three angle fields with x, y and z in that
	 * order. The constructor calls it exactly once for each angled part, before any linking. Parts
	 * never passed here keep whatever values they already hold.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Draws exactly as func_78088_a does, but takes only a scale and needs no entity.
	 */
	public void render(float scale)
	{
		this.BowBase1.func_78785_a(scale);
	}
	
}
