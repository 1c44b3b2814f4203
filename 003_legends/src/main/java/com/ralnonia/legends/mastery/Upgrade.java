/*
 * Base type for mastery upgrades, with its own Forge registry that is created on the mod bus and
 * looked up by id. Each upgrade carries a mod id and a name. Subclasses supply the description and
 * may override the display name, which defaults to the name.
 */
package com.ralnonia.legends.mastery;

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
public abstract class Upgrade {

    /**
     * Key of the upgrades registry, "legendsmod:upgrades". It is used both to create the registry
     * and to look it up.
     */
    public static final ResourceKey<Registry<Upgrade>> UPGRADE_RESOURCE_KEY = ResourceKey.m_135788_(ResourceLocation.fromNamespaceAndPath("legendsmod", "upgrades"));
    private final String modid;
    private final String name;


    @SubscribeEvent
    public static void onNewRegistry(NewRegistryEvent event){
        RegistryBuilder<Upgrade> registryBuilder = RegistryBuilder.of(UPGRADE_RESOURCE_KEY.m_135782_());
        // Allows numeric ids over the full non-negative int range.
        registryBuilder.setMaxID(Integer.MAX_VALUE);
        event.create(registryBuilder);
    }

    /**
     * Returns null when the id is not registered, rather than relying on whatever the registry's
     * getValue would give.
     */
    public static Upgrade getUpgradeFromId(ResourceLocation location) {
        ForgeRegistry<Upgrade> traits = RegistryManager.ACTIVE.getRegistry(UPGRADE_RESOURCE_KEY);
        return traits.containsKey(location) ? traits.getValue(location) : null;
    }

    public Upgrade(String modid, String name){
        this.modid = modid;
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public abstract Component getDescription();

    @Override
    public String toString(){
        // Gives "modid:name", in the same form as Trait's toString.
        return ResourceLocation.fromNamespaceAndPath(modid, name).toString();
    }

    public String getDisplayName() {
        return name;
    }
}
