/*
 * Builds grayscale copies of guild artwork so that one colorless image can be tinted when drawn,
 * and caches them by source. neutral returns the cached texture id if there is one. It returns the
 * original source if that source failed before. Otherwise it converts the image, evicts older
 * entries to stay under a byte budget and an entry cap, and registers a new texture. clear
 * releases every cached texture, forgets past failures and resets the byte total.
 */
package com.ralnonia.legends.client.gui.guild;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.InputStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

import org.apache.logging.log4j.LogManager;

/** Grayscale copies of guild artwork, cached so they can be tinted when drawn. */
public final class GuildTintTextures {
    private record Entry(ResourceLocation texture, long bytes) {}

    /**
     * The map is in access order, so each get moves its key to the end and iteration starts at the
     * least recently used entry, which eviction relies on.
     */
    private static final Map<ResourceLocation, Entry> CACHE = new LinkedHashMap<>(32, 0.75F, true);
    /**
     * Sources that failed once are never retried until clear runs.
     */
    private static final Set<ResourceLocation> FAILED = new HashSet<>();
    /**
     * Running sum of the bytes fields of all cached entries, updated on every put and eviction.
     */
    private static long bytes;
    private static final long LIMIT = 32L * 1024L * 1024L;

    static ResourceLocation neutral(ResourceLocation source) {
        Entry cached = CACHE.get(source);
        if (cached != null) {
            return cached.texture();
        }
        if (FAILED.contains(source)) {
            return source;
        }
        Minecraft mc = Minecraft.m_91087_();
        NativeImage image = null;
        try (InputStream stream = mc.m_91098_().m_215595_(source)) {
            image = NativeImage.m_85058_(stream);
            // Four bytes per pixel: a 2048 by 2048 image needs 16,777,216 bytes, so at most two of
            // them fit the 32 MiB LIMIT.
            long needed = (long) image.m_84982_() * image.m_85084_() * 4L;
            // Oversized art takes the catch path, so it is marked failed and the caller gets the
            // original source back.
            if (image.m_84982_() > 2048 || image.m_85084_() > 2048) {
                throw new IllegalArgumentException("Oversized guild artwork");
            }
            for (int y = 0; y < image.m_85084_(); y++) {
                for (int x = 0; x < image.m_84982_(); x++) {
                    int color = image.m_84985_(x, y);
                    // The weights 54, 183 and 19 sum to 256, so the shift keeps the result in
                    // 0..255; a pixel with all three colour channels at 255 stays 255, and alpha
                    // is copied unchanged.
                    int luminance = (((color & 255) * 54) + (((color >> 8) & 255) * 183)
                            + (((color >> 16) & 255) * 19)) >> 8;
                    image.m_84988_(x, y,
                            (color & 0xFF000000) | (luminance << 16) | (luminance << 8) | luminance);
                }
            }
            // Evict least recently used textures until the new one fits the budget
            while (!CACHE.isEmpty() && (bytes + needed > LIMIT || CACHE.size() >= 128)) {
                // The loop stops when the cache is empty, so one image larger than the budget is
                // still cached.
                var oldest = CACHE.entrySet().iterator(); var old = oldest.next().getValue();
                oldest.remove(); mc.m_91097_().m_118513_(old.texture()); bytes -= old.bytes();
            }
            DynamicTexture texture = new DynamicTexture(image);
            // The texture now owns the image, and clearing the local stops finally from closing
            // it.
            image = null;
            texture.m_117960_(false, false);
            ResourceLocation id = mc.m_91097_().m_118490_("guild_tint", texture);
            CACHE.put(source, new Entry(id, needed)); bytes += needed;
            return id;
        } catch (Exception error) {
            // Any failure, unreadable data included, makes this and every later call return the
            // untouched source.
            FAILED.add(source);
            LogManager.getLogger().warn("Could not prepare guild tint texture {}", source, error);
            return source;
        } finally {
            if (image != null) image.close();
        }
    }

    public static void clear() {
        CACHE.values().forEach(entry -> Minecraft.m_91087_().m_91097_().m_118513_(entry.texture()));
        CACHE.clear(); FAILED.clear(); bytes = 0;
    }

    private GuildTintTextures() {}
}
