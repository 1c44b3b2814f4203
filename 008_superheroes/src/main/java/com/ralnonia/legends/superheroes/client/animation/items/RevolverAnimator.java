package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every RevolverDispatcher command names.
 */
public class RevolverAnimator extends BaseControllerItemAnimator {

    public RevolverAnimator() {
        super("revolver");
    }
}
