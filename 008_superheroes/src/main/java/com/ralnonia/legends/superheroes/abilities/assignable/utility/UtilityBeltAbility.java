/*
 * Defines the utility belt as a weapon-wheel ability whose eight slots are filled for each player.
 * Slot 0 holds this belt ability itself and slots 1 to 7 hold the throwing gadgets. getDescription
 * lists those seven gadgets for display in the same order as their slots, and getAbbreviatedName
 * supplies the short label. setWheelAbility is inherited from LegendsWeaponWheelAbility; this
 * class only decides which ability and icon go into each slot.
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

public class UtilityBeltAbility extends LegendsWeaponWheelAbility {
    public UtilityBeltAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type) {
        // The trailing 0 is fixed for every belt instance, while the other four arguments pass
        // through unchanged.
        super(name, effectType, categoryType, type, 0);
    }

    public String getAbbreviatedName() {
        // Returns the same text as UtilityBeltBeyondAbility and UtilityBeltRobinAbility, so this
        // label alone does not tell the three belts apart.
        return "Utility Belt";
    }

    /**
     * The header lines match ToggleFaceplateAbility's except that there is no cooldown line. The
     * seven DARK_PURPLE gadget names follow wheel slots 1 to 7 in initWheel, so adding, removing
     * or reordering a gadget means editing both methods.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Switch between the gadgets in your utility belt."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Batarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Explosive Batarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Electric Batarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Heated Batarang"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Smoke Bomb"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Gas Capsule"));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE + "Freeze Grenade"));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // super.initWheel runs before any slot is set here, so the assignments below are written
        // after whatever the inherited setup does for this player.
        super.initWheel(player);
        // Slot 0 points back at this belt's own registry entry rather than at a gadget, and uses
        // Items.f_42127_ as its icon.
        this.setWheelAbility(player, 0, SuperHeroesAbilities.UTILITY_BELT.get(), new ItemStack(Items.f_42127_));
        // Each gadget slot pairs a throw ability with a new ItemStack of the matching item, which
        // serves as that slot's icon. Both registry entries are fetched with get() every time
        // initWheel runs.
        this.setWheelAbility(player, 1, SuperHeroesAbilities.BATARANG_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.BATARANG.get()));
        this.setWheelAbility(player, 2, SuperHeroesAbilities.BATARANG_EXPLOSIVE_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.BATARANG_EXPLOSIVE.get()));
        this.setWheelAbility(player, 3, SuperHeroesAbilities.BATARANG_ELECTRIC_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.BATARANG_ELECTRIC.get()));
        this.setWheelAbility(player, 4, SuperHeroesAbilities.BATARANG_HEATED_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.BATARANG_HEATED.get()));
        // Slots 5 to 7 hold the same three abilities as slots 5 to 7 of UtilityBeltRobinAbility,
        // so a change to smoke, gas or freeze behaviour reaches both belts.
        this.setWheelAbility(player, 5, SuperHeroesAbilities.SMOKE_PELLET_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.SMOKE_BOMB.get()));
        this.setWheelAbility(player, 6, SuperHeroesAbilities.GAS_PELLET_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.GAS_PELLET.get()));
        this.setWheelAbility(player, 7, SuperHeroesAbilities.FREEZE_GRENADE_THROW.get(), new ItemStack((ItemLike) SuperHeroesItems.FREEZE_GRENADE.get()));
    }
}
