package com.ralnonia.legends.events;

import com.ralnonia.legends.entities.mobs.EntityHerobrine;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Event in which Herobrine haunts one player on Earth. Outside a boss fight Herobrine lives only
 * while this event is active; summoning him at a soul catcher ends it.
 */
public class EventHerobrine extends LegendsTimedEvent
{
	public static String eventName = "Herobrine";

	@Override
	public String getName()
	{
		return eventName;
	}

	@Override
	public boolean conditions(World world)
	{
		return super.conditions(world) && world.field_73011_w.field_76574_g == RegisterDimensions.earth.getID();
	}

	@Override
	public boolean initiate(World world)
	{
		return conditions(world) && world.field_73012_v.nextInt(720000) == 0;
	}

	@Override
	protected void begin(World world, EntityLivingBase target)
	{
		// 36 units of 200 ticks: 7200 ticks, as long as Godzilla stays.
		setDuration(36);
		// Herobrine appears 10 to 25 blocks from the target, outside a boss fight.
		if (target != null)
		{
			EntityHerobrine entity = new EntityHerobrine(target.field_70170_p, false);
			entity.func_70012_b(target.field_70165_t + (world.field_73012_v.nextInt(2) == 0 ? 10.0D + (Math.random() * 15) : -(10.0D + (Math.random() * 15))), target.field_70163_u, target.field_70161_v + (world.field_73012_v.nextInt(2) == 0 ? 10.0D + (Math.random() * 15) : -(10.0D + (Math.random() * 15))), MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
			target.field_70170_p.func_72838_d(entity);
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
	protected String[] placeConditions()
	{
		return new String[] {"- Must be on Earth"};
	}

	public void setDuration(int time) {
		// Duration is given in units of 200 ticks, as for the zombie horde.
		timeLeft = time * 20 * 10;
	}
}
