/*
 * Thin wrappers over StatCollector. The translateCharacter pair prefixes the key with "legends.",
 * so translateCharacter("jedi") looks up legends.jedi.
 */
package com.ralnonia.legends.management;

import net.minecraft.util.StatCollector;

public class I18n {

    public static String translate(String key){
        return StatCollector.func_74838_a(key);
    }

    public static String translate(String key, Object... args){
        return StatCollector.func_74837_a(key, args);
    }

    public static String translateCharacter(String key){
        return StatCollector.func_74838_a("legends." + key);
    }

    public static String translateCharacter(String key, Object... args){
        return StatCollector.func_74837_a("legends." + key, args);
    }
}
