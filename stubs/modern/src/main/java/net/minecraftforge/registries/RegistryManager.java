// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** All registries, by name, in the order they were made: the game's first, then those mods make. */
public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();

    private final Map<ResourceLocation, ForgeRegistry<?>> registries = new LinkedHashMap<>();
    private final Set<ResourceLocation> requested = new LinkedHashSet<>();

    @SuppressWarnings("unchecked")
    public synchronized <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) this.registries.get(key.m_135782_());
    }

    @SuppressWarnings("unchecked")
    public synchronized <V> ForgeRegistry<V> getRegistry(ResourceLocation name) {
        return (ForgeRegistry<V>) this.registries.get(name);
    }

    /** The registries in the order their registry events fire. */
    public synchronized List<ForgeRegistry<?>> getRegistries() {
        return new ArrayList<>(this.registries.values());
    }

    /** Notes a registry that something registers into: the game has a registry for every key its registers use. */
    public synchronized void request(ResourceLocation name) {
        this.requested.add(name);
    }

    /** Called by the loader after the mods made their registries: makes the requested ones no one made. */
    public synchronized void createRequested() {
        for (ResourceLocation name : this.requested) {
            if (!this.registries.containsKey(name)) {
                createRegistry(RegistryBuilder.of(name));
            }
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <V> ForgeRegistry<V> createRegistry(RegistryBuilder<V> builder) {
        ResourceKey<Registry<V>> key = ResourceKey.m_135788_(builder.getName());
        if (this.registries.containsKey(key.m_135782_())) {
            throw new IllegalStateException("Registry " + builder.getName() + " made twice");
        }
        ForgeRegistry<V> registry = new ForgeRegistry<>(key, builder.getMaxId(), builder.getAddCallbacks());
        this.registries.put(key.m_135782_(), registry);
        return registry;
    }
}
