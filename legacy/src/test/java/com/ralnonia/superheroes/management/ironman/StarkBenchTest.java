package com.ralnonia.superheroes.management.ironman;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.packets.CraftSuitPacketIronMan;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/** Crafting a Mark at the Stark bench, as its screen's craft button asks the server. */
class StarkBenchTest {

    @Test
    void aMarkIsCraftedForItsPriceAndMaterials() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        IronMan mark = IronManArmorManager.getAllArmors().get(0);
        ItemStack[] inventory = player.field_71071_by.field_70462_a.clone();
        int tokens = TokenManager.getTokens(player);
        try {
            Arrays.fill(player.field_71071_by.field_70460_b, null);
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            for (ItemStack material : mark.getMaterials(player, "Default")) {
                player.field_71071_by.func_70441_a(material.func_77946_l());
            }
            TokenManager.setTokens(player, mark.getCost() + 10, false);

            PacketsHandler.NETWORK.sendToServer(new CraftSuitPacketIronMan(Minecraft.func_71410_x().field_71439_g, mark.getName(), false, "Default", false));
            assertSame(mark.getChestplate(), player.field_71071_by.field_70460_b[2].func_77973_b());
            assertEquals(10, TokenManager.getTokens(player));
        } finally {
            Arrays.fill(player.field_71071_by.field_70460_b, null);
            TokenManager.setTokens(player, tokens, false);
            System.arraycopy(inventory, 0, player.field_71071_by.field_70462_a, 0, inventory.length);
        }
    }
}
