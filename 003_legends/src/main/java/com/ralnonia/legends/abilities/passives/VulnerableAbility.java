/*
 * Vulnerable passive that raises incoming damage by one percent per amplifier point and mirrors
 * its effect to tracking players with update and remove packets; shouldRenderIcon returns false.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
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

public class VulnerableAbility extends LegendsPassiveAbility {
    public VulnerableAbility(String name, MobEffectCategory playerType) {
        super(name, playerType);
    }
    @Override
    public boolean shouldRenderIcon() {
        return false;
    }
    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        LivingEntity entity = event.getEntity();
        if (EntityHelper.hasAbility(entity, this)) {
            // The null check covers the case where m_21124_ returns no instance, leaving the
            // damage untouched.
            MobEffectInstance effect = entity.m_21124_(this);
            if (effect != null) {
                int amplifier = effect.m_19564_();
                // Dividing by 100.0f keeps the fraction instead of truncating to 0; amplifier 25
                // gives 1.25, turning 8 damage into 10, and amplifier 0 leaves damage unchanged.
                float multiplier = 1.0f + (amplifier / 100.0f);
                event.setAmount(event.getAmount() * multiplier);
            }
        }
    }
    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int level) {
        super.m_6386_(entity, attributes, level);
        // Tracking clients drop the effect registered as VULNERABLE.
        PacketDistributor.TRACKING_ENTITY.with( () -> entity).send (new ClientboundRemoveMobEffectPacket (entity.m_19879_(), LegendsAbilities.VULNERABLE.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int level) {
        super.m_6385_(entity, attributes, level);
        // The copy sent to clients lasts 20 * 60, that is 1200, at the given level with all flags
        // false.
        PacketDistributor.TRACKING_ENTITY.with( () -> entity).send (new ClientboundUpdateMobEffectPacket (entity.m_19879_(), new MobEffectInstance(this, 20 * 60, level, false, false, false)));
    }
    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        // Sent only when the entity has the ability, using the instance stored under VULNERABLE in
        // m_21221_().
        if(EntityHelper.hasAbility(entity, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(LegendsAbilities.VULNERABLE.get())));
        }
    }
}
