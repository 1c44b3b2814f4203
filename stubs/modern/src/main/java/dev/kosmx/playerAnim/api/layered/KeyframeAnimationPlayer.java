// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Vec3f;

/**
 * Plays a keyframe animation: each tick advances one tick of it; a looping animation goes back to
 * its return tick at its end, any other stops at its stop tick.
 */
public class KeyframeAnimationPlayer implements IAnimation {
    private final KeyframeAnimation data;
    private int currentTick;
    private boolean active = true;
    private float tickDelta;
    private FirstPersonMode firstPersonMode = FirstPersonMode.NONE;
    private FirstPersonConfiguration firstPersonConfiguration = new FirstPersonConfiguration();

    public KeyframeAnimationPlayer(KeyframeAnimation animation, int tick, boolean mutable) {
        this.data = animation;
        this.currentTick = tick;
    }

    public KeyframeAnimationPlayer(KeyframeAnimation animation, int tick) {
        this(animation, tick, false);
    }

    public KeyframeAnimationPlayer(KeyframeAnimation animation) {
        this(animation, 0);
    }

    @Override
    public void tick() {
        if (!this.active) {
            return;
        }
        this.currentTick++;
        if (this.data.isInfinite && this.currentTick > this.data.endTick) {
            this.currentTick = this.data.returnToTick;
        }
        if (!this.data.isInfinite && this.currentTick >= this.data.stopTick) {
            this.active = false;
        }
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    public void stop() {
        this.active = false;
    }

    public int getTick() {
        return this.currentTick;
    }

    public int getCurrentTick() {
        return this.currentTick;
    }

    public int getStopTick() {
        return this.data.stopTick;
    }

    public boolean isInfinite() {
        return this.data.isInfinite;
    }

    public KeyframeAnimation getData() {
        return this.data;
    }

    @Override
    public void setupAnim(float tickDelta) {
        this.tickDelta = tickDelta;
    }

    @Override
    public Vec3f get3DTransform(String modelName, TransformType type, float tickDelta, Vec3f value0) {
        KeyframeAnimation.StateCollection part = this.data.getBodyParts().get(modelName);
        if (part == null || !this.active) {
            return value0;
        }
        float tick = this.currentTick + tickDelta;
        return switch (type) {
            case POSITION -> new Vec3f(part.x.sample(tick, value0.getX()), part.y.sample(tick, value0.getY()), part.z.sample(tick, value0.getZ()));
            case ROTATION -> new Vec3f(part.pitch.sample(tick, value0.getX()), part.yaw.sample(tick, value0.getY()), part.roll.sample(tick, value0.getZ()));
            // The BEND type, like SCALE, falls to this branch and gives value0 unchanged in this
            // stub, although the part's bend and bendDirection keyframes are held; the library's
            // player answers BEND with the bend direction in x, the bend in y and zero in z.
            default -> value0;
        };
    }

    public void setFirstPersonMode(FirstPersonMode mode) {
        this.firstPersonMode = mode;
    }

    public void setFirstPersonConfiguration(FirstPersonConfiguration configuration) {
        this.firstPersonConfiguration = configuration;
    }
}
