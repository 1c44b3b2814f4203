// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

/**
 * An empty domain stays empty here, where the game's class puts minecraft in its place.
 */
public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = colon < 0 ? location : location.substring(colon + 1);
    }

    public String toString() {
        return this.domain + ":" + this.path;
    }

    public boolean equals(Object other) {
        return other instanceof ResourceLocation && other.toString().equals(this.toString());
    }

    public int hashCode() {
        return this.toString().hashCode();
    }
}
