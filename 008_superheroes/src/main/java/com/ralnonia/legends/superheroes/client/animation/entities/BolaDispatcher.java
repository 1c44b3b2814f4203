/*
 * Holds one thrown bola and sends it one of two single-pass animations, thrown or start, on
 * base_controller. Both use PLAY_ONCE, so each call runs its animation a single time.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BolaThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class BolaDispatcher {
    private static final AzCommand THROWN_COMMAND = AzCommand.create("base_controller", "thrown", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand START_COMMAND = AzCommand.create("base_controller", "start", AzPlayBehaviors.PLAY_ONCE);
    /**
     * The bola every command goes to, fixed when the dispatcher is built.
     */
    private final BolaThrown example_entity;

    public BolaDispatcher(BolaThrown animatable) {
        this.example_entity = animatable;
    }

    public void thrown() {
        THROWN_COMMAND.sendForEntity(this.example_entity);
    }
    public void start() {
        START_COMMAND.sendForEntity(this.example_entity);
    }
}
