package com.ralnonia.starwars.galactic.planets.tython;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

/**
 * The sky of Tython, drawn by WorldProviderTython in place of the default sky.
 */
public class TythonSkyRender extends IRenderHandler {

	@Override
	public void render(float partialTicks, WorldClient world, Minecraft mc) {
	}
}
