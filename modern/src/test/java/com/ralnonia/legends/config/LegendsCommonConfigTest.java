/*
 * Starts a fresh loader in a new temporary game folder whose config file already sets the damage
 * cap to 5.0. It then puts a full Batman suit on the player and deals a 12-point blow. Only 5
 * health may be lost, so the capped outcome comes from the file's value and not from a default.
 */
package com.ralnonia.legends.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.server.ServerLifecycleHooks;

/** The common config file as a player edits it between starts: the program starts with what it says. */
class LegendsCommonConfigTest {

    @Test
    void aDamageCapEditedInTheFileHoldsAtTheNextStart() throws Exception {
        Path gameDir = Files.createTempDirectory("game");
        // the file an earlier start wrote, its damage cap edited from 150.0
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/legendsmod-common.toml"), """
                ["Configs for Legends Mod"]
                \t"Heightened Perception Classic Mode" = false
                \t"Damage Cap" = 5.0
                """);
        String workingDir = System.getProperty("user.dir");
        // The loader is started with user.dir pointing at the temporary folder, so it finds the
        // prepared config there. The finally block restores the old value even if the start
        // throws.
        System.setProperty("user.dir", gameDir.toString());
        // Everything the loader prints goes to a buffer that is never read.
        StandInLoader game = new StandInLoader(getClass().getClassLoader(), new PrintStream(new ByteArrayOutputStream(), true, StandardCharsets.UTF_8));
        try {
            game.start();
        } finally {
            System.setProperty("user.dir", workingDir);
        }
        // The suit goes on through console commands, and sixty ticks pass before the blow.
        game.console(new BufferedReader(new StringReader("""
                /item replace entity @s armor.head with legends_superheroes:batman_head
                /item replace entity @s armor.chest with legends_superheroes:batman_chest
                /item replace entity @s armor.legs with legends_superheroes:batman_legs
                /item replace entity @s armor.feet with legends_superheroes:batman_feet
                tick 60
                """)));
        // Takes the first entry in the running server's player list as the suited player.
        ServerPlayer player = ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().get(0);
        float health = player.m_21223_();
        // Worked case: the blow is 12 and the cap is 5, so from health h before the blow, h - 5
        // must remain, within 0.01.
        player.m_6469_(player.m_269291_().m_269425_(), 12.0F);
        // Batman's fortitude holds a blow to what is left of the file's cap
        assertEquals(health - 5.0F, player.m_21223_(), 0.01F);
    }
}
