/*
 * An arcing pellet that, on impact with the blindness game rule on, applies blindness and the
 * mod's poison effect to nearby entities through LegendsHelper.applyAllEntities. It then shows gas
 * smoke, and a block hit removes it.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityGasPellet extends EntityThrowable
{
	public EntityGasPellet(World world)
	{
		super(world);
		field_70145_X = false;
	}

	public EntityGasPellet(World world, EntityLivingBase entity)
	{
		super(world, entity);
		field_70145_X = false;
	}

	protected float func_70185_h()
	{
		// Same arc as the freeze grenade: gravity 0.025 and speed multiplier 3.0.
		return 0.025F;
	}

	protected float func_70182_d()
	{
		return 3.0F;
	}

	protected void func_70184_a(MovingObjectPosition mop)
	{
		GameRules gameRules = this.field_70170_p.func_82736_K();

		// With the rule off no effects apply, but the smoke below still shows.
		if (gameRules.func_82766_b(LegendsGameRules.blindness))
		{
			LegendsHelper.applyAllEntities(this, this.func_85052_h(), Potion.field_76440_q, 100, -2, 3);
			LegendsHelper.applyAllEntities(this, this.func_85052_h(), LegendsEffects.poison, 40, 1, 3);
		}

		// A null hit skips both the smoke and the removal.
		if (mop != null)
		{
			LegendsHelper.doGasSmoke(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);

			if (mop.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
			{
				// Only a block hit removes the pellet; entity hits leave it flying.
				func_70106_y();
			}
		}
	}
}
