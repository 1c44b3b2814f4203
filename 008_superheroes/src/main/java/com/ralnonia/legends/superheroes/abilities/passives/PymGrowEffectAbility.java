/*
 * Applies a grow state. The constructor registers four attribute modifiers. Each tick while the
 * effect is on, the side where f_46443_ is false re-adds f_19597_ and damps f_19789_, and the
 * other side scatters particles around the entity. m_6385_ and m_6386_ call m_6210_ and then sync
 * trackers with an update or remove packet, and startTracking resends the live instance. The icon
 * is hidden.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class PymGrowEffectAbility extends LegendsPassiveAbility {
	/**
	 * Holds one fixed id per modifier in the constructor, each passed as a string to
	 * addAttributeModifier.
	 */
	private static final UUID GROW_ATTACK_UUID = UUID.fromString("8a2c3f9e-7c82-4c71-9e2c-2d1f91a0a001");
	private static final UUID GROW_SPEED_UUID = UUID.fromString("8a2c3f9e-7c82-4c71-9e2c-2d1f91a0a002");
	private static final UUID GROW_KB_RESIST_UUID = UUID.fromString("8a2c3f9e-7c82-4c71-9e2c-2d1f91a0a003");
	private static final UUID GROW_ATTACK_KB_UUID = UUID.fromString("8a2c3f9e-7c82-4c71-9e2c-2d1f91a0a004");

	public PymGrowEffectAbility(String name, MobEffectCategory cat) {
		super(name, cat);
		// MULTIPLY_TOTAL with 0.50 scales the final value of f_22281_ by 1.5, so 4 becomes 6. The
		// two ADDITION modifiers below each add 0.5, one to f_22278_ and one to f_22282_.
		this.addAttributeModifier(Attributes.f_22281_, GROW_ATTACK_UUID.toString(), 0.50, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.addAttributeModifier(Attributes.f_22279_, GROW_SPEED_UUID.toString(), -2.2, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.addAttributeModifier(Attributes.f_22278_, GROW_KB_RESIST_UUID.toString(), 0.50, AttributeModifier.Operation.ADDITION);
		this.addAttributeModifier(Attributes.f_22282_, GROW_ATTACK_KB_UUID.toString(), 0.5D, AttributeModifier.Operation.ADDITION);
	}

	public boolean shouldRenderIcon() {
		return false;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6386_(entity, pAttributeMap, pAmplifier);
		// m_6210_ runs after super both here and in m_6385_, so it is called once as the effect
		// goes on and once as it comes off.
		entity.m_6210_();
		PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.PYM_GROW_EFFECT.get()));
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6385_(entity, pAttributeMap, pAmplifier);
		entity.m_6210_();
		PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 1200, pAmplifier, false, false, false)));
	}

	@Override
	public void startTracking(final PlayerEvent.StartTracking event, LivingEntity entity) {
		super.startTracking(event, entity);
		if (EntityHelper.hasAbility(entity, this)) {
			PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(SuperHeroesAbilities.PYM_GROW_EFFECT.get())));
		}
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity entity = event.getEntity();
		// Only entities that carry this effect go further.
		if (entity.m_21023_(this)) {
			if(entity instanceof Player player) {
				entity = player;
			}
			// Where f_46443_ is false, f_19597_ is re-added every tick for 10 ticks at amplifier
			// 2, so it keeps being renewed while this effect lasts. Each tick, an f_19789_ above 3
			// is multiplied by 0.7: 10 → 7 → 4.9 → 3.43 → 2.401, where it stops shrinking.
			if (!entity.m_9236_().f_46443_) {
				LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 10, 2);
				if (entity.f_19789_ > 3.0F) {
					entity.f_19789_ *= 0.7F;
				}
			} else {
				// When the m_188501_() roll is below 0.25, one f_123797_ particle spawns at 0.6 of
				// m_20206_() above m_20186_() and drifts at 0.02 on y. Its x and z are jittered by
				// (roll − 0.5) × m_20205_(), so a roll of 0.9 with m_20205_() of 0.6 shifts x by
				// +0.24.
				if (entity.m_9236_().f_46441_.m_188501_() < 0.25F) {
					double x = entity.m_20185_() + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * entity.m_20205_();
					double y = entity.m_20186_() + entity.m_20206_() * 0.6D;
					double z = entity.m_20189_() + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * entity.m_20205_();
					entity.m_9236_().m_7106_(ParticleTypes.f_123797_, x, y, z, 0.0D, 0.02D, 0.0D);
				}
			}
		}
	}
}
