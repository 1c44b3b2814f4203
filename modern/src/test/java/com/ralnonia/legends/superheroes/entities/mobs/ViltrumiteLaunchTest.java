package com.ralnonia.legends.superheroes.entities.mobs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;

/**
 * The Viltrumite's launch breaks the blocks it drives its target through, but not the flat world's bedrock floor, where
 * the launched player, back on its feet, fights on until one of them is killed.
 */
class ViltrumiteLaunchTest {

    @Test
    void aLaunchedSupermanFightsOnFromTheBedrock() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // Superman at full sun, his health grown by his regeneration; a punch as soon as it stands, then the katana
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:superman_head
                /item replace entity @s armor.chest with legends_superheroes:superman_chest
                /item replace entity @s armor.legs with legends_superheroes:superman_legs
                /item replace entity @s armor.feet with legends_superheroes:superman_feet
                /solarmeter @s 100
                tick 6000
                /give @s legends_superheroes:viltrumite_spawn_egg
                use 0 -61 2
                """);
        ViltrumiteInvaderEntity viltrumite = player.m_9236_().m_45976_(ViltrumiteInvaderEntity.class, player.m_20191_().m_82400_(8.0D)).get(0);
        // its idle stroll may have taken it out of the player's look before the punch: it stands before the player again, and
        // is set on the player as its ambush sets it
        viltrumite.m_6021_(0.5D, -60.0D, 2.5D);
        viltrumite.bindToTarget(player);
        StartedProgram.console("""
                key key.attack
                /give @s legendsmod:steel_katana
                """);
        // pressed, as the README's route does, until one of them dies
        float landedAt = -1.0F;
        for (int presses = 0; presses < 600 && viltrumite.m_6084_() && player.m_6084_(); presses++) {
            StartedProgram.console("key key.attack\ntick\n");
            if (landedAt < 0.0F && player.m_20096_() && player.m_9236_().m_8055_(player.m_20183_().m_7495_()).m_60734_() == Blocks.f_50752_) {
                landedAt = viltrumite.m_21223_();
            }
            assertTrue(player.m_20186_() >= -63.0D, "fell through the floor, at " + player.m_20182_());
        }
        assertTrue(landedAt >= 0.0F, "driven through the grass and dirt onto the bedrock");
        assertTrue(viltrumite.m_21223_() < landedAt, "hit from the bedrock: " + viltrumite.m_21223_() + " of " + landedAt);
        // its blows lead the player where he is heading, so the fight goes either way; it goes on until one of them is killed
        assertTrue(!player.m_6084_() || !viltrumite.m_6084_(), "fought to the end: " + player.m_21223_() + ", " + viltrumite.m_21223_());
    }
}
