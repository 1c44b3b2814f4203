package com.ralnonia.superheroes.blocks;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.blocks.tileentities.TileEntityGenerator;
import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A machine placed where power reaches it takes its powered form as it is added to the world, or when a block set
 * beside it tells it; a suit assembly unit in reach switches on at a random tick.
 */
class BlockMPUTest {

    @Test
    void anMPUPlacedBesideARunningGeneratorIsPowered() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        Random dice = world.field_73012_v;
        try {
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            game.dispatch("/give Player powerUnit_Off");
            game.dispatch("use 5 63 4");
            assertSame(RegisterBlocksSuperHeroes.powerUnit_Off, world.func_147439_a(5, 64, 4));
            game.dispatch("/give Player generator");
            game.dispatch("use 5 63 5");
            // coal put in its slot (as its screen would) runs the generator
            ((TileEntityGenerator) world.func_147438_o(5, 64, 5)).func_70299_a(0, new ItemStack(Items.field_151044_h));
            game.dispatch("tick 1");
            assertSame(RegisterBlocks.generator, world.func_147439_a(5, 64, 5));
            assertSame(RegisterBlocksSuperHeroes.powerUnit, world.func_147439_a(5, 64, 4));

            game.dispatch("/give Player powerUnit_Off");
            game.dispatch("use 4 63 4");
            assertSame(RegisterBlocksSuperHeroes.powerUnit, world.func_147439_a(4, 64, 4));
            game.dispatch("/give Player powerUnit_Off");
            game.dispatch("use 5 63 0");
            assertSame(RegisterBlocksSuperHeroes.powerUnit_Off, world.func_147439_a(5, 64, 0));

            // the unit at a section's first block, where the world's dice here land, checks its power on one random tick in 100
            game.dispatch("/give Player dynamicLegendsBlock10");
            game.dispatch("use 16 63 16");
            world.field_73012_v = new Random() {
                @Override
                public int nextInt(int bound) {
                    return bound == 16 ? 0 : super.nextInt(bound);
                }
            };
            for (int i = 0; i < 1000 && world.func_147439_a(16, 64, 16) != RegisterBlocks.SAU; i++) {
                game.dispatch("tick 1");
            }
            assertSame(RegisterBlocks.SAU, world.func_147439_a(16, 64, 16));
        } finally {
            world.field_73012_v = dice;
            world.func_147468_f(5, 64, 5);
            world.func_147468_f(5, 64, 4);
            world.func_147468_f(4, 64, 4);
            world.func_147468_f(16, 64, 16);
            world.func_147468_f(5, 64, 0);
            game.dispatch("tick 1");
        }
    }
}
