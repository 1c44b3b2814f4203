package com.ralnonia.starwars.galactic.planets.tatooine;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

/**
 * The sky of Tatooine, drawn by WorldProviderTatooine in place of the default sky.
 */
public class TatooineSkyRender extends IRenderHandler {

    @Override
    public void render(float partialTicks, WorldClient world, Minecraft mc) {
    }
}
