/*
 * Wraps one TsunamiEntity and starts its looping idle_tsunami animation on base_controller through
 * a command that all instances share.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TsunamiEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class TsunamiEntityDispatcher {
    /**
     * This is the command used to play the idle animation.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle_tsunami", AzPlayBehaviors.LOOP);
    private final TsunamiEntity example_entity;

    public TsunamiEntityDispatcher(TsunamiEntity animatable) {
        this.example_entity = animatable;
    }

    /**
     * Passes the entity given to the constructor to the shared command's sendForEntity; each call
     * sends the same looping command again.
     */
    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }
}
