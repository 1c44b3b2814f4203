// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.pipeline;

/** An offscreen framebuffer. */
public class TextureTarget extends RenderTarget {

    public TextureTarget(int width, int height, boolean useDepth, boolean clearError) {
        super(useDepth);
        resizeBuffers(width, height, clearError);
    }
}
