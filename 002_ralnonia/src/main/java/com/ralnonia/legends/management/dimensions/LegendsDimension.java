/*
 * Abstract description of a dimension the manager registers: names, ID, world provider class,
 * chunk and biome generation, respawn rule and movement factor.
 */
package com.ralnonia.legends.management.dimensions;

import java.util.ArrayList;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public abstract class LegendsDimension {

	public abstract String getName();

	public abstract String getDisplayName();
	
	public abstract String getAtmosphere();

	public abstract ArrayList getEnvironment();

	public abstract int getID();

	/**
	 * Passed as the third argument to DimensionManager.registerProviderType when the dimension is
	 * added.
	 */
	public abstract boolean shouldUpdateAfterLeave();

	public abstract Class<? extends WorldProvider> getWorldProvider();

	public abstract IChunkProvider geChunkProvider(World world);

	public abstract WorldChunkManager getWorldChunkManager(long seed, WorldType worldType);

	public abstract boolean canRespawn();

	public abstract double getMovementFactor();
	
	/**
	 * The height on which the player will be sent
	 */
	public double getSpawnHeight() {
		// Default of 65; DimensionHelper uses it as the arrival Y for a registered dimension that
		// is not an ILegendsMap.
		return 65;
	}
}
