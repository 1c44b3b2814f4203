/*
 * Turns a keyframe clip into a seamless loop and samples it at fractional ticks. loop() copies the
 * clip, can rescale its key times to a new length, marks it looped from tick 0, and caps each axis
 * with a linear key at the stop tick that repeats the first value. sample() reads a part's
 * position, rotation or bend, either with each key's easing or with a wrapping cubic curve that
 * depends on that closing key.
 */
package com.ralnonia.legends.superheroes.utils.client;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Ease;
import dev.kosmx.playerAnim.core.util.Vec3f;

public final class TraversalLoopData {
    private TraversalLoopData() {}

    /** Builds a looping copy whose last key of each axis matches its first. */
    public static KeyframeAnimation loop(KeyframeAnimation source) {
        return loop(source, source.stopTick, false);
    }

    public static KeyframeAnimation loop(KeyframeAnimation source, int stopTick) {
        return loop(source, stopTick, true);
    }

    private static KeyframeAnimation loop(KeyframeAnimation source, int stopTick, boolean linearTiming) {
        KeyframeAnimation.AnimationBuilder builder = source.mutableCopy();
        int sourceTicks = Math.max(2, source.endTick);
        int targetTicks = Math.max(2, stopTick);
        // With linear timing, key ticks stretch by target over source length; e.g. endTick 20 and
        // stopTick 30 give 1.5, moving a key at tick 10 to 15.
        float scale = linearTiming ? (float) targetTicks / sourceTicks : 1.0F;
        builder.isLooped = true;
        builder.returnTick = 0;
        builder.endTick = targetTicks - 1;
        builder.stopTick = targetTicks;
        for (String partName : source.getBodyParts().keySet()) {
            KeyframeAnimation.StateCollection part = builder.getPart(partName);
            for (KeyframeAnimation.StateCollection.State axis : new KeyframeAnimation.StateCollection.State[]{part.x, part.y, part.z, part.pitch, part.yaw, part.roll, part.bend, part.bendDirection}) {
                if (axis != null && scale != 1.0F) {
                    java.util.List<KeyframeAnimation.KeyFrame> stretched = new java.util.ArrayList<>(axis.getKeyFrames());
                    axis.getKeyFrames().clear();
                    for (KeyframeAnimation.KeyFrame key : stretched) axis.addKeyFrame(Math.round(key.tick * scale), key.value, key.ease);
                }
            }
            close(part.x, targetTicks, false);
            close(part.y, targetTicks, false);
            close(part.z, targetTicks, false);
            // Angular axes close on the first value shifted by whole turns, so a clip ending one
            // revolution past its start does not spin back.
            close(part.pitch, targetTicks, true);
            close(part.yaw, targetTicks, true);
            close(part.roll, targetTicks, true);
            close(part.bend, targetTicks, true);
            close(part.bendDirection, targetTicks, true);
        }
        return builder.build();
    }

    public static Vec3f sample(KeyframeAnimation data, String partName, TransformType type, float tick, Vec3f fallback) {
        return sample(data, partName, type, tick, fallback, false);
    }

    public static Vec3f sample(KeyframeAnimation data, String partName, TransformType type, float tick, Vec3f fallback, boolean centripetal) {
        KeyframeAnimation.StateCollection part = data.getBodyParts().get(partName);
        if (part == null) return fallback;
        // Rotation maps pitch, yaw and roll to x, y, z. Bend puts bendDirection in x and bend in
        // y, with z at 0. Other types, like a missing part, return the fallback.
        return switch (type) {
            case POSITION -> new Vec3f(sample(data, part.x, tick, fallback.getX(), centripetal), sample(data, part.y, tick, fallback.getY(), centripetal), sample(data, part.z, tick, fallback.getZ(), centripetal));
            case ROTATION -> new Vec3f(sample(data, part.pitch, tick, fallback.getX(), centripetal), sample(data, part.yaw, tick, fallback.getY(), centripetal), sample(data, part.roll, tick, fallback.getZ(), centripetal));
            case BEND -> new Vec3f(sample(data, part.bendDirection, tick, fallback.getX(), centripetal), sample(data, part.bend, tick, fallback.getY(), centripetal), 0.0F);
            default -> fallback;
        };
    }

    private static float sample(KeyframeAnimation data, KeyframeAnimation.StateCollection.State state, float tick, float fallback, boolean centripetal) {
        // Disabled or keyless axes fall back per component to the caller's value.
        if (state == null || !state.isEnabled() || state.getKeyFrames().isEmpty()) return fallback;
        java.util.List<KeyframeAnimation.KeyFrame> keys = state.getKeyFrames();
        KeyframeAnimation.KeyFrame first = keys.get(0);
        for (int keyIndex = 1; keyIndex < keys.size(); keyIndex++) {
            KeyframeAnimation.KeyFrame second = keys.get(keyIndex);
            // The first key later than the tick ends the segment. Before the first key, progress
            // clamps to 0 and gives the first value. Past the last key, the loop falls through to
            // the last value.
            if (second.tick > tick) {
                float progress = Math.max(0.0F, Math.min(1.0F, (tick - first.tick) / Math.max(1, second.tick - first.tick)));
                if (centripetal && keys.size() > 2) {
                    // Cubic Hermite segment with harmonic-mean tangents, wrapping around the loop at the ends.
                    int last = keys.size() - 1;
                    // Slopes are per tick. The tangents are later multiplied by the segment span
                    // to fit the 0-to-1 Hermite parameter.
                    float chord = (second.value - first.value) / Math.max(1, second.tick - first.tick);
                    // At the first segment, the earlier neighbour wraps to the second-to-last key
                    // and the incoming slope runs up to the last key. In a clip built by loop(),
                    // that last key repeats the first value on position axes. At the last segment,
                    // the outgoing slope runs from the first key to the second.
                    KeyframeAnimation.KeyFrame before = keys.get(keyIndex > 1 ? keyIndex - 2 : last - 1);
                    KeyframeAnimation.KeyFrame after = keys.get(keyIndex < last ? keyIndex + 1 : 1);
                    float previous = keyIndex > 1
                            ? (first.value - before.value) / Math.max(1, first.tick - before.tick)
                            : (keys.get(last).value - before.value) / Math.max(1, keys.get(last).tick - before.tick);
                    float following = keyIndex < last
                            ? (after.value - second.value) / Math.max(1, after.tick - second.tick)
                            : (after.value - keys.get(0).value) / Math.max(1, after.tick - keys.get(0).tick);
                    float firstSlope = tangent(previous, chord) * (second.tick - first.tick);
                    float secondSlope = tangent(chord, following) * (second.tick - first.tick);
                    float t2 = progress * progress, t3 = t2 * progress;
                    // Hermite basis: progress 0 gives first.value and progress 1 gives
                    // second.value.
                    return (2.0F * t3 - 3.0F * t2 + 1.0F) * first.value + (t3 - 2.0F * t2 + progress) * firstSlope + (-2.0F * t3 + 3.0F * t2) * second.value + (t3 - t2) * secondSlope;
                }
                // isEasingBefore picks the ending key's ease instead of the starting key's.
                float eased = (data.isEasingBefore ? second.ease : first.ease).invoke(progress);
                return first.value + (second.value - first.value) * eased;
            }
            first = second;
        }
        return first.value;
    }

    private static float tangent(float previous, float next) {
        // Harmonic mean of the two slopes, or zero when they differ in sign or one is zero, so a
        // peak key gets a flat tangent and is not overshot; e.g. slopes 1 and 3 give 1.5.
        return previous * next <= 0.0F ? 0.0F : 2.0F * previous * next / (previous + next);
    }

    private static void close(KeyframeAnimation.StateCollection.State state, int stopTick, boolean angular) {
        if (state == null || state.getKeyFrames().isEmpty()) return;
        java.util.List<KeyframeAnimation.KeyFrame> keys = state.getKeyFrames();
        float first = keys.get(0).value;
        float last = keys.get(keys.size() - 1).value;
        // E.g. first 0 and last 6.2 radians round to one turn, closing at about 6.283 instead of
        // 0.
        float closure = angular ? first + (float) (Math.round((last - first) / (Math.PI * 2.0)) * Math.PI * 2.0) : first;
        // Runs backward so removals don't shift indices that are still to be visited.
        for (int keyIndex = keys.size() - 1; keyIndex >= 0; --keyIndex) if (keys.get(keyIndex).tick >= stopTick) keys.remove(keyIndex);
        state.addKeyFrame(stopTick, closure, Ease.LINEAR);
    }
}
