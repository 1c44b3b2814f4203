// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

/** A registry of game objects of one type; the mod loader's registries (IForgeRegistry) hold the entries. */
public interface Registry<T> {
    /** getHolderOrThrow */
    Holder.Reference<T> m_246971_(net.minecraft.resources.ResourceKey<T> key);

    /** stream: every entry */
    java.util.stream.Stream<T> m_123024_();

    /** getKey: the entry's id, or null for one not registered */
    net.minecraft.resources.ResourceLocation m_7981_(T value);

    /** getResourceKey: the entry's key, or none for one not registered */
    java.util.Optional<net.minecraft.resources.ResourceKey<T>> m_7854_(T value);

    /** getOptional */
    java.util.Optional<T> m_6612_(net.minecraft.resources.ResourceLocation id);

    /** get: the entry under the id, or null */
    default T m_7745_(net.minecraft.resources.ResourceLocation id) {
        return m_6612_(id).orElse(null);
    }

    /** wrapAsHolder: the entry as a holder */
    default Holder<T> m_263177_(T value) {
        return Holder.m_205709_(value);
    }

    /** containsKey */
    default boolean m_7804_(net.minecraft.resources.ResourceLocation id) {
        return m_6612_(id).isPresent();
    }
}
