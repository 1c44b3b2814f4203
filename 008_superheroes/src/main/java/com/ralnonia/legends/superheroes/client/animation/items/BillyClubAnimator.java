package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every BillyClubDispatcher command names.
 */
public class BillyClubAnimator extends BaseControllerItemAnimator {

    public BillyClubAnimator() {
        super("billy_club");
    }
}
