/*
 * Passive whose only behavior is keeping players who track its holder informed of it. m_6385_
 * sends trackers an update packet, m_6386_ a removal, and startTracking resends the holder's
 * stored instance.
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

public class SeizureEffectAbility extends LegendsPassiveAbility {

    public SeizureEffectAbility(String name, MobEffectCategory type)
    {
        super(name, type);
    }

    public boolean shouldRenderIcon()
    {
        return false;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
    {
        super.m_6386_(entity, attributeMap, amplifier);
        // The removal names the BRAIN_FRACTURE registry entry rather than this instance, so it
        // matches this effect only when that entry holds this class.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.BRAIN_FRACTURE.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
    {
        super.m_6385_(entity, attributeMap, amplifier);
        // Trackers receive a fresh 60 * 20 = 1200 tick instance with all flags false, not the
        // holder's actual remaining time.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 60 * 20, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) {
            // The stored instance is fetched by the same BRAIN_FRACTURE entry from the m_21221_()
            // map and sent to every player tracking the target.
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.BRAIN_FRACTURE.get())));
        }
    }
}
