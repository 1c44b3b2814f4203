package com.ralnonia.legends.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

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

    /** Runs the class's main, which starts the program afresh, in its own JVM in the run folder; returns what it printed. */
    public static String runIn(Path run, Class<?> main) throws IOException, InterruptedException {
        File out = run.resolve("out.txt").toFile();
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), main.getName())
                .directory(run.toFile()).redirectErrorStream(true).redirectOutput(out).start();
        assertTrue(process.waitFor(5, TimeUnit.MINUTES));
        String said = Files.readString(out.toPath());
        assertEquals(0, process.exitValue(), said);
        return said;
    }
}
