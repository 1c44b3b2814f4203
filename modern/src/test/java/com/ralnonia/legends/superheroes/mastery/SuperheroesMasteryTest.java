/*
 * Checks the add-on's mastery content through the player whose console runs the commands. Each
 * registered perk and upgrade must resolve back from the id its toString gives. The /mastery
 * command must unlock Batman, attach one perk and one upgrade, and reject an unknown perk. Two
 * perk claims, sent as packets while the player wears an alt suit, must draw on the token pool of
 * the base build that the alt shares. Each test unlocks what it needs with console lines before it
 * reads the mastery data back, so the commands must run before the reads.
 */
package com.ralnonia.legends.superheroes.mastery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketClaimMasterySelection;
import com.ralnonia.legends.superheroes.armors.suits.RegisterSuits;
import com.ralnonia.legends.utils.MasteryUtil;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

/** The add-on's perks and upgrades, found by the ids they name themselves and unlocked for its characters. */
class SuperheroesMasteryTest {

    @Test
    void everyPerkAndUpgradeIsFoundUnderTheIdItNamesItself() throws Exception {
        // The returned player is unused; the call only makes sure the program is up before its
        // registries are read.
        StartedProgram.player();
        // Without this check, an empty registry would let the loop below pass while asserting
        // nothing.
        assertFalse(RegisterSuperheroesPerks.PERKS.getEntries().isEmpty());
        for (RegistryObject<Perk> perk : RegisterSuperheroesPerks.PERKS.getEntries()) {
            // The lookup id is built from the perk's toString, not from its registry id, so the
            // two must agree; assertSame demands the very registered instance, not an equal one,
            // and the registry id becomes the failure message.
            assertSame(perk.get(), Perk.getPerkFromId(new ResourceLocation(perk.get().toString())), perk.getId().toString());
        }
        for (RegistryObject<Upgrade> upgrade : RegisterSuperheroesUpgrades.UPGRADES.getEntries()) {
            // The same round trip for each upgrade, again keyed by its toString and checked for
            // the identical instance.
            assertSame(upgrade.get(), Upgrade.getUpgradeFromId(new ResourceLocation(upgrade.get().toString())), upgrade.getId().toString());
        }
    }

    @Test
    void batmansPerkAndUpgradeAreUnlockedByTheMasteryCommand() throws Exception {
        // Four commands go in one console call, and the returned text gathers all their output; it
        // serves as the failure message in the checks below.
        String said = StartedProgram.console("/mastery unlock legends_superheroes:batman\n"
                + "/mastery add_perk @s legends_superheroes:batman legends_superheroes:batarang_upgrade\n"
                + "/mastery add_perk @s legends_superheroes:batman legends_superheroes:no_such_perk\n"
                + "/mastery upgrade @s legends_superheroes:batman legends_superheroes:batman_upgrade\n");
        // The third line names a perk that isn't registered, so it is reported instead of added.
        assertTrue(said.contains("legends_superheroes:no_such_perk does not exist"), said);
        MasteryData batman = MasteryUtil.getPlayerMasteryDataForSuit(StartedProgram.player(), RegisterSuits.BATMAN.get());
        // Exactly one perk, the batarang one from the second line, because the failed third line
        // adds nothing.
        assertEquals(1, batman.getPerks().size(), said);
        assertTrue(batman.hasPerk(RegisterSuperheroesPerks.BATARANG_UPGRADE.get()));
        // getUpgrade gives an Optional, and orElse(null) turns a missing upgrade into a plain
        // assertSame failure rather than an exception.
        assertSame(RegisterSuperheroesUpgrades.BATMAN_UPGRADE.get(), batman.getUpgrade().orElse(null), said);
    }

    @Test
    void aPerkClaimedInAnAltSuitSpendsTheHeroTokenOfTheBuildItShares() throws Exception {
        // Both the black alt and the base build are unlocked, only the base build gets a token
        // (one), and the full black suit is put on, so the claims below are made while wearing the
        // alt.
        StartedProgram.console("/mastery unlock legends_superheroes:spider_man2099_black\n"
                + "/mastery unlock legends_superheroes:spider_man2099\n"
                + "/mastery add_tokens @s legends_superheroes:spider_man2099 1\n"
                + "/item replace entity @s armor.head with legends_superheroes:spider_man2099_black_head\n"
                + "/item replace entity @s armor.chest with legends_superheroes:spider_man2099_black_chest\n"
                + "/item replace entity @s armor.legs with legends_superheroes:spider_man2099_black_legs\n"
                + "/item replace entity @s armor.feet with legends_superheroes:spider_man2099_black_feet\n");
        // the mastery screen's claim, once for each of two perks
        LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.PERK,
                RegisterSuperheroesPerks.ACCELERATED_SPIDER.getId()));
        // The second claim is sent right after the first, with no token left for it once the first
        // has been paid.
        LegendsNetworkManager.sendToServer(new ServerPacketClaimMasterySelection(ServerPacketClaimMasterySelection.Action.PERK,
                RegisterSuperheroesPerks.DECOY_VULNERABILITY.getId()));
        // One tick runs before the data is read, and its console output is kept for the failure
        // messages.
        String said = StartedProgram.console("tick\n");
        // Read from the base SPIDER_MAN2099 build, not from the black alt, because the token was
        // given to the base build.
        MasteryData build = MasteryUtil.getPlayerMasteryDataForSuit(StartedProgram.player(), RegisterSuits.SPIDER_MAN2099.get());
        // The single token is spent by the first claim, leaving zero.
        assertEquals(0, build.getHeroTokens(), said);
        // The second claim finds no token, so only one perk is held; the message lists the perks
        // if a second slipped through.
        assertEquals(1, build.getPerks().size(), "the second perk was free: " + build.getPerks());
    }
}
