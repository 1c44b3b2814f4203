/*
 * Declares two job-site point-of-interest types and two villager professions under the
 * legends_superheroes namespace through deferred registers. register must be given an event bus
 * before any of them is created. registerPOIs must run once the POI types exist, since it calls
 * get() on them. Each profession accepts only holders of its own POI type as a job site.
 */
package com.ralnonia.legends.superheroes.villager;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuperHeroesVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, "legends_superheroes");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS =
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "legends_superheroes");

    // Job sites: the dwarf works at uru ore, the archeologist at lunar ore.
    public static final RegistryObject<PoiType> DWARVEN_POI = POI_TYPES.register("dwarven_poi",
            () -> new PoiType(Set.of(jobSite("uru_ore")), 1, 1));
    /**
     * As with DWARVEN_POI, the only job site is the default state of one block, here lunar_ore;
     * the block is looked up when the supplier runs, not when the class loads.
     */
    public static final RegistryObject<PoiType> ARCHEOLOGIST_POI = POI_TYPES.register("archeologist_poi",
            () -> new PoiType(Set.of(jobSite("lunar_ore")), 1, 1));

    /**
     * Both predicates compare the holder's value by identity with the registered POI type, so only
     * that exact type counts; the two empty sets and the null give the profession no requested
     * items, no secondary job blocks and no work sound.
     */
    public static final RegistryObject<VillagerProfession> DWARVEN = VILLAGER_PROFESSIONS.register("dwarven",
            () -> new VillagerProfession("dwarven", poi -> poi.m_203334_() == DWARVEN_POI.get(),
                    poi -> poi.m_203334_() == DWARVEN_POI.get(), ImmutableSet.of(), ImmutableSet.of(), null));
    public static final RegistryObject<VillagerProfession> ARCHEOLOGIST = VILLAGER_PROFESSIONS.register("archeologist",
            () -> new VillagerProfession("archeologist", poi -> poi.m_203334_() == ARCHEOLOGIST_POI.get(),
                    poi -> poi.m_203334_() == ARCHEOLOGIST_POI.get(), ImmutableSet.of(), ImmutableSet.of(), null));

    /** The default state of one of this mod's blocks, looked up once the blocks are registered. */
    private static BlockState jobSite(String block) {
        // Only the default block state is returned, so any other state of the block is not a job
        // site; the block must already be registered when a POI supplier calls this.
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("legends_superheroes", block)).m_49966_();
    }

    public static void registerPOIs() {
        // Ties the job-site block states to the POI type; called before registration, get() has no
        // value to return and fails.
        PoiTypes.registerBlockStates(Holder.m_205709_(DWARVEN_POI.get()));
        PoiTypes.registerBlockStates(Holder.m_205709_(ARCHEOLOGIST_POI.get()));
    }

    public static void register(IEventBus eventBus) {
        // None of the entries declared above are created until both registers are attached to the
        // bus.
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
