/*
 * On the client, at the start of each tick of the local player, logs a message and shuts the game
 * client down when that player's LEGACY property contains LegacyClassNames.drakyula and no mod
 * with id "lsKey" is loaded.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Prevents non-lsKey users from having such likeness to legacy class 
 */
public class KingManager
{
    /* Prevent use of legacy class */
    @SubscribeEvent
    public void onEvent(TickEvent.PlayerTickEvent event)
    {
        if (event.player instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.player;
            // Only the client side and only the START phase run the check, so it runs at most once
            // per tick.
            if (event.side.isClient() && event.phase == TickEvent.Phase.START)
            {
                // The null check comes first, so contains is never called on a missing value. The
                // age over 50 ticks, the getTicks multiple of 100 and the own-player test limit
                // the check to the client's own player on those ticks only.
                if (LegendsProperties.LEGACY.get(player) != null && LegendsProperties.LEGACY.get(player).contains(LegacyClassNames.drakyula) && !Loader.isModLoaded("lsKey") && player.field_70173_aa > 50 && LegendsHelper.getTicks(player) % 100 == 0 && player == Minecraft.func_71410_x().field_71439_g)
                {
                    LegendsHelper.log("Player attempted to highjack confidential account.");
                    // func_71400_g shuts down the Minecraft client.
                    Minecraft.func_71410_x().func_71400_g();
                }
            }
        }
    }
}
