/*
 * Drives one electric web entity's animations through its base_controller: shot starts a looping
 * in-flight animation and land plays the landing animation once, both using commands built once
 * and shared.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ElectricWebEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class ElectricWebDispatcher {
    /**
     * Animation names here must exist in web_shot.animation.json, the file ElectricWebAnimator
     * loads.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.LOOP);
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "animation.model.shot_land", AzPlayBehaviors.PLAY_ONCE);
    private final ElectricWebEntity example_entity;

    public ElectricWebDispatcher(ElectricWebEntity entity) {
        this.example_entity = entity;
    }

    public void shot() {
        SHOT_COMMAND.sendForEntity(example_entity);
    }

    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(example_entity);
    }
}
