// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.platform;

/** The game window's size, in pixels and in scaled GUI units. */
public class Window {
    private final int width;
    private final int height;
    private final int guiScale;

    public Window(int width, int height, int guiScale) {
        this.width = width;
        this.height = height;
        this.guiScale = guiScale;
    }

    private static long nextHandle = 1L;
    private final long handle = nextHandle++;

    /** getWindow: the handle the window library knows this window by */
    public long m_85439_() {
        return this.handle;
    }

    /** getWidth: the framebuffer's width */
    public int m_85441_() {
        return this.width;
    }

    /** getHeight: the framebuffer's height */
    public int m_85442_() {
        return this.height;
    }

    /** getScreenWidth */
    public int m_85443_() {
        return this.width;
    }

    /** getScreenHeight */
    public int m_85444_() {
        return this.height;
    }

    /** getGuiScaledWidth (the name some callers use) */
    public int getGuiScaledWidth() { return m_85445_(); }

    /** getGuiScaledWidth */
    public int m_85445_() {
        return (int) Math.ceil(this.width / (double) this.guiScale);
    }

    /** getGuiScaledHeight (the name some callers use) */
    public int getGuiScaledHeight() { return m_85446_(); }

    /** getGuiScaledHeight */
    public int m_85446_() {
        return (int) Math.ceil(this.height / (double) this.guiScale);
    }
}
