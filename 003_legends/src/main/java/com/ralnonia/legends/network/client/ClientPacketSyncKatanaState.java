/*
 * Syncs katana HUD state to the client: visibility, focus and its maximum, whether a counter is
 * ready, stance and resource label text, technique cooldown and parry window in ticks. Encoding,
 * decoding and handling are static and take the message explicitly. handle copies every field into
 * ClientKatanaData with one setter apiece on the queued work.
 */
package com.ralnonia.legends.network.client;

import com.ralnonia.legends.data.attributes.client.ClientKatanaData;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketSyncKatanaState {
    private final boolean visible;
    private final int focus;
    private final int maxFocus;
    private final boolean counterReady;
    private final String stance;
    private final String resourceLabel;
    private final int techniqueCooldownTicks;
    private final int parryWindowTicks;

    public ClientPacketSyncKatanaState(
            boolean visible,
            int focus,
            int maxFocus,
            boolean counterReady,
            String stance,
            String resourceLabel,
            int techniqueCooldownTicks,
            int parryWindowTicks
    ) {
        this.visible = visible;
        this.focus = focus;
        this.maxFocus = maxFocus;
        this.counterReady = counterReady;
        this.stance = stance;
        this.resourceLabel = resourceLabel;
        this.techniqueCooldownTicks = techniqueCooldownTicks;
        this.parryWindowTicks = parryWindowTicks;
    }

    /**
     * Arguments are read left to right in constructor order, so the reads must match toBytes field
     * for field; the stance read passes 32 and the label read 16, the same numbers toBytes uses.
     */
    public static ClientPacketSyncKatanaState fromBytes(FriendlyByteBuf buf) {
        return new ClientPacketSyncKatanaState(
                buf.readBoolean(),
                buf.readInt(),
                buf.readInt(),
                buf.readBoolean(),
                buf.m_130136_(32),
                buf.m_130136_(16),
                buf.m_130242_(),
                buf.m_130242_()
        );
    }

    public static void toBytes(ClientPacketSyncKatanaState msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.visible);
        buf.writeInt(msg.focus);
        buf.writeInt(msg.maxFocus);
        buf.writeBoolean(msg.counterReady);
        // The 32 here and 16 below must stay equal to the numbers fromBytes passes when reading
        // these strings.
        buf.m_130072_(msg.stance, 32);
        buf.m_130072_(msg.resourceLabel, 16);
        // The tick counts go through m_130130_ rather than writeInt, and fromBytes reads them with
        // m_130242_; changing one side needs the other changed to match.
        buf.m_130130_(msg.techniqueCooldownTicks);
        buf.m_130130_(msg.parryWindowTicks);
    }

    public static void handle(ClientPacketSyncKatanaState msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ClientKatanaData.setVisible(msg.visible);
            ClientKatanaData.setFocus(msg.focus);
            ClientKatanaData.setMaxFocus(msg.maxFocus);
            ClientKatanaData.setCounterReady(msg.counterReady);
            ClientKatanaData.setStance(msg.stance);
            ClientKatanaData.setResourceLabel(msg.resourceLabel);
            ClientKatanaData.setTechniqueCooldownTicks(msg.techniqueCooldownTicks);
            ClientKatanaData.setParryWindowTicks(msg.parryWindowTicks);
        });
        ctx.get().setPacketHandled(true);
    }
}
