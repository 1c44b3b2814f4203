/*
 * Keeps boolean property 62 of each player in step with whether the string form of
 * player.func_110124_au() is in PatreonHelper.getPatrons(), on living updates where field_72995_K
 * is true.
 */
package com.ralnonia.legends.handlers;

import com.ralnonia.legends.management.PatreonHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class LegendsPatreonEventHandler {

    @SubscribeEvent
    public void onEvent(LivingEvent.LivingUpdateEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;

            // Each branch writes only when the property disagrees with the list, so an unchanged
            // status causes no write on each update.
            if (player.field_70170_p.field_72995_K && PatreonHelper.getPatrons().contains(player.func_110124_au().toString()) && !LegendsProperties.getBoolean(player, 62)) {
                LegendsPropertyModifier.set(player, 62, true);
            } else if (player.field_70170_p.field_72995_K && LegendsProperties.getBoolean(player, 62) && !PatreonHelper.getPatrons().contains(player.func_110124_au().toString())) {
                LegendsPropertyModifier.set(player, 62, false);
            }
        }
    }
}
