/*
 * Holds one thrown shield and sends it one of two animations on base_controller: idle plays once
 * and spin loops.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.CapShieldThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class CapShieldThrownDispatcher {
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.PLAY_ONCE);
    /**
     * loop() sends the spin animation, with LOOP so it keeps repeating.
     */
    private static final AzCommand LOOP_COMMAND = AzCommand.create("base_controller", "spin", AzPlayBehaviors.LOOP);
    private final CapShieldThrown example_entity;

    public CapShieldThrownDispatcher(CapShieldThrown animatable) {
        this.example_entity = animatable;
    }

    /**
     * idle() runs the idle animation a single time via PLAY_ONCE.
     */
    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }

    public void loop() {
        LOOP_COMMAND.sendForEntity(this.example_entity);
    }

}
