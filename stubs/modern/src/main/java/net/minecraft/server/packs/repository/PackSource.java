// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.packs.repository;

/** Where a pack comes from, as told to the player. */
public interface PackSource {
    /** BUILT_IN */
    PackSource f_10528_ = new PackSource() {
    };
}
