/*
 * Dresses the player in a full Green Lantern suit, creates a guild and presses the guild key, then
 * steps through the screen by pressing buttons found by their shown text. In the portrait editor,
 * the Skin: Character button shows only while a suit is picked, so its presence tells which choice
 * the arrows reached. Save Portrait must store the worn suit's registry name as Character under
 * ProfilePortrait in the player's server-side guild data.
 */
package com.ralnonia.legends.client.gui.guild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.guild.GuildLevelStorage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.level.ServerPlayer;

/** The guild key opens the guild screen on the server's answer; its Portrait Editor's arrows pick the portrait's suit, which Save Portrait keeps. */
class GuildScreenTest {
    /**
     * Fails the test unless the open client screen is the guild screen. Otherwise it returns the
     * first child button whose shown text equals text exactly, or empty when none matches.
     */
    private static Optional<Button> button(String text) {
        return assertInstanceOf(GuildScreen.class, Minecraft.m_91087_().f_91080_).m_6702_().stream()
                .filter(child -> child instanceof Button button && button.m_6035_().getString().equals(text)).map(Button.class::cast).findFirst();
    }

    /**
     * Presses the named button, failing with the missing text when no such button shows.
     */
    private static void press(String text) {
        button(text).orElseThrow(() -> new AssertionError("no button " + text)).m_5691_();
    }

    @Test
    void theArrowsOfThePortraitEditorPickItsSuitAndSavePortraitKeepsIt() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:green_lantern_head
                /item replace entity @s armor.chest with legends_superheroes:green_lantern_chest
                /item replace entity @s armor.legs with legends_superheroes:green_lantern_legs
                /item replace entity @s armor.feet with legends_superheroes:green_lantern_feet
                /guild create Alpha
                key legendsmod.key.guild
                """);
        press("My Profile");
        press("Pose Gallery");
        press("Create a Pose");
        // the worn suit is the portrait's at first (its skin choice shows); ">" steps to no suit, "<" back to it
        assertTrue(button("Skin: Character").isPresent());
        press(">");
        assertTrue(button("Skin: Character").isEmpty(), "no suit");
        press("<");
        assertTrue(button("Skin: Character").isPresent());
        press("Save Portrait");
        // After one step away and one step back, the saved value must equal the worn suit's
        // registry name. So the arrows return to where they started, and the save reads the
        // current pick.
        assertEquals(LegendsSuit.getSuit(player).getRegistryName().toString(),
                GuildLevelStorage.get(player.f_8924_).player(player.m_20148_()).m_128469_("ProfilePortrait").m_128461_("Character"));
    }
}
