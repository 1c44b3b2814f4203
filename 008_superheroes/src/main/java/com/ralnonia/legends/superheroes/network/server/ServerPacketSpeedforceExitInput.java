package com.ralnonia.legends.superheroes.network.server;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * The sender holds the Speed Force exit input (sent every second tick while held). The server
 * keeps the exit input alive for a few ticks; its Speed Force tick counts the hold and opens the
 * way out once it has lasted long enough with empty hands. It carries nothing.
 */
public class ServerPacketSpeedforceExitInput {
    /** Ticks one packet keeps the input held: more than the two between packets. */
    private static final int INPUT_TICKS = 4;

    public ServerPacketSpeedforceExitInput() {
    }

    public ServerPacketSpeedforceExitInput(FriendlyByteBuf buffer) {
    }

    public void toBytes(FriendlyByteBuf buffer) {
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            ServerPlayer player = context.get().getSender();
            if (player != null) {
                player.getPersistentData().m_128405_("speedforce_manual_exit_input_ticks", INPUT_TICKS);
            }
        });
        context.get().setPacketHandled(true);
    }
}
