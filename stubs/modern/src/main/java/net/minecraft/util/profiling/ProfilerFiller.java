// Stand-in for the game's class: only the members this project calls.
package net.minecraft.util.profiling;

/** Records where time goes; the stand-in records nothing. */
public interface ProfilerFiller {
    /** EMPTY: a profiler that records nothing */
    ProfilerFiller EMPTY = new ProfilerFiller() {
    };

    /** push: starts timing a named section */
    default void m_6180_(String name) {
    }

    /** pop: ends the innermost section */
    default void m_7238_() {
    }
}
