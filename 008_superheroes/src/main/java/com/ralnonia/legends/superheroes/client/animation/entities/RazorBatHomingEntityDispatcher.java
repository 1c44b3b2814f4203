/*
 * Plays the homing razor bat's one animation. spawn() sends "start" once on "base_controller".
 * Each call sends the command again.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatHomingThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class RazorBatHomingEntityDispatcher {
    private final RazorBatHomingThrown example_entity;
    /**
     * The method is spawn(), but the animation it names is "start", which must exist in the
     * homing_razor_bat animation file.
     */
    private static final AzCommand SPAWN_COMMAND = AzCommand.create("base_controller", "start", AzPlayBehaviors.PLAY_ONCE);

    public RazorBatHomingEntityDispatcher(RazorBatHomingThrown animatable) {
        this.example_entity = animatable;
    }

    public void spawn() {
        SPAWN_COMMAND.sendForEntity(this.example_entity);
    }


}
