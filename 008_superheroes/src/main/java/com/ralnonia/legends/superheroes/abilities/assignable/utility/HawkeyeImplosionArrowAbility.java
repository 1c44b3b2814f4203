/*
 * Sets the player's Hawkeye trick arrow state to IMPLOSION through SuperHeroesPlayerHelper, once
 * the ability use has been recorded with LegendsAbilities. The damage field is used only by
 * setAbility. The cooldown field is used by both setAbility and the tooltip built in
 * getDescription. getCastSound returns the bow reload sound, and the class mirrors the burst,
 * explosion and grapple arrow abilities apart from the state it sets.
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

public class HawkeyeImplosionArrowAbility extends LegendsAssignableAbility {

	/**
	 * Reaches setAbility as 15 in the damage slot and is missing from the tooltip lines.
	 */
	private float damage = 15.0F;
	/**
	 * Displayed through getTimeConverstion and passed unchanged to setAbility as the cooldown.
	 */
	private int cooldown = 20;

	public HawkeyeImplosionArrowAbility(String registryName, MobEffectCategory effectCategory,
								 AbilityCategory category, AbilityType type) {
		// Always passes 0 in the last slot; the constructor takes no cost argument.
		super(registryName, effectCategory, category, type , 0);
	}

	@Override
	public List<Component> getDescription() {
		final List<Component> specs = new ArrayList<Component>();
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		specs.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
		specs.add(Component.m_237113_(" "));
		specs.add(Component.m_237113_(ChatFormatting.GRAY + ""));
		return specs;
	}

	@Override
	public SoundEvent getCastSound(LivingEntity player) {return SuperHeroesSounds.HAWKEYE_BOW_RELOAD;}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> extra) {
		// Records duration 20, damage 15, cooldown 20 and range 0.0 before changing the arrow
		// state. Nothing here tests player.m_9236_().f_46443_, so both calls run on every
		// activation.
		LegendsAbilities.setAbility(player, this, 20,this.getDefaultCost(), damage, cooldown, 0.0f);
		SuperHeroesPlayerHelper.setHawkeyeArrowState(player, ISuperHeroesPlayer.HawkeyeTrickArrowState.IMPLOSION);
	}
}
