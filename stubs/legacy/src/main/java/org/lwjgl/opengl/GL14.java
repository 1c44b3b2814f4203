// Stand-in for LWJGL's binding to the renderer: only the members this project calls.
package org.lwjgl.opengl;

public final class GL14 {
    public static final int GL_ONE_MINUS_CONSTANT_ALPHA = 32772;

    private GL14() {
    }
}
