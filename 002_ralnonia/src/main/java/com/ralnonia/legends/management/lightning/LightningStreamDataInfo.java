/*
 * Same life cycle as the shield entry but keyed by player: each onUpdate advances the
 * LightningStreamStructure, and the sixth call removes the entry from the player's list in
 * LightningStreamEventHandler.
 */
package com.ralnonia.legends.management.lightning;

import java.util.LinkedList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class LightningStreamDataInfo
{
	public LightningStreamStructure lightning;
	public Vec3 pos;
	public int progress;

	public LightningStreamDataInfo(LightningStreamStructure lightning, double x, double y, double z)
	{
		this.lightning = lightning;
		this.pos = Vec3.func_72443_a(x, y, z);
	}

	public void onUpdate(EntityPlayer player, World world)
	{
		this.lightning.onUpdate(world);
		// Old count 5 is the first to exceed 4; no removal happens if the entry is no longer
		// listed.
		if (progress++ > 4)
		{
			LinkedList<LightningStreamDataInfo> list = LightningStreamEventHandler.getLightningDataFromPlayer(player);
			if (list.contains(this))
			{
				list.remove(this);
				LightningStreamEventHandler.lightningDataMap.put(player, list);
			}
		}
	}
}
