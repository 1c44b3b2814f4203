/*
 * Builds a 64 by 64 humanoid model with walking legs, a looking head, and arms reaching forward
 * that are bent by the inherited attack progress field_78095_p. The pose method restores the rest
 * pose, sets head and legs, rebuilds every arm angle from that progress and then adds idle sway.
 * render poses first and then draws all six parts.
 */
package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.entities.mobs.EntityHusk;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelHusk extends MowzieModelBase {
    public MowzieModelRenderer rightarm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer head;
    public MowzieModelRenderer body;
    public MowzieModelRenderer leftarm;
    public MowzieModelRenderer leftleg;
    
    /**
     * The left arm and leg reuse the right-side texture areas with mirroring on. The constructor's
     * arm angles become part of the rest pose, but the pose method overwrites all three arm angles
     * every frame.
     */
    public ModelHusk() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.rightleg = new MowzieModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(-1.9F, 12.0F, 0.1F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.leftarm = new MowzieModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(5.0F, 2.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(leftarm, -1.3962634F, 0.10000736F, -0.10000736F);
        this.body = new MowzieModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.leftleg = new MowzieModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(1.9F, 12.0F, 0.1F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.rightarm = new MowzieModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.setRotateAngle(rightarm, -1.3962634F, -0.10000736F, 0.10000736F);
        this.head = new MowzieModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.parts.add(rightarm);
        this.parts.add(rightleg);
        this.parts.add(head);
        this.parts.add(body);
        this.parts.add(leftarm);
        this.parts.add(leftleg);
        this.setInitPose();
    }
    
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.rightleg.func_78785_a(scale);
        this.leftarm.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.leftleg.func_78785_a(scale);
        this.rightarm.func_78785_a(scale);
        this.head.func_78785_a(scale);
    }
 
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * Dividing by 57.295776 turns degrees into radians; the legs swing in opposite phase at 1.4
     * times limbSwingAmount.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        setToInitPose();
        if (entity instanceof EntityHusk) {
        	EntityHusk husk = (EntityHusk) entity;
        }
        this.head.field_78796_g = netHeadYaw / 57.295776F;
        this.head.field_78795_f = headPitch / 57.295776F;
         
        this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F;
        this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        this.rightarm.field_78808_h = 0.0F;
        this.leftarm.field_78808_h = 0.0F;
        
        this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        this.rightleg.field_78796_g = 0.0F;
        this.leftleg.field_78796_g = 0.0F;
        

        // swing = sin(p * π) rises and falls once as p goes from 0 to 1, while swingEase uses the
        // eased progress 1 - (1 - p)² and so peaks earlier. At p = 0.5, swing = 1 and swingEase =
        // sin(0.75π) ≈ 0.707.
        float swing = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F);
        float swingEase = MathHelper.func_76126_a((1.0F - (1.0F - this.field_78095_p) * (1.0F - this.field_78095_p)) * 3.1415927F);
        this.rightarm.field_78808_h = 0.0F;
        this.leftarm.field_78808_h = 0.0F;
        // At swing 0 the right arm's y is -0.1 and the left's 0.1; at swing 1 they reach 0.5 and
        // -0.5.
        this.rightarm.field_78796_g = -(0.1F - swing * 0.6F);
        this.leftarm.field_78796_g = 0.1F - swing * 0.6F;
        // Both arms are set straight to -π/2 here, replacing the walk x angles set above.
        this.rightarm.field_78795_f = -1.5707964F;
        this.leftarm.field_78795_f = -1.5707964F;
        
        // At p = 0.5 this subtracts 1.2 - 0.283 = 0.917, giving x ≈ -2.488 before sway; at p = 0
        // both terms are 0 and x stays at -π/2.
        this.rightarm.field_78795_f -= swing * 1.2F - swingEase * 0.4F;
        this.leftarm.field_78795_f -= swing * 1.2F - swingEase * 0.4F;
        
        // The same idle sway as ModelHerobrine: z offsets between 0 and 0.1, mirrored between the
        // arms, plus up to ±0.05 on x.
        this.rightarm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftarm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.rightarm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        this.leftarm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
    }

}
