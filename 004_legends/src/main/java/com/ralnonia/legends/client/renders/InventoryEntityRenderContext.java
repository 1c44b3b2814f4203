package com.ralnonia.legends.client.renders;

/**
 * Tells whether an entity is being drawn as the inventory screen's preview, so render hooks can
 * leave the preview plain. Begin and end may nest; used from the render thread only.
 */
public final class InventoryEntityRenderContext {
    private static int depth;

    private InventoryEntityRenderContext() {}

    public static void begin() {
        depth++;
    }

    public static void end() {
        if (depth > 0) depth--;
    }

    public static boolean isRendering() {
        return depth > 0;
    }
}
