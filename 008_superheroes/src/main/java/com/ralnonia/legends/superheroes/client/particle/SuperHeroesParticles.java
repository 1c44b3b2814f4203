/*
 * Declares one DeferredRegister for particle types in the legends_superheroes namespace and adds
 * twenty-five entries to it while the class initialises: twenty-four SimpleParticleType entries
 * and one EntityTrackingParticleType. Each supplier is lazy, so no type exists until
 * register(eventBus) has attached the register to the mod event bus and that bus has fired
 * registration. That call therefore has to happen during mod setup, before anything reads a
 * handle.
 */
package com.ralnonia.legends.superheroes.client.particle;

import com.ralnonia.legends.client.particle.EntityTrackingParticleType;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuperHeroesParticles {
    /**
     * Registry names below are joined to this namespace, so SPIDERMAN_SWEEP ends up as
     * legends_superheroes:2099sweep.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(
            ForgeRegistries.PARTICLE_TYPES, "legends_superheroes"
    );

    /**
     * Calling get() on any of these handles before registration has run finds no value. The first
     * block of twelve passes true to the SimpleParticleType constructor.
     */
    public static final RegistryObject<SimpleParticleType> ACID_PARTICLES = PARTICLE_TYPES.register(
            "acid_particles", () -> new SimpleParticleType(true)
    );
    public static final RegistryObject<SimpleParticleType> JOKER_VENOM = PARTICLE_TYPES.register(
            "joker_venom", () -> new SimpleParticleType(true)
    );
    public static final RegistryObject<SimpleParticleType> MOON_CYCLE = PARTICLE_TYPES.register(
            "moon_cycle", () -> new SimpleParticleType(true)
    );
    public static final RegistryObject<SimpleParticleType> POW_BAM = PARTICLE_TYPES.register(
            "pow_bam", () -> new SimpleParticleType(true)
    );
    public static final RegistryObject<SimpleParticleType> PUMPKIN_BOMB = PARTICLE_TYPES.register(
            "pumpkin_bomb", () -> new SimpleParticleType(true)
    );
    public static final RegistryObject<SimpleParticleType> PUMPKIN_BOMB_SEEDS = PARTICLE_TYPES.register(
            "pumpkin_bomb_seeds", () -> new SimpleParticleType(true)
    );
    public static final RegistryObject<SimpleParticleType> CONCUSSIVE_BLAST = PARTICLE_TYPES.register(
            "concussive_blast", () -> new SimpleParticleType(true)
    );
    public static final RegistryObject<SimpleParticleType> SYMBIOTE_CHUNK = PARTICLE_TYPES.register(
            "symbiote_chunk", () -> new SimpleParticleType(true)
    );
    /**
     * Field name and registry name differ here; lookups by name need "2099sweep", not the field
     * name.
     */
    public static final RegistryObject<SimpleParticleType> SPIDERMAN_SWEEP = PARTICLE_TYPES.register(
            "2099sweep", () -> new SimpleParticleType(true)
    );
    public static final RegistryObject<SimpleParticleType> WILLPOWER_PARTICLE = PARTICLE_TYPES.register(
            "willpower", () -> new SimpleParticleType(true)
    );
    public static final RegistryObject<SimpleParticleType> REPULSOR_BLAST = PARTICLE_TYPES.register(
            "repulsor_blast", () -> new SimpleParticleType(true)
    );
    public static final RegistryObject<SimpleParticleType> FLARE_PARTICLE = PARTICLE_TYPES.register(
            "flare", () -> new SimpleParticleType(true)
    );
    /**
     * From here on every SimpleParticleType passes false; the flag goes straight to the
     * constructor and nothing in this class reads it.
     */
    public static final RegistryObject<SimpleParticleType> BEYOND_FLAME = PARTICLE_TYPES.register(
            "beyond_flame", () -> new SimpleParticleType(false)
    );
    public static final RegistryObject<SimpleParticleType> VIBRANIUM = PARTICLE_TYPES.register(
            "vibranium", () -> new SimpleParticleType(false)
    );
    public static final RegistryObject<SimpleParticleType> SCORPION_TOXIN = PARTICLE_TYPES.register(
            "scorpion_toxin", () -> new SimpleParticleType(false)
    );
    public static final RegistryObject<SimpleParticleType> GAMMA_RADIATION = PARTICLE_TYPES.register(
            "gamma_radiation", () -> new SimpleParticleType(false)
    );
    public static final RegistryObject<SimpleParticleType> DEVIL_CROSS = PARTICLE_TYPES.register(
            "devil_cross", () -> new SimpleParticleType(false)
    );
    /**
     * The only entry of a different type: its handle is typed EntityTrackingParticleType, so
     * whatever spawns or provides it must use that type rather than SimpleParticleType.
     */
    public static final RegistryObject<EntityTrackingParticleType> RIGHTEOUS_CROSS = PARTICLE_TYPES.register(
            "righteous_cross", () -> new EntityTrackingParticleType(true)
    );
    /**
     * Registry names again differ from field names: this one is "batman_beyond_slash", and
     * DAREDEVIL_FLAMES below is the singular "daredevil_flame".
     */
    public static final RegistryObject<SimpleParticleType> BEYOND_SLASH = PARTICLE_TYPES.register(
            "batman_beyond_slash", () -> new SimpleParticleType(false)
    );
    public static final RegistryObject<SimpleParticleType> SOLAR = PARTICLE_TYPES.register(
            "solar", () -> new SimpleParticleType(false)
    );
    public static final RegistryObject<SimpleParticleType> PROWLER_GLITCH = PARTICLE_TYPES.register(
            "prowler_glitch", () -> new SimpleParticleType(false)
    );
    public static final RegistryObject<SimpleParticleType> DAREDEVIL_FLAMES = PARTICLE_TYPES.register(
            "daredevil_flame", () -> new SimpleParticleType(false)
    );
    public static final RegistryObject<SimpleParticleType> DAREDEVIL_SLASH = PARTICLE_TYPES.register(
            "daredevil_slash", () -> new SimpleParticleType(false)
    );
    public static final RegistryObject<SimpleParticleType> PROWLER_SLASH = PARTICLE_TYPES.register(
            "prowler_slash", () -> new SimpleParticleType(false)
    );
    public static final RegistryObject<SimpleParticleType> PROWLER_FLAME = PARTICLE_TYPES.register(
            "prowler_flame", () -> new SimpleParticleType(false)
    );


    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
