package com.ralnonia.legends.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;

/** What a command sets for the player is saved at the end of the input and read back on the next start in the same folder. */
class RestartTest {

    @TempDir
    Path run;

    @Test
    void tokensAddedBeforeARestartAreThereAfterIt() throws Exception {
        String first = start("/tokens-admin add Player 50\n");
        assertTrue(first.contains("Added 50 tokens to Player's balance."), first);
        String second = start("/tokens bal\n");
        assertTrue(second.contains("Balance: 50"), second);
    }

    /** The Stark legacy's hidden arc reactor, a property of the player, is read back on a restart (and so saved again at its end) and reaches the client. */
    @Test
    void theHiddenArcReactorIsThereAfterTwoRestarts() throws Exception {
        start("/legacy-admin set Player stark\n/stark arcreactor false\n");
        start("");
        String said = StartedProgram.runIn(run, HiddenArcReactor.class);
        assertTrue(said.contains("HIDE_ARC_REACTOR on the server: true, on the client: true"), said);
    }

    /** Starts the program in the run folder and tells the hidden arc reactor on both sides once the player has joined. */
    public static final class HiddenArcReactor {
        public static void main(String[] args) {
            StandInLoader game = StandInLoader.start();
            System.out.println("HIDE_ARC_REACTOR on the server: " + LegendsProperties.HIDE_ARC_REACTOR.get(game.player)
                    + ", on the client: " + LegendsProperties.HIDE_ARC_REACTOR.get(Minecraft.func_71410_x().field_71439_g));
        }
    }

    /** Starts the program as the README does, in the run folder, types the input and returns what it printed. */
    private String start(String input) throws IOException, InterruptedException {
        File out = run.resolve("out.txt").toFile();
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), "cpw.mods.fml.StandInLoader")
                .directory(run.toFile()).redirectErrorStream(true).redirectOutput(out).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(input.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(process.waitFor(5, TimeUnit.MINUTES));
        assertEquals(0, process.exitValue(), Files.readString(out.toPath()));
        return Files.readString(out.toPath());
    }
}
