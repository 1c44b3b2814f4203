/*
 * Sends looping idle or gone animations for one symbiote bomb to base_controller; unlike most
 * other dispatchers here, the animation names carry an animation.model. prefix, which has to match
 * the names inside the bomb's animation file.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteBombEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class SymbioteBombEntityDispatcher {

    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "animation.model.idle", AzPlayBehaviors.LOOP);
    /**
     * Also looping, so the gone animation repeats rather than ending.
     */
    private static final AzCommand GONE_COMMAND = AzCommand.create("base_controller", "animation.model.gone", AzPlayBehaviors.LOOP);

    private final SymbioteBombEntity example_entity;

    public SymbioteBombEntityDispatcher(SymbioteBombEntity animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }

    public void gone() {
        GONE_COMMAND.sendForEntity(this.example_entity);
    }
}
