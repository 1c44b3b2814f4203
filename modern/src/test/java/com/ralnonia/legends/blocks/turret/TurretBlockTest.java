/*
 * Places a turret as the player through the console, loads it by using it again with a bullet
 * stack in hand, then sends the turrets-off command twice. The test then checks three things: that
 * the placing player owns the turret, that the reload message and the emptied hand both show the
 * load, and that only the first command finds a turret to change.
 */
package com.ralnonia.legends.blocks.turret;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

/** The turret block hands placing, using and breaking to its block entity. */
class TurretBlockTest {

    @Test
    void aTurretPlacedByThePlayerIsOwnedLoadsBulletsAndAnswersTheTurretsCommand() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // The second use on the same block is the reload. The repeated off command must report
        // that nothing needed updating.
        String chat = StartedProgram.console("""
                /give @s legendsmod:turret
                use 2 63 2
                /give @s legendsmod:bullet 16
                use 2 63 2
                /legendsmod turrets off
                /legendsmod turrets off
                """);
        TurretBlockEntity turret = (TurretBlockEntity) player.m_9236_().m_7702_(new BlockPos(2, 63, 2));
        assertEquals(player.m_20148_(), turret.getOwnerUuid());
        assertTrue(chat.contains("message.legendsmod.turret.reloaded 16 16 120"), chat);
        assertTrue(player.m_21205_().m_41619_(), "the bullets went into the turret");
        assertTrue(chat.contains("Turrets disabled (1 updated).\nNo owned turrets needed updating."), chat);
        assertFalse(turret.isManualEnabled());
    }
}
