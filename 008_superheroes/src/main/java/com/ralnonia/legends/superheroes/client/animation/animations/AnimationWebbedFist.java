/*
 * Declares a library animation with no behaviour of its own; the constructor hands mod ID, name,
 * duration and category unchanged to LegendsLibraryAnimation.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

public class AnimationWebbedFist extends LegendsLibraryAnimation {
    public AnimationWebbedFist(String modID, String name, int duration, LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }
}
