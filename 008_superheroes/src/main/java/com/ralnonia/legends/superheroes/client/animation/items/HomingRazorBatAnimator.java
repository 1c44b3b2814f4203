package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every HomingRazorBatDispatcher command names.
 */
public class HomingRazorBatAnimator extends BaseControllerItemAnimator {

    public HomingRazorBatAnimator() {
        super("homing_razor_bat");
    }
}
