/*
 * Describes a banner as a base dye plus up to six pattern layers, with a compact text form
 * "base;pattern,color;...". The compact constructor checks the ranges on every construction,
 * including those made by parse and by other code. parse splits the text and checks each pattern
 * name with a predicate the caller supplies, and encode writes the same form back.
 */
package com.ralnonia.legends.guild;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public record GuildBannerDesign(int base, List<Layer> layers) {
    public static final int MAX_LAYERS = 6;
    public record Layer(String pattern, int color) {}

    public GuildBannerDesign {
        // Copies the list so the record cannot be changed through the caller's list afterwards.
        layers = List.copyOf(layers);
        if (base < 0 || base > 15 || layers.size() > MAX_LAYERS) {
            throw new IllegalArgumentException("Invalid banner colors or layer count.");
        }
        for (Layer layer : layers) {
            // Dyes must be 0 to 15, and pattern names must be 1 to 16 characters from lowercase
            // letters, digits and underscores, excluding "b".
            if (layer.color() < 0 || layer.color() > 15
                    || !layer.pattern().matches("[a-z0-9_]{1,16}")
                    || layer.pattern().equals("b")) {
                throw new IllegalArgumentException("Invalid banner layer.");
            }
        }
    }

    public static GuildBannerDesign parse(String serialized, Predicate<String> known) {
        // Length is capped before splitting; six layers at most 20 characters each plus a
        // two-digit base come to 122, so any valid encode output fits.
        if (serialized == null || serialized.length() > 160) {
            throw new IllegalArgumentException("Banner design is too large.");
        }
        try {
            // The -1 limit keeps trailing empty parts, so "3;" yields an empty layer that fails
            // the two-field check.
            String[] parts = serialized.split(";", -1);
            int base = Integer.parseInt(parts[0]);
            List<Layer> layers = new ArrayList<>();
            if (parts.length > MAX_LAYERS + 1) {
                throw new IllegalArgumentException("Banners allow up to six pattern layers.");
            }
            for (int index = 1; index < parts.length; index++) {
                String[] layer = parts[index].split(",", -1);
                if (layer.length != 2 || !known.test(layer[0])) {
                    throw new IllegalArgumentException("Unknown banner pattern.");
                }
                layers.add(new Layer(layer[0], Integer.parseInt(layer[1])));
            }
            return new GuildBannerDesign(base, layers);
        } catch (NumberFormatException error) {
            throw new IllegalArgumentException("Invalid banner dye.");
        }
    }

    public String encode() {
        // Example: base 14 with one layer (cr, 3) encodes as "14;cr,3", and with no layers just
        // "14".
        StringBuilder value = new StringBuilder(Integer.toString(this.base));
        for (Layer layer : this.layers) {
            value.append(';').append(layer.pattern()).append(',').append(layer.color());
        }
        return value.toString();
    }
}
