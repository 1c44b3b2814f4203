package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.gui.screen.TruncheonModeScreen;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Opens the truncheon mode selection screen on the client, with the ordinal of the mode now
 * set, or -1 when no truncheon is held.
 */
public class ClientPacketOpenTruncheonModeScreen extends ClientPacketOpenSelectionScreen {

    public ClientPacketOpenTruncheonModeScreen(int currentModeOrdinal) {
        super(currentModeOrdinal);
    }

    public ClientPacketOpenTruncheonModeScreen(FriendlyByteBuf buffer) {
        super(buffer);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    protected Screen screen(int currentModeOrdinal) {
        return new TruncheonModeScreen(currentModeOrdinal);
    }
}
