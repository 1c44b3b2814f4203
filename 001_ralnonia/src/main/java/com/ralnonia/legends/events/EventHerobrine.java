package com.ralnonia.legends.events;

import com.ralnonia.legends.entities.mobs.EntityHerobrine;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Event in which Herobrine haunts one player on Earth. Outside a boss fight Herobrine lives only
 * while this event is active; summoning him at a soul catcher ends it.
 */
public class EventHerobrine extends LegendsEvent
{
	public static String eventName = "Herobrine";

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
				!world.field_73013_u.equals(EnumDifficulty.PEACEFUL) && world.field_73011_w.field_76574_g == RegisterDimensions.earth.getID();
	}

	@Override
	public boolean initiate(World world)
	{
		return conditions(world) && world.field_73012_v.nextInt(720000) == 0;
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

			// Herobrine appears 10 to 25 blocks from the target, outside a boss fight.
			if (target != null)
			{
				EntityHerobrine entity = new EntityHerobrine(target.field_70170_p, false);
				entity.func_70012_b(target.field_70165_t + (world.field_73012_v.nextInt(2) == 0 ? 10.0D + (Math.random() * 15) : -(10.0D + (Math.random() * 15))), target.field_70163_u, target.field_70161_v + (world.field_73012_v.nextInt(2) == 0 ? 10.0D + (Math.random() * 15) : -(10.0D + (Math.random() * 15))), MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
				target.field_70170_p.func_72838_d(entity);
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
		return "You are being watched.";
	}

	@Override
	public String endMessage()
	{
		return "Herobrine has left.";
	}

	@Override
	public void displayConditions(EntityPlayer player)
	{
		LegendsEventHelper.sendErrorMsg(player, "EVENT CONDITIONS:");
		LegendsEventHelper.sendErrorMsg(player, "- Must be on Earth");
		LegendsEventHelper.sendErrorMsg(player, "- Difficulty cannot be peaceful");
		LegendsEventHelper.sendErrorMsg(player, "- Event must not be disabled");
		LegendsEventHelper.sendErrorMsg(player, "- World must have noEvents gamerule false");
	}

	public void setDuration(int time) {
		// Duration is given in units of 200 ticks, as for the zombie horde.
		timeLeft = time * 20 * 10;
	}
}
