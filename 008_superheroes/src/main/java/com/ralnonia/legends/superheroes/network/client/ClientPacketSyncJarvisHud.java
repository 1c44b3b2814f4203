/*
 * Carries the J.A.R.V.I.S. HUD and music settings to the client. toBytes writes the record's
 * fields, and the buffer constructor reads them back in the same order. handle queues apply on the
 * main thread, on the client only. apply copies the settings into the local player's capability
 * and then passes any nonzero music command to the music handler.
 */
package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.sounds.JarvisMusicHandler;
import com.ralnonia.legends.superheroes.data.player.jarvis.IJarvisData;
import com.ralnonia.legends.superheroes.data.player.jarvis.JarvisData;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * The server's J.A.R.V.I.S. HUD and music settings for the local player, copied into the client's
 * J.A.R.V.I.S. data, with a music command (0 for none) handed to the music player.
 */
public record ClientPacketSyncJarvisHud(boolean hudInfoEnabled, int communicationMode, boolean musicEnabled,
                                        int musicPlaylist, long musicTrackMask, int musicCommand) {
    public ClientPacketSyncJarvisHud(FriendlyByteBuf buffer) {
        // The reads must match toBytes field for field and in order; a mismatch would shift every
        // later value.
        this(buffer.readBoolean(), buffer.m_130242_(), buffer.readBoolean(), buffer.m_130242_(), buffer.readLong(),
                buffer.m_130242_());
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.writeBoolean(this.hudInfoEnabled);
        buffer.m_130130_(this.communicationMode);
        buffer.writeBoolean(this.musicEnabled);
        buffer.m_130130_(this.musicPlaylist);
        buffer.writeLong(this.musicTrackMask);
        buffer.m_130130_(this.musicCommand);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> this::apply));
        context.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private void apply() {
        var player = Minecraft.m_91087_().f_91074_;
        // With no local player there is nothing to update, and the music command is skipped as
        // well.
        if (player == null) return;
        IJarvisData.CommunicationMode[] modes = IJarvisData.CommunicationMode.values();
        player.getCapability(JarvisData.CAPABILITY).ifPresent(data -> {
            data.setHudInfoEnabled(this.hudInfoEnabled);
            // An out-of-range ordinal is clamped instead of causing an index error: with three
            // modes, -1 maps to index 0 and 7 maps to index 2.
            data.setCommunicationMode(modes[Math.max(0, Math.min(modes.length - 1, this.communicationMode))]);
            data.setMusicEnabled(this.musicEnabled);
            data.setMusicPlaylist(this.musicPlaylist);
            data.setMusicTrackMask(this.musicTrackMask);
        });
        // Zero means no command. This check runs outside the capability block, so the command
        // still applies when the capability is absent.
        if (this.musicCommand != 0) {
            JarvisMusicHandler.applyCommand(this.musicCommand);
        }
    }
}
