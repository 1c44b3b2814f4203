/*
 * Supplies the Tython dimension to the world, and most of its methods forward to the
 * RegisterStarWarsPlanets.tython object, so the id, name, save folder, respawn flag and movement
 * factor all come from there. field_76579_a must be set before func_76572_b runs, because that
 * method builds the chunk manager from it. It also registers the planet's map with LegendsMaps,
 * but only when field_76579_a.field_72995_K is false. The client-only methods return fixed
 * messages and a sky renderer.
 */
package com.ralnonia.starwars.galactic.planets.tython;

import com.ralnonia.legends.maps.LegendsMaps;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderTython extends WorldProvider {
	
	public WorldProviderTython() {
		super();
	}
	@Override
	public IChunkProvider func_76555_c() {
		return RegisterStarWarsPlanets.tython.geChunkProvider(field_76579_a);
	}
	
	public void func_76572_b() {
		field_76578_c = RegisterStarWarsPlanets.tython.getWorldChunkManager(field_76579_a.func_72905_C(), field_76577_b);
		field_76574_g = RegisterStarWarsPlanets.tython.getID();
		if(!field_76579_a.field_72995_K) {
			// The map is keyed by the planet and by this provider's save folder, which is the same
			// folder string the planet reports.
			LegendsMaps.addMap(RegisterStarWarsPlanets.tython,this.getSaveFolder() );
		}
	}
	
    public static WorldProvider getProviderForDimension(int id)
    {
        return DimensionManager.createProviderFor(RegisterStarWarsPlanets.tython.getID());

    }
    
    @Override
	public String func_80007_l() {
		return RegisterStarWarsPlanets.tython.getName();
	}
    
    @Override
	public String getSaveFolder() {
		return RegisterStarWarsPlanets.tython.getSaveFolder();
	}
	@Override
	public boolean func_76567_e() {
		return RegisterStarWarsPlanets.tython.canRespawn();
	}
	
	@Override
	public double getMovementFactor() {
		
		return RegisterStarWarsPlanets.tython.getMovementFactor();
	}
	
	@Override
	public boolean func_76569_d() {
		
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getWelcomeMessage() {
		
		return "Landing on Tython";
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getDepartMessage() {
		
		return "Leaving Tython";
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IRenderHandler getSkyRenderer() {
		// A new TythonSkyRender is created on every call.
		return new TythonSkyRender();
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean renderClouds() {
		
		return true;
	}
	
	@Override
	public ChunkCoordinates getSpawnPoint()
	{
        // The height comes from field_76579_a.func_72976_f at x 0, z 0; this point is separate
        // from the planet's getSpawnLocation of 69, 65, -16.
        return new ChunkCoordinates(0, this.field_76579_a.func_72976_f(0, 0), 0);

	}
}
