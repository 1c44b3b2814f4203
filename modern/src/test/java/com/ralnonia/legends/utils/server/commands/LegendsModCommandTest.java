package com.ralnonia.legends.utils.server.commands;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.utils.PassiveToggleHelper;

import net.minecraft.server.level.ServerPlayer;

/** /legendsmod and /mission, typed at the started program's console. */
class LegendsModCommandTest {
    private static String type(String lines) throws Exception {
        return StartedProgram.console(lines);
    }

    @Test
    void unknownPassivesMissingAndUnchangedStatesAreRefusedAndTurretsWithoutOwnerChangeNothing() throws Exception {
        ServerPlayer player = StartedProgram.player();
        String said = type("/legendsmod passives flight off\n/legendsmod passives acrobatics\n/legendsmod passives acrobatics on\n/legendsmod turrets on\n");
        assertFalse(said.contains("passive disabled"), said);
        assertTrue(said.contains("Acrobatics passive is already enabled."), said);
        assertTrue(said.contains("at position 20: legendsmod passives <--[HERE]"), said);
        assertTrue(said.contains("Unknown or incomplete command"), said);
        assertTrue(said.contains("No owned turrets needed updating."), said);
        assertTrue(PassiveToggleHelper.isAcrobaticsEnabled(player));
    }

    @Test
    void missionCommandsRefuseUnknownMissionsAndPlayersOutsideOne() throws Exception {
        String said = type("/mission start nowhere\n/mission difficulty nowhere HARD\n/mission leave @s\n");
        assertTrue(said.contains("Mission not found: nowhere\nMission not found: nowhere"), said);
        assertTrue(said.contains("Player world is not a mission, is: minecraft:overworld"), said);
        assertFalse(said.contains("Forcing"), said);
    }
}
