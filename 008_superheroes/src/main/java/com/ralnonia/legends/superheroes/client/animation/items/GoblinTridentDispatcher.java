/*
 * Plays a single start animation once on base_controller for the given entity and trident stack.
 * It keeps no state.
 */
package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class GoblinTridentDispatcher {

    /**
     * PLAY_ONCE, so the animation is not repeated after it runs.
     */
    private static final AzCommand START = AzCommand.create("base_controller", "start", AzPlayBehaviors.PLAY_ONCE);

    public void start(Entity entity, ItemStack itemStack) {
        START.sendForItem(entity, itemStack);
    }


}
