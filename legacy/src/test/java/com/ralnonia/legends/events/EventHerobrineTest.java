package com.ralnonia.legends.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.entities.mobs.EntityHerobrine;
import com.ralnonia.legends.entities.mobs.EntityHusk;
import com.ralnonia.legends.main.StartedProgram;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.management.CreditManager;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The Herobrine event, started at the console: Herobrine stays while it lasts, until the soul catcher, built into its
 * summoning and lit with the game's flint and steel, summons him and ends it, with lightning that strikes a mob beside it.
 */
class EventHerobrineTest {

    private static long herobrines(World world) {
        return world.field_72996_f.stream().filter(entity -> entity instanceof EntityHerobrine).count();
    }

    @Test
    void herobrineStaysForTheEventsDurationUntilTheLitSoulCatcherSummonsHim() {
        StandInLoader game = StartedProgram.game();
        World world = game.player.field_70170_p;
        String said = StartedProgram.chat("/event start Herobrine Player");
        assertTrue(said.contains("You are being watched."), said);

        game.dispatch("tick 100");
        assertTrue(LegendsEventHelper.isEventActive(EventHerobrine.eventName, world));
        assertEquals(1, herobrines(world));

        // soul soil under the catcher and at its sides, netherite at the corners, blood around the catcher, fire on it
        game.player.field_71071_by.func_70299_a(game.player.field_71071_by.field_70461_c, null);
        EntityHusk husk = new EntityHusk(world);
        try {
            use(game, "dynamicLegendsBlock27", 63, 3, 8, 2, 8, 4, 8, 3, 7, 3, 9);
            use(game, "dynamicLegendsBlock25", 63, 2, 7, 4, 7, 4, 9, 2, 9);
            use(game, "dynamicLegendsBlock11", 64, 3, 8);
            use(game, "dynamicLegendsBlock12", 64, 2, 7, 3, 7, 4, 7, 2, 8, 4, 8, 2, 9, 3, 9, 4, 9);
            husk.func_70012_b(3.5D, 64.0D, 5.5D, 0.0F, 0.0F);
            world.func_72838_d(husk);
            use(game, "field_151033_d", 65, 3, 8);
            assertFalse(LegendsEventHelper.isEventActive(EventHerobrine.eventName, world));
            assertTrue(world.field_72996_f.stream().anyMatch(entity -> entity instanceof EntityHerobrine && ((EntityHerobrine) entity).getIsInBossFight() == 1));
            // the lightning that strikes the catcher burns the husk within 3 blocks of it, and is gone
            game.dispatch("tick 5");
            assertTrue(husk.func_110143_aJ() < husk.func_110138_aP() && husk.func_70027_ad(), "the husk keeps " + husk.func_110143_aJ());
            assertTrue(world.weatherEffects.isEmpty());
        } finally {
            game.player.field_71071_by.func_70299_a(game.player.field_71071_by.field_70461_c, null);
            world.field_72996_f.stream().filter(entity -> entity instanceof EntityHerobrine).forEach(Entity::func_70106_y);
            husk.func_70106_y();
            for (int x = 2; x <= 4; x++) {
                for (int z = 7; z <= 9; z++) {
                    world.func_147468_f(x, 64, z);
                    world.func_147468_f(x, 65, z);
                }
            }
            StartedProgram.chat("/event stop Herobrine");
            game.dispatch("tick 1");
        }
    }

    @Test
    void aBossHerobrineSavedAndLoadedStillGivesThePlayerFightingItExperience() {
        EntityPlayerMP player = StartedProgram.game().player;
        NBTTagCompound saved = new NBTTagCompound();
        new EntityHerobrine(player.field_70170_p, true).func_70014_b(saved);
        EntityHerobrine loaded = new EntityHerobrine(player.field_70170_p);
        loaded.func_70037_a(saved);
        loaded.func_70012_b(player.field_70165_t + 2.0D, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
        int level = player.field_71068_ca, tokens = TokenManager.getTokens(player), credits = CreditManager.getCredits(player);
        float progress = player.experienceProgress;
        int boss = LegendsProperties.CURRENT_BOSS_ID.get(player);
        LegendsProperties.CURRENT_BOSS_ID.set(player, loaded.func_145782_y());
        try {
            loaded.giveLoot(loaded);
            assertTrue(player.field_71068_ca > level, "level " + player.field_71068_ca + ", progress " + player.experienceProgress);
        } finally {
            LegendsProperties.CURRENT_BOSS_ID.set(player, boss);
            player.field_71068_ca = level;
            player.experienceProgress = progress;
            TokenManager.setTokens(player, tokens, false);
            CreditManager.setCredits(player, credits, false);
        }
    }

    /** Gives the player the item, one for each place, and uses it on the block at height y under each (x, z pairs). */
    private static void use(StandInLoader game, String item, int y, int... places) {
        game.dispatch("/give Player " + item + " " + places.length / 2);
        for (int i = 0; i < places.length; i += 2) {
            game.dispatch("use " + places[i] + " " + y + " " + places[i + 1]);
        }
    }
}
