// Stand-in for LWJGL's OpenGL binding: only the members this project calls, with the real constant values.
// There is no GL context here: calls draw nothing and queries find nothing.
package org.lwjgl.opengl;

public class GL30 {
    public static final int GL_TEXTURE = 0x1702;
    public static final int GL_FRAMEBUFFER_ATTACHMENT_OBJECT_TYPE = 0x8CD0;
    public static final int GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME = 0x8CD1;
    public static final int GL_COLOR_ATTACHMENT0 = 0x8CE0;
    public static final int GL_DEPTH_ATTACHMENT = 0x8D00;
    public static final int GL_FRAMEBUFFER = 0x8D40;
}
