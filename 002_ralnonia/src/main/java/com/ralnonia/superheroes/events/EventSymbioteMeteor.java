/*
 * Spawns one symbiote meteor entity at height 256 near a chosen player and issues the
 * "legends:meteor" sound to that player and to players found around them. conditions gates both
 * spawning start methods, and initiate adds a random roll on top of it; difficulty is not among
 * the checks. Each spawning start marks the event, records the host and the meteor's start
 * position, then issues the sounds. Neither calls setDuration, so update stops the event whenever
 * the static timeLeft is 0. Host, spawn position and timer are static and shared by every
 * instance.
 */
package com.ralnonia.superheroes.events;

import com.ralnonia.legends.events.LegendsEvent;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.superheroes.entities.EntitySymbioteMeteor;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EventSymbioteMeteor extends LegendsEvent{
	
	/**
	 * Key used with LegendsEventHelper for the disabled check, setEvent and endEvent.
	 */
	public static String eventName = "Symbiote_Meteor";
	
	/**
	 * Read by update; no start method here assigns it, so it stays 0 from class load unless
	 * setDuration is called.
	 */
	public static int timeLeft = 0;
	
	public static EntityPlayer host = null;
	
	/**
	 * Start coordinates of the last meteor, always at height 256.
	 */
	public static Vec3 spawnPosition = null;
	
	@Override
	public String getName() {
		return eventName;
	}

	@Override
	public boolean conditions(World world) {
		// True when the event is not disabled and the noEvents game rule is off, and the dimension
		// ID is Earth's or, with earthOresExpansion on, an ID unknown to LegendsDimensionManager
		// other than -1 and 1.
		return !LegendsEventHelper.isEventDisabled(getName(), world) && !world.func_82736_K().func_82766_b(LegendsGameRules.noEvents) &&
				(world.field_73011_w.field_76574_g == RegisterDimensions.earth.getID() ||
				 (LegendsGameRules.earthOresExpansion && LegendsDimensionManager.getDimensionFromID(world.field_73011_w.field_76574_g) == null &&
		 	     world.field_73011_w.field_76574_g != -1 && world.field_73011_w.field_76574_g != 1));
	}

	@Override
	public boolean initiate(World world) {
		// Because of the short-circuit, the roll runs only after conditions pass; each such call
		// then returns true with a 1 in 800000 chance.
		return conditions(world) && world.field_73012_v.nextInt(800000) == 0;
	}

	@Override
	public void start(World world) {
		if(this.conditions(world)){
			// The event is marked before a player is picked, so it is marked even if no meteor
			// spawns.
			LegendsEventHelper.setEvent(world, getName(), false);
			EntityPlayer relativePlayer = LegendsHelper.pickRandomPlayer();
			if(relativePlayer!=null){
				setHost(relativePlayer);
				// X and Z are each offset by 20 to 70 either way. The meteor starts at height
				// 256, whatever the player's height.
				Vec3 position = Vec3.func_72443_a(
						relativePlayer.field_70165_t + (world.field_73012_v.nextInt(2) == 0 ? 20+Math.random()*50 : -(20+(Math.random()*50))), 
						256,
						relativePlayer.field_70161_v + (world.field_73012_v.nextInt(2) == 0 ? 20+Math.random()*50 : -(20+(Math.random()*50))));
				// The meteor is created and added through the chosen player's field_70170_p world,
				// with a random angle from 0 to 360 degrees and a second angle of 0.
				EntitySymbioteMeteor entity = new EntitySymbioteMeteor(relativePlayer.field_70170_p);
				entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, 
					  	   MathHelper.func_76142_g(relativePlayer.field_70170_p.field_73012_v.nextFloat() * 360.0F), 0);
				relativePlayer.field_70170_p.func_72838_d(entity);
				setSpawnPosition(position);
				// The sound is issued at the host first, with arguments 4 and 1.
				world.func_72956_a(relativePlayer, "legends:meteor", 4F, 1.0F);
				// Collects entities in the host's field_70121_D box grown by 100 on every axis via
				// func_72314_b, so players roughly 100 blocks away on each axis can be reached.
				List entityList = world.func_72839_b(relativePlayer, relativePlayer.field_70121_D.func_72314_b(100, 100, 100));
		    	for(int i = 0; i < entityList.size(); i++){
		    		Entity entity2 = (Entity)entityList.get(i);
		    		// Only players get the sound; other entities in range are skipped.
		    		if(entity2 instanceof EntityPlayer){
		    			world.func_72956_a(entity2, "legends:meteor", 4F, 1.0F);
		    		}
		    	}
			}
		}
	}
	
	@Override
	public void start(World world, EntityPlayer player) {
		if(conditions(world)){
			// Delegates after the same check, so start(world) picks a random host rather than the
			// caller; the caller only receives the condition list on failure.
			start(world);
		}else{
			displayConditions(player);
		}
	}
	
	@Override
	public void start(World world, EntityPlayer player, EntityPlayer relativePlayer) {
		if(conditions(world)){
			// The event is marked even when relativePlayer is null, and in that case nothing
			// spawns.
			LegendsEventHelper.setEvent(world, getName(), false);
			if(relativePlayer!=null){
				setHost(relativePlayer);
				if(relativePlayer!=null){
					setHost(relativePlayer);
					// The offsets here are 20 to 50 either way, narrower than the 20 to 70 used by
					// start(world); the height is still 256.
					Vec3 position = Vec3.func_72443_a(
							relativePlayer.field_70165_t + (world.field_73012_v.nextInt(2) == 0 ? 20+Math.random()*30 : -(20+(Math.random()*30))), 
							256,
							relativePlayer.field_70161_v + (world.field_73012_v.nextInt(2) == 0 ? 20+Math.random()*30 : -(20+(Math.random()*30))));
					EntitySymbioteMeteor entity = new EntitySymbioteMeteor(relativePlayer.field_70170_p);
					entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, 
						  	   MathHelper.func_76142_g(relativePlayer.field_70170_p.field_73012_v.nextFloat() * 360.0F), 0);
					relativePlayer.field_70170_p.func_72838_d(entity);
					setSpawnPosition(position);
					world.func_72956_a(relativePlayer, "legends:meteor", 4F, 1.0F);
					// Same 100-per-axis search and player-only sound as in start(world).
					List entityList = world.func_72839_b(relativePlayer, relativePlayer.field_70121_D.func_72314_b(100, 100, 100));
			    	for(int i = 0; i < entityList.size(); i++){
			    		Entity entity2 = (Entity)entityList.get(i);
			    		if(entity2 instanceof EntityPlayer){
			    			world.func_72956_a(entity2, "legends:meteor", 4F, 1.0F);
			    		}
			    	}
				}
			}
		}else{
			displayConditions(player);
		}
	}

	@Override
	public void stop(World world) {
		// No end message is passed, and timer, host and spawn position keep their values.
		LegendsEventHelper.endEvent(world, getName());
	}

	@Override
	public void update(World world) {
		// Counts down by one per call and never goes below 0.
		if(timeLeft>0){
			timeLeft--;
		}
		// While timeLeft is 0, every call runs stop, so an update soon after either start here
		// calls stop unless setDuration was used.
		if(timeLeft <=0){
			stop(world);
		}
	}

	@Override
	public String beginMessage() {
		return "";
	}

	@Override
	public String endMessage() {
		return "";
	}

	@Override
	public void displayConditions(EntityPlayer player) {
		// Sent to the requesting player as separate error lines; there is no difficulty line
		// because conditions has no difficulty test.
		LegendsEventHelper.sendErrorMsg(player, "EVENT CONDITIONS:");
		LegendsEventHelper.sendErrorMsg(player, "- Must be on Earth");
		LegendsEventHelper.sendErrorMsg(player, "- Event must not be disabled");
		LegendsEventHelper.sendErrorMsg(player, "- World must have noEvents gamerule false");
	}
	
	//******************************************************************************
	// - Event Specific Methods
	//******************************************************************************
	
	/**
	 * Sets the duration to the time given in seconds
	 * 
	 * @param time The time in seconds.
	 */
	public void setDuration(int time){
		// Converts seconds to update calls at 20 per second, so 30 becomes 600.
		timeLeft = time * 20;
	}
	
	/**
	 * Sets the host of the event
	 * 
	 * @param player The host
	 */
	public void setHost(EntityPlayer player){
		// Static write, so every instance sees the same host.
		host = player;
	}
	
	/**
	 * Gets the host of the event
	 * 
	 * @return The host player
	 */
	public EntityPlayer getHost(){
		return host;
	}
	
	/**
	 * Sets the position where the meteor was spawned
	 * 
	 * @param pos The position
	 */
	public void setSpawnPosition(Vec3 pos){
		// Stores the meteor's start coordinates in the shared static, with the height always 256.
		spawnPosition = pos;
	}
	
	/**
	 * Gets the position where the meteor was spawned
	 * 
	 * @return The position
	 */
	public Vec3 getSpawnPosition(){
		return spawnPosition;
	}
	
}
