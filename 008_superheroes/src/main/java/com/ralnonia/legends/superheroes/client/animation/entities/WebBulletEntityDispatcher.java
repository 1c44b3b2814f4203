/*
 * Wraps one WebBulletEntity: shot loops animation.model.shot and land plays
 * animation.model.shot_land once, both on base_controller, through static commands that all
 * instances share.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebBulletEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class WebBulletEntityDispatcher {
    /**
     * This is the same animation name the blast and cocoon dispatchers use, read from the shared
     * web_shot file.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.LOOP);
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "animation.model.shot_land", AzPlayBehaviors.PLAY_ONCE);
    private final WebBulletEntity example_entity;

    public WebBulletEntityDispatcher(WebBulletEntity animatable) {
        this.example_entity = animatable;
    }

    public void shot() {
        SHOT_COMMAND.sendForEntity(this.example_entity);
    }

    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(this.example_entity);
    }
}
