package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown weapon. Thrown along the thrower's look at speed * 1.5. A living target other than the
 * thrower is hurt by damage (piercing unless the subclass says otherwise) unless it is a player of
 * the thrower's guild or a mob of the thrower's alignment; any hit removes it on the server.
 */
public abstract class EntityThrownWeapon extends EntityThrowable
{
    private final float damage;

    public EntityThrownWeapon(World world, float damage)
    {
        super(world);
        this.damage = damage;
    }

    public EntityThrownWeapon(World world, EntityLivingBase thrower, float speed, float damage)
    {
        super(world, thrower);
        this.damage = damage;
        func_70186_c(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
    }

    protected DamageSource getDamageSource(EntityLivingBase target, EntityLivingBase thrower)
    {
        return LegendsDamageSource.causePiercingDamage(target, thrower, 1, true);
    }

    /** What a hit does after its damage. */
    protected void onHit(EntityLivingBase target)
    {
    }

    /** What the weapon does on the server as it is removed. */
    protected void onRemoved()
    {
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        EntityLivingBase thrower = func_85052_h();
        if (hitPos.field_72308_g instanceof EntityLivingBase && thrower != null && hitPos.field_72308_g != thrower)
        {
            EntityLivingBase target = (EntityLivingBase) hitPos.field_72308_g;
            boolean isPlayer = target instanceof EntityPlayer;
            if (isPlayer ? !(thrower instanceof EntityPlayer && GuildHelper.isInSameGuild((EntityPlayer) thrower, (EntityPlayer) target))
                    : !LegendsHelper.hasSameAlignment(thrower, target))
            {
                target.func_70097_a(this.getDamageSource(target, thrower),
                        DamageHelper.getProperDamage(target, thrower, this.damage, isPlayer, false));
                this.onHit(target);
            }
        }
        if (!field_70170_p.field_72995_K)
        {
            this.onRemoved();
            func_70106_y();
        }
    }
}
