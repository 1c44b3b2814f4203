// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.levelgen.placement;

/** Keeps a placement only where the biome lists the feature. */
public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    private BiomeFilter() {
    }

    /** biome */
    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }
}
