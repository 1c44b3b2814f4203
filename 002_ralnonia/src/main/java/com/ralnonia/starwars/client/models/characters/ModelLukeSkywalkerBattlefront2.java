/*
 * Builds a player-shaped model out of many textured pieces and draws it, making it see-through
 * while a player is cloaking. The constructor creates each piece with a texture offset and passes
 * its numbers to func_78793_a and func_78790_a. It sets angles on eight clothing pieces with
 * setRotateAngle, then groups the pieces: hair under Head, Arm1 to Arm5 under RightArm, and every
 * other Body and clothing piece under Body. func_78088_a picks how to draw from the entity type,
 * the morph state and the cloak state. It leaves the draw itself to the parent class and then
 * calls func_78087_a.
 */
package com.ralnonia.starwars.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayerAsymetricalArms;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Every piece is a public field, so outside code can read or swap any piece after construction.
 * RightLeg is the only piece created at its declaration; all others are created in the
 * constructor.
 */
public class ModelLukeSkywalkerBattlefront2 extends ModelPlayerAsymetricalArms {

	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer RightArm;
	public ModelRenderer LeftArm;
	/**
	 * Java runs this field initializer after super(...) returns and before the constructor body,
	 * so the settings on it below apply to an object that already exists. It uses the same texture
	 * offset (0, 16) as LeftLeg.
	 */
	public ModelRenderer RightLeg = new ModelRenderer(this, 0, 16);
	public ModelRenderer LeftLeg;
	public ModelRenderer Hair1;
	public ModelRenderer Hair2;
	public ModelRenderer Hair3;
	public ModelRenderer Clothe01;
	public ModelRenderer Clothe02;
	public ModelRenderer ClotheBase01;
	public ModelRenderer ClotheBase02;
	public ModelRenderer ClotheBase03;
	public ModelRenderer ClotheBase04;
	public ModelRenderer Clothe03;
	public ModelRenderer Clothe04;
	public ModelRenderer Clothe06;
	public ModelRenderer Clothe05;
	public ModelRenderer ClotheWaster03;
	public ModelRenderer ClotheWaster04;
	public ModelRenderer Body1;
	public ModelRenderer Body2;
	public ModelRenderer Body3;
	public ModelRenderer Body4;
	public ModelRenderer Body5;
	public ModelRenderer Body6;
	public ModelRenderer Body7;
	public ModelRenderer Body8;
	public ModelRenderer Body9;
	public ModelRenderer Arm1;
	public ModelRenderer Arm2;
	public ModelRenderer Arm3;
	public ModelRenderer Arm4;
	public ModelRenderer Arm5;
	
	public ModelLukeSkywalkerBattlefront2(float expand){
		super(expand,0,150,100);
		// field_78809_i is set true on one member of each pair that shares a texture offset:
		// RightLeg, RightArm, Clothe02, Clothe04 and Clothe06. All other pieces leave it
		// untouched.
		this.RightLeg.field_78809_i = true;
        this.RightLeg.func_78793_a(0F, 0F, 0F);
        this.RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0F, 0F, 0F);
        this.Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        // Several pieces reuse one texture offset and so draw from the same texture area.
        // ClotheBase01 and 02 use (0, 36), Body1 and Body6 use (20, 46), Body2, Body3 and Body9
        // use (20, 51), and Body4, 5, 7 and 8 use (3, 43).
        this.ClotheBase01 = new ModelRenderer(this, 0, 36);
        this.ClotheBase01.func_78793_a(0F, 0F, 0F);
        this.ClotheBase01.func_78790_a(-4F, 8F, -2.6F, 8, 3, 1, 0F);
        this.Body1 = new ModelRenderer(this, 20, 46);
        this.Body1.func_78793_a(0F, 0F, 0F);
        this.Body1.func_78790_a(-3.98F, 8.5F, -2.7F, 8, 2, 1, 0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.func_78793_a(0F, 0F, 0F);
        this.LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        this.ClotheBase02 = new ModelRenderer(this, 0, 36);
        this.ClotheBase02.func_78793_a(0F, 0F, 0F);
        this.ClotheBase02.func_78790_a(-4F, 8F, 1.6F, 8, 3, 1, 0F);
        this.Body3 = new ModelRenderer(this, 20, 51);
        this.Body3.func_78793_a(0F, 0F, 0F);
        this.Body3.func_78790_a(-1.5F, 9.8F, -2.8F, 3, 1, 1, 0F);
        this.Body4 = new ModelRenderer(this, 3, 43);
        this.Body4.func_78793_a(0F, 0F, 0F);
        this.Body4.func_78790_a(-4.26F, 8.5F, -1.98F, 1, 2, 4, 0F);
        this.Body5 = new ModelRenderer(this, 3, 43);
        this.Body5.func_78793_a(0F, 0F, 0F);
        this.Body5.func_78790_a(-4.26F, 8.5F, -2.18F, 1, 2, 1, 0F);
        // Arm1, Arm2 and Arm5 share offset (0, 44), and Arm3 and Arm4 share (0, 42). All five are
        // later grouped under RightArm, so LeftArm carries none of them.
        this.Arm1 = new ModelRenderer(this, 0, 44);
        this.Arm1.func_78793_a(0F, 0F, 0F);
        this.Arm1.func_78790_a(-3F, 7F, -2.2F, 4, 3, 1, 0F);
        this.Body6 = new ModelRenderer(this, 20, 46);
        this.Body6.func_78793_a(0F, 0F, 0F);
        this.Body6.func_78790_a(-4.08F, 8.5F, -2.62F, 1, 2, 1, 0F);
        this.Arm5 = new ModelRenderer(this, 0, 44);
        this.Arm5.func_78793_a(0F, 0F, 0F);
        this.Arm5.func_78790_a(-3F, 9.2F, -2F, 4, 1, 4, 0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.func_78793_a(0F, 0F, 0F);
        this.LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        this.Arm4 = new ModelRenderer(this, 0, 42);
        this.Arm4.func_78793_a(0F, 0F, 0F);
        this.Arm4.func_78790_a(0.2F, 7F, -2F, 1, 3, 4, 0F);
        this.ClotheWaster03 = new ModelRenderer(this, 62, 36);
        this.ClotheWaster03.func_78793_a(0F, 0F, 0F);
        this.ClotheWaster03.func_78790_a(2.2F, 10F, -2F, 1, 5, 4, 0F);
        // The two ClotheWaster pieces get the same third angle with opposite signs: -0.091106184
        // here and +0.091106184 for ClotheWaster04.
        setRotateAngle(ClotheWaster03, 0F, 0F, -0.091106184F);
        this.Body7 = new ModelRenderer(this, 3, 43);
        this.Body7.func_78793_a(0F, 0F, 0F);
        this.Body7.func_78790_a(3.26F, 8.5F, -1.98F, 1, 2, 4, 0F);
        this.Arm3 = new ModelRenderer(this, 0, 42);
        this.Arm3.func_78793_a(0F, 0F, 0F);
        this.Arm3.func_78790_a(-3.2F, 7F, -2F, 1, 3, 4, 0F);
        this.Clothe05 = new ModelRenderer(this, 13, 69);
        this.Clothe05.func_78793_a(0F, 0F, 0F);
        this.Clothe05.func_78790_a(-3.45F, 8.25F, 0.5F, 4, 7, 1, 0F);
        // Clothe03 to Clothe06 all take the integers 4, 7, 1 and angle sizes of 0.091106184 and
        // 0.045553092, but the sign pattern differs per piece. For example, Clothe05 gets (+, +)
        // here while its partner Clothe06 gets (+, -).
        setRotateAngle(Clothe05, 0.091106184F, 0F, 0.045553092F);
        this.Arm2 = new ModelRenderer(this, 0, 44);
        this.Arm2.func_78793_a(0F, 0F, 0F);
        this.Arm2.func_78790_a(-3F, 7F, 1.2F, 4, 3, 1, 0F);
        this.Clothe03 = new ModelRenderer(this, 0, 69);
        this.Clothe03.func_78793_a(0F, 0F, 0F);
        this.Clothe03.func_78790_a(-3.45F, 8.25F, -1.5F, 4, 7, 1, 0F);
        setRotateAngle(Clothe03, -0.091106184F, 0F, 0.045553092F);
        this.Hair2 = new ModelRenderer(this, 0, 86);
        this.Hair2.func_78793_a(0F, 0F, 0F);
        this.Hair2.func_78790_a(-2.6F, -6F, -4.15F, 4, 1, 1, 0F);
        this.Hair3 = new ModelRenderer(this, 0, 90);
        this.Hair3.func_78793_a(0F, 0F, 0F);
        this.Hair3.func_78790_a(-3.8F, -5.6F, -4.2F, 4, 1, 1, 0F);
        this.ClotheWaster04 = new ModelRenderer(this, 62, 47);
        this.ClotheWaster04.func_78793_a(0F, 0F, 0F);
        this.ClotheWaster04.func_78790_a(-3.2F, 10F, -2F, 1, 5, 4, 0F);
        setRotateAngle(ClotheWaster04, 0F, 0F, 0.091106184F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0F, 0F, 0F);
        this.Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        this.Clothe06 = new ModelRenderer(this, 13, 69);
        this.Clothe06.field_78809_i = true;
        this.Clothe06.func_78793_a(0F, 0F, 0F);
        this.Clothe06.func_78790_a(-0.55F, 8.25F, 0.5F, 4, 7, 1, 0F);
        setRotateAngle(Clothe06, 0.091106184F, 0F, -0.045553092F);
        this.ClotheBase03 = new ModelRenderer(this, 20, 36);
        this.ClotheBase03.func_78793_a(0F, 0F, 0F);
        this.ClotheBase03.func_78790_a(-4.2F, 8F, -2F, 1, 3, 4, 0F);
        this.Hair1 = new ModelRenderer(this, 0, 85);
        this.Hair1.func_78793_a(0F, 0F, 0F);
        this.Hair1.func_78790_a(-3.6F, -7.4F, -4.1F, 6, 2, 1, 0F);
        this.Clothe01 = new ModelRenderer(this, 0, 50);
        this.Clothe01.func_78793_a(0F, 0F, 0F);
        this.Clothe01.func_78790_a(-5.85F, -2F, -2.5F, 3, 10, 5, 0F);
        // Clothe01 and Clothe02 take the same third value with opposite signs, -0.2617994 and
        // 0.2617994. Their first float argument also sits on opposite sides of zero (-5.85 and
        // 2.85).
        setRotateAngle(Clothe01, 0F, 0F, -0.2617994F);
        this.Clothe02 = new ModelRenderer(this, 0, 50);
        this.Clothe02.field_78809_i = true;
        this.Clothe02.func_78793_a(0F, 0F, 0F);
        this.Clothe02.func_78790_a(2.85F, -2F, -2.5F, 3, 10, 5, 0F);
        setRotateAngle(Clothe02, 0F, 0F, 0.2617994F);
        this.Body9 = new ModelRenderer(this, 20, 51);
        this.Body9.func_78793_a(0F, 0F, 0F);
        this.Body9.func_78790_a(-4.55F, 8F, -1.52F, 1, 3, 3, 0F);
        this.Body2 = new ModelRenderer(this, 20, 51);
        this.Body2.func_78793_a(0F, 0F, 0F);
        this.Body2.func_78790_a(-1.5F, 8.2F, -2.82F, 3, 2, 1, 0F);
        this.ClotheBase04 = new ModelRenderer(this, 20, 36);
        this.ClotheBase04.func_78793_a(0F, 0F, 0F);
        this.ClotheBase04.func_78790_a(3.2F, 8F, -2F, 1, 3, 4, 0F);
        this.Clothe04 = new ModelRenderer(this, 0, 69);
        this.Clothe04.field_78809_i = true;
        this.Clothe04.func_78793_a(0F, 0F, 0F);
        this.Clothe04.func_78790_a(-0.55F, 8.25F, -1.5F, 4, 7, 1, 0F);
        setRotateAngle(Clothe04, -0.091106184F, 0F, -0.045553092F);
        this.Body8 = new ModelRenderer(this, 3, 43);
        this.Body8.func_78793_a(0F, 0F, 0F);
        this.Body8.func_78790_a(3.26F, 8.5F, -2.18F, 1, 2, 1, 0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.field_78809_i = true;
        this.RightArm.func_78793_a(0F, 0F, 0F);
        this.RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        
        // Each of the 29 extra pieces is passed to exactly one of Head, Body or RightArm. These
        // calls group them in an order different from the order in which they were built.
        this.Body.func_78792_a(this.ClotheBase01);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.ClotheBase02);
        this.Body.func_78792_a(this.Body3);
        this.Body.func_78792_a(this.Body4);
        this.Body.func_78792_a(this.Body5);
        this.RightArm.func_78792_a(this.Arm1);
        this.Body.func_78792_a(this.Body6);
        this.RightArm.func_78792_a(this.Arm5);
        this.RightArm.func_78792_a(this.Arm4);
        this.Body.func_78792_a(this.ClotheWaster03);
        this.Body.func_78792_a(this.Body7);
        this.RightArm.func_78792_a(this.Arm3);
        this.Body.func_78792_a(this.Clothe05);
        this.RightArm.func_78792_a(this.Arm2);
        this.Body.func_78792_a(this.Clothe03);
        this.Head.func_78792_a(this.Hair2);
        this.Head.func_78792_a(this.Hair3);
        this.Body.func_78792_a(this.ClotheWaster04);
        this.Body.func_78792_a(this.Clothe06);
        this.Body.func_78792_a(this.ClotheBase03);
        this.Head.func_78792_a(this.Hair1);
        this.Body.func_78792_a(this.Clothe01);
        this.Body.func_78792_a(this.Clothe02);
        this.Body.func_78792_a(this.Body9);
        this.Body.func_78792_a(this.Body2);
        this.Body.func_78792_a(this.ClotheBase04);
        this.Body.func_78792_a(this.Clothe04);
        this.Body.func_78792_a(this.Body8);
        // Each of the six top pieces goes to its own inherited field, each exactly once. LeftArm,
        // LeftLeg and RightLeg get no extra pieces.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
        
	}
	
	/**
	 * There are four paths. A non-player always draws through the parent. An unmorphed cloaking
	 * player draws with blending and a translucent colour. An unmorphed player who is not cloaking
	 * draws with blending off. A morphed player draws nothing here. Every path then reaches the
	 * func_78087_a call at the end.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)entity;
			
			// A morphed player skips both draw calls; only the final func_78087_a call still runs
			// for them.
			if(!MorphHelper.isMorphed(player)){	
				// getTransparencyAmount is consulted only on this branch, so a player who is not
				// cloaking never has their alpha changed here.
				if(PlayerHelper.isCloaking(player)){
					// This push, together with the pop after the draw, keeps matrix changes made
					// during the translucent draw from reaching later drawing.
					GL11.glPushMatrix();
					// The blend function is set before the colour so the alpha below controls
					// blending.
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				    GL11.glEnable(GL11.GL_BLEND);
				    
					// Any positive transparency amount is used directly as alpha, e.g.
					// 0.3 gives 0.3. Zero or a negative amount gives alpha 0. The value used comes
					// from the second getTransparencyAmount call.
					GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.00F ? PlayerHelper.getTransparencyAmount(player) : 0.00F);
					// The colour and blend state set just above are in effect while the parent
					// draws, so the pieces come out with that alpha.
					super.func_78088_a(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
				
					GL11.glPopMatrix();
					
				}else{
					// Blending is turned off before the draw so this player is drawn without alpha
					// blending, whatever earlier drawing switched on.
					GL11.glDisable(GL11.GL_BLEND);
					super.func_78088_a(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
				}
			}
			
		}else{
			// Non-players skip the morph and cloak checks and draw with whatever blend and colour
			// state is already set.
			super.func_78088_a(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
		}
		
		
		// This call runs for every entity, including morphed players who drew nothing. It comes
		// after the draw, so anything it changes can only show on a later call.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}
	
	/**
	 * Overwrites, rather than adds to, the three fields with x, y and z. The constructor calls it
	 * for eight pieces, always passing 0 for y.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
