package com.ralnonia.starwars.lightsabers;

/**
 * Blade layouts; Lightsaber.getType returns SINGLE unless a subclass overrides it.
 */
public enum LightsaberType {
    SINGLE, DOUBLE
}
