// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.packs;

/** The files of one resource or data pack. */
public interface PackResources {
    /** isHidden: a hidden pack stays out of the pack list shown to the player */
    default boolean isHidden() {
        return false;
    }
}
