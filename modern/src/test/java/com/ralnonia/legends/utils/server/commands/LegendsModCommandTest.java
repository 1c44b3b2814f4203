/*
 * Tests that type lines into the started program's console and check the printed chat text, and
 * sometimes the player's state afterwards. All tests use the same started program and player, so
 * state one test changes carries into the others. The acrobatics test restores that state in its
 * finally block.
 */
package com.ralnonia.legends.utils.server.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PassiveToggleHelper;

import net.minecraft.server.level.ServerPlayer;

/** /legendsmod (its acrobatics switch as a jump shows it) and /mission, typed at the started program's console. */
class LegendsModCommandTest {
    /**
     * Each line given must end in a newline. The result is all the text printed for those lines,
     * which the assertions search.
     */
    private static String type(String lines) throws Exception {
        return StartedProgram.console(lines);
    }

    @Test
    void unknownPassivesMissingAndUnchangedStatesAreRefusedAndTurretsWithoutOwnerChangeNothing() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // The prefix "legendsmod passives " is 10+1+8+1 = 20 characters, so the incomplete second
        // line reports its error at position 20. Flight is not a known passive, so nothing is
        // disabled.
        String said = type("/legendsmod passives flight off\n/legendsmod passives acrobatics\n/legendsmod passives acrobatics on\n/legendsmod turrets on\n");
        assertFalse(said.contains("passive disabled"), said);
        assertTrue(said.contains("Acrobatics passive is already enabled."), said);
        assertTrue(said.contains("at position 20: legendsmod passives <--[HERE]"), said);
        assertTrue(said.contains("Unknown or incomplete command"), said);
        assertTrue(said.contains("No owned turrets needed updating."), said);
        // The first assertion found acrobatics already on, so the final "on" line left it
        // unchanged.
        assertTrue(PassiveToggleHelper.isAcrobaticsEnabled(player));
    }

    @Test
    void withAcrobaticsOnACrouchingBatmansJumpIsALeapAndOffAJumpInPlace() throws Exception {
        ServerPlayer player = StartedProgram.player();
        String[] pieces = {"head", "chest", "legs", "feet"};
        try {
            for (String piece : pieces) {
                type("/item replace entity @s armor." + piece + " with legends_superheroes:batman_" + piece + "\n");
            }
            // the stamina a leap takes comes back over the ticks
            type("tick 100\n/legendsmod passives acrobatics off\n");
            double z = player.m_20189_();
            type("key key.sneak key.jump\n");
            // the server's player jumped as its client's move left the ground: the program's jump handler marked it
            assertTrue(EntityHelper.hasAbility(player, LegendsAbilities.HAS_JUMPED.get()));
            type("tick 30\n");
            // With acrobatics off, the position may move by at most 0.01 from the baseline.
            assertEquals(z, player.m_20189_(), 0.01D, "off: a jump in place");
            type("/legendsmod passives acrobatics on\nkey key.sneak key.jump\ntick 30\n");
            assertTrue(player.m_20189_() > z + 5.0D, "on: a leap ahead, to " + player.m_20182_());
        } finally {
            // This runs even when an assertion fails, leaving acrobatics on and the armor slots
            // empty for the other tests.
            type("/legendsmod passives acrobatics on\n");
            for (String piece : pieces) {
                type("/item replace entity @s armor." + piece + " with minecraft:air\n");
            }
        }
    }

    @Test
    void missionCommandsRefuseUnknownMissionsAndPlayersOutsideOne() throws Exception {
        String said = type("/mission start nowhere\n/mission difficulty nowhere HARD\n/mission leave @s\n");
        // Start and difficulty each print the same refusal, one after the other.
        assertTrue(said.contains("Mission not found: nowhere\nMission not found: nowhere"), said);
        assertTrue(said.contains("Player world is not a mission, is: minecraft:overworld"), said);
        assertFalse(said.contains("Forcing"), said);
    }
}
