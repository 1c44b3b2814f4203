/*
 * Describes the Hell dimension for the LegendsDimension framework: its names, its ID from
 * LegendsDimensionIDs, and the classes that build its world. getWorldProvider names
 * WorldProviderLegendsHell, while geChunkProvider and getWorldChunkManager construct a fresh
 * ChunkProviderLegendsHell and WorldChunkManagerLegendsHell on every call.
 */
package com.ralnonia.legends.management.dimensions.hell;

import com.ralnonia.legends.management.dimensions.LegendsDimension;
import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;

import java.util.ArrayList;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class Hell extends LegendsDimension {

    @Override
    public String getName() {
        return "Hell";
    }

    @Override
    public String getDisplayName() {
        return "The Underworld";
    }

    @Override
    public String getAtmosphere() {
        return "Yes";
    }

    @Override
    public ArrayList getEnvironment() {
        // A new one-line list is built on each call, so a caller that changes it does not affect
        // later results.
        ArrayList<String> text = new ArrayList();
        text.add("-The lower level of The Nether");
        return text;
    }

    @Override
    public int getID() {
        return LegendsDimensionIDs.dimHellID;
    }

    @Override
    public boolean shouldUpdateAfterLeave() {
        return false;
    }

    @Override
    public Class<? extends WorldProvider> getWorldProvider() {
        return WorldProviderLegendsHell.class;
    }

    @Override
    public IChunkProvider geChunkProvider(World worldObj) {
        return new ChunkProviderLegendsHell(worldObj, worldObj.func_72905_C());
    }

    @Override
    public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
        return new WorldChunkManagerLegendsHell(seed, terrainType);
    }

    @Override
    public boolean canRespawn() {
        return false;
    }

    /**
     * 1.0 is the neutral factor, since any value multiplied by it stays unchanged.
     */
    @Override
    public double getMovementFactor() {
        return 1.0D;
    }
}
