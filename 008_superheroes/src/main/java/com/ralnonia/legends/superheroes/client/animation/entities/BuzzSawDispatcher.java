/*
 * Holds one thrown buzz saw and switches it between two animations on base_controller: a looping
 * saw animation while thrown and a single-pass ground animation.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BuzzSawThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class BuzzSawDispatcher {
    /**
     * thrown() sends the saw animation with LOOP, so it repeats rather than ending after one pass.
     */
    private static final AzCommand THROWN_COMMAND = AzCommand.create("base_controller", "saw", AzPlayBehaviors.LOOP);
    private static final AzCommand GROUND_COMMAND = AzCommand.create("base_controller", "ground", AzPlayBehaviors.PLAY_ONCE);
    private final BuzzSawThrown example_entity;

    public BuzzSawDispatcher(BuzzSawThrown animatable) {
        this.example_entity = animatable;
    }

    public void thrown() {
        THROWN_COMMAND.sendForEntity(this.example_entity);
    }
    /**
     * ground() plays the ground animation once via PLAY_ONCE.
     */
    public void ground() {
        GROUND_COMMAND.sendForEntity(this.example_entity);
    }

}
