/*
 * isMoving(p) is true only when isCheckingForMovement(p), which is true by default, and
 * LegendsHelper.isMoving(p) both hold; it then records p's current position.
 */
package com.ralnonia.legends.management.interfaces;

import com.ralnonia.legends.management.LegendsHelper;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public interface IMoving {
	boolean isMoving = false;
	/**
	 * Interface fields are static and final, so every implementer shares this one map.
	 */
	HashMap<EntityPlayer, Vec3> movementDataMap = new HashMap<>();
	default boolean isCheckingForMovement(EntityPlayer p){return true;}
	default boolean isMoving(EntityPlayer p){
		if (isCheckingForMovement(p))
		{
			if (LegendsHelper.isMoving(p))
			{
				movementDataMap.put(p, Vec3.func_72443_a(p.field_70165_t, p.field_70163_u, p.field_70161_v));
				return true;
			}
		}
		return false;
	}
}
