/*
 * Both tests place the two-block stand by using its item on the ground below: the bottom half goes
 * at y 64, the top half at 65. Both tests remove both halves in finally. The first test puts an
 * item in slot 3 of the player's array and clicks the top half twice, with a tick between. The
 * second test claims the stand, turns block breaking off by game rule and holds attack with a
 * netherite pickaxe.
 */
package com.ralnonia.legends.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.blocks.tileentities.TileEntityArmorStand;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The armour stand's top half, clicked by its owner, swaps the armour with the stand itself: the bottom half's inventory. */
class BlockArmorStandTest {

    @Test
    void clickingTheTopHalfSwapsWithTheBottomStand() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        try {
            // Empties the selected slot so the given stand lands in the hand that the use takes
            // from.
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            game.dispatch("/give Player armorStandTile 1");
            game.dispatch("use 5 63 14");
            player.field_71071_by.field_70460_b[3] = new ItemStack(RegisterItems.organ);
            // the first click claims the stand, the second swaps
            game.dispatch("use 5 65 14");
            game.dispatch("tick 1");
            game.dispatch("use 5 65 14");
            // The swapped item is read from slot 0 of the bottom half's tile, not from the top
            // half that was clicked.
            assertSame(RegisterItems.organ, ((IInventory) world.func_147438_o(5, 64, 14)).func_70301_a(0).func_77973_b());
            assertNull(player.field_71071_by.field_70460_b[3]);
        } finally {
            player.field_71071_by.field_70460_b[3] = null;
            world.func_147468_f(5, 65, 14);
            world.func_147468_f(5, 64, 14);
            game.dispatch("tick 1");
        }
    }

    @Test
    void underTheRuleAgainstBreakingBlocksTheOwnersAttacksLeaveHisStandStanding() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        try {
            game.dispatch("/give Player armorStandTile 1");
            game.dispatch("use 0 63 2");
            game.dispatch("use 0 65 2");
            // Using the top half records the player as owner, compared here in the string form the
            // tile keeps.
            assertEquals(player.func_110124_au().toString(), ((TileEntityArmorStand) world.func_147438_o(0, 64, 2)).getOwner());
            // the netherite pickaxe, the attack key held on the stand: with the rule on it breaks in under 30 lines
            game.dispatch("/give Player netheritePick");
            game.dispatch("/gamerule canBreakBlocks false");
            // 60 attack lines are twice the 30 that break the stand when the rule allows it, so a
            // standing stand cannot be put down to too few hits.
            for (int line = 0; line < 60; line++) {
                game.dispatch("key key.attack");
            }
            assertSame(RegisterBlocks.armorStand, world.func_147439_a(0, 64, 2));
        } finally {
            // Switches the rule back on so later tests can break blocks again.
            game.dispatch("/gamerule canBreakBlocks true");
            world.func_147468_f(0, 65, 2);
            world.func_147468_f(0, 64, 2);
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            game.dispatch("tick 1");
        }
    }
}
