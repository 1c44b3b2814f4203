/*
 * Calls PowersHandler's static power methods directly on the shared server player. It then reads
 * LegendsProperties on that player and on the client player, to check how long each effect lasts
 * and that it is mirrored to the client. Each test puts back what it changed, so later tests on
 * the same player start clean.
 */
package com.ralnonia.legends.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColorIndex;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/** The timing rules of the powers, on the started program's player. */
class PowersHandlerTest {

    @Test
    void powersGivenInSecondsLastThatManyTicksAndTogglesEnd() {
        EntityPlayerMP player = StartedProgram.game().player;
        // The amplifier is stored one below the given level and the duration as given: level 2 for
        // 15 ticks reads back as amplifier 1 and LEAP 15.
        PowersHandler.leap(player, 2, 15);
        assertEquals(15, LegendsProperties.LEAP.get(player));
        assertEquals(1, LegendsProperties.LEAP_AMPLIFIER.get(player));
        // (the leap would throw the player off the start point in the tests after this one)
        LegendsProperties.LEAP.set(player, 0);

        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        // Switching on shows up on the client. Switching off zeroes the value on both sides.
        PowersHandler.telescopicVision(player, true);
        assertTrue(LegendsProperties.TELESCOPIC_VISION.get(client) > 0);
        PowersHandler.telescopicVision(player, false);
        assertEquals(0, LegendsProperties.TELESCOPIC_VISION.get(player));
        assertEquals(0, LegendsProperties.TELESCOPIC_VISION.get(client));

        // the Force's fear gives a terror radius of 10 for 200 ticks, on the client too
        PowersHandler.forceFear(player, 1);
        assertEquals(10, LegendsProperties.TERROR_RANGE.get(client));
        StartedProgram.game().dispatch("tick 50");
        // The terror timer drops by one a tick: 200 after fifty ticks is 150.
        assertEquals(150, LegendsProperties.TERROR.get(player));
        LegendsProperties.TERROR.set(player, 0);
        LegendsProperties.TERROR_RANGE.set(player, 0);
    }

    @Test
    void aHeldKyberCrystalCorruptsEveryFortyTicksAndTurnsRedAtAHundred() {
        EntityPlayerMP player = StartedProgram.game().player;
        // The held slot index and the tick counter are saved so the finally block can restore
        // both.
        int slot = player.field_71071_by.field_70461_c;
        int ticks = player.field_70173_aa;
        try {
            player.field_71071_by.func_70299_a(slot, new ItemStack(RegisterItemsStarWars.kyberCrystal, 1, 2));
            CrystalHelper.setCorruption(player, 0);
            // The counter is set to 80, a multiple of 40, and then to 81, which is not. Of the two
            // calls only the first adds 10, giving 10 rather than 20.
            player.field_70173_aa = 80;
            PowersHandler.corruptCrystal(player, 10);
            player.field_70173_aa = 81;
            PowersHandler.corruptCrystal(player, 10);
            assertEquals(10, CrystalHelper.getCorruption(player));

            CrystalHelper.setCorruption(player, 100);
            // The counter is still 81 here, so the turn to red at 100 does not wait for the
            // forty-tick step. The corruption also starts over at 0.
            PowersHandler.corruptCrystal(player, 10);
            assertEquals(LightsaberColorIndex.red_acolyte, player.field_71071_by.func_70301_a(slot).func_77960_j());
            assertEquals(0, CrystalHelper.getCorruption(player));

            // letting go of the crystal loses the progress
            player.field_71071_by.func_70299_a(slot, null);
            CrystalHelper.setCorruption(player, 30);
            PowersHandler.corruptCrystal(player, 10);
            assertEquals(0, CrystalHelper.getCorruption(player));
        } finally {
            player.field_71071_by.func_70299_a(slot, null);
            player.field_70173_aa = ticks;
        }
    }
}
