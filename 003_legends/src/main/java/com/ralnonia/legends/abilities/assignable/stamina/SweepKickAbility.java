/*
 * Implements a sweep kick that damages nearby living entities and knocks them down, but only while
 * the caster passes player.m_20096_(). onActivate plays the kick animation and registers the
 * ability through LegendsAbilities.setAbility, passing this object's duration, cost, damage,
 * cooldown and range. update runs on living-update events and, for an active player, strikes
 * targets in range during the early ticks of the active window. getDescription shows the same
 * fields in a tooltip.
 */
package com.ralnonia.legends.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SweepKickAbility extends LegendsAssignableAbility implements IAnimatedAbility {

	private int duration = 18;
	private int damage = 10;
	/**
	 * The cooldown counts the active duration too: 18 + 100 = 118 ticks. That is why
	 * getDescription shows cooldown - duration, which is 100.
	 */
	private int cooldown = duration + 100;
	/**
	 * Used both to grow the search box around the caster and as the reach passed to canHit.
	 */
	private float range = 6;

	public SweepKickAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
		super(name, category, type, executionType, cost);
	}

	@Override
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(new TextComponent(ChatFormatting.GRAY + m_19482_().getString()));
		list.add(new TextComponent(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(new TextComponent(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(new TextComponent(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
		list.add(new TextComponent(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		list.add(new TextComponent(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(new TextComponent(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(new TextComponent(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(new TextComponent(" "));
		// Two seconds matches the 40-tick effects applied in update, at 20 ticks per second.
		list.add(new TextComponent(ChatFormatting.GRAY + "Trip your opponent, knocking them prone for 2 seconds."));
		return list;
	}

	@Override
	public String getAnimationTag(Player caster) {
		return LegendsAnimations.SWEEP_KICK.getName();
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		// When this check fails, only a ServerPlayer is sent the red italic notice. On the client
		// the call does nothing.
		if(player.m_20096_()) {
			AnimationHelper.playAnimation(player, LegendsAnimations.SWEEP_KICK);
			LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
		} else if (player instanceof ServerPlayer serverPlayer) {
			serverPlayer.m_6352_(new TextComponent("Must be on ground to perform task." ).
					m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), serverPlayer.m_142081_());
		}
	}

	@Override
	public SoundEvent getCastSound(LivingEntity caster) {
		return LegendsSounds.SWING;
	}

	@Override
	public void update(LivingEvent.LivingUpdateEvent event) {
		// super.update runs for every living entity, before the filters below return early.
		super.update(event);
		if (!(event.getEntityLiving() instanceof Player)) return;
		// Hits stop if the ability is inactive or if player.m_20096_() no longer holds, even
		// partway through the duration.
		if (!(isActive((Player)event.getEntityLiving()) && ((Player)event.getEntityLiving()).m_20096_())) return;
		Player player = (Player)event.getEntityLiving();
		player.m_6210_();
		// Trip nearby entities
		if(getCurrentTick(player) <= 10) {
			// Searches the caster's bounding box grown by the range, 6 blocks, in every direction.
			for (LivingEntity entity : player.f_19853_.m_45976_(LivingEntity.class,
					player.m_142469_().m_82400_(getRange(player)))) {
				if (entity != player)
					if (!player.m_7307_(entity) && (!(entity instanceof ArmorStand) || !((ArmorStand) entity).m_31677_())) {
						if (player.canHit(entity, getRange(player))) {
							// The effects and knockdown below happen only when m_6469_ reports
							// that the damage was applied.
							if (entity.m_6469_(
									LegendsDamageSource.causeBludgeoningDamage(entity, player, 40, false, true), damage)) {
								if(!entity.f_19853_.f_46443_) {
									// Each effect lasts 40 ticks at amplifier 10, and the effects
									// are added only when the target's level has f_46443_ false.
									LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 10);
									LegendsAbilities.addEffect(entity, LegendsAbilities.PRONE.get(), 40, 10);
								}
								if(entity instanceof Player) {
									Player player1 = (Player)entity;
									// Player targets get m_6135_ and the prone animation only if
									// they pass m_20096_.
									if(player1.m_20096_()) {
										player1.m_6135_();
										AnimationHelper.playAnimation(player1, LegendsAnimations.PRONE);
									}
								}
							}
						}
					}
			}
		}
	}
}
