package com.ralnonia.legends.events;

import com.ralnonia.legends.entities.EntityPigmanInvasionPortal;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Event in which pigman portals open around an entity (Herobrine, when his boss fight turns). The
 * portals spawn pigmen and close when the event ends, after 2400 ticks as the portals do.
 */
public class EventPigmanInvasion extends LegendsTimedEvent
{
	public static String eventName = "Pigman_Invasion";

	@Override
	public String getName()
	{
		return eventName;
	}

	@Override
	public boolean initiate(World world)
	{
		// Only started by its callers, never at random.
		return false;
	}

	@Override
	protected void begin(World world, EntityLivingBase target)
	{
		timeLeft = 2400;

		// Four portals open 10 blocks out on each side of the entity.
		if (target != null)
		{
			double[][] offsets = {{10.0D, 0.0D}, {-10.0D, 0.0D}, {0.0D, 10.0D}, {0.0D, -10.0D}};
			for (double[] offset : offsets)
			{
				world.func_72838_d(new EntityPigmanInvasionPortal(world, target.field_70165_t + offset[0], target.field_70163_u, target.field_70161_v + offset[1]));
			}
		}
	}

	@Override
	public String beginMessage()
	{
		return "A pigman invasion has begun.";
	}

	@Override
	public String endMessage()
	{
		return "The pigman portals have closed.";
	}
}
