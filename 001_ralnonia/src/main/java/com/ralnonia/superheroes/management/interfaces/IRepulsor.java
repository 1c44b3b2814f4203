package com.ralnonia.superheroes.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

/**
 * A suit that fires repulsors, drawn in the colour it gives per player.
 */
public interface IRepulsor {
	Vec3 getRepulsorColor(EntityPlayer player);
}
