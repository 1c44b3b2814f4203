// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.core.util.Vec3f;

/** Something that moves the player's body parts while active. */
public interface IAnimation {
    boolean isActive();

    default void tick() {
    }

    /** Called before the transforms of a frame are asked for. */
    void setupAnim(float tickDelta);

    /** The part's transform of that type, or value0 where this leaves it alone. */
    Vec3f get3DTransform(String modelName, TransformType type, float tickDelta, Vec3f value0);
}
