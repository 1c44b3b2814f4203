// Stand-in for LWJGL's OpenGL binding: only the members this project calls, with the real constant values.
// There is no GL context here: calls draw nothing and queries find nothing.
package org.lwjgl.opengl;

public class GL20 {

    public static void glDrawBuffers(int[] buffers) {
    }

    public static void glDrawBuffers(int buffer) {
    }
}
