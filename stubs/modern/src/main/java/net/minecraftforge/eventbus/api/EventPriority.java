// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.eventbus.api;

/** Order in which subscribers are called, first to last. */
public enum EventPriority {
    HIGHEST,
    HIGH,
    NORMAL,
    LOW,
    LOWEST
}
