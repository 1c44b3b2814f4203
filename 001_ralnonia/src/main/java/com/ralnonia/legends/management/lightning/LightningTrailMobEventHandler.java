/*
 * Mirrors the player trail handler for non-player living entities that
 * LegendsHelper.doesEntityHaveLightningTrail accepts, using its own static maps keyed by entity.
 * On each living update where field_72995_K is true, it advances the entity's pending
 * LightningTrailDataInfo entries and, while the entity moves, spawns EntityLightningTrail
 * entities, keeping at most ten. Unlike the player handler, it neither prunes keys nor spawns
 * EntityOvercharge.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.LinkedList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LightningTrailMobEventHandler
{
    private float speedMagnifier;
    private float speedCap;
    public static HashMap<EntityLivingBase, LinkedList<EntityLightningTrail>> trailDataMap = new HashMap<>();
    public static HashMap<EntityLivingBase, LinkedList<LightningTrailDataInfo>> lightningDataMap = new HashMap<>();

    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        event.entity.field_70170_p.func_82736_K();
        if (event.entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) event.entity;
            // Players are excluded because LightningTrailEventHandler handles them, and
            // LightningTrailDataInfo.onUpdate likewise sends non-players to this class's map.
            if (living.field_70170_p.field_72995_K && !(living instanceof EntityPlayer) && LegendsHelper.doesEntityHaveLightningTrail(living)) {
                // As with players, the first qualifying update only creates the list, so entry
                // updates start on the next one.
                if (!lightningDataMap.containsKey(living)) {
                    lightningDataMap.put(living, new LinkedList<LightningTrailDataInfo>());
                } else {
                    LinkedList<LightningTrailDataInfo> list = lightningDataMap.get(living);
                    // onUpdate may remove entries from the stored list, so the loop runs over a copy.
                    for (LightningTrailDataInfo data : new LinkedList<LightningTrailDataInfo>(list)) {
                        data.onUpdate(living, living.field_70170_p);
                    }
                }
                if (!trailDataMap.containsKey(living)) {
                    trailDataMap.put(living, new LinkedList<EntityLightningTrail>());
                }
                // Every moving update spawns one trail entity. addLightningTrailToList relies on
                // the list put just above.
                if (LegendsHelper.isMoving(living)) {
                    EntityLightningTrail entity = new EntityLightningTrail(living.field_70170_p, living);
                    living.field_70170_p.func_72838_d(entity);
                    this.addLightningTrailToList(living, entity);
                }
            }
        }
    }

/**
 * Same exact comparison as the player handler: a null on either side gives false.
 */
public static boolean areVec3Equal(Vec3 vec1, Vec3 vec2) {
        if (vec1 != null && vec2 != null) {
        return vec1.field_72450_a == vec2.field_72450_a && vec1.field_72448_b == vec2.field_72448_b && vec1.field_72449_c == vec2.field_72449_c;
        }
        return false;
}

/**
 * Same cap of ten as the player version: at ten entries the oldest is removed before the new one
 * is appended.
 */
public void addLightningTrailToList(EntityLivingBase living, EntityLightningTrail entity) {
        LinkedList<EntityLightningTrail> list = trailDataMap.get(living);
        if (list.size() >= 10) {
        list.remove(0);
        list.add(entity);
        } else list.add(entity);
        trailDataMap.put(living, list);
}

/**
 * Lazily creates the entity's list, so the result is never null.
 */
public static LinkedList<EntityLightningTrail> getSpeedTrailFromEntity(EntityLivingBase living) {
        if (trailDataMap.get(living) == null) {
        trailDataMap.put(living, new LinkedList<EntityLightningTrail>());
        }
        return trailDataMap.get(living);
}

/**
 * Entries added here are advanced and removed by onAbilities only while the entity still passes
 * doesEntityHaveLightningTrail.
 */
public static void addLightningDataToList(EntityLivingBase living, LightningTrailDataInfo data) {
        LinkedList<LightningTrailDataInfo> list = getLightningDataFromEntity(living);
        list.add(data);
        lightningDataMap.put(living, list);
}

public static LinkedList<LightningTrailDataInfo> getLightningDataFromEntity(EntityLivingBase living) {
        if (lightningDataMap.get(living) == null) {
        lightningDataMap.put(living, new LinkedList<LightningTrailDataInfo>());
        }
        return lightningDataMap.get(living);
}

}
