// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon;

/** Photon's bridge to the shader mod's framebuffers; each texture is refreshed once until its flag is cleared. */
public class IrisFramebufferUtils {
    private static boolean depthTextureRefreshed;
    private static boolean solidTextureRefreshed;
    private static boolean translucentTextureRefreshed;
}
