/*
 * Builds a 64 by 64 humanoid model with a head overlay, animates walking and a raised-arms attack,
 * and draws an eye pass over the head. render poses the parts and draws them with Head last. For
 * an EntityPigmanWarrior, it then redraws Head with the eye texture.
 */
package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.entities.mobs.EntityPigmanWarrior;
import com.ralnonia.legends.management.LegendsRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelPigmanWarrior extends MowzieModelBase {
	
/**
 * Bound only inside renderEyes, which afterwards rebinds the texture that was bound before.
 */
public ResourceLocation eyes = new ResourceLocation("legends:textures/models/mobs/pigmanwarrior/pigmanwarrior_eyes.png");
	
	public MowzieModelRenderer RightArm;
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer Body;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer HeadOverlay;
    
	/**
	 * The left limbs mirror the right-side texture areas. The arms start at -π/2 on x with small y
	 * and z tilts, but the pose method overwrites x and z every frame, so only the ±0.1 y tilt of
	 * this rest pose is kept. HeadOverlay is made a child of Head, so drawing Head also draws it.
	 */
	public ModelPigmanWarrior() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.RightArm = new MowzieModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(RightArm, -1.5707964F, -0.10000736F, 0.10000736F);
        this.LeftArm = new MowzieModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(5.0F, 2.0F, -0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(LeftArm, -1.5707964F, 0.10000736F, -0.10000736F);
        this.LeftLeg = new MowzieModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(1.9F, 12.0F, 0.1F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body = new MowzieModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.RightLeg = new MowzieModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(-1.9F, 12.0F, 0.1F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.HeadOverlay = new MowzieModelRenderer(this, 32, 0);
        this.HeadOverlay.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadOverlay.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0F);
        this.Head = new MowzieModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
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
	 * Posing must come before drawing, since parts are drawn with their current angles; the eye
	 * pass runs after every part is drawn.
	 */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.RightArm.func_78785_a(scale);
        this.LeftArm.func_78785_a(scale);
        this.LeftLeg.func_78785_a(scale);
        this.Body.func_78785_a(scale);
        this.RightLeg.func_78785_a(scale);
        this.Head.func_78785_a(scale);
        if(entity instanceof EntityPigmanWarrior)
        	renderEyes((EntityPigmanWarrior) entity);
    }

    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Arm walk swing is cos(limbSwing * 0.6662), with π added for the right arm, reaching
     * limbSwingAmount radians. The legs use the opposite phase at 1.4 times that, and the arms' z
     * is zeroed.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setToInitPose();
        this.Head.field_78796_g = netHeadYaw / 57.295776F;
        this.Head.field_78795_f = headPitch / 57.295776F;
        this.RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F;
        this.LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        this.RightArm.field_78808_h = 0.0F;
        this.LeftArm.field_78808_h = 0.0F;
        this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.RightLeg.field_78796_g = 0.0F;
        this.LeftLeg.field_78796_g = 0.0F;
        
        // When getAttack is 1, both arms are held at x = -1.5 whatever the walk swing, and the
        // inherited field_78112_f and field_78113_g get the same x. Any other attack value keeps
        // the walk pose.
        if(entity instanceof EntityPigmanWarrior) 
        {
        	EntityPigmanWarrior creature = (EntityPigmanWarrior) entity;
            if(((EntityPigmanWarrior) entity).getAttack() == 1) 
            {
            	this.RightArm.field_78795_f = -1.5F;
            	this.LeftArm.field_78795_f = -1.5F;
            	this.field_78112_f.field_78795_f = -1.5F;
            	this.field_78113_g.field_78795_f = -1.5F;
            }
        }
    }
    /**
     * Saves the bound texture and binds the eye texture, then turns off depth writes and lighting.
     * It blends with a low alpha cutoff and a fixed value passed to
     * LegendsRenderHelper.setLighting, and draws Head with its overlay at the fixed scale 0.0625.
     * Afterwards it rebinds the saved texture, sets the cutoff to 0.1 and undoes the blend, matrix
     * and depth changes.
     */
    private void renderEyes(EntityPigmanWarrior entity) {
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
        this.Head.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinding the saved id means drawing after this method uses the same texture it would
        // have used had the eye pass not run.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }

}
