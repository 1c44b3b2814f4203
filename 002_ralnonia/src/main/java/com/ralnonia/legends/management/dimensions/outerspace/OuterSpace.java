/*
 * Describes the outer space dimension to the Planet and map systems through a fixed name, display
 * name, atmosphere and environment text, the ID from LegendsDimensionIDs and a GUI texture. It
 * also acts as a factory: it names WorldProviderOuterSpace as the provider class and builds a new
 * ChunkProviderOuterSpace or WorldChunkManagerOuterSpace on each call, which
 * WorldProviderOuterSpace reaches through RegisterDimensions.outerspace. The map section gives an
 * asset folder, a version, a spawn location from LegendsZones and a bounds vector of four zeros.
 */
package com.ralnonia.legends.management.dimensions.outerspace;

import com.ralnonia.legends.management.LegendsReferences;
import com.ralnonia.legends.management.Vec4;
import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;
import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.legends.maps.ILegendsMap;
import com.ralnonia.legends.maps.LegendsZones;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class OuterSpace extends Planet implements ILegendsMap {


    @Override
    public String getName() {
        return "Outer Space";
    }

    @Override
    public String getDisplayName() {
        return "The Observatory";
    }

    @Override
    public String getAtmosphere() {
        return "Yes";
    }

    @Override
    public ArrayList getEnvironment() {
        // A new list is built on every call, so a caller that edits it does not change what later
        // calls return.
        ArrayList<String> text= new ArrayList<String>();
        text.add("-Space station above Earth");
        text.add("-Intergalactic Hub");
        return text;
    }

    @Override
    public int getID() {
        return LegendsDimensionIDs.dimOuterspaceID;
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("legends:textures/gui/planets/spacestation.png");
    }

    @Override
    public boolean shouldUpdateAfterLeave() {
        return false;
    }

    @Override
    public Class<? extends WorldProvider> getWorldProvider() {
        return WorldProviderOuterSpace.class;
    }

    @Override
    public IChunkProvider geChunkProvider(World worldObj) {
        // The world's func_72905_C value is passed as the chunk provider's seed and false as its
        // massiveTrees flag. WorldProviderOuterSpace.func_76555_c calls this each time it needs a
        // provider.
        return new ChunkProviderOuterSpace(worldObj,worldObj.func_72905_C(),false);
    }

    @Override
    public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
        return new WorldChunkManagerOuterSpace(seed, terrainType);
    }

    @Override
    public boolean canRespawn() {
        return false;
    }

    @Override
    public double getMovementFactor() {
        return 1;
    }
    //-------------------------------------------Map-----------------------------------------------------------------------
    @Override
    public String getAssetFolder() {
        // The parts are joined with File.separator, so the path uses the host system's separator
        // between them.
        return LegendsReferences.LEGENDS_FOLDER+File.separator+"maps"+File.separator+"outerspace";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public Vec3 getSpawnLocation() {
        return LegendsZones.getSpaceStationLocation();
    }

    @Override
    public Vec4 getMapBounds() {
        return Vec4.createVectorHelper(0, 0, 0, 0);
    }



}
