// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api.conditionals;

/** The light a mob spawns in. */
public class LightLevel {
    /** Spawns in the dark, as hostile mobs do. */
    public static final LightLevel hostile = new LightLevel("hostile");
    /** Spawns in any light. */
    public static final LightLevel any = new LightLevel("any");

    private final String name;

    private LightLevel(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
