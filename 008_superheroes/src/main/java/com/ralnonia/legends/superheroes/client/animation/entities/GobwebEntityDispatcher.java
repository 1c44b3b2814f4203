/*
 * Triggers one gobweb entity's animations on base_controller: shot starts a looping flight
 * animation and land plays the landing animation a single time.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.GobwebEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class GobwebEntityDispatcher {
    /**
     * Built once per class and reused by every dispatcher instance, since the command holds no
     * entity; the target is given at send time.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.LOOP);
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "animation.model.shot_land", AzPlayBehaviors.PLAY_ONCE);
    private final GobwebEntity example_entity;

    public GobwebEntityDispatcher(GobwebEntity entity) {
        this.example_entity = entity;
    }

    public void shot() {
        SHOT_COMMAND.sendForEntity(example_entity);
    }

    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(example_entity);
    }
}
