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
 * Blinding web: the entity it strikes is blinded and held (slowed) for 5 seconds.
 */
public class EntityBlindingWeb extends EntityThrowable
{
    public EntityBlindingWeb(World world)
    {
        super(world);
    }

    public EntityBlindingWeb(World world, EntityLivingBase thrower)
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
                LegendsEffects.addBlindness(target, 20 * 5, 0);
                LegendsEffects.addSlowness(target, 20 * 5, 2);
            }
        }
        if (!field_70170_p.field_72995_K) func_70106_y();
    }
}
