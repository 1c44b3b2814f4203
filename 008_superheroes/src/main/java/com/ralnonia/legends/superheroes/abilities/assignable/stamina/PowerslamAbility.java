/*
 * Implements a leap-and-slam stamina ability. Activation registers duration, cost, damage,
 * cooldown and range with LegendsAbilities. update then reads the current tick on each call: it
 * sets the entity's velocity for the leap and dive phases and plays the landing sounds once.
 * Between ticks 7 and 15, while the ground check passes, it also grows a particle ring and damages
 * valid targets in range that are in sight. diveEffects is per-entity state that records that the
 * landing sounds have played; activation and any tick past 15 clear it. getRestrictiveState
 * reports the ability as restrictive exactly while it is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PowerslamAbility extends LegendsAssignableAbility implements IRestictiveAbility {

	/**
	 * The phase thresholds in update (6, 10, 15, 16) all fall within this 19-tick active span.
	 */
	private int duration = 19;
	private int damage = 20;
	/**
	 * Cooldown is the active duration plus 8 * 20 = 160 ticks, 179 in total; getDescription
	 * subtracts the duration again and shows 160.
	 */
	private int cooldown = duration + (8 * 20);
	private float range = 9.0F;
	/**
	 * Entities whose landing sounds already played during the current use. The weak keys let
	 * entities drop out once nothing else references them, and each entry is cleared on activation
	 * or once the tick passes 15.
	 */
	private final Set<LivingEntity> diveEffects = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

	public PowerslamAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
		super(name, category, type, executionType, cost);
	}

	@Override
	public boolean onActivateEntity(LivingEntity entity) {
		// Removing the entity here lets the landing sounds play again even if a previous use never
		// reached the cleanup tick.
		LegendsAbilities.setAbility(entity, this, duration, this.getDefaultCost(), damage, cooldown, range);
		diveEffects.remove(entity);
		return true;
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();

		list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));

		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));

		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));

		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Leap into the air then slam downwards with all your weight. Anyone hit will have a 25% to fall prone to the attack."));

		return list;
	}

	@Override
	public double getRange(LivingEntity entity) {
		return range;
	}

	@Override
	public boolean getRestrictiveState(LivingEntity entity) {
		return isActive(entity);
	}

	public SoundEvent getCastSound(LivingEntity entity) {
		return LegendsSounds.WOOSH;
	}

	public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
		// Same registration as onActivateEntity, used for key-driven player activation.
		LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
		diveEffects.remove(player);
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity user = event.getEntity();
		if (isActive(user)) {
			Vec3 vec = user.m_20154_();
			// The horizontal push is the look vector times 1.85 on both X and Z.
			double boost = 1.85f;

			double velX = vec.f_82479_ * boost;
			double velZ = vec.f_82481_ * boost;

			// When movement is impaired, both the velocity phases and the landing sounds are
			// skipped, but the shockwave block below still runs.
			if (!EntityHelper.isMovementImpaired(user)) {
				// Leap up, pause at the apex, then drive downwards
				int currentTick = getCurrentTick(user);
				// Phases: ticks 0-3 while airborne push up at 1.1. Ticks below 6 that miss that
				// branch (including a grounded start on ticks 0-3) push up at 3.65. Tick 6 zeroes
				// all motion at the apex, and ticks 7-9 dive.
				if (currentTick < 4 && !user.m_20096_()) {
					setAbilityVelocity(user, velX, 1.1d, velZ);
				} else if (currentTick < 6) {
					setAbilityVelocity(user, velX, 3.65d, velZ);
				} else if (currentTick == 6) {
					setAbilityVelocity(user, 0, 0, 0);
				} else if (currentTick > 6 && currentTick < 10) {
					// Keeps the current vertical speed with the horizontal push, then subtracts 5
					// from Y on each of ticks 7-9 to drive down.
					setAbilityVelocity(user, velX, user.m_20184_().f_82480_, velZ);
					user.m_20256_(user.m_20184_().m_82492_(0, 5, 0));
				}

				// The set makes the shockwave and thud play once per landing, even though the
				// ground check can pass on several ticks in this window.
				if (getCurrentTick(user) > 6 && getCurrentTick(user) < 15 && user.m_20096_() && !diveEffects.contains(user)) {
					LegendsSounds.playSoundAtEntity(user, LegendsSounds.SHOCKWAVE, 1f, 1f);
					LegendsSounds.playSoundAtEntity(user, LegendsSounds.THUD, 1f, 1f);
					diveEffects.add(user);
				}
			}

			// Landing shockwave: expanding ring and damage to nearby targets
			if (getCurrentTick(user) > 6 && getCurrentTick(user) < 16 && user.m_20096_()) {
				if (user.m_9236_() instanceof ServerLevel level) {
					int curr = this.getCurrentTick(user);
					// The radius grows linearly with the tick: tick 7 gives (7-5)/10 = 0.2, so
					// radius 1.8, and tick 15 gives 1.0, the full 9.0; the clamp keeps the factor
					// within 0..1.
					float prog = Mth.m_14036_((curr - 5) / 10.0f, 0f, 1f);
					float currR = prog * range;
					spawnRingParticles(level, user, currR);
				}
				// Targets come from the user's box grown by range on every side, so its corners
				// reach past range. This runs on every tick of the window, so the same target can
				// be hurt on more than one tick.
				for (LivingEntity living : user.m_9236_().m_45976_(LivingEntity.class, user.m_20191_().m_82400_(range))) {
					if (user.m_142582_(living) && isValidTarget(user, living)) {
						// The sound and effects follow only when the damage call reports success.
						if (living.m_6469_(LegendsDamageSource.shock(user.m_9236_(), living, user, 40, false, true), this.getDamage(user))) {
							LegendsSounds.playSoundAtEntity(user, LegendsSounds.IMPACT, 1, 1);
							if (!living.m_9236_().f_46443_) {
								LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
								// The random draw below 100 is under 25 for 25 of its 100 values,
								// which gives the 25% prone chance the description states.
								if (user.m_9236_().f_46441_.m_188503_(100) < 25) {
									if (!living.m_9236_().f_46443_) {
										LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
										LegendsAbilities.addEffect(living, LegendsAbilities.PRONE.get(), 40, 10);
									}
									// A player target also gets m_6135_ and the prone animation,
									// but only when its own ground check passes.
									if (living instanceof Player targetPlayer && targetPlayer.m_20096_()) {
										targetPlayer.m_6135_();
										AnimationHelper.playAnimation(targetPlayer, LegendsAnimations.PRONE);
									}
								}
							}
						}
					}
				}
			}
			// Dropping the record after tick 15 lets the next use play its landing sounds even
			// before activation clears it.
			if (getCurrentTick(user) > 15) {
				diveEffects.remove(user);
			}
		}
	}

	private void setAbilityVelocity(LivingEntity entity, double velX, double velY, double velZ) {
		// Every velocity phase in update goes through this helper, which sets f_19864_ to true
		// after each change.
		entity.m_20334_(velX, velY, velZ);
		entity.f_19864_ = true;
	}

	/**
	 * Rejects the user itself, targets failing m_6084_, and armor stands passing m_31677_. For
	 * player users it also excludes friendly targets and owned tames and passes everything else.
	 * Other users exclude allies in either direction and tamed animals they own.
	 */
	private boolean isValidTarget(LivingEntity user, LivingEntity target) {
		if (target == user || !target.m_6084_()) {
			return false;
		}
		if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
			return false;
		}
		if (user instanceof Player player) {
			if (SuperHeroesEntityHelper.isFriendlyToPlayer(player, target)) {
				return false;
			}
			if (SuperHeroesEntityHelper.isOwnedTame(player, target)) {
				return false;
			}
			return true;
		}
		if (user.m_7307_(target) || target.m_7307_(user)) {
			return false;
		}
		// True unless the target is a TamableAnimal that passes m_21824_ and whose m_269323_ is
		// the user.
		return !(target instanceof TamableAnimal tamable) || (!tamable.m_21824_() || tamable.m_269323_() != user);
	}
	
	// Spawns a ring of particles at the given radius around the entity, placed on the ground surface
	private void spawnRingParticles(ServerLevel level, LivingEntity player, float radius) {
		// From update the radius is at least 1.8 (tick 7), so this guard matters only for other
		// callers or a much smaller range.
		if (radius <= 0.25f)
			return;

		RandomSource rand = level.f_46441_;
		// With 32 points the angle step is 2π/32, about 11.25 degrees.
		final int segments = 32;

		for (int i = 0; i < segments; i++) {
			double ang = Math.PI * 2 * (i / (double) segments);
			// Each point's radius shifts by up to ±0.175 so the ring is not perfectly even.
			double jitter = (rand.m_188500_() - 0.5) * 0.35;

			double px = player.m_20185_() + Math.cos(ang) * (radius + jitter);
			double pz = player.m_20189_() + Math.sin(ang) * (radius + jitter);

			int bx = Mth.m_14107_(px);
			int bz = Mth.m_14107_(pz);
			// The height comes from the heightmap column at the floored position, ignoring leaves,
			// and the particle sits 0.1 above it, so the ring follows uneven terrain.
			int by = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, bx, bz);
			double py = by + 0.1;

			level.m_8767_(LegendsParticles.SMALL_EXPLOSION.get(), px, py, pz, 1, 0, 0.02, 0, 0.0);

			// About 18% of the points also get a smoke puff placed 0.6 further out along the same
			// angle.
			if (rand.m_188501_() < 0.18f) {
				double ox = Math.cos(ang) * 0.6;
				double oz = Math.sin(ang) * 0.6;
				level.m_8767_(LegendsParticles.LARGE_CAMP_SMOKE.get(), px + ox, py, pz + oz, 1, 0, 0.02, 0, 0.0);
			}
		}
	}

}
