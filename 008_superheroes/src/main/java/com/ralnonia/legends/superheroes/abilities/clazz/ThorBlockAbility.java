/*
 * Runs a 40-tick block ability. A non-empty main hand together with MjolnirItem or
 * StormbreakerItem selects the hammer variant for the animation, the animation tag and the cast
 * sound; otherwise the generic block is used. While the ability is active, update divides the
 * entity's horizontal velocity by 18 on every tick, keeping the vertical component.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.StormbreakerItem;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ThorBlockAbility extends LegendsAssignableAbility implements IAnimatedAbility {

	private int duration  = 40;
	/**
	 * The cooldown passed to setAbility includes the duration; the description shows 60 - 40 = 20.
	 */
	private int cooldown = this.duration + 20;

	public ThorBlockAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
		super(name, category, categoryType, type, cost);
	}

	@Override
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE)+ this.getCategoryType().toString()));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(cooldown-duration)));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Reduce incoming directional physical damage by 100%."));
		return list;
	}

	@Override
	public String getAnimationTag(Player player) {
		// && binds tighter than ||: the generic BLOCK tag is used when the main hand is empty or
		// neither hammer check passes, which mirrors the branch in onActivate.
		return player.m_21205_().m_41619_() || !MjolnirItem.hasItem(player) && !StormbreakerItem.hasItem(player) ? LegendsAnimations.BLOCK.getName() : SuperHeroesAnimations.HAMMER_BLOCK.getName();
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		// Same condition as getAnimationTag, inverted, so the animation played matches the tag
		// reported.
		if (!player.m_21205_().m_41619_() && (MjolnirItem.hasItem(player) || StormbreakerItem.hasItem(player))) {
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAMMER_BLOCK);
		} else {
			AnimationHelper.playAnimation(player, LegendsAnimations.BLOCK);
		}
		// Damage and range come from the per-player getters, with the range cast to float.
		LegendsAbilities.setAbility(player,this, duration, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
	}

	public SoundEvent getCastSound(LivingEntity entity) {//MjolnirBlockSound
		// Returns null rather than a sound when the hammer condition fails or the entity is not a
		// Player.
		return !entity.m_21205_().m_41619_() && entity instanceof Player player && (MjolnirItem.hasItem(player) || StormbreakerItem.hasItem(player)) ? SuperHeroesSounds.MJOLNIR_BLOCK : null;
	}

	@SubscribeEvent
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if (this.isActive(event.getEntity())) {
			// Dividing by 18 each tick compounds, so a horizontal speed of 0.9 falls to 0.05 after
			// one tick and to about 0.003 after two.
			float speed = 18.0F;
			// Vertical velocity is passed through unchanged, so falling and jumping are not
			// slowed.
			event.getEntity().m_6001_(event.getEntity().m_20184_().f_82479_ / (double)speed, event.getEntity().m_20184_().f_82480_, event.getEntity().m_20184_().f_82481_ / (double)speed);
		}
	}
}
