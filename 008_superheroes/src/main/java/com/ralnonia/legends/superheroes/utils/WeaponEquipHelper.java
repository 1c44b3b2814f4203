/*
 * Puts a matching stack into a player's hand by looking first in that hand, then in the other
 * hand, then in the inventory list f_35974_, and only then creating one. Matching uses a
 * Predicate; the Item overloads test m_150930_ and build a one-item stack. Found stacks are
 * swapped with what the hand held, so nothing is lost. stowOrDrop frees a hand by merging into
 * inventory, then an empty slot, then dropping; equipOrCreate calls it before placing a created
 * stack.
 */
package com.ralnonia.legends.superheroes.utils;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class WeaponEquipHelper {
    private WeaponEquipHelper() {
    }

    /**
     * Shorthand that also allows the other hand to be searched.
     */
    public static ItemStack equipOrCreate(Player player, InteractionHand hand, Item item) {
        return equipOrCreate(player, hand, stack -> stack.m_150930_(item), () -> new ItemStack(item), true);
    }

    public static ItemStack equipOrCreate(Player player, InteractionHand hand, Item item, boolean allowOffHand) {
        return equipOrCreate(player, hand, stack -> stack.m_150930_(item), () -> new ItemStack(item), allowOffHand);
    }

    /**
     * Returns the stack that ends up in the hand, which is the stack that was found or created.
     */
    public static ItemStack equipOrCreate(Player player, InteractionHand hand, Predicate<ItemStack> matcher, Supplier<ItemStack> factory,
                                          boolean allowOffHand) {
        ItemStack equipped = player.m_21120_(hand);
        if (matcher.test(equipped)) return equipped;

        // A swap: the previous stack in the hand moves to the other hand.
        InteractionHand otherHand = hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
        ItemStack other = player.m_21120_(otherHand);
        if (allowOffHand && matcher.test(other)) {
            player.m_21008_(hand, other);
            player.m_21008_(otherHand, equipped);
            return other;
        }

        // Slot f_35977_ is left out only when the other hand is off limits and is the main hand;
        // e.g. OFF_HAND with allowOffHand false excludes it, and every other case passes -1.
        int excludedSlot = !allowOffHand && otherHand == InteractionHand.MAIN_HAND ? player.m_150109_().f_35977_ : -1;
        int slot = findInventorySlot(player, matcher, excludedSlot);
        if (slot >= 0) {
            ItemStack weapon = player.m_150109_().m_8020_(slot);
            // The old hand stack, possibly empty, takes the found stack's slot.
            player.m_150109_().m_6836_(slot, equipped);
            player.m_21008_(hand, weapon);
            return weapon;
        }

        // No match anywhere, so the hand is cleared before the created stack replaces it.
        stowOrDrop(player, hand);
        ItemStack created = factory.get();
        player.m_21008_(hand, created);
        return created;
    }

    /**
     * Like equipOrCreate, but it never creates a stack and always allows the other hand. It
     * returns false, changing nothing, when no hand and no slot of f_35974_ matches.
     */
    public static boolean equipExisting(Player player, InteractionHand hand, Predicate<ItemStack> matcher) {
        if (matcher.test(player.m_21120_(hand))) return true;

        InteractionHand otherHand = hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
        ItemStack other = player.m_21120_(otherHand);
        if (matcher.test(other)) {
            ItemStack equipped = player.m_21120_(hand);
            player.m_21008_(hand, other);
            player.m_21008_(otherHand, equipped);
            return true;
        }

        int slot = findInventorySlot(player, matcher);
        if (slot < 0) return false;

        ItemStack equipped = player.m_21120_(hand);
        ItemStack weapon = player.m_150109_().m_8020_(slot);
        player.m_150109_().m_6836_(slot, equipped);
        player.m_21008_(hand, weapon);
        return true;
    }

    public static void ensureInInventory(Player player, Item item) {
        ensureInInventory(player, stack -> stack.m_150930_(item), () -> new ItemStack(item));
    }

    /**
     * Creates a stack only when no match exists in either hand or the inventory list; if m_36054_
     * reports false and the stack is not empty, the stack goes to m_36176_.
     */
    public static void ensureInInventory(Player player, Predicate<ItemStack> matcher, Supplier<ItemStack> factory) {
        if (hasAnywhere(player, matcher)) return;
        ItemStack stack = factory.get();
        if (!player.m_150109_().m_36054_(stack) && !stack.m_41619_()) {
            player.m_36176_(stack, false);
        }
    }

    /**
     * Tests the m_21205_ and m_21206_ stacks before scanning f_35974_.
     */
    public static boolean hasAnywhere(Player player, Predicate<ItemStack> matcher) {
        return matcher.test(player.m_21205_()) || matcher.test(player.m_21206_()) || findInventorySlot(player, matcher) >= 0;
    }

    public static int findInventorySlot(Player player, Predicate<ItemStack> matcher) {
        return findInventorySlot(player, matcher, -1);
    }

    /**
     * Linear scan from slot 0 that returns the lowest matching index, or -1; -1 as excludedSlot
     * skips nothing.
     */
    private static int findInventorySlot(Player player, Predicate<ItemStack> matcher, int excludedSlot) {
        for (int slot = 0; slot < player.m_150109_().f_35974_.size(); slot++) {
            if (slot != excludedSlot && matcher.test(player.m_150109_().f_35974_.get(slot))) return slot;
        }
        return -1;
    }

    /**
     * Empty hands are left alone. The hand is cleared before the stack moves, so the stack is
     * never in two places.
     */
    public static void stowOrDrop(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41619_()) return;
        player.m_21008_(hand, ItemStack.f_41583_);

        // For the main hand, slot f_35977_ is skipped in both passes.
        int excludedSlot = hand == InteractionHand.MAIN_HAND ? player.m_150109_().f_35977_ : -1;
        // First pass tops up stacks that m_150942_ accepts, up to the smaller of m_41741_ and
        // m_6893_; a stored 60 with limit 64 has space 4, so holding 10 moves 4 and leaves 6 for
        // later slots.
        for (int slot = 0; slot < player.m_150109_().f_35974_.size() && !stack.m_41619_(); slot++) {
            if (slot == excludedSlot) continue;
            ItemStack stored = player.m_150109_().f_35974_.get(slot);
            if (stored.m_41619_() || !ItemStack.m_150942_(stored, stack)) continue;
            int space = Math.min(stored.m_41741_(), player.m_150109_().m_6893_()) - stored.m_41613_();
            if (space <= 0) continue;
            int moved = Math.min(space, stack.m_41613_());
            stored.m_41769_(moved);
            stack.m_41774_(moved);
        }

        // Second pass puts the whole remainder into the first empty slot and stops.
        for (int slot = 0; slot < player.m_150109_().f_35974_.size() && !stack.m_41619_(); slot++) {
            if (slot == excludedSlot || !player.m_150109_().f_35974_.get(slot).m_41619_()) continue;
            player.m_150109_().m_6836_(slot, stack);
            return;
        }

        // Whatever no slot could take goes to m_36176_.
        if (!stack.m_41619_()) {
            player.m_36176_(stack, false);
        }
    }
}
