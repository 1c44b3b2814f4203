/*
 * Makes the vibrate shocker effect a recurring hazard for players and keeps clients that track the
 * carrier in step with it. m_6385_ and m_6386_ each run the superclass first and then send an
 * update or remove packet for the entity to tracking clients. startTracking resends the stored
 * instance when EntityHelper reports the ability. On each living tick, update damages a player
 * holder with suffocation on every tenth tick and, when that damage lands and f_46443_ is false,
 * adds two short effects.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class VibrateShockerEffectAbility extends LegendsPassiveAbility {
    public VibrateShockerEffectAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    public boolean shouldRenderIcon() {
        return true;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int duration) {
        super.m_6386_(entity, map, duration);
        // Runs after the superclass handling, so clients tracking the entity drop the effect only
        // once the server-side work is done.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int duration) {
        super.m_6385_(entity, map, duration);
        // The packet carries a new instance, not the stored one: 1200 ticks (20 × 60), with the
        // int parameter in the amplifier slot and the ambient, particle and icon flags all false.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 20 * 60, duration, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        // The resend only happens while the ability is present, and it uses the entity's own
        // instance looked up from m_21221_ for this effect.
        if (EntityHelper.hasAbility(entity, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get())));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (EntityHelper.hasAbility(player, this)) {
                // The modulo check limits damage to one tick in ten, such as 0, 10 and 20. Because
                // && short-circuits, m_6469_ runs only on those ticks, and the effects below need
                // it to return true.
                if (player.f_19797_ % 10 == 0 && player.m_6469_(LegendsDamageSource.suffocation(player.m_9236_(), player, player, 10, false, false), 2)) {
                    if (!player.m_9236_().f_46443_) {
                        // Both effects last 10 ticks, the same as the damage interval, so each
                        // lasts until the next damage tick. Staggered uses amplifier 1 and the
                        // second effect uses amplifier 4.
                        LegendsAbilities.addEffect(player, LegendsAbilities.STAGGERED.get(), 10, 1);
                        LegendsAbilities.addEffect(player, MobEffects.f_19613_, 10, 4);
                    }
                }
            }
        }
    }
}
