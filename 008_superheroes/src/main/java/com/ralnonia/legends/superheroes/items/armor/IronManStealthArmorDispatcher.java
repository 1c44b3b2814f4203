/*
 * Forwards actions for a second armour set, each public method sending one static AzCommand for
 * the given entity and stack through sendForItem. It has only helmet cosmetics and abilities, with
 * no transform or overdrive commands, and adds blade and sonic_cannons animations. The names it
 * shares with IronManArmorDispatcher are declared again here, so the command objects are separate
 * instances.
 */
package com.ralnonia.legends.superheroes.items.armor;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class IronManStealthArmorDispatcher {

    // --- start: Cosmetics ---
    private static final AzCommand HELMET_OPEN = AzCommand.create("cosmetic", "helmet_open", AzPlayBehaviors.HOLD_ON_LAST_FRAME);
    /**
     * Holding on the last frame keeps the helmet in its opened or closed pose once the animation
     * ends.
     */
    private static final AzCommand HELMET_CLOSE = AzCommand.create("cosmetic", "helmet_close", AzPlayBehaviors.HOLD_ON_LAST_FRAME);
    // --- end: Cosmetics ---

    // --- start: abilities ---
    private static final AzCommand LASER_LEFT = AzCommand.create("abilities", "laser_left", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand LASER_RIGHT = AzCommand.create("abilities", "laser_right", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand LASER_BOTH = AzCommand.create("abilities", "laser_both", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand THRUSTERS = AzCommand.create("abilities", "thrusters", AzPlayBehaviors.PLAY_ONCE);
    /**
     * The constant is BLADES and the method blades, but the animation name sent is "blade".
     */
    private static final AzCommand BLADES = AzCommand.create("abilities", "blade", AzPlayBehaviors.PLAY_ONCE);
    /**
     * Like every ability here, it plays once under the "abilities" controller name.
     */
    private static final AzCommand SONIC_CANNONS = AzCommand.create("abilities", "sonic_cannons", AzPlayBehaviors.PLAY_ONCE);
    // --- end: abilities ---

    public static void helmetOpen(Entity entity, ItemStack itemStack) {
        HELMET_OPEN.sendForItem(entity, itemStack);
    }

    public static void helmetClose(Entity entity, ItemStack itemStack) {
        HELMET_CLOSE.sendForItem(entity, itemStack);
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

    public static void blades(Entity entity, ItemStack itemStack) {
        BLADES.sendForItem(entity, itemStack);
    }

    public static void sonicCannons(Entity entity, ItemStack itemStack) {
        SONIC_CANNONS.sendForItem(entity, itemStack);
    }
}
