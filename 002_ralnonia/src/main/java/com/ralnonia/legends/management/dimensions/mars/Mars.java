/*
 * Supplies the Mars values of the Planet set and the factories for its world: WorldProviderMars as
 * provider class, a ChunkProviderMars built from the world, and a WorldChunkManagerMars.
 * WorldProviderMars reads these back through RegisterDimensions.mars, so a value changed here also
 * changes that provider's name, save folder, respawn rule and movement factor.
 */
package com.ralnonia.legends.management.dimensions.mars;

import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;
import com.ralnonia.legends.management.dimensions.Planet;

import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class Mars extends Planet {

    @Override
    public String getName() {
        return "mars";
    }

    @Override
    public String getDisplayName() {
        return "Mars";
    }

    @Override
    public String getAtmosphere() {
        return "No";
    }

    @Override
    public ArrayList getEnvironment() {
        // Built fresh on every call, so each caller gets its own list of three lines.
        ArrayList<String> text = new ArrayList<String>();
        text.add("-Desert surface");
        text.add("-Has two moons");
        text.add("-Rumored to be home to Martians");

        return text;
    }

    @Override
    public int getID() {
        // WorldProviderMars uses this ID for its dimension field and save folder, and
        // WorldGenMartianWell compares the current world's dimension ID against it.
        return LegendsDimensionIDs.dimMarsID;
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("legends:textures/gui/planets/mars.png");
    }

    @Override
    public int getTravelCost() {
        return 100;
    }

    @Override
    public boolean shouldUpdateAfterLeave() {
        return false;
    }

    @Override
    public Class<? extends WorldProvider> getWorldProvider() {
        return WorldProviderMars.class;
    }

    @Override
    public IChunkProvider geChunkProvider(World worldObj) {
        // Each call makes a new chunk provider from the given world's func_72905_C value, with the
        // flag false.
        return new ChunkProviderMars(worldObj, worldObj.func_72905_C(), false);
    }

    @Override
    public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
        return new WorldChunkManagerMars(seed, terrainType);
    }

    @Override
    public boolean canRespawn() {
        return false;
    }

    @Override
    public double getMovementFactor() {
        return 1.0;
    }
}
