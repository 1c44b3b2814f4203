/*
 * Wraps a fixed set of AzureLib animation commands so callers can trigger katana animations for
 * one entity and item stack with a single method call. Each command targets the controller
 * "base_controller" and names one animation. All of them play once except draw_charge, which
 * loops. The constructor binds the entity and stack, and every method sends its own command for
 * that pair through sendForItem, so a new dispatcher is needed for each entity-stack pair. The
 * methods keep no state and can be called in any order.
 */
package com.ralnonia.legends.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class LegendsKatanaDispatcher {

    /**
     * The commands are static and shared by every dispatcher; only the entity and stack differ
     * between instances.
     */
    private static final AzCommand STANCE_SWAP = AzCommand.create("base_controller", "stance_swap", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand PARRY_START = AzCommand.create("base_controller", "parry_start", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand PARRY_SUCCESS = AzCommand.create("base_controller", "parry_success", AzPlayBehaviors.PLAY_ONCE);
    /**
     * Unlike the other commands this one uses LOOP, so the charge animation repeats instead of
     * stopping after one play.
     */
    private static final AzCommand DRAW_CHARGE = AzCommand.create("base_controller", "draw_charge", AzPlayBehaviors.LOOP);
    private static final AzCommand DRAW_SLASH = AzCommand.create("base_controller", "draw_slash", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand DASH_SLASH = AzCommand.create("base_controller", "dash_slash", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand FLOWING_CURRENT = AzCommand.create("base_controller", "flowing_current", AzPlayBehaviors.PLAY_ONCE);
    /**
     * The four ground slashes are separate commands and nothing here enforces a combo order, so a
     * caller wanting a chain must call slash1 through slash4Finisher in sequence itself.
     */
    private static final AzCommand SLASH_1 = AzCommand.create("base_controller", "slash_1", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SLASH_2 = AzCommand.create("base_controller", "slash_2", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SLASH_3_LAUNCHER = AzCommand.create("base_controller", "slash_3_launcher", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SLASH_4_FINISHER = AzCommand.create("base_controller", "slash_4_finisher", AzPlayBehaviors.PLAY_ONCE);
    /**
     * The air slashes and air spike are separate commands; nothing here checks whether the entity
     * is airborne, so choosing them is left to the caller.
     */
    private static final AzCommand AIR_SLASH_1 = AzCommand.create("base_controller", "air_slash_1", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand AIR_SLASH_2 = AzCommand.create("base_controller", "air_slash_2", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand AIR_SPIKE = AzCommand.create("base_controller", "air_spike", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand AURA_SLASH = AzCommand.create("base_controller", "aura_slash", AzPlayBehaviors.PLAY_ONCE);

    /**
     * Every send targets this entity and stack, both fixed at construction.
     */
    private final Entity entity;
    private final ItemStack stack;

    public LegendsKatanaDispatcher(Entity entity, ItemStack stack) {
        this.entity = entity;
        this.stack = stack;
    }

    /**
     * Each method below sends exactly one command and returns nothing; it reports no success or
     * failure to the caller.
     */
    public void stanceSwap() {
        STANCE_SWAP.sendForItem(this.entity, this.stack);
    }

    public void parryStart() {
        PARRY_START.sendForItem(this.entity, this.stack);
    }

    public void parrySuccess() {
        PARRY_SUCCESS.sendForItem(this.entity, this.stack);
    }

    public void drawCharge() {
        DRAW_CHARGE.sendForItem(this.entity, this.stack);
    }

    public void drawSlash() {
        DRAW_SLASH.sendForItem(this.entity, this.stack);
    }

    public void dashSlash() {
        DASH_SLASH.sendForItem(this.entity, this.stack);
    }

    public void flowingCurrent() {
        FLOWING_CURRENT.sendForItem(this.entity, this.stack);
    }

    public void slash1() {
        SLASH_1.sendForItem(this.entity, this.stack);
    }

    public void slash2() {
        SLASH_2.sendForItem(this.entity, this.stack);
    }

    public void slash3Launcher() {
        SLASH_3_LAUNCHER.sendForItem(this.entity, this.stack);
    }

    public void slash4Finisher() {
        SLASH_4_FINISHER.sendForItem(this.entity, this.stack);
    }

    public void airSlash1() {
        AIR_SLASH_1.sendForItem(this.entity, this.stack);
    }

    public void airSlash2() {
        AIR_SLASH_2.sendForItem(this.entity, this.stack);
    }

    public void airSpike() {
        AIR_SPIKE.sendForItem(this.entity, this.stack);
    }

    public void auraSlash() {
        AURA_SLASH.sendForItem(this.entity, this.stack);
    }
}
