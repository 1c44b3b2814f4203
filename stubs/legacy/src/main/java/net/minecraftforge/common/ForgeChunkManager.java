// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

public class ForgeChunkManager {
    private static final Map<Object, LoadingCallback> callbacks = new HashMap<Object, LoadingCallback>();

    /** How a ticket holds its chunks: by itself, or while an entity lives. */
    public enum Type {
        NORMAL, ENTITY
    }

    /** Called with a mod's saved tickets when a world loads. */
    public interface LoadingCallback {
        void ticketsLoaded(List<Ticket> tickets, World world);
    }

    /** First picks which saved tickets to keep, then gets those as a LoadingCallback. */
    public interface OrderedLoadingCallback extends LoadingCallback {
        List<Ticket> ticketsLoaded(List<Ticket> tickets, World world, int maxTicketCount);
    }

    /** A mod must set its callback before it may request tickets. */
    public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) {
        callbacks.put(mod, callback);
    }

    /** A new ticket of the mod for the world; null when the mod set no callback. */
    public static Ticket requestTicket(Object mod, World world, Type type) {
        return callbacks.containsKey(mod) ? new Ticket(mod, world, type) : null;
    }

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

    /** Gives the ticket back: the chunks it forced are no longer forced. */
    public static void releaseTicket(Ticket ticket) {
        if (ticket != null) {
            ticket.forced.clear();
        }
    }

    public static class Ticket {
        final Set<ChunkCoordIntPair> forced = new LinkedHashSet<ChunkCoordIntPair>();
        private final Object mod;
        private final World world;
        private final Type type;
        private final NBTTagCompound modData = new NBTTagCompound();
        private Entity entity;

        public Ticket() {
            this(null, null, Type.NORMAL);
        }

        Ticket(Object mod, World world, Type type) {
            this.mod = mod;
            this.world = world;
            this.type = type;
        }

        /** The mod's own data, saved with the ticket. */
        public NBTTagCompound getModData() {
            return modData;
        }

        /** An ENTITY ticket holds its chunks while this entity lives. */
        public void bindEntity(Entity entity) {
            if (type == Type.ENTITY) {
                this.entity = entity;
            }
        }

        public Entity getEntity() {
            return entity;
        }
    }
}
