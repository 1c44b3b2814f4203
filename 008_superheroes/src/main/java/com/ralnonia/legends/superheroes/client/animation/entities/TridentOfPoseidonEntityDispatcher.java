/*
 * Wraps one TridentOfPoseidonThrown entity; calling idle starts the looping thrown animation on
 * base_controller, the controller that TridentOfPoseidonEntityAnimator registers.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TridentOfPoseidonThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class TridentOfPoseidonEntityDispatcher {
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "thrown", AzPlayBehaviors.LOOP);
    private final TridentOfPoseidonThrown example_entity;

    public TridentOfPoseidonEntityDispatcher(TridentOfPoseidonThrown animatable) {
        this.example_entity = animatable;
    }

    /**
     * Despite the method and field names, this plays the animation called thrown, not one called
     * idle.
     */
    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }
}
