/*
 * Gives an altar, places it and opens its screen, gives an emerald, then clicks every filled
 * container slot to move the emerald onto the cursor. It closes the screen with ESCAPE and checks
 * that the cursor is empty and the emerald is back in the inventory. The finally block closes any
 * open screen, empties the cursor and inventory and removes the altar, so later tests start
 * without them.
 */
package com.ralnonia.horror.client.gui.altar;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;

/** A stack held on the cursor when the altar's screen closes is dropped, not left on the cursor to be lost. */
class ContainerAltarTest {

    @Test
    void closingTheAltarDropsTheCursorsStack() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        try {
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            game.dispatch("/give Player altar");
            // The first use places the altar on the block below, at -3 64 3; the second use opens
            // it.
            game.dispatch("use -3 63 3");
            game.dispatch("use -3 64 3");
            ContainerAltar altar = assertInstanceOf(ContainerAltar.class, player.field_71070_bA);
            game.dispatch("/give Player emerald");
            for (int slot = 0; slot < altar.field_75151_b.size(); slot++) {
                if (altar.func_75139_a(slot).func_75211_c() != null) {
                    altar.func_75144_a(slot, 0, 0, player);
                }
            }
            game.dispatch("key ESCAPE");
            // dropped at the player's feet, it is picked up again
            assertNull(player.field_71071_by.func_70445_o());
            assertTrue(player.field_71071_by.func_146028_b(Items.field_151166_bC));
        } finally {
            Minecraft.func_71410_x().func_147108_a(null);
            player.field_71071_by.func_70437_b(null);
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            player.field_70170_p.func_147468_f(-3, 64, 3);
            game.dispatch("tick 1");
        }
    }
}
