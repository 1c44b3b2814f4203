package com.ralnonia.legends.superheroes.network.client;

import com.ralnonia.legends.superheroes.client.gui.screen.EnergyOutputScreen;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Opens the energy output selection screen on the client, with the ordinal of the output now
 * selected.
 */
public class ClientPacketOpenEnergyOutputScreen extends ClientPacketOpenSelectionScreen {

    public ClientPacketOpenEnergyOutputScreen(int currentState) {
        super(currentState);
    }

    public ClientPacketOpenEnergyOutputScreen(FriendlyByteBuf buffer) {
        super(buffer);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    protected Screen screen(int currentState) {
        return new EnergyOutputScreen(currentState);
    }
}
