/*
 * Plays animations on one electro blast web entity via its base_controller: shot loops the flight
 * animation and land plays the landing animation once, from commands built once per class.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ElectroBlastWebEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class ElectroBlastWebDispatcher {
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.LOOP);
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "animation.model.shot_land", AzPlayBehaviors.PLAY_ONCE);
    /**
     * Held for the dispatcher's lifetime; each method sends to this same entity.
     */
    private final ElectroBlastWebEntity example_entity;

    public ElectroBlastWebDispatcher(ElectroBlastWebEntity entity) {
        this.example_entity = entity;
    }

    public void shot() {
        SHOT_COMMAND.sendForEntity(example_entity);
    }

    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(example_entity);
    }
}
