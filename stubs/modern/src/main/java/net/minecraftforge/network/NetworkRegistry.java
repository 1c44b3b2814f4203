// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraftforge.network.simple.SimpleChannel;

/** The network channels, and the players connected to the server (in this process, the client's player). */
public class NetworkRegistry {
    private static final List<SimpleChannel> CHANNELS = new ArrayList<>();
    private static final List<ServerPlayer> PLAYERS = new ArrayList<>();

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
            Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        SimpleChannel channel = new SimpleChannel(name, networkProtocolVersion, clientAcceptedVersions, serverAcceptedVersions);
        CHANNELS.add(channel);
        return channel;
    }

    /**
     * Connects a player: each channel's version is offered to the other side, which must accept it, as on a real
     * login. Gives the player its connection.
     */
    public static void connect(ServerPlayer player) {
        for (SimpleChannel channel : CHANNELS) {
            if (!channel.accepts()) {
                throw new IllegalStateException("Channel " + channel.getName() + " refused its peer's protocol version");
            }
        }
        player.f_8906_ = new ServerGamePacketListenerImpl(new Connection(player), player);
        PLAYERS.add(player);
    }

    /** A player respawned in the place of the old one takes over its connection. */
    public static void reconnect(ServerPlayer old, ServerPlayer player) {
        PLAYERS.remove(old);
        connect(player);
    }

    /** The connected players. */
    public static List<ServerPlayer> getPlayers() {
        return new ArrayList<>(PLAYERS);
    }
}
