// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

/** A 16-block cube section of the world. */
public class SectionPos {
    /** blockToSectionCoord: the section (chunk) coordinate holding a block coordinate */
    public static int m_123171_(int blockCoord) {
        return blockCoord >> 4;
    }
}
