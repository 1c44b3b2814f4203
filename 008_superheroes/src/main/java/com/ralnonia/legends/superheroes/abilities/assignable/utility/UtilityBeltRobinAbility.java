/*
 * Defines the Robin variant of the utility belt, a weapon wheel filled for each player with eight
 * slots. Slot 0 points back at UTILITY_BELT_ROBIN, slots 1 to 4 hold the throwing-bird variants,
 * and slots 5 to 7 hold the same smoke, gas and freeze abilities as UtilityBeltAbility.
 * getDescription lists the seven gadget names in that slot order, and initWheel assigns each slot
 * through the inherited setWheelAbility.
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
import net.minecraft.world.level.ItemLike;

public class UtilityBeltRobinAbility extends LegendsWeaponWheelAbility {
    public UtilityBeltRobinAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type) {
        // The trailing 0 is fixed for every instance, while the other arguments are passed through
        // unchanged.
        super(name, effectType, categoryType, type, 0);
    }

    public String getAbbreviatedName() {
        // Returns the same "Utility Belt" text as the other two belt classes, so the short label
        // gives no sign that this is the Robin belt.
        return "Utility Belt";
    }

    /**
     * The cost line is followed by a blank spacer and then seven purple gadget names. These names
     * follow initWheel slots 1 to 7, so "Birdarang" corresponds to THROWING_BIRD in slot 1 and
     * "Freeze Grenade" to slot 7.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between the gadgets in your utility belt."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Birdarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Explosive Birdarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Electric Birdarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Heated Birdarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Smoke Bomb"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Gas Capsule"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Freeze Grenade"));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // super.initWheel runs before the slots are set, so the entries below are written after
        // the inherited setup for this player.
        super.initWheel(player);
        // Slot 0 refers to UTILITY_BELT_ROBIN, this belt's own entry, and uses the same
        // Items.f_42127_ icon as the other belts.
        this.setWheelAbility(player, 0, SuperHeroesAbilities.UTILITY_BELT_ROBIN.get(), new ItemStack(Items.f_42127_));
        // Slots 1 to 4 hold the THROWING_BIRD abilities, each paired with a fresh ItemStack of its
        // matching item as the icon.
        this.setWheelAbility(player, 1, SuperHeroesAbilities.THROWING_BIRD_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.THROWING_BIRD.get()));
        this.setWheelAbility(player, 2, SuperHeroesAbilities.THROWING_BIRD_EXPLOSIVE_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.THROWING_BIRD_EXPLOSIVE.get()));
        this.setWheelAbility(player, 3, SuperHeroesAbilities.THROWING_BIRD_ELECTRIC_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.THROWING_BIRD_ELECTRIC.get()));
        this.setWheelAbility(player, 4, SuperHeroesAbilities.THROWING_BIRD_HEATED_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.THROWING_BIRD_HEATED.get()));
        // Slots 5 to 7 are the same abilities and icons as slots 5 to 7 of UtilityBeltAbility, so
        // these two belts differ only in slots 0 to 4.
        this.setWheelAbility(player, 5, SuperHeroesAbilities.SMOKE_PELLET_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.SMOKE_BOMB.get()));
        this.setWheelAbility(player, 6, SuperHeroesAbilities.GAS_PELLET_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.GAS_PELLET.get()));
        this.setWheelAbility(player, 7, SuperHeroesAbilities.FREEZE_GRENADE_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.FREEZE_GRENADE.get()));
    }
}
