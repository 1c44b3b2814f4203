/*
 * An EntityEnemyThrowable whose hitEnemy deals damage through DamageHelper.attack rather than
 * calling func_70097_a on the target itself.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Thrown billy club: the entity it strikes takes 4 blunt damage.
 */
public class EntityBillyClub extends EntityEnemyThrowable
{
    public EntityBillyClub(World world)
    {
        super(world);
    }

    public EntityBillyClub(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        // The blunt-force source gets 0 and true as its last two arguments, while the 4.0F amount
        // goes to DamageHelper.attack separately.
        DamageHelper.attack(target, thrower, LegendsDamageSource.causeBluntForceDamage(target, thrower, 0, true), 4.0F);
    }
}
