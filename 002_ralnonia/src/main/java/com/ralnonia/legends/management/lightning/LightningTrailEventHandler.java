/*
 * Runs a per-player speedster trail effect while the trail ability is active and either the trail
 * is visible or legacySpeedster is active. Each START tick, once the world flag field_72995_K is
 * set, it updates the player's LightningTrailDataInfo entries, which remove themselves after six
 * updates. While the player is moving, it also spawns an EntityLightningTrail and keeps the last
 * ten in a static map. Render hooks draw the trail colour chosen by LightningTrail after the
 * player is drawn, and cancel rendering for trail entities their renderer rejects.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.LinkedList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LightningTrailEventHandler {
    private float speedMagnifier;
    private float speedCap;
    /**
     * Per-player history of spawned trail entities, capped at ten by addLightningTrailToList.
     */
    public static  HashMap<EntityPlayer, LinkedList<EntityLightningTrail>> trailDataMap = new HashMap<EntityPlayer, LinkedList<EntityLightningTrail>>();
    public static HashMap<EntityPlayer, LinkedList<LightningTrailDataInfo>> lightningDataMap = new HashMap<EntityPlayer, LinkedList<LightningTrailDataInfo>>();
    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();

        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
        }
    }


    @SubscribeEvent
    public void onPlayerUpdate(TickEvent.PlayerTickEvent event) {
        final EntityPlayer player = event.player;
        if (player.field_70170_p.field_72995_K)
            if (event.phase == TickEvent.Phase.START) {
                // The trail ability alone is not enough. A hidden trail still runs if
                // legacySpeedster is active.
                if (AbilityHelper.isAbilityActive(player, Ability.trail) && (PlayerHelper.isTrailVisible(player) || AbilityHelper.isAbilityActive(player, Ability.legacySpeedster))){
                    // The first qualifying tick only creates the empty data list, so data updates
                    // begin on the next tick.
                    if (!lightningDataMap.containsKey(player)){
                        lightningDataMap.put(player, new LinkedList<LightningTrailDataInfo>());
                    } else {
                        LinkedList<LightningTrailDataInfo> list = lightningDataMap.get(player);
                        // size() is read again on each pass because
                        // LightningTrailDataInfo.onUpdate can remove its own entry from this same
                        // list.
                        for (int i = 0 ; i < list.size(); i++) {
                            LightningTrailDataInfo data = list.get(i);
                            data.onUpdate(player, player.field_70170_p);
                        }
                    }
                    if (!trailDataMap.containsKey(player)){
                        trailDataMap.put(player, new LinkedList<EntityLightningTrail>());
                    }
                    // Trail entities spawn only on ticks when the player is moving, so a player
                    // standing still adds nothing new.
                    if (LegendsHelper.isMoving(player)) {
                        EntityLightningTrail entity = new EntityLightningTrail(player.field_70170_p, player);
                        player.field_70170_p.func_72838_d(entity);
                        this.addLightningTrailToList(player, entity);
                    }
                }
            }
    }


    public static boolean areVec3Equal(Vec3 vec1, Vec3 vec2) {
        if (vec1 != null && vec2 != null) {
            return vec1.field_72450_a == vec2.field_72450_a && vec1.field_72448_b == vec2.field_72448_b && vec1.field_72449_c == vec2.field_72449_c;

        }
        return false;
    }

    public void addLightningTrailToList(EntityPlayer player, EntityLightningTrail entity) {
        LinkedList<EntityLightningTrail> list = trailDataMap.get(player);

        // Removes the oldest entity before appending, keeping at most ten. An 11th spawn leaves
        // entries two through eleven.
        if (list.size() >= 10) {
            list.remove(0);
            list.add(entity);
        } else {
            list.add(entity);
        }

        trailDataMap.put(player, list);
    }

    public static LinkedList<EntityLightningTrail> getSpeedTrailFromPlayer(EntityPlayer player){
        if (trailDataMap.get(player) == null){
            trailDataMap.put(player, new LinkedList<EntityLightningTrail>());
        }

        return trailDataMap.get(player);
    }

    public static void addLightningDataToList(EntityPlayer player, LightningTrailDataInfo data){
        LinkedList<LightningTrailDataInfo> list = getLightningDataFromPlayer(player);
        list.add(data);
        lightningDataMap.put(player, list);
    }

    /**
     * Creates and stores an empty list for unknown players, so callers such as
     * LightningTrailDataInfo never receive null.
     */
    public static LinkedList<LightningTrailDataInfo> getLightningDataFromPlayer(EntityPlayer player) {
        if (lightningDataMap.get(player) == null) {
            lightningDataMap.put(player, new LinkedList<LightningTrailDataInfo>());
        }

        return lightningDataMap.get(player);
    }


    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onPlayerRenderPost(RenderPlayerEvent.Post event) {

            EntityPlayer player = event.entityPlayer;
        // Drawing depends only on visibility here, not on the trail ability checked in the tick
        // handler.
        if (player != null)
            if (PlayerHelper.isTrailVisible(player)) {
                LightningTrail trail = LightningTrail.getTrailType(player);
                trail.getTrailRenderer().renderTrail(player, trail);
                trail.getTrailRenderer().renderFlickering(player, trail);
            }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onPlayerRenderPre(RenderPlayerEvent.Pre event){
        if (event.entity instanceof EntityLightningTrail){
            EntityLightningTrail entity = (EntityLightningTrail)event.entity;

            AbstractRenderLightningTrail renderer = entity.type.getTrailRenderer();

            // Cancelling the event stops both preRenderLightningTrail and the rest of rendering
            // for a trail entity that its renderer declines.
            if (!renderer.shouldRenderLightningTrail(entity, entity.type))
            {
                event.setCanceled(true);
                return;
            }

            renderer.preRenderLightningTrail(entity, entity.type);
        }
    }


}
