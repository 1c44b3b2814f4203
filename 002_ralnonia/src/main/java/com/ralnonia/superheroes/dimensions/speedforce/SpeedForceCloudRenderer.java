/*
 * Cloud renderer whose render draws nothing, so WorldProviderSpeedForce.getCloudRenderer leaves
 * the Speed Force without clouds.
 */
package com.ralnonia.superheroes.dimensions.speedforce;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

public class SpeedForceCloudRenderer extends IRenderHandler {

    @Override
    public void render(float partialTicks, WorldClient world, Minecraft mc) {
    }
}
