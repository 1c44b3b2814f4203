package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Short-lived marker of Electric Judgement, from whose shooter the bolts are drawn; it lives as
 * the force lightning marker does.
 */
public class EntityElectricJudgement extends EntityForceLightning
{
    public EntityElectricJudgement(World world)
    {
        super(world);
    }

    public EntityElectricJudgement(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }
}
