/*
 * Weapon-wheel base for the social category: a neutral, timed ability with zero cost whose short
 * name is "Soundboard". Subclasses fill their wheel slots through setSocialWheelAbility, which
 * picks each slot's display item from the slot index alone.
 */
package com.ralnonia.legends.abilities.assignable.social;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class SocialAbility extends LegendsWeaponWheelAbility {
    public SocialAbility(String name) {
        super(name, MobEffectCategory.NEUTRAL, AbilityCategory.SOCIAL, AbilityType.TIMED,0);
    }
    @Override
    public String getAbbreviatedName() {
        return "Soundboard";
    }

    @Override
    public void initWheel(Player player) {
        super.initWheel(player);
    }
    /**
     * Slot 0 gets one block's item as its icon and every other index gets a second block's item,
     * so the wheel's own entry stands apart from the abilities it holds.
     */
    public void setSocialWheelAbility(LivingEntity livingEntity, int wheelID, LegendsAssignableAbility ability)
    {
        setWheelAbility(livingEntity,wheelID,ability,wheelID == 0 ? new ItemStack(Blocks.f_50375_.m_5456_()) : new ItemStack(Blocks.f_50065_.m_5456_()));
    }
}
