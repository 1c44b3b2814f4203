package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Grenade thrown from the cold gun along the shooter's look at speed * 1.5. Wherever it lands it
 * bursts: every living entity within 3 blocks, other than the shooter, players of the shooter's
 * guild and mobs of the shooter's alignment, takes freeze damage and is slowed for 5 seconds.
 */
public class EntityIceGrenade extends EntityThrowable
{
    public EntityIceGrenade(World world)
    {
        super(world);
    }

    public EntityIceGrenade(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower);
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        EntityLivingBase thrower = func_85052_h();
        List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(3D, 3D, 3D));
        for (Object o : list)
        {
            if (!(o instanceof EntityLivingBase) || o == thrower || thrower == null) continue;
            EntityLivingBase target = (EntityLivingBase) o;
            boolean isPlayer = target instanceof EntityPlayer;
            if (isPlayer ? !(thrower instanceof EntityPlayer && GuildHelper.isInSameGuild((EntityPlayer) thrower, (EntityPlayer) target))
                    : !LegendsHelper.hasSameAlignment(thrower, target))
            {
                target.func_70097_a(LegendsDamageSource.causeFreezeDamage(target, thrower, 1, true),
                        DamageHelper.getProperDamage(target, thrower, 6.0F, isPlayer, false));
                LegendsEffects.addSlowness(target, 20 * 5, 3);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
