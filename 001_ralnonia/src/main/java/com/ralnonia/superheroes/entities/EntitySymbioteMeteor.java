package com.ralnonia.superheroes.entities;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Meteor carrying the symbiote, dropped from the sky by the symbiote meteor event. It falls and,
 * on striking the ground, bursts with an explosion of strength 3 that breaks no blocks.
 */
public class EntitySymbioteMeteor extends EntityThrowable
{
	public EntitySymbioteMeteor(World world)
	{
		super(world);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos)
	{
		if (!field_70170_p.field_72995_K)
		{
			field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 3.0F, false);
			func_70106_y();
		}
	}
}
