/*
 * A night event that spawns 50 zombies around a player and then counts a timer down until it stops
 * itself. conditions gates every start path, and initiate adds an exact world-time test on top of
 * it. update decrements timeLeft on each call and calls stop at zero or on peaceful difficulty.
 * timeLeft, host and spawnPosition are static, so every instance and every world shares one copy.
 */
package com.ralnonia.legends.events;

import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EventZombieHorde extends LegendsEvent
{
	/**
	 * Passed as the name to LegendsEventHelper, which resolves it case-insensitively through
	 * getEventFromName.
	 */
	public static String eventName = "Zombie_Horde";
	
	/**
	 * Number of update calls left, set by setDuration; at 0 the next update calls stop.
	 */
	public static int timeLeft = 0;
	public static EntityPlayer host;
	/**
	 * Overwritten on every pass of the spawn loop, so it ends up holding the last zombie's base
	 * position.
	 */
	public static Vec3 spawnPosition;
	
	@Override
	public String getName()
	{
		return eventName;
	}

	@Override
	public boolean conditions(World world)
	{
		if (!LegendsEventHelper.isEventDisabled(getName(), world))
		{
			if (!world.func_82736_K().func_82766_b(LegendsGameRules.noEvents))
			{
				if (!world.field_73013_u.equals(EnumDifficulty.PEACEFUL) && !world.field_73013_u.equals(EnumDifficulty.PEACEFUL))
				{
					// Allowed dimensions are the registered earth ID or, when earthOresExpansion
					// is on, any ID that LegendsDimensionManager does not know other than -1 and
					// 1. && binds tighter than ||, so the expansion case needs all three of its
					// tests.
					if (world.field_73011_w.field_76574_g == RegisterDimensions.earth.getID() ||
							LegendsGameRules.earthOresExpansion && LegendsDimensionManager.getDimensionFromID(world.field_73011_w.field_76574_g) == null &&
							world.field_73011_w.field_76574_g != -1 && world.field_73011_w.field_76574_g != 1)
					{
						// func_72935_r() must be false here; displayConditions shows this rule as
						// "Must be night".
						if (!world.func_72935_r())
						{
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}
	
	@Override
	public boolean initiate(World world)
	{
		// Fires only when func_82737_E() is 18000 past a multiple of 168000 (midnight, while the
		// day cycle runs as it started), e.g. 354000 but not 354001.
		return conditions(world) && world.func_82737_E() % 168000L == 18000L;
	}

	@Override
	public void start(World world)
	{
		if (conditions(world))
		{
			LegendsEventHelper.setEvent(world, getName(), true);
			// 36 units of 200 ticks: 7200 ticks, as long as Godzilla stays.
			setDuration(36);

			// If pickRandomPlayer returns null, the event is still marked active and timed, but
			// nothing spawns.
			EntityPlayer relativePlayer = LegendsHelper.pickRandomPlayer();

			if (relativePlayer != null)
			{
				setHost(relativePlayer);
				
				for (int j = 0; j < 50; j++)
				{
					// Each horizontal axis gets an offset of 10 to 25 with a random sign, e.g.
					// X+18.3 and Z-11.0. Every zombie is therefore at least 10 blocks off on both
					// axes, and Y keeps the player's height, raised by 5 at spawn.
					Vec3 position = Vec3.func_72443_a(relativePlayer.field_70165_t + (world.field_73012_v.nextInt(2) == 0 ? 10.0D + (Math.random() * 15) : -(10.0D + (Math.random() * 15))), relativePlayer.field_70163_u, relativePlayer.field_70161_v + (world.field_73012_v.nextInt(2) == 0 ? 10.0D + (Math.random() * 15) : -(10.0D + (Math.random() * 15))));
					EntityZombie entity = new EntityZombie(relativePlayer.field_70170_p);
					// Zombies are placed in relativePlayer's world, while the random sign comes
					// from the passed world's generator.
					entity.func_70012_b(position.field_72450_a, position.field_72448_b + 5, position.field_72449_c, MathHelper.func_76142_g(relativePlayer.field_70170_p.field_73012_v.nextFloat() * 360.0F), 0.0F);
					relativePlayer.field_70170_p.func_72838_d(entity);
					setSpawnPosition(position);
				}
			}
		}
	}

	@Override
	public void start(World world, EntityPlayer player)
	{
		if (conditions(world))
		{
			// start(world) checks conditions again and picks its own random host; the player
			// argument is used only to show the conditions when they fail.
			start(world);
		}
		else
		{
			displayConditions(player);
		}
	}
	
	@Override
	public void start(World world, EntityPlayer player, EntityPlayer relativePlayer)
	{
		// Same steps as start(world), but the zombies spawn around the given relativePlayer; with
		// null the event still starts, without zombies.
		if (conditions(world))
		{
			LegendsEventHelper.setEvent(world, getName(), true);
			setDuration(36);

			if (relativePlayer != null)
			{
				setHost(relativePlayer);
				
				for (int j = 0; j < 50; j++)
				{
					Vec3 position = Vec3.func_72443_a(relativePlayer.field_70165_t + (world.field_73012_v.nextInt(2) == 0 ? 10.0D + (Math.random() * 15) : -(10.0D + (Math.random() * 15))), relativePlayer.field_70163_u, relativePlayer.field_70161_v + (world.field_73012_v.nextInt(2) == 0 ? 10.0D + (Math.random() * 15) : -(10.0D + (Math.random() * 15))));
					EntityZombie entity = new EntityZombie(relativePlayer.field_70170_p);
					entity.func_70012_b(position.field_72450_a, position.field_72448_b + 5, position.field_72449_c, MathHelper.func_76142_g(relativePlayer.field_70170_p.field_73012_v.nextFloat() * 360.0F), 0.0F);
					relativePlayer.field_70170_p.func_72838_d(entity);
					setSpawnPosition(position);
				}
			}
		}
		else
		{
			displayConditions(player);
		}
	}
	
	@Override
	public void stop(World world)
	{
		// Removes the event from world data and sends endMessage to players; timeLeft, host and
		// spawnPosition are left as they are.
		LegendsEventHelper.endEvent(world, getName(), endMessage());
	}

	@Override
	public void update(World world)
	{
		// The counter stops at 0; after setDuration(36), the 7200th update brings it to 0 and
		// calls stop.
		if (timeLeft > 0) {
			timeLeft--;
		}
		
		// stop runs on every update while timeLeft is 0, not only on the first.
		if (world.field_73013_u.equals(EnumDifficulty.PEACEFUL) || timeLeft <= 0)
		{
			stop(world);
		}
	}
	
	@Override
	public String beginMessage()
	{
		return "A zombie horde has formed.";
	}

	@Override
	public String endMessage()
	{
		return "Be on the lookout!";
	}

	@Override
	public void displayConditions(EntityPlayer player)
	{
		LegendsEventHelper.sendErrorMsg(player, "EVENT CONDITIONS:");
		LegendsEventHelper.sendErrorMsg(player, "- Must be night");
		LegendsEventHelper.sendErrorMsg(player, "- Must be on Earth");
		LegendsEventHelper.sendErrorMsg(player, "- Difficulty cannot be peaceful");
		LegendsEventHelper.sendErrorMsg(player, "- Event must not be disabled");
		LegendsEventHelper.sendErrorMsg(player, "- World must have noEvents gamerule false");
	}
	
	public void setDuration(int time) {
		timeLeft = time * 20 * 10;
	}
	
	public void setHost(EntityPlayer player)
	{
		host = player;
	}
	
	public EntityPlayer getHost()
	{
		return host;
	}
	
	public void setSpawnPosition(Vec3 position)
	{
		spawnPosition = position;
	}
	
	public Vec3 getSpawnPosition()
	{
		return spawnPosition;
	}
}
