/*
 * Mirrors a passive effect to nearby clients and adds no behaviour of its own. After each
 * inherited hook runs, it sends players tracking the entity either a removal packet or an update
 * packet for the effect. When a new player starts tracking the entity, it replays the entity's
 * current instance. shouldRenderIcon returns false, so the icon stays hidden.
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

public class GammaDepletionAbility extends LegendsPassiveAbility {

    public GammaDepletionAbility(String name, MobEffectCategory categoryType) {
        super(name, categoryType);
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(pLivingEntity, attributeMap, amplifier);
        // Forge's TRACKING_ENTITY target reaches players tracking pLivingEntity, not the entity
        // itself; the packet names the registered GAMMA_DEPLETION object rather than this.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity)
                .send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), SuperHeroesAbilities.GAMMA_DEPLETION.get()));
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(pLivingEntity, attributeMap, amplifier);
        // The packet carries a fresh instance of 24 * 50 = 1200 ticks with its three boolean flags
        // off, built from the amplifier passed in rather than from the entity's stored instance.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity)
                .send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this, 24 * 50, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // The packet goes to every player tracking target, not only the player named in the event.
        if (EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> target)
                    .send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.GAMMA_DEPLETION.get())));
        }
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
