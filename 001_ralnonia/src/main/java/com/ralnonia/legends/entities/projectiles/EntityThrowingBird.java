/*
 * A 5-damage thrown weapon with two optional traits, set only by the five-argument constructor.
 * Special birds return 0 from func_70185_h. Knockback birds push the target after the inherited
 * damage lands.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.DamageHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Robin's throwing bird.
 */
public class EntityThrowingBird extends EntityThrownWeapon
{
    /** Knocks the target back on a hit. */
    private boolean knockback;
    /** Birds of the Robin's Reckoning volley fly straight, without gravity. */
    private boolean special;

    public EntityThrowingBird(World world)
    {
        super(world, 5F);
    }

    public EntityThrowingBird(World world, EntityLivingBase thrower, float speed)
    {
        super(world, thrower, speed, 5F);
    }

    /**
     * Chains to the three-argument constructor, so damage stays 5. The one-argument world
     * constructor leaves both flags false.
     */
    public EntityThrowingBird(World world, EntityLivingBase thrower, float speed, boolean knockback, boolean special)
    {
        this(world, thrower, speed);
        this.knockback = knockback;
        this.special = special;
    }

    @Override
    protected float func_70185_h()
    {
        return special ? 0.0F : super.func_70185_h();
    }

    @Override
    protected void onHit(EntityLivingBase target)
    {
        // Called by EntityThrownWeapon.hitEnemy right after the damage is applied, with
        // func_85052_h() passed as the source and 0.4 as the strength.
        if (knockback) DamageHelper.knockback(target, func_85052_h(), 0.4D);
    }
}
