// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.dimension;

/** What sets a dimension apart; here how its coordinates scale against the overworld's and whether it is natural (f_223549_). */
public record DimensionType(double f_63859_, boolean f_223549_) {
    /** A natural dimension of the scale. */
    public DimensionType(double f_63859_) {
        this(f_63859_, true);
    }

    /** moonPhase: one of eight phases, a day each */
    public int m_63936_(long dayTime) {
        return (int) (dayTime / 24000L % 8L + 8L) % 8;
    }
}
