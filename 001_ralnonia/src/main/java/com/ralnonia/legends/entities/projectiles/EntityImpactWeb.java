package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Impact web: the entity it strikes is knocked back and held (slowed) for 3 seconds.
 */
public class EntityImpactWeb extends EntityThrowable
{
    public EntityLivingBase shootingEntity;
    /** The entity the web struck, or null before it strikes one. */
    public Entity entity;

    public EntityImpactWeb(World world)
    {
        super(world);
    }

    public EntityImpactWeb(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        shootingEntity = thrower;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        EntityLivingBase thrower = func_85052_h();
        if (hitPos.field_72308_g instanceof EntityLivingBase && hitPos.field_72308_g != thrower && thrower != null)
        {
            EntityLivingBase target = (EntityLivingBase) hitPos.field_72308_g;
            entity = target;
            boolean isPlayer = target instanceof EntityPlayer;
            if (isPlayer ? !(thrower instanceof EntityPlayer && GuildHelper.isInSameGuild((EntityPlayer) thrower, (EntityPlayer) target))
                    : !LegendsHelper.hasSameAlignment(thrower, target))
            {
                DamageHelper.knockback(target, thrower, 0.8);
                LegendsEffects.addSlowness(target, 20 * 3, 2);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
