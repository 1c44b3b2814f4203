/*
 * Defines three suit types, each pairing a display name, which toString returns instead of the
 * constant name, with a ChatFormatting color from getColor.
 */
package com.ralnonia.legends.armors;

import net.minecraft.ChatFormatting;

public enum SuitType {
    DEFAULT("Default", ChatFormatting.WHITE),
    MYTHICAL("Mythical", ChatFormatting.GOLD),
    LEGACY("Legacy", ChatFormatting.DARK_AQUA);

    private final String name;
    private final ChatFormatting color;

    SuitType(String name, ChatFormatting color) {
        this.name = name;
        this.color = color;
    }

    public ChatFormatting getColor() {
        return color;
    }

    @Override
    public String toString() {
        return name;
    }
}
