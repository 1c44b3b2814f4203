/*
 * Wraps one symbiote dart and offers a single call, idle(), that sends it the idle animation on
 * base_controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteDartEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class SymbioteDartEntityDispatcher {

    /**
     * Plays once instead of looping, despite the idle name.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.PLAY_ONCE);

    /**
     * Set once in the constructor.
     */
    private final SymbioteDartEntity example_entity;

    public SymbioteDartEntityDispatcher(SymbioteDartEntity animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }
}
