/*
 * Pairs a LightningStructure with a fixed position and counts its own updates. Each onUpdate first
 * advances the structure. On the sixth call it removes itself from the entity's list and writes
 * that list back into LightningEventHandler.lightningDataMap.
 */
package com.ralnonia.legends.management.lightning;

import java.util.LinkedList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class LightningDataInfo {

	public LightningStructure lightning;
	public Vec3 pos;
	public int progress;

	public LightningDataInfo(LightningStructure structure, double x, double y, double z) {
		lightning = structure;
		pos = Vec3.func_72443_a(x, y, z);
	}

	public void onUpdate(EntityLivingBase entity, World world) {
		lightning.onUpdate(world);

		// The structure is still updated on the call that removes this entry, because that update
		// runs before the check.
		if (progress++ > 4) {

			LinkedList<LightningDataInfo> list = LightningEventHandler.getLightningDataFromEntity(entity);

			if (list.contains(this)) {
				list.remove(this);
				LightningEventHandler.lightningDataMap.put(entity, list);
			}

			return;
		}
	}

}
