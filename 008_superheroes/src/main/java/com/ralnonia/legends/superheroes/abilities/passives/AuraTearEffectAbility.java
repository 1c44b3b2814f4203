/*
 * Adds a passive effect that, on every tenth tick, sets a player on fire and hurts them while
 * m_20142_ is true or any one of WHIRLWIND, SPEED_BLITZ, LIGHTNING_THROW or VORTEX_TRAP is active.
 * Its three packet overrides keep tracking clients in step with the effect, and shouldRenderIcon
 * returns true so its icon is shown.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class AuraTearEffectAbility extends LegendsPassiveAbility {
    public AuraTearEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public boolean shouldRenderIcon() {
        return true;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6386_(entity, map, amplifier);
        // Tells clients tracking the entity to remove this effect, after the parent's handling.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), (MobEffect) SuperHeroesAbilities.AURA_TEAR_EFFECT.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);
        // Sends a fresh 1200-tick instance with the given amplifier rather than the entity's own
        // instance.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 1200, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) {
            // Sends the target's held instance to everyone tracking it once hasAbility confirms
            // the effect is present.
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.AURA_TEAR_EFFECT.get())));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // The tick test runs first, so the five ability checks are evaluated only on every
            // tenth tick. Any single one of them is enough.
            if (player.f_19797_ % 10 == 0 && (player.m_20142_() || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.WHIRLWIND.get()) || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.SPEED_BLITZ.get()) || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.LIGHTNING_THROW.get())
                    || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.VORTEX_TRAP.get()))) {
                // m_20254_(4) comes before the 4-point hit. The player is both source and attacker
                // of negativeSpeedforce, called with 40, false and true. Over 20 ticks this lands
                // twice.
                player.m_20254_(4);
                player.m_6469_(SuperHeroesDamageSource.negativeSpeedforce(event.getEntity().m_9236_(), player, player, 40, false, true), 4);
            }
        }
    }
}
