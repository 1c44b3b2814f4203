package com.ralnonia.kaiju.client.models.mobs;

import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Heisei Godzilla model. Renders the body, adds a full-bright spike pass during the
 * atomic breath attack, and drives the model's parts from the entity's state.
 */
public class ModelGodzillaHeisei extends MowzieModelBase {

    /**
     * Root part. Both render passes draw only this part, so every other part has to hang beneath
     * it to appear at all.
     */
    public MowzieModelRenderer BodyRotationPoint;
    public MowzieModelRenderer Torso1, LegRightRotation1, LegLeftRotation1;
    public MowzieModelRenderer ChestJoint;
    public MowzieModelRenderer ArmRightShoulder, ArmLeftShoulder;
    public MowzieModelRenderer NeckJoint2, NeckJoint1, Head1, LowerJaw1;
    public MowzieModelRenderer ElbowRight;
    public MowzieModelRenderer FingerRight11, FingerRight21, FingerRight31, FingerRight41;
    public MowzieModelRenderer FingerRight12, FingerRight22, FingerRight32, FingerRight42;
    public MowzieModelRenderer ElbowLeft;
    public MowzieModelRenderer FingerLeft11, FingerLeft21, FingerLeft31, FingerLeft41;
    public MowzieModelRenderer FingerLeft12, FingerLeft22, FingerLeft32, FingerLeft42;
    public MowzieModelRenderer KneeRight1, FootRight1, Tail1, Tail2, Tail5, Tail7, Tail9, Tail10, Tail10_1;
    public MowzieModelRenderer KneeLeft1;
    public MowzieModelRenderer FootLeft1;

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The pose is set before the body is drawn, so the spike pass below reuses that same pose.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.BodyRotationPoint.func_78785_a(scale);
        // The spike overlay needs the entity's attack state, so other entity types get only the
        // base body.
        if (entity instanceof EntityGodzilla) {
            this.renderSpikes((EntityGodzilla) entity);
        }
    }

    // Second, full-bright translucent pass with the spike texture while the atomic breath attack runs
    private void renderSpikes(EntityGodzilla EntityGodzilla) {
        // The overlay draws only while attack 3 runs, the same state that selects
        // atomicBreathAnimation.
        if (EntityGodzilla.getAttack() == 3) {
            // Saves the current GL_TEXTURE_BINDING_2D, so the body texture can be bound again
            // after the spike texture replaces it.
            int previousTexture = GL11.glGetInteger(32873);
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71446_o.func_110577_a(new ResourceLocation("kaiju:textures/models/mobs/godzilla/heisei/godzilla_spikes.png"));
            GL11.glPushMatrix();
            // The translucent overlay writes no depth, so it cannot hide parts drawn after it.
            // Depth writes come back on after the pop.
            GL11.glDepthMask(false);
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 771);
            // With GL_GREATER at 1/255, only fully transparent spike texels are discarded. Later
            // the function is set back to 0.1, not to whatever value was in force before.
            GL11.glAlphaFunc(516, 0.003921569F);
            // GL lighting is off for this pass so the spikes draw full-bright.
            GL11.glDisable(2896);
            LegendsRenderHelper.setLighting(61680);
            // Uses the fixed 0.0625 scale, not the scale passed to func_78088_a.
            this.BodyRotationPoint.func_78785_a(0.0625F);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(2896);
            GL11.glBindTexture(3553, previousTexture);
            GL11.glAlphaFunc(516, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
    }

    public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Comes before every angle written below, so the head yaw and the animations apply on top
        // of the initial pose.
        this.setToInitPose();
        if (entity instanceof EntityGodzilla) {
            EntityGodzilla EntityGodzilla = (EntityGodzilla) entity;
            // The divisor is 10 more than degrees-per-radian, so pitch is damped. For example, 45
            // gives about 0.669 rad, which is roughly 38 degrees.
            this.NeckJoint2.field_78795_f = headPitch / 67.29578F;

            // With no target the whole body turns. With a target only the neck and head turn.
            // 114.59155 is 360/π, so each part gets half the yaw in radians. For example, 60 gives
            // 0.524 on each.
            if(((EntityGodzilla) entity).getTarget() == null)
                this.BodyRotationPoint.field_78796_g = netHeadYaw / 114.59155F;
            else {
                this.NeckJoint2.field_78796_g = netHeadYaw / 114.59155F;
                this.Head1.field_78796_g = netHeadYaw / 114.59155F;
            }

            this.idleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
            this.roarAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
            this.walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
            this.tauntAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);

            // Attack animations run last, so their offsets land after the idle, roar, walk and
            // taunt motion.
            if(((EntityGodzilla) entity).getAttack() == 1)
                this.punchAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
            else if(((EntityGodzilla) entity).getAttack() == 2)
                this.biteAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
            else if(((EntityGodzilla) entity).getAttack() == 3)
                this.atomicBreathAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, EntityGodzilla);
        }
    }

    private void idleAnimation(float swing, float degSwing, float f2, float f3, float f4, float f5, EntityGodzilla EntityGodzilla) {
        float globalSpeed = 0.1F;
        float globalHeight = 0.5F;
        // Idle motion is three times stronger while any attack is active.
        float globalDegree = EntityGodzilla.getAttack() != 0 ? 0.3F : 0.1F;
        float headDegree = 0.1F;

        // Driven by the entity's field_70173_aa counter instead of limb swing, so this motion
        // plays even when the entity is standing still.
        swing = EntityGodzilla.field_70173_aa;
        degSwing = 0.5F;
        walk(this.LowerJaw1, 1F * globalSpeed, 0.5F * globalDegree, true, 0F, 0F, swing, degSwing);
        bob(this.NeckJoint2, 1F * globalSpeed, 1F * globalHeight, false, swing, degSwing);
        // The sideways neck sway stops during attack 3.
        if(EntityGodzilla.getAttack() != 3)
            swing(this.NeckJoint2, 0.5F * globalSpeed, 1F * headDegree, false, 0, 0, swing, degSwing);

        this.bob(this.ChestJoint, 1F * globalSpeed, 0.5F * globalHeight, false, swing, degSwing);

        this.bob(this.ArmLeftShoulder, 1F * globalSpeed, 1F * globalHeight, false, swing, degSwing);
        this.bob(this.ArmRightShoulder, 1F * globalSpeed, 1F * globalHeight, false, swing, degSwing);

        walk(this.Torso1, 1F * globalSpeed, 0.2F * globalDegree, true, 0F, 0.15F, swing, degSwing);

        bob(this.Tail5, 1F * globalSpeed, 0.5F * globalHeight, false, swing, degSwing);
        swing(this.Tail1, 0.3F * globalSpeed, 2F * globalDegree, false, 0, 0, swing, degSwing);
        swing(this.Tail2, 0.3F * globalSpeed, 1.0F * globalDegree, false, 0.1F, 0, swing, degSwing);

        walk(this.Tail5, 1F * globalSpeed, 0.2F * globalDegree, false, 0, 0.1F, swing, degSwing);
        walk(this.Tail7, 1F * globalSpeed, 0.2F * globalDegree, false, 0, -0.01F, swing, degSwing);
        walk(this.Tail9, 1F * globalSpeed, 0.2F * globalDegree, false, 1F, -0.05F, swing, degSwing);
        walk(this.Tail10, 1F * globalSpeed, 0.2F * globalDegree, false, 1F, -0.05F, swing, degSwing);
        walk(this.Tail10_1, 1F * globalSpeed, 0.3F * globalDegree, false, 1F, -0.1F, swing, degSwing);

        walk(this.ElbowLeft, 1F * globalSpeed, 0.5F * globalDegree, true, 0, 0, swing, degSwing);
        walk(this.ElbowRight, 1F * globalSpeed, 0.5F * globalDegree, true, 0, 0, swing, degSwing);
    }

    private void roarAnimation(float swing, float degSwing, float f2, float f3, float f4, float f5, EntityGodzilla EntityGodzilla) {
        float globalSpeed = 0.15F;
        float globalHeight = 0.1F;
        float globalDegree = 0.5F;

        // Skipped during the bite, which drives LowerJaw1 itself.
        if(EntityGodzilla.getAttack() != 2) {
            // Counts up as the roaring ticks count down. For example, 15 roaring ticks gives swing
            // 5.
            swing = 20 - EntityGodzilla.getRoaringTicks();
            degSwing = 0.5F;

            offsetWalk(this.LowerJaw1, 1F * globalSpeed, 1F * globalDegree, false, 0, 0.1F, swing, degSwing, 0.2F);
        }
    }

    private void walkingAnimation(float swing, float degSwing, float f2, float f3, float f4, float f5, EntityGodzilla EntityGodzilla) {
        float globalSpeed = 0.12F;
        float globalHeight = 0.3F;
        float globalDegree = 0.28F;

        // Body bob runs only while field_70122_E is true. Its speed is twice the leg speed, so it
        // bobs once per step.
        if(EntityGodzilla.field_70122_E)
            bob(this.BodyRotationPoint, 2F * globalSpeed, 1F * globalHeight, false, swing, degSwing);

        walk(this.LegLeftRotation1, 1F * globalSpeed, 1F * globalDegree, false, 0, 0.1F, swing, degSwing);
        walk(this.KneeLeft1, 1F * globalSpeed, 1F * globalDegree, true, 0.1F, -0.1F, swing, degSwing);
        walk(this.FootLeft1, 1F * globalSpeed, 0.25F * globalDegree, false, 2F, 0, swing, degSwing);

        // The right leg uses the opposite invert flags to the left, so the legs alternate. Each
        // knee is inverted against its own leg.
        walk(this.LegRightRotation1, 1F * globalSpeed, 1F * globalDegree, true, 0, 0.1F, swing, degSwing);
        walk(this.KneeRight1, 1F * globalSpeed, 1F * globalDegree, false, 0.1F, -0.1F, swing, degSwing);
        walk(this.FootRight1, 1F * globalSpeed, 0.25F * globalDegree, true, 2F, 0, swing, degSwing);
    }

    private void tauntAnimation(float swing, float degSwing, float f2, float f3, float f4, float f5, EntityGodzilla EntityGodzilla) {
        if(EntityGodzilla.isTaunting() == 1) {
            float globalSpeed = 0.15F;
            float globalHeight = 0.1F;
            float globalDegree = 0.5F;

            swing = EntityGodzilla.getRoaringTicks();
            degSwing = 0.5F;

            this.offsetWalk(NeckJoint2, 1F * globalSpeed, 1F * globalDegree, false, 0, -1F, swing, degSwing, 0.2F);

            // The elbows run at a third of the neck's rate.
            this.offsetWalk(ElbowLeft, 1F * globalSpeed, -1F * globalDegree, false, 0, 0F, swing / 3, degSwing, 0.2F);
            this.offsetWalk(ElbowRight, 1F * globalSpeed, -1F * globalDegree, false, 0, 0F, swing / 3, degSwing, 0.2F);
        }
    }
    
    private void punchAnimation(float swing, float degSwing, float f2, float f3, float f4, float f5, EntityGodzilla EntityGodzilla) {
        float globalSpeed = 0.3F;
        float globalHeight = 0.1F;
        float globalDegree = 0.5F;

        swing = EntityGodzilla.getAttackTicks();
        degSwing = 0.5F;

        // The left arm animates for 20 of every 25 ticks.
        if(EntityGodzilla.field_70173_aa % 25 >= 5) {
            this.offsetWalk(ArmLeftShoulder, 1F * globalSpeed, -1F * globalDegree, false, 0, 0, swing, degSwing, -0.5F);
            this.offsetSwing(ArmLeftShoulder, 1F * globalSpeed, -1F * globalDegree, false, 0.5F, 0, swing, degSwing, 0.2F);

            this.offsetSwing(ElbowLeft, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0F);

            this.offsetSwing(FingerLeft11, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft12, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft21, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft22, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft31, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft32, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft41, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
            this.offsetSwing(FingerLeft42, 1F * globalSpeed, -1F * globalDegree, false, 1F, 0, swing, degSwing, 0.4F);
        }

        // The right arm animates for 40 of every 50 ticks. It mirrors the left with invert set and
        // negated offsets.
        if(EntityGodzilla.field_70173_aa % 50 >= 10) {
            this.offsetWalk(ArmRightShoulder, 1F * globalSpeed, -1F * globalDegree, true, 1F, 0, swing, degSwing, -0.5F);
            this.offsetSwing(ArmRightShoulder, 1F * globalSpeed, -1F * globalDegree, true, 1.5F, 0, swing, degSwing, -0.2F);

            this.offsetSwing(ElbowRight, 1F * globalSpeed, -1F * globalDegree, true, 1F, 0, swing, degSwing, 0F);

            this.offsetSwing(FingerRight11, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight12, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight21, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight22, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight31, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight32, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight41, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
            this.offsetSwing(FingerRight42, 1F * globalSpeed, -1F * globalDegree, true, 2F, 0, swing, degSwing, -0.4F);
        }
    }

    private void biteAnimation(float swing, float degSwing, float f2, float f3, float f4, float f5, EntityGodzilla EntityGodzilla) {
        float globalSpeed = 0.1F;
        float globalHeight = 0.1F;
        float globalDegree = 0.8F;

        swing = EntityGodzilla.getAttackTicks();
        degSwing = 0.5F;

        this.offsetWalk(Head1, 1F * globalSpeed, 0.5F * globalDegree, false, 0, -0.5F, swing, degSwing, 0.5F);
        this.offsetWalk(NeckJoint1, 1F * globalSpeed, 0.5F * globalDegree, false, 0, -1F, swing, degSwing, 0.5F);
        this.offsetWalk(NeckJoint2, 1F * globalSpeed, 0.5F * globalDegree, false, 0, -1F, swing, degSwing, 0.5F);
        this.offsetWalk(LowerJaw1, 3F * globalSpeed, 1F * globalDegree, false, 0, 0.3F, swing, degSwing, 0.2F);
        this.offsetWalk(ChestJoint, 2F * globalSpeed, -0.5F * globalDegree, false, 0, 0F, swing, degSwing, 0.2F);
        this.offsetWalk(Torso1, 2F * globalSpeed, 1F * globalDegree, false, 0, 0F, swing, degSwing, 0F);
    }

    private void atomicBreathAnimation(float swing, float degSwing, float f2, float f3, float f4, float f5, EntityGodzilla EntityGodzilla) {
        // Waits until the roar has finished, so the two animations never both drive LowerJaw1.
        if(EntityGodzilla.getRoaringTicks() <= 0) {
            float globalSpeed = 0.1F;
            float globalHeight = 0.1F;
            float globalDegree = 0.2F;

            // Clamped at 20, so the jaw freezes at its tick-20 position. For example, 35 attack
            // ticks gives swing 20.
            swing = (EntityGodzilla.getAttackTicks() < 20) ? EntityGodzilla.getAttackTicks() : 20.0F;
            degSwing = 0.5F;

            this.offsetWalk(LowerJaw1, 3F * globalSpeed, 1F * globalDegree, false, 0, 0.3F, swing, degSwing, 0.2F);
        }
    }

}
