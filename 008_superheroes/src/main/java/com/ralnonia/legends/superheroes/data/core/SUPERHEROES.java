package com.ralnonia.legends.superheroes.data.core;

/**
 * Mod id, display name and build-time version placeholders.
 */
public class SUPERHEROES {
    public static final String MOD_ID = "legends_superheroes";
    public static final String NAME = "Superheroes";
    /**
     * These values are the literal placeholder text in the source unless replaced during the
     * build.
     */
    public static final String MINECRAFT_VERSION = "@MVERSION@";
    public static final String FORGE_VERSION = "@FVERSION@";
}
