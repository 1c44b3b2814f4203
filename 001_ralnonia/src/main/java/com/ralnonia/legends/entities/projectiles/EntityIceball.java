package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Ball of ice lobbed from the cold gun along the shooter's look. Wherever it lands it bursts:
 * every living entity within 2 blocks, other than the shooter, players of the shooter's guild and
 * mobs of the shooter's alignment, takes freeze damage and is slowed for 3 seconds.
 */
public class EntityIceball extends EntityEnemyThrowable
{
    public EntityIceball(World world)
    {
        super(world);
    }

    public EntityIceball(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    @Override
    protected double getSplashRadius()
    {
        return 2.0D;
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        target.func_70097_a(LegendsDamageSource.causeFreezeDamage(target, thrower, 1, true),
                DamageHelper.getProperDamage(target, thrower, 4.0F, target instanceof EntityPlayer, false));
        LegendsEffects.addSlowness(target, 20 * 3, 2);
    }
}
