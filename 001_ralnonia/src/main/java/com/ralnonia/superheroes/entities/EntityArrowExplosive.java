package com.ralnonia.superheroes.entities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Green Arrow's explosive arrow, shot along the shooter's look at the bow's speed. Any hit sets
 * off an explosion of strength 2, or 4 for the special arrow of "You have failed this city",
 * that breaks no blocks.
 */
public class EntityArrowExplosive extends EntityThrowable
{
	private boolean special;

	public EntityArrowExplosive(World world)
	{
		super(world);
	}

	public EntityArrowExplosive(World world, EntityLivingBase shooter, float speed, boolean special)
	{
		super(world, shooter);
		this.special = special;
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos)
	{
		if (!field_70170_p.field_72995_K)
		{
			field_70170_p.func_72876_a(func_85052_h(), field_70165_t, field_70163_u, field_70161_v, special ? 4.0F : 2.0F, false);
			func_70106_y();
		}
	}
}
