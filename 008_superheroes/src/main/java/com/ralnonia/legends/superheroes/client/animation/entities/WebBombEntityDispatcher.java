/*
 * Wraps one WebBombEntity and offers two animations on base_controller: idle loops and land plays
 * once, each sent by a static command that every dispatcher shares.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebBombEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class WebBombEntityDispatcher {
    /**
     * Named SHOT_COMMAND but plays idle; idle() is the method that sends it.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "land", AzPlayBehaviors.PLAY_ONCE);
    private final WebBombEntity example_entity;

    public WebBombEntityDispatcher(WebBombEntity animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        SHOT_COMMAND.sendForEntity(this.example_entity);
    }

    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(this.example_entity);
    }
}
