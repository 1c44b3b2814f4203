/*
 * Keeps a player's WALL_RUNNING property in step with the toggle. set writes it only when it
 * differs. Each living update switches it off through the shared wallRunning instance when the
 * player has no character and no active legacy, or when the character or legacy class does not
 * implement IWallRunning.
 */
package com.ralnonia.legends.abilities.toggleable;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IWallRunning;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilityWallRunning extends ToggleableAbility {

	public AbilityWallRunning(String name, String displayName) {
		super(name, displayName);
	}

	public AbilityWallRunning(String name, String displayName, boolean state) {
		super(name, displayName, state);
	}

	@Override
	public String getDescription() {
		return "Phase through solid objects. Grants invulnurability to attacks not electric, ice, sound, psychic, or blood force based for half a second. Right-click to toggle off.";
	}

	@Override
	public void set(EntityPlayer player, boolean state) {
		super.set(player, state);
		if (LegendsProperties.WALL_RUNNING.get(player) != state)
			LegendsProperties.WALL_RUNNING.set(player, state);
	}

	@SubscribeEvent
	public void onPlayerUpdate(LivingEvent.LivingUpdateEvent event) {
		if (event.entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.entity;
			// The WALL_RUNNING check is last in the condition, so set is called only while the
			// property is true. A character that implements IWallRunning is still switched off
			// when an active legacy class does not.
			if (((LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player)) || (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IWallRunning)) || (LegacyHelper.isActive(player) && !(LegacyHelper.getLegacyClass(player) instanceof IWallRunning))) && LegendsProperties.WALL_RUNNING.get(player)) {
				wallRunning.set(player, false);
			}
		}

	}
	
}
