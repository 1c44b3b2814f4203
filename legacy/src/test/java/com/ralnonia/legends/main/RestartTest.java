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

import cpw.mods.fml.common.network.ByteBufUtils;
import io.netty.buffer.Unpooled;
import net.minecraft.nbt.NBTTagList;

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

    /** The Stark legacy's hidden arc reactor, a status effect, is read back on a restart and so saved again at its end. */
    @Test
    void theHiddenArcReactorIsThereAfterTwoRestarts() throws Exception {
        start("/legacy-admin set Player stark\n/stark arcreactor false\n");
        start("");
        Path saved;
        try (var files = Files.list(run.resolve("saves/World/playerdata"))) {
            saved = files.findFirst().orElseThrow();
        }
        NBTTagList effects = ByteBufUtils.readTag(Unpooled.wrappedBuffer(Files.readAllBytes(saved)))
                .func_74775_l("LegendsEntity").func_150295_c("StatusEffects", 10);
        boolean hidden = false;
        for (int i = 0; i < effects.func_74745_c(); i++) {
            // 296: the id Stat.register gives hideArcReactor
            hidden |= effects.func_150305_b(i).func_74762_e("Id") == 296;
        }
        assertTrue(hidden);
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
