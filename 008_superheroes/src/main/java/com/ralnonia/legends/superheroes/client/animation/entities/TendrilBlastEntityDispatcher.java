/*
 * Sends the looping tendril_blast animation for one tendril blast entity through its idle()
 * method, on base_controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TendrilBlastEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class TendrilBlastEntityDispatcher {

    /**
     * Named IDLE_COMMAND but plays the tendril_blast animation, on a loop.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "tendril_blast", AzPlayBehaviors.LOOP);

    /**
     * Set once by the constructor.
     */
    private final TendrilBlastEntity example_entity;

    public TendrilBlastEntityDispatcher(TendrilBlastEntity animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }
}
