/*
 * Runs a two-phase leap-and-slam ability that can be started only while claws are out. onActivate
 * stores the ability state and applies self effects, after which update is driven by each living
 * tick and branches on the current tick. Ticks 0–14 push the player forward and hit nearby
 * targets, spawning a GrabEntity to carry each one. Ticks 15–23 drive the player downward and hit
 * again, and from tick 28, or whenever resetTicks runs, any GrabEntity owned by the player is
 * released. Bleeding on hit depends on claws, blood and a random roll.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.GrabEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class FeralLeapAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOffhandAbility {
	/**
	 * Ticks, so 30 ticks is the full window that update's tick phases run within.
	 */
	private int duration = 30;
	private int damage = 12;
	/**
	 * Stored as the total of 190 ticks, so getDescription subtracts duration to show the 160-tick
	 * cooldown that follows the ability.
	 */
	private int cooldown = duration + 160;
	private float range = 3.0F;

public FeralLeapAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
	super(name, category, categoryType, type, defaultCost);
}

	@Override
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Leap like an animal to snatch the first enemy upon impact and smash them to the ground. Stunning, Staggering, and Grounding them for 2 seconds. Unleashing this ability will enhance your Claw Strike ability damage and range for 5 seconds. If you have your claws out, will also apply Bleeding I for 2 seconds."));
		return list;
	}



	@Override
	public String getAnimationTag(Player player) {
		return SuperHeroesAnimations.FERAL_LEAP.getName();
	}

	@Override
	public SoundEvent getCastSound(LivingEntity entity) {
		return LegendsSounds.LUNGE;
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		if (SuperHeroesPlayerHelper.isClawsOut(player)) {
			LegendsAbilities.setAbility(player, this, duration, getDefaultCost(),
					damage, cooldown,
					range);
			// play the animation
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.FERAL_LEAP);
			// Effects are added only off the client side so they are not applied twice; the
			// 120-tick empowerment outlasts the 30-tick leap.
			if(!player.m_9236_().f_46443_){
				LegendsAbilities.addEffect(player, SuperHeroesAbilities.WOLVERINE_CLAW_EMPOWERMENT.get(), 120, 1);
				LegendsAbilities.addEffect(player, MobEffects.f_19613_, duration, 2);
			}
		}
		else{
			// The warning can be sent only to a ServerPlayer, so client-side calls stay silent.
			if(player instanceof ServerPlayer serverPlayer){
				serverPlayer.m_240418_(Component.m_237113_("Must have claws out to perform task." ).m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
			}
		}
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity entity = event.getEntity();
		if (!(entity instanceof Player player)) {
			return;
		}
		if (!isActive(player)) {
			return;
		}

		if (getCurrentTick(player) == 2) {
			LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1, 1);
			LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 1, 1);
		}

		// Leap phase: each of ticks 0–14 adds a forward push from the look direction (0.5 when the
		// first check is true, otherwise 0.4) plus 0.14 upward on top of the current motion.
		if (getCurrentTick(player) < 15) {
			if (!EntityHelper.isMovementImpaired(player)) {
				Vec3 vec = player.m_20154_();
				double boost = player.m_20096_() ? 0.5 : 0.4f;
				player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_ + 0.14, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
			}
			// The search box is the player's bounds grown by getRange (3.0 by default), and it is
			// queried again on every tick of the phase.
			for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
				// Skip targets out of sight, the player themselves, allies and marker armor stands
				if (!player.m_142582_(livingEntity) || livingEntity == player || player.m_7307_(livingEntity) || livingEntity instanceof ArmorStand stand && stand.m_31677_()) continue;
				// Only a hit that the target actually takes leads to the grab, sounds and effects.
				if (livingEntity.m_6469_(LegendsDamageSource.bludgeoning(livingEntity.m_9236_(), livingEntity, player, 40, false, false), getDamage(player))) {
					// Spawn a held entity so the target is carried along during the leap
					spawnHoldEntity(player, livingEntity);
					LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VICIOUS_RAMPAGE, 1, 1);
					LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASHED, 1, 1);
					if (!livingEntity.m_9236_().f_46443_) {
						LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
						LegendsAbilities.addEffect(livingEntity, LegendsAbilities.STAGGERED.get(), 40, 4);
						// If the player has claws out, apply bleeding
						if (SuperHeroesPlayerHelper.isClawsOut(player)) {
							LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.BLEED, 1, 1);
							if (EntityHelper.hasBlood(livingEntity)) {
								EntityHelper.setBleeding(livingEntity, 40);
							}
							// Without Primal Rage the stronger bleed only has a chance to apply
							int rand = player.m_9236_().f_46441_.m_188503_(100);
							if ((rand > 25 && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get())) || !EntityHelper.hasBlood(livingEntity)) {
								continue;
							}
							EntityHelper.setBleeding(livingEntity, 40, true);
						}
					}
				}
			}
		}

		// Ticks 15–23 are the slam and tick 28 onward releases held targets, which leaves ticks
		// 24–27 as a pause with no movement or hits.
		if (getCurrentTick(player) > 14) {
			// The release is repeated on every tick from 28 onward, not just once.
			if (getCurrentTick(player) >= 28) {
				releaseHeldEntities(player);
			}
			if (getCurrentTick(player) < 24) {
				Vec3 vec = player.m_20154_();
				double boost = player.m_20096_() ? 0.1f : 0.05f;
				// A fixed downward change of 1.5 per tick pulls the player, and any carried
				// target, sharply to the ground; the forward push here is much smaller than in the
				// leap.
				player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_ - 1.5, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
				for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
					// Skip targets out of sight, the player themselves, allies and marker armor stands
					if (!player.m_142582_(livingEntity) || livingEntity == player || player.m_7307_(livingEntity) || livingEntity instanceof ArmorStand stand && stand.m_31677_()) continue;
					if (livingEntity.m_6469_(LegendsDamageSource.bludgeoning(livingEntity.m_9236_(), livingEntity, player, 40, false, false), getDamage(player))) {
						LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.TAKEDOWN, 1, 1);
						LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.SLASH, 1, 1);
						LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.SLASHED, 1, 1);
						if (!livingEntity.m_9236_().f_46443_) {
							// The slam hit uses amplifier 8, double the leap's 4, and adds no
							// Staggered effect.
							LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 8);
							// If the player has claws out, apply bleeding
							if (SuperHeroesPlayerHelper.isClawsOut(player)) {
								LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.BLEED, 1, 1);
								if (EntityHelper.hasBlood(livingEntity)) {
									EntityHelper.setBleeding(livingEntity, 40);
								}
								// Without Primal Rage the stronger bleed only has a chance to apply
								int rand = player.m_9236_().f_46441_.m_188503_(100);
								if ((rand > 25 && !EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get())) || !EntityHelper.hasBlood(livingEntity)) {
									continue;
								}
								EntityHelper.setBleeding(livingEntity, 40, true);
							}
						}
					}
				}
			}
		}

	}

	@Override
	public void resetTicks(LivingEntity entity, boolean resetTickSound) {
		super.resetTicks(entity, resetTickSound);
		if (entity instanceof Player player) {
			releaseHeldEntities(player);
		}
	}

	private void spawnHoldEntity(Player player, LivingEntity target) {
		// Grabs are only created on the server, and canGrab filters out targets that cannot be
		// carried.
		if (player.m_9236_().f_46443_ || !canGrab(player, target)) {
			return;
		}

		// The grab's life of 30 ticks and its zero damage mean it only carries the target; it
		// starts at the player's position and rotation.
		GrabEntity grab = new GrabEntity(player.m_9236_(), player, 30, 1.4D, 0.0F);
		grab.setMaxLife(30);
		grab.setDamage(0.0F);
		grab.setVictim(target);
		grab.setRenderMode(GrabEntity.RenderMode.FORWARD_CARRY);
		grab.setMovementSync(1.0D, 0.9D, true);
		grab.setReleaseConfig(1.6D, 0.05D, 0.0D, 0.55D, 0.0D);
		grab.m_7678_(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());

		// If the level does not accept the entity, the target is left untouched.
		if (!player.m_9236_().m_7967_(grab)) {
			return;
		}

		target.m_8127_();
	}

	/**
	 * The checks run from cheapest to most specific, and the first failing one returns false.
	 */
	private boolean canGrab(Player owner, LivingEntity target) {
		if (!target.m_6084_()) {
			return false;
		}
		if (target instanceof ArmorStand) {
			return false;
		}
		if (target.m_20159_() || target.m_20160_()) {
			return false;
		}
		if (target.m_20202_() instanceof GrabEntity) {
			return false;
		}

		if (!GrabEntity.canStartGrab(owner, target)) {
			return false;
		}

		// The size limits 2.0 and 3.5 keep large targets from being carried.
		if (target.m_20205_() > 2.0F || target.m_20206_() > 3.5F) {
			return false;
		}

		if (target instanceof Player player && (player.m_7500_() || player.m_5833_())) {
			return false;
		}

		// One block of slack over the range allows for the player moving this tick; at the default
		// range of 3 a target up to 4 blocks away still qualifies.
		return owner.m_20270_(target) <= getRange(owner) + 1.0D;
	}

	private void releaseHeldEntities(Player player) {
		if (player.m_9236_().f_46443_) {
			return;
		}
		GrabEntity.releaseOwnedBy(player);
	}

	@Override
	public boolean isOffhandActive(LivingEntity livingEntity) {
		// The offhand counts as active for exactly as long as the ability is running.
		return isActive(livingEntity);
	}

	@Override
	public float getOffhandSwingProgress(AbstractClientPlayer clientPlayer, float v) {
		return 0f;
	}
}
