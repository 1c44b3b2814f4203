/*
 * Contributes no logic beyond LegendsLibraryAnimation; construction forwards the mod id, name,
 * duration and animation category unchanged to the parent constructor.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

public class AnimationBalloonatic extends LegendsLibraryAnimation {
    public AnimationBalloonatic(String modID, String name, int duration, LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }
    
}
