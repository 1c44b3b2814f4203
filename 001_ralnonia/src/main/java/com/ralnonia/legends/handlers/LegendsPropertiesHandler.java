/*
 * A single enum instance that listens to Forge and FML events and keeps the mod's per-entity
 * state. Construction registers the property objects. A player who joins on the server is queued,
 * and that player's next server-side living update pushes server data through PropertyManager and
 * removes them from the queue. Every living update also ticks the property objects and counts down
 * status effects. Death clears effects, respawn clones copy properties across, tracking swaps
 * state packets, and client player ticks lock or unlock the current character.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.abilities.StatusEffect;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.properties.LegendsEntityProperties;
import com.ralnonia.legends.management.properties.LegendsPlayerProperties;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.PropertyManager;
import com.ralnonia.legends.packets.BroadcastStatePacket;
import com.ralnonia.legends.packets.PacketsHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public enum LegendsPropertiesHandler {
	INSTANCE;

	public static float renderTick;

	/**
	 * Players waiting for their first server-side sync, filled by onJoin and drained by onSync. A
	 * player queued twice before updating stays listed after the first removal, so their next
	 * update syncs them again.
	 */
	private List<EntityPlayer> playersToSync = new ArrayList<EntityPlayer>();

	@SubscribeEvent
	/** Queue player for property synchronization on joining world */
	public void onJoin(EntityJoinWorldEvent event) {
		Entity entity = event.entity;
		World world = entity.field_70170_p;
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) entity;
			// Runs only when world.field_72995_K is false, so the queue entry and the origin
			// achievement are handled on that side alone.
			if (!world.field_72995_K && player != null) {
				playersToSync.add(player);
				player.func_71029_a(LegendsAchievements.origin);
			}
		}
	}

	@SubscribeEvent
	public void startTracking(PlayerEvent.StartTracking event) {
		EntityPlayer player = event.entityPlayer;
		if (player != null && !player.field_70170_p.field_72995_K && event.target instanceof EntityPlayer) {
			EntityPlayer beingTracked = (EntityPlayer)event.target;

			// Both casts assume the players are EntityPlayerMP on this side. Each player is then
			// sent the other's BroadcastStatePacket, so each learns the other's state.
			EntityPlayerMP playerMP = (EntityPlayerMP)player;
			EntityPlayerMP beingTrackedMP = (EntityPlayerMP)beingTracked;
			PacketsHandler.NETWORK.sendTo(new BroadcastStatePacket(player), beingTrackedMP);
			PacketsHandler.NETWORK.sendTo(new BroadcastStatePacket(beingTracked), playerMP);
		}
	}

	@SubscribeEvent
	/** Reg props */
	public void onEntityConstruct(EntityEvent.EntityConstructing event){
		if(event.entity instanceof EntityLivingBase){
			event.entity.registerExtendedProperties("LegendsEntity", new LegendsEntityProperties());
		}
		// Not an else: an EntityPlayer is also an EntityLivingBase, so players carry both the
		// LegendsEntity and the LegendsPlayer properties.
		if(event.entity instanceof EntityPlayer){
			event.entity.registerExtendedProperties("LegendsPlayer", new LegendsPlayerProperties());
		}
	}

	@SubscribeEvent
	/** Clones or transfers properties on death */
	public void onClonePlayer(PlayerEvent.Clone event) {
		// Copies both property objects from the original player into the new one, so the data
		// carries over to the replacement.
		LegendsPlayerProperties.getData(event.entityPlayer).copy(LegendsPlayerProperties.getData(event.original));
		LegendsEntityProperties.getData(event.entityPlayer).copy(LegendsEntityProperties.getData(event.original));
	}

	@SubscribeEvent
	/** Sync properties */
	public void onSync(LivingEvent.LivingUpdateEvent event){
		EntityLivingBase entity =  event.entityLiving;
		LegendsEntityProperties data = LegendsEntityProperties.getData(entity);
		data.onUpdate();
		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) event.entity;
			if ((!player.field_70170_p.field_72995_K) && (this.playersToSync.size() > 0) && (this.playersToSync.contains(player))){
				PropertyManager.updatePlayerWithServerInfo(player);
				this.playersToSync.remove(player);
			}
			LegendsPlayerProperties.getData(player).onUpdate();
		}

		if(!(entity instanceof EntityPlayer)){
			for(int i=0;i < data.activeEffects.size(); i++){
				StatusEffect status = data.activeEffects.get(i);
				boolean flag = false;
				// Non-player effects lose one per update unless the duration is exactly 1000000,
				// which never counts down or expires. For example, an effect with duration 3 goes
				// to 2, 1, 0 and is removed on its third update.
				if(status.duration != 1000000)
					status.duration--;
				if(status.duration <= 0 || flag)
					data.activeEffects.remove(i--);
			}
		}
		else if(entity instanceof EntityPlayer){
			for(int i=0;i < data.activeEffects.size(); i++){
				StatusEffect status = data.activeEffects.get(i);
				boolean flag = false;
				// Players test status.isMaxDuration() instead of the literal to decide which
				// effects never count down.
				if(status.isMaxDuration())
					;
				else status.duration--;
				if(status.duration <= 0 || flag)
					data.activeEffects.remove(i--);
			}
		}
	}

	@SubscribeEvent
	public void onDeath(LivingDeathEvent event){
		// Clears effects for every dying living entity, players included, before the
		// player-specific LegendsProperties.onDeath runs.
		LegendsEntityProperties.getData(event.entityLiving).activeEffects.clear();
		if(event.entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)event.entity;
			LegendsProperties.onDeath(player);
			LegendsEntityProperties.getData(player).activeEffects.clear();
		}
	}

	@SubscribeEvent
	/** Locks the current character unless the player is verified */
	public void onDeezNuts(TickEvent.PlayerTickEvent event) {
		event.player.field_70170_p.func_82736_K();
		if(event.player instanceof EntityPlayer){
			EntityPlayer player = event.player;
			LegendsCharacter character = LegendsHelper.getCharacter(player);
			// The character is looked up on every tick, but it is changed only on client START
			// ticks after LOG_IN is positive. Only characters named in
			// PlayerHelper.getLCHRS(player) are affected, and they unlock again once IS_VERIFIED2
			// becomes true.
			if(event.side.isClient() && event.phase == TickEvent.Phase.START) {
				if(LegendsProperties.LOG_IN.get(player) > 0){
					if(character != null){
						if(PlayerHelper.getLCHRS(player).contains(character.getName())){
							if(!LegendsProperties.IS_VERIFIED2.get(player)){
								character.setLocked(true);
							}else{
								character.setLocked(false);
							}
						}
					}
				}
			}
		}
	}
}
