/*
 * Holds one pulsar projectile and sends it a single prebuilt animation command on base_controller
 * when loop() is called.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.AcceleratedPulsarEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class AcceleratedPulsarEntityDispatcher {
    /**
     * The command plays the decoy animation with PLAY_ONCE, so each loop() call triggers one pass.
     */
    private static final AzCommand LOOP_COMMAND = AzCommand.create("base_controller", "decoy", AzPlayBehaviors.PLAY_ONCE);
    private final AcceleratedPulsarEntity example_entity;

    public AcceleratedPulsarEntityDispatcher(AcceleratedPulsarEntity animatable) {
        this.example_entity = animatable;
    }

    public void loop() {
        LOOP_COMMAND.sendForEntity(this.example_entity);
    }
}
