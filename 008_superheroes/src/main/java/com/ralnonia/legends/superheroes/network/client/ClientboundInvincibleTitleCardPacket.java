/*
 * Asks the client to show the title card for a number of ticks. The only field is one int, written
 * and read with a paired codec, and the card is shown from the main thread.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.systems.misc.InvincibleTitleCardClientEffects;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientboundInvincibleTitleCardPacket {
    private final int durationTicks;

    public ClientboundInvincibleTitleCardPacket(int durationTicks) {
        this.durationTicks = durationTicks;
    }

    public static void encode(ClientboundInvincibleTitleCardPacket msg, FriendlyByteBuf buf) {
        // decode must use the reader that matches this writer. Changing only one side would
        // misread the stream.
        buf.m_130130_(msg.durationTicks);
    }

    public static ClientboundInvincibleTitleCardPacket decode(FriendlyByteBuf buf) {
        return new ClientboundInvincibleTitleCardPacket(buf.m_130242_());
    }

    public static void handle(ClientboundInvincibleTitleCardPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> InvincibleTitleCardClientEffects.show(msg.durationTicks));
        ctx.get().setPacketHandled(true);
    }
}
