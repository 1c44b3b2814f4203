/*
 * Builds a weapon-wheel ability that puts seven attack abilities behind one selector, with slot 0
 * pointing back at this wheel. initWheel fills eight numbered slots for a given player, pairing
 * each registered ability with an item stack used as its icon. getDescription builds the matching
 * tooltip: a header of name, category, type and cost, a blank line, then one coloured line per
 * attack in the same order as slots 1 to 7. Both methods resolve abilities and items through
 * .get() each time they run rather than holding them in fields.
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

public class SecondaryWeaponSystemsAbility extends LegendsWeaponWheelAbility {

    public SecondaryWeaponSystemsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        // The trailing 0 fills the constructor slot that SolarDrainAbility fills with its cost
        // parameter, so no caller can give this wheel a different cost.
        super(name, category, type, executionType,0);
    }

    @Override
    public String getAbbreviatedName() {
        // Returns the same short label as SecondaryWeaponSystemsStealthAbility, so the two wheels
        // cannot be told apart by this name alone.
        return "Weapon Systems";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        // The first line shows the ability's display name from m_19482_, followed by the category,
        // type and cost header that the other descriptions here also use.
        list.add(Component.m_237113_(ChatFormatting.GRAY +  m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // A single-space line separates the header from the flavour text. The per-attack lines
        // that follow are listed in the order of wheel slots 1 to 7 in initWheel, so reordering
        // one without the other makes the tooltip disagree with the wheel.
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.RED + "Engage your secondary weapon systems to unleash a variety of attacks."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Smart Micro Guns: " + ChatFormatting.GRAY + "Fire rapid bullets from your shoulder guns."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Missiles: " + ChatFormatting.GRAY + "Shoot 2 mini-missiles from your gauntlet."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Micro-Missiles: " + ChatFormatting.GRAY + "Fire off a missile bombardment around you. In Armor Overdrive, will fire more missiles while becomes directional."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Homing Micro-Missiles: " + ChatFormatting.GRAY + "Hold to divide a guided shoulder-missile payload across visible hostile targets, then release to fire."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Ring Of Micro-Munition Missiles: " + ChatFormatting.GRAY + "Imbeds into surface before detonating, dealing 20 damage"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Lasers: " + ChatFormatting.GRAY + "Open your guantlet, firing a laser beam cutting through blocks and targets. While crouching, you will perform an aoe laser attack, damaging all nearby."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Flares: " + ChatFormatting.GRAY + "Deploy flares behind you, destroying projectiles and blinding nearby enemies."));

        return list;
    }

    @Override
    public void initWheel(Player player) {
        // The parent setup runs first, then each setWheelAbility call writes one slot for this
        // player; slots here run from 0 to 7.
        super.initWheel(player);

        // Slot 0 maps to this wheel's own registered ability and uses a vanilla item as its icon
        // instead of a mod item.
        setWheelAbility(player, 0, SuperHeroesAbilities.SECONDARY_WEAPON_SYSTEMS.get(), new ItemStack(Items.f_42127_));
        setWheelAbility(player, 1, SuperHeroesAbilities.SMART_MICRO_GUNS.get(), new ItemStack(SuperHeroesItems.SMART_MICRO_GUNS.get()));
        setWheelAbility(player, 2, SuperHeroesAbilities.MINI_MISSILES.get(), new ItemStack(SuperHeroesItems.MISSILES.get()));
        setWheelAbility(player, 3, SuperHeroesAbilities.MICRO_MISSILES.get(), new ItemStack(SuperHeroesItems.MICRO_MISSILES.get()));
        // Homing micro-missiles reuse the MICRO_MISSILES item as their icon, so slots 3 and 4
        // display the same item.
        setWheelAbility(player, 4, SuperHeroesAbilities.HOMING_MICRO_MISSILES.get(), new ItemStack(SuperHeroesItems.MICRO_MISSILES.get()));
        setWheelAbility(player, 5, SuperHeroesAbilities.MISSILE_MUNITION.get(), new ItemStack(SuperHeroesItems.MICRO_MUNITION_MISSILES.get()));
        setWheelAbility(player, 6, SuperHeroesAbilities.LASERS.get(), new ItemStack(SuperHeroesItems.LASERS.get()));
        setWheelAbility(player, 7, SuperHeroesAbilities.FLARES.get(), new ItemStack(SuperHeroesItems.FLARES.get()));
    }
}
