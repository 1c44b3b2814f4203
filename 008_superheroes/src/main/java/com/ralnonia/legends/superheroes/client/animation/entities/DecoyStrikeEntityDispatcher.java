/*
 * Starts the looping animation named loop on one decoy strike entity through its base_controller;
 * the command is created once and reused for every call and instance.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.DecoyStrikeEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class DecoyStrikeEntityDispatcher {
    private static final AzCommand LOOP_COMMAND = AzCommand.create("base_controller", "loop", AzPlayBehaviors.LOOP);
    private final DecoyStrikeEntity example_entity;

    public DecoyStrikeEntityDispatcher(DecoyStrikeEntity entity) {
        this.example_entity = entity;
    }

    /**
     * Can be called repeatedly; each call resends the same shared command.
     */
    public void loop() {
        LOOP_COMMAND.sendForEntity(example_entity);
    }
}
