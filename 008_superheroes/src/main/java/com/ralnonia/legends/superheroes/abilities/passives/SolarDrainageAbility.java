/*
 * Passive that, when applied, clears every other ability from the entity and announces a 60-second
 * display instance to tracking clients. When it is removed, player ability loadouts are refreshed
 * and clients are told the effect is gone. startTracking resends the current instance to tracking
 * clients so newly tracking players see it.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class SolarDrainageAbility extends LegendsPassiveAbility {

    public SolarDrainageAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public boolean shouldRenderIcon() {
        return true;
    }

    /**
     * The loadout refresh runs only for players, but the removal packet goes to the clients
     * tracking the entity for any living entity.
     */
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        if (livingEntity instanceof Player) {
            PlayerHelper.refreshAbilityLoadout((Player) livingEntity);
        }
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), SuperHeroesAbilities.SOLAR_DRAINAGE.get()));
    }

    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(livingEntity, attributeMap, amplifier);
        // Every ability except this one is cleared before clients are told about the new instance.
        LegendsAbilities.clearAbilitiesExcept(livingEntity, this);
        // The packet's instance lasts 20 × 60 = 1200 ticks with the given amplifier and all three
        // flags false. It is built fresh for display rather than copied from the entity.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 20 * 60, amplifier, false, false, false)));
    }

    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, (MobEffect) this)) {
            // The packet goes to all clients tracking the target, not only the one that just
            // started tracking.
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), (MobEffectInstance) target.m_21221_().get(SuperHeroesAbilities.SOLAR_DRAINAGE.get())));
        }
    }
}
