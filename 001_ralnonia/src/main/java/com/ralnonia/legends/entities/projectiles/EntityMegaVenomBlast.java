package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The lightning burst of the mega venom blast around its caster, made as EntityBifrost: it is drawn on its shooter
 * wherever the shooter goes and lasts 20 ticks. The ability that makes it does the rest, so it
 * hits nothing.
 */
public class EntityMegaVenomBlast extends EntityBifrost
{
    public EntityMegaVenomBlast(World world)
    {
        super(world);
    }

    public EntityMegaVenomBlast(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }
}
