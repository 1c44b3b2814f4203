package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every GoblinTridentDispatcher command names.
 */
public class GoblinTridentAnimator extends BaseControllerItemAnimator {

    public GoblinTridentAnimator() {
        super("goblin_trident");
    }
}
