/*
 * Calls LegacyShopManager.buyItem directly on a player that is never added to the world, and
 * checks the token balance and inventory count after each purchase. Shop replies are printed, so
 * System.out is captured for the whole sequence and searched after the console is restored. The
 * cases are a normal buy, a buy without funds, a buy of a token, the legacy helmet, and a buy into
 * a full inventory.
 */
package com.ralnonia.legends.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.items.RegisterItemsStarWars;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/** Buying from the legacy shop: one item at its price in the shop's table, refused without the funds or the room. */
class LegacyShopTest {

    @Test
    void aPurchaseCostsTheListedPriceOfOneItem() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = new EntityPlayerMP(game.server, game.player.field_70170_p,
                new GameProfile(UUID.nameUUIDFromBytes("Sam".getBytes(StandardCharsets.UTF_8)), "Sam"));
        // The stack holds 5 circuits, but a purchase gives one and charges one price: 100 - 72
        // leaves 28.
        ItemStack circuits = new ItemStack(RegisterItemsStarWars.modCircuits, 5, 0);
        TokenManager.setTokens(player, 100, false);

        PrintStream console = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true, StandardCharsets.UTF_8));
        try {
            LegacyShopManager.buyItem(player, circuits);
            assertEquals(100 - 72, TokenManager.getTokens(player));
            assertEquals(1, LegendsHelper.getAmountInInventory(player, circuits));

            // 28 tokens are fewer than 72, so this buy is refused with the insufficient-funds
            // reply. The token purchase after it leaves the balance at 28 as well.
            LegacyShopManager.buyItem(player, circuits);
            LegacyShopManager.buyItem(player, new ItemStack(RegisterItems.token));
            assertEquals(28, TokenManager.getTokens(player));
            assertEquals(1, LegendsHelper.getAmountInInventory(player, circuits));

            // the legacy armour is priced only in this shop's own table
            TokenManager.setTokens(player, 200, false);
            LegacyShopManager.buyItem(player, new ItemStack(LegacyDefaultSuit.helmet));
            // 200 - 125 leaves 75 after the helmet.
            assertEquals(200 - 125, TokenManager.getTokens(player));
            assertEquals(1, LegendsHelper.getAmountInInventory(player, new ItemStack(LegacyDefaultSuit.helmet)));

            TokenManager.setTokens(player, 1000, false);
            // Every main inventory slot gets the same stack of 64 tokens, so no slot has room for
            // a circuit.
            Arrays.fill(player.field_71071_by.field_70462_a, new ItemStack(RegisterItems.token, 64));
            LegacyShopManager.buyItem(player, circuits);
            // A refused purchase takes no tokens, so the balance stays at 1000 despite the funds
            // being there.
            assertEquals(1000, TokenManager.getTokens(player));
        } finally {
            System.setOut(console);
        }
        // The capture is read only after the console is restored. Both refusal messages must
        // appear somewhere in the whole run.
        String said = chat.toString(StandardCharsets.UTF_8);
        assertTrue(said.contains("Insufficient funds."), said);
        assertTrue(said.contains("Not enough inventory space for purchase."), said);
    }
}
