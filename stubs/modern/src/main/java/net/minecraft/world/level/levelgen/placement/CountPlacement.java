// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.levelgen.placement;

/** Repeats the placement a fixed number of times per chunk. */
public class CountPlacement extends PlacementModifier {
    private final int count;

    private CountPlacement(int count) {
        this.count = count;
    }

    /** of */
    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(count);
    }
}
