/*
 * Drives the lantern dagger's two animations on "base_controller": spawn() plays "spawn" once and
 * loop() repeats "loop". The class does not chain them. Whoever calls them decides the order, and
 * whichever command is sent last replaces the other on the shared controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.LanternDaggerEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class LanternDaggerEntityDispatcher {
    /**
     * The entity both commands are sent for, fixed at construction.
     */
    private final LanternDaggerEntity example_entity;
    private static final AzCommand SPAWN_COMMAND = AzCommand.create("base_controller", "spawn", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand LOOP_COMMAND = AzCommand.create("base_controller", "loop", AzPlayBehaviors.LOOP);
    public LanternDaggerEntityDispatcher(LanternDaggerEntity animatable) {
        this.example_entity = animatable;
    }

    public void spawn() {
        SPAWN_COMMAND.sendForEntity(this.example_entity);
    }
    public void loop() {
        LOOP_COMMAND.sendForEntity(this.example_entity);
    }


}
