/*
 * Wraps one ToyFrogThrown entity and starts its looping idle animation on base_controller, the
 * controller that ToyFrogEntityAnimator registers.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ToyFrogThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class ToyFrogEntityDispatcher {
    /**
     * Static, so every dispatcher shares one command; idle names an animation in the file that
     * ToyFrogEntityAnimator returns.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);
    private final ToyFrogThrown example_entity;

    public ToyFrogEntityDispatcher(ToyFrogThrown animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }
}
