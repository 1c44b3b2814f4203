package com.ralnonia.superheroes.entities;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityEnemyThrowable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Green Arrow's tear gas arrow, shot along the shooter's look at the bow's speed. Wherever it
 * lands it releases gas: every living entity within 3 blocks, other than the shooter, players of
 * the shooter's guild and mobs of the shooter's alignment, is blinded and sickened for 5 seconds.
 */
public class EntityArrowTearGas extends EntityEnemyThrowable
{
	public EntityArrowTearGas(World world)
	{
		super(world);
	}

	public EntityArrowTearGas(World world, EntityLivingBase shooter, float speed)
	{
		super(world, shooter, speed);
	}

	@Override
	protected double getSplashRadius()
	{
		return 3.0D;
	}

	@Override
	protected void hitEnemy(EntityLivingBase target, EntityLivingBase thrower)
	{
		LegendsEffects.addBlindness(target, 20 * 5, 0);
		LegendsEffects.addNausea(target, 20 * 5, 0);
	}
}
