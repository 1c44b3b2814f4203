/*
 * Plays a clip as an endless loop built by TraversalLoopData. The constructor can join part-way
 * through the loop. For smooth tricks, get3DTransform damps body translation and fades the pose in
 * over three ticks, and out over the last three of a finishing cycle. tick() stops the animator
 * once finishCycle() was called and the loop wraps.
 */
package com.ralnonia.legends.superheroes.utils.client;

import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Vec3f;

import net.minecraft.world.entity.LivingEntity;

public final class TraversalLoopAnimator extends LegendsPlayerAnimator {
    private final KeyframeAnimation source;
    private final KeyframeAnimation loopData;
    private final boolean smoothTrick;
    private int age;
    private boolean finishCycle;

    public TraversalLoopAnimator(KeyframeAnimation data, LivingEntity player, AnimationCategory category, int offset) {
        this(data, player, category, offset, data.stopTick, false);
    }
    public TraversalLoopAnimator(KeyframeAnimation data, LivingEntity player, AnimationCategory category, int offset, int stopTick, boolean smoothTrick) {
        super(smoothTrick ? TraversalLoopData.loop(data, stopTick) : TraversalLoopData.loop(data), player, category);
        // A nonzero offset sets age to 3, so the fade-in is already complete when joining
        // mid-loop.
        this.source = data; this.loopData = smoothTrick ? TraversalLoopData.loop(data, stopTick) : TraversalLoopData.loop(data); this.smoothTrick = smoothTrick; this.age = offset > 0 ? 3 : 0;
        // Maps the offset from source ticks to loop ticks and advances the parent directly, which
        // skips this class's age and stop checks; e.g. offset 5, source length 10, loop length 20
        // gives 10 ticks.
        for (int i = 0, end = Math.round((float) offset * loopData.stopTick / Math.max(2, smoothTrick ? data.endTick : data.stopTick)); i < Math.max(0, end) % loopData.stopTick; i++) super.tick();
    }

    @Override public KeyframeAnimation getData() { return source; }
    @Override public boolean isInfinite() { return true; }
    @Override public Vec3f get3DTransform(String part, TransformType type, float partial, Vec3f fallback) {
        Vec3f loopPose = TraversalLoopData.sample(loopData, part, type, getTick() + partial, fallback, smoothTrick);
        Vec3f value = loopPose;
        if (smoothTrick) {
            if (part.equals("body") && type == TransformType.POSITION) {
                // Damp the body's root translation during smooth tricks.
                value = new Vec3f(loopPose.getX() * 0.65F, loopPose.getY() * 0.80F, loopPose.getZ() * 0.80F);
            }
            float raw = Math.min(1.0F, (age + partial) / 3.0F);
            if (finishCycle) raw = Math.min(raw, Math.max(0.0F, (loopData.stopTick - getTick() - partial) / 3.0F));
            // Smoothstep easing: raw 0.5 stays 0.5, raw 0.25 becomes about 0.16.
            float blend = raw * raw * (3.0F - 2.0F * raw);
            boolean turn = type == TransformType.ROTATION;
            value = new Vec3f(blend(fallback.getX(), value.getX(), blend, turn), blend(fallback.getY(), value.getY(), blend, turn), blend(fallback.getZ(), value.getZ(), blend, turn));
        }
        return offsetRootYaw(part, type, value);
    }
    private static float blend(float from, float to, float progress, boolean angular) {
        // Moves the start angle by the whole turn nearest the target so rotations blend the short
        // way; e.g. from 0 to 6.0 starts from 2π.
        if (angular) { from += (float) (Math.round((to - from) / (Math.PI * 2.0)) * Math.PI * 2.0); }
        return from + (to - from) * progress;
    }

    public void keepLooping() { finishCycle = false; }
    public void finishCycle() { finishCycle = true; }
    /**
     * A tick lower than before means the loop wrapped, so a finishing cycle ends exactly at its
     * end.
     */
    @Override public void tick() { int previous = getTick(); age++; super.tick(); if (finishCycle && getTick() < previous) stop(); }
}
