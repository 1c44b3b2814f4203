/*
 * Fills every main-inventory slot of the started program's player, puts two of a different item in
 * the table's first grid slot, calls the table's method with the player, and then looks for an
 * item entity of that item holding two. The array is cloned first and copied back in the finally
 * block, and the found entity is removed, so the shared player and world are left as they were.
 */
package com.ralnonia.legends.client.gui.smithingtable;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/** The smithing table's screen closed: what its grid holds goes back to the player. */
class ContainerSmithingTableTest {

    @Test
    void whatTheGridHoldsIsDroppedWhenTheInventoryIsFull() {
        EntityPlayerMP player = StartedProgram.game().player;
        ItemStack[] inventory = player.field_71071_by.field_70462_a.clone();
        EntityItem dropped = null;
        try {
            // Every slot is made non-null and holds an item other than the grid's, so the grid's
            // two items have no free slot to go to.
            for (int i = 0; i < inventory.length; i++) player.field_71071_by.field_70462_a[i] = new ItemStack(Items.field_151055_y, 64);
            ContainerSmithingTable table = new ContainerSmithingTable(player.field_71071_by, player.field_70170_p, 0, 63, 3);
            table.craftMatrix.func_70299_a(0, new ItemStack(Items.field_151042_j, 2));
            table.func_75134_a(player);
            for (Object entity : player.field_70170_p.field_72996_f) {
                // The last matching item entity wins; with none, dropped stays null.
                if (entity instanceof EntityItem && ((EntityItem) entity).func_92059_d().func_77973_b() == Items.field_151042_j) dropped = (EntityItem) entity;
            }
            // A missing entity counts as 0, so the test fails on the count instead of throwing.
            assertEquals(2, dropped == null ? 0 : dropped.func_92059_d().field_77994_a);
        } finally {
            if (dropped != null) dropped.func_70106_y();
            System.arraycopy(inventory, 0, player.field_71071_by.field_70462_a, 0, inventory.length);
        }
    }
}
