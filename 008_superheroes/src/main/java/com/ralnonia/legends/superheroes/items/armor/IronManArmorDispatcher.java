/*
 * Turns armour actions into animation commands: each public method forwards its entity and stack
 * to one prebuilt AzCommand through sendForItem. The commands are static finals, built once when
 * the class loads and shared by all callers, so the class keeps no state of its own between calls.
 * Each command pairs a controller name ("abilities", "cosmetic" or "overdrive") with an animation
 * name and an AzPlayBehaviors mode. No method checks its arguments before sending, and no method
 * sends more than one command.
 */
package com.ralnonia.legends.superheroes.items.armor;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class IronManArmorDispatcher {

    // --- start: transitory abilities ---
    private static final AzCommand MINI_MISSILES = AzCommand.create("abilities", "mini_missiles", AzPlayBehaviors.PLAY_ONCE);
    // --- end: transitory abilities ---

    // --- start: Cosmetics ---
    private static final AzCommand HELMET_OPEN = AzCommand.create("cosmetic", "helmet_open", AzPlayBehaviors.HOLD_ON_LAST_FRAME);
    /**
     * Both helmet commands hold on their last frame, so the opened or closed pose stays in place
     * after playback instead of the animation simply ending.
     */
    private static final AzCommand HELMET_CLOSE = AzCommand.create("cosmetic", "helmet_close", AzPlayBehaviors.HOLD_ON_LAST_FRAME);
    /**
     * Transform plays once while detransform holds its last frame; both share the "cosmetic"
     * controller name with the helmet commands.
     */
    private static final AzCommand TRANSFORM = AzCommand.create("cosmetic", "transform", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand DETRANSFORM = AzCommand.create("cosmetic", "detransform", AzPlayBehaviors.HOLD_ON_LAST_FRAME);
    // --- end: Cosmetics ---

    // --- start: Overdrive ---
    private static final AzCommand OVERDRIVE = AzCommand.create("overdrive", "overdrive", AzPlayBehaviors.PLAY_ONCE);
    // --- end: Overdrive ---

    // --- start: abilities ---
    private static final AzCommand MICRO_MISSILES = AzCommand.create("abilities", "micro_missiles", AzPlayBehaviors.PLAY_ONCE);
    /**
     * The animation name sent here is "bullet", although the method that sends it is named
     * bullets.
     */
    private static final AzCommand BULLET = AzCommand.create("abilities", "bullet", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand LASER_LEFT = AzCommand.create("abilities", "laser_left", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand LASER_RIGHT = AzCommand.create("abilities", "laser_right", AzPlayBehaviors.PLAY_ONCE);
    /**
     * laser_both is an animation of its own, not laser_left and laser_right sent together.
     */
    private static final AzCommand LASER_BOTH = AzCommand.create("abilities", "laser_both", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand THRUSTERS = AzCommand.create("abilities", "thrusters", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand RING_OF_MISSILES = AzCommand.create("abilities", "ring_of_missiles", AzPlayBehaviors.PLAY_ONCE);
    // --- end: abilities ---

    public static void miniMissiles(Entity entity, ItemStack itemStack) {
        // mini_missiles and micro_missiles are distinct animations under the same "abilities"
        // controller name, each with its own method.
        MINI_MISSILES.sendForItem(entity, itemStack);
    }

    public static void microMissiles(Entity entity, ItemStack itemStack) {
        MICRO_MISSILES.sendForItem(entity, itemStack);
    }

    public static void helmetOpen(Entity entity, ItemStack itemStack) {
        HELMET_OPEN.sendForItem(entity, itemStack);
    }

    public static void helmetClose(Entity entity, ItemStack itemStack) {
        HELMET_CLOSE.sendForItem(entity, itemStack);
    }

    /**
     * overDrive is the only method that uses the "overdrive" controller name.
     */
    public static void overDrive(Entity entity, ItemStack itemStack) {
        OVERDRIVE.sendForItem(entity, itemStack);
    }

    public static void bullets(Entity entity, ItemStack itemStack) {
        BULLET.sendForItem(entity, itemStack);
    }

    public static void laserLeft(Entity entity, ItemStack itemStack) {
        LASER_LEFT.sendForItem(entity, itemStack);
    }

    public static void laserRight(Entity entity, ItemStack itemStack) {
        LASER_RIGHT.sendForItem(entity, itemStack);
    }

    public static void laserBoth(Entity entity, ItemStack itemStack) {
        LASER_BOTH.sendForItem(entity, itemStack);
    }

    public static void thrusters(Entity entity, ItemStack itemStack) {
        THRUSTERS.sendForItem(entity, itemStack);
    }

    public static void ringOfMissiles(Entity entity, ItemStack itemStack) {
        RING_OF_MISSILES.sendForItem(entity, itemStack);
    }

    /**
     * Each call sends just its own animation; nothing here pairs transform with detransform or
     * helmetOpen with helmetClose, so any such sequence is up to the caller.
     */
    public static void transform(Entity entity, ItemStack itemStack) {
        TRANSFORM.sendForItem(entity, itemStack);
    }

    public static void detransform(Entity entity, ItemStack itemStack) {
        DETRANSFORM.sendForItem(entity, itemStack);
    }
}
