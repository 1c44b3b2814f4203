/*
 * Defines a weapon-wheel ability that groups Speed Force powers under one slot. initWheel calls
 * the superclass and then fills slots 0 to 4. Slot 0 holds this wheel's own registered ability
 * with a plain vanilla item icon. Slots 1 to 4 hold Vibrate, Phase, Invisibility Vibrations and
 * the Speed Force portal, each with its own item icon from SuperHeroesItems. getDescription gives
 * one purple-labelled line for each of those four entries, in the same order as the slots.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class SpeedForceUtilityAbility extends LegendsWeaponWheelAbility {

    public SpeedForceUtilityAbility(String displayName, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type) {
        // Cost is fixed at 0 for the wheel itself.
        super(displayName, category, abilityCategory, type, 0);
    }

    /**
     * Returns a fixed short label instead of the display name.
     */
    public String getAbbreviatedName() {
        return "SF. Utility";
    }

    public List<net.minecraft.network.chat.Component> getDescription() {
        List<net.minecraft.network.chat.Component> list = new java.util.ArrayList<>();

        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(net.minecraft.network.chat.Component.m_237113_(" "));
        // This header line is followed by one line per wheel entry in slots 1 to 4, so a new slot
        // needs a matching line here.
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Channel your inner Speed Force"));

        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.DARK_PURPLE + "Vibrate: " + ChatFormatting.GRAY + "Vibrate your molecules so fast you can flush toxins out of your body as well as disguise your identity."));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.DARK_PURPLE + "Phase: " + ChatFormatting.GRAY + "Phase through blocks. Every 10s a icon pops up at the bottom right, attacks are negated during this time. While phasing you can't attack anyone."));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.DARK_PURPLE + "Invisibility Vibrations: " + ChatFormatting.GRAY + "Vibrate so fast you become invisible. You won't be able to attack while this is active."));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.DARK_PURPLE + "Create Portal: " + ChatFormatting.GRAY + "Run so fast you create a portal to the Speed Force. Speed Force users recover health, Mana, and Stamina inside, while enemies are slowed, made Vulnerable, and punished if they stop moving."));
        return list;
    }

    @Override
    public void initWheel(net.minecraft.world.entity.player.Player player) {
        // The superclass setup runs first, then every slot from 0 to 4 is assigned in order.
        super.initWheel(player);
        // Slot 0 points back to this wheel's own registered ability, using Items.f_42127_ as its
        // icon.
        setWheelAbility(player, 0, SuperHeroesAbilities.SPEED_FORCE_UTILITY.get(), new ItemStack(Items.f_42127_));
        // Each registered item is cast to ItemLike so it can build the ItemStack icon for its
        // slot.
        setWheelAbility(player, 1, SuperHeroesAbilities.VIBRATE.get(), new ItemStack((ItemLike) SuperHeroesItems.VIBRATING.get()));
        setWheelAbility(player, 2, SuperHeroesAbilities.PHASE.get(), new ItemStack((ItemLike) SuperHeroesItems.PHASING.get()));
        setWheelAbility(player, 3, SuperHeroesAbilities.INVISIBILITY_VIBRATIONS.get(), new ItemStack((ItemLike) SuperHeroesItems.INVISIBILITY_VIBRATIONS.get()));
        // Slot 4 maps the SPEEDFORCE_PORTAL ability to the SPEEDFORCE_PORTAL item, matching the
        // last description line.
        setWheelAbility(player, 4, SuperHeroesAbilities.SPEEDFORCE_PORTAL.get(), new ItemStack((ItemLike) SuperHeroesItems.SPEEDFORCE_PORTAL.get()));
    }
}
