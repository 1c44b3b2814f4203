/*
 * Holds one blinding web projectile and maps its two flight stages to commands on base_controller:
 * shot() starts the looping flight animation and land() plays the landing animation once.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BlindingWebEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class BlindingWebEntityDispatcher {
    /**
     * Animation names carry the animation.model prefix, unlike the short names in the other
     * dispatchers, and must match the web_shot file exactly.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.LOOP);
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "animation.model.shot_land", AzPlayBehaviors.PLAY_ONCE);
    private final BlindingWebEntity example_entity;

    public BlindingWebEntityDispatcher(BlindingWebEntity animatable) {
        this.example_entity = animatable;
    }

    public void shot() {
        SHOT_COMMAND.sendForEntity(this.example_entity);
    }

    /**
     * Because shot_land uses PLAY_ONCE, calling land() runs the landing animation a single time.
     */
    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(this.example_entity);
    }
}
