package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Grenade thrown from the cold gun along the shooter's look at speed * 1.5. Wherever it lands it
 * bursts: every living entity within 3 blocks, other than the shooter, players of the shooter's
 * guild and mobs of the shooter's alignment, takes freeze damage and is slowed for 5 seconds.
 */
public class EntityIceGrenade extends EntityEnemyThrowable
{
    public EntityIceGrenade(World world)
    {
        super(world);
    }

    public EntityIceGrenade(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed);
    }

    @Override
    protected double getSplashRadius()
    {
        return 3.0D;
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        target.func_70097_a(LegendsDamageSource.causeFreezeDamage(target, thrower, 1, true),
                DamageHelper.getProperDamage(target, thrower, 6.0F, target instanceof EntityPlayer, false));
        LegendsEffects.addSlowness(target, 20 * 5, 3);
    }
}
