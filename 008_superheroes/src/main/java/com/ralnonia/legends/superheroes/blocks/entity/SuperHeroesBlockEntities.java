/*
 * Declares the mod's block entity types in a DeferredRegister under the "legends_superheroes"
 * namespace. Each entry pairs a block entity constructor with the block from SuperHeroesBlocks
 * that carries it. The builder suppliers run only when the registry fills, so the blocks are
 * looked up then and not when this class loads. register must be given the event bus before any
 * block entity constructor calls get() on these entries.
 */
package com.ralnonia.legends.superheroes.blocks.entity;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuperHeroesBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "legends_superheroes");

    /**
     * The name passed to register becomes the registry path under the namespace. m_58966_ receives
     * null here, as it does for every entry.
     */
    public static final RegistryObject<BlockEntityType<WillpowerBatteryBlockEntity>> WILLPOWER_BATTERY_BE =
            BLOCK_ENTITIES.register("willpower_battery",
                    () -> BlockEntityType.Builder.m_155273_(WillpowerBatteryBlockEntity::new,
                            SuperHeroesBlocks.WILLPOWER_BATTERY.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<MolecularRearrangerBlockEntity>> MOLECULAR_REARRANGER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("molecular_rearranger",
                    () -> BlockEntityType.Builder.m_155273_(MolecularRearrangerBlockEntity::new,
                            SuperHeroesBlocks.MOLECULAR_REARRANGER.get()).m_58966_(null));

    /**
     * The StarkWorkbenchBlockEntity constructor reads this entry through get(), so the entry must
     * already be registered before any workbench is created.
     */
    public static final RegistryObject<BlockEntityType<StarkWorkbenchBlockEntity>> STARK_WORKBENCH_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("stark_workbench",
                    () -> BlockEntityType.Builder.m_155273_(StarkWorkbenchBlockEntity::new,
                            SuperHeroesBlocks.STARK_BENCH.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<StarkMonitorsBlockEntity>> STARK_MONITORS_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("stark_monitors",
                    () -> BlockEntityType.Builder.m_155273_(StarkMonitorsBlockEntity::new,
                            SuperHeroesBlocks.STARK_MONITORS.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<StarkArmorDisplayBlockEntity>> STARK_ARMOR_DISPLAY_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("stark_armor_display",
                    () -> BlockEntityType.Builder.m_155273_(StarkArmorDisplayBlockEntity::new,
                            SuperHeroesBlocks.STARK_ARMOR_DISPLAY.get()).m_58966_(null));

    /**
     * Adds the deferred register to the given bus so its entries are created during registration.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
