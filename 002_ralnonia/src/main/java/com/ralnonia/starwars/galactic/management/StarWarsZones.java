package com.ralnonia.starwars.galactic.management;

import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;

public class StarWarsZones 
{
	
	/**
	 * Returns true if the entity is in the Tython or Korriban dimension.
	 * 
	 * @param entity The entity being checked.
	 * @return True if the entity is on Tython or Korriban.
	 */
	public static boolean isOnMap(Entity entity)
	{
		// True only for the two planet IDs compared here. Every other dimension, Tatooine
		// included, gives false.
		return entity.field_70170_p.field_73011_w.field_76574_g == RegisterStarWarsPlanets.tython.getID() || entity.field_70170_p.field_73011_w.field_76574_g == RegisterStarWarsPlanets.korriban.getID();
	}
	
	/**
	 * Returns true if the entity is in outer space within chunks 0 to 7 on both axes.
	 * 
	 * @param entity The entity being checked.
	 * @return True if the entity is within map bounds.
	 */
	public static boolean isWithinMapBounds(Entity entity)
	{
		int chunkX = entity.field_70176_ah;
		int chunkZ = entity.field_70164_aj;
		// Chunks 0 to 7 inclusive on both axes, an 8 x 8 chunk area (128 x 128 blocks) from the
		// origin, and only in the outer space dimension.
		if (entity.field_70170_p.field_73011_w.field_76574_g == RegisterDimensions.outerspace.getID() && chunkX < 8 && chunkX > -1 && chunkZ < 8 && chunkZ > -1)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the spacestation location.
	 * 
	 * @return A Vec3 of the spacestation location.
	 */
	public static Vec3 getSpaceStationLocation()
	{
		// Returns a new Vec3 on each call, always 12, 112, 52.
		return Vec3.func_72443_a(12.0, 112.0, 52.0);
	}

}
