// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** Looks up holders of one registry's entries by key. */
public interface HolderGetter<T> {
    /** getOrThrow */
    Holder.Reference<T> m_255043_(ResourceKey<T> key);

    /** getOrThrow: the holders of a tag */
    default HolderSet.Named<T> m_254956_(net.minecraft.tags.TagKey<T> tag) {
        return new HolderSet.Named<>(tag);
    }
}
