// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.texture;

/** Packs the overlay (hurt flash, white flash) coordinates handed with each vertex. */
public class OverlayTexture {
    public static final int NO_OVERLAY = pack(0, 10);
    public static final int f_118083_ = NO_OVERLAY;

    public static int pack(int u, int v) {
        return u | v << 16;
    }
}
