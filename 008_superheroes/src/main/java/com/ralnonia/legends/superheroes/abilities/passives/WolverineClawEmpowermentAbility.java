/*
 * Keeps clients tracking an entity in step with the wolverine claw empowerment effect and adds no
 * gameplay logic. m_6385_ sends an update packet with a new 1200-tick instance. m_6386_ sends a
 * remove packet. startTracking resends the entity's stored instance when EntityHelper reports the
 * ability. All three run the superclass first.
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

public class WolverineClawEmpowermentAbility extends LegendsPassiveAbility {
    public WolverineClawEmpowermentAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    public boolean shouldRenderIcon() {
        return true;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int duration) {
        super.m_6386_(entity, map, duration);
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.WOLVERINE_CLAW_EMPOWERMENT.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int duration) {
        super.m_6385_(entity, map, duration);
        // The int parameter fills the amplifier slot, and the ambient, particle and icon flags in
        // this instance are all false.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 20 * 60, duration, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        if (EntityHelper.hasAbility(entity, this)) {
            // The stored instance goes to every client tracking the entity, not only the newly
            // tracking player from the event.
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(SuperHeroesAbilities.WOLVERINE_CLAW_EMPOWERMENT.get())));
        }
    }
}
