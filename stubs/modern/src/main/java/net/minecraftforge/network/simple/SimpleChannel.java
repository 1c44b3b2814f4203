// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;

/**
 * A channel of numbered message types. A sent message is written to bytes (its id, then what its encoder writes),
 * read back by the receiving side's decoder and handed to its handler, the client and the server being one process.
 */
public class SimpleChannel {
    /** Where the client and the server run queued packet work; the loader sets them to its two game loops. */
    public static Executor clientThread = Runnable::run;
    public static Executor serverThread = Runnable::run;

    private final ResourceLocation name;
    private final Supplier<String> version;
    private final Predicate<String> clientAcceptedVersions;
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Integer, Message<?>> byId = new HashMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    private record Message<M>(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
            Optional<NetworkDirection> direction) {
    }

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAcceptedVersions,
            Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.version = version;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    public ResourceLocation getName() {
        return this.name;
    }

    /** Both sides run this program, so each offers the other its own version. */
    public boolean accepts() {
        return this.clientAcceptedVersions.test(this.version.get()) && this.serverAcceptedVersions.test(this.version.get());
    }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        registerMessage(id, type, encoder, decoder, handler, Optional.empty());
    }

    /** A message with a direction is only accepted travelling that way. */
    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler,
            Optional<NetworkDirection> direction) {
        Message<M> message = new Message<>(id, type, encoder, decoder, handler, direction);
        if (this.byId.putIfAbsent(id, message) != null || this.byType.putIfAbsent(type, message) != null) {
            throw new IllegalArgumentException("Message id " + id + " or type " + type.getName() + " registered twice on " + this.name);
        }
    }

    /** From the client to the server, as the client's player. */
    public <M> void sendToServer(M message) {
        for (ServerPlayer player : NetworkRegistry.getPlayers()) {
            deliver(message, NetworkDirection.PLAY_TO_SERVER, player);
        }
    }

    /** From the server to the clients of the target's players. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        for (ServerPlayer player : target.getPlayers()) {
            deliver(message, NetworkDirection.PLAY_TO_CLIENT, player);
        }
    }

    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        deliver(message, direction, connection.getPlayer());
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer player) {
        Message<M> sent = (Message<M>) this.byType.get(message.getClass());
        if (sent == null) {
            throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + this.name);
        }
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.writeVarInt(sent.id());
        sent.encoder().accept(message, buffer);

        Message<Object> received = (Message<Object>) this.byId.get(buffer.readVarInt());
        if (received.direction().isPresent() && received.direction().get() != direction) {
            System.err.println("[" + this.name + "] dropped " + received.type().getName() + ": not accepted in direction " + direction);
            return;
        }
        Object copy = received.decoder().apply(buffer);
        boolean toServer = direction == NetworkDirection.PLAY_TO_SERVER;
        NetworkEvent.Context context = new NetworkEvent.Context(toServer ? player : null, toServer ? serverThread : clientThread);
        received.handler().accept(copy, () -> context);
        context.runQueuedWork();
    }
}
