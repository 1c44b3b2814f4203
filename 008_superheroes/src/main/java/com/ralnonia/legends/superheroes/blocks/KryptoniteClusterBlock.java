package com.ralnonia.legends.superheroes.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Crystal cluster growing from the ground: height is how tall it stands and offset how far its
 * sides stay in from the block's edges, both in sixteenths of a block.
 */
public class KryptoniteClusterBlock extends Block {
    private final VoxelShape shape;

    public KryptoniteClusterBlock(int height, int offset, BlockBehaviour.Properties properties) {
        super(properties);
        this.shape = Block.m_49796_(offset, 0.0D, offset, 16 - offset, height, 16 - offset);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return this.shape;
    }
}
