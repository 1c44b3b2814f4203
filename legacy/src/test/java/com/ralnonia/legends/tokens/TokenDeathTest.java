package com.ralnonia.legends.tokens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;

/** What a player keeps and loses on death: the token penalty, the clamp at zero, the data reset on death, and what the respawned player keeps. */
class TokenDeathTest {

    @TempDir
    Path run;

    @Test
    void deathCostsTokensAndResetsOnlyTheDataNotExempted() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = new EntityPlayerMP(game.server, game.player.field_70170_p,
                new GameProfile(UUID.nameUUIDFromBytes("Dee".getBytes(StandardCharsets.UTF_8)), "Dee"));
        player.field_70170_p.func_72838_d(player);
        player.field_70170_p.func_82736_K().func_82764_b(LegendsGameRules.dropStatsOnDeath, "true");
        int lost = LegendsConfigOptions.tokensLostOnDeathAmount;
        TokenManager.setTokens(player, lost - 2, false);
        LegendsProperties.GUILD.set(player, "Red Wolves");
        LegendsProperties.SCALE.set(player, 2.0F);

        player.func_70097_a(DamageSource.field_76368_d, 25.0F);
        assertEquals(0.0F, player.func_110143_aJ());
        assertEquals(-2, TokenManager.getTokens(player));
        assertEquals(lost, LegendsProperties.TOKENS_REMOVED.get(player));
        assertEquals("Red Wolves", LegendsProperties.GUILD.get(player));
        assertEquals(1.0F, LegendsProperties.SCALE.get(player));

        game.dispatch("tick 1");
        assertEquals(0, TokenManager.getTokens(player));

        // nothing more is taken from an empty balance (a second death, once the first hit's hurt-resistant time is past)
        player.func_70606_j(20.0F);
        game.dispatch("tick 10");
        player.func_70097_a(DamageSource.field_76368_d, 25.0F);
        assertEquals(0.0F, player.func_110143_aJ());
        assertEquals(0, TokenManager.getTokens(player));
        assertEquals(lost, LegendsProperties.TOKENS_REMOVED.get(player));
        player.field_70170_p.field_72996_f.remove(player);
        player.field_70170_p.field_73010_i.remove(player);
    }

    @Test
    void theRespawnedPlayerKeepsItsTokensAndLegacy() throws Exception {
        String said = StartedProgram.runIn(run, Respawn.class);
        assertTrue(said.contains("You died: type respawn"), said);
        // the new player has the old one's tokens, less those death cost, and its legacy
        assertTrue(said.contains("Balance: 45"), said);
        assertTrue(said.contains("Player:Stark"), said);
        // the suited player lives on and the suit is worn
        assertEquals(1, said.split("You died: type respawn", -1).length - 1, said);
        assertEquals(2, said.split("Balance: 45", -1).length - 1, said);
        assertTrue(said.matches("(?s).*Suit worn: [1-9]\\d* [1-9]\\d* [1-9]\\d*\\R.*"), said);
    }

    /** The program started in the run folder, played at the console: a husk spawned 8 blocks ahead walks to the player and kills it, then it respawns and puts on a suit. */
    public static final class Respawn {
        public static void main(String[] args) {
            StandInLoader game = StandInLoader.start();
            game.dispatch("/tokens-admin add Player 50");
            game.dispatch("/legacy-admin set Player stark");
            game.dispatch("/give Player spawnerHusk");
            game.dispatch("use 0 63 8");
            // the husk turns to the player, walks to it and strikes for 3 health, a blow counting once in 10 ticks
            game.dispatch("tick 250");
            // dead, the player acts no more until the death screen's Respawn is pressed
            game.dispatch("/tokens bal");
            game.dispatch("respawn");
            game.dispatch("/tokens bal");
            game.dispatch("/legacy-admin check");
            // in Superman's suit the player outlives a new husk's 600 ticks: the pieces absorb the blows, worn by them
            for (String piece : new String[] {"chestplate", "leggings", "boots"}) {
                game.dispatch("/give Player superman." + piece);
                game.dispatch("use");
            }
            game.dispatch("/give Player spawnerHusk");
            game.dispatch("use 0 63 1");
            game.dispatch("tick 600");
            game.dispatch("/tokens bal");
            System.out.println("Suit worn: " + game.player.func_82169_q(2).func_77960_j() + " " + game.player.func_82169_q(1).func_77960_j() + " " + game.player.func_82169_q(0).func_77960_j());
        }
    }
}
