/*
 * Changes the game speed. On the client it rescales the Minecraft Timer found by reflection,
 * records the new rate in TickRate, recomputes the tick length and sends the rate to the server in
 * a SetTickSpeedPacket. updateServerTickrate only recomputes the tick length.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetTickSpeedPacket;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Timer;

public class ChangeTickRate {
    /**
     * Cached after the first lookup, so the reflective field search runs only once.
     */
    private static Field clientTimer = null;

    public static void updateClientTickrate(float tickrate){
        Minecraft mc = Minecraft.func_71410_x();
        try {
            if(mc == null){
                return;
            }
            // Nothing happens, and no packet is sent, when the rate already equals
            // TickRate.CLIENT_TICKRATE.
            if(tickrate != TickRate.CLIENT_TICKRATE){
                if (clientTimer == null){
                    for (Field f : mc.getClass().getDeclaredFields()) {
                        if (f.getType() == Timer.class) {
                            clientTimer = f;
                            clientTimer.setAccessible(true);
                            break;
                        }
                    }
                }
                Timer timer = (Timer)clientTimer.get(mc);
                // Scaled against 20 ticks per second, so a rate of 40 gives 2.0 and 10 gives 0.5.
                timer.field_74278_d = tickrate / 20.0f;
                TickRate.CLIENT_TICKRATE = tickrate;
                updateServerTickrate(tickrate);
                PacketsHandler.NETWORK.sendToServer(new SetTickSpeedPacket(tickrate));
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static void updateServerTickrate(float tickrate){
        // Example: 20 gives 50 ms per tick and 40 gives 25. The cast truncates, so 30 gives 33.
        TickRate.MILISECONDS_PER_TICK = (long)(1000.0f / tickrate);
    }
}
