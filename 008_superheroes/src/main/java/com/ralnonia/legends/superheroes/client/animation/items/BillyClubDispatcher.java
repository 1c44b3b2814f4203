/*
 * Maps each billy club move to an animation on base_controller for a given entity and item stack.
 * The class keeps no state; every method only picks a static command and sends it for the stack
 * the caller passes, so one instance can serve any number of clubs. Since all commands use the
 * same controller, each call replaces whatever animation that stack was playing.
 */
package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class BillyClubDispatcher {

    /**
     * Played once, not looped, and sent by resetAnim, so it returns the club to this pose and then
     * stops.
     */
    private static final AzCommand IDLE = AzCommand.create("base_controller", "idle", AzPlayBehaviors.PLAY_ONCE);
    /**
     * HOLD_ON_LAST_FRAME keeps the club in its blocking pose after the animation ends, until
     * another command such as resetAnim replaces it.
     */
    private static final AzCommand BLOCK = AzCommand.create("base_controller", "block", AzPlayBehaviors.HOLD_ON_LAST_FRAME);

    /**
     * The field name and the animation name differ: DEVILS_LATCH plays the grapple animation, and
     * it is sent by setDevilsLatch.
     */
    private static final AzCommand DEVILS_LATCH = AzCommand.create("base_controller", "grapple", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand DEVILS_CHAIN =
            AzCommand.create("base_controller", "devils_chain", AzPlayBehaviors.PLAY_ONCE);
    /**
     * Moves with a left variant use a separate animation name ending in _left; callers choose the
     * side by choosing the method.
     */
    private static final AzCommand DEVILS_CHAIN_LEFT =
            AzCommand.create("base_controller", "devils_chain_left", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand DEVILS_FLURRY =
            AzCommand.create("base_controller", "devils_flurry", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand DEVILS_FLURRY_LEFT =
            AzCommand.create("base_controller", "devils_flurry_left", AzPlayBehaviors.PLAY_ONCE);

    /**
     * All remaining moves play once and are then left on their last state until the next command.
     */
    private static final AzCommand OBJECTION = AzCommand.create("base_controller", "objection", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand OBJECTION_LEFT =
            AzCommand.create("base_controller", "objection_left", AzPlayBehaviors.PLAY_ONCE);

    private static final AzCommand NUNCHUCKS = AzCommand.create("base_controller", "nunchucks", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand NUNCHUCKS_LEFT =
            AzCommand.create("base_controller", "nunchucks_left", AzPlayBehaviors.PLAY_ONCE);

    /**
     * Four nunchuck attacks come from two directions, plain and side, each with a left-hand copy.
     */
    private static final AzCommand NUNCHUCKS_ATTACK =
            AzCommand.create("base_controller", "nunchucks_attack", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand NUNCHUCKS_ATTACK_SIDE =
            AzCommand.create("base_controller", "nunchucks_attack_side", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand NUNCHUCKS_ATTACK_LEFT =
            AzCommand.create("base_controller", "nunchucks_attack_left", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand NUNCHUCKS_ATTACK_SIDE_LEFT =
            AzCommand.create("base_controller", "nunchucks_attack_side_left", AzPlayBehaviors.PLAY_ONCE);

    /**
     * Sends the once-only idle animation, which replaces a held block or any other move on this
     * stack.
     */
    public void resetAnim(Entity entity, ItemStack itemStack) {
        IDLE.sendForItem(entity, itemStack);
    }

    /**
     * The pose stays after the animation ends, so a later command is needed to leave it.
     */
    public void block(Entity entity, ItemStack itemStack) {
        BLOCK.sendForItem(entity, itemStack);
    }

    public void devilsChain(Entity entity, ItemStack itemStack) {
        DEVILS_CHAIN.sendForItem(entity, itemStack);
    }

    public void devilsChainLeft(Entity entity, ItemStack itemStack) {
        DEVILS_CHAIN_LEFT.sendForItem(entity, itemStack);
    }

    /**
     * The set prefix here changes nothing; the method sends its command like the others.
     */
    public void setDevilsFlurry(Entity entity, ItemStack itemStack) {
        DEVILS_FLURRY.sendForItem(entity, itemStack);
    }

    public void objection(Entity entity, ItemStack itemStack) {
        OBJECTION.sendForItem(entity, itemStack);
    }

    public void objectionLeft(Entity entity, ItemStack itemStack) {
        OBJECTION_LEFT.sendForItem(entity, itemStack);
    }

    public void nunchucks(Entity entity, ItemStack itemStack) {
        NUNCHUCKS.sendForItem(entity, itemStack);
    }

    public void nunchucksLeft(Entity entity, ItemStack itemStack) {
        NUNCHUCKS_LEFT.sendForItem(entity, itemStack);
    }

    /**
     * Plays the straight attack; setNunchucksAttackSide plays the sideways one.
     */
    public void setNunchucksAttack(Entity entity, ItemStack itemStack) {
        NUNCHUCKS_ATTACK.sendForItem(entity, itemStack);
    }

    public void setNunchucksAttackSide(Entity entity, ItemStack itemStack) {
        NUNCHUCKS_ATTACK_SIDE.sendForItem(entity, itemStack);
    }

    public void setNunchucksAttackLeft(Entity entity, ItemStack itemStack) {
        NUNCHUCKS_ATTACK_LEFT.sendForItem(entity, itemStack);
    }

    public void setNunchucksAttackSideLeft(Entity entity, ItemStack itemStack) {
        NUNCHUCKS_ATTACK_SIDE_LEFT.sendForItem(entity, itemStack);
    }

    /**
     * Sends the grapple animation through the DEVILS_LATCH command.
     */
    public void setDevilsLatch(Entity entity, ItemStack itemStack) {
        DEVILS_LATCH.sendForItem(entity, itemStack);
    }
}
