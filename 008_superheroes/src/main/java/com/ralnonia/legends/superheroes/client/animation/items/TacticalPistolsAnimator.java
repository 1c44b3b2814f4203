package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every TacticalPistolsDispatcher command names.
 */
public class TacticalPistolsAnimator extends BaseControllerItemAnimator {

    public TacticalPistolsAnimator() {
        super("tactical_pistols");
    }
}
