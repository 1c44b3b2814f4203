package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsHelper;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown projectile that acts on the living entity it strikes, or with a splash radius on every
 * living entity around the point it lands, other than the thrower; it hits only enemies (a player
 * outside the thrower's guild, a mob of another alignment) and is removed on the server.
 */
public abstract class EntityEnemyThrowable extends EntityThrowable
{
    public EntityEnemyThrowable(World world)
    {
        super(world);
    }

    public EntityEnemyThrowable(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    /** Thrown along the thrower's look at speed * 1.5. */
    public EntityEnemyThrowable(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower);
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
    }

    /** 0 to act on the struck entity only. */
    protected double getSplashRadius()
    {
        return 0.0D;
    }

    /** A living entity other than the thrower is reached; enemies are hit. */
    protected void hitLiving(EntityLivingBase target, EntityLivingBase thrower)
    {
        boolean isPlayer = target instanceof EntityPlayer;
        if (isPlayer ? !(thrower instanceof EntityPlayer && GuildHelper.isInSameGuild((EntityPlayer) thrower, (EntityPlayer) target))
                : !LegendsHelper.hasSameAlignment(thrower, target))
        {
            hitEnemy(target, thrower);
        }
    }

    protected abstract void hitEnemy(EntityLivingBase target, EntityLivingBase thrower);

    /** What it does on the server as it is removed. */
    protected void onRemoved()
    {
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        EntityLivingBase thrower = func_85052_h();
        double radius = getSplashRadius();
        List list = radius > 0.0D ? field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(radius, radius, radius))
                : Collections.singletonList(hitPos.field_72308_g);
        for (Object o : list)
        {
            if (!(o instanceof EntityLivingBase) || o == thrower || thrower == null) continue;
            hitLiving((EntityLivingBase) o, thrower);
        }
        if (!field_70170_p.field_72995_K)
        {
            this.onRemoved();
            func_70106_y();
        }
    }
}
