package com.ralnonia.legends.management.dimensions.mars;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

/**
 * The sky of Mars, drawn by WorldProviderMars in place of the default sky.
 */
public class MarsSkyRender extends IRenderHandler {

	@Override
	public void render(float partialTicks, WorldClient world, Minecraft mc) {
	}
}
