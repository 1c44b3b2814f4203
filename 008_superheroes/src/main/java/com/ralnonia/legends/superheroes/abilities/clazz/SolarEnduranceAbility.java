/*
 * Runs a timed damage-reduction ability whose strength grows with the player's Solar Energy, read
 * from the SuperHeroesPlayerProvider capability. onActivate registers the ability with
 * LegendsAbilities, lengthening it above 75 energy, and adds an effect whose amplifier depends on
 * the energy band unless the WOMAN_OF_TOMORROW check passes. While the ability is active, onHurt
 * lets WomanOfTomorrowAbility try its solar counter and then scales the damage. update spawns
 * particles on the server. getRestrictiveState reports the ability as restrictive only while it is
 * active and the WOMAN_OF_TOMORROW check fails.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.WomanOfTomorrowAbility;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class SolarEnduranceAbility extends LegendsAssignableAbility implements IRestictiveAbility {

	/**
	 * The two ends of a straight-line blend in getDamageNegation, mapped to 0 and 100 Solar
	 * Energy.
	 */
	private float baseDamageNegation = 0.40f; // 40% at 0 Solar Energy
	private float maxDamageNegation = 0.85f; // 85% at 100 Solar Energy

	private int duration = 30;
	/**
	 * The value passed as cooldown includes the duration, so the wait shown to the player is
	 * cooldown - duration = 130 - 30 = 100.
	 */
	private int cooldown = duration+100;

	public SolarEnduranceAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type,
								 int cost) {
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
		list.add( Component.m_237113_(" "));
		// Describes the energy scaling in getDamageNegation and the longer duration in onActivate
		// above 75 energy.
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "The amount of Solar Meter you have will depend on how much damage you negate, " +
				"but by default will negate 40% damage and maximum is 85%. If above 75 Solar Energy, will also increase the duration by 0.5 seconds and decrease the cooldown by 0.5 seconds."));

		return list;
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		// A player without the capability counts as 0 energy and takes the default branch; exactly
		// 75 also takes the default branch, because the test is strictly greater.
		if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0)>75)
		{
			// The duration grows by 10 ticks while the cooldown argument, which includes the duration,
			// stays, so the real wait shrinks by 10 ticks: the 0.5 seconds given in the description
			// at 20 ticks per second.
			LegendsAbilities.setAbility(player, this, duration+10, getDefaultCost(), getDamage(player), cooldown, 0);

		} else {

			LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, 0);
		}
		// Slows the player down unless they have Woman of Tomorrow; less Solar Energy means a stronger slowdown
		if (!player.m_21023_(SuperHeroesAbilities.WOMAN_OF_TOMORROW.get())) {
			// Three bands: at most 50 gives amplifier 4, 51 to 75 gives amplifier 2, and above 75
			// adds no effect; the capability is read again for each test.
			if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(
				0) <= 50) {
				// The effect lasts getMaxTicks(player) for this ability.
				LegendsAbilities.addEffect(player, MobEffects.f_19597_, this.getMaxTicks(player), 4);
			} else if (player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(
				0) <= 75) {
				LegendsAbilities.addEffect(player, MobEffects.f_19597_, this.getMaxTicks(player), 2);
			}
		}
	}

	/**
	 * super.onHurt runs first, and the solar counter is tried before the bypass check, so it can
	 * still fire on damage that skips the reduction.
	 */
	public void onHurt(LivingHurtEvent event) {
		super.onHurt(event);
		if (this.isActive(event.getEntity())) {
			if (event.getEntity() instanceof Player player) {
				((WomanOfTomorrowAbility) SuperHeroesAbilities.WOMAN_OF_TOMORROW.get()).tryReleaseSolarCounter(player, event.getSource());
			}
			if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {return;}

			// Example: with 60 energy, t = 0.6 and negation = 0.40 + 0.45 * 0.6 = 0.67, so a 10
			// damage hit becomes 3.3.
			float negation = getDamageNegation(event.getEntity());
			event.setAmount(event.getAmount()*(1f-negation));
		}
	}

	private float getDamageNegation(LivingEntity entity) {
		if (entity instanceof Player player)
		{
			int solar = player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0);
			// Float division followed by a clamp to [0, 1] keeps the negation between 0.40 and
			// 0.85, even if energy falls outside 0 to 100.
			float t = Mth.m_14036_(solar / 100f, 0f, 1f);
			return baseDamageNegation + (maxDamageNegation-baseDamageNegation)*t;
		}
		// Entities that are not players have no Solar Energy, so they always get the 40% base.
		return baseDamageNegation;
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity entity = event.getEntity();
		// Particles are only spawned when the level is a ServerLevel, so nothing is sent from the
		// client side.
		if (entity instanceof Player player && isActive(player) && player.m_9236_() instanceof ServerLevel level) {
			// Fires on each tick count divisible by 15, tick 0 included.
			if (this.getCurrentTick(player) % 15 == 0)
			{
				this.spawnSolarParticles(level, player);
			}
		}
	}

	private void spawnSolarParticles(ServerLevel level, LivingEntity player) {
		double centerX = player.m_20185_();
		double centerZ = player.m_20189_();

		for (int i = 0; i < 4; i++) {
			// Four points a quarter turn apart, rotated by the entity's f_19797_ times 0.12
			// radians so the ring turns as that value advances.
			double angle = (Math.PI / 2) * i + player.f_19797_ * 0.12;
			double radius = 1.25;

			double px = centerX + Math.cos(angle) * radius;
			double pz = centerZ + Math.sin(angle) * radius;
			// The height is 0.35 above the base Y plus a random value scaled by 1.1, so the
			// particles scatter vertically.
			double py = player.m_20186_() + 0.35 + player.m_217043_().m_188500_() * 1.1;

			// Each of the four points gets one SOLAR particle with small spreads.
			level.m_8767_(
				SuperHeroesParticles.SOLAR.get(),
				px,
				py,
				pz,
				1,
				0.05,
				0.12,
				0.05,
				0.01
			);
		}
	}

	@Override
	public boolean getRestrictiveState(LivingEntity livingEntity) {
		// Having WOMAN_OF_TOMORROW lifts the restriction, the same condition that skips the
		// slowdown in onActivate.
		return this.isActive(livingEntity) && !livingEntity.m_21023_(SuperHeroesAbilities.WOMAN_OF_TOMORROW.get());
	}
}
