package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Web line that zips its shooter to where it sticks, reeling them in as the grappling hook does.
 */
public class EntityWebRecoil extends EntityGrapplingHook
{
    public EntityWebRecoil(World world)
    {
        super(world);
    }

    public EntityWebRecoil(World world, EntityPlayer shooter, float speed)
    {
        super(world, shooter, speed);
    }
}
