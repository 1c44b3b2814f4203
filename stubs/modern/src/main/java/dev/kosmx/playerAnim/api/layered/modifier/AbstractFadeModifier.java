// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.api.layered.modifier;

import dev.kosmx.playerAnim.core.util.Ease;

/** How one animation fades into the next: over a number of ticks, with an ease. */
public class AbstractFadeModifier {
    private final int length;
    private final Ease ease;

    protected AbstractFadeModifier(int length, Ease ease) {
        this.length = length;
        this.ease = ease;
    }

    public static AbstractFadeModifier standardFadeIn(int length, Ease ease) {
        return new AbstractFadeModifier(length, ease);
    }

    public int getLength() {
        return this.length;
    }

    /** The weight of the new animation, from 0 to 1, after the given ticks of fading. */
    public float getWeight(float ticks) {
        return this.length <= 0 ? 1.0F : this.ease.invoke(Math.min(1.0F, ticks / this.length));
    }
}
