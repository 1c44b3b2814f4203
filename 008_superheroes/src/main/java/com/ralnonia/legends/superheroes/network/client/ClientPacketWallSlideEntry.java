/*
 * Asks the local client to prepare a wall slide against a block face, using a given incoming
 * vector. The wire format is the face enum followed by x, y, z doubles. On the main thread, the
 * request is dropped when there is no local player, when the face is on the vertical axis, or when
 * the vector's squared length is not finite.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketWallSlideEntry(Direction face, Vec3 incoming) {
    public ClientPacketWallSlideEntry(final FriendlyByteBuf buffer) {
        // Delegates to the canonical record constructor and reads in the same order toBytes
        // writes: enum first, then x, y, z.
        this(buffer.m_130066_(Direction.class), new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()));
    }

    public void toBytes(final FriendlyByteBuf buffer) {
        buffer.m_130068_(this.face);
        buffer.writeDouble(this.incoming.f_82479_);
        buffer.writeDouble(this.incoming.f_82480_);
        buffer.writeDouble(this.incoming.f_82481_);
    }

    public void handle(final Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> ClientHandler.apply(this.face, this.incoming));
        context.get().setPacketHandled(true);
    }

    /**
     * Keeps the logic that touches Minecraft and LocalPlayer out of the record's own methods.
     */
    private static final class ClientHandler {
        private static void apply(final Direction face, final Vec3 incoming) {
            final LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // UP and DOWN faces are rejected. The finiteness test catches NaN, infinity and
            // overflow: a component of 1e200 squares to about 1e400, which exceeds the double
            // range and becomes infinity.
            if (player == null || face.m_122434_() == Direction.Axis.Y || !Double.isFinite(incoming.m_82556_())) {
                return;
            }
            SpiderWallCrawlingPassive.prepareWallSlide(player, face, incoming);
        }
    }
}
