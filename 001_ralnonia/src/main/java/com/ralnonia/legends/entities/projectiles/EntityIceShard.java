package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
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
 * Shard of ice shot from the cold gun along the shooter's look at speed * 1.5. A living target
 * other than the shooter takes freeze damage and is slowed for 2 seconds, unless it is a player of
 * the shooter's guild or a mob of the shooter's alignment; any hit removes the shard on the server.
 */
public class EntityIceShard extends EntityThrowable
{
    public EntityIceShard(World world)
    {
        super(world);
    }

    public EntityIceShard(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower);
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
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
                target.func_70097_a(LegendsDamageSource.causeFreezeDamage(target, thrower, 1, true),
                        DamageHelper.getProperDamage(target, thrower, 5.0F, isPlayer, false));
                LegendsEffects.addSlowness(target, 20 * 2, 2);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
