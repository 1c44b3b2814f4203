/*
 * Lets a player change which truncheon form they hold. On activation the server reads the current
 * form from the player's hands and sends it to the client in a packet that opens the mode screen.
 * selectMode then applies a chosen mode on the server: it checks that the player owns the ability,
 * that it is off cooldown, that a truncheon is in hand and that the mode is new, then swaps the
 * hand items through equipMode and starts the 20-tick cooldown. No mode is stored anywhere; the
 * current form is always worked out from the held items. The static helpers are also used by
 * MKWeaponsAbility to pick a form from the hands or the inventory.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketOpenTruncheonModeScreen;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class MKTruncheonModeAbility extends LegendsAssignableAbility {

    /**
     * Each constant pairs a display name with its registered item. The ordinal is what onActivate
     * sends in the packet, so reordering constants changes the numbers sent. Declaration order is
     * also the search order in getAvailableMode.
     */
    public enum TruncheonMode {
        STAFF("Staff"),
        DUAL_WIELDING("Dual Wielding"),
        NUNCHUCKS("Nun-Chucks"),
        TASER("Taser"),
        GRAPPLE("Grapple");

        private final String displayName;

        TruncheonMode(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() { return displayName; }

        /**
         * DUAL_WIELDING maps to the plain truncheon, which equipMode puts in both hands instead of
         * one.
         */
        public Item getItem() {
            return switch (this) {
                case STAFF -> SuperHeroesItems.TRUNCHEON_STAFF.get();
                case DUAL_WIELDING -> SuperHeroesItems.TRUNCHEON.get();
                case NUNCHUCKS -> SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get();
                case TASER -> SuperHeroesItems.TRUNCHEON_TASER.get();
                case GRAPPLE -> SuperHeroesItems.TRUNCHEON_GRAPPLE.get();
            };
        }
    }

    // Ability duration and cooldown, in ticks
    private static final int DURATION = 10;
    private static final int COOLDOWN = 20;

    public MKTruncheonModeAbility(String name, MobEffectCategory mobEffectCategory,
                                  AbilityCategory tabType, AbilityType executionType, int manaCost) {
        super(name, mobEffectCategory, tabType, executionType, manaCost);
    }

    /**
     * The cooldown line is derived from COOLDOWN, so the tooltip stays in step with the value
     * passed to setAbility.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(COOLDOWN)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Choose a truncheon form from the armament interface."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Staff: " + ChatFormatting.GRAY + "Increases attack range and improves crowd control."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Dual Wielding: " + ChatFormatting.GRAY + "Increases attack speed and enables rapid close-range attacks."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Nun-Chucks: " + ChatFormatting.GRAY + "Increases attack speed and makes attacks harder to block or dodge."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Taser: " + ChatFormatting.GRAY + "Deals electric damage and can temporarily stun enemies."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Grapple: " + ChatFormatting.GRAY + "Grapples to walls and ledges for high mobility."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // The screen packet is only sent from the server-side call; on the client this method does
        // nothing.
        if (player instanceof ServerPlayer sp) {
            TruncheonMode current = getCurrentMode(player);
            // Sends -1 when no truncheon form is held, because getCurrentMode returns null.
            SuperHeroesNetworkManager.sendToPlayer(
                    new ClientPacketOpenTruncheonModeScreen(current == null ? -1 : current.ordinal()), sp);
        }
    }

    /** Server-side mode switch for the held truncheons. */
    public void selectMode(ServerPlayer player, TruncheonMode mode) {
        // Returns silently when the player lacks the ability or the cooldown started at the end of
        // an earlier switch is still running, so selections within 20 ticks of a switch are
        // ignored.
        if (!EntityHelper.hasAbility(player, this) || getCooldown(player) > 0) return;
        if (!hasTruncheonInHand(player)) {
            player.m_5661_(
                    Component.m_237113_(ChatFormatting.RED + "Equip Khonshu's truncheons before selecting a mode."), true);
            return;
        }
        // Choosing the form already held returns before setAbility, so it costs nothing and starts
        // no cooldown.
        if (mode == getCurrentMode(player)) return;
        equipMode(player, mode);

        // Cost and cooldown are charged only here, after a real change of form has been equipped.
        LegendsAbilities.setAbility(player, this, DURATION, getDefaultCost(), 0, COOLDOWN, 0);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11677_, 1, 1);
        player.m_5661_(Component.m_237113_(ChatFormatting.LIGHT_PURPLE + "Truncheon mode: " + mode.getDisplayName()), true);
    }

    /**
     * Checks the forms in a fixed priority, and the plain truncheon is checked last. For example,
     * a plain truncheon in the main hand with the taser in the off hand gives TASER. Returns null
     * when neither hand holds any of the five items.
     */
    public static TruncheonMode getCurrentMode(Player player) {
        Item main = player.m_21205_().m_41720_();
        Item off = player.m_21206_().m_41720_();
        if (main == SuperHeroesItems.TRUNCHEON_STAFF.get() || off == SuperHeroesItems.TRUNCHEON_STAFF.get()) return TruncheonMode.STAFF;
        if (main == SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get() || off == SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get()) return TruncheonMode.NUNCHUCKS;
        if (main == SuperHeroesItems.TRUNCHEON_TASER.get() || off == SuperHeroesItems.TRUNCHEON_TASER.get()) return TruncheonMode.TASER;
        if (main == SuperHeroesItems.TRUNCHEON_GRAPPLE.get() || off == SuperHeroesItems.TRUNCHEON_GRAPPLE.get()) return TruncheonMode.GRAPPLE;
        if (main == SuperHeroesItems.TRUNCHEON.get() || off == SuperHeroesItems.TRUNCHEON.get()) return TruncheonMode.DUAL_WIELDING;
        return null;
    }

    /**
     * Which truncheon form the player can use. An already-equipped truncheon form is kept;
     * otherwise the first truncheon form the player holds in their inventory is used;
     * with nothing, null.
     */
    public static TruncheonMode getAvailableMode(Player player) {
        TruncheonMode current = getCurrentMode(player);
        if (current != null) return current;
        // Because values() follows declaration order, a player carrying both the staff and the
        // plain truncheon gets STAFF. A slot index of 0 or more means a match was found.
        for (TruncheonMode mode : TruncheonMode.values()) {
            if (WeaponEquipHelper.findInventorySlot(player, stack -> stack.m_150930_(mode.getItem())) >= 0) return mode;
        }
        return null;
    }

    /**
     * Empties both hands before equipping, so whatever was in them is replaced. Non-truncheon
     * items are moved out first, while truncheons already in hand are simply cleared and the new
     * form is equipped or created afterwards.
     */
    public static void equipMode(Player player, TruncheonMode mode) {
        ItemStack main = player.m_21205_();
        ItemStack off = player.m_21206_();

        // Stow or drop displaced non-truncheon weapons before clearing hands
        if (!main.m_41619_() && !isTruncheon(main)) WeaponEquipHelper.stowOrDrop(player, InteractionHand.MAIN_HAND);
        if (!off.m_41619_() && !isTruncheon(off)) WeaponEquipHelper.stowOrDrop(player, InteractionHand.OFF_HAND);
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);

        // Dual wielding fills both hands with the plain truncheon. Every other form goes into the
        // main hand only and leaves the off hand empty.
        if (mode == TruncheonMode.DUAL_WIELDING) {
            WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, SuperHeroesItems.TRUNCHEON.get(), false);
            WeaponEquipHelper.equipOrCreate(player, InteractionHand.OFF_HAND, SuperHeroesItems.TRUNCHEON.get(), false);
        } else {
            WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, mode.getItem());
        }
    }

    private static boolean hasTruncheonInHand(Player player) {
        return isTruncheon(player.m_21205_()) || isTruncheon(player.m_21206_());
    }

    /**
     * Checks for an empty stack first and then for membership in the same five items the enum maps
     * to, so a new form must be added here as well as in getCurrentMode.
     */
    public static boolean isTruncheon(ItemStack stack) {
        if (stack.m_41619_()) return false;
        Item i = stack.m_41720_();
        return i == SuperHeroesItems.TRUNCHEON.get()
                || i == SuperHeroesItems.TRUNCHEON_STAFF.get()
                || i == SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get()
                || i == SuperHeroesItems.TRUNCHEON_TASER.get()
                || i == SuperHeroesItems.TRUNCHEON_GRAPPLE.get();
    }
}
