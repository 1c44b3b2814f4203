// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.pipeline;

/** The window's own framebuffer, with depth. */
public class MainTarget extends RenderTarget {

    public MainTarget(int width, int height) {
        super(true);
        resizeBuffers(width, height, false);
    }
}
