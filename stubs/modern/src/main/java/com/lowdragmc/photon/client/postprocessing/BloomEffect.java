// Stand-in for the Photon mod's class: only the members this project calls. There is no GL context: calls draw nothing.
package com.lowdragmc.photon.client.postprocessing;

import com.mojang.blaze3d.pipeline.RenderTarget;
import net.minecraft.client.Minecraft;

/** Photon's bloom pass; it rebuilds its targets when the screen size differs from the last one seen. */
public class BloomEffect {
    private static int LAST_WIDTH = -1;
    private static int LAST_HEIGHT = -1;
    private static BloomTarget OUTPUT;

    /** Rebuilds the output target when the main target's size has changed since the last call. */
    public static void updateScreenSize() {
        RenderTarget main = Minecraft.m_91087_().m_91385_();
        if (OUTPUT == null || main.f_83915_ != LAST_WIDTH || main.f_83916_ != LAST_HEIGHT) {
            LAST_WIDTH = main.f_83915_;
            LAST_HEIGHT = main.f_83916_;
            if (OUTPUT == null) {
                OUTPUT = new BloomTarget(false);
            }
            OUTPUT.resizeBuffers(LAST_WIDTH, LAST_HEIGHT, false);
        }
    }

    /** The target the bloom pass writes to, sized like the main target. */
    public static RenderTarget getOutput() {
        updateScreenSize();
        return OUTPUT;
    }

    /** A bloom framebuffer whose colour texture can be swapped for another one. */
    public static class BloomTarget extends RenderTarget {

        public BloomTarget(boolean useDepth) {
            super(useDepth);
        }

        public void resetColorTexture(int colorTextureId) {
            this.colorTextureId = colorTextureId;
        }
    }
}
