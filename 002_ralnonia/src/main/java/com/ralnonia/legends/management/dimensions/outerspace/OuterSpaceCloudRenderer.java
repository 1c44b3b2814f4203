/*
 * Gives WorldProviderOuterSpace a cloud handler to return from getCloudRenderer; its render body
 * is empty.
 */
package com.ralnonia.legends.management.dimensions.outerspace;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

// Renders no clouds
public class OuterSpaceCloudRenderer extends IRenderHandler {

    public void render(float partialTicks, WorldClient world, Minecraft mc) {}

}
