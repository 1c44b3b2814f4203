// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A registry holding its entries by id. One given a maker makes an entry the first time its key
 * is asked for (as the data-driven registries do here, where no data packs are loaded).
 */
public class MappedRegistry<T> implements Registry<T> {
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Function<ResourceKey<T>, T> maker;

    public MappedRegistry(Function<ResourceKey<T>, T> maker) {
        this.maker = maker;
    }

    /** Registers the value under the key, as the game does for its built-in entries. */
    public Holder.Reference<T> register(ResourceKey<T> key, T value) {
        if (this.byId.containsKey(key.m_135782_())) {
            throw new IllegalStateException("Adding duplicate key " + key + " to registry");
        }
        Holder.Reference<T> holder = new Holder.Reference<>(key, value);
        this.byId.put(key.m_135782_(), holder);
        return holder;
    }

    @Override
    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        Holder.Reference<T> holder = this.byId.get(key.m_135782_());
        if (holder == null) {
            if (this.maker == null) {
                throw new IllegalStateException("Missing key in registry: " + key);
            }
            holder = new Holder.Reference<>(key, this.maker.apply(key));
            this.byId.put(key.m_135782_(), holder);
        }
        return holder;
    }

    @Override
    public Stream<T> m_123024_() {
        return this.byId.values().stream().map(Holder.Reference::m_203334_);
    }

    @Override
    public ResourceLocation m_7981_(T value) {
        return this.byId.entrySet().stream().filter(entry -> entry.getValue().m_203334_() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    @Override
    public Optional<ResourceKey<T>> m_7854_(T value) {
        return this.byId.values().stream().filter(holder -> holder.m_203334_() == value).map(Holder.Reference::m_205785_).findFirst();
    }

    @Override
    public Optional<T> m_6612_(ResourceLocation id) {
        return Optional.ofNullable(this.byId.get(id)).map(Holder.Reference::m_203334_);
    }
}
