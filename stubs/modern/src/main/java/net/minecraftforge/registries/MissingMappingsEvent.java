// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/** Posted when saved data names registry entries that are no longer registered; subscribers may remap them. */
public class MissingMappingsEvent extends Event {
    private final ResourceKey<? extends Registry<?>> registry;
    private final List<Mapping<?>> mappings;

    public MissingMappingsEvent(ResourceKey<? extends Registry<?>> registry, Collection<Mapping<?>> mappings) {
        this.registry = registry;
        this.mappings = new ArrayList<>(mappings);
    }

    /** The missing entries of the registry whose ids are in the namespace. */
    @SuppressWarnings("unchecked")
    public <T> List<Mapping<T>> getMappings(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        List<Mapping<T>> found = new ArrayList<>();
        if (registryKey == this.registry) {
            for (Mapping<?> mapping : this.mappings) {
                if (mapping.getKey().m_135827_().equals(namespace)) {
                    found.add((Mapping<T>) mapping);
                }
            }
        }
        return found;
    }

    /** One missing id, and the entry it is remapped to (null while none is chosen). */
    public static class Mapping<T> {
        private final ResourceLocation key;
        private T target;

        public Mapping(ResourceLocation key) {
            this.key = key;
        }

        public ResourceLocation getKey() {
            return this.key;
        }

        /** Loads the missing id as the target entry. */
        public void remap(T target) {
            this.target = target;
        }
    }
}
