// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

/** Holds the entries of one registry, each with a numeric id given in registration order. */
public class ForgeRegistry<V> implements IForgeRegistryInternal<V> {
    private final ResourceKey<Registry<V>> key;
    private final int maxId;
    private final List<AddCallback<V>> addCallbacks;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<ResourceLocation, Integer> ids = new LinkedHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key, int maxId, List<AddCallback<V>> addCallbacks) {
        this.key = key;
        this.maxId = maxId;
        this.addCallbacks = addCallbacks;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return this.key;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return this.key.m_135782_();
    }

    /** A plain name goes into the namespace of the mod being loaded. */
    @Override
    public void register(String name, V value) {
        register(name.contains(":") ? new ResourceLocation(name)
                : new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name), value);
    }

    @Override
    public synchronized void register(ResourceLocation name, V value) {
        if (value == null) {
            throw new IllegalArgumentException("Can't register a null value as " + name + " in " + getRegistryName());
        }
        if (this.byName.containsKey(name)) {
            throw new IllegalStateException(getRegistryName() + " already holds " + name);
        }
        if (this.byValue.containsKey(value)) {
            throw new IllegalStateException(getRegistryName() + " already holds " + value + " as " + this.byValue.get(value));
        }
        int id = this.byName.size();
        if (id > this.maxId) {
            throw new IllegalStateException(getRegistryName() + " is full (max id " + this.maxId + ")");
        }
        this.byName.put(name, value);
        this.byValue.put(value, name);
        this.ids.put(name, id);
        ResourceKey<V> entryKey = ResourceKey.m_135785_(this.key, name);
        for (AddCallback<V> callback : this.addCallbacks) {
            callback.onAdd(this, RegistryManager.ACTIVE, id, entryKey, value, null);
        }
    }

    @Override
    public boolean containsKey(ResourceLocation name) {
        return this.byName.containsKey(name);
    }

    @Override
    public boolean containsValue(V value) {
        return this.byValue.containsKey(value);
    }

    @Override
    public V getValue(ResourceLocation name) {
        return this.byName.get(name);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return this.byValue.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(this.byName.keySet()));
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableList(new ArrayList<>(this.byName.values()));
    }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Set<Map.Entry<ResourceKey<V>, V>> entries = new LinkedHashSet<>();
        this.byName.forEach((name, value) -> entries.add(new AbstractMap.SimpleImmutableEntry<>(ResourceKey.m_135785_(this.key, name), value)));
        return Collections.unmodifiableSet(entries);
    }

    @Override
    public boolean isEmpty() {
        return this.byName.isEmpty();
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
