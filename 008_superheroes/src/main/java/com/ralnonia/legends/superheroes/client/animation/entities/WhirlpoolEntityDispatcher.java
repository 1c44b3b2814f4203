/*
 * Keeps one WhirlpoolEntity and, on idle, sends a looping animation named plain idle to
 * base_controller for it.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WhirlpoolEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class WhirlpoolEntityDispatcher {
    /**
     * The name has no animation.model prefix, so it must match the key used in
     * whirlpool.animation.json.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);

    private final WhirlpoolEntity example_entity;

    public WhirlpoolEntityDispatcher(WhirlpoolEntity animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }

}
