// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.api.distmarker;

/** The physical side a program runs as. */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
