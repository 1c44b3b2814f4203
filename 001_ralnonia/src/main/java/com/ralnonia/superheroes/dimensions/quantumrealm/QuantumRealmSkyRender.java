/*
 * Sky renderer for the quantum realm that draws no sky itself; on each render call it passes the
 * "depthsuspend" name to world.func_72869_a at random points near the local player.
 */
package com.ralnonia.superheroes.dimensions.quantumrealm;

import com.ralnonia.legends.management.LegendsGameRules;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IRenderHandler;

public class QuantumRealmSkyRender extends IRenderHandler {
  private static final ResourceLocation texture = new ResourceLocation(
      "sum:textures/environment/quantumrealm/quantumrealm.png");

  @SideOnly(Side.CLIENT)
  public QuantumRealmSkyRender() {}

  @SideOnly(Side.CLIENT)
  public void render(float partialTicks, WorldClient world, Minecraft mc) {
    // One call per frame by default, and five when fpsBoost is off and the options flag
    // field_74347_j is set.
    int i = 1;
    if ((!LegendsGameRules.fpsBoost) && (Minecraft.func_71410_x().field_71474_y.field_74347_j)) {
      i = 5;
    }
    for (int j = 0; j < 1 * i; j++) {
      // Each axis adds two independent offsets, -rand*20 and +rand*20, so points fall within 20
      // blocks either way of the player; for example, 0.3 and 0.8 give +10. The last three
      // arguments are each in [-1, 1).
      world.func_72869_a("depthsuspend", -Math.random() * 20.0D + mc.field_71439_g.field_70165_t +
          Math.random() * 20.0D, -Math.random() * 20.0D + mc.field_71439_g.field_70163_u + Math.random() * 20.0D,
          -Math.random() * 20.0D + mc.field_71439_g.field_70161_v + Math.random() * 20.0D, world.field_73012_v
              .nextFloat() * 2.0F - 1.0F, world.field_73012_v.nextFloat() * 2.0F - 1.0F,
          world.field_73012_v.nextFloat() * 2.0F - 1.0F);
    }
  }
}
