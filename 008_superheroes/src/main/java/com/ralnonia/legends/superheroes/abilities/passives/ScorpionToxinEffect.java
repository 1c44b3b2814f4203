/*
 * Runs a fixed 10 second toxin script on its victim, timed by how far the effect's remaining
 * duration has fallen from TOTAL_TICKS; the schedule holds only when the effect is applied with
 * that full length. The server-side update sends phase changes, deals damage every 20 ticks, adds
 * f_19597_ at rising amplifiers, and in phase 3 sends reversal, hallucination and tremor events.
 * Custom packets go through sendToVictimViewers, so a player victim sees them too. The source UUID
 * lives in the victim's persistent data under sh_scorpion_toxin_src: hallucination reads it or
 * fills it from the nearest player, and m_6386_ drops it once the effect is gone.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinClear;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinHallucination;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinPhase;
import com.ralnonia.legends.superheroes.network.client.ClientPacketScorpionToxinReverse;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.Comparator;
import java.util.UUID;

import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class ScorpionToxinEffect extends LegendsPassiveAbility {

    public ScorpionToxinEffect(String name, MobEffectCategory type)
    {
        super(name, type);
    }

    public boolean shouldRenderIcon()
    {
        return true;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
    {
        super.m_6386_(entity, attributeMap, amplifier);
        // Vanilla removal to trackers first, then the custom clear packet to the victim and its
        // trackers.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.SCORPION_TOXIN.get()));
        sendToVictimViewers(entity, new ClientPacketScorpionToxinClear(entity.m_19879_()));
        // The source is dropped only once the effect has left the entity, not when a refresh
        // replaces it just after a new source was written.
        if (!entity.m_21023_(this))
            entity.getPersistentData().m_128473_("sh_scorpion_toxin_src");
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier)
    {
        super.m_6385_(entity, attributeMap, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 20, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)) {
            // The phase goes only to the player who just started tracking, using the same
            // boundaries as update, e.g. 90 elapsed ticks gives phase 2.
            if (!(event.getEntity() instanceof ServerPlayer watcher)) return;
            MobEffectInstance inst = target.m_21124_(SuperHeroesAbilities.SCORPION_TOXIN.get());
            if (inst == null) return;
            int elapsed = TOTAL_TICKS - inst.m_19557_();
            int phase = elapsed < 60 ? 1 : (elapsed < 120 ? 2 : 3);
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketScorpionToxinPhase(target.m_19879_(), phase), watcher);
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), inst));
        }
    }

    /**
     * A player victim is included in the send so it gets its own packets; for other entities only
     * trackers receive them.
     */
    private static void sendToVictimViewers(LivingEntity victim, Object packet) {
        if (victim instanceof ServerPlayer sp) {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(packet, sp);
        } else {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(packet, victim);
        }
    }

    /**
     * Full length of the script: 10 * 20 = 200 ticks, with phases starting at 0, 60 and 120.
     */
    private static final int TOTAL_TICKS = 10 * 20;

    @Override
    public void update(LivingEvent.LivingTickEvent event)
    {
        LivingEntity entity = event.getEntity();
        // All damage, effects and packets come from the server side.
        if (entity.m_9236_().f_46443_) return;
        MobEffectInstance inst = entity.m_21124_(SuperHeroesAbilities.SCORPION_TOXIN.get());
        if (inst == null) return;

        int duration = inst.m_19557_();
        // e.g. a remaining duration of 140 gives elapsed 60: phase 2 starts and the 20 tick damage
        // fires on the same tick.
        int elapsed = TOTAL_TICKS - duration;

        // Phase packets go out only on these exact ticks; a watcher who arrives between them
        // relies on startTracking.
        if (elapsed == 0)
        {
            sendToVictimViewers(entity, new ClientPacketScorpionToxinPhase(entity.m_19879_(), 1));
        }
        else if (elapsed == 60)
        {
            sendToVictimViewers(entity, new ClientPacketScorpionToxinPhase(entity.m_19879_(), 2));
        }
        else if (elapsed == 120)
        {
            sendToVictimViewers(entity, new ClientPacketScorpionToxinPhase(entity.m_19879_(), 3));
        }

        // Base damage of 2.0 at each multiple of 20 elapsed ticks, whatever the phase.
        if (elapsed % 20 == 0)
        {
            entity.m_6469_(SuperHeroesDamageSource.scorpionToxin(entity.m_9236_(), entity, null, 40, false, false), 2.0F);
        }

        if (elapsed < 60 && !entity.m_9236_().f_46443_)
        {
            // Re-added every tick for 25 ticks, so it never lapses inside the phase; phase 2
            // raises the amplifier from 2 to 4.
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 25, 2);
        }

        if (elapsed >= 60 && elapsed < 120 && !entity.m_9236_().f_46443_)
        {
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 25, 4);
        }

        if (elapsed >= 120)
        {
            // Toxin trip screen flip for this victim.
            if (elapsed % 32 == 0)
            {
                boolean reverse = entity.m_217043_().m_188501_() < 0.35F;
                sendToVictimViewers(entity, new ClientPacketScorpionToxinReverse(entity.m_19879_(), reverse, 20));
            }

            // Toxin trip hallucination for this victim.
            if (elapsed % 24 == 0)
            {
                UUID srcUuid = null;
                if (entity.getPersistentData().m_128403_("sh_scorpion_toxin_src"))
                {
                    srcUuid = entity.getPersistentData().m_128342_("sh_scorpion_toxin_src");
                }
                // Without a stored source, picks the closest other player in the same level within
                // 48 blocks, compared as squared distance against 2304, and stores it so later
                // pulses reuse it.
                if (srcUuid == null && entity.m_20194_() != null)
                {
                    ServerPlayer nearby = entity.m_20194_().m_6846_().m_11314_().stream()
                            .filter(p -> p != null && p != entity && p.m_9236_() == entity.m_9236_())
                            .filter(p -> p.m_20280_(entity) <= 48.0D * 48.0D)
                            .min(Comparator.comparingDouble(p -> p.m_20280_(entity)))
                            .orElse(null);
                    if (nearby != null)
                    {
                        srcUuid = nearby.m_20148_();
                        entity.getPersistentData().m_128362_("sh_scorpion_toxin_src", srcUuid);
                    }
                }

                // With no source, no hallucination goes out this pulse; the search runs again on
                // the next one.
                if (srcUuid != null)
                {
                    ServerPlayer attacker = entity.m_20194_() != null
                            ? entity.m_20194_().m_6846_().m_11259_(srcUuid)
                            : null;

                    ItemStack head = ItemStack.f_41583_;
                    ItemStack chest = ItemStack.f_41583_;
                    ItemStack legs = ItemStack.f_41583_;
                    ItemStack feet = ItemStack.f_41583_;
                    // Armor is copied from slots 3 down to 0 for head to feet; if the source
                    // player is not found on the server, all four stay empty but the packet is
                    // still sent.
                    if (attacker != null)
                    {
                        head = attacker.m_150109_().f_35975_.get(3).m_41777_();
                        chest = attacker.m_150109_().f_35975_.get(2).m_41777_();
                        legs = attacker.m_150109_().f_35975_.get(1).m_41777_();
                        feet = attacker.m_150109_().f_35975_.get(0).m_41777_();
                    }

                    // A base of 2 plus the m_188503_(2) roll; from elapsed 160 a true m_188499_()
                    // adds one more, so only the pulses at 168 and 192 can get the extra.
                    int clones = 2 + entity.m_217043_().m_188503_(2);
                    if (elapsed >= 160 && entity.m_217043_().m_188499_()) clones += 1;

                    sendToVictimViewers(entity, new ClientPacketScorpionToxinHallucination(
                            entity.m_19879_(),
                            srcUuid,
                            clones,
                            head,
                            chest,
                            legs,
                            feet
                    ));
                }
            }

            // Toxin tremor / paralysis for this victim.
            if (elapsed % 20 == 0 && entity.m_217043_().m_188501_() < 0.50F)
            {
                boolean disturbed = entity.m_6469_(SuperHeroesDamageSource.scorpionToxin(entity.m_9236_(), entity, null, 40, false, false), 4.0F);
                if (disturbed && !entity.m_9236_().f_46443_)
                {
                    LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 8);
                }
            }
        }

        // Sends the clear on the last tick of the run, in addition to the one m_6386_ sends.
        if (duration <= 1)
        {
            sendToVictimViewers(entity, new ClientPacketScorpionToxinClear(entity.m_19879_()));
        }
    }
}
