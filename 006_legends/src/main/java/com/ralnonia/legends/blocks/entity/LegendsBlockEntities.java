/*
 * Registers the mod's block entity types with a Forge DeferredRegister under the "legendsmod"
 * namespace, one RegistryObject per type, each pairing a block entity constructor with the blocks
 * allowed to host it. The suppliers run only after register attaches the register to an event bus
 * and Forge fires its registry event. By that time the LegendsBlocks entries they call get() on
 * must already exist. Calling get() on any of these fields before registration has happened fails.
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
     * Every field below adds its entry to this one register, which does nothing until
     * register(IEventBus) hands it to a bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "legendsmod");

    public static final RegistryObject<BlockEntityType<FrozenBlockEntity>> FROZEN_BLOCK =
            BLOCK_ENTITIES.register("frozen_block",
                    () -> BlockEntityType.Builder.m_155273_(FrozenBlockEntity::new,
                            new Block[]{LegendsBlocks.FROZEN_BLOCK.get()}
                    ).m_58966_(null)
            );

    public static final RegistryObject<BlockEntityType<MicroscopeBlockEntity>> MICROSCOPE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("microscope",
                    () -> BlockEntityType.Builder.m_155273_(MicroscopeBlockEntity::new,
                            new Block[]{LegendsBlocks.MICROSCOPE_BLOCK.get()}
                    ).m_58966_(null)
            );

    /**
     * One type serves seven blocks, so each of these stands, cases and displays may carry a
     * DisplayStandBlockEntity. A new block that creates this entity must be added to the array,
     * since the type lists the blocks it is valid for.
     */
    public static final RegistryObject<BlockEntityType<DisplayStandBlockEntity>> DISPLAY_STAND =
            BLOCK_ENTITIES.register("display_stand",
                    () -> BlockEntityType.Builder.m_155273_(DisplayStandBlockEntity::new,
                            new Block[]{
                                    LegendsBlocks.HELMET_STAND.get(),
                                    LegendsBlocks.HELMET_STAND_BROWN.get(),
                                    LegendsBlocks.ARMOR_STAND.get(),
                                    LegendsBlocks.DISPLAY_CASE.get(),
                                    LegendsBlocks.HOLOGRAPHIC_DISPLAY.get(),
                                    LegendsBlocks.STEVE_STAND.get(),
                                    LegendsBlocks.ALEX_STAND.get()}
            ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<UltramorphicReplicatorBlockEntity>> ULTRAMORPHIC_REPLICATOR_BE =
            BLOCK_ENTITIES.register("ultramorphic_replicator",
                    () -> BlockEntityType.Builder.m_155273_(UltramorphicReplicatorBlockEntity::new,
                            new Block[]{LegendsBlocks.ULTRAMORPHIC_REPLICATOR.get()}
                    ).m_58966_(null)
            );

    public static final RegistryObject<BlockEntityType<RuneForgeBlockEntity>> RUNE_FORGE =
            BLOCK_ENTITIES.register("rune_forge",
                    () -> BlockEntityType.Builder.m_155273_(RuneForgeBlockEntity::new,
                            new Block[]{LegendsBlocks.RUNE_FORGE.get()}
                    ).m_58966_(null)
            );

    public static final RegistryObject<BlockEntityType<NexusBlockEntity>> NEXUS =
            BLOCK_ENTITIES.register("nexus",
                    () -> BlockEntityType.Builder.m_155273_(NexusBlockEntity::new,
                            new Block[]{LegendsBlocks.NEXUS.get()}
                    ).m_58966_(null)
            );

    /**
     * TURRET and MISSION_TURRET are separate types, each bound to its own block. A
     * MissionTurretBlockEntity is therefore valid only on MISSION_TURRET, and a TurretBlockEntity
     * only on TURRET.
     */
    public static final RegistryObject<BlockEntityType<TurretBlockEntity>> TURRET =
            BLOCK_ENTITIES.register("turret",
                    () -> BlockEntityType.Builder.m_155273_(TurretBlockEntity::new,
                            new Block[]{LegendsBlocks.TURRET.get()}
                    ).m_58966_(null)
            );

    public static final RegistryObject<BlockEntityType<MissionTurretBlockEntity>> MISSION_TURRET =
            BLOCK_ENTITIES.register("mission_turret",
                    () -> BlockEntityType.Builder.m_155273_(MissionTurretBlockEntity::new,
                            new Block[]{LegendsBlocks.MISSION_TURRET.get()}
                    ).m_58966_(null)
            );

    /**
     * Must run once, with the bus that fires the registry events, before those events fire;
     * DeferredRegister refuses a second attachment to an event bus.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
