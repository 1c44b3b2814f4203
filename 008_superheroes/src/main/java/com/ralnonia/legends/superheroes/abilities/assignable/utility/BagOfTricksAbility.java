/*
 * Sets up a weapon wheel that groups seven gadget abilities under one slot. initWheel fills the
 * wheel for a player after the base class has initialised it. Slot 0 points back at this ability,
 * and slots 1 to 7 each pair a gadget ability from SuperHeroesAbilities with the item stack drawn
 * as its icon. getDescription builds the tooltip in the same order as those slots, so adding or
 * moving a gadget means changing both methods.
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

public class BagOfTricksAbility extends LegendsWeaponWheelAbility {
    public BagOfTricksAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type) {
        // The wheel itself is given a fixed cost of 0, which is what the Cost line in the
        // description shows.
        super(name, category, abilityCategory,type, 0);
    }

    /**
     * Fixed short label for this ability; it is not marked as an override here.
     */
    public String getAbbreviatedName() {
        return "Bag Of Tricks";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between the gadgets in your utility belt."));
        // The gadget lines from here down follow wheel slots 1 to 7 in the same order.
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Pumpkin Bomb: " + ChatFormatting.GRAY + "Throw a Pumpkin Bomb at your target."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Psychedelic Bomb: " + ChatFormatting.GRAY + "Throw a Psychedelic Bomb at your target. Gives them Confusion, Poison, and the Psychedelic Effect."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Toy Frog:" + ChatFormatting.GRAY + "Trow a Toy Frog that electrocutes and explodes your target."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Ghost Bomb: " + ChatFormatting.GRAY + "Throw a Ghost Bomb at your target, sucks in nearby entities and suffocates them."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Homing Razor Bats:" + ChatFormatting.GRAY + "Throw 2 Homing Razor Bat's at your opponent."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Razor Bats:" + ChatFormatting.GRAY + "Throw 4 Razor Bat's at your opponent."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Knock Out Gas: " + ChatFormatting.GRAY + "Unleash a cloud of gas that knocks out your target. Must use it twice to fully put them to sleep."));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // Runs before any slot is set, so the assignments below are the last writes to this
        // player's wheel within this method.
        super.initWheel(player);
        // Slot 0 refers to this same registered ability and uses a plain vanilla item stack as its
        // icon.
        setWheelAbility(player,0, SuperHeroesAbilities.BAG_OF_TRICKS.get(), new ItemStack(Items.f_42127_));
        // Each slot gets a new single-count ItemStack of the gadget's own item, so no stack is
        // shared between slots.
        setWheelAbility(player,1, SuperHeroesAbilities.PUMPKIN_BOMB_THROW.get(), new ItemStack(SuperHeroesItems.PUMPKIN_BOMB.get()));
        setWheelAbility(player,2, SuperHeroesAbilities.PSYCHEDELIC_BOMB_THROW.get(), new ItemStack(SuperHeroesItems.PSYCHEDELIC_BOMB.get()));
        setWheelAbility(player,3, SuperHeroesAbilities.TOY_FROG_THROWN.get(), new ItemStack(SuperHeroesItems.TOY_FROG.get()));
        setWheelAbility(player,4, SuperHeroesAbilities.GHOST_BOMB_THROW.get(), new ItemStack(SuperHeroesItems.GHOST_BOMB.get()));
        setWheelAbility(player,5, SuperHeroesAbilities.RAZOR_BATS_HOMING.get(), new ItemStack(SuperHeroesItems.HOMING_RAZOR_BAT.get()));
        setWheelAbility(player,6, SuperHeroesAbilities.RAZOR_BATS.get(), new ItemStack(SuperHeroesItems.RAZOR_BAT.get()));
        // Slot 7 is the only gadget slot whose icon is a vanilla item rather than a
        // SuperHeroesItems entry.
        setWheelAbility(player,7, SuperHeroesAbilities.KNOCK_OUT_GAS.get(), new ItemStack(Items.f_42295_));
    }
}
