/*
 * Holds one web entity and sends prebuilt AzureLib commands to it. Both commands target the
 * base_controller that SpiderWebEntityAnimator registers, and their animation names refer to
 * entries in the animation file that animator supplies.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SpiderWebEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

/**
 * Fires animation commands for SpiderWebEntity.
 *
 * shot()  - looping shot animation
 * land()  - one-shot landing animation
 */
public class SpiderWebEntityDispatcher {
    /**
     * The commands are static, so every dispatcher shares them and only the target entity differs
     * from call to call.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create(
            "base_controller",
            "animation.model.shot",
            AzPlayBehaviors.LOOP
    );

    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create(
            "base_controller",
            "animation.model.shot_land",
            AzPlayBehaviors.PLAY_ONCE
    );

    /**
     * Set once in the constructor, so each dispatcher drives exactly one entity.
     */
    private final SpiderWebEntity example_entity;

    public SpiderWebEntityDispatcher(SpiderWebEntity animatable) {
        this.example_entity = animatable;
    }

    /** Play web-shot effect */
    public void shot() {
        SHOT_COMMAND.sendForEntity(example_entity);
    }

    /** Play web-land effect */
    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(example_entity);
    }
}
