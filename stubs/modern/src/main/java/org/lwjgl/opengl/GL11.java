// Stand-in for LWJGL's OpenGL binding: only the members this project calls, with the real constant values.
// There is no GL context here: calls draw nothing and queries find nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_ALWAYS = 0x0207;
    public static final int GL_DEPTH_TEST = 0x0B71;

    public static boolean glIsEnabled(int target) {
        return false;
    }
}
