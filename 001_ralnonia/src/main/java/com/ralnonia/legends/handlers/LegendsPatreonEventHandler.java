/*
 * On every client player tick in the START phase, once LegendsProperties.LOG_IN for the player is
 * positive, marks the player as a patron exactly when the string form of player.func_110124_au()
 * is in PatreonHelper.getPatrons(), and clears the mark otherwise.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.management.PatreonHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;

public class LegendsPatreonEventHandler {
	@SubscribeEvent
	public void onEvent(TickEvent.PlayerTickEvent event) {
		if(event.player instanceof EntityPlayer){
			EntityPlayer player = event.player;
			if(event.side.isClient() && event.phase == TickEvent.Phase.START) {
				if(LegendsProperties.LOG_IN.get(player) > 0){
					if(PatreonHelper.getPatrons().contains(player.func_110124_au().toString()))
						PatreonHelper.setPatron(player, true);
					else PatreonHelper.setPatron(player, false);
				}
			}
		}
	}
}
