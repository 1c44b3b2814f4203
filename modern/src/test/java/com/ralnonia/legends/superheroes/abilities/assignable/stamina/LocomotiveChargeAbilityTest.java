package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;

/** Superman's locomotive charge (key 2) runs on the client and the server of one game, each side counting its own dash. */
class LocomotiveChargeAbilityTest {

    @Test
    void aDashStoppedByAWallLastsItsSixStalledTicks() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:superman_head
                /item replace entity @s armor.chest with legends_superheroes:superman_chest
                /item replace entity @s armor.legs with legends_superheroes:superman_legs
                /item replace entity @s armor.feet with legends_superheroes:superman_feet
                tick 300
                """);
        // a bedrock wall, which the charge cannot break, three blocks ahead (the player faces south, +Z)
        for (int x = -2; x <= 2; x++) {
            for (int y = -60; y <= -57; y++) {
                player.m_9236_().m_7731_(new BlockPos(x, y, 4), Blocks.f_50752_.m_49966_(), 3);
            }
        }
        String chat = StartedProgram.console("tick\nkey legendsmod.key.ability_2\ntick 16\n");
        var charge = SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get();
        assertTrue(charge.isActive(player) && player.m_20182_().f_82481_ > 3.0D, "the dash has reached the wall: " + chat);

        chat = StartedProgram.console("tick 4\n");
        assertTrue(charge.isActive(player), "the dash ended before six stalled ticks: " + chat);
    }
}
