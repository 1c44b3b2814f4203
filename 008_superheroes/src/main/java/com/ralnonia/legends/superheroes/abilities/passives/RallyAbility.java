/*
 * Gives player holders periodic restoration and a sprint push, and keeps trackers in sync with the
 * effect. Every 20 ticks, where f_46443_ is false, it renews f_19600_, calls m_5634_(2f), and adds
 * 5 stamina and 5 mana through AttributeHelper. On every tick, on either side, a true m_20142_()
 * adds a push along the look direction to the motion. m_6385_, m_6386_ and startTracking send the
 * same update, remove and live-instance packets as the other passive effects here, and the icon is
 * shown.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class RallyAbility extends LegendsPassiveAbility {

	public RallyAbility(String name, MobEffectCategory cat) {
		super(name, cat);
	}

	@Override
	public void m_6386_(LivingEntity livingEntity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6386_(livingEntity, pAttributeMap, pAmplifier);
		PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), SuperHeroesAbilities.RALLY.get()));
	}

	@Override
	public void m_6385_(LivingEntity livingEntity, AttributeMap pAttributeMap, int pAmplifier) {
		super.m_6385_(livingEntity, pAttributeMap, pAmplifier);
		PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 1200, pAmplifier, false, false, false)));
	}

	@Override
	public void startTracking(final PlayerEvent.StartTracking event, LivingEntity player) {
		super.startTracking(event, player);
		if(EntityHelper.hasAbility(player, this)) {
			PacketDistributor.TRACKING_ENTITY.with(() -> player).send(new ClientboundUpdateMobEffectPacket(player.m_19879_(), player.m_21221_().get(SuperHeroesAbilities.RALLY.get())));
		}
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if (event.getEntity() instanceof Player player) {
			if (EntityHelper.hasAbility(player, this)) {
				// The 40-tick f_19600_ lasts longer than the 20-tick interval, so each renewal
				// lands before the previous one ends. At tick counts 20, 40 and 60, the player
				// also gets m_5634_(2f), 5 stamina and 5 mana.
				if (!player.m_9236_().f_46443_ && player.f_19797_ % 20 == 0) {
					LegendsAbilities.addEffect(player, MobEffects.f_19600_, 40, 4);
					player.m_5634_(2f);
					AttributeHelper.addStamina(player, 5);
					AttributeHelper.addMana(player, 5);
				}
				// This branch has no f_46443_ test, so it runs on both sides on every tick that
				// m_20142_() is true.
				if (player.m_20142_()) {
					Vec3 look = player.m_20154_(); // normalized
					double speed = 0.25;

					Vec3 motion = player.m_20184_();
					// Only x and z get the push, and y is kept. For example, a look of (0.6, 0,
					// 0.8) with motion (0.1, −0.08, 0) gives (0.25, −0.08, 0.2).
					player.m_20334_(motion.f_82479_ + look.f_82479_ * speed, motion.f_82480_, motion.f_82481_ + look.f_82481_ * speed);
				}
			}
		}
	}

	public boolean shouldRenderIcon() {
		return true;
	}
}
