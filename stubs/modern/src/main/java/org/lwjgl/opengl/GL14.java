// Stand-in for LWJGL's OpenGL binding: only the members this project calls, with the real constant values.
// There is no GL context here: calls draw nothing and queries find nothing.
package org.lwjgl.opengl;

public class GL14 {
    public static final int GL_FUNC_ADD = 0x8006;
}
