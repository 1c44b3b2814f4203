/*
 * Starts heat vision for the player and follows its counter and beam over the game ticks.
 */
package com.ralnonia.superheroes.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.entities.projectiles.EntityHeatVision;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;

/** The superhero powers' timers, run by the started program's game ticks. */
class SuperheroesTimersTest {

    @Test
    void heatVisionCountsDownAndFiresItsBeamWhileItRuns() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        // Beams left by earlier tests are removed, so the check below sees only one fired here.
        player.field_70170_p.field_72996_f.removeIf(entity -> entity instanceof EntityHeatVision);

        PowersHandler.heatVision(player, 3);
        game.dispatch("tick 20");
        // Written as 60 - 20: the counter stands at 40 after the 20 ticks.
        assertEquals(60 - 20, LegendsProperties.HEAT_VISION.get(player));
        assertTrue(player.field_70170_p.field_72996_f.stream().anyMatch(entity -> entity instanceof EntityHeatVision));

        game.dispatch("tick 50");
        // The further 50 ticks make 70 in all, past the 60, and the counter rests at 0 rather than
        // going to -10.
        assertEquals(0, LegendsProperties.HEAT_VISION.get(player));
    }
}
