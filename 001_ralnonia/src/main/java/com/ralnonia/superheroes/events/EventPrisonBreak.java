/*
 * Runs a world event that drops between 10 and 59 EntityPrisoner mobs around a chosen living
 * entity, 100 blocks above it. initiate rolls the chance, and a start overload marks the event
 * active, sets the countdown and spawns the prisoners. update counts the countdown down once per
 * call and calls stop when it reaches zero or the difficulty is peaceful. timeLeft, host and
 * spawnPosition are static, so every instance of this class shares one countdown and one host.
 */
package com.ralnonia.superheroes.events;

import com.ralnonia.legends.events.LegendsEvent;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.entities.mobs.EntityPrisoner;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EventPrisonBreak extends LegendsEvent {

	/**
	 * getName returns this value, and the helper uses it as the key for the disable check,
	 * setEvent and endEvent.
	 */
	public static String eventName = "Prison_Break";

	/**
	 * Holds ticks, not seconds, because setDuration multiplies by 20.
	 */
	public static int timeLeft = 0;

	public static EntityLivingBase host;

	/**
	 * The spawn loop writes this once per prisoner, so after a start it holds only the last
	 * prisoner's position.
	 */
	public static Vec3 spawnPosition;
	
	@Override
	public String getName() {
		return eventName;
	}

	/**
	 * The event is refused if it is disabled, if the noEvents rule is on, or if the difficulty is
	 * peaceful. Otherwise it passes in the earth dimension. It also passes in any dimension
	 * LegendsDimensionManager does not know, as long as eventWorldExpansion is on and the ID is
	 * not -1 or 1.
	 */
	@Override
	public boolean conditions(World world) {
		if(LegendsEventHelper.isEventDisabled(this.getName(), world)) return false;
		if(world.func_82736_K().func_82766_b(LegendsGameRules.noEvents)) return false;
		if(world.field_73013_u.equals(EnumDifficulty.PEACEFUL)) return false;
		if(world.field_73011_w.field_76574_g==RegisterDimensions.earth.getID()
				||(LegendsGameRules.eventWorldExpansion
				&&LegendsDimensionManager.getDimensionFromID(world.field_73011_w.field_76574_g)==null
				&&world.field_73011_w.field_76574_g!=-1&&world.field_73011_w.field_76574_g!=1)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean initiate(World world) {
		// Each call that passes the conditions has a 1 in 720000 chance of returning true.
		if (this.conditions(world)&&world.field_73012_v.nextInt(720000) == 0)
			return true;
		return false;
	}

	@Override
	public void start(World world) {
		if (this.conditions(world)) {
			// The event is marked active and the duration set before a player is checked. If no
			// player is found, or the player is inside a legends zone, the event still runs its
			// 2400 ticks with no prisoners.
			LegendsEventHelper.setEvent(world, this.getName(), true);
			this.setDuration(120);
			
			// Math.random() is in [0,1), so the count ranges from 10 up to 59 after truncation.
			// For example, 0.5 gives 35.
			int prisonerCount = (int) (10+Math.random()*50);
			
			EntityPlayer relativePlayer = LegendsHelper.pickRandomPlayer(world);
			if (relativePlayer != null && !LegendsZones.isInLegendsZone(relativePlayer)) {
				this.setHost(relativePlayer);
				
				for(int j = 0; j < prisonerCount; ++j) {
					// Each horizontal axis takes a random sign and a size from 20 to 50 blocks.
					// This places prisoners in a square ring that leaves out the 40 by 40 block
					// centre. A random value of 0.5 gives an offset of 35.
					Vec3 position = Vec3.func_72443_a(relativePlayer.field_70165_t+
							(world.field_73012_v.nextInt(2)==0?(20.0D + Math.random()
									* 30.0D):-(20.0D + Math.random()
									* 30.0D)), relativePlayer.field_70163_u+100.0D,
									relativePlayer.field_70161_v+(world.field_73012_v.nextInt(2)==0?(20.0D + Math.random()
											* 30.0D):-(20.0D + Math.random()
											* 30.0D)));
					// Prisoners are created and added in the player's own world, not in the world
					// argument, and each gets a random yaw with pitch 0.
					EntityPrisoner entity = new EntityPrisoner(relativePlayer.field_70170_p);
					entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c,
							MathHelper.func_76142_g(relativePlayer.field_70170_p.field_73012_v.nextFloat()*360F), 0);
					relativePlayer.field_70170_p.func_72838_d(entity);
					this.setSpawnPosition(position);
				}
			}
		}
	}

	@Override
	public void start(World world, EntityPlayer player) {
		// The conditions are checked here only so a failing player can be sent the list of
		// conditions. start(World) checks them again.
		if (this.conditions(world)) {
			this.start(world);
		} else {
			this.displayConditions(player);
		}
	}

	@Override
	public void start(World world, EntityLivingBase sender, EntityLivingBase target) {
		if (this.conditions(world)) {
			// The event is marked active before the target is checked, but the duration is set
			// only for a usable target. With a null target timeLeft keeps its old value, and if
			// that is 0 the next update stops the event. A non-player sender that fails the
			// conditions gets no message.
			LegendsEventHelper.setEvent(world, this.getName(), true);
			if(target!=null&&!LegendsZones.isInLegendsZone(target)) {
				this.setHost(target);
				this.setDuration(120);
				int prisonerCount = (int) (10+Math.random()*50);
				for(int j = 0; j < prisonerCount; ++j) {
					Vec3 position = Vec3.func_72443_a(target.field_70165_t+
							(world.field_73012_v.nextInt(2)==0?(20.0D + Math.random()
									* 30.0D):-(20.0D + Math.random()
									* 30.0D)), target.field_70163_u+100.0D,
									target.field_70161_v+(world.field_73012_v.nextInt(2)==0?(20.0D + Math.random()
											* 30.0D):-(20.0D + Math.random()
											* 30.0D)));
					EntityPrisoner entity = new EntityPrisoner(target.field_70170_p);
					entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c,
							MathHelper.func_76142_g(target.field_70170_p.field_73012_v.nextFloat()*360F), 0);
					target.field_70170_p.func_72838_d(entity);
					this.setSpawnPosition(position);
				}
			}
		} else
			if (sender instanceof EntityPlayer)
				this.displayConditions((EntityPlayer) sender);
	}

	@Override
	public void stop(World world) {
		LegendsEventHelper.endEvent(world, this.getName(), this.endMessage());
	}

	@Override
	public void update(World world) {
		// The countdown only moves when world.field_72995_K is false. The stop check below sits
		// outside that guard.
		if (!world.field_72995_K) {
			if (timeLeft > 0)
				timeLeft--;
		}
		if (timeLeft <= 0 || world.field_73013_u.equals(EnumDifficulty.PEACEFUL)) {
			this.stop(world);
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
		LegendsEventHelper.sendErrorMsg(player, "EVENT CONDITIONS:");
		LegendsEventHelper.sendErrorMsg(player, "- Must be on Earth");
		LegendsEventHelper.sendErrorMsg(player, "- Difficulty cannot be peaceful");
		LegendsEventHelper.sendErrorMsg(player, "- Event must not be disabled");
		LegendsEventHelper.sendErrorMsg(player, "- World must have noEvents gamerule false");
	}

	/**
	 * Converts seconds to ticks at 20 per second, so 120 becomes 2400.
	 */
	public void setDuration(int time) {
		timeLeft = time * 20;
	}

	public void setHost(EntityLivingBase player) {
		host = player;
	}

	public EntityLivingBase getHost() {
		return host;
	}

	public void setSpawnPosition(Vec3 position) {
		spawnPosition = position;
	}

	public Vec3 getSpawnPosition() {
		return spawnPosition;
	}
}
