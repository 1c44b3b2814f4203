package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Bolt of fire shot along the shooter's look, without gravity. A living target other than the
 * shooter takes burn damage of the given amount and is set alight for 5 seconds, unless it is a
 * player of the shooter's guild or a mob of the shooter's alignment; any hit removes the bolt on
 * the server.
 */
public class EntityBlazingBolt extends EntityThrowable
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
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        EntityLivingBase thrower = func_85052_h();
        if (hitPos.field_72308_g instanceof EntityLivingBase && thrower != null && hitPos.field_72308_g != thrower)
        {
            EntityLivingBase target = (EntityLivingBase) hitPos.field_72308_g;
            boolean isPlayer = target instanceof EntityPlayer;
            if (isPlayer ? !(thrower instanceof EntityPlayer && GuildHelper.isInSameGuild((EntityPlayer) thrower, (EntityPlayer) target))
                    : !LegendsHelper.hasSameAlignment(thrower, target))
            {
                target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, thrower, 1, true),
                        DamageHelper.getProperDamage(target, thrower, damage, isPlayer, false));
                target.func_70015_d(5);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
