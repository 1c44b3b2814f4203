/*
 * Holds one thrown arm vortex and sends it the arm_vortex animation on base_controller with LOOP
 * behaviour when loop() is called.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ArmVortexThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class ArmVortexEntityDispatcher {
    /**
     * LOOP makes arm_vortex repeat instead of stopping after a single pass.
     */
    private static final AzCommand LOOP_COMMAND = AzCommand.create("base_controller", "arm_vortex", AzPlayBehaviors.LOOP);
    private final ArmVortexThrown example_entity;

    public ArmVortexEntityDispatcher(ArmVortexThrown animatable) {
        this.example_entity = animatable;
    }

    public void loop() {
        LOOP_COMMAND.sendForEntity(this.example_entity);
    }
}
