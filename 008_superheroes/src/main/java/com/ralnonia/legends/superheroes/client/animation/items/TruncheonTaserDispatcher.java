/*
 * Starts the taser item's idle animation on its "base_controller" for the given entity and stack.
 */
package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TruncheonTaserDispatcher {
    /**
     * LOOP keeps the clip repeating after it ends, unlike the one-shot commands in the sibling
     * dispatchers.
     */
    private static final AzCommand AIM_IDLE = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);

    public void idle(Entity entity, ItemStack stack){
        AIM_IDLE.sendForItem(entity, stack);
    }
}
