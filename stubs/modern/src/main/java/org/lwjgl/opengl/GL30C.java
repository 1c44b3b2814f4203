// Stand-in for LWJGL's OpenGL binding: only the members this project calls, with the real constant values.
// There is no GL context here: calls draw nothing and queries find nothing.
package org.lwjgl.opengl;

public class GL30C {

    public static boolean glIsTexture(int texture) {
        return false;
    }

    /** Nothing is attached anywhere, so the object type read is GL_NONE (0). */
    public static void glGetFramebufferAttachmentParameteriv(int target, int attachment, int pname, int[] params) {
        params[0] = 0;
    }
}
