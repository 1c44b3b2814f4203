/*
 * Describes the Wakanda dimension to the Legends dimension system: its names, a one-line
 * environment text, its configured ID, and factories for its provider class, chunk provider and
 * chunk manager. WorldProviderWakanda calls back into the instance held by
 * RegisterSuperHeroesDimensions for each of these. canRespawn returns true here, unlike Speed
 * Force.
 */
package com.ralnonia.superheroes.dimensions.management.wakanda;

import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;
import com.ralnonia.superheroes.dimensions.management.DimensionSuperHeroes;

import java.util.ArrayList;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class Wakanda extends DimensionSuperHeroes {

    @Override
    public String getName() {
        // Lower-cased again as the manager's map key and returned by
        // WorldProviderWakanda.func_80007_l. getPlanetFromName needs exactly this casing.
        return "wakanda";
    }

    @Override
    public String getDisplayName() {
        return "Wakanda";
    }

    @Override
    public String getAtmosphere() {
        return "Yes";
    }

    @Override
    public ArrayList getEnvironment() {
        ArrayList<String> text = new ArrayList<String>();
        text.add("-Home of the Black Panther");
        return text;
    }

    @Override
    public int getID() {
        // Serves as the Forge dimension ID and the provider type ID, and also forms the DIM save
        // folder name.
        return LegendsDimensionIDs.dimWakandaID;
    }

    @Override
    public boolean shouldUpdateAfterLeave() {
        // Passed to Forge's registerProviderType as its third argument.
        return false;
    }

    @Override
    public Class<? extends WorldProvider> getWorldProvider() {
        return WorldProviderWakanda.class;
    }

    @Override
    public IChunkProvider geChunkProvider(World worldObj) {
        // Returns a new chunk provider on each call, built with the world's func_72905_C value.
        return new ChunkProviderWakanda(worldObj, worldObj.func_72905_C(), false);
    }

    @Override
    public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
        return new WorldChunkManagerWakanda(seed, terrainType);
    }

    @Override
    public boolean canRespawn() {
        return true;
    }
}
