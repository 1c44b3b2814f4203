package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every DesertEagleDispatcher command names.
 */
public class DesertEagleAnimator extends BaseControllerItemAnimator {

    public DesertEagleAnimator() {
        super("desert_eagle");
    }
}
