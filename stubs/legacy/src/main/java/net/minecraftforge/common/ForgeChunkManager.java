// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.ChunkCoordIntPair;

public class ForgeChunkManager {
    public static void forceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
        if (ticket != null) {
            ticket.forced.add(chunk);
        }
    }

    public static void unforceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
        if (ticket != null) {
            ticket.forced.remove(chunk);
        }
    }

    public static class Ticket {
        final Set<ChunkCoordIntPair> forced = new LinkedHashSet<ChunkCoordIntPair>();
    }
}
