/*
 * Declares a library animation with no behaviour of its own; the constructor hands mod ID, name,
 * duration and category to LegendsLibraryAnimation.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

public class AnimationSymbioticDash extends LegendsLibraryAnimation {
    public AnimationSymbioticDash(final String modID, final String name, final int duration, final LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }
}
