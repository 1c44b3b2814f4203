/*
 * Render handler with an empty render body; WorldProviderMars returns a new one from
 * getCloudRenderer, so this handler draws nothing.
 */
package com.ralnonia.legends.management.dimensions.mars;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

public class MarsCloudRenderer extends IRenderHandler {

    @Override
    public void render(float partialTicks, WorldClient world, Minecraft mc) {
    }
}
