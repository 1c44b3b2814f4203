/*
 * Loops the ground_tendril animation on one tendril entity through base_controller; idle() is the
 * only trigger and reuses a single shared command.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TendrilGroundEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class GroundTendrilsEntityDispatcher {
    /**
     * The controller name must match GroundTendrilsEntityAnimator's registration.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "ground_tendril", AzPlayBehaviors.LOOP); //sets idle command
    private final TendrilGroundEntity example_entity;

    public GroundTendrilsEntityDispatcher(TendrilGroundEntity entity) {
        this.example_entity = entity;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(example_entity);
    }
}
