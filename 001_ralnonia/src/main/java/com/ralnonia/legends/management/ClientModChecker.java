/*
 * Watches the player on the client at the start of each player tick. After logging a message, it
 * shuts the game client down when that player's UUID is one of two fixed values and no mod with id
 * "lsKey" is loaded.
 */
package com.ralnonia.legends.management;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class ClientModChecker
{
    /** Code will look for security threats */
    @SubscribeEvent
    public void onEvent(TickEvent.PlayerTickEvent event)
    {
        if (event.player instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.player;
            if (event.side.isClient() && event.phase == TickEvent.Phase.START)
            {
                {
                    // Fires only once the player has existed for more than 50 ticks, only when
                    // getTicks is a multiple of 100, and only for the client's own player, so
                    // other player entities seen by this client never trigger it.
                    if ((player.func_110124_au().equals(UUID.fromString("20b3bed1-a4a3-4da6-aafb-c4e425e9a3ce")) || player.func_110124_au().equals(UUID.fromString("9934d0a6-9557-41e9-9b36-cac53bdfbb1a"))) && !Loader.isModLoaded("lsKey") && player.field_70173_aa > 50 && LegendsHelper.getTicks(player) % 100 == 0 && player == Minecraft.func_71410_x().field_71439_g)
                    {
                        LegendsHelper.log("Player attempted to highjack confidential account.");
                        // func_71400_g shuts down the Minecraft client.
                        Minecraft.func_71410_x().func_71400_g();
                    }
                }
            }
        }
    }
}
