// Stand-in for the game's class: only the members this project calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** The data-driven registries of a level (here only the damage types). */
public interface RegistryAccess {
    /** EMPTY: holds no registries */
    RegistryAccess f_243945_ = new RegistryAccess() {
        @Override
        public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
            throw new IllegalStateException("Missing registry: " + key);
        }
    };

    /** registryOrThrow */
    <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

    /**
     * The registries of one level. No data packs are loaded here, so each damage type is made the
     * first time its key is asked for: named after the key's path, with an exhaustion of 0.1.
     */
    static RegistryAccess levelRegistries() {
        Registry<net.minecraft.world.damagesource.DamageType> damageTypeRegistry = new MappedRegistry<>(
                key -> new net.minecraft.world.damagesource.DamageType(key.m_135782_().m_135815_(), 0.1F));
        return new RegistryAccess() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
                if (key.equals(net.minecraft.core.registries.Registries.f_268580_)) {
                    return (Registry<E>) damageTypeRegistry;
                }
                throw new IllegalStateException("Missing registry: " + key);
            }
        };
    }

    /** fromRegistryOfRegistries: looks each registry up by its key's name in the registry of registries */
    @SuppressWarnings("unchecked")
    static RegistryAccess m_206165_(Registry<? extends Registry<?>> registries) {
        return new RegistryAccess() {
            @Override
            public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
                return (Registry<E>) registries.m_6612_(key.m_135782_()).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
            }
        };
    }
}
