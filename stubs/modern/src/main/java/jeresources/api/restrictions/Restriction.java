// Stand-in for the Just Enough Resources mod's class: only the members this project calls.
package jeresources.api.restrictions;

/** Where something can be found. */
public class Restriction {
    public static final Restriction OVERWORLD = new Restriction("overworld");
    public static final Restriction END = new Restriction("the_end");

    private final String dimension;

    private Restriction(String dimension) {
        this.dimension = dimension;
    }

    @Override
    public String toString() {
        return this.dimension;
    }
}
