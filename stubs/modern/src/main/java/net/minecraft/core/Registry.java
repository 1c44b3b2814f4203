// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

/** A registry of game objects of one type; the mod loader's registries (IForgeRegistry) hold the entries. */
public interface Registry<T> {
    /** getHolderOrThrow */
    Holder.Reference<T> m_246971_(net.minecraft.resources.ResourceKey<T> key);
}
