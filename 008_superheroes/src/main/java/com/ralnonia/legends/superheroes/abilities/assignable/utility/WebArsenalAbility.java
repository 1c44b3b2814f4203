/*
 * Defines a weapon-wheel ability that groups seven web attacks and a drone under one slot.
 * initWheel fills eight wheel positions, each pairing an ability with an item stack for its icon.
 * Position 0 holds this ability itself. The tooltip lists the same seven entries in the same order
 * as positions 1 to 7, so adding, removing or reordering an attack means changing both places
 * together.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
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

public class WebArsenalAbility extends LegendsWeaponWheelAbility {
    public WebArsenalAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType abilityType) {
        super(name, mobEffectCategory, abilityCategory, abilityType, 0);
    }

    /**
     * Fixed short label returned regardless of the registered name.
     */
    public String getAbbreviatedName() {
        return "Web Arsenal";
    }

    /**
     * Tooltip: the display name, category, type and cost, a blank spacer, then one line per wheel
     * entry. No duration or cooldown appears, because this class sets none.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between different Web Type Attacks."));
        // The stack numbers here (1 per shot, 5 maximum, +2 slowness amplifier per stack, 20%
        // damage, 8-second immunity) are display text only; nothing in this class applies them.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Shot: " + ChatFormatting.GRAY + "Rapid fire web shots. Apply 1 Web Stack(5 Max). Each stack increases there slowness amplifier by 2. At Max Web stacks, the target gets slowed, staggered, and 20% increased damage. After 5 Stacks wear off, the target gets a 8 second cooldown before getting webbed again."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Impact Web: " + ChatFormatting.GRAY + "Powerful web blast that almost instantly webs up enemies but focuses on damage and impact."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Web Bullet: " + ChatFormatting.GRAY + "Rapid fire web bullets that ricochet off blocks."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Blinding Web: " + ChatFormatting.GRAY + "Shoot a blinding web at your opponents face, making them blind for 5 seconds."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Recoil Strand: " + ChatFormatting.GRAY + "Fires a fast strand with heavy knockback. Deals 30 damage within 6 blocks, scaling to 20 damage at its 36-block maximum range."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Spider Drone: " + ChatFormatting.GRAY + "Summons a Spider Bot to assist you."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Spider Web: " + ChatFormatting.GRAY + "Shoot down a big web that slows down enemies."));
        return list;
    }

    /**
     * The base initialisation runs before any position is set, so the entries written here take
     * effect after whatever it prepares.
     */
    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
        // Position 0 points back at this ability, with a plain game item as its icon instead of a
        // web item.
        setWheelAbility(player, 0, SuperHeroesAbilities.WEB_ARSENAL.get(), new ItemStack(Items.f_42127_));
        // Positions 1 to 7 pair each web ability with the item of the same name; a wrong pairing
        // would show the wrong icon for the selected attack.
        setWheelAbility(player, 1, SuperHeroesAbilities.WEB_SHOT.get(), new ItemStack(SuperHeroesItems.WEB_SHOT.get()));
        setWheelAbility(player, 2, (SuperHeroesAbilities.IMPACT_WEB.get()), new ItemStack(SuperHeroesItems.IMPACT_WEB.get()));
        setWheelAbility(player, 3, SuperHeroesAbilities.WEB_BULLET.get(), new ItemStack(SuperHeroesItems.WEB_BULLET.get()));
        setWheelAbility(player, 4, SuperHeroesAbilities.BLINDING_WEB.get(), new ItemStack(SuperHeroesItems.BLINDING_WEB.get()));
        setWheelAbility(player, 5, (SuperHeroesAbilities.RECOIL_STRAND.get()), new ItemStack(SuperHeroesItems.RECOIL_STRAND.get()));
        setWheelAbility(player, 6, (SuperHeroesAbilities.SPIDER_BOT.get()), new ItemStack(SuperHeroesItems.SPIDER_BOT.get()));
        // The last position, 7, is the big slowing web; the wheel uses indices 0 through 7, eight
        // entries in all.
        setWheelAbility(player, 7, (SuperHeroesAbilities.SPIDER_WEB.get()), new ItemStack(SuperHeroesItems.SPIDER_WEB.get()));
    }
}
