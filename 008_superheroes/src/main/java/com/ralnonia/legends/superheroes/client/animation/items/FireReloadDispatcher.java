package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * A gun's dispatcher: fire and reload each play once on "base_controller", so the later call
 * replaces the earlier one.
 */
public abstract class FireReloadDispatcher {

    private static final AzCommand FIRE = AzCommand.create("base_controller", "fire", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand RELOAD = AzCommand.create("base_controller", "reload", AzPlayBehaviors.PLAY_ONCE);

    public void fire(Entity entity, ItemStack itemStack) {
        FIRE.sendForItem(entity, itemStack);
    }

    public void reload(Entity entity, ItemStack itemStack) {
        RELOAD.sendForItem(entity, itemStack);
    }
}
