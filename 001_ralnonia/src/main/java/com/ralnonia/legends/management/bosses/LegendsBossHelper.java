/*
 * Records which boss a player is fighting by storing the boss entity's id in a player property,
 * and resolves that id back to an entity in the player's world.
 */
package com.ralnonia.legends.management.bosses;

import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class LegendsBossHelper
{
	public static boolean isFightingBoss(EntityPlayer player, EntityLivingBase entityLiving)
	{
		return LegendsProperties.CURRENT_BOSS_ID.get(player) == entityLiving.func_145782_y();
	}
	
	public static void addAttackingPlayer(Entity target, EntityPlayer player)
	{
		// Targets that are not both living and IBoss leave the stored id unchanged.
		if(target instanceof EntityLivingBase && target instanceof IBoss)
		{
			EntityLivingBase boss = (EntityLivingBase)target;
			
			if(!isFightingBoss(player, boss))
				LegendsProperties.CURRENT_BOSS_ID.set(player, boss.func_145782_y());
		}
	}
	
	public static Entity getBoss(EntityPlayer player)
	{
		return player.field_70170_p.func_73045_a(LegendsProperties.CURRENT_BOSS_ID.get(player));
	}
}
