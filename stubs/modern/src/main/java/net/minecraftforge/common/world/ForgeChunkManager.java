// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.world;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/** Chunks that mods keep loaded, each ticket held by a mod for an owning entity. */
public class ForgeChunkManager {
    private static final Map<ServerLevel, Set<List<Object>>> TICKETS = new HashMap<>();

    /** Adds or removes a ticket; true when the tickets changed. */
    public static boolean forceChunk(ServerLevel level, String modId, Entity owner, int chunkX, int chunkZ, boolean add, boolean ticking) {
        List<Object> ticket = List.of(modId, owner.m_20148_(), chunkX, chunkZ, ticking);
        Set<List<Object>> tickets = TICKETS.computeIfAbsent(level, key -> new HashSet<>());
        return add ? tickets.add(ticket) : tickets.remove(ticket);
    }
}
