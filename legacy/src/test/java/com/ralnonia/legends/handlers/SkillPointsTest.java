package com.ralnonia.legends.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.StandInLoader;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Skill points a character earns from what it kills and mines. */
class SkillPointsTest {

    @Test
    void aCharacterEarnsTheBossesPointsForKillingIt() {
        StandInLoader game = StartedProgram.game();
        World world = game.player.field_70170_p;
        EntityPlayerMP kim = new EntityPlayerMP(game.server, world,
                new GameProfile(UUID.nameUUIDFromBytes("Kim".getBytes(StandardCharsets.UTF_8)), "Kim"));
        world.func_72838_d(kim);
        kim.func_70062_b(3, new ItemStack(GameRegistry.getItems().get("superman.chestplate")));
        kim.func_70062_b(2, new ItemStack(GameRegistry.getItems().get("superman.leggings")));
        kim.func_70062_b(1, new ItemStack(GameRegistry.getItems().get("superman.boots")));
        EntityWither wither = new EntityWither(world);
        world.func_72838_d(wither);
        try {
            wither.func_70097_a(DamageSource.func_76365_a(kim), 1000.0F);
            assertEquals(2, LegendsProperties.SKILLPTS_SUPERMAN.get(kim));
        } finally {
            world.field_72996_f.remove(kim);
            world.field_73010_i.remove(kim);
        }
    }

    @Test
    void aCharacterMiningOresWithLeftClickHeldTakesTheirItemsTokensAndPoints() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        // the Flash, facing south from the start point: an ore set at eye height one block ahead
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        String[] suit = { "flash.boots", "flash.leggings", "flash.chestplate", "flash.helmet" };
        for (int slot = 1; slot <= 4; slot++) {
            player.func_70062_b(slot, new ItemStack(GameRegistry.getItems().get(suit[slot - 1])));
        }
        // what earlier lines left (Superman's heat vision still burning, a leap to come, shots flying, the Flash's points) ends
        LegendsProperties.HEAT_VISION.set(player, 0);
        LegendsProperties.SKILLPTS_FLASH.set(player, 0);
        LegendsProperties.LEAP.set(player, 0);
        world.field_72996_f.stream().filter(e -> e != player).forEach(e -> e.func_70106_y());
        game.dispatch("/gamerule skillPointsFromMining true");
        game.dispatch("/give Player netheritePick");
        int tokens = TokenManager.getTokens(player);
        try {
            // hardness 3, by a pickaxe of speed 9: a tenth a tick, broken on the tenth line; its item is picked up
            world.func_147449_b(0, 65, 1, RegisterBlocksSuperHeroes.vibraniumOre);
            for (int line = 1; line <= 10; line++) {
                assertSame(RegisterBlocksSuperHeroes.vibraniumOre, world.func_147439_a(0, 65, 1), "line " + line);
                game.dispatch("key key.attack");
            }
            assertSame(Blocks.field_150350_a, world.func_147439_a(0, 65, 1));
            game.dispatch("tick 12");
            assertTrue(Arrays.stream(player.field_71071_by.field_70462_a).anyMatch(s -> s != null && s.func_77973_b() == RegisterItemsSuperHeroes.vibranium));
            assertTrue(TokenManager.getTokens(player) >= tokens + 3);
            // one ore in five gives the character a point
            for (int ore = 0; ore < 40 && PlayerHelper.getCharacterSkillPoints(player) == 0; ore++) {
                world.func_147449_b(0, 65, 1, RegisterBlocksSuperHeroes.vibraniumOre);
                for (int line = 0; line < 30 && world.func_147439_a(0, 65, 1) != Blocks.field_150350_a; line++) {
                    game.dispatch("key key.attack");
                }
                game.dispatch("tick 1");
            }
            assertTrue(PlayerHelper.getCharacterSkillPoints(player) > 0);
            // under the rule canBreakBlocks off an ore stays, and bedrock never breaks
            game.dispatch("/gamerule canBreakBlocks false");
            world.func_147449_b(0, 65, 1, RegisterBlocksSuperHeroes.vibraniumOre);
            for (int line = 0; line < 30; line++) {
                game.dispatch("key key.attack");
            }
            assertSame(RegisterBlocksSuperHeroes.vibraniumOre, world.func_147439_a(0, 65, 1));
            game.dispatch("/gamerule canBreakBlocks true");
            world.func_147449_b(0, 65, 1, Blocks.field_150357_h);
            for (int line = 0; line < 30; line++) {
                game.dispatch("key key.attack");
            }
            assertSame(Blocks.field_150357_h, world.func_147439_a(0, 65, 1));
            // a left click on a coffin opens it
            world.func_147449_b(0, 65, 1, RegisterBlocksHorror.coffin);
            game.dispatch("tick 1");
            game.dispatch("key key.attack");
            assertSame(RegisterBlocksHorror.coffinOpen, world.func_147439_a(0, 65, 1));
            // by hand the Flash breaks at speed 5 while his arm swings, which the server's player does with the client's:
            // the server's count keeps up with the client's, some 60 lines (5 more after the block just broken)
            player.field_71071_by.func_70299_a(0, null);
            world.func_147449_b(0, 65, 1, RegisterBlocksSuperHeroes.vibraniumOre);
            int lines = 0;
            for (; lines < 80 && world.func_147439_a(0, 65, 1) != Blocks.field_150350_a; lines++) {
                game.dispatch("key key.attack");
            }
            assertTrue(lines > 55 && lines <= 67, "broken on line " + lines);
        } finally {
            world.func_147468_f(0, 65, 1);
            for (int slot = 1; slot <= 4; slot++) {
                player.func_70062_b(slot, null);
            }
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            TokenManager.setTokens(player, tokens, false);
            LegendsProperties.SKILLPTS_FLASH.set(player, 0);
            game.dispatch("/gamerule canBreakBlocks true");
            game.dispatch("/gamerule skillPointsFromMining false");
            game.dispatch("tick 1");
        }
    }
}
