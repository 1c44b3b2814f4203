/*
 * Library animation whose duration is fixed at 60 instead of being passed by the caller; mod id,
 * name and category are forwarded unchanged.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

public class AnimationGliderIdle extends LegendsLibraryAnimation {
    public AnimationGliderIdle(String modid, String name, LegendsPlayerAnimator.AnimationCategory category) {
        super(modid, name, 60, category);
    }
}
