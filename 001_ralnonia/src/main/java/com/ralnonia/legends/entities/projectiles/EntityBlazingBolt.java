package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Bolt of fire shot along the shooter's look, without gravity. A living target other than the
 * shooter takes burn damage of the given amount and is set alight for 5 seconds, unless it is a
 * player of the shooter's guild or a mob of the shooter's alignment; any hit removes the bolt on
 * the server.
 */
public class EntityBlazingBolt extends EntityEnemyThrowable
{
    private float damage;

    public EntityBlazingBolt(World world)
    {
        super(world);
    }

    public EntityBlazingBolt(World world, EntityLivingBase thrower, float damage)
    {
        super(world, thrower);
        this.damage = damage;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, thrower, 1, true),
                DamageHelper.getProperDamage(target, thrower, damage, target instanceof EntityPlayer, false));
        target.func_70015_d(5);
    }
}
