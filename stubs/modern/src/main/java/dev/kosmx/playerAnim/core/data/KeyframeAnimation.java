// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.core.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dev.kosmx.playerAnim.core.util.Ease;

/**
 * A keyframed animation of the player's body parts: for each part, keyframes of its position
 * (x, y, z) and rotation (pitch, yaw, roll), running from beginTick to endTick, and stopping at
 * stopTick unless it loops back to returnToTick.
 */
public final class KeyframeAnimation {
    public final int beginTick;
    public final int endTick;
    public final int stopTick;
    public final boolean isInfinite;
    public final int returnToTick;
    /** Whether a keyframe's ease shapes the stretch before it (else the stretch after it). */
    public final boolean isEasingBefore;
    public final HashMap<String, Object> extraData;
    private final HashMap<String, StateCollection> bodyParts;

    private KeyframeAnimation(AnimationBuilder builder) {
        this.beginTick = builder.beginTick;
        this.endTick = builder.endTick;
        this.stopTick = builder.stopTick <= builder.endTick ? builder.endTick + 3 : builder.stopTick;
        this.isInfinite = builder.isLooped;
        this.returnToTick = builder.returnTick;
        this.isEasingBefore = builder.isEasingBefore;
        this.extraData = new HashMap<>(builder.extraData);
        this.bodyParts = new HashMap<>(builder.bodyParts);
    }

    public HashMap<String, StateCollection> getBodyParts() {
        return this.bodyParts;
    }

    public boolean isInfinite() {
        return this.isInfinite;
    }

    /** A builder holding this animation's settings and parts, to change and build anew. */
    public AnimationBuilder mutableCopy() {
        AnimationBuilder builder = new AnimationBuilder(AnimationFormat.UNKNOWN);
        builder.beginTick = this.beginTick;
        builder.endTick = this.endTick;
        builder.stopTick = this.stopTick;
        builder.isLooped = this.isInfinite;
        builder.returnTick = this.returnToTick;
        builder.isEasingBefore = this.isEasingBefore;
        builder.extraData.putAll(this.extraData);
        builder.bodyParts.putAll(this.bodyParts);
        return builder;
    }

    /** The keyframes of one body part. */
    public static class StateCollection {
        public final State x = new State();
        public final State y = new State();
        public final State z = new State();
        public final State pitch = new State();
        public final State yaw = new State();
        public final State roll = new State();
        public final State bend = new State();
        public final State bendDirection = new State();

        /** The keyframes of one value of a body part, in tick order. */
        public static class State {
            private final List<KeyFrame> keyFrames = new ArrayList<>();

            public List<KeyFrame> getKeyFrames() {
                return this.keyFrames;
            }

            public boolean isEnabled() {
                return !this.keyFrames.isEmpty();
            }

            /** Adds a keyframe in tick order; a keyframe at a tick already held replaces it. */
            public boolean addKeyFrame(int tick, float value, Ease ease) {
                KeyFrame frame = new KeyFrame(tick, value, ease);
                for (int i = 0; i < this.keyFrames.size(); i++) {
                    int other = this.keyFrames.get(i).tick;
                    if (other == tick) {
                        this.keyFrames.set(i, frame);
                        return true;
                    }
                    if (other > tick) {
                        this.keyFrames.add(i, frame);
                        return true;
                    }
                }
                this.keyFrames.add(frame);
                return true;
            }

            /** The value at the tick: between keyframes eased by the later one's ease; the fallback when there are none. */
            public float sample(float tick, float fallback) {
                if (this.keyFrames.isEmpty()) {
                    return fallback;
                }
                KeyFrame first = this.keyFrames.get(0);
                if (tick <= first.tick) {
                    return first.value;
                }
                for (int i = 1; i < this.keyFrames.size(); i++) {
                    KeyFrame after = this.keyFrames.get(i);
                    if (tick < after.tick) {
                        KeyFrame before = this.keyFrames.get(i - 1);
                        float fraction = (tick - before.tick) / (float) (after.tick - before.tick);
                        return before.value + (after.value - before.value) * after.ease.invoke(fraction);
                    }
                }
                return this.keyFrames.get(this.keyFrames.size() - 1).value;
            }
        }
    }

    /** A value at a tick, reached with an ease. */
    public static class KeyFrame {
        public final int tick;
        public final float value;
        public final Ease ease;

        public KeyFrame(int tick, float value, Ease ease) {
            this.tick = tick;
            this.value = value;
            this.ease = ease;
        }
    }

    /** Gathers an animation's settings and parts. */
    public static class AnimationBuilder {
        public final AnimationFormat format;
        public int beginTick;
        public int endTick;
        public int stopTick;
        public boolean isLooped;
        public int returnTick;
        public boolean isEasingBefore;
        public final HashMap<String, Object> extraData = new HashMap<>();
        private final HashMap<String, StateCollection> bodyParts = new HashMap<>();

        public AnimationBuilder(AnimationFormat format) {
            this.format = format;
        }

        /** The part of that name, made empty on first use. */
        public StateCollection getPart(String name) {
            return this.bodyParts.computeIfAbsent(name, key -> new StateCollection());
        }

        public KeyframeAnimation build() {
            return new KeyframeAnimation(this);
        }
    }
}
