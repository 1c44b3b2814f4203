package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.Symbiote;

/**
 * Sends the animation commands of the Symbiote to its "base_controller".
 */
public class SymbioteEntityDispatcher extends IdleWalkAttackDispatcher {

    public SymbioteEntityDispatcher(Symbiote animatable) {
        super(animatable);
    }
}
