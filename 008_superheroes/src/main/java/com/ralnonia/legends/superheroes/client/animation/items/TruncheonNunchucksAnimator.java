package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every TruncheonNunchucksDispatcher command names.
 */
public class TruncheonNunchucksAnimator extends BaseControllerItemAnimator {

    public TruncheonNunchucksAnimator() {
        super("truncheon_nunchucks");
    }
}
