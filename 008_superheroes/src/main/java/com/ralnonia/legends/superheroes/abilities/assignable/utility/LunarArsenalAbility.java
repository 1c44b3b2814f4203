/*
 * Defines a weapon-wheel ability that gathers Moon Knight's thrown gadgets into one selector.
 * initWheel first lets the parent class prepare the wheel. It then fills eight slots, 0 to 7, each
 * pairing a registered ability with an item stack used as its icon. Slot 0 holds this arsenal
 * ability itself, and slot 1 takes its dart icon from the character's current suit. getDescription
 * lists the gadgets in the same order as the slots.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnightMCU;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

/**
 * Only the display name, the tooltip text and the slot layout are defined here; everything else
 * comes from LegendsWeaponWheelAbility.
 */
public class LunarArsenalAbility extends LegendsWeaponWheelAbility {
    public LunarArsenalAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public String getAbbreviatedName() {
        // Short display name returned in place of the registered one.
        return "Lunar Arsenal";
    }

    @Override
    public List<Component> getDescription() {
        // Tooltip lines are the name, category, type and cost, then a blank spacer, then one line
        // per gadget with its name in purple and its effect in gray; unlike timed abilities, no
        // duration, cooldown or range is listed.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Category: " + Objects.toString(ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Type: " + Objects.toString(ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Cost: " + Objects.toString(ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.GRAY) + "Switch between Moon Knight's ranged gadgets."));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.DARK_PURPLE) + "Crescent Darts: " + Objects.toString(ChatFormatting.GRAY) + "Throw three darts in rapid succession."));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.DARK_PURPLE) + "Explosive Crescent Dart: " + Objects.toString(ChatFormatting.GRAY) + "Detonate an area with an explosive dart."));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.DARK_PURPLE) + "Scarab Darts: " + Objects.toString(ChatFormatting.GRAY) + "Launch three homing darts that apply Mark of Khonshu."));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.DARK_PURPLE) + "Ivory Boomerang: " + Objects.toString(ChatFormatting.GRAY) + "Cleave enemies on the outward and returning flight."));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.DARK_PURPLE) + "Throwing Irons: " + Objects.toString(ChatFormatting.GRAY) + "Throw a bleeding fan that pins enemies hit twice."));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.DARK_PURPLE) + "Blow Dart: " + Objects.toString(ChatFormatting.GRAY) + "Build torpidity until the target falls asleep."));
        list.add(Component.m_237113_(Objects.toString(ChatFormatting.DARK_PURPLE) + "Flashbang: " + Objects.toString(ChatFormatting.GRAY) + "Blind and disorient enemies facing the blast."));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // The parent call runs first, so the slots below are written onto a wheel already prepared
        // for this player.
        super.initWheel(player);
        // Slot 0 points back at this same arsenal ability, with a vanilla item as its icon.
        this.setWheelAbility(player, 0, SuperHeroesAbilities.LUNAR_ARSENAL.get(), new ItemStack(Items.f_42127_));
        // The MCU suit shows its own dart model in the wheel
        if (ArmorHelper.getCharacter(player).getSuit() instanceof MoonKnightMCU) {
            this.setWheelAbility(player, 1, SuperHeroesAbilities.CRESCENT_DART.get(), new ItemStack((ItemLike) SuperHeroesItems.CRESCENT_DART_MCU.get()));
        } else {
            // Any suit that is not MoonKnightMCU gets the standard crescent dart item as its icon.
            this.setWheelAbility(player, 1, SuperHeroesAbilities.CRESCENT_DART.get(), new ItemStack((ItemLike) SuperHeroesItems.CRESCENT_DART.get()));
        }
        this.setWheelAbility(player, 2, SuperHeroesAbilities.CRESCENT_DART_EXPLOSIVE.get(), new ItemStack((ItemLike) SuperHeroesItems.CRESCENT_DART_EXPLOSIVE.get()));
        this.setWheelAbility(player, 3, SuperHeroesAbilities.SCARAB_DART.get(), new ItemStack((ItemLike) SuperHeroesItems.SCARAB_DART.get()));
        this.setWheelAbility(player, 4, SuperHeroesAbilities.IVORY_BOOMERANG.get(), new ItemStack((ItemLike) SuperHeroesItems.IVORY_BOOMERANG.get()));
        this.setWheelAbility(player, 5, SuperHeroesAbilities.THROWING_IRON.get(), new ItemStack((ItemLike) SuperHeroesItems.THROWING_IRON.get()));
        // Apart from slot 0, Blow Dart is the only slot whose icon is a vanilla item rather than
        // one from SuperHeroesItems.
        this.setWheelAbility(player, 6, SuperHeroesAbilities.BLOW_DART.get(), new ItemStack(Items.f_42412_));
        this.setWheelAbility(player, 7, SuperHeroesAbilities.FLASH_BANG.get(), new ItemStack((ItemLike) SuperHeroesItems.FLASH_BANG.get()));
    }
}
