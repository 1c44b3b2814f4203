// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.worldgen;

import net.minecraft.resources.ResourceKey;

/** What a registry bootstrap registers its data-driven entries into. */
public interface BootstapContext<T> {
    /** register */
    void m_255272_(ResourceKey<T> key, T value);
}
