/*
 * Adds a selectable arrow ability that, on activation, records itself as the player's current
 * ability with fixed numbers and then puts the player's Hawkeye arrow state into TASER. Its
 * description gives name, category, type, cost and a cooldown built from the same field that
 * activation passes, and its cast sound is a bow reload.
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

public class HawkeyeTaserArrowAbility extends LegendsAssignableAbility {

    /**
     * Handed to setAbility as the damage argument on each activation; the description leaves it
     * out.
     */
    private float damage = 15;
    /**
     * Shared by getDescription, via getTimeConverstion, and onActivate, so the tooltip cooldown
     * always equals the cooldown applied.
     */
    private int cooldown = 20;

    public HawkeyeTaserArrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType abilityType) {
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
        // The gray formatting code with no text after it yields a visually empty line below the
        // spacer.
        description.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return description;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        // Returns the bow reload sound regardless of which entity casts.
        return SuperHeroesSounds.HAWKEYE_BOW_RELOAD;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // Recorded first with the fixed 20, the default cost, damage 15, cooldown 20 and 0; the
        // TASER state is set only afterwards.
        LegendsAbilities.setAbility(player,this,20, getDefaultCost(),damage,cooldown,0f);
        SuperHeroesPlayerHelper.setHawkeyeArrowState(player, ISuperHeroesPlayer.HawkeyeTrickArrowState.TASER);
    }
}
