/*
 * Creates the custom objectives registry that RegisterLegendsObjectives fills, and looks
 * objectives up by id. The class subscribes to the MOD bus, so onNewRegistry runs when Forge fires
 * NewRegistryEvent during startup, and getObjectiveFromId reads the active registry after that.
 */
package com.ralnonia.legends.mastery;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryManager;

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ObjectiveRegistry {

    public static final ResourceKey<Registry<IObjective>> OBJECTIVES_KEY = ResourceKey.m_135788_(
            ResourceLocation.fromNamespaceAndPath("legendsmod", "objectives")
    );
    @SubscribeEvent
    public static void onNewRegistry(NewRegistryEvent event) {
        RegistryBuilder<IObjective> registryBuilder = RegistryBuilder.of(OBJECTIVES_KEY.m_135782_());
        // Sets the highest numeric id the registry may assign to Integer.MAX_VALUE.
        registryBuilder.setMaxID(Integer.MAX_VALUE);
        event.create(registryBuilder);
    }
    /**
     * Returns null when no objective is registered under the id, so callers must handle a missing
     * objective.
     */
    public static IObjective getObjectiveFromId(ResourceLocation id) {
        ForgeRegistry<IObjective> objectiveRegistry = RegistryManager.ACTIVE.getRegistry(ObjectiveRegistry.OBJECTIVES_KEY);
        if (objectiveRegistry.containsKey(id)) {
            return objectiveRegistry.getValue(id);
        }
        return null;
    }
}
