/*
 * Builds a humanoid mob model on a 64 by 64 texture and draws a second pass of the head with an
 * eye texture. Each render call runs the pose method first. That method restores the rest pose and
 * applies head look, walk swing and idle arm sway. For an EntityHerobrine, getAttack then picks a
 * punch, aiming or slam pose that rewrites the arm angles. Parts are drawn only after posing, and
 * the eye pass reuses the already posed Head.
 */
package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.entities.mobs.EntityHerobrine;
import com.ralnonia.legends.management.LegendsRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelHerobrine extends MowzieModelBase {
	
	/**
	 * Bound only inside renderEyes, which afterwards rebinds whatever texture was bound before it.
	 */
	public ResourceLocation eyes = new ResourceLocation("legends:textures/models/mobs/herobrine/herobrine_eyes.png");
	
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer Body;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer HeadOverlay;
    
	/**
	 * The left arm and leg take their own texture areas at v = 48 instead of mirroring the right
	 * side, which fits only because the texture height is set to 64 first.
	 */
	public ModelHerobrine() {
        
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.RightArm = new MowzieModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body = new MowzieModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0F);
        this.Head = new MowzieModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.HeadOverlay = new MowzieModelRenderer(this, 32, 0);
        this.HeadOverlay.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadOverlay.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0F);
        this.RightLeg = new MowzieModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(-1.9F, 12.0F, 0.1F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LeftLeg = new MowzieModelRenderer(this, 16, 48);
        this.LeftLeg.func_78793_a(1.9F, 12.0F, 0.1F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LeftArm = new MowzieModelRenderer(this, 32, 48);
        this.LeftArm.func_78793_a(5.0F, 2.0F, -0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // As a child of Head, HeadOverlay follows Head's rotation and is drawn whenever Head is,
        // which is why render never draws it on its own.
        this.Head.func_78792_a(this.HeadOverlay);
        this.parts.add(RightArm);
        this.parts.add(RightLeg);
        this.parts.add(Head);
        this.parts.add(Body);
        this.parts.add(LeftArm);
        this.parts.add(LeftLeg);
        this.parts.add(HeadOverlay);
        this.setInitPose();
    }
	
	/**
	 * Posing comes first because each part is drawn with whatever angles it holds at that moment;
	 * the eye pass runs last and only for an EntityHerobrine.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.RightArm.func_78785_a(scale);
        this.Body.func_78785_a(scale);
        this.Head.func_78785_a(scale);
        this.RightLeg.func_78785_a(scale);
        this.LeftLeg.func_78785_a(scale);
        this.LeftArm.func_78785_a(scale);
        if(entity instanceof EntityHerobrine) {
        	renderEyes((EntityHerobrine) entity);
        }
    }

    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Draws Head again with the eye texture, blended over the skin pass with lighting off and a
     * fixed value passed to LegendsRenderHelper.setLighting. The bound texture id is read first so
     * it can be rebound afterwards. Depth writes are off so this pass leaves the depth buffer
     * unchanged, and the low alpha cutoff lets faint texels through. Each change is undone before
     * returning, with the cutoff set to 0.1.
     */
    private void renderEyes(EntityHerobrine entity) {
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        GL11.glPushMatrix();
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        // Uses the fixed scale 0.0625 rather than render's scale argument, so the eyes line up
        // with the body only when render is given that same value.
        this.Head.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
    
    /**
     * setToInitPose runs before any angle is set, so everything below starts from the rest pose.
     * Dividing by 57.295776 turns degrees into radians. Walk swing is cos(limbSwing * 0.6662),
     * with π added for the right arm and the left leg, so each arm moves against its own-side leg.
     * Arms reach limbSwingAmount radians and legs 1.4 times that.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setToInitPose();
        this.Head.field_78796_g = netHeadYaw / 57.295776F;
        this.Head.field_78795_f = headPitch / 57.295776F;
        this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F;
        this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        
        // idle arm sway
        this.RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        // The z term stays between 0 and 0.1 and is mirrored between the arms, while the x term
        // adds up to ±0.05; at ageInTicks 0 the z offset is 0.1 and the x offset 0.
        this.LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        
        
        this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.RightLeg.field_78796_g = 0.0F;
        this.LeftLeg.field_78796_g = 0.0F;
        
        // getAttack 1 gives punch, 3 aiming and 5 slam; any other value keeps the walk and sway
        // pose.
        if(entity instanceof EntityHerobrine) {
        	
        	EntityHerobrine creature = (EntityHerobrine) entity;
        	if(creature.getAttack() == 1) {
        		this.punchAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
        		
        	}
        	else if(creature.getAttack() == 3) {
        		this.aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
        		
        	}
        	else if(creature.getAttack() == 5) {
        		this.slamAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
        	}
        }
    }
    
    /**
     * Uses attack ticks as limbSwing and fixes limbSwingAmount at 2, so x becomes the prior
     * field_78112_f angle minus ticks / 5. Within each 40 ticks of field_70173_aa, the right arm
     * is posed on 0 to 34 and the left arm on 11 to 39. At tick 83 the remainder is 3, so only the
     * right arm moves.
     */
    private void punchAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityHerobrine entity) {
    	limbSwing = entity.getAttackTicks();
    	limbSwingAmount = 2.0F;
    	
    	if(entity.field_70173_aa % 40 < 35) {
    		// The right side is read before the chained assignment writes field_78112_f, so the
    		// result depends on what that field held before. With it at 0 and 10 attack ticks, x =
    		// 0 / 2 * 1 * 2 - 10 / 5 = -2.
    		this.RightArm.field_78795_f = this.field_78112_f.field_78795_f = this.field_78112_f.field_78795_f / 2.0F * 1.0F * limbSwingAmount - limbSwing / 5.0F;
    		this.RightArm.field_78796_g = this.field_78112_f.field_78796_g = this.field_78112_f.field_78796_g * 2.5F - limbSwing / 20.0F;
    		this.RightArm.field_78808_h = this.field_78112_f.field_78808_h = MathHelper.func_76126_a(limbSwing * 30.0F * 3.1415927F) * -1.4F;
    	}
    	
    	if(entity.field_70173_aa % 40 > 10) {
    		this.LeftArm.field_78795_f = this.field_78113_g.field_78795_f = this.field_78113_g.field_78795_f / 2.0F * 1.0F * limbSwingAmount - limbSwing / 5.0F + 0.2F;
    		this.LeftArm.field_78796_g = this.field_78113_g.field_78796_g = -(this.field_78113_g.field_78796_g * 2.5F - limbSwing / 20.0F);
    		this.LeftArm.field_78808_h = this.field_78113_g.field_78808_h = MathHelper.func_76126_a(limbSwing * 30.0F * 3.1415927F) * -1.4F;
    	}
    }
    
    /**
     * Zeroes the right arm and field_78112_f, then aims the arm from Head's angles using offsets
     * picked by the entity's stored pitch and yaw; the left arm keeps its walk and sway pose.
     */
    private void aimingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityHerobrine entity) {
    	this.RightArm.field_78795_f = this.field_78112_f.field_78795_f = 0;
    	this.RightArm.field_78796_g = this.field_78112_f.field_78796_g = 0;
    	this.RightArm.field_78808_h = this.field_78112_f.field_78808_h = 0;
    	limbSwing = entity.field_70173_aa;
    	limbSwingAmount = 0.5F;
    	float speed = 0.4F;
    	float degree = 0.5F;
    	float inverted = 1.0F;
    	float offset = 0.0F;
    	float weight = 0.0F;
    	
    	// A pitch strictly between -50 and 30 subtracts π/2 from Head's x, and a pitch above 30
    	// subtracts 0.1 more. Anything else, including exactly 30 or -50 and below, subtracts
    	// 1.2707964.
    	if(entity.field_70125_A > -50 && entity.field_70125_A < 30 ) {
    		this.RightArm.field_78795_f = this.field_78112_f.field_78795_f = this.Head.field_78795_f - 1.5707964F;
    	}
    	else {
    		if(entity.field_70125_A > 30) {
    			this.RightArm.field_78795_f = this.field_78112_f.field_78795_f = this.Head.field_78795_f - 1.6707964F;
    		}
    		else {
    			this.RightArm.field_78795_f = this.field_78112_f.field_78795_f = this.Head.field_78795_f - 1.2707964F;
    		}
    	}
    	
    	// Yaw is compared as stored, with no wrapping here, so a yaw of 200 takes the above-30
    	// branch. In the last branch += adds Head's y to the 0 set above, so the arm's y equals
    	// Head's y.
    	if(entity.field_70177_z > -50 && entity.field_70177_z < 30) {
    		this.RightArm.field_78796_g = this.field_78112_f.field_78796_g = this.Head.field_78796_g - 1.5707964F - 4.6F;
    	}
    	else {
    		if(entity.field_70177_z > 30) {
    			this.RightArm.field_78796_g = this.field_78112_f.field_78796_g = this.Head.field_78796_g - 1.6707964F - 4.6F;
    		}
    		else {
    			this.RightArm.field_78796_g = this.field_78112_f.field_78796_g += this.Head.field_78796_g;
    		}
    	}
    }
    
    /**
     * Phases by attack ticks. Up to 8, offsetWalk runs on both arms with 0.3, -3 and a last
     * argument of 0.5. Above 8 and below 30, both arms hold x = -2.5. From 30 on, offsetWalk runs
     * again with -1.5 as the last argument.
     */
    private void slamAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityHerobrine entity) {
    	float globalSpeed = 0.3F;
        float globalHeight = 1;
        float globalDegree = 3;
        limbSwing = entity.getAttackTicks();
        limbSwingAmount = 0.5F;
        
        if(limbSwing <= 8) {
        	this.offsetWalk(this.RightArm, 1F * globalSpeed , -1F * globalDegree, true, 1.0F, 0.0F, limbSwing, limbSwingAmount, 0.5F);
            this.offsetWalk(this.LeftArm, 1F * globalSpeed , -1F * globalDegree, true, 1.0F, 0.0F, limbSwing, limbSwingAmount, 0.5F);
        }
        else {
        	if(limbSwing < 30)
        	{
        		this.RightArm.field_78795_f = -2.5F;
        		this.LeftArm.field_78795_f = -2.5F;
        	}
        	else {
        		this.offsetWalk(this.RightArm, 1F * globalSpeed , -1F * globalDegree, true, 1.0F, 0.0F, limbSwing, limbSwingAmount, -1.5F);
                this.offsetWalk(this.LeftArm, 1F * globalSpeed , -1F * globalDegree, true, 1.0F, 0.0F, limbSwing, limbSwingAmount, -1.5F);
        	}
        }
    }

}
