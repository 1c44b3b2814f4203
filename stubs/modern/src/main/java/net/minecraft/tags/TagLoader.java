// Stand-in for the game's class: only what this project's stand-ins use.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * The tags of the data packs on the class path, as the server loads them: data/NAMESPACE/tags/FOLDER/PATH.json, the folder
 * named after the tag's registry. A tag lists ids and other tags ("#namespace:path"); "replace" drops what packs read
 * before added.
 */
public final class TagLoader {
    /** The registries whose tag folders keep their older plural names. */
    private static final Map<String, String> FOLDERS = Map.of("minecraft:block", "blocks", "minecraft:item", "items",
            "minecraft:entity_type", "entity_types", "minecraft:fluid", "fluids", "minecraft:game_event", "game_events");
    /** Per registry folder, each tag's entries as written (ids and #tags). */
    private static Map<String, Map<ResourceLocation, Set<String>>> tags;

    private TagLoader() {
    }

    /** Whether the entry of the tag's registry with that id is in the tag. */
    public static boolean contains(TagKey<?> tag, ResourceLocation id) {
        if (id == null) {
            return false;
        }
        // the registry's folder; packs written with the plural folder name are read too
        String path = tag.registry().m_135782_().m_135815_();
        String folder = FOLDERS.getOrDefault(tag.registry().m_135782_().toString(), path);
        return contains(folder, tag.location(), id.toString(), new HashSet<>()) || contains(path + "s", tag.location(), id.toString(), new HashSet<>());
    }

    private static boolean contains(String folder, ResourceLocation tag, String id, Set<ResourceLocation> seen) {
        if (!seen.add(tag)) {
            return false;
        }
        for (String entry : loaded().getOrDefault(folder, Map.of()).getOrDefault(tag, Set.of())) {
            if (entry.startsWith("#") ? contains(folder, new ResourceLocation(entry.substring(1)), id, seen) : entry.equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static synchronized Map<String, Map<ResourceLocation, Set<String>>> loaded() {
        if (tags == null) {
            tags = new HashMap<>();
            // the game's own pack first: of the damage types the stand-in makes, those that bypass armour, and shields
            tags.put("damage_type", new HashMap<>(Map.of(new ResourceLocation("bypasses_armor"), new LinkedHashSet<>(List.of("minecraft:out_of_world",
                    "minecraft:generic_kill", "minecraft:magic", "minecraft:wither", "minecraft:starve", "minecraft:freeze", "minecraft:on_fire",
                    "minecraft:sonic_boom", "minecraft:fall")), new ResourceLocation("bypasses_shield"), new LinkedHashSet<>(List.of("#minecraft:bypasses_armor",
                    "minecraft:falling_anvil")))));
            try {
                for (URL root : Collections.list(TagLoader.class.getClassLoader().getResources("data"))) {
                    if ("file".equals(root.getProtocol())) {
                        read(Path.of(root.toURI()));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return tags;
    }

    /** Reads data/NAMESPACE/tags/FOLDER.../PATH.json; a folder may have more than one part (worldgen/biome). */
    private static void read(Path data) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(data)) {
            files = walk.filter(p -> p.toString().endsWith(".json") && data.relativize(p).getNameCount() > 3
                    && data.relativize(p).getName(1).toString().equals("tags")).sorted().toList();
        }
        for (Path file : files) {
            Path relative = data.relativize(file);
            String namespace = relative.getName(0).toString();
            String rest = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
            rest = rest.substring(0, rest.length() - ".json".length());
            JsonObject json;
            try (InputStream in = Files.newInputStream(file)) {
                json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            // the folder is the registry's path (worldgen registries take two parts); the rest names the tag
            String[] parts = rest.split("/");
            String folder = parts[0].equals("worldgen") && parts.length > 2 ? parts[0] + "/" + parts[1] : parts[0];
            String path = rest.substring(folder.length() + 1);
            Set<String> entries = tags.computeIfAbsent(folder, k -> new HashMap<>())
                    .computeIfAbsent(new ResourceLocation(namespace, path), k -> new LinkedHashSet<>());
            if (json.has("replace") && json.get("replace").getAsBoolean()) {
                entries.clear();
            }
            for (JsonElement value : json.getAsJsonArray("values")) {
                String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                entries.add(entry.startsWith("#") ? "#" + new ResourceLocation(entry.substring(1)) : new ResourceLocation(entry).toString());
            }
        }
    }
}
