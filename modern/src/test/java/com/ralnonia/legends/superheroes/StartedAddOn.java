package com.ralnonia.legends.superheroes;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Both mods, started once per test JVM through the stand-in loader as StartTest starts them (the mods keep static
 * state, so a second start in one JVM fails: "Attempted to register same Legends pack twice!").
 */
public final class StartedAddOn {
    private static final ByteArrayOutputStream CHAT = new ByteArrayOutputStream();
    private static StandInLoader game;

    private StartedAddOn() {
    }

    public static synchronized StandInLoader game() throws Exception {
        if (game == null) {
            // the game's folder, where what the program writes lands, for the rest of this test JVM
            System.setProperty("user.dir", Files.createTempDirectory("game").toString());
            game = new StandInLoader(StartedAddOn.class.getClassLoader(), new PrintStream(CHAT, true, StandardCharsets.UTF_8));
            game.start();
        }
        return game;
    }

    public static ServerPlayer player() throws Exception {
        game();
        return ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_().get(0);
    }

    /** Runs the commands as the one player, with no game tick between them; returns what came back to chat. */
    public static synchronized String chat(String... commands) throws Exception {
        StandInLoader started = game();
        CHAT.reset();
        for (String command : commands) {
            started.runCommand(command);
        }
        return said();
    }

    /** What came to chat since the last call. */
    public static synchronized String said() {
        String said = CHAT.toString(StandardCharsets.UTF_8);
        CHAT.reset();
        return said;
    }
}
