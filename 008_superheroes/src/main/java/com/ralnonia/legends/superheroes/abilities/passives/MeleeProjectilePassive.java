/*
 * Mirrors this passive's state to clients that track the entity and never renders its icon.
 * m_6386_ sends a removal packet for MELEE_PROJECTILE, and m_6385_ sends an update with a short
 * hidden instance. startTracking resends the entity's current instance.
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

/**
 * Passive whose added and removed state is synced to all clients tracking the entity
 */
public class MeleeProjectilePassive extends LegendsPassiveAbility {

    public MeleeProjectilePassive(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int level) {
        super.m_6386_(livingEntity, attributeMap, level);

        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), SuperHeroesAbilities.MELEE_PROJECTILE.get()));
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int level) {
        super.m_6385_(livingEntity, attributeMap, level);

        // The sent instance lasts 20 ticks, uses level as amplifier and has its ambient, particle
        // and icon flags false; it is built for the packet only and is not added to the entity
        // here.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 20, level, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity livingEntity) {
        super.startTracking(event, livingEntity);

        // TRACKING_ENTITY sends to every player tracking livingEntity, not only the one that just
        // started; the lookup by MELEE_PROJECTILE runs only after hasAbility confirms the ability.
        if (EntityHelper.hasAbility(livingEntity, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), livingEntity.m_21221_().get(SuperHeroesAbilities.MELEE_PROJECTILE.get())));
        }
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }
}
