// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.eventhandler;

/** Subscribers run from HIGHEST to LOWEST. */
public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
