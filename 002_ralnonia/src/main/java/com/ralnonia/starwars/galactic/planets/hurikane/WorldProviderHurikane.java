package com.ralnonia.starwars.galactic.planets.hurikane;

import com.ralnonia.legends.maps.LegendsMaps;
import com.ralnonia.starwars.galactic.management.RegisterStarWarsPlanets;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;

public class WorldProviderHurikane extends WorldProvider {
	
	public WorldProviderHurikane() {
		super();
	}
	@Override
	public IChunkProvider func_76555_c() {
		// All chunk provider creation goes through Hurikane. field_76579_a must already be set.
		return RegisterStarWarsPlanets.hurikane.geChunkProvider(field_76579_a);
	}
	
	/**
	 * Chunk manager and ID both come from the Hurikane object. The map is added only when
	 * field_76579_a.field_72995_K is false, and again on each call.
	 */
	public void func_76572_b() {
		field_76578_c = RegisterStarWarsPlanets.hurikane.getWorldChunkManager(field_76579_a.func_72905_C(), field_76577_b);
		field_76574_g = RegisterStarWarsPlanets.hurikane.getID();
		if(!field_76579_a.field_72995_K) {
			LegendsMaps.addMap(RegisterStarWarsPlanets.hurikane,this.getSaveFolder() );
		}
	}
	
    public static WorldProvider getProviderForDimension(int id)
    {
        // The id argument is ignored. The result is always a provider for Hurikane's ID.
        return DimensionManager.createProviderFor(RegisterStarWarsPlanets.hurikane.getID());

    }
    
    @Override
	public String func_80007_l() {
		return RegisterStarWarsPlanets.hurikane.getName();
	}
    
    @Override
	public String getSaveFolder() {
		return RegisterStarWarsPlanets.hurikane.getSaveFolder();
	}
	@Override
	public boolean func_76567_e() {
		return RegisterStarWarsPlanets.hurikane.canRespawn();
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public double getMovementFactor() {
		
		return RegisterStarWarsPlanets.hurikane.getMovementFactor();
	}
	
	@Override
	public boolean func_76569_d() {
		
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getWelcomeMessage() {
		
		return "Landing on Hurikane";
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getDepartMessage() {
		
		return "Leaving Hurikane";
	}
	
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean renderClouds() {
		
		return true;
	}
	
	@Override
	public ChunkCoordinates getSpawnPoint()
	{
        // The spawn point is x 0, z 0, at the height func_72976_f gives for that column. This
        // differs from Hurikane.getSpawnLocation.
        return new ChunkCoordinates(0, this.field_76579_a.func_72976_f(0, 0), 0);

	}
}
