package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * One "base_controller", the controller every TridentOfPoseidonDispatcher command names.
 */
public class TridentOfPoseidonAnimator extends BaseControllerItemAnimator {

    public TridentOfPoseidonAnimator() {
        super("trident_of_poseidon");
    }
}
