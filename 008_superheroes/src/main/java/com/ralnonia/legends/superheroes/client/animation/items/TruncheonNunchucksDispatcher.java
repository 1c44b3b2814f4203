/*
 * Sends one-shot animations for a nunchuck item. Each public method fires one prebuilt command at
 * the "base_controller" of the given entity's item stack.
 */
package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class TruncheonNunchucksDispatcher {

    /**
     * Built once when the class loads and shared by every instance. PLAY_ONCE runs the clip a
     * single time instead of repeating it.
     */
    private static final AzCommand ATTACK1 = AzCommand.create("base_controller", "attack1", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand ATTACK2 = AzCommand.create("base_controller", "attack2", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SPECIAL_MOVE = AzCommand.create("base_controller", "special_move", AzPlayBehaviors.PLAY_ONCE);

    public void setAttack1(Entity entity, ItemStack stack){
        ATTACK1.sendForItem(entity, stack);
    }

    public void setAttack2(Entity entity, ItemStack stack){
        ATTACK2.sendForItem(entity, stack);
    }

    public void setSpecialMove(Entity entity, ItemStack stack){
        SPECIAL_MOVE.sendForItem(entity, stack);
    }
}
