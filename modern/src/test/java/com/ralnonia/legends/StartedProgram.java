package com.ralnonia.legends;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Both mods, started once per test JVM as StartTest starts them (the mods keep static state, so a second start in one
 * JVM fails: "Attempted to register same Legends pack twice!").
 */
public final class StartedProgram {
    private static final ByteArrayOutputStream CHAT = new ByteArrayOutputStream();
    private static StandInLoader game;

    private StartedProgram() {
    }

    /** The program's one player; the first call starts the program. */
    public static synchronized ServerPlayer player() throws Exception {
        if (game == null) {
            // the game's folder, where what the program writes lands, for the rest of this test JVM
            System.setProperty("user.dir", Files.createTempDirectory("game").toString());
            game = new StandInLoader(StartedProgram.class.getClassLoader(), new PrintStream(CHAT, true, StandardCharsets.UTF_8));
            game.start();
        }
        return ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().get(0);
    }

    /** Types the lines at the console, as the program reads them (a game tick after each); returns what came back to chat. */
    public static synchronized String console(String lines) throws Exception {
        player();
        CHAT.reset();
        game.console(new BufferedReader(new StringReader(lines)));
        return CHAT.toString(StandardCharsets.UTF_8);
    }
}
