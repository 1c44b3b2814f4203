// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.vertex;

/** The shared vertex buffer and its drawing; nothing is drawn here. */
public class Tesselator {
    private static final Tesselator INSTANCE = new Tesselator();
    private final BufferBuilder builder = new BufferBuilder();

    /** getInstance */
    public static Tesselator m_85913_() {
        return INSTANCE;
    }

    /** getBuilder */
    public BufferBuilder m_85915_() {
        return this.builder;
    }

    /** end: draws what was gathered */
    public void m_85914_() {
    }
}
