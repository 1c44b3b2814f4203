/*
 * Sends the raging wave its only animation command: idle() loops the "idle" animation on
 * "base_controller". Nothing here stops the loop; it runs until another command reaches that
 * controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.RagingWaveEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class RagingWaveEntityDispatcher {
    private final RagingWaveEntity example_entity;
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);


    public RagingWaveEntityDispatcher(RagingWaveEntity animatable) {
        this.example_entity = animatable;
    }



    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }


}
