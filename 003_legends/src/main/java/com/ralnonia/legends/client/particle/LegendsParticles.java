/*
 * Declares the mod's particle types under the legendsmod namespace through a Forge
 * DeferredRegister. The static block creates the register first and then queues one
 * SimpleParticleType per field, each built lazily by its supplier when the registry event fires.
 * None of these entries exist until register has attached the DeferredRegister to the mod event
 * bus and registration has run. Calling get on a RegistryObject earlier fails, so the fields are
 * safe to read only after that point.
 */
package com.ralnonia.legends.client.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsParticles {

    /**
     * Owns every particle entry below, and the static block must assign it before any of them.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES;
    public static final RegistryObject<SimpleParticleType> SONIC_BOOM;

    public static final RegistryObject<SimpleParticleType> SONIC_BOOM_SMALL;
    public static final RegistryObject<SimpleParticleType> SONIC_BOOM_WAVE;
    public static final RegistryObject<SimpleParticleType> FROZEN;
    public static final RegistryObject<SimpleParticleType> BREATH;
    public static final RegistryObject<SimpleParticleType> ICE_BREATH;
    public static final RegistryObject<SimpleParticleType> BLOOD;
    public static final RegistryObject<SimpleParticleType> BLOOD_EXPLODE;
    public static final RegistryObject<SimpleParticleType> SMALL_EXPLOSION;
    public static final RegistryObject<SimpleParticleType> SMALL_EXPLOSION_SEED;
    public static final RegistryObject<SimpleParticleType> LARGE_CAMP_SMOKE;
    public static final RegistryObject<SimpleParticleType> BULLET;
    public static final RegistryObject<SimpleParticleType> LIGHTNING;
    public static final RegistryObject<SimpleParticleType> LIGHTNING_YELLOW;
    public static final RegistryObject<SimpleParticleType> FIRE;

    public static final RegistryObject<SimpleParticleType> LIGHTNING_RED;
    static {
        // This must come first in the block, because each following register call reads
        // PARTICLE_TYPES.
        PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "legendsmod");
        // The string is the registry path that particle definitions and providers must match, and
        // it can differ from the field name: FROZEN, for example, is registered as
        // frozen_particle. Every entry passes true to the SimpleParticleType constructor.
        SONIC_BOOM = PARTICLE_TYPES.register("sonic_boom",
                () -> new SimpleParticleType(true));
        SONIC_BOOM_SMALL = PARTICLE_TYPES.register("sonic_boom_small",
                () -> new SimpleParticleType(true));
        SONIC_BOOM_WAVE = PARTICLE_TYPES.register("sonic_boom_wave",
                () -> new SimpleParticleType(true));
        FROZEN = PARTICLE_TYPES.register("frozen_particle",
                () -> new SimpleParticleType(true));
        BREATH = PARTICLE_TYPES.register("breath_particle",
                () -> new SimpleParticleType(true));
        ICE_BREATH = PARTICLE_TYPES.register("ice_breath_particle",
                () -> new SimpleParticleType(true));
        BLOOD = PARTICLE_TYPES.register("blood_particle",
                () -> new SimpleParticleType(true));
        BLOOD_EXPLODE = PARTICLE_TYPES.register("blood_explode_particle",
                () -> new SimpleParticleType(true));
        SMALL_EXPLOSION = PARTICLE_TYPES.register("small_explosion",
                () -> new SimpleParticleType(true));
        SMALL_EXPLOSION_SEED= PARTICLE_TYPES.register("small_explosion_seed",
                () -> new SimpleParticleType(true));
        LARGE_CAMP_SMOKE = PARTICLE_TYPES.register("large_camp_smoke",
                () -> new SimpleParticleType(true));
        BULLET = PARTICLE_TYPES.register("bullet",
                () -> new SimpleParticleType(true));
        LIGHTNING = PARTICLE_TYPES.register("lightning",
                () -> new SimpleParticleType(true));
        LIGHTNING_YELLOW = PARTICLE_TYPES.register("lightning_yellow",
                () -> new SimpleParticleType(true));
        FIRE = PARTICLE_TYPES.register("fire",
                () -> new SimpleParticleType(true));
        // LIGHTNING_RED is declared after FIRE and queued last, so it is added to the registry
        // last.
        LIGHTNING_RED = PARTICLE_TYPES.register("lightning_red",
                () -> new SimpleParticleType(true));

    }

    /**
     * Call this once, during mod setup, with the mod event bus; until then the queued entries are
     * never added to the registry.
     */
    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
