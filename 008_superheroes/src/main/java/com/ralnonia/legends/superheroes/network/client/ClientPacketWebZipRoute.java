/*
 * Sends a web-zip route to the client. It holds a line id, optional approach and ledge points, an
 * entry speed and a target id. Each nullable vector goes through the buffer's nullable helper, so
 * a presence marker precedes the three doubles only when a point exists. On the main thread, the
 * whole record is handed to WebZipClientMovement.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.WebZipClientMovement;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketWebZipRoute(int lineId, @Nullable Vec3 approach, @Nullable Vec3 ledge, double entrySpeed, int targetId) {

    /**
     * Convenience form that sets targetId to -1.
     */
    public ClientPacketWebZipRoute(final int lineId, final @Nullable Vec3 approach, final @Nullable Vec3 ledge, final double entrySpeed) {
        this(lineId, approach, ledge, entrySpeed, -1);
    }

    public ClientPacketWebZipRoute(final FriendlyByteBuf buffer) {
        // Argument order must mirror toBytes: int, optional approach, optional ledge, double, int.
        // The ids use the same int codec that toBytes writes with.
        this(
                buffer.m_130242_(),
                buffer.m_236868_(ClientPacketWebZipRoute::readVector),
                buffer.m_236868_(ClientPacketWebZipRoute::readVector),
                buffer.readDouble(),
                buffer.m_130242_()
        );
    }

    private static Vec3 readVector(final FriendlyByteBuf buffer) {
        return new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble());
    }

    private static void writeVector(final FriendlyByteBuf buffer, final Vec3 value) {
        buffer.writeDouble(value.f_82479_);
        buffer.writeDouble(value.f_82480_);
        buffer.writeDouble(value.f_82481_);
    }

    public void toBytes(final FriendlyByteBuf buffer) {
        buffer.m_130130_(this.lineId);
        // A null approach or ledge is sent as just the marker, and the buffer constructor turns it
        // back into null through the matching reader.
        buffer.m_236821_(this.approach, ClientPacketWebZipRoute::writeVector);
        buffer.m_236821_(this.ledge, ClientPacketWebZipRoute::writeVector);
        buffer.writeDouble(this.entrySpeed);
        // Written last, so adding fields before it means changing both sides in step.
        buffer.m_130130_(this.targetId);
    }

    public void handle(final Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> ClientHandler.apply(this));
        context.get().setPacketHandled(true);
    }

    private static final class ClientHandler {
        private static void apply(final ClientPacketWebZipRoute packet) {
            WebZipClientMovement.accept(packet);
        }
    }
}
