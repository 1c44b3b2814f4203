/*
 * Runs at the start of each client-side player tick and, once the player's PlayerAuthNProvider
 * capability reports more than 40 log-in ticks, tells the capability's sub method whether
 * BusThread's list contains event.player.m_20149_().
 */
package com.ralnonia.legends.utils.bus;

import com.ralnonia.legends.data.player.PlayerAuthNProvider;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod")
public class BusHandler {
    @SubscribeEvent
    public static void onTick(TickEvent.PlayerTickEvent event) {
        if (event.side == LogicalSide.CLIENT && event.phase == TickEvent.Phase.START) {
            event.player.getCapability(PlayerAuthNProvider.CAPABILITY).ifPresent(c -> {
                // The comparison is strict, so a count of exactly 40.0 still skips both sub calls.
                if (c.getLogInTicks() > 40.0F) {
                    if (BusThread.getList().contains(event.player.m_20149_())) {
                        c.sub(true);
                    } else {
                        c.sub(false);
                    }
                }
            });
        }
    }
}
