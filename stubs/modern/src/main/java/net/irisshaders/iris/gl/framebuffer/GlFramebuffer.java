// Stand-in for the Iris shader mod's class: only the members this project calls.
package net.irisshaders.iris.gl.framebuffer;

/** A GL framebuffer known by its id. */
public class GlFramebuffer {
    private final int id;

    public GlFramebuffer(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
