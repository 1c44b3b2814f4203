/*
 * Runs a random Godzilla event: when the world checks pass, it marks itself active through
 * LegendsEventHelper and spawns one EntityGodzilla near a player or target. When stopped, it
 * removes every loaded Godzilla. conditions gates initiate, each start overload and the
 * requirements message. setDuration fills timeLeft and update counts it down. timeLeft, host and
 * spawnPosition are static, so every instance shares one countdown, host and position.
 */
package com.ralnonia.kaiju.events;

import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;
import com.ralnonia.legends.events.LegendsEvent;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.maps.LegendsZones;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EventGodzilla extends LegendsEvent
{
	
	public static String eventName = "Godzilla";
	public static int timeLeft = 0;
	public static EntityPlayer host = null;
	public static Vec3 spawnPosition;
	
	public String getName()
	{
		return eventName;
	}
	/**
	 * True only if the event is not disabled, difficulty is not PEACEFUL, and either the dimension
	 * id equals the earth id, or eventWorldExpansion is on, LegendsDimensionManager knows no
	 * dimension with that id, and the id is neither -1 nor 1.
	 */
	public boolean conditions(World world)
	{
		if(!LegendsEventHelper.isEventDisabled(this.getName(), world) && !world.field_73013_u.equals(EnumDifficulty.PEACEFUL) && 
				(world.field_73011_w.field_76574_g == RegisterDimensions.earth.getID() || (LegendsGameRules.eventWorldExpansion && LegendsDimensionManager.getDimensionFromID(world.field_73011_w.field_76574_g) == null && world.field_73011_w.field_76574_g != -1 && world.field_73011_w.field_76574_g != 1)))
			return true;
		return false;
	}
	public boolean initiate(World world)
	{
		// Once conditions hold, each call succeeds with chance 1 in 7,200,000. The &&
		// short-circuits, so a failing world draws no random number.
		if(conditions(world) && world.field_73012_v.nextInt(7200000) == 0)
			return true;
		return false;
	}
    public void start(World world)
    {
    	if(conditions(world))
    	{
    		LegendsEventHelper.setEvent(world, this.getName(), true);
    		// The event is marked active and timed even when the player check below fails and
    		// nothing spawns.
    		this.setDuration(360);
        	EntityPlayer player = LegendsHelper.pickRandomPlayer(world);
    		if(player != null&& !LegendsZones.isInLegendsZone(player))
    		{
    			// x and z each gain 20 plus up to 70, so the spawn lies 20 to just under 90 blocks
    			// toward positive x and z, at the player's height; for example, random values 0.5
    			// and 0 give offsets 55 and 20.
    			Vec3 pos = Vec3.func_72443_a(player.field_70165_t+(20+Math.random()*70), player.field_70163_u, player.field_70161_v+(20+Math.random()*70));		
    			EntityGodzilla godzilla = new EntityGodzilla(player.field_70170_p);
    			// Uses a random yaw from 0 to 360 passed through MathHelper, and pitch 0.
    			godzilla.func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, MathHelper.func_76142_g(player.field_70170_p.field_73012_v.nextFloat() * 360.0F), 0.0F);
    			player.field_70170_p.func_72838_d(godzilla);
    		}
    	}        		        	
    }
    public void start(World world, EntityPlayer player)
    {
    	if(conditions(world))
    		this.start(world);
    	else
    		this.displayConditions(player);
    }
    /**
     * Like start(world), but spawns around target rather than a random player; entity is shown the
     * requirements only when it is a player.
     */
    public void start(World world, EntityLivingBase entity, EntityLivingBase target)
    {
    	if(conditions(world))
    	{
    		LegendsEventHelper.setEvent(world, this.getName(), true);
    		this.setDuration(360);
        	if(target != null && !LegendsZones.isInLegendsZone(target))
    		{
    			Vec3 pos = Vec3.func_72443_a(target.field_70165_t+(20+Math.random()*70), target.field_70163_u, target.field_70161_v+(20+Math.random()*70));		
    			EntityGodzilla godzilla = new EntityGodzilla(target.field_70170_p);
    			godzilla.func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, MathHelper.func_76142_g(target.field_70170_p.field_73012_v.nextFloat() * 360.0F), 0.0F);
    			target.field_70170_p.func_72838_d(godzilla);
    		}
    	}
    	else
    	{
    		if(entity instanceof EntityPlayer)
    		{
    			EntityPlayer player = (EntityPlayer)entity;
    			this.displayConditions(player);
    		}
    	}        		        	
    }
    /**
     * Ends the event with endMessage first, then removes Godzillas whoever started them.
     */
    public void stop(World world)
    {
    	LegendsEventHelper.endEvent(world, this.getName(), this.endMessage());
        for (int i = 0; i < world.field_72996_f.size(); i++)
		{
            Entity entity = (Entity)world.field_72996_f.get(i);
            
            // Removes every loaded Godzilla
            if(entity instanceof EntityGodzilla)
            	entity.func_70106_y();
		}
    		
    }
    public void update(World world)
    {
    	// Decrements only where field_72995_K is false, and stops at zero.
    	if(!world.field_72995_K && timeLeft > 0)
    		timeLeft -= 1;
    }
    public String beginMessage()
    {
    	return "Godzilla has arrived!";
    }
    public String endMessage()
    {
    	return "Godzilla has left the area...";
    }
    public void displayConditions(EntityPlayer player)
    {
    	LegendsEventHelper.sendErrorMsg(player, "EVENT CONDITIONS:");
		LegendsEventHelper.sendErrorMsg(player, "- Must be on Earth");
		LegendsEventHelper.sendErrorMsg(player, "- Difficulty cannot be peaceful");
		LegendsEventHelper.sendErrorMsg(player, "- Event must not be disabled");
		LegendsEventHelper.sendErrorMsg(player, "- World must have noEvents gamerule false");
    }
    /**
     * Scales by 20, so 360 gives 7200 update calls.
     */
    public void setDuration(int duration)
    {
    	timeLeft = duration*20;
    }
    public void setHost(EntityPlayer player)
    {
    	host = player;
    }
    public EntityPlayer getHost()
    {
    	return host;
    }
    public void setSpawnPosition(Vec3 pos)
    {
    	spawnPosition = pos;
    }
    public Vec3 getSpawnPosition()
    {
    	return spawnPosition;
    }
}
