/*
 * Holds one lightning structure and its position for a player's trail, and removes itself from
 * that player's data list after a fixed number of updates.
 */
package com.ralnonia.legends.management.lightning;

import java.util.LinkedList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class LightningTrailDataInfo {
        public LightningTrailStructure lightning;
        public Vec3 pos;
        public int progress;

        public LightningTrailDataInfo(LightningTrailStructure lightning, double x, double y, double z) {
            this.lightning = lightning;
            this.pos = Vec3.func_72443_a(x, y, z);
        }

        public void onUpdate(EntityPlayer player, World world) {
            lightning.onUpdate(world);
            // The check uses the value before it is incremented. Calls one to five see 0 to 4 and
            // keep the entry, and the sixth call sees 5 and removes it. Removal goes by identity,
            // because this class defines no equals.
            if (progress++ > 4) {
                LinkedList<LightningTrailDataInfo> list = LightningTrailEventHandler.getLightningDataFromPlayer(player);
                if (list.contains(this)) {
                    list.remove(this);
                    LightningTrailEventHandler.lightningDataMap.put(player, list);
                }
            }
        }
    }
