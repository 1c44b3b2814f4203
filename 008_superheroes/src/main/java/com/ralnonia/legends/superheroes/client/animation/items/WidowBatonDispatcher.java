/*
 * Sends two one-shot animations, "idle" and "electricity", to the baton's "base_controller".
 * Callers pick one per call, and nothing here tracks which one played last.
 */
package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class WidowBatonDispatcher {
    /**
     * This idle uses PLAY_ONCE, so it stops after one pass, unlike the taser dispatcher's looping
     * idle.
     */
    private static final AzCommand AIM_IDLE = AzCommand.create("base_controller", "idle", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand AIM_ELEC = AzCommand.create("base_controller", "electricity", AzPlayBehaviors.PLAY_ONCE);

    public void idle(Entity entity, ItemStack stack){
        AIM_IDLE.sendForItem(entity, stack);
    }

    public void electrified(Entity entity, ItemStack stack){
        AIM_ELEC.sendForItem(entity, stack);
    }
}
