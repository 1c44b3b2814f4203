/*
 * IRenderHandler whose render method is empty, so each call draws nothing and leaves the frame as
 * it was.
 */
package com.ralnonia.starwars.galactic.planets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

public class GenericCloudRenderer extends IRenderHandler 
{
	@Override
	public void render(float partialTicks, WorldClient world, Minecraft mc) {}
}
