package com.ralnonia.legends.entities.projectiles;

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
 * Smoke flechette: wherever it lands, every living entity within 3 blocks, other than the
 * thrower, players of the thrower's guild and mobs of the thrower's alignment, is caught in a smoke
 * screen for 5 seconds.
 */
public class EntityFlechetteSmoke extends EntityThrowable
{
    public EntityFlechetteSmoke(World world)
    {
        super(world);
    }

    public EntityFlechetteSmoke(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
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
                LegendsEffects.addSmokeScreen(target, 20 * 5, 0);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
