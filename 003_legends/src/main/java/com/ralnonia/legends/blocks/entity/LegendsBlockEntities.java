/*
 * Declares the mod's block entity types in one deferred register under the legendsmod namespace,
 * each type tied to exactly one block from LegendsBlocks. The suppliers run only when Forge fires
 * the registry event, after blocks exist, so the block lookups inside them do not run too early.
 * register must be called with the mod event bus for any of these entries to be created.
 */
package com.ralnonia.legends.blocks.entity;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.turret.MissionTurretBlockEntity;
import com.ralnonia.legends.blocks.turret.TurretBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LegendsBlockEntities {
    /**
     * The RegistryObject fields are handles, and calling get on one before registration has run
     * fails.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "legendsmod");

    /**
     * The block array lists the only block at which this type is valid. The null passed to build
     * means no data fixer type is attached.
     */
    public static final RegistryObject<BlockEntityType<FrozenBlockEntity>> FROZEN_BLOCK =
            BLOCK_ENTITIES.register("frozen_block", () -> BlockEntityType.Builder.m_155273_(FrozenBlockEntity::new,
                    new Block[]{LegendsBlocks.FROZEN_BLOCK.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<MicroscopeBlockEntity>> MICROSCOPE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("microscope", () -> BlockEntityType.Builder.m_155273_(MicroscopeBlockEntity::new,
                    new Block[]{LegendsBlocks.MICROSCOPE_BLOCK.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<UltramorphicReplicatorBlockEntity>> ULTRAMORPHIC_REPLICATOR_BE =
            BLOCK_ENTITIES.register("ultramorphic_replicator", () -> BlockEntityType.Builder.m_155273_(UltramorphicReplicatorBlockEntity::new,
                    new Block[]{LegendsBlocks.ULTRAMORPHIC_REPLICATOR.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<NexusBlockEntity>> NEXUS =
            BLOCK_ENTITIES.register("nexus", () -> BlockEntityType.Builder.m_155273_(NexusBlockEntity::new,
                    new Block[]{LegendsBlocks.NEXUS.get()}).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TurretBlockEntity>> TURRET =
            BLOCK_ENTITIES.register("turret", () -> BlockEntityType.Builder.m_155273_(TurretBlockEntity::new,
                    new Block[]{LegendsBlocks.TURRET.get()}).m_58966_(null));
    public static final RegistryObject<BlockEntityType<MissionTurretBlockEntity>> MISSION_TURRET =
            BLOCK_ENTITIES.register("mission_turret", () -> BlockEntityType.Builder.m_155273_(MissionTurretBlockEntity::new,
                    new Block[]{LegendsBlocks.MISSION_TURRET.get()}).m_58966_(null));

    /**
     * Hands the register to the event bus; until this runs, none of the six types is registered
     * and every get on them fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
