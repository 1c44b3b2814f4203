// Stand-in for LWJGL's binding to the window and input library: only the members this project calls.
// There is no display and no input device: each window keeps the state set through these calls,
// with every key released and the cursor at its origin.
package org.lwjgl.glfw;

import java.util.HashMap;
import java.util.Map;

public class GLFW {
    public static final int GLFW_RELEASE = 0;
    public static final int GLFW_PRESS = 1;
    public static final int GLFW_REPEAT = 2;

    public static final int GLFW_KEY_1 = 49;
    public static final int GLFW_KEY_5 = 53;
    public static final int GLFW_KEY_C = 67;
    public static final int GLFW_KEY_G = 71;
    public static final int GLFW_KEY_H = 72;
    public static final int GLFW_KEY_M = 77;
    public static final int GLFW_KEY_O = 79;
    public static final int GLFW_KEY_R = 82;
    public static final int GLFW_KEY_V = 86;
    public static final int GLFW_KEY_X = 88;
    public static final int GLFW_KEY_Y = 89;
    public static final int GLFW_KEY_Z = 90;
    public static final int GLFW_KEY_GRAVE_ACCENT = 96;
    public static final int GLFW_KEY_J = 74;
    public static final int GLFW_KEY_ESCAPE = 256;
    public static final int GLFW_KEY_ENTER = 257;
    public static final int GLFW_KEY_DOWN = 264;
    public static final int GLFW_KEY_UP = 265;
    public static final int GLFW_KEY_PAGE_UP = 266;
    public static final int GLFW_KEY_PAGE_DOWN = 267;
    public static final int GLFW_KEY_END = 269;
    public static final int GLFW_KEY_LEFT_ALT = 342;

    public static final int GLFW_MOUSE_BUTTON_LEFT = 0;
    public static final int GLFW_MOUSE_BUTTON_RIGHT = 1;

    public static final int GLFW_CURSOR = 0x00033001;
    public static final int GLFW_CURSOR_NORMAL = 0x00034001;
    public static final int GLFW_CURSOR_DISABLED = 0x00034003;

    private static final Map<Long, Map<Integer, Integer>> KEYS = new HashMap<>();
    private static final Map<Long, Map<Integer, Integer>> INPUT_MODES = new HashMap<>();
    private static final Map<Long, double[]> CURSORS = new HashMap<>();

    public static int glfwGetKey(long window, int key) {
        return KEYS.getOrDefault(window, Map.of()).getOrDefault(key, GLFW_RELEASE);
    }

    public static void glfwSetInputMode(long window, int mode, int value) {
        // The mode is only recorded here. Unlike GLFW, setting GLFW_CURSOR to GLFW_CURSOR_DISABLED
        // neither hides nor captures any cursor, and nothing in this stub reads the stored value
        // back.
        INPUT_MODES.computeIfAbsent(window, w -> new HashMap<>()).put(mode, value);
    }

    public static void glfwGetCursorPos(long window, double[] xpos, double[] ypos) {
        double[] cursor = CURSORS.getOrDefault(window, new double[2]);
        if (xpos != null) {
            xpos[0] = cursor[0];
        }
        if (ypos != null) {
            ypos[0] = cursor[1];
        }
    }
}
