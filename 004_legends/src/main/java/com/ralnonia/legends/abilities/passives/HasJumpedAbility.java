/*
 * Passive flag that switches itself off through LegendsAbilities.setToggleable on any living tick
 * where m_20096_ is true for a holder. Like the other passives, its hooks broadcast update and
 * remove packets for the effect to tracking clients. Players who begin tracking a holder are sent
 * the effect.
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class HasJumpedAbility extends LegendsPassiveAbility {
    public HasJumpedAbility(String name, MobEffectCategory typeIn) {
        super(name, typeIn);
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6386_(livingEntity, attributeMapIn, amplifier);
        // The remove packet names the registered HAS_JUMPED entry and is keyed by the entity's
        // m_19879_ value.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), LegendsAbilities.HAS_JUMPED.get()));
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMapIn, int amplifier) {
        super.m_6385_(livingEntity, attributeMapIn, amplifier);
        // Trackers get a duration of 32767 and all three flags false, whatever the holder's own
        // instance carries.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 32767, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        // The effect is sent only if the target still holds the ability when tracking begins.
        if (EntityHelper.hasAbility(target, this)) sendEffectToTracker(event, target);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent ev) {
        super.update(ev);
        // m_20096_ is tested first, so the hasAbility lookup is skipped whenever it is false.
        // While both hold, setToggleable receives false and 0 to clear the flag.
        if (ev.getEntity().m_20096_() && EntityHelper.hasAbility(ev.getEntity(), this)) {
            LegendsAbilities.setToggleable(ev.getEntity(), LegendsAbilities.HAS_JUMPED.get(), false, 0);
        }
    }
}
