/*
 * Runs a melee ultimate off the player's current tick over a 50-tick duration. It starts with an
 * early backward shove, throws an explosive at tick 13, and from tick 21 lunges forward. During
 * the lunge it damages visible targets within range on every tick, and from tick 30 it also
 * applies prone, f_19597_ and grounded effects. The constructor fixes the cost at 0, and
 * onActivate stores duration, damage, cooldown and range for update to read.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdExplosiveThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RobinsReckoningAbility extends LegendsAssignableAbility {
	private int duration = 50;
	private int damage = 60;
	private int cooldown = duration + 1200;
	private float range = 4;

	public RobinsReckoningAbility(String abilityName, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType abilityType) {
		super(abilityName, effectType, categoryType, abilityType, 0);
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		// 20 * 6 evaluates to 120 in the text, independent of the damage field.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + 20 * 6));
		// This passes the full stored cooldown, 50 + 1200 = 1250 ticks, without subtracting
		// duration.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Perform a series of flips and kick, stunning the target."));
		return list;
	}

	public void onActivate(Player player, Map<Integer, Boolean> activeCap) {
		LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.ROBINS_RECKONING);
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if (event.getEntity() instanceof Player player) {
			if (isActive(player)) {
				Vec3 v = player.m_20154_();
				// 0.20f widens from float to about 0.2000000030 as a double.
				final double speed = 0.20f;
				// m_6135_ is called again on every tick up to 2, not just once.
				if (this.getCurrentTick(player) <= 2) {
					player.m_6135_();
				}
				if (this.getCurrentTick(player) <= 10) {
					// Through tick 10 this subtracts 0.2 times v's x and z from velocity, moving
					// against v, with y kept.
					player.m_20334_(player.m_20184_().f_82479_ - v.f_82479_ * speed, player.m_20184_().f_82480_, player.m_20184_().f_82481_ - v.f_82481_ * speed);
				}
				// Limited to tick 13 with f_46443_ false, so this branch throws at most one bird
				// per activation.
				if (this.getCurrentTick(player) == 13 && !player.m_9236_().f_46443_) {
					// 20d / 1 is simply 20.0, passed as the projectile's third argument.
					ThrowingBirdExplosiveThrown bird = new ThrowingBirdExplosiveThrown(player.m_9236_(), player, 20d / 1, true);
					bird.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
					player.m_9236_().m_7967_(bird);
					LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1, 1);
				}
				if (this.getCurrentTick(player) > 20) {
					// Sized by the range field (4) directly rather than by getRange, so the stored
					// range value is not read here.
					for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
						if (player.m_142582_(target)) {
							if (target != player && !player.m_7307_(target) && (!(target instanceof ArmorStand) || !((ArmorStand) target).m_31677_())) {
								// Runs on every tick after 20 for every qualifying target, with
								// the amount read from getDamage.
								target.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, true), this.getDamage(player));
								// 20 + 10 = 30, so ticks 21 to 29 only damage, and effects start
								// from tick 30.
								if (this.getCurrentTick(player) >= 20 + 10) {
									LegendsAbilities.addEffect(target, LegendsAbilities.PRONE.get(), 60, 10);
									LegendsAbilities.addEffect(target, MobEffects.f_19597_, 60, 10);
									LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 80, 10);
									if (target instanceof Player playerTarget) {
										// Only player targets passing m_20096_ get m_6135_, an
										// extra 0.22 vertical velocity and the PRONE animation;
										// other targets get the effects alone.
										if (playerTarget.m_20096_()) {
											playerTarget.m_6135_();
											playerTarget.m_20334_(
													playerTarget.m_20184_().f_82479_,
													playerTarget.m_20184_().f_82480_ + 0.22f,
													playerTarget.m_20184_().f_82481_
											);
											AnimationHelper.playAnimation(playerTarget, LegendsAnimations.PRONE);
										}
									}
								}
							}
						}
					}
					final double enemyspeed = 0.22f;
					// Below 22 and above 20 means m_6135_ fires on tick 21 only.
					if (this.getCurrentTick(player) < 22) {
						player.m_6135_();
					}
					// Adds 0.22 times v's x and z every tick from 21 on, the reverse of the early
					// backward shove.
					player.m_20334_(player.m_20184_().f_82479_ + v.f_82479_ * enemyspeed, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + v.f_82481_ * enemyspeed);
				}
			}
		}
	}
}
