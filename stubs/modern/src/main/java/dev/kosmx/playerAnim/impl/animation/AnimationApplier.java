// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.impl.animation;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.core.util.Vec3f;

/** Reads a player's animations for the model, at the frame's tick delta. */
public class AnimationApplier extends dev.kosmx.playerAnim.core.impl.AnimationProcessor {
    private final IAnimation animation;
    private float tickDelta;

    public AnimationApplier(IAnimation animation) {
        this.animation = animation;
    }

    public void setTickDelta(float tickDelta) {
        this.tickDelta = tickDelta;
        this.animation.setupAnim(tickDelta);
    }

    public boolean isActive() {
        return this.animation.isActive();
    }

    public Vec3f get3DTransform(String modelName, TransformType type, Vec3f value0) {
        return this.animation.get3DTransform(modelName, type, this.tickDelta, value0);
    }

    /** Moves and turns the model part by the animation's transforms of the named body part. */
    public void updatePart(String partName, net.minecraft.client.model.geom.ModelPart part) {
        Vec3f position = get3DTransform(partName, TransformType.POSITION, new Vec3f(part.f_104200_, part.f_104201_, part.f_104202_));
        part.f_104200_ = position.getX();
        part.f_104201_ = position.getY();
        part.f_104202_ = position.getZ();
        Vec3f rotation = get3DTransform(partName, TransformType.ROTATION, new Vec3f(part.f_104203_, part.f_104204_, part.f_104205_));
        part.f_104203_ = rotation.getX();
        part.f_104204_ = rotation.getY();
        part.f_104205_ = rotation.getZ();
    }
}
