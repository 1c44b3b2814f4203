/*
 * An arcing grenade that, on impact, freezes entities around it through
 * LegendsHelper.applyAllEntities. It spreads ice through PowersHandler.ice when its thrower is
 * outside a Legends zone and puffs blue smoke. Only a block hit removes it.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.maps.LegendsZones;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityFreezeGrenade extends EntityThrowable
{
	public EntityFreezeGrenade(World world)
	{
		super(world);
		field_70145_X = false;
	}

	public EntityFreezeGrenade(World world, EntityLivingBase entity)
	{
		super(world, entity);
		field_70145_X = false;
	}

	protected float func_70185_h()
	{
		// Gravity of 0.025 per tick with a speed multiplier of 3.0 makes a slow, arcing throw.
		return 0.025F;
	}

	protected float func_70182_d()
	{
		return 3.0F;
	}

	protected void func_70184_a(MovingObjectPosition mop)
	{
		// The area freeze runs only on the server and only with a known thrower.
		if ((!field_70170_p.field_72995_K) && (func_85052_h() != null))
		{
			LegendsHelper.applyAllEntities(this, func_85052_h(), Stat.frozen, 40, 1000, 5);
		}

		// The ice call has no side check, so it runs on client and server alike when the thrower
		// is known and outside a zone.
		if ((func_85052_h() != null) && (!LegendsZones.isInLegendsZone(func_85052_h())))
		{
			PowersHandler.ice(mop, field_70170_p, 10);
		}

		if (mop != null)
		{
			LegendsHelper.doBlueSmoke(field_70170_p, field_70165_t, field_70163_u, field_70161_v);

			// Entity hits leave the grenade alive.
			if (mop.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
			{
				func_70106_y();
			}
		}
	}
}
