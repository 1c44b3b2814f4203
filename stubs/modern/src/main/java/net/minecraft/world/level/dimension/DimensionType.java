// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.dimension;

/** What sets a dimension apart; here only how its coordinates scale against the overworld's. */
public record DimensionType(double f_63859_) {
    /** moonPhase: one of eight phases, a day each */
    public int m_63936_(long dayTime) {
        return (int) (dayTime / 24000L % 8L + 8L) % 8;
    }
}
