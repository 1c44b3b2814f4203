/*
 * Keeps clients that track an entity in step with this passive, whose icon is hidden because
 * shouldRenderIcon returns false. m_6386_ broadcasts a removal packet, and m_6385_ broadcasts an
 * update carrying a newly built instance. startTracking re-sends the entity's current instance
 * when a player begins tracking it. Every packet goes through PacketDistributor.TRACKING_ENTITY,
 * so it reaches the players tracking the entity rather than the entity itself.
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
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class FreezeImmunityEffectAbility extends LegendsPassiveAbility {
    public FreezeImmunityEffectAbility(String descriptionId, MobEffectCategory category) {
        super(descriptionId, category);
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return pLivingEntity;
        }).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), LegendsAbilities.FREEZE_IMMUNITY.get()));
    }

    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return pLivingEntity;
        }).send(new ClientboundUpdateMobEffectPacket(pLivingEntity.m_19879_(), new MobEffectInstance(this, 1200, pAmplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // The send is guarded by hasAbility, so the m_21221_() lookup below runs only for targets
        // reported to hold this ability.
        if (EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> {
                return target;
            }).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(LegendsAbilities.FREEZE_IMMUNITY.get())));
        }

    }
}
