/*
 * Tracks one lightning structure spawned at a position and counts its updates, then takes itself
 * off the owning entity's list once it has been updated enough. For a player it looks up the list
 * in LightningTrailEventHandler's map, and for any other living entity in
 * LightningTrailMobEventHandler's map.
 */
package com.ralnonia.legends.management.lightning;

import java.util.LinkedList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class LightningTrailDataInfo
{
    public LightningTrailStructure lightning;
    public Vec3 pos;
    public int progress;

    public LightningTrailDataInfo(LightningTrailStructure lightning, double x, double y, double z) {
        this.lightning = lightning;
        this.pos = Vec3.func_72443_a(x, y, z);
    }

    public void onUpdate(EntityLivingBase entity, World world) {
        this.lightning.onUpdate(world);
        // The post-increment compares the old value. Starting from 0, the first five calls only
        // update the structure, and the sixth call (old value 5) removes the entry. After that,
        // the contains check leaves the list untouched.
        if (this.progress++ > 4) {
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                LinkedList<LightningTrailDataInfo> list = LightningTrailEventHandler.getLightningDataFromPlayer(player);
                if (list.contains(this)) {
                    list.remove(this);
                    LightningTrailEventHandler.lightningDataMap.put(player, list);
                }
            } else {
                LinkedList<LightningTrailDataInfo> list = LightningTrailMobEventHandler.getLightningDataFromEntity(entity);
                if (list.contains(this)) {
                    list.remove(this);
                    LightningTrailMobEventHandler.lightningDataMap.put(entity, list);
                }
            }
        }
    }

}
