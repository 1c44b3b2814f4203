// Stand-in for authlib's class: only the members this project calls.
package com.mojang.authlib.properties;

/** A named, possibly signed, property of a profile (such as its textures). */
public class Property {
    private final String name;
    private final String value;

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
