/*
 * Holds a palette of named RGB colours, plus two helpers. One packs a colour and an alpha into a
 * single ARGB int. The other maps a colour to the nearest chat formatting colour by squared RGB
 * distance. The constants are shared, immutable Color instances; LIGHT_GRAY and SILVER hold the
 * same RGB value.
 */
package com.ralnonia.legends.utils.client;

import java.awt.Color;

import net.minecraft.ChatFormatting;

public class LegendsColor {
    public static final Color BLACK = new Color(0, 0, 0);
    public static final Color DARK_GRAY = new Color(0x40, 0x40, 0x40);
    public static final Color GRAY = new Color(128, 128, 128);
    public static final Color LIGHT_GRAY = new Color(0xC0, 0xC0, 0xC0);
    public static final Color SILVER = new Color(0xC0, 0xC0, 0xC0);
    public static final Color WHITE = new Color(255, 255, 255);
    public static final Color RED = new Color(255, 0, 0);
    public static final Color DARK_RED = new Color(0x8B, 0x0, 0x0);
    public static final Color PINK = new Color(0xF6, 0x65, 0xE9);
    public static final Color ORANGE = new Color(0xFF, 0x4D, 0x0);
    public static final Color YELLOW = new Color(0xA3, 0xA3, 0x4);
    public static final Color GOLD = new Color(0xFF, 0xD7, 0x0);
    public static final Color BROWN = new Color(0x8B, 0x45, 0x13);
    public static final Color DARK_BROWN = new Color(0x5C, 0x33, 0x17);
    public static final Color GREEN = new Color(0, 128, 0);
    public static final Color DARK_GREEN = new Color(0, 100, 0);
    public static final Color LIME = new Color(0, 255, 0);
    public static final Color CYAN = new Color(0, 255, 255);
    public static final Color PURPLE = new Color(128, 0, 128);
    public static final Color DARK_PURPLE = new Color(75, 0, 130);
    public static final Color MAGENTA = new Color(255, 0, 255);
    public static final Color LIGHT_BLUE = new Color(3, 65, 252);
    public static final Color BLUE = new Color(0, 0, 255);
    public static final Color DARK_BLUE = new Color(0, 0, 139);
    public static final Color CRIMSON = new Color(0xDC, 0x14, 0x3C);
    public static final Color MAROON = new Color(0x80, 0x00, 0x00);
    public static final Color CORAL = new Color(0xFF, 0x7F, 0x50);
    public static final Color AMBER = new Color(0xFF, 0xBF, 0x00);
    public static final Color EMERALD = new Color(0x50, 0xC8, 0x78);
    public static final Color MINT = new Color(0x98, 0xFF, 0x98);
    public static final Color TEAL = new Color(0x00, 0x80, 0x80);
    public static final Color TURQUOISE = new Color(0x40, 0xE0, 0xD0);
    public static final Color SKY_BLUE = new Color(0x87, 0xCE, 0xEB);
    public static final Color INDIGO = new Color(0x4B, 0x00, 0x82);
    public static final Color VIOLET = new Color(0xEE, 0x82, 0xEE);
    public static final Color ROSE = new Color(0xFF, 0x00, 0x7F);
    public static final Color LAVENDER = new Color(0xE6, 0xE6, 0xFA);

    public static final Color CHARCOAL = new Color(0x12, 0x12, 0x12);
    public static final Color SOFT_WHITE = new Color(0xE8, 0xE8, 0xE8);
    public static final Color MUTED_GRAY = new Color(0xA0, 0xA0, 0xA0);
    public static final Color WHEEL_GRAY = new Color(0xB0, 0xB0, 0xB0);
    public static final Color PALE_GOLD = new Color(0xE6, 0xBB, 0x67);
    public static final Color SOFT_RED = new Color(0xFF, 0x6B, 0x6B);
    public static final Color SOFT_YELLOW = new Color(0xFF, 0xD6, 0x6B);
    public static final Color SOFT_GREEN = new Color(0x77, 0xFF, 0x99);
    public static final Color SOFT_PURPLE = new Color(0xBA, 0x9F, 0xE6);
    public static final Color SOFT_TEAL = new Color(0x72, 0xD3, 0xBD);
    public static final Color STEEL = new Color(0xAD, 0xBF, 0xD2);
    public static final Color DUSTY_ROSE = new Color(0xDA, 0x9E, 0xBB);

    /**
     * Alpha is clamped to 0..255 and placed in the top byte, while the mask keeps only the
     * colour's RGB, so any alpha already in the Color is dropped. For example, GRAY with alpha 128
     * gives 0x80808080, and RED with alpha 300 is clamped to 255, giving 0xFFFF0000. Alpha of 128
     * or more yields a negative int.
     */
    public static int withAlpha(Color color, int alpha) {
        return (Math.max(0, Math.min(255, alpha)) << 24) | (color.getRGB() & 0x00FFFFFF);
    }

    /**
     * Scans every ChatFormatting constant in enum order and keeps the one with the smallest
     * squared distance. Because the comparison is strict, a tie keeps the earlier constant.
     * Starting from Integer.MAX_VALUE means the first constant with a colour always replaces the
     * default, so WHITE is returned by default only if no constant has a colour.
     */
    public static ChatFormatting getClosestChatFormatting(Color color) {
        ChatFormatting closestFormatting = ChatFormatting.WHITE;
        int minDistance = Integer.MAX_VALUE;

        for (ChatFormatting format : ChatFormatting.values()) {
            Integer colorValue = format.m_126665_();
            // Constants whose m_126665_ yields null carry no colour value and are skipped.
            if (colorValue != null) {
                // The integer is read as 0xRRGGBB: bits 16-23 are red, 8-15 green, 0-7 blue.
                int r = (colorValue >> 16) & 0xFF;
                int g = (colorValue >> 8) & 0xFF;
                int b = colorValue & 0xFF;

                int distance = getColorDistance(color, r, g, b);
                if (distance < minDistance) {
                    minDistance = distance;
                    closestFormatting = format;
                }
            }
        }

        return closestFormatting;
    }

    /**
     * Returns squared Euclidean distance without a square root; that keeps the same ordering and
     * the maximum, 3 * 255 * 255 = 195075, fits easily in an int. For example, (255,0,0) against
     * (255,85,85) gives 0 + 7225 + 7225 = 14450.
     */
    private static int getColorDistance(Color color, int r, int g, int b) {
        int rDiff = color.getRed() - r;
        int gDiff = color.getGreen() - g;
        int bDiff = color.getBlue() - b;

        return rDiff * rDiff + gDiff * gDiff + bDiff * bDiff;
    }
}
