/*
 * Describes one piece of guild artwork that uses textures, read from JSON and written to an NBT
 * compound. parse checks the layout, sizes, inset, optional trim, colour and texture paths, and
 * throws IllegalArgumentException on the first bad value. serialize writes every field under a
 * capitalised key, and absent optional paths are written as empty strings.
 */
package com.ralnonia.legends.guild;

import com.google.gson.JsonObject;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public record GuildArtwork(
        String texture,
        String tintMask,
        String overlay,
        boolean tint,
        boolean recolor,
        int color,
        String layout,
        int width,
        int height,
        int inset,
        String trimTexture,
        int trimWidth
) {
    public static GuildArtwork parse(JsonObject json) {
        String layout = GsonHelper.m_13851_(json, "layout", "stretch");
        // Layout defaults to stretch; any other value outside the four names is refused.
        if (!Set.of("stretch", "cover", "tile", "frame").contains(layout)) {
            throw new IllegalArgumentException("Unknown artwork layout: " + layout);
        }
        int width = bounded(json, "width", 32, 1, 2048);
        int height = bounded(json, "height", 32, 1, 2048);
        int inset = bounded(json, "inset", 4, 0, 64);
        // Example: width 32, height 16, inset 8 gives 16 >= 16 and is refused; inset 7 gives 14 <
        // 16 and leaves a centre 2 pixels tall. Frame also needs a non-zero inset.
        if (layout.equals("frame") && (inset == 0 || inset * 2 >= Math.min(width, height))) {
            throw new IllegalArgumentException("Frame inset must leave a center pixel");
        }
        String trim = path(json, "trim_texture", true);
        // trim_width is range-checked even when no trim texture is given.
        int trimWidth = bounded(json, "trim_width", 4, 1, 16);
        if (!trim.isEmpty() && !layout.equals("tile")) {
            throw new IllegalArgumentException("Trim requires tiled artwork");
        }
        // Every '#' is stripped, so "#FF8800" becomes "FF8800" and then 16746496. Six hex digits
        // always fit in an int, and no alpha value is kept.
        String hex = GsonHelper.m_13851_(json, "color", "FFFFFF").replace("#", "");
        if (!hex.matches("[0-9a-fA-F]{6}")) {
            throw new IllegalArgumentException("Color must be six hex digits");
        }
        return new GuildArtwork(
                path(json, "texture", false),
                path(json, "tint_mask", true),
                path(json, "overlay", true),
                GsonHelper.m_13855_(json, "tint", false),
                GsonHelper.m_13855_(json, "recolor", false),
                Integer.parseInt(hex, 16),
                layout,
                width,
                height,
                inset,
                trim,
                trimWidth
        );
    }

    private static int bounded(JsonObject json, String key, int fallback, int min, int max) {
        int value = GsonHelper.m_13824_(json, key, fallback);
        if (value < min || value > max) {
            throw new IllegalArgumentException(key + " is outside " + min + ".." + max);
        }
        return value;
    }

    public static String path(JsonObject json, String key, boolean optional) {
        // Optional keys default to an empty string and return it unchanged; for required keys the
        // default is null, so a missing key fails the check below.
        String value = GsonHelper.m_13851_(json, key, optional ? "" : null);
        if (optional && value.isEmpty()) return "";
        // A path must be at most 256 characters, pass the ResourceLocation check, contain
        // ":textures/", end in ".png" and contain no "..". For example, "legends:gui/crest.png"
        // fails because ":textures/" is missing.
        if (value == null || value.length() > 256
                || ResourceLocation.m_135820_(value) == null
                || !value.contains(":textures/") || !value.endsWith(".png")
                || value.contains("..")) {
            throw new IllegalArgumentException("Invalid PNG resource: " + value);
        }
        return value;
    }

    public CompoundTag serialize() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128359_("Texture", this.texture);
        nbt.m_128359_("TintMask", this.tintMask);
        nbt.m_128359_("Overlay", this.overlay);
        nbt.m_128379_("Tint", this.tint);
        nbt.m_128405_("Color", this.color);
        nbt.m_128359_("Layout", this.layout);
        nbt.m_128379_("Recolor", this.recolor);
        nbt.m_128405_("Width", this.width);
        nbt.m_128405_("Height", this.height);
        nbt.m_128405_("Inset", this.inset);
        nbt.m_128359_("TrimTexture", this.trimTexture);
        nbt.m_128405_("TrimWidth", this.trimWidth);
        return nbt;
    }
}
