/*
 * Client-side player tick handler that keeps two per-player flags, IS_VERIFIED and IS_VERIFIED2,
 * in line with whether the player's func_110124_au() string appears in the list DIM54Helper
 * returns. It acts only in the START phase, and only once LOG_IN for that player is above zero.
 */
package com.ralnonia.legends.management.dimensions.imortus;

import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.entity.player.EntityPlayer;

public class DIM54Handler {
    @SubscribeEvent
    public void onEvent(TickEvent.PlayerTickEvent event) {
        if(event.player instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)event.player;
            if(event.side.isClient()) {
                // Both conditions must hold, so a LOG_IN of 0 leaves the flags as they were.
                if (event.phase == TickEvent.Phase.START && LegendsProperties.LOG_IN.get(player) > 0) {
                    if(DIM54Helper.getVerifiedUsers().contains(player.func_110124_au().toString())) {
                        // Each flag is written only when its value differs, so repeated ticks
                        // cause no further sets.
                        if(!LegendsProperties.IS_VERIFIED.get(player)) {
                            LegendsProperties.IS_VERIFIED.set(player, true);
                        }
                        if(!LegendsProperties.IS_VERIFIED2.get(player)) {
                            LegendsProperties.IS_VERIFIED2.set(player, true);
                        }
                    } else {
                        if(LegendsProperties.IS_VERIFIED.get(player)) {
                            LegendsProperties.IS_VERIFIED.set(player, false);
                        }
                        if(LegendsProperties.IS_VERIFIED2.get(player)) {
                            LegendsProperties.IS_VERIFIED2.set(player, false);
                        }

                    }
                }
            }
        }
    }
}
