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
 * Web bullet, shot along the shooter's look: the entity it strikes takes 2 damage and is held
 * (slowed) for 2 seconds.
 */
public class EntityWebBullet extends EntityThrowable
{
    public EntityLivingBase shootingEntity;

    public EntityWebBullet(World world)
    {
        super(world);
    }

    public EntityWebBullet(World world, EntityLivingBase shooter, float speed)
    {
        super(world, shooter);
        shootingEntity = shooter;
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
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
                DamageHelper.attack(target, thrower, LegendsDamageSource.causeCombatDamage(target, thrower, 0), 2.0F);
                LegendsEffects.addSlowness(target, 20 * 2, 2);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
