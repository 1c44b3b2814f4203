// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Picks the connected players a server packet goes to. */
public class PacketDistributor<T> {
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>(arg -> NetworkRegistry.getPlayers());
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(
            player -> NetworkRegistry.getPlayers().contains(player) ? List.of(player) : List.of());
    /** The players that see the entity: those in its level; a player does not track itself. */
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(
            entity -> NetworkRegistry.getPlayers().stream().filter(p -> p != entity && p.m_9236_() == entity.m_9236_()).toList());
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(
            entity -> NetworkRegistry.getPlayers().stream().filter(p -> p == entity || p.m_9236_() == entity.m_9236_()).toList());
    /** The players within the point's radius. */
    public static final PacketDistributor<TargetPoint> NEAR = new PacketDistributor<>(
            point -> NetworkRegistry.getPlayers().stream().filter(p -> p != point.excluded
                    && square(p.m_20185_() - point.x) + square(p.m_20186_() - point.y) + square(p.m_20189_() - point.z) < square(point.r)).toList());

    private final Function<T, List<ServerPlayer>> players;

    private PacketDistributor(Function<T, List<ServerPlayer>> players) {
        this.players = players;
    }

    private static double square(double value) {
        return value * value;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(() -> this.players.apply(input.get()));
    }

    public PacketTarget noArg() {
        return new PacketTarget(() -> this.players.apply(null));
    }

    /** The players a packet goes to, worked out when it is sent. */
    public static class PacketTarget {
        private final Supplier<List<ServerPlayer>> players;

        PacketTarget(Supplier<List<ServerPlayer>> players) {
            this.players = players;
        }

        public List<ServerPlayer> getPlayers() {
            return this.players.get();
        }

        /** Sends a game packet to each target player that is connected. */
        public void send(net.minecraft.network.protocol.Packet<?> packet) {
            for (ServerPlayer player : getPlayers()) {
                if (player.f_8906_ != null) {
                    player.f_8906_.m_9829_(packet);
                }
            }
        }
    }

    public static class TargetPoint {
        private final ServerPlayer excluded;
        public final double x;
        public final double y;
        public final double z;
        private final double r;
        public final ResourceKey<Level> dim;

        public TargetPoint(double x, double y, double z, double r, ResourceKey<Level> dim) {
            this(null, x, y, z, r, dim);
        }

        public TargetPoint(ServerPlayer excluded, double x, double y, double z, double r, ResourceKey<Level> dim) {
            this.excluded = excluded;
            this.x = x;
            this.y = y;
            this.z = z;
            this.r = r;
            this.dim = dim;
        }
    }
}
