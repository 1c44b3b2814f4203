/*
 * Contract for looking up a role type string for a given player.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IRoleType
{
	String getRoleType(EntityPlayer player);
}
