/*
 * Sends the afterimage entity its single animation command on "base_controller". loop() plays the
 * "afterimage" animation one time, because the command is built with PLAY_ONCE rather than LOOP.
 * Each call sends the command again.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.IncendiaryAfterimageEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class IncendiaryAfterimageDispatcher {
    private final IncendiaryAfterimageEntity example_entity;
    private static final AzCommand LOOP_COMMAND = AzCommand.create("base_controller", "afterimage", AzPlayBehaviors.PLAY_ONCE);
    public IncendiaryAfterimageDispatcher(IncendiaryAfterimageEntity animatable) {
        this.example_entity = animatable;
    }
    public void loop() {
        LOOP_COMMAND.sendForEntity(this.example_entity);
    }
}
