// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A reference to a registry entry by id; it resolves once that registry holds the entry. */
public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceLocation registryName;
    private T value;

    private RegistryObject(ResourceLocation name, ResourceLocation registryName) {
        this.name = name;
        this.registryName = registryName;
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name, registry.getRegistryName());
    }

    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, ResourceKey<? extends Registry<T>> registryKey) {
        return new RegistryObject<>(name, registryKey.m_135782_());
    }

    @SuppressWarnings("unchecked")
    private T resolve() {
        if (this.value == null) {
            // Unlike Forge, which fills the reference in as the registry events fire, this stub
            // looks the entry up in RegistryManager.ACTIVE when it is first used. It keeps the
            // first value it finds, and if that registry does not exist yet the result is null.
            ForgeRegistry<Object> registry = RegistryManager.ACTIVE.getRegistry(this.registryName);
            if (registry != null) {
                this.value = (T) registry.getValue(this.name);
            }
        }
        return this.value;
    }

    /** Throws when the entry is not registered (yet). */
    @Override
    public T get() {
        T result = resolve();
        if (result == null) {
            throw new NullPointerException("Registry Object not present: " + this.name);
        }
        return result;
    }

    public ResourceLocation getId() {
        return this.name;
    }

    public ResourceKey<T> getKey() {
        return ResourceKey.m_135785_(ResourceKey.<T>m_135788_(this.registryName), this.name);
    }

    public boolean isPresent() {
        return resolve() != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (isPresent()) {
            consumer.accept(this.value);
        }
    }

    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        return Optional.ofNullable(resolve()).map(mapper);
    }

    public T orElse(T other) {
        return isPresent() ? this.value : other;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RegistryObject<?> object && this.name.equals(object.name)
                && this.registryName.equals(object.registryName);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.registryName.hashCode();
    }
}
