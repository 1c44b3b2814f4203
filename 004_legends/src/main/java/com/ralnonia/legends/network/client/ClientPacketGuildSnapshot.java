/*
 * Carries a guild snapshot tag, an open flag and a message from server to client, and passes all
 * three to GuildClient.receive on the client. toBytes and the buffer constructor must keep the
 * same field order: tag, then boolean, then message. Unlike the other packets here, encoding and
 * handling are static methods that take the packet as an argument.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.client.gui.guild.GuildClient;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketGuildSnapshot {
    private final CompoundTag snapshot;
    private final boolean open;
    private final String message;

    public ClientPacketGuildSnapshot(CompoundTag snapshot, boolean open, String message) {
        this.snapshot = snapshot;
        this.open = open;
        this.message = message;
    }

    public ClientPacketGuildSnapshot(FriendlyByteBuf buf) {
        this.snapshot = buf.m_130260_();
        this.open = buf.readBoolean();
        // Both sides pass 512 as the message argument, so change them together.
        this.message = buf.m_130136_(512);
    }

    public static void toBytes(ClientPacketGuildSnapshot packet, FriendlyByteBuf buf) {
        buf.m_130079_(packet.snapshot);
        buf.writeBoolean(packet.open);
        buf.m_130072_(packet.message, 512);
    }

    public static void handle(ClientPacketGuildSnapshot packet, Supplier<NetworkEvent.Context> context) {
        NetworkEvent.Context ctx = context.get();
        // DistExecutor runs the inner supplier only on the client distribution, so GuildClient is
        // reached only there; the work itself runs later from the main thread queue.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> GuildClient.receive(packet.snapshot, packet.open, packet.message)));
        ctx.setPacketHandled(true);
    }
}
