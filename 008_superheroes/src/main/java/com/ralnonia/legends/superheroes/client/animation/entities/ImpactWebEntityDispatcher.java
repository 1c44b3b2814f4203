/*
 * Triggers the impact web projectile's animations with AzureLib commands aimed at its
 * "base_controller". shot() starts a looping flight animation and land() plays the landing
 * animation once. Both commands target the same controller, so whichever was sent last decides
 * what plays.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ImpactWebEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class ImpactWebEntityDispatcher {
    /**
     * The entity every command is sent for, fixed when the dispatcher is built.
     */
    private final ImpactWebEntity example_entity;
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.LOOP);
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "animation.model.shot_land", AzPlayBehaviors.PLAY_ONCE);

    public ImpactWebEntityDispatcher(ImpactWebEntity animatable) {
        this.example_entity = animatable;
    }

    public void shot() {
        SHOT_COMMAND.sendForEntity(this.example_entity);
    }

    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(this.example_entity);
    }
}
