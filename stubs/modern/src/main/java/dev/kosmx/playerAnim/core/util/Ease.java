// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.core.util;

import java.util.function.Function;

/** How a value moves between two keyframes: the eased fraction of the way for a time fraction. */
public enum Ease {
    LINEAR(t -> t),
    CONSTANT(t -> 0.0F),
    INSINE(t -> 1.0F - (float) Math.cos(t * Math.PI / 2.0D)),
    OUTSINE(t -> (float) Math.sin(t * Math.PI / 2.0D)),
    INOUTSINE(t -> -((float) Math.cos(Math.PI * t) - 1.0F) / 2.0F);

    private final Function<Float, Float> function;

    Ease(Function<Float, Float> function) {
        this.function = function;
    }

    public float invoke(float t) {
        return this.function.apply(t);
    }
}
