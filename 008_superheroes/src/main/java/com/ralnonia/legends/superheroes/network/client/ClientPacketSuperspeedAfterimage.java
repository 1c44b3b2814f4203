/*
 * Carries a superspeed afterimage trail from server to client as an entity id plus a start and an
 * end position. encode and decode must agree on field order: an int, then x, y, z of start, then
 * x, y, z of end. handle defers the trail spawn to the client main thread through enqueueWork.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.renders.layers.SuperspeedAfterimageLayer;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSuperspeedAfterimage {

    private final int entityId;
    private final Vec3 start;
    private final Vec3 end;

    public ClientPacketSuperspeedAfterimage(final int entityId, final Vec3 start, final Vec3 end) {
        this.entityId = entityId;
        this.start = start;
        this.end = end;
    }

    /**
     * Writes 4 bytes for the id and 48 bytes for the six doubles, so each message body is 52
     * bytes.
     */
    public static void encode(final ClientPacketSuperspeedAfterimage msg, final FriendlyByteBuf buf) {
        buf.writeInt(msg.entityId);
        buf.writeDouble(msg.start.f_82479_);
        buf.writeDouble(msg.start.f_82480_);
        buf.writeDouble(msg.start.f_82481_);
        buf.writeDouble(msg.end.f_82479_);
        buf.writeDouble(msg.end.f_82480_);
        buf.writeDouble(msg.end.f_82481_);
    }

    public static ClientPacketSuperspeedAfterimage decode(final FriendlyByteBuf buf) {
        final int entityId = buf.readInt();
        // Java evaluates constructor arguments left to right, so the three reads fill x, y and z
        // in the order encode wrote them.
        final Vec3 start = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        final Vec3 end = new Vec3(buf.readDouble(), buf.readDouble(), buf.readDouble());
        return new ClientPacketSuperspeedAfterimage(entityId, start, end);
    }

    public static void handle(final ClientPacketSuperspeedAfterimage msg, final Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> SuperspeedAfterimageLayer.spawnTrail(msg.entityId, msg.start, msg.end));
        // Marking the packet handled happens before the queued spawn runs. It only tells the
        // network layer that the message was consumed.
        ctx.get().setPacketHandled(true);
    }
}
