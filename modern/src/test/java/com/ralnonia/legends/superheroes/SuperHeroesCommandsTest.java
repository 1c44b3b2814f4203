/*
 * Runs command lines through the started game's console and checks the printed chat, the player's
 * stored values and the level state the commands change. The Jarvis tests first give the player
 * the Jarvis effect for 100000 ticks, because /jarvis is refused without it, as the first check in
 * that test shows.
 */
package com.ralnonia.legends.superheroes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

/**
 * The add-on's console commands: the moon phase and the meters' limits an operator meets, /jarvis for a player with the ability,
 * and the reasons the add-on gives when /event cannot start an event.
 */
class SuperHeroesCommandsTest {

    @Test
    void theMoonMeterMovesTheLevelToThePhaseAndMetersRefuseValuesPastTheirLimit() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // 101 and 8 are each one past the meters' upper bounds, so argument parsing rejects them.
        // Solar energy therefore stays 0, and only phase 3 is applied.
        String said = StartedProgram.console("/solarmeter @s 101\n/moonmeter 8\n/moonmeter 3\n");
        assertEquals(0, SuperHeroesPlayer.getCap(player).getSolarEnergy());
        assertTrue(said.contains("Integer must be between 0 and 100, found 101"), said);
        assertTrue(said.contains("Integer must be between 0 and 7, found 8"), said);
        assertTrue(said.contains("Set the moon phase to 3"), said);
        assertEquals(3, player.m_9236_().m_46941_(), "the moon phase the level reports");
    }

    @Test
    void anEventThatCannotStartByDaySaysWhy() throws Exception {
        ServerPlayer player = StartedProgram.player();
        assertTrue(player.m_9236_().m_46461_(), "the world starts by day");
        // The horde cannot start by day, so the chat must carry the add-on's requirements key and
        // not the game's generic failure key.
        String said = StartedProgram.console("/event start @s Zombie Horde\n");
        // the add-on's EventCommandMixin, applied through the reference map, sends the horde's requirements
        assertTrue(said.contains("commands.legends_superheroes.event.requirements.zombie_horde"), said);
        assertFalse(said.contains("commands.event.start.failed"), said);
    }

    @Test
    void jarvisAnswersOnlyPlayersWithTheAbility() throws Exception {
        ServerPlayer player = StartedProgram.player();
        String refused = StartedProgram.console("/jarvis help\n");
        assertTrue(refused.contains("Unknown or incomplete command"), refused);

        player.m_7292_(new MobEffectInstance(SuperHeroesAbilities.JARVIS.get(), 100000));
        // Two empty item entities serve as search targets: one 12 blocks east, the other 3 north
        // and 5 up. The second is about 5.8 blocks away in full, but only 3 horizontally, so it
        // must be listed first.
        player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20185_() + 12, player.m_20186_(), player.m_20189_(), ItemStack.f_41583_));
        player.m_9236_().m_7967_(new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_() + 5, player.m_20189_() - 3, ItemStack.f_41583_));
        // A single console run covers help, the capitalised command name, empty sentry and suit
        // lists, a search with no radius (reported as 500 blocks), a radius one past the limit,
        // the HUD switch and the item search.
        String said = StartedProgram.console("/jarvis help\n/Jarvis callsuit\n/jarvis sentry list\n/jarvis search nobody\n"
                + "/jarvis search nobody 501\n/jarvis hud off\n/jarvis search itementity 20\n");
        assertTrue(said.contains("J.A.R.V.I.S: Found 2 matches."), said);
        // The indexOf comparison alone would also pass with the 3m line missing, because its -1 is
        // below any index, hence the contains check.
        assertTrue(said.indexOf("(3m, North, ") < said.indexOf("(12m, East, ") && said.contains("(3m, North, "), "nearest first, horizontal distance: " + said);
        assertTrue(said.contains("J.A.R.V.I.S Command List:"), said);
        assertTrue(said.contains("J.A.R.V.I.S: No deployed sentry suit detected."), said);
        assertTrue(said.contains("J.A.R.V.I.S: No personal armor units detected."), said);
        assertTrue(said.contains("J.A.R.V.I.S: No entities found matching \"nobody\" within 500 blocks."), said);
        assertTrue(said.contains("Integer must be between 1 and 500, found 501"), said);
        assertTrue(said.contains("J.A.R.V.I.S: HUD target readout disabled."), said);
    }

    @Test
    void aReplayStartedWhileRecordingEndsWithTheRecordedPath() throws Exception {
        ServerPlayer player = StartedProgram.player();
        player.m_7292_(new MobEffectInstance(SuperHeroesAbilities.JARVIS.get(), 100000));
        // Sixty forward presses are recorded, then the replay starts while recording is still on,
        // and 300 ticks give it time to finish.
        String said = StartedProgram.console("/jarvis recordpath start\n" + "key key.forward\n".repeat(60)
                + "/jarvis replaypath\ntick 300\n");
        // The effect is removed before the assertion, so it is gone even if the check fails.
        player.m_21195_(SuperHeroesAbilities.JARVIS.get());
        assertTrue(said.contains("J.A.R.V.I.S: Path replay complete."), said);
    }
}
