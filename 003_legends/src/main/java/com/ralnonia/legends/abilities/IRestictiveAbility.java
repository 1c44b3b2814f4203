/*
 * Lets an ability report a boolean restrictive state per entity.
 */
package com.ralnonia.legends.abilities;

import net.minecraft.world.entity.LivingEntity;

public interface IRestictiveAbility
{
	public boolean getRestrictiveState(LivingEntity player);
}
