/*
 * On each living update of a player with no character but with a legacy, matches the stored
 * legacy-active flag to the legacy game rule where field_72995_K is false, then applies the legacy
 * class stats while the legacy is active.
 */
package com.ralnonia.legends.legacy;

import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AbilitiesHandler {
    @SubscribeEvent
    public void onAbilities(LivingEvent.LivingUpdateEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;
            // A player with a character takes this empty branch, so none of the legacy handling
            // below runs for them.
            if (LegendsHelper.getCharacter(player) != null) {
                
            }
            else {
                if (LegacyHelper.hasLegacy(player)) {
                    // keep the legacy state in line with the game rule
                    if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.legacy) && LegendsProperties.IS_LEGACY_ACTIVE.get(player)) {
                        LegendsProperties.IS_LEGACY_ACTIVE.set(player, false);
                    }
                    else if (!player.field_70170_p.field_72995_K && player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.legacy) && LegendsProperties.IS_LEGACY_ACTIVE.get(player) == false) {
                        LegendsProperties.IS_LEGACY_ACTIVE.set(player, true);
                    }
                    if (LegacyHelper.isActive(player)) {
                        LegacyHelper.getLegacyClass(player).stats(player);
                    }
                }
            }
        }
    }
}
