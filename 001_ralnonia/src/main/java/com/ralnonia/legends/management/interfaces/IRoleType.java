/*
 * Maps a player to the ClassAbility that getClassAbility returns for it.
 */
package com.ralnonia.legends.management.interfaces;

import com.ralnonia.legends.abilities.classpowers.ClassAbility;

import net.minecraft.entity.player.EntityPlayer;

public interface IRoleType {
	public ClassAbility getClassAbility(EntityPlayer p);
}
