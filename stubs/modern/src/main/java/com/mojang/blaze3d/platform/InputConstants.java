// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.platform;

/** The keys and mouse buttons a key mapping can be bound to. */
public class InputConstants {
    /** UNKNOWN: no key */
    public static final Key f_84822_ = Type.KEYSYM.getOrCreate(-1);

    /**
     * getKey: the keyboard key of the game's name for it, "key.keyboard." and the key's name in lower case, words
     * parted by dots (key.keyboard.h, key.keyboard.escape, key.keyboard.page.up, as GLFW names its key codes); UNKNOWN
     * for another name
     */
    public static Key getKey(String name) {
        String key = name.startsWith("key.keyboard.") ? name.substring("key.keyboard.".length()) : "";
        if (key.length() == 1) {
            return Type.KEYSYM.getOrCreate(Character.toUpperCase(key.charAt(0)));
        }
        try {
            return Type.KEYSYM.getOrCreate(org.lwjgl.glfw.GLFW.class.getField("GLFW_KEY_" + key.toUpperCase(java.util.Locale.ROOT).replace('.', '_')).getInt(null));
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return f_84822_;
        }
    }

    /** A key or button of one kind, by its code. */
    public static final class Key {
        private final Type type;
        private final int value;

        private Key(Type type, int value) {
            this.type = type;
            this.value = value;
        }

        public Type getType() {
            return this.type;
        }

        /** getValue */
        public int m_84873_() {
            return this.value;
        }

        /** getDisplayName: a printable key by its character, a mouse button by its number, others by code */
        public net.minecraft.network.chat.Component m_84875_() {
            if (this.type == Type.MOUSE) {
                return net.minecraft.network.chat.Component.m_237115_("key.mouse." + (this.value + 1));
            }
            if (this.value > 32 && this.value < 127) {
                return net.minecraft.network.chat.Component.m_237113_(String.valueOf((char) this.value));
            }
            return net.minecraft.network.chat.Component.m_237113_(this.type + " " + this.value);
        }
    }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE;

        private final java.util.Map<Integer, Key> keys = new java.util.HashMap<>();

        public Key getOrCreate(int value) {
            return this.keys.computeIfAbsent(value, v -> new Key(this, v));
        }
    }
}
