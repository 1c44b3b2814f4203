// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon;

/** Photon's bridge to the shader mod's framebuffers; each texture is refreshed once until its flag is cleared. */
public class IrisFramebufferUtils {
    private static boolean depthTextureRefreshed;
    private static boolean solidTextureRefreshed;
    private static boolean translucentTextureRefreshed;
    private static boolean renderingGUIScreen;
    private static java.lang.reflect.Field cachedField;

    /** The field the framebuffer id was last read through; none while no shader pack is in use. */
    public static java.lang.reflect.Field getFboCachedField() {
        return cachedField;
    }

    public static boolean isRenderingGUIScreen() {
        return renderingGUIScreen;
    }
}
