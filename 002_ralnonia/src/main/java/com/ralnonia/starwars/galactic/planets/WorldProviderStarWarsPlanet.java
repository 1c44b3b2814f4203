package com.ralnonia.starwars.galactic.planets;

import com.ralnonia.legends.maps.LegendsMaps;
import com.ralnonia.starwars.galactic.management.PlanetStarWars;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * World provider of a planet that takes everything from its planet object in
 * RegisterStarWarsPlanets, with no sky renderer of its own.
 */
public abstract class WorldProviderStarWarsPlanet extends WorldProvider {

	private final String displayName;

	protected WorldProviderStarWarsPlanet(String displayName) {
		super();
		this.displayName = displayName;
	}

	protected abstract PlanetStarWars getPlanet();

	@Override
	public IChunkProvider func_76555_c() {
		// All chunk provider creation goes through the planet. field_76579_a must already be set.
		return getPlanet().geChunkProvider(field_76579_a);
	}
	
	/**
	 * Chunk manager and ID both come from the planet object. The map is added only when
	 * field_76579_a.field_72995_K is false, and again on each call.
	 */
	public void func_76572_b() {
		field_76578_c = getPlanet().getWorldChunkManager(field_76579_a.func_72905_C(), field_76577_b);
		field_76574_g = getPlanet().getID();
		if(!field_76579_a.field_72995_K) {
			LegendsMaps.addMap(getPlanet(),this.getSaveFolder() );
		}
	}
    
    @Override
	public String func_80007_l() {
		return getPlanet().getName();
	}
    
    @Override
	public String getSaveFolder() {
		return getPlanet().getSaveFolder();
	}
	@Override
	public boolean func_76567_e() {
		return getPlanet().canRespawn();
	}
	
	@Override
	public double getMovementFactor() {
		
		return getPlanet().getMovementFactor();
	}
	
	@Override
	public boolean func_76569_d() {
		
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getWelcomeMessage() {
		
		return "Landing on " + displayName;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getDepartMessage() {
		
		return "Leaving " + displayName;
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
        // differs from the planet's getSpawnLocation.
        return new ChunkCoordinates(0, this.field_76579_a.func_72976_f(0, 0), 0);

	}
}
