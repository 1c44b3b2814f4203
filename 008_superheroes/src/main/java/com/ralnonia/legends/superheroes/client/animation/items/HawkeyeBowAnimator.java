package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every HawkeyeBowDispatcher command names.
 */
public class HawkeyeBowAnimator extends BaseControllerItemAnimator {

    public HawkeyeBowAnimator() {
        super("hawkeye_bow");
    }
}
