/*
 * Speed-force passive for players. Each tick it adds a sprint push along the look direction when
 * not flying or impaired, and it applies an area punch every tick, with the negative speed-force
 * variant chosen by the worn suit. When hurt by a living attacker with physical damage, the player
 * takes three quarters of the damage and shocks the attacker back. The add, remove and tracking
 * hooks mirror the effect to clients tracking the entity.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.character.SpeedForceCombatHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.INegativeSpeedForce;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class SpeedforceRadianceEffectAbility extends LegendsPassiveAbility {
    public SpeedforceRadianceEffectAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public boolean shouldRenderIcon() {
        return true;
    }

    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Every condition must hold: the victim is a player with this effect, the source lacks the
        // bypass tag, the damage is physical, and the source's m_7639_ is a living entity.
        if (event.getEntity() instanceof Player player && player.m_21023_((MobEffect) this) &&
                !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION) &&
                LegendsDamageSource.isPhysical(event.getSource()) && event
                .getSource().m_7639_() != null &&
                event.getSource().m_7639_() instanceof LivingEntity) {
            final LivingEntity attacker = (LivingEntity) event.getSource().m_7639_();
            // Incoming damage is cut by a quarter, so 8 becomes 6.
            event.setAmount(event.getAmount() * 0.75f);
            // The counter-shock deals 5.0 to the attacker through a shock source built with 2 × 20
            // and two boolean flags. The follow-up effect is added only if that hit returns true
            // and the attacker's level has f_46443_ false.
            if (attacker.m_6469_(
                    LegendsDamageSource.shock(player.m_9236_(), attacker, player, 2 * 20, false, true), 5.0f) &&
                    !attacker.m_9236_().f_46443_) {
                // MobEffects.f_19597_ is applied for 40 ticks at amplifier 10.
                LegendsAbilities.addEffect(attacker, (MobEffect) MobEffects.f_19597_, 20 * 2, 10);
            }
            // The sound plays whether or not the counter-shock landed.
            LegendsSounds.playSoundAtEntity(attacker, LegendsSounds.ELECTROCUTED, 1.0f, 1.0f);
        }
    }

    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && player
                .m_21023_((MobEffect) this)) {
            // The push needs m_20142_ true, no flight, and none of the three impairment or
            // restriction checks.
            if (player.m_20142_() && !EntityHelper.isFlying(player) &&
                    !EntityHelper.isMobilityImpaired(player) &&
                    !EntityHelper.isMovementImpaired(player) && !EntityHelper
                    .isMovementRestricted(player)) {
                final Vec3 vec = player.m_20154_();
                // The boost is 2.25 when m_20096_ is true and 0.6 otherwise. For example, a look
                // vector with first component 0.5 adds 1.125 to that velocity component on the
                // ground.
                final double boost = player.m_20096_() ? 2.25 : 0.6;
                // Only the first and third components gain the boost; the middle component of the
                // current velocity is kept as it is.
                player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
            }
            // The area punch runs every tick the player has the effect, outside the sprint branch,
            // in the negative variant when the suit implements INegativeSpeedForce.
            final boolean negative = LegendsSuit.getSuit(player) instanceof INegativeSpeedForce;
            SpeedForceCombatHelper.applyAoePunch(player, negative);
        }
    }

    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        // After the parent hook, clients tracking the entity get a remove packet for
        // SPEEDFORCE_RADIANCE.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), SuperHeroesAbilities.SPEEDFORCE_RADIANCE.get()));
    }

    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(livingEntity, attributeMap, amplifier);
        // Clients are sent a fresh 1200-tick instance with the applied amplifier and all flags
        // false.
        PacketDistributor.TRACKING_ENTITY.with(() -> livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 20 * 60, amplifier, false, false, false)));
    }

    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, (MobEffect) this)) {
            // The live SPEEDFORCE_RADIANCE instance on the target is sent to every client tracking
            // it.
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), (MobEffectInstance) target.m_21221_().get(SuperHeroesAbilities.SPEEDFORCE_RADIANCE.get())));
        }
    }
}
