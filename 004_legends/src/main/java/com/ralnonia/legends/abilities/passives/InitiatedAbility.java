/*
 * Passive ability that keeps its holder topped up on every living tick. Where m_9236_().f_46443_
 * is false, each tick it reapplies MobEffects.f_19618_ and clears assignable and grab cooldowns.
 * On every tenth tick, a Player holder gets m_5634_(100) plus 100 mana and 100 stamina. Its add
 * and remove hooks broadcast packets for the effect to tracking clients, and new trackers of a
 * holder are sent the effect.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.movement.PowerCarry;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class InitiatedAbility extends LegendsPassiveAbility {
    public InitiatedAbility(String name, MobEffectCategory typeIn) {
        super(name, typeIn);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6386_(livingEntity, attributeMapIn, amplifier);
        // The remove packet names this instance and is keyed by m_19879_.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), this));
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6385_(livingEntity, attributeMapIn, amplifier);
        // Trackers receive a duration of 32767 with all flags false; only the amplifier is carried
        // over.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 32767, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) sendEffectToTracker(event, target);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent ev) {
        super.update(ev);
        if (EntityHelper.hasAbility(ev.getEntity(), this)) {
            // The effect and cooldown changes run only where f_46443_ is false. They repeat every
            // tick, so any cooldown set since the previous tick is cleared again.
            if(!ev.getEntity().m_9236_().f_46443_) {
                // addEffect is called with 1 and 10 on every such tick.
                LegendsAbilities.addEffect(ev.getEntity(), MobEffects.f_19618_, 1, 10);
                LegendsAbilities.resetAssignableCooldowns(ev.getEntity());
                PowerCarry.resetGrabCooldown(ev.getEntity());
            }
            // This block has no side check, so for a Player it runs wherever the tick event fires.
            // The f_19797_ % 10 == 0 test limits it to ticks 0, 10, 20 and so on.
            if (ev.getEntity().f_19797_%10==0 && ev.getEntity() instanceof Player livingEntity) {
                ev.getEntity().m_5634_(100);
                // Mana and stamina go through helpers that also sync them, adding 100 each per
                // tenth tick, which is 200 over 20 ticks.
                AttributeHelper.addManaAndSync(livingEntity, 100);
                AttributeHelper.addStaminaAndSync(livingEntity, 100);
            }
        }
    }
}
