// Stand-in for the game's keyboard binding (LWJGL 2): only the members this project calls, with the
// real key codes. There is no keyboard here: no key is ever down and no key event is queued.
package org.lwjgl.input;

import java.lang.reflect.Field;

public class Keyboard {
    public static final int KEY_NONE = 0;
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_R = 19;
    public static final int KEY_F = 33;
    public static final int KEY_G = 34;
    public static final int KEY_H = 35;
    public static final int KEY_Z = 44;
    public static final int KEY_X = 45;
    public static final int KEY_C = 46;
    public static final int KEY_V = 47;
    public static final int KEY_SPACE = 57;
    public static final int KEY_F3 = 61;
    public static final int KEY_HOME = 199;
    public static final int KEY_INSERT = 210;
    public static final int KEYBOARD_SIZE = 256;

    public static boolean isKeyDown(int key) {
        return false;
    }

    public static int getKeyCount() {
        return KEYBOARD_SIZE;
    }

    /** The key's name as its KEY_ constant spells it, or null for a code this class does not name. */
    public static String getKeyName(int key) {
        for (Field field : Keyboard.class.getFields()) {
            try {
                if (field.getName().startsWith("KEY_") && field.getInt(null) == key) {
                    return field.getName().substring(4);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    public static void enableRepeatEvents(boolean enable) {
    }

    public static int getEventKey() {
        return KEY_NONE;
    }

    public static boolean getEventKeyState() {
        return false;
    }
}
