/*
 * Sends the thrown tiara's animations on base_controller: shot() plays the looping throw animation
 * and land() plays land once.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TiaraThrownEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class TiaraThrownEntityDispatcher {

    /**
     * Called SHOT_COMMAND but names the throw animation, which loops.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "throw", AzPlayBehaviors.LOOP);
    private static final AzCommand LAND_COMMAND = AzCommand.create("base_controller", "land", AzPlayBehaviors.PLAY_ONCE);

    /**
     * Entity every command targets; set once in the constructor.
     */
    private final TiaraThrownEntity example_entity;

    public TiaraThrownEntityDispatcher(TiaraThrownEntity animatable) {
        this.example_entity = animatable;
    }

    public void shot() {
        SHOT_COMMAND.sendForEntity(this.example_entity);
    }

    public void land() {
        LAND_COMMAND.sendForEntity(this.example_entity);
    }
}
