/*
 * Starts the mini glider's only animation command. idle() loops the animation named
 * "spiral_skewer" on "base_controller", and each call resends it.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.MiniGliderEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class MiniGliderEntityDispatcher {
    private final MiniGliderEntity example_entity;
    /**
     * The field is named for idle, but the animation it plays is "spiral_skewer", which must exist
     * in the glider's animation file.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "spiral_skewer", AzPlayBehaviors.LOOP);

    public MiniGliderEntityDispatcher(MiniGliderEntity animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }


}
