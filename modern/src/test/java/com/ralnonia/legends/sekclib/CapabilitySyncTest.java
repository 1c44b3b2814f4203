/*
 * Drives the started game with console ticks and compares the server player's web shot count with
 * the client player's copy, which shows when a changed value is sent across. Both sides are read
 * through the same capability key, and the client copy only changes when a sync arrives.
 */
package com.ralnonia.legends.sekclib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.superheroes.data.capabilities.IWebShotData;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/** The values of a player capability marked with Sync, sent from the server to the client each tick they change. */
class CapabilitySyncTest {

    @Test
    void aWebShotOnTheServerReachesTheClientsDataNoSoonerThanMinTicksAfterTheLastSync() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // The three quiet ticks before the first shot let it sync on the very next tick, as the
        // check below expects.
        StartedProgram.console("tick 3");
        player.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(data -> data.addImpactShot());
        StartedProgram.console("tick 1");
        // The added shot takes the count from 3 to 4 on the client.
        assertEquals(4, webShots(Minecraft.m_91087_().f_91074_));

        player.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(data -> data.addImpactShot());
        StartedProgram.console("tick 2");
        assertEquals(4, webShots(Minecraft.m_91087_().f_91074_), "a change within minTicks (3) of the last sync waits");
        // This is the third tick since the last sync, which reaches minTicks, so the second shot
        // now shows as 5.
        StartedProgram.console("tick 1");
        assertEquals(5, webShots(Minecraft.m_91087_().f_91074_));
    }

    private static int webShots(Player player) {
        // -1 stands for a player without the capability, and it can never match the expected
        // counts.
        return player.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).map(IWebShotData::getWebShots).orElse(-1);
    }
}
