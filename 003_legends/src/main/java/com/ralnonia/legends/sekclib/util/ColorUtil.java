package com.ralnonia.legends.sekclib.util;

import java.awt.Color;

import net.minecraft.network.chat.TextColor;

/**
 * Colour conversions.
 */
public class ColorUtil {

    /**
     * The chat text colour of the same red, green and blue; the alpha is dropped.
     */
    public static TextColor toMCColor(Color color) {
        return TextColor.m_131266_(color.getRGB() & 0xFFFFFF);
    }
}
