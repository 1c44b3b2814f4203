package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Symbiote goo shot from the hand: it wraps what it hits in a cocoon as the web net does.
 */
public class EntityWebCocoon extends EntityWebNet
{
    public EntityWebCocoon(World world)
    {
        super(world);
    }

    public EntityWebCocoon(World world, EntityLivingBase shooter, float speed)
    {
        super(world, shooter, speed);
    }
}
