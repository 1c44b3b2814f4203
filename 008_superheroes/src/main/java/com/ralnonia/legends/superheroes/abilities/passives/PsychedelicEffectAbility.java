/*
 * Keeps this passive effect in step for other players tracking the entity by sending mob-effect
 * packets. m_6385_ sends an update packet that describes a fresh instance, and m_6386_ sends a
 * remove packet for PSYCHEDELIC_EFFECT.get(). startTracking resends the entity's live instance
 * when a new player begins tracking it. The icon is hidden.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class PsychedelicEffectAbility extends LegendsPassiveAbility {
	public PsychedelicEffectAbility(String name, MobEffectCategory cat) {
		super(name, cat);
	}

	public boolean shouldRenderIcon() {
		return false;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6386_(entity, pAttributeMap, pAmplifier);
		// The packet carries the entity's m_19879_() id and PSYCHEDELIC_EFFECT.get(). It goes to
		// every player that TRACKING_ENTITY selects for this entity.
		PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get()));
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6385_(entity, pAttributeMap, pAmplifier);
		// The packet is built from a new instance, not from the entity's own. It has a duration of
		// 1200 ticks, the same amplifier, and all three boolean flags false, so trackers see those
		// values whatever the real instance holds.
		PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 1200, pAmplifier, false, false, false)));
	}

	@Override
	public void startTracking(final PlayerEvent.StartTracking event, LivingEntity entity) {
		super.startTracking(event, entity);

		if (EntityHelper.hasAbility(entity, this)) {
			// Reads the current instance from m_21221_() keyed by PSYCHEDELIC_EFFECT.get(), so new
			// trackers get its real remaining duration and amplifier. The hasAbility check limits
			// this to entities that carry the effect.
			PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(SuperHeroesAbilities.PSYCHEDELIC_EFFECT.get())));
		}
	}
}
