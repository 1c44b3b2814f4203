/*
 * Cuts incoming damage by 15% for any entity holding this effect and, for players, grants boosts
 * through m_6385_ and follow-up effects through m_6386_. Both overrides end by telling clients
 * tracking the entity about the effect: m_6385_ sends a fixed 1200-duration instance and m_6386_
 * sends a removal. startTracking resends the entity's live instance.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class AdrenalineEffectAbility extends LegendsPassiveAbility {
    public AdrenalineEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Unlike the player-only passives, any LivingEntity passing m_21023_ is reduced, e.g. 10.0
        // to 8.5, unless the source has BYPASSES_DAMAGE_REDUCTION.
        if (event.getEntity().m_21023_(this)) {
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                return;
            }
            event.setAmount((event.getAmount() * 0.85F));
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6386_(entity, map, amplifier);

        // Players receive MobEffects.f_19597_ at amplifier 3 and f_19613_ at amplifier 1, both
        // with duration 100; other entities get only the packet.
        if(entity instanceof Player player) {
            LegendsAbilities.addEffect(player, MobEffects.f_19597_, 100, 3);
            LegendsAbilities.addEffect(player, MobEffects.f_19613_, 100, 1);
        }

        // The removal goes to every client tracking the entity and names
        // SuperHeroesAbilities.ADRENALINE_EFFECT.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(),
                SuperHeroesAbilities.ADRENALINE_EFFECT.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);

        if(entity instanceof Player player) {
            player.m_21124_(LegendsAbilities.SPEED.get());
            MobEffectInstance strengthEffect = player.m_21124_(LegendsAbilities.STRENGTH.get());
            MobEffectInstance acrobaticsEffect = player.m_21124_(LegendsAbilities.ACROBATICS.get());
            MobEffectInstance jumpEffect = player.m_21124_(LegendsAbilities.JUMP_BOOST.get());
            // An existing STRENGTH is raised by 2, so amplifier 1 becomes 3, and f_19598_ then
            // lasts 300 instead of the 600 given when no STRENGTH is present.
            if(strengthEffect != null) {
                int newAmplifiersT = strengthEffect.m_19564_()+2;
                LegendsAbilities.addEffect(player, LegendsAbilities.STRENGTH.get(), 600, newAmplifiersT);
                LegendsAbilities.addEffect(player, LegendsAbilities.SPEED.get(), 600, 3);
                LegendsAbilities.addEffect(player, MobEffects.f_19598_, 300, 3);
            }
            // Without STRENGTH, SPEED, STRENGTH and f_19598_ are all set to amplifier 3 for 600.
            if(strengthEffect == null) {
                LegendsAbilities.addEffect(player, LegendsAbilities.SPEED.get(), 600, 3);
                LegendsAbilities.addEffect(player, LegendsAbilities.STRENGTH.get(), 600, 3);
                LegendsAbilities.addEffect(player, MobEffects.f_19598_, 600, 3);
            }
            // ACROBATICS takes priority: JUMP_BOOST is raised only when no ACROBATICS instance
            // exists, and neither is added when both are absent.
            if(acrobaticsEffect != null) {
                int newAmplifierAcro = acrobaticsEffect.m_19564_()+2;
                LegendsAbilities.addEffect(player, LegendsAbilities.ACROBATICS.get(), 600, newAmplifierAcro);
            }
            else if(jumpEffect != null) {
                int newAmplifierAcro = jumpEffect.m_19564_()+2;
                LegendsAbilities.addEffect(player, LegendsAbilities.JUMP_BOOST.get(), 600, newAmplifierAcro);
            }
        }

        // The client copy uses duration 1200, the passed amplifier and three false flags, not the
        // server's actual instance.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                new MobEffectInstance(this, 1200, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        if (EntityHelper.hasAbility(entity, this)) {
            // The entity's current instance from m_21221_ is sent to all its trackers, not only
            // the player who started tracking.
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
                    entity.m_21221_().get(SuperHeroesAbilities.ADRENALINE_EFFECT.get())));
        }
    }
}
