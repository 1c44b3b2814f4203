/*
 * Registers three traits, each built by a nested class of Trait, into the registry keyed by
 * Trait.TRAIT_RESOURCE_KEY under the legendsmod namespace; the entries resolve once the deferred
 * register has run.
 */
package com.ralnonia.legends.mastery;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterLegendsTraits {
    public static final DeferredRegister<Trait> TRAITS =
            DeferredRegister.create(Trait.TRAIT_RESOURCE_KEY, "legendsmod");

    public static final RegistryObject<Trait> STRATEGIST =
            TRAITS.register("strategist", Trait.StrategistTrait::new);

    public static final RegistryObject<Trait> DUELIST =
            TRAITS.register("duelist", Trait.DuelistTrait::new);

    public static final RegistryObject<Trait> VANGUARD =
            TRAITS.register("vanguard", Trait.VanguardTrait::new);
}
