/*
 * Dresses the player as Hulk, transforms him with key 9, and then presses key 5 while he stands on
 * the ground. It expects Tectonic Fury to be active and no ground warning in the chat.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.server.level.ServerPlayer;

/** Hulk's tectonic fury needs the ground: the player stands on the flat world's grass, and the fury starts. */
class TectonicFuryAbilityTest {

    @Test
    void aHulkOnTheGroundStartsTectonicFury() throws Exception {
        ServerPlayer player = StartedProgram.player();
        // Key 9 is pressed only after 300 ticks in the full suit, and 60 more ticks follow before
        // he is checked as hulked out.
        String chat = StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:hulk_head
                /item replace entity @s armor.chest with legends_superheroes:hulk_chest
                /item replace entity @s armor.legs with legends_superheroes:hulk_legs
                /item replace entity @s armor.feet with legends_superheroes:hulk_feet
                tick 300
                key legendsmod.key.ability_9
                tick 60
                """);
        assertTrue(SuperHeroesPlayerHelper.isHulkedOut(player), chat);
        // The ground check comes before key 5, so a refusal below cannot be blamed on the player
        // being airborne.
        assertTrue(player.m_20096_(), "the player stands on the ground");

        chat = StartedProgram.console("key legendsmod.key.ability_5\ntick 10\n");
        // "Must be on ground" in the chat would mean the ability refused to start, so its absence
        // and the active check together show a real start.
        assertFalse(chat.contains("Must be on ground"), chat);
        assertTrue(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.TECTONIC_FURY.get()), chat);
    }
}
