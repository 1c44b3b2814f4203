// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

/** The light map; a packed light holds the block light and the sky light, each 0 to 15. */
public class LightTexture {
    /** pack */
    public static int m_109885_(int blockLight, int skyLight) {
        return blockLight << 4 | skyLight << 20;
    }
}
