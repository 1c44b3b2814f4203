/*
 * Saves one player's capability data, with a passive toggle, a parry cooldown, a guild and a
 * mastery entry, then loads it into a fresh LegendsPlayer and compares the two. A second test
 * walks one MasteryData through experience, levels, the perk limit and prestige. The two tests use
 * different suits, so their mastery entries stay apart.
 */
package com.ralnonia.legends.data.player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.guild.Guild;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.RegisterLegendsPerks;
import com.ralnonia.legends.mastery.RegisterLegendsTraits;
import com.ralnonia.legends.mastery.RegisterLegendsUpgrades;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PassiveToggleHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.registries.RegistryManager;

/** The player's saved data and the mastery progression it carries. */
class LegendsPlayerTest {
    private static ServerPlayer player;
    /** Two suits that lead their own mastery line */
    private static LegendsSuit suit, other;

    @BeforeAll
    static void start() throws Exception {
        player = StartedProgram.player();
        // Keeps only suits that are their own mastery-progression suit and takes the first two in
        // registry order. This needs at least two such suits registered.
        List<LegendsSuit> suits = RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues().stream()
                .filter(s -> s.getMasteryProgressionSuit() == s).toList();
        suit = suits.get(0);
        other = suits.get(1);
    }

    @Test
    void savedDataLoadsBackWithPassivesCooldownsGuildAndMastery() {
        ILegendsPlayer data = LegendsPlayer.getCap(player);
        PassiveToggleHelper.setAcrobaticsEnabled(player, false);
        data.setParryCooldown(37);
        Guild guild = new Guild();
        guild.setName("Iron Wolves");
        guild.settings().m_128405_("Admission", Guild.Admission.OPEN.ordinal());
        guild.settings().m_128405_("Identity", Guild.Identity.WAR.ordinal());
        data.setGuild(guild);
        MasteryData mastery = new MasteryData(player, suit);
        MasteryUtil.addMasteryCharacter(player, mastery);
        mastery.setTrait(RegisterLegendsTraits.DUELIST.get());
        mastery.setUpgrade(RegisterLegendsUpgrades.STEVE_UPGRADE.get());
        mastery.addPerk(RegisterLegendsPerks.COMBAT_MASTERY.get());
        mastery.setLevel(7);

        // Save, load into a fresh LegendsPlayer, save again: the two tags must be equal, so every
        // saved field is read back.
        CompoundTag saved = data.serializeNBT();
        LegendsPlayer loaded = new LegendsPlayer(player);
        loaded.deserializeNBT(saved);
        assertEquals(saved, loaded.serializeNBT());
        assertFalse(loaded.isAcrobaticsPassiveEnabled());
        assertEquals(Guild.Admission.OPEN, loaded.getGuild().getAdmission());
        MasteryData read = loaded.masteryCharacters().get(0);
        assertEquals(RegisterLegendsTraits.DUELIST.get(), read.getTrait().orElseThrow());
        assertEquals(List.of(RegisterLegendsPerks.COMBAT_MASTERY.get()), read.getPerks());

        // a tag saved before the passive flags existed keeps every passive on
        saved.m_128473_("AcrobaticsPassiveEnabled");
        // Loading a tag without the acrobatics key turns that passive back on, overriding the
        // false the loaded object held.
        loaded.deserializeNBT(saved);
        assertTrue(loaded.isAcrobaticsPassiveEnabled());
    }

    @Test
    void masteryLevelsFromExperiencePrestigesOnlyAtTwentyAndCapsPerks() {
        MasteryData mastery = new MasteryData(player, other);
        // Zero and negative grants change nothing, so experience stays 0.
        mastery.addXp(0);
        mastery.addXp(-50);
        assertEquals(0, mastery.getXp());
        // 100 for the first level, 150 for the second
        mastery.addXp(260);
        // Worked case: 260 - 100 - 150 leaves 10 experience at level 2.
        assertEquals(2, mastery.getLevel());
        assertEquals(10, mastery.getXp());
        // Prestige is refused below level 20.
        assertEquals(MasteryData.PrestigeResult.NOT_MAX_LEVEL, mastery.attemptPrestige());
        // A huge grant stops at level 20, and the overflow is dropped, leaving 0 experience.
        mastery.addXp(1_000_000);
        assertEquals(20, mastery.getLevel());
        assertEquals(0, mastery.getXp());

        mastery.addPerk(RegisterLegendsPerks.COMBAT_MASTERY.get());
        mastery.addPerk(RegisterLegendsPerks.COMBAT_MASTERY.get());
        mastery.addPerk(RegisterLegendsPerks.STEALTH_MASTERY.get());
        mastery.addPerk(RegisterLegendsPerks.SCORCHING_VISION.get());
        // The repeated Combat Mastery is ignored and Scorching Vision is refused once two perks
        // are held. The list keeps the two accepted perks in the order they were added.
        assertEquals(List.of(RegisterLegendsPerks.COMBAT_MASTERY.get(), RegisterLegendsPerks.STEALTH_MASTERY.get()), mastery.getPerks());

        // At level 20, prestige raises the count to 1 and clears the level and the perks.
        assertEquals(MasteryData.PrestigeResult.PRESTIGED, mastery.attemptPrestige());
        assertEquals(1, mastery.getPrestige());
        assertEquals(0, mastery.getLevel());
        assertTrue(mastery.getPerks().isEmpty());
        mastery.setPrestige(3);
        mastery.setLevel(20);
        // At prestige 3 and level 20 the count no longer rises. The attempt becomes a respec and
        // turns on max-prestige respec mode.
        assertEquals(MasteryData.PrestigeResult.RESPECCED, mastery.attemptPrestige());
        assertEquals(3, mastery.getPrestige());
        assertTrue(mastery.isMaxPrestigeRespecMode());
    }
}
