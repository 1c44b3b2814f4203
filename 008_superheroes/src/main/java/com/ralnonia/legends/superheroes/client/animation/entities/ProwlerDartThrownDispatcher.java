/*
 * Switches the thrown dart between two looping animations, "thrown" and "idle", on one controller.
 * Since both commands loop and share "base_controller", the dart keeps playing whichever was sent
 * last until the other method is called.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ProwlerDartThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class ProwlerDartThrownDispatcher {
    /**
     * The entity both commands are sent for, set once in the constructor.
     */
    private final ProwlerDartThrown example_entity;
    private static final AzCommand THROWN_COMMAND = AzCommand.create("base_controller", "thrown", AzPlayBehaviors.LOOP);
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);

    public ProwlerDartThrownDispatcher(ProwlerDartThrown animatable) {
        this.example_entity = animatable;
    }

    public void thrown() {
        THROWN_COMMAND.sendForEntity(this.example_entity);
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }
}
