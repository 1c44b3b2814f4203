/*
 * Runs a weapon-wheel ability that groups the Prowler suit's sub-abilities. initWheel fills wheel
 * slots 0 to 3 with one ability each and an item stack used as its icon. Activating it makes a
 * short setAbility call with duration 20, cooldown 20, and 0 for damage and range, and the
 * description lists the sub-abilities.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ProwlerTechnologyAbility extends LegendsWeaponWheelAbility {


    public ProwlerTechnologyAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type) {
        // Passes 0 as the cost argument to the parent.
        super(name, category, categoryType, type, 0);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // Uses duration 20, cooldown 20, and 0 for both damage and range, so activation stays
        // brief while the wheel provides the other abilities.
        LegendsAbilities.setAbility(entity, this, 20, this.getDefaultCost(), 0,
                20,0);
        return true;
    }

    public String getAbbreviatedName() {
        // Short label; the text is returned exactly as written, including the trailing period.
        return "Prowler TECH.";
    }

    /**
     * Lists name, category, type and cost, then a green summary and one purple-titled line for
     * each of three sub-abilities. Unlike the other abilities, it shows no cooldown line.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GREEN + "Access the various tech abilities of the Prowler Suit."));
        list.add(Component.m_237113_(
                ChatFormatting.DARK_PURPLE + "Cleansing Fluid: " + ChatFormatting.GRAY + "Covers the user in a " +
                        "cleansing fluid that removes all harmful effects."));
        list.add(Component.m_237113_(
                ChatFormatting.DARK_PURPLE + "Thermal Vision: " + ChatFormatting.GRAY + "Able to see organisms " +
                        "on a cellular level, differentiating their body temperatures."));
        list.add(Component.m_237113_(
                ChatFormatting.DARK_PURPLE + "Jet Boots: " + ChatFormatting.GRAY + "Activate the jet boosters " +
                        "in your Legs, allowing you fast flight."));
        return list;
    }

    @Override
    public void initWheel(Player player) {
        // The parent's setup runs before the slots are filled.
        super.initWheel(player);
        // Slot 0 holds the registry's PROWLER_TECHNOLOGY entry with a vanilla item icon.
        this.setWheelAbility(player, 0, SuperHeroesAbilities.PROWLER_TECHNOLOGY.get(), new ItemStack(Items.f_42127_));
        // Slots 1 to 3 take abilities from both the SuperHeroes and the base Legends registries,
        // each paired with an item from the matching item registry.
        this.setWheelAbility(player, 1, SuperHeroesAbilities.CLEANSING_FLUID.get(), new ItemStack(LegendsItems.VIAL_WATER.get()));
        this.setWheelAbility(player, 2, LegendsAbilities.MICROSCOPIC_VISION.get(), new ItemStack(LegendsItems.MICROSCOPIC_VISION.get()));
        this.setWheelAbility(player, 3, SuperHeroesAbilities.JET_BOOTS.get(), new ItemStack(SuperHeroesItems.JET_BOOTS.get()));
    }

}
