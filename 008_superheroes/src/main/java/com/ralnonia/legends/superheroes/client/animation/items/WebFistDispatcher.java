/*
 * Plays the web fist item's "fade" animation once, through the "base_controller", for the given
 * entity and item stack.
 */
package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class WebFistDispatcher {
    /**
     * Static, so every dispatcher instance shares this one command.
     */
    private static final AzCommand FADE = AzCommand.create("base_controller", "fade", AzPlayBehaviors.PLAY_ONCE);

    public void fade(Entity entity, ItemStack stack){
        FADE.sendForItem(entity, stack);
    }
}
