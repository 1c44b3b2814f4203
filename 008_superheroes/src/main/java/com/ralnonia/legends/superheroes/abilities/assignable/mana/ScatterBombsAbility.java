/*
 * Drives a backward leap that scatters explosive damage around and ahead of the player on a fixed
 * tick timeline. onActivate starts the animation and registers duration, cost, damage, cooldown
 * and range. While the ability is active, update then reads getCurrentTick on each living tick.
 * Ticks up to 10 move the player; ticks 11 to 19 play sounds, damp vertical motion and damage
 * targets. spawnParticles draws explosion seeds in ticks 16 to 19. Effects land only on targets
 * that pass the sight and exclusion checks and whose m_6469_ call returns true.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ScatterBombsAbility extends LegendsAssignableAbility implements IAnimatedAbility {
	private int duration = 40;
	private int damage = 30;
	/**
	 * The description shows cooldown - duration, so with both at 40 the listed cooldown is
	 * getTimeConverstion(0).
	 */
	private int cooldown = duration;
	/**
	 * Sets how far the forward hit box in update is swept along the view vector; it is also the
	 * last argument to setAbility and the Range line of the description.
	 */
	private float range = 6F;

	public ScatterBombsAbility(String name, MobEffectCategory classification, AbilityCategory category, AbilityType type, int defaultCost) {
		super(name, classification, category, type, defaultCost);
	}

	@Override
	public List<Component> getDescription() {
		List<Component> description = new ArrayList<>();
		description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
		description.add(Component.m_237113_(""));
		description.add(Component.m_237113_(ChatFormatting.GRAY + "Flip backwards, throwing an array on tiny explosives in front of you. Will also apply 25% Vulnerable for 2 seconds."));
		return description;
	}

	@Override
	public String getAnimationTag(Player player) {
		// Returns the name of the same SCATTER_BOMBS animation that onActivate plays.
		return SuperHeroesAnimations.SCATTER_BOMBS.getName();
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> input) {
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.SCATTER_BOMBS);
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);

	}

	@SuppressWarnings("resource")
	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if (event.getEntity() instanceof Player player && isActive(player)) {
			// When EntityHelper reports movement impaired, only the movement steps are skipped;
			// the sound and damage steps below still run.
			if (!EntityHelper.isMovementImpaired(player)) {
				player.m_6858_(false);
				// m_6135_ is called on ticks up to 2. On ticks up to 10 the player is also moved
				// by current motion with x and z scaled by 1.7 and y kept, so a horizontal 0.3
				// becomes a 0.51 step.
				if (getCurrentTick(player) <= 2) {
					player.m_6135_();
				}
				if (getCurrentTick(player) <= 10) {
					player.m_6478_(MoverType.PLAYER, player.m_20184_().m_82542_(1.7D, 1.0D, 1.7D));
				}
			}
			// Covers ticks 11 through 19; tick 12 plays the first sound, with pitch varied by the
			// level's random source, and tick 15 plays the second at fixed volume and pitch.
			if (getCurrentTick(player) > 10 && getCurrentTick(player) < 20) {
				if (getCurrentTick(player) == 12) {
					player.m_5496_(SoundEvents.f_12473_, 0.5F, 0.4F / (player.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));
				}
				if (getCurrentTick(player) == 15) {
					player.m_5496_(SoundEvents.f_11913_, 1, 1F);
				}
				if (!EntityHelper.isMovementImpaired(player)) {
					// Vertical motion is halved on every tick of the window, so 0.4 becomes 0.2,
					// then 0.1, then 0.05.
					player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_ / 2, player.m_20184_().f_82481_);
				}
				Vec3 vec3 = player.m_20252_(1.0F);
				// Forward hits run only on ticks 16 to 19 and only when f_46443_ is false. The box
				// is the player's own, stretched along vec3 scaled by range (6) and then grown by
				// 1.
				if (!player.m_9236_().f_46443_ && getCurrentTick(player) > 15) {
					for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82369_(vec3.m_82490_(range)).m_82400_(1.0D))) {
						if (player.m_142582_(target) && !(target == player || player.m_7307_(target) || target instanceof ArmorStand && ((ArmorStand) target).m_31677_()) && target.m_6469_(target.m_9236_().m_269111_().m_269036_(null, target), getDamage(player)) && !target.m_9236_().f_46443_) {
							// All three effects last 40, the same as duration; this forward blast
							// gives f_19597_ amplifier 10, where the close blast below gives 5.
							LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 25);
							LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 1);
							LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
						}
					}
				}
			}
			// Close hits use the player's box grown by 3 on every tick from 11 to 19, so during
			// ticks 16 to 19 a target inside both areas is reached by both loops in the same tick.
			if (getCurrentTick(player) < 20 && getCurrentTick(player) > 10) {
				for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(3.0D))) {
					if (player.m_142582_(target) && !(target == player || player.m_7307_(target) || target instanceof ArmorStand && ((ArmorStand) target).m_31677_()) && target.m_6469_(player.m_9236_().m_269111_().m_269036_(null, target), getDamage(player)) && !target.m_9236_().f_46443_) {
						LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 40, 25);
						LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 1);
						LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
					}

				}
			}
		}
	}

	@Override
	public void spawnParticles(LivingEntity entity) {
		// Bursts need both a current tick of 16 to 19 and an even f_19797_, which spaces them out
		// within that window.
		if (getCurrentTick(entity) > 15 && getCurrentTick(entity) < 20 && entity.f_19797_ % 2 == 0) {
			RenderHelper.shootParticleFromEntity(entity, LegendsParticles.SMALL_EXPLOSION_SEED.get(), 1, 0.2D, -1.5D);
		}
	}

}
