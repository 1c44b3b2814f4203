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
