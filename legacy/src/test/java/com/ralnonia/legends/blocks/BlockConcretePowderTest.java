/*
 * Places colour-4 concrete powder at 3 64 12 and pours a water bucket onto the spot beside it, 3
 * 64 13. Expects concrete in the powder's place with metadata 4 kept. The finally block removes
 * both blocks.
 */
package com.ralnonia.legends.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

/** Water poured from the game's bucket beside concrete powder hardens it into concrete of its colour. */
class BlockConcretePowderTest {

    @Test
    void waterFromABucketBesideConcretePowderHardensIt() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        try {
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            // Gives a count of 1 with damage value 4, the colour the hardened concrete must keep.
            game.dispatch("/give Player concretePowder 1 4");
            game.dispatch("use 3 63 12");
            assertSame(RegisterBlocks.concretePowder, world.func_147439_a(3, 64, 12));
            game.dispatch("/give Player field_151131_as");
            game.dispatch("use 3 63 13");
            assertSame(RegisterBlocks.concrete, world.func_147439_a(3, 64, 12));
            assertEquals(4, world.func_72805_g(3, 64, 12));
        } finally {
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            world.func_147468_f(3, 64, 12);
            // Removes the water poured beside the powder so it does not spread into later tests.
            world.func_147468_f(3, 64, 13);
            game.dispatch("tick 1");
        }
    }
}
