// Stand-in for LWJGL's binding to the renderer: only the members this project calls.
package org.lwjgl.opengl;

public final class GL12 {
    public static final int GL_RESCALE_NORMAL = 32826;

    private GL12() {
    }
}
