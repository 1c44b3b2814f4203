package com.ralnonia.legends.main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The legacy program, started once per test JVM through the stand-in loader (the loader keeps static
 * state, so a second start would find the mod twice). Every test that needs the started program uses this.
 */
public final class StartedProgram {
    private static StandInLoader game;

    private StartedProgram() {
    }

    /** The started program; the first call starts it. */
    public static synchronized StandInLoader game() {
        if (game == null) {
            game = StandInLoader.start();
        }
        return game;
    }

    /** Types the lines at the program's console, as its one player, and returns what came back to chat. */
    public static String chat(String... lines) {
        return chatAs(game().player, lines);
    }

    /** Types the lines as the given player (one who joined the world) and returns what came back to chat. */
    public static synchronized String chatAs(EntityPlayerMP sender, String... lines) {
        StandInLoader started = game();
        PrintStream console = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                started.server.func_71187_D().func_71556_a(sender, line);
            }
        } finally {
            System.setOut(console);
        }
        return chat.toString(StandardCharsets.UTF_8);
    }
}
