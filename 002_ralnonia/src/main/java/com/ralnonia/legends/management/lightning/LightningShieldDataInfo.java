/*
 * Pairs a LightningShieldStructure with a position and an update counter; each onUpdate advances
 * the structure, and the sixth call removes the entry from its entity's list in
 * LightningShieldEventHandler.
 */
package com.ralnonia.legends.management.lightning;

import java.util.LinkedList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class LightningShieldDataInfo
{
	public LightningShieldStructure lightning;
	public Vec3 pos;
	public int progress;

	public LightningShieldDataInfo(LightningShieldStructure lightning, double x, double y, double z)
	{
		this.lightning = lightning;
		this.pos = Vec3.func_72443_a(x, y, z);
	}

	public void onUpdate(EntityLivingBase entity, World world)
	{
		this.lightning.onUpdate(world);
		// The post-increment compares the old count, so values 0 to 4 pass and 5 triggers removal.
		if (progress++ > 4)
		{
			LinkedList<LightningShieldDataInfo> list = LightningShieldEventHandler.getLightningDataFromEntity(entity);
			if (list.contains(this))
			{
				list.remove(this);
				LightningShieldEventHandler.lightningDataMap.put(entity, list);
			}
		}
	}
}
