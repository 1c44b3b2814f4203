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
 * Web net shot along the shooter's look at speed * 1.5. A living target other than the shooter
 * is hurt and wrapped in a cocoon for 5 seconds, unless it is a player of the shooter's guild or
 * a mob of the shooter's alignment; any hit removes the net on the server.
 */
public class EntityWebNet extends EntityThrowable
{
    public EntityWebNet(World world)
    {
        super(world);
    }

    public EntityWebNet(World world, EntityLivingBase shooter, float speed)
    {
        super(world, shooter);
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        EntityLivingBase shooter = func_85052_h();
        if (hitPos.field_72308_g instanceof EntityLivingBase && shooter != null && hitPos.field_72308_g != shooter)
        {
            EntityLivingBase target = (EntityLivingBase) hitPos.field_72308_g;
            boolean isPlayer = target instanceof EntityPlayer;
            if (isPlayer ? !(shooter instanceof EntityPlayer && GuildHelper.isInSameGuild((EntityPlayer) shooter, (EntityPlayer) target))
                    : !LegendsHelper.hasSameAlignment(shooter, target))
            {
                target.func_70097_a(LegendsDamageSource.causeWebDamage(target, shooter, 1),
                        DamageHelper.getProperDamage(target, shooter, 2.0F, isPlayer, false));
                LegendsEffects.addCocooned(target, 20 * 5);
            }
        }
        if (!field_70170_p.field_72995_K)
        {
            func_70106_y();
        }
    }
}
