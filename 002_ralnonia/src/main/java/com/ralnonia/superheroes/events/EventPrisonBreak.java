/*
 * Runs a timed event that spawns 10 to 59 prisoner mobs around one player, each 100 above the
 * player's height and 20 to 50 away on each horizontal axis. conditions gates every start path,
 * and initiate adds a random roll on top of it. Both spawning start methods mark the event through
 * LegendsEventHelper, set a 60 second timer and place the group around a single player. update
 * counts the timer down and calls stop when it reaches zero or the difficulty becomes peaceful.
 * The timer, host and spawn position are static, so every instance of this class reads and writes
 * the same three values.
 */
package com.ralnonia.superheroes.events;

import com.ralnonia.legends.events.LegendsEvent;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.superheroes.entities.mobs.EntityPrisoner;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EventPrisonBreak extends LegendsEvent{
	
	/**
	 * Key passed to LegendsEventHelper for the disabled check, setEvent and endEvent.
	 */
	public static String eventName = "Prison_Break";
	
	/**
	 * Remaining time in update calls; setDuration fills it as seconds times 20, and update stops
	 * the event once it is 0.
	 */
	public static int timeLeft = 0;
	
	/**
	 * Player the last spawn round was centred on; it stays null until a start call gets a player.
	 */
	public static EntityPlayer host = null;
	
	/**
	 * Holds the position of the most recently spawned prisoner, because each pass of the spawn
	 * loop overwrites it.
	 */
	public static Vec3 spawnPosition = null;
	
	@Override
	public String getName() {
		return eventName;
	}

	@Override
	public boolean conditions(World world) {
		// True only when the event is not disabled, the noEvents game rule is off, the difficulty
		// is not peaceful, and the dimension ID is either Earth's or, with earthOresExpansion on,
		// an ID unknown to LegendsDimensionManager that is neither -1 nor 1.
		return !LegendsEventHelper.isEventDisabled(getName(), world) && !world.func_82736_K().func_82766_b(LegendsGameRules.noEvents) &&
				(world.field_73011_w.field_76574_g == RegisterDimensions.earth.getID() ||
				 (LegendsGameRules.earthOresExpansion && LegendsDimensionManager.getDimensionFromID(world.field_73011_w.field_76574_g) == null &&
		 	     world.field_73011_w.field_76574_g != -1 && world.field_73011_w.field_76574_g != 1)) && world.field_73013_u != EnumDifficulty.PEACEFUL;
	}

	@Override
	public boolean initiate(World world) {
		// The && short-circuits, so the roll runs only after conditions pass; each such call then
		// returns true with a 1 in 720000 chance.
		return conditions(world) && world.field_73012_v.nextInt(720000) == 0;
	}

	@Override
	public void start(World world) {
		if(this.conditions(world)){
			// The event is marked and the timer set before a player is picked, so both happen even
			// when no player is found.
			LegendsEventHelper.setEvent(world, getName(), true);
			setDuration(60);
			// The cast truncates 10 plus a value below 50, giving 10 to 59 prisoners; a random
			// value of 0.5 gives 35.
			int i = (int) (10+(Math.random()*50));
			EntityPlayer relativePlayer = LegendsHelper.pickRandomPlayer();
			// With no player nothing spawns, and host and spawnPosition keep their earlier values.
			if(relativePlayer!=null){
				setHost(relativePlayer);
				for(int count = 0;count < i;count ++){
					// Each horizontal offset is 20 to 50 with its sign chosen by the world's
					// random, so no prisoner lands within 20 of the player on either axis.
					Vec3 position = Vec3.func_72443_a(
							relativePlayer.field_70165_t + (world.field_73012_v.nextInt(2) == 0 ? 20+Math.random()*30 : -(20+(Math.random()*30))), 
							relativePlayer.field_70163_u + 100,
							relativePlayer.field_70161_v + (world.field_73012_v.nextInt(2) == 0 ? 20+Math.random()*30 : -(20+(Math.random()*30))));
					// The prisoner is built and added through the chosen player's field_70170_p
					// world rather than the world argument, with a random angle from 0 to 360
					// degrees and a second angle of 0.
					EntityPrisoner prisoner = new EntityPrisoner(relativePlayer.field_70170_p);
					prisoner.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, MathHelper.func_76142_g(relativePlayer.field_70170_p.field_73012_v.nextFloat() * 360.0F), 0);
					relativePlayer.field_70170_p.func_72838_d(prisoner);
					setSpawnPosition(position);
				}
			}
		}
	}
	
	@Override
	public void start(World world, EntityPlayer player) {
		if(conditions(world)){
			// The player argument only receives the condition list on failure; start(world) checks
			// conditions again and picks its own random player.
			start(world);
		}else{
			displayConditions(player);
		}
	}
	
	@Override
	public void start(World world, EntityPlayer player, EntityPlayer relativePlayer) {
		if(conditions(world)){
			LegendsEventHelper.setEvent(world, getName(), true);
			// Unlike start(world), setDuration runs only when a target is given, so a null target
			// leaves timeLeft unchanged.
			if(relativePlayer!=null){
				setHost(relativePlayer);
				setDuration(60);
				int i = (int) (10+(Math.random()*50));
				for(int count = 0;count < i;count ++){
					Vec3 position = Vec3.func_72443_a(
							relativePlayer.field_70165_t + (world.field_73012_v.nextInt(2) == 0 ? 20+Math.random()*30 : -(20+(Math.random()*30))), 
							relativePlayer.field_70163_u + 100,
							relativePlayer.field_70161_v + (world.field_73012_v.nextInt(2) == 0 ? 20+Math.random()*30 : -(20+(Math.random()*30))));
					EntityPrisoner prisoner = new EntityPrisoner(relativePlayer.field_70170_p);
					prisoner.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c, MathHelper.func_76142_g(relativePlayer.field_70170_p.field_73012_v.nextFloat() * 360.0F), 0);
					relativePlayer.field_70170_p.func_72838_d(prisoner);
					setSpawnPosition(position);
				}
			}
		}else{
			displayConditions(player);
		}
	}

	@Override
	public void stop(World world) {
		// Only the event is ended here; timeLeft, host and spawnPosition keep their values.
		LegendsEventHelper.endEvent(world, getName(), endMessage());
	}

	@Override
	public void update(World world) {
		// Counts down one per call and never below 0: after setDuration(60) it runs 1200, 1199 and
		// so on, and stop fires on the call that takes it from 1 to 0.
		if(timeLeft>0){
			timeLeft--;
		}
		// At 0, every later call runs stop again until a start resets the timer; a switch to
		// peaceful ends the event at once whatever time is left.
		if(timeLeft <=0 || (world.field_73013_u==EnumDifficulty.PEACEFUL)){
			stop(world);
		}
	}

	@Override
	public String beginMessage() {
		return "There has been a recent prison break.";
	}

	@Override
	public String endMessage() {
		return "Round up any remaining prisoners.";
	}

	@Override
	public void displayConditions(EntityPlayer player) {
		// Each condition goes to the requesting player as its own error message, after the header.
		LegendsEventHelper.sendErrorMsg(player, "EVENT CONDITIONS:");
		LegendsEventHelper.sendErrorMsg(player, "- Must be on Earth");
		LegendsEventHelper.sendErrorMsg(player, "- Difficulty cannot be peaceful");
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
		// Converts seconds to update calls at 20 per second, so 60 becomes 1200.
		timeLeft = time * 20;
	}
	
	/**
	 * Sets the host of the event
	 * 
	 * @param player The host
	 */
	public void setHost(EntityPlayer player){
		// Writes the static field, so the value is shared with every instance.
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
	 * Sets the position of where to spawn prisoners
	 * 
	 * @param pos The position
	 */
	public void setSpawnPosition(Vec3 pos){
		spawnPosition = pos;
	}
	
	/**
	 * Gets the position of where to spawn prisoners
	 * 
	 * @return The position
	 */
	public Vec3 getSpawnPosition(){
		return spawnPosition;
	}
	
}
