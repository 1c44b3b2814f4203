/*
 * Types the Star Wars commands through chat and chatAs, as the program's own player or as extra
 * Jedi players, and checks the text that came back together with the credit balance. credits
 * counts galactic credit items in the inventory, which is separate from the balance CreditManager
 * keeps, so withdraw and deposit move value between the two. jedi builds a consular with the
 * legacy active for the permission and telepathy tests.
 */
package com.ralnonia.starwars.commands;

import static com.ralnonia.legends.main.StartedProgram.chat;
import static com.ralnonia.legends.main.StartedProgram.chatAs;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.CreditManager;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/** The Star Wars console commands, typed by the started program's player. */
class StarWarsCommandsTest {

    private static int credits(EntityPlayerMP player) {
        return LegendsHelper.getAmountInInventory(player, new ItemStack(RegisterItemsStarWars.galacticCredit));
    }

    /** A Jedi consular with the legacy active joins the started program's world. */
    private static EntityPlayerMP jedi(String name) {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP jedi = new EntityPlayerMP(game.server, game.player.field_70170_p,
                new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        // The new player goes into the server's field_72404_b list rather than into the world,
        // which is what lets the commands below find it by name.
        game.server.func_71203_ab().field_72404_b.add(jedi);
        LegacyHelper.setClass(LegacyRegistry.jedi_consular, jedi);
        LegendsProperties.IS_LEGACY_ACTIVE.set(jedi, true);
        return jedi;
    }

    @Test
    void creditsLeaveTheBalanceOnlyWithinItAndComeBackOnDeposit() {
        EntityPlayerMP player = StartedProgram.game().player;
        // Worked trace from 10: send 11 and send 0 each fail for funds, send with no amount prints
        // its usage, withdraw 3 leaves a balance of 7 and three items, and a bare /credits prints
        // the general usage.
        CreditManager.setCredits(player, 10, false);

        String said = chat("/credits send Player 11", "/credits send Player 0", "/credits send Player", "/credits withdraw 3",
                "/credits bal", "/credits");
        // The -1 limit keeps a trailing empty piece, so the number of pieces minus one counts
        // every occurrence.
        assertEquals(2, said.split("You don't have enough funds.", -1).length - 1, said);
        assertTrue(said.contains("/credits send <player> <amount>"), said);
        assertTrue(said.contains("Balance: 7"), said);
        assertTrue(said.contains("Usage: commands.credits.usage"), said);
        assertEquals(3, credits(player));

        // Deposit returns the three items, which puts the balance back to 10, and the 4 sent to
        // oneself leave it there.
        said = chat("/gcs deposit", "/credits send Player 4");
        assertEquals(0, credits(player));
        assertTrue(said.contains("Sent Player 4 credits."), said);
        // sending to oneself leaves the balance where it was
        assertEquals(10, CreditManager.getCredits(player));
    }

    @Test
    void creditsWithdrawnIntoAFullInventoryStayInTheBalance() {
        EntityPlayerMP player = StartedProgram.game().player;
        // The slot array is cloned so that the finally block can copy the original stacks back.
        ItemStack[] inventory = player.field_71071_by.field_70462_a.clone();
        CreditManager.setCredits(player, 10, false);
        try {
            // Every main slot holds the same 64-token stack object, leaving no room for withdrawn
            // credits, so the balance stays at 10.
            Arrays.fill(player.field_71071_by.field_70462_a, new ItemStack(RegisterItems.token, 64));
            chat("/credits withdraw 3");
            assertEquals(10, CreditManager.getCredits(player));
        } finally {
            System.arraycopy(inventory, 0, player.field_71071_by.field_70462_a, 0, inventory.length);
        }
    }

    @Test
    void stanceAndFightingStyleTakeOnlyTheirKnownValues() {
        // Stance indexes below 10 are taken. 10 is out of range, four is not an integer, and a
        // bare command reports the current stance.
        String said = chat("/ls 4", "/ls 10", "/ls four", "/lightsaberStance");
        assertTrue(said.contains("ERROR: Index must be less than 10."), said);
        assertTrue(said.contains("ERROR: Index must be an integer."), said);
        assertTrue(said.contains("Current Stance: 4"), said);
        assertTrue(chat("/ls none", "/ls").contains("Current Stance: None"));

        // reversed is accepted as Reverse Grip and sideways is refused; a number is taken too,
        // with 1 naming Two-Handed.
        said = chat("/fightingStyle reversed", "/fightingStyle sideways", "/fightingStyle");
        assertTrue(said.contains("ERROR: Invalid Combat Style."), said);
        assertTrue(said.contains("Current Combat Style: Reverse Grip"), said);
        assertTrue(chat("/fightingStyle 1", "/fightingStyle").contains("Current Combat Style: Two-Handed"));
    }

    @Test
    void creditsAdminIsRefusedToANonOperator() {
        // the world's owner is an operator; another player who joins is not
        String said = chatAs(jedi("Han"), "/credits-admin set Player 1000");
        assertTrue(said.contains("You do not have permission to use this command."), said);
        // This shows that the set to 1000 had no effect, as long as the balance was below 1000
        // beforehand.
        assertTrue(CreditManager.getCredits(StartedProgram.game().player) < 1000);
    }

    @Test
    void telepathyGoesFromAForceUserWhoLearnedItToAnotherForceUserOnly() {
        EntityPlayerMP obi = jedi("Obi");
        EntityPlayerMP yoda = jedi("Yoda");
        // telepathy is one of a consular's first powers; Yoda forgets it
        LegacyHelper.getLearnedPowers(yoda).remove(LegacyRegistry.telepathy);
        // Obi's message to Yoda shows on both the incoming and the outgoing side. His message to
        // Player is not delivered, and one to himself gives sameTarget. The /ft line prints its
        // usage, and Yoda, having forgotten telepathy, is refused.
        String said = chatAs(obi, "/force say Yoda hello there", "/force say Player hi", "/force say Obi hi", "/ft shout Yoda")
                + chatAs(yoda, "/force say Obi hi");
        assertTrue(said.contains("commands.message.display.incoming Obi hello there"), said);
        assertTrue(said.contains("commands.message.display.outgoing Yoda hello there"), said);
        assertFalse(said.contains("Player hi"), said);
        assertTrue(said.contains("commands.message.sameTarget"), said);
        assertTrue(said.contains("Usage: commands.force.usage"), said);
        assertTrue(said.contains("You do not have permission to use this command."), said);
        assertFalse(said.contains("Obi hi"), said);
    }
}
