/*
 * Contract for a server event: a name, the conditions and initiate tests, several start forms,
 * stop, update, begin and end messages, and a conditions printout for a player.
 */
package com.ralnonia.legends.events;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class LegendsEvent {
	
	public abstract String getName();

	public abstract boolean conditions(World world);

	public abstract boolean initiate(World world);
	
	public abstract void start(World world);

	public abstract void start(World world, EntityPlayer player);
	
	/**
	 * The older form, taking players only; an event overrides this one or the form below, and each
	 * passes to the other.
	 */
	public void start(World world, EntityPlayer player, EntityPlayer relativePlayer)
	{
		start(world, (EntityLivingBase) player, (EntityLivingBase) relativePlayer);
	}

	/**
	 * A sender or target that is not a player reaches the player form as null.
	 */
	public void start(World world, EntityLivingBase sender, EntityLivingBase target)
	{
		start(world, sender instanceof EntityPlayer ? (EntityPlayer) sender : null, target instanceof EntityPlayer ? (EntityPlayer) target : null);
	}
	
	public abstract void stop(World world);
	
	public abstract void update(World world);
	
	public abstract String beginMessage();

	public abstract String endMessage();

	public abstract void displayConditions(EntityPlayer player);

}
