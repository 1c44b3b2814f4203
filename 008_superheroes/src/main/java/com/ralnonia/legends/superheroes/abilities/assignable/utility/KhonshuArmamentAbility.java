/*
 * Defines a weapon-wheel ability that groups Khonshu-themed abilities under one selector.
 * initWheel fills six slots, numbered 0 to 5, each pairing an ability from SuperHeroesAbilities
 * with an ItemStack icon. getDescription lists the abilities in slots 1 to 5 in the same order.
 * Adding or reordering a slot therefore means editing both methods together.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class KhonshuArmamentAbility
extends LegendsWeaponWheelAbility {
    public KhonshuArmamentAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type) {
        // The cost passed to the superclass is fixed at 0 for this wheel.
        super(name, category, abilityCategory, type, 0);
    }

    @Override
    public List<Component> getDescription() {
        // The header lines give name, category, type and cost. Unlike the timed abilities, no
        // duration or cooldown line is shown.
        List<Component> tooltip = new ArrayList<Component>();
        tooltip.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString())));
        tooltip.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString())));
        tooltip.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString())));
        tooltip.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost())));
        tooltip.add(Component.m_237113_(" "));
        tooltip.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.GRAY) + "Access the weapons and blessings of Khonshu's armament.")));
        // Each purple-labelled line matches one wheel slot, running from slot 1 through slot 5 in
        // order.
        tooltip.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.DARK_PURPLE) + "Equip Truncheon and Ankh: " + String.valueOf(ChatFormatting.GRAY) + "Equip your truncheon and carry Khonshu's Ankh.")));
        tooltip.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.DARK_PURPLE) + "Truncheon Mode: " + String.valueOf(ChatFormatting.GRAY) + "Choose the form of your truncheon.")));
        tooltip.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.DARK_PURPLE) + "Khonshu's Prayer: " + String.valueOf(ChatFormatting.GRAY) + "Pray for Khonshu's blessing or call down his judgment.")));
        tooltip.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.DARK_PURPLE) + "Silver Cestus: " + String.valueOf(ChatFormatting.GRAY) + "Equip a pair of silver knuckles for close combat.")));
        tooltip.add(Component.m_237113_((String)(String.valueOf(ChatFormatting.DARK_PURPLE) + "Throw Ankh: " + String.valueOf(ChatFormatting.GRAY) + "Throw Khonshu's Ankh as a ricochet point for Crescent Darts.")));
        return tooltip;
    }

    @Override
    public void initWheel(Player player) {
        // Superclass setup runs first, so the slot assignments below are applied after whatever it
        // does.
        super.initWheel(player);
        // Slot 0 holds the registered KHONSHU_ARMAMENT entry with a vanilla item as its icon,
        // while the other slots use mod items.
        this.setWheelAbility(player, 0, SuperHeroesAbilities.KHONSHU_ARMAMENT.get(), new ItemStack(Items.f_42127_));
        this.setWheelAbility(player, 1, SuperHeroesAbilities.EQUIP_KHONSHU_WEAPONS.get(), new ItemStack((ItemLike)SuperHeroesItems.TRUNCHEON.get()));
        // The truncheon-mode slot shows the staff form of the truncheon, which keeps its icon
        // distinct from slot 1's plain truncheon.
        this.setWheelAbility(player, 2, SuperHeroesAbilities.MK_TRUNCHEON_MODE.get(), new ItemStack((ItemLike)SuperHeroesItems.TRUNCHEON_STAFF.get()));
        this.setWheelAbility(player, 3, SuperHeroesAbilities.KHONSHU_PRAYER.get(), new ItemStack((ItemLike)SuperHeroesItems.SACRED_ANKH.get()));
        // The cestus slot takes its silver ingot icon from the shared LegendsItems registry rather
        // than from SuperHeroesItems.
        this.setWheelAbility(player, 4, SuperHeroesAbilities.SILVER_CESTUS.get(), new ItemStack((ItemLike)LegendsItems.SILVER_INGOT.get()));
        // A fresh single-item ItemStack is built for every slot on each call, so icons are never
        // shared between slots or players.
        this.setWheelAbility(player, 5, SuperHeroesAbilities.THROW_ANKH.get(), new ItemStack((ItemLike)SuperHeroesItems.ANKH.get()));
    }
}
