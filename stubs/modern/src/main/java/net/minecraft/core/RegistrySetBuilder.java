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
        /** run */
        void m_254882_(BootstapContext<T> context);
    }
}
