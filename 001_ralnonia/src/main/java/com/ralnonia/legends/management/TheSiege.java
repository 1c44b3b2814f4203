/*
 * A player-tick handler that, at the START phase, checks whether the player's LEGACY property list
 * contains the drakyula entry. On the client it logs and calls func_71400_g if the UUID differs
 * from a fixed value or no "lsKey" mod is loaded. On the server it logs and runs a ban command on
 * a UUID mismatch. Each check also needs field_70173_aa above 50 and LegendsHelper.getTicks
 * divisible by 100.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class TheSiege {

    // Restricts the drakyula legacy suit to a single account
    @SubscribeEvent
    public void onEvent(TickEvent.PlayerTickEvent e) {

        // e.player is already typed EntityPlayer, so this test only rejects null.
        if (e.player instanceof EntityPlayer) {
            EntityPlayer player = e.player;
            // Client
            if (e.side.isClient() && e.phase == TickEvent.Phase.START) {
                // The list is checked for null before contains is called on it.
                if(LegendsProperties.LEGACY.get(player) != null) {
                    // The modulo test fires once every 100 getTicks counts, and field_70173_aa
                    // above 50 skips the first ticks.
                    if (LegendsProperties.LEGACY.get(player).contains(LegacyClassNames.drakyula) && !player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && player.field_70173_aa > 50 && LegendsHelper.getTicks(player) % 100 == 0 && player == Minecraft.func_71410_x().field_71439_g) {
                        LegendsHelper.log(player.getDisplayName() + " attempted to highjack confidential account.");
                        Minecraft.func_71410_x().func_71400_g();
                    }
                    // This test is independent of the one above: with a UUID mismatch and no
                    // "lsKey" both can fire in the same tick.
                    if (LegendsProperties.LEGACY.get(player).contains(LegacyClassNames.drakyula) && !Loader.isModLoaded("lsKey") && player.field_70173_aa > 50 && LegendsHelper.getTicks(player) % 100 == 0 && player == Minecraft.func_71410_x().field_71439_g) {
                        LegendsHelper.log("Player attempted to highjack confidential account.");
                        Minecraft.func_71410_x().func_71400_g();
                    }
                }
            }
            // Server
            if (e.side.isServer() && e.phase == TickEvent.Phase.START) {
                if (LegendsProperties.LEGACY.get(player) != null && LegendsProperties.LEGACY.get(player).contains(LegacyClassNames.drakyula) && !player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && player.field_70173_aa > 50 && LegendsHelper.getTicks(player) % 100 == 0) {
                    LegendsHelper.log(player.getDisplayName() + " attempted to highjack confidential account.");
                    // The command text is "/ban " plus the display name.
                    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(player, "/ban " + player.getDisplayName());
                }
            }
        }
    }
}
