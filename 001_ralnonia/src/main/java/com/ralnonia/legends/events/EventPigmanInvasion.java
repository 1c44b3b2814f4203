package com.ralnonia.legends.events;

import com.ralnonia.legends.entities.EntityPigmanInvasionPortal;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Event in which pigman portals open around an entity (Herobrine, when his boss fight turns). The
 * portals spawn pigmen and close when the event ends, after 2400 ticks as the portals do.
 */
public class EventPigmanInvasion extends LegendsEvent
{
	public static String eventName = "Pigman_Invasion";

	public static int timeLeft = 0;

	@Override
	public String getName()
	{
		return eventName;
	}

	@Override
	public boolean conditions(World world)
	{
		return !LegendsEventHelper.isEventDisabled(getName(), world) && !world.func_82736_K().func_82766_b(LegendsGameRules.noEvents) &&
				!world.field_73013_u.equals(EnumDifficulty.PEACEFUL);
	}

	@Override
	public boolean initiate(World world)
	{
		// Only started by its callers, never at random.
		return false;
	}

	@Override
	public void start(World world)
	{
		start(world, null, (EntityLivingBase) LegendsHelper.pickRandomPlayer());
	}

	@Override
	public void start(World world, EntityPlayer player)
	{
		if (conditions(world))
		{
			start(world);
		}
		else
		{
			displayConditions(player);
		}
	}

	@Override
	public void start(World world, EntityLivingBase sender, EntityLivingBase target)
	{
		if (conditions(world))
		{
			LegendsEventHelper.setEvent(world, getName(), true);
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
		else if (sender instanceof EntityPlayer)
		{
			displayConditions((EntityPlayer) sender);
		}
	}

	@Override
	public void stop(World world)
	{
		LegendsEventHelper.endEvent(world, getName(), endMessage());
	}

	@Override
	public void update(World world)
	{
		if (timeLeft > 0) {
			timeLeft--;
		}

		if (world.field_73013_u.equals(EnumDifficulty.PEACEFUL) || timeLeft <= 0)
		{
			stop(world);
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

	@Override
	public void displayConditions(EntityPlayer player)
	{
		LegendsEventHelper.sendErrorMsg(player, "EVENT CONDITIONS:");
		LegendsEventHelper.sendErrorMsg(player, "- Difficulty cannot be peaceful");
		LegendsEventHelper.sendErrorMsg(player, "- Event must not be disabled");
		LegendsEventHelper.sendErrorMsg(player, "- World must have noEvents gamerule false");
	}
}
