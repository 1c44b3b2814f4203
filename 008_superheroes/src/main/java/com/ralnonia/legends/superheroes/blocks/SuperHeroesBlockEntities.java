/*
 * Deferred registry for this module's block entity types under the legends_superheroes namespace;
 * register must be called with an event bus before any entry can be resolved. WILLPOWER_BATTERY_BE
 * binds WillpowerBatteryBlockEntity::new to the WILLPOWER_BATTERY block, and that block entity's
 * constructor reads this entry back.
 */
package com.ralnonia.legends.superheroes.blocks;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SuperHeroesBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "legends_superheroes");

    /**
     * The lambda defers SuperHeroesBlocks.WILLPOWER_BATTERY.get() until the registry builds this
     * entry; m_58966_ receives null.
     */
    public static final RegistryObject<BlockEntityType<WillpowerBatteryBlockEntity>> WILLPOWER_BATTERY_BE = BLOCK_ENTITIES.register("willpower_battery" , () -> BlockEntityType.Builder.m_155273_(WillpowerBatteryBlockEntity::new, SuperHeroesBlocks.WILLPOWER_BATTERY.get()).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
