/*
 * Listens for Forge living-update events and FML player-tick events via @SubscribeEvent; neither
 * method runs until an instance is registered on the matching event bus.
 */
package com.ralnonia.legends.handlers;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Random;

import net.minecraftforge.event.entity.living.LivingEvent;

public class OutspaceEventHandler
{
	@SubscribeEvent
    public void onLivingUpdateEvent(LivingEvent.LivingUpdateEvent event)
    {
        new Random();
    }

    @SubscribeEvent
    public void tickPlayer(TickEvent.PlayerTickEvent event)
    {
    }
}
