/*
 * Puts Blue Beetle's four armor pieces on the shared player at the console and runs the mastery
 * unlock command. It then checks both the suit found for the player and the chat reply.
 */
package com.ralnonia.legends.superheroes.armors.suits;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.armors.suits.blue_beetle.BlueBeetle;

import net.minecraft.server.level.ServerPlayer;

/** Blue Beetle's four pieces, put on at the console, make the player Blue Beetle. */
class BlueBeetleSuitTest {

    @Test
    void theFourPiecesWornMakeThePlayerBlueBeetle() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // All five lines run in one console call, and the chat they produce is returned for the
        // second check.
        String chat = StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:blue_beetle_head
                /item replace entity @s armor.chest with legends_superheroes:blue_beetle_chest
                /item replace entity @s armor.legs with legends_superheroes:blue_beetle_legs
                /item replace entity @s armor.feet with legends_superheroes:blue_beetle_feet
                /mastery unlock
                """);
        assertInstanceOf(BlueBeetle.class, LegendsSuit.getSuit(player));
        // The chat is also the failure message, so a missing unlock line shows what was said
        // instead.
        assertTrue(chat.contains("Blue Beetle mastery has been unlocked"), chat);
    }
}
