package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every TruncheonTaserDispatcher command names.
 */
public class TruncheonTaserAnimator extends BaseControllerItemAnimator {

    public TruncheonTaserAnimator() {
        super("truncheon_taser");
    }
}
