// Stand-in for the game's keyboard binding (LWJGL 2): only the members this project calls, with the
// real key codes. There is no keyboard here: a key is down, and is the current key event, only while
// the stand-in loader presses it for a console line `key NAME`.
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

    /**
     * The names of the keys of the main block, each at its code (0x00 to 0x53), as LWJGL 2 names them: any of
     * them may be bound in options.txt, and the game's and the program's default keys are among them.
     */
    private static final String[] MAIN_KEYS = ("NONE ESCAPE 1 2 3 4 5 6 7 8 9 0 MINUS EQUALS BACK TAB Q W E R T Y U I O P"
            + " LBRACKET RBRACKET RETURN LCONTROL A S D F G H J K L SEMICOLON APOSTROPHE GRAVE LSHIFT BACKSLASH Z X C V B N M"
            + " COMMA PERIOD SLASH RSHIFT MULTIPLY LMENU SPACE CAPITAL F1 F2 F3 F4 F5 F6 F7 F8 F9 F10 NUMLOCK SCROLL"
            + " NUMPAD7 NUMPAD8 NUMPAD9 SUBTRACT NUMPAD4 NUMPAD5 NUMPAD6 ADD NUMPAD1 NUMPAD2 NUMPAD3 NUMPAD0 DECIMAL").split(" ");

    /** The character each main block key types (unshifted), at its code; 0 for a key that types none, such as ESCAPE. */
    private static final String CHARACTERS = "\0\0" + "1234567890-=" + "\0\0" + "qwertyuiop[]" + "\0\0" + "asdfghjkl;'`"
            + "\0\\" + "zxcvbnm,./" + "\0*\0 \0" + "\0\0\0\0\0\0\0\0\0\0" + "\0\0" + "789-456+1230.";

    private static int eventKey = KEY_NONE;
    private static boolean eventKeyState;
    private static long eventNanos;

    /** Stand-in loader: the key pressed (state true) or let go (false) at the console. */
    public static void setEvent(int key, boolean state) {
        eventKey = key;
        eventKeyState = state;
        eventNanos = System.nanoTime();
    }

    public static boolean isKeyDown(int key) {
        return eventKeyState && key == eventKey && key != KEY_NONE;
    }

    /** The code of the key with this name (a main block key's, or as its KEY_ constant spells it), or KEY_NONE. */
    public static int getKeyIndex(String name) {
        int main = java.util.Arrays.asList(MAIN_KEYS).indexOf(name.toUpperCase());
        if (main > 0) {
            return main;
        }
        try {
            return Keyboard.class.getField("KEY_" + name.toUpperCase()).getInt(null);
        } catch (ReflectiveOperationException e) {
            return KEY_NONE;
        }
    }

    public static int getKeyCount() {
        return KEYBOARD_SIZE;
    }

    /** The key's name (a main block key's, or as its KEY_ constant spells it), or null for a code this class does not name. */
    public static String getKeyName(int key) {
        if (key >= 0 && key < MAIN_KEYS.length) {
            return MAIN_KEYS[key];
        }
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
        return eventKey;
    }

    public static boolean getEventKeyState() {
        return eventKeyState;
    }

    /** When the current key event happened. */
    public static long getEventNanoseconds() {
        return eventNanos;
    }

    /** The character the current key event types (0 for none). */
    public static char getEventCharacter() {
        return eventKey > KEY_NONE && eventKey < CHARACTERS.length() ? CHARACTERS.charAt(eventKey) : 0;
    }
}
