/*
 * Declares colour lookups for the trail and lightning, keyed by player, and for the aura, keyed by
 * living entity. getTrailSoundType needs no override and gives 0 for any entity.
 */
package com.ralnonia.legends.management.interfaces;

import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningTrail;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public interface ISpeedster 
{
	LightningTrail getTrailColor(EntityPlayer p);
	Lightning getAuraColor(EntityLivingBase entity);
	LightningStream getLightningColor(EntityPlayer p);
	default int getTrailSoundType(EntityLivingBase ent){return 0;}
}
