package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A thrown weapon. Thrown along the thrower's look at speed * 1.5. A living target other than the
 * thrower is hurt by damage (piercing unless the subclass says otherwise) unless it is a player of
 * the thrower's guild or a mob of the thrower's alignment; any hit removes it on the server.
 */
public abstract class EntityThrownWeapon extends EntityEnemyThrowable
{
    private final float damage;

    public EntityThrownWeapon(World world, float damage)
    {
        super(world);
        this.damage = damage;
    }

    public EntityThrownWeapon(World world, EntityLivingBase thrower, float speed, float damage)
    {
        super(world, thrower, speed);
        this.damage = damage;
    }

    protected DamageSource getDamageSource(EntityLivingBase target, EntityLivingBase thrower)
    {
        return LegendsDamageSource.causePiercingDamage(target, thrower, 1, true);
    }

    /** What a hit does after its damage. */
    protected void onHit(EntityLivingBase target)
    {
    }

    @Override
    protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
    {
        target.func_70097_a(this.getDamageSource(target, thrower),
                DamageHelper.getProperDamage(target, thrower, this.damage, target instanceof EntityPlayer, false));
        this.onHit(target);
    }
}
