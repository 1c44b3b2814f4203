package com.ralnonia.legends.superheroes.missions.kingpin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.missions.MissionBase.MissionState;
import com.ralnonia.legends.utils.server.commands.MissionCommand;

import net.minecraft.server.level.ServerPlayer;

/** A Kingpin Takedown run through the /mission command: who may start and join it, and its one rescue a player. */
class KingpinTakedownTest {

    @Test
    void aRunStartsOnlyWithSomeoneWaitingLocksItsRulesAndGivesOneRescueEach() throws Exception {
        ServerPlayer player = StartedProgram.player();
        KingpinTakedown kingpin = (KingpinTakedown) MissionCommand.getMissionFromName("kingpin", LegendsMod.missionManager);
        String said = StartedProgram.console("/mission start kingpin\n");
        assertTrue(said.contains("Couldn't start mission, was it already started?"), said);

        said = StartedProgram.console("/mission enter @s kingpin\n");
        assertEquals(kingpin.getLevel(), player.m_9236_().m_46472_(), said);
        assertFalse(player.m_9236_().m_46469_().m_46207_(LegendsGameRules.legendsEvents), "no events in the mission's level");
        assertTrue(player.f_8924_.m_129783_().m_46469_().m_46207_(LegendsGameRules.legendsEvents), "the overworld's rules stay");
        assertEquals(MissionState.WAITING, kingpin.getCurrentState());
        assertTrue(kingpin.canJoin(player));
        kingpin.setExtraLifeEnabled(true);

        said = StartedProgram.console("/mission start kingpin\n");
        assertEquals(MissionState.STARTED, kingpin.getCurrentState(), said);
        assertTrue(said.contains("Extra life: ON"), said);
        assertEquals(-244, player.m_20185_(), 0.5, "sent to the tower");
        kingpin.setExtraLifeEnabled(false);
        assertTrue(kingpin.isExtraLifeEnabled(), "fixed while the run lasts");
        assertFalse(kingpin.canJoin(player), "no joining a started run");
        assertTrue(kingpin.rescue(player));
        assertFalse(kingpin.rescue(player), "one rescue a player");

        said = StartedProgram.console("/mission end kingpin\n");
        assertEquals(MissionState.IDLE, kingpin.getCurrentState(), said);
        assertFalse(kingpin.isExtraLifeEnabled());
    }
}
