package com.ralnonia.legends.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.entities.mobs.EntityHerobrine;
import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.world.World;

/** The Herobrine event, started at the console: Herobrine stays while it lasts. */
class EventHerobrineTest {

    private static long herobrines(World world) {
        return world.field_72996_f.stream().filter(entity -> entity instanceof EntityHerobrine).count();
    }

    @Test
    void herobrineStaysForTheEventsDuration() {
        StandInLoader game = StartedProgram.game();
        World world = game.player.field_70170_p;
        String said = StartedProgram.chat("/event start Herobrine Player");
        assertTrue(said.contains("You are being watched."), said);

        game.dispatch("tick 100");
        assertTrue(LegendsEventHelper.isEventActive(EventHerobrine.eventName, world));
        assertEquals(1, herobrines(world));
        StartedProgram.chat("/event stop Herobrine");
    }
}
