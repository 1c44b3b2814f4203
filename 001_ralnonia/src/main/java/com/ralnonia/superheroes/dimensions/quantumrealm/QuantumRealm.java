/*
 * Describes the quantum realm to the dimension manager: a fixed name, display name and environment
 * text, an ID read from LegendsDimensionIDs, and factories for its world provider, chunk provider
 * and chunk manager. WorldProviderQuantumRealm calls back into the shared instance for most of its
 * settings.
 */
package com.ralnonia.superheroes.dimensions.quantumrealm;

import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;
import com.ralnonia.superheroes.dimensions.management.DimensionSuperHeroes;

import java.util.ArrayList;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class QuantumRealm extends DimensionSuperHeroes {
  @Override
  public String getName() {
    return "quantumRealm";
  }

  @Override
  public String getDisplayName() {
    return "Quantum Realm";
  }

  @Override
  public String getAtmosphere() {
    return "No";
  }

  @Override
  public ArrayList getEnvironment() {
    // Builds a new list on every call, so a caller that changes it does not affect later calls.
    ArrayList<String> text = new ArrayList<String>();
    text.add("-Interdimensional Energy");
    return text;
  }

  @Override
  public int getID() {
    return LegendsDimensionIDs.dimQuantumRealmID;
  }

  @Override
  public boolean shouldUpdateAfterLeave() {
    return false;
  }

  @Override
  public Class<? extends WorldProvider> getWorldProvider() {
    return WorldProviderQuantumRealm.class;
  }

  @Override
  public IChunkProvider geChunkProvider(World worldObj) {
    // Returns a new provider on each call, seeded from the world's func_72905_C value with map
    // features off.
    return new ChunkProviderQuantumRealm(worldObj, worldObj
        .func_72905_C(), false);
  }

  @Override
  public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
    return new WorldChunkManagerQuantumRealm(seed, terrainType);
  }

  @Override
  public boolean canRespawn() {
    return false;
  }

  @Override
  public double getMovementFactor() {
    return 1.0D;
  }
}
