package com.ralnonia.legends.events;

import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Event started around one entity (a random player when none is given) that ends when its time
 * runs out or the difficulty turns peaceful.
 */
public abstract class LegendsTimedEvent extends LegendsEvent
{
	protected int timeLeft = 0;

	@Override
	public boolean conditions(World world)
	{
		return !LegendsEventHelper.isEventDisabled(getName(), world) && !world.func_82736_K().func_82766_b(LegendsGameRules.noEvents) &&
				!world.field_73013_u.equals(EnumDifficulty.PEACEFUL);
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
			begin(world, target);
		}
		else if (sender instanceof EntityPlayer)
		{
			displayConditions((EntityPlayer) sender);
		}
	}

	/**
	 * Runs once the event is set active; the target may be null.
	 */
	protected abstract void begin(World world, EntityLivingBase target);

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

	/**
	 * Conditions on where the event may run, listed before the common ones.
	 */
	protected String[] placeConditions()
	{
		return new String[0];
	}

	@Override
	public void displayConditions(EntityPlayer player)
	{
		LegendsEventHelper.sendErrorMsg(player, "EVENT CONDITIONS:");
		for (String condition : placeConditions())
		{
			LegendsEventHelper.sendErrorMsg(player, condition);
		}
		LegendsEventHelper.sendErrorMsg(player, "- Difficulty cannot be peaceful");
		LegendsEventHelper.sendErrorMsg(player, "- Event must not be disabled");
		LegendsEventHelper.sendErrorMsg(player, "- World must have noEvents gamerule false");
	}
}
