/*
 * Defines the Beyond variant of the utility belt, a weapon wheel filled for each player with eight
 * slots. Slot 0 points back at UTILITY_BELT_BEYOND and slots 1 to 7 hold its throwing gadgets.
 * getDescription lists the seven gadget names in slot order, and initWheel binds each slot to an
 * ability and an icon stack through the inherited setWheelAbility. It shares its structure with
 * the other belt classes but has its own gadget set.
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

public class UtilityBeltBeyondAbility extends LegendsWeaponWheelAbility {
    public UtilityBeltBeyondAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type) {
        // The trailing 0 is fixed, while name, effect type, category and type pass through
        // unchanged.
        super(name, effectType, categoryType, type, 0);
    }

    public String getAbbreviatedName() {
        // Returns the same text as the other two belt abilities, so any code keyed on this short
        // name cannot distinguish the Beyond belt.
        return "Utility Belt";
    }

    /**
     * The header omits a cooldown line. The seven purple gadget names line up with slots 1 to 7
     * below, so "Batarang Disc's" corresponds to slot 5 and "Bola" to slot 7.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between the gadgets in your utility belt."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Beyond Batarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Beyond Explosive Batarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Beyond Electric Batarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Beyond Cryonic Batarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Batarang Disc's"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Smoke Bomb"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Bola"));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // super.initWheel runs first, so the slot assignments that follow are applied on top of
        // the inherited setup.
        super.initWheel(player);
        // Slot 0 refers to this belt's own entry, UTILITY_BELT_BEYOND rather than UTILITY_BELT,
        // and uses Items.f_42127_ as its icon.
        this.setWheelAbility(player, 0, SuperHeroesAbilities.UTILITY_BELT_BEYOND.get(), new ItemStack(Items.f_42127_));
        // Slots 1 to 4 hold the Beyond batarang throws, each with a fresh ItemStack of its own
        // batarang item as the icon.
        this.setWheelAbility(player, 1, SuperHeroesAbilities.BEYOND_BATARANG_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.BEYOND_BATARANG.get()));
        this.setWheelAbility(player, 2, SuperHeroesAbilities.BEYOND_EXPLOSIVE_BATARANG_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.BEYOND_EXPLOSIVE_BATARANG.get()));
        this.setWheelAbility(player, 3, SuperHeroesAbilities.BEYOND_ELECTRIC_BATARANG_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.BEYOND_ELECTRIC_BATARANG.get()));
        this.setWheelAbility(player, 4, SuperHeroesAbilities.BEYOND_CRYONIC_BATARANG_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.BEYOND_CRYONIC_BATARANG.get()));
        this.setWheelAbility(player, 5, SuperHeroesAbilities.BATARANG_DISCS.get(), new ItemStack((ItemLike) SuperHeroesItems.BATARANG_DISC.get()));
        // Slot 6 reuses SMOKE_PELLET_THROW, the same ability the other two belts place in slot 5,
        // so the shared smoke bomb sits one position later here.
        this.setWheelAbility(player, 6, SuperHeroesAbilities.SMOKE_PELLET_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.SMOKE_BOMB.get()));
        // The icon for the bola slot comes from BOLA_ICON, while the ability is BOLA_THROW.
        this.setWheelAbility(player, 7, SuperHeroesAbilities.BOLA_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.BOLA_ICON.get()));
    }
}
