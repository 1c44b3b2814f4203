/*
 * Builds a right arm with a four-segment tentacle hanging below it, on top of the ModelPlayer
 * base, and draws only that arm. The segments are chained RightArm, TentacleArm1, TentacleArm2,
 * TentacleArm3, TentacleArm4, so one func_78785_a call on RightArm draws all five.
 * PlayerHelper.getSymbioteArmLength sets each segment's field_82908_p through one piecewise rule.
 * func_78086_a applies the rule before a normal draw, and renderRightArm applies it after drawing.
 * Nothing resets these offsets, so the last values written stay in place until the next update.
 */
package com.ralnonia.superheroes.client.models;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class ModelTentacleArm extends ModelPlayer
{
    /**
     * RightArm is the root part. The tentacle segments get thinner further down the chain, from a
     * 3x4 section in TentacleArm1 to a 1x1 tip in TentacleArm4.
     */
    public ModelRenderer RightArm;
    public ModelRenderer TentacleArm2;
    public ModelRenderer TentacleArm1;
    public ModelRenderer TentacleArm3;
    public ModelRenderer TentacleArm4;

    public ModelTentacleArm(float expand)
    {
        super(expand,0,150,100);

        // All four segments share texture origin 81,61 and pivot at the origin. Their boxes start
        // at y 3.0, 8.3, 15.1 and 21.0, stacking downward below the arm box.
        TentacleArm2 = new ModelRenderer(this, 81, 61);
        TentacleArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        TentacleArm2.func_78790_a(-2.0F, 8.3F, -1.5F, 2, 11, 3, 0.0F);

        TentacleArm1 = new ModelRenderer(this, 81, 61);
        TentacleArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        TentacleArm1.func_78790_a(-2.5F, 3.0F, -2.01F, 3, 11, 4, 0.0F);

        TentacleArm4 = new ModelRenderer(this, 81, 61);
        TentacleArm4.func_78793_a(0.0F, 0.0F, 0.0F);
        TentacleArm4.func_78790_a(-1.39F, 21.0F, -0.5F, 1, 12, 1, 0.0F);

        RightArm = new ModelRenderer(this, 40, 16);

        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        TentacleArm3 = new ModelRenderer(this, 81, 61);
        TentacleArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        TentacleArm3.func_78790_a(-1.5F, 15.1F, -1.0F, 1, 10, 2, 0.0F);

        // These four links form the chain RightArm > TentacleArm1 > TentacleArm2 > TentacleArm3 >
        // TentacleArm4, so the segments move with the arm.
        this.TentacleArm1.func_78792_a(this.TentacleArm2);
        this.RightArm.func_78792_a(this.TentacleArm1);
        this.TentacleArm3.func_78792_a(this.TentacleArm4);
        this.TentacleArm2.func_78792_a(this.TentacleArm3);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Draws just the arm chain; none of the base model's other parts are drawn here.
        this.RightArm.func_78785_a(scale);
    }
    /**
     * Writes the three angles straight into the given part's rotation fields and changes nothing
     * else. It is not called from this class.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    public void renderRightArm(EntityPlayer player, float scale)
    {
        // The arm is drawn before the offsets below are updated, so values computed in this call
        // apply to the next draw, not this one.
        this.RightArm.func_78785_a(scale);
        // At a length of 1.2 or more the offsets stay as they were last set.
        if(PlayerHelper.getSymbioteArmLength(player) < 1.2F)
        {
            float offset = PlayerHelper.getSymbioteArmLength(player);
            // Above 0.3 all segments share one offset that falls as the length grows: 0.8 gives
            // 0.3 - 0.4 = -0.1. At 0.3 or below, each segment is pushed further than the one above
            // it: 0.2 gives 0.1, 0.2, 0.3, 0.3.
            if(offset > 0.3F)
            {
                this.TentacleArm1.field_82908_p = 0.3F-(offset/2);
                this.TentacleArm2.field_82908_p = 0.3F-(offset/2);
                this.TentacleArm3.field_82908_p = 0.3F-(offset/2);
                this.TentacleArm4.field_82908_p = 0.3F-(offset/2);
            }
            else
            {
                this.TentacleArm1.field_82908_p = offset/2;
                this.TentacleArm2.field_82908_p = (offset/2)+0.1F;
                this.TentacleArm3.field_82908_p = (offset/2)+0.2F;
                this.TentacleArm4.field_82908_p = (offset/2)+0.2F;
            }
        }
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float x, float y, float z)
    {
        // Only players carry a symbiote arm length; other entities leave the offsets unchanged.
        // The rule matches renderRightArm exactly, so a change to one must be copied to the other.
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;

            if(PlayerHelper.getSymbioteArmLength(player) < 1.2F)
            {
                float offset = PlayerHelper.getSymbioteArmLength(player);
                // The split is sharp: 0.3 takes the else branch for 0.15, 0.25, 0.35, 0.35, while
                // 0.31 gives 0.145 on every segment.
                if(offset > 0.3F)
                {
                    this.TentacleArm1.field_82908_p = 0.3F-(offset/2);
                    this.TentacleArm2.field_82908_p = 0.3F-(offset/2);
                    this.TentacleArm3.field_82908_p = 0.3F-(offset/2);
                    this.TentacleArm4.field_82908_p = 0.3F-(offset/2);
                }
                else
                {
                    this.TentacleArm1.field_82908_p = offset/2;
                    this.TentacleArm2.field_82908_p = (offset/2)+0.1F;
                    this.TentacleArm3.field_82908_p = (offset/2)+0.2F;
                    this.TentacleArm4.field_82908_p = (offset/2)+0.2F;
                }
            }
        }
    }
}
