/*
 * Plays the spiral_skewer animation once on one glider assist entity; idle and spiralSkewer both
 * end up sending the same prebuilt command to base_controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.GliderAssistEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class GliderAssistEntityDispatcher {
    /**
     * Despite the field name, this plays spiral_skewer once rather than looping an idle animation.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "spiral_skewer", AzPlayBehaviors.PLAY_ONCE); //sets idle command
    private final GliderAssistEntity example_entity;

    public GliderAssistEntityDispatcher(GliderAssistEntity entity) {
        this.example_entity = entity;
    }

    public void idle() {
        spiralSkewer();
    }
    public void spiralSkewer() {
        IDLE_COMMAND.sendForEntity(example_entity);
    }
}
