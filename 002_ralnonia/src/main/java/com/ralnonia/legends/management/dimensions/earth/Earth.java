/*
 * Describes the Earth entry of the Planet set with fixed values: name keys, display text,
 * atmosphere flag, environment lines and a GUI texture, with dimension ID 0. Its world-provider,
 * chunk-provider and chunk-manager hooks return null, unlike Mars, and its movement factor is 1.0.
 */
package com.ralnonia.legends.management.dimensions.earth;

import com.ralnonia.legends.management.dimensions.Planet;

import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class Earth extends Planet {

    @Override
    public String getName() {
        return "earth";
    }

    @Override
    public String getDisplayName() {
        return "Earth";
    }

    @Override
    public String getAtmosphere() {
        return "Yes";
    }

    @Override
    public ArrayList getEnvironment() {
        // A new list is built on each call, so a caller may change the returned list without
        // affecting later calls; each of the three lines starts with "-".
        ArrayList<String> text = new ArrayList<String>();
        text.add("-Surface 71% water");
        text.add("-Densely Populated");
        text.add("-Also known as the Overworld");
        return text;
    }

    @Override
    public int getID() {
        // Fixed at 0, whereas Mars reads its ID from LegendsDimensionIDs.
        return 0;
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("legends:textures/gui/planets/earth.png");
    }

    @Override
    public boolean shouldUpdateAfterLeave() {
        return false;
    }

    @Override
    public Class<? extends WorldProvider> getWorldProvider() {
        return null;
    }

    @Override
    public IChunkProvider geChunkProvider(World worldObj) {

        return null;
    }

    @Override
    public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
        return null;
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
