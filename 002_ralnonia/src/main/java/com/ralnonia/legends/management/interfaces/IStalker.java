/*
 * Contract deciding, per player, whether that player can stalk right now.
 */
package com.ralnonia.legends.management.interfaces;

import net.minecraft.entity.player.EntityPlayer;

public interface IStalker
{

	boolean canStalk(EntityPlayer p);

}
