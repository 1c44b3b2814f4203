/*
 * Runs a per-player lightning stream effect while the lightningThrow ability is active. Each START
 * player tick, once the world flag field_72995_K is set, it updates the player's pending
 * LightningStreamDataInfo entries and spawns one new EntityLightningStream at the player. Two
 * static maps keyed by player hold the state: the ten most recent spawned entities, and the data
 * entries that other code adds through addLightningDataToList. Render hooks draw the stream after
 * the player is drawn, and either cancel or prepare rendering for stream entities.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.entities.projectiles.EntityLightningStream;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.LinkedList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderPlayerEvent;

public class LightningStreamEventHandler {
    /**
     * Per-player history of spawned stream entities. addLightningToList caps each list at ten
     * entries, and getLightningFromPlayer lazily creates an empty one.
     */
    public static HashMap<EntityPlayer, LinkedList<EntityLightningStream>> streamDataMap = new HashMap<EntityPlayer, LinkedList<EntityLightningStream>>();
    /**
     * Per-player LightningStreamDataInfo entries that are advanced once per tick while the ability
     * is active.
     */
    public static HashMap<EntityPlayer, LinkedList<LightningStreamDataInfo>> lightningDataMap = new HashMap<EntityPlayer, LinkedList<LightningStreamDataInfo>>();

    @SubscribeEvent
    public void onPlayerUpdate(TickEvent.PlayerTickEvent event) {
        final EntityPlayer player = event.player;
        // PlayerTickEvent fires in both START and END phases, so checking for START limits the
        // update and the spawn to once per tick.
        if (player.field_70170_p.field_72995_K)
            if (event.phase == TickEvent.Phase.START) {
                if (AbilityHelper.isAbilityActive(player, Ability.lightningThrow)){
                    // On the first active tick the player only gets an empty list, so updating
                    // data entries begins on the following tick.
                    if (!lightningDataMap.containsKey(player)){
                        lightningDataMap.put(player, new LinkedList<LightningStreamDataInfo>());
                    } else {
                        LinkedList<LightningStreamDataInfo> list = lightningDataMap.get(player);
                        // The loop walks a copy, so removals from the stored list made during an
                        // update can't disturb the iteration.
                        for (LightningStreamDataInfo data : new LinkedList<LightningStreamDataInfo>(list)) {
                            data.onUpdate(player, player.field_70170_p);
                        }
                    }
                    if (!streamDataMap.containsKey(player)){
                        streamDataMap.put(player, new LinkedList<EntityLightningStream>());
                    }
                    EntityLightningStream entity = new EntityLightningStream(player.field_70170_p, player, 0.0F);
                    // The entity is placed from the player's own fields, with the second
                    // coordinate lowered by 0.2. It is then added to the world and recorded in the
                    // capped list.
                    entity.func_70080_a(player.field_70165_t, player.field_70163_u - 0.2F, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(entity);
                    this.addLightningToList(player, entity);
                }
            }
    }


    /**
     * Compares the three components exactly. Returns false if either vector is null, including
     * when both are.
     */
    public static boolean areVec3Equal(Vec3 vec1, Vec3 vec2) {
        if (vec1 != null && vec2 != null) {
            return vec1.field_72450_a == vec2.field_72450_a && vec1.field_72448_b == vec2.field_72448_b && vec1.field_72449_c == vec2.field_72449_c;

        }
        return false;
    }

    public void addLightningToList(EntityPlayer player, EntityLightningStream entity) {
        LinkedList<EntityLightningStream> list = streamDataMap.get(player);

        // Drops the oldest entry before appending, so a full list of 10 still holds 10 after the
        // 11th spawn.
        if (list.size() >= 10) {
            list.remove(0);
            list.add(entity);
        } else {
            list.add(entity);
        }

        streamDataMap.put(player, list);
    }

    public static LinkedList<EntityLightningStream> getLightningFromPlayer(EntityPlayer player){
        // Never returns null. A player without a list gets an empty one stored under their key.
        if (streamDataMap.get(player) == null){
            streamDataMap.put(player, new LinkedList<EntityLightningStream>());
        }

        return streamDataMap.get(player);
    }

    public static void addLightningDataToList(EntityPlayer player, LightningStreamDataInfo data){
        // Goes through the lazy getter, so adding works even before the tick handler has created
        // the player's list.
        LinkedList<LightningStreamDataInfo> list = getLightningDataFromPlayer(player);
        list.add(data);
        lightningDataMap.put(player, list);
    }

    public static LinkedList<LightningStreamDataInfo> getLightningDataFromPlayer(EntityPlayer player) {
        if (lightningDataMap.get(player) == null) {
            lightningDataMap.put(player, new LinkedList<LightningStreamDataInfo>());
        }

        return lightningDataMap.get(player);
    }


    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onPlayerRenderPost(RenderPlayerEvent.Post event) {
        EntityPlayer player = event.entityPlayer;
        // The stream type comes from the player. Lightning and flickering are drawn from the same
        // renderer accessor, in that order.
        LightningStream trail = LightningStream.getType(player);
        trail.getLightningRenderer().renderLightning(player, trail);
        trail.getLightningRenderer().renderFlickering(player, trail);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onPlayerRenderPre(RenderPlayerEvent.Pre event){
        if (event.entity instanceof EntityLightningStream){
            EntityLightningStream entity = (EntityLightningStream)event.entity;

            AbstractRenderLightningStream renderer = entity.type.getLightningRenderer();

            // A renderer that declines the entity cancels the event, which skips
            // preRenderLightningStream and the default rendering.
            if (!renderer.shouldRenderLightningStream(entity, entity.type))
            {
                event.setCanceled(true);
                return;
            }

            renderer.preRenderLightningStream(entity, entity.type);
        }
    }


}
