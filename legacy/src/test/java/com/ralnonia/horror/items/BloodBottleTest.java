/*
 * Fills every main slot except the selected first one with full stacks, empties the blood meter,
 * then gives and drinks a blood bottle and expects the empty bottle in the hand. The finally block
 * empties the inventory and puts back the meter reading saved beforehand.
 */
package com.ralnonia.horror.items;

import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/** The blood bottle, drunk with an otherwise full inventory, leaves its empty bottle in the hand. */
class BloodBottleTest {

    @Test
    void drunkWithAFullInventoryItLeavesTheEmptyBottle() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        ItemStack[] main = player.field_71071_by.field_70462_a;
        int blood = PlayerHelper.getBloodAmount(player);
        try {
            for (int slot = 0; slot < main.length; slot++) {
                main[slot] = new ItemStack(Items.field_151045_i, 64);
            }
            player.field_71071_by.field_70461_c = 0;
            // Slot 0 is both the only free slot and the selected one, so the given bottle lands in
            // the hand.
            main[0] = null;
            PlayerHelper.setBloodMeter(player, 0);
            game.dispatch("/give Player bloodBottle");
            game.dispatch("use");
            // The null check makes an empty hand fail the assertion instead of throwing.
            assertSame(Items.field_151069_bo, player.func_70694_bm() == null ? null : player.func_70694_bm().func_77973_b());
        } finally {
            Arrays.fill(main, null);
            PlayerHelper.setBloodMeter(player, blood);
            game.dispatch("tick 1");
        }
    }
}
