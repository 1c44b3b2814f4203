package com.ralnonia.legends.superheroes.entities.projectiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;

import net.minecraft.server.level.ServerPlayer;

/** A pumpkin bomb thrown joins the level, on both sides, and is tracked there (its onAddedToWorld) until it leaves. */
class PumpkinBombThrownTest {

    @Test
    void aThrownBombIsTrackedOnBothSidesWhileInTheLevel() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // thrown when let go: the use key's click starts its use, which the next tick lets go
        StartedProgram.console("/give @s legends_superheroes:pumpkin_bomb\nuse\ntick\n");
        assertEquals(2, PumpkinBombThrown.getActiveBombs().size(), "the server's bomb and its copy on the client");
        assertTrue(PumpkinBombThrown.getActiveBombs().stream().anyMatch(bomb -> bomb.m_19749_() == player));
        StartedProgram.console("tick 200\n");
        assertTrue(PumpkinBombThrown.getActiveBombs().isEmpty(), "gone once it went off");
    }
}
