/*
 * Makes holders take ten percent more damage from any source and keeps tracking clients in step
 * with this passive, which shows no icon. Syncing follows the same pattern as the other passives:
 * m_6386_ broadcasts a removal packet, and m_6385_ broadcasts a new instance with duration 1200.
 * startTracking resends the holder's current INTIMIDATED instance.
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

public class IntimidatedAbility extends LegendsPassiveAbility {
    public IntimidatedAbility(String descriptionId, MobEffectCategory category) {
        super(descriptionId, category);
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (EntityHelper.hasAbility(event.getEntity(), this)) {
            // No source or tag is checked, so even damage tagged to bypass reduction is raised: 20
            // becomes 22 after float multiplication by 1.1.
            event.setAmount(event.getAmount() * 1.1f);
        }
    }

    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return pLivingEntity;
        }).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), LegendsAbilities.INTIMIDATED.get()));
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
        // The packet goes to all players tracking the target, not only the one whose StartTracking
        // event triggered this call.
        if (EntityHelper.hasAbility(target, this)) {
            PacketDistributor.TRACKING_ENTITY.with(() -> {
                return target;
            }).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(LegendsAbilities.INTIMIDATED.get())));
        }

    }
}
