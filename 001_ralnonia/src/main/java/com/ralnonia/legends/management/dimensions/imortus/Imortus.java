/*
 * Describes the Imortus dimension, which is both a LegendsDimension and an ILegendsMap. Besides
 * naming the classes that build its world, it supplies map data: an asset folder under
 * LegendsReferences.LEGENDS_FOLDER, a version number, a fixed spawn location and four bounding
 * values. WorldProviderImortus reads its ID, name, respawn and movement settings back through
 * RegisterDimensions.imortus.
 */
package com.ralnonia.legends.management.dimensions.imortus;

import com.ralnonia.legends.management.LegendsReferences;
import com.ralnonia.legends.management.Vec4;
import com.ralnonia.legends.management.dimensions.LegendsDimension;
import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;
import com.ralnonia.legends.maps.ILegendsMap;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class Imortus extends LegendsDimension implements ILegendsMap {

    @Override
    public String getName() {
        return "Imortus";
    }

    @Override
    public String getDisplayName() {
        return "Imortus";
    }

    @Override
    public String getAtmosphere() {
        return "Yes";
    }

    @Override
    public ArrayList getEnvironment() {
        // Returns a fresh empty list on each call, so unlike Hell no environment lines are given.
        ArrayList<String> text = new ArrayList();
        return text;
    }

    @Override
    public int getID() {
        return LegendsDimensionIDs.dimImortusID;
    }

    @Override
    public boolean shouldUpdateAfterLeave() {
        return false;
    }

    @Override
    public Class<? extends WorldProvider> getWorldProvider() {
        return WorldProviderImortus.class;
    }

    @Override
    public IChunkProvider geChunkProvider(World worldObj) {
        // The third constructor argument is fixed at false for every provider built here.
        return new ChunkProviderImortus(worldObj, worldObj.func_72905_C(),false);
    }

    @Override
    public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
        return new WorldChunkManagerImortus(seed, terrainType);
    }

    @Override
    public boolean canRespawn() {
        return false;
    }

    @Override
    public double getMovementFactor() {
        // A factor of 0.0 makes any product with it zero, whereas Hell returns 1.0.
        return 0.0d;
    }

    @Override
    public String getAssetFolder() {
        // On a system whose separator is '/', this gives LEGENDS_FOLDER followed by /maps/dim54.
        return LegendsReferences.LEGENDS_FOLDER + File.separator + "maps" + File.separator + "dim54";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public Vec3 getSpawnLocation() {
        return Vec3.func_72443_a(-1319, 152, 569);
    }

    @Override
    public Vec4 getMapBounds() {
        return Vec4.createVectorHelper(-103,-64,22,62);
    }
}
