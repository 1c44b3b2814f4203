/*
 * Handed out by WorldProviderQuantumRealm.getCloudRenderer; render ignores all its arguments.
 */
package com.ralnonia.superheroes.dimensions.quantumrealm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.client.IRenderHandler;

// Renders no clouds
public class QuantumRealmCloudRenderer extends IRenderHandler {
  public void render(float partialTicks, WorldClient world, Minecraft mc) {
  }
}
