package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The Joker gun's "BANG" flag: the entity it strikes is knocked back.
 */
public class EntityJokerFlag extends EntityThrowable
{
    public EntityJokerFlag(World world)
    {
        super(world);
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        EntityLivingBase thrower = func_85052_h();
        if (hitPos.field_72308_g instanceof EntityLivingBase && hitPos.field_72308_g != thrower && thrower != null)
        {
            EntityLivingBase target = (EntityLivingBase) hitPos.field_72308_g;
            boolean isPlayer = target instanceof EntityPlayer;
            if (isPlayer ? !(thrower instanceof EntityPlayer && GuildHelper.isInSameGuild((EntityPlayer) thrower, (EntityPlayer) target))
                    : !LegendsHelper.hasSameAlignment(thrower, target))
            {
                DamageHelper.knockback(target, thrower, 0.6);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
