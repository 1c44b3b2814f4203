// Stand-in for the game's OpenGL binding (LWJGL 2): only the members this project calls. There is no
// GL context here: drawing calls do nothing; the switches, bound texture, line width and matrix stack
// depth are remembered so that the state queries answer what was set.
package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

public final class GL11 {
    public static final int GL_ZERO = 0;
    public static final int GL_ONE = 1;
    public static final int GL_LINE_LOOP = 0x2;
    public static final int GL_LINE_STRIP = 0x3;
    public static final int GL_TRIANGLE_FAN = 0x6;
    public static final int GL_EQUAL = 0x202;
    public static final int GL_LEQUAL = 0x203;
    public static final int GL_GREATER = 0x204;
    public static final int GL_GEQUAL = 0x206;
    public static final int GL_SRC_COLOR = 0x300;
    public static final int GL_SRC_ALPHA = 0x302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x303;
    public static final int GL_EXP = 0x800;
    public static final int GL_CULL_FACE = 0xB44;
    public static final int GL_LIGHTING = 0xB50;
    public static final int GL_COLOR_MATERIAL = 0xB57;
    public static final int GL_NORMALIZE = 0xBA1;
    public static final int GL_FOG = 0xB60;
    public static final int GL_FOG_DENSITY = 0xB62;
    public static final int GL_FOG_MODE = 0xB65;
    public static final int GL_FOG_COLOR = 0xB66;
    public static final int GL_DEPTH_TEST = 0xB71;
    public static final int GL_ALPHA_TEST = 0xBC0;
    public static final int GL_BLEND = 0xBE2;
    public static final int GL_TEXTURE_2D = 0xDE1;
    public static final int GL_FLAT = 0x1D00;
    public static final int GL_SMOOTH = 0x1D01;
    public static final int GL_TEXTURE_BINDING_2D = 0x8069;
    public static final int GL_MODELVIEW_STACK_DEPTH = 0xBA3;
    public static final int GL_LINES = 0x0001;
    public static final int GL_SCISSOR_TEST = 0x0C11;
    public static final int GL_CURRENT_BIT = 0x1;
    public static final int GL_ENABLE_BIT = 0x2000;
    public static final int GL_COLOR_BUFFER_BIT = 0x4000;
    public static final int GL_COMPILE = 0x1300;
    public static final int GL_LINE_WIDTH = 0xB21;

    private static final Set<Integer> enabled = new HashSet<Integer>();
    private static int boundTexture;
    private static float lineWidth = 1.0F;
    private static int matrixDepth = 1;
    private static int nextList = 1;
    private static final java.util.Deque<Set<Integer>> attribs = new java.util.ArrayDeque<Set<Integer>>();
    private static final java.util.Deque<Integer> attribMasks = new java.util.ArrayDeque<Integer>();

    private GL11() {
    }

    public static void glEnable(int cap) {
        enabled.add(cap);
    }

    public static void glDisable(int cap) {
        enabled.remove(cap);
    }

    /**
     * GL saves each state group the mask names; this stub copies only the enabled switches,
     * whatever the mask.
     */
    public static void glPushAttrib(int mask) {
        attribMasks.push(mask);
        attribs.push(new HashSet<Integer>(enabled));
    }

    /** Restores the switches the pushed mask saved: all for GL_ENABLE_BIT, alpha test and blending for GL_COLOR_BUFFER_BIT. */
    public static void glPopAttrib() {
        // An empty stack throws NoSuchElementException here, where GL only records a stack
        // underflow error.
        int mask = attribMasks.pop();
        Set<Integer> saved = attribs.pop();
        if ((mask & GL_ENABLE_BIT) != 0) {
            enabled.clear();
            enabled.addAll(saved);
        } else if ((mask & GL_COLOR_BUFFER_BIT) != 0) {
            for (int cap : new int[] {GL_ALPHA_TEST, GL_BLEND}) {
                if (saved.contains(cap)) {
                    enabled.add(cap);
                } else {
                    enabled.remove(cap);
                }
            }
        }
    }

    /**
     * Any name not passed to glEnable gives false, unlike GL, which also reports state that is not
     * a switch.
     */
    public static boolean glGetBoolean(int cap) {
        return enabled.contains(cap);
    }

    public static void glBindTexture(int target, int texture) {
        if (target == GL_TEXTURE_2D) {
            boundTexture = texture;
        }
    }

    public static int glGetInteger(int name) {
        // Every other name gives 0 here, unlike GL.
        return name == GL_TEXTURE_BINDING_2D ? boundTexture : name == GL_MODELVIEW_STACK_DEPTH ? matrixDepth : 0;
    }

    public static void glScissor(int x, int y, int width, int height) {
    }

    /**
     * Any width is kept; GL rejects zero or less.
     */
    public static void glLineWidth(float width) {
        lineWidth = width;
    }

    public static float glGetFloat(int name) {
        return name == GL_LINE_WIDTH ? lineWidth : 0.0F;
    }

    /**
     * A range of 0 still yields a name here, where GL returns 0.
     */
    public static int glGenLists(int range) {
        int first = nextList;
        nextList += range;
        return first;
    }

    public static void glNewList(int list, int mode) {
    }

    public static void glEndList() {
    }

    public static void glPushMatrix() {
        // No limit here; GL stops at its maximum depth with an overflow error.
        ++matrixDepth;
    }

    /** The stack keeps its last matrix: a pop at depth 1 does nothing. */
    public static void glPopMatrix() {
        if (matrixDepth > 1) {
            --matrixDepth;
        }
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glRotated(double angle, double x, double y, double z) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glTranslated(double x, double y, double z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glScaled(double x, double y, double z) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glColor4d(double red, double green, double blue, double alpha) {
    }

    public static void glColor4b(byte red, byte green, byte blue, byte alpha) {
    }

    public static void glColor4ub(byte red, byte green, byte blue, byte alpha) {
    }

    public static void glColor3f(float red, float green, float blue) {
    }

    public static void glColor3d(double red, double green, double blue) {
    }

    public static void glColor3b(byte red, byte green, byte blue) {
    }

    public static void glColor3ub(byte red, byte green, byte blue) {
    }

    public static void glDepthMask(boolean flag) {
    }

    public static void glDepthFunc(int func) {
    }

    public static void glBlendFunc(int sfactor, int dfactor) {
    }

    public static void glAlphaFunc(int func, float ref) {
    }

    public static void glClearDepth(double depth) {
    }

    public static void glShadeModel(int mode) {
    }

    public static void glFogi(int name, int param) {
    }

    public static void glFogf(int name, float param) {
    }

    public static void glFog(int name, java.nio.FloatBuffer params) {
    }

    public static void glBegin(int mode) {
    }

    public static void glEnd() {
    }

    public static void glVertex3d(double x, double y, double z) {
    }
}
