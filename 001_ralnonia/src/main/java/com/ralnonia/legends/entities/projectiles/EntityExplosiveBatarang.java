/*
 * Thrown batarang that reports blunt-force damage from the thrower, like Red Robin's disc, and
 * adds an explosion when it is removed.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Explosive batarang: any hit also sets off an explosion of size 2 that breaks no blocks.
 */
public class EntityExplosiveBatarang extends EntityThrownWeapon
{
    public EntityExplosiveBatarang(World world)
    {
        super(world, 6F);
    }

    public EntityExplosiveBatarang(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 6F);
    }

    @Override
    protected DamageSource getDamageSource(EntityLivingBase target, EntityLivingBase thrower)
    {
        return LegendsDamageSource.causeBluntForceDamage(target, thrower, 1, true);
    }

    /**
     * The blast is centred where the batarang is at that moment and names the batarang itself, not
     * the thrower, as its source; the false argument keeps blocks intact.
     */
    @Override
    protected void onRemoved()
    {
        field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 2.0F, false);
    }
}
