/*
 * Sends a looping idle or a once-only start animation on base_controller for the given entity and
 * stack. Either call replaces the other, since both use the same controller.
 */
package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class HomingRazorBatDispatcher {

    /**
     * LOOP, so idle keeps repeating until start or another command replaces it.
     */
    private static final AzCommand IDLE = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);
    private static final AzCommand START = AzCommand.create("base_controller", "start", AzPlayBehaviors.PLAY_ONCE);


    public void idle(Entity entity, ItemStack itemStack) {
        IDLE.sendForItem(entity, itemStack);
    }

    public void start(Entity entity, ItemStack itemStack) {
        START.sendForItem(entity, itemStack);
    }

}
