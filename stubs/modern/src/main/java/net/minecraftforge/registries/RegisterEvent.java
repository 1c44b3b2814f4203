// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/** Fired on each mod bus once per registry, in registry order; listeners add that registry's entries. */
public class RegisterEvent extends Event implements IModBusEvent {
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey() {
        return this.registry.getRegistryKey();
    }

    @SuppressWarnings("unchecked")
    public <T> IForgeRegistry<T> getForgeRegistry() {
        return (IForgeRegistry<T>) this.registry;
    }

    /** Runs the consumer only when this event is for the given registry. */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        if (key.m_135782_().equals(this.registry.getRegistryName())) {
            IForgeRegistry<T> target = (IForgeRegistry<T>) this.registry;
            consumer.accept(new RegisterHelper<T>() {
                @Override
                public void register(String name, T value) {
                    target.register(name, value);
                }

                @Override
                public void register(ResourceLocation name, T value) {
                    target.register(name, value);
                }
            });
        }
    }

    /** Registers one entry when this event is for the given registry. */
    public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> value) {
        register(key, helper -> helper.register(name, value.get()));
    }

    public interface RegisterHelper<T> {
        /** A plain name goes into the namespace of the mod whose bus the event is on. */
        void register(String name, T value);

        void register(ResourceLocation name, T value);
    }
}
