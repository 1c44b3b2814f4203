/*
 * Carries a velocity from the server and applies it to the local player on the client's main
 * thread.
 */
package com.ralnonia.legends.superheroes.network.client;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public record ClientPacketSlingshotLaunch(Vec3 velocity) {
    public ClientPacketSlingshotLaunch(FriendlyByteBuf buffer) {
        // Reads three doubles in the order toBytes writes f_82479_, f_82480_ and f_82481_, which
        // is also the Vec3 constructor's argument order.
        this(new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble()));
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeDouble(this.velocity.f_82479_);
        buffer.writeDouble(this.velocity.f_82480_);
        buffer.writeDouble(this.velocity.f_82481_);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> ClientHandler.apply(this.velocity));
        context.get().setPacketHandled(true);
    }

    private static final class ClientHandler {
        private static void apply(Vec3 velocity) {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // Drops the packet when there is no local player, or when the velocity's m_82556_ is
            // not finite or is above 67.241, so NaN or oversized values never reach the player.
            if (player == null || !Double.isFinite(velocity.m_82556_())
                    || velocity.m_82556_() > 67.241) return;
            // Calls m_6853_(false) only when f_82480_ is positive, then m_20256_ applies the
            // velocity, and f_19789_ is reset to 0.
            if (velocity.f_82480_ > 0.0) player.m_6853_(false);
            player.m_20256_(velocity);
            player.f_19789_ = 0.0F;
        }
    }
}
