package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

/**
 * Each private method sets part angles or positions for one state. Some assign outright and some
 * add to the current value, so the order in which they run changes the result.
 */
public class ModelSymbioteVenom extends MowzieModelBase {

    public MowzieModelRenderer body;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    /**
     * Only the walking, blocking, aiming and swimming poses move these lower parts.
     */
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;
	
    private void walkingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        // Both the speed and the swing size grow when func_70051_ag() is true. For example, a leg
        // swings with speed 0.7 and degree 1.2 instead of 0.55 and 1.
        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;

        this.walk(this.leftleg, 1f * globalSpeed, 1f * globalDegree, false, 0f, globalHeight, f, f1);
        this.walk(this.rightleg, 1f * globalSpeed, 1f * globalDegree, true, 0f, globalHeight, f, f1);
        // The lower leg parts lag by an offset of −0.5 and use 0.4 of the swing size.
        this.walk(this.leftleg2, 1f * globalSpeed, 0.4f * globalDegree, false, -0.5f, 0.2f, f, f1);
        this.walk(this.rightleg2, 1f * globalSpeed, 0.4f * globalDegree, true, -0.5f, 0.2f, f, f1);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // The right arm swing is skipped while field_82175_bq is set, so another pose for that
            // arm is not overwritten. The left arm always swings.
            if (!player.field_82175_bq) {
                this.walk(this.RightArm, 1f * globalSpeed, 0.7f * globalDegree, false, 0.5f, 0f, f, f1);
                this.walk(this.Rightarm2, 1f * globalSpeed, 0.3f * globalDegree, false, 0.1f, -0.2f, f, f1);
            }

            this.walk(this.LeftArm, 1f * globalSpeed, 0.7f * globalDegree, true, 0.5f, 0f, f, f1);
            this.walk(this.Leftarm2, 1f * globalSpeed, 0.3f * globalDegree, true, 0.1f, -0.2f, f, f1);
        }
    }

    private void sneakingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        this.body.field_78795_f = 0.5f;
        // The arm values are added to the current pose, so this must run after the arms are posed.
        // Body, legs and head are set outright.
        this.RightArm.field_78795_f += 0.4f;
        this.LeftArm.field_78795_f += 0.4f;

        this.rightleg.field_78798_e = 4;
        this.leftleg.field_78798_e = 4;
        this.rightleg.field_78797_d = 9;
        this.leftleg.field_78797_d = 9;

        this.Head.field_78797_d = -2;
        this.Head.field_78798_e = -1;
    }

    private void jumpAnimation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer entity) {

        float globalSpeed = 0.2f;
        float globalHeight = 1.0f;
        float globalDegree = 4.0f;

        // The caller's f and f1 are replaced, so the jump motion depends only on field_70173_aa at
        // a fixed scale of 0.5.
        f = entity.field_70173_aa;
        f1 = 0.5f;
        this.offsetWalk(this.Head, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, f1, 5);
        this.offsetWalk(this.body, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, f1, 5);
        this.offsetWalk(this.RightArm, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, f1, 5);
        this.offsetWalk(this.LeftArm, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, f1, 5);
        this.offsetWalk(this.rightleg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, f1, 5);
        this.offsetWalk(this.leftleg, 1.0f * globalSpeed, 1.0f * globalDegree, false, 0.0f, 0f, -4f, f1, 5);
        this.offsetWalk(this.RightArm, 1.0f * globalSpeed, 0.9f * globalDegree, false, 0.0f, 0.0f, 9f, f1, 5);
        this.flap(this.RightArm, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.1f, 0.0f, f, f1);
        this.offsetSwing(this.RightArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f, f, f1, 1);
        this.offsetWalk(this.LeftArm, 1.0f * globalSpeed, 0.9f * globalDegree, false, 0.0f, 0.0f, 9f, f1, 5);
        this.flap(this.LeftArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.1f, 0.0f, f, f1);
        this.offsetSwing(this.LeftArm, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0.0f, f, f1, -1);
        this.walk(this.rightleg, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.0f, 0f, f, f1);
        this.flap(this.rightleg, 1.0f * globalSpeed, 0.02f * globalDegree, false, 0.1f, 0.0f, f, f1);
        this.walk(this.leftleg, 1.0f * globalSpeed, 0.1f * globalDegree, true, 0.0f, 0f, f, f1);
        this.flap(this.leftleg, 1.0f * globalSpeed, 0.02f * globalDegree, true, 0.1f, 0.0f, f, f1);
    }

    private void climbingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {

        float globalSpeed = entity.func_70051_ag() ? 0.7f : 0.55f;
        float globalHeight = 0.1f;
        float globalDegree = entity.func_70051_ag() ? 1.2f : 1f;

        float inverted = 1f;
        float weight = 0.2f;
        // The caller's f and f1 are replaced, so the motion follows the entity tick count at a
        // fixed scale of 0.5.
        f = entity.field_70173_aa;
        f1 = 0.5f;

        if (entity.func_70093_af()) { //SNEAK
            this.LeftArm.field_78795_f = -2.5f;
            this.RightArm.field_78795_f = -2.5f;
            this.leftleg.field_78795_f = -0.3f;
            this.rightleg.field_78795_f = -0.3f;
        } else {
            this.LeftArm.field_78795_f = -2.3f;
            this.RightArm.field_78795_f = -2.3f;
            this.leftleg.field_78795_f = -0.3f;
            this.rightleg.field_78795_f = -0.3f;

            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;

                // The limbs swing only while the player moves. Right way up, that means
                // field_70163_u differs from field_70167_r. Upside down, it means either
                // horizontal pair differs. Standing still keeps the fixed pose set above.
                if (!PlayerHelper.isClimbingUpsidedown(player) ? player.field_70163_u != player.field_70167_r :
                        (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s)) {
                    // The inverted sign puts the two arms in opposite phase, and weight adds a
                    // constant 0.2 × 0.5 = 0.1 to both. If func_76134_b returns 1 and globalDegree
                    // is 1, the left arm becomes −2.3 + 0.5 + 0.1 = −1.7 and the right becomes
                    // −2.3 − 0.5 + 0.1 = −2.7.
                    this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + MathHelper.func_76134_b(f * globalSpeed) * globalDegree * inverted * f1 + weight * f1;
                    inverted = -1f;
                    this.RightArm.field_78795_f = this.RightArm.field_78795_f + MathHelper.func_76134_b(f * globalSpeed) * globalDegree * inverted * f1 + weight * f1;

                    // These reassignments retune the shared locals for the legs, so they must stay
                    // after both arm lines. The legs then move by ∓0.25 × func_76134_b(f × 0.4),
                    // with no constant offset.
                    globalSpeed = 0.4f;
                    globalDegree = -0.5f;
                    inverted = 1f;
                    weight = 0f;
                    this.leftleg.field_78795_f = this.leftleg.field_78795_f + MathHelper.func_76134_b(f * globalSpeed) * globalDegree * inverted * f1 + weight * f1;
                    inverted = -1f;
                    this.rightleg.field_78795_f = this.rightleg.field_78795_f + MathHelper.func_76134_b(f * globalSpeed) * globalDegree * inverted * f1 + weight * f1;
                }
            }
        }
    }

    private void blockingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            // Every angle here comes from the same getAnimationTicks value × 0.2, so all of them
            // move in step. The left arm's field_78796_g and field_78808_h are negated to mirror
            // the right.
            this.LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.1f);
            this.LeftArm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 0.7f);
            this.LeftArm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.0f);

            this.RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.1f);
            this.RightArm.field_78796_g = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 0.7f);
            this.RightArm.field_78808_h = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.0f);

            this.Rightarm2.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f - 0.3f);
            this.Leftarm2.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 0.2f - 0.3f);

        } else {
            // Non-player entities get a fixed pose, mirrored in field_78796_g and field_78808_h.
            this.LeftArm.field_78795_f = -1.1f;
            this.LeftArm.field_78796_g = 1f;
            this.LeftArm.field_78808_h = 1f;

            this.RightArm.field_78795_f = -1.1f;
            this.RightArm.field_78796_g = -1f;
            this.RightArm.field_78808_h = -1f;
        }
    }

    private void rollAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        // Only the pose chosen when field_70122_E is true touches Head.
        if (entity.field_70122_E) {
            this.Head.field_78795_f = 0.5f;
            this.LeftArm.field_78795_f = -1.3f;
            this.RightArm.field_78795_f = -1.3f;
            this.leftleg.field_78795_f = -1.3f;
            this.rightleg.field_78795_f  = -1.3f;
        } else {
            this.LeftArm.field_78795_f = -2.3f;
            this.RightArm.field_78795_f = -2.3f;
            this.leftleg.field_78795_f = 0.3f;
            this.rightleg.field_78795_f = 0.3f;
        }
    }

    private void healAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        this.LeftArm.field_78795_f = -1.3f;
        this.LeftArm.field_78796_g = 0.5f;
        this.RightArm.field_78795_f = -1.3f;
        this.RightArm.field_78796_g = -0.5f;

        // Here f keeps the caller's value and only f1 is fixed. Both arms share inverted 1, so
        // they move together. For r in −1..1, each arm ranges from −1.3 − 0.15 + 0.1 = −1.35 to
        // −1.05.
        f1 = 0.5f;
        float speed = 0.3f;
        float degree = 0.3f;
        float inverted = 1f;
        float offset = 0f;
        float weight = 0.2f;

        this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + MathHelper.func_76134_b(f * speed + offset) * degree * inverted * f1 + weight * f1;
        this.RightArm.field_78795_f = this.RightArm.field_78795_f + MathHelper.func_76134_b(f * speed + offset) * degree * inverted * f1 + weight * f1;
    }

    /**
     * A null tag throws a NullPointerException at the first tag.equals. An unknown tag only zeroes
     * the two sub-arms. The branches read Head.field_78795_f and Head.field_78796_g, so Head must
     * already be posed for this frame before this runs.
     */
    private void aimingAnimation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer player, String tag) {
        this.Leftarm2.field_78795_f = 0;
        this.Leftarm2.field_78796_g = 0;
        this.Leftarm2.field_78808_h = 0;
        this.Rightarm2.field_78795_f = 0;
        this.Rightarm2.field_78796_g = 0;
        this.Rightarm2.field_78808_h = 0;


        if (tag.equals("left")) {
            this.LeftArm.field_78795_f = 0;
            this.LeftArm.field_78796_g = 0;
            this.LeftArm.field_78808_h = 0;

            f = player.field_70173_aa;
            f1 = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);

            if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
                // The head term feeds Head.field_78795_f into func_76134_b. A Head.field_78795_f
                // of 0 gives |(0 − 1.5707964) × 6| × 0.2 ≈ 1.885 as the argument. For a result r
                // in −1..1, r × 1.2 − 1.2 adds between −2.4 and 0. Web shooting without swinging
                // gets no constant lift; flying lowers the arm by a further 0.9.
                this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f);
            } else
                this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 1.5f;

            this.LeftArm.field_78796_g = this.LeftArm.field_78796_g + this.Head.field_78796_g;

            // This runs after the yaw is copied from the head, so gliding only changes
            // field_78795_f.
            if (PlayerHelper.isGliding(player)) this.LeftArm.field_78795_f = this.LeftArm.field_78795_f - 0.5f;
        }

        if (tag.equals("right")) {
            this.RightArm.field_78795_f = 0;
            this.RightArm.field_78796_g = 0;
            this.RightArm.field_78808_h = 0;

            f = player.field_70173_aa;
            f1 = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);

            if (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
                this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f);
            } else if (LegendsProperties.HAMMER_THROW.get(player) && SuitCheckerHelper.isWearingThorEndgame(player)) {
                this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 2.5f;
            } else
                this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) - (PlayerHelper.isFlying(player) ? 0.9f : 0.0f) + 1.5f;

            this.RightArm.field_78796_g = this.RightArm.field_78796_g + this.Head.field_78796_g;
            if (PlayerHelper.isGliding(player)) this.RightArm.field_78795_f = this.RightArm.field_78795_f - 0.5f;
        }

        if (tag.equals("leftSide")) {
            this.LeftArm.field_78795_f = 0;
            // The side poses start the yaw at ±0.5 before the head yaw is added. Unlike left and
            // right, they ignore flying and gliding.
            this.LeftArm.field_78796_g = -0.5f;
            this.LeftArm.field_78808_h = 0;

            f = player.field_70173_aa;
            f1 = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);

            // A positive IRONMAN_LASER value lifts the arm by 2.0 rather than 1.5.
            if (LegendsProperties.IRONMAN_LASER.get(player) > 0) {
                this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) + 2.0f;
            } else
                this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) + 1.5f;

            this.LeftArm.field_78796_g = this.LeftArm.field_78796_g + this.Head.field_78796_g;
        }

        if (tag.equals("rightSide")) {
            this.RightArm.field_78795_f = 0;
            this.RightArm.field_78796_g = 0.5f;
            this.RightArm.field_78808_h = 0;

            f = player.field_70173_aa;
            f1 = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);

            if (LegendsProperties.IRONMAN_LASER.get(player) > 0) {
                this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) + 2.0f;
            } else
                this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.2f - 1.2F) + 1.5f;

            this.RightArm.field_78796_g = this.RightArm.field_78796_g + this.Head.field_78796_g;
        }

        if (tag.equals("leftUp")) {
            this.LeftArm.field_78795_f = 0f;
            this.LeftArm.field_78796_g = 0;
            this.LeftArm.field_78808_h = 0f;
            f = player.field_70173_aa;
            f1 = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.LeftArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);
            // The up poses scale the head term by 1.0 and offset it by −2.3 rather than −1.2, then
            // add 1.5. Field_78808_h tilts by +0.2 here and by −0.2 for the right arm.
            this.LeftArm.field_78795_f = this.LeftArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.0f - 2.3F) + 1.5f;
            this.LeftArm.field_78796_g = this.LeftArm.field_78796_g + this.Head.field_78796_g;

            this.LeftArm.field_78808_h = (float) (this.LeftArm.field_78808_h + 0.2D);
        }

        if (tag.equals("rightUp")) {
            this.RightArm.field_78795_f = 0f;
            this.RightArm.field_78796_g = 0;
            this.RightArm.field_78808_h = 0f;
            f = player.field_70173_aa;
            f1 = 0.5f;
            float speed = 0.4f;
            float degree = 0.5f;
            float inverted = 1f;
            float offset = 0f;
            float weight = 0f;
            this.RightArm.field_78795_f = (MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * 0.2f) * 1.2f - 1.2f);
            this.RightArm.field_78795_f = this.RightArm.field_78795_f + (MathHelper.func_76134_b(Math.abs(-(this.Head.field_78795_f - 1.5707964F) * 6.0F) * 0.2F) * 1.0f - 2.3F) + 1.5f;
            this.RightArm.field_78796_g = this.RightArm.field_78796_g + this.Head.field_78796_g;

            this.RightArm.field_78808_h = (float) (this.RightArm.field_78808_h + -0.2D);
        }
    }

    private void sittingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        // The arms are offset from their current pose by π/5, while the legs are set outright. The
        // legs get opposite field_78796_g so they spread apart.
        this.RightArm.field_78795_f += (float) -0.6283185307179586D;
        this.LeftArm.field_78795_f += (float) -0.6283185307179586D;
        this.rightleg.field_78795_f = (float) -1.4566370614359172D;
        this.leftleg.field_78795_f = (float) -1.4566370614359172D;
        this.rightleg.field_78796_g = (float) 0.3141592653589793D;
        this.leftleg.field_78796_g = (float) -0.3141592653589793D;
    }

    private void swimmingAnimation(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        float pi = 3.1415927f;

        // Exact equality of both horizontal pairs counts as idle; any drift at all selects the
        // moving pose.
        if ((entity.field_70165_t == entity.field_70169_q) && (entity.field_70161_v == entity.field_70166_s)) {

            this.RightArm.field_78795_f = -1.0F + MathHelper.func_76134_b(f * 0.6662F + pi) * 0.3F;
            this.LeftArm.field_78795_f = -1.0F + MathHelper.func_76134_b(f * 0.6662F + pi) * 0.3F;
            this.RightArm.field_78796_g = 1.0F;
            this.LeftArm.field_78796_g = -1.0F;
            // The idle roll and leg motion run on the entity tick count rather than f, so they
            // keep moving while f stays put.
            this.RightArm.field_78808_h = -MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + pi) * 0.5F;
            this.LeftArm.field_78808_h = MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + pi) * 0.5F;
            this.rightleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F) * 0.5F;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F + pi) * 0.5F;
        } else {

            // Dividing f4 by 85.94366926962348, which is 1.5 × 57.2957795, gives the head
            // two-thirds of a degree-to-radian conversion, then tilts it by −1.3. Head yaw gets
            // the full conversion.
            this.Head.field_78795_f = f4 / 85.94366926962348F - 1.3F;
            this.Head.field_78796_g = f3 / 57.295779513082323F;
            this.RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(f * 0.6662F + pi) * 0.3F;
            this.Rightarm2.field_78795_f = 0;
            this.LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(f * 0.6662F + pi) * 0.3F;
            this.Leftarm2.field_78795_f = 0;
            this.RightArm.field_78808_h = -MathHelper.func_76134_b(f * 0.6662F + pi) * 1.5f * 0.5f;
            this.LeftArm.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + pi) * 1.5f * 0.5f;
            // The right leg has no π offset and the left does, so the legs swing in opposite
            // phase. Only this branch scales them by f1.
            this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 0.5f * f1;
            this.rightleg2.field_78795_f = 0;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + pi) * 0.5f * f1;
            this.leftleg2.field_78795_f = 0;
            this.rightleg.field_78796_g = 0.0F;
            this.leftleg.field_78796_g = -0.0F;
            this.rightleg.field_78808_h = 0.0F;
            this.leftleg.field_78808_h = 0.0F;
        }
    }
}
