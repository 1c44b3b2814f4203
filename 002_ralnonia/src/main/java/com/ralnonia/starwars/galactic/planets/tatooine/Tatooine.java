/*
 * Describes the Tatooine planet to the planet and map systems. It supplies fixed names, an
 * environment text, a texture, a travel cost, spawn and map bounds. It also creates the world
 * provider, chunk provider and chunk manager used for that dimension. WorldProviderTatooine reads
 * these through the instance held in RegisterStarWarsPlanets.tatooine.
 */
package com.ralnonia.starwars.galactic.planets.tatooine;

import com.ralnonia.legends.management.LegendsReferences;
import com.ralnonia.legends.management.Vec4;
import com.ralnonia.legends.management.dimensions.LegendsDimensionIDs;
import com.ralnonia.legends.maps.ILegendsMap;
import com.ralnonia.starwars.galactic.management.PlanetStarWars;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class Tatooine extends PlanetStarWars implements ILegendsMap {
    @Override
    public String getName() {
        return "tatooine";
    }

    @Override
    public String getDisplayName() {
        return "Tatooine";
    }

    @Override
    public String getAtmosphere() {
        return "Yes";
    }

    @Override
    public ArrayList getEnvironment() {
        // A new list is built on each call, so a caller changing it does not affect later results.
        ArrayList<String> text = new ArrayList<>();
        text.add("-Harsh desert world");
        text.add("-Has two orbiting suns");
        text.add("-Hive of scum and villainy");
        return text;
    }

    @Override
    public int getID() {
        return LegendsDimensionIDs.dimTatooineID;
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("starwars:textures/gui/planets/tatooine.png");
    }

    @Override
    public int getTravelCost() {
        return 1000;
    }

    @Override
    public boolean shouldUpdateAfterLeave() {
        return false;
    }

    @Override
    public Class<? extends WorldProvider> getWorldProvider() {
        return WorldProviderTatooine.class;
    }

    @Override
    public IChunkProvider geChunkProvider(World worldObj) {
        // Each call creates a new chunk provider, seeded with the world's func_72905_C value.
        return new ChunkProviderTatooine(worldObj, worldObj.func_72905_C(), false);
    }

    @Override
    public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
        // The seed and terrain type are passed straight through, so the same inputs give a chunk
        // manager with the same settings.
        return new WorldChunkManagerTatooine(seed, terrainType);
    }

    @Override
    public boolean canRespawn() {
        return true;
    }

    @Override
    public String getSaveFolder() {
        // The ID is read through the registered instance rather than this object. For example, an
        // ID of 20 gives DIM20.
        return "DIM"+RegisterStarWarsPlanets.tatooine.getID();
    }

    @Override
    public String getAssetFolder() {
        // File.separator joins the parts with the platform's separator, placing maps and then
        // tatooine under LEGENDS_FOLDER.
        return LegendsReferences.LEGENDS_FOLDER+File.separator+"maps"+File.separator+"tatooine";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public Vec3 getSpawnLocation() {
        // This fixed point is separate from WorldProviderTatooine.getSpawnPoint, which computes
        // its own point at x 0, z 0.
        return Vec3.func_72443_a(-175, 64, 526);
    }

    @Override
    public Vec4 getMapBounds() {
        return Vec4.createVectorHelper(-36, -1, 15, 39);
    }
}
