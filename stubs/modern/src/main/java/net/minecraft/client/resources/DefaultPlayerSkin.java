// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources;

import net.minecraft.resources.ResourceLocation;

/** The skin a player wears who has none of their own. */
public class DefaultPlayerSkin {
    private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");

    /** getDefaultSkin */
    public static ResourceLocation m_118626_() {
        return DEFAULT_SKIN;
    }
}
