/*
 * Runs a world event that spawns EntitySymbioteMeteor entities at height 256 near randomly chosen
 * players. It plays a meteor sound to each chosen player and to players within 50 blocks of them.
 * initiate rolls a 1 in 800000 chance, and a start overload marks the event and sets a 300 second
 * countdown. update decrements the countdown and calls stop at zero, with no difficulty check. The
 * static timeLeft, host and spawnPosition are shared by every instance.
 */
package com.ralnonia.superheroes.events;

import com.ralnonia.legends.events.LegendsEvent;
import com.ralnonia.legends.events.LegendsEventHelper;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.entities.EntitySymbioteMeteor;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EventSymbioteMeteor extends LegendsEvent{

	/**
	 * getName returns this value, and the helper uses it as the key for disabling, starting and
	 * ending the event.
	 */
	public static String eventName = "Symbiote_Meteor";
	
	/**
	 * Holds ticks: setDuration(300) stores 6000.
	 */
	public static int timeLeft = 0;
	
	public static EntityLivingBase host;
	
	/**
	 * The spawn loop overwrites this for each meteor, so only the last position remains.
	 */
	public static Vec3 spawnPosition;
	
	@Override
	public String getName() {
		return eventName;
	}

	/**
	 * Uses the same dimension rule as the prison break, but with no difficulty check, so this
	 * event can run on peaceful.
	 */
	@Override
	public boolean conditions(World world) {
		if(LegendsEventHelper.isEventDisabled(this.getName(), world)) return false;
		if(world.func_82736_K().func_82766_b(LegendsGameRules.noEvents)) return false;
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
		// Gives a 1 in 800000 chance per call once the conditions pass.
		if (this.conditions(world)&&world.field_73012_v.nextInt(800000) == 0)
			return true;
		return false;
	}

	@Override
	public void start(World world) {
		if (this.conditions(world)) {
			LegendsEventHelper.setEvent(world, getName(), false);
			// The duration is set before any player is picked, so the countdown runs even if every
			// pick is skipped.
			this.setDuration(300);
			List<EntityPlayerMP> allPlayers = world.field_73010_i;
			if(allPlayers!=null&&!allPlayers.isEmpty())
				for(int i = 0; i < (allPlayers.size()>=10?10:allPlayers.size()); ++i) {
					EntityPlayer relativePlayer = allPlayers.get(world.field_73012_v.nextInt(allPlayers.size()));
					// The conditions are checked again against the picked player's own world. The
					// meteor is also spawned into that world.
					if(relativePlayer!=null&&!LegendsZones.isInLegendsZone(relativePlayer)&&conditions(relativePlayer.field_70170_p)) {
						this.setHost(relativePlayer);
						
						// Meteors start at a fixed height of 256. The x and z offsets are 20 to
						// 70 either way. The targeted start below uses 20 to 50 on both axes.
						Vec3 position = Vec3.func_72443_a(relativePlayer.field_70165_t+
									(world.field_73012_v.nextInt(2)==0?(20.0D + Math.random()
											* 50.0D):-(20.0D + Math.random()
											* 50.0D)), 256.0D,
									relativePlayer.field_70161_v+(world.field_73012_v.nextInt(2)==0?(20.0D + Math.random()
											* 50.0D):-(20.0D + Math.random()
											* 50.0D)));
							EntitySymbioteMeteor entity = new EntitySymbioteMeteor(relativePlayer.field_70170_p);
							entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c,
									MathHelper.func_76142_g(relativePlayer.field_70170_p.field_73012_v.nextFloat()*360F), 0);
							relativePlayer.field_70170_p.func_72838_d(entity);
							this.setSpawnPosition(position);
							// The host hears the sound at volume 1.0. The nearby list covers the
							// host's bounding box grown by 50 blocks on each axis. A player in it
							// hears the sound at volume 0.5 only if they are outside a legends
							// zone and their world passes the conditions.
							world.func_72956_a(relativePlayer, "legends:meteor", 1.0F, 1.0F);
							List nearbyEntities = world.func_72839_b(relativePlayer, relativePlayer.field_70121_D.func_72314_b(50.0D, 50.0D, 50.0D));
							for(int k = 0; k < nearbyEntities.size(); ++k) {
								Entity nearbyEntity = (Entity) nearbyEntities.get(k);
								if(nearbyEntity instanceof EntityPlayer) {
									if(!LegendsZones.isInLegendsZone(nearbyEntity)&&conditions(nearbyEntity.field_70170_p))
										world.func_72956_a(nearbyEntity, "legends:meteor", 0.5F, 1.0F);
								}
							}
					}
				}
		}
	}

	@Override
	public void start(World world, EntityPlayer player) {
		if(this.conditions(world)) {
			this.start(world);
		} else {
			this.displayConditions(player);
		}
	}

	@Override
	public void start(World world, EntityLivingBase sender, EntityLivingBase target) {
		if (this.conditions(world)) {
			// Spawns one meteor for the target only. The duration is set before the target is
			// checked, so a null target or one inside a zone still leaves a 6000 tick event
			// running. A non-player sender that fails the conditions gets no message.
			LegendsEventHelper.setEvent(world, getName(), false);
			this.setDuration(300);
			if(target!=null&&!LegendsZones.isInLegendsZone(target)) {
				this.setHost(target);
				if(target!=null) {
					this.setHost(target);
					Vec3 position = Vec3.func_72443_a(target.field_70165_t+
							(world.field_73012_v.nextInt(2)==0?(20.0D + Math.random()
									* 30.0D):-(20.0D + Math.random()
									* 30.0D)), 256.0D,
									target.field_70161_v+(world.field_73012_v.nextInt(2)==0?(20.0D + Math.random()
											* 30.0D):-(20.0D + Math.random()
											* 30.0D)));
					EntitySymbioteMeteor entity = new EntitySymbioteMeteor(target.field_70170_p);
					entity.func_70012_b(position.field_72450_a, position.field_72448_b, position.field_72449_c,
							MathHelper.func_76142_g(target.field_70170_p.field_73012_v.nextFloat()*360F), 0);
					target.field_70170_p.func_72838_d(entity);
					this.setSpawnPosition(position);
					world.func_72956_a(target, "legends:meteor", 1.0F, 1.0F);
					List nearbyEntities = world.func_72839_b(target, target.field_70121_D.func_72314_b(50.0D, 50.0D, 50.0D));
					for(int k = 0; k < nearbyEntities.size(); ++k) {
						Entity nearbyEntity = (Entity) nearbyEntities.get(k);
						if(nearbyEntity instanceof EntityPlayer) {
							if(!LegendsZones.isInLegendsZone(nearbyEntity)&&conditions(nearbyEntity.field_70170_p))
								world.func_72956_a(nearbyEntity, "legends:meteor", 0.5F, 1.0F);
						}
					}
				}
			}
		} else
			if (sender instanceof EntityPlayer)
				this.displayConditions((EntityPlayer) sender);
	}

	@Override
	public void stop(World world) {
		// Ends the event without an end message, which fits the empty beginMessage and endMessage.
		LegendsEventHelper.endEvent(world, this.getName());
	}

	@Override
	public void update(World world) {
		// The countdown only moves when world.field_72995_K is false. The zero check below runs on
		// every call, and nothing else ends this event.
		if(!world.field_72995_K) {
			if(timeLeft>0)
				timeLeft--;
		}
		if(timeLeft<=0)
			this.stop(world);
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
		LegendsEventHelper.sendErrorMsg(player, "EVENT CONDITIONS:");
		LegendsEventHelper.sendErrorMsg(player, "- Must be on Earth");
		LegendsEventHelper.sendErrorMsg(player, "- Event must not be disabled");
		LegendsEventHelper.sendErrorMsg(player, "- World must have noEvents gamerule false");
	}
	
	/**
	 * Converts seconds to ticks at 20 per second, so 300 becomes 6000.
	 */
	public void setDuration(int time) {
		timeLeft = time * 20;
	}
	
	public void setHost(EntityLivingBase entity) {
		host = entity;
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
