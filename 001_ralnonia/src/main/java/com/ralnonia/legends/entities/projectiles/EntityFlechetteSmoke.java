package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Smoke flechette: wherever it lands, every living entity within 3 blocks, other than the
 * thrower, players of the thrower's guild and mobs of the thrower's alignment, is caught in a smoke
 * screen for 5 seconds.
 */
public class EntityFlechetteSmoke extends EntityEnemyThrowable
{
    public EntityFlechetteSmoke(World world)
    {
        super(world);
    }

    public EntityFlechetteSmoke(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    @Override
    protected double getSplashRadius()
    {
        return 3.0D;
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        LegendsEffects.addSmokeScreen(target, 20 * 5, 0);
    }
}
