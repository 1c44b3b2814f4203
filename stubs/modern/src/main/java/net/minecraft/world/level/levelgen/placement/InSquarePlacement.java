// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.levelgen.placement;

/** Spreads each placement to a random column of the chunk. */
public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    private InSquarePlacement() {
    }

    /** spread */
    public static InSquarePlacement m_191715_() {
        return INSTANCE;
    }
}
