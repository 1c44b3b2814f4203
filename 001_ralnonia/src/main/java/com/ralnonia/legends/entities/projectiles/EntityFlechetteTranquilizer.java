package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Tranquilizer flechette: the entity it strikes is slowed (level 3) and fatigued for 5 seconds.
 */
public class EntityFlechetteTranquilizer extends EntityThrowable
{
    public EntityFlechetteTranquilizer(World world)
    {
        super(world);
    }

    public EntityFlechetteTranquilizer(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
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
                LegendsEffects.addSlowness(target, 20 * 5, 3);
                LegendsEffects.addFatigue(target, 20 * 5, 1);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
