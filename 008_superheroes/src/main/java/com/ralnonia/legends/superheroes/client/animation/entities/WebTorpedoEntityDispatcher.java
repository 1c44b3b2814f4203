/*
 * Binds one WebTorpedoEntity to a looping idle animation on base_controller, the controller that
 * WebTorpedoEntityAnimator registers. Calling idle sends that command for the bound entity.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebTorpedoEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class WebTorpedoEntityDispatcher {

    /**
     * Static, so one command object is shared by every dispatcher and holds no entity of its own.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "animation.model.idle", AzPlayBehaviors.LOOP);

    private final WebTorpedoEntity example_entity;

    public WebTorpedoEntityDispatcher(WebTorpedoEntity animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }

}
