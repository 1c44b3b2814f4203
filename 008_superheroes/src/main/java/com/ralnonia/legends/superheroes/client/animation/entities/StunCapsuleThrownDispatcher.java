/*
 * Holds one stun capsule and sends it one of two looping animations, thrown or idle, on the
 * base_controller registered by StunCapsuleAnimator.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.StunCapsuleThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class StunCapsuleThrownDispatcher {

    /**
     * Both commands loop, so neither animation stops by itself at the end of its clip.
     */
    private static final AzCommand THROWN_COMMAND = AzCommand.create("base_controller", "thrown", AzPlayBehaviors.LOOP);
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);

    /**
     * Entity every command is sent for; set once by the constructor.
     */
    private final StunCapsuleThrown example_entity;

    public StunCapsuleThrownDispatcher(StunCapsuleThrown animatable) {
        this.example_entity = animatable;
    }

    public void thrown() {
        THROWN_COMMAND.sendForEntity(this.example_entity);
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }
}
