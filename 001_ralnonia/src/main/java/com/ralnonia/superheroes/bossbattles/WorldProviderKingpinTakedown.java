/*
 * A WorldProvider for the arena that takes its chunk generation, chunk manager, name, save folder,
 * respawn rule and movement factor from the KingpinTakedown instance in SuperHeroesBossRegistry.
 */
package com.ralnonia.superheroes.bossbattles;

import com.ralnonia.legends.maps.LegendsMaps;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderKingpinTakedown extends WorldProvider {
    @Override
    public IChunkProvider func_76555_c() {
        return SuperHeroesBossRegistry.kingpinTakedownDimension.geChunkProvider(field_76579_a);
    }

    @Override
    public void func_76572_b() {
        // Sets field_76574_g to the arena ID, the value BossBattleKingpinTakedown.update compares
        // before doing anything; the map is added to LegendsMaps with this save folder only when
        // field_76579_a's field_72995_K is false.
        this.field_76578_c = SuperHeroesBossRegistry.kingpinTakedownDimension.getWorldChunkManager(field_76579_a.func_72905_C(), field_76577_b);
        this.field_76574_g = SuperHeroesBossRegistry.kingpinTakedownDimension.getID();
        if (!field_76579_a.field_72995_K)
            LegendsMaps.addMap(SuperHeroesBossRegistry.kingpinTakedownDimension, this.getSaveFolder());
    }

    public static WorldProvider getProviderForDimension(int id) {
        return DimensionManager.createProviderFor(SuperHeroesBossRegistry.kingpinTakedownDimension.getID());
    }

    @Override
    public String func_80007_l() {
        return SuperHeroesBossRegistry.kingpinTakedownDimension.getName();
    }

    @Override
    public String getSaveFolder() {
        return SuperHeroesBossRegistry.kingpinTakedownDimension.getSaveFolder();
    }

    @Override
    public boolean func_76567_e() {
        return SuperHeroesBossRegistry.kingpinTakedownDimension.canRespawn();
    }

    @Override
    public double getMovementFactor() {
        return SuperHeroesBossRegistry.kingpinTakedownDimension.getMovementFactor();
    }

    @Override
    public boolean func_76569_d() {
        return true;
    }

    @Override
    public ChunkCoordinates getSpawnPoint() {
        // Spawns at x and z 0, at the height field_76579_a reports for that column, rather than at
        // the arena's getSpawnLocation.
        return new ChunkCoordinates(0, field_76579_a.func_72976_f(0, 0), 0);
    }
}
