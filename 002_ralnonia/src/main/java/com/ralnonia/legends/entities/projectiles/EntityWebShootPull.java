package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Web line that yanks what it strikes back to its shooter, as the pulling grappling hook does.
 */
public class EntityWebShootPull extends EntityGrapplingHookPull
{
    public EntityWebShootPull(World world)
    {
        super(world);
    }

    public EntityWebShootPull(World world, EntityPlayer shooter, float speed)
    {
        super(world, shooter, speed);
    }
}
