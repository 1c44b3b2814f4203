// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A registry: entries by id, in the order they were registered. */
public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    ResourceLocation getRegistryName();

    void register(String name, V value);

    void register(ResourceLocation name, V value);

    boolean containsKey(ResourceLocation name);

    boolean containsValue(V value);

    /** Null when nothing is registered under the id. */
    V getValue(ResourceLocation name);

    /** Null when the value is not registered. */
    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();

    Set<Map.Entry<ResourceKey<V>, V>> getEntries();

    boolean isEmpty();

    /** The codec of the registry's entries: each written as its id. */
    default com.mojang.serialization.Codec<V> getCodec() {
        IForgeRegistry<V> registry = this;
        return new com.mojang.serialization.Codec<>() {
            @Override
            public <T> com.mojang.serialization.DataResult<T> encode(V input, com.mojang.serialization.DynamicOps<T> ops, T prefix) {
                ResourceLocation id = registry.getKey(input);
                return id == null ? com.mojang.serialization.DataResult.error(() -> "Unknown registry element in " + registry.getRegistryName() + ": " + input)
                        : com.mojang.serialization.Codec.STRING.encode(id.toString(), ops, prefix);
            }

            @Override
            public <T> com.mojang.serialization.DataResult<com.mojang.datafixers.util.Pair<V, T>> decode(com.mojang.serialization.DynamicOps<T> ops, T input) {
                return ops.getStringValue(input).flatMap(name -> {
                    V value = registry.getValue(new ResourceLocation(name));
                    return value == null ? com.mojang.serialization.DataResult.error(() -> "Unknown registry key in " + registry.getRegistryName() + ": " + name)
                            : com.mojang.serialization.DataResult.success(com.mojang.datafixers.util.Pair.of(value, ops.empty()));
                });
            }
        };
    }

    /** Called for each entry as it is added to the registry. */
    @FunctionalInterface
    interface AddCallback<V> {
        void onAdd(IForgeRegistryInternal<V> owner, RegistryManager stage, int id, ResourceKey<V> key, V obj, V oldObj);
    }
}
