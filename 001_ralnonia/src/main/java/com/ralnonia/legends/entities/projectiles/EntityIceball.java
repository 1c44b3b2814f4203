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
 * Ball of ice lobbed from the cold gun along the shooter's look. Wherever it lands it bursts:
 * every living entity within 2 blocks, other than the shooter, players of the shooter's guild and
 * mobs of the shooter's alignment, takes freeze damage and is slowed for 3 seconds.
 */
public class EntityIceball extends EntityThrowable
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
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        EntityLivingBase thrower = func_85052_h();
        List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(2D, 2D, 2D));
        for (Object o : list)
        {
            if (!(o instanceof EntityLivingBase) || o == thrower || thrower == null) continue;
            EntityLivingBase target = (EntityLivingBase) o;
            boolean isPlayer = target instanceof EntityPlayer;
            if (isPlayer ? !(thrower instanceof EntityPlayer && GuildHelper.isInSameGuild((EntityPlayer) thrower, (EntityPlayer) target))
                    : !LegendsHelper.hasSameAlignment(thrower, target))
            {
                target.func_70097_a(LegendsDamageSource.causeFreezeDamage(target, thrower, 1, true),
                        DamageHelper.getProperDamage(target, thrower, 4.0F, isPlayer, false));
                LegendsEffects.addSlowness(target, 20 * 3, 2);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
