// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

/**
 * A mod's network channel. Client and (integrated) server run in one process: a message sent is
 * written to bytes under its discriminator, read back into a new instance on the receiving side
 * and handed to the handler registered for that side; a reply goes back the other way.
 */
public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Side, Map<Class<?>, Integer>> discriminators = new EnumMap<>(Side.class);
    private final Map<Side, Map<Integer, Registration>> registrations = new EnumMap<>(Side.class);

    private static final class Registration {
        final Class<? extends IMessage> type;
        final IMessageHandler handler;

        Registration(Class<? extends IMessage> type, IMessageHandler handler) {
            this.type = type;
            this.handler = handler;
        }
    }

    /** The messages that reached the server behind a packet it has yet to handle, in order of arrival; null while none waits. */
    public static List<Runnable> waiting;

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        for (Side side : Side.values()) {
            discriminators.put(side, new HashMap<>());
            registrations.put(side, new HashMap<>());
        }
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try {
            registerMessage(handler.getDeclaredConstructor().newInstance(), type, discriminator, side);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make message handler " + handler.getName(), e);
        }
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int discriminator, Side side) {
        discriminators.get(side).put(type, discriminator);
        registrations.get(side).put(discriminator, new Registration(type, handler));
    }

    /** The channel's name. */
    public String getName() {
        return name;
    }

    /** The message types the given side handles. */
    public Map<Class<?>, Integer> getMessageTypes(Side side) {
        return discriminators.get(side);
    }

    /** Client to server: from the one player of the integrated server. */
    public void sendToServer(IMessage message) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server == null || server.func_71203_ab().field_72404_b.isEmpty()) {
            return;
        }
        EntityPlayerMP player = (EntityPlayerMP) server.func_71203_ab().field_72404_b.get(0);
        deliver(message, Side.SERVER, player);
    }

    /** Server to the client of this player. */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT, player);
    }

    /** Server to every client. */
    public void sendToAll(IMessage message) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server != null) {
            for (Object player : List.copyOf(server.func_71203_ab().field_72404_b)) {
                sendTo(message, (EntityPlayerMP) player);
            }
        }
    }

    /** Server to every client whose player is in the dimension. */
    public void sendToDimension(IMessage message, int dimension) {
        MinecraftServer server = MinecraftServer.func_71276_C();
        if (server != null) {
            for (Object player : List.copyOf(server.func_71203_ab().field_72404_b)) {
                if (((EntityPlayerMP) player).field_71093_bK == dimension) {
                    sendTo(message, (EntityPlayerMP) player);
                }
            }
        }
    }

    private void deliver(IMessage message, Side to, EntityPlayerMP player) {
        if (to == Side.CLIENT && Minecraft.func_71410_x() == null) {
            return;
        }
        Integer discriminator = discriminators.get(to).get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException(message.getClass().getName() + " is not registered on channel " + name + " for side " + to);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        if (to == Side.SERVER && waiting != null) {
            waiting.add(() -> handle(buf, to, player));
        } else {
            handle(buf, to, player);
        }
    }

    private void handle(ByteBuf buf, Side to, EntityPlayerMP player) {
        Registration registration = registrations.get(to).get((int) buf.readUnsignedByte());
        IMessage received;
        try {
            received = registration.type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make message " + registration.type.getName(), e);
        }
        received.fromBytes(buf);
        MessageContext context = new MessageContext(to == Side.SERVER ? new NetHandlerPlayServer(player) : null, to);
        IMessage reply = registration.handler.onMessage(received, context);
        if (reply != null) {
            if (to == Side.SERVER) {
                sendTo(reply, player);
            } else {
                sendToServer(reply);
            }
        }
    }
}
