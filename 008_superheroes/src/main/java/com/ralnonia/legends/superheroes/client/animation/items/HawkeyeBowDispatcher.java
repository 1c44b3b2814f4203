/*
 * Animates the bow's draw in two orientations, vertical and horizontal, plus a reset, all on
 * base_controller. Each orientation pairs a once-only start with a looping idle: startAim plays
 * the draw, then aiming keeps the held pose repeating, and the horizontal methods do the same.
 * resetAim plays the default animation once, which replaces either loop.
 */
package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class HawkeyeBowDispatcher {

    /**
     * Played once; the loop in AIM_IDLE is a separate command, so the caller must send it to keep
     * the pose going.
     */
    private static final AzCommand AIM_START = AzCommand.create("base_controller", "aim_start", AzPlayBehaviors.PLAY_ONCE);
    /**
     * LOOP keeps running until another command, such as AIM_RESET, reaches base_controller.
     */
    private static final AzCommand AIM_IDLE = AzCommand.create("base_controller", "aim_idle", AzPlayBehaviors.LOOP);
    private static final AzCommand AIM_START_HORIZONTAL = AzCommand.create("base_controller", "aim_start_horizontal", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand AIM_IDLE_HORIZONTAL = AzCommand.create("base_controller", "aim_idle_horizontal", AzPlayBehaviors.LOOP);
    /**
     * Uses the animation named default, which is not the same as the field name.
     */
    private static final AzCommand AIM_RESET = AzCommand.create("base_controller", "default", AzPlayBehaviors.PLAY_ONCE);

    public void startAim(Entity entity, ItemStack itemStack) {
        AIM_START.sendForItem(entity, itemStack);
    }

    public void aiming(Entity entity, ItemStack itemStack) {
        AIM_IDLE.sendForItem(entity, itemStack);
    }

    public void startAimHorizontal(Entity entity, ItemStack itemStack) {
        AIM_START_HORIZONTAL.sendForItem(entity, itemStack);
    }

    public void aimingHorizontal(Entity entity, ItemStack itemStack) {
        AIM_IDLE_HORIZONTAL.sendForItem(entity, itemStack);
    }

    public void resetAim(Entity entity, ItemStack itemStack) {
        AIM_RESET.sendForItem(entity, itemStack);
    }

}
