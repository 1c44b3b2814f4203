/*
 * World provider for Imortus that takes nearly every setting from the Imortus instance in
 * RegisterDimensions, so changing that class changes this provider's chunk provider, chunk
 * manager, ID, name, save folder, respawn flag and movement factor. Its setup method also
 * registers the dimension with LegendsMaps, but on one side only.
 */
package com.ralnonia.legends.management.dimensions.imortus;

import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.maps.LegendsMaps;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderImortus extends WorldProvider {

    @Override
    public IChunkProvider func_76555_c() {
        return RegisterDimensions.imortus.geChunkProvider(this.field_76579_a);
    }

    @Override
    public void func_76572_b() {
        field_76578_c = RegisterDimensions.imortus.getWorldChunkManager(field_76579_a.func_72905_C(), field_76577_b);
        field_76574_g = RegisterDimensions.imortus.getID();

        // The map is added only when field_72995_K is false, under the folder name from
        // getSaveFolder.
        if(!field_76579_a.field_72995_K) {
            LegendsMaps.addMap(RegisterDimensions.imortus, getSaveFolder());
        }
    }

    public static WorldProvider getProviderForDimension(int id) {
        return DimensionManager.createProviderFor(RegisterDimensions.imortus.getID());
    }
    @Override
    public String func_80007_l() { return RegisterDimensions.imortus.getName(); }

    /**
     * The folder is DIM followed by the ID, so an ID of 7 gives DIM7.
     */
    @Override
    public String getSaveFolder() { return "DIM" + RegisterDimensions.imortus.getID(); }

    @Override
    public boolean func_76567_e() {
        return RegisterDimensions.imortus.canRespawn();
    }

    @Override
    public double getMovementFactor() {
        return RegisterDimensions.imortus.getMovementFactor();
    }

    @Override
    public boolean func_76569_d() {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public String getWelcomeMessage() { return "Arriving to Imortus"; }

    @SideOnly(Side.CLIENT)
    public String getDepartMessage() { return "Leaving Imortus"; }

    @SideOnly(Side.CLIENT)
    public boolean renderClouds() {
        return true;
    }

    public ChunkCoordinates getSpawnPoint() {
        // Spawn is always at x 0 and z 0, with y taken from func_72976_f for that column.
        return new ChunkCoordinates(0, field_76579_a.func_72976_f(0,0), 0);
    }
}
