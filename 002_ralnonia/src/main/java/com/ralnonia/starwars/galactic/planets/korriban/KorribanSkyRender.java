package com.ralnonia.starwars.galactic.planets.korriban;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

/**
 * The sky of Korriban, drawn by WorldProviderKorriban in place of the default sky.
 */
public class KorribanSkyRender extends IRenderHandler {

    @Override
    public void render(float partialTicks, WorldClient world, Minecraft mc) {
    }
}
