// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client;

/** The graphics setting. */
public enum GraphicsStatus {
    FAST,
    FANCY,
    FABULOUS
    ;

    /** getId */
    public int m_90486_() {
        return ordinal();
    }
}
