/*
 * Builds and animates a biped from twelve box parts: six body parts, plus six slightly larger
 * "Holder" boxes of the same shapes. The constructor places each box, sets its pivot and rest
 * angles, and registers every part with the base class. func_78088_a poses the model, then draws
 * each part on its own. func_78086_a sets the flag field_78118_o, and func_78087_a reads it to
 * switch the arms from walking swing to an aimed pose. After posing, each head, arm and leg holder
 * copies its inner part's three angles, so the two layers move together.
 */
package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.entities.mobs.EntityStray;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;

public class ModelStray extends MowzieModelBase
{
	/**
	 * Each Holder part uses the box of its matching part, inflated by 0.5 (0.55 for BodyHolder).
	 * None is attached as a child, so each one is drawn and posed separately.
	 */
	public MowzieModelRenderer RightArm;
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer Body;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer RightLegHolder;
    public MowzieModelRenderer LeftLegHolder;
    public MowzieModelRenderer HeadHolder;
    public MowzieModelRenderer BodyHolder;
    public MowzieModelRenderer LeftArmHolder;
    public MowzieModelRenderer RightArmHolder;

    public ModelStray()
    {
        // The texture sheet is 248 by 128, and every UV offset passed to a renderer below must
        // fall inside it.
        field_78090_t = 248;
        field_78089_u = 128;

        Head = new MowzieModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        RightArm = new MowzieModelRenderer(this, 40, 16);
        RightArm.func_78793_a(-5F, 2F, 0F);
        RightArm.func_78790_a(-1F, -2F, -1F, 2, 12, 2, 0F);
        // The rest roll of 0.10000736 radians (about 5.7 degrees) tilts the right arm outward. The
        // left arm and left holder get the negative value to mirror it.
        setRotateAngle(RightArm, 0F, 0F, 0.10000736F);
        LeftLegHolder = new MowzieModelRenderer(this, 0, 41);
        LeftLegHolder.field_78809_i = true;
        LeftLegHolder.func_78793_a(2F, 12F, 0F);
        LeftLegHolder.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.5F);
        LeftArmHolder = new MowzieModelRenderer(this, 79, 16);
        LeftArmHolder.field_78809_i = true;
        LeftArmHolder.func_78793_a(5F, 2F, 0F);
        LeftArmHolder.func_78790_a(-1.5F, -1.8F, -2F, 3, 12, 4, 0.5F);
        setRotateAngle(LeftArmHolder, 0F, 0F, -0.10000736F);
        Body = new MowzieModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        LeftLeg = new MowzieModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(2F, 12F, 0.1F);
        LeftLeg.func_78790_a(-1F, 0F, -1F, 2, 12, 2, 0F);
        RightLeg = new MowzieModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(-2F, 12F, 0.1F);
        RightLeg.func_78790_a(-1F, 0F, -1F, 2, 12, 2, 0F);
        LeftArm = new MowzieModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(5F, 2F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -1F, 2, 12, 2, 0F);
        setRotateAngle(LeftArm, 0F, 0F, -0.10000736F);
        RightLegHolder = new MowzieModelRenderer(this, 0, 41);
        RightLegHolder.func_78793_a(0F, 12F, 0F);
        RightLegHolder.func_78790_a(-4F, 0F, -2F, 4, 12, 4, 0.5F);
        BodyHolder = new MowzieModelRenderer(this, 47, 39);
        BodyHolder.func_78793_a(0F, 0F, 0F);
        BodyHolder.func_78790_a(-4F, -0.5F, -2F, 8, 12, 4, 0.55F);
        RightArmHolder = new MowzieModelRenderer(this, 79, 16);
        RightArmHolder.func_78793_a(-5F, 2F, 0F);
        RightArmHolder.func_78790_a(-1.5F, -2.2F, -2F, 3, 12, 4, 0.5F);
        setRotateAngle(RightArmHolder, 0F, 0F, 0.10000736F);
        HeadHolder = new MowzieModelRenderer(this, 32, 0);
        HeadHolder.func_78793_a(0F, 0F, 0F);
        HeadHolder.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.5F);

        // Every part is added to parts before setInitPose, which runs last so that the rest angles
        // set above are already in place.
        parts.add(RightArm);
        parts.add(RightLeg);
        parts.add(Head);
        parts.add(Body);
        parts.add(LeftArm);
        parts.add(LeftLeg);
        parts.add(RightLegHolder);
        parts.add(LeftLegHolder);
        parts.add(HeadHolder);
        parts.add(BodyHolder);
        parts.add(LeftArmHolder);
        parts.add(RightArmHolder);
        setInitPose();
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Angles are set before any draw, so all twelve parts render with this frame's pose. Each
        // part is drawn directly because none was attached to another.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        Head.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        LeftLegHolder.func_78785_a(scale);
        LeftArmHolder.func_78785_a(scale);
        Body.func_78785_a(scale);
        LeftLeg.func_78785_a(scale);
        RightLeg.func_78785_a(scale);
        LeftArm.func_78785_a(scale);
        RightLegHolder.func_78785_a(scale);
        BodyHolder.func_78785_a(scale);
        RightArmHolder.func_78785_a(scale);
        HeadHolder.func_78785_a(scale);
    }
    /**
     * Helper to set the rotation of model parts
     */
    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        setToInitPose();
        if (entity instanceof EntityStray) {
            EntityStray stray = (EntityStray)entity;
        }
        // Converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958 ≈ 1.571.
        Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);

        Head.field_78795_f = headPitch / (180F / (float)Math.PI);

        // Walk swing: the arms follow cos(limbSwing * 0.6662) with amplitude 2.0 * 0.5 = 1.0 times
        // limbSwingAmount. The right arm is shifted by π so it swings opposite the left. The legs
        // below use amplitude 1.4 with the phases reversed, so each leg moves against the arm on
        // its own side.
        RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        // Roll is cleared here, so the idle sway below adds onto zero instead of onto the 0.1 rest
        // tilt.
        RightArm.field_78808_h = 0;
        LeftArm.field_78808_h = 0;
        RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        RightLeg.field_78796_g = 0;
        LeftLeg.field_78796_g = 0;
        // Idle sway: the cos term keeps roll between 0 and 0.1 radians (±0.05 plus 0.05), mirrored
        // on the left arm. The pitch adds a ±0.05 sine bob on a different period, so the arms
        // drift even when limbSwingAmount is 0.
        RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

        // Bow-aiming pose: arms raised forward, following the head
        if (this.field_78118_o) {
            // With punch and slam both 0, the arm angles reduce to fixed offsets plus the head
            // angles. With the head straight, RightArm yaw is -0.1 and LeftArm yaw is 0.1 + 0.4 =
            // 0.5, and both pitches are -π/2 ≈ -1.571, pointing forward.
            float punch = 0;
            float slam = 0;
            RightArm.field_78808_h = 0;
            LeftArm.field_78808_h = 0;
            RightArm.field_78796_g = -(0.1f - punch * 0.6f) + Head.field_78796_g;
            LeftArm.field_78796_g = 0.1f - punch * 0.6f + Head.field_78796_g + 0.4f;
            RightArm.field_78795_f = -(float)Math.PI / 2f + Head.field_78795_f;
            LeftArm.field_78795_f = -(float)Math.PI / 2f + Head.field_78795_f;
            RightArm.field_78795_f -= punch * 1.2f - slam * 0.4f;
            LeftArm.field_78795_f -= punch * 1.2f - slam * 0.4f;
            // The aimed angles above replace the walking ones, so the same idle sway is added
            // again to keep the raised arms drifting.
            RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
            RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
            LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        }

        // The holders are not children of their parts, so each one copies all three angles here to
        // stay aligned. Body and BodyHolder are not rotated in this method, so they need no copy.
        HeadHolder.field_78795_f = Head.field_78795_f;
        HeadHolder.field_78796_g = Head.field_78796_g;
        HeadHolder.field_78808_h = Head.field_78808_h;

        RightArmHolder.field_78795_f = RightArm.field_78795_f;
        RightArmHolder.field_78796_g = RightArm.field_78796_g;
        RightArmHolder.field_78808_h = RightArm.field_78808_h;

        LeftArmHolder.field_78795_f = LeftArm.field_78795_f;
        LeftArmHolder.field_78796_g = LeftArm.field_78796_g;
        LeftArmHolder.field_78808_h = LeftArm.field_78808_h;

        RightLegHolder.field_78795_f = RightLeg.field_78795_f;
        RightLegHolder.field_78796_g = RightLeg.field_78796_g;
        RightLegHolder.field_78808_h = RightLeg.field_78808_h;

        LeftLegHolder.field_78795_f = LeftLeg.field_78795_f;
        LeftLegHolder.field_78796_g = LeftLeg.field_78796_g;
        LeftLegHolder.field_78808_h = LeftLeg.field_78808_h;
    }


    /**
     * Enables the bow-aiming pose when a stray holds a bow.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime)
    {
        // Because field_78118_o stays on the model between calls, the else branch clears it for
        // any entity that is not an EntityStray.
        if (entity instanceof EntityStray)
        {
            ItemStack itemstack = entity.func_70694_bm();
            // This is true only when a held stack exists and its item is Items.field_151031_f. An
            // empty hand yields false, and getItem is never called on null.
            this.field_78118_o = itemstack != null && itemstack.func_77973_b() == Items.field_151031_f;
        }else {
            this.field_78118_o = false;
        }

        // The flag is set before the superclass call, so it is already current when that call
        // runs.
        super.func_78086_a(entity, limbSwing, limbSwingAmount, partialTickTime);
    }
}
