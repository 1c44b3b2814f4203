// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

/** Collects the bootstraps of data-driven registries, in the order they are added. */
public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    /** add */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        this.entries.add(new Entry<>(key, bootstrap));
        return this;
    }

    private record Entry<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }

    /** Registers the entries of one registry. */
    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    /**
     * buildPatch: runs every bootstrap in the order added; a bootstrap finds the entries of the
     * registries bootstrapped before it, then those of the given registries.
     */
    public HolderLookup.Provider m_255144_(RegistryAccess registries) {
        return HolderLookup.Provider.of(entriesBuilt(registries));
    }

    /** The entries every bootstrap registers, per registry key, in the order added. */
    @SuppressWarnings("unchecked")
    public java.util.Map<ResourceKey<?>, java.util.Map<ResourceKey<?>, Object>> entriesBuilt(RegistryAccess registries) {
        java.util.Map<ResourceKey<?>, java.util.Map<ResourceKey<?>, Object>> built = new java.util.LinkedHashMap<>();
        for (Entry<?> entry : this.entries) {
            java.util.Map<ResourceKey<?>, Object> values = built.computeIfAbsent(entry.key(), k -> new java.util.LinkedHashMap<>());
            ((RegistryBootstrap<Object>) entry.bootstrap()).run(new BootstapContext<Object>() {
                @Override
                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    java.util.Map<ResourceKey<?>, Object> found = built.get(registryKey);
                    return key -> {
                        Object value = found == null ? null : found.get(key);
                        if (value != null) {
                            return new Holder.Reference<>(key, (S) value);
                        }
                        return registries.<S>m_175515_(registryKey).m_246971_(key);
                    };
                }

                @Override
                public void m_255272_(ResourceKey<Object> key, Object value) {
                    if (values.putIfAbsent(key, value) != null) {
                        throw new IllegalStateException("Duplicate registration for " + key);
                    }
                }
            });
        }
        return built;
    }
}
