/*
 * Opens a placed batcomputer of each of two kinds through console use lines. It checks that the
 * tile records the player as owner while the screen is open, and that it clears the owner once
 * Escape closes the screen.
 */
package com.ralnonia.superheroes.client.gui.batcomputer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer2;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

/** The batcomputer's screen closed frees the machine it was opened on, whatever other batcomputer screen was opened since. */
class ContainerBatcomputerTest {

    @Test
    void closingTheScreenClearsTheOwnerOfItsOwnBatcomputer() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        try {
            game.dispatch("/give Player batcomputer");
            // Using the block at y 63 sets the batcomputer on top of it, at y 64, where the next
            // use opens it.
            game.dispatch("use 3 63 -3");
            // opened by the player, who owns it while its screen is open (the client's screen makes its own container)
            game.dispatch("use 3 64 -3");
            assertInstanceOf(ContainerBatcomputer.class, player.field_71070_bA);
            TileEntityBatcomputer tile = (TileEntityBatcomputer) player.field_70170_p.func_147438_o(3, 64, -3);
            // The owner is held as a String, equal to the player's func_110124_au value in string
            // form.
            assertEquals(player.func_110124_au().toString(), tile.getOwner());
            game.dispatch("key ESCAPE");
            // Cleared means the empty string, not null.
            assertEquals("", tile.getOwner());
        } finally {
            // Runs even when an assertion fails: the client call with null, the removal at 3 64 -3
            // and one tick leave the spot empty for the next test.
            Minecraft.func_71410_x().func_147108_a(null);
            player.field_70170_p.func_147468_f(3, 64, -3);
            game.dispatch("tick 1");
        }
    }

    /**
     * Uses the same spot as the first test, which only works because each test removes its block
     * in finally, whichever test runs first.
     */
    @Test
    void closingTheSecondBatcomputersScreenClearsItsOwnOwner() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        try {
            game.dispatch("/give Player batcomputer2");
            game.dispatch("use 3 63 -3");
            game.dispatch("use 3 64 -3");
            assertInstanceOf(ContainerBatcomputer2.class, player.field_71070_bA);
            TileEntityBatcomputer2 tile = (TileEntityBatcomputer2) player.field_70170_p.func_147438_o(3, 64, -3);
            assertEquals(player.func_110124_au().toString(), tile.getOwner());
            game.dispatch("key ESCAPE");
            assertEquals("", tile.getOwner());
        } finally {
            Minecraft.func_71410_x().func_147108_a(null);
            player.field_70170_p.func_147468_f(3, 64, -3);
            game.dispatch("tick 1");
        }
    }
}
