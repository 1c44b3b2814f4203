/*
 * Adds a selectable arrow ability that records itself as the player's current ability with fixed
 * values on activation and then sets the player's Hawkeye arrow state to NANITE_PULSE. The tooltip
 * lines come from the base name, category, type and cost, plus a cooldown taken from the field
 * that activation also uses, and casting plays a bow reload sound.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class HawkeyePulseArrowAbility extends LegendsAssignableAbility {

    /**
     * Sent to setAbility as the damage value each time the ability is activated; it is not listed
     * in the description.
     */
    private float damage = 15;
    /**
     * Used by both the tooltip, formatted by getTimeConverstion, and onActivate, so the displayed
     * and applied cooldowns cannot drift apart.
     */
    private int cooldown = 20;

    public HawkeyePulseArrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType abilityType) {
        super(name, category, type, abilityType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        description.add(Component.m_237113_( " "));
        // An empty string plus the gray formatting code gives a line with no visible text,
        // following the single-space spacer line.
        description.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return description;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        // The entity argument is ignored; every caster gets the bow reload sound.
        return SuperHeroesSounds.HAWKEYE_BOW_RELOAD;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // setAbility runs before the state switch with the fixed 20, the default cost, damage 15,
        // cooldown 20 and a trailing 0.
        LegendsAbilities.setAbility(player,this,20, getDefaultCost(),damage,cooldown,0f);
        SuperHeroesPlayerHelper.setHawkeyeArrowState(player, ISuperHeroesPlayer.HawkeyeTrickArrowState.NANITE_PULSE);
    }
}
