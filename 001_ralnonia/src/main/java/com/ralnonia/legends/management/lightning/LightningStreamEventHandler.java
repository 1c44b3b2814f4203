/*
 * Keeps per-player lightning-stream state and draws each player's stream. On START ticks where
 * field_72995_K is true and SPEEDSTER_LIGHTNING_THROW or STORM_STRIKER is above zero, the player's
 * LightningStreamDataInfo entries are updated and a stream list is made sure to exist. Both maps
 * drop the players of a world when that world unloads. The getters and add methods create lists on
 * demand and return the stored ones, so all callers share them. On the client, render events pick
 * the caught or own stream type after a player renders, and gate each EntityLightningStream
 * render.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.entities.projectiles.EntityLightningStream;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.world.WorldEvent;

public class LightningStreamEventHandler {

	/**
	 * Newest EntityLightningStream references per player, at most ten when they are added through
	 * addLightningToList.
	 */
	public static HashMap<EntityPlayer,LinkedList<EntityLightningStream>> streamDataMap = new HashMap<EntityPlayer, LinkedList<EntityLightningStream>>();
	public static HashMap<EntityPlayer, LinkedList<LightningStreamDataInfo>> lightningDataMap = new HashMap<EntityPlayer, LinkedList<LightningStreamDataInfo>>();

	@SubscribeEvent
	public void onWorldUnload(WorldEvent.Unload event){
		// The only pruning in this handler; without it, keys from an unloaded world would stay in
		// both maps.
		removeWorldEntries(streamDataMap, event.world);
		removeWorldEntries(lightningDataMap, event.world);
	}

	/**
	 * Compares each key's field_70170_p with the unloaded world by reference and removes matches
	 * through the iterator, so the loop doesn't throw ConcurrentModificationException.
	 */
	private static void removeWorldEntries(HashMap<EntityPlayer, ?> map, World world){
		Iterator<EntityPlayer> it = map.keySet().iterator();
		while(it.hasNext())
			if(it.next().field_70170_p == world)
				it.remove();
	}
	
	@SubscribeEvent
	public void onPlayerUpdate(TickEvent.PlayerTickEvent event){
        EntityPlayer player = event.player;
        if(player.field_70170_p.field_72995_K) {
            // Either ability counter above zero is enough; once both are zero, stored data gets no
            // onUpdate calls but stays in the map.
            if(event.phase == TickEvent.Phase.START && (LegendsProperties.SPEEDSTER_LIGHTNING_THROW.get(player)>0 || LegendsProperties.STORM_STRIKER.get(player)>0)) {
            	if(!lightningDataMap.containsKey(player))
                    lightningDataMap.put(player, new LinkedList<LightningStreamDataInfo>());
                else{
                    // Iterates a copy so onUpdate can change the stored list without breaking the
                    // loop.
                    for(LightningStreamDataInfo data : new LinkedList<LightningStreamDataInfo>(lightningDataMap.get(player))){
                        data.onUpdate(player, player.field_70170_p);
                    }
                }
            	// Only makes sure a list exists; this handler spawns no stream entities itself.
            	if(!streamDataMap.containsKey(player))
                    streamDataMap.put(player, new LinkedList<EntityLightningStream>());
            }
        }
    }
	
	// True only when both vectors are non-null and equal in every coordinate.
	public static boolean areVec3Equal(Vec3 vec1, Vec3 vec2){
        if(vec1 == null || vec2 == null)
            return false;
        else return vec1.field_72450_a == vec2.field_72450_a && vec1.field_72448_b == vec2.field_72448_b && vec1.field_72449_c == vec2.field_72449_c;
    }
	
    /**
     * Needs a list for player already in streamDataMap; at ten or more entries the oldest, at
     * index 0, is dropped before the new one is appended.
     */
    public void addLightningToList(EntityPlayer player, EntityLightningStream entity){
        LinkedList<EntityLightningStream> list = streamDataMap.get(player);
        if(list.size()>=10) {
            list.remove(0);
            list.add(entity);
        }
        else
            list.add(entity);
        streamDataMap.put(player, list);
    }

    /**
     * Creates the list when it is absent or null, and returns the stored list rather than a copy.
     */
    public static LinkedList<EntityLightningStream> getLightningFromPlayer(EntityPlayer player){
        if(streamDataMap.get(player) == null)
            streamDataMap.put(player, new LinkedList<EntityLightningStream>());
        return streamDataMap.get(player);
    }
    /**
     * The stored entry gets onUpdate on the player's later qualifying ticks.
     */
    public static void addLightningDataToList(EntityPlayer player, LightningStreamDataInfo data){
        LinkedList<LightningStreamDataInfo> list = getLightningDataFromPlayer(player);
        list.add(data);
        lightningDataMap.put(player, list);
    }

    public static LinkedList<LightningStreamDataInfo> getLightningDataFromPlayer(EntityPlayer player){
        if(lightningDataMap.get(player) == null)
            lightningDataMap.put(player, new LinkedList<LightningStreamDataInfo>());
        return lightningDataMap.get(player);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onPlayerRenderPost(RenderPlayerEvent.Post event){
        EntityPlayer player = event.entityPlayer;
        // The caught type is drawn only while IS_CATCHING_LIGHTNING is above zero and it differs,
        // by reference, from the player's own type; e.g. catch type 2 for a player whose own
        // stream is red falls to the else branch, which also draws red.
        if(LightningStream.getType(LegendsProperties.LIGHTNING_CATCH_TYPE.get(player))!=LightningStream.getType(player) && LegendsProperties.IS_CATCHING_LIGHTNING.get(player)>0){
            LightningStream trail = LightningStream.getType(LegendsProperties.LIGHTNING_CATCH_TYPE.get(player));
            trail.getLightningRenderer().renderLightning(player, trail);
            trail.getLightningRenderer().renderFlickering(player, trail);
        }
        else {
            // Otherwise the player's own stream type is drawn on every post render, lightning
            // first and flickering second.
            LightningStream trail = LightningStream.getType(player);
            trail.getLightningRenderer().renderLightning(player, trail);
            trail.getLightningRenderer().renderFlickering(player, trail);
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onPlayerRenderPre(RenderPlayerEvent.Pre event){
        // Cancels the render when shouldRenderLightningStream is false; otherwise
        // preRenderLightningStream runs before it.
        if(event.entity instanceof EntityLightningStream){
            EntityLightningStream entity = (EntityLightningStream)event.entity;
            AbstractRenderLightningStream renderer = entity.type.getLightningRenderer();
            if(renderer.shouldRenderLightningStream(entity, entity.type))
                renderer.preRenderLightningStream(entity, entity.type);
            else event.setCanceled(true);
        }
    }
}
