/*
 * Switches the Khonshu entity between a looping "idle" and a one-shot "attack" animation on a
 * single controller. Because both use "base_controller", attack() replaces the idle loop. Nothing
 * here goes back to idle when the attack ends, so the caller must call idle() again.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.KhonshuEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class KhonshuEntityDispatcher {
    /**
     * The entity both commands are sent for, set once in the constructor.
     */
    private final KhonshuEntity example_entity;
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);
    private static final AzCommand ATTACK_COMMAND = AzCommand.create("base_controller", "attack", AzPlayBehaviors.PLAY_ONCE);
    public KhonshuEntityDispatcher(KhonshuEntity animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }

    public void attack() {
        ATTACK_COMMAND.sendForEntity(this.example_entity);
    }

}
