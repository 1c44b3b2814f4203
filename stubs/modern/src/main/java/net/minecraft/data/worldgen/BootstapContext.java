// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.worldgen;

import net.minecraft.resources.ResourceKey;

/** What a registry bootstrap registers its data-driven entries into. */
public interface BootstapContext<T> {
    /** lookup: the holders of another registry's entries */
    <S> net.minecraft.core.HolderGetter<S> m_255420_(ResourceKey<? extends net.minecraft.core.Registry<? extends S>> registryKey);

    /** register */
    void m_255272_(ResourceKey<T> key, T value);
}
