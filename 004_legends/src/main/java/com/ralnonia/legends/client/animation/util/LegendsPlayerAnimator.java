/*
 * Plays a keyframe animation at a speed set by PerceptionField.motionRate for the entity: each
 * tick adds that rate to a fraction and advances the base player one whole tick per unit crossed,
 * and the leftover fraction feeds interpolation in setupAnim. The body part's Y rotation also
 * carries an offset in whole turns, which alignRootYawTo sets from a preceding animator. That lets
 * the new animation continue in the same turn as the old one instead of unwinding. The category is
 * only stored and returned.
 */
package com.ralnonia.legends.client.animation.util;

import com.ralnonia.legends.utils.perception.PerceptionField;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Vec3f;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class LegendsPlayerAnimator extends KeyframeAnimationPlayer {
    private final AnimationCategory category;
    private final LivingEntity entity;
    private double animationFraction;
    private float suspendTick = -1;
    private float rootYawOffset;

    public LegendsPlayerAnimator(@NotNull KeyframeAnimation animation, LivingEntity player, AnimationCategory category) {
        super(animation, 0, false);
        this.category = category;
        this.entity = player;

        this.setFirstPersonMode(FirstPersonMode.VANILLA);
        this.setFirstPersonConfiguration(new FirstPersonConfiguration());
    }

    @Override
    public void tick() {
        // A rate of 0.5 advances the base animation on every second call, and a rate of 2 advances
        // it twice in one call.
        this.animationFraction += PerceptionField.motionRate(this.entity);
        while (this.animationFraction >= 1.0) {
            super.tick();
            this.animationFraction -= 1.0;
        }
        if (this.isActive() && this.getTick() >= this.suspendTick && this.suspendTick > -1) {
            this.stop();
        }
        // This runs after the catch-up loop, so a fast rate that jumps past the end still stops
        // here.
        if (this.isActive() && this.getTick() >= this.getStopTick() - 1 && !isInfinite()) {
            stop();
        }
    }

    @Override
    public void setupAnim(float partialTick) {
        // The unconsumed fraction is added to the scaled partial tick, so a fraction of 0.25, a
        // partial tick of 0.5 and a rate of 0.5 give the base player 0.5.
        float delta = (float) (this.animationFraction + partialTick * PerceptionField.motionRate(this.entity));
        super.setupAnim(delta);
    }

    public void alignRootYawTo(LegendsPlayerAnimator previous) {
        if (previous == null) {
            return;
        }
        Vec3f zero = new Vec3f(0f, 0f, 0f);
        float previousYaw = previous.get3DTransform("body", TransformType.ROTATION, 0f, zero).getY();
        float nextYaw = this.get3DTransform("body", TransformType.ROTATION, 0f, zero).getY();
        // Both transforms already include each animator's own offset, and the difference is
        // rounded to whole turns. With previous 6.5 and next 0.2 rad, 6.3 / 6.283 ≈ 1.003 rounds
        // to 1, so one full turn of about 6.283 is added.
        this.rootYawOffset += Math.round((previousYaw - nextYaw) / (Math.PI * 2)) * Math.PI * 2;
    }

    @NotNull
    protected Vec3f offsetRootYaw(String partName, TransformType transform, @NotNull Vec3f value) {
        // Only the body rotation is shifted; every other part and transform type passes through
        // unchanged.
        return partName.equals("body") && transform == TransformType.ROTATION
                ? new Vec3f(value.getX(), value.getY() + this.rootYawOffset, value.getZ())
                : value;
    }

    @Override
    @NotNull
    public Vec3f get3DTransform(String modelName, @NotNull TransformType type, float tickDelta, @NotNull Vec3f value0) {
        return this.offsetRootYaw(modelName, type, super.get3DTransform(modelName, type, tickDelta, value0));
    }

    public AnimationCategory getCategory() {
        return this.category;
    }

    public enum AnimationCategory {
        RESTRICTED,
        ULTIMATE,
        ABILITY,
        MOVEMENT,
        IDLE
    }
}
