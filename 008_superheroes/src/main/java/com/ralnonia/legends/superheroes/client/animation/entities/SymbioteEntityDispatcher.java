package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.Symbiote;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

/**
 * Sends the animation commands of the Symbiote to its "base_controller".
 */
public class SymbioteEntityDispatcher {
    private final Symbiote entity;
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);
    private static final AzCommand WALK_COMMAND = AzCommand.create("base_controller", "walk", AzPlayBehaviors.LOOP);
    private static final AzCommand ATTACK_COMMAND = AzCommand.create("base_controller", "attack", AzPlayBehaviors.LOOP);

    public SymbioteEntityDispatcher(Symbiote animatable) {
        this.entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.entity);
    }

    public void walk() {
        WALK_COMMAND.sendForEntity(this.entity);
    }

    public void attack() {
        ATTACK_COMMAND.sendForEntity(this.entity);
    }
}
