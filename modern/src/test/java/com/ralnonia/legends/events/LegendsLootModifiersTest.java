/*
 * Rolls the village weaponsmith chest table twenty times and the simple dungeon chest table forty
 * times into the player's inventory. Every weaponsmith roll must report zero dropped items, while
 * the dungeon rolls must leave at least one Book of Legends.
 */
package com.ralnonia.legends.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.items.LegendsItems;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;

/** The global loot modifiers, loaded from the shipped data through their registered codecs. */
class LegendsLootModifiersTest {
    /**
     * Sums the stack sizes of every inventory slot holding exactly this item; it returns 0 when
     * none does.
     */
    private static int count(Inventory inventory, Item item) {
        int count = 0;
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            if (inventory.m_8020_(slot).m_41720_() == item) {
                count += inventory.m_8020_(slot).m_41613_();
            }
        }
        return count;
    }

    @Test
    void dungeonChestLootGetsTheBookOfLegendsAndOtherTablesNothing() throws Exception {
        Inventory inventory = StartedProgram.player().m_150109_();
        String other = StartedProgram.console("/loot give @s loot minecraft:chests/village/village_weaponsmith\n".repeat(20));
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is how
        // often the message appears. A count of 20 means every roll dropped nothing.
        assertEquals(20, other.split("Dropped 0 items from loot table minecraft:chests/village/village_weaponsmith", -1).length - 1, other);

        StartedProgram.console("/loot give @s loot minecraft:chests/simple_dungeon\n".repeat(40));
        assertTrue(count(inventory, LegendsItems.BOOK_OF_LEGENDS.get()) > 0, "a quarter of the rolls add the book");
    }
}
