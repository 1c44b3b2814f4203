/*
 * Manages a sword bound to one player. create marks a new stack with the owner's m_20148_() value
 * under OWNER_TAG, and isOwnedBy is the single test every other method uses to recognise that
 * player's copies. reconcileOwnedSwords walks the player's three inventory lists, the carried
 * stack and the slots of an open menu. When SurferSwordAbility.isSwordMode is false it deletes
 * every owned copy; otherwise it pulls copies out of non-Inventory slots and trims the player down
 * to one. The per-tick hook m_6883_ zeroes any stack a player holds that fails either of those two
 * checks.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SurferSwordAbility;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class SurferSwordItem extends Item {
    /**
     * NBT key whose stored value isOwnedBy compares against the player's m_20148_(); create writes
     * it and every lookup here reads it.
     */
    private static final String OWNER_TAG = "SurferSwordOwner";
    private final Multimap<Attribute, AttributeModifier> attributes;

    public SurferSwordItem(Properties pProperties) {
        super(pProperties);
        // Built once per item instance and immutable; getAttributeModifiers hands back this same
        // map for the main hand, adding 8 to Attributes.f_22281_ with the ADDITION operation.
        attributes = ImmutableMultimap.<Attribute, AttributeModifier>builder()
                .put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Surfer sword power", 8, AttributeModifier.Operation.ADDITION))
                .build();
    }

    /**
     * The returned stack passes isOwnedBy only for this player; a sword stack without the mark
     * fails it and is zeroed by m_6883_ when a player holds it.
     */
    public static ItemStack create(Player owner) {
        ItemStack stack = new ItemStack(SuperHeroesItems.SURFER_SWORD.get());
        stack.m_41784_().m_128362_(OWNER_TAG, owner.m_20148_());
        return stack;
    }

    /**
     * Checks the three lists of m_150109_() in order and then the menu's carried stack, returning
     * at the first owned copy; it answers whether one exists, not how many.
     */
    public static boolean hasBoundSword(Player player) {
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (isOwnedBy(stack, player)) {
                return true;
            }
        }
        for (ItemStack stack : player.m_150109_().f_35975_) {
            if (isOwnedBy(stack, player)) {
                return true;
            }
        }
        for (ItemStack stack : player.m_150109_().f_35976_) {
            if (isOwnedBy(stack, player)) {
                return true;
            }
        }
        return isOwnedBy(player.f_36096_.m_142621_(), player);
    }

    public static void reconcileOwnedSwords(Player player) {
        // Reconciles against the player's own f_36096_ menu.
        reconcileOwnedSwords(player, player.f_36096_);
    }

    public static void reconcileOwnedSwords(Player player, AbstractContainerMenu activeMenu) {
        // Returns at once when the level's f_46443_ flag is set, so stacks are edited only on the
        // other side.
        if (player.m_9236_().f_46443_) {
            return;
        }
        // Outside sword mode no copy may survive anywhere, including in the menu's foreign slots.
        if (!SurferSwordAbility.isSwordMode(player)) {
            removeOwnedSwords(player, activeMenu);
            return;
        }

        // keptSword decides whether a foreign copy is deleted or returned, and is set after the
        // first return. Example: with two copies in a chest and none on the player, the first is
        // returned and the second is cleared.
        boolean keptSword = hasBoundSword(player);
        boolean changedContainer = false;

        // Owned swords placed in foreign containers are pulled back (or deleted if the player already has one)
        for (Slot slot : activeMenu.f_38839_) {
            // Slots backed by the player's Inventory are skipped here; removeDuplicateOwnedSwords
            // handles those copies.
            if (slot.f_40218_ instanceof Inventory) {
                continue;
            }
            if (isOwnedBy(slot.m_7993_(), player)) {
                if (keptSword) {
                    slot.m_5852_(ItemStack.f_41583_);
                } else {
                    // The copy is taken and cut to a count of 1 before the slot is cleared, so the
                    // returned sword survives the clearing and never comes back as a stack.
                    ItemStack returned = slot.m_7993_().m_41777_();
                    returned.m_41764_(1);
                    slot.m_5852_(ItemStack.f_41583_);
                    returnSwordToPlayer(player, activeMenu, slot, returned);
                    keptSword = true;
                }
                slot.m_6654_();
                changedContainer = true;
            }
        }
        // Runs after the container pass, so a sword just returned to the player counts when
        // choosing which copy to keep.
        if (removeDuplicateOwnedSwords(player)) {
            changedContainer = true;
        }
        if (changedContainer) {
            // One m_38946_ call on the menu after all edits, and only if something changed.
            activeMenu.m_38946_();
        }
    }

    /**
     * Returns true when it altered anything, which reconcileOwnedSwords uses to decide on the menu
     * update; with no owned copy it returns false and touches nothing.
     */
    public static boolean removeDuplicateOwnedSwords(Player player) {
        ItemStack keeper = findPreferredOwnedSword(player);
        if (keeper.m_41619_()) {
            return false;
        }

        boolean changed = false;
        // The kept copy is forced to a count of 1, so a stack of 3 becomes 1 and counts as a
        // change.
        if (keeper.m_41613_() != 1) {
            keeper.m_41764_(1);
            changed = true;
        }

        for (int index = 0; index < player.m_150109_().f_35974_.size(); index++) {
            ItemStack stack = player.m_150109_().f_35974_.get(index);
            // Compared by reference, not contents, so only the exact keeper object survives and
            // equal-looking copies are cleared.
            if (stack != keeper && isOwnedBy(stack, player)) {
                player.m_150109_().m_6836_(index, ItemStack.f_41583_);
                changed = true;
            }
        }
        for (int index = 0; index < player.m_150109_().f_35975_.size(); index++) {
            ItemStack stack = player.m_150109_().f_35975_.get(index);
            if (stack != keeper && isOwnedBy(stack, player)) {
                player.m_150109_().f_35975_.set(index, ItemStack.f_41583_);
                changed = true;
            }
        }
        for (int index = 0; index < player.m_150109_().f_35976_.size(); index++) {
            ItemStack stack = player.m_150109_().f_35976_.get(index);
            if (stack != keeper && isOwnedBy(stack, player)) {
                player.m_150109_().f_35976_.set(index, ItemStack.f_41583_);
                changed = true;
            }
        }
        // The carried stack is checked last, matching its lowest rank in findPreferredOwnedSword.
        ItemStack carried = player.f_36096_.m_142621_();
        if (carried != keeper && isOwnedBy(carried, player)) {
            player.f_36096_.m_142503_(ItemStack.f_41583_);
            changed = true;
        }
        return changed;
    }

    /**
     * Removes owned copies with no side check and no sword-mode check of its own;
     * reconcileOwnedSwords calls it only after passing its own side check.
     */
    public static void removeOwnedSwords(Player player, AbstractContainerMenu activeMenu) {
        for (int index = 0; index < player.m_150109_().f_35974_.size(); index++) {
            if (isOwnedBy(player.m_150109_().f_35974_.get(index), player)) {
                player.m_150109_().m_6836_(index, ItemStack.f_41583_);
            }
        }
        for (int index = 0; index < player.m_150109_().f_35975_.size(); index++) {
            if (isOwnedBy(player.m_150109_().f_35975_.get(index), player)) {
                player.m_150109_().f_35975_.set(index, ItemStack.f_41583_);
            }
        }
        for (int index = 0; index < player.m_150109_().f_35976_.size(); index++) {
            if (isOwnedBy(player.m_150109_().f_35976_.get(index), player)) {
                player.m_150109_().f_35976_.set(index, ItemStack.f_41583_);
            }
        }
        if (isOwnedBy(activeMenu.m_142621_(), player)) {
            activeMenu.m_142503_(ItemStack.f_41583_);
        }

        // Only edits to container slots set this flag; inventory and carried-stack edits above do
        // not lead to m_38946_.
        boolean changedContainer = false;
        for (Slot slot : activeMenu.f_38839_) {
            if (slot.f_40218_ instanceof Inventory) {
                continue;
            }
            if (isOwnedBy(slot.m_7993_(), player)) {
                slot.m_5852_(ItemStack.f_41583_);
                slot.m_6654_();
                changedContainer = true;
            }
        }
        if (changedContainer) {
            activeMenu.m_38946_();
        }
    }

    /**
     * Priority: m_21205_(), then m_21206_(), then the first owned stack in f_35974_, then in
     * f_35975_, then the carried stack; if none match it returns ItemStack.f_41583_, which
     * removeDuplicateOwnedSwords checks with m_41619_().
     */
    private static ItemStack findPreferredOwnedSword(Player player) {
        if (isOwnedBy(player.m_21205_(), player)) {
            return player.m_21205_();
        }
        if (isOwnedBy(player.m_21206_(), player)) {
            return player.m_21206_();
        }
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (isOwnedBy(stack, player)) {
                return stack;
            }
        }
        for (ItemStack stack : player.m_150109_().f_35975_) {
            if (isOwnedBy(stack, player)) {
                return stack;
            }
        }
        return isOwnedBy(player.f_36096_.m_142621_(), player) ? player.f_36096_.m_142621_() : ItemStack.f_41583_;
    }

    private static void returnSwordToPlayer(Player player, AbstractContainerMenu activeMenu, Slot sourceSlot, ItemStack sword) {
        // Tries three places in turn: an empty main hand, then m_36054_ on the inventory, then the
        // menu's carried stack if it is empty.
        if (player.m_21205_().m_41619_()) {
            player.m_21008_(InteractionHand.MAIN_HAND, sword);
        } else if (!player.m_150109_().m_36054_(sword)) {
            if (activeMenu.m_142621_().m_41619_()) {
                activeMenu.m_142503_(sword);
            } else {
                // No free space anywhere: swap the sword into the main hand and put the old item in the source slot
                ItemStack previousMainHand = player.m_21205_();
                player.m_21008_(InteractionHand.MAIN_HAND, sword);
                sourceSlot.m_5852_(previousMainHand);
                sourceSlot.m_6654_();
            }
        }
    }

    public static boolean isOwnedBy(ItemStack stack, Player player) {
        // All four checks must pass: item type, tag present, OWNER_TAG present and an equal value;
        // the && chain stops before reading the tag when an earlier check fails.
        return stack.m_150930_(SuperHeroesItems.SURFER_SWORD.get())
                && stack.m_41782_()
                && stack.m_41783_().m_128403_(OWNER_TAG)
                && stack.m_41783_().m_128342_(OWNER_TAG).equals(player.m_20148_());
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
    }

    @Override
    public boolean onDroppedByPlayer(ItemStack item, Player player) {
        return false;
    }

    public boolean m_142095_() {
        return false;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Only the main hand gets the bonus; every other slot falls back to the parent's
        // modifiers.
        return slot == EquipmentSlot.MAINHAND ? attributes : super.getAttributeModifiers(slot, stack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // Acts only for players and only when f_46443_ is false.
        if (!level.f_46443_ && entity instanceof Player player) {
            // The sword only exists while its owner is in sword mode
            if (!SurferSwordAbility.isSwordMode(player) || !isOwnedBy(stack, player)) {
                // Setting the count to 0 works wherever the stack sits, and also clears a sword
                // held by anyone other than its owner.
                stack.m_41764_(0);
            }
        }
    }
}
