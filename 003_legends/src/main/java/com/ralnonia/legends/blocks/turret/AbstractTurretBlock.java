package com.ralnonia.legends.blocks.turret;

import com.ralnonia.legends.blocks.FacingEntityBlock;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Base of the turret blocks: a horizontal FACING that the turret block entity aims from, drawn
 * by the block entity's animated renderer.
 */
public abstract class AbstractTurretBlock extends FacingEntityBlock {

    protected AbstractTurretBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** Placed in the default state (facing north) unless the turret block chooses otherwise. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_();
    }
}
