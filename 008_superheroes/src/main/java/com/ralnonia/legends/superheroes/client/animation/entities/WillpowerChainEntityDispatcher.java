/*
 * Holds one BindingWillpowerChainEntity and, on loop, sends it a repeating trapped animation on
 * base_controller. The loop keeps running until another command reaches that controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.BindingWillpowerChainEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class WillpowerChainEntityDispatcher {

    /**
     * Static and shared by all dispatchers; LOOP keeps the trapped animation repeating.
     */
    private static final AzCommand LOOP_COMMAND = AzCommand.create("base_controller", "trapped", AzPlayBehaviors.LOOP);

    private final BindingWillpowerChainEntity example_entity;

    public WillpowerChainEntityDispatcher (BindingWillpowerChainEntity animatable) {
        this.example_entity = animatable;
    }

    public void loop() {
        LOOP_COMMAND.sendForEntity(this.example_entity);
    }

}
