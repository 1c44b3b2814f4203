/*
 * Sends AzureLib animation commands for a single living entity, caching each command by animation
 * name in one static map. The map is shared by every dispatcher instance, so a command created for
 * one entity is reused for all later entities asking for the same name.
 */
package com.ralnonia.legends.client.renders.azurelib;

import java.util.HashMap;
import java.util.Map;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehavior;

import net.minecraft.world.entity.LivingEntity;

public class DynamicLivingEntityDispatcher {
    public static final Map<String, AzCommand> ALL_COMMANDS = new HashMap<>();
    private final LivingEntity entity;

    public DynamicLivingEntityDispatcher(LivingEntity animatable) {
        entity = animatable;
    }

    /**
     * A blank name sends nothing. The dispatcher and behavior are only used the first time a name
     * is seen; later calls with that name replay the cached command even if they pass different
     * ones.
     */
    public void callAnimationByName(String dispatcher, String name, AzPlayBehavior behavior) {
        if (name.isBlank())
            return;

        var command = ALL_COMMANDS.get(name);
        if (command != null)
            command.sendForEntity(entity);
        else {
            final AzCommand newCommand = AzCommand.create(dispatcher, name, behavior);
            ALL_COMMANDS.put(name, newCommand);
            newCommand.sendForEntity(entity);
        }
    }

    /**
     * When the name is already cached, the passed command is dropped and the stored one is sent
     * instead.
     */
    public void createAnimation(String name, AzCommand newCommand) {
        var command = ALL_COMMANDS.get(name);
        if (command != null)
            command.sendForEntity(entity);
        else {
            ALL_COMMANDS.put(name, newCommand);
            newCommand.sendForEntity(entity);
        }
    }
}
