// Stand-in for authlib's class: only the members this project calls.
package com.mojang.authlib;

import java.util.UUID;

/** A player's account: its id and name. */
public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    private final com.mojang.authlib.properties.PropertyMap properties = new com.mojang.authlib.properties.PropertyMap();

    public com.mojang.authlib.properties.PropertyMap getProperties() {
        return properties;
    }
}
