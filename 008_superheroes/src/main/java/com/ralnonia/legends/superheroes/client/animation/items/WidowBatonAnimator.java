package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every WidowBatonDispatcher command names.
 */
public class WidowBatonAnimator extends BaseControllerItemAnimator {

    public WidowBatonAnimator() {
        super("widow_baton");
    }
}
