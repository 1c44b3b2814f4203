/*
 * thrown() plays the animation named idle once and ground() plays ground once, both sent to one
 * shuriken's base_controller from shared prebuilt commands.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeShurikenThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class HawkeyeShurikenDispatcher {
    private static final AzCommand THROWN_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.PLAY_ONCE); //sets idle command
    private static final AzCommand GROUND_COMMAND = AzCommand.create("base_controller", "ground", AzPlayBehaviors.PLAY_ONCE);
    private final HawkeyeShurikenThrown example_entity;

    public HawkeyeShurikenDispatcher(HawkeyeShurikenThrown entity) {
        this.example_entity = entity;
    }

    /**
     * Sends the command named idle, not one named thrown, so the animation file needs an idle
     * entry.
     */
    public void thrown() {
        THROWN_COMMAND.sendForEntity(example_entity);
    }
    public void ground() {
        GROUND_COMMAND.sendForEntity(example_entity);
    }
}
