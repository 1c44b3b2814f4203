/*
 * Applies a shrink state through four attribute modifiers set in the constructor, and makes its
 * holder take 25% more damage from every source. Each tick, the side where f_46443_ is false
 * scales an f_19789_ above 3 up by 1.2, and the other side spawns particles low on the entity.
 * m_6385_ and m_6386_ call m_6210_ and then sync trackers with update or remove packets, and
 * startTracking resends the live instance. The icon is hidden.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class PymShrinkEffectAbility extends LegendsPassiveAbility {
	/**
	 * Holds one fixed id per modifier in the constructor, each passed as a string to
	 * addAttributeModifier.
	 */
	private static final UUID SHRINK_ATTACK_UUID = UUID.fromString("4e4c9225-0f6b-4c9b-872e-8a5abd1c9001");
	private static final UUID SHRINK_SPEED_UUID = UUID.fromString("4e4c9225-0f6b-4c9b-872e-8a5abd1c9002");
	private static final UUID SHRINK_KB_RESIST_UUID = UUID.fromString("4e4c9225-0f6b-4c9b-872e-8a5abd1c9003");
	private static final UUID SHRINK_ATTACK_KB_UUID = UUID.fromString("4e4c9225-0f6b-4c9b-872e-8a5abd1c9004");

	public PymShrinkEffectAbility(String name, MobEffectCategory cat) {
		super(name, cat);
		// MULTIPLY_TOTAL halves f_22281_ (8 → 4) and adds 10% to f_22279_ (0.1 → 0.11). The
		// ADDITION modifiers subtract 0.5 from f_22278_ and 0.25 from f_22282_.
		this.addAttributeModifier(Attributes.f_22281_, SHRINK_ATTACK_UUID.toString(), -0.50, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.addAttributeModifier(Attributes.f_22279_, SHRINK_SPEED_UUID.toString(), .10, AttributeModifier.Operation.MULTIPLY_TOTAL);
		this.addAttributeModifier(Attributes.f_22278_, SHRINK_KB_RESIST_UUID.toString(), -0.50, AttributeModifier.Operation.ADDITION);
		this.addAttributeModifier(Attributes.f_22282_, SHRINK_ATTACK_KB_UUID.toString(), -0.25, AttributeModifier.Operation.ADDITION);
	}

	public boolean shouldRenderIcon() {
		return false;
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6385_(entity, pAttributeMap, pAmplifier);
		// m_6210_ runs after super both here and in m_6386_, so it is called when the effect goes
		// on and again when it comes off.
		entity.m_6210_();
		PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 1200, pAmplifier, false, false, false)));
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6386_(entity, pAttributeMap, pAmplifier);
		entity.m_6210_();
		PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.PYM_SHRINK_EFFECT.get()));
	}

	@Override
	public void startTracking(final PlayerEvent.StartTracking event, LivingEntity player) {
		super.startTracking(event, player);
		if (EntityHelper.hasAbility(player, this)) {
			// The parameter is named player but can be any LivingEntity. The instance sent is the
			// live one from m_21221_(), keyed by PYM_SHRINK_EFFECT.get().
			PacketDistributor.TRACKING_ENTITY.with(() -> player).send(new ClientboundUpdateMobEffectPacket(player.m_19879_(), player.m_21221_().get(SuperHeroesAbilities.PYM_SHRINK_EFFECT.get())));
		}
	}

	@Override
	public void onHurt(LivingHurtEvent event) {
		super.onHurt(event);
		// Unlike PursuitBuffAbility, there is no damage-tag exemption, so every hit on the holder
		// is raised by 25%. For example, 8 damage becomes 10.
		if(EntityHelper.hasAbility(event.getEntity(), this)) {
			event.setAmount(1.25f * event.getAmount());
		}
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity entity = event.getEntity();
		if (entity.m_21023_(this)) {
			if(entity instanceof Player player) {
				entity = player;
			}
			if (!entity.m_9236_().f_46443_) {
				// The increase compounds on each tick the value stays above 3, for example 4 → 4.8
				// → 5.76 → 6.91. Values at or below 3 are left alone.
				if (entity.f_19789_ > 3.0F) {
					entity.f_19789_ *= 1.2F;
				}
			} else {
				// When the m_188501_() roll is below 0.3, one f_123810_ particle spawns at 0.2 of
				// m_20206_() above m_20186_() and drifts at 0.01 on y. Its x and z are jittered by
				// (roll − 0.5) × m_20205_().
				if (entity.m_9236_().f_46441_.m_188501_() < 0.3F) {
					double x = entity.m_20185_() + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * entity.m_20205_();
					double y = entity.m_20186_() + entity.m_20206_() * 0.2D;
					double z = entity.m_20189_() + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * entity.m_20205_();
					entity.m_9236_().m_7106_(ParticleTypes.f_123810_, x, y, z, 0.0D, 0.01D, 0.0D);
				}
			}
		}
	}
}
