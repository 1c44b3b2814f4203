/*
 * Builds a client resource pack inside the config music folder out of the user's top-level .ogg
 * files. addPackFinder prepares the pack and then registers a repository source rooted at that
 * folder, so the generated assets tree and pack.mcmeta become the pack's contents. preparePack
 * writes the README and playlist template, reads the playlist name and song order, copies each
 * song under a generated id and writes the matching sounds.json entries. It then publishes the
 * resulting track list and playlist name through volatile fields, which getTracks and
 * getPlaylistName hand to the music player. refreshPack runs the same preparation again whenever a
 * rescan is requested.
 */
package com.ralnonia.legends.superheroes.client.sounds;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

/** Creates a managed resource pack from OGG files in J.A.R.V.I.S Systems' music folder. */
public final class JarvisLocalMusicPack {
    /**
     * One playable song: the sound event registered in the generated sounds.json, and a title made
     * from the file name for display.
     */
    public record LocalTrack(ResourceLocation soundEvent, String title) {}

    private static final Logger logger = LogUtils.getLogger();
    private static final String packId = "legends_superheroes_jarvis_music";
    private static final Path musicFolder = FMLPaths.CONFIGDIR.get().resolve("legends_superheroes").resolve("jarvis_music");
    /**
     * Replaced as a whole by an immutable list, never changed in place, so a reader on another
     * thread sees either the old list or the new one.
     */
    private static volatile List<LocalTrack> tracks = List.of();
    /**
     * Falls back to "LOCAL FILES" when there is no playlist file, no usable name= line, or
     * preparation fails.
     */
    private static volatile String playlistName = "LOCAL FILES";

    private JarvisLocalMusicPack() {
    }

    public static void addPackFinder(AddPackFindersEvent event) {
        // Only client resource discovery gets this pack; other pack types return without touching
        // the folder.
        if (event.getPackType() != PackType.CLIENT_RESOURCES) return;

        // Files must exist before the source is scanned, because the pack reads musicFolder
        // directly as its root.
        preparePack();
        event.addRepositorySource(consumer -> {
            // Only a non-null pack is handed to the consumer.
            Pack pack = Pack.m_245429_(packId, Component.m_237113_("J.A.R.V.I.S Local Music"), true,
                    id -> new PathPackResources(id, musicFolder, true) {
                        @Override
                        public boolean isHidden() {
                            return true;
                        }
                    }, PackType.CLIENT_RESOURCES, Pack.Position.TOP, PackSource.f_10528_);
            if (pack != null) consumer.accept(pack);
        });
    }

    public static List<LocalTrack> getTracks() {
        return tracks;
    }

    public static String getPlaylistName() {
        return playlistName;
    }

    public static Path getMusicFolder() {
        // Creates the folder first, so callers such as openMusicFolder always receive an existing
        // path when creation succeeds.
        ensureFolder();
        return musicFolder;
    }

    public static void openMusicFolder() {
        Util.m_137581_().m_137648_(getMusicFolder().toUri());
    }

    static void refreshPack() {
        preparePack();
    }

    private static void preparePack() {
        // Any IOException from these steps abandons the whole refresh and resets the published
        // state in the catch block.
        try {
            ensureFolder();
            writeInstructions();
            writePlaylistTemplate();
            playlistName = readPlaylistName();
            // Song discovery lists only the top level of musicFolder, so the copies placed under
            // assets/ are never picked up again as songs.
            List<Path> songs = orderedSongs();
            Path namespaceRoot = musicFolder.resolve("assets").resolve("legends_superheroes");
            Path soundsFolder = namespaceRoot.resolve("sounds").resolve("jarvis_music");
            Files.createDirectories(soundsFolder);

            JsonObject soundsJson = new JsonObject();
            List<LocalTrack> loadedTracks = new ArrayList<>();
            for (int i = 0; i < songs.size(); i++) {
                Path song = songs.get(i);
                // The position prefix keeps ids unique when two names clean up to the same text.
                // Example: "battle mix 01.ogg" at index 2 becomes track_2_battle_mix_01.
                String id = "track_" + i + "_" + safeName(stripExtension(song.getFileName().toString()));
                Path destination = soundsFolder.resolve(id + ".ogg");
                // Existing copies are overwritten, so re-running with a new order replaces the
                // file under each reused id.
                Files.copy(song, destination, StandardCopyOption.REPLACE_EXISTING);

                // The event lives under jarvis_local/ while the sound file lives under
                // jarvis_music/; the "name" below points at the copied .ogg, and stream asks the
                // game to stream it rather than load it whole.
                String eventPath = "jarvis_local/" + id;
                JsonObject sound = new JsonObject();
                sound.addProperty("name", "legends_superheroes:jarvis_music/" + id);
                sound.addProperty("stream", true);
                JsonArray variants = new JsonArray();
                variants.add(sound);
                JsonObject eventDefinition = new JsonObject();
                eventDefinition.add("sounds", variants);
                soundsJson.add(eventPath, eventDefinition);
                // The LocalTrack id must equal the key written into sounds.json, or the player
                // would request an event the pack does not define.
                loadedTracks.add(new LocalTrack(Objects.requireNonNull(ResourceLocation.m_214293_("legends_superheroes", eventPath)),
                        displayName(song.getFileName().toString())));
            }

            Files.createDirectories(namespaceRoot);
            Files.writeString(namespaceRoot.resolve("sounds.json"), new GsonBuilder().setPrettyPrinting().create().toJson(soundsJson),
                    StandardCharsets.UTF_8);
            // pack.mcmeta is rewritten on every preparation with a fixed format number and
            // description.
            Files.writeString(musicFolder.resolve("pack.mcmeta"), """
                    {
                      "pack": {
                        "pack_format": 15,
                        "description": "Managed J.A.R.V.I.S local music"
                      }
                    }
                    """, StandardCharsets.UTF_8);
            // Published only after every file write succeeded.
            tracks = List.copyOf(loadedTracks);
            logger.info("J.A.R.V.I.S local music loaded {} track(s) from {}", tracks.size(), musicFolder);
        } catch (IOException exception) {
            tracks = List.of();
            playlistName = "LOCAL FILES";
            logger.error("Unable to prepare the J.A.R.V.I.S local music folder at {}", musicFolder, exception);
        }
    }

    /**
     * Reads the first line that starts with name= (in any letter case) and has a non-blank value.
     * It returns that value trimmed, cut to 32 characters and upper-cased; "name=Iron Man
     * Essentials" gives "IRON MAN ESSENTIALS".
     */
    private static String readPlaylistName() throws IOException {
        Path playlistFile = musicFolder.resolve("playlist.txt");
        if (!Files.isRegularFile(playlistFile)) return "LOCAL FILES";

        for (String line : Files.readAllLines(playlistFile, StandardCharsets.UTF_8)) {
            String entry = line.trim();
            if (entry.regionMatches(true, 0, "name=", 0, "name=".length())) {
                String configuredName = entry.substring("name=".length()).trim();
                if (!configuredName.isBlank()) {
                    return configuredName.substring(0, Math.min(32, configuredName.length())).toUpperCase(Locale.ROOT);
                }
            }
        }
        return "LOCAL FILES";
    }

    /**
     * Returns all top-level .ogg files sorted by lower-cased name, or, when playlist.txt lists any
     * of them, only the listed ones in playlist order.
     */
    private static List<Path> orderedSongs() throws IOException {
        List<Path> discovered;
        try (Stream<Path> files = Files.list(musicFolder)) {
            discovered = files.filter(Files::isRegularFile)
                    .filter(path -> path.getFileName().toString().toLowerCase(Locale.ROOT).endsWith(".ogg"))
                    .sorted(Comparator.comparing(path -> path.getFileName().toString().toLowerCase(Locale.ROOT)))
                    .toList();
        }

        Path playlistFile = musicFolder.resolve("playlist.txt");
        if (!Files.isRegularFile(playlistFile)) return discovered;
        Map<String, Path> byName = new LinkedHashMap<>();
        // Keys are lower-cased so playlist lines match file names in any letter case.
        for (Path song : discovered) byName.put(song.getFileName().toString().toLowerCase(Locale.ROOT), song);

        List<Path> ordered = new ArrayList<>();
        for (String line : Files.readAllLines(playlistFile, StandardCharsets.UTF_8)) {
            String entry = line.trim();
            if (entry.isEmpty() || entry.startsWith("#")) continue;
            // remove() rather than get() means a song listed twice plays once. Lines that match no
            // file, such as the name= line, are ignored.
            Path song = byName.remove(entry.toLowerCase(Locale.ROOT));
            if (song != null) ordered.add(song);
        }
        // A playlist with no matching lines falls back to every discovered song in alphabetical
        // order.
        return ordered.isEmpty() ? discovered : ordered;
    }

    /**
     * Logs a failure instead of throwing; a missing folder then surfaces as an IOException in the
     * later file steps.
     */
    private static void ensureFolder() {
        try {
            Files.createDirectories(musicFolder);
        } catch (IOException exception) {
            logger.error("Unable to create the J.A.R.V.I.S local music folder at {}", musicFolder, exception);
        }
    }

    /**
     * Rewritten on every preparation, so edits to README.txt do not survive a refresh.
     */
    private static void writeInstructions() throws IOException {
        Path instructions = musicFolder.resolve("README.txt");
        Files.writeString(instructions, """
                J.A.R.V.I.S LOCAL MUSIC - COMPLETE SETUP GUIDE
                ================================================

                USE THIS EXACT FOLDER:
                  <your Minecraft folder>/config/legends_superheroes/jarvis_music/

                If you used the OPEN MUSIC FOLDER button, the folder it opened is the correct one.
                Put your songs beside this README.txt file. DO NOT put songs inside assets, sounds,
                or assets/legends_superheroes/sounds/jarvis_music. Those are generated by the mod.

                CORRECT EXAMPLE:
                  jarvis_music/
                  |-- README.txt
                  |-- playlist.txt
                  |-- workshop_theme.ogg
                  |-- flying_song.ogg
                  `-- battle mix 01.ogg

                SUPPORTED AUDIO:
                  Songs must be real OGG Vorbis files ending in .ogg. Renaming an MP3 to .ogg
                  does not convert it. Convert the file to OGG Vorbis in an audio editor first.

                PLAYLIST.TXT FORMAT:
                  The optional first setting is name= followed by the playlist name shown in-game.
                  After that, put one exact song filename on each line, including .ogg.
                  Do not add quotes, numbers, bullets, folder names, or full file paths.
                  The lines are played from top to bottom. Only listed songs are included.

                WORKING playlist.txt EXAMPLE:
                  name=Iron Man Essentials

                  workshop_theme.ogg
                  battle mix 01.ogg
                  flying_song.ogg

                Lines beginning with # are comments and are not played. Filename matching ignores case.
                If playlist.txt has no song lines, every .ogg beside this README plays alphabetically.

                AFTER ADDING OR CHANGING SONGS:
                  1. Open J.A.R.V.I.S Systems.
                  2. Select MUSIC, then EDIT PLAYLIST.
                  3. Select LOCAL FILES.
                  4. Press RESCAN MUSIC.
                  5. Enable music if it is disabled.

                The assets folder, sounds.json, and pack.mcmeta are maintained automatically.
                """, StandardCharsets.UTF_8);
    }

    /**
     * Written only when playlist.txt is missing, so the user's playlist is never overwritten.
     */
    private static void writePlaylistTemplate() throws IOException {
        Path playlist = musicFolder.resolve("playlist.txt");
        if (Files.exists(playlist)) return;

        Files.writeString(playlist, """
                # J.A.R.V.I.S PLAYLIST
                # Change the text after name= to choose the playlist name displayed in-game.
                name=My Stark Playlist

                # Put one exact .ogg filename per line below. The order here is the play order.
                # Remove the # from the example lines after replacing them with your real filenames.
                #
                # workshop_theme.ogg
                # battle mix 01.ogg
                # flying_song.ogg
                """, StandardCharsets.UTF_8);
    }

    private static String stripExtension(String filename) {
        int dot = filename.lastIndexOf('.');
        // The dot > 0 test leaves names that start with their only dot, such as ".ogg", unchanged.
        return dot > 0 ? filename.substring(0, dot) : filename;
    }

    private static String safeName(String name) {
        // Every character outside lower-case letters, digits, dot, underscore and hyphen becomes
        // an underscore, which keeps the result usable in a resource path.
        String safe = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9._-]", "_");
        return safe.isBlank() ? "song" : safe;
    }

    /**
     * Turns underscores and hyphens into spaces and upper-cases the first character after each
     * whitespace; "battle_mix-01.ogg" becomes "Battle Mix 01". Other characters keep their case.
     */
    private static String displayName(String filename) {
        String value = stripExtension(filename).replace('_', ' ').replace('-', ' ').trim();
        if (value.isBlank()) return "Local Track";
        StringBuilder title = new StringBuilder(value.length());
        boolean capitalize = true;
        for (int i = 0; i < value.length(); i++) {
            char character = value.charAt(i);
            title.append(capitalize ? Character.toUpperCase(character) : character);
            capitalize = Character.isWhitespace(character);
        }
        return title.toString();
    }
}
