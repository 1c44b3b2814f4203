/*
 * Declares the mod's objectives as deferred entries in the legendsmod:objectives registry that
 * ObjectiveRegistry creates. Each RegistryObject resolves only after Forge has processed
 * OBJECTIVES on the mod event bus and the registry exists. The kill entries all share
 * KillEntitiesObjective's no-argument constructor, so within this class they differ only by
 * registry name.
 */
package com.ralnonia.legends.mastery;

import com.ralnonia.legends.mastery.objectives.CraftItemObjective;
import com.ralnonia.legends.mastery.objectives.KillEntitiesObjective;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterLegendsObjectives {
    /**
     * Keyed by ObjectiveRegistry.OBJECTIVES_KEY, so the entries go into that custom registry under
     * the legendsmod namespace, and they resolve only if the NewRegistryEvent handler has created
     * it.
     */
    public static final DeferredRegister<IObjective> OBJECTIVES =
            DeferredRegister.create(ObjectiveRegistry.OBJECTIVES_KEY, "legendsmod");

    /**
     * The supplier is invoked during registration, giving each name its own KillEntitiesObjective
     * instance; none of these calls names the entity being counted.
     */
    public static final RegistryObject<IObjective> KILL_ZOMBIES = OBJECTIVES.register("kill_zombies", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_SKELETONS = OBJECTIVES.register("kill_skeletons", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_ENDERMANS = OBJECTIVES.register("kill_endermans", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_CREEPERS = OBJECTIVES.register("kill_creepers", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_DROWNED = OBJECTIVES.register("kill_drowned", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_ENTITIES = OBJECTIVES.register("kill_entities", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_WARDEN = OBJECTIVES.register("kill_warden", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_WITHER = OBJECTIVES.register("kill_wither", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_RAVAGERS = OBJECTIVES.register("kill_ravagers", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_PIGLIN_BRUTES = OBJECTIVES.register("kill_piglin_brutes", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_WITCHES = OBJECTIVES.register("kill_witches", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_BLAZES = OBJECTIVES.register("kill_blazes", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_VINDICATORS = OBJECTIVES.register("kill_vindicators", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_EVOKERS = OBJECTIVES.register("kill_evokers", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_ELDER_GUARDIANS = OBJECTIVES.register("kill_elder_guardians", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_RIFT_WISPS = OBJECTIVES.register("kill_rift_wisps", KillEntitiesObjective::new);
    public static final RegistryObject<IObjective> KILL_FRACTURED_ECHOS = OBJECTIVES.register("kill_fractured_echos", KillEntitiesObjective::new);

    /**
     * The only entry built from CraftItemObjective; like the kill entries, it takes no arguments
     * here.
     */
    public static final RegistryObject<IObjective> CRAFT_ITEM = OBJECTIVES.register("craft_item", CraftItemObjective::new);
}
