/*
 * Gives the chunk loader by its registered name and places it by using the block at 7 63 11. Then
 * checks that 7 64 11 holds both the block and its tile entity. The finally block clears the hand
 * and removes the block.
 */
package com.ralnonia.legends.blocks;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.blocks.tileentities.TileEntityChunkLoader;
import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/** The chunk loader is given by its name and placed, with its tile entity. */
class BlockChunkLoaderTest {

    @Test
    void theChunkLoaderIsGivenAndPlaced() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        try {
            // Empties the selected slot so the given loader lands in the hand that the use takes
            // from.
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            game.dispatch("/give Player ChunkLoader");
            game.dispatch("use 7 63 11");
            assertSame(RegisterBlocks.chunkLoader, world.func_147439_a(7, 64, 11));
            assertInstanceOf(TileEntityChunkLoader.class, world.func_147438_o(7, 64, 11));
        } finally {
            // Cleared again in case the placement failed and left the item in the hand.
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            world.func_147468_f(7, 64, 11);
            game.dispatch("tick 1");
        }
    }
}
