/*
 * Builds a seven-part biped whose arms rest raised forward, poses it each frame and draws it.
 * HeadOverlay is attached as a child of Head, so it is posed and drawn through Head instead of on
 * its own. func_78087_a sets walking legs, a forward arm hold shaped by the swing progress
 * field_78095_p, and an idle sway. Then, for an EntityZombieGiant, the getAttack value picks the
 * punch or slam routine. Both routines drive the arms from getAttackTicks through the base class's
 * offsetWalk and offsetSwing.
 */
package com.ralnonia.legends.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.entities.mobs.EntityZombieGiant;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelZombieGiant extends MowzieModelBase
{
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer Body;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer HeadOverlay;

    public ModelZombieGiant()
    {
        field_78090_t = 64;
        field_78089_u = 64;

        RightLeg = new MowzieModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(-1.9F, 12F, 0.1F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        LeftArm = new MowzieModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(5F, 2F, -0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        // The rest pose holds both arms forward at a pitch of -π/2, with small opposite yaw and
        // roll tilts on each side.
        setRotateAngle(LeftArm, -((float)Math.PI / 2F), 0.10000736F, -0.10000736F);
        HeadOverlay = new MowzieModelRenderer(this, 32, 0);
        HeadOverlay.func_78793_a(0F, 0F, 0F);
        HeadOverlay.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        RightArm = new MowzieModelRenderer(this, 40, 16);
        RightArm.func_78793_a(-5F, 2F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        setRotateAngle(RightArm, -((float)Math.PI / 2F), -0.10000736F, 0.10000736F);
        Body = new MowzieModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        LeftLeg = new MowzieModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(1.9F, 12F, 0.1F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Head = new MowzieModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        // As a child, HeadOverlay takes on Head's rotation, which is why func_78088_a never draws
        // it and func_78087_a never copies angles to it.
        Head.func_78792_a(HeadOverlay);

        parts.add(RightArm);
        parts.add(RightLeg);
        parts.add(Head);
        parts.add(Body);
        parts.add(LeftArm);
        parts.add(LeftLeg);
        parts.add(HeadOverlay);
        setInitPose();
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Only the six top-level parts are drawn; HeadOverlay is drawn along with Head.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        RightLeg.func_78785_a(scale);
        LeftArm.func_78785_a(scale);
        RightArm.func_78785_a(scale);
        Body.func_78785_a(scale);
        LeftLeg.func_78785_a(scale);
        Head.func_78785_a(scale);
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

        Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);

        Head.field_78795_f = headPitch / (180F / (float)Math.PI);

        RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        RightArm.field_78808_h = 0;
        LeftArm.field_78808_h = 0;
        // The legs use 0.3662 instead of 0.6662, so one stride spans about 2π / 0.3662 ≈ 17.2
        // units of limbSwing, against about 9.4 for the arms.
        RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.3662F) * 1.4F * limbSwingAmount;
        LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.3662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        RightLeg.field_78796_g = 0;
        LeftLeg.field_78796_g = 0;
        // punchSwing = sin(p·π) rises from 0 to 1 at p = 0.5 and falls back to 0 at p = 1.
        // slamSwing eases p first, so at p = 0.5 it is sin(0.75π) ≈ 0.707.
        float punchSwing = MathHelper.func_76126_a(field_78095_p * (float)Math.PI);
        float slamSwing = MathHelper.func_76126_a((1f - (1f - field_78095_p) * (1f - field_78095_p)) * (float)Math.PI);
        RightArm.field_78808_h = 0;
        LeftArm.field_78808_h = 0;
        // These lines overwrite the arm angles taken from limbSwing, so the arms stay held forward
        // while walking. At p = 0.5, right yaw is 0.5 and left yaw is -0.5. Each pitch is -1.571 -
        // (1.2 - 0.4 * 0.707) ≈ -2.488.
        RightArm.field_78796_g = -(0.1f - punchSwing * 0.6f);
        LeftArm.field_78796_g = 0.1f - punchSwing * 0.6f;
        RightArm.field_78795_f = -(float)Math.PI / 2f;
        LeftArm.field_78795_f = -(float)Math.PI / 2f;
        RightArm.field_78795_f -= punchSwing * 1.2f - slamSwing * 0.4f;
        LeftArm.field_78795_f -= punchSwing * 1.2f - slamSwing * 0.4f;
        // Idle sway: roll moves between 0 and 0.1 radians, mirrored on the left arm, and pitch
        // adds a ±0.05 bob.
        RightArm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        LeftArm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
        LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;

        // Attack code 1 runs the punch and 2 runs the slam; any other value keeps the pose above.
        // They run last, so they act on the arm angles already set.
        if (entity instanceof EntityZombieGiant){
            EntityZombieGiant creature = (EntityZombieGiant)entity;
            if (creature.getAttack() == 1){
                this.punchAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, creature);
            }else if (creature.getAttack() == 2){
                this.slamAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, creature);
            }
        }
    }

    private void punchAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityZombieGiant entity) {
        float globalSpeed = 0.5F;
        float globalHeight = 0.2F;
        float globalDegree = 0.5F;
        // limbSwing is replaced by the entity's attack tick count, so the helper cycle follows
        // attack time instead of movement. The amplitude is fixed at 0.5.
        limbSwing = entity.getAttackTicks();
        limbSwingAmount = 0.5F;

        // The right-arm calls pass true as the boolean argument and the left-arm calls pass false;
        // that is the only difference between the two sides.
        this.offsetWalk(RightArm, 1.0f * globalSpeed, -1.0F * globalDegree, true, 1f, 0f, limbSwing, limbSwingAmount, 0.5F);
        this.offsetSwing(RightArm, 1.0f * globalSpeed, -1.0F * globalDegree, true, 1f, 0f, limbSwing, limbSwingAmount, 0);

        this.offsetWalk(LeftArm, 1.0f * globalSpeed, -1.0F * globalDegree, false, 1f, 0f, limbSwing, limbSwingAmount, 0.5F);
        this.offsetSwing(LeftArm, 1.0f * globalSpeed, -1.0F * globalDegree, false, 1f, 0f, limbSwing, limbSwingAmount, 0);
    }

    private void slamAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, EntityZombieGiant entity) {
        float globalSpeed = 0.3F;
        float globalHeight = 1F;
        float globalDegree = 3F;
        limbSwing = entity.getAttackTicks();
        limbSwingAmount = 0.5F;

        // The slam is phased by attack tick. Up to tick 8, and from tick 30 on, both arms follow
        // offsetWalk. From above 8 to below 30, both pitches are pinned at -2.5, higher than the
        // -π/2 forward hold; for example, tick 15 gives -2.5 on both arms.
        if(limbSwing <= 8) {
            this.offsetWalk(RightArm, 1.0f * globalSpeed, -1.0F * globalDegree, true, 1f, 0f, limbSwing, limbSwingAmount, 0.5F);
            this.offsetWalk(LeftArm, 1.0f * globalSpeed, -1.0F * globalDegree, true, 1f, 0f, limbSwing, limbSwingAmount, 0.5F);
        } else if(limbSwing > 8 && limbSwing < 30) {
            RightArm.field_78795_f = -2.5F;
            LeftArm.field_78795_f = -2.5F;
        } else {
            this.offsetWalk(RightArm, 1.0f * globalSpeed, -1.0F * globalDegree, true, 1f, 0f, limbSwing, limbSwingAmount, 0.5F);
            this.offsetWalk(LeftArm, 1.0f * globalSpeed, -1.0F * globalDegree, true, 1f, 0f, limbSwing, limbSwingAmount, 0.5F);
        }
    }
}
