package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Shard of ice shot from the cold gun along the shooter's look at speed * 1.5. A living target
 * other than the shooter takes freeze damage and is slowed for 2 seconds, unless it is a player of
 * the shooter's guild or a mob of the shooter's alignment; any hit removes the shard on the server.
 */
public class EntityIceShard extends EntityEnemyThrowable
{
    public EntityIceShard(World world)
    {
        super(world);
    }

    public EntityIceShard(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed);
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        target.func_70097_a(LegendsDamageSource.causeFreezeDamage(target, thrower, 1, true),
                DamageHelper.getProperDamage(target, thrower, 5.0F, target instanceof EntityPlayer, false));
        LegendsEffects.addSlowness(target, 20 * 2, 2);
    }
}
