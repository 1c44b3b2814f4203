package com.ralnonia.superheroes.entities;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Green Arrow's tear gas arrow, shot along the shooter's look at the bow's speed. Wherever it
 * lands it releases gas: every living entity within 3 blocks, other than the shooter, players of
 * the shooter's guild and mobs of the shooter's alignment, is blinded and sickened for 5 seconds.
 */
public class EntityArrowTearGas extends EntityThrowable
{
    public EntityArrowTearGas(World world)
    {
        super(world);
    }

    public EntityArrowTearGas(World world, EntityLivingBase shooter, float speed)
    {
        super(world, shooter);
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
                LegendsEffects.addBlindness(target, 20 * 5, 0);
                LegendsEffects.addNausea(target, 20 * 5, 0);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
