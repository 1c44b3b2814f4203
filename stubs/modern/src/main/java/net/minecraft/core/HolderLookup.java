// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;

/** Looks up the holders of a registry's entries. */
public interface HolderLookup<T> extends HolderGetter<T> {
    /** The registries of a set, each looked up by its key. */
    interface Provider {
        <T> Optional<HolderLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

        /** A provider over fixed maps of entries, one map per registry key. */
        @SuppressWarnings("unchecked")
        static Provider of(Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> registries) {
            return new Provider() {
                @Override
                public <T> Optional<HolderLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
                    Map<ResourceKey<?>, Object> entries = registries.get(registryKey);
                    if (entries == null) {
                        return Optional.empty();
                    }
                    return Optional.of(key -> {
                        Object value = entries.get(key);
                        if (value == null) {
                            throw new IllegalStateException("Missing element " + key);
                        }
                        return new Holder.Reference<>(key, (T) value);
                    });
                }
            };
        }
    }
}
