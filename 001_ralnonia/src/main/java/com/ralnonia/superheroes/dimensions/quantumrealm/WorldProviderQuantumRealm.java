/*
 * World provider for the quantum realm. It takes its chunk provider, chunk manager, ID, name,
 * respawn rule and movement factor from the shared RegisterSuperHeroesDimensions.quantumRealm
 * instance. The rest it fixes itself: zero sun brightness, no daytime, an all-zero colour from
 * func_76562_b, a dark blue sky colour, the particle sky renderer and the empty cloud renderer.
 * The static field is set when that class loads, so mainRegistry need not run first.
 */
package com.ralnonia.superheroes.dimensions.quantumrealm;

import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderQuantumRealm extends WorldProvider {

  public IChunkProvider func_76555_c() {
    // Builds a new chunk provider from this provider's world on each call.
    return RegisterSuperHeroesDimensions.quantumRealm.geChunkProvider(this.field_76579_a);
  }

  public void func_76572_b() {
    // Builds the chunk manager from the world seed and field_76577_b, then sets field_76574_g to
    // the quantum realm ID, which QuantumRealmEventHandler compares against.
    this.field_76578_c = RegisterSuperHeroesDimensions.quantumRealm
        .getWorldChunkManager(this.field_76579_a.func_72905_C(), this.field_76577_b);
    this.field_76574_g = RegisterSuperHeroesDimensions.quantumRealm.getID();
  }

  public static WorldProvider getProviderForDimension(int dimensionId) {
    return DimensionManager
        .createProviderFor(RegisterSuperHeroesDimensions.quantumRealm.getID());
  }

  public String func_80007_l() {
    return RegisterSuperHeroesDimensions.quantumRealm.getName();
  }

  @Override
  public String getSaveFolder() {
    // With an ID of 7, the folder is "DIM7".
    return "DIM" + RegisterSuperHeroesDimensions.quantumRealm.getID();
  }

  @Override
  public boolean func_76567_e() {
    return RegisterSuperHeroesDimensions.quantumRealm.canRespawn();
  }

  @Override
  public double getMovementFactor() {
    return RegisterSuperHeroesDimensions.quantumRealm.getMovementFactor();
  }

  @Override
  public boolean func_76569_d() {
    return true;
  }

  @SideOnly(Side.CLIENT)
  public String getWelcomeMessage() {
    return "Entering The Speed Force";
  }

  @SideOnly(Side.CLIENT)
  public String getDepartMessage() {
    return "Leaving The Speed Force";
  }

  @Override
  public float getSunBrightnessFactor(float partialTicks) {
    // Zero for every partial tick.
    return 0.0f;
  }

  @Override
  public boolean isDaytime() {
    return false;
  }

  @SideOnly(Side.CLIENT)
  public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
    float r = 0.0F;
    float g = 0.0F;
    float b = 0.0F;
    return Vec3.func_72443_a(r, g, b);
  }

  @SideOnly(Side.CLIENT)
  public boolean func_76564_j() {
    return true;
  }

  @SideOnly(Side.CLIENT)
  public boolean func_76568_b(int x, int z) {
    return true;
  }

  @SideOnly(Side.CLIENT)
  public double func_76565_k() {
    return 1.0;
  }

  @SideOnly(Side.CLIENT)
  public IRenderHandler getSkyRenderer() {
    return new QuantumRealmSkyRender();
  }

  @SideOnly(Side.CLIENT)
  public net.minecraft.util.Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
    float r = 0.0F;
    float g = 0.0F;
    float b = 0.1F;
    return Vec3.func_72443_a(r, g, b);
  }

  @Override
  public IRenderHandler getCloudRenderer() {
    return new QuantumRealmCloudRenderer();
  }

  @Override
  public void updateWeather() {
    // Runs only when field_72995_K is false; each call resets the world info values and both world
    // float fields to zero or false, so values set elsewhere are cleared on the next update.
    if (!this.field_76579_a.field_72995_K) {
      this.field_76579_a.func_72912_H().func_76080_g(0);
      this.field_76579_a.func_72912_H().func_76084_b(false);
      this.field_76579_a.func_72912_H().func_76090_f(0);
      this.field_76579_a.func_72912_H().func_76069_a(false);
      this.field_76579_a.field_73004_o = 0.0F;
      this.field_76579_a.field_73017_q = 0.0F;
    }
  }

  @Override
  public ChunkCoordinates getSpawnPoint() {
    // Spawn is at x 0, z 0, with y taken from the world's func_72976_f for that column.
    return new ChunkCoordinates(0, this.field_76579_a.func_72976_f(0, 0), 0);
  }
}
