/*
 * Passive debuff that raises incoming damage by 10 percent for any entity holding it, with its
 * icon hidden. Its add and remove hooks broadcast update and remove packets for the effect to
 * tracking clients. A player who starts tracking a holder is sent the effect.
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
    public IntimidatedAbility(String name, MobEffectCategory typeIn) {
        super(name, typeIn);
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void onHurt(LivingHurtEvent ev) {
        super.onHurt(ev);
        // The check is made on the hurt entity, so the extra damage lands on the holder rather
        // than on whoever deals the hit.
        if (EntityHelper.hasAbility(ev.getEntity(), this)) {
            // The amount is scaled after the inherited handler runs, so 10 damage becomes 11.
            ev.setAmount(ev.getAmount()*1.1F);
        }
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        // The remove packet names the registered INTIMIDATED entry and is keyed by m_19879_.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), LegendsAbilities.INTIMIDATED.get()));
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(livingEntity, attributeMap, amplifier);
        // Trackers get a 20*60 = 1200-tick instance with all flags false, not the holder's
        // remaining duration.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 20*60, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // The effect is sent only if the target holds the ability when tracking starts.
        if (EntityHelper.hasAbility(target, this)) sendEffectToTracker(event, target);
    }
}
