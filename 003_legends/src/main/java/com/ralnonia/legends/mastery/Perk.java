/*
 * Base type for perks, together with the registry they live in. A MOD-bus handler creates the
 * legendsmod:perks registry at startup, RegisterLegendsPerks fills it, and getPerkFromId reads it
 * back. Each subclass supplies its own description, while identity comes only from the modid and
 * name pair passed to the constructor.
 */
package com.ralnonia.legends.mastery;

import java.util.Objects;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryManager;

@Mod.EventBusSubscriber(modid = "legendsmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public abstract class Perk {
    public static final ResourceKey<Registry<Perk>> PERK_RESOURCE_KEY = ResourceKey.m_135788_(
            ResourceLocation.fromNamespaceAndPath("legendsmod", "perks")
    );
    @SubscribeEvent
    public static void onNewRegistry(NewRegistryEvent event) {
        RegistryBuilder<Trait> registryBuilder = RegistryBuilder.of(PERK_RESOURCE_KEY.m_135782_());
        registryBuilder.setMaxID(Integer.MAX_VALUE);
        event.create(registryBuilder);
    }
    /**
     * Returns null when no perk is registered under the id.
     */
    public static Perk getPerkFromId(ResourceLocation id) {
        ForgeRegistry<Perk> traits = RegistryManager.ACTIVE.getRegistry(Perk.PERK_RESOURCE_KEY);
        if (traits.containsKey(id)) {
            return traits.getValue(id);
        }
        return null;
    }

    private final String modid;
    private final String name;

    public Perk(String modid, String name) {
        this.modid = modid;
        this.name = name;
    }

    public abstract Component getDescription();

    public String getName() {
        return this.name;
    }

    /**
     * Produces modid:name, so modid legendsmod with name combat_mastery gives
     * legendsmod:combat_mastery.
     */
    @Override
    public String toString() {
        return ResourceLocation.fromNamespaceAndPath(modid, name).toString();
    }

    /**
     * Returns the same value as getName.
     */
    public String getDisplayName() {
        return this.name;
    }

    /**
     * Two perks are equal when both modid and name match, even if they are different subclasses.
     * hashCode hashes the same pair, so hash-based sets and maps stay consistent with equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof Perk other) {
            return Objects.equals(this.modid, other.modid)
                    && Objects.equals(this.name, other.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.modid, this.name);
    }
}
