/*
 * Block entity with no state or behaviour of its own; it only binds the
 * STARK_MONITORS_BLOCK_ENTITY type to a position and state.
 */
package com.ralnonia.legends.superheroes.blocks.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StarkMonitorsBlockEntity extends BlockEntity {
    public StarkMonitorsBlockEntity(BlockPos pos, BlockState state) {
        super(SuperHeroesBlockEntities.STARK_MONITORS_BLOCK_ENTITY.get(), pos, state);
    }
}
