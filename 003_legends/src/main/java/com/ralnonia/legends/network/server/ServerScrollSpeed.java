/*
 * Sends a mouse wheel delta to the server, which turns it into a one-step change of the sender's
 * walk speed held in the living-entity capability. Only the raw delta travels, and the step is
 * chosen on the server.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

public class ServerScrollSpeed
{
    private final double mouseDelta;
    
    public ServerScrollSpeed(final double mouseDelta) {
        this.mouseDelta = mouseDelta;
    }
    
    public ServerScrollSpeed(final FriendlyByteBuf buf) {
        this.mouseDelta = buf.readDouble();
    }
    
    public void toBytes(final FriendlyByteBuf buf) {
        buf.writeDouble(this.mouseDelta);
    }
    
    public void handle(final Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            final Player player = ctx.get().getSender();
            if (player != null) {
                player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent((final ILegendsLiving living) -> {
                    // Only deltas strictly beyond ±0.8 count as a step. A delta of 1.0 raises
                    // speed from 5 to 6, and -1.0 lowers it from 5 to 4. A delta of 0.8, or
                    // anything closer to zero, changes nothing.
                    if (this.mouseDelta > 0.8) {
                        living.setWalkSpeed(living.getWalkSpeed() + 1);
                    }
                    else if (this.mouseDelta < -0.8) {
                        living.setWalkSpeed(living.getWalkSpeed() - 1);
                    }
                });
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
