/*
 * Sends the shark projectile its single animation. idle() plays the animation named "entity" once
 * on "base_controller" rather than looping it, so it plays one time for each call.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SharkProjectileEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class SharkProjectileEntityDispatcher {
    private final SharkProjectileEntity example_entity;
    /**
     * The animation name here is "entity", not "idle", and it plays with PLAY_ONCE.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "entity", AzPlayBehaviors.PLAY_ONCE);

    public SharkProjectileEntityDispatcher(SharkProjectileEntity animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }


}
