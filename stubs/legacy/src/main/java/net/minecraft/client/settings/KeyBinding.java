// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** A key the player may press; no keyboard is read here, so a key is down only when code (or the loader's `key` line) sets it. */
public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();
    private final String description;
    private final String category;
    private int keyCode;
    private boolean down;
    private int presses;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
    }

    /** Sets whether the keys with this code are held down; pressing one counts a press. */
    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding key : ALL) {
            if (key.keyCode == keyCode) {
                if (pressed && !key.down) {
                    key.presses++;
                }
                key.down = pressed;
            }
        }
    }

    /** Stand-in loader: the key code of the binding with this description, or -1 when none has it. */
    public static int codeOf(String description) {
        for (KeyBinding key : ALL) {
            if (key.func_151464_g().equals(description) || key.description.equals(description)) {
                return key.keyCode;
            }
        }
        return -1;
    }

    /** Stand-in loader: binds the key to another code, as the game's controls settings do. */
    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    /** The key's code. */
    public int func_151463_i() {
        return keyCode;
    }

    /** Whether the key is held down. */
    public boolean func_151470_d() {
        return down;
    }

    /** Whether the key was pressed since the last call (counts each press once). */
    public boolean func_151468_f() {
        if (presses == 0) {
            return false;
        }
        presses--;
        return true;
    }

    /** The key's description (its name key). */
    public String func_151464_g() {
        return description;
    }
}
