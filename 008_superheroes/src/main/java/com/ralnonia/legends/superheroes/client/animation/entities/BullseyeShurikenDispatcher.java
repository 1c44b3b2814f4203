/*
 * Holds one thrown shuriken and sends it single-pass animations on base_controller for its flight
 * and grounded states.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeShurikenThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class BullseyeShurikenDispatcher {
    /**
     * thrown() plays the animation named idle, not one named thrown, so the file must define idle.
     */
    private static final AzCommand THROWN_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand GROUND_COMMAND = AzCommand.create("base_controller", "ground", AzPlayBehaviors.PLAY_ONCE);
    private final BullseyeShurikenThrown example_entity;

    public BullseyeShurikenDispatcher(BullseyeShurikenThrown animatable) {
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
