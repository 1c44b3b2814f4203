// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.levelgen;

/** A height in the world. */
public record VerticalAnchor(int y) {
    /** absolute */
    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor(y);
    }

    /** bottom: the overworld's lowest y */
    public static VerticalAnchor m_158921_() {
        return new VerticalAnchor(-64);
    }

    /** aboveBottom: the offset from the overworld's bottom, y -64 */
    public static VerticalAnchor m_158930_(int offset) {
        return new VerticalAnchor(-64 + offset);
    }
}
