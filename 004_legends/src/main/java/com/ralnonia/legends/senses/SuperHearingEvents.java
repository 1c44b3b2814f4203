/*
 * Forwards server-side sound events to nearby players with super hearing as hearing cues. Each
 * sound is classified, given a position and an emitter id, and then deduplicated and counted
 * against a per-level budget that resets each game tick. A single emission is recorded once, and
 * then every player in the level is checked: each must not be its emitter, must be able to see
 * sounds, must have the ability, and must be within a reveal range that scales with volume.
 * Per-player counters cap how many cues each player receives in a tick.
 */
package com.ralnonia.legends.senses;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.utility.SuperHearingAbility;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketHearingCue;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.PlayLevelSoundEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The senses' single event tap.
 *
 * <p>Every classified sound played through {@link PlayLevelSoundEvent} on the
 * server is forwarded as a hearing cue to players with super hearing who are
 * in range, within per-level and per-player budgets for each tick.</p>
 */
@Mod.EventBusSubscriber(modid = "legendsmod")
public final class SuperHearingEvents {

    /** Distinct noises per LEVEL per tick. */
    private static final int MAX_CUES_PER_LEVEL_PER_TICK = 256;
    /** Outgoing cues per PLAYER per tick: one noisy farm can't flood a single player. */
    private static final int MAX_CUES_PER_PLAYER_PER_TICK = 12;
    /** Weak entries: a dimension's budget dies with its level. */
    private static final Map<ServerLevel, Budget> BUDGETS = new WeakHashMap<>();

    /** One EMISSION, not one cue per hearer: simultaneous audibility must not spend the shared budget N times. */
    private record Noise(BlockPos position, HearingKind kind, int sourceId) {
    }

    /**
     * Per-level state for one game tick only; the tick starts at Long.MIN_VALUE so the first sound
     * always resets it. The noises map is used as a set of emissions already seen this tick.
     */
    private static final class Budget {
        long tick = Long.MIN_VALUE;
        final Map<UUID, Integer> listeners = new HashMap<>();
        final Map<Noise, Boolean> noises = new HashMap<>();
    }

    /**
     * Lowest priority runs after other subscribers, so the cancellation check below sees their
     * decision.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void sound(PlayLevelSoundEvent event) {
        // Client-side levels, missing sounds, cancelled events and non-finite or non-positive
        // volumes are dropped before any classification work.
        if (!(event.getLevel() instanceof ServerLevel level)
                || event.getSound() == null
                || event.isCanceled()
                || !Float.isFinite(event.getNewVolume())
                || event.getNewVolume() <= 0.0F) {
            return;
        }
        HearingKind kind = HearingKind.classify(event.getSound().m_203334_().m_11660_(), event.getSource());
        if (kind == null) {
            return;
        }
        Vec3 origin;
        int soundSource = -1;
        // Entity sounds carry the entity's position and id; positional sounds leave the id at -1.
        if (event instanceof PlayLevelSoundEvent.AtEntity at) {
            origin = at.getEntity().m_20182_();
            soundSource = at.getEntity().m_19879_();
        } else if (event instanceof PlayLevelSoundEvent.AtPosition atPosition) {
            origin = atPosition.getPosition();
        } else {
            return;
        }
        // Without a known emitter, the ability code is asked to resolve one from the position,
        // category and kind.
        if (soundSource < 0) {
            soundSource = SuperHearingAbility.resolveSoundSource(level, origin, event.getSource(), kind);
        }
        Budget budget = BUDGETS.computeIfAbsent(level, key -> new Budget());
        long tick = level.m_46467_();
        // The first sound of a new tick clears both maps, so no budget carries over between ticks.
        if (budget.tick != tick) {
            budget.tick = tick;
            budget.listeners.clear();
            budget.noises.clear();
        }
        if (budget.noises.size() >= MAX_CUES_PER_LEVEL_PER_TICK) {
            return;
        }
        Noise noise = new Noise(BlockPos.m_274446_(origin), kind, soundSource);
        // put returns the previous mapping, so a non-null result means the same block, kind and
        // source was already handled this tick.
        if (budget.noises.put(noise, Boolean.TRUE) != null) {
            return;
        }
        // Volume is clamped so a loud sound never extends reach beyond the ability's own range.
        float proximity = Mth.m_14036_(event.getNewVolume(), 0f, 1f);
        for (ServerPlayer player : level.m_6907_()) {
            if (SuperHearingAbility.isOwnSound(player, soundSource)
                    || !EntityHelper.canSeeSounds(player)
                    || budget.listeners.getOrDefault(player.m_20148_(), 0) >= MAX_CUES_PER_PLAYER_PER_TICK) {
                continue;
            }
            LegendsAssignableAbility ability = EntityHelper.getAssignableAbility(
                    player, LegendsAbilities.SUPER_HEARING.get());
            if (ability == null) {
                continue;
            }
            // For example, a range of 64 and a volume of 0.25 give 64 × 0.5 = 32 blocks, compared
            // below as a squared distance of 1024.
            double revealRange = Math.min(128d, Math.max(0d, ability.getRange(player)))
                    * Math.sqrt(proximity);
            if (player.m_20182_().m_82557_(origin) > revealRange * revealRange) {
                continue;
            }
            ClientPacketHearingCue packet = new ClientPacketHearingCue(
                    level.m_46472_().m_135782_(), origin, kind, proximity, soundSource);
            LegendsNetworkManager.sendToPlayer(packet, player);
            // Only cues actually sent count toward the 12-per-player limit.
            budget.listeners.merge(player.m_20148_(), 1, Integer::sum);
        }
    }
}
