/*
 * Defines a library animation that adds no behavior, giving its mod id, name, frame total and
 * player-animator category straight to LegendsLibraryAnimation.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

public class AnimationLunarStrike extends LegendsLibraryAnimation {
    public AnimationLunarStrike(String modID, String name, int totalFrame, LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, totalFrame, category);
    }
}
