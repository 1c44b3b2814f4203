package com.ralnonia.legends.superheroes.entities.mobs;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;

/** The Viltrumite's launch breaks the blocks it drives its target through, but not the flat world's bedrock floor. */
class ViltrumiteLaunchTest {

    @Test
    void aLaunchedBatmanStopsOnTheBedrock() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:batman_head
                /item replace entity @s armor.chest with legends_superheroes:batman_chest
                /item replace entity @s armor.legs with legends_superheroes:batman_legs
                /item replace entity @s armor.feet with legends_superheroes:batman_feet
                """);
        // the health the suit's player grows to over the README's night, at once, so that the Viltrumite's blows don't kill
        player.m_21153_(player.m_21233_());
        String chat = StartedProgram.console("""
                /give @s legends_superheroes:viltrumite_spawn_egg
                use 0 -61 2
                /give @s legendsmod:steel_katana
                key key.attack
                tick 100
                """);
        assertTrue(player.m_6084_() && player.m_20186_() < -60.0D && player.m_20186_() >= -63.0D,
                "driven through the grass and dirt onto the bedrock, at " + player.m_20182_() + ": " + chat);
        assertSame(Blocks.f_50752_, player.m_9236_().m_8055_(player.m_20183_().m_7495_()).m_60734_());
    }
}
