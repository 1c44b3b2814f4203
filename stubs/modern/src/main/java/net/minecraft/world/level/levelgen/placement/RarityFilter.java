// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.levelgen.placement;

/** Keeps a placement in one chunk out of the given number, on average. */
public class RarityFilter extends PlacementModifier {
    private final int chance;

    private RarityFilter(int chance) {
        this.chance = chance;
    }

    /** onAverageOnceEvery */
    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }
}
