/*
 * Describes the Speed Force dimension to the Legends dimension system: its names, a one-line
 * environment text, its configured ID, and factories for its provider class, chunk provider and
 * chunk manager. Players cannot respawn here. The movement factor of 1.0 matches the value
 * DimensionSuperHeroes already returns. WorldProviderSpeedForce and the event handler reach these
 * values through the instance in RegisterSuperHeroesDimensions.
 */
package com.ralnonia.superheroes.dimensions.speedforce;

import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;
import com.ralnonia.superheroes.dimensions.management.DimensionSuperHeroes;

import java.util.ArrayList;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class SpeedForce extends DimensionSuperHeroes {

    @Override
    public String getName() {
        // Lower-cased again as the manager's map key; getPlanetFromName needs exactly this casing.
        return "speedforce";
    }

    @Override
    public String getDisplayName() {
        return "Speed Force";
    }

    @Override
    public String getAtmosphere() {
        return "Yes";
    }

    @Override
    public ArrayList getEnvironment() {
        ArrayList<String> text = new ArrayList<String>();
        text.add("-Interdimensional Energy");
        return text;
    }

    @Override
    public int getID() {
        // The event handler and WorldProviderSpeedForce compare against this value, and it also
        // forms the DIM save folder name.
        return LegendsDimensionIDs.dimSpeedForceID;
    }

    @Override
    public boolean shouldUpdateAfterLeave() {
        return false;
    }

    @Override
    public Class<? extends WorldProvider> getWorldProvider() {
        return WorldProviderSpeedForce.class;
    }

    @Override
    public IChunkProvider geChunkProvider(World worldObj) {
        // Returns a new chunk provider on each call, built from the world's func_72905_C value,
        // false and an empty string.
        return new ChunkProviderSpeedForce(worldObj, worldObj.func_72905_C(), false, "");
    }

    @Override
    public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
        return new WorldChunkManagerSpeedForce(seed, terrainType);
    }

    @Override
    public boolean canRespawn() {
        // Returned as-is by WorldProviderSpeedForce.func_76567_e.
        return false;
    }

    @Override
    public double getMovementFactor() {
        return 1.0D;
    }
}
