// Stand-in for authlib's class: only the members this project calls.
package com.mojang.authlib.minecraft;

import java.util.Map;

/** A texture a profile wears (skin, cape, elytra): its address and metadata such as the skin model. */
public class MinecraftProfileTexture {
    private final String url;
    private final Map<String, String> metadata;

    public MinecraftProfileTexture(String url, Map<String, String> metadata) {
        this.url = url;
        this.metadata = metadata;
    }

    public String getUrl() {
        return this.url;
    }

    /** The metadata value, or null when the texture has none under the key. */
    public String getMetadata(String key) {
        return this.metadata == null ? null : this.metadata.get(key);
    }

    public enum Type {
        SKIN,
        CAPE,
        ELYTRA
    }
}
