package com.ralnonia.superheroes.entities;

import com.ralnonia.legends.entities.projectiles.EntityGrapplingHook;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Green Arrow's grapple arrow: it reels its shooter in to where it sticks, as the grappling hook
 * does.
 */
public class EntityArrowGrapple extends EntityGrapplingHook
{
	public EntityArrowGrapple(World world)
	{
		super(world);
	}

	public EntityArrowGrapple(World world, EntityPlayer shooter, float speed)
	{
		super(world, shooter, speed);
	}
}
