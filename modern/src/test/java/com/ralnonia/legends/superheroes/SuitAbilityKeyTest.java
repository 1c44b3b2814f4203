/*
 * Drives the started game through console lines: armor commands dress the player as a character,
 * key lines press bindings on the client, and tick lines advance both sides. The first test
 * follows Heat Vision's cooldown from a key press, through the ability wheel, to the name
 * disguise. The second builds a wall and compares a plain walk into it with a walk after the vibe
 * step. Each test empties all four armor slots in its finally block and runs one more tick, so the
 * next test starts without a suit.
 */
package com.ralnonia.legends.superheroes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.client.gui.radial.RadialMenuScreen;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.superman.Superman;
import com.ralnonia.legends.utils.KeyMap;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * A suit given and worn at the console makes the player its character; its ability key, pressed there, acts on the server
 * (the Flash's vibe step on his moves too).
 */
class SuitAbilityKeyTest {

    @Test
    void aWornSuitGrantsItsAbilitiesAndItsKeyActivatesOneOnTheServer() throws Exception {
        ServerPlayer player = StartedProgram.player();
        try {
            // The console returns the chat printed while it ran the lines, and the 100 ticks run
            // with the full suit on before its abilities and key are read.
            String chat = StartedProgram.console("""
                    /give @s legends_superheroes:superman_head
                    /item replace entity @s armor.head with legends_superheroes:superman_head
                    /item replace entity @s armor.chest with legends_superheroes:superman_chest
                    /item replace entity @s armor.legs with legends_superheroes:superman_legs
                    /item replace entity @s armor.feet with legends_superheroes:superman_feet
                    tick 100
                    """);
            assertTrue(chat.contains("Replaced a slot on Player with"), chat);
            assertInstanceOf(Superman.class, LegendsSuit.getSuit(player));
            LegendsAssignableAbility heatVision = SuperHeroesAbilities.HEAT_VISION_SOLAR.get();
            // Key ability_1 must map to Heat Vision alone, and its cooldown starts at zero, so any
            // later positive value comes from the key press.
            assertEquals(java.util.List.of(heatVision), LegendsAbilities.getAbilitiesFromKey(player, KeyMap.ABILITY_1));
            assertEquals(0, heatVision.getCooldown(player));

            chat = StartedProgram.console("key legendsmod.key.ability_1\n");
            int cooldown = heatVision.getCooldown(player);
            // A cooldown above zero is the sign that the press reached the server and the ability
            // ran.
            assertTrue(cooldown > 0, "the ability did not activate: " + chat);
            chat += StartedProgram.console("tick 40\n");
            // Forty ticks later the cooldown is lower, so it counts down while the game runs.
            assertTrue(heatVision.getCooldown(player) < cooldown);

            // the ability wheel's key opens it; while it is open the keyboard goes to it, and Escape closes it
            StartedProgram.console("key legendsmod.key.ability_8\n");
            assertInstanceOf(RadialMenuScreen.class, Minecraft.m_91087_().f_91080_);
            // Escape shuts the wheel, then 300 ticks pass before key 1 is pressed again, this time
            // with no screen catching the keyboard.
            chat += StartedProgram.console("key key.keyboard.escape\ntick 300\nkey legendsmod.key.ability_1\n");
            assertNull(Minecraft.m_91087_().f_91080_);
            assertTrue(heatVision.getCooldown(player) > 0, "the key fires again: " + chat);
            // Chat is gathered across every step since the first key press, so a failed tick at
            // any point fails this check.
            assertTrue(!chat.contains("A game tick failed"), chat);

            // his Clark Kent disguise (key 9) turns the player's name around where it is shown (the loader's name format event)
            chat = StartedProgram.console("key legendsmod.key.ability_9\ntick 5\n/give @s legendsmod:aluminum_block\n");
            assertTrue(chat.contains("to reyalP"), chat);
        } finally {
            // This clearing runs even when an assertion fails, and the extra tick lets the game
            // run once with the empty slots.
            for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
                player.m_8061_(slot, ItemStack.f_41583_);
            }
            StartedProgram.console("tick\n");
        }
    }

    @Test
    void theFlashsVibeStepPassesThroughTheWallThatStopsHisWalk() throws Exception {
        ServerPlayer player = StartedProgram.player();
        try {
            // a wall two blocks high, three blocks ahead (the player faces south, +Z)
            BlockPos feet = player.m_20183_();
            // The wall stands in the player's own column, three blocks past his feet.
            int x = feet.m_123341_(), y = feet.m_123342_(), z = feet.m_123343_() + 3;
            String walk = "key key.forward\n".repeat(20);
            String chat = StartedProgram.console("/give @s legendsmod:aluminum_block 2\n");
            // Adding 1 turns the found index into the number of the hotbar key. The two uses place
            // blocks at the feet level and one below it, which forms the two-high wall.
            int slot = player.m_150109_().m_36030_(new ItemStack(LegendsBlocks.ALUMINUM_BLOCK.get())) + 1;
            chat += StartedProgram.console("key key.hotbar.%d\nuse %d %d %d\nuse %d %d %d\n".formatted(slot, x, y - 1, z, x, y, z)
                    + "/item replace entity @s armor.head with legends_superheroes:flash_head\n"
                    + "/item replace entity @s armor.chest with legends_superheroes:flash_chest\n"
                    + "/item replace entity @s armor.legs with legends_superheroes:flash_legs\n"
                    + "/item replace entity @s armor.feet with legends_superheroes:flash_feet\n" + walk);
            // Twenty forward presses without the step leave him 0.3 short of the wall's near face,
            // that is, half a player's width.
            assertEquals(z - 0.3D, player.m_20189_(), 1.0E-6D, chat);
            // intangible while the vibe step lasts: the program cancels the wall's collision event, and the floor holds him
            chat = StartedProgram.console("key legendsmod.key.ability_7\n" + walk);
            // With the step active, the same twenty presses carry him past the wall's far face at
            // z + 1.
            assertTrue(player.m_20189_() > z + 1, chat);
            // Staying at the starting height shows he neither sank through the floor nor climbed
            // over the wall.
            assertEquals(y, player.m_20186_(), 1.0E-6D, chat);
        } finally {
            for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
                player.m_8061_(slot, ItemStack.f_41583_);
            }
            StartedProgram.console("tick\n");
        }
    }
}
