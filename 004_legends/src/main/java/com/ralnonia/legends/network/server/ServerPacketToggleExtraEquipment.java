/*
 * Carries one equipment id from client to server. On the server it hands that id, with the sending
 * player, to ExtraEquipmentManager.toggle, which decides whether the piece goes on, comes off or
 * stays as it is.
 */
package com.ralnonia.legends.network.server;

import com.ralnonia.legends.equipment.ExtraEquipmentManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/** Asks the server to put the extra equipment piece with this id on the sender, or take it off. */
public class ServerPacketToggleExtraEquipment {
    private final ResourceLocation id;

    public ServerPacketToggleExtraEquipment(ResourceLocation id) {
        this.id = id;
    }

    /**
     * Must read the single value toBytes writes, in the same form, or the id arrives wrong.
     */
    public ServerPacketToggleExtraEquipment(FriendlyByteBuf buf) {
        this.id = buf.m_130281_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130085_(this.id);
    }

    public void handle(Supplier<NetworkEvent.Context> ctx) {
        // The toggle runs as queued work rather than here, so it changes the player on the
        // server's own thread.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null) {
                ExtraEquipmentManager.toggle(player, this.id);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
