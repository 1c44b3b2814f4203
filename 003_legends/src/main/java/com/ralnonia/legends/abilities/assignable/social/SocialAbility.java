/*
 * Provides the base for free social weapon-wheel abilities. The constructor fixes the effect
 * category as neutral, the ability category as SOCIAL and the type as TIMED, with cost 0.
 * Subclasses fill wheel slots through setSocialWheelAbility, which attaches a block-item icon
 * chosen by slot index. The tooltip lists only name, category, type and cost.
 */
package com.ralnonia.legends.abilities.assignable.social;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class SocialAbility extends LegendsWeaponWheelAbility {
    public SocialAbility(String name) {
        // Cost 0 means every social wheel shows "Cost: 0" in its description.
        super(name, MobEffectCategory.NEUTRAL, AbilityCategory.SOCIAL, AbilityType.TIMED, 0);
    }

    @Override
    public String getAbbreviatedName() {
        // Every subclass shares this short label unless it overrides it.
        return "Soundboard";
    }

    @Override
    public List<Component> getDescription() {
        // No damage, cooldown or range lines, unlike the combat abilities.
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " +ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " +ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " +ChatFormatting.BLUE + getDefaultCost()));

        return list;
    }


    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
    }

    public void setSocialWheelAbility(LivingEntity entity, int index, LegendsAssignableAbility regularAbility) {
        // Slot 0 gets one block icon and every other index gets a second, shared icon.
        setWheelAbility(entity, index, regularAbility, index == 0 ? new ItemStack(Blocks.f_50375_.m_5456_()) : new ItemStack(Blocks.f_50065_.m_5456_()));
    }
}
