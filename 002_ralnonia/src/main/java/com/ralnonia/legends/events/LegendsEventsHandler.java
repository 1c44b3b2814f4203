/*
 * Drives legends events from world ticks unless the noEvents game rule is on. On server end-phase
 * ticks, each registered event that is active gets an update call. Once world time passes 168000,
 * any event not already active whose initiate check passes is started. World load calls get so the
 * saved data exists early.
 */
package com.ralnonia.legends.events;

import com.ralnonia.legends.management.LegendsGameRules;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.world.GameRules;
import net.minecraftforge.event.world.WorldEvent;

public class LegendsEventsHandler {

	@SubscribeEvent
	public void onEvents(TickEvent.WorldTickEvent event) {

		GameRules gameRules = event.world.func_82736_K();

		if (!gameRules.func_82766_b(LegendsGameRules.noEvents)) {
			for (LegendsEvent le : LegendsEventManager.getEventList()) {
				if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
					if (LegendsEventHelper.isEventActive(le.getName(), event.world)) {
						le.update(event.world);
					}
				}

				if (event.world.func_82737_E() > 168000L) {
					if (!LegendsEventHelper.getActiveEvents(event.world).contains(le) && le.initiate(event.world)) {
						le.start(event.world);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event) {
		LegendsEventWorldData.get(event.world);
	}
}
