package com.ralnonia.legends.guild;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.nbt.NbtIo;
import net.minecraftforge.fml.StandInLoader;

/** A guild is still there after the program stops and starts again in the same game folder; the player is saved as it left. */
class GuildRestartTest {
    /** Starts the program as its own process (the mods keep static state) in the folder, types the lines; returns what it printed. */
    private static String run(Path folder, String lines) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Duser.dir=" + folder,
                "-cp", System.getProperty("java.class.path"), StandInLoader.class.getName())
                .directory(folder.toFile()).redirectErrorStream(true).start();
        try (OutputStream console = game.getOutputStream()) {
            console.write(lines.getBytes(StandardCharsets.UTF_8));
        }
        String printed = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        game.waitFor();
        return printed;
    }

    @Test
    void aCreatedGuildSurvivesARestart(@TempDir Path folder) throws Exception {
        String first = run(folder, """
                /guild create Alpha
                /item replace entity @s armor.head with legends_superheroes:superman_head
                /item replace entity @s armor.chest with legends_superheroes:superman_chest
                /item replace entity @s armor.legs with legends_superheroes:superman_legs
                /item replace entity @s armor.feet with legends_superheroes:superman_feet
                tick 100
                key legendsmod.key.ability_1
                stop
                """);
        assertTrue(first.contains("Created Alpha."), first);
        // the player leaving (the loader's logout event) loses the suit's abilities before it is saved; its passives stay
        try (Stream<Path> saved = Files.list(folder.resolve("saves/world/playerdata"))) {
            String abilities = NbtIo.readCompressed(saved.findFirst().orElseThrow().toFile()).m_128469_("ForgeCaps")
                    .m_128469_("legendsmod:legendsability").toString();
            assertTrue(abilities.contains("legendsmod:flight") && !abilities.contains("heat_vision_solar"), abilities);
        }
        String second = run(folder, "/guildadmin check_pvp @s @s\nstop\n");
        assertTrue(second.contains("Player guild: Alpha ("), second);
        assertFalse((first + second).contains("A game tick failed"), first + second);
    }
}
