package com.ralnonia.legends.management.dimensions.outerspace;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

/**
 * The sky of outer space, drawn by WorldProviderOuterSpace in place of the default sky.
 */
public class OuterSpaceSkyRender extends IRenderHandler {

	@Override
	public void render(float partialTicks, WorldClient world, Minecraft mc) {
	}
}
