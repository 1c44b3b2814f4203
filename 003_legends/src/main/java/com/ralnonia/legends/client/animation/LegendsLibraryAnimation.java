/*
 * An animation entry backed by a library keyframe animation. The constructor prefixes the name
 * with "animation.player.", sets the type to LIBRARY and runs frames 0 to duration with an
 * interval of 1. It also keeps the mod id and an AnimationCategory.
 */
package com.ralnonia.legends.client.animation;

import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

public class LegendsLibraryAnimation extends LegendsAnimation {

    public String MODID;

    public LegendsPlayerAnimator.AnimationCategory category;

    public LegendsLibraryAnimation(String modid, String name, int duration, LegendsPlayerAnimator.AnimationCategory category) {
        super("animation.player."+name, AnimationType.LIBRARY, 0, duration, 1);
        MODID = modid;
        this.category = category;
    }

    public String getModID(){
        return MODID;
    }

    public LegendsPlayerAnimator.AnimationCategory getCategory() {
        return category;
    }

}
