/*
 * Keeps the catalog of crests a guild can show, merging crests read from data-pack JSON under
 * "guild_crests" with entries from the CRESTS config list. The reload listener parses pack files
 * into packCrests and sets dirty. available rebuilds the sorted catalog and the id map only when
 * dirty is set or the config list has changed, and find and unlocked read through that cache.
 * Config entries are added after pack crests, so a config entry replaces a pack crest with the
 * same id.
 */
package com.ralnonia.legends.guild;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.util.GsonHelper;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = "legendsmod")
public final class GuildCrests {
    public record Crest(String id, String name, ResourceLocation texture, boolean paid,
            int level, boolean tint, String tintMask, String overlay) {
        /**
         * Shorthand for a level 1, tinted crest with empty tint mask and overlay paths, the
         * defaults config-defined crests also use.
         */
        public Crest(String id, String name, ResourceLocation texture, boolean paid) {
            this(id, name, texture, paid, 1, true, "", "");
        }

        /**
         * Copies only the drawing fields (texture, tint flag, tint mask and overlay) into the tag;
         * id, name, paid and level are left out.
         */
        public void writeArtwork(CompoundTag data) {
            data.m_128359_("Texture", texture.toString());
            data.m_128379_("Tint", tint);
            data.m_128359_("TintMask", tintMask);
            data.m_128359_("Overlay", overlay);
        }
    }

    private static final Logger LOGGER = LogManager.getLogger();
    private static List<Crest> packCrests = List.of();
    /**
     * Snapshot of the config list used for the last rebuild; available compares it to the live
     * value to detect config edits.
     */
    private static List<? extends String> previousConfig = List.of();
    private static List<Crest> catalog = List.of();
    private static Map<String, Crest> byId = Map.of();
    /**
     * Starts true so the first call to available builds the catalog even if no reload has run.
     */
    private static boolean dirty = true;

    @SubscribeEvent
    public static void reload(AddReloadListenerEvent event) {
        event.addListener(new SimpleJsonResourceReloadListener(new Gson(), "guild_crests") {
            protected void apply(Map<ResourceLocation, JsonElement> files, ResourceManager resources,
                    ProfilerFiller profiler) {
                Map<String, Crest> parsed = new LinkedHashMap<>();
                // Files are processed in key order, so when two files define the same id the later
                // key's crest wins.
                files.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(file -> {
                    try {
                        for (JsonElement value : GsonHelper.m_13933_(file.getValue().getAsJsonObject(), "crests")) {
                            JsonObject json = value.getAsJsonObject();
                            String id = GsonHelper.m_13906_(json, "id");
                            ResourceLocation texture = ResourceLocation
                                    .m_135820_(GsonHelper.m_13906_(json, "texture"));
                            // Entries whose id fails validId or whose texture does not parse are
                            // dropped silently, while a malformed file raises an exception that
                            // skips the rest of that file with a warning.
                            if (validId(id) && texture != null) {
                                parsed.put(id, new Crest(
                                        id, GsonHelper.m_13906_(json, "name"), texture,
                                        GsonHelper.m_13855_(json, "premium", false),
                                        Math.max(1, GsonHelper.m_13824_(json, "level", 1)),
                                        GsonHelper.m_13855_(json, "tint", true),
                                        GuildArtwork.path(json, "tint_mask", true),
                                        GuildArtwork.path(json, "overlay", true)));
                            }
                        }
                    } catch (RuntimeException error) {
                        LOGGER.warn("Invalid guild crest catalog {}", file.getKey(), error);
                    }
                });
                // packCrests is replaced with the parsed set, and setting dirty makes the next
                // available call rebuild from it.
                packCrests = List.copyOf(parsed.values());
                dirty = true;
            }

            @Override
            protected void m_5787_(Map<ResourceLocation, JsonElement> files, ResourceManager resources,
                    ProfilerFiller profiler) {
                // The reload hook hands every call to the apply method defined above.
                apply(files, resources, profiler);
            }
        });
    }

    private static boolean validId(String id) {
        // Ids are limited to 96 characters and must also parse as a resource location.
        return id.length() <= 96 && ResourceLocation.m_135820_(id) != null;
    }

    public static List<Crest> available() {
        var configured = GuildConfig.CRESTS.get();
        if (!dirty && configured.equals(previousConfig))
            return catalog;
        Map<String, Crest> parsed = new LinkedHashMap<>();
        for (Crest crest : packCrests)
            parsed.put(crest.id(), crest);
        // Config entries: id|name|texture|requiredMod|premium[|level]
        for (String value : configured) {
            // The -1 limit keeps trailing empty fields, so "a|A|ns:t.png||false" splits into five
            // parts with an empty required mod.
            String[] part = value.split("\\|", -1);
            if (part.length != 5 && part.length != 6)
                continue;
            if (movedTextures.contains(part[2]))
                continue;
            // An empty required-mod field means no mod is needed; otherwise the entry is skipped
            // unless that mod is loaded.
            if (!part[3].isEmpty()
                    && !ModList.get().isLoaded(part[3]))
                continue;
            ResourceLocation texture = ResourceLocation.m_135820_(part[2]);
            if (texture == null || !validId(part[0]))
                continue;
            try {
                // A non-numeric level throws NumberFormatException, a subclass of
                // IllegalArgumentException, so it is logged and skipped like an out-of-range
                // level.
                int level = part.length == 6 ? Integer.parseInt(part[5]) : 1;
                if (level < 1 || level > 100)
                    throw new IllegalArgumentException("Crest level must be 1..100");
                parsed.put(part[0], new Crest(part[0], part[1], texture,
                        Boolean.parseBoolean(part[4]), level, true, "", ""));
            } catch (IllegalArgumentException error) {
                LOGGER.warn("Invalid guild crest config entry {}", part[0]);
            }
        }
        previousConfig = List.copyOf(configured);
        // Free crests sort before paid ones because false orders before true, then by level, then
        // by name ignoring case; for example free level 1 "beta" comes before free level 1
        // "Gamma", which comes before paid level 1 "Alpha".
        catalog = parsed.values().stream().sorted(Comparator.comparing(Crest::paid)
                .thenComparingInt(Crest::level)
                .thenComparing(Crest::name, String.CASE_INSENSITIVE_ORDER)).toList();
        byId = Map.copyOf(parsed);
        dirty = false;
        return catalog;
    }

    private static final Set<String> movedTextures = Set.of(
            "legendsmod:textures/gui/guild/crests/heroes.png",
            "legendsmod:textures/gui/guild/crests/heroes_premium.png",
            "legendsmod:textures/gui/guild/crests/anime.png",
            "legendsmod:textures/gui/guild/crests/anime_premium.png",
            "legendsmod:textures/gui/guild/crests/aliens.png",
            "legendsmod:textures/gui/guild/crests/rangers.png");


    public static Crest find(String id) {
        // Calling available first makes sure byId reflects the latest pack data and config before
        // the lookup.
        available();
        return byId.get(id);
    }

    public static boolean unlocked(Guild guild, Crest crest) {
        // Since && binds tighter than ||, an explicit Unlock flag opens any crest, while without
        // it a crest opens only when it is free and the guild level is at least the crest level,
        // so a paid crest never unlocks by level alone.
        return guild.settings().m_128471_("Unlock:" + crest.id())
                || !crest.paid() && guild.getLevel() >= crest.level();
    }

    private GuildCrests() {
    }
}
