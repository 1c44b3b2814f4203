/*
 * Triggers animations on one chattering teeth entity by sending prebuilt commands to its
 * base_controller: idle loops, start plays once.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.ChatteringTeethEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class ChatteringTeethEntityDispatcher {
    /**
     * The controller name must match the one registered in ChatteringTeethEntityAnimator, because
     * the command finds its controller by that name.
     */
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP); //sets idle command
    private static final AzCommand START_COMMAND = AzCommand.create("base_controller", "start", AzPlayBehaviors.PLAY_ONCE);
    private final ChatteringTeethEntity example_entity;

    public ChatteringTeethEntityDispatcher(ChatteringTeethEntity entity) {
        this.example_entity = entity;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(example_entity);
    }
    public void start() {
        START_COMMAND.sendForEntity(example_entity);
    }
}
