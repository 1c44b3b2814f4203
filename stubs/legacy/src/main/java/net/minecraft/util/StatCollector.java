// Stand-in for the old game and mod loader API: only the members this project calls. No language
// file is loaded here, so every key stands for itself.
package net.minecraft.util;

public class StatCollector {
    public static String func_74838_a(String key) {
        return key;
    }

    /** Whether the loaded language holds the key: none is loaded, so none does. */
    public static boolean func_94522_b(String key) {
        return false;
    }

    public static String func_74837_a(String key, Object... args) {
        return String.format(key, args);
    }
}
