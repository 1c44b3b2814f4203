/*
 * Wraps one VibrationalBlastThrown entity; loop starts the arm_vortex animation on base_controller
 * with loop behaviour, using one command that all instances share.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.VibrationalBlastThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class VibrationalBlastDispatcher {
    /**
     * This is the command used to play the loop animation.
     */
    private static final AzCommand LOOP_COMMAND = AzCommand.create("base_controller", "arm_vortex", AzPlayBehaviors.LOOP);
    private final VibrationalBlastThrown example_entity;

    public VibrationalBlastDispatcher(VibrationalBlastThrown animatable) {
        this.example_entity = animatable;
    }

    /**
     * Passes the stored entity to the shared command's sendForEntity; arm_vortex must be an
     * animation in the vibrational_blast file.
     */
    public void loop() {
        LOOP_COMMAND.sendForEntity(this.example_entity);
    }
}
