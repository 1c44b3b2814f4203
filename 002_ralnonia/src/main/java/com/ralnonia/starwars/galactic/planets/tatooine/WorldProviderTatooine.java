/*
 * Connects the Tatooine dimension to the game's world provider hooks. Most answers are forwarded
 * to the planet object in RegisterStarWarsPlanets.tatooine. That static field must already hold
 * the planet when these methods run, or they throw a NullPointerException. func_76572_b sets up
 * the chunk manager and the dimension ID. When field_72995_K is false, it also registers the map's
 * save folder with LegendsMaps.
 */
package com.ralnonia.starwars.galactic.planets.tatooine;

import com.ralnonia.legends.maps.LegendsMaps;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;
import com.ralnonia.starwars.galactic.planets.GenericCloudRenderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderTatooine extends WorldProvider {

    @Override
    public IChunkProvider func_76555_c() {
        return RegisterStarWarsPlanets.tatooine.geChunkProvider(this.field_76579_a);
    }

    @Override
    public void func_76572_b() {
        // The world's func_72905_C seed and field_76577_b type are used, so the chunk manager
        // matches the world it serves.
        this.field_76578_c = RegisterStarWarsPlanets.tatooine.getWorldChunkManager(this.field_76579_a.func_72905_C(), this.field_76577_b);
        this.field_76574_g = RegisterStarWarsPlanets.tatooine.getID();
        if (!this.field_76579_a.field_72995_K) {
            // Registration happens only when field_72995_K is false, and it uses the planet's
            // DIM-prefixed save folder.
            LegendsMaps.addMap(RegisterStarWarsPlanets.tatooine, getSaveFolder());
        }
    }

    public static WorldProvider getProviderForDimension(int id) {
        return DimensionManager.createProviderFor(RegisterStarWarsPlanets.tatooine.getID());
    }

    @Override
    public String func_80007_l() {
        return RegisterStarWarsPlanets.tatooine.getName();
    }

    public String getSaveFolder(){
        return RegisterStarWarsPlanets.tatooine.getSaveFolder();
    }

    @Override
    public boolean func_76567_e() {
        return RegisterStarWarsPlanets.tatooine.canRespawn();
    }
    
    @Override
    public double getMovementFactor(){
        // The movement factor comes from the planet object, so PlanetStarWars decides it.
        return RegisterStarWarsPlanets.tatooine.getMovementFactor();
    }

    @Override
    public boolean func_76569_d() {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String getWelcomeMessage() {
        return "Landing on Tatooine";
    }


    @Override
    @SideOnly(Side.CLIENT)
    public String getDepartMessage() {
        return "Leaving Tatooine";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IRenderHandler getSkyRenderer() {
        // A new renderer object is returned on every call.
        return new TatooineSkyRender();
    }

    @Override
    public IRenderHandler getCloudRenderer() {
        return new GenericCloudRenderer();
    }

    @Override
    public ChunkCoordinates getSpawnPoint() {
        // Spawn sits at x 0, z 0, with its height taken from func_72976_f for that column of the
        // world.
        return new ChunkCoordinates(0, this.field_76579_a.func_72976_f(0, 0), 0);
    }

}
