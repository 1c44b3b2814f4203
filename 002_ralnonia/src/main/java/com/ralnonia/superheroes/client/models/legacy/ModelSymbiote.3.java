package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

/**
 * Player model whose pose is rebuilt every frame: idle sway first, then state and ability
 * animations layered in call order. Animations that assign with = discard what earlier ones added
 * with +=.
 */
public class ModelSymbiote extends MowzieModelBase {
    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    public MowzieModelRenderer WingLeft1;
    public MowzieModelRenderer WingRight1;
    public MowzieModelRenderer LowerJaw1;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;

    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The += updates below build on whatever this leaves in place. Without a reset to the base
        // pose each frame, they would pile up across frames.
        setToInitPose();

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // 57.295776 is 180/π, so degrees become radians: a netHeadYaw of 90 gives about 1.571.
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;


            //Standing should be like this by default
            RightArm.field_78808_h += (MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05F + 0.01f);
            // Same term as the right arm with the opposite sign, so the two arms mirror each
            // other.
            LeftArm.field_78808_h -= (MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05F + 0.01f);

            RightArm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05F;
            LeftArm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05F;

            // The -0.1 constant shifts the wing's centre of motion; the left wing gets it mirrored
            // by the -=.
            WingRight1.field_78808_h += (MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05F - 0.1f);
            WingLeft1.field_78808_h -= (MathHelper.func_76134_b(ageInTicks * 0.09f) * 0.05F - 0.1f);

            WingRight1.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05F;
            WingLeft1.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067f) * 0.05F;

            //keep the jaw slightly open
            LowerJaw1.field_78795_f += 0.1F;

            // Leg and arm swing is skipped while flying, leaving only the idle sway.
            if (!PlayerHelper.isFlying(player))
                walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            if (player.field_82175_bq)
                punchingAnimation(Head, body, LeftArm, RightArm, Leftarm2, Rightarm2, player);

            if (player.func_70093_af())
                sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            // All three conditions must hold at once; sneaking alone only gives the crouch pose
            // above.
            if (player.func_70093_af() && LegendsMathHelper.underBlockCheckerFlight(player) && player.field_70123_F)
                jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            if (PlayerHelper.isBlocking(player))
                blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            if (PlayerHelper.isRolling(player))
                rollAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            if (PlayerHelper.isHealing(player))
                healAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);


            //AIMING THE ARM
            if (AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) && AbilityHelper.getEffect(player, Ability.aimingRightArm.id).amplifier == 0)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "right");
            // amplifier picks the variant: 0 is plain, 1 is side, 2 is up.
            if (AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) && AbilityHelper.getEffect(player, Ability.aimingRightArm.id).amplifier == 1)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightSide");
            if (AbilityHelper.isAbilityActive(player, Ability.aimingRightArm) && AbilityHelper.getEffect(player, Ability.aimingRightArm.id).amplifier == 2)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightUp");

            // Also runs whenever choke is active, whatever the aiming checks give.
            if (AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) && AbilityHelper.getEffect(player, Ability.aimingRightArm.id).amplifier == 0 || AbilityHelper.isAbilityActive(player, Ability.choke))
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "left");
            if (AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) && AbilityHelper.getEffect(player, Ability.aimingRightArm.id).amplifier == 1)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftSide");
            if (AbilityHelper.isAbilityActive(player, Ability.aimingLeftArm) && AbilityHelper.getEffect(player, Ability.aimingRightArm.id).amplifier == 2)
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftUp");

            if (AbilityHelper.isAbilityActive(player, Ability.entanglement))
                tentacleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            if (AbilityHelper.isAbilityActive(player, Ability.engagement))
                tentacleAOEAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            if (PlayerHelper.isSwinging(player)) swinging1Animation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            if (AbilityHelper.isAbilityActive(player, Ability.symbioteBite)) bitingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            // Runs on every frame, unlike the gated calls around it.
            flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);


            //END OF ABILITIES

            if (PlayerHelper.isSitting(player) || player.field_70154_o != null)
                sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

            else if (PlayerHelper.isClimbing(player) || PlayerHelper.isClimbingUpsidedown(player)) climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            else if (PlayerHelper.isSwimming(player)) swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);

        }
    }

    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Speed and degree rise from 0.55 and 1 to 0.7 and 1.2 when func_70051_ag() is true.
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = (entity.func_70051_ag()) ? 1.2f : 1f;

        walk(leftleg, 1 * globalSpeed, 1 * globalDegree, false, 0, 0.1f, limbSwing, limbSwingAmount);
        walk(rightleg, 1 * globalSpeed, 1 * globalDegree, true, 0, 0.1f, limbSwing, limbSwingAmount);
        walk(leftleg2, 1 * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, limbSwing, limbSwingAmount);
        walk(rightleg2, 1 * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, limbSwing, limbSwingAmount);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The right arm is left to punchingAnimation while field_82175_bq is set; the left arm
            // keeps swinging.
            if (!player.field_82175_bq) {
                walk(RightArm, 1 * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0f, limbSwing, limbSwingAmount);
                walk(Rightarm2, 1 * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, limbSwing, limbSwingAmount);

            }
            walk(LeftArm, 1 * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0f, limbSwing, limbSwingAmount);
            walk(Leftarm2, 1 * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, limbSwing, limbSwingAmount);
        }
    }

    /**
     * Fixed crouch pose with no motion. Arms add to the idle sway, while body, legs and head are
     * overwritten.
     */
    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        body.field_78795_f = 0.5F;

        RightArm.field_78795_f += 0.4f;
        LeftArm.field_78795_f += 0.4f;

        rightleg.field_78798_e = 4f;
        leftleg.field_78798_e = 4f;

        rightleg.field_78797_d = 9f;
        leftleg.field_78797_d = 9f;

        Head.field_78797_d = -2f;
        Head.field_78798_e = -1f;
    }

    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        float globalSpeed = 0.2f;
        float globalHeight = 1.0f;
        float globalDegree = 4.0f;

        // Using field_70173_aa and a fixed amount of 0.5 lets the motion run without depending on
        // actual movement.
        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5F;

        offsetWalk(Head, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump
        offsetWalk(body, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump

        offsetWalk(RightArm, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump
        offsetWalk(LeftArm, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump


        offsetWalk(rightleg, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump
        offsetWalk(leftleg, 1 * globalSpeed, 1 * globalDegree, false, 0, 0f, -4f, limbSwingAmount, 5f);  //Jump


        // Adds to the -4 offset applied to this arm just above, so the two offsets combine.
        offsetWalk(RightArm, 1 * globalSpeed, 0.9f * globalDegree, false, 0, 0f, 9f, limbSwingAmount, 5f);
        flap(RightArm, 1 * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(RightArm, 1 * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount, 1);

        offsetWalk(LeftArm, 1 * globalSpeed, 0.9f * globalDegree, false, 0, 0f, 9f, limbSwingAmount, 5f);
        flap(LeftArm, 1 * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);
        offsetSwing(LeftArm, 1 * globalSpeed, 0.1f * globalDegree, true, 0f, 0f, limbSwing, limbSwingAmount, -1);

        walk(rightleg, 1 * globalSpeed, 0.1f * globalDegree, false, 0.0f, 0f, limbSwing, limbSwingAmount);
        flap(rightleg, 1 * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0f, limbSwing, limbSwingAmount);
        walk(leftleg, 1 * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0f, limbSwing, limbSwingAmount);
        flap(leftleg, 1 * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0f, limbSwing, limbSwingAmount);

    }

    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = (entity.func_70051_ag()) ? 1.2f : 1f;
        float inverted = 1.0f;
        float weight = 0.2f;

        // Same tick-driven swing as the jump, so climbing animates even when limbSwing is zero.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5F;
        // While func_70093_af() holds, the limbs are fixed with no motion.
        if (entity.func_70093_af()) {
            LeftArm.field_78795_f = -2.5f;
            RightArm.field_78795_f = -2.5f;
            leftleg.field_78795_f = -0.3f;
            rightleg.field_78795_f = -0.3f;
        } else {
            LeftArm.field_78795_f = -2.3f;
            RightArm.field_78795_f = -2.3f;
            leftleg.field_78795_f = -0.3f;
            rightleg.field_78795_f = -0.3f;

            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                // upside down the player moves horizontally, otherwise vertically
                boolean isMoving = PlayerHelper.isClimbingUpsidedown(player) ? (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s) : player.field_70163_u != player.field_70167_r;
                if (isMoving) {
                    // With default speed and degree, the added term is 0.5·k + 0.1, where k is the
                    // func_76134_b value. When k is 0, the arm sits at -2.3 + 0.1 = -2.2.
                    LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight*limbSwingAmount;
                    // The right arm takes the opposite sign, so the arms alternate.
                    inverted = -1f;
                    RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight*limbSwingAmount;


                    // The legs reuse the formula with a smaller, negative degree and no weight
                    // offset.
                    globalSpeed = 0.4f;
                    globalDegree = -0.5f;
                    inverted = 1f;
                    weight = 0f;

                    leftleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight*limbSwingAmount;
                    inverted = -1f;
                    rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight*limbSwingAmount;
                }
            }

        }

    }

    /**
     * Every arm rotation is assigned outright, so the idle sway and walking swing are lost while
     * blocking.
     */
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        LeftArm.field_78795_f = -1.1f;
        LeftArm.field_78796_g = 1f;
        LeftArm.field_78808_h = 1f;
        RightArm.field_78795_f = -1.1f;
        RightArm.field_78796_g = -1f;
        RightArm.field_78808_h = -1f;

    }

    private void rollAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        // Branches on field_70122_E: tucked limbs in one case, arms raised and legs back in the
        // other.
        if (entity.field_70122_E) {
            Head.field_78795_f = 0.5f;

            LeftArm.field_78795_f = -1.3f;
            RightArm.field_78795_f = -1.3f;
            leftleg.field_78795_f = -1.3f;
            rightleg.field_78795_f = -1.3f;
        } else {
            LeftArm.field_78795_f = -2.3f;
            RightArm.field_78795_f = -2.3f;
            leftleg.field_78795_f = 0.3f;
            rightleg.field_78795_f = 0.3f;
        }
    }

    private void healAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {


        LeftArm.field_78795_f = -1.3f;
        LeftArm.field_78796_g = 0.5f;

        RightArm.field_78795_f = -1.3f;
        RightArm.field_78796_g = -0.5f;

        // With amount 0.5, the swing is 0.3 × 0.5 = 0.15 around a centre of -1.3 + 0.2 × 0.5 =
        // -1.2.
        limbSwingAmount = 0.5F;
        float speed = 0.3f;
        float degree = 0.3f;
        float inverted = 1f;
        float offset = 0;
        float weight = 0.2f;

        // Driven by the incoming limbSwing, not the tick count, so these arms only move as
        // limbSwing changes.
        LeftArm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight*limbSwingAmount;
        // Same sign as the left arm, so both arms move in phase.
        RightArm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight*limbSwingAmount;

    }

}
