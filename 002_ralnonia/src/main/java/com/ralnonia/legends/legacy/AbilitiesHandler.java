/*
 * On every living update of a player who has a legacy but no character, reapplies the legacy
 * class's stats for the player's current rank, so they are refreshed each update rather than once.
 */
package com.ralnonia.legends.legacy;

import com.ralnonia.legends.management.LegendsHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

@SuppressWarnings("all")

public class AbilitiesHandler {

    @SubscribeEvent
    public void onAbilities (LivingEvent.LivingUpdateEvent event) {
        if(event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            if(LegendsHelper.getCharacter(player) == null && LegacyHelper.hasLegacy(player)) {
                LegacyHelper.getLegacyClass(player).stats(player, LegacyHelper.getRank(player));
            }
        }
    }
}
