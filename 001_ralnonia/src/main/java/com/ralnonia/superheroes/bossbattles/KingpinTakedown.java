/*
 * Describes the Kingpin Takedown arena as a map: a flat world built by ChunkProviderFlat from the
 * world seed, no respawning, a movement factor of 1.0, and files under a DIM-prefixed save folder
 * and a maps asset folder. WorldProviderKingpinTakedown reads these settings through the instance
 * held in SuperHeroesBossRegistry. The name kingpinTakedown is the key BossBattleKingpinTakedown
 * uses to look this arena up.
 */
package com.ralnonia.superheroes.bossbattles;

import com.ralnonia.legends.bossbattles.DimensionBossArena;
import com.ralnonia.legends.management.LegendsReferences;
import com.ralnonia.legends.management.Vec4;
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
import net.minecraft.world.gen.ChunkProviderFlat;

public class KingpinTakedown extends DimensionBossArena implements ILegendsMap {
    @Override
    public String getName() {
        return "kingpinTakedown";
    }

    @Override
    public String getDisplayName() {
        return "Kingpin Takedown";
    }

    @Override
    public String getAtmosphere() {
        return "Yes";
    }

    @Override
    public ArrayList getEnvironment() {
        ArrayList<String> text = new ArrayList<String>();
        return text;
    }

    @Override
    public int getID() {
        return LegendsDimensionIDs.dimKingpinTakedownID;
    }

    @Override
    public boolean shouldUpdateAfterLeave() {
        return false;
    }

    @Override
    public Class<? extends WorldProvider> getWorldProvider() {
        return WorldProviderKingpinTakedown.class;
    }

    @Override
    public IChunkProvider geChunkProvider(World worldObj) {
        return new ChunkProviderFlat(worldObj, worldObj.func_72905_C(), false, "");
    }

    @Override
    public WorldChunkManager getWorldChunkManager(long seed, WorldType terrainType) {
        return new WorldChunkManager(seed, terrainType);
    }

    @Override
    public double getMovementFactor() {
        return 1.0;
    }

    @Override
    public boolean canRespawn() {
        return false;
    }

    @Override
    public String getSaveFolder() {
        // Uses the ID of the arena held in SuperHeroesBossRegistry, which is created there as a
        // KingpinTakedown, so the result is DIM followed by dimKingpinTakedownID.
        return "DIM" + SuperHeroesBossRegistry.kingpinTakedownDimension.getID();
    }

    @Override
    public String getAssetFolder() {
        return LegendsReferences.LEGENDS_FOLDER + File.separator + "maps" + File.separator + "kingpinTakedown";
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public Vec3 getSpawnLocation() {
        // Differs from the spawn point WorldProviderKingpinTakedown reports, which sits at x and z
        // 0.
        return Vec3.func_72443_a(-901, 190, 250);
    }

    @Override
    public Vec4 getMapBounds() {
        return Vec4.createVectorHelper(0, 0, 0, 0);
    }
}
