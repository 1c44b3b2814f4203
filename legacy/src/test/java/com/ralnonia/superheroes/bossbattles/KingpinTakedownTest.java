package com.ralnonia.superheroes.bossbattles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.bossbattles.BossManager;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.dimensions.DimensionHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.management.CreditManager;
import com.ralnonia.superheroes.entities.mobs.EntityKingpin;
import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug1;
import com.ralnonia.superheroes.entities.mobs.EntityShocker;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The Kingpin battle goes past its second stage once the Shocker falls to the player's attack key and dies. */
class KingpinTakedownTest {

    @Test
    void theShockerKilledWithTheAttackKeyEndsStageTwo() throws IOException {
        // the battle's map, installed in the maps folder
        Files.createDirectories(Path.of("legends/maps/kingpinTakedown"));
        Files.writeString(Path.of("legends/maps/kingpinTakedown/reference1.txt"), "");
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        int tokens = TokenManager.getTokens(player);
        int credits = CreditManager.getCredits(player);
        try {
            BossManager.getBossBattleFromName("kingpinTakedown").start(Minecraft.func_71410_x().field_71439_g);
            game.dispatch("tick " + BossArena.getLobbyTime(player));
            assertEquals(1, BossArena.getArenaStage(player));
            // the map's concrete under the start point starts the Shocker fight
            World arena = player.field_70170_p;
            arena.func_147449_b((int) player.field_70165_t, (int) player.field_70163_u - 1, (int) player.field_70161_v, RegisterBlocks.concrete);
            // and its floors where the Shocker appears (-723 54 320) and where the third stage starts (-720 70 320)
            for (int x = -726; x <= -717; x++) {
                for (int z = 316; z <= 324; z++) {
                    arena.func_147449_b(x, 53, z, Blocks.field_150348_b);
                    arena.func_147449_b(x, 69, z, Blocks.field_150348_b);
                }
            }
            game.dispatch("tick 200");
            assertEquals(2, BossArena.getArenaStage(player));
            EntityShocker shocker = (EntityShocker) arena.field_72996_f.stream().filter(entity -> entity instanceof EntityShocker).findFirst().orElse(null);
            assertNotNull(shocker);

            // the player, kept from the Shocker's blows by the operator's rule, walks up to it, facing it (again before
            // each hit, as it moves), and hits it until it dies: once in 10 ticks, as a hit counts in full only when the
            // last is 10 ticks past; the first bare-handed, the rest with the katana (its suit's weapon, let to anyone by
            // the rule), which hits harder
            StartedProgram.chat("/gamerule isInvicible true", "/gamerule weaponRestrictions false");
            // (its wander may have taken it off the floor: the first hit waits until it stands, on the map's flat ground below)
            for (int tick = 0; tick < 100 && !shocker.field_70122_E; tick++) {
                game.dispatch("tick 1");
            }
            player.field_71135_a.func_147364_a(shocker.field_70165_t, shocker.field_70163_u, shocker.field_70161_v - 2.0D, 0.0F, 0.0F);
            float health = shocker.func_110143_aJ();
            game.dispatch("key key.attack");
            float bare = health - shocker.func_110143_aJ();
            assertTrue(bare > 0.0F);
            game.dispatch("tick 9");
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(RegisterItemsSuperHeroes.katana);
            game.dispatch("tick 1");
            // (a cut that misses the Shocker as it moves is tried again 10 ticks later)
            float cut = 0.0F;
            for (int tries = 0; tries < 5 && cut <= 0.0F; tries++) {
                health = shocker.func_110143_aJ();
                player.field_71135_a.func_147364_a(shocker.field_70165_t, shocker.field_70163_u, shocker.field_70161_v - 2.0D, 0.0F, 0.0F);
                game.dispatch("key key.attack");
                cut = health - shocker.func_110143_aJ();
                game.dispatch("tick 9");
            }
            assertTrue(cut > bare);
            for (int hits = 0; hits < 1100 && shocker.func_110143_aJ() > 0.0F; hits++) {
                player.field_71135_a.func_147364_a(shocker.field_70165_t, shocker.field_70163_u, shocker.field_70161_v - 2.0D, 0.0F, 0.0F);
                game.dispatch("key key.attack");
                game.dispatch("tick 9");
            }
            game.dispatch("tick 20");
            assertFalse(arena.field_72996_f.contains(shocker));
            assertEquals(4, BossArena.getArenaStage(player));
            assertEquals(70.0D, player.field_70163_u);
        } finally {
            // the rules (the katana then goes), the Shocker's reward and the battle are taken back, and the player goes home
            // (the trip's 10 s of invincibility taken back too)
            StartedProgram.chat("/gamerule isInvicible false", "/gamerule weaponRestrictions true");
            TokenManager.setTokens(player, tokens, false);
            CreditManager.setCredits(player, credits, false);
            StartedProgram.chat("/legends-arena reset Player kingpinTakedown");
            DimensionHelper.travelTo(player, 0, 0.5D, 64.0D, 0.5D);
            LegendsProperties.INVINCIBLE.set(player, 0);
            game.dispatch("tick 1");
        }
    }

    @Test
    void eachBossScalesItsHealthToItsOwnPlayerCount() {
        World world = StartedProgram.game().player.field_70170_p;
        EntityKingpin alone = new EntityKingpin(world, 1);
        EntityKingpin forFour = new EntityKingpin(world, 4);
        EntityShocker shockerAlone = new EntityShocker(world, 1);
        EntityShocker shockerForThree = new EntityShocker(world, 3);
        alone.func_70071_h_();
        forFour.func_70071_h_();
        shockerAlone.func_70071_h_();
        shockerForThree.func_70071_h_();
        assertEquals(2000.0F, alone.func_110138_aP());
        assertEquals(8000.0F, forFour.func_110138_aP());
        assertEquals(1000.0F, shockerAlone.func_110138_aP());
        assertEquals(3000.0F, shockerForThree.func_110138_aP());
    }

    @Test
    void aKingpinNearlyBeatenCallsHisThugs() {
        EntityPlayerMP player = StartedProgram.game().player;
        World world = player.field_70170_p;
        EntityKingpin kingpin = new EntityKingpin(world, 1);
        kingpin.func_70071_h_();
        // out of his reach, his health at 150 of 2000; each attack he picks is let go before the next
        kingpin.func_70012_b(player.field_70165_t + 6.0D, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
        kingpin.func_70606_j(150.0F);
        boolean thugs = false;
        try {
            for (int tries = 0; tries < 3000 && !thugs; tries++) {
                kingpin.setAttack(EntityKingpin.ATTACK_NONE);
                kingpin.setAttackTicks(0);
                kingpin.attack(player);
                thugs = kingpin.getAttack() == EntityKingpin.ATTACK_THUGS;
            }
            assertTrue(thugs);
        } finally {
            world.field_72996_f.stream().filter(EntityKingpinThug1.class::isInstance).forEach(e -> ((EntityKingpinThug1) e).func_70106_y());
            StartedProgram.game().dispatch("tick 1");
        }
    }
}
