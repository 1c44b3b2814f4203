// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.vertex;

/** The layout of one vertex; only its name is kept, as nothing is drawn here. */
public class VertexFormat {
    private final String name;

    public VertexFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /** How vertices are joined into shapes. */
    public enum Mode {
        LINES,
        DEBUG_LINES,
        TRIANGLES,
        TRIANGLE_STRIP,
        QUADS
    }
}
