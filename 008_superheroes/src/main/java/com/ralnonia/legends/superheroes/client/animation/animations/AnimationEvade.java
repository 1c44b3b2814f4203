/*
 * Registers a library animation with no behaviour of its own; modID, name, duration and category
 * go straight to LegendsLibraryAnimation.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

public class AnimationEvade extends LegendsLibraryAnimation {
    public AnimationEvade(String modID, String name, int duration, LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }
}
