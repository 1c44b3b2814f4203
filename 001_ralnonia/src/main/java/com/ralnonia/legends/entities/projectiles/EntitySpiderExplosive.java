package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Explosive spider drone, shot along the shooter's look: any hit sets off an explosion of strength
 * 2 that breaks no blocks.
 */
public class EntitySpiderExplosive extends EntityExplosiveRRDisc
{
    public EntitySpiderExplosive(World world)
    {
        super(world);
    }

    public EntitySpiderExplosive(World world, EntityLivingBase shooter, float speed)
    {
        super(world, shooter, speed);
    }
}
