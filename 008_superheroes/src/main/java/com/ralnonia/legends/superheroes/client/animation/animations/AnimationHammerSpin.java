package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;

/**
 * Adds no behavior of its own; everything comes from LegendsAnimation.
 */
public class AnimationHammerSpin extends LegendsAnimation {
    public AnimationHammerSpin(String name, AnimationType animationType, int minFrame, int maxFrame, int interval) {
        super(name, animationType, minFrame, maxFrame, interval);
    }
}
