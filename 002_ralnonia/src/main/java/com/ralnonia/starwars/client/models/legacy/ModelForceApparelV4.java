/*
 * Builds a humanoid player model with extra cloth, belt and arm boxes, and draws it see-through
 * for players who are cloaking. The constructor creates six base pieces (Head, Body, both arms,
 * both legs) and the detail boxes, passes each detail box to func_78792_a on Body, RightArm or
 * LeftArm, and then passes the six base pieces to func_78792_a on fields inherited from
 * ModelPlayer. At draw time func_78088_a asks MorphHelper and PlayerHelper about the player, then
 * skips the inherited drawing, draws it with a blend alpha, or draws it with blending off, and
 * finally calls func_78087_a.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Every box is created with func_78793_a set to 0,0,0, so where it lands depends only on the
 * coordinates in its func_78790_a call and on the piece it is passed to.
 */
public class ModelForceApparelV4 extends ModelPlayer {
	//fields
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer Clothe01;
	public ModelRenderer Clothe02;
	public ModelRenderer Body6;
	public ModelRenderer Body5;
	public ModelRenderer ClotheBase01;
	/**
	 * Unlike the other parts, this one is created in its declaration, which Java runs after
	 * super(...) returns and before the rest of the constructor body, so it already exists when
	 * the constructor reaches it.
	 */
	public ModelRenderer ClotheBase03 = new ModelRenderer(this, 20, 36);
	public ModelRenderer ClotheBase04;
	public ModelRenderer ClotheBase02;
	public ModelRenderer Body1;
	public ModelRenderer Body2;
	public ModelRenderer Body4;
	public ModelRenderer Body3;
	public ModelRenderer Clothe03;
	public ModelRenderer Clothe04;
	public ModelRenderer ClotheWaster03;
	public ModelRenderer Clothe07;
	public ModelRenderer ClotheWaster04;
	public ModelRenderer Clothe08;
	public ModelRenderer Body9;
	public ModelRenderer Body10;
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	public ModelRenderer Arm6;
	public ModelRenderer Arm7;
	public ModelRenderer Arm8;
	public ModelRenderer Arm9;
	public ModelRenderer Arm1_1;
	public ModelRenderer Arm2_1;
	public ModelRenderer Arm3_1;
	public ModelRenderer Arm4_1;
	public ModelRenderer Arm5_1;
	public ModelRenderer Arm8_1;
	public ModelRenderer Arm6_1;
	public ModelRenderer Arm7_1;
	public ModelRenderer Arm9_1;
	
	/**
	 * The order in which boxes are created does not matter for placement; only the func_78792_a
	 * calls near the end decide which piece each box belongs to.
	 */
	public ModelForceApparelV4(float expand) {
		super(expand, 0, 150, 100);
		// ClotheBase03 needs no new instance here, only its position and box, because the field
		// initializer already built it with coordinates (20, 36), the same ones ClotheBase04 uses.
		this.ClotheBase03.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ClotheBase03.func_78790_a(-4.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
		this.ClotheBase01 = new ModelRenderer(this, 0, 36);
		this.ClotheBase01.func_78793_a(0.0F, 0.0F, 0.0F);
		// ClotheBase01 spans z from -2.6 to -1.6 and ClotheBase02 spans 1.6 to 2.6, so with Body
		// spanning -2 to 2 each band reaches 0.4 into the body and sticks out 0.6 past its front
		// or back face.
		this.ClotheBase01.func_78790_a(-4.0F, 7.0F, -2.6F, 8, 3, 1, 0.0F);
		this.Clothe08 = new ModelRenderer(this, 15, 83);
		this.Clothe08.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Clothe08.func_78790_a(-4.0F, 10.0F, 0.4F, 8, 8, 1, 0.0F);
		// 0.091106184 is about 5.2 degrees when read as radians; Clothe03, Clothe04 and Clothe07
		// use the same value with the opposite sign.
		this.setRotateAngle(Clothe08, 0.091106184F, 0.0F, 0.0F);
		this.Body10 = new ModelRenderer(this, 0, 43);
		this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body10.func_78790_a(-4.02F, 7.5F, -2.68F, 8, 2, 1, 0.0F);
		this.Body1 = new ModelRenderer(this, 0, 43);
		this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
		// Body1 differs from Body10 only by small shifts (x -3.98 against -4.02, z -2.7 against
		// -2.68), so the two boxes almost exactly cover each other; Body4 and Body9 form the same
		// pair at the back.
		this.Body1.func_78790_a(-3.98F, 7.5F, -2.7F, 8, 2, 1, 0.0F);
		this.Body2 = new ModelRenderer(this, 20, 46);
		this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body2.func_78790_a(3.25F, 7.5F, -2.02F, 1, 2, 4, 0.0F);
		this.Arm7 = new ModelRenderer(this, 40, 38);
		this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7.func_78790_a(-3.0F, 4.0F, 1.2F, 4, 6, 1, 0.0F);
		this.Clothe03 = new ModelRenderer(this, 30, 69);
		this.Clothe03.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Clothe03.func_78790_a(-3.45F, 10.2F, -1.4F, 3, 9, 1, 0.0F);
		// Clothe03 spans x from -3.45 to -0.45 and Clothe07 spans 0.45 to 3.45, and their z tilts
		// are equal and opposite (±0.045553092, half the x tilt), so the pair sits symmetrically
		// about x = 0.
		this.setRotateAngle(Clothe03, -0.091106184F, 0.0F, 0.045553092F);
		this.Body = new ModelRenderer(this, 16, 16);
		this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		this.Clothe02 = new ModelRenderer(this, 0, 50);
		this.Clothe02.field_78809_i = true;
		this.Clothe02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Clothe02.func_78790_a(1.75F, -1.6F, -2.5F, 4, 9, 5, 0.0F);
		// 0.2617994 is π/12, i.e. 15 degrees; Clothe01 spans x from -5.75 to -1.75 and Clothe02
		// from 1.75 to 5.75, with tilts -π/12 and +π/12, so they mirror each other about x = 0.
		this.setRotateAngle(Clothe02, 0.0F, 0.0F, 0.2617994F);
		this.Arm5_1 = new ModelRenderer(this, 40, 38);
		this.Arm5_1.field_78809_i = true;
		this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5_1.func_78790_a(-1.0F, 4.0F, -2.2F, 4, 6, 1, 0.0F);
		this.Clothe01 = new ModelRenderer(this, 0, 50);
		this.Clothe01.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Clothe01.func_78790_a(-5.75F, -1.6F, -2.5F, 4, 9, 5, 0.0F);
		this.setRotateAngle(Clothe01, 0.0F, 0.0F, -0.2617994F);
		this.Arm5 = new ModelRenderer(this, 40, 38);
		this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm5.func_78790_a(-3.0F, 4.0F, -2.2F, 4, 6, 1, 0.0F);
		this.Body3 = new ModelRenderer(this, 20, 46);
		this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body3.func_78790_a(-4.26F, 7.5F, -1.98F, 1, 2, 4, 0.0F);
		this.ClotheWaster04 = new ModelRenderer(this, 62, 47);
		this.ClotheWaster04.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ClotheWaster04.func_78790_a(-3.2F, 10.0F, -2.0F, 1, 7, 4, 0.0F);
		this.setRotateAngle(ClotheWaster04, 0.0F, 0.0F, 0.091106184F);
		this.LeftArm = new ModelRenderer(this, 40, 16);
		this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
		// LeftArm spans x from -1 to 3 while RightArm spans -3 to 1, so each arm detail exists
		// twice: once in the right-arm range and once in the left, as with Arm5 at x -3 and Arm5_1
		// at x -1.
		this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.RightLeg = new ModelRenderer(this, 0, 16);
		this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Clothe07 = new ModelRenderer(this, 15, 69);
		this.Clothe07.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Clothe07.func_78790_a(0.45F, 10.2F, -1.4F, 3, 9, 1, 0.0F);
		this.setRotateAngle(Clothe07, -0.091106184F, 0.0F, -0.045553092F);
		this.RightArm = new ModelRenderer(this, 40, 16);
		this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
		this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
		this.Head = new ModelRenderer(this, 0, 0);
		this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
		this.Arm4 = new ModelRenderer(this, 40, 50);
		this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
		// Arm4 spans y from -2.3 to -1.3, just over the top of RightArm, whose box starts at y -2.
		this.Arm4.func_78790_a(-3.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
		this.Arm9 = new ModelRenderer(this, 40, 38);
		this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
		// Arm9 spans y from 9.2 to 10.2, covering the bottom of the arm box, which ends at -2 + 12
		// = 10.
		this.Arm9.func_78790_a(-3.0F, 9.2F, -2.0F, 4, 1, 4, 0.0F);
		this.Arm8_1 = new ModelRenderer(this, 40, 38);
		this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8_1.func_78790_a(2.2F, 4.0F, -2.0F, 1, 6, 4, 0.0F);
		this.ClotheBase02 = new ModelRenderer(this, 0, 36);
		this.ClotheBase02.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ClotheBase02.func_78790_a(-4.0F, 7.0F, 1.6F, 8, 3, 1, 0.0F);
		this.ClotheWaster03 = new ModelRenderer(this, 62, 47);
		this.ClotheWaster03.func_78793_a(0.0F, 0.0F, 0.0F);
		// ClotheWaster03 spans x from 2.2 to 3.2 and ClotheWaster04 spans -3.2 to -2.2 with
		// opposite z tilts, but this one starts at y 10.2 and the other at 10.0, so the pair is
		// not an exact mirror.
		this.ClotheWaster03.func_78790_a(2.2F, 10.2F, -2.0F, 1, 7, 4, 0.0F);
		this.setRotateAngle(ClotheWaster03, 0.0F, 0.0F, -0.091106184F);
		this.Arm8 = new ModelRenderer(this, 40, 38);
		this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm8.func_78790_a(0.2F, 4.0F, -2.0F, 1, 6, 4, 0.0F);
		this.Clothe04 = new ModelRenderer(this, 0, 69);
		this.Clothe04.field_78809_i = true;
		this.Clothe04.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Clothe04.func_78790_a(-2.0F, 8.25F, -1.55F, 4, 9, 1, 0.0F);
		this.setRotateAngle(Clothe04, -0.091106184F, 0.0F, 0.0F);
		this.ClotheBase04 = new ModelRenderer(this, 20, 36);
		this.ClotheBase04.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ClotheBase04.func_78790_a(3.2F, 7.0F, -2.0F, 1, 3, 4, 0.0F);
		this.Body4 = new ModelRenderer(this, 0, 43);
		this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body4.func_78790_a(-4.02F, 7.5F, 1.7F, 8, 2, 1, 0.0F);
		this.Body6 = new ModelRenderer(this, 0, 50);
		this.Body6.field_78809_i = true;
		this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
		// Body6 and Body5 use the same coordinates (0, 50) as Clothe01 and Clothe02, but Body6 is
		// 6 tall at z -2.15 while Body5 is 7 tall at z -2.3.
		this.Body6.func_78790_a(-1.75F, -0.5F, -2.15F, 1, 6, 1, 0.0F);
		this.setRotateAngle(Body6, 0.0F, 0.0F, -0.2617994F);
		this.Body9 = new ModelRenderer(this, 0, 43);
		this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body9.func_78790_a(-3.98F, 7.5F, 1.68F, 8, 2, 1, 0.0F);
		this.Arm1 = new ModelRenderer(this, 40, 50);
		this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1.func_78790_a(-3.0F, -2.1F, -2.3F, 4, 5, 1, 0.0F);
		this.Arm4_1 = new ModelRenderer(this, 40, 50);
		this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm4_1.func_78790_a(-1.0F, -2.3F, -2.0F, 4, 1, 4, 0.0F);
		this.Arm3_1 = new ModelRenderer(this, 40, 50);
		this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm3_1.func_78790_a(-1.0F, -2.1F, 1.3F, 4, 5, 1, 0.0F);
		this.Arm3 = new ModelRenderer(this, 40, 50);
		this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm3.func_78790_a(-3.0F, -2.1F, 1.3F, 4, 5, 1, 0.0F);
		this.Arm9_1 = new ModelRenderer(this, 40, 38);
		this.Arm9_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm9_1.func_78790_a(-1.0F, 9.2F, -2.0F, 4, 1, 4, 0.0F);
		this.Arm1_1 = new ModelRenderer(this, 40, 50);
		this.Arm1_1.field_78809_i = true;
		this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm1_1.func_78790_a(-1.0F, -2.1F, -2.3F, 4, 5, 1, 0.0F);
		this.Body5 = new ModelRenderer(this, 0, 50);
		this.Body5.field_78809_i = true;
		this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Body5.func_78790_a(0.75F, -0.5F, -2.3F, 1, 7, 1, 0.0F);
		this.setRotateAngle(Body5, 0.0F, 0.0F, 0.2617994F);
		this.Arm6_1 = new ModelRenderer(this, 40, 38);
		this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6_1.func_78790_a(-1.2F, 4.0F, -2.0F, 1, 6, 4, 0.0F);
		this.Arm6 = new ModelRenderer(this, 40, 38);
		this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm6.func_78790_a(-3.2F, 4.0F, -2.0F, 1, 6, 4, 0.0F);
		this.Arm2 = new ModelRenderer(this, 40, 50);
		this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2.func_78790_a(-3.3F, -2.1F, -2.0F, 1, 5, 4, 0.0F);
		this.Arm2_1 = new ModelRenderer(this, 40, 50);
		this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm2_1.func_78790_a(2.3F, -2.1F, -2.0F, 1, 5, 4, 0.0F);
		this.Arm7_1 = new ModelRenderer(this, 40, 38);
		this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
		this.Arm7_1.func_78790_a(-1.0F, 4.0F, 1.2F, 4, 6, 1, 0.0F);
		this.LeftLeg = new ModelRenderer(this, 0, 16);
		this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
		
		// Every detail box goes to exactly one of Body, RightArm or LeftArm; none goes to Head or
		// the legs.
		this.Body.func_78792_a(this.ClotheBase03);
		this.Body.func_78792_a(this.ClotheBase01);
		this.Body.func_78792_a(this.Clothe08);
		this.Body.func_78792_a(this.Body10);
		this.Body.func_78792_a(this.Body1);
		this.Body.func_78792_a(this.Body2);
		this.RightArm.func_78792_a(this.Arm7);
		this.Body.func_78792_a(this.Clothe03);
		this.Body.func_78792_a(this.Clothe02);
		this.LeftArm.func_78792_a(this.Arm5_1);
		this.Body.func_78792_a(this.Clothe01);
		this.RightArm.func_78792_a(this.Arm5);
		this.Body.func_78792_a(this.Body3);
		this.Body.func_78792_a(this.ClotheWaster04);
		this.Body.func_78792_a(this.Clothe07);
		this.RightArm.func_78792_a(this.Arm4);
		this.RightArm.func_78792_a(this.Arm9);
		this.LeftArm.func_78792_a(this.Arm8_1);
		this.Body.func_78792_a(this.ClotheBase02);
		this.Body.func_78792_a(this.ClotheWaster03);
		this.RightArm.func_78792_a(this.Arm8);
		this.Body.func_78792_a(this.Clothe04);
		this.Body.func_78792_a(this.ClotheBase04);
		this.Body.func_78792_a(this.Body4);
		this.Body.func_78792_a(this.Body6);
		this.Body.func_78792_a(this.Body9);
		this.RightArm.func_78792_a(this.Arm1);
		this.LeftArm.func_78792_a(this.Arm4_1);
		this.LeftArm.func_78792_a(this.Arm3_1);
		this.RightArm.func_78792_a(this.Arm3);
		this.LeftArm.func_78792_a(this.Arm9_1);
		this.LeftArm.func_78792_a(this.Arm1_1);
		this.Body.func_78792_a(this.Body5);
		this.LeftArm.func_78792_a(this.Arm6_1);
		this.RightArm.func_78792_a(this.Arm6);
		this.RightArm.func_78792_a(this.Arm2);
		this.LeftArm.func_78792_a(this.Arm2_1);
		this.LeftArm.func_78792_a(this.Arm7_1);
		
		// The six base pieces are passed to the inherited fields only after they have received
		// their details, so the base class's pieces carry the whole assembled set.
		this.field_78116_c.func_78792_a(this.Head);
		this.field_78112_f.func_78792_a(this.RightArm);
		this.field_78113_g.func_78792_a(this.LeftArm);
		this.field_78123_h.func_78792_a(this.RightLeg);
		this.field_78124_i.func_78792_a(this.LeftLeg);
		this.field_78115_e.func_78792_a(this.Body);
	}

	/**
	 * Draws the model for one entity. Non-players always get the inherited drawing, morphed
	 * players get none, and other players are drawn with or without blending depending on
	 * PlayerHelper.isCloaking.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
		if (entity instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer)entity;
			// A morphed player skips every super call, so nothing of this model is drawn for them;
			// only func_78087_a below still runs.
			if (!MorphHelper.isMorphed(player)) {
				if (PlayerHelper.isCloaking(player)) {
					// The push here is matched by the pop after drawing, so any matrix change
					// inside the inherited draw does not carry over.
					GL11.glPushMatrix();
					// With this blending, the alpha set below controls how see-through the cloaked
					// player is.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					// Alpha is 0 when the transparency amount is zero or negative. Otherwise the
					// amount is passed as alpha.
					GL11.glColor4f(1.0f, 1.0f, 1.0f, (PlayerHelper.getTransparencyAmount(player) > 0.0f) ? (PlayerHelper.getTransparencyAmount(player)) : 0.0f);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
					GL11.glPopMatrix();
				} else {
					// For a visible player blending is switched off before drawing, so the model
					// is drawn fully opaque.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
				}
			}
		} else {
			// Non-player entities skip both helper checks and are drawn with whatever blend and
			// color state is already set.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
		}
		// Runs after every branch, including morphed players for whom nothing was drawn.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

	}

	/**
	 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h of the given part,
	 * replacing any earlier values; the constructor uses it on the tilted cloth and body boxes.
	 */
	public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
