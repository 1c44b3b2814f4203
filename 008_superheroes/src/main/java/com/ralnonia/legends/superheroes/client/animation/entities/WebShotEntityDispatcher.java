/*
 * Wraps one WebShotEntity; shot and land each play once on base_controller, animation.model.shot
 * and animation.model.shot_land respectively, through static commands shared across instances.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebShotEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class WebShotEntityDispatcher {
    /**
     * Unlike the bullet and cocoon dispatchers, this shot animation uses play-once behaviour
     * instead of looping.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "animation.model.shot_land", AzPlayBehaviors.PLAY_ONCE);
    private final WebShotEntity example_entity;

    public WebShotEntityDispatcher(WebShotEntity animatable) {
        this.example_entity = animatable;
    }

    public void shot() {
        SHOT_COMMAND.sendForEntity(this.example_entity);
    }

    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(this.example_entity);
    }
}
