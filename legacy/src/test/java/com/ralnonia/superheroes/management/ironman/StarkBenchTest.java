/*
 * Places a Stark bench, picks the first Mark on its screen and closes the screen. It then supplies
 * the Mark's materials and tokens, sends the craft packet from the client, and checks the Mark's
 * chestplate and the tokens left. The player's main inventory and tokens are saved first and put
 * back at the end; the armor slots are emptied, not restored.
 */
package com.ralnonia.superheroes.management.ironman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.packets.CraftSuitPacketIronMan;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityStarkBench;
import com.ralnonia.superheroes.client.gui.starkbench.ContainerStarkBench;
import com.ralnonia.superheroes.client.gui.starkbench.GuiStarkBench;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/** Crafting a Mark at a placed Stark bench: chosen on its screen, crafted as its craft button asks the server. */
class StarkBenchTest {

    @Test
    void aMarkChosenOnTheBenchsScreenIsCraftedForItsPriceAndMaterials() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        Minecraft mc = Minecraft.func_71410_x();
        IronMan mark = IronManArmorManager.getAllArmors().get(0);
        // The clone copies the array, so clearing the inventory below leaves the saved stacks for
        // the restore at the end.
        ItemStack[] inventory = player.field_71071_by.field_70462_a.clone();
        int tokens = TokenManager.getTokens(player);
        try {
            Arrays.fill(player.field_71071_by.field_70460_b, null);
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            game.dispatch("/give Player starkBench");
            game.dispatch("use 0 63 3");
            game.dispatch("use 0 64 3");
            // the screen works on the client's copy of the bench: the Mark chosen there reaches the server's
            assertInstanceOf(GuiStarkBench.class, mc.field_71462_r).selectCharacter(0);
            // Choice 0 is the same object as the first entry of getAllArmors, taken above.
            assertSame(mark, ((TileEntityStarkBench) player.field_70170_p.func_147438_o(0, 64, 3)).character);
            // Escape closes the screen, and the server's container with it, which gives up the bench's claim
            assertInstanceOf(ContainerStarkBench.class, player.field_71070_bA);
            TileEntityStarkBench bench = (TileEntityStarkBench) player.field_70170_p.func_147438_o(0, 64, 3);
            assertEquals(player.func_110124_au().toString(), bench.getOwner());
            game.dispatch("key ESCAPE");
            assertEquals("", bench.getOwner());
            // Materials for the "Default" variant go into the emptied inventory, matching the
            // variant named in the packet.
            for (ItemStack material : mark.getMaterials(player, "Default")) {
                player.field_71071_by.func_70441_a(material.func_77946_l());
            }
            // Cost plus 10 leaves exactly 10 if the price is taken once: a cost of 500 gives 510,
            // then 10.
            TokenManager.setTokens(player, mark.getCost() + 10, false);

            // The checks right after this need the packet handled before this call returns.
            PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketIronMan(mc.field_71439_g, mark.getName(), false, "Default", false));
            // Armor index 2 is where the crafted chestplate is expected.
            assertSame(mark.getChestplate(), player.field_71071_by.field_70460_b[2].func_77973_b());
            assertEquals(10, TokenManager.getTokens(player));
        } finally {
            mc.func_147108_a(null);
            player.field_70170_p.func_147468_f(0, 64, 3);
            // Armor is emptied again rather than restored, as it was emptied at the start.
            Arrays.fill(player.field_71071_by.field_70460_b, null);
            TokenManager.setTokens(player, tokens, false);
            System.arraycopy(inventory, 0, player.field_71071_by.field_70462_a, 0, inventory.length);
            game.dispatch("tick 1");
        }
    }
}
