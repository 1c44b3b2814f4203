package com.ralnonia.legends.management;

import net.minecraft.util.ResourceLocation;

/**
 * Texture locations of player skins: a disguise's skin and cape by the disguised player's name,
 * where the game keeps a downloaded skin, and the Ralnonia undergarment drawn over a player.
 */
public class SkinHelper {
    private static final ResourceLocation undergermentRalnonia = new ResourceLocation("legends:textures/models/undergerment_ralnonia.png");

    /** The skin of the named player, or null without a name. */
    public static ResourceLocation getSkin(String name) {
        return name == null || name.isEmpty() ? null : new ResourceLocation("skins/" + name);
    }

    /** The cape of the named player, or null without a name. */
    public static ResourceLocation getCape(String name) {
        return name == null || name.isEmpty() ? null : new ResourceLocation("cloaks/" + name);
    }

    public static ResourceLocation getUndergermentRalnoniaSkin() {
        return undergermentRalnonia;
    }
}
