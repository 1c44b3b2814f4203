/*
 * Implements a timed toggle for cluster arrows: activation only records the ability for the player
 * with its duration, cost and cooldown, plus a bow-reload cast sound. Damage and range are stored
 * as zero, and nothing in this class fires arrows or reads the active state.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ClusterArrowsAbility extends LegendsAssignableAbility {

    /**
     * 20 * 10 = 200 ticks, which is 10 seconds at the game's 20 ticks per second.
     */
    private int duration = 20*10;
    /**
     * Cooldown counts the duration too: 200 + 200 = 400 ticks, displayed as 400 - 200 = 200 ticks.
     */
    private int cooldown = duration + 200;

    public ClusterArrowsAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, category, abilityType, defaultCost);
    }


    @Override
    public List<Component> getDescription() {

        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        description.add(Component.m_237113_( " "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out 3 Arrows of your chosen arrow. " +
                "Arrows become Energized, dealing 5 additional damage. If this is active while using Specialized Shot," +
                " you will shoot out 3 of the Specialized Arrow as well."));

       return description;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> tokens) {
        // No item or state check is made here, so activation always stores the ability, with
        // damage and range passed as 0.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0f, this.cooldown, 0f);
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.HAWKEYE_BOW_RELOAD;
    }
}
