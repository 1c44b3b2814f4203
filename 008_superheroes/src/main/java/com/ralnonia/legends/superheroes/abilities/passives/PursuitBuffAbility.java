/*
 * Uses the same tracker sync as the other passive effects here: m_6385_ sends an update packet
 * with a 1200-tick instance, m_6386_ sends a remove packet, and startTracking resends the live
 * instance. On top of that it cuts damage taken by its holder. onHurt scales incoming damage to
 * 80% unless the source carries the BYPASSES_DAMAGE_REDUCTION tag. Unlike its siblings,
 * shouldRenderIcon returns true.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class PursuitBuffAbility extends LegendsPassiveAbility {

	public PursuitBuffAbility(String name, MobEffectCategory cat) {
		super(name, cat);
	}

	public boolean shouldRenderIcon() {
		return true;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6386_(entity, pAttributeMap, pAmplifier);
		PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.PURSUIT_BUFF.get()));
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6385_(entity, pAttributeMap, pAmplifier);
		PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 1200, pAmplifier, false, false, false)));
	}

	@Override
	public void startTracking(final PlayerEvent.StartTracking event, LivingEntity entity) {
		super.startTracking(event, entity);

		if (EntityHelper.hasAbility(entity, this)) {
			// The lookup uses PURSUIT_BUFF.get() as the key, so the instance sent is whatever the
			// entity currently holds under that key.
			PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(SuperHeroesAbilities.PURSUIT_BUFF.get())));
		}
	}

	@Override
	public void onHurt(LivingHurtEvent event) {
		super.onHurt(event);
		// The check is made on the entity being hurt, so the reduction protects the holder and
		// does not change the damage it deals.
		if (EntityHelper.hasAbility(event.getEntity(), this)) {
			// Sources tagged BYPASSES_DAMAGE_REDUCTION pass through unchanged, and every other
			// source is cut. For example, 10 damage becomes 0.8 × 10 = 8, and 2.5 becomes 2.0.
			if (!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
				event.setAmount(0.8f * event.getAmount());
			}
		}
	}
}
