/*
 * Keeps one shared manager for train ultimate sessions, held in a map keyed by random session id
 * and guarded by synchronized methods. startSession picks an arena origin clear of live sessions
 * and registers a new session. At the end phase of each server tick, every session is ticked,
 * crashed ones are cancelled and terminal ones are removed. Each tick also first passes the
 * current session ids to every level's persistent data for orphaned-arena recovery, and server
 * shutdown cancels every session and empties the map.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.superheroes.abilities.ultimate.LastStopAbility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber(modid = "legends_superheroes", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TrainUltimateCinematicManager {
    private static final TrainUltimateCinematicManager INSTANCE = new TrainUltimateCinematicManager();
    private static final int ARENA_SPACING = 128;

    private final Map<UUID, TrainUltimateSession> activeSessions = new HashMap<>();

    public static TrainUltimateCinematicManager get() {
        return INSTANCE;
    }

    /**
     * Returns false without creating anything when the caster is not in a server level or already
     * has a non-terminal session.
     */
    public synchronized boolean startSession(LastStopAbility ability, Player omniMan) {
        if (!(omniMan.m_9236_() instanceof ServerLevel level)) {
            return false;
        }

        if (hasActiveSession(omniMan.m_20148_())) {
            return false;
        }

        UUID sessionId = UUID.randomUUID();
        // The arena is built far above the fight position
        BlockPos cinematicOrigin = findArenaOrigin(level, omniMan.m_20183_(), sessionId, 500);
        TrainUltimateSession session = new TrainUltimateSession(
                sessionId,
                ability,
                level,
                omniMan,
                cinematicOrigin
        );
        activeSessions.put(sessionId, session);
        return true;
    }

    /**
     * Terminal sessions stay in the map until the next tick removes them, so they are skipped
     * here.
     */
    public synchronized boolean hasActiveSession(UUID omniManUuid) {
        for (TrainUltimateSession session : activeSessions.values()) {
            if (session.getOmniManUuid().equals(omniManUuid) && !session.isTerminal()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only calls cancel; tickSessions removes the session once it reports terminal.
     */
    public synchronized void cancelByCaster(UUID omniManUuid, String reason) {
        for (TrainUltimateSession session : activeSessions.values()) {
            if (session.getOmniManUuid().equals(omniManUuid) && !session.isTerminal()) {
                session.cancel(reason);
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Filtering to the end phase makes the sessions tick once per server tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        INSTANCE.tickSessions();
    }

    @SubscribeEvent
    public static void onServerStopping(ServerStoppingEvent event) {
        INSTANCE.shutdownAll();
    }

    private synchronized void tickSessions() {
        // Runs before the empty check, so recovery still happens when no session is active.
        recoverOrphanedArenas();
        if (activeSessions.isEmpty()) {
            return;
        }

        Iterator<Map.Entry<UUID, TrainUltimateSession>> iterator = activeSessions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<UUID, TrainUltimateSession> entry = iterator.next();
            TrainUltimateSession session = entry.getValue();
            try {
                session.tick();
            } catch (Throwable throwable) {
                LegendsMod.LOGGER.error("Train ultimate session {} crashed; forcing cleanup.",
                        session.getSessionId(), throwable);
                session.cancel("Session exception");
            }

            if (session.isTerminal()) {
                iterator.remove();
            }
        }
    }

    private synchronized void shutdownAll() {
        // Iterates over a copy while cancelling; the map is then cleared whatever state each
        // session is left in.
        for (TrainUltimateSession session : new ArrayList<>(activeSessions.values())) {
            session.cancel("Server stopping");
        }
        activeSessions.clear();
    }

    /**
     * Not synchronized itself; its only caller, tickSessions, already holds the lock.
     */
    private void recoverOrphanedArenas() {
        if (ServerLifecycleHooks.getCurrentServer() == null) {
            return;
        }

        Set<UUID> activeSessionIds = new HashSet<>(activeSessions.keySet());
        for (ServerLevel level : ServerLifecycleHooks.getCurrentServer().m_129785_()) {
            TrainUltimatePersistentData.get(level).recoverOrphanedArenas(level, activeSessionIds);
        }
    }

    private BlockPos findArenaOrigin(ServerLevel level, BlockPos fightPos, UUID sessionId, int arenaHeightOffset) {
        int floorY = resolveArenaFloorY(level, fightPos.m_123342_() + arenaHeightOffset);
        // Tries 64 candidates on rings 128 to 2048 blocks out, in +x, -x, +z, -z order; index 5 is
        // ring 2, quadrant 1, offset (-256, 0). If all are taken, the fallback offsets both axes
        // by k × 128, with k from 1 to 32 taken from the session id's hash, and it is not checked.
        for (int index = 0; index < 64; index++) {
            int ring = Math.max(1, (index / 4) + 1);
            int quadrant = index % 4;
            int offsetX = switch (quadrant) {
                case 0 -> ring * ARENA_SPACING;
                case 1 -> -(ring * ARENA_SPACING);
                default -> 0;
            };
            int offsetZ = switch (quadrant) {
                case 2 -> ring * ARENA_SPACING;
                case 3 -> -(ring * ARENA_SPACING);
                default -> 0;
            };

            BlockPos candidate = new BlockPos(fightPos.m_123341_() + offsetX, floorY, fightPos.m_123343_() + offsetZ);
            if (isArenaOriginFree(candidate)) {
                return candidate;
            }
        }

        int fallbackHash = Math.floorMod(sessionId.hashCode(), 32) + 1;
        return new BlockPos(fightPos.m_123341_() + fallbackHash * ARENA_SPACING, floorY,
                fightPos.m_123343_() + fallbackHash * ARENA_SPACING);
    }

    /**
     * Keeps the floor at least one block above the level's bottom and low enough that the ceiling
     * at floorY + 10 passes validateArea's top bound.
     */
    private int resolveArenaFloorY(ServerLevel level, int preferredY) {
        int minFloorY = level.m_141937_() + 1;
        int maxFloorY = level.m_151558_() - 1 - TemporarySubwayArenaBuilder.CEILING_Y_OFFSET;
        return Math.max(minFloorY, Math.min(preferredY, maxFloorY));
    }

    private boolean isArenaOriginFree(BlockPos candidate) {
        for (TrainUltimateSession session : activeSessions.values()) {
            // The radius given to the check is 0.875 × 128 = 112; terminal sessions are skipped,
            // so their space can be reused.
            if (!session.isTerminal() && session.getCinematicOrigin().m_123314_(candidate, ARENA_SPACING * 0.875D)) {
                return false;
            }
        }
        return true;
    }
}
