/*
 * Registers three perks into the legendsmod:perks registry through a deferred register keyed by
 * Perk.PERK_RESOURCE_KEY.
 */
package com.ralnonia.legends.mastery;

import com.ralnonia.legends.mastery.perks.CombatMasteryPerk;
import com.ralnonia.legends.mastery.perks.ScorchingVisionPerk;
import com.ralnonia.legends.mastery.perks.StealthMasteryPerk;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterLegendsPerks {
    public static final DeferredRegister<Perk> PERKS =
            DeferredRegister.create(Perk.PERK_RESOURCE_KEY, "legendsmod");

    /**
     * The registry name given here is separate from the modid and name each perk passes to Perk,
     * and those two values drive its equals and toString.
     */
    public static final RegistryObject<Perk> COMBAT_MASTERY =
            PERKS.register("combat_mastery", CombatMasteryPerk::new);

    public static final RegistryObject<Perk> STEALTH_MASTERY =
            PERKS.register("stealth_mastery", StealthMasteryPerk::new);

    public static final RegistryObject<Perk> SCORCHING_VISION =
            PERKS.register("scorching_vision", ScorchingVisionPerk::new);
}
