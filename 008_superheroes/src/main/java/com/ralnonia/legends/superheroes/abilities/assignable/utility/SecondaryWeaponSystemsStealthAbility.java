/*
 * Builds the stealth variant of the weapon wheel, with the same structure as
 * SecondaryWeaponSystemsAbility but only five slots: slot 0 points back at this wheel, and slots 1
 * to 4 hold sonic cannons, stealth blades, lasers and flares. initWheel assigns an ability and an
 * icon stack to each slot for one player. getDescription renders a header, a blank line and one
 * line per attack in slot order.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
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

public class SecondaryWeaponSystemsStealthAbility extends LegendsWeaponWheelAbility {

    public SecondaryWeaponSystemsStealthAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // The cost slot is fixed at 0, as in the non-stealth wheel.
        super(name, category, type, executionType,0);
    }

    @Override
    public String getAbbreviatedName() {
        // Shares this label with the non-stealth wheel.
        return "Weapon Systems";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY +  m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(" "));
        // The four attack lines below follow wheel slots 1 to 4, so keep them aligned with
        // initWheel when adding or moving an entry.
        list.add(Component.m_237113_(ChatFormatting.RED + "Engage your secondary weapon systems to unleash a variety of attacks."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Sonic Cannons: " + ChatFormatting.GRAY + "Fire sonic blasts from your gauntlets, dealing sonic damage and knocking back targets."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Stealth Blades: " + ChatFormatting.GRAY + "Activate hidden blades from your gauntlets, allowing for quick dash melee strikes that deal extra damage."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Lasers: " + ChatFormatting.GRAY + "Open your guantlet, firing a laser beam cutting through blocks and targets. While crouching, you will perform an aoe laser attack, damaging all nearby."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Flares: " + ChatFormatting.GRAY + "Deploy flares behind you, destroying projectiles and blinding nearby enemies."));

        return list;
    }

    @Override
    public void initWheel(Player player) {
        // Parent setup must run before the slots are written. This wheel fills only slots 0 to 4,
        // three fewer than the non-stealth wheel's eight.
        super.initWheel(player);

        // Slot 0 uses the stealth wheel's own registry entry rather than SECONDARY_WEAPON_SYSTEMS,
        // so this entry refers back to this ability.
        setWheelAbility(player, 0, SuperHeroesAbilities.SECONDARY_WEAPON_SYSTEMS_STEALTH.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.SONIC_CANNONS.get(), new ItemStack(SuperHeroesItems.SONIC_CANNONS.get()));
        // The blade slot takes its icon from IRONMAN_BLADE; the item name does not match the
        // ability name.
        setWheelAbility(player, 2, SuperHeroesAbilities.IRONMAN_STEALTH_BLADES.get(), new ItemStack(SuperHeroesItems.IRONMAN_BLADE.get()));
        // Lasers and flares use the same ability and item entries as the non-stealth wheel, so a
        // change to either affects both wheels.
        setWheelAbility(player, 3, SuperHeroesAbilities.LASERS.get(), new ItemStack(SuperHeroesItems.LASERS.get()));
        setWheelAbility(player, 4, SuperHeroesAbilities.FLARES.get(), new ItemStack(SuperHeroesItems.FLARES.get()));
    }
}
