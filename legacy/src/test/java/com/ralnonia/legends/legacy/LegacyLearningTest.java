/*
 * Builds a fresh player, added to the shared world, whose legacy state (class, rank, skill points,
 * learned powers) starts empty instead of coming from the main player. The first test searches the
 * registered legacies for a two-step chain of powers and walks LegacyHelper through setClass,
 * learnPower, canBeLearned and resetClass in that order. The second test checks that a kryptonian
 * with kryptonite immunity, drained by the sun and holding kryptonite, is not poisoned after one
 * tick.
 */
package com.ralnonia.legends.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/** Choosing a legacy, learning its powers for skill points, and resetting it. */
class LegacyLearningTest {

    @Test
    void powersAreLearnedInOrderForTheirCost() {
        StandInLoader game = StartedProgram.game();
        // nameUUIDFromBytes gives the same id for the same name on every run.
        EntityPlayerMP player = new EntityPlayerMP(game.server, game.player.field_70170_p,
                new GameProfile(UUID.nameUUIDFromBytes("Learner".getBytes(StandardCharsets.UTF_8)), "Learner"));
        game.player.field_70170_p.func_72838_d(player);

        // a power of a legacy whose one parent has none, neither learned by default, both with a cost
        LegendsLegacy legacy = null;
        LegacyPower power = null;
        // The chosen parent has no parents of its own, and the power has only that parent. Both
        // belong to this legacy, both cost points, they share a type and neither is a default.
        // Learning therefore has to go parent first, and each step spends points. Because of the
        // legacy == null check, the first match found is kept.
        for (LegendsLegacy each : LegacyManager.getAllLegacies()) {
            for (LegacyPower p : each.getPowers()) {
                LegacyPower parent = p.getParent(player);
                if (legacy == null && parent != null && p.getParent2(player) == null && parent.getParent(player) == null
                        && parent.getParent2(player) == null && each.getPowers().contains(parent) && p.getCost(player) > 0
                        && parent.getCost(player) > 0 && p.getType(player) == parent.getType(player)
                        && !each.getDefaultPowers(player).contains(p) && !each.getDefaultPowers(player).contains(parent)) {
                    legacy = each;
                    power = p;
                }
            }
        }
        // Fails if no registered legacy holds such a pair.
        assertNotNull(power);
        LegacyPower parent = power.getParent(player);
        int cost = power.getCost(player);

        LegacyHelper.setSkillPoints(player, 1000);
        assertFalse(LegacyHelper.hasLegacy(player));
        // With no legacy chosen, even 1000 points do not make the parent learnable.
        assertFalse(LegacyHelper.canBeLearned(player, parent));

        LegacyHelper.setClass(legacy, player);
        assertSame(legacy, LegacyHelper.getLegacyClass(player));
        assertEquals(1, LegacyHelper.getRank(player));
        assertTrue(LegacyHelper.getLearnedPowers(player).containsAll(legacy.getDefaultPowers(player)));
        // Choosing the legacy gives rank 1 and its default powers. The power still waits on its
        // unlearned parent.
        assertFalse(LegacyHelper.canBeLearned(player, power));

        LegacyHelper.learnPower(player, parent);
        assertTrue(LegacyHelper.hasLearnedPower(player, parent));
        assertFalse(LegacyHelper.canBeLearned(player, parent));
        // Learning spends exactly the parent's cost, and a learned power cannot be learned again.
        assertEquals(1000 - parent.getCost(player), LegacyHelper.getSkillPoints(player));

        LegacyHelper.setSkillPoints(player, cost - 1);
        assertFalse(LegacyHelper.canBeLearned(player, power));
        // The limit is exact: cost - 1 points refuse the power, and exactly its cost allows it.
        LegacyHelper.setSkillPoints(player, cost);
        assertTrue(LegacyHelper.canBeLearned(player, power));

        LegacyHelper.resetClass(player);
        assertFalse(LegacyHelper.hasLegacy(player));
        assertEquals(0, LegacyHelper.getRank(player));
        assertEquals(0, LegacyHelper.getSkillPoints(player));
    }

    @Test
    void aKryptonianImmuneToKryptoniteIsNotPoisonedByItWhileSolarDrained() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = new EntityPlayerMP(game.server, game.player.field_70170_p,
                new GameProfile(UUID.nameUUIDFromBytes("Immune".getBytes(StandardCharsets.UTF_8)), "Immune"));
        game.player.field_70170_p.func_72838_d(player);
        try {
            LegacyHelper.setClass(LegacyRegistry.kryptonian, player);
            LegacyHelper.learnPower(player, LegacyRegistry.kryptoniteImmunity);
            LegendsProperties.SOLAR_DRAINAGE.set(player, 100);
            player.field_71071_by.func_70441_a(new ItemStack(RegisterBlocksSuperHeroes.kryptonite));

            // One tick lets the program see the kryptonite in the inventory while solar drainage
            // is at 100.
            game.dispatch("tick");
            assertFalse(player.func_70644_a(LegendsEffects.poison));
        } finally {
            // it leaves, so that no other kryptonian meets its kryptonite
            player.func_70106_y();
            game.dispatch("tick");
        }
    }
}
