/*
 * Adds a selectable arrow ability that, when activated, records itself as the player's current
 * ability with fixed numbers and then switches the player's Hawkeye arrow state to NORMAL. Its
 * description shows name, category, type, cost and a cooldown drawn from the same field passed on
 * activation, and its cast sound is a bow reload.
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

public class HawkeyeNormalArrowAbility extends LegendsAssignableAbility {

    /**
     * Passed as the damage argument of setAbility on every activation; the description does not
     * show it.
     */
    private float damage = 15;
    /**
     * Read both by getDescription, through getTimeConverstion, and by onActivate, so the cooldown
     * shown and the one applied always match; changing it here changes both.
     */
    private int cooldown = 20;

    public HawkeyeNormalArrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType abilityType) {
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
        // Joins an empty string with the gray formatting code, so this entry adds a line with no
        // visible text after the blank spacer above.
        description.add(Component.m_237113_("" + ChatFormatting.GRAY));
        return description;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        // Returns the same reload sound whatever entity is passed in.
        return SuperHeroesSounds.HAWKEYE_BOW_RELOAD;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // The ability is recorded before the arrow state changes; the arguments are the fixed 20,
        // the default cost, damage 15, cooldown 20 and 0.
        LegendsAbilities.setAbility(player,this,20, getDefaultCost(),damage,cooldown,0f);
        SuperHeroesPlayerHelper.setHawkeyeArrowState(player, ISuperHeroesPlayer.HawkeyeTrickArrowState.NORMAL);
    }
}
