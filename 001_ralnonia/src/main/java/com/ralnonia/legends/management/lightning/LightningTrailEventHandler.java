/*
 * Drives per-player lightning trail effects from Forge and FML events and keeps their state in two
 * static maps keyed by player. At the start of each player tick where field_72995_K is true, it
 * drops map keys whose field_70170_p differs from the ticking player's and updates that player's
 * pending LightningTrailDataInfo entries. While the player moves, it also spawns an
 * EntityLightningTrail and keeps the newest ten in trailDataMap. Separate handlers spawn
 * EntityOvercharge pairs for the FlashDCEU suit and, on the client, render the chosen trail after
 * each player render. The static getters create empty lists on demand, so other code can add
 * entries at any time.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.entities.projectiles.EntityOvercharge;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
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
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LightningTrailEventHandler
{
    private float speedMagnifier;
    private float speedCap;
    public static HashMap<EntityPlayer, LinkedList<EntityLightningTrail>> trailDataMap = new HashMap<>();
    /**
     * Entries added here are updated once per player tick and remove themselves after their sixth
     * update, via LightningTrailDataInfo.onUpdate.
     */
    public static HashMap<EntityPlayer, LinkedList<LightningTrailDataInfo>> lightningDataMap = new HashMap<>();

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            // While SLOW_MOTION is above zero, spawns two EntityOvercharge at the player's
            // position and rotation on every fifth tick of getTicks. This handler has no side or
            // movement check. The SLOW_MOTION at-or-below-zero case is handled in onPlayerUpdate
            // and there also requires movement.
            if (SuitCheckerHelper.isWearingFlashDCEU(player) && LegendsProperties.SLOW_MOTION.get(player).intValue() > 0 && LegendsHelper.getTicks(player) % 5 == 0) {
                for (int i = 0; i < 2; i++) {
                    EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, null);
                    lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                    player.field_70170_p.func_72838_d(lightning);
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerUpdate(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;
        if (player.field_70170_p.field_72995_K && event.phase == TickEvent.Phase.START) {
            // Both maps are pruned before use: any key whose field_70170_p is not the same object
            // as this player's is dropped.
            removeStalePlayers(trailDataMap, player);
            removeStalePlayers(lightningDataMap, player);
        }
        if (player.field_70170_p.field_72995_K && event.phase == TickEvent.Phase.START && PlayerHelper.isTrailVisible(player)) {
            // On the first visible tick the list is only created, so no entries are updated until
            // the next tick.
            if (!lightningDataMap.containsKey(player)) {
                lightningDataMap.put(player, new LinkedList<LightningTrailDataInfo>());
            } else {
                LinkedList<LightningTrailDataInfo> list = new LinkedList<LightningTrailDataInfo>(lightningDataMap.get(player));
                // onUpdate may remove entries from the stored list, so the loop runs over a copy.
                for (int i = 0; i < list.size(); ++i) {
                    LightningTrailDataInfo data = list.get(i);
                    data.onUpdate(player, player.field_70170_p);
                }
            }
            if (!trailDataMap.containsKey(player)) {
                trailDataMap.put(player, new LinkedList<EntityLightningTrail>());
            }
            // A new trail entity is spawned on every tick the player is moving.
            // addLightningTrailToList relies on the list put just above, or list.size() would
            // throw.
            if (LegendsHelper.isMoving(player)) {
                EntityLightningTrail entity = new EntityLightningTrail(player.field_70170_p, player);
                player.field_70170_p.func_72838_d(entity);
                this.addLightningTrailToList(player, entity);
                // Counterpart to onAbilities: with SLOW_MOTION at or below zero, the overcharge
                // pair spawns only while moving, on every fifth tick.
                if (SuitCheckerHelper.isWearingFlashDCEU(player) && LegendsProperties.SLOW_MOTION.get(player).intValue() <= 0 && LegendsHelper.getTicks(player) % 5 == 0) {
                    for (int i = 0; i < 2; i++) {
                        EntityOvercharge lightning = new EntityOvercharge(player.field_70170_p, player, null);
                        lightning.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                        player.field_70170_p.func_72838_d(lightning);
                    }
                }
        }
    }
}

/**
 * Compares the three fields with exact ==, so any tiny difference counts as unequal. A null on
 * either side, even both, gives false.
 */
public static boolean areVec3Equal(Vec3 vec1, Vec3 vec2) {
        if (vec1 != null && vec2 != null) {
        return vec1.field_72450_a == vec2.field_72450_a && vec1.field_72448_b == vec2.field_72448_b && vec1.field_72449_c == vec2.field_72449_c;
        }
        return false;
}

/**
 * Removes through the iterator so the key set can change while it is being walked. The ticking
 * player's own key is kept, since its field_70170_p matches itself by reference.
 */
private static void removeStalePlayers(HashMap<EntityPlayer, ?> map, EntityPlayer player) {
        Iterator<EntityPlayer> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (it.next().field_70170_p != player.field_70170_p) {
                it.remove();
            }
        }
}

/**
 * Keeps at most ten entries. When ten are stored, the oldest at index 0 is dropped before
 * appending, so an 11th spawn leaves entries 2 to 11. The list is changed in place, so the put
 * only re-stores the same object.
 */
public void addLightningTrailToList(EntityPlayer player, EntityLightningTrail entity) {
        LinkedList<EntityLightningTrail> list = trailDataMap.get(player);
        if (list.size() >= 10) {
        list.remove(0);
        list.add(entity);
        } else list.add(entity);
        trailDataMap.put(player, list);
}

/**
 * Creates and stores an empty list on first access, so callers never get null.
 */
public static LinkedList<EntityLightningTrail> getSpeedTrailFromPlayer(EntityPlayer player) {
        if (trailDataMap.get(player) == null) {
        trailDataMap.put(player, new LinkedList<EntityLightningTrail>());
        }
        return trailDataMap.get(player);
}

/**
 * Appended entries are advanced by onPlayerUpdate only while the trail is visible and
 * field_72995_K is true.
 */
public static void addLightningDataToList(EntityPlayer player, LightningTrailDataInfo data) {
        LinkedList<LightningTrailDataInfo> list = getLightningDataFromPlayer(player);
        list.add(data);
        lightningDataMap.put(player, list);
}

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
        // Each getTrailRenderer call builds a fresh renderer, so renderTrail and renderFlickering
        // run on separate instances with the same preset.
        if (player != null && PlayerHelper.isTrailVisible(player)) {
            LightningTrail trail = LightningTrail.getTrailType(player);
            trail.getTrailRenderer().renderTrail(player, trail);
            trail.getTrailRenderer().renderFlickering(player, trail);
        }
}

@SideOnly(Side.CLIENT)
@SubscribeEvent
public void onPlayerRenderPre(RenderPlayerEvent.Pre event) {
        // If the trail's renderer says not to render, cancelling the event skips the draw;
        // otherwise its pre-render hook runs first.
        if (event.entity instanceof EntityLightningTrail) {
            EntityLightningTrail entity = (EntityLightningTrail) event.entity;
            AbstractRenderLightningTrail renderer = entity.type.getTrailRenderer();
            if (!renderer.shouldRenderLightningTrail(entity, entity.type)) {
                event.setCanceled(true);
            } else {
                renderer.preRenderLightningTrail(entity, entity.type);
            }
        }
}
}
