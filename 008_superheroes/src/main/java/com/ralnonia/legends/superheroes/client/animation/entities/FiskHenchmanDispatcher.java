/*
 * Sends animation commands to any entity's base_controller using an animation name chosen by the
 * caller. It builds a new command on every call instead of keeping prebuilt ones.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;

public class FiskHenchmanDispatcher {
    /**
     * Typed as plain Entity, so this dispatcher is not tied to one entity class.
     */
    private final Entity entity;

    public FiskHenchmanDispatcher(Entity e) {
        entity = e;
    }

    public void loop(String cmd) {
        AzCommand.create("base_controller", cmd, AzPlayBehaviors.LOOP).sendForEntity(entity);
    }

    public void once(String cmd) {
        AzCommand.create("base_controller", cmd, AzPlayBehaviors.PLAY_ONCE).sendForEntity(entity);
    }
}
