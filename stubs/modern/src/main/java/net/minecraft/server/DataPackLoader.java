// Stand-in for the game's loading of data packs: only the parts this project's data needs.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

/**
 * Reads the data packs on the class path (their data/NAMESPACE/FOLDER/PATH.json files) as the server does at start:
 * each recipe through the serializer registered for its "type", each global loot modifier through the codec registered
 * for its "type". A file that does not load is reported and skipped, as the game does.
 */
public final class DataPackLoader {
    /** The game's own recipe serializers, by the id recipes name them with. */
    private static final Map<String, RecipeSerializer<?>> GAME_SERIALIZERS = Map.of(
            "minecraft:crafting_shaped", RecipeSerializer.SHAPED_RECIPE, "minecraft:crafting_shapeless", RecipeSerializer.SHAPELESS_RECIPE,
            "minecraft:stonecutting", RecipeSerializer.STONECUTTER, "minecraft:smelting", RecipeSerializer.f_44091_, "minecraft:blasting", RecipeSerializer.f_44092_,
            "minecraft:smoking", RecipeSerializer.f_44093_, "minecraft:campfire_cooking", RecipeSerializer.f_44094_);

    private DataPackLoader() {
    }

    /** Every data/NAMESPACE/FOLDER/PATH.json on the class path's folders, by NAMESPACE:PATH. */
    public static Map<ResourceLocation, JsonObject> read(ClassLoader classLoader, String folder) {
        Map<ResourceLocation, JsonObject> found = new LinkedHashMap<>();
        try {
            for (URL root : Collections.list(classLoader.getResources("data"))) {
                // Only data folders lying on disk are read. Data packed inside jar files is
                // skipped, whereas the game also loads the data that mod jars carry.
                if (!"file".equals(root.getProtocol())) {
                    continue;
                }
                Path data = Path.of(root.toURI());
                try (Stream<Path> namespaces = Files.list(data)) {
                    for (Path namespace : namespaces.sorted().toList()) {
                        Path files = namespace.resolve(folder);
                        if (!Files.isDirectory(files)) {
                            continue;
                        }
                        try (Stream<Path> walk = Files.walk(files)) {
                            for (Path file : walk.filter(p -> p.toString().endsWith(".json")).sorted().toList()) {
                                String path = files.relativize(file).toString().replace('\\', '/');
                                found.put(new ResourceLocation(namespace.getFileName().toString(), path.substring(0, path.length() - ".json".length())),
                                        JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    /** Loads the recipes into the manager, each through its type's serializer; returns how many loaded. */
    public static int loadRecipes(ClassLoader classLoader, RecipeManager recipes) {
        int loaded = 0;
        TreeSet<String> unknown = new TreeSet<>();
        for (Map.Entry<ResourceLocation, JsonObject> file : read(classLoader, "recipes").entrySet()) {
            String type = file.getValue().has("type") ? file.getValue().get("type").getAsString() : "";
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
            if (serializer == null) {
                serializer = GAME_SERIALIZERS.get(type);
            }
            if (serializer == null) {
                unknown.add(type);
                continue;
            }
            try {
                // No Forge "conditions" are checked, so every recipe whose type is known is added.
                // Forge instead skips a recipe whose conditions do not hold.
                recipes.add(serializer.m_6729_(file.getKey(), file.getValue()));
                loaded++;
            } catch (RuntimeException e) {
                System.err.println("[data] Parsing error loading recipe " + file.getKey() + ": " + e);
            }
        }
        if (!unknown.isEmpty()) {
            System.err.println("[data] Recipes of types no serializer is registered for were skipped: " + unknown);
        }
        return loaded;
    }

    /** Sends the server's recipes to the client's manager as the game's packet does: each through its serializer's bytes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sendRecipes(RecipeManager server, RecipeManager client) {
        for (Recipe<?> recipe : server.all()) {
            RecipeSerializer serializer = recipe.m_7707_();
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            serializer.m_6178_(buffer, recipe);
            client.add(serializer.m_8005_(recipe.m_6423_(), buffer));
        }
    }

    /** The global loot modifiers data/forge/loot_modifiers/global_loot_modifiers.json lists, each read by its type's codec. */
    public static List<IGlobalLootModifier> loadLootModifiers(ClassLoader classLoader) {
        List<IGlobalLootModifier> modifiers = new ArrayList<>();
        Map<ResourceLocation, JsonObject> files = read(classLoader, "loot_modifiers");
        // Only one list is used. Where several roots hold this file, the last one read replaces
        // the others, and its "replace" flag is ignored. Forge instead merges the lists unless a
        // later one sets replace to true.
        JsonObject list = files.get(new ResourceLocation("forge", "global_loot_modifiers"));
        ForgeRegistry<Codec<? extends IGlobalLootModifier>> codecs = RegistryManager.ACTIVE.getRegistry(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        if (list == null || codecs == null) {
            return modifiers;
        }
        list.getAsJsonArray("entries").forEach(entry -> {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            try {
                JsonObject json = files.get(id);
                if (json == null) {
                    throw new IllegalStateException("no file data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json");
                }
                Codec<? extends IGlobalLootModifier> codec = codecs.getValue(new ResourceLocation(json.get("type").getAsString()));
                if (codec == null) {
                    throw new IllegalStateException("no codec is registered for the type " + json.get("type").getAsString());
                }
                modifiers.add(codec.parse(com.mojang.serialization.JsonOps.INSTANCE, json).getOrThrow(false, message -> { }));
            } catch (RuntimeException e) {
                System.err.println("[data] Could not load the loot modifier " + id + ": " + e);
            }
        });
        return modifiers;
    }
}
