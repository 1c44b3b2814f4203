package com.ralnonia.legends.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.StandInLoader;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** The jump key jumps the player, but not while the program's handler holds it down; a fall hurts, less what the program's handlers cut. */
class JumpFallTest {

    @Test
    void theJumpKeyJumpsAndLandsButNotWhileSlowed() {
        StandInLoader game = StartedProgram.game();
        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        try {
            game.dispatch("tick");
            double ground = client.field_70163_u;
            game.dispatch("key key.jump");
            game.dispatch("tick 4");
            assertTrue(client.field_70163_u > ground + 1.0D && game.player.field_70163_u > ground + 1.0D, "up: " + client.field_70163_u);
            game.dispatch("tick 20");
            assertEquals(ground, client.field_70163_u);
            // slowed (reaching the client's player too), the program's jump handler keeps it on the ground
            LegendsEffects.addSlowness(game.player, 100, 2);
            game.dispatch("key key.jump");
            game.dispatch("tick 4");
            assertEquals(ground, client.field_70163_u);
        } finally {
            game.player.func_82170_o(LegendsEffects.slowness.field_76415_H);
            game.dispatch("tick");
        }
    }

    @Test
    void aFallOfTenBlocksHurtsAPlayerButNotTheFlash() {
        StandInLoader game = StartedProgram.game();
        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        String[] suit = { "flash.boots", "flash.leggings", "flash.chestplate", "flash.helmet" };
        try {
            // what earlier tests left on the player that cuts a fall (a power's fall immunity, a suit's fortitude or flight) runs out first
            for (int ticks = 0; ticks < 200 && (StatHelper.isAbilityActive(game.player, Stat.fallDamageImmunity)
                    || StatHelper.isAbilityActive(game.player, Stat.fortitude) || PlayerHelper.hasFlight(game.player)); ticks++) {
                game.dispatch("tick");
            }
            game.player.func_70606_j(20.0F);
            game.player.field_71135_a.func_147364_a(client.field_70165_t, client.field_70163_u + 10.0D, client.field_70161_v, 0.0F, 0.0F);
            game.dispatch("tick 30");
            // the 9.67 blocks fallen before the landing tick, less 3, round up to 7
            assertEquals(13.0F, game.player.func_110143_aJ());
            for (int slot = 1; slot <= 4; slot++) {
                game.player.func_70062_b(slot, new ItemStack(GameRegistry.getItems().get(suit[slot - 1])));
            }
            // freshly suited, the server holds his speed level at 0 (until F): the older speed handler divides the fall by 0,
            // and the endless fall's damage, counted into an int as the game counts it, wraps below 0
            game.player.func_70606_j(20.0F);
            game.player.field_71135_a.func_147364_a(client.field_70165_t, client.field_70163_u + 10.0D, client.field_70161_v, 0.0F, 0.0F);
            game.dispatch("tick 30");
            assertEquals(20.0F, game.player.func_110143_aJ());
        } finally {
            for (int slot = 1; slot <= 4; slot++) {
                game.player.func_70062_b(slot, null);
            }
            LegendsProperties.SPEED_LEVEL.set(game.player, 0);
            LegendsProperties.SPEED_LEVEL.set(client, 0);
            game.player.func_70606_j(20.0F);
            game.dispatch("tick");
        }
    }
}
